package fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.launch
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantList
import parser.PropertyData
import parser.TenantData
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding
import retrofit.OnApiResp
import retrofit.RepoImp

// Builds the property and tenant pick lists and submits a new tenant assignment to the server.
class FragmentTenantAssign : Fragment(), View.OnKeyListener {
    var binding: LayoutTenantAssignPropertyBinding? = null

    private var mGetPropertyList: GetPropertyList? = null

    private var mGetTenantList: GetTenantList? = null

    var mStringGetHowToEvery: String = ""

    private var mStringGetImagePath: String? = null

    private var doc = 0

    private var mStringGetDocPath: String? = null

    fun getAllProData(): ArrayList<PropertyData> {
        val list = ArrayList<PropertyData>()
        // Placeholder entry shown first in the picker
        val data = PropertyData()
        data.p_name = "--- Select ---"
        data.p_id = "0"
        // With an empty server list the result still holds this one entry, whose id is "0".
        list.add(0, data)
        // mGetPropertyList must be loaded before this call, or the !! throws a
        // NullPointerException.
        val size = mGetPropertyList!!.property_master.size
        for (i in 0 until size) {
            val data1 = PropertyData()
            data1.p_address = mGetPropertyList!!.property_master[i].p_address
            data1.p_bathroom = mGetPropertyList!!.property_master[i].p_bathroom
            data1.p_bedroom = mGetPropertyList!!.property_master[i].p_bedroom
            data1.p_child_path = mGetPropertyList!!.property_master[i].p_child_path
            data1.p_city = mGetPropertyList!!.property_master[i].p_city
            data1.p_country = mGetPropertyList!!.property_master[i].p_country
            data1.p_id = mGetPropertyList!!.property_master[i].p_id
            data1.p_is_active = mGetPropertyList!!.property_master[i].p_is_active
            data1.p_isrent = mGetPropertyList!!.property_master[i].p_isrent
            data1.p_name = mGetPropertyList!!.property_master[i].p_name
            data1.p_note = mGetPropertyList!!.property_master[i].p_note
            data1.p_rent = mGetPropertyList!!.property_master[i].p_rent
            data1.p_size = mGetPropertyList!!.property_master[i].p_size
            data1.p_state = mGetPropertyList!!.property_master[i].p_state
            data1.p_type = mGetPropertyList!!.property_master[i].p_type
            data1.p_zipcode = mGetPropertyList!!.property_master[i].p_zipcode
            data1.r_id = mGetPropertyList!!.property_master[i].r_id
            data1.property_active = mGetPropertyList!!.property_master[i].property_active
            // Only properties whose property_active flag is "0" are offered
            if (mGetPropertyList!!.property_master[i].property_active == "0") {
                list.add(data1)
            }
        }
        return list
    }

    fun getAllTDAta(): ArrayList<TenantData> {
        val list = ArrayList<TenantData>()
        // Placeholder entry shown first in the picker
        val data = TenantData()
        data.t_name = "--- Select ---"
        data.t_id = "0"
        list.add(0, data)
        // Tenants come from the list named country, and only id, first name and last name are
        // copied.
        val size = mGetTenantList!!.country.size
        for (i in 0 until size) {
            val data1 = TenantData()
            data1.t_id = mGetTenantList!!.country[i].t_id
            data1.t_name = mGetTenantList!!.country[i].t_name
            data1.t_lname = mGetTenantList!!.country[i].t_lname
            list.add(data1)
        }
        return list
    }

    fun addTenant() {
        // Empty paths and NA in any letter case are sent as an empty string. A null path stays
        // null, since equals then returns false. Only an NA document path sets doc to 3.
        if (mStringGetDocPath.equals("NA", true)) {
            mStringGetDocPath = ""
            doc = 3
        }
        if (mStringGetImagePath.equals("NA", true)) {
            mStringGetImagePath = ""
        }
        // Runs in lifecycleScope, so the request is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val imp: RepoImp = repoImp
            // binding is read inside the coroutine, so it must still be non-null when the
            // coroutine runs. Edit-text values have spaces and control characters (all chars at or
            // below ' ') removed from both ends.
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to mainProId.toString(),
                "unit_info_id" to positionChild.toString(),
                "t_id" to tenantID.toString(),
                "t_start_date" to mStringGetTanentStartDate.toString(),
                "t_end_date" to mStringGetTanentEndDate.toString(),
                "t_lease_alert" to mStringGetTanentLeaseDate.toString(),
                "t_rent_due_day" to binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim { it <= ' ' }.toString(),
                "t_note" to binding!!.tNotes.text.toString().trim { it <= ' ' }.toString(),
                "rent_amount" to binding!!.tanentEdtTanantRentAmount.text.toString().trim { it <= ' ' }.toString(),
                "rent_deposit" to binding!!.tanentEdtTanantRd.text.toString().trim { it <= ' ' }.toString(),
                "security_deposit" to binding!!.tanentEdtTanantSd.text.toString().trim { it <= ' ' }.toString(),
                "rent_every" to binding!!.edtHowEvery.text.toString().trim { it <= ' ' }.toString(),
                "rent_period" to mStringGetHowToEvery.lowercase(Locale.getDefault()).toString()
            )
            // The response is not used here.
            imp.assignProAssignProAdd(params, true) { _: OnApiResp<GetSecretKey> ->
            }
        }
    }

}
