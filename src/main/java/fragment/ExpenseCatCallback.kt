/*
 * Fills the fragment's expense-type spinner once the expense list request succeeds, or shows the
 * error message when it fails.
 */
package fragment

import parser.GetExpenseList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class ExpenseCatCallback(private val fragment: FragmentPropertyTIMET) :
    (OnApiResp<GetExpenseList>) -> Unit {

    override operator fun invoke(resp: OnApiResp<GetExpenseList>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                fragment.mGetExpenseList = resp.resp
                // The guard tests mGetAllExpenseList, not the list just stored; when it is null,
                // the response is kept but the spinner is left untouched.
                if (fragment.mGetAllExpenseList != null) {
                    fragment.mArrayListExpenseListDatas = fragment.getExpensecat()
                    fragment.mExpenseTypeAdapter =
                        fragment.ExpenseTypeAdapter(fragment.mArrayListExpenseListDatas!!)
                    fragment.binding!!.spnExpenseType.setAdapter(fragment.mExpenseTypeAdapter)
                    // Finds the position of the stored expense type in the new adapter so that the
                    // spinner reselects the earlier choice.
                    val id = fragment.getIndexFromElement(
                        fragment.mExpenseTypeAdapter!!,
                        fragment.mStringGetExpenseType.toString()
                    )
                    println("id $id")
                    fragment.binding!!.spnExpenseType.setSelection(id)
                }
            }
        }
    }
}
