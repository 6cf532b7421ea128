package fragment

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

// This file shows part 20 of 34 of the FragmentPropertyTIMET class. This part handles
// expense deletion, attachment removal, unpaid expense and tenant list requests, time
// text updates for expenses and rent, and a choice dialog for uploading files.
// Members used here but declared in other parts:
//   val getPId: Int
//   val getCommonID: Int
//   val mStringGetSecretKey: String
//   val repoImp: RepoImp
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
    private var mStringGetExpenseDate: String? = null
    private var mStringGetExpenseTime: String? = ""
    private var mStringGetRentTime: String? = null

    var binding: LayoutMlTaskListBinding? = null

    fun deleteExpense() {
        lifecycleScope.launch {

            val map: HashMap<String, String> = hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString())
            // The request runs in the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed.
            repoImp.expenseDelete(map, true, DeleteExpenseResponse(this@FragmentPropertyTIMET))
        }
    }

    fun RemoveAttachmentAsync() {
        lifecycleScope.launch {

            val map: HashMap<String, String> = hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "tk_id" to getCommonID.toString()
            )
            // getCommonID is sent here as "tk_id", while deleteExpense sends it as "t_master_id".
            repoImp.taskRemoveAttachment(map,true,RemoveAttachmentResponse(this@FragmentPropertyTIMET))
        }
    }


    fun expenseAfterUnPaidList() {
        lifecycleScope.launch {

            val map: HashMap<String, String> = hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
            )

            repoImp.expenseUnpaid(map, true, ExpenseUnpaidResponse(this@FragmentPropertyTIMET))

        }

    }

    internal fun updateExpenseTime(hour: Int, mins: Int) {
        var hour = hour
        var timeSet = ""
        // Converts 24-hour input to 12-hour text: 0:05 gives "12:05 AM", 12:30 gives "12:30 PM",
        // 13:07 gives "1:07 PM".
        if (hour > 12) {
            hour -= 12
            timeSet = "PM"
        } else if (hour == 0) {
            hour += 12
            timeSet = "AM"
        } else if (hour == 12) {
            timeSet = "PM"
        } else {
            timeSet = "AM"
        }

        // Only minutes are zero-padded, so 9:05 stays "9:05" and not "09:05".
        val min = if (mins < 10) "0$mins" else mins.toString()

        mStringGetExpenseTime = "$hour:$min $timeSet"

        // The binding must be set (view created), or the !! throws.
        binding!!.txtExpenseDateTime.setText(mStringGetExpenseDate)
    }

    internal fun updateRentRimTime(hour: Int, mins: Int) {
        var hour = hour
        var timeSet = ""

        if (hour > 12) {
            hour -= 12
            timeSet = "PM"
        } else if (hour == 0) {
            hour += 12
            timeSet = "AM"
        } else if (hour == 12) {
            timeSet = "PM"
        } else {
            timeSet = "AM"
        }

        val min = if (mins < 10) "0$mins" else mins.toString()

        mStringGetRentTime = "$hour:$min $timeSet"

        binding!!.txtRentDataTime.setText(mStringGetRentDate)

    }

    fun getAllTenantList() {
        lifecycleScope.launch {

            val map: HashMap<String, String> = hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
            )

            repoImp.tenantsProWise(map, true, TenantListResponse(this@FragmentPropertyTIMET))

        }
    }

    fun showDialogChoise() {
        val item = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Browse file")
        // The fragment must be attached to an activity, or the !! throws.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Upload File")
        builder.setItems(item, ShowDialogChoiceListener(item, this@FragmentPropertyTIMET))
        builder.show()
    }

    companion object {
        /**
         * In the companion object this value is shared by every instance of the fragment.
         */
        private var mStringGetRentDate: String? = null

    }
}
