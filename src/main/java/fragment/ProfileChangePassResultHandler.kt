/*
 * Handles the server reply to a password change for FragmentProfile. An error reply goes to
 * showErrorMsg. A success reply is stored in the fragment's mGetSecretKey, and its message is
 * compared, ignoring case, with two fixed texts. The success text updates preferences and restarts
 * LoginActivity, while the wrong-old-password text is shown as a toast. Any other message, or a
 * null body, changes nothing on screen.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.LoginActivity
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class ProfileChangePassResultHandler(private val fragment: FragmentProfile) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            fragment.mGetSecretKey = it.resp
            if (fragment.mGetSecretKey != null) {
                if (fragment.mGetSecretKey!!.message.equals(
                        "You Have Successfully Changed Password.", ignoreCase = true
                    )
                ) {
                    val editor = fragment.requireActivity()
                        .getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).edit()
                    editor.putBoolean("profile", false)
                    editor.putString("pkg", "done")
                    // commit writes synchronously, so both flags are saved before the task is
                    // cleared below.
                    editor.commit()
                    Toast.makeText(
                        fragment.requireActivity(),
                        "You have successfully changed password.",
                        Toast.LENGTH_LONG
                    ).show()
                    // Clearing the task removes the profile screen from the back stack, so Back
                    // cannot return to it after the password changes.
                    val i = Intent(fragment.requireActivity(), LoginActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    fragment.startActivity(i)
                } else if (fragment.mGetSecretKey!!.message.equals(
                        "Your Old Password Is Wrong...!!! Please Enter Correct Password.",
                        ignoreCase = true
                    )
                ) {
                    // Shows the server's own message text rather than a fixed string.
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.mGetSecretKey!!.message.toString(),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
