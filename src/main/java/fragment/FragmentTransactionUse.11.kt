package fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.ParseException
import parser.PropertyData
import parser.RentData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentTransactionUse : Fragment() {
    companion object

    private var d = 0
    var mAllMethods: AllMethods? = null
    var mProgressDialog: ProgressDialog? = null
    private var mContext: Context? = null
    lateinit var rootView: View
    var simpleFrameLayout: FrameLayout? = null
    var tabLayout: TabLayout? = null

    var currentDate: String? = null
    var pdf_is_default: String? = null
    private var mTextUserName: TextView? = null
    var arrayList = ArrayList<PropertyData>()

    var arrylocationlist = ArrayList<PropertyData>()
    var ar: String? = null
    var mStringGetCurrency = ""
    private var mGetFileName = ""
    var mFilePath = ""
    lateinit var mBtnDownload: MaterialButton
    var owneradd: String? = null
    var str_year = ""
    var str_month = ""
    var str_propery_id = ""
    var str_uid = ""
    var str_unit_id = ""
    var mAddresssss = ""
    var mLlTopInfo: LinearLayout? = null
    var mPagerRentActualCollection: ViewPager? = null
    var REQUST_INT:Int = 26531

    private lateinit var startActivityForResult: ActivityResultLauncher<Intent>

    /**
     * isExternalStorageManager and ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION need API 30, which is
     * why this is limited to R.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_rentallayout, parent, false);
        mContext = activity
        setHasOptionsMenu(true)
        StaticValues.mBooleanFromSelectLang = false
        mAllMethods =  AllMethods()
        mLlTopInfo = rootView.findViewById(R.id.screen_1_fragmentrental_ll_top_info) as LinearLayout

        // This runs before the list loads and does not wait for the settings screen. Loading goes
        // ahead whether or not access is granted.
        askForManageExternalStorage()
        initViews()
        mPagerRentActualCollection = rootView.findViewById(R.id.screen_1_fragmentrental_pager_rent_actual_collection) as ViewPager
        // When offline only the dialog is shown and no list request is made.
        if(mAllMethods!!.isOnline())
        {
            // Only the exact string "2" takes the plain property-list call. Any other value, null
            // included, clears the location list first and loads with the all-addresses label.
            if (pdf_is_default == "2"){
                CallPropertyListWebservice()
            }else{
                arrylocationlist.clear()
                CallPropertyListWebservice1(resources.getString(R.string.all_addreess))
            }

        }
        else
        {
            mAllMethods!!.ShowNoInternetDialog(mContext!!, resources.getString(R.string.iternetconnection_message), resources.getString(R.string.ok))
        }


        // Splitting "A-B-C" on "-" gives ["A","B","C"], and only "A" is kept. An empty string
        // splits to [""], which gives " : ".
        val sm = StaticValues.mStringCurrentDate
        val parts = sm.split("-").toTypedArray()

        // The toString result on the next line is discarded; only the builder's content " : " +
        // parts[0] is stored.
        val s = StringBuilder()
        s.append(" : ").append(parts[0]).toString()
        StaticValues.DatePickerFragment_Year = s.toString()


        StaticValues.mBooleanFromSelectLang = false
        return rootView;


    }


    private  fun  askForManageExternalStorage(): Boolean
    {
        var isEnabled = false
        if (Environment.isExternalStorageManager()) {
            isEnabled = true
            Log.d(ContentValues.TAG, "askForManageExternalStorage: Permission granted")
        } else {
            isEnabled = false
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri

            // This starts from the activity, not the fragment, so the result with REQUST_INT goes
            // to the activity's onActivityResult. The Boolean result is not read by the caller.
            requireActivity().startActivityForResult(intent, REQUST_INT)
            Log.d(
                ContentValues.TAG,
                "askForManageExternalStorage: Permission not granted"
            )
        }
        return isEnabled

    }

    /**
     * The download runs off the UI thread. filepath is written in the background and read in
     * onPostExecute once the download returns.
     */
    inner class ImageDownloadAndSave : AsyncTask<String?, Void?, Bitmap?>() {
        var filepath = ""

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            // This is shown on the UI thread before doInBackground starts, and onPostExecute
            // dismisses it.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Downloading file..")
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg strings: String?): Bitmap? {
            // The URL is the image base, then RID, a slash and the file name. Null is returned, so
            // onPostExecute gets no bitmap and works from filepath instead.
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/", mGetFileName)
            return null
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(bitmap: Bitmap?) {
            super.onPostExecute(bitmap)
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }

            // Only the segment after the first dot is compared, so "a.pdf" yields "pdf" but
            // "a.b.pdf" yields "b" and opens nothing. A name with no dot has no parts[1] and
            // throws here.
            val parts = mGetFileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val partsss1 = parts[1]
            println("partsss1 $partsss1")
            if (partsss1.equals("pdf", ignoreCase = true)) {
                val Local_path = filepath

                val file = File(Local_path)
                 val path = Uri.fromFile(file)
                try {
                    val pdfIntent = Intent(Intent.ACTION_VIEW)
                    pdfIntent.setDataAndType(path, "application/pdf")
                    // startActivity throws when no app handles the type, and the catch turns that
                    // into the dialog. Every branch below follows the same pattern.
                    startActivity(pdfIntent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (partsss1.equals("jpg", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "image/*")
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (partsss1.equals("png", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "image/*")
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (partsss1.equals("jpeg", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "image/*")
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (partsss1.equals("doc", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "application/*")
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (partsss1.equals("docx", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "application/*")
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (partsss1.equals("txt", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "application/*")
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (partsss1.equals("rtf", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.fromFile(File(filepath)), "application/*")
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            }
            // The toast is shown for every extension, matched or not, and also after a download
            // that ended in a caught exception.
            Toast.makeText(requireActivity(), "File downloaded at $filepath", Toast.LENGTH_LONG).show()

        }

        /**
         * Both exception types are caught and only printed, so a failed download never reaches the
         * caller.
         */
        fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                val wallpaperDirectory = File(
                    "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}",
                    "RentalDocument"
                )
                // have the object build the directory structure, if needed.
                if (!wallpaperDirectory.exists()) {
                    // mkdir creates only this last level; the parent comes from
                    // getExternalFilesDir.
                    wallpaperDirectory.mkdir()
                    filepath =
                        wallpaperDirectory.absolutePath + "/" + mGetFileName
                    println("filepath : $filepath")

                    Log.v("", "inside mkdir")
                }
                // This is set whether or not the directory was just created. The path uses
                // mGetFileName while the file below uses imageName, and they match only because
                // doInBackground passes mGetFileName as imageName.
                filepath =
                    wallpaperDirectory.absolutePath + "/" + mGetFileName
                println("filepath : $filepath")

                //create a new file, to save the downloaded file
                val mFileTemp = File(wallpaperDirectory, imageName)
                // An earlier copy with the same name is removed so the new download replaces it.
                if (mFileTemp.exists()) {
                    mFileTemp.delete()
                }
                val mURLConnection = url.openConnection()
                val mHttpURLConnection = mURLConnection as HttpURLConnection
                mHttpURLConnection.requestMethod = "GET"
                mHttpURLConnection.connect()
                var mInputStream: InputStream? = null
                // Any status other than 200 leaves the stream null. The read loop below then
                // throws, the generic catch ends the download, and the empty file created on the
                // next step stays on disk.
                if (mHttpURLConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    //get the image tom an input stream
                    mInputStream = mHttpURLConnection.inputStream
                }
                // The file is created here whether or not a stream was obtained.
                val mFileOutputStream = FileOutputStream(mFileTemp)

                //create a byte array
                val mByte = ByteArray(1024)
                var mTotalSize = 0
                var mBuffer: Int = 0
                // This is -1 when the server sends no length, and it is used only in the progress
                // log.
                val fileSize = mHttpURLConnection.contentLength
                // read returns -1 at end of stream, so the loop stops on anything not positive.
                // Each pass writes only the bytes just read, never the whole 1024-byte buffer.
                while (mInputStream!!.read(mByte).also { mBuffer = it } > 0) {
                    mFileOutputStream.write(mByte, 0, mBuffer)
                    mTotalSize += mBuffer
                    Log.i("Progress:", "downloadedSize:" + mTotalSize + "totalSize:" + fileSize)
                }
                mFileOutputStream.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (mException: IOException) {
                mException.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * getView indexes list by position, so the list must not change size while the adapter is in
     * use.
     */
    inner class RentAdapter(var mActivity: Context, var list: ArrayList<RentData>) :
        BaseAdapter() {

        private var inflator: LayoutInflater? = null
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(i: Int): Any {
            return list[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(position: Int, view1: View?, viewgroup: ViewGroup?): View {
            var view = view1
            if (view == null) {
                val inflater =
                    mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = inflater.inflate(R.layout.row_income_expense_list, null)
            }
            val mImgicon = view!!.findViewById<View>(R.id.img_icon) as ImageView
            val mTanantstatus = view.findViewById<View>(R.id.row_tanant_status) as TextView
            val rent_date = view.findViewById<View>(R.id.rent_date) as TextView
            val rent_rim = view.findViewById<View>(R.id.rent_rim) as TextView
            val rent_txt_pr_value = view.findViewById<View>(R.id.rent_txt_pr_value) as TextView
            val netwrk = view.findViewById<View>(R.id.row_email_receipt) as TextView
            val rent_date_rim = view.findViewById(R.id.rent_date_rim) as RelativeLayout
            val rent_txt_rent_title = view.findViewById(R.id.rent_txt_amount_title) as TextView
            val rent_txt_rent_collect_title =
                view.findViewById(R.id.rent_txt_rent_collect_title) as TextView
            val rent_txt_rent_note_title =
                view.findViewById(R.id.rent_txt_rent_note_title) as TextView
            val rent_txt_rent_freq_title =
                view.findViewById(R.id.rent_txt_rent_freq_title) as TextView
            val rent_txt_amount_value = view.findViewById(R.id.rent_txt_amount_value) as TextView
            val rent_txt_rent_collect_value =
                view.findViewById(R.id.rent_txt_rent_collect_value) as TextView
            val rent_txt_rent_note_value =
                view.findViewById(R.id.rent_txt_rent_note_value) as TextView
            val rent_txt_rent_freq_value =
                view.findViewById(R.id.rent_txt_rent_freq_value) as TextView
            // Row views are reused. A null or empty trans_id leaves the status text from whichever
            // row used this view before. Non-empty values map "1" to Income, "2" to Expense and
            // anything else to Liability.
            val trans = list[position].trans_id
            if (trans != null) {
                if (trans.length != 0) {
                    if ("1".equals(list[position].trans_id, ignoreCase = true)) {
                        mTanantstatus.text = "Income"
                    } else if ("2".equals(list[position].trans_id, ignoreCase = true)) {
                        mTanantstatus.text = "Expense"

                    } else {
                        mTanantstatus.text = "Liability"
                    }
                }
            }
            // The listener is set again on every bind so it captures this position rather than the
            // one a reused view was first bound to.
            netwrk.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    AddMenuItemPopup(v, list[position].id, list[position].prid)
                }
            })
            rent_date_rim.visibility = View.VISIBLE

            rent_txt_rent_title.text =
                "Tenant Name:"
            rent_txt_rent_title.visibility = View.GONE
            rent_txt_rent_collect_title.text = "Rent Amount: "
            rent_txt_rent_collect_title.visibility = View.GONE
            rent_txt_rent_freq_title.text = "Category :"
            rent_txt_rent_freq_title.visibility = View.GONE
            // A non-empty unit name gives "p (u)" for p_name p and unit_name u; otherwise only
            // p_name is shown.
            if (list[position].unit_name != null) {
                if (list[position].unit_name!!.length != 0) rent_txt_amount_value.text =
                    list[position].p_name + " (" + list[position].unit_name + ")" else rent_txt_amount_value.text =
                    list[position].p_name
            } else {
                rent_txt_amount_value.text = list[position].p_name
            }

            if (list[position].t_name != null) {
                if (list[position].t_name!!.length != 0) {
                    rent_txt_pr_value.text = list[position].t_name + " " + list[position].t_lname
                    rent_txt_pr_value.visibility = View.VISIBLE
                } else {
                    rent_txt_pr_value.visibility = View.GONE
                }
            } else {
                rent_txt_pr_value.visibility = View.GONE
            }
            rent_txt_rent_freq_value.text = "Category : " + list[position].cat_name
            try {

                rent_date.text = mAllMethods!!.DateForamte(list[position].date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The grave accent here is drawn with the asset font applied below, not with the
            // default typeface.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val robotoThin =
                    Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                // This branch, KOR and the default branch parse amount first, so a null or
                // non-numeric amount throws and the row fails. The CAM branch has no such parse.
                val mDoublePropertyPrice = list[position].amount!!.toDouble()
                val format = DecimalFormat(StaticValues.mStringCurrecyFormat)
                rent_txt_rent_collect_value.text =
                    list[position].cat_name +
                            " : \u0060 " +
                            mAllMethods!!.AmountForamte(list[position].amount ?: "")
                rent_txt_rent_collect_value.typeface = robotoThin
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val mDoublePropertyPrice = list[position].amount!!.toDouble()
                val format = DecimalFormat(StaticValues.mStringCurrecyFormat)
                rent_txt_rent_collect_value.text =
                    list[position].cat_name +
                            " : \u20A9 " +
                            mAllMethods!!.AmountForamte(list[position].amount ?: "")
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA \u17DB")
                println("getResources().getString(R.string.can) " + getResources().getString(R.string.can))
                rent_txt_rent_collect_value.text =
                    list[position].cat_name + " : " +
                            getResources().getString(R.string.can) + " " +
                            mAllMethods!!.AmountForamte(list[position].amount ?: "")
            } else {
                val mDoublePropertyPrice = list[position].amount!!.toDouble()
                val format = DecimalFormat(StaticValues.mStringCurrecyFormat)
                rent_txt_rent_collect_value.text =
                    list[position].cat_name + " : " + mStringGetCurrency +
                            " " +
                            mAllMethods!!.AmountForamte(java.lang.String.valueOf(list[position].amount))
            }

            // Only an exactly empty note hides the title and value. A null note takes the else
            // branch.
            if ("" == list[position].note ) {
                rent_txt_rent_note_value.text = ""
                rent_txt_rent_note_value.visibility = View.GONE
                rent_txt_rent_note_title.visibility = View.GONE
            } else {
                rent_txt_rent_note_value.text = list[position].note
            }
            return view
        }
    }

    /**
     * activity!! runs at construction, so the fragment must be attached when this adapter is
     * built.
     */
    inner class PropertyListApdter(var list: ArrayList<PropertyData>) :
        ArrayAdapter<PropertyData>(activity!!, R.layout.spin_layout, list) {

        var layoutResourceId = 0
        var mContext: Context? = null

        @SuppressLint("NewApi")
        override fun getView(position: Int, convertView: View?,  parent: ViewGroup): View {
            return initView(position)
        }


        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * convertView is ignored, so a new row is inflated for every call. Only p_name goes into
         * text1.
         */
        fun initView(position: Int): View {

            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val tvtitle = rowView.findViewById<View>(android.R.id.text1) as TextView
            tvtitle.text = list[position].p_name
            return rowView
        }
    }

}
