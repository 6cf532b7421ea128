/*
 * Records the return of a deposit for one transaction and posts it to the server. On start it
 * reads the transaction id, category and total from the intent, puts today's date in the date
 * field, and asks the repository for the pending total so the amount field can show total minus
 * pending. The checkbox and radio buttons keep string fields that the save request sends as they
 * stand. Saving checks the entered refund against the amount field, then sends every field with
 * the access key kept in shared preferences and closes the screen when the server answers with
 * success.
 */
package pkg.android.rootways.worldofrental

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import fragment.DatePickerFragment
import java.text.DecimalFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import parser.GetRefundedAmount
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Registers itself as the click listener and the checked-change listener, so onClick and
 * onCheckedChanged route events by view id.
 */
class RefundDepositActivity : AppCompatActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Comes from the "t_master_id" intent extra and is sent under that key in both requests.
     */
    private var t_master_id: String? = ""
    private lateinit var allMethods: AllMethods
    private lateinit var mDateEdt: EditText
    private lateinit var mRefundAmountEdt: EditText
    /**
     * Holds the refundable amount set by GetRefundedAmountAsync; onOptionsItemSelected uses it as
     * the upper bound for the refund.
     */
    lateinit var mAmountEdt: EditText
    private lateinit var mNotesEdt: EditText
    private lateinit var mTransTypeEdt: EditText
    private lateinit var mVisibleToTenantChk: CheckBox
    private lateinit var mPaidRdo: RadioButton
    private lateinit var mUnpaidRdo: RadioButton
    private lateinit var mCashRdo: RadioButton
    private lateinit var mChequeRdo: RadioButton
    private lateinit var mOtherRdo: RadioButton
    private var mGetCategory: String? = ""
    /**
     * Taken from the "TotalAmount" intent extra and parsed as a Double when the pending total
     * arrives.
     */
    var totalAmount: String? = ""
    private var mProgressDialog: ProgressDialog? = null
    private lateinit var postParseGet: PostParseGet
    /**
     * Sent as "viewtenant"; it changes only when the checkbox fires onCheckedChanged, so it stays
     * "0" if the box is never toggled.
     */
    private var isVisibleToTenant = "0"
    /**
     * Sent as "amount_status" and "payment_type"; these defaults hold until a radio button reports
     * being checked.
     */
    private var mGetPaymentStatus = "Paid"
    private var mGetOaymentMethod = "Cash"
    var getRefundedAmount: GetRefundedAmount?=null
    var getSecretKey: GetSecretKey?=null
    /**
     * Writes the picked date into mDateEdt in the same yyyy-MM-dd form that getCurrentDate uses.
     */
    var refundDate =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val date = DecimalFormat("00")
            // monthOfYear is zero-based, so 2 becomes 3 and DecimalFormat("00") pads it to "03";
            // day 7 becomes "07".
            val getdate: String =
                year.toString() + "-" + date.format(
                    java.lang.Double.parseDouble((monthOfYear + 1).toString())
                ) + "-" + date.format(java.lang.Double.parseDouble(dayOfMonth.toString()))
            mDateEdt.setText(getdate)
        }

    /**
     * Seeded once by getCurrentDate with Calendar values (month zero-based) and passed to the
     * picker as its start date; a picked date does not update them.
     */
    var year = 0
    var month = 0
    var day = 0

    /**
     * Built on first use so that it receives the fully created Activity.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(this)
    }

    /**
     * initControls must run before getCurrentDate, because getCurrentDate writes to the lateinit
     * mDateEdt that initControls assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_deposit)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        title = Html.fromHtml("<small><b>Return Deposit<b></small>")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        postParseGet = PostParseGet(this)
        allMethods = AllMethods(applicationContext)
        getRefundedAmount = GetRefundedAmount(emptyList())
        getSecretKey= GetSecretKey()
        initControls()
        getCurrentDate()
        // Without extras no id or total is read, and the pending-amount request is never made.
        if (intent.extras != null) {
            t_master_id = intent.getStringExtra("t_master_id")
            mGetCategory = intent.getStringExtra("Category")
            totalAmount = intent.getStringExtra("TotalAmount")
            // Shows the category as the transaction type; the field also has this Activity as its
            // click listener, but onClick acts only on the date field.
            mTransTypeEdt!!.setText(mGetCategory)
            GetRefundedAmountAsync()
        }
    }

    private fun initControls() {
        mTransTypeEdt = findViewById<View>(R.id.edt_trans_type) as EditText
        mTransTypeEdt.setOnClickListener(this)
        mAmountEdt = findViewById<View>(R.id.edt_amount) as EditText
        mDateEdt = findViewById<View>(R.id.edt_date) as EditText
        mDateEdt.setOnClickListener(this)
        mRefundAmountEdt = findViewById<View>(R.id.edt_refund_amount) as EditText
        mNotesEdt = findViewById<View>(R.id.edt_notes) as EditText
        mVisibleToTenantChk = findViewById<View>(R.id.chk_visible_tenant) as CheckBox
        mVisibleToTenantChk.setOnCheckedChangeListener(this)
        mPaidRdo = findViewById<View>(R.id.rdo_paid) as RadioButton
        mPaidRdo.setOnCheckedChangeListener(this)
        mUnpaidRdo = findViewById<View>(R.id.rdo_unpaid) as RadioButton
        mUnpaidRdo.setOnCheckedChangeListener(this)
        mCashRdo = findViewById<View>(R.id.rdo_cash) as RadioButton
        mCashRdo.setOnCheckedChangeListener(this)
        mChequeRdo = findViewById<View>(R.id.rdo_cheque) as RadioButton
        mChequeRdo.setOnCheckedChangeListener(this)
        mOtherRdo = findViewById<View>(R.id.rdo_other) as RadioButton
        mOtherRdo.setOnCheckedChangeListener(this)
    }

    /**
     * Builds today's date as yyyy-MM-dd and keeps its parts in year, month and day for the picker.
     */
    private fun getCurrentDate() {
        val date = DecimalFormat("00")
        val cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        val getdate: String = year.toString() + "-" + date.format(java.lang.Double.parseDouble((month + 1).toString())) + "-" + date.format(java.lang.Double.parseDouble(day.toString()))
        mDateEdt!!.setText(getdate)
    }

    /**
     * Passes the stored year, month and day as fragment arguments and hands the listener to the
     * fragment through setCallBack.
     */
    private fun datePickerDialog(refundDate: DatePickerDialog.OnDateSetListener?) {
        val bundle = Bundle()
        val fragment: DatePickerFragment = DatePickerFragment()
        bundle.putInt("year", year)
        bundle.putInt("month", month)
        bundle.putInt("day", day)
        fragment.arguments = bundle
        fragment.setCallBack(refundDate)
        fragment.show(supportFragmentManager, "Date Picker")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.edt_date -> datePickerDialog(refundDate)
        }
    }

    /**
     * Radio buttons act only when checked, so the unchecked callback from the sibling button in
     * the same group leaves the field alone.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            // A checked box gives "0" and an unchecked one gives "1".
            R.id.chk_visible_tenant -> isVisibleToTenant = if (isChecked) "0" else "1"
            R.id.rdo_paid -> if (isChecked) {
                mGetPaymentStatus = "Paid"
            }
            R.id.rdo_unpaid -> if (isChecked) {
                mGetPaymentStatus = "Unpaid"
            }
            R.id.rdo_cash -> if (isChecked) {
                mGetOaymentMethod = "Cash"
            }
            R.id.rdo_cheque -> if (isChecked) {
                mGetOaymentMethod = "Cheque"
            }
            R.id.rdo_other -> if (isChecked) {
                mGetOaymentMethod = "Other"
            }
        }
    }

    /**
     * Shares the income menu and hides everything except the save item that onOptionsItemSelected
     * handles.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Transaction"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = false
        menu.findItem(R.id.save).isVisible = true
        menu.findItem(R.id.export_data).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.save) {
            // Stops on a blank refund before any parsing takes place.
            if ((mRefundAmountEdt.text.toString().trim { it <= ' ' } == "")) {
                allMethods.ShowDialog(this, "Please enter Refund Amount", "Ok")
                mRefundAmountEdt!!.requestFocus()
            } else {
                // A blank or non-numeric amount counts as 0.0, so any positive refund is then
                // rejected.
                val oldvalue: Double = mAmountEdt.text.toString().trim { it <= ' ' }.toDoubleOrNull() ?: 0.0
                val newvalue: Double = mRefundAmountEdt.text.toString().trim { it <= ' ' }.toDouble()
                // With an amount of 380.0, a refund of 400 shows the dialog while 380 or less goes
                // on to AddRefundAsync.
                if (oldvalue < newvalue) {
                    allMethods.ShowDialog(this, "The Refund Amount must be equal or less than the Amount.", "Ok")
                    mRefundAmountEdt.requestFocus()
                } else {
                    AddRefundAsync()
                }
            }
        }
        // Returning the superclass result keeps the home-as-up arrow working.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the access key from LoginActivity.MY_PREF; a missing key is sent as the default value.
     */
    fun GetRefundedAmountAsync() {
        val sharedPreferences: SharedPreferences = getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        val secKey = sharedPreferences.getString("secratekey", "")
        lifecycleScope.launch {
            val map= HashMap<String,String>()
            map["accsesskey"]=secKey.toString()
            map["t_master_id"]=t_master_id.toString()
           // The result arrives through the callback, and the form is updated only on Success;
           // Error only shows the message.
           repoImp.incomePendingRefundAmount(map,true){
               when(it){
                   is OnApiResp.Error->{
                       showErrorMsg(it.msg)
                   }
                   is OnApiResp.Success->{
                       getRefundedAmount=it.resp
                       if (getRefundedAmount!=null){
                           // Takes the first entry of appliance_list; a total of "500" and a
                           // pending_total of "120" give 380.0, shown as "380.0".
                           val cmp = totalAmount!!.toDouble()
                           val _totalamt =
                               getRefundedAmount!!.appliance_list[0].pending_total
                           val diff = cmp-(_totalamt!!.toDouble())
                           mAmountEdt!!.setText(""+diff)
                       }
                   }
               }
           }
        }

    }
    /**
     * Sends the form exactly as it stands: the refund text untrimmed, the notes trimmed and the
     * date in yyyy-MM-dd form.
     */
    fun AddRefundAsync() {
        val sharedPreferences: SharedPreferences = getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        val secKey = sharedPreferences.getString("secratekey", "")
        lifecycleScope.launch {
            val map= HashMap<String,String>()
            map["accsesskey"]=secKey.toString()
            map["t_master_id"]=t_master_id.toString()
            map["refund_amount"]=mRefundAmountEdt.text.toString()
            map["amount_status"]=mGetPaymentStatus
            map["payment_type"]=mGetOaymentMethod
            map["note"]=mNotesEdt.text.toString().trim { it <= ' ' }
            map["date"]=mDateEdt.text.toString()
            map["viewtenant"]=isVisibleToTenant
            // Only a Success with a non-null body shows the server message and closes the screen;
            // on Error the form stays open for another try.
            repoImp.incomeRefundAmount(map,true){
                when(it){
                    is OnApiResp.Error->{
                        showErrorMsg(it.msg)
                    }
                    is OnApiResp.Success->{
                        getSecretKey=it.resp
                        if (getSecretKey!=null){
                            Toast.makeText(applicationContext,getSecretKey!!.message,Toast.LENGTH_LONG).show()
                            // Finishing returns the user to the previous screen.
                            finish()
                        }
                    }
                }
            }
        }

    }
}
