package fragment

import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetSummeryDataTenant
import parser.GetUnitList
import parser.PropertyData
import parser.TaskSummeryData
import parser.TenantData
import parser.TenantSummeryData
import parser.Units

// This file shows part of the class FragmentSelectAsTenant. This part holds the tenant
// delete call, the unit and summary loaders, the list builders for units, tenants and
// tasks, and the lookups that find an element's index in an adapter.
// Used here, declared in other parts:
//   val mainProId: Int
//   val mStringGetSecretKey: String
//   private val repoImp: RepoImp
//   companion object
class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {

    private var mGetUnitList: GetUnitList? =null
    private var mGetSummeryDataTenant: GetSummeryDataTenant? = null
    private var item: List<String>? =null

    fun deleteTenant() {
        // Runs in the fragment's lifecycle scope, so the call is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_assign_id" to getCommonID.toString(),
            )
            repoImp.assignProDelete(map, true, deleteTenantCallback(this@FragmentSelectAsTenant))
        }
    }

    fun unitList() {
        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to mainProId.toString(),
            )
            repoImp.assignProUnit(map, true, unitListCallback(this@FragmentSelectAsTenant))
        }
    }

    fun getUnits(): ArrayList<Units> {
        val unitList = ArrayList<Units>()
        val unitObject = Units()
        // The placeholder always sits at index 0 with unit_info_id "0", so looking up "0" selects
        // it.
        unitObject.unit_name = "--- Select ---"
        unitObject.unit_info_id = "0"
        unitList.add(0, unitObject)

        // Runs once per unit after the placeholder, so list index i+1 holds property_unit[i].
        // mGetUnitList must be set first or !! throws; an empty property_unit gives the empty
        // range 0..-1 and leaves only the placeholder.
        for (i in 0..mGetUnitList!!.property_unit.size - 1) {
            val obj = Units()
            obj.p_id = mGetUnitList!!.property_unit[i].p_id
            obj.unit_id = mGetUnitList!!.property_unit[i].unit_id
            obj.unit_info_id = mGetUnitList!!.property_unit[i].unit_info_id
            obj.unit_name = mGetUnitList!!.property_unit[i].unit_name
            unitList.add(obj)
        }
        return unitList
    }

    /**
     * Returns the first position whose p_id equals element. No match also returns 0, the same as a
     * match at the first position. A null adapter or null item throws.
     */
    fun getIndexFromProeprtyElement(adapter: ArrayAdapter<PropertyData>?, element: String): Int {
        var index = 0
        for (i in 0 until adapter!!.count) {
            // The break keeps the first match when p_id values repeat.
            if (adapter.getItem(i)!!.p_id == element) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Returns the first position whose unit_info_id equals element. Both a miss and "0" land on
     * index 0, the placeholder from getUnits. A null adapter or null item throws.
     */
    fun getIndexFromUnitsElement(adapter: ArrayAdapter<Units>?, element: String): Int {
        var index = 0
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.unit_info_id == element) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Returns the first position whose t_id equals element, or 0 when none matches.
     */
    fun getIndexFromTenantElement(adapter: ArrayAdapter<TenantData>, element: String): Int {
        var index = 0
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i)!!.t_id == element) {
                index = i
                break
            }
        }
        return index
    }

    fun getSummery() {
        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_id" to tID.toString(),
                "p_id" to pID.toString(),
                "unit_info_id" to uID.toString()
            )
            repoImp.assignProAssignOverview(map, true, getSummeryCallback(this@FragmentSelectAsTenant))

        }
    }

    fun getTenantData():ArrayList<TenantSummeryData>{
        val tenantsList = ArrayList<TenantSummeryData>()

        // mGetSummeryDataTenant must be non-null before this runs or !! throws. An empty tenants
        // list returns an empty list.
        for (i in 0..mGetSummeryDataTenant!!.tenants.size-1) {
            // Copies each field into a new object, so the returned list does not share element
            // objects with mGetSummeryDataTenant.
            val obj = TenantSummeryData()
            obj.p_id = mGetSummeryDataTenant!!.tenants[i].p_id
            obj.p_name = mGetSummeryDataTenant!!.tenants[i].p_name
            obj.p_rent = mGetSummeryDataTenant!!.tenants[i].p_rent
            obj.t_assign_id = mGetSummeryDataTenant!!.tenants[i].t_assign_id
            obj.t_cell_no = mGetSummeryDataTenant!!.tenants[i].t_cell_no
            obj.t_deposit = mGetSummeryDataTenant!!.tenants[i].t_deposit
            obj.t_end_date = mGetSummeryDataTenant!!.tenants[i].t_end_date
            obj.t_id = mGetSummeryDataTenant!!.tenants[i].t_id
            obj.t_lname = mGetSummeryDataTenant!!.tenants[i].t_lname
            obj.t_mail = mGetSummeryDataTenant!!.tenants[i].t_mail
            obj.t_name = mGetSummeryDataTenant!!.tenants[i].t_name
            obj.t_note = mGetSummeryDataTenant!!.tenants[i].t_note
            obj.t_occupant = mGetSummeryDataTenant!!.tenants[i].t_occupant
            obj.t_rent_due_day = mGetSummeryDataTenant!!.tenants[i].t_rent_due_day
            obj.t_start_date = mGetSummeryDataTenant!!.tenants[i].t_start_date
            obj.t_status = mGetSummeryDataTenant!!.tenants[i].t_status
            obj.unit_info_id = mGetSummeryDataTenant!!.tenants[i].unit_info_id
            obj.unit_name = mGetSummeryDataTenant!!.tenants[i].unit_name
            tenantsList.add(obj)
        }
        return tenantsList
    }
    fun getTaskData():ArrayList<TaskSummeryData>{
        val taskList = ArrayList<TaskSummeryData>()

        // mGetSummeryDataTenant must be non-null here as well. An empty task list returns an empty
        // list.
        for (i in 0..mGetSummeryDataTenant!!.task.size-1) {
            val obj = TaskSummeryData()
            obj.alert_before = mGetSummeryDataTenant!!.task[i].alert_before
            obj.alert_date = mGetSummeryDataTenant!!.task[i].alert_date
            obj.p_id = mGetSummeryDataTenant!!.task[i].p_id
            obj.p_name = mGetSummeryDataTenant!!.task[i].p_name
            obj.t_id = mGetSummeryDataTenant!!.task[i].t_id
            obj.tk_date = mGetSummeryDataTenant!!.task[i].tk_date
            obj.tk_name = mGetSummeryDataTenant!!.task[i].tk_name
            obj.tk_note = mGetSummeryDataTenant!!.task[i].tk_note
            obj.tk_status_type = mGetSummeryDataTenant!!.task[i].tk_status_type
            obj.unit_info_id = mGetSummeryDataTenant!!.task[i].unit_info_id
            obj.unit_name = mGetSummeryDataTenant!!.task[i].unit_name
            taskList.add(obj)
        }
        return taskList
    }

}
