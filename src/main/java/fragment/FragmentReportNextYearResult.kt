/*
 * Handles the result of a financial-report request for the following year and applies it to the
 * hosting FragmentReport. On error it shows the message on the activity. On success it stores the
 * response, re-enables both navigation arrows and, if the property list is non-empty, rebuilds the
 * fragment's total, expense, mileage and rent lists. It then appends an income group and an
 * expense group to the fragment's expandable-list data, computes profit as income minus expense,
 * binds a new adapter and shows the profit with a currency prefix. All state lives on the
 * fragment, so its binding and the list and view fields used here must be set before this runs.
 */
package fragment

import android.view.View
import android.widget.ExpandableListAdapter
import parser.ExpanTitelandTotal
import parser.GetFinancialReportsData
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type directly, so an instance can be passed wherever a callback taking
 * an OnApiResp is expected.
 */
internal class FragmentReportNextYearResult(private val fragment: FragmentReport) : (OnApiResp<GetFinancialReportsData>) -> Unit {

    override fun invoke(it: OnApiResp<GetFinancialReportsData>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                val resp = it.resp
                fragment.mGetFinancialReportsData = resp
                // Only the success branch re-enables the arrows; after an error they keep whatever
                // clickable state they already had.
                fragment.binding!!.imgNext.isClickable = true
                fragment.binding!!.imgPrev.isClickable = true
                // When the property list is empty, nothing below runs, so the previous lists,
                // totals and adapter stay on screen.
                if (fragment.mGetFinancialReportsData!!.property_master.size > 0) {
                    fragment.displaydataTitel(fragment.year)
                    // These empty lists are replaced at once by the getter results in the next
                    // four lines.
                    fragment.mArrayListFinTotalDatas = ArrayList()
                    fragment.mArrayListFinExpenseDatas = ArrayList()
                    fragment.mArrayListFinMileageDatas = ArrayList()
                    fragment.mArrayListFinRentDatas = ArrayList()
                    fragment.mArrayListFinTotalDatas = fragment.getAllTotalData()
                    fragment.mArrayListFinExpenseDatas = fragment.getAllExpenseData()
                    fragment.mArrayListFinMileageDatas = fragment.getAllMileageData()
                    fragment.mArrayListFinRentDatas = fragment.getAllRentData()


                    var incomeCount = 0.0
                    var expenceCount = 0.0
                    if (fragment.mArrayListFinTotalDatas!![0].expense != null && fragment.mArrayListFinTotalDatas!![0].expense!!.isNotEmpty()) {
                        expenceCount = fragment.mArrayListFinTotalDatas!![0].expense!!.toDouble()
                    } else {
                        // This "0" does not last: the expense branch further down always
                        // overwrites mStringFinalTotalExpense with expenceCount.toString(), which
                        // gives "0.0".
                        fragment.mStringFinalTotalExpense = "0"
                    }
                    if (fragment.mArrayListFinTotalDatas!![0].income != null && fragment.mArrayListFinTotalDatas!![0].income!!.isNotEmpty()) {
                        incomeCount = fragment.mArrayListFinTotalDatas!![0].income!!.toDouble()
                        fragment.mStringFinalTotalIncome = fragment.mArrayListFinTotalDatas!![0].income!!
                    } else {
                        fragment.mStringFinalTotalIncome = "0"
                    }
                    // The mileage total shown is taken from the cost field as the raw string.
                    if (fragment.mArrayListFinTotalDatas!![0].cost != null && fragment.mArrayListFinTotalDatas!![0].cost!!.isNotEmpty()) {
                        // parsed only to validate the value; the result is not used
                        val mGetTotalMileageCount = fragment.mArrayListFinTotalDatas!![0].cost!!.toDouble()
                        fragment.mStringFinalTotalMileage = fragment.mArrayListFinTotalDatas!![0].cost!!
                    } else {
                        fragment.mStringFinalTotalMileage = "0"
                    }

                    val mArrayListTotal = ArrayList<String>()

                    var team: ExpanTitelandTotal

                    team = ExpanTitelandTotal()
                    team.title = "Total Income"
                    // Rounds to two decimals: 1234.567 becomes 123456.7, rounds to 123457, then
                    // gives 1234.57. Trailing zeros are dropped, so 12.5 prints as "12.5".
                    team.total = (Math.round(incomeCount * 100.0) / 100.0).toString()
                    val mMonthList = ArrayList<Any>()
                    val mMonthdetailList = ArrayList<ExpanTitelandTotal>()
                    // Each rent row becomes a child entry with id 0, category, amount, date and
                    // unit. A null category, date or amount becomes an empty string.
                    for (i in 0 until fragment.mArrayListFinRentDatas!!.size) {
                        val unitName = fragment.mArrayListFinRentDatas!![i].unit_name.toString() + ""
                        var catName = ""
                        if (fragment.mArrayListFinRentDatas!![i].cat_name != null)
                            catName = fragment.mArrayListFinRentDatas!![i].cat_name!!
                        var date = ""
                        if (fragment.mArrayListFinRentDatas!![i].date != null)
                            date = fragment.mArrayListFinRentDatas!![i].date!!
                        var totalAmount = ""
                        if (fragment.mArrayListFinRentDatas!![i].total_amount != null)
                            totalAmount = fragment.mArrayListFinRentDatas!![i].total_amount!!
                        mMonthdetailList.add(ExpanTitelandTotal(0, catName, totalAmount, date, unitName))
                        // itemList is assigned only inside the loop, so an empty rent list leaves
                        // the group's default itemList.
                        team.itemList = mMonthdetailList
                    }
                    // The groups list is appended to here and never cleared in this code, so each
                    // successful response adds two more groups.
                    fragment.mArrayListExpanTitelandTotals!!.add(team)

                    team = ExpanTitelandTotal()
                    team.title = "Total Expense"
                    // Both branches store the unrounded expense as the fragment's total and the
                    // rounded value as the group total.
                    if (expenceCount == 0.0) {
                        fragment.mStringFinalTotalExpense = expenceCount.toString()
                        team.total = (Math.round(expenceCount * 100.0) / 100.0).toString()
                    } else {
                        val roundedExpense = Math.round(expenceCount * 100.0) / 100.0
                        fragment.mStringFinalTotalExpense = expenceCount.toString()
                        team.total = roundedExpense.toString()
                    }


                    var mMonthItemdetailList = ArrayList<ExpanTitelandTotal>()
                    for (i in 0 until fragment.mArrayListFinExpenseDatas!!.size) {
                        val unitName = "${fragment.mArrayListFinExpenseDatas!![i].unit_name}"
                        var catName = ""
                        if (fragment.mArrayListFinExpenseDatas!![i].cat_name != null)
                            catName = fragment.mArrayListFinExpenseDatas!![i].cat_name!!
                        var date = ""
                        if (fragment.mArrayListFinExpenseDatas!![i].date != null)
                            date = fragment.mArrayListFinExpenseDatas!![i].date!!
                        var totalAmount = ""
                        if (fragment.mArrayListFinExpenseDatas!![i].total_amount != null)
                            totalAmount = fragment.mArrayListFinExpenseDatas!![i].total_amount!!
                        mMonthItemdetailList.add(ExpanTitelandTotal(0, catName, totalAmount, date, unitName))
                        team.itemList = mMonthItemdetailList
                    }

                    // Profit uses unrounded values. For example, 1000.0 - 250.456 is stored as
                    // "749.544", and println writes it to standard output.
                    val mFinalMonthTotal = incomeCount - expenceCount
                    val value = "total $mFinalMonthTotal"
                    println(value)
                    fragment.mStringFinalTotalProfit = mFinalMonthTotal.toString()
                    fragment.mArrayListExpanTitelandTotals!!.add(team)


                    // The child map is reset, and the adapter is built from the accumulated groups
                    // together with the lvExp view it renders into.
                    fragment.listDataChild = HashMap()
                    // preparing list data
                    fragment.listAdapter =
                        fragment.ExpandableListAdapter(
                            fragment.requireActivity(),
                            fragment.mArrayListExpanTitelandTotals!!, fragment.binding!!.lvExp)

                    // setting list adapter
                    fragment.binding!!.lvExp.setAdapter(fragment.listAdapter as ExpandableListAdapter?)
                    // The profit text is cleared before the formatted value is written, so a stale
                    // figure never stays visible.
                    fragment.mLinearLayoutTotalCount!!.visibility = View.VISIBLE
                    fragment.mTextViewTotalIncome!!.text = ""
                    // A currency equal to "Rs", ignoring case, gets a fixed symbol prefix. Any
                    // other currency shows its own code, a space and the formatted profit.
                    if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        fragment.mTextViewTotalIncome!!.text =
                            " `  " + fragment.mAllMethods!!.AmountForamte(fragment.mStringFinalTotalProfit)
                    } else {
                        fragment.mTextViewTotalIncome!!.text = fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(fragment.mStringFinalTotalProfit)
                    }
                }
            }
        }
    }
}
