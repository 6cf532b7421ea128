package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.AmenityChecked
import parser.ApplienceData
import parser.GetCountry
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetState
import parser.RoomData
import parser.UnitName
import parser.UtilityData

/**
 * Builds form-encoded name/value pairs for each API call and returns whatever postHttpURL returns
 * for that endpoint and parser object.
 */
class PostParseGet {

    /**
     * Every method replaces this list before filling it, so one instance must not build two
     * requests at once, or one call can overwrite the list another is using.
     */
    private var nameValuePairs: MutableList<NameValuePair>? = null

    /**
     * Pairs go in a fixed order: scalar fields, then the counters, then one indexed group per list
     * item, with ad_notes last. The key string is sent as accsesskey, while mGetSecretKey is
     * handed to postHttpURL.
     */
    fun addProperty(mGetSecretKey: GetSecretKey?, key: String?, pname: String?, paddress: String?, ptype: String?, pcity: String?, pstate: String?, bath: String?, bed: String?, zip: String?, sqft: String?, rent: String?, note: String?, isrent: String?, country: String?, path: String?, mArrayListRoom_Masters: ArrayList<RoomData>, mArrayListAppliance_Masters: ArrayList<ApplienceData>, mArrayListUtilityMasters: ArrayList<UtilityData>, mArrayListProperty_Images: ArrayList<String>, mArrayListUnitNames: ArrayList<UnitName>, utype: String?, purchaseprice: String?, dvnpayment: String?, pdate: String?, addinal: String?, amecount: String?, listA: ArrayList<AmenityChecked>, ad_notes: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", key))
        nameValuePairs!!.add(BasicNameValuePair("p_name", pname))
        nameValuePairs!!.add(BasicNameValuePair("p_address", paddress))
        nameValuePairs!!.add(BasicNameValuePair("p_type", ptype))
        nameValuePairs!!.add(BasicNameValuePair("p_city", pcity))
        nameValuePairs!!.add(BasicNameValuePair("p_state", pstate))
        nameValuePairs!!.add(BasicNameValuePair("p_bathroom", bath))
        nameValuePairs!!.add(BasicNameValuePair("p_bedroom", bed))
        nameValuePairs!!.add(BasicNameValuePair("p_zipcode", zip))
        nameValuePairs!!.add(BasicNameValuePair("p_size", sqft))
        nameValuePairs!!.add(BasicNameValuePair("p_rent", rent))
        nameValuePairs!!.add(BasicNameValuePair("p_note", note))
        nameValuePairs!!.add(BasicNameValuePair("p_isrent", "No"))
        nameValuePairs!!.add(BasicNameValuePair("p_country", country))
        nameValuePairs!!.add(BasicNameValuePair("p_path", path))
        // Each counter equals the number of indexed groups that follow, so with two rooms
        // room_counter is "2" and the keys are r_name0, r_name1 and so on. An empty list gives
        // "0".
        nameValuePairs!!.add(BasicNameValuePair("room_counter", mArrayListRoom_Masters.size.toString()))
        nameValuePairs!!.add(BasicNameValuePair("app_counter", mArrayListAppliance_Masters.size.toString()))
        nameValuePairs!!.add(BasicNameValuePair("utility_counter", mArrayListUtilityMasters.size.toString()))
        nameValuePairs!!.add(BasicNameValuePair("img_counter", mArrayListProperty_Images.size.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_counter", mArrayListUnitNames.size.toString()))
        nameValuePairs!!.add(BasicNameValuePair("unit_type", utype))
        nameValuePairs!!.add(BasicNameValuePair("purchase_price", purchaseprice))
        nameValuePairs!!.add(BasicNameValuePair("down_payment", dvnpayment))
        nameValuePairs!!.add(BasicNameValuePair("purchase_date", pdate))
        nameValuePairs!!.add(BasicNameValuePair("aditional", addinal))
        // amenities carries amecount exactly as given. No count is taken from listA, whose ids are
        // sent separately below.
        nameValuePairs!!.add(BasicNameValuePair("amenities", amecount))
        // With an empty list, one set of unsuffixed keys with empty values is sent instead of
        // indexed ones.
        if (mArrayListRoom_Masters.size > 0) {
            for (i in 0 until mArrayListRoom_Masters.size) {
                nameValuePairs!!.add(BasicNameValuePair("r_name$i", mArrayListRoom_Masters[i].r_name))
                nameValuePairs!!.add(BasicNameValuePair("r_length$i", mArrayListRoom_Masters[i].r_length))
                nameValuePairs!!.add(BasicNameValuePair("r_width$i", mArrayListRoom_Masters[i].r_width))
                nameValuePairs!!.add(BasicNameValuePair("r_size$i", mArrayListRoom_Masters[i].r_size))
            }
        } else {
            nameValuePairs!!.add(BasicNameValuePair("r_name", ""))
            nameValuePairs!!.add(BasicNameValuePair("r_length", ""))
            nameValuePairs!!.add(BasicNameValuePair("r_width", ""))
            nameValuePairs!!.add(BasicNameValuePair("r_size", ""))
        }
        if (mArrayListAppliance_Masters.size > 0) {
            for (i in 0 until mArrayListAppliance_Masters.size) {
                nameValuePairs!!.add(BasicNameValuePair("a_name$i", mArrayListAppliance_Masters[i].a_name))
                nameValuePairs!!.add(BasicNameValuePair("a_model$i", mArrayListAppliance_Masters[i].a_model))
                nameValuePairs!!.add(BasicNameValuePair("a_year$i", mArrayListAppliance_Masters[i].a_year))
                nameValuePairs!!.add(BasicNameValuePair("a_detail$i", mArrayListAppliance_Masters[i].a_detail))
            }
        } else {
            nameValuePairs!!.add(BasicNameValuePair("a_name", ""))
            nameValuePairs!!.add(BasicNameValuePair("a_model", ""))
            nameValuePairs!!.add(BasicNameValuePair("a_year", ""))
            nameValuePairs!!.add(BasicNameValuePair("a_detail", ""))
        }
        if (mArrayListUtilityMasters.size > 0) {
            for (i in 0 until mArrayListUtilityMasters.size) {
                nameValuePairs!!.add(BasicNameValuePair("ut_type_name$i", mArrayListUtilityMasters[i].ut_type_name))
                nameValuePairs!!.add(BasicNameValuePair("u_name$i", mArrayListUtilityMasters[i].u_name))
                nameValuePairs!!.add(BasicNameValuePair("u_accno$i", mArrayListUtilityMasters[i].u_accno))
                nameValuePairs!!.add(BasicNameValuePair("u_phone$i", mArrayListUtilityMasters[i].u_phone))
                nameValuePairs!!.add(BasicNameValuePair("u_pay$i", mArrayListUtilityMasters[i].u_pay))
            }
        } else {
            nameValuePairs!!.add(BasicNameValuePair("ut_type_name", ""))
            nameValuePairs!!.add(BasicNameValuePair("u_name", ""))
            nameValuePairs!!.add(BasicNameValuePair("u_accno", ""))
            nameValuePairs!!.add(BasicNameValuePair("u_phone", ""))
            nameValuePairs!!.add(BasicNameValuePair("u_pay", ""))
        }
        if (mArrayListProperty_Images.size > 0) {
            // This runs only when at least one image is present.
            StaticValues.setMliStrings(mArrayListProperty_Images)
            // Image keys reuse the p_path prefix, so three images give p_path0, p_path1 and
            // p_path2 next to the plain p_path sent above.
            for (i in 0 until mArrayListProperty_Images.size) nameValuePairs!!.add(BasicNameValuePair("p_path$i", mArrayListProperty_Images[i]))
        } else {
            nameValuePairs!!.add(BasicNameValuePair("p_path", ""))
        }
        if (listA.size > 0) {
            for (i in 0 until listA.size) {
                nameValuePairs!!.add(BasicNameValuePair("amenities_id$i", listA[i].amenities_id))
            }
        } else {
            nameValuePairs!!.add(BasicNameValuePair("amenities_id", ""))
        }
        if (mArrayListUnitNames.size > 0) {
            for (i in 0 until mArrayListUnitNames.size) {
                // The "1" belongs to the prefix, so unit 0 gets p_size10, p_bathroom10 and
                // p_bedroom10, and unit 12 gets p_size112.
                nameValuePairs!!.add(BasicNameValuePair("unit_name$i", mArrayListUnitNames[i].unitname))
                nameValuePairs!!.add(BasicNameValuePair("p_size1$i", mArrayListUnitNames[i].sqft))
                nameValuePairs!!.add(BasicNameValuePair("p_bathroom1$i", mArrayListUnitNames[i].bathroom))
                nameValuePairs!!.add(BasicNameValuePair("p_bedroom1$i", mArrayListUnitNames[i].bedroom))
            }
        } else {
            nameValuePairs!!.add(BasicNameValuePair("unit_name", ""))
            nameValuePairs!!.add(BasicNameValuePair("p_size1", ""))
            nameValuePairs!!.add(BasicNameValuePair("p_bathroom1", ""))
            nameValuePairs!!.add(BasicNameValuePair("p_bedroom1", ""))
        }
        nameValuePairs!!.add(BasicNameValuePair("ad_notes", ad_notes))
        // The endpoint is joined to mStringAPILINK by plain concatenation, so the base link has to
        // end with the path separator.
        return postHttpURL(StaticValues.mStringAPILINK + "property/add", nameValuePairs!!, mGetSecretKey)
    }

    /**
     * This request carries no parameters at all, not even an access key.
     */
    fun getCountry(mGetCountry: GetCountry?): Any? {
        nameValuePairs = ArrayList()
        return postHttpURL(StaticValues.mStringAPILINK + "login/country", nameValuePairs!!, mGetCountry)
    }

    /**
     * Despite its name, mGetCountry is a GetState here. The country id is sent as country_id.
     */
    fun getState(mGetCountry: GetState?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("country_id", id))
        return postHttpURL(StaticValues.mStringAPILINK + "login/state", nameValuePairs!!, mGetCountry)
    }

    /*get property data*/
    fun getProeprtyData(mGetPropertyList: GetPropertyList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "property", nameValuePairs!!, mGetPropertyList)
    }

    /**
     * transId is sent as t_master_id to the income endpoint.
     */
    fun removeTransAttachment(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, transId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_master_id", transId))
        return postHttpURL(StaticValues.mStringAPILINK + "income/removeattachment", nameValuePairs!!, getSecretKey)
    }

    fun removeTenantAttachment(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, tenantId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("t_id", tenantId))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/removeattachment", nameValuePairs!!, getSecretKey)
    }

    /**
     * The transId argument is sent as tk_id.
     */
    fun removeTaskAttachment(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, transId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("tk_id", transId))
        return postHttpURL(StaticValues.mStringAPILINK + "task/removeattachment", nameValuePairs!!, getSecretKey)
    }

    fun removeApplicantAttachment(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, applicantid: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("applicant_id", applicantid))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/removeappattachment", nameValuePairs!!, getSecretKey)
    }

}
