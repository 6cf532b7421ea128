/*
 * Turns each app action into one multipart form POST to the web service, then converts the JSON
 * reply into a model object of the caller's choosing. Most request methods follow one path: they
 * replace the shared nameValuePairs list, add named fields in order, append an endpoint path to
 * StaticValues.mStringAPILINK, and pass the list and a model instance to postHttpURL, which
 * returns a new instance of that model's class. postHttpURL first asks check_Internet about
 * connectivity. It uploads fields whose names mark them as files as file parts and sends all
 * others as text, keeps the raw body in StaticValues.myJsonString, and lets Gson fill the result.
 * After each call, isNetError, isOtherError and isDeviceToken tell the caller whether the device
 * was offline, the request failed, or the server reported the device deleted. Image uploads depend
 * on StaticValues.mliStrings and StaticValues.inS, which the property and inspection builders set
 * before posting.
 */
package pkg.android.rootways.worldofrental

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import fragment.FragmentSupportTicket
import java.io.File
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlin.text.equals
import org.apache.http.NameValuePair
import org.apache.http.client.methods.HttpPost
import org.apache.http.conn.scheme.Scheme
import org.apache.http.conn.scheme.SchemeRegistry
import org.apache.http.conn.ssl.SSLSocketFactory
import org.apache.http.entity.mime.HttpMultipartMode
import org.apache.http.entity.mime.MultipartEntity
import org.apache.http.entity.mime.content.FileBody
import org.apache.http.entity.mime.content.StringBody
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.impl.conn.SingleClientConnManager
import org.apache.http.message.BasicNameValuePair
import org.apache.http.params.BasicHttpParams
import org.apache.http.util.EntityUtils
import parser.AdditionalTaxModel
import parser.AmenityChecked
import parser.ApplienceData
import parser.ShopLoginData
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
import parser.GetCategory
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
import parser.GetPaymentDetail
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
import parser.RoomData
import parser.UnitName
import parser.Units
import parser.UtilityData

/**
 * Holds the activity used for connectivity checks, one Gson instance, the request list being built
 * and the outcome flags of the latest postHttpURL call. Every builder writes the same
 * nameValuePairs field and every send rewrites the flags, so one instance should carry one request
 * at a time. Two threads sharing an instance could mix each other's fields or read each other's
 * outcome. Results come back typed as Any?, so callers cast them to the model class they passed
 * in.
 */
class PostParseGet {
    // Activity Context
    var mContext: Activity

    var context: Context? = null

    // checking for Internet Available
    var isNetError = false

    // checking for other Error
    var isOtherError = false

    /**
     * Raised only when a whole reply body equals the is_device_deleted true object, compared
     * ignoring case. postHttpURL never sets it back to false, so after one such reply it stays
     * true for the rest of this instance's life, whatever later replies contain. A caller that
     * checks it must therefore use a fresh instance to see a later change.
     */
    var isDeviceToken = false


    private var isProfile = false

    /**
     * Keeps the activity for check_Internet and makes a Gson for this instance. It also replaces
     * the companion's shared mflist with a new empty list, so creating any instance drops whatever
     * an earlier instance had put in that list.
     */
    constructor(context: Activity) {
        this.mContext = context
        this.mGson = Gson()
        mflist = ArrayList()
    }

    /**
     * Does the same setup as the Activity constructor, so both paths leave the object in the same
     * state. Kotlin picks this overload for a FragmentActivity argument because it is the more
     * specific type.
     */
    constructor(context: FragmentActivity) {
        this.mContext = context
        this.mGson = Gson()
        mflist = ArrayList()

    }

    /**
     * Rebuilt from scratch by each request method and then handed to postHttpURL, which reads it
     * in order, so the list order becomes the order of parts in the body. A builder that skipped
     * the reassignment would append to, and resend, the previous request's fields.
     */
    var nameValuePairs: MutableList<NameValuePair> = ArrayList()

    // Connection detector class
    var mConnectivityManager: ConnectivityManager? = null
    /**
     * The last network seen by check_Internet. It is null when the device has no active network,
     * which makes check_Internet report offline.
     */
    var mNetworkInfo: NetworkInfo? = null

    // Gson
    var mGson: Gson


    /**
     * Sends nameValuePairs as one multipart POST to url and returns a new instance of mObject's
     * class filled from the JSON reply. When offline it returns null and isNetError is true. Any
     * exception sets isOtherError and returns whatever convObject held, which is null or the
     * unfilled new instance. Causes include a null mObject or list, a model class without a
     * no-argument constructor, a network error, a null value, or JSON that does not fit the class.
     * An empty body makes Gson return null. The HTTP status code is never checked.
     */
    fun postHttpURL(url: String, nameValuePairs: List<NameValuePair>?, mObject: Any?): Any? {


        // Cleared first so that it describes only this call; isNetError is set afresh inside
        // check_Internet. After a call exactly one state holds: offline (isNetError), failed
        // (isOtherError), or parsed (both false).
        this.isOtherError = false
        // Printing uses standard output, which Android forwards to the system log under the
        // System.out tag, so every endpoint called appears there.
        println("Url $url")
        // Stays null on the offline path, so a caller that ignores the flags can still tell that
        // nothing was parsed.
        var convObject: Any? = null
        // Offline means nothing is built or sent: the method goes straight to the return with
        // convObject still null.
        if (check_Internet()) {
            try {
                // mObject supplies only its class; its own field values are never read. The class
                // needs a public no-argument constructor. Both a null mObject and a class without
                // that constructor throw here, end in the catch block with isOtherError set, and
                // return null.
                convObject = mObject!!.javaClass.newInstance()

                // Set verifier on the shared https socket factory
                val hostnameVerifier = SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER
                val client = DefaultHttpClient()
                val registry = SchemeRegistry()
                val socketFactory = SSLSocketFactory.getSocketFactory()
                socketFactory.setHostnameVerifier(hostnameVerifier)
                registry.register(Scheme("https", socketFactory, 443))
                val mgr = SingleClientConnManager(client.params, registry)
                DefaultHttpClient(mgr, client.params)

                // Creating HTTP Post
                val httppost = HttpPost(url)
                // Despite its name, this value is used only as the connection timeout, in
                // milliseconds, so 60000 allows one minute to open the connection.
                var mSocketTimeOut = 60000
                val httpParameters = BasicHttpParams()
                // No socket read timeout is set alongside it, so once the connection is open, the
                // wait for the reply is not limited by this code.
                org.apache.http.params.HttpConnectionParams.setConnectionTimeout(httpParameters, mSocketTimeOut)
                // This is the client that executes the request below. It is built from the timeout
                // parameters alone and uses the default connection setup of DefaultHttpClient.
                val mClients = DefaultHttpClient(httpParameters)

                // Building Multiparts content
                val multipartEntity = MultipartEntity(
                    HttpMultipartMode.BROWSER_COMPATIBLE)



                // Logging the number of parameters
                println("nameValuePairs " + nameValuePairs!!.size)
                // The pairs are walked in list order, so parts reach the server in the order the
                // builder added them. A null list has already thrown at the size print above and
                // ended in the catch block.
                var i = 0
                while (i < nameValuePairs.size) {
                    val paramName = nameValuePairs[i].name
                    // A null value is not replaced by an empty one. Measuring it, or wrapping it
                    // in StringBody, throws, so a single null argument passed by a builder makes
                    // the whole request fail with isOtherError.
                    val paramValue = nameValuePairs[i].value
                    // Set once this field has been added as a file part
                    var isFilePart = false
                    // Keep passwords and card details out of the log output
                    val loggedValue = if (paramName.equals("password", ignoreCase = true)
                        || paramName.equals("rpassword", ignoreCase = true)
                        || paramName.equals("old_pass", ignoreCase = true)
                        || paramName.equals("new_pass", ignoreCase = true)
                        || paramName.equals("cardNumber", ignoreCase = true)
                        || paramName.equals("cvv", ignoreCase = true)) "***" else paramValue
                    println("paramName $paramName")
                    // The value is printed here and again for every index tried in the loops
                    // below, always in the masked form decided above for the six sensitive names.
                    println("paramValue $loggedValue")
                    // StaticValues.mliStrings is a static list left by the last property save,
                    // from addProperty or proEdit. Only its size matters here: it gives the
                    // indexes N for which p_pathN and pr_img_pathN count as files. Nothing in this
                    // class clears it, so a later request still sees the old size.
                    if (StaticValues.mliStrings.size > 0) {
                        var ll = 0
                        // Example: after a save with three images, the loop tries indexes 0, 1 and
                        // 2. A p_path2 pair becomes a file part, while a p_path3 pair would fall
                        // through to the text branch further down.
                        while (ll < StaticValues.mliStrings.size) {

                            // These two prints run once for each index tried, so with n stored
                            // images every pair of the request logs 2n extra lines.
                            println("Name p_path$ll")
                            println("paramValue $loggedValue")
                            // Names compare ignoring case, so P_PATH0 also matches. An empty value
                            // is not uploaded; it is left for the text branch, which sends it as
                            // an empty text part.
                            if (paramName.equals("p_path$ll", ignoreCase = true)) {
                                if (paramValue.length > 0) {
                                    multipartEntity.addPart(paramName, FileBody(File(paramValue)))
                                    // Marks the pair so the inS loop and the text branch below do
                                    // not add the same field again, which would send two parts
                                    // with one name.
                                    isFilePart = true
                                }
                            }

                            // pr_img_pathN is also counted against the mliStrings size, even in an
                            // inspection request. The isFilePart check in the next loop is what
                            // keeps such a pair from being added twice.
                            if (paramName.equals("pr_img_path$ll", ignoreCase = true)) {
                                if (paramValue.length > 0) {
                                    multipartEntity.addPart(paramName, FileBody(File(paramValue)))
                                    isFilePart = true
                                }
                            }

                            ll++
                        }


                    }
                    // Accepts pr_img_pathN for N below inS.size, unless the mliStrings check
                    // above already added it.
                    if (StaticValues.inS.size > 0) {
                        // StaticValues.inS is set by addInspection and editInsp to their image
                        // list. Like mliStrings it is not cleared here, so its size from the last
                        // inspection save decides which pr_img_path indexes are uploaded.
                        var ll = 0
                        while (ll < StaticValues.inS.size) {

                            // Like the prints in the first loop, these repeat once for each index
                            // in inS, for every pair of the request.
                            println("Name pr_img_path$ll")
                            println("paramValue $loggedValue")
                            if (paramName.equals("pr_img_path$ll", ignoreCase = true)) {
                                // Example: with mliStrings of size 2 and inS of size 5, the first
                                // loop already added pr_img_path1, so it is skipped here.
                                // pr_img_path4 lies beyond mliStrings and is added only by this
                                // loop.
                                if (paramValue.length > 0 && !isFilePart) {
                                    multipartEntity.addPart(paramName, FileBody(File(paramValue)))
                                    isFilePart = true
                                }
                            }

                            ll++
                        }


                    }


                    // These six names are the only ones, outside the indexed image fields, that
                    // can become file parts. For them an empty value adds no part at all, so the
                    // server does not receive the name. Other fields with an empty value still go
                    // as an empty text part.
                    if (paramName.equals("t_photo", ignoreCase = true) || paramName.equals("t_document", ignoreCase = true)
                        || paramName.equals("document", ignoreCase = true) || paramName.equals("doc_file", ignoreCase = true)
                        || paramName.equals("attech_file", ignoreCase = true) || paramName.equals("doc", ignoreCase = true)
                    ) {
                        // If parameter value length is greater than 0 then
                        // only
                        // its
                        // considered as a file.

                        if (paramValue.length > 0) {

                            // These two default avatar names, and any stored name without a "/",
                            // are sent as plain text rather than read as files.
                            if (paramValue.equals("Female-Avatar.png", ignoreCase = true)
                                || paramValue.equals("avatar-man.jpg", ignoreCase = true)
                                || !paramValue.contains("/")) {

                                // Example: doc = lease.pdf, which has no slash, reaches the server
                                // as that stored name in a text part rather than as file bytes.
                                // The caller chooses by passing either a local path or a stored
                                // name.
                                multipartEntity.addPart(nameValuePairs[i].name,
                                    StringBody(nameValuePairs[i].value))

                            } else {

                                // A value with a slash is treated as a local path and read when
                                // the body is written. A path that cannot be opened makes the send
                                // throw, and the request ends with isOtherError.
                                multipartEntity.addPart(paramName, FileBody(File("" + paramValue)))

                            }

                        }


                    } else if (!isFilePart) {
                        // Every other field goes as plain text. This includes p_pathN or
                        // pr_img_pathN with an empty value, or with an index beyond both stored
                        // list sizes. A field already uploaded as a file above is skipped.
                        multipartEntity.addPart(nameValuePairs[i].name,
                            StringBody(nameValuePairs[i].value))
                    }
                    // The index moves on only after all three checks, so each pair produces at
                    // most one part.
                    i++
                }

                // The multipart entity supplies the content type together with its boundary, so no
                // header is set by hand.
                httppost.setEntity(multipartEntity)
                // Blocks until the reply arrives. On the main thread Android throws
                // NetworkOnMainThreadException, which the catch below turns into isOtherError, so
                // callers have to run these builders on a worker thread.
                val response = mClients!!.execute(httppost)

                println("httppost $httppost")
                // Receives response from the WebService

                StaticValues.myJsonString = EntityUtils.toString(response.getEntity())


                // The raw body stays in StaticValues.myJsonString after the call, whatever the
                // HTTP status, so other code can read the last reply. Each successful exchange
                // overwrites it, but a failure before this point leaves the previous reply in
                // place.
                println("Final Data " + StaticValues.myJsonString)

                // The match is on the whole body, ignoring case. The same object with extra fields
                // or whitespace does not raise the flag. Either way, Gson still parses the body on
                // the next line.
                if (StaticValues.myJsonString.equals("{\"is_device_deleted\":true}", ignoreCase = true)) {
                    // Only ever set to true; no branch clears it, so a later reply with other
                    // content leaves it raised.
                    this.isDeviceToken = true
                }
                // Converting String response to Object
                convObject = mGson!!.fromJson<Any>(StaticValues.myJsonString, convObject!!.javaClass)
            } catch (e: Exception) {
                // Every failure above lands here, and convObject keeps what it held. A JSON reply
                // that does not fit the class returns the empty instance made at the start, not
                // null, so a caller that checks only for null may see default field values.
                e.printStackTrace()
                // A network failure and a parse failure raise the same flag; only the printed
                // stack trace tells them apart.
                this.isOtherError = true

            }

        }
        // Null means offline, a failure before the instance was made, or an empty body, for which
        // Gson returns null. Callers cast a non-null result to the class they passed.
        return convObject
    }

    /**
     * Reports whether the active network is connected or connecting and records the answer in
     * isNetError; postHttpURL calls it before every send. getActiveNetworkInfo needs the
     * ACCESS_NETWORK_STATE permission and throws without it.
     */
    fun check_Internet(): Boolean {
        mConnectivityManager = mContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        mNetworkInfo = mConnectivityManager!!.getActiveNetworkInfo()
        // A network that is still connecting counts as available, so a send may start before the
        // link is usable and then fail as isOtherError rather than isNetError.
        if (mNetworkInfo != null && mNetworkInfo!!.isConnectedOrConnecting()) {
            isNetError = false
            return true
        } else {
            isNetError = true
            return false
        }

    }

    // User Login

    fun loginAdmin(mGetFlag: GetSecretKey?, usenrname: String,
                   password: String, type: String?, modelNo: String?, MODEL_NO: String?): Any? {
        // Login form: username, password, user type and two device fields. The reply is parsed
        // into the class of mGetFlag. postHttpURL masks the password in its own log, but the
        // username is printed just below in clear text.
        nameValuePairs = ArrayList()



        println("username $usenrname")

        nameValuePairs!!.add(BasicNameValuePair("username", usenrname))
        nameValuePairs!!.add(BasicNameValuePair("password", password))
        nameValuePairs!!.add(BasicNameValuePair("user_type", type))
        // modelNo goes under the field name mpdel_name and MODEL_NO under model_no. The same pair
        // of names is also sent by bussinessMail and regUser.
        nameValuePairs!!.add(BasicNameValuePair("mpdel_name", modelNo))
        nameValuePairs!!.add(BasicNameValuePair("model_no", MODEL_NO))



        return postHttpURL(StaticValues.mStringAPILINK + "login",
            nameValuePairs, mGetFlag)
    }



    /**
     * Posts an empty form to a fixed absolute address on another host, not one under
     * StaticValues.mStringAPILINK. The multipart body therefore holds no parts, and only the
     * reply, parsed into GetCategory, matters.
     */
    fun getCategory(getCategory: GetCategory?): Any? {
        nameValuePairs = ArrayList()



        return postHttpURL("https://www.catalog-host.example/webservice/category",
            nameValuePairs, getCategory)
    }

    /**
     * Sends the usenrname argument under email, with the same two device fields as loginAdmin, to
     * the signup endpoint. The reply is read into the class of mGetFlag.
     */
    fun bussinessMail(mGetFlag: GetSecretKey?, usenrname: String, modelNo: String?, MODEL_NO: String?): Any? {

        nameValuePairs = ArrayList()



        println("username $usenrname")
        nameValuePairs!!.add(BasicNameValuePair("email", usenrname))
        nameValuePairs!!.add(BasicNameValuePair("mpdel_name", modelNo))
        nameValuePairs!!.add(BasicNameValuePair("model_no", MODEL_NO))


        return postHttpURL(StaticValues.mStringAPILINK + "login/signup",
            nameValuePairs, mGetFlag)
    }

    /**
     * Sends the usenrname argument as accsesskey with no device fields. The reply is parsed into
     * the class of mGetFlag.
     */
    fun resendMail(mGetFlag: GetSecretKey?, usenrname: String): Any? {

        nameValuePairs = ArrayList()



        println("username $usenrname")
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", usenrname))

        return postHttpURL(StaticValues.mStringAPILINK + "login/resendmail",
            nameValuePairs, mGetFlag)
    }
    /**
     * Uses StaticValues.mStringAPILINKImage as the base rather than mStringAPILINK, so this check
     * reaches whatever host that field names. usenrname is sent as accsesskey.
     */
    fun userExist(mGetFlag: GetSecretKey?, usenrname: String?): Any? {

        nameValuePairs = ArrayList()
        println("username $usenrname")
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", usenrname))

        return postHttpURL(StaticValues.mStringAPILINKImage + "urlredirect/usercheck",
            nameValuePairs, mGetFlag)
    }

    /**
     * Both form values are fixed in the code rather than taken from arguments, and the address is
     * absolute. shopLoginData only decides the class the reply is parsed into.
     */
    fun shopLogin(shopLoginData: ShopLoginData?): Any? {
        nameValuePairs = ArrayList()



        nameValuePairs!!.add(BasicNameValuePair("username", "tester@mail.example"))
        nameValuePairs!!.add(BasicNameValuePair("password", "PASSWORD_PLACEHOLDER"))



        return postHttpURL("https://shop-login.example/mobileapp/index/login",
            nameValuePairs, shopLoginData)
    }

    /*
    Register User  */

    fun regUser(mGetSecretKey: GetSecretKey?, firstName: String,
                email: String, address: String, city: String, mStringCountryID: String?, password: String, string: String?, cno: String?, stid: String?, stnm: String?, mStringGetSecretKey: String?, sub: String?, modelNo: String?, MODEL_NO: String?): Any? {
        // Registration form for the register endpoint. The values printed below go to standard
        // output as plain text before sending, while postHttpURL masks only the password.
        // mStringGetSecretKey travels as accsesskey, so a null key fails the send like any other
        // null value.
        nameValuePairs = ArrayList()



        println("f_name $firstName")
        println("r_email $email")
        println("r_address $address")
        println("r_city $city")
        println("r_country $mStringCountryID")



        nameValuePairs!!.add(BasicNameValuePair("f_name", firstName))
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("r_country", mStringCountryID))
        nameValuePairs!!.add(BasicNameValuePair("cno", cno))
        nameValuePairs!!.add(BasicNameValuePair("password", password))
        nameValuePairs!!.add(BasicNameValuePair("state_id", stid))
        nameValuePairs!!.add(BasicNameValuePair("state_name", stnm))
        nameValuePairs!!.add(BasicNameValuePair("issubscribe", sub))
        nameValuePairs!!.add(BasicNameValuePair("mpdel_name", modelNo))
        nameValuePairs!!.add(BasicNameValuePair("model_no", MODEL_NO))

