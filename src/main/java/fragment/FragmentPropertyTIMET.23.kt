package fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

class FragmentPropertyTIMET() : Fragment(), View.OnKeyListener {
    private var currentRequestCode = 1
    private var tenantGallery = 10002
    var mediaDir: File? = null
    var subMediaDir: File? = null
    var file: File? = null
    var mfileTemp: File? = null
    var mTextViewImgeSeletecd: TextView? = null
    private lateinit var mStringGetImagePath: String
    private var mStringGetDocPath = ""
    private var isGalleryClick = false
    private var mArrayListImageString: ArrayList<String>? = null
    private var array_list_path: ArrayList<String>? = null
    private var path: MutableList<String>? = null
    private var mBitmapOutputImage: Bitmap? = null
    private var TenantID = 0
    private var doc = 0
    private var d = 0
    var getCommonID = 0
    var binding: LayoutMlTaskListBinding? = null
    private var mGetSecretKey: GetSecretKey? = null
    var mStringGetSecretKey: String? = null

    private var GetPId = 0
    private lateinit var mStringGetTStatus: String
    private lateinit var mStringGetTanentStartDate: String
    private lateinit var mStringGetTanentEndDate: String
    private lateinit var mStringGetTanentLeaseDate: String
    private lateinit var mStringGetOccupant: String
    private var Photo = 0

    fun editTenantAsync() {
        // Local device time in 24-hour form, sent as "datetime".
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date()
        println(dateFormat.format(date))
        mGetSecretKey.toString()
        val mStringGetPId = GetPId.toString()
        val mStringGetTenantName =
            binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' }
        val moccupent = mStringGetOccupant.toString()
        val mtemail =
            binding!!.tanentEdtTenantEmails.text.toString().trim { it <= ' ' }
        val mlno =
            binding!!.tanentEdtTenantPhones.text.toString().trim { it <= ' ' }
        val mpno =
            binding!!.tanentEdtTenantHoNo.text.toString().trim { it <= ' ' }
        val mstatus = mStringGetTStatus.toString()
        val mStringGetStartDate = mStringGetTanentStartDate.toString()
        val mStringGetEndDate = mStringGetTanentEndDate.toString()
        val mStringGetRentDue = mStringGetTanentLeaseDate.toString()
        val mStringRentalDayZip =
            binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim { it <= ' ' }
        val mStringDepositAmount =
            binding!!.tanentEdtTanantDepo.text.toString().trim { it <= ' ' }
        val mcureentdate = dateFormat.format(date).toString()
        val tlname =
            binding!!.tanentEdtTenantLname.text.toString().trim { it <= ' ' }


        val hashMap = hashMapOf<String, String>()
        // If the key was never set, toString on null sends the text "null".
        hashMap["accsesskey"] = mStringGetSecretKey.toString()
        hashMap["p_name"] = mStringGetPId
        hashMap["t_name"] = mStringGetTenantName
        hashMap["t_id"] = getCommonID.toString()
        hashMap["t_occupant"] = moccupent
        hashMap["t_mail"] = mtemail
        hashMap["t_phone_no"] = mpno
        hashMap["t_cell_no"] = mlno
        hashMap["t_status"] = mstatus
        hashMap["t_start_date"] = mStringGetStartDate
        hashMap["t_end_date"] = mStringGetEndDate
        hashMap["t_lease_alert"] = mStringGetRentDue




        hashMap["t_rent_due_day"] = mStringRentalDayZip
        hashMap["t_lname"] = tlname
        // Photo stays 0 until saveImage writes a scaled copy and sets it to 1, so "3" is what the
        // server receives when no image was saved here.
        if (Photo.toString().equals("0", true)) {
            hashMap["photo"] = "3"
        } else {
            hashMap["photo"] = Photo.toString()
        }

        hashMap["doc"] = doc.toString()
        // This lateinit path is only assigned by a successful saveImage; reading it earlier throws
        // UninitializedPropertyAccessException, as do the other lateinit strings read above.
        hashMap["t_photo"] = mStringGetImagePath
        hashMap["t_document"] = mStringGetDocPath
        hashMap["t_deposit"] = mStringDepositAmount
        hashMap["name"] = TenantID.toString()
        hashMap["datetime"] = mcureentdate



        // The request is cancelled if the fragment's lifecycle ends first; the response is only
        // logged.
        lifecycleScope.launch {
            repoImp.tenantsEdit(hashMap, true) { response ->
                Log.d("TAG", "tenantsEdit: $response")
            }
        }
    }

