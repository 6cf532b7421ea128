/*
 * Collects card and billing details for subscribing to a package, then builds the payment request.
 * onCreate binds the views and fills the expiry-year list. It also wires radio buttons that switch
 * between entering a new card and showing a saved one, wires the monthly and yearly plan buttons,
 * and requests tax rates when the connection check passes. The plan handlers work out tax and
 * total from the amounts in ActivityPackage and the first entry of mGetTaxRate. They keep the
 * results in shared fields and labels. The save button validates input or skips validation for a
 * saved card, asks for confirmation, and payment() turns those fields and the spinner selections
 * into a map sent through repoImp.
 */
package pkg.android.rootways.worldofrental

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import parser.GetSecretKey
import parser.GetTaxRate
import parser.GetYear

import retrofit.RepoImp

class ActivityPayment : AppCompatActivity() {

    /**
     * Built on first access, from getTaxe or payment, so both requests share this one instance.
     */
    private val repoImp: RepoImp by lazy {  RepoImp(this)}

    var mImageViewCvvHelp: ImageView? = null
    /**
     * Full-screen translucent dialog created once in onCreate; the CVV help tap sets its content
     * and shows it each time.
     */
    var mDialogRentRimDialog: Dialog? = null

    var mEditTextCCNo: EditText? = null
    var mEditTextSCNo: EditText? = null
    var mEditTextState: EditText? = null
    var mEditTextBillName: EditText? = null
    var mEditTextInvoiceNo: EditText? = null
    var mEditTextPkgAmt: EditText? = null
    var mEditTextTaxRate: EditText? = null
    var mEditTextRecAmt: EditText? = null
    var mEditTextCVV: EditText? = null
    var mEditTextZipCode: EditText? = null
    var mEditTextCountryt: EditText? = null

    var mTextViewPKGTITLE: TextView? = null
    var mTextViewTaxValue: TextView? = null
    var mTextViewCardType: TextView? = null
    var mTextViewCardNo: TextView? = null
    var mTextViewExDt: TextView? = null
    var mTextViewCardHolder: TextView? = null
    var mTextViewCCNo: TextView? = null
    var mTextViewSCNo: TextView? = null
    var mTextViewTax: TextView? = null
    var mTextViewTOtal: TextView? = null
    var mTextViewCVV: TextView? = null
    var mTextViewZip: TextView? = null
    var mTextViewMOnthlyPriceValue: TextView? = null
    var mTextViewPakLine: TextView? = null
    var mTextViewExpire: TextView? = null
    var mTextViewTotalValue: TextView? = null


    var mRadioButtonCN: RadioButton? = null
    var mRadioButtonCY: RadioButton? = null

    var mLinearLayout1: LinearLayout? = null
    var mLinearLayout2: LinearLayout? = null
    var mLinearLayout3: LinearLayout? = null
    var mLinearLayout4: LinearLayout? = null
    var mLinearLayout5: LinearLayout? = null
    var mLinearLayout6: LinearLayout? = null
    var mLinearLayout7: LinearLayout? = null
    var mLinearLayout8: LinearLayout? = null
    var mRelativeLayout1: RelativeLayout? = null
    var mLinearLayoutCreditcard: LinearLayout? = null
    var mRelativeLayoutExOP: RelativeLayout? = null
    var mLinearLayoutTax: LinearLayout? = null


    /**
     * Only its first country entry is read, for the rate. onCreate sets it to an empty list, and
     * while it is empty both plan handlers hide the tax row and charge the bare amount.
     */
    var mGetTaxRate: GetTaxRate? = null

    var mGetSecretKey: GetSecretKey? = null
    var mAllMethods: AllMethods? = null
    var mPostParseGet: PostParseGet? = null

    var mUtiAdapter: UtiAdapter? = null

    /**
     * Tax for the plan last chosen, already rounded to two decimals by RoundTo2Decimals.
     */
    var mDoubleTaxValue: Double=0.toDouble()
    /**
     * Both plan handlers zero this total and mDoubleTotalYear first, so only the chosen plan's
     * total is non-zero afterwards.
     */
    var mDoubleTotal=0.0
    var mDoubleTotalYear=0.0

