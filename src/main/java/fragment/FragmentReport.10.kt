package fragment

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.opencsv.CSVWriter
import kotlinx.coroutines.launch
import parser.ExpenseSubData
import parser.GetChildExpense
import parser.GetChildRent
import parser.GetTenantAssessment
import parser.RentData
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.App
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.RepoImp
import unnamed.showToast
import java.io.File
import java.io.FileWriter
import java.io.Writer

/**
 * Report screen fragment. Its options menu opens help, moves to other screens and exports the
 * current record's rows to CSV on a background task.
 */
class FragmentReport : Fragment() {

    companion object

    lateinit var repoImp: RepoImp

    private var mAllMethods: AllMethods? = null
    private var mPostParseGet: PostParseGet? = null
    private var mGetChildRent: GetChildRent? = null
    private var mGetChildExpense: GetChildExpense? = null

    /**
     * The export menu item is shown only when tnaclickCounter is 2 or finclickCounter is 300. With
     * the start values 0 and 1 it stays hidden.
     */
    private var tnaclickCounter = 0
    private var finclickCounter = 1

    /**
     * Picks the export format. "Fin" in any letter case uses ExportDatabaseCSVTask; any other
     * value, including the initial empty string, uses ExportDatabaseCSVTaskTNA.
     */
    private var mStringCurrentMode = ""
    var mStringGetSecretKey: String? = ""

    /**
     * Copies each RentData in mGetChildRent.sub_category into a new object, so changes to the
     * returned list leave the source untouched. An empty sub_category gives an empty list. A null
     * mGetChildRent, a null total_amount or a non-RentData element throws.
     */
    fun getAllChildRent(): ArrayList<RentData> {
        val list = ArrayList<RentData>()

        for (i in mGetChildRent!!.sub_category.indices) {
            val data = RentData()
            data.p_id = (mGetChildRent!!.sub_category.get(i) as RentData).p_id
            data.amount = (mGetChildRent!!.sub_category.get(i) as RentData).amount
            data.rent_id = (mGetChildRent!!.sub_category.get(i) as RentData).rent_id
            data.total_amount = (mGetChildRent!!.sub_category.get(i) as RentData).total_amount!!
            data.rent_payment_type =
                (mGetChildRent!!.sub_category.get(i) as RentData).rent_payment_type
            list.add(data)
        }
        return list
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view on every resume, so returning from another screen counts again.
        MyApplication.instance?.trackScreenView("Report screen")
    }


