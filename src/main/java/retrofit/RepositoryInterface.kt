package retrofit

import java.util.HashMap
import parser.GetAddressBook
import parser.GetAllExpenseList
import parser.GetAllInspectionList
import parser.GetAllRentList
import parser.GetCountry
import parser.GetExpenseDetail
import parser.GetExpenseList
import parser.GetFeedback
import parser.GetFeedbackDetail
import parser.GetForgotDetail
import parser.GetGraphData
import parser.GetHelp
import parser.GetIncomeList
import parser.GetInspectionDetail
import parser.GetLiabilityList
import parser.GetLibDetail
import parser.GetMLList
import parser.GetPackage
import parser.GetPastLease
import parser.GetPastRentDueDate
import parser.GetPortionList
import parser.GetPropertyAssignDetail
import parser.GetPropertyAssignList
import parser.GetPropertyCount
import parser.GetPropertyList
import parser.GetRefundedAmount
import parser.GetSecretKey
import parser.GetState
import parser.GetSummeryDataTenant
import parser.GetSupportTicket
import parser.GetSupportTicketDetail
import parser.GetTax
import parser.GetTaxRate
import parser.GetTenantCount
import parser.GetTenantList
import parser.GetTransDetail
import parser.GetUnitList
import parser.GetUserDetail
import parser.GetViewList

/**
 * Every call has the same shape. Request fields go in as a String-to-String map, showProgress is
 * passed along with them, and the outcome comes back through onResp wrapped in OnApiResp, not as a
 * return value, since each method returns Unit. Values are non-null Strings, so the caller must
 * turn numbers, ids and flags into text, and must leave a field out of the map rather than set it
 * to null. The parameter is java.util.HashMap itself. The result of hashMapOf fits directly, but a
 * value typed as Map or MutableMap has to be converted first. Being suspend functions, these can
 * only be called from a coroutine or another suspend function.
 */
interface  RepositoryInterface{