    var year: Int = 0
    /**
     * Filled in onCreate from shared preferences under "secratekey" and sent as "accsesskey" by
     * payment().
     */
    var mStringGetSecretKey: String? = ""
    var mSpinnerMonth: Spinner? = null
    var mSpinnerYear: Spinner? = null
    var mImageViewSave: TextView? = null
    var mAppAdapter1: AppiAdapter? = null
    /**
     * Backs the month spinner's adapter, and the spinner listener indexes it by the selected
     * position, so both read the same order.
     */
    var mStringAMonth = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    var mStringYear = arrayOf("2015", "2016", "2017", "2018", "2019", "2020", "2021", "2022", "2023", "2024", "2025", "2026", "2027", "2028")

    /**
     * Expiry-year entries shown by UtiAdapter; the year spinner listener indexes this same list,
     * so adapter positions and list positions always match.
     */
    var mArrayList: ArrayList<GetYear>? = null
    /**
     * Selected expiry month and year, set only by the spinner listeners and sent unchanged as
     * "month" and "year".
     */
    var mStringGetMOunth = ""
    var mStringGetYear = ""

    var mRadioButtonMonth: RadioButton? = null
    var mRadioButtonYear: RadioButton? = null
    /**
     * "M" means monthly; payment() compares it case-insensitively and treats any other value as
     * yearly.
     */
    var mStringPlanType = "M"
    /**
     * "0" means a new card is typed in and must be validated; "1" means the saved card is used and
     * validation is skipped.
     */
    var mStringCStatus="0"
    var mProgressDialog: ProgressDialog? = null


    /**
     * Adapter for a plain string array, used for the months. The closed view and the dropdown rows
     * both come from initView, which inflates a fresh row on every call and ignores convertView.
     */
    inner class AppiAdapter(var list: Array<String>) : ArrayAdapter<String>(this@ActivityPayment, R.layout.spinner_year, list) {
        var i: Int = 0
        var mActivity: Activity? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?,
                                     parent: ViewGroup): View {

            return initView(position)
        }

