/*
 * Shows a user's recurring payment history in a list and offers a card-details form on the same
 * screen, switching between the two with a pair of header tabs. onCreateView wires every view,
 * fills the month and year spinners, and fetches the history at once when a connection exists.
 * getHistory posts the stored access key through repoImp, copies the reply into PaymentHistoryData
 * rows via the data getter, feeds them to PaymentAdapter and writes the summed amount into the
 * list footer. The save tab validates the form fields in a fixed order before calling
 * renewalAccount, and the options menu routes to other fragments, dialogs and activities.
 */
package fragment

import android.app.ActionBar
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import java.text.ParseException
import java.util.Calendar

import kotlinx.coroutines.launch

import parser.GetPaymentHistory
import parser.GetSecretKey
import parser.GetYear
import parser.PaymentHistoryData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.RepoImp

import unnamed.showToast

/**
 * Keeps all of its views and results in nullable fields set in onCreateView, so every method that
 * uses them with !! may only run after the view has been created.
 */
class FragmentPaymentHistory: Fragment() {

    /**
     * Footer row below the payment list; its total label is mTextViewFooterHus.
     */
    var mViewFooter: View? = null

    var mGetPaymentHistory: GetPaymentHistory?=null
    var mGetSecretKey: GetSecretKey?=null
    var mPaymentAdapter: PaymentAdapter?=null
    var mListView: ListView?=null
    /**
     * Rows shown by mPaymentAdapter; replaced with a fresh list from the data getter on each
     * successful fetch.
     */
    var mArrayListPaymentHistoryDatas: ArrayList<PaymentHistoryData>?=null
    /**
     * Access key read from shared preferences in onCreateView and sent with the history request
     * and the live-help call.
     */
    var mStringGetSecretKey: String?=""
    var mAllMethods: AllMethods?=null
    var mPostParseGet: PostParseGet?=null
    var mTextViewOne: TextView?=null
    var mTextViewTwo: TextView?=null
    var mTextViewSave: TextView?=null
    var actionBar: ActionBar? = null
    var mView1: View?=null
    var mView2: View?=null
    var mViewHeader: View?=null
    private var addPaymentDetailBtn: Button? = null
    /**
     * Lazy, so requireActivity is evaluated on first use; that first use must happen while the
     * fragment is attached or it throws.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mTextViewCNO: TextView?=null
    var mEditTextCNO: EditText?=null
    var mTextViewExDt: TextView?=null
    var mTextViewCVV: TextView?=null
    var mEditTextVVV: EditText?=null
    var mTextViewCHNM: TextView?=null
    var mEditTextCHNM: EditText?=null
    var mTextViewStreet: TextView?=null
    var mEditTextStreet: EditText?=null
    var mTextViewZip: TextView?=null
    var mEditTextZip: EditText?=null
    var mTextViewState: TextView?=null
    var mEditTextState: EditText?=null
    var mTextViewCont: TextView?=null
    var mEditTextCont: EditText?=null
    var mSpinnerM: Spinner?=null
    var mSpinnerY: Spinner?=null
    var mAppAdapter1: AppiAdapter?=null
    var mUtiAdapter: UtiAdapter?=null
    /**
     * Year entries backing mSpinnerY through UtiAdapter; a selected position indexes straight into
     * this list.
     */
    var mArrayList: ArrayList<GetYear>?=null
    var mScrollView: ScrollView?=null
    var mTextViewTitle: TextView?=null
    /**
     * Two-digit month labels; the month spinner position indexes this array directly, so position
     * 0 maps to "01".
     */
    var mStringAMonth: Array<String> = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    /**
     * Last month and year picked in the spinners; they stay empty until a selection callback has
     * run.
     */
    var mStringGetMOunth: String = ""
    var mStringGetYear: String = ""
    /**
     * Running sum of row amounts, reset before every summation in getHistory.
     */
    var mDoubleTotal =0.0
    var mTextViewFooterHus: TextView?=null
    var mProgressDialog: ProgressDialog?=null

