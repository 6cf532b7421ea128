package fragment

import android.widget.ArrayAdapter
import parser.GetUtiList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class UtiCateAfterResponseHandler(
        private val owner: FragmentRAUAddEdit
) : (OnApiResp<GetUtiList>) -> Unit {
    override fun invoke(it: OnApiResp<GetUtiList>) {
        when (it) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(it.msg)

            is OnApiResp.Success -> {
                owner.mGetUtiList = it.resp
                if (owner.mGetUtiList != null) {
                    // An empty or null utility list keeps the spinner's existing adapter and
                    // selection.
                    if (owner.mGetUtiList!!.utilities_List.size > 0) {

                        owner.mArrayListUtilityListDatas = owner.utiCate
                        owner.mUtiAdapter = owner.UtiAdapter(owner.mArrayListUtilityListDatas!!)
                        owner.binding!!.spnUtiType.adapter = owner.mUtiAdapter
                        // The index is resolved against the adapter built from utiCate just above,
                        // so the stored utility type stays selected.
                        val id = owner.getIndexFromUtiElement(owner.mUtiAdapter as ArrayAdapter<*>?, owner.mStringGetUtilityType)
                        println("id $id")
                        // The order matters: the adapter is set first, then the selection.
                        owner.binding!!.spnUtiType.setSelection(id)
                    }
                }
            }
        }
    }
}
