package fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.AsyncTask
import android.os.Environment
import android.view.View
import androidx.fragment.app.Fragment
import au.com.bytecode.opencsv.CSVWriter
import java.io.File
import java.io.FileWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import parser.RentData
import pkg.android.rootways.worldofrental.AllMethods

// This file is an excerpt of FragmentTransactionAll. It holds the export task that writes
// the paid or unpaid rental transactions to a CSV file and then reports the result.
// Members used here and declared elsewhere in the class:
//   var mStringGenerateFileName: String?
//   mStringGetCurrentTabOption: String?
@SuppressLint("ValidFragment")
class FragmentTransactionAll : Fragment(), View.OnKeyListener {
    var mAllMethods: AllMethods? = null
    var mProgressDialog: ProgressDialog? = null

    /**
     * These fields are set during doInBackground and read again in onPostExecute to build the
     * reported path.
     */
    var csvWrite: CSVWriter? = null
    var exportDir: File? = null
    var filerootAccount: File? = null


    /**
     * The list for the selected tab must be assigned before the task runs, because the loop
     * dereferences it with !!.
     */
    var mArrayListExportUnpaid: ArrayList<RentData>? = null
    var mArrayListExportPaid: ArrayList<RentData>? = null

    @SuppressLint("StaticFieldLeak")
    inner class ExportData : AsyncTask<Void, Void, Void>() {

        override fun doInBackground(vararg voids: Void?): Void? {
            // Case-insensitive match, so "paid" or "PAID" also selects this branch. Any other
            // value, including null, falls through to the unpaid export.
            if (mStringGetCurrentTabOption.equals("Paid", true)) {
                // Prefers the app's external Pictures directory and falls back to the internal
                // cache directory. The sub-path is the same in both cases.
                if (mAllMethods!!.isSDCARDPResent()) {
                    // requireActivity throws IllegalStateException if the fragment has been
                    // detached by the time the background work runs.
                    exportDir = File(requireActivity().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    ).toString() + "/Rental/BackUp/Transaction/Paid")
                } else {
                    exportDir =
                        File(requireActivity().cacheDir, "/Rental/BackUp/Transaction/Paid")
                }
                // mkdirs also creates missing parent directories. Its result is not checked before
                // the file is created.
                if (!exportDir!!.exists()) {
                    exportDir!!.mkdirs()
                }


                val df: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                val date = df.format(Date())
                println(date)


                val cal: Calendar = Calendar.getInstance()
                val dateFormat = df.format(cal.time)

                println(dateFormat)
                // Only the slashes are stripped, so the name keeps the time part as "yyyyMMdd
                // HH:mm:ss". Two exports only share a name if they happen within the same second.
                mStringGenerateFileName =
                    df.format(cal.time).replace("/", "") + "_TransactionPaid.csv"
                filerootAccount = File(exportDir, mStringGenerateFileName)
                println("filerootAccount $filerootAccount")
                println("mStringGenerateFileName $mStringGenerateFileName")

                try {
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))
                    csvWrite!!.writeNext(
                        *arrayOf(
                            "Property Name(Unit)",
                            "Tenant Name",
                            "Date",
                            "Transaction Type",
                            "Amount",
                            "Payment_details Status"
                        )
                    )
                    // An empty list still produces a file holding only the header row.
                    for (i in 0 until mArrayListExportPaid!!.size) {
                        // A non-empty unit name is appended in brackets to match the "Property
                        // Name(Unit)" header. Otherwise the property name stands alone.
                        if (mArrayListExportPaid!![i].unit_name != null && mArrayListExportPaid!![i].unit_name!!.length != 0) {
                            csvWrite!!.writeNext(
                                *arrayOf(
                                    mArrayListExportPaid!![i].p_name + "(" + mArrayListExportPaid!![i].unit_name + ")",
                                    mArrayListExportPaid!![i].t_name + " " + mArrayListExportPaid!![i].t_lname,
                                    mArrayListExportPaid!![i].date,
                                    mArrayListExportPaid!![i].cat_name,
                                    mArrayListExportPaid!![i].amount,
                                    "Paid"
                                )
                            )
                        } else {
                            csvWrite!!.writeNext(
                                *arrayOf(
                                    mArrayListExportPaid!![i].p_name,
                                    mArrayListExportPaid!![i].t_name + " " + mArrayListExportPaid!![i].t_lname,
                                    mArrayListExportPaid!![i].date,
                                    mArrayListExportPaid!![i].cat_name,
                                    mArrayListExportPaid!![i].amount,
                                    "Paid"
                                )
                            )
                        }
                    }

                    // Closing the CSVWriter also closes the FileWriter under it, which flushes the
                    // rows to disk.
                    csvWrite!!.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (mAllMethods!!.isSDCARDPResent()) {
                    exportDir = File(requireActivity().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    ).toString() + "/Rental/BackUp/Transaction/UnPaid")
                } else {
                    exportDir =
                        File(requireActivity().cacheDir, "/Rental/BackUp/Transaction/UnPaid")
                }
                if (!exportDir!!.exists()) {
                    exportDir!!.mkdirs()
                }

