/*
 * Handles the reply to a current-month financial report request by writing everything into the
 * given FragmentReport. An error reply shows its message, and a success reply is stored on the
 * fragment. When the reply has properties, the month tab is styled as selected, and the figures
 * are read from the first total record. Two expandable groups are built for lvExp: "Total Income"
 * holds the rent rows and "Total Expense" holds the expense rows. Income minus expense is shown
 * with the fragment's currency, and the progress dialog is dismissed on every success path.
 */
package fragment

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import kotlin.jvm.internal.Ref

import parser.ExpanTitelandTotal
import parser.FinExpenseData
import parser.FinRentData
import parser.FinTotalData
import parser.GetFinancialReportsData

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * This class implements a plain function type, so an instance can be passed where a callback
 * taking OnApiResp is expected. It keeps the Ref.ObjectRef itself rather than its value, so the
 * month label is read at the moment the reply arrives.
 */
class CurrentMonthDataCallback(
    private val report: FragmentReport,
    private val mStringOptionMOnth: Ref.ObjectRef<String>
) : (OnApiResp<GetFinancialReportsData>) -> Unit {
    override fun invoke(response: OnApiResp<GetFinancialReportsData>) {
        // Only the Error and Success subtypes are handled. The Error branch shows the message but
        // does not touch the progress dialog.
        if (response is OnApiResp.Error) {
            report.requireActivity().showErrorMsg(response.msg)
        } else if (response is OnApiResp.Success) {
            try {
                // The response is stored before the getAll…Data helpers run further down.
                report.mGetFinancialReportsData = response.resp
                // If property_master is empty, no views or lists change, and only the progress
                // dialog is dismissed.
                if (!report.mGetFinancialReportsData!!.property_master.isEmpty()) {
                    report.binding!!.imgNext.setVisibility(View.VISIBLE)
                    report.binding!!.imgPrev.setVisibility(View.VISIBLE)
                    report.binding!!.txtMonth.setTextColor(Color.WHITE)
                    // The heading is the month label, a single space, then report.year.
                    report.binding!!.txtSelTitle.setText(mStringOptionMOnth.element+" "+report.year)
                    report.binding!!.txtYear.setTextColor(Color.parseColor("#616161"))
                    report.binding!!.txtYear.setClickable(true)
                    report.binding!!.txtCustom.setClickable(true)
                    report.binding!!.txtCustom.setTextColor(Color.parseColor("#616161"))
                    report.binding!!.txtYear.setBackgroundColor(Color.WHITE)
                    report.binding!!.txtCustom.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            report.requireContext(),
                            R.drawable.rect_custom_white
                        )
                    )
                    report.binding!!.txtMonth.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            report.requireContext(),
                            R.drawable.rect_month
                        )
                    )
                    // The property list is hidden and the expandable income and expense list is
                    // shown in its place.
                    report.binding!!.listPro.setVisibility(View.GONE)
                    report.binding!!.lvExp.setVisibility(View.VISIBLE)
                    report.mLinearLayoutTotalCount!!.setVisibility(View.VISIBLE)
                    report.binding!!.relNextPrev.setVisibility(View.VISIBLE)
                    report.binding!!.relReportHome.setVisibility(View.VISIBLE)
                    report.binding!!.llMonthYear.setVisibility(View.VISIBLE)
                    report.binding!!.imgNext.setVisibility(View.VISIBLE)
                    report.binding!!.imgPrev.setVisibility(View.VISIBLE)
                    report.binding!!.txtMonth.setTextColor(Color.WHITE)
                    report.binding!!.txtYear.setTextColor(Color.parseColor("#616161"))
                    report.binding!!.txtCustom.setTextColor(Color.parseColor("#616161"))
                    report.binding!!.txtYear.setBackgroundColor(Color.WHITE)
                    report.binding!!.txtCustom.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            report.requireContext(),
                            R.drawable.rect_custom_white
                        )
                    )
                    report.binding!!.txtMonth.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            report.requireContext(),
                            R.drawable.rect_month
                        )
                    )

                    report.mArrayListFinTotalDatas = ArrayList<FinTotalData>()
                    report.mArrayListFinExpenseDatas = ArrayList<FinExpenseData>()
                    report.mArrayListFinMileageDatas = ArrayList()
                    report.mArrayListFinRentDatas = ArrayList<FinRentData>()
                    var TotalIncomeThismonth = 0.0
                    var TotalExpenseThismonth = 0.0
                    // These calls replace the empty lists created just above, so the fragment ends
                    // up holding whatever the helpers return.
                    report.mArrayListFinTotalDatas = report.getAllTotalData()
                    report.mArrayListFinExpenseDatas = report.getAllExpenseData()
                    report.mArrayListFinMileageDatas = report.getAllMileageData()
                    report.mArrayListFinRentDatas = report.getAllRentData()
                    // The month's totals are read from element 0 of the totals list, so an empty
                    // list throws here and lands in the catch. A null or empty expense string
                    // leaves TotalExpenseThismonth at 0.0.
                    if (report.mArrayListFinTotalDatas!![0].expense != null && report.mArrayListFinTotalDatas!![0].expense!!.length != 0) {
                        TotalExpenseThismonth = report.mArrayListFinTotalDatas!![0].expense!!.toDouble()
                    } else {
                        report.mStringFinalTotalExpense = "0"
                    }
                    // mStringFinalTotalIncome keeps the raw server string. The displayed group
                    // total is the rounded value instead.
                    if (report.mArrayListFinTotalDatas!![0].income != null && report.mArrayListFinTotalDatas!![0].income!!.length != 0) {
                        TotalIncomeThismonth = report.mArrayListFinTotalDatas!![0].income!!.toDouble()
                        report.mStringFinalTotalIncome = report.mArrayListFinTotalDatas!![0].income!!
                    } else {
                        report.mStringFinalTotalIncome = "0"
                    }
                    // Only the cost string reaches mStringFinalTotalMileage. The parsed double is
                    // not used afterwards.
                    if (report.mArrayListFinTotalDatas!![0].cost != null && report.mArrayListFinTotalDatas!![0].cost!!.length != 0) {
                        val TotalCostThismonth = report.mArrayListFinTotalDatas!![0].cost!!.toDouble()
                        report.mStringFinalTotalMileage = report.mArrayListFinTotalDatas!![0].cost!!
                    } else {
                        report.mStringFinalTotalMileage = "0"
                    }
                    val ChildList: List<Any> = ArrayList<Any>()
                    val grandparent1 = ExpanTitelandTotal()
                    grandparent1.title = "Total Income"
                    // The value is rounded to two decimals by scaling: 1234.567 becomes 123456.7,
                    // rounds to 123457, and divides back to 1234.57. Trailing zeros are not
                    // padded, so 12.5 prints as "12.5".
                    grandparent1.total =
                        (Math.round(TotalIncomeThismonth * 100.0) / 100.0).toString()
                    val child = ArrayList<Any>()
                    val childClientChildList: MutableList<ExpanTitelandTotal> = ArrayList()
                    for (i in report.mArrayListFinRentDatas!!.indices) {
                        // unit_name goes through toString, while the other three fields fall back
                        // to "" when null.
                        val listTitle = report.mArrayListFinRentDatas!![i].unit_name.toString()
                        val listTitle1 = report.mArrayListFinRentDatas!![i].cat_name ?: ""
                        val listTitle2 = report.mArrayListFinRentDatas!![i].date ?: ""
                        val listTitle3 = report.mArrayListFinRentDatas!![i].total_amount ?: ""
                        // After the leading 0, the arguments are category, amount, date and unit
                        // name. The expense rows below use the same order, so both groups are
                        // built alike.
                        val childClientSubChild = ExpanTitelandTotal(
                            0,
                            listTitle1,
                            listTitle3,
                            listTitle2,
                            listTitle
                        )
                        childClientChildList.add(childClientSubChild)
                        // The same list is assigned on every pass. With no rent rows, the group
                        // keeps the itemList of a default-constructed ExpanTitelandTotal.
                        grandparent1.itemList = childClientChildList
                    }
                    // The group is appended to the fragment's existing list, which this code does
                    // not clear. Income is added before expense, and that order sets the group
                    // order given to the adapter.
                    report.mArrayListExpanTitelandTotals!!.add(grandparent1)
                    //*************Expense********************************************//
                    val grandparent = ExpanTitelandTotal()
                    grandparent.title = "Total Expense"
                    // Both branches round the same way and store the unrounded value as a string.
                    // A zero expense stores "0.0", which replaces any "0" set earlier.
                    if (TotalExpenseThismonth == 0.0) {
                        report.mStringFinalTotalExpense = TotalExpenseThismonth.toString()
                        grandparent.total =
                            (Math.round(TotalExpenseThismonth * 100.0) / 100.0).toString()
                    } else {
                        val finval = Math.round(TotalExpenseThismonth * 100.0) / 100.0
                        report.mStringFinalTotalExpense = TotalExpenseThismonth.toString()
                        grandparent.total = finval.toString()
                    }
                    val clientChildList: MutableList<ExpanTitelandTotal> = ArrayList()
                    for (i in report.mArrayListFinExpenseDatas!!.indices) {
                        val listTitle = report.mArrayListFinExpenseDatas!![i].unit_name.toString()
                        val listTitle1 = report.mArrayListFinExpenseDatas!![i].cat_name ?: ""
                        val listTitle2 = report.mArrayListFinExpenseDatas!![i].date ?: ""
                        val listTitle3 = report.mArrayListFinExpenseDatas!![i].total_amount ?: ""
                        val clientSubChild = ExpanTitelandTotal(
                            0,
                            listTitle1,
                            listTitle3,
                            listTitle2,
                            listTitle
                        )
                        clientChildList.add(clientSubChild)
                        grandparent.itemList = clientChildList
                    }
                    println("income $TotalIncomeThismonth")
                    println("expense $TotalExpenseThismonth")
                    // Profit is not rounded. For example, income 1500.0 minus expense 400.25 gives
                    // "1099.75".
                    val tot = TotalIncomeThismonth - TotalExpenseThismonth
                    println("total $tot")
                    report.mStringFinalTotalProfit = tot.toString()
                    report.mArrayListExpanTitelandTotals!!.add(grandparent)
                    // listDataChild is reset to an empty map before the adapter is built.
                    report.listDataChild = HashMap()
                    // The adapter receives the fragment's group list and the list view itself, and
                    // is then set on lvExp.
                    report.listAdapter = report.ExpandableListAdapter(report.requireActivity(),
                        report.mArrayListExpanTitelandTotals!!, report.binding!!.lvExp
                    )
                    report.binding!!.lvExp.setAdapter(report.listAdapter)
                    report.mLinearLayoutTotalCount!!.setVisibility(View.VISIBLE)
                    report.mTextViewTotalIncome!!.setText("")
                    // The currency is compared without regard to case. "Rs" gets a fixed prefix
                    // string, and any other currency is written before the formatted profit,
                    // followed by a space.
                    if (report.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        report.mTextViewTotalIncome!!.setText(
                            " `  " + report.mAllMethods!!.AmountForamte(
                                report.mStringFinalTotalProfit
                            )
                        )
                    } else {
                        report.mTextViewTotalIncome!!.setText(
                            report.mStringGetCurrency + " " + report.mAllMethods!!.AmountForamte(
                                report.mStringFinalTotalProfit
                            )
                        )
                    }
                }
                // This line is also reached when property_master is empty, so the dialog closes
                // even when nothing was drawn.
                if (report.mProgressDialog != null) report.mProgressDialog!!.dismiss()
            } catch (ex: Exception) {
                // Failures are logged and the dialog is closed, so the screen may be left partly updated.
                ex.printStackTrace()
                // The dialog is closed here too, but any view changes made before the exception
                // stay in place.
                if (report.mProgressDialog != null) report.mProgressDialog!!.dismiss()
            }
        }

    }
}
