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
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding

class FragmentTenantAssign : Fragment(), View.OnKeyListener {

    var binding: LayoutTenantAssignPropertyBinding? = null

    private var uriOutputFileUri: Uri? = null
    private var mInputStream: InputStream? = null
    private var selectedImagePaths: String? = null
    private var mBitmapOutputImage: Bitmap? = null


    private var isGalleryClick = false
    private var mStringGetImagePath: String? = null
    private var Photo: Int = 0

    private var mediaDir: File? = null
    private var subMediaDir: File? = null

    private var mTextViewDocPath: TextView? = null
    private var mListViewDoc: ListView? = null

    private var item: MutableList<String>? = null
    private var path: MutableList<String>? = null
    private var root: String? = null

    private var mString: String? = null

    // reads the picked gallery image and resolves its file path
    private fun openGalleryImage(data: Intent) {
        val mUri = data.data

        // Requires an Intent carrying a URI; a null data.data throws here before any stream or
        // query is opened.
        mString = data.data!!.path
        println("mString Gallery $mString")

        try {
            mInputStream = requireActivity().contentResolver.openInputStream(mUri!!)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // The MediaStore DATA column gives a filesystem path, which saveImage and saveDocImage
        // need because they decode through BitmapFactory.decodeFile rather than the content URI.
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor =
            requireActivity().contentResolver.query(mUri!!, filePathColumn, null, null, null)
        // The first row is read without checking the result, so an empty cursor or absent DATA
        // column fails at getString.
        cursor!!.moveToFirst()

        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
        selectedImagePaths = cursor.getString(columnIndex)
        uriOutputFileUri = Uri.parse(selectedImagePaths)

        cursor.close()
    }

    // saves a scaled copy of the gallery image in Rental and Rental/TempRental
    private fun saveImage(mPath: String) {

        mediaDir = File(
            "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental"
        )
        // mkdir is not recursive, so Rental must be created before TempRental below.
        mediaDir!!.mkdir()

        subMediaDir = File(
            "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental/TempRental"
        )
        subMediaDir!!.mkdir()

        // Both names come from separate currentTimeMillis calls, so the two copies can differ by a
        // millisecond and are not guaranteed to match.
        val mImageFile =
            File(mediaDir, "${System.currentTimeMillis()}.jpeg")

        val mSubImageFile =
            File(subMediaDir, "${System.currentTimeMillis()}.jpeg")

        // store photo in Rental and display it
        try {
            val mOutputStream = FileOutputStream(mImageFile)

            // Decoded again in each block because the field is overwritten by the scaled bitmap.
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)

            // Scaled to 100x100 regardless of aspect ratio, so non-square images are stretched.
            mBitmapOutputImage =
                Bitmap.createScaledBitmap(mBitmapOutputImage!!, 100, 100, true)

            mBitmapOutputImage!!.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                mOutputStream
            )

            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage!!)

            // Only the Rental copy's path is recorded; the TempRental copy is never referenced
            // afterwards.
            mStringGetImagePath = mImageFile.toString()

            println("Gallery PAth $mStringGetImagePath")
            mOutputStream.flush()
            mOutputStream.close()
            isGalleryClick = true
            // Photo is set only when the Rental copy succeeds, while isGalleryClick is also set by
            // the TempRental block alone.
            Photo = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // store photo in Rental/TempRental and display it
        try {

            val mSubOutputStream = FileOutputStream(mSubImageFile)

            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)

            mBitmapOutputImage =
                Bitmap.createScaledBitmap(mBitmapOutputImage!!, 100, 100, true)

            mBitmapOutputImage!!.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                mSubOutputStream
            )

            // Replaces the image shown by the first block with the TempRental copy.
            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage!!)
            mSubOutputStream.flush()
            mSubOutputStream.close()
            isGalleryClick = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveDocImage(mPath: String) {

        mediaDir = File(
            "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental"
        )
        mediaDir!!.mkdir()

        subMediaDir = File(
            "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental/TempRental"
        )
        subMediaDir!!.mkdir()

        val mImageFile =
            File(mediaDir, "${System.currentTimeMillis()}.jpeg")

        val mSubImageFile =
            File(subMediaDir, "${System.currentTimeMillis()}.jpeg")

        // store photo in Rental
        try {
            val mOutputStream = FileOutputStream(mImageFile)

            // Here the Rental copy is saved but not shown, and Photo and mStringGetImagePath are
            // left unchanged.
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)

            mBitmapOutputImage =
                Bitmap.createScaledBitmap(mBitmapOutputImage!!, 100, 100, true)

            mBitmapOutputImage!!.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                mOutputStream
            )

            mOutputStream.flush()
            mOutputStream.close()
            isGalleryClick = true

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // store photo in Rental/TempRental and display it
        try {

            val mSubOutputStream = FileOutputStream(mSubImageFile)

            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)

            // The TempRental copy of a document is 390x310, larger than the 100x100 Rental copy,
            // and it is the one displayed.
            mBitmapOutputImage =
                Bitmap.createScaledBitmap(mBitmapOutputImage!!, 390, 310, true)

            mBitmapOutputImage!!.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                mSubOutputStream
            )

            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage!!)
            mSubOutputStream.flush()
            mSubOutputStream.close()
            isGalleryClick = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // show Document Folder
    fun getDir(dirPath: String) {
        mTextViewDocPath!!.text = "Location: $dirPath"
        item = ArrayList<String>()
        path = ArrayList<String>()

        val f = File(dirPath)
        // listFiles returns null when dirPath is not a readable directory, which the loop below
        // does not guard.
        val files = f.listFiles()

        // item and path stay index-aligned: each label gets exactly one matching path, root to
        // root and "../" to the parent.
        if (dirPath != root) {
            item!!.add(root!!)
            path!!.add(root!!)
            item!!.add("../")
            path!!.add(f.parent)
        }

        for (file in files) {
            if (!file.isHidden && file.canRead()) {
                path!!.add(file.path)
                if (file.isDirectory)
                    // The trailing slash marks directories in the label only; path keeps the bare
                    // path.
                    item!!.add(file.name + "/");
                else
                    item!!.add(file.name)
            }
        }

        val fileList = ArrayAdapter<String>(requireActivity(), R.layout.row_doc, item!!)
        this!!.mListViewDoc!!.adapter = fileList
    }

    // copies a file if it exists; returns false only when copying fails
    fun copyFile(from: String, to: String): Boolean {
        var `in`: InputStream? = null
        var out: OutputStream? = null
        try {

            // A missing source copies nothing yet still returns true.
            if (File(from).exists()) {
                `in` = FileInputStream(from)
                out = FileOutputStream(to)

                val buffer = ByteArray(1444)
                var read: Int = 0

                while (`in`.read(buffer).also { read = it } != -1) {
                    out.write(buffer, 0, read)
                }
                `in`.close()
                out.close()
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }


    fun GetPropertyAfterData() {
        lifecycleScope.launch {

            val queries = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            )

            // The empty callback discards the result; GetPropertyData sends the identical request.
            repoImp.assignProProperty(
                queries,
                true
            ) { }
        }
    }

    fun GetPropertyData() {
        lifecycleScope.launch {

            val queries = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            )

            repoImp.assignProProperty(
                queries,
                true
            ) { }
        }
    }

    fun TenantList() {
        lifecycleScope.launch {

            val queries = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            )

            repoImp.assignProTName(
                queries,
                true
            ) { }
        }
    }
}
