package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.AdditionalTaxModel
import parser.GetSecretKey
import parser.GetTenantList

// This file shows part 6 of 19 of the PostParseGet class. It builds the form parameter lists
// for tenant, income and receipt-email requests and sends them through the members listed below.
// Members used here but declared in other parts:
//   fun postHttpURL(url: String?, nameValuePairs: List<NameValuePair>?, mObject: Any?): Any?
class PostParseGet {

    /**
     * Every request method replaces this with a fresh list before adding to it, so no parameters
     * carry over from an earlier call.
     */
    private var nameValuePairs: MutableList<NameValuePair>? = null

    /**
     * mStringGetDocPath must be non-null because it is tested for "/" below. The result is
     * whatever postHttpURL returns for the tenants/edit request, with mGetSecretKey passed through
     * as its third argument.
     */
    fun editNewTenant(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, tid: Int, name: String?, occupant: String?, m_email: String?, m_cell_no: String?, m_phone_no: String?, mStringGetImagePath: String?, mStringGetDocPath: String, m_deposit: String?, m_date: String?, lastName: String?, mStringAvatar: String?, mStringPhoto: String?, mStringLeaseType: String?, docid: Int, mStringFileSize: String?, mStringImgSize: String?, isSmoke: String?, profile: String?, notes: String?): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_id", tid.toString()))
        nameValuePairs!!.add(BasicNameValuePair("t_name", name))
        nameValuePairs!!.add(BasicNameValuePair("t_occupant", occupant))
        nameValuePairs!!.add(BasicNameValuePair("t_mail", m_email))
        nameValuePairs!!.add(BasicNameValuePair("t_cell_no", m_cell_no))
        nameValuePairs!!.add(BasicNameValuePair("t_phone_no", m_phone_no))
        // A newly browsed image goes as t_photo, otherwise the existing one goes as tphoto
        if (StaticValues.isBrowseImage) {
            // The choice rests on the shared StaticValues.isBrowseImage flag, not on any argument,
            // so that flag must be set before this call. Either way both keys are sent and one is
            // empty.
            nameValuePairs!!.add(BasicNameValuePair("t_photo", mStringGetImagePath))
            nameValuePairs!!.add(BasicNameValuePair("tphoto", ""))
        } else {
            nameValuePairs!!.add(BasicNameValuePair("t_photo", ""))
            nameValuePairs!!.add(BasicNameValuePair("tphoto", mStringGetImagePath))
        }
        // A local file path goes as t_document, otherwise the stored document name goes as tdoc
        if (mStringGetDocPath.contains("/")) {
            // Both keys are always sent and exactly one carries the value. For example,
            // "/storage/lease.pdf" goes as t_document with tdoc empty, while "lease.pdf" goes as
            // tdoc with t_document empty.
            nameValuePairs!!.add(BasicNameValuePair("t_document", mStringGetDocPath))
            nameValuePairs!!.add(BasicNameValuePair("tdoc", ""))
        } else {
            nameValuePairs!!.add(BasicNameValuePair("t_document", ""))
            nameValuePairs!!.add(BasicNameValuePair("tdoc", mStringGetDocPath))
        }
        nameValuePairs!!.add(BasicNameValuePair("t_deposit", m_deposit))
        nameValuePairs!!.add(BasicNameValuePair("datetime", m_date))
        nameValuePairs!!.add(BasicNameValuePair("t_lname", lastName))
        nameValuePairs!!.add(BasicNameValuePair("is_avatar", mStringAvatar))
        nameValuePairs!!.add(BasicNameValuePair("is_photo", mStringPhoto))
        nameValuePairs!!.add(BasicNameValuePair("lease_type", mStringLeaseType))
        nameValuePairs!!.add(BasicNameValuePair("doc_id", docid.toString()))
        nameValuePairs!!.add(BasicNameValuePair("doc_size", mStringFileSize))
        nameValuePairs!!.add(BasicNameValuePair("img_size", mStringImgSize))
        nameValuePairs!!.add(BasicNameValuePair("smoker", isSmoke))
        nameValuePairs!!.add(BasicNameValuePair("profile", profile))
        nameValuePairs!!.add(BasicNameValuePair("notes", notes))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Only the access key and property id are sent, and the response goes through mTenantList.
     */
    fun tACtivelist(mTenantList: GetTenantList?, mStringGetSecretKey: String, propertyid: Int): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        println("p_id $propertyid")
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", propertyid.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "income/currentname", nameValuePairs, mTenantList)
    }

    fun tAlllist(mTenantList: GetTenantList?, mStringGetSecretKey: String, propertyid: Int, uid: Int): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        println("p_id $propertyid")
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", propertyid.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", uid.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "income/tenantsname", nameValuePairs, mTenantList)
    }

    /**
     * This posts to the same endpoint as tAlllist, but takes the property and unit ids as strings
     * and sends them unchanged.
     */
    fun tAlllistDropDown(mTenantList: GetTenantList?, mStringGetSecretKey: String, propertyid: String, unit: String): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        println("p_id $propertyid")
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", propertyid))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", unit))
        return postHttpURL(StaticValues.mStringAPILINK + "income/tenantsname", nameValuePairs, mTenantList)
    }

    fun addIncome(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, propertyid: String, tid: String, unit: String, income_cat_id: String?, amount: String?, m_note: String?, m_date: String?, amount_statys: String?, payment_type: String?, checkedtype: String?, mStart: String?, mEnd: String?, recurring_period: String?, m_day: String?, m_after: String?, m_end_by: String?, tax: String?, m_amount: String?, mVendor: String?, taxAmount: String?, filename: String?, filesize: String?, stringImage: String?, isViewTenant: String?, billingStartDate: String?, billingEndDate: String?, mData: ArrayList<AdditionalTaxModel>): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        // The keys are not named after the parameters: propertyid goes as unit_info_id, tid as
        // p_id and unit as i_tenants. Callers must pass their values in the order these keys
        // expect.
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", propertyid))
        nameValuePairs!!.add(BasicNameValuePair("p_id", tid))
        nameValuePairs!!.add(BasicNameValuePair("i_tenants", unit))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", income_cat_id))
        nameValuePairs!!.add(BasicNameValuePair("amount", amount))
        nameValuePairs!!.add(BasicNameValuePair("note", m_note))
        nameValuePairs!!.add(BasicNameValuePair("date", m_date))
        nameValuePairs!!.add(BasicNameValuePair("amount_status", amount_statys))
        nameValuePairs!!.add(BasicNameValuePair("payment_type", payment_type))
        nameValuePairs!!.add(BasicNameValuePair("make_recurring", checkedtype))
        nameValuePairs!!.add(BasicNameValuePair("startdate", mStart))
        nameValuePairs!!.add(BasicNameValuePair("enddate", mEnd))
        nameValuePairs!!.add(BasicNameValuePair("recurring_period", recurring_period))
        nameValuePairs!!.add(BasicNameValuePair("day", m_day))
        nameValuePairs!!.add(BasicNameValuePair("end_after", m_after))
        nameValuePairs!!.add(BasicNameValuePair("end_by", m_end_by))
        // total_recurring is always sent as "0", whatever the recurring settings are.
        nameValuePairs!!.add(BasicNameValuePair("total_recurring", "0"))
        nameValuePairs!!.add(BasicNameValuePair("include_tax", tax))
        nameValuePairs!!.add(BasicNameValuePair("total_amount", m_amount))
        nameValuePairs!!.add(BasicNameValuePair("vendor_name", mVendor))
        nameValuePairs!!.add(BasicNameValuePair("tax_amount", taxAmount))
        nameValuePairs!!.add(BasicNameValuePair("file_name", filename))
        nameValuePairs!!.add(BasicNameValuePair("file_size", filesize))
        nameValuePairs!!.add(BasicNameValuePair("attech_file", stringImage))
        nameValuePairs!!.add(BasicNameValuePair("viewtenant", isViewTenant))
        nameValuePairs!!.add(BasicNameValuePair("billing_start", billingStartDate))
        nameValuePairs!!.add(BasicNameValuePair("billing_end", billingEndDate))
        // counter must equal the number of indexed groups that follow. With two taxes it is "2"
        // and ten fields follow, dedu_type0 through opration1. With an empty list it is "0" and
        // none follow.
        nameValuePairs!!.add(BasicNameValuePair("counter", mData.size.toString()))
        // Each additional tax is sent as a set of indexed fields
        for (i in mData.indices) {
            // Each group of fields uses the list position as its suffix, so index i in mData maps
            // to fields ending in i.
            nameValuePairs!!.add(BasicNameValuePair("dedu_type$i", mData[i].taxType))
            nameValuePairs!!.add(BasicNameValuePair("tax_value$i", mData[i].taxCurrency))
            nameValuePairs!!.add(BasicNameValuePair("include_tax$i", mData[i].taxAmount))
            nameValuePairs!!.add(BasicNameValuePair("tax_amount$i", mData[i].totalAmount))
            nameValuePairs!!.add(BasicNameValuePair("opration$i", mData[i].isAddition))
        }
        return postHttpURL(StaticValues.mStringAPILINK + "income/add", nameValuePairs, mGetSecretKey)
    }

    /**
     * All five fields are sent as given, and any null is passed straight to BasicNameValuePair.
     */
    fun emailReceiptToTenant(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, fromEmail: String?, name: String?,
                             toEmail: String?, content: String?): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("from_email", fromEmail))
        nameValuePairs!!.add(BasicNameValuePair("name", name))
        nameValuePairs!!.add(BasicNameValuePair("to_email", toEmail))
        nameValuePairs!!.add(BasicNameValuePair("text", content))
        return postHttpURL(StaticValues.mStringAPILINK + "income/recieptmail", nameValuePairs, mGetSecretKey)
    }

}
