package fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

class FragmentTransactionUse : Fragment() {
    lateinit var binding: LayoutTransactionBinding
    private var imageBitmap: Bitmap? = null
    private var mAllMethods: AllMethods? = null
    private var mStringGetRentRimDate = ""
    private var picturePath = ""
    private var mGetFileName = ""
    private var rentyear = 0
    private var rentmonth = 0
    private var rentday = 0
    private var fileSize: Long = 0
    var menu: Menu? = null

    fun updateTenantLeaseDateDisplay(dayOfMonth: Int, monthOfYear: Int, year: Int) {
        System.out.println("month  update Seelted$monthOfYear")
        // monthOfYear is zero-based, so 9, 10 and 11 become the two-digit months 10 to 12 and need
        // no leading zero. For example, dayOfMonth 5 and monthOfYear 2 give the month "03" and the
        // day "05".
        mStringGetRentRimDate = if (monthOfYear == 9 || monthOfYear == 10 || monthOfYear == 11) {
            if (dayOfMonth in 1..9) year.toString() + "-" + (monthOfYear + 1) + "-" + "0" + dayOfMonth else year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
        } else {
            if (dayOfMonth in 1..9) year.toString() + "-" + "0" + (monthOfYear + 1) + "-" + "0" + dayOfMonth else year.toString() + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth
        }
        rentyear = year
        // The stored month is one-based, matching the text shown.
        rentmonth = monthOfYear + 1
        rentday = dayOfMonth
        binding.txtRentRemindeDate.text = mStringGetRentRimDate
    }

