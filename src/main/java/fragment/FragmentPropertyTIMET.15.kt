package fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetMLList
import parser.MLData

// Task, vendor, mileage and address book requests: each builds its request map
// from the fragment's fields and sends it through the repository.
class FragmentPropertyTIMET : Fragment(),  View.OnKeyListener{

    /**
     * These Ints default to 0, so an unset property, unit or tenant is sent as "0".
     */
    var GetPId: Int = 0
    var TenantId: Int = 0
    private var getCommonID: Int = 0
    private var mGetMLList: GetMLList? = null
    var mGetVendorName: String? = null
    var unitId: Int = 0
    var mGetPriority: String = ""
    var picturePath: String = ""

    /**
     * These lateinit fields must all be assigned before taskAddAsynk or taskEditAsync runs.
     * Reading an unassigned one throws UninitializedPropertyAccessException.
     */
    lateinit var mStringGetTKStatus: String
    lateinit var mStringGetTKAlert: String
    private var data: Int = 0
    lateinit var mStringGetAlertBefore: String
    lateinit var mStringGetTaskTitel: String

    lateinit var mStringGetTaskNote: String
    lateinit var mStringGetTaskDate: String
    lateinit var mStringGetTaskDueDate: String
    /**
     * When null, toString() yields the text "null", so every request then sends "null" as the
     * access key. mGetVendorName behaves the same way.
     */
    var mStringGetSecretKey: String? = null

