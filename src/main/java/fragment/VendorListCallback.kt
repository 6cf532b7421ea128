/*
 * Handles the address book response. On error it shows the message on the fragment's activity. On
 * success it stores the response, fills the vendor spinner and, when editing, selects the vendor
 * named by the first income master entry.
 */
package fragment

import parser.GetAddressBook
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class VendorListCallback(
    private val fragment: FragmentTransactionPropertyWise
) : Function1<OnApiResp<GetAddressBook?>, Unit> {

    override fun invoke(result: OnApiResp<GetAddressBook?>) {
        if (result is OnApiResp.Error){
            fragment.requireActivity().showErrorMsg(result.msg)
        }else if (result is OnApiResp.Success){
            // The response is stored even when it is null.
            fragment.getAddressBook = result.resp
            if (result.resp != null) {
                fragment.setVendorData()
                if (fragment.isEditInAllModule) {
                    println("VENDER ID ->" + fragment.mGetTransDetail!!.income_master!!.get(0)!!.vendor_name)
                    // A null vendor_name is looked up as an empty string.
                    fragment.binding!!.spnVendorName.setSelection(
                        fragment.findVendrNameById(
                            fragment.mGetTransDetail!!.income_master!!.get(
                                0
                            )!!.vendor_name ?: ""
                        )
                    )
                }
            }
        }

    }
}
