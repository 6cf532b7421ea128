package retrofit

import android.content.Context
import parser.GetDocumentDetail
import parser.GetDocumentLeaseList
import parser.GetInviteTenant
import parser.GetPaymentHistory
import parser.GetSecretKey
import parser.GetTotalSizeApp

/**
 * Remote calls of the app. Each call reports an error when there is no network,
 * shows progress, then sends multipart data and hands the response to a callback.
 */
class RepoImp(
    private val context: Context,
    private val retrofitApi: RetrofitAPI,
    private val noInternetMsg: String
) : RepositoryInterface {

    /**
     * Every method below repeats the same steps: check the network, show progress, build the
     * multipart parts, then enqueue. Only the endpoint and the response type change, so a change
     * to the steps here usually belongs in all nine methods.
     */
    override suspend fun tenantsDocumentDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetDocumentDetail>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        // Progress is switched on before the request is queued, so it is already showing while the
        // call is in flight.
        showProgress(showProgress)
        // enqueue is asynchronous, so this function returns before the server answers. The result
        // reaches the caller only through onResp, never as a return value. getToken() is read
        // inside the block, so each request carries the token current at the time it is sent.
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantsDocumentDetail(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * This add call parses its reply as GetSecretKey, as do the invite add, invite delete and
     * account calls. A change to that model affects all four.
     */
    override suspend fun tenantsDocTypeAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantsDocTypeAdd(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsDocumentDdl(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetDocumentLeaseList>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantsDocumentDdl(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun taskTotalSize(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTotalSizeApp>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.taskTotalSize(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsInviteTenantsAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantsInviteTenantsAdd(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun upgradePaymentHistory(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetPaymentHistory>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.upgradePaymentHistory(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The list call sends the same multipart shape as the add and delete calls, even though it
     * only reads data.
     */
    override suspend fun tenantsInviteTenantsList(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetInviteTenant>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantsInviteTenantsList(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsDeleteInviteTenants(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantsDeleteInviteTenants(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantAccount(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantAccount(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }
}
