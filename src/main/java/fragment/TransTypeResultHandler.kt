/*
 * Handles the result of a transaction-type request for a FragmentTransactionPropertyWise screen.
 * An error is shown through the host activity. A successful response is stored on the fragment,
 * turned into adapter data and bound to the category spinner. The spinner is then moved to the
 * entry matching the fragment's TYID.
 */
package fragment

import android.widget.ArrayAdapter

import parser.GetTransList

import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class TransTypeResultHandler(private val wise: FragmentTransactionPropertyWise) : Function1<OnApiResp<GetTransList>, Unit> {
    override fun invoke(it: OnApiResp<GetTransList>) {
        when (it) {
            is OnApiResp.Error -> {
                wise.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                wise.mGetTransList = it.resp
                if (wise.mGetTransList != null) {
                    // An empty transction_type list leaves the category spinner and its adapter as
                    // they were.
                    if (wise.mGetTransList!!.transction_type.size > 0) {
                        wise.mArrayListTransListDatas =
                            wise.getTrasData()
                        wise.mTrasAdapter =
                            wise.TrasAdapter(
                                wise.mArrayListTransListDatas!!
                            )
                        wise.binding!!.spnCategory.setAdapter(wise.mTrasAdapter)

                        // The adapter is set on the spinner before this lookup, and the lookup
                        // takes TYID in string form over that new adapter.
                        val id =
                            wise.getIndexFromTransElement(
                                wise.mTrasAdapter,
                                wise.TYID.toString()
                            )
                        println("id $id")
                        wise.binding!!.spnCategory.setSelection(id)
                    }
                }
            }
        }
    }
}
