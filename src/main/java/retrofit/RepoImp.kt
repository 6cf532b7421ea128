/*
 * Sends the app's form requests to the server as multipart calls and passes each parsed reply to a
 * result lambda; getSummery is a single Flow-based exception. Each request method takes a string
 * map, shows or dismisses the shared progress dialog, and passes the map through toMultipartList.
 * That function splits the map into text fields and at most ten file parts and adds the stored
 * secret key. The lambda builds the API call with a Bearer header from getToken and enqueues it
 * with a Callback from baseRespModel, which closes the dialog and turns the outcome into
 * OnApiResp.Success or Error.
 */
package retrofit

import android.content.Context
import android.util.Log
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import parser.EmptyData
import parser.GetAddressBook
import parser.GetAlertInbox
import parser.GetAllCount
import parser.GetAllExpenseList
import parser.GetAllInspectionList
import parser.GetAllRentList
import parser.GetAllReportTenantList
import parser.GetAllTenantCount
import parser.GetAllTenantList
import parser.GetAmenity
import parser.GetAppList
import parser.GetApplicantDetail
import parser.GetApplicantList
import parser.GetChildExpense
import parser.GetChildRent
import parser.GetCountry
import parser.GetDocumentDetail
import parser.GetDocumentLeaseList
import parser.GetDocumentList
import parser.GetDocumentTypeList
import parser.GetEmailID
import parser.GetExpenseDetail
import parser.GetExpenseList
import parser.GetFeedback
import parser.GetFeedbackDetail
import parser.GetFinancialReportsData
import parser.GetForgotDetail
import parser.GetGraphData
import parser.GetHelp
import parser.GetIncomeList
import parser.GetInspectionDetail
import parser.GetInviteTenant
import parser.GetLandlordName
import parser.GetLiabilityList
import parser.GetLibDetail
import parser.GetMLDetail
import parser.GetMLList
import parser.GetMemberShip
import parser.GetPackage
import parser.GetPastLease
import parser.GetPastRentDueDate
import parser.GetPastTask
import parser.GetPaymentHistory
import parser.GetPortionList
import parser.GetProDropdown
import parser.GetPropertyAssignDetail
import parser.GetPropertyAssignList
import parser.GetPropertyCompTaskList
import parser.GetPropertyCount
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetPropertyPendTaskList
import parser.GetPropertyUnit
import parser.GetRecurDetail
import parser.GetRecurList
import parser.GetRecurringDetail
import parser.GetRecurringTask
import parser.GetRefundedAmount
import parser.GetRequest
import parser.GetRequestDetail
import parser.GetSecretKey
import parser.GetSharedTransList
import parser.GetState
import parser.GetSummeryData
import parser.GetSummeryDataTenant
import parser.GetSupportTicket
import parser.GetSupportTicketDetail
import parser.GetTaskDetail
import parser.GetTax
import parser.GetTaxRate
import parser.GetTenantAssessment
import parser.GetTenantAssessmentDetail
import parser.GetTenantCount
import parser.GetTenantDashboard
import parser.GetTenantDetail
import parser.GetTenantList
import parser.GetTotalSizeApp
import parser.GetTransDetail
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetTransSubTypeDetail
import parser.GetTransSubTypeList
import parser.GetTransTypeList
import parser.GetUnitDetail
import parser.GetUnitDropdown
import parser.GetUnitList
import parser.GetUserDetail
import parser.GetUtiList
import parser.GetViewList
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Tag for getSummery's failure log and for toMultipartList's debug line for each file.
 */
private const val TAG = "RepoImp"

