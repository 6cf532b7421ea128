package fragment

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import parser.GetAllTenantList
import parser.GetSecretKey
import parser.TenantAllData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    private var binding: LayoutMlTaskListBinding? = null
    var picturePath: String = ""
    var mAllMethods: AllMethods? = null
    private var imageBitmap: Bitmap? = null
    private var file: File? = null
    var mPostParseGet: PostParseGet? = null
    var mGetSecretKey: GetSecretKey? = null
    private var path: List<String>? = null
    private var data: Int = 0
    private var mStringFileSize: String? = null
    var mGetFileName: String = ""
    private var mGetAllTenantList: GetAllTenantList? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera Picture
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && data != null
            && TAKE_OR_PICK == 1
        ) {

            // The bitmap is read from the "data" extra. If that extra is missing, imageBitmap
            // stays null and nothing is saved.
            val extras: Bundle = data.extras!!
            imageBitmap = extras.get("data") as Bitmap?

            // Save image to the app's pictures folder
            if (imageBitmap != null) {
                try {
                    // The millisecond timestamp keeps each saved copy's name distinct. Two saves
                    // in the same millisecond would write to the same file.
                    val currentTimeStamp = System.currentTimeMillis()
                    val destination = File(
                        requireActivity()
                            .getExternalFilesDir(
                                Environment
                                    .DIRECTORY_PICTURES
                            ), "photo_$currentTimeStamp.jpg"
                    )
                    val fos = FileOutputStream(destination)
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    // The stream is flushed and closed before the file length is read below, so
                    // the size check sees the complete JPEG.
                    fos.flush()
                    fos.close()
                    // This rebuilds the same directory and name as destination, so it points at
                    // the file just written.
                    val tempFile = File(
                        requireActivity()
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator + "photo_$currentTimeStamp.jpg"
                    )

                    mGetFileName = tempFile.name
                    mStringFileSize = tempFile.length().toString()
                    // The copy is rejected when the running total plus the new file reaches the
                    // limit. For example, 900 + 100 against a limit of 1000 is rejected because
                    // the check uses >=. A length outside Int range makes toIntOrNull return null,
                    // and the !! then throws into the catch below.
                    if ((StaticValues.mStringGetTotalSize.toLong()
                                + mStringFileSize?.toIntOrNull()!!) >= StaticValues.memorySpace.toLong()
                    ) {
                        // On rejection, picturePath is not updated by this branch, and the JPEG
                        // stays in the pictures folder.
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = tempFile.path
                        binding!!.txtTaskCounter.text = tempFile.name
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }

                    println("FILE PATH -> $picturePath")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }// Pick From Gallery
        else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK &&
            null != data && TAKE_OR_PICK == 2
        ) {

            val selectedImage: Uri? = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

            // The gallery result is resolved to a filesystem path through the MediaStore DATA
            // column. A null URI or a null cursor throws here, before the try.
            val cursor: Cursor = requireActivity().contentResolver.query(
                selectedImage!!, filePathColumn, null, null, null
            )!!
            cursor.moveToFirst()

            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            // picturePath first holds the gallery source path. It is replaced by the copy's path
            // only when the quota check passes.
            picturePath = cursor.getString(columnIndex)
            try {

                val tempFileImage = File(picturePath)
                if (tempFileImage.exists()) {

                    // decodeFile returns null for an unreadable image. The compress call then
                    // throws, and the catch shows the toast.
                    var bitmap = BitmapFactory.decodeFile(tempFileImage.absolutePath)
                    val currentTimeStamp = System.currentTimeMillis()
                    val destination = File(
                        requireActivity()
                            .getExternalFilesDir(
                                Environment
                                    .DIRECTORY_PICTURES
                            ), "photo_$currentTimeStamp.jpg"
                    )
                    val fos = FileOutputStream(destination)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    fos.flush()
                    fos.close()
                    val tempFile = File(
                        requireActivity()
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator + "photo_$currentTimeStamp.jpg"
                    )

                    mGetFileName = tempFile.name
                    mStringFileSize = tempFile.length().toString()
                    if ((StaticValues.mStringGetTotalSize.toLong()
                                + mStringFileSize?.toIntOrNull()!!) >= StaticValues.memorySpace.toLong()
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = tempFile.path
                        binding!!.txtTaskCounter.text = tempFile.name
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }

                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }
            // The cursor is closed after the try, so it is closed whether the copy succeeded or
            // failed inside it.
            cursor.close()
        }// Pick From File Manager
        else if (resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 3) {
            val mStringUri: Uri = data.data!!
            // For content URIs, the path is only logged. picturePath and the size fields are left
            // unchanged.
            if ("content".equals(mStringUri.scheme, ignoreCase = true)) {
                val projection = arrayOf("_data")
                var cursor: Cursor? = null
                try {
                    cursor = requireActivity().contentResolver.query(
                        mStringUri,
                        projection, null, null, null
                    )
                    val columnIndex: Int = cursor!!.getColumnIndexOrThrow("_data")
                    if (cursor.moveToFirst()) {
                        val mStringName: String = cursor.getString(columnIndex)
                        println("FILE NAME : $mStringName")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("file".equals(mStringUri.scheme, ignoreCase = true)) {
                // File URIs are checked in place. No copy is made, and the original file's length
                // counts toward the quota.
                val mFileImage = File(mStringUri.path!!)
                mStringFileSize = mFileImage.length().toString()
                if ((StaticValues.mStringGetTotalSize.toLong() + mStringFileSize!!.toInt()) >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        getString(R.string.allow_space),
                        "Ok"
                    )
                } else {

                    val mStringFile: String = mFileImage.name
                    // Names containing ".pdf" anywhere are accepted, including "a.pdf.txt". Every
                    // other name gets the rejection dialog.
                    if (mStringFile.contains(".pdf")) {
                        picturePath = mFileImage.path
                        binding!!.txtTaskCounter.text = mFileImage.name
                        binding!!.btnDelete.visibility = View.VISIBLE
                    } else {
                        if (!(mStringFile.contains(".pdf"))) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(), "Sorry " + mFileImage.name + " is invalid, only " +
                                        ".jpg, .gif, .png, .pdf type of extensions are allowed.", "Ok"
                            )

                        }
                    }
                }
                println("FILE PATH : " + mStringUri.path)
            }
        }
    }

    /**
     * Returning false leaves key events unconsumed, so the default handling still runs.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    companion object {
        private val REQUEST_IMAGE_CAPTURE: Int = 0
        private var TAKE_OR_PICK = 0
        val RESULT_LOAD_IMAGE: Int = 0
    }

    /**
     * This returns new TenantAllData objects with the listed fields copied from each country
     * entry. An empty list gives an empty result. An entry of another type throws
     * ClassCastException.
     */
    fun getAllTenants(): ArrayList<TenantAllData> {
        val tenantList: ArrayList<TenantAllData> = ArrayList()

        for (item in 0 until mGetAllTenantList!!.country.size) {
            // Every field starts as an empty string, so any field not copied below stays "".
            val getAllTenantData = TenantAllData(
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", ""
            )

            getAllTenantData.p_id = (mGetAllTenantList!!.country[item] as TenantAllData).p_id
            getAllTenantData.parent_id =
                (mGetAllTenantList!!.country[item] as TenantAllData).parent_id

            getAllTenantData.t_cell_no =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_cell_no
            getAllTenantData.t_deposit =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_deposit
            getAllTenantData.t_document =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_document
            getAllTenantData.t_end_date =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_end_date
            getAllTenantData.t_id = (mGetAllTenantList!!.country[item] as TenantAllData).t_id
            getAllTenantData.t_lease_alert =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_lease_alert
            getAllTenantData.t_mail = (mGetAllTenantList!!.country[item] as TenantAllData).t_mail
            getAllTenantData.t_name = (mGetAllTenantList!!.country[item] as TenantAllData).t_name
            getAllTenantData.t_lname = (mGetAllTenantList!!.country[item] as TenantAllData).t_lname
            getAllTenantData.t_occupant =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_occupant
            getAllTenantData.t_phone_no =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_phone_no
            getAllTenantData.t_photo =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_photo
            getAllTenantData.t_rent_amount =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_rent_amount
            getAllTenantData.t_start_date =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_start_date
            getAllTenantData.t_status =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_status
            getAllTenantData.t_rent_due_day =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_rent_due_day
            getAllTenantData.p_name =
                (mGetAllTenantList!!.country[item] as TenantAllData).p_name
            getAllTenantData.p_rent =
                (mGetAllTenantList!!.country[item] as TenantAllData).p_rent

            // add the copied tenant to the list
            tenantList.add(getAllTenantData)
        }
        return tenantList
    }

    /**
     * This reads flags already set on mPostParseGet and mGetSecretKey and makes no request itself.
     * Checks run in order: network error, other error, then the success message.
     */
    fun sendMail() {

        // Launched in lifecycleScope, so the coroutine is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            if (mPostParseGet!!.isNetError) {
                mAllMethods!!.ShowDialog(
                    requireActivity(), "Validation Error", "Please check your Internet connection.", "OK"
                )
            } else {


                if (mPostParseGet!!.isOtherError) {

                    mAllMethods?.ShowDialog(
                        requireActivity(), "Validation Error",
                        "Unable to connect to server, please try after some time. " + "Report this error. ",
                        "OK"
                    )

                } else {

                    // The success toast appears only when the message equals "mail send" ignoring
                    // case. Any other message shows nothing.
                    if (mGetSecretKey != null && "mail send".equals(
                            mGetSecretKey!!.message, ignoreCase = true
                        )
                    ) {
                        Toast.makeText(requireActivity(), "Mail send successfully", Toast.LENGTH_LONG)
                            .show()
                    }

                }
            }
        }
    }
}
