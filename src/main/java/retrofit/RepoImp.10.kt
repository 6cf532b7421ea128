package retrofit

import android.content.Context
import java.util.HashMap
import parser.GetFinancialReportsData
import parser.GetInspectionDetail
import parser.GetPortionList
import parser.GetSecretKey
import parser.GetViewList

// Repository that sends inspection and report requests through Retrofit. Each function checks the
// network, shows progress, and posts the form fields as multipart data.
class RepoImp(
    private val context: Context,
    private val retrofitApi: RetrofitAPI,
    private val noInternetMsg: String
) : RepositoryInterface {


    /**
     * Retrofit's enqueue runs the call asynchronously. This suspend function returns as soon as
     * the request is queued, not when the response arrives, and the result reaches the caller only
     * through onResp, wrapped by baseRespModel.
     */
    override suspend fun inspectionView(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetViewList>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        // Progress is shown before the call is queued, so it can cover the whole request. The
        // caller's flag is passed through unchanged.
        this.showProgress(showProgress)
        // The list and the ten parts from toMultipartList are passed on by position, so their
        // order must match the parameter order of the RetrofitAPI method. Every function below
        // relies on that same order. getToken() is read each time a request is queued, so a
        // changed token is used by the next call.
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.inspectionView(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun inspectionPortion(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetPortionList>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.inspectionPortion(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    /**
     * inspectionAdd, inspectionDelete, inspectionEdit and reportSendMail all answer with
     * GetSecretKey, so callers handle these four results with the same model.
     */
    override suspend fun inspectionAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.inspectionAdd(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun inspectionDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.inspectionDelete(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun inspectionDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetInspectionDetail>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.inspectionDetail(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun inspectionEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.inspectionEdit(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun reportSendMail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.reportSendMail(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    /**
     * reportMonthly, reportYearly and reportCustom all answer with GetFinancialReportsData, so one
     * model parses the three report endpoints and only the endpoint differs.
     */
    override suspend fun reportMonthly(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetFinancialReportsData>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.reportMonthly(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun reportYearly(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetFinancialReportsData>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.reportYearly(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

    override suspend fun reportCustom(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: (OnApiResp<GetFinancialReportsData>) -> Unit
    ) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        this.showProgress(showProgress)
        dataModal.toMultipartList { list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9 ->
            retrofitApi.reportCustom(getToken(), list, part, part1, part2, part3, part4, part5, part6, part7, part8, part9).enqueue(this.baseRespModel(onResp))
        }
    }

}
