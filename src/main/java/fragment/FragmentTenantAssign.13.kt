package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import customprogress.CustomProgressDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.LinkedList
import java.util.regex.Pattern
import parser.PropertyAssignData
import parser.Units
import pkg.android.rootways.worldofrental.R

class FragmentTenantAssign : Fragment(), View.OnKeyListener {

    var mCustomProgressDialog: CustomProgressDialog? = null
    private var tenantAssList: LinkedList<PropertyAssignData>? = null
    private var mContext: Context? = null
    var mProgressDialog: ProgressDialog? = null
    var fileName: String? = null
    var url: String? = null

    var file: File? = null

    private fun showErrorLoading(errorMsg: String?) {

        mCustomProgressDialog = CustomProgressDialog(activity)
        mCustomProgressDialog!!.show()
        if (errorMsg != null) mCustomProgressDialog!!.displayPopupWindow("Error", errorMsg)
        else mCustomProgressDialog!!.displayPopupWindow(
            "Error",
            getString(R.string.server_error_toastmsg)
        )
        systemOut("Error data", errorMsg)
        // The popup is cancelled after 30000 ms, i.e. 30 seconds.
        mCustomProgressDialog!!.cancelCustomProgressDialog(30000)
    }

    companion object {

        var phonePattern: Pattern? = null
        var getCommonID = 0
        var tID = 0
        var uID = 0
        var pID = 0
        var taName: String? = null
        /**
         * Orders tenants by tenent_name, ignoring case; StringDescComparator swaps the arguments
         * to reverse the order.
         */
        var StringAscComparator = Comparator<PropertyAssignData> { s1, s2 ->
            s1.tenent_name.compareTo(s2.tenent_name, true)
        }
        var StringDescComparator = Comparator<PropertyAssignData> { s1, s2 ->
            s2.tenent_name.compareTo(s1.tenent_name, true)
        }


        fun monthsBetween(date1: Calendar, date2: Calendar): Double {
            // Whole months from the year and month fields only, e.g. March 2024 against January
            // 2023 gives 12 + 2 = 14.
            var m = (date1[Calendar.YEAR] - date2[Calendar.YEAR]) * 12.toDouble() + (date1[Calendar.MONTH] - date2[Calendar.MONTH]).toDouble()
            if (date1[Calendar.DATE] != date1.getActualMaximum(Calendar.DATE) && date1[Calendar.DATE] != date1.getActualMaximum(
                    Calendar.DATE
                )
            ) {
                // Adds the day gap as a fraction of 31, e.g. day 20 against day 5 adds 15 / 31 ≈
                // 0.48; the result drops below the whole-month count when date1's day is earlier.
                m += 1.0 * (date1[Calendar.DATE] - date2[Calendar.DATE]) / 31
            }
            return m
        }

        fun datesBetween(d1: Date?, d2: Date): List<Date> {

            val rval: MutableList<Date> = ArrayList()
            val cal = Calendar.getInstance()
            cal.time = d1
            // The month is added before each date is stored, so d1 itself is never in the list and
            // the last entry is the first date at or after d2. For example, Jan 15 to Mar 1 gives
            // Feb 15 and Mar 15. The list is empty when d1 is not before d2.
            while (cal.timeInMillis < d2.time) {
                cal.add(Calendar.MONTH, 1)
                val nextDate: Date = cal.time
                rval.add(nextDate)
            }
            return rval

        }

        fun toMilliSeconds(day:Long):Long{
            // Long arithmetic, 86,400,000 ms per day, so 2 days gives 172,800,000.
            return (day * 24 * 60 * 60 * 1000)
        }
    }

