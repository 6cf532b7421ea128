package fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetApplicantDetail
import parser.GetPropertyAssignList
import parser.PropertyAssignData
import retrofit.OnApiResp
import retrofit.RepoImp

// Part 10 of 17 of the FragmentSelectAsTenant class. This part builds the list of tenant
// records from the property assignment data and starts the tenant detail request.
// It uses these members declared in other parts of the class:
//   val mStringGetSecretKey: String
//   private val repoImp: RepoImp
//   companion object
class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {

    private var mGetPropertyAssignList: GetPropertyAssignList? = null

    /**
     * Builds one new PropertyAssignData per entry of property_assign, in the same order, so the
     * returned list never shares row objects with mGetPropertyAssignList. Entries are not merged
     * or filtered, so duplicate rows stay duplicated. mGetPropertyAssignList must be set before
     * this is called or the !! throws; an empty property_assign gives an empty list.
     */
    fun getAllTenants(): ArrayList<PropertyAssignData> {
        val uniqueValues = ArrayList<PropertyAssignData>()
        for (k in mGetPropertyAssignList!!.property_assign.indices) {
            val propertyAssignData = PropertyAssignData(
            )
            // A null or empty p_id becomes "0", so every returned row has a non-empty p_id.
            propertyAssignData.p_id = if (mGetPropertyAssignList!!.property_assign[k].p_id != null && mGetPropertyAssignList!!.property_assign[k].p_id!!.isNotEmpty()) {
                mGetPropertyAssignList!!.property_assign[k].p_id
            } else {
                "0"
            }
            propertyAssignData.t_cell_no = mGetPropertyAssignList!!.property_assign[k].t_cell_no
            propertyAssignData.t_deposit = mGetPropertyAssignList!!.property_assign[k].t_deposit
            propertyAssignData.t_end_date = mGetPropertyAssignList!!.property_assign[k].t_end_date
            propertyAssignData.t_id = mGetPropertyAssignList!!.property_assign[k].t_id
            propertyAssignData.t_lease_alert = mGetPropertyAssignList!!.property_assign[k].t_lease_alert
            propertyAssignData.t_mail = mGetPropertyAssignList!!.property_assign[k].t_mail
            propertyAssignData.t_name = mGetPropertyAssignList!!.property_assign[k].t_name
            propertyAssignData.t_lname = mGetPropertyAssignList!!.property_assign[k].t_lname
            propertyAssignData.t_occupant = mGetPropertyAssignList!!.property_assign[k].t_occupant
            propertyAssignData.t_phone_no = mGetPropertyAssignList!!.property_assign[k].t_phone_no
            propertyAssignData.t_start_date = mGetPropertyAssignList!!.property_assign[k].t_start_date
            propertyAssignData.t_status = mGetPropertyAssignList!!.property_assign[k].t_status
            propertyAssignData.t_rent_due_day = mGetPropertyAssignList!!.property_assign[k].t_rent_due_day
            propertyAssignData.p_name = mGetPropertyAssignList!!.property_assign[k].p_name
            propertyAssignData.p_address = mGetPropertyAssignList!!.property_assign[k].p_address
            propertyAssignData.p_city = mGetPropertyAssignList!!.property_assign[k].p_city
            propertyAssignData.p_state = mGetPropertyAssignList!!.property_assign[k].p_state
            propertyAssignData.p_zipcode = mGetPropertyAssignList!!.property_assign[k].p_zipcode
            propertyAssignData.t_photo = mGetPropertyAssignList!!.property_assign[k].t_photo
            propertyAssignData.unit_active = mGetPropertyAssignList!!.property_assign[k].unit_active
            propertyAssignData.unit_count = mGetPropertyAssignList!!.property_assign[k].unit_count
            propertyAssignData.unit_id = mGetPropertyAssignList!!.property_assign[k].unit_id
            propertyAssignData.unit_info_id = mGetPropertyAssignList!!.property_assign[k].unit_info_id
            propertyAssignData.unit_name = mGetPropertyAssignList!!.property_assign[k].unit_name
            propertyAssignData.unit_type = mGetPropertyAssignList!!.property_assign[k].unit_type
            propertyAssignData.t_assign_id = mGetPropertyAssignList!!.property_assign[k].t_assign_id
            propertyAssignData.t_cell_no = mGetPropertyAssignList!!.property_assign[k].t_cell_no
            propertyAssignData.t_deposit = mGetPropertyAssignList!!.property_assign[k].t_deposit
            propertyAssignData.t_end_date = mGetPropertyAssignList!!.property_assign[k].t_end_date
            propertyAssignData.t_lname = mGetPropertyAssignList!!.property_assign[k].t_lname
            propertyAssignData.t_mail = mGetPropertyAssignList!!.property_assign[k].t_mail
            propertyAssignData.t_name = mGetPropertyAssignList!!.property_assign[k].t_name
            propertyAssignData.t_occupant = mGetPropertyAssignList!!.property_assign[k].t_occupant
            propertyAssignData.t_phone_no = mGetPropertyAssignList!!.property_assign[k].t_phone_no
            propertyAssignData.t_rent_due_day = mGetPropertyAssignList!!.property_assign[k].t_rent_due_day
            propertyAssignData.t_start_date = mGetPropertyAssignList!!.property_assign[k].t_start_date
            propertyAssignData.t_status = mGetPropertyAssignList!!.property_assign[k].t_status
            propertyAssignData.name = mGetPropertyAssignList!!.property_assign[k].name
            propertyAssignData.state_name = mGetPropertyAssignList!!.property_assign[k].state_name
            uniqueValues.add(propertyAssignData)
        }
        return uniqueValues
    }

    /**
     * Requests the applicant detail for FragmentTenantApplicants.commonId, authenticated with
     * mStringGetSecretKey. Both are read when the coroutine runs, not when this method is called.
     */
    fun TenantDetail() {
        Log.d("TAG", "TenantDetail:Flow>>3472"  )
        // Runs in the fragment's lifecycleScope, so the request is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {

        // The "" + prefix turns each value into a String for the string-to-string request map.
        repoImp.tenantsApplicantDetail(
            hashMapOf("accsesskey" to "" + mStringGetSecretKey, "applicant_id" to "" + FragmentTenantApplicants.commonId), true,
            { _: OnApiResp<GetApplicantDetail> -> }
        )
        }
    }

}
