package fragment

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.CalendarView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AccountCategoryData
import parser.GetPropertyList
import parser.GetTenantList
import parser.GetUnitsByPropertyID
import parser.PropertyData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Screen for transactions that can attach a camera photo, a gallery image or a PDF, with each file
 * checked against the storage quota in StaticValues before it is accepted.
 */
class FragmentTransactionAll : Fragment(), View.OnKeyListener {

    var createIncome : Boolean = false
    var mIncomeID : String = ""
    var mDate : String = ""
    var unitTitle : String = ""
    var mCategoryId = ""
    var mCategoryName = ""
    var NatureType : String = ""
    var PaidLate : String = ""
    var PaidUnder : String = ""
    private var IncomeView = 1
    private var EditIncome = 2
    private var checkAction = 0
    private var custom_dialog_date: CalendarView? = null
    private var mGetPropertyList : GetPropertyList? = null
    private var mGetTenantList : GetTenantList? = null
    private var mGetUnitsByPropertyID: GetUnitsByPropertyID? = null
    private var mAllMethods: AllMethods? = AllMethods()
    var arr_account_category = ArrayList<AccountCategoryData>()
    var binding: LayoutTransactionBinding? = null

    /* File select */
    companion object {
        const val RESULT_LOAD_IMAGE = 123
        private const val REQUEST_IMAGE_CAPTURE = 1
        /**
         * Set just before each picker launches and read in onActivityResult. Gallery and file
         * browse both use RESULT_LOAD_IMAGE, so this value alone tells them apart. It lives in the
         * companion object, so every instance shares it.
         */
        var TAKE_OR_PICK = 0
    }

    var fileSize = 0L
    var picturePath = ""
    var mGetFileName = ""
    private var imageBitmap: Bitmap? = null

