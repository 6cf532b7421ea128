package fragment

import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TenantListResultHandler(val detail : FragmentPropertyDetail) : Function1<OnApiResp<GetTenantList>, Unit>  {
    override operator fun invoke(it : OnApiResp<GetTenantList>){
        when(it) {
            is OnApiResp.Error -> { detail.requireActivity().showErrorMsg(it.msg) }
            is OnApiResp.Success -> {
                detail.mGetTenantList = it.resp
                if (detail.mGetTenantList != null) {
                    // tenantCOut is set to the size of the response's country list. It stays
                    // unchanged when the response is null.
                    detail.tenantCOut = detail.mGetTenantList!!.country.size
                }
            }
        }
    }

}
