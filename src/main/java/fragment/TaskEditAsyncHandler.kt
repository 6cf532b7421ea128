package fragment

import android.view.View
import android.widget.Toast

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Callback for the task-edit request. It moves the fragment from the edit form back to the task
 * list and resets the form for the next entry.
 */
internal class TaskEditAsyncHandler(
    private val fragment: FragmentPropertyTIMET,
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(result: OnApiResp<GetSecretKey>) {
        with(fragment) {
            when (result) {
                is OnApiResp.Error -> {
                    // On error only a message is shown, so the form keeps what the user entered.
                    requireActivity().showErrorMsg(result.msg)
                }

                is OnApiResp.Success -> {
                    mGetSecretKey = result.resp
                    if (mGetSecretKey != null) {
                        // Only a response whose message is "edited" (in any letter case) changes
                        // the screen. A null response or any other message leaves everything as it
                        // was.
                        if (mGetSecretKey!!.message.equals("edited", true)) {
                            mLinearLayoutFooterML!!.visibility = View.GONE
                            binding!!.headerLlOption.visibility = View.VISIBLE
                            menu_2!!.findItem(R.id.add_save).isVisible = true
                            menu_2!!.findItem(R.id.save).isVisible = false
                            Toast.makeText(
                                requireActivity(),
                                "Task updated successfully.", Toast.LENGTH_LONG
                            ).show()
                            counterClick = 2
                            requireActivity().invalidateOptionsMenu()
                            binding!!.sclAddTask.visibility = View.GONE
                            binding!!.spnAlertBefore.setSelection(0)
                            binding!!.list.visibility = View.VISIBLE
                            binding!!.list.visibility = View.VISIBLE
                            binding!!.sclMilageTreack.visibility = View.GONE
                            binding!!.sclAddTask.visibility = View.GONE
                            mStringGetTKAlert = "1"
                            hideTollTip()
                            StaticValues.browseDoc = false
                            binding!!.l1AlertBefore.visibility = View.GONE
                            if (mStringGetTKStatus.equals("Pending", true)) {
                                // Without a connection the list is not reloaded and only a dialog
                                // is shown. The tab indicator below still switches.
                                if (mAllMethods!!.check_Internet()) {
                                    taskListAfterPendAsync()
                                } else mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                                binding!!.viewPending.visibility = View.VISIBLE
                                binding!!.viewCompleted.visibility = View.GONE

                            } else if (mStringGetTKStatus.equals("Completed", true)) {
                                if (mAllMethods!!.check_Internet()) {
                                    taskListAfterAsync()
                                } else mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                                binding!!.viewPending.visibility = View.GONE
                                binding!!.viewCompleted.visibility = View.VISIBLE
                            }
                            // Resets the form to its defaults: empty fields, To-do checked, "One
                            // Time" frequency, "None" reminder and the first spinner entries.
                            binding!!.edtTaskType.setText("")
                            binding!!.edtTaskNote.setText("")
                            binding!!.radTaskTodo.isChecked = true
                            binding!!.radTaskComplete.isChecked = false
                            editInAllModule = false
                            mStringGetTaskFreqType = "One Time"
                            mStringGetTaskRimType = "None"
                            mStringGetTKStatus = "Pending"
                            binding!!.spnTaskProName.setSelection(0)
                            binding!!.spnTaskUnitName.setSelection(0)
                            binding!!.spnTaskTanentName.setSelection(0)
                            setCurrentTime()
                        }
                    }
                }
            }
        }
    }
}
