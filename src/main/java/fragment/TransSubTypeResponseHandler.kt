/*
 * Callback for the transaction sub-category API response. On success it stores the parsed list on
 * the fragment. When expense categories exist, it shows the sub-type row, builds a
 * TrasSubCatADapter over the fragment's trasSubData and installs it on the spinner. It then
 * preselects the entry matching USCATID. On error it shows the returned message on the host
 * activity.
 */
package fragment

import android.view.View

import parser.GetTransSubCatList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class TransSubTypeResponseHandler(
    private val fragment: FragmentRecurring
) : (OnApiResp<GetTransSubCatList>) -> Unit {
    override fun invoke(response: OnApiResp<GetTransSubCatList>) {
        when (response) {
            is OnApiResp.Success -> {
                fragment.mGetTransSubCatList = response.resp
                if (fragment.mGetTransSubCatList != null) {
                    // If the response is null or expense_cat is empty, the sub-type row and the
                    // spinner are left as they were.
                    if (fragment.mGetTransSubCatList!!.expense_cat.size > 0) {
                        fragment.mArrayListTransSubCatListDatas = fragment.trasSubData
                        fragment.binding!!.l1ExpenseSub.setVisibility(
                            View.VISIBLE
                        )
                        fragment.mTrasSubCatADapter =
                            fragment.TrasSubCatADapter(fragment.mArrayListTransSubCatListDatas!!)
                        fragment.binding!!.spnExpenseStype.setAdapter(fragment.mTrasSubCatADapter)


                        // The adapter is searched for USCATID's string form, and the position
                        // found is used as the spinner's preselection.
                        val id: Int = fragment.getIndexFromTransSubElement(
                            fragment.mTrasSubCatADapter,
                            fragment.USCATID.toString()
                        )
                        println("id $id")
                        fragment.binding!!.spnExpenseStype.setSelection(id)
                    }
                }
            }

            is OnApiResp.Error -> {
                // Failures only show a message; the stored list and the spinner keep their
                // previous state.
                fragment.requireActivity().showErrorMsg(response.msg)
            }
        }
    }
}
