package retrofit

import java.util.HashMap

import parser.GetAlertInbox
import parser.GetAllCount
import parser.GetAllReportTenantList
import parser.GetAllTenantCount
import parser.GetAmenity
import parser.GetAppList
import parser.GetChildExpense
import parser.GetChildRent
import parser.GetEmailID
import parser.GetFinancialReportsData
import parser.GetLandlordName
import parser.GetMLDetail
import parser.GetPastTask
import parser.GetPropertyCompTaskList
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetPropertyPendTaskList
import parser.GetPropertyUnit
import parser.GetRecurDetail
import parser.GetRecurList
import parser.GetRecurringTask
import parser.GetRequest
import parser.GetRequestDetail
import parser.GetSecretKey
import parser.GetSummeryData
import parser.GetTaskDetail
import parser.GetTenantAssessment
import parser.GetTenantAssessmentDetail
import parser.GetTenantDashboard
import parser.GetTotalSizeApp
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetTransSubTypeDetail
import parser.GetTransSubTypeList
import parser.GetTransTypeList
import parser.GetUnitDropdown
import parser.GetUtiList

// Covers the mileage, property, recurring, report, setting, task and tenant calls.
// Each is a suspend function that takes the request data and a flag for showing
// progress, and passes its typed response to a callback.
interface RepositoryInterface {

    /**
     * Every add, edit, copy, remove, delete and status change here hands back GetSecretKey.
     * Switching one of them to a richer type changes what its callback receives at every caller
     * and implementer.
     */
    suspend fun propertyAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyAddAppliances(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyAddUtility(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyAmenitiesList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAmenity>) -> Unit)

