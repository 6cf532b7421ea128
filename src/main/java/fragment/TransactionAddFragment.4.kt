package fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.FragmentTransactionBinding
import pkg.android.rootways.worldofrental.pojo.PojoTransactionType
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Hosts the add-transaction form: date, property and type pickers, amount fields and one
 * attachment chosen by camera, gallery or file browser.
 */
class TransactionAddFragment : Fragment(), AdapterView.OnItemSelectedListener,
    View.OnClickListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener,
    OnKeyListener, CompoundButton.OnCheckedChangeListener {
    var Str_extType: String? = ""
    var year = 0
    var month = 0
    var day = 0
    var mGetFileName = ""
    var fileSize: Long = 0
    var AddTranExpense: JsonObject? = null
    var jsonObject: JsonObject? = null
    var mArraypTransType = ArrayList<PojoTransactionType>()
    var mArrayTransTypeToShow = arrayOf<String?>()
    var picturePath = ""
    private var imageBitmap: Bitmap? = null
    private var EXTERNAL_STORAGE_PERMISSION_CODE = 23
    var binding: FragmentTransactionBinding? = null
    var videoURI: Uri? = null
    var mCalendar: Calendar? = null
    var mGetTransType: String? = null
    private var pbResourceId = 0
    var mTransactionArticle: ArrayList<String?>? = null
    var mArrayRadioBtn = ArrayList<String?>()
    private var mStringCatName: String? = null
    var allMethods: AllMethods? = null
    private var mGetTransDate: String? = null
    private var mGetSubTotal: String? = null
    private var mGetVatAmount: String? = null
    private var mGetTotalAmount: String? = null
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
    }

    /**
     * Fills the date field with today's date as year-month-day, e.g. month index 2 and day 7 give
     * "-03-07".
     */
    fun getCurrentDate() {
        /* Get current date */
        val FormatDig = DecimalFormat("00")
        val c = Calendar.getInstance()
        year = c[Calendar.YEAR]
        // Calendar months count from 0, so this is shifted by one when written out.
        month = c[Calendar.MONTH]
        day = c[Calendar.DAY_OF_MONTH]

        /* Set date on edittext */binding!!.edtTransDate.setText(year.toString() + "-" + FormatDig.format(
            (month + 1).toString().toDouble()) + "-" + FormatDig.format(day.toString().toDouble()))
    }

    /**
     * Checks the required fields in screen order. The first failure shows its own dialog and
     * returns false, so only one message appears at a time.
     */
    private fun isValidate(): Boolean {
        // A selected item id of 0 counts as nothing chosen on each spinner.
        if (binding!!.spnProperty.selectedItemId == 0.toLong()) {
            allMethods!!.ShowDialog(requireActivity(), "Please select property", "Ok")
            return false
        } else if (binding!!.spnTransType.selectedItemId == 0.toLong()) {
            allMethods!!.ShowDialog(requireActivity(), "Please select Transaction Type", "Ok")
            return false
        } else if (binding!!.spnTransSubtype.selectedItemId == 0.toLong()) {
            allMethods!!.ShowDialog(
                requireActivity(),
                "Please select " + mStringCatName + " Category",
                "Ok"
            )
            return false
        } else if (binding!!.edtSubtotal.text.toString().trim { it <= ' ' } == "") {
            binding!!.edtSubtotal.requestFocus()
            allMethods!!.ShowDialog(requireActivity(), "Please enter subtotal", "Ok")
            return false
        }

        // The field values are copied only after every check has passed, so a failed check leaves
        // the previous copies unchanged.
        mGetSubTotal = binding!!.edtSubtotal.text.toString().trim { it <= ' ' }
        mGetTotalAmount = binding!!.edtTotal.text.toString().trim { it <= ' ' }
        mGetTransDate = binding!!.edtTransDate.text.toString()
        return true
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    fun showDialogChoise() {
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Browse file")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Upload File")
        // The branch is picked by comparing against the label text, so the labels here and in the
        // items array must match.
        builder.setItems(items) { dialog, item ->
            if (items[item] == "Take Photo") {
                // Camera and gallery both use request code 1, so TAKE_OR_PICK is what tells
                // onActivityResult which branch to run. It must be set before the activity starts.
                TAKE_OR_PICK = 1
                val takePictureIntent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera is launched only if some app can handle the capture intent; otherwise
                // the tap does nothing.
                if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivityForResult(takePictureIntent, 1)
                }
            } else if (items[item] == "Choose from Gallery") {
                TAKE_OR_PICK = 2
                startActivityForResult(
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ), 1
                )
            } else if (items[item] == "Browse file") {
                TAKE_OR_PICK = 3
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "gagt/sdf"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                try {
                    // The file browser uses TAKE_OR_PICK (3) as its request code, and its result
                    // branch checks only TAKE_OR_PICK.
                    startActivityForResult(intent, TAKE_OR_PICK)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        requireActivity(),
                        "Please install a File Manager.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
        builder.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick or a null intent falls through every branch, and the current attachment
        // stays as it was.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null
            && TAKE_OR_PICK == 1
        ) {
            val extras = data.extras
            // The camera result carries its image as the "data" extra, and that bitmap is what
            // gets saved.
            imageBitmap = extras!!["data"] as Bitmap?
            if (imageBitmap != null) {
                try {
                    // The millisecond timestamp gives each saved copy its own name, so a later
                    // capture does not overwrite an earlier one.
                    val now = System.currentTimeMillis()
                    val savedImageFile =
                        File(
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "photo_$now.jpg"
                        )
                    val fos = FileOutputStream(savedImageFile)
                    // The image is re-encoded as JPEG at quality 75 into the app's own pictures
                    // folder, and that copy is what gets attached.
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    fos.flush()
                    fos.close()
                    val mGetFileNamesr = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator + "photo_" + now + ".jpg"
                    )

                    // The file name is recorded even when the size check below rejects the file.
                    mGetFileName = mGetFileNamesr.name

                    //----  Get Memory Size --------------------------->
                    fileSize = mGetFileNamesr.length()
                    // The attachment is refused when the running total plus this file reaches the
                    // allowance; equal counts as too large. For example, 9,000,000 + 1,000,000
                    // against 10,000,000 is refused.
                    if (StaticValues.MStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        allMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = mGetFileNamesr.path
                        binding!!.txtAttachFile.text = mGetFileNamesr.name
                        binding!!.txtDeleteFile.visibility = View.VISIBLE
                    }
                    println("FILE PATH -> $picturePath")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null
            && TAKE_OR_PICK == 2
        ) {
            val selectedImageURI = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            // Reads the MediaStore DATA column to turn the picked gallery URI into a file path.
            val imageCursor: Cursor? = requireActivity().contentResolver.query(
                selectedImageURI!!,
                filePathColumn, null, null, null
            )
            imageCursor!!.moveToFirst()
            val columnIndex = imageCursor.getColumnIndex(filePathColumn[0])
            val pictureImagePath = imageCursor.getString(columnIndex)
            picturePath = pictureImagePath
            try {
                val myFile = File(picturePath)
                // If that path does not exist on disk, nothing is copied and no message is shown.
                if (myFile.exists()) {
                    val bitmap = BitmapFactory.decodeFile(myFile.absolutePath)
                    val now = System.currentTimeMillis()
                    val savedImageFile =
                        File(
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "photo_$now.jpg"
                        )
                    val fos = FileOutputStream(savedImageFile)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    fos.flush()
                    fos.close()
                    val mGetFileNamesr = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator + "photo_" + now + ".jpg"
                    )

                    mGetFileName = mGetFileNamesr.name

                    //----  Get Memory Size --------------------------->
                    fileSize = mGetFileNamesr.length()
                    if (StaticValues.MStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        allMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = mGetFileNamesr.path
                        binding!!.txtAttachFile.text = mGetFileNamesr.name
                        binding!!.txtDeleteFile.visibility = View.VISIBLE
                    }
                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }
            // The cursor is closed only on this path; an exception thrown before the try block
            // skips it.
            imageCursor.close()
        } else if (resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 3) {
            // Get the Uri of the selected file
            val uri = data.data
            if ("content".equals(uri!!.scheme, ignoreCase = true)) {
                val projection =
                    arrayOf(MediaStore.Images.Media.DATA)
                try {
                    val cursor: Cursor? = requireActivity().contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        null
                    )
                    // Throws if the provider has no DATA column. The catch below only prints the
                    // stack trace, so the user sees no message.
                    val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if (cursor.moveToFirst()) {
                        println("FILE NAME : " + cursor.getString(column_index))
                        //---  Get Memory Size
                        val file = File(uri.path!!)
                        fileSize = file.length()
                        if (StaticValues.MStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                            allMethods!!.ShowDialog(
                                requireActivity(),
                                getString(R.string.allow_space),
                                "Ok"
                            )
                        } else {
                            //------ Pdf Check -------->
                            if (file.name.contains(".pdf")) {
                                picturePath = file.path
                                binding!!.txtAttachFile.text = file.name
                                binding!!.txtDeleteFile.visibility = View.VISIBLE
                            } else {
                                //---- All Files Check ------------>
                                if (!file.name.contains(".pdf")) {
                                    allMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Sorry ${file.name} is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                                        "Ok"
                                    )
                                }
                            }

                        }
                        println("FILE PATH : " + uri.path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // For file URIs the path is used directly, with the same size limit and name check
                // as the content branch.
                val file = File(uri.path!!)

                //---  Get Memory Size
                fileSize = file.length()
                if (StaticValues.MStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                    allMethods!!.ShowDialog(
                        requireActivity(),
                        getString(R.string.allow_space),
                        "Ok"
                    )
                } else {
                    //------ Pdf Check -------->
                    if (file.name.contains(".pdf")) {
                        picturePath = file.path
                        binding!!.txtAttachFile.text = file.name
                        binding!!.txtDeleteFile.visibility = View.VISIBLE
                    } else {
                        //---- All Files Check ------------>
                        if (!file.name.contains(".pdf")) {
                            allMethods!!.ShowDialog(
                                requireActivity(),
                                "Sorry ${file.name} is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                                "Ok"
                            )
                        }
                    }
                }
                println("FILE PATH : " + uri.path)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion object, so the value is shared by every instance of this fragment
         * and survives the fragment being recreated in the same process.
         */
        private var TAKE_OR_PICK = 0
    }

    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedRadioButton: Int) {
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
    }

    /**
     * Recomputes the total on every key event. Returning false lets the key still reach the view.
     */
    override fun onKey(view: View?, keyCode: Int, p2: KeyEvent?): Boolean {
        binding!!.edtTotal.requestFocus()
        var subtotal = binding!!.edtSubtotal.text.toString()
        // VAT is added only when this label has text; otherwise the total is just the subtotal
        // text.
        if (binding!!.txtAlwaysZeroForVatAmount.text.toString() != "") {
            val dblSub = (binding!!.edtSubtotal.text.toString() + "0").toDouble()
            val dblTotal = (binding!!.edtVatAmount.text.toString() + "0").toDouble()
            subtotal = (dblSub + dblTotal).toString()
        }
        binding!!.edtTotal.setText(subtotal)
        return false
    }

    override fun onClick(p0: View?) {
        TODO("Not yet implemented")
    }

    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        TODO("Not yet implemented")
    }


}
