/*
 * Shows every rent transaction fetched from the server as a list, with a footer total, type
 * filters, text search, per-row Edit/Copy/Refund/Delete actions and a CSV export. onResume creates
 * the helper objects and calls GetAllTransactionAsync. Its success callback stores the response in
 * getAllRentList and calls setTransactionData, which copies the rows into the shared companion
 * list mAllTransArr, binds a new adapter and then calls setTotalAmount. A row click caches that
 * row's fields in member variables, and showAlertForEditDelete reads them to pick a screen or a
 * request. The filter popup, the search box and setUserVisibleHint each filter the adapter,
 * recompute the footer from AllTransListAdapter.mTempList and show or hide the no-data text from
 * the count the adapter returns.
 */
package fragment

import adapter.AllTransListAdapter

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import au.com.bytecode.opencsv.CSVWriter

import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.abs

import kotlinx.coroutines.launch

import parser.GetAllRentList
import parser.GetSecretKey
import parser.RentData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.RefundDepositActivity
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.RepoImp

import unnamed.showToast

/**
 * The fragment is its own row-click listener. After setUserVisibleHint registers it, it is also
 * the click listener for the filter image held statically by TransactionFragment, which is why
 * onClick only checks for R.id.img_filter.
 */
public class TransactionAllFragment : Fragment(), AdapterView.OnItemClickListener,
    View.OnClickListener {
    /**
     * Lazy, so requireActivity is only called on the first network request, when the fragment is
     * already attached; creating it at construction time would throw because no activity exists
     * yet.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    private lateinit var rootView: View
    private lateinit var mAllTransList: ListView
    /**
     * Created in ExportData.onPreExecute and dismissed in onPostExecute; it stays null until the
     * first export.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Null when initControls applies it to the footer. setTotalAmount loads it from a font asset
     * only for the "Rs" currency and then sets it on the footer text view.
     */
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private lateinit var mViewFooter: View
    private lateinit var mFotoerTextView: TextView
    private lateinit var mFooterLayout: LinearLayout
    /**
     * Shown with "No result(s) found." whenever a type filter or search returns a count of zero,
     * and hidden for any other count.
     */
    internal lateinit var mNoDataTxt: TextView
    /**
     * Currency code from the "myPrefs" preferences, defaulting to "$". setTotalAmount compares it
     * case-insensitively to pick the symbol written in the footer.
     */
    private var mStringGetCurrency: String? = ""
    /**
     * Amount grouping index: 0 selects the pattern "#,##0.00" and any other value selects
     * "#,##,##0.00".
     */
    private var getforamte = 0
    /**
     * Date format index from 0 to 6; setAllFormat maps each index to one date pattern, and any
     * other value leaves the current pattern in place.
     */
    private var getdateforamte = 0
    /**
     * mGetPropertyName through mGetTransId hold the last clicked row. onItemClick fills them and
     * the option dialog handlers read them, so they must be set before showAlertForEditDelete
     * runs.
     */
    private var mGetPropertyName = ""
    private var mGetIsPropertyActive: String? = ""
    private var mGetIsProertyDeleted: String? = ""
    private var mGetTransId = 0
    private val mGetSecrateKey = ""

    /**
     * Signed net of the rows the adapter currently shows, rounded to two decimals; the footer
     * prints only its absolute value.
     */
    private var mTotalAmount = 0.0

    private var allTransListAdapter: AllTransListAdapter? = null

    // CSV FILE CODE
    private var csvWrite: CSVWriter? = null

    /**
     * filerootAccount and exportDir are set by ExportData.doInBackground. exportDir is read again
     * in onPostExecute to build the success message path.
     */
    var filerootAccount:File? = null
    var exportDir:File? = null

    internal var allMethods: AllMethods? = null
    internal lateinit var postParseGet: PostParseGet
    internal lateinit var getSecretKey: GetSecretKey
    internal lateinit var getAllRentList: GetAllRentList
    /**
     * CSV file name built in doInBackground and shown to the user after a successful export.
     */
    private var mGetFileName = ""
    private var mGetCatName = ""
    /**
     * mGetRefundId and mGetTransType come from the clicked row. Together they decide whether the
     * "Refund Deposit" option is offered.
     */
    private var mGetRefundId = ""
    private var mGetTransType = ""
    /**
     * The clicked row's total_amount as raw text, possibly null, forwarded unchanged to
     * RefundDepositActivity.
     */
    private var totalAmount: String? = ""
    internal var isShowProgress = true

    /**
     * setAllFormat runs before initControls, so the shared StaticValues patterns are set before
     * any row is bound. setHasOptionsMenu(true) is what makes onCreateOptionsMenu and
     * onOptionsItemSelected get called for this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView =  inflater.inflate(R.layout.fragment_all_transaction, container, false)
        // Writes StaticValues.mStringCurrecyFormat and StaticValues.mStringDateFormat, which are
        // global and so affect every screen that reads them, not just this list.
        setAllFormat()
        initControls()
        setHasOptionsMenu(true)
        return rootView
    }

    /**
     * Finds the list and the no-data text, and builds the footer that carries the total. The
     * footer is added before any adapter is set, so it stays below the rows each time
     * setTransactionData replaces the adapter.
     */
    private fun initControls() {
        mAllTransList = rootView.findViewById(R.id.list_all_trans)!!
        mAllTransList.setOnItemClickListener(this)

        mViewFooter = View.inflate(requireActivity(), R.layout.income_footer, null)
        // The false selectable flag means taps on the footer are not reported to onItemClick. Item
        // positions therefore only ever refer to data rows.
        mAllTransList.addFooterView(mViewFooter, null, false)
        mFotoerTextView = mViewFooter.findViewById(R.id.txt_paid_value)!!
        mFotoerTextView.setTypeface(
            typeFaceBold
        )
        mNoDataTxt = rootView.findViewById(R.id.txt_no_data)!!
        mFooterLayout = mViewFooter.findViewById(R.id.fin_foote_total_expense)!!
    }

    /**
     * A stored preference always wins; StaticValues only chooses the default used when nothing is
     * stored. For example, if mStringUserAmt is "en_US" and no "format" is saved, the index is 0
     * and the pattern is "#,##0.00". Any other locale with nothing saved gets 1 and "#,##,##0.00".
     */
    private fun setAllFormat() {
        val sharedPreferences =
            requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        mStringGetCurrency = sharedPreferences.getString("currency", "$")
        getforamte = if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            sharedPreferences.getInt("format", 0)
        } else {
            sharedPreferences.getInt("format", 1)
        }

        StaticValues.mStringCurrecyFormat = if (getforamte == 0) "#,##0.00" else "#,##,##0.00"
        // Each user date setting chooses a different default index. For example, "M-d-Y" with no
        // saved "dateformat" gives 1, which maps to "MMM-dd-yyyy". If mStringUserDt matches none
        // of the seven strings, getdateforamte keeps its previous value, which starts at 0.
        if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 6)
        }

        // Index to pattern: 0 is "dd-MMM-yyyy" and 6 is "MMM dd, yyyy". A stored index outside 0
        // to 6 matches no branch and leaves StaticValues.mStringDateFormat as it was.
        if (getdateforamte == 0) {
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"
        } else if (getdateforamte == 1) {
            StaticValues.mStringDateFormat = "MMM-dd-yyyy"
        } else if (getdateforamte == 2) {
            StaticValues.mStringDateFormat = "yyyy-MMM-dd"
        } else if (getdateforamte == 3) {
            StaticValues.mStringDateFormat = "dd/MMM/yyyy"
        } else if (getdateforamte == 4) {
            StaticValues.mStringDateFormat = "MMM/dd/yyyy"
        } else if (getdateforamte == 5) {
            StaticValues.mStringDateFormat = "yyyy/MMM/dd"
        } else if (getdateforamte == 6) {
            StaticValues.mStringDateFormat = "MMM dd, yyyy"
        }
    }

    /**
     * Rebuilds mAllTransArr from getAllRentList.rent_master, copying each entry field by field
     * into a new RentData, then binds a new adapter. The new adapter resets any filter or search
     * the user had applied. rent_master is dereferenced with !!, so a null list from the response
     * throws here. An empty list yields an empty adapter and a total of zero.
     */
    internal fun setTransactionData() {
        // Safe call because the companion list is declared nullable; the loop below assumes it is
        // non-null.
        mAllTransArr?.clear()
        for (i in getAllRentList.rent_master!!.indices) {
            val objdto = RentData()
            objdto.p_id = getAllRentList.rent_master!![i].p_id
            objdto.rent_id = getAllRentList.rent_master!![i].rent_id
            objdto.rent_payment_type = getAllRentList.rent_master!![i].rent_payment_type
            objdto.t_id = getAllRentList.rent_master!![i].t_id
            objdto.t_mail = getAllRentList.rent_master!![i].t_mail
            objdto.t_status = getAllRentList.rent_master!![i].t_status
            objdto.t_name = getAllRentList.rent_master!![i].t_name
            objdto.t_lname = getAllRentList.rent_master!![i].t_lname
            objdto.trans_id = getAllRentList.rent_master!![i].trans_id
            objdto.total_amount = getAllRentList.rent_master!![i].total_amount
            objdto.make_recurring = getAllRentList.rent_master!![i].make_recurring
            // Only amount is cleaned: commas, spaces and semicolons are removed, so "1,234.50"
            // becomes "1234.50". A null or empty amount becomes "0.00". total_amount is copied
            // unchanged, and that is the field setTotalAmount and the export read.
            val amt = getAllRentList.rent_master!![i].amount
            if (amt != null) {
                if (amt.isNotEmpty()) {
                    val details = amt.replace("[, ;]".toRegex(), "")
                    println("mString $details")
                    objdto.amount = details
                } else {
                    objdto.amount = "0.00"
                }
            } else {
                objdto.amount = "0.00"
            }
            objdto.amount_status = getAllRentList.rent_master!![i].amount_status
            objdto.t_master_id = getAllRentList.rent_master!![i].t_master_id
            objdto.unit_info_id = getAllRentList.rent_master!![i].unit_info_id
            objdto.user_cat_id = getAllRentList.rent_master!![i].user_cat_id
            objdto.date = getAllRentList.rent_master!![i].date
            objdto.note = getAllRentList.rent_master!![i].note
            objdto.cat_name = getAllRentList.rent_master!![i].cat_name
            objdto.p_name = getAllRentList.rent_master!![i].p_name
            objdto.unit_name = getAllRentList.rent_master!![i].unit_name
            objdto.p_city = getAllRentList.rent_master!![i].p_city
            objdto.p_address = getAllRentList.rent_master!![i].p_address
            objdto.p_state = getAllRentList.rent_master!![i].p_state
            objdto.p_zipcode = getAllRentList.rent_master!![i].p_zipcode
            objdto.state_name = getAllRentList.rent_master!![i].state_name
            objdto.name = getAllRentList.rent_master!![i].name
            objdto.property_active = getAllRentList.rent_master!![i].property_active
            objdto.p_is_active = getAllRentList.rent_master!![i].p_is_active
            objdto.billing_start = getAllRentList.rent_master!![i].billing_start
            objdto.billing_end = getAllRentList.rent_master!![i].billing_end
            objdto.t_cell_no = getAllRentList.rent_master!![i].t_cell_no
            objdto.payment_type = getAllRentList.rent_master!![i].payment_type
            objdto.refund_trans_id = getAllRentList.rent_master!![i].refund_trans_id
            mAllTransArr!!.add(objdto)
        }

        // The adapter receives both this fragment and the shared list. setTotalAmount reads
        // AllTransListAdapter.mTempList, not mAllTransArr, so the footer follows whatever rows the
        // adapter exposes there.
        allTransListAdapter = AllTransListAdapter(this@TransactionAllFragment, mAllTransArr!!)
        mAllTransList.adapter = allTransListAdapter

        setTotalAmount()
    }

    private fun setTotalAmount() {
        // refunded amounts are summed apart and subtracted at the end
        var refundTotal = 0.0
        mTotalAmount = 0.0
        for (i in AllTransListAdapter.mTempList!!.indices) {
            val objdto = AllTransListAdapter.mTempList!![i]
            val amount = objdto.total_amount
            if (amount != null && amount != "") {
                if (objdto.refund_trans_id.equals("0")) {
                    mTotalAmount += amount.replace(",", ".").toDouble()
                } else {
                    refundTotal += amount.replace(",", ".").toDouble()
                }
            }
        }
        mTotalAmount -= refundTotal
        // The currency code picks the symbol written before the figure. "Rs" also loads a font
        // asset for its glyph, "KOR" writes the won sign, "CAM" writes the riel sign, and any
        // other code is printed as it is stored.
        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
            typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
            // Two-decimal rounding. For example, 60.456 × 100 = 6045.6, which rounds to 6046, and
            // dividing by 100.0 gives 60.46. abs then drops the sign, so a net of −60.46 is shown
            // as 60.46.
            mTotalAmount = Math.round(mTotalAmount * 100) / 100.0
            mFotoerTextView.text =
                "All:  ` " + allMethods!!.AmountForamte(abs(mTotalAmount).toString())
            mFotoerTextView.typeface = typeFaceBold
            println("mTotalAmount after 1 ")
        } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
            println("KOria ₩")
            println("mTotalAmount after 2 ")
            mTotalAmount = Math.round(mTotalAmount * 100) / 100.0
            mFotoerTextView.text =
                "All:  ₩ " + allMethods!!.AmountForamte(abs(mTotalAmount).toString())
        } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
            println("CA ៛")
            println("mTotalAmount after 3 ")
            println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
            mTotalAmount = Math.round(mTotalAmount * 100) / 100.0
            mFotoerTextView.text =
                "All:  ៛ " + allMethods!!.AmountForamte(abs(mTotalAmount).toString())
        } else {
            println("mTotalAmount after 4 ")
            mTotalAmount = Math.round(mTotalAmount * 100) / 100.0
            mFotoerTextView.text =
                "All:  " + mStringGetCurrency + " " + allMethods!!.AmountForamte(
                    abs(
                        mTotalAmount
                    ).toString()
                )
        }
    }

    /**
     * Logs an analytics event and then applies the account checks. The row is acted on only when
     * neither mStringIsServiceOn nor isactive equals "1". If either equals "1", the
     * canceled-service dialog is shown instead.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
        val c = MyApplication.instance
        c?.trackEvent("Transaction Screen", "click", "List item button")

        if (!StaticValues.mStringIsServiceOn.equals(
                "1",
                ignoreCase = true
            ) && !(StaticValues.isactive).equals("1", ignoreCase = true)
        ) {
            // Case-sensitive check. A value of "1" blocks the row action with the payment-cancel
            // message before any row fields are cached.
            if (StaticValues.paymentRecurring.equals("1", ignoreCase = false)) {
                allMethods!!.ShowDialog(
                    requireActivity(),
                    allMethods!!.paymentCancelMsg(),
                    "Ok"
                )
            } else {
                // Row position i indexes the adapter's shown (filtered) rows. No header view is
                // added, and the footer is not selectable, so item positions start at the first
                // row. A null or non-numeric t_master_id becomes 0.
                mGetTransId = AllTransListAdapter.mTempList!![i].t_master_id?.toIntOrNull() ?: 0
                println("ID $mGetTransId")
                mGetIsPropertyActive = AllTransListAdapter.mTempList!![i].property_active
                mGetPropertyName = AllTransListAdapter.mTempList!![i].p_name ?: ""
                mGetIsProertyDeleted = AllTransListAdapter.mTempList!![i].p_is_active
                mGetCatName = AllTransListAdapter.mTempList!![i].cat_name ?: ""
                mGetRefundId = AllTransListAdapter.mTempList!![i].refund_trans_id ?: ""
                mGetTransType = AllTransListAdapter.mTempList!![i].trans_id ?: ""
                totalAmount = AllTransListAdapter.mTempList!![i].total_amount
                // Runs only after all the row fields above are stored, because every option
                // handler reads them instead of the list.
                showAlertForEditDelete()
            }
        } else {
            allMethods!!.ShowDialog(
                requireActivity(), "Validation Error", "You can not perform edit ,delete and detail " +
                        "of this income due to canceled service.", "OK"
            )
        }
    }

    /**
     * Builds the option dialog for the cached row. A row with trans_id "3" and refund_trans_id "0"
     * gets four options, including "Refund Deposit"; every other row gets three. Clicks are
     * dispatched on the label text, so each label in the arrays must match a when branch exactly,
     * or the click does nothing.
     */
    fun showAlertForEditDelete() {

        val builder = AlertDialog.Builder(requireActivity())
        val transactionArray: Array<String>

        transactionArray = if (mGetTransType == "3" && mGetRefundId == "0") {
            arrayOf("Edit", "Refund Deposit", "Create a Copy", "Delete")
        } else {
            arrayOf("Edit", "Create a Copy", "Delete")
        }

        builder.setTitle("Choose Option")
        builder.setItems(transactionArray) { dialog, which ->
            when (transactionArray[which]) {
                "Edit" -> {
                    val c = MyApplication.instance
                    c?.trackEvent("Transaction Screen", "click", "Edit  button")

                    // With recurStatus "0" and paymentType "Purchase", editing is refused with the
                    // declined-card message. In every other case, edit goes through the same
                    // property checks: property_active equal to "1" shows the inactive message,
                    // and p_is_active equal to "1" shows the deleted-property message.
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                            allMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Your last transaction got declined on " + StaticValues.expiryDateVar + ", " + "you will not be able to modify your data any more. " + "To modify your data please renew by updating " + " your Credit Card details.",
                                    "OK"
                                )
                        } else {

                            if (mGetIsPropertyActive.equals("1", ignoreCase = true)) {
                                allMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "$mGetPropertyName is inactive you cannot edit any information " +
                                                "for this property. ",
                                        "OK"
                                    )

                            } else if (mGetIsProertyDeleted.equals("1", ignoreCase = true)) {
                                allMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "You cannot edit data of the property that has been deleted.",
                                        "OK"
                                    )

                            } else {
                                // Opens the add screen in edit mode with the row's t_master_id as
                                // "TransactionId". It is added to the back stack, so Back returns
                                // here, and onResume then reloads the list.
                                val fragment = TransactionAddFragment()
                                val fragmentManager =
                                    requireActivity().supportFragmentManager
                                val fragmentTransaction =
                                    fragmentManager.beginTransaction()
                                val bundle = Bundle()
                                bundle.putString("Refrence", "Edit")
                                bundle.putString("TransactionId", mGetTransId.toString())
                                fragment.arguments = bundle
                                fragmentTransaction.replace(R.id.content_frame, fragment)
                                    .addToBackStack(null).commit()
                            }
                        }
                    } else {
                        if (mGetIsPropertyActive.equals("1", ignoreCase = true)) {
                            allMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "$mGetPropertyName is inactive you cannot edit any information " +
                                            "for this property. ",
                                    "OK"
                                )

                        } else if (mGetIsProertyDeleted.equals("1", ignoreCase = true)) {
                            allMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "You cannot edit data of the property that has been deleted.",
                                    "OK"
                                )
                        } else {
                            val fragment = TransactionAddFragment()
                            val fragmentManager =
                                requireActivity().supportFragmentManager
                            val fragmentTransaction =
                                fragmentManager.beginTransaction()
                            val bundle = Bundle()
                            bundle.putString("Refrence", "Edit")
                            bundle.putString("TransactionId", mGetTransId.toString())
                            fragment.arguments = bundle
                            fragmentTransaction.replace(R.id.content_frame, fragment)
                                .addToBackStack(null).commit()
                        }
                    }
                }
                "Create a Copy" -> {
                    val c = MyApplication.instance
                    c?.trackEvent("Transaction Screen", "click", "Copy button")

                    // Copy asks for confirmation first. On "Yes" it checks the postParseGet
                    // network flag and the two property flags, but not recurStatus or paymentType,
                    // before opening the add screen with "Refrence" set to "Copy".
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle("Please Confirm")
                    builder.setMessage(("Click “Yes” button below to create a duplicate "
                            + "transaction. Make any changes you need and save the transaction. \n \n "
                            + "Click “No” button below to cancel and close."))
                        .setCancelable(true)
                        .setPositiveButton(
                            "Yes"
                        ) { dialog, id ->
                            dialog.cancel()
                            if (!postParseGet.isNetError) {
                                if (mGetIsPropertyActive.equals("1", ignoreCase = true)) {
                                    allMethods!!.ShowDialog(
                                            requireActivity(),
                                            "Validation Error",
                                            "$mGetPropertyName is inactive you cannot edit any information for this property. ",
                                            "OK"
                                        )
                                } else if (mGetIsProertyDeleted.equals(
                                        "1",
                                        ignoreCase = true
                                    )
                                ) {
                                    allMethods!!.ShowDialog(
                                            requireActivity(),
                                            "Validation Error",
                                            "You cannot edit data of the property that has been deleted.",
                                            "OK"
                                        )
                                } else {
                                    val fragment = TransactionAddFragment()
                                    val fragmentManager =
                                        requireActivity().supportFragmentManager
                                    val fragmentTransaction =
                                        fragmentManager.beginTransaction()
                                    val bundle = Bundle()
                                    bundle.putString("Refrence", "Copy")
                                    bundle.putString("TransactionId", mGetTransId.toString())
                                    fragment.arguments = bundle
                                    fragmentTransaction.replace(R.id.content_frame, fragment)
                                        .addToBackStack(null).commit()
                                }
                            } else {
                                allMethods!!.ShowDialog(
                                    requireActivity(), "Validation Error",
                                    "Please check your Internet connection.", "OK"
                                )
                            }
                        }
                        .setNegativeButton(
                            "No"
                        ) { dialog, id -> }
                    val alert = builder.create()
                    alert.show()
                }
                "Refund Deposit" -> {
                    // Refund opens RefundDepositActivity straight away, with no network or
                    // property checks. It passes the id, the category name and the raw total,
                    // which may be null.
                    val intent = Intent(requireActivity(), RefundDepositActivity::class.java)
                    intent.putExtra("t_master_id", mGetTransId.toString())
                    intent.putExtra("Category", mGetCatName)
                    intent.putExtra("TotalAmount", totalAmount)

                    startActivity(intent)
                }
                "Delete" -> {
                    val c = MyApplication.instance
                    c?.trackEvent("Transaction Screen", "click", "Delete button")

                    // Delete asks for confirmation. On "Yes" with no network error flag it calls
                    // DeleteTransactionAsync, which reloads the whole list when the request
                    // succeeds.
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle("Transaction")
                    builder.setMessage("Are you sure you want to delete this transaction?")
                        .setCancelable(true)
                        .setPositiveButton(
                            "Yes"
                        ) { dialog, id ->
                            dialog.cancel()
                            if (!postParseGet.isNetError) {
                                DeleteTransactionAsync()
                            } else {
                                allMethods!!.ShowDialog(
                                    requireActivity(), "Validation Error",
                                    "Please check your Internet connection.", "OK"
                                )
                            }
                        }
                        .setNegativeButton("No") { dialog, id -> }
                    val alert = builder.create()
                    alert.show()
                }
            }
        }
        // This outer dialog is the one shown when the method returns. The Copy and Delete
        // confirmations are separate dialogs created inside its click handler.
        val alert = builder.create()
        alert.show()
    }

    /**
     * The popup is anchored to the filter image owned by TransactionFragment. Each item calls
     * filterByType with a type label, and "" restores all rows. The total is recomputed after each
     * filter, so the footer matches the visible rows.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.img_filter) {
            val popupMenu = PopupMenu(requireActivity(), TransactionFragment.mFilterImg!!)
            popupMenu.menuInflater.inflate(R.menu.popup_filter_trans, popupMenu.menu)

            popupMenu.setOnMenuItemClickListener { item ->

                var result = 0
                val id = item.itemId

                if (id == R.id.action_filter_income) {
                    if (allTransListAdapter != null) {
                        result = allTransListAdapter!!.filterByType("Income")
                        setTotalAmount()
                    }
                } else if (id == R.id.action_filter_expense) {
                    if (allTransListAdapter != null) {
                        result = allTransListAdapter!!.filterByType("Expense")
                        setTotalAmount()
                    }
                } else if (id == R.id.action_filter_liability) {
                    if (allTransListAdapter != null) {
                        result = allTransListAdapter!!.filterByType("Liability")
                        setTotalAmount()
                    }

                } else if (id == R.id.action_filter_all) {
                    if (allTransListAdapter != null) {
                        result = allTransListAdapter!!.filterByType("")
                        setTotalAmount()
                    }
                }


                // result stays 0 when the adapter is null or the item id is not recognized, so the
                // no-data text is shown in those cases as well as for an empty filter result.
                if (result == 0) {
                    mNoDataTxt.visibility = View.VISIBLE
                    mNoDataTxt.text = "No result(s) found."
                } else {
                    mNoDataTxt.visibility = View.GONE
                }
                true
            }
            popupMenu.show()
        }
    }

    /**
     * Sends the stored "secratekey" preference, or "" when none is stored, as "accsesskey". The
     * request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
     * destroyed. Only OnApiResp.Success is handled; any other response leaves the current list and
     * total unchanged.
     */
    fun GetAllTransactionAsync() {
        val sharedPreferences =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        val getSecrateKey = sharedPreferences.getString("secratekey", "")
        lifecycleScope.launch {
            val param = hashMapOf("accsesskey" to getSecrateKey.toString())
            repoImp.incomeAllTrans(param, true) { response ->
                if (response is OnApiResp.Success) {
                    getAllRentList = response.resp
                    setTransactionData()
                }
            }

        }
    }

    /**
     * Deletes the row whose id onItemClick last cached in mGetTransId. On success it stores the
     * response in getSecretKey and refetches the list, which rebuilds the adapter and clears any
     * active filter.
     */
    fun DeleteTransactionAsync() {
        val sharedPreferences =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        val getSecrateKey = sharedPreferences.getString("secratekey", "")
        lifecycleScope.launch {
            val param = hashMapOf("accsesskey" to getSecrateKey.toString(),"t_master_id" to mGetTransId.toString())
            repoImp.incomeDelete(param, true) { response ->
                if (response is OnApiResp.Success) {
                    getSecretKey = response.resp
                    GetAllTransactionAsync()
                }
            }

        }
    }

    /**
     * Exports mAllTransArr, which is every fetched row regardless of the current filter or search.
     * onPreExecute and onPostExecute run on the main thread, and doInBackground runs on a worker
     * thread. Any exception while writing sets exportFailed, and onPostExecute turns that flag
     * into a failure dialog.
     */
    inner class ExportData : AsyncTask<Void?, Void?, Void?>() {
        private var exportFailed = false

        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading...")
        }

        /**
         * Uses the app's external Pictures directory when isSDCARDPResent is true and the cache
         * directory otherwise, appending "/Rental/BackUp/Transaction/" in both cases.
         */
        override fun doInBackground(vararg voids: Void?): Void? {

            //SAVE BACKUP TO SDCARD

            exportDir = if (allMethods!!.isSDCARDPResent()) {
                File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString() + "/Rental/BackUp/Transaction/"
                )
            } else {
                File(requireActivity().cacheDir, "/Rental/BackUp/Transaction/")
            }

            // mkdirs creates every missing parent directory. Its result is not checked; if
            // creation fails, createNewFile below throws and the export is reported as failed.
            if (!exportDir!!.exists()) {
                exportDir!!.mkdirs()
            }


            // hh is the 12-hour hour field. After the underscore is removed, the name is fourteen
            // digits followed by "_Transaction.csv". If that file already exists, createNewFile
            // returns false and FileWriter overwrites it.
            val dateFormate = SimpleDateFormat("yyyyMMdd_hhmmss")
            val dateTime = dateFormate.format(Date())

            println(dateTime)

            val cal = Calendar.getInstance()
            val date = dateFormate.format(cal.time)
            println(date)

            val dateTime1 = dateFormate.format(cal.time)
            mGetFileName = dateTime1.replace("_", "")+"_Transaction.csv"

            filerootAccount = File(exportDir, mGetFileName)

            println("filerootAccount $filerootAccount")
            println("mGetFileName $mGetFileName")

            try {
                filerootAccount!!.createNewFile()
                csvWrite = CSVWriter(FileWriter(filerootAccount))

                // The layout written is a title row with the text in the fifth of nine cells, a
                // blank row, eight column headers, another blank row, and then one row per
                // transaction.
                var line: Array<String?> = arrayOf("", "", "", "", "Transaction Details", "", "", "", "")
                csvWrite!!.writeNext(line)

                line = arrayOf("", "", "", "", "", "", "", "", "")
                csvWrite!!.writeNext(line)

                line = arrayOf(
                    "Property Name(Unit)",
                    "Tenant Name",
                    "Date",
                    "Transaction Type",
                    "Total",
                    "Payment_details Status",
                    "Billing Period",
                    "Notes"
                )

                csvWrite!!.writeNext(line)


                line = arrayOf("", "", "", "", "", "", "", "")
                csvWrite!!.writeNext(line)

                for (k in mAllTransArr!!.indices) {

                    // Property cell: with unit_name "2B" and p_name "Oak House" the cell is "Oak
                    // House(2B)". With no unit it is just p_name, or "" when p_name is null.
                    var mGetProJId =
                        if (mAllTransArr!![k].unit_name == null || mAllTransArr!![k].unit_name!!.isEmpty())
                        {
                            if (mAllTransArr!![k].p_name == null)
                                ""
                            else
                            {
                                mAllTransArr!![k].p_name!!
                            }
                        }
                        else
                        {
                            mAllTransArr!![k].p_name + "(" + mAllTransArr!![k].unit_name + ")"
                        }


                    // A billing date of "0000-00-00" is written as an empty string. If both ends
                    // are empty, the period cell reads " - ".
                    val billingStart = if (mAllTransArr!![k].billing_start == "0000-00-00") {
                        ""
                    } else {
                        allMethods!!.DateForamte(mAllTransArr!![k].billing_start)
                    }

                    val billingEnd = if (mAllTransArr!![k].billing_end == "0000-00-00") {
                        ""
                    } else {
                        allMethods!!.DateForamte(mAllTransArr!![k].billing_end)
                    }

                    // Null first or last names become "", so a tenant with only a first name is
                    // written with a trailing space.
                    val tenantFName =
                        if (mAllTransArr!![k].t_name == null)
                            ""
                        else
                            mAllTransArr!![k].t_name!!
                    val tenantLName =
                        if (mAllTransArr!![k].t_lname == null)
                            ""
                        else
                            mAllTransArr!![k].t_lname!!


                    // The eight cells line up with the eight headers above. The date is formatted
                    // through AllMethods, and amount status and note are written as stored.
                    line = arrayOf(
                        mGetProJId,
                        "$tenantFName $tenantLName",
                        allMethods!!.DateForamte(mAllTransArr!![k].date),
                        mAllTransArr!![k].cat_name,
                        mAllTransArr!![k].total_amount,
                        mAllTransArr!![k].amount_status,
                        "$billingStart - $billingEnd",
                        mAllTransArr!![k].note
                    )
                    csvWrite!!.writeNext(line)
                }

                // The writer is closed here on success and closed again in finally, which also
                // covers the exception path.
                csvWrite!!.close()
            } catch (sqlEx: Exception) {
                sqlEx.printStackTrace()
                exportFailed = true
            } finally {
                csvWrite?.close()
            }
            return null
        }

        /**
         * Always dismisses the progress dialog first, then shows either the failure message or the
         * full path of the written file.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            if (exportFailed) {
                allMethods!!.ShowDialog(
                    requireActivity(),
                    "Transaction Report",
                    "Transaction report could not be exported.",
                    "Ok"
                )
                return
            }
            allMethods!!.ShowDialog(
                requireActivity(),
                "Transaction Report",
                "Transaction report exported successfully at $exportDir/$mGetFileName",
                "Ok"
            )
        }
    }

    /**
     * Reuses the shared income menu, hides the items that do not apply to this screen, and shows
     * the add and search actions. The cast to DrawerActivity means the host must be that activity.
     * Each search text change filters the adapter, recomputes the total and toggles the no-data
     * text. Returning false leaves the default SearchView handling in place.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)

        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Transaction"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.search).isVisible = true

        ////////// SEARCH MENU ///////////
        val context = (activity as DrawerActivity).supportActionBar!!.themedContext
        val searchView = SearchView(context)
        MenuItemCompat.setShowAsAction(
            menu.findItem(R.id.search),
            MenuItemCompat.SHOW_AS_ACTION_IF_ROOM or MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
        )
        MenuItemCompat.setActionView(menu.findItem(R.id.search), searchView)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                if (allTransListAdapter != null) {
                    val result = allTransListAdapter!!.filter(newText)
                    setTotalAmount()
                    if (result == 0) {
                        mNoDataTxt.visibility = View.VISIBLE
                        mNoDataTxt.text = "No result(s) found."
                    } else {
                        mNoDataTxt.visibility = View.GONE
                    }
                }
                return false
            }

            // Submitting does nothing extra, because filtering already runs on every text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
    }

    /**
     * add_save opens an empty add screen with no arguments, unlike Edit and Copy. Export is
     * refused when paymentRecurring is "1" and shows a toast when mAllTransArr is null or empty.
     * Ids not matched here are passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.add_save) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.content_frame, TransactionAddFragment())
                .addToBackStack(null).commit()
            return true
        }
        if (id == R.id.live_help) {
            if (allMethods!!.check_Internet()) {
                val sharedPreferences =
                    requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                val getSecrateKey = sharedPreferences.getString("secratekey", "")
                DisplayHelp(requireActivity(), postParseGet, getSecrateKey!!, "100")
            } else {
                allMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Network not available.",
                    "Ok"
                )
            }
            return true
        }
        if (id == R.id.export_data) {
            if (StaticValues.paymentRecurring.equals("1", ignoreCase = false)) {
                allMethods!!.ShowDialog(
                    requireActivity(),
                    allMethods!!.paymentCancelMsg(),
                    "Ok"
                )
            } else {
                if (!mAllTransArr.isNullOrEmpty()) {
                    ExportData().execute()
                } else {
                    showToast("No data available.")
                }

            }

            return true
        }
        if (id == R.id.terms) {
            val url = "http://www.app.example/terms-of-service/"
            val iTerms = Intent(Intent.ACTION_VIEW)
            iTerms.data = Uri.parse(url)
            startActivity(iTerms)
            return true
        }

        if (id == R.id.policy) {
            val url = "http://www.app.example/privacy-policy/"
            val iPolicy = Intent(Intent.ACTION_VIEW)
            iPolicy.data = Uri.parse(url)
            startActivity(iPolicy)
            return true
        }

        if (id == R.id.action_recur) {
            // The static mode is set before the transaction, so it is already in place when the
            // recurring screen is created.
            FragmentTransactionRecurring.drawerDashboardMode = 1
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentTransactionRecurring())
                .addToBackStack(null).commit()
            return true
        }
        if (id == R.id.action_type) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentTransactionType())
                .addToBackStack(null).commit()
            return true
        }
        if (id == R.id.action_dasbboard) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null).commit()
            return true
        }
        if (id == R.id.action_feedback) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null).commit()
            return true
        }
        if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }
        if (id == R.id.action_help) {
            val fragmentManager = requireActivity().supportFragmentManager
            // The help dialog gets its title and its body text from
            // ScreenHelp.TRANSACTION_LIST_HELP through the arguments bundle.
            val newFragment = DialogFragmentScreenHelp()
            val bundle = Bundle()
            val k = ScreenHelp()
            bundle.putString("Title", "Transaction List")
            bundle.putString("Data", k.TRANSACTION_LIST_HELP)
            newFragment.arguments = bundle
            newFragment.show(fragmentManager, "Transaction List")
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs when the ViewPager makes this page visible. The filter image is bound to this fragment
     * only when the pager is on page 0. The helpers and an empty getAllRentList are recreated, but
     * the list is not rebound, so the adapter keeps its rows. The filter is then reset to all
     * types and the total recomputed. Any exception, such as a null static pager or image, is
     * printed and otherwise ignored.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                if (TransactionFragment.viewPager!!.currentItem == 0) {
                    TransactionFragment.mFilterImg!!.setOnClickListener(this)
                }

                allMethods = AllMethods()
                postParseGet = PostParseGet(requireActivity())
                getAllRentList = GetAllRentList(emptyList())
                getSecretKey = GetSecretKey()


                if (allTransListAdapter != null) {
                    val result = allTransListAdapter!!.filterByType("")
                    setTotalAmount()
                    if (result == 0) {
                        mNoDataTxt.visibility = View.VISIBLE
                        mNoDataTxt.text = "No result(s) found."
                    } else {
                        mNoDataTxt.visibility = View.GONE
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Recreates the helper objects on every resume and then fetches the full list, unless
     * postParseGet reports a network error, in which case a network-error dialog is shown. Because
     * of this, returning from the edit, copy or add screens reloads the data.
     */
    override fun onResume() {
        super.onResume()
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        getAllRentList = GetAllRentList(emptyList())
        getSecretKey = GetSecretKey()
        if (!postParseGet.isNetError) {
            GetAllTransactionAsync()
        } else {
            allMethods!!.ShowDialog(
                    requireActivity(),
                    getString(R.string.network_error),
                    "Ok"
                )
        }
    }

    /**
     * The list lives in the companion object, so it is shared by every instance and outlives any
     * single view. setTransactionData clears and refills it, while export and the export-menu
     * check read it.
     */
    companion object {
        var mAllTransArr: ArrayList<RentData>? = ArrayList()
    }
}
