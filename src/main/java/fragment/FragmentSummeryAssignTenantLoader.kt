package fragment

import retrofit.RepoImp

/**
 * The ids come from FragmentTenantAssign's tID, pID and uID. toString sends a null one as the text
 * "null".
 */
suspend fun FragmentSummeryAssignTenant.loadAssignTenantSummery(apiRequest: RepoImp) {
    val param = HashMap<String, String>()
    param["accsesskey"] = mStringGetSecretKey.toString()
    param["t_id"] = FragmentTenantAssign.tID.toString()
    param["p_id"] = FragmentTenantAssign.pID.toString()
    param["unit_info_id"] = FragmentTenantAssign.uID.toString()
    apiRequest.assignProAssignOverview(
        param, true,
        FragmentSummeryAssignTenantResponseHandler(this)
    )
}
