/*
 * Callback for a fetch of a GetTransSubTypeList that stores the result in the fragment's shared
 * fields and rebuilds its list adapter. An error only shows its message.
 */
package fragment

import parser.GetTransSubTypeList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class TraCatAfterResponseHandler(private val fragment: FragmentTransactionList) :
    (OnApiResp<GetTransSubTypeList>) -> Unit {
    override fun invoke(response: OnApiResp<GetTransSubTypeList>) {
        if (response is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(response.msg)
            return
        }
        if (response is OnApiResp.Success) {
            fragment.mGetTransSubTypeList = response.resp
            // An empty catlist leaves the previous adapter and the info text as they were, unlike
            // TraCatResponseHandler.
            if (fragment.mGetTransSubTypeList != null && fragment.mGetTransSubTypeList!!.catlist.size > 0) {
                fragment.mArrayListTransSubTypeListDatas = fragment.getSDatsw()
                fragment.mTransAdapter = fragment.TransAdapter(
                    fragment.requireActivity(),
                    fragment.mArrayListTransSubTypeListDatas!!
                )
                fragment.binding!!.listTtlist.adapter = fragment.mTransAdapter
            }
        }
    }
}
