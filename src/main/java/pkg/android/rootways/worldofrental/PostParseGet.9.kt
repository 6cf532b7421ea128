package pkg.android.rootways.worldofrental

import android.text.Spanned
import java.util.ArrayList
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.GetAllInspectionList
import parser.GetExpenseDetail
import parser.GetFinancialReportsData
import parser.GetInspectionDetail
import parser.GetPortionList
import parser.GetSecretKey
import parser.GetViewList

/**
 * Builds form parameter lists for expense, PIN, inspection and report requests
 * and posts them to the API.
 */
class PostParseGet {

    /**
     * Each request method replaces this list with a new one, so it holds only the parameters of
     * the most recent request built on this instance.
     */
    private var nameValuePairs: MutableList<NameValuePair>? = null

    /**
     * Fetches one expense record, identified by t_master_id; the same key identifies the record in
     * edtExpense and deleteExpense.
     */
    fun getEDetail(mGetExpenseDetail: GetExpenseDetail?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        // Ints are sent as plain decimal text, so 42 goes out as "42"; the appended empty string
        // changes nothing.
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", getCommonID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "expense/detail", nameValuePairs, mGetExpenseDetail)
    }

    /**
     * The third argument to postHttpURL is the object passed in as mGetSecretKey, while the access
     * key itself travels as the "accsesskey" field taken from mStringGetSecretKey.
     */
    fun addExpense(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, uid: Int, mStringGetExpenseAmount: String?, mStringGetExpenseNote: String?, mStringGetDate: String?, mStringGetExpenseType: String?, mStringGetCurrentTabOption: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", uid.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("amount", mStringGetExpenseAmount))
        nameValuePairs!!.add(BasicNameValuePair("note", mStringGetExpenseNote))
        nameValuePairs!!.add(BasicNameValuePair("date", mStringGetDate))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", mStringGetExpenseType))
        nameValuePairs!!.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        return postHttpURL(StaticValues.mStringAPILINK + "expense/add", nameValuePairs, mGetSecretKey)
    }

