package retrofit

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import parser.GetAddressBook
import parser.GetAllExpenseList
import parser.GetExpenseDetail
import parser.GetExpenseList
import parser.GetFeedback
import parser.GetFeedbackDetail
import parser.GetGraphData
import parser.GetHelp
import parser.GetPastLease
import parser.GetPastRentDueDate
import parser.GetPropertyAssignDetail
import parser.GetPropertyAssignList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetSummeryDataTenant
import parser.GetSupportTicketDetail
import parser.GetTenantList
import parser.GetUnitList

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Every call here is a multipart/form-data POST: form fields go in the map and up to ten file
 * parts follow. Paths have no leading slash, so Retrofit resolves them against the full base URL,
 * including any path it ends with. A leading slash would resolve against the host root and drop
 * that base path.
 */
interface RetrofitAPI {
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
     * The response is parsed as GetSummeryDataTenant, unlike the other assign_pro list calls, so
     * overview fields must be read from that type.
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
     * Add, edit, delete, dismiss and vote style calls in this interface all share GetSecretKey as
     * their response type. Callers tell the outcome apart from that body alone, not from a type
     * per action.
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
     * The request shape matches the edit and delete calls. Only the path and the fields the caller
     * puts in the map tell the server which record to dismiss.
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
     * The server sees only the path string. Renaming the method leaves the request unchanged,
     * while editing the path would change which endpoint is hit.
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
     * The response is parsed as GetPastLease; the rent due variant below uses its own type even
     * though both take the same parameters.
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
     * This posts to the same path as assignProProperty2 but parses the body as GetPropertyList.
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
     * This uses the same endpoint as assignProProperty, with the body read as
     * GetPropertyAssignList. Changing the path here without the other would split two calls that
     * now hit one endpoint.
     */
    @Multipart
    @POST("assign_pro/property")
    fun assignProProperty2(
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
     * The response type matches assignPro and assignProProperty2, so one list model serves all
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
     * The response is parsed as GetTenantList even though the path sits under assign_pro.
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
     * Both this and expenseUnpaid parse into GetAllExpenseList. A field added to that type affects
     * both screens that read it.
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
     * Categories come back as GetExpenseList, which is a different type from the full expense list
     * returned by expense and expenseUnpaid.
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
     * Only this expense call returns GetExpenseDetail. The record to fetch is chosen by the fields
     * in the map, not by the path.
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
     * The help root returns GetFeedback, not GetHelp. GetHelp is used only by helpHelpDetails.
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
     * The list call and helpAddressDetails both parse into GetAddressBook, so a single model has
     * to fit both the list and the detail responses.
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
     * Feedback details use GetFeedbackDetail, which is separate from the GetFeedback list returned
     * by help.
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
     * Support details are parsed as GetSupportTicketDetail. Replies posted through helpReplayAdd
     * come back only as GetSecretKey, so a caller wanting the updated detail has to ask for it
     * again here.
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
}
