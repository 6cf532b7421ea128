package retrofit

import android.content.Context
import parser.GetLibDetail
import parser.GetSecretKey
import parser.GetTransDetail
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RepoImp(private val context: Context?,
              private val retrofitApi: RetrofitAPI,
              private val noInternetMsg: String) : RepositoryInterface {


    /**
     * Adapts a Retrofit Callback to the OnApiResp callback. Success is reported only for a 2xx
     * response with a non-null body; every other outcome becomes an Error carrying a message
     * string.
     */
    private fun <T> baseRespModel(onResp: (OnApiResp<T>) -> Unit): Callback<T> {
        return object : Callback<T> {

            override fun onResponse(call: Call<T>, response: Response<T>) {
                if(response.isSuccessful) {
                    // This try also covers the Success call, so an exception thrown by onResp
                    // itself is caught and passed back to onResp as an Error.
                    try {
                        if(response.body() != null) {
                            onResp(OnApiResp.Success(response.body()!!))
                        } else {
                            onResp(OnApiResp.Error("body null"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // When the exception has no message, toString() on the null message gives
                        // the text "null".
                        onResp(OnApiResp.Error(e.message.toString()))
                    }
                } else {
                    // For a non-2xx response only the HTTP reason phrase is passed on; the error
                    // body is not read.
                    onResp(OnApiResp.Error(response.message().toString()))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Retrofit calls onFailure for network errors and for exceptions while building
                // the request or reading the response, so no Response exists here.
                onResp(OnApiResp.Error(t.message.toString()))

            }
        }
    }


    /**
     * With a null context this does nothing, neither showing nor hiding the dialog.
     */
    private fun showProgress(show:Boolean){
        if(context == null)
            return
        if(show)
            showProgressDialog(context)
        else
            hideProgressDialog()

    }
    /**
     * The token is read on every request, so a token stored after this repository was built is
     * still used.
     */
    private fun getToken():String{
        return "Bearer "+ LocalStorageManager.getInstance().token.toString()
    }


    /**
     * Every endpoint below follows the same steps: connectivity check, progress dialog, multipart
     * conversion, then an enqueued call whose result reaches onResp through baseRespModel.
     */
    override suspend fun incomeRecDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransDetail>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }

        // Passing false hides the progress dialog rather than just leaving it unshown.
        showProgress(showProgress)

        // The map is split into a part map plus ten file parts, passed on in the same order to the
        // RetrofitAPI method. enqueue does not suspend, so this function returns before onResp
        // runs.
        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeRecDetail(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun liabilityDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetLibDetail>) -> Unit) {

        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.liabilityDetail(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }

    }

    override suspend fun incomeEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {

        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeEdit(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeDeleteMetaInfo(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeDeleteMetaInfo(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeDeleteRecMetaInfo(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
     {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeDeleteRecMetaInfo(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }

    }

    override suspend fun incomeRecurringAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeRecurringAdd(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeRecurringEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {

        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeRecurringEdit(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun liabilityEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.liabilityEdit(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeDelete(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

    override suspend fun incomeRecurringDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    {
        if (!checkInternet(context)) {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        dataModal.toMultipartList { partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10 ->
            retrofitApi.incomeRecurringDelete(
                getToken(), partMap, file1, file2, file3, file4, file5, file6, file7, file8, file9, file10
            ).enqueue(baseRespModel(onResp))
        }
    }

}
