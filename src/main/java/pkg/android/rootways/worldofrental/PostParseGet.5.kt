package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.GetAllReportTenantList
import parser.GetAllTenantList
import parser.GetSecretKey
import parser.GetTenantDetail
import parser.GetTenantList

/**
 * Builds the form fields for each tenant and settings request and posts them with postHttpURL,
 * paired with the parser object passed in. Each method returns whatever postHttpURL returns.
 */
class PostParseGet {


    /**
     * Replaced with a new list at the start of every call, so it only ever holds the fields of the
     * latest request built by this instance.
     */
    private lateinit var nameValuePairs: MutableList<NameValuePair>

    /**
     * Sends only the access key and the basic tenant fields to "tenants/add". The property ids,
     * status, dates, rent due day, photo and doc flags and property name are accepted but not
     * sent.
     */
    fun tenantAdd(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, getPropertId1: Int, tName: String?, t_occupant: String?, t_mail: String?, t_cell_no: String?, t_phone_no: String?, t_status: String?, t_start_date: String?, t_end_date: String?, t_lease_alert: String?, t_rent_due_day: String?, t_photo: String?, t_document: String?, t_deposit: String?, photo: Int, doc: Int, tLname: String?, mStringProName: String?): Any? {

        nameValuePairs = ArrayList()
        // Every request carries the key under the name "accsesskey" as spelled here. Changing that
        // spelling changes the field name that is sent.
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("t_name", tName))
        nameValuePairs.add(BasicNameValuePair("t_occupant", t_occupant))
        nameValuePairs.add(BasicNameValuePair("t_mail", t_mail))
        nameValuePairs.add(BasicNameValuePair("t_phone_no", t_phone_no))
        nameValuePairs.add(BasicNameValuePair("t_cell_no", t_cell_no))
        nameValuePairs.add(BasicNameValuePair("t_lname", tLname))
        nameValuePairs.add(BasicNameValuePair("t_photo", t_photo))
        nameValuePairs.add(BasicNameValuePair("t_document", t_document))
        nameValuePairs.add(BasicNameValuePair("t_deposit", t_deposit))


