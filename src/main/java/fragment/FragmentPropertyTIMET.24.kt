package fragment

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
    var binding: LayoutMlTaskListBinding? = null

    private var mStringGetImagePath: String? = null
    private var mString: String? = null
    private var mBitmapOutputImage: Bitmap? = null
    private var mediaDir: File? = null
    private var subMediaDir: File? = null
    private var mInputStream: InputStream? = null

    private var uriOutputFileUri: Uri? = null
    private var selectedImagePaths: String = ""
    private var Photo: Int = 0


    private var mTextViewDocPath: TextView? = null
    private var item: MutableList<String>? = null
    private var listDoc: ListView? = null


    private var mStringGetCurrency: String? = null
    private var mStringGetSizeUnit: String? = null

    private var getforamte = 0
    private var getdateforamte = 0


    private val TENANAT_requestCamera = 0


    private var mStringsArrayTeantImage =
        arrayOf("Camera", "Gallery")
    private lateinit var root: String


    private fun openGalleryImage(data: Intent) {
        // Get the URI of the selected file
        val uri: Uri? = data.data
        val path = data.data!!.path
        mString = path
        try {
            mInputStream = requireActivity().getContentResolver().openInputStream(uri!!)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // Resolve the file path of the picked image
        val filePath = arrayOf(MediaStore.Images.Media.DATA)
        val c: Cursor =
            requireActivity().getContentResolver()
                .query(uri!!, filePath, null, null, null)!!
        c.moveToFirst()
        val columnIndex = c.getColumnIndex(filePath[0])
        val picturePath: String = c.getString(columnIndex)
        selectedImagePaths = picturePath
        uriOutputFileUri = Uri.parse(picturePath)
        c.close()
    }


    private fun saveTImage(mPath: String) {
        // With external storage the folders go under the app's external Pictures directory;
        // otherwise they go under the app cache directory.
        if (StaticValues.isSDCARDPresent())  // true if sd card is available
        {
            mediaDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + "/Rental"
            )
            // mkdir creates a single level, so Rental must exist before Rental/TempRental is
            // created on the next lines.
            mediaDir!!.mkdir()
            subMediaDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + "/Rental/TempRental"
            )
            subMediaDir!!.mkdir()
        } else  // false if sd card is removed/not present
        {
            mediaDir = File(requireActivity().getCacheDir(), "/Rental")
            mediaDir!!.mkdir()
            subMediaDir = File(requireActivity().getCacheDir(), "/Rental/TempRental")
            subMediaDir!!.mkdir()
        }
        // Both copies are named by the current time in milliseconds plus ".png". They sit in
        // different folders, so an equal name for f and f3 does not collide.
        val f: File = File(mediaDir, java.lang.Long.toString(System.currentTimeMillis()) + ".png")
        val f3: File =
            File(subMediaDir, java.lang.Long.toString(System.currentTimeMillis()) + ".png")
        try {
            val out: OutputStream = FileOutputStream(f)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            // The bitmap is stretched to exactly 390x310 whatever its aspect ratio, so a 4000x3000
            // photo and a 3000x4000 photo both end up 390x310.
            mBitmapOutputImage = Bitmap.createScaledBitmap(mBitmapOutputImage!!, 390, 310, true)
            // PNG is lossless, so the quality argument of 100 does not change the output.
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.PNG, 100, out)
            mStringGetImagePath = f.toString()
            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage)
            out.flush()
            out.close()
            // Photo becomes 1 only when the first copy was written without an exception.
            Photo = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val out: OutputStream = FileOutputStream(f3)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(mBitmapOutputImage!!, 390, 310, true)
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.PNG, 100, out)
            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage)
            // The recorded path is always the main copy f, never the TempRental copy f3.
            mStringGetImagePath = f.toString()
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialogTanentChoise() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        alertDialog.setTitle("Select Option")
        // The last choice is kept in selectedItemTanent, so the dialog reopens with it checked.
        // Index 0 and 1 follow the order of mStringsArrayTeantImage.
        alertDialog.setSingleChoiceItems(
            mStringsArrayTeantImage, selectedItemTanent
        ) { dialog, which ->
            selectedItemTanent = which
            if (selectedItemTanent == 0) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The photo result comes back under request code 0.
                startActivityForResult(intent, TENANAT_requestCamera)

                dialog.dismiss()
            } else if (selectedItemTanent == 1) {
                importTanentImage()
                dialog.dismiss()
                // AlertDialog clicked item index
            }
        }
        var dialog: AlertDialog = alertDialog.create()
        dialog.show()
    }

    fun getDir(dirPath: String) {
        mTextViewDocPath!!.text = "Location: " + dirPath
        // item holds display labels and path holds the matching targets. Every add to one list has
        // a paired add to the other, so a row index means the same entry in both.
        item = ArrayList()
        path = ArrayList()

        val f = File(dirPath)
        val files = f.listFiles()

        // The root and "../" rows are offered only below the root folder.
        if (dirPath != root) {
            item!!.add(root)
            path!!.add(root)
            item!!.add("../")
            path!!.add(f.parent)
        }

        for (file in files) {
            // Hidden and unreadable files are left out of both lists together, which keeps them
            // aligned.
            if (!file.isHidden && file.canRead()) {
                path!!.add(file.path)
                if (file.isDirectory) {
                    item!!.add(file.name + "/")
                } else {
                    item!!.add(file.name)
                }
            }
        }
        val fileList = ArrayAdapter<String>(activity!!, R.layout.row_doc, item!!)
        listDoc!!.adapter = fileList
    }

    fun Download() {
        lifecycleScope.launch
        {
            var pdfPath: String? = null
            // Download on a background thread
            withContext(Dispatchers.IO) {
            try {
                val a = "Url $url"
                println(a)
                val url = URL(url)
                val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
                urlConnection.setRequestMethod("GET")
                urlConnection.doOutput = true
                urlConnection.connect()
                var path = File(
                    requireActivity().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    ), "Rental"
                )
                path.parentFile?.mkdirs()

                val fileName = fileName

                    Log.i("Local filename:", "" + fileName)
                    file = File(path, fileName)
                    if (file!!.createNewFile()) {
                        file!!.createNewFile()
                    }
                    val fileOutput = FileOutputStream(file)

                    val inputStream: InputStream = urlConnection.getInputStream()
                    // getContentLength returns -1 when the server sends no length.
                    val totalSize: Int = urlConnection.getContentLength()
                    var downloadedSize: Int = 0
                    val buffer = ByteArray(1024)
                    var bufferLength = 0
                    // read returns -1 at end of stream, and the loop also stops on a read of 0.
                    while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                        fileOutput.write(buffer, 0, bufferLength)
                        downloadedSize = bufferLength + downloadedSize
                        Log.i(
                            "Progress:",
                            "downloadedSize:" + downloadedSize.toString() + "totalSize:" + totalSize
                        )
                    }
                    fileOutput.close()
                    // pdfPath is set only when the bytes counted match the declared length, for
                    // example 2048 of 2048. A short or unknown-length download leaves it null.
                    if (downloadedSize == totalSize) pdfPath = file!!.path
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

                val pathes = pdfPath!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val part1 = pathes[0]
                val part2 = pathes[1]
                val part3 = pathes[2]
                val part4 = pathes[3]
                var namePart4 = pathes[4]
                val a = "part4 $namePart4"
                println(a)

                // The split is on a literal dot, and partsss2 is the text after the first dot. For
                // "a.b.pdf" that is "b", not "pdf".
                val partsss = namePart4.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val partsss1 = partsss[0]
                val partsss2 = partsss[1]
                val b = "partsss1 $partsss2"
                println(b)


                // The extension, compared case-insensitively, picks the MIME type. Any other
                // extension opens nothing but still shows the toast.
                if (partsss2.equals("pdf", ignoreCase = true)) {

                    val downloadLink: Uri = Uri.fromFile(File(pdfPath))
                    val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
                    pdfOpenIntent.setDataAndType(downloadLink, "application/pdf")
                    startActivity(pdfOpenIntent)

                } else if (partsss2.equals("jpg", ignoreCase = true) || partsss2.equals(
                        "png",
                        ignoreCase = true
                    ) || partsss2.equals("jpeg", ignoreCase = true)
                ) {



                  val newIntent= Intent().apply {

                        action = Intent.ACTION_VIEW
                      setDataAndType(Uri.fromFile(File(pdfPath)), "image/*")
                  }

                    startActivity(newIntent)

                } else if (partsss2.equals("doc", ignoreCase = true) || partsss2.equals(
                        "docx",
                        ignoreCase = true
                    ) || partsss2.equals("txt", ignoreCase = true) || partsss2.equals(
                        "rtf",
                        ignoreCase = true
                    )
                ) {
                    val intentOffice = Intent().apply {
                        action = Intent.ACTION_VIEW
                        setDataAndType(Uri.fromFile(File(pdfPath)), "application/*")
                    }
                    startActivity(intentOffice)

                }

                Toast.makeText(
                    requireActivity(),
                    "File downloaded at $pdfPath",
                    Toast.LENGTH_LONG
                ).show()

            }

    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is skipped when MyApplication.instance is null.
        MyApplication.instance?.trackScreenView("Task List Screen")
        val mSharedPreferences=requireActivity().getSharedPreferences(
            "myPrefs",
            Context.MODE_PRIVATE
        )
        // A stored preference always wins. The StaticValues checks below only choose the default
        // used when no value has been saved.
        mStringGetCurrency = mSharedPreferences.getString("currency", "$")
        if (StaticValues.mStringSizeUnit.equals("m", ignoreCase = true)) {
            mStringGetSizeUnit = mSharedPreferences.getString("sizeunit", "m")
        } else {
            mStringGetSizeUnit = mSharedPreferences.getString("sizeunit", "f")
        }

        // With nothing saved, format defaults to 0 for en_US and to 1 for every other value.
        if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            getforamte =
                mSharedPreferences.getInt("format", 0) // getting integer
        } else {
            getforamte =
                mSharedPreferences.getInt("format", 1) // getting integer
        }

        // If mStringUserDt matches none of these patterns, getdateforamte keeps its value from the
        // previous resume.
        if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 0) // getting integer
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 1) // getting integer
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 2) // getting integer
        } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 3) // getting integer
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 4) // getting integer
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 5) // getting integer
        } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 6) // getting integer
        }

        // The pattern chosen here is shared through StaticValues, so screens that read it format
        // amounts this way after this fragment resumes.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }

        // Indexes 0 and 6 both give "dd-MMM-yyyy". A value outside 0..7 leaves the previous date
        // format in StaticValues unchanged.
        if (getdateforamte == 0) {
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"
        } else if (getdateforamte == 1) {
            StaticValues.mStringDateFormat = "MMM-dd-yyyy"
        } else if (getdateforamte == 2) {
            StaticValues.mStringDateFormat = "yyyy-MMM-dd"
        } else if (getdateforamte == 3) {
            StaticValues.mStringDateFormat = "dd/MMM/yyyy"
        } else if (getdateforamte == 4) {
            StaticValues.mStringDateFormat = "MMM/dd/yyyy"
        } else if (getdateforamte == 5) {
            StaticValues.mStringDateFormat = "yyyy/MMM/dd"
        } else if (getdateforamte == 6) {
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"
        } else if (getdateforamte == 7) {
            StaticValues.mStringDateFormat = "MMM dd, yyyy"
        }
    }
}
