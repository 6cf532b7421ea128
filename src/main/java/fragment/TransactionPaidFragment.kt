/*
 * Shows the paid transactions in a list with a net total in a footer, and lets the user filter,
 * search, edit, copy, delete, refund and export them as CSV. onResume fetches the rows through
 * RepoImp. setPaidTransData copies each server record into a RentData in the shared mPaidListArr,
 * builds a PaidListAdapter and recomputes the footer from PaidListAdapter.mTempList. Each filter
 * path (popup, search box, page becoming visible) calls an adapter filter and then
 * setTotalPaidAmount. A row tap stores that row's fields in member variables, which the option
 * dialog, the delete request and the refund screen read later. So a tap must come before any of
 * those actions.
 */
package fragment

import adapter.PaidListAdapter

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
 * Acts as the list's item click listener and also as the click listener for
 * TransactionFragment.mFilterImg. That second listener is attached only while
 * TransactionFragment.viewPager is on page 1.
 */
class TransactionPaidFragment : Fragment(), AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Created in ExportData.onPreExecute and dismissed in onPostExecute, so it stays up for the
     * whole CSV write.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Read in setAllFormat with "$" as the default. The codes "Rs", "KOR" and "CAM" get a fixed
     * symbol in the footer. Any other value is printed as-is before the amount.
     */
    private var mStringGetCurrency: String? = ""

    /**
     * These four helpers are null until onResume or setUserVisibleHint creates them. Methods that
     * use them with !! depend on one of those having run first.
     */
    var allMethods: AllMethods? = null
    var getAllRentList: GetAllRentList? = null
    var getSecretKey: GetSecretKey? = null
    var postParseGet: PostParseGet? = null
    var mNoDataTxt: TextView? = null
    /**
     * Set in ExportData.doInBackground and read in onPostExecute to build the success message with
     * the file's location.
     */
    var exportDir: File? = null
    var filerootAccount: File? = null
    private var csvWrite: CSVWriter? = null
    /**
     * Name of the last exported CSV. It is rebuilt from the clock on every export, so each export
     * writes a new file.
     */
    private var mGetFileName = ""
    private var mFotoerTextView: TextView? = null
    private var mViewFooter: View? = null
    private var mPaidTransList: ListView? = null
    private var mFooterLayout: LinearLayout? = null
    private var mGetIsPropertyActive: String? = ""
    private var mGetIsProertyDeleted: String? = ""
    /**
     * t_master_id of the last tapped row, or 0 when it is missing or not numeric. Delete, copy,
     * edit and refund all send this value, so they always act on the most recent tap.
     */
    private var mGetTransId: Int = 0
    /**
     * Read once in onCreateView and used only by DeleteTransactionAsync. GetPaidTransactionAsync
     * reads the preference again on every call.
     */
    private var mGetSecrateKey: String? = ""
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private var rootView: View? = null

    /**
     * Net paid amount: rows whose refund_trans_id is "0" minus all other rows. It is reset to 0.0
     * on every setTotalPaidAmount call, so repeated filters never accumulate.
     */
    private var mPaidTotal = 0.0


    /**
     * Codes read from "myPrefs". getforamte picks one of two currency patterns (0 or anything
     * else). getdateforamte picks one of seven date patterns (0 to 6).
     */
    private var getforamte = 0
    private var getdateforamte = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_paid_transaction, container, false)
        // The fonts are loaded before initControls, which applies typeFaceBold to the footer text
        // view.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        val prefs = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mGetSecrateKey = prefs.getString("secratekey", "")
        // Formats are written to StaticValues before any data arrives, so later calls to
        // AmountForamte and DateForamte see this screen's patterns.
        setAllFormat()
        initControls()
        // Without this call onCreateOptionsMenu is never invoked, and the search box and export
        // item would not appear.
        setHasOptionsMenu(true)
        return rootView
    }


    /*
    * initialization
    * of
    *  controls
    * */
    private fun initControls() {
        // Finds the list, footer and empty-state views that the data, filter and total methods
        // later use with !!. It must run after rootView is inflated.
        mPaidTransList = rootView!!.findViewById(R.id.list_paid_trans)
        mPaidTransList!!.setOnItemClickListener(this)
        mViewFooter = View.inflate(requireActivity(), R.layout.income_footer, null)
        // The footer is added with isSelectable false, so tapping it does not reach onItemClick.
        // The positions passed there therefore count only data rows.
        mPaidTransList!!.addFooterView(mViewFooter, null, false)
        mFotoerTextView = mViewFooter!!.findViewById(R.id.txt_paid_value)
        mFotoerTextView!!.setTypeface(typeFaceBold)

        mNoDataTxt = rootView!!.findViewById(R.id.txt_no_data)
        mFooterLayout = mViewFooter!!.findViewById(R.id.fin_foote_total_expense)

    }

    /*
    * This
    * method
    * set
    * all formats
    * */
    private fun setAllFormat() {
        // The currency pattern's default depends on StaticValues.mStringUserAmt, but a stored
        // "format" value always wins. For example, "en_US" with nothing stored gives 0 and
        // "#,##0.00"; any other locale with nothing stored gives 1 and "#,##,##0.00".
        val mPrefs = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        mStringGetCurrency = mPrefs.getString("currency", "$")
        if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            getforamte = mPrefs.getInt("format", 0)
        } else {
            getforamte = mPrefs.getInt("format", 1)
        }
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }
        // Each user date style supplies its own default index, and a stored "dateformat" still
        // overrides it. For example, "M/d/Y" with nothing stored gives 4, then "MMM/dd/yyyy". If
        // none of the seven styles match, getdateforamte keeps its previous value, which is 0 on
        // first use.
        if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            getdateforamte = mPrefs.getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            getdateforamte = mPrefs.getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            getdateforamte = mPrefs.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            getdateforamte = mPrefs.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            getdateforamte = mPrefs.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            getdateforamte = mPrefs.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            getdateforamte = mPrefs.getInt("dateformat", 6)
        }
        // An index outside 0 to 6 matches no branch and leaves StaticValues.mStringDateFormat as
        // it was.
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

    /*
   * this method set all details for display in list
   * */
    fun setPaidTransData() {
        // mPaidListArr lives in the companion object, so it is emptied and refilled in place
        // rather than replaced. getAllRentList must already hold a response, because its
        // rent_master is read with !!.
        if (mPaidListArr != null) {
            mPaidListArr!!.clear()
        }
        for (i in 0 until getAllRentList!!.rent_master.size) {
            val rentData = RentData()
            rentData.p_id = getAllRentList!!.rent_master[i].p_id
            rentData.rent_id = getAllRentList!!.rent_master[i].rent_id
            rentData.rent_payment_type = getAllRentList!!.rent_master[i].rent_payment_type
            rentData.t_id = getAllRentList!!.rent_master[i].t_id
            rentData.t_mail = getAllRentList!!.rent_master[i].t_mail
            rentData.t_status = getAllRentList!!.rent_master[i].t_status
            rentData.t_name = getAllRentList!!.rent_master[i].t_name
            rentData.t_lname = getAllRentList!!.rent_master[i].t_lname
            rentData.trans_id = getAllRentList!!.rent_master[i].trans_id
            rentData.total_amount = getAllRentList!!.rent_master[i].total_amount
            rentData.make_recurring = getAllRentList!!.rent_master[i].make_recurring
            // A null or empty amount becomes "0.00", so later code never sees a blank amount.
            if (getAllRentList!!.rent_master[i].amount != null && getAllRentList!!.rent_master[i].amount!!.isNotEmpty()) {
                val mStringAmount = getAllRentList!!.rent_master[i].amount
                // Strips commas, spaces and semicolons. For example, "1,234.50" becomes "1234.50"
                // and "12 ;5" becomes "125".
                var mString = mStringAmount!!.replace("[, ;]".toRegex(), "")
                println("mString " + mString)
                rentData.amount = mString
            } else {
                rentData.amount = "0.00"
            }
            rentData.amount_status = getAllRentList!!.rent_master[i].amount_status
            rentData.t_master_id = getAllRentList!!.rent_master[i].t_master_id
            rentData.unit_info_id = getAllRentList!!.rent_master[i].unit_info_id
            rentData.user_cat_id = getAllRentList!!.rent_master[i].user_cat_id
            rentData.date = getAllRentList!!.rent_master[i].date
            rentData.note = getAllRentList!!.rent_master[i].note
            rentData.cat_name = getAllRentList!!.rent_master[i].cat_name
            rentData.p_name = getAllRentList!!.rent_master[i].p_name
            rentData.unit_name = getAllRentList!!.rent_master[i].unit_name
            rentData.p_city = getAllRentList!!.rent_master[i].p_city
            rentData.p_address = getAllRentList!!.rent_master[i].p_address
            rentData.p_state = getAllRentList!!.rent_master[i].p_state
            rentData.p_zipcode = getAllRentList!!.rent_master[i].p_zipcode
            rentData.state_name = getAllRentList!!.rent_master[i].state_name
            rentData.name = getAllRentList!!.rent_master[i].name
            rentData.property_active = getAllRentList!!.rent_master[i].property_active
            rentData.p_is_active = getAllRentList!!.rent_master[i].p_is_active
            rentData.billing_start = getAllRentList!!.rent_master[i].billing_start
            rentData.billing_end = getAllRentList!!.rent_master[i].billing_end
            rentData.t_cell_no = getAllRentList!!.rent_master[i].t_cell_no
            rentData.payment_type = getAllRentList!!.rent_master[i].payment_type
            rentData.refund_trans_id = getAllRentList!!.rent_master[i].refund_trans_id
            mPaidListArr!!.add(rentData)
        }
        // A new adapter is built on every load and stored in the companion field. The filter
        // popup, search box and visibility handler all look for it there and do nothing while it
        // is null.
        paidListAdapter = PaidListAdapter(this@TransactionPaidFragment, mPaidListArr!!)
        mPaidTransList!!.adapter = paidListAdapter
        // calculate the total paid amount
        setTotalPaidAmount()
    }

    private fun setTotalPaidAmount() {

        var mPaidRefundAmt = 0.0
        mPaidTotal = 0.0
        // Sums over PaidListAdapter.mTempList rather than mPaidListArr. Each filter call in this
        // class runs just before this method, so the footer is recomputed from whatever that list
        // holds afterwards.
        for (i in PaidListAdapter.mTempList!!.indices) {
            // Rows with a null or empty total_amount are skipped instead of failing to parse.
            if (PaidListAdapter.mTempList!![i].total_amount != null && PaidListAdapter.mTempList!![i].total_amount != "") {

                // transactions without a refund add to the paid total, refunds are subtracted
                if (PaidListAdapter.mTempList!![i].refund_trans_id == "0") {
                    // A comma is read as a decimal point: "12,50" becomes 12.5. For example, a row
                    // of 100 with refund_trans_id "0" and a row of 30 with refund_trans_id "7"
                    // leave 100 − 30 = 70 after the subtraction below.
                    mPaidTotal = mPaidTotal + PaidListAdapter.mTempList!![i].total_amount!!.replace(",", ".").toDouble()
                } else {
                    mPaidRefundAmt = mPaidRefundAmt + PaidListAdapter.mTempList!![i].total_amount!!.replace(",", ".").toDouble()
                }
            }
        }
        mPaidTotal -= mPaidRefundAmt
        // The amount is rounded to two decimals and shown without its sign. For example, −12.345 ×
        // 100 = −1234.5, which Math.round turns into −1234. Dividing by 100 gives −12.34, and
        // Math.abs gives 12.34.
        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
            // The Rupee typeface is loaded from assets on each call and set after the text,
            // replacing the bold face on the footer.
            val rupeeTypeface = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
            mFotoerTextView!!.text = "Paid:  ` " + allMethods!!.AmountForamte(Math.abs(Math.round(mPaidTotal * 100.0) / 100.0).toString())
            mFotoerTextView!!.setTypeface(rupeeTypeface)
            println("mPaidTotal after 1 ")
        } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
            println("KOria ₩")
            println("mPaidTotal after 2 ")
            mFotoerTextView!!.text = "Paid:  ₩ " + allMethods!!.AmountForamte(Math.abs(Math.round(mPaidTotal * 100.0) / 100.0).toString())
        } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
            println("CA ៛")
            println("mPaidTotal after 3 ")
            println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
            mFotoerTextView!!.text = "Paid:  ៛ " + allMethods!!.AmountForamte(Math.abs(Math.round(mPaidTotal * 100.0) / 100.0).toString())
        } else {
            println("mPaidTotal after 4 ")
            mFotoerTextView!!.text = "Paid:  " + mStringGetCurrency + " " + allMethods!!.AmountForamte(Math.abs(Math.round(mPaidTotal * 100.0) / 100.0).toString())
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val application = MyApplication.instance
        application?.trackEvent("Transaction Screen", "click", "List item button")
        // Editing, copying and deleting are refused when either the service flag or the isactive
        // flag is "1" (service or account canceled).
        if (!(StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true)) && !(StaticValues.isactive.equals("1", ignoreCase = true))) {
            // When StaticValues.paymentRecurring is "1", only the payment-cancel message is shown
            // and no row data is captured.
            if (StaticValues.paymentRecurring == "1") {
                allMethods!!.ShowDialog(requireActivity(), allMethods!!.paymentCancelMsg(), "Ok")
            } else {
                // Everything the option dialog and its actions need is copied here from the tapped
                // row of mTempList. This is why the dialog is opened only after these assignments.
                mGetTransId = PaidListAdapter.mTempList!![position].t_master_id?.toIntOrNull() ?: 0
                println("ID " + mGetTransId)
                mGetIsPropertyActive = PaidListAdapter.mTempList!![position].property_active
                mGetPropertyName = PaidListAdapter.mTempList!![position].p_name ?: ""
                mGetIsProertyDeleted = PaidListAdapter.mTempList!![position].p_is_active
                mGetCatName = PaidListAdapter.mTempList!![position].cat_name ?: ""
                mGetRefundId = PaidListAdapter.mTempList!![position].refund_trans_id?:""
                mGetTransType = PaidListAdapter.mTempList!![position].trans_id?:""
                // Kept as the raw string from the row and passed unchanged to
                // RefundDepositActivity as "TotalAmount".
                totalAmount = PaidListAdapter.mTempList!![position].total_amount
                showAlertForEditDelete()
            }

        } else {
            allMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform edit ,delete and detail of this income due to canceled service.",
                    "OK")
        }
    }

    /**
     * These fields are written by onItemClick and read by showAlertForEditDelete and its handlers.
     * A later tap overwrites them.
     */
    private var mGetPropertyName = ""
    private var mGetTransType = ""
    private var mGetRefundId = ""
    private var mGetCatName: String = ""
    private var totalAmount: String? = ""

    /*
    * shows the options for the selected transaction
    * */
    fun showAlertForEditDelete() {
        // Builds the option list for the tapped row from the fields captured in onItemClick.
        val menuAleart = AlertDialog.Builder(requireActivity())
        // "Refund Deposit" is offered only when trans_id is "3" and refund_trans_id is "0". Every
        // other row gets the three-item list.
        val menuList = if (mGetTransType == "3" && mGetRefundId == "0") {
            arrayOf("Edit", "Refund Deposit", "Create a Copy", "Delete")
        } else {
            arrayOf("Edit", "Create a Copy", "Delete")
        }
        menuAleart.setTitle("Choose Option")
        // Dispatch goes by the label, not the index, because "which" points into whichever of the
        // two arrays was built.
        menuAleart.setItems(menuList) { _, which ->
            when (menuList[which]) {
                "Create a Copy" -> {
                    MyApplication.instance?.trackEvent("Transaction Screen", "click", "Copy button")
                    val alertDialogBuilder1 = AlertDialog.Builder(requireActivity())
                    alertDialogBuilder1.setTitle("Please Confirm")
                    alertDialogBuilder1.setMessage("Click “Yes” button below to create a duplicate transaction. Make any changes you need and save the transaction. \n \n Click “No” button below to cancel and close.")
                            .setCancelable(true).setPositiveButton("Yes") { dialog, _ ->
                                dialog.cancel()
                                // Copy checks the network first and then the property flags. A
                                // property_active of "1" is reported as inactive, and a
                                // p_is_active of "1" as deleted. Only when neither holds does the
                                // add screen open.
                                if (!postParseGet!!.isNetError) {
                                    if (mGetIsPropertyActive.equals("1", ignoreCase = true)) {
                                        allMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                                mGetPropertyName + " is inactive you cannot edit any information for this property. ", "OK")
                                    } else if (mGetIsProertyDeleted.equals("1", ignoreCase = true)) {
                                        allMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                                "You cannot edit data of the property that has been deleted.", "OK")
                                    } else {
                                        val transactionAddFragment = TransactionAddFragment()
                                        val transaction = requireActivity().supportFragmentManager.beginTransaction()
                                        val bundle = Bundle()
                                        // Copy and Edit both open TransactionAddFragment with the
                                        // same TransactionId. They differ only in the "Refrence"
                                        // value, "Copy" or "Edit".
                                        bundle.putString("Refrence", "Copy")
                                        bundle.putString("TransactionId", mGetTransId.toString())
                                        transactionAddFragment.arguments = bundle
                                        // addToBackStack lets Back return to this fragment, and
                                        // onResume then fetches the list again.
                                        transaction.replace(R.id.content_frame, transactionAddFragment).addToBackStack(null).commit()
                                    }
                                } else {
                                    allMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                            "Please check your Internet connection.", "OK")
                                }
                            }.setNegativeButton("No") { _, _ -> }
                    val alertDialog = alertDialogBuilder1.create()
                    alertDialog.show()
                }
                "Edit" -> {
                    MyApplication.instance?.trackEvent("Transaction Screen", "click", "Edit  button")
                    // Edit is refused first when recurStatus is "0" and paymentType is "Purchase",
                    // with a message citing StaticValues.expiryDateVar. Unlike Copy, Edit does not
                    // check the network.
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true) && StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                        allMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                                "OK")
                    } else if (mGetIsPropertyActive.equals("1", ignoreCase = true)) {
                        allMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                mGetPropertyName + " is inactive you cannot edit any information for this property. ", "OK")
                    } else if (mGetIsProertyDeleted.equals("1", ignoreCase = true)) {
                        allMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "You cannot edit data of the property that has been deleted.", "OK")
                    } else {
                        val transactionAddFragment = TransactionAddFragment()
                        val transaction = requireActivity().supportFragmentManager.beginTransaction()
                        val bundle = Bundle()
                        bundle.putString("Refrence", "Edit")
                        bundle.putString("TransactionId", mGetTransId.toString())
                        transactionAddFragment.arguments = bundle
                        transaction.replace(R.id.content_frame, transactionAddFragment).addToBackStack(null).commit()
                    }
                }
                "Refund Deposit" -> {
                    // Refund opens RefundDepositActivity with the row's id, category and raw
                    // total. It checks neither the network nor the property flags.
                    val intent = Intent(requireActivity(), RefundDepositActivity::class.java)
                    intent.putExtra("t_master_id", mGetTransId.toString())
                    intent.putExtra("Category", mGetCatName)
                    intent.putExtra("TotalAmount", totalAmount)
                    startActivity(intent)
                }
                "Delete" -> {
                    MyApplication.instance?.trackEvent("Transaction Screen", "click", "Delete button")
                    val alertDialogBuilder = AlertDialog.Builder(requireActivity())
                    alertDialogBuilder.setTitle("Transaction")
                    alertDialogBuilder.setMessage("Are you sure you want to delete this transaction?")
                            .setCancelable(true).setPositiveButton("Yes") { dialog, _ ->
                                dialog.cancel()
                                if (!postParseGet!!.isNetError) {
                                    // Deletion runs only after a second confirmation and a network
                                    // check. On success DeleteTransactionAsync reloads the list.
                                    DeleteTransactionAsync()
                                } else {
                                    allMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                            "Please check your Internet connection.", "OK")
                                }
                            }.setNegativeButton("No") { _, _ -> }
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                }
            }
        }
        val dialog = menuAleart.create()
        dialog.show()
    }

    override fun onClick(v: View) {
        // Only the filter image is handled. The popup is anchored on
        // TransactionFragment.mFilterImg, so that static view must exist.
        if (v.id == R.id.img_filter) {

            val popup = PopupMenu(requireActivity(), TransactionFragment.mFilterImg!!)
            popup.menuInflater.inflate(R.menu.popup_filter_trans, popup.menu)
            popup.setOnMenuItemClickListener { item ->

                var return_int = 0
                if (item.itemId == R.id.action_filter_income) {
                    if (paidListAdapter != null) {
                        return_int = paidListAdapter!!.filterByType("Income")
                        setTotalPaidAmount()
                    }
                } else if (item.itemId == R.id.action_filter_expense) {
                    if (paidListAdapter != null) {
                        return_int = paidListAdapter!!.filterByType("Expense")
                        setTotalPaidAmount()
                    }
                } else if (item.itemId == R.id.action_filter_liability) {
                    if (paidListAdapter != null) {
                        return_int = paidListAdapter!!.filterByType("Liability")
                        setTotalPaidAmount()
                    }
                } else {
                    if (item.itemId == R.id.action_filter_all) {
                        if (paidListAdapter != null) {
                            // An empty type clears the type filter and shows all rows again.
                            return_int = paidListAdapter!!.filterByType("")
                            setTotalPaidAmount()
                        }
                    }
                }
                if (return_int == 0) {
                    mNoDataTxt!!.visibility = View.VISIBLE
                    mNoDataTxt!!.text = "No result(s) found."
                } else {
                    mNoDataTxt!!.visibility = View.GONE
                }
                true
            }
            popup.show()
        }
    }

    /*
    *this method get all paid transaction account
    */
    fun GetPaidTransactionAsync() {
        // The key is read from preferences on each call, so a key saved after onCreateView is
        // still used.
        val prefs = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        val secretKey = prefs.getString("secratekey", "")
        // Runs in the fragment's lifecycleScope, so the request is dropped if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            val params = LinkedHashMap<String, String>()
            params["accsesskey"] = secretKey.toString()
            params["p_id"] = "0"
            // Only a Success response replaces getAllRentList and rebuilds the list. Any other
            // response leaves the current list and footer unchanged.
            repoImp.income(params, true) { response ->
                if (response is OnApiResp.Success) {
                    getAllRentList = response.resp
                    setPaidTransData()
                }
            }
        }
    }

    var isShowProgress = true;
    /**
     * lazy delays requireActivity until the first request, which happens in onResume when the
     * fragment is attached.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    /*
   * this method delete
   * transaction
   * */
    fun DeleteTransactionAsync() {
        // Deletes the row whose id was captured by the last onItemClick, authenticated with the
        // key saved in onCreateView.
        lifecycleScope.launch {
            val params = LinkedHashMap<String, String>()
            params["accsesskey"] = mGetSecrateKey.toString()
            params["t_master_id"] = mGetTransId.toString()
            repoImp.incomeDelete(params, true) { response ->
                if (response is OnApiResp.Success) {
                    // On success the reply is stored and the full list is fetched again, which
                    // rebuilds the adapter and footer. On failure nothing changes here.
                    getSecretKey = response.resp
                    GetPaidTransactionAsync()
                }
            }
        }
    }

    /*
    * Builds the options menu
    * and the search view
    * */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        // The shared income_menu is trimmed for this screen. The dashboard, feedback, terms and
        // policy entries are hidden, and add_save is the visible add action.
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Transaction"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.search).isVisible = true
        // Needs the host to be a DrawerActivity with a support action bar. Otherwise the cast or
        // the !! throws.
        val case = (activity as DrawerActivity?)!!.supportActionBar
        val themedContext = case?.themedContext!!
        val searchView = SearchView(themedContext)
        // The search item collapses into an icon and expands into the SearchView when tapped.
        MenuItemCompat.setShowAsAction(menu.findItem(R.id.search), MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        MenuItemCompat.setActionView(menu.findItem(R.id.search), searchView)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Filters on every keystroke, recomputes the footer and toggles the empty text.
            // Returning false leaves the default handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                if (paidListAdapter != null) {
                    val return_int = paidListAdapter!!.filter(newText)
                    setTotalPaidAmount()
                        if (return_int == 0) {
                            mNoDataTxt!!.visibility = View.VISIBLE
                            mNoDataTxt!!.text = "No result(s) found."
                        } else {
                            mNoDataTxt!!.visibility = View.GONE
                        }
                }
                return false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.add_save) {
            // Opens the add screen with no arguments, unlike Edit and Copy, which pass "Refrence"
            // and "TransactionId".
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, TransactionAddFragment()).addToBackStack(null).commit()
            return true
        }
        if (id == R.id.live_help) {
            // Help is opened only when check_Internet succeeds, using the saved key read fresh
            // from preferences.
            if (allMethods!!.check_Internet()) {
                val secretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
                DisplayHelp(requireActivity(), postParseGet!!, secretKey!!, "100")
            } else {
                allMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "Ok")
            }
            return true
        }
        if (id == R.id.export_data) {
            if (StaticValues.paymentRecurring == "1") {
                allMethods!!.ShowDialog(requireActivity(), allMethods!!.paymentCancelMsg(), "Ok")
            } else {
                // Export needs at least one row in mPaidListArr. It writes the whole fetched list,
                // not the filtered one.
                if (mPaidListArr != null && mPaidListArr!!.size > 0) {
                    ExportData().execute()
                } else {
                    showToast(
                            "No data available.")
                }
            }
            return true
        } else if (id == R.id.terms) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://propertyapp.example/terms-of-service/"))
            startActivity(browserIntent)
            return true
        } else if (id == R.id.policy) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://propertyapp.example/privacy-policy/"))
            startActivity(browserIntent)
            return true
        } else if (id == R.id.action_recur) {
            // The static mode is set before the fragment is created, so
            // FragmentTransactionRecurring can read it when it starts.
            FragmentTransactionRecurring.drawerDashboardMode = 1
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentTransactionRecurring()).addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_type) {
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentTransactionType()).addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_dasbboard) {
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_feedback) {
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
            return true
        } else if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        } else if (id == R.id.action_help) {
            val supportFragmentManager = requireActivity().supportFragmentManager
            val dialogFragment = DialogFragmentScreenHelp()
            val bundle = Bundle()
            val screenHelp = ScreenHelp()
            bundle.putString("Title", "Transaction List")
            bundle.putString("Data", screenHelp.TRANSACTION_LIST_HELP)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "Transaction List")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs when this page becomes visible in the pager. It re-attaches the filter listener,
        // recreates the helpers and clears any filter.
        if (isVisibleToUser) {
            try {
                if (TransactionFragment.viewPager!!.currentItem == 1) {
                    TransactionFragment.mFilterImg!!.setOnClickListener(this)
                }
                allMethods = AllMethods()
                postParseGet = PostParseGet(requireActivity())
                // getAllRentList is reset to an empty response here; the adapter and mPaidListArr
                // keep their rows until the next fetch.
                getAllRentList = GetAllRentList(emptyList())
                getSecretKey = GetSecretKey()
                if (paidListAdapter != null) {
                    // An empty type removes any earlier filter, so the footer and empty-state text
                    // match the full list on return to this page.
                    val return_int = paidListAdapter!!.filterByType("")
                    setTotalPaidAmount()

                    if (return_int == 0) {
                        mNoDataTxt!!.visibility = View.VISIBLE
                        mNoDataTxt!!.text = "No result(s) found."
                    } else {
                        mNoDataTxt!!.visibility = View.GONE
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The helpers are recreated before the fetch, because setPaidTransData and
        // setTotalPaidAmount use allMethods with !!.
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        getAllRentList = GetAllRentList(emptyList())
        getSecretKey = GetSecretKey()
        // Loads only when postParseGet reports no network error. Otherwise a dialog is shown and
        // the old list remains.
        if (!postParseGet!!.isNetError) {
            GetPaidTransactionAsync()
        } else {
            allMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
        }
        // The filter listener is attached here as well as in setUserVisibleHint, so it is set
        // whichever of the two runs on page 1.
        if (TransactionFragment.viewPager!!.currentItem == 1) {
            TransactionFragment.mFilterImg!!.setOnClickListener(this)
        }
    }

    /*
   * This class create
   * a csv file
   * of all Paid transcation*/

    inner class ExportData : AsyncTask<Void, Void, Void>() {
        /**
         * Set when anything inside the write block throws. The finally block then deletes the
         * partial file, and onPostExecute shows the failure message.
         */
        private var exportFailed = false
        override fun onPreExecute() {
            super.onPreExecute()
            // Runs on the main thread before the background write begins.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading...")
        }

        override fun doInBackground(vararg params: Void?): Void? {
            // Uses the app's external pictures directory when isSDCARDPResent is true, and the
            // cache directory otherwise. Both get the same nested folder path.
            exportDir = if (allMethods!!.isSDCARDPResent()) {
                File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/BackUp/Transaction/Paid")
            } else {
                File(requireActivity().cacheDir, "/Rental/BackUp/Transaction/Paid")
            }
            // mkdirs creates every missing parent folder in one call.
            if (!exportDir!!.exists()) {
                exportDir!!.mkdirs()
            }
            val currDate: String
            val dateFormat = SimpleDateFormat("yyyyMMdd_hhmmss")
            var todatyDate = Date()
            currDate = dateFormat.format(todatyDate)
            println(currDate)
            todatyDate = Calendar.getInstance().time
            val text = dateFormat.format(todatyDate)
            println(text)
            val fileName = dateFormat.format(todatyDate)
            // yyyyMMdd plus hhmmss gives 14 digits once the underscore is removed, followed by
            // "_TransactionPaid.csv".
            mGetFileName = fileName.replace("_", "") + "_TransactionPaid.csv"
            filerootAccount = File(exportDir, mGetFileName)
            println("filerootAccount $filerootAccount")
            println("mGetFileName $mGetFileName")
            try {
                filerootAccount!!.createNewFile()
                csvWrite = CSVWriter(FileWriter(filerootAccount))
                // Layout: a nine-column title row with the title in the fifth cell, then a blank
                // row. Next comes an eight-column header row and another blank row, then one
                // eight-column row per transaction.
                var arrStr: Array<String?> = arrayOf("", "", "", "", "Paid Transaction Details", "", "", "", "")
                var arrStrBlank: Array<String?> = arrayOf("", "", "", "", "", "", "", "", "")
                csvWrite!!.writeNext(arrStr)
                csvWrite!!.writeNext(arrStrBlank)
                arrStr = arrayOf("Property Name(Unit)", "Tenant Name", "Date", "Transaction Type", "Total", "Payment_details Status", "Billing Period", "Notes")
                arrStrBlank = arrayOf("", "", "", "", "", "", "", "")
                csvWrite!!.writeNext(arrStr)
                csvWrite!!.writeNext(arrStrBlank)
                var i = 0
                val mPaidListArrSize = mPaidListArr!!.size
                // Iterates over mPaidListArr, the full list from the last fetch, regardless of any
                // filter.
                while (i < mPaidListArrSize) {
                    var mGetPropertyName = ""
                    // Shows "p_name(unit_name)" when a unit exists, and p_name alone otherwise.
                    // For example, "Tower" with unit "A2" becomes "Tower(A2)".
                    mGetPropertyName = if (mPaidListArr!!.get(i)!!.unit_name == null || mPaidListArr!!.get(i)!!.unit_name!!.isEmpty()) {
                        mPaidListArr!!.get(i)!!.p_name!!
                    } else {
                        mPaidListArr!!.get(i)!!.p_name + "(" + mPaidListArr!!.get(i)!!.unit_name + ")"
                    }
                    var mGetPeriodStart = ""
                    var mGetPeriodEnd = ""
                    // "0000-00-00" is treated as no date and leaves that side empty. For example,
                    // a row with only an end date gets " - " followed by the formatted end date.
                    if (mPaidListArr!!.get(i)!!.billing_start != "0000-00-00") {
                        val mGetStartDate = mPaidListArr!!.get(i)!!.billing_start
                        mGetPeriodStart = allMethods!!.DateForamte(mGetStartDate)


                    }
                    if (mPaidListArr!!.get(i)!!.billing_end != "0000-00-00") {
                        val mGetEndDate = mPaidListArr!!.get(i)!!.billing_end
                        mGetPeriodEnd = allMethods!!.DateForamte(mGetEndDate)

                    }
                    val mGetFname = mPaidListArr!!.get(i)!!.t_name ?: ""
                    val mGetLname = mPaidListArr!!.get(i)!!.t_lname ?: ""
                    // The eight values follow the header order: property, tenant, formatted date,
                    // category, total, status, billing period and note.
                    arrStr = arrayOf(mGetPropertyName, "$mGetFname $mGetLname", allMethods!!.DateForamte(mPaidListArr!!.get(i)!!.date),
                            mPaidListArr!!.get(i)!!.cat_name, mPaidListArr!!.get(i)!!.total_amount,
                            mPaidListArr!!.get(i)!!.amount_status, mGetPeriodStart.toString() + " - " + mGetPeriodEnd, mPaidListArr!!.get(i)!!.note
                    )
                    csvWrite!!.writeNext(arrStr)
                    i++
                }
                // Closing the writer in finally flushes the rows to the file. Any exception is
                // printed, the partial file is removed, and onPostExecute reports the failure.
            } catch (e: Exception) {
                e.printStackTrace()
                exportFailed = true
            } finally {
                csvWrite?.close()
                if (exportFailed) filerootAccount?.delete()
            }

            return null
        }

        /**
         * Runs on the main thread after the write. It dismisses the progress dialog and reports
         * either the folder and file name or the failure.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            mProgressDialog?.dismiss()
            if (exportFailed) {
                allMethods!!.ShowDialog(requireActivity(), "Transaction Report", "Transaction report could not be exported.", "Ok")
            } else {
                allMethods!!.ShowDialog(requireActivity(), "Transaction Report", "Transaction report exported successfully at $exportDir/$mGetFileName", "Ok")
            }
        }
    }

    companion object {
        /**
         * Static fields shared by every instance of this fragment. They survive view recreation,
         * and mPaidListArr starts as an empty list, never null.
         */
        var paidListAdapter: PaidListAdapter? = null
        var mPaidListArr: ArrayList<RentData>? = ArrayList()
    }
}
