package fragment

import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import androidx.fragment.app.Fragment
import au.com.bytecode.opencsv.CSVWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import parser.CartData
import parser.FinExpenseData
import parser.FinRentData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.databinding.LayoutReportBinding

/**
 * Report fragment whose rent and expense lists are exported to CSV by ExportDatabaseCSVTask.
 */
class FragmentReport : Fragment() {

    private var s1: String? = null
    private var s2: String? = null
    private var s3: String? = null

    private var binding: LayoutReportBinding? = null



    /**
     * Must be set before an export runs. It supplies the storage check and the amount and date
     * formatting.
     */
    var mAllMethods: AllMethods? = null



    /**
     * Must be non-null when an export runs. Each item becomes one expense row.
     */
    var mArrayListFinExpenseDatas: ArrayList<FinExpenseData>? = null

    /**
     * Must be non-null when an export runs. Each item becomes one income row.
     */
    var mArrayListFinRentDatas: ArrayList<FinRentData>? = null

    /**
     * Writes one CSV report. It holds title, address, period and header rows, then one row per
     * rent item and one per expense item, then a totals row and a profit or loss row. The writer
     * and target file are kept in fields so the final close can reach them after any branch.
     */
    private inner class ExportDatabaseCSVTask : AsyncTask<String?, Void?, Boolean>() {

        private var exportDir: File? = null
        private var filerootAccount: File? = null
        private var csvWrite: CSVWriter? = null
        private var mStringGenerateFileName: String = ""




        /**
         * Runs off the main thread. Returns true once the file is written and closed, and false on
         * IOException. The fragment must stay attached, and binding, mAllMethods and both lists
         * must be non-null for the whole run. Otherwise requireActivity or a !! throws an
         * exception that this method does not catch.
         */
        override fun doInBackground(vararg params: String?): Boolean {

            try {

                // The state is matched ignoring case. Any value other than "Month" or "Year" takes
                // the custom date branch. All three branches write the same row layout, each into
                // its own subfolder.
                if (mStringCurrentState.equals("Month", ignoreCase = true)) {
                    // With external storage the file goes under the app-specific DCIM directory,
                    // and otherwise under the cache directory. File(parent, child) resolves the
                    // child's leading slash against the parent, not against the filesystem root.
                    if (mAllMethods!!.isSDCARDPResent) {
                        exportDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental/BackUp/Month")
                    } else {
                        exportDir = File(requireActivity().getCacheDir(), "/Rental/BackUp/Month")
                    }
                    // The result of mkdirs is ignored. A failure shows up as an IOException from
                    // createNewFile below.
                    if (!exportDir!!.exists()) {
                        exportDir!!.mkdirs()
                    }

                    val mStringCurrentDateAndTime: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                    val now = Date()
                    println(mStringCurrentDateAndTime.format(now))
                    val calendar = Calendar.getInstance()
                    var mStingCurrentFormatDate: String
                    mStingCurrentFormatDate = mStringCurrentDateAndTime.format(calendar.time)
                    println(mStingCurrentFormatDate)
                    var mStingCurrentFormatDate_New: String
                    mStingCurrentFormatDate_New = mStringCurrentDateAndTime.format(calendar.time)
                    // Slashes are removed because File(exportDir, name) would read each "/" as a
                    // directory separator. createNewFile would then throw IOException for the
                    // missing subdirectories. Colons and the space stay, so the stem has the shape
                    // "yyyyMMdd HH:mm:ss".
                    mStingCurrentFormatDate_New = mStingCurrentFormatDate_New.replace("/", "")

                    var mStringSelectedTitle = binding!!.txtSelTitle.text.toString()
                    // A trim with it <= ' ' drops leading and trailing spaces and control
                    // characters, the same set String.trim removes.
                    mStringSelectedTitle = mStringSelectedTitle.trim { it <= ' ' }
                    // The name is "<yyyyMMdd HH:mm:ss>_<trimmed title>.csv". Two exports with the
                    // same title in the same second get the same name. In that case createNewFile
                    // returns false and FileWriter truncates and overwrites the earlier file.
                    mStringGenerateFileName = mStingCurrentFormatDate_New + '_' + mStringSelectedTitle + ".csv"

                    filerootAccount = File(exportDir, mStringGenerateFileName)
                    println("filerootAccount $filerootAccount")
                    println("mStringGenerateFileName $mStringGenerateFileName")
                    // The boolean result of createNewFile is ignored, because FileWriter creates
                    // the file anyway. If exportDir could not be made, this throws IOException and
                    // the task returns false.
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))

                    var mStringReportHomeName = binding!!.txtReportHomeName.text.toString()
                    mStringReportHomeName = mStringReportHomeName.trim { it <= ' ' }
                    var mStringReportTitle = "Financial Report for  $mStringReportHomeName"
                    // A single string passed to writeNext becomes a one-cell row.
                    csvWrite!!.writeNext(mStringReportTitle)

                    val mStringPropertyAddressLine = "Property Address :  $mStringPropertyAddress"
                    csvWrite!!.writeNext(mStringPropertyAddressLine)
                    val mArrayListMonthMAX = ArrayList<CartData>()
                    val item = CartData()

                    var mStringSelectedTitle2 = binding!!.txtSelTitle.text.toString()
                    mStringSelectedTitle2 = mStringSelectedTitle2.trim { it <= ' ' }

                    mStringSelectedTitle2 = "Month : $mStringSelectedTitle2"

                    // The selected title is read again for this row and prefixed with "Month : ".
                    csvWrite!!.writeNext(mStringSelectedTitle2)
                    var array: Array<String?> = arrayOf("Property name(Unit Name)", "Tenant Name", "Type", "Date", "Income", "Expense")
                    csvWrite!!.writeNext(*array)
                    val item_Income = CartData()
                    // An empty rent list writes no income rows; the header and totals rows still
                    // follow.
                    if (mArrayListFinRentDatas!!.size > 0) {
                        for (i in mArrayListFinRentDatas!!.indices) {
                            // In this branch the rent amount must be non-null. The Year and custom
                            // date branches pass an empty string instead.
                            item_Income.amount = mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].amount!!)
                            item_Income.etype = mArrayListFinRentDatas!![i].cat_name
                            mArrayListMonthMAX.add(item_Income)
                            var mStringTenantName: String
                            // A null or "0" first name is written as "N/A". Otherwise the first
                            // and last names are joined by a space.
                            mStringTenantName = if (mArrayListFinRentDatas!![i].t_name == null || mArrayListFinRentDatas!![i].t_name == "0") {
                                "N/A"
                            } else {
                                mArrayListFinRentDatas!![i].t_name + " " + mArrayListFinRentDatas!![i].t_lname
                            }
                            // An exception while building or writing one row is printed and that
                            // row is skipped, so the remaining rows are still exported.
                            try {
                                if (mArrayListFinRentDatas!![i].unit_name != null && mArrayListFinRentDatas!![i].unit_name != "") {
                                    // Income rows have five cells, with the amount under "Income"
                                    // and no "Expense" cell. The unit name is appended in
                                    // parentheses only when it is non-null and non-empty, as
                                    // "p_name (unit_name)".
                                    array = arrayOf(mArrayListFinRentDatas!![i].p_name + " (" + mArrayListFinRentDatas!![i].unit_name + ")", mStringTenantName, mArrayListFinRentDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinRentDatas!![i].date), mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(*array)
                                } else {
                                    array = arrayOf(mArrayListFinRentDatas!![i].p_name, mStringTenantName, mArrayListFinRentDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinRentDatas!![i].date), mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(*array)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // An empty expense list writes no expense rows; the totals and profit or loss
                    // rows are still written.
                    if (mArrayListFinExpenseDatas!!.size > 0) {
                        for (i in mArrayListFinExpenseDatas!!.indices) {
                            item.amount = mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].amount!!)

                            println("Types " + mArrayListFinExpenseDatas!![i].cat_name)
                            item.etype = mArrayListFinExpenseDatas!![i].cat_name
                            mArrayListMonthMAX.add(item)
                            var mStringTenantName: String
                            mStringTenantName = if (mArrayListFinExpenseDatas!![i].t_name == null || mArrayListFinExpenseDatas!![i].t_name == "0") {
                                "N/A"
                            } else {
                                mArrayListFinExpenseDatas!![i].t_name + " " + mArrayListFinExpenseDatas!![i].t_lname
                            }
                            try {
                                if (mArrayListFinExpenseDatas!![i].unit_name != null && mArrayListFinExpenseDatas!![i].unit_name != "") {
                                    // Expense rows carry an empty fifth cell so the amount lands
                                    // under the "Expense" header rather than under "Income".
                                    array = arrayOf(mArrayListFinExpenseDatas!![i].p_name + " (" + mArrayListFinExpenseDatas!![i].unit_name + ")", mStringTenantName, mArrayListFinExpenseDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinExpenseDatas!![i].date), "", mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(*array)
                                } else {
                                    array = arrayOf(mArrayListFinExpenseDatas!![i].p_name, mStringTenantName, mArrayListFinExpenseDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinExpenseDatas!![i].date), "", mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(*array)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // These totals come from the fragment's own total fields, not from summing the
                    // rows written above.
                    val array_inex = arrayOf("Total", "", "", "", mAllMethods!!.AmountForamte(mStringFinalTotalIncome), mAllMethods!!.AmountForamte(mStringFinalTotalExpense))
                    csvWrite!!.writeNext(*array_inex)
                    val mArrayProOrLoss = ArrayList<CartData>()
                    var item_proOrLoss = CartData()
                    // Net result row: income minus expense
                    val incomeDoublemoth = mStringFinalTotalIncome.toDouble()
                    val expenseDoublemonth = mStringFinalTotalExpense.toDouble()
                    // Both totals must parse as Double. A NumberFormatException here is not an
                    // IOException, so it is not turned into a false result.
                    val data = incomeDoublemoth - expenseDoublemonth
                    // A negative net is written as its absolute value, with "Loss" in the sixth
                    // cell. For example, income 1200.5 and expense 1500.0 give -299.5, written as
                    // 299.5 after AmountForamte.
                    if (data < 0) {
                        val mStringLoss = Math.abs(data)
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = mStringLoss.toString()
                        mArrayProOrLoss.add(item_proOrLoss)
                        // mArrayProOrLoss holds exactly one item here, so this loop writes a
                        // single row.
                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf(item_proOrLoss.etype, "", "", "", "", "Loss", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(*array)
                        }
                    } else if (data == 0.0) {
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = "0.00"
                        mArrayProOrLoss.add(item_proOrLoss)
                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf(item_proOrLoss.etype, "", "", "", "", "", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(*array)
                        }
                    } else {
                        item_proOrLoss.etype = "Total Profit / Loss "
                        // A positive net goes through Double.toString before formatting. For
                        // example, income 2000.0 minus expense 750.0 gives "1250.0", which is then
                        // passed to AmountForamte.
                        item_proOrLoss.amount = data.toString()
                        mArrayProOrLoss.add(item_proOrLoss)
                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf("Total Profit / Loss", "", "", "", "", "", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(*array)
                        }
                    }
                } else if (mStringCurrentState.equals("Year", ignoreCase = true)) {
                    if (mAllMethods!!.isSDCARDPResent) {
                        exportDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental/BackUp/Year")
                    } else {
                        exportDir = File(requireActivity().getCacheDir(), "/Rental/BackUp/Year")
                    }
                    if (!exportDir!!.exists()) {
                        exportDir!!.mkdirs()
                    }
                    val mStringCurrentDateAndTime: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                    val now = Date()
                    println(mStringCurrentDateAndTime.format(now))
                    val calendar = Calendar.getInstance()
                    var mStingCurrentFormatDate: String
                    mStingCurrentFormatDate = mStringCurrentDateAndTime.format(calendar.time)
                    println(mStingCurrentFormatDate)
                    var mStingCurrentFormatDate_New: String
                    mStingCurrentFormatDate_New = mStringCurrentDateAndTime.format(calendar.time)
                    mStingCurrentFormatDate_New = mStingCurrentFormatDate_New.replace("/", "")

                    var mStringSelectedTitle = binding!!.txtSelTitle.text.toString()
                    mStringSelectedTitle = mStringSelectedTitle.trim { it <= ' ' }
                    mStringGenerateFileName = "$mStingCurrentFormatDate_New" + '_' + "$mStringSelectedTitle" + ".csv"

                    filerootAccount = File(exportDir, mStringGenerateFileName)
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))
                    var mStringReportHomeName = binding!!.txtReportHomeName.text.toString()
                    mStringReportHomeName = mStringReportHomeName.trim { it <= ' ' }
                    var mStringReportTitle = "Financial Report for $mStringReportHomeName"
                    csvWrite!!.writeNext(mStringReportTitle)

                    val mStringPropertyAddressLine = "Property Address :  $mStringPropertyAddress"

                    csvWrite!!.writeNext(mStringPropertyAddressLine)
                    val mArrayListMonthMAX = ArrayList<CartData>()
                    val item = CartData()

                    var mStringSelectedTitle2 = binding!!.txtSelTitle.text.toString()
                    mStringSelectedTitle2 = mStringSelectedTitle2.trim { it <= ' ' }

                    mStringSelectedTitle2 = "Year : $mStringSelectedTitle2"

                    csvWrite!!.writeNext(mStringSelectedTitle2)
                    var array: Array<String?> = arrayOf("Property Name(Unit Name)", "Tenant Name", "Type", "Date", "Income", "Expense")
                    csvWrite!!.writeNext(*array)
                    val item_Income = CartData()
                    if (mArrayListFinRentDatas!!.size > 0) {
                        for (i in mArrayListFinRentDatas!!.indices) {
                            item_Income.amount = mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].amount ?: "")
                            item_Income.etype = mArrayListFinRentDatas!![i].cat_name
                            mArrayListMonthMAX.add(item_Income)
                            var mStringTenantName: String
                            mStringTenantName = if (mArrayListFinRentDatas!![i].t_name == null || mArrayListFinRentDatas!![i].t_name == "0") {
                                "N/A"
                            } else {
                                mArrayListFinRentDatas!![i].t_name + " " + mArrayListFinRentDatas!![i].t_lname
                            }
                            try {
                                if (mArrayListFinRentDatas!![i].unit_name != null && mArrayListFinRentDatas!![i].unit_name != "") {
                                    array = arrayOf(mArrayListFinRentDatas!![i].p_name + " (" + mArrayListFinRentDatas!![i].unit_name + ")", mStringTenantName, mArrayListFinRentDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinRentDatas!![i].date), mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(*array)
                                } else {
                                    array = arrayOf(mArrayListFinRentDatas!![i].p_name, mStringTenantName, mArrayListFinRentDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinRentDatas!![i].date), mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(*array)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (mArrayListFinExpenseDatas!!.size > 0) {
                        for (i in mArrayListFinExpenseDatas!!.indices) {
                            item.amount = mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].amount ?: "")
                            println("Types " + mArrayListFinExpenseDatas!![i].cat_name)
                            item.etype = mArrayListFinExpenseDatas!![i].cat_name
                            mArrayListMonthMAX.add(item)
                            var mStringTenantName: String
                            mStringTenantName = if (mArrayListFinExpenseDatas!![i].t_name == null || mArrayListFinExpenseDatas!![i].t_name == "0") {
                                "N/A"
                            } else {
                                mArrayListFinExpenseDatas!![i].t_name + " " + mArrayListFinExpenseDatas!![i].t_lname
                            }
                            try {
                                if (mArrayListFinExpenseDatas!![i].unit_name != null && mArrayListFinExpenseDatas!![i].unit_name != "") {
                                    array = arrayOf(mArrayListFinExpenseDatas!![i].p_name + " (" + mArrayListFinExpenseDatas!![i].unit_name + ")", mStringTenantName, mArrayListFinExpenseDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinExpenseDatas!![i].date), "", mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(*array)
                                } else {
                                    array = arrayOf(mArrayListFinExpenseDatas!![i].p_name, mStringTenantName, mArrayListFinExpenseDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinExpenseDatas!![i].date ?: ""), "", mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(*array)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    val array_inex = arrayOf("Total", "", "", "", mAllMethods!!.AmountForamte(mStringFinalTotalIncome), mAllMethods!!.AmountForamte(mStringFinalTotalExpense))
                    csvWrite!!.writeNext(*array_inex)
                    val mArrayProOrLoss = ArrayList<CartData>()
                    var item_proOrLoss = CartData()
                    // Net result row: income minus expense
                    val incomeDoublemnth = mStringFinalTotalIncome.toDouble()
                    val expenseDoublemnth = mStringFinalTotalExpense.toDouble()
                    val data = incomeDoublemnth - expenseDoublemnth
                    // Zero is tested first here. Since the three cases do not overlap, the order
                    // does not change which branch runs.
                    if (data == 0.0) {
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = "0.00"

                        mArrayProOrLoss.add(item_proOrLoss)

                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf(item_proOrLoss.etype, "", "", "", "", "", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(*array)
                        }
                    } else if (data < 0) {
                        // Same rule as the Month branch: the absolute value is written with "Loss"
                        // in the sixth cell, so -299.5 becomes 299.5.
                        val Loss = Math.abs(data)
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = Loss.toString()

                        mArrayProOrLoss.add(item_proOrLoss)

                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf(item_proOrLoss.etype, "", "", "", "", "Loss", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(*array)
                        }
                    } else {
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = data.toString()

                        mArrayProOrLoss.add(item_proOrLoss)
                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf("Total Profit / Loss", "", "", "", "", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(*array)
                        }
                    }
                } else { // Custom Date Backup Task Start
                    // Do Custom Date Back Task Here
                    if (mAllMethods!!.isSDCARDPResent) {
                        // Custom date branch, written under BackUp/CustomDate, with a "Date : "
                        // period row.
                        exportDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental/BackUp/CustomDate")
                    } else {
                        exportDir = File(requireActivity().getCacheDir(), "/Rental/BackUp/CustomDate")
                    }
                    if (!exportDir!!.exists()) {
                        exportDir!!.mkdirs()
                    }
                    val mStringCurrentDateAndTime: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                    val now = Date()
                    println(mStringCurrentDateAndTime.format(now))
                    val calendar = Calendar.getInstance()
                    var mStingCurrentFormatDate: String
                    mStingCurrentFormatDate = mStringCurrentDateAndTime.format(calendar.time)
                    println(mStingCurrentFormatDate)
                    var mStingCurrentFormatDate_New: String
                    mStingCurrentFormatDate_New = mStringCurrentDateAndTime.format(calendar.time)
                    mStingCurrentFormatDate_New = mStingCurrentFormatDate_New.replace("/", "")

                    var mStringSelectedTitle = binding!!.txtSelTitle.text.toString()

                    mStringSelectedTitle = mStringSelectedTitle.trim { it <= ' ' }

                    mStringGenerateFileName = "$mStingCurrentFormatDate_New" + '_' + "$mStringSelectedTitle" + ".csv"
                    filerootAccount = File(exportDir, mStringGenerateFileName)
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))
                    var mStringReportHomeName = binding!!.txtReportHomeName.text.toString()
                    mStringReportHomeName = mStringReportHomeName.trim { it <= ' ' }
                    var mStringReportTitle = "Financial Report for  $mStringReportHomeName"
                    csvWrite!!.writeNext(mStringReportTitle)

                    val mStringPropertyAddressLine = "Property Address :  $mStringPropertyAddress"
                    csvWrite!!.writeNext(mStringPropertyAddressLine)
                    val mArrayListMonthMAX = ArrayList<CartData>()
                    val item = CartData()

                    var mStringSelectedTitle2 = binding!!.txtSelTitle.text.toString()
                    mStringSelectedTitle2 = mStringSelectedTitle2.trim { it <= ' ' }

                    // The trimmed title is written as the period, prefixed with "Date : ".
                    mStringSelectedTitle2 = "Date : $mStringSelectedTitle2"

                    csvWrite!!.writeNext(mStringSelectedTitle2)
                    var array: Array<String?> = arrayOf("Property Name(Unit Name)", "Tenant Name", "Type", "Date", "Income", "Expense")
                    csvWrite!!.writeNext(*array)
                    val item_Income = CartData()
                    if (mArrayListFinRentDatas!!.size > 0) {
                        for (i in mArrayListFinRentDatas!!.indices) {
                            item_Income.amount = mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].amount ?: "")
                            item_Income.etype = mArrayListFinRentDatas!![i].cat_name
                            mArrayListMonthMAX.add(item_Income)
                            var mStringTenantName: String
                            mStringTenantName = if (mArrayListFinRentDatas!![i].t_name == null || mArrayListFinRentDatas!![i].t_name == "0") {
                                "N/A"
                            } else {
                                mArrayListFinRentDatas!![i].t_name + " " + mArrayListFinRentDatas!![i].t_lname
                            }
                            try {
                                if (mArrayListFinRentDatas!![i].unit_name != null && mArrayListFinRentDatas!![i].unit_name != "") {
                                    array = arrayOf(mArrayListFinRentDatas!![i].p_name + " (" + mArrayListFinRentDatas!![i].unit_name + ")", mStringTenantName, mArrayListFinRentDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinRentDatas!![i].date), mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(*array)
                                } else {
                                    array = arrayOf(mArrayListFinRentDatas!![i].p_name, mStringTenantName, mArrayListFinRentDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinRentDatas!![i].date), mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(*array)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (mArrayListFinExpenseDatas!!.size > 0) {
                        for (i in mArrayListFinExpenseDatas!!.indices) {
                            item.amount = mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].amount ?: "")
                            println("Types " + mArrayListFinExpenseDatas!![i].cat_name)
                            item.etype = mArrayListFinExpenseDatas!![i].cat_name
                            mArrayListMonthMAX.add(item)
                            var mStringTenantName: String
                            mStringTenantName = if (mArrayListFinExpenseDatas!![i].t_name == null || mArrayListFinExpenseDatas!![i].t_name == "0") {
                                "N/A"
                            } else {
                                mArrayListFinExpenseDatas!![i].t_name + " " + mArrayListFinExpenseDatas!![i].t_lname
                            }
                            try {
                                if (mArrayListFinExpenseDatas!![i].unit_name != null && mArrayListFinExpenseDatas!![i].unit_name != "") {
                                    array = arrayOf(mArrayListFinExpenseDatas!![i].p_name + " (" + mArrayListFinExpenseDatas!![i].unit_name + ")", mStringTenantName, mArrayListFinExpenseDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinExpenseDatas!![i].date ?: ""), "", mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(*array)
                                } else {
                                    array = arrayOf(mArrayListFinExpenseDatas!![i].p_name, mStringTenantName, mArrayListFinExpenseDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinExpenseDatas!![i].date ?: ""), "", mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(*array)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    val array_inex = arrayOf("Total", "", "", "", mAllMethods!!.AmountForamte(mStringFinalTotalIncome), mAllMethods!!.AmountForamte(mStringFinalTotalExpense))
                    csvWrite!!.writeNext(*array_inex)
                    val mArrayProOrLoss = ArrayList<CartData>()
                    var item_proOrLoss = CartData()
                    // Net result row: income minus expense
                    val incomeDoubleCusdate = mStringFinalTotalIncome.toDouble()
                    val expenseDoubleCusdate = mStringFinalTotalExpense.toDouble()
                    val data = incomeDoubleCusdate - expenseDoubleCusdate
                    if (data == 0.0) {
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = "0.00"

                        mArrayProOrLoss.add(item_proOrLoss)

                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf(item_proOrLoss.etype, "", "", "", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(*array)
                        }
                    } else if (data < 0) {
                        val Loss = Math.abs(data)
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = Loss.toString()

                        mArrayProOrLoss.add(item_proOrLoss)

                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf("Total Profit / Loss ", "", "", "", "", "Loss", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(*array)
                        }
                    } else {
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = data.toString()

                        mArrayProOrLoss.add(item_proOrLoss)

                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]

                            array = arrayOf("Total Profit / Loss ", "", "", "", "", "", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(*array)
                        }
                    }
                }
                // close flushes buffered rows to the file. It is reached only when nothing above
                // threw.
                csvWrite!!.close()
                return true
            } catch (sqlEx: IOException) {
                Log.e("MainActivity", sqlEx.message, sqlEx)
                return false
            }
        }

    }
}
