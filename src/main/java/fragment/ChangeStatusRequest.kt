package fragment

import retrofit.RepoImp

internal suspend fun FragmentPropertyTIMET.changeStatusRequest() {
    // All three values are sent as strings; ChangeStatusResultHandler handles the reply.
    val hashMap = hashMapOf(
        "accsesskey" to mStringGetSecretKey.toString(),
        "t_assign_id" to getCommonID.toString(),
        "t_status" to mStringChangeStatus.toString()
    )

    // The screen's own repository is private to it; this one is built the same way.
    RepoImp(requireActivity()).tenantsStatus(hashMap, true, ChangeStatusResultHandler(this))
}
