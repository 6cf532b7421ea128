package fragment

import androidx.fragment.app.Fragment
import parser.ExpanAllData
import parser.ExpanTitelandTotal
import parser.FinExpenseData
import parser.FinMileageData
import parser.FinRentData
import parser.FinTotalData
import parser.GetFinancialReportsData

// Builds lists of report rows (totals, rent, expense, mileage and monthly report data)
// from the loaded financial report fields, stripping separators from amount strings.
class FragmentReport : Fragment() {

    /**
     * Both sources start null, and every getter dereferences them with !!, so they must be set
     * before any getter runs or it throws NullPointerException.
     */
    private var mGetFinancialReportsData: GetFinancialReportsData? = null
    private var mExpanTitelandTotal: ExpanTitelandTotal? = null

    fun getAllTotalData(): ArrayList<FinTotalData> {


        val finTotalitem = ArrayList<FinTotalData>()

        // An empty property_master list gives an empty result, and the output keeps the input
        // order.
        for (i in 0 until mGetFinancialReportsData!!.property_master!!.size) {

            val mFinTotalData = FinTotalData()

            // A null or empty expense becomes "0.00"; otherwise commas, spaces and semicolons are
            // removed, so "1,234.50" becomes "1234.50".
            if (mGetFinancialReportsData!!.property_master!!.get(i).expense != null && !mGetFinancialReportsData!!.property_master!!.get(i).expense!!.isEmpty()) {
                mFinTotalData.expense = mGetFinancialReportsData!!.property_master!!.get(i).expense!!.replace("[, ;]".toRegex(), "")
            } else {
                mFinTotalData.expense = "0.00"
            }

            // Income follows the same rule: a null or empty value becomes "0.00", otherwise
            // separators are removed.
            if (mGetFinancialReportsData!!.property_master!!.get(i).income != null && !mGetFinancialReportsData!!.property_master!!.get(i).income!!.isEmpty()) {
                mFinTotalData.income = mGetFinancialReportsData!!.property_master!!.get(i).income!!.replace("[, ;]".toRegex(), "")
            } else {
                mFinTotalData.income = "0.00"
            }
            finTotalitem.add(mFinTotalData)
        }

        return finTotalitem
    }

    fun getAllRentData(): ArrayList<FinRentData> {

        val finRentitemItem = ArrayList<FinRentData>()
        for (i in 0 until mGetFinancialReportsData!!.rent!!.size) {

            val mFinRentData = FinRentData()

            mFinRentData.cat_name = mGetFinancialReportsData!!.rent!!.get(i).cat_name
            // Here total_amount must be non-null, or the !! throws; the separators are removed the
            // same way as in the totals.
            mFinRentData.total_amount = mGetFinancialReportsData!!.rent!!.get(i).total_amount!!.replace("[, ;]".toRegex(), "")
            mFinRentData.date = mGetFinancialReportsData!!.rent!!.get(i).date
            mFinRentData.p_name = mGetFinancialReportsData!!.rent!!.get(i).p_name

            mFinRentData.t_name = mGetFinancialReportsData!!.rent!!.get(i).t_name
            mFinRentData.t_lname = mGetFinancialReportsData!!.rent!!.get(i).t_lname

            // A null or empty unit name falls back to the property name, so every rent row shows a
            // label.
            if (mGetFinancialReportsData!!.rent!!.get(i).unit_name != null && mGetFinancialReportsData!!.rent!!.get(i).unit_name != "") {
                mFinRentData.unit_name = mGetFinancialReportsData!!.rent!!.get(i).unit_name
            } else {
                mFinRentData.unit_name = mGetFinancialReportsData!!.rent!!.get(i).p_name

            }

            finRentitemItem.add(mFinRentData)
        }

        return finRentitemItem
    }

