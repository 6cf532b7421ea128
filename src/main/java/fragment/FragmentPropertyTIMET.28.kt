package fragment

import android.os.Environment
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import au.com.bytecode.opencsv.CSVWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import parser.GetTransList
import parser.PropertyCompTaskData
import parser.PropertyPendTaskData
import parser.TransListData
import pkg.android.rootways.worldofrental.AllMethods

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    fun ExportData() {
        lifecycleScope.launch() {
            // Any tab option other than "Pending", compared ignoring case, exports the completed
            // list.
            if (mStringGetCurrentTabOption.equals("Pending", ignoreCase = true)) {
                // Files go under the app's external pictures directory when isSDCARDPResent is
                // true, and under the cache directory otherwise.
                if (mAllMethods!!.isSDCARDPResent) {
                    exportDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()+ "/Rental/BackUp/Task/Pending")
                } else {
                    exportDir = File(requireActivity().cacheDir, "/Rental/BackUp/Task/Pending")
                }
                if (!exportDir!!.exists()) {
                    exportDir!!.mkdirs()
                }
                val dateForrmat = SimpleDateFormat("yyyy/MM/dd")
                var date = dateForrmat.format(Date())
                println(date);
                val cal = Calendar.getInstance()
                date = dateForrmat.format(cal.time)
                println(date);
                // The file name is the date with slashes removed plus a suffix, such as
                // "yyyyMMdd_TaskPending.csv". Every export on the same day targets the same file,
                // and FileWriter truncates it, so the earlier report is replaced.
                mStringGenerateFileName =
                    dateForrmat.format(cal.time).replace("/", "") + "_TaskPending.csv"
                filerootAccount = File(exportDir, mStringGenerateFileName)
                println("filerootAccount " + filerootAccount)
                println("mStringGenerateFileName " + mStringGenerateFileName)
                try {
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))
                    val arrStr = arrayOf("Property Name(Unit)","Tenant Name", "Task Title", "Date", "Task Status")
                    csvWrite!!.writeNext(arrStr)
                    for (i in mArrayListPendTaskDatas!!.indices) {
                        // A null or empty unit_name writes the property name alone. Otherwise the
                        // unit goes in parentheses, as "p_name(unit_name)", matching the "Property
                        // Name(Unit)" header.
                        if (mArrayListPendTaskDatas!![i].unit_name == null || mArrayListPendTaskDatas!![i].unit_name!!.length == 0) {
                            // Kotlin string concatenation turns a null t_name or t_lname into the
                            // text "null".
                            csvWrite!!.writeNext(arrayOf(mArrayListPendTaskDatas!![i].p_name,  mArrayListPendTaskDatas!![i].t_name+" "+mArrayListPendTaskDatas!![i].t_lname, mArrayListPendTaskDatas!![i].tk_name, mArrayListPendTaskDatas!![i].tk_date, "Pending"))
                        } else {
                            csvWrite!!.writeNext(arrayOf(mArrayListPendTaskDatas!![i].p_name+"("+mArrayListPendTaskDatas!![i].unit_name+")",  mArrayListPendTaskDatas!![i].t_name+" "+mArrayListPendTaskDatas!![i].t_lname, mArrayListPendTaskDatas!![i].tk_name, mArrayListPendTaskDatas!![i].tk_date, "Pending"))
                        }
                    }
                    csvWrite!!.close()
                } catch (sqlEx: Exception) {
                    sqlEx.printStackTrace()
                }
            } else {
                if (mAllMethods!!.isSDCARDPResent) {
                    exportDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/BackUp/Task/Completed")
                } else {
                    exportDir = File(requireActivity().cacheDir, "/Rental/BackUp/Task/Completed")
                }
                if (!exportDir!!.exists()) {
                    exportDir!!.mkdirs()
                }
                val dateForrmat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                var date = dateForrmat.format(Date())
                println(date);
                val cal = Calendar.getInstance()
                date = dateForrmat.format(cal.time)
                println(date);
                // Slashes are removed but the space and colons stay, giving "yyyyMMdd
                // HH:mm:ss_TaskCompleted.csv". Two exports within the same second share one file.
                mStringGenerateFileName =
                    dateForrmat.format(cal.time).replace("/", "") + "_TaskCompleted.csv"
                filerootAccount = File(exportDir, mStringGenerateFileName)
                println("filerootAccount " + filerootAccount)
                println("mStringGenerateFileName " + mStringGenerateFileName)
                try {
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))
                    val arrStr = arrayOf("Property Name(Unit)", "Tenant Name","Task Title", "Date","Task Status")
                    csvWrite!!.writeNext(arrStr)
                    for (i in mArrayListCompTaskDatas!!.indices) {
                        if (mArrayListCompTaskDatas!![i].unit_name == null || mArrayListCompTaskDatas!![i].unit_name!!.length == 0) {
                            csvWrite!!.writeNext(arrayOf(mArrayListCompTaskDatas!![i].p_name,  mArrayListCompTaskDatas!![i].t_name+" "+mArrayListCompTaskDatas!![i].t_lname, mArrayListCompTaskDatas!![i].tk_name, mArrayListCompTaskDatas!![i].tk_date, "Completed"))
                        } else {
                            csvWrite!!.writeNext(arrayOf(mArrayListCompTaskDatas!![i].p_name+"("+mArrayListCompTaskDatas!![i].unit_name+")",  mArrayListCompTaskDatas!![i].t_name+" "+mArrayListCompTaskDatas!![i].t_lname, mArrayListCompTaskDatas!![i].tk_name, mArrayListCompTaskDatas!![i].tk_date, "Completed"))
                        }
                    }
                    csvWrite!!.close()
                } catch (sqlEx: Exception) {
                    sqlEx.printStackTrace()
                }
            }
            // This is reached whether or not the write above threw, because each catch only prints
            // the trace.
            mAllMethods!!.ShowDialog(requireActivity(),"Task Report", "Task report exported successfully at " + "$exportDir/$mStringGenerateFileName","OK")
        }
    }
    /**
     * Returns the position of the first item whose trans_id equals element. If nothing matches it
     * falls back to 0, which is the "--- Select ---" entry when the adapter was filled from
     * getTrasData.
     */
    fun getIndexFromTransElement(adapter: ArrayAdapter<TransListData?>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.trans_id == element) {
                return i
            }
        }
        return 0
    }
    var exportDir: File? = null
    var filerootAccount: File? = null
    private var mGetTransList: GetTransList? = null
    private var item: MutableList<String?>? = null
    var mAllMethods: AllMethods? = null
    var csvWrite: CSVWriter? = null
    var mArrayListPendTaskDatas: ArrayList<PropertyPendTaskData>? = null
    var mArrayListCompTaskDatas: ArrayList<PropertyCompTaskData>? = null

    /**
     * Index 0 is always a placeholder with trans_id "0", followed by a copy of each transaction
     * type in order. The result therefore holds one more entry than transction_type.
     */
    fun getTrasData(): ArrayList<TransListData> {
        val mArrayList = ArrayList<TransListData>()
        val data = TransListData()
        data.trans_id = "0"
        data.trans_name ="--- Select ---"
        mArrayList.add(0,data)
        var i = 0
        val count = mGetTransList!!.transction_type.size
        while (i < count) {
            val data1 = TransListData()
            data1.trans_id = mGetTransList!!.transction_type[i].trans_id
            data1.trans_name = mGetTransList!!.transction_type[i].trans_name
            mArrayList.add(data1)
            i++
        }
        return mArrayList
    }
}
