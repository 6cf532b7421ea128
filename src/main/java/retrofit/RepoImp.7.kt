package retrofit

import android.content.Context
import java.util.HashMap
import parser.GetAllRentList
import parser.GetSecretKey
import parser.GetSharedTransList
import parser.GetTransDetail

// Repository calls that send multipart form data to the API: each one checks the connection,
// shows progress, converts the data map to multipart parts and enqueues the request with a
// response callback.
class RepoImp(private val context: Context, private val retrofitApi: RetrofitAPI, private val noInternetMsg: String) : RepositoryInterface{
    /**
     * Sends the income receipt mail; unlike the list calls, the reply is parsed as GetSecretKey.
     */
    override suspend fun incomeRecieptMail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        // Progress is turned on before the data map is converted, so it also spans building the
        // parts.
        showProgress(showProgress)
        // Each part is passed by position, so the ten slots from toMultipartList must stay in the
        // same order as RetrofitAPI's parameters; getToken() is read afresh on every call.
        toMultipartList(dataModal) { files, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.incomeRecieptMail(
                getToken(),
                files,
                part1,part2,part3,part4,part5,part6,part7,part8,part9,part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Income request; the reply is parsed as GetAllRentList, the model most calls here share.
     */
    override suspend fun income(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        toMultipartList(dataModal) { files, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.income(
                getToken(),
                files,
                part1,part2,part3,part4,part5,part6,part7,part8,part9,part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Income across all transactions; same form handling as income, aimed at its own endpoint.
     */
    override suspend fun incomeAllTrans(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        toMultipartList(dataModal) { files, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.incomeAllTrans(
                getToken(),
                files,
                part1,part2,part3,part4,part5,part6,part7,part8,part9,part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Income per property; which property is chosen comes only from the keys in dataModal.
     */
    override suspend fun incomePropertyWiseTrans(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        toMultipartList(dataModal) { files, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.incomePropertyWiseTrans(
                getToken(),
                files,
                part1,part2,part3,part4,part5,part6,part7,part8,part9,part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Income receipt list; the reply is parsed as GetAllRentList.
     */
    override suspend fun incomeRecList(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        toMultipartList(dataModal) { files, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.incomeRecList(
                getToken(),
                files,
                part1,part2,part3,part4,part5,part6,part7,part8,part9,part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Transactions shared between tenants; the reply is parsed as GetSharedTransList, not the rent
     * list model.
     */
    override suspend fun tenantsSharedTransaction(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSharedTransList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        toMultipartList(dataModal) { files, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.tenantsSharedTransaction(
                getToken(),
                files,
                part1,part2,part3,part4,part5,part6,part7,part8,part9,part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Liability request; the reply is parsed as GetAllRentList, like the income calls.
     */
    override suspend fun liability(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        toMultipartList(dataModal) { files, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.liability(
                getToken(),
                files,
                part1,part2,part3,part4,part5,part6,part7,part8,part9,part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Unpaid income; same form handling as income, sent to its own endpoint.
     */
    override suspend fun incomeUnpaid(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        toMultipartList(dataModal) { files, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.incomeUnpaid(
                getToken(),
                files,
                part1,part2,part3,part4,part5,part6,part7,part8,part9,part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Unpaid liabilities; the reply is parsed as GetAllRentList.
     */
    override suspend fun liabilityUnpaid(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        toMultipartList(dataModal) { files, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.liabilityUnpaid(
                getToken(),
                files,
                part1,part2,part3,part4,part5,part6,part7,part8,part9,part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Detail of one income transaction; the reply is parsed as GetTransDetail, and which
     * transaction comes only from dataModal.
     */
    override suspend fun incomeDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTransDetail>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        toMultipartList(dataModal) { files, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.incomeDetail(
                getToken(),
                files,
                part1,part2,part3,part4,part5,part6,part7,part8,part9,part10
            ).enqueue(baseRespModel(onResp))
        }
    }

}
