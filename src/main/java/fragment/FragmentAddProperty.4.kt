package fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import java.io.File
import java.util.ArrayList
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddProperty1Binding

class FragmentAddProperty : Fragment(), View.OnKeyListener {

    private val requestCamera = 0
    private var selectedItem = 0
    private var mImageCustomAdapter: ImageCustomAdapter? = null
    private var arrayListBitmapSdcard: ArrayList<Bitmap>? = null
    private var mFileTemp: File? = null
    private var mFileImageList: Array<File> = emptyArray()
    private var arrayListPath: ArrayList<String>? = null
    private var mArrayListImageString: ArrayList<String>? = null
    private var mAllMethods: AllMethods? = null
    private var mStringsArrayLanguage = arrayOf("Camera", "Gallery")

    var binding: LayoutAddProperty1Binding? = null

    fun showDialogChoise() {

        // The fragment must be attached to an activity when this is called.
        val order = AlertDialog.Builder(activity!!)
        order.setTitle("Select option to upload property image")
        // Each package only allows as many images as StaticValues.allowImage (0 when unset).
        order.setSingleChoiceItems(mStringsArrayLanguage, selectedItem) { di, i ->
            selectedItem = i

            when (i) {
                0 -> {
                    if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                        // Elvis binds tighter than >=, so this reads size >= (limit or 0). With
                        // allowImage "5" and five images listed, a sixth is refused. With
                        // allowImage null or non-numeric, 0 >= 0 blocks even the first image.
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            // No EXTRA_OUTPUT is set, so under the platform contract the result
                            // for requestCamera carries only a small bitmap in the intent extras.
                            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                        }
                    } else if (StaticValues.pkg.equals("2", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                        }

                    } else if (StaticValues.pkg.equals("3", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                        }
                    } else if (StaticValues.pkg.equals("4", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                        }
                        
                    }
                    // Runs on every path, including when pkg is none of "1" to "4", where tapping
                    // the option only closes the dialog.
                    di.dismiss()
                }
                1 -> {
                    if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            importImage()
                        }
                    } else if (StaticValues.pkg.equals("2", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            importImage()
                        }

                    } else if (StaticValues.pkg.equals("3", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            importImage()
                        }
                    } else if (StaticValues.pkg.equals("4", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            importImage()
                        }
                    }
                    di.dismiss()
                }
            }
        }

        val dialog = order.create()
        dialog.show()

    }

    /**
     * Clears the text and focus of the eight property fields. The binding must still be non-null,
     * which means the view must exist.
     */
    fun clearField() {
        binding!!.edtProAddress.setText("")
        binding!!.edtProCity.setText("")
        binding!!.edtProNote.setText("")
        binding!!.edtProZip.setText("")
        binding!!.edtProName.setText("")
        binding!!.edtProRent.setText("")
        binding!!.edtProSqrt.setText("")
        binding!!.edtProProvince.setText("")
        binding!!.edtProAddress.clearFocus()
        binding!!.edtProCity.clearFocus()
        binding!!.edtProNote.clearFocus()
        binding!!.edtProZip.clearFocus()
        binding!!.edtProName.clearFocus()
        binding!!.edtProRent.clearFocus()
        binding!!.edtProSqrt.clearFocus()
        binding!!.edtProProvince.clearFocus()

    }


    /**
     * Rebuilds every list from the files currently in mFileTemp, so the image count and the pager
     * always follow the folder contents, not earlier picks. mFileTemp must be set before the call.
     */
    fun getimagesfromSdcard() {
        arrayListBitmapSdcard = ArrayList()
        mArrayListImageString = ArrayList()
        if (mFileTemp!!.exists()) {
            // listFiles() returns null when the path is not a readable directory. The empty
            // fallback leaves zero images instead of a null array.
            mFileImageList = (mFileTemp!!.listFiles() ?: emptyArray())
            arrayListPath = ArrayList()
            arrayListBitmapSdcard = ArrayList()
            for (i in mFileImageList.indices) {
                arrayListPath!!.add(mFileImageList[i].absolutePath)
                mArrayListImageString!!.add(mFileImageList[i].absolutePath)
                System.out.println("Name " + mFileImageList[i].absolutePath)
                System.out.println("Name PAth" + mFileImageList[i].path)
                System.out.println("ss " + mFileImageList[i].path.replace("TempRental/", "", false))
                val bitmap = BitmapFactory.decodeFile(mFileImageList[i].absolutePath)
                // Each image is stretched to 150x150 whatever its aspect ratio. A 4000x3000 photo
                // is squashed to a square thumbnail.
                val b = Bitmap.createScaledBitmap(bitmap!!, 150, 150, true)
                arrayListBitmapSdcard!!.add(b)
            }

            // The pager is given thumbnails in the same order as mArrayListImageString, so index i
            // in both refers to the same file.
            binding!!.pagerBuildingImg.adapter = ViewPagerAdaptor(this, arrayListBitmapSdcard ?: ArrayList())
            if (mFileImageList!!.isNotEmpty()) {
                // INVISIBLE keeps the hint's layout space, so the surrounding views do not shift
                // when images appear.
                binding!!.llUploadImageHint.visibility = View.INVISIBLE
            } else {
                binding!!.llUploadImageHint.visibility = View.VISIBLE
            }
        } else {
            // The lists were reset above, so a missing folder leaves zero images selected.
            Toast.makeText(requireActivity(), "No images", Toast.LENGTH_LONG).show()
        }

        // Both branches set the same text. For example, three files give "3 Image(s) selected".
        if (mArrayListImageString!!.size > 1) {
            binding!!.txtGalleryImagetText.text = mArrayListImageString!!.size.toString() + " Image(s) selected"
        } else {
            binding!!.txtGalleryImagetText.text = mArrayListImageString!!.size.toString() + " Image(s) selected"
        }

        System.out.println("Path " + arrayListPath!!.size)
        mImageCustomAdapter = ImageCustomAdapter(arrayListBitmapSdcard ?: ArrayList())
    }

}
