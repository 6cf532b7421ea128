package fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import parser.GetApplicantList
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutApplicantsBinding
import retrofit.OnApiResp

/**
 * Hosts the applicant document picker: onActivityResult accepts a camera photo, a gallery image or
 * a document, and each one must fit within the remaining storage allowance.
 */
class FragmentTenantApplicants : Fragment(), View.OnKeyListener {

    companion object {
        /**
         * Shared by every instance through the companion object. Set it to 1, 2 or 3 before
         * starting the matching activity, because onActivityResult checks it alongside the result
         * code.
         */
        var TAKE_OR_PICK = 0
        private val REQUEST_IMAGE_CAPTURE = 1
        val RESULT_LOAD_IMAGE = 2
    }
    var binding: LayoutApplicantsBinding? = null

    private var mAllMethods: AllMethods? = null

    var fileSize: Long = 0
    private var imageBitmap: Bitmap? = null
    private var path: List<String>? = null

    var picturePath: String? = null
    var mGetFileName: String? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The "data" extra holds the bitmap returned by the camera. Only this bitmap,
        // recompressed, is saved.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 1) {
            val extras = data.extras
            imageBitmap = extras!!.get("data") as Bitmap?
            if (imageBitmap != null) {
                try {
                    // The millisecond timestamp alone names the file, so two saves within the same
                    // millisecond write to the same path.
                    val timeStamp = System.currentTimeMillis()
                    val file = File(
                        Environment.getExternalStorageDirectory(),
                        "photo_$timeStamp.jpg"
                    )
                    val stream = FileOutputStream(file)
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                    stream.flush()
                    stream.close()
                    // This rebuilds the same path from the same timestamp. The length is read
                    // after close, so it counts every written byte.
                    val mFile = File(
                        Environment.getExternalStorageDirectory().toString() + File.separator + "photo_" + timeStamp + ".jpg"
                    )
                    mGetFileName = mFile.name
                    fileSize = mFile.length()
                    // The limit is inclusive. For example, a total of 4000 plus a 1000-byte file
                    // against 5000 of space is refused. The JPEG stays on disk either way, and
                    // mGetFileName and fileSize keep the refused file's values.
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space), "Ok"
                        )
                    } else {
                        picturePath = mFile.path
                        binding!!.txtDocCounter.text = mFile.name
                        binding!!.txtDeleteFile.visibility = View.VISIBLE
                    }
                    println("FILE PATH -> $picturePath")

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 2) {
            val selectedImage = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = requireActivity().contentResolver.query(selectedImage!!, filePathColumn, null, null, null)
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            // If the copy is refused, picturePath keeps this source path, because only the
            // accepted branch replaces it.
            picturePath = cursor.getString(columnIndex)
            try {
                val mFile = File(picturePath as String)
                // A missing source file shows nothing to the user.
                if (mFile.exists()) {
                    val bitmap = BitmapFactory.decodeFile(mFile.absolutePath)
                    val timeStamp = System.currentTimeMillis()
                    val file = File(
                        Environment.getExternalStorageDirectory(),
                        "photo_$timeStamp.jpg"
                    )
                    val stream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                    stream.flush()
                    stream.close()
                    val files = File(
                        Environment.getExternalStorageDirectory().toString() + File.separator + "photo_" + timeStamp + ".jpg"
                    )
                    mGetFileName = files.name
                    fileSize = files.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space), "Ok"
                        )
                    } else {
                        picturePath = files.path
                        binding!!.txtDocCounter.text = files.name
                        binding!!.txtDeleteFile.visibility = View.VISIBLE
                    }
                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }
            // This runs after the catch, so the cursor is closed even when the copy fails.
            cursor.close()
        } else if (resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 3) {
            val selectedImage = data.data

            if ("content".equals(selectedImage!!.scheme, ignoreCase = true)) {

                // Code to get the file details (eg java.io.file object)
                val projection = arrayOf("_data")

                try {
                    val cursor = requireActivity().contentResolver
                        .query(selectedImage, projection, null, null, null)
                    // This throws when the provider has no "_data" column. The catch below only
                    // logs it, with no toast, and the cursor is not closed.
                    val column_index = cursor!!.getColumnIndexOrThrow("_data")
                    if (cursor.moveToFirst()) {
                        println("FILE NAME : " + cursor.getString(column_index))
                        // The file comes from the URI's own path. The "_data" value above is only
                        // printed.
                        val file = File(selectedImage!!.path)
                        fileSize = file.length()
                        if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                getString(R.string.allow_space), "Ok"
                            )
                        } else {
                            // This is a substring match anywhere in the name, so "a.pdf.jpg"
                            // passes. The else-if below is its exact negation.
                            if (file.name.contains(".pdf")) {
                                picturePath = file.path
                                binding!!.txtDocCounter.text = file.name
                                binding!!.txtDeleteFile.visibility = View.VISIBLE
                            } else if (!file.name.contains(".pdf")) {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Sorry " + file.name + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                                    "Ok"
                                )
                            }
                        }
                        println("FILE PATH : " + selectedImage!!.path)
                    }
                    cursor.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            } else if ("file".equals(selectedImage!!.scheme, ignoreCase = true)) {
                // Code to get the file details (eg java.io.file object)
                val file = File(selectedImage!!.path)
                fileSize = file.length()
                if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        getString(R.string.allow_space), "Ok"
                    )
                } else {
                    if (file.name.contains(".pdf")) {
                        picturePath = file.path
                        binding!!.txtDocCounter.text = file.name
                        binding!!.txtDeleteFile.visibility = View.VISIBLE
                    } else if (!file.name.contains(".pdf")) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Sorry " + file.name + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                            "Ok"
                        )
                    }
                }
                println("FILE PATH : " + selectedImage!!.path)

            }
        }
    }


    fun getApplicantAfterList() {

        // The request runs in lifecycleScope and is cancelled when the fragment is destroyed. The
        // response callback is empty, so the result is not used here.
        lifecycleScope.launch {
            getRepoImp().tenantsApplicantList(

                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true,
                { response: OnApiResp<GetApplicantList> -> }
            )
        }
    }

    /**
     * This sends the same request with the same arguments as getApplicantAfterList.
     */
    fun getApplicantList() {
        lifecycleScope.launch {
            getRepoImp().tenantsApplicantList(

                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true,
                { response: OnApiResp<GetApplicantList> -> }
            )
        }
    }
}
