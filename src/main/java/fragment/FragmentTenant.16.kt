package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.bytecode.opencsv.CSVWriter
import customprogress.CustomProgressDialog
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import parser.PropertyData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentTenant : Fragment(), View.OnKeyListener {

    private lateinit var inflater : MenuInflater
    var mAllMethods: AllMethods? = null
    private var file: File? = null
    private lateinit var mArrayListPropertyDatas: ArrayList<PropertyData>
    var exportDir: File? = null
    var filerootAccount: File? = null
    var csvWrite: CSVWriter? = null
    var mProgressDialog: ProgressDialog? = null


    inner class ExportData : AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            mCustomProgressDialog = CustomProgressDialog(activity)

            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")

        }

        // Writes the tenant list as a dated CSV file into the backup folder
        protected override fun doInBackground(vararg voids: Void?): Void? {
            // Both branches end in the same Rental/BackUp/Tenant subpath. Only the root changes,
            // between the external files Pictures dir and the private cache dir.
            exportDir = if (mAllMethods!!.isSDCARDPResent()) {
                File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString() + "/Rental/BackUp/Tenant")
            } else {
                File(requireActivity().cacheDir, "/Rental/BackUp/Tenant")
            }
            if (!exportDir!!.exists()) {
                exportDir!!.mkdirs()
            }
            // Uses the device's default time zone, so the date in the file name follows local
            // time.
            val formatter: DateFormat = SimpleDateFormat("yyyy/MM/dd")
            val date = Date()
            println(formatter.format(date))
            val calendar = Calendar.getInstance()
            println(formatter.format(calendar.time))

            // Strips the slashes from the yyyy/MM/dd date, giving an eight-digit prefix plus
            // "_Tenant.csv". Two exports on the same day share one name.
            mStringGenerateFileName =
                formatter.format(calendar.time).replace("/", "")+"_Tenant.csv"
            filerootAccount = File(exportDir, mStringGenerateFileName)
            println("filerootAccount $filerootAccount")
            println("mStringGenerateFileName $mStringGenerateFileName")

            try {
                // createNewFile returns false when the file already exists. FileWriter without
                // append then truncates it, so a same-day export replaces the earlier one.
                filerootAccount!!.createNewFile()
                csvWrite = CSVWriter(FileWriter(filerootAccount))
                var arrStr = arrayOf<String?>("First Name", "Last Name", "Cell No", "Phone No", "Email ID")
                csvWrite!!.writeNext(*arrStr)


                // Each row keeps the header's column order: first name, last name, cell, phone,
                // email. An empty tenant list leaves a header-only file.
                for (i in 0 until StaticValues.mArrayListTenantAllDatas.size) {
                    arrStr = arrayOf(StaticValues.mArrayListTenantAllDatas[i].t_name,
                        StaticValues.mArrayListTenantAllDatas[i].t_lname,
                        StaticValues.mArrayListTenantAllDatas[i].t_cell_no,
                        StaticValues.mArrayListTenantAllDatas[i].t_phone_no,
                        StaticValues.mArrayListTenantAllDatas[i].t_mail
                    )
                    csvWrite!!.writeNext(*arrStr)
                }
                csvWrite!!.close()
            } catch (sqlEx: Exception) {
                sqlEx.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            mAllMethods!!.ShowDialog(
                requireActivity(),
                "Tenant Report",
                "Tenant report exported successfully at $exportDir/$mStringGenerateFileName",
                "OK"
            )
            // The progress dialog is closed after the result dialog is shown. Both run on the main
            // thread in onPostExecute.
            if (mProgressDialog != null)
                mProgressDialog!!.dismiss()
        }
    }

    /**
     * Must be assigned before ImageDownloadAndSave runs. Both doInBackground and onPostExecute
     * read it, and an unset lateinit throws.
     */
    lateinit var fileName:String

    inner class OnlyImageDownloadAndSave : AsyncTask<String?, Void?, Bitmap?>() {
        var filepath: String = ""

        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        protected override fun doInBackground(vararg arg0: String?): Bitmap? {

            downloadImagesToSdCard(
                StaticValues.mStringWORAPILINKImage,
                mStringGetImagePath
            )
            return null
        }


        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null)
                mProgressDialog!!.dismiss()
        }

        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                // The base and name are joined without a separator, so one of them must supply the
                // slash.
                val url = URL(downloadUrl + imageName)

                var myDir = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString(), "RentalImage"
                )
                if (!myDir.exists()) {
                    // mkdir creates only the last level; its parent comes from
                    // getExternalFilesDir. The path prefix below is applied only on the run that
                    // creates the folder.
                    myDir.mkdir()
                    // imageName was passed in by value before this rewrite, so the new absolute
                    // mStringGetImagePath does not change this call's URL or target file. Only the
                    // shared field is changed.
                    mStringGetImagePath = myDir.absolutePath + "/" + mStringGetImagePath
                    println("filepath : " + mStringGetImagePath)
                    Log.v("", "inside mkdir")

                }

                filepath = myDir.absolutePath + "/" + mStringGetImagePath
                println("mStringGetImagePath : " + mStringGetImagePath)

                myDir = File(myDir, imageName)

                // Deleting first makes sure no bytes from an earlier download are left in the
                // target.
                if (myDir.exists()) myDir.delete()

                val ucon = url.openConnection() as HttpURLConnection

                ucon.requestMethod = "GET"
                ucon.connect()
                var inStream: InputStream? = null
                // On any status other than 200, inStream stays null. The !! in the read loop then
                // throws after FileOutputStream has already created the target file, and the
                // generic catch only prints the error.
                if (ucon.responseCode == HttpURLConnection.HTTP_OK) {
                    inStream = ucon.inputStream
                }
                val fos = FileOutputStream(myDir)
                val totalSize = ucon.contentLength
                var downloadedSize = 0
                val buffer = ByteArray(1024)
                var bufferLength: Int
                // Copies in 1024-byte chunks until read returns -1. totalSize is the
                // Content-Length and can be -1 when the server omits it; it is used only for
                // logging.
                while (inStream!!.read(buffer).also { bufferLength = it } > 0) {
                    fos.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i(
                        "Progress:", "downloadedSize:" + downloadedSize + "totalSize:"
                                + totalSize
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

    inner class MainPropertySpinnerAdapter(
        tenantActivity: FragmentActivity,
        mArrayListPropertyDatas: ArrayList<PropertyData>
    ) : BaseAdapter() {

        var mActivity: Activity
        var list: ArrayList<PropertyData> = mArrayListPropertyDatas


        var inflater: LayoutInflater? = null
        private var activity: Activity? = null
        private var data: ArrayList<*>? = null
        var res: Resources? = null

        init {
            mActivity = tenantActivity
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position itself rather than the PropertyData, so callers must index list to
         * get the property.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = mActivity.layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            // spin_layout must hold a TextView with id android.R.id.text1, or this cast fails.
            val names = view.findViewById<View>(android.R.id.text1) as TextView
            names.text = list[position].p_name
            return view
        }

    }

    /**
     * Same flow as OnlyImageDownloadAndSave, but it saves into RentalDocument and uses
     * mStringGetDocPath as the name.
     */
    private inner class OnlyFileDownloadAndSave :
        AsyncTask<String?, Void?, Bitmap?>() {
        var filepath = ""

        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg arg0: String?): Bitmap? {

            downloadImagesToSdCard(
                StaticValues.mStringWORAPILINKImage,
                mStringGetDocPath
            )
            return null
        }


        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null)
                mProgressDialog!!.dismiss()
        }

        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                var myDir = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString(), "RentalDocument"
                )
                if (!myDir.exists()) {
                    myDir.mkdir()
                    // As with the image path, the rewrite of mStringGetDocPath affects later
                    // readers of the field, not this call's imageName.
                    mStringGetDocPath = myDir.absolutePath + "/" + mStringGetDocPath
                    println("mStringGetDocPath : " + mStringGetDocPath)
                    Log.v("", "inside mkdir")

                }

                filepath = myDir.absolutePath + "/" + mStringGetDocPath
                println("mStringGetDocPath : " + mStringGetDocPath)

                myDir = File(myDir, imageName)

                if (myDir.exists()) myDir.delete()

                val ucon = url.openConnection() as HttpURLConnection

                ucon.requestMethod = "GET"
                ucon.connect()
                var inStream: InputStream? = null
                if (ucon.responseCode == HttpURLConnection.HTTP_OK) {
                    inStream = ucon.inputStream
                }

                val fos = FileOutputStream(myDir)
                val totalSize = ucon.contentLength
                var downloadedSize = 0
                val buffer = ByteArray(1024)
                var bufferLength: Int
                while (inStream!!.read(buffer).also { bufferLength = it } > 0) {
                    fos.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i(
                        "Progress:", "downloadedSize:" + downloadedSize + "totalSize:"
                                + totalSize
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

    private inner class ImageDownloadAndSave : AsyncTask<String?, Void?, Bitmap?>() {
        var filepath: String = ""

        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg arg0: String?): Bitmap? {

            downloadImagesToSdCard(
                StaticValues.mStringWORAPILINKImage + StaticValues.mStringUserId + "/",
                fileName
            )
            return null
        }


        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)

            if (mProgressDialog != null)
                mProgressDialog!!.dismiss()

            // Second dot-separated part of the file name is taken as its extension
            val pattern = "\\."
            val r = fileName
            // Only the second dot-separated part is checked. For "lease.pdf" the split gives
            // ["lease", "pdf"], so the value is "pdf". For "a.b.pdf" it is "b", which matches no
            // branch. A name with no dot throws here, on the main thread.
            val strName = r.split(pattern.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]

            println("partsss1 $strName")

            if (strName.equals("pdf", ignoreCase = true)){
                val path: Uri = Uri.fromFile(File(filepath))
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                pdfIntent.setDataAndType(path, "application/pdf")
                startActivity(pdfIntent)

            } else if (strName.equals("jpg", ignoreCase = true) ||
                strName.equals("png", ignoreCase = true) ||
                strName.equals("jpeg", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val file = File(filepath)
                intent.setDataAndType(Uri.fromFile(file), "image/*")
                startActivity(intent)

            }else if (strName.equals("doc", ignoreCase = true) || strName.equals(
                    "docx",
                    ignoreCase = true
                ) ||
                strName.equals("txt", ignoreCase = true) || strName.equals("rtf", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val file = File(filepath)
                intent.setDataAndType(Uri.fromFile(file), "application/*")
                startActivity(intent)
            }

            // Shown after any branch, including when the extension matched none of the viewers.
            Toast.makeText(requireActivity(), "File downloaded at $filepath",
                Toast.LENGTH_LONG).show()

        }

        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                println("URL ->" + url)


                var myDir = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString(), "RentalDocument"
                )
                if (!myDir.exists()) {
                    myDir.mkdir()
                    filepath = myDir.absolutePath + "/" + fileName
                    println("filepath : " + filepath)
                    Log.v("", "inside mkdir")

                }

                // filepath and the written file agree only because the caller passes fileName as
                // imageName.
                filepath = myDir.absolutePath + "/" + fileName
                println("filepath : " + filepath)

                myDir = File(myDir, imageName)

                if (myDir.exists()) myDir.delete()

                val ucon = url.openConnection() as HttpURLConnection

                ucon.requestMethod = "GET"
                ucon.connect()
                var inStream: InputStream? = null
                if (ucon.responseCode == HttpURLConnection.HTTP_OK) {
                    inStream = ucon.inputStream
                }

                val fos = FileOutputStream(myDir)
                val totalSize = ucon.contentLength
                var downloadedSize = 0
                val buffer = ByteArray(1024)
                var bufferLength: Int
                while (inStream!!.read(buffer).also { bufferLength = it } > 0) {
                    fos.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i(
                        "Progress:", "downloadedSize:" + downloadedSize + "totalSize:"
                                + totalSize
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
}
