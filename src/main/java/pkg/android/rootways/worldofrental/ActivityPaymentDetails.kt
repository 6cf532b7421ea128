/*
 * Shows the summary for changing to a paid package, lets the user pick monthly or yearly billing,
 * loads the saved card and the tax rate, and submits the subscription. onCreate reads the target
 * package and prices from the intent extras and the access key from preferences. initControls then
 * wires the views, and setData fills the texts and calls GetTaxAsync. GetTaxAsync's two network
 * replies fill the card views and the tax. onCheckedChanged turns the selected period into
 * mPlanType and a formatted total, and makeTransactionAsync sends those values with the card token
 * after the user confirms from the pay button or the save menu item.
 */
package pkg.android.rootways.worldofrental

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import fragment.DialogFragmentPaymentDetail
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch
import parser.GetRecurringDetail
import parser.GetSecretKey
import parser.GetTax
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * The activity is its own listener, so both radio buttons route into onCheckedChanged and the
 * clickable texts and pay button route into onClick.
 */
class ActivityPaymentDetails : AppCompatActivity(), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {
    private lateinit var mPackageDescTxt: TextView
    private lateinit var mSelectPeriodTxt: TextView
    lateinit var mTaxTxt: TextView
    lateinit var mCreditCardDescTxt: TextView
    lateinit var mTaxValueTxt: TextView
    private lateinit var mTotalTxt: TextView
    private lateinit var mTotalValueTxt: TextView
    private lateinit var mCardTypeTxt: TextView
    lateinit var mCardTypeValueTxt: TextView
    private lateinit var mExpiryDateTxt: TextView
    lateinit var mExpiryDateValueTxt: TextView
    private lateinit var mCardNumberTxt: TextView
    lateinit var mCardNumberValueTxt: TextView
    lateinit var mCardEditTxt: TextView
    private lateinit var mYearPriceRdo: RadioButton
    lateinit var mMonthPriceRdo: RadioButton
    lateinit var mPayNowBtn: Button
    lateinit var mPaymentDetailLayout: LinearLayout
    private var progressDialog: ProgressDialog? = null
    private lateinit var postParseGet: PostParseGet
    /**
     * Target package name from the "pkg" extra; onCreate maps only "Silver", "Gold" and "Platinum"
     * to a package id.
     */
    private var mCurrentPkg: String? = ""
    private lateinit var toolbar: Toolbar
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    var mMonthlyPrice: String?
    private var mYearlyPrice: String?
    private var mGetAccessKey: String?
    private var mGetPackageId: String?
    private var mGetTotalVaueMonth: String?
    private var mGetTotalValueYear: String?
    var mGetCardNum: String?
    private var mPlanType: String?
    var taxValue = 0.0
    var totalValue = 0.0
    /**
     * Locale.US fixes the decimal point regardless of device locale, and "0.00" always gives two
     * decimals, e.g. 12.5 becomes "12.50".
     */
    var df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    /**
     * Replaced in onCreate with an empty list and later with the server reply, which the cast
     * allows to be null.
     */
    var getTax: GetTax? = null
    lateinit var getRecurringDetail: GetRecurringDetail
    lateinit var getSecretKey: GetSecretKey
    lateinit var menu: Menu
    /**
     * Built in a field initializer with this activity as argument, before onCreate has run.
     */
    val repoImp = RepoImp(this)

    companion object {
       // Companion state is shared by every instance; it is set to true only while the edit-card
       // dialog is open and reset in that dialog's dismiss listener.
       var isEditCreditCard = false
    }

    /**
     * Starts every nullable string as "" so the ?: "" fallbacks and string templates see empty
     * text; onCreate later overwrites the prices with extras that may be null.
     */
    init {
        mMonthlyPrice = ""
        mYearlyPrice = ""
        mGetAccessKey = ""
        mGetPackageId = ""
        mGetTotalVaueMonth = ""
        mGetTotalValueYear = ""
        mGetCardNum = ""
        mPlanType = ""

    }

