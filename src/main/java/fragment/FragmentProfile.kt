/*
 * Shows and edits the signed-in user's profile: name, email, country, state, phone, photo, plan
 * and storage usage, plus password change and account start. onCreateView must run first, because
 * it inflates the binding, reads the access key and stored password from preferences, creates
 * mAllMethods and the request helpers, and then calls UserData. Choosing a country sets the id,
 * the phone region, the currency symbol and the phone-formatting watcher, and starts a state-list
 * request. The save menu item checks the form fields and then calls Login, which sends them along
 * with picturePath, the photo copy that onActivityResult writes. ShowDialogChoiceListener and
 * onActivityResult share the static TAKE_OR_PICK flag, because both request codes are equal.
 */
package fragment

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.format.Formatter
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import parser.CountryData
import parser.GetCountry
import parser.GetSecretKey
import parser.GetState
import parser.GetTimeZone
import parser.GetUserDetail
import parser.StateData
import parser.UsersData
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutProfileBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg
import retrofit.showPermissionRedirectionPopup

/**
 * Implements View.OnKeyListener so this fragment can handle the back key for the full-name and
 * phone fields that register it in onCreateView.
 */
class FragmentProfile : Fragment(), View.OnKeyListener {

    /**
     * Assigned only in onCreateView, after most listeners are attached; every `!!` use relies on
     * that assignment having run before any click or request.
     */
    var mAllMethods: AllMethods? = null
    var myProgress:Int = 0
    /**
     * Built in onCreateView with the Holo dialog theme, then set to have no title and a black
     * window background.
     */
    lateinit var mDialogPin: Dialog
    lateinit var binding: LayoutProfileBinding
    /**
     * Spinner positions from the country spinner index this list and also cont_sym, so both must
     * stay in the same order.
     */
    var mArrayListCountryDatas: ArrayList<CountryData> = ArrayList()
    /**
     * Filled from getStateList_2, whose first entry is a "Select State" placeholder with id "0";
     * cleared when the chosen country id is "0".
     */
    var mArrayListStateDatas: ArrayList<StateData> = ArrayList()

    private lateinit var myApp: MyApplication

    private var typeFaceBold: Typeface? = null

    private var typeFaceRegular: Typeface? = null

    /**
     * Path of the 300x300 photo copy written by onActivityResult; Login sends it as "doc" and
     * onDestroy deletes the file it names.
     */
    private var picturePath: String = ""

    /**
     * Holds the current phone-formatting watcher so it can be removed before a watcher for another
     * region is added; two watchers would both rewrite the text.
     */
    private var phoneFormatter: PhoneNumberFormattingTextWatcher? = null





    var mStringsArrayLanguage = arrayOf("Camera", "Gallery")

    /**
     * Last camera thumbnail, replaced by its 300x300 scaled form before it is written to disk.
     */
    private var imageBitmap: Bitmap? = null

    /**
     * Sent as "state_name" by Login and reset to empty on every country selection.
     */
    var mStringSanme = ""
    /**
     * State id sent as "state_id"; "0" stands for no state, matching the placeholder row and the
     * country-id-"0" branch.
     */
    var mStringSid = "0"
    var mProgressDialog: ProgressDialog?= null


    var mCountryAdapter: CountryAdapter? = null
    var mStateAdapte: StateAdapte? = null
    var mGetCountry: GetCountry?= null
    var mGetSecretKey: GetSecretKey?= null
    var mGetState:GetState ?= null
    var mPostParseGet: PostParseGet? = null
    /**
     * Read from the "secratekey" preference and sent as "accsesskey" with every request in this
     * class.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Stored value of the "pass" preference; the password dialog compares
     * AllMethods.hashPassword(old password) with it, so the preference is expected to hold that
     * hashed form.
     */
    var mStringGetOldPass: String? = ""
    var mGetUserDetail : GetUserDetail?= null
    var mArrayListGetUserDetail : ArrayList<UsersData>? = null
    var mArrayListGetTimeZones : ArrayList<GetTimeZone>? = null
    var mTimeZoneAdapter: TimeZoneAdapter? = null




    /**
     * Unit suffixes appended by formatFileSize.
     */
    var BYTES = " Bytes"
    var MEGABYTES = " MB"
    var KILOBYTES = " KB"
    var GIGABYTES = " GB"
    /**
     * Powers of 1024 used by formatFileSize: KILO is 1024, MEGA is 1,048,576 and GIGA is
     * 1,073,741,824.
     */
    var KILO: Long = 1024
    var MEGA = KILO * KILO
    var GIGA = MEGA * KILO


    /**
     * Stays empty until the country spinner reports a selection; the save action refuses an empty
     * value.
     */
    var mStringCountryID = ""
    var mStringGetCurrency = ""
    /**
     * Password rules are applied with String.matches, which must cover the whole string: pattern1
     * needs 6 to 100 characters, and patterns 2 to 5 each need at least one digit, lowercase
     * letter, uppercase letter and listed symbol, in that order.
     */
    var pattern1: String = "(.{6,100})"
    var pattern2: String = ".*\\d.*"
    var pattern3: String = ".*[a-z].*"
    var pattern4: String = ".*[A-Z].*"
    var pattern5: String = ".*[~!@\$#%^&*].*"

    var mStringOldPass = ""
    var mStringNewPass = ""
    var mStringGetOdometer = ""
    var mStringGetSizeUnit = ""
    /**
     * Sent as "issubscribe"; the checkbox listener stores "0" when checked and "1" when unchecked.
     */
    var mStringIsSubcride = "1"
    /**
     * ISO region code of the selected country, used for the phone formatter and for libphonenumber
     * parsing.
     */
    var mAlphaCode = ""
    /**
     * Phone field text with dashes and spaces removed; filled on every text change and by the
     * country listener.
     */
    var phoneNumber = ""
    /**
     * Result of the last validateMobileNo call; the save action refuses to submit while it is
     * false.
     */
    var isValid = false
    /**
     * Alert flags are sent unchanged by Login with "0" as their value unless set elsewhere.
     */
    var mStringTaskAlert = "0"
    var mStringRentAlert = "0"
    var mStringLeaseAlert = "0"

