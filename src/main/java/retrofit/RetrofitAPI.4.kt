package retrofit

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import parser.GetAllReportTenantList
import parser.GetAmenity
import parser.GetAppList
import parser.GetChildExpense
import parser.GetChildRent
import parser.GetFinancialReportsData
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetPropertyUnit
import parser.GetRecurDetail
import parser.GetRecurList
import parser.GetSecretKey
import parser.GetSummeryData
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUtiList

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

// Multipart POST endpoints for property, recurring and report requests. Each
// endpoint takes an API key, a map of form fields and ten optional file parts.
interface RetrofitAPI {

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
}
