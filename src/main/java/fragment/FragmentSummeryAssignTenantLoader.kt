package fragment

import retrofit.RepoImp

/**
 * The ids come from FragmentTenantAssign's TID, PID and UID. toString sends a null one as the text
 * "null".
 */
suspend fun FragmentSummeryAssignTenant.loadAssignTenantSummery(apiRequest: RepoImp) {
    val param = HashMap<String, String>()
    param["accsesskey"] = mStringGetSecretKey.toString()
    param["t_id"] = FragmentTenantAssign.TID.toString()
    param["p_id"] = FragmentTenantAssign.PID.toString()
    param["unit_info_id"] = FragmentTenantAssign.UID.toString()
    apiRequest.assignProAssignOverview(
        param, true,
        FragmentSummeryAssignTenantResponseHandler(this)
    )
}
