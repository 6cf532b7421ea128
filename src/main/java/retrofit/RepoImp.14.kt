package retrofit

import android.content.Context
import java.util.HashMap
import parser.GetAlertInbox
import parser.GetAmenity
import parser.GetAppList
import parser.GetExpenseList
import parser.GetIncomeList
import parser.GetLiabilityList
import parser.GetPackage
import parser.GetSecretKey
import parser.GetUtiList

/**
 * Every method follows one pattern: a connectivity check, then the progress display, then the map
 * is split into multipart parts and the matching RetrofitAPI call is queued. The caller gets
 * results only through onResp, which is typed for each endpoint.
 */
class RepoImp(
private val context: Context, private val retrofitApi: RetrofitAPI,
    private val noInternetMsg: String) : RepositoryInterface {

    /**
     * Sends dataModal to loginPackage and reports back as OnApiResp<GetPackage>.
     */
    override suspend fun loginPackage(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPackage>) -> Unit,

        ) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        // This resolves to a function named showProgress. The Boolean parameter cannot be invoked,
        // so it only supplies the flag.
        showProgress(showProgress)
        // The callback gives the field list and ten image parts. They are passed by position, so
        // their order must match the RetrofitAPI method's parameters.
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.loginPackage(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    /**
     * Same flow as loginPackage, with results typed as GetAlertInbox.
     */
    override suspend fun settingAlertInbox(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAlertInbox>) -> Unit,

        ) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.settingAlertInbox(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    /**
     * Shares the GetAlertInbox result type with settingAlertInbox, so one handler can serve both
     * lists.
     */
    override suspend fun settingArchiveList(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAlertInbox>) -> Unit,

        ) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.settingArchiveList(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    /**
     * Same flow, with results typed as GetAmenity.
     */
    override suspend fun propertyAmenitiesList(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAmenity>) -> Unit,

        ) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.propertyAmenitiesList(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    /**
     * Same flow, with results typed as GetAppList.
     */
    override suspend fun propertyAppliancesList(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAppList>) -> Unit,

        ) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.propertyAppliancesList(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    /**
     * Same flow, but the result is typed as GetSecretKey rather than a list model.
     */
    override suspend fun loginConfirmDelete(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit,

        ) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.loginConfirmDelete(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    /**
     * Same flow, with results typed as GetUtiList.
     */
    override suspend fun propertyUtilityList(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetUtiList>) -> Unit,

        ) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.propertyUtilityList(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    /**
     * Same flow, with results typed as GetIncomeList.
     */
    override suspend fun incomeCategory(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetIncomeList>) -> Unit,

        ) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.incomeCategory(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    /**
     * Same flow, with results typed as GetLiabilityList.
     */
    override suspend fun liabilityCategory(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetLiabilityList>) -> Unit,

        ) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.liabilityCategory(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

    /**
     * Same flow, with results typed as GetExpenseList.
     */
    override suspend fun expenseCategory(
        dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetExpenseList>) -> Unit,

        ) {
        if (!context.checkInternet()) {
            onResp.invoke(OnApiResp.Error(noInternetMsg))

        }
        showProgress(showProgress)
        dataModal.toMultipartList { list, App1Image, App2Image, App3Image, App4Image, App5Image, App6Image, App7Image, App8Image, App9Image, App10Image ->
            retrofitApi.expenseCategory(
                token = getToken(),
                list, App1Image, App2Image, App3Image, App4Image, App5Image,
                App6Image, App7Image, App8Image, App9Image, App10Image
            ).enqueue(onResp.baseRespModel())
        }
    }

}
