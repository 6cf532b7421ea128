/*
 * Runs the payment screen for changing a rental package. onCreate binds the form, builds the
 * upgrade or downgrade message from StaticValues.pkg and ActivityPackage.MID, and shows either the
 * saved card or the edit-card link. getTaxe fills mGetTaxRate, and the monthly and yearly radio
 * handlers read it to set the tax, mDoubleTotal or mDoubleTotalYear and the total label. The save
 * button checks the new-card fields when mStringCStatus is not "1", asks for confirmation, and
 * then payment() sends the form, plan and saved-card values through RepoImp. The yearly total is
 * computed only when the year radio is clicked, so it uses whatever tax rate mGetTaxRate held at
 * that moment; payment() recomputes the monthly total itself.
 */
package pkg.android.rootways.worldofrental

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import parser.GetSecretKey
import parser.GetTaxRate
import parser.GetYear

import retrofit.OnApiResp
import retrofit.RepoImp

class ActivityPaymentSecond : FragmentActivity() {

    /**
     * Created on first use, so the repository is built only once getTaxe or payment needs it; the
     * activity is passed as its context.
     */
    private val repoImp: RepoImp by lazy { RepoImp(this@ActivityPaymentSecond) }
    var mSpinnerMonth: Spinner? = null
    var mSpinnerYear: Spinner? = null
    var mStringGetSecretKey: String? = ""
    /**
     * Year spinner adapter; it shares mArrayList, so entries added to that list are the ones the
     * spinner shows.
     */
    var mUtiAdapter: UtiAdapter? = null
    /**
     * Calendar year read in onCreate; the expiry list is built from it.
     */
    var year: Int = 0

    var mAppAdapter1: AppiAdapter? = null

    var mEditTextState : EditText? = null
    var mImageViewSave : TextView? = null

    var mStringAMonth = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    /**
     * Fixed year texts that none of the shown spinner code reads; the year spinner is built from
     * mArrayList instead.
     */
    var mStringYear = arrayOf("2015", "2016", "2017", "2018", "2019", "2020", "2021", "2022", "2023", "2024","2025", "2026", "2027", "2028")

    /**
     * Two-digit month such as "05", set only by the month spinner listener and sent as "month"; it
     * stays "" until that listener fires.
     */
    var mStringGetMOunth = ""
    /**
     * Year text from the chosen mArrayList entry, sent as "year"; it stays "" until the year
     * spinner listener fires.
     */
    var mStringGetYear = ""

    var mPostParseGet: PostParseGet? = null

    var mRelativeLayoutExOP : RelativeLayout? = null

    /**
     * Holds one GetYear per offered expiry year; the year spinner position indexes straight into
     * this list.
     */
    var mArrayList: ArrayList<GetYear>? = null

    var mProgressDialog: ProgressDialog? = null

    var mTextViewTax : TextView? = null
    var mTextViewCVV : TextView? = null

    var mEditTextPkgAmt : EditText? = null
    var mEditTextInvoiceNo : EditText? = null
    var mEditTextTaxRate : EditText? = null
    var mEditTextRecAmt : EditText? = null

    /**
     * Tax data from getTaxe; only the first entry of its country list is used for rate and label.
     */
    var mGetTaxRate: GetTaxRate? = null

    var mGetSecretKey: GetSecretKey? = null

    var mEditTextCVV : EditText? = null

    var mAllMethods: AllMethods? = null

    var mTextViewCrediCardEdit: TextView? = null

    var mEditTextCountryt : EditText? = null

    var mImageViewCvvHelp: ImageView? = null

    var mEditTextCCNo : EditText? = null

    var mLinearLayoutTax : LinearLayout? = null
    var mEditTextSCNo : EditText? = null
    var mEditTextBillName : EditText? = null
    var mEditTextZipCode : EditText? = null

    var mTextViewPakLine : TextView? = null
    var mTextViewCardHolder : TextView? = null
    var mTextViewExpire : TextView? = null
    var mTextViewCCNo : TextView? = null
    var mTextViewSCNo : TextView? = null
    var mTextViewZip : TextView? = null
    var mTextViewTOtal : TextView? = null
    var mTextViewTotalValue : TextView? = null
    var mTextViewTaxValue : TextView? = null
    var mTextViewMOnthlyPriceValue : TextView? = null

