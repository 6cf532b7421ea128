/*
 * Same flow as TraCatAfterResponseHandler, but it also toggles the txtRauInfo hint. The hint is
 * hidden when catlist has entries and shown with a type-specific prompt when it is empty.
 */
package fragment

import android.view.View
import parser.GetTransSubTypeList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class TraCatResponseHandler(private val fragment: FragmentTransactionList) :
    (OnApiResp<GetTransSubTypeList>) -> Unit {
    override fun invoke(response: OnApiResp<GetTransSubTypeList>) {
        // An Error returns here, so the stored list, adapter and hint keep their previous state.
        if (response is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(response.msg)
            return
        }
        if (response is OnApiResp.Success) {
            // Assigned before the null check, so a null resp still replaces the previously stored
            // list.
            fragment.mGetTransSubTypeList = response.resp
            if (fragment.mGetTransSubTypeList != null) {
                if (fragment.mGetTransSubTypeList!!.catlist.size > 0) {
                    fragment.mArrayListTransSubTypeListDatas = fragment.getSDatsw()
                    fragment.mTransAdapter = fragment.TransAdapter(
                        fragment.requireActivity(),
                        fragment.mArrayListTransSubTypeListDatas!!
                    )
                    fragment.binding!!.listTtlist.adapter = fragment.mTransAdapter
                    // Hiding is needed because an earlier empty result may have made the hint
                    // visible.
                    fragment.binding!!.txtRauInfo.visibility = View.GONE
                } else {
                    fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                    // The type is compared ignoring case, so "Income" also matches. Any value
                    // other than income or expense falls through to the liability text.
                    if (fragment.mStringCurrentType.equals("income", ignoreCase = true)) {
                        fragment.binding!!.txtRauInfo
                            .text = "No income type information has been added. Please click + button above to add."
                    } else if (fragment.mStringCurrentType.equals("expense", ignoreCase = true)) {
                        fragment.binding!!.txtRauInfo
                            .text = "No expense information has been added. Please click + button above to add."
                    } else {
                        fragment.binding!!.txtRauInfo
                            .text = "No liability type information has been added. Please click + button above to add."
                    }
                }
            }
        }
    }
}
