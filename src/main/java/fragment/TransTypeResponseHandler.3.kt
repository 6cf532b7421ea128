package fragment

import parser.GetTransList

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * On success, fills the expense type spinner and preselects the entry matching TYID.
 */
class TransTypeResponseHandler(
    private val fragment: FragmentRecurring
) : (OnApiResp<GetTransList>) -> Unit {
    override fun invoke(response: OnApiResp<GetTransList>) {
        when (response) {
            is OnApiResp.Success -> {
                fragment.mGetTransList = response.resp

                if (fragment.mGetTransList != null) {
                    // If transction_type is empty, the spinner is left unchanged.
                    if (fragment.mGetTransList!!.transction_type.size > 0) {
                        fragment.mArrayListTransListDatas = fragment.trasData
                        fragment.mTrasAdapter =
                            fragment.TrasAdapter(fragment.mArrayListTransListDatas!!)
                        fragment.binding!!.spnExpenseType.setAdapter(fragment.mTrasAdapter)


                        // The index is searched in the adapter just set, using TYID's string form.
                        val id: Int = fragment.getIndexFromTransElement(
                            fragment.mTrasAdapter,
                            fragment.TYID.toString()
                        )
                        println("id $id")
                        fragment.binding!!.spnExpenseType.setSelection(id)
                    }
                }
            }

            is OnApiResp.Error -> {
                // On error, only a message is shown and the spinner is left as it was.
                fragment.requireActivity().showErrorMsg(response.msg)
            }
        }
    }
}