    var mLinearLayout1 : LinearLayout? = null
    var mLinearLayout2 : LinearLayout? = null
    var mLinearLayout3 : LinearLayout? = null
    var mLinearLayout4 : LinearLayout? = null
    var mLinearLayout5 : LinearLayout? = null
    var mLinearLayout6 : LinearLayout? = null
    var mLinearLayout7 : LinearLayout? = null
    var mLinearLayout8 : LinearLayout? = null

    var mRelativeLayout1 : RelativeLayout? = null

    /**
     * Tax for the chosen plan, already rounded to two decimals by RoundTo2Decimals.
     */
    var mDoubleTaxValue: Double = 0.toDouble()
    /**
     * Monthly total (price plus tax); both radio handlers reset it to 0.0 before recomputing.
     */
    var mDoubleTotal: Double = 0.toDouble()
    /**
     * Yearly total sent as recurringyearlyAmount; it is 0.0 until the year radio is clicked.
     */
    var mDoubleTotalYear: Double = 0.toDouble()

    var mDialogRentRimDialog: Dialog? = null

    /**
     * "1" means the saved card is used and no card fields are checked; "0" means a new card is
     * typed in. The No and Yes radios set these values.
     */
    var mStringCStatus = "1"
    /**
     * "M" for monthly or "Y" for yearly, sent as plantype; it starts as monthly.
     */
    var mStringPlanType = "M"

    var mRadioButtonMonth  : RadioButton? = null
    var mRadioButtonYear  : RadioButton? = null
    var mRadioButtonCY  : RadioButton? = null
    var mRadioButtonCN  : RadioButton? = null

    var mLinearLayoutCreditcard: LinearLayout? = null
    var mTextViewCardType: TextView? = null
    var mTextViewCardNo: TextView? = null
    var mTextViewExDt: TextView? = null

    var mTextViewPkgText: TextView? = null

