package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.GetPropertyAssignDetail
import parser.GetPropertyAssignList
import parser.GetRecurDetail
import parser.GetRecurList
import parser.GetSecretKey
import parser.GetTransList
import parser.GetTransSubCatList

// Builds the form parameter lists for the tenant, assignment and recurring-payment
// requests and hands each list to postHttpURL.
class PostParseGet {
    /**
     * Reassigned to a fresh list at the start of every request method, so it only ever holds the
     * parameters of the most recent call.
     */
    private var nameValuePairs: MutableList<NameValuePair>? = null

    /**
     * Sends the applicant's details along with the lease and rent terms in one request; the result
     * is whatever postHttpURL returns for mGetUnitList.
     */
    fun assignAsTenantAdd(mGetUnitList: GetSecretKey?,
                          mStringGetSecretKey: String?, mainProId: Int, positionChild: String,
                          tnma: String?, lnm: String?, em: String?, ph: String?, doc: String?, mStringGetTenantStatus: String?,
                          mStringGetTanentStartDate: String?, mStringGetTanentEndDate: String?, mStringGetTanentLeaseDate: String?,
                          rentDueDay: String?, note: String?, rentAmount: String?, rentDeposit: String?, securityDeposit: String?,
                          rentEvery: String?, mStringGetHowToEvery: String?, types: String?, aid: String?): Any? {
        // A fresh list keeps pairs from an earlier request from being sent with this one.
        nameValuePairs = ArrayList()
        // Every request in this class starts with the access key pair under this exact name. A
        // null key is still added, since BasicNameValuePair accepts a null value.
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        // Int ids go out as decimal text, e.g. 42 becomes "42".
        nameValuePairs!!.add(BasicNameValuePair("p_id", mainProId.toString()))
        // positionChild is already a String and is sent unchanged, while the recurring requests
        // send their unit id as an Int.
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", positionChild))
        nameValuePairs!!.add(BasicNameValuePair("applicant_name", tnma))
        nameValuePairs!!.add(BasicNameValuePair("last_name", lnm))
        nameValuePairs!!.add(BasicNameValuePair("email", em))
        nameValuePairs!!.add(BasicNameValuePair("phone", ph))
        nameValuePairs!!.add(BasicNameValuePair("doc", doc))

        nameValuePairs!!
                .add(BasicNameValuePair("t_start_date", mStringGetTanentStartDate))
        nameValuePairs!!.add(BasicNameValuePair("t_end_date",
                mStringGetTanentEndDate))
        nameValuePairs!!.add(BasicNameValuePair("t_lease_alert",
                mStringGetTanentLeaseDate))
        nameValuePairs!!
                .add(BasicNameValuePair("t_rent_due_day", rentDueDay))
        nameValuePairs!!.add(BasicNameValuePair("t_note", note))
        nameValuePairs!!.add(BasicNameValuePair("rent_amount", rentAmount))
        nameValuePairs!!.add(BasicNameValuePair("rent_deposit", rentDeposit))
        nameValuePairs!!.add(BasicNameValuePair("security_deposit",
                securityDeposit))

        nameValuePairs!!.add(BasicNameValuePair("rent_every", rentEvery))
        nameValuePairs!!.add(BasicNameValuePair("rent_period",
                mStringGetHowToEvery))
        nameValuePairs!!.add(BasicNameValuePair("lease_type", types))
        nameValuePairs!!.add(BasicNameValuePair("applicant_id", aid))

        // The path has no leading slash and is appended to StaticValues.mStringAPILINK as it
        // stands.
        return postHttpURL(StaticValues.mStringAPILINK
                + "tenants/astenants", nameValuePairs, mGetUnitList)
    }

