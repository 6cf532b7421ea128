package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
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
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.util.regex.Pattern
import parser.PropertyAssignData
import parser.PropertyData
import parser.TaskSummeryData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

/**
 * Every inner class here calls requireActivity(), which throws while the fragment is detached, so
 * create and use them only while it is attached.
 */
class FragmentTenantAssign : Fragment(), View.OnKeyListener {

    private var mContext: Context? = null
    private var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null
    var mAllMethods: AllMethods? = null

    var mProgressDialog: ProgressDialog? = null
    var file: File? = null
    lateinit var fileName: String

    /**
     * Relaunches the app's launch activity once a phone call that went off-hook returns to idle.
     */
    internal inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false
        var LOG_TAG = "LOGGING 123"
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
                // run when class initial and phone call ended,
                // need detect flag from CALL_STATE_OFFHOOK
                Log.i(LOG_TAG, "IDLE")
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")

                    // restart app
                    val i = requireActivity().baseContext
                        .packageManager
                        .getLaunchIntentForPackage(
                            requireActivity().baseContext.packageName
                        )
                    // CLEAR_TOP brings an existing launch activity forward and finishes the
                    // activities above it.
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    // Cleared so that later IDLE reports do not relaunch the app again until
                    // another call goes off-hook.
                    isPhoneCalling = false
                }
            }
        }
    }

    /**
     * Accepts an edit while the text could still grow into a match, so partial entries survive
     * typing.
     */
    internal inner class PartialRegexInputFilter(pattern: String) : InputFilter {
        private val mPattern: Pattern = Pattern.compile(pattern)
        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned,
            dstart: Int, dend: Int
        ): CharSequence? {
            // Build updated result
            val result = "" + dest.subSequence(0, dstart) + source.subSequence(
                start, end
            ) + dest.subSequence(dend, dest.length)
            val matcher = mPattern.matcher(result)
            // hitEnd() means the matcher ran out of input, so more typing might still complete a
            // match. With pattern \d{3}, "12" is kept but "1a" is rejected. Returning "" drops the
            // inserted text, and null keeps the edit unchanged.
            return if (!matcher.matches() && !matcher.hitEnd()) {
                // Keep old input
                ""
            } else {
                null
            }
        }

    }

    /**
     * Downloads fileName, then opens it in a viewer picked by its extension. fileName is lateinit
     * and must be set before execute(), or reading it throws.
     */
    private inner class ImageDownloadAndSave :
        AsyncTask<String?, Void?, Bitmap?>() {
        protected override fun onPreExecute() {
            super.onPreExecute()
            // Shown on the main thread before the download starts and dismissed in onPostExecute.
            mProgressDialog = ProgressDialog.show(
                requireActivity(), "",
                "Loading.."
            )
        }

        protected override fun doInBackground(vararg arg0: String?): Bitmap? {
            // The base link and the file name are joined with no separator between them.
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage, fileName)
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
            // Splits on literal dots and drops trailing empty pieces, so s[1] is the text after
            // the first dot. For example, "lease.pdf" gives ["lease", "pdf"].
            val s = fileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            System.out.println("partsss1 " + s[1])
            // The extension only selects the MIME type for the viewer. Any other extension opens
            // nothing, but the toast still appears.
            if (s[1].equals("pdf", ignoreCase = true)) {
                val file = File(filepath)
                val path = Uri.fromFile(file)
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                pdfIntent.setDataAndType(path, "application/pdf")
                startActivity(pdfIntent)
            } else if (s[1].equals("jpg", ignoreCase = true) || s[1].equals(
                    "png",
                    ignoreCase = true
                ) || s[1].equals("jpeg", ignoreCase = true)
            ) {
                val intent =
                    Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(Uri.fromFile(File(filepath)), "image/*")
                startActivity(intent)
            } else if (s[1].equals("doc", ignoreCase = true) || s[1].equals(
                    "docx",
                    ignoreCase = true
                ) || s[1].equals("txt", ignoreCase = true) || s[1].equals(
                    "rtf",
                    ignoreCase = true
                )
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(Uri.fromFile(File(filepath)), "application/*")
                startActivity(intent)
            }
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(requireActivity(), "File downloaded at $filepath", 1).show()
        }

        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs only after the
         * background work returns. It stays empty if an exception occurs before it is assigned.
         */
        var filepath = ""
        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)

                // This is the app-specific external directory, which is removed with the app.
                val filepath =
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
                val dir = File(filepath, "RentalDocument")
                if (!dir.exists()) {
                    dir.mkdir()
                    this.filepath = dir.absolutePath + "/" + fileName
                    System.out.println("filepath : " + this.filepath)
                    Log.v("", "inside mkdir")
                }
                // This is the path handed to the viewer: <pictures dir>/RentalDocument/<fileName>.
                this.filepath = dir.absolutePath + "/" + fileName
                System.out.println("filepath : " + this.filepath)
                val file = File(dir, imageName)
                // Removes any earlier copy so the new download replaces it.
                if (file.exists()) {
                    file.delete()
                }
                val ucon = url.openConnection()
                val huc = ucon as HttpURLConnection
                huc.requestMethod = "GET"
                huc.connect()
                // Only a 200 response is read.
                val `is` = if (huc.responseCode == HttpURLConnection.HTTP_OK) {
                    huc.inputStream
                } else {
                    null
                }
                val fos = FileOutputStream(file)
                // This is -1 when the server sends no length, and it is used only in the progress
                // log.
                val lenghtOfFile = huc.contentLength
                var total = 0
                val buffer = ByteArray(1024)
                var bufferLength = 0
                // read() returns -1 at end of stream, which ends the loop.
                while (`is`!!.read(buffer).also { bufferLength = it } > 0) {
                    fos.write(buffer, 0, bufferLength)
                    total += bufferLength
                    Log.i(
                        "Progress:",
                        "downloadedSize:" + total + "totalSize:" + lenghtOfFile
                    )
                }
                fos.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal inner class ExportData : AsyncTask<Void?, Void?, Void?>() {
        protected override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            mAllMethods!!.ShowDialog(
                requireActivity(), "Lease Report",
                "Lease report exported successfully at $exportDir/$mStringGenerateFileName", "OK"
            )
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
        }
    }

    inner class TaskSummery(
        var mActivity: FragmentActivity,
        var list: ArrayList<TaskSummeryData>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position itself, not the row's data.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var vi = convertView
            val inflater =
                requireActivity().layoutInflater
            vi = inflater.inflate(R.layout.row_summery_trans_list, null)
            val txt_name1 = vi.findViewById<View>(R.id.t1) as TextView
            val txt_name2 = vi.findViewById<View>(R.id.t2) as TextView
            val txt_date = vi.findViewById<View>(R.id.t3) as TextView
            val txt_status = vi.findViewById<View>(R.id.t4) as TextView
            try {
                // If the date cannot be parsed, the field keeps the layout's default text.
                txt_date.text = mAllMethods!!.DateForamte(list[position].tk_date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            txt_name2.gravity = Gravity.LEFT
            txt_date.gravity = Gravity.LEFT
            txt_status.gravity = Gravity.LEFT
            txt_status.text = list[position].tk_status_type

            txt_name2.text = list[position].tk_name

            // The unit name is appended only when it is present and non-empty. For example, "Park
            // View" and "4B" give "Park View 4B".
            if (list[position].unit_name != null && list[position].unit_name!!.length != 0) txt_name1.text =
                list[position].p_name + " " + list[position].unit_name else txt_name1.text =
                list[position].p_name
            return vi
        }
    }

    internal inner class RecAdapter(var ds: Array<String>) :
        ArrayAdapter<String>(
            requireActivity(),
            R.layout.spin_layout, ds
        ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater =
                requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spin_layout, null)
            (row.findViewById<View>(android.R.id.text1) as TextView).text = ds[position]
            return row
        }
    }

    internal inner class RecPeriodAdapter(var ds: Array<String>) : ArrayAdapter<String>(
        requireActivity(),
        R.layout.spin_layout, ds
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater =
                requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spin_layout, null)
            (row.findViewById<View>(android.R.id.text1) as TextView).text = ds[position]
            return row
        }
    }

    inner class TenantAdapter(mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>?) :
        ArrayAdapter<PropertyAssignData?>(
            requireActivity(),
            R.layout.row_lease_list, mArrayListPropertyAssignDatas!!
        ) {
        var inflater: LayoutInflater? = null
        var mActivity: Activity? = null
        var list: ArrayList<PropertyAssignData>
        private var worldpopulationlist: List<PropertyAssignData>? = null

        /**
         * list is a separate copy of the incoming items, while worldpopulationlist keeps the
         * passed reference.
         */
        init {
            worldpopulationlist = mArrayListPropertyAssignDatas
            list = ArrayList<PropertyAssignData>()
            list.addAll(worldpopulationlist!!)
        }
    }

    inner class PropertyTypeAdapter(var ds: Array<String>) :
        ArrayAdapter<String>(
            requireActivity(),
            R.layout.spin_layout, ds
        ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater =
                requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spin_layout, null)
            (row.findViewById<View>(android.R.id.text1) as TextView).text = ds[position]
            return row
        }
    }

    inner class MainPropertySpinnerAdapter(var list: ArrayList<PropertyData>) :
        ArrayAdapter<PropertyData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The closed spinner and its dropdown rows use the same view, showing only p_name.
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater =
                requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spin_layout, null)
            val mTextView = row.findViewById<View>(android.R.id.text1) as TextView
            mTextView.text = list[position].p_name
            return row
        }
    }
}
