/*
 * Fills the portion spinner of FragmentInspection from a portion list response. The response is
 * stored in mGetPortionList. When mGetViewList is set and the response's e_view list is non-empty,
 * the adapter is rebuilt from protionData and a selection is chosen. An empty e_view list hides
 * the portion row instead.
 */
package fragment

import android.view.View
import parser.GetPortionList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class PortionListCallback(private val fragment: FragmentInspection) : (OnApiResp<GetPortionList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetPortionList>) {

        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

            is OnApiResp.Success -> {
                fragment. mGetPortionList = resp.resp

                if (fragment.mGetViewList != null) {
                    if (fragment.mGetPortionList!!.e_view.size > 0) {
                        fragment. mArrayListPortionDatas = fragment. protionData
                        fragment.binding!!.l1Portion.visibility = View.VISIBLE
                        fragment. mPortionAdapter = fragment.PortionAdapter(fragment. mArrayListPortionDatas)
                        fragment.binding!!.edtProPortion.adapter = fragment. mPortionAdapter

                        // Only a true isEditInAllModule moves the spinner to the position
                        // getIndexFromPortionElement finds for portioId; otherwise it starts at
                        // the first entry.
                        if (fragment. isEditInAllModule == true) {
                            val v_indx: Int = fragment. getIndexFromPortionElement(fragment. mPortionAdapter!!, fragment. portioId.toString())
                            println("Index mf $v_indx")
                           fragment.binding!!.edtProPortion.setSelection(v_indx)
                        } else {
                            fragment.binding!!.edtProPortion.setSelection(0)
                        }
                    } else {
                        fragment.binding!!.l1Portion.visibility = View.GONE
                    }
                }
            }
        }
    }
}
