package fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import customprogress.CustomProgressDialog
import kotlinx.coroutines.launch
import parser.GetPropertyList
import parser.GetTenantList
import parser.PropertyData
import parser.TenantData

class FragmentTransactionUse : Fragment() {

    private var mCustomProgressDialog: CustomProgressDialog? = null

    private var mGetPropertyList: GetPropertyList? = null
    private var mGetTenantList: GetTenantList? = null
    internal var mGetVendorId: String = ""

    /**
     * Only the access key and mGetVendorId as the name carry values. Every other field is sent as
     * an empty string.
     */
    fun AddAddressBookAsync() {
        // The coroutine is tied to the fragment's lifecycleScope, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            repoImp.helpAddressBookAdd(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "name" to mGetVendorId.toString(),
                "company_name" to "",
                "phone" to "",
                "email_id" to "",
                "address" to "",
                "city" to "",
                "zipcode" to "",
                "notes" to ""), true, addressBookAddCallback(this@FragmentTransactionUse)) }
    }
    override fun onPause() {
        super.onPause()
        // Dismisses any progress dialog left open when the fragment pauses.
        if (mCustomProgressDialog != null) {
            mCustomProgressDialog!!.dismiss()
        }
        println("Pause Income")

    }

    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.property(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()), true, propertyCallback(this@FragmentTransactionUse))
        }
    }
    /**
     * Index 0 is always a "--- Select ---" placeholder with p_id "0", so spinner position n maps
     * to list index n. With three properties of which two are listed, the result has size 3.
     * Requires mGetPropertyList to be set, or the !! throws.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        val indexList: Int
        val dataArray = ArrayList<PropertyData>()
        indexList = 0;
        val property = PropertyData()
        property.p_name = "--- Select ---"
        property.p_id = "0"
        dataArray.add(indexList, property)//View Data for Spinner
        for (i in 0 until mGetPropertyList!!.property_master.size) {
            val propertyList = PropertyData()
            propertyList.p_address = mGetPropertyList!!.property_master.get(i).p_address
            propertyList.p_bathroom = mGetPropertyList!!.property_master.get(i).p_bathroom
            propertyList.p_bedroom = mGetPropertyList!!.property_master.get(i).p_bedroom
            propertyList.p_child_path = mGetPropertyList!!.property_master.get(i).p_child_path
            propertyList.p_city = mGetPropertyList!!.property_master.get(i).p_city
            propertyList.p_country = mGetPropertyList!!.property_master.get(i).p_country
            propertyList.p_id = mGetPropertyList!!.property_master.get(i).p_id
            propertyList.p_is_active = mGetPropertyList!!.property_master.get(i).p_is_active
            propertyList.p_isrent = mGetPropertyList!!.property_master.get(i).p_isrent
            propertyList.p_name = mGetPropertyList!!.property_master.get(i).p_name
            propertyList.p_note = mGetPropertyList!!.property_master.get(i).p_note
            propertyList.p_rent = mGetPropertyList!!.property_master.get(i).p_rent
            propertyList.p_size = mGetPropertyList!!.property_master.get(i).p_size
            propertyList.p_state = mGetPropertyList!!.property_master.get(i).p_state
            propertyList.p_type = mGetPropertyList!!.property_master.get(i).p_type
            propertyList.p_zipcode = mGetPropertyList!!.property_master.get(i).p_zipcode
            propertyList.r_id = mGetPropertyList!!.property_master.get(i).r_id
            // only properties whose property_active is "0" are listed
            if(mGetPropertyList!!.property_master.get(i).property_active=="0"){
                dataArray.add(propertyList)//View Data for Spinner
            }
        }
        return dataArray
    }

    fun TenantList() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString(),
                "unit_info_id" to unitId.toString()), true, tenantListCallback(this@FragmentTransactionUse));
        }
    }
    /**
     * Sends the same request as TenantList. Only the callback differs, so results feed the edit
     * path.
     */
    fun EditTenantList() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString(),
                "unit_info_id" to unitId.toString()), true, editTenantListCallback(this@FragmentTransactionUse));
        }
    }
    /**
     * Same shape as getAllProData: placeholder at index 0 with t_id "0", then every tenant
     * unfiltered. Only id, names and status are copied. Requires mGetTenantList to be set, or the
     * !! throws.
     */
    fun getAllTDAta(): ArrayList<TenantData> {
        val indexList: Int
        val dataArray = ArrayList<TenantData>()
        indexList = 0;
        val property = TenantData()
        property.t_name = "--- Select ---"
        property.t_id = "0"
        dataArray.add(indexList, property)//View Data for Spinner
        for (i in 0 until mGetTenantList!!.country.size) {
            val tenantList = TenantData()
            tenantList.t_id = mGetTenantList!!.country.get(i).t_id
            tenantList.t_name = mGetTenantList!!.country.get(i).t_name
            tenantList.t_lname = mGetTenantList!!.country.get(i).t_lname
            tenantList.t_status = mGetTenantList!!.country.get(i).t_status
            dataArray.add(tenantList)

        }
        return dataArray
    }

}
