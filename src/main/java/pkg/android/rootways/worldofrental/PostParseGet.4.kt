package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.GetMLDetail
import parser.GetMLList
import parser.GetPropertyCompTaskList
import parser.GetPropertyPendTaskList
import parser.GetSecretKey
import parser.GetTaskDetail

// Builds the form parameters for property, unit, task, dismissal and mileage requests and posts each one to its endpoint.
class PostParseGet {
    /**
     * Every method replaces this list before adding fields, so one request never carries fields
     * left over from another. The list is still a single field shared by all methods of the
     * instance.
     */
    private var nameValuePairs: MutableList<NameValuePair>? = null

    /**
     * Sends the property id as p_id together with the caller's delete value to property/delete.
     * The response is handled with the GetSecretKey passed in.
     */
    fun proDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, delete: String?): Any? {
        nameValuePairs = ArrayList()
        // Every request starts with the access key under the name "accsesskey", spelled exactly as
        // written here.
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        // Integer.toString gives a plain decimal string, so 42 is sent as "42" and -7 as "-7".
        nameValuePairs!!.add(BasicNameValuePair("p_id", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("delete", delete))

        // The path is appended to mStringAPILINK with no separator, so any slash between the two
        // must already be at the end of the base value.
        return postHttpURL(StaticValues.mStringAPILINK + "property/delete", nameValuePairs, mGetSecretKey)

    }

    /**
     * The id parameter is sent as unit_info_id here, not as a property id.
     */
    fun unitDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, delete: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("unit_info_id", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("delete", delete))

        return postHttpURL(StaticValues.mStringAPILINK + "unit/delete", nameValuePairs, mGetSecretKey)

    }


    /**
     * Creates a task. The property id goes under p_name, not p_id as in the task list calls.
     */
    fun taskAdd(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, mStringGetTaskTitel: String?, mStringGetTaskNote: String?, mStringGetTaskDate: String?, mStringGetTKStatus: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_name", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("tk_name", mStringGetTaskTitel))
        nameValuePairs!!.add(BasicNameValuePair("tk_note", mStringGetTaskNote))
        nameValuePairs!!.add(BasicNameValuePair("tk_date", mStringGetTaskDate))
        nameValuePairs!!.add(BasicNameValuePair("tk_status_type", mStringGetTKStatus))

        return postHttpURL(StaticValues.mStringAPILINK + "task/add", nameValuePairs, mGetSecretKey)

    }

    /**
     * Despite its name, this posts to task/complete and uses the completed-task parser.
     */
    fun taskList(mGetPropertyCompTaskList: GetPropertyCompTaskList?, mStringGetSecretKey: String?, getPropertId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", Integer.toString(getPropertId)))

        return postHttpURL(StaticValues.mStringAPILINK + "task/complete", nameValuePairs, mGetPropertyCompTaskList)
    }
    /**
     * Same fields as taskPendList plus a status filter, sent to task/propertywise.
     */
    fun taskListPropertyWise(mGetPropertyPendTaskList: GetPropertyPendTaskList?, mStringGetSecretKey: String?, getPropertId: Int,status: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("status", status))

        return postHttpURL(StaticValues.mStringAPILINK + "task/propertywise", nameValuePairs, mGetPropertyPendTaskList)
    }

    /**
     * Posts to the bare task path, using the pending-task parser.
     */
    fun taskPendList(mGetPropertyPendTaskList: GetPropertyPendTaskList?, mStringGetSecretKey: String?, getPropertId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", Integer.toString(getPropertId)))

        return postHttpURL(StaticValues.mStringAPILINK + "task", nameValuePairs, mGetPropertyPendTaskList)
    }

    /**
     * Sends both the property id (p_id) and the task id (tk_id).
     */
    fun taskDetail(mGetTaskDetail: GetTaskDetail?, mStringGetSecretKey: String?, getPropertId: Int, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("tk_id", Integer.toString(getCommonID)))

        return postHttpURL(StaticValues.mStringAPILINK + "task/detail", nameValuePairs, mGetTaskDetail)

    }

    /**
     * getCommonID is the property id, sent as p_name. getCommonID2 is the task id, sent as tk_id
     * and added last.
     */
    fun taskEdit(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int, getCommonID2: Int, mStringGetTaskTitel: String?, mStringGetTaskNote: String?, mStringGetTaskDate: String?, mStringGetTKStatus: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_name", Integer.toString(getCommonID)))
        nameValuePairs!!.add(BasicNameValuePair("tk_name", mStringGetTaskTitel))
        nameValuePairs!!.add(BasicNameValuePair("tk_note", mStringGetTaskNote))
        nameValuePairs!!.add(BasicNameValuePair("tk_date", mStringGetTaskDate))
        nameValuePairs!!.add(BasicNameValuePair("tk_status_type", mStringGetTKStatus))
        nameValuePairs!!.add(BasicNameValuePair("tk_id", Integer.toString(getCommonID2)))

        return postHttpURL(StaticValues.mStringAPILINK + "task/edit", nameValuePairs, mGetSecretKey)
    }

    /**
     * The id is already a string and is passed through unchanged as tk_id.
     */
    fun dismissTaskAlert(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, status: String?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("status", status))
        nameValuePairs!!.add(BasicNameValuePair("tk_id", id))

        return postHttpURL(StaticValues.mStringAPILINK + "task/dismisstask", nameValuePairs, mGetSecretKey)

    }

    /**
     * isArchive is not sent. The id goes under t_assign_id.
     */
    fun dismissLeaseAlert(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, status: String?, id: String?, isArchive: Boolean): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("status", status))
        nameValuePairs!!.add(BasicNameValuePair("t_assign_id", id))

        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/dismisslease", nameValuePairs, mGetSecretKey)

    }

    /**
     * Same fields as dismissLeaseAlert but posted to assign_pro/dismissrentdue.
     */
    fun dismissRentDueAlert(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, status: String?, id: String?, isArchive: Boolean): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("status", status))
        nameValuePairs!!.add(BasicNameValuePair("t_assign_id", id))

        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/dismissrentdue", nameValuePairs, mGetSecretKey)

    }

    /**
     * The record id is sent as rec_id to income/dismisstransremind.
     */
    fun dismissTransAlert(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, status: String?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("status", status))
        nameValuePairs!!.add(BasicNameValuePair("rec_id", id))

        return postHttpURL(StaticValues.mStringAPILINK + "income/dismisstransremind", nameValuePairs, mGetSecretKey)

    }

    fun taskDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("tk_id", Integer.toString(getCommonID)))

        return postHttpURL(StaticValues.mStringAPILINK + "task/delete", nameValuePairs, mGetSecretKey)

    }

    /**
     * getCommonID is sent as p_id to the mileage list path.
     */
    fun mlList(mGetMLList: GetMLList?, mStringGetSecretKey: String?, getCommonID: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_id", Integer.toString(getCommonID)))

        return postHttpURL(StaticValues.mStringAPILINK + "mileage", nameValuePairs, mGetMLList)
    }

    /**
     * Mileage values (distance, note, rate, date, total) are passed through as given strings. The
     * property id is sent as p_name, matching taskAdd.
     */
    fun mlAdd(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, mStringGetMLDistanceDrive: String?, mStringGetMLNote: String?, mStringGetMLGasRate: String?, mStringGetMLDate: String?, mlTotal: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_name", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("m_dist", mStringGetMLDistanceDrive))
        nameValuePairs!!.add(BasicNameValuePair("m_note", mStringGetMLNote))
        nameValuePairs!!.add(BasicNameValuePair("m_rate", mStringGetMLGasRate))
        nameValuePairs!!.add(BasicNameValuePair("m_date", mStringGetMLDate))
        nameValuePairs!!.add(BasicNameValuePair("m_total", mlTotal))

        return postHttpURL(StaticValues.mStringAPILINK + "mileage/add", nameValuePairs, mGetSecretKey)

    }

    /**
     * Only getPropertId1 is sent, as m_id. getPropertId is not sent.
     */
    fun mlDetail(mGetMLDetail: GetMLDetail?, mStringGetSecretKey: String?, getPropertId: Int, getPropertId1: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("m_id", Integer.toString(getPropertId1)))

        return postHttpURL(StaticValues.mStringAPILINK + "mileage/detail", nameValuePairs, mGetMLDetail)

    }

    fun mlDelete(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId1: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("m_id", Integer.toString(getPropertId1)))

        return postHttpURL(StaticValues.mStringAPILINK + "mileage/delete", nameValuePairs, mGetSecretKey)

    }

    /**
     * getPropertId is sent as p_name and getPropertId1 as m_id. The remaining fields match mlAdd.
     */
    fun mlEdit(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int, getPropertId1: Int, mStringGetMLDistanceDrive: String?, mStringGetMLNote: String?, mStringGetMLGasRate: String?, mStringGetMLDate: String?, mlTotal: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs!!.add(BasicNameValuePair("p_name", Integer.toString(getPropertId)))
        nameValuePairs!!.add(BasicNameValuePair("m_id", Integer.toString(getPropertId1)))
        nameValuePairs!!.add(BasicNameValuePair("m_dist", mStringGetMLDistanceDrive))
        nameValuePairs!!.add(BasicNameValuePair("m_note", mStringGetMLNote))
        nameValuePairs!!.add(BasicNameValuePair("m_rate", mStringGetMLGasRate))
        nameValuePairs!!.add(BasicNameValuePair("m_date", mStringGetMLDate))
        nameValuePairs!!.add(BasicNameValuePair("m_total", mlTotal))

        return postHttpURL(StaticValues.mStringAPILINK + "mileage/edit", nameValuePairs, mGetSecretKey)

    }

}
