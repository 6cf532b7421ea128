package retrofit

import android.content.Context
import parser.GetAllReportTenantList
import parser.GetAllTenantList
import parser.GetSecretKey
import parser.GetTenantDetail
import parser.GetTenantList

// Tenant, report and income repository calls: each checks connectivity, shows
// progress, builds the multipart request and enqueues it with the shared
// response callback.
class RepoImp(
    private val context: Context,
    private val retrofitApi: RetrofitAPI, private val noInternetMsg: String
) : RepositoryInterface {

    /**
     * Sends dataModal to the tenants endpoint. Retrofit's enqueue is asynchronous, so this suspend
     * function returns before any reply arrives. onResp receives the result later through the
     * callback built by baseRespModel.
     */
    override suspend fun tenants(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllTenantList>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        // The caller's flag is applied before the request is built, so progress is shown for the
        // whole time the call is in flight.
        showProgress(showProgress)

        // toMultipartList always supplies a list and ten parts. They are passed after the token in
        // the order list, part1 to part10, and every method in this class keeps that order.
        // getToken() runs inside the lambda, so each request reads the token when it is built
        // rather than when the repository is created.
        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.tenants(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same request shape and same GetAllTenantList result as tenants. Only the endpoint differs,
     * so the two must be kept in step if the parameter list changes.
     */
    override suspend fun tenantsProWise(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllTenantList>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.tenantsProWise(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Report listing. The reply is parsed as GetAllReportTenantList rather than GetAllTenantList,
     * so callers need a separate handler from the tenant list calls.
     */
    override suspend fun report(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllReportTenantList>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.report(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Detail for a tenant, parsed as GetTenantDetail. It uses the same token, list and ten parts
     * as every other call here.
     */
    override suspend fun tenantsDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTenantDetail>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.tenantsDetail(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Status change. The reply is parsed as GetSecretKey, the same type used by loginAppSetting,
     * tenantsEdit and incomeAdd, so all four share one result type.
     */
    override suspend fun tenantsStatus(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.tenantsStatus(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * App setting call. It uses the tenant-style token-plus-multipart shape, and its GetSecretKey
     * result comes through the same baseRespModel callback.
     */
    override suspend fun loginAppSetting(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.loginAppSetting(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Tenant edit. The result type is GetSecretKey, not GetTenantDetail, even though it works on a
     * single tenant.
     */
    override suspend fun tenantsEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.tenantsEdit(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * incomeCurrentName and incomeTenantsName both return GetTenantList and differ only in the
     * RetrofitAPI method they call.
     */
    override suspend fun incomeCurrentName(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTenantList>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.incomeCurrentName(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Second income name lookup, with the same GetTenantList result and request shape as
     * incomeCurrentName.
     */
    override suspend fun incomeTenantsName(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTenantList>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.incomeTenantsName(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Adds an income entry. Its reply uses the GetSecretKey type shared with the status, setting
     * and edit calls.
     */
    override suspend fun incomeAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.incomeAdd(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }
}
