/*
 * Handles the result of a completed-task request for FragmentPropertyTIMET, mirroring the pending
 * handler with the roles of the two lists swapped. An error shows its message through the
 * activity. A success stores the response; if it holds completed tasks, the handler switches to
 * task mode and binds a new TaskAdapter with the pending list emptied, and otherwise it shows a
 * no-completed-tasks message. It needs the fragment attached and its binding and views present,
 * since the `!!` accesses throw otherwise.
 */
package fragment

import android.text.Html
import android.view.View
import parser.GetPropertyCompTaskList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TaskListAsync(
    private val fragment: FragmentPropertyTIMET
) : Function1<OnApiResp<GetPropertyCompTaskList>, Unit> {
    override fun invoke(it: OnApiResp<GetPropertyCompTaskList>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // A null body still overwrites the stored list, and then nothing else changes.
                fragment.mGetPropertyCompTaskList =
                    it.resp

                if (fragment.mGetPropertyCompTaskList != null) {
                    // A count of 0 leads to the empty-state branch, and any larger count builds
                    // the list.
                    if (fragment.mGetPropertyCompTaskList!!.completed_task.size > 0) {
                        fragment.mArrayListCompTaskDatas =
                            fragment.getAllTask("c");
                        fragment.mViewFooter!!.visibility = View.GONE;
                        fragment.mRelativeLayoutHeaderDelete!!.visibility = View.GONE;
                        fragment.mRelativeLayoutHeaderOther!!.visibility = View.VISIBLE;
                        fragment.binding!!.list.visibility = View.VISIBLE;
                        fragment.mLinearLayoutOptionTab!!.visibility = View.VISIBLE;
                        fragment.mRelativeLayoutMileageTrackerHeader!!.visibility = View.GONE;
                        FragmentPropertyTIMET.mStringCurrentMode = "Task";
                        fragment.binding!!.headerTxtToDo.text = "Pending";
                        fragment.binding!!.headerTxtComplete.text = "Completed";
                        // The pending list is cleared so the adapter shows only the completed
                        // entries just loaded.
                        fragment.mArrayListPendTaskDatas!!.clear();
                        fragment.mTaskAdapter =
                            fragment.TaskAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListCompTaskDatas!!,
                                fragment.mArrayListPendTaskDatas!!
                            );
                        fragment.binding!!.list.adapter = fragment.mTaskAdapter;
                        fragment.binding!!.txtRauInfo.visibility = View.GONE;
                    } else {
                        // Unlike the pending handler's empty branch, this one also hides the
                        // footer and sets the mode and tab labels, so the screen still reads as
                        // task mode when no completed tasks exist.
                        fragment.binding!!.list.adapter = null;
                        fragment.mLinearLayoutFooterML!!.visibility = View.GONE;
                        FragmentPropertyTIMET.mStringCurrentMode = "Task";
                        fragment.binding!!.headerTxtToDo.text = "Pending";
                        fragment.binding!!.headerTxtComplete.text = "Completed";
                        fragment.binding!!.txtRauInfo.visibility = View.VISIBLE;
                        fragment.binding!!.txtRauInfo.text = Html.fromHtml(
                            "No Complete Tasks available. " +
                                    "To add please click <b>+</b> button above."
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
