/*
 * Shows the user's unpaid transactions in a list with a net total in a footer, and lets the user
 * filter, search, edit, copy, refund, delete or export them. Data is fetched again on every
 * onResume: UnpaidTransAsync calls the repository, stores the reply in getAllRentList, and
 * setUnpaidListData copies each record into the shared mUnpaidList, builds a fresh
 * UnpaidListAdapter and recomputes the footer. The footer total is always computed from
 * UnpaidListAdapter.mTempList, the adapter's filtered rows, so every filter and search change
 * calls setTotalAmount again. A row tap copies that row's fields into member fields, and the
 * option dialog and DeleteTransactionAsync read them from there, so the tap must come first.
 * ExportData writes mUnpaidList to a CSV file on a background thread.
 */
package fragment

import adapter.UnpaidListAdapter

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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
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
 * Acts as the click listener for list rows and, through setUserVisibleHint, for the filter icon
 * owned by TransactionFragment.
 */
class TransactionUnpaidFragment : Fragment(), android.widget.AdapterView.OnItemClickListener, View.OnClickListener {

    private var rootView: View? = null
    /**
     * Read from the login preferences in onCreateView and sent as "accsesskey" when loading the
     * list; it is empty when nothing is stored.
     */
    private var mGetSecrateKey: String? = ""
    /**
     * Shown with "No result(s) found." whenever a filter or search leaves zero rows, and hidden
     * otherwise.
     */
    internal lateinit var mNoDataTxt: TextView
    /**
     * Currency code from "myPrefs", "$" when unset; setTotalAmount picks the footer's currency
     * symbol and font from it.
     */
    private var mStringGetCurrency: String? = ""
    private lateinit var mUnpaidTransList: ListView
    private var unpaidListAdapter: UnpaidListAdapter? = null
    private lateinit var mFotoerTextView: TextView
    /**
     * Set in ExportData.doInBackground and read again in onPostExecute to report where the file
     * went.
     */
    private var mGetFileName = ""
    /**
     * Net total of the filtered rows, rounded to two decimals; the footer shows its absolute
     * value.
     */
    private var mTotalAmount = 0.0
    private var mProgressDialog: ProgressDialog? = null
    var exportDir: File? = null
    /**
     * Declared lateinit, so the finally block in doInBackground checks isInitialized before
     * closing it, in case creating the file failed first.
     */
    private lateinit var csvWrite: CSVWriter
    private lateinit var mViewFooter: View
    internal lateinit var allMethods: AllMethods
    var filerootAccount: File? = null
    private lateinit var mFooterLayout: LinearLayout
    internal lateinit var getSecretKey: GetSecretKey
    internal lateinit var postParseGet: PostParseGet
    private lateinit var typeFaceBold: Typeface
    /**
     * t_master_id of the last tapped row, or 0 when that value is null or not numeric; Edit, Copy,
     * Refund and Delete all send this id.
     */
    private var mGetTransId = 0
    /**
     * 0 selects the "#,##0.00" amount pattern; any other value selects "#,##,##0.00".
     */
    private var getforamte: Int = 0
    /**
     * Index from 0 to 6 into the date patterns chosen in setAllFormat.
     */
    private var getdateforamte = 0
    internal lateinit var getAllRentList: GetAllRentList
    private lateinit var typeFaceRegular: Typeface
    /**
     * This field and the ones up to totalAmount hold values copied from the tapped row by
     * onItemClick, for the option dialog's handlers to read.
     */
    private var mGetPropertyName: String = ""
    private var mGetIsPropertyActive: String? = ""
    private var mGetIsProertyDeleted: String? = ""
    private var mGetCatName: String = ""
    private var mGetRefundId: String = ""
    private var mGetTransType: String = ""
    private var totalAmount: String = ""


    internal var isShowProgress = true

    /**
     * Needs rootView already inflated and typeFaceBold already loaded, because the footer text
     * takes that font; onCreateView calls it in that order.
     */
    private fun initControls() {

        mUnpaidTransList = rootView!!.findViewById<View>(R.id.list_unpaid_transaction) as ListView
        mUnpaidTransList.onItemClickListener = this
        mViewFooter = View.inflate(requireActivity(), R.layout.income_footer, null)
        // The footer is added before setUnpaidListData sets any adapter, and is marked not
        // selectable so taps on it do not reach onItemClick.
        mUnpaidTransList.addFooterView(mViewFooter, null, false)
        mFotoerTextView = mViewFooter.findViewById<View>(R.id.txt_paid_value) as TextView
        mFotoerTextView.typeface = typeFaceBold
        mNoDataTxt = (rootView!!.findViewById<View>(R.id.txt_no_data) as TextView?)!!
        // Looked up here but not otherwise used in this class.
        mFooterLayout = mViewFooter.findViewById<View>(R.id.fin_foote_total_expense) as LinearLayout

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_unpaid_transaction, container, false)

