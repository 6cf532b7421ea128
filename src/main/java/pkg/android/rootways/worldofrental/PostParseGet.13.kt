package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.AmenityChecked
import parser.ApplienceData
import parser.GetSecretKey
import parser.GetUnitDetail
import parser.GetUnitList
import parser.RoomData
import parser.UtilityData

// Builds the form parameter lists for unit edit, unit detail, unit list and tenant assignment
// requests, and posts them through postHttpURL:
//   fun postHttpURL(url: String, nameValuePairs: List<out NameValuePair>?, mObject: Any?): Any?
class PostParseGet {
	/*to add property units*/
	private var nameValuePairs: MutableList<NameValuePair>? = null
	/**
	 * Each room, appliance and utility item is sent as indexed keys, with a matching "_counter"
	 * field holding the list size. The amenities count is taken from amcount as given, not from
	 * listA.
	 */
	fun addUnit(mGetPropertyUnit: GetSecretKey?, mStringGetSecretKey: String?, CommonProId: Int, mStringGetUnitBedRom: String?, mStringGetUnitBath: String?, mStringGetUnitSqFt: String?, mStringGetUnitRent: String?, mStringGetUnitNote: String?, mStringGetRented: String?, mArrayListRoom_Masters: ArrayList<RoomData>, mArrayListAppliance_Masters: ArrayList<ApplienceData>, mArrayListUtilityMasters: ArrayList<UtilityData>, addi: String?, amcount: String?, listA: ArrayList<AmenityChecked>): Any? {
		// Every request method replaces the shared list before filling it, so no pairs carry over
		// from an earlier call.
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", CommonProId.toString()))
		nameValuePairs!!.add(BasicNameValuePair("p_bedroom", mStringGetUnitBedRom))
		nameValuePairs!!.add(BasicNameValuePair("p_bathroom", mStringGetUnitBath))
		nameValuePairs!!.add(BasicNameValuePair("p_size", mStringGetUnitSqFt))
		nameValuePairs!!.add(BasicNameValuePair("p_rent", mStringGetUnitRent))
		nameValuePairs!!.add(BasicNameValuePair("u_note", mStringGetUnitNote))
		nameValuePairs!!.add(BasicNameValuePair("p_isrent", mStringGetRented))
		// The counter equals the number of indexed entries that follow. For example, two rooms
		// give room_counter "2" and keys r_id0 to r_size0 and r_id1 to r_size1.
		nameValuePairs!!.add(BasicNameValuePair("room_counter", mArrayListRoom_Masters.size.toString() + ""))
		nameValuePairs!!.add(BasicNameValuePair("app_counter", mArrayListAppliance_Masters.size.toString() + ""))
		nameValuePairs!!.add(BasicNameValuePair("utility_counter", mArrayListUtilityMasters.size.toString() + ""))
		nameValuePairs!!.add(BasicNameValuePair("aditional", addi))
		nameValuePairs!!.add(BasicNameValuePair("amenities", amcount))
		// The index starts at 0 and follows list order, so key suffixes run from 0 to size - 1.
		if (mArrayListRoom_Masters.size > 0) {
			for (i in mArrayListRoom_Masters.indices) {
				nameValuePairs!!.add(BasicNameValuePair("r_id$i", mArrayListRoom_Masters[i].r_id))
				nameValuePairs!!.add(BasicNameValuePair("r_name$i", mArrayListRoom_Masters[i].r_name))
				nameValuePairs!!.add(BasicNameValuePair("r_length$i", mArrayListRoom_Masters[i].r_length))
				nameValuePairs!!.add(BasicNameValuePair("r_width$i", mArrayListRoom_Masters[i].r_width))
				nameValuePairs!!.add(BasicNameValuePair("r_size$i", mArrayListRoom_Masters[i].r_size))
			}
		} else {
			// With no rooms, the counter is "0" and the unsuffixed keys are sent with empty
			// values. No r_id key is sent in this case.
			nameValuePairs!!.add(BasicNameValuePair("r_name", ""))
			nameValuePairs!!.add(BasicNameValuePair("r_length", ""))
			nameValuePairs!!.add(BasicNameValuePair("r_width", ""))
			nameValuePairs!!.add(BasicNameValuePair("r_size", ""))
		}
		if (mArrayListAppliance_Masters.size > 0) {
			for (i in mArrayListAppliance_Masters.indices) {
				nameValuePairs!!.add(BasicNameValuePair("a_id$i", mArrayListAppliance_Masters[i].a_id))
				nameValuePairs!!.add(BasicNameValuePair("a_name$i", mArrayListAppliance_Masters[i].a_name))
				nameValuePairs!!.add(BasicNameValuePair("a_model$i", mArrayListAppliance_Masters[i].a_model))
				nameValuePairs!!.add(BasicNameValuePair("a_year$i", mArrayListAppliance_Masters[i].a_year))
				nameValuePairs!!.add(BasicNameValuePair("a_detail$i", mArrayListAppliance_Masters[i].a_detail))
			}
		} else {
			// With no appliances, the unsuffixed keys are sent empty and a_id is left out, the
			// same as for rooms.
			nameValuePairs!!.add(BasicNameValuePair("a_name", ""))
			nameValuePairs!!.add(BasicNameValuePair("a_model", ""))
			nameValuePairs!!.add(BasicNameValuePair("a_year", ""))
			nameValuePairs!!.add(BasicNameValuePair("a_detail", ""))
		}
		//Amenities
		if (listA.size > 0) {
			// Only amenities_id is indexed here; amenities gets no counter derived from listA.
			for (i in listA.indices) {
				nameValuePairs!!.add(BasicNameValuePair("amenities_id$i", listA[i].amenities_id))
			}
		} else {
			// With no checked amenities, a single empty amenities_id is sent.
			nameValuePairs!!.add(BasicNameValuePair("amenities_id", ""))
		}
		if (mArrayListUtilityMasters.size > 0) {
			for (i in mArrayListUtilityMasters.indices) {
				nameValuePairs!!.add(BasicNameValuePair("u_id$i", mArrayListUtilityMasters[i].u_id))
				nameValuePairs!!.add(BasicNameValuePair("ut_type_name$i", mArrayListUtilityMasters[i].ut_type_name))
				nameValuePairs!!.add(BasicNameValuePair("u_name$i", mArrayListUtilityMasters[i].u_name))
				nameValuePairs!!.add(BasicNameValuePair("u_accno$i", mArrayListUtilityMasters[i].u_accno))
				nameValuePairs!!.add(BasicNameValuePair("u_phone$i", mArrayListUtilityMasters[i].u_phone))
				nameValuePairs!!.add(BasicNameValuePair("u_pay$i", mArrayListUtilityMasters[i].u_pay))
			}
		} else {
			// With no utilities, the five unsuffixed keys are sent empty and u_id is left out.
			nameValuePairs!!.add(BasicNameValuePair("ut_type_name", ""))
			nameValuePairs!!.add(BasicNameValuePair("u_name", ""))
			nameValuePairs!!.add(BasicNameValuePair("u_accno", ""))
			nameValuePairs!!.add(BasicNameValuePair("u_phone", ""))
			nameValuePairs!!.add(BasicNameValuePair("u_pay", ""))
		}
		// The result is whatever postHttpURL returns for this URL, pairs and the mGetPropertyUnit
		// object.
		return postHttpURL(StaticValues.mStringAPILINK + "unit/unitedit", nameValuePairs, mGetPropertyUnit)
	}

