package fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import java.io.File
import java.io.FileOutputStream
import parser.RentData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {

    var binding: LayoutTransactionBinding? = null

    var fileSize = 0L
    private var mAllMethods: AllMethods? = null
    private var rentday = 0
    private var rentmonth = 0
    private var rentyear = 0
    private var mArrayListRentDatas: ArrayList<RentData>? = null

    private var mStringGetRentRimDate: String = ""

    /**
     * month is zero-based, and rentmonth stores it plus one. Month and day are padded to two
     * digits. For example, month 0 and day 5 give the year followed by "-01-05", while month 10
     * and day 12 give "-11-12".
     */
    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        when (month) {

            // Months 9 to 11 become 10 to 12 and already have two digits, so they get no leading
            // zero.
            9, 10, 11 -> when (day) {
                1, 2, 3, 4, 5, 6, 7, 8, 9 -> mStringGetRentRimDate = year.toString() + "-" + (month + 1).toString() + "-0" + day.toString()

                else -> mStringGetRentRimDate = year.toString() + "-" + (month + 1).toString() + "-" + day.toString()
            }

            else -> when (day) {
                1, 2, 3, 4, 5, 6, 7, 8, 9 -> mStringGetRentRimDate =
                    year.toString() + "-0" + (month + 1).toString() + "-0" + day.toString()

                else -> mStringGetRentRimDate =
                    year.toString() + "-0" + (month + 1).toString() + "-" + day.toString()
            }
        }

        rentyear = year
        rentmonth = month + 1
        rentday = day
        // This needs the view binding to exist, so it must only be called while the view is alive.
        binding!!.txtRentRemindeDate.text = mStringGetRentRimDate

    }


    //Open camera implementation


    var mGetFileName: String = ""

    var picturePath: String = ""

    /**
     * Choices are matched on their label text. Renaming an option means changing its comparison
     * below as well.
     */
    fun showDialogChoise() {

        val options = arrayOf<CharSequence>(
            "Take Photo",
            "Choose from Gallery",
            "Browse file"
        )
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Upload File")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {


                mAllMethods!!.checkPlatForm(object : Callback {
                    override fun onSuccess() {
                        try {
                            policyTermsWebAccess()

                            // TAKE_OR_PICK is set before the activity starts because
                            // onActivityResult branches on it to tell the sources apart.
                            TAKE_OR_PICK = 1
                            val takePictureIntent =
                                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)


                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            val permissions = arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.INTERNET
                            )
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                permissions,
                                REQUEST_PERMISSION_GALLARY
                            )
                        }


                    }
                })


            } else if (options[item] == "Choose from Gallery") {
                try {

                    run {

                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                        } else {
                            mAllMethods!!.checkPlatForm(object : Callback {
                                override fun onSuccess() {
                                    try {
                                        policyTermsWebAccess()
                                        TAKE_OR_PICK = 2
                                        val i = Intent(
                                            Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        )
                                        startActivityForResult(i, RESULT_LOAD_IMAGE)

                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        val permissions = arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.INTERNET
                                        )
                                        ActivityCompat.requestPermissions(
                                            requireActivity(),
                                            permissions,
                                            REQUEST_PERMISSION_GALLARY
                                        )
                                    }
                                }
                            })

                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    val permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET
                    )
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        permissions,
                        REQUEST_PERMISSION_GALLARY
                    )
                }

            } else if (options[item] == "Browse file") {
                // When a rationale is due, this asks for storage permissions rather than opening
                // the file picker. The user must choose the option again afterwards.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {

                    val permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        permissions, REQUEST_PERMISSION_FILE
                    )
                } else {

                    mAllMethods!!.checkPlatForm(object : Callback {
                        override fun onSuccess() {
                            try {
                                policyTermsWebAccess()
                                TAKE_OR_PICK = 3
                                val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
                                galleryIntent.type = "*/*"
                                startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                val permissions = arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.INTERNET
                                )
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    permissions,
                                    REQUEST_PERMISSION_FILE
                                )
                            }
                        }
                    })

                }
            }
        }
        builder.show()
    }


    private var imageBitmap: Bitmap? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The single val works because each branch assigns it at most once on any path.
        val file: File
        // Camera results are told apart by request code and TAKE_OR_PICK == 1. Without an output
        // target, the camera returns only a small Bitmap in the "data" extra, so that is what gets
        // saved.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 1) {
            val extras = data.extras
            imageBitmap = extras!!["data"] as Bitmap?
            if (imageBitmap != null) {
                try {

                    val timeStamp = System.currentTimeMillis()
                    // The file name is taken from one timestamp so the same path can be rebuilt
                    // below, as in photo_<millis>.jpg.
                    file = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "photo_$timeStamp.jpg"
                    )
                    val fos = FileOutputStream(file)
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    fos.flush()
                    fos.close()
                    // This path is rebuilt from the same directory and timestamp, so it names the
                    // file just written. Its length is read only after the stream is closed, so
                    // the JPEG is complete.
                    val newFile =
                        File(
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                .toString() + File.separator + "photo_" + timeStamp + ".jpg"
                        )
                    mGetFileName = newFile.name
                    fileSize = newFile.length()
                    // A file is rejected when its size plus the running total reaches memorySpace.
                    // At the exact limit it counts as too large, because of >=.
                    if (fileSize + StaticValues.mStringGetTotalSize.toLong() >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        binding!!.txtFileName.text = newFile.name
                        picturePath = newFile.path
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }

                    println("FILE PATH -> $picturePath")

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        requireActivity(),
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 2) {
            val selectedImage = data.data!!
            // Only the DATA column is requested, to turn the picked content URI into a filesystem
            // path.
            val filePathColumn = arrayOf(
                MediaStore.Images.Media.DATA
            )

            // Get the cursor
            val cursor: Cursor = requireActivity().contentResolver
                .query(selectedImage, filePathColumn, null, null, null)!!
            cursor.moveToFirst()
            val columnIndex: Int = cursor.getColumnIndex(filePathColumn[0])
            picturePath = cursor.getString(columnIndex)
            try {
                file = File(picturePath)
                if (file.exists()) {
                    val myBitmap =
                        BitmapFactory.decodeFile(file.absolutePath)

                    // The picked image is decoded and re-encoded as JPEG at quality 75 into the
                    // app's pictures directory. The copy, not the source, is what gets
                    // size-checked and shown.
                    val timeStamp = System.currentTimeMillis()
                    val bitmapFile = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "photo_$timeStamp.jpg"
                    )
                    val bitmapFos = FileOutputStream(bitmapFile)
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 75, bitmapFos)
                    bitmapFos.flush()
                    bitmapFos.close()
                    val newFile =
                        File(
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                .toString() + File.separator + "photo_" + timeStamp + ".jpg"
                        )
                    mGetFileName = newFile.name
                    fileSize = newFile.length()
                    if (fileSize + StaticValues.mStringGetTotalSize.toLong() >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        binding!!.txtFileName.text = newFile.name
                        picturePath = newFile.path
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }

                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    requireActivity(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The cursor is closed after the try, so it is released whether or not the copy
            // succeeded.
            cursor.close()
        } else if (resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 3) {
            var mUploadedFileName = ""
            val uri = data.data!!
            // For content URIs, the DATA path is only read into a local and logged. No size check
            // or UI update happens here.
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                val projection =
                    arrayOf(MediaStore.Files.FileColumns.DATA)
                var cursor: Cursor? = null
                try {
                    cursor = requireActivity().contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        null
                    )
                    val columnIndex: Int = cursor!!
                        .getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                    if (cursor.moveToFirst()) {
                        mUploadedFileName = cursor.getString(columnIndex)
                        println("FILE NAME : $mUploadedFileName")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                file = File(uri.path)
                fileSize = file.length()
                if (fileSize + StaticValues.mStringGetTotalSize.toLong() >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        getString(R.string.allow_space),
                        "Ok"
                    )
                } else {
                    // Only names containing ".pdf" are accepted in this branch. Any other name
                    // shows the invalid-extension dialog.
                    if (file.name.contains(".pdf")) {
                        binding!!.txtFileName.text = file.name
                        picturePath = file.path

                        binding!!.btnDelete.visibility = View.VISIBLE
                    } else if (!file.name.contains(".pdf")) mAllMethods!!.ShowDialog(
                        requireActivity(), "Sorry " + file.name
                                + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.", "Ok"
                    )
                }
                println("FILE PATH : " + uri.path)
            }
        }
    }

    /**
     * position must be a valid index in mArrayListRentDatas and also in mArrayListRentDatasLocal,
     * which the Edit path reads at the same index.
     */
    fun showAlertForEditDelete(mStringGetCurrentOption: String, getCommonID2: Int, position: Int) {
        val mStringArrayOption: Array<CharSequence>

        val builder = AlertDialog.Builder(activity!!)
        // "Refund Deposit" is offered only when trans_id is "3" and refund_trans_id is "0".
        if (mArrayListRentDatas!![position].trans_id == "3") {
            if (mArrayListRentDatas!![position].refund_trans_id == "0") mStringArrayOption =
                arrayOf(
                    "Edit",
                    "Refund Deposit",
                    "Create a Copy",
                    "Delete"
                )
            else mStringArrayOption = arrayOf(
                "Edit",
                "Create a Copy",
                "Delete"
            )
        } else {
            mStringArrayOption =
                arrayOf(
                    "Edit",
                    "Create a Copy",
                    "Delete"
                )
        }
        builder.setTitle("Choose Option")
        builder.setItems(
            mStringArrayOption
        ) { dialog, item ->
            if (mStringArrayOption[item] == "Edit") {
                // deposit_edit_mode "2" blocks both Edit and Refund, leaving only Delete.
                if (mArrayListRentDatas!![position].deposit_edit_mode != "2") {
                    // The shared edit state is set before the dialog opens so the dialog can read
                    // the row, its ID and its remaining balance.
                    mStringButtonFlage = 1
                    mStringSpinnerPosition = position
                    getRentPaymentIDLocal = getCommonID2
                    amountToAllowed =
                        mArrayListRentDatasLocal[position].remainingBalance.toDouble()
                    // When the chosen reminder date equals the row's lastdate, commonCheckFuture
                    // is cleared. Otherwise it keeps its previous value.
                    if (mStringGetRentRimDate == mArrayListRentDatas!![position].lastdate) commonCheckFuture =
                        false

                    CustomizeAlertDialogForEdit(
                        mStringGetCurrentOption,
                        getCommonID2,
                        position,
                        mStringGetRentRimDate
                    )
                } else mAllMethods!!.ShowDialog(
                    requireActivity(), "Sorry, You can only delete!", "Ok"
                )
            } else if (mStringArrayOption[item] == "Refund Deposit") {
                if (mArrayListRentDatas!![position].deposit_edit_mode != "2") CustomizeAlertDialogForRefund(
                    mStringGetCurrentOption,
                    getCommonID2,
                    position,
                    mStringGetRentRimDate
                ) else mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Sorry, You can only delete!", "Ok"
                )
            } else if (mStringArrayOption[item] == "Create a Copy") {
                // deposit_edit_mode "1" blocks copying, while Edit and Refund stay allowed.
                if (mArrayListRentDatas!![position].deposit_edit_mode != "1") CustomizeAlertDialogForCopy(
                    mStringGetCurrentOption,
                    getCommonID2,
                    position,
                    mStringGetRentRimDate
                ) else mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Sorry, You can't create copy!", "Ok"
                )
            } else if (mStringArrayOption[item] == "Delete") mAllMethods!!.checkPlatForm(object :
                Callback {
                override fun onSuccess() {
                    DeleteProps(getCommonID2, position)
                }
            })
            else dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }
}