    /**
     * Sends the same fields as addExpense plus t_master_id, which names the record to change.
     */
    fun edtExpense(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, id: Int, uid: Int, mStringGetExpenseAmount: String?, mStringGetExpenseNote: String?, mStringGetDate: String?, mStringGetExpenseType: String?, mStringGetCurrentTabOption: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", id.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", uid.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("amount", mStringGetExpenseAmount))
        nameValuePairs!!.add(BasicNameValuePair("note", mStringGetExpenseNote))
        nameValuePairs!!.add(BasicNameValuePair("date", mStringGetDate))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", mStringGetExpenseType))
        nameValuePairs!!.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        return postHttpURL(StaticValues.mStringAPILINK + "expense/edit", nameValuePairs, mGetSecretKey)
    }

    fun deleteExpense(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", id.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "expense/delete", nameValuePairs, mGetSecretKey)
    }

    fun createPIN(mGetSecretKey: GetSecretKey?, emailId: String?, pin: String?, pinId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("email_id", emailId))
        nameValuePairs!!.add(BasicNameValuePair("pin", pin))
        nameValuePairs!!.add(BasicNameValuePair("pin_id", pinId))
        return postHttpURL(StaticValues.mStringAPILINK + "login/createpin", nameValuePairs, mGetSecretKey)
    }

    fun getUserPIN(mGetSecretKey: GetSecretKey?, emailId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("email_id", emailId))
        return postHttpURL(StaticValues.mStringAPILINK + "login/getpininfo", nameValuePairs, mGetSecretKey)
    }

    fun getallInspectio(mGetAllInspectionList: GetAllInspectionList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection", nameValuePairs, mGetAllInspectionList)
    }

    /**
     * The p_id field is filled from StaticValues.mPId, so it depends on that value having been set
     * before the call.
     */
    fun getallInspectio(mGetAllInspectionList: GetAllInspectionList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", StaticValues.mPId))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection", nameValuePairs, mGetAllInspectionList)
    }

    fun getviewData(mGetViewList: GetViewList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/view", nameValuePairs, mGetViewList)
    }

    fun getportionData(mGetPortionList: GetPortionList?, mStringGetSecretKey: String?, viewID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("v_id", viewID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/portion", nameValuePairs, mGetPortionList)
    }

    /**
     * Image paths go out as numbered fields next to an img_counter field. For three images this
     * sends img_counter "3" and pr_img_path0, pr_img_path1 and pr_img_path2. For none it sends
     * img_counter "0" and one unnumbered, empty pr_img_path.
     */
    fun addInspection(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, unit: Int, mStringGetCheckType: String?, mStringGetDate: String?, mStringGetNote: String?, viewID: Int, portioId: Int, mArrayListImageString: ArrayList<String>): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", unit.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("prins_check_type", mStringGetCheckType))
        nameValuePairs!!.add(BasicNameValuePair("prins_date", mStringGetDate))
        nameValuePairs!!.add(BasicNameValuePair("prins_note", mStringGetNote))
        nameValuePairs!!.add(BasicNameValuePair("prins_type", viewID.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("prins_sub_type", portioId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("img_counter", mArrayListImageString.size.toString() + ""))
        // An empty list still sends pr_img_path, but without an index, so the field is present on
        // every request.
        if (mArrayListImageString.size <= 0) {
            nameValuePairs!!.add(BasicNameValuePair("pr_img_path", ""))
        } else {
            // StaticValues.inS is replaced only when there is at least one image; an empty list
            // leaves its earlier value in place.
            StaticValues.inS = mArrayListImageString
            // Each image goes out as its own numbered field
            for (i in mArrayListImageString.indices) {
                nameValuePairs!!.add(BasicNameValuePair("pr_img_path" + i, mArrayListImageString[i]))
            }
        }
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/add", nameValuePairs, mGetSecretKey)
    }

    fun deleteInspection(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, commonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("prins_id", commonID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/delete", nameValuePairs, mGetSecretKey)
    }

    fun getInsDetail(mGetInspectionDetail: GetInspectionDetail?, mStringGetSecretKey: String?, commonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("prins_id", commonID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/detail", nameValuePairs, mGetInspectionDetail)
    }

    /**
     * Sends the same fields and image rules as addInspection, plus prins_id naming the record to
     * update.
     */
    fun editInsp(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, updateId: Int, unit: Int, mStringGetCheckType: String?, mStringGetDate: String?, mStringGetNote: String?, viewID: Int, portioId: Int, mArrayListImageString: ArrayList<String>): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("prins_id", updateId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", unit.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("prins_check_type", mStringGetCheckType))
        nameValuePairs!!.add(BasicNameValuePair("prins_date", mStringGetDate))
        nameValuePairs!!.add(BasicNameValuePair("prins_note", mStringGetNote))
        nameValuePairs!!.add(BasicNameValuePair("prins_type", viewID.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("prins_sub_type", portioId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("img_counter", mArrayListImageString.size.toString() + ""))
        if (mArrayListImageString.size <= 0) {
            nameValuePairs!!.add(BasicNameValuePair("pr_img_path", ""))
        } else {
            // As in addInspection, an empty image list leaves StaticValues.inS unchanged.
            StaticValues.inS = mArrayListImageString
            // Each image goes out as its own numbered field
            for (i in mArrayListImageString.indices) {
                nameValuePairs!!.add(BasicNameValuePair("pr_img_path" + i, mArrayListImageString[i]))
            }
        }
        return postHttpURL(StaticValues.mStringAPILINK + "inspection/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * The body is sent as plain text: toString on the Spanned returns only its characters, and any
     * styling spans are dropped.
     */
    fun sendMail(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, tenantId: Int, sss: Spanned): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_id", tenantId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("body", sss.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "report/sendMail", nameValuePairs, mGetSecretKey)
    }

    /**
     * Monthly, yearly and custom reports all send the property as p_id and hand the response to a
     * GetFinancialReportsData object.
     */
    fun getCurentMonthReport(mExpanTitelandTotal: GetFinancialReportsData?, mStringGetSecretKey: String?, prId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", prId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "report/monthly", nameValuePairs, mExpanTitelandTotal)
    }

    fun getCurentYearReport(mGetFinancialReportsData: GetFinancialReportsData?, mStringGetSecretKey: String?, prId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", prId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "report/yearly", nameValuePairs, mGetFinancialReportsData)
    }

    /**
     * startdate and enddate are passed through exactly as given; their format is not checked or
     * converted here.
     */
    fun getCustomReport(mGetFinancialReportsData: GetFinancialReportsData?, mStringGetSecretKey: String?, prId: Int, mStringFrom: String?, mStringTo: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", prId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("startdate", mStringFrom))
        nameValuePairs!!.add(BasicNameValuePair("enddate", mStringTo))
        return postHttpURL(StaticValues.mStringAPILINK + "report/custome", nameValuePairs, mGetFinancialReportsData)
    }


}
