package retrofit

import android.content.Context
import java.util.HashMap
import parser.GetCountry
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Repository that checks connectivity, shows progress and sends multipart form requests.
class RepoImp(
    private val context: Context,
    private val retrofitApi: RetrofitAPI = RetrofitModule.getInstance()
) : RepositoryInterface {

    private var progressDialog: AppProgressDialog? = null
    /**
     * This exact text is what callers receive as the Error message for the offline case.
     */
    private val noInternetMsg = "No Internet Connection"

    /**
     * Wraps the caller's lambda in a Retrofit Callback so every request reports through OnApiResp.
     * The progress dialog is dismissed first in both outcomes, so it closes even when no result is
     * passed on.
     */
    private fun <T : Any> baseRespModel(onResp: (OnApiResp<T>) -> Unit): Callback<T> {
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                progressDialog?.dismiss()
                // A successful status with no body still counts as an error. For example, a 204
                // reply yields Error carrying the HTTP reason phrase, not Success.
                val res: OnApiResp<T> = if (response.isSuccessful && response.body() != null) {
                    // The body was checked for null on the line above, and Retrofit's Response
                    // returns the same parsed body on each call.
                    OnApiResp.Success(response.body()!!)
                } else {
                    OnApiResp.Error(response.message())
                }
                onResp(res)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                progressDialog?.dismiss()
                // A failure whose message contains the text "IllegalStateException" is dropped,
                // and onResp is never called for it. Callers waiting on that request get no result
                // at all.
                if (!(t.message?.contains(IllegalStateException::class.java.simpleName) == true)) {
                    // A Throwable with no message is reported as the literal text "null", because
                    // a null String? turns into that text through toString().
                    onResp(OnApiResp.Error(t.message.toString()))
                }
            }
        }
    }

    /**
     * Every request method below follows the same steps: check connectivity, optionally show
     * progress, build the multipart parts from dataModal, then enqueue the call. The result is
     * delivered through onResp later, not returned from the suspend call.
     */
    override suspend fun property(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetPropertyList>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        // toMultipartList supplies the text parts and ten file slots, pic through pic9. They are
        // passed by position, so their order must match the parameter order of the RetrofitAPI
        // method being called.
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.property(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    /**
     * Same flow as property, but the reply is parsed as GetSecretKey.
     */
    override suspend fun login(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.login(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    override suspend fun loginSignup(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.loginSignup(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    override suspend fun loginResendMail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.loginResendMail(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    override suspend fun loginRegister(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.loginRegister(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    override suspend fun propertyAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.propertyAdd(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    /**
     * Same flow as property, but the reply is parsed as GetCountry.
     */
    override suspend fun loginCountry(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetCountry>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.loginCountry(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    /**
     * Same flow as property, but the reply is parsed as GetState.
     */
    override suspend fun loginState(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetState>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.loginState(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }

    override suspend fun incomeRemoveAttachment(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!checkInternet(context)) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        dataModal.toMultipartList { list, pic, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9 ->
            retrofitApi.incomeRemoveAttachment(
                getToken(),
                list,
                pic,
                pic1,
                pic2,
                pic3,
                pic4,
                pic5,
                pic6,
                pic7,
                pic8,
                pic9
            ).enqueue(
                baseRespModel(onResp)
            )
        }
    }
}
