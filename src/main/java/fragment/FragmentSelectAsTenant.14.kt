package fragment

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
import java.util.regex.Pattern
import parser.PropertyData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {



    lateinit var fileName: String

    /**
     * Both download tasks store their dialog here, so this holds the one created by whichever task
     * started last.
     */
    var mProgressDialog: ProgressDialog? = null


    var file: File? = null



    /**
     * This is a one-shot task. doInBackground runs off the main thread, while the dialog is shown
     * and dismissed on the main thread. fileName must be assigned before execute, since reading an
     * unset lateinit throws.
     */
    inner class Download : AsyncTask<Void, Void, Void>() {
        var filepath: String? = null

        override fun onPreExecute() {
            super.onPreExecute()
            // Create and show a progress dialog
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg params: Void?): Void? {

            try {
                println("Url $url")
                val connectionUrl = URL(this@FragmentSelectAsTenant.url)
                val connection = connectionUrl.openConnection()  as HttpURLConnection
                connection.requestMethod = "GET"
                connection.doOutput = true
                connection.connect()
                val pdfFile = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString()
                            + "/Rental/"
                )
                pdfFile.mkdir()
                val fileName = this@FragmentSelectAsTenant.fileName

                Log.i("Local filename:", "" + fileName)
                // The download goes to <app external DCIM dir>/Rental/<fileName>. FileOutputStream
                // truncates any existing file of that name before writing.
                file = File(pdfFile, fileName)
                if (file!!.createNewFile()) {
                    file!!.createNewFile()
                }
                val fileOutput = FileOutputStream(file)

                val inputStream = connection.inputStream

                // This is -1 when the response has no Content-Length header.
                val totalSize = connection.contentLength
                var downloadedSize = 0

                val buffer = ByteArray(1024)
                var bufferLength = 0

                // read returns -1 at end of stream. Each pass writes only the bytes filled in that
                // read.
                while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                    fileOutput.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i("Progress:", "downloadedSize:" +downloadedSize + "totalSize:" + totalSize)

                }
                fileOutput.close()
                // filepath is set only when the bytes read equal Content-Length. When the server
                // sends no length, contentLength is -1, so filepath stays null.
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
            // Dismiss the progress dialog

            if (mProgressDialog != null) mProgressDialog!!.dismiss()
            val part1 = filepath
            // The saved path is split on "/". Element 4 is taken as the file name, and the text
            // after its first dot picks the viewer, so "report.pdf" gives "pdf".
            val parts = part1!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val part2 = parts[0]
            val part3 = parts[1]
            val part4 = parts[2]
            val part5 = parts[3]
            val part6 = parts[4]
            println("part4 $part6")
            val partss = part6.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val partss1 =  partss[1]
            println("partsss1 $partss1")
            // Extensions are compared ignoring case, so "PDF" also matches. Any other extension
            // opens nothing, but the toast still shows.
            if (partss1.equals("pdf", true)) {
                val path = Uri.fromFile(File(filepath))
                val intent = Intent(Intent.ACTION_VIEW)
// Setting the intent for pdf reader
                intent.setDataAndType(path, "application/pdf")
                startActivity(intent)
            } else if (partss1.equals("jpg", true) || partss1.equals(
                    "png",
                    true
                ) || partss1.equals("jpeg", true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri = Uri.fromFile(File(filepath))
                intent.setDataAndType(uri, "image/*")
                startActivity(intent)
            } else if (partss1.equals("doc", true) || partss1.equals(
                    "docx",
                    true
                ) || partss1.equals("txt", true) || partss1.equals("rtf", true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri = Uri.fromFile(File(filepath))
                intent.setDataAndType(uri, "application/*")
                startActivity(intent)
            }
            Toast.makeText(requireActivity(), "File downloaded at " + filepath, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Download Image from server
     */
    private inner class ImageDownloadAndSave : AsyncTask<String?, Void?, Bitmap?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // Create and show a progress dialog
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        /**
         * This stays empty until downloadImagesToSdCard assigns it, and onPostExecute builds its
         * Uri from it.
         */
        var filepath = ""
        /**
         * The result is always null. onPostExecute works from fileName and filepath instead.
         */
        override fun doInBackground(vararg arg0: String?): Bitmap? {

            // Download Image from URL
           downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage, fileName)

            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            // Dismiss the progress dialog
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
            // The viewer is chosen from the text after the first dot in fileName, for example
            // "photo.jpg" gives "jpg".
            val parts = fileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val partss1 =  parts[1]
            println("partsss1 $partss1")
            if (partss1.equals("pdf", true)) {
                val path = Uri.fromFile(File(filepath))
                val intent = Intent(Intent.ACTION_VIEW)
// Setting the intent for pdf reader
                intent.setDataAndType(path, "application/pdf")
                startActivity(intent)
            } else if (partss1.equals("jpg", true) || partss1.equals(
                    "png",
                    true
                ) || partss1.equals("jpeg", true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri = Uri.fromFile(File(filepath))
                intent.setDataAndType(uri, "image/*")
                startActivity(intent)
            } else if (partss1.equals("doc", true) || partss1.equals(
                    "docx",
                    true
                ) || partss1.equals("txt", true) || partss1.equals("rtf", true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri = Uri.fromFile(File(filepath))
                intent.setDataAndType(uri, "application/*")
                startActivity(intent)
            }
            Toast.makeText(
                requireActivity(),
                "File downloaded at $filepath", Toast.LENGTH_LONG).show()
        }

        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                // The base and name are joined with no separator, so the base string must already
                // end with any "/" it needs.
                val url = URL(downloadUrl + imageName)
                val extstordir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString()
                val folder = File(extstordir, "RentalDocument") // image folder name
                /*mkdir() - for creating a new directory, if its parent directories do not exist then it wont create a directory in that path.
                mkdirs() - for creating a new directory, including its parent directories if they not exists.*/if (!folder.exists()) {
                    folder.mkdir() // create folder if does not exist
                    filepath = folder.absolutePath + "/" + fileName
                    println("filepath : $filepath")
                    Log.v("", "inside mkdir")
                }
                // This is assigned whether or not the folder already existed, so the toast and
                // intents always get a path.
                filepath = folder.absolutePath + "/" + fileName
                println("filepath : $filepath")
                val image = File(folder,imageName) // image name you want to save as
                // Any earlier copy is removed so the new download replaces it.
                if (image.exists()) {
                    image.delete()
                }
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.connect()
                var `is`: InputStream? = null
                // The body stream is opened only for an HTTP 200 response.
                if (conn.responseCode == 200) {
                    `is` = conn.inputStream
                }
                val fos = FileOutputStream(image)
                val totalSize = conn.contentLength
                var downloadedSize = 0

                val buffer = ByteArray(1024)
                var bufferLength = 0
                while (`is`!!.read(buffer).also { bufferLength = it } > 0) {
                    fos.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i(
                        "Progress:",
                        "downloadedSize:" + downloadedSize + "totalSize:" + totalSize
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

    inner class PartialRegexInputFilter : InputFilter {
        private val mPattern: Pattern

        constructor(pattern: String) {
            mPattern = Pattern.compile(pattern)
        }

        override fun filter(
            source: CharSequence, sourceStart: Int, sourceEnd: Int, destination: Spanned,
            destinationStart: Int, destinationEnd: Int
        ): CharSequence? {
            // Build updated result
            val result =
                ("" + destination.subSequence(0, destinationStart) + source.subSequence(
                    sourceStart,
                    sourceEnd
                ) + destination.subSequence(destinationEnd, destination.length))
            val matcher = mPattern.matcher(result)
            // hitEnd() is true when the matcher ran out of input before deciding, so a prefix that
            // further typing could complete is let through. With pattern "\\d{3}", "12" is
            // accepted but "12a" is rejected. Returning null keeps the edit as typed, and "" drops
            // it.
            return if (matcher.matches() || matcher.hitEnd()) {
                // Valid currently, OR could be valid if following long (so don't
                // prevent)
                null
            } else {
                // Inserting whatever was attempted would make it invalid; prevent
                // this!
                ""
            }
        }
    }

    inner class PropertyTypeAdapter(ds: Array<String>) :
        ArrayAdapter<String>(requireActivity(), R.layout.spin_layout, ds) {
        var ds: Array<String>
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = v.findViewById<TextView>(android.R.id.text1)
            // Each row displays ds[position] in android.R.id.text1 of spin_layout.
            tv.text = ds[position]
            return v
        }

        init {
            this.ds = ds
        }
    }
    inner class MainPropertySpinnerAdapter(list: ArrayList<PropertyData>) : ArrayAdapter<PropertyData>(requireActivity(),R.layout.spin_layout, list) {


        var list: ArrayList<PropertyData>
        var mContext: Context? = null
        var layoutResourceId = 0

        init {
           this.list = list

        }

        /**
         * The closed spinner and its drop-down rows share one layout and both show p_name.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val textView = view.findViewById<TextView>(android.R.id.text1)
            textView.text = list[position].p_name
            return view
        }
    }
    inner class RecAdapter(ds: Array<String>) : ArrayAdapter<String>(requireActivity(),R.layout.spin_layout, ds) {
        var ds: Array<String>
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = v.findViewById<TextView>(android.R.id.text1)
            tv.text = ds[position]
            return v
        }

        init {
            this.ds = ds
        }
    }


    inner class RecPeriodAdapter(ds: Array<String>) : ArrayAdapter<String>(requireActivity(),R.layout.spin_layout, ds) {
        var ds: Array<String>
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = v.findViewById<TextView>(android.R.id.text1)
            tv.text = ds[position]
            return v
        }

        init {
            this.ds = ds
        }
    }

    private var mContext: Context? = null


    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false
        var LOG_TAG = "LOGGING 123"
        /**
         * OFFHOOK sets isPhoneCalling, and only a later IDLE with that flag set relaunches the
         * app. An IDLE that arrives without a preceding OFFHOOK changes nothing.
         */
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                //wait for phone to go offhook (probably set a boolean flag) so you know your app initiated the call.
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                //when this state occurs, and your flag is set, restart your app
                Log.i(LOG_TAG, "IDLE")
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")

                    // restart your application
                    val restartIntent =
                        requireActivity().baseContext.packageManager
                            .getLaunchIntentForPackage(
                                requireActivity().baseContext.packageName
                            )
                    // With CLEAR_TOP, if the launch activity is already in the task, the
                    // activities above it are finished instead of a new copy being stacked.
                    restartIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(restartIntent)
                    // The flag is cleared so the next IDLE does not relaunch again until another
                    // OFFHOOK is seen.
                    isPhoneCalling = false
                }
            }
        }
    }

}
