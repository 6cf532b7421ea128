package fragment

import parser.GetAddressBook

import retrofit.OnApiResp
import retrofit.showErrorMsg

class VendorListResponseHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetAddressBook>) -> Unit {

    override fun invoke(resp: OnApiResp<GetAddressBook>) {
        when (resp) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }
            is OnApiResp.Success -> {
                // The field is overwritten even with null, but setVendorData runs only when a
                // result is present.
                fragment.getAddressBook = resp.resp
                if (fragment.getAddressBook != null) {
                    fragment.setVendorData()
                }
            }
        }
    }
}
