/*
 * Turns a past-lease API result into screen state on the given FragmentAlertTypeList. An error
 * shows its message on the host activity. A success is stored on the fragment, converted by its
 * getLeaseData, and shown in its lease list through a new LeaseAdapter. The class is itself a
 * function of OnApiResp<GetPastLease>, so an instance can be passed wherever such a lambda
 * callback is expected.
 */
package fragment

import android.view.View
import parser.GetPastLease
import retrofit.OnApiResp
import retrofit.showErrorMsg

class LeasereminderAfterCallback(private val fragment: FragmentAlertTypeList) :
    (OnApiResp<GetPastLease>) -> Unit {

    override fun invoke(it: OnApiResp<GetPastLease>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success<GetPastLease>) {
            fragment.mGetPastLease = it.resp
            // A null response changes nothing on screen. An empty pastlease list shows the
            // empty-state text instead.
            if (fragment.mGetPastLease != null) {
                if (fragment.mGetPastLease!!.pastlease.size > 0) {
                    fragment.mArrayListLeaseDatas = fragment.getLeaseData()
                    if (fragment.mArrayListLeaseDatas!!.size > 0) {
                        // The title and list views must already be bound, since the !! accesses
                        // throw otherwise.
                        fragment.mTextViewTitel!!.visibility = View.GONE
                        fragment.mLeaseAdapter =
                            fragment.LeaseAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListLeaseDatas
                            )
                        fragment.mListViewLeasr!!.adapter = fragment.mLeaseAdapter
                    }
                } else {
                    fragment.mTextViewTitel!!.visibility = View.VISIBLE
                    fragment.mTextViewTitel!!.text = "No Past Rent Lease alerts available."
                }
            }
        }
    }
}
