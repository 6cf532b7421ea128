package retrofit

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import parser.GetAllInspectionList
import parser.GetAllRentList
import parser.GetIncomeList
import parser.GetInspectionDetail
import parser.GetLiabilityList
import parser.GetPortionList
import parser.GetRefundedAmount
import parser.GetSecretKey
import parser.GetSupportTicket
import parser.GetTenantList
import parser.GetTransDetail
import parser.GetViewList

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

// Multipart POST endpoints for help, income, inspection and liability requests.
// Each endpoint takes an API key header, a map of form fields and ten optional file parts.
interface RetrofitAPI {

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

}
