/*
 * Processes the server's reply to adding a task in FragmentPropertyTIMET, reading and writing the
 * fragment's fields directly. On an error it shows the message through showErrorMsg. On success it
 * stores the reply in mGetSecretKey. If the add-as-transaction box is ticked, it also calls
 * mPostParseGet.addIncome with form values and keeps that result in secrateKey. A "sucssesfully
 * added" task reply hides the add form, resets its inputs and reloads a task list, and a matching
 * secrateKey reply clears the transaction inputs.
 */
package fragment

import android.view.View
import android.widget.Toast

import kotlin.Unit

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type (OnApiResp<GetSecretKey>) -> Unit, so an instance can be passed
 * directly as the callback. It changes the fragment's state in place and returns nothing.
 */
internal class TaskAddAsynkResponseHandler(private val fragment: FragmentPropertyTIMET) : (OnApiResp<GetSecretKey>)-> Unit{

    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when(it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = it.resp
                // This runs before the null check on mGetSecretKey, so addIncome is called even
                // when the task reply is null.
                if (fragment.binding!!.chkAddAsTrans.isChecked) {

                    // The arguments are positional, and the empty strings leave those income
                    // fields blank. Only the subtotal is trimmed, dropping every character at or
                    // below a space. The !! on mAdditionalTaxArr throws if the list is null.
                    fragment.secrateKey = fragment.mPostParseGet!!.addIncome(
                        fragment.mGetSecretKey, fragment.mStringGetSecretKey, fragment.unitId.toString(),
                        fragment.getPId.toString(), fragment.tenantId.toString(), FragmentPropertyTIMET.USCATID,
                        fragment.binding!!.edtSubTotal.text.toString().trim { it <= ' ' }, "",
                        fragment.binding!!.edtTransDate.text.toString(), fragment.mGetPaymentStatus,
                        fragment.mGetPaymentType, "", "", "", "", "", "", "",
                        "", fragment.binding!!.edtTotalAmount.text.toString(), fragment.mGetVendorNameTrans, fragment.mTaxAmountVal, "", "",
                        "", "", "", "", fragment.mAdditionalTaxArr!!
                    ) as GetSecretKey
                }
                if (fragment.mGetSecretKey != null) {
                    // These run for any non-null reply, even if the message does not match.
                    // Add_save becomes visible and save is hidden.
                    fragment.binding!!.headerLlOption.visibility = View.VISIBLE
                    fragment.menu_2!!.findItem(R.id.add_save).isVisible = true
                    fragment.menu_2!!.findItem(R.id.save).isVisible = false

                    // The check compares case-insensitively against the server's exact text. Any
                    // other message leaves the form open and its inputs as they are.
                    if (fragment.mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {
                        StaticValues.browseDoc = false
                        fragment.mLinearLayoutFooterML!!.visibility = View.GONE
                        Toast.makeText(fragment.requireActivity(), "Task added successfully.", Toast.LENGTH_LONG)
                            .show()
                        // invalidateOptionsMenu makes the activity rebuild its options menu from
                        // the reset counter.
                        fragment.counterClick = 1
                        fragment.requireActivity().invalidateOptionsMenu()

                        fragment.binding!!.sclAddTask.visibility = View.GONE
                        fragment.binding!!.spnAlertBefore.setSelection(0)
                        fragment.binding!!.spnTaskProName.setSelection(0)
                        fragment.binding!!.spnTaskTanentName.setSelection(0)
                        fragment.binding!!.spnTaskUnitName.setSelection(0)

                        fragment.binding!!.list.visibility = View.VISIBLE
                        fragment.binding!!.list.visibility = View.VISIBLE
                        fragment.binding!!.sclMilageTreack.visibility = View.GONE
                        fragment.binding!!.sclAddTask.visibility = View.GONE
                        fragment.mStringGetTKAlert = "1"
                        fragment.hideTollTip()
                        fragment.binding!!.l1AlertBefore.visibility = View.GONE
                        // The branch uses the status chosen for the task just saved, because
                        // mStringGetTKStatus is reset to "Pending" only further down. For example,
                        // a task saved as "Completed" reloads the completed list and shows
                        // viewCompleted. Any other status reloads nothing.
                        if (fragment.mStringGetTKStatus.equals("Pending", ignoreCase = true)) {
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.taskListAfterPendAsync()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                            fragment.binding!!.viewPending.visibility = View.VISIBLE
                            fragment.binding!!.viewCompleted.visibility = View.GONE
                        } else if (fragment.mStringGetTKStatus.equals("Completed", ignoreCase = true)) {
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.taskListAfterAsync()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                            fragment.binding!!.viewPending.visibility = View.GONE
                            fragment.binding!!.viewCompleted.visibility = View.VISIBLE
                        }
                        // These steps clear the inputs so the next task starts from the defaults:
                        // one-time frequency, no reminder, pending status, the current time and
                        // the first spinner entries.
                        fragment.binding!!.edtTaskType.setText("")
                        fragment.binding!!.edtTaskNote.setText("")
                        fragment.isEditInAllModule = false

                        fragment.binding!!.radTaskTodo.isChecked = true
                        fragment.binding!!.radTaskComplete.isChecked = false

                        fragment.mStringGetTaskFreqType = "One Time"
                        fragment.mStringGetTaskRimType = "None"
                        fragment.mStringGetTKStatus = "Pending"
                        fragment.setCurrentTime()

                        fragment.binding!!.spnTaskProName.setSelection(0)
                        fragment.binding!!.spnTaskUnitName.setSelection(0)
                        fragment.binding!!.spnTaskTanentName.setSelection(0)
                    }
                }
                // The transaction reply is checked on its own, so it is handled even if the task
                // message did not match.
                if (fragment.secrateKey != null) {
                    if ((fragment.secrateKey!!.message).equals("sucssesfully added", ignoreCase = true)) {

                        fragment.menu_2!!.findItem(R.id.add_save).isVisible = true
                        fragment.menu_2!!.findItem(R.id.save).isVisible = false

                        fragment.binding!!.spnTransType.setSelection(0)
                        fragment.binding!!.spnTransSubType.setSelection(0)
                        fragment.binding!!.llSubType.visibility = View.GONE
                        fragment.binding!!.edtSubTotal.setText("")
                        fragment.binding!!.edtTotalAmount.setText("")
                        fragment.binding!!.rdoPaid.isChecked = true
                        fragment.binding!!.rdoCash.isChecked = true
                        // Unticking the box means a later add skips addIncome unless the user
                        // ticks it again.
                        fragment.binding!!.chkAddAsTrans.isChecked = false

                    } else if ((fragment.secrateKey!!.message).equals("Some Error Occured. Please Try Later", ignoreCase = true)) {
                        // This shows a fixed dialog instead of the server text. Messages matching
                        // neither string are ignored.
                        fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Your sending data is not proper, may be someting worng , please try again make it proper. ", "OK")
                    }
                }
            }
        }
    }
}
