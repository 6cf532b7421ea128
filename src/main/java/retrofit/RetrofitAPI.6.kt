package retrofit

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import parser.GetAlertInbox
import parser.GetAllTenantCount
import parser.GetAllTenantList
import parser.GetApplicantDetail
import parser.GetApplicantList
import parser.GetEmailID
import parser.GetLandlordName
import parser.GetPastTask
import parser.GetProDropdown
import parser.GetPropertyPendTaskList
import parser.GetRecurringTask
import parser.GetRequest
import parser.GetRequestDetail
import parser.GetSecretKey
import parser.GetTenantDashboard
import parser.GetTenantDetail
import parser.GetTotalSizeApp
import parser.GetUnitDropdown

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Every call here has the same shape: a multipart/form-data POST with an "apikey" header, a map of
 * named text parts and up to ten file parts. The paths have no leading slash, so they resolve
 * beneath the base URL's own path rather than replacing it. That works as intended only when the
 * base URL ends in a slash. A returned Call sends nothing until execute or enqueue is invoked, and
 * each Call runs only once, so clone it to retry.
 */
interface RetrofitAPI {




    /**
     * The body is written in parameter order. Every map entry comes first, then ab1 through ab10.
     * HashMap iteration order is not fixed, so the order of the text fields can differ from run to
     * run. A null ab slot is left out of the body, so unused slots take null, and ten files is the
     * most one request can carry. A null map, or a null key or value inside it, makes Retrofit
     * throw when the request is built, even though the parameter type allows null. A null token
     * drops the header instead of sending it empty.
     */
    @Multipart
    @POST("task/pasttask")
    fun taskPastTask(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetPastTask>

    /**
     * The type argument of Call alone decides what the response body is parsed into. This path
     * reads GetPropertyPendTaskList and the one above reads GetPastTask, so moving a call to
     * another path needs a matching change of type.
     */
    @Multipart
    @POST("task/propertywise")
    fun taskPropertyWise(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetPropertyPendTaskList>

    @Multipart
    @POST("task/recurringtasklist")
    fun taskRecurringTaskList(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetRecurringTask>

    /**
     * GetSecretKey is the result type shared by this call and most of the write calls below.
     * Changing that class changes how every one of those responses is parsed.
     */
    @Multipart
    @POST("task/removeattachment")
    fun taskRemoveAttachment(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>

    /**
     * The same "replayadd" segment also sits under tenant_request. Only the prefix tells the two
     * apart, so each caller has to use the method matching its resource.
     */
    @Multipart
    @POST("task/replayadd")
    fun taskReplayAdd(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>

    /**
     * The file slots are still declared even though this call reads a size. Callers that send no
     * file pass null in all ten, and the body then holds only the map entries.
     */
    @Multipart
    @POST("task/totalsize")
    fun taskTotalSize(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetTotalSizeApp>

    /**
     * The trailing slash stays in the request path, so this goes to "tenant_account/" and not
     * "tenant_account". Dropping it changes the URL that is requested.
     */
    @Multipart
    @POST("tenant_account/")
    fun tenantAccount(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>

    /**
     * This reads GetAllTenantCount. The inbox call below reads GetAlertInbox, so count and list
     * come back as separate types from separate requests.
     */
    @Multipart
    @POST("tenant_account/alertcount")
    fun tenantAccountAlertCount(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetAllTenantCount>

    @Multipart
    @POST("tenant_account/alertinbox")
    fun tenantAccountAlertInbox(
            @Header("apikey") token: String?,
            @PartMap user: HashMap<String, RequestBody>?,
            @Part ab1: MultipartBody.Part?,
            @Part ab2: MultipartBody.Part?,
            @Part ab3: MultipartBody.Part?,
            @Part ab4: MultipartBody.Part?,
            @Part ab5: MultipartBody.Part?,
            @Part ab6: MultipartBody.Part?,
            @Part ab7: MultipartBody.Part?,
            @Part ab8: MultipartBody.Part?,
            @Part ab9: MultipartBody.Part?,
            @Part ab10: MultipartBody.Part?
    ): Call<GetAlertInbox>

    /**
     * deleteaccount and reopen below share this exact signature and result type. Nothing but the
     * path separates them at compile time, so a swapped method name goes unnoticed until the
     * server replies.
     */
    @Multipart
    @POST("tenant_account/deleteaccount")
    fun tenantAccountDeleteAccount(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>
    @Multipart
    @POST("tenant_account/reopen")
    fun tenantAccountReopen(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>




    /**
     * The path is "tenant_dashboard" with no trailing slash. That is unlike "tenant_account/"
     * above, so the two base paths are built differently.
     */
    @Multipart
    @POST("tenant_dashboard")
    fun tenantDashboard(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetTenantDashboard>

    @Multipart
    @POST("tenant_dashboard/emailsend")
    fun tenantDashboardEmailSend(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>
    @Multipart
    @POST("tenant_dashboard/loandlordid")
    fun tenantDashboardLandlordId(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetLandlordName>
    @Multipart
    @POST("tenant_dashboard/tenantemailid")
    fun tenantDashboardTenantEmailId(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetEmailID>

    /**
     * The apikey header is part of the login call too. If no token is held yet, passing null omits
     * the header rather than sending an empty value.
     */
    @Multipart
    @POST("tenant_dashboard/tenantlogin")
    fun tenantDashboardTenantLogin(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>

    /**
     * This list call reads GetRequest, and detail below reads GetRequestDetail. Each body must
     * match its own type for parsing to succeed.
     */
    @Multipart
    @POST("tenant_request")
    fun tenantRequest(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetRequest>
    @Multipart
    @POST("tenant_request/detail")
    fun tenantRequestDetail(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetRequestDetail>

    /**
     * Edits are sent through the same map and file slots as adds. Any field the server expects
     * must be present as a map key, because nothing here adds defaults.
     */
    @Multipart
    @POST("tenant_request/editdata")
    fun tenantRequestEditData(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>
    @Multipart
    @POST("tenant_request/propertywiseunit")
    fun tenantRequestPropertyWiseUnit(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetUnitDropdown>

    @Multipart
    @POST("tenant_request/replayadd")
    fun tenantRequestReplayAdd(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>

    /**
     * New request data and up to ten attachments travel in one body, so a request with more than
     * ten files cannot be sent through this call.
     */
    @Multipart
    @POST("tenant_request/requestadd")
    fun tenantRequestRequestAdd(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>
    @Multipart
    @POST("tenant_request/viewrequest")
    fun tenantRequestViewRequest(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetProDropdown>

    /**
     * The path is "tenants" with no trailing slash. The calls below extend it with a segment after
     * a slash.
     */
    @Multipart
    @POST("tenants")
    fun tenants(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetAllTenantList>
    /**
     * tenants/add and tenants/applicantadd both read GetSecretKey through identical signatures.
     * Only the path decides whether an applicant or a tenant is created.
     */
    @Multipart
    @POST("tenants/add")
    fun tenantsAdd(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>

    @Multipart
    @POST("tenants/applicantadd")
    fun tenantsApplicantAdd(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>

    @Multipart
    @POST("tenants/applicantdelete")
    fun tenantsApplicantDelete(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>
    /**
     * applicantdetail reads GetApplicantDetail and applicantlist reads GetApplicantList. The other
     * applicant calls read GetSecretKey.
     */
    @Multipart
    @POST("tenants/applicantdetail")
    fun tenantsApplicantDetail(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetApplicantDetail>
    @Multipart
    @POST("tenants/applicantedit")
    fun tenantsApplicantEdit(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>

    @Multipart
    @POST("tenants/applicantlist")
    fun tenantsApplicantList(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetApplicantList>
    @Multipart
    @POST("tenants/astenants")
    fun tenantsAsTenants(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>
    /**
     * delete and deleteinvitetenants share a signature and result type. Only the path chooses
     * which record set the request targets.
     */
    @Multipart
    @POST("tenants/delete")
    fun tenantsDelete(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>
    @Multipart
    @POST("tenants/deleteinvitetenants")
    fun tenantsDeleteInviteTenants(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetSecretKey>

    /**
     * The body is parsed into GetTenantDetail. Like every call here, it still sends multipart even
     * when only text fields are present.
     */
    @Multipart
    @POST("tenants/detail")
    fun tenantsDetail(
        @Header("apikey") token: String?,
        @PartMap user: HashMap<String, RequestBody>?,
        @Part ab1: MultipartBody.Part?,
        @Part ab2: MultipartBody.Part?,
        @Part ab3: MultipartBody.Part?,
        @Part ab4: MultipartBody.Part?,
        @Part ab5: MultipartBody.Part?,
        @Part ab6: MultipartBody.Part?,
        @Part ab7: MultipartBody.Part?,
        @Part ab8: MultipartBody.Part?,
        @Part ab9: MultipartBody.Part?,
        @Part ab10: MultipartBody.Part?
    ): Call<GetTenantDetail>
}