        // The reply is parsed into the class of mGetSecretKey, like most write requests in this
        // class.
        return postHttpURL(StaticValues.mStringAPILINK + "login/register",
            nameValuePairs, mGetSecretKey)
    }


    /**
     * Builds a new-property form for property/add: fixed fields, one counter per list, then
     * indexed fields per list item. Every list follows one rule: items give name0, name1 and so
     * on, while an empty list gives one unindexed blank of each field, so the server always
     * receives the names. Image paths are the only list sent as file parts, because
     * StaticValues.mliStrings is set to them before posting.
     */
    fun addProperty(mGetSecretKey: GetSecretKey?, key: String?, pname: String?, paddress: String?, ptype: String?, pcity: String?, pstate: String?, bath: String?, bed: String?, zip: String?, sqft: String?, rent: String?, note: String?, isrent: String?, country: String?, path: String?, mArrayListRoom_Masters: ArrayList<RoomData>, mArrayListAppliance_Masters: ArrayList<ApplienceData>, mArrayListUtilityMasters: ArrayList<UtilityData>, mArrayListProperty_Images: ArrayList<String>, mArrayListUnitNames: ArrayList<UnitName>, utype: String?, purchaseprice: String?, dvnpayment: String?, pdate: String?, addinal: String?, amecount: String?, listA: ArrayList<AmenityChecked>, ad_notes: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs!!.add(BasicNameValuePair("p_name", pname))
        nameValuePairs!!.add(BasicNameValuePair("p_address", paddress))
        nameValuePairs!!.add(BasicNameValuePair("p_type", ptype))
        nameValuePairs!!.add(BasicNameValuePair("p_city", pcity))
        nameValuePairs!!.add(BasicNameValuePair("p_state", pstate))
        nameValuePairs!!.add(BasicNameValuePair("p_bathroom", bath))
        nameValuePairs!!.add(BasicNameValuePair("p_bedroom", bed))
        nameValuePairs!!.add(BasicNameValuePair("p_zipcode", zip))
        nameValuePairs!!.add(BasicNameValuePair("p_size", sqft))
        nameValuePairs!!.add(BasicNameValuePair("p_rent", rent))
        nameValuePairs!!.add(BasicNameValuePair("p_note", note))
        nameValuePairs!!.add(BasicNameValuePair("p_isrent", "No"))
        nameValuePairs!!.add(BasicNameValuePair("p_country", country))
        nameValuePairs!!.add(BasicNameValuePair("p_path", path))
        // Counters are plain list sizes. Two rooms and no appliances give room_counter 2 and
        // app_counter 0, one more than the highest index sent for each list.
        nameValuePairs!!.add(BasicNameValuePair("room_counter", mArrayListRoom_Masters.size.toString()))
        nameValuePairs!!.add(BasicNameValuePair("app_counter", mArrayListAppliance_Masters.size.toString()))
        nameValuePairs!!.add(BasicNameValuePair("utility_counter", mArrayListUtilityMasters.size.toString()))
        nameValuePairs!!.add(BasicNameValuePair("img_counter", mArrayListProperty_Images.size.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_counter", mArrayListUnitNames.size.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_type", utype))
        nameValuePairs!!.add(BasicNameValuePair("purchase_price", purchaseprice))
        nameValuePairs!!.add(BasicNameValuePair("down_payment", dvnpayment))
        nameValuePairs!!.add(BasicNameValuePair("purchase_date", pdate))
        nameValuePairs!!.add(BasicNameValuePair("aditional", addinal))
        nameValuePairs!!.add(BasicNameValuePair("amenities", amecount))
        if (mArrayListRoom_Masters.size > 0) {
            // Two rooms produce r_name0, r_length0, r_width0 and r_size0, then the same four names
            // ending in 1.
            for (i in 0 until mArrayListRoom_Masters.size) {
                nameValuePairs!!.add(BasicNameValuePair("r_name$i", mArrayListRoom_Masters[i].r_name))
                nameValuePairs!!.add(BasicNameValuePair("r_length$i", mArrayListRoom_Masters[i].r_length))
                nameValuePairs!!.add(BasicNameValuePair("r_width$i", mArrayListRoom_Masters[i].r_width))
                nameValuePairs!!.add(BasicNameValuePair("r_size$i", mArrayListRoom_Masters[i].r_size))
            }
        } else {
            // An empty room list still sends the four room names, unindexed and with empty values,
            // instead of sending nothing.
            nameValuePairs!!.add(BasicNameValuePair("r_name", ""))
            nameValuePairs!!.add(BasicNameValuePair("r_length", ""))
            nameValuePairs!!.add(BasicNameValuePair("r_width", ""))
            nameValuePairs!!.add(BasicNameValuePair("r_size", ""))
        }
        if (mArrayListAppliance_Masters.size > 0) {
            // Appliances follow the room pattern with four fields per item. No appliance ids are
            // sent when adding, unlike proEdit and addUnit.
            for (i in 0 until mArrayListAppliance_Masters.size) {
                nameValuePairs!!.add(BasicNameValuePair("a_name$i", mArrayListAppliance_Masters[i].a_name))
                nameValuePairs!!.add(BasicNameValuePair("a_model$i", mArrayListAppliance_Masters[i].a_model))
                nameValuePairs!!.add(BasicNameValuePair("a_year$i", mArrayListAppliance_Masters[i].a_year))
                nameValuePairs!!.add(BasicNameValuePair("a_detail$i", mArrayListAppliance_Masters[i].a_detail))
            }
        } else {
            nameValuePairs!!.add(BasicNameValuePair("a_name", ""))
            nameValuePairs!!.add(BasicNameValuePair("a_model", ""))
            nameValuePairs!!.add(BasicNameValuePair("a_year", ""))
            nameValuePairs!!.add(BasicNameValuePair("a_detail", ""))
        }
        if (mArrayListUtilityMasters.size > 0) {
            // Utilities add five indexed fields per item, from ut_type_name to u_pay, again
            // without ids.
            for (i in 0 until mArrayListUtilityMasters.size) {
                nameValuePairs!!.add(BasicNameValuePair("ut_type_name$i", mArrayListUtilityMasters[i].ut_type_name))
                nameValuePairs!!.add(BasicNameValuePair("u_name$i", mArrayListUtilityMasters[i].u_name))
                nameValuePairs!!.add(BasicNameValuePair("u_accno$i", mArrayListUtilityMasters[i].u_accno))
                nameValuePairs!!.add(BasicNameValuePair("u_phone$i", mArrayListUtilityMasters[i].u_phone))
                nameValuePairs!!.add(BasicNameValuePair("u_pay$i", mArrayListUtilityMasters[i].u_pay))
            }
        } else {
            nameValuePairs!!.add(BasicNameValuePair("ut_type_name", ""))
            nameValuePairs!!.add(BasicNameValuePair("u_name", ""))
            nameValuePairs!!.add(BasicNameValuePair("u_accno", ""))
            nameValuePairs!!.add(BasicNameValuePair("u_phone", ""))
            nameValuePairs!!.add(BasicNameValuePair("u_pay", ""))
        }
        // Setting StaticValues.mliStrings before posting is what makes postHttpURL upload p_path0
        // to p_path(n-1) as files. The list stays set after the call and affects later requests
        // that use the same names.
        if (mArrayListProperty_Images.size > 0) {
            StaticValues.setMliStrings(mArrayListProperty_Images)
            for (i in 0 until mArrayListProperty_Images.size) nameValuePairs!!.add(BasicNameValuePair("p_path$i", mArrayListProperty_Images[i]))
        } else {
            // With no images a single blank p_path is sent. mliStrings keeps whatever an earlier
            // save left, which has no effect here because no indexed path field is present.
            nameValuePairs!!.add(BasicNameValuePair("p_path", ""))
        }
        // Amenity ids go one per field. The count the server receives is amecount, sent as
        // amenities, not a number computed from listA.
        if (listA.size > 0) {
            for (i in 0 until listA.size) {
                nameValuePairs!!.add(BasicNameValuePair("amenities_id$i", listA[i].amenities_id))
            }
        } else {
            nameValuePairs!!.add(BasicNameValuePair("amenities_id", ""))
        }
        if (mArrayListUnitNames.size > 0) {
            // Each unit adds unit_nameN plus p_size1N, p_bathroom1N and p_bedroom1N. Unit 2 gives
            // p_size12 and unit 12 gives p_size112, so different indexes always yield different
            // names.
            for (i in 0 until mArrayListUnitNames.size) {
                nameValuePairs!!.add(BasicNameValuePair("unit_name$i", mArrayListUnitNames[i].unitname))
                nameValuePairs!!.add(BasicNameValuePair("p_size1$i", mArrayListUnitNames[i].sqft))
                nameValuePairs!!.add(BasicNameValuePair("p_bathroom1$i", mArrayListUnitNames[i].bathroom))
                nameValuePairs!!.add(BasicNameValuePair("p_bedroom1$i", mArrayListUnitNames[i].bedroom))
            }
        } else {
            nameValuePairs!!.add(BasicNameValuePair("unit_name", ""))
            nameValuePairs!!.add(BasicNameValuePair("p_size1", ""))
            nameValuePairs!!.add(BasicNameValuePair("p_bathroom1", ""))
            nameValuePairs!!.add(BasicNameValuePair("p_bedroom1", ""))
        }
        // ad_notes comes after all list fields; its position affects only the order of parts.
        nameValuePairs!!.add(BasicNameValuePair("ad_notes", ad_notes))
        return postHttpURL(StaticValues.mStringAPILINK + "property/add", nameValuePairs!!, mGetSecretKey)
    }

    /**
     * Posts an empty form. The country list comes back in the class of mGetCountry, and its ids
     * feed getState.
     */
    fun getCountry(mGetCountry: GetCountry?): Any? {
        nameValuePairs = ArrayList()
        return postHttpURL(StaticValues.mStringAPILINK + "login/country", nameValuePairs!!, mGetCountry)
    }

    /**
     * Asks for the states of one country. id is a country id from the getCountry reply and travels
     * as country_id; no access key is sent.
     */
    fun getState(mGetCountry: GetState?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("country_id", id))
        return postHttpURL(StaticValues.mStringAPILINK + "login/state", nameValuePairs!!, mGetCountry)
    }

    /*get property data*/
    fun getProeprtyData(mGetPropertyList: GetPropertyList?, mStringGetSecretKey: String?): Any? {
        // Property list for the user identified only by the access key. The reply is parsed into
        // GetPropertyList, the same class used by the financial, rented, assigned and trash lists.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "property", nameValuePairs!!, mGetPropertyList)
    }

    /**
     * Removes the attachment of one income transaction; transId identifies it as t_master_id. The
     * reply is read into the class of getSecretKey.
     */
    fun removeTransAttachment(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, transId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", transId))
        return postHttpURL(StaticValues.mStringAPILINK + "income/removeattachment", nameValuePairs!!, getSecretKey)
    }

    /**
     * Same pattern for a tenant record: tenantId travels as t_id to the tenant attachment
     * endpoint.
     */
    fun removeTenantAttachment(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, tenantId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_id", tenantId))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/removeattachment", nameValuePairs!!, getSecretKey)
    }

    /**
     * Same pattern for a task: the transId parameter here holds a task id and is sent as tk_id.
     */
    fun removeTaskAttachment(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, transId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("tk_id", transId))
        return postHttpURL(StaticValues.mStringAPILINK + "task/removeattachment", nameValuePairs!!, getSecretKey)
    }

    /**
     * Same pattern for an applicant: the id goes as applicant_id to an endpoint under tenants.
     */
    fun removeApplicantAttachment(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, applicantid: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("applicant_id", applicantid))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/removeappattachment", nameValuePairs!!, getSecretKey)
    }


    /**
     * Property list for the financial report. It is parsed into GetPropertyList like the plain
     * list, so the same model code reads both.
     */
    fun getFinProeprtyData(mGetPropertyList: GetPropertyList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList<NameValuePair>()

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

        return postHttpURL(
            StaticValues.mStringAPILINK + "report/finacialreport",
            nameValuePairs,
            mGetPropertyList
        )

    }

    /**
     * Only the rented properties, parsed into the same GetPropertyList class as getProeprtyData.
     */
    fun getRentedProeprtyData(mGetPropertyList: GetPropertyList?,
        mStringGetSecretKey: String?): Any? {


        nameValuePairs = ArrayList<NameValuePair>()

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

        return postHttpURL(
            StaticValues.mStringAPILINK + "property/rentedproperty",
            nameValuePairs,
            mGetPropertyList
        )

    }

    /**
     * Properties as listed by the assignment endpoint, again parsed into GetPropertyList.
     */
    fun getAssignProeprtyData(mGetPropertyList: GetPropertyList?,
        mStringGetSecretKey: String?): Any? {


        nameValuePairs = ArrayList<NameValuePair>()

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

        return postHttpURL(
            StaticValues.mStringAPILINK + "assign_pro/property",
            nameValuePairs,
            mGetPropertyList
        )

    }


    /**
     * Loads one property by its numeric id. Appending an empty string after toString leaves the
     * text unchanged, so id 42 goes as 42.
     */
    fun getProDetail(
        mGetPropertyDetail: GetPropertyDetal?, mStringGetSecretKey: String?, getPropertId: Int
    ): Any? {
        nameValuePairs = ArrayList<NameValuePair>()

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString() + ""))

        return postHttpURL(
            StaticValues.mStringAPILINK + "property/detail",
            nameValuePairs,
            mGetPropertyDetail
        )

    }

    /**
     * This overload sends only the id to property/edit and reads the reply as GetPropertyDetal,
     * loading the record before editing. The long overload below posts the changes to the same
     * endpoint.
     */
    fun proEdit(
        mGetPropertyDetail: GetPropertyDetal?, mStringGetSecretKey: String?, getPropertId: Int
    ): Any? {

        nameValuePairs = ArrayList<NameValuePair>()

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString() + ""))

        return postHttpURL(StaticValues.mStringAPILINK + "property/edit", nameValuePairs, mGetPropertyDetail)

    }

    /**
     * Moves property p_id to the trash, printing the id first. The reply is read into the class of
     * mGetPropertyDetail, which here is GetSecretKey despite the parameter name.
     */
    fun proTrash(
        mGetPropertyDetail: GetSecretKey?, mStringGetSecretKey: String, getPropertId: Int
    ): Any? {

        nameValuePairs = ArrayList<NameValuePair>()
        println("p_id $getPropertId")

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString() + ""))

        return postHttpURL(StaticValues.mStringAPILINK + "property/trash", nameValuePairs, mGetPropertyDetail)

    }

    /**
     * Trashed properties, parsed into GetPropertyList with only the access key sent.
     */
    fun proTrashList(
        mGetPropertyDetail: GetPropertyList?, mStringGetSecretKey: String?): Any? {

        nameValuePairs = ArrayList<NameValuePair>()

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

        return postHttpURL(StaticValues.mStringAPILINK + "property/trashlist", nameValuePairs, mGetPropertyDetail)

    }

    /**
     * Posts a full property edit to property/edit. Unlike addProperty, room, appliance and utility
     * items carry their ids as r_idN, a_idN and u_idN, and empty room, appliance and utility lists
     * send only a zero counter with no blank placeholders. Unit items add unit_idN and
     * unit_info_idN; an empty unit list sends unit_id 0 with blank unit fields.
     */
    fun proEdit(
        mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
        getPropertId: Int, name: String?, mStringGetAddress: String?,
        mStringGetCity: String?, mStringGetState: String?, mStringGetBathroom: String?,
        mStringGetBedroom: String?, mStringGetZipcode: String?,
        mStringGetArea: String?, mStringGetRent: String?,
        mStringGetNOte: String?, mStringGetRented: String?,
        mStringGetCountry: String?, mStringGetProType: String?, mArrayListRoomDatas:
        ArrayList<RoomData>, mArrayListApplienceDatas: ArrayList<ApplienceData>,
        mArrayListUtilityDatas: ArrayList<UtilityData>,
        mArrayListImageString: ArrayList<String>,
        mArrayListUnitDatas:ArrayList<Units>,mStringUnitType:String?,purchasePrice:String?,downPayment:String?,
        pdate:String?,addinal:String?,amecount:String?,listA:ArrayList<AmenityChecked>,ad_notes: String?): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        println("img_cou " + mArrayListImageString.size)

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString() + ""))
        nameValuePairs.add(BasicNameValuePair("p_name", name))
        nameValuePairs.add(BasicNameValuePair("p_address", mStringGetAddress))
        nameValuePairs.add(BasicNameValuePair("p_type", mStringGetProType))
        nameValuePairs.add(BasicNameValuePair("p_state", mStringGetState))
        nameValuePairs.add(BasicNameValuePair("p_bathroom", mStringGetBathroom))
        nameValuePairs.add(BasicNameValuePair("p_bedroom", mStringGetBedroom))
        nameValuePairs.add(BasicNameValuePair("p_zipcode", mStringGetZipcode))
        nameValuePairs.add(BasicNameValuePair("p_isrent", mStringGetRented))
        nameValuePairs.add(BasicNameValuePair("p_country", mStringGetCountry))
        nameValuePairs.add(BasicNameValuePair("purchase_price", purchasePrice))
        nameValuePairs.add(BasicNameValuePair("down_payment", downPayment))
        nameValuePairs.add(BasicNameValuePair("purchase_date", pdate))
        nameValuePairs.add(BasicNameValuePair("aditional", addinal))
        nameValuePairs.add(BasicNameValuePair("amenities", amecount))
        nameValuePairs.add(BasicNameValuePair("ad_notes", ad_notes))

        nameValuePairs.add(BasicNameValuePair("unit_type",mStringUnitType))
        nameValuePairs.add(BasicNameValuePair("unit_counter", mArrayListUnitDatas.size.toString() + ""))
        // p_path is always sent blank here. When images exist, p_path0 and the following indexes
        // are added later, so the server receives both forms.
        nameValuePairs.add(BasicNameValuePair("p_path", ""))

        // These fields come after the unit fields; field names do not depend on position, only the
        // part order does.
        nameValuePairs.add(BasicNameValuePair("p_city", mStringGetCity))
        nameValuePairs.add(BasicNameValuePair("p_size", mStringGetArea))
        nameValuePairs.add(BasicNameValuePair("p_rent", mStringGetRent))
        nameValuePairs.add(BasicNameValuePair("p_note", mStringGetNOte))
        nameValuePairs.add(
            BasicNameValuePair(
                "room_counter",
                mArrayListRoomDatas.size.toString() + ""
            )
        )
        nameValuePairs.add(
            BasicNameValuePair("app_counter", "" + mArrayListApplienceDatas.size)
        )
        nameValuePairs.add(
            BasicNameValuePair("utility_counter", "" + mArrayListUtilityDatas.size)
        )
        nameValuePairs.add(
            BasicNameValuePair("img_counter", "" + mArrayListImageString.size)
        )
        // Rooms are added with a while loop: index i covers r_idN through r_sizeN, and i and mSize
        // are reused for the next two lists.
        var i = 0
        var mSize = mArrayListRoomDatas.size
        while (i < mSize) {
            nameValuePairs.add(
                BasicNameValuePair("r_id" + i, mArrayListRoomDatas.get(i).r_id)
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "r_name" + i,
                    mArrayListRoomDatas.get(i).r_name
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "r_length" + i,
                    mArrayListRoomDatas.get(i).r_length
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "r_width" + i,
                    mArrayListRoomDatas.get(i).r_width
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "r_size" + i,
                    mArrayListRoomDatas.get(i).r_size
                )
            )

            i++
        }

        // i goes back to 0 so appliance indexes also start at 0 and match app_counter.
        i = 0
        mSize = mArrayListApplienceDatas.size
        while (i < mSize) {
            nameValuePairs.add(
                BasicNameValuePair("a_id" + i, mArrayListApplienceDatas.get(i).a_id)
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "a_name" + i,
                    mArrayListApplienceDatas.get(i).a_name
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "a_model" + i,
                    mArrayListApplienceDatas.get(i).a_model
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "a_year" + i,
                    mArrayListApplienceDatas.get(i).a_year
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "a_detail" + i,
                    mArrayListApplienceDatas.get(i).a_detail
                )
            )

            i++
        }
        // Reset again for utilities, which send six fields per item including u_idN.
        i = 0
        mSize = mArrayListUtilityDatas.size
        while (i < mSize) {
            nameValuePairs.add(
                BasicNameValuePair("u_id" + i, mArrayListUtilityDatas.get(i).u_id)
            )
            nameValuePairs.add(
                BasicNameValuePair("ut_type_name" + i, mArrayListUtilityDatas.get(i).ut_type_name)
            )

            nameValuePairs.add(
                BasicNameValuePair("u_name" + i, mArrayListUtilityDatas.get(i).u_name)
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "u_accno" + i,
                    mArrayListUtilityDatas.get(i).u_accno
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "u_phone" + i,
                    mArrayListUtilityDatas.get(i).u_phone
                )
            )
            nameValuePairs.add(
                BasicNameValuePair("u_pay" + i, mArrayListUtilityDatas.get(i).u_pay)
            )

            i++
        }

        // Amenity ids use their own counter k; an empty list sends one blank amenities_id.
        if(listA.size>0) {
            var k = 0
            val c = listA.size
            while (k < c) {

                nameValuePairs.add(BasicNameValuePair("amenities_id" + k, listA[k].amenities_id))

                k++
            }
        }
        else{
            nameValuePairs.add(
                BasicNameValuePair("amenities_id", "")
            )
        }
        // Assigning StaticValues.mliStrings has the same effect as setMliStrings in addProperty:
        // every p_path index below the list size is uploaded as a file.
        if (mArrayListImageString.size > 0) {
            StaticValues.mliStrings = mArrayListImageString
            var k = 0
            val c = mArrayListImageString.size
            while (k < c) {

                nameValuePairs.add(
                    BasicNameValuePair(
                        "p_path" + k,
                        mArrayListImageString.get(k)
                    )
                )

                k++
            }
        } else {
            nameValuePairs.add(
                BasicNameValuePair("p_path", "")
            )
        }


        // Unit values pass through toString. For a field that may be null, Kotlin's toString on
        // null gives the text null, and that text is sent as is.
        if (mArrayListUnitDatas.size> 0) {


            var k = 0
            val c = mArrayListUnitDatas.size
            while (k < c) {
                nameValuePairs.add(BasicNameValuePair("unit_id" + k,    mArrayListUnitDatas.get(k).unit_id.toString()))
                nameValuePairs.add(BasicNameValuePair("unit_name" + k,    mArrayListUnitDatas.get(k).unit_name.toString()))
                nameValuePairs.add(BasicNameValuePair("p_size1" + k,    mArrayListUnitDatas.get(k).p_size.toString()))
                nameValuePairs.add(BasicNameValuePair("p_bathroom1" + k,    mArrayListUnitDatas.get(k).p_bathroom.toString()))
                nameValuePairs.add(BasicNameValuePair("p_bedroom1" + k,     mArrayListUnitDatas.get(k).p_bedroom.toString()))
                nameValuePairs.add(BasicNameValuePair("unit_info_id" + k,   mArrayListUnitDatas.get(k).unit_info_id))
                k++
            }

              } else {
            // With no units, unit_id goes as 0 rather than blank, while the other unit fields are
            // blank.
            nameValuePairs.add(BasicNameValuePair("unit_id", "0"))
            nameValuePairs.add(BasicNameValuePair("unit_name", ""))
            nameValuePairs.add(BasicNameValuePair("p_size1", ""))
            nameValuePairs.add(BasicNameValuePair("p_bathroom1", ""))
            nameValuePairs.add(BasicNameValuePair("p_bedroom1", ""))
            nameValuePairs.add(BasicNameValuePair("unit_info_id", ""))
        }

        return postHttpURL(StaticValues.mStringAPILINK + "property/edit", nameValuePairs, mGetSecretKey)

    }

    // Builds the form parameters for property, unit, task, dismissal and mileage requests and posts each one to its endpoint.

    fun proDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, delete: String?): Any? {
        // Deletes property p_id and passes the delete argument through unchanged. Integer.toString
        // yields the same text as the toString calls used elsewhere.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("delete", delete))

        return postHttpURL(StaticValues.mStringAPILINK + "property/delete", nameValuePairs, mGetSecretKey)

    }

    /**
     * The getPropertId parameter here holds a unit id. It is sent as unit_info_id, together with
     * the same delete argument as proDelete.
     */
    fun unitDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, delete: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("delete", delete))

        return postHttpURL(StaticValues.mStringAPILINK + "unit/delete", nameValuePairs, mGetSecretKey)

    }


    /**
     * Adds a task with the property id under p_name, not p_id. taskNewAdd posts to the same
     * endpoint with p_id and more fields.
     */
    fun taskAdd(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, mStringGetTaskTitel: String?, mStringGetTaskNote: String?, mStringGetTaskDate: String?, mStringGetTKStatus: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_name", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("tk_name", mStringGetTaskTitel))
        nameValuePairs!!.add(BasicNameValuePair("tk_note", mStringGetTaskNote))
        nameValuePairs!!.add(BasicNameValuePair("tk_date", mStringGetTaskDate))
        nameValuePairs!!.add(BasicNameValuePair("tk_status_type", mStringGetTKStatus))

        return postHttpURL(StaticValues.mStringAPILINK + "task/add", nameValuePairs, mGetSecretKey)

    }

    /**
     * Completed tasks of one property, parsed into GetPropertyCompTaskList.
     */
    fun taskList(mGetPropertyCompTaskList: GetPropertyCompTaskList?, mStringGetSecretKey: String?, getPropertId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", Integer.toString(getPropertId)))

        return postHttpURL(StaticValues.mStringAPILINK + "task/complete", nameValuePairs, mGetPropertyCompTaskList)
    }
    /**
     * Tasks of one property filtered by status, parsed into GetPropertyPendTaskList. markComp
     * calls the same endpoint with the fixed status Completed.
     */
    fun taskListPropertyWise(mGetPropertyPendTaskList: GetPropertyPendTaskList?, mStringGetSecretKey: String?, getPropertId: Int,status: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("status", status))

        return postHttpURL(StaticValues.mStringAPILINK + "task/propertywise", nameValuePairs, mGetPropertyPendTaskList)
    }

    /**
     * Pending tasks come from the bare task endpoint with the same property id as taskList.
     */
    fun taskPendList(mGetPropertyPendTaskList: GetPropertyPendTaskList?, mStringGetSecretKey: String?, getPropertId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", Integer.toString(getPropertId)))

        return postHttpURL(StaticValues.mStringAPILINK + "task", nameValuePairs, mGetPropertyPendTaskList)
    }

    /**
     * Loads one task by tk_id, with its property as p_id, into GetTaskDetail.
     */
    fun taskDetail(mGetTaskDetail: GetTaskDetail?, mStringGetSecretKey: String?, getPropertId: Int, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("tk_id", Integer.toString(getCommonID)))

        return postHttpURL(StaticValues.mStringAPILINK + "task/detail", nameValuePairs, mGetTaskDetail)

    }

    /**
     * getCommonID is the property id, sent as p_name as in taskAdd; taskId identifies the task as
     * tk_id.
     */
    fun taskEdit(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int, taskId: Int, mStringGetTaskTitel: String?, mStringGetTaskNote: String?, mStringGetTaskDate: String?, mStringGetTKStatus: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_name", Integer.toString(getCommonID)))
        nameValuePairs!!.add(BasicNameValuePair("tk_name", mStringGetTaskTitel))
        nameValuePairs!!.add(BasicNameValuePair("tk_note", mStringGetTaskNote))
        nameValuePairs!!.add(BasicNameValuePair("tk_date", mStringGetTaskDate))
        nameValuePairs!!.add(BasicNameValuePair("tk_status_type", mStringGetTKStatus))
        nameValuePairs!!.add(BasicNameValuePair("tk_id", Integer.toString(taskId)))

        return postHttpURL(StaticValues.mStringAPILINK + "task/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Changes a task alert. status is passed as given and id is the task id, sent as tk_id.
     */
    fun dismissTaskAlert(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, status: String?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("status", status))
        nameValuePairs!!.add(BasicNameValuePair("tk_id", id))

        return postHttpURL(StaticValues.mStringAPILINK + "task/dismisstask", nameValuePairs, mGetSecretKey)

    }

    /**
     * id is the lease assignment id, sent as t_assign_id together with the given status.
     */
    fun dismissLeaseAlert(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, status: String?, id: String?, isArchive: Boolean): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("status", status))
        nameValuePairs!!.add(BasicNameValuePair("t_assign_id", id))

        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/dismisslease", nameValuePairs, mGetSecretKey)

    }

    /**
     * Sends the same fields as dismissLeaseAlert to the rent-due dismissal endpoint.
     */
    fun dismissRentDueAlert(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, status: String?, id: String?, isArchive: Boolean): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("status", status))
        nameValuePairs!!.add(BasicNameValuePair("t_assign_id", id))

        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/dismissrentdue", nameValuePairs, mGetSecretKey)

    }

    /**
     * id is a recurring transaction id, sent as rec_id with the status.
     */
    fun dismissTransAlert(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, status: String?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("status", status))
        nameValuePairs!!.add(BasicNameValuePair("rec_id", id))

        return postHttpURL(StaticValues.mStringAPILINK + "income/dismisstransremind", nameValuePairs, mGetSecretKey)

    }

    /**
     * Deletes one task by tk_id; the reply goes into the class of mGetSecretKey.
     */
    fun taskDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("tk_id", Integer.toString(getCommonID)))

        return postHttpURL(StaticValues.mStringAPILINK + "task/delete", nameValuePairs, mGetSecretKey)

    }

    /**
     * Mileage entries of one property, parsed into GetMLList.
     */
    fun mlList(mGetMLList: GetMLList?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", Integer.toString(getCommonID)))

        return postHttpURL(StaticValues.mStringAPILINK + "mileage", nameValuePairs, mGetMLList)
    }

    /**
     * The property id goes as p_name. mlTotal is worked out by the caller and sent as given;
     * nothing here checks it against the distance and rate.
     */
    fun mlAdd(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, mStringGetMLDistanceDrive: String?, mStringGetMLNote: String?, mStringGetMLGasRate: String?, mStringGetMLDate: String?, mlTotal: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_name", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("m_dist", mStringGetMLDistanceDrive))
        nameValuePairs!!.add(BasicNameValuePair("m_note", mStringGetMLNote))
        nameValuePairs!!.add(BasicNameValuePair("m_rate", mStringGetMLGasRate))
        nameValuePairs!!.add(BasicNameValuePair("m_date", mStringGetMLDate))
        nameValuePairs!!.add(BasicNameValuePair("m_total", mlTotal))

        return postHttpURL(StaticValues.mStringAPILINK + "mileage/add", nameValuePairs, mGetSecretKey)

    }

    /**
     * Looks up one mileage entry by m_id only and parses it into GetMLDetail.
     */
    fun mlDetail(mGetMLDetail: GetMLDetail?, mStringGetSecretKey: String?, getPropertId: Int, mileageId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("m_id", Integer.toString(mileageId)))

        return postHttpURL(StaticValues.mStringAPILINK + "mileage/detail", nameValuePairs, mGetMLDetail)

    }

    /**
     * Deletes one mileage entry by m_id.
     */
    fun mlDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, mileageId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("m_id", Integer.toString(mileageId)))

        return postHttpURL(StaticValues.mStringAPILINK + "mileage/delete", nameValuePairs, mGetSecretKey)

    }

    /**
     * getPropertId is sent as p_name and mileageId as m_id. The remaining fields match mlAdd.
     */
    fun mlEdit(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, mileageId: Int, mStringGetMLDistanceDrive: String?, mStringGetMLNote: String?, mStringGetMLGasRate: String?, mStringGetMLDate: String?, mlTotal: String?): Any? {
        // Rebuilt like every other builder, so the mileage fields of an earlier request do not
        // carry over.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_name", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("m_id", Integer.toString(mileageId)))
        nameValuePairs!!.add(BasicNameValuePair("m_dist", mStringGetMLDistanceDrive))
        nameValuePairs!!.add(BasicNameValuePair("m_note", mStringGetMLNote))
        nameValuePairs!!.add(BasicNameValuePair("m_rate", mStringGetMLGasRate))
        nameValuePairs!!.add(BasicNameValuePair("m_date", mStringGetMLDate))
        nameValuePairs!!.add(BasicNameValuePair("m_total", mlTotal))

        return postHttpURL(StaticValues.mStringAPILINK + "mileage/edit", nameValuePairs, mGetSecretKey)

    }


    /**
     * Posts a tenant to tenants/add. postHttpURL uploads t_photo and t_document as files when the
     * value holds a slash. It sends them as text when there is no slash, and drops them when
     * empty.
     */
    fun tenantAdd(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, getPropertId1: Int, tName: String?, t_occupant: String?, t_mail: String?, t_cell_no: String?, t_phone_no: String?, t_status: String?, t_start_date: String?, t_end_date: String?, t_lease_alert: String?, t_rent_due_day: String?, t_photo: String?, t_document: String?, t_deposit: String?, photo: Int, doc: Int, tLname: String?, mStringProName: String?): Any? {

        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("t_name", tName))
        nameValuePairs.add(BasicNameValuePair("t_occupant", t_occupant))
        nameValuePairs.add(BasicNameValuePair("t_mail", t_mail))
        nameValuePairs.add(BasicNameValuePair("t_phone_no", t_phone_no))
        nameValuePairs.add(BasicNameValuePair("t_cell_no", t_cell_no))
        nameValuePairs.add(BasicNameValuePair("t_lname", tLname))
        nameValuePairs.add(BasicNameValuePair("t_photo", t_photo))
        nameValuePairs.add(BasicNameValuePair("t_document", t_document))
        nameValuePairs.add(BasicNameValuePair("t_deposit", t_deposit))


        return postHttpURL(StaticValues.mStringAPILINK + "tenants/add", nameValuePairs, mGetSecretKey)
    }

    /**
     * Posts to the same tenants/add endpoint with the newer field set. docid is sent as text, the
     * size fields as given, and t_photo and t_document follow the same upload rule as tenantAdd.
     */
    fun tenantNewAdd(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, tName: String?, t_occupant: String?, t_mail: String?, t_cell_no: String?, t_phone_no: String?, t_photo: String?, t_document: String?, t_deposit: String?, tLname: String?, mStringAvatar: String?, mStringPhoto: String?, mStringLeaseType: String?, docid: Int, docSize: String?, imgSize: String?, profile: String?, isSmoke: String?, notes: String?): Any? {

        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("t_name", tName))
        nameValuePairs.add(BasicNameValuePair("t_occupant", t_occupant))
        nameValuePairs.add(BasicNameValuePair("t_mail", t_mail))
        nameValuePairs.add(BasicNameValuePair("t_cell_no", t_cell_no))
        nameValuePairs.add(BasicNameValuePair("t_phone_no", t_phone_no))
        nameValuePairs.add(BasicNameValuePair("t_photo", t_photo))
        nameValuePairs.add(BasicNameValuePair("t_document", t_document))
        nameValuePairs.add(BasicNameValuePair("t_deposit", t_deposit))
        nameValuePairs.add(BasicNameValuePair("t_lname", tLname))
        nameValuePairs.add(BasicNameValuePair("is_avatar", mStringAvatar))
        nameValuePairs.add(BasicNameValuePair("is_photo", mStringPhoto))
        nameValuePairs.add(BasicNameValuePair("lease_type", mStringLeaseType))
        nameValuePairs.add(BasicNameValuePair("doc_id", docid.toString()))
        nameValuePairs.add(BasicNameValuePair("doc_size", docSize))
        nameValuePairs.add(BasicNameValuePair("img_size", imgSize))
        nameValuePairs.add(BasicNameValuePair("profile", profile))
        nameValuePairs.add(BasicNameValuePair("smoker", isSmoke))
        nameValuePairs.add(BasicNameValuePair("notes", notes))

        return postHttpURL(StaticValues.mStringAPILINK + "tenants/add", nameValuePairs, mGetSecretKey)
    }


    /**
     * Tenant names for the assignment screen, parsed into GetTenantList.
     */
    fun tlist(mGetTenantList: GetTenantList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/tname", nameValuePairs, mGetTenantList)
    }

    /**
     * All tenants of the account, parsed into GetAllTenantList.
     */
    fun getAllTenant(mGetAllTenantList: GetAllTenantList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants", nameValuePairs, mGetAllTenantList)
    }

    /**
     * Tenants of one property, parsed into the same GetAllTenantList class.
     */
    fun getAllTenantProeprtyWise(mGetAllTenantList: GetAllTenantList?, getPropertId: Int, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/prowise", nameValuePairs, mGetAllTenantList)
    }

    /**
     * Current tenants of one property unit, for the report endpoint. p_id is added before the
     * access key, which changes only the part order.
     */
    fun getCurrentTenantProeprtyWise(mGetAllTenantList: GetAllReportTenantList?, getPropertId: Int, mStringGetSecretKey: String?, unitInfoId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString()))
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unitInfoId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "report", nameValuePairs, mGetAllTenantList)
    }

    /**
     * Loads one tenant by t_id into GetTenantDetail.
     */
    fun gettenantDetail(mGetTenantDetail: GetTenantDetail?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("t_id", getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/detail", nameValuePairs, mGetTenantDetail)
    }

    /**
     * getCommonID here is an assignment id, sent as t_assign_id with the new status as t_status.
     */
    fun changeTenantStatus(mGetTenantDetail: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int, mStringChangeStatus: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("t_assign_id", getCommonID.toString()))
        nameValuePairs.add(BasicNameValuePair("t_status", mStringChangeStatus))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/status", nameValuePairs, mGetTenantDetail)
    }


    /**
     * Saves display and tax settings, each sent as given; odometer travels under meter.
     */
    fun saveAppSetting(mGetTenantDetail: GetSecretKey?, accesskey: String?, amountFormat: String?, dateFormat: String?, timeZone: String?, odometer: String?, taxType: String?, taxPay: String?, finYear: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", accesskey))
        nameValuePairs.add(BasicNameValuePair("amt_format", amountFormat))
        nameValuePairs.add(BasicNameValuePair("dt_format", dateFormat))
        nameValuePairs.add(BasicNameValuePair("timezone", timeZone))
        nameValuePairs.add(BasicNameValuePair("meter", odometer))
        nameValuePairs.add(BasicNameValuePair("tax_type", taxType))
        nameValuePairs.add(BasicNameValuePair("tax_pay", taxPay))
        nameValuePairs.add(BasicNameValuePair("financial_year", finYear))
        return postHttpURL(StaticValues.mStringAPILINK + "login/appsetting", nameValuePairs, mGetTenantDetail)
    }

    /**
     * Posts tenant edits to tenants/edit: mainProId goes as p_name, tenantID as name and
     * getCommonID as t_id. t_photo and t_document follow postHttpURL's upload rule: a path with a
     * slash is uploaded and a stored name goes as text.
     */
    fun editTenant(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, mainProId: Int, tenantID: Int, getCommonID: Int, tName: String?, mStringGetOccupant: String?, tMail: String?, tCellNo: String?, tPhoneNo: String?, mStringGetTenantStatus: String?, mStringGetTanentStartDate: String?, mStringGetTanentEndDate: String?, mStringGetTanentLeaseDate: String?, tRentDueDay: String?, mStringGetImagePath: String?, mStringGetDocPath: String?, tDeposit: String?, photo: Int, doc: Int, dateTime: String?, tLname: String?): Any? {

        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_name", mainProId.toString()))
        nameValuePairs.add(BasicNameValuePair("name", tenantID.toString()))
        nameValuePairs.add(BasicNameValuePair("t_id", getCommonID.toString()))
        nameValuePairs.add(BasicNameValuePair("t_name", tName))
        nameValuePairs.add(BasicNameValuePair("t_occupant", mStringGetOccupant))
        nameValuePairs.add(BasicNameValuePair("t_mail", tMail))
        nameValuePairs.add(BasicNameValuePair("t_cell_no", tCellNo))
        nameValuePairs.add(BasicNameValuePair("t_phone_no", tPhoneNo))
        nameValuePairs.add(BasicNameValuePair("t_status", mStringGetTenantStatus))
        nameValuePairs.add(BasicNameValuePair("t_start_date", mStringGetTanentStartDate))
        nameValuePairs.add(BasicNameValuePair("t_end_date", mStringGetTanentEndDate))
        nameValuePairs.add(BasicNameValuePair("t_lease_alert", mStringGetTanentLeaseDate))
        nameValuePairs.add(BasicNameValuePair("t_rent_due_day", tRentDueDay))
        nameValuePairs.add(BasicNameValuePair("t_photo", mStringGetImagePath))
        nameValuePairs.add(BasicNameValuePair("t_document", mStringGetDocPath))
        nameValuePairs.add(BasicNameValuePair("t_deposit", tDeposit))
        // A photo flag of 0 is sent as 3
        if (photo.toString().equals("0", ignoreCase = true)) {
            nameValuePairs.add(BasicNameValuePair("photo", "3"))
        } else {
            nameValuePairs.add(BasicNameValuePair("photo", photo.toString()))
        }
        // doc is sent as given; it gets no mapping like the one applied to photo.
        nameValuePairs.add(BasicNameValuePair("doc", doc.toString()))
        nameValuePairs.add(BasicNameValuePair("datetime", dateTime))
        nameValuePairs.add(BasicNameValuePair("t_lname", tLname))

        return postHttpURL(StaticValues.mStringAPILINK + "tenants/edit", nameValuePairs, mGetSecretKey)
    }

    // This file shows part 6 of 19 of the PostParseGet class. It builds the form parameter lists
    // for tenant, income and receipt-email requests and sends them through the members listed below.
    // Members used here but declared in other parts:
    //   fun postHttpURL(url: String?, nameValuePairs: List<NameValuePair>?, mObject: Any?): Any?

    fun editNewTenant(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, tid: Int, name: String?, occupant: String?, m_email: String?, m_cell_no: String?, m_phone_no: String?, mStringGetImagePath: String?, mStringGetDocPath: String, m_deposit: String?, m_date: String?, lastName: String?, mStringAvatar: String?, mStringPhoto: String?, mStringLeaseType: String?, docid: Int, mStringFileSize: String?, mStringImgSize: String?, isSmoke: String?, profile: String?, notes: String?): Any? {
        // Posts to tenants/edit with the newer field set, putting the photo and the document each
        // in one of two fields. StaticValues.isBrowseImage is only read here, not reset, so it
        // must reflect the current screen's choice before this call.
        nameValuePairs = ArrayList<NameValuePair>()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_id", tid.toString()))
        nameValuePairs!!.add(BasicNameValuePair("t_name", name))
        nameValuePairs!!.add(BasicNameValuePair("t_occupant", occupant))
        nameValuePairs!!.add(BasicNameValuePair("t_mail", m_email))
        nameValuePairs!!.add(BasicNameValuePair("t_cell_no", m_cell_no))
        nameValuePairs!!.add(BasicNameValuePair("t_phone_no", m_phone_no))
        // A newly browsed image goes as t_photo, otherwise the existing one goes as tphoto
        if (StaticValues.isBrowseImage) {
            nameValuePairs!!.add(BasicNameValuePair("t_photo", mStringGetImagePath))
            nameValuePairs!!.add(BasicNameValuePair("tphoto", ""))
        } else {
            nameValuePairs!!.add(BasicNameValuePair("t_photo", ""))
            nameValuePairs!!.add(BasicNameValuePair("tphoto", mStringGetImagePath))
        }
        // A local file path goes as t_document, otherwise the stored document name goes as tdoc
        if (mStringGetDocPath.contains("/")) {
            // Only t_document reaches postHttpURL's file branch. tdoc is not a file name there, so
            // the stored name always travels as text.
            nameValuePairs!!.add(BasicNameValuePair("t_document", mStringGetDocPath))
            nameValuePairs!!.add(BasicNameValuePair("tdoc", ""))
        } else {
            nameValuePairs!!.add(BasicNameValuePair("t_document", ""))
            nameValuePairs!!.add(BasicNameValuePair("tdoc", mStringGetDocPath))
        }
        nameValuePairs!!.add(BasicNameValuePair("t_deposit", m_deposit))
        nameValuePairs!!.add(BasicNameValuePair("datetime", m_date))
        nameValuePairs!!.add(BasicNameValuePair("t_lname", lastName))
        nameValuePairs!!.add(BasicNameValuePair("is_avatar", mStringAvatar))
        nameValuePairs!!.add(BasicNameValuePair("is_photo", mStringPhoto))
        nameValuePairs!!.add(BasicNameValuePair("lease_type", mStringLeaseType))
        nameValuePairs!!.add(BasicNameValuePair("doc_id", docid.toString()))
        nameValuePairs!!.add(BasicNameValuePair("doc_size", mStringFileSize))
        nameValuePairs!!.add(BasicNameValuePair("img_size", mStringImgSize))
        nameValuePairs!!.add(BasicNameValuePair("smoker", isSmoke))
        nameValuePairs!!.add(BasicNameValuePair("profile", profile))
        nameValuePairs!!.add(BasicNameValuePair("notes", notes))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Current tenant names for one property; the id is printed, then posted, and the reply is
     * parsed into GetTenantList.
     */
    fun tACtivelist(mTenantList: GetTenantList?, mStringGetSecretKey: String, propertyid: Int): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        println("p_id $propertyid")
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", propertyid.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "income/currentname", nameValuePairs, mTenantList)
    }

    /**
     * Tenant names for one property unit, with uid sent as unit_info_id.
     */
    fun tAlllist(mTenantList: GetTenantList?, mStringGetSecretKey: String, propertyid: Int, uid: Int): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        println("p_id $propertyid")
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", propertyid.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", uid.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "income/tenantsname", nameValuePairs, mTenantList)
    }

    /**
     * Same endpoint and fields as tAlllist, but the ids arrive already as strings, so nothing is
     * converted.
     */
    fun tAlllistDropDown(mTenantList: GetTenantList?, mStringGetSecretKey: String, propertyid: String, unit: String): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        println("p_id $propertyid")
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", propertyid))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", unit))
        return postHttpURL(StaticValues.mStringAPILINK + "income/tenantsname", nameValuePairs, mTenantList)
    }

    /**
     * Posts one income transaction. The id arguments map by position: propertyid to unit_info_id,
     * tid to p_id and unit to i_tenants. attech_file is uploaded when it holds a path with a
     * slash. counter is always sent, as 0 for an empty tax list, followed by indexed fields per
     * additional tax.
     */
    fun addIncome(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, propertyid: String, tid: String, unit: String, income_cat_id: String?, amount: String?, m_note: String?, m_date: String?, amount_statys: String?, payment_type: String?, checkedtype: String?, mStart: String?, mEnd: String?, recurring_period: String?, m_day: String?, m_after: String?, m_end_by: String?, tax: String?, m_amount: String?, mVendor: String?, taxAmount: String?, filename: String?, filesize: String?, stringImage: String?, isViewTenant: String?, billingStartDate: String?, billingEndDate: String?, mData: ArrayList<AdditionalTaxModel>): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", propertyid))
        nameValuePairs!!.add(BasicNameValuePair("p_id", tid))
        nameValuePairs!!.add(BasicNameValuePair("i_tenants", unit))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", income_cat_id))
        nameValuePairs!!.add(BasicNameValuePair("amount", amount))
        nameValuePairs!!.add(BasicNameValuePair("note", m_note))
        nameValuePairs!!.add(BasicNameValuePair("date", m_date))
        nameValuePairs!!.add(BasicNameValuePair("amount_status", amount_statys))
        nameValuePairs!!.add(BasicNameValuePair("payment_type", payment_type))
        nameValuePairs!!.add(BasicNameValuePair("make_recurring", checkedtype))
        nameValuePairs!!.add(BasicNameValuePair("startdate", mStart))
        nameValuePairs!!.add(BasicNameValuePair("enddate", mEnd))
        nameValuePairs!!.add(BasicNameValuePair("recurring_period", recurring_period))
        nameValuePairs!!.add(BasicNameValuePair("day", m_day))
        nameValuePairs!!.add(BasicNameValuePair("end_after", m_after))
        nameValuePairs!!.add(BasicNameValuePair("end_by", m_end_by))
        // addIncome, editIncome, addRec and editRec all send total_recurring as 0.
        nameValuePairs!!.add(BasicNameValuePair("total_recurring", "0"))
        nameValuePairs!!.add(BasicNameValuePair("include_tax", tax))
        nameValuePairs!!.add(BasicNameValuePair("total_amount", m_amount))
        nameValuePairs!!.add(BasicNameValuePair("vendor_name", mVendor))
        nameValuePairs!!.add(BasicNameValuePair("tax_amount", taxAmount))
        nameValuePairs!!.add(BasicNameValuePair("file_name", filename))
        nameValuePairs!!.add(BasicNameValuePair("file_size", filesize))
        nameValuePairs!!.add(BasicNameValuePair("attech_file", stringImage))
        nameValuePairs!!.add(BasicNameValuePair("viewtenant", isViewTenant))
        nameValuePairs!!.add(BasicNameValuePair("billing_start", billingStartDate))
        nameValuePairs!!.add(BasicNameValuePair("billing_end", billingEndDate))
        // Two taxes give counter 2, then dedu_type0, tax_value0, include_tax0, tax_amount0 and
        // opration0, and the same five names ending in 1. The unindexed include_tax above carries
        // the tax argument separately.
        nameValuePairs!!.add(BasicNameValuePair("counter", mData.size.toString()))
        // Each additional tax is sent as a set of indexed fields
        for (i in mData.indices) {
            nameValuePairs!!.add(BasicNameValuePair("dedu_type$i", mData[i].taxType))
            nameValuePairs!!.add(BasicNameValuePair("tax_value$i", mData[i].taxCurrency))
            nameValuePairs!!.add(BasicNameValuePair("include_tax$i", mData[i].taxAmount))
            nameValuePairs!!.add(BasicNameValuePair("tax_amount$i", mData[i].totalAmount))
            nameValuePairs!!.add(BasicNameValuePair("opration$i", mData[i].isAddition))
        }
        return postHttpURL(StaticValues.mStringAPILINK + "income/add", nameValuePairs, mGetSecretKey)
    }

    /**
     * Sends a receipt email. content goes as text under text, and every address comes from the
     * caller.
     */
    fun emailReceiptToTenant(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, fromEmail: String?, name: String?,
                             toEmail: String?, content: String?): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("from_email", fromEmail))
        nameValuePairs!!.add(BasicNameValuePair("name", name))
        nameValuePairs!!.add(BasicNameValuePair("to_email", toEmail))
        nameValuePairs!!.add(BasicNameValuePair("text", content))
        return postHttpURL(StaticValues.mStringAPILINK + "income/recieptmail", nameValuePairs, mGetSecretKey)
    }

    // Builds the form parameter lists for income, rent, liability and shared-transaction requests
    // and posts each one to its endpoint.

    fun addLiability(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, tenantId: Int, unit: Int, mStringGetCategoryType: String?, mStringGetRentAmount: String?, mStringGetRentNote: String?, mStringGetRentDate: String?, mStringGetCurrentTabOption: String?, mStringGetPaymentType: String?): Any? {
        // Adds a liability through the income endpoint. tenantId goes as p_id, getPId as
        // unit_info_id and unit as i_tenants, so callers must pass the ids in that arrangement.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", tenantId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", getPId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("i_tenants", unit.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", mStringGetCategoryType))
        nameValuePairs!!.add(BasicNameValuePair("amount", mStringGetRentAmount))
        nameValuePairs!!.add(BasicNameValuePair("note", mStringGetRentNote))
        nameValuePairs!!.add(BasicNameValuePair("date", mStringGetRentDate))
        nameValuePairs!!.add(BasicNameValuePair("payment_type", mStringGetPaymentType))
        nameValuePairs!!.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        return postHttpURL(StaticValues.mStringAPILINK + "income/add", nameValuePairs, mGetSecretKey)
    }

    /**
     * Income rows of one property, parsed into GetAllRentList.
     */
    fun getRentDAta(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "income", nameValuePairs, mGetAllRentList)
    }

    /**
     * All transactions of the account, parsed into the same GetAllRentList class.
     */
    fun getAllRentData(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "income/alltrans", nameValuePairs, mGetAllRentList)
    }

    /**
     * Transactions of one property, parsed into GetAllRentList.
     */
    fun getRentDAtaProtyWise(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "income/propertywisetrans", nameValuePairs, mGetAllRentList)
    }

    /**
     * Recurring transactions of one property, also parsed into GetAllRentList.
     */
    fun getRecData(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "income/reclist", nameValuePairs, mGetAllRentList)
    }

    /**
     * Transactions shared with one tenant, keyed by tenant_id.
     */
    fun getSharedTransList(getSharedTransList: GetSharedTransList?, mStringGetSecretKey: String?, tenantId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("tenant_id", tenantId))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/sharedtransaction", nameValuePairs, getSharedTransList)
    }

    /**
     * Liability rows of one property, read into GetAllRentList like the income rows; laibility is
     * the spelling the endpoint uses.
     */
    fun getLibDAta(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "laibility", nameValuePairs, mGetAllRentList)
    }

    /**
     * Unpaid income rows of one property.
     */
    fun getRentUnPaidDAta(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "income/unpaid", nameValuePairs, mGetAllRentList)
    }

    /**
     * Unpaid liability rows of one property, read into the same list class.
     */
    fun getLibUnPaidDAta(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "laibility/unpaid", nameValuePairs, mGetAllRentList)
    }

    /**
     * Loads one transaction by t_master_id into GetTransDetail.
     */
    fun getdetail(mGetRentDetail: GetTransDetail?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", getCommonID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "income/detail", nameValuePairs, mGetRentDetail)
    }
    /**
     * Loads one recurring transaction by rec_id into the same GetTransDetail class.
     */
    fun getdetailRec(mGetRentDetail: GetTransDetail?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("rec_id", getCommonID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "income/recdetail", nameValuePairs, mGetRentDetail)
    }

    /**
     * Loads one liability by t_master_id into GetLibDetail.
     */
    fun getlibdetail(mGetRentDetail: GetLibDetail?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", getCommonID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "laibility/detail", nameValuePairs, mGetRentDetail)
    }

    /**
     * Posts an edited transaction; transId identifies it as t_master_id. getPId, tenantId and unit
     * go as unit_info_id, p_id and i_tenants, the same arrangement as addIncome. Unlike addIncome,
     * counter and the tax fields are sent only for a non-empty list, and each tax also carries
     * meta_idN to match its stored row.
     */
    fun editIncome(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, transId: String?, getPId: String, tenantId: String, unit: String, mStringGetCategoryType: String?, mStringGetRentAmount: String?, mStringGetRentNote: String, mStringGetRentDate: String?, mStringGetCurrentTabOption: String?, mStringGetPaymentType: String?, mStringMakeRecuring: String?, mStringSDate: String?, mStringEDate: String?, recurringPeriod: String?, mStringDay: String?, mStringEAfert: String?, mStringEByDate: String?, includedTax: String?, taxAmount: String?, vendorName: String?, taxAmountVal: String?, fileName: String?, fileSize: String?, file: String?,isVisibleToTenant:String?,billingStartDate: String?, billingEndDate: String?, additionalTaxes: ArrayList<AdditionalTaxModel>): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", transId))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", getPId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("p_id", tenantId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("i_tenants", unit.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", mStringGetCategoryType))
        nameValuePairs!!.add(BasicNameValuePair("amount", mStringGetRentAmount))
        nameValuePairs!!.add(BasicNameValuePair("note", mStringGetRentNote + ""))
        nameValuePairs!!.add(BasicNameValuePair("date", mStringGetRentDate))
        nameValuePairs!!.add(BasicNameValuePair("payment_type", mStringGetPaymentType))
        nameValuePairs!!.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        nameValuePairs!!.add(BasicNameValuePair("make_recurring", mStringMakeRecuring))
        nameValuePairs!!.add(BasicNameValuePair("startdate", mStringSDate))
        nameValuePairs!!.add(BasicNameValuePair("enddate", mStringEDate))
        nameValuePairs!!.add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs!!.add(BasicNameValuePair("day", mStringDay))
        nameValuePairs!!.add(BasicNameValuePair("end_after", mStringEAfert))
        nameValuePairs!!.add(BasicNameValuePair("end_by", mStringEByDate))
        nameValuePairs!!.add(BasicNameValuePair("total_recurring", "0"))
        nameValuePairs!!.add(BasicNameValuePair("include_tax", includedTax))
        nameValuePairs!!.add(BasicNameValuePair("total_amount", taxAmount))
        nameValuePairs!!.add(BasicNameValuePair("vendor_name", vendorName))
        nameValuePairs!!.add(BasicNameValuePair("tax_amount", taxAmountVal))
        nameValuePairs!!.add(BasicNameValuePair("file_name", fileName))
        nameValuePairs!!.add(BasicNameValuePair("file_size", fileSize))
        nameValuePairs!!.add(BasicNameValuePair("attech_file", file))
        nameValuePairs!!.add(BasicNameValuePair("viewtenant", isVisibleToTenant))
        nameValuePairs!!.add(BasicNameValuePair("billing_start", billingStartDate))
        nameValuePairs!!.add(BasicNameValuePair("billing_end", billingEndDate))

        if (additionalTaxes.size>0){
            nameValuePairs!!.add(BasicNameValuePair("counter", additionalTaxes.size.toString()))
            for (i in additionalTaxes.indices){
                nameValuePairs!!.add(BasicNameValuePair("dedu_type"+i, additionalTaxes[i].taxType))
                nameValuePairs!!.add(BasicNameValuePair("tax_value"+i, additionalTaxes[i].taxCurrency))
                nameValuePairs!!.add(BasicNameValuePair("include_tax"+i, additionalTaxes[i].taxAmount))
                nameValuePairs!!.add(BasicNameValuePair("tax_amount"+i, additionalTaxes[i].totalAmount))
                nameValuePairs!!.add(BasicNameValuePair("opration"+i, additionalTaxes[i].isAddition))
                // meta_idN ties each tax to its stored row; deleteAdditionalTax removes one row by
                // the same id.
                nameValuePairs!!.add(BasicNameValuePair("meta_id"+i, additionalTaxes[i].metaId))
            }
        }


        return postHttpURL(StaticValues.mStringAPILINK + "income/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Deletes one additional-tax row of a transaction by meta_id.
     */
    fun deleteAdditionalTax(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, metaId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("meta_id", metaId))
        return postHttpURL(StaticValues.mStringAPILINK + "income/deletemetainfo", nameValuePairs, getSecretKey)

    }

    /**
     * Deletes one additional-tax row of a recurring entry by meta_id.
     */
    fun deleteRecurringAdditionalTask(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, metaId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("meta_id", metaId))
        return postHttpURL(StaticValues.mStringAPILINK + "income/deletereccmetainfo", nameValuePairs, getSecretKey)

    }



    /**
     * Adds a recurring income entry. Here getPId goes as p_id, tenantId as i_tenants and unit as
     * unit_info_id, an arrangement that differs from addIncome. include_tax carries taxAmount and
     * total_amount carries mtotalAmount. The tax list is sent only when it is non-empty.
     */
    fun addRec(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, tenantId: Int, unit: Int, mStringGetCategoryType: String?, mStringGetRentAmount: String?, mStringGetRentNote: String?, mStringGetRentDate: String?, mStringGetCurrentTabOption: String?, mStringGetPaymentType: String?, mStringMakeRecuring: String?, mStringSDate: String?, mStringEDate: String?, recurringPeriod: String?, mStringDay: String?, mStringEAfert: String?, mStringEByDate: String?, tempName: String?, taxAmount: String?, mtotalAmount: String?, additionalTaxes: ArrayList<AdditionalTaxModel>): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString()))
        nameValuePairs.add(BasicNameValuePair("i_tenants", tenantId.toString()))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unit.toString()))
        nameValuePairs.add(BasicNameValuePair("user_cat_id", mStringGetCategoryType))
        nameValuePairs.add(BasicNameValuePair("amount", mStringGetRentAmount))
        nameValuePairs.add(BasicNameValuePair("note", mStringGetRentNote))
        nameValuePairs.add(BasicNameValuePair("date", mStringGetRentDate))

        nameValuePairs.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        nameValuePairs.add(BasicNameValuePair("payment_type", mStringGetPaymentType))

        nameValuePairs.add(BasicNameValuePair("make_recurring", mStringMakeRecuring))
        nameValuePairs.add(BasicNameValuePair("startdate", mStringSDate))
        nameValuePairs.add(BasicNameValuePair("enddate", mStringEDate))
        nameValuePairs.add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs.add(BasicNameValuePair("day", mStringDay))
        nameValuePairs.add(BasicNameValuePair("end_after", mStringEAfert))
        nameValuePairs.add(BasicNameValuePair("end_by", mStringEByDate))
        nameValuePairs.add(BasicNameValuePair("total_recurring", "0"))
        nameValuePairs.add(BasicNameValuePair("temp_name", tempName))
        nameValuePairs.add(BasicNameValuePair("include_tax", taxAmount))
        nameValuePairs.add(BasicNameValuePair("total_amount", mtotalAmount))

        if (additionalTaxes.size > 0) {
            nameValuePairs.add(BasicNameValuePair("counter", additionalTaxes.size.toString()))
            for (i in additionalTaxes.indices) {
                nameValuePairs.add(BasicNameValuePair("dedu_type" + i, additionalTaxes[i].taxType))
                nameValuePairs.add(BasicNameValuePair("tax_value" + i, additionalTaxes[i].taxCurrency))
                nameValuePairs.add(BasicNameValuePair("include_tax" + i, additionalTaxes[i].taxAmount))
                nameValuePairs.add(BasicNameValuePair("tax_amount" + i, additionalTaxes[i].totalAmount))
                nameValuePairs.add(BasicNameValuePair("opration" + i, additionalTaxes[i].isAddition))
            }
        }
        return postHttpURL(StaticValues.mStringAPILINK + "income/recurringadd", nameValuePairs, mGetSecretKey)
    }



    /**
     * Edits a recurring entry by rec_id, using the same id arrangement as addRec. The tax list is
     * sent only when it is non-empty, each tax with its meta_idN.
     */
    fun editRec(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, tenantId: Int, getCommonID: Int, unit: Int, mStringGetCategoryType: String?, mStringGetRentAmount: String?, mStringGetRentNote: String?, mStringGetRentDate: String?, mStringGetCurrentTabOption: String?, mStringGetPaymentType: String?, mStringMakeRecuring: String?, mStringSDate: String?, mStringEDate: String?, recurringPeriod: String?, mStringDay: String?, mStringEAfert: String?, mStringEByDate: String?, tempName: String?, mTaxvalue: String?, totalValue: String?, additionalTaxes: ArrayList<AdditionalTaxModel>): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString()))
        nameValuePairs.add(BasicNameValuePair("i_tenants", tenantId.toString()))

        nameValuePairs.add(BasicNameValuePair("rec_id", getCommonID.toString()))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unit.toString()))
        nameValuePairs.add(BasicNameValuePair("user_cat_id", mStringGetCategoryType))
        nameValuePairs.add(BasicNameValuePair("amount", mStringGetRentAmount))
        nameValuePairs.add(BasicNameValuePair("note", mStringGetRentNote))
        nameValuePairs.add(BasicNameValuePair("date", mStringGetRentDate))

        nameValuePairs.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        nameValuePairs.add(BasicNameValuePair("payment_type", mStringGetPaymentType))

        nameValuePairs.add(BasicNameValuePair("make_recurring", mStringMakeRecuring))
        nameValuePairs.add(BasicNameValuePair("startdate", mStringSDate))
        nameValuePairs.add(BasicNameValuePair("enddate", mStringEDate))
        nameValuePairs.add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs.add(BasicNameValuePair("day", mStringDay))
        nameValuePairs.add(BasicNameValuePair("end_after", mStringEAfert))
        nameValuePairs.add(BasicNameValuePair("end_by", mStringEByDate))
        nameValuePairs.add(BasicNameValuePair("total_recurring", "0"))
        nameValuePairs.add(BasicNameValuePair("temp_name", tempName))
        nameValuePairs.add(BasicNameValuePair("include_tax", mTaxvalue))
        nameValuePairs.add(BasicNameValuePair("total_amount", totalValue))

        if (additionalTaxes.size > 0) {
            nameValuePairs.add(BasicNameValuePair("counter", additionalTaxes.size.toString()))
            for (i in additionalTaxes.indices) {
                nameValuePairs.add(BasicNameValuePair("dedu_type" + i, additionalTaxes[i].taxType))
                nameValuePairs.add(BasicNameValuePair("tax_value" + i, additionalTaxes[i].taxCurrency))
                nameValuePairs.add(BasicNameValuePair("include_tax" + i, additionalTaxes[i].taxAmount))
                nameValuePairs.add(BasicNameValuePair("tax_amount" + i, additionalTaxes[i].totalAmount))
                nameValuePairs.add(BasicNameValuePair("opration" + i, additionalTaxes[i].isAddition))
                nameValuePairs.add(BasicNameValuePair("meta_id" + i, additionalTaxes[i].metaId ))
            }
        }

        return postHttpURL(StaticValues.mStringAPILINK + "income/recurringedit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Edits a liability by t_master_id: getPId goes as p_id, unit as unit_info_id and tenantId as
     * i_tenants.
     */
    fun editLib(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, tenantId: Int, getCommonID: Int, unit: Int, mStringGetCategoryType: String?, mStringGetRentAmount: String?, mStringGetRentNote: String?, mStringGetRentDate: String?, mStringGetCurrentTabOption: String?, mStringGetPaymentType: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString()))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unit.toString()))
        nameValuePairs.add(BasicNameValuePair("i_tenants", tenantId.toString()))
        nameValuePairs.add(BasicNameValuePair("t_master_id", getCommonID.toString()))

        nameValuePairs.add(BasicNameValuePair("user_cat_id", mStringGetCategoryType))
        nameValuePairs.add(BasicNameValuePair("amount", mStringGetRentAmount))
        nameValuePairs.add(BasicNameValuePair("note", mStringGetRentNote))
        nameValuePairs.add(BasicNameValuePair("date", mStringGetRentDate))
        nameValuePairs.add(BasicNameValuePair("payment_type", mStringGetPaymentType))
        nameValuePairs.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        return postHttpURL(StaticValues.mStringAPILINK + "laibility/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Deletes one transaction by t_master_id.
     */
    fun deleteIncome(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("t_master_id", getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "income/delete", nameValuePairs, mGetSecretKey)
    }

    /**
     * Deletes one recurring entry by rec_id.
     */
    fun deleterec(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("rec_id", getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "income/recurring_delete", nameValuePairs, mGetSecretKey)
    }

    /**
     * Deletes one liability by t_master_id.
     */
    fun deleteLib(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("t_master_id", getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "laibility/delete", nameValuePairs, mGetSecretKey)
    }

    /**
     * Expenses of one property, parsed into GetAllExpenseList.
     */
    fun getExpenslist(mGetAllExpenseList: GetAllExpenseList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "expense", nameValuePairs, mGetAllExpenseList)
    }

    /**
     * Unpaid expenses of one property, parsed into the same class.
     */
    fun getExpensUnPaidlist(mGetAllExpenseList: GetAllExpenseList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "expense/unpaid", nameValuePairs, mGetAllExpenseList)
    }

    /*
     * Builds form parameter lists for expense, PIN, inspection and report requests
     * and posts them to the API.
     */

    fun getEDetail(mGetExpenseDetail: GetExpenseDetail?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        // Loads one expense by t_master_id into GetExpenseDetail.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", getCommonID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "expense/detail", nameValuePairs, mGetExpenseDetail)
    }

    /**
     * Adds an expense for property getPId and unit uid. The expense type goes as user_cat_id and
     * the tab option as amount_status.
     */
    fun addExpense(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, uid: Int, mStringGetExpenseAmount: String?, mStringGetExpenseNote: String?, mStringGetDate: String?, mStringGetExpenseType: String?, mStringGetCurrentTabOption: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", uid.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("amount", mStringGetExpenseAmount))
        nameValuePairs!!.add(BasicNameValuePair("note", mStringGetExpenseNote))
        nameValuePairs!!.add(BasicNameValuePair("date", mStringGetDate))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", mStringGetExpenseType))
        nameValuePairs!!.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        return postHttpURL(StaticValues.mStringAPILINK + "expense/add", nameValuePairs, mGetSecretKey)
    }

    /**
     * Edits expense id, sent as t_master_id, with the same fields as addExpense.
     */
    fun edtExpense(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, id: Int, uid: Int, mStringGetExpenseAmount: String?, mStringGetExpenseNote: String?, mStringGetDate: String?, mStringGetExpenseType: String?, mStringGetCurrentTabOption: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", id.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", uid.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("amount", mStringGetExpenseAmount))
        nameValuePairs!!.add(BasicNameValuePair("note", mStringGetExpenseNote))
        nameValuePairs!!.add(BasicNameValuePair("date", mStringGetDate))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", mStringGetExpenseType))
        nameValuePairs!!.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        return postHttpURL(StaticValues.mStringAPILINK + "expense/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Deletes one expense by t_master_id.
     */
    fun deleteExpense(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", id.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "expense/delete", nameValuePairs, mGetSecretKey)
    }

    /**
     * Stores a PIN keyed by email and pin id. No access key is sent, so the email alone names the
     * account.
     */
    fun createPIN(mGetSecretKey: GetSecretKey?, emailId: String?, pin: String?, pinId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("email_id", emailId))
        nameValuePairs!!.add(BasicNameValuePair("pin", pin))
        nameValuePairs!!.add(BasicNameValuePair("pin_id", pinId))
        return postHttpURL(StaticValues.mStringAPILINK + "login/createpin", nameValuePairs, mGetSecretKey)
    }

    /**
     * Reads the PIN record for an email; no access key is sent.
     */
    fun getUserPIN(mGetSecretKey: GetSecretKey?, emailId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("email_id", emailId))
        return postHttpURL(StaticValues.mStringAPILINK + "login/getpininfo", nameValuePairs, mGetSecretKey)
    }

    /**
     * All inspections of the account, parsed into GetAllInspectionList.
     */
    fun getallInspectio(mGetAllInspectionList: GetAllInspectionList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection", nameValuePairs, mGetAllInspectionList)
    }

    /**
     * Inspections for one property. p_id is read from StaticValues.mPId, so that field must hold
     * the wanted property before this call.
     */
    fun getallInspectio(mGetAllInspectionList: GetAllInspectionList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", StaticValues.mPId))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection", nameValuePairs, mGetAllInspectionList)
    }

    /**
     * Inspection view types, parsed into GetViewList.
     */
    fun getviewData(mGetViewList: GetViewList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/view", nameValuePairs, mGetViewList)
    }

    /**
     * Portions of one view type, with viewID sent as v_id.
     */
    fun getportionData(mGetPortionList: GetPortionList?, mStringGetSecretKey: String?, viewID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("v_id", viewID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/portion", nameValuePairs, mGetPortionList)
    }

    /**
     * Adds an inspection with images. Setting StaticValues.inS to the image list makes postHttpURL
     * upload pr_img_path0 to pr_img_path(n-1) as files. viewID and portioId go as prins_type and
     * prins_sub_type.
     */
    fun addInspection(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, unit: Int, mStringGetCheckType: String?, mStringGetDate: String?, mStringGetNote: String?, viewID: Int, portioId: Int, mArrayListImageString: ArrayList<String>): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", unit.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("prins_check_type", mStringGetCheckType))
        nameValuePairs!!.add(BasicNameValuePair("prins_date", mStringGetDate))
        nameValuePairs!!.add(BasicNameValuePair("prins_note", mStringGetNote))
        nameValuePairs!!.add(BasicNameValuePair("prins_type", viewID.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("prins_sub_type", portioId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("img_counter", mArrayListImageString.size.toString() + ""))
        // With no images a blank pr_img_path is sent, and inS keeps whatever an earlier save left.
        if (mArrayListImageString.size <= 0) {
            nameValuePairs!!.add(BasicNameValuePair("pr_img_path", ""))
        } else {
            StaticValues.inS = mArrayListImageString
            // Each image goes out as its own numbered field
            for (i in mArrayListImageString.indices) {
                nameValuePairs!!.add(BasicNameValuePair("pr_img_path" + i, mArrayListImageString[i]))
            }
        }
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/add", nameValuePairs, mGetSecretKey)
    }

    /**
     * Deletes one inspection by prins_id.
     */
    fun deleteInspection(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, commonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("prins_id", commonID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/delete", nameValuePairs, mGetSecretKey)
    }

    /**
     * Loads one inspection by prins_id into GetInspectionDetail.
     */
    fun getInsDetail(mGetInspectionDetail: GetInspectionDetail?, mStringGetSecretKey: String?, commonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("prins_id", commonID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/detail", nameValuePairs, mGetInspectionDetail)
    }

    /**
     * Edits inspection updateId with the same fields and image handling as addInspection,
     * including the update of StaticValues.inS.
     */
    fun editInsp(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, updateId: Int, unit: Int, mStringGetCheckType: String?, mStringGetDate: String?, mStringGetNote: String?, viewID: Int, portioId: Int, mArrayListImageString: ArrayList<String>): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("prins_id", updateId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", unit.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("prins_check_type", mStringGetCheckType))
        nameValuePairs!!.add(BasicNameValuePair("prins_date", mStringGetDate))
        nameValuePairs!!.add(BasicNameValuePair("prins_note", mStringGetNote))
        nameValuePairs!!.add(BasicNameValuePair("prins_type", viewID.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("prins_sub_type", portioId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("img_counter", mArrayListImageString.size.toString() + ""))
        if (mArrayListImageString.size <= 0) {
            nameValuePairs!!.add(BasicNameValuePair("pr_img_path", ""))
        } else {
            StaticValues.inS = mArrayListImageString
            // Each image goes out as its own numbered field
            for (i in mArrayListImageString.indices) {
                nameValuePairs!!.add(BasicNameValuePair("pr_img_path" + i, mArrayListImageString[i]))
            }
        }
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Sends a mail to one tenant. body.toString() keeps the characters of the Spanned text and
     * drops its styling.
     */
    fun sendMail(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, tenantId: Int, body: Spanned): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_id", tenantId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("body", body.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "report/sendMail", nameValuePairs, mGetSecretKey)
    }

    /**
     * Monthly financial report of one property, parsed into GetFinancialReportsData.
     */
    fun getCurentMonthReport(mExpanTitelandTotal: GetFinancialReportsData?, mStringGetSecretKey: String?, prId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", prId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "report/monthly", nameValuePairs, mExpanTitelandTotal)
    }

    /**
     * Yearly report of one property, parsed into the same class.
     */
    fun getCurentYearReport(mGetFinancialReportsData: GetFinancialReportsData?, mStringGetSecretKey: String?, prId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", prId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "report/yearly", nameValuePairs, mGetFinancialReportsData)
    }

    /**
     * Report for a custom range. mStringFrom and mStringTo go as startdate and enddate in whatever
     * format the caller supplies.
     */
    fun getCustomReport(mGetFinancialReportsData: GetFinancialReportsData?, mStringGetSecretKey: String?, prId: Int, mStringFrom: String?, mStringTo: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", prId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("startdate", mStringFrom))
        nameValuePairs!!.add(BasicNameValuePair("enddate", mStringTo))
        return postHttpURL(StaticValues.mStringAPILINK + "report/custome", nameValuePairs, mGetFinancialReportsData)
    }

    // Builds form parameters for report, count, login, and property or unit maintenance
    // requests and sends them through postHttpURL.

    fun getNextPrevMOnthReport(
        mGetFinancialReportsData: GetFinancialReportsData?,
        mStringGetSecretKey: String?, prId: Int, month: Int, year: Int
    ): Any? {
        // Report for any month: the month number goes under date, not month, together with year.
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("date", month.toString()))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/prevmonth",
            nameValuePairs, mGetFinancialReportsData
        )
    }

    /**
     * Report for any year, keyed by property and year.
     */
    fun getNextPrevYearReport(
        mGetFinancialReportsData: GetFinancialReportsData?,
        mStringGetSecretKey: String?, prId: Int, year: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/preyear",
            nameValuePairs, mGetFinancialReportsData
        )
    }

    /**
     * Property count, read from a mileage endpoint into GetPropertyCount.
     */
    fun getProCount(mGetPropertyCount: GetPropertyCount?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(
            StaticValues.mStringAPILINK + "mileage/countproperty",
            nameValuePairs, mGetPropertyCount
        )
    }

    /**
     * Dashboard counts for a financial year. app_version goes with a fixed mobile_os value, the
     * same value used by userData and getEmailId.
     */
    fun getAllCount(
        getAllCount: GetAllCount?,
        mStringGetSecretKey: String?, mFinanceYear: String?, app_version: String?
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("financial_year", mFinanceYear))
        nameValuePairs.add(BasicNameValuePair("app_version", app_version))
        nameValuePairs.add(
            BasicNameValuePair(
                "mobile_os",
                "a"
            )
        )
        return postHttpURL(
            StaticValues.mStringAPILINK + "setting/countdata",
            nameValuePairs, getAllCount
        )
    }

    /**
     * Stores a push registration id: s goes as regId and rID as r_id, while user_type is a fixed
     * value.
     */
    fun sendGCMData(
        getSecretKey: GetSecretKey?, s: String?,
        rID: String?, emailId: String?, userType: String?
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("regId", s))
        nameValuePairs.add(BasicNameValuePair("r_id", rID))
        nameValuePairs.add(BasicNameValuePair("email_id", emailId))
        nameValuePairs.add(BasicNameValuePair("user_type", "a"))
        return postHttpURL(
            StaticValues.mStringAPILINK + "login/gcmtockenstored",
            nameValuePairs, getSecretKey
        )
    }

    /**
     * Logging out here only asks the server to drop the push token for this access key.
     */
    fun logout(mGetPropertyCount: GetSecretKey?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(
            StaticValues.mStringAPILINK + "setting/removegcmtoken",
            nameValuePairs, mGetPropertyCount
        )
    }

    /**
     * Tenant count, read from a mileage endpoint into GetTenantCount.
     */
    fun getTenCount(mGetPropertyCount: GetTenantCount?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(
            StaticValues.mStringAPILINK + "mileage/counttenants",
            nameValuePairs, mGetPropertyCount
        )
    }

    /**
     * Requests a password reset mail for an address; no access key is sent.
     */
    fun getfg(mGetSecrateKey: GetForgotDetail?, email: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("email", email))
        return postHttpURL(
            StaticValues.mStringAPILINK + "login/rpswdemail",
            nameValuePairs, mGetSecrateKey
        )
    }

    /**
     * Changes the password. old_pass and new_pass are among the names postHttpURL masks in its
     * log.
     */
    fun getch(mGetSecretKey: GetSecretKey?, key: String?, old: String?, new_pass: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("old_pass", old))
        nameValuePairs.add(BasicNameValuePair("new_pass", new_pass))
        return postHttpURL(
            StaticValues.mStringAPILINK + "login/changepassword",
            nameValuePairs, mGetSecretKey
        )
    }

    /**
     * Removes one property image by pi_id.
     */
    fun deleteImage(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("pi_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "property/removeimg",
            nameValuePairs, mGetSecretKey
        )
    }

    //a_id
    fun deleteApplience(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        // Removes one appliance row of a property; deleteUnitApplience sends the same field to the
        // unit endpoint.
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("a_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "property/removeapp",
            nameValuePairs, mGetSecretKey
        )
    }

    //a_id
    fun deleteUnitApplience(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        // Removes one appliance row of a unit.
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("a_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "unit/removeapp",
            nameValuePairs, mGetSecretKey
        )
    }

    //r_id
    fun deleteRoomSize(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        // Removes one room row of a property.
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("r_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "property/removeroom",
            nameValuePairs, mGetSecretKey
        )
    }

    //r_id
    fun deleteUnitRoomSize(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        // Removes one room row of a unit.
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("r_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "unit/removeroom",
            nameValuePairs, mGetSecretKey
        )
    }

    //u_id
    fun deleteUtility(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        // Removes one utility row of a property.
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("u_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "property/removeutility",
            nameValuePairs, mGetSecretKey
        )
    }

    //unit
    fun deleteUnitUtility(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        // Removes one utility row of a unit.
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("u_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "unit/removeutility",
            nameValuePairs, mGetSecretKey
        )
    }

    /**
     * Asks the server to copy property p_id; the reply is read into the class of mGetSecretKey.
     */
    fun copyProperty(
        mGetSecretKey: GetSecretKey?,
        mStringGetSecretKey: String?,
        id: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "property/copydata",
            nameValuePairs, mGetSecretKey
        )
    }

    /**
     * Rent lines of one category for a month, parsed into GetChildRent; categoty goes as
     * rent_category.
     */
    fun getChildRent(
        mGetChildRent: GetChildRent?,
        mStringGetSecretKey: String?, prId: Int,
        categoty: String?, month: Int, year: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("rent_category", categoty))
        nameValuePairs.add(BasicNameValuePair("month", month.toString()))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/rent",
            nameValuePairs, mGetChildRent
        )
    }

    /**
     * Same breakdown for a whole year.
     */
    fun getChildYear(
        mGetChildRent: GetChildRent?,
        mStringGetSecretKey: String?, prId: Int,
        categoty: String?, year: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("rent_category", categoty))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/yearrent",
            nameValuePairs, mGetChildRent
        )
    }

    /**
     * Same breakdown for a custom range, with sd and ed as startdate and enddate.
     */
    fun getChildRentCustom(
        mGetChildRent: GetChildRent?,
        mStringGetSecretKey: String?, prId: Int,
        categoty: String?, sd: String?, ed: String?
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("rent_category", categoty))
        nameValuePairs.add(BasicNameValuePair("startdate", sd))
        nameValuePairs.add(BasicNameValuePair("enddate", ed))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/custrent",
            nameValuePairs, mGetChildRent
        )
    }


    /**
     * Expense lines of one type for a month, parsed into GetChildExpense; categoty goes as e_type.
     */
    fun getChildExpense(
        mGetChildRent: GetChildExpense?,
        mStringGetSecretKey: String?, prId: Int,
        categoty: String?, month: Int, year: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("e_type", categoty))
        nameValuePairs.add(BasicNameValuePair("month", month.toString()))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/subexp",
            nameValuePairs, mGetChildRent
        )
    }

    /**
     * The month and year parameters here carry the start and end dates of a custom range.
     */
    fun getChildCustomExpense(
        mGetChildRent: GetChildExpense?,
        mStringGetSecretKey: String?, prId: Int,
        categoty: String?, month: String?, year: String?
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("e_type", categoty))
        nameValuePairs.add(BasicNameValuePair("startdate", month))
        nameValuePairs.add(BasicNameValuePair("enddate", year))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/custsubexp",
            nameValuePairs, mGetChildRent
        )
    }

    /**
     * Expense lines of one type for a whole year.
     */
    fun getChildExpenseYear(
        mGetChildRent: GetChildExpense?,
        mStringGetSecretKey: String?, prId: Int,
        categoty: String?, year: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("e_type", categoty))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/yearsubexp",
            nameValuePairs, mGetChildRent
        )
    }

    /**
     * Mileage cost for one month, parsed into GetChildExpense.
     */
    fun getChildCostMonth(
        mGetChildRent: GetChildExpense?,
        mStringGetSecretKey: String?, prId: Int,
        month: Int, year: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("month", month.toString()))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/mileage",
            nameValuePairs, mGetChildRent
        )
    }

    /**
     * Mileage cost for one year.
     */
    fun getChildCostYear(mGetChildRent: GetChildExpense?, mStringGetSecretKey: String?, prId: Int, year: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "report/mileageyear", nameValuePairs, mGetChildRent)
    }

    /**
     * Mileage cost for a custom range; month and year hold the start and end dates.
     */
    fun getChildCostCustom(mGetChildRent: GetChildExpense?, mStringGetSecretKey: String?, prId: Int, month: String?, year: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("startdate", month))
        nameValuePairs!!.add(BasicNameValuePair("enddate", year))
        return postHttpURL(StaticValues.mStringAPILINK + "report/mileagecustome", nameValuePairs, mGetChildRent)
    }

    //delete prop img
    fun proInsDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int): Any? {
        // getPropertId here is an inspection image id, sent as img_id.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("img_id", getPropertId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/removeimg", nameValuePairs, mGetSecretKey)
    }

    /**
     * Sends the same request as tenantNewDelete: the tenant id as t_id.
     */
    fun tenantDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, photo: Int, doc: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_id", getPropertId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/delete", nameValuePairs, mGetSecretKey)
    }

    /**
     * Deletes one tenant by t_id.
     */
    fun tenantNewDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_id", getPropertId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/delete", nameValuePairs, mGetSecretKey)
    }

    /**
     * Loads the signed-in user's data. app_version goes with a fixed mobile_os value, as in
     * getAllCount.
     */
    fun userData(mGetSecrateKey: GetUserDetail?, mStringGetSecretKey: String?, app_version: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("app_version", app_version))
        nameValuePairs!!.add(BasicNameValuePair("mobile_os", "a"))
        return postHttpURL(StaticValues.mStringAPILINK + "login/userdata", nameValuePairs, mGetSecrateKey)
    }

    //updateDefaultData
    fun updateDefaultData(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, fname: String?, lname: String?, uname: String?, countery: String?, odo: String?, meter: String?, frm: String?, dfrm: String?, mStringOdometer: String?, mStringSizeUnit: String?, sid: String?, sname: String?, cn: String?, sub: String?, ta: String?, ra: String?, la: String?, zone: String?, photo: String): Any? {
        // isProfile is set on this instance before the request is built and is not cleared
        // afterwards.
        isProfile = true
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("f_name", fname))
        nameValuePairs!!.add(BasicNameValuePair("l_name", lname))
        nameValuePairs!!.add(BasicNameValuePair("username", uname))
        nameValuePairs!!.add(BasicNameValuePair("country", countery))
        nameValuePairs!!.add(BasicNameValuePair("amt_format", frm))
        nameValuePairs!!.add(BasicNameValuePair("dt_format", dfrm))
        nameValuePairs!!.add(BasicNameValuePair("odometer", mStringOdometer))
        nameValuePairs!!.add(BasicNameValuePair("meter", mStringSizeUnit))
        nameValuePairs!!.add(BasicNameValuePair("state_id", sid))
        nameValuePairs!!.add(BasicNameValuePair("state_name", sname))
        nameValuePairs!!.add(BasicNameValuePair("cno", cn))
        nameValuePairs!!.add(BasicNameValuePair("task_alert", ta))
        nameValuePairs!!.add(BasicNameValuePair("rentdue_alert", ra))
        nameValuePairs!!.add(BasicNameValuePair("lease_alert", la))
        nameValuePairs!!.add(BasicNameValuePair("timezone", zone))

        // An empty photo leaves doc out entirely. A value with a slash is uploaded by postHttpURL,
        // and one without is sent as a stored name.
        if (photo != "") {
            nameValuePairs!!.add(BasicNameValuePair("doc", photo))
        }
        return postHttpURL(StaticValues.mStringAPILINK + "login/defualt", nameValuePairs, mGetSecretKey)
    }

    //packageData
    fun pkgData(mGetPackage: GetPackage?, mStringGetSecretKey: String?): Any? {
        // Package data for the account, parsed into GetPackage.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "login/package", nameValuePairs, mGetPackage)
    }

    fun monthlyToYearly(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, mId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("m_id", mId))
        return postHttpURL("login/package", nameValuePairs, getSecretKey)
    }

    /**
     * Alert inbox, parsed into GetAlertInbox.
     */
    fun getAlertInbox(getAlertInbox: GetAlertInbox?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/alertinbox", nameValuePairs, getAlertInbox)
    }

    /**
     * Archived alerts, parsed into the same GetAlertInbox class.
     */
    fun archiveList(getAlertInbox: GetAlertInbox?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/archivelist", nameValuePairs, getAlertInbox)
    }

    //amenitiesList
    fun ameData(mAppList: GetAmenity?, mStringGetSecretKey: String?): Any? {
        // Amenity list, parsed into GetAmenity.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "property/amenitieslist", nameValuePairs, mAppList)
    }

    // appliancesList
    fun appData(mAppList: GetAppList?, mStringGetSecretKey: String?): Any? {
        // Appliance list, parsed into GetAppList.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "property/applianceslist", nameValuePairs, mAppList)
    }

    //delete_account
    fun deleteAccount(mAppList: GetSecretKey?, mStringGetSecretKey: String?): Any? {
        // Confirms account deletion for this access key.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "login/confirmdelete", nameValuePairs, mAppList)
    }

    //ulityList
    fun utiData(mGetUtiList: GetUtiList?, mStringGetSecretKey: String?): Any? {
        // Utility list, parsed into GetUtiList.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "property/utilitylist", nameValuePairs, mGetUtiList)
    }

    //income type
    fun incomeType(mGetIncomeList: GetIncomeList?, mStringGetSecretKey: String?): Any? {
        // Income categories, parsed into GetIncomeList.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "income/category", nameValuePairs, mGetIncomeList)
    }

    //laibility type
    fun liabilityType(mGetIncomeList: GetLiabilityList?, mStringGetSecretKey: String?): Any? {
        // Liability categories, parsed into GetLiabilityList.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "laibility/category", nameValuePairs, mGetIncomeList)
    }

    //expense type
    fun expenseType(mGetExpenseList: GetExpenseList?, mStringGetSecretKey: String?): Any? {
        // Expense categories, parsed into GetExpenseList.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "expense/category", nameValuePairs, mGetExpenseList)
    }

    //cancel service
    fun cancelService(mGetSecretKey: GetSecretKey?, accessKey: String?, reason: String?, reasonDetail: String?): Any? {
        // Cancels the service with a reason type and free text.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", accessKey))
        nameValuePairs!!.add(BasicNameValuePair("reason_type", reason))
        nameValuePairs!!.add(BasicNameValuePair("reason_text", reasonDetail))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/service", nameValuePairs, mGetSecretKey)
    }

    //cancel recurring payment
    fun cancelRecur(mGetSecretKey: GetSecretKey?, trim: String?, reason: String?, reasonDetail: String?): Any? {
        // trim is the access key. The reason fields match cancelService but go to a payment
        // endpoint.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", trim))
        nameValuePairs!!.add(BasicNameValuePair("reason_type", reason))
        nameValuePairs!!.add(BasicNameValuePair("reason_text", reasonDetail))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/paymentrequest", nameValuePairs, mGetSecretKey)
    }

    //restart recurring payment
    fun restartRecur(mGetSecretKey: GetSecretKey?, s: String?): Any? {
        // s is the access key; no other field is sent.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", s))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/paymentrestartrequest", nameValuePairs, mGetSecretKey)
    }

    //add payment detail
    fun addPaymentDetail(mGetSecretKey: GetSecretKey?, acessKey: String?, cardNumber: String?, month: String?, year: String?, cvv: String?, address: String?, zipcode: String?): Any? {
        // Sends card details. cardNumber and cvv are masked in postHttpURL's log; the other fields
        // are printed as given.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", acessKey))
        nameValuePairs!!.add(BasicNameValuePair("cardNumber", cardNumber))
        nameValuePairs!!.add(BasicNameValuePair("month", month))
        nameValuePairs!!.add(BasicNameValuePair("year", year))
        nameValuePairs!!.add(BasicNameValuePair("cvv", cvv))
        nameValuePairs!!.add(BasicNameValuePair("address", address))
        nameValuePairs!!.add(BasicNameValuePair("zipcode", zipcode))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/creditcardinfo", nameValuePairs, mGetSecretKey)
    }

    //renew account
    fun renewAcc(mGetSecretKey: GetSecretKey?, acessKey: String?, cardNumber: String?, month: String?, year: String?, cvv: String?, address: String?, zipcode: String?): Any? {
        // Same fields and endpoint as addPaymentDetail.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", acessKey))
        nameValuePairs!!.add(BasicNameValuePair("cardNumber", cardNumber))
        nameValuePairs!!.add(BasicNameValuePair("month", month))
        nameValuePairs!!.add(BasicNameValuePair("year", year))
        nameValuePairs!!.add(BasicNameValuePair("cvv", cvv))
        nameValuePairs!!.add(BasicNameValuePair("address", address))
        nameValuePairs!!.add(BasicNameValuePair("zipcode", zipcode))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/creditcardinfo", nameValuePairs, mGetSecretKey)
    }

    /**
     * Restarts the service for this access key.
     */
    fun startService(mGetSecretKey: GetSecretKey?, accessKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", accessKey))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/servicestart", nameValuePairs, mGetSecretKey)
    }

    /**
     * Pending refund amount for one transaction, parsed into GetRefundedAmount.
     */
    fun getRefundedAmount(getRefundedAmount: GetRefundedAmount?, accesskey: String?, tMasterId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", accesskey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", tMasterId))
        return postHttpURL(StaticValues.mStringAPILINK + "income/pendingrefundamount", nameValuePairs, getRefundedAmount)
    }

    // Builds form parameters and posts them to the server's endpoints: refunds, plan upgrades,
    // account closing, alert preferences, feedback, unit and tax lookups, and recurring payment details.

    fun addTransRefund(
        getSecretKey: GetSecretKey,
        accesskey: String?,
        tMasterId: String?,
        refundAmount: String?,
        amountStatus: String?,
        paymentType: String?,
        note: String?,
        date: String?,
        viewTenant: String?
    ): Any? {
        // Posts a refund against transaction tMasterId; the amount, status and date are sent as
        // given.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", accesskey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", tMasterId))
        nameValuePairs!!.add(BasicNameValuePair("refund_amount", refundAmount))
        nameValuePairs!!.add(BasicNameValuePair("amount_status", amountStatus))
        nameValuePairs!!.add(BasicNameValuePair("payment_type", paymentType))
        nameValuePairs!!.add(BasicNameValuePair("note", note))
        nameValuePairs!!.add(BasicNameValuePair("date", date))
        nameValuePairs!!.add(BasicNameValuePair("viewtenant", viewTenant))

        return postHttpURL(
            StaticValues.mStringAPILINK + "income/refundamount",
            nameValuePairs!!, getSecretKey
        )
    }

    /**
     * Completes a plan payment. The card values go as cardToken and cardF4l4 and the plan as
     * plantype, to the same endpoint as payment and paymentNew.
     */
    fun completePayment(
        mGetSecretKey: GetSecretKey,
        accessKey: String?,
        pkgId: String?,
        recurringAmount: String?,
        recurringYearAmount: String?,
        cardToken: String?,
        card4fl4: String?,
        type: String?
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", accessKey))
        nameValuePairs!!.add(BasicNameValuePair("m_id", pkgId))
        nameValuePairs!!.add(BasicNameValuePair("recurringAmount", recurringAmount))
        nameValuePairs!!.add(BasicNameValuePair("recurringyearlyAmount", recurringYearAmount))
        nameValuePairs!!.add(BasicNameValuePair("cardToken", cardToken))
        nameValuePairs!!.add(BasicNameValuePair("cardF4l4", card4fl4))
        nameValuePairs!!.add(BasicNameValuePair("plantype", type))

        return postHttpURL(
            StaticValues.mStringAPILINK + "upgrade/hilcim",
            nameValuePairs!!, mGetSecretKey
        )
    }

    /**
     * Closes the account with a reason; kyy is the access key.
     */
    fun closeAccount(
        mGetSecretKey: GetSecretKey,
        kyy: String?,
        reason: String?,
        reasonDetail: String?
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", kyy))
        nameValuePairs!!.add(BasicNameValuePair("reason_type", reason))
        nameValuePairs!!.add(BasicNameValuePair("reason_text", reasonDetail))

        return postHttpURL(
            StaticValues.mStringAPILINK + "setting/deleteacc",
            nameValuePairs!!, mGetSecretKey
        )
    }

    /**
     * Saves the four alert preferences, each sent as given.
     */
    fun saveAlertPref(
        mGetSecretKey: GetSecretKey,
        kyy: String?,
        taskAlert: String?,
        rentDueAlert: String?,
        leaseAlert: String?,
        transReminder: String?
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", kyy))
        nameValuePairs!!.add(BasicNameValuePair("task_alert", taskAlert))
        nameValuePairs!!.add(BasicNameValuePair("rentdue_alert", rentDueAlert))
        nameValuePairs!!.add(BasicNameValuePair("lease_alert", leaseAlert))
        nameValuePairs!!.add(BasicNameValuePair("transaction_reminder", transReminder))

        return postHttpURL(
            StaticValues.mStringAPILINK + "login/alertprefernces",
            nameValuePairs!!, mGetSecretKey
        )
    }


    /**
     * Reactivates the account for kyy.
     */
    fun startAccount(mGetSecretKey: GetSecretKey, kyy: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", kyy))

        return postHttpURL(
            StaticValues.mStringAPILINK + "setting/startacc",
            nameValuePairs!!, mGetSecretKey
        )
    }

    /**
     * Sends feedback: comment, rating and topic.
     */
    fun feeadback(
        mGetSecretKey: GetSecretKey,
        key: String?,
        comment: String?,
        rat: String?,
        mStringTopic: String?
    ): Any? {

        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs!!.add(BasicNameValuePair("comment", comment))
        nameValuePairs!!.add(BasicNameValuePair("rating", rat))
        nameValuePairs!!.add(BasicNameValuePair("topic", mStringTopic))

        return postHttpURL(
            StaticValues.mStringAPILINK + "setting/add",
            nameValuePairs!!, mGetSecretKey
        )
    }

    /**
     * Posts only a comment, to the same endpoint as feeadback.
     */
    fun rentLeaseEndMail(
        mGetSecretKey: GetSecretKey,
        mStringGetSecretKey: String?,
        comment: String?
    ): Any? {

        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("comment", comment))

        return postHttpURL(
            StaticValues.mStringAPILINK + "setting/add",
            nameValuePairs!!, mGetSecretKey
        )
    }

    /**
     * Units of one property, parsed into GetPropertyUnit; the property id arrives already as text.
     */
    fun getUnits(mGetPropertyUnit: GetPropertyUnit, accessKey: String?, propertyId: String?): Any? {

        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", accessKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", propertyId))

        return postHttpURL(
            StaticValues.mStringAPILINK + "property/propertyunit",
            nameValuePairs!!, mGetPropertyUnit
        )
    }

    /**
     * Tax rate for one state, keyed by state_id with no access key. getTaxes sends the same
     * request.
     */
    fun getTax(getTax: GetTax, stateid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs!!.add(BasicNameValuePair("state_id", stateid))

        val mStringAPILINK = StaticValues.mStringAPILINK + "login/taxrate"
        return postHttpURL(mStringAPILINK, nameValuePairs!!, getTax)
    }

    /**
     * Recurring payment detail for this access key. paymentDetail sends the same request but reads
     * the reply as a different class.
     */
    fun getRecurringDetail(
        getRecurringDetail: GetRecurringDetail,
        accessKey: String?
    ): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs!!.add(BasicNameValuePair("accsesskey", accessKey))

        val mStringAPILINK = StaticValues.mStringAPILINK + "upgrade/recurring_paymnet_detail"
        return postHttpURL(mStringAPILINK, nameValuePairs!!, getRecurringDetail)
    }

    // Builds the form parameter lists for unit edit, unit detail, unit list and tenant assignment
    // requests, and posts them through postHttpURL:
    //   fun postHttpURL(url: String, nameValuePairs: List<out NameValuePair>?, mObject: Any?): Any?
	fun addUnit(mGetPropertyUnit: GetSecretKey?, mStringGetSecretKey: String?, CommonProId: Int, mStringGetUnitBedRom: String?, mStringGetUnitBath: String?, mStringGetUnitSqFt: String?, mStringGetUnitRent: String?, mStringGetUnitNote: String?, mStringGetRented: String?, mArrayListRoom_Masters: ArrayList<RoomData>, mArrayListAppliance_Masters: ArrayList<ApplienceData>, mArrayListUtilityMasters: ArrayList<UtilityData>, addi: String?, amcount: String?, listA: ArrayList<AmenityChecked>): Any? {
		// Posts a unit edit. Room, appliance and utility items carry their ids. Empty room,
		// appliance and utility lists send unindexed blanks for every field except the id.
		// CommonProId is the unit id.
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", CommonProId.toString()))
		nameValuePairs!!.add(BasicNameValuePair("p_bedroom", mStringGetUnitBedRom))
		nameValuePairs!!.add(BasicNameValuePair("p_bathroom", mStringGetUnitBath))
		nameValuePairs!!.add(BasicNameValuePair("p_size", mStringGetUnitSqFt))
		nameValuePairs!!.add(BasicNameValuePair("p_rent", mStringGetUnitRent))
		nameValuePairs!!.add(BasicNameValuePair("u_note", mStringGetUnitNote))
		nameValuePairs!!.add(BasicNameValuePair("p_isrent", mStringGetRented))
		nameValuePairs!!.add(BasicNameValuePair("room_counter", mArrayListRoom_Masters.size.toString() + ""))
		nameValuePairs!!.add(BasicNameValuePair("app_counter", mArrayListAppliance_Masters.size.toString() + ""))
		nameValuePairs!!.add(BasicNameValuePair("utility_counter", mArrayListUtilityMasters.size.toString() + ""))
		nameValuePairs!!.add(BasicNameValuePair("aditional", addi))
		nameValuePairs!!.add(BasicNameValuePair("amenities", amcount))
		if (mArrayListRoom_Masters.size > 0) {
			for (i in mArrayListRoom_Masters.indices) {
				nameValuePairs!!.add(BasicNameValuePair("r_id$i", mArrayListRoom_Masters[i].r_id))
				nameValuePairs!!.add(BasicNameValuePair("r_name$i", mArrayListRoom_Masters[i].r_name))
				nameValuePairs!!.add(BasicNameValuePair("r_length$i", mArrayListRoom_Masters[i].r_length))
				nameValuePairs!!.add(BasicNameValuePair("r_width$i", mArrayListRoom_Masters[i].r_width))
				nameValuePairs!!.add(BasicNameValuePair("r_size$i", mArrayListRoom_Masters[i].r_size))
			}
		} else {
			nameValuePairs!!.add(BasicNameValuePair("r_name", ""))
			nameValuePairs!!.add(BasicNameValuePair("r_length", ""))
			nameValuePairs!!.add(BasicNameValuePair("r_width", ""))
			nameValuePairs!!.add(BasicNameValuePair("r_size", ""))
		}
		if (mArrayListAppliance_Masters.size > 0) {
			for (i in mArrayListAppliance_Masters.indices) {
				nameValuePairs!!.add(BasicNameValuePair("a_id$i", mArrayListAppliance_Masters[i].a_id))
				nameValuePairs!!.add(BasicNameValuePair("a_name$i", mArrayListAppliance_Masters[i].a_name))
				nameValuePairs!!.add(BasicNameValuePair("a_model$i", mArrayListAppliance_Masters[i].a_model))
				nameValuePairs!!.add(BasicNameValuePair("a_year$i", mArrayListAppliance_Masters[i].a_year))
				nameValuePairs!!.add(BasicNameValuePair("a_detail$i", mArrayListAppliance_Masters[i].a_detail))
			}
		} else {
			nameValuePairs!!.add(BasicNameValuePair("a_name", ""))
			nameValuePairs!!.add(BasicNameValuePair("a_model", ""))
			nameValuePairs!!.add(BasicNameValuePair("a_year", ""))
			nameValuePairs!!.add(BasicNameValuePair("a_detail", ""))
		}
		//Amenities
		if (listA.size > 0) {
			for (i in listA.indices) {
				nameValuePairs!!.add(BasicNameValuePair("amenities_id$i", listA[i].amenities_id))
			}
		} else {
			nameValuePairs!!.add(BasicNameValuePair("amenities_id", ""))
		}
		if (mArrayListUtilityMasters.size > 0) {
			for (i in mArrayListUtilityMasters.indices) {
				nameValuePairs!!.add(BasicNameValuePair("u_id$i", mArrayListUtilityMasters[i].u_id))
				nameValuePairs!!.add(BasicNameValuePair("ut_type_name$i", mArrayListUtilityMasters[i].ut_type_name))
				nameValuePairs!!.add(BasicNameValuePair("u_name$i", mArrayListUtilityMasters[i].u_name))
				nameValuePairs!!.add(BasicNameValuePair("u_accno$i", mArrayListUtilityMasters[i].u_accno))
				nameValuePairs!!.add(BasicNameValuePair("u_phone$i", mArrayListUtilityMasters[i].u_phone))
				nameValuePairs!!.add(BasicNameValuePair("u_pay$i", mArrayListUtilityMasters[i].u_pay))
			}
		} else {
			nameValuePairs!!.add(BasicNameValuePair("ut_type_name", ""))
			nameValuePairs!!.add(BasicNameValuePair("u_name", ""))
			nameValuePairs!!.add(BasicNameValuePair("u_accno", ""))
			nameValuePairs!!.add(BasicNameValuePair("u_phone", ""))
			nameValuePairs!!.add(BasicNameValuePair("u_pay", ""))
		}
		return postHttpURL(StaticValues.mStringAPILINK + "unit/unitedit", nameValuePairs, mGetPropertyUnit)
	}

	/**
	 * Loads one unit by unit_info_id into GetUnitDetail.
	 */
	fun getunitdetail(mGetUnitDetail: GetUnitDetail?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", getCommonID.toString()))
		return postHttpURL(StaticValues.mStringAPILINK + "unit/detail", nameValuePairs, mGetUnitDetail)
	}

	/**
	 * Units of one property for the assignment screen, keyed by p_id.
	 */
	fun getunitlist(mGetUnitList: GetUnitList?, mStringGetSecretKey: String?, mainProId: Int): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("p_id", mainProId.toString()))
		return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/unit", nameValuePairs, mGetUnitList)
	}

	/**
	 * Same endpoint as getunitlist, but the id goes as unit_info_id instead of p_id.
	 */
	fun getAssignPro(mGetUnitList: GetUnitList?, mStringGetSecretKey: String?, mainProId: Int): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", mainProId.toString()))
		return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/unit", nameValuePairs, mGetUnitList)
	}

	/**
	 * Sends exactly the same request as getAssignPro.
	 */
	fun getAssignTenant(mGetUnitList: GetUnitList?, mStringGetSecretKey: String?, mainProId: Int): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", mainProId.toString()))
		return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/unit", nameValuePairs, mGetUnitList)
	}

	/**
	 * Assigns an existing tenant to a unit. positionChild is the unit id already as text, and
	 * tenantID goes as t_id.
	 */
	fun assignProAdd(mGetUnitList: GetSecretKey?, mStringGetSecretKey: String?, mainProId: Int, positionChild: String, tenantID: Int, mStringGetTenantStatus: String?, mStringGetTanentStartDate: String?, mStringGetTanentEndDate: String?, mStringGetTanentLeaseDate: String?, mStringGetRentDueDate: String?, mStringGetTanentNotes: String?, mStringGetRentAmount: String?, mStringGetRentDeposit: String?, mStringGetSecurityDeposit: String?, mStringGetRentEvery: String?, mStringGetHowToEvery: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("p_id", mainProId.toString()))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", positionChild))
		nameValuePairs!!.add(BasicNameValuePair("t_id", tenantID.toString()))
		nameValuePairs!!.add(BasicNameValuePair("t_start_date", mStringGetTanentStartDate))
		nameValuePairs!!.add(BasicNameValuePair("t_end_date", mStringGetTanentEndDate))
		nameValuePairs!!.add(BasicNameValuePair("t_lease_alert", mStringGetTanentLeaseDate))
		nameValuePairs!!.add(BasicNameValuePair("t_rent_due_day", mStringGetRentDueDate))
		nameValuePairs!!.add(BasicNameValuePair("t_note", mStringGetTanentNotes))
		nameValuePairs!!.add(BasicNameValuePair("rent_amount", mStringGetRentAmount))
		nameValuePairs!!.add(BasicNameValuePair("rent_deposit", mStringGetRentDeposit))
		nameValuePairs!!.add(BasicNameValuePair("security_deposit", mStringGetSecurityDeposit))
		nameValuePairs!!.add(BasicNameValuePair("rent_every", mStringGetRentEvery))
		nameValuePairs!!.add(BasicNameValuePair("rent_period", mStringGetHowToEvery))
		return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/assign_proadd", nameValuePairs, mGetUnitList)
	}

    // Builds the form parameter lists for the tenant, assignment and recurring-payment
    // requests and hands each list to postHttpURL.

    fun assignAsTenantAdd(mGetUnitList: GetSecretKey?,
                          mStringGetSecretKey: String?, mainProId: Int, positionChild: String,
                          tnma: String?, lnm: String?, em: String?, ph: String?, doc: String?, mStringGetTenantStatus: String?,
                          mStringGetTanentStartDate: String?, mStringGetTanentEndDate: String?, mStringGetTanentLeaseDate: String?,
                          rentDueDay: String?, note: String?, rentAmount: String?, rentDeposit: String?, securityDeposit: String?,
                          rentEvery: String?, mStringGetHowToEvery: String?, types: String?, aid: String?): Any? {
        // Creates a tenant from an applicant and assigns the lease in one request: applicant_id
        // carries aid and lease_type carries types. doc follows postHttpURL's upload rule.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", mainProId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", positionChild))
        nameValuePairs!!.add(BasicNameValuePair("applicant_name", tnma))
        nameValuePairs!!.add(BasicNameValuePair("last_name", lnm))
        nameValuePairs!!.add(BasicNameValuePair("email", em))
        nameValuePairs!!.add(BasicNameValuePair("phone", ph))
        nameValuePairs!!.add(BasicNameValuePair("doc", doc))

        nameValuePairs!!
                .add(BasicNameValuePair("t_start_date", mStringGetTanentStartDate))
        nameValuePairs!!.add(BasicNameValuePair("t_end_date",
                mStringGetTanentEndDate))
        nameValuePairs!!.add(BasicNameValuePair("t_lease_alert",
                mStringGetTanentLeaseDate))
        nameValuePairs!!
                .add(BasicNameValuePair("t_rent_due_day", rentDueDay))
        nameValuePairs!!.add(BasicNameValuePair("t_note", note))
        nameValuePairs!!.add(BasicNameValuePair("rent_amount", rentAmount))
        nameValuePairs!!.add(BasicNameValuePair("rent_deposit", rentDeposit))
        nameValuePairs!!.add(BasicNameValuePair("security_deposit",
                securityDeposit))

        nameValuePairs!!.add(BasicNameValuePair("rent_every", rentEvery))
        nameValuePairs!!.add(BasicNameValuePair("rent_period",
                mStringGetHowToEvery))
        nameValuePairs!!.add(BasicNameValuePair("lease_type", types))
        nameValuePairs!!.add(BasicNameValuePair("applicant_id", aid))

        return postHttpURL(StaticValues.mStringAPILINK
                + "tenants/astenants", nameValuePairs, mGetUnitList)
    }

    /**
     * All assignments of the account, parsed into GetPropertyAssignList. This overload differs
     * from the GetUnitList one by its argument types only.
     */
    fun getAssignTenant(mGetPropertyAssignList: GetPropertyAssignList?,
                        mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))

        return postHttpURL(StaticValues.mStringAPILINK
                + "assign_pro", nameValuePairs, mGetPropertyAssignList)
    }

    /**
     * Assignments of one property.
     */
    fun getAssignTenantPropertyWise(mGetPropertyAssignList: GetPropertyAssignList?, mStringGetSecretKey: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", id.toString()))
        return postHttpURL(StaticValues.mStringAPILINK
                + "assign_pro/propertywise", nameValuePairs, mGetPropertyAssignList)
    }

    /**
     * Loads one assignment by t_assign_id.
     */
    fun getAssignDetail(mPropertyAssignDetail: GetPropertyAssignDetail?,
                        mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_assign_id",
                getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK
                + "assign_pro/detail", nameValuePairs, mPropertyAssignDetail)
    }

    /**
     * Deletes one assignment by t_assign_id.
     */
    fun assignDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                     getCommonID: Int, photo: Int, doc: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_assign_id",
                getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK
                + "assign_pro/delete", nameValuePairs, mGetSecretKey)
    }

    /**
     * Edits assignment tasi, sent as t_assign_id, with the same lease fields as assignProAdd.
     */
    fun assignProEdit(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                      tasi: Int, mainProId: Int, positionChild: String, tenantID: Int,
                      mStringGetTenantStatus: String?, mStringGetTanentStartDate: String?,
                      mStringGetTanentEndDate: String?, mStringGetTanentLeaseDate: String?,
                      rentDueDay: String?, note: String?, rentAmount: String?,
                      rentDeposit: String?, securityDeposit: String?, rentEvery: String?,
                      mStringGetHowToEvery: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))

        nameValuePairs!!.add(BasicNameValuePair("t_assign_id", tasi.toString()))
        nameValuePairs!!.add(BasicNameValuePair("p_id", mainProId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", positionChild))
        nameValuePairs!!.add(BasicNameValuePair("t_id", tenantID.toString()))

        nameValuePairs!!
                .add(BasicNameValuePair("t_start_date", mStringGetTanentStartDate))
        nameValuePairs!!.add(BasicNameValuePair("t_end_date",
                mStringGetTanentEndDate))
        nameValuePairs!!.add(BasicNameValuePair("t_lease_alert",
                mStringGetTanentLeaseDate))
        nameValuePairs!!
                .add(BasicNameValuePair("t_rent_due_day", rentDueDay))
        nameValuePairs!!.add(BasicNameValuePair("t_note", note))
        nameValuePairs!!.add(BasicNameValuePair("rent_amount", rentAmount))
        nameValuePairs!!.add(BasicNameValuePair("rent_deposit", rentDeposit))
        nameValuePairs!!.add(BasicNameValuePair("security_deposit",
                securityDeposit))

        nameValuePairs!!.add(BasicNameValuePair("rent_every", rentEvery))
        nameValuePairs!!.add(BasicNameValuePair("rent_period",
                mStringGetHowToEvery))

        return postHttpURL(StaticValues.mStringAPILINK
                + "assign_pro/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Adds a recurring entry: catic goes as user_cat_id and trnsid as trans_id.
     */
    fun addRecurring(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                     mainProId: Int, unitId: Int, catic: Int, tenantID: Int,
                     trnsid: Int, mStringGetTanentStartDate: String?,
                     mStringGetTanentEndDate: String?, recurringPeriod: String?,
                     day: String?, endafter: String?, endBy: String?, amount: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", mainProId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", unitId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", catic.toString()))
        nameValuePairs!!.add(BasicNameValuePair("t_id", tenantID.toString()))
        nameValuePairs!!.add(BasicNameValuePair("trans_id", trnsid.toString()))
        nameValuePairs!!
                .add(BasicNameValuePair("startdate", mStringGetTanentStartDate))
        nameValuePairs!!.add(BasicNameValuePair("enddate",
                mStringGetTanentEndDate))


        nameValuePairs!!
                .add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs!!.add(BasicNameValuePair("day", day))
        nameValuePairs!!.add(BasicNameValuePair("end_after", endafter))
        nameValuePairs!!.add(BasicNameValuePair("end_by",
                endBy))
        nameValuePairs!!.add(BasicNameValuePair("amount", amount))


        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/recadd", nameValuePairs, mGetSecretKey)
    }


    /**
     * Edits recurring entry recId with the same fields as addRecurring.
     */
    fun editRecurring(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                      recId: Int, mainProId: Int, unitId: Int, catic: Int, tenantID: Int,
                      trnsid: Int, mStringGetTanentStartDate: String?,
                      mStringGetTanentEndDate: String?, recurringPeriod: String?,
                      day: String?, endafter: String?, endBy: String?, amount: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("rec_id", recId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("p_id", mainProId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", unitId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", catic.toString()))
        nameValuePairs!!.add(BasicNameValuePair("t_id", tenantID.toString()))
        nameValuePairs!!.add(BasicNameValuePair("trans_id", trnsid.toString()))
        nameValuePairs!!
                .add(BasicNameValuePair("startdate", mStringGetTanentStartDate))
        nameValuePairs!!.add(BasicNameValuePair("enddate",
                mStringGetTanentEndDate))

        nameValuePairs!!
                .add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs!!.add(BasicNameValuePair("day", day))
        nameValuePairs!!.add(BasicNameValuePair("end_after", endafter))
        nameValuePairs!!.add(BasicNameValuePair("end_by",
                endBy))
        nameValuePairs!!.add(BasicNameValuePair("amount", amount))


        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/recedit", nameValuePairs, mGetSecretKey)
    }


    /**
     * Transaction types, parsed into GetTransList.
     */
    fun getTransType(mGetTransList: GetTransList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))

        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/transtype", nameValuePairs, mGetTransList)
    }

    /**
     * Sub-categories of one transaction type, keyed by trans_id.
     */
    fun getTransSubType(mGetTransSubCatList: GetTransSubCatList?, mStringGetSecretKey: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("trans_id", id.toString()))
        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/trancat", nameValuePairs, mGetTransSubCatList)
    }

    /**
     * Recurring entries, parsed into GetRecurList.
     */
    fun getRecureList(mGetRecurList: GetRecurList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/reclist", nameValuePairs, mGetRecurList)
    }

    /**
     * getPId here is a recurring entry id, sent as rec_id.
     */
    fun deleteRecr( mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                    getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("rec_id", getPId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/recdelete", nameValuePairs, mGetSecretKey)
    }

    /**
     * Loads one recurring entry by rec_id into GetRecurDetail.
     */
    fun detailRecr(mGetRecurDetail: GetRecurDetail?, mStringGetSecretKey: String?,
                   getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("rec_id", getPId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/detail", nameValuePairs, mGetRecurDetail)
    }


    /**
     * Category list for the settings screen; mutableListOf gives a new list, like the ArrayList
     * used elsewhere.
     */
    fun getttype(mGetTransTypeList: GetTransTypeList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/category", nameValuePairs, mGetTransTypeList)
    }

    /**
     * Categories under one transaction type id.
     */
    fun getSubType(mGetTransSubTypeList: GetTransSubTypeList?, mStringGetSecretKey: String?, id: String?): Any? {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("trans_id", id))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/catlist", nameValuePairs, mGetTransSubTypeList)
    }

    /**
     * Adds a category named mStringCatName under type id.
     */
    fun addSubType(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, id: String?, mStringCatName: String?): Any? {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("trans_id", id))
        nameValuePairs.add(BasicNameValuePair("cat_name", mStringCatName))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/transadd", nameValuePairs, mGetSecretKey)
    }

    /**
     * Adds an appliance name to the account's list.
     */
    fun addAppType(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,  mStringCatName: String?): Any? {
            nameValuePairs = mutableListOf()
            nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
            nameValuePairs.add(BasicNameValuePair("app_name", mStringCatName))
            return postHttpURL(StaticValues.mStringAPILINK + "property/addappliances", nameValuePairs, mGetSecretKey)
    }

    /**
     * Adds a utility name to the account's list.
     */
    fun addUtiType(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,  mStringCatName: String?): Any? {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("utility_name", mStringCatName))
        return postHttpURL(StaticValues.mStringAPILINK + "property/addutility", nameValuePairs, mGetSecretKey)
    }

    /**
     * Deletes a category by user_cat_id.
     */
    fun deleteType(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, commonId: Int): Any? {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("user_cat_id", commonId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/incdelete", nameValuePairs, mGetSecretKey)
    }

    /**
     * Loads a category by user_cat_id into GetTransSubTypeDetail.
     */
    fun detailType(mGetTransSubTypeDetail: GetTransSubTypeDetail?, mStringGetSecretKey: String?, commonId: Int): Any? {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("user_cat_id", commonId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/detail", nameValuePairs, mGetTransSubTypeDetail)
    }

    /**
     * Renames category ucatId under type id.
     */
    fun editSubType(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, id: String?, mStringCatName: String?,
                    ucatId: Int): Any? {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("trans_id", id))
        nameValuePairs.add(BasicNameValuePair("cat_name", mStringCatName))
        nameValuePairs.add(BasicNameValuePair("user_cat_id", ucatId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/transedit", nameValuePairs, mGetSecretKey)

    }

    /**
     * Adds a task with property, unit and tenant ids. attech_file is uploaded when it holds a path
     * with a slash.
     */
    fun taskNewAdd(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                   getPropertId: Int, unitId: Int, tid: Int,
                   mStringGetTaskTitel: String?, mStringGetTaskNote: String?,
                   mStringGetTaskDate: String?, mStringGetTKStatus: String?,
                   mStringGetTKAlert: String?, mStringGetAlertBefore: String?,
                   file: String?, filesize: String?, td: String?, vendorId: String?, priority: String?): Any? {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString()))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unitId.toString()))
        nameValuePairs.add(BasicNameValuePair("t_id", tid.toString()))
        nameValuePairs.add(BasicNameValuePair("tk_name", mStringGetTaskTitel))
        nameValuePairs.add(BasicNameValuePair("tk_note", mStringGetTaskNote))
        nameValuePairs.add(BasicNameValuePair("tk_date", mStringGetTaskDate))
        nameValuePairs.add(BasicNameValuePair("tk_status_type", mStringGetTKStatus))
        nameValuePairs.add(BasicNameValuePair("tk_alert", mStringGetTKAlert))
        nameValuePairs.add(BasicNameValuePair("alert_before", mStringGetAlertBefore))
        nameValuePairs.add(BasicNameValuePair("attech_file", file))
        nameValuePairs.add(BasicNameValuePair("doc_size", filesize))
        nameValuePairs.add(BasicNameValuePair("task_due_date", td))
        nameValuePairs.add(BasicNameValuePair("vendor_name", vendorId))
        nameValuePairs.add(BasicNameValuePair("tk_priority", priority))
        return postHttpURL(StaticValues.mStringAPILINK + "task/add", nameValuePairs, mGetSecretKey)
    }

    /**
     * Edits task getCommonID2 of property getCommonID. The file goes in attech_file or doc by the
     * rule below.
     */
    fun taskNewEdit(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                    getCommonID: Int, unit: Int, tid: Int, getCommonID2: Int,
                    mStringGetTaskTitel: String?, mStringGetTaskNote: String?,
                    mStringGetTaskDate: String?, mStringGetTKStatus: String?,
                    mStringGetTKAlert: String?, mStringGetAlertBefore: String?,
                    file: String, filesize: String?, td: String?, vendorId: String?, priority: String?): Any? {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getCommonID.toString()))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unit.toString()))
        nameValuePairs.add(BasicNameValuePair("t_id", tid.toString()))
        nameValuePairs.add(BasicNameValuePair("tk_id", getCommonID2.toString()))
        nameValuePairs.add(BasicNameValuePair("tk_name", mStringGetTaskTitel))
        nameValuePairs.add(BasicNameValuePair("tk_note", mStringGetTaskNote))
        nameValuePairs.add(BasicNameValuePair("tk_date", mStringGetTaskDate))
        nameValuePairs.add(BasicNameValuePair("tk_status_type", mStringGetTKStatus))
        nameValuePairs.add(BasicNameValuePair("tk_alert", mStringGetTKAlert))
        nameValuePairs.add(BasicNameValuePair("alert_before", mStringGetAlertBefore))
        // A value containing "/" goes out as "attech_file", any other as "doc"
        if (file.contains("/", false)) {
            nameValuePairs.add(BasicNameValuePair("attech_file", file))
            nameValuePairs.add(BasicNameValuePair("doc", ""))
        } else {
            nameValuePairs.add(BasicNameValuePair("attech_file", ""))
            nameValuePairs.add(BasicNameValuePair("doc", file))
        }
        nameValuePairs.add(BasicNameValuePair("doc_size", filesize))
        nameValuePairs.add(BasicNameValuePair("task_due_date", td))
        nameValuePairs.add(BasicNameValuePair("vendor_name", vendorId))
        nameValuePairs.add(BasicNameValuePair("tk_priority", priority))
        return postHttpURL(StaticValues.mStringAPILINK + "task/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Sends property getCommonID with a fixed Completed status to the same endpoint as
     * taskListPropertyWise and reads the reply as GetMemberShip.
     */
    fun markComp(mGetSecrateKey: GetMemberShip?, mStringGetSecretKey: String?,
                 getCommonID: Int): Any? {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getCommonID.toString()))
        nameValuePairs.add(BasicNameValuePair("status", "Completed"))
        return postHttpURL(StaticValues.mStringAPILINK + "task/propertywise", nameValuePairs, mGetSecrateKey)
    }

    /**
     * Package detail for m_id.
     */
    fun pkgDetail(mGetSecrateKey: GetMemberShip?, mStringGetSecretKey: String?,
                  getCommonID: Int): Any? {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("m_id", getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/pkgdetail", nameValuePairs, mGetSecrateKey)
    }

    /**
     * All packages for the access key.
     */
    fun allPackage(mGetSecrateKey: GetMemberShip?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/allpkgdetail", nameValuePairs, mGetSecrateKey)
    }

   
    /**
     * Plan payment with card and billing data. plan is compared with M ignoring case: m or M sends
     * recurringAmount with a zero yearly amount, and any other value sends the reverse. cardNumber
     * and cvv are masked in the log.
     */
    fun paymentNew(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                   getCommonID: Int, billingName: String?, cardNumber: String?, cvv: String?,
                   recurringAmount:String?,recurringYearlyAmount:String?, mStringGetMOunth: String?, mStringGetYear: String?
                   , orderNumber: Int, address: String?, zipCode: String?, plan: String, cardType: String?, cardToken: String?, cardExpiredDate: String?, cardLast4: String?): Any? {
            nameValuePairs = mutableListOf()
            nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
            nameValuePairs.add(BasicNameValuePair("m_id", getCommonID.toString()))
            nameValuePairs.add(BasicNameValuePair("billingName", billingName))
            nameValuePairs.add(BasicNameValuePair("plantype", plan))

        if (plan.equals("M", ignoreCase = true)) {
            nameValuePairs.add(BasicNameValuePair("recurringAmount", recurringAmount))
            nameValuePairs.add(BasicNameValuePair("recurringyearlyAmount", "0"))
        } else {
            nameValuePairs.add(BasicNameValuePair("recurringAmount", "0"))
            nameValuePairs.add(BasicNameValuePair("recurringyearlyAmount", recurringYearlyAmount))

        }
            nameValuePairs.add(BasicNameValuePair("cardNumber", cardNumber))
            nameValuePairs.add(BasicNameValuePair("cvv", cvv))
            nameValuePairs.add(BasicNameValuePair("orderId", orderNumber.toString()))
            nameValuePairs.add(BasicNameValuePair("address", address))
            nameValuePairs.add(BasicNameValuePair("zipcode", zipCode))
            nameValuePairs.add(BasicNameValuePair("month", mStringGetMOunth))
            nameValuePairs.add(BasicNameValuePair("year", mStringGetYear))
            nameValuePairs.add(BasicNameValuePair("cardToken", cardToken))
            nameValuePairs.add(BasicNameValuePair("cardF4l4", cardLast4))
            nameValuePairs.add(BasicNameValuePair("cardexpired_date", cardExpiredDate))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/hilcim", nameValuePairs, mGetSecretKey)
    }

    // Request builders that gather form values into a name/value list and post them to the server's endpoints.

    fun payment(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int, billingName: String?, cardNumber: String?, cvv: String?, recurringAmount: String?, yearlyAmount: String?, mStringGetMOunth: String?, mStringGetYear: String?, orderId: Int, address: String?, zipcode: String?, plan: String, extra3: String?, extra4: String?, extra5: String?, extra6: String?): Any? {
        // cs and keyString only alias the arguments; the request is still built on the shared
        // field.
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("m_id", getCommonID.toString()))
        this.nameValuePairs.add(BasicNameValuePair("billingName", billingName))
        this.nameValuePairs.add(BasicNameValuePair("cardNumber", cardNumber))
        this.nameValuePairs.add(BasicNameValuePair("cvv", cvv))
        // Monthly plans send only the monthly amount, other plans only the yearly one
        if (plan.equals("M", true)) {
            this.nameValuePairs.add(BasicNameValuePair("recurringAmount", recurringAmount))
            this.nameValuePairs.add(BasicNameValuePair("recurringyearlyAmount", "0"))
        } else {
            this.nameValuePairs.add(BasicNameValuePair("recurringAmount", "0"))
            this.nameValuePairs.add(BasicNameValuePair("recurringyearlyAmount", yearlyAmount))
        }
        this.nameValuePairs.add(BasicNameValuePair("month", mStringGetMOunth))
        this.nameValuePairs.add(BasicNameValuePair("year", mStringGetYear))
        this.nameValuePairs.add(BasicNameValuePair("orderId", orderId.toString()))
        this.nameValuePairs.add(BasicNameValuePair("address", address))
        this.nameValuePairs.add(BasicNameValuePair("zipcode", zipcode))
        this.nameValuePairs.add(BasicNameValuePair("plantype", plan))
        val pairs = this.nameValuePairs
        // Same endpoint as paymentNew and completePayment, with fewer card fields.
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/hilcim", pairs, cs)
    }

    /**
     * Sends the same request as getTax, reading the reply as GetTaxRate.
     */
    fun getTaxes(mGetTaxRate: GetTaxRate?, mStringUserStateId: String?): Any? {
        val cs: GetTaxRate? = mGetTaxRate
        val state = mStringUserStateId
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("state_id", state))
        return postHttpURL(StaticValues.mStringAPILINK + "login/taxrate", this.nameValuePairs, cs)
    }

    /**
     * The time of a date text written in the given pattern, in milliseconds; 0 when the text does
     * not hold such a date (an empty field sets no limit).
     */
    fun millisecond(pattern: String, date: String): Long {
        // Locale.ENGLISH keeps month and day names fixed whatever the device language.
        // SimpleDateFormat is lenient by default, so a day 31 in a 30-day month rolls into the
        // next month instead of giving 0. Text after a matching date is ignored.
        return try {
            SimpleDateFormat(pattern, Locale.ENGLISH).parse(date)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /**
     * Overview of one property, parsed into GetSummeryData.
     */
    fun getSummery(mGetTaxRate: GetSummeryData?, key: String?, getPropertId: Int): Any? {
        val cs: GetSummeryData? = mGetTaxRate
        val keyString = key
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "property/propertyoverview", pairs, cs)
    }

    /**
     * Overview of one tenant; getPropertId here is the tenant id, sent as t_id.
     */
    fun getSummeryTenant(mGetTaxRate: GetSummeryDataTenant?, key: String?, getPropertId: Int): Any? {
        val cs: GetSummeryDataTenant? = mGetTaxRate
        val keyString = key
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("t_id", getPropertId.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/tenantoverview", pairs, cs)
    }

    /**
     * Overview of one assignment: the tenant as t_id, the property as p_id and the unit as
     * unit_info_id.
     */
    fun getSummeryAssignTenant(mGetTaxRate: GetSummeryDataTenant?, key: String?, getPropertId: Int, pid: Int, uid: Int): Any? {
        val cs: GetSummeryDataTenant? = mGetTaxRate
        val keyString = key
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("t_id", getPropertId.toString()))
        this.nameValuePairs.add(BasicNameValuePair("p_id", pid.toString()))
        this.nameValuePairs.add(BasicNameValuePair("unit_info_id", uid.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/assignoverview", pairs, cs)
    }

    /**
     * mStringNumber is the hash value sent as hasval. password and rpassword are masked in the
     * log.
     */
    fun resetPasswprd(mGetTaxRate: GetSecretKey?, mStringNumber: String?, password: String?, rPassword: String?): Any? {
        val cs: GetSecretKey? = mGetTaxRate
        val hashValue = mStringNumber
        val passowrd = password
        val cpassword = rPassword
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("hasval", hashValue))
        this.nameValuePairs.add(BasicNameValuePair("password", passowrd))
        this.nameValuePairs.add(BasicNameValuePair("rpassword", cpassword))
        return postHttpURL(StaticValues.mStringAPILINK + "login/reset_password", this.nameValuePairs, cs)
    }

    /**
     * Switches the account to the free package.
     */
    fun freePackage(mGetTaxRate: GetSecretKey?, mStringNumber: String?): Any? {
        val cs: GetSecretKey? = mGetTaxRate
        val keyString = mStringNumber
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/pkgfree", pairs, cs)
    }

    /**
     * Chart data for one tenant. end_date is added before start_date, and mString5MonthDate is the
     * start.
     */
    fun getTGrpah(mGetGraphData: GetGraphData?, mStringGetSecretKey: String?, getCommonID: Int, mStringGetCurrentDate: String?, mString5MonthDate: String?): Any? {
        val cs: GetGraphData? = mGetGraphData
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("t_id", getCommonID.toString()))
        this.nameValuePairs.add(BasicNameValuePair("end_date", mStringGetCurrentDate))
        this.nameValuePairs.add(BasicNameValuePair("start_date", mString5MonthDate))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/linchart", pairs, cs)
    }

    /**
     * Same chart for one assignment, adding p_id and unit_info_id.
     */
    fun getTAGrpah(mGetGraphData: GetGraphData?, mStringGetSecretKey: String?, getCommonID: Int, mStringGetCurrentDate: String?, mString5MonthDate: String?, pid: Int, uid: Int): Any? {
        val cs: GetGraphData? = mGetGraphData
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("t_id", getCommonID.toString()))
        this.nameValuePairs.add(BasicNameValuePair("end_date", mStringGetCurrentDate))
        this.nameValuePairs.add(BasicNameValuePair("start_date", mString5MonthDate))
        this.nameValuePairs.add(BasicNameValuePair("p_id", pid.toString()))
        this.nameValuePairs.add(BasicNameValuePair("unit_info_id", uid.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/linchart", pairs, cs)
    }

    /**
     * Tenant assessment list, parsed into GetTenantAssessment.
     */
    fun getAssessment(mGetTenantAssessment: GetTenantAssessment?, mStringGetSecretKey: String?): Any? {
        val cs: GetTenantAssessment? = mGetTenantAssessment
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "report/tenantsassessment", pairs, cs)
    }

    /**
     * Assessment detail for one tenant in one property unit; unitId is already text.
     */
    fun getAssessmentDetai(mGetTenantAssessmentDetail: GetTenantAssessmentDetail?, mStringGetSecretKey: String?, prId: Int, tId: Int, unitId: String?): Any? {
        val cs: GetTenantAssessmentDetail? = mGetTenantAssessmentDetail
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        this.nameValuePairs.add(BasicNameValuePair("t_id", tId.toString()))
        this.nameValuePairs.add(BasicNameValuePair("unit_info_id", unitId))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "report/tenantsdeatil", pairs, cs)
    }

    /**
     * Stores the push token under gcm_token at a settings endpoint; sendGCMData stores one through
     * a login endpoint instead.
     */
    fun sendToken(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, regid: String?): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("gcm_token", regid))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "setting/gcmtoken", pairs, cs)
    }

    /**
     * Past rent-due reminders, parsed into GetPastRentDueDate.
     */
    fun getpastRentDueReminder(mGetPastRentDueDate: GetPastRentDueDate?, mStringGetSecretKey: String?): Any? {
        val cs: GetPastRentDueDate? = mGetPastRentDueDate
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/pastrentdue", pairs, cs)
    }

    /**
     * Past task reminders, parsed into GetPastTask.
     */
    fun getpastTaskReminder(mGetPastRentDueDate: GetPastTask?, mStringGetSecretKey: String?): Any? {
        val cs: GetPastTask? = mGetPastRentDueDate
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "task/pasttask", pairs, cs)
    }

    /**
     * Past lease-end reminders, parsed into GetPastLease.
     */
    fun getpastLeaseEndReminder(mGetPastLease: GetPastLease?, mStringGetSecretKey: String?): Any? {
        val cs: GetPastLease? = mGetPastLease
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/pastlease", pairs, cs)
    }

    /**
     * Sends the assignment id, here named delIMageID, to the same endpoint as dismissLeaseAlert
     * but without a status field.
     */
    fun removePastLease(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, delIMageID: Int): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("t_assign_id", delIMageID.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/dismisslease", pairs, cs)
    }

    /**
     * Same endpoint as dismissTaskAlert, without a status field.
     */
    fun removePastTask(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, delIMageID: Int): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("tk_id", delIMageID.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "task/dismisstask", pairs, cs)
    }

    /**
     * Same endpoint as dismissRentDueAlert, without a status field.
     */
    fun removePastRentDue(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, delIMageID: Int): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("t_assign_id", delIMageID.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/dismissrentdue", pairs, cs)
    }

    /**
     * Marks a property inactive.
     */
    fun inactiveProeprty(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "property/inactiveproperty", pairs, cs)
    }

    /**
     * Marks a property active again.
     */
    fun activeProeprty(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "property/activeproperty", pairs, cs)
    }

    /**
     * Adds an applicant. document and doc are both names postHttpURL can upload, so either may
     * carry a local path.
     */
    fun addApplicants(mGetPropertyList: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, unitId: Int, applicantName: String?, lastName: String?, email: String?, phone: String?, date: String?, notes: String?, backgroundCheck: String?, mStringGetDocPath: String?, doc: String?): Any? {
        val cs: GetSecretKey? = mGetPropertyList
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString()))
        this.nameValuePairs.add(BasicNameValuePair("unit_info_id", unitId.toString()))
        this.nameValuePairs.add(BasicNameValuePair("applicant_name", applicantName))
        this.nameValuePairs.add(BasicNameValuePair("last_name", lastName))
        this.nameValuePairs.add(BasicNameValuePair("email", email))
        this.nameValuePairs.add(BasicNameValuePair("phone", phone))
        this.nameValuePairs.add(BasicNameValuePair("date", date))
        this.nameValuePairs.add(BasicNameValuePair("notes", notes))
        this.nameValuePairs.add(BasicNameValuePair("background_check", backgroundCheck))
        this.nameValuePairs.add(BasicNameValuePair("document", mStringGetDocPath))
        this.nameValuePairs.add(BasicNameValuePair("doc", doc))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/applicantadd", pairs, cs)
    }


    /**
     * Edits applicant commonId. The document travels in one of two fields by the rule below, and
     * size is sent as given.
     */
    fun edtApplicants(mGetPropertyList: GetSecretKey?,
                      mStringGetSecretKey: String?, commonId: Int, getPId: Int,
                      unitId: Int, applicantName: String?, lastName: String?,
                      email: String?, phone: String?, date: String?, notes: String?,
                      backgroundCheck: String?, mStringGetDocPath: String,
                      doc: String?, size: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("applicant_id", commonId.toString() + ""))
        nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unitId.toString() + ""))
        nameValuePairs.add(BasicNameValuePair("applicant_name", applicantName))
        nameValuePairs.add(BasicNameValuePair("last_name", lastName))
        nameValuePairs.add(BasicNameValuePair("email", email))
        nameValuePairs.add(BasicNameValuePair("phone", phone))
        nameValuePairs.add(BasicNameValuePair("date", date))
        nameValuePairs.add(BasicNameValuePair("notes", notes))
        nameValuePairs.add(BasicNameValuePair("background_check", backgroundCheck))
        // A value containing "/" is sent as "document"; otherwise "doc" carries the given name
        if (mStringGetDocPath.contains("/")) {
            nameValuePairs.add(BasicNameValuePair("document", mStringGetDocPath))
            nameValuePairs.add(BasicNameValuePair("doc", ""))
        } else {
            nameValuePairs.add(BasicNameValuePair("document", ""))
            nameValuePairs.add(BasicNameValuePair("doc", doc))
        }
        nameValuePairs.add(BasicNameValuePair("size", size))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/applicantedit", nameValuePairs,
                mGetPropertyList)
    }

    /**
     * Loads one applicant into GetApplicantDetail.
     */
    fun getDetailApplicationData(mGetApplicantDetail: GetApplicantDetail?,
                                 mStringGetSecretKey: String?,
                                 applicantId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("applicant_id", applicantId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/applicantdetail",
                nameValuePairs, mGetApplicantDetail)
    }

    /**
     * Address book entries, parsed into GetAddressBook.
     */
    fun getAddressBookList(getAddressBook: GetAddressBook?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "help/addressbook",
                nameValuePairs, getAddressBook)
    }

    /**
     * Adds an address book entry; the email goes as email_id.
     */
    fun addAddressBook(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                       name: String?, companyName: String?, phone: String?, email: String?,
                       address: String?, city: String?, zipCode: String?, notes: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("name", name))
        nameValuePairs.add(BasicNameValuePair("company_name", companyName))
        nameValuePairs.add(BasicNameValuePair("phone", phone))
        nameValuePairs.add(BasicNameValuePair("email_id", email))
        nameValuePairs.add(BasicNameValuePair("address", address))
        nameValuePairs.add(BasicNameValuePair("city", city))
        nameValuePairs.add(BasicNameValuePair("zipcode", zipCode))
        nameValuePairs.add(BasicNameValuePair("notes", notes))
        return postHttpURL(StaticValues.mStringAPILINK + "help/addressbookadd",
                nameValuePairs, getSecretKey)
    }

    /**
     * Updates entry id with the same fields as addAddressBook.
     */
    fun updateAddressBook(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                          id: String?, name: String?, companyName: String?, phone: String?,
                          email: String?, address: String?, city: String?, zipCode: String?,
                          notes: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("address_book_id", id))
        nameValuePairs.add(BasicNameValuePair("name", name))
        nameValuePairs.add(BasicNameValuePair("company_name", companyName))
        nameValuePairs.add(BasicNameValuePair("phone", phone))
        nameValuePairs.add(BasicNameValuePair("email_id", email))
        nameValuePairs.add(BasicNameValuePair("address", address))
        nameValuePairs.add(BasicNameValuePair("city", city))
        nameValuePairs.add(BasicNameValuePair("zipcode", zipCode))
        nameValuePairs.add(BasicNameValuePair("notes", notes))
        return postHttpURL(StaticValues.mStringAPILINK + "help/editaddress",
                nameValuePairs, getSecretKey)
    }

    /**
     * Deletes one address book entry.
     */
    fun deleteAddressBook(getSecretKey: GetSecretKey?,
                          mStringGetSecretKey: String?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("address_book_id", id))
        return postHttpURL(StaticValues.mStringAPILINK + "help/deleteaddress",
                nameValuePairs, getSecretKey)
    }

    /**
     * Loads one entry, parsed into GetAddressBook like the list.
     */
    fun detailAddressBook(getAddressBook: GetAddressBook?,
                          mStringGetSecretKey: String?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("address_book_id", id))
        return postHttpURL(StaticValues.mStringAPILINK + "help/addressdetails",
                nameValuePairs, getAddressBook)
    }

    /**
     * Recurring tasks, parsed into GetRecurringTask.
     */
    fun getRecurringTaskList(getRecurringTask: GetRecurringTask?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "task/recurringtasklist",
                nameValuePairs, getRecurringTask)
    }

    /**
     * Loads one recurring task into the same GetRecurringTask class.
     */
    fun detailRecurringTaskList(getRecurringTask: GetRecurringTask?,
                                mStringGetSecretKey: String?, taskId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("tk_rec_id", taskId))
        return postHttpURL(StaticValues.mStringAPILINK + "task/detailrecurring",
                nameValuePairs, getRecurringTask)
    }

    /**
     * Deletes one recurring task by tk_rec_id.
     */
    fun deleteRecurringTask(getSecretKey: GetSecretKey?,
                            mStringGetSecretKey: String?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("tk_rec_id", id))
        return postHttpURL(StaticValues.mStringAPILINK + "task/deleterecurringtask",
                nameValuePairs, getSecretKey)
    }

    /**
     * Adds a recurring task. totalRecurring is sent as given, unlike the fixed 0 in the income
     * builders.
     */
    fun addRecurringTask(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                         taskName: String?, notes: String?, propertyId: String?,
                         unitId: String?, tId: String?, recurringDate: String?,
                         previousDate: String?, endAfter: String?, startDate: String?,
                         endDate: String?, endBy: String?, recurringPeriod: String?,
                         totalRecurring: String?, day: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("task_name", taskName))
        nameValuePairs.add(BasicNameValuePair("notes", notes))
        nameValuePairs.add(BasicNameValuePair("p_id", propertyId))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unitId))
        nameValuePairs.add(BasicNameValuePair("t_id", tId))
        nameValuePairs.add(BasicNameValuePair("recurring_date", recurringDate))
        nameValuePairs.add(BasicNameValuePair("prev_date", previousDate))
        nameValuePairs.add(BasicNameValuePair("end_after", endAfter))
        nameValuePairs.add(BasicNameValuePair("startdate", startDate))
        nameValuePairs.add(BasicNameValuePair("enddate", endDate))
        nameValuePairs.add(BasicNameValuePair("end_by", endBy))
        nameValuePairs.add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs.add(BasicNameValuePair("total_recurring", totalRecurring))
        nameValuePairs.add(BasicNameValuePair("day", day))
        return postHttpURL(StaticValues.mStringAPILINK + "task/addrecurringtask",
                nameValuePairs, getSecretKey)
    }

    /**
     * Updates recurring task mRecTaskId with the same fields as addRecurringTask.
     */
    fun updateRecurringTask(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                            mRecTaskId: String?, taskName: String?, notes: String?,
                            propertyId: String?, unitId: String?, tId: String?,
                            recurringDate: String?, previousDate: String?,
                            endAfter: String?, startDate: String?, endDate: String?,
                            endBy: String?, recurringPeriod: String?,
                            totalRecurring: String?, day: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("tk_rec_id", mRecTaskId))
        nameValuePairs.add(BasicNameValuePair("task_name", taskName))
        nameValuePairs.add(BasicNameValuePair("notes", notes))
        nameValuePairs.add(BasicNameValuePair("p_id", propertyId))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unitId))
        nameValuePairs.add(BasicNameValuePair("t_id", tId))
        nameValuePairs.add(BasicNameValuePair("recurring_date", recurringDate))
        nameValuePairs.add(BasicNameValuePair("prev_date", previousDate))
        nameValuePairs.add(BasicNameValuePair("end_after", endAfter))
        nameValuePairs.add(BasicNameValuePair("startdate", startDate))
        nameValuePairs.add(BasicNameValuePair("enddate", endDate))
        nameValuePairs.add(BasicNameValuePair("end_by", endBy))
        nameValuePairs.add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs.add(BasicNameValuePair("total_recurring", totalRecurring))
        nameValuePairs.add(BasicNameValuePair("day", day))
        return postHttpURL(StaticValues.mStringAPILINK + "task/editrecurringtask",
                nameValuePairs, getSecretKey)
    }

    /**
     * Applicant list, parsed into GetApplicantList.
     */
    fun getApplicationData(mGetApplicantList: GetApplicantList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/applicantlist",
                nameValuePairs, mGetApplicantList)
    }

    /**
     * Deletes one applicant by applicant_id.
     */
    fun deleteApplicant(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                        commonId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("applicant_id", commonId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/applicantdelete",
                nameValuePairs, mGetSecretKey)
    }



	/**
	 * Adds a document. doc_file and doc are both names postHttpURL can upload, so a path with a
	 * slash in either is read from disk.
	 */
	fun addDocument(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, proid: Int, uid: Int, tid: Int, docName: String?, mStringDocType: String?, docFile: String?, doc: String, mStringFileSize: String?, reminder: String?): Any? {
		nameValuePairs = ArrayList()

		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("p_id", proid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", uid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("i_tenants", tid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("doc_name", docName))
		nameValuePairs!!.add(BasicNameValuePair("doc_type", mStringDocType))


		nameValuePairs!!.add(BasicNameValuePair("doc_file", docFile))
		nameValuePairs!!.add(BasicNameValuePair("doc", doc))
		nameValuePairs!!.add(BasicNameValuePair("doc_size", mStringFileSize))
		nameValuePairs!!.add(BasicNameValuePair("remind_me", reminder))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/documentadd", nameValuePairs, mGetSecretKey)
	}

	//edit doc of tenants

	fun editDocument(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, docid: Int, proid: Int, uid: Int, tid: Int, docName: String?, mStringDocType: String?, docFile: String, doc: String?, mStringFileSize: String?, reminder: String?): Any? {
		// Edits document docid; the file goes under one of two names, decided below.
		nameValuePairs = ArrayList()

		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("doc_id", docid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("p_id", proid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", uid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("i_tenants", tid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("doc_name", docName))
		nameValuePairs!!.add(BasicNameValuePair("doc_type", mStringDocType))
		// A path goes as doc_file for upload. A stored name goes as doc_edit, which postHttpURL
		// sends as text.
		if(docFile.contains("/")) {
			nameValuePairs!!.add(BasicNameValuePair("doc_file", docFile))
		}else{
			nameValuePairs!!.add(BasicNameValuePair("doc_edit", docFile))

		}
		nameValuePairs!!.add(BasicNameValuePair("doc_size", mStringFileSize))
		nameValuePairs!!.add(BasicNameValuePair("remind_me", reminder))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/documentedit", nameValuePairs, mGetSecretKey)
	}


	//doc type list
	fun getDocumentType(getDocumentTypeList: GetDocumentTypeList?, mStringGetSecretKey: String?): Any? {
		// Document types, parsed into GetDocumentTypeList.
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/documenttype", nameValuePairs, getDocumentTypeList)
	}

	// doc list of tentns

	fun getDoucList(mGetDocumentList: GetDocumentList?, mStringGetSecretKey: String?): Any? {
		// Document list; deocumentlist is the spelling the endpoint uses.
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/deocumentlist", nameValuePairs, mGetDocumentList)
	}

	//doc delete tenants
	fun deleteDoc(mGetDocumentList: GetSecretKey?, mStringGetSecretKey: String?, docid: Int): Any? {
		// Deletes a document by doc_id.
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("doc_id", docid.toString()))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/documentdelete", nameValuePairs, mGetDocumentList)
	}

	//doc detail tenants
	fun detailDoc(mGetDocumentList: GetDocumentDetail?, mStringGetSecretKey: String?, docid: Int): Any? {
		// Loads one document into GetDocumentDetail.
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("doc_id", docid.toString()))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/deocumentdetail", nameValuePairs, mGetDocumentList)
	}

	// add doc type
	fun addDocType(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, type: String?): Any? {
		// Adds a document type.
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("type", type))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/doctypeadd", nameValuePairs, getSecretKey)
	}


	//lease doc list
	fun getLeaseDocList(mGetDocumentLeaseList: GetDocumentLeaseList?, mStringGetSecretKey: String?): Any? {
		// Lease documents for a dropdown, parsed into GetDocumentLeaseList.
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/documentddl", nameValuePairs, mGetDocumentLeaseList)
	}

	//total size
	fun totalSizeApp(mGetTotalSizeApp: GetTotalSizeApp?, mStringGetSecretKey: String?): Any? {
		// Storage used, read from a task endpoint into GetTotalSizeApp.
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "task/totalsize", nameValuePairs, mGetTotalSizeApp)
	}


	/**
	 * Sends the same request as getRecurringDetail, reading the reply as GetPaymentDetail.
	 */
	fun paymentDetail(mGetTotalSizeApp: GetPaymentDetail?, mStringGetSecretKey: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "upgrade/recurring_paymnet_detail", nameValuePairs, mGetTotalSizeApp)
	}

	/**
	 * Invites a tenant by email with a message; iid goes as t_id.
	 */
	fun inviet(mGetTotalSizeApp: GetSecretKey?, mStringGetSecretKey: String?, mail: String?, msg: String?, iid: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("email_id", mail))
		nameValuePairs!!.add(BasicNameValuePair("message", msg))
		nameValuePairs!!.add(BasicNameValuePair("t_id", iid))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/invitetenantsadd", nameValuePairs, mGetTotalSizeApp)
	}


	/**
	 * Payment history, parsed into GetPaymentHistory.
	 */
	fun getHistory(mGetTotalSizeApp: GetPaymentHistory?, mStringGetSecretKey: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "upgrade/payment_history", nameValuePairs, mGetTotalSizeApp)
	}

	/**
	 * Invited tenants, parsed into GetInviteTenant.
	 */
	fun invietList(mGetTotalSizeApp: GetInviteTenant?, mStringGetSecretKey: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/invitetenantslist", nameValuePairs, mGetTotalSizeApp)
	}

	/**
	 * Deletes an invitation by invite_id.
	 */
	fun deleteInvietTenant(mGetTotalSizeApp: GetSecretKey?, mStringGetSecretKey: String?, id: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("invite_id", id))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/deleteinvitetenants", nameValuePairs, mGetTotalSizeApp)
	}

	// reset pass of tenants
	fun resetTenant(mGetTotalSizeApp: GetSecretKey?, tid: String?, opas: String?, npass: String?): Any? {
		// This and the tenant calls after it are keyed by tenant_id instead of the access key.
		// old_pass and new_pass are masked in the log.
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))
		nameValuePairs!!.add(BasicNameValuePair("old_pass", opas))
		nameValuePairs!!.add(BasicNameValuePair("new_pass", npass))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_account/", nameValuePairs, mGetTotalSizeApp)
	}

	/**
	 * Deletes a tenant account by tenant_id.
	 */
	fun deleteTenant(mGetTotalSizeApp: GetSecretKey?, tid: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_account/deleteaccount", nameValuePairs, mGetTotalSizeApp)
	}

	/**
	 * Reopens a tenant account by tenant_id.
	 */
	fun reopenTenant(mGetTotalSizeApp: GetSecretKey?, tid: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_account/reopen", nameValuePairs, mGetTotalSizeApp)
	}

	/**
	 * Tenant dashboard, parsed into GetTenantDashboard.
	 */
	fun getDashboard(mGetTotalSizeApp: GetTenantDashboard?, tid: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_dashboard", nameValuePairs, mGetTotalSizeApp)
	}

	/**
	 * The tenant's requests, parsed into GetRequest.
	 */
	fun getRequest(mGetTotalSizeApp: GetRequest?, tid: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_request", nameValuePairs, mGetTotalSizeApp)
	}

	/**
	 * Adds a maintenance request: name goes as tk_note and task as tk_name. attech_file is
	 * uploaded when it holds a path with a slash.
	 */
	fun addRequest(mGetTotalSizeApp: GetSecretKey?, tid: String?, name: String?, pid: String?, uid: String?, rid: String?, file: String?, filesize: String?, task: String?, t: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))
		nameValuePairs!!.add(BasicNameValuePair("tk_note", name))
		nameValuePairs!!.add(BasicNameValuePair("p_id", pid))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", uid))
		nameValuePairs!!.add(BasicNameValuePair("r_id", rid))
		nameValuePairs!!.add(BasicNameValuePair("attech_file", file))
		nameValuePairs!!.add(BasicNameValuePair("doc_size", filesize))
		nameValuePairs!!.add(BasicNameValuePair("tk_name", task))
		nameValuePairs!!.add(BasicNameValuePair("t_id", t))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_request/requestadd", nameValuePairs, mGetTotalSizeApp)
	}

	/**
	 * Edits request id. Here name goes as tk_name, and uid as unit_id rather than unit_info_id.
	 */
	fun editRequest(mGetTotalSizeApp: GetSecretKey?, tid: String?, id: String?, name: String?, pid: String?, uid: String?, rid: String?, file: String?, filesize: String?, t: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))
		nameValuePairs!!.add(BasicNameValuePair("tk_id", id))
		nameValuePairs!!.add(BasicNameValuePair("tk_name", name))
		nameValuePairs!!.add(BasicNameValuePair("p_id", pid))
		nameValuePairs!!.add(BasicNameValuePair("unit_id", uid))
		nameValuePairs!!.add(BasicNameValuePair("r_id", rid))
		nameValuePairs!!.add(BasicNameValuePair("doc_size", filesize))
		// StaticValues.isBrowseDoc, set before the call, decides whether file goes under
		// attech_file for upload.
		if (StaticValues.isBrowseDoc) {
			nameValuePairs!!.add(BasicNameValuePair("attech_file", file))
			nameValuePairs!!.add(BasicNameValuePair("doc", ""))

		} else {
			nameValuePairs!!.add(BasicNameValuePair("attech_file", ""))
			nameValuePairs!!.add(BasicNameValuePair("doc", filesize))

		}
		nameValuePairs!!.add(BasicNameValuePair("t_id", t))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_request/editdata", nameValuePairs, mGetTotalSizeApp)
	}

	/**
	 * Loads one request into GetRequestDetail.
	 */
	fun detailRequest(mGetTotalSizeApp: GetRequestDetail?, tid: String?, id: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))
		nameValuePairs!!.add(BasicNameValuePair("tk_id", id))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_request/detail", nameValuePairs, mGetTotalSizeApp)
	}

    // Request builders that post form fields to the server API through postHttpURL.

    fun postRequestToLandlord(mGetTotalSizeApp: GetSecretKey?,
                              tid: String?, id: String?, ans: String?): Any? {
        // Adds a tenant's answer to request id.
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))
        nameValuePairs.add(BasicNameValuePair("tk_id", id))
        nameValuePairs.add(BasicNameValuePair("answer", ans))

        return postHttpURL((StaticValues.mStringAPILINK + "tenant_request/replayadd"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * tid is sent as accsesskey and the answer as detail, to the landlord's task endpoint.
     */
    fun postReplyLandlord(mGetTotalSizeApp: GetSecretKey?,
                          tid: String?, id: String?, ans: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("tk_id", id))
        nameValuePairs.add(BasicNameValuePair("detail", ans))

        return postHttpURL((StaticValues.mStringAPILINK + "task/replayadd"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * Property dropdown for a tenant's request.
     */
    fun proRequest(mGetTotalSizeApp: GetProDropdown?,
                   tid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))

        return postHttpURL((StaticValues.mStringAPILINK + "tenant_request/viewrequest"), nameValuePairs,
                mGetTotalSizeApp)
    }

    /**
     * Alert count for a tenant, parsed into GetAllTenantCount.
     */
    fun getAlertCount(mGetTotalSizeApp: GetAllTenantCount?,
                      tid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_account/alertcount"), nameValuePairs,
                mGetTotalSizeApp)
    }

    /**
     * Tenant alert inbox, parsed into GetAlertInbox like the landlord inbox.
     */
    fun getAlertInboxTenant(getAlertInbox: GetAlertInbox?,
                            tid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_account/alertinbox"), nameValuePairs,
                getAlertInbox)
    }

    /**
     * Units for a tenant's request: pid, ttid and rid go as p_id, t_id and r_id.
     */
    fun unitRequest(mGetTotalSizeApp: GetUnitDropdown?, tid: String?,
                    pid: String?, ttid: String?,
                    rid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))
        nameValuePairs.add(BasicNameValuePair("p_id", pid))
        nameValuePairs.add(BasicNameValuePair("t_id", ttid))
        nameValuePairs.add(BasicNameValuePair("r_id", rid))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_request/propertywiseunit"),
            nameValuePairs, mGetTotalSizeApp)
    }

    /**
     * Landlord name for a tenant, parsed into GetLandlordName.
     */
    fun getLandlord(mGetTotalSizeApp: GetLandlordName?,
                    tid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_dashboard/loandlordid"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * Sends a mail to the landlord. doc_file is uploaded when it holds a path with a slash.
     */
    fun sendLandlord(mGetTotalSizeApp: GetSecretKey?,
                     tid: String?, name: String?, email: String?, to: String?,
                     sub: String?, msg: String?, doc: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))
        nameValuePairs.add(BasicNameValuePair("doc_file", doc))
        nameValuePairs.add(BasicNameValuePair("email", email))
        nameValuePairs.add(BasicNameValuePair("name", name))
        nameValuePairs.add(BasicNameValuePair("to", to))
        nameValuePairs.add(BasicNameValuePair("subject", sub))
        nameValuePairs.add(BasicNameValuePair("msg", msg))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_dashboard/emailsend"), nameValuePairs,
                mGetTotalSizeApp)
    }

    /**
     * Tenant sign-in; the password is masked in the log.
     */
    fun signupTenant(mGetTotalSizeApp: GetSecretKey?,
                     tid: String?, pass: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))
        nameValuePairs.add(BasicNameValuePair("password", pass))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_dashboard/tenantlogin"), nameValuePairs,
                mGetTotalSizeApp)
    }

    /**
     * Tenant email lookup, with the app version and the fixed mobile_os value.
     */
    fun getEmailId(mGetTotalSizeApp: GetEmailID?,
                   tid: String?, app_version: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))
        nameValuePairs.add(BasicNameValuePair("app_version", app_version))
        nameValuePairs.add(BasicNameValuePair("mobile_os", "a"))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_dashboard/tenantemailid"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * Help entries for the access key tid, parsed into GetFeedback.
     */
    fun getfeedback(mGetTotalSizeApp: GetFeedback?, tid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))

        return postHttpURL((StaticValues.mStringAPILINK + "help"), nameValuePairs, mGetTotalSizeApp)
    }

    /**
     * s1 to s5 map in order to type, question, details, name and email.
     */
    fun addfeedback(mGetTotalSizeApp: GetSecretKey?, tid: String?,
                    s1: String?, s2: String?, s3: String?,
                    s4: String?, s5: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("type", s1))
        nameValuePairs.add(BasicNameValuePair("question", s2))
        nameValuePairs.add(BasicNameValuePair("details", s3))
        nameValuePairs.add(BasicNameValuePair("name", s4))
        nameValuePairs.add(BasicNameValuePair("email", s5))

        return postHttpURL((StaticValues.mStringAPILINK + "help/feedbackadd"),
                nameValuePairs, mGetTotalSizeApp)
    }

    /**
     * Support tickets, parsed into GetSupportTicket.
     */
    fun getsupportTcie(mGetTotalSizeApp: GetSupportTicket?,
                       tid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))

        return postHttpURL((StaticValues.mStringAPILINK + "help/supportticket"),
                nameValuePairs, mGetTotalSizeApp)

    }

    /**
     * Opens a ticket. Each attachment path goes as docN, and counter, added after them, is 0 for
     * an empty list.
     */
    fun addsupportticket(mGetTotalSizeApp: GetSecretKey?,
                         tid: String?, s1: String?, s2: String?,
                         s3: String?, s4: String?, s5: String?,
                         priority: String?, attachFileList: ArrayList<FragmentSupportTicket.FileNameModel>): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("ticket_type", s1))
        nameValuePairs.add(BasicNameValuePair("summary", s2))
        nameValuePairs.add(BasicNameValuePair("details", s3))
        // Name and e-mail are taken from the signed-in user, not from s4/s5
        nameValuePairs.add(BasicNameValuePair("name", StaticValues.mStringUserFName))
        nameValuePairs.add(BasicNameValuePair("email", StaticValues.mStringUserEmailId))
        nameValuePairs.add(BasicNameValuePair("ticket_priority", priority))

        if (attachFileList.size > 0) {
            val size = attachFileList.size

            for (i in 0 until size) {

                nameValuePairs.add(BasicNameValuePair("doc" + i, attachFileList[i].mFilePathTxt))

            }
        }
        nameValuePairs.add(BasicNameValuePair("counter", attachFileList.size.toString()))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "help/supportqusadd"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * Feedback detail by f_id.
     */
    fun getFeedbackDetail(mGetTotalSizeApp: GetFeedbackDetail?,
                          tid: String?, id: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("f_id", id))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "help/feedbackdetails"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * Records an up vote for id.
     */
    fun upVote(mGetTotalSizeApp: GetSecretKey?, tid: String?,
               id: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("id", id))

        return postHttpURL((StaticValues.mStringAPILINK + "help/up_vote"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * Records a down vote for id.
     */
    fun downVote(mGetTotalSizeApp: GetSecretKey?, tid: String?,
                 id: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("id", id))

        return postHttpURL((StaticValues.mStringAPILINK + "help/down_vote"),
                nameValuePairs, mGetTotalSizeApp)

    }

    /**
     * Ticket detail by id.
     */
    fun getSupportTicketDetail(mGetTotalSizeApp: GetSupportTicketDetail?,
                               tid: String?, id: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("id", id))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "help/supportdetails"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * Adds a reply to ticket id.
     */
    fun makeReplyTicket(mGetTotalSizeApp: GetSecretKey?,
                        tid: String?, id: String?, ans: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("id", id))
        nameValuePairs.add(BasicNameValuePair("answer", ans))

        return postHttpURL((StaticValues.mStringAPILINK + "help/replayadd"),
                nameValuePairs, mGetTotalSizeApp)

    }

    /**
     * Help detail for sub_cat_id.
     */
    fun getHelp(mGetTotalSizeApp: GetHelp?, tid: String?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("sub_cat_id", id))
        return postHttpURL((StaticValues.mStringAPILINK + "help/helpdetails"), nameValuePairs, mGetTotalSizeApp)
    }

    /**
     * Holds state shared by all instances.
     */
    companion object {

        /**
         * Shared by every instance. Each constructor replaces it with a new empty list, so a
         * reference taken earlier no longer points at the current list.
         */
        lateinit var mflist: ArrayList<String>

        /**
         * Creates a TLS context with null key managers, null trust managers and a fresh
         * SecureRandom, and installs its socket factory as the default for HttpsURLConnection. It
         * is private to the companion.
         */
        private fun disableSSLCertificateChecking() {
            try {
                val sc = SSLContext.getInstance("TLS")

                // Null trust managers make the context use the platform's default certificate validation
                sc.init(null, null, SecureRandom())

                // Changes the default for every HttpsURLConnection opened later in the process
                // that does not set its own factory.
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.socketFactory)
            } catch (e: KeyManagementException) {
                // Either exception is printed and swallowed, leaving the previous default factory
                // in place.
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

        }

    }
}
