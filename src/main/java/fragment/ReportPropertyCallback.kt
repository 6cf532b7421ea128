/*
 * Fills the fragment's property list from a property-list API response, or shows an information
 * text instead when there are no properties. An error response only shows its message.
 */
package fragment

import android.view.View
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class ReportPropertyCallback(private val fragment: FragmentReport) : (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetPropertyList>) {
        when (resp){
            is OnApiResp.Success -> {
                with(fragment) {
                    mGetPropertyList = resp.resp as GetPropertyList?
                    if (mGetPropertyList != null) {
                        mArrayListPropertyDatas = getAllProData()
                    }
                    if (mArrayListPropertyDatas!!.size == 0) {
                        binding!!.txtRauInfo.visibility = View.VISIBLE
                        binding!!.listPro.visibility = View.GONE
                    } else {
                        // A new FinPropertyAdapter is made on each non-empty response and replaces
                        // the one on listPro.
                        mFinPropertyAdapter = FinPropertyAdapter(requireActivity(), mArrayListPropertyDatas)
                        binding!!.listPro.setAdapter(mFinPropertyAdapter)
                        binding!!.txtRauInfo.visibility = View.GONE
                        binding!!.listPro.visibility = View.VISIBLE
                    }
                }
            }
            is OnApiResp.Error -> with(fragment) { requireActivity().showErrorMsg(resp.msg) }
        }
    }
}