    /**
     * Same copy as getAllChildRent for ExpenseSubData, field by field. A null mGetChildExpense or
     * a non-ExpenseSubData element throws.
     */
    fun getAllChildExpense(): ArrayList<ExpenseSubData> {
        val list = ArrayList<ExpenseSubData>()

        for (i in mGetChildExpense!!.sub_category.indices) {
            val data = ExpenseSubData()
            data.e_amount = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).e_amount
            data.e_date = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).e_date
            data.e_id = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).e_id
            data.e_note = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).e_note
            data.e_status_type =
                (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).e_status_type
            data.e_type = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).e_type
            data.p_id = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).p_id
            data.m_date = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).m_date
            data.m_dist = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).m_dist
            data.m_id = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).m_id
            data.m_note = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).m_note
            data.m_rate = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).m_rate
            data.m_total = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).m_total
            list.add(data)
        }
        return list
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.income_menu, menu)
        // income_menu is shared with other screens, so items that do not apply to reports are
        // hidden here.
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false


        // This runs only when the menu is created. A later counter change shows up only after the
        // menu is rebuilt.
        if (tnaclickCounter == 2 || finclickCounter == 300) {
            println("True TNA")
            menu.findItem(R.id.export_data).isVisible = true
        } else {
            println("F TNA")
            menu.findItem(R.id.export_data).isVisible = false
        }

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {


            R.id.live_help -> {
                // Live help needs the network. Offline, only a dialog is shown.
                if (mAllMethods!!.check_Internet()) {
                    DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "105")
                } else {
                    mAllMethods!!.ShowDialog(
                        this.requireActivity(),
                        "Validation Error",
                        "Network not available.",
                        "OK"
                    )
                }
                return true
            }

            R.id.action_dasbboard -> {
                val fragmentManager1: FragmentManager = requireActivity().getSupportFragmentManager()
                // Added to the back stack so Back returns to this report.
                fragmentManager1.beginTransaction().replace(
                    R.id.content_frame,
                    FragmentDashboard()
                ).addToBackStack(null).commit()
                return true
            }

            R.id.terms -> {
                val url = "http://propertyapp.example/terms-of-service/"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
                return true

            }

            R.id.policy -> {
                val url_privacy="http://propertyapp.example/privacy-policy/"
                val i_privacy = Intent(Intent.ACTION_VIEW)
                i_privacy.data = Uri.parse(url_privacy)
                startActivity(i_privacy)

                return true

            }

            R.id.about -> {

                val i = Intent(this.requireActivity(), ActivityVersion::class.java)
                startActivity(i)
                return true
            }

            R.id.action_feedback -> {
                val fragmentManager1: FragmentManager = requireActivity().getSupportFragmentManager()
                fragmentManager1.beginTransaction().replace(
                    R.id.content_frame,
                    FragmentFeedback()
                ).addToBackStack(null).commit()
                return true
            }

            // A recurring payment value of "1" blocks the export and shows the cancel message
            // instead.
            R.id.export_data -> {
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        mAllMethods!!.paymentCancelMsg(),
                        "Ok"
                    )

                } else if (mStringCurrentMode.equals("Fin", ignoreCase = true)) {
                    // An AsyncTask instance can run only once, so each tap builds a new task.
                    ExportDatabaseCSVTask().execute()
                } else {
                    ExportDatabaseCSVTaskTNA().execute()
                }
                return true
            }

            R.id.action_help -> {
                // The help text is chosen by the exact action bar title. Any other title shows a
                // toast. This throws if the fragment is not attached to a DrawerActivity.
                val activity = this.activity as DrawerActivity?
                if (activity!!.supportActionBar?.title == "Tenant Assessment") {
                    val mSupportFragmentManager: FragmentManager =
                        requireActivity().supportFragmentManager
                    val dialogHelp = DialogFragmentScreenHelp()
                    val bundle = Bundle()
                    val sh = ScreenHelp()

                    bundle.putString("Title", "Tenant Assessment")
                    bundle.putString("Data", sh.getTENANT_ASSESSMENT_HELP())

                    dialogHelp.setArguments(bundle)
                    dialogHelp.show(mSupportFragmentManager, "Tenant Assessment")

                } else if (activity.supportActionBar?.title == "Reports") {
                    val mSupportFragmentManager: FragmentManager =
                        requireActivity().supportFragmentManager
                    val dialogHelp = DialogFragmentScreenHelp()
                    val bundle = Bundle()
                    val sh = ScreenHelp()

                    bundle.putString("Title", "Reports")
                    bundle.putString("Data", sh.getREPORT_ALL_HELP())

                    dialogHelp.setArguments(bundle)
                    dialogHelp.show(mSupportFragmentManager, "Reports")
                } else {
                    this.showToast("No data available.")
                }

                return true
            }


            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Clearing the background callback stops the drawable from keeping a reference to the view
     * after it is gone.
     */
    private fun unbindDrawables(view: View) {
        if (view.background != null) {
            view.background.setCallback(null)
        }
        try {
            // Views that are not a ViewGroup fail the cast and are only logged
            (view as ViewGroup).removeAllViews()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled when the fragment is destroyed. repoImp
     * must be set first, or the lateinit access throws.
     */
    fun GetPropertyTenantData() {
        lifecycleScope.launch {
            repoImp.reportTenantsAssessment(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true
            ) { response: OnApiResp<GetTenantAssessment> ->
            }
        }
    }


    /**
     * doInBackground runs on a worker thread. onPreExecute and onPostExecute run on the main
     * thread, so only they show toasts.
     */
    private inner class ExportDatabaseCSVTask :
        AsyncTask<String?, String?, String>() {
        private var exportDir: File
        private var cursor_expense: Cursor? = null
        private var file: File? = null
        private var buffer: Writer? = null
        private var rowCount = 0

        override fun onPreExecute() {
            Toast.makeText(
                App.applicationContext(),
                "Saving data, kindly wait!",
                Toast.LENGTH_LONG
            ).show()
        }

        @Deprecated("Deprecated in Java")
        protected override fun doInBackground(vararg args: String?): String {
            exportDir = File(StaticValues.EXPORT_FILEPATH_EXCEL)
            var dbName: String? = null
            // Slashes and colons are replaced so the date and time stamp holds no path separator
            // and can be part of a file name.
            val saveDate = AllMethods.getDate()
                .replace("/", "-") + "_" + AllMethods.getTime()
                .replace(":", "-")
            dbName =
                "_incomes_" + saveDate + "_world_of_rental"
            // Creates any missing parent folders before the file is made.
            if (!exportDir.exists()) {
                exportDir.mkdirs()
            }
            file = File(exportDir, "$dbName.csv")
            try {
                file!!.createNewFile()
                // Fields are written without quote characters, so a value that holds a comma or
                // line break shifts the columns when the file is read back.
                val csvWrite = CSVWriter(
                    FileWriter(file!!.absolutePath),
                    ',',
                    CSVWriter.NO_QUOTE_CHARACTER,
                    CSVWriter.DEFAULT_ESCAPE_CHARACTER,
                    CSVWriter.DEFAULT_LINE_END
                )
                // The rows come from the record in StaticValues.mStringCurrentID. A null dbHelper
                // throws here and lands in the catch below.
                cursor_expense = StaticValues.dbHelper!!.getAllRentParticularExpense(StaticValues.mStringCurrentID)
                cursor_expense!!.moveToFirst()
                while (cursor_expense!!.moveToNext()) {
                    val columnNames =
                        arrayOf(
                            "Date",
                            "Type",
                            "Paid By",
                            "Currency",
                            "Amount",
                            "Encumbered",
                            "PropertyID",
                            "TenantID"
                        )
                    csvWrite.writeNext(columnNames)
                    // Takes cursor columns 1 to 6, 8 and 9, in the order of the header names.
                    // Columns 0 and 7 are left out.
                    val arrStr =
                        arrayOf<String?>(
                            cursor_expense!!.getString(1),
                            cursor_expense!!.getString(2),
                            cursor_expense!!.getString(3),
                            cursor_expense!!.getString(4),
                            cursor_expense!!.getString(5),
                            cursor_expense!!.getString(6),
                            cursor_expense!!.getString(8),
                            cursor_expense!!.getString(9)
                        )
                    csvWrite.writeNext(arrStr)
                }
                csvWrite.close()
            } catch (e: Exception) {
                Log.d("Exception_excel", e.message!!)
            }

            return "done"
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: String) {
            val fin = file!!.absolutePath
            val html = "<br>Property:" + StaticValues.AccName + "<br><br>Report balances:"
            Toast.makeText(
                App.applicationContext(),
                "Data saved successfully.",
                Toast.LENGTH_LONG
            ).show()
        }

        /**
         * exportDir is non-null and not lateinit, so it must get a value at construction.
         * doInBackground replaces it before any file is made.
         */
        init {
            val unitMinOne =
                "T"
            val _fs = File.separator
            exportDir = File(unitMinOne + _fs + "EXPORTED_DATA")
        }
    }

    /**
     * Same export flow as ExportDatabaseCSVTask, with a different file name and column set.
     */
    private inner class ExportDatabaseCSVTaskTNA :
        AsyncTask<String?, String?, String?>() {
        private var exportDir: File
        private var cursor_expense: Cursor? = null
        private var file: File? = null
        private var buffer: Writer? = null
        private val rowCount = 0
        override fun doInBackground(vararg params: String?): String? {

            exportDir = File(StaticValues.EXPORT_FILEPATH_EXCEL)
            var dbName:String?=null

            val saveDate = AllMethods.getDate().replace("/", "-") + "_" + AllMethods.getTime().replace(":", "-")
            // Gives a name like "_incomeFin_ _ " followed by the stamp and "_world_of_rental",
            // with spaces kept in the file name.
            dbName = "_incomeFin_" +" _"+ " " + saveDate + "_world_of_rental"

            if (!exportDir.exists()) {
                exportDir.mkdirs()
            }
            file = File(exportDir, "$dbName.csv")

            try {
                file!!.createNewFile()

                val csvWrite = CSVWriter(
                    FileWriter(file!!.absolutePath),
                    ',',
                    CSVWriter.NO_QUOTE_CHARACTER,
                    CSVWriter.DEFAULT_ESCAPE_CHARACTER,
                    CSVWriter.DEFAULT_LINE_END
                )

                cursor_expense = StaticValues.dbHelper!!.getAllRentParticularExpense(StaticValues.mStringCurrentID)

                while (cursor_expense!!.moveToNext()) {
                    val arrStr = arrayOf(
                        "Note",
                        "Name",
                        "Amount",
                        "Category",
                        "SubCategory",
                        "Date"
                    )
                    csvWrite.writeNext(arrStr)
                    val arrStr1 = arrayOf(
                        cursor_expense!!.getString(2),
                        cursor_expense!!.getString(3),
                        cursor_expense!!.getString(4),
                        cursor_expense!!.getString(5),
                        cursor_expense!!.getString(6),
                        cursor_expense!!.getString(2)
                    )
                    csvWrite.writeNext(arrStr1)
                }
                csvWrite.close()
            } catch (sqlEx: Exception) {
                // Any failure, not only an SQL one, ends the task with a null result.
                return null
            }
            return "done"
        }

        override fun onPreExecute() {
            Toast.makeText(App.applicationContext(), "Saving data, kindly wait!", Toast.LENGTH_LONG).show()

        }

        override fun onPostExecute(result: String?) {
            val fin = file!!.absolutePath
            val AccName = StaticValues.AccName

            val html = "<br>Property:$AccName<br><br>Report balances:"

            Toast.makeText(
                App.applicationContext(),
                "Data saved successfully.",
                Toast.LENGTH_LONG
            ).show()
        }

        init {
            val unitMinOne = "T"
            val _fs = File.separator
            // With "/" as the separator this builds "T//EXPORTED_DATA". java.io.File folds the
            // double slash, so the path is "T/EXPORTED_DATA", as in the other task.
            exportDir = File("$unitMinOne$_fs/EXPORTED_DATA")
        }
    }
}
