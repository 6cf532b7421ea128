package fragment

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AddressBookData
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding
import android.view.View

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
  private lateinit var binding: LayoutMlTaskListBinding
  private var pendingIndex = 0
  private val mAddressBookList = ArrayList<AddressBookData>()
  private var mStringGetTaskDate: String? = null
  fun taskListAfterAsync() {
    // Launched in lifecycleScope, so the coroutine is cancelled once the fragment's lifecycle is
    // destroyed.
    lifecycleScope.launch {
      val params =
        hashMapOf(
          "accsesskey" to mStringGetSecretKey.toString(),
          "p_id" to "0",
        )
      // p_id is fixed at "0" here, unlike the detail requests.
      repoImp.taskComplete(params, true, taskListResponse(this@FragmentPropertyTIMET))
    }
  }

  // Returns the position of the address book entry with the given id, or 0 if none matches.
  internal fun findVendorNameById(id: String): Int {
    // With duplicate ids the first match wins; a miss also returns 0, the same result as a match
    // on the first entry.
    for (i in 0 until mAddressBookList.size) {
      if (mAddressBookList[i].address_book_id == id) {
        return i
      }
    }
    return 0
  }

  fun taskDetail() {
    lifecycleScope.launch {
      val params =
        hashMapOf(
          "accsesskey" to mStringGetSecretKey.toString(),
          "p_id" to getPId.toString(),
          "tk_id" to getCommonID.toString(),
        )
      repoImp.taskDetail(params, true, taskDetailResponse(this@FragmentPropertyTIMET))
    }
  }

  fun GetTenantDetailAsync() {
    Log.d("TAG", "GetTenantDetailAsync:Flow>>311")
    lifecycleScope.launch {
      val params =
        hashMapOf(
          "accsesskey" to mStringGetSecretKey.toString(),
          "t_id" to tenantId.toString(),
        )
      repoImp.tenantsDetail(params, true, tenantDetailResponse(this@FragmentPropertyTIMET))
    }
  }

  fun taskDetailAfter() {
    lifecycleScope.launch {
      val params =
        hashMapOf(
          "accsesskey" to mStringGetSecretKey.toString(),
          "p_id" to getPId.toString(),
          "tk_id" to getCommonID.toString(),
        )
      // Same parameters as taskDetail; only the response handler differs.
      repoImp.taskDetail(params, true, taskDetailAfterResponse(this@FragmentPropertyTIMET))
    }
  }

  // Stores the given 24-hour time as 12-hour text with AM/PM and shows the task date.
  private fun updateTaskTime(
    hours: Int,
    mins: Int,
  ) {
    val timeSet: String
    var hours = hours
    // Hours 13–23 become 1–11 PM, 0 becomes 12 AM and 12 stays 12 PM; e.g. 0:05 gives "12:05 AM"
    // and 15:30 gives "3:30 PM".
    if (hours > 12) {
      hours -= 12
      timeSet = "PM"
    } else if (hours == 0) {
      hours += 12
      timeSet = "AM"
    } else if (hours == 12) {
      timeSet = "PM"
    } else {
      timeSet = "AM"
    }

    // Only minutes are zero-padded, so 9:07 gives "9:07 AM", not "09:07 AM".
    val minutes: String = if (mins < 10) "0$mins" else mins.toString()
    mStringGetTaskTime = "$hours:$minutes $timeSet"

    binding.txtTaskDateTime.setText(mStringGetTaskDate)
    binding.txtTaskDueDateTime.setText(mStringGetTaskDate)
  }

  private var mStringGetTaskTime: String? = null

  // Stores the given 24-hour time as 12-hour text with AM/PM and shows the date in the transaction field.
  internal fun updateTransTime(
    hours: Int,
    mins: Int,
  ) {
    val timeSet: String
    var hours = hours
    // Same 12-hour mapping as updateTaskTime.
    if (hours > 12) {
      hours -= 12
      timeSet = "PM"
    } else if (hours == 0) {
      hours += 12
      timeSet = "AM"
    } else if (hours == 12) {
      timeSet = "PM"
    } else {
      timeSet = "AM"
    }

    val minutes: String = if (mins < 10) "0$mins" else mins.toString()
    mStringGetTaskTime = "$hours:$minutes $timeSet"

    binding.edtTransDate.setText(mStringGetTaskDate)
  }
}