    /**
     * The order matters: the prices and fonts must be set before initControls, because
     * initControls applies the typefaces and may fire onCheckedChanged, which parses
     * mMonthlyPrice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_detail)
        typeFaceBold = Typeface.createFromAsset(assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(assets, "fonts/AsapRegular.ttf")
        // The !! throws if the activity is started without extras.
        mCurrentPkg = intent.extras!!.getString("pkg")
        mMonthlyPrice = intent.extras!!.getString("Price(Month)")
        mYearlyPrice = intent.extras!!.getString("Price(Year)")
        // The package name is mapped to the id sent as m_id, e.g. "Gold" gives "3"; any other name
        // leaves the id as "".
        when (mCurrentPkg) {
            "Silver" -> {
                mGetPackageId = "2"
            }
            "Gold" -> {
                mGetPackageId = "3"
            }
            "Platinum" -> {
                mGetPackageId = "4"
            }
        }
        // Empty placeholders let onCheckedChanged and the views read these objects before any
        // network reply arrives.
        getTax = GetTax(emptyList())
        postParseGet = PostParseGet(this)
        getRecurringDetail = GetRecurringDetail(emptyList())
        getSecretKey = GetSecretKey()
        // The key is stored under "secratekey" and defaults to "" when the user has no saved
        // value.
        mGetAccessKey =
            getSharedPreferences(LoginActivity.MY_PREF, MODE_PRIVATE).getString("secratekey", "")
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.nav_back_arrow)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = "Payment Details"
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_header))
        val window = window
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the statusBarColor assignment below to
        // be drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.main_header)
        initControls()
        setData()
    }

    /**
     * Finds every view, applies the bold or regular font, and registers this activity as the click
     * and check listener.
     */
    private fun initControls() {
        mPackageDescTxt = findViewById(R.id.txt_package_desc)
        mPackageDescTxt.typeface = typeFaceRegular
        mCreditCardDescTxt = findViewById(R.id.txt_credit_card_desc)
        mCreditCardDescTxt.typeface = typeFaceRegular
        mCreditCardDescTxt.setOnClickListener(this)
        mSelectPeriodTxt = findViewById(R.id.txt_select_period)
        mSelectPeriodTxt.typeface = typeFaceBold
        mTaxTxt = findViewById(R.id.txt_tax)
        mTaxTxt.typeface = typeFaceBold
        mTaxValueTxt = findViewById(R.id.txt_tax_value)
        mTaxValueTxt.typeface = typeFaceRegular
        mTotalTxt = findViewById(R.id.txt_total)
        mTotalTxt.typeface = typeFaceBold
        mTotalValueTxt = findViewById(R.id.txt_total_value)
        mTotalValueTxt.typeface = typeFaceRegular
        mCardTypeTxt = findViewById(R.id.txt_card_type)
        mCardTypeTxt.typeface = typeFaceBold
        mCardTypeValueTxt = findViewById(R.id.txt_card_type_value)
        mCardTypeValueTxt.typeface = typeFaceRegular
        mExpiryDateTxt = findViewById(R.id.txt_expiry_dt)
        mExpiryDateTxt.typeface = typeFaceBold
        mExpiryDateValueTxt = findViewById(R.id.txt_expiry_dt_value)
        mExpiryDateValueTxt.typeface = typeFaceRegular
        mCardNumberTxt = findViewById(R.id.txt_card_number)
        mCardNumberTxt.typeface = typeFaceBold
        mCardNumberValueTxt = findViewById(R.id.txt_card_number_value)
        mCardNumberValueTxt.typeface = typeFaceRegular
        mCardEditTxt = findViewById(R.id.txt_card_edit)
        mCardEditTxt.setOnClickListener(this)
        mCardEditTxt.typeface = typeFaceRegular
        mYearPriceRdo = findViewById(R.id.rdo_per_year)
        mYearPriceRdo.typeface = typeFaceRegular
        mYearPriceRdo.setOnCheckedChangeListener(this)
        mMonthPriceRdo = findViewById(R.id.rdo_per_month)
        mMonthPriceRdo.typeface = typeFaceRegular
        mMonthPriceRdo.setOnCheckedChangeListener(this)
        mPayNowBtn = findViewById(R.id.btn_pay_npw)
        mPayNowBtn.setOnClickListener(this)
        // Outside Canada the monthly option is selected at once, which fires onCheckedChanged with
        // taxValue 0.0, e.g. price "9.99" gives total "9.99". Canada instead waits for the tax
        // reply in GetTaxAsync.
        if (StaticValues.MStringUserCountryName != "Canada") {
            mMonthPriceRdo.performClick()
            mMonthPriceRdo.isChecked = true
        }
        mPaymentDetailLayout = findViewById(R.id.ll_payment_detail)
    }

