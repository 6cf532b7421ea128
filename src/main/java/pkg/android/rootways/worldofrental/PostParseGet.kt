package pkg.android.rootways.worldofrental

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import java.io.File
import java.util.ArrayList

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
import parser.Artb4
import parser.GetCategory
import parser.GetSecretKey

class PostParseGet {

    // Activity Context
    var mContext: Activity

    var context: Context? = null

    // checking for Internet Available
    var isNetError = false

    // checking for other Error
    var isOtherError = false

    var isDeviceToken = false

    private var isProfile = false

    constructor(context: Activity) {
        this.mContext = context
        this.mGson = Gson()
        mflist = ArrayList()
    }

    constructor(context: FragmentActivity) {
        this.mContext = context
        this.mGson = Gson()
        mflist = ArrayList()

    }

    // Creating List of Parameters
    var nameValuePairs: MutableList<NameValuePair>? = null

    // Connection detector class
    var mConnectivityManager: ConnectivityManager? = null
    var mNetworkInfo: NetworkInfo? = null

    // Gson
    var mGson: Gson


    fun postHttpURL(url: String, nameValuePairs: List<NameValuePair>?, mObject: Any?): Any? {


        // Cleared on every call so the flag reflects only this request.
        this.isOtherError = false
        println("Url $url")
        var convObject: Any? = null
        // When offline, no request is made and null is returned; isNetError carries the reason.
        if (check_Internet()) {
            try {
                // Needs a non-null mObject whose class has a public no-argument constructor. If a
                // later step throws, the caller gets this blank instance with isOtherError set,
                // not null.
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
                // 60000 ms is a 60 second limit, applied only to opening the connection, not to
                // waiting for the response.
                var mSocketTimeOut = 60000
                val httpParameters = BasicHttpParams()
                org.apache.http.params.HttpConnectionParams.setConnectionTimeout(httpParameters, mSocketTimeOut)
                val mClients = DefaultHttpClient(httpParameters)

                // Building Multiparts content
                val multipartEntity = MultipartEntity(
                    HttpMultipartMode.BROWSER_COMPATIBLE)



                // Logging the number of parameters
                println("nameValuePairs " + nameValuePairs!!.size)
                var i = 0
                while (i < nameValuePairs.size) {
                    val paramName = nameValuePairs[i].name
                    val paramValue = nameValuePairs[i].value
                    // Keep passwords out of the log output
                    val loggedValue = if (paramName.equals("password", ignoreCase = true)) "***" else paramValue
                    println("paramName $paramName")
                    println("paramValue $loggedValue")
                    // For a list of size 3 this accepts p_path0 to p_path2 and pr_img_path0 to
                    // pr_img_path2 as file parts. An empty value adds no file part.
                    if (StaticValues.mliStrings.size > 0) {
                        var ll = 0
                        while (ll < StaticValues.mliStrings.size) {

                            println("Name p_path$ll")
                            println("paramValue $loggedValue")
                            if (paramName.equals("p_path$ll", ignoreCase = true)) {
                                if (paramValue.length > 0) {
                                    multipartEntity.addPart(paramName, FileBody(File(paramValue)))
                                }
                            }

                            if (paramName.equals("pr_img_path$ll", ignoreCase = true)) {
                                if (paramValue.length > 0) {
                                    multipartEntity.addPart(paramName, FileBody(File(paramValue)))
                                }
                            }

                            ll++
                        }


                    }
                    // Accepts pr_img_pathN for N below inS.size, independently of the mliStrings
                    // check above.
                    if (StaticValues.inS.size > 0) {
                        var ll = 0
                        while (ll < StaticValues.inS.size) {

                            println("Name pr_img_path$ll")
                            println("paramValue $loggedValue")
                            if (paramName.equals("pr_img_path$ll", ignoreCase = true)) {
                                if (paramValue.length > 0) {
                                    multipartEntity.addPart(paramName, FileBody(File(paramValue)))
                                }
                            }

                            ll++
                        }


                    }


                    // Only these names, in any case, are treated as file uploads. An empty value
                    // adds no part at all, so the field is left out of the request.
                    if (paramName.equals("t_photo", ignoreCase = true) || paramName.equals("t_document", ignoreCase = true)
                        || paramName.equals("document", ignoreCase = true) || paramName.equals("doc_file", ignoreCase = true)
                        || paramName.equals("attech_file", ignoreCase = true) || paramName.equals("doc", ignoreCase = true)
                    ) {
                        // If parameter value length is greater than 0 then
                        // only
                        // its
                        // considered as a file.

                        if (paramValue.length > 0) {

                            // These two default avatar names are sent as plain text rather than
                            // read as files.
                            if (paramValue.equals("Female-Avatar.png", ignoreCase = true)
                                || paramValue.equals("avatar-man.jpg", ignoreCase = true)) {

                                multipartEntity.addPart(nameValuePairs[i].name,
                                    StringBody(nameValuePairs[i].value))

                            } else {

                                multipartEntity.addPart(paramName, FileBody(File("" + paramValue)))

                            }

                        }


                    } else {
                        multipartEntity.addPart(nameValuePairs[i].name,
                            StringBody(nameValuePairs[i].value))
                    }
                    i++
                }

                httppost.setEntity(multipartEntity)
                val response = mClients!!.execute(httppost)

                println("httppost $httppost")
                // Receives response from the WebService

                StaticValues.myJsonString = EntityUtils.toString(response.getEntity())


                println("Final Data " + StaticValues.myJsonString)

                // The whole body must equal this JSON, ignoring case only, so any extra whitespace
                // or field will not match. The flag is only ever set to true here; nothing in this
                // class clears it.
                if (StaticValues.myJsonString.equals("{\"is_device_deleted\":true}", ignoreCase = true)) {
                    this.isDeviceToken = true
                }
                // Converting String response to Object
                convObject = mGson!!.fromJson<Any>(StaticValues.myJsonString, convObject!!.javaClass)
            } catch (e: Exception) {
                e.printStackTrace()
                this.isOtherError = true

            }

        }
        return convObject
    }

