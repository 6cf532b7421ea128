/*
 * Processes the reply to the request that loads all transactions for TransactionAllFragment. On
 * error it shows the message through the activity. On success it stores the reply in
 * getAllRentList, then either renders the list or shows an empty-state hint.
 */
package fragment

import android.view.View

import parser.GetAllRentList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class AllTransactionResponseHandler(private val fragment: TransactionAllFragment) :
    (OnApiResp<GetAllRentList>) -> Unit {

    override fun invoke(resp: OnApiResp<GetAllRentList>) {
        when (resp) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }
            is OnApiResp.Success -> {
                fragment.getAllRentList = resp.resp
                // Only a non-null reply with at least one rent_master entry renders rows. A null
                // reply and an empty list both take the else branch and show the placeholder text.
                if (fragment.getAllRentList != null && fragment.getAllRentList!!.rent_master.size > 0) {
                    fragment.setTransactionData()
                    fragment.mNoDataTxt!!.visibility = View.GONE
                } else {
                    fragment.mNoDataTxt!!.visibility = View.VISIBLE
                    fragment.mNoDataTxt!!.text =
                        "No Transaction available. To add please click + button."
                }
            }
        }
    }
}
