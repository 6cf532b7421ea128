/*
 * Handles the result of a request for a month's financial report and turns it into the fragment's
 * expandable income/expense list and profit total. An error result only shows its message; a
 * success stores the response on the fragment, re-enables the previous/next arrows and sets the
 * title. When the response has property entries, it rebuilds the fragment's rent, expense, mileage
 * and total lists and parses the first total entry. It then appends an income group and an expense
 * group to the fragment's group list and binds a new adapter. All state is written straight onto
 * the fragment's public fields, which the fragment's other code reads afterwards.
 */
package fragment

import android.app.Activity
import android.view.View
import kotlin.jvm.internal.Ref
import parser.ExpanTitelandTotal
import parser.GetFinancialReportsData
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type so an instance can be passed wherever an (OnApiResp) -> Unit lambda
 * is expected. The month name sits in a shared Ref holder and is read only when the callback runs,
 * so the title uses whatever month is stored at that moment.
 */
internal class PreviousMonthDataCallback(
    private val fragment: FragmentReport,
    private val mStringOptionMOnth: Ref.ObjectRef<String>
) : (OnApiResp<GetFinancialReportsData>) -> Unit {

    override fun invoke(it: OnApiResp<GetFinancialReportsData>) {
        when (it) {
            is OnApiResp.Error -> {
                // requireActivity throws if the fragment is no longer attached when the error
                // arrives.
                val activity: Activity = fragment.requireActivity()
                activity.showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // Stored before anything else, since the null-asserted property_master check below
                // reads it back from the fragment.
                fragment.mGetFinancialReportsData = it.resp
                // The arrows are made clickable again whether or not the month has any data.
                fragment.binding!!.imgNext.isClickable = true
                fragment.binding!!.imgPrev.isClickable = true
                fragment.binding!!.txtSelTitle.setText("${mStringOptionMOnth.element} ${fragment.year}")
                // With no property entries, only the title and arrows change; the totals, groups
                // and adapter are left as they were.
                if (fragment.mGetFinancialReportsData!!.property_master.size > 0) {
                    fragment.binding!!.txtSelTitle.setText("${mStringOptionMOnth.element} ${fragment.year}")
                    fragment.mArrayListFinTotalDatas = ArrayList()
                    fragment.mArrayListFinExpenseDatas = ArrayList()
                    fragment.mArrayListFinMileageDatas = ArrayList()
                    fragment.mArrayListFinRentDatas = ArrayList()
                    // The lists are replaced by the fragment's builders, so the empty lists
                    // created just above are overwritten.
                    fragment.mArrayListFinTotalDatas = fragment.getAllTotalData()
                    fragment.mArrayListFinExpenseDatas = fragment.getAllExpenseData()
                    fragment.mArrayListFinMileageDatas = fragment.getAllMileageData()
                    fragment.mArrayListFinRentDatas = fragment.getAllRentData()
                    // Holds the parsed expense total
                    val mTotalIncome: Double
                    if (fragment.mArrayListFinTotalDatas!![0].expense != null) {
                        if (fragment.mArrayListFinTotalDatas!![0].expense!!.length != 0) {
                            mTotalIncome =
                                fragment.mArrayListFinTotalDatas!![0].expense!!.toDouble()
                        } else {
                            // This "0" is later overwritten with the parsed value's text, for
                            // example "0.0".
                            fragment.mStringFinalTotalExpense = "0"
                            mTotalIncome = 0.0
                        }
                    } else {
                        fragment.mStringFinalTotalExpense = "0"
                        mTotalIncome = 0.0
                    }
                    // Holds the parsed income total
                    val mTotalExp: Double
                    // Unlike the expense branch, a non-blank income string is stored on the
                    // fragment exactly as the server sent it.
                    if (fragment.mArrayListFinTotalDatas!![0].income != null) {
                        if (fragment.mArrayListFinTotalDatas!![0].income!!.length != 0) {
                            mTotalExp =
                                fragment.mArrayListFinTotalDatas!![0].income!!.toDouble()
                            fragment.mStringFinalTotalIncome =
                                fragment.mArrayListFinTotalDatas!![0].income!!
                        } else {
                            fragment.mStringFinalTotalIncome = "0"
                            mTotalExp = 0.0
                        }
                    } else {
                        fragment.mStringFinalTotalIncome = "0"
                        mTotalExp = 0.0
                    }

                    // The cost string becomes the mileage total as received. A null or empty value
                    // gives "0".
                    if (fragment.mArrayListFinTotalDatas!![0].cost != null) {
                        if (fragment.mArrayListFinTotalDatas!![0].cost!!.length != 0) {
                            val mTotalMelange =
                                fragment.mArrayListFinTotalDatas!![0].cost!!.toDouble()
                            fragment.mStringFinalTotalMileage =
                                fragment.mArrayListFinTotalDatas!![0].cost!!
                        } else {
                            fragment.mStringFinalTotalMileage = "0"
                        }
                    } else {
                        fragment.mStringFinalTotalMileage = "0"
                    }
                    val mArrayListChild = ArrayList<Any?>()
                    val mExpanTitelandTotal1 = ExpanTitelandTotal()
                    mExpanTitelandTotal1.title = "Total Income"
                    // Rounds to two places, for example 1234.567 becomes 123456.7, rounds to
                    // 123457, and the result shows as "1234.57". A whole value such as 1500.0
                    // shows as "1500.0".
                    mExpanTitelandTotal1.total =
                        (Math.round(mTotalExp * 100.0) / 100.0).toString()
                    val mArrayListExpenseOnly2 = ArrayList<Any?>()
                    val mArrayListExpenseTotal2 = ArrayList<ExpanTitelandTotal>()
                    // Each pass adds one row to the same list and reassigns it, so itemList ends
                    // up holding every rent row. With no rent rows, itemList is never set here.
                    for (i in fragment.mArrayListFinRentDatas!!.indices) {
                        val mUnitName = fragment.mArrayListFinRentDatas!![i].unit_name.toString()
                        val mCatName = fragment.mArrayListFinRentDatas!![i].cat_name ?: ""
                        val mDateRent = fragment.mArrayListFinRentDatas!![i].date ?: ""
                        val mTotalPriceRent = fragment.mArrayListFinRentDatas!![i].total_amount ?: ""
                        mExpanTitelandTotal1.itemList = mArrayListExpenseTotal2.apply {
                            add(
                                ExpanTitelandTotal(
                                    title = mCatName,
                                    total = mTotalPriceRent,
                                    date = mDateRent,
                                    uname = mUnitName
                                )
                            )
                        }
                    }
                    // The group is appended, not put into a fresh list. This callback never clears
                    // the fragment's group list, so income comes before expense within each run.
                    fragment.mArrayListExpanTitelandTotals!!.add(mExpanTitelandTotal1)
                    val mExpanTitelandTotal = ExpanTitelandTotal()
                    mExpanTitelandTotal.title = "Total Expense"
                    // Both branches store the same unrounded text and a display total rounded to
                    // two places. They differ only in going through a temporary.
                    if (mTotalIncome == 0.0) {
                        fragment.mStringFinalTotalExpense = mTotalIncome.toString()
                        mExpanTitelandTotal.total =
                            (Math.round(mTotalIncome * 100.0) / 100.0).toString()
                    } else {
                        val mFinalTotalExp =
                            (Math.round(mTotalIncome * 100.0) / 100.0)
                        fragment.mStringFinalTotalExpense = mTotalIncome.toString()
                        mExpanTitelandTotal.total = mFinalTotalExp.toString()
                    }

                    val mArrayListExpenseTotal = ArrayList<ExpanTitelandTotal>()
                    for (i in fragment.mArrayListFinExpenseDatas!!.indices) {
                        val mUnitName = fragment.mArrayListFinExpenseDatas!![i].unit_name.toString()
                        val mCatName = fragment.mArrayListFinExpenseDatas!![i].cat_name ?: ""
                        val mDate = fragment.mArrayListFinExpenseDatas!![i].date ?: ""
                        val mTotalPrice = fragment.mArrayListFinExpenseDatas!![i].total_amount ?: ""
                        // The same accumulate-and-reassign pattern as the rent loop, here filling
                        // the expense group's rows.
                        mExpanTitelandTotal.itemList =
                            mArrayListExpenseTotal.apply {
                                add(
                                    ExpanTitelandTotal(
                                        title = mCatName,
                                        total = mTotalPrice,
                                        date = mDate,
                                        uname = mUnitName
                                    )
                                )
                            }
                    }
                    // Profit is income minus expense, not rounded. For example, 5000.0 minus
                    // 1200.5 gives 3799.5, stored as "3799.5".
                    val mfinalProfit = mTotalExp - mTotalIncome
                    println("total " + mfinalProfit)
                    fragment.mStringFinalTotalProfit = mfinalProfit.toString()
                    fragment.mArrayListExpanTitelandTotals!!.add(mExpanTitelandTotal)
                    fragment.listDataChild = HashMap()
                    // The adapter gets the activity, the fragment's whole group list and the
                    // expandable list view it is attached to.
                    fragment.listAdapter = fragment.ExpandableListAdapter(
                        fragment.requireActivity(),
                        fragment.mArrayListExpanTitelandTotals!!,
                        fragment.binding!!.lvExp
                    )
                    fragment.binding!!.lvExp.setAdapter(fragment.listAdapter)
                    fragment.mLinearLayoutTotalCount!!.visibility = View.VISIBLE
                    fragment.mTextViewTotalIncome!!.text = ""
                    // The comparison ignores case, so "RS" or "rs" also takes the backtick prefix.
                    // Any other currency text is shown as a prefix followed by one space.
                    if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        fragment.mTextViewTotalIncome!!.text =
                            " `  " + fragment.mAllMethods!!.AmountForamte(fragment.mStringFinalTotalProfit)
                    } else {
                        fragment.mTextViewTotalIncome!!.text =
                            fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(fragment.mStringFinalTotalProfit)
                    }
                }
            }
        }
    }
}
