package fragment

import android.os.AsyncTask
import android.os.Environment
import android.view.View
import androidx.fragment.app.Fragment
import au.com.bytecode.opencsv.CSVWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import parser.PropertyAssignData

class FragmentTenantAssign : Fragment(), View.OnKeyListener {
    var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null
    var csvWrite: CSVWriter? = null
    var filerootAccount: File? = null


    /**
     * Writes mArrayListPropertyAssignDatas to a CSV file off the main thread. It sets exportDir,
     * mStringGenerateFileName, filerootAccount and csvWrite as side effects and always returns
     * null, so callers cannot tell success from failure.
     */
    inner class ExportData : AsyncTask<Void?, Void?, Void?>() {
        protected override fun doInBackground(vararg voids: Void?): Void? {

            // Files go under the app's external pictures directory when mAllMethods reports a
            // card, otherwise under the app cache directory.
            if (mAllMethods!!.isSDCARDPResent) {
                exportDir = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/BackUp/AssignTenant"
                )
            } else {
                // The leading slash in the child path still resolves under cacheDir, because
                // java.io.File joins a parent and a child.
                exportDir =
                    File(requireActivity().cacheDir, "/Rental/BackUp/AssignTenant")
            }
            // The mkdirs result is ignored. If the directory cannot be made, createNewFile throws
            // and the catch below absorbs it.
            if (!exportDir!!.exists()) {
                exportDir!!.mkdirs()
            }
            // Uses the default locale and time zone. Only the calendar time below feeds the file
            // name; the date and both printouts are logging.
            val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            val date = Date()
            println(dateFormat.format(date))
            val calendar = Calendar.getInstance()
            println(dateFormat.format(calendar.time))
            // Only the slashes are removed, so the pattern becomes "yyyyMMdd HH:mm:ss_Lease.csv",
            // keeping the space and colons. Two exports in the same second share a name.
            mStringGenerateFileName =
                dateFormat.format(calendar.time).replace("/", "") + "_Lease.csv"
            filerootAccount = File(exportDir, mStringGenerateFileName)
            println("filerootAccount $filerootAccount")
            println("mStringGenerateFileName $mStringGenerateFileName")

            try {
                // Returns false rather than failing when the file exists. FileWriter then
                // truncates it, so a same-second export replaces the earlier one.
                filerootAccount!!.createNewFile()
                csvWrite = CSVWriter(FileWriter(filerootAccount))
                val arrStrTitle = arrayOf(
                    "Property Name(Unit)", "Tenant Name",
                    "Mobile", "Lease Period", "Email", "Rent Amount", "Status"
                )
                // The seven header columns fix the order every row below must follow.
                csvWrite!!.writeNext(*arrStrTitle)
                // A row whose t_status is not a, b or c (any case), or is null, is skipped with no
                // output.
                for (i in mArrayListPropertyAssignDatas!!.indices) {
                    // Rows with a unit name show it in brackets after the property name
                    if (mArrayListPropertyAssignDatas!![i].unit_name != null && mArrayListPropertyAssignDatas!![i].unit_name!!.length != 0) {
                        // Status codes map a to Current, b to Prospect and c to Past, in both
                        // branches.
                        if (mArrayListPropertyAssignDatas!![i].t_status.equals("a", ignoreCase = true)) {
                            val arrStr = arrayOf<String?>(
                                mArrayListPropertyAssignDatas!![i].p_name + "(" + mArrayListPropertyAssignDatas!![i].unit_name + ")",
                                mArrayListPropertyAssignDatas!![i].t_name + " " + mArrayListPropertyAssignDatas!![i].t_lname,
                                mArrayListPropertyAssignDatas!![i].t_cell_no,
                                mArrayListPropertyAssignDatas!![i].t_start_date + " to " + mArrayListPropertyAssignDatas!![i].t_end_date,
                                mArrayListPropertyAssignDatas!![i].t_mail,
                                mArrayListPropertyAssignDatas!![i].rent_amount,
                                "Current"
                            )
                            csvWrite!!.writeNext(*arrStr)
                        } else if (mArrayListPropertyAssignDatas!![i].t_status.equals(
                                "b",
                                ignoreCase = true
                            )
                        ) {
                            val arrStr = arrayOf<String?>(
                                mArrayListPropertyAssignDatas!![i].p_name + "(" + mArrayListPropertyAssignDatas!![i].unit_name + ")",
                                mArrayListPropertyAssignDatas!![i].t_name + " " + mArrayListPropertyAssignDatas!![i].t_lname,
                                mArrayListPropertyAssignDatas!![i].t_cell_no,
                                mArrayListPropertyAssignDatas!![i].t_start_date + " to " + mArrayListPropertyAssignDatas!![i].t_end_date,
                                mArrayListPropertyAssignDatas!![i].t_mail,
                                mArrayListPropertyAssignDatas!![i].rent_amount,
                                "Prospect"
                            )
                            csvWrite!!.writeNext(*arrStr)
                        } else if (mArrayListPropertyAssignDatas!![i].t_status.equals(
                                "c",
                                ignoreCase = true
                            )
                        ) {
                            val arrStr = arrayOf<String?>(
                                mArrayListPropertyAssignDatas!![i].p_name + "(" + mArrayListPropertyAssignDatas!![i].unit_name + ")",
                                mArrayListPropertyAssignDatas!![i].t_name + " " + mArrayListPropertyAssignDatas!![i].t_lname,
                                mArrayListPropertyAssignDatas!![i].t_cell_no,
                                mArrayListPropertyAssignDatas!![i].t_start_date + " to " + mArrayListPropertyAssignDatas!![i].t_end_date,
                                mArrayListPropertyAssignDatas!![i].t_mail,
                                mArrayListPropertyAssignDatas!![i].rent_amount,
                                "Past"
                            )
                            csvWrite!!.writeNext(*arrStr)
                        }
                    } else {
                        // A null or empty unit_name gives the bare property name with no brackets.
                        if (mArrayListPropertyAssignDatas!![i].t_status.equals("a", ignoreCase = true)) {
                            val arrStr = arrayOf<String?>(
                                mArrayListPropertyAssignDatas!![i].p_name,
                                mArrayListPropertyAssignDatas!![i].t_name + " " + mArrayListPropertyAssignDatas!![i].t_lname,
                                mArrayListPropertyAssignDatas!![i].t_cell_no,
                                mArrayListPropertyAssignDatas!![i].t_start_date + " to " + mArrayListPropertyAssignDatas!![i].t_end_date,
                                mArrayListPropertyAssignDatas!![i].t_mail,
                                mArrayListPropertyAssignDatas!![i].rent_amount,
                                "Current"
                            )
                            csvWrite!!.writeNext(*arrStr)
                        } else if (mArrayListPropertyAssignDatas!![i].t_status.equals(
                                "b",
                                ignoreCase = true
                            )
                        ) {
                            val arrStr = arrayOf<String?>(
                                mArrayListPropertyAssignDatas!![i].p_name,
                                mArrayListPropertyAssignDatas!![i].t_name + " " + mArrayListPropertyAssignDatas!![i].t_lname,
                                mArrayListPropertyAssignDatas!![i].t_cell_no,
                                mArrayListPropertyAssignDatas!![i].t_start_date + " to " + mArrayListPropertyAssignDatas!![i].t_end_date,
                                mArrayListPropertyAssignDatas!![i].t_mail,
                                mArrayListPropertyAssignDatas!![i].rent_amount,
                                "Prospect"
                            )
                            csvWrite!!.writeNext(*arrStr)
                        } else if (mArrayListPropertyAssignDatas!![i].t_status.equals(
                                "c",
                                ignoreCase = true
                            )
                        ) {
                            val arrStr = arrayOf<String?>(
                                mArrayListPropertyAssignDatas!![i].p_name,
                                mArrayListPropertyAssignDatas!![i].t_name + " " + mArrayListPropertyAssignDatas!![i].t_lname,
                                mArrayListPropertyAssignDatas!![i].t_cell_no,
                                mArrayListPropertyAssignDatas!![i].t_start_date + " to " + mArrayListPropertyAssignDatas!![i].t_end_date,
                                mArrayListPropertyAssignDatas!![i].t_mail,
                                mArrayListPropertyAssignDatas!![i].rent_amount,
                                "Past"
                            )
                            csvWrite!!.writeNext(*arrStr)
                        }
                    }
                }
                // Closing flushes the buffered rows. It runs only when no exception occurs
                // earlier.
                csvWrite!!.close()
            } catch (exc: Exception) {
                // Any failure, including a null list, is only printed. A partially written file
                // may remain.
                exc.printStackTrace()
            }
            return null
        }
    }
}