                val df = SimpleDateFormat("yyyy/MM/dd")
                val date = df.format(Date())
                println(date)
                val cal = Calendar.getInstance()
                val dateFormat = df.format(cal.time)

                println(dateFormat)
                // The pattern has no time, so the name is "yyyyMMdd_TransactionUnPaid.csv".
                // createNewFile leaves an existing file alone, and FileWriter then truncates it,
                // so a later export on the same day replaces the earlier one.
                mStringGenerateFileName =
                    df.format(cal.time).replace("/", "") + "_TransactionUnPaid.csv"
                filerootAccount = File(exportDir, mStringGenerateFileName)
                println("filerootAccount $filerootAccount")
                println("mStringGenerateFileName $mStringGenerateFileName")


                try {
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))
                    csvWrite!!.writeNext(
                        *arrayOf(
                            "Property Name(Unit)",
                            "Tenant Name",
                            "Date",
                            "Transaction Type",
                            "Amount",
                            "Payment_details Status"
                        )
                    )

                    for (i in 0 until mArrayListExportUnpaid!!.size) {
                        if (mArrayListExportUnpaid!![i].unit_name != null && mArrayListExportUnpaid!![i].unit_name!!.length != 0) {
                            csvWrite!!.writeNext(
                                *arrayOf(
                                    mArrayListExportUnpaid!![i].p_name + "(" + mArrayListExportUnpaid!![i].unit_name + ")",
                                    mArrayListExportUnpaid!![i].t_name + " " + mArrayListExportUnpaid!![i].t_lname,
                                    mArrayListExportUnpaid!![i].date,
                                    mArrayListExportUnpaid!![i].cat_name,
                                    mArrayListExportUnpaid!![i].amount,
                                    "Unpaid"
                                )
                            )
                        } else {
                            csvWrite!!.writeNext(
                                *arrayOf(
                                    mArrayListExportUnpaid!![i].p_name,
                                    mArrayListExportUnpaid!![i].t_name + " " + mArrayListExportUnpaid!![i].t_lname,
                                    mArrayListExportUnpaid!![i].date,
                                    mArrayListExportUnpaid!![i].cat_name,
                                    mArrayListExportUnpaid!![i].amount,
                                    "Unpaid"
                                )
                            )
                        }
                    }
                    csvWrite!!.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * Runs on the main thread after doInBackground returns. It closes the progress dialog if
         * one was created, then reports the directory and file name chosen in the background.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            mAllMethods!!.ShowDialog(
                requireActivity(),
                "Transaction Report",
                "Transaction report exported successfully at $exportDir/$mStringGenerateFileName",
                "OK"
            )

        }
    }
}