	fun getunitdetail(mGetUnitDetail: GetUnitDetail?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", getCommonID.toString()))
		return postHttpURL(StaticValues.mStringAPILINK + "unit/detail", nameValuePairs, mGetUnitDetail)
	}

	/**
	 * This sends the id as p_id. getAssignPro and getAssignTenant post to the same endpoint but
	 * send it as unit_info_id.
	 */
	fun getunitlist(mGetUnitList: GetUnitList?, mStringGetSecretKey: String?, mainProId: Int): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("p_id", mainProId.toString()))
		return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/unit", nameValuePairs, mGetUnitList)
	}

	/**
	 * This builds the same request as getAssignTenant.
	 */
	fun getAssignPro(mGetUnitList: GetUnitList?, mStringGetSecretKey: String?, mainProId: Int): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", mainProId.toString()))
		return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/unit", nameValuePairs, mGetUnitList)
	}

	fun getAssignTenant(mGetUnitList: GetUnitList?, mStringGetSecretKey: String?, mainProId: Int): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", mainProId.toString()))
		return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/unit", nameValuePairs, mGetUnitList)
	}

	/**
	 * The unit id arrives as a String and is sent unchanged. The other ids are Ints and are sent
	 * in decimal, so 42 becomes "42".
	 */
	fun assignProAdd(mGetUnitList: GetSecretKey?, mStringGetSecretKey: String?, mainProId: Int, positionChild: String, tenantID: Int, mStringGetTenantStatus: String?, mStringGetTanentStartDate: String?, mStringGetTanentEndDate: String?, mStringGetTanentLeaseDate: String?, mStringGetRentDueDate: String?, mStringGetTanentNotes: String?, mStringGetRentAmount: String?, mStringGetRentDeposit: String?, mStringGetSecurityDeposit: String?, mStringGetRentEvery: String?, mStringGetHowToEvery: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("p_id", mainProId.toString()))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", positionChild))
		nameValuePairs!!.add(BasicNameValuePair("t_id", tenantID.toString()))
		nameValuePairs!!.add(BasicNameValuePair("t_start_date", mStringGetTanentStartDate))
		nameValuePairs!!.add(BasicNameValuePair("t_end_date", mStringGetTanentEndDate))
		nameValuePairs!!.add(BasicNameValuePair("t_lease_alert", mStringGetTanentLeaseDate))
		nameValuePairs!!.add(BasicNameValuePair("t_rent_due_day", mStringGetRentDueDate))
		nameValuePairs!!.add(BasicNameValuePair("t_note", mStringGetTanentNotes))
		nameValuePairs!!.add(BasicNameValuePair("rent_amount", mStringGetRentAmount))
		nameValuePairs!!.add(BasicNameValuePair("rent_deposit", mStringGetRentDeposit))
		nameValuePairs!!.add(BasicNameValuePair("security_deposit", mStringGetSecurityDeposit))
		nameValuePairs!!.add(BasicNameValuePair("rent_every", mStringGetRentEvery))
		nameValuePairs!!.add(BasicNameValuePair("rent_period", mStringGetHowToEvery))
		return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/assign_proadd", nameValuePairs, mGetUnitList)
	}

}