    inner class ChildSpinnerAdapter(var list: ArrayList<Units>) :
        ArrayAdapter<Units>(requireActivity(), R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            // Inflated with no parent on every call, so convertView is never reused and the closed
            // spinner and its drop-down share one row layout.
            val listItem = layoutInflater.inflate(R.layout.spin_layout, null)
            val textView = listItem.findViewById<TextView>(android.R.id.text1)
            textView.text = list[position].unit_name
            return listItem
        }

    }



    inner class Download : AsyncTask<Void?, Void?, Void?>() {
        var filepath: String? = null

        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg params: Void?): Void? {
            try {
                println("Url $url")

                // Create a URL for the desired page
                val url2 = URL(url)

                // Open a connection to that URL.
                val urlc =
                    url2.openConnection() as HttpURLConnection
                urlc.requestMethod = "GET"
                urlc.doOutput = true
                urlc.connect()
                //this is the file where we will save the downloaded data
                val SDCardRoot = File(
                    requireActivity()
                        .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString() + "/Rental/"
                )

                SDCardRoot.mkdir()
                // Copies the fragment's fileName; File(parent, null) throws a
                // NullPointerException.
                val fileName = fileName
                Log.i("Local filename:", fileName.toString())

                file = File(SDCardRoot, fileName)

                if (file!!.createNewFile()) {
                    file!!.createNewFile()
                }
                val fileOutput = FileOutputStream(file)

                //Stream used for reading the data from the internet
                val inputStream = urlc.inputStream

                //variable used to store total downloaded file data is in bytes
                var downloadedSize = 0

                //variable used to store total downloaded file size is in bytes
                val totalSize = urlc.contentLength
                //create a buffer...
                val buffer = ByteArray(1024)
                var bufferLength: Int
                // read returns -1 at end of stream, which ends the loop.
                while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                    fileOutput.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)
                }
                fileOutput.close()
                // filepath is set only when the byte count matches Content-Length. When the server
                // sends no length, contentLength is -1 and filepath stays null.
                if (downloadedSize == totalSize) filepath = file!!.path
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                filepath = null
                e.printStackTrace()
            }
            Log.i("filepath:", " $filepath")
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (mProgressDialog != null) mProgressDialog!!.dismiss()

            // onPostExecute needs a non-null filepath, so it relies on the download having matched
            // its length.
            val part = filepath!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val part0 = part[0]
            val part1 = part[1]
            val part2 = part[2]
            val part3 = part[3]
            val part4 = part[4]
            println("part4 $part4")
            // parts1[1] is the text after the first dot of part4. The viewer type below is picked
            // from it, ignoring case.
            val parts1 = part4.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val partsss = parts1[0]
            val partsss1 = parts1[1]
            println("partsss1 $partsss1")
            if (partsss1.equals("pdf", ignoreCase = true)) {
                val path1 = Uri.fromFile(File(filepath))
                val objIntent = Intent(Intent.ACTION_VIEW)
                objIntent.setDataAndType(path1, "application/pdf")
                startActivity(objIntent)
            } else if (partsss1.equals("jpg", ignoreCase = true) || partsss1.equals(
                    "png",
                    ignoreCase = true
                ) || partsss1.equals("jpeg", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(Uri.fromFile(File(filepath!!)), "image/*")
                startActivity(intent)
            } else if (partsss1.equals("doc", ignoreCase = true) || partsss1.equals(
                    "docx",
                    ignoreCase = true
                ) || partsss1.equals("txt", ignoreCase = true) || partsss1.equals(
                    "rtf",
                    ignoreCase = true
                )
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(Uri.fromFile(File(filepath!!)), "application/*")
                startActivity(intent)
            }
            // The toast is shown whatever the extension, including types that open no viewer.
            Toast.makeText(requireActivity(), "File downloaded at $filepath", Toast.LENGTH_LONG)
                .show()

        }
    }



    inner class ExportData : AsyncTask<Void?, Void?, Void?>() {

        override fun onPreExecute() {
            super.onPreExecute()
            mCustomProgressDialog = CustomProgressDialog(activity)
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg params: Void?): Void? {


            return null

        }

    }
}
