/*
 * Same handling as RentDueDateAfterCallback for a past rent-due-date response. An error message
 * goes to the activity. A non-empty response is kept on the fragment, turned into rows by
 * getRentData, and shown in mListView through a new RentDueDayAdapter. As a function object it can
 * be passed straight to a call expecting an OnApiResp<GetPastRentDueDate> lambda.
 */
package fragment

import android.view.View
import parser.GetPastRentDueDate
import retrofit.OnApiResp
import retrofit.showErrorMsg

class RentDueDateCallback(private val fragment: FragmentAlertTypeList) :
    (OnApiResp<GetPastRentDueDate>) -> Unit {

    override fun invoke(it: OnApiResp<GetPastRentDueDate>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success<GetPastRentDueDate>) {
            fragment.mGetPastRentDueDate = it.resp
            if (fragment.mGetPastRentDueDate != null) {
                // Two cases lead to the empty-state text: the response is null, or its pastrentdue
                // list has zero entries.
                if (fragment.mGetPastRentDueDate!!.pastrentdue.size > 0) {
                    fragment.mArrayListPastRentDueDateDatas = fragment.getRentData()
                    // Rows are checked again because getRentData may return fewer entries than the
                    // raw list. With zero rows the screen is left as it was.
                    if (fragment.mArrayListPastRentDueDateDatas!!.size > 0) {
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
