package fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutUnitsBinding
import retrofit.RepoImp

class FragmentUnit : Fragment(), View.OnKeyListener {
    var binding: LayoutUnitsBinding? = null

    private var array_list_path: ArrayList<String>? = null

    private var array_list__bitmap_sdcard: ArrayList<Bitmap>? = null

    private var selectedImagePaths: String = ""
    private var uriOutputFileUri: Uri? = null
    private var mInputStream: InputStream? = null
    private var mBitmapOutputImage: Bitmap? = null
    private var mString: String? = null


    private var subMediaDir: File? = null

    private var mediaDir: File? = null


    private var mfileTemp: File? = null


    private var mArrayListImageString: ArrayList<String>? = null

    private fun saveImage(mPath: String) {
        println("Paths  $mPath")

        // Create Directory and its instance of file name
        val fileOutputStream: FileOutputStream
        val fileOutputStreamTemp: FileOutputStream

        // The app-specific external Pictures folder is used when StaticValues reports an SD card,
        // otherwise the internal cache. mkdir creates only one level, so Rental must exist before
        // TempRental is made.
        if (StaticValues.isSDCARDPresent()) {
            mediaDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + "/" + "Rental"
            )
            mediaDir!!.mkdir()

            subMediaDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + "/" + "Rental" + "/" + "TempRental"
            )
            subMediaDir!!.mkdir()
        } else {
            mediaDir = File(requireActivity().cacheDir, "/" + "Rental")
            mediaDir!!.mkdir()

            subMediaDir = File(requireActivity().cacheDir, "/" + "Rental" + "/" + "TempRental")
            subMediaDir!!.mkdir()
        }

        // MediaDir
        val mediaFileName = System.currentTimeMillis()

        // File names are millisecond timestamps. The two names come from separate clock reads, so
        // the copy in Rental and the copy in TempRental can get different names.
        val fileMediaDir = File(mediaDir, mediaFileName.toString() + ".png")


        val fileTmp = File(subMediaDir, System.currentTimeMillis().toString() + ".png")


        // The same image is written twice, once into Rental and once into TempRental. Each copy
        // has its own try, so a failure in one does not stop the other.
        try {
            fileOutputStream = FileOutputStream(fileMediaDir)
            // decodeFile returns null for an unreadable image. The !! below then throws, the
            // exception is caught, and this copy is not compressed.
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            // The image is stretched to a fixed 390x310 whatever its aspect ratio. The filter flag
            // gives smoother scaling.
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!, 390, 310,
                true
            )
            // PNG is lossless, so the quality value 100 has no effect.
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()

            getimagesfromSdcard()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            fileOutputStreamTemp = FileOutputStream(fileTmp)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!, 390, 310,
                true
            )
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStreamTemp)
            fileOutputStreamTemp.flush()
            fileOutputStreamTemp.close()
            getimagesfromSdcard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getimagesfromSdcard() {
        array_list__bitmap_sdcard = ArrayList()
        mArrayListImageString = ArrayList()
        if (mfileTemp!!.exists()) {
            mfile_imageList = mfileTemp!!.listFiles()
            array_list_path = ArrayList()
            array_list__bitmap_sdcard = ArrayList()
            var i = 0
            val len_image_sdcard = mfile_imageList.size
            while (i < len_image_sdcard) {
                array_list_path!!.add(mfile_imageList[i].absolutePath)
                mArrayListImageString!!.add(mfile_imageList[i].absolutePath)
                println("Name " + mfile_imageList[i].absolutePath)
                println("Name PAth" + mfile_imageList[i].path)

                println("ss " + mfile_imageList[i].path.replace("TempRental/", ""))
                val decodedBitmap_Gallery_image = BitmapFactory.decodeFile(
                    mfile_imageList[i].absolutePath
                )
                // Every listed file becomes a fixed 150x150 thumbnail.
                val newsdcard_image = Bitmap.createScaledBitmap(
                    decodedBitmap_Gallery_image!!, 150,
                    150, true
                )


                array_list__bitmap_sdcard!!.add(newsdcard_image)
                i++
            }
        } else {
            Toast.makeText(requireActivity(), "No images", Toast.LENGTH_LONG).show()
        }
        if (mArrayListImageString!!.size > 1) {
            binding!!.txtGalleryImagetText.text =
                mArrayListImageString!!.size.toString() + " Image selected"
        } else {
            binding!!.txtGalleryImagetText.text = mArrayListImageString!!.size.toString() + " Image(s) selected"
        }
        println("Path " + array_list_path!!.size)
    }

    private fun openGalleryImage(data: Intent) {
        val chosenImageUri = data.data
        mString = data.data!!.path

        try {
            mInputStream = requireActivity().contentResolver.openInputStream(chosenImageUri!!)
        } catch (fileNotFoundException: FileNotFoundException) {
            fileNotFoundException.printStackTrace()
        }

        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = requireActivity().contentResolver.query(chosenImageUri!!, projection, null, null, null)
        cursor!!.moveToFirst()
        val columnIndex = cursor.getColumnIndex(projection[0])
        selectedImagePaths = cursor.getString(columnIndex)
        uriOutputFileUri = Uri.parse(selectedImagePaths)
        cursor.close()
    }


    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Back is acted on only at ACTION_UP, so one press runs backKeyAction once rather than on
        // both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // A back release on any other view returns true and is consumed here.
            when (v.id) {
                R.id.edt_pro_bedroom -> {
                    // requestFocus on the root only works in touch mode if the root is focusable
                    // in touch mode. This lets focus move off the edit field.
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    // Returning false leaves the back event unconsumed, so it still reaches other
                    // handlers.
                    return false
                }

                R.id.edt_pro_bathroom -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    return false
                }

                R.id.edt_pro_sqrt -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    return false
                }

                R.id.edt_pro_note -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    return false
                }

                else -> return true
            }
        } else {
            return false
        }
    }

    companion object {
        fun deleteDirectory(path: File): Boolean {
            if (path.exists()) {
                // listFiles gives null for a plain file or an unreadable directory, and either
                // case returns true at once.
                val files = path.listFiles() ?: return true
                for (i in files.indices) {
                    if (files[i].isDirectory) {
                        // The nested result is ignored. A failed nested delete shows up instead
                        // when the parent delete below fails.
                        deleteDirectory(files[i])
                    } else {
                        files[i].delete()
                    }
                }
            }
            // File.delete fails on a non-empty directory, so the children are removed first. A
            // path that does not exist returns false here.
            return path.delete()
        }
    }

    /**
     * The repository is created on the first request, not with the fragment.
     */
    private val repoImp: RepoImp by lazy { RepoImp() }

    fun getAfterUnitList() {
        // lifecycleScope cancels the request when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            val mapOf = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to StaticValues.mStringPid.toString()
            )
            // All three unit-list calls send the same map and differ only in the response handler.
            repoImp.propertyPropertyUnit(map = mapOf, true, afterUnitListResponse(this@FragmentUnit))
        }
    }

    fun getUnitList() {

        lifecycleScope.launch {

            val mapOf = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to StaticValues.mStringPid.toString()
            )
            repoImp.propertyPropertyUnit(map = mapOf, true, unitListResponse(this@FragmentUnit))
        }
    }

    fun getUnitListAfter() {

        lifecycleScope.launch {

            val mapOf = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to StaticValues.mStringPid.toString()
            )
            repoImp.propertyPropertyUnit(map = mapOf, true, unitListAfterResponse(this@FragmentUnit))
        }
    }
}
