package fragment

import android.app.ProgressDialog
import android.content.Context
import android.os.AsyncTask
import android.os.Environment
import android.view.View
import android.view.View.OnKeyListener
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import au.com.bytecode.opencsv.CSVWriter
import customprogress.CustomProgressDialog
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import parser.PropertyData
import parser.RentData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R

class FragmentTransactionRecurring : Fragment(), OnKeyListener {

    var mContext: Context? = null

    var mAllMethods: AllMethods? = null
    var exportDir: File? = null
    var mStringGenerateFileName: String? = null
    var filerootAccount: File? = null
    var csvWrite: CSVWriter? = null




    var mProgressDialog: ProgressDialog? = null
    var mArrayListRentDatas : ArrayList<RentData>? = null




    inner class ExportData(): AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            mCustomProgressDialog = CustomProgressDialog(getActivity())
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg p0: Void?): Void? {

            // The app-specific DCIM folder on external storage is used when present, otherwise the
            // app cache directory.
            exportDir = if (mAllMethods!!.isSDCARDPResent()) {
                File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental/" + "BackUp" + "/Recurring")

            } else {
                // The leading slash is resolved under cacheDir, not from the filesystem root.
                File(requireActivity().cacheDir, "/Rental" + "/BackUp" + "/Recurring")

            }
            // The folders must exist before createNewFile, which otherwise throws.
            if (!exportDir!!.exists()) {
                exportDir!!.mkdirs()
            }
            val sdf: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            val currentDateTime: String = (sdf.format(Date()))
            println(currentDateTime)

            val c = Calendar.getInstance()
            val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            val formattedDate = df.format(c.time)
            println(formattedDate)


            // Only the slashes are stripped, so the name takes the form "yyyyMMdd
            // HH:mm:ss_Recurring.csv" and keeps its space and colons; a second export within the
            // same second reuses the same name.
            mStringGenerateFileName = sdf.format(c.time).replace("/","")+"_"+"Recurring.csv"
            filerootAccount = File(exportDir, mStringGenerateFileName)
            println("filerootAccount "+filerootAccount)
            println("mStringGenerateFileName "+mStringGenerateFileName)
            try {
                // If the file already exists this returns false, and FileWriter then overwrites it
                // from the start.
                filerootAccount!!.createNewFile()
                csvWrite = CSVWriter(FileWriter(filerootAccount))
                val columnHeadList = arrayOf<String>(
                    "Template Name",
                    "Property Name(Unit)",
                    "Tenant Name",
                    "Type",
                    "Transaction Type",
                    "Interval",
                    "Previous Date",
                    "Next Date",
                    "Amount",
                )
                csvWrite!!.writeNext(Arrays.copyOf(columnHeadList, columnHeadList.size))
                // Type and interval keep the previous row's value when nothing matches.
                var type="";
                var recurrence="";
                // A null list throws here; the catch below only prints it, so the created file is
                // left behind.
                for ( i in 0 until mArrayListRentDatas!!.size) {
                    // Rows with a non-empty unit_name show the property as "p_name(unit_name)";
                    // rows with a null or empty unit_name show p_name alone.
                    if(mArrayListRentDatas!![i].unit_name!=null && (mArrayListRentDatas!![i].unit_name!!.length!=0)){
                        // A null rec_type or day matches none of these branches, so the value from
                        // the previous row is reused, or the empty string on the first row.
                        if(mArrayListRentDatas!![i].rec_type.equals("0", true)){
                            type="Unscheduled"
                        }else if(mArrayListRentDatas!![i].rec_type.equals("1", true)){
                            type="Scheduled"
                        }else if(mArrayListRentDatas!![i].rec_type.equals("2", true)){
                            type="Reminder"
                        }
                        if(mArrayListRentDatas!![i].day.equals("7", true)){
                            recurrence="Every Week"
                        }else if(mArrayListRentDatas!![i].day.equals("31", true)){
                            recurrence="Every Month"
                        }else if(mArrayListRentDatas!![i].day.equals("365", true)){
                            recurrence="Every Year"
                        }
                        val data = arrayOf(
                            mArrayListRentDatas!![i].temp_name,
                            mArrayListRentDatas!![i].p_name+"("+mArrayListRentDatas!![i].unit_name+")",
                            mArrayListRentDatas!![i].t_name+" "+mArrayListRentDatas!![i].t_lname,
                            type,
                            mArrayListRentDatas!![i].cat_name,
                            recurrence,
                            mArrayListRentDatas!![i].prev_date,
                            mArrayListRentDatas!![i].recurring_date,
                            mArrayListRentDatas!![i].amount,

                            )
                        csvWrite!!.writeNext(Arrays.copyOf(data, data.size))
                    }else{

                        if(mArrayListRentDatas!![i].rec_type.equals("0", true)){
                            type="Unscheduled"
                        }else if(mArrayListRentDatas!![i].rec_type.equals("1", true)){
                            type="Scheduled"
                        }else if(mArrayListRentDatas!![i].rec_type.equals("2", true)) {
                            type= "Reminder"
                        }


                        if(mArrayListRentDatas!![i].day.equals("7", true)){
                            recurrence="Every Week"
                        }else if(mArrayListRentDatas!![i].day.equals("31", true)){
                            recurrence="Every Month"
                        }else if(mArrayListRentDatas!![i].day.equals("365", true)){
                            recurrence="Every Year"
                        }
                        val data = arrayOf(
                            mArrayListRentDatas!![i].temp_name,
                            mArrayListRentDatas!![i].p_name,
                            mArrayListRentDatas!![i].t_name+" "+mArrayListRentDatas!![i].t_lname,
                            type,
                            mArrayListRentDatas!![i].cat_name,
                            recurrence,
                            mArrayListRentDatas!![i].prev_date,
                            mArrayListRentDatas!![i].recurring_date,
                            mArrayListRentDatas!![i].amount,
                            )
                        csvWrite!!.writeNext(Arrays.copyOf(data, data.size))
                    }
                }

                // Closing flushes the buffered rows; rows are only certain to be on disk after
                // this.
                csvWrite!!.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // exportDir and mStringGenerateFileName were set by doInBackground, which finishes
            // before this runs on the main thread.
            mAllMethods!!.ShowDialog(requireActivity(),"Recurring transaction report", "Recurring transaction report exported successfully at "+exportDir+"/"+mStringGenerateFileName,"OK")
            if(mProgressDialog!=null){
                mProgressDialog!!.dismiss()

            }
        }

    }

    inner class PropertyListApdter(var list: kotlin.collections.ArrayList<PropertyData>): ArrayAdapter<PropertyData?>(
        (getActivity())!!,
        R.layout.spin_layout, list as List<PropertyData?>
    ) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0

        /**
         * convertView is ignored, so every row is inflated anew.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            // With a null parent, layout parameters on the root of spin_layout are not applied.
            val v = inflater.inflate(R.layout.spin_layout, null)
            val tv = v.findViewById<View>(android.R.id.text1) as TextView
            tv.text = list[position].p_name
            return v
        }

    }
}
