package fragment

import android.view.View
import android.widget.Toast

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the add-recurring-transaction response. Success and duplicate name are told apart only
 * by the server message text, compared ignoring case.
 */
internal class AddIncomeCallback(val fragment: FragmentTransactionRecurring) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(resp: OnApiResp<GetSecretKey>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

            is OnApiResp.Success -> {
                fragment.mGetSecretKey = resp.resp

                    if (fragment.mGetSecretKey != null) {
                        // Any other message, or a null body, leaves the screen unchanged and shows
                        // no feedback.
                        if (fragment.mGetSecretKey!!.message.equals(
                                "Recurring transaction added successfully.",
                                true
                            )
                        ) {
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Recurring transaction added successfully.",
                                Toast.LENGTH_LONG
                            ).show()
                            // After a save, the toolbar shows add_save again and hides save.
                            fragment.menu!!.findItem(R.id.add_save).isVisible = true
                            fragment.menu!!.findItem(R.id.save).isVisible = false
                            // The paid list reloads only when online. Otherwise a dialog is shown,
                            // and the form reset below runs either way.
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.incomeAfterPaidlist()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                            // Reset the form for the next entry
                            fragment.binding!!.spnCategory!!.setSelection(0)
                            fragment.binding!!.spnPropertyUnitName!!.setSelection(0)
                            fragment.binding!!.spnPropertyName!!.setSelection(0)
                            fragment.binding!!.spnExpenseRcurType!!.setSelection(0)
                            fragment.binding!!.spnPropertyTanent!!.setSelection(0)
                            fragment.binding!!.spnSubcategory!!.setSelection(0)
                            fragment.binding!!.spnPropertyProperty!!.setSelection(0)
                            fragment.binding!!.radMakeUnschedule!!.isChecked = true
                            fragment.binding!!.radMakeNo!!.isChecked = false
                            fragment.binding!!.radMakeNo!!.isChecked = false
                            fragment.hideToolTip()
                            fragment.binding!!.relMakeRecure!!.visibility = View.GONE
                            // These "0" values match the radio defaults set around them:
                            // unscheduled, with no end date.
                            fragment.mStringMakeRecuring = "0"
                            fragment.mStringEDate = "0"
                            fragment.binding!!.radNoEndDate!!.isChecked = true
                            fragment.binding!!.radTodo2!!.isChecked = false
                            fragment.binding!!.radTodo3!!.isChecked = false
                            fragment.binding!!.radOvrerdue2!!.setText("")
                            fragment.binding!!.edtTempName!!.setText("")
                            fragment.mAdditionalTaxArr!!.clear()
                            fragment.binding!!.edtRentFinalAmount!!.setText("")
                            if (fragment.additionalTaxAdapter != null) fragment.additionalTaxAdapter!!.notifyDataSetChanged()
                            fragment.mStringGetRentStatus = "N"
                            fragment.binding!!.edtRentAmount!!.setText("")
                            fragment.binding!!.edtRentLateFeesValue!!.setText("")
                            // Each label and its backing string are reset together, so the form
                            // and the values sent next agree ("One Time" and "None").
                            fragment.binding!!.txtRentFreq!!.setText("One Time")
                            fragment.binding!!.txtRentRim!!.setText("None")
                            fragment.mStringGetRentRimType = "None"
                            fragment.mStringGetRentFreqType = "One Time"
                            fragment.setCurrentTime()
                            // clickCounter 3 with tab option "comp" returns to the income list.
                            // The tenant callback sets 4 when it shows the form.
                            fragment.clickCounter = 3
                            fragment.mStringGetCurrentTabOption = "comp"
                            fragment.binding!!.sclAddExpense!!.visibility = View.GONE
                            fragment.binding!!.listIncome!!.visibility = View.VISIBLE
                            fragment.binding!!.txtProname!!.visibility = View.GONE
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        } else if (fragment.mGetSecretKey!!.message.equals(
                                "This template name already exist.",
                                true
                            )
                        ) {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "This template name already exists.",
                                "OK"
                            )
                            // In this callback, only the duplicate-name path dismisses the
                            // progress dialog. The null check covers a dialog that was never
                            // created.
                            if (fragment.mProgressDialog != null) {
                                fragment.mProgressDialog!!.dismiss()
                            }
                        }
                    }

            }
        }
    }
}
