package fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetPropertyAssignList
import parser.PropertyAssignData

class FragmentTenantAssign : Fragment(), View.OnKeyListener {

    /**
     * Stays null until an assignment list is stored. getAllTenants depends on it being set.
     */
    private  var mGetPropertyAssignList: GetPropertyAssignList? = null

    /**
     * Returns a new list holding a field-by-field copy of each entry in property_assign, in the
     * same order. Changing a returned entry leaves the stored entries untouched, but any field
     * value that is itself an object is shared with the source. An empty property_assign gives an
     * empty list.
     */
    fun getAllTenants(): ArrayList<PropertyAssignData> {
        val propertyList_: ArrayList<PropertyAssignData> = ArrayList()
        // The `!!` throws a NullPointerException if mGetPropertyAssignList has not been set yet,
        // so call this only after the assignment list is loaded.
        val propertySize = mGetPropertyAssignList!!.property_assign.size
        for (i in 0 until propertySize) {
            val mPropertyAssignList_ = PropertyAssignData()
            // A missing or empty p_id is stored as "0", so every copied entry has a non-empty p_id
            // and callers can rely on that.
            if (mGetPropertyAssignList!!.property_assign[i].p_id != null && mGetPropertyAssignList!!
                    .property_assign[i].p_id!!.isNotEmpty()
            ) {
                mPropertyAssignList_.p_id = mGetPropertyAssignList!!.property_assign[i].p_id
            } else {
                mPropertyAssignList_.p_id = "0"
            }
            mPropertyAssignList_.t_cell_no = mGetPropertyAssignList!!.property_assign[i].t_cell_no
            mPropertyAssignList_.t_deposit = mGetPropertyAssignList!!.property_assign[i].t_deposit
            mPropertyAssignList_.t_end_date = mGetPropertyAssignList!!.property_assign[i].t_end_date
            mPropertyAssignList_.t_id = mGetPropertyAssignList!!.property_assign[i].t_id
            mPropertyAssignList_.t_lease_alert = mGetPropertyAssignList!!.property_assign[i].t_lease_alert
            mPropertyAssignList_.t_mail = mGetPropertyAssignList!!.property_assign[i].t_mail
            mPropertyAssignList_.t_name = mGetPropertyAssignList!!.property_assign[i].t_name
            mPropertyAssignList_.t_lname = mGetPropertyAssignList!!.property_assign[i].t_lname
            mPropertyAssignList_.p_is_active = mGetPropertyAssignList!!.property_assign[i].p_is_active
            mPropertyAssignList_.rent_amount = mGetPropertyAssignList!!.property_assign[i].rent_amount
            mPropertyAssignList_.t_occupant = mGetPropertyAssignList!!.property_assign[i].t_occupant
            mPropertyAssignList_.t_phone_no = mGetPropertyAssignList!!.property_assign[i].t_phone_no
            mPropertyAssignList_.t_start_date = mGetPropertyAssignList!!.property_assign[i].t_start_date
            mPropertyAssignList_.t_status = mGetPropertyAssignList!!.property_assign[i].t_status
            mPropertyAssignList_.t_rent_due_day = mGetPropertyAssignList!!.property_assign[i].t_rent_due_day
            mPropertyAssignList_.p_name = mGetPropertyAssignList!!.property_assign[i].p_name
            mPropertyAssignList_.p_address = mGetPropertyAssignList!!.property_assign[i].p_address
            mPropertyAssignList_.p_city = mGetPropertyAssignList!!.property_assign[i].p_city
            mPropertyAssignList_.p_state = mGetPropertyAssignList!!.property_assign[i].p_state
            mPropertyAssignList_.p_zipcode = mGetPropertyAssignList!!.property_assign[i].p_zipcode
            mPropertyAssignList_.t_photo = mGetPropertyAssignList!!.property_assign[i].t_photo
            mPropertyAssignList_.unit_active = mGetPropertyAssignList!!.property_assign[i].unit_active
            mPropertyAssignList_.unit_count = mGetPropertyAssignList!!.property_assign[i].unit_count
            mPropertyAssignList_.unit_id = mGetPropertyAssignList!!.property_assign[i].unit_id
            mPropertyAssignList_.unit_info_id = mGetPropertyAssignList!!.property_assign[i].unit_info_id
            mPropertyAssignList_.unit_name = mGetPropertyAssignList!!.property_assign[i].unit_name
            mPropertyAssignList_.unit_type = mGetPropertyAssignList!!.property_assign[i].unit_type
            mPropertyAssignList_.t_assign_id = mGetPropertyAssignList!!.property_assign[i].t_assign_id
            mPropertyAssignList_.t_cell_no = mGetPropertyAssignList!!.property_assign[i].t_cell_no
            mPropertyAssignList_.t_deposit = mGetPropertyAssignList!!.property_assign[i].t_deposit
            mPropertyAssignList_.t_end_date = mGetPropertyAssignList!!.property_assign[i].t_end_date
            mPropertyAssignList_.t_lname = mGetPropertyAssignList!!.property_assign[i].t_lname
            mPropertyAssignList_.t_mail = mGetPropertyAssignList!!.property_assign[i].t_mail
            mPropertyAssignList_.t_name = mGetPropertyAssignList!!.property_assign[i].t_name
            mPropertyAssignList_.t_occupant = mGetPropertyAssignList!!.property_assign[i].t_occupant
            mPropertyAssignList_.t_phone_no = mGetPropertyAssignList!!.property_assign[i].t_phone_no
            mPropertyAssignList_.t_rent_due_day = mGetPropertyAssignList!!.property_assign[i].t_rent_due_day
            mPropertyAssignList_.t_start_date = mGetPropertyAssignList!!.property_assign[i].t_start_date
            mPropertyAssignList_.t_status = mGetPropertyAssignList!!.property_assign[i].t_status
            mPropertyAssignList_.name = mGetPropertyAssignList!!.property_assign[i].name
            mPropertyAssignList_.state_name = mGetPropertyAssignList!!.property_assign[i].state_name
            mPropertyAssignList_.property_active = mGetPropertyAssignList!!.property_assign[i].property_active
            propertyList_.add(mPropertyAssignList_)
        }
        return propertyList_
    }

    fun TenantDetail() {
            // Because this runs in the fragment's lifecycleScope, the request is cancelled once
            // the fragment's lifecycle is destroyed. In that case TenantDetailCallback may never
            // be invoked.
            lifecycleScope.launch {
                // Sends the access key and the current t_assign_id as request fields. The map keys
                // are passed as written.
                repoImp.assignProDetail(
                    hashMapOf(
                        "accsesskey" to mStringGetSecretKey.toString(),
                        "t_assign_id" to getCommonID.toString(),
                    ), true, TenantDetailCallback(this@FragmentTenantAssign)
                )
        }
    }


}
