/*
 * A screen asking the user to confirm deleting their account. onCreate reads the stored secret key
 * from shared preferences and wires the Yes and No labels. No opens the login screen, while Yes
 * checks connectivity and then calls the delete endpoint through RepoImp inside the lifecycle
 * scope. On a success reply whose message matches the expected confirmation text, it shows a toast
 * and opens the business mail screen, and error replies are shown through showErrorMsg.
 */
package pkg.android.rootways.worldofrental

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import customprogress.CustomProgressDialog
import kotlinx.coroutines.launch
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class AccountDelete : AppCompatActivity() {
    /**
     * Built lazily on first access, so the repository is created only once the activity exists and
     * can be passed as its context.
     */
    private val repoImp by lazy { RepoImp(this) }
    var mGetSecretKey: GetSecretKey? = null
    var mAllMethods: AllMethods? = null
    var mStringGetSecretKey: String? = ""
    var mCustomProgressDialog: CustomProgressDialog? = null
    var mPostParseGet: PostParseGet? = null
    var mDrawerActivity: DrawerActivity? = null
    var mTextViewYes: TextView? = null
    var mTextViewNo: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_account_delete)
        mDrawerActivity = DrawerActivity()
        this.title = "Delete Account"
        val window: Window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#DD4B39")
        mTextViewYes = findViewById<View>(R.id.txt_yes) as TextView
        mTextViewNo = findViewById<View>(R.id.txt_no) as TextView
        mGetSecretKey = GetSecretKey()
        mAllMethods = AllMethods(this)
        mPostParseGet = PostParseGet(this)
        val preferences: SharedPreferences = getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        // A missing key yields an empty string, which is sent unchanged as the access key.
        mStringGetSecretKey = preferences.getString("secratekey", "")
        mTextViewNo!!.setOnClickListener {
            val `in` = Intent(this, LoginActivity::class.java)
            startActivity(`in`)
        }
        mTextViewYes!!.setOnClickListener {
            // The server is only called when connected; otherwise a dialog appears and nothing is
            // sent.
            if (mAllMethods!!.check_Internet()) {
                deleteAccout()
            } else {
                mAllMethods!!.ShowDialog(this, "Validation Error", "Please check your Internet connection.", "OK")
            }

        }
    }

    private fun deleteAccout() {
        // Launching in lifecycleScope cancels the request if the activity is destroyed before it
        // finishes.
        lifecycleScope.launch {
            repoImp.loginConfirmDelete(
                    hashMapOf(
                        "accsesskey" to (mStringGetSecretKey ?: "")
                    ),
                    true
            ) {

                when (it) {
                    is OnApiResp.Error -> {
                        showErrorMsg(it.msg)
                    }

                    is OnApiResp.Success -> {
                        mGetSecretKey = it.resp as GetSecretKey
                        // The match ignores case but needs the exact text, so any other success
                        // message does nothing and the user stays on this screen.
                        if (mGetSecretKey!!.message.equals("Your account deleted succsessfully.", ignoreCase = true)) {
                            Toast.makeText(this@AccountDelete, "Your account deleted successfully.", Toast.LENGTH_LONG).show()
                            val intent = Intent(this@AccountDelete, ActivityBussinessMail::class.java)
                            startActivity(intent)
                        }

                    }

                    else -> {}
                }
            }
        }

    }
}
