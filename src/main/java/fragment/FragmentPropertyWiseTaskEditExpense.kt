/*
 * Reacts to the result of an expense edit call, passed to the fragment as a plain function value.
 * An error shows its message, and a success stores the reply in mGetSecretKey before checking its
 * success flag. On success it switches footers, refreshes the options menu, reloads the paid
 * expense list when online and swaps the add-expense form for the list. It then resets the form
 * fields and defaults, restyles the tab headers and ends with setCurrentTime. All of this works on
 * fragment fields and its binding, so the fragment must be attached.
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
 * Handles the response to an expense edit: a success returns the screen to the expense list with
 * a reset form; a refused edit shows the server's message and keeps the form.
 */
internal class FragmentPropertyWiseTaskEditExpense(
    private val fragment:FragmentPropertyWiseTask
): Function1<OnApiResp<GetSecretKey>, Unit> {
    override fun invoke(result: OnApiResp<GetSecretKey>) {
        when(result){
            is OnApiResp.Error-> fragment.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success->{
                fragment.mGetSecretKey = result.resp
                // A null reply is stored but changes nothing else.
                if (fragment.mGetSecretKey != null) {
                    // Only success "1" counts as an edit. Any other reply shows the server
                    // message and nothing is reset.
                    if (fragment.mGetSecretKey!!.success.equals("1", ignoreCase = true)) {
                        fragment.mLinearLayoutFooterIncome!!.visibility = View.VISIBLE
                        fragment.mLinearLayoutFooterML!!.visibility = View.GONE

                        Toast.makeText(fragment.requireActivity(),
                            "Expense edited successfully",
                            Toast.LENGTH_LONG).show()
                        // Set before invalidateOptionsMenu, so a menu rebuild triggered by that
                        // call can read the new value.
                        fragment.counterClick = 2
                        fragment.requireActivity().invalidateOptionsMenu()
                        if (!fragment.mAllMethods!!.check_Internet()) {
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                        } else {
                            // Only the reload depends on connectivity; the form is hidden and
                            // reset below in both cases.
                            fragment.expenseAfterPaidList()
                        }

                        fragment.binding!!.sclAddExpense.visibility = View.GONE
                        fragment.binding!!.list.visibility = View.VISIBLE

                        fragment.binding!!.edtExpenseAmount.setText("")
                        fragment.binding!!.edtExpenseNote.setText("")
                        // Puts the expense type spinner back on its first entry, alongside the One
                        // Time frequency and None type defaults below.
                        fragment.binding!!.spnExpenseType.setSelection(0)
                        fragment.editInAllModule = false
                        fragment.mStringGetExpenseFreq = "One Time"
                        fragment.mStringGetExpenseRimType = "None"

                        // The To Do header gets a solid colour and white text, while the other two
                        // tabs get white drawables and grey text, so exactly one tab looks
                        // selected.
                        fragment.binding!!.headerTxtToDo.setBackgroundColor(Color.parseColor("#DD4B39"))
                        fragment.binding!!.headerTxtComplete.background =
                            ContextCompat.getDrawable(fragment.requireContext(),
                                R.drawable.rect_custom_white)
                        fragment.mTextViewTabOptionOverdue!!.background =
                            ContextCompat.getDrawable(fragment.requireContext(),
                                R.drawable.rect_month_white)

                        fragment.binding!!.headerTxtToDo.setTextColor(Color.WHITE)
                        fragment.binding!!.headerTxtComplete.setTextColor(Color.parseColor("#616161"))
                        fragment.mTextViewTabOptionOverdue!!.setTextColor(Color.parseColor("#616161"))
                        fragment.mStringGetCurrentTabOption = "comp"

                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        // Called last, after the form has been cleared.
                        fragment.setCurrentTime()
                    } else {
                        Toast.makeText(fragment.requireActivity(),
                            fragment.mGetSecretKey!!.message,
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