    fun TenantDetail() {
        Log.d("TAG", "GetTenantDetailAsync:Flow>>12694")
        lifecycleScope.launch {
            val hashMap = hashMapOf<String, String>()
            hashMap["accsesskey"] = mStringGetSecretKey.toString()
            hashMap["t_id"] = getCommonID.toString()

            repoImp.tenantsDetail(hashMap, true) { response ->
                Log.d("TAG", "tenantsDetail: $response")
            }
        }
    }

    fun deleteTenant() {
        lifecycleScope.launch {
            val hashMap = hashMapOf<String, String>()
            hashMap["accsesskey"] = mStringGetSecretKey.toString()
            hashMap["t_id"] = getCommonID.toString()

            repoImp.tenantsDelete(hashMap, true) { response ->
                Log.d("TAG", "tenantsDelete: $response")
            }
        }
    }

    protected fun importImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        // Distinct request codes (1 here, 10002 for the tenant picker) let the two picks be told
        // apart when their results return.
        startActivityForResult(intent, currentRequestCode)
    }

    protected fun importTanentImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, tenantGallery)
    }

    fun getimagesfromSdcard() {
        if (mfileTemp!!.exists()) {
            mfile_imageList = mfileTemp!!.listFiles()

            array_list_path = ArrayList()
            mArrayListImageString = ArrayList()

            // The lists are rebuilt from every file in the folder, so the count shown covers all
            // images in it, not just the latest pick.
            for (i in mfile_imageList.indices) {
                array_list_path!!.add(mfile_imageList[i].absolutePath)
                mArrayListImageString!!.add(mfile_imageList[i].absolutePath)
                var pathName = mfile_imageList[i].absolutePath
                println("Name $pathName")
                var pathName2 = mfile_imageList[i].path
                println("Name PAth$pathName2")
                var filenew = pathName2.replace("TempRental/", "")
            }
        } else {
            Toast.makeText(requireActivity(), "No images", Toast.LENGTH_LONG).show()
        }
        // When the folder is missing, the count comes from the lists kept by the last successful
        // scan.
        mTextViewImgeSeletecd!!.text =
            (mArrayListImageString!!.size.toString() + " new Image(s) selected")
                .toString()
        println("Path " + array_list_path!!.size)
    }

    // Stores a scaled PNG copy of the picked image in the Rental folder and in its TempRental subfolder.
    private fun saveImage(mPath: String) {
        if (StaticValues.isSDCARDPresent()) {
            mediaDir = File(
                "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental"
            )
            // mkdir creates one level only, so Rental must exist before TempRental is made.
            mediaDir!!.mkdir()
            subMediaDir = File(
                "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental/TempRental"
            )
            subMediaDir!!.mkdir()
        } else {
            // Without removable storage both folders go under the app cache directory.
            mediaDir = File(requireActivity().cacheDir, "/Rental")
            mediaDir!!.mkdir()
            subMediaDir = File(requireActivity().cacheDir, "/Rental/TempRental")
            subMediaDir!!.mkdir()
        }
        // Both names come from separate currentTimeMillis calls, so the two copies can differ by a
        // millisecond in name.
        val file = File(mediaDir, "${(System.currentTimeMillis())}.png")
        val tempFile = File(subMediaDir, "${(System.currentTimeMillis())}.png")
        try {
            val out = FileOutputStream(file)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            // The size is fixed whatever the source shape, so a 4000x3000 photo (ratio 1.33)
            // becomes 390x310 (ratio about 1.26) and is slightly stretched.
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!, 390,
                310, true
            )
            // PNG is lossless, so Android ignores the quality value of 100 here.
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.PNG, 100, out)
            mStringGetImagePath = file.toString()
            Photo = 1
            out.flush()
            out.close()
            getimagesfromSdcard()
            isGalleryClick = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This block runs even when the first copy failed, because each write has its own try.
        // decodeFile returns null for an unreadable path, so the !! throws and the catch only logs
        // it.
        try {
            val out = FileOutputStream(tempFile)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!, 390,
                310, true
            )
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
            isGalleryClick = true
            getimagesfromSdcard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
