package retrofit

import android.content.Context
import parser.GetChildRent
import parser.GetSecretKey

/**
 * Each override follows one pattern: a connectivity check, the progress flag, then the map is
 * turned into multipart parts and sent with the current token. The methods differ only in the
 * endpoint called and the response type passed to onResp.
 */
class RepoImp (
    private val context: Context,
    private val retrofitApi: RetrofitAPI,
    private val noInternetMsg: String,
) : RepositoryInterface {

/////////////////////////////////////////////////////////////////////////////////////////////////////
///////  REMOVE
/////////////////////////////////////////////////////////////////////////////////////////////////////

    override suspend fun propertyRemoveApp(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit
    ) {

        /// check internet
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        // The progress indicator is requested before the call is queued, so it shows while the
        // request is in flight.
        showProgress(showProgress)

        // The eleven parts are passed to the endpoint by position, so their order from
        // toMultipartList must match the API method's parameter order. enqueue returns at once,
        // and the result reaches onResp later through baseRespModel. This suspend function
        // therefore ends before the server replies. getToken is read on each call, so every
        // request carries the token current when it is sent.
        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.propertyRemoveApp(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun unitRemoveApp(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit
    ) {

        /// check internet
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.unitRemoveApp(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun propertyRemoveRoom(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit
    ) {
        /// check internet
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.propertyRemoveRoom(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun unitRemoveRoom(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.unitRemoveRoom(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun propertyRemoveUtility(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.propertyRemoveUtility(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun unitRemoveUtility(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.unitRemoveUtility(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    /**
     * Copy uses the same request shape and the same GetSecretKey response type as the remove
     * calls.
     */
    override suspend fun propertyCopyData(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey?>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.propertyCopyData(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    /**
     * The report calls take the same multipart parameters but deliver GetChildRent to onResp.
     */
    override suspend fun reportRent(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetChildRent?>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.reportRent(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun reportYearRent(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetChildRent?>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.reportYearRent(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun reportCustomRent(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetChildRent?>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.reportCustomRent(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }
}