        /**
         * Uses the enclosing activity's layoutInflater with a null parent, then puts
         * list[position] into the row's single label.
         */
        fun initView(position: Int): View {
            val inflater = layoutInflater
            val view = inflater.inflate(R.layout.spinner_year, null)
            val label = view.findViewById<View>(R.id.textView1) as TextView
            label.text = list[position]
            return view
        }
    }

    /**
     * Works like AppiAdapter, but its rows show the year field of each GetYear entry.
     */
    inner class UtiAdapter(var list: ArrayList<GetYear>) : ArrayAdapter<GetYear>(
        this@ActivityPayment, R.layout.spinner_year, list
    ) {
        var i: Int = 0
        var mActivity: Activity? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }


        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = layoutInflater
            val view = inflater.inflate(R.layout.spinner_year, null)
            val label = view.findViewById<View>(R.id.textView1) as TextView
                label.text = list[position].year

            return view
        }
    }

    /**
     * Reuses a shared menu and hides the dashboard, feedback, terms and policy items, so the items
     * left include help. Returning true lets the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        return true
    }

    /**
     * Terms, policy and help open external pages through ACTION_VIEW. Dashboard is consumed with
     * no action, home closes the screen, and any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.terms) {

            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://app.example/terms-of-service/")))
            return true
        }
        if (id == R.id.policy) {

            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://app.example/privacy-policy/")))
            return true
        }
        if (id == R.id.action_dasbboard) {

            return true
        }
        if (id == R.id.action_help) {

            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://secure.app.example/help")))
            return true
        }
        if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_payment_info)


        mRelativeLayoutExOP = findViewById(R.id.rel_ex_option)

        mRelativeLayout1 = findViewById(R.id.rel_pay)
        mLinearLayout1 = findViewById(R.id.l2)
        mLinearLayout2 = findViewById(R.id.l3_city)
        mTextViewPKGTITLE = findViewById(R.id.txt_upgrade_packge)
        mLinearLayout3 = findViewById(R.id.l3)
        mLinearLayout4 = findViewById(R.id.l1)
        mLinearLayout5 = findViewById(R.id.ll_ss)
        mLinearLayout6 = findViewById(R.id.l5)
        mLinearLayout7 = findViewById(R.id.l6a)
        mLinearLayout8 = findViewById(R.id.l6b)

        val actionBar = actionBar
        val colorDrawable = ColorDrawable(Color.parseColor("#2DAAE1"))

        actionBar!!.setBackgroundDrawable(colorDrawable)
        actionBar.title = "Payment_details Information"
        actionBar.setDisplayHomeAsUpEnabled(true)
        // Placeholder with no countries, so the plan handlers' size check fails and they skip the
        // tax branch until the list holds data.
        mGetTaxRate=GetTaxRate(emptyList())
        mRadioButtonCY=findViewById(R.id.rad_task_alert_yes)
        mRadioButtonCN=findViewById(R.id.rad_task_alert_no)
        mLinearLayoutCreditcard=findViewById(R.id.task_l621)
        mTextViewCardType=findViewById(R.id.txt_card_type)
        mTextViewCardNo=findViewById(R.id.txt_card_no)
        mTextViewExDt=findViewById(R.id.txt_ex_dt)
        mEditTextState=findViewById(R.id.edt_state_name)
        mEditTextCountryt=findViewById(R.id.edt_cont_name)
        mTextViewCCNo=findViewById(R.id.txt_pro_address_title)
        mTextViewSCNo=findViewById(R.id.txt_security_code)
        mLinearLayoutTax=findViewById(R.id.l2_type_2)
        mTextViewExpire=findViewById(R.id.txt_city_title)
        mTextViewTotalValue=findViewById(R.id.txt_total_value)
        mTextViewTaxValue=findViewById(R.id.txt_province_value)
        mTextViewMOnthlyPriceValue=findViewById(R.id.txt_pro_type_title_value)
        mImageViewCvvHelp = findViewById(R.id.cvv_help)
        mAllMethods = AllMethods(this)
        mEditTextCCNo = findViewById(R.id.edt_pro_address)
        mTextViewTax=findViewById(R.id.txt_province)
        mEditTextSCNo = findViewById(R.id.edt_security_code)
        mEditTextBillName = findViewById(R.id.edt_pro_name)
        mEditTextPkgAmt = findViewById(R.id.edt_pro_province)
        mEditTextTaxRate = findViewById(R.id.edt_tax_rate)
        mEditTextRecAmt = findViewById(R.id.edt_rec_amt)
        mTextViewTOtal = findViewById(R.id.txt_total)
        mEditTextInvoiceNo = findViewById(R.id.edt_invoice_no)
        mEditTextCVV = findViewById(R.id.edt_cvv_value)
        mEditTextZipCode = findViewById(R.id.edt_zip_code)
        mTextViewCardHolder = findViewById(R.id.txt_pro_title)
        mTextViewCVV = findViewById(R.id.txt_zip_title)
        mTextViewZip = findViewById(R.id.txt_zip_code)
        mSpinnerMonth = findViewById(R.id.spn_mon)
        mSpinnerYear = findViewById(R.id.spn_year)
        mImageViewSave = findViewById(R.id.txt_save)
        mTextViewPakLine=findViewById(R.id.txt_pro_type_title)

        mArrayList = ArrayList()
        mRadioButtonMonth = findViewById(R.id.rad_m)
        mRadioButtonYear = findViewById(R.id.rad_y)



        val c = Calendar.getInstance()
        year = c.get(Calendar.YEAR)


        val k = "Current Year " + year
        println(k)
        // Expiry years offered: the current year and the ten after it
        val p = year + 10
        for (yearValue in year..p) {
            println("ds")

            val mGetYear = GetYear()
            mGetYear.year=yearValue.toString()

            mArrayList!!.add(mGetYear)
        }
        // New-card mode: marks status "0", shows every card-entry row and hides the saved-card
        // block.
        mRadioButtonCY!!.setOnClickListener{v: View ->
            mStringCStatus="0"
            mRelativeLayout1!!.visibility=View.VISIBLE
            mLinearLayout1!!.visibility=View.VISIBLE
            mLinearLayout2!!.visibility=View.VISIBLE
            mLinearLayout3!!.visibility=View.VISIBLE
            mLinearLayout4!!.visibility=View.VISIBLE
            mLinearLayout5!!.visibility=View.VISIBLE
            mLinearLayout6!!.visibility=View.VISIBLE
            mLinearLayout7!!.visibility=View.VISIBLE
            mLinearLayout8!!.visibility=View.VISIBLE
            mRelativeLayoutExOP!!.visibility=View.GONE

        }



        // Saved-card mode: marks status "1", hides the entry rows and shows the saved card's type,
        // masked number and expiry, all read from StaticValues.
        mRadioButtonCN!!.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View) {
                mStringCStatus="1"
                mRelativeLayout1!!.visibility=View.GONE
                mLinearLayout1!!.visibility=View.GONE
                mLinearLayout2!!.visibility=View.GONE
                mLinearLayout3!!.visibility=View.GONE
                mLinearLayout4!!.visibility=View.GONE
                mLinearLayout5!!.visibility=View.GONE
                mLinearLayout6!!.visibility=View.GONE
                mLinearLayout7!!.visibility=View.GONE
                mLinearLayout8!!.visibility=View.GONE
                mRelativeLayoutExOP!!.visibility=View.VISIBLE
                mTextViewCardType!!.text= StaticValues.mStringCardType
                mTextViewCardNo!!.text=StaticValues.mStringFullCardF4l4
                var mStringUserCardExDate= StaticValues.mStringUserCardExDate

                // Splits the stored expiry on "-", drops trailing empty parts and shows the first
                // two joined again; for example "a-b-c" shows "a-b". Fewer than two parts makes
                // the indexing throw.
                var mExapiry: List<String> = mStringUserCardExDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                mTextViewExDt!!.text=mExapiry[0]+"-"+mExapiry[1]



            }
        })
        // Cardholder name starts as the user's first name, so that validation check passes unless
        // the user clears the field.
        mEditTextBillName!!.setText(StaticValues.mStringUserFName)
        // Monthly plan: shows the monthly amount and per-month labels, then recomputes tax and
        // total from ActivityPackage.mStringAMount.
        mRadioButtonMonth!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringPlanType = "M"
                mDoubleTotalYear=0.0
                mDoubleTotal=0.0

                mTextViewMOnthlyPriceValue!!.text =" $ " + ActivityPackage.mStringAMount
                mTextViewPakLine!!.text=ActivityPackage.mStringPaln+" Package (per month)"
                mTextViewTOtal!!.text="Total (Payable per month)"
                if (mGetTaxRate!!.country.size>0){
                    mLinearLayoutTax!!.visibility=View.VISIBLE
                    mTextViewTax!!.text=" + Tax (" + mGetTaxRate!!.country[0].tax_rate + " % Canada)"


                    var mDoubleRate=ActivityPackage.mStringAMount!!.toDouble()* mGetTaxRate!!.country[0].tax_rate!!.toDouble()
                    var mDoubleValue=mDoubleRate/100
                    mDoubleTaxValue= RoundTo2Decimals(mDoubleValue)

                    mTextViewTaxValue!!.text="$ " + mDoubleTaxValue
                    mDoubleTotal=mDoubleTaxValue+ActivityPackage.mStringAMount!!.toDouble()
                    // payment() takes the monthly amount back out of this label by removing "$ ",
                    // so whatever AmountFormats writes here is what gets sent.
                    mTextViewTotalValue!!.text="$ " +mAllMethods!!.AmountFormats(mDoubleTotal.toString())

                }
                else{

                    mLinearLayoutTax!!.visibility=View.GONE
                    // Without tax rates the total is the bare monthly amount.
                    mDoubleTotal=ActivityPackage.mStringAMount!!.toDouble()

                    mTextViewTotalValue!!.text ="$ " +mAllMethods!!.AmountFormats(mDoubleTotal.toString())

                }


            }
        })

        // Yearly plan: the same tax formula applied to ActivityPackage.mStringYMount. The result
        // goes into mDoubleTotalYear, which payment() sends directly.
        mRadioButtonYear!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringPlanType = "Y"
                mDoubleTotalYear=0.0
                mDoubleTotal=0.0

                mTextViewMOnthlyPriceValue!!.text =" $ " + ActivityPackage.mStringYMount
                mTextViewPakLine!!.text=ActivityPackage.mStringPaln+" Package (per year)"
                mTextViewTOtal!!.text="Total (Payable per year)"

                if (mGetTaxRate!!.country.size>0){
                    mLinearLayoutTax!!.visibility=View.VISIBLE
                    mTextViewTax!!.text=" + Tax (" + mGetTaxRate!!.country[0].tax_rate + " % Canada)"


                    var mDoubleRate=ActivityPackage.mStringYMount!!.toDouble()*mGetTaxRate!!.country[0].tax_rate!!.toDouble()
                    var mDoubleValue=mDoubleRate/100
                    mDoubleTaxValue= RoundTo2Decimals(mDoubleValue)

                    mTextViewTaxValue!!.text="$ " +mDoubleTaxValue
                    mDoubleTotalYear=mDoubleTaxValue+ActivityPackage.mStringYMount!!.toDouble()
                    // Shown as Kotlin's raw Double text rather than through AmountFormats.
                    // Example: 100 with rate 5 shows "$ 105.0".
                    mTextViewTotalValue!!.text="$ " +mDoubleTotalYear

                }
                else{

                    mLinearLayoutTax!!.visibility=View.GONE
                    // Without tax rates the yearly total is the bare yearly amount.
                    mDoubleTotalYear=ActivityPackage.mStringYMount!!.toDouble()

                    mTextViewTotalValue!!.text ="$ " +mDoubleTotalYear

                }

            }
        })
        // State and country come prefilled from StaticValues, so those two validation checks pass
        // unless the user clears them.
        mEditTextState!!.setText(StaticValues.mStringUserStateName)
        mEditTextCountryt!!.setText(StaticValues.mStringUserCountryName)



        mPostParseGet = PostParseGet(this)
        mGetSecretKey=GetSecretKey()

        mAppAdapter1 = AppiAdapter(mStringAMonth)
        mTextViewCCNo!!.text= Html.fromHtml("Credit Card Number <font color='#EE0000'> * </font>")
        mTextViewSCNo!!.text= Html.fromHtml("Street Address <font color='#EE0000'> * </font>")
        mTextViewExpire!!.text= Html.fromHtml("Expires <font color='#EE0000'> * </font>")
        mTextViewCardHolder!!.text= Html.fromHtml("Cardholder Name <font color='#EE0000'> * </font>")
        mTextViewCVV!!.text= Html.fromHtml("CVV <font color='#EE0000'> * </font>")
        mTextViewZip!!.text= Html.fromHtml("Zipcode <font color='#EE0000'> * </font>")


        // Mode 0 is MODE_PRIVATE; an absent key gives the default passed here.
        val mSharedPreference = getSharedPreferences(LoginActivity.MY_PREF, 0)
        mStringGetSecretKey = mSharedPreference.getString("secratekey", "")

        mDialogRentRimDialog  = Dialog(this, android.R.style.Theme_Translucent)
        mDialogRentRimDialog!!.setCancelable(true)
        val window = mDialogRentRimDialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))


        // The month adapter shares the mStringAMonth array with the month listener, and the year
        // adapter shares mArrayList with the year listener, so positions map one to one.
        mSpinnerMonth!!.adapter = mAppAdapter1
        mUtiAdapter = UtiAdapter(mArrayList!!)
        mSpinnerYear!!.adapter = mUtiAdapter
        mSpinnerYear!!.adapter = mUtiAdapter

        mSpinnerMonth!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {



                // Position 0 gives "01" and position 11 gives "12".
                mStringGetMOunth = mStringAMonth[position]


            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        mSpinnerYear!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {

                // Position 0 is the current year, because of the order the list was filled in.
                mStringGetYear = mArrayList!![position].year.toString()

            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
        val d = ContextCompat.getDrawable(this@ActivityPayment, R.drawable.infoicon)
        if (d != null) {
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        }





        mImageViewCvvHelp!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                mDialogRentRimDialog!!.setContentView(R.layout.dialog_cvv)
                mDialogRentRimDialog!!.show()
            }
        })
        // The tax request runs only when connected. Otherwise a dialog appears and the tax list
        // stays empty, so any plan later chosen is charged without tax.
        if (mAllMethods!!.check_Internet()) {
            getTaxe()
        }
        else{

            mAllMethods!!.ShowDialog(this, "Validation Error", "Please check your Internet connection.", "OK")
        }



        // Save button: new-card input is checked field by field, then both paths show the same
        // confirmation before payment().
        mImageViewSave!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // A new card is validated first; a saved card ("1") goes straight to confirmation
                if (!mStringCStatus.equals("1",true)){

                    // Checks run in a fixed order and only the first empty field's dialog is
                    // shown. trim removes every character up to space, so whitespace-only input
                    // counts as empty.
                    if (mEditTextCCNo!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(this@ActivityPayment, "Validation Error", "Enter credit card no.", "OK")

                    } else if (mEditTextCVV!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {

                        mAllMethods!!.ShowDialog(this@ActivityPayment, "Validation Error", "Enter CVV code.", "OK")

                    } else if (mEditTextBillName!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {

                        mAllMethods!!.ShowDialog(this@ActivityPayment, "Validation Error", "Enter cardholder name.", "OK")

                    }
                    else if (mEditTextSCNo!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {

                        mAllMethods!!.ShowDialog(this@ActivityPayment, "Validation Error", "Enter street address.", "OK")

                    }
                    else if (mEditTextZipCode!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {

                        mAllMethods!!.ShowDialog(this@ActivityPayment, "Validation Error", "Enter zipcode.", "OK")


                    }
                    else if (mEditTextState!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {

                        mAllMethods!!.ShowDialog(this@ActivityPayment, "Validation Error", "Enter state.", "OK")


                    }
                    else if (mEditTextCountryt!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {

                        mAllMethods!!.ShowDialog(this@ActivityPayment, "Validation Error", "Enter country.", "OK")

                    }

                    else {

                        // payment() runs only on Ok, after a second connection check made at that
                        // moment; Cancel just closes the dialog.
                        val builder = AlertDialog.Builder(this@ActivityPayment)
                        builder.setTitle("Subscribe Package")
                        builder.setMessage("Are you sure you want to subscribe this plan?")
                            .setCancelable(true)
                            .setPositiveButton("Ok") { _, _ ->
                                if (mAllMethods!!.check_Internet()) {
                                    payment()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        this@ActivityPayment,
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            }
                            .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }

                        val alertDialog = builder.create()
                        alertDialog.show();

                    }

                }
                else {

                    // Saved-card path: no field checks are made, and payment() still reads the
                    // card-entry fields as they stand.
                    val builder = AlertDialog.Builder(this@ActivityPayment)
                    builder.setTitle("Subscribe Package")
                    builder.setMessage("Are you sure you want to subscribe this plan?").setCancelable(true)
                        .setPositiveButton("Ok") { _, _ ->
                            if (mAllMethods!!.check_Internet()) {
                                payment()
                            } else {
                                mAllMethods!!.ShowDialog(this@ActivityPayment, "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                        .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }

                    val alertDialog = builder.create()
                    alertDialog.show();

                }

            }
        })


    }

    /**
     * Reports the screen on every resume, not only the first; the ?. call skips tracking when the
     * application instance is null.
     */
    override fun onResume() {

        super.onResume()
        val mApplicationC = MyApplication.instance
        mApplicationC?.trackScreenView("Payment_details Screen")
    }


    /**
     * Builds the request from the fields the handlers set earlier, so the chosen plan's handler
     * must have run before this for its total to be filled.
     */
    fun payment() {
        // Math.random() is in [0, 1), so the order id lands in 10000000..99999999 and always has
        // eight digits. Nothing prevents a repeat.
        val i = (Math.random() * 90000000 + 10000000).toInt()

        // Card fields are trimmed the same way as in validation, so what was checked is what is
        // sent.
        val requestMap = hashMapOf(
            "accsesskey" to mStringGetSecretKey.toString(),
            "m_id" to ActivityPackage.MID.toString(),

            "billingName" to   mEditTextBillName!!.text.toString().trim { it <= ' ' },
            "cardNumber" to mEditTextCCNo!!.text.toString().trim { it <= ' ' },
            "cvv" to mEditTextCVV!!.text.toString().trim { it <= ' ' }
        )
        // Only the amount of the chosen plan is sent; the other one is "0"
        if (mStringPlanType.equals("M", true)) {
            // For example, a label of "$ 22.6" is sent as "22.6".
            requestMap["recurringAmount"] = mTextViewTotalValue!!.text.toString().replace("$ ","")
            requestMap["recurringyearlyAmount"] = "0"
        } else {
            requestMap["recurringAmount"] = "0"
            // Sent as Kotlin's Double text, such as "105.0".
            requestMap["recurringyearlyAmount"] = mDoubleTotalYear.toString()
        }
        requestMap["month"] = mStringGetMOunth
        requestMap["year"] = mStringGetYear
        requestMap["orderId"] = i.toString()
        requestMap["address"] = mEditTextSCNo!!.text.toString().trim { it <= ' ' }
        requestMap["zipcode"] = mEditTextZipCode!!.text.toString().trim { it <= ' ' }
        requestMap["plantype"] = mStringPlanType

        // Runs in lifecycleScope, so the call is tied to this activity's lifecycle. The callback
        // is empty, so no result is handled here.
        lifecycleScope.launch{
            repoImp.upgradeHil(requestMap, true) { }
        }



    }

    /**
     * Sends the user's state id from StaticValues inside lifecycleScope. Its callback is empty, so
     * any change to the tax data has to come from repoImp.
     */
    fun getTaxe() {
        lifecycleScope.launch{
            val requestMap = hashMapOf(
                "state_id" to  StaticValues.mStringUserStateId.toString()
            )
            repoImp.loginTaxRate2(requestMap, true) { }
        }
    }



    fun RoundTo2Decimals( mDouble:Double):Double {

        val df2 = DecimalFormat("###.##", DecimalFormatSymbols(Locale.US))

        var mdoubleupToto=df2.format(mDouble)

        return mdoubleupToto.toDouble()
    }

}
