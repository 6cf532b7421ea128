/*
 * Sends the property overview request with the access key and the property id from
 * FragmentPropertyDetail, and FragmentSummeryResponseHandler takes the reply.
 */
package fragment

import retrofit.RepoImp

suspend fun FragmentSummery.loadSummery(apiRequest: RepoImp) {
    val param = HashMap<String, String>()
    param["accsesskey"] = mStringGetSecretKey.toString()
    param["p_id"] = FragmentPropertyDetail.getPropertId.toString()
    apiRequest.propertyPropertyOverview(
        param, true,
        FragmentSummeryResponseHandler(this)
    )
}
