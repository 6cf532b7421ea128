/*
 * Fills the unpaid tab from a rent-list reply. An error shows its message. A success stores the
 * list on the fragment, then binds rows when there are any and otherwise shows the empty-state
 * text.
 */
package fragment

import android.view.View
import parser.GetAllRentList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class UnpaidListResponseHandler(private val fragment: TransactionUnpaidFragment)
    : (OnApiResp<GetAllRentList>) -> Unit {
    override fun invoke(it: OnApiResp<GetAllRentList>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.getAllRentList = it.resp
                if (fragment.getAllRentList != null) {
                    if (fragment.getAllRentList!!.rent_master.size > 0) {
                        fragment.setUnpaidListData()
                        fragment.mNoDataTxt!!.visibility = View.GONE
                        // The early return skips the empty-state lines below. Those lines run for
                        // a null reply or an empty rent_master list.
                        return
                    }
                }
                fragment.mNoDataTxt!!.visibility = View.VISIBLE
                fragment.mNoDataTxt!!.text = "No Unpaid Transaction available. To add please click + button."
            }
        }
    }
}
