package fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutUnitsBinding

class FragmentUnit : Fragment(), View.OnKeyListener {

    var menu_2: Menu? = null
    var binding: LayoutUnitsBinding? = null
    private var clic: Int = 0
    private var selectedItem: Int = -1
    private var mStringFrom: String? = null
    private var mAllMethods: AllMethods? = null
    private var mArrayListImageString: ArrayList<String>? = null
    /**
     * Gallery picks come back under this code; it must not equal requestCamera.
     */
    private var currentRequestCode: Int = 1
    private var uriOutputFileUri: Uri? = null
    private var mStringGetImagePath: String? = null
    private var mStringsArrayLanguage: Array<String>? = null
    /**
     * Must differ from currentRequestCode, since onActivityResult tells camera and gallery results
     * apart only by these codes.
     */
    private val requestCamera = 0

    companion object {
        /**
         * Recursively deletes the given directory and its contents.
         */
        fun deleteDirectory(path: File?): Boolean {
            // A null path throws here; a missing path skips the loop and returns false from
            // delete().
            if (path!!.exists()) {
                // An unreadable directory is reported as deleted without removing it
                val files = path.listFiles() ?: return true
                for (i in files.indices) {
                    if (files[i].isDirectory) {
                        // Children are emptied first because File.delete() fails on a non-empty
                        // directory; results of nested deletes are ignored and only the top delete
                        // is reported.
                        deleteDirectory(files[i])
                    } else {
                        files[i].delete()
                    }
                }
            }
            return path.delete()
        }
    }

    /**
     * Handle back press within this fragment.
     */
    fun backKeyAction() {
        // clic 1 leaves the unit screen, clic 2 returns from the detail form to the list, and
        // other values do nothing.
        if (clic == 1) {
            // A null mStringFrom compares unequal, so it falls through to the property list.
            if (mStringFrom.equals("pdetail", ignoreCase = true)) {
                // Unit detail data is cleared before navigating so the next screen does not show
                // stale entries.
                StaticValues.mArrayListUnitDetailDatas.clear()
                println("d1")
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentPropertyDetail())
                    .addToBackStack(null)
                    .commit()
            } else {
                println("p1")
                StaticValues.mArrayListUnitDetailDatas.clear()
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentPropertyList())
                    .addToBackStack(null)
                    .commit()
            }
        } else if (clic == 2) {
            println("clicl 2")
            binding!!.listUnits.visibility = View.VISIBLE
            menu_2!!.findItem(R.id.save).isVisible = false
            binding!!.scl.visibility = View.GONE

            // Room, appliance and utility masters are cleared so the next opened unit reloads
            // them.
            StaticValues.mArrayListRoom_Masters.clear()
            StaticValues.mArrayListAppliance_Masters.clear()
            StaticValues.mArrayListUtilityMasters.clear()
            // Throws ClassCastException if the host is not a DrawerActivity.
            val mainActivity = activity as DrawerActivity
            mainActivity.setActionBarTitle(StaticValues.mStringPname + "'s Units")
            if (mAllMethods!!.check_Internet()) {
                getAfterUnitList()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
            // Back is now at list level, so the next press leaves the screen.
            clic = 1
        }
    }

    /**
     * Show dialog for choosing image source (Camera or Gallery).
     */
    fun showDialogChoise() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Option")

        // selectedItem is kept so the dialog reopens with the last choice checked; -1 means
        // nothing is checked.
        builder.setSingleChoiceItems(mStringsArrayLanguage, selectedItem) { dialogInterface, which ->
            selectedItem = which

            // For a pkg other than "1" to "4", neither camera nor gallery opens, yet the dialog is
            // still dismissed.
            if (which == 0) {
                if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                    // A null or non-numeric allowImage counts as 0, so every add is refused; with
                    // allowImage "5", a sixth image is refused once the list holds 5.
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                    }
                } else if (StaticValues.pkg.equals("2", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                    }
                } else if (StaticValues.pkg.equals("3", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                    }
                } else if (StaticValues.pkg.equals("4", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                    }
                }
                dialogInterface.dismiss()
            } else if (which == 1) {
                if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        importImage()
                    }
                } else if (StaticValues.pkg.equals("2", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        importImage()
                    }
                } else if (StaticValues.pkg.equals("3", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        importImage()
                    }
                } else if (StaticValues.pkg.equals("4", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        importImage()
                    }
                }
                dialogInterface.dismiss()
            }
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Import image from gallery.
     */
    protected fun importImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, currentRequestCode)
    }

    /**
     * Handle activity results for image import and camera capture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Gallery results are checked before camera results, so if the two codes were equal,
        // camera results would be handled as gallery picks.
        if (requestCode == currentRequestCode) {
            if (data != null) {
                openGalleryImage(data)
                // Throws if uriOutputFileUri is still null after openGalleryImage.
                saveImage(uriOutputFileUri!!.path)
            }
        } else if (requestCode == requestCamera) {
            var bitmap: Bitmap? = null
            // A cancelled capture can return null data or no "data" extra; the exception is
            // swallowed so bitmap stays null and nothing is saved.
            try {
                val extras = data!!.extras
                bitmap = extras!!["data"] as Bitmap?
            } catch (e: Exception) {
                // ignore
            }

            if (bitmap != null) {
                try {
                    val bytes = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                    // The file name is the current time in milliseconds, so two captures in the
                    // same millisecond share one file.
                    val destination = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() +
                                File.separator + System.currentTimeMillis() + ".png"
                    )
                    destination.createNewFile()
                    val fo = FileOutputStream(destination)
                    fo.write(bytes.toByteArray())
                    fo.close()

                    mStringGetImagePath = destination.toString()
                    saveImage(mStringGetImagePath!!)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

}
