/*
 * Fills the recurring-transaction form of FragmentTransactionRecurring from a transaction-detail
 * API response. DetailIncomeResult is a one-argument function, so it can be passed wherever a
 * callback taking OnApiResp<GetTransDetail> is expected, and each call either fills the fragment
 * or shows an error. On success it reads only the first income_master record. It writes that
 * record into the fragment's binding views and into fields the fragment keeps for later use, such
 * as ids, date parts and option strings. It then turns each deduction into an AdditionalTaxModel
 * and has the fragment rebuild its tax adapter; the fragment's binding and menu must already
 * exist, since both are dereferenced with !!.
 */
package fragment

import android.view.View
import android.widget.TextView
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.functions.Function1
import parser.AdditionalTaxModel
import parser.GetTransDetail
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Holds only the fragment it fills. All state it writes lives on that fragment, apart from
 * USCATID, which is class-level.
 */
internal class DetailIncomeResult(
    private val fragment: FragmentTransactionRecurring
) : Function1<OnApiResp<GetTransDetail>, Unit> {

    /**
     * Runs once per API reply and changes views directly, so it must be called on the main thread
     * while the fragment's views exist.
     */
    override fun invoke(result: OnApiResp<GetTransDetail>) {
        // A success fills the form. An error shows its message through the host activity, and
        // requireActivity throws if the fragment is no longer attached.
        when (result) {
            is OnApiResp.Success ->  {
                // The response is stored before the checks below, so the fragment keeps it even
                // when income_master is empty and the form is left untouched.
                fragment.mGetTransDetail = result.resp
                // Only the first income_master entry is read. A null response or an empty list
                // skips all form filling.
                if (this.fragment.mGetTransDetail != null && fragment.mGetTransDetail!!.income_master.size > 0) {
                    // Swaps the menu to edit mode by hiding add_save and showing save. The menu
                    // must have been created before the reply arrives.
                    fragment.menu!!.findItem(R.id.add_save).isVisible = false
                    fragment.menu!!.findItem(R.id.save).isVisible = true

                    // The status is compared without case. "Unpaid" checks radComplete and "Paid"
                    // checks radTodo; any other status, or null, leaves these radios and the
                    // amount section as they were.
                    if (fragment.mGetTransDetail!!.income_master[0].amount_status.equals(
                            "Unpaid",
                            true
                        )
                    ) {
                        // For an unpaid entry the payment-method radios are cleared and the
                        // collected-amount title and amount row are hidden.
                        this.fragment.binding!!.radComplete.isChecked = true
                        fragment.mStringGetCurrentTabOption = "Unpaid"
                        this.fragment.binding!!.radCash.isChecked = false
                        this.fragment.binding!!.radCheck.isChecked = false
                        fragment.binding!!.txtRentAmonutCollcetedTitel.setVisibility(View.GONE)
                        fragment.binding!!.llAmount.setVisibility(View.GONE)
                    } else if (fragment.mGetTransDetail!!.income_master[0].amount_status.equals(
                            "Paid",
                            true
                        )) {
                        this.fragment.binding!!.radTodo.isChecked = true
                        fragment.mStringGetCurrentTabOption = "Paid"
                        fragment.binding!!.txtRentAmonutCollcetedTitel.setVisibility(View.VISIBLE)
                        fragment.binding!!.llAmount.setVisibility(View.VISIBLE)
                    }

                    fragment.binding!!.edtTempName.setText(fragment.mGetTransDetail!!.income_master[0].temp_name)
                    // This visibility is provisional, because the rec_type block below sets
                    // relMakeRecure's visibility again in every branch, so rec_type decides the
                    // final state.
                    if (fragment.mGetTransDetail!!.income_master[0].make_recurring.equals(
                            "0",
                            true
                        )
                    ) {
                        this.fragment.binding!!.relMakeRecure.setVisibility(View.GONE)
                    } else {
                        this.fragment.binding!!.relMakeRecure.setVisibility(View.VISIBLE)
                    }

                    // Maps rec_type to the three make-recurring radios and mStringMakeRecuring.
                    // "0" means unscheduled and "1" means yes. Anything else, including null,
                    // falls to the last branch and is stored as "2".
                    if (fragment.mGetTransDetail!!.income_master[0].rec_type.equals(
                            "0",
                            true
                        )
                    ) {
                        this.fragment.binding!!.radMakeYes.isChecked = false
                        this.fragment.binding!!.radMakeNo.isChecked = false
                        this.fragment.binding!!.radMakeUnschedule.isChecked = true
                        this.fragment.binding!!.relMakeRecure.setVisibility(View.GONE)
                        fragment.mStringMakeRecuring = "0"
                    } else if (fragment.mGetTransDetail!!.income_master[0].rec_type.equals(
                            "1",
                            true
                        )) {
                        this.fragment.binding!!.radMakeYes.isChecked = true
                        this.fragment.binding!!.radMakeNo.isChecked = false
                        this.fragment.binding!!.radMakeUnschedule.isChecked = false
                        this.fragment.binding!!.relMakeRecure.setVisibility(View.VISIBLE)
                        fragment.mStringMakeRecuring = "1"
                    } else {
                        this.fragment.binding!!.radMakeYes.isChecked = false
                        this.fragment.binding!!.radMakeNo.isChecked = true
                        this.fragment.binding!!.radMakeUnschedule.isChecked = false
                        this.fragment.binding!!.relMakeRecure.setVisibility(View.VISIBLE)
                        fragment.mStringMakeRecuring = "2"
                    }

                    this.fragment.binding!!.edtRentFinalAmount.setText(
                        fragment.mGetTransDetail!!.income_master[0].total_amount
                    )

                    // Ids arrive as strings. toIntOrNull turns null or non-numeric values into 0,
                    // for example "12a" gives 0.
                    fragment.getPId = fragment.mGetTransDetail!!.income_master[0].p_id?.toIntOrNull() ?: 0
                    fragment.unitId = fragment.mGetTransDetail!!.income_master[0].unit_info_id?.toIntOrNull() ?: 0
                    fragment.TYID = fragment.mGetTransDetail!!.income_master[0].trans_id?.toIntOrNull() ?: 0
                    // USCATID is set on the class rather than on this fragment, so every
                    // FragmentTransactionRecurring sees the last loaded value.
                    FragmentTransactionRecurring.USCATID = fragment.mGetTransDetail!!.income_master[0].user_cat_id ?: ""
                    fragment.tenantId = fragment.mGetTransDetail!!.income_master[0].t_id?.toIntOrNull() ?: 0
                    // Finds the property's position in the property adapter by its id text so the
                    // spinner can show it.
                    val id = fragment.getIndexFromProeprtyElement(
                        fragment.mPropertyListApdter,
                        fragment.getPId.toString()
                    )
                    println("id $id")
                    this.fragment.binding!!.spnPropertyProperty.setSelection(id)
                    // Replaces the value set in the status branches with the raw status, so the
                    // server's casing is kept and a null status becomes "".
                    fragment.mStringGetCurrentTabOption = fragment.mGetTransDetail!!
                        .income_master[0].amount_status ?: ""

                    // The payment type comes from fragment state, not from this response. "check"
                    // or "NA", compared without case, pick those radios, and any other value,
                    // including empty, selects cash.
                    if (fragment.mStringGetPaymentType.equals("check", true)) {
                        fragment.binding!!.radCheck.isChecked = true
                        fragment.binding!!.radCash.isChecked = false
                        fragment.binding!!.radNa.isChecked = false
                    } else if (fragment.mStringGetPaymentType.equals("NA", true)) {
                        this.fragment.binding!!.radNa.isChecked = true
                        this.fragment.binding!!.radCheck.isChecked = false
                        this.fragment.binding!!.radCash.isChecked = false
                    } else {
                        this.fragment.binding!!.radCheck.isChecked = false
                        this.fragment.binding!!.radCash.isChecked = true
                        this.fragment.binding!!.radNa.isChecked = false
                    }

                    // An empty or null recurring_date, or the literal placeholder text, makes the
                    // fragment fall back to the current time.
                    if (fragment.mGetTransDetail!!.income_master[0].recurring_date == null || fragment.mGetTransDetail!!.income_master[0].recurring_date!!.length == 0) {
                        fragment.setCurrentTime()
                    } else if (fragment.mGetTransDetail!!.income_master[0].recurring_date.equals(
                            "No recurring date available",
                            true
                        )) {
                        fragment.setCurrentTime()
                    } else {
                        this.fragment.binding!!.txtRentDataTime.setText(
                            fragment.mGetTransDetail!!.income_master[0].recurring_date
                        )
                        // Expects a yyyy-MM-dd string. Fewer than three dash-separated parts would
                        // throw on the indexing below, and a non-numeric part becomes 0, while
                        // "03" as the month gives m = 3.
                        val rd =
                            fragment.mGetTransDetail!!.income_master[0].recurring_date!!.split("-".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                        fragment.y = rd[0].toIntOrNull() ?: 0
                        fragment.m = rd[1].toIntOrNull() ?: 0
                        fragment.d = rd[2].toIntOrNull() ?: 0
                    }

                    this.fragment.binding!!.edtRentNote.setText(
                        fragment.mGetTransDetail!!.income_master[0].note
                    )

                    // Locale.US keeps date parsing independent of the device locale.
                    val sdf: DateFormat =
                        SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    // Both dates are cleared first, so a missing or unparsable date leaves null
                    // instead of a value from an earlier load.
                    fragment.task_E_Date = null
                    fragment.task_S_Date = null
                    if (fragment.mGetTransDetail!!.income_master[0].startdate != null && fragment.mGetTransDetail!!.income_master[0].startdate!!.length != 0) {
                        fragment.binding!!.edtExpenseDateTime.setText(
                            fragment.mGetTransDetail!!.income_master[0].startdate
                        )
                        // On a parse failure task_S_Date stays null, but the text is still split
                        // below, so sy, sm and sd can be set even when task_S_Date is not.
                        try {
                            fragment.task_S_Date =
                                sdf.parse(fragment.mGetTransDetail!!.income_master[0].startdate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        val dS =
                            fragment.mGetTransDetail!!.income_master[0].startdate!!.split("-".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                        fragment.sy = dS[0].toIntOrNull() ?: 0
                        fragment.sm = dS[1].toIntOrNull() ?: 0
                        fragment.sd = dS[2].toIntOrNull() ?: 0
                    }

                    if (fragment.mGetTransDetail!!.income_master[0].recurring_period != null && fragment.mGetTransDetail!!.income_master[0].recurring_period!!.length != 0) {
                        this.fragment.binding!!.edtExpenseRecuEvery.setText(
                            fragment.mGetTransDetail!!.income_master[0].recurring_period
                        )
                    }

                    if (fragment.mGetTransDetail!!.income_master[0].end_after != null && fragment.mGetTransDetail!!.income_master[0].end_after!!.length != 0) {
                        this.fragment.binding!!.radOvrerdue2.setText(
                            fragment.mGetTransDetail!!.income_master[0].startdate
                        )
                    } else {
                        this.fragment.binding!!.radOvrerdue2.setText("")
                    }

                    // mStringEDate is updated only when enddate is non-empty. "0" checks
                    // radNoEndDate, "1" checks radTodo2 and "2" checks radTodo3, while any other
                    // code leaves the radios unchanged.
                    if (fragment.mGetTransDetail!!.income_master[0].enddate != null && fragment.mGetTransDetail!!.income_master[0].enddate!!.length != 0) {
                        fragment.mStringEDate = fragment.mGetTransDetail!!
                            .income_master[0].enddate ?: ""
                        if (fragment.mStringEDate.equals("0", true)) {
                            this.fragment.binding!!.radNoEndDate.isChecked = true
                            this.fragment.binding!!.radTodo3.isChecked = false
                            this.fragment.binding!!.radTodo2.isChecked = false
                        } else if (fragment.mStringEDate.equals("1", true)) {
                            this.fragment.binding!!.radNoEndDate.isChecked = false
                            this.fragment.binding!!.radTodo3.isChecked = false
                            this.fragment.binding!!.radTodo2.isChecked = true
                        } else if (fragment.mStringEDate.equals(
                                "2",
                                true
                            )) {
                            this.fragment.binding!!.radNoEndDate.isChecked = false
                            this.fragment.binding!!.radTodo3.isChecked = true
                            this.fragment.binding!!.radTodo2.isChecked = false
                        }
                    }

                    // Together with the earlier end_after block, radOvrerdue2 ends up showing
                    // end_after when it is present and empty text otherwise.
                    if (fragment.mGetTransDetail!!.income_master[0].end_after != null && fragment.mGetTransDetail!!.income_master[0].end_after!!.length != 0) {
                        this.fragment.binding!!.radOvrerdue2.setText(
                            fragment.mGetTransDetail!!.income_master[0].end_after
                        )
                    }

                    // end_by is shown as text and, like the start date, is parsed into task_E_Date
                    // and split into ey, em and ed, with the same three-part precondition.
                    if (fragment.mGetTransDetail!!.income_master[0].end_by != null && fragment.mGetTransDetail!!.income_master[0].end_by!!.length != 0) {
                        (this.fragment.binding!!.edtEndBy as TextView).setText(
                            fragment.mGetTransDetail!!.income_master[0].end_by
                        )
                        if (!fragment.mGetTransDetail!!.income_master[0].end_by.equals(
                                "",
                                true
                            )
                        ) {
                            try {
                                fragment.task_E_Date = sdf.parse(
                                    fragment.mGetTransDetail!!
                                        .income_master[0].end_by
                                )
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            val dE =
                                fragment.mGetTransDetail!!
                                    .income_master[0].end_by!!.split("-".toRegex())
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                            fragment.ey = dE[0].toIntOrNull() ?: 0
                            fragment.em = dE[1].toIntOrNull() ?: 0
                            fragment.ed = dE[2].toIntOrNull() ?: 0
                        }
                    }

                    // Maps the day length onto spinner positions: "7" goes to 0, "30" to 1 and
                    // "365" to 2. Other values leave the spinner's selection unchanged.
                    if (fragment.mGetTransDetail!!.income_master[0].day != null && fragment.mGetTransDetail!!.income_master[0].day!!.length != 0) {
                        if (fragment.mGetTransDetail!!.income_master[0].day.equals("7", true)) {
                            this.fragment.binding!!.spnExpenseRcurType.setSelection(0)
                        } else if (fragment.mGetTransDetail!!.income_master[0].day.equals(
                                "30",
                                true
                            )) {
                            this.fragment.binding!!.spnExpenseRcurType.setSelection(1)
                        } else if (fragment.mGetTransDetail!!.income_master[0].day.equals(
                                "365",
                                true
                            )) {
                            this.fragment.binding!!.spnExpenseRcurType.setSelection(2)
                        }
                    }
                    this.fragment.binding!!.edtRentAmount.setText(
                        fragment.mGetTransDetail!!.income_master[0].amount
                    )
                    // Replaces the raw total shown earlier with a two-decimal form after swapping
                    // commas for dots, so "12,5" shows as "12.50". total_amount must be non-null
                    // and numeric after the swap, or this throws.
                    this.fragment.binding!!.edtRentFinalAmount.setText(
                        String.format(
                            "%.2f",
                            fragment.mGetTransDetail!!
                                .income_master[0].total_amount!!.replace(",", ".").toDouble()
                        )
                    )


                    // Each deduction is appended to mAdditionalTaxArr. Nothing here clears that
                    // list first, so a second successful reply would add the same entries again.
                    for (i in fragment.mGetTransDetail!!.deduction.indices) {
                        val obj =
                            AdditionalTaxModel()
                        obj.isAddition = fragment.mGetTransDetail!!.deduction[i].opration ?: ""
                        obj.taxType = fragment.mGetTransDetail!!.deduction[i].dedu_type ?: ""
                        obj.taxAmount = fragment.mGetTransDetail!!.deduction[i].include_tax ?: ""
                        obj.totalAmount = fragment.mGetTransDetail!!.deduction[i].tax_amount ?: ""
                        obj.taxCurrency = fragment.mGetTransDetail!!.deduction[i].tax_value ?: ""
                        obj.metaId = fragment.mGetTransDetail!!.deduction[i].meta_id ?: ""
                        // This comparison is case-sensitive, unlike the ones above. Only "val"
                        // uses the fragment's currency, which must then be non-null, and every
                        // other value is shown as a percentage.
                        if (fragment.mGetTransDetail!!.deduction[i].tax_value == "val") {
                            obj.tempTaxCurrency = fragment.mStringGetCurrency!!
                        } else {
                            obj.tempTaxCurrency = "%"
                        }
                        fragment.mAdditionalTaxArr!!.add(obj)
                    }
                    // Runs after the loop so the adapter is built from the complete deduction
                    // list.
                    fragment.setAdditionalTaxAdapter()
                }
            }
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
        }
    }

}
