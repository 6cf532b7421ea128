package pkg.android.rootways.worldofrental

import java.util.ArrayList
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.AdditionalTaxModel
import parser.GetAllRentList
import parser.GetLibDetail
import parser.GetSecretKey
import parser.GetSharedTransList
import parser.GetTransDetail

// Builds the form parameter lists for income, rent, liability and shared-transaction requests
// and posts each one to its endpoint.
class PostParseGet {

    /**
     * Each request method rebuilds this list and then hands it to postHttpURL. The keys are sent
     * exactly as spelled here.
     */
    private var nameValuePairs: MutableList<NameValuePair>? = null

    fun addLiability(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, tenantId: Int, unit: Int, mStringGetCategoryType: String?, mStringGetRentAmount: String?, mStringGetRentNote: String?, mStringGetRentDate: String?, mStringGetCurrentTabOption: String?, mStringGetPaymentType: String?): Any? {
        // A fresh list replaces the field on every call, so nothing from an earlier request on
        // this instance is sent again.
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        // The keys take the Int arguments by position, not by name: p_id is sent tenantId,
        // unit_info_id is sent getPId and i_tenants is sent unit.
        nameValuePairs!!.add(BasicNameValuePair("p_id", tenantId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", getPId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("i_tenants", unit.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", mStringGetCategoryType))
        nameValuePairs!!.add(BasicNameValuePair("amount", mStringGetRentAmount))
        nameValuePairs!!.add(BasicNameValuePair("note", mStringGetRentNote))
        nameValuePairs!!.add(BasicNameValuePair("date", mStringGetRentDate))
        nameValuePairs!!.add(BasicNameValuePair("payment_type", mStringGetPaymentType))
        nameValuePairs!!.add(BasicNameValuePair("amount_status", mStringGetCurrentTabOption))
        return postHttpURL(StaticValues.mStringAPILINK + "income/add", nameValuePairs, mGetSecretKey)
    }

