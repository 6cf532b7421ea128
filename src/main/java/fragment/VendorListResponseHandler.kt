package fragment

import parser.GetAddressBook
import retrofit.OnApiResp
import retrofit.showErrorMsg

class VendorListResponseHandler(
    private val timet: FragmentPropertyTIMET
) : (OnApiResp<GetAddressBook>) -> Unit {

    override fun invoke(p1: OnApiResp<GetAddressBook>) {
        when (p1) {
            is OnApiResp.Error -> {
                timet.requireActivity().showErrorMsg(p1.msg)
            }

            is OnApiResp.Success -> {
                timet.getAddressBook = p1.resp

                if (timet.getAddressBook != null) {
                    // setVendorData runs first, so the vendor spinner already has items when the
                    // found index is selected.
                    timet.setVendorData()
                    if (timet.isEditInAllModule()) {
                        // In edit mode this needs mGetTaskDetail with at least one property_master
                        // entry. A null vendor_name falls back to an empty name.
                        timet.binding!!.spnVendorName.setSelection(
                            timet.findVendorNameById(
                                timet.mGetTaskDetail!!.property_master[0].vendor_name ?: ""
                            )
                        )
                    }
                }
            }
        }
    }

}
