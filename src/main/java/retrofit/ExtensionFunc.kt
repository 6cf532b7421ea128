/*
 * Activity and Context helpers for user feedback and connectivity. One shows a dialog that sends
 * the user to the app's system settings page, guarded so the very first call never shows it.
 * Another shows a styled snackbar for error text, and plain-argument wrappers expose both helpers.
 * A connectivity test based on transport type answers whether a network is present.
 */
package retrofit

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings
import android.util.Log
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import pkg.android.rootways.worldofrental.R

fun Activity.showPermissionRedirectionPopup() {
    // The flag is read and then cleared on every call, so only the first call since the app's data
    // was created sees true and returns without a dialog.
    val sharedPreferences: SharedPreferences =
        this.getSharedPreferences("permissionHelper", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    val isFirstTime = sharedPreferences.getBoolean("isFirstTime", true)
    editor.putBoolean("isFirstTime", false)
    editor.apply()
    editor.commit()

    // Android 13 and later test only CAMERA, while earlier versions also test the two storage
    // permissions. The dialog shows only when it is not the first call and rationale is false for
    // every tested permission: on a second call on Android 13, CAMERA rationale false shows the
    // dialog and CAMERA rationale true returns.
    if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if ((isFirstTime || shouldShowRequestPermissionRationale(
                Manifest.permission.CAMERA
            ))
        ) {
            Log.d("TAG", "showPermissionRedirectionPopup:SettingDenied")
            return
        }
    } else if ((isFirstTime || shouldShowRequestPermissionRationale(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) || shouldShowRequestPermissionRationale(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) || shouldShowRequestPermissionRationale(
            Manifest.permission.CAMERA
        ))
    ) {
        Log.d("TAG", "showPermissionRedirectionPopup:SettingDenied")
        return
    }

    val builder = AlertDialog.Builder(this)
    // The dialog cannot be cancelled, so the user has to press one of the two buttons.
    builder.setCancelable(false)
    builder.setTitle("Permission required")
    builder.setMessage("To process further please allow all permissions.")
    builder.setPositiveButton("Okay") { dialog, _ ->
        dialog.dismiss()
        // Opens this app's details page in system settings, where permissions can be granted; the
        // flags start it as a new task that leaves no history entry and no recents entry.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }.setNegativeButton(
        "Not now"
    ) { dialog, _ ->
        dialog.dismiss()
    }.show()

}

/**
 * Does nothing for an empty message. The duration 2500 is in milliseconds, and the empty action
 * body still lets a tap on the button close the snackbar.
 */
fun Activity.showErrorMsg(msg: String, btnText: String = "Ok") {
    if (msg.isEmpty()) return
    val snack = Snackbar.make(window.decorView, msg, 2500)
        .setAction(btnText) {

        }

    val snackView = snack.view
    val params = snack.view.layoutParams
    // The cast requires the snackbar's parent to use FrameLayout.LayoutParams; the margins are in
    // pixels, with a wider gap at the bottom.
    var layoutParams = params as FrameLayout.LayoutParams
    layoutParams.setMargins(17, 17, 17, 50)
    snackView.layoutParams = layoutParams
    snack.view.background =
        ContextCompat.getDrawable(snack.getContext(), R.drawable.btn_snackbar)
    snack.show()
}

/**
 * Forms of showErrorMsg and showPermissionRedirectionPopup that take the activity as an argument.
 */
fun showErrorMsg(activity: Activity, msg: String) = activity.showErrorMsg(msg)

/**
 * A separate JVM name is needed because the extension above also compiles to a static method
 * taking one Activity, which is the same signature as this function.
 */
@JvmName("showPermissionRedirectionPopupFor")
fun showPermissionRedirectionPopup(activity: Activity) = activity.showPermissionRedirectionPopup()

/**
 * With no active network, getNetworkCapabilities returns null and the result is false; otherwise
 * any of the five listed transports counts as connected.
 */
fun Context.checkInternet(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        capabilities.hasTransport(TRANSPORT_WIFI) -> true
        capabilities.hasTransport(TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(TRANSPORT_ETHERNET) -> true
        capabilities.hasTransport(TRANSPORT_BLUETOOTH) -> true
        capabilities.hasTransport(TRANSPORT_VPN) -> true
        else -> false
    }

}