    fun getRentDAta(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "income", nameValuePairs, mGetAllRentList)
    }

    /**
     * This sends only the access key, with no p_id, unlike the other income lists.
     */
    fun getAllRentData(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "income/alltrans", nameValuePairs, mGetAllRentList)
    }

    fun getRentDAtaProtyWise(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "income/propertywisetrans", nameValuePairs, mGetAllRentList)
    }

    fun getRecData(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "income/reclist", nameValuePairs, mGetAllRentList)
    }

    fun getSharedTransList(getSharedTransList: GetSharedTransList?, mStringGetSecretKey: String?, tenantId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("tenant_id", tenantId))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/sharedtransaction", nameValuePairs, getSharedTransList)
    }

    fun getLibDAta(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "laibility", nameValuePairs, mGetAllRentList)
    }

    fun getRentUnPaidDAta(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "income/unpaid", nameValuePairs, mGetAllRentList)
    }

    fun getLibUnPaidDAta(mGetAllRentList: GetAllRentList?, mStringGetSecretKey: String?, getPId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "laibility/unpaid", nameValuePairs, mGetAllRentList)
    }

    fun getdetail(mGetRentDetail: GetTransDetail?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        // Income and liability details are both looked up by t_master_id, while getdetailRec uses
        // rec_id instead.
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", getCommonID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "income/detail", nameValuePairs, mGetRentDetail)
    }
    fun getdetailRec(mGetRentDetail: GetTransDetail?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("rec_id", getCommonID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "income/recdetail", nameValuePairs, mGetRentDetail)
    }

    fun getlibdetail(mGetRentDetail: GetLibDetail?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", getCommonID.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "laibility/detail", nameValuePairs, mGetRentDetail)
    }

    /**
     * Edits the income entry identified by transId. It sends every field, including recurrence,
     * tax, attachment and billing-period values, followed by any additional taxes.
     */
    fun editIncome(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, transId: String?, getPId: String, tenantId: String, unit: String, mStringGetCategoryType: String?, mStringGetRentAmount: String?, mStringGetRentNote: String, mStringGetRentDate: String?, mStringGetCurrentTabOption: String?, mStringGetPaymentType: String?, mStringMakeRecuring: String?, mStringSDate: String?, mStringEDate: String?, string: String?, mStringDay: String?, mStringEAfert: String?, mStringEByDate: String?, includedTax: String?, taxAmount: String?, vendorName: String?, taxAmountVal: String?, fileName: String?, fileSize: String?, file: String?,isVisibleToTenant:String?,billingStartDate: String?, billingEndDate: String?, additionalTaxes: ArrayList<AdditionalTaxModel>): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", transId))
        // As in addLiability, unit_info_id gets getPId, p_id gets tenantId and i_tenants gets
        // unit, so callers must pass the values in that order.
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", getPId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("p_id", tenantId.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("i_tenants", unit.toString() + ""))
        nameValuePairs!!.add(BasicNameValuePair("user_cat_id", mStringGetCategoryType))
        nameValuePairs!!.add(BasicNameValuePair("amount", mStringGetRentAmount))
        nameValuePairs!!.add(BasicNameValuePair("note", mStringGetRentNote + ""))
        nameValuePairs!!.add(BasicNameValuePair("date", mStringGetRentDate))
        nameValuePairs!!.add(BasicNameValuePair("payment_type", mStringGetCurrentTabOption))
        nameValuePairs!!.add(BasicNameValuePair("amount_status", mStringGetPaymentType))
        nameValuePairs!!.add(BasicNameValuePair("make_recurring", mStringMakeRecuring))
        nameValuePairs!!.add(BasicNameValuePair("startdate", mStringSDate))
        nameValuePairs!!.add(BasicNameValuePair("enddate", mStringEDate))
        nameValuePairs!!.add(BasicNameValuePair("recurring_period", string))
        nameValuePairs!!.add(BasicNameValuePair("day", mStringDay))
        nameValuePairs!!.add(BasicNameValuePair("end_after", mStringEAfert))
        nameValuePairs!!.add(BasicNameValuePair("end_by", mStringEByDate))
        // This is always sent as "0", whatever the recurring settings above it say.
        nameValuePairs!!.add(BasicNameValuePair("total_recurring", "0"))
        nameValuePairs!!.add(BasicNameValuePair("include_tax", includedTax))
        nameValuePairs!!.add(BasicNameValuePair("total_amount", taxAmount))
        nameValuePairs!!.add(BasicNameValuePair("vendor_name", vendorName))
        nameValuePairs!!.add(BasicNameValuePair("tax_amount", taxAmountVal))
        nameValuePairs!!.add(BasicNameValuePair("file_name", fileName))
        nameValuePairs!!.add(BasicNameValuePair("file_size", fileSize))
        nameValuePairs!!.add(BasicNameValuePair("attech_file", file))
        nameValuePairs!!.add(BasicNameValuePair("viewtenant", isVisibleToTenant))
        nameValuePairs!!.add(BasicNameValuePair("billing_start", billingStartDate))
        nameValuePairs!!.add(BasicNameValuePair("billing_end", billingEndDate))

        // An empty list sends no counter and no indexed keys at all. Otherwise counter equals the
        // list size and each tax gets keys suffixed 0 to size-1. For two taxes that is counter
        // "2", then dedu_type0 through meta_id0, then dedu_type1 through meta_id1.
        if (additionalTaxes.size>0){
            nameValuePairs!!.add(BasicNameValuePair("counter", additionalTaxes.size.toString()))
            for (i in additionalTaxes.indices){
                // The keys follow the server's names, not the model's property names: tax_valueN
                // carries taxCurrency, include_taxN carries taxAmount and tax_amountN carries
                // totalAmount.
                nameValuePairs!!.add(BasicNameValuePair("dedu_type"+i, additionalTaxes[i].taxType))
                nameValuePairs!!.add(BasicNameValuePair("tax_value"+i, additionalTaxes[i].taxCurrency))
                // The suffix is always appended, so include_tax0 and the following keys never
                // collide with the plain include_tax key sent above.
                nameValuePairs!!.add(BasicNameValuePair("include_tax"+i, additionalTaxes[i].taxAmount))
                nameValuePairs!!.add(BasicNameValuePair("tax_amount"+i, additionalTaxes[i].totalAmount))
                nameValuePairs!!.add(BasicNameValuePair("opration"+i, additionalTaxes[i].isAddition))
                nameValuePairs!!.add(BasicNameValuePair("meta_id"+i, additionalTaxes[i].metaId))
            }
        }


        return postHttpURL(StaticValues.mStringAPILINK + "income/edit", nameValuePairs, mGetSecretKey)
    }

    fun deleteAdditionalTax(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, metaId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("meta_id", metaId))
        return postHttpURL(StaticValues.mStringAPILINK + "income/deletemetainfo", nameValuePairs, getSecretKey)

    }

    /**
     * This sends the same two keys as deleteAdditionalTax and differs only in the endpoint it
     * posts to.
     */
    fun deleteRecurringAdditionalTask(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, metaId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("meta_id", metaId))
        return postHttpURL(StaticValues.mStringAPILINK + "income/deletereccmetainfo", nameValuePairs, getSecretKey)

    }


}
