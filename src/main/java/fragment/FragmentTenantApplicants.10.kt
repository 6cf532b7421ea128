package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.util.Locale
import parser.ApplicantData
import parser.PropertyData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

/**
 * Fragment listing tenant applicants, with helpers to size and format files, download a document
 * and relaunch the app after a phone call.
 */
class FragmentTenantApplicants : Fragment(), View.OnKeyListener {
    var mProgressDialog: ProgressDialog? = null
    var fileName: String? = null
    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null
    private var d = 0
    var mAllMethods: AllMethods? = null

    private var BYTES = " Bytes"
    private var KILOBYTES = " KB"
    private var MEGABYTES = " MB"
    private var GIGABYTES = " GB"
    private var KILO: Long = 1024
    /**
     * Binary units: MEGA is 1,048,576 and GIGA is 1,073,741,824.
     */
    private var MEGA = KILO * KILO
    private var GIGA = MEGA * KILO

    companion object {
        var commonId = 0
        val REQUEST_IMAGE_CAPTURE = 1
    }

    /**
     * Get the size of a file. If the file is a directory,
     * the sum of the sizes of the files it contains is returned.
     */
    fun getFileSizeInBytes(fileName: String?): Long {
        // A path that is neither a file nor a directory, such as one that does not exist, returns
        // 0.
        var fileSize: Long = 0
        val f = File(fileName)

        if (f.isFile) {
            // Return size of the file
            fileSize = f.length()
        } else if (f.isDirectory) {
            // Return size of all containing files
            for (file in f.listFiles()) {
                if (file.isFile)
                    fileSize += file.length()
                else if (file.isDirectory)
                    // Nested directories are summed recursively, so the total covers the whole
                    // tree.
                    fileSize += getFileSizeInBytes(file.path)
            }
        }
        return fileSize
    }