    // AssignProperty
    suspend fun assignPro(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignList>) -> Unit)
    /**
     * Returns the same GetPropertyAssignList type as assignPro and assignProPropertyWise, so one
     * list handler can take any of the three; only the request fields tell them apart.
     */
    suspend fun assignProProperty2(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignList>) -> Unit)
    suspend fun assignProAssignOverview(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSummeryDataTenant>) -> Unit)
    suspend fun assignProDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignDetail>) -> Unit)
    suspend fun assignProLineChart(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetGraphData>) -> Unit)
    suspend fun assignProPastLease(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPastLease>) -> Unit)
    suspend fun assignProPastRentDue(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPastRentDueDate>) -> Unit)
    /**
     * Many write calls share GetSecretKey as their response type: the dismiss, delete, add and
     * edit calls here, most login actions, and the income, expense, inspection, help and mileage
     * writes. The type alone does not show which operation answered, so the handler has to be tied
     * to the call that was made.
     */
    suspend fun assignProDismissLease(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun assignProDismissRentDue(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun assignProDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * Returns GetPropertyList, while the similarly named assignProProperty2 returns assignment
     * entries as GetPropertyAssignList.
     */
    suspend fun assignProProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyList>) -> Unit)
    suspend fun assignProUnit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetUnitList>) -> Unit)
    /**
     * Gives a GetTenantList, the same type incomeTenantsName and incomeCurrentName return.
     */
    suspend fun assignProTName(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantList>) -> Unit)
    suspend fun assignProAssignProAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun assignProEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun assignProPropertyWise(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyAssignList>) -> Unit)


    // Login
    suspend fun login(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginPackage(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPackage>) -> Unit)
    suspend fun loginCountry(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetCountry>) -> Unit)
    suspend fun loginDefault(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginConfirmDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginResendMail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginResetPassword(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginResponseEmail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetForgotDetail>) -> Unit)
    suspend fun loginUserdata(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetUserDetail>) -> Unit)
    suspend fun loginGcmTokenStored(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * loginTaxRate1 and loginTaxRate2 answer with different types, GetTax here and GetTaxRate
     * below. A handler written for one will not type-check against the other.
     */
    suspend fun loginTaxRate1(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTax>) -> Unit)
    suspend fun loginState(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetState>) -> Unit)
    suspend fun loginTaxRate2(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTaxRate>) -> Unit)
    suspend fun loginRegister(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginAppSetting(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginChangePassword(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginAlertPreferences(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginSignup(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginCreatePin(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun loginGetPinInfo(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)


    //Income'
    suspend fun income(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)
    suspend fun incomeAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransDetail>) -> Unit)
    /**
     * Shares GetTransDetail with incomeDetail, so one handler can read either response.
     */
    suspend fun incomeRecDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTransDetail>) -> Unit)
    suspend fun incomeRemoveAttachment(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeDeleteMetaInfo(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeDeleteRecMetaInfo(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeCategory(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetIncomeList>) -> Unit)
    suspend fun incomeDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeDismissTransRemind(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * incomeUnpaid, incomeRecList, incomeAllTrans and incomePropertyWiseTrans all return the same
     * GetAllRentList as income, so one list handler fits every income listing.
     */
    suspend fun incomeUnpaid(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)
    suspend fun incomeRecList(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)
    suspend fun incomeRecurringAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeRecurringEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeRecurringDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeAllTrans(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)
    suspend fun incomeTenantsName(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantList>) -> Unit)
    suspend fun incomeRecieptMail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeRefundAmount(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun incomeCurrentName(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantList>) -> Unit)
    /**
     * The only income call typed as GetRefundedAmount; incomeRefundAmount above answers with
     * GetSecretKey instead.
     */
    suspend fun incomePendingRefundAmount(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetRefundedAmount>) -> Unit)
    suspend fun incomePropertyWiseTrans(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)


    //Expense
    suspend fun expense(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllExpenseList>) -> Unit)
    suspend fun expenseAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun expenseDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetExpenseDetail>) -> Unit)
    suspend fun expenseEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun expenseDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun expenseCategory(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetExpenseList>) -> Unit)
    /**
     * Returns GetAllExpenseList, the same type as expense, so the unpaid view can reuse the
     * expense list handler.
     */
    suspend fun expenseUnpaid(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllExpenseList>) -> Unit)

    //Liability
    suspend fun liability(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)
    /**
     * The liability list calls, liability and liabilityUnpaid, return GetAllRentList, the same
     * type as the income lists. Only liabilityCategory and liabilityDetail have types of their
     * own, GetLiabilityList and GetLibDetail.
     */
    suspend fun liabilityDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun liabilityEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun liabilityCategory(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetLiabilityList>) -> Unit)
    suspend fun liabilityDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetLibDetail>) -> Unit)
    suspend fun liabilityUnpaid(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllRentList>) -> Unit)


    //Inspection'
    suspend fun inspection(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAllInspectionList>) -> Unit)
    suspend fun inspectionAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun inspectionDetail(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetInspectionDetail>) -> Unit)
    suspend fun inspectionEdit(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun inspectionDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun inspectionPortion(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPortionList>) -> Unit)
    /**
     * inspectionPortion and inspectionView return separate types, GetPortionList and GetViewList,
     * so their handlers are not interchangeable.
     */
    suspend fun inspectionView(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetViewList>) -> Unit)
    suspend fun inspectionRemoveImg(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)




    //Help
    suspend fun help(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFeedback>) -> Unit)
    /**
     * help answers with GetFeedback. GetHelp comes only from this call.
     */
    suspend fun helpHelpDetails(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetHelp>) -> Unit)
    suspend fun helpAddressBookAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun helpAddressBook(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAddressBook>) -> Unit)
    /**
     * Returns the same GetAddressBook type as helpAddressBook, so a single entry is read through
     * the list model.
     */
    suspend fun helpAddressDetails(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetAddressBook>) -> Unit)
    suspend fun helpFeedbackAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun helpFeedbackDetails(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetFeedbackDetail>) -> Unit)
    suspend fun helpEditAddress(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun helpDeleteAddress(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun helpUpVote(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun helpDownVote(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * helpSupportDetails returns GetSupportTicketDetail, while helpSupportTicket below returns
     * GetSupportTicket; the two are separate types.
     */
    suspend fun helpSupportDetails(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSupportTicketDetail>) -> Unit)
    suspend fun helpSupportTicket(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSupportTicket>) -> Unit)
    suspend fun helpReplayAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun helpSupportQusAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)


    //Mileage
    suspend fun mileage(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetMLList>) -> Unit)
    suspend fun mileageAdd(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    suspend fun mileageDelete(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetSecretKey>) -> Unit)
    /**
     * The two count calls return distinct types, GetPropertyCount and GetTenantCount, so each
     * needs its own handler even though both sit under mileage.
     */
    suspend fun mileageCountProperty(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetPropertyCount>) -> Unit)
    suspend fun mileageCountTenants(dataModal: HashMap<String, String>, showProgress: Boolean, onResp: (OnApiResp<GetTenantCount>) -> Unit)



}
