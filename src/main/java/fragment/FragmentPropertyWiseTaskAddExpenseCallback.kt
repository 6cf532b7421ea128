/*
 * Handles the result of the add-expense request made by FragmentPropertyWiseTask by writing
 * straight into that fragment's fields and view binding. An error shows its message. A success
 * with a non-empty message confirms with a toast, switches the footer and options menu, and
 * reloads the paid list when online. It then closes and resets the add form and moves the header
 * tabs to the "comp" state. It calls requireActivity, so it must run while the fragment is
 * attached and its binding is non-null.
 */
package fragment

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import android.graphics.Color
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.showErrorMsg
import retrofit.OnApiResp

/**
 * Implements Function1, so an instance can be passed wherever a plain (OnApiResp<GetSecretKey>) ->
 * Unit lambda is expected.
 */
class FragmentPropertyWiseTaskAddExpenseCallback(
    private val fragment: FragmentPropertyWiseTask,
) : Function1<OnApiResp<GetSecretKey>, Unit> {

    override fun invoke(response: OnApiResp<GetSecretKey>) {
        when (response) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(response.msg)
            }
            is OnApiResp.Success -> {

                // Stored before the check, so the fragment keeps the latest response even when the
                // message is empty and nothing else changes.
                fragment.mGetSecretKey = response.resp
                if (fragment.mGetSecretKey != null) {
                    // Any non-empty message counts as success; an empty one leaves the form open
                    // and the UI untouched.
                    if (!fragment.mGetSecretKey!!.message.equals("", ignoreCase = true)) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Expense added successfully",
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.mLinearLayoutFooterIncome!!.visibility =
                            View.VISIBLE
                        fragment.mLinearLayoutFooterML!!.visibility =
                            View.GONE
                        // The menu is rebuilt right after this change, so menu code that reads
                        // counterClick sees 2.
                        fragment.counterClick=2
                        fragment.requireActivity().invalidateOptionsMenu()

                        // Offline shows a dialog instead of reloading, but the form reset below
                        // runs either way.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.expenseAfterPaidList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }

                        fragment.binding!!.sclAddExpense.visibility = View.GONE
                        fragment.binding!!.list.visibility = View.VISIBLE
                        // Clearing the fields together with spinner index 0 and the two defaults
                        // below leaves the form ready for the next expense.
                        fragment.binding!!.edtExpenseAmount.setText("")
                        fragment.binding!!.edtExpenseNote.setText("")
                        fragment.binding!!.spnExpenseType.setSelection(0)
                        fragment.editInAllModule = false
                        fragment.mStringGetExpenseFreq = "One Time"
                        fragment.mStringGetExpenseRimType = "None"
                        fragment.binding!!.run {
                            headerTxtToDo.setBackgroundColor(Color.parseColor("#DD4B39"))
                            headerTxtComplete.setBackgroundDrawable(ContextCompat.getDrawable(
                                fragment.requireContext(), R.drawable.rect_custom_white))
                            fragment.mTextViewTabOptionOverdue!!.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.rect_month_white))
                            headerTxtToDo.setTextColor(Color.WHITE)
                            headerTxtComplete.setTextColor(
                                Color.parseColor("#616161"))
                             fragment.mTextViewTabOptionOverdue!!.setTextColor(Color.parseColor("#616161"))
                        }

                         // Kept in step with the header labels, which now read Paid and Unpaid.
                         fragment.mStringGetCurrentTabOption = "comp"
                        fragment.binding!!.headerTxtToDo.text = "Paid"
                        fragment.binding!!.headerTxtComplete.text = "Unpaid"
                        fragment.mTextViewFooterPaid!!.visibility =
                            View.VISIBLE
                        fragment.setCurrentTime()
                    }
                }
            }
        }
    }
}
