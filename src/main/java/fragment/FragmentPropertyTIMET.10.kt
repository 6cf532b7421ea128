package fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetPropertyList
import parser.GetPropertyPendTaskList
import parser.PropertyData
import parser.PropertyPendTaskData

/**
 * Fragment that sends property and task requests through repoImp and turns mGetPropertyList and
 * mGetPropertyPendTaskList into list rows.
 */
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    private var data = 0
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetPropertyPendTaskList: GetPropertyPendTaskList? = null


 fun taskListAfterPendAsync() {
        // Runs in lifecycleScope, so the coroutine is cancelled once the fragment's lifecycle is
        // destroyed. The callback is handed this fragment.
        lifecycleScope.launch {
        repoImp.task(
            hashMapOf("accsesskey" to "${getMStringGetSecretKey()}", "p_id" to "0"),
            true,taskListAfterPendAsyncCallback(this@FragmentPropertyTIMET)
        )
    } }


    fun GetPropertyData() {
        lifecycleScope.launch {
          repoImp.property(
            hashMapOf("accsesskey" to "${getMStringGetSecretKey()}"),
          true,
            getPropertyDataCallback(this@FragmentPropertyTIMET)
        )
      }
    }


    fun getAllProData(): ArrayList<PropertyData?> {
        val dataByHousingBod: ArrayList<PropertyData?> = java.util.ArrayList<PropertyData?>()
        val gettersetter5 = PropertyData()

        // Placeholder entry shown first in the list
        gettersetter5.p_name = "--- Select ---"
        gettersetter5.p_id = "0"
        // Index 0 always holds the placeholder, so the result is never empty. With an empty
        // property_master or no entry whose property_active is "0", the size is 1, and real rows
        // start at index 1.
        dataByHousingBod.add(0, gettersetter5)

        // mGetPropertyList must be set before this call. While it is null, the !! throws
        // NullPointerException.
        for (i in 0 until mGetPropertyList!!.property_master.size) {
            // A new PropertyData is made for each entry, so setting fields on a returned row
            // leaves the property_master object's own fields as they were. Every field is copied
            // before the filter below decides whether the row is kept.
            val gettersetter = PropertyData()
            gettersetter.p_address =
                mGetPropertyList!!.property_master[i].p_address
            gettersetter.p_bathroom =
                mGetPropertyList!!.property_master[i].p_bathroom
            gettersetter.p_bedroom =
                mGetPropertyList!!.property_master[i].p_bedroom
            gettersetter.p_child_path =
                mGetPropertyList!!.property_master[i].p_child_path
            gettersetter.p_city = mGetPropertyList!!.property_master[i].p_city
            gettersetter.p_country =
                mGetPropertyList!!.property_master[i].p_country
            gettersetter.p_id = mGetPropertyList!!.property_master[i].p_id
            gettersetter.p_is_active =
                mGetPropertyList!!.property_master[i].p_is_active
            gettersetter.p_isrent = mGetPropertyList!!.property_master[i].p_isrent
            gettersetter.p_name = mGetPropertyList!!.property_master[i].p_name
            gettersetter.p_note = mGetPropertyList!!.property_master[i].p_note
            gettersetter.p_rent = mGetPropertyList!!.property_master[i].p_rent
            gettersetter.p_size = mGetPropertyList!!.property_master[i].p_size
            gettersetter.p_state = mGetPropertyList!!.property_master[i].p_state
            gettersetter.p_type = mGetPropertyList!!.property_master[i].p_type
            gettersetter.p_zipcode =
                mGetPropertyList!!.property_master[i].p_zipcode
            gettersetter.p_path = mGetPropertyList!!.property_master[i].p_path
            gettersetter.r_id = mGetPropertyList!!.property_master[i].r_id
            gettersetter.property_active =
                mGetPropertyList!!.property_master[i].property_active
            // Only entries whose property_active is "0" are listed
            if (mGetPropertyList!!.property_master[i].property_active == "0")
                dataByHousingBod.add(gettersetter)
        }
        return dataByHousingBod
    }

    fun taskListAsync() {

        lifecycleScope.launch {
        // Sends the same key and p_id "0" as taskListAfterPendAsync, but through taskComplete.
        repoImp.taskComplete(
            hashMapOf("accsesskey" to "${getMStringGetSecretKey()}","p_id" to "0"),
          true, taskListAsyncCallback(this@FragmentPropertyTIMET)
        )

    } }

    fun getAllPTask(p: String): ArrayList<PropertyPendTaskData?> {
        val dataByHousingBod: ArrayList<PropertyPendTaskData?> =
            java.util.ArrayList<PropertyPendTaskData?>()

        // Only "p", in any case (so "P" too), fills the list. Any other value returns an empty
        // list without reading mGetPropertyPendTaskList.
        if (p.equals("p", ignoreCase = true)) {
            // mGetPropertyPendTaskList must be non-null by now, or the !! throws.
            for (i in 0 until mGetPropertyPendTaskList!!.pending_task.size) {
                // Each row is a new PropertyPendTaskData, so changing a field on it does not
                // change the field on the pending_task entry.
                val gettersetter = PropertyPendTaskData()
                gettersetter.p_id = mGetPropertyPendTaskList!!.pending_task[i].p_id
                gettersetter.tk_date = mGetPropertyPendTaskList!!.pending_task[i].tk_date
                gettersetter.add_by = mGetPropertyPendTaskList!!.pending_task[i].add_by
                gettersetter.tk_id = mGetPropertyPendTaskList!!.pending_task[i].tk_id
                gettersetter.tk_name = mGetPropertyPendTaskList!!.pending_task[i].tk_name
                gettersetter.tk_note = mGetPropertyPendTaskList!!.pending_task[i].tk_note
                gettersetter.tk_status_type =
                    mGetPropertyPendTaskList!!.pending_task[i].tk_status_type
                gettersetter.task_due_date =
                    mGetPropertyPendTaskList!!.pending_task[i].task_due_date
                gettersetter.tk_alert = mGetPropertyPendTaskList!!.pending_task[i].tk_alert
                gettersetter.p_name = mGetPropertyPendTaskList!!.pending_task[i].p_name
                gettersetter.unit_name = mGetPropertyPendTaskList!!.pending_task[i].unit_name
                gettersetter.t_lname = mGetPropertyPendTaskList!!.pending_task[i].t_lname
                gettersetter.t_name = mGetPropertyPendTaskList!!.pending_task[i].t_name
                gettersetter.unit_info_id = mGetPropertyPendTaskList!!.pending_task[i].unit_info_id
                gettersetter.alert_before = mGetPropertyPendTaskList!!.pending_task[i].alert_before
                gettersetter.t_id = mGetPropertyPendTaskList!!.pending_task[i].t_id
                gettersetter.attech_file = mGetPropertyPendTaskList!!.pending_task[i].attech_file
                gettersetter.doc_size = mGetPropertyPendTaskList!!.pending_task[i].doc_size
                gettersetter.p_is_active = mGetPropertyPendTaskList!!.pending_task[i].p_is_active
                gettersetter.property_active =
                    mGetPropertyPendTaskList!!.pending_task[i].property_active
                gettersetter.tk_priority = mGetPropertyPendTaskList!!.pending_task[i].tk_priority
                println("TASK -> " + mGetPropertyPendTaskList!!.pending_task[i].tk_priority)
                dataByHousingBod.add(gettersetter)
            }
        }
        return dataByHousingBod
    }

}
