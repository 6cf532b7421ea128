package fragment

import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.DocumentTypeData
import parser.GetPropertyList
import parser.GetTenantList
import parser.GetUnitList
import parser.PropertyData
import parser.TenantData
import parser.Units
import pkg.android.rootways.worldofrental.databinding.LayoutDocumentBinding

// Fragment for the document screen: loads property, unit and tenant lists,
// fills its spinners and looks up spinner positions by id.
class FragmentDocument : Fragment(), View.OnKeyListener {
    internal var binding: LayoutDocumentBinding? = null

    private var item: List<String>? = null
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetUnitList: GetUnitList? = null
    private var mGetTenantList: GetTenantList? = null

    private var getDocumentTypeListArr: ArrayList<DocumentTypeData>? = null
    private var documentTypeListAdapter: DocumentTypeListAdapter? = null

    fun GetPropertyDataAfter() {
        // The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            repoImp.property(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString()
                ), true, getPropertyDataAfterCallback(this@FragmentDocument)
            )
        }
    }

    /**
     * Returns the first position whose t_id equals element, or 0 when none does. In a list built
     * by getAllTDAta, position 0 is the "--- Select ---" placeholder. Throws if the adapter or any
     * scanned item is null.
     */
    fun getIndexFromMemberElement(adapter: ArrayAdapter<TenantData?>?, element: String): Int {
        val count = adapter!!.count
        for (i in 0 until count) {
            if (adapter.getItem(i)!!.t_id == element) return i
        }
        return 0
    }

    /**
     * Matches by p_id. A miss falls back to position 0, the placeholder added by getAllProData.
     */
    fun getIndexFromProeprtyElement(adapter: ArrayAdapter<PropertyData?>?, element: String): Int {
        val count = adapter!!.count
        for (i in 0 until count) {
            if (adapter.getItem(i)!!.p_id == element) return i
        }
        return 0
    }

    /**
     * binding!! throws while binding is null, so this must run only while the view binding is set.
     */
    internal fun setDocumentTypeListAdapter() {
        documentTypeListAdapter = DocumentTypeListAdapter(getDocumentTypeListArr)
        binding!!.spnDocType.adapter = documentTypeListAdapter
    }

    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.property(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ), true, getPropertyDataCallback(this@FragmentDocument)
            )
        }
    }

    /**
     * Index 0 always holds a placeholder with p_id "0", so each server row sits one position
     * later. With three properties the list has four entries, and the second property is at
     * position 2. An empty property_master yields only the placeholder. Throws if mGetPropertyList
     * or any entry is null.
     */
    fun getAllProData(): ArrayList<PropertyData?> {
        val list = ArrayList<PropertyData?>()
        val data = PropertyData()
        data.p_name = "--- Select ---"
        data.p_id = "0"
        list.add(0, data)
        for (i in mGetPropertyList!!.property_master.indices){
            val row = PropertyData()
            row.p_address = mGetPropertyList!!.property_master[i]!!.p_address
            row.p_bathroom = mGetPropertyList!!.property_master[i]!!.p_bathroom
            row.p_bedroom=mGetPropertyList!!.property_master[i]!!.p_bedroom;
            row.p_child_path = mGetPropertyList!!.property_master[i]!!.p_child_path;
            row.p_city = mGetPropertyList!!.property_master[i]!!.p_city;
            row.p_country = mGetPropertyList!!.property_master[i]!!.p_country;
            row.p_id = mGetPropertyList!!.property_master[i]!!.p_id;
            row.p_is_active = mGetPropertyList!!.property_master[i]!!.p_is_active;
            row.p_isrent = mGetPropertyList!!.property_master[i]!!.p_isrent;
            row.p_name = mGetPropertyList!!.property_master[i]!!.p_name;
            row.p_note = mGetPropertyList!!.property_master[i]!!.p_note;
            row.p_rent = mGetPropertyList!!.property_master[i]!!.p_rent;
            row.p_size = mGetPropertyList!!.property_master[i]!!.p_size;
            row.p_state = mGetPropertyList!!.property_master[i]!!.p_state;
            row.p_type = mGetPropertyList!!.property_master[i]!!.p_type;
            row.p_zipcode = mGetPropertyList!!.property_master[i]!!.p_zipcode;
            row.p_path = mGetPropertyList!!.property_master[i]!!.p_path
            row.r_id = mGetPropertyList!!.property_master[i]!!.r_id;
            row.property_active = mGetPropertyList!!.property_master[i]!!.property_active
            list.add(row)
        }
        return list
    }

    fun unitList() {

        // Units are requested for the property in proid, sent under the key p_id.
        lifecycleScope.launch {
            repoImp.assignProUnit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to proid.toString()
                ), true, getUnitListCallback(this@FragmentDocument)
            )
        }
    }

    /**
     * A placeholder with unit_info_id "0" comes first, so a missed lookup in
     * getIndexFromUnitsElement lands on it.
     */
    fun getUnits(): ArrayList<Units> {
        val list = ArrayList<Units>()
        val data = Units()
        data.unit_name = "--- Select ---"
        data.unit_info_id = "0"
        list.add(0, data)
        for (i in mGetUnitList!!.property_unit.indices) {
            val row = Units()
            row.p_id = mGetUnitList!!.property_unit[i]!!.p_id
            row.unit_id = mGetUnitList!!.property_unit[i]!!.unit_id
            row.unit_info_id = mGetUnitList!!.property_unit[i]!!.unit_info_id
            row.unit_name = mGetUnitList!!.property_unit[i]!!.unit_name
            list.add(row)
        }
        return list
    }

    fun EditTenantList() {
        lifecycleScope.launch {
            // Tenants are requested for proid and uid together, sent as p_id and unit_info_id.
            repoImp.incomeTenantsName(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to proid.toString(),
                    "unit_info_id" to uid.toString()
                ), true, getTenantListCallback(this@FragmentDocument)
            )
        }
    }

    /**
     * Tenant rows are read from the list named country. The placeholder with t_id "0" stays at
     * index 0.
     */
    fun getAllTDAta(): ArrayList<TenantData?> {
        val list = ArrayList<TenantData?>()
        val data = TenantData()
        data.t_name = "--- Select ---"
        data.t_id = "0"
        list.add(0, data)
        for (i in mGetTenantList!!.country.indices) {
            val row = TenantData()
            row.t_id = mGetTenantList!!.country[i]!!.t_id
            row.t_name = mGetTenantList!!.country[i]!!.t_name
            row.t_lname = mGetTenantList!!.country[i]!!.t_lname
            row.t_status = mGetTenantList!!.country[i]!!.t_status
            list.add(row)
        }
        return list
    }

    /**
     * Compares whole strings by equality. The first equal entry wins, and no match gives 0.
     */
    fun getIndexFromTaskALertBeforeElement(adapter: ArrayAdapter<String>, element: String): Int {
        val count = adapter.getCount()
        for (i in 0 until count) {
            if (adapter.getItem(i) == element) return i
        }
        return 0
    }

    fun getIndexFromUnitsElement(adapter: ArrayAdapter<Units?>?, element: String): Int {
        val count = adapter!!.getCount()
        for (i in 0 until count) {
            if (adapter.getItem(i)!!.unit_info_id == element) return i
        }
        return 0
    }

    /**
     * Same lookup as getIndexFromProeprtyElement, but the adapter parameter is non-null.
     */
    fun getIndexFromPropertyElement(adapter: ArrayAdapter<PropertyData?>, element: String): Int {
        val count = adapter.getCount()
        for (i in 0 until count) {
            if (adapter.getItem(i)!!.p_id == element) return i
        }
        return 0
    }
}
