package retrofit

import android.content.Context
import parser.GetAlertInbox
import parser.GetAllTenantCount
import parser.GetEmailID
import parser.GetFeedback
import parser.GetLandlordName
import parser.GetSecretKey
import parser.GetSupportTicket
import parser.GetUnitDropdown

/**
 * Repository requests for tenant accounts, the tenant dashboard and help.
 * Each one checks connectivity, shows progress, and enqueues a multipart call
 * through the API.
 */
class RepoImp(
    private val context: Context,
    private val retrofitAPI: RetrofitAPI,
    private val noInternet: String,
) : RepositoryInterface {



    /**
     * Requests the tenant account alert count. The call is enqueued, so this returns before any
     * response arrives, and the result reaches the caller only through onResp after baseRespModel
     * wraps it.
     */
    override suspend fun tenantAccountAlertCount(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetAllTenantCount>) -> Unit
    ) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternet))
        showProgress(showProgress)
        // toMultipartList hands its eleven parts to this lambda by position, and they are
        // forwarded in that same order, so the API method's parameters must keep this order.
        // getToken() is read here, each time a request is built, not once when RepoImp is created.
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitAPI.tenantAccountAlertCount(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }

    /**
     * Requests the alert inbox with the same steps as the count request, parsed as GetAlertInbox.
     */
    override suspend fun tenantAccountAlertInbox(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetAlertInbox>) -> Unit
    ) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternet))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitAPI.tenantAccountAlertInbox(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }

    /**
     * Requests the unit dropdown for a property, parsed as GetUnitDropdown.
     */
    override suspend fun tenantRequestPropertyWiseUnit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetUnitDropdown>) -> Unit
    ) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternet))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitAPI.tenantRequestPropertyWiseUnit(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }
    /**
     * Looks up the landlord for the tenant dashboard, parsed as GetLandlordName.
     */
    override suspend fun tenantDashboardLandlordId(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetLandlordName>) -> Unit
    ) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternet))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitAPI.tenantDashboardLandlordId(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Email send, tenant login and feedback add all answer with GetSecretKey, so one response type
     * is shared by three endpoints, and a change to it affects all three.
     */
    override suspend fun tenantDashboardEmailSend(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternet))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitAPI.tenantDashboardEmailSend(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }

    /**
     * The login request builds and sends its parts the same way as the others, including the value
     * from getToken().
     */
    override suspend fun tenantDashboardTenantLogin(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternet))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitAPI.tenantDashboardTenantLogin(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }
    }

    /**
     * Requests the tenant's email ID, parsed as GetEmailID.
     */
    override suspend fun tenantDashboardTenantEmailId(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetEmailID>) -> Unit
    ) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternet))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitAPI.tenantDashboardTenantEmailId(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }

    /**
     * Requests help content, parsed as GetFeedback, which is a different response type from the
     * one used by helpFeedbackAdd.
     */
    override suspend fun help(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetFeedback>) -> Unit
    ) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternet))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitAPI.help(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }

    override suspend fun helpFeedbackAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit
    ) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternet))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitAPI.helpFeedbackAdd(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }

    }

    /**
     * Requests support tickets, parsed as GetSupportTicket. Every method here takes the same
     * HashMap and splits it into the same eleven parts, whatever the endpoint.
     */
    override suspend fun helpSupportTicket(
        dataModal: HashMap<String, String>,
        showProgress: Boolean, onResp: (OnApiResp<GetSupportTicket>) -> Unit
    ) {
        if (!context.checkInternet()) onResp.invoke(OnApiResp.Error(noInternet))
        showProgress(showProgress)
        dataModal.toMultipartList { mission, key, tenantId, licId, buildId, year, role, taxInfoFillingStatus, taxPdfViewStatus, taxPdfPages, taxPdfFilePath ->
            retrofitAPI.helpSupportTicket(
                getToken(),
                mission,
                key,
                tenantId,
                licId,
                buildId,
                year,
                role,
                taxInfoFillingStatus,
                taxPdfViewStatus,
                taxPdfPages,
                taxPdfFilePath
            ).enqueue(baseRespModel(onResp))
        }
    }

}
