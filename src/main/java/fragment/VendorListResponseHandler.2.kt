package fragment

import parser.GetAddressBook
import retrofit.OnApiResp
import retrofit.showErrorMsg

class VendorListResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetAddressBook>) -> Unit {

    override fun invoke(it: OnApiResp<GetAddressBook>) {
        when(it) {
            is OnApiResp.Error -> { task.requireActivity().showErrorMsg(it.msg) }
            is OnApiResp.Success -> {
                task.getAddressBook=it.resp
                if(task.getAddressBook !=null){
                    // Vendor data is set before the selection, so the spinner already has entries.
                    task.setVendorData()
                    if(task.isEditInAllModule()){
                        // In edit mode, this needs task detail loaded with at least one
                        // property_master entry and a non-null vendor_name. Otherwise it throws.
                        task.binding!!.spnVendorName.setSelection(task.findVendorNameById(
                            task.mGetTaskDetail!!.property_master[0].vendor_name!!));
                    }
                }

            }
        }
    }
}