    fun getAllExpenseData(): ArrayList<FinExpenseData> {

        val finExpenseitem = ArrayList<FinExpenseData>()

        for (i in 0 until mGetFinancialReportsData!!.expense!!.size) {

            val mFinExpenseData = FinExpenseData()

            // As with rent, a null total_amount throws here; the separators are removed the same
            // way.
            mFinExpenseData.total_amount = mGetFinancialReportsData!!.expense!!.get(i).total_amount!!.replace("[, ;]".toRegex(), "")
            mFinExpenseData.cat_name = mGetFinancialReportsData!!.expense!!.get(i).cat_name
            mFinExpenseData.date = mGetFinancialReportsData!!.expense!!.get(i).date
            mFinExpenseData.p_name = mGetFinancialReportsData!!.expense!!.get(i).p_name
            mFinExpenseData.t_name = mGetFinancialReportsData!!.expense!!.get(i).t_name
            mFinExpenseData.t_lname = mGetFinancialReportsData!!.expense!!.get(i).t_lname
            // A unit_info_id of "0" makes the row use the property name as its unit name; a null
            // id does not match "0", so the row keeps its own unit_name.
            if (mGetFinancialReportsData!!.expense!!.get(i).unit_info_id.equals("0", ignoreCase = true)) {
                mFinExpenseData.unit_name = mGetFinancialReportsData!!.expense!!.get(i).p_name
            } else {
                mFinExpenseData.unit_name = mGetFinancialReportsData!!.expense!!.get(i).unit_name
            }

            finExpenseitem.add(mFinExpenseData)
        }

        return finExpenseitem


    }

    fun getAllMileageData(): ArrayList<FinMileageData> {

        val finMileageitem = ArrayList<FinMileageData>()

        for (i in 0 until mGetFinancialReportsData!!.mileage!!.size) {

            val mFinMileageData = FinMileageData()

            // Mileage values are copied as they are, with no separator removal or default.
            mFinMileageData.m_date = mGetFinancialReportsData!!.mileage!!.get(i).m_date
            mFinMileageData.m_dist = mGetFinancialReportsData!!.mileage!!.get(i).m_dist
            mFinMileageData.m_rate = mGetFinancialReportsData!!.mileage!!.get(i).m_rate
            mFinMileageData.m_total = mGetFinancialReportsData!!.mileage!!.get(i).m_total

            finMileageitem.add(mFinMileageData)
        }

        return finMileageitem
    }

    fun getAllExpanData(): ArrayList<ExpanAllData> {

        val expanAllItem = ArrayList<ExpanAllData>()

        for (i in 0 until mExpanTitelandTotal!!.monthly_report!!.size) {


            val mExpanAllData = ExpanAllData()

            // Monthly report fields are copied unchanged, with no separator removal or "0.00"
            // default, unlike the totals.
            mExpanAllData.description = mExpanTitelandTotal!!.monthly_report!!.get(i).description
            mExpanAllData.expense = mExpanTitelandTotal!!.monthly_report!!.get(i).expense
            mExpanAllData.income = mExpanTitelandTotal!!.monthly_report!!.get(i).income
            mExpanAllData.rent = mExpanTitelandTotal!!.monthly_report!!.get(i).rent
            mExpanAllData.deposit = mExpanTitelandTotal!!.monthly_report!!.get(i).deposit
            mExpanAllData.other = mExpanTitelandTotal!!.monthly_report!!.get(i).other
            mExpanAllData.condo_Fees = mExpanTitelandTotal!!.monthly_report!!.get(i).condo_Fees
            mExpanAllData.gas = mExpanTitelandTotal!!.monthly_report!!.get(i).gas
            mExpanAllData.heat = mExpanTitelandTotal!!.monthly_report!!.get(i).heat
            mExpanAllData.hydro = mExpanTitelandTotal!!.monthly_report!!.get(i).hydro

            mExpanAllData.insuranse = mExpanTitelandTotal!!.monthly_report!!.get(i).insuranse
            mExpanAllData.landscape = mExpanTitelandTotal!!.monthly_report!!.get(i).landscape
            mExpanAllData.maintenance = mExpanTitelandTotal!!.monthly_report!!.get(i).maintenance
            mExpanAllData.mortgage = mExpanTitelandTotal!!.monthly_report!!.get(i).mortgage
            mExpanAllData.snow_Removal = mExpanTitelandTotal!!.monthly_report!!.get(i).snow_Removal
            mExpanAllData.taxes = mExpanTitelandTotal!!.monthly_report!!.get(i).taxes

            mExpanAllData.water = mExpanTitelandTotal!!.monthly_report!!.get(i).water
            mExpanAllData.othere = mExpanTitelandTotal!!.monthly_report!!.get(i).othere
            mExpanAllData.cost_m_dist = mExpanTitelandTotal!!.monthly_report!!.get(i).cost_m_dist
            mExpanAllData.cost_m_rate = mExpanTitelandTotal!!.monthly_report!!.get(i).cost_m_rate
            mExpanAllData.cost = mExpanTitelandTotal!!.monthly_report!!.get(i).cost


            expanAllItem.add(mExpanAllData)
        }

        return expanAllItem
    }
}
