package fragment

import android.app.ProgressDialog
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

class FragmentTenantAssign : Fragment(), View.OnKeyListener {

    private var item: List<String>? = null
    private var mProgressDialog: ProgressDialog? = null

    //Delete Tenant
    fun deleteTenant() {
        // The launch runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val map = hashMapOf<String, String?>()
            map["accsesskey"] = mStringGetSecretKey.toString()
            map["t_assign_id"] = getCommonID.toString()
            repoImp.assignProDelete(map, true, deleteTenantCallback(this@FragmentTenantAssign))
        }
    }

    //Unit list
    fun unitList() {
        lifecycleScope.launch {
            val map = hashMapOf<String, String>()
            map["accsesskey"] = mStringGetSecretKey.toString()
            map["p_id"] = mainProId.toString()
            repoImp.assignProUnit(map, isWriteCache = true, callBack = unitListCallback(this@FragmentTenantAssign))
        }
    }

    private var mGetUnitList: GetUnitList? = null
    /**
     * Index 0 is always the "--- Select ---" placeholder with unit_info_id "0", so the server
     * units occupy indices 1..n. With two units the list has three entries. Throws if called
     * before mGetUnitList has been set.
     */
    fun getUnits(): ArrayList<Units> {
        val unitList = ArrayList<Units>()
        val units = Units()
        units.unit_name = "--- Select ---"
        units.unit_info_id = "0"
        unitList.add(0, units)
        for (i in 0 until mGetUnitList!!.property_unit.size) {
            val unitsNew = Units()
            unitsNew.p_id = mGetUnitList!!.property_unit[i].p_id
            unitsNew.unit_id = mGetUnitList!!.property_unit[i].unit_id
            unitsNew.unit_info_id = mGetUnitList!!.property_unit[i].unit_info_id
            unitsNew.unit_name = mGetUnitList!!.property_unit[i].unit_name
            unitList.add(unitsNew)
        }
        return unitList
    }

    /**
     * Dismisses any progress dialog still showing so it does not stay open after the fragment
     * pauses.
     */
    override fun onPause() {
        super.onPause()
        mProgressDialog?.dismiss()
    }

    /**
     * Returns the first matching index, or 0 when nothing matches or the adapter is empty. A null
     * adapter throws.
     */
    fun getIndexFromProeprtyElement(
        propertyDataRefreshAdapter: ArrayAdapter<PropertyData>?,
        element: String
    ): Int {
        for (i in 0 until propertyDataRefreshAdapter!!.count) {
            val items = propertyDataRefreshAdapter.getItem(i)!!
            if (items.p_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Returns 0 when no unit matches, which selects the placeholder added by getUnits. A null
     * adapter or a null item throws.
     */
    fun getIndexFromUnitsElement(unitSpinnerAdapter: ArrayAdapter<Units>?, element: String): Int {
        for (i in 0 until unitSpinnerAdapter!!.count) {
            val items = unitSpinnerAdapter.getItem(i)!!
            if (items.unit_info_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Returns the first t_id match, or 0 when nothing matches, so a missing tenant selects the
     * first entry.
     */
    fun getIndexFromTenantElement(
        tenantSpinnerAdapter: ArrayAdapter<TenantData>?,
        element: String
    ): Int {
        for (i in 0 until tenantSpinnerAdapter!!.count) {
            val items = tenantSpinnerAdapter.getItem(i)!!
            if (items.t_id == element) {
                return i
            }
        }
        return 0
    }

    private var mGetSummeryDataTenant: GetSummeryDataTenant? = null

    /**
     * Sends TID, PID and UID together. Each is converted with toString() before it is sent.
     */
    fun getSummery() {
        lifecycleScope.launch {
            val map = hashMapOf<String, String?>()
            map["accsesskey"] = mStringGetSecretKey.toString()
            map["t_id"] = TID.toString()
            map["p_id"] = PID.toString()
            map["unit_info_id"] = UID.toString()
            repoImp.assignProAssignOverview(map, true, getSummeryCallback(this@FragmentTenantAssign))
        }
    }

    /**
     * Copies each tenant into a new TenantSummeryData, keeping server order. An empty tenants list
     * gives an empty result. Throws if the summary has not been loaded yet.
     */
    fun getTenantData(): ArrayList<TenantSummeryData> {
        val tenantSummeryData = ArrayList<TenantSummeryData>()
        for (i in 0 until mGetSummeryDataTenant!!.tenants.size) {
            val tenantData = TenantSummeryData()
            tenantData.p_id = mGetSummeryDataTenant!!.tenants[i].p_id
            tenantData.p_name = mGetSummeryDataTenant!!.tenants[i].p_name
            tenantData.p_rent = mGetSummeryDataTenant!!.tenants[i].p_rent
            tenantData.t_assign_id = mGetSummeryDataTenant!!.tenants[i].t_assign_id
            tenantData.t_cell_no = mGetSummeryDataTenant!!.tenants[i].t_cell_no
            tenantData.t_deposit = mGetSummeryDataTenant!!.tenants[i].t_deposit
            tenantData.t_end_date = mGetSummeryDataTenant!!.tenants[i].t_end_date
            tenantData.t_id = mGetSummeryDataTenant!!.tenants[i].t_id
            tenantData.t_lname = mGetSummeryDataTenant!!.tenants[i].t_lname
            tenantData.t_mail = mGetSummeryDataTenant!!.tenants[i].t_mail
            tenantData.t_name = mGetSummeryDataTenant!!.tenants[i].t_name
            tenantData.t_note = mGetSummeryDataTenant!!.tenants[i].t_note
            tenantData.t_occupant = mGetSummeryDataTenant!!.tenants[i].t_occupant
            tenantData.t_rent_due_day = mGetSummeryDataTenant!!.tenants[i].t_rent_due_day
            tenantData.t_start_date = mGetSummeryDataTenant!!.tenants[i].t_start_date
            tenantData.t_status = mGetSummeryDataTenant!!.tenants[i].t_status
            tenantData.unit_info_id = mGetSummeryDataTenant!!.tenants[i].unit_info_id
            tenantData.unit_name = mGetSummeryDataTenant!!.tenants[i].unit_name
            tenantData.rent_amount = mGetSummeryDataTenant!!.tenants[i].rent_amount
            tenantSummeryData.add(tenantData)
        }

        return tenantSummeryData
    }

    /**
     * Same copying as getTenantData, but for tasks. It depends on mGetSummeryDataTenant in the
     * same way.
     */
    fun getTaskData(): ArrayList<TaskSummeryData> {
        val tenantSummeryData = ArrayList<TaskSummeryData>()
        for (i in 0 until mGetSummeryDataTenant!!.task.size) {
            val taskData = TaskSummeryData()
            taskData.alert_before = mGetSummeryDataTenant!!.task[i].alert_before
            taskData.alert_date = mGetSummeryDataTenant!!.task[i].alert_date
            taskData.p_id = mGetSummeryDataTenant!!.task[i].p_id
            taskData.p_name = mGetSummeryDataTenant!!.task[i].p_name
            taskData.t_id = mGetSummeryDataTenant!!.task[i].t_id
            taskData.tk_date = mGetSummeryDataTenant!!.task[i].tk_date
            taskData.tk_name = mGetSummeryDataTenant!!.task[i].tk_name
            taskData.tk_note = mGetSummeryDataTenant!!.task[i].tk_note
            taskData.tk_status_type = mGetSummeryDataTenant!!.task[i].tk_status_type
            taskData.unit_info_id = mGetSummeryDataTenant!!.task[i].unit_info_id
            taskData.unit_name = mGetSummeryDataTenant!!.task[i].unit_name
            tenantSummeryData.add(taskData)
        }

        return tenantSummeryData
    }


}
