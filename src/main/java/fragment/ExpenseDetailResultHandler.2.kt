package fragment

import parser.GetExpenseDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Passed wherever a callback taking an OnApiResp is expected, and fills the fragment's expense
 * fields and form from a detail response.
 */
class ExpenseDetailResultHandler(
        private val fragment: FragmentPropertyWiseTask
) : (OnApiResp<GetExpenseDetail>) -> Unit {
    override fun invoke(it: OnApiResp<GetExpenseDetail>) {

        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(
                        it.msg
                )
            }
            is OnApiResp.Success -> {

                fragment.mGetExpenseDetail = it.resp

                if (fragment.mGetExpenseDetail != null) {

                    // Only the first record is read; an empty list leaves the fields and views
                    // unchanged.
                    if (fragment.mGetExpenseDetail!!.expense_master.size > 0) {

                        // Without a connection only the dialog is shown, but the status, fields
                        // and views below are still filled.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.ExpenseCat()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                            )
                        }

                        // Compared ignoring case; any other status maps to "Unpaid".
                        if (fragment.mGetExpenseDetail!!.expense_master[0].e_status_type
                                        .equals("Paid", ignoreCase = true)
                        ) {
                            fragment.binding!!.radExpenseTodo.isChecked=true
                            fragment.mStringGetEStatus = "Paid"
                        } else {
                            fragment.binding!!.radExpenseComplete.isChecked=true
                            fragment.mStringGetEStatus =
                                    "Unpaid"
                        }

                        // Each !! throws on a null field, stopping before the date parts and views
                        // are set.
                        fragment.mStringGetExpenseType =
                                fragment.mGetExpenseDetail!!.expense_master[0].user_cat_id!!
                        fragment.mStringGetExpenseNote =
                                fragment.mGetExpenseDetail!!.expense_master[0].note!!
                        fragment.mStringGetExpenseAmount =
                                fragment.mGetExpenseDetail!!.expense_master[0].amount!!
                        fragment.mStringGetExpenseDate =
                                fragment.mGetExpenseDetail!!.expense_master[0].date!!
                        // Split the date into year, month and day parts
                        val goTime: List<String> = fragment.mStringGetExpenseDate
                                .split("-".toRegex())
                                .dropLastWhile { it.isEmpty() }
                        // Needs at least three dash-separated parts, or ss[1]/ss[2] throws; a part
                        // that is not a number becomes 0.
                        run { val ss = goTime.toTypedArray()
                            fragment.ey=ss[0].toIntOrNull() ?: 0
                            fragment.em=ss[1].toIntOrNull() ?: 0
                            fragment.ed=ss[2].toIntOrNull() ?: 0
                        }

                        fragment.binding!!.edtExpenseAmount
                                .setText(fragment.mGetExpenseDetail!!.expense_master[0].amount)
                        fragment.binding!!.edtExpenseNote
                                .setText(fragment.mGetExpenseDetail!!.expense_master[0].note)
                        fragment.binding!!.txtExpenseDateTime
                                .setText(fragment.mGetExpenseDetail!!.expense_master[0].date)
                    }
                }

            }
        }

    }

}