    suspend fun propertyAppliancesList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAppList>) -> Unit)

    suspend fun propertyCopyData(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyDetal>) -> Unit)

    suspend fun propertyEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyInactiveProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * The overview answers with GetSummeryData, not GetPropertyDetal, so it cannot be swapped for
     * propertyDetail without changing the callback type.
     */
    suspend fun propertyPropertyOverview(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSummeryData>) -> Unit)

    suspend fun propertyPropertyUnit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyUnit>) -> Unit)

    suspend fun propertyRemoveApp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyRemoveImg(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyRemoveRoom(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyRemoveUtility(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyTrash(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Trashed properties come back as GetPropertyList, the same type used by property,
     * propertyRentedProperty and reportFinancialReport. One list handler can serve all four.
     */
    suspend fun propertyTrashList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit)

    suspend fun propertyUtilityList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetUtiList>) -> Unit)

    suspend fun recurringDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRecurDetail>) -> Unit)

    suspend fun recurringRecAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun recurringRecDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun recurringRecEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun recurringRecList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRecurList>) -> Unit)

    /**
     * These two return GetTransSubCatList and GetTransList. settingCatList and settingCategory use
     * GetTransSubTypeList and GetTransTypeList, so the recurring and setting category calls are
     * not interchangeable.
     */
    suspend fun recurringTranCat(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransSubCatList>) -> Unit)

    suspend fun recurringTransType(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransList>) -> Unit)

    /**
     * The plain report call returns GetAllReportTenantList, unlike every other report call.
     */
    suspend fun report(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllReportTenantList>) -> Unit)

    /**
     * The custom, monthly, previous-month, previous-year and yearly reports all return
     * GetFinancialReportsData and differ only in the request data sent.
     */
    suspend fun reportCustom(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit)

    /**
     * Rent breakdowns always come back as GetChildRent, whether custom, per period or yearly.
     */
    suspend fun reportCustomRent(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildRent>) -> Unit)

    suspend fun reportCustomSubExp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit)

    suspend fun reportFinancialReport(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit)

    /**
     * All three mileage reports return GetChildExpense, the same type as the expense breakdowns. A
     * mileage result goes through the expense handling path.
     */
    suspend fun reportMileage(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit)

    suspend fun reportMileageCustom(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit)

    suspend fun reportMileageYear(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit)

    suspend fun reportMonthly(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit)

    suspend fun reportPreYear(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit)

    suspend fun reportPrevMonth(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit)

    suspend fun reportRent(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildRent>) -> Unit)

    suspend fun reportSendMail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun reportSubExp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit)

    /**
     * Assessment lists and assessment details use separate types, GetTenantAssessment and
     * GetTenantAssessmentDetail.
     */
    suspend fun reportTenantsAssessment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantAssessment>) -> Unit)

    suspend fun reportTenantsDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantAssessmentDetail>) -> Unit)

    suspend fun reportYearRent(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildRent>) -> Unit)

    suspend fun reportYearSubExp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit)

    suspend fun reportYearly(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit)

    suspend fun settingAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * The alert inbox and the archive list share GetAlertInbox with tenantAccountAlertInbox, so a
     * change to that type affects both the setting and the tenant screens.
     */
    suspend fun settingAlertInbox(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAlertInbox>) -> Unit)

    suspend fun settingArchiveList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAlertInbox>) -> Unit)

    suspend fun settingCatList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransSubTypeList>) -> Unit)

    suspend fun settingCategory(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransTypeList>) -> Unit)

    /**
     * The setting count returns GetAllCount, while tenantAccountAlertCount returns
     * GetAllTenantCount. The two count calls have different shapes.
     */
    suspend fun settingCountData(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllCount>) -> Unit)

    suspend fun settingDeleteAcc(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransSubTypeDetail>) -> Unit)

    /**
     * Registering and removing the token are separate calls that both return GetSecretKey. Each
     * must be sent with its own request data.
     */
    suspend fun settingGcmToken(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingIncDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingRemoveGcmToken(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingService(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingServiceStart(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingStartAcc(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingTransAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingTransEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * The general and property-wise pending lists share GetPropertyPendTaskList. Completed tasks
     * use GetPropertyCompTaskList and past tasks use GetPastTask.
     */
    suspend fun task(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyPendTaskList>) -> Unit)

    suspend fun taskAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun taskAddRecurringTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun taskComplete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyCompTaskList>) -> Unit)

    suspend fun taskDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun taskDeleteRecurringTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun taskDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTaskDetail>) -> Unit)

    /**
     * The recurring task detail reuses GetRecurringTask, the type of taskRecurringTaskList, rather
     * than GetTaskDetail.
     */
    suspend fun taskDetailRecurring(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRecurringTask>) -> Unit)

    suspend fun taskDismissTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun taskEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun taskEditRecurringTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun taskPastTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPastTask>) -> Unit)

    suspend fun taskPropertyWise(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyPendTaskList>) -> Unit)

    suspend fun taskRecurringTaskList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRecurringTask>) -> Unit)

    suspend fun taskRemoveAttachment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun taskReplayAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * The size check answers with GetTotalSizeApp, the only call here with that type.
     */
    suspend fun taskTotalSize(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTotalSizeApp>) -> Unit)

    suspend fun tenantAccount(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun tenantAccountAlertCount(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllTenantCount>) -> Unit)

    suspend fun tenantAccountAlertInbox(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAlertInbox>) -> Unit)

    suspend fun tenantAccountDeleteAccount(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun tenantAccountReopen(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun tenantDashboard(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantDashboard>) -> Unit)

    suspend fun tenantDashboardEmailSend(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * The landlord and email lookups return their own small types, GetLandlordName and GetEmailID.
     * The login step returns GetSecretKey.
     */
    suspend fun tenantDashboardLandlordId(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetLandlordName>) -> Unit)

    suspend fun tenantDashboardTenantEmailId(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetEmailID>) -> Unit)

    suspend fun tenantDashboardTenantLogin(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun tenantRequest(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRequest>) -> Unit)

    suspend fun tenantRequestDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRequestDetail>) -> Unit)

    suspend fun tenantRequestEditData(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * The unit dropdown uses GetUnitDropdown, while the property's own unit list is
     * GetPropertyUnit.
     */
    suspend fun tenantRequestPropertyWiseUnit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetUnitDropdown>) -> Unit)

    suspend fun tenantRequestReplayAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun tenantRequestRequestAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * The mileage calls are declared apart from the other mileage-related reports. Editing returns
     * GetSecretKey and detail returns GetMLDetail.
     */
    suspend fun mileageEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun property(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit)

    suspend fun propertyActiveProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyRentedProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit)

    suspend fun mileageDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetMLDetail>) -> Unit)
}
