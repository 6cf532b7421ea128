/*
 * Applies the request-list response to FragmentRequest, then starts the next load. An Error shows
 * its message and stops, and other non-Success results are ignored. On Success the list or the
 * info text is shown as the list size dictates, the add-task form is hidden, and fragment.pro()
 * runs when online.
 */
package fragment

import android.view.View
import parser.GetRequest
import retrofit.OnApiResp
import retrofit.showErrorMsg

class RequestListResultHandler(private val fragment: FragmentRequest) : Function1<OnApiResp<GetRequest>, Unit> {
    override fun invoke(it: OnApiResp<GetRequest>) {

        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)

            return
        }

        if (it !is OnApiResp.Success) return

        fragment.mGetRequest = it.resp
        // A null response leaves the list and info views unchanged but still reaches the steps
        // below.
        if (fragment.mGetRequest !== null) {
            if (fragment.mGetRequest!!.request_list.size > 0) {
                fragment.mArrayListRequestDatas = fragment.getData()
                fragment.mRequestAdapter = fragment.RequestAdapter(
                    fragment.requireActivity(),
                    fragment.mArrayListRequestDatas
                )
                fragment.binding!!.list.adapter = fragment.mRequestAdapter
                fragment.binding!!.list.visibility = View.VISIBLE
                fragment.binding!!.txtRauInfo.visibility = View.GONE

            } else {

                fragment.binding!!.list.visibility = View.GONE
                fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
            }
        }
        fragment.binding!!.sclAddTask.visibility = View.GONE
        fragment.counterClik = 1
        // pro() is reached only after a Success, so an Error never triggers it. Offline, a dialog
        // is shown in place of the call.
        if (fragment.mAllMethods!!.check_Internet()) {
            fragment.pro()
        } else {
            fragment.mAllMethods!!.ShowDialog(
                fragment.requireActivity(),
                "Validation Error",
                "Please check your Internet connection.",
                "OK"
            )
        }

    }
}
