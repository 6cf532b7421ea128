package fragment

import parser.GetTransDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Fills the income form of the fragment from the first record of a transaction-detail response. An
 * error response only shows its message.
 */
class DetailIncomeCallback(private val fragment: FragmentPropertyTIMET) :
    (OnApiResp<GetTransDetail>) -> Unit {

    override fun invoke(result: OnApiResp<GetTransDetail>) {
        when (result) {

            is OnApiResp.Error -> with(fragment.requireActivity()) {
                showErrorMsg(result.msg)
            }

            is OnApiResp.Success -> {
                fragment.mGetTransDetail = result.resp
                if (fragment.mGetTransDetail != null) {
                    // Only the first income_master entry is used. An empty list leaves every field
                    // of the form unchanged.
                    if (fragment.mGetTransDetail!!.income_master.size > 0) {

                        // An empty date makes the form show the current time instead of a blank
                        // value.
                        if (fragment.mGetTransDetail!!.income_master[0].date
                                .equals("", ignoreCase = true)
                        ) {
                            fragment.setCurrentTime()
                        } else {
                            fragment.binding!!.txtRentDataTime.text =
                                fragment.mGetTransDetail!!.income_master[0].date
                        }

                        // "Unpaid" checks radRentComplete and "Paid" checks radRentTodo. The
                        // matching ignores case.
                        if (fragment.mGetTransDetail!!.income_master[0].amount_status
                                .equals("Unpaid", ignoreCase = true)
                        ) {
                            fragment.binding!!.radRentComplete.isChecked = true
                            fragment.mStringGetRStatus = "Unpaid"
                        } else if (fragment.mGetTransDetail!!.income_master[0].amount_status
                                .equals("Paid", ignoreCase = true)
                        ) {
                            fragment.binding!!.radRentTodo.isChecked = true
                            fragment.mStringGetRStatus = "Paid"
                        } else {
                            // Any other status checks mRadioButtonRentComplete and sets the tab
                            // option to "over" instead of setting a status.
                            fragment.mRadioButtonRentComplete!!.isChecked = true
                            fragment.mStringGetCurrentTabOption = "over"
                        }

                        // A missing or non-numeric t_id gives tenantID 0.
                        fragment.tenantID =
                            fragment.mGetTransDetail!!.income_master[0].t_id?.toIntOrNull() ?: 0

                        // The tenant list is only requested when online. Offline, a dialog is
                        // shown and the rest of the form is still filled.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.EditTenantList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }

                        // This overwrites the status set above with the raw amount_status, or ""
                        // if it is null.
                        fragment.mStringGetRStatus =
                            fragment.mGetTransDetail!!.income_master[0].amount_status ?: ""
                        // This callback does not set mStringGetPaymentType, so its earlier value
                        // is used. Anything other than "check" or "cash" selects radNa.
                        if (fragment.mStringGetPaymentType.equals("check", true)) {
                            fragment.binding!!.radCheck.isChecked = true
                            fragment.binding!!.radCash.isChecked = false
                            fragment.binding!!.radNa.isChecked = false
                        } else if (fragment.mStringGetPaymentType.equals("cash", true)) {
                            fragment.binding!!.radCheck.isChecked = false
                            fragment.binding!!.radCash.isChecked = true
                            fragment.binding!!.radNa.isChecked = false
                        } else {
                            fragment.binding!!.radCheck.isChecked = false
                            fragment.binding!!.radCash.isChecked = false
                            fragment.binding!!.radNa.isChecked = true
                        }
                        FragmentPropertyTIMET.mStringGetRentDate =
                            fragment.mGetTransDetail!!.income_master[0].date ?: ""
                        // Rent date is year-month-day; missing parts fall back to 0
                        val ss: Array<String> =
                            FragmentPropertyTIMET.mStringGetRentDate.split("-".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                        // Non-numeric parts also become 0.
                        fragment.y = ss.getOrNull(0)?.toIntOrNull() ?: 0
                        fragment.m = ss.getOrNull(1)?.toIntOrNull() ?: 0
                        fragment.d = ss.getOrNull(2)?.toIntOrNull() ?: 0
                        println("Sa " + fragment.y + fragment.m + fragment.d)

                        fragment.binding!!.edtRentAmount.setText(fragment.mGetTransDetail!!.income_master[0].amount)
                        fragment.binding!!.edtRentNote.setText(fragment.mGetTransDetail!!.income_master[0].note)

                    }
                }
            }
        }
    }
}
