package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.AdditionalTaxModel
import parser.GetAllExpenseList
import parser.GetSecretKey

// Builds form parameters for recurring income, liability and expense requests and posts them.
class PostParseGet {
    /**
     * Replaced with a fresh list at the start of every request method, so fields from an earlier
     * call are never sent again with the next one.
     */
    private var nameValuePairs: MutableList<NameValuePair> = ArrayList()



    /**
     * Posts a new recurring entry to "income/recurringadd". Nullable strings are passed to
     * BasicNameValuePair unchanged. The result is whatever postHttpURL returns for mGetSecretKey.
     */
    fun addRec(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, tenantId: Int, unit: Int, mStringGetCategoryType: String?, mStringGetRentAmount: String?, mStringGetRentNote: String?, mStringGetRentDate: String?, mStringGetCurrentTabOption: String?, mStringGetPaymentType: String?, mStringMakeRecuring: String?, mStringSDate: String?, mStringEDate: String?, recurringPeriod: String?, mStringDay: String?, mStringEAfert: String?, mStringEByDate: String?, tempName: String?, taxAmount: String?, mtotalAmount: String?, additionalTaxes: ArrayList<AdditionalTaxModel>): Any? {
        nameValuePairs = ArrayList()
        // The key is sent as "accsesskey", exactly as spelled. Changing the spelling changes the
        // field name that is posted.
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString()))
        nameValuePairs.add(BasicNameValuePair("i_tenants", tenantId.toString()))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unit.toString()))
        nameValuePairs.add(BasicNameValuePair("user_cat_id", mStringGetCategoryType))
        nameValuePairs.add(BasicNameValuePair("amount", mStringGetRentAmount))
        nameValuePairs.add(BasicNameValuePair("note", mStringGetRentNote))
        nameValuePairs.add(BasicNameValuePair("date", mStringGetRentDate))

        nameValuePairs.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        nameValuePairs.add(BasicNameValuePair("payment_type", mStringGetPaymentType))

        nameValuePairs.add(BasicNameValuePair("make_recurring", mStringMakeRecuring))
        nameValuePairs.add(BasicNameValuePair("startdate", mStringSDate))
        nameValuePairs.add(BasicNameValuePair("enddate", mStringEDate))
        nameValuePairs.add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs.add(BasicNameValuePair("day", mStringDay))
        nameValuePairs.add(BasicNameValuePair("end_after", mStringEAfert))
        nameValuePairs.add(BasicNameValuePair("end_by", mStringEByDate))
        // Always posted as "0", whatever the other recurrence fields hold.
        nameValuePairs.add(BasicNameValuePair("total_recurring", "0"))
        nameValuePairs.add(BasicNameValuePair("temp_name", tempName))
        nameValuePairs.add(BasicNameValuePair("include_tax", taxAmount))
        nameValuePairs.add(BasicNameValuePair("total_amount", mtotalAmount))

        // "counter" is added only when there is at least one tax. With an empty list, neither the
        // counter nor any indexed tax field is posted.
        if (additionalTaxes.size > 0) {
            nameValuePairs.add(BasicNameValuePair("counter", additionalTaxes.size.toString()))
            // Each tax gets keys suffixed with its list index, starting at 0. With two taxes:
            // counter=2, dedu_type0, tax_value0, …, opration1. "include_tax0" is a separate key
            // from the base "include_tax" above.
            for (i in additionalTaxes.indices) {
                nameValuePairs.add(BasicNameValuePair("dedu_type" + i, additionalTaxes[i].taxType))
                nameValuePairs.add(BasicNameValuePair("tax_value" + i, additionalTaxes[i].taxCurrency))
                nameValuePairs.add(BasicNameValuePair("include_tax" + i, additionalTaxes[i].taxAmount))
                nameValuePairs.add(BasicNameValuePair("tax_amount" + i, additionalTaxes[i].totalAmount))
                nameValuePairs.add(BasicNameValuePair("opration" + i, additionalTaxes[i].isAddition))
            }
        }
        return postHttpURL(StaticValues.mStringAPILINK + "income/recurringadd", nameValuePairs, mGetSecretKey)
    }



    /**
     * Same fields as addRec, plus "rec_id" to identify the entry, posted to
     * "income/recurringedit".
     */
    fun editRec(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, tenantId: Int, getCommonID: Int, unit: Int, mStringGetCategoryType: String?, mStringGetRentAmount: String?, mStringGetRentNote: String?, mStringGetRentDate: String?, mStringGetCurrentTabOption: String?, mStringGetPaymentType: String?, mStringMakeRecuring: String?, mStringSDate: String?, mStringEDate: String?, recurringPeriod: String?, mStringDay: String?, mStringEAfert: String?, mStringEByDate: String?, tempName: String?, mTaxvalue: String?, totalValue: String?, additionalTaxes: ArrayList<AdditionalTaxModel>): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString()))
        nameValuePairs.add(BasicNameValuePair("i_tenants", tenantId.toString()))

        nameValuePairs.add(BasicNameValuePair("rec_id", getCommonID.toString()))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unit.toString()))
        nameValuePairs.add(BasicNameValuePair("user_cat_id", mStringGetCategoryType))
        nameValuePairs.add(BasicNameValuePair("amount", mStringGetRentAmount))
        nameValuePairs.add(BasicNameValuePair("note", mStringGetRentNote))
        nameValuePairs.add(BasicNameValuePair("date", mStringGetRentDate))

        nameValuePairs.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        nameValuePairs.add(BasicNameValuePair("payment_type", mStringGetPaymentType))

        nameValuePairs.add(BasicNameValuePair("make_recurring", mStringMakeRecuring))
        nameValuePairs.add(BasicNameValuePair("startdate", mStringSDate))
        nameValuePairs.add(BasicNameValuePair("enddate", mStringEDate))
        nameValuePairs.add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs.add(BasicNameValuePair("day", mStringDay))
        nameValuePairs.add(BasicNameValuePair("end_after", mStringEAfert))
        nameValuePairs.add(BasicNameValuePair("end_by", mStringEByDate))
        nameValuePairs.add(BasicNameValuePair("total_recurring", "0"))
        nameValuePairs.add(BasicNameValuePair("temp_name", tempName))
        nameValuePairs.add(BasicNameValuePair("include_tax", mTaxvalue))
        nameValuePairs.add(BasicNameValuePair("total_amount", totalValue))

        if (additionalTaxes.size > 0) {
            nameValuePairs.add(BasicNameValuePair("counter", additionalTaxes.size.toString()))
            for (i in additionalTaxes.indices) {
                nameValuePairs.add(BasicNameValuePair("dedu_type" + i, additionalTaxes[i].taxType))
                nameValuePairs.add(BasicNameValuePair("tax_value" + i, additionalTaxes[i].taxCurrency))
                nameValuePairs.add(BasicNameValuePair("include_tax" + i, additionalTaxes[i].taxAmount))
                nameValuePairs.add(BasicNameValuePair("tax_amount" + i, additionalTaxes[i].totalAmount))
                nameValuePairs.add(BasicNameValuePair("opration" + i, additionalTaxes[i].isAddition))
                // Only the edit request sends meta_id per tax. addRec posts the other five indexed
                // tax fields without it.
                nameValuePairs.add(BasicNameValuePair("meta_id" + i, additionalTaxes[i].metaId ))
            }
        }

        return postHttpURL(StaticValues.mStringAPILINK + "income/recurringedit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Edits a liability by "t_master_id". Posts the base fields only, with no recurrence or tax
     * fields.
     */
    fun editLib(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, tenantId: Int, getCommonID: Int, unit: Int, mStringGetCategoryType: String?, mStringGetRentAmount: String?, mStringGetRentNote: String?, mStringGetRentDate: String?, mStringGetCurrentTabOption: String?, mStringGetPaymentType: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString()))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unit.toString()))
        nameValuePairs.add(BasicNameValuePair("i_tenants", tenantId.toString()))
        nameValuePairs.add(BasicNameValuePair("t_master_id", getCommonID.toString()))

        nameValuePairs.add(BasicNameValuePair("user_cat_id", mStringGetCategoryType))
        nameValuePairs.add(BasicNameValuePair("amount", mStringGetRentAmount))
        nameValuePairs.add(BasicNameValuePair("note", mStringGetRentNote))
        nameValuePairs.add(BasicNameValuePair("date", mStringGetRentDate))
        nameValuePairs.add(BasicNameValuePair("payment_type", mStringGetPaymentType))
        nameValuePairs.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        // The path segment is "laibility", spelled as shown here and in deleteLib.
        return postHttpURL(StaticValues.mStringAPILINK + "laibility/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * Deletes by "t_master_id", the same key deleteLib uses. Recurring entries go through
     * deleterec with "rec_id" instead.
     */
    fun deleteIncome(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("t_master_id", getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "income/delete", nameValuePairs, mGetSecretKey)
    }

    fun deleterec(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("rec_id", getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "income/recurring_delete", nameValuePairs, mGetSecretKey)
    }

    fun deleteLib(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("t_master_id", getCommonID.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "laibility/delete", nameValuePairs, mGetSecretKey)
    }

    /**
     * Posts p_id to "expense". Unlike the other methods, the GetAllExpenseList instance is passed
     * to postHttpURL in place of a GetSecretKey.
     */
    fun getExpenslist(mGetAllExpenseList: GetAllExpenseList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "expense", nameValuePairs, mGetAllExpenseList)
    }

    /**
     * Same request shape as getExpenslist, but posted to "expense/unpaid".
     */
    fun getExpensUnPaidlist(mGetAllExpenseList: GetAllExpenseList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString()))
        return postHttpURL(StaticValues.mStringAPILINK + "expense/unpaid", nameValuePairs, mGetAllExpenseList)
    }

}