    /**
     * Format the size of a file. Examples:
     * 0 Bytes
     * 2 KB
     * 5 MB
     * 1 GB
     *
     * @param pBytes The size.
     * @return A String that given the size shows the file size divided
     * in GigaByte, MegaByte, KiloByte or Bytes
     */
    fun formatFileSize(pBytes: Long): String {
        if (pBytes < KILO) {
            return pBytes.toString() + BYTES
        }
        if (pBytes < MEGA) {
            // Adding 0.5 before toInt rounds half up. For example, 1536 bytes gives 1.5 + 0.5 = 2,
            // shown as "2 KB", and 1023 bytes stays "1023 Bytes".
            return ("" + (pBytes.toDouble() / KILO + 0.5).toInt()) + KILOBYTES
        }
        return if (pBytes < GIGA) {
            ("" + (pBytes.toDouble() / MEGA + 0.5).toInt()) + MEGABYTES
        } else ("" + (pBytes.toDouble() / GIGA + 0.5).toInt()) + GIGABYTES
    }

    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Tenant Applicants Screen")
    }


    /**
     * Tracks call state so the app's launch activity can be brought back after a call ends.
     */
    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false

        var LOG_TAG: String = "LOGGING 123"

        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                // phone ringing
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // active
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // run when class initial and phone call ended, need detect flag
                // from CALL_STATE_OFFHOOK
                Log.i(LOG_TAG, "IDLE")

                // IDLE is also reported when the listener is first registered, so the app is
                // relaunched only after an OFFHOOK state has been seen.
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")

                    // restart app
                    val i = requireActivity().getBaseContext()
                        .getPackageManager()
                        .getLaunchIntentForPackage(
                            requireActivity().getBaseContext().getPackageName()
                        )
                    // If the launch activity is already in the task, the activities above it are
                    // cleared instead of a second copy being stacked.
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    // Reset so a later IDLE without a new call does not relaunch the app again.
                    isPhoneCalling = false
                }
            }
        }
    }

    fun hideToolTip() {

    }

    inner class ChildSpinnerAdapter(list: ArrayList<Units>) :
        ArrayAdapter<Units>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0
        var list: ArrayList<Units>

        /**
         * A new view is inflated on every call, and the same layout serves both the closed spinner
         * and its dropdown.
         */
        fun initView(pos: Int): View {
            val inflater = requireActivity().getLayoutInflater()
            val view = inflater.inflate(R.layout.spin_layout, null)
            val tvCategory = view.findViewById<View>(android.R.id.text1) as TextView
            tvCategory.text = list.get(pos).getUnit_name()
            return view
        }

        override fun getDropDownView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
            return initView(pos)
        }

        override fun getView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
            return initView(pos)
        }

        init {
            this.list = list
        }
    }

    inner class PropertyListApdter(list: ArrayList<PropertyData>) :
        ArrayAdapter<PropertyData>(
            activity!!, R.layout.spin_layout,
            list
        ) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0
        var list: ArrayList<PropertyData>

        fun initView(pos: Int): View {
            val inflater = requireActivity().getLayoutInflater()
            val view = inflater.inflate(R.layout.spin_layout, null)
            val tvCategory = view.findViewById<View>(android.R.id.text1) as TextView
            tvCategory.text = list.get(pos).getP_name()
            return view
        }

        override fun getDropDownView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
            return initView(pos)
        }

        override fun getView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
            return initView(pos)
        }

        init {
            this.list = list
        }
    }

    /**
     * Adapter for applicant rows. getItem and getItemId both return the position.
     */
    inner class ApplicantAdapter(activity: FragmentActivity?, list: ArrayList<ApplicantData>?) :
        BaseAdapter() {
        var list: ArrayList<ApplicantData>? = null

        init {
            this.list = list
        }

        override fun getCount(): Int {
            return list!!.size
        }

        override fun getItem(i: Int): Any {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            val inflater = requireActivity().getLayoutInflater()
            var view = inflater.inflate(R.layout.row_applicant_data, null)
            val task_title = view.findViewById<View>(R.id.task_titel) as TextView
            task_title.typeface = typeFaceRegular
            val task_name = view.findViewById<View>(R.id.task_t_name) as TextView
            task_name.typeface = typeFaceBold
            val task_date_applied = view.findViewById<View>(R.id.rent_date) as TextView
            task_date_applied.typeface = typeFaceRegular
            val txt_task_freq_title = view.findViewById<View>(R.id.rent_txt_task_freq_title) as TextView
            txt_task_freq_title.typeface = typeFaceRegular
            val txt_task_note_title = view.findViewById<View>(R.id.rent_txt_task_note_title) as TextView
            txt_task_note_title.typeface = typeFaceRegular
            // The unit is appended in parentheses only when it is non-empty, for example "Name
            // (A1)".
            if (list!!.get(i)!!.getUnit_name() != null && list!!.get(i)!!.getUnit_name()!!.length!=0) {
                task_title.text=list!!.get(i)!!.getP_name() + " (" + list!!.get(i)!!.getUnit_name()+ ")"
            } else {
                task_title.setText(list!!.get(i)!!.getP_name())
            }

            task_name.text =
                list!!.get(i)!!.getApplicant_name()!!.uppercase(Locale.getDefault()) + " " + list!!.get(
                    i
                )!!.getLast_name()!!.uppercase(Locale.getDefault())

            // If the date fails to parse, the field keeps its layout text and the rest of the row
            // still displays.
            try {
                task_date_applied.setText(
                    Html.fromHtml(
                        "<b>Date : </b>" + mAllMethods!!.DateForamte(
                            list!!.get(i)!!.getDate()
                        )
                    )
                )
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Only an exactly empty email hides the email link.
            if (list!!.get(i)!!.getEmail()=="") {
                txt_task_freq_title.visibility = View.GONE
            } else {
                txt_task_freq_title.visibility = View.VISIBLE
            }
            txt_task_freq_title.setOnClickListener {
                // write an e-mail to the applicant
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + list!!.get(i)!!.getEmail()))
                startActivity(emailIntent)
            }
            txt_task_note_title.setOnClickListener {
                Toast.makeText(requireActivity(), list!!.get(i)!!.getApplicant_name(), Toast.LENGTH_SHORT)
                    .show()
            }

            return view
        }
    }

    /**
     * Downloads fileName into RentalDocument on external storage, then opens it with a viewer
     * chosen by extension.
     */
    private inner class ImageDownloadAndSave : AsyncTask<String, Void, Bitmap?>() {
        var filepath: String = ""

        override fun onPreExecute() {
            super.onPreExecute()
            // Shown on the UI thread before the download starts. onPostExecute dismisses it
            // whatever the outcome.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg arg0: String): Bitmap? {
            // Arguments passed to execute are ignored. The URL always comes from the static base
            // link plus fileName.
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage, fileName)
            // The file is opened by filepath, so no bitmap is ever returned.
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
            // dropLastWhile drops the empty pieces that a trailing dot would leave.
            var ext =
                fileName!!.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val parts = ext[1]
            val extParts = "partsss1 " + parts + ""
            println(extParts)

            // open the downloaded file according to its extension
            if (parts.equals("pdf", ignoreCase = true)) {
                val path = Uri.fromFile(File(filepath))
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                pdfIntent.setDataAndType(path, "application/pdf")
                startActivity(pdfIntent)
            } else if (parts.equals("jpg", ignoreCase = true) || parts.equals("png", ignoreCase = true)
                || parts.equals("jpeg", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val path1 = Uri.fromFile(File(filepath))
                intent.setDataAndType(path1, "image/*")
                startActivity(intent)
            } else if (parts.equals("doc", ignoreCase = true) || parts.equals(
                    "docx",
                    ignoreCase = true
                )
                || parts.equals("txt", ignoreCase = true) || parts.equals("rtf", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val path1 = Uri.fromFile(File(filepath))
                intent.setDataAndType(path1, "application/*")
                startActivity(intent)
            }
            // Shown even when the extension matches no branch and nothing is opened.
            Toast.makeText(requireActivity(), "File downloaded at $filepath", Toast.LENGTH_LONG)
                .show()
        }

        private fun downloadImagesToSdCard(downloadUrl: String?, imageName: String?) {
            try {
                // The base link and the name are joined as they are, with no separator added
                // between them.
                val url = URL(downloadUrl + imageName)
                val root = Environment.getExternalStorageDirectory().toString()
                val myDir = File(root, "RentalDocument")
                val file = File(myDir, imageName)
                // Rejects any name that resolves outside RentalDocument, such as "../x". The added
                // separator stops a sibling folder like "RentalDocumentX" from passing the prefix
                // test.
                if (!file.canonicalPath.startsWith(myDir.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $imageName")
                }

                if (!myDir.exists()) {
                    myDir.mkdir()
                    filepath = myDir.absolutePath + "/" + fileName
                    println("filepath : $filepath")
                    Log.v("", "inside mkdir")
                }
                filepath = myDir.absolutePath + "/" + fileName
                println("filepath : $filepath")

                // Any earlier copy is removed so the new download replaces it.
                if (file.exists()) {
                    file.delete()
                }

                val ucon = url.openConnection() as HttpURLConnection
                ucon.requestMethod = "GET"
                ucon.connect()

                var iStream: InputStream? = null
                if (ucon.responseCode == HttpURLConnection.HTTP_OK) {
                    iStream = ucon.inputStream
                }

                // Read bytes to the Buffer until there is nothing more to read.
                val outStream = FileOutputStream(file)
                // contentLength is -1 when the server sends no length. It is used only in the
                // progress log.
                val totalSize = ucon.contentLength

                val buf = ByteArray(1024)
                var downloadedSize = 0
                var byteRead = 0

                // read returns -1 at end of stream, which ends the loop.
                while ((iStream!!.read(buf).also { byteRead = it }) > 0) {
                    outStream.write(buf, 0, byteRead)
                    downloadedSize += byteRead
                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)
                }
                outStream.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
