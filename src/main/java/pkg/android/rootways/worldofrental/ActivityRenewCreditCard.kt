/*
 * Shows two panels on one screen: a card-detail form that checks its required fields before
 * starting a background task, and a payment-history list loaded through the repository with a
 * total in a footer. Tapping the first header shows the form and hides the list; tapping the
 * second hides the form and calls getHistory when a connection is available. The month and year
 * spinners write their picks into mStringGetMOunth and mStringGetYear, and the year choices run
 * from the current year to ten years later. getHistory stores the response in mGetPaymentHistory
 * before reading the data property, because data copies its rows straight from that field.
 */
package pkg.android.rootways.worldofrental

import android.annotation.SuppressLint
import android.app.ActionBar
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import customprogress.CustomProgressDialog

import java.text.ParseException
import java.util.Calendar

import kotlinx.coroutines.launch

import parser.GetPaymentHistory
import parser.GetSecretKey
import parser.GetYear
import parser.PaymentHistoryData

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class ActivityRenewCreditCard : AppCompatActivity() {

    /**
     * Created on first access, which happens inside getHistory's coroutine, so RepoImp receives an
     * activity that has already run onCreate.
     */
    private val repoImp: RepoImp by lazy { RepoImp(this) }

    var mTextViewOne: TextView? = null
    var mTextViewTwo: TextView? = null
    var mView1: View? = null
    var mView2: View? = null
    var mEditTextCNO: EditText? = null
    var mEditTextCHNM: EditText? = null
    var mEditTextStreet: EditText? = null
    var mEditTextZip: EditText? = null
    var mEditTextState: EditText? = null
    var mEditTextCont: EditText? = null
    var mTextViewSave: TextView? = null
    var actionBar11: ActionBar? = null
    var mSpinnerM: Spinner? = null
    var mSpinnerY: Spinner? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    /**
     * Set in onCreate to a new GetSecretKey and not reassigned anywhere in this class;
     * renewalAccount reads its error and success fields.
     */
    var mGetSecretKey: GetSecretKey? = null

    var mEditTextVVV: EditText? = null
    var mAllMethods: AllMethods? = null
    var mAppAdapter1: AppiAdapter? = null
    var mUtiAdapter: UtiAdapter? = null
    var mPostParseGet: PostParseGet? = null
    var mTextViewCNO: TextView? = null
    var mTextViewExDt: TextView? = null
    var mTextViewCVV: TextView? = null
    var mTextViewCHNM: TextView? = null
    var mTextViewStreet: TextView? = null
    var mTextViewZip: TextView? = null
    var mTextViewState: TextView? = null
    var mTextViewCont: TextView? = null
    var mScrollView: ScrollView? = null

    var mTextViewTitle: TextView? = null


    var mListView: ListView? = null
    var mViewFooter: View? = null

    var mPaymentAdapter: PaymentAdapter? = null
    var mGetPaymentHistory: GetPaymentHistory? = null

    var mTextViewFooterHus: TextView? = null
    var mArrayListPaymentHistoryDatas: ArrayList<PaymentHistoryData>? = null

    /**
     * Backs the year spinner: list index equals spinner position, which the year listener relies
     * on when it indexes this list.
     */
    var mArrayList: ArrayList<GetYear>? = null
    /**
     * Calendar year taken in onCreate; it is the first entry of the year spinner.
     */
    var year: Int = 0
    /**
     * Access key read from shared preferences under "secratekey", empty when nothing was stored;
     * getHistory sends it as-is.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Two-digit month codes in spinner order, so position 0 gives "01" and position 11 gives "12".
     */
    var mStringAMonth =
        arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    /**
     * Changed only by the month spinner listener.
     */
    var mStringGetMOunth = ""
    /**
     * Changed only by the year spinner listener, from the year text of the chosen entry.
     */
    var mStringGetYear: String? = ""

    /**
     * Sum of the listed amounts; reset to 0.0 before each recount so repeated history taps do not
     * pile up.
     */
    var mDoubleTotal: Double = 0.0

    @SuppressLint("CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_pay_history)

        // Framework action bar, styled and given an up arrow; the up press is handled as finish in
        // onOptionsItemSelected.
        actionBar11 = actionBar
        val colorDrawable = ColorDrawable(Color.parseColor("#00CCFF"))

        actionBar11!!.setBackgroundDrawable(colorDrawable)
        actionBar11!!.title = "Payment details History"
        actionBar11!!.setDisplayHomeAsUpEnabled(true)


        mTextViewOne = findViewById<View>(R.id.txt_main_pro) as TextView
        mTextViewTwo = findViewById<View>(R.id.txt_main_unit) as TextView
        mView1 = findViewById<View>(R.id.v_pline) as View
        mView2 = findViewById<View>(R.id.v_uline) as View

        mTextViewSave = findViewById<View>(R.id.txt_save) as TextView
        mGetSecretKey = GetSecretKey()


        mTextViewCNO = findViewById<View>(R.id.txt_pro_address_title) as TextView
        mEditTextCNO = findViewById<View>(R.id.edt_pro_address) as EditText

        mTextViewExDt = findViewById<View>(R.id.txt_city_title) as TextView

        mTextViewCVV = findViewById<View>(R.id.txt_zip_title) as TextView
        mEditTextVVV = findViewById<View>(R.id.edt_cvv_value) as EditText

        mTextViewCHNM = findViewById<View>(R.id.txt_ch) as TextView
        mEditTextCHNM = findViewById<View>(R.id.edt_ch) as EditText

        mTextViewStreet = findViewById<View>(R.id.txt_street) as TextView
        mEditTextStreet = findViewById<View>(R.id.edt_street) as EditText

        mTextViewZip = findViewById<View>(R.id.txt_zip_code) as TextView
        mEditTextZip = findViewById<View>(R.id.edt_zip_code) as EditText

        mTextViewState = findViewById<View>(R.id.txt_state) as TextView
        mEditTextState = findViewById<View>(R.id.edt_state) as EditText

        mTextViewCont = findViewById<View>(R.id.txt_cont) as TextView
        mEditTextCont = findViewById<View>(R.id.edt_cont) as EditText

        mSpinnerM = findViewById<View>(R.id.spn_mon) as Spinner
        mSpinnerY = findViewById<View>(R.id.spn_year) as Spinner
        // Each label is built from HTML so the asterisk after the text shows in red as a
        // required-field mark.
        mTextViewCNO!!.text =
            Html.fromHtml("Credit card number <font color='#EE0000'> * </font>")
        mTextViewExDt!!.text = Html.fromHtml("Expiry Date <font color='#EE0000'> * </font>")
        mTextViewCVV!!.text = Html.fromHtml("CVV <font color='#EE0000'> * </font>")
        mTextViewCHNM!!.text = Html.fromHtml("Cardholder Name <font color='#EE0000'> * </font>")

        mTextViewStreet!!.text = Html.fromHtml("Street <font color='#EE0000'> * </font>")
        mTextViewZip!!.text = Html.fromHtml("Zipcode <font color='#EE0000'> * </font>")
        mTextViewState!!.text = Html.fromHtml("State <font color='#EE0000'> * </font>")
        mTextViewCont!!.text = Html.fromHtml("Country <font color='#EE0000'> * </font>")
        mScrollView = findViewById<View>(R.id.scl) as ScrollView

        /////// second view

        mTextViewTitle = findViewById<View>(R.id.textView6) as TextView

        // Second panel: the history list, with mTextViewTitle as the empty-state text shown in its
        // place.
        mListView = findViewById<View>(R.id.list) as ListView
        // Starts as an empty history so the field is non-null before any request returns.
        mGetPaymentHistory = GetPaymentHistory(emptyList())
        mStringGetSecretKey =
            getSharedPreferences(LoginActivity.MY_PREF, 0).getString("secratekey", "")
        mArrayListPaymentHistoryDatas = ArrayList()


        mAllMethods = AllMethods(this@ActivityRenewCreditCard)
        mPostParseGet = PostParseGet(this@ActivityRenewCreditCard)
        // The footer is inflated once and added as non-selectable before any adapter is set; its
        // total text view is kept for getHistory.
        mViewFooter = View.inflate(this@ActivityRenewCreditCard, R.layout.history_footer, null)
        mArrayList = ArrayList()
        mListView!!.addFooterView(mViewFooter, null, false)
        mTextViewFooterHus = mViewFooter!!.findViewById<View>(R.id.txt_total_his_value) as TextView


        /////// spinners data set

        year = Calendar.getInstance().get(Calendar.YEAR)
        // e.g. with a current year Y this prints "Current Year Y".
        val date = "Current Year $year"

        println(date)
        // The loop below is inclusive, so with current year Y it adds Y through Y+10, eleven
        // entries.
        val mAddYea = year + 10
        var mYear = year

        while (mYear <= mAddYea) {
            println("ds")
            val mGetYear = GetYear()
            mGetYear.year = mYear.toString()
            mArrayList!!.add(mGetYear)
            mYear++

        }
        // Month spinner uses the same array the month listener indexes, keeping positions aligned.
        mAppAdapter1 = AppiAdapter(mStringAMonth)
        mSpinnerM!!.adapter = mAppAdapter1

        mUtiAdapter = UtiAdapter(mArrayList!!)
        mSpinnerY!!.adapter = mUtiAdapter
        mSpinnerY!!.adapter = mUtiAdapter

        /////// m setOn Item Selected Listener
        mSpinnerM!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Position maps straight to the month code, e.g. the third item gives "03".
                mStringGetMOunth = mStringAMonth[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {          }
        }

        ///////// y setOn Item Selected Listener
        mSpinnerY!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Reads the year text of the entry at the chosen position in mArrayList.
                mStringGetYear = mArrayList!![position].year

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {            }
        }


        /////// set on click listener for update button
        mTextViewSave!!.setOnClickListener {
            // Checks run in this fixed order and stop at the first empty field, so only one dialog
            // appears per tap; a case-insensitive compare with "" is just an emptiness test, so
            // spaces alone count as filled.
            if (mEditTextCNO!!.text.toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    this@ActivityRenewCreditCard,
                    "Validation Error",
                    "Enter credit card number.",
                    "OK"
                )
            } else if (mEditTextVVV!!.text.toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    this@ActivityRenewCreditCard,
                    "Validation Error",
                    "Enter cvv.",
                    "OK"
                )
            } else if (mEditTextCHNM!!.text.toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    this@ActivityRenewCreditCard,
                    "Validation Error",
                    "Enter card holder name.",
                    "OK"
                )
            } else if (mEditTextStreet!!.text.toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    this@ActivityRenewCreditCard,
                    "Validation Error",
                    "Enter street address.",
                    "OK"
                )
            } else if (mEditTextZip!!.text.toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    this@ActivityRenewCreditCard,
                    "Validation Error",
                    "Enter zipcode.",
                    "OK"
                )
            } else if (mEditTextState!!.text.toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    this@ActivityRenewCreditCard,
                    "Validation Error",
                    "Enter state.",
                    "OK"
                )
            } else if (mEditTextCont!!.text.toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    this@ActivityRenewCreditCard,
                    "Validation Error",
                    "Enter country.",
                    "OK"
                )
            } else {
                // Reached only when all seven text fields are non-empty; the background task
                // starts only if a connection is found.
                if (mAllMethods!!.check_Internet()) {


                    // A new task instance is made on each tap because an AsyncTask instance can be
                    // executed only once.
                    renewalAccount().execute()


                } else {
                    mAllMethods!!.ShowDialog(
                        this@ActivityRenewCreditCard,
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    );
                }

            }

        }

        /////// set on click for update

        mTextViewOne!!.setOnClickListener {
            // Marks the first header as active and swaps the list and empty text out for the form.
            mView1!!.visibility = View.VISIBLE
            mView2!!.visibility = View.INVISIBLE
            mListView!!.visibility = View.GONE
            mTextViewTitle!!.visibility = View.GONE
            mScrollView!!.visibility = View.VISIBLE
            // Refills name, state and country from StaticValues on every tap, replacing anything
            // typed into those fields.
            mEditTextCHNM!!.setText(StaticValues.mStringUserFName)
            mEditTextState!!.setText(StaticValues.mStringUserStateName)
            mEditTextCont!!.setText(StaticValues.mStringUserCountryName)
        }
        // Same prefill at startup so the form is filled before the first header is tapped.
        mEditTextCHNM!!.setText(StaticValues.mStringUserFName)
        mEditTextState!!.setText(StaticValues.mStringUserStateName)
        mEditTextCont!!.setText(StaticValues.mStringUserCountryName)


        /////// set on click for history

        mTextViewTwo!!.setOnClickListener {
            // Marks the second header as active; the list itself is shown or hidden later by
            // getHistory.
            mView1!!.visibility = View.INVISIBLE
            mView2!!.visibility = View.VISIBLE
            if (mAllMethods!!.check_Internet()) {


                getHistory()


            } else {

                // Without a connection no request is made, but the form is still hidden below,
                // leaving whatever list state was last shown.
                mAllMethods!!.ShowDialog(
                    this@ActivityRenewCreditCard,
                    "Validation Error",
                    "Network not availabel",
                    "OK"
                )
            }
            mScrollView!!.visibility = View.GONE


        }

    }

    /**
     * Sends the access key to upgradePaymentHistory and handles the callback: an error shows its
     * message; a success stores the response, rebuilds the list through data, sets the adapter and
     * writes the total into the footer. With amounts "10.5" and "4.5" the sum is 15.0, which is
     * passed as "15.0" to AmountFormats and shown after "Total $ ". A null recurring_detail or an
     * empty one shows the empty-state text instead; a null response changes nothing.
     */
    @SuppressLint("SetTextI18n")
    fun getHistory() {
        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            )
            repoImp.upgradePaymentHistory(map, true) {
                when (it) {
                    is OnApiResp.Error -> {
                        this@ActivityRenewCreditCard.showErrorMsg(it.msg)
                    }
                    is OnApiResp.Success -> {
                        // Must be assigned before data is read, since data copies from this field.
                        mGetPaymentHistory = it.resp
                        if (mGetPaymentHistory != null) {
                            if (mGetPaymentHistory!!.recurring_detail != null) {
                                if (mGetPaymentHistory!!.recurring_detail.size > 0) {
                                    // data builds a new list on each read, so the adapter gets a
                                    // fresh copy for this response.
                                    mArrayListPaymentHistoryDatas = data
                                    mPaymentAdapter =
                                        PaymentAdapter(
                                            this@ActivityRenewCreditCard,
                                            mArrayListPaymentHistoryDatas!!
                                        )
                                    mListView!!.adapter = mPaymentAdapter
                                    mListView!!.visibility = View.VISIBLE
                                    mTextViewTitle!!.visibility = View.GONE
                                    // Reset here so a second load does not add onto the last
                                    // total.
                                    mDoubleTotal = 0.0
                                    for (i in mArrayListPaymentHistoryDatas!!.indices) {
                                        mDoubleTotal +=
                                            mArrayListPaymentHistoryDatas!![i].amount!!.toDouble()
                                    }
                                    mTextViewFooterHus!!.text =
                                        "Total $ " + mAllMethods!!.AmountFormats(mDoubleTotal.toString())


                                } else {
                                    // Empty history: the empty-state text replaces the list.
                                    mTextViewTitle!!.visibility = View.VISIBLE
                                    mListView!!.visibility = View.GONE
                                }
                            } else {
                                mTextViewTitle!!.visibility = View.VISIBLE
                                mListView!!.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Copies each recurring_detail entry field by field into a new PaymentHistoryData, keeping
     * response order; recomputed on every read. Throws if mGetPaymentHistory is null, so it is
     * read only after getHistory has stored a response.
     */
    val data: ArrayList<PaymentHistoryData>
        get() {
            val list = ArrayList<PaymentHistoryData>()
            for (i in mGetPaymentHistory!!.recurring_detail.indices) {
                val paymentHistoryData = PaymentHistoryData()
                val mRecurringDetailResponse = mGetPaymentHistory!!.recurring_detail[i]
                paymentHistoryData.responseMessage = mRecurringDetailResponse.responseMessage
                paymentHistoryData.response = mRecurringDetailResponse.response
                paymentHistoryData.payment_date = mRecurringDetailResponse.payment_date
                paymentHistoryData.amount = mRecurringDetailResponse.amount
                paymentHistoryData.cardType = mRecurringDetailResponse.cardType
                paymentHistoryData.history_id = mRecurringDetailResponse.history_id
                paymentHistoryData.orderId = mRecurringDetailResponse.orderId
                paymentHistoryData.r_id = mRecurringDetailResponse.r_id
                paymentHistoryData.shippingEmailAddress =
                    mRecurringDetailResponse.shippingEmailAddress
                paymentHistoryData.transactionId = mRecurringDetailResponse.transactionId
                list.add(paymentHistoryData)
            }
            return list
        }

    /**
     * Uses the shared menu but hides dashboard, feedback and add-item; returning true lets the
     * menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false

        return true
    }

    /**
     * Terms, policy and help open pages in an external browser; dashboard is consumed without
     * action; the up arrow finishes this screen; anything else goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId
        if (id == R.id.terms) {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("http://company.example/terms-of-service/"))
            startActivity(browserIntent)
            return true
        }
        if (id == R.id.policy) {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("http://company.example/privacy-policy/"))
            startActivity(browserIntent)
            return true
        }
        if (id == R.id.action_dasbboard) {
            return true
        }
        if (id == R.id.action_help) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.company.example/help"))
            startActivity(browserIntent)
            return true
        }
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Spinner adapter for month codes; each call inflates a fresh row and ignores convertView, and
     * the closed spinner and its drop-down use the same row.
     */
    inner class AppiAdapter(var list: Array<String>) :
        ArrayAdapter<String>(this@ActivityRenewCreditCard, R.layout.spinner_year, list) {
        var i = 0
        var mActivity: Activity? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            @SuppressLint("ViewHolder") val v: View =
                this@ActivityRenewCreditCard.layoutInflater.inflate(R.layout.spinner_year, null)
            val mTextView = v.findViewById<View>(R.id.textView1) as TextView
            mTextView.text = list[position]
            return v
        }
    }

    /**
     * List adapter for history rows; getItem returns the position, not the row data.
     */
    inner class PaymentAdapter(
        var mActivity: Activity, var list: ArrayList<PaymentHistoryData>
    ) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Inflates a new row for each call instead of reusing convertView.
            val v: View = mActivity.layoutInflater.inflate(R.layout.row_payment_history_list, null)
            val mTextView1 = v.findViewById<View>(R.id.titel1) as TextView
            val mTextView2 = v.findViewById<View>(R.id.titel2) as TextView
            val mTextView3 = v.findViewById<View>(R.id.titel3) as TextView
            val mTextView4 = v.findViewById<View>(R.id.titel4) as TextView
            val mTextView5 = v.findViewById<View>(R.id.titel5) as TextView
            val mTextView6 = v.findViewById<View>(R.id.titel6) as TextView
            mTextView1.text = list[position].shippingEmailAddress
            // amount!! throws on a null amount, which stops this row from being drawn.
            mTextView2.text = Html.fromHtml("$ " + mAllMethods!!.AmountFormats(list[position].amount!!))
            mTextView3.text = Html.fromHtml("<b>Order ID: </b>" + list[position].orderId)
            mTextView4.text = Html.fromHtml("<b>Card Type: </b>" + list[position].cardType)
            mTextView5.text = Html.fromHtml("<b>Status: </b>" + list[position].responseMessage)
            try {
                // A date that fails to parse is caught, so the row is still returned and this view
                // keeps its layout text.
                mTextView6.text = mAllMethods!!.DateForamte(list[position].payment_date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return v
        }

    }


    /// Adapter
    inner class UtiAdapter(var list: ArrayList<GetYear>) :
        ArrayAdapter<GetYear>(this@ActivityRenewCreditCard, R.layout.spinner_year, list) {
        var i = 0
        var mActivity: Activity? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * Same row layout as the month adapter, showing the year text of the entry at this
         * position.
         */
        fun initView(position: Int): View {
            @SuppressLint("ViewHolder") val v: View =
                this@ActivityRenewCreditCard.layoutInflater.inflate(R.layout.spinner_year, null)
            val mTextView = v.findViewById<View>(R.id.textView1) as TextView
            mTextView.text = list[position].year
            return v
        }
    }

    /**
     * Shows a progress dialog in onPreExecute and dismisses it in onPostExecute; doInBackground
     * returns null at once, so onPostExecute acts on mGetSecretKey as it stands. A non-empty error
     * shows a dialog; otherwise the success text is toasted and LoginActivity is started.
     */
    @SuppressLint("StaticFieldLeak")
    inner class renewalAccount : AsyncTask<Void, Void, Void>() {

        override fun onPreExecute() {
            super.onPreExecute()
            mCustomProgressDialog = CustomProgressDialog(this@ActivityRenewCreditCard)
            mCustomProgressDialog!!.show()
        }

        protected override fun doInBackground(vararg params: Void?): Void? {
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            // Dismissed first so the result dialog or toast is not covered by the progress dialog.
            mCustomProgressDialog!!.dismiss()
            if (mGetSecretKey != null) {
                if (!mGetSecretKey!!.error.equals("", ignoreCase = true)) {

                    mAllMethods!!.ShowDialog(
                        this@ActivityRenewCreditCard,
                        "Validation Error",
                        mGetSecretKey!!.error,
                        "OK"
                    )

                } else {
                    Toast.makeText(
                        this@ActivityRenewCreditCard,
                        mGetSecretKey!!.success,
                        Toast.LENGTH_LONG
                    ).show()
                    // NEW_TASK with CLEAR_TASK removes this screen and the rest of the task, so
                    // back does not return here after the login screen opens.
                    val intent =
                        Intent(this@ActivityRenewCreditCard, LoginActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)


                }
            } else {
                // Shown only when mGetSecretKey is null.
                mAllMethods!!.ShowDialog(
                    this@ActivityRenewCreditCard,
                    "Validation Error",
                    "You entered wrong credit card information. ",
                    "OK"
                )
            }


        }


    }

}
