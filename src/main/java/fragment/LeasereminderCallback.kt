/*
 * Handles the same past-lease response as LeasereminderAfterCallback, with the same branches and
 * the same writes to the fragment. An error goes to the activity's showErrorMsg. A non-empty
 * result is stored, converted with getLeaseData and bound to the lease list through a fresh
 * LeaseAdapter. Being a function type, an instance serves directly as the lambda an API call
 * expects.
 */
package fragment

import android.view.View
import parser.GetPastLease
import retrofit.OnApiResp
import retrofit.showErrorMsg

class LeasereminderCallback(private val fragment: FragmentAlertTypeList) :
    (OnApiResp<GetPastLease>) -> Unit {

    override fun invoke(it: OnApiResp<GetPastLease>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success<GetPastLease>) {
            fragment.mGetPastLease = it.resp
            if (fragment.mGetPastLease != null) {
                if (fragment.mGetPastLease!!.pastlease.size > 0) {
                    fragment.mArrayListLeaseDatas = fragment.getLeaseData()
                    // If getLeaseData returns an empty list, the title keeps whatever visibility
                    // and text it had before, and the list keeps its old adapter.
                    if (fragment.mArrayListLeaseDatas!!.size > 0) {
                        fragment.mTextViewTitel!!.visibility = View.GONE
                        fragment.mLeaseAdapter =
                            fragment.LeaseAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListLeaseDatas
                            )
                        fragment.mListViewLeasr!!.adapter = fragment.mLeaseAdapter
                    }
                } else {
                    // Reached only when a response arrived but its pastlease list has zero
                    // entries.
                    fragment.mTextViewTitel!!.visibility = View.VISIBLE
                    fragment.mTextViewTitel!!.text = "No Past Rent Lease alerts available."
                }
            }
        }
    }
}
