/*
 * Lets a signed-in user change their password. onCreate wires three text fields, a strength meter
 * and a save button, and changePass sends the request. The save click checks inputs in a fixed
 * order: old password present and matching the stored hash, new password present and passing five
 * regex rules, then the confirmation present and equal. Only after all of these pass, and with a
 * connection, does it call changePass. The click handler stores the trimmed old and new passwords
 * in fields that changePass reads, so changePass depends on that handler running first.
 */
package pkg.android.rootways.worldofrental

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import customprogress.CustomProgressDialog

import kotlinx.coroutines.launch

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class ActivityChangePassword : AppCompatActivity() {

	var mEditText: EditText? = null
	var mEditText2: EditText? = null
	var mEditText3: EditText? = null
	var mAllMethods: AllMethods? = null
	var mPostParseGet: PostParseGet? = null
	/**
	 * Holds the stored value read from the "pass" preference, which the save click compares with
	 * AllMethods.hashPassword of the typed old password.
	 */
	var mStringGetOldPass: String? = ""
	/**
	 * Written by the save click and read by changePass, so both of these fields hold the last
	 * values typed before a successful validation.
	 */
	var mStringOldPass = ""
	var mStringNewPass = ""
	var mTextViewSave: TextView? = null
	var mViewMed: View? = null
	var mViewSt: View? = null
	var mViewWeak: View? = null
	var mLinearLayoutSt: LinearLayout? = null
	var mTextViewStrnght: TextView? = null
	var mTextViewRules: TextView? = null
	/**
	 * Kotlin's matches must cover the whole string, so pattern1 bounds the total length to 6–100
	 * characters, and the other patterns wrap one required character in .* so it may appear
	 * anywhere.
	 */
	var pattern1 = "(.{6,100})"
	var pattern2 = ".*\\d.*"
	var pattern3 = ".*[a-z].*"
	var pattern4 = ".*[A-Z].*"
	/**
	 * Only these nine symbols count as special: "Abcde1!" passes, while "Abcde1?" fails.
	 */
	var pattern5 = ".*[~!@\$#%^&*].*"
	var mCustomProgressDialog: CustomProgressDialog? = null
	/**
	 * Sent unchanged as the "accsesskey" field of the change request.
	 */
	var mStringGetSecretKey: String? = ""
	/**
	 * Starts as an empty instance and is replaced by the parsed server response in changePass.
	 */
	var mGetSecretKey: GetSecretKey? = null
	/**
	 * Created on first access, which happens inside changePass, so no repository exists until a
	 * save passes validation.
	 */
	private val repoImp: RepoImp by lazy { RepoImp(this) }
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.dialog_reset)
		MyApplication.isTablet()
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		mEditText = findViewById<View>(R.id.editText1) as EditText
		mEditText2 = findViewById<View>(R.id.editText2) as EditText
		mEditText3 = findViewById<View>(R.id.editText3) as EditText
		mTextViewSave = findViewById<View>(R.id.dialog_save_unit) as TextView
		val sharedpreferences = getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
		// A missing key yields "", so the key and the stored password hash both default to empty text.
		mStringGetSecretKey = sharedpreferences.getString("secratekey", "")
		mStringGetOldPass = sharedpreferences.getString("pass", "")
		mGetSecretKey = GetSecretKey()
		mViewMed = findViewById<View>(R.id.v_med) as View
		mLinearLayoutSt = findViewById<View>(R.id.bar) as LinearLayout
		mTextViewStrnght = findViewById<View>(R.id.txt) as TextView
		mTextViewRules = findViewById<View>(R.id.txt_rules) as TextView
		mViewSt = findViewById<View>(R.id.v_st) as View
		mViewWeak = findViewById<View>(R.id.v_weak) as View
		mPostParseGet = PostParseGet(this)
		mAllMethods = AllMethods(this)
		// TextView.setError with a drawable uses the drawable's existing bounds, so they are set
		// here once; if the resource is missing, the watchers pass a null icon.
		val errorIcon = ContextCompat.getDrawable(this, R.drawable.infoicon)
		if (errorIcon != null) {
			errorIcon.bounds = Rect(0, 0, errorIcon.intrinsicWidth, errorIcon.intrinsicHeight)
		}
		mTextViewSave!!.setOnClickListener {
			MyApplication.getInstance()?.trackEvent("Change Password Screen", "click", "Save Button")
			// The trim drops leading and trailing characters up to the space code, so " Abc12!x "
			// is checked and sent as "Abc12!x".
			mStringOldPass = mEditText!!.text.toString().trim { it <= ' ' }
			mStringNewPass = mEditText2!!.text.toString().trim { it <= ' ' }
			if (mEditText!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
				mAllMethods!!.ShowDialog(this@ActivityChangePassword, "Validation Error", "Enter Old Password", "Ok")
			} else if (mStringGetOldPass == AllMethods.hashPassword(mStringOldPass)) {
				if (mEditText2!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
					mAllMethods!!.ShowDialog(this@ActivityChangePassword, "Validation Error", "Enter New Password", "Ok")
				} else if (!mEditText2!!.text.toString().trim { it <= ' ' }.matches(pattern1.toRegex())) {
					Toast.makeText(this@ActivityChangePassword, "Password  Length must be at least  6 charater", Toast.LENGTH_LONG)
							.show()
				} else if (!mEditText2!!.text.toString().trim { it <= ' ' }.matches(pattern2.toRegex())) {
					Toast.makeText(this@ActivityChangePassword, "Password  not include number", Toast.LENGTH_LONG).show()
				} else if (!mEditText2!!.text.toString().trim { it <= ' ' }.matches(pattern3.toRegex())) {
					Toast.makeText(this@ActivityChangePassword, "Password  not include small case", Toast.LENGTH_LONG).show()
				} else if (!mEditText2!!.text.toString().trim { it <= ' ' }.matches(pattern4.toRegex())) {
					Toast.makeText(this@ActivityChangePassword, "Password  not include capital ", Toast.LENGTH_LONG)
							.show()
				} else if (!mEditText2!!.text.toString().trim { it <= ' ' }.matches(pattern5.toRegex())) {
					Toast.makeText(
						this@ActivityChangePassword,
						"Password  not include special character ",
						Toast.LENGTH_LONG
					).show()
				} else if (mEditText3!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
					mAllMethods!!.ShowDialog(this@ActivityChangePassword, "Validation Error", "Enter Confirm Password", "Ok")
				}
				else if (!(mEditText3!!.text.toString().trim { it <= ' ' }
							.equals(mEditText2!!.text.toString().trim { it <= ' ' }))) {
					mAllMethods!!.ShowDialog(
						this@ActivityChangePassword,
						"Validation Error",
						"Please enter correct password, as your new password and confirm password do not match…!!",
						"Ok"
					)
				} else {
					if (mAllMethods!!.check_Internet()) {
						val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
						// Closes the keyboard before the request starts.
						inputMethodManager.hideSoftInputFromWindow(mEditText3!!.windowToken, 0)
						if (mAllMethods!!.check_Internet()) {
							changePass()
						} else {
							mAllMethods!!.ShowDialog(
								this@ActivityChangePassword,
								"Validation Error",
								"Please check your Internet connection.",
								"OK"
							)
						}
					} else {
						mAllMethods!!.ShowDialog(
							this@ActivityChangePassword,
							"Validation Error",
							"Please check your Internet connection.",
							"Ok"
						)
					}
				}
			} else {
				mAllMethods!!.ShowDialog(this@ActivityChangePassword, "Validation Error", "Old password is not match", "Ok")
			}
		}
		mEditText!!.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable) {
				val text = mEditText!!.text.toString().trim { it <= ' ' }
				// The error icon stays until the trimmed text is longer than two characters: "ab"
				// shows it, "abc" clears it.
				if (text.length > 2) {
					mEditText!!.setError(null, null)
				} else {
					mEditText!!.setError("Old Password", errorIcon)
				}
			}
		})
		mEditText3!!.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable) {
				val confirmPass = mEditText3!!.text.toString().trim { it <= ' ' }
				if (confirmPass.length > 2) {
					mEditText3!!.setError(null, null)
				} else {
					mEditText3!!.setError("Confirm Password", errorIcon)
				}
			}
		})
		mEditText2!!.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable) {
				val pass = mEditText2!!.text.toString().trim { it <= ' ' }
				// Once the field holds any non-space text, the bar, rules and strength label are
				// made visible, and nothing in this class hides them again.
				if (pass.length <= 0) {
					val sdf = mEditText2!!.text.toString().trim { it <= ' ' }
					if (sdf.length > 2) {
						mEditText2!!.setError(null, null)
					}
				} else {
					mLinearLayoutSt!!.visibility = View.VISIBLE
					mTextViewRules!!.visibility = View.VISIBLE
					mTextViewStrnght!!.visibility = View.VISIBLE
				}
				// The label mirrors the save rules in the same order: "Ab1!" is Weak (too short),
				// "abc123" is Medium (no capital), "Abc123!" is Strong.
				if (!mEditText2!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
					if (!mEditText2!!.text.toString().trim { it <= ' ' }.matches(pattern1.toRegex())) {
						mTextViewStrnght!!.text = "Weak"
						mViewMed!!.setBackgroundResource(R.color.light_med)
						mViewSt!!.setBackgroundResource(R.color.light_st)
						println("Password  Length must be in between 6 to 20 charater")
					} else if (!mEditText2!!.text.toString().trim { it <= ' ' }.matches(pattern2.toRegex())) {
						mTextViewStrnght!!.text = "Medium"
						mViewMed!!.setBackgroundResource(R.color.dark_med)
						mViewSt!!.setBackgroundResource(R.color.light_st)
						println("Password  not include number")
					} else if (!mEditText2!!.text.toString().trim { it <= ' ' }.matches(pattern3.toRegex())) {
						mTextViewStrnght!!.text = "Medium"
						mViewMed!!.setBackgroundResource(R.color.dark_med)
						mViewSt!!.setBackgroundResource(R.color.light_st)
						println("Password  not include small case")
					} else if (!mEditText2!!.text.toString().trim { it <= ' ' }.matches(pattern4.toRegex())) {
						mTextViewStrnght!!.text = "Medium"
						mViewMed!!.setBackgroundResource(R.color.dark_med)
						mViewSt!!.setBackgroundResource(R.color.light_st)
						println("Password  not include capital")
					} else if (!mEditText2!!.text.toString().trim { it <= ' ' }.matches(pattern5.toRegex())) {
						mTextViewStrnght!!.text = "Medium"
						mViewMed!!.setBackgroundResource(R.color.dark_med)
						mViewSt!!.setBackgroundResource(R.color.light_st)
						println("Password  not include special character ")
					} else {
						// Only the strong segment is recolored here; the medium segment keeps
						// whatever color an earlier edit set.
						mTextViewStrnght!!.text = "Strong"
						mViewSt!!.setBackgroundResource(R.color.dark_st)
						println("Stroing")
					}
				} else {
					mTextViewStrnght!!.text = "Weak"
					mViewMed!!.setBackgroundResource(R.color.light_med)
					mViewSt!!.setBackgroundResource(R.color.light_st)
					println("Password  Length must be in between 6 to 20 charater")
				}
			}
		})
	}

	fun changePass() {
		// Runs in the activity's lifecycle scope, so the request is cancelled if the activity is
		// destroyed first.
		lifecycleScope.launch {
			repoImp.loginChangePassword(
				hashMapOf(
					"accsesskey" to mStringGetSecretKey.toString(),
					"old_pass" to mStringOldPass.toString(),
					"new_pass" to mStringNewPass.toString()
				), true
			) {
				when (it) {
					is OnApiResp.Error -> {
						this@ActivityChangePassword.showErrorMsg(it.msg)
					}
					is OnApiResp.Success<*> -> {
						// The cast assumes the success payload is a GetSecretKey; any other type
						// throws a ClassCastException here.
						mGetSecretKey = it.resp as GetSecretKey
						if (mGetSecretKey != null) {
							// Outcomes are told apart only by the server message, ignoring case;
							// any other message produces no feedback.
							if (mGetSecretKey!!.message.equals(
									"You Have Successfully Changed Password.",
									ignoreCase = true
								)
							) {
								Toast.makeText(
									this@ActivityChangePassword,
									"You have updated your password successfully.",
									Toast.LENGTH_LONG
								).show()
								// With CLEAR_TOP, if a LoginActivity is already in the task, the
								// activities above it, including this one, are removed.
								val mReset = Intent(
									this@ActivityChangePassword,
									LoginActivity::class.java
								).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
								startActivity(mReset)
							} else if (mGetSecretKey!!.message.equals(
									"Your Old Password Is Wrong...!!! Please Enter Correct Password.",
									ignoreCase = true
								)
							) {
								Toast.makeText(
									this@ActivityChangePassword,
									"Your old password is Wrong...!!! Please enter correct password.",
									Toast.LENGTH_LONG
								).show()
							}
						}
					}
				}
			}
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		val inflater = menuInflater
		inflater.inflate(R.menu.income_menu, menu)
		val menuItem: MenuItem
		// The shared menu resource is reused, with the dashboard and feedback items hidden on this
		// screen.
		menuItem = menu.findItem(R.id.action_dasbboard)
		menuItem.isVisible = false
		val menuitem3 = menu.findItem(R.id.action_feedback)
		menuitem3.isVisible = false
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.terms -> {
				startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://www.app.example/terms-of-service/")))
				return true
			}
			R.id.policy -> {
				startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://www.app.example/privacy-policy/")))
				return true
			}
			// Consumed without any action, since the item is hidden in onCreateOptionsMenu.
			R.id.action_dasbboard -> {
				return true
			}
			R.id.action_help -> {
				startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://secure.app.example/help")))
				return true
			}
			// The up arrow closes this screen and returns to the previous one.
			android.R.id.home -> {
				finish()
				return true
			}
		}
		// Any other item falls through to the default handling.
		return super.onOptionsItemSelected(item)
	}

	override fun onResume() {
		super.onResume()
		// Logged on every resume, so returning from the browser counts as another view.
		MyApplication.getInstance()?.trackScreenView("Change Password Screen")
	}
}
