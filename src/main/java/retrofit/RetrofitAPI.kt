/*
 * Declares the HTTP endpoints of a remote service as Retrofit service methods. Retrofit builds the
 * implementation from the annotations at runtime. Almost every method sends a multipart POST to a
 * path relative to the base URL. The key goes in an "apikey" header, form fields come from a
 * String-to-RequestBody map, and up to ten prebuilt file parts follow. Each method returns an
 * unstarted Call whose response body is converted into the parser model named in its type. Nothing
 * here keeps state, so methods can be called in any order, but each returned Call runs only once.
 */
package retrofit

import com.google.gson.JsonObject
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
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
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Retrofit creates the implementation of this interface and checks each method's annotations the
 * first time that method is invoked, or when the service is created if eager validation is on. A
 * bad annotation combination therefore shows up as an IllegalArgumentException at the first call,
 * not at compile time. Every path lacks a leading slash, so it resolves against the base URL's
 * path, which must end in "/". A null ab slot adds no part to the body. Kotlin parameter names
 * differ between groups (token/user versus apikey/fields), which matters only to callers using
 * named arguments.
 */
interface RetrofitAPI {
    /**
     * Retrofit writes the body in parameter order. The part map entries come first, in the
     * HashMap's own iteration order, which is unspecified, and then ab1 through ab10. If a server
     * depends on field order, a plain HashMap cannot fix it. The response is parsed into
     * GetPropertyAssignList, the same model that assignProPropertyAssignList and
     * assignProPropertyWise return.
     */
    @Multipart
    @POST("assign_pro")
    fun assignPro(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetPropertyAssignList>

    /**
     * The response is parsed into GetSummeryDataTenant, the type tenantsTenantOverview also
     * returns. A screen can read both overviews with one model, but only fields that type declares
     * survive conversion. The call does nothing until execute() or enqueue() runs it. execute()
     * blocks the calling thread, while enqueue() delivers the result to a callback.
     */
    @Multipart
    @POST("assign_pro/assignoverview")
    fun assignProAssignOverview(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetSummeryDataTenant>

    /**
     * This write-style call reuses GetSecretKey as its response model, like most of the add, edit
     * and delete methods in this interface. When the HTTP status is outside 200 to 299, Retrofit
     * leaves Response.body() null and puts the raw text in errorBody(), so callers must check
     * isSuccessful before reading fields.
     */
    @Multipart
    @POST("assign_pro/assign_proadd")
    fun assignProAssignProAdd(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
     * A Call from this method can be executed or enqueued only once. A second attempt throws
     * IllegalStateException, so a retry after failure needs call.clone(), which sends the same
     * header, map and parts again. The delete target is chosen only by what the caller puts in the
     * field map.
     */
    @Multipart
    @POST("assign_pro/delete")
    fun assignProDelete(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    @POST("assign_pro/detail")
    fun assignProDetail(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetPropertyAssignDetail>

    /**
     * OkHttp refuses to build a multipart body that has no parts. If the field map is empty and
     * all ten slots are null, creating the request throws IllegalStateException. execute() throws
     * it, and enqueue() reports it through onFailure. Callers must supply at least one field or
     * file.
     */
    @Multipart
    @POST("assign_pro/dismisslease")
    fun assignProDismissLease(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    @POST("assign_pro/dismissrentdue")
    fun assignProDismissRentDue(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
     * Which slot a file goes into changes only where it appears in the body, not its field name.
     * The name comes from how the MultipartBody.Part was built, for example with
     * createFormData(name, filename, body). Two parts built with the same name are both sent, and
     * neither replaces the other.
     */
    @Multipart
    @POST("assign_pro/edit")
    fun assignProEdit(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
     * The response is parsed into GetGraphData, the model that tenantsLineChart also uses. Chart
     * code can therefore handle both responses the same way. The path text "assign_pro/linchart"
     * is matched as written, so it must be kept exactly as it is when the Kotlin name is changed.
     */
    @Multipart
    @POST("assign_pro/linchart")
    fun assignProLineChart(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetGraphData>

    /**
     * This read call returns GetPastLease. A body that does not fit the model makes the converter
     * throw during parsing. That surfaces as an exception from execute() or as onFailure from
     * enqueue(), even though the HTTP status itself was successful.
     */
    @Multipart
    @POST("assign_pro/pastlease")
    fun assignProPastLease(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetPastLease>

    /**
     * The result is parsed into GetPastRentDueDate, whose only user here is this endpoint.
     * Cancelling the returned Call with cancel() before or during the request makes execute()
     * throw an IOException, or makes enqueue() call onFailure. Code that cancels when a screen
     * closes must treat that as expected rather than as a server error.
     */
    @Multipart
    @POST("assign_pro/pastrentdue")
    fun assignProPastRentDue(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetPastRentDueDate>

    /**
     * This posts to the same path as assignProPropertyAssignList but parses the body as GetPropertyList.
     * The converter fills only the fields that type declares, so pick the method whose type has
     * the fields the caller reads.
     */
    @Multipart
    @POST("assign_pro/property")
    fun assignProProperty(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetPropertyList>

    /**
     * The request is byte-for-byte the same as assignProProperty's, so moving a caller from one
     * method to the other changes only how the reply is read. Here the reply is read as
     * GetPropertyAssignList, which is the model assignPro uses too. Fields that
     * GetPropertyAssignList does not declare are dropped during conversion.
     */
    @Multipart
    @POST("assign_pro/property")
    fun assignProPropertyAssignList(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetPropertyAssignList>

    /**
     * The response type matches assignPro and assignProPropertyAssignList, so one list model serves all
     * three.
     */
    @Multipart
    @POST("assign_pro/propertywise")
    fun assignProPropertyWise(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetPropertyAssignList>

    /**
     * The tenant names come back as GetTenantList, the same model that incomeCurrentName and
     * incomeTenantsName return. A single adapter can show any of the three. The server is picked
     * only by the path "assign_pro/tname", which must stay spelled as written.
     */
    @Multipart
    @POST("assign_pro/tname")
    fun assignProTName(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetTenantList>

    /**
     * This is the only method here that returns GetUnitList. A field key repeated in the map is
     * impossible because HashMap keeps one value per key. Putting the same key twice therefore
     * sends only the last value, and a field meant to repeat has to be sent as separate file-style
     * parts instead.
     */
    @Multipart
    @POST("assign_pro/unit")
    fun assignProUnit(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetUnitList>


    /**
     * The list response is parsed into GetAllExpenseList, the model that expenseUnpaid also
     * returns. Paging or filtering values, if any, travel only as entries in the field map,
     * because this interface declares no query parameters.
     */
    @Multipart
    @POST("expense")
    fun expense(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetAllExpenseList>

    /**
     * The reply uses the shared GetSecretKey model. Receipts or images go in ab1 to ab10 as
     * ready-built parts. Slots left null are dropped, so a caller with three files can fill ab1 to
     * ab3 and pass null for the rest.
     */
    @Multipart
    @POST("expense/add")
    fun expenseAdd(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
     * This returns GetExpenseList, while the matching income and liability category calls return
     * GetIncomeList and GetLiabilityList. Each section has its own category model, so code cannot
     * pass one result type to another section's list without converting it.
     */
    @Multipart
    @POST("expense/category")
    fun expenseCategory(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetExpenseList>

    /**
     * The reply is parsed into GetSecretKey. An empty or missing response body makes
     * Response.body() null even when the status is 2xx. The exception is when the converter or the
     * body type handles empty input, so callers should null-check before reading.
     */
    @Multipart
    @POST("expense/delete")
    fun expenseDelete(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
     * This is the single-record read for the expense section, and it returns GetExpenseDetail. The
     * record to load is chosen only by entries the caller puts in the field map. The header
     * carries the key, and the path carries nothing but "expense/detail".
     */
    @Multipart
    @POST("expense/detail")
    fun expenseDetail(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetExpenseDetail>

    /**
     * The edit call shares GetSecretKey with expenseAdd. The request has the same shape as the
     * add, and only the path differs. Changing the fields or file slots of one does not change the
     * other, because each declaration is read on its own.
     */
    @Multipart
    @POST("expense/edit")
    fun expenseEdit(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
     * This returns GetAllExpenseList, the same model as expense, so both list screens can parse
     * with one type. The path "expense/unpaid" is the only thing that tells the server which list
     * to send.
     */
    @Multipart
    @POST("expense/unpaid")
    fun expenseUnpaid(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetAllExpenseList>

    /**
     * The result is parsed into GetFeedback. Like the rest of this interface, the token is sent as
     * a header named "apikey", so the key never appears in the form body or the URL.
     */
    @Multipart
    @POST("help")
    fun help(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetFeedback>

    /**
     * This returns GetAddressBook, the same model as helpAddressDetails. List and detail screens
     * can share field access, but fields a given response leaves out stay at their default or null
     * after Gson-style conversion.
     */
    @Multipart
    @POST("help/addressbook")
    fun helpAddressBook(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetAddressBook>

    /**
     * The add call answers with GetSecretKey. A contact photo or file, if sent, goes in any ab
     * slot as a named MultipartBody.Part. Text fields go in the map as RequestBody values keyed by
     * form field name.
     */
    @Multipart
    @POST("help/addressbookadd")
    fun helpAddressBookAdd(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
     * This is the single-entry read that shares GetAddressBook with helpAddressBook. It differs
     * from the list call only by its path, "help/addressdetails".
     */
    @Multipart
    @POST("help/addressdetails")
    fun helpAddressDetails(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetAddressBook>

    /**
     * The delete reply is GetSecretKey. Only the field map identifies the record. An empty map
     * with all ten slots null cannot even be sent, because building a multipart body with no parts
     * throws IllegalStateException.
     */
    @Multipart
    @POST("help/deleteaddress")
    fun helpDeleteAddress(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
     * The path is "help/down_vote", and helpUpVote posts the same shape to "help/up_vote". Both
     * parse GetSecretKey. The underscore in each path is part of the URL and must be kept.
     */
    @Multipart
    @POST("help/down_vote")
    fun helpDownVote(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
     * The edit reply is GetSecretKey. The request body is rebuilt from the arguments each time the
     * method is called, so a Call made earlier keeps the map contents it captured when the request
     * was built.
     */
    @Multipart
    @POST("help/editaddress")
    fun helpEditAddress(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
     * The add reply is GetSecretKey. Screenshots or attachments for the feedback go in the ab
     * slots. Each slot holds one part, so more than ten files cannot be sent in one call.
     */
    @Multipart
    @POST("help/feedbackadd")
    fun helpFeedbackAdd(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
     * This returns GetFeedbackDetail, the single-item counterpart of the GetFeedback list from
     * help. Which feedback to read is set only by keys in the field map.
     */
    @Multipart
    @POST("help/feedbackdetails")
    fun helpFeedbackDetails(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetFeedbackDetail>

    /**
     * The path is "help/helpdetails", and the response is parsed into GetHelp. This is the only
     * method here that returns GetHelp.
     */
    @Multipart
    @POST("help/helpdetails")
    fun helpHelpDetails(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetHelp>

    /**
     * This posts a reply with GetSecretKey as the response model. taskReplayAdd and
     * tenantRequestReplayAdd post the same request shape to their own sections' "replayadd" paths.
     * The path text is sent exactly as written.
     */
    @Multipart
    @POST("help/replayadd")
    fun helpReplayAdd(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
     * This returns GetSupportTicketDetail, the detail counterpart of the GetSupportTicket list
     * from helpSupportTicket. The ticket is chosen by the map fields.
     */
    @Multipart
    @POST("help/supportdetails")
    fun helpSupportDetails(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetSupportTicketDetail>

    // Multipart POST endpoints for help, income, inspection and liability requests.
    // Each endpoint takes an API key header, a map of form fields and ten optional file parts.


    //secret key
    @Multipart
    @POST("help/supportqusadd")
    fun helpSupportQusAdd(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //getSupportTicket
    @Multipart
    @POST("help/supportticket")
    fun helpSupportTicket(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetSupportTicket>

    //secret key
    @Multipart
    @POST("help/up_vote")
    fun helpUpVote(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //getAllRentList
    @Multipart
    @POST("income")
    fun income(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetAllRentList>

    //Secret Key
    @Multipart
    @POST("income/add")
    fun incomeAdd(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //getAllRentList
    @Multipart
    @POST("income/alltrans")
    fun incomeAllTrans(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetAllRentList>

    //getIncomeList
    @Multipart
    @POST("income/category")
    fun incomeCategory(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetIncomeList>

    //getTenantList
    @Multipart
    @POST("income/currentname")
    fun incomeCurrentName(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetTenantList>

    //secret key
    @Multipart
    @POST("income/delete")
    fun incomeDelete(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //secret key
    @Multipart
    @POST("income/deletemetainfo")
    fun incomeDeleteMetaInfo(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //secret key
    @Multipart
    @POST("income/deletereccmetainfo")
    fun incomeDeleteRecMetaInfo(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //GetTransDetail
    @Multipart
    @POST("income/detail")
    fun incomeDetail(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetTransDetail>

    //secret Key
    @Multipart
    @POST("income/dismisstransremind")
    fun incomeDismissTransRemind(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //Secret Key
    @Multipart
    @POST("income/edit")
    fun incomeEdit(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //getRefundedAmount
    @Multipart
    @POST("income/pendingrefundamount")
    fun incomePendingRefundAmount(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetRefundedAmount>

    //getAllRentList
    @Multipart
    @POST("income/propertywisetrans")
    fun incomePropertyWiseTrans(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetAllRentList>

    //GetTransDetail
    @Multipart
    @POST("income/recdetail")
    fun incomeRecDetail(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetTransDetail>

    //getAllRentList
    @Multipart
    @POST("income/reclist")
    fun incomeRecList(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetAllRentList>

    //secret key
    @Multipart
    @POST("income/recieptmail")
    fun incomeRecieptMail(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //secret key
    @Multipart
    @POST("income/recurringadd")
    fun incomeRecurringAdd(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //secret key
    @Multipart
    @POST("income/recurring_delete")
    fun incomeRecurringDelete(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //secret key
    @Multipart
    @POST("income/recurringedit")
    fun incomeRecurringEdit(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //secret key
    @Multipart
    @POST("income/refundamount")
    fun incomeRefundAmount(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //secret key
    @Multipart
    @POST("income/removeattachment")
    fun incomeRemoveAttachment(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //getTenantList
    @Multipart
    @POST("income/tenantsname")
    fun incomeTenantsName(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetTenantList>

    //getAllRentList
    @Multipart
    @POST("income/unpaid")
    fun incomeUnpaid(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetAllRentList>

    //getAllInspectionList
    @Multipart
    @POST("inspection")
    fun inspection(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetAllInspectionList>

    //secretkey
    @Multipart
    @POST("inspection/add")
    fun inspectionAdd(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //secretKey
    @Multipart
    @POST("inspection/delete")
    fun inspectionDelete(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //getinspectionDetail
    @Multipart
    @POST("inspection/detail")
    fun inspectionDetail(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetInspectionDetail>

    //secretkey
    @Multipart
    @POST("inspection/edit")
    fun inspectionEdit(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //GetPortionList
    @Multipart
    @POST("inspection/portion")
    fun inspectionPortion(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetPortionList>

    //secretkey
    @Multipart
    @POST("inspection/removeimg")
    fun inspectionRemoveImg(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    //getinspectionview
    @Multipart
    @POST("inspection/view")
    fun inspectionView(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetViewList>

    //GetAllRentList
    @Multipart
    @POST("laibility")
    fun liability(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetAllRentList>

    //getLiabilityList
    @Multipart
    @POST("laibility/category")
    fun liabilityCategory(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, @JvmSuppressWildcards RequestBody>,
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

    ): Call<GetLiabilityList>

    // This file is one section of a larger interface of Retrofit endpoint declarations.
    // It covers the liability, login, mileage and property endpoints, each a multipart
    // POST that takes an API key, a map of form fields and ten optional file parts.


    @Multipart
    @POST("laibility/delete")
    fun liabilityDelete(@Header("apikey") apikey: String,
                        @PartMap fields: HashMap<String, RequestBody>,
                        @Part ab1: MultipartBody.Part?,
                        @Part ab2: MultipartBody.Part?,
                        @Part ab3: MultipartBody.Part?,
                        @Part ab4: MultipartBody.Part?,
                        @Part ab5: MultipartBody.Part?,
                        @Part ab6: MultipartBody.Part?,
                        @Part ab7: MultipartBody.Part?,
                        @Part ab8: MultipartBody.Part?,
                        @Part ab9: MultipartBody.Part?,
                        @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * In this block the parameters are named apikey and fields, not token and user. Positional
     * calls are unaffected, but named-argument calls must use these names. The path keeps the
     * spelling "laibility", and the result is GetLibDetail.
     */
    @Multipart
    @POST("laibility/detail")
    fun liabilityDetail(@Header("apikey") apikey: String,
                        @PartMap fields: HashMap<String, RequestBody>,
                        @Part ab1: MultipartBody.Part?,
                        @Part ab2: MultipartBody.Part?,
                        @Part ab3: MultipartBody.Part?,
                        @Part ab4: MultipartBody.Part?,
                        @Part ab5: MultipartBody.Part?,
                        @Part ab6: MultipartBody.Part?,
                        @Part ab7: MultipartBody.Part?,
                        @Part ab8: MultipartBody.Part?,
                        @Part ab9: MultipartBody.Part?,
                        @Part ab10: MultipartBody.Part?) : Call<GetLibDetail>

    /**
     * The edit reply is GetSecretKey, posted to "laibility/edit". Retrofit does not retry a failed
     * POST on its own. A network error reaches the caller once, as an IOException from execute()
     * or as onFailure from enqueue().
     */
    @Multipart
    @POST("laibility/edit")
    fun liabilityEdit(@Header("apikey") apikey: String,
                      @PartMap fields: HashMap<String, RequestBody>,
                      @Part ab1: MultipartBody.Part?,
                      @Part ab2: MultipartBody.Part?,
                      @Part ab3: MultipartBody.Part?,
                      @Part ab4: MultipartBody.Part?,
                      @Part ab5: MultipartBody.Part?,
                      @Part ab6: MultipartBody.Part?,
                      @Part ab7: MultipartBody.Part?,
                      @Part ab8: MultipartBody.Part?,
                      @Part ab9: MultipartBody.Part?,
                      @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * This returns GetAllRentList, the same model as liability and the income list calls. Unpaid
     * liabilities can be shown with the rent list adapters as long as those read only fields
     * GetAllRentList declares.
     */
    @Multipart
    @POST("laibility/unpaid")
    fun liabilityUnpaid(@Header("apikey") apikey: String,
                        @PartMap fields: HashMap<String, RequestBody>,
                        @Part ab1: MultipartBody.Part?,
                        @Part ab2: MultipartBody.Part?,
                        @Part ab3: MultipartBody.Part?,
                        @Part ab4: MultipartBody.Part?,
                        @Part ab5: MultipartBody.Part?,
                        @Part ab6: MultipartBody.Part?,
                        @Part ab7: MultipartBody.Part?,
                        @Part ab8: MultipartBody.Part?,
                        @Part ab9: MultipartBody.Part?,
                        @Part ab10: MultipartBody.Part?) : Call<GetAllRentList>

    /**
     * The login reply is parsed into GetSecretKey. Credentials travel as multipart form parts in
     * the POST body, not in the URL. The apikey header is still required here because the
     * parameter is a non-null String.
     */
    @Multipart
    @POST("login")
    fun  login(@Header("apikey") apikey: String,
               @PartMap fields: HashMap<String, RequestBody>,
               @Part ab1: MultipartBody.Part?,
               @Part ab2: MultipartBody.Part?,
               @Part ab3: MultipartBody.Part?,
               @Part ab4: MultipartBody.Part?,
               @Part ab5: MultipartBody.Part?,
               @Part ab6: MultipartBody.Part?,
               @Part ab7: MultipartBody.Part?,
               @Part ab8: MultipartBody.Part?,
               @Part ab9: MultipartBody.Part?,
               @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * The path is spelled "login/alertprefernces" and is matched as written, so renaming the
     * Kotlin method is safe but editing the string changes the URL. The reply is GetSecretKey.
     */
    @Multipart
    @POST("login/alertprefernces")
    fun  loginAlertPreferences(@Header("apikey") apikey: String,
                               @PartMap fields: HashMap<String, RequestBody>,
                               @Part ab1: MultipartBody.Part?,
                               @Part ab2: MultipartBody.Part?,
                               @Part ab3: MultipartBody.Part?,
                               @Part ab4: MultipartBody.Part?,
                               @Part ab5: MultipartBody.Part?,
                               @Part ab6: MultipartBody.Part?,
                               @Part ab7: MultipartBody.Part?,
                               @Part ab8: MultipartBody.Part?,
                               @Part ab9: MultipartBody.Part?,
                               @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * This posts the settings form and reads back GetSecretKey. Every setting sent is one map
     * entry. A key the caller leaves out is not sent at all, not even as an empty value.
     */
    @Multipart
    @POST("login/appsetting")
    fun  loginAppSetting(@Header("apikey") apikey: String,
                         @PartMap fields: HashMap<String, RequestBody>,
                         @Part ab1: MultipartBody.Part?,
                         @Part ab2: MultipartBody.Part?,
                         @Part ab3: MultipartBody.Part?,
                         @Part ab4: MultipartBody.Part?,
                         @Part ab5: MultipartBody.Part?,
                         @Part ab6: MultipartBody.Part?,
                         @Part ab7: MultipartBody.Part?,
                         @Part ab8: MultipartBody.Part?,
                         @Part ab9: MultipartBody.Part?,
                         @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * The reply is GetSecretKey. Password fields are ordinary map entries. Their RequestBody
     * values are written into the multipart body as they are, and Retrofit adds no encoding beyond
     * the binary transfer-encoding header on each part.
     */
    @Multipart
    @POST("login/changepassword")
    fun  loginChangePassword(@Header("apikey") apikey: String,
                             @PartMap fields: HashMap<String, RequestBody>,
                             @Part ab1: MultipartBody.Part?,
                             @Part ab2: MultipartBody.Part?,
                             @Part ab3: MultipartBody.Part?,
                             @Part ab4: MultipartBody.Part?,
                             @Part ab5: MultipartBody.Part?,
                             @Part ab6: MultipartBody.Part?,
                             @Part ab7: MultipartBody.Part?,
                             @Part ab8: MultipartBody.Part?,
                             @Part ab9: MultipartBody.Part?,
                             @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * This POSTs to "login/confirmdelete" and parses GetSecretKey. The request is the same shape
     * as every other call here, so what it confirms depends wholly on the map fields the caller
     * adds.
     */
    @Multipart
    @POST("login/confirmdelete")
    fun  loginConfirmDelete(@Header("apikey") apikey: String,
                            @PartMap fields: HashMap<String, RequestBody>,
                            @Part ab1: MultipartBody.Part?,
                            @Part ab2: MultipartBody.Part?,
                            @Part ab3: MultipartBody.Part?,
                            @Part ab4: MultipartBody.Part?,
                            @Part ab5: MultipartBody.Part?,
                            @Part ab6: MultipartBody.Part?,
                            @Part ab7: MultipartBody.Part?,
                            @Part ab8: MultipartBody.Part?,
                            @Part ab9: MultipartBody.Part?,
                            @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * This returns GetCountry, and loginState returns GetState. Country and state choices come
     * from two separate calls with their own models. A state list that depends on the chosen
     * country needs that choice passed as a field in loginState's map.
     */
    @Multipart
    @POST("login/country")
    fun  loginCountry(@Header("apikey") apikey: String,
                      @PartMap fields: HashMap<String, RequestBody>,
                      @Part ab1: MultipartBody.Part?,
                      @Part ab2: MultipartBody.Part?,
                      @Part ab3: MultipartBody.Part?,
                      @Part ab4: MultipartBody.Part?,
                      @Part ab5: MultipartBody.Part?,
                      @Part ab6: MultipartBody.Part?,
                      @Part ab7: MultipartBody.Part?,
                      @Part ab8: MultipartBody.Part?,
                      @Part ab9: MultipartBody.Part?,
                      @Part ab10: MultipartBody.Part?) : Call<GetCountry>

    /**
     * The reply is GetSecretKey. A pin is created here and read with loginGetPinInfo. Both are
     * separate single-use Calls, so code that creates a pin and then reads it must wait for the
     * first to finish before starting the second.
     */
    @Multipart
    @POST("login/createpin")
    fun  loginCreatePin(@Header("apikey") apikey: String,
                        @PartMap fields: HashMap<String, RequestBody>,
                        @Part ab1: MultipartBody.Part?,
                        @Part ab2: MultipartBody.Part?,
                        @Part ab3: MultipartBody.Part?,
                        @Part ab4: MultipartBody.Part?,
                        @Part ab5: MultipartBody.Part?,
                        @Part ab6: MultipartBody.Part?,
                        @Part ab7: MultipartBody.Part?,
                        @Part ab8: MultipartBody.Part?,
                        @Part ab9: MultipartBody.Part?,
                        @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * The method is named loginDefault, but it posts to "login/defualt". The string is what
     * reaches the server and is matched exactly, so it has to be kept when the code is tidied. The
     * reply is GetSecretKey.
     */
    @Multipart
    @POST("login/defualt")
    fun  loginDefault(@Header("apikey") apikey: String,
                      @PartMap fields: HashMap<String, RequestBody>,
                      @Part ab1: MultipartBody.Part?,
                      @Part ab2: MultipartBody.Part?,
                      @Part ab3: MultipartBody.Part?,
                      @Part ab4: MultipartBody.Part?,
                      @Part ab5: MultipartBody.Part?,
                      @Part ab6: MultipartBody.Part?,
                      @Part ab7: MultipartBody.Part?,
                      @Part ab8: MultipartBody.Part?,
                      @Part ab9: MultipartBody.Part?,
                      @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * This posts to "login/gcmtockenstored" as spelled, with a GetSecretKey reply. settingGcmToken
     * and settingRemoveGcmToken post to their own paths in the setting section. Each path string
     * is kept exactly as the server matches it.
     */
    @Multipart
    @POST("login/gcmtockenstored")
    fun  loginGcmTokenStored(@Header("apikey") apikey: String,
                             @PartMap fields: HashMap<String, RequestBody>,
                             @Part ab1: MultipartBody.Part?,
                             @Part ab2: MultipartBody.Part?,
                             @Part ab3: MultipartBody.Part?,
                             @Part ab4: MultipartBody.Part?,
                             @Part ab5: MultipartBody.Part?,
                             @Part ab6: MultipartBody.Part?,
                             @Part ab7: MultipartBody.Part?,
                             @Part ab8: MultipartBody.Part?,
                             @Part ab9: MultipartBody.Part?,
                             @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * The pin information is parsed into GetSecretKey, not a dedicated model. Only fields
     * GetSecretKey declares can be read from this response, and anything else the server sends is
     * dropped during conversion.
     */
    @Multipart
    @POST("login/getpininfo")
    fun  loginGetPinInfo(@Header("apikey") apikey: String,
                         @PartMap fields: HashMap<String, RequestBody>,
                         @Part ab1: MultipartBody.Part?,
                         @Part ab2: MultipartBody.Part?,
                         @Part ab3: MultipartBody.Part?,
                         @Part ab4: MultipartBody.Part?,
                         @Part ab5: MultipartBody.Part?,
                         @Part ab6: MultipartBody.Part?,
                         @Part ab7: MultipartBody.Part?,
                         @Part ab8: MultipartBody.Part?,
                         @Part ab9: MultipartBody.Part?,
                         @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * The reply is parsed into GetPackage, and this is the only method returning that type. The
     * upgrade section's package calls return GetMemberShip instead, so the two package views are
     * not interchangeable.
     */
    @Multipart
    @POST("login/package")
    fun  loginPackage(@Header("apikey") apikey: String,
                      @PartMap fields: HashMap<String, RequestBody>,
                      @Part ab1: MultipartBody.Part?,
                      @Part ab2: MultipartBody.Part?,
                      @Part ab3: MultipartBody.Part?,
                      @Part ab4: MultipartBody.Part?,
                      @Part ab5: MultipartBody.Part?,
                      @Part ab6: MultipartBody.Part?,
                      @Part ab7: MultipartBody.Part?,
                      @Part ab8: MultipartBody.Part?,
                      @Part ab9: MultipartBody.Part?,
                      @Part ab10: MultipartBody.Part?) : Call<GetPackage>

    /**
     * This posts to "login/register", and loginSignup posts to "login/signup". Both return
     * GetSecretKey, but they are distinct endpoints, so swapping one for the other sends the form
     * to a different URL.
     */
    @Multipart
    @POST("login/register")
    fun  loginRegister(@Header("apikey") apikey: String,
                       @PartMap fields: HashMap<String, RequestBody>,
                       @Part ab1: MultipartBody.Part?,
                       @Part ab2: MultipartBody.Part?,
                       @Part ab3: MultipartBody.Part?,
                       @Part ab4: MultipartBody.Part?,
                       @Part ab5: MultipartBody.Part?,
                       @Part ab6: MultipartBody.Part?,
                       @Part ab7: MultipartBody.Part?,
                       @Part ab8: MultipartBody.Part?,
                       @Part ab9: MultipartBody.Part?,
                       @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * The resend call parses GetSecretKey. Calling it twice means two Calls and two POSTs, because
     * nothing here stops a repeat. Any guard against double sends has to live in the caller.
     */
    @Multipart
    @POST("login/resendmail")
    fun  loginResendMail(@Header("apikey") apikey: String,
                         @PartMap fields: HashMap<String, RequestBody>,
                         @Part ab1: MultipartBody.Part?,
                         @Part ab2: MultipartBody.Part?,
                         @Part ab3: MultipartBody.Part?,
                         @Part ab4: MultipartBody.Part?,
                         @Part ab5: MultipartBody.Part?,
                         @Part ab6: MultipartBody.Part?,
                         @Part ab7: MultipartBody.Part?,
                         @Part ab8: MultipartBody.Part?,
                         @Part ab9: MultipartBody.Part?,
                         @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * The path is "login/reset_password" with an underscore, and the reply is GetSecretKey. The
     * Kotlin name is camel case, but the URL keeps the underscore exactly.
     */
    @Multipart
    @POST("login/reset_password")
    fun  loginResetPassword(@Header("apikey") apikey: String,
                            @PartMap fields: HashMap<String, RequestBody>,
                            @Part ab1: MultipartBody.Part?,
                            @Part ab2: MultipartBody.Part?,
                            @Part ab3: MultipartBody.Part?,
                            @Part ab4: MultipartBody.Part?,
                            @Part ab5: MultipartBody.Part?,
                            @Part ab6: MultipartBody.Part?,
                            @Part ab7: MultipartBody.Part?,
                            @Part ab8: MultipartBody.Part?,
                            @Part ab9: MultipartBody.Part?,
                            @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * The method is named loginResponseEmail and posts to "login/rpswdemail". The response is
     * parsed into GetForgotDetail, the only user of that type here. The path string must stay
     * exactly as written.
     */
    @Multipart
    @POST("login/rpswdemail")
    fun  loginResponseEmail(@Header("apikey") apikey: String,
                            @PartMap fields: HashMap<String, RequestBody>,
                            @Part ab1: MultipartBody.Part?,
                            @Part ab2: MultipartBody.Part?,
                            @Part ab3: MultipartBody.Part?,
                            @Part ab4: MultipartBody.Part?,
                            @Part ab5: MultipartBody.Part?,
                            @Part ab6: MultipartBody.Part?,
                            @Part ab7: MultipartBody.Part?,
                            @Part ab8: MultipartBody.Part?,
                            @Part ab9: MultipartBody.Part?,
                            @Part ab10: MultipartBody.Part?) : Call<GetForgotDetail>

    /**
     * This posts the signup form to "login/signup" and parses GetSecretKey. Profile images, if
     * any, go in the ab slots, and each must be a MultipartBody.Part built with its form name.
     */
    @Multipart
    @POST("login/signup")
    fun  loginSignup(@Header("apikey") apikey: String,
                     @PartMap fields: HashMap<String, RequestBody>,
                     @Part ab1: MultipartBody.Part?,
                     @Part ab2: MultipartBody.Part?,
                     @Part ab3: MultipartBody.Part?,
                     @Part ab4: MultipartBody.Part?,
                     @Part ab5: MultipartBody.Part?,
                     @Part ab6: MultipartBody.Part?,
                     @Part ab7: MultipartBody.Part?,
                     @Part ab8: MultipartBody.Part?,
                     @Part ab9: MultipartBody.Part?,
                     @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * This returns GetState. The only way to filter states, for example by a country, is an entry
     * in the field map, because this interface declares no query parameters.
     */
    @Multipart
    @POST("login/state")
    fun  loginState(@Header("apikey") apikey: String,
                    @PartMap fields: HashMap<String, RequestBody>,
                    @Part ab1: MultipartBody.Part?,
                    @Part ab2: MultipartBody.Part?,
                    @Part ab3: MultipartBody.Part?,
                    @Part ab4: MultipartBody.Part?,
                    @Part ab5: MultipartBody.Part?,
                    @Part ab6: MultipartBody.Part?,
                    @Part ab7: MultipartBody.Part?,
                    @Part ab8: MultipartBody.Part?,
                    @Part ab9: MultipartBody.Part?,
                    @Part ab10: MultipartBody.Part?) : Call<GetState>

    /**
     * This posts to "login/taxrate", the same path as loginTaxRate2, but parses the reply as
     * GetTax. The two methods send identical requests, so the choice only decides which model's
     * fields get filled from the same JSON.
     */
    @Multipart
    @POST("login/taxrate")
    fun  loginTaxRate1(@Header("apikey") apikey: String,
                       @PartMap fields: HashMap<String, RequestBody>,
                       @Part ab1: MultipartBody.Part?,
                       @Part ab2: MultipartBody.Part?,
                       @Part ab3: MultipartBody.Part?,
                       @Part ab4: MultipartBody.Part?,
                       @Part ab5: MultipartBody.Part?,
                       @Part ab6: MultipartBody.Part?,
                       @Part ab7: MultipartBody.Part?,
                       @Part ab8: MultipartBody.Part?,
                       @Part ab9: MultipartBody.Part?,
                       @Part ab10: MultipartBody.Part?) : Call<GetTax>

    /**
     * This has the same path and request as loginTaxRate1, but the reply is parsed as GetTaxRate.
     * Switching a caller between the two changes only which fields survive conversion, not what is
     * asked of the server.
     */
    @Multipart
    @POST("login/taxrate")
    fun  loginTaxRate2(@Header("apikey") apikey: String,
                       @PartMap fields: HashMap<String, RequestBody>,
                       @Part ab1: MultipartBody.Part?,
                       @Part ab2: MultipartBody.Part?,
                       @Part ab3: MultipartBody.Part?,
                       @Part ab4: MultipartBody.Part?,
                       @Part ab5: MultipartBody.Part?,
                       @Part ab6: MultipartBody.Part?,
                       @Part ab7: MultipartBody.Part?,
                       @Part ab8: MultipartBody.Part?,
                       @Part ab9: MultipartBody.Part?,
                       @Part ab10: MultipartBody.Part?) : Call<GetTaxRate>

    /**
     * The profile read is parsed into GetUserDetail. The Kotlin name keeps a lowercase "d" in
     * "Userdata", and that spelling matters only to Kotlin callers, not to the URL
     * "login/userdata".
     */
    @Multipart
    @POST("login/userdata")
    fun  loginUserdata(@Header("apikey") apikey: String,
                       @PartMap fields: HashMap<String, RequestBody>,
                       @Part ab1: MultipartBody.Part?,
                       @Part ab2: MultipartBody.Part?,
                       @Part ab3: MultipartBody.Part?,
                       @Part ab4: MultipartBody.Part?,
                       @Part ab5: MultipartBody.Part?,
                       @Part ab6: MultipartBody.Part?,
                       @Part ab7: MultipartBody.Part?,
                       @Part ab8: MultipartBody.Part?,
                       @Part ab9: MultipartBody.Part?,
                       @Part ab10: MultipartBody.Part?) : Call<GetUserDetail>

    /**
     * The mileage list is parsed into GetMLList, and mileageDetail returns GetMLDetail. The list
     * and detail models are separate types, so a list item cannot be passed to detail code without
     * converting it.
     */
    @Multipart
    @POST("mileage")
    fun  mileage(@Header("apikey") apikey: String,
                 @PartMap fields: HashMap<String, RequestBody>,
                 @Part ab1: MultipartBody.Part?,
                 @Part ab2: MultipartBody.Part?,
                 @Part ab3: MultipartBody.Part?,
                 @Part ab4: MultipartBody.Part?,
                 @Part ab5: MultipartBody.Part?,
                 @Part ab6: MultipartBody.Part?,
                 @Part ab7: MultipartBody.Part?,
                 @Part ab8: MultipartBody.Part?,
                 @Part ab9: MultipartBody.Part?,
                 @Part ab10: MultipartBody.Part?) : Call<GetMLList>

    /**
     * The add reply is GetSecretKey. Mileage photos or receipts go in the ab slots. A null slot is
     * fine, and a caller may pass null for all ten as long as the field map is not empty.
     */
    @Multipart
    @POST("mileage/add")
    fun  mileageAdd(@Header("apikey") apikey: String,
                    @PartMap fields: HashMap<String, RequestBody>,
                    @Part ab1: MultipartBody.Part?,
                    @Part ab2: MultipartBody.Part?,
                    @Part ab3: MultipartBody.Part?,
                    @Part ab4: MultipartBody.Part?,
                    @Part ab5: MultipartBody.Part?,
                    @Part ab6: MultipartBody.Part?,
                    @Part ab7: MultipartBody.Part?,
                    @Part ab8: MultipartBody.Part?,
                    @Part ab9: MultipartBody.Part?,
                    @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * This returns GetPropertyCount. mileageCountTenants posts the same shape to
     * "mileage/counttenants" and returns GetTenantCount. Each count comes back in its own model.
     */
    @Multipart
    @POST("mileage/countproperty")
    fun  mileageCountProperty(@Header("apikey") apikey: String,
                              @PartMap fields: HashMap<String, RequestBody>,
                              @Part ab1: MultipartBody.Part?,
                              @Part ab2: MultipartBody.Part?,
                              @Part ab3: MultipartBody.Part?,
                              @Part ab4: MultipartBody.Part?,
                              @Part ab5: MultipartBody.Part?,
                              @Part ab6: MultipartBody.Part?,
                              @Part ab7: MultipartBody.Part?,
                              @Part ab8: MultipartBody.Part?,
                              @Part ab9: MultipartBody.Part?,
                              @Part ab10: MultipartBody.Part?) : Call<GetPropertyCount>

    /**
     * The reply is GetTenantCount, which is a different type from the GetAllTenantCount returned
     * by tenantAccountAlertCount. A count read here cannot be handed to code that expects the
     * other type.
     */
    @Multipart
    @POST("mileage/counttenants")
    fun  mileageCountTenants(@Header("apikey") apikey: String,
                             @PartMap fields: HashMap<String, RequestBody>,
                             @Part ab1: MultipartBody.Part?,
                             @Part ab2: MultipartBody.Part?,
                             @Part ab3: MultipartBody.Part?,
                             @Part ab4: MultipartBody.Part?,
                             @Part ab5: MultipartBody.Part?,
                             @Part ab6: MultipartBody.Part?,
                             @Part ab7: MultipartBody.Part?,
                             @Part ab8: MultipartBody.Part?,
                             @Part ab9: MultipartBody.Part?,
                             @Part ab10: MultipartBody.Part?) : Call<GetTenantCount>

    /**
     * This posts to "mileage/delete" and parses GetSecretKey. The entry to remove is named only
     * through the field map. The header carries nothing but the apikey.
     */
    @Multipart
    @POST("mileage/delete")
    fun  mileageDelete(@Header("apikey") apikey: String,
                       @PartMap fields: HashMap<String, RequestBody>,
                       @Part ab1: MultipartBody.Part?,
                       @Part ab2: MultipartBody.Part?,
                       @Part ab3: MultipartBody.Part?,
                       @Part ab4: MultipartBody.Part?,
                       @Part ab5: MultipartBody.Part?,
                       @Part ab6: MultipartBody.Part?,
                       @Part ab7: MultipartBody.Part?,
                       @Part ab8: MultipartBody.Part?,
                       @Part ab9: MultipartBody.Part?,
                       @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * This returns GetMLDetail for one mileage entry. A parse failure from a body that does not
     * fit the model reaches the caller as a failure, not as a null body.
     */
    @Multipart
    @POST("mileage/detail")
    fun  mileageDetail(@Header("apikey") apikey: String,
                       @PartMap fields: HashMap<String, RequestBody>,
                       @Part ab1: MultipartBody.Part?,
                       @Part ab2: MultipartBody.Part?,
                       @Part ab3: MultipartBody.Part?,
                       @Part ab4: MultipartBody.Part?,
                       @Part ab5: MultipartBody.Part?,
                       @Part ab6: MultipartBody.Part?,
                       @Part ab7: MultipartBody.Part?,
                       @Part ab8: MultipartBody.Part?,
                       @Part ab9: MultipartBody.Part?,
                       @Part ab10: MultipartBody.Part?) : Call<GetMLDetail>

    /**
     * The edit reply is GetSecretKey. The request matches mileageAdd except for the path. Whether
     * an entry is created or changed depends only on the path and on the fields the caller
     * includes.
     */
    @Multipart
    @POST("mileage/edit")
    fun  mileageEdit(@Header("apikey") apikey: String,
                     @PartMap fields: HashMap<String, RequestBody>,
                     @Part ab1: MultipartBody.Part?,
                     @Part ab2: MultipartBody.Part?,
                     @Part ab3: MultipartBody.Part?,
                     @Part ab4: MultipartBody.Part?,
                     @Part ab5: MultipartBody.Part?,
                     @Part ab6: MultipartBody.Part?,
                     @Part ab7: MultipartBody.Part?,
                     @Part ab8: MultipartBody.Part?,
                     @Part ab9: MultipartBody.Part?,
                     @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * This returns GetPropertyList, the same model as assignProProperty, propertyRentedProperty,
     * propertyTrashList and reportFinancialReport. One list model serves five endpoints, so adding
     * a field to it affects parsing for all of them.
     */
    @Multipart
    @POST("property")
    fun  property(@Header("apikey") apikey: String,
                  @PartMap fields: HashMap<String, RequestBody>,
                  @Part ab1: MultipartBody.Part?,
                  @Part ab2: MultipartBody.Part?,
                  @Part ab3: MultipartBody.Part?,
                  @Part ab4: MultipartBody.Part?,
                  @Part ab5: MultipartBody.Part?,
                  @Part ab6: MultipartBody.Part?,
                  @Part ab7: MultipartBody.Part?,
                  @Part ab8: MultipartBody.Part?,
                  @Part ab9: MultipartBody.Part?,
                  @Part ab10: MultipartBody.Part?) : Call<GetPropertyList>

    /**
     * This posts to "property/activeproperty" and parses GetSecretKey. propertyInactiveProperty is
     * its counterpart on "property/inactiveproperty", and the two differ only by path.
     */
    @Multipart
    @POST("property/activeproperty")
    fun  propertyActiveProperty(@Header("apikey") apikey: String,
                                @PartMap fields: HashMap<String, RequestBody>,
                                @Part ab1: MultipartBody.Part?,
                                @Part ab2: MultipartBody.Part?,
                                @Part ab3: MultipartBody.Part?,
                                @Part ab4: MultipartBody.Part?,
                                @Part ab5: MultipartBody.Part?,
                                @Part ab6: MultipartBody.Part?,
                                @Part ab7: MultipartBody.Part?,
                                @Part ab8: MultipartBody.Part?,
                                @Part ab9: MultipartBody.Part?,
                                @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * The add reply is GetSecretKey. Property images fill the ab slots in parameter order. Ten is
     * the most a single call can carry, so more images need a second request or a changed
     * signature.
     */
    @Multipart
    @POST("property/add")
    fun  propertyAdd(@Header("apikey") apikey: String,
                     @PartMap fields: HashMap<String, RequestBody>,
                     @Part ab1: MultipartBody.Part?,
                     @Part ab2: MultipartBody.Part?,
                     @Part ab3: MultipartBody.Part?,
                     @Part ab4: MultipartBody.Part?,
                     @Part ab5: MultipartBody.Part?,
                     @Part ab6: MultipartBody.Part?,
                     @Part ab7: MultipartBody.Part?,
                     @Part ab8: MultipartBody.Part?,
                     @Part ab9: MultipartBody.Part?,
                     @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * This adds appliances, with GetSecretKey as the reply. propertyAppliancesList reads them back
     * as GetAppList, and propertyRemoveApp removes one. All three are separate POSTs with no
     * shared state.
     */
    @Multipart
    @POST("property/addappliances")
    fun  propertyAddAppliances(@Header("apikey") apikey: String,
                               @PartMap fields: HashMap<String, RequestBody>,
                               @Part ab1: MultipartBody.Part?,
                               @Part ab2: MultipartBody.Part?,
                               @Part ab3: MultipartBody.Part?,
                               @Part ab4: MultipartBody.Part?,
                               @Part ab5: MultipartBody.Part?,
                               @Part ab6: MultipartBody.Part?,
                               @Part ab7: MultipartBody.Part?,
                               @Part ab8: MultipartBody.Part?,
                               @Part ab9: MultipartBody.Part?,
                               @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    /**
     * This adds a utility and parses GetSecretKey. propertyUtilityList reads utilities as
     * GetUtiList, while propertyRemoveUtility and unitRemoveUtility remove them at the property
     * and unit level through their own paths.
     */
    @Multipart
    @POST("property/addutility")
    fun  propertyAddUtility(@Header("apikey") apikey: String,
                            @PartMap fields: HashMap<String, RequestBody>,
                            @Part ab1: MultipartBody.Part?,
                            @Part ab2: MultipartBody.Part?,
                            @Part ab3: MultipartBody.Part?,
                            @Part ab4: MultipartBody.Part?,
                            @Part ab5: MultipartBody.Part?,
                            @Part ab6: MultipartBody.Part?,
                            @Part ab7: MultipartBody.Part?,
                            @Part ab8: MultipartBody.Part?,
                            @Part ab9: MultipartBody.Part?,
                            @Part ab10: MultipartBody.Part?) : Call<GetSecretKey>

    // Multipart POST endpoints for property, recurring and report requests. Each
    // endpoint takes an API key, a map of form fields and ten optional file parts.


    //amenity
    @Multipart
    @POST("property/amenitieslist")
    fun propertyAmenitiesList(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetAmenity>

    //appliances
    @Multipart
    @POST("property/applianceslist")
    fun propertyAppliancesList(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetAppList>

    //copydata
    @Multipart
    @POST("property/copydata")
    fun propertyCopyData(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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

    //delete
    @Multipart
    @POST("property/delete")
    fun propertyDelete(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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

    //detail
    @Multipart
    @POST("property/detail")
    fun propertyDetail(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetPropertyDetal>

    //edit
    @Multipart
    @POST("property/edit")
    fun propertyEdit(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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

    //inactive
    @Multipart
    @POST("property/inactiveproperty")
    fun propertyInactiveProperty(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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

    //propertyOverview
    @Multipart
    @POST("property/propertyoverview")
    fun propertyPropertyOverview(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetSummeryData>

    /**
     * The same overview as propertyPropertyOverview, read as plain JSON (RepoImp.getSummery).
     */
    @Multipart
    @POST("property/propertyoverview")
    fun propertyOverviewJson(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>): Call<JsonObject>

    //propertyUnit
    @Multipart
    @POST("property/propertyunit")
    fun propertyPropertyUnit(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetPropertyUnit>

    //removeApp
    @Multipart
    @POST("property/removeapp")
    fun propertyRemoveApp(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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

    //image
    @Multipart
    @POST("property/removeimg")
    fun propertyRemoveImg(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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

    //room
    @Multipart
    @POST("property/removeroom")
    fun propertyRemoveRoom(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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

    //utility
    @Multipart
    @POST("property/removeutility")
    fun propertyRemoveUtility(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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

    //rented
    @Multipart
    @POST("property/rentedproperty")
    fun propertyRentedProperty(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetPropertyList>

    //trash
    @Multipart
    @POST("property/trash")
    fun propertyTrash(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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

    //trashList
    @Multipart
    @POST("property/trashlist")
    fun propertyTrashList(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetPropertyList>

    //utilityList
    @Multipart
    @POST("property/utilitylist")
    fun propertyUtilityList(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetUtiList>

    //Recurring
    //detail
    @Multipart
    @POST("recurring/detail")
    fun recurringDetail(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetRecurDetail>

    //recurringAdd
    @Multipart
    @POST("recurring/recadd")
    fun recurringRecAdd(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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

    //recurringDelete
    @Multipart
    @POST("recurring/recdelete")
    fun recurringRecDelete(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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

    //recurringEdt
    @Multipart
    @POST("recurring/recedit")
    fun recurringRecEdit(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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

    //recurringList
    @Multipart
    @POST("recurring/reclist")
    fun recurringRecList(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetRecurList>

    //transCat
    @Multipart
    @POST("recurring/trancat")
    fun recurringTranCat(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetTransSubCatList>

    //transType
    @Multipart
    @POST("recurring/transtype")
    fun recurringTransType(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetTransList>

    //Report...
    @Multipart
    @POST("report")
    fun report(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetAllReportTenantList>

    //custom
    @Multipart
    @POST("report/custome")
    fun reportCustom(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetFinancialReportsData>

    //custRent
    @Multipart
    @POST("report/custrent")
    fun reportCustomRent(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetChildRent>

    //custChild
    @Multipart
    @POST("report/custsubexp")
    fun reportCustomSubExp(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetChildExpense>

    //finacialReport
    @Multipart
    @POST("report/finacialreport")
    fun reportFinancialReport(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetPropertyList>

    //mileage
    @Multipart
    @POST("report/mileage")
    fun reportMileage(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetChildExpense>

    //custMileage
    @Multipart
    @POST("report/mileagecustome")
    fun reportMileageCustom(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetChildExpense>

    //mileageYear
    @Multipart
    @POST("report/mileageyear")
    fun reportMileageYear(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetChildExpense>

    //monthly
    @Multipart
    @POST("report/monthly")
    fun reportMonthly(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetFinancialReportsData>

    //preYear
    @Multipart
    @POST("report/preyear")
    fun reportPreYear(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetFinancialReportsData>

    //preMonth
    @Multipart
    @POST("report/prevmonth")
    fun reportPrevMonth(
        @Header("apikey") token: String,
        @PartMap user: HashMap<String, RequestBody>,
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
    ): Call<GetFinancialReportsData>

    /*
     * Multipart POST endpoints for reports, settings and tasks. Each call sends the
     * api key as a header, the form fields as a part map and up to ten file parts.
     */


    // Report API
    @Multipart
    @POST("report/rent")
    fun reportRent(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetChildRent>

    /**
     * This returns GetChildExpense, which is also the model for reportCustomSubExp, reportMileage,
     * reportMileageCustom, reportMileageYear and reportYearSubExp. Changes to that model affect
     * parsing for all six of them.
     */
    @Multipart
    @POST("report/subexp")
    fun reportSubExp(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetChildExpense>

    /**
     * The path "report/sendMail" keeps a capital M, and URL paths are case-sensitive to most
     * servers, so the string must stay as written. The reply is GetSecretKey, and a report file
     * could go in an ab slot.
     */
    @Multipart
    @POST("report/sendMail")
    fun reportSendMail(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This returns GetFinancialReportsData, the same model as reportCustom, reportMonthly,
     * reportPreYear and reportPrevMonth. The period is chosen by the path, plus any range fields
     * placed in the map.
     */
    @Multipart
    @POST("report/yearly")
    fun reportYearly(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetFinancialReportsData>

    /**
     * The method is named reportTenantsDetail and posts to "report/tenantsdeatil" as spelled. The
     * reply is GetTenantAssessmentDetail, the detail counterpart of reportTenantsAssessment's
     * GetTenantAssessment.
     */
    @Multipart
    @POST("report/tenantsdeatil")
    fun reportTenantsDetail(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetTenantAssessmentDetail>

    /**
     * This returns GetTenantAssessment. Each tenant's detail is fetched with a separate
     * reportTenantsDetail call. Showing several details means one Call per tenant, each run on its
     * own.
     */
    @Multipart
    @POST("report/tenantsassessment")
    fun reportTenantsAssessment(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetTenantAssessment>

    /**
     * This returns GetChildExpense, like reportSubExp. The yearly variant differs only by the path
     * "report/yearsubexp". Any year value has to be sent as a map field.
     */
    @Multipart
    @POST("report/yearsubexp")
    fun reportYearSubExp(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetChildExpense>

    /**
     * This returns GetChildRent, shared with reportRent and reportCustomRent. The three rent
     * reports parse the same way and differ only by path and by the fields the caller sends.
     */
    @Multipart
    @POST("report/yearrent")
    fun reportYearRent(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetChildRent>

    // Setting API
    @Multipart
    @POST("setting/transadd")
    fun settingTransAdd(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This returns GetAlertInbox, the same model as settingArchiveList and
     * tenantAccountAlertInbox. The landlord inbox, the archive and the tenant inbox all parse into
     * one type.
     */
    @Multipart
    @POST("setting/alertinbox")
    fun settingAlertInbox(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetAlertInbox>

    /**
     * This returns GetTransSubTypeList. The catlist and category calls answer with different
     * models, because settingCategory returns GetTransTypeList.
     */
    @Multipart
    @POST("setting/catlist")
    fun settingCatList(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetTransSubTypeList>

    /**
     * The archive is parsed into GetAlertInbox, like the live inbox. Code that shows both must
     * tell them apart by which call it made, since the response type is the same.
     */
    @Multipart
    @POST("setting/archivelist")
    fun settingArchiveList(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetAlertInbox>

    /**
     * This returns GetTransTypeList. recurringTransType reads its types through a different path
     * and model, GetTransList, so the setting and recurring type lists are not interchangeable.
     */
    @Multipart
    @POST("setting/category")
    fun settingCategory(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetTransTypeList>

    /**
     * This posts to "setting/incdelete" and parses GetSecretKey. The item to delete is identified
     * only by the map fields.
     */
    @Multipart
    @POST("setting/incdelete")
    fun settingIncDelete(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This removes a stored push token and parses GetSecretKey. settingGcmToken stores one and
     * loginGcmTokenStored is the login-side path. The three are independent Calls, and nothing
     * orders them for the caller.
     */
    @Multipart
    @POST("setting/removegcmtoken")
    fun settingRemoveGcmToken(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This returns GetAllCount, the only user of that model here. Counts come back in one
     * response, so refreshing them needs a fresh Call, because a finished Call cannot be run
     * again.
     */
    @Multipart
    @POST("setting/countdata")
    fun settingCountData(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetAllCount>

    /**
     * This posts to "setting/deleteacc" with a GetSecretKey reply. settingStartAcc posts the same
     * shape to "setting/startacc". Only the path separates the two actions.
     */
    @Multipart
    @POST("setting/deleteacc")
    fun settingDeleteAcc(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The reply is GetSecretKey. It is the counterpart of settingDeleteAcc, with an identical
     * request shape.
     */
    @Multipart
    @POST("setting/startacc")
    fun settingStartAcc(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This posts to "setting/service" and parses GetSecretKey. settingServiceStart uses
     * "setting/servicestart" with the same shape, and they differ only by path.
     */
    @Multipart
    @POST("setting/service")
    fun settingService(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The reply is GetSecretKey. Any service choice travels as map fields, since the interface
     * declares no query or path parameters.
     */
    @Multipart
    @POST("setting/servicestart")
    fun settingServiceStart(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This edits a transaction category and parses GetSecretKey. settingTransAdd adds one,
     * settingDetail reads one as GetTransSubTypeDetail, and settingIncDelete removes one through
     * its own path.
     */
    @Multipart
    @POST("setting/transedit")
    fun settingTransEdit(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The path is "setting/detail", and the reply is parsed into GetTransSubTypeDetail, the only
     * user of that model. The record is chosen by map fields.
     */
    @Multipart
    @POST("setting/detail")
    fun settingDetail(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetTransSubTypeDetail>

    /**
     * This stores a push token with a GetSecretKey reply. The token value goes in the map as a
     * RequestBody. The apikey header is separate from it and still required.
     */
    @Multipart
    @POST("setting/gcmtoken")
    fun settingGcmToken(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This posts to "setting/add" and parses GetSecretKey. It is a different path from
     * settingTransAdd's "setting/transadd", so the two add calls cannot be swapped.
     */
    @Multipart
    @POST("setting/add")
    fun settingAdd(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    // Task API
    @Multipart
    @POST("task/edit")
    fun taskEdit(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The delete reply is GetSecretKey. Recurring tasks are deleted through
     * taskDeleteRecurringTask instead, which posts to its own path.
     */
    @Multipart
    @POST("task/delete")
    fun taskDelete(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This posts to "task/dismisstask" and parses GetSecretKey. Dismissing is a separate endpoint
     * from taskComplete, which returns a task list model rather than GetSecretKey.
     */
    @Multipart
    @POST("task/dismisstask")
    fun taskDismissTask(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This returns GetTaskDetail for one task. Recurring task details come from
     * taskDetailRecurring, which returns GetRecurringTask instead.
     */
    @Multipart
    @POST("task/detail")
    fun taskDetail(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetTaskDetail>

    /**
     * The path is "task", and the reply is parsed into GetPropertyPendTaskList, the same model as
     * taskPropertyWise. The two pending-task calls can share parsing code.
     */
    @Multipart
    @POST("task")
    fun task(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetPropertyPendTaskList>

    /**
     * The add reply is GetSecretKey. Task attachments go in the ab slots. taskRemoveAttachment
     * removes one later through a separate call.
     */
    @Multipart
    @POST("task/add")
    fun taskAdd(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This posts to "task/complete", and the reply is parsed into GetPropertyCompTaskList, the
     * only user of that model. Code that expects a GetSecretKey-style reply from this action would
     * not compile against it.
     */
    @Multipart
    @POST("task/complete")
    fun taskComplete(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetPropertyCompTaskList>

    /**
     * This adds a recurring task and parses GetSecretKey. The edit, delete, detail and list calls
     * for recurring tasks each post to their own "task/...recurring..." path.
     */
    @Multipart
    @POST("task/addrecurringtask")
    fun taskAddRecurringTask(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The reply is GetSecretKey, and the request shape matches taskAddRecurringTask. Which task is
     * deleted depends only on the map fields.
     */
    @Multipart
    @POST("task/deleterecurringtask")
    fun taskDeleteRecurringTask(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This posts to "task/editrecurringtask" and parses GetSecretKey. It is separate from
     * taskEdit, which posts to "task/edit".
     */
    @Multipart
    @POST("task/editrecurringtask")
    fun taskEditRecurringTask(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This returns GetRecurringTask, the same model as taskRecurringTaskList. One type carries
     * both the detail and the list of recurring tasks.
     */
    @Multipart
    @POST("task/detailrecurring")
    fun taskDetailRecurring(@Header("apikey") token: String, @PartMap user: HashMap<String, RequestBody>, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetRecurringTask>






    /**
     * From here on, token and the map are nullable. A null token makes Retrofit skip the apikey
     * header entirely. A null map makes Retrofit throw IllegalArgumentException when it builds the
     * request. The reply is GetPastTask.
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
     * This returns GetPropertyPendTaskList, like task. Passing a null user map fails request
     * creation with IllegalArgumentException, reported by execute() or through onFailure.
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

    /**
     * The list is parsed into GetRecurringTask. A null token compiles here, but the request then
     * carries no apikey header, and what the server does then is decided on its side.
     */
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
     * This posts to "task/removeattachment" and parses GetSecretKey. Which attachment to remove is
     * named by map fields. No file part is needed, so all ten slots can be null.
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
     * The reply is GetSecretKey. This is the task-side reply call, and helpReplayAdd and
     * tenantRequestReplayAdd post to their own sections' "replayadd" paths.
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
     * This returns GetTotalSizeApp, the only user of that model here. The body must still contain
     * at least one map entry or file part, because an empty multipart body cannot be built.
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
     * The path "tenant_account/" ends with a slash, so the request URL ends with one too. Removing
     * it would post to a different URL. The reply is GetSecretKey.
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
     * This returns GetAllTenantCount, a different model from mileageCountTenants' GetTenantCount.
     * Counts from the two calls cannot be passed to each other's code.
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

    /**
     * This returns GetAlertInbox, the same type as the landlord-side settingAlertInbox. One inbox
     * model serves both tenant and landlord alerts.
     */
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
     * This posts to "tenant_account/deleteaccount" and parses GetSecretKey. tenantAccountReopen
     * posts the same shape to "tenant_account/reopen".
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
    /**
     * The reply is GetSecretKey. Like the other nullable-parameter methods, a null token sends no
     * apikey header at all, not an empty one.
     */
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
     * This returns GetTenantDashboard, the only user of that model. Each dashboard refresh needs a
     * new Call, because a Call that has run cannot be run again.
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

    /**
     * This posts to "tenant_dashboard/emailsend" and parses GetSecretKey. Files to send go in the
     * ab slots, and message text goes in the map.
     */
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
    /**
     * The method is named tenantDashboardLandlordId and posts to "tenant_dashboard/loandlordid" as
     * spelled. The reply is parsed into GetLandlordName.
     */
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
    /**
     * This returns GetEmailID. Which tenant's email is returned is decided only by the map fields
     * and the apikey header.
     */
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
     * This posts to "tenant_dashboard/tenantlogin" and parses GetSecretKey. It is a different
     * endpoint from login, which posts to "login", so tenant and landlord sign-in cannot be
     * swapped.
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
     * The path is "tenant_request", and the reply is GetRequest. tenantRequestDetail returns
     * GetRequestDetail for one entry.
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
    /**
     * This returns GetRequestDetail. The request to load is named only in the map, and a null map
     * makes the call fail before it is sent.
     */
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
     * This posts to "tenant_request/editdata" and parses GetSecretKey. New request photos go in
     * the ab slots. Every slot is optional, but the body cannot be entirely empty.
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
    /**
     * This returns GetUnitDropdown. The property whose units are wanted has to be sent as a map
     * field, since there are no path or query parameters.
     */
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

    /**
     * The reply is GetSecretKey, and the path is "tenant_request/replayadd". Reply attachments
     * fill the ab slots in order.
     */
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
     * This posts to "tenant_request/requestadd" and parses GetSecretKey. tenantRequestEditData
     * changes a request later through its own path.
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
    /**
     * The method is named tenantRequestViewRequest, yet its reply is parsed into GetProDropdown.
     * Only fields that model declares are filled from whatever the server sends.
     */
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
     * The path is "tenants", and the reply is parsed into GetAllTenantList, the same model as
     * tenantsProWise. Both tenant lists share parsing code.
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
     * The add reply is GetSecretKey. Tenant documents or photos go in the ab slots, each as a
     * MultipartBody.Part that already carries its form name.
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

    /**
     * This adds an applicant and parses GetSecretKey. tenantsApplicantList returns
     * GetApplicantList, and tenantsApplicantDetail returns GetApplicantDetail.
     */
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

    /**
     * The delete reply is GetSecretKey. The applicant is named only in the map, so an empty map
     * with no files cannot be sent.
     */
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
     * This returns GetApplicantDetail, the only user of that model. Applicant attachments are
     * removed separately through tenantsRemoveAppAttachment.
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
    /**
     * This posts to "tenants/applicantedit" and parses GetSecretKey. The request shape is the same
     * as tenantsApplicantAdd, and only the path differs.
     */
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

    /**
     * This returns GetApplicantList. Refreshing the list after an add or delete needs a new Call
     * made after that write finishes.
     */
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
    /**
     * This posts to "tenants/astenants" and parses GetSecretKey. The applicant to act on is named
     * in the map fields.
     */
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
     * This posts to "tenants/delete" and parses GetSecretKey. Invited tenants are removed through
     * tenantsDeleteInviteTenants, a separate path.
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
    /**
     * The reply is GetSecretKey. This removes an invite created by tenantsInviteTenantsAdd. The
     * invite to remove is named in the map.
     */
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
     * This returns GetTenantDetail, the single-tenant counterpart of the GetAllTenantList returned
     * by tenants and tenantsProWise.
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

    // Multipart POST request methods for the tenant, unit and upgrade endpoints.
    // Unused attachment parts may be passed as null; Retrofit skips them.


    @Multipart
    @POST("tenants/doctypeadd")
    fun tenantsDocTypeAdd(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The add reply is GetSecretKey, and document files fill the ab slots. tenantsDocumentEdit,
     * tenantsDocumentDelete and tenantsDocumentDetail act on a document afterwards through their
     * own paths.
     */
    @Multipart
    @POST("tenants/documentadd")
    fun tenantsDocumentAdd(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This returns GetDocumentLeaseList, the only user of that model here. It posts to
     * "tenants/documentddl" as spelled.
     */
    @Multipart
    @POST("tenants/documentddl")
    fun tenantsDocumentDdl(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetDocumentLeaseList>

    /**
     * This posts to "tenants/documentdelete" and parses GetSecretKey. The document is named only
     * by the map fields.
     */
    @Multipart
    @POST("tenants/documentdelete")
    fun tenantsDocumentDelete(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The method is named tenantsDocumentDetail and posts to "tenants/deocumentdetail" as spelled.
     * The reply is GetDocumentDetail.
     */
    @Multipart
    @POST("tenants/deocumentdetail")
    fun tenantsDocumentDetail(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetDocumentDetail>

    /**
     * This posts to "tenants/documentedit" and parses GetSecretKey. Replacement files go in the ab
     * slots in parameter order.
     */
    @Multipart
    @POST("tenants/documentedit")
    fun tenantsDocumentEdit(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The method is named tenantsDocumentList and posts to "tenants/deocumentlist" as spelled. The
     * reply is parsed into GetDocumentList.
     */
    @Multipart
    @POST("tenants/deocumentlist")
    fun tenantsDocumentList(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetDocumentList>

    /**
     * This returns GetDocumentTypeList. New types are added through tenantsDocTypeAdd, which
     * answers with GetSecretKey instead of the list.
     */
    @Multipart
    @POST("tenants/documenttype")
    fun tenantsDocumentType(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetDocumentTypeList>

    /**
     * This posts to "tenants/edit" and parses GetSecretKey. The request shape is the same as
     * tenantsAdd, and only the path differs.
     */
    @Multipart
    @POST("tenants/edit")
    fun tenantsEdit(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The reply is GetSecretKey. Invites are read back with tenantsInviteTenantsList as
     * GetInviteTenant and removed with tenantsDeleteInviteTenants.
     */
    @Multipart
    @POST("tenants/invitetenantsadd")
    fun tenantsInviteTenantsAdd(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This returns GetInviteTenant, the only user of that model here. The list reflects only
     * invites that finished being added before this Call ran.
     */
    @Multipart
    @POST("tenants/invitetenantslist")
    fun tenantsInviteTenantsList(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetInviteTenant>

    /**
     * This returns GetGraphData, the same model as assignProLineChart. It posts to
     * "tenants/linchart" as spelled.
     */
    @Multipart
    @POST("tenants/linchart")
    fun tenantsLineChart(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetGraphData>

    /**
     * This returns GetAllTenantList, like tenants. The property filter is sent as a map field to
     * "tenants/prowise".
     */
    @Multipart
    @POST("tenants/prowise")
    fun tenantsProWise(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetAllTenantList>

    /**
     * This posts to "tenants/removeappattachment" and parses GetSecretKey. It is separate from
     * tenantsRemoveAttachment, which posts to "tenants/removeattachment".
     */
    @Multipart
    @POST("tenants/removeappattachment")
    fun tenantsRemoveAppAttachment(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The reply is GetSecretKey. No files are needed, so all ten slots may be null as long as the
     * map names the attachment.
     */
    @Multipart
    @POST("tenants/removeattachment")
    fun tenantsRemoveAttachment(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This returns GetSharedTransList, the only user of that model. The tenant or property to list
     * is chosen by map fields.
     */
    @Multipart
    @POST("tenants/sharedtransaction")
    fun tenantsSharedTransaction(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSharedTransList>

    /**
     * This posts to "tenants/status" and parses GetSecretKey. The new status value travels only as
     * a map entry.
     */
    @Multipart
    @POST("tenants/status")
    fun tenantsStatus(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This returns GetSummeryDataTenant, the same model as assignProAssignOverview. Both overviews
     * parse into one type.
     */
    @Multipart
    @POST("tenants/tenantoverview")
    fun tenantsTenantOverview(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSummeryDataTenant>

    /**
     * This posts to "unit/delete" and parses GetSecretKey. The unit is named by map fields, and a
     * null map fails before sending.
     */
    @Multipart
    @POST("unit/delete")
    fun unitDelete(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This returns GetUnitDetail, the only user of that model. assignProUnit returns the unit list
     * as GetUnitList.
     */
    @Multipart
    @POST("unit/detail")
    fun unitDetail(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetUnitDetail>

    /**
     * This posts to "unit/removeapp" and parses GetSecretKey. It is the unit-level counterpart of
     * propertyRemoveApp.
     */
    @Multipart
    @POST("unit/removeapp")
    fun unitRemoveApp(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The reply is GetSecretKey. It is the unit-level counterpart of propertyRemoveRoom, and the
     * room is named in the map.
     */
    @Multipart
    @POST("unit/removeroom")
    fun unitRemoveRoom(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This posts to "unit/removeutility" and parses GetSecretKey. It is the unit-level counterpart
     * of propertyRemoveUtility.
     */
    @Multipart
    @POST("unit/removeutility")
    fun unitRemoveUtility(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This posts to "unit/unitedit" and parses GetSecretKey. Unit images fill the ab slots in
     * order.
     */
    @Multipart
    @POST("unit/unitedit")
    fun unitUnitEdit(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The path "upgrade/" ends with a slash, so the URL does too. The reply is parsed into
     * EmptyData, the only user of that model here.
     */
    @Multipart
    @POST("upgrade/")
    fun upgrade(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<EmptyData>

    /**
     * This returns GetMemberShip, the same model as upgradePkgDetail. The all-packages and
     * single-package reads share one type.
     */
    @Multipart
    @POST("upgrade/allpkgdetail")
    fun upgradeAllPkgDetail(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetMemberShip>

    /**
     * This posts to "upgrade/creditcardinfo" and parses GetSecretKey. The card fields travel as
     * multipart map entries in the POST body.
     */
    @Multipart
    @POST("upgrade/creditcardinfo")
    fun upgradeCreditCardInfo(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The method is named upgradeHil and posts to "upgrade/hilcim" as spelled. The reply is
     * GetSecretKey.
     */
    @Multipart
    @POST("upgrade/hilcim")
    fun upgradeHil(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This posts to "upgrade/payment_history" with an underscore, and the reply is parsed into
     * GetPaymentHistory.
     */
    @Multipart
    @POST("upgrade/payment_history")
    fun upgradePaymentHistory(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetPaymentHistory>

    /**
     * This posts to "upgrade/paymentrequest" and parses GetSecretKey. upgradePaymentRestartRequest
     * uses its own path with the same shape.
     */
    @Multipart
    @POST("upgrade/paymentrequest")
    fun upgradePaymentRequest(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The reply is GetSecretKey. The request shape matches upgradePaymentRequest, and only the
     * path separates them.
     */
    @Multipart
    @POST("upgrade/paymentrestartrequest")
    fun upgradePaymentRestartRequest(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * This returns GetMemberShip, like upgradeAllPkgDetail. The package wanted is named in the map
     * fields.
     */
    @Multipart
    @POST("upgrade/pkgdetail")
    fun upgradePkgDetail(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetMemberShip>

    /**
     * This posts to "upgrade/pkgfree" and parses GetSecretKey. Any package choice goes in the map.
     */
    @Multipart
    @POST("upgrade/pkgfree")
    fun upgradePkgFree(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetSecretKey>

    /**
     * The method is named upgradeRecurringPaymentDetail and posts to
     * "upgrade/recurring_paymnet_detail" as spelled. The reply is GetRecurringDetail, which is a
     * different model from recurringDetail's GetRecurDetail.
     */
    @Multipart
    @POST("upgrade/recurring_paymnet_detail")
    fun upgradeRecurringPaymentDetail(@Header("apikey") token: String?, @PartMap user: HashMap<String, RequestBody>?, @Part ab1: MultipartBody.Part?, @Part ab2: MultipartBody.Part?, @Part ab3: MultipartBody.Part?, @Part ab4: MultipartBody.Part?, @Part ab5: MultipartBody.Part?, @Part ab6: MultipartBody.Part?, @Part ab7: MultipartBody.Part?, @Part ab8: MultipartBody.Part?, @Part ab9: MultipartBody.Part?, @Part ab10: MultipartBody.Part?): Call<GetRecurringDetail>
}
