package retrofit

import parser.EmptyData
import parser.GetAllTenantList
import parser.GetApplicantDetail
import parser.GetApplicantList
import parser.GetDocumentDetail
import parser.GetDocumentLeaseList
import parser.GetDocumentList
import parser.GetDocumentTypeList
import parser.GetGraphData
import parser.GetInviteTenant
import parser.GetMemberShip
import parser.GetPaymentHistory
import parser.GetProDropdown
import parser.GetRecurringDetail
import parser.GetSecretKey
import parser.GetSharedTransList
import parser.GetSummeryDataTenant
import parser.GetTenantDetail
import parser.GetUnitDetail

// Request functions; each takes a data map, a progress flag and a response callback.
interface RepositoryInterface {

    /**
     * Because these are suspend functions, each must be called from a coroutine. The result comes
     * back through onResp rather than as a return value.
     */
    suspend fun tenantRequestViewRequest(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetProDropdown>) -> Unit))

    /**
     * tenantsProWise below is typed with the same GetAllTenantList, so both callbacks must stay
     * compatible with one response shape.
     */
    suspend fun tenants(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetAllTenantList>) -> Unit))

    /**
     * Most add, edit, delete and status calls share GetSecretKey as their response type. A change
     * to that class affects every callback typed with it, not just this one.
     */
    suspend fun tenantsAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsApplicantAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsApplicantDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsApplicantDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetApplicantDetail>) -> Unit))

    suspend fun tenantsApplicantEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsApplicantList(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetApplicantList>) -> Unit))

    suspend fun tenantsAsTenants(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsDeleteInviteTenants(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetTenantDetail>) -> Unit))

    suspend fun tenantsDocTypeAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsDocumentAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsDocumentDdl(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetDocumentLeaseList>) -> Unit))

    suspend fun tenantsDocumentDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsDocumentDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetDocumentDetail>) -> Unit))

    suspend fun tenantsDocumentEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsDocumentList(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetDocumentList>) -> Unit))

    suspend fun tenantsDocumentType(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetDocumentTypeList>) -> Unit))

    suspend fun tenantsEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsInviteTenantsAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsInviteTenantsList(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetInviteTenant>) -> Unit))

    suspend fun tenantsLineChart(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetGraphData>) -> Unit))

    suspend fun tenantsProWise(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetAllTenantList>) -> Unit))

    /**
     * showProgress defaults to true here. Kotlin forbids an override from redeclaring a default,
     * so implementations inherit this value and callers may omit the flag.
     */
    suspend fun tenantsRemoveAppAttachment(
        dataModal: HashMap<String, String>,
        showProgress: Boolean = true,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * The default of true is declared on the interface and so applies to every implementation.
     * Changing it flips the progress behaviour for each call that omits the flag.
     */
    suspend fun tenantsRemoveAttachment(
        dataModal: HashMap<String, String>,
        showProgress: Boolean = true,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsSharedTransaction(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSharedTransList>) -> Unit))

    suspend fun tenantsStatus(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsTenantOverview(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSummeryDataTenant>) -> Unit))

    /**
     * Like the two attachment removals above, this is one of only three functions whose
     * showProgress has a default. All the others must be passed the flag explicitly.
     */
    suspend fun unitDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean = true,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun unitDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetUnitDetail>) -> Unit))

    suspend fun unitRemoveApp(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun unitRemoveRoom(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun unitRemoveUtility(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun unitUnitEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * This is the only function typed with EmptyData, so its callback gets a response with no
     * parsed payload class of its own.
     */
    suspend fun upgrade(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<EmptyData>) -> Unit))

    /**
     * upgradePkgDetail is also typed with GetMemberShip, so both package lookups parse into the
     * same class.
     */
    suspend fun upgradeAllPkgDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetMemberShip>) -> Unit))

    suspend fun upgradeCreditCardInfo(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun upgradeHil(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun upgradePaymentHistory(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetPaymentHistory>) -> Unit))

    suspend fun upgradePaymentRequest(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun upgradePaymentRestartRequest(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun upgradePkgDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetMemberShip>) -> Unit))

    suspend fun upgradePkgFree(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun upgradeRecurringPaymentDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetRecurringDetail>) -> Unit))

}
