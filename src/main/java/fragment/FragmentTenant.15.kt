package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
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
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import parser.DocumentListLeaseData
import parser.TenantAllData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentTenant : Fragment(), View.OnKeyListener {
    var mProgressDialog: ProgressDialog? = null
    var file: File? = null
    var fileName: String? = null


    companion object {
        /**
         * Companion fields are shared by every FragmentTenant instance and live as long as the
         * process, not the fragment.
         */
        var mStringTenatName: String? = null

        var mStringGetTName: String = ""

        var getCommonID = 0
        var tID = 0
        var uId = 0

        var phonePattern: Pattern? = null

        /**
         * Orders tenants by name with String.compareTo, which is case-sensitive, so uppercase
         * letters sort before lowercase.
         */
        var StringAscComparator: Comparator<TenantAllData> = object : Comparator<TenantAllData> {
            override fun compare(para_OneStar: TenantAllData, para_TwoStar: TenantAllData): Int {
                return para_OneStar.getmTenantName().compareTo(para_TwoStar.getmTenantName())
            }
        }
        var StringDescComparator: Comparator<TenantAllData> = object : Comparator<TenantAllData> {
            override fun compare(para_OneStar: TenantAllData, para_TwoStar: TenantAllData): Int {
                return para_OneStar.getmTenantName().compareTo(para_TwoStar.getmTenantName())
            }
        }

        fun monthsBetween(date1: Calendar, date2: Calendar): Double {
            // Whole months come from the year and month fields. The day difference is added as a
            // fraction of 31 unless date1 is the last day of its month. 15 Mar against 10 Jan
            // gives 2 + 5/31 ≈ 2.16, while 31 Mar against 10 Jan gives exactly 2.0.
            var m = ((date1.get(Calendar.YEAR) - date2.get(Calendar.YEAR)) * 12 + date1.get(Calendar.MONTH) - date2.get(Calendar.MONTH)).toDouble()
            val d1 = date1.get(Calendar.DAY_OF_MONTH)
            if (d1 != date1.getActualMaximum(Calendar.DAY_OF_MONTH) && d1 != date1.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                m += (date1.get(Calendar.DAY_OF_MONTH) - date2.get(Calendar.DAY_OF_MONTH)).toDouble() / 31
            }
            return m
        }

        fun datesBetween(d1: Date?, d2: Date): List<Date> {
            val result = ArrayList<Date>()
            val cal = Calendar.getInstance()
            cal.time = d1
            // The start date itself is never added, and the last entry can fall on or after d2.
            // From 10 Jan to 25 Mar this yields 10 Feb, 10 Mar and 10 Apr. The list is empty when
            // d1 is not before d2.
            while (cal.timeInMillis < d2.time) {
                // Calendar clamps to the month's length, so starting on 31 Jan the steps go to 28
                // Feb (or 29), then 28 Mar, and keep the shorter day from then on.
                cal.add(Calendar.MONTH, 1)
                result.add(cal.time)
            }
            return result
        }
    }

    private inner class BothImageFileDownloadAndSave : AsyncTask<String, Void, Bitmap>() {
        var filepath = ""
        override fun onPreExecute() {
            super.onPreExecute()
            // mProgressDialog is one field shared by every task in this fragment, so a later
            // task's dialog replaces the reference this one will dismiss.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        /**
         * Both downloads run one after the other on the worker thread, with the same base URL and
         * folder; the second uses mStringGetDocPath. The null result is ignored by onPostExecute.
         */
        override fun doInBackground(vararg arg0: String): Bitmap? {
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage , mStringGetImagePath)
            downloadImagesToSdCards(StaticValues.mStringWORAPILINKImage , mStringGetDocPath)
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
        }

        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String?) {
            try {
                // imageName is the parameter value, so the URL and the file name below use the
                // name as passed in, even after mStringGetImagePath is rewritten to a full path.
                val myimageUrl = URL(downloadUrl + imageName)
                // requireActivity throws IllegalStateException if the fragment is detached by the
                // time the worker runs, and the catch-all below absorbs it.
                val ath = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
                var folder = File(ath, "RentalImage")

                //create the folder if it does not exist
                if (!folder.exists()) {
                    // mkdir creates only the last level, so the directory returned by
                    // getExternalFilesDir must already exist.
                    folder.mkdir()
                    filepath = folder.absolutePath + "/" + mStringGetImagePath
                    println("filepath : $mStringGetImagePath")
                    Log.v("", "inside mkdir")
                }
                mStringGetImagePath = folder.absolutePath + "/" + mStringGetImagePath

                println("filepath : $mStringGetImagePath")
                val file = File(folder, imageName)
                //remove an older copy of the file
                if (file.exists()) {
                    file.delete()
                }
                val ucon = myimageUrl.openConnection()
                val httpConn = ucon as HttpURLConnection
                httpConn.requestMethod = "GET"
                httpConn.connect()
                var inputStream: InputStream? = null
                val responseCode = httpConn.responseCode
                // Any status other than 200 leaves inputStream null. The !! read below then throws
                // and the catch-all ends this download, after FileOutputStream has already created
                // an empty file.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = httpConn.inputStream // for get data from server
                }

                val fileOutputStream = FileOutputStream(file)

                val totalSize = httpConn.contentLength
                var downloadedSize = 0


                //create a buffer...

                val buffer = ByteArray(1024) // for 1KB Buffersize


                var bufferLength = inputStream!!.read(buffer) //insert the datas into buffer


                // read returns -1 at end of stream, which ends the loop. totalSize is only logged
                // and may be -1 when the length is unknown.
                while (bufferLength > 0) {//write in file

                    fileOutputStream.write(buffer, 0, bufferLength) //insert the datas into outputstream

                    downloadedSize += bufferLength

                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)

                    bufferLength = inputStream.read(buffer)
                }
                fileOutputStream.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                io.printStackTrace()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        private fun downloadImagesToSdCards(downloadUrl: String, imageName: String?) {
            try {
                val myimageUrl = URL(downloadUrl + imageName)

                val ath = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
                var folder = File(ath, "RentalImage")

                //create the folder if it does not exist
                if (!folder.exists()) {
                    folder.mkdir()
                    mStringGetDocPath = folder.absolutePath + "/" + mStringGetDocPath
                    println("filepath : $mStringGetDocPath")
                    Log.v("", "inside mkdir")
                }
                filepath = folder.absolutePath + "/" + mStringGetDocPath

                println("filepath : $filepath")
                val file = File(folder, imageName)
                //remove an older copy of the file
                if (file.exists()) {
                    file.delete()
                }
                val ucon = myimageUrl.openConnection()
                val httpConn = ucon as HttpURLConnection
                httpConn.requestMethod = "GET"
                httpConn.connect()
                var inputStream: InputStream? = null
                val responseCode = httpConn.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = httpConn.inputStream // for get data from server
                }

                val fileOutputStream = FileOutputStream(file)

                val totalSize = httpConn.contentLength
                var downloadedSize = 0


                //create a buffer...

                val buffer = ByteArray(1024) // for 1KB Buffersize


                var bufferLength = inputStream!!.read(buffer) //insert the datas into buffer


                while (bufferLength > 0) {//write in file

                    fileOutputStream.write(buffer, 0, bufferLength) //insert the datas into outputstream

                    downloadedSize += bufferLength

                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)

                    bufferLength = inputStream.read(buffer)
                }
                fileOutputStream.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                io.printStackTrace()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * list must be non-null, or the !! throws during construction. The same reference is kept in
     * the field below, so the base adapter and initView read one list.
     */
    inner class DoclistAdapter(list: ArrayList<DocumentListLeaseData>?) : ArrayAdapter<DocumentListLeaseData>(requireActivity(), R.layout.spin_layout, list!!) {
        var list: ArrayList<DocumentListLeaseData>? = null
        var mActivity:Activity? = null
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {

            return initView(position)

        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {


            return initView(position)

        }

        /**
         * Inflates a new row on every call, ignoring convertView, for both the closed spinner and
         * its drop-down. spin_layout must contain a TextView with id android.R.id.text1.
         */
        fun initView(position: Int): View {
            val inflator = this@FragmentTenant.requireActivity().layoutInflater
            val view = inflator.inflate(R.layout.spin_layout, null)

            val label = view.findViewById<View>(android.R.id.text1) as TextView
            label.text = list!![position].doc_name

            return view
        }


        init {

            this.list = list

        }
    }

    inner class Download : AsyncTask<Void?, Void?, Void?>() {
        var filepath:kotlin.String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            // Shown on the UI thread before doInBackground; onPostExecute dismisses it before
            // acting on the result.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg unused: Void?): Void? {
            try {

                println("Url $url")
                val imageUrl = URL(url)

                //create the new connection
                val urlConnection = imageUrl.openConnection() as HttpURLConnection

                //set up some things on the connection
                urlConnection.requestMethod = "GET"
                urlConnection.doOutput = true

                //and connect!
                urlConnection.connect()


                // Files go to DCIM/Rental under the app's external files directory, apart from the
                // Pictures folders used by the image tasks.
                val folder = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental/")

                folder.mkdir()
                // fileName must be set before execute, because the local file is named from it and
                // not from the URL.
                val imageName: String? = fileName



                Log.i("Local filename:", "" + imageName)
                file = File(folder, imageName)
                if (file!!.createNewFile()) {
                                    file!!.createNewFile()
                                }


                val fileOutputStream = FileOutputStream(file)

                //this will be used in reading the data from the internet
                val inputStream = urlConnection.inputStream

                //this is the total size of the file
                val totalSize = urlConnection.contentLength
                //variable to store total downloaded bytes
                var downloadedSize = 0

                //create a buffer...
                val buffer = ByteArray(1024)
                var bufferLength = inputStream.read(buffer)
                while (bufferLength > 0) {//write in file
                    fileOutputStream.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)
                    bufferLength = inputStream.read(buffer)
                }
                fileOutputStream.close()
                // filepath is set only when the byte count equals Content-Length. If the server
                // sends no length, contentLength is -1 and filepath stays null, which the !! in
                // onPostExecute does not allow.
                if (downloadedSize == totalSize) {
                    filepath = file!!.path
                }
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
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }

            // The fifth "/"-separated element (index 4) is taken as the file name. A leading "/"
            // yields an empty first element, since dropLastWhile trims only trailing blanks. For
            // "/a/b/c/name.pdf" the parts are "", "a", "b", "c" and "name.pdf".
            val partsOfPath1 = filepath!!.split("/".toRegex()).dropLastWhile { it.length == 0 }.toTypedArray()
            val part1 = partsOfPath1[0]
            val part2 = partsOfPath1[1]
            val part3 = partsOfPath1[2]
            val part4 = partsOfPath1[3]
            val part5 = partsOfPath1[4]
            System.out.println("part4 $part5")
            // Index 1 after splitting on "." is used as the extension, so "name.pdf" gives "pdf"
            // but "a.b.pdf" gives "b". A name without a dot makes this index throw.
            val partsOfPath21 = part5.split("\\.".toRegex()).dropLastWhile { it.length == 0 }.toTypedArray()
            val part21 = partsOfPath21[0]
            val part22 = partsOfPath21[1] // file extension

            System.out.println("partsss1 $part22")


            // Only these extensions open a viewer, and the comparison ignores case. Any other type
            // still gets the toast below, but no activity is started.
            if (part22.equals("pdf", ignoreCase = true)) {
                val intent = Intent(Intent.ACTION_VIEW)
                val file2 = File(filepath)
                val uri2 = Uri.fromFile(file2)
                intent.setDataAndType(uri2, "application/pdf")
                startActivity(intent)

            } else if (part22.equals("jpg", ignoreCase = true) || part22.equals("png", ignoreCase = true)
                || part22.equals("jpeg", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(Uri.fromFile(File(filepath)), "image/*")
                startActivity(intent)

            } else if (part22.equals("doc", ignoreCase = true) || part22.equals("docx", ignoreCase = true)
                || part22.equals("txt", ignoreCase = true) || part22.equals("rtf", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(Uri.fromFile(File(filepath)), "application/*")
                startActivity(intent)
            }
            Toast.makeText(requireActivity(), "File downloaded at $filepath", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Unlike the other tasks, this one shows no progress dialog. It fetches only the tenant image,
     * from the rID-specific "/upload/tenants/" path, into the "Rental" folder.
     */
    private inner class DownloadAndSave : AsyncTask<String, Void, Bitmap>() {
        var filepath = ""
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg arg0: String): Bitmap? {

            downloadImagesToSdCard(StaticValues.mStringAPILINKImage + StaticValues.rID + "/upload/tenants/", mStringGetImagePath)
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
        }

        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String?) {
            try {
                val myimageUrl = URL(downloadUrl + imageName)
                val ath = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
                var folder = File(ath, "Rental")
                //create the folder if it does not exist
                if (!folder.exists()) {
                    folder.mkdir()
                    mStringGetImagePath = folder.absolutePath + "/" + mStringGetImagePath
                    println("filepath : $mStringGetImagePath")
                    Log.v("", "inside mkdir")
                }
                mStringGetImagePath = folder.absolutePath + "/" + mStringGetImagePath
                println("filepath : $mStringGetImagePath")
                val file = File(folder, imageName)
                //remove an older copy of the file
                if (file.exists()) {
                    file.delete()
                }
                val ucon = myimageUrl.openConnection()
                val httpConn = ucon as HttpURLConnection
                httpConn.requestMethod = "GET"
                httpConn.connect()
                var inputStream: InputStream? = null
                val responseCode = httpConn.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = httpConn.inputStream // for get data from server
                }

                val fileOutputStream = FileOutputStream(file)
                val totalSize = httpConn.contentLength
                var downloadedSize = 0


                //create a buffer...

                val buffer = ByteArray(1024) // for 1KB Buffersize


                var bufferLength = inputStream!!.read(buffer) //insert the datas into buffer


                while (bufferLength > 0) {//write in file

                    fileOutputStream.write(buffer, 0, bufferLength) //insert the datas into outputstream

                    downloadedSize += bufferLength

                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)

                    bufferLength = inputStream.read(buffer)
                }
                fileOutputStream.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