    lateinit var mStringFileSize: String
    fun taskAddAsynk() {
        lifecycleScope.launch {
            // Launched in lifecycleScope, so the request is cancelled if the fragment is destroyed
            // before it completes.
            repoImp.taskAdd(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPId.toString(),
                "unit_info_id" to unitId.toString(),
                "t_id" to TenantId.toString(),
                "tk_name" to mStringGetTaskTitel.toString(),
                "tk_note" to mStringGetTaskNote.toString(),
                "tk_date" to mStringGetTaskDate.toString(),
                "tk_status_type" to mStringGetTKStatus.toString(),
                "tk_alert" to mStringGetTKAlert.toString(),
                "alert_before" to mStringGetAlertBefore.toString(),
                "attech_file" to picturePath.toString(),
                "doc_size" to mStringFileSize.toString(),
                "task_due_date" to mStringGetTaskDueDate.toString(),
                "vendor_name" to mGetVendorName.toString(),
                "tk_priority" to mGetPriority.toString(),
            ),true) {
                onSuccess { data, msg ->
                    myLog("res ${data.result.toString()}")
                    // Success leaves the screen. fragmentManager is null once the fragment is
                    // detached, and then nothing is popped.
                    fragmentManager?.popBackStack()

                }

                onError { s, e ->
                    myLog("onErrorRESPON $s $e")
                    // On failure the fragment stays open with the server text shown.
                    coordinateFPT.showSnackbar(s.toString())
                }
            }
        }
    }

    fun VendorListAsync(){
        lifecycleScope.launch {
            repoImp.helpAddressBook(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            ),true) {
                // The vendor list response is only logged; nothing is stored.
                onSuccess { data, msg ->
                    myLog("onSuccess Vendor list $msg")

                }

                onError { msg, err ->
                    myLog("onError Vendor list $msg")
                }
            }
        }
    }
    fun taskEditAsync() {

        // Unlike taskAddAsynk, editing also sends tk_id and routes the file into either
        // attech_file or doc.
        var map: HashMap<String, String> = HashMap()
        map["accsesskey"] = mStringGetSecretKey.toString()
        map["p_id"] = GetPId.toString()
        map["unit_info_id"] = unitId.toString()
        map["t_id"] = TenantId.toString()
        map["tk_id"] = getCommonID.toString()
        map["tk_name"] = mStringGetTaskTitel.toString()

        map["tk_note"] = mStringGetTaskNote.toString()
        map["tk_date"] = mStringGetTaskDate.toString()
        map["tk_status_type"] = mStringGetTKStatus.toString()
        map["tk_alert"] = mStringGetTKAlert.toString()

        map["alert_before"] = mStringGetAlertBefore.toString()
        // A path means a newly picked file; otherwise it is an already stored document name
        if (picturePath.contains("/")) {
            // For example, "/sdcard/a.jpg" goes to attech_file with doc empty, while "a.jpg" goes
            // to doc. An empty path sends both as empty strings.
            map["attech_file"] = picturePath.toString()
            map["doc"] = ""

        } else {
            map["attech_file"] = ""
            map["doc"] = picturePath.toString()
        }
        map["doc_size"] = mStringFileSize.toString()
        map["task_due_date"] = mStringGetTaskDueDate.toString()
        map["vendor_name"] = mGetVendorName.toString()
        map["tk_priority"] = mGetPriority.toString()



        lifecycleScope.launch {
            repoImp.taskEdit(map,true) {
                onSuccess { data, msg ->
                    fragmentManager?.popBackStack()

                }

                onError { s, e ->
                    myLog("onErrorRESPON $s $e")
                    coordinateFPT.showSnackbar(s.toString())
                }
            }
        }

    }

    fun mileageListAsync() {
        lifecycleScope.launch {
            repoImp.mileage(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPId.toString()
            ),true) {
                // Kept for getAllMLDAta. On error the previous list, or null, stays in place.
                onSuccess { data, msg ->
                    mGetMLList = data

                }

                onError { msg, err ->

                    myLog("onErrorRESPON ${err?.message}")
                }
            }



            }

    }

    /**
     * Valid only after mileageListAsync has succeeded. While mGetMLList is null, the !! throws
     * NullPointerException. Each entry is copied into a fresh MLData with six fields, and an empty
     * list gives an empty result.
     */
    fun getAllMLDAta(): ArrayList<MLData> {
         var data: MLData?

        var arrayList = ArrayList<MLData>()
        for (i in 0 until mGetMLList!!.milage_tracker_master.size) {
            data = MLData()
            data.p_id = mGetMLList!!.milage_tracker_master.get(i).p_id
            data.m_date = mGetMLList!!.milage_tracker_master.get(i).m_date
            data.m_id = mGetMLList!!.milage_tracker_master.get(i).m_id
            data.m_note = mGetMLList!!.milage_tracker_master.get(i).m_note
            data.m_rate = mGetMLList!!.milage_tracker_master.get(i).m_rate
            data.m_dist = mGetMLList!!.milage_tracker_master.get(i).m_dist
            arrayList.add(data)
        }
        return arrayList
    }
    fun mileageTrackAddAsync() {
        lifecycleScope.launch {
            repoImp.mileageAdd(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_name" to GetPId.toString(),
                "m_dist" to mStringGetMLDistanceDrive.toString(),
                "m_note" to mStringGetMLNote.toString(),
                "m_rate" to mStringGetMLGasRate.toString(),
                "m_date" to mStringGetMLDate.toString(),
                "m_total" to mStringGetMLTotal.toString(),
            ),true) {
                onSuccess { data, msg ->
                    myLog("res ${data.result.toString()}")

                }

                onError { s, e ->
                    myLog("onErrorRESPON $s $e")
                    // Shows the exception message rather than s. If e or its message is null, the
                    // snackbar reads "null".
                    coordinateFPT.showSnackbar(e?.message.toString())

                }
            }
        }
    }
    fun mileageListAfterAsync() {
        lifecycleScope.launch {
            repoImp.mileage(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPId.toString()
            ),true) {
                // Unlike mileageListAsync, this result is only logged and mGetMLList is not
                // updated.
                onSuccess { data, msg ->
                    myLog("onSuccess ${msg.toString()}")

                }

                onError { msg, err ->

                    myLog("onErrorRESPON $msg ${err?.message}")
                }
            }



        }



    }
    fun AddAddressBookAsync()
    {
        lifecycleScope.launch {
            // Only the name is filled in; every other address book field is sent as an empty
            // string.
            repoImp.helpAddressBookAdd(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "name" to mGetVendorName.toString(),
                "company_name" to "",
                "phone" to  "",
                "email_id" to "",
                "address" to "",
                "city" to "",
                "zipcode" to "",
                "notes" to "",

            ),true) {
                onSuccess { data, msg ->

                }

                onError { s, e ->

                    coordinateFPT.showSnackbar(s.toString())
                }
            }
        }

    }
}
