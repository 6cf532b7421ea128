/*
 * Fills the expense-type spinner from an expense-list reply. An error shows its message. A
 * non-null success puts the fragment's expense categories into a new adapter, sets it on the
 * spinner and selects the entry matching mStringGetExpenseType.
 */
package fragment

import parser.GetExpenseList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class ExpenseCatResult(private val fragment: FragmentPropertyWiseTask) : Function1<OnApiResp<GetExpenseList>,Unit>{
    override fun invoke(p1: OnApiResp<GetExpenseList>) {
        when(p1){
            is OnApiResp.Error -> {
                (fragment.requireActivity()).showErrorMsg(p1.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetExpenseList = p1.resp
                if(fragment.mGetExpenseList != null){
                    // The list is taken from the fragment's expensecat rather than read directly
                    // from the response stored just above.
                    fragment.mArrayListExpenseListDatas = fragment.expensecat
                    fragment.mExpenseTypeAdapter = fragment.ExpenseTypeAdapter(fragment.mArrayListExpenseListDatas!!)
                    fragment.binding!!.spnExpenseType.adapter = fragment.mExpenseTypeAdapter
                    // The index is looked up in the adapter created just above, so it matches the
                    // list now on the spinner, and it goes straight to setSelection.
                    val id: Int = fragment.getIndexFromElement(fragment.mExpenseTypeAdapter!!, fragment.mStringGetExpenseType)
                    println("id $id")
                    fragment.binding!!.spnExpenseType.setSelection(id)
                }
            }
        }
    }
}
