/*
 * Fills the category spinner from an income-list reply. An error shows its message. A non-null
 * success puts the fragment's income categories into a new adapter, sets it on the spinner and
 * selects the entry matching mStringGetCategoryType.
 */
package fragment

import parser.GetIncomeList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class IncomeCategoryListResult(private val fragment: FragmentPropertyWiseTask) : Function1<OnApiResp<GetIncomeList>,Unit>{
    override fun invoke(p1: OnApiResp<GetIncomeList>) {
        when(p1){
            is OnApiResp.Error -> {
                (fragment.requireActivity()).showErrorMsg(p1.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetIncomeList = p1.resp
                if(fragment.mGetIncomeList != null){
                    // The list is read from the fragment's incpomeCat, not directly from the
                    // response stored just above.
                    fragment.mArrayListIncomeListDatas = fragment.incpomeCat
                    fragment.mCategoryAdapter = fragment.CategoryAdapter(fragment.mArrayListIncomeListDatas!!)
                    fragment.binding!!.spnCategory.adapter = fragment.mCategoryAdapter
                    // The index is looked up in the newly set adapter, so the selection matches
                    // the list now on the spinner.
                    val id = fragment.getIndexFromCategoryElement(fragment.mCategoryAdapter!!, fragment.mStringGetCategoryType)
                    println("Index mf $id")
                    fragment.binding!!.spnCategory.setSelection(id)
                }

            }
        }
    }
}
