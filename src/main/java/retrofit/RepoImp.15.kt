package retrofit

import android.content.Context
import java.util.HashMap

import parser.EmptyData
import parser.GetRefundedAmount
import parser.GetSecretKey

// Suspend repository calls that send multipart form data through Retrofit and deliver each result
// to a response callback.
class RepoImp(private val context: Context, private val retrofitApi: RetrofitAPI, private val noInternetMsg: String) : RepositoryInterface{
    /**
     * Every method in this class has the same shape. It checks connectivity, shows progress if
     * asked, and turns dataModal into a form-field map plus ten upload parts. It then sends them
     * with the token read at that moment. Only the endpoint and the response type differ, so a
     * change to one method usually belongs in all ten.
     */
    override suspend fun settingService(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        // Progress is shown before the request is built, so the indicator also covers the
        // multipart conversion, not just the network call.
        showProgress(showProgress)
        // The lambda hands over exactly ten upload slots, matching the ten file parameters each
        // RetrofitAPI endpoint takes. They are passed by position, so their order here must match
        // the order declared in the interface.
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.settingService(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            // enqueue starts the call asynchronously and returns at once, so this suspend function
            // finishes before onResp runs. The result arrives later through the callback built by
            // baseRespModel. A Retrofit Call can be enqueued only once, so any retry needs a new
            // call from retrofitApi.
            call.enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun upgradePaymentRequest(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.upgradePaymentRequest(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            call.enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun upgradePaymentRestartRequest(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.upgradePaymentRestartRequest(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            call.enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun upgradeCreditCardInfo(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.upgradeCreditCardInfo(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            call.enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun settingServiceStart(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.settingServiceStart(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            call.enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Unlike its neighbours, this endpoint's response is parsed as GetRefundedAmount rather than
     * GetSecretKey.
     */
    override suspend fun incomePendingRefundAmount(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetRefundedAmount>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.incomePendingRefundAmount(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            call.enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeRefundAmount(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.incomeRefundAmount(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            call.enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun upgradeHil(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.upgradeHil(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            call.enqueue(baseRespModel(onResp))
        }
    }

    /**
     * This endpoint's response is parsed as EmptyData rather than GetSecretKey.
     */
    override suspend fun upgrade(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<EmptyData>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.upgrade(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            call.enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun settingDeleteAcc(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.settingDeleteAcc(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            call.enqueue(baseRespModel(onResp))
        }
    }

}
