package retrofit

import android.content.Context
import java.util.HashMap
import parser.GetMLDetail
import parser.GetMLList
import parser.GetSecretKey
import parser.GetTenantList

/**
 * Implements each RepositoryInterface call the same way: show progress if asked, convert dataModal
 * into a list plus ten parts, then send one Retrofit request with the current token. noInternetMsg
 * is the text passed to OnApiResp.Error when no connection is found.
 */
class RepoImp(private val context: Context, private val retrofitApi: RetrofitAPI, private val noInternetMsg: String) :
    RepositoryInterface {

     /**
      * Responses to this call, like most here, are parsed as GetSecretKey. Only mileage,
      * mileageDetail and assignProTName use a different model.
      */
     override suspend fun incomeDismissTransRemind(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp(OnApiResp.Error(noInternetMsg))
        // Runs before the request is enqueued, so the indicator is already showing when the
        // network call starts.
        showProgress(showProgress)

        // enqueue is asynchronous, so this suspend function returns before the server answers, and
        // onResp is called later from the Retrofit callback. getToken() is read here, when the
        // request is built, not when RepoImp is constructed.
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.incomeDismissTransRemind(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9)
                .enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun taskDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.taskDelete(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9)
                .enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun mileage(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetMLList>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        // This is a list call, so its response is parsed as GetMLList instead of GetSecretKey.
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.mileage(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9)
                .enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun mileageAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.mileageAdd(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9)
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The response is parsed as GetMLDetail, which differs from the list model that mileage uses.
     */
    override suspend fun mileageDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetMLDetail>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.mileageDetail(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9)
                .enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun mileageDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.mileageDelete(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9)
                .enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun mileageEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.mileageEdit(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9)
                .enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.tenantsAdd(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9)
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The response is parsed as GetTenantList. Callers of this method get tenant data, not the
     * GetSecretKey model used by the other assignPro call.
     */
    override suspend fun assignProTName(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTenantList>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.assignProTName(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9)
                .enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun assignProDismissLease(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.assignProDismissLease(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9)
                .enqueue(baseRespModel(onResp))
        }
    }

}
