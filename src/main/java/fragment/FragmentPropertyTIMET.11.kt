package fragment

import android.view.View
import androidx.fragment.app.Fragment
import parser.GetPropertyCompTaskList
import parser.PropertyCompTaskData

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
    private var data = 0
    private var mGetPropertyCompTaskList: GetPropertyCompTaskList? = null

    // For "c" (any case) returns copies of the completed tasks; any other value gives an empty list.
    fun getAllTask(p: String): ArrayList<PropertyCompTaskData?> {
        // A new list on every call, so callers may modify it freely.
        val list = ArrayList<PropertyCompTaskData?>()
        if (p.equals("c", ignoreCase = true)) {
            var i = 0
            // Throws a NullPointerException when mGetPropertyCompTaskList is unset, but only for
            // "c"; other inputs never touch it. The size is read once, before the loop.
            val progress_size = mGetPropertyCompTaskList!!.completed_task.size


                while (i < progress_size) {
                    // This local shadows the Int field data, so the field is unaffected here.
                    val data = PropertyCompTaskData()

                    // Each entry is cast and asserted non-null, so a null or differently typed
                    // entry aborts the whole call.
                    data.p_id = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.p_id
                    data.tk_date = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_date
                    data.tk_id = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_id
                    data.tk_name = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_name
                    data.tk_note = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_note
                    data.add_by = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.add_by
                    data.tk_status_type =
                        (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_status_type

                    data.tk_alert = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_alert
                    data.add_by = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.add_by
                    data.p_name = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.p_name
                    data.unit_name = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.unit_name


                    data.task_due_date =
                        (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.task_due_date

                    data.t_lname = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.t_lname
                    data.t_name = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.t_name
                    data.doc_size = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.doc_size
                    data.attech_file =
                        (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.attech_file

                    data.property_active =
                        (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.property_active
                    data.p_is_active = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.p_is_active


                    data.tk_priority = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_priority


                    // Each result is a new object, so reassigning its fields leaves
                    // completed_task's entries unchanged. Fields not assigned above keep their
                    // constructor defaults.
                    list.add(data)

                    i = i + 1
                }
        }

        return list
    }

}
