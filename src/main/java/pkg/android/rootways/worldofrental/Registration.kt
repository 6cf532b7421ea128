/*
 * Runs the sign-up screen: it fetches a country list at start, fetches states whenever a country
 * whose id is not "0" is picked, checks the form while it is typed and again on the save button,
 * and then posts the registration. Each network call goes through repoImp inside a lifecycleScope
 * coroutine, and its result is handed to a callback object built with this activity. Selection
 * state lives in fields. The country listener sets mStringCountryID and mAlphaCode, and the state
 * listener sets mStringStateID. The save click strips the phone number down to digits in
 * mStringGetCNO just before Login reads all of them. The access key in mStringGetSecretKey is
 * fixed once in onCreate, from saved preferences or, when none is stored, from StaticValues or the
 * launching link.
 */
package pkg.android.rootways.worldofrental

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.picasso.Picasso
import java.util.Locale
import kotlinx.coroutines.launch
import parser.CountryData
import parser.GetCountry
import parser.GetSecretKey
import parser.GetState
import parser.StateData
import retrofit.RepoImp

/**
 * Keeps every form view and selection in a nullable field assigned in onCreate, so the listeners
 * and the network callbacks all read the same state. The many !! accesses depend on onCreate
 * having bound those views before any listener fires.
 */
class Registration : AppCompatActivity() {
    var mEditTextEmail: EditText? = null
    var mEditTextFName: EditText? = null
    var mEditTextLName: EditText? = null
    var mEditTextP: EditText? = null
    var mEditTextRetypePass: EditText? = null
    var mEditTextCNO: EditText? = null
    var mEditTextU: EditText? = null
    /**
     * mCheckBoxShow switches password visibility. mCheckBoxPravecy drives isPravecy, which the
     * save click requires. mCheckBoxTerms only switches the subscription flag mStringIsSubcribes.
     */
    var mCheckBoxShow: CheckBox? = null
    var mCheckBoxPravecy: CheckBox? = null
    var mCheckBoxTerms: CheckBox? = null

    /**
     * The country listener indexes this list by spinner position, so it must hold the same entries
     * in the same order as the country spinner's adapter.
     */
    var mArrayListCountryDatas: ArrayList<CountryData>? = null
    /**
     * Picks the save-click branch. A non-empty list means a state must be chosen in the spinner,
     * and an empty list means a state name must be typed into mEditTextState.
     */
    var mArrayListStateDatas: ArrayList<StateData>? = null
    var mGetCountry: GetCountry? = null
    var mSpinnerCountry: Spinner? = null
    var mSpinnerState: Spinner? = null


    var mPostParseGet: PostParseGet? = null
    var mGetSecretKey: GetSecretKey? = null

    var myProgress = 0
    var mImageViewSAve: TextView? = null
    var mProgressDialog: ProgressDialog? = null
    var mCountryAdapter: CountryAdapter? = null
    var mStateAdapte: StateAdapte? = null
    /**
     * Contact field text with hyphens and spaces removed, refreshed on every edit and passed to
     * validateMobileNo when it is non-empty.
     */
    var phoneNumber: String = ""
    /**
     * Filled from Build.VERSION.RELEASE in onCreate; Login sends it under the model_no key.
     */
    var mGetAndoridVersion = ""
    /**
     * Filled from Build.MODEL in onCreate; Login sends it under the mpdel_name key.
     */
    var mGetModelNumber = ""
    var mTextViewFName: TextView? = null
    var mTextViewLName: TextView? = null
    var mTextViewCountry: TextView? = null
    var mTextViewRePass: TextView? = null
    var mTextViewEmail: TextView? = null
    var mTextViewTerms: TextView? = null

    var mTextViewTermsClick: TextView? = null
    var mTextViewPrivacyClick: TextView? = null
    var mTextViewVersion: TextView? = null
    var mLinearLayoutSt: LinearLayout? = null
    var mTextViewStrnght: TextView? = null
    var mTextViewRules: TextView? = null
    var mRelativeLayoutState: RelativeLayout? = null
    var mEditTextState: EditText? = null


    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null
    private var mCountryCodeEdt: EditText? = null
    /**
     * Holds the formatter currently attached to the contact field. The country listener can then
     * remove it before attaching one for the new region; without that removal, a formatter for
     * every past country would stay attached.
     */
    private var mPhoneFormatter: PhoneNumberFormattingTextWatcher? = null

    var mViewMed: View? = null
    var mViewSt: View? = null
    var mViewWeak: View? = null
    var toolbar: Toolbar? = null

