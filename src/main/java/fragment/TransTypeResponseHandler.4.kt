package fragment

import parser.GetTransList

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the transaction-type list response. States other than Error and Success fall through and
 * do nothing.
 */
class TransTypeResponseHandler(
    private val fragment: FragmentTransactionUse
) : (OnApiResp<GetTransList>) -> Unit {

    override fun invoke(response: OnApiResp<GetTransList>) {

        when (response) {

            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(response.msg)

            }
            is OnApiResp.Success -> {
                fragment.mGetTransList = response.resp
                // The category spinner is rebuilt only when the response has at least one
                // transaction type. Otherwise it keeps its current adapter.
                if (fragment.mGetTransList != null && fragment.mGetTransList!!.transction_type.size > 0) {
                    fragment.mArrayListTransListDatas = fragment.trasData
                    fragment.mTrasAdapter =
                        fragment.TrasAdapter(fragment.mArrayListTransListDatas!!)
                    fragment.binding!!.spnCategory.adapter = fragment.mTrasAdapter
                    // Selects the category whose id matches TYID.
                    val id: Int = fragment.getIndexFromTransElement(
                        fragment.mTrasAdapter,
                        fragment.TYID.toString()
                    )
                    println("id $id")
                    fragment.binding!!.spnCategory.setSelection(id)
                }
                // Runs whether or not the type list was empty, so detailIncome is requested after
                // every successful response.
                if (fragment.mAllMethods!!.check_Internet()) {
                    fragment.detailIncome()
                } else {
                    fragment.mAllMethods!!.ShowDialog(
                        fragment.requireActivity(), "Validation Error",
                        "Please check your Internet connection.", "OK"
                    )
                }
            }
            else -> {}
        }
    }
}
