/*
 * Handles the result of a tenant assessment detail request for a FragmentReport screen. An error
 * shows its message through the host activity. A success stores the response on the report and
 * switches the visible views. It reads the first income, expense and liability totals into the
 * three shared DoubleRef holders and the report's string fields, using 0.0 when a value is
 * missing. It then builds three groups with one child per response entry, adds them to the
 * report's group list and attaches a new adapter to the expandable list view.
 */
package fragment

import android.view.View

import kotlin.jvm.internal.Ref

import parser.ExpanTitelandTotal
import parser.GetTenantAssessmentDetail

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Acts as a plain function value taking an OnApiResp, so it can be passed wherever a response
 * lambda is expected. The three DoubleRef holders are owned by the caller, and totals written here
 * stay readable there after the call returns.
 */
class TenantAssessmentDetailCallback(
    private val report: FragmentReport,
    private val ti:Ref.DoubleRef,
    private val te:Ref.DoubleRef,
    private val tl:Ref.DoubleRef
) :(OnApiResp<GetTenantAssessmentDetail>)->Unit{
    override fun invoke(it: OnApiResp<GetTenantAssessmentDetail>) {
        when(it){
            is OnApiResp.Error ->{
                report.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success ->{
                // The response is stored on the report before any view work, so later code on the
                // report can read it even if a step below throws.
                report.mGetTenantAssessmentDetail = it.resp

                // Only a non-null response changes the UI; a null one leaves the views exactly as
                // they were.
                if (report.mGetTenantAssessmentDetail!=null)
                {
                    // Shows the header and expandable list and hides listProTen, so only the
                    // assessment view is visible.
                    report.binding!!.txtTaHeader.visibility = View.VISIBLE;

                    report.binding!!.lvExpTs.visibility = View.VISIBLE

                    report.binding!!.listProTen.visibility = View.GONE;





                    report.binding!!.txtTaHeader.text = report.mStringTNATName+"'s Report";

                    if(report.mGetTenantAssessmentDetail!!.total_Income.size > 0){
                        if (report.mGetTenantAssessmentDetail!!.total_Income[0].total_income!=null){
                            if (report.mGetTenantAssessmentDetail!!.total_Income[0].total_income!!.isNotEmpty()){
                                ti.element = (report.mGetTenantAssessmentDetail!!.total_Income[0].total_income.toString().toDouble());
                                report.mStringTNAIncomeTotal = report.mGetTenantAssessmentDetail!!.total_Income[0].total_income.toString();
                            }else{
                                ti.element = 0.0
                                report.mStringTNAIncomeTotal = "0.0";
                            }
                        }else{
                            ti.element = 0.0
                            report.mStringTNAIncomeTotal = "0.0";
                        }

                    }else{
                        ti.element =0.0
                        report.mStringTNAIncomeTotal = "0.0";
                    }


                    // The expense total follows the same three checks and the same 0.0 fallback as
                    // income, writing to te and mStringTNAExpenseTotal.
                    if(report.mGetTenantAssessmentDetail!!.total_Expense.size > 0){
                        if (report.mGetTenantAssessmentDetail!!.total_Expense[0].total_expense!=null){
                            if (report.mGetTenantAssessmentDetail!!.total_Expense[0].total_expense!!.isNotEmpty()){
                                te.element = (report.mGetTenantAssessmentDetail!!.total_Expense[0].total_expense.toString().toDouble());
                                report.mStringTNAExpenseTotal = report.mGetTenantAssessmentDetail!!.total_Expense[0].total_expense.toString();
                            }else{
                                te.element =0.0
                                report.mStringTNAExpenseTotal = "0.0";
                            }
                        }else{
                            te.element =0.0
                            report.mStringTNAExpenseTotal = "0.0";
                        }

                    }else{
                        te.element =0.0
                        report.mStringTNAExpenseTotal = "0.0";
                    }


                    // The liability total follows the same pattern, writing to tl and
                    // mStringTNALiabilityTotal.
                    if (report.mGetTenantAssessmentDetail!!.total_liability.size > 0) {
                        if(report.mGetTenantAssessmentDetail!!.total_liability[0].total_liability!=null){
                            if(report.mGetTenantAssessmentDetail!!.total_liability[0].total_liability!!.isNotEmpty()){
                                tl.element = (report.mGetTenantAssessmentDetail!!.total_liability[0].total_liability.toString().toDouble());
                                report.mStringTNALiabilityTotal = report.mGetTenantAssessmentDetail!!.total_liability[0].total_liability.toString();
                            }else{
                                tl.element = 0.0
                                report.mStringTNALiabilityTotal = "0.0";
                            }
                        }else{
                            tl.element =0.0
                            report.mStringTNALiabilityTotal = "0.0";
                        }

                    } else {
                        tl.element = 0.0
                        report.mStringTNALiabilityTotal = "0.0";
                    }


                    // Asks the activity to rebuild its options menu once all three totals and
                    // their strings have been set.
                    report.requireActivity().invalidateOptionsMenu();


                    val  mExpanTitelandTotal = ExpanTitelandTotal()
                    mExpanTitelandTotal.title = "Total Income";

                    // Rounds to two decimals. For example, 1234.567 × 100 = 123456.7, Math.round
                    // gives 123457, and dividing by 100.0 gives 1234.57, shown as "1234.57".
                    mExpanTitelandTotal.total = (Math.round((ti.element*100.0))/100.0).toString();

                    val  mExpanTitelandTotalList = mutableListOf<ExpanTitelandTotal>()

                    for (i in 0 until report.mGetTenantAssessmentDetail!!.income.size)
                    {
                        // Each child row takes the entry's category, amount and date. The regex
                        // removes commas, spaces and semicolons from the amount, so "1,250.00"
                        // becomes "1250.00". A null category, amount or date throws at its !!.
                        mExpanTitelandTotalList.add(
                            ExpanTitelandTotal(
                                0, report.mGetTenantAssessmentDetail!!.income[i].cat_name!!,
                                report.mGetTenantAssessmentDetail!!.income[i].total_amount!!.replace("[, ;]".toRegex(), ""),
                                report.mGetTenantAssessmentDetail!!.income[i].date!!, "",
                                null,
                                null,
                                mutableListOf(),
                                null
                            )
                        )
                        // This line sits inside the loop, so it only runs when there are entries.
                        // With no entries, itemList keeps whatever the no-argument constructor
                        // set.
                        mExpanTitelandTotal.itemList = mExpanTitelandTotalList;
                    }
                    // Groups are appended in a fixed order: income, expense, liability. That order
                    // is the order they appear in the list.
                    report.mArrayListExpanTitelandTotals!!.add(mExpanTitelandTotal)




                    val  mExpanTitelandTotal1 = ExpanTitelandTotal()
                    mExpanTitelandTotal1.title = "Total Expense";

                    // The expense total is rounded the same way as income. For example, 99.999
                    // becomes 100.0.
                    mExpanTitelandTotal1.total = (Math.round((te.element*100.0))/100.0).toString();

                    val  mExpanTitelandTotalList1 = mutableListOf<ExpanTitelandTotal>()

                    for (i in 0 until report.mGetTenantAssessmentDetail!!.expense.size)
                    {
                        // Expense rows match income rows field for field, with nulls in the two
                        // slots that liabilities fill.
                        mExpanTitelandTotalList1.add(
                            ExpanTitelandTotal(
                                0, report.mGetTenantAssessmentDetail!!.expense[i].cat_name!!,
                                report.mGetTenantAssessmentDetail!!.expense[i].total_amount!!.replace("[, ;]".toRegex(), ""),
                                report.mGetTenantAssessmentDetail!!.expense[i].date!!,
                                "",
                                null,
                                null,
                                mutableListOf(),
                                null
                            )
                        )
                        mExpanTitelandTotal1.itemList = mExpanTitelandTotalList1;
                    }
                    report.mArrayListExpanTitelandTotals!!.add(mExpanTitelandTotal1)




                    val mExpanTitelandTotal2 = ExpanTitelandTotal()
                    mExpanTitelandTotal2.title = "Total Liability";

                    // The liability total uses the same two-decimal rounding as the other two
                    // totals.
                    mExpanTitelandTotal2.total = (Math.round((tl.element * 100.0)) / 100.0).toString();

                    val mExpanTitelandTotalList2 = mutableListOf<ExpanTitelandTotal>()

                    for (i in 0 until report.mGetTenantAssessmentDetail!!.liabilities.size) {

                        // Unlike income and expense, liability rows also carry refund_trans_id and
                        // the "Liability" tag in the two slots the other groups leave null.
                        mExpanTitelandTotalList2!!.add(
                            ExpanTitelandTotal(
                                0,
                                report.mGetTenantAssessmentDetail!!.liabilities[i].cat_name!!,
                                report.mGetTenantAssessmentDetail!!.liabilities[i].total_amount!!.replace("[, ;]".toRegex(), ""),
                                report.mGetTenantAssessmentDetail!!.liabilities[i].date!!,
                                "",
                                report.mGetTenantAssessmentDetail!!.liabilities[i].refund_trans_id,
                                "Liability",
                                mutableListOf(),
                                null
                            )
                        )
                        mExpanTitelandTotal2.itemList = mExpanTitelandTotalList2;
                    }

                    report.mArrayListExpanTitelandTotals!!.add(mExpanTitelandTotal2)

                    // Replaces listDataChild with a new empty map before the adapter is built.
                    report.listDataChild= HashMap()


                    // The adapter is built from the whole group list and the list view, then
                    // attached, so the three new groups appear on screen.
                    report.listAdapterTNA = report.ExpandableListAdapterTNA(report.requireActivity(), report.mArrayListExpanTitelandTotals,report.binding!!.lvExpTs);
                    report.binding!!.lvExpTs.setAdapter(report.listAdapterTNA);
                    // The total count layout is hidden while the expandable report is showing.
                    report.mLinearLayoutTotalCount!!.visibility=View.GONE;
                }
            }
        }
    }
}
