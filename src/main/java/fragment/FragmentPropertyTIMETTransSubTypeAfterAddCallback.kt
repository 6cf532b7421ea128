/*
 * Fills the transaction sub-type spinner from a sub-category response and reselects the entry
 * whose id matches the static USCATID on FragmentPropertyTIMET.
 */
package fragment

import android.view.View

import parser.GetTransSubCatList

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handling is identical to FragmentPropertyTIMETTransSubTypeCallback; keep the two in step.
 */
class FragmentPropertyTIMETTransSubTypeAfterAddCallback(private val owner: FragmentPropertyTIMET)
    : (OnApiResp<GetTransSubCatList>) -> Unit {

    /**
     * An Error only shows its message. A Success whose body is null, or whose expense_cat is
     * empty, is still stored but leaves llSubType and the spinner as they were.
     */
    override fun invoke(it: OnApiResp<GetTransSubCatList>) {
        if (it is OnApiResp.Error) {
            owner.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            // Stored before the checks, so a null body still replaces the owner's earlier
            // response.
            owner.mGetTransSubCatList = it.resp
            if (owner.mGetTransSubCatList != null) {
                if (owner.mGetTransSubCatList!!.expense_cat.size > 0) {
                    owner.mArrayListTransSubCatListDatas = owner.getTrasSubData()
                    owner.binding!!.llSubType.visibility = View.VISIBLE
                    // A new adapter is built for each response instead of refreshing the old one.
                    owner.mTrasSubCatADapter = owner.TrasSubCatADapter(owner.mArrayListTransSubCatListDatas!!)
                    owner.binding!!.spnTransSubType.adapter = owner.mTrasSubCatADapter
                    // Reselects by the static USCATID, shared across instances. The new adapter
                    // has to exist before this lookup runs.
                    val id = owner.getIndexFromTransSubElement(
                        owner.mTrasSubCatADapter!!,
                        FragmentPropertyTIMET.USCATID.toString()
                    )
                    println("id $id")
                    owner.binding!!.spnTransSubType.setSelection(id)
                }
            }
        }
    }
}