    /**
     * Chooses the upgrade or downgrade wording from the current StaticValues.pkg and the target
     * package. For example, pkg "2" with target "Platinum" takes the second branch. Any
     * combination not listed falls to the last branch, which uses the same wording as the first.
     */
    private fun setData() {
        if (StaticValues.pkg == "1" && (mCurrentPkg == "Silver" || mCurrentPkg == "Gold" || mCurrentPkg == "Platinum")) {
            mPackageDescTxt.text = Html.fromHtml(
                "You are <b>Upgrading</b> your package " +
                        "<b>" + "Free" + "</b> to " + "<b>" + mCurrentPkg + "</b>" +
                        ". Please enter the Payment_details information below."
            )
        } else if (StaticValues.pkg == "2" && (mCurrentPkg == "Gold" || mCurrentPkg == "Platinum")) {
            mPackageDescTxt.text = Html.fromHtml(
                "You are <b>Upgrading</b> your package " +
                        "<b>" + "Silver" + "</b> to " + "<b>" + mCurrentPkg + "</b>" +
                        ". Please enter the Payment_details information below."
            )
        } else if (StaticValues.pkg == "3" && mCurrentPkg == "Platinum") {
            mPackageDescTxt.text = Html.fromHtml(
                "You are <b>Upgrading</b> your package " +
                        "<b>" + "Gold" + "</b> to " + "<b>" + mCurrentPkg + "</b>" +
                        ". Please enter the Payment_details information below."
            )
        } else if (StaticValues.pkg == "4" && (mCurrentPkg == "Silver" || mCurrentPkg == "Gold")) {
            mPackageDescTxt.text = Html.fromHtml(
                "You are <b>Downgrade</b> your package " +
                        "<b>" + "Platinum" + "</b> to " + "<b>" + mCurrentPkg + "</b>" +
                        ". Please enter the Payment_details information below."
            )
        } else if (StaticValues.pkg == "3" && mCurrentPkg == "Silver") {
            mPackageDescTxt.text = Html.fromHtml(
                "You are <b>Downgrade</b> your package " +
                        "<b>" + "Gold" + "</b> to " + "<b>" + mCurrentPkg + "</b>" +
                        ". Please enter the Payment_details information below."
            )
        } else {
            mPackageDescTxt.text = Html.fromHtml(
                "You are <b>Upgrading</b> your package " +
                        "<b>" + "Free" + "</b> to " + "<b>" + mCurrentPkg + "</b>" +
                        ". Please enter the Payment_details information below."
            )
        }
        // Both texts are set unconditionally; GetTaxAsync decides which one is visible.
        mCreditCardDescTxt.text =
            Html.fromHtml("Currently credit card Information not added so you can't purchase plan please <b><u>CLICK HERE</u></b>. ")
        mCardEditTxt.text =
            Html.fromHtml("Currently your credit card details are shown as above. Please <b><u>Click Here</u></b> to edit your credit card details.")
        // The first $ is a literal dollar sign before the template, so "49" renders as "$49 Per
        // Year".
        mYearPriceRdo.text = "$$mYearlyPrice Per Year"
        mMonthPriceRdo.text = "$$mMonthlyPrice Per Month"
        // Network loading starts only when PostParseGet reports no network error; otherwise an
        // error dialog is shown.
        if (!postParseGet.isNetError) GetTaxAsync() else showErrorMsg(
            getString(R.string.network_error),
            "Ok"
        )
    }

