/*
 * Holds the single running Application object and offers runtime-permission checks that activities
 * call before using storage, camera or audio. onCreate stores the instance in a companion field,
 * so getInstance() and instance return null until the framework has created the app.
 * attachBaseContext installs MultiDex before any other app code runs. Both permission methods send
 * any request with request code 1, so the outcome arrives in the activity's
 * onRequestPermissionsResult under that code. The three tracking methods have empty bodies, so
 * calling them has no effect.
 */
package pkg.android.rootways.worldofrental

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.multidex.MultiDex

class MyApplication : Application() {
    /**
     * Always requested as a whole by checkMultimediaPermissions, even on API 33 and up where only
     * CAMERA is checked.
     */
    private val multimediaPermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    )

    override fun onCreate() {
        super.onCreate()
        // Written once per process, after super.onCreate, so it is set before any activity is
        // created.
        sInstance = this
    }

    /**
     * Returns true only when no request was sent. A null activity returns false and requests
     * nothing.
     */
    fun checkMultimediaPermissions(activity: Activity?): Boolean {
        if (activity == null) return false
        val hasReadExternalStoragePermission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        val hasWriteExternalStoragePermission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val hasCameraPermissions = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA)
        // On API 33 (TIRAMISU) and higher, only the CAMERA grant and its rationale flag decide the
        // result; the storage results above are not consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A missing grant or a pending rationale each leads to a fresh request and false.
            if (hasCameraPermissions != PackageManager.PERMISSION_GRANTED || activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(activity, multimediaPermissions, 1)
                Log.d("TAG", "checkMultimediaPermission:Flow>>false")
                return false
            } else {
                Log.d("TAG", "checkMultimediaPermission:Flow>>true")
            }
        } else {
            // Below API 33, if any one of the three permissions is not granted, all three are
            // requested.
            if (hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED || hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED || hasCameraPermissions != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, multimediaPermissions, 1)
                Log.d("TAG", "checkMultimediaPermission:Flow>>false")
                return false
            } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) || activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) || activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(activity, multimediaPermissions, 1)
                Log.d("TAG", "checkMultimediaPermission:Flow>>false")
                return false
            } else {
                Log.d("TAG", "checkMultimediaPermission:Flow>>true")
            }
        }
        // Example: on API 33 with CAMERA granted and no rationale, this returns true whatever the
        // storage permissions are.
        return true
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext, so the context is attached when MultiDex loads the
        // secondary dex files.
        MultiDex.install(this)
    }

    fun trackScreenView(screenName: String?) {}
    fun trackEvent(category: String?, action: String?, label: String?) {}
    fun trackException(e: Exception?) {}

    companion object {

        private var sInstance: MyApplication? = null
        /**
         * Locks on the companion object and only reads the field set in onCreate.
         */
        @Synchronized
        fun getInstance(): MyApplication? {
            return sInstance
        }

        /** The same instance as getInstance(), read as a property. */
        val instance: MyApplication?
            @JvmName("instanceValue") get() = getInstance()

        val TAG = "MyApplication"
        /**
         * Requested in full by verifyPermissions, which checks only five of these seven entries
         * before asking.
         */
        private val PERMISSIONS = arrayOf(
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        )



        var isTablet = false
        /**
         * The JVM name keeps this function from clashing with the getter generated for the
         * isTablet property, which has the same signature.
         */
        @JvmName("tabletOf") fun isTablet() = isTablet
        /**
         * Gives no result to the caller and ignores rationale flags; the answer reaches the
         * activity only through onRequestPermissionsResult.
         */
        fun verifyPermissions(activity: Activity?) {
            if (activity == null) return
            val hasReadExternalStoragePermission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            val hasWriteExternalStoragePermission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val hasWakeLockPermission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WAKE_LOCK)
            val hasCameraPermission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.CAMERA)
            val hasAudioRecordPermission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.RECORD_AUDIO)
            if (hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED ||
                    hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED ||
                    hasWakeLockPermission != PackageManager.PERMISSION_GRANTED ||
                    hasCameraPermission != PackageManager.PERMISSION_GRANTED ||
                    hasAudioRecordPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, 1)
            }
        }
    }
}
