package retrofit

import android.content.Context
import parser.GetChildExpense
import parser.GetSecretKey
import parser.GetUserDetail

// Repository that sends form data with attached image parts to the server.
class RepoImp(private val context: Context, private val retrofitApi: RetrofitAPI, private val noInternetMsg: String) : RepositoryInterface {

    /**
     * Sends the form fields and image lists as one multipart request. The result reaches onResp,
     * not a return value. Although the function is suspend, it does not wait for the server:
     * enqueue returns at once and onResp fires later.
     */
    override suspend fun reportSubExp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit) {
        // The connection check comes first, so when offline no progress is shown and no request is
        // built. The caller gets a single Error carrying noInternetMsg.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        // Shown only after the connection check passes, so a failed check never leaves a progress
        // indicator to dismiss.
        showProgress(showProgress)
        // The modal and the ten image lists are forwarded positionally in the order the callback
        // supplies them. Swapping two arguments would send images under the wrong parameter.
        dataModal.toMultipartList { modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10 ->
            retrofitApi.reportSubExp(
                getToken(),modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as reportSubExp; only the API method called differs.
     */
    override suspend fun reportCustomSubExp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10 ->
            retrofitApi.reportCustomSubExp(
                getToken(),modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as reportSubExp; only the API method called differs.
     */
    override suspend fun reportYearSubExp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10 ->
            retrofitApi.reportYearSubExp(
                getToken(),modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as reportSubExp; only the API method called differs.
     */
    override suspend fun reportMileage(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10 ->
            retrofitApi.reportMileage(
                getToken(),modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as reportSubExp; only the API method called differs.
     */
    override suspend fun reportMileageYear(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10 ->
            retrofitApi.reportMileageYear(
                getToken(),modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as reportSubExp; only the API method called differs.
     */
    override suspend fun reportMileageCustom(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10 ->
            retrofitApi.reportMileageCustom(
                getToken(),modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10
            ).enqueue(baseRespModel(onResp))
        }
    }


    /**
     * Same flow as reportSubExp, but the response is typed as GetSecretKey instead of
     * GetChildExpense.
     */
    override suspend fun inspectionRemoveImg(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10 ->
            retrofitApi.inspectionRemoveImg(
                getToken(),modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as reportSubExp, with a GetSecretKey response.
     */
    override suspend fun tenantsDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10 ->
            retrofitApi.tenantsDelete(
                getToken(),modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as reportSubExp, with a GetUserDetail response. The value from getToken() is still
     * sent with this login call.
     */
    override suspend fun loginUserdata(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetUserDetail>) -> Unit) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10 ->
            retrofitApi.loginUserdata(
                getToken(),modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as reportSubExp, with a GetSecretKey response. The value from getToken() is still
     * sent with this call.
     */
    override suspend fun loginDefault(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10 ->
            retrofitApi.loginDefault(
                getToken(),modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10
            ).enqueue(baseRespModel(onResp))
        }
    }

}
