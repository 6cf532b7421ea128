/*
 * Keeps the latest Firebase instance ID token in a shared companion field, filling it each time
 * Firebase reports a token refresh and logging the value.
 */
package gcm

import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class MyFirebaseInstanceIDService :FirebaseInstanceIdService() {
    companion object
    {
        // Stays null until onTokenRefresh has run in this process.
        var refreshedToken:String?=null
        private val TAG = "MyFirebaseIIDService"
    }

    override fun onTokenRefresh() {
        refreshedToken = FirebaseInstanceId.getInstance()?.getToken()

        Log.d(TAG, "Refreshed token:------------------------------- $refreshedToken")
        println("Refreshed token ----------------->>>>>>>>" + refreshedToken)
    }

    private fun sendRegistrationToServer(token: String?) {
        println("Refreshed token ->>>>>>>>" + token)
    }
}
