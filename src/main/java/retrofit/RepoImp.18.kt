package retrofit

import android.content.Context
import java.util.HashMap
import parser.GetRecurDetail
import parser.GetRecurList
import parser.GetSecretKey
import parser.GetTransSubCatList
import parser.GetTransSubTypeList
import parser.GetTransTypeList

/**
 * Recurring-transaction, settings and property requests: each checks connectivity,
 * shows progress and sends a multipart request through the retrofit API.
 */
class RepoImp(
    private val context: Context,
    private val retrofitApi: RetrofitAPI,
    private val noInternetMsg: String
): RepositoryInterface {

    // Recurring
    override suspend fun recurringTranCat(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTransSubCatList>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        // The caller's flag is passed on each time, so every request decides for itself whether
        // progress shows. Progress is shown before the multipart parts are built.
        showProgress(showProgress)
        // The list and the ten parts are passed to the API call by position, in the order
        // toMultipartList yields them. The API method must declare them in the same order, or each
        // value goes into the wrong slot. The same applies to every method below.
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.recurringTranCat(
                getToken(),
                list,
                part,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9
            )
                .enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun recurringRecList(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetRecurList>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        // enqueue is asynchronous, so this suspend function returns before any reply arrives.
        // onResp is called later, from the callback that baseRespModel builds around it.
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.recurringRecList(
                getToken(),
                list,
                part,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9
                )
                .enqueue(baseRespModel(onResp))
        }
    }
    /**
     * This delete replies with GetSecretKey, the same model the add and the other delete calls
     * here use. Callers read the outcome from that model, not from a list.
     */
    override suspend fun recurringRecDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        // getToken() is read each time a request is sent. A token stored between calls is
        // therefore used by the next request, not captured when the class is built.
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.recurringRecDelete(getToken(),
                list,
                part,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9
                )
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * baseRespModel(onResp) takes its type from onResp. The retrofitApi.recurringDetail call must
     * therefore declare GetRecurDetail as its body type, or this will not compile.
     */
    override suspend fun recurringDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetRecurDetail>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.recurringDetail(
                getToken(),
                list,
                part,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9
            )
                .enqueue(baseRespModel(onResp))
        }
    }

    // Settings
    override suspend fun settingCategory(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTransTypeList>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        // settingCategory answers with GetTransTypeList, while settingCatList answers with
        // GetTransSubTypeList. The names are close, so keep each onResp type paired with its own
        // endpoint.
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.settingCategory(
                getToken(),
                list,
                part,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9
            )
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The reply is GetTransSubTypeList, so onResp must be typed to it and not to the
     * settingCategory model.
     */
    override suspend fun settingCatList(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTransSubTypeList>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.settingCatList(
                getToken(),
                list,
                part,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9
            )
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The reply model is GetSecretKey, matching the other write calls in this class.
     */
    override suspend fun settingTransAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.settingTransAdd(
                getToken(),
                list,
                part,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9
            )
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The reply model is GetSecretKey, matching the other write calls in this class.
     */
    override suspend fun propertyAddAppliances(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.propertyAddAppliances(
                getToken(),
                list,
                part,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9
            )
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The reply model is GetSecretKey, matching the other write calls in this class.
     */
    override suspend fun propertyAddUtility(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.propertyAddUtility(
                getToken(),
                list,
                part,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9
            )
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The reply model is GetSecretKey, matching the other write calls in this class.
     */
    override suspend fun settingIncDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.settingIncDelete(
                getToken(),
                list,
                part,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9
            )
                .enqueue(baseRespModel(onResp))
        }
    }

}
