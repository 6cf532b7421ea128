package fragment

internal suspend fun FragmentPropertyTIMET.changeStatusRequest() {
    // All three values are sent as strings; ChangeStatusResultHandler handles the reply.
    val hashMap = hashMapOf(
        "accsesskey" to mStringGetSecretKey.toString(),
        "t_assign_id" to getCommonID.toString(),
        "t_status" to mStringChangeStatus.toString()
    )

    repoImp.tenantsStatus(hashMap, true, ChangeStatusResultHandler(this))
}
