package retrofit

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import parser.GetAllRentList
import parser.GetCountry
import parser.GetForgotDetail
import parser.GetLibDetail
import parser.GetMLDetail
import parser.GetMLList
import parser.GetPackage
import parser.GetPropertyCount
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetState
import parser.GetTax
import parser.GetTaxRate
import parser.GetTenantCount
import parser.GetUserDetail

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

// This file is one section of a larger interface of Retrofit endpoint declarations.
// It covers the liability, login, mileage and property endpoints, each a multipart
// POST that takes an API key, a map of form fields and ten optional file parts.
interface RetrofitAPI {

    /**
     * Every method in this file has the same shape, so these rules hold for all of them. Each
     * entry of fields becomes a form-data part named by its key. A null value inside the map makes
     * Retrofit throw when the request is built. A null ab argument is skipped, so callers fill the
     * slots they need and pass null for the rest. If the map is empty and all ten parts are null,
     * OkHttp refuses to build a multipart body with no parts, and the call fails before anything
     * is sent.
     */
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
     * Parts are written in parameter order. All map fields come first, in HashMap iteration order,
     * which is not fixed. Then come ab1 through ab10, in that order. A server that reads fields by
     * name is unaffected, but no order among the map fields can be relied on.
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
     * Because fields is a HashMap, each field name appears at most once. Putting the same key
     * twice keeps only the last value. To send one name more than once, use the ab parts, which
     * carry the names they were built with.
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
     * The path has no leading slash, so Retrofit resolves it against the base URL. That base must
     * end in a slash, or its last segment is replaced by this path.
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
     * A Call returned here runs once. A second execute or enqueue on the same Call throws
     * IllegalStateException, so a retry needs clone(). apikey is declared non-null, so Kotlin
     * callers cannot leave the header out.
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
     * The path string is sent exactly as written and must match the server route character for
     * character. Renaming the Kotlin method never changes the URL requested.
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
     * The parameter type is HashMap, not Map. A map from mapOf must be copied into a HashMap
     * before calling.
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
     * Most login, mileage and property calls parse their reply into GetSecretKey. A change to that
     * class changes how every one of them is read.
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
     * As with every route here, the request goes to this literal path string. The method name
     * plays no part in the URL.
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
     * The route is the literal string above; the method name is free to differ from it.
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
     * The reply is parsed into GetForgotDetail, unlike the GetSecretKey replies of the login calls
     * around it.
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
     * This shares its route with loginTaxRate2 but parses the reply into GetTax. Retrofit builds
     * each method on its own, so two methods can name one path with different response models. The
     * caller picks whichever model it needs.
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
     * This posts to the same login/taxrate route as loginTaxRate1. Only the model the reply is
     * parsed into differs, here GetTaxRate. Changing the path of one without the other makes the
     * two read different endpoints.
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
     * mileageAdd, mileageDelete and mileageEdit all parse into GetSecretKey, while mileageDetail
     * and mileage use GetMLDetail and GetMLList. Read results accordingly.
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
     * mileageCountProperty and mileageCountTenants sit under the mileage route but parse into
     * GetPropertyCount and GetTenantCount.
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
     * property parses into GetPropertyList, while the property write calls below parse into
     * GetSecretKey.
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
     * Like the other calls, this one still needs at least one field or one non-null part, or the
     * body cannot be built.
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
     * Up to ten files can be sent per call. More would need extra ab parameters here, since the
     * map only holds RequestBody fields.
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
}
