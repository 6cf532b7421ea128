package fragment

import android.app.ProgressDialog
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import androidx.fragment.app.Fragment
import au.com.bytecode.opencsv.CSVWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import parser.CartData
import parser.ExpenseAllData
import parser.GetTenantAssessmentDetail
import parser.IncomeAllData
import parser.LiabilityAllData
import pkg.android.rootways.worldofrental.AllMethods

class FragmentReport : Fragment() {

    var mProgressDialog: ProgressDialog? = null
    var mAllMethods: AllMethods? = null
    var mGetTenantAssessmentDetail: GetTenantAssessmentDetail? = null
    private var s1: String? = null
    private var s2: String? = null
    private var s3: String? = null

    private inner class ExportDatabaseCSVTask internal constructor() : AsyncTask<Any, Any, Boolean>() {
        private var exportDir: File? = null
        private var mStringGenerateFileName = ""

        /**
         * The progress dialog is dismissed before the result dialog is shown.
         */
        public override fun onPostExecute(success: Boolean) {
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            if (success) {
                println("Expeort")
                mAllMethods!!.ShowDialog(requireActivity(), "Financial Report", "Financial report exported successfully at " + exportDir + "/" + mStringGenerateFileName, "OK")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Suceess", "Export failed!", "OK")

            }
        }

    }

