package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment

import customprogress.CustomProgressDialog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import parser.IncomeListData
import parser.Units
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentTransactionAll : Fragment(), View.OnKeyListener {

    companion object {
        var USCATID: String = ""
        var DrawerDashboardMode: Int = 0
        val SHOW_RENT_REIMNDER: Int = 0
        var mStringTenantName: String = ""
        val REQUEST_IMAGE_CAPTURE = 0
        var mStringGetPName: String = ""
        var mStringGetRentAmount: String = ""
        /**
         * Shared by every instance. It must hold the attachment name before
         * DownloadAttachmentAsync runs, since the task reads it and not its arguments.
         */
        var mFileName: String? = null
        var mFilePath: String? = null
        var mStringPaymentMode: String = ""
    }

    private var mContext: Context? = null
    var mProgressDialog: ProgressDialog? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    var unusedCounter = 0

    inner class CategoryAdapter(list: ArrayList<IncomeListData>) :
        ArrayAdapter<IncomeListData>(activity!!, R.layout.row, list) {
        var mActivity: Activity? = null
        var list = list

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * A fresh row is inflated on every call and convertView is ignored, so each row and
         * drop-down entry shows only the item's cat_name.
         */
        fun initView(position: Int): View {
            val li = requireActivity().layoutInflater
            val item = li.inflate(R.layout.spin_layout, null)
            val tv = item.findViewById<View>(android.R.id.text1) as TextView
            tv.text = list[position].cat_name
            return item
        }
    }

    inner class ChildSpinnerAdapter(list: ArrayList<Units>) :
        ArrayAdapter<Units>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var list = list
        var layoutResourceId: Int = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val li = requireActivity().layoutInflater
            val item = li.inflate(R.layout.spin_layout, null)
            val tv = item.findViewById<View>(android.R.id.text1) as TextView
            tv.text = list[position].unit_name
            return item
        }
    }

    inner class DownloadAttachmentAsync : AsyncTask<String, Void, Bitmap>() {

        var filepath = ""

        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(
                requireActivity(), "", "Please wait while Downloading file..."
            )
        }

        /**
         * The passed arguments are not used. This always returns null, so onPostExecute only
         * dismisses the dialog.
         */
        override fun doInBackground(vararg arg0: String): Bitmap? {

            downloadImagesToSdCard(
                StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/",
                mFileName
            )
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)

            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
        }

        fun downloadImagesToSdCard(
            downloadUrl: String,
            imageName: String?
        ) {
            try {
                // The URL is the image base, then RID, "/", then the name; for a name "a.pdf" it
                // ends in "<RID>/a.pdf".
                val url = URL(downloadUrl + imageName)

                val path = requireActivity().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                ).toString()
                val wallpaperDirectory = File(
                    path, "RentalDocument/"
                )
                // mkdir creates one level only, so the parent must exist before the
                // EmailReceiptAttachment folder below can be made.
                wallpaperDirectory.mkdir()

                val myDir = File(
                    path,
                    "RentalDocument/EmailReceiptAttachment"
                )
                if (!myDir.exists()) {
                    myDir.mkdir()
                    mFilePath = myDir.absolutePath + "/" + mFileName
                    println("filepath : $mFilePath")
                    Log.v("", "inside mkdir")
                }
                // Set whether or not the folder was just created, so mFilePath always points at
                // the target file after this step.
                mFilePath = myDir.absolutePath + "/" + mFileName
                println("filepath : $mFilePath")
                val image = File(myDir, imageName)

                if (image.exists()) {
                    //Delete The File If It Already Exists
                    image.delete()
                }

                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.connect()

                var inputStream: InputStream? = null
                // On any status other than 200 the stream stays null, so the read below throws and
                // the general catch handles it, after an empty file has been created.
                if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = urlConnection.inputStream
                }

                val fileOutputStream = FileOutputStream(image)

                // This is -1 when the server sends no length; it is only logged.
                val lenghtOfFile = urlConnection.contentLength

                //create a buffer...
                val buffer = ByteArray(1024)
                var bufferLength = 0 //used to store a temporary size of the buffer
                var total = 0
                do {
                    bufferLength = inputStream!!.read(buffer)
                    // read returns -1 at end of stream, which ends the copy.
                    if (bufferLength <= 0) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, bufferLength)
                    total += bufferLength
                    Log.i("Progress:", "downloadedSize:${total}totalSize:$lenghtOfFile")
                } while (true)
                fileOutputStream.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class ExportData : AsyncTask<Void, Void, Void>() {

        override fun onPreExecute() {
            super.onPreExecute()
            mCustomProgressDialog = CustomProgressDialog(activity)
            mProgressDialog =
                ProgressDialog.show(
                    requireActivity(),
                    "",
                    "Loading.."
                )
        }
    }
}
