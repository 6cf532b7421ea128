package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import parser.IncomeListData
import parser.PropertyData
import parser.RentData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {
    private var d = 0
    var mAllMethods: AllMethods? = null
    private var mContext: Context? = null
    var mProgressDialog: ProgressDialog? = null
    var mGetFileName = ""


    // Adapter class for ListView
    inner class RentAdapter(mActivity: Context, list: ArrayList<RentData>) : BaseAdapter() {
        var list: ArrayList<RentData>
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        var mActivity: Context

        init {
            this.mActivity = mActivity
            this.list = list
        }
    }

    /* Adapter class for Spinner*/
    inner class PropertyListApdter(list: ArrayList<PropertyData>) : ArrayAdapter<PropertyData>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId = 0
        var list: ArrayList<PropertyData>

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * A fresh row is inflated on every call and convertView is never reused. Only text1 of
         * spin_layout is filled, with the property name.
         */
        fun initView(position: Int): View {
            val mLayoutInflater = requireActivity().layoutInflater
            val mView = mLayoutInflater.inflate(R.layout.spin_layout, null)
            val label = mView.findViewById<TextView>(android.R.id.text1)
            label.text = list[position].p_name
            return mView
        }

        init {
            this.list = list
        }
    }

    /* Adapter class for Spinner*/
    inner class ChildSpinnerAdapter(list: ArrayList<Units>) : ArrayAdapter<Units>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId = 0
        var list: ArrayList<Units>
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * Same row building as the property adapter, but it shows the unit name.
         */
        fun initView(position: Int): View {
            val mLayoutInflater = requireActivity().layoutInflater
            val mView = mLayoutInflater.inflate(R.layout.spin_layout, null)
            val label = mView.findViewById<TextView>(android.R.id.text1)
            label.text = list[position].unit_name
            return mView
        }

        init {
            this.list = list
        }
    }

    /* Adapter class for Spinner*/
    inner class CategoryAdapter(list: ArrayList<IncomeListData>) : ArrayAdapter<IncomeListData>(activity!!, R.layout.row, list) {
        var list: ArrayList<IncomeListData>
        var mActivity: Activity? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * Rows come from spin_layout here too, filled with the category name.
         */
        fun initView(position: Int): View {
            val mLayoutInflater = requireActivity().layoutInflater
            val mView = mLayoutInflater.inflate(R.layout.spin_layout, null)
            val label = mView.findViewById<TextView>(android.R.id.text1)
            label.text = list[position].cat_name
            return mView
        }

        init {
            this.list = list
        }
    }

    inner class ImageDownloadAndSave : AsyncTask<String, Void, Bitmap>() {
        protected override fun onPreExecute() {
            super.onPreExecute()
            // The dialog is kept in the fragment field so onPostExecute can dismiss it.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Downloading file..")
        }

        override fun doInBackground(vararg details: String): Bitmap? {
            // The file URL is the image base link, then the RID, then "/", then the file name. The
            // result is always null, so onPostExecute reads the saved location from filepath
            // instead.
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/", mGetFileName)
            return null
        }

        var filepath = ""
        protected override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
            // Splitting on a literal dot gives the extension at index 1, e.g. "lease.pdf" becomes
            // ["lease", "pdf"]; for "lease.v2.pdf" index 1 is "v2", which matches none of the
            // branches below.
            val mGetArray = mGetFileName.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
            System.out.println("partsss1 " + mGetArray[1])
            if (mGetArray[1].equals("pdf", ignoreCase = true)) {
                val path = Uri.fromFile(File(filepath))
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                pdfIntent.setDataAndType(path, "application/pdf")
                // startActivity throws when no installed app handles the type, and the catch turns
                // that into a dialog.
                try {
                    startActivity(pdfIntent)
                } catch (e: Exception) {
                    mAllMethods!!.ShowDialog(requireActivity(), "No any application found to open this file type", "Ok")
                }
            } else if (mGetArray[1].equals("jpg", ignoreCase = true) || mGetArray[1].equals("png", ignoreCase = true) || mGetArray[1].equals("jpeg", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "image/*")
                    startActivity(intent)
                } catch (e: Exception) {
                    mAllMethods!!.ShowDialog(requireActivity(), "No any application found to open this file type", "Ok")
                }
            } else if (mGetArray[1].equals("doc", ignoreCase = true) || mGetArray[1].equals("docx", ignoreCase = true) || mGetArray[1].equals("txt", ignoreCase = true) || mGetArray[1].equals("rtf", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    // The wildcard type lets any viewer for an application type offer to open doc,
                    // docx, txt or rtf files.
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "application/*")
                    startActivity(intent)
                } catch (e: Exception) {
                    mAllMethods!!.ShowDialog(requireActivity(), "No any application found to open this file type", "Ok")
                }
            }
            // The toast is shown for every extension, including ones that match no branch and open
            // nothing.
            Toast.makeText(requireActivity(), "File downloaded at $filepath", Toast.LENGTH_LONG).show()
        }

        fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                val folder = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString(), "RentalDocument")
                if (!folder.exists()) {
                    // mkdir creates only the last level. The parent from getExternalFilesDir is
                    // app-specific storage.
                    folder.mkdir()
                    filepath = folder.absolutePath + "/" + mGetFileName
                    System.out.println("filepath : $filepath")
                    Log.v("", "inside mkdir")
                }
                // This is set even when the folder already exists. doInBackground passes
                // mGetFileName as imageName, so this path names the file written below.
                filepath = folder.absolutePath + "/" + mGetFileName
                println("filepath : $filepath")
                val imageFile = File(folder, imageName)
                // Any earlier copy is deleted so the new download replaces it rather than mixing
                // with old bytes.
                if (imageFile.exists()) {
                    imageFile.delete()
                }
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.connect()
                var inputStream: InputStream? = null
                // The body stream is taken only on HTTP 200. On any other status it stays null and
                // the read below throws, which the final catch logs.
                if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = urlConnection.inputStream
                }
                val fileOutput = FileOutputStream(imageFile)
                // contentLength is -1 when the server sends no length. It is used only in the
                // progress log.
                val totalSize = urlConnection.contentLength
                val buffer = ByteArray(1024)
                var bufferLength = 0
                var downloadedSize = 0
                // read returns -1 at end of stream, so the loop stops on -1 or 0 and writes only
                // the bytes actually read.
                while (inputStream!!.read(buffer).also { bufferLength = it } > 0) {
                    fileOutput.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i("Progress:", "downloadedSize:$downloadedSize" + "totalSize:" + totalSize)
                }
                fileOutput.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        val REQUEST_IMAGE_CAPTURE = 1
        var USCATID: String = ""
        val MENU_ITEM2 = Menu.FIRST + 1
        var DrawerDashboardMode = 0
        val SHOW_RENT_REIMNDER = 123
        var mStringGetPName: String = ""
        var mStringGetEmails: String = ""
        var mStringGetRentAmount: String = ""
        var mStringTname: String = ""
        var mStringTenantName: String = ""
    }

}