    /**
     * The handler ignores which button fired and reads both radio states. It runs for the uncheck
     * and the check event of one switch, which recomputes the same result. In Canada it returns
     * early until tax rates are loaded, so no rate is read from an empty list. Example: monthly
     * "10.00" with rate "13" gives tax 1.3 and total "11.30".
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (StaticValues.MStringUserCountryName == "Canada" && getTax?.tax.isNullOrEmpty()) return
        if (mMonthPriceRdo.isChecked) {
            mPlanType = "M"
            if (StaticValues.MStringUserCountryName == "Canada") {
                taxValue =
                    mMonthlyPrice!!.toDouble() * getTax!!.tax[0].tax_rate!!.toDouble() / 100
                mTaxValueTxt.text = "$ $taxValue"
            } else {
                mTaxValueTxt.text = "$ $taxValue"
            }
            // Outside Canada the total uses whatever taxValue currently holds, which is 0.0 unless
            // the Canada path set it earlier.
            totalValue = mMonthlyPrice!!.toDouble() + taxValue
            mTotalValueTxt.text = "$ " + df.format(totalValue)
            // Only the selected period keeps an amount and the other is cleared, so the
            // transaction carries one non-empty amount.
            mGetTotalVaueMonth = df.format(totalValue).toString()
            mGetTotalValueYear = ""
        } else if (mYearPriceRdo.isChecked) {
            mPlanType = "Y"
            if (StaticValues.MStringUserCountryName == "Canada") {
                taxValue =
                    mYearlyPrice!!.toDouble() * getTax!!.tax[0].tax_rate!!.toDouble() / 100
                mTaxValueTxt.text = "$ $taxValue"
            } else {
                mTaxValueTxt.text = "$ $taxValue"
            }
            totalValue = mYearlyPrice!!.toDouble() + taxValue
            mTotalValueTxt.text = "$ " + df.format(totalValue)
            mGetTotalVaueMonth = ""
            mGetTotalValueYear = df.format(totalValue).toString()
        }
    }

    /**
     * Both card texts open the same dialog, and the pay button asks for confirmation before
     * charging.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.txt_credit_card_desc -> {
                val fm = supportFragmentManager
                val editNameDialogFragment = DialogFragmentPaymentDetail()
                // Reloading after the dialog closes lets the screen show a card that was just
                // added.
                editNameDialogFragment.onDismissListener = DialogInterface.OnDismissListener {
                    if (!postParseGet.isNetError) GetTaxAsync() else showErrorMsg(
                        getString(R.string.network_error),
                        "Ok"
                    )
                }
                editNameDialogFragment.show(fm, "Team Member")
            }
            R.id.txt_card_edit -> {
                // Set before show so it is true for the whole time the dialog is open.
                isEditCreditCard = true
                val fm = supportFragmentManager
                val editNameDialogFragment = DialogFragmentPaymentDetail()
                editNameDialogFragment.onDismissListener = DialogInterface.OnDismissListener {
                    if (!postParseGet.isNetError) GetTaxAsync() else showErrorMsg(
                        getString(R.string.network_error),
                        "Ok"
                    )
                    isEditCreditCard = false
                }
                editNameDialogFragment.show(fm, "Team Member")
            }
            // Choosing "Yes" starts the transaction only when there is no network error; "No" just
            // cancels the dialog.
            R.id.btn_pay_npw -> {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("Are you sure you want to subscribe this plan?")
                    .setCancelable(true)
                    .setPositiveButton("Yes") { dialog, id ->
                        if (!postParseGet.isNetError) makeTransactionAsync()
                    }
                    .setNegativeButton(
                        "No"
                    ) { dialog, id -> dialog.cancel() }
                val alert = builder.create()
                alert.show()
            }
        }
    }

    /**
     * Launches two independent coroutines, one for the saved card and one for the tax rate, so
     * their replies may arrive in either order.
     */
    fun GetTaxAsync() {
        lifecycleScope.launch {
            val params: HashMap<String, String> = HashMap()
            params["accsesskey"] = mGetAccessKey ?: ""
            repoImp.upgradeRecurringPaymentDetail(params, true) {
                when(it) {
                    is OnApiResp.Error -> this@ActivityPaymentDetails.showErrorMsg(it.msg)
                    is OnApiResp.Success -> {
                        val changePasswordParser = it.resp
                        // The reply is cast directly, so a response of another type throws
                        // ClassCastException.
                        getRecurringDetail = changePasswordParser as GetRecurringDetail
                        if ( getRecurringDetail.recurring_detail.isNotEmpty()) {
                            mCardTypeValueTxt.text = getRecurringDetail.recurring_detail[0].cardType
                            // Only the first seven characters of the expiry string are shown; a
                            // null value shows as empty.
                            mExpiryDateValueTxt.text = getRecurringDetail.recurring_detail.get(0).cardexpired_date.orEmpty().take(7)
                            mCardNumberValueTxt.text = getRecurringDetail.recurring_detail[0].cardNumber
                            // menu is lateinit, so this line requires onCreateOptionsMenu to have
                            // run before the reply arrives.
                            menu.findItem(R.id.save).isVisible = true
                            mPaymentDetailLayout.visibility = View.VISIBLE
                            mCreditCardDescTxt.visibility = View.GONE
                            mPayNowBtn.isEnabled = true
                            // Keeps the first four and last four characters of the card number,
                            // e.g. "1234567890123456" gives "12343456". The number needs at least
                            // four characters for substring to succeed.
                            mGetCardNum = getRecurringDetail.recurring_detail[0].cardNumber!!.substring(
                                0,
                                4
                            ) + "" + getRecurringDetail.recurring_detail[0].cardNumber!!.substring(
                                getRecurringDetail.recurring_detail[0].cardNumber!!.length - 4,
                                getRecurringDetail.recurring_detail[0].cardNumber!!.length)
                            println("CARD NUMBER -> $mGetCardNum")

                            mCardEditTxt.visibility = View.VISIBLE
                        } else {

                            // Without a saved card the "click here" prompt replaces the card block
                            // and the pay button is disabled.
                            mCreditCardDescTxt.visibility = View.VISIBLE
                            mPaymentDetailLayout.visibility = View.GONE
                            mCardEditTxt.visibility = View.GONE
                            mPayNowBtn.isEnabled = false
                        }
                    }
                }

            }

        }

            // Fetches the tax rate for the user's state id.
            lifecycleScope.launch {
                val taxParams: HashMap<String, String> = HashMap()
                taxParams["state_id"] = StaticValues.MStringUserStateId
                repoImp.loginTaxRate1(taxParams, true) {
                    when(it) {
                        is OnApiResp.Error -> this@ActivityPaymentDetails.showErrorMsg(it.msg)
                        is OnApiResp.Success -> {
                            val changePasswordParser = it.resp
                            // The cast accepts null, and the null check below then skips the tax
                            // setup.
                            getTax = changePasswordParser as GetTax?
                            if (getTax != null) {
                                if (StaticValues.MStringUserCountryName == "Canada") {
                                    // Reads only the first tax entry, so the code assumes the
                                    // reply holds at least one rate.
                                    mTaxTxt.text = "Tax(" + getTax!!.tax[0].tax_rate + "%)"
                                    taxValue =
                                        mMonthlyPrice!!.toDouble() * getTax!!.tax[0].tax_rate!!.toDouble() / 100
                                    mTaxValueTxt.text = "$ $taxValue"
                                    // isChecked fires the listener only when the state changes, so
                                    // the explicit onCheckedChanged call makes sure the total is
                                    // computed even if monthly was already selected.
                                    mMonthPriceRdo.isChecked = true
                                    mMonthPriceRdo.performClick()
                                    onCheckedChanged(mMonthPriceRdo, true)
                                }
                            }
                        }
                    }

                }

        }

    }

