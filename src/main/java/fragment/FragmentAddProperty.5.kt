package fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import parser.FileSizeTotal
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddProperty1Binding

class FragmentAddProperty : Fragment(), View.OnKeyListener {
    private var mAllMethods: AllMethods? = null

    var binding: LayoutAddProperty1Binding? = null

    private var mCountryAdapter: CountryAdapter? = null
    private var isEditInAllModule = false
    private var currentRequestCode = 1
    private var selectedImagePaths = ""
    private var mediaDir: File? = null
    private var subMediaDir: File? = null
    private var mBitmapOutputImage: Bitmap? = null
    private var mInputStream: InputStream? = null
    private var mString: String? = null
    private var uriOutputFileUri: Uri? = null
    private val requestCamera = 0
    private var mStringGetImagePath: String? = null
    private var counterClick = 0

    private var mArrayListLong: ArrayList<FileSizeTotal>? = null
    private var mLongFileTempSize: Long = 0
    private var mLongFileSize: Long = 0

    /**
     * Back navigation runs as a three-level state machine on counterClick: 3 is an add or edit
     * sub-form, 2 is the appliance and utility list, and 1 is the main form. Temp images are
     * cleared on every back step, whatever the level.
     */
    private fun onBackKeyAction() {
        deleteAllTempImgs()
        if (counterClick == 1) {
            println("1")
            if (FragmentPropertyDetail.mStringCopyMode.equals(
                    "Copy",
                    ignoreCase = true
                )
            ) {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentPropertyDetail()
                )
                    .addToBackStack(null).commit()
                StaticValues.mStringModeRAU = ""
                FragmentPropertyDetail.mStringCopyMode = ""
            } else {
                StaticValues.mStringModeRAU = ""
                // With no adapter set, back at level 1 only clears the mode and stays on this
                // screen.
                if (mCountryAdapter != null) {
                    val fragmentManager = requireActivity().supportFragmentManager
                    fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentPropertyList()
                    )
                        .addToBackStack(null).commit()
                    FragmentPropertyDetail.mStringCopyMode = ""
                }
            }
        } else if (counterClick == 2) {
            println("2")

            binding!!.scl.visibility = View.VISIBLE
            binding!!.listApplianceUtility.visibility = View.GONE

            binding!!.relHeaderSubheader.visibility = View.GONE

            binding!!.txtRoomSave.visibility = View.GONE
            binding!!.txtAppSave.visibility = View.GONE
            binding!!.txtUtiSave.visibility = View.GONE

            counterClick = 1
        } else if (counterClick == 3) {
            println("3")

            binding!!.listApplianceUtility.visibility = View.VISIBLE

            binding!!.scl.visibility = View.GONE
            binding!!.sclAddApplience.visibility = View.GONE
            binding!!.sclAddUtility.visibility = View.GONE
            binding!!.sclAddRoomSize.visibility = View.GONE

            binding!!.txtAppSave.visibility = View.GONE
            binding!!.txtRoomSave.visibility = View.GONE
            binding!!.txtUtiSave.visibility = View.GONE

            binding!!.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE

            binding!!.edtDetail.setText("")
            binding!!.edtModelNo.setText("")
            binding!!.edtYearMade.setText("")

            binding!!.edtRoomSize.setText("")
            binding!!.edtRoomLength.setText("")
            binding!!.edtRoomName.setText("")
            binding!!.edtRoomWidth.setText("")

            binding!!.edtAccNo.setText("")
            binding!!.edtUtiName.setText("")
            binding!!.edtUtiPay.setText("")
            binding!!.edtUtiPhone.setText("")

            isEditInAllModule = false
            counterClick = 2
        }

    }

    // Back key released on one of the form fields: move focus to the root and step back
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only a released back key counts. Moving focus to the root first takes it off the edited
        // field before the screen changes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_pro_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_address -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_city -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_zip -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_purchase -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_down_pay -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_bed -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_bath -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_sqrt -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_note -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_room_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_note_advt -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                else -> return true
            }
        }
        // Non-back keys and back presses on the listed fields return false and carry on. A back
        // release on any other view is consumed above.
        return false
    }

    // To delete  temp folder data
    private fun deleteAllTempImgs() {

        val folder =
            File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/TempRental")

        if (folder.isDirectory) {
            val children = folder.list()
            // Only files directly inside the folder are removed. Subfolders are left, since delete
            // fails on a non-empty directory.
            for (i in children!!.indices) {
                File(folder, children[i]).delete()
            }
        }
    }

    fun importImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        // Gallery results come back under currentRequestCode (1), distinct from requestCamera (0),
        // and onActivityResult routes on that difference.
        startActivityForResult(intent, currentRequestCode)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not checked here. A cancelled pick gives null data and is skipped.
        if (requestCode == currentRequestCode) {
            if (data != null) {
                openGalleryImage(data)
                saveImage(selectedImagePaths.toString())
            }
        } else if (requestCode == requestCamera) {
            var photo: Bitmap? = null
            try {
                val extras = data!!.extras
                // The camera's "data" extra is a Bitmap. Any failure to read it leaves photo null
                // and the result is dropped.
                photo = extras!!["data"] as Bitmap?
            } catch (e: Exception) {
            }
            if (photo != null) {
                try {
                    val bytes = ByteArrayOutputStream()
                    photo.compress(Bitmap.CompressFormat.JPEG, 75, bytes)
                    val destination = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() +
                                File.separator + System.currentTimeMillis().toString() + ".jpeg"
                    )
                    destination.createNewFile()
                    val fo = FileOutputStream(destination)
                    fo.write(bytes.toByteArray())
                    fo.close()
                    mStringGetImagePath = destination.toString()
                    // The photo is first saved to a file so that saveImage can decode it again
                    // from a path, like a gallery image.
                    saveImage(mStringGetImagePath!!)
                    println("mStringGetImagePath $mStringGetImagePath")
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Writes two scaled copies: one in Rental, which counts toward the size quota, and one in
     * Rental/TempRental, which deleteAllTempImgs clears on back.
     */
    private fun saveImage(mPath: String) {
        println("Paths  $mPath")
        if (StaticValues.isSDCARDPresent()) {
            mediaDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + "/Rental"
            )
            // mkdir makes one level only, so Rental has to exist before TempRental is created.
            mediaDir!!.mkdir()

            subMediaDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + "/Rental/TempRental"
            )
            subMediaDir!!.mkdir()
        } else {
            mediaDir = File(requireActivity().cacheDir, "/Rental")
            mediaDir!!.mkdir()
            subMediaDir = File(requireActivity().cacheDir, "/Rental/TempRental")
            subMediaDir!!.mkdir()
        }

        // The two names come from separate currentTimeMillis calls and can differ by a
        // millisecond.
        val compressFile = File(
            mediaDir,
            System.currentTimeMillis().toString() + ".jpeg"
        )

        val tempFile = File(
            subMediaDir,
            System.currentTimeMillis().toString() + ".jpeg"
        )

        try {
            val fos = FileOutputStream(compressFile)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            // Scaling to a fixed 1024x768 ignores the source aspect ratio. A null decode throws
            // here, and the catch skips the rest of this block.
            mBitmapOutputImage = Bitmap.createScaledBitmap(mBitmapOutputImage!!, 1024, 768, true)
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.JPEG, 75, fos)
            fos.flush()
            fos.close()

            val mObjectFileSizeTotal = FileSizeTotal()
            mObjectFileSizeTotal.filesize = getFileSizeInBytes(compressFile.toString())
            // mArrayListLong must be set before any image is saved, or this throws and the quota
            // check is skipped.
            mArrayListLong!!.add(mObjectFileSizeTotal)

            mLongFileTempSize = incassoMargherita()
            // For example, 300000 from incassoMargherita plus a stored total of 4700000 gives
            // 5000000. With a memorySpace of 5000000 that is rejected, because the test is >=.
            mLongFileSize = mLongFileTempSize + StaticValues.mStringGetTotalSize.toLong()

            println("mLongFileTempSize $mLongFileTempSize")
            println("My app size " + StaticValues.mStringGetTotalSize)
            println("total $mLongFileSize")

            // A non-numeric total or memorySpace throws NumberFormatException, which the catch
            // below absorbs.
            if (mLongFileSize >= StaticValues.memorySpace.toLong()) {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "You can not add this image as your image size is " + formatFileSize(mLongFileTempSize) + " ; As you have already consumed " + formatFileSize(
                        mLongFileSize
                    ) + " which extends the package size " + formatFileSize(StaticValues.memorySpace.toLong()) + ".",
                    "OK"
                )

            } else {
                getimagesfromSdcard()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The temp copy is written, and the image list reloaded, even after the quota dialog or an
        // exception in the block above.
        try {
            val fos = FileOutputStream(tempFile)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(mBitmapOutputImage!!, 1024, 768, true)
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.JPEG, 75, fos)
            fos.flush()
            fos.close()
            getimagesfromSdcard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openGalleryImage(data: Intent) {
        val outputFileUri = data.data
        mString = data.data!!.path

        try {
            mInputStream = requireActivity().contentResolver.openInputStream(outputFileUri!!)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // The MediaStore DATA column gives a file path, which saveImage needs for
        // BitmapFactory.decodeFile.
        val filePathColumn =
            arrayOf(MediaStore.Images.Media.DATA)
        val cursor = requireActivity().contentResolver.query(
            outputFileUri!!,
            filePathColumn, null, null, null
        )
        // With no cursor, selectedImagePaths keeps its earlier value (initially empty), and that
        // value is still passed to saveImage.
        if (cursor != null){
            cursor.moveToFirst()
            selectedImagePaths = cursor.getString(cursor.getColumnIndex(filePathColumn[0]))
            uriOutputFileUri = Uri.parse(selectedImagePaths)
            cursor.close()
        }else{
            println("------------------------Crash-----------------")
        }
    }

}
