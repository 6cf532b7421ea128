package fragment

import parser.GetExpenseDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Callback for the expense detail request. An error shows its message, and a success fills the
 * form from the first expense record.
 */
class ExpenseDetailResultHandler(val fragment: FragmentPropertyTIMET) : (OnApiResp<GetExpenseDetail>) -> Unit {
    override fun invoke(it: OnApiResp<GetExpenseDetail>) {

        if (it is OnApiResp.Error) {
            fragment.apply {
                requireActivity().showErrorMsg(it.msg)
            }
        } else if (it is OnApiResp.Success) {
            fragment.apply {
                mGetExpenseDetail = it.resp
                when {
                    // A null response or an empty record list leaves the form untouched. Only the
                    // first record is ever read.
                    mGetExpenseDetail != null && mGetExpenseDetail!!.expense_master.size > 0 -> {
                        // Categories load only when online, but the fields below are filled either
                        // way.
                        if (mAllMethods!!.check_Internet()) {
                            ExpenseCat()
                        } else {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }

                        // The match ignores case. Any other status, including null, counts as
                        // "Unpaid".
                        if (mGetExpenseDetail!!.expense_master[0].e_status_type.equals(
                                "Paid",
                                true
                            )
                        ) {
                            binding!!.radExpenseTodo.isChecked = true
                            mStringGetEStatus = "Paid"
                        } else {
                            binding!!.radExpenseComplete.isChecked = true
                            mStringGetEStatus = "Unpaid"
                        }
                        // Null fields become empty strings.
                        mStringGetExpenseType = mGetExpenseDetail!!.expense_master[0].user_cat_id ?: ""
                        mStringGetExpenseNote = mGetExpenseDetail!!.expense_master[0].note ?: ""
                        mStringGetExpenseAmount = mGetExpenseDetail!!.expense_master[0].amount ?: ""
                        mStringGetExpenseDate = mGetExpenseDetail!!.expense_master[0].date ?: ""

                        // Date is split into year, month and day parts.
                        val dateFormat = mStringGetExpenseDate?.split("-")?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()
                        // Missing or non-numeric parts become 0, so "12-3" gives 12, 3 and 0.
                        ey = dateFormat?.getOrNull(0)?.toIntOrNull() ?: 0
                        em = dateFormat?.getOrNull(1)?.toIntOrNull() ?: 0
                        ed = dateFormat?.getOrNull(2)?.toIntOrNull() ?: 0
                        binding!!.edtExpenseAmount.setText(mGetExpenseDetail!!.expense_master[0].amount)
                        binding!!.edtExpenseNote.setText(mGetExpenseDetail!!.expense_master[0].note)
                        binding!!.txtExpenseDateTime.text = mGetExpenseDetail!!.expense_master[0].date
                    }
                }
            }
        }
    }

}
