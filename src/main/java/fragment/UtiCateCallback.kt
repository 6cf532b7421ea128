/*
 * Fills the utility-type spinner from a GetUtiList reply by the same steps as
 * UtiCateAfterCallback, writing mGetUtiList, mArrayListUtilityListDatas and mUtiAdapter on the
 * fragment in that order. Errors are passed to showErrorMsg and change no fields.
 */
package fragment

import parser.GetUtiList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class UtiCateCallback(private val fragment: FragmentUnitRAUPropertyDetailEdit) : (OnApiResp<GetUtiList>) ->
    Unit {
    override fun invoke(it: OnApiResp<GetUtiList>) {
        if (it is OnApiResp.Error) fragment.requireActivity().showErrorMsg(it.msg)
        else if (it is OnApiResp.Success) {
            fragment.mGetUtiList = it.resp
            if (fragment.mGetUtiList != null) {
                if (fragment.mGetUtiList!!.utilities_List.size > 0) {
                    fragment.mArrayListUtilityListDatas = fragment.getUtiCate()
                    fragment.mUtiAdapter =
                        fragment.UtiAdapter(fragment.mArrayListUtilityListDatas!!)
                    // binding and spnUtiType must be non-null when the reply arrives, because each
                    // !! throws otherwise.
                    fragment.binding!!.spnUtiType!!.adapter = fragment.mUtiAdapter
                    // Preselect the currently stored utility type
                    val spinnerIndex = fragment.getIndexFromUtiElement(fragment.mUtiAdapter, fragment.mStringGetUtilityType)
                    println("id $spinnerIndex")
                    fragment.binding!!.spnUtiType!!.setSelection(spinnerIndex)
                }
            }
        }
    }
}