        // Both fonts must exist before initControls runs, since initControls applies typeFaceBold
        // to the footer.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        mGetSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")

        // Writes the app-wide amount and date patterns into StaticValues before any row is
        // formatted.
        setAllFormat()

        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        // Starts with an empty list so the fragment holds a valid object before the first server
        // reply.
        getAllRentList = GetAllRentList(emptyList())
        getSecretKey = GetSecretKey()

        initControls()

        // Needed so onCreateOptionsMenu is called and the search view and export item appear.
        setHasOptionsMenu(true)

        return rootView
    }

    /**
     * A value stored in "myPrefs" always wins; the StaticValues user settings only choose the
     * default used when nothing is stored.
     */
    private fun setAllFormat() {
        mStringGetCurrency = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("currency", "$")

        // With no stored "format", an "en_US" amount setting gives 0 and any other value gives 1,
        // which selects "#,##,##0.00".
        getforamte = if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getInt("format", 0)
        } else {
            requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getInt("format", 1)
        }
        StaticValues.mStringCurrecyFormat = if (getforamte == 0) {
            "#,##0.00"
        } else {
            "#,##,##0.00"
        }

        // Each of the seven user date settings maps to its own default index; for example, "M/d/Y"
        // with nothing stored gives 4, which becomes "MMM/dd/yyyy". A setting that matches none of
        // them leaves getdateforamte at its current value.
        if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            getdateforamte = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            getdateforamte = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            getdateforamte = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            getdateforamte = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            getdateforamte = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            getdateforamte = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            getdateforamte = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getInt("dateformat", 6)
        }

        // A stored index outside 0 to 6 leaves StaticValues.mStringDateFormat unchanged.
        when (getdateforamte) {
            0 -> StaticValues.mStringDateFormat = "dd-MMM-yyyy"
            1 -> StaticValues.mStringDateFormat = "MMM-dd-yyyy"
            2 -> StaticValues.mStringDateFormat = "yyyy-MMM-dd"
            3 -> StaticValues.mStringDateFormat = "dd/MMM/yyyy"
            4 -> StaticValues.mStringDateFormat = "MMM/dd/yyyy"
            5 -> StaticValues.mStringDateFormat = "yyyy/MMM/dd"
            6 -> StaticValues.mStringDateFormat = "MMM dd, yyyy"
        }

    }

    /**
     * Rebuilds the shared list from getAllRentList.rent_master, copying each record field by field
     * into a new RentData. Because a new adapter is created on every call, any filter or search
     * the user had applied is dropped.
     */
    fun setUnpaidListData() {

        // mUnpaidList lives in the companion object, so this clears the list for every instance of
        // the fragment.
        mUnpaidList?.clear()

        for (i in getAllRentList.rent_master.indices) {
            val data = RentData()

            data.p_id = getAllRentList.rent_master[i].p_id

            data.rent_id = getAllRentList.rent_master[i].rent_id

            data.rent_payment_type = getAllRentList.rent_master[i].rent_payment_type

            data.t_id = getAllRentList.rent_master[i].t_id

            data.t_mail = getAllRentList.rent_master[i].t_mail

            data.t_status = getAllRentList.rent_master[i].t_status

            data.attech_file = getAllRentList.rent_master[i].attech_file

            data.t_name = getAllRentList.rent_master[i].t_name

            data.t_lname = getAllRentList.rent_master[i].t_lname

            data.trans_id = getAllRentList.rent_master[i].trans_id

            data.total_amount = getAllRentList.rent_master[i].total_amount

            data.make_recurring = getAllRentList.rent_master[i].make_recurring

            // A null or empty amount becomes "0.00". Otherwise commas, spaces and semicolons are
            // removed, so "1,250.00" becomes "1250.00". This changes amount only; the footer total
            // reads total_amount.
            if (getAllRentList.rent_master[i].amount == null) {
                data.amount = "0.00"
            } else if (getAllRentList.rent_master[i].amount!!.isEmpty()) {
                data.amount = "0.00"
            } else {
                // strip separators and spaces from the amount
                val mString = getAllRentList.rent_master[i].amount!!.replace("[, ;]".toRegex(), "")
                println("mString $mString")
                data.amount = mString
            }

            data.amount_status = getAllRentList.rent_master[i].amount_status

            data.t_master_id = getAllRentList.rent_master[i].t_master_id

            data.unit_info_id = getAllRentList.rent_master[i].unit_info_id

            data.user_cat_id = getAllRentList.rent_master[i].user_cat_id

            data.date = getAllRentList.rent_master[i].date

            data.note = getAllRentList.rent_master[i].note

            data.cat_name = getAllRentList.rent_master[i].cat_name

            data.p_name = getAllRentList.rent_master[i].p_name

            data.unit_name = getAllRentList.rent_master[i].unit_name

            data.p_city = getAllRentList.rent_master[i].p_city

            data.p_address = getAllRentList.rent_master[i].p_address

            data.p_state = getAllRentList.rent_master[i].p_state

            data.p_zipcode = getAllRentList.rent_master[i].p_zipcode

            data.state_name = getAllRentList.rent_master[i].state_name

            data.name = getAllRentList.rent_master[i].name

            data.property_active = getAllRentList.rent_master[i].property_active

            data.p_is_active = getAllRentList.rent_master[i].p_is_active

            data.t_cell_no = getAllRentList.rent_master[i].t_cell_no

            data.payment_type = getAllRentList.rent_master[i].payment_type

            data.refund_trans_id = getAllRentList.rent_master[i].refund_trans_id

            mUnpaidList!!.add(data)

        }

        // The adapter wraps the shared list, and its static mTempList is what setTotalAmount and
        // onItemClick read.
        unpaidListAdapter = UnpaidListAdapter(this@TransactionUnpaidFragment, mUnpaidList!!)
        mUnpaidTransList.adapter = unpaidListAdapter

        // Runs after the adapter exists, because the total is read from the adapter's rows.
        setTotalAmount()

    }

    /**
     * Adds each filtered row's total_amount when refund_trans_id is "0" and subtracts it
     * otherwise. For example, rows of 100, 40 and a refund of 30 give 110. total_amount must not
     * be null, and a comma is turned into a dot before parsing, so "12,50" reads as 12.5, while a
     * value holding both a comma and a dot fails to parse and throws.
     */
    private fun setTotalAmount() {
        mTotalAmount = 0.0
        var doubleRefund = 0.0

        val mTempList = UnpaidListAdapter.mTempList!!

        for (i in mTempList.indices) {
            if (mTempList[i].refund_trans_id.equals("0")) {
                mTotalAmount += mTempList[i].total_amount!!.replace(",", ".").toDouble()
            } else {
                doubleRefund += mTempList[i].total_amount!!.replace(",", ".").toDouble()
            }
        }

        // Refund rows are summed on their own and taken off once at the end.
        mTotalAmount -= doubleRefund

        // Each branch rounds the total to cents in the same way and differs only in the symbol and
        // font. The "Rs" branch also loads a separate font asset into typeFaceBold, which keeps it
        // for the rest of this fragment's life.
        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
            typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
            // Rounding to two decimals: 1234.567 times 100 rounds to 123457, and dividing by 100
            // gives 1234.57.
            mTotalAmount = Math.round(mTotalAmount * 100).toDouble()
            mTotalAmount /= 100

            // abs drops the sign, so a net of -50 is shown as 50.
            mFotoerTextView.text = "Unpaid:  ` " + allMethods.AmountForamte(abs(mTotalAmount).toString())
            mFotoerTextView.typeface = typeFaceBold
            println("mTotalAmount after 1 ")
        } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
            println("KOria ₩")
            println("mTotalAmount after 2 ")
            mTotalAmount = Math.round(mTotalAmount * 100).toDouble()
            mTotalAmount /= 100

            mFotoerTextView.text = "Unpaid:  ₩ " + allMethods.AmountForamte(abs(mTotalAmount).toString())
        } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
            println("CA ៛")
            println("mTotalAmount after 3 ")
            val s = "getResources().getString(R.string.can) " + resources.getString(R.string.can)
            println(s)
            mTotalAmount = Math.round(mTotalAmount * 100).toDouble()
            mTotalAmount /= 100

            mFotoerTextView.text = "Unpaid:  ៛ " + allMethods.AmountForamte(abs(mTotalAmount).toString())
        } else {
            println("mTotalAmount after 4 ")
            mTotalAmount = Math.round(mTotalAmount * 100).toDouble()
            mTotalAmount /= 100

            mFotoerTextView.text = "Unpaid:  " + mStringGetCurrency + " " + allMethods.AmountForamte(abs(mTotalAmount).toString())
        }
    }

    /**
     * Opens the option dialog only when neither StaticValues.mStringIsServiceOn nor
     * StaticValues.isactive is "1"; if either is "1", the canceled-service message is shown
     * instead.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, l: Long) {
        MyApplication.instance?.trackEvent("Transaction Screen", "click", "List item button")
        if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", ignoreCase = true)) {
            // When paymentRecurring is "1", the payment-cancel message replaces the option dialog.
            if (StaticValues.paymentRecurring == "1") {
                allMethods.ShowDialog(requireActivity(), allMethods.paymentCancelMsg(), "Ok")
            } else {
                // position indexes the adapter's filtered rows. The footer was added as
                // non-selectable, so a click on it never reaches this method.
                val transactionData = UnpaidListAdapter.mTempList!![position]!!
                // A null or non-numeric id becomes 0 and is still sent by the later actions.
                mGetTransId = transactionData.t_master_id?.toIntOrNull() ?: 0
                println("ID $mGetTransId")

                // These copies are what the dialog's lambdas read later, so they must be set
                // before showAlertForEditDelete runs.
                mGetIsPropertyActive = transactionData.property_active
                mGetPropertyName = transactionData.p_name ?: ""
                mGetIsProertyDeleted = transactionData.p_is_active

                mGetCatName = transactionData.cat_name ?: ""
                mGetRefundId = transactionData.refund_trans_id ?: ""
                mGetTransType = transactionData.trans_id ?: ""
                totalAmount = transactionData.total_amount ?: ""
                showAlertForEditDelete()
            }
        } else {
            allMethods.ShowDialog(requireActivity(), "Validation Error", "You can not perform edit ,delete and detail of this income due to canceled service.", "OK")
        }
    }

    /**
     * Relies on the fields onItemClick just set. Choices are matched by label, not index, because
     * the index shifts between the two lists: which = 1 is "Refund Deposit" in the four-item list
     * but "Create a Copy" in the three-item list.
     */
    fun showAlertForEditDelete() {


        val builder = AlertDialog.Builder(requireActivity())

        var mStringPaymentItem: Array<String?>

        // "Refund Deposit" is offered only for rows whose trans_id is "3" and whose
        // refund_trans_id is "0".
        if (mGetTransType == "3" && mGetRefundId == "0") {
            mStringPaymentItem = arrayOf("Edit", "Refund Deposit", "Create a Copy", "Delete")
        } else {
            mStringPaymentItem = arrayOf("Edit", "Create a Copy", "Delete")
        }

        builder.setTitle("Choose Option")

        builder.setItems(mStringPaymentItem) { dialog, which ->
            // which  is an index of clicked item
            if (mStringPaymentItem[which] == "Edit") {
                MyApplication.instance?.trackEvent("Transaction Screen", "click", "Edit  button")

                // When recurStatus is "0", a "Purchase" payment type blocks editing before the
                // property checks run. Otherwise only the property checks apply.
                if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {

                    if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                        allMethods.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                    }
                    else if (mGetIsPropertyActive.equals("1", ignoreCase = true)) {
                        // The first matching check wins: property_active "1" gives the inactive
                        // message, then p_is_active "1" gives the deleted message.
                        allMethods.ShowDialog(requireActivity(), "Validation Error", "$mGetPropertyName is inactive you cannot edit any information for this property. ", "OK")
                    } else if (mGetIsProertyDeleted.equals("1", ignoreCase = true)) {
                        allMethods.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                    } else {

                        // Opens TransactionAddFragment in edit mode with the stored id. Because of
                        // the back stack, Back returns here, and onResume then reloads the list.
                        val certificateFrag = TransactionAddFragment()
                        val fragmentTransaction:
                                FragmentTransaction =
                            requireActivity().supportFragmentManager.beginTransaction()
                        // Bundle to send data to fragment
                        val bundle = Bundle()
                        bundle.putString("Refrence", "Edit")
                        bundle.putString("TransactionId", mGetTransId.toString())
                        // Set Arguments
                        certificateFrag.setArguments(bundle)
                        fragmentTransaction.replace(R.id.content_frame, certificateFrag).addToBackStack(null).commit()

                    }
                } else {

                    if (mGetIsPropertyActive.equals("1", ignoreCase = true)) {
                        allMethods.ShowDialog(requireActivity(), "Validation Error", "$mGetPropertyName is inactive you cannot edit any information for this property. ", "OK")
                    } else if (mGetIsProertyDeleted.equals("1", ignoreCase = true)) {
                        allMethods.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                    } else {

                        val certificateFrag = TransactionAddFragment()
                        val fragmentTransaction:
                                FragmentTransaction =
                            requireActivity().supportFragmentManager.beginTransaction()
                        // Bundle to send data to fragment
                        val bundle = Bundle()
                        bundle.putString("Refrence", "Edit")
                        bundle.putString("TransactionId", mGetTransId.toString())
                        // Set Arguments
                        certificateFrag.setArguments(bundle)
                        fragmentTransaction.replace(R.id.content_frame, certificateFrag).addToBackStack(null).commit()


                    }
                }

            } else if (mStringPaymentItem[which] == "Create a Copy") {
                MyApplication.instance?.trackEvent("Transaction Screen", "click", "Copy button")
                // Copy asks for confirmation first. Yes checks postParseGet.isNetError, then the
                // same property checks, then opens the add screen with "Copy" and the id.
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Please Confirm")
                builder.setMessage("Click “Yes” button below to create a duplicate transaction. Make any changes you need and save the transaction. \n \n Click “No” button below to cancel and close.")
                    .setCancelable(true).setPositiveButton("Yes") { dialog, id ->
                        dialog.cancel()

                        if (!postParseGet.isNetError) {

                            if (mGetIsPropertyActive.equals("1", ignoreCase = true)) {
                                allMethods.ShowDialog(requireActivity(), "Validation Error", "$mGetPropertyName is inactive you cannot edit any information for this property. ", "OK")
                            } else if (mGetIsProertyDeleted.equals("1", ignoreCase = true)) {
                                allMethods.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                            } else {

                                val certificateFrag = TransactionAddFragment()
                                val fragmentTransaction: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                                // Bundle to send data to fragment
                                val bundle = Bundle()
                                bundle.putString("Refrence", "Copy")
                                bundle.putString("TransactionId", mGetTransId.toString())
                                // Set Arguments
                                certificateFrag.setArguments(bundle)
                                fragmentTransaction.replace(R.id.content_frame, certificateFrag).addToBackStack(null).commit()
                            }
                        } else {
                            allMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }.setNegativeButton("No") { _, _ -> }
                val alertDialog = builder.create()
                alertDialog.show()
            } else if (mStringPaymentItem[which] == "Refund Deposit") {
                // Passes the row's t_master_id, category and total amount to the refund screen,
                // all as strings.
                val intent = Intent(requireActivity(), RefundDepositActivity::class.java)
                intent.putExtra("t_master_id", mGetTransId.toString())
                intent.putExtra("Category", mGetCatName)
                intent.putExtra("TotalAmount", totalAmount)
                startActivity(intent)
            } else if (mStringPaymentItem[which] == "Delete") {
                MyApplication.instance?.trackEvent("Transaction Screen", "click", "Delete button")
                // Delete asks for confirmation, and only Yes with no network error starts the
                // request for mGetTransId.
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Transaction")
                builder.setMessage("Are you sure you want to delete this transaction?")
                    .setCancelable(true).setPositiveButton("Yes") { dialog, id ->

                        dialog.cancel()
                        if (!postParseGet.isNetError) {
                            DeleteTransactionAsync()
                        } else {
                            allMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }.setNegativeButton("No") { _, _ ->

                    }
                val alertDialog = builder.create()
                alertDialog.show()
            }

        }

        val dialog = builder.create()

        dialog.show()

    }

    /**
     * Only the filter icon is handled here; setUserVisibleHint registers this listener on it while
     * this tab is shown.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.img_filter -> {
                // The popup is anchored to the filter icon owned by TransactionFragment, which
                // must not be null at this point.
                val mPopupMenu = PopupMenu(requireActivity(), TransactionFragment.mFilterImg!!)
                mPopupMenu.menuInflater.inflate(R.menu.popup_filter_trans, mPopupMenu.menu)
                // Each choice filters the adapter by type, with "" meaning all rows, then
                // recomputes the footer so the total matches the visible rows. An unknown item, or
                // no adapter yet, gives a count of 0 and so shows the no-data text.
                mPopupMenu.setOnMenuItemClickListener { item ->
                    var count = 0
                    val itemId = item.itemId
                    count = if (itemId == R.id.action_filter_income) {
                        if (unpaidListAdapter != null) {
                            count = unpaidListAdapter!!.filterByType("Income")
                            setTotalAmount()
                            count
                        } else {
                            0
                        }
                    } else if (itemId == R.id.action_filter_expense) {
                        if (unpaidListAdapter != null) {
                            count = unpaidListAdapter!!.filterByType("Expense")
                            setTotalAmount()
                            count
                        } else {
                            0
                        }
                    } else if (itemId == R.id.action_filter_liability) {
                        if (unpaidListAdapter != null) {
                            count = unpaidListAdapter!!.filterByType("Liability")
                            setTotalAmount()
                            count
                        } else {
                            0
                        }
                    } else if (itemId== R.id.action_filter_all) {
                        if (unpaidListAdapter != null) {
                            count = unpaidListAdapter!!.filterByType("")
                            setTotalAmount()
                            count
                        } else {
                            0
                        }
                    } else {
                        0
                    }

                    if (count == 0) {
                        mNoDataTxt.visibility = View.VISIBLE
                        mNoDataTxt.text = "No result(s) found."
                    } else {
                        mNoDataTxt.visibility = View.GONE
                    }
                    true
                }
                mPopupMenu.show()
            }
        }
    }

    /**
     * Created on first use, so it needs the fragment to be attached to an activity by then.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }


    /**
     * Requests this user's unpaid transactions with "p_id" set to "0". Only a success reply
     * replaces getAllRentList and rebuilds the list; any other reply leaves the current rows
     * shown.
     */
    fun UnpaidTransAsync() {

        val params = hashMapOf(
            "accsesskey" to mGetSecrateKey.toString(),
            "p_id" to "0"
        )

        lifecycleScope.launch {

            repoImp.incomeUnpaid(params, true) { response: OnApiResp<GetAllRentList> ->
                if (response is OnApiResp.Success) {
                    getAllRentList = response.resp
                    setUnpaidListData()
                }
            }
        }


    }

    /**
     * Reads the key from preferences again rather than using mGetSecrateKey, and deletes the
     * transaction whose id onItemClick stored.
     */
    fun DeleteTransactionAsync() {

        val getSedKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")

        val params = hashMapOf(
            "accsesskey" to getSedKey.toString(),
            "t_master_id" to mGetTransId.toString()
        )
        lifecycleScope.launch {

            repoImp.incomeDelete(params, true) { response: OnApiResp<GetSecretKey> ->
                if (response is OnApiResp.Success) {
                    getSecretKey = response.resp
                    // After a successful delete the whole list is fetched again, so the row
                    // disappears and the total is recomputed.
                    UnpaidTransAsync()
                }
            }
        }
    }

    /**
     * Uses the shared income menu, hiding the items this screen doesn't use and showing add and
     * search.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).setTitle("Add Transaction")
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.search).isVisible = true
        // The host must be a DrawerActivity with a support action bar; otherwise the non-null
        // assertion throws.
        val activity = activity as DrawerActivity?
        val themedContext = activity!!.supportActionBar?.themedContext!!
        // The search view is built with the action bar's themed context so it matches the bar's
        // styling.
        val mSearchView = SearchView(themedContext)
        MenuItemCompat.setShowAsAction(menu.findItem(R.id.search), MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        MenuItemCompat.setActionView(menu.findItem(R.id.search), mSearchView)
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every change to the text filters the adapter and recomputes the footer, so the total
            // follows the search results.
            override fun onQueryTextChange(newText: String): Boolean {
                // this is your adapter that will be filtered
                if (unpaidListAdapter != null) {
                    val count = unpaidListAdapter!!.filter(newText)
                    setTotalAmount()
                    if (count == 0) {
                        mNoDataTxt.visibility = View.VISIBLE
                        mNoDataTxt.text = "No result(s) found."
                    } else {
                        mNoDataTxt.visibility = View.GONE
                    }
                }
                // Returning false lets the SearchView keep its default handling.
                return false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Opens an empty add screen, since no "Refrence" or id arguments are passed, unlike Edit
        // and Copy.
        return if (item.itemId == R.id.add_save) {
            // Begin the transaction
            val ft: FragmentTransaction = requireActivity().supportFragmentManager
                .beginTransaction()
            ft.replace(R.id.content_frame, TransactionAddFragment())
                .addToBackStack(null)
                .commit()
            true
        } else if (item.itemId == R.id.live_help) {
            if (allMethods.check_Internet()) {
                val mGetSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
                DisplayHelp(requireActivity(), postParseGet, mGetSecrateKey!!, "100")
            } else {
                allMethods.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "Ok")
            }

            true
        } else if (item.itemId == R.id.export_data) {
            if (StaticValues.paymentRecurring == "1") {
                allMethods.ShowDialog(requireActivity(), allMethods.paymentCancelMsg(), "Ok")
            } else {
                // Export runs only when the shared list has rows. It writes all loaded rows,
                // whatever filter or search is active.
                if (!mUnpaidList.isNullOrEmpty()) {
                    ExportData().execute()
                } else {
                    this@TransactionUnpaidFragment.showToast("No data available.")
                }
            }

            true

        } else if (item.itemId == R.id.terms) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://rent-manager.example/terms-of-service/"))
            startActivity(browserIntent)

            true
        } else if (item.itemId == R.id.policy) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://rent-manager.example/privacy-policy/"))
            startActivity(browserIntent)

            true
        } else if (item.itemId == R.id.action_recur) {
            // This static mode value is set before the recurring screen is created.
            FragmentTransactionRecurring.drawerDashboardMode = 1
            // Begin the transaction
            val ft: FragmentTransaction = requireActivity().supportFragmentManager
                .beginTransaction()
            ft.replace(R.id.content_frame, FragmentTransactionRecurring())
                .addToBackStack(null)
                .commit()

            true
        } else if (item.itemId == R.id.action_type) {

            val ft: FragmentTransaction = requireActivity().supportFragmentManager
                .beginTransaction()
            ft.replace(R.id.content_frame, FragmentTransactionType())
                .addToBackStack(null)
                .commit()

            true
        } else if (item.itemId == R.id.action_dasbboard) {

            val ft: FragmentTransaction = requireActivity().supportFragmentManager
                .beginTransaction()
            ft.replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null)
                .commit()

            true
        } else if (item.itemId == R.id.action_feedback) {
            // Begin the transaction
            val ft: FragmentTransaction = requireActivity().supportFragmentManager
                .beginTransaction()
            ft.replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null)
                .commit()

            true
        } else if (item.itemId == R.id.about) {

            startActivity(Intent(requireActivity(), ActivityVersion::class.java))

            true
        } else if (item.itemId == R.id.action_help) {
            val fm: FragmentManager = requireActivity().supportFragmentManager
            val sampleDialog = DialogFragmentScreenHelp()
            val args = Bundle()
            val screenHelp = ScreenHelp()
            args.putString("Title", "Transaction List")
            args.putString("Data", screenHelp.TRANSACTION_LIST_HELP)
            sampleDialog.setArguments(args)
            sampleDialog.show(fm, "Transaction List")
            true
        } else {
            // Items not matched above go to the default handling.
            super.onOptionsItemSelected(item)
        }
    }


    /**
     * Runs when the pager shows or hides this page. While shown, and while the pager's current
     * page is 2, the shared filter icon is pointed at this fragment, and any earlier type filter
     * is reset to all rows with the total recomputed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                // Throws if TransactionFragment.viewPager or mFilterImg is still null; the catch
                // below absorbs this.
                if (TransactionFragment.viewPager!!.currentItem == 2) {
                    TransactionFragment.mFilterImg!!.setOnClickListener(this)
                }

                if (unpaidListAdapter != null) {
                    val count = unpaidListAdapter!!.filterByType("")
                    setTotalAmount()
                    if (count == 0) {
                        mNoDataTxt.visibility = View.VISIBLE
                        mNoDataTxt.text = "No result(s) found."
                    } else {
                        mNoDataTxt.visibility = View.GONE
                    }
                }

            } catch (e: Exception) {
                // Any failure here is only logged, and the page stays as it was.
                e.printStackTrace()
            }

        }
    }

    /**
     * Reloads on every resume, including the return from the edit, copy or refund screens, so
     * changes made there show up.
     */
    override fun onResume() {
        super.onResume()
        if (!postParseGet.isNetError) {
            UnpaidTransAsync()
        } else {
            allMethods.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
        }

    }

    /**
     * A progress dialog is shown on the UI thread, the file is written in the background, and the
     * result is reported back on the UI thread.
     */
    inner class ExportData : AsyncTask<Void, Void, Void>() {

        /**
         * Set in doInBackground and read in onPostExecute to pick the message.
         */
        private var exportFailed = false

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading...")
        }

        /**
         * Picks an export folder, builds a timestamped file name, writes the rows, and marks
         * failure instead of throwing.
         */
        override fun doInBackground(vararg voids: Void): Void? {


            // Uses the app's external files folder when isSDCARDPResent reports true, and the
            // cache folder otherwise; the folder is created when missing.
            if (allMethods.isSDCARDPResent()) {
                exportDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/BackUp/Transaction/Paid")
            } else {
                //create a folder in cache directory
                exportDir = File(requireActivity().cacheDir, "/Rental/BackUp/Transaction/Paid")
            }

            if (!exportDir!!.exists()) {
                exportDir!!.mkdirs()
            }

            // "hh" is the 12-hour clock, so morning and evening exports at the same clock time
            // produce the same stamp.
            val df1 = SimpleDateFormat("yyyyMMdd_hhmmss")

            val date = df1.format(Date())
            println(date)

            val cal = Calendar.getInstance()
            println(df1.format(cal.time))

            val mString = df1.format(cal.time)

            // Underscores are removed from the stamp, giving a name of the form
            // yyyyMMddhhmmss_TransactionUnpaid.csv.
            mGetFileName = mString.replace("_", "") + "_TransactionUnpaid.csv"

            //file path
            filerootAccount = File(exportDir, mGetFileName)

            println("filerootAccount $filerootAccount")
            println("mGetFileName $mGetFileName")

            try {
                filerootAccount!!.createNewFile()
                // createNewFile does nothing if the file already exists, and FileWriter then
                // overwrites it.
                csvWrite = CSVWriter(FileWriter(filerootAccount))
                // The layout is a title row of nine cells with the title in the fifth, a blank
                // row, the eight-column header, another blank row, then one row per transaction.
                val arrStr = arrayOf("", "", "", "", "Unpaid Transaction Details", "", "", "", "")
                val arrStrBlank = arrayOf("", "", "", "", "", "", "", "", "")
                csvWrite.writeNext(arrStr)
                csvWrite.writeNext(arrStrBlank)

                val arrStrHeader = arrayOf("Property Name(Unit)", "Tenant Name", "Date", "Transaction Type", "Total", "Payment_details Status", "Billing Period", "Notes")
                val arrStrHeaderBlank = arrayOf("", "", "", "", "", "", "", "")
                csvWrite.writeNext(arrStrHeader)
                csvWrite.writeNext(arrStrHeaderBlank)
                for (i in mUnpaidList!!.indices) {

                    // The property column is "name(unit)" when a unit name exists, for example
                    // "Oak" and "2B" give "Oak(2B)"; otherwise it is just the name.
                    var pName = ""
                    if (mUnpaidList!![i]!!.unit_name != null) {
                        if (mUnpaidList!![i]!!.unit_name!!.isEmpty()) {
                            pName = mUnpaidList!![i]!!.p_name ?: ""
                        } else {
                            pName = mUnpaidList!![i]!!.p_name + "(" + mUnpaidList!![i]!!.unit_name + ")"
                        }
                    } else {
                        pName = mUnpaidList!![i]!!.p_name ?: ""
                    }

                    var billingFrom = ""
                    var billingTill = ""

                    // The date "0000-00-00" becomes an empty cell; other dates are formatted with
                    // allMethods.DateForamte.
                    if (mUnpaidList!![i]!!.billing_start != "0000-00-00")
                        billingFrom = allMethods.DateForamte(mUnpaidList!![i]!!.billing_start)
                    else {
                        billingFrom = ""
                    }

                    if (mUnpaidList!![i]!!.billing_end != "0000-00-00")
                        billingTill = allMethods.DateForamte(mUnpaidList!![i]!!.billing_end)
                    else {
                        billingTill = ""
                    }

                    // Null first or last names become "", so the tenant cell is never "null".
                    var tFname = mUnpaidList!![i]!!.t_name
                    var tLname = mUnpaidList!![i]!!.t_lname

                    if (tFname == null)
                        tFname = ""

                    if (tLname == null)
                        tLname = ""

                    // Cells must stay in the same order as arrStrHeader.
                    val arrStrRow = arrayOf(pName, tFname + " " + tLname, allMethods.DateForamte(mUnpaidList!![i]!!.date), mUnpaidList!![i]!!.cat_name, mUnpaidList!![i]!!.total_amount, mUnpaidList!![i]!!.amount_status, "$billingFrom - $billingTill", mUnpaidList!![i]!!.note)
                    csvWrite.writeNext(arrStrRow)
                }

                csvWrite.close()
            } catch (sqlEx: Exception) {
                sqlEx.printStackTrace()
                // Any exception while writing marks the export as failed, and the rows written so
                // far stay in the file.
                exportFailed = true
            } finally {
                // Closes the writer if it was created, whether or not writing succeeded.
                if (::csvWrite.isInitialized) csvWrite.close()
            }

            return null
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            // Dismissed before either result message is shown.
            mProgressDialog?.dismiss()
            if (exportFailed) {
                allMethods.ShowDialog(requireActivity(), "Transaction Report", "Transaction report could not be exported.", "Ok")
            } else {
                // The message shows the full path of the file just written.
                allMethods.ShowDialog(requireActivity(), "Transaction Report", "Transaction report exported successfully at " + exportDir + "/" + mGetFileName, "Ok")
            }
        }
    }

    companion object {
        /**
         * Static, so one list is shared by every instance of this fragment and outlives it.
         * setUnpaidListData clears and refills it, and ExportData writes it to the CSV.
         */
        var mUnpaidList: ArrayList<RentData>? = ArrayList()
    }

}
