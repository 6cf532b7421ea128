/*
 * Applies the request list returned after a request is sent to FragmentRequest's list. An Error
 * shows its message and stops. On Success the response is stored, and a non-empty request_list
 * gets a new RequestAdapter, while an empty one shows the info text.
 */
package fragment

import android.view.View
import parser.GetRequest
import retrofit.OnApiResp
import retrofit.showErrorMsg

class RequestListAfterResultHandler(private val fragment: FragmentRequest) : Function1<OnApiResp<GetRequest>, Unit> {


    override fun invoke(it: OnApiResp<GetRequest>) {

        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)

            return
        }

        if (it !is OnApiResp.Success) return

        fragment.mGetRequest = it.resp
        if (fragment.mGetRequest != null) {
            // With size 0 the list is hidden and txtRauInfo is shown. A null response skips both
            // branches.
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
        // This runs for every Success, even when the response is null: the add-task form is hidden
        // and the counter resets to 1.
        fragment.binding!!.sclAddTask.visibility = View.GONE
        fragment.counterClik = 1
    }
}