    fun showAlertForEditDelete(mStringGetCurrentOption: String, getCommonID2: Int) {
        val builder = AlertDialog.Builder(
            activity!!
        )
        val options = arrayOf<CharSequence>("Edit",
                "Delete")
        builder.setTitle("Choose Option")
        builder.setItems(options) { dialog, item ->
            when (item) {
                // Item indexes follow the order of options: 0 is Edit, 1 is Delete.
                0 -> {
                    isEditInAllModule = true
                    clickCounter = 4
                    // The form views are switched before the connectivity check, so the edit form
                    // shows even when offline and only the detail load is skipped.
                    binding.txtMakeRecuringTitel.visibility = View.GONE
                    binding.llMakeRecue.visibility = View.GONE
                    binding.relMakeRecure.visibility = View.GONE
                    binding.sclAddExpense.visibility = View.VISIBLE
                    binding.listIncome.visibility = View.GONE
                    binding.txtProname.visibility = View.GONE
                    if (getMAllMethods()!!.check_Internet()) {
                        mode = "Detail"
                        binding.l1RentSpnProperty.visibility = View.VISIBLE
                        detailIncome()
                    } else {
                        getMAllMethods()!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK")
                    }
                }
                1 -> {
                    isEditInAllModule = false
                    binding.txtMakeRecuringTitel.visibility = View.VISIBLE
                    binding.llMakeRecue.visibility = View.VISIBLE
                    val builder = AlertDialog.Builder(
                            activity!!)
                    builder.setTitle("Transaction")
                    builder.setMessage("Are you sure you want to delete this transaction?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", YesClickListener())
                            .setNegativeButton("No", NoClickListener())
                    // create dialog box
                    val alert = builder.create()
                    // show dialog box
                    alert.show()
                }
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    private inner class YesClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            try {
                if (mAllMethods!!.check_Internet()) {
                    mode = "Delete"
                    // Types 1 and 2 are deleted without a payment method; every other type also
                    // sends transferMethodId.
                    if (transactionTypeId == 1 || transactionTypeId == 2) {
                        binding.progressBar2.visibility = View.VISIBLE
                        mAllMethods!!.uRequest.deleteTransaction(transactionId, transactionTypeId, this@FragmentTransactionUse)
                    } else {
                        // The loop does not stop at the first match, so when several methods are
                        // flagged "1" the last one wins. When none is flagged, transferMethodId
                        // keeps its previous value.
                        for (i in 0 until StaticValues.mArrModeOfPaymentValues!!.size) {
                            if (StaticValues.mArrModeOfPaymentValues!![i]
                                            .isMethodDefault != ""
                                    && StaticValues.mArrModeOfPaymentValues!![i]
                                            .isMethodDefault.equals("1", ignoreCase = true)) {
                                transferMethodId = StaticValues.mArrModeOfPaymentValues!![i].methodId.toInt()
                                println("transferMethodId: $transferMethodId")
                            }
                        }
                        binding.progressBar2.visibility = View.VISIBLE
                        mAllMethods!!.uRequest.deleteTransaction(transactionId, transactionTypeId, transferMethodId, this@FragmentTransactionUse)
                    }
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class NoClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }

    fun showDialogChoise() {
        val options = arrayOf<CharSequence>("Take Photo",
                "Choose from Library",
                "Browse file")
        val builder = AlertDialog.Builder(
            activity!!)
        builder.setTitle("Upload File")
        builder.setItems(options, ChoiceClickListener(options))
        builder.show()
    }

    private inner class ChoiceClickListener(val options: Array<CharSequence>) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, item: Int) {
            when (item) {
                // opens camera
                0 -> {
                    try {
                        TAKE_OR_PICK = 1
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // The camera is only started when some activity can handle the intent.
                        // Otherwise the tap does nothing.
                        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // opens gallery
                1 -> {
                    TAKE_OR_PICK = 2
                    val i = Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(i, RESULT_LOAD_IMAGE)
                }
                // opens file chooser
                2 -> {
                    TAKE_OR_PICK = 3
                    val chooseFile = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    chooseFile.type = "*/*"
                    val intent = Intent.createChooser(chooseFile, "Choose a file")
                    startActivityForResult(intent, RESULT_LOAD_IMAGE)
                }
            }
        }
    }

    // handles the camera, gallery and file chooser results
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without EXTRA_OUTPUT, the camera returns only a small bitmap in the "data" extra.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 1) {
            val extras = data.extras
            imageBitmap = extras!!["data"] as Bitmap?
            if (imageBitmap != null) {
                try {
                    val mImageName = "photo_" + System.currentTimeMillis() + ".jpg"
                    val f = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), mImageName)
                    // The copy is written and closed before it is measured, so length() sees all
                    // of the flushed bytes.
                    val stream = FileOutputStream(f)
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                    stream.flush()
                    stream.close()
                    val file = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + mImageName)
                    mGetFileName = file.name
                    fileSize = file.length()
                    // The limit is inclusive. With a total of 900, a limit of 1000 and a file of
                    // 100, the file is refused. The written copy stays on disk either way.
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.allow_space), "Ok")
                    } else {
                        // picturePath and the shown name change only when the file fits.
                        picturePath = file.path
                        binding.txtFileName.text = file.name
                    }
                    println("FILE PATH -> $picturePath")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireActivity(), "Something went wrong",
                            Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 2) {
            val selectedImage = data.data
            // The DATA column yields a filesystem path, which is then decoded and re-encoded as
            // JPEG quality 75 into the app's pictures directory.
            val filePath = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = requireActivity().contentResolver.query(selectedImage!!, filePath, null, null, null)
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePath[0])
            picturePath = cursor.getString(columnIndex)
            try {
                val file = File(picturePath)
                if (file.exists()) {
                    val fileData = BitmapFactory.decodeFile(file.absolutePath)
                    val mImageName = "photo_" + System.currentTimeMillis() + ".jpg"
                    val f = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), mImageName)
                    val stream = FileOutputStream(f)
                    fileData.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                    stream.flush()
                    stream.close()
                    val file1 = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + mImageName)
                    mGetFileName = file1.name
                    fileSize = file1.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.allow_space), "Ok")
                    } else {
                        picturePath = file1.path
                        binding.txtFileName.text = file1.name
                    }
                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireActivity(), "Something went wrong",
                        Toast.LENGTH_SHORT).show()
            }
            // The cursor is closed after the try, so it is also closed when the copy throws.
            cursor.close()
        } else if (resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 3) {
            val uri = data.data
            if ("content".equals(uri!!.scheme, ignoreCase = true)) {
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                try {
                    val cursor = requireActivity().contentResolver.query(uri, projection, null, null, null)
                    val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    // An empty cursor skips the whole selection silently.
                    if (cursor.moveToFirst()) {
                        val mimeType = cursor.getString(column_index)
                        println("FILE NAME : $mimeType")
                        // The size and name come from the URI path, not from the DATA column read
                        // above.
                        val data_file = File(uri.path!!)
                        fileSize = data_file.length()
                        if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                            mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.allow_space), "Ok")
                        } else {
                            // The file is kept only if its name contains ".pdf" anywhere, not only
                            // at the end.
                            if (data_file.name.contains(".pdf")) {
                                picturePath = data_file.path
                                binding.txtFileName.text = data_file.name
                            } else if (!data_file.name.contains(".pdf")) {
                                mAllMethods!!.ShowDialog(requireActivity(), "Sorry " + data_file.name
                                        + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                                        "Ok")
                            }
                        }
                        println("FILE PATH : " + uri.path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // File-scheme URIs are read directly from their path, with the same size limit and
                // name rule as the content branch.
                val data_file = File(uri.path!!)
                fileSize = data_file.length()
                if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.allow_space), "Ok")
                } else {
                    if (data_file.name.contains(".pdf")) {
                        picturePath = data_file.path
                        binding.txtFileName.text = data_file.name
                    } else if (!data_file.name.contains(".pdf")) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Sorry " + data_file.name
                                + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                                "Ok")
                    }
                }
                println("FILE PATH : " + uri.path)
            }
        }
    }

    /**
     * Both request codes below are 0, so requestCode cannot tell the pickers apart; TAKE_OR_PICK
     * records which picker was launched and selects the result branch. It lives in the companion,
     * so every instance shares it.
     */
    companion object {
        var TAKE_OR_PICK = 0
        private val REQUEST_IMAGE_CAPTURE = 0
        val RESULT_LOAD_IMAGE = 0
    }
}
