/*
 * Handles the result of an add-expense request for a FragmentPropertyTIMET and is passed around as
 * a plain function that receives an OnApiResp. An error is shown through showErrorMsg on the
 * hosting activity. A success response is stored on the fragment. Only when its message is
 * non-empty does the handler confirm to the user, refresh the paid list if online, close the entry
 * form and reset the fragment's tab, footer and input state. It reads and writes the fragment's
 * views and fields directly, so it must run while the fragment is attached and its binding and
 * views are set.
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
 * Implementing the function type lets an instance be used anywhere a (OnApiResp<GetSecretKey>) ->
 * Unit lambda is expected.
 */
class AddExpenseCallback
    (
  private var fragment: FragmentPropertyTIMET
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = it.resp
                // A null response ends the handler with no feedback, and an empty message
                // (compared to "" ignoring case) also skips every UI change below.
                if (fragment.mGetSecretKey != null) {
                    if (!fragment.mGetSecretKey!!.message.equals("", ignoreCase = true)) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Expense added successfully",
                            Toast.LENGTH_LONG
                        ).show()

                        fragment.mLinearLayoutFooterIncome!!.visibility = View.VISIBLE
                        fragment.mLinearLayoutFooterML!!.visibility = View.GONE
                        fragment.counterClick = 2
                        // Makes the activity rebuild its options menu so the menu can reflect the
                        // new counterClick value.
                        fragment.requireActivity().invalidateOptionsMenu()
                        // When offline the list is not refreshed, but the form is still closed and
                        // reset below.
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
                        fragment.binding!!.edtExpenseAmount.setText("")
                        fragment.binding!!.edtExpenseNote.setText("")
                        fragment.binding!!.spnExpenseType.setSelection(0)

                        fragment.isEditInAllModule = false
                        // Puts the frequency and mStringGetExpenseRimType back to their defaults
                        // for the next entry.
                        fragment.mStringGetExpenseFreq = "One Time"
                        fragment.mStringGetExpenseRimType = "None"


                        // Gives the first header a red fill with white text, while the other two
                        // tabs get white backgrounds and grey text.
                        fragment.binding!!.headerTxtToDo.setBackgroundColor(Color.parseColor("#DD4B39"))
                        fragment.binding!!.headerTxtComplete.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.rect_custom_white)
                        fragment.mTextViewTabOptionOverdue!!.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.rect_month_white)
                        fragment.binding!!.headerTxtToDo.setTextColor(Color.WHITE)
                        fragment.binding!!.headerTxtComplete.setTextColor(Color.parseColor("#616161"))
                        fragment.mTextViewTabOptionOverdue!!.setTextColor(Color.parseColor("#616161"))
                        fragment.mStringGetCurrentTabOption = "comp"

                        fragment.binding!!.headerTxtToDo.text = "Paid"
                        fragment.binding!!.headerTxtComplete.text = "Unpaid"
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        fragment.setCurrentTime()
                    }
                }
            }
        }
    }
}
