package fragment

import retrofit.RepoImp

// Requests the dashboard for the fragment's tenant; FragmentTenantViewOptionGetDashboardCallback takes the response.
suspend fun fetchTenantDashboard(repoImp: RepoImp,fragment: FragmentTenantViewOption){
    // The tenant id sent is the fragment's mStringGetSecretKey, converted to a string.
    val map = hashMapOf<String,String>("tenant_id" to fragment.mStringGetSecretKey.toString())
    repoImp.tenantDashboard(map, true, FragmentTenantViewOptionGetDashboardCallback(fragment))
}
