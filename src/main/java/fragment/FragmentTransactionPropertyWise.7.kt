package fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AddressBookData
import parser.GetPropertyList
import parser.GetTenantList
import parser.GetTransDetail
import parser.PropertyData
import parser.TenantData
import parser.TransDetailData

// Loads the address book, properties and tenants through the repository, and builds the
// property and tenant lists shown in the screen.
class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {

    private var mGetPropertyList: GetPropertyList? = null
    private var mGetTenantList: GetTenantList? = null
    private var mGetTransDetail: GetTransDetail? = null
    private val mAddressBookList = ArrayList<AddressBookData>()

    /**
     * The request runs in lifecycleScope, so it is cancelled when the fragment is destroyed, and
     * its result is handed to VendorListAsyncCallback.
     */
    fun VendorListAsync() {
        lifecycleScope.launch {
            repoImp.helpAddressBook(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, this@FragmentTransactionPropertyWise::VendorListAsyncCallback)
        }
    }

    /**
     * Returns the index of the first entry whose address_book_id equals the given id, or 0 when
     * none matches. 0 is also the index of the first entry, so a miss and a match on the first
     * entry look the same.
     */
    fun findVendrNameById(string: String): Int {

        for (item in mAddressBookList.indices) {

            if (mAddressBookList[item].address_book_id == string) {
                println("CHECK ID ->" + (mGetTransDetail!!.income_master[0] as TransDetailData).vendor_name)
                return item
            }
        }

        return 0
    }

    /**
     * Sends the same request as GetPropertyData, but the result goes to
     * GetPropertyAfterDataCallback.
     */
    fun GetPropertyAfterData() {
        lifecycleScope.launch {
            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, this@FragmentTransactionPropertyWise::GetPropertyAfterDataCallback)
        }
    }

    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, this@FragmentTransactionPropertyWise::GetPropertyDataCallback)
        }
    }

    /**
     * Index 0 is always a "--- Select ---" entry with p_id "0", even when property_master is
     * empty. Only properties whose property_active is "0" follow it. For example, flags
     * "0","1","0" give [select, first, third], so spinner positions are not property_master
     * indexes. mGetPropertyList must be loaded first.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        var propertyData = PropertyData()
        var alSpinnerData = ArrayList<PropertyData>()
        propertyData!!.p_name = "--- Select ---"
        propertyData!!.p_id = "0"
        alSpinnerData.add(0, propertyData!!)
        // Each field is copied into a new PropertyData, so the list holds its own objects rather
        // than the parsed ones.
        for (i in 0 until mGetPropertyList!!.property_master.size) {
            var spinner_data = PropertyData()
            spinner_data.p_address =
                (mGetPropertyList!!.property_master[i] as PropertyData).p_address
            spinner_data.p_bathroom =
                (mGetPropertyList!!.property_master[i] as PropertyData).p_bathroom
            spinner_data.p_bedroom =
                (mGetPropertyList!!.property_master[i] as PropertyData).p_bedroom
            spinner_data.p_child_path =
                (mGetPropertyList!!.property_master[i] as PropertyData).p_child_path
            spinner_data.p_city = (mGetPropertyList!!.property_master[i] as PropertyData).p_city
            spinner_data.p_country =
                (mGetPropertyList!!.property_master[i] as PropertyData).p_country
            spinner_data.p_id = (mGetPropertyList!!.property_master[i] as PropertyData).p_id
            spinner_data.p_is_active =
                (mGetPropertyList!!.property_master[i] as PropertyData).p_is_active
            spinner_data.p_isrent = (mGetPropertyList!!.property_master[i] as PropertyData).p_isrent
            spinner_data.p_name = (mGetPropertyList!!.property_master[i] as PropertyData).p_name
            spinner_data.p_note = (mGetPropertyList!!.property_master[i] as PropertyData).p_note
            spinner_data.p_rent = (mGetPropertyList!!.property_master[i] as PropertyData).p_rent
            spinner_data.p_size = (mGetPropertyList!!.property_master[i] as PropertyData).p_size
            spinner_data.p_state = (mGetPropertyList!!.property_master[i] as PropertyData).p_state
            spinner_data.p_type = (mGetPropertyList!!.property_master[i] as PropertyData).p_type
            spinner_data.p_zipcode =
                (mGetPropertyList!!.property_master[i] as PropertyData).p_zipcode
            spinner_data.r_id = (mGetPropertyList!!.property_master[i] as PropertyData).r_id
            spinner_data.property_active =
                (mGetPropertyList!!.property_master[i] as PropertyData).property_active

            if ((mGetPropertyList!!.property_master[i] as PropertyData).property_active == "0") {
                alSpinnerData.add(spinner_data)
            }
        }
        return alSpinnerData
    }

    /**
     * Filters by the current getPId and unitId. EditTenantList sends the same request to a
     * different callback.
     */
    fun TenantList() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString(),
                "unit_info_id" to unitId.toString())
                , true, this@FragmentTransactionPropertyWise::TenantListCallback)
        }
    }

    fun EditTenantList() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString(),
                "unit_info_id" to unitId.toString()), true,
                this@FragmentTransactionPropertyWise::EditTenantListCallback)
        }
    }

    /**
     * Index 0 is a "--- Select ---" entry with t_id "0". Every tenant follows it unfiltered, so
     * country[i] sits at position i + 1.
     */
    fun getAllTDAta(): ArrayList<TenantData> {
        var TDData = TenantData()
        var alSpinnerData = ArrayList<TenantData>()
        TDData!!.t_name = "--- Select ---"
        TDData!!.t_id = "0"
        alSpinnerData.add(0, TDData!!)
        for (i in 0 until mGetTenantList!!.country.size) {
            var spinner_data = TenantData()
            spinner_data.t_id = (mGetTenantList!!.country[i] as TenantData).t_id
            spinner_data.t_name = (mGetTenantList!!.country[i] as TenantData).t_name
            spinner_data.t_lname = (mGetTenantList!!.country[i] as TenantData).t_lname
            spinner_data.t_status = (mGetTenantList!!.country[i] as TenantData).t_status

            alSpinnerData.add(spinner_data)
        }
        return alSpinnerData
    }

}
