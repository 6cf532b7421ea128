package retrofit

import android.content.Context
import parser.GetPropertyAssignList
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetSecretKey

/**
 * Each call follows the same sequence: a connectivity check, an optional progress indicator, then
 * the string map is turned into multipart parts and sent with the auth token. The result type is
 * fixed by the onResp parameter's OnApiResp type.
 */
class RepoImp(private val context: Context,private val retrofitApi: RetrofitAPI,private val noInternetMsg: String
    ) : RepositoryInterface {
    /**
     * Retrofit's enqueue is asynchronous, so this suspend function returns before the server
     * answers. The outcome reaches the caller only through onResp, which baseRespModel wraps.
     */
    override suspend fun tenantsRemoveAttachment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // When there is no connection, onResp receives an OnApiResp.Error carrying the message
        // given to the constructor.
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        // The showProgress flag decides whether a progress indicator appears, so background
        // refreshes can run silently.
        showProgress(showProgress)
        // The lambda supplies one data part and ten image slots. They are passed to the API
        // positionally, so the order must match the RetrofitAPI method's parameters.
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8 , image9, image10->
            retrofitApi.tenantsRemoveAttachment(getToken(), data, image, image2, image3,image4, image5,image6,image7,image8,image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun taskRemoveAttachment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.taskRemoveAttachment(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsRemoveAppAttachment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.tenantsRemoveAppAttachment(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun reportFinancialReport(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit) {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.reportFinancialReport(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun propertyRentedProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit) {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.propertyRentedProperty(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun assignProProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit) {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.assignProProperty(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * This uses the same request shape as assignProProperty but parses the response as
     * GetPropertyAssignList instead of GetPropertyList.
     */
    override suspend fun assignProProperty2(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignList>) -> Unit) {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.assignProProperty2(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The response is parsed as GetPropertyDetal. The other calls here use GetPropertyList,
     * GetPropertyAssignList or GetSecretKey.
     */
    override suspend fun propertyDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyDetal>) -> Unit) {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.propertyDetail(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Edit and trash return only a GetSecretKey-typed response, like the remove-attachment calls,
     * not property data.
     */
    override suspend fun propertyEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.propertyEdit(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun propertyTrash(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.propertyTrash(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

}
