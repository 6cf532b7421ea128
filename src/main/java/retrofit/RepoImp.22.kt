package retrofit

import android.content.Context
import parser.GetApplicantList
import parser.GetDocumentList
import parser.GetDocumentTypeList
import parser.GetSecretKey

// Multipart-upload repository methods for recurring tasks, tenant applicants
// and tenant documents. Each one checks connectivity, shows progress, then
// enqueues the matching API call with the response wrapper.
@Suppress("TooManyFunctions", "LargeClass")
class RepoImp(
    private val context: Context,
    private val prefsHelper: PrefsHelper,
    private val retrofitApi: RetrofitAPI,
) : RepositoryInterface {


    /**
     * Resolved once when the repository is built, so every method reports the same text, and a
     * later locale change is not picked up by this instance.
     */
    private val noInternetMsg = context.getString(app.buzybot.toby.R.string.no_internet_connection)


    /**
     * Every method in this class follows the same order. It checks connectivity, then calls
     * showProgress, splits the map into a list plus ten parts, and passes them in that order with
     * a getToken() value read at call time. The progress step comes before enqueue so the
     * indicator is already up before any response callback can run.
     */
    override suspend fun taskDeleteRecurringTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        //Show Progress
        showProgress(showProgress)
        // Handle HashMap
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            // Hit api
            retrofitApi.taskDeleteRecurringTask(getToken(),
                list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }


    /**
     * Add, edit and delete calls all decode into GetSecretKey. Only the applicant list, document
     * type and document list calls use their own response models.
     */
    override suspend fun taskAddRecurringTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        //Show Progress
        showProgress(showProgress)
        // Handle HashMap
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            // Hit api
            retrofitApi.taskAddRecurringTask(getToken(),
                list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }


    /**
     * The map is the only input, so whichever record is edited is named entirely by the entries in
     * dataModal. This method adds no keys of its own.
     */
    override suspend fun taskEditRecurringTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        //Show Progress
        showProgress(showProgress)
        // Handle HashMap
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            // Hit api
            retrofitApi.taskEditRecurringTask(getToken(),
                list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }


    //--------------------------------------------------------------------------------------TENANTS-------------------------------------------------------------------------------------------


    override suspend fun tenantsApplicantList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetApplicantList>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        //Show Progress
        showProgress(showProgress)
        // Handle HashMap
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            // Hit api
            retrofitApi.tenantsApplicantList(getToken(),
                list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }


    /**
     * Uses the same GetSecretKey response as the other mutating calls, so callers can treat every
     * add, edit and delete result alike.
     */
    override suspend fun tenantsApplicantDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        //Show Progress
        showProgress(showProgress)
        // Handle HashMap
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            // Hit api
            retrofitApi.tenantsApplicantDelete(getToken(),
                list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }


    /**
     * Values are plain strings, so anything sent for a document travels as a text field of the
     * map.
     */
    override suspend fun tenantsDocumentAdd(dataModal: HashMap<String,String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        //Show Progress
        showProgress(showProgress)
        // Handle HashMap
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            // Hit api
            retrofitApi.tenantsDocumentAdd(getToken(),
                list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }


    override suspend fun tenantsDocumentEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        //Show Progress
        showProgress(showProgress)
        // Handle HashMap
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            // Hit api
            retrofitApi.tenantsDocumentEdit(getToken(),
                list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }


    /**
     * The showProgress flag only decides whether the indicator is shown. The request is built and
     * enqueued either way.
     */
    override suspend fun tenantsDocumentType(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetDocumentTypeList>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        //Show Progress
        showProgress(showProgress)
        // Handle HashMap
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            // Hit api
            retrofitApi.tenantsDocumentType(getToken(),
                list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }


    /**
     * The request is enqueued rather than executed, so this suspend function returns before onResp
     * receives the document list.
     */
    override suspend fun tenantsDocumentList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetDocumentList>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        //Show Progress
        showProgress(showProgress)
        // Handle HashMap
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            // Hit api
            retrofitApi.tenantsDocumentList(getToken(),
                list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }


    /**
     * Sends the same token and multipart shape as tenantsDocumentAdd and tenantsDocumentEdit. Only
     * the RetrofitAPI method differs.
     */
    override suspend fun tenantsDocumentDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        //Show Progress
        showProgress(showProgress)
        // Handle HashMap
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            // Hit api
            retrofitApi.tenantsDocumentDelete(getToken(),
                list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }




}
