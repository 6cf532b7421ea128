package retrofit

import android.content.Context
import java.util.HashMap
import parser.GetAddressBook
import parser.GetApplicantDetail
import parser.GetRecurringTask
import parser.GetSecretKey

// Repository functions that send form data as multipart requests for tenant applicants,
// help address book entries and recurring tasks, each reporting its result through onResp.
class RepoImp(private val context: Context, private val retrofitApi: RetrofitAPI,
    private val noInternetMsg : String) : RepositoryInterface {

    /**
     * Every method in this class follows the same steps, so a change to one usually belongs in all
     * ten. The only things that vary are the API method called and the type handed to onResp.
     */
    override suspend fun tenantsApplicantAdd(dataModal: HashMap<String, String>?,showProgress: Boolean,
                                          onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        // The progress state is set from the caller's flag before the form data is converted or
        // sent.
        showProgress(showProgress)
        // The list and the ten parts are passed on by position, so each RetrofitAPI method must
        // declare them in exactly this order. Reordering the lambda parameters would silently swap
        // the parts.
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.tenantsApplicantAdd(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsApplicantEdit(dataModal: HashMap<String, String>?,showProgress: Boolean,
                                           onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.tenantsApplicantEdit(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Unlike add and edit, which report GetSecretKey, this call reports GetApplicantDetail.
     */
    override suspend fun tenantsApplicantDetail(dataModal: HashMap<String, String>?,showProgress: Boolean,
                                             onResp: (OnApiResp<GetApplicantDetail>) -> Unit) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.tenantsApplicantDetail(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The list call and the details call both report GetAddressBook. Add, edit and delete report
     * GetSecretKey.
     */
    override suspend fun helpAddressBook(dataModal: HashMap<String, String>?,showProgress: Boolean,
                                             onResp: (OnApiResp<GetAddressBook>) -> Unit) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.helpAddressBook(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun helpAddressBookAdd(dataModal: HashMap<String, String>?,showProgress: Boolean,
                                          onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.helpAddressBookAdd(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun helpEditAddress(dataModal: HashMap<String, String>?,showProgress: Boolean,
                                          onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.helpEditAddress(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun helpDeleteAddress(dataModal: HashMap<String, String>?,showProgress: Boolean,
                                            onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.helpDeleteAddress(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun helpAddressDetails(dataModal: HashMap<String, String>?,showProgress: Boolean,
                                            onResp: (OnApiResp<GetAddressBook>) -> Unit) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.helpAddressDetails(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The list call and the detail call share the GetRecurringTask response type.
     */
    override suspend fun taskRecurringTaskList(dataModal: HashMap<String, String>?,showProgress: Boolean,
                                            onResp: (OnApiResp<GetRecurringTask>) -> Unit) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.taskRecurringTaskList(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun taskDetailRecurring(dataModal: HashMap<String, String>?,showProgress: Boolean,
                                              onResp: (OnApiResp<GetRecurringTask>) -> Unit){
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.taskDetailRecurring(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

}