    /**
     * Builds the whole screen in one pass: binds views, labels required fields, fills the
     * spinners, installs click, key and selection listeners, pre-fills user fields from
     * StaticValues and starts the first history fetch.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated without attaching; the fragment manager attaches the returned root.
        val mView = inflater.inflate(R.layout.layout_pay_history, container, false)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        (activity as DrawerActivity?)!!.setActionBarTitle("Payment details History")

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the statusBarColor assignment below to
        // take effect.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.main_header)
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.main_header))


        mTextViewOne = mView.findViewById<View>(R.id.txt_main_pro) as TextView
        mTextViewTwo = mView.findViewById<View>(R.id.txt_main_unit) as TextView
        mView1 = mView.findViewById<View>(R.id.v_pline) as View
        mView2 = mView.findViewById<View>(R.id.v_uline) as View
        mTextViewSave = mView.findViewById<View>(R.id.txt_save) as TextView
        // A fresh GetSecretKey whose error and success fields are read later by renewalAccount.
        mGetSecretKey = GetSecretKey()

        mTextViewCNO = mView.findViewById<View>(R.id.txt_pro_address_title) as TextView
        mEditTextCNO = mView.findViewById<View>(R.id.edt_pro_address) as EditText
        mTextViewExDt = mView.findViewById<View>(R.id.txt_city_title) as TextView
        mTextViewCVV = mView.findViewById<View>(R.id.txt_zip_title) as TextView
        mEditTextVVV = mView.findViewById<View>(R.id.edt_cvv_value) as EditText
        mTextViewCHNM = mView.findViewById<View>(R.id.txt_ch) as TextView
        mEditTextCHNM = mView.findViewById<View>(R.id.edt_ch) as EditText
        mTextViewStreet = mView.findViewById<View>(R.id.txt_street) as TextView
        mEditTextStreet = mView.findViewById<View>(R.id.edt_street) as EditText
        mTextViewZip = mView.findViewById<View>(R.id.txt_zip_code) as TextView
        mEditTextZip = mView.findViewById<View>(R.id.edt_zip_code) as EditText
        mTextViewState = mView.findViewById<View>(R.id.txt_state) as TextView
        mEditTextState = mView.findViewById<View>(R.id.edt_state) as EditText
        mTextViewCont = mView.findViewById<View>(R.id.txt_cont) as TextView
        mEditTextCont = mView.findViewById<View>(R.id.edt_cont) as EditText
        mSpinnerM = mView.findViewById<View>(R.id.spn_mon) as Spinner
        mSpinnerY = mView.findViewById<View>(R.id.spn_year) as Spinner
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
        // Required field labels carry an HTML-coloured asterisk; State and Country below have
        // none, though the save check still demands them.
        mTextViewCNO!!.text =
            Html.fromHtml("Credit card number <font color='#EE0000'> * </font>")
        mTextViewExDt!!.text =
            Html.fromHtml("Expiry Date <font color='#EE0000'> * </font>")
        mTextViewCVV!!.text =
            Html.fromHtml("CVV <font color='#EE0000'> * </font>")
        mTextViewCHNM!!.text =
            Html.fromHtml("Cardholder Name <font color='#EE0000'> * </font>")
        mTextViewStreet!!.text =
            Html.fromHtml("Street <font color='#EE0000'> * </font>")
        mTextViewZip!!.text =
            Html.fromHtml("Zipcode <font color='#EE0000'> * </font>")
        mTextViewState!!.text =
            Html.fromHtml("State")
        mTextViewCont!!.text =
            Html.fromHtml("Country")
        mScrollView = mView.findViewById<View>(R.id.scl) as ScrollView
        mTextViewTitle =mView.findViewById<View>(R.id.textView6) as TextView
        mListView =mView.findViewById<View>(R.id.list) as ListView
        mGetPaymentHistory= GetPaymentHistory(emptyList())
        // Falls back to an empty string when no key has been stored.
        mStringGetSecretKey=requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey","")
        mArrayListPaymentHistoryDatas= ArrayList()
        addPaymentDetailBtn = mView.findViewById<View>(R.id.btn_add_payment_detail) as Button


        addPaymentDetailBtn!!.typeface = typeFaceBold
        // Opens the payment-detail dialog through the activity's fragment manager rather than this
        // fragment's child manager.
        addPaymentDetailBtn!!.setOnClickListener {
            val manager= requireActivity().supportFragmentManager
            val mDialogFragmentPaymentDetail = DialogFragmentPaymentDetail()
            mDialogFragmentPaymentDetail.show(manager, "Payment_details Detail")
        }
        mAllMethods= AllMethods(activity)
        mPostParseGet= PostParseGet(requireActivity())
        // Inflated with no parent, so its layout params come from the ListView when it is added as
        // a footer.
        mViewFooter = View.inflate(requireActivity(), R.layout.history_footer, null)
        mArrayList= ArrayList()
        // The footer is not selectable and is added before any adapter is set, which older
        // ListView versions require.
        mListView!!.addFooterView(mViewFooter, null, false)
        mTextViewFooterHus = mViewFooter!!.findViewById<View>(R.id.txt_total_his_value) as TextView
        mTextViewFooterHus!!.typeface = typeFaceBold
        // Current calendar year, the first entry offered in the year spinner.
        year = Calendar.getInstance().get(Calendar.YEAR)
        println("Current Year $year")
        // Expiry years offered: the current year and the ten following ones
        var listYear = year
        val end_year = year + 10
        // For a current year Y this adds Y through Y+10, eleven entries; the break on end_year
        // stops the loop before listYear is incremented past the last entry.
        while (listYear <= end_year) {
            println("ds")
            val mGetYear = GetYear()
            mGetYear.year = Integer.toString(listYear)
            mArrayList!!.add(mGetYear)
            if (listYear == end_year) {
                break
            }
            listYear++
        }
        // Both spinner adapters inflate their own row views from spinner_year instead of using the
        // default ArrayAdapter text binding.
        mAppAdapter1 = AppiAdapter(mStringAMonth)
        mSpinnerM!!.setAdapter(mAppAdapter1)
        mUtiAdapter = UtiAdapter(mArrayList!!)
        mSpinnerY!!.setAdapter(mUtiAdapter)
        // Records the chosen month string; nothing is cleared when the selection is lost.
        mSpinnerM!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringGetMOunth = mStringAMonth[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })
        // Reads year from the GetYear entry at the chosen position; a null year there would throw.
        mSpinnerY!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringGetYear = mArrayList!![position].year!!
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

        // The root must be focusable and focused for the key listener below to receive hardware
        // key events.
        mView.isFocusableInTouchMode = true
        mView.requestFocus()
        // On Back key release it replaces the content with FragmentSetting and adds that to the
        // back stack; the key-down event is left unconsumed so only the UP event triggers
        // navigation.
        mView.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    val fragmentManager=requireActivity().supportFragmentManager
                    fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentSetting()).addToBackStack(null).commit()
                    return@setOnKeyListener true
                }
            }
            false
        }


        // Checks fields one at a time in screen order and shows a dialog for the first empty one
        // only; the spinners are not checked. With every field filled and a connection available
        // it calls renewalAccount.
        mTextViewSave!!.setOnClickListener {
            if (mEditTextCNO!!.getText().toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter credit card number.", "OK")

            } else if (mEditTextVVV!!.getText().toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter cvv.", "OK")

            } else if (mEditTextCHNM!!.getText().toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter card holder name.", "OK")

            } else if (mEditTextStreet!!.getText().toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter street address.", "OK")

            } else if (mEditTextZip!!.getText().toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter zipcode.", "OK")

            } else if (mEditTextState!!.getText().toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter state.", "OK")

            } else if (mEditTextCont!!.getText().toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter country.", "OK")

            } else {
                // check_Internet gates the call; without a connection a dialog is shown instead.
                if (mAllMethods!!.check_Internet()) {
                    renewalAccount()

                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")

                }
            }
        }
        // First tab: underlines itself, hides the list and its empty title, shows the form and
        // re-fills cardholder name, state and country from StaticValues, overwriting any edits.
        mTextViewOne!!.setOnClickListener {
            mView1!!.visibility = View.VISIBLE
            mView2!!.visibility = View.INVISIBLE
            mListView!!.visibility = View.GONE
            mTextViewTitle!!.visibility = View.GONE
            mScrollView!!.visibility = View.VISIBLE
            mEditTextCHNM!!.setText(StaticValues.mStringUserFName)
            mEditTextState!!.setText(StaticValues.mStringUserStateName)
            mEditTextCont!!.setText(StaticValues.mStringUserCountryName)
        }
        // Same pre-fill as the first tab so the form is populated even before that tab is tapped.
        mEditTextCHNM!!.setText(StaticValues.mStringUserFName)
        mEditTextState!!.setText(StaticValues.mStringUserStateName)
        mEditTextCont!!.setText(StaticValues.mStringUserCountryName)
        // Second tab: underlines itself, hides the form and fetches history again; the list is
        // only made visible once that fetch succeeds with rows.
        mTextViewTwo!!.setOnClickListener {
            mView1!!.visibility = View.INVISIBLE
            mView2!!.visibility = View.VISIBLE
            if (mAllMethods!!.check_Internet()) {
                getHistory()

            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not availabel", "OK")

            }
            mScrollView!!.visibility = View.GONE
        }

        // Initial fetch on view creation, so the list is requested as soon as the screen opens.
        if (mAllMethods!!.check_Internet()) {
            getHistory()

        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not availabel", "OK")

        }
        return mView
    }


    /**
     * Set in onCreateView from the calendar and used as the first year in the spinner list.
     */
    var year = 0

