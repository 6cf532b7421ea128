/*
 * Applies a past rent-due-date API result to a FragmentAlertTypeList. An error becomes a message
 * on the host activity. On success the response is saved on the fragment, getRentData builds the
 * rows, and a new RentDueDayAdapter is attached to the fragment's mListView. Implementing
 * (OnApiResp<GetPastRentDueDate>) -> Unit lets an instance be handed over as the callback lambda.
 */
package fragment

import android.view.View
import parser.GetPastRentDueDate
import retrofit.OnApiResp
import retrofit.showErrorMsg

class RentDueDateAfterCallback(private val fragment: FragmentAlertTypeList) :
    (OnApiResp<GetPastRentDueDate>) -> Unit {

    override fun invoke(it: OnApiResp<GetPastRentDueDate>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success<GetPastRentDueDate>) {
            fragment.mGetPastRentDueDate = it.resp
            // A null response and an empty pastrentdue list both show the same empty-state text.
            if (fragment.mGetPastRentDueDate != null) {
                if (fragment.mGetPastRentDueDate!!.pastrentdue.size > 0) {
                    fragment.mArrayListPastRentDueDateDatas = fragment.getRentData()
                    // When getRentData yields zero rows, nothing on screen is updated, so the
                    // previous title state and adapter remain.
                    if (fragment.mArrayListPastRentDueDateDatas!!.size > 0) {
                        // Hiding the title leaves only the list visible. The title and list views
                        // must be bound before this runs, as the !! accesses throw on null.
                        fragment.mTextViewTitel!!.visibility = View.GONE
                        fragment.mRentDueDayAdapter =
                            fragment.RentDueDayAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListPastRentDueDateDatas
                            )
                        fragment.mListView!!.adapter = fragment.mRentDueDayAdapter
                    }
                } else {
                    fragment.mTextViewTitel!!.visibility = View.VISIBLE
                    fragment.mTextViewTitel!!.text =
                        "No Past Rent Due Day alerts available."
                }
            } else {
                fragment.mTextViewTitel!!.visibility = View.VISIBLE
                fragment.mTextViewTitel!!.text = "No Past Rent Due Day alerts available."
            }
        }
    }
}
