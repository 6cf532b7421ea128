package fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.launch
import parser.GetPropertyList
import parser.GetTenantList
import parser.PropertyData
import parser.TenantData
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding

class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {

    private var mGetTenantList: GetTenantList? = null
    private var mGetPropertyList: GetPropertyList? = null
    var mStringGetHowToEvery: String = ""
    private var mStringGetImagePath: String? = null
    private var mStringGetDocPath: String? = null
    private var doc = 0
    var binding: LayoutTenantAssignPropertyBinding? = null
    fun TenantList() {
        // Runs in lifecycleScope, so the coroutine is cancelled when the fragment is destroyed.
        // The result arrives through tenantListCallback.
        lifecycleScope.launch { getRepoImp().assignProTName(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true,tenantListCallback(this@FragmentSelectAsTenant)
            )
        }

    }

    fun getAllProData(): ArrayList<PropertyData> {

        val mStringGetPropertyList = ArrayList<PropertyData>()


        // Add the "select" option at the first position
        val selectPropertyData = PropertyData()
        selectPropertyData.p_name = "--- Select ---"
        selectPropertyData.p_id = "0"

        // Index 0 is a placeholder with p_id "0", so the list holds property_master.size + 1 items
        // and entry n maps to property_master[n - 1]. With 3 properties, the list has 4 items.
        mStringGetPropertyList.add(0, selectPropertyData)

        // Throws if mGetPropertyList is still null. Each property is copied into a new
        // PropertyData with only the fields set below.
        for (i in 0 until mGetPropertyList!!.property_master.size) {
            val mStringGetPropertyData = PropertyData()
            mStringGetPropertyData.p_address = mGetPropertyList!!.property_master[i].p_address
            mStringGetPropertyData.p_bathroom = mGetPropertyList!!.property_master[i].p_bathroom
            mStringGetPropertyData.p_bedroom = mGetPropertyList!!.property_master[i].p_bedroom
            mStringGetPropertyData.p_child_path = mGetPropertyList!!.property_master[i].p_child_path
            mStringGetPropertyData.p_city = mGetPropertyList!!.property_master[i].p_city
            mStringGetPropertyData.p_country = mGetPropertyList!!.property_master[i].p_country
            mStringGetPropertyData.p_id = mGetPropertyList!!.property_master[i].p_id
            mStringGetPropertyData.p_is_active = mGetPropertyList!!.property_master[i]
                    .p_is_active
            mStringGetPropertyData.p_isrent = mGetPropertyList!!.property_master[i].p_isrent
            mStringGetPropertyData.p_name = mGetPropertyList!!.property_master[i].p_name
            mStringGetPropertyData.p_note = mGetPropertyList!!.property_master[i].p_note
            mStringGetPropertyData.p_rent = mGetPropertyList!!.property_master[i].p_rent
            mStringGetPropertyData.p_size = mGetPropertyList!!.property_master[i].p_size
            mStringGetPropertyData.p_state = mGetPropertyList!!.property_master[i].p_state
            mStringGetPropertyData.p_type = mGetPropertyList!!.property_master[i].p_type
            mStringGetPropertyData.p_zipcode = mGetPropertyList!!.property_master[i].p_zipcode
            mStringGetPropertyData.r_id = mGetPropertyList!!.property_master[i].r_id
            mStringGetPropertyList.add(mStringGetPropertyData)
        }
        return mStringGetPropertyList
    }
    fun getAllTDAta(): ArrayList<TenantData> {
        val mStringGetTanentList = ArrayList<TenantData>()


        // Add the "select" option at the first position
        val selectTenantData = TenantData()
        selectTenantData.t_name = "--- Select ---"
        selectTenantData.t_id = "0"  // ID for 'select' option
        // Same placeholder rule as for properties: t_id "0" sits at index 0 and tenant n is
        // country[n - 1].
        mStringGetTanentList.add(0, selectTenantData)

        // Only t_id, t_name and t_lname are copied. Throws if mGetTenantList is still null.
        for (i in 0 until mGetTenantList!!.country.size) {
            val mStringGetTanentData = TenantData()
            mStringGetTanentData.t_id = (mGetTenantList!!.country[i].t_id)
            mStringGetTanentData.t_name = (mGetTenantList!!.country[i].t_name)
            mStringGetTanentData.t_lname = (mGetTenantList!!.country[i].t_lname)
            mStringGetTanentList.add(mStringGetTanentData)
        }
        return mStringGetTanentList
    }

    fun addTenant() {
        // A doc path of "NA" in any letter case is cleared and sets doc to 3. A null path stays
        // null, since the nullable equals returns false.
        if (mStringGetDocPath.equals("NA", ignoreCase = true)) {
            mStringGetDocPath = ""
            doc = 3
        }

        if (mStringGetImagePath.equals("NA", ignoreCase = true)) {
            mStringGetImagePath = ""
        }

        lifecycleScope.launch {
            // The binding fields are read inside the coroutine, so binding must still be set when
            // it runs. Field text is trimmed of spaces and control characters, and rent_period is
            // lowercased with the device locale.
            getRepoImp().tenantsAsTenants(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mainProId.toString(),
                    "unit_info_id" to unitID.toString().toString(),
                    "applicant_name" to mStringApplicantName.toString(),
                    "last_name" to mStringLastName.toString(),
                    "email" to mStringEmail.toString(),
                    "phone" to mStringPh.toString(),
                    "doc" to mStringDoc.toString(),
                    "t_start_date" to mStringGetTanentStartDate.toString(),
                    "t_end_date" to mStringGetTanentEndDate.toString(),
                    "t_lease_alert" to mStringGetTanentLeaseDate.toString(),
                    "t_rent_due_day" to binding!!.tanentEdtTanantRentDueDayZip!!.text.toString().trim { it <= ' ' }.toString(),
                    "t_note" to binding!!.tNotes!!.text.toString().trim { it <= ' ' }.toString(),
                    "rent_amount" to binding!!.tanentEdtTanantRentAmount!!.text.toString().trim { it <= ' ' }.toString(),
                    "rent_deposit" to binding!!.tanentEdtTanantRd!!.text.toString().trim { it <= ' ' }.toString(),
                    "security_deposit" to binding!!.tanentEdtTanantSd!!.text.toString().trim { it <= ' ' }.toString(),
                    "rent_every" to binding!!.edtHowEvery!!.text.toString().trim { it <= ' ' }.toString(),
                    "rent_period" to mStringGetHowToEvery.lowercase(Locale.getDefault()).toString(),
                    "lease_type" to mStringTypes.toString(),
                    "applicant_id" to FragmentTenantApplicants.commonId.toString().toString()

                ), true,tenantsAsTenantsCallback(this@FragmentSelectAsTenant))
        }

    }

}
