package fragment

import android.widget.ArrayAdapter
import parser.GetUtiList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class UtiCateAfterResponseHandler(private val fragment: FragmentRAUPropertyDetailEdit) : (OnApiResp<GetUtiList?>) -> Unit {
    override fun invoke(it: OnApiResp<GetUtiList?>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.mGetUtiList = it.resp
                // A null response or no utilities keeps the spinner as it was before this refetch.
                if (fragment.mGetUtiList != null
                    && fragment.mGetUtiList!!.utilities_List.size > 0
                ) {
                    fragment.mArrayListUtilityListDatas = fragment.utiCate
                    fragment.mUtiAdapter = fragment.UtiAdapter(fragment.mArrayListUtilityListDatas!!)
                    fragment.binding!!.spnUtiType!!.adapter = fragment.mUtiAdapter
                    // The spinner is re-pointed at mStringGetUtilityType. The adapter must be set
                    // before setSelection, or there are no items to select.
                    val id: Int = fragment.getIndexFromUtiElement(fragment.mUtiAdapter as ArrayAdapter<*>, fragment.mStringGetUtilityType)
                    println("id $id")
                    fragment.binding!!.spnUtiType!!.setSelection(id)
                }
            }
        }
    }
}
