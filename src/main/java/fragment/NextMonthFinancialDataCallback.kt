/*
 * Turns the API response carrying a month's financial report into the report screen's grouped
 * income and expense list and a profit figure. On error it shows the message. On success it stores
 * the response on the fragment and re-enables the previous and next arrows. Only when
 * property_master is non-empty does it pull the total, expense, mileage and rent rows through the
 * fragment's getAll methods, nest rent rows under a "Total Income" group and expense rows under a
 * "Total Expense" group, and bind them to the expandable list. All results go into fragment fields
 * and views, so the fragment's binding, group list, adapter host and text views must already exist
 * when this runs.
 */
package fragment

import android.view.View
import parser.ExpanTitelandTotal
import parser.GetFinancialReportsData
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type (OnApiResp<GetFinancialReportsData>) -> Unit, so an instance can be
 * passed wherever a response lambda is expected; its only state is the fragment reference.
 */
internal class NextMonthFinancialDataCallback(private val fragment:FragmentReport):(OnApiResp<GetFinancialReportsData>) -> Unit {
    override fun invoke(result: OnApiResp<GetFinancialReportsData>) {
        // A result that is neither Error nor Success passes through with no effect.
        if (result is OnApiResp.Error) fragment.requireActivity().showErrorMsg(result.msg)
        else if (result is OnApiResp.Success) {
            fragment.mGetFinancialReportsData = result.resp as GetFinancialReportsData
            // The arrows are re-enabled on every success, even when the report has no property
            // rows and the list is left as it was.
            fragment.binding!!.imgNext.isClickable = true
            fragment.binding!!.imgPrev.isClickable = true
            // With no property rows nothing below runs, so the previous title, list and totals
            // stay on screen.
            if (fragment.mGetFinancialReportsData!!.property_master.size > 0) {
                fragment.binding!!.txtSelTitle.text =
                    fragment.mStringOptionMOnth + " " + fragment.year
                fragment.binding!!.txtSelTitle.text = fragment.mStringOptionMOnth + " " + fragment.year
                fragment.mArrayListFinTotalDatas = java.util.ArrayList()
                fragment.mArrayListFinExpenseDatas = java.util.ArrayList()
                fragment.mArrayListFinMileageDatas = java.util.ArrayList()
                fragment.mArrayListFinRentDatas = java.util.ArrayList()
                fragment.mArrayListFinTotalDatas = fragment.getAllTotalData()
                fragment.mArrayListFinExpenseDatas = fragment.getAllExpenseData()
                fragment.mArrayListFinMileageDatas = fragment.getAllMileageData()
                fragment.mArrayListFinRentDatas = fragment.getAllRentData()
                val mStringTotalExpense: Double
                val mStringTotalIncome: Double

                if (fragment.mArrayListFinTotalDatas!![0].expense != null && fragment.mArrayListFinTotalDatas!![0].expense!!.isNotEmpty()) {
                    mStringTotalExpense = fragment.mArrayListFinTotalDatas!![0].expense!!.toDouble()
                } else {
                    fragment.mStringFinalTotalExpense = "0"
                    mStringTotalExpense = 0.0
                }
                if (fragment.mArrayListFinTotalDatas!![0].income != null && fragment.mArrayListFinTotalDatas!![0].income!!.isNotEmpty()) {
                    mStringTotalIncome = fragment.mArrayListFinTotalDatas!![0].income!!.toDouble()
                    fragment.mStringFinalTotalIncome = fragment.mArrayListFinTotalDatas!![0].income!!
                } else {
                    fragment.mStringFinalTotalIncome = "0"
                    mStringTotalIncome = 0.0
                }
                // Cost is kept as the raw string for the mileage total, so "12.5" stays "12.5" and
                // is not rounded.
                if (fragment.mArrayListFinTotalDatas!![0].cost != null && fragment.mArrayListFinTotalDatas!![0].cost!!.isNotEmpty()) {
                    fragment.mArrayListFinTotalDatas!![0].cost!!.toDouble()
                    fragment.mStringFinalTotalMileage =
                        fragment.mArrayListFinTotalDatas!![0].cost!!
                } else {
                    fragment.mStringFinalTotalMileage = "0"
                }
                val listTitle2 = ArrayList<String>()
                var expanTitelandTotal_income = ExpanTitelandTotal()
                var expanTitelandTotalList_income: MutableList<ExpanTitelandTotal> =
                    java.util.ArrayList()
                expanTitelandTotal_income.title = "Total Income"
                // Rounds to two decimals: 1234.567 becomes 123456.7, Math.round gives 123457, and
                // dividing by 100 gives 1234.57.
                val mStringFinalTotalIncome1: Double =
                    java.lang.Double.valueOf(Math.round(mStringTotalIncome * 100.0) / 100.0)
                expanTitelandTotal_income.total = mStringFinalTotalIncome1.toString()
                // itemList is only assigned inside the loop, so with no rent rows the income group
                // keeps the itemList it was constructed with.
                for (i in fragment.mArrayListFinRentDatas!!.indices) {
                    // unit_name goes through toString(), so a null unit becomes the text "null",
                    // while the other fields fall back to an empty string.
                    val unit_name: String = fragment.mArrayListFinRentDatas!![i].unit_name.toString()
                    val cat_name: String = fragment.mArrayListFinRentDatas!![i].cat_name ?: ""
                    val date: String = fragment.mArrayListFinRentDatas!![i].date ?: ""
                    val total_amount: String =
                        fragment.mArrayListFinRentDatas!![i].total_amount ?: ""
                    val ed = ExpanTitelandTotal(
                        title = cat_name,
                        total = total_amount,
                        date = date,
                        uname = unit_name
                    )

                    expanTitelandTotalList_income.add(ed)
                    expanTitelandTotal_income.itemList = expanTitelandTotalList_income
                }
                // The group is appended to mArrayListExpanTitelandTotals without clearing it
                // first, so anything already in that list stays ahead of this month's groups.
                fragment.mArrayListExpanTitelandTotals!!.add(expanTitelandTotal_income)

                var expanTitelandTotal_Expanse = ExpanTitelandTotal()
                var expanTitelandTotalList_Expanse: MutableList<ExpanTitelandTotal> =
                    java.util.ArrayList()
                expanTitelandTotal_Expanse.title = "Total Expense"
                // Both branches store the unrounded expense as text (0.0 becomes "0.0") and put
                // the two-decimal rounded value in the group total.
                if (mStringTotalExpense == 0.0) {
                    fragment.mStringFinalTotalExpense = mStringTotalExpense.toString()
                    val rainfall = mStringTotalExpense
                    val mStringFinalTotalMileage = java.lang.Double.valueOf(
                        Math.round(rainfall * 100.0) / 100.0
                    )
                    expanTitelandTotal_Expanse.total = mStringFinalTotalMileage.toString()
                } else {
                    val rainfall = mStringTotalExpense
                    val mStringFinalTotalMileage = java.lang.Double.valueOf(
                        Math.round(rainfall * 100.0) / 100.0
                    )
                    fragment.mStringFinalTotalExpense = mStringTotalExpense.toString()
                    expanTitelandTotal_Expanse.total = mStringFinalTotalMileage.toString()
                }

                // Expense rows are mapped the same way as rent rows, with the same null handling,
                // and itemList is again only set when at least one row exists.
                for (i in fragment.mArrayListFinExpenseDatas!!.indices) {
                    val unit_name: String =
                        fragment.mArrayListFinExpenseDatas!![i].unit_name.toString()
                    val cat_name: String = fragment.mArrayListFinExpenseDatas!![i].cat_name ?: ""
                    val date: String = fragment.mArrayListFinExpenseDatas!![i].date ?: ""
                    val total_amount: String =
                        fragment.mArrayListFinExpenseDatas!![i].total_amount ?: ""
                    val expanTitelandTotal = ExpanTitelandTotal(
                        title = cat_name,
                        total = total_amount,
                        date = date,
                        uname = unit_name
                    )
                    expanTitelandTotalList_Expanse.add(expanTitelandTotal)
                    expanTitelandTotal_Expanse.itemList = expanTitelandTotalList_Expanse
                }
                // Profit is taken from the unrounded totals
                val mStringFinalTotal: Double = mStringTotalIncome - mStringTotalExpense
                println("total $mStringFinalTotal")
                // Profit is stored unrounded, for example 1500.0 minus 320.75 gives "1179.25";
                // only the group totals shown in the list are rounded.
                fragment.mStringFinalTotalProfit = mStringFinalTotal.toString()

                // Income is added before expense, so the adapter lists the income group first.
                fragment.mArrayListExpanTitelandTotals!!.add(expanTitelandTotal_Expanse)
                fragment.listDataChild = HashMap()
                // The adapter is built over the whole accumulated group list, and listDataChild is
                // reset to an empty map just before.
                fragment.listAdapter = fragment.ExpandableListAdapter(
                    fragment.requireActivity(),
                    fragment.mArrayListExpanTitelandTotals!!,
                    fragment.binding!!.lvExp
                )

                fragment.binding!!.lvExp.setAdapter(fragment.listAdapter)
                fragment.mLinearLayoutTotalCount!!.visibility = View.VISIBLE
                fragment.mTextViewTotalIncome!!.text = ""
                // For "Rs" in any letter case the profit gets a fixed backtick prefix instead of
                // the currency code; any other currency, say "USD", is shown as "USD " followed by
                // the formatted profit.
                if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    fragment.mTextViewTotalIncome!!.text =
                        " `  " + fragment.mAllMethods!!.AmountForamte(fragment.mStringFinalTotalProfit)
                } else {
                    fragment.mTextViewTotalIncome!!.text =
                        fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(
                            fragment.mStringFinalTotalProfit
                        )
                }
            }
        }
    }
}
