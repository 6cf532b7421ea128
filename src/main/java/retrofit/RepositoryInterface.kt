/*
 * Declares one interface through which callers make every request, each as a suspend function with
 * the same three inputs: the request fields as a HashMap<String, String>, a Boolean progress flag,
 * and a callback that receives an OnApiResp typed with one parser class. Each declared return type
 * is Unit, so data goes in through the map and the typed result comes back only through the
 * callback. Calls are grouped by name prefix, except that mileageEdit, mileageDetail, property,
 * propertyActiveProperty and propertyRentedProperty sit later, after the tenant calls. Many add,
 * edit, delete and remove calls share GetSecretKey as their response type, so one callback shape
 * can handle them. Only tenantsRemoveAppAttachment, tenantsRemoveAttachment and unitDelete give
 * showProgress a default of true; every other call needs it passed.
 */
package retrofit

import java.util.HashMap
import parser.EmptyData
import parser.GetAddressBook
import parser.GetAlertInbox
import parser.GetAllCount
import parser.GetAllExpenseList
import parser.GetAllInspectionList
import parser.GetAllRentList
import parser.GetAllReportTenantList
import parser.GetAllTenantCount
import parser.GetAllTenantList
import parser.GetAmenity
import parser.GetAppList
import parser.GetApplicantDetail
import parser.GetApplicantList
import parser.GetChildExpense
import parser.GetChildRent
import parser.GetCountry
import parser.GetDocumentDetail
import parser.GetDocumentLeaseList
import parser.GetDocumentList
import parser.GetDocumentTypeList
import parser.GetEmailID
import parser.GetExpenseDetail
import parser.GetExpenseList
import parser.GetFeedback
import parser.GetFeedbackDetail
import parser.GetFinancialReportsData
import parser.GetForgotDetail
import parser.GetGraphData
import parser.GetHelp
import parser.GetIncomeList
import parser.GetInspectionDetail
import parser.GetInviteTenant
import parser.GetLandlordName
import parser.GetLiabilityList
import parser.GetLibDetail
import parser.GetMLDetail
import parser.GetMLList
import parser.GetMemberShip
import parser.GetPackage
import parser.GetPastLease
import parser.GetPastRentDueDate
import parser.GetPastTask
import parser.GetPaymentHistory
import parser.GetPortionList
import parser.GetProDropdown
import parser.GetPropertyAssignDetail
import parser.GetPropertyAssignList
import parser.GetPropertyCompTaskList
import parser.GetPropertyCount
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetPropertyPendTaskList
import parser.GetPropertyUnit
import parser.GetRecurDetail
import parser.GetRecurList
import parser.GetRecurringDetail
import parser.GetRecurringTask
import parser.GetRefundedAmount
import parser.GetRequest
import parser.GetRequestDetail
import parser.GetSecretKey
import parser.GetSharedTransList
import parser.GetState
import parser.GetSummeryData
import parser.GetSummeryDataTenant
import parser.GetSupportTicket
import parser.GetSupportTicketDetail
import parser.GetTaskDetail
import parser.GetTax
import parser.GetTaxRate
import parser.GetTenantAssessment
import parser.GetTenantAssessmentDetail
import parser.GetTenantCount
import parser.GetTenantDashboard
import parser.GetTenantDetail
import parser.GetTenantList
import parser.GetTotalSizeApp
import parser.GetTransDetail
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetTransSubTypeDetail
import parser.GetTransSubTypeList
import parser.GetTransTypeList
import parser.GetUnitDetail
import parser.GetUnitDropdown
import parser.GetUnitList
import parser.GetUserDetail
import parser.GetUtiList
import parser.GetViewList

// The assignPro, income, expense, inspection, liability, mileage, report, tenant, login
// and task calls of RepositoryInterface default showProgress to true when it is omitted.
// That default lives on the interface method declarations, in the form
// `showProgress: Boolean = true`.