    /**
     * Built on first use, after the activity exists, and shared by the country, state and register
     * requests.
     */
    private val repoImp by lazy { RepoImp(this@Registration) }
    var cont_images = arrayOf(
        R.drawable.globe, R.drawable.united_states_flag, R.drawable.canada_flag,
        R.drawable.afghanistan_flag, R.drawable.aland_islands, R.drawable.albania_flag,
        R.drawable.algeria_flag, R.drawable.american_samoa, R.drawable.andorra_flag,
        R.drawable.angola_flag, R.drawable.anguilla, R.drawable.antarctica,
        R.drawable.antigua_and_barbuda, R.drawable.argentina_flag, R.drawable.armenia_flag,
        R.drawable.aruba, R.drawable.australia_flag, R.drawable.austria_flag,
        R.drawable.azerbaijan_flag, R.drawable.bahamas_flag, R.drawable.bahrain_flag,
        R.drawable.bangladesh_flag, R.drawable.barbados_flag, R.drawable.belarus_flag,
        R.drawable.belgium_flag, R.drawable.belize_flag, R.drawable.benin_flag,
        R.drawable.bermuda, R.drawable.bhutan_flag, R.drawable.bolivia_flag,
        R.drawable.bosnian_flag, R.drawable.botswana_flag, R.drawable.bouvet_island,
        R.drawable.brazil_flag, R.drawable.biot, R.drawable.british_virgin_islands,
        R.drawable.brunei_flag, R.drawable.bulgaria_flag, R.drawable.burkina_faso_flag,
        R.drawable.burundi_flag, R.drawable.cambodia_flag, R.drawable.cameroon_flag,
        R.drawable.cape_verde_flag, R.drawable.cayman_islands, R.drawable.centralafricanrepublic64,
        R.drawable.chad_flag, R.drawable.chile_flag, R.drawable.china_flag, R.drawable.christmas_island,
        R.drawable.cocos_islands, R.drawable.colombia_flag, R.drawable.comoros_flag,
        R.drawable.congo_kinshasa, R.drawable.congo_flag, R.drawable.cook_islands,
        R.drawable.costa_rica_flag, R.drawable.ivory_coast_flag,
        R.drawable.croatian_flag, R.drawable.cuba_flag, R.drawable.cyprus_flag,
        R.drawable.czech_republic, R.drawable.denmark, R.drawable.djibouti_flag,
        R.drawable.dominica, R.drawable.dominican_republic_flag, R.drawable.ecuador_flag,
        R.drawable.egypt_flag, R.drawable.el_salvador_flag, R.drawable.equatorial_guinea_flag,
        R.drawable.eritrea_flag, R.drawable.estonia, R.drawable.ethiopia_flag,
        R.drawable.falkland_islands, R.drawable.faroe_islands, R.drawable.fiji,
        R.drawable.finland_flag, R.drawable.france_flag, R.drawable.france_flag,
        R.drawable.french_polynesia, R.drawable.gabon_flag, R.drawable.gambia_flag,
        R.drawable.georgia_flag, R.drawable.germany_flag, R.drawable.ghana_flag,
        R.drawable.gibraltar_flag, R.drawable.greece_flag, R.drawable.greenland_flag,
        R.drawable.grenada, R.drawable.guadeloupe_flag, R.drawable.guam_flag,
        R.drawable.guatemala_flag, R.drawable.guernsey, R.drawable.guinea_flag,
        R.drawable.guinea_bissau_flag, R.drawable.guyana_flag, R.drawable.haiti_flag,
        R.drawable.honduras_flag, R.drawable.hong_kong_flag, R.drawable.hungary_flag,
        R.drawable.iceland_flag, R.drawable.india_flag, R.drawable.indonesia_flag,
        R.drawable.iran_flag, R.drawable.iraq_flag, R.drawable.ireland_flag,
        R.drawable.isle_of_man_flag, R.drawable.israel_flag, R.drawable.italy_flag,
        R.drawable.jamaica_flag, R.drawable.japan_flag, R.drawable.jordan_flag,
        R.drawable.jersey_flag, R.drawable.kazakhstan_flag, R.drawable.kenya_flag,
        R.drawable.kiribati, R.drawable.north_korea_flag, R.drawable.korea_flag,
        R.drawable.kosovo, R.drawable.kuwait_flag, R.drawable.kyrgyzstan_flag,
        R.drawable.laos_flag, R.drawable.latvia_flag, R.drawable.lebanon_flag,
        R.drawable.lesotho_flag, R.drawable.liberia_flag, R.drawable.libya_flag,
        R.drawable.liechtenstein_flag, R.drawable.lithuania_flag, R.drawable.luxembourg_flag,
        R.drawable.macau_flag, R.drawable.macedonia_flag, R.drawable.madagascar_flag,
        R.drawable.malawi_flag, R.drawable.malaysia, R.drawable.maldives_flag,
        R.drawable.mali_flag, R.drawable.malta_flag, R.drawable.marshall_islands_flag,
        R.drawable.martinique,

        R.drawable.mauritania_flag, R.drawable.mauritius_flag, R.drawable.mayotte_flag,
        R.drawable.mexico_flag, R.drawable.micronesia_flag, R.drawable.moldova_flag,
        R.drawable.monaco_flag, R.drawable.mongolia_flag, R.drawable.montenegro,
        R.drawable.montserrat_flag, R.drawable.morocco_flag, R.drawable.mozambique_flag,
        R.drawable.myanmar, R.drawable.namibia_flag, R.drawable.nauru_flag, R.drawable.nepal_flag,
        R.drawable.netherlands_flag, R.drawable.netherlands_antilles, R.drawable.new_caledonia_flag,
        R.drawable.new_zealand, R.drawable.nicaragua_flag, R.drawable.niger_flag,
        R.drawable.nigeria_flag, R.drawable.niue_flag, R.drawable.norfolk_island,
        R.drawable.northern_mariana_islands, R.drawable.norway_flag, R.drawable.oman_flag,
        R.drawable.pakistan_flag, R.drawable.palau_flag, R.drawable.palestinian_territory,
        R.drawable.panama_flag, R.drawable.papua_new_guinea_flag, R.drawable.paraguay_flag,
        R.drawable.peru_flag, R.drawable.philippines_flag, R.drawable.pitcairn,
        R.drawable.poland_flag, R.drawable.portugal_flag, R.drawable.puerto_rico_flag,
        R.drawable.qatar_flag, R.drawable.reunion_flag, R.drawable.romania_flag,
        R.drawable.russia_flag, R.drawable.rwanda_flag, R.drawable.saint_barthelemy,
        R.drawable.saint_helena, R.drawable.saint_kitts_and_nevis, R.drawable.saint_lucia_flag,
        R.drawable.saint_martin, R.drawable.saint_pierre_and_miquelon,
        R.drawable.saint_vincent_and_the_grenadines64, R.drawable.samoa_flag,
        R.drawable.san_marino_flag, R.drawable.sao_tome_and_principe, R.drawable.saudi_arabia_flag,
        R.drawable.senegal_flag, R.drawable.serbia_flag, R.drawable.seychelles_flag,
        R.drawable.sierra_leone_flag, R.drawable.singapore_flag, R.drawable.sint_maarten_flag,
        R.drawable.slovakia_flag, R.drawable.slovenia_flag, R.drawable.solomon_islands_flag,
        R.drawable.somalia_flag, R.drawable.south_africa_flag,
        R.drawable.south_sudan_flag, R.drawable.spain_flag, R.drawable.sri_lanka_flag, R.drawable.sudan_flag,
        R.drawable.suriname_flag, R.drawable.svalbard_flag, R.drawable.swaziland_flag,
        R.drawable.sweden_flag, R.drawable.switzerland_flag, R.drawable.syria_flag,
        R.drawable.taiwan_flag, R.drawable.tajikistan_flag, R.drawable.tanzania_flag,
        R.drawable.thailand_flag, R.drawable.timor_leste_flag, R.drawable.togo_flag,
        R.drawable.tokelau, R.drawable.tonga_flag, R.drawable.trinidad_and_tobago, R.drawable.tunisia_flag,
        R.drawable.turkey_flag, R.drawable.turkmenistan_flag, R.drawable.turks_and_caicos_islands,
        R.drawable.tuvalu, R.drawable.uganda_flag, R.drawable.ukraine_flag,
        R.drawable.united_arab_emirates, R.drawable.united_kingdom_flag, R.drawable.uruguay_flag,
        R.drawable.virgin_islands_flag, R.drawable.uzbekistan_flag, R.drawable.vanuatu_flag,
        R.drawable.vatican_city, R.drawable.venezuela_flag, R.drawable.vietnam_flag,
        R.drawable.wallis_and_futuna_flag, R.drawable.yemen_flag, R.drawable.zambia_flag,
        R.drawable.zimbabwe_flag

    )

