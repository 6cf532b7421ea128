package retrofit

import android.content.Context
import java.util.HashMap

import parser.GetGraphData
import parser.GetPastLease
import parser.GetPastRentDueDate
import parser.GetPastTask
import parser.GetSecretKey
import parser.GetTenantAssessment
import parser.GetTenantAssessmentDetail

// Repository functions that send multipart requests for property, tenant and task data,
// each with a shared no-internet check, progress toggle and callback wrapper.
class RepoImp(private val context: Context, private val retrofitApi: RetrofitAPI, private val noInternetMsg: String = "No Internet Connection"):RepositoryInterface{
    /**
     * Returns once the call is enqueued, not when the server answers. The response reaches onResp
     * later through baseRespModel, so callers must not expect a result when this suspend function
     * resumes.
     */
    override suspend fun assignProLineChart(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetGraphData>) -> Unit) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        // The caller's flag controls whether progress is shown for this request; every endpoint
        // below toggles it at the same step.
        showProgress(showProgress)
        // The eleven lambda values go to the API call in the order they arrive, and the call takes
        // them by position. Reordering either side sends a value under the wrong part name.
        // getToken() is read on every request, so a changed token applies to the next call without
        // rebuilding the repository.
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.assignProLineChart(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same steps as assignProLineChart; only the endpoint and the GetTenantAssessment result
     * differ.
     */
    override suspend fun reportTenantsAssessment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantAssessment>) -> Unit) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.reportTenantsAssessment(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }    }

    /**
     * Same steps as assignProLineChart, against the detail endpoint, with a
     * GetTenantAssessmentDetail result.
     */
    override suspend fun reportTenantsDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantAssessmentDetail>) -> Unit) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.reportTenantsDetail(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }

        /**
         * This method, assignProDismissRentDue, propertyInactiveProperty and
         * propertyActiveProperty all parse into GetSecretKey. A change to that model affects all
         * four callbacks at once.
         */
        override suspend fun settingGcmToken(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
            if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
            showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.settingGcmToken(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }

    }

    /**
     * Same steps as assignProLineChart; the result parses into GetPastRentDueDate.
     */
    override suspend fun assignProPastRentDue(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPastRentDueDate>) -> Unit) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.assignProPastRentDue(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same steps as assignProLineChart; the result parses into GetPastTask.
     */
    override suspend fun taskPastTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPastTask>) -> Unit) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.taskPastTask(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }
    /**
     * Same steps as assignProLineChart; the result parses into GetPastLease.
     */
    override suspend fun assignProPastLease(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPastLease>) -> Unit) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.assignProPastLease(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Same steps as assignProLineChart; the dismiss request shares the GetSecretKey result with
     * the property toggles.
     */
    override suspend fun assignProDismissRentDue(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.assignProDismissRentDue(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }
    /**
     * Inactive and active differ only in the endpoint called. Both send the same multipart list
     * built from dataModal.
     */
    override suspend fun propertyInactiveProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.propertyInactiveProperty(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }
    }
    override suspend fun propertyActiveProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit) {
        if (!context.checkInternet()) onResp(OnApiResp.Error(noInternetMsg))
        showProgress(showProgress)
        toMultipartList(dataModal) { list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName ->
            retrofitApi.propertyActiveProperty(getToken(),list,apiMemberTypeName,opnUnitsName,occupanyUnitsName,nodues1DaysName,nodues2DaysName,complExpires30DaysName,complExpires60DaysName,nodues3DaysName,complOpenStatusName,complCloseStatusName).enqueue(baseRespModel(onResp))
        }

    }

}
