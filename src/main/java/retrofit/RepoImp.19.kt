package retrofit

import android.content.Context
import java.util.HashMap
import parser.GetGraphData
import parser.GetMemberShip
import parser.GetSecretKey
import parser.GetSummeryData
import parser.GetSummeryDataTenant
import parser.GetTransSubTypeDetail

/**
 * Each override here sends its dataModal entries as eleven multipart parts, adds the token, and
 * reports through onResp rather than a return value. Context is used only for the connectivity
 * check, and noInternetMsg is the text passed to OnApiResp.Error when that check fails.
 */
class RepoImp(
    private val context: Context,
    private val retrofitApi: RetrofitAPI,
    private val noInternetMsg: String
) : RepositoryInterface {

    /**
     * The request is queued with enqueue, so this function returns before the response arrives and
     * onResp is called later. When there is no connection, onResp can be called twice: once with
     * the error and once from the queued call.
     */
    override suspend fun settingDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTransSubTypeDetail>) -> Unit
    ) {
        // The error is reported, but the request is still sent
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        // This runs with the caller's flag before the parts are built and the request is queued,
        // so it always takes effect before baseRespModel can deliver a response.
        showProgress(showProgress)
        // The lambda receives exactly eleven parts, and they are passed by position, so their
        // order must match the parameter order of the RetrofitAPI method. The same shape is
        // repeated in every method below, so a change in how parts are built affects all of these
        // endpoints at once.
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.settingDetail(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun settingTransEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.settingTransEdit(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun upgradePkgDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetMemberShip>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.upgradePkgDetail(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * This uses the same request shape and the same GetMemberShip result type as upgradePkgDetail.
     * Only the RetrofitAPI endpoint differs.
     */
    override suspend fun upgradeAllPkgDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetMemberShip>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.upgradeAllPkgDetail(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun propertyPropertyOverview(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSummeryData>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.propertyPropertyOverview(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsTenantOverview(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSummeryDataTenant>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.tenantsTenantOverview(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * This shares GetSummeryDataTenant with tenantsTenantOverview, so a change to that parser
     * model affects both.
     */
    override suspend fun assignProAssignOverview(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSummeryDataTenant>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.assignProAssignOverview(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun loginResetPassword(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.loginResetPassword(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The result is parsed as GetSecretKey, the same type used by settingTransEdit and
     * loginResetPassword.
     */
    override suspend fun upgradePkgFree(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.upgradePkgFree(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsLineChart(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetGraphData>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.tenantsLineChart(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

}