    fun getAssignTenant(mGetPropertyAssignList: GetPropertyAssignList?,
                        mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))

        return postHttpURL(StaticValues.mStringAPILINK
                + "assign_pro", nameValuePairs, mGetPropertyAssignList)
    }

    /**
     * Same as getAssignTenant, narrowed to one property by p_id.
     */
    fun getAssignTenantPropertyWise(mGetPropertyAssignList: GetPropertyAssignList?, mStringGetSecretKey: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", id.toString()))
        return postHttpURL(StaticValues.mStringAPILINK
                + "assign_pro/propertywise", nameValuePairs, mGetPropertyAssignList)
    }

    fun getAssignDetail(mPropertyAssignDetail: GetPropertyAssignDetail?,
                        mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        // The common id is sent as the assignment id, not as a property id.
        nameValuePairs!!.add(BasicNameValuePair("t_assign_id",
                getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK
                + "assign_pro/detail", nameValuePairs, mPropertyAssignDetail)
    }

    /**
     * Only the key and t_assign_id are sent; the result goes to the GetSecretKey object, as with
     * the other write requests.
     */
    fun assignDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                     getCommonID: Int, photo: Int, doc: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_assign_id",
                getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK
                + "assign_pro/delete", nameValuePairs, mGetSecretKey)
    }

    /**
     * Changes an existing assignment by t_assign_id and t_id. Unlike assignAsTenantAdd, it sends
     * no applicant name, contact or document fields, and no lease_type or applicant_id.
     */
    fun assignProEdit(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                      tasi: Int, mainProId: Int, positionChild: String, tenantID: Int,
                      mStringGetTenantStatus: String?, mStringGetTanentStartDate: String?,
                      mStringGetTanentEndDate: String?, mStringGetTanentLeaseDate: String?,
                      rentDueDay: String?, note: String?, rentAmount: String?,
                      rentDeposit: String?, securityDeposit: String?, rentEvery: String?,
                      mStringGetHowToEvery: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))

        nameValuePairs!!.add(BasicNameValuePair("t_assign_id", tasi.toString()))
        nameValuePairs!!.add(BasicNameValuePair("p_id", mainProId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", positionChild))
        nameValuePairs!!.add(BasicNameValuePair("t_id", tenantID.toString()))

        nameValuePairs!!
                .add(BasicNameValuePair("t_start_date", mStringGetTanentStartDate))
        nameValuePairs!!.add(BasicNameValuePair("t_end_date",
                mStringGetTanentEndDate))
        nameValuePairs!!.add(BasicNameValuePair("t_lease_alert",
                mStringGetTanentLeaseDate))
        nameValuePairs!!
                .add(BasicNameValuePair("t_rent_due_day", rentDueDay))
        nameValuePairs!!.add(BasicNameValuePair("t_note", note))
        nameValuePairs!!.add(BasicNameValuePair("rent_amount", rentAmount))
        nameValuePairs!!.add(BasicNameValuePair("rent_deposit", rentDeposit))
        nameValuePairs!!.add(BasicNameValuePair("security_deposit",
                securityDeposit))

        nameValuePairs!!.add(BasicNameValuePair("rent_every", rentEvery))
        nameValuePairs!!.add(BasicNameValuePair("rent_period",
                mStringGetHowToEvery))

        return postHttpURL(StaticValues.mStringAPILINK
                + "assign_pro/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Field set must match editRecurring, which adds only rec_id, so a field added here likely
     * belongs there too.
     */
    fun addRecurring(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                     mainProId: Int, unitId: Int, catic: Int, tenantID: Int,
                     trnsid: Int, mStringGetTanentStartDate: String?,
                     mStringGetTanentEndDate: String?, recurringPeriod: String?,
                     day: String?, endafter: String?, endBy: String?, amount: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", mainProId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", unitId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", catic.toString()))
        nameValuePairs!!.add(BasicNameValuePair("t_id", tenantID.toString()))
        nameValuePairs!!.add(BasicNameValuePair("trans_id", trnsid.toString()))
        // Dates are sent as given. Any formatting or range checks happen before this call.
        nameValuePairs!!
                .add(BasicNameValuePair("startdate", mStringGetTanentStartDate))
        nameValuePairs!!.add(BasicNameValuePair("enddate",
                mStringGetTanentEndDate))


        nameValuePairs!!
                .add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs!!.add(BasicNameValuePair("day", day))
        nameValuePairs!!.add(BasicNameValuePair("end_after", endafter))
        nameValuePairs!!.add(BasicNameValuePair("end_by",
                endBy))
        nameValuePairs!!.add(BasicNameValuePair("amount", amount))


        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/recadd", nameValuePairs, mGetSecretKey)
    }


    fun editRecurring(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                      recId: Int, mainProId: Int, unitId: Int, catic: Int, tenantID: Int,
                      trnsid: Int, mStringGetTanentStartDate: String?,
                      mStringGetTanentEndDate: String?, recurringPeriod: String?,
                      day: String?, endafter: String?, endBy: String?, amount: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        // rec_id is the only field that editRecurring sends and addRecurring does not.
        nameValuePairs!!.add(BasicNameValuePair("rec_id", recId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("p_id", mainProId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", unitId.toString()))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", catic.toString()))
        nameValuePairs!!.add(BasicNameValuePair("t_id", tenantID.toString()))
        nameValuePairs!!.add(BasicNameValuePair("trans_id", trnsid.toString()))
        nameValuePairs!!
                .add(BasicNameValuePair("startdate", mStringGetTanentStartDate))
        nameValuePairs!!.add(BasicNameValuePair("enddate",
                mStringGetTanentEndDate))

        nameValuePairs!!
                .add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs!!.add(BasicNameValuePair("day", day))
        nameValuePairs!!.add(BasicNameValuePair("end_after", endafter))
        nameValuePairs!!.add(BasicNameValuePair("end_by",
                endBy))
        nameValuePairs!!.add(BasicNameValuePair("amount", amount))


        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/recedit", nameValuePairs, mGetSecretKey)
    }


    /**
     * Read requests pass a list or detail parser, while writes pass the GetSecretKey object.
     */
    fun getTransType(mGetTransList: GetTransList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))

        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/transtype", nameValuePairs, mGetTransList)
    }

    /**
     * The id is sent as trans_id, so it is expected to be one of the types loaded by getTransType.
     */
    fun getTransSubType(mGetTransSubCatList: GetTransSubCatList?, mStringGetSecretKey: String?, id: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey",
                mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("trans_id", id.toString()))
        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/trancat", nameValuePairs, mGetTransSubCatList)
    }

    fun getRecureList(mGetRecurList: GetRecurList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/reclist", nameValuePairs, mGetRecurList)
    }

    /**
     * getPId is sent as rec_id. It identifies a recurring entry, not a property.
     */
    fun deleteRecr( mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                    getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("rec_id", getPId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/recdelete", nameValuePairs, mGetSecretKey)
    }

    /**
     * getPId is sent as rec_id here too, the same key deleteRecr uses.
     */
    fun detailRecr(mGetRecurDetail: GetRecurDetail?, mStringGetSecretKey: String?,
                   getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("rec_id", getPId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK
                + "recurring/detail", nameValuePairs, mGetRecurDetail)
    }
}