interface  RepositoryInterface{
    // AssignProperty
    suspend fun assignPro(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignList>) -> Unit)
    /**
     * This call, assignPro and assignProPropertyWise all deliver GetPropertyAssignList, so a
     * callback written for one of the three fits the others. Because every member is suspend, it
     * can be called only from a coroutine or another suspend function, and a map built with
     * hashMapOf already has the HashMap type that dataModal requires.
     */
    suspend fun assignProPropertyAssignList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignList>) -> Unit)
    /**
     * Shares GetSummeryDataTenant with tenantsTenantOverview, while propertyPropertyOverview uses
     * the separate GetSummeryData type; a handler written for this call fits the tenant overview
     * but not the property overview.
     */
    suspend fun assignProAssignOverview(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSummeryDataTenant>) -> Unit)
    /**
     * The only assignment call typed with GetPropertyAssignDetail, so the list callbacks of this
     * group cannot be reused here.
     */
    suspend fun assignProDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignDetail>) -> Unit)
    /**
     * Uses GetGraphData, the same type as tenantsLineChart, so one chart callback can serve both
     * calls.
     */
    suspend fun assignProLineChart(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetGraphData>) -> Unit)
    /**
     * GetPastLease here and GetPastRentDueDate on the next call are distinct types, so each of
     * these two past-item calls needs its own callback.
     */
    suspend fun assignProPastLease(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPastLease>) -> Unit)
    suspend fun assignProPastRentDue(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPastRentDueDate>) -> Unit)
    /**
     * The two dismiss calls and assignProDelete all report through GetSecretKey, so the caller
     * reads their outcome from that shared type rather than from a lease-specific one.
     */
    suspend fun assignProDismissLease(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun assignProDismissRentDue(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun assignProDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * Returns GetPropertyList, while the similarly named assignProPropertyAssignList returns assignment
     * entries as GetPropertyAssignList.
     */
    suspend fun assignProProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit)
    /**
     * Returns GetUnitList, whereas tenantRequestPropertyWiseUnit returns GetUnitDropdown and
     * unitDetail returns GetUnitDetail, so these unit results cannot share a callback.
     */
    suspend fun assignProUnit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetUnitList>) -> Unit)
    /**
     * Delivers GetTenantList, the same type as incomeTenantsName and incomeCurrentName, whereas
     * tenants and tenantsProWise deliver GetAllTenantList.
     */
    suspend fun assignProTName(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantList>) -> Unit)
    /**
     * Adding and editing an assignment both answer with GetSecretKey, so a form can pass one
     * callback whether it is creating or editing.
     */
    suspend fun assignProAssignProAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun assignProEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * The third call in this group typed GetPropertyAssignList, next to assignPro and
     * assignProPropertyAssignList.
     */
    suspend fun assignProPropertyWise(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignList>) -> Unit)


    // Login
    suspend fun login(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * In the login group, login and twelve other calls report GetSecretKey; this call is one of
     * seven exceptions, with loginCountry, loginResponseEmail, loginUserdata, loginTaxRate1,
     * loginState and loginTaxRate2, each typed with its own class.
     */
    suspend fun loginPackage(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPackage>) -> Unit)
    /**
     * GetCountry here and GetState from loginState are separate types, so the country and state
     * lists are parsed and handled apart.
     */
    suspend fun loginCountry(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetCountry>) -> Unit)
    suspend fun loginDefault(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginConfirmDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginResendMail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginResetPassword(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * Returns GetForgotDetail, while loginResetPassword and loginResendMail only report
     * GetSecretKey.
     */
    suspend fun loginResponseEmail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetForgotDetail>) -> Unit)
    /**
     * The only call in the interface whose callback carries GetUserDetail.
     */
    suspend fun loginUserdata(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetUserDetail>) -> Unit)
    /**
     * Shares GetSecretKey as its response type with settingGcmToken and settingRemoveGcmToken.
     */
    suspend fun loginGcmTokenStored(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * loginTaxRate1 and loginTaxRate2 differ in response type: GetTax here and GetTaxRate there,
     * so a caller chooses between them by the type it needs to read.
     */
    suspend fun loginTaxRate1(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTax>) -> Unit)
    suspend fun loginState(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetState>) -> Unit)
    suspend fun loginTaxRate2(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTaxRate>) -> Unit)
    /**
     * loginRegister and loginSignup both report GetSecretKey, so their callbacks have the same
     * shape.
     */
    suspend fun loginRegister(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginAppSetting(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginChangePassword(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginAlertPreferences(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginSignup(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * loginCreatePin and loginGetPinInfo both answer with GetSecretKey, so the reply of
     * loginGetPinInfo arrives in the same type as that of a create.
     */
    suspend fun loginCreatePin(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginGetPinInfo(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)


    //Income'
    suspend fun income(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)
    /**
     * The income list calls (income, incomeUnpaid, incomeRecList, incomeAllTrans,
     * incomePropertyWiseTrans) use GetAllRentList, the type that liability and liabilityUnpaid
     * also use, so one list renderer can display any of them.
     */
    suspend fun incomeAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * incomeDetail and incomeRecDetail both return GetTransDetail, so one detail callback serves
     * plain and Rec entries alike.
     */
    suspend fun incomeDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransDetail>) -> Unit)
    suspend fun incomeRecDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransDetail>) -> Unit)
    /**
     * The removal and delete calls that follow report only GetSecretKey.
     */
    suspend fun incomeRemoveAttachment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeDeleteMetaInfo(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeDeleteRecMetaInfo(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * Income categories come as GetIncomeList, expense categories as GetExpenseList and liability
     * categories as GetLiabilityList: three separate types for three category lists.
     */
    suspend fun incomeCategory(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetIncomeList>) -> Unit)
    suspend fun incomeDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeDismissTransRemind(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * Unpaid income uses the same GetAllRentList type as income, so the same adapter can show
     * either list.
     */
    suspend fun incomeUnpaid(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)
    suspend fun incomeRecList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)
    /**
     * Recurring add, edit and delete each report GetSecretKey, while the recurring list itself
     * comes from incomeRecList as GetAllRentList.
     */
    suspend fun incomeRecurringAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeRecurringEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeRecurringDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeAllTrans(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)
    /**
     * incomeTenantsName and incomeCurrentName both deliver GetTenantList, the type that
     * assignProTName uses.
     */
    suspend fun incomeTenantsName(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantList>) -> Unit)
    suspend fun incomeRecieptMail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * incomeRefundAmount reports GetSecretKey, whereas incomePendingRefundAmount reports
     * GetRefundedAmount; of the two, only the pending call returns a dedicated amount type.
     */
    suspend fun incomeRefundAmount(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeCurrentName(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantList>) -> Unit)
    suspend fun incomePendingRefundAmount(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRefundedAmount>) -> Unit)
    suspend fun incomePropertyWiseTrans(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)


    //Expense
    suspend fun expense(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllExpenseList>) -> Unit)
    /**
     * The expense group follows the income layout: expense and expenseUnpaid return
     * GetAllExpenseList, expenseDetail returns GetExpenseDetail, and add, edit and delete report
     * GetSecretKey.
     */
    suspend fun expenseAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun expenseDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetExpenseDetail>) -> Unit)
    suspend fun expenseEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun expenseDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * GetExpenseList, the category type, is separate from GetAllExpenseList, the transaction list
     * type, so a category callback cannot take a list result.
     */
    suspend fun expenseCategory(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetExpenseList>) -> Unit)
    /**
     * Same GetAllExpenseList type as expense, so one renderer handles both lists.
     */
    suspend fun expenseUnpaid(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllExpenseList>) -> Unit)

    //Liability
    suspend fun liability(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)
    /**
     * liabilityDelete and liabilityEdit report GetSecretKey, in line with the other mutating
     * calls.
     */
    suspend fun liabilityDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun liabilityEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * Liability categories arrive as GetLiabilityList.
     */
    suspend fun liabilityCategory(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetLiabilityList>) -> Unit)
    /**
     * The liability detail type is GetLibDetail, not a type shared with income or expense details.
     */
    suspend fun liabilityDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetLibDetail>) -> Unit)
    /**
     * Unpaid liabilities reuse GetAllRentList, the same type as income and liability.
     */
    suspend fun liabilityUnpaid(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)


    //Inspection'
    suspend fun inspection(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllInspectionList>) -> Unit)
    /**
     * inspection returns GetAllInspectionList and inspectionDetail returns GetInspectionDetail,
     * while add, edit, delete and inspectionRemoveImg report GetSecretKey.
     */
    suspend fun inspectionAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun inspectionDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetInspectionDetail>) -> Unit)
    suspend fun inspectionEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun inspectionDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * inspectionPortion returns GetPortionList and inspectionView returns GetViewList, two list
     * types used only by the inspection group.
     */
    suspend fun inspectionPortion(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPortionList>) -> Unit)
    suspend fun inspectionView(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetViewList>) -> Unit)
    /**
     * Image removal reports GetSecretKey, as propertyRemoveImg does.
     */
    suspend fun inspectionRemoveImg(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)




    //Help
    suspend fun help(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFeedback>) -> Unit)
    /**
     * The bare help call returns GetFeedback, helpFeedbackDetails returns GetFeedbackDetail and
     * helpHelpDetails returns GetHelp, so each needs a callback typed for its own class.
     */
    suspend fun helpHelpDetails(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetHelp>) -> Unit)
    suspend fun helpAddressBookAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * helpAddressBook and helpAddressDetails both return GetAddressBook, so one type carries both
     * the list result and the single-entry result.
     */
    suspend fun helpAddressBook(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAddressBook>) -> Unit)
    suspend fun helpAddressDetails(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAddressBook>) -> Unit)
    /**
     * Feedback, address add, edit and delete calls report GetSecretKey.
     */
    suspend fun helpFeedbackAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun helpFeedbackDetails(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFeedbackDetail>) -> Unit)
    suspend fun helpEditAddress(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun helpDeleteAddress(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * helpUpVote and helpDownVote both report GetSecretKey, so one vote callback can serve both
     * directions.
     */
    suspend fun helpUpVote(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun helpDownVote(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * Ticket detail comes as GetSupportTicketDetail and the ticket list as GetSupportTicket.
     */
    suspend fun helpSupportDetails(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSupportTicketDetail>) -> Unit)
    suspend fun helpSupportTicket(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSupportTicket>) -> Unit)
    /**
     * helpReplayAdd and helpSupportQusAdd report GetSecretKey, as do taskReplayAdd and
     * tenantRequestReplayAdd.
     */
    suspend fun helpReplayAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun helpSupportQusAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)


    //Mileage
    suspend fun mileage(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetMLList>) -> Unit)
    /**
     * mileage returns GetMLList and mileageDetail returns GetMLDetail, while mileageAdd,
     * mileageDelete and mileageEdit report GetSecretKey; mileageEdit and mileageDetail are
     * declared much further down.
     */
    suspend fun mileageAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun mileageDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * mileageCountProperty returns GetPropertyCount and mileageCountTenants returns
     * GetTenantCount, both different from GetAllTenantCount of tenantAccountAlertCount and
     * GetAllCount of settingCountData.
     */
    suspend fun mileageCountProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyCount>) -> Unit)
    suspend fun mileageCountTenants(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantCount>) -> Unit)

    // Covers the mileage, property, recurring, report, setting, task and tenant calls.
    // Each is a suspend function that takes the request data and a flag for showing
    // progress, and passes its typed response to a callback.


    suspend fun propertyAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Appliance and utility additions report GetSecretKey, while the lists come from
     * propertyAppliancesList as GetAppList and propertyUtilityList as GetUtiList.
     */
    suspend fun propertyAddAppliances(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyAddUtility(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Amenities arrive as GetAmenity.
     */
    suspend fun propertyAmenitiesList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAmenity>) -> Unit)

    suspend fun propertyAppliancesList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAppList>) -> Unit)

    /**
     * Copying reports only GetSecretKey.
     */
    suspend fun propertyCopyData(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * propertyDelete and propertyTrash are separate calls that both report GetSecretKey;
     * propertyTrashList returns the GetPropertyList type that property also uses.
     */
    suspend fun propertyDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * The detail type is GetPropertyDetal, spelled as the parser package declares it.
     */
    suspend fun propertyDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyDetal>) -> Unit)

    suspend fun propertyEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * propertyInactiveProperty and propertyActiveProperty, declared further down, both report
     * GetSecretKey.
     */
    suspend fun propertyInactiveProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Returns GetSummeryData, not the GetSummeryDataTenant type of the assignment and tenant
     * overviews.
     */
    suspend fun propertyPropertyOverview(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSummeryData>) -> Unit)

    /**
     * Returns GetPropertyUnit, distinct from GetUnitList and GetUnitDetail.
     */
    suspend fun propertyPropertyUnit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyUnit>) -> Unit)

    /**
     * The property removal calls here mirror unitRemoveApp, unitRemoveRoom and unitRemoveUtility;
     * all of them report GetSecretKey.
     */
    suspend fun propertyRemoveApp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyRemoveImg(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyRemoveRoom(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyRemoveUtility(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun propertyTrash(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Trashed properties come back as GetPropertyList, so the active-list adapter type fits them
     * too.
     */
    suspend fun propertyTrashList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit)

    suspend fun propertyUtilityList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetUtiList>) -> Unit)

    /**
     * recurringDetail returns GetRecurDetail, which differs from GetRecurringDetail of
     * upgradeRecurringPaymentDetail and from GetRecurringTask of the recurring task calls.
     */
    suspend fun recurringDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRecurDetail>) -> Unit)

    /**
     * Recurring add, delete and edit report GetSecretKey.
     */
    suspend fun recurringRecAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun recurringRecDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun recurringRecEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * The recurring list arrives as GetRecurList.
     */
    suspend fun recurringRecList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRecurList>) -> Unit)

    /**
     * recurringTranCat returns GetTransSubCatList and recurringTransType returns GetTransList,
     * while the setting calls use GetTransSubTypeList and GetTransTypeList instead.
     */
    suspend fun recurringTranCat(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransSubCatList>) -> Unit)

    suspend fun recurringTransType(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransList>) -> Unit)

    /**
     * Returns GetAllReportTenantList, a type used by no other call.
     */
    suspend fun report(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllReportTenantList>) -> Unit)

    /**
     * Report calls fall into three response families: GetFinancialReportsData for reportCustom,
     * reportMonthly, reportPreYear, reportPrevMonth and reportYearly; GetChildRent for
     * reportCustomRent, reportRent and reportYearRent; GetChildExpense for reportCustomSubExp,
     * reportMileage, reportMileageCustom, reportMileageYear, reportSubExp and reportYearSubExp.
     */
    suspend fun reportCustom(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit)

    /**
     * In the GetChildRent family, with reportRent and reportYearRent.
     */
    suspend fun reportCustomRent(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildRent>) -> Unit)

    suspend fun reportCustomSubExp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit)

    /**
     * reportFinancialReport returns GetPropertyList, not GetFinancialReportsData, so it uses the
     * property list callback shape.
     */
    suspend fun reportFinancialReport(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit)

    /**
     * The three mileage reports return GetChildExpense rather than GetMLList, so they share the
     * expense report callback.
     */
    suspend fun reportMileage(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit)

    suspend fun reportMileageCustom(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit)

    suspend fun reportMileageYear(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit)

    /**
     * In the GetFinancialReportsData family, with reportCustom, reportPreYear, reportPrevMonth and
     * reportYearly.
     */
    suspend fun reportMonthly(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit)

    suspend fun reportPreYear(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit)

    suspend fun reportPrevMonth(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit)

    suspend fun reportRent(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildRent>) -> Unit)

    /**
     * Sending a report by mail reports only GetSecretKey.
     */
    suspend fun reportSendMail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun reportSubExp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit)

    /**
     * Assessment list and detail use GetTenantAssessment and GetTenantAssessmentDetail
     * respectively.
     */
    suspend fun reportTenantsAssessment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantAssessment>) -> Unit)

    suspend fun reportTenantsDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantAssessmentDetail>) -> Unit)

    suspend fun reportYearRent(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildRent>) -> Unit)

    suspend fun reportYearSubExp(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetChildExpense>) -> Unit)

    /**
     * Yearly totals share GetFinancialReportsData with the monthly and custom reports.
     */
    suspend fun reportYearly(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFinancialReportsData>) -> Unit)

    /**
     * The setting group's add, delete, token, service, account and transaction calls report
     * GetSecretKey.
     */
    suspend fun settingAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * settingAlertInbox and settingArchiveList both return GetAlertInbox, the same type as
     * tenantAccountAlertInbox, so one inbox callback fits all three.
     */
    suspend fun settingAlertInbox(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAlertInbox>) -> Unit)

    suspend fun settingArchiveList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAlertInbox>) -> Unit)

    /**
     * settingCatList returns GetTransSubTypeList, settingCategory returns GetTransTypeList and
     * settingDetail returns GetTransSubTypeDetail.
     */
    suspend fun settingCatList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransSubTypeList>) -> Unit)

    suspend fun settingCategory(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransTypeList>) -> Unit)

    /**
     * Counts arrive as GetAllCount.
     */
    suspend fun settingCountData(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllCount>) -> Unit)

    /**
     * settingDeleteAcc and settingStartAcc both report GetSecretKey, like
     * tenantAccountDeleteAccount and tenantAccountReopen on the tenant side.
     */
    suspend fun settingDeleteAcc(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransSubTypeDetail>) -> Unit)

    /**
     * Token storage and removal both answer with GetSecretKey.
     */
    suspend fun settingGcmToken(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingIncDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingRemoveGcmToken(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * settingService and settingServiceStart report GetSecretKey.
     */
    suspend fun settingService(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingServiceStart(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingStartAcc(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Transaction type add and edit report GetSecretKey.
     */
    suspend fun settingTransAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun settingTransEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * task and taskPropertyWise return GetPropertyPendTaskList, taskComplete returns
     * GetPropertyCompTaskList and taskPastTask returns GetPastTask: three list types for three
     * task states.
     */
    suspend fun task(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyPendTaskList>) -> Unit)

    suspend fun taskAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * taskAddRecurringTask, taskEditRecurringTask and taskDeleteRecurringTask report GetSecretKey,
     * while taskDetailRecurring and taskRecurringTaskList both return GetRecurringTask.
     */
    suspend fun taskAddRecurringTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Unlike the other mutating-sounding task calls, this one returns a list type,
     * GetPropertyCompTaskList.
     */
    suspend fun taskComplete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyCompTaskList>) -> Unit)

    suspend fun taskDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun taskDeleteRecurringTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Single tasks come as GetTaskDetail; recurring ones use GetRecurringTask instead.
     */
    suspend fun taskDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTaskDetail>) -> Unit)

    /**
     * Shares GetRecurringTask with taskRecurringTaskList, so detail and list callbacks have the
     * same type.
     */
    suspend fun taskDetailRecurring(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRecurringTask>) -> Unit)

    /**
     * Dismiss and edit report GetSecretKey.
     */
    suspend fun taskDismissTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun taskEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun taskEditRecurringTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Past tasks arrive as GetPastTask.
     */
    suspend fun taskPastTask(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPastTask>) -> Unit)

    suspend fun taskPropertyWise(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyPendTaskList>) -> Unit)

    suspend fun taskRecurringTaskList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRecurringTask>) -> Unit)

    /**
     * Needs showProgress passed, unlike tenantsRemoveAttachment, which declares a default.
     */
    suspend fun taskRemoveAttachment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun taskReplayAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * The only call typed with GetTotalSizeApp.
     */
    suspend fun taskTotalSize(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTotalSizeApp>) -> Unit)

    /**
     * The singular tenant prefix covers account, dashboard and request calls; the plural tenants
     * prefix further down covers tenant records, applicants, invites and documents.
     */
    suspend fun tenantAccount(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Returns GetAllTenantCount.
     */
    suspend fun tenantAccountAlertCount(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllTenantCount>) -> Unit)

    /**
     * Shares GetAlertInbox with settingAlertInbox and settingArchiveList.
     */
    suspend fun tenantAccountAlertInbox(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAlertInbox>) -> Unit)

    /**
     * Deleting and reopening a tenant account both report GetSecretKey.
     */
    suspend fun tenantAccountDeleteAccount(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun tenantAccountReopen(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * The dashboard arrives as GetTenantDashboard.
     */
    suspend fun tenantDashboard(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantDashboard>) -> Unit)

    suspend fun tenantDashboardEmailSend(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * tenantDashboardLandlordId returns GetLandlordName and tenantDashboardTenantEmailId returns
     * GetEmailID.
     */
    suspend fun tenantDashboardLandlordId(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetLandlordName>) -> Unit)

    suspend fun tenantDashboardTenantEmailId(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetEmailID>) -> Unit)

    /**
     * Reports GetSecretKey, the same type as login.
     */
    suspend fun tenantDashboardTenantLogin(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * tenantRequest returns GetRequest and tenantRequestDetail returns GetRequestDetail.
     */
    suspend fun tenantRequest(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRequest>) -> Unit)

    suspend fun tenantRequestDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRequestDetail>) -> Unit)

    suspend fun tenantRequestEditData(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Returns GetUnitDropdown, not GetUnitList.
     */
    suspend fun tenantRequestPropertyWiseUnit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetUnitDropdown>) -> Unit)

    /**
     * Reply and request add both report GetSecretKey.
     */
    suspend fun tenantRequestReplayAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    suspend fun tenantRequestRequestAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Declared apart from the other mileage calls; member order in an interface does not affect
     * callers or implementations.
     */
    suspend fun mileageEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Returns GetPropertyList, the same type as propertyRentedProperty, propertyTrashList,
     * assignProProperty and reportFinancialReport.
     */
    suspend fun property(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit)

    /**
     * Pairs with propertyInactiveProperty; both report GetSecretKey.
     */
    suspend fun propertyActiveProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)

    /**
     * Rented properties reuse GetPropertyList.
     */
    suspend fun propertyRentedProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit)

    /**
     * Mileage detail arrives as GetMLDetail.
     */
    suspend fun mileageDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetMLDetail>) -> Unit)

    // Request functions; each takes a data map, a progress flag and a response callback.


    suspend fun tenantRequestViewRequest(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetProDropdown>) -> Unit))

    /**
     * tenants and tenantsProWise both return GetAllTenantList.
     */
    suspend fun tenants(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetAllTenantList>) -> Unit))

    /**
     * Adding a tenant reports GetSecretKey.
     */
    suspend fun tenantsAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * Applicant add, delete and edit report GetSecretKey, while tenantsApplicantDetail returns
     * GetApplicantDetail and tenantsApplicantList returns GetApplicantList.
     */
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

    /**
     * Reports GetSecretKey, like the other tenant mutations.
     */
    suspend fun tenantsAsTenants(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun tenantsDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * Invite add and delete report GetSecretKey, while the invite list comes from
     * tenantsInviteTenantsList as GetInviteTenant.
     */
    suspend fun tenantsDeleteInviteTenants(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * Tenant detail arrives as GetTenantDetail.
     */
    suspend fun tenantsDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetTenantDetail>) -> Unit))

    /**
     * Adding a document type reports GetSecretKey, and the type list comes from
     * tenantsDocumentType as GetDocumentTypeList.
     */
    suspend fun tenantsDocTypeAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * Document add, edit and delete report GetSecretKey, while tenantsDocumentList returns
     * GetDocumentList and tenantsDocumentDetail returns GetDocumentDetail.
     */
    suspend fun tenantsDocumentAdd(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * Returns GetDocumentLeaseList, separate from GetDocumentList.
     */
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

    /**
     * Document types arrive as GetDocumentTypeList.
     */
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

    /**
     * The invite list arrives as GetInviteTenant.
     */
    suspend fun tenantsInviteTenantsList(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetInviteTenant>) -> Unit))

    /**
     * Shares GetGraphData with assignProLineChart.
     */
    suspend fun tenantsLineChart(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetGraphData>) -> Unit))

    suspend fun tenantsProWise(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetAllTenantList>) -> Unit))

    /**
     * One of only three declarations with a default showProgress. Kotlin applies a default
     * declared on an interface to every implementation, and an override may not redeclare it, so a
     * call such as tenantsRemoveAppAttachment(map) { resp -> } passes true.
     */
    suspend fun tenantsRemoveAppAttachment(
        dataModal: HashMap<String, String>,
        showProgress: Boolean = true,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * Same default as the previous call, so tenantsRemoveAttachment(map) { resp -> } runs with
     * showProgress true, while taskRemoveAttachment must have it passed.
     */
    suspend fun tenantsRemoveAttachment(
        dataModal: HashMap<String, String>,
        showProgress: Boolean = true,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * Shared transactions arrive as GetSharedTransList.
     */
    suspend fun tenantsSharedTransaction(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSharedTransList>) -> Unit))

    /**
     * Reports GetSecretKey.
     */
    suspend fun tenantsStatus(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * Shares GetSummeryDataTenant with assignProAssignOverview.
     */
    suspend fun tenantsTenantOverview(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSummeryDataTenant>) -> Unit))

    /**
     * The third declaration with showProgress defaulting to true; because onResp is last,
     * trailing-lambda syntax leaves out both the flag and the parentheses around the callback.
     */
    suspend fun unitDelete(
        dataModal: HashMap<String, String>,
        showProgress: Boolean = true,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * Returns GetUnitDetail.
     */
    suspend fun unitDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetUnitDetail>) -> Unit))

    /**
     * The unit removal calls mirror the property ones and report GetSecretKey.
     */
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

    /**
     * Unit edit reports GetSecretKey.
     */
    suspend fun unitUnitEdit(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * The only call whose callback carries EmptyData.
     */
    suspend fun upgrade(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<EmptyData>) -> Unit))

    /**
     * upgradeAllPkgDetail and upgradePkgDetail both return GetMemberShip, so one callback serves
     * both.
     */
    suspend fun upgradeAllPkgDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetMemberShip>) -> Unit))

    /**
     * upgradeCreditCardInfo, upgradeHil, upgradePaymentRequest, upgradePaymentRestartRequest and
     * upgradePkgFree all report GetSecretKey.
     */
    suspend fun upgradeCreditCardInfo(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    suspend fun upgradeHil(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * Payment history arrives as GetPaymentHistory.
     */
    suspend fun upgradePaymentHistory(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetPaymentHistory>) -> Unit))

    /**
     * Payment request and restart both report GetSecretKey.
     */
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

    /**
     * Reports GetSecretKey, like the paid requests.
     */
    suspend fun upgradePkgFree(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetSecretKey>) -> Unit))

    /**
     * Returns GetRecurringDetail, distinct from GetRecurDetail used by recurringDetail.
     */
    suspend fun upgradeRecurringPaymentDetail(
        dataModal: HashMap<String, String>,
        showProgress: Boolean,
        onResp: ((OnApiResp<GetRecurringDetail>) -> Unit))

}