    /**
     * Digits-only contact number, written by the save click just before Login sends it as cno.
     */
    var mStringGetCNO = ""
    /**
     * Stays empty until a country is picked, and the save click stops with "Select country" while
     * it is empty. The value "0" marks a country for which no state list is fetched.
     */
    var mStringCountryID: String? = ""
    /**
     * Set by the state spinner. "0" is both the placeholder entry and the value forced for a
     * no-state country, and the save click rejects it whenever a state list exists.
     */
    var mStringStateID: String? = ""
    /**
     * Region code of the chosen country, used to build the phone formatter and passed to
     * validateMobileNo.
     */
    var mAlphaCode: String? = ""
    var mStringStateName = ""
    /**
     * Sent as issubscribe. It starts at "1" and is "1" while the subscription box is unchecked; it
     * becomes "0" once the box is checked.
     */
    var mStringIsSubcribes = "1"

    /**
     * Each pattern must match the whole trimmed password. pattern1 needs 6 to 100 characters; the
     * other four each need at least one digit, one lower-case letter, one upper-case letter, and
     * one of the listed special characters.
     */
    var pattern1 = "(.{6,100})"
    var pattern2 = ".*\\d.*"
    var pattern3 = ".*[a-z].*"
    var pattern4 = ".*[A-Z].*"
    var pattern5 = ".*[~!@\$#%^&*].*"
    var mAllMethods: AllMethods? = null
    var mStringGetSecretKey: String? = ""
    /**
     * Matches three, three and four digits with optional brackets around the first group and an
     * optional single -, . or whitespace between groups, for example "(555) 123-4567" or
     * "555.123.4567".
     */
    var regex = "^\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})$"
    /**
     * Mirrors mCheckBoxPravecy; the save click refuses to continue while it is false.
     */
    var isPravecy = false
    var isTerms = false

