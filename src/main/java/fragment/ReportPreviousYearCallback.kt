/*
 * Turns a financial-report API response into a two-group expandable list and a net total on
 * FragmentReport. On success it reloads the fragment's total, expense, mileage and rent lists and
 * parses the first total entry's income and expense strings into doubles. It then builds an income
 * header whose children are rent rows and an expense header whose children are expense rows. Both
 * headers go into the fragment's header list, which a new adapter shows on lvExp, and income minus
 * expense becomes the profit text in the total view. An error response only shows its message.
 */
package fragment

import android.view.View
import android.widget.ExpandableListAdapter
import parser.ExpanTitelandTotal
import parser.FinExpenseData
import parser.FinRentData
import parser.FinTotalData
import parser.GetFinancialReportsData
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type (OnApiResp<GetFinancialReportsData>) -> Unit, so an instance can be
 * passed wherever a response lambda is expected; every value it writes lives on the given
 * fragment.
 */
class ReportPreviousYearCallback(private val fragment: FragmentReport) : (OnApiResp<GetFinancialReportsData>) -> Unit {
    override fun invoke(resp: OnApiResp<GetFinancialReportsData>) {
        when (resp)  {
            is OnApiResp.Success -> {
                with(fragment) {
                    // The cast result is nullable, but the !! in the check below means a success
                    // with null data throws.
                    mGetFinancialReportsData = resp.resp as GetFinancialReportsData?
                    binding!!.imgNext.isClickable = true
                    binding!!.imgPrev.isClickable = true
                    // With an empty property_master nothing below runs, and the list, header and
                    // total views keep their earlier content.
                    if (mGetFinancialReportsData!!.property_master.size > 0) {
                        displaydataTitel(year)
                        mArrayListFinTotalDatas = ArrayList<FinTotalData>()
                        mArrayListFinExpenseDatas = ArrayList<FinExpenseData>()
                        mArrayListFinMileageDatas = ArrayList()
                        mArrayListFinRentDatas = ArrayList<FinRentData>()
                        mArrayListFinTotalDatas = getAllTotalData()
                        mArrayListFinExpenseDatas = getAllExpenseData()
                        mArrayListFinMileageDatas = getAllMileageData()
                        mArrayListFinRentDatas = getAllRentData()

                        var expenseTotal = 0.0
                        var incomeTotal = 0.0

                        if (mArrayListFinTotalDatas!!.get(0).expense != null) {
                            if (mArrayListFinTotalDatas!!.get(0).expense!!.length != 0) {
                                expenseTotal = mArrayListFinTotalDatas!!.get(0).expense!!.toDouble()
                            } else {
                                mStringFinalTotalExpense = "0"
                            }
                        } else {
                            mStringFinalTotalExpense = "0"
                        }
                        if (mArrayListFinTotalDatas!!.get(0).income != null) {
                            if (mArrayListFinTotalDatas!!.get(0).income!!.length != 0) {
                                incomeTotal = mArrayListFinTotalDatas!!.get(0).income!!.toDouble()
                                // mStringFinalTotalIncome keeps the raw server text, while the
                                // header total below uses the rounded double.
                                mStringFinalTotalIncome = mArrayListFinTotalDatas!!.get(0).income!!
                            } else {
                                mStringFinalTotalIncome = "0"
                            }
                        } else {
                            mStringFinalTotalIncome = "0"
                        }

                        if (mArrayListFinTotalDatas!!.get(0).cost != null) {
                            if (mArrayListFinTotalDatas!!.get(0).cost!!.length != 0) {
                                mArrayListFinTotalDatas!!.get(0).cost!!.toDouble()
                                mStringFinalTotalMileage = mArrayListFinTotalDatas!!.get(0).cost!!
                            } else {
                                mStringFinalTotalMileage = "0"
                            }
                        } else {
                            mStringFinalTotalMileage = "0"
                        }

                        var listDataHeader = ArrayList<Any>()

                        var obj_head = ExpanTitelandTotal().apply {
                            title = "Total Income"
                            // Rounds to two decimals: 1234.567 * 100 = 123456.7, Math.round gives
                            // 123457, and dividing by 100.0 gives 1234.57, which the concatenation
                            // turns into "1234.57".
                            total = "" + (Math.round(incomeTotal * 100.0) / 100.0)
                        }

                        val incomeListChild = ArrayList<ExpanTitelandTotal>()

                        for (index in mArrayListFinRentDatas!!.indices) {
                            with(mArrayListFinRentDatas!!) {
                                // The template renders a null unit_name as the text "null", while
                                // the other fields fall back to an empty string.
                                val unitName = "${get(index).unit_name}"
                                val categoryName = get(index).cat_name ?: ""
                                val itemDate = get(index).date ?: ""
                                val totalAmount = get(index).total_amount ?: ""
                                incomeListChild
                                    .add(ExpanTitelandTotal().apply { uname = unitName
                                    title = categoryName
                                    total = totalAmount
                                    date = itemDate })
                                // itemList is assigned only inside the loop, so with no rent rows
                                // the header keeps whatever itemList ExpanTitelandTotal starts
                                // with.
                                obj_head.itemList = incomeListChild
                            }
                        }
                        mArrayListExpanTitelandTotals!!.add(obj_head)

                        obj_head = ExpanTitelandTotal().apply {
                            title = "Total Expense"
                        }

                        // Both branches store expenseTotal.toString(), so the "0" set above
                        // becomes "0.0" whenever no expense was parsed.
                        if (expenseTotal == 0.0) {
                            mStringFinalTotalExpense = expenseTotal.toString()
                            obj_head.total = "" + (Math.round(expenseTotal * 100.0) / 100.0)
                        } else {
                            val round = Math.round(expenseTotal * 100.0) / 100.0
                            mStringFinalTotalExpense = expenseTotal.toString()
                            obj_head.total = "" + round
                        }

                        var childList = ArrayList<ExpanTitelandTotal>()

                        for (index in mArrayListFinExpenseDatas!!.indices) {
                            with(mArrayListFinExpenseDatas!!) {
                                val unitName = "${get(index).unit_name}"
                                val categoryName = get(index).cat_name ?:""
                                val itemDate = get(index).date?:""
                                val totalAmount = get(index).total_amount?:""
                                childList
                                    .add(ExpanTitelandTotal().apply { uname = unitName
                                    title = categoryName
                                    total = totalAmount
                                    date = itemDate })
                                obj_head.itemList = childList
                            }
                        }

                        // Profit is not rounded: income 1500.0 minus expense 400.25 gives 1099.75,
                        // stored as "1099.75" for AmountForamte to format.
                        val total = incomeTotal - expenseTotal
                        println("total $total")
                        mStringFinalTotalProfit = total.toString()
                        mArrayListExpanTitelandTotals!!.add(obj_head)

                        listDataChild = HashMap()
                        // A new adapter is built over the whole header list on each success, so
                        // lvExp shows every header the list holds at that point.
                        listAdapter = fragment.ExpandableListAdapter(requireActivity(),
                            mArrayListExpanTitelandTotals!!, binding!!.lvExp
                        )

                        binding!!.lvExp.setAdapter(listAdapter as ExpandableListAdapter)
                        mLinearLayoutTotalCount!!.visibility = View.VISIBLE
                        mTextViewTotalIncome!!.setText("")

                        // For the Rs currency code, compared ignoring case, a fixed prefix string
                        // is shown instead of the code; any other code is shown followed by a
                        // space.
                        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            mTextViewTotalIncome!!.setText(
                                " `  " + (mAllMethods!!.AmountForamte(
                                    mStringFinalTotalProfit
                                ))
                            )
                        } else {
                            mTextViewTotalIncome!!.setText(
                                mStringGetCurrency + " " + (mAllMethods!!.AmountForamte(
                                    mStringFinalTotalProfit
                                ))
                            )
                        }
                    }
                }
            }
            is OnApiResp.Error -> with(fragment) { requireActivity().showErrorMsg(resp.msg) }
        }
    }
}
