package retrofit

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import parser.GetAlertInbox
import parser.GetAllCount
import parser.GetChildExpense
import parser.GetChildRent
import parser.GetFinancialReportsData
import parser.GetPropertyCompTaskList
import parser.GetPropertyPendTaskList
import parser.GetRecurringTask
import parser.GetSecretKey
import parser.GetTaskDetail
import parser.GetTenantAssessment
import parser.GetTenantAssessmentDetail
import parser.GetTransSubTypeDetail
import parser.GetTransSubTypeList
import parser.GetTransTypeList

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Multipart POST endpoints for reports, settings and tasks. Each call sends the
 * api key as a header, the form fields as a part map and up to ten file parts.
 */
interface RetrofitAPI {

    // Report API
    @Multipart
    @POST("report/rent")
    fun reportRent(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetChildRent>

    /**
     * Retrofit skips a file part whose argument is null, so callers pass null for each unused
     * slot. The ten slots ab1 to ab10 cap a single request at ten file parts, and adding more
     * means adding parameters to every method.
     */
    @Multipart
    @POST("report/subexp")
    fun reportSubExp(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetChildExpense>

    /**
     * The part map itself must not be null, and no key or value in it may be null. Otherwise
     * Retrofit throws when it builds the request rather than when the call is declared.
     */
    @Multipart
    @POST("report/sendMail")
    fun reportSendMail(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * With an empty part map and all ten file parts null, the body has no parts at all, and
     * OkHttp's multipart builder throws while the request is being built. Every call therefore
     * needs at least one form field or one file.
     */
    @Multipart
    @POST("report/yearly")
    fun reportYearly(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetFinancialReportsData>

    /**
     * Paths are relative with no leading slash, so they resolve under the base URL's own path, and
     * that base URL has to end with a slash. Each path string is sent exactly as written, so
     * changing its text changes which endpoint is called.
     */
    @Multipart
    @POST("report/tenantsdeatil")
    fun reportTenantsDetail(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetTenantAssessmentDetail>

    /**
     * Each map entry becomes its own form-data part, named by its key. A plain HashMap gives no
     * fixed order, so the server must not rely on field order. A LinkedHashMap is accepted because
     * it extends HashMap, and it sends the fields in insertion order.
     */
    @Multipart
    @POST("report/tenantsassessment")
    fun reportTenantsAssessment(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetTenantAssessment>

    /**
     * This shares GetChildExpense with report/subexp, so a field change in that parser alters how
     * both responses are read.
     */
    @Multipart
    @POST("report/yearsubexp")
    fun reportYearSubExp(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetChildExpense>

    /**
     * This shares GetChildRent with report/rent, so both responses must keep the same shape.
     */
    @Multipart
    @POST("report/yearrent")
    fun reportYearRent(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetChildRent>

    // Setting API
    @Multipart
    @POST("setting/transadd")
    fun settingTransAdd(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * Every call sends the key in the "apikey" header. Token is a non-null String here, so the
     * header is always present, though an empty string would still be sent as an empty header.
     */
    @Multipart
    @POST("setting/alertinbox")
    fun settingAlertInbox(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetAlertInbox>

    /**
     * setting/catlist returns GetTransSubTypeList, while setting/category below returns
     * GetTransTypeList. The two lists are parsed by different types.
     */
    @Multipart
    @POST("setting/catlist")
    fun settingCatList(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetTransSubTypeList>

    /**
     * This shares GetAlertInbox with setting/alertinbox, so the archived list and the inbox are
     * parsed the same way.
     */
    @Multipart
    @POST("setting/archivelist")
    fun settingArchiveList(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetAlertInbox>

    @Multipart
    @POST("setting/category")
    fun settingCategory(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetTransTypeList>

    @Multipart
    @POST("setting/incdelete")
    fun settingIncDelete(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This is the counterpart of setting/gcmtoken below, and both parse their reply as
     * GetSecretKey.
     */
    @Multipart
    @POST("setting/removegcmtoken")
    fun settingRemoveGcmToken(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This is the only endpoint here that returns GetAllCount.
     */
    @Multipart
    @POST("setting/countdata")
    fun settingCountData(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetAllCount>

    /**
     * Like the other account calls, this returns GetSecretKey and sends fields only through the
     * part map and file slots.
     */
    @Multipart
    @POST("setting/deleteacc")
    fun settingDeleteAcc(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("setting/startacc")
    fun settingStartAcc(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("setting/service")
    fun settingService(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("setting/servicestart")
    fun settingServiceStart(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("setting/transedit")
    fun settingTransEdit(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * setting/detail parses into GetTransSubTypeDetail, which matches the sub-type list returned
     * by setting/catlist.
     */
    @Multipart
    @POST("setting/detail")
    fun settingDetail(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetTransSubTypeDetail>

    @Multipart
    @POST("setting/gcmtoken")
    fun settingGcmToken(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * GetSecretKey is the response type for most write actions in this interface, including
     * sendMail, transadd, incdelete, the account and service calls, the token calls and the task
     * add, edit, delete and dismiss calls. A change to that parser affects all of them.
     */
    @Multipart
    @POST("setting/add")
    fun settingAdd(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    // Task API
    @Multipart
    @POST("task/edit")
    fun taskEdit(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("task/delete")
    fun taskDelete(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("task/dismisstask")
    fun taskDismissTask(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * Single-task detail comes back as GetTaskDetail, while task returns the pending list as
     * GetPropertyPendTaskList.
     */
    @Multipart
    @POST("task/detail")
    fun taskDetail(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetTaskDetail>

    /**
     * The returned Call does nothing until execute or enqueue is invoked, and a Call can run only
     * once. To retry, use clone() rather than calling it again.
     */
    @Multipart
    @POST("task")
    fun task(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetPropertyPendTaskList>

    /**
     * task/add and task/addrecurringtask are separate endpoints. Recurring tasks are read back
     * through task/detailrecurring as GetRecurringTask, not through task/detail.
     */
    @Multipart
    @POST("task/add")
    fun taskAdd(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * Unlike task/add and task/edit, this call returns a completed-task list
     * (GetPropertyCompTaskList) rather than GetSecretKey.
     */
    @Multipart
    @POST("task/complete")
    fun taskComplete(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetPropertyCompTaskList>

    @Multipart
    @POST("task/addrecurringtask")
    fun taskAddRecurringTask(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("task/deleterecurringtask")
    fun taskDeleteRecurringTask(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("task/editrecurringtask")
    fun taskEditRecurringTask(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("task/detailrecurring")
    fun taskDetailRecurring(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetRecurringTask>
}