    /**
     * Binds every view and helper before attaching the listeners that dereference them with !!.
     * The country request is launched here and its result arrives later through its callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_reg)
        typeFaceBold = Typeface.createFromAsset(assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(assets, "fonts/AsapRegular.ttf")
        toolbar = this.findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        ab?.setHomeAsUpIndicator(R.drawable.nav_back_arrow)
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.title = "Registration"
        // statusBarColor only takes effect when the window draws its own system bar backgrounds,
        // so this flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        // Read once here so that Login can send them; the println calls only log them.
        mGetAndoridVersion = Build.VERSION.RELEASE
        println(("CURRENT VERSION ->" + mGetAndoridVersion))
        mGetModelNumber = Build.MODEL
        println(("MODEL NUMBER ->" + mGetModelNumber))
        mTextViewTermsClick = findViewById(R.id.txt_reg_term)
        mTextViewTermsClick!!.typeface = typeFaceRegular
        mCountryCodeEdt = findViewById(R.id.edt_countrycode)
        mCountryCodeEdt!!.typeface = typeFaceRegular
        mCountryCodeEdt!!.setOnKeyListener(null)
        mTextViewPrivacyClick = findViewById(R.id.txt_reg_pr)
        mTextViewPrivacyClick!!.typeface = typeFaceRegular
        mTextViewVersion = findViewById(R.id.txt_visit_site_4)
        mTextViewVersion!!.typeface = typeFaceBold
        (findViewById<View>(R.id.txt_visit_site_3) as TextView).typeface = typeFaceBold
        (findViewById<View>(R.id.txt_visit_site_2) as TextView).typeface = typeFaceBold
        (findViewById<View>(R.id.txt_visit_site_1) as TextView).typeface = typeFaceBold
        (findViewById<View>(R.id.txt_reg_and) as TextView).typeface = typeFaceRegular

        (findViewById<View>(R.id.txt_reg_title) as TextView).typeface = typeFaceRegular
        mTextViewTermsClick!!.setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("http://portal.example/terms-of-service/"))
            startActivity(i)
        }
        mTextViewPrivacyClick!!.setOnClickListener(View.OnClickListener {
            val data = Uri.parse("http://portal.example/privacy-policy/")
            val i = Intent(Intent.ACTION_VIEW, data)
            startActivity(i)
        })
        // Shows the installed versionName. If the package lookup fails, the stack trace is printed
        // and the label keeps its layout text.
        try {
            val info: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            val version: String? = info.versionName
            mTextViewVersion!!.text = "Version $version"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // With no key in StaticValues, the default comes from the launching link; otherwise
        // StaticValues.mStringKey is the default.
        if (StaticValues.mStringKey.equals("", ignoreCase = true)) {
            // The secret key is taken from the fourth path segment of the launching link
            val receivedUri: Uri? = intent.data
            // Requires the launch intent to carry a link: a null data Uri or a null path throws at
            // these !! accesses.
            val scheme = receivedUri!!.scheme
            val host = receivedUri.host
            val path = receivedUri.path
            val path_secreat: String = receivedUri.path!!
            // Splitting "/a/b/c" gives "", "a", "b", "c" because of the leading slash, so index 3
            // is "c". Trailing empty pieces from a final slash are dropped, and a path with fewer
            // than four pieces throws at the get calls below.
            val ourValues: List<String> = path_secreat.split("/".toRegex())
            val list1: List<String> = ourValues.dropLastWhile { it.isEmpty() }
            val ourValue = list1.toTypedArray()
            val uri_base: String = ourValue.get(0)
            val uri_1: String = ourValue.get(1)
            val uri_2: String = ourValue.get(2)
            val uri_3: String = ourValue.get(3)
            // A stored "secratekey" preference always wins; the value from the link is only the
            // fallback when none is saved.
            mStringGetSecretKey =
                    getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", uri_3)
        } else {
            // Same preference lookup, but the fallback is StaticValues.mStringKey instead of the
            // link.
            mStringGetSecretKey = getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", StaticValues.mStringKey)

        }
        mLinearLayoutSt = findViewById<View>(R.id.bar) as LinearLayout
        mTextViewStrnght = findViewById<View>(R.id.txt) as TextView
        mTextViewRules = findViewById<View>(R.id.txt_rules) as TextView
        mEditTextP = findViewById<View>(R.id.edt_password) as EditText
        mEditTextP!!.typeface = typeFaceRegular
        mCheckBoxPravecy = findViewById<View>(R.id.chk_privacy) as CheckBox
        mCheckBoxPravecy!!.typeface = typeFaceRegular
        mCheckBoxTerms = findViewById<View>(R.id.chk_terms) as CheckBox
        mRelativeLayoutState = findViewById<View>(R.id.ll_state) as RelativeLayout
        mSpinnerState = findViewById<View>(R.id.spnstate) as Spinner
        mEditTextState = findViewById<View>(R.id.edt_state) as EditText
        mEditTextState!!.typeface = typeFaceRegular
        mViewMed = findViewById<View>(R.id.v_med) as View
        mViewSt = findViewById<View>(R.id.v_st) as View
        mViewWeak = findViewById<View>(R.id.v_weak) as View
        mCheckBoxShow = findViewById<View>(R.id.chk_show) as CheckBox
        mCheckBoxShow!!.typeface = typeFaceRegular
        // Both start empty. Until they are filled, the save click takes the typed-state branch,
        // and getStateList_2 would return only the placeholder entry.
        mArrayListStateDatas = ArrayList()
        mGetState = GetState(emptyList())
        mEditTextCNO = findViewById<View>(R.id.edt_co) as EditText
        mEditTextCNO!!.setTypeface(typeFaceRegular)

        // mAlphaCode is still empty at this point. The country listener replaces this watcher with
        // one for the chosen code.
        mPhoneFormatter = PhoneNumberFormattingTextWatcher(mAlphaCode).also { mEditTextCNO!!.addTextChangedListener(it) }
        // onTextChanged keeps phoneNumber current, and afterTextChanged recolours the field by
        // validity after each non-empty edit.
        mEditTextCNO!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Hyphens and spaces are removed; other separators stay in phoneNumber.
                phoneNumber = mEditTextCNO!!.text.toString().replace("[- ]".toRegex(), "")
            }

            override fun afterTextChanged(s: Editable) {
                if (phoneNumber != "") {
                    // Uses mAlphaCode, so the number is judged against the region of the country
                    // currently selected.
                    validateMobileNo(phoneNumber, mAlphaCode)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        mEditTextU = findViewById<View>(R.id.edt_uname) as EditText
        mTextViewTerms = findViewById<View>(R.id.txt_terms_service) as TextView
        mTextViewFName = findViewById<View>(R.id.txt_fname) as TextView
        mTextViewEmail = findViewById<View>(R.id.txt_mail) as TextView
        mTextViewRePass = findViewById<View>(R.id.txt_re_pass) as TextView
        mTextViewCountry = findViewById<View>(R.id.txt_countery) as TextView
        mTextViewLName = findViewById<View>(R.id.txt_lname) as TextView
        mEditTextRetypePass = findViewById<View>(R.id.edt_password_re) as EditText

        // isPravecy simply follows the checked state in both branches.
        mCheckBoxPravecy!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isPravecy = isChecked

            } else {
                isPravecy = isChecked
            }
        }

        mEditTextLName = findViewById<View>(R.id.edt_lname) as EditText
        mTextViewFName!!.text = Html.fromHtml("First Name <font color='#EE0000'> * </font>")
        mTextViewRePass!!.text = Html.fromHtml("Re-type Password <font color='#EE0000'> * </font>")
        mTextViewCountry!!.text = Html.fromHtml("Select Country <font color='#EE0000'> * </font>")
        mTextViewLName!!.text = Html.fromHtml("Last Name <font color='#EE0000'> * </font>")
        mImageViewSAve = findViewById<View>(R.id.txt_save) as TextView
        mImageViewSAve!!.typeface = typeFaceBold
        mEditTextFName = findViewById<View>(R.id.edt_fname) as EditText
        mEditTextFName!!.setTypeface(typeFaceRegular)
        mEditTextEmail = findViewById<View>(R.id.edt_email) as EditText
        mSpinnerCountry = findViewById<View>(R.id.spncountry) as Spinner
        mGetCountry = GetCountry(emptyList())
        mAllMethods = AllMethods(this@Registration)
        mArrayListCountryDatas = ArrayList()
        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(this@Registration)

        // Checking sets mStringIsSubcribes to "0" and unchecking sets it back to "1". Each time,
        // the box label is replaced with a sentence describing the new subscription state.
        mCheckBoxTerms!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mStringIsSubcribes = "0"
                mCheckBoxTerms!!.text = "You are currently subscribed for our information, newsletter& promotion emails."
            } else {
                mStringIsSubcribes = "1"
                mCheckBoxTerms!!.text = "You are currently not subscribed to any of our newsletters, updates or promotion."
            }
        }

        // Logs a tracking event, only when the application instance is non-null because of the ?.
        // call. It then opens the terms page, built from StaticValues.mStringAPILINKImage, in
        // whatever app handles ACTION_VIEW.
        mTextViewTerms!!.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Register Screen", "click", "Terms and conditions click")
            val url1 = "${StaticValues.mStringAPILINKImage}login/terms_cond"

            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url1))
            startActivity(i)
        }

        mCheckBoxShow!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mCheckBoxShow!!.text = "Hide"

                // The plain text class drops the password variation, so the typed characters
                // become visible.
                mEditTextP!!.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                mCheckBoxShow!!.text = "Show"
                mEditTextP!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Changing the input type alone does not re-mask the text, so the password
                // transformation is applied again.
                mEditTextP!!.transformationMethod = PasswordTransformationMethod.getInstance() as TransformationMethod
            }

        }
        // Validates in a fixed order and stops at the first failure, which is shown in a dialog
        // except a short password, which gets a toast. Only when every check passes and
        // check_Internet reports a connection is the keyboard hidden and Login started.
        mImageViewSAve!!.setOnClickListener(View.OnClickListener {
            MyApplication.getInstance()?.trackEvent("Register Screen", "click", "Save Button")
            // Removes every non-digit, so "(555) 123-4567" becomes "5551234567".
            mStringGetCNO = mEditTextCNO!!.text.toString().replace("\\D".toRegex(), "")
            println(("mStringGetCNO After $mStringGetCNO"))

            // The trimmed typed state is captured on every save; it only matters when no state
            // list is loaded.
            mStringStateName = mEditTextState!!.text.toString().trim { it <= ' ' }
            val mStringFullName = mEditTextFName!!.text.toString()
            if (mStringFullName.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Enter first name", "Ok")

            } else if (mStringCountryID.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Select country", "Ok")

            } else {
                // A loaded state list means the choice must come from the spinner.
                if (mArrayListStateDatas!!.size > 0) {

                    // "0" is the "Select State" placeholder at position 0 of getStateList_2's
                    // output, or the value set for a no-state country.
                    if (!mStringStateID.equals("0", ignoreCase = true)) {

                        if (mEditTextCNO!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Enter contact no", "Ok")
                        } else if (mEditTextCNO!!.text.toString().length < 10) {
                            mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Enter valid contact no.", "Ok")
                        } else if (mEditTextP!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Enter password", "Ok")

                        } else if (mEditTextP!!.text.toString().trim { it <= ' ' }.length < 6) {


                            Toast.makeText(this@Registration, "Password  Length must be minimum 6 charater", Toast.LENGTH_LONG).show()
                        } else if (isPravecy.not()) {
                            mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Please accept terms and condition and privacy policy", "Ok")
                        } else if (mAllMethods!!.check_Internet()) {
                            hideSoftKeyboard(this@Registration)
                            Login() //calling login method

                        } else {
                            mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Select state", "Ok")
                    }


                } else {
                    // With no state list, the typed state must be non-blank. The remaining checks
                    // repeat the other branch in the same order, and only the privacy-box message
                    // differs.
                    if (mEditTextState!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Enter state", "Ok")
                    } else if (mEditTextCNO!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Enter contact no", "Ok")
                    } else if (mEditTextCNO!!.text.toString().length < 10) {
                        mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Enter valid contact no.", "Ok")
                    } else if (mEditTextP!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Enter password", "Ok")

                    } else if (mEditTextP!!.text.toString().trim { it <= ' ' }.length < 6) {


                        Toast.makeText(this@Registration, "Password  Length must be minimum 6 charater", Toast.LENGTH_LONG).show()
                    } else if (isPravecy.not()) {
                        mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Please accept terms and service", "Ok")
                    } else if (mAllMethods!!.check_Internet()) {
                        hideSoftKeyboard(this@Registration)
                        Login() //calling login method

                    } else {
                        mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }
            }
        })

        // The country list is requested once at start. When offline, the spinner stays empty, so
        // mStringCountryID stays "" and every save stops at "Select country".
        if (mAllMethods!!.check_Internet()) {
            getCountryList()
        } else {
            mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Please check your Internet connection.", "OK")
        }
        // Runs on each country selection, including the spinner's own initial selection once an
        // adapter is set.
        mSpinnerCountry!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?,
                                        pos1: Int, id1: Long) {

                // Reads the tapped entry by spinner position; an index past the end of
                // mArrayListCountryDatas would throw.
                mStringCountryID = mArrayListCountryDatas!![pos1].id
                mAlphaCode = mArrayListCountryDatas!![pos1].iso_alpha
                mSpinnerCountry!!.prompt = mArrayListCountryDatas!![pos1].iso_alpha + "(" + mArrayListCountryDatas!![pos1].phone_code + ")"
                // ArrayAdapter uses the position as the item id, so the country code field is
                // filled for every entry except the first.
                if (mSpinnerCountry!!.selectedItemId != 0L) {
                    mCountryCodeEdt!!.setText(mArrayListCountryDatas!![pos1].phone_code)
                }
                // Clears the number on each country change. As a result, phoneNumber computed
                // below is "" and the validity check is skipped here.
                mEditTextCNO!!.setText("")

                // Removes the old formatter before adding one for the new region code, so exactly
                // one formatter stays attached.
                mPhoneFormatter?.let { mEditTextCNO!!.removeTextChangedListener(it) }
                mPhoneFormatter = PhoneNumberFormattingTextWatcher(mAlphaCode).also { mEditTextCNO!!.addTextChangedListener(it) }
                phoneNumber = mEditTextCNO!!.text.toString().replace("[- ]".toRegex(), "")

                phoneNumber = phoneNumber.replace("[- ]".toRegex(), "")
                if (phoneNumber != "") {
                    validateMobileNo(phoneNumber, StaticValues.mAlphaCode)
                }

                // Any country id other than "0" shows the state spinner, hides and clears the
                // typed state, and requests that country's states.
                if (!mStringCountryID.equals("0", ignoreCase = true)) {

                    mRelativeLayoutState!!.visibility = View.VISIBLE
                    mEditTextState!!.visibility = View.GONE
                    mEditTextState!!.setText("")
                    mStringStateName = ""
                    if (mAllMethods!!.check_Internet()) {
                        getStateList()
                    } else {
                        mAllMethods!!.ShowDialog(this@Registration, "Validation Error", "Please check your Internet connection.", "OK")
                    }
                } else {
                    // A "0" country clears the state list and forces the state id to "0". The
                    // typed state field is then shown, so the save click takes the typed-state
                    // branch.
                    mStringStateID = "0"
                    mArrayListStateDatas!!.clear()
                    mRelativeLayoutState!!.visibility = View.VISIBLE
                    mEditTextState!!.visibility = View.VISIBLE
                    mEditTextState!!.setText("")
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }

        mSpinnerState!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?,
                                        pos1: Int, id1: Long) {

                // Copies the chosen entry's id. With a list from getStateList_2, position 0 yields
                // "0", which the save click rejects.
                mStringStateID = mArrayListStateDatas!![pos1].state_id
                println(("mStringStateID " + mStringStateID))
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        // setError with an icon requires the drawable to have bounds already, so they are set to
        // its natural size once and shared by every watcher below.
        val icon = ContextCompat.getDrawable(this, R.drawable.infoicon)
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        mEditTextState!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The error stays until the trimmed text reaches 3 characters: "NY" still shows
                // it, and "Ohio" clears it.
                if (mEditTextState!!.text.toString().trim { it <= ' ' }.length > 2) {
                    mEditTextState!!.error = null
                } else {
                    mEditTextState!!.setError("State", icon)
                }

            }
        })
        mEditTextRetypePass!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Same 3-character rule as the state field. Only length is checked here; the two
                // password fields are never compared.
                if (mEditTextRetypePass!!.text.toString().trim { it <= ' ' }.length > 2) {
                    mEditTextRetypePass!!.error = null
                } else {
                    mEditTextRetypePass!!.setError("Retype password", icon)
                }

            }
        })

        mEditTextP!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Recomputes the strength rating on every edit, from the trimmed text.
            override fun afterTextChanged(s: Editable) {
                if (mEditTextP!!.text.toString().trim { it <= ' ' }.length <= 0) {
                    if (mEditTextP!!.text.toString().trim { it <= ' ' }.length > 2) {
                        mEditTextP!!.error = null
                    }
                } else {
                    // Any non-empty password hides the strength bar and its label and shows the
                    // rules text.
                    mLinearLayoutSt!!.visibility = View.GONE
                    mTextViewRules!!.visibility = View.VISIBLE
                    mTextViewStrnght!!.visibility = View.GONE
                }
                if (!mEditTextP!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {

                    // The checks run in order and the first failure decides the rating. "abc123"
                    // passes length, digit and lower case but fails upper case, giving Medium.
                    // "Abc123!" passes all five, giving Strong. "Ab1!" fails length, giving Weak.
                    if (mEditTextP!!.text.toString().trim { it <= ' ' }.matches(pattern1.toRegex())) {
                        if (mEditTextP!!.text.toString().trim { it <= ' ' }.matches(pattern2.toRegex())) {
                            if (mEditTextP!!.text.toString().trim { it <= ' ' }.matches(pattern3.toRegex())) {
                                if (mEditTextP!!.text.toString().trim { it <= ' ' }.matches(pattern4.toRegex())) {
                                    if (mEditTextP!!.text.toString().trim { it <= ' ' }.matches(pattern5.toRegex())) {
                                        mTextViewStrnght!!.text = "Strong"
                                        mViewSt!!.setBackgroundResource(R.color.dark_st)

                                        println("Stroing")
                                    } else {
                                        mTextViewStrnght!!.text = "Medium"
                                        mViewMed!!.setBackgroundResource(R.color.dark_med)
                                        mViewSt!!.setBackgroundResource(R.color.light_st)
                                        println("Password  not include special character ")
                                    }
                                } else {
                                    mTextViewStrnght!!.text = "Medium"
                                    mViewMed!!.setBackgroundResource(R.color.dark_med)
                                    mViewSt!!.setBackgroundResource(R.color.light_st)
                                    println("Password  not include capital")
                                }
                            } else {
                                mTextViewStrnght!!.text = "Medium"
                                mViewMed!!.setBackgroundResource(R.color.dark_med)
                                mViewSt!!.setBackgroundResource(R.color.light_st)
                                println("Password  not include small case")
                            }
                        } else {
                            mTextViewStrnght!!.text = "Medium"
                            mViewMed!!.setBackgroundResource(R.color.dark_med)
                            mViewSt!!.setBackgroundResource(R.color.light_st)
                            println("Password  not include number")
                        }
                    } else {
                        // Weak covers passwords that are under 6 or over 100 characters after
                        // trimming.
                        mTextViewStrnght!!.text = "Weak"
                        mViewMed!!.setBackgroundResource(R.color.light_med)
                        mViewSt!!.setBackgroundResource(R.color.light_st)

                        println("Password  Length must be in between 6 to 20 charater")
                    }
                } else {
                    // An empty or all-blank password is also rated Weak.
                    mTextViewStrnght!!.text = "Weak"
                    mViewMed!!.setBackgroundResource(R.color.light_med)
                    mViewSt!!.setBackgroundResource(R.color.light_st)

                    println("Password Length must be in between 6 to 20 charater")
                }
            }
        })

        mEditTextLName!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (mEditTextLName!!.text.toString().trim { it <= ' ' }.length > 2) {
                    mEditTextLName!!.error = null
                } else {
                    mEditTextLName!!.setError("Last Name", icon)
                }

            }
        })

        mEditTextFName!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (mEditTextFName!!.text.toString().trim { it <= ' ' }.length > 2) {
                    mEditTextFName!!.error = null
                } else {
                    mEditTextFName!!.setError("Full Name", icon)
                }

            }
        })

        mEditTextEmail!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }


            override fun afterTextChanged(s: Editable) {
                if (mEditTextEmail!!.text.toString().trim { it <= ' ' }.length > 2) {
                    mEditTextEmail!!.error = null
                } else {
                    mEditTextEmail!!.setError("Email", icon)
                }

            }
        })

    }

    override fun onPause() {
        super.onPause()
    }




    /**
     * The dashboard item is hidden in onCreateOptionsMenu; if it is ever selected, it is consumed
     * without action. The home arrow closes this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId


        if (id == R.id.action_dasbboard) {
            return true
        } else if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Only recolours the contact field. It never changes the text or blocks the save click.
     */
    private fun validateMobileNo(mobile_number: String, code: String?) {
        var mobile_number_new = mobile_number
        // A 7-character number gets "02" prepended before parsing; every other length is parsed as
        // typed.
        if (mobile_number_new.length == 7) {
            mobile_number_new = "02$mobile_number_new"
        }

        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            // Parses in the given region. An empty or null region with no leading + makes parsing
            // fail, and every exception is printed with the colour left as it was.
            val numberProto = phoneUtil.parse(mobile_number_new, code)

            val isValid = phoneUtil.isValidNumber(numberProto)
            // A valid number turns the text to the normal colour and an invalid one turns it red.
            // The formatted national form is computed but not shown.
            if (isValid) {
                val formattedValidNumber = phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                mEditTextCNO!!.setTextColor(Color.parseColor("#495c6e"))
            } else {
                mEditTextCNO!!.setTextColor(Color.RED)
            }
        } catch (exc: Exception) {
            println("Exception -> $exc")
        }

    }


    /**
     * lifecycleScope cancels the request if the activity is destroyed first. The empty map means
     * the request carries no parameters.
     */
    fun getCountryList() {
        lifecycleScope.launch {
            repoImp.loginCountry( hashMapOf(), true, RegistrationCountryListResult(this@Registration))
        }
    }


    /**
     * Copies each country in mGetCountry into a new CountryData, keeping the response order; it
     * throws if mGetCountry is null.
     */
    fun getMemberList(): ArrayList<CountryData> {
        val ary: ArrayList<CountryData> = ArrayList()
        var hotels: CountryData

        for (i in 0 until mGetCountry!!.country.size) {
            hotels = CountryData()
            hotels.id = mGetCountry!!.country.get(i).id
            hotels.name = mGetCountry!!.country.get(i).name
            hotels.flag = mGetCountry!!.country.get(i).flag

            hotels.iso_alpha = mGetCountry!!.country.get(i).iso_alpha
            hotels.phone_code = mGetCountry!!.country.get(i).phone_code
            hotels.iso_alpha = mGetCountry!!.country.get(i).iso_alpha
            hotels.phone_code = mGetCountry!!.country.get(i).phone_code
            ary.add(hotels)
        }

        return ary
    }


    var mGetState: GetState? = null

    /**
     * Always puts a "Select State" entry with id "0" at index 0, followed by the states from
     * mGetState, so two states give a list of three.
     */
    fun getStateList_2(): ArrayList<StateData> {

        val ary: ArrayList<StateData> = ArrayList()
        var hotels: StateData
        hotels = StateData()
        hotels.state_name = "Select State"
        hotels.state_id = "0"
        ary.add(0, hotels)
        for (i in 0 until mGetState!!.country.size) {
            hotels = StateData()
            hotels.state_id = mGetState!!.country.get(i).state_id
            hotels.state_name = mGetState!!.country.get(i).state_name
            ary.add(hotels)
        }

        return ary
    }

    /**
     * Sends the selected country as country_id. A null mStringCountryID would be sent as the
     * string "null", since toString on a null String? gives that.
     */
    fun getStateList() {
        lifecycleScope.launch {
            val params = HashMap<String, String>()
            params["country_id"]= mStringCountryID.toString()
            repoImp.loginState(params, true, RegistrationStateListResult(this@Registration))
        }
    }


    /**
     * Reads every value when the coroutine runs, so mStringGetCNO must already hold the digits set
     * by the save click.
     */
    fun Login() {
        lifecycleScope.launch {


                val params = hashMapOf<String,String>()
                params["f_name"] = mEditTextFName!!.text.toString().trim {it <= ' ' }
                // toString on a nullable field sends "null" instead of failing when the field is
                // null.
                params["accsesskey"] = mStringGetSecretKey.toString()
                params["r_country"] = mStringCountryID.toString()
                params["cno"] = mStringGetCNO.toString()
                params["password"] = mEditTextP!!.text.toString().trim {it <= ' ' }
                params["state_id"] = mStringStateID.toString()
                params["state_name"] = mStringStateName.toString()
                params["issubscribe"] = mStringIsSubcribes.toString()
                params["mpdel_name"] = mGetModelNumber.toString()
                params["model_no"] = mGetAndoridVersion.toString()
                 repoImp.loginRegister(params, true, RegistrationLoginResult(this@Registration))


        }
    }

    /**
     * Builds each row, both closed and dropped down, from spinner_country, showing the name, the
     * phone code and the flag for one CountryData.
     */
    inner class CountryAdapter( var list:ArrayList<CountryData>) :
        ArrayAdapter<CountryData>(this@Registration,R.layout.spinner_country,list) {

        var i = 0
        var mActivity: Activity? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * A new row is inflated on every call without reusing convertView, so each scroll inflates
         * again.
         */
        fun initView(position: Int): View {
            val inflater = this@Registration?.layoutInflater
            val listViewItem = inflater!!.inflate(R.layout.spinner_country, null)
            val mTextViewID = listViewItem.findViewById<View>(R.id.textView1) as TextView
            mTextViewID.text = list.get(position).name

            val mTextViewNAME = listViewItem.findViewById<View>(R.id.textView2) as TextView


            val mTextViewSymbol = listViewItem.findViewById<View>(R.id.textView_sym) as TextView

            // A phone code of "0000" shows no code; any other code is shown in brackets, for
            // example "(44)".
            if (list.get(position).phone_code.equals("0000", ignoreCase = true)) {
                mTextViewSymbol.text = ""
            } else {
                mTextViewSymbol.text = "(" + list.get(position).phone_code + ")"
            }
            val mImageViewID = listViewItem.findViewById<View>(R.id.imageView1) as ImageView
            // Loads the flag from StaticValues.mStringAPILINKImage plus assets/img/flags/ plus the
            // lower-cased flag name, using no_image both while loading and on failure. A null flag
            // throws at the !!.
            Picasso.with(context)
                    .load(StaticValues.mStringAPILINKImage + "assets/img/flags/" + (list.get(position).flag)!!.lowercase(Locale.getDefault()))
                    .resize(200, 200)
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(mImageViewID)

            return listViewItem
        }
    }


    companion object {

        /**
         * Requires a focused view: currentFocus!! throws when nothing in the activity has focus.
         */
        fun hideSoftKeyboard(activity: Activity) {
            val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken,
                    0)
        }

        /**
         * Inserts "-", then ")", then "(" counting back from the end. "5551234567" becomes
         * "555123-4567", then "555)123-4567", then "(555)123-4567". Extra leading digits stay in
         * front: "15551234567" gives "1(555)123-4567". Fewer than 10 characters makes a substring
         * call throw.
         */
        fun formatPhoneNumber(number: String): String {
            var number = number
            var phone = number.substring(0, number.length - 4)

            var Pin = ""
            Pin = number.substring(number.length - 4, number.length)
            number = "$phone-$Pin"

            phone = number.substring(0, number.length - 8)
            Pin = number.substring(number.length - 8, number.length)
            number = "$phone)$Pin"

            phone = number.substring(0, number.length - 12)
            Pin = number.substring(number.length - 12, number.length)
            number = "$phone($Pin"
            return number
        }


    }


    /**
     * Reuses the shared menu resource but hides all six of its items, so only the home arrow
     * remains.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        return true
    }


    /**
     * Records a screen view each time the screen returns to the foreground, skipped when the
     * application instance is null.
     */
    override fun onResume() {
        super.onResume()
       MyApplication.getInstance()?.trackScreenView("Signup Screen")
    }


    /**
     * Shows each state's state_name in android.R.id.text1 of spin_reg_layout, for both the closed
     * spinner and its drop-down.
     */
    inner class StateAdapte(var list: ArrayList<StateData>) :
        ArrayAdapter<StateData>(this@Registration, R.layout.spin_reg_layout, list) {
        var mActivity: Activity? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * Inflates a fresh row for each position, in the same way as CountryAdapter.
         */
        fun initView(position: Int): View {
            val inflater = this@Registration?.layoutInflater
            val listViewItem = inflater!!.inflate(R.layout.spin_reg_layout, null)
            val mTextViewID = listViewItem.findViewById<View>(android.R.id.text1) as TextView
            mTextViewID.text = list.get(position).state_name
            return listViewItem
        }
    }

}
