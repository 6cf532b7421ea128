package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.GetPropertyUnit
import parser.GetRecurringDetail
import parser.GetSecretKey
import parser.GetTax

// Builds form parameters and posts them to the server's endpoints: refunds, plan upgrades,
// account closing, alert preferences, feedback, unit and tax lookups, and recurring payment details.
class PostParseGet {

    /**
     * Shared by every method; each call replaces it with a new list before adding pairs, so no
     * parameters carry over from an earlier request.
     */
    private var nameValuePairs: MutableList<NameValuePair>? = null

    /**
     * Null arguments are added as pair values without any check.
     */
    fun addTransRefund(
        getSecretKey: GetSecretKey,
        accesskey: String?,
        tMasterId: String?,
        refundAmount: String?,
        amountStatus: String?,
        paymentType: String?,
        note: String?,
        date: String?,
        viewTenant: String?
    ): Any {
        // The field is assigned here, so the !! uses below cannot throw.
        nameValuePairs = ArrayList()
        // Every request except the tax lookup sends the key spelled "accsesskey"; renaming it
        // changes the field name the server receives.
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", accesskey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", tMasterId))
        nameValuePairs!!.add(BasicNameValuePair("refund_amount", refundAmount))
        nameValuePairs!!.add(BasicNameValuePair("amount_status", amountStatus))
        nameValuePairs!!.add(BasicNameValuePair("payment_type", paymentType))
        nameValuePairs!!.add(BasicNameValuePair("note", note))
        nameValuePairs!!.add(BasicNameValuePair("date", date))
        nameValuePairs!!.add(BasicNameValuePair("viewtenant", viewTenant))

        return postHttpURL(
            StaticValues.mStringAPILINK + "income/refundamount",
            nameValuePairs!!, getSecretKey
        )
    }

    /**
     * Several form keys differ from the parameter names: pkgId goes out as "m_id", type as
     * "plantype", card4fl4 as "cardF4l4".
     */
    fun completePayment(
        mGetSecretKey: GetSecretKey,
        accessKey: String?,
        pkgId: String?,
        recurringAmount: String?,
        recurringYearAmount: String?,
        cardToken: String?,
        card4fl4: String?,
        type: String?
    ): Any {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", accessKey))
        nameValuePairs!!.add(BasicNameValuePair("m_id", pkgId))
        nameValuePairs!!.add(BasicNameValuePair("recurringAmount", recurringAmount))
        nameValuePairs!!.add(BasicNameValuePair("recurringyearlyAmount", recurringYearAmount))
        nameValuePairs!!.add(BasicNameValuePair("cardToken", cardToken))
        nameValuePairs!!.add(BasicNameValuePair("cardF4l4", card4fl4))
        nameValuePairs!!.add(BasicNameValuePair("plantype", type))

        return postHttpURL(
            StaticValues.mStringAPILINK + "upgrade/hilcim",
            nameValuePairs!!, mGetSecretKey
        )
    }

    fun closeAccount(
        mGetSecretKey: GetSecretKey,
        kyy: String?,
        reason: String?,
        reasonDetail: String?
    ): Any {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", kyy))
        nameValuePairs!!.add(BasicNameValuePair("reason_type", reason))
        nameValuePairs!!.add(BasicNameValuePair("reason_text", reasonDetail))

        return postHttpURL(
            StaticValues.mStringAPILINK + "setting/deleteacc",
            nameValuePairs!!, mGetSecretKey
        )
    }

    fun saveAlertPref(
        mGetSecretKey: GetSecretKey,
        kyy: String?,
        taskAlert: String?,
        rentDueAlert: String?,
        leaseAlert: String?,
        transReminder: String?
    ): Any {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", kyy))
        nameValuePairs!!.add(BasicNameValuePair("task_alert", taskAlert))
        nameValuePairs!!.add(BasicNameValuePair("rentdue_alert", rentDueAlert))
        nameValuePairs!!.add(BasicNameValuePair("lease_alert", leaseAlert))
        nameValuePairs!!.add(BasicNameValuePair("transaction_reminder", transReminder))

        return postHttpURL(
            StaticValues.mStringAPILINK + "login/alertprefernces",
            nameValuePairs!!, mGetSecretKey
        )
    }


    /**
     * Sends only the access key, with no other fields.
     */
    fun startAccount(mGetSecretKey: GetSecretKey, kyy: String?): Any {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", kyy))

        return postHttpURL(
            StaticValues.mStringAPILINK + "setting/startacc",
            nameValuePairs!!, mGetSecretKey
        )
    }

    fun feeadback(
        mGetSecretKey: GetSecretKey,
        key: String?,
        comment: String?,
        rat: String?,
        mStringTopic: String?
    ): Any {

        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs!!.add(BasicNameValuePair("comment", comment))
        nameValuePairs!!.add(BasicNameValuePair("rating", rat))
        nameValuePairs!!.add(BasicNameValuePair("topic", mStringTopic))

        return postHttpURL(
            StaticValues.mStringAPILINK + "setting/add",
            nameValuePairs!!, mGetSecretKey
        )
    }

    /**
     * Posts to the same "setting/add" endpoint as feeadback, but without "rating" or "topic".
     */
    fun rentLeaseEndMail(
        mGetSecretKey: GetSecretKey,
        mStringGetSecretKey: String?,
        comment: String?
    ): Any {

        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("comment", comment))

        return postHttpURL(
            StaticValues.mStringAPILINK + "setting/add",
            nameValuePairs!!, mGetSecretKey
        )
    }

    /**
     * Responses here are parsed with GetPropertyUnit rather than GetSecretKey.
     */
    fun getUnits(mGetPropertyUnit: GetPropertyUnit, accessKey: String?, propertyId: String?): Any {

        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", accessKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", propertyId))

        return postHttpURL(
            StaticValues.mStringAPILINK + "property/propertyunit",
            nameValuePairs!!, mGetPropertyUnit
        )
    }

    /**
     * Sends no access key; "state_id" is the only field posted.
     */
    fun getTax(getTax: GetTax, stateid: String?): Any {
        nameValuePairs = ArrayList()

        nameValuePairs!!.add(BasicNameValuePair("state_id", stateid))

        val mStringAPILINK = StaticValues.mStringAPILINK + "login/taxrate"
        return postHttpURL(mStringAPILINK, nameValuePairs!!, getTax)
    }

    /**
     * The endpoint path spelling "recurring_paymnet_detail" is part of the URL and must stay as
     * written.
     */
    fun getRecurringDetail(
        getRecurringDetail: GetRecurringDetail,
        accessKey: String?
    ): Any {
        nameValuePairs = ArrayList()

        nameValuePairs!!.add(BasicNameValuePair("accsesskey", accessKey))

        val mStringAPILINK = StaticValues.mStringAPILINK + "upgrade/recurring_paymnet_detail"
        return postHttpURL(mStringAPILINK, nameValuePairs!!, getRecurringDetail)
    }

}