    /**
     * Returns a spinner list whose index 0 is always a "--- Select ---" entry with p_id "0". Only
     * properties whose property_active is "0" follow it. An empty property_master yields just the
     * placeholder.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        val propertyDatas: ArrayList<PropertyData> = ArrayList()
        val allCatData = PropertyData()
        allCatData.p_name = "--- Select ---"
        allCatData.p_id = "0"
        propertyDatas.add(0, allCatData)
        // Each entry is copied into a new PropertyData field by field rather than added as is.
        for (i in 0 until mGetPropertyList!!.property_master.size) {
            val propertyData = PropertyData()
            propertyData.p_address = mGetPropertyList!!.property_master.get(i).p_address
            propertyData.p_bathroom = mGetPropertyList!!.property_master.get(i).p_bathroom
            propertyData.p_bedroom = mGetPropertyList!!.property_master.get(i).p_bedroom
            propertyData.p_child_path = mGetPropertyList!!.property_master.get(i).p_child_path
            propertyData.p_city = mGetPropertyList!!.property_master.get(i).p_city
            propertyData.p_country = mGetPropertyList!!.property_master.get(i).p_country
            propertyData.p_id = mGetPropertyList!!.property_master.get(i).p_id
            propertyData.p_is_active = mGetPropertyList!!.property_master.get(i).p_is_active
            propertyData.p_isrent = mGetPropertyList!!.property_master.get(i).p_isrent
            propertyData.p_name = mGetPropertyList!!.property_master.get(i).p_name
            propertyData.p_note = mGetPropertyList!!.property_master.get(i).p_note
            propertyData.p_rent = mGetPropertyList!!.property_master.get(i).p_rent
            propertyData.p_size = mGetPropertyList!!.property_master.get(i).p_size
            propertyData.p_state = mGetPropertyList!!.property_master.get(i).p_state
            propertyData.p_type = mGetPropertyList!!.property_master.get(i).p_type
            propertyData.p_zipcode = mGetPropertyList!!.property_master.get(i).p_zipcode
            propertyData.r_id = mGetPropertyList!!.property_master.get(i).r_id
            propertyData.property_active =
                mGetPropertyList!!.property_master.get(i).property_active
            propertyData.p_is_active =
                mGetPropertyList!!.property_master.get(i).p_is_active
            if (mGetPropertyList!!.property_master.get(i).property_active == "0") {
                propertyDatas.add(propertyData)
            }
        }
        return propertyDatas
    }

    fun TenantList() {
        // Runs in lifecycleScope, so the request is cancelled with the fragment. mGetTenantList
        // stays at its previous value until the callback runs.
        lifecycleScope.launch {
            repoImp.incomeTenantsName(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                    "unit_info_id" to unitId.toString()
                ),
                true
            ) { response ->
                mGetTenantList = response.data
            }
        }
    }


    // Show chooser for taking a photo, picking one from the gallery or browsing a file

    fun showDialogChoise() {
        // onClick below compares these labels as strings, so a label changed here must be changed
        // there too.
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Browse file")
        val choisedDialog: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        choisedDialog.setTitle("Upload File")
        choisedDialog.setItems(items) { dialog, item ->
            if (items[item] == "Take Photo") {
                TAKE_OR_PICK = 1
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE)
            } else if (items[item] == "Choose from Gallery") {
                TAKE_OR_PICK = 2
                startActivityForResult(
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    RESULT_LOAD_IMAGE
                )
            } else if (items[item] == "Browse file") {
                TAKE_OR_PICK = 3
                // The browse picker is limited to the application/pdf MIME type.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/pdf"
                startActivityForResult(intent, RESULT_LOAD_IMAGE)
            }
            dialog.dismiss()
        }
        choisedDialog.show()
    }


    /**
     * Handles the three pickers started by showDialogChoise. A file is accepted only when the
     * stored total plus its size stays below StaticValues.memorySpace. Otherwise the allow_space
     * dialog is shown and picturePath and the file label are not updated.
     */
    override fun onActivityResult( requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 1) {
            val bundle = data.extras
            // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns only a small bitmap under the
            // "data" extra, and that bitmap is what gets saved.
            imageBitmap = bundle!!["data"] as Bitmap?
            if (imageBitmap != null) {
                try {
                    val tsLong = System.currentTimeMillis()
                    // The file is written to the app's external pictures folder as
                    // photo_<millis>.jpg at JPEG quality 75. The millisecond timestamp keeps each
                    // capture's name distinct.
                    val file = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "photo_$tsLong.jpg"
                    )
                    val outStream: OutputStream
                    outStream = FileOutputStream(file)
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, outStream)
                    outStream.flush()
                    outStream.close()
                    // This rebuilds the path just written, so length() reports the size of the
                    // compressed JPEG.
                    val fileName =
                        File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + "photo_" + tsLong + ".jpg")
                    mGetFileName = fileName.name
                    fileSize = fileName.length()
                    // Equality counts as over quota. For example, a total of 900 plus a file of
                    // 100 against memorySpace 1000 gives 1000 >= 1000, so the file is rejected.
                    // Both values are strings parsed with toLong.
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = fileName.path
                        binding!!.txtFileName.text = fileName.name
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }
                    System.out.println("FILE PATH -> $picturePath")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        requireActivity(),
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 2) {
            val selectedImage = data.data
            val filePath = arrayOf(MediaStore.Images.Media.DATA)
            // The !! throws if the resolver returns no cursor. That query sits outside the try
            // below, so such a failure is not turned into a toast.
            val cursor: Cursor = requireActivity().getContentResolver()
                .query(selectedImage!!, filePath, null, null, null)!!
            cursor.moveToFirst()
            val columnIndex: Int = cursor.getColumnIndex(filePath[0])
            // This holds the gallery source path until the compressed copy passes the quota check
            // and replaces it.
            picturePath = cursor.getString(columnIndex)
            try {
                val file = File(picturePath)
                if (file.exists()) {
                    // The gallery image is re-encoded the same way as a camera photo, so both are
                    // stored under the same naming and quality.
                    val bitmap = BitmapFactory
                        .decodeFile(file.absolutePath)
                    val tsLong = System.currentTimeMillis()
                    val fileSavePath = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "photo_$tsLong.jpg"
                    )
                    val outStream: OutputStream
                    outStream = FileOutputStream(fileSavePath)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, outStream)
                    outStream.flush()
                    outStream.close()
                    val fileName =
                        File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + "photo_" + tsLong + ".jpg")
                    mGetFileName = fileName.name
                    fileSize = fileName.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = fileName.path
                        binding!!.txtFileName.text = fileName.name
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }
                    System.out.println("FILE PATH -> $picturePath")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Toast.makeText(
                    requireActivity(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The cursor is closed after the try, so it is also closed when copying the image
            // throws.
            cursor.close()
        } else if (resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 3) {
            val filePath: Uri = data.data!!
            // content and file URIs are handled separately. Any other scheme falls through with
            // nothing set.
            if ("content".equals(filePath.scheme, ignoreCase = true)) {
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                try {
                    val cursor: Cursor = requireActivity().contentResolver.query(
                        filePath, filePathColumn, null, null, null
                    )!!
                    val column_index: Int = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if ( cursor.moveToFirst()){
                        System.out.println("FILE NAME : " + cursor.getString(column_index))
                        val filepathFile = File(filePath.path)
                        fileSize = filepathFile.length()
                        if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                getString(R.string.allow_space),
                                "Ok"
                            )
                        } else {
                            // The match looks for ".pdf" anywhere in the name, not only at the
                            // end.
                            if (filepathFile.name.contains(".pdf")) {
                                picturePath = filepathFile.path
                                binding!!.txtFileName.text = filepathFile.name
                                binding!!.btnDelete.visibility = View.VISIBLE
                            } else if (!filepathFile.name.contains(".pdf")) {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Sorry " + filepathFile.name + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                                    "Ok"
                                )
                            }
                        }
                        System.out.println("FILE PATH : " + filePath.path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("file".equals(filePath.scheme, ignoreCase = true)) {
                val filepathFile = File(filePath.path)
                fileSize = filepathFile.length()
                if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        getString(R.string.allow_space),
                        "Ok"
                    )
                } else {
                    if (filepathFile.name.contains(".pdf")) {
                        picturePath = filepathFile.path
                        binding!!.txtFileName.text = filepathFile.name
                        binding!!.btnDelete.visibility = View.VISIBLE
                    } else if (!filepathFile.name.contains(".pdf")) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Sorry " + filepathFile.name + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                            "Ok"
                        )
                    }
                }
                System.out.println("FILE PATH : " + filePath.path)
            }
        }
    }
}
