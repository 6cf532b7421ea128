/*
 * Processes the address book API result for FragmentTransactionAll, either showing the error on
 * its activity or storing the response and refreshing vendor data.
 */
package fragment

import parser.GetAddressBook
import retrofit.OnApiResp
import retrofit.showErrorMsg

class VendorListResultHandler(private val all: FragmentTransactionAll) : (OnApiResp<GetAddressBook>) -> Unit {
    override fun invoke(it: OnApiResp<GetAddressBook>) {
        when (it) {
            is OnApiResp.Error -> {
                all.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                all.getAddressBook = it.resp
                if (all.getAddressBook != null) {
                    all.setVendorData()
                    if (all.isEditInAllModule) {
                        // In edit mode, selects the vendor spinner entry matching the first income
                        // record's vendor name, using an empty string when it is null; the !!
                        // operators throw if binding or mGetTransDetail is null.
                        all.binding!!.spnVendorName.setSelection(all.findVendrNameById(all.mGetTransDetail!!.income_master.get(0).vendor_name ?: ""))
                    }
                }
            }
            else -> {}
        }
    }
}
