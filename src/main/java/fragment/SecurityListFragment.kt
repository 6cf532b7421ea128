/*
 * Shows a security settings screen inside a DrawerActivity, with one change-PIN entry.
 * onCreateView inflates the layout, loads the two fonts and styles the action bar, status bar and
 * toolbar, then calls initControls and onBackKeyPress; both read the view field, so it must be
 * assigned before either runs. Tapping change PIN reads the saved email and PIN from the "PINPref"
 * preferences. With no email it opens ActivityChangePinEntryView at once; otherwise a dialog
 * checks the current PIN before opening it. Each path passes a different flag to
 * FragmentSetting.setPINChange.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import pkg.android.rootways.worldofrental.ActivityChangePinEntryView
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R

class SecurityListFragment : Fragment(), View.OnClickListener {
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private lateinit var view: View
    private var mChangePinTxt: TextView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        view = inflater.inflate(R.layout.layout_security_list, container, false)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // The cast with !! throws unless the host activity is a DrawerActivity, while the toolbar
        // block below checks the type first.
        val ab = (activity as DrawerActivity?)!!.supportActionBar
        ab?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Security")
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        val activity = requireActivity()
        if (activity is DrawerActivity) {
            val drawerActivity = activity
            drawerActivity.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        }
        initControls()
        onBackKeyPress()
        return view
    }

    private fun initControls() {
        mChangePinTxt = view.findViewById(R.id.txt_change_pin)
        mChangePinTxt!!.setOnClickListener(this)
        mChangePinTxt!!.setTypeface(typeFaceRegular)
    }

    private fun onBackKeyPress() {
        // The root view must be focusable and focused to receive key events, so the back listener
        // works only while it keeps focus.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // On key-up, back replaces the content frame with FragmentSetting and adds that to the
        // back stack. Returning true consumes the event, so the activity's own back handling is
        // skipped. Key-down and other keys return false.
        view.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    val fragmentManager = requireActivity().supportFragmentManager
                    fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentSetting()).addToBackStack(null).commit()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txt_change_pin -> {
                MyApplication.instance?.trackEvent("Settings Screen", "click", "Change Pin Button")
                val sharedPreferences = requireActivity().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                val pinPreferences = requireActivity().getSharedPreferences("PINPref", Context.MODE_PRIVATE)
                val email = pinPreferences.getString("email", "")
                val pin = pinPreferences.getString("pin", "")
                // getString falls back to "", so a missing email key and an empty stored email
                // both skip the PIN check and pass false to setPINChange.
                if (email == "") {
                    startActivity(Intent(requireActivity(), ActivityChangePinEntryView::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    FragmentSetting.setPINChange(false)
                } else {
                    val dialogView = View.inflate(requireActivity(), R.layout.layout_confirm_pin, null)
                    // Wrapping the activity in AppTheme gives the dialog's inflated views that
                    // theme.
                    val builder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AppTheme))
                    builder.setView(dialogView)
                    val dialog = builder.create()
                    val txtHeader = dialogView.findViewById<TextView>(R.id.txt_header)!!
                    txtHeader.typeface = typeFaceBold
                    val layoutOldPin = dialogView.findViewById<TextInputLayout>(R.id.layout_old_pin)!!
                    val edtOldPin = dialogView.findViewById<EditText>(R.id.edt_old_pin)!!
                    edtOldPin.typeface = typeFaceRegular
                    // Shows the soft keyboard whenever the PIN field gains focus inside the
                    // dialog.
                    edtOldPin.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                        if (hasFocus) dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    }
                    edtOldPin.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            // Each edit clears any earlier mismatch error, so it shows only for
                            // the latest four-character entry.
                            layoutOldPin.isErrorEnabled = false
                        }

                        override fun afterTextChanged(s: Editable) {
                            val pinEntry = edtOldPin.text.toString()
                            // The check runs only when the trimmed entry is exactly four
                            // characters. "12" does nothing, and "1234" is compared, untrimmed,
                            // with the saved pin.
                            if (pinEntry.trim { it <= ' ' }.length == 4) {
                                if (edtOldPin.text.toString() == pin) {
                                    dialog.dismiss()
                                    startActivity(Intent(requireActivity(), ActivityChangePinEntryView::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                                    // A match closes the dialog, opens the PIN entry screen with
                                    // CLEAR_TOP and passes true to setPINChange, unlike the
                                    // no-email path.
                                    FragmentSetting.setPINChange(true)
                                } else {
                                    // The error stays until the next edit clears it in
                                    // onTextChanged; the dialog stays open for another try.
                                    layoutOldPin.error = "PINs don't match"
                                }
                            }
                        }
                    })
                    dialog.show()
                }
            }
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every instance shares it; it starts as true.
         */
        var isPINChange = true
    }
}
