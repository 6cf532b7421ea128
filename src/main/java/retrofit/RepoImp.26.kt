package retrofit

import android.content.Context
import android.util.Log
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import parser.GetFeedbackDetail
import parser.GetHelp
import parser.GetSecretKey
import parser.GetSupportTicketDetail
import pkg.android.rootways.worldofrental.LoginActivity

// Help and support request methods, which build multipart bodies and send them through the API,
// together with the progress dialog toggle and the multipart list builder.
class RepoImp : RepositoryInterface {
    private val context: Context
    private val retrofitApi: RetrofitAPI
    private val noInternetMsg: String

    private var progressDialog: AppProgressDialog? = null

    /**
     * Sends the plain fields and up to ten file parts built from dataModal as one multipart
     * request. The result reaches onResp through the callback from baseRespModel.
     */
    override suspend fun helpSupportQusAdd(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetSecretKey>)->Unit)
    {
        var check=checkInternet(context)
        if(!check)
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        // The lambda runs once, synchronously, after the parts are built. Retrofit's enqueue then
        // performs the call asynchronously.
        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpSupportQusAdd(
                    getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))

        }

    }

    /**
     * Same flow as helpSupportQusAdd, with the answer parsed as GetFeedbackDetail.
     */
    override suspend fun helpFeedbackDetails(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetFeedbackDetail>)->Unit)
    {
        var check=checkInternet(context)
        if(!check)
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpFeedbackDetails(
                    getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))

        }


    }
    /**
     * Same flow as helpSupportQusAdd, sent to the up-vote endpoint.
     */
    override suspend fun helpUpVote(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetSecretKey>)->Unit)
    {
        var check=checkInternet(context)
        if(!check)
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpUpVote(
                    getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))

        }


    }
    /**
     * Same flow as helpSupportQusAdd, sent to the down-vote endpoint.
     */
    override suspend fun helpDownVote(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetSecretKey>)->Unit)
    {
        var check=checkInternet(context)
        if(!check)
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpDownVote(getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))
        }


    }

    /**
     * Same flow as helpSupportQusAdd, with the answer parsed as GetSupportTicketDetail.
     */
    override suspend fun helpSupportDetails(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetSupportTicketDetail>)->Unit)
    {
        var check=checkInternet(context)
        if(!check)
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpSupportDetails(
                    getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))
        }


    }

    /**
     * Same flow as helpSupportQusAdd, sent to the reply endpoint.
     */
    override suspend fun helpReplayAdd(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetSecretKey>)->Unit)
    {
        var check=checkInternet(context)
        if(!check)
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)

        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpReplayAdd(
                    getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same flow as helpSupportQusAdd, with the answer parsed as GetHelp.
     */
    override suspend fun helpHelpDetails(dataModal:HashMap<String,String>,showProgress:Boolean,onResp:(OnApiResp<GetHelp>)->Unit)
    {
        var check=checkInternet(context)
        if(!check)
        {
            onResp(OnApiResp.Error(noInternetMsg))
        }
        showProgress(showProgress)
        toMultipartList(dataModal) { dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10 ->
            retrofitApi.helpHelpDetails(
                    getToken(),
                    dataList,
                    t_file1,
                    t_file2,
                    t_file3,
                t_file4,
                t_file5,
                t_file6,
                t_file7,
                t_file8,
                t_file9,
                t_file10)
                .enqueue(baseRespModel(onResp))
        }
    }

    /**
     * The dialog is created on first use and reused afterwards. Passing false only dismisses a
     * dialog that already exists and does nothing before the first show.
     */
    private fun showProgress(showProgress:Boolean){
        if (showProgress){
            if (progressDialog == null)
                progressDialog = AppProgressDialog(context)
            progressDialog?.show()
        }else{
            progressDialog?.dismiss()
        }
    }

    private fun getToken():String{
        return ""
    }

    // File keys become multipart parts (at most ten), other keys plain fields;
    // the stored secret key is added as "accsesskey".
    private fun toMultipartList(
            dataModal: HashMap<String, String>,
            onCompleted: (HashMap<String, RequestBody>, MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?,
                          MultipartBody.Part?) -> Unit
    ) {
        val dataList: HashMap<String, RequestBody> = HashMap()
        var t_file1: MultipartBody.Part? = null
        var t_file2: MultipartBody.Part? = null
        var t_file3: MultipartBody.Part? = null
        var t_file4: MultipartBody.Part? = null
        var t_file5: MultipartBody.Part? = null
        var t_file6: MultipartBody.Part? = null
        var t_file7: MultipartBody.Part? = null
        var t_file8: MultipartBody.Part? = null
        var t_file9: MultipartBody.Part? = null
        var t_file10: MultipartBody.Part? = null

        val editor = context.getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        // getString falls back to an empty string when the key is absent, so "accsesskey" is still
        // sent, just empty.
        val get_secratekey = editor.getString("secratekey", "")

        dataModal.forEach { (key, value) ->
            var t_file: MultipartBody.Part? = t_file10
            // Case-insensitive substring tests. "doc" alone already matches "t_document",
            // "document" and "doc_file", so any key containing "doc" (for example "Docname") is
            // treated as a file key.
            if (key.contains("t_photo", true) ||
                    key.contains("t_document", true) ||
                    key.contains("document", true) ||
                    key.contains("doc_file", true) ||
                    key.contains("pr_img_path", true) ||
                    key.contains("p_path", true) ||
                    key.contains("attech_file", true) ||
                    key.contains("doc", true)
            ) {
                // An empty file value is sent as an empty plain field rather than a part.
                if (value.length > 0) {
                    // These two avatar names are sent as text fields, not uploaded as files.
                    if (value.equals("Female-Avatar.png", true) || value.equals("avatar-man.jpg", true)) {
                        dataList[key] = value.toRequestBody()
                    } else {
                        val file = File(value)
                        Log.d("RepoImp", "toMultipartList:FlowTest3877>>${file.name}>>${file.exists()}>>${file.canRead()}")
                        // A path that is missing or unreadable produces neither a part nor a
                        // field, so that key is left out of the request entirely.
                        if (file.exists() && file.canRead())
                            t_file = MultipartBody.Part.createFormData(key, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
                    }
                } else {
                    dataList[key] = value.toRequestBody()
                }
            } else {
                dataList[key] = value.toRequestBody()
            }

            // Parts take the first free slot in the order the HashMap iterates, which need not
            // follow insertion order, so the slot a given file lands in is not predictable. An
            // eleventh file finds no free slot and is not sent.
            if (t_file != null) {
                if (t_file1 == null) {
                    t_file1 = t_file
                } else if (t_file2 == null) {
                    t_file2 = t_file
                } else if (t_file3 == null) {
                    t_file3 = t_file
                } else if (t_file4 == null) {
                    t_file4 = t_file
                } else if (t_file5 == null) {
                    t_file5 = t_file
                } else if (t_file6 == null) {
                    t_file6 = t_file
                } else if (t_file7 == null) {
                    t_file7 = t_file
                } else if (t_file8 == null) {
                    t_file8 = t_file
                } else if (t_file9 == null) {
                    t_file9 = t_file
                } else if (t_file10 == null) {
                    t_file10 = t_file
                }
            }
        }
        // Written after the loop, so it replaces any "accsesskey" entry the caller put in
        // dataModal.
        dataList["accsesskey"] = (get_secratekey ?: "").toRequestBody()
        // Runs on the calling thread before toMultipartList returns. Slots that received no file
        // are passed as null.
        onCompleted(dataList, t_file1, t_file2, t_file3, t_file4, t_file5, t_file6, t_file7, t_file8, t_file9, t_file10)

    }
}
