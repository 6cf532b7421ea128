/*
 * Fills the fragment's category spinner from the returned income category list and reselects the
 * stored category; failures are shown as an error message.
 */
package fragment

import parser.GetIncomeList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class IncomeCategoryListCallback(private val fragment: FragmentPropertyTIMET) :
    (OnApiResp<GetIncomeList>) -> Unit {

    override operator fun invoke(resp: OnApiResp<GetIncomeList>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                fragment.mGetIncomeList = resp.resp
                // This guard checks the response just stored, so a null body leaves the spinner as
                // it was.
                if (fragment.mGetIncomeList != null) {
                    fragment.mArrayListIncomeListDatas = fragment.incpomeCat
                    fragment.mCategoryAdapter =
                        fragment.CategoryAdapter(fragment.mArrayListIncomeListDatas!!)
                    fragment.binding!!.spnCategory.setAdapter(fragment.mCategoryAdapter)
                    // The position of mStringGetCategoryType in the new adapter is passed to
                    // setSelection, so the earlier category stays selected.
                    val index = fragment.getIndexFromCategoryElement(
                        fragment.mCategoryAdapter,
                        fragment.mStringGetCategoryType
                    )
                    println("Index mf $index")
                    fragment.binding!!.spnCategory.setSelection(index)
                }
            }
        }
    }
}
