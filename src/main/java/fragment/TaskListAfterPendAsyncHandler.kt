package fragment

import android.view.View
import androidx.core.content.ContextCompat
import parser.GetPropertyPendTaskList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements a function type, so an instance can be passed straight in as the API response
 * callback; it writes results back into the fragment's public fields and views.
 */
class TaskListAfterPendAsyncHandler(
    private val fragment: FragmentPropertyWiseTask,
) : (OnApiResp<GetPropertyPendTaskList?>) -> Unit {
    /**
     * On success, stores the response on the fragment and then shows either the pending task list
     * or an empty-state message; a null response stops after the store and changes no views.
     */
    override fun invoke(it: OnApiResp<GetPropertyPendTaskList?>) {
        when (it) {
            is OnApiResp.Error -> {
                // An error only shows its message; the stored data and the views stay as they
                // were.
                fragment.requireActivity().showErrorMsg(it.msg)
            }

            is OnApiResp.Success -> {
                // This is assigned before the null check, so a null response clears any previously
                // stored list.
                fragment.mGetPropertyPendTaskList = it.resp

                if (fragment.mGetPropertyPendTaskList != null) {
                    println("mGetPropertyPendTaskList.pending_task.size() "+fragment.mGetPropertyPendTaskList!!.pending_task.size)
                    // An empty pending_task list takes the else branch.
                    if (fragment.mGetPropertyPendTaskList!!.pending_task.size > 0) {
                        // The adapter built below takes this list, so it has to be fetched first.
                        fragment.mArrayListPendTaskDatas =
                            fragment.getAllPTask("p")

                        // Switches the header and tabs into task mode, hiding the delete and
                        // mileage-tracker headers.
                        fragment.mViewFooter!!.visibility = View.GONE
                        fragment.mRelativeLayoutHeaderDelete!!.visibility = View.GONE
                        fragment.mRelativeLayoutHeaderOther!!.visibility = View.VISIBLE
                        fragment.binding!!.list.setVisibility(View.VISIBLE)
                        fragment.mLinearLayoutOptionTab!!.visibility = View.VISIBLE
                        fragment.mRelativeLayoutMileageTrackerHeader?.visibility =
                            View.GONE
                        fragment.mTextViewTitelSubHeader!!.setText("Tasks")
                        // This mode string lives on the fragment's companion, so every instance of
                        // the fragment shares it.
                        FragmentPropertyWiseTask.mStringCurrentMode = "Task"
                        fragment.mImageViewHeaderTitleIcon?.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.show_task
                            )
                        )
                        fragment.binding!!.headerTxtToDo.text = "Pending"
                        fragment.binding!!.headerTxtComplete.text = "Completed"
                        // A new adapter is built for each non-empty successful response.
                        fragment.mTaskAdapter = fragment.TaskAdapter(
                            fragment.requireActivity(),
                            fragment.mArrayListPendTaskDatas!!
                        )
                        fragment.binding!!.txtRauInfo.visibility = View.GONE
                        fragment.binding!!.list.setAdapter(fragment.mTaskAdapter)
                    } else {
                        // Detaching the adapter removes rows from an earlier load, leaving only
                        // the empty-state text.
                        fragment.binding!!.list.setAdapter(null)
                        fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                        fragment.binding!!.txtRauInfo.setText("No Pending Tasks available. To add please click + button above.")
                    }
                }
            }
        }
    }
}
