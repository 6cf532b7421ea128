package fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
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
import java.util.Locale
import parser.DocumentListData
import parser.DocumentTypeData
import parser.PropertyData
import parser.TenantData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

/**
 * Fragment that lists documents, supplies the property, tenant and document-type spinner adapters,
 * and downloads a chosen document before handing it to a viewer app.
 */
class FragmentDocument : Fragment(), View.OnKeyListener {
    private var file: File? = null
    var mProgressDialog: ProgressDialog? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var fileName: String = ""


    /**
     * activity!! is read at construction, so the adapter can only be built while the fragment is
     * attached.
     */
    inner class PropertyListApdter(list: ArrayList<PropertyData>) : ArrayAdapter<PropertyData>(activity!!,
        R.layout.spin_layout, list){
        var list= list
        var mContext: Context?= null
        var layoutResourceId = 0

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView: View =initView(position)

            return mView
        }
        @SuppressLint("InflateParams")
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView1: View =initView(position)

            return mView1
        }


        /**
         * A fresh row is inflated on every call and convertView is never reused, which is why the
         * ViewHolder lint is suppressed.
         */
        fun initView(position: Int): View {
            val row: View
            val inflater = requireActivity().layoutInflater
            row = inflater.inflate(R.layout.spin_layout, null)
            val spin_txt: TextView = row.findViewById<View>(android.R.id.text1) as TextView
            spin_txt.text = list[position].p_name

            return row
        }
    }

    inner class TanenatListApdter(list: ArrayList<TenantData>) : ArrayAdapter<TenantData>(activity!!,
        R.layout.spin_layout, list){
        var list= list
        var layoutResourceId = 0

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView: View =initView(position)

            return mView
        }
        @SuppressLint("InflateParams")
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView1: View =initView(position)

            return mView1
        }


        fun initView(position: Int): View {
            val row: View
            val inflater = requireActivity().layoutInflater
            row = inflater.inflate(R.layout.spin_layout, null)
            val spin_txt: TextView = row.findViewById<View>(android.R.id.text1) as TextView
            // The placeholder row is shown as is. Status "a", "c" and "b" map to Current, Past and
            // Prospect. Any other status keeps the layout's default text.
            if (list[position].t_name.equals("--- Select ---", ignoreCase = true)) {
                spin_txt.text = list[position].t_name
            } else if (list[position].t_status.equals("a", ignoreCase = true)) {
                spin_txt.text = list[position].t_name + " " + list[position].t_lname + " (Current)"
            } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                spin_txt.text = list[position].t_name + " " + list[position].t_lname + " (Past)"
            } else if (list[position].t_status.equals("b", ignoreCase = true)) {
                spin_txt.text = list[position].t_name + " " + list[position].t_lname + " (Prospect)"
            }
            return row
        }
    }

    inner class DocumentTypeListAdapter(list: ArrayList<DocumentTypeData>?) : ArrayAdapter<DocumentTypeData>(activity!!,
        R.layout.spin_layout, list!!){
        var list= list
        var mContext: Context?= null
        var layoutResourceId = 0

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView: View =initView(position)

            return mView
        }
        @SuppressLint("InflateParams")
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView1: View =initView(position)

            return mView1
        }


        fun initView(position: Int): View {
            val row: View
            val inflater = requireActivity().layoutInflater
            row = inflater.inflate(R.layout.spin_layout, null)
            val spin_txt: TextView = row.findViewById<View>(android.R.id.text1) as TextView
            spin_txt.text = list!![position].type

            return row
        }
    }

    inner class DocumentAdapter(var mActivity: FragmentActivity?,
                                 var list: ArrayList<DocumentListData>?) : BaseAdapter(){





        override fun getCount(): Int {

            return list!!.size
        }

        /**
         * This returns the position itself, not the DocumentListData row.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {


            var row: View?=null

            val inflater = requireActivity().layoutInflater
            row = inflater!!.inflate(R.layout.row_doc_layout, null)

            val p_name=row.findViewById<TextView>(R.id.row_p_name)
            p_name.typeface= typeFaceBold
            val t_name=row.findViewById<TextView>(R.id.row_fin_txt_pro_status)
            t_name.typeface= typeFaceRegular
            val doc_name=row.findViewById<TextView>(R.id.row_doc_name)
            doc_name.typeface= typeFaceRegular
            val doc_size=row.findViewById<TextView>(R.id.row_doc_size)
            doc_size.typeface= typeFaceRegular
            val doc_download=row.findViewById<TextView>(R.id.row_doc_download)
            doc_download.typeface= typeFaceRegular
            // The tenant line is hidden when t_name is null or empty. t_lname goes through
            // toString, so a null last name prints as "null".
            if ((list!![position].t_name != null && list!![position].t_name!!.isNotEmpty())) {
                t_name.visibility = View.VISIBLE
                t_name.text = list!![position].t_name.toString()+ " " +list!![position].t_lname.toString()
            }else{
                t_name.visibility = View.GONE
            }

            if (list!![position].p_name != null && list!![position].p_name!!.isNotEmpty()) {
                doc_name.visibility = View.VISIBLE
                // The unit is appended in parentheses only when it is non-empty, for example
                // "Maple Court (4B)".
                if ((list!![position].unit_name != null && list!![position].unit_name!!.isNotEmpty())) {
                    doc_name.text =
                        list!![position].p_name.toString() + " (" + list!![position].unit_name.toString() + ")"
                } else {
                    doc_name.text = list!![position].p_name.toString()
                }
            }else{
                doc_name.visibility = View.GONE
            }


            doc_size.text=list!![position].finalsize
            // doc_name is required here, and a null name throws. Upper-casing follows the device
            // locale.
            p_name.text=list!![position].doc_name!!.uppercase(Locale.getDefault())

            // Download the selected document, then open it
            doc_download.setOnClickListener {
                // The task takes the name from this fragment field, not from execute arguments, so
                // the field must be set before execute.
                fileName = list!![position].doc_name!!
                ImageDownloadAndSave().execute()
            }


            return row
        }
    }




    /**
     * Downloads the selected document to the app's pictures folder and opens it with a matching viewer.
     * */
    inner class ImageDownloadAndSave: AsyncTask<String, Void, Bitmap?>() {
        var filepath=""

        override fun onPreExecute() {


            super.onPreExecute()
            // Shown on the UI thread before doInBackground starts, and dismissed in onPostExecute.
            mProgressDialog = ProgressDialog.show(requireActivity(),
                "", "Downloading file..")


        }

        override fun doInBackground(vararg arg0: String): Bitmap? {
            // The URL is the image base link plus StaticValues.RID, a slash and the raw fileName.
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage + StaticValues.RID +"/", fileName)
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)

            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }

            val str = fileName

            // Splits on a literal dot, and parts[1] is the text between the first and second dot.
            // For example, "lease.pdf" gives ["lease", "pdf"], but "lease.v2.pdf" gives parts[1] =
            // "v2", which matches none of the branches below, so no viewer is started.
            val parts= str.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            println("partsss1 "+ parts[1])
            try {
                if (parts[1].equals("pdf",true)) {
                    val file2 = File(filepath)
                    val path2 = Uri.fromFile(file2)
                    val pdfIntent2 = Intent(Intent.ACTION_VIEW)
                    pdfIntent2.setDataAndType(path2, "application/pdf")
                    startActivity(pdfIntent2)
                }else if (parts[1].equals("jpg", true) || parts[1].equals("png", true) || parts[1].equals("jpeg", true)){
                    val newIntent = Intent()
                    newIntent.setAction(android.content.Intent.ACTION_VIEW)
                    newIntent.setDataAndType(
                        Uri.fromFile(File(filepath)),
                        "image/*"
                    )
                    startActivity(newIntent)
                }
                else if (parts[1].equals("doc", true) || parts[1].equals("docx", true) || parts[1].equals("txt", true) || parts[1].equals("rtf", true)){
                    val newIntent = Intent()
                    newIntent.setAction(android.content.Intent.ACTION_VIEW)
                    newIntent.setDataAndType(
                        Uri.fromFile(File(filepath)),
                        "application/*"
                    )
                    startActivity(newIntent)
                }

            }catch (e: Exception){
                Toast.makeText(requireActivity(), "Sorry, No application availablle to open this file.",
                    Toast.LENGTH_LONG).show()
            }

            // This toast shows after every download attempt, including ones where the save or the
            // viewer launch failed.
            Toast.makeText(
                requireActivity(), "File downloaded at "+ filepath,
                Toast.LENGTH_LONG
            ).show()
        }

        fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl+imageName)
                val mediaStorageDir = File(requireActivity().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES).toString(),"RentalDocument")
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdir()
                    filepath= mediaStorageDir.absolutePath +"/"+ fileName
                    println("filepath : "+filepath)
                    Log.v("", "inside mkdir")
                }

                filepath= mediaStorageDir.absolutePath +"/"+ fileName
                println("filepath : "+filepath)

                // Output file inside the document folder
                val file = File(mediaStorageDir, imageName)
                // Canonical paths resolve any ".." or separators in the document name. A name that
                // ends up outside RentalDocument throws here, the catch below swallows it, and
                // nothing is written. filepath is already set above, so onPostExecute still
                // reports that path.
                if (!file.canonicalPath.startsWith(mediaStorageDir.canonicalPath + File.separator)) {
                    throw IOException("Invalid document name: $imageName")
                }

                // Remove an earlier copy
                if (file.exists()) {
                    file.delete()
                }


                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.connect()
                var inputStream: InputStream? = null
                // Detect the file length
                val fileLength = urlConnection.contentLength

                // Check for response code
                if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = urlConnection.inputStream
                }
                // Opening the stream creates or truncates the file before any bytes arrive, so a
                // failed download can leave an empty file at filepath.
                val fileOutput = FileOutputStream(file)
                var total: Long = 0
                val buffer = ByteArray(1024)
                var bufferLength: Int
                // read returns -1 at end of stream, so the loop ends on the first non-positive
                // count. On a non-200 response inputStream stays null, and the !! throws here. The
                // generic catch at the bottom absorbs it.
                while (inputStream!!.read(buffer).also { bufferLength = it } > 0) {

                    fileOutput.write(buffer, 0, bufferLength)
                    total += bufferLength
                    // Log the progress
                    Log.i("Progress:", "downloadedSize:" + total + "totalSize:" + fileLength)
                }
                fileOutput.close()
                Log.d("test", "Image Saved in sdcard..")

            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }


}
