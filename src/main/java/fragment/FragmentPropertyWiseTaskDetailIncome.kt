/*
 * Handles a transaction-detail response by loading its first income record into the fragment's
 * rent edit form. An error shows its message. A success stores the response on the fragment, then
 * fills the date, status radios, tenant id, payment-type radios, amount and note, and splits the
 * date into the fragment's y, m and d fields. Every write goes straight into fragment state and
 * its binding, so the fragment must be attached and its binding set. When online it also calls
 * EditTenantList, which runs before the remaining fields are filled.
 */
package fragment

import parser.GetTransDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class FragmentPropertyWiseTaskDetailIncome(  private val fragment: FragmentPropertyWiseTask) :
    Function1<OnApiResp<GetTransDetail>, Unit> {
    override fun invoke(result: OnApiResp<GetTransDetail>) {
        when (result) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                fragment.mGetTransDetail = result.resp
                if (fragment.mGetTransDetail != null) {
                    // Only the first income record is read; an empty list leaves the form
                    // unchanged.
                    if (fragment.mGetTransDetail!!.income_master.size > 0) {

                        // An empty date falls back to setCurrentTime instead of putting a blank
                        // into the date field.
                        if (fragment.mGetTransDetail!!.income_master[0].date.equals(
                                "",
                                ignoreCase = true
                            )
                        ) {
                            fragment.setCurrentTime()
                        } else {
                            fragment.binding!!.txtRentDataTime.setText(
                                fragment.mGetTransDetail!!.income_master[0].date)
                        }

                        if (fragment.mGetTransDetail!!.income_master[0].amount_status.equals("Unpaid",
                                ignoreCase = true)) {
                            fragment.binding!!.radRentComplete.isChecked = true
                            fragment.mStringGetRStatus = "Unpaid"
                        } else if (fragment.mGetTransDetail!!.income_master[0].amount_status.equals(
                                "Paid",
                                ignoreCase = true
                            )
                        ) {
                            fragment.binding!!.radRentTodo.isChecked = true
                            fragment.mStringGetRStatus = "Paid"
                        } else {
                            // A status that is neither Unpaid nor Paid sets the tab option to over
                            // instead of the stored status, which is overwritten further down
                            // anyway.
                            fragment.mRadioButtonRentComplete!!.isChecked = true
                            fragment.mStringGetCurrentTabOption = "over"
                        }

                        // A missing or non-numeric t_id gives 0, so "12" becomes 12 and "abc"
                        // becomes 0.
                        fragment.tenantID =
                            fragment.mGetTransDetail!!.income_master[0].t_id?.toIntOrNull() ?: 0
                        // Being offline only shows a dialog; the rest of the form is still filled
                        // either way.
                        if (!fragment.mAllMethods!!.check_Internet()) {
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                        } else {
                            fragment.EditTenantList()
                        }

                        // Replaces the value chosen above with the raw status, so a reply of PAID
                        // stays PAID and a null status becomes empty.
                        fragment.mStringGetRStatus =
                            fragment.mGetTransDetail!!.income_master[0].amount_status ?: ""

                        // Reads the fragment's current payment type, not a field of this response.
                        // Exactly one of the three radios ends checked, and any other value,
                        // including empty, selects radNa.
                        if (fragment.mStringGetPaymentType.equals("check", ignoreCase = true)) {
                            fragment.binding!!.radCheck.isChecked = true
                            fragment.binding!!.radCash.isChecked = false
                            fragment.binding!!.radNa.isChecked = false
                        } else if (fragment.mStringGetPaymentType.equals("cash", ignoreCase = true)) {
                            fragment.binding!!.radCheck.isChecked = false
                            fragment.binding!!.radCash.isChecked = true
                            fragment.binding!!.radNa.isChecked = false
                        } else {
                            fragment.binding!!.radCheck.isChecked = false
                            fragment.binding!!.radCash.isChecked = false
                            fragment.binding!!.radNa.isChecked = true
                        }

                        // This field is shared through the companion rather than held per
                        // instance; a null date is stored as empty.
                        FragmentPropertyWiseTask.mStringGetRentDate =
                            fragment.mGetTransDetail!!.income_master[0].date ?: ""
                        // Date is expected as year-month-day; missing or non-numeric parts become 0
                        val split =
                            FragmentPropertyWiseTask.mStringGetRentDate.split("-".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                        // For "10-4-x" this gives y 10, m 4 and d 0. An empty date splits to
                        // nothing once trailing blanks are dropped, so all three become 0.
                        fragment.y = split.getOrNull(0)?.toIntOrNull() ?: 0
                        fragment.m = split.getOrNull(1)?.toIntOrNull() ?: 0
                        fragment.d = split.getOrNull(2)?.toIntOrNull() ?: 0

                        // Joins the parts with no separator, so 10, 4 and 0 give 1040; the result
                        // is only printed.
                        val d = fragment.y.toString() + fragment.m + fragment.d
                        println("Sa $d")

                        fragment.binding!!.edtRentAmount.setText(fragment.mGetTransDetail!!.income_master[0].amount)
                        fragment.binding!!.edtRentNote.setText(fragment.mGetTransDetail!!.income_master[0].note)
                    }
                }
            }
        }
    }
}