        return postHttpURL(StaticValues.mStringAPILINK + "tenants/add", nameValuePairs, mGetSecretKey)
    }

    /**
     * Posts to the same "tenants/add" endpoint as tenantAdd, adding image, document, lease,
     * profile, smoker and notes fields. docid is sent as a decimal string.
     */
    fun tenantNewAdd(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, tName: String?, t_occupant: String?, t_mail: String?, t_cell_no: String?, t_phone_no: String?, t_photo: String?, t_document: String?, t_deposit: String?, tLname: String?, mStringAvatar: String?, mStringPhoto: String?, mStringLeaseType: String?, docid: Int, docSize: String?, imgSize: String?, profile: String?, isSmoke: String?, notes: String?): Any? {

        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("t_name", tName))
        nameValuePairs.add(BasicNameValuePair("t_occupant", t_occupant))
        nameValuePairs.add(BasicNameValuePair("t_mail", t_mail))
        nameValuePairs.add(BasicNameValuePair("t_cell_no", t_cell_no))
        nameValuePairs.add(BasicNameValuePair("t_phone_no", t_phone_no))
        nameValuePairs.add(BasicNameValuePair("t_photo", t_photo))
        nameValuePairs.add(BasicNameValuePair("t_document", t_document))
        nameValuePairs.add(BasicNameValuePair("t_deposit", t_deposit))
        nameValuePairs.add(BasicNameValuePair("t_lname", tLname))
        nameValuePairs.add(BasicNameValuePair("is_avatar", mStringAvatar))
        nameValuePairs.add(BasicNameValuePair("is_photo", mStringPhoto))
        nameValuePairs.add(BasicNameValuePair("lease_type", mStringLeaseType))
        nameValuePairs.add(BasicNameValuePair("doc_id", docid.toString()))
        nameValuePairs.add(BasicNameValuePair("doc_size", docSize))
        nameValuePairs.add(BasicNameValuePair("img_size", imgSize))
        nameValuePairs.add(BasicNameValuePair("profile", profile))
        nameValuePairs.add(BasicNameValuePair("smoker", isSmoke))
        nameValuePairs.add(BasicNameValuePair("notes", notes))

        return postHttpURL(StaticValues.mStringAPILINK + "tenants/add", nameValuePairs, mGetSecretKey)
    }


    fun tlist(mGetTenantList: GetTenantList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/tname", nameValuePairs, mGetTenantList)
    }

    fun getAllTenant(mGetAllTenantList: GetAllTenantList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants", nameValuePairs, mGetAllTenantList)
    }

    fun getAllTenantProeprtyWise(mGetAllTenantList: GetAllTenantList?, getPropertId: Int, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/prowise", nameValuePairs, mGetAllTenantList)
    }

    /**
     * Posts to "report" with both the property id and the unit id, and reads the reply with
     * GetAllReportTenantList, not GetAllTenantList.
     */
    fun getCurrentTenantProeprtyWise(mGetAllTenantList: GetAllReportTenantList?, getPropertId: Int, mStringGetSecretKey: String?, unitInfoId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString()))
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unitInfoId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "report", nameValuePairs, mGetAllTenantList)
    }

    fun gettenantDetail(mGetTenantDetail: GetTenantDetail?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("t_id", getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/detail", nameValuePairs, mGetTenantDetail)
    }

    /**
     * The id is sent under "t_assign_id", not "t_id" as in gettenantDetail, so it must be the
     * assignment id.
     */
    fun changeTenantStatus(mGetTenantDetail: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int, mStringChangeStatus: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("t_assign_id", getCommonID.toString()))
        nameValuePairs.add(BasicNameValuePair("t_status", mStringChangeStatus))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/status", nameValuePairs, mGetTenantDetail)
    }


    /**
     * The odometer value goes under the key "meter". The response is read with a GetSecretKey
     * parser.
     */
    fun saveAppSetting(mGetTenantDetail: GetSecretKey?, accesskey: String?, amountFormat: String?, dateFormat: String?, timeZone: String?, odometer: String?, taxType: String?, taxPay: String?, finYear: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", accesskey))
        nameValuePairs.add(BasicNameValuePair("amt_format", amountFormat))
        nameValuePairs.add(BasicNameValuePair("dt_format", dateFormat))
        nameValuePairs.add(BasicNameValuePair("timezone", timeZone))
        nameValuePairs.add(BasicNameValuePair("meter", odometer))
        nameValuePairs.add(BasicNameValuePair("tax_type", taxType))
        nameValuePairs.add(BasicNameValuePair("tax_pay", taxPay))
        nameValuePairs.add(BasicNameValuePair("financial_year", finYear))
        return postHttpURL(StaticValues.mStringAPILINK + "login/appsetting", nameValuePairs, mGetTenantDetail)
    }

    /**
     * Sends the full tenant record to "tenants/edit". Int ids become decimal strings, so 42 is
     * sent as "42".
     */
    fun editTenant(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, mainProId: Int, tenantID: Int, getCommonID: Int, tName: String?, mStringGetOccupant: String?, tMail: String?, tCellNo: String?, tPhoneNo: String?, mStringGetTenantStatus: String?, mStringGetTanentStartDate: String?, mStringGetTanentEndDate: String?, mStringGetTanentLeaseDate: String?, tRentDueDay: String?, mStringGetImagePath: String?, mStringGetDocPath: String?, tDeposit: String?, photo: Int, doc: Int, dateTime: String?, tLname: String?): Any? {

        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        // mainProId goes under "p_name" and tenantID under "name", not under id-named keys. Keep
        // these keys paired with the same values.
        nameValuePairs.add(BasicNameValuePair("p_name", mainProId.toString()))
        nameValuePairs.add(BasicNameValuePair("name", tenantID.toString()))
        nameValuePairs.add(BasicNameValuePair("t_id", getCommonID.toString()))
        nameValuePairs.add(BasicNameValuePair("t_name", tName))
        nameValuePairs.add(BasicNameValuePair("t_occupant", mStringGetOccupant))
        nameValuePairs.add(BasicNameValuePair("t_mail", tMail))
        nameValuePairs.add(BasicNameValuePair("t_cell_no", tCellNo))
        nameValuePairs.add(BasicNameValuePair("t_phone_no", tPhoneNo))
        nameValuePairs.add(BasicNameValuePair("t_status", mStringGetTenantStatus))
        nameValuePairs.add(BasicNameValuePair("t_start_date", mStringGetTanentStartDate))
        nameValuePairs.add(BasicNameValuePair("t_end_date", mStringGetTanentEndDate))
        nameValuePairs.add(BasicNameValuePair("t_lease_alert", mStringGetTanentLeaseDate))
        nameValuePairs.add(BasicNameValuePair("t_rent_due_day", tRentDueDay))
        nameValuePairs.add(BasicNameValuePair("t_photo", mStringGetImagePath))
        nameValuePairs.add(BasicNameValuePair("t_document", mStringGetDocPath))
        nameValuePairs.add(BasicNameValuePair("t_deposit", tDeposit))
        // A photo flag of 0 is sent as 3
        if (photo.toString().equals("0", ignoreCase = true)) {
            nameValuePairs.add(BasicNameValuePair("photo", "3"))
        } else {
            // Any other photo value is sent unchanged, so 1 becomes "1". Only 0 is remapped.
            nameValuePairs.add(BasicNameValuePair("photo", photo.toString()))
        }
        // Unlike photo, doc has no remapping, so 0 is sent as "0".
        nameValuePairs.add(BasicNameValuePair("doc", doc.toString()))
        nameValuePairs.add(BasicNameValuePair("datetime", dateTime))
        nameValuePairs.add(BasicNameValuePair("t_lname", tLname))

        return postHttpURL(StaticValues.mStringAPILINK + "tenants/edit", nameValuePairs, mGetSecretKey)
    }

}
