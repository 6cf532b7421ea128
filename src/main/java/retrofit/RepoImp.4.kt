package retrofit

import android.content.Context
import parser.GetPropertyCompTaskList
import parser.GetPropertyList
import parser.GetPropertyPendTaskList
import parser.GetSecretKey
import parser.GetTaskDetail

// Repository methods that post multipart requests through the API.
class RepoImp(
    private val context: Context,
    private val retrofitApi: RetrofitAPI,
    private val noInternetMsg: String
) : RepositoryInterface {

    /**
     * Sends the fields in dataModal as a multipart request. The result arrives in onResp through
     * the enqueued call's callback, so this function returns before the server replies. Every
     * method below has the same shape and differs only in endpoint and response type.
     */
    override suspend fun propertyTrashList(dataModal: HashMap<String, String>, showProgress: Boolean,
                                           onResp: (OnApiResp<GetPropertyList>) -> Unit) {
        // The offline case is reported through the same onResp callback that later receives the
        // server result, so callers handle both in one place.
        if (!checkInternet(context))
            onResp(OnApiResp.Error(noInternetMsg))
        // Qualified with this@RepoImp so the call names the class's progress function, not the
        // Boolean parameter of the same name.
        this@RepoImp.showProgress(showProgress)
        // toMultipartList supplies one list and ten single parts. They are forwarded by position,
        // so their order here must match the order the API method declares. getToken() is read on
        // every call, so each request carries the token current at that moment.
        dataModal.toMultipartList { list, part, part1, part2, part3, part4,
                                    part5, part6, part7, part8, part9 ->
            retrofitApi.propertyTrashList(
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
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as propertyTrashList, posted to the propertyDelete endpoint, with the reply parsed
     * as GetSecretKey.
     */
    override suspend fun propertyDelete(dataModal: HashMap<String, String>, showProgress: Boolean,
                                        onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context))
            onResp(OnApiResp.Error(noInternetMsg))
        this@RepoImp.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4,
                                    part5, part6, part7, part8, part9 ->
            retrofitApi.propertyDelete(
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
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as propertyTrashList, posted to the unitDelete endpoint, with the reply parsed as
     * GetSecretKey.
     */
    override suspend fun unitDelete(dataModal: HashMap<String, String>, showProgress: Boolean,
                                    onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context))
            onResp(OnApiResp.Error(noInternetMsg))
        this@RepoImp.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4,
                                    part5, part6, part7, part8, part9 ->
            retrofitApi.unitDelete(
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
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as propertyTrashList, posted to the taskAdd endpoint, with the reply parsed as
     * GetSecretKey.
     */
    override suspend fun taskAdd(dataModal: HashMap<String, String>, showProgress: Boolean,
                                 onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context))
            onResp(OnApiResp.Error(noInternetMsg))
        this@RepoImp.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4,
                                    part5, part6, part7, part8, part9 ->
            retrofitApi.taskAdd(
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
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as propertyTrashList, posted to the taskComplete endpoint, with the reply parsed
     * as GetPropertyCompTaskList.
     */
    override suspend fun taskComplete(dataModal: HashMap<String, String>, showProgress: Boolean,
                                      onResp: (OnApiResp<GetPropertyCompTaskList>) -> Unit) {
        if (!checkInternet(context))
            onResp(OnApiResp.Error(noInternetMsg))
        this@RepoImp.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4,
                                    part5, part6, part7, part8, part9 ->
            retrofitApi.taskComplete(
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
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as propertyTrashList, posted to the taskPropertyWise endpoint, with the reply
     * parsed as GetPropertyPendTaskList.
     */
    override suspend fun taskPropertyWise(dataModal: HashMap<String, String>, showProgress: Boolean,
                                          onResp: (OnApiResp<GetPropertyPendTaskList>) -> Unit) {
        if (!checkInternet(context))
            onResp(OnApiResp.Error(noInternetMsg))
        this@RepoImp.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4,
                                    part5, part6, part7, part8, part9 ->
            retrofitApi.taskPropertyWise(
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
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as propertyTrashList, posted to the task endpoint. It shares the
     * GetPropertyPendTaskList reply type with taskPropertyWise.
     */
    override suspend fun task(dataModal: HashMap<String, String>, showProgress: Boolean,
                              onResp: (OnApiResp<GetPropertyPendTaskList>) -> Unit) {
        if (!checkInternet(context))
            onResp(OnApiResp.Error(noInternetMsg))
        this@RepoImp.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4,
                                    part5, part6, part7, part8, part9 ->
            retrofitApi.task(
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
            ).enqueue(baseRespModel(onResp))
        }
    }


    /**
     * Same flow as propertyTrashList, posted to the taskDetail endpoint, with the reply parsed as
     * GetTaskDetail.
     */
    override suspend fun taskDetail(dataModal: HashMap<String, String>, showProgress: Boolean,
                                    onResp: (OnApiResp<GetTaskDetail>) -> Unit) {
        if (!checkInternet(context))
            onResp(OnApiResp.Error(noInternetMsg))
        this@RepoImp.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4,
                                    part5, part6, part7, part8, part9 ->
            retrofitApi.taskDetail(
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
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as propertyTrashList, posted to the taskEdit endpoint, with the reply parsed as
     * GetSecretKey.
     */
    override suspend fun taskEdit(dataModal: HashMap<String, String>, showProgress: Boolean,
                                  onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context))
            onResp(OnApiResp.Error(noInternetMsg))
        this@RepoImp.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4,
                                    part5, part6, part7, part8, part9 ->
            retrofitApi.taskEdit(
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
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as propertyTrashList, posted to the taskDismissTask endpoint, with the reply
     * parsed as GetSecretKey.
     */
    override suspend fun taskDismissTask(dataModal: HashMap<String, String>, showProgress: Boolean,
                                         onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context))
            onResp(OnApiResp.Error(noInternetMsg))
        this@RepoImp.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4,
                                    part5, part6, part7, part8, part9 ->
            retrofitApi.taskDismissTask(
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
            ).enqueue(baseRespModel(onResp))
        }
    }


}
