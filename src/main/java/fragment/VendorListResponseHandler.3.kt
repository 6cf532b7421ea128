package fragment

import parser.GetAddressBook
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Runs on the vendor address-book reply and fills the vendor spinner from it.
 */
class VendorListResponseHandler(
    private val fragment: FragmentTransactionUse
) : (OnApiResp<GetAddressBook>) -> Unit {

    override fun invoke(resp: OnApiResp<GetAddressBook>) {  with(fragment){
        when (resp) {
            is OnApiResp.Error -> {

                requireActivity().showErrorMsg(resp.msg)
            }

            is OnApiResp.Success -> {

                getAddressBook = resp.resp
                if (getAddressBook != null) {

                    // This must run before setSelection below, so the spinner already holds the
                    // vendors.
                    setVendorData()
                    if (isEditInAllModule()) {

                        // Takes the vendor from the first income_master entry, so it expects that
                        // list to be non-empty.
                        binding!!.spnVendorName.setSelection(findVendrNameById(mGetTransDetail!!.income_master[0].vendor_name))
                    }
                }
            }
        }
    } }
}
