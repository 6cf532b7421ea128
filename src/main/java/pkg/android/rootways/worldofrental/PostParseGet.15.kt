package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.GetMemberShip
import parser.GetSecretKey
import parser.GetTransSubTypeDetail
import parser.GetTransSubTypeList
import parser.GetTransTypeList

/**
 * This builds the form pairs for each API endpoint, always starting with "accsesskey". It hands
 * them, with the typed parser object, to postHttpURL and returns whatever that returns.
 */
class PostParseGet {
    /**
     * Every method reassigns this before adding pairs, so it only ever holds the pairs of the most
     * recent request.
     */
    private var nameValuePairs: MutableList<NameValuePair> = mutableListOf()


    fun getttype(mGetTransTypeList: GetTransTypeList?, mStringGetSecretKey: String?): Any {
        // A fresh list is made here so that pairs from an earlier call on this instance are not
        // sent again.
        nameValuePairs = mutableListOf()
        // BasicNameValuePair accepts a null value, so a null key is passed on here rather than
        // rejected.
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        // The endpoint path is appended with no separator, so mStringAPILINK must already end with
        // "/" for the URL to join correctly.
        return postHttpURL(StaticValues.mStringAPILINK + "setting/category", nameValuePairs, mGetTransTypeList)
    }

    fun getSubType(mGetTransSubTypeList: GetTransSubTypeList?, mStringGetSecretKey: String?, id: String?): Any {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("trans_id", id))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/catlist", nameValuePairs, mGetTransSubTypeList)
    }

    fun addSubType(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, id: String?, mStringCatName: String?): Any {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("trans_id", id))
        nameValuePairs.add(BasicNameValuePair("cat_name", mStringCatName))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/transadd", nameValuePairs, mGetSecretKey)
    }

    fun addAppType(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,  mStringCatName: String?): Any {
            nameValuePairs = mutableListOf()
            nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
            nameValuePairs.add(BasicNameValuePair("app_name", mStringCatName))
            return postHttpURL(StaticValues.mStringAPILINK + "property/addappliances", nameValuePairs, mGetSecretKey)
    }

    fun addUtiType(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,  mStringCatName: String?): Any {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("utility_name", mStringCatName))
        return postHttpURL(StaticValues.mStringAPILINK + "property/addutility", nameValuePairs, mGetSecretKey)
    }

    fun deleteType(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, commonId: Int): Any {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        // Int ids go out as decimal strings, for example 42 becomes "42".
        nameValuePairs.add(BasicNameValuePair("user_cat_id", commonId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/incdelete", nameValuePairs, mGetSecretKey)
    }

    fun detailType(mGetTransSubTypeDetail: GetTransSubTypeDetail?, mStringGetSecretKey: String?, commonId: Int): Any {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("user_cat_id", commonId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/detail", nameValuePairs, mGetTransSubTypeDetail)
    }

    fun editSubType(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, id: String?, mStringCatName: String?,
                    ucatId: Int): Any {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("trans_id", id))
        nameValuePairs.add(BasicNameValuePair("cat_name", mStringCatName))
        // This sends the same pairs as addSubType plus "user_cat_id".
        nameValuePairs.add(BasicNameValuePair("user_cat_id", ucatId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "setting/transedit", nameValuePairs, mGetSecretKey)

    }

    /**
     * This sends the file only as "attech_file" and never adds a "doc" pair, unlike taskNewEdit.
     */
    fun taskNewAdd(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                   getPropertId: Int, unitId: Int, tid: Int,
                   mStringGetTaskTitel: String?, mStringGetTaskNote: String?,
                   mStringGetTaskDate: String?, mStringGetTKStatus: String?,
                   mStringGetTKAlert: String?, mStringGetAlertBefore: String?,
                   file: String?, filesize: String?, td: String?, vendorId: String?, priority: String?): Any {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString()))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unitId.toString()))
        nameValuePairs.add(BasicNameValuePair("t_id", tid.toString()))
        nameValuePairs.add(BasicNameValuePair("tk_name", mStringGetTaskTitel))
        nameValuePairs.add(BasicNameValuePair("tk_note", mStringGetTaskNote))
        nameValuePairs.add(BasicNameValuePair("tk_date", mStringGetTaskDate))
        nameValuePairs.add(BasicNameValuePair("tk_status_type", mStringGetTKStatus))
        nameValuePairs.add(BasicNameValuePair("tk_alert", mStringGetTKAlert))
        nameValuePairs.add(BasicNameValuePair("alert_before", mStringGetAlertBefore))
        nameValuePairs.add(BasicNameValuePair("attech_file", file))
        nameValuePairs.add(BasicNameValuePair("doc_size", filesize))
        nameValuePairs.add(BasicNameValuePair("task_due_date", td))
        nameValuePairs.add(BasicNameValuePair("vendor_name", vendorId))
        nameValuePairs.add(BasicNameValuePair("tk_priority", priority))
        return postHttpURL(StaticValues.mStringAPILINK + "task/add", nameValuePairs, mGetSecretKey)
    }

    /**
     * Here file is non-null, unlike in taskNewAdd, because contains is called on it directly.
     */
    fun taskNewEdit(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                    getCommonID: Int, unit: Int, tid: Int, getCommonID2: Int,
                    mStringGetTaskTitel: String?, mStringGetTaskNote: String?,
                    mStringGetTaskDate: String?, mStringGetTKStatus: String?,
                    mStringGetTKAlert: String?, mStringGetAlertBefore: String?,
                    file: String, filesize: String?, td: String?, vendorId: String?, priority: String?): Any {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getCommonID.toString()))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unit.toString()))
        nameValuePairs.add(BasicNameValuePair("t_id", tid.toString()))
        // getCommonID2 goes out as "tk_id", while getCommonID fills "p_id".
        nameValuePairs.add(BasicNameValuePair("tk_id", getCommonID2.toString()))
        nameValuePairs.add(BasicNameValuePair("tk_name", mStringGetTaskTitel))
        nameValuePairs.add(BasicNameValuePair("tk_note", mStringGetTaskNote))
        nameValuePairs.add(BasicNameValuePair("tk_date", mStringGetTaskDate))
        nameValuePairs.add(BasicNameValuePair("tk_status_type", mStringGetTKStatus))
        nameValuePairs.add(BasicNameValuePair("tk_alert", mStringGetTKAlert))
        nameValuePairs.add(BasicNameValuePair("alert_before", mStringGetAlertBefore))
        // A value containing "/" goes out as "attech_file", any other as "doc"
        if (file.contains("/", false)) {
            nameValuePairs.add(BasicNameValuePair("attech_file", file))
            nameValuePairs.add(BasicNameValuePair("doc", ""))
        } else {
            nameValuePairs.add(BasicNameValuePair("attech_file", ""))
            nameValuePairs.add(BasicNameValuePair("doc", file))
        }
        nameValuePairs.add(BasicNameValuePair("doc_size", filesize))
        nameValuePairs.add(BasicNameValuePair("task_due_date", td))
        nameValuePairs.add(BasicNameValuePair("vendor_name", vendorId))
        nameValuePairs.add(BasicNameValuePair("tk_priority", priority))
        return postHttpURL(StaticValues.mStringAPILINK + "task/edit", nameValuePairs, mGetSecretKey)
    }

    fun markComp(mGetSecrateKey: GetMemberShip?, mStringGetSecretKey: String?,
                 getCommonID: Int): Any {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getCommonID.toString()))
        // The status is fixed, so callers cannot request any value other than "Completed".
        nameValuePairs.add(BasicNameValuePair("status", "Completed"))
        return postHttpURL(StaticValues.mStringAPILINK + "task/propertywise", nameValuePairs, mGetSecrateKey)
    }

    fun pkgDetail(mGetSecrateKey: GetMemberShip?, mStringGetSecretKey: String?,
                  getCommonID: Int): Any {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        // The same getCommonID parameter name maps to "m_id" here but to "p_id" in markComp.
        nameValuePairs.add(BasicNameValuePair("m_id", getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/pkgdetail", nameValuePairs, mGetSecrateKey)
    }

    fun allPackage(mGetSecrateKey: GetMemberShip?, mStringGetSecretKey: String?): Any {
        nameValuePairs = mutableListOf()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/allpkgdetail", nameValuePairs, mGetSecrateKey)
    }

   
    /**
     * The plan must be non-null because equals is called on it before any check.
     */
    fun paymentNew(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                   getCommonID: Int, billingName: String?, cardNumber: String?, cvv: String?,
                   recurringAmount:String?,recurringYearlyAmount:String?, mStringGetMOunth: String?, mStringGetYear: String?
                   , orderNumber: Int, address: String?, zipCode: String?, plan: String, cardType: String?, cardToken: String?, cardExpiredDate: String?, cardLast4: String?): Any {
            nameValuePairs = mutableListOf()
            nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
            nameValuePairs.add(BasicNameValuePair("m_id", getCommonID.toString()))
            nameValuePairs.add(BasicNameValuePair("billingName", billingName))
            nameValuePairs.add(BasicNameValuePair("plantype", plan))

        // Any plan equal to "M" in any case sends the monthly amount and forces the yearly one to
        // "0". Every other plan, including an empty string, does the reverse. For example, plan
        // "m" with recurringAmount "9.99" sends recurringAmount=9.99 and recurringyearlyAmount=0.
        if (plan.equals("M", ignoreCase = true)) {
            nameValuePairs.add(BasicNameValuePair("recurringAmount", recurringAmount))
            nameValuePairs.add(BasicNameValuePair("recurringyearlyAmount", "0"))
        } else {
            nameValuePairs.add(BasicNameValuePair("recurringAmount", "0"))
            nameValuePairs.add(BasicNameValuePair("recurringyearlyAmount", recurringYearlyAmount))

        }
            nameValuePairs.add(BasicNameValuePair("cardNumber", cardNumber))
            nameValuePairs.add(BasicNameValuePair("cvv", cvv))
            nameValuePairs.add(BasicNameValuePair("orderId", orderNumber.toString()))
            nameValuePairs.add(BasicNameValuePair("address", address))
            nameValuePairs.add(BasicNameValuePair("zipcode", zipCode))
            nameValuePairs.add(BasicNameValuePair("month", mStringGetMOunth))
            nameValuePairs.add(BasicNameValuePair("year", mStringGetYear))
            nameValuePairs.add(BasicNameValuePair("cardToken", cardToken))
            nameValuePairs.add(BasicNameValuePair("cardF4l4", cardLast4))
            nameValuePairs.add(BasicNameValuePair("cardexpired_date", cardExpiredDate))
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/hilcim", nameValuePairs, mGetSecretKey)
    }
}
