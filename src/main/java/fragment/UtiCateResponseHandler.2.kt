package fragment

import android.widget.ArrayAdapter
import parser.GetUtiList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class UtiCateResponseHandler(private val fragment: FragmentRAUPropertyDetailEdit) : (OnApiResp<GetUtiList?>) -> Unit {
    override fun invoke(it: OnApiResp<GetUtiList?>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.mGetUtiList = it.resp
                // A null response or an empty utility list leaves the spinner's adapter and
                // selection unchanged.
                if (fragment.mGetUtiList != null
                    && fragment.mGetUtiList!!.utilities_List.size > 0
                ) {
                    fragment.mArrayListUtilityListDatas = fragment.utiCate
                    fragment.mUtiAdapter = fragment.UtiAdapter(fragment.mArrayListUtilityListDatas!!)
                    fragment.binding!!.spnUtiType!!.adapter = fragment.mUtiAdapter
                    // The adapter is attached first so setSelection can pick the index matching
                    // mStringGetUtilityType through getIndexFromUtiElement.
                    val id: Int = fragment.getIndexFromUtiElement(fragment.mUtiAdapter as ArrayAdapter<*>, fragment.mStringGetUtilityType)
                    println("id $id")
                    fragment.binding!!.spnUtiType!!.setSelection(id)
                }
            }
        }
    }
}