    /**
     * Sends the selected plan for charging. It reads recurring_detail[0], which GetTaxAsync fills;
     * the pay button is enabled and the save item made visible only when that list is non-empty.
     */
    private fun makeTransactionAsync() {
        lifecycleScope.launch {
            val params: HashMap<String, String> = HashMap()
            params["accsesskey"] = mGetAccessKey ?: ""
            params["m_id"] = mGetPackageId ?: ""
            // Only one of the two amounts is non-empty after onCheckedChanged; both are "" if no
            // period was ever selected.
            params["recurringAmount"] = mGetTotalVaueMonth ?: ""
            params["recurringyearlyAmount"] = mGetTotalValueYear ?: ""
            params["cardToken"] = getRecurringDetail.recurring_detail[0].cardToken ?: ""
            params["cardF4l4"] = mGetCardNum ?: ""
            // "M" for monthly or "Y" for yearly, as set in onCheckedChanged.
            params["plantype"] = mPlanType ?: ""
                repoImp.upgradeHil(params,true){
                    when(it){
                        is OnApiResp.Error->{
                            this@ActivityPaymentDetails.showErrorMsg(it.msg)
                        }
                        is OnApiResp.Success->{
                            // The !! throws if the success reply carries a null body.
                            val changePasswordParser = it.resp!!
                            getSecretKey = changePasswordParser as GetSecretKey
                            // The outcome is chosen by exact message text; any other wording falls
                            // to the else branch and is shown as an error.
                            when (getSecretKey.message) {
                                "PAYMENT APPROVED." -> {
                                    Toast.makeText(applicationContext, "PAYMENT APPROVED", Toast.LENGTH_LONG).show()
                                    // FLAG_ACTIVITY_CLEAR_TOP returns to an existing
                                    // DrawerActivity in the task, removing the activities above
                                    // it.
                                    val intent = Intent(applicationContext, DrawerActivity::class.java)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(intent)
                                }
                                "Plan downgrade successfully." -> {
                                    Toast.makeText(
                                        applicationContext,
                                        "Plan downgraded successfully",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    val intent = Intent(applicationContext, DrawerActivity::class.java)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(intent)
                                }
                                "You can only update you  package once in any given day. Please wait at least 1 days to change your plan subscription." -> {
                                    this@ActivityPaymentDetails.showErrorMsg(
                                        "You can only update your  package once in any given day. Please wait at least 1 days to change your plan subscription.", "Ok"
                                    )
                                }
                                else -> {
                                    this@ActivityPaymentDetails.showErrorMsg(
                                        getSecretKey.message,
                                        "Ok"
                                    )
                                }
                            }

                        }
                    }
                }

        }

    }

    /**
     * Stores the menu so GetTaxAsync can reveal the save item, and hides the entries that do not
     * apply to this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.income_menu, menu)
        this.menu = menu
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The save item mirrors the pay button: it shows the same confirmation, then falls through
        // to the super call below.
        if (id == R.id.save) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Are you sure you want to subscribe this plan? ")
                .setCancelable(true)
                .setPositiveButton("Yes") { dialog, id ->
                    if (!postParseGet.isNetError) makeTransactionAsync()
                }
                .setNegativeButton(
                    "No"
                ) { dialog, id -> dialog.cancel() }
            val alert = builder.create()
            alert.show()
        } else if (id == R.id.terms) {
            // ACTION_VIEW hands the link to whichever app handles web addresses.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://propertyapp.example/terms-of-service/")
                )
            )
            return true
        } else if (id == R.id.policy) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://propertyapp.example/privacy-policy/")
                )
            )
            startActivity(Intent(this, ActivityVersion::class.java))
            return true
        } else if (id == R.id.about) {
            startActivity(Intent(this, ActivityVersion::class.java))
            return true
        } else if (id == android.R.id.home) {
            // The toolbar up arrow just closes this screen.
            finish()
            return true
        } else if (id == R.id.action_help) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://secure.propertyapp.example/help")
                )
            )
            return true
        }
        // Unhandled items, and the save branch after showing its dialog, fall through to the
        // default handling.
        return super.onOptionsItemSelected(item)
    }
}
