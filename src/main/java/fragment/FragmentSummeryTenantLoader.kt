/*
 * Sends the tenant overview request with the access key and FragmentTenant.getCommonID as t_id,
 * and FragmentSummeryTenantResponseHandler gets the reply.
 */
package fragment

import retrofit.RepoImp

suspend fun FragmentSummeryTenant.loadTenantSummery(apiRequest: RepoImp) {
    val param = HashMap<String, String>()
    param["accsesskey"] = mStringGetSecretKey.toString()
    param["t_id"] = FragmentTenant.getCommonID.toString()
    apiRequest.tenantsTenantOverview(
        param, true,
        FragmentSummeryTenantResponseHandler(this)
    )
}