    /**
     * This task exports the tenant assessment detail to a CSV file.
     */
    private inner class ExportDatabaseCSVTaskTNA internal constructor() : AsyncTask<String, Array<String>, Boolean>() {
        var exportDir: File? = null
        var csvWrite: CSVWriter? = null
        var filerootAccount: File? = null
        var mStringGenerateFileName = ""

        public override fun onPreExecute() {
        }

        /**
         * This runs off the main thread. It returns true only after every row is written and the
         * writer is closed.
         */
        protected override fun doInBackground(vararg params: String): Boolean {
            try {

                // The file goes under the app's external DCIM files directory when the check
                // passes, and under the cache directory otherwise.
                exportDir = if (mAllMethods!!.isSDCARDPResent())
                    File("${requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)}/Rental/BackUp/Assessment")
                else {
                    File(requireActivity().cacheDir, "/Rental/BackUp/Assessment")
                }

                // mkdirs creates every missing parent. Without it, createNewFile throws an
                // IOException and the export reports failure.
                if (!exportDir!!.exists()) { exportDir!!.mkdirs() }

                // The pattern uses the device's default locale and time zone.
                val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                val date1 = Date()
                println(dateFormat.format(date1))

                val now = Calendar.getInstance()
                val t1 = dateFormat.format(now.time)
                println(t1)
                val timefiledate = dateFormat.format(now.time)
                // Slashes are stripped because they would act as path separators in the file name.
                // The space and the colons stay, so a time of 14:07:09 ends up as " 14:07:09"
                // inside the name, followed by "_Assessment.csv".
                mStringGenerateFileName = timefiledate.replace("/", "") + "_Assessment.csv"
                filerootAccount = File(exportDir, mStringGenerateFileName)
                println("filerootAccount $filerootAccount")
                println("mStringGenerateFileName $mStringGenerateFileName")
                // createNewFile returns false when the file already exists, and the FileWriter
                // below then overwrites it. Two exports within the same second therefore share one
                // file.
                filerootAccount!!.createNewFile()
                //csv file writer
                csvWrite = CSVWriter(FileWriter(filerootAccount))

                //adding titles
                var string = "Tenant Assessment Report For $mStringTNATName"
                // The title is written as a single-cell row ahead of the header row.
                csvWrite!!.writeNext(string)

                val mcartData = ArrayList<CartData>()
                var data = CartData()
                var arr = arrayOf<String?>("Type", "Date", "Income", "Expense", "Liabilities")
                csvWrite!!.writeNext(*arr)
                data = CartData()
                // adding income
                if (mGetTenantAssessmentDetail!!.income.size > 0) {
                    for (i in 0 until mGetTenantAssessmentDetail!!.income.size) {
                        data.amount = mAllMethods!!.AmountForamte((mGetTenantAssessmentDetail!!.income[i] as IncomeAllData).amount!!)

                        data.etype = (mGetTenantAssessmentDetail!!.income[i] as IncomeAllData).cat_name
                        data.date = (mGetTenantAssessmentDetail!!.income[i] as IncomeAllData).date
                        mcartData.add(data)
                        // An income row fills only Type, Date and Income, so it has three cells
                        // against five headers.
                        arr = arrayOf((mGetTenantAssessmentDetail!!.income[i] as IncomeAllData).cat_name, (mGetTenantAssessmentDetail!!.income[i] as IncomeAllData).date, mAllMethods!!.AmountForamte((mGetTenantAssessmentDetail!!.income[i] as IncomeAllData).total_amount!!))
                        csvWrite!!.writeNext(*arr)
                    }
                }
                // adding expense
                if (mGetTenantAssessmentDetail!!.expense.size > 0) {
                    for (i in 0 until mGetTenantAssessmentDetail!!.expense.size) {
                        data.amount =  mAllMethods!!.AmountForamte((mGetTenantAssessmentDetail!!.expense[i] as ExpenseAllData).amount!!)
                        data.etype =  (mGetTenantAssessmentDetail!!.expense[i] as ExpenseAllData).cat_name
                        data.date = (mGetTenantAssessmentDetail!!.expense[i] as ExpenseAllData).date
                        mcartData.add(data)
                        // The empty third cell keeps the expense total under the "Expense" header.
                        arr = arrayOf((mGetTenantAssessmentDetail!!.expense[i] as ExpenseAllData).cat_name, (mGetTenantAssessmentDetail!!.expense[i] as ExpenseAllData).date, "",
                                mAllMethods!!.AmountForamte((mGetTenantAssessmentDetail!!.expense[i] as ExpenseAllData).total_amount!!))
                        csvWrite!!.writeNext(*arr)
                    }
                }
                // adding Liability
                if (mGetTenantAssessmentDetail!!.liabilities.size > 0) {
                    for (i in 0 until mGetTenantAssessmentDetail!!.liabilities.size) {
                        data.amount =  mAllMethods!!.AmountForamte((mGetTenantAssessmentDetail!!.liabilities[i] as LiabilityAllData).amount!!)
                        data.etype =  (mGetTenantAssessmentDetail!!.liabilities[i] as LiabilityAllData).cat_name
                        data.date = (mGetTenantAssessmentDetail!!.liabilities[i] as LiabilityAllData).date
                        mcartData.add(data)
                        // Two empty cells push the liability total under the "Liabilities" header.
                        arr = arrayOf((mGetTenantAssessmentDetail!!.liabilities[i] as LiabilityAllData).cat_name, (mGetTenantAssessmentDetail!!.liabilities[i] as LiabilityAllData).date, "",
                                "", mAllMethods!!.AmountForamte((mGetTenantAssessmentDetail!!.liabilities[i] as LiabilityAllData).total_amount!!))
                        csvWrite!!.writeNext(*arr)
                    }
                }

                // The totals row follows the same five-column order as the header row.
                arr = arrayOf("Total", "", mAllMethods!!.AmountForamte(mStringTNAIncomeTotal),
                        mAllMethods!!.AmountForamte(mStringTNAExpenseTotal), mAllMethods!!.AmountForamte(mStringTNALiabilityTotal))
                csvWrite!!.writeNext(*arr)
                //close the csv file
                csvWrite!!.close()
                //returning true for print success message
                return true
            } catch (sqlEx: IOException) {
                Log.e("MainActivity", sqlEx.message, sqlEx)
                return false
            }

        }

        /**
         * This runs on the main thread after doInBackground. It reads exportDir and the file name
         * that were set there.
         */
        public override fun onPostExecute(success: Boolean) {
            if (success) {
                println("Expeort")
                mAllMethods!!.ShowDialog(requireActivity(), "Tenant assessment report", "Tenant assessment report exported successfully at " + exportDir + "/" + mStringGenerateFileName, "OK")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Suceess", "Export failed!", "OK")

            }
        }

    }

}
