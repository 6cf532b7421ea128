/*
 * Processes a past-task response the same way TaskremiderDateAfterCallback does. An error is shown
 * through the activity. A non-empty result is stored on the fragment, converted by getTaskData,
 * and bound to mListViewTask with a fresh TaskAdapter. Its function type lets an instance stand in
 * wherever an OnApiResp<GetPastTask> lambda is required.
 */
package fragment

import android.view.View
import parser.GetPastTask
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TaskremiderDateCallback(private val fragment: FragmentAlertTypeList) :
    (OnApiResp<GetPastTask>) -> Unit {

    override fun invoke(it: OnApiResp<GetPastTask>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success<GetPastTask>) {
            fragment.mGetPastTask = it.resp
            // When the response itself is null, neither the title nor the list is touched.
            if (fragment.mGetPastTask != null) {
                if (fragment.mGetPastTask!!.pasttaskalert.size > 0) {
                    fragment.mArrayListGetPastTaskDatas = fragment.getTaskData()
                    // An empty result from getTaskData falls to the else branch and shows the
                    // empty-state text. The mTextViewTitel and mListViewTask views must be bound
                    // beforehand, as !! throws otherwise.
                    if (fragment.mArrayListGetPastTaskDatas!!.size > 0) {
                        fragment.mTextViewTitel!!.visibility = View.GONE
                        fragment.mTaskAdapter = fragment.TaskAdapter(
                            fragment.requireActivity(),
                            fragment.mArrayListGetPastTaskDatas ?: arrayListOf()
                        )
                        fragment.mListViewTask!!.adapter = fragment.mTaskAdapter
                    } else {
                        fragment.mTextViewTitel!!.visibility = View.VISIBLE
                        fragment.mTextViewTitel!!.text =
                            "No Past Task alerts available."
                    }
                } else {
                    // Reached when the response has zero pasttaskalert entries.
                    fragment.mTextViewTitel!!.visibility = View.VISIBLE
                    fragment.mTextViewTitel!!.text = "No Past Task alerts available."
                }
            }
        }
    }
}
