package fragment

import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

// Handles the change-status API response and reloads the tenant list on success.
class ChangeStatusResponseHandler (private val tenant: FragmentTenant) :
    (OnApiResp<GetSecretKey>) -> Unit {

    /**
     * Only two server messages are handled. Any other message, or a null response, is ignored
     * without feedback.
     */
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when(it) {
        is OnApiResp.Error -> tenant.requireActivity().showErrorMsg(it.msg)
        is OnApiResp.Success -> {
            tenant.mGetSecretKey = it.resp
            if (tenant.mGetSecretKey != null){
                if (tenant.mGetSecretKey!!.message.equals("status change", true)) {
                    Toast.makeText(tenant.requireActivity(),"Tenant status change successfully", Toast.LENGTH_LONG).show()
                    // The list is reloaded only when online. Otherwise the success toast is
                    // followed by a connection dialog and the list is left unchanged.
                    if (tenant.mAllMethods!!.check_Internet()) {
                        tenant.AllTenantList();
                    } else {
                        tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(),"Validation Error",  "Please check your Internet connection.", "OK");
                    }

                }else if (tenant.mGetSecretKey!!.message.equals("You can not change status of this tenant because property is in trash.", true)) {
                    tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error",  "You can not change status of this tenant because property is in trash.", "OK");

                }
            }
        }
        }
    }

}
