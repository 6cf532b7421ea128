package fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding

class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {
    var binding: LayoutTenantAssignPropertyBinding? = null
    private val requestCamera: Int
    private var path: MutableList<String>? = null
    private var mListViewDoc: ListView? = null
    private var mTextViewDocPath: TextView? = null
    private var root: String
    private var mInputStream: InputStream? = null
    private var Photo = 0
    private var uriOutputFileUri: Uri? = null
    private var selectedImagePaths: String? = null
    private val REQUEST_DOC_CAMERA: Int
    private val REQUEST_DOC_GALLERY: Int
    private var currentRequestCode = 0
    private var file: File? = null
    private var item: MutableList<String>? = null
    private var mStringGetImagePath: String? = null
    private var mediaDir: File? = null
    private var subMediaDir: File? = null
    private var mBitmapOutputImage: Bitmap? = null
    private var mString: String? = null
    private var mStringsArrayLanguage: Array<String>? = null
    private var selectedItem = 0
    private var selectedDocItem = 0
    private var isGalleryClick = false
    fun showDialogDocChoise() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Option")
        // The checked row starts at the last choice. Index 0 opens the camera and 1 the gallery,
        // so mStringsArrayLanguage must list them in that order.
        builder.setSingleChoiceItems(mStringsArrayLanguage, selectedDocItem) { dialogInterface, i ->
            selectedDocItem = i
            when (i) {
                0 -> {
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_DOC_CAMERA)
                    dialogInterface.dismiss()
                }
                1 -> {
                    importDocImage()
                    dialogInterface.dismiss()
                }
            }
        }

        val alert = builder.create()
        alert.show()
    }
    fun showDialogChoise() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Option")
        builder.setSingleChoiceItems(mStringsArrayLanguage, selectedItem) { dialogInterface, i ->
            selectedItem = i
            when (i) {
                0 -> {
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                    dialogInterface.dismiss()
                }
                1 -> {
                    importImage()
                    dialogInterface.dismiss()
                }
            }
        }

        val alert = builder.create()
        alert.show()
    }

    protected fun importImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        // The gallery result comes back under currentRequestCode, which is tested first in
        // onActivityResult.
        startActivityForResult(intent, currentRequestCode)
    }
    protected fun importDocImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, REQUEST_DOC_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches are tested in order and currentRequestCode starts at 0, so every request code
        // must be distinct or an earlier branch takes the result meant for a later one.
        if (requestCode == currentRequestCode) {
            if (data != null) {
                openGalleryImage(data)
                // uriOutputFileUri was parsed from a plain file path, so its path is that same
                // path again and can be decoded as a file.
                saveImage(uriOutputFileUri!!.path)
            }
        } else if (requestCode == REQUEST_DOC_GALLERY) {
            if (data != null) {
                openGalleryImage(data)
                saveImage(uriOutputFileUri!!.path)
            }
        } else if (requestCode == REQUEST_DOC_CAMERA) {
            openGalleryImage(data!!)
            saveImage(uriOutputFileUri!!.path)
        } else if (requestCode == requestCamera) {
            var bitmap: Bitmap? = null
            try {
                val extras = data!!.extras
                bitmap = extras!!["data"] as Bitmap?
                binding!!.imgTenant.setImageBitmap(bitmap)
            } catch (ex: Exception) {
            }
            if (bitmap != null) {
                try {
                    val bytes = ByteArrayOutputStream()
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    // The full-quality JPEG is named by the current millisecond in the app's DCIM
                    // folder. saveImage then writes scaled copies, and on success it replaces
                    // mStringGetImagePath with the Rental copy's path.
                    val file = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + File.separator + System.currentTimeMillis().toString() + ".jpeg")
                    file.createNewFile()
                    val fo = FileOutputStream(file)
                    fo.write(bytes.toByteArray())
                    fo.close()
                    mStringGetImagePath = file.toString()
                    saveImage(mStringGetImagePath!!)
                    println("mStringGetImagePath $mStringGetImagePath")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun openGalleryImage(data: Intent) {
        val selectedImageUri = data.data
        mString = data.data!!.path
        println("mString Gallery $mString")
        try {
            mInputStream = requireActivity().contentResolver.openInputStream(
                selectedImageUri!!
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // Resolve the file path of the picked image from the media store
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = requireActivity().contentResolver.query(
            selectedImageUri!!,
            projection, null, null, null
        )!!
        // uriOutputFileUri holds the file path from the media store's DATA column, not the content
        // Uri that was picked.
        cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndex(projection[0])
        selectedImagePaths = cursor.getString(columnIndex)
        uriOutputFileUri = Uri.parse(selectedImagePaths)
        cursor.close()
    }

    // Writes a scaled copy of the image to Rental and another to Rental/TempRental
    private fun saveImage(mPath: String?) {
        // mkdir creates one level only, so Rental must exist before TempRental can be made beneath
        // it.
        mediaDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental")
        mediaDir!!.mkdir()
        subMediaDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental" + "/TempRental")
        subMediaDir!!.mkdir()
        // Both names use the current millisecond, but they sit in different folders, so sharing a
        // value does not clash.
        val filename = File(mediaDir, System.currentTimeMillis().toString() + ".jpeg")
        val secondFile = File(subMediaDir, System.currentTimeMillis().toString() + ".jpeg")
        // Each copy has its own try, so a failed first write still lets the second run.
        try {
            val out = FileOutputStream(filename)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            // The image is forced to 100x100 whatever its aspect ratio. For example, a 4000x3000
            // photo is squashed, not cropped.
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!, 100,
                100, true
            )
            mBitmapOutputImage!!.compress(
                Bitmap.CompressFormat.JPEG, 100, out
            )
            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage)
            // mStringGetImagePath and Photo change only after the Rental copy decodes and
            // compresses without throwing.
            mStringGetImagePath = filename.toString()
            println("Gallery PAth $mStringGetImagePath")

            out.flush()
            out.close()
            isGalleryClick = true
            Photo = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val out = FileOutputStream(secondFile)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(mBitmapOutputImage!!, 100, 100, true)
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage)

            out.flush()
            out.close()
            isGalleryClick = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The Rental copy is 100x100 and the TempRental copy 390x310. The view ends up showing the
     * larger one.
     */
    private fun saveDocImage(mPath: String) {
        mediaDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental")
        mediaDir!!.mkdir()
        subMediaDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental" + "/TempRental")
        subMediaDir!!.mkdir()
        val filename = File(mediaDir, System.currentTimeMillis().toString() + ".jpeg")
        val secondFile = File(subMediaDir, System.currentTimeMillis().toString() + ".jpeg")
        try {
            val out = FileOutputStream(filename)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!,
                100,
                100,
                true
            )
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.JPEG, 100, out)

            out.flush()
            out.close()
            isGalleryClick = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val out = FileOutputStream(secondFile)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!,
                390,
                310,
                true
            )
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage)

            out.flush()
            out.close()
            isGalleryClick = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * item and path are parallel lists, and the same index pairs a row's label with the full path
     * it opens.
     */
    fun getDir(dirPath: String) {
        mTextViewDocPath!!.text = "Location: $dirPath"
        item = ArrayList()
        path = ArrayList()
        val f = File(dirPath)
        val files = f.listFiles()

        // Outside the root, offer entries back to the root and to the parent directory
        if (dirPath != root) {
            item!!.add(root)
            path!!.add(root)
            item!!.add("../")
            path!!.add(f.parent!!)
        }
        for (file in files!!) {
            // Hidden or unreadable entries are left out of both lists, so the indices stay
            // aligned.
            if (!file.isHidden && file.canRead()) {
                path!!.add(file.path)
                if (file.isDirectory) {
                    // The trailing slash marks a directory in the row label only. The stored path
                    // has none.
                    item!!.add(file.name + "/")
                } else {
                    item!!.add(file.name)
                }
            }
        }
        val fileList = ArrayAdapter<String>(requireActivity(), R.layout.row_doc, item!!)
        mListViewDoc!!.adapter = fileList
    }
    /**
     * A missing source copies nothing yet still returns true. Only an exception returns false.
     */
    fun copyFile(strPath: String?, strDest: String?): Boolean {
        var isCopy = false
        try {
            val f1 = File(strPath)
            if (f1.exists() == true) {
                val `in` = FileInputStream(strPath)
                val out = FileOutputStream(strDest)
                val buff = ByteArray(1444)
                var nLen: Int
                // Reads until read returns -1 and writes only the nLen bytes filled each pass.
                while (true) {
                    nLen = `in`.read(buff)
                    if (nLen == -1) break
                    out.write(buff, 0, nLen)
                }
                `in`.close()
                out.close()
            }
            isCopy = true
        } catch (ignored: Exception) {
        }
        return isCopy
    }

    fun GetPropertyAfterData() {
        // The call runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            repoImp.assignProProperty(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true
            ) { }
        }
    }
    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.assignProProperty(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true
            ) { }
        }
    }

}
