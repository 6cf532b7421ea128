package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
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
import java.net.URL
import java.util.ArrayList
import java.util.Locale
import parser.PropertyData
import parser.RentData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentTransactionAll : Fragment(), View.OnKeyListener {
    private var d = 0
    var incomeList: MutableList<RentData>? = null
    var mAllMethods: AllMethods? = null
    private var mArrayListRentDatas: ArrayList<RentData>? = null
    private var mContext: Context? = null
    var mProgressDialog: ProgressDialog? = null
    var mGetFileName = ""

    /**
     * Downloads mGetFileName into RentalDocument under the app's external pictures directory, then
     * offers to open it in a viewer chosen by its extension.
     */
    inner class ImageDownloadAndSave : AsyncTask<String, Void, Bitmap>() {
        var filepath = ""
        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog =
                ProgressDialog.show(requireActivity(), "", "Downloading file..")
        }

        /**
         * The result is always null; the work is the file written and filepath set for
         * onPostExecute.
         */
        override fun doInBackground(vararg params: String): Bitmap? {
            downloadImagesToSdCard(
                StaticValues.Companion.getMStringWORAPILINKImage() + StaticValues.Companion.getRID() + "/",
                mGetFileName
            )
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)

            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            // parts[1] is the segment after the first dot, e.g. "lease.pdf" gives ["lease",
            // "pdf"].
            val parts =
                mGetFileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            println("partsss1 " + parts[1])
            if (parts[1].equals("pdf", ignoreCase = true)) {
                val path1 = Uri.fromFile(File(filepath))
                try {
                    val pdfIntent = Intent(Intent.ACTION_VIEW)
                    pdfIntent.setDataAndType(path1, "application/pdf")
                    startActivity(pdfIntent)
                } catch (e: Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (parts[1].equals("jpg", ignoreCase = true) || parts[1].equals(
                    "png",
                    ignoreCase = true
                ) || parts[1].equals("jpeg", ignoreCase = true)
            ) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "image/*")
                    startActivity(intent)
                } catch (e: Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (parts[1].equals(
                    "doc",
                    ignoreCase = true
                ) || parts[1].equals(
                    "docx",
                    ignoreCase = true
                ) || parts[1].equals(
                    "txt",
                    ignoreCase = true
                ) || parts[1].equals("rtf", ignoreCase = true)
            ) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val type = "application/*"
                    intent.setDataAndType(Uri.fromFile(File(filepath)), type)
                    startActivity(intent)
                } catch (e: Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            }
            // Shown for every extension, including ones matched by no branch above.
            Toast.makeText(
                requireActivity(),
                "File downloaded at $filepath",
                Toast.LENGTH_LONG
            ).show()
        }

        fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                val extStorageDirectory =
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString()
                val file = File(extStorageDirectory, "RentalDocument")
                val savefile = File(file, imageName)
                // Rejects names that resolve outside RentalDocument, such as "../x"; the
                // IOException is caught below, so nothing is fetched or written.
                if (!savefile.canonicalPath.startsWith(file.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $imageName")
                }
                if (!file.exists()) {
                    file.mkdir()
                    filepath = file.absolutePath + "/" + mGetFileName
                    println("filepath : $filepath")
                    Log.v("", "inside mkdir")
                }
                // Set on every call, not only when the folder is first created, because
                // onPostExecute opens this path.
                filepath = file.absolutePath + "/" + mGetFileName
                println("filepath : $filepath")
                // Removes a file left by an earlier download so the new bytes are not mixed with
                // old ones.
                if (savefile.exists()) {
                    savefile.delete()
                }
                var mInputStream: InputStream? = null
                val mAuthenticUrl = url.openConnection() as HttpURLConnection
                mAuthenticUrl.requestMethod = "GET"
                mAuthenticUrl.connect()
                // On any other status the stream stays null; the read below then throws, and the
                // outer catch handles it.
                if (mAuthenticUrl.responseCode == HttpURLConnection.HTTP_OK) {
                    mInputStream = mAuthenticUrl.inputStream
                }
                val mFileOutputStream = FileOutputStream(savefile)
                // Only logged; it can be -1 when the server sends no length.
                val lenghtOfFile = mAuthenticUrl.contentLength
                val buffer = ByteArray(1024)
                var len1 = 0
                var total = 0
                // read returns -1 at end of stream, so the loop stops at the first non-positive
                // count.
                while (mInputStream!!.read(buffer).also { len1 = it } > 0) {
                    mFileOutputStream.write(buffer, 0, len1)
                    total += len1
                    Log.i(
                        "Progress:",
                        "downloadedSize:$total" + "totalSize:$lenghtOfFile"
                    )
                }
                mFileOutputStream.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class PropertyListApdter(var list: ArrayList<PropertyData>) :
        ArrayAdapter<PropertyData?>(
            activity!!,
            R.layout.spin_layout,
            list as List<PropertyData?>
        ) {
        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * Inflates a new row on every call instead of reusing convertView.
         */
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater

            val convertView = inflater.inflate(R.layout.spin_layout, null)

            convertView.findViewById<TextView>(android.R.id.text1).text = list[position].p_name


            return convertView
        }
    }

    inner class RentAdapter(mActivity: Context, mArrayListRentDatas: ArrayList<RentData>?) :
        ArrayAdapter<RentData>(
            activity!!, R.layout.row_income_expense_list, mArrayListRentDatas!!
        ) {
        private val inflator: LayoutInflater? = null
        var mActivity: Context

        private var isFilter = false

        // Unfiltered copy of the rows; incomeList holds the rows currently shown
        var list: ArrayList<RentData> = ArrayList<RentData>()
        var searchData: String = ""

        /**
         * incomeList is the caller's list itself, so the filters below change it in place; list is
         * copied first so the full set can be restored.
         */
        init {
            this.mActivity = mActivity
            incomeList = mArrayListRentDatas
            list.addAll(incomeList!!)
        }

        public override fun getCount(): Int {
            return incomeList!!.size
        }

        override fun getItem(position: Int): RentData? {
            return incomeList!![position]
        }

        /**
         * Case-insensitive substring match on p_name; empty text restores every row. mDoublePaid
         * is zeroed so calculateTotal starts over.
         */
        fun filter(text: String) {
            isFilter = true
            mDoublePaid = 0.0
            searchData = text.lowercase(Locale.getDefault())
            incomeList!!.clear()
            if (searchData.length == 0) {
                incomeList!!.addAll(list)
                isFilter = false
            } else {
                for (wp in list) {
                    if (wp.p_name!!.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                    ) {
                        incomeList!!.add(wp)
                    }
                }
            }

            calculateTotal()
            // The rows changed in place, so the view must be told to redraw.
            mRenntAdpater!!.notifyDataSetChanged()
        }

        /**
         * trans_id "1", "2" and "3" mean Income, Expense and Liability. The last text given to
         * filter still applies; with searchData empty, contains("") is true, so "Expense" shows
         * every row with trans_id "2". Any other text restores every row.
         */
        fun filterByType(text: String) {
            isFilter = true
            mDoublePaid = 0.0
            incomeList!!.clear()

            when (text) {
                "Income" -> {
                    for (wp in list) {
                        if (wp.p_name!!.lowercase(Locale.getDefault())
                                .contains(searchData) && wp.trans_id == "1"
                        ) {
                            incomeList!!.add(wp)
                        } else if (wp.trans_id == "1" && !isFilter) {
                            incomeList!!.add(wp)
                        }
                    }
                }

                "Expense" -> {
                    for (wp in list) {
                        if (wp.trans_id == "2" && wp.p_name!!.lowercase(Locale.getDefault())
                                .contains(searchData)
                        ) {
                            incomeList!!.add(wp)
                        } else if (wp.trans_id == "2" && !isFilter) {
                            incomeList!!.add(wp)
                        }
                    }
                }

                "Liability" -> {
                    for (wp in list) {
                        if (wp.trans_id == "3" && wp.p_name!!.lowercase(Locale.getDefault())
                                .contains(searchData)
                        ) {
                            incomeList!!.add(wp)
                        } else if (wp.trans_id == "3" && !isFilter) {
                            incomeList!!.add(wp)
                        }
                    }
                }

                else -> incomeList!!.addAll(list)
            }
            // Totals are recomputed over the rows now shown.
            calculateTotal()
            mRenntAdpater!!.notifyDataSetChanged()
        }
    }

    companion object
}
