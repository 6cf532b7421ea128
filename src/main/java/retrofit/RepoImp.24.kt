package retrofit

import android.content.Context
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import parser.GetProDropdown
import parser.GetRequest
import parser.GetRequestDetail
import parser.GetSecretKey
import parser.GetTenantDashboard

// Tenant and task request calls that send form data through the Retrofit API
// and pass the results to a response callback.
class RepoImp(
    private val context: Context,
    private val retrofitApi: RetrofitAPI,
    private val noInternetMsg: String
) : RepositoryInterface {
    /**
     * Sends dataModal as multipart form data with the token and delivers the reply as
     * GetTenantDashboard. The type argument given to baseRespModel has to match the Call type that
     * retrofitApi.tenantDashboard returns, or enqueue will not compile.
     */
    override suspend fun tenantDashboard(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetTenantDashboard>) -> Unit)
    ) {
        // The offline check comes first. With no connection, onResp receives
        // OnApiResp.Error(noInternetMsg) before this function returns, and neither showProgress
        // nor the request runs. Callers must handle an error that arrives synchronously as well as
        // one that arrives from the queued callback.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        // This is reached only after the connectivity check passes, so the offline path never
        // calls it. The caller's flag is passed through unchanged.
        showProgress(showProgress)
        // The call is queued, not awaited. This suspend function returns as soon as enqueue is
        // made, and the result reaches onResp later through the callback built by baseRespModel.
        // getToken() runs inside the lambda, so each request reads the token when it is built. The
        // ten image parts are passed by name, one to one, so adding another part means changing
        // the toMultipartList lambda, the RetrofitAPI method and every call like this one.
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantDashboard(
                authorizationToken = getToken(),
                returnData = returnData,
                imagePart = imagePart,
                imagePart1 = imagePart1,
                imagePart2 = imagePart2,
                imagePart3 = imagePart3,
                imagePart4 = imagePart4,
                imagePart5 = imagePart5,
                imagePart6 = imagePart6,
                imagePart7 = imagePart7,
                imagePart8 = imagePart8,
                imagePart9 = imagePart9
            ).enqueue(baseRespModel<GetTenantDashboard>(onResp))
        }

    }

    /**
     * Same flow as tenantDashboard: offline check, then showProgress, then a queued call. The
     * reply is typed as GetRequest.
     */
    override suspend fun tenantRequest(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetRequest>) -> Unit)
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantRequest(
                authorizationToken = getToken(),
                returnData = returnData,
                imagePart = imagePart,
                imagePart1 = imagePart1,
                imagePart2 = imagePart2,
                imagePart3 = imagePart3,
                imagePart4 = imagePart4,
                imagePart5 = imagePart5,
                imagePart6 = imagePart6,
                imagePart7 = imagePart7,
                imagePart8 = imagePart8,
                imagePart9 = imagePart9
            ).enqueue(baseRespModel<GetRequest>(onResp))
        }
    }

    /**
     * Same flow as tenantDashboard. The reply is typed as GetSecretKey, as are the replies of
     * tenantRequestEditData, tenantRequestReplayAdd, taskReplayAdd, tenantAccountDeleteAccount and
     * tenantAccountReopen.
     */
    override suspend fun tenantRequestRequestAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit)
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantRequestRequestAdd(
                authorizationToken = getToken(),
                returnData = returnData,
                imagePart = imagePart,
                imagePart1 = imagePart1,
                imagePart2 = imagePart2,
                imagePart3 = imagePart3,
                imagePart4 = imagePart4,
                imagePart5 = imagePart5,
                imagePart6 = imagePart6,
                imagePart7 = imagePart7,
                imagePart8 = imagePart8,
                imagePart9 = imagePart9
            ).enqueue(baseRespModel<GetSecretKey>(onResp))
        }
    }

    /**
     * Same flow as tenantRequestRequestAdd, sent to tenantRequestEditData. The reply is typed as
     * GetSecretKey.
     */
    override suspend fun tenantRequestEditData(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit)
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantRequestEditData(
                authorizationToken = getToken(),
                returnData = returnData,
                imagePart = imagePart,
                imagePart1 = imagePart1,
                imagePart2 = imagePart2,
                imagePart3 = imagePart3,
                imagePart4 = imagePart4,
                imagePart5 = imagePart5,
                imagePart6 = imagePart6,
                imagePart7 = imagePart7,
                imagePart8 = imagePart8,
                imagePart9 = imagePart9
            ).enqueue(baseRespModel<GetSecretKey>(onResp))
        }
    }

    /**
     * Same flow as tenantDashboard. The reply is typed as GetRequestDetail, so the callback type
     * differs from the GetSecretKey calls around it.
     */
    override suspend fun tenantRequestDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetRequestDetail>) -> Unit)
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantRequestDetail(
                authorizationToken = getToken(),
                returnData = returnData,
                imagePart = imagePart,
                imagePart1 = imagePart1,
                imagePart2 = imagePart2,
                imagePart3 = imagePart3,
                imagePart4 = imagePart4,
                imagePart5 = imagePart5,
                imagePart6 = imagePart6,
                imagePart7 = imagePart7,
                imagePart8 = imagePart8,
                imagePart9 = imagePart9
            ).enqueue(baseRespModel<GetRequestDetail>(onResp))
        }
    }

    /**
     * Same flow as tenantDashboard, sent to tenantRequestReplayAdd. The reply is typed as
     * GetSecretKey.
     */
    override suspend fun tenantRequestReplayAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit)
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantRequestReplayAdd(
                authorizationToken = getToken(),
                returnData = returnData,
                imagePart = imagePart,
                imagePart1 = imagePart1,
                imagePart2 = imagePart2,
                imagePart3 = imagePart3,
                imagePart4 = imagePart4,
                imagePart5 = imagePart5,
                imagePart6 = imagePart6,
                imagePart7 = imagePart7,
                imagePart8 = imagePart8,
                imagePart9 = imagePart9
            ).enqueue(baseRespModel<GetSecretKey>(onResp))
        }
    }

    /**
     * Same flow as tenantRequestReplayAdd, but sent to taskReplayAdd on retrofitApi. The reply is
     * typed as GetSecretKey.
     */
    override suspend fun taskReplayAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit)
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.taskReplayAdd(
                authorizationToken = getToken(),
                returnData = returnData,
                imagePart = imagePart,
                imagePart1 = imagePart1,
                imagePart2 = imagePart2,
                imagePart3 = imagePart3,
                imagePart4 = imagePart4,
                imagePart5 = imagePart5,
                imagePart6 = imagePart6,
                imagePart7 = imagePart7,
                imagePart8 = imagePart8,
                imagePart9 = imagePart9
            ).enqueue(baseRespModel<GetSecretKey>(onResp))
        }
    }

    /**
     * Same flow as tenantDashboard. The reply is typed as GetProDropdown, the only call here that
     * uses that type.
     */
    override suspend fun tenantRequestViewRequest(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetProDropdown>) -> Unit)
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantRequestViewRequest(
                authorizationToken = getToken(),
                returnData = returnData,
                imagePart = imagePart,
                imagePart1 = imagePart1,
                imagePart2 = imagePart2,
                imagePart3 = imagePart3,
                imagePart4 = imagePart4,
                imagePart5 = imagePart5,
                imagePart6 = imagePart6,
                imagePart7 = imagePart7,
                imagePart8 = imagePart8,
                imagePart9 = imagePart9
            ).enqueue(baseRespModel<GetProDropdown>(onResp))
        }
    }

    /**
     * Same flow as tenantDashboard, sent to tenantAccountDeleteAccount. The reply is typed as
     * GetSecretKey. An offline call returns the error without sending anything.
     */
    override suspend fun tenantAccountDeleteAccount(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit)
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantAccountDeleteAccount(
                authorizationToken = getToken(),
                returnData = returnData,
                imagePart = imagePart,
                imagePart1 = imagePart1,
                imagePart2 = imagePart2,
                imagePart3 = imagePart3,
                imagePart4 = imagePart4,
                imagePart5 = imagePart5,
                imagePart6 = imagePart6,
                imagePart7 = imagePart7,
                imagePart8 = imagePart8,
                imagePart9 = imagePart9
            ).enqueue(baseRespModel<GetSecretKey>(onResp))
        }
    }

    /**
     * Same flow as tenantAccountDeleteAccount, sent to tenantAccountReopen. The reply is typed as
     * GetSecretKey.
     */
    override suspend fun tenantAccountReopen(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit)
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantAccountReopen(
                authorizationToken = getToken(),
                returnData = returnData,
                imagePart = imagePart,
                imagePart1 = imagePart1,
                imagePart2 = imagePart2,
                imagePart3 = imagePart3,
                imagePart4 = imagePart4,
                imagePart5 = imagePart5,
                imagePart6 = imagePart6,
                imagePart7 = imagePart7,
                imagePart8 = imagePart8,
                imagePart9 = imagePart9
            ).enqueue(baseRespModel<GetSecretKey>(onResp))
        }
    }

}
