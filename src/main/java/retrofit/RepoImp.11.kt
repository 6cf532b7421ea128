package retrofit

import android.content.Context
import java.util.HashMap
import parser.GetAllCount
import parser.GetFinancialReportsData
import parser.GetForgotDetail
import parser.GetPropertyCount
import parser.GetSecretKey
import parser.GetTenantCount

/**
 * Every call here follows one order: connectivity check, optional progress, multipart conversion,
 * then an asynchronous enqueue whose outcome reaches the caller only through onResp.
 */
class RepoImp(
    private val context: Context,
    private val retrofitApi: RetrofitAPI,
    private val noInternetMsg: String
) : RepositoryInterface {

    /**
     * Returns as soon as the request is enqueued, not when it completes, so callers must wait for
     * onResp rather than expect a result when this function returns.
     */
    override suspend fun reportPrevMonth(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit) {
        // When offline, onResp gets the error at once and neither the progress call nor the
        // network call happens, so no progress state is left to undo.
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
            return
        }
        // Comes after the connectivity check so progress is only shown for a request that is
        // actually sent.
        showProgress(showProgress)
        // The list and the ten parts go to RetrofitAPI by position, so they must stay in the order
        // toMultipartList supplies them. getToken() is read inside this block, so each request
        // carries the token current when it is sent.
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.reportPrevMonth(
                getToken(), list, part, part1, part2, part3, part4, part5,
                part6, part7, part8, part9
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun reportPreYear(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.reportPreYear(
                getToken(), list, part, part1, part2, part3, part4, part5,
                part6, part7, part8, part9
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun mileageCountProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyCount>) -> Unit) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.mileageCountProperty(
                getToken(), list, part, part1, part2, part3, part4, part5,
                part6, part7, part8, part9
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun settingCountData(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllCount>) -> Unit) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.settingCountData(
                getToken(), list, part, part1, part2, part3, part4, part5,
                part6, part7, part8, part9
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun loginGcmTokenStored(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.loginGcmTokenStored(
                getToken(), list, part, part1, part2, part3, part4, part5,
                part6, part7, part8, part9
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * This and the calls below share reportPrevMonth's order of steps. Only the RetrofitAPI method
     * and the response type given to onResp differ.
     */
    override suspend fun settingRemoveGcmToken(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.settingRemoveGcmToken(
                getToken(), list, part, part1, part2, part3, part4, part5,
                part6, part7, part8, part9
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun mileageCountTenants(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantCount>) -> Unit) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.mileageCountTenants(
                getToken(), list, part, part1, part2, part3, part4, part5,
                part6, part7, part8, part9
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun loginResponseEmail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetForgotDetail>) -> Unit) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.loginResponseEmail(
                getToken(), list, part, part1, part2, part3, part4, part5,
                part6, part7, part8, part9
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun loginChangePassword(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.loginChangePassword(
                getToken(), list, part, part1, part2, part3, part4, part5,
                part6, part7, part8, part9
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun propertyRemoveImg(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.propertyRemoveImg(
                getToken(), list, part, part1, part2, part3, part4, part5,
                part6, part7, part8, part9
            ).enqueue(baseRespModel(onResp))
        }
    }
}
