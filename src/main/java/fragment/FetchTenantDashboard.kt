package fragment

import retrofit.RepoImp

// Requests the dashboard for the fragment's tenant; the response is handed to the fragment's callback.
suspend fun fetchTenantDashboard(repoImp: RepoImp,fragment: FragmentTenantViewOption){
    // The tenant id sent is the fragment's mStringGetSecretKey, converted to a string.
    val map = hashMapOf<String,String>("tenant_id" to fragment.mStringGetSecretKey.toString())
    repoImp.tenantDashboard(map, true, getDashboardResponse(fragment))
}
