/*
 * Handles the reply to a financial report request for a report fragment: an error shows its
 * message on the host activity, and a success stores the response on the fragment and, when the
 * response has at least one property, rebuilds the report view. It reads the totals from the first
 * total entry and builds a "Total Income" group whose rows come from the rent data and a "Total
 * Expense" group whose rows come from the expense data. It then binds a new expandable list
 * adapter and shows income minus expense with a currency prefix. All results are written straight
 * into the fragment's fields, so the fragment must be attached and its binding and views non-null.
 */
package fragment

import android.view.View

import parser.ExpanTitelandTotal
import parser.GetFinancialReportsData

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type itself, so an instance can be passed anywhere a lambda taking
 * OnApiResp is expected.
 */
internal class FragmentReportCurrentYearCallback(
    private val fragment: FragmentReport
) : (OnApiResp<GetFinancialReportsData>) -> Unit {
    override fun invoke(it: OnApiResp<GetFinancialReportsData>) {
        when (it) {
            is OnApiResp.Error -> {
                // requireActivity throws if the fragment is no longer attached when the reply
                // arrives.
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success<GetFinancialReportsData> -> {
                fragment.mGetFinancialReportsData = it.resp
                // An empty property_master skips everything below, so the list, totals and
                // clickability stay as they were.
                if (fragment.mGetFinancialReportsData!!.property_master.size > 0) {
                    fragment.displaydataTitel(fragment.year)
                    fragment.binding!!.txtMonth.isClickable = true
                    fragment.binding!!.txtCustom.isClickable = true
                    // The four lists come from fragment helpers, and only index 0 of the total
                    // list is read below, so that list must hold at least one entry.
                    fragment.mArrayListFinTotalDatas = fragment.getAllTotalData()
                    fragment.mArrayListFinExpenseDatas = fragment.getAllExpenseData()
                    fragment.mArrayListFinMileageDatas = fragment.getAllMileageData()
                    fragment.mArrayListFinRentDatas = fragment.getAllRentData()

                    val mTotalExpense: Double
                    val mTotalIncome: Double
                    if (fragment.mArrayListFinTotalDatas!![0].expense != null && fragment.mArrayListFinTotalDatas!![0].expense!!.isNotEmpty()) {
                        mTotalExpense = fragment.mArrayListFinTotalDatas!![0].expense!!.toDouble()
                    } else {
                        mTotalExpense = 0.0
                        fragment.mStringFinalTotalExpense = "0"
                    }
                    if (fragment.mArrayListFinTotalDatas!![0].income != null && fragment.mArrayListFinTotalDatas!![0].income!!.isNotEmpty()) {
                        mTotalIncome = fragment.mArrayListFinTotalDatas!![0].income!!.toDouble()
                        // The income string is stored exactly as received, not in its rounded
                        // form.
                        fragment.mStringFinalTotalIncome = fragment.mArrayListFinTotalDatas!![0].income!!
                    } else {
                        mTotalIncome = 0.0
                        fragment.mStringFinalTotalIncome = "0"
                    }
                    if (fragment.mArrayListFinTotalDatas!![0].cost != null && fragment.mArrayListFinTotalDatas!![0].cost!!.isNotEmpty()) {
                        // throws NumberFormatException for a non-numeric cost
                        fragment.mArrayListFinTotalDatas!![0].cost!!.toDouble()
                        // The mileage total string is taken from the cost field.
                        fragment.mStringFinalTotalMileage = fragment.mArrayListFinTotalDatas!![0].cost!!
                    } else {
                        fragment.mStringFinalTotalMileage = "0"
                    }
                    var expanTitelandTotal = ExpanTitelandTotal()
                    var unitName: String
                    var categoryName: String
                    var rentDate: String
                    var i = 0
                    expanTitelandTotal.title = "Total Income"
                    // Rounds to two decimals by scaling, for example 1234.567 becomes 123456.7,
                    // rounds to 123457 and then to 1234.57.
                    expanTitelandTotal.total = (Math.round(mTotalIncome * 100.0) / 100.0).toString()
                    var arrayList = ArrayList<ExpanTitelandTotal>()
                    // Each rent entry becomes one child row, and itemList is reassigned to the
                    // same list on every pass, so with no rent entries itemList keeps its default.
                    while (i < fragment.mArrayListFinRentDatas!!.size) {
                        // A string template on a null unit_name yields the text "null", whereas
                        // category and date fall back to an empty string.
                        unitName = "${fragment.mArrayListFinRentDatas!![i].unit_name}"
                        categoryName = if (fragment.mArrayListFinRentDatas!![i].cat_name != null) {
                            "${fragment.mArrayListFinRentDatas!![i].cat_name}"
                        } else {
                            ""
                        }
                        rentDate = if (fragment.mArrayListFinRentDatas!![i].date != null) {
                            "${fragment.mArrayListFinRentDatas!![i].date}"
                        } else {
                            ""
                        }
                        // A null total_amount becomes an empty string, not "0".
                        val expanTitelandTotal2 = ExpanTitelandTotal(0, categoryName, if(fragment.mArrayListFinRentDatas!![i].total_amount != null)
                            "${fragment.mArrayListFinRentDatas!![i].total_amount}"
                        else
                    "", rentDate, unitName
                    )
                        arrayList.add(expanTitelandTotal2)
                        i++
                        expanTitelandTotal.itemList = arrayList
                    }
                    // The group is appended, and the list is not cleared in this callback.
                    fragment.mArrayListExpanTitelandTotals!!.add(expanTitelandTotal)
                    expanTitelandTotal = ExpanTitelandTotal()
                    expanTitelandTotal.title = "Total Expense"
                    // Both branches give the same result: the stored expense string is the
                    // unrounded value, while the group total is rounded, for example 12.345 is
                    // stored as "12.345" and shown as "12.35".
                    if (mTotalExpense != 0.0) {
                        val roundOff = Math.round(mTotalExpense * 100.0) / 100.0
                        fragment.mStringFinalTotalExpense = mTotalExpense.toString()
                        expanTitelandTotal.total = roundOff.toString()
                    } else {
                        fragment.mStringFinalTotalExpense = mTotalExpense.toString()
                        expanTitelandTotal.total = (Math.round(mTotalExpense * 100.0) / 100.0).toString()
                    }

                    arrayList = ArrayList()
                    var i2 = 0
                    // Expense rows follow the same pattern as the rent rows, with null category,
                    // date and amount becoming empty strings.
                    while (i2 < fragment.mArrayListFinExpenseDatas!!.size) {
                        val expenseUnitName = "${fragment.mArrayListFinExpenseDatas!![i2].unit_name}"
                        val ss = if (fragment.mArrayListFinExpenseDatas!![i2].cat_name != null)
                            fragment.mArrayListFinExpenseDatas!![i2].cat_name!!
                        else ""
                        val dd = if (fragment.mArrayListFinExpenseDatas!![i2].date != null)
                            fragment.mArrayListFinExpenseDatas!![i2].date!!
                        else ""
                        val tt = if(fragment.mArrayListFinExpenseDatas!![i2].total_amount != null)
                            fragment.mArrayListFinExpenseDatas!![i2].total_amount!!
                        else
                            ""
                        arrayList.add(ExpanTitelandTotal(0, ss, tt, dd, expenseUnitName))
                        i2++
                        expanTitelandTotal.itemList = arrayList
                    }
                    // Profit uses the unrounded totals, for example 1000.0 minus 250.5 gives
                    // 749.5, which is stored as "749.5".
                    val d = mTotalIncome - mTotalExpense
                    println("total $d")
                    fragment.mStringFinalTotalProfit = d.toString()
                    fragment.mArrayListExpanTitelandTotals!!.add(expanTitelandTotal)

                    // Resets the child map to empty; the adapter below receives only the group
                    // list.
                    fragment.listDataChild = HashMap()

                    // A new adapter is built on every successful reply, from the group list as it
                    // now stands.
                    fragment.listAdapter = fragment.ExpandableListAdapter(
                        fragment.requireActivity(),
                        fragment.mArrayListExpanTitelandTotals!!,
                        fragment.binding!!.lvExp
                    )
                    fragment.binding!!.lvExp.setAdapter(fragment.listAdapter)
                    fragment.mLinearLayoutTotalCount!!.visibility = View.VISIBLE
                    fragment.mTextViewTotalIncome!!.text = ""
                    // The comparison ignores case, so "rs" or "RS" also selects the fixed backtick
                    // prefix instead of the currency text.
                    if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        fragment.mTextViewTotalIncome!!.text =
                            " " + "`" + " " + " " + fragment.mAllMethods!!.AmountForamte(
                            fragment.mStringFinalTotalProfit
                        )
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
}
