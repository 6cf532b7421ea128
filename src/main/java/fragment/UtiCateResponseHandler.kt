package fragment

import android.widget.ArrayAdapter
import parser.GetUtiList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class UtiCateResponseHandler(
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
                        // This looks up the position of mStringGetUtilityType in the freshly built
                        // adapter, so editing restores the stored utility type.
                        val id = owner.getIndexFromUtiElement(owner.mUtiAdapter as ArrayAdapter<*>?, owner.mStringGetUtilityType)
                        println("id $id")
                        // The selection is applied only after the new adapter is attached.
                        owner.binding!!.spnUtiType.setSelection(id)
                    }
                }
            }
        }
    }
}
