package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.GetAllCount
import parser.GetChildExpense
import parser.GetChildRent
import parser.GetFinancialReportsData
import parser.GetForgotDetail
import parser.GetPropertyCount
import parser.GetSecretKey
import parser.GetTenantCount

// Builds form parameters for report, count, login, and property or unit maintenance
// requests and sends them through postHttpURL.
public class PostParseGet {
    /**
     * Shared by every request method, and each method replaces it with a new list before adding
     * its pairs, so pairs from one request never carry into the next.
     */
    private var nameValuePairs: MutableList<NameValuePair> = ArrayList()

    fun getNextPrevMOnthReport(
        mGetFinancialReportsData: GetFinancialReportsData?,
        mStringGetSecretKey: String?, prId: Int, month: Int, year: Int
    ): Any? {
        // A new list rather than clear(), so a list already handed to postHttpURL by an earlier
        // call is left as it was.
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        // Ints are sent as plain decimal text with no zero padding, so month 3 and year 2021
        // become "3" and "2021".
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        // The month goes out under "date" here, while the rent and expense month requests send it
        // under "month".
        nameValuePairs.add(BasicNameValuePair("date", month.toString()))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        // The parser object passed in goes to postHttpURL along with the URL and pairs, and
        // whatever postHttpURL returns is handed back unchanged as Any?.
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/prevmonth",
            nameValuePairs, mGetFinancialReportsData
        )
    }

    /**
     * Same as the month report but without a month, and it posts to report/preyear.
     */
    fun getNextPrevYearReport(
        mGetFinancialReportsData: GetFinancialReportsData?,
        mStringGetSecretKey: String?, prId: Int, year: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/preyear",
            nameValuePairs, mGetFinancialReportsData
        )
    }

    fun getProCount(mGetPropertyCount: GetPropertyCount?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(
            StaticValues.mStringAPILINK + "mileage/countproperty",
            nameValuePairs, mGetPropertyCount
        )
    }

    /**
     * Sends the financial year and app version as strings exactly as given, with no check for null
     * or empty.
     */
    fun getAllCount(
        getAllCount: GetAllCount?,
        mStringGetSecretKey: String?, mFinanceYear: String?, app_version: String?
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("financial_year", mFinanceYear))
        nameValuePairs.add(BasicNameValuePair("app_version", app_version))
        // The mobile_os value is the fixed string "a" on every call.
        nameValuePairs.add(
            BasicNameValuePair(
                "mobile_os",
                "a"
            )
        )
        return postHttpURL(
            StaticValues.mStringAPILINK + "setting/countdata",
            nameValuePairs, getAllCount
        )
    }

    /**
     * The registration id is sent as regId, and user_type is always the fixed string "a"; userType
     * is not put into any pair.
     */
    fun sendGCMData(
        getSecretKey: GetSecretKey?, s: String?,
        rID: String?, emailId: String?, userType: String?
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("regId", s))
        nameValuePairs.add(BasicNameValuePair("r_id", rID))
        nameValuePairs.add(BasicNameValuePair("email_id", emailId))
        nameValuePairs.add(BasicNameValuePair("user_type", "a"))
        return postHttpURL(
            StaticValues.mStringAPILINK + "login/gcmtockenstored",
            nameValuePairs, getSecretKey
        )
    }

    /**
     * Posts only the access key to setting/removegcmtoken, with a GetSecretKey as the parser.
     */
    fun logout(mGetPropertyCount: GetSecretKey?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(
            StaticValues.mStringAPILINK + "setting/removegcmtoken",
            nameValuePairs, mGetPropertyCount
        )
    }

    fun getTenCount(mGetPropertyCount: GetTenantCount?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(
            StaticValues.mStringAPILINK + "mileage/counttenants",
            nameValuePairs, mGetPropertyCount
        )
    }

    /**
     * The only request here with no accsesskey pair, since it sends just the email to
     * login/rpswdemail.
     */
    fun getfg(mGetSecrateKey: GetForgotDetail?, trim: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("email", trim))
        return postHttpURL(
            StaticValues.mStringAPILINK + "login/rpswdemail",
            nameValuePairs, mGetSecrateKey
        )
    }

    /**
     * The key, old password and new password are sent in this order as accsesskey, old_pass and
     * new_pass.
     */
    fun getch(mGetSecretKey: GetSecretKey?, key: String?, old: String?, new_pass: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("old_pass", old))
        nameValuePairs.add(BasicNameValuePair("new_pass", new_pass))
        return postHttpURL(
            StaticValues.mStringAPILINK + "login/changepassword",
            nameValuePairs, mGetSecretKey
        )
    }

    /**
     * The image id is sent as pi_id, unlike the other delete requests, which use a_id, r_id or
     * u_id.
     */
    fun deleteImage(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("pi_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "property/removeimg",
            nameValuePairs, mGetSecretKey
        )
    }

    //a_id
    fun deleteApplience(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        // The property and unit delete requests build the same pairs; only the URL path
        // ("property/" or "unit/") decides which kind of record the id refers to.
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("a_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "property/removeapp",
            nameValuePairs, mGetSecretKey
        )
    }

    //a_id
    fun deleteUnitApplience(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("a_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "unit/removeapp",
            nameValuePairs, mGetSecretKey
        )
    }

    //r_id
    fun deleteRoomSize(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("r_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "property/removeroom",
            nameValuePairs, mGetSecretKey
        )
    }

    //r_id
    fun deleteUnitRoomSize(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("r_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "unit/removeroom",
            nameValuePairs, mGetSecretKey
        )
    }

    //u_id
    fun deleteUtility(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("u_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "property/removeutility",
            nameValuePairs, mGetSecretKey
        )
    }

    //unit
    fun deleteUnitUtility(mGetSecretKey: GetSecretKey?, key: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs.add(BasicNameValuePair("u_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "unit/removeutility",
            nameValuePairs, mGetSecretKey
        )
    }

    /**
     * Sends the property id as p_id to property/copydata.
     */
    fun copyProperty(
        mGetSecretKey: GetSecretKey?,
        mStringGetSecretKey: String?,
        id: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", id.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "property/copydata",
            nameValuePairs, mGetSecretKey
        )
    }

    /**
     * The category string goes under rent_category, while the expense requests send theirs under
     * e_type.
     */
    fun getChildRent(
        mGetChildRent: GetChildRent?,
        mStringGetSecretKey: String?, prId: Int,
        categoty: String?, month: Int, year: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("rent_category", categoty))
        nameValuePairs.add(BasicNameValuePair("month", month.toString()))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/rent",
            nameValuePairs, mGetChildRent
        )
    }

    fun getChildYear(
        mGetChildRent: GetChildRent?,
        mStringGetSecretKey: String?, prId: Int,
        categoty: String?, year: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("rent_category", categoty))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/yearrent",
            nameValuePairs, mGetChildRent
        )
    }

    /**
     * sd and ed are passed through untouched as startdate and enddate, so their date format is
     * whatever the caller supplies.
     */
    fun getChildRentCustom(
        mGetChildRent: GetChildRent?,
        mStringGetSecretKey: String?, prId: Int,
        categoty: String?, sd: String?, ed: String?
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("rent_category", categoty))
        nameValuePairs.add(BasicNameValuePair("startdate", sd))
        nameValuePairs.add(BasicNameValuePair("enddate", ed))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/custrent",
            nameValuePairs, mGetChildRent
        )
    }


    fun getChildExpense(
        mGetChildRent: GetChildExpense?,
        mStringGetSecretKey: String?, prId: Int,
        categoty: String?, month: Int, year: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("e_type", categoty))
        nameValuePairs.add(BasicNameValuePair("month", month.toString()))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/subexp",
            nameValuePairs, mGetChildRent
        )
    }

    /**
     * Here the values named month and year are sent as startdate and enddate, so callers must pass
     * the range bounds in those two arguments.
     */
    fun getChildCustomExpense(
        mGetChildRent: GetChildExpense?,
        mStringGetSecretKey: String?, prId: Int,
        categoty: String?, month: String?, year: String?
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("e_type", categoty))
        nameValuePairs.add(BasicNameValuePair("startdate", month))
        nameValuePairs.add(BasicNameValuePair("enddate", year))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/custsubexp",
            nameValuePairs, mGetChildRent
        )
    }

    fun getChildExpenseYear(
        mGetChildRent: GetChildExpense?,
        mStringGetSecretKey: String?, prId: Int,
        categoty: String?, year: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("e_type", categoty))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/yearsubexp",
            nameValuePairs, mGetChildRent
        )
    }

    /**
     * Takes a GetChildExpense as its parser but posts to report/mileage, with only the property
     * id, month and year and no category.
     */
    fun getChildCostMonth(
        mGetChildRent: GetChildExpense?,
        mStringGetSecretKey: String?, prId: Int,
        month: Int, year: Int
    ): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        nameValuePairs.add(BasicNameValuePair("month", month.toString()))
        nameValuePairs.add(BasicNameValuePair("year", year.toString()))
        return postHttpURL(
            StaticValues.mStringAPILINK + "report/mileage",
            nameValuePairs, mGetChildRent
        )
    }

}
