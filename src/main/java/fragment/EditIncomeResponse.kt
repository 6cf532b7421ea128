/*
 * Handles the result of editing a recurring transaction, using the FragmentTransactionRecurring
 * instance passed in. On an "updated" message it shows a toast and resets the fragment's form to
 * its defaults. That reset covers text fields, spinners, radio buttons, recurrence strings and
 * reminder state. It then hides the form, shows the list and, when online, reloads it through
 * incomeAfterPaidlist. On a duplicate-template-name message it shows a dialog and dismisses
 * mCustomProgressDialog. The view binding is force-unwrapped throughout, so a null binding throws.
 */
package fragment

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class EditIncomeResponse(private val recurring: FragmentTransactionRecurring) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(result: OnApiResp<GetSecretKey>) {
        when (result) {
            is OnApiResp.Success -> {
                this.recurring.mGetSecretKey = result.resp
                if (this.recurring.mGetSecretKey != null) {
                    if (this.recurring.mGetSecretKey!!.message.equals("updated", ignoreCase = true)) {
                        Toast.makeText(this.recurring.requireActivity(), "Recurring transaction updated successfully.", Toast.LENGTH_LONG).show()

                        // Clear Data
                        this.recurring.clickCounter = 3
                        // Asks the activity to rebuild its options menu after clickCounter has
                        // been changed.
                        this.recurring.requireActivity().invalidateOptionsMenu()
                        this.recurring.binding!!.edtTempName.setText("")
                        // The backing list is emptied first and then the adapter is notified, so
                        // no stale tax rows are displayed. The adapter may not exist yet, hence
                        // the null check.
                        this.recurring.mAdditionalTaxArr!!.clear()
                        if (this.recurring.additionalTaxAdapter != null) {
                            this.recurring.additionalTaxAdapter!!.notifyDataSetChanged()
                        }
                        this.recurring.binding!!.edtRentFinalAmount.setText("")
                        // Swaps the visible panel, hiding the entry form and showing the
                        // transaction list.
                        this.recurring.binding!!.sclAddExpense.visibility = View.GONE
                        this.recurring.binding!!.listIncome.visibility = View.VISIBLE

                        this.recurring.binding!!.edtRentNote.setText("")

                        // Each spinner goes back to its first entry (index 0).
                        this.recurring.binding!!.spnCategory.setSelection(0)
                        this.recurring.binding!!.spnPropertyUnitName.setSelection(0)
                        this.recurring.binding!!.spnPropertyName.setSelection(0)
                        this.recurring.binding!!.spnExpenseRcurType.setSelection(0)
                        this.recurring.binding!!.spnPropertyTanent.setSelection(0)
                        this.recurring.binding!!.spnSubcategory.setSelection(0)
                        this.recurring.binding!!.spnPropertyProperty.setSelection(0)
                        // The recurrence choice is reset to radMakeUnschedule.
                        this.recurring.binding!!.radMakeUnschedule.isChecked = true
                        this.recurring.binding!!.radMakeNo.isChecked = false

                        this.recurring.binding!!.radMakeNo.isChecked = false

                        this.recurring.hideToolTip()

                        this.recurring.binding!!.relMakeRecure.visibility = View.GONE

                        // The recurrence and end-date flags are held as the string "0", not as a
                        // boolean. They are reset together with hiding relMakeRecure above.
                        this.recurring.mStringMakeRecuring = "0"
                        this.recurring.mStringEDate = "0"

                        // The end-date choice is reset to no end date, and any text typed in
                        // radOvrerdue2 is cleared.
                        this.recurring.binding!!.radNoEndDate.isChecked = true
                        this.recurring.binding!!.radTodo2.isChecked = false
                        this.recurring.binding!!.radTodo3.isChecked = false
                        this.recurring.binding!!.radOvrerdue2.setText("")

                        this.recurring.isRentReminder = false
                        // INVISIBLE keeps the view's layout space, unlike GONE. The reminder flag,
                        // date text and icon are all reset together.
                        this.recurring.binding!!.txtRentRemindeDate.visibility = View.INVISIBLE
                        this.recurring.binding!!.imgRentRimnder.setImageDrawable(ContextCompat.getDrawable(this.recurring.requireContext(), R.drawable.setting_alert_off))

                        // The form is reset whether or not a connection exists. Only the list
                        // reload depends on it.
                        if (this.recurring.mAllMethods!!.check_Internet()) {
                            this.recurring.incomeAfterPaidlist()
                        } else {
                            this.recurring.mAllMethods!!.ShowDialog(this.recurring.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else if (this.recurring.mGetSecretKey!!.message.equals("This template name already exist.", ignoreCase = true)) {
                        this.recurring.mAllMethods!!.ShowDialog(this.recurring.requireActivity(), "Validation Error", "This template name already exists.", "OK")
                        // This branch dismisses mCustomProgressDialog with !!, so a null dialog
                        // throws here. The "updated" branch does not dismiss it in this method.
                        this.recurring.mCustomProgressDialog!!.dismiss()
                    }
                }
            }
            is OnApiResp.Error -> this.recurring.requireActivity().showErrorMsg(result.msg)
        }
    }
}
