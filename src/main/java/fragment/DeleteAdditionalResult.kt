/*
 * Handles the reply to a delete request. An error shows its message, while a success stores the
 * response and then refreshes the additional tax list and its total.
 */
package fragment

import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteAdditionalResult(private val fragment:FragmentPropertyWiseTask) : Function1<OnApiResp<GetSecretKey>,Unit>{
    override fun invoke(p1: OnApiResp<GetSecretKey>) {
        when(p1){
            is OnApiResp.Error -> {
                (fragment.requireActivity()).showErrorMsg(p1.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = p1.resp
                // Both calls run on every success, whatever message the response carries.
                fragment.setAdditionalTaxAdapter()
                fragment.calculateAdditionalTax()
            }

        }
    }
}
