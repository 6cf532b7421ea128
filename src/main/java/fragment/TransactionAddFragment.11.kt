package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import parser.AddressBookData
import parser.PropertyData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import parser.UnitListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class TransactionAddFragment : Fragment(), AdapterView.OnItemSelectedListener,
    View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnKeyListener,
    CompoundButton.OnCheckedChangeListener {

    companion object

    var allMethods: AllMethods? = null
    var mProgressDialog: ProgressDialog? = null
    private var mGetFileName = ""

    inner class ImageDownloadAndSave :
        AsyncTask<String?, Void?, Bitmap?>() {
        var filepath = ""
        override fun onPreExecute() {
            super.onPreExecute()
            // Runs on the main thread before doInBackground, so the dialog is up during the whole
            // download; onPostExecute dismisses it. The fragment must still be attached here and
            // in onPostExecute, or requireActivity() throws IllegalStateException.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Downloading file..")
        }

        override fun doInBackground(vararg params: String?): Bitmap? {
            // The params are ignored; the URL is the image base, then RID, then "/", then
            // mGetFileName, so mGetFileName must be set before execute().
            downloadImagesToSdCard(
                StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/",
                mGetFileName
            )

            // Always null; onPostExecute works only from filepath and mGetFileName, not from this
            // result.
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            // The second dot-separated part of the file name is used as its extension
            val parts = mGetFileName.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
            // For "lease.pdf" the parts are ["lease", "pdf"]. A name with no dot gives one part,
            // and this index throws; for "a.b.pdf" part1 is "b".
            val part1 = parts[1]


            val part2 = "partsss1 $part1"
            println(part2)
            if (part1.equals("pdf", ignoreCase = true)) {
                val path = filepath

                val file = File(path)
                val apkURI = Uri.fromFile(file)


                val intent = Intent(Intent.ACTION_VIEW)
                // startActivity throws when no installed app handles the intent; the dialog
                // reports that instead of crashing.
                try {
                    intent.setDataAndType(apkURI, "application/pdf")
                    startActivity(intent)
                } catch (e: Exception) {
                    allMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }

            } else if (part1.equals("jpg", ignoreCase = true) || part1.equals(
                    "png",
                    ignoreCase = true
                ) || part1.equals("jpeg", ignoreCase = true)
            ) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "image/*")
                    startActivity(intent)
                } catch (e: Exception) {
                    allMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (part1.equals("doc", ignoreCase = true) || part1.equals(
                    "docx",
                    ignoreCase = true
                ) || part1.equals("txt", ignoreCase = true) || part1.equals(
                    "rtf",
                    ignoreCase = true
                )
            ) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "application/*")
                    startActivity(intent)
                } catch (e: Exception) {
                    allMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            }

            // Shown for every extension, including ones that open no viewer, and also when the
            // download failed, since filepath is set before any network step.
            Toast.makeText(
                requireActivity(),
                "File downloaded at $filepath", Toast.LENGTH_LONG
            ).show()
        }

        /**
         * Errors are printed and swallowed, so onPostExecute still runs after a failed download.
         */
        fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                // The folder is RentalDocument inside the app-specific external Pictures
                // directory; mkdir creates only that last level.
                val folder = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString(), "RentalDocument"
                )
                if (!folder.exists()) {
                    folder.mkdir()
                    filepath = folder.absolutePath + "/" + mGetFileName
                    println("filepath : $filepath")
                    Log.v("", "inside mkdir")
                }
                // Set on every call before the connection opens, so it holds the target path even
                // when the download fails.
                filepath = folder.absolutePath + "/" + mGetFileName
                println("filepath : $filepath")
                val imageFile = File(folder, imageName)
                // Removes an earlier copy with the same name before writing a new one.
                if (imageFile.exists()) {
                    imageFile.delete()
                }
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.connect()
                val inputStream: InputStream?
                inputStream = if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    urlConnection.inputStream
                } else {
                    null
                }
                val fileOutput = FileOutputStream(imageFile)
                // May be -1 when the server sends no length; it is only logged.
                val totalSize = urlConnection.contentLength
                var downloadedSize = 0
                val buffer = ByteArray(1024)
                var bufferLength = 0
                // read returns -1 at end of stream, which ends the loop; each chunk is at most
                // 1024 bytes.
                while (inputStream!!.read(buffer).also { bufferLength = it } > 0) {
                    fileOutput.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)
                }
                fileOutput.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Built in the constructor with requireActivity(), so this and the other adapters must only be
     * created while the fragment is attached.
     */
    inner class TransactionTypeAdapter(list: ArrayList<TransListData>) :
        ArrayAdapter<TransListData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var list = list
        var layoutResourceId = 0
        var mContext: Context? = null
        /**
         * The closed spinner and its drop-down rows use the same layout and text. convertView is
         * not reused, so each call inflates a new row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            // With no parent, layout params on the root of spin_layout are ignored; spin_layout
            // must contain a TextView with id android.R.id.text1.
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = view.findViewById<TextView>(android.R.id.text1)
            // The row text is only trans_name; position must be within list.
            tv.text = list[position].trans_name
            return view
        }
    }

    inner class TransSubTypeAdapter(list: ArrayList<TransSubCatListData>) :
        ArrayAdapter<TransSubCatListData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var list = list
        var layoutResourceId = 0
        var mContext: Context? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = view.findViewById<TextView>(android.R.id.text1)
            // The row text is only cat_name.
            tv.text = list[position].cat_name
            return view
        }
    }

    inner class PropertyListApdter(list: java.util.ArrayList<PropertyData>) :
        ArrayAdapter<PropertyData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var list: java.util.ArrayList<PropertyData>
        var layoutResourceId = 0
        var mContext: Context? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = view.findViewById<TextView>(android.R.id.text1)
            // The row text is only p_name.
            tv.text = list[position].p_name
            return view
        }

        init {
            this.list = list
        }
    }

    inner class UnitListAdapter(list: ArrayList<UnitListData>) :
        ArrayAdapter<UnitListData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var list: java.util.ArrayList<UnitListData>
        var layoutResourceId = 0
        var mContext: Context? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = view.findViewById<TextView>(android.R.id.text1)
            // The row text is only unit_name.
            tv.text = list[position].unit_name
            return view
        }

        init {
            this.list = list
        }
    }

    inner class TenantListAdapter(list: java.util.ArrayList<TenantData>) :
        ArrayAdapter<TenantData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var list: java.util.ArrayList<TenantData>
        var layoutResourceId = 0
        var mContext: Context? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = view.findViewById<TextView>(android.R.id.text1)
            // First and last name joined by one space, e.g. "Ann" and "Lee" give "Ann Lee".
            tv.text = list[position].t_name + " " + list[position].t_lname
            return view
        }

        init {
            this.list = list
        }
    }

    inner class VendorListAdaptor(list: java.util.ArrayList<AddressBookData>) :
        ArrayAdapter<AddressBookData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var list: java.util.ArrayList<AddressBookData>
        var layoutResourceId = 0
        var mContext: Context? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = view.findViewById<TextView>(android.R.id.text1)
            // The row text is only name.
            tv.text = list[position].name
            return view
        }

        init {
            this.list = list
        }
    }
}
