/*
 * Applies the result of an expense edit request to a FragmentPropertyTIMET, working as a function
 * value that takes an OnApiResp wrapping GetSecretKey. It stores the reply on the fragment, then
 * reads and changes the fragment's fields and views directly. The fragment must still be attached,
 * and its binding and footer views must be non-null, when the reply arrives. An accepted edit
 * hides the form, calls expenseAfterPaidList when online, and resets the form and tab headers.
 */
package fragment

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the response to an expense edit. An error response only shows its message, and a
 * refused edit shows the server's message and keeps the form as typed.
 */
class EditExpenseCallback(private val fragment: FragmentPropertyTIMET) :
    (OnApiResp<GetSecretKey>) -> Unit {

    /**
     * Both branches call requireActivity, which throws IllegalStateException if the fragment has
     * been detached by the time the reply is delivered.
     */
    override fun invoke(result: OnApiResp<GetSecretKey>) {
        when (result) {

            is OnApiResp.Error -> with(fragment.requireActivity()) {
                showErrorMsg(result.msg)
            }

            is OnApiResp.Success -> {
                // The reply is stored before it is checked, so a refused edit still replaces the
                // fragment's previous mGetSecretKey. A null resp stores null and nothing else
                // happens.
                fragment.mGetSecretKey = result.resp
                if (fragment.mGetSecretKey != null) {
                    // Only success "1" counts as an edit. Any other reply shows the server
                    // message and nothing is reset.
                    if (fragment.mGetSecretKey!!.success.equals("1", ignoreCase = true)) {
                        fragment.mLinearLayoutFooterIncome!!.visibility = View.VISIBLE
                        fragment.mLinearLayoutFooterML!!.visibility = View.GONE

                        Toast.makeText(
                            fragment.requireActivity(),
                            "Expense edited successfully",
                            Toast.LENGTH_LONG
                        )
                            .show()
                        // counterClick is changed before invalidateOptionsMenu asks for the menu
                        // to be rebuilt.
                        fragment.counterClick = 2
                        fragment.requireActivity().invalidateOptionsMenu()
                        // Without a connection a dialog replaces the list fetch, but the form is
                        // still hidden and reset below. The edit's outcome is then shown only by
                        // the toast.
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
                        // Swaps the add-expense panel for the list, then empties the amount, note
                        // and type inputs for the next entry.
                        fragment.binding!!.sclAddExpense.visibility = View.GONE
                        fragment.binding!!.list.visibility = View.VISIBLE

                        fragment.binding!!.edtExpenseAmount.setText("")
                        fragment.binding!!.edtExpenseNote.setText("")
                        fragment.binding!!.spnExpenseType.setSelection(0)
                        // Leaves edit mode and puts frequency and reminder type back to "One Time"
                        // and "None".
                        fragment.isEditInAllModule = false

                        fragment.mStringGetExpenseFreq = "One Time"
                        fragment.mStringGetExpenseRimType = "None"
                        // headerTxtToDo gets the parsed colour background and white text, while
                        // the other two tabs get white drawables and grey text. The tab option is
                        // then set to "comp".
                        fragment.binding!!.headerTxtToDo.setBackgroundColor(Color.parseColor("#DD4B39"))
                        fragment.binding!!.headerTxtComplete.setBackgroundDrawable(
                            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.rect_custom_white)
                        )
                        fragment.mTextViewTabOptionOverdue!!.setBackgroundDrawable(
                            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.rect_month_white)
                        )
                        fragment.binding!!.headerTxtToDo.setTextColor(Color.WHITE)
                        fragment.binding!!.headerTxtComplete.setTextColor(Color.parseColor("#616161"))
                        fragment.mTextViewTabOptionOverdue!!.setTextColor(Color.parseColor("#616161"))
                        fragment.mStringGetCurrentTabOption = "comp"
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        fragment.setCurrentTime()
                    } else {
                        Toast.makeText(
                            fragment.requireActivity(),
                            fragment.mGetSecretKey!!.message,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
        }
    }
}