// Repository that checks connectivity, shows progress and sends multipart form requests.
// RepoImp() uses the application context and the default API service; RepoImp(context) binds the
// connectivity check and progress dialog to that context; RepoImp(service = ...) sends through
// the given API service.
@Suppress("TooManyFunctions", "LargeClass")
class RepoImp(
    private val context: Context = MyApplication.getInstance()!!,
    service: RetrofitAPI? = null,
    private val noInternetMsg: String = "No Internet Connection",
) : RepositoryInterface {
    /**
     * Read once per instance. RetrofitModule.instance builds a new OkHttp client and Retrofit
     * object on every read, so each RepoImp created without a service gets its own client.
     */
    private val retrofitApi: RetrofitAPI = service ?: RetrofitModule.instance
    /**
     * One dialog serves every request on this instance. It is created on the first
     * showProgress(true), reused after that, and dismissed by whichever response or failure
     * arrives first, even while other calls are still pending.
     */
    private var progressDialog: AppProgressDialog? = null

    /**
     * Builds a new Callback around the result lambda for each call. Only dismissing progressDialog
     * touches shared state, and Retrofit on Android delivers these callbacks on the main thread by
     * default.
     */
    private fun <T : Any> baseRespModel(onResp: (OnApiResp<T>) -> Unit): Callback<T> {
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // The dialog is dismissed before onResp runs, so a callback that starts another
                // call with progress shows a dialog that is not then closed by this line.
                progressDialog?.dismiss()
                // Only the HTTP status is tested. A 2xx reply with a parsed body is Success even
                // if the body reports an error, while a 404 becomes Error carrying the status
                // line's reason text from response.message(), not the body.
                val res: OnApiResp<T> = if (response.isSuccessful && response.body() != null) {
                    OnApiResp.Success(response.body()!!)
                } else {
                    OnApiResp.Error(response.message())
                }
                onResp(res)
            }

            /**
             * Network errors, timeouts and converter exceptions raised while parsing a body all
             * end here instead of in onResponse.
             */
            override fun onFailure(call: Call<T>, t: Throwable) {
                progressDialog?.dismiss()
                // A failure whose message contains the text IllegalStateException is dropped: the
                // dialog closes but onResp is never called. A null message passes this test and is
                // reported as the text "null", because toString on a null String? gives that.
                if (!(t.message?.contains(IllegalStateException::class.java.simpleName) == true)) {
                    onResp(OnApiResp.Error(t.message.toString()))
                }
            }
        }
    }

    /**
     * Lets a call site write onResp.baseRespModel(). The JVM name prevents a clash, since this
     * extension and the member above would otherwise both compile to baseRespModel taking one
     * Function1.
     */
    @JvmName("baseRespModelOf")
    private fun <T : Any> ((OnApiResp<T>) -> Unit).baseRespModel(): Callback<T> = baseRespModel(this)

    /**
     * The landlord's summary (property/propertyoverview) as a flow: Loading, then Success whose
     * body holds the reply under its HTTP status code (e.g. "200"), or Failure with the status
     * code (0 when offline or when no reply came back).
     */
    fun getSummery(accsesskey: String): Flow<NetworkResponse> = flow {
        // The flow is cold, so nothing runs until it is collected and every collection repeats the
        // whole request; Loading goes out before the connectivity check, so a collector always
        // sees it first.
        emit(NetworkResponse.Loading)
        if (!checkInternet(context)) {
            // Offline, the flow ends after Failure(0) without building a request.
            emit(NetworkResponse.Failure(0))
            return@flow
        }
        // Starts empty and is replaced inside the lambda. toMultipartList calls that lambda
        // synchronously at its end, so parts holds the built fields before the next line runs; the
        // ten file slots are discarded.
        var parts = HashMap<String, RequestBody>()
        hashMapOf("accsesskey" to accsesskey).toMultipartList { list, _, _, _, _, _, _, _, _, _, _ -> parts = list }
        // Puts the argument back. Trace: the map first holds the argument, toMultipartList then
        // overwrites "accsesskey" with the stored secret key, and this line restores the argument,
        // so stored "k1" and argument "k2" send "k2".
        parts["accsesskey"] = accsesskey.toRequestBody()
        val response = try {
            // execute() blocks the thread, which flowOn(Dispatchers.IO) keeps off the collector's
            // thread; any exception, such as an I/O error, is logged and treated as no reply.
            retrofitApi.propertyOverviewJson(getToken(), parts).execute()
        } catch (e: Exception) {
            Log.e(TAG, "getSummery", e)
            null
        }
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            // The body must be a Gson JsonElement for add to accept it.
            emit(NetworkResponse.Success(JsonObject().apply { add(response.code().toString(), body) }))
        } else {
            // A 2xx reply whose body is null also lands here and reports its own code, so a 204
            // gives Failure(204); non-2xx codes such as 500 pass through unchanged.
            emit(NetworkResponse.Failure(response?.code() ?: 0))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Requests the property list, parsed as GetPropertyList. Offline, onResp receives
     * Error(noInternetMsg) at once and the method returns before showProgress, so no dialog opens
     * and nothing is sent. Otherwise enqueue returns at once, and this suspend function ends well
     * before the reply reaches onResp.
     */
    override suspend fun property(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetPropertyList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.property(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    /**
     * Login call whose result is parsed as GetSecretKey. In the offline branch, return onResp(...)
     * returns the Unit that onResp produces, so it reports the error and leaves before any dialog
     * or request.
     */
    override suspend fun login(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        // Any "accsesskey" the caller puts into dataModal is replaced, because toMultipartList
        // writes the stored secret key into that field after copying all caller fields.
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.login(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    /**
     * Same flow as login, sent through loginSignup with a GetSecretKey result. Passing
     * showProgress false dismisses the shared dialog, which closes one that another pending call
     * on this instance opened.
     */
    override suspend fun loginSignup(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.loginSignup(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    /**
     * Resend request through loginResendMail. onResp runs once per call for a reply or a failure,
     * except for a failure whose message contains IllegalStateException, which closes the dialog
     * but produces no callback.
     */
    override suspend fun loginResendMail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.loginResendMail(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    /**
     * Registration call. A key containing "t_photo" whose value names a readable file travels as
     * an image part, while a key matching none of the file patterns, such as "email", always goes
     * as text.
     */
    override suspend fun loginRegister(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.loginRegister(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    override suspend fun propertyAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.propertyAdd(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    /**
     * Country list, parsed as GetCountry. getToken runs inside the lambda as the Call is built, so
     * the header carries whatever token is stored at that moment.
     */
    override suspend fun loginCountry(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetCountry>) -> Unit
    ) {
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.loginCountry(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    /**
     * Result parsed as GetState. An empty value under a file key, for example "doc" to "", is sent
     * as an empty text field rather than dropped, because the length test fails before any file
     * lookup.
     */
    override suspend fun loginState(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetState>) -> Unit
    ) {
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.loginState(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    /**
     * Keys are matched against the file patterns ignoring case, so "Attech_File" is handled like
     * "attech_file". A value without "/" that is not a readable file is still sent, as text under
     * its key.
     */
    override suspend fun incomeRemoveAttachment(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.incomeRemoveAttachment(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }


    /**
     * The lambda's names are positional: data receives the text fields, image the first file slot
     * and image10 the tenth, whatever keys produced them. Offline, the block returns before the
     * dialog is touched.
     */
    override suspend fun tenantsRemoveAttachment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8 , image9, image10->
            retrofitApi.tenantsRemoveAttachment(getToken(), data, image, image2, image3,image4, image5,image6,image7,image8,image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Slots fill in HashMap iteration order, not in the caller's insertion order, so with two
     * attachments either may land in image; only each part's form name, which is its map key,
     * tells them apart.
     */
    override suspend fun taskRemoveAttachment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.taskRemoveAttachment(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Once image through image10 all hold parts, any further readable file key is dropped without
     * notice, and which files are lost depends on map iteration order.
     */
    override suspend fun tenantsRemoveAppAttachment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.tenantsRemoveAppAttachment(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The reply is parsed as GetPropertyList. If the server's JSON does not fit that type, the
     * converter's exception goes to onFailure and onResp receives Error with the exception text,
     * unless that text contains IllegalStateException.
     */
    override suspend fun reportFinancialReport(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit) {
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.reportFinancialReport(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Rented properties as GetPropertyList. With showProgress true, the dialog stays up until this
     * call's reply or failure, or until any other response on this instance dismisses the shared
     * dialog first.
     */
    override suspend fun propertyRentedProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit) {
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.propertyRentedProperty(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Also parsed as GetPropertyList. The secret key is read from SharedPreferences inside
     * toMultipartList on the calling thread, each time, before the Call is enqueued.
     */
    override suspend fun assignProProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit) {
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.assignProProperty(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Parsed as GetPropertyAssignList. A 2xx reply with no body counts as Error carrying the
     * status reason text, since Success needs both a successful status and a body.
     */
    override suspend fun assignProPropertyAssignList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignList>) -> Unit) {
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.assignProPropertyAssignList(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Parsed as GetPropertyDetal. A file key whose value equals "Female-Avatar.png" or
     * "avatar-man.jpg", ignoring case, is sent as that text rather than opened as a file.
     */
    override suspend fun propertyDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyDetal>) -> Unit) {
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.propertyDetail(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Edit call, result GetSecretKey. asRequestBody streams a file only when OkHttp writes the
     * request, so an attached file has to exist after this function returns and until the upload
     * completes.
     */
    override suspend fun propertyEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.propertyEdit(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Sends propertyTrash, result GetSecretKey. Offline, it reports and returns before
     * showProgress, so a dialog opened by an earlier call is neither shown again nor closed here.
     */
    override suspend fun propertyTrash(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10 ->
            retrofitApi.propertyTrash(getToken(), data, image, image2, image3, image4, image5, image6, image7, image8, image9, image10).enqueue(baseRespModel(onResp))
        }
    }

    // Repository methods that post multipart requests through the API.


    override suspend fun propertyTrashList(dataModal: HashMap<String, String>, showProgress: Boolean,
                                           onResp: (OnApiResp<GetPropertyList>) -> Unit) {
        // Trash list parsed as GetPropertyList; with no network, the early return leaves both the
        // dialog and the server untouched.
        if (!checkInternet(context))
            return onResp(OnApiResp.Error(noInternetMsg))
        // The qualifier only names the member function explicitly. A Boolean cannot be invoked, so
        // the unqualified form used elsewhere resolves to the same function.
        this@RepoImp.showProgress(showProgress)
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
     * Deletes through propertyDelete, result GetSecretKey. list holds the text fields including
     * accsesskey, and part to part9 are slots one to ten in order, null where no file was found.
     */
    override suspend fun propertyDelete(dataModal: HashMap<String, String>, showProgress: Boolean,
                                        onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context))
            return onResp(OnApiResp.Error(noInternetMsg))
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
     * Sends unitDelete. A map holding only an id yields two text fields, that id and accsesskey,
     * plus ten null parts.
     */
    override suspend fun unitDelete(dataModal: HashMap<String, String>, showProgress: Boolean,
                                    onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context))
            return onResp(OnApiResp.Error(noInternetMsg))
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
     * Creates a task, result GetSecretKey. A key such as "task_document" contains "document", so
     * it is tried as a file: a readable path becomes a part, and a value without "/" goes as text.
     */
    override suspend fun taskAdd(dataModal: HashMap<String, String>, showProgress: Boolean,
                                 onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context))
            return onResp(OnApiResp.Error(noInternetMsg))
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
     * The reply to this state change is parsed as GetPropertyCompTaskList rather than
     * GetSecretKey, so onResp receives that list type.
     */
    override suspend fun taskComplete(dataModal: HashMap<String, String>, showProgress: Boolean,
                                      onResp: (OnApiResp<GetPropertyCompTaskList>) -> Unit) {
        if (!checkInternet(context))
            return onResp(OnApiResp.Error(noInternetMsg))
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
     * Parsed as GetPropertyPendTaskList, the same type task uses; the two differ only in the API
     * method that builds the Call.
     */
    override suspend fun taskPropertyWise(dataModal: HashMap<String, String>, showProgress: Boolean,
                                          onResp: (OnApiResp<GetPropertyPendTaskList>) -> Unit) {
        if (!checkInternet(context))
            return onResp(OnApiResp.Error(noInternetMsg))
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
     * Same response type as taskPropertyWise. When progress is requested, the dialog is created on
     * first use with this repository's context and then reused by every later call.
     */
    override suspend fun task(dataModal: HashMap<String, String>, showProgress: Boolean,
                              onResp: (OnApiResp<GetPropertyPendTaskList>) -> Unit) {
        if (!checkInternet(context))
            return onResp(OnApiResp.Error(noInternetMsg))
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
     * Parsed as GetTaskDetail. An HTTP error such as 401 becomes Error holding the status line's
     * reason text, not any message the server put in the body.
     */
    override suspend fun taskDetail(dataModal: HashMap<String, String>, showProgress: Boolean,
                                    onResp: (OnApiResp<GetTaskDetail>) -> Unit) {
        if (!checkInternet(context))
            return onResp(OnApiResp.Error(noInternetMsg))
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

    override suspend fun taskEdit(dataModal: HashMap<String, String>, showProgress: Boolean,
                                  onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context))
            return onResp(OnApiResp.Error(noInternetMsg))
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
     * Dismisses a task. An empty dataModal still produces a request, carrying only the accsesskey
     * field and ten null parts.
     */
    override suspend fun taskDismissTask(dataModal: HashMap<String, String>, showProgress: Boolean,
                                         onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context))
            return onResp(OnApiResp.Error(noInternetMsg))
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



     /**
      * Calls context.checkInternet() and the two-argument toMultipartList(dataModal) directly;
      * these do the same work as the private checkInternet wrapper and the map extension used
      * elsewhere. Result GetSecretKey.
      */
     override suspend fun incomeDismissTransRemind(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.incomeDismissTransRemind(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9)
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Task delete, result GetSecretKey. The Callback from baseRespModel dismisses the dialog after
     * a success, an HTTP error or a failure alike, so onResp does not have to close it.
     */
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

    /**
     * Mileage list parsed as GetMLList. The Call is only enqueued, so the function returns at once
     * and onResp runs later, on the main thread by Retrofit's Android default.
     */
    override suspend fun mileage(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetMLList>) -> Unit
    ) {
        if (!context.checkInternet())
            onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.mileage(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9)
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Adds a mileage entry. The secret key is read from preferences on every call, so a key stored
     * after this repository was built is still picked up.
     */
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
     * Parsed as GetMLDetail. A 200 reply whose body cannot be converted into GetMLDetail throws in
     * the converter and reaches onFailure, not onResponse.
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

    /**
     * Mileage delete, result GetSecretKey. Every value goes through toRequestBody as text, so
     * numbers and ids reach the server as strings.
     */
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

    /**
     * Mileage edit. The Call is built and enqueued in one chained expression and is never stored,
     * so nothing here can cancel it once it has been sent.
     */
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

    /**
     * Adds a tenant. "t_photo" holding "avatar-man.jpg" goes as text, while "t_photo" holding a
     * readable path goes as a part; map keys are unique, so only one of the two can occur in a
     * request.
     */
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
     * Parsed as GetTenantList, the type incomeCurrentName and incomeTenantsName also use; only the
     * API method differs.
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

    /**
     * Dismisses a lease, result GetSecretKey. Calling with showProgress false while another
     * request's dialog is up closes that dialog before either reply arrives.
     */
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

    // Tenant, report and income repository calls: each checks connectivity, shows
    // progress, builds the multipart request and enqueues it with the shared
    // response callback.


    override suspend fun tenants(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllTenantList>) -> Unit
    ) {
        // Tenant list as GetAllTenantList. This group names the first file slot part1, so part1 to
        // part10 line up with slots one to ten.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.tenants(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsProWise(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllTenantList>) -> Unit
    ) {
        // Same GetAllTenantList type as tenants, sent to tenantsProWise; which tenants come back
        // depends only on the fields in dataModal and on the server.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.tenantsProWise(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun report(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllReportTenantList>) -> Unit
    ) {
        // Parsed as GetAllReportTenantList. Values are sent exactly as given, with no trimming, so
        // a trailing space in a value reaches the server.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.report(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTenantDetail>) -> Unit
    ) {
        // Parsed as GetTenantDetail. The Bearer header and the accsesskey field are both added
        // here, so callers need not put either into dataModal, and an accsesskey they do put in is
        // overwritten.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.tenantsDetail(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsStatus(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Status change, result GetSecretKey. Any 2xx reply with a body is Success, so an error
        // flag inside the body is left for onResp to read.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.tenantsStatus(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun loginAppSetting(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Settings request, result GetSecretKey. With the default service, a reply that never
        // arrives is failed by the three-minute call timeout, and onFailure then dismisses the
        // dialog.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.loginAppSetting(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.tenantsEdit(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeCurrentName(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTenantList>) -> Unit
    ) {
        // GetTenantList through incomeCurrentName. Each invocation builds a fresh Call, and a
        // Retrofit Call runs at most once, so repeating the request means calling this method
        // again.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.incomeCurrentName(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeTenantsName(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTenantList>) -> Unit
    ) {
        // Same GetTenantList type, sent through incomeTenantsName. A failure with a null message
        // is reported as Error("null"), because toString on a null String? yields that text.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.incomeTenantsName(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Income add, result GetSecretKey. An "attech_file" value naming a readable file becomes a
        // part whose form name is attech_file and whose filename is the file's own name.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { list,
                                    part1,
                                    part2,
                                    part3,
                                    part4,
                                    part5,
                                    part6,
                                    part7,
                                    part8,
                                    part9,
                                    part10 ->
            retrofitApi.incomeAdd(
                getToken(),
                list,
                part1,
                part2,
                part3,
                part4,
                part5,
                part6,
                part7,
                part8,
                part9,
                part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    // Repository calls that send multipart form data to the API: each one checks the connection,
    // shows progress, converts the data map to multipart parts and enqueues the request with a
    // response callback.

    override suspend fun incomeRecieptMail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Receipt mail, result GetSecretKey; offline, invoke reports the error and return exits at
        // once. The lambda's first parameter is named files but holds the text field map, and
        // part1 to part10 are the ten file slots.
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        toMultipartList(dataModal) { files, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.incomeRecieptMail(
                getToken(),
                files,
                part1,part2,part3,part4,part5,part6,part7,part8,part9,part10
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Parsed as GetAllRentList, the result type shared by incomeAllTrans, incomePropertyWiseTrans,
     * incomeRecList, liability, incomeUnpaid and liabilityUnpaid.
     */
    override suspend fun income(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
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
     * All transactions as GetAllRentList. The offline error text is noInternetMsg, "No Internet
     * Connection" unless the constructor was given another, so onResp can tell it from an HTTP
     * reason only by its text.
     */
    override suspend fun incomeAllTrans(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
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
     * Property-wise transactions as GetAllRentList. Worked case: three readable file keys fill
     * part1 to part3 in map order and leave part4 to part10 null.
     */
    override suspend fun incomePropertyWiseTrans(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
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
     * GetAllRentList through incomeRecList. The early offline return keeps showProgress from
     * running, so no dialog is created for a call that sends nothing.
     */
    override suspend fun incomeRecList(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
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
     * Parsed as GetSharedTransList. A Wi-Fi, cellular, Ethernet, Bluetooth or VPN transport on the
     * active network is enough to pass the connectivity check.
     */
    override suspend fun tenantsSharedTransaction(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSharedTransList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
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
     * Liability list, parsed as GetAllRentList like the income lists. The dialog closes before
     * onResp runs, so a callback that starts another call with progress keeps its new dialog.
     */
    override suspend fun liability(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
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
     * Unpaid income as GetAllRentList. An eleventh readable file key would find every slot taken
     * and be dropped.
     */
    override suspend fun incomeUnpaid(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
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
     * Sends liabilityUnpaid. If the body cannot be converted into GetAllRentList, onResp receives
     * Error with the converter's exception text through onFailure.
     */
    override suspend fun liabilityUnpaid(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllRentList>) -> Unit
    ) {
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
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
     * Parsed as GetTransDetail, the type incomeRecDetail also uses. A 500 reply becomes Error
     * holding the status reason text, and the body is not read.
     */
    override suspend fun incomeDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTransDetail>) -> Unit
    ) {
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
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
    /**
     * Built each time a Call is created, so a token refreshed between calls is picked up. Should
     * token be null, Kotlin's toString gives the text "null" and the header reads "Bearer null".
     */
    private fun getToken():String{
        return "Bearer "+ LocalStorageManager.getInstance().token.toString()
    }


    override suspend fun incomeRecDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransDetail>) -> Unit)
    {
        // Parsed as GetTransDetail, like incomeDetail. This group names the lambda's first
        // parameter partMap and the slots file1 to file10; the names mean nothing beyond their
        // position.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeRecDetail(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun liabilityDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetLibDetail>) -> Unit) {

        // Parsed as GetLibDetail. Offline, the check returns before showProgress, so a dialog left
        // open by another call stays as it is.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.liabilityDetail(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }

    }

    override suspend fun incomeEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {

        // Income edit, result GetSecretKey. A file key whose value still names a readable local
        // file is uploaded again as a part, while a bare name without "/" goes as text.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeEdit(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeDeleteMetaInfo(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        // Result GetSecretKey. The request is multipart even when the map holds no files, since
        // every call here shares the same multipart shape.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeDeleteMetaInfo(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeDeleteRecMetaInfo(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
     {
        // Result GetSecretKey. A key is a plain text field unless it contains one of the file
        // substrings, and that test runs before its value is looked at.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeDeleteRecMetaInfo(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }

    }

    override suspend fun incomeRecurringAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Recurring income add. A key such as "Docname" contains "doc" and is therefore tried as a
        // file first; a value like "Lease" that names no readable file then goes as text.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeRecurringAdd(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeRecurringEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {

        // Recurring income edit, result GetSecretKey. baseRespModel builds a new Callback per
        // call, so two edits in flight each report to their own onResp.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeRecurringEdit(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun liabilityEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        // Liability edit, result GetSecretKey. Files are read while OkHttp writes the body, after
        // this method has returned, so a temporary file has to outlive the upload.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.liabilityEdit(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        // Income delete. Any 2xx reply with a body becomes Success, including one whose body
        // reports an error, so the GetSecretKey contents are what show the server's verdict.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeDelete(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeRecurringDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        // Recurring income delete. The offline Error is delivered synchronously before this method
        // returns, while any network outcome arrives later through enqueue.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeRecurringDelete(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }




    override suspend fun liabilityDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit,
    ) {
        // Liability delete through the two-argument toMultipartList(dataModal), with the slots
        // named partOne to partTen; the trailing comma after onResp is only syntax.
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.liabilityDelete(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    override suspend fun expense(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllExpenseList>) -> Unit,
    ) {
        // Expense list parsed as GetAllExpenseList, the type expenseUnpaid also uses. Offline,
        // invoke reports and the return stops before progress or request.
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.expense(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    override suspend fun expenseUnpaid(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllExpenseList>) -> Unit,
    ) {
        // Same GetAllExpenseList type as expense, sent to expenseUnpaid. A 2xx reply with a null
        // body gives Error, never a Success holding null.
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.expenseUnpaid(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }
    }

    override suspend fun expenseDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetExpenseDetail>) -> Unit,
    ) {
        // Parsed as GetExpenseDetail. onResp receives Success whose resp is the parsed body, which
        // OnApiResp.Success also exposes as data.
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.expenseDetail(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    override suspend fun expenseAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit,
    ) {
        // Expense add. A readable file under a key containing "doc_file" takes the next free slot,
        // so it lands in partFour when three files were already placed.
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.expenseAdd(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }


    override suspend fun expenseEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit,
    ) {
        // Expense edit. The accsesskey field and the Bearer header come from different stores: the
        // first from the LoginActivity.MY_PREF preferences, the second from LocalStorageManager.
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.expenseEdit(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    override suspend fun expenseDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit,
    ) {
        // Expense delete. Even with showProgress false, the call dismisses any dialog this
        // instance has open before it sends the request.
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.expenseDelete(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    ///// Login //////////////////////////////


    override suspend fun loginCreatePin(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit,
    ) {
        // Result GetSecretKey. Offline, invoke reports the Error and return exits, so none of the
        // fields leave the device.
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.loginCreatePin(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    override suspend fun loginGetPinInfo(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit,
    ) {
        // Result GetSecretKey. A failure such as a timeout reaches onResp as Error with the
        // exception's message.
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.loginGetPinInfo(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    override suspend fun inspection(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetAllInspectionList>) -> Unit,
    ) {
        // Inspection list as GetAllInspectionList. Worked case: an empty map gives one text field,
        // accsesskey, and ten null parts.
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { list, partOne, partTwo, partThree, partFour, partFive, partSix, partSeven, partEight, partNine, partTen ->
            retrofitApi.inspection(
                getToken(),
                list,
                partOne,
                partTwo,
                partThree,
                partFour,
                partFive,
                partSix,
                partSeven,
                partEight,
                partNine,
                partTen
            ).enqueue(baseRespModel(onResp))

        }

    }

    // Repository that sends inspection and report requests through Retrofit. Each function checks the
    // network, shows progress, and posts the form fields as multipart data.



    override suspend fun inspectionView(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetViewList>) -> Unit
    ) {
        // Parsed as GetViewList. Inside the lambda, this still means the repository, since a plain
        // lambda has no receiver of its own, so this.baseRespModel is the private member.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.inspectionView(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun inspectionPortion(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetPortionList>) -> Unit
    ) {
        // Parsed as GetPortionList. The one-line check and the this-qualified calls behave like
        // the unqualified forms elsewhere.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.inspectionPortion(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun inspectionAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.inspectionAdd(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun inspectionDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Inspection delete, result GetSecretKey. The Call is never stored, so it cannot be
        // cancelled from here once enqueued.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.inspectionDelete(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun inspectionDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetInspectionDetail>) -> Unit
    ) {
        // Parsed as GetInspectionDetail. A 2xx reply whose JSON does not fit that type reaches
        // onFailure through the converter instead of onResponse.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.inspectionDetail(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun inspectionEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Inspection edit, result GetSecretKey. A path with "/" whose file is gone sends neither a
        // part nor text under that key.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.inspectionEdit(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun reportSendMail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Report mail, result GetSecretKey. The secret key is taken fresh from preferences during
        // this call, not cached in the repository.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.reportSendMail(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun reportMonthly(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetFinancialReportsData>) -> Unit
    ) {
        // Parsed as GetFinancialReportsData, the type shared by reportYearly, reportCustom,
        // reportPrevMonth and reportPreYear; only the API method differs.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.reportMonthly(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun reportYearly(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetFinancialReportsData>) -> Unit
    ) {
        // Yearly report as GetFinancialReportsData. Text values go unchanged, so a date string is
        // sent in whatever format the caller used.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.reportYearly(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun reportCustom(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetFinancialReportsData>) -> Unit
    ) {
        // Custom-range report as GetFinancialReportsData. On an HTTP error, onResp receives Error
        // with the reason text, and any report data in the error body is not parsed.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.reportCustom(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }



    override suspend fun reportPrevMonth(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit) {
        // Previous-month report. invoke reports the offline error and the explicit return then
        // skips both the dialog and the request.
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.reportPrevMonth(
                getToken(), list, part, part1, part2, part3, part4, part5,
                part6, part7, part8, part9
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun reportPreYear(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit) {
        // Previous-year report as GetFinancialReportsData. Offline, it exits before showProgress,
        // so a dialog another call opened is neither shown nor dismissed here.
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
        // Parsed as GetPropertyCount. A converter failure on that type arrives as Error with the
        // exception text, unless the text mentions IllegalStateException.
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
        // Parsed as GetAllCount. Like every call here, the reply arrives through enqueue after
        // this suspend function has returned.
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
        // Result GetSecretKey. The fields are sent as text parts, since no key matching a file
        // pattern is required.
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

    override suspend fun settingRemoveGcmToken(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Result GetSecretKey. A 2xx reply with a body counts as Success whatever the body's own
        // error flag says.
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
        // Parsed as GetTenantCount. The offline branch returns before toMultipartList, so
        // preferences are not even read.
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
        // Parsed as GetForgotDetail. The header is built by getToken even for this call, from
        // whatever token LocalStorageManager holds at that time.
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
        // Password change, result GetSecretKey. Values are sent as plain text parts exactly as
        // given, with no hashing in this repository.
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
        // Image removal, result GetSecretKey. A key containing "pr_img_path" with a bare name and
        // no "/" goes as text, so a file name can be sent without a file.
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



/////////////////////////////////////////////////////////////////////////////////////////////////////
///////  REMOVE
/////////////////////////////////////////////////////////////////////////////////////////////////////

    override suspend fun propertyRemoveApp(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {

        /// check internet
        if (!checkInternet(context)) {
            // Offline, this returns with the Unit from invoke before showProgress runs.
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        // The eleven lambda parameters are passed on in the order received: the first holds the
        // text fields, the next ten hold file slots one to ten.
        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.propertyRemoveApp(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun unitRemoveApp(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {

        /// check internet
        if (!checkInternet(context)) {
            // Same shape as propertyRemoveApp, sent to unitRemoveApp with a GetSecretKey result;
            // offline, it returns before the dialog or any request.
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.unitRemoveApp(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun propertyRemoveRoom(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        /// check internet
        if (!checkInternet(context)) {
            // Room removal, result GetSecretKey. A failure whose message contains
            // IllegalStateException closes the dialog and leaves onResp uncalled.
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.propertyRemoveRoom(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun unitRemoveRoom(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) {
            // Sent to unitRemoveRoom. The dialog is dismissed before onResp runs, so onResp can
            // safely show progress again for a follow-up call.
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.unitRemoveRoom(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun propertyRemoveUtility(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) {
            // Utility removal, result GetSecretKey. Any "accsesskey" in dataModal is overwritten
            // by the stored secret key before sending.
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.propertyRemoveUtility(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun unitRemoveUtility(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) {
            // Unit utility removal. With showProgress false, the shared dialog is dismissed even
            // if another call on this instance opened it.
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.unitRemoveUtility(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun propertyCopyData(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) {
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.propertyCopyData(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun reportRent(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetChildRent>) -> Unit
    ) {
        if (!checkInternet(context)) {
            // Parsed as GetChildRent, the type reportYearRent and reportCustomRent also use.
            // Offline, the early return sends nothing.
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.reportRent(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun reportYearRent(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetChildRent>) -> Unit
    ) {
        if (!checkInternet(context)) {
            // Yearly rent report as GetChildRent. A non-2xx reply becomes Error with the HTTP
            // reason text rather than a report.
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.reportYearRent(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    override suspend fun reportCustomRent(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetChildRent>) -> Unit
    ) {
        if (!checkInternet(context)) {
            // Custom rent report as GetChildRent. A body that does not fit the type is reported
            // through onFailure with the converter's message.
            return onResp.invoke(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)

        dataModal.toMultipartList { h, t, p, key, i, y, pro, u, abc, ret, ha ->
            retrofitApi.reportCustomRent(getToken(),h,t,p,key,i,y,pro,u,abc,ret,ha).enqueue(baseRespModel (onResp))
        }
    }

    // Repository that sends form data with attached image parts to the server.


    override suspend fun reportSubExp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit) {
        // Parsed as GetChildExpense, shared with the other sub-expense and mileage reports below.
        // The lambda names the field map modal and the slots imgList1 to imgList10.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10 ->
            retrofitApi.reportSubExp(
                getToken(),modal, imgList1, imgList2, imgList3, imgList4, imgList5, imgList6, imgList7, imgList8, imgList9, imgList10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun reportCustomSubExp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit) {
        // Custom sub-expense report as GetChildExpense. Offline, onResp gets the error and the
        // explicit return skips the dialog and the request.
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

    override suspend fun reportYearSubExp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit) {
        // Yearly sub-expense report as GetChildExpense. The reply arrives later through enqueue,
        // after this method returns.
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

    override suspend fun reportMileage(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit) {
        // Mileage report, also parsed as GetChildExpense, so onResp receives the same type as the
        // expense reports.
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

    override suspend fun reportMileageYear(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit) {
        // Yearly mileage report as GetChildExpense. A 2xx reply with a null body yields Error
        // rather than an empty report.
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

    override suspend fun reportMileageCustom(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit) {
        // Custom mileage report as GetChildExpense. The Bearer header is read at call time, so a
        // token changed between calls takes effect on the next one.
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


    override suspend fun inspectionRemoveImg(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Inspection image removal, result GetSecretKey. Keys matching a file pattern but holding
        // bare names go as text fields.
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

    override suspend fun tenantsDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Tenant delete, result GetSecretKey. Offline, it returns before toMultipartList, so no
        // preferences are read and no Call is built.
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

    override suspend fun loginUserdata(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetUserDetail>) -> Unit) {
        // Parsed as GetUserDetail. An HTTP 401 becomes Error with the reason text, and the body
        // the server sent is not parsed.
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

    override suspend fun loginDefault(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Result GetSecretKey. A failure with a null message reaches onResp as Error("null").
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



    override suspend fun loginPackage(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPackage>) -> Unit,

        ) {
        // Parsed as GetPackage. onResp.baseRespModel() is the extension form and builds the same
        // Callback as baseRespModel(onResp).
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.loginPackage(
                getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    override suspend fun settingAlertInbox(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAlertInbox>) -> Unit,

        ) {
        // Parsed as GetAlertInbox. Naming the first argument token is allowed before the
        // positional ones because it stays in its own position; the API's first parameter has to
        // carry that name for this to compile.
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.settingAlertInbox(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    override suspend fun settingArchiveList(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAlertInbox>) -> Unit,

        ) {
        // Archive list, parsed as GetAlertInbox like settingAlertInbox; only the API method
        // differs.
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.settingArchiveList(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    override suspend fun propertyAmenitiesList(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAmenity>) -> Unit,

        ) {
        // Parsed as GetAmenity. The file slots are passed on by position whatever the lambda calls
        // them; App1Image is slot one.
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.propertyAmenitiesList(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    override suspend fun propertyAppliancesList(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAppList>) -> Unit,

        ) {
        // Parsed as GetAppList. Values sent as text parts arrive on the server unchanged.
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.propertyAppliancesList(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    override suspend fun loginConfirmDelete(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit,

        ) {
        // Result GetSecretKey through the extension form of baseRespModel. The dialog closes on
        // every outcome, including a suppressed failure.
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.loginConfirmDelete(
                getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    override suspend fun propertyUtilityList(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetUtiList>) -> Unit,

        ) {
        // Parsed as GetUtiList. Slot order among several files follows HashMap iteration, not
        // insertion order.
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.propertyUtilityList(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    override suspend fun incomeCategory(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetIncomeList>) -> Unit,

        ) {
        // Parsed as GetIncomeList. The secret key field is added last, after all caller fields.
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.incomeCategory(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    override suspend fun liabilityCategory(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetLiabilityList>) -> Unit,

        ) {
        // Parsed as GetLiabilityList. A converter mismatch surfaces as Error with the exception
        // text.
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.liabilityCategory(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    override suspend fun expenseCategory(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetExpenseList>) -> Unit,

        ) {
        // Parsed as GetExpenseList. A 2xx reply without a body becomes Error carrying the reason
        // text.
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.expenseCategory(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    // Suspend repository calls that send multipart form data through Retrofit and deliver each result
    // to a response callback.

    override suspend fun settingService(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Result GetSecretKey. The Call goes into a local only so that it can be enqueued on the
        // next line.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.settingService(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            // The Call is not kept anywhere, so it cannot be cancelled once it has been enqueued.
            call.enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun upgradePaymentRequest(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Result GetSecretKey. Field values go as text parts exactly as given, with no conversion
        // in this repository.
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
        // Result GetSecretKey. A fresh Call and Callback are built for every invocation.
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
        // Result GetSecretKey. A 2xx reply with a body is Success whatever the body reports, so
        // onResp reads the GetSecretKey contents for the outcome.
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

    override suspend fun incomePendingRefundAmount(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetRefundedAmount>) -> Unit
    ) {
        // Parsed as GetRefundedAmount. An HTTP error turns into Error with the status reason text.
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
        // Result GetSecretKey. The accsesskey field always carries the stored secret key, whatever
        // dataModal holds.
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
        // Result GetSecretKey through upgradeHil. The reply arrives through enqueue after this
        // method returns.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.upgradeHil(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            call.enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun upgrade(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<EmptyData>) -> Unit
    ) {
        // Parsed as EmptyData. A 2xx reply still needs a non-null body to count as Success.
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
        // Account deletion, result GetSecretKey. A failure whose text contains
        // IllegalStateException gives no callback at all.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10 ->
            val call = retrofitApi.settingDeleteAcc(getToken(), map, uploadF1, uploadF2, uploadF3, uploadF4, uploadF5, uploadF6, uploadF7, uploadF8, uploadF9, uploadF10)
            call.enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun loginAlertPreferences(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            // Result GetSecretKey. Inside apply below, loginAlertPreferences resolves to the
            // twelve-argument API method on retrofitApi, not to this suspend function.
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                // apply's receiver is retrofitApi, and the call matches the API's twelve-parameter
                // method; apply then returns retrofitApi, and that value is unused.
                loginAlertPreferences(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun settingStartAcc(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            // Result GetSecretKey through the same apply pattern; the API method is chosen over
            // this function by its twelve arguments.
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                settingStartAcc(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun settingAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            // Result GetSecretKey. The Bearer header comes from getToken when the Call is built
            // inside apply.
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                settingAdd(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun propertyPropertyUnit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetPropertyUnit>) -> Unit
    ) {
        if (!context.checkInternet())
            // Parsed as GetPropertyUnit. The slots part1 to part10 are passed on in order.
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                propertyPropertyUnit(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun loginTaxRate1(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTax>) -> Unit
    ) {
        if (!context.checkInternet())
            // Parsed as GetTax. A converter mismatch goes to onFailure, and onResp receives its
            // message as Error.
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                loginTaxRate1(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun loginTaxRate2(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTaxRate>) -> Unit
    ) {
        if (!context.checkInternet())
            // Parsed as GetTaxRate, a different type from loginTaxRate1's GetTax.
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                loginTaxRate2(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun upgradeRecurringPaymentDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetRecurringDetail>) -> Unit
    ) {
        if (!context.checkInternet())
            // Parsed as GetRecurringDetail. A 2xx reply with a null body gives Error.
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                upgradeRecurringPaymentDetail(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun unitUnitEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet())
            // Unit edit, result GetSecretKey. Files in the map must still exist when OkHttp writes
            // the body after this returns.
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                unitUnitEdit(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun unitDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetUnitDetail>) -> Unit
    ) {
        if (!context.checkInternet())
            // Parsed as GetUnitDetail. An HTTP error delivers the reason text, not the body.
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                unitDetail(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }

    override suspend fun assignProUnit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetUnitList>) -> Unit
    ) {
        if (!context.checkInternet())
            // Parsed as GetUnitList. The dialog, if shown, closes when this reply or any other
            // reply on the instance arrives.
            onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)

        dataModal.toMultipartList { params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10 ->
            retrofitApi.apply {
                assignProUnit(getToken(), params, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10)
                    .enqueue(baseRespModel(onResp))
            }
        }
    }


    override suspend fun assignProAssignProAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        // Result GetSecretKey. The lambda's names such as propMobile are positional only: the
        // first holds the text field map and the other ten hold file slots one to ten.
        if (!checkInternet(context)){
            return onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.assignProAssignProAdd(
                    getToken(), propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsAsTenants(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        // Result GetSecretKey; the names contactNo through reason are positional, so contactNo
        // carries the field map and reason the tenth file slot.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { contactNo, TenantVendorId, secretKey, agentAmount, date, checkinBy, forVendor, SystemTime, paidTo, paymentMode, reason ->
            retrofitApi.tenantsAsTenants(
                getToken(),contactNo, TenantVendorId, secretKey, agentAmount, date, checkinBy, forVendor, SystemTime, paidTo, paymentMode, reason
           ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun assignPro(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignList>) -> Unit)
    {
        // Parsed as GetPropertyAssignList. Offline, it returns before the dialog or request, using
        // the same positional lambda as the other calls in this group.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.assignPro(
                getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun assignProPropertyWise(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignList>) -> Unit)
    {
        // Parsed as GetPropertyAssignList, like assignPro; only the API method differs.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.assignProPropertyWise(
                getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
            ).enqueue(baseRespModel(onResp))
        }
    }


    override suspend fun assignProDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignDetail>) -> Unit)
    {
        // Parsed as GetPropertyAssignDetail. A 2xx reply whose JSON cannot be converted reaches
        // onFailure.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
           retrofitApi.assignProDetail(
               getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
           ).enqueue(baseRespModel(onResp))
       }
   }

    override suspend fun assignProDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        // Result GetSecretKey. The secret key is sent even if dataModal is empty.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
           retrofitApi.assignProDelete(
                getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
           ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun assignProEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        // Result GetSecretKey. Any accsesskey in dataModal is replaced by the stored secret key.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.assignProEdit(
                getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun recurringRecAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        // Recurring add, result GetSecretKey. Readable file values become parts, and others go as
        // text.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }

        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.recurringRecAdd(
                getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun recurringRecEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        // Recurring edit, result GetSecretKey. Offline, it returns before toMultipartList, so
        // nothing is read from preferences.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.recurringRecEdit(
                getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId
            ).enqueue(baseRespModel(onResp))
        }
    }


    override suspend fun recurringTransType(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransList>) -> Unit)
    {
        // Parsed as GetTransList. The positional lambda hands the field map and the ten slots to
        // recurringTransType in order.
        if (!checkInternet(context)) {
            return onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList {  propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId ->
            retrofitApi.recurringTransType(
                    getToken(),propMobile, propVendorId, secretKey, propName, propAddress, propSize, unitType, propType, propId, userId, catId

            ).enqueue(baseRespModel(onResp))
        }
    }

    /*
     * Recurring-transaction, settings and property requests: each checks connectivity,
     * shows progress and sends a multipart request through the retrofit API.
     */


    // Recurring
    override suspend fun recurringTranCat(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTransSubCatList>) -> Unit
    ) {
        // Parsed as GetTransSubCatList. Offline, the one-line return exits with the Unit from
        // onResp.
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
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
        // Parsed as GetRecurList. A 2xx reply with a null body gives Error.
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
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
    override suspend fun recurringRecDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Recurring delete, result GetSecretKey. The Callback dismisses the dialog before onResp
        // runs.
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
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

    override suspend fun recurringDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetRecurDetail>) -> Unit
    ) {
        // Parsed as GetRecurDetail. Converter exceptions surface through onFailure as Error.
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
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
        // Parsed as GetTransTypeList. The lambda parameters part to part9 are slots one to ten.
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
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

    override suspend fun settingCatList(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTransSubTypeList>) -> Unit
    ) {
        // Parsed as GetTransSubTypeList. The reply arrives after this method returns.
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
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

    override suspend fun settingTransAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Result GetSecretKey. Text fields are sent as they are.
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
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

    override suspend fun propertyAddAppliances(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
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

    override suspend fun propertyAddUtility(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Result GetSecretKey. Slot order among files follows HashMap iteration.
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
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

    override suspend fun settingIncDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Result GetSecretKey. A failure mentioning IllegalStateException produces no callback.
        if (!checkInternet(context)) return onResp(OnApiResp.Error(noInternetMsg))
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



    override suspend fun settingDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTransSubTypeDetail>) -> Unit
    ) {
        // The error is reported, but the request is still sent
        if (!context.checkInternet()) {
            // Parsed as GetTransSubTypeDetail; fc1 receives the text field map and fc2 to fc11
            // receive file slots one to ten.
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.settingDetail(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun settingTransEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) {
            // Result GetSecretKey; fc1 is the field map and fc2 to fc11 are the ten slots.
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.settingTransEdit(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun upgradePkgDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetMemberShip>) -> Unit
    ) {
        if (!context.checkInternet()) {
            // Parsed as GetMemberShip, the type upgradeAllPkgDetail also uses.
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.upgradePkgDetail(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun upgradeAllPkgDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetMemberShip>) -> Unit
    ) {
        if (!context.checkInternet()) {
            // Parsed as GetMemberShip through upgradeAllPkgDetail. A 2xx reply with a null body
            // gives Error.
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.upgradeAllPkgDetail(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun propertyPropertyOverview(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSummeryData>) -> Unit
    ) {
        if (!context.checkInternet()) {
            // Parsed as GetSummeryData. Unlike getSummery, which calls propertyOverviewJson and
            // wraps raw JSON, this call reports through the callback.
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.propertyPropertyOverview(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsTenantOverview(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSummeryDataTenant>) -> Unit
    ) {
        if (!context.checkInternet()) {
            // Parsed as GetSummeryDataTenant, the type assignProAssignOverview also uses.
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.tenantsTenantOverview(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun assignProAssignOverview(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSummeryDataTenant>) -> Unit
    ) {
        if (!context.checkInternet()) {
            // Parsed as GetSummeryDataTenant. An HTTP error delivers the reason text.
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.assignProAssignOverview(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun loginResetPassword(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) {
            // Password reset, result GetSecretKey. The fields are sent as text parts.
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.loginResetPassword(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun upgradePkgFree(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) {
            // Result GetSecretKey. The dialog closes on every outcome.
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.upgradePkgFree(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsLineChart(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetGraphData>) -> Unit
    ) {
        if (!context.checkInternet()) {
            // Parsed as GetGraphData, the type assignProLineChart also uses.
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        dataModal.toMultipartList { fc1, fc2, fc3, fc4, fc5, fc6, fc7, fc8, fc9, fc10, fc11 ->
            retrofitApi.tenantsLineChart(
                getToken(),
                fc1,
                fc2,
                fc3,
                fc4,
                fc5,
                fc6,
                fc7,
                fc8,
                fc9,
                fc10,
                fc11
            ).enqueue(baseRespModel(onResp))
        }
    }

    // Repository functions that send multipart requests for property, tenant and task data,
    // each with a shared no-internet check, progress toggle and callback wrapper.

    override suspend fun assignProLineChart(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetGraphData>) -> Unit) {
        // Parsed as GetGraphData. The long lambda names are positional: list is the field map and
        // the ten names after it are file slots one to ten.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.assignProLineChart(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun reportTenantsAssessment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantAssessment>) -> Unit) {
        // Parsed as GetTenantAssessment, passing the same positional lambda to
        // reportTenantsAssessment.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.reportTenantsAssessment(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }    }

    override suspend fun reportTenantsDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantAssessmentDetail>) -> Unit) {
        // Parsed as GetTenantAssessmentDetail. A converter mismatch goes to onFailure.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.reportTenantsDetail(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }

        override suspend fun settingGcmToken(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
            // Result GetSecretKey. The secret key and the Bearer token both go out with the
            // request.
            if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
            showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.settingGcmToken(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }

    }

    override suspend fun assignProPastRentDue(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPastRentDueDate>) -> Unit) {
        // Parsed as GetPastRentDueDate. The reply arrives after this method returns.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.assignProPastRentDue(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun taskPastTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPastTask>) -> Unit) {
        // Parsed as GetPastTask. A 2xx reply with a null body gives Error.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.taskPastTask(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }
    override suspend fun assignProPastLease(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPastLease>) -> Unit) {
        // Parsed as GetPastLease. An HTTP error delivers the reason text.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.assignProPastLease(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun assignProDismissRentDue(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Result GetSecretKey. Any accsesskey in the map is overwritten.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.assignProDismissRentDue(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }
    override suspend fun propertyInactiveProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Result GetSecretKey. The fields are sent as text parts.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.propertyInactiveProperty(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }
    override suspend fun propertyActiveProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Result GetSecretKey. The Callback dismisses the dialog before onResp runs.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.propertyActiveProperty(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }

    }

    // Repository functions that send form data as multipart requests for tenant applicants,
    // help address book entries and recurring tasks, each reporting its result through onResp.


    override suspend fun tenantsApplicantAdd(dataModal: HashMap<String, String>,showProgress: Boolean,
                                          onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Applicant add, result GetSecretKey. Readable files under file-pattern keys become parts,
        // at most ten of them.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.tenantsApplicantAdd(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsApplicantEdit(dataModal: HashMap<String, String>,showProgress: Boolean,
                                           onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Applicant edit, result GetSecretKey. Files are read while OkHttp writes the body.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.tenantsApplicantEdit(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsApplicantDetail(dataModal: HashMap<String, String>,showProgress: Boolean,
                                             onResp: (OnApiResp<GetApplicantDetail>) -> Unit) {
        // Parsed as GetApplicantDetail. A converter exception reaches onResp through onFailure.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.tenantsApplicantDetail(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun helpAddressBook(dataModal: HashMap<String, String>,showProgress: Boolean,
                                             onResp: (OnApiResp<GetAddressBook>) -> Unit) {
        // Parsed as GetAddressBook, the type helpAddressDetails also uses.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.helpAddressBook(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun helpAddressBookAdd(dataModal: HashMap<String, String>,showProgress: Boolean,
                                          onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Result GetSecretKey. The fields are sent as text.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.helpAddressBookAdd(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun helpEditAddress(dataModal: HashMap<String, String>,showProgress: Boolean,
                                          onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Result GetSecretKey. A failure mentioning IllegalStateException gives no callback.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.helpEditAddress(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun helpDeleteAddress(dataModal: HashMap<String, String>,showProgress: Boolean,
                                            onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Result GetSecretKey. The Call cannot be cancelled from here once enqueued.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.helpDeleteAddress(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun helpAddressDetails(dataModal: HashMap<String, String>,showProgress: Boolean,
                                            onResp: (OnApiResp<GetAddressBook>) -> Unit) {
        // Parsed as GetAddressBook. A 2xx reply with a null body gives Error.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.helpAddressDetails(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun taskRecurringTaskList(dataModal: HashMap<String, String>,showProgress: Boolean,
                                            onResp: (OnApiResp<GetRecurringTask>) -> Unit) {
        // Parsed as GetRecurringTask, the type taskDetailRecurring also uses.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.taskRecurringTaskList(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun taskDetailRecurring(dataModal: HashMap<String, String>,showProgress: Boolean,
                                              onResp: (OnApiResp<GetRecurringTask>) -> Unit){
        // Parsed as GetRecurringTask. An HTTP error delivers the reason text.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.taskDetailRecurring(getToken(),list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(baseRespModel(onResp))
        }
    }


    override suspend fun taskDeleteRecurringTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            // Result GetSecretKey. The dialog is shared with every other call on this instance.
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


    override suspend fun taskEditRecurringTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            // Result GetSecretKey. Slot order among files follows HashMap iteration.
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
            // Parsed as GetApplicantList. The reply arrives after this method returns.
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


    override suspend fun tenantsApplicantDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            // Result GetSecretKey. Any accsesskey in the map is overwritten.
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


    override suspend fun tenantsDocumentAdd(dataModal: HashMap<String,String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            // Document add, result GetSecretKey. A key containing "document" with a readable path
            // becomes a part.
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
            // Document edit, result GetSecretKey. A bare name without "/" goes as text.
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


    override suspend fun tenantsDocumentType(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetDocumentTypeList>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            // Parsed as GetDocumentTypeList. A converter mismatch goes to onFailure.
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


    override suspend fun tenantsDocumentList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetDocumentList>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            // Parsed as GetDocumentList. A 2xx reply with a null body gives Error.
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


    override suspend fun tenantsDocumentDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        // Check for internet connection
        if (!context.checkInternet()) {
            // Result GetSecretKey. The dialog closes on every outcome.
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

    /*
     * Remote calls of the app. Each call reports an error when there is no network,
     * shows progress, then sends multipart data and hands the response to a callback.
     */


    override suspend fun tenantsDocumentDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetDocumentDetail>) -> Unit
    ) {
        // Parsed as GetDocumentDetail; m1 to m10 are file slots one to ten.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantsDocumentDetail(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsDocTypeAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Result GetSecretKey. The fields are sent as text parts.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantsDocTypeAdd(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsDocumentDdl(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetDocumentLeaseList>) -> Unit
    ) {
        // Parsed as GetDocumentLeaseList. An HTTP error delivers the reason text.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantsDocumentDdl(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun taskTotalSize(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetTotalSizeApp>) -> Unit
    ) {
        // Parsed as GetTotalSizeApp. The reply arrives after this method returns.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.taskTotalSize(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsInviteTenantsAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Result GetSecretKey. Any accsesskey in the map is overwritten.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantsInviteTenantsAdd(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun upgradePaymentHistory(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetPaymentHistory>) -> Unit
    ) {
        // Parsed as GetPaymentHistory. A converter exception goes to onFailure.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.upgradePaymentHistory(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsInviteTenantsList(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetInviteTenant>) -> Unit
    ) {
        // Parsed as GetInviteTenant. A 2xx reply with a null body gives Error.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantsInviteTenantsList(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantsDeleteInviteTenants(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Result GetSecretKey. A failure mentioning IllegalStateException gives no callback.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantsDeleteInviteTenants(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantAccount(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Result GetSecretKey. The dialog is shared with every other call on this instance.
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10 ->
            retrofitApi.tenantAccount(
                getToken(),
                list, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10
            ).enqueue(baseRespModel(onResp))
        }
    }

    // Tenant and task request calls that send form data through the Retrofit API
    // and pass the results to a response callback.

    override suspend fun tenantDashboard(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetTenantDashboard>) -> Unit)
    ) {
        // Parsed as GetTenantDashboard; offline, it returns before the dialog or request. The
        // explicit type argument on baseRespModel must match the Call's type.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantDashboard(
                getToken(),
                returnData,
                imagePart,
                imagePart1,
                imagePart2,
                imagePart3,
                imagePart4,
                imagePart5,
                imagePart6,
                imagePart7,
                imagePart8,
                imagePart9
            ).enqueue(baseRespModel<GetTenantDashboard>(onResp))
        }

    }

    override suspend fun tenantRequest(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetRequest>) -> Unit)
    ) {
        // Parsed as GetRequest. The typed lambda parameters spell out the field map and the nine
        // nullable parts after imagePart.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantRequest(
                getToken(),
                returnData,
                imagePart,
                imagePart1,
                imagePart2,
                imagePart3,
                imagePart4,
                imagePart5,
                imagePart6,
                imagePart7,
                imagePart8,
                imagePart9
            ).enqueue(baseRespModel<GetRequest>(onResp))
        }
    }

    override suspend fun tenantRequestRequestAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit)
    ) {
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantRequestRequestAdd(
                getToken(),
                returnData,
                imagePart,
                imagePart1,
                imagePart2,
                imagePart3,
                imagePart4,
                imagePart5,
                imagePart6,
                imagePart7,
                imagePart8,
                imagePart9
            ).enqueue(baseRespModel<GetSecretKey>(onResp))
        }
    }

    override suspend fun tenantRequestEditData(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit)
    ) {
        // Request edit, result GetSecretKey. Files are read while OkHttp writes the body.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantRequestEditData(
                getToken(),
                returnData,
                imagePart,
                imagePart1,
                imagePart2,
                imagePart3,
                imagePart4,
                imagePart5,
                imagePart6,
                imagePart7,
                imagePart8,
                imagePart9
            ).enqueue(baseRespModel<GetSecretKey>(onResp))
        }
    }

    override suspend fun tenantRequestDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetRequestDetail>) -> Unit)
    ) {
        // Parsed as GetRequestDetail. A converter mismatch goes to onFailure.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantRequestDetail(
                getToken(),
                returnData,
                imagePart,
                imagePart1,
                imagePart2,
                imagePart3,
                imagePart4,
                imagePart5,
                imagePart6,
                imagePart7,
                imagePart8,
                imagePart9
            ).enqueue(baseRespModel<GetRequestDetail>(onResp))
        }
    }

    override suspend fun tenantRequestReplayAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit)
    ) {
        // Reply add, result GetSecretKey. Offline, it returns before the dialog or request.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantRequestReplayAdd(
                getToken(),
                returnData,
                imagePart,
                imagePart1,
                imagePart2,
                imagePart3,
                imagePart4,
                imagePart5,
                imagePart6,
                imagePart7,
                imagePart8,
                imagePart9
            ).enqueue(baseRespModel<GetSecretKey>(onResp))
        }
    }

    override suspend fun taskReplayAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit)
    ) {
        // Task reply add, result GetSecretKey. Any accsesskey in the map is overwritten.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.taskReplayAdd(
                getToken(),
                returnData,
                imagePart,
                imagePart1,
                imagePart2,
                imagePart3,
                imagePart4,
                imagePart5,
                imagePart6,
                imagePart7,
                imagePart8,
                imagePart9
            ).enqueue(baseRespModel<GetSecretKey>(onResp))
        }
    }

    override suspend fun tenantRequestViewRequest(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetProDropdown>) -> Unit)
    ) {
        // Parsed as GetProDropdown. A 2xx reply with a null body gives Error.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantRequestViewRequest(
                getToken(),
                returnData,
                imagePart,
                imagePart1,
                imagePart2,
                imagePart3,
                imagePart4,
                imagePart5,
                imagePart6,
                imagePart7,
                imagePart8,
                imagePart9
            ).enqueue(baseRespModel<GetProDropdown>(onResp))
        }
    }

    override suspend fun tenantAccountDeleteAccount(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit)
    ) {
        // Account deletion, result GetSecretKey. The Call cannot be cancelled once enqueued.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantAccountDeleteAccount(
                getToken(),
                returnData,
                imagePart,
                imagePart1,
                imagePart2,
                imagePart3,
                imagePart4,
                imagePart5,
                imagePart6,
                imagePart7,
                imagePart8,
                imagePart9
            ).enqueue(baseRespModel<GetSecretKey>(onResp))
        }
    }

    override suspend fun tenantAccountReopen(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit)
    ) {
        // Account reopen, result GetSecretKey. The dialog closes on every outcome.
        if (!context.checkInternet()) {
            onResp(OnApiResp.Error(noInternetMsg))
            return
        }
        showProgress(showProgress)
        dataModal.toMultipartList { returnData: HashMap<String, RequestBody>, imagePart: MultipartBody.Part?, imagePart1: MultipartBody.Part?, imagePart2: MultipartBody.Part?, imagePart3: MultipartBody.Part?, imagePart4: MultipartBody.Part?, imagePart5: MultipartBody.Part?, imagePart6: MultipartBody.Part?, imagePart7: MultipartBody.Part?, imagePart8: MultipartBody.Part?, imagePart9: MultipartBody.Part? ->
            retrofitApi.tenantAccountReopen(
                getToken(),
                returnData,
                imagePart,
                imagePart1,
                imagePart2,
                imagePart3,
                imagePart4,
                imagePart5,
                imagePart6,
                imagePart7,
                imagePart8,
                imagePart9
            ).enqueue(baseRespModel<GetSecretKey>(onResp))
        }
    }

    /*
     * Repository requests for tenant accounts, the tenant dashboard and help.
     * Each one checks connectivity, shows progress, and enqueues a multipart call
     * through the API.
     */




    override suspend fun tenantAccountAlertCount(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetAllTenantCount>) -> Unit
    ) {
        // Parsed as GetAllTenantCount. The lambda names mission through taxPdfFilePath are
        // positional: mission is the field map and the other ten are file slots.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitApi.tenantAccountAlertCount(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }

    override suspend fun tenantAccountAlertInbox(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetAlertInbox>) -> Unit
    ) {
        // Parsed as GetAlertInbox, the type settingAlertInbox also uses.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitApi.tenantAccountAlertInbox(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }

    override suspend fun tenantRequestPropertyWiseUnit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetUnitDropdown>) -> Unit
    ) {
        // Parsed as GetUnitDropdown. An HTTP error delivers the reason text.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitApi.tenantRequestPropertyWiseUnit(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }
    override suspend fun tenantDashboardLandlordId(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetLandlordName>) -> Unit
    ) {
        // Parsed as GetLandlordName. A converter exception goes to onFailure.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitApi.tenantDashboardLandlordId(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantDashboardEmailSend(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Result GetSecretKey. The fields are sent as text parts.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitApi.tenantDashboardEmailSend(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }

    override suspend fun tenantDashboardTenantLogin(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Result GetSecretKey. The reply arrives after this method returns.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitApi.tenantDashboardTenantLogin(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun tenantDashboardTenantEmailId(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetEmailID>) -> Unit
    ) {
        // Parsed as GetEmailID. A 2xx reply with a null body gives Error.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitApi.tenantDashboardTenantEmailId(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }

    override suspend fun help(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetFeedback>) -> Unit
    ) {
        // Parsed as GetFeedback. A failure mentioning IllegalStateException gives no callback.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitApi.help(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }

    override suspend fun helpFeedbackAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        // Feedback add, result GetSecretKey. Readable files become parts.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitApi.helpFeedbackAdd(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }

    override suspend fun helpSupportTicket(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetSupportTicket>) -> Unit
    ) {
        // Parsed as GetSupportTicket. The dialog is shared with every other call on this instance.
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitApi.helpSupportTicket(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun helpSupportQusAdd(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetSecretKey>)->Unit)
    {
        // Question add, result GetSecretKey, tested through the private checkInternet wrapper;
        // t_file1 to t_file10 are the ten slots.
        if(!checkInternet(context))
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpSupportQusAdd(
                    getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))

        }

    }

    override suspend fun helpFeedbackDetails(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetFeedbackDetail>)->Unit)
    {
        // Parsed as GetFeedbackDetail. An HTTP error delivers the reason text.
        if(!checkInternet(context))
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpFeedbackDetails(
                    getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))

        }


    }
    override suspend fun helpUpVote(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetSecretKey>)->Unit)
    {
        // Result GetSecretKey. Any accsesskey in the map is overwritten.
        if(!checkInternet(context))
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpUpVote(
                    getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))

        }


    }
    override suspend fun helpDownVote(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetSecretKey>)->Unit)
    {
        // Result GetSecretKey. The Call cannot be cancelled once enqueued.
        if(!checkInternet(context))
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpDownVote(getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))
        }


    }

    override suspend fun helpSupportDetails(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetSupportTicketDetail>)->Unit)
    {
        // Parsed as GetSupportTicketDetail. A converter mismatch goes to onFailure.
        if(!checkInternet(context))
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpSupportDetails(
                    getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))
        }


    }

    override suspend fun helpReplayAdd(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetSecretKey>)->Unit)
    {
        // Reply add, result GetSecretKey. Files are read while OkHttp writes the body.
        if(!checkInternet(context))
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpReplayAdd(
                    getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun helpHelpDetails(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetHelp>)->Unit)
    {
        // Parsed as GetHelp. The reply arrives after this method returns.
        if(!checkInternet(context))
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpHelpDetails(
                    getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Creates the dialog once with this repository's context and shows it for true; false only
     * dismisses it, so the same dialog object is shown again by a later true.
     */
    private fun showProgress(showProgress:Boolean){
        if (showProgress){
            if (progressDialog == null)
                progressDialog = AppProgressDialog(context)
            progressDialog?.show()
        }else{
            progressDialog?.dismiss()
        }
    }

    /**
     * Wrapper that lets calls inside RepoImp pass a context explicitly; every call passes the
     * constructor's context.
     */
    private fun checkInternet(context: Context): Boolean = context.checkInternet()

    /**
     * Extension form used as dataModal.toMultipartList { ... }. The JVM name prevents a clash with
     * the two-argument function below, which takes the same HashMap and Function11 on the JVM.
     */
    @JvmName("toMultipartListOf")
    private fun HashMap<String, String>.toMultipartList(
            onCompleted: (HashMap<String, RequestBody>, MultipartBody.Part?, MultipartBody.Part?, MultipartBody.Part?,
                          MultipartBody.Part?, MultipartBody.Part?, MultipartBody.Part?, MultipartBody.Part?,
                          MultipartBody.Part?, MultipartBody.Part?, MultipartBody.Part?) -> Unit
    ) = toMultipartList(this, onCompleted)

    // File keys become multipart parts (at most ten), other keys plain fields;
    // the stored secret key is added as "accsesskey".
    private fun toMultipartList(
            dataModal: HashMap<String, String>,
            onCompleted: (HashMap<String, RequestBody>, MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?) -> Unit
    ) {
        // Text fields are keyed as in the input, and the ten nullable slots receive file parts in
        // the order they are found.
        val dataList: HashMap<String, RequestBody> = HashMap()
        var t_file1: MultipartBody.Part? = null
        var t_file2: MultipartBody.Part? = null
        var t_file3: MultipartBody.Part? = null
        var t_file4: MultipartBody.Part? = null
        var t_file5: MultipartBody.Part? = null
        var t_file6: MultipartBody.Part? = null
        var t_file7: MultipartBody.Part? = null
        var t_file8: MultipartBody.Part? = null
        var t_file9: MultipartBody.Part? = null
        var t_file10: MultipartBody.Part? = null

        // Read on every call, so a secret key stored after this repository was created is still
        // sent.
        val prefs = context.getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        val secretKey = prefs.getString("secratekey", "")

        // HashMap order is unspecified, so slots need not follow the caller's insertion order.
        // t_file starts as t_file10, which stays null until all ten slots are full; after that
        // every key reaches the slot chain with all slots taken, and nothing changes.
        dataModal.forEach { (key, value) ->
            var t_file: MultipartBody.Part? = t_file10
            // Case-insensitive substring tests. "doc" alone already matches "t_document",
            // "document" and "doc_file", so any key containing "doc" (for example "Docname") is
            // tried as a file key first.
            if (key.contains("t_photo", true) ||
                    key.contains("t_document", true) ||
                    key.contains("document", true) ||
                    key.contains("doc_file", true) ||
                    key.contains("pr_img_path", true) ||
                    key.contains("p_path", true) ||
                    key.contains("attech_file", true) ||
                    key.contains("doc", true)
            ) {
                // An empty value under a file key is sent as an empty text field.
                if (value.length > 0) {
                    // These two names, compared ignoring case, are sent as text and never opened
                    // as files.
                    if (value.equals("Female-Avatar.png", true) || value.equals("avatar-man.jpg", true)) {
                        dataList[key] = value.toRequestBody()
                    } else {
                        val file = File(value)
                        // Logs only the file's own name, whether it exists and whether it can be
                        // read, at debug level.
                        Log.d(TAG, "toMultipartList:FlowTest3877>>${file.name}>>${file.exists()}>>${file.canRead()}")
                        // A path that is missing or unreadable produces neither a part nor a
                        // field; a plain value that is no path (a document's name or type) goes as text.
                        if (file.exists() && file.canRead())
                            t_file = MultipartBody.Part.createFormData(key, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
                        else if (!value.contains("/")) dataList[key] = value.toRequestBody()
                    }
                } else {
                    dataList[key] = value.toRequestBody()
                }
            } else {
                dataList[key] = value.toRequestBody()
            }

            // Fills the first empty slot counting up from t_file1, and with all ten full, a new
            // part matches no branch and is dropped. For example, three files fill slots one to
            // three and leave slots four to ten null.
            if (t_file != null) {
                if (t_file1 == null) {
                    t_file1 = t_file
                } else if (t_file2 == null) {
                    t_file2 = t_file
                } else if (t_file3 == null) {
                    t_file3 = t_file
                } else if (t_file4 == null) {
                    t_file4 = t_file
                } else if (t_file5 == null) {
                    t_file5 = t_file
                } else if (t_file6 == null) {
                    t_file6 = t_file
                } else if (t_file7 == null) {
                    t_file7 = t_file
                } else if (t_file8 == null) {
                    t_file8 = t_file
                } else if (t_file9 == null) {
                    t_file9 = t_file
                } else if (t_file10 == null) {
                    t_file10 = t_file
                }
            }
        }
        // Written after the loop, so it overwrites any "accsesskey" the caller passed in
        // dataModal.
        dataList["accsesskey"] = (secretKey ?: "").toRequestBody()
        // Called synchronously, once, on the caller's thread, so code after toMultipartList in a
        // caller sees whatever its lambda did.
        onCompleted(dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10)

    }
}
