/*
 * Handles the transaction sub-category response for FragmentPropertyTIMET. An error shows its
 * message, and a non-empty expense_cat list fills the sub-type spinner and preselects the entry
 * that matches FragmentPropertyTIMET.USCATID.
 */
package fragment

import android.view.View

import parser.GetTransSubCatList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentPropertyTIMETTransSubTypeCallback(private val owner: FragmentPropertyTIMET)
    : (OnApiResp<GetTransSubCatList>) -> Unit {

    override fun invoke(it: OnApiResp<GetTransSubCatList>) {
        if (it is OnApiResp.Error) {
            owner.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            owner.mGetTransSubCatList = it.resp
            if (owner.mGetTransSubCatList != null) {
                // An empty category list changes nothing, so the sub-type row keeps whatever
                // visibility it had before.
                if (owner.mGetTransSubCatList!!.expense_cat.size > 0) {
                    owner.mArrayListTransSubCatListDatas = owner.getTrasSubData()
                    owner.binding!!.llSubType.visibility = View.VISIBLE
                    owner.mTrasSubCatADapter = owner.TrasSubCatADapter(owner.mArrayListTransSubCatListDatas!!)
                    owner.binding!!.spnTransSubType.adapter = owner.mTrasSubCatADapter
                    // The stored USCATID is turned into a string and matched against the adapter's
                    // entries, and the returned position is passed to setSelection.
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
