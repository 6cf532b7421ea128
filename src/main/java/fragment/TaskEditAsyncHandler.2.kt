package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the result of a task edit. The form, menus and list are reset only when the server's
 * message is "edited" (in any case). Any other message, or a null body, leaves the screen as it
 * was.
 */
class TaskEditAsyncHandler(
    private val fragment: FragmentPropertyWiseTask,
) : (OnApiResp<GetSecretKey?>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey?>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }

            is OnApiResp.Success -> {
                fragment.mGetSecretKey = it.resp

                if (fragment.mGetSecretKey != null) {
                    if (fragment.mGetSecretKey!!.message.equals("edited", ignoreCase = true)) {
                        fragment.mLinearLayoutFooterML!!.visibility = View.GONE
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Task updated successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.binding!!.headerLlOption.visibility = View.VISIBLE
                        // Save is hidden and add_save is shown so that the next menu action
                        // creates a task instead of editing one.
                        fragment.menu_2!!.findItem(R.id.save).setVisible(false)
                        fragment.menu_2!!.findItem(R.id.add_save).setVisible(true)


                        fragment.counterClick = 2
                        StaticValues.browseDoc = false
                        // The options menu is rebuilt after counterClick and browseDoc are set, so
                        // the rebuild sees their new values.
                        fragment.requireActivity().invalidateOptionsMenu()

                        fragment.binding!!.sclAddTask.visibility = View.GONE
                        fragment.binding!!.spnAlertBefore.setSelection(0)
                        fragment.binding!!.list.setVisibility(View.VISIBLE)

                        fragment.binding!!.list.setVisibility(View.VISIBLE)
                        fragment.binding!!.sclMilageTreack.setVisibility(View.GONE)
                        fragment.binding!!.sclAddTask.visibility = View.GONE

                        // The list that is reloaded follows the status the task was saved under. A
                        // status other than "Pending" or "Completed" reloads nothing and leaves
                        // the tab indicators unchanged.
                        if (fragment.mStringGetTKStatus.equals("Pending", ignoreCase = true)) {
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.taskListAfterPendAsync()
                            } else {
                                // With no connection only a dialog is shown. The tab indicator
                                // below still switches to Pending, even though the list was not
                                // reloaded.
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }

                            fragment.binding!!.viewPending.setVisibility(View.VISIBLE)
                            fragment.binding!!.viewCompleted.setVisibility(View.GONE)
                        } else if (fragment.mStringGetTKStatus.equals(
                                "Completed",
                                ignoreCase = true
                            )
                        ) {
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.taskListAfterAsync()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }

                            fragment.binding!!.viewPending.setVisibility(View.GONE)
                            fragment.binding!!.viewCompleted.setVisibility(View.VISIBLE)
                        }
                        // The form reset runs after the status branch, because that branch reads
                        // mStringGetTKStatus, which is then set to "Completed" as the default for
                        // the next task.
                        fragment.binding!!.edtTaskType.setText("")
                        fragment.binding!!.edtTaskNote.setText("")
                        fragment.editInAllModule = false
                        fragment.mStringGetTaskFreqType = "One Time"
                        fragment.mStringGetTaskRimType = "None"
                        fragment.mStringGetTKStatus = "Completed"

                        fragment.setCurrentTime()
                    }
                }
            }
        }
    }
}
