package retrofit

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import parser.EmptyData
import parser.GetAllTenantList
import parser.GetDocumentDetail
import parser.GetDocumentLeaseList
import parser.GetDocumentList
import parser.GetDocumentTypeList
import parser.GetGraphData
import parser.GetInviteTenant
import parser.GetMemberShip
import parser.GetPaymentHistory
import parser.GetRecurringDetail
import parser.GetSecretKey
import parser.GetSharedTransList
import parser.GetSummeryDataTenant
import parser.GetUnitDetail

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

// Multipart POST request methods for the tenant, unit and upgrade endpoints.
// Unused attachment parts may be passed as null; Retrofit skips them.
interface RetrofitAPI {

    /**
     * Every method here has the same shape, so these rules apply to all of them. A null token
     * makes Retrofit leave the apikey header off entirely rather than send it empty. The user map
     * itself must not be null and may hold no null key or value; Retrofit rejects any of these
     * while building the request. Parts are written in parameter order: map entries first, then
     * ab1 to ab10 with nulls skipped, so one request carries at most ten attachments. If the map
     * is empty and every ab is null, OkHttp's multipart builder has no part to write and fails
     * before anything is sent.
     */
    @Multipart
    @POST("tenants/doctypeadd")
    fun tenantsDocTypeAdd(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * A returned Call can be executed or enqueued only once. To retry after a failure, clone it
     * instead of running the same instance again.
     */
    @Multipart
    @POST("tenants/documentadd")
    fun tenantsDocumentAdd(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This endpoint is read into GetDocumentLeaseList, while documentadd, documentedit and
     * documentdelete all parse into GetSecretKey. Changing the type argument changes how every
     * caller must read the response.
     */
    @Multipart
    @POST("tenants/documentddl")
    fun tenantsDocumentDdl(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetDocumentLeaseList>

    /**
     * The map parameter is declared as java.util.HashMap. hashMapOf satisfies it, but a value
     * typed as Map or MutableMap must be converted first. Each key becomes the form field name of
     * a part whose body is the mapped RequestBody.
     */
    @Multipart
    @POST("tenants/documentdelete")
    fun tenantsDocumentDelete(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The URL comes only from the annotation string, never from the method name, so this route's
     * spelling is what reaches the server. Renaming the method leaves the request unchanged;
     * editing the string sends it to a different route.
     */
    @Multipart
    @POST("tenants/deocumentdetail")
    fun tenantsDocumentDetail(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetDocumentDetail>

    @Multipart
    @POST("tenants/documentedit")
    fun tenantsDocumentEdit(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * As with tenantsDocumentDetail, the route is taken verbatim from the annotation. Its spelling
     * has to match the server route as it stands, whatever the method is called.
     */
    @Multipart
    @POST("tenants/deocumentlist")
    fun tenantsDocumentList(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetDocumentList>

    @Multipart
    @POST("tenants/documenttype")
    fun tenantsDocumentType(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetDocumentTypeList>

    @Multipart
    @POST("tenants/edit")
    fun tenantsEdit(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("tenants/invitetenantsadd")
    fun tenantsInviteTenantsAdd(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("tenants/invitetenantslist")
    fun tenantsInviteTenantsList(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetInviteTenant>

    /**
     * The method name says LineChart while the route is "tenants/linchart". Only the annotated
     * string is sent, so searching the code for the route by method name will not find it.
     */
    @Multipart
    @POST("tenants/linchart")
    fun tenantsLineChart(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetGraphData>

    /**
     * The prowise response is parsed as GetAllTenantList, so callers rely on that shape rather
     * than on a type named after the route.
     */
    @Multipart
    @POST("tenants/prowise")
    fun tenantsProWise(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetAllTenantList>

    @Multipart
    @POST("tenants/removeappattachment")
    fun tenantsRemoveAppAttachment(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("tenants/removeattachment")
    fun tenantsRemoveAttachment(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * Shared transactions parse into GetSharedTransList. The same multipart rules apply even when
     * no file is attached, so at least one map entry is needed.
     */
    @Multipart
    @POST("tenants/sharedtransaction")
    fun tenantsSharedTransaction(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSharedTransList>

    /**
     * Like most write endpoints here, status parses into GetSecretKey. That class is shared by
     * many unrelated routes, so changing it touches all of them at once.
     */
    @Multipart
    @POST("tenants/status")
    fun tenantsStatus(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The overview response is parsed into GetSummeryDataTenant; the class name is used exactly as
     * spelled in the parser package.
     */
    @Multipart
    @POST("tenants/tenantoverview")
    fun tenantsTenantOverview(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSummeryDataTenant>

    @Multipart
    @POST("unit/delete")
    fun unitDelete(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * Only unit/detail returns a dedicated type. The other unit routes, delete, removeapp,
     * removeroom, removeutility and unitedit, all parse into GetSecretKey.
     */
    @Multipart
    @POST("unit/detail")
    fun unitDetail(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetUnitDetail>

    @Multipart
    @POST("unit/removeapp")
    fun unitRemoveApp(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("unit/removeroom")
    fun unitRemoveRoom(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("unit/removeutility")
    fun unitRemoveUtility(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("unit/unitedit")
    fun unitUnitEdit(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The trailing slash is part of the path. Retrofit resolves it against the base URL, so with a
     * base ending in "/api/" the request goes to ".../api/upgrade/". Dropping the slash requests
     * ".../api/upgrade", which is a different URL.
     */
    @Multipart
    @POST("upgrade/")
    fun upgrade(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<EmptyData>

    /**
     * allpkgdetail and pkgdetail both parse into GetMemberShip. A field change in that class
     * affects the handling of both responses.
     */
    @Multipart
    @POST("upgrade/allpkgdetail")
    fun upgradeAllPkgDetail(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetMemberShip>

    @Multipart
    @POST("upgrade/creditcardinfo")
    fun upgradeCreditCardInfo(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("upgrade/hilcim")
    fun upgradeHil(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * Payment history uses its own result class, GetPaymentHistory, unlike paymentrequest and
     * paymentrestartrequest, which share GetSecretKey.
     */
    @Multipart
    @POST("upgrade/payment_history")
    fun upgradePaymentHistory(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetPaymentHistory>

    @Multipart
    @POST("upgrade/paymentrequest")
    fun upgradePaymentRequest(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("upgrade/paymentrestartrequest")
    fun upgradePaymentRestartRequest(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    @Multipart
    @POST("upgrade/pkgdetail")
    fun upgradePkgDetail(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetMemberShip>

    /**
     * The free package route takes the same ten optional parts as the rest. Passing all of them
     * null with a non-empty map sends a request of form fields only.
     */
    @Multipart
    @POST("upgrade/pkgfree")
    fun upgradePkgFree(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The route string is sent exactly as written and does not follow the method name's spelling.
     * Keep the two apart when searching or renaming.
     */
    @Multipart
    @POST("upgrade/recurring_paymnet_detail")
    fun upgradeRecurringPaymentDetail(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetRecurringDetail>

}