    /**
     * Builds the whole screen. The binding is inflated first because every later step uses it, and
     * the listeners attached here only fire after this method returns, by which time mAllMethods
     * exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding= LayoutProfileBinding.inflate(inflater)

        // Both typefaces are loaded once per view creation and applied to the labels, fields and
        // buttons below.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")

        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        myApp = requireActivity().application as MyApplication

        binding.txtClId.setTypeface(typeFaceBold)
        (activity as DrawerActivity).setActionBarTitle("My Profile")

        // Draws a custom status-bar color; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
        // statusBarColor to take effect.
        requireActivity().window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.parseColor("#3A4A59")
        }
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))

        // Without this call the fragment would get no onCreateOptionsMenu, and the save item would
        // never appear.
        setHasOptionsMenu(true)
        binding.txtCurrentPlan.setTypeface(typeFaceRegular)
        binding.txtPlanDetail.setTypeface(typeFaceRegular)
        binding.txtActivationDate.setTypeface(typeFaceRegular)
        binding.txtActivationDateDetail.setTypeface(typeFaceRegular)
        binding.txtStorageSpace.setTypeface(typeFaceRegular)
        binding.txtStorageSpaceGraphic.setTypeface(typeFaceRegular)
        binding.txtUsedSpace.setTypeface(typeFaceRegular)
        binding.txtUploadPhoto.setTypeface(typeFaceRegular)
        binding.btnSignOutAll.setTypeface(typeFaceBold)
        binding.btnUpdatePwd.setTypeface(typeFaceBold)
        binding.edtCountrycode.setTypeface(typeFaceRegular)
        // Clears any key listener on the country-code field, so only this fragment's other key
        // listeners handle back.
        binding.edtCountrycode.setOnKeyListener(null)
        mArrayListGetTimeZones = ArrayList()
        binding.ckhIssubcription.visibility = View.GONE
        mDialogPin = Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialogPin.setCancelable(true)
        mGetState = GetState(ArrayList())

        // Returning false lets the scroll view keep handling its own touches.
        binding.scl.setOnTouchListener { v, event -> false }


        // The photo chooser opens only when the multimedia permissions check passes; otherwise the
        // user is shown a popup that leads to the permission settings.
        binding.llUploadPhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (myApp.checkMultimediaPermissions(activity!!)){
                    showDialogChoise()
                }else{
                    requireActivity().showPermissionRedirectionPopup()
                }

            }
        })

        mArrayListStateDatas = ArrayList()

        mDialogPin.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialogPin.setCanceledOnTouchOutside(true)
        val window = mDialogPin.window
        // The window exists once the Dialog is constructed, which the `!!` here relies on.
        window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))

        binding.edtCo.setTypeface(typeFaceRegular)
        binding.edtCo.setFocusableInTouchMode(true)
        binding.edtCo.requestFocus()
        binding.edtCo.setOnKeyListener(this)
        // The first formatter uses whatever mAlphaCode holds at this moment; the country listener
        // swaps it for one built from the chosen region.
        binding.edtCo.addTextChangedListener(PhoneNumberFormattingTextWatcher(mAlphaCode).also { phoneFormatter = it })
        // onTextChanged runs before afterTextChanged, so phoneNumber is already stripped when
        // validation runs; for example "555-1234" becomes "5551234" and is then checked.
        binding.edtCo.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Validation is skipped while the field has no digits left, so an emptied field
                // keeps its last result.
                if (phoneNumber != "")
                    validateMobileNo(phoneNumber, mAlphaCode)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                phoneNumber = binding.edtCo.text.toString().replace("[- ]".toRegex(), "")

            }
        })
        binding.edtCo.visibility = View.VISIBLE

        mGetUserDetail = GetUserDetail(java.util.ArrayList(), java.util.ArrayList(),"")

        binding.txtTermsService.visibility = View.GONE

        mArrayListGetUserDetail = java.util.ArrayList()

        // Uses the preference file named by LoginActivity.MY_PREF; a missing key yields an empty
        // string.
        var mSharedPreferences = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = mSharedPreferences.getString("secratekey", "")
        mStringGetOldPass = mSharedPreferences.getString("pass", "")


        // Html.fromHtml turns the font tag into a red asterisk that marks each field as required.
        binding.txtFname.setText(Html.fromHtml("Full Name <font color='#EE0000'> * </font>"))
        binding.txtRePass.setText(Html.fromHtml("Re-type Password <font color='#EE0000'> * </font>"))
        binding.txtCountery.setText(Html.fromHtml("Select Country <font color='#EE0000'> * </font>"))
        binding.txtLname.setText(Html.fromHtml("Last Name <font color='#EE0000'> * </font>"))

        binding.relCancelService.visibility = View.GONE
        binding.relCloseAccount.visibility = View.GONE
        binding.chkTerms.visibility = View.GONE
        binding.edtLname.visibility = View.GONE

        // The checkbox meaning is inverted in the stored flag: checked sends "0", unchecked sends
        // "1", and the label text switches to match.
        binding.ckhIssubcription.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

                if (isChecked){
                    mStringIsSubcride = "0"
                    binding.ckhIssubcription.setText(" You are currently subscribed for our information, newsletter& promotion emails.")
                }else{
                    mStringIsSubcride = "1"
                    binding.ckhIssubcription.setText(" You are currently not subscribed to any of our newsletters, updates or promotion.")
                }
            }
        })

        println("StaticValues.pkg Profile ${StaticValues.pkg}")

        // Maps StaticValues.pkg "1" to "4" onto plan names; any other value leaves the text from
        // the layout.
        if (StaticValues.pkg.equals("1", ignoreCase = true)){
            binding.txtPlanDetail.setText("FREE")
        }else if (StaticValues.pkg.equals("2", ignoreCase = true)){
            binding.txtPlanDetail.setText("SILVER")
        }else if (StaticValues.pkg.equals("3", ignoreCase = true)){
            binding.txtPlanDetail.setText("GOLD")
        }else if (StaticValues.pkg.equals("4", ignoreCase = true)){
            binding.txtPlanDetail.setText("PLATINUM")
        }

        // A value of "1" means the service is off, so the button offers to start it; isactive
        // below follows the same rule for the account.
        if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true)){
            binding.txtCancelText.setText("Start Service")
        }else{
            binding.txtCancelText.setText("Cancel Service")
        }

        if (StaticValues.isactive.equals("1", ignoreCase = true)){
            binding.txtCloseText.setText("Start Account")
        }else{
            binding.txtCloseText.setText("Close Account")
        }
        binding.txtUsageSpace.setText("Total memory used: "+formatFileSize(StaticValues.mStringGetTotalSize.toLong()))
        binding.txtPkgSpace.setText("Package memory space: "+formatFileSize(StaticValues.memorySpace.toLong()))
        // If either StaticValues string does not parse, the exception is caught and the progress
        // bar and usage texts keep their layout defaults.
        try {
            // Used bytes as a percentage of the package space; for example 512 used of 2048 gives
            // (100 × 512) / 2048 = 25.0.
            val percentage = (100 * StaticValues.mStringGetTotalSize.toLong())/StaticValues.memorySpace.toFloat()
            val f = DecimalFormat("#.##")
            // RoundingMode.UP with "#.##" rounds any further digits upward, so 12.341 is shown as
            // "12.35".
            f.roundingMode = RoundingMode.UP
            val denominator =  StaticValues.mStringGetTotalSize.toLong()
            println("percentage $percentage")
            println("denominator ${Formatter.formatShortFileSize(requireActivity(), denominator)}")
            // The progress bar takes an Int, so 25.9 is truncated to 25.
            binding.progressView.setProgress(percentage.toInt())
            binding.txtStorageSpaceGraphic.setText("${f.format(percentage)} % MEMORY SPACE USED")
            binding.txtUsedSpace.setText("${Formatter.formatShortFileSize(requireActivity(), denominator)} OF ${formatFileSize(StaticValues.memorySpace.toLong()).toString()} USED")
        }catch (e:Exception){
            e.printStackTrace()
            println("EXCEPTION -> $e")
        }
        // A saved "dateformat" preference always wins; only when none is saved does the index
        // follow mStringUserDt, lining up with date_foramte, so "M-d-Y" gives 1, which is
        // "MM-dd-yyyy".
        if (StaticValues.mStringUserDt.equals("d-M-Y",ignoreCase = true)) {
            getdateformate = mSharedPreferences.getInt("dateformat", 0)
        }else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)){
            getdateformate = mSharedPreferences.getInt("dateformat", 1)
        }else if (StaticValues.mStringUserDt.equals("Y-M-d",ignoreCase = true)){
            getdateformate = mSharedPreferences.getInt("dateformat", 2)
        }else if (StaticValues.mStringUserDt.equals("d/M/y",ignoreCase = true)){
            getdateformate = mSharedPreferences.getInt("dateformat", 3)
        }else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)){
            getdateformate = mSharedPreferences.getInt("dateformat", 4)
        }else if (StaticValues.mStringUserDt.equals("Y/M/d",ignoreCase = true)){
            getdateformate = mSharedPreferences.getInt("dateformat", 5)
        }else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)){
            getdateformate = mSharedPreferences.getInt("dateformat", 6)
        }

        // The root must be focusable and focused to receive key events for its own back-key
        // listener.
        binding.root.setFocusableInTouchMode(true)
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener{
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                println("keyCode $keyCode")
                // Acting only on ACTION_UP makes one press navigate once, not once for the down
                // event and again for the up event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP){
                    onBackKeyAction()
                    return true
                }
                return false
            }

        })

        // When isactive is "1", the confirmation calls startAccount, but only when check_Internet
        // reports a connection.
        binding.relCloseAccount.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (StaticValues.isactive.equals("1", ignoreCase = true)){
                    val builder = AlertDialog.Builder(activity!!)
                    builder.setTitle("Start Account")
                    builder.setMessage("Are you sure you want to start Property Keeper account?")
                            .setCancelable(true)
                            .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, id ->
                                if (mAllMethods!!.check_Internet()) {
                                    startAccount()
                                } else {
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }

                            })
                            .setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, id -> dialog.cancel() })
                    val alert = builder.create()
                    alert.show()
                }else{
                    val builder = AlertDialog.Builder(activity!!)
                    builder.setTitle("Close Account")
                    builder.setMessage("Are you sure you want to close Property Keeper account? You will still be able to login to your account for 30 days from the closing date. You will not be able to modify any details, you will only be able to view details.")
                            .setCancelable(true)
                            .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, id ->

                            })
                            .setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, id -> dialog.cancel() })
                    val alert = builder.create()
                    alert.show()
                }

            }
        })

        // Opens the password-change dialog unless the service flag is "1", in which case only an
        // error dialog is shown.
        binding.btnUpdatePwd.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
               MyApplication.getInstance()?.trackEvent("Profile", "click", "Change password Button")

                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true)){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your service has been canceled", "OK")
                }else{
                    val li = LayoutInflater.from(requireActivity())
                    val promptsView = li.inflate(R.layout.dialog_reset, null)
                    hideToolTip()
                    val mAlertDialogBuilder = AlertDialog.Builder(
                            ContextThemeWrapper(requireActivity(), R.style.AppTheme))
                    mAlertDialogBuilder.setView(promptsView)
                    val textView = promptsView.findViewById<TextView>(R.id.txt_change_pwd) as TextView
                    textView.setTypeface(typeFaceBold)
                    val old_pass = promptsView.findViewById<EditText>(R.id.editText1) as EditText
                    old_pass.setTypeface(typeFaceRegular)
                    val new_pass = promptsView.findViewById<EditText>(R.id.editText2) as EditText
                    new_pass.setTypeface(typeFaceRegular)
                    val re_pass = promptsView.findViewById<EditText>(R.id.editText3) as EditText
                    re_pass.setTypeface(typeFaceRegular)
                    // Not cancelable, so the only ways out are CANCEL or a successful submit.
                    mAlertDialogBuilder.setCancelable(false)
                            .setPositiveButton("SUBMIT", object: DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) //do nothing

                                {

                                }
                            })
                            .setNegativeButton("CANCEL", object: DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {

                                    dialog.cancel()
                                }
                            })

                    val alert = mAlertDialogBuilder.create()

                    alert.show()
                    // getButton returns the button only after show(), so this order is required.
                    // Replacing the button's click listener stops AlertDialog from closing itself,
                    // which keeps the dialog open when a check fails.
                    val b = alert.getButton(AlertDialog.BUTTON_POSITIVE)

                    b.setOnClickListener(object: View.OnClickListener {

                        override fun onClick(view: View) {

                            // Starts at 3; any failed check sets it to 0 or 1, and only an
                            // untouched 3 lets the request go out.
                            var isValidPin = 3
                            // The checks run in order and only the first failure is reported; for
                            // example "abc123" passes length, digit and lowercase but fails
                            // pattern4 for lacking an uppercase letter.
                            if (old_pass.text.toString().isEmpty()){
                                isValidPin = 0
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter old password", "OK")

                            }else if (old_pass.text.toString().trim{ it <= ' ' }.length < 6){
                                isValidPin = 1
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter at least 6 digits", "OK")

                            }else if(new_pass.text.toString().isEmpty()) {
                                isValidPin = 0
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter new password", "OK")

                            }else if (new_pass.text.toString().trim{ it <= ' ' }.length < 6){
                                isValidPin = 1
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter at least 6 digits", "OK")

                            }else if (!new_pass.text.toString().matches(pattern1.toRegex())) {
                                isValidPin = 0
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Password not in proper form", "OK")
                            }else if (!new_pass.text.toString().matches(pattern2.toRegex())) {
                                isValidPin = 0
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Password not in proper form", "OK")
                            } else if (!new_pass.text.toString().matches(pattern3.toRegex())) {
                                isValidPin = 0
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Password not in proper form", "OK")
                            } else if (!new_pass.text.toString().matches(pattern4.toRegex())) {
                                isValidPin = 0
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Password not in proper form", "OK")
                            }else if (!new_pass.text.toString().matches(pattern5.toRegex())) {
                                isValidPin = 0
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Password not in proper form", "OK")
                            }else if(!new_pass.text.toString().equals(re_pass.text.toString()))
                            {
                                isValidPin = 0
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "New password and confirm password not match", "OK")
                            }else if (!AllMethods.hashPassword(old_pass.text.toString()).equals(mStringGetOldPass)){
                                isValidPin = 0
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter old password is wrong", "OK")
                            }else if (old_pass.text.toString().equals(new_pass.text.toString())){
                                isValidPin = 0
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your new password cannot be the same as your old password", "OK")
                            }



                            if (isValidPin == 3){
                                if (mAllMethods!!.check_Internet()) {
                                    // The values are copied into fields before the dialog is
                                    // cancelled, because changePass reads those fields.
                                    mStringNewPass = new_pass.text.toString()
                                    mStringOldPass = old_pass.text.toString()

                                    alert.cancel()
                                    changePass()

                                } else {
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }
                            }
                        }
                    })
                }
            }
        })

        binding.edtFname.setTypeface(typeFaceRegular)
        binding.edtFname.setFocusableInTouchMode(true)
        binding.edtFname.requestFocus()
        binding.edtFname.setOnKeyListener(this)
        binding.edtEmail.setTypeface(typeFaceRegular)
        // Helpers are created here, after the listeners above; those listeners only run later, so
        // they always find these objects set.
        mGetCountry = GetCountry(ArrayList())
        mAllMethods = AllMethods(getActivity())
        mArrayListCountryDatas = java.util.ArrayList()
        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(requireActivity())
        binding.edtPasswordRe.visibility = View.GONE
        binding.edtPassword.visibility = View.GONE

        // Loads the profile from the server at once if online; otherwise the user gets an error
        // dialog and the form stays empty.
        if (mAllMethods!!.check_Internet()) {
            UserData()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }

        // Every country pick updates the id, the region, the currency, the dial code, the phone
        // formatter and the state list, in that order.
        binding.spncountry.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,
                                        view: View?, position: Int, id: Long) {

                // A missing id becomes an empty string, which the save action then rejects.
                mStringCountryID = mArrayListCountryDatas.get(position).id ?: ""

                mAlphaCode = mArrayListCountryDatas.get(position).iso_alpha ?: ""

                println("ISO ALPHA ->$mAlphaCode")

                // cont_sym is indexed by the same position, so it must hold a symbol for every
                // country position, in the same order.
                mStringGetCurrency = cont_sym[position]

                // The currency goes to the "myPrefs" file, which is separate from
                // LoginActivity.MY_PREF; commit writes it to disk before returning.
                val sharedPreferences = requireActivity().getSharedPreferences("myPrefs",
                    Context.MODE_PRIVATE)

                val editor = sharedPreferences.edit()
                editor.putString("currency", mStringGetCurrency)
                editor.commit()
                binding.edtCountrycode.setText(mArrayListCountryDatas?.get(position)?.phone_code)

                // On the first selection, made while the profile loads, isLoad is still true, so
                // the saved phone number is kept; later picks clear the field.
                if (!isLoad)
                    binding.edtCo.setText("")
                // The old watcher is removed first so that only the new region's formatter
                // rewrites the number.
                phoneFormatter?.let { binding.edtCo.removeTextChangedListener(it) }
                binding.edtCo.addTextChangedListener(PhoneNumberFormattingTextWatcher(mAlphaCode).also { phoneFormatter = it })
                phoneNumber = binding.edtCo.text.toString().replace("[- ]".toRegex(), "")
                phoneNumber = phoneNumber.replace("[- ]".toRegex(), "")

                if (phoneNumber != "")
                    // Re-validates the current digits, but against StaticValues.mAlphaCode rather
                    // than the region just read into mAlphaCode.
                    validateMobileNo(phoneNumber, StaticValues.mAlphaCode)

                // A real country shows the state section and fetches states; id "0" hides the
                // section and resets the state id to "0".
                if (!mStringCountryID.equals("0", ignoreCase = true)) {
                    binding.llState.visibility = View.VISIBLE

                    mStringSanme = ""

                    if (mAllMethods!!.check_Internet()) {
                        getStateList()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                } else {
                    mStringSid = "0"
                    mArrayListStateDatas.clear()
                    binding.llState.visibility = View.GONE
                }
                println("mStringCountryID $mStringCountryID")
                // From here on, country changes clear the phone field.
                isLoad = false
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })

        binding.spnstate.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // A missing state id becomes an empty string in mStringSid.
            mStringSid = mArrayListStateDatas.get(position).state_id ?: ""

            println("mStringStateID $mStringSid")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

        val infoIcon = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (infoIcon != null) {
            val h = infoIcon.intrinsicHeight
            val w = infoIcon.intrinsicWidth
            // Gives the icon bounds equal to its intrinsic size, which a drawable needs before it
            // can be drawn inline.
            infoIcon.bounds = Rect(0, 0, w, h)
        }

        // set on touch listener to spinner to detect if its clicked
        binding.spncountry.setOnTouchListener(spinnerOnTouch)
        // Both spinners share one touch listener and one key listener, so a tap or a centre-key
        // press on either one calls hideToolTip first.
        binding.spncountry.setOnKeyListener(spinnerOnKey)
        binding.spnstate.setOnTouchListener(spinnerOnTouch)
        binding.spnstate.setOnKeyListener(spinnerOnKey)


        return binding.root
    }
    /**
     * True until the first country selection has run; read by the country listener to keep the
     * loaded phone number.
     */
    private var isLoad = true
    override fun onPause() {
        super.onPause()

    }

