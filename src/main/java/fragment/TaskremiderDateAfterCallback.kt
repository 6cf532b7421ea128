/*
 * Maps a past-task API result onto a FragmentAlertTypeList. An error shows its message on the host
 * activity. A success is stored on the fragment, converted with getTaskData, and shown in
 * mListViewTask through a new TaskAdapter. The class implements (OnApiResp<GetPastTask>) -> Unit,
 * so it can be passed as the callback lambda itself.
 */
package fragment

import android.view.View
import parser.GetPastTask
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TaskremiderDateAfterCallback(private val fragment: FragmentAlertTypeList) :
    (OnApiResp<GetPastTask>) -> Unit {

    override fun invoke(it: OnApiResp<GetPastTask>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success<GetPastTask>) {
            fragment.mGetPastTask = it.resp
            // A null response leaves the screen unchanged.
            if (fragment.mGetPastTask != null) {
                if (fragment.mGetPastTask!!.pasttaskalert.size > 0) {
                    fragment.mArrayListGetPastTaskDatas = fragment.getTaskData()
                    // Unlike the lease and rent handlers, zero converted rows also show the
                    // empty-state text. So both an empty pasttaskalert list and an empty
                    // getTaskData result end with the same message.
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
                    fragment.mTextViewTitel!!.visibility = View.VISIBLE
                    fragment.mTextViewTitel!!.text = "No Past Task alerts available."
                }
            }
        }
    }
}