    fun check_Internet(): Boolean {
        mConnectivityManager = mContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        mNetworkInfo = mConnectivityManager!!.getActiveNetworkInfo()
        // A network that is still connecting counts as available.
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
        // The password is added below but masked when postHttpURL logs parameters.
        nameValuePairs = ArrayList()



        println("username $usenrname")

        nameValuePairs!!.add(BasicNameValuePair("username", usenrname))
        nameValuePairs!!.add(BasicNameValuePair("password", password))
        nameValuePairs!!.add(BasicNameValuePair("user_type", type))
        nameValuePairs!!.add(BasicNameValuePair("mpdel_name", modelNo))
        nameValuePairs!!.add(BasicNameValuePair("model_no", MODEL_NO))



        return postHttpURL(StaticValues.mStringAPILINK + "login",
            nameValuePairs, mGetFlag)
    }



    fun getCategory(getCategory: GetCategory?): Any? {
        // No parameters, so the post carries an empty multipart body.
        nameValuePairs = ArrayList()



        return postHttpURL("https://www.catalog-host.example/webservice/category",
            nameValuePairs, getCategory)
    }

    fun bussinessMail(mGetFlag: GetSecretKey?, usenrname: String, modelNo: String?, MODEL_NO: String?): Any? {

        nameValuePairs = ArrayList()



        println("username $usenrname")
        nameValuePairs!!.add(BasicNameValuePair("email", usenrname))
        nameValuePairs!!.add(BasicNameValuePair("mpdel_name", modelNo))
        nameValuePairs!!.add(BasicNameValuePair("model_no", MODEL_NO))


        return postHttpURL(StaticValues.mStringAPILINK + "login/signup",
            nameValuePairs, mGetFlag)
    }

    fun resendMail(mGetFlag: GetSecretKey?, usenrname: String): Any? {

        nameValuePairs = ArrayList()



        println("username $usenrname")
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", usenrname))

        return postHttpURL(StaticValues.mStringAPILINK + "login/resendmail",
            nameValuePairs, mGetFlag)
    }
    fun userExist(mGetFlag: GetSecretKey?, usenrname: String?): Any? {

        nameValuePairs = ArrayList()
        println("username $usenrname")
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", usenrname))

        return postHttpURL(StaticValues.mStringAPILINKImage + "urlredirect/usercheck",
            nameValuePairs, mGetFlag)
    }

    fun artb4(artb4: Artb4?): Any? {
        nameValuePairs = ArrayList()



        nameValuePairs!!.add(BasicNameValuePair("username", "tester@mail.example"))
        nameValuePairs!!.add(BasicNameValuePair("password", "PASSWORD_PLACEHOLDER"))



        return postHttpURL("https://shop-login.example/mobileapp/index/login",
            nameValuePairs, artb4)
    }

    /*
    Register User  */

    fun regUser(mGetSecretKey: GetSecretKey?, trim: String,
                trim2: String, trim3: String, trim4: String, mStringCountryID: String?, trim6: String, string: String?, cno: String?, stid: String?, stnm: String?, mStringGetSecretKey: String?, sub: String?, modelNo: String?, MODEL_NO: String?): Any? {
        nameValuePairs = ArrayList()



        println("f_name $trim")
        println("r_email $trim2")
        println("r_address $trim3")
        println("r_city $trim4")
        println("r_country $mStringCountryID")



        nameValuePairs!!.add(BasicNameValuePair("f_name", trim))
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("r_country", mStringCountryID))
        nameValuePairs!!.add(BasicNameValuePair("cno", cno))
        nameValuePairs!!.add(BasicNameValuePair("password", trim6))
        nameValuePairs!!.add(BasicNameValuePair("state_id", stid))
        nameValuePairs!!.add(BasicNameValuePair("state_name", stnm))
        nameValuePairs!!.add(BasicNameValuePair("issubscribe", sub))
        nameValuePairs!!.add(BasicNameValuePair("mpdel_name", modelNo))
        nameValuePairs!!.add(BasicNameValuePair("model_no", MODEL_NO))

        return postHttpURL(StaticValues.mStringAPILINK + "login/register",
            nameValuePairs, mGetSecretKey)
    }




}