    var mRelativeLayoutCreditCXardEdit: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_payment_info_second)


        this.mRelativeLayoutExOP = findViewById(R.id.rel_ex_option)
        this.mRelativeLayoutCreditCXardEdit = findViewById(R.id.rel_cc_detail_edit)
        this.mRelativeLayout1 = findViewById(R.id.rel_pay)
        this.mLinearLayout1 = findViewById(R.id.l2)
        this.mTextViewCrediCardEdit = findViewById(R.id.txt_ccedi1)
        this.mLinearLayout2 = findViewById(R.id.l3_city)
        this.mLinearLayout3 = findViewById(R.id.l3)
        this.mLinearLayout4 = findViewById(R.id.l1)
        this.mLinearLayout5 = findViewById(R.id.ll_ss)
        this.mLinearLayout6 = findViewById(R.id.l5)
        this.mLinearLayout7 = findViewById(R.id.l6a)
        this.mLinearLayout8 = findViewById(R.id.l6b)

        mTextViewPkgText = findViewById(R.id.txt_upgrade_packge)

        // A missing action bar throws here, because of the non-null assertion.
        val actionBar = this.actionBar!!
        var color = "#2DAAE1"
        var colorDrawable = ColorDrawable(Color.parseColor(color))
        actionBar.setBackgroundDrawable(colorDrawable)
        actionBar.setTitle("Payment_details Information")
        actionBar.setDisplayHomeAsUpEnabled(true)

        // Starts from an object built with an empty list, so mGetTaxRate is never null when a
        // radio handler runs before getTaxe answers.
        mGetTaxRate = GetTaxRate(emptyList())

        mRadioButtonCY = findViewById(R.id.rad_task_alert_yes)
        mRadioButtonCN = findViewById(R.id.rad_task_alert_no)

        this.mLinearLayoutCreditcard = findViewById(R.id.task_l621)
        this.mTextViewCardType = findViewById(R.id.txt_card_type)
        this.mTextViewCardNo = findViewById(R.id.txt_card_no)
        this.mTextViewExDt = findViewById(R.id.txt_ex_dt)

        // HTML styling gives "click here" bold and underline; the whole text view is the click
        // target below.
        this.mTextViewCrediCardEdit!!.setText(Html.fromHtml("Currently your credit card details are shown as above. Please <b><u>click here</u></b> to edit your credit card details. "))

        this.mTextViewCrediCardEdit!!.setOnClickListener {

            // FLAG_ACTIVITY_CLEAR_TOP makes an existing renew-card activity in the task come to
            // the front, and the activities above it are closed.
            var intentEdit = Intent(this@ActivityPaymentSecond,
                    ActivityRenewCreditCard::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intentEdit)

        }

        if (MyApplication.isTablet()){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        this.mEditTextState = findViewById(R.id.edt_state_name)
        this.mEditTextCountryt = findViewById(R.id.edt_cont_name)
        this.mTextViewCCNo = findViewById(R.id.txt_pro_address_title)
        this.mTextViewSCNo = findViewById(R.id.txt_security_code)
        this.mLinearLayoutTax = findViewById(R.id.l2_type_2)
        this.mTextViewExpire = findViewById(R.id.txt_city_title)
        this.mTextViewTotalValue = findViewById(R.id.txt_total_value)
        this.mTextViewTaxValue = findViewById(R.id.txt_province_value)
        this.mTextViewMOnthlyPriceValue = findViewById(R.id.txt_pro_type_title_value)
        this.mImageViewCvvHelp = findViewById(R.id.cvv_help)
        this.mAllMethods = AllMethods(this@ActivityPaymentSecond)

        this.mEditTextCCNo = findViewById(R.id.edt_pro_address)
        this.mTextViewTax = findViewById(R.id.txt_province)

        this.mEditTextSCNo = findViewById(R.id.edt_security_code)
        this.mEditTextBillName = findViewById(R.id.edt_pro_name)

        this.mEditTextPkgAmt = findViewById(R.id.edt_pro_province)


        this.mEditTextTaxRate = findViewById(R.id.edt_tax_rate)
        this.mEditTextRecAmt = findViewById(R.id.edt_rec_amt)
        this.mTextViewTOtal = findViewById(R.id.txt_total)
        this.mEditTextInvoiceNo = findViewById(R.id.edt_invoice_no)
        this.mEditTextCVV = findViewById(R.id.edt_cvv_value)
        this.mEditTextZipCode = findViewById(R.id.edt_zip_code)


        this.mTextViewCardHolder = findViewById(R.id.txt_pro_title)
        this.mTextViewCVV = findViewById(R.id.txt_zip_title)
        this.mTextViewZip = findViewById(R.id.txt_zip_code)

        this.mSpinnerMonth = findViewById(R.id.spn_mon)
        this.mSpinnerYear = findViewById(R.id.spn_year)

        this.mImageViewSave = findViewById(R.id.txt_save)

        this.mTextViewPakLine = findViewById(R.id.txt_pro_type_title)
        mArrayList = ArrayList()

        this.mRadioButtonMonth = findViewById(R.id.rad_m)
        this.mRadioButtonYear = findViewById(R.id.rad_y)

        val c = Calendar.getInstance()
        year = c.get(Calendar.YEAR)

        println("Current Year " + year)

        // Upper bound of the inclusive range below: for current year Y the loop adds Y through
        // Y+10, eleven entries.
        var len = year.toInt() + 10

        // Offer the current year and the ten following years for the card expiry
        for (years in year.toInt()..len) {
            println("ds")
            val mY = years.toString()
            val mG = GetYear()

            mG.year = mY

            this.mArrayList!!.add(mG)
        }

        // A target MID above the current package number picks an upgrade message, otherwise a
        // downgrade one. A null or non-numeric pkg counts as 0. Pairs with no matching branch,
        // including an equal MID, leave the message text as the layout set it.
        if (ActivityPackage.MID > (StaticValues.pkg?.toIntOrNull() ?: 0)){
            if (StaticValues.pkg.equals("1", true) && ActivityPackage.MID == 2){
                mTextViewPkgText!!.text = "You are Upgrading your package Free to Silver. Please enter the payment information below."
            } else if (StaticValues.pkg.equals("1", true) && ActivityPackage.MID == 3){
                mTextViewPkgText!!.text = "You are Upgrading your package Free to Gold. Please enter the payment information below."
            } else if (StaticValues.pkg.equals("1", true) && ActivityPackage.MID == 4){
                mTextViewPkgText!!.text = "You are Upgrading your package Free to Platinum. Please enter the payment information below."
            } else if (StaticValues.pkg.equals("2", true) && ActivityPackage.MID == 3){
                mTextViewPkgText!!.text = "You are Upgrading your package Silver to Gold. Please enter the payment information below."
            } else if (StaticValues.pkg.equals("2", true) && ActivityPackage.MID == 4){
                mTextViewPkgText!!.text = "You are Upgrading your package Silver to Platinum. Please enter the payment information below."
            } else if (StaticValues.pkg.equals("3", true) && ActivityPackage.MID == 4){
                mTextViewPkgText!!.text = "You are Upgrading your package Gold to Platinum. Please enter the payment information below."
            }
        } else {
            if (StaticValues.pkg.equals("4", true) && ActivityPackage.MID == 1){
                mTextViewPkgText!!.text = "You are Downgrading your package Platinum to Free. Please enter the payment information below."
            } else if (StaticValues.pkg.equals("4", true) && ActivityPackage.MID == 3){
                mTextViewPkgText!!.text = "You are Downgrading your package Platinum to Gold. Please enter the payment information below."
            } else if (StaticValues.pkg.equals("4", true) && ActivityPackage.MID == 2){
                mTextViewPkgText!!.text = "You are Downgrading your package Platinum to Silver. Please enter the payment information below."
            } else if (StaticValues.pkg.equals("3", true) && ActivityPackage.MID == 2){
                mTextViewPkgText!!.text = "You are Downgrading your package Gold to Silver. Please enter the payment information below."
            } else if (StaticValues.pkg.equals("3", true) && ActivityPackage.MID == 1){
                mTextViewPkgText!!.text = "You are Downgrading your package Gold to Free. Please enter the payment information below."
            } else if (StaticValues.pkg.equals("2", true) && ActivityPackage.MID == 1){
                mTextViewPkgText!!.text = "You are Downgrading your package Silver to Free. Please enter the payment information below."
            }
        }

        // An empty saved card number means no card is on file: the saved-card option, the package
        // message and the save button are hidden, and only the edit-card link shows.
        if (StaticValues.mStringFullCardF4l4.equals("", true)){

            println("Enter f414")

            this.mRelativeLayoutExOP!!.visibility = View.GONE

            this.mTextViewPkgText!!.visibility = View.GONE

            this.mRelativeLayoutCreditCXardEdit!!.visibility = View.VISIBLE

            this.mImageViewSave!!.visibility = View.GONE

        } else {


            this.mTextViewPkgText!!.visibility = View.VISIBLE

            this.mRelativeLayoutCreditCXardEdit!!.visibility = View.GONE

            this.mRelativeLayoutExOP!!.visibility = View.VISIBLE

            this.mTextViewCardType!!.setText(StaticValues.mStringCardType)
            this.mTextViewCardNo!!.setText(StaticValues.mStringFullCardF4l4)

            this.mImageViewSave!!.visibility = View.VISIBLE

            val string = StaticValues.mStringUserCardExDate
            // The stored expiry is split on dashes and trailing empty parts are dropped; the first
            // two parts are shown, so "A-B-C" is displayed as "A-B".
            val parts = string.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            this.mTextViewExDt!!.setText(parts[0] + "-" + parts[1])

        }

        // Yes radio: a new card will be entered, so every card and address row is shown, the
        // saved-card block is hidden, and the save button will check fields.
        this.mRadioButtonCY!!.setOnClickListener {

            mStringCStatus = "0"

            this.mRelativeLayout1!!.visibility = View.VISIBLE
            this.mLinearLayout1!!.visibility = View.VISIBLE
            this.mLinearLayout2!!.visibility = View.VISIBLE
            this.mLinearLayout3!!.visibility = View.VISIBLE
            this.mLinearLayout4!!.visibility = View.VISIBLE
            this.mLinearLayout5!!.visibility = View.VISIBLE
            this.mLinearLayout6!!.visibility = View.VISIBLE
            this.mLinearLayout7!!.visibility = View.VISIBLE
            this.mLinearLayout8!!.visibility = View.VISIBLE
            mRelativeLayoutExOP!!.visibility = View.GONE

        }

        // No radio: back to the saved card. The form rows are hidden and the saved card's type,
        // number and expiry are written again.
        this.mRadioButtonCN!!.setOnClickListener {

            mStringCStatus = "1"

            this.mRelativeLayout1!!.visibility = View.GONE
            this.mLinearLayout1!!.visibility = View.GONE
            this.mLinearLayout2!!.visibility = View.GONE
            this.mLinearLayout3!!.visibility = View.GONE
            this.mLinearLayout4!!.visibility = View.GONE
            this.mLinearLayout5!!.visibility = View.GONE
            this.mLinearLayout6!!.visibility = View.GONE
            this.mLinearLayout7!!.visibility = View.GONE
            this.mLinearLayout8!!.visibility = View.GONE
            mRelativeLayoutExOP!!.visibility = View.VISIBLE

            this.mTextViewCardType!!.setText(StaticValues.mStringCardType)
            this.mTextViewCardNo!!.setText(StaticValues.mStringFullCardF4l4)

            val string = StaticValues.mStringUserCardExDate
            val parts = string.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            this.mTextViewExDt!!.setText(parts[0] + "-" + parts[1])

        }

        this.mEditTextBillName!!.setText(StaticValues.mStringUserFName)

        // Monthly plan: recomputes tax and total from ActivityPackage.mStringAMount and the first
        // tax rate. For example, an amount "9.99" with rate "13" gives tax
        // RoundTo2Decimals(1.2987) = 1.3 and mDoubleTotal 11.29. The total label goes through
        // AmountFormats. With no tax entries the tax row is hidden and the total equals the price.
        this.mRadioButtonMonth!!.setOnClickListener {

            mStringPlanType = "M"
            mDoubleTotalYear = 0.0
            mDoubleTotal = 0.0

            this.mTextViewMOnthlyPriceValue!!.text = " $ " + ActivityPackage.mStringAMount

            mTextViewPakLine!!.text = ActivityPackage.mStringPaln + " Package (per month)"
            this.mTextViewTOtal!!.setText("Total (Payable per month)")

            if (mGetTaxRate!!.country.size > 0) {

                this.mLinearLayoutTax!!.visibility = View.VISIBLE

                mTextViewTax!!.text = " + Tax (" + mGetTaxRate!!.country[0].tax_rate + " % Canada)"
                this.mDoubleTaxValue = RoundTo2Decimals(ActivityPackage.mStringAMount!!.toDouble() * mGetTaxRate!!.country[0].tax_rate!!.toDouble() / 100)
                this.mTextViewTaxValue!!.text = "$ " + mDoubleTaxValue

                this.mDoubleTotal = mDoubleTaxValue + ActivityPackage.mStringAMount!!.toDouble()
                mTextViewTotalValue!!.text = "$ " + mAllMethods!!.AmountFormats(mDoubleTotal.toString())

            } else {

                this.mLinearLayoutTax!!.visibility = View.GONE
                this.mDoubleTotal = ActivityPackage.mStringAMount!!.toDouble()
                mTextViewTotalValue!!.text = "$ " + mAllMethods!!.AmountFormats(mDoubleTotal.toString())

            }
        }

        // Yearly plan: same steps with ActivityPackage.mStringYMount, and the total is also
        // rounded. For example, "100" at rate "13" gives tax 13.0 and mDoubleTotalYear 113.0,
        // shown as "$ 113.0" without AmountFormats.
        this.mRadioButtonYear!!.setOnClickListener {

            mStringPlanType = "Y"
            mDoubleTotalYear = 0.0
            mDoubleTotal = 0.0

            this.mTextViewMOnthlyPriceValue!!.text = " $ " + ActivityPackage.mStringYMount

            mTextViewPakLine!!.text = ActivityPackage.mStringPaln + " Package (per year)"

            this.mTextViewTOtal!!.setText("Total (Payable per year)")

            if (mGetTaxRate!!.country.size > 0) {

                this.mLinearLayoutTax!!.visibility = View.VISIBLE

                mTextViewTax!!.text = " + Tax (" + mGetTaxRate!!.country[0].tax_rate + " % Canada)"
                this.mDoubleTaxValue = RoundTo2Decimals(ActivityPackage.mStringYMount!!.toDouble() * mGetTaxRate!!.country[0].tax_rate!!.toDouble() / 100)
                this.mTextViewTaxValue!!.text = "$ " + mDoubleTaxValue

                // The sum is rounded again because adding two rounded doubles can still leave a
                // long binary fraction in the text.
                this.mDoubleTotalYear = RoundTo2Decimals(mDoubleTaxValue + ActivityPackage.mStringYMount!!.toDouble())
                mTextViewTotalValue!!.text = "$ " + mDoubleTotalYear

            } else {

                this.mLinearLayoutTax!!.visibility = View.GONE
                this.mDoubleTotalYear = ActivityPackage.mStringYMount!!.toDouble()
                mTextViewTotalValue!!.text = "$ " + mDoubleTotalYear
            }

        }

        this.mEditTextState!!.setText(StaticValues.mStringUserStateName)
        this.mEditTextCountryt!!.setText(StaticValues.mStringUserCountryName)

        mPostParseGet = PostParseGet(this@ActivityPaymentSecond)

        mGetSecretKey = GetSecretKey()

        mAppAdapter1 = AppiAdapter(mStringAMonth)

        this.mTextViewCCNo!!.setText(Html.fromHtml("Credit Card Number <font color='#EE0000'> * </font>"))
        this.mTextViewSCNo!!.setText(Html.fromHtml("Street Address <font color='#EE0000'> * </font>"))
        this.mTextViewExpire!!.setText(Html.fromHtml("Expires <font color='#EE0000'> * </font>"))
        this.mTextViewCardHolder!!.setText(Html.fromHtml("Cardholder Name <font color='#EE0000'> * </font>"))
        this.mTextViewCVV!!.setText(Html.fromHtml("CVV <font color='#EE0000'> * </font>"))
        this.mTextViewZip!!.setText(Html.fromHtml("Zipcode <font color='#EE0000'> * </font>"))

        // Access key saved under "secratekey" in the login preferences, sent as accsesskey; it is
        // "" when absent.
        mStringGetSecretKey = getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")

        // One translucent, black-backed dialog is reused for the CVV help; its content is set each
        // time the help icon is tapped.
        mDialogRentRimDialog = Dialog(this@ActivityPaymentSecond, android.R.style.Theme_Translucent)

        mDialogRentRimDialog!!.setCancelable(true)
        val window = mDialogRentRimDialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))

        this.mSpinnerMonth!!.adapter = mAppAdapter1

        mUtiAdapter = UtiAdapter(mArrayList!!)
        // The adapter is assigned twice in a row; the second assignment sets the same adapter
        // again.
        mSpinnerYear!!.adapter = mUtiAdapter

        this.mSpinnerYear!!.adapter = mUtiAdapter

        mSpinnerMonth!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Position maps directly into mStringAMonth, because the month adapter was built
                // from that same array.
                mStringGetMOunth = mStringAMonth[position].toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        mSpinnerYear!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Reads the year from mArrayList at the spinner position; the list order matches
                // the adapter, since both use the same list.
                mStringGetYear = mArrayList!![position].year.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        val drawable1 = ContextCompat.getDrawable(this, R.drawable.infoicon)
        // Sets bounds on the info icon drawable; the drawable is not attached to any view in the
        // shown code.
        if (drawable1 != null) {
            drawable1.bounds = Rect(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
        }


        mImageViewCvvHelp!!.setOnClickListener {

            mDialogRentRimDialog!!.setContentView(R.layout.dialog_cvv)

            mDialogRentRimDialog!!.show()
        }

        // The tax rate is requested only when online. Offline, mGetTaxRate keeps its initial
        // object, so the radio handlers compute totals without tax.
        if (mAllMethods!!.check_Internet()) {
            getTaxe()
        } else {
            mAllMethods!!.ShowDialog(this@ActivityPaymentSecond, "Validation Error", "Please check your Internet connection.", "OK")
        }


        this.mImageViewSave!!.setOnClickListener {

            // Any status other than "1" (the Yes radio was chosen) requires the new-card fields
            // before confirmation.
            if (!mStringCStatus.equals("1", true)){

                // A new card is entered, so its fields are checked before asking for confirmation
                val status = mEditTextCCNo!!.getText().toString().trim({ it <= ' ' })

                // The fields are checked in this order: card number, CVV, cardholder name, street
                // address, zipcode. Only the first empty one is reported, with its own dialog.
                if (status.equals("", true)) {

                    mAllMethods!!.ShowDialog(this@ActivityPaymentSecond, "Validation Error", "Enter credit card no.", "OK")

                } else {

                    val status1 = mEditTextCVV!!.getText().toString().trim({ it <= ' ' })

                    if (status1.equals("", true)) {

                        mAllMethods!!.ShowDialog(this@ActivityPaymentSecond, "Validation Error", "Enter CVV code.", "OK")

                    } else {

                        val status0 = mEditTextBillName!!.getText().toString().trim({ it <= ' ' })

                        if (status0.equals("", true)) {

                            mAllMethods!!.ShowDialog(this@ActivityPaymentSecond, "Validation Error", "Enter cardholder name.", "OK")

                        } else {

                            val status2 = mEditTextSCNo!!.getText().toString().trim({ it <= ' ' })

                            if (status2.equals("", true)) {

                                mAllMethods!!.ShowDialog(this@ActivityPaymentSecond, "Validation Error", "Enter street address.", "OK")

                            } else {

                                val status3 = mEditTextZipCode!!.getText().toString().trim({ it <= ' ' })

                                if (status3.equals("", true)) {

                                    mAllMethods!!.ShowDialog(this@ActivityPaymentSecond, "Validation Error", "Enter zipcode.", "OK")

                                } else {

                                    // All fields are present; payment() runs only if the user
                                    // presses Ok, and Cancel just closes the dialog.
                                    val builder = AlertDialog.Builder(this@ActivityPaymentSecond)

                                    builder.setTitle("Subscribe Package")
                                    builder.setMessage("Are you sure you want to subscribe this plan?").setCancelable(true).setPositiveButton("Ok") { dialog, id ->
                                        payment()

                                    }.setNegativeButton("Cancel") { dialog, id -> dialog.cancel() }
                                    builder.create().show()

                                }

                            }

                        }
                    }
                }
            } else {

                // Saved-card path: no field checks, only the same confirmation before payment().
                val builder = AlertDialog.Builder(this@ActivityPaymentSecond)

                builder.setTitle("Subscribe Package")
                builder.setMessage("Are you sure you want to subscribe this plan?").setCancelable(true).setPositiveButton("Ok") { dialog, id ->
                    payment()

                }.setNegativeButton("Cancel") { dialog, id -> dialog.cancel() }
                builder.create().show()
            }
        }

    }



    /**
     * Builds the request map from the form, the plan and the saved card in StaticValues, then
     * sends it through repoImp.upgradeHil in the activity's lifecycle scope. The reply goes to a
     * PaymentSecretKeyCallback built with this activity. Both the typed card fields and the saved
     * card token, first/last digits and expiry are always included, whichever radio was chosen.
     */
    fun payment() {

        // The order id lies in 10000000..99999999, always eight digits. For example, a random
        // value of 0.5 gives 45000000 + 10000000 = 55000000. Collisions are not checked.
        val rand_int1 = (Math.random() * 90000000).toInt()
        val after_pri_total = rand_int1.toInt() + 10000000
        val book_num = after_pri_total.toInt()

        val params = HashMap<String, String>()

        params["accsesskey"] = mStringGetSecretKey.toString()

        params["m_id"] = ActivityPackage.MID.toString()
        params["billingName"] = mEditTextBillName!!.getText().toString().trim({ it <= ' ' })

        params["plantype"] = mStringPlanType.toString()

        if (mStringPlanType.equals("M", true)){

            // Rerunning the monthly handler recomputes tax and total and rewrites the total label
            // from the current mGetTaxRate, so the text read next is up to date.
            mRadioButtonMonth!!.callOnClick()
            // The amount is taken from the label with the "$ " prefix removed, so it carries
            // whatever AmountFormats produced.
            params["recurringAmount"] = mTextViewTotalValue!!.getText().toString().replace("$ ", "")
            params["recurringyearlyAmount"] = "0"

        }else{

            params["recurringAmount"] = "0"
            // mDoubleTotalYear was set when the year radio was clicked; plan type "Y" is only set
            // by that same handler.
            params["recurringyearlyAmount"] = mDoubleTotalYear.toString()
        }

        params["cardNumber"] = mEditTextCCNo!!.getText().toString().trim({ it <= ' ' })
        params["cvv"] = mEditTextCVV!!.getText().toString().trim({ it <= ' ' })
        params["orderId"] = book_num.toString()
        params["address"] = mEditTextSCNo!!.getText().toString().trim({ it <= ' ' })
        params["zipcode"] = mEditTextZipCode!!.getText().toString().trim({ it <= ' ' })
        // Sent as "" if the month spinner never reported a selection.
        params["month"] = mStringGetMOunth.toString()
        params["year"] = mStringGetYear.toString()

        params["cardToken"] = StaticValues.mStringUserTokenNo.toString()
        params["cardF4l4"] = StaticValues.mStringUserCardF4l4.toString()
        params["cardexpired_date"] = StaticValues.mStringUserCardExDate.toString()

        lifecycleScope.launch {
            repoImp.upgradeHil(params, true, PaymentSecretKeyCallback(this@ActivityPaymentSecond))
        }
    }

    /**
     * Sends the user's state id and, on success only, replaces mGetTaxRate with the returned data;
     * failures leave the old value. The shown totals are not refreshed here, so they change only
     * on the next radio click.
     */
    fun getTaxe() {

        lifecycleScope.launch {
            val params = hashMapOf("state_id" to StaticValues.mStringUserStateId.toString())
            repoImp.loginTaxRate2(params, true) { response ->
                if (response is OnApiResp.Success) {
                    mGetTaxRate = response.data
                }
            }
        }
    }

    /**
     * Formats with at most two fraction digits, no grouping and a dot, then parses back, so 1.2987
     * becomes "1.3" and then 1.3. Trailing zeros vanish; this matters because the tax label prints
     * the double directly.
     */
    fun RoundTo2Decimals(`val`: Double): Double {
        // A fixed decimal point keeps the formatted text parseable in every locale
        val df2 = DecimalFormat("###.##", DecimalFormatSymbols(Locale.US))
        // Parsing needs a dot separator; a locale with a comma would give text this call cannot
        // read, hence the US symbols above.
        val dd2dec = java.lang.Double.valueOf(df2.format(`val`))
        return dd2dec
    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.income_menu, menu)
        // Five items of the shared menu are hidden here, so on this screen only the remaining
        // items, such as help, show.
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.policy).isVisible = false

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            // Terms and policy are hidden in onCreateOptionsMenu but still handled, opening the
            // browser through ACTION_VIEW if selected.
            R.id.terms -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://portal.example/terms-of-service/")))
                return true
            }
            R.id.policy -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://portal.example/privacy-policy/")))
                return true
            }
            // The dashboard item is consumed without any action.
            R.id.action_dasbboard ->
                return true
            R.id.action_help -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.portal.example/help")))
                return true
            }
            // The action bar up arrow, enabled in onCreate, closes this screen.
            android.R.id.home -> {
                this.finish()
                return true
            }
            else ->

                return super.onOptionsItemSelected(item)

        }
    }

    override fun onResume() {
        super.onResume()

        // A null application instance skips tracking instead of throwing.
        val application: MyApplication? = MyApplication.getInstance()
        application?.trackScreenView("Payment_details Screen")
    }

    /**
     * Year spinner adapter; getView labels each row with the GetYear year text at that position.
     */
    inner class UtiAdapter(list: ArrayList<GetYear>) : android.widget.ArrayAdapter<GetYear>(this@ActivityPaymentSecond, R.layout.spinner_year, list) {

        /**
         * Never assigned in the shown code; reading it would throw an uninitialized-property
         * exception.
         */
        lateinit var ds: Array<String>
        var list: ArrayList<GetYear>

        init {

            this.list = list
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            // A new row is inflated on every call and convertView is not reused; inflating with a
            // null parent drops the layout params from the row's root.
            val itemView = layoutInflater.inflate(R.layout.spin_layout, null)
            val label1 = itemView.findViewById<TextView>(android.R.id.text1)
            label1.text = list[position].year

            return itemView
        }
    }

    // -------------------------------------------------------------------------------------------------------------

    inner class AppiAdapter(ds: Array<String>) : android.widget.ArrayAdapter<String>(this@ActivityPaymentSecond, R.layout.spin_layout, ds) {
        var ds: Array<String> = ds

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            val itemView = layoutInflater.inflate(R.layout.spin_layout, null)
            val label1 = itemView.findViewById<TextView>(android.R.id.text1)
            // ds is the same array that was passed to the superclass, so positions match the
            // selection listener's index into mStringAMonth.
            label1.text = ds[position]

            return itemView
        }
    }

}
