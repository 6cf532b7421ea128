/*
 * Handles the result of a pending-task request for FragmentPropertyTIMET. An error shows its
 * message through the activity. A success stores the response on the fragment; if it holds pending
 * tasks, the handler switches the header and list views to task mode and binds a new TaskAdapter
 * built from an emptied completed list and the fetched pending list, and otherwise it shows a
 * no-pending-tasks message. It writes straight into the fragment's fields and views, so it must
 * run while the fragment is attached and its binding exists, or `requireActivity`,
 * `requireContext` and the `!!` accesses throw.
 */
package fragment

import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import parser.GetPropertyPendTaskList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TaskListAfterPendAsync(
    private val fragment: FragmentPropertyTIMET,
) : Function1<OnApiResp<GetPropertyPendTaskList>, Unit> {
    /**
     * Implementing Function1 lets an instance be passed wherever a plain callback taking the
     * response wrapper is expected.
     */
    override fun invoke(it: OnApiResp<GetPropertyPendTaskList>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }

            is OnApiResp.Success -> {
                // The response is stored before the null check, so a null body replaces any
                // earlier list and leaves every view as it was.
                fragment.mGetPropertyPendTaskList =
                    it.resp

                if (fragment.mGetPropertyPendTaskList != null) {
                    println(
                        "mGetPropertyPendTaskList.pending_task.size() " +
                                fragment.mGetPropertyPendTaskList!!.pending_task.size
                    );
                    // The count picks the branch: a response with 0 pending tasks goes to the
                    // empty-state message, while 1 or more builds the list.
                    if (fragment.mGetPropertyPendTaskList!!.pending_task.size > 0) {
                        fragment.mArrayListPendTaskDatas =
                            fragment.getAllPTask("p");
                        fragment.mViewFooter!!.visibility =
                            View.GONE;
                        fragment.mRelativeLayoutHeaderDelete!!.visibility =
                            View.GONE;
                        fragment.mRelativeLayoutHeaderOther!!.visibility =
                            View.VISIBLE;
                        fragment.binding!!.list.visibility =
                            View.VISIBLE;
                        fragment.mLinearLayoutOptionTab!!.visibility =
                            View.VISIBLE;
                        fragment.mRelativeLayoutMileageTrackerHeader!!.visibility =
                            View.GONE;
                        fragment.mTextViewTitelSubHeader!!.text =
                            "Tasks";
                        // This mode is a companion field, so it is shared by every instance of the
                        // fragment.
                        FragmentPropertyTIMET.mStringCurrentMode =
                            "Task";
                        fragment.mImageViewHeaderTitleIcon!!.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.show_task
                            )
                        );
                        fragment.binding!!.headerTxtToDo.text =
                            "Pending";
                        fragment.binding!!.headerTxtComplete.text =
                            "Completed";
                        // The completed list is emptied before the adapter is built, so the
                        // adapter receives no completed rows alongside the pending ones.
                        fragment.mArrayListCompTaskDatas!!.clear();
                        fragment.mTaskAdapter =
                            fragment.TaskAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListCompTaskDatas!!,
                                fragment.mArrayListPendTaskDatas!!
                            );
                        fragment.binding!!.txtRauInfo.visibility =
                            View.GONE;
                        fragment.binding!!.list.adapter =
                            fragment.mTaskAdapter
                    } else {
                        // Clearing the adapter removes rows left from an earlier load before the
                        // message is shown.
                        fragment.binding!!.list.adapter =
                            null;
                        fragment.binding!!.txtRauInfo.visibility =
                            View.VISIBLE;
                        fragment.binding!!.txtRauInfo.text =
                            Html.fromHtml(
                                "No Pending Tasks available. " +
                                        "To add please click <b>+</b> button above."
                            )
                    }
                }
            }

            else -> {}
        }
    }
}
