/*
 * Handles the registration response. An error goes to showErrorMsg. A success whose message is
 * "Username already added" shows a validation dialog and keeps the user on this screen. Any other
 * success shows a toast, saves the profile flag and secret key to the login preferences and
 * StaticValues, hides the keyboard, opens LoginActivity and finishes Registration.
 */
package pkg.android.rootways.worldofrental

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class RegistrationLoginResult(private val registration: Registration)
    : Function1<OnApiResp<GetSecretKey>, Unit> {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> registration.showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                registration.mGetSecretKey = it.resp as GetSecretKey

                // Only this message, compared without case, counts as a duplicate account; any
                // other message text takes the success path.
                if (registration.mGetSecretKey!!.message.equals("Username already added",
                                ignoreCase = true)) {
                    registration.mAllMethods!!.ShowDialog(registration,
                            "Validation Error",
                            "An Account already exists with this email. Try using the Forgot " +
                                    "Password option to recover your account.",
                            "OK")

                } else {
                    Toast.makeText(registration,
                            "You have been successfully registered, please login to continue",
                            Toast.LENGTH_LONG).show()

                    val editor =
                            registration.getSharedPreferences(LoginActivity.MY_PREF,
                                    Context.MODE_PRIVATE)
                                    .edit()

                    editor.putBoolean("profile", true)
                    // The key saved here comes from registration.mStringGetSecretKey, not from the
                    // GetSecretKey response just received.
                    editor.putString("secratekey", registration.mStringGetSecretKey)
                    // If mStringGetSecretKey is null, this !! throws after putString has queued
                    // the value but before commit writes anything.
                    StaticValues.mStringKey = registration.mStringGetSecretKey!!
                    // commit writes synchronously, so the preferences are on disk before
                    // LoginActivity starts.
                    editor.commit()
                    StaticValues.mStringRegKey = registration.mStringGetSecretKey!!

                    val imm =
                            registration.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(registration.mEditTextP!!.windowToken, 0)

                    // FLAG_ACTIVITY_CLEAR_TOP reuses a LoginActivity already in the task and
                    // clears the activities above it; finish then also removes Registration.
                    registration
                            .startActivity(Intent(registration, LoginActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))

                    registration.finish()
                }
            }
        }
    }
}
