package unnamed

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Activity.showToast(msg: String) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the keyboard rather than toggling its current visibility.
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

fun Fragment.showToast(msg: String) {
    // Throws IllegalStateException if this fragment is not attached to an activity.
    val activity = requireActivity()
    activity.showToast(msg)
}

/**
 * The same toast, with the activity passed as an argument.
 */
@JvmName("showToastFor")
fun showToast(activity: Activity, msg: String) = activity.showToast(msg)
