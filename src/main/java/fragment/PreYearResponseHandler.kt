/*
 * Handles the previous-year financial report reply: an error shows its message, while a success
 * stores the report, re-enables the navigation arrows and sets the title to the month label plus
 * year. When property_master is not empty, it reads the first totals record's income, expense and
 * cost strings. It then builds a "Total Income" group from the rent rows and a "Total Expense"
 * group from the expense rows, appends both to the fragment's shared group list and binds that
 * list to the expandable list view. Last, it shows income minus expense with a currency prefix.
 * All results are written straight into FragmentReport fields, and binding must be non-null when a
 * reply arrives.
 */
package fragment

import android.view.View
import kotlin.jvm.internal.Ref
import parser.ExpanTitelandTotal
import parser.FinExpenseData
import parser.FinRentData
import parser.FinTotalData
import parser.GetFinancialReportsData
import retrofit.OnApiResp
import retrofit.showErrorMsg

class PreYearResponseHandler(
    private val fragment: FragmentReport,
    private val mStringOptionMOnth: Ref.ObjectRef<String>
) : Function1<OnApiResp<GetFinancialReportsData>, Unit> {
    /**
     * Runs with the API result; a result that is neither Error nor Success does nothing.
     */
    override fun invoke(it: OnApiResp<GetFinancialReportsData>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            with(fragment) {
                mGetFinancialReportsData = it.resp
                // The arrows are re-enabled on every success, even when no properties come back.
                binding!!.imgNext.isClickable = true
                binding!!.imgPrev.isClickable = true
                // The title is set before the size check, so it updates even for an empty result.
                binding!!.txtSelTitle.text = this@PreYearResponseHandler.mStringOptionMOnth.element + " " + year
                // With an empty property_master, the lists, adapter and totals shown keep their
                // earlier values.
                if (mGetFinancialReportsData!!.property_master.size > 0) {
                    binding!!.txtSelTitle.text = this@PreYearResponseHandler.mStringOptionMOnth.element + " " + year
                    mArrayListFinTotalDatas = ArrayList<FinTotalData>()
                    mArrayListFinExpenseDatas = ArrayList<FinExpenseData>()
                    mArrayListFinMileageDatas = ArrayList()
                    mArrayListFinRentDatas = ArrayList<FinRentData>()
                    mArrayListFinTotalDatas = getAllTotalData()
                    mArrayListFinExpenseDatas = getAllExpenseData()
                    mArrayListFinMileageDatas = getAllMileageData()
                    mArrayListFinRentDatas = getAllRentData()
                    var parsedExpense = 0.0
                    // Only index 0 of the totals list is read, so getAllTotalData must return at
                    // least one entry or this throws.
                    if (mArrayListFinTotalDatas!![0].expense != null) {
                        if (mArrayListFinTotalDatas!![0].expense!!.length != 0) {
                            parsedExpense = mArrayListFinTotalDatas!![0].expense!!.toDouble()
                        } else {
                            // A missing or empty expense leaves parsedExpense at 0.0, and the
                            // final expense string is set again below from totalExpense.
                            mStringFinalTotalExpense = "0"
                        }
                    } else {
                        mStringFinalTotalExpense = "0"
                    }
                    var totalExpense = parsedExpense
                    var totalIncome = 0.0
                    if (mArrayListFinTotalDatas!![0].income != null) {
                        if (mArrayListFinTotalDatas!![0].income!!.length != 0) {
                            totalIncome = mArrayListFinTotalDatas!![0].income!!.toDouble()
                            // The income string is kept exactly as received, while totalIncome is
                            // the number used for profit.
                            mStringFinalTotalIncome = mArrayListFinTotalDatas!![0].income!!
                        } else {
                            mStringFinalTotalIncome = "0"
                        }
                    } else {
                        mStringFinalTotalIncome = "0"
                    }
                    if (mArrayListFinTotalDatas!![0].cost != null) {
                        if (mArrayListFinTotalDatas!![0].cost!!.length != 0) {
                            mArrayListFinTotalDatas!![0].cost!!.toDouble()
                            // The mileage total is taken from the cost field and stored as the raw
                            // string.
                            mStringFinalTotalMileage = mArrayListFinTotalDatas!![0].cost!!
                        } else {
                            mStringFinalTotalMileage = "0"
                        }
                    } else {
                        mStringFinalTotalMileage = "0"
                    }
                    val arrayList = ArrayList<Any?>()
                    var expanTitelandTotal: ExpanTitelandTotal = ExpanTitelandTotal()
                    expanTitelandTotal.title = "Total Income"
                    // This rounds to two decimals: 1234.567 becomes 123456.7, rounds to 123457 and
                    // then to 1234.57, while 1200.0 shows as "1200.0".
                    expanTitelandTotal.total = "" + (Math.round(totalIncome * 100.0) / 100.0)
                    val arrayList1 = ArrayList<Any?>()
                    val incomeItems = ArrayList<ExpanTitelandTotal>()
                    var i = 0
                    // One child row is added per rent record; a null category, amount or date
                    // becomes "", but a null unit_name becomes the text "null" through the
                    // template.
                    while (i < mArrayListFinRentDatas!!.size) {
                        val expanTitelandTotalchlid: ExpanTitelandTotal = ExpanTitelandTotal(
                            0,
                            if (mArrayListFinRentDatas!![i].cat_name != null) mArrayListFinRentDatas!![i].cat_name.toString() else "",
                            if (mArrayListFinRentDatas!![i].total_amount != null) mArrayListFinRentDatas!![i].total_amount.toString() else "",
                            if (mArrayListFinRentDatas!![i].date != null) mArrayListFinRentDatas!![i].date.toString() else "",
                            "${mArrayListFinRentDatas!![i].unit_name}"
                        )
                        incomeItems.add(expanTitelandTotalchlid)
                        // itemList is set only inside the loop, so with no rent rows the group
                        // keeps its default itemList.
                        expanTitelandTotal.itemList = incomeItems
                        i++
                    }
                    // The group is appended to the fragment's existing list, which this handler
                    // never clears.
                    mArrayListExpanTitelandTotals!!.add(expanTitelandTotal)
                    val expanTitelandTotal2: ExpanTitelandTotal = ExpanTitelandTotal()
                    expanTitelandTotal2.title = "Total Expense"
                    // Both branches show the same two-decimal total and keep the unrounded value
                    // in mStringFinalTotalExpense, so 0.0 shows as "0.0".
                    if (totalExpense == 0.0) {
                        expanTitelandTotal2.total = "" + (Math.round(totalExpense * 100.0) / 100.0)
                        mStringFinalTotalExpense = totalExpense.toString() + ""
                    } else {
                        val roundedExpense = Math.round(totalExpense * 100.0) / 100.0
                        mStringFinalTotalExpense = totalExpense.toString() + ""
                        expanTitelandTotal2.total = roundedExpense.toString() + ""
                    }
                    val expenseItems = ArrayList<ExpanTitelandTotal>()
                    var i2 = 0
                    // Profit uses the unrounded values: income 1500.0 minus expense 320.25 gives
                    // 1179.75.
                    val profit = totalIncome - totalExpense
                    println("total $profit")
                    mStringFinalTotalProfit = profit.toString() + ""
                    // Expense children are built the same way as the income rows, with the same
                    // null handling.
                    while (i2 < mArrayListFinExpenseDatas!!.size) {
                        val expanTitelandTotalchlid2: ExpanTitelandTotal = ExpanTitelandTotal(
                            0,
                            if (mArrayListFinExpenseDatas!![i2].cat_name != null) mArrayListFinExpenseDatas!![i2].cat_name.toString() else "",
                            if (mArrayListFinExpenseDatas!![i2].total_amount != null) mArrayListFinExpenseDatas!![i2].total_amount.toString() else "",
                            if (mArrayListFinExpenseDatas!![i2].date != null) mArrayListFinExpenseDatas!![i2].date.toString() else "",
                            "${mArrayListFinExpenseDatas!![i2].unit_name}"
                        )
                        expenseItems.add(expanTitelandTotalchlid2)
                        expanTitelandTotal2.itemList = expenseItems
                        i2++
                    }
                    mArrayListExpanTitelandTotals!!.add(expanTitelandTotal2)
                    listDataChild = HashMap()
                    // The adapter covers the whole accumulated group list, including any groups
                    // from earlier replies.
                    listAdapter =
                        ExpandableListAdapter(requireActivity(), mArrayListExpanTitelandTotals!!, binding!!.lvExp)
                    binding!!.lvExp.setAdapter(listAdapter)
                    mLinearLayoutTotalCount!!.visibility = View.VISIBLE
                    mTextViewTotalIncome!!.text = ""
                    // The comparison ignores case, so "rs" and "RS" also take this branch; any
                    // other currency string is shown before the amount with a space.
                    if (mStringGetCurrency.equals("Rs", true)) {
                        // The value shown is the profit, formatted by AmountForamte, even though
                        // the field is named mTextViewTotalIncome.
                        mTextViewTotalIncome!!.text = " ` " + " " + mAllMethods!!.AmountForamte(mStringFinalTotalProfit)
                    } else {
                        mTextViewTotalIncome!!.text = "$mStringGetCurrency " + mAllMethods!!.AmountForamte(mStringFinalTotalProfit)
                    }
                }
            }
        }
    }
}
