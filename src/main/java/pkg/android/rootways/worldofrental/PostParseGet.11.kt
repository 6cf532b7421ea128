package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.GetAlertInbox
import parser.GetAmenity
import parser.GetAppList
import parser.GetChildExpense
import parser.GetExpenseList
import parser.GetIncomeList
import parser.GetLiabilityList
import parser.GetPackage
import parser.GetRefundedAmount
import parser.GetSecretKey
import parser.GetUserDetail
import parser.GetUtiList

/**
 * Builds the form fields for each server call and posts them through postHttpURL, together with
 * the parser object passed in. Every method replaces nameValuePairs with a new list before adding
 * to it, so a request carries only the pairs added in that same call. The access key always goes
 * under the field name "accsesskey", and the server matches on that exact spelling.
 */
class PostParseGet {
    private var nameValuePairs: MutableList<NameValuePair>? = null
    /**
     * Only updateDefaultData sets this flag, and it sets it before that request is built.
     */
    private var isProfile: Boolean = false

    /**
     * Ints are sent in decimal text. For example, prId 12 and year 7 become the fields p_id=12 and
     * year=7.
     */
    fun getChildCostYear(mGetChildRent: GetChildExpense?, mStringGetSecretKey: String?, prId: Int, year: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("year", year.toString()))
        // The result is whatever postHttpURL returns for this endpoint and parser, passed back
        // unchanged as Any?.
        return postHttpURL(StaticValues.mStringAPILINK + "report/mileageyear", nameValuePairs, mGetChildRent)
    }

    /**
     * The month argument is sent as "startdate" and year as "enddate". The server reads them by
     * those field names, not by the parameter names.
     */
    fun getChildCostCustom(mGetChildRent: GetChildExpense?, mStringGetSecretKey: String?, prId: Int, month: String?, year: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("startdate", month))
        nameValuePairs!!.add(BasicNameValuePair("enddate", year))
        return postHttpURL(StaticValues.mStringAPILINK + "report/mileagecustome", nameValuePairs, mGetChildRent)
    }

    //delete prop img
    fun proInsDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        // The id given here is sent under "img_id", not as a property id.
        nameValuePairs!!.add(BasicNameValuePair("img_id", getPropertId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/removeimg", nameValuePairs, mGetSecretKey)
    }

    /**
     * Only the access key and t_id are sent, so this call posts the same request as
     * tenantNewDelete.
     */
    fun tenantDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, photo: Int, doc: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_id", getPropertId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/delete", nameValuePairs, mGetSecretKey)
    }

    fun tenantNewDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_id", getPropertId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/delete", nameValuePairs, mGetSecretKey)
    }

    fun userData(mGetSecrateKey: GetUserDetail?, mStringGetSecretKey: String?, app_version: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("app_version", app_version))
        // mobile_os is always the fixed value "a", whatever the device.
        nameValuePairs!!.add(BasicNameValuePair("mobile_os", "a"))
        return postHttpURL(StaticValues.mStringAPILINK + "login/userdata", nameValuePairs, mGetSecrateKey)
    }

    //updateDefaultData
    fun updateDefaultData(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, fname: String?, lname: String?, uname: String?, countery: String?, odo: String?, meter: String?, frm: String?, dfrm: String?, mStringOdometer: String?, mStringSizeUnit: String?, sid: String?, sname: String?, cn: String?, sub: String?, ta: String?, ra: String?, la: String?, zone: String?, photo: String): Any? {
        // The flag is raised before the fields are added, so it is already true when postHttpURL
        // runs.
        isProfile = true
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("f_name", fname))
        nameValuePairs!!.add(BasicNameValuePair("l_name", lname))
        nameValuePairs!!.add(BasicNameValuePair("username", uname))
        nameValuePairs!!.add(BasicNameValuePair("country", countery))
        nameValuePairs!!.add(BasicNameValuePair("amt_format", frm))
        nameValuePairs!!.add(BasicNameValuePair("dt_format", dfrm))
        // The odometer and meter fields take mStringOdometer and mStringSizeUnit. The odo and
        // meter parameters are never sent.
        nameValuePairs!!.add(BasicNameValuePair("odometer", mStringOdometer))
        nameValuePairs!!.add(BasicNameValuePair("meter", mStringSizeUnit))
        nameValuePairs!!.add(BasicNameValuePair("state_id", sid))
        nameValuePairs!!.add(BasicNameValuePair("state_name", sname))
        nameValuePairs!!.add(BasicNameValuePair("cno", cn))
        nameValuePairs!!.add(BasicNameValuePair("task_alert", ta))
        nameValuePairs!!.add(BasicNameValuePair("rentdue_alert", ra))
        nameValuePairs!!.add(BasicNameValuePair("lease_alert", la))
        nameValuePairs!!.add(BasicNameValuePair("timezone", zone))

        // photo is non-null. An empty string leaves the "doc" field out of the request entirely,
        // rather than sending it blank.
        if (photo != "") {
            nameValuePairs!!.add(BasicNameValuePair("doc", photo))
        }
        return postHttpURL(StaticValues.mStringAPILINK + "login/defualt", nameValuePairs, mGetSecretKey)
    }

    //packageData
    fun pkgData(mGetPackage: GetPackage?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "login/package", nameValuePairs, mGetPackage)
    }

    fun monthlyToYearly(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, mId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("m_id", mId))
        // Unlike the other calls, this URL is not prefixed with StaticValues.mStringAPILINK.
        return postHttpURL("login/package", nameValuePairs, getSecretKey)
    }

    fun getAlertInbox(getAlertInbox: GetAlertInbox?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/alertinbox", nameValuePairs, getAlertInbox)
    }

    fun archiveList(getAlertInbox: GetAlertInbox?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/archivelist", nameValuePairs, getAlertInbox)
    }

    //amenitiesList
    fun ameData(mAppList: GetAmenity?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "property/amenitieslist", nameValuePairs, mAppList)
    }

    // appliancesList
    fun appData(mAppList: GetAppList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "property/applianceslist", nameValuePairs, mAppList)
    }

    //delete_account
    fun deleteAccount(mAppList: GetSecretKey?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "login/confirmdelete", nameValuePairs, mAppList)
    }

    //ulityList
    fun utiData(mGetUtiList: GetUtiList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "property/utilitylist", nameValuePairs, mGetUtiList)
    }

    //income type
    fun incomeType(mGetIncomeList: GetIncomeList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "income/category", nameValuePairs, mGetIncomeList)
    }

    //laibility type
    fun liabilityType(mGetIncomeList: GetLiabilityList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "laibility/category", nameValuePairs, mGetIncomeList)
    }

    //expense type
    fun expenseType(mGetExpenseList: GetExpenseList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "expense/category", nameValuePairs, mGetExpenseList)
    }

    //cancel service
    fun cancelService(mGetSecretKey: GetSecretKey?, trim: String?, reason: String?, reasonDetail: String?): Any? {
        nameValuePairs = ArrayList()
        // The parameter named trim carries the access key.
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", trim))
        nameValuePairs!!.add(BasicNameValuePair("reason_type", reason))
        nameValuePairs!!.add(BasicNameValuePair("reason_text", reasonDetail))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/service", nameValuePairs, mGetSecretKey)
    }

    //cancel recurring payment
    fun cancelRecur(mGetSecretKey: GetSecretKey?, trim: String?, reason: String?, reasonDetail: String?): Any? {
        nameValuePairs = ArrayList()
        // This sends the same three fields as cancelService. Only the endpoint differs.
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", trim))
        nameValuePairs!!.add(BasicNameValuePair("reason_type", reason))
        nameValuePairs!!.add(BasicNameValuePair("reason_text", reasonDetail))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/paymentrequest", nameValuePairs, mGetSecretKey)
    }

    //restart recurring payment
    fun restartRecur(mGetSecretKey: GetSecretKey?, s: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", s))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/paymentrestartrequest", nameValuePairs, mGetSecretKey)
    }

    //add payment detail
    fun addPaymentDetail(mGetSecretKey: GetSecretKey?, acessKey: String?, cardNumber: String?, month: String?, year: String?, cvv: String?, address: String?, zipcode: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", acessKey))
        nameValuePairs!!.add(BasicNameValuePair("cardNumber", cardNumber))
        nameValuePairs!!.add(BasicNameValuePair("month", month))
        nameValuePairs!!.add(BasicNameValuePair("year", year))
        nameValuePairs!!.add(BasicNameValuePair("cvv", cvv))
        nameValuePairs!!.add(BasicNameValuePair("address", address))
        nameValuePairs!!.add(BasicNameValuePair("zipcode", zipcode))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/creditcardinfo", nameValuePairs, mGetSecretKey)
    }

    //renew account
    fun renewAcc(mGetSecretKey: GetSecretKey?, acessKey: String?, cardNumber: String?, month: String?, year: String?, cvv: String?, address: String?, zipcode: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", acessKey))
        nameValuePairs!!.add(BasicNameValuePair("cardNumber", cardNumber))
        nameValuePairs!!.add(BasicNameValuePair("month", month))
        nameValuePairs!!.add(BasicNameValuePair("year", year))
        nameValuePairs!!.add(BasicNameValuePair("cvv", cvv))
        nameValuePairs!!.add(BasicNameValuePair("address", address))
        nameValuePairs!!.add(BasicNameValuePair("zipcode", zipcode))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/creditcardinfo", nameValuePairs, mGetSecretKey)
    }

    fun startService(mGetSecretKey: GetSecretKey?, trim: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", trim))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/servicestart", nameValuePairs, mGetSecretKey)
    }

    /**
     * tMasterId is sent as text under "t_master_id" without any conversion.
     */
    fun getRefundedAmount(getRefundedAmount: GetRefundedAmount?, accesskey: String?, tMasterId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", accesskey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", tMasterId))
        return postHttpURL(StaticValues.mStringAPILINK + "income/pendingrefundamount", nameValuePairs, getRefundedAmount)
    }

}