    /**
     * Parses the number with libphonenumber for the given region, sets isValid, and colours the
     * status label and the phone field green or red.
     */
    internal fun validateMobileNo(phoneNumber: String, aphaCode: String) {

        var numbertoCheck = phoneNumber
        // A bare 7-digit number gets "02" put in front before parsing, so "5551234" is checked as
        // "025551234".
        if (numbertoCheck.length == 7)
            numbertoCheck = "02$numbertoCheck"

        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            // parse throws for input it cannot read; the catch sets isValid to false and leaves
            // the labels as they were.
            val numberProto = phoneUtil.parse(numbertoCheck, aphaCode)
            isValid = phoneUtil.isValidNumber(numberProto)
            if (isValid) {
                // A valid number is shown in the region's national format.
                val internationalFormat = phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                binding.txtValidPhone.text = "Phone number VALID: $internationalFormat"
                binding.txtValidPhone.setTextColor(Color.parseColor("#008000"))
                binding.edtCo.setTextColor(Color.parseColor("#495c6e"))
            } else
            {
                binding.txtValidPhone.text = "Phone number is INVALID: "
                binding.txtValidPhone.setTextColor(Color.RED)
                binding.edtCo.setTextColor(Color.RED)
            }

        } catch (e: Exception) {
            isValid = false
            println("Exception -> $e")
        }

    }

    /**
     * Handles back on the full-name and phone fields: focus moves to the root and the settings
     * screen opens, with false returned. A back release on any other view that uses this listener
     * is consumed with true.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_fname ->{
                    binding.root.setFocusableInTouchMode(true)
                    binding.root.requestFocus()
                    onBackKeyAction()
                    return false
                }
                R.id.edt_co ->{
                    binding.root.setFocusableInTouchMode(true)
                    binding.root.requestFocus()
                    onBackKeyAction()
                    return false
                }
            }
            return true
        }

        return false
    }

    /**
     * Replaces the content frame with FragmentSetting and adds the change to the back stack, so
     * pressing back again returns here.
     */
    private fun onBackKeyAction() {
        val transaction11 = requireActivity().supportFragmentManager.beginTransaction()
        transaction11.replace(R.id.content_frame, FragmentSetting()).addToBackStack(null).commit()
    }

    /**
     * Requests the country list with an empty parameter map; CountryListHandler gets this fragment
     * to act on the reply.
     */
    fun getCountryList(){
        lifecycleScope.launch {
            repoImp.loginCountry(hashMapOf(), true, CountryListHandler(this@FragmentProfile))
        }
    }

    /**
     * The two labels must match the strings ShowDialogChoiceListener compares against, because it
     * picks the action by label text.
     */
    fun showDialogChoise() {
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery")
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Upload Photo")
        builder.setItems(items, ShowDialogChoiceListener(items, this@FragmentProfile))
        builder.show()
    }

    companion object {
        /**
         * REQUEST_IMAGE_CAPTURE and RESULT_LOAD_IMAGE are both 1, so the request code alone cannot
         * tell the camera from the gallery.
         */
        val REQUEST_IMAGE_CAPTURE = 1
        internal val RESULT_LOAD_IMAGE = 1
        /**
         * Static flag set to 1 for the camera and 2 for the gallery before each launch;
         * onActivityResult needs it to choose a branch.
         */
        @JvmField
        var TAKE_OR_PICK = 0
    }


    /**
     * The camera branch needs TAKE_OR_PICK 1 and the gallery branch needs 2; with equal request
     * codes, this flag is what tells them apart.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if ((requestCode == REQUEST_IMAGE_CAPTURE) && (resultCode == Activity.RESULT_OK) && (data != null) && (TAKE_OR_PICK == 1)) {
            val extras = data!!.extras
            // Without an output URI, ACTION_IMAGE_CAPTURE returns only a small thumbnail bitmap
            // under the "data" extra.
            imageBitmap = extras!!.get("data") as Bitmap?
            binding.tanantDetailPerIcon.setImageBitmap(imageBitmap)
            if (imageBitmap != null){
                val time = System.currentTimeMillis()
                var fileOutputStream: FileOutputStream? = null
                try{
                    // The copy goes into the app's own external pictures directory, under a name
                    // built from the current time in milliseconds.
                    val file = File(requireActivity()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo_$time.png")

                    fileOutputStream = FileOutputStream(file)
                    // Scales to exactly 300x300, so a non-square image is stretched to fit.
                    imageBitmap = Bitmap.createScaledBitmap(imageBitmap!!, 300, 300, true)
                    // Written as JPEG at quality 75.
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream)
                    fileOutputStream!!.flush()
                    fileOutputStream!!.close()
                    // Rebuilds the same path as file from the directory and name, and stores it as
                    // picturePath.
                    val file1 = File(requireActivity()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.toString() + File.separator + "photo_"+time+".png")

                    picturePath =  file1.path

                    println("FILE PATH -> $picturePath")
                }catch (e:Exception){
                    e.printStackTrace()
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
                }

            }

        }else if ((requestCode == RESULT_LOAD_IMAGE) && (resultCode == Activity.RESULT_OK) && (data != null) && (TAKE_OR_PICK == 2)) {
            val selectedImage = data.data
            val filePathColumn = arrayOf<String>(MediaStore.Images.Media.DATA)

            // Asks MediaStore for the DATA column, the file path, of the chosen image.
            val cursor = requireActivity()?.contentResolver?.query(selectedImage!!, filePathColumn, null, null, null)
            // Returns early when there is no cursor, no row or no path, leaving picturePath as it
            // was.
            if (cursor == null || !cursor.moveToFirst()) {
                cursor?.close()
                return
            }

            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            val path: String? = cursor.getString(columnIndex)
            if (path == null) {
                cursor.close()
                return
            }
            picturePath = path
            // Shows the original gallery file at once, before the scaled copy is made.
            binding.tanantDetailPerIcon.setImageBitmap(BitmapFactory.decodeFile(picturePath))


            try{
                val file2 = File(picturePath)
                // The copy is made only if the path names an existing file; otherwise picturePath
                // keeps the gallery path.
                if (file2.exists()) {
                    val myBitmap = BitmapFactory.decodeFile(file2.getAbsolutePath())

                    val time = System.currentTimeMillis()

                    var fileOutputStream: FileOutputStream? = null
                    val file = File(requireActivity()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo_$time.png")
                    // Same 300x300 scaling and JPEG quality 75 as the camera branch.
                    val b = Bitmap.createScaledBitmap(myBitmap, 300, 300, true)
                    fileOutputStream = FileOutputStream(file)
                    b!!.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream)
                    fileOutputStream!!.flush()
                    fileOutputStream!!.close()
                    val file1 = File(requireActivity()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.toString() + File.separator + "photo_"+time+".png")
                    picturePath = file1.path

                    println("FILE PATH -> "+picturePath)
                }

            }catch (e:Exception){
                // On any failure picturePath is cleared, so Login sends an empty "doc".
                picturePath = ""
                e.printStackTrace()
                Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }




            // Closed only on this path, since each early return above closes the cursor itself.
            cursor.close()
        }
    }

    /**
     * Linear search for the first country whose id equals element; no match gives 0, so the first
     * entry is selected. For ids ["0","5","9"] and "9", the result is 2.
     */
    fun getIndexFromCountryElement(adapter: ArrayAdapter<CountryData>?, element:String):Int{

        val count = adapter!!.count
        for (i in 0..count-1 step 1) {
            if (adapter.getItem(i)!!.id.equals(element))
                return i
        }
        return 0
    }

    /**
     * Same search over state_id; no match gives 0, the "Select State" placeholder when the list
     * comes from getStateList_2.
     */
    fun getIndexFromSteElement(adapter: ArrayAdapter<StateData>?, element:String):Int{

        val count = adapter!!.count
        for (i in 0..count-1 step 1) {
            if (adapter.getItem(i)!!.state_id.equals(element))
                return i
        }
        return 0
    }



    /**
     * One symbol per country position, read at the country spinner's index, so its length and
     * order must match the country list.
     */
    var cont_sym: Array<String> = arrayOf("$",
            "$",
            "؋",
            "€",
            "Lek",
            "دج",
            "$",
            "€",
            "Kz",
            "EC$",
            "A$",
            "EC$",
            "$",
            "EC$",
            "ƒ",
            "$",
            "€",
            "ман",
            "$",
            ".د.ب",
            "৳",
            "Bds$",
            "p.",
            "€",
            "BZ$",
            "CFA",
            "$",
            "Nu.",
            "\$b",
            "KM",
            "P",
            "\u026b\u0272",
            "R$",
            "£",
            "$",
            "$",
            "лв",
            "XOF",
            "Fbu",
            "៛",
            "BEAC",
            "Esc",
            "$",
            "CFA",
            "BEAC",
            "$",
            "¥",
            "AU$",
            "AU$",
            "$",
            "KMF",
            "EB",
            "BEAC",
            "NZ$",
            "₡",
            "CFA",
            "kn",
            "₱",
            "€",
            "Kč",
            "kr",
            "Fdj",
            "EC$",
            "RD$",
            "$",
            "£",
            "$",
            "CFA",
            "Nfk",
            "kr",
            "Br",
            "£",
            "£",
            "$",
            "€",
            "€",
            "€",
            "Fr",
            "CFA",
            "D",
            "ლ",
            "€",
            "¢",
            "£",
            "€",
            "kr",
            "EC$",
            "€",
            "$",
            "Q",
            "£",
            "FG",
            "CFA",
            "$",
            "G",
            "L",
            "$",
            "Ft",
            "kr",
            "₹",
            "Rp",
            "﷼",
            "د.ع",
            "€",
            "£",
            "₪",
            "€",
            "J$",
            "¥",
            "£",
            "JOD",
            "лв",
            "KSh",
            "AU$",
            "₩",
            "₩",
            "€",
            "ڊك",
            "лв",
            "₭",
            "Ls",
            "£",
            "£",
            "$",
            "د.ل",
            "Fr",
            "Lt",
            "€",
            "MO$",
            "ден",
            "Ar",
            "MK",
            "RM",
            "Rf",
            "CFA",
            "€",
            "$",
            "€",
            "UM",
            "₨",
            "€",
            "$",
            "$",
            "MDL",
            "€",
            "₮",
            "€",
            "EC$",
            "ڊم",
            "MT",
            "K",
            "$",
            "AU$",
            "₨",
            "€",
            "ƒ",
            "F",
            "$",
            "C$",
            "CFA",
            "₦",
            "NZ$",
            "AU$",
            "$",
            "kr",
            "﷼",
            "₨",
            "$",
            "₪",
            "B/.",
            "K",
            "Gs",
            "S/.",
            "₱",
            "NZ$",
            "zł",
            "€",
            "$",
            "﷼",
            "€",
            "lei",
            "руб",
            "RF",
            "€",
            "£",
            "EC$",
            "EC$",
            "€",
            "€",
            "EC$",
            "WS$",
            "€",
            "Db",
            "﷼",
            "CFA",
            "Дин.",
            "₨",
            "Le",
            "$",
            "S$",
            "€",
            "€",
            "$",
            "S",
            "S",
            "£",
            "€",
            "₨",
            "SDG",
            "SR$",
            "\u026b\u0272",
            "SZL",
            "kr",
            "CHF",
            "£",
            "NT$",
            "Tajikistan",
            "TSh",
            "฿",
            "$",
            "CFA",
            "NZ$",
            "T$",
            "TT$",
            "د.ت",
            "₤",
            "m",
            "$",
            "AU$",
            "USh",
            "₴",
            "د.إ",
            "£",
            "\$U",
            "$",
            "лв",
            "Vt",
            "€",
            "Bs",
            "₫",
            "Fr",
            "﷼",
            "ZK",
            "Z$")


        /**
         * Builds fresh CountryData copies of each country in mGetCountry; mGetCountry must already
         * be set, or the `!!` throws.
         */
        fun getMemberList(): java.util.ArrayList<CountryData> {

            var list = java.util.ArrayList<CountryData>()

            println("cont_sym.length " + cont_sym.size)

            for (cObj in cont_sym.indices) {

                val dp_main_object_1 = CountryData()
                dp_main_object_1.sign = cont_sym[cObj]
            }
            // Copies id, name, currency, flag, iso_alpha and phone_code; no other fields are
            // carried over.
            for (i in 0..mGetCountry!!.country.size-1 step 1) {


                var dp_main_object = CountryData()

                println("fsdfsdfs")
                dp_main_object.id = mGetCountry?.country!!.get(i).id
                dp_main_object.name = mGetCountry?.country!!.get(i).name
                dp_main_object.currency = mGetCountry?.country!!.get(i).currency
                dp_main_object.flag = mGetCountry?.country!!.get(i).flag
                dp_main_object.iso_alpha = mGetCountry?.country!!.get(i).iso_alpha
                dp_main_object.phone_code = mGetCountry?.country!!.get(i).phone_code


                list.add(dp_main_object)
            }

        return list
    }

    /**
     * Sends the whole profile form; all values are turned into strings, and "odometer" is always
     * sent empty. ProfileLoginResultHandler gets this fragment to act on the reply.
     */
    fun Login(){
        lifecycleScope.launch {
            repoImp.loginDefault(hashMapOf(
                "accsesskey" to "$mStringGetSecretKey",
                "f_name" to "${binding.edtFname.text.toString().trim { it <= ' ' }}",
                "l_name" to "${binding.edtLname.text.toString().trim { it <= ' ' }}",
                "username" to "${binding.edtEmail.text.toString().trim { it <= ' ' }}",
                "country" to "$mStringCountryID",
                "amt_format" to "${StaticValues.mStringUserAmt}",
                "dt_format" to "${StaticValues.mStringUserDt}",
                "odometer" to "",
                "meter" to "${StaticValues.mStringSizeUnit}",
                "state_id" to "$mStringSid",
                "state_name" to "$mStringSanme",
                "cno" to "${binding.edtCo.text.toString().trim { it <= ' ' }}",
                "issubscribe" to "$mStringIsSubcride",
                "task_alert" to "$mStringTaskAlert",
                "rentdue_alert" to "$mStringRentAlert",
                "lease_alert" to "$mStringLeaseAlert",
                "timezone" to "$mStringTimeZone",
                    "doc" to "$picturePath"), true, ProfileLoginResultHandler(this@FragmentProfile))
        }
    }

    /**
     * Deletes the file named by picturePath if it exists.
     */
    internal fun deleteImage() {
        var file: File?= null
        file = File(picturePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Deleting here removes the local photo copy when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        deleteImage()
    }


    /**
     * Sends the access key, the app's version name and "a" as mobile_os;
     * ProfileUserDataResultHandler gets this fragment to act on the reply.
     */
    fun UserData(){
        var pInfo: PackageInfo? = null
        try {
            pInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // pInfo is still null if the lookup failed above, in which case this `!!` throws.
        val versionName = pInfo!!.versionName
        lifecycleScope.launch {
            repoImp.loginUserdata(hashMapOf(
                "accsesskey" to "$mStringGetSecretKey",
                "app_version" to versionName.toString(),
                "mobile_os" to "a"), true, ProfileUserDataResultHandler(this@FragmentProfile))
        }
    }


    /**
     * Copies every login_user entry of mGetUserDetail into new UsersData objects, with the 17
     * listed fields; mGetUserDetail must be set.
     */
    fun  getUserdata():ArrayList<UsersData>{
       var list = java.util.ArrayList<UsersData>()

            for (i in 0..mGetUserDetail!!.login_user.size-1 step 1) {


                var dp_main_object = UsersData()

                dp_main_object.f_name = mGetUserDetail?.login_user!!.get(i).f_name
                dp_main_object.id = mGetUserDetail?.login_user!!.get(i).id
                dp_main_object.l_name = mGetUserDetail?.login_user!!.get(i).l_name
                dp_main_object.meter = mGetUserDetail?.login_user!!.get(i).meter
                dp_main_object.odometer = mGetUserDetail?.login_user!!.get(i).odometer
                dp_main_object.p_id = mGetUserDetail?.login_user!!.get(i).p_id
                dp_main_object.r_country = mGetUserDetail?.login_user!!.get(i).r_country
                dp_main_object.username = mGetUserDetail?.login_user!!.get(i).username
                dp_main_object.state_id = mGetUserDetail?.login_user!!.get(i).state_id
                dp_main_object.state_name = mGetUserDetail?.login_user!!.get(i).state_name
                dp_main_object.cno = mGetUserDetail?.login_user!!.get(i).cno
                dp_main_object.issubscribe = mGetUserDetail?.login_user!!.get(i).issubscribe
                dp_main_object.task_alert = mGetUserDetail?.login_user!!.get(i).task_alert
                dp_main_object.lease_alert = mGetUserDetail?.login_user!!.get(i).lease_alert
                dp_main_object.rentdue_alert = mGetUserDetail?.login_user!!.get(i).rentdue_alert
                dp_main_object.client_id = mGetUserDetail?.login_user!!.get(i).client_id
                dp_main_object.reg_date = mGetUserDetail?.login_user!!.get(i).reg_date

                list.add(dp_main_object)
            }

        return list
    }

    /**
     * Runs only when the last response's message equals "Cancel" ignoring case; the user is then
     * sent to LoginActivity with FLAG_ACTIVITY_CLEAR_TOP.
     */
    fun cancelService(){
        if (mGetSecretKey != null){
            if (mGetSecretKey!!.message.equals("Cancel", ignoreCase = true)){
                Toast.makeText(requireActivity(), "Your service is canceled ", Toast.LENGTH_SHORT).show()
                Intent(requireActivity(), LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Sends only the access key; StartAccountCallback handles the reply.
     */
    fun startAccount(){
        lifecycleScope.launch {
            repoImp.settingStartAcc(hashMapOf(
                "accsesskey" to "$mStringGetSecretKey"), true, StartAccountCallback(this@FragmentProfile))
        }
    }

    /**
     * Sends the old and new passwords as typed; the stored "pass" preference is not changed here.
     */
    fun changePass(){
        lifecycleScope.launch {
            repoImp.loginChangePassword(hashMapOf(
                "accsesskey" to "$mStringGetSecretKey",
                "old_pass" to "$mStringOldPass",
                "new_pass" to "$mStringNewPass"), true, ProfileChangePassResultHandler(this@FragmentProfile))
        }
    }

    /**
     * Hides five of the shared menu's items, and shows save only while neither the service flag
     * nor the account flag is "1".
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        // In the blocked case a long toast explains why save is missing; it appears every time the
        // menu is built.
        if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)){
            menu.findItem(R.id.save).isVisible = false
            Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct." , Toast.LENGTH_LONG).show()
        }else{
            menu.findItem(R.id.save).isVisible = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.save -> {

                MyApplication.getInstance()?.trackEvent("Profile Screen", "click", "Save Button")
                // Checks run in order and stop at the first failure: name, country, email
                // presence, email form, phone presence, forbidden phone characters, then phone
                // length and validity.
                if (binding.edtFname.text.toString().trim { it <= ' ' } == ""){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter full name", "Ok")

                }else if (mStringCountryID.equals("", ignoreCase = true)){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select country", "Ok")
                }else if (binding.edtEmail.text.toString().trim { it <= ' ' } == ""){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter email address", "Ok")
                }else if(!mAllMethods!!.checkEmail(binding.edtEmail.text.toString().trim { it <= ' ' })) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter email address not in proper form", "Ok")
                }else if (binding.edtCo.text.toString() == ""){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no.", "Ok")
                }else if (binding.edtCo.text.toString().trim { it <= ' ' }.contains(",")){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                }else if (binding.edtCo.text.toString().trim { it <= ' ' }.contains(";")){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                }else if (binding.edtCo.text.toString().trim { it <= ' ' }.contains(".")){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                }else if (binding.edtCo.text.toString().trim { it <= ' ' }.contains("/")){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                }else if (binding.edtCo.text.toString().trim { it <= ' ' }.contains("*")){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                }else if (binding.edtCo.text.toString().trim { it <= ' ' }.contains("N")){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                }else if (binding.edtCo.text.toString().trim { it <= ' ' }.contains("#")){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                }else if (binding.edtCo.text.toString().length < 10 || !isValid){
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter a valid mobile no", "Ok")
                }else{

                    // The keyboard is hidden before the request so the result is not covered.
                    if (mAllMethods!!.check_Internet()) {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        Login()

                    }else{
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }

                return true
            }

            // Opens a web page through ACTION_VIEW; this item is hidden in onCreateOptionsMenu.
            R.id.terms -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://landlord-app.example/terms-of-service/")))

                return true
            }

            R.id.policy -> {
                startActivity( Intent(Intent.ACTION_VIEW, Uri.parse("http://landlord-app.example/privacy-policy/")))

                return true
            }

            // Replaces the content frame with the dashboard, and adds the change to the back
            // stack.
            R.id.action_dasbboard ->{
                val transaction11 = requireActivity().supportFragmentManager.beginTransaction()
                transaction11.replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()

                return true
            }

            R.id.action_feedback ->{
                val transaction11 = requireActivity().supportFragmentManager.beginTransaction()
                transaction11.replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()

                return true
            }

            // Shows the help dialog with the title "Profile" and ScreenHelp.PROFILE_HELP as its
            // text, passed in the arguments bundle.
            R.id.action_help ->{
                val fm = requireActivity().supportFragmentManager
                val pdFragment = DialogFragmentScreenHelp()
                val args = Bundle()
                var help = ScreenHelp()
                args.putString("Title", "Profile")
                args.putString("Data", help.PROFILE_HELP)
                pdFragment.setArguments(args)
                pdFragment.show(fm, "Profile")

                return true
            }

            R.id.about ->{
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }

            else -> return super.onOptionsItemSelected(item)

        }
    }

    /**
     * Requests states with an empty parameter map; StateListHandler gets this fragment to act on
     * the reply.
     */
    fun getStateList(){
        lifecycleScope.launch {
            repoImp.loginState(hashMapOf(), true, StateListHandler(this@FragmentProfile))
        }
    }

    /**
     * Puts a "Select State" row with id "0" at index 0, then copies each entry of
     * mGetState.country, so spinner index i shows server state i − 1.
     */
    fun getStateList_2():ArrayList<StateData>{
        var list = java.util.ArrayList<StateData>()

            var dp_main_object1 = StateData()
            dp_main_object1.state_name = "Select State"
            dp_main_object1.state_id = "0"

            list.add(0, dp_main_object1)

            for (i in 0..mGetState!!.country.size-1 step 1) {


                var dp_main_object = StateData()

                dp_main_object.state_id = mGetState?.country!!.get(i).state_id
                dp_main_object.state_name = mGetState?.country!!.get(i).state_name


                list.add(dp_main_object)
            }

        return list
    }

    /**
     * Picks the largest unit below the value and rounds half up by adding 0.5 before truncating:
     * 500 gives "500 Bytes", 1536 gives 1.5 + 0.5 = 2, so "2 KB", and 5,242,880 gives "5 MB".
     */
    fun formatFileSize(pBytes: Long): String {
        if (pBytes < KILO)
        {
            return pBytes.toString() + BYTES
        }
        if (pBytes < MEGA)
        {
            return ((pBytes.toDouble() / KILO + 0.5).toInt()).toString() + KILOBYTES
        }
        return if (pBytes < GIGA) ((pBytes.toDouble() / MEGA + 0.5).toInt()).toString() + MEGABYTES else ((pBytes.toDouble() / GIGA + 0.5).toInt()).toString() + GIGABYTES
    }

    /**
     * Returns the first time-zone index whose value equals element, or 0 when none matches.
     */
    fun getIndexFromDocumentElement(adapter: ArrayAdapter<GetTimeZone>, element:String):Int{

        val count = adapter.count
        for (i in 0..count-1 step 1) {
            if (adapter.getItem(i)!!.value.equals(element))
                return i
        }
        return 0
    }

    /**
     * Country spinner rows show the name, the currency rendered as HTML, and a flag image.
     */
    inner class CountryAdapter(var list: java.util.ArrayList<CountryData>) : ArrayAdapter<CountryData>(activity!!, R.layout.spinner_currency, list) {

        var mActivity: Activity? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        /**
         * Inflates a new row on every call and ignores convertView, so the same layout serves both
         * the closed spinner and its drop-down.
         */
        fun initView(position: Int): View {

            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spinner_currency, null)

            val textViewName = rowView.findViewById<TextView>(R.id.textView1) as TextView
            textViewName.text = list[position].name
            val textView_sym = rowView.findViewById<TextView>(R.id.textView_sym) as TextView

            // Html.fromHtml lets currency strings written as HTML entities display as symbols.
            val spanned = Html.fromHtml(list[position].currency)


            textView_sym.setText(spanned)

            val imageViewMemberPhoto = rowView.findViewById<ImageView>(R.id.imageView1) as ImageView
            // The flag is loaded only when its name is non-empty, from
            // StaticValues.mStringAPILINKImage plus the flags folder, with the name in lowercase;
            // the placeholder also serves on error.
            if (list[position].flag != null && (list[position].flag != "")) {
                Picasso.with(context)
                        .load(StaticValues.mStringAPILINKImage + "assets/img/flags/" + list[position].flag!!.lowercase())
                        .resize(200, 200)
                        .placeholder(R.drawable.no_image).error(R.drawable.no_image)
                        .into(imageViewMemberPhoto)
            }

            return rowView

        }

    }

    /**
     * State rows show only state_name, in spin_reg_layout.
     */
    inner class StateAdapte(var list: java.util.ArrayList<StateData>) : ArrayAdapter<StateData>(activity!!, R.layout.spin_reg_layout, list) {

        var mActivity: Activity? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        fun initView(position: Int): View {

            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_reg_layout, null)

            val textViewName = rowView.findViewById<TextView>(android.R.id.text1) as TextView
            textViewName.text = list[position].state_name

            return rowView

        }

    }

    /**
     * Time-zone rows show name, while getIndexFromDocumentElement matches on value.
     */
    inner class TimeZoneAdapter(var list: java.util.ArrayList<GetTimeZone>) : ArrayAdapter<GetTimeZone>(activity!!, R.layout.spin_reg_layout, list) {

        var mActivity: Activity? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        fun initView(position: Int): View {

            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_reg_layout, null)

            val textViewName = rowView.findViewById<TextView>(android.R.id.text1) as TextView
            textViewName.text = list[position].name

            return rowView

        }

    }

    /**
     * The text comes from date_foramte by position, not from the objects array passed in, so both
     * must have the same length.
     */
    inner class DateFormatAdapter (context: Context?, textViewResourceId: Int, objects: Array<String>?) : ArrayAdapter<String>(context!!, textViewResourceId, objects!!) {

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

            return getCustomView(position, convertView, parent)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return getCustomView(position, convertView, parent)
        }

        fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {

            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_reg_layout, parent, false)

            val textViewName = rowView.findViewById<View>(android.R.id.text1) as TextView
            textViewName.setText(date_foramte[position])

            return rowView
        }

    }

    /**
     * The text comes from foramte by position.
     */
    inner class FormatAdapter (context: Context?, textViewResourceId: Int, objects: Array<String>?) : ArrayAdapter<String>(context!!, textViewResourceId, objects!!) {

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

            return getCustomView(position, convertView, parent)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return getCustomView(position, convertView, parent)
        }

        fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {

            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_reg_layout, parent, false)

            val textViewName = rowView.findViewById<View>(android.R.id.text1) as TextView
            textViewName.setText(foramte[position])

            return rowView
        }

    }

    /**
     * The text comes from size by position.
     */
    inner class MySizeAdapter (context: Context?, textViewResourceId: Int, objects: Array<String>?) : ArrayAdapter<String>(context!!, textViewResourceId, objects!!) {

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

            return getCustomView(position, convertView, parent)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return getCustomView(position, convertView, parent)
        }

        fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {

            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_reg_layout, parent, false)

            val textViewName = rowView.findViewById<View>(android.R.id.text1) as TextView
            textViewName.setText(size[position])

            return rowView
        }

    }

    /**
     * The text comes from odo by position.
     */
    inner class MyOdoAdapter (context: Context?, textViewResourceId: Int, objects: Array<String>?) : ArrayAdapter<String>(context!!, textViewResourceId, objects!!) {

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

            return getCustomView(position, convertView, parent)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return getCustomView(position, convertView, parent)
        }

        fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {

            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_reg_layout, parent, false)

            val textViewName = rowView.findViewById<View>(android.R.id.text1) as TextView
            textViewName.setText(odo[position])

            return rowView
        }

    }

    /**
     * Index into date_foramte, set in onCreateView from the saved preference or from
     * StaticValues.mStringUserDt.
     */
    var getdateformate = 0

    var size = arrayOf("Meter (m)", "Feet (ft)")

    var odo = arrayOf("Miles (mi)", "KMs (km)")

    var foramte =  arrayOf("100,000.00", " 1,00,000.00")

    /**
     * Seven display patterns whose order matches the indices 0 to 6 chosen in onCreateView.
     */
    var date_foramte = arrayOf("dd-MM-yyyy", "MM-dd-yyyy", "yyyy-MM-dd", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "MM dd, yyyy")
    /**
     * Sent as "timezone" by Login.
     */
    var mStringTimeZone = ""


    /**
     * Created on first use; it needs the fragment attached, since requireActivity throws
     * otherwise.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    /**
     * Handle touch screen motion event
     */

    private val spinnerOnTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Acts on the finger lift only; returning false lets the spinner still open.
            hideToolTip()
        }
        false
    }

    /**
     * One shared instance serves both spinners.
     */
    private val spinnerOnKey = SpinnerOnKey()

    /** The centre key on a spinner hides the tooltip, as a touch does, and is passed on so the spinner opens. */
    private inner class SpinnerOnKey : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                hideToolTip()
                return false
            }
            return false
        }
    }

    /** Upload Photo choice: the camera or the gallery, whose result onActivityResult takes. */
    class ShowDialogChoiceListener(private val items: Array<CharSequence>, private val fragment: FragmentProfile) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, item: Int) {
            // Chooses by comparing label text, so these strings must match the items passed from
            // showDialogChoise.
            if (items[item] == "Take Photo") {
                TAKE_OR_PICK = 1
                fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE)
            } else if (items[item] == "Choose from Gallery") {
                TAKE_OR_PICK = 2
                fragment.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE)
            }
            // Dismisses the chooser after either launch.
            dialog.dismiss()
        }
    }

    /** Reply to the start-account request: on success the user is told when the service starts. */
    class StartAccountCallback(private val fragment: FragmentProfile) : (OnApiResp<GetSecretKey>) -> Unit {
        /**
         * An error shows its message; a success stores the response and, when success is "1",
         * shows the confirmation dialog.
         */
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    // Stored on the fragment, where cancelService later reads its message.
                    fragment.mGetSecretKey = it.resp
                    if (fragment.mGetSecretKey?.success == "1") {
                        fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(),
                            "Your start account request is sent to our custom department your service will be start within 3-4 our bussiness hours.",
                            "Ok")
                    }
                }
            }
        }
    }

    fun hideToolTip() {
    }

    /**
     * Reports a "Profile Screen" view each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView( "Profile Screen")
    }


}