    /**
     * Shows mGetSecretKey's error in a dialog when it is non-empty; otherwise toasts its success
     * text and starts LoginActivity with NEW_TASK and CLEAR_TASK, so the current task's activities
     * are finished.
     */
    fun renewalAccount() {
        if (mGetSecretKey != null) {
            if (!mGetSecretKey!!.error.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mGetSecretKey!!.error, "OK")
            } else {
                // The success path ends the session view: clearing the task means Back cannot
                // return to this screen.
                Toast.makeText(requireActivity(), mGetSecretKey!!.success, Toast.LENGTH_LONG).show()
                val i = Intent(requireActivity(), LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(i)
            }
        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You entered wrong credit card information. ", "OK")
        }
    }

    /**
     * Runs the request inside lifecycleScope so it is tied to the fragment's lifecycle; the result
     * callback updates views directly.
     */
    fun getHistory() {
        lifecycleScope.launch {
            val paramsMap = HashMap<String, String>()
            // Only the access key is sent; toString turns a null key into the text "null".
            paramsMap["accsesskey"] =mStringGetSecretKey.toString()
            // The callback receives OnApiResp values: Error shows a toast, Success updates the
            // list, and any other variant is ignored.
            repoImp.upgradePaymentHistory(paramsMap, true) {
                when (it) {
                    is OnApiResp.Error -> requireActivity().showToast(it.msg)
                    is OnApiResp.Success -> {
                        mGetPaymentHistory = it.resp
                        // A null response or an empty recurring_detail shows the empty-state title
                        // and hides the list.
                        if (mGetPaymentHistory != null) {
                            if (mGetPaymentHistory!!.recurring_detail != null && mGetPaymentHistory!!.recurring_detail
                                    .size > 0
                            ) {
                                // The data getter reads mGetPaymentHistory, so it must be called
                                // after the assignment above.
                                mArrayListPaymentHistoryDatas = data
                                mPaymentAdapter = PaymentAdapter(requireActivity(),
                                    mArrayListPaymentHistoryDatas!!
                                )
                                mListView!!.adapter = mPaymentAdapter
                                mListView!!.visibility = View.VISIBLE
                                mTextViewTitle!!.visibility = View.GONE
                                // Resetting here keeps repeated fetches from adding onto the
                                // previous total.
                                mDoubleTotal = 0.0
                                var i = 0
                                val l = mArrayListPaymentHistoryDatas!!.size
                                while (i < l) {
                                    // Each amount is parsed from text; a null or non-numeric
                                    // amount throws here. For amounts "10.50" and "4.50" the total
                                    // becomes 15.0, which is passed to AmountFormats as "15.0".
                                    mDoubleTotal = mDoubleTotal + mArrayListPaymentHistoryDatas!![i].amount!!.toDouble()
                                    i++
                                }
                                // The footer shows the formatted total prefixed with a dollar
                                // sign.
                                mTextViewFooterHus!!.text =
                                    "Total $ " + mAllMethods!!.AmountFormats(mDoubleTotal.toString())
                            } else {
                                // Empty-result path: title visible, list hidden, footer total left
                                // as it was.
                                mTextViewTitle!!.visibility = View.VISIBLE
                                mListView!!.visibility = View.GONE
                            }
                        } else {
                            mTextViewTitle!!.visibility = View.VISIBLE
                            mListView!!.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds a new list on every read by copying each recurring_detail entry field by field into a
     * fresh PaymentHistoryData; it requires mGetPaymentHistory to be non-null.
     */
    val data: ArrayList<PaymentHistoryData>
        get() {
            val mArrayListPaymentHistoryDatas= ArrayList<PaymentHistoryData>()
            // Returns an empty list when recurring_detail has no entries.
            for (i in mGetPaymentHistory!!.recurring_detail.indices) {
                val mPaymentHistoryData= PaymentHistoryData()
                mPaymentHistoryData.responseMessage= mGetPaymentHistory!!.recurring_detail[i].responseMessage
                mPaymentHistoryData.response= mGetPaymentHistory!!.recurring_detail[i].response
                mPaymentHistoryData.payment_date= mGetPaymentHistory!!.recurring_detail[i].payment_date
                mPaymentHistoryData.amount= mGetPaymentHistory!!.recurring_detail[i].amount
                mPaymentHistoryData.cardType= mGetPaymentHistory!!.recurring_detail[i].cardType
                mPaymentHistoryData.history_id= mGetPaymentHistory!!.recurring_detail[i].history_id
                mPaymentHistoryData.orderId= mGetPaymentHistory!!.recurring_detail[i].orderId
                mPaymentHistoryData.r_id= mGetPaymentHistory!!.recurring_detail[i].r_id
                mPaymentHistoryData.shippingEmailAddress= mGetPaymentHistory!!.recurring_detail[i].shippingEmailAddress
                mPaymentHistoryData.transactionId= mGetPaymentHistory!!.recurring_detail[i].transactionId
                mPaymentHistoryData.payment_type= mGetPaymentHistory!!.recurring_detail[i].payment_type
                mArrayListPaymentHistoryDatas.add(mPaymentHistoryData)
            }
            return mArrayListPaymentHistoryDatas
        }

    /**
     * Inner class so it can reach the fragment's typefaces and mAllMethods; it shows the list it
     * was given without copying it.
     */
    inner class PaymentAdapter(activity: FragmentActivity, mArrayListTypeListDatas: ArrayList<PaymentHistoryData>) :
        BaseAdapter() {
        var mActivity: Activity
        var list: ArrayList<PaymentHistoryData>

        init {
            mActivity = activity

            list = mArrayListTypeListDatas
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position itself, not the PaymentHistoryData at that position.
         */
        override fun getItem(position: Int): Any? {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override
        /**
         * Inflates a new row on every call and fills it from the row at position; fields with null
         * values are concatenated into the HTML strings as "null".
         */
        fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            var view = view
            // The incoming view is replaced, so no row views are reused.
            view = mActivity.layoutInflater.inflate(R.layout.row_payment_history_list, null)
            val mTitel1: TextView = view.findViewById<View>(R.id.titel1) as TextView
            mTitel1.typeface = typeFaceBold
            val mTitel2: TextView = view.findViewById<View>(R.id.titel2) as TextView
            mTitel2.typeface = typeFaceRegular
            val mTitel3: TextView = view.findViewById<View>(R.id.titel3) as TextView
            mTitel3.typeface = typeFaceRegular
            val mTitel4: TextView = view.findViewById<View>(R.id.titel4) as TextView
            mTitel4.typeface = typeFaceRegular
            val mTitel5: TextView = view.findViewById<View>(R.id.titel5) as TextView
            mTitel5.typeface = typeFaceRegular
            val mTitel6: TextView = view.findViewById<View>(R.id.titel6) as TextView
            mTitel6.typeface = typeFaceRegular
            val mTitel9: TextView = view.findViewById<View>(R.id.titel9) as TextView
            mTitel9.typeface = typeFaceRegular
            mTitel1.text = list[position].shippingEmailAddress
            // amount is required non-null here; it goes through AmountFormats before the dollar
            // sign is prepended.
            mTitel2.text = Html.fromHtml("$ " + mAllMethods!!.AmountFormats(list[position].amount!!))
            mTitel3.text = Html.fromHtml("<b>Order ID: </b>" + list[position].orderId)
            mTitel4.text = Html.fromHtml("<b>Card Type: </b>" + list[position].cardType)
            mTitel5.text = Html.fromHtml("<b>Status: </b>" + list[position].responseMessage)
            mTitel9.text = Html.fromHtml("<b>Payment_details Type: </b>" + list[position].payment_type)
            // DateForamte can throw ParseException; the date line is then left at its layout
            // default while the rest of the row still shows.
            try {
                mTitel6.text =
                    Html.fromHtml("<b>Date: </b>" + mAllMethods!!.DateForamte(list[position].payment_date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return view
        }
    }

    /**
     * Month spinner adapter; list is kept in its own field because initView reads labels from it
     * by position.
     */
    inner class AppiAdapter(list: Array<String>) :
        ArrayAdapter<String>(requireActivity(), R.layout.spinner_year, list) {
        var mActivity: Activity? = null
        var list: Array<String>
        var i = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * Shared by the closed spinner and its drop-down, so both show the same single-text
         * layout; convertView is never reused.
         */
        fun initView(position: Int): View {
            val view: View = requireActivity().layoutInflater.inflate(R.layout.spinner_year, null)
            val mTextViewCountry = view.findViewById<View>(R.id.textView1) as TextView
            mTextViewCountry.text = list[position]
            return view
        }

        init {
            this.list = list
        }
    }

    /**
     * Year spinner adapter over the GetYear list built in onCreateView.
     */
    inner class UtiAdapter(list: ArrayList<GetYear>) :
        ArrayAdapter<GetYear>(requireActivity(), R.layout.spinner_year, list) {
        var mActivity: Activity? = null
        var list: ArrayList<GetYear>
        var i = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * Displays the year string of the entry at position; a null year leaves the text empty.
         */
        fun initView(position: Int): View {
            val view: View = requireActivity().layoutInflater.inflate(R.layout.spinner_year, null)
            val mTextViewCountry = view.findViewById<View>(R.id.textView1) as TextView
            mTextViewCountry.text = list[position].year
            return view
        }

        init {
            this.list = list
        }
    }

    /**
     * Uses the shared income_menu and hides five of its items for this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.income_menu, menu)
        // These items are hidden, though onOptionsItemSelected still handles feedback, terms and
        // policy should they be shown.
        menu.findItem(R.id.action_feedback).setVisible(false)
        menu.findItem(R.id.terms).setVisible(false)
        menu.findItem(R.id.policy).setVisible(false)
        menu.findItem(R.id.export_data).setVisible(false)
        menu.findItem(R.id.add_new_item).setVisible(false)
    }

    /**
     * Each handled id returns true to consume the event; unknown ids fall through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId
        if (id == R.id.live_help) {
            if (mAllMethods!!.check_Internet()) {
                // Live help needs a connection and the stored access key; mStringGetSecretKey is
                // non-null here because it was read with a default.
                DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "24")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
            }
            return true
        }
        if (id == R.id.action_dasbboard) {
            val fragmentManager=requireActivity().supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
            return true
        }
        if (id == R.id.action_feedback) {
            val fragmentManager=requireActivity().supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
            return true
        }
        if (id == R.id.action_help) {
            val manager=requireActivity().supportFragmentManager
            val mDialogFragmentHelp = DialogFragmentScreenHelp()
            val args = Bundle()
            val mScreenHelp= ScreenHelp()
            args.putString("Title", "Payment details History")
            args.putString("Data", mScreenHelp.PAYMENT_DETAIL_HELP)
            mDialogFragmentHelp.arguments = args
            mDialogFragmentHelp.show(manager, "Payment details History")
            return true
        }
        if (id == R.id.about) {
            startActivity(
                Intent(requireActivity(), ActivityVersion::class.java)
            )
            return true
        }
        // Terms and policy open their pages in an external browser through ACTION_VIEW.
        if (id == R.id.terms) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://company.example/terms-of-service/"))
            startActivity(browserIntent)
            return true
        }
        if (id == R.id.policy) {
            val browserIntent1 = Intent(Intent.ACTION_VIEW, Uri.parse("http://company.example/privacy-policy/"))
            startActivity(browserIntent1)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reports a screen view on every resume, so returning to this fragment counts again.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Payment details History Screen")
    }

}
