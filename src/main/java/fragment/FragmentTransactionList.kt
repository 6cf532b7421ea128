/*
 * Shows the categories of one transaction type (income, expense or liability) and lets the user
 * add, edit or delete them through alert dialogs. onCreateView reads the type and id from the
 * arguments, sets up the toolbar and the back key, and loads the list with TraCat. A tap on a row
 * stores the category id in commonId and opens the Edit/Delete chooser. Each server call builds a
 * parameter map from the stored access key and ids, launches it in lifecycleScope through RepoImp,
 * and hands the reply to a handler object that holds a reference to this fragment. The add and
 * delete handlers reload the list through TraCatAfter, and the detail handler opens a prefilled
 * edit dialog whose Submit calls editTrasType.
 */
package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import customprogress.CustomProgressDialog

import kotlinx.coroutines.launch

import parser.GetSecretKey
import parser.GetTransSubTypeDetail
import parser.GetTransSubTypeList
import parser.TransSubTypeDetailData
import parser.TransSubTypeListData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTlistBinding

import retrofit.RepoImp
import android.content.DialogInterface
import android.widget.Button
import android.widget.Toast
import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentTransactionList : Fragment() {

    /**
     * Inflated in onCreateView; reading it before then throws, because a lateinit property has no
     * default value.
     */
    lateinit var binding: LayoutTlistBinding

    var mCustomProgressDialog: CustomProgressDialog? = null
    var mViewHeader: View? = null
    var mAllMethods: AllMethods? = null
    var typeFaceBold: Typeface? = null
    var typeFaceRegular: Typeface? = null

    /**
     * Reused as the reply model for the add and delete calls; their handlers compare its message
     * text to decide what happened.
     */
    var mGetSecretKey: GetSecretKey?=null
    var mGetTransSubTypeDetail: GetTransSubTypeDetail? =null
    var mGetTransSubTypeList: GetTransSubTypeList? =null
    /**
     * Row data for the list. Item clicks index into it by position, so it must stay in the same
     * order as the rows the adapter shows.
     */
    var mArrayListTransSubTypeListDatas: ArrayList<TransSubTypeListData>? = null
    var mArrayListTransSubTypeDetailDatas: ArrayList<TransSubTypeDetailData>?=null

    /**
     * Trimmed name typed in the add or edit dialog; addTrasType and editTrasType send it as
     * cat_name.
     */
    var mStringCatName: String = ""
    /**
     * Id of the category being edited, set by DetailIncomeCallback from the detail reply; 0 when
     * that id is missing or not a number.
     */
    var ucatId:Int = 0
    /**
     * Id of the tapped row, set by the item click listener and sent as user_cat_id by detailIncome
     * and deleteIncome.
     */
    var commonId :Int = 0
    /**
     * Type taken from the arguments. It is compared with income and expense without regard to
     * case, and anything else, null included, is treated as liability.
     */
    var mStringCurrentType:String? = ""
    /**
     * The setter is exposed to Java under the name setId. Holds the id argument, which every list,
     * add and edit call sends as trans_id; if it is null, toString() sends the text null.
     */
    @set:JvmName("setId")
    var id_2:String? = ""

    /**
     * Read from the current_page argument in onCreate.
     */
    var mCurrentPage: Int = 0

    var mProgressDialog: ProgressDialog? = null

    var mTransAdapter:TransAdapter? = null

    /**
     * Set true when Edit passes its checks in the chooser and false when Delete is chosen.
     */
    var isEditInAllModule:Boolean= false

    /**
     * Created on first use with requireActivity(), so the first request must be made while the
     * fragment is attached to its activity.
     */
    private val repoImp by lazy {
        RepoImp(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        // The !! requires the fragment to be created with an arguments Bundle and throws
        // otherwise; a missing current_page key gives 0.
        mCurrentPage = bundle!!.getInt("current_page", 0)

    }
    /**
     * Access key read from shared preferences in onCreateView; every request sends it as
     * accsesskey, and it is empty when nothing was saved under that key.
     */
    var mStringGetSecretKey: String? = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Must come first, because every later step in this method works on binding or its root.
        binding = LayoutTlistBinding.inflate(inflater)

        // The fonts are loaded from assets each time the view is created and are later applied to
        // dialog titles, inputs and list rows.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);

        // Supplies the connection check and the message dialogs used throughout the screen.
        mAllMethods = AllMethods(activity)
        mGetSecretKey = GetSecretKey()
        mGetTransSubTypeDetail = GetTransSubTypeDetail()
        mGetTransSubTypeList = GetTransSubTypeList()
        mArrayListTransSubTypeListDatas = ArrayList()
        mArrayListTransSubTypeDetailDatas = ArrayList()
        mPostParseGet = PostParseGet(requireActivity())

        // Preference file opened by the name LoginActivity.MY_PREF in private mode; the key read
        // below must match the one stored there.
        val pref = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)

        mStringGetSecretKey = pref.getString("secratekey", "")


        val mBundle  = arguments


        // Sets a one-pixel divider between list rows.
        binding.listTtlist.dividerHeight = 1

        // Without arguments, the type stays empty and the title below falls through to Liability
        // Type.
        if (mBundle != null) {
            mStringCurrentType = mBundle.getString("type")
            id_2 = mBundle.getString("id")
        }
        val window: Window =  requireActivity().window
        // statusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added before the color is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor =  ContextCompat.getColor(requireContext(), R.color.main_header)
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.main_header)
        )


        // Example: a type of EXPENSE fails the first test and matches the second, ignoring case,
        // giving Expense Type; a null type fails both and gives Liability Type. These casts throw
        // if the host is not a DrawerActivity, while the toolbar line above uses a safe cast.
        if (mStringCurrentType.equals("income", ignoreCase = true)) {
            (activity as DrawerActivity).setActionBarTitle("Income Type")
        } else if (mStringCurrentType.equals("expense", ignoreCase = true)) {
            (activity as DrawerActivity).setActionBarTitle("Expense Type")
        } else {
            (activity as DrawerActivity).setActionBarTitle("Liability Type")
        }

        // The root must be focusable in touch mode and hold focus, or the back key events would
        // not reach the key listener set below.
        binding.root.setFocusableInTouchMode(true)
        binding.root.requestFocus()

        binding.root.setOnKeyListener(object: View.OnKeyListener{
            override fun onKey(p0: View?, keyCode: Int, p2: KeyEvent?): Boolean {
                // Acts only on the key release: the down event returns false, and the up event
                // swaps in the type screen and returns true, so the activity does not handle the
                // same back press.
                return if(keyCode == KeyEvent.KEYCODE_BACK) {
                    if (p2?.getAction() == KeyEvent.ACTION_UP) {
                        val mFragmentManager = requireActivity().supportFragmentManager
                        // Replaces the content frame with FragmentTransactionType and puts the
                        // transaction on the back stack.
                        mFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentTransactionType()).addToBackStack(null).commit()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

        })

        // The list is requested only when a connection is reported; otherwise the list stays empty
        // and a dialog explains why.
        if (mAllMethods!!.check_Internet()) {
            TraCat()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(),
                "Validation Error", "Network not available", "OK")
        }


        // Reads the tapped row's user_cat_id from the list by position, because the adapter's
        // getItem returns only the position. Example: "42" gives 42, while null or "4a" gives 0
        // through toIntOrNull.
        binding.listTtlist.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->

            val intValue: Int = mArrayListTransSubTypeListDatas!![position].user_cat_id?.toIntOrNull() ?: 0

            commonId = intValue

            // The chooser then acts on commonId, which is set just above.
            showAlertForEditDelete(commonId)
        })



        return binding.root
    }


    /**
     * Sends the same parameters as TraCat but passes the reply to TraCatAfterResponseHandler; the
     * add and delete handlers call it to reload the list after a change.
     */
    public  fun TraCatAfter() {

        // Launched in lifecycleScope, so the coroutine is cancelled once the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch {
            val hashMap = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to id_2.toString()
            )
            repoImp.settingCatList(
                hashMap, true,
                TraCatAfterResponseHandler(this@FragmentTransactionList)
            )
        }
    }

    /**
     * First load of the category list, keyed by the access key and trans_id; its reply goes to
     * TraCatResponseHandler.
     */
    fun  TraCat() {

        lifecycleScope.launch {
            val hashMap = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to id_2.toString()
            )
            repoImp.settingCatList(
                hashMap, true,
                TraCatResponseHandler(this@FragmentTransactionList)
            )
        }
    }

    /**
     * Sends the edited name together with ucatId, which DetailIncomeCallback sets before the edit
     * dialog appears; the reply goes to EditTransTypeCallback.
     */
    fun  editTrasType() {

        lifecycleScope.launch {
            val hashMap = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to id_2.toString(),
                "cat_name" to mStringCatName.toString(),
                "user_cat_id" to ucatId.toString()
            )
            repoImp.settingTransEdit(
                hashMap, true,
                EditTransTypeCallback(this@FragmentTransactionList)
            )
        }
    }

    /**
     * Adds a category named mStringCatName under trans_id; the add dialogs set that name right
     * before they call this.
     */
    fun  addTrasType() {

        lifecycleScope.launch {
            val hashMap = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to id_2.toString(),
                "cat_name" to mStringCatName.toString()
            )
            repoImp.settingTransAdd(
                hashMap, true,
                AddTransTypeResponseHandler(this@FragmentTransactionList)
            )
        }
    }

    /**
     * Builds a new list holding one TransSubTypeListData for each catlist entry, with trans_id,
     * cat_name and user_cat_id copied in the same order. An empty catlist gives an empty list, and
     * the !! throws if mGetTransSubTypeList is null.
     */
    fun getSDatsw(): ArrayList<TransSubTypeListData> {

        val mArrayListResponse = ArrayList<TransSubTypeListData>()
        for (i in mGetTransSubTypeList!!.catlist.indices) {

            val mHashMap = TransSubTypeListData()
            mHashMap.trans_id = mGetTransSubTypeList!!.catlist[i].trans_id
            mHashMap.cat_name = mGetTransSubTypeList!!.catlist[i].cat_name
            mHashMap.user_cat_id = mGetTransSubTypeList!!.catlist[i].user_cat_id


            mArrayListResponse.add(mHashMap)

        }

        return mArrayListResponse
    }



    /**
     * Offers Edit at index 0 and Delete at index 1 for the tapped category. Both paths act on the
     * fragment's commonId, which the click listener sets before this call.
     */
    fun showAlertForEditDelete(getCommonID2: Int) {

        val builder = AlertDialog.Builder(requireActivity())
        val items = arrayOf<CharSequence>("Edit", "Delete")
        builder.setTitle("Choose Option")
        builder.setItems(items) { dialog, index ->
            if (index == 0) {

                // Edits are refused while this shared property flag equals "1".
                if (FragmentPropertyDetail.mStringGetProeprtyActive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", StaticValues.mStringGetPName + " is inactive you cannot edit any information for this property.", "OK")
                } else {

                    // When recurStatus is "0", a paymentType of Purchase blocks the edit; any
                    // other payment type, or any other recurStatus, goes on to fetch the detail.
                    // Example: recurStatus "0" with paymentType "purchase" shows the declined
                    // message, since the match ignores case.
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", true)) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        } else {
                            isEditInAllModule = true
                            if (mAllMethods!!.check_Internet()) {
                                detailIncome()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    } else {
                        isEditInAllModule = true
                        if (mAllMethods!!.check_Internet()) {
                            detailIncome()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }
            } else if (index == 1) {
                // Delete asks for a second confirmation: only Yes calls deleteIncome, and No just
                // closes the dialog.
                isEditInAllModule = false

                val builder3 = AlertDialog.Builder(requireActivity())
                builder3.setTitle("Delete")
                builder3.setMessage("Are you sure you want to delete this category?").setCancelable(true)
                    .setPositiveButton("Yes") { dialog, id ->
                        dialog.cancel()
                        if (mAllMethods!!.check_Internet()) {
                            deleteIncome()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                    .setNegativeButton("No") { dialog, id ->

                    }

                val alert11 = builder3.create()
                alert11.show()
            }
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Deletes the category whose id is commonId; DeleteIncomeResponseHandler reloads the list when
     * the reply reports success.
     */
    fun deleteIncome() {

        lifecycleScope.launch {
            val hashMap = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "user_cat_id" to commonId.toString()
            )
            repoImp.settingIncDelete(
                hashMap, true,
                DeleteIncomeResponseHandler(this@FragmentTransactionList)
            )
        }
    }

    /**
     * Fetches the stored details of commonId; DetailIncomeCallback builds the prefilled edit
     * dialog from the reply.
     */
    public fun detailIncome() {

        lifecycleScope.launch {
            val hashMap = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "user_cat_id" to commonId.toString()
            )
            repoImp.settingDetail(
                hashMap, true,
                DetailIncomeCallback(this@FragmentTransactionList)
            )
        }
    }

    /**
     * Set true when a submitted name passes the empty check and false when it fails.
     */
    var wantToCloseDialog = false


    /**
     * Of the items named here, only add_save is made visible; any other item in income_menu keeps
     * the visibility set in the menu file.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.income_menu, menu)



        menu.findItem(R.id.action_feedback).setVisible(false)
        menu.findItem(R.id.terms).setVisible(false)
        menu.findItem(R.id.policy).setVisible(false)
        menu.findItem(R.id.export_data).setVisible(false)

        menu.findItem(R.id.add_save).setVisible(true)

        menu.findItem(R.id.add_new_item).setVisible(false)

        menu.findItem(R.id.action_dasbboard).setVisible(false)
    }


    /**
     * add_save opens the add dialog after the same payment checks that editing uses; the other
     * branches open screens, links or help.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.add_save -> {

                // Expense uses fixed expense labels and one extra paymentRecurring check; income
                // and liability share the else branch further down, which picks its labels from
                // mStringCurrentType.
                if (mStringCurrentType.equals("expense", ignoreCase = true)) {

                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", true)) {

                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")

                        } else {
                            // With recurStatus "0" and a payment type other than Purchase, a
                            // paymentRecurring value of "1" shows the cancel message instead of
                            // the dialog.
                            if (StaticValues.paymentRecurring == "1") {
                                mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                            } else {

                                val getActivity = LayoutInflater.from(activity)
                                // Inflated with a null parent, because the dialog provides the
                                // container through setView.
                                val addLiabilities = getActivity.inflate(R.layout.dialog_add_income_expense_type, null)

                                val builder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle))
                                // this is set the view from XML inside AlertDialog
                                builder.setView(addLiabilities)
                                val title = addLiabilities.findViewById(R.id.txt_title) as TextView
                                title.setTypeface(typeFaceBold)
                                title.hint = "Expense Type"

                                val message = addLiabilities.findViewById(R.id.edt_message) as EditText
                                message.setTypeface(typeFaceRegular)
                                message.hint = "Expense Type"

                                // The empty listener still makes the dialog create a Submit
                                // button; the handler that does the work is attached after show().
                                builder.setPositiveButton("Submit") { dialog, which ->
                                    // This is set in show()
                                }
                                builder.setNegativeButton("Cancel") { dialog, which ->
                                    // hide keyboard
                                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    // Hides the keyboard before cancelling, because the dialog
                                    // window asks for it to stay visible.
                                    imm.hideSoftInputFromWindow(message.windowToken, 0)
                                    dialog.cancel()
                                }

                                // Creating Alert Dialog
                                val mAlertDialog = builder.create()
                                // The window exists once create() has run; this mode opens the
                                // keyboard as soon as the dialog is shown.
                                mAlertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                                mAlertDialog.show()

                                // getButton returns the button only after show(). Setting the
                                // listener here replaces the default one that closes the dialog,
                                // so an empty name keeps the dialog open and shows an error.
                                mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                                    // The trim drops every leading and trailing character at or
                                    // below a space, control characters included; for example "
                                    // Rent\t" becomes "Rent", and a name of only spaces becomes
                                    // empty.
                                    mStringCatName = message.text.toString().trim { it <= ' ' }
                                    println("mStringNotes " + mStringCatName.length)
                                    if (mStringCatName.length != 0) {
                                        wantToCloseDialog = true
                                        mStringCatName = message.text.toString().trim { it <= ' ' }

                                        // The dialog closes after this check whether or not the
                                        // request was sent.
                                        if (mAllMethods!!.check_Internet()) {
                                            addTrasType()
                                        } else {
                                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                        }

                                        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm.hideSoftInputFromWindow(message.windowToken, 0)
                                        mAlertDialog.dismiss()
                                    } else {
                                        wantToCloseDialog = false
                                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter expense type", "OK")
                                    }
                                }
                            }
                        }
                    } else {
                        // Same dialog as the expense branch above, reached when recurStatus is not
                        // "0", with no payment checks.
                        val getActivity = LayoutInflater.from(activity)
                        val addLiabilities = getActivity.inflate(R.layout.dialog_add_income_expense_type, null)

                        val builder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle))
                        // this is set the view from XML inside AlertDialog
                        builder.setView(addLiabilities)
                        val title = addLiabilities.findViewById(R.id.txt_title) as TextView
                        title.setTypeface(typeFaceBold)
                        title.hint = "Expense Type"

                        val message = addLiabilities.findViewById(R.id.edt_message) as EditText
                        message.setTypeface(typeFaceRegular)
                        message.hint = "Expense Type"

                        builder.setPositiveButton("Submit") { dialog, which ->
                            // This is set in show()
                        }
                        builder.setNegativeButton("Cancel") { dialog, which ->
                            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(message.windowToken, 0)
                            dialog.cancel()
                        }
                        val mAlertDialog = builder.create()
                        mAlertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                        mAlertDialog.show()

                        mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

                            mStringCatName = message.text.toString().trim { it <= ' ' }
                            println("mStringNotes " + mStringCatName.length)
                            if (mStringCatName.length != 0) {
                                wantToCloseDialog = true
                                mStringCatName = message.text.toString().trim { it <= ' ' }

                                if (mAllMethods!!.check_Internet()) {
                                    addTrasType()
                                } else {
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }
                                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(message.windowToken, 0)
                                mAlertDialog.dismiss()
                            } else {
                                wantToCloseDialog = false
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter expense type", "OK")
                            }
                        }
                    }

                } else {
                    // Income and liability path; only the labels and the error text depend on the
                    // type.
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", true)) {

                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")

                        } else {
                            // Reached when recurStatus is "0" and the payment type is not
                            // Purchase; unlike the expense path, there is no paymentRecurring
                            // check here.
                            val getActivity = LayoutInflater.from(activity)
                            val addLiabilities = getActivity.inflate(R.layout.dialog_add_income_expense_type, null)

                            val builder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle))

                            val message = addLiabilities.findViewById(R.id.edt_message) as EditText
                            message.setTypeface(typeFaceRegular)

                            val title = addLiabilities.findViewById(R.id.txt_title) as TextView
                            title.setTypeface(typeFaceBold)
                            // Example: a type of "Income" gives Income Type labels, and any type
                            // that is not income on this path is labelled as a liability.
                            if (mStringCurrentType.equals("income", ignoreCase = true)) {
                                title.hint = "Income Type"
                                message.hint = "Income Type"
                            } else {
                                title.hint = "Liability Type"
                                message.hint = "Liability Type"
                            }

                            // this is set the view from XML inside AlertDialog
                            builder.setView(addLiabilities)
                            builder.setPositiveButton("Submit") { dialog, which ->
                                // This is set in show()
                            }
                            builder.setNegativeButton("Cancel") { dialog, which ->
                                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(message.windowToken, 0)
                                dialog.cancel()
                            }

                            // Creating Alert Dialog
                            val mAlertDialog = builder.create()

                            mAlertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                            mAlertDialog.show()

                            // Replaces the default close-on-click, as in the expense dialog, so
                            // validation can keep the dialog open.
                            mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

                                mStringCatName = message.text.toString().trim { it <= ' ' }
                                println("mStringNotes " + mStringCatName.length)
                                if (mStringCatName.length != 0) {
                                    wantToCloseDialog = true
                                    mStringCatName = message.text.toString().trim { it <= ' ' }

                                    if (mAllMethods!!.check_Internet()) {
                                        addTrasType()

                                    } else {
                                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                    }

                                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    imm.hideSoftInputFromWindow(message.windowToken, 0)
                                    mAlertDialog.dismiss()
                                } else {
                                    wantToCloseDialog = false
                                    // The error text follows the same income-or-liability choice
                                    // as the labels.
                                    if (mStringCurrentType.equals("income", ignoreCase = true)) {
                                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter income type", "OK")
                                    } else {
                                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter liabilities type", "OK")
                                    }
                                }

                            }

                        }
                    } else {
                        // Reached when recurStatus is not "0"; builds the same income or liability
                        // dialog with no payment checks.
                        val getActivity = LayoutInflater.from(activity)
                        val addLiabilities = getActivity.inflate(R.layout.dialog_add_income_expense_type, null)

                        val builder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle))

                        val message = addLiabilities.findViewById(R.id.edt_message) as EditText
                        message.setTypeface(typeFaceRegular)

                        val title = addLiabilities.findViewById(R.id.txt_title) as TextView
                        title.setTypeface(typeFaceBold)
                        if (mStringCurrentType.equals("income", ignoreCase = true)) {
                            title.hint = "Income Type"
                            message.hint = "Income Type"
                        } else {
                            title.hint = "Liability Type"
                            message.hint = "Liability Type"
                        }

                        // this is set the view from XML inside AlertDialog
                        builder.setView(addLiabilities)
                        builder.setPositiveButton("Submit") { dialog, which ->
                            // This is set in show()
                        }
                        builder.setNegativeButton("Cancel") { dialog, which ->
                            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(message.windowToken, 0)
                            dialog.cancel()
                        }

                        // Creating Alert Dialog
                        val mAlertDialog = builder.create()
                        mAlertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                        mAlertDialog.show()

                        // After a valid name is submitted, the keyboard is hidden and the dialog
                        // closes even when there is no connection.
                        mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                            mStringCatName = message.text.toString().trim { it <= ' ' }
                            println("mStringNotes " + mStringCatName.length)
                            if (mStringCatName.length != 0) {
                                wantToCloseDialog = true
                                mStringCatName = message.text.toString().trim { it <= ' ' }

                                if (mAllMethods!!.check_Internet()) {
                                    addTrasType()

                                } else {
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }

                                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(message.windowToken, 0)
                                mAlertDialog.dismiss()

                            } else {
                                wantToCloseDialog = false
                                if (mStringCurrentType.equals("income", ignoreCase = true)) {
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter income type", "OK")
                                } else {
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter liabilities type", "OK")
                                }
                            }
                        }
                    }
                }

                return true
            }
            // Opens the terms page in whatever app handles a view intent for that address.
            R.id.terms -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/terms-of-service/"))
                startActivity(intent)
                return true
            }

            R.id.policy -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/privacy-policy/"))
                startActivity(intent)
                return true
            }

            // Swaps in the dashboard and keeps this screen on the back stack.
            R.id.action_dasbboard -> {
                val mFragmentManager = requireActivity().supportFragmentManager
                mFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
                return true
            }

            R.id.action_feedback -> {
                val mFragmentManager = requireActivity().supportFragmentManager
                mFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
                return true
            }

            // Starts ActivityVersion as a separate activity rather than replacing the fragment.
            R.id.about -> {

                val intent = Intent(requireActivity(), ActivityVersion::class.java)
                startActivity(intent)
                return true
            }
            // Shows the help dialog fragment, passing its title and text under the Title and Data
            // keys.
            R.id.action_help -> {

                val mActivity = requireActivity().supportFragmentManager

                val mDialogFragmentScreenHelp = DialogFragmentScreenHelp()
                val mBundle = Bundle()

                val mScreenHelp = ScreenHelp()

                mBundle.putString("Title", "Transaction Type")
                mBundle.putString("Data", mScreenHelp.ADD_TRANS_TYPE_HELP)
                mDialogFragmentScreenHelp.arguments =mBundle

                mDialogFragmentScreenHelp.show(mActivity, "Transaction Type")

                return true
            }
            else ->
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item)

        }
    }

    /**
     * Shows one row per category name; it is inner so that it can use the fragment's regular
     * typeface.
     */
    inner  class TransAdapter(activity: FragmentActivity, mArrayListTransSubTypeListDatas: ArrayList<TransSubTypeListData>) :
        BaseAdapter() {
        var list: ArrayList<TransSubTypeListData>
        var mActivity: Activity

        init {
            mActivity = activity
            list = mArrayListTransSubTypeListDatas
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position, not the row data, so callers read the data from the list by that
         * index.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Inflates a new row on every call without reusing convertView, and shows the category
         * name in the regular typeface.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_trans_type_list, null)

            val textView = rowView.findViewById(R.id.textView) as TextView
            textView.typeface = typeFaceRegular
            textView.text = list[position].cat_name
            return rowView
        }
    }

    /**
     * Created in onCreateView from the hosting activity.
     */
    var mPostParseGet: PostParseGet? = null

    /**
     * Implements the callback function type, so RepoImp can invoke it like a lambda. An Error
     * reply shows its message, and a Success reply is stored in mGetSecretKey and matched by its
     * message text, ignoring case.
     */
    internal class AddTransTypeResponseHandler(private val fragment: FragmentTransactionList) :
        (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(response: OnApiResp<GetSecretKey>) {
            if (response is OnApiResp.Error) {
                fragment.requireActivity().showErrorMsg(response.msg)
                return
            }
            if (response is OnApiResp.Success) {
                fragment.mGetSecretKey = response.resp
                // Only the two messages matched here are recognised; any other success text leaves
                // the screen unchanged and shows nothing.
                if (fragment.mGetSecretKey != null && fragment.mGetSecretKey!!.message.equals(
                        "Transction type added successfully",
                        ignoreCase = true
                    )
                ) {
                    Toast.makeText(
                        fragment.requireActivity(), "Transaction type added successfully",
                        Toast.LENGTH_LONG
                    ).show()
                    // On success, the list is reloaded through TraCatAfter if a connection is
                    // still reported.
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.TraCatAfter()
                    } else {
                        // Dismisses mProgressDialog when one is set; the safe call skips it when
                        // it is null.
                        fragment.mProgressDialog?.dismiss()
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    }
                } else if (fragment.mGetSecretKey != null && fragment.mGetSecretKey!!.message.equals(
                        "Transction type already exist",
                        ignoreCase = true
                    )
                ) {
                    fragment.mProgressDialog?.dismiss()
                    fragment.mAllMethods!!.ShowDialog(
                        fragment.requireActivity(),
                        "Validation Error",
                        "Transaction type already exists, please use different name.",
                        "OK"
                    )
                }
            }
        }
    }

    /**
     * Handles the reply to deleteIncome in the same way: the success message reloads the list, and
     * the in-use message shows a dialog saying the type cannot be removed.
     */
    internal class DeleteIncomeResponseHandler(private val fragment: FragmentTransactionList) :
        (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(response: OnApiResp<GetSecretKey>) {
            if (response is OnApiResp.Error) {
                fragment.requireActivity().showErrorMsg(response.msg)
                return
            }
            if (response is OnApiResp.Success) {
                fragment.mGetSecretKey = response.resp
                // Any message other than the two matched here leaves the list as it was.
                if (fragment.mGetSecretKey!!.message.equals(
                        "Transction type deleted sucsessfully .",
                        ignoreCase = true
                    )
                ) {
                    Toast.makeText(
                        fragment.requireActivity(), "Transaction type deleted successfully",
                        Toast.LENGTH_LONG
                    ).show()
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.TraCatAfter()
                    } else {
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    }
                } else if (fragment.mGetSecretKey!!.message.equals(
                        "You can not delete this income type, This income type is assign to tenants.",
                        ignoreCase = true
                    )
                ) {
                    fragment.mAllMethods!!.ShowDialog(
                        fragment.requireActivity(), "Validation Error",
                        "You cannot delete this Transaction type; this Transaction type is in use.", "OK"
                    )
                }
            }
        }
    }

    /**
     * Not an inner class, so it reaches the fragment only through the reference it is given. It
     * acts only when the reply has at least one catlist entry, and it uses the first one.
     */
    class DetailIncomeCallback(private val fragment: FragmentTransactionList):Function1<OnApiResp<GetTransSubTypeDetail>,Unit> {
        override fun invoke(it: OnApiResp<GetTransSubTypeDetail>) {
            // An Error reply shows its message, and no dialog opens.
            if(it is OnApiResp.Error){
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            else if(it is OnApiResp.Success)
            {
                fragment.mGetTransSubTypeDetail =it.resp
                if(fragment.mGetTransSubTypeDetail!=null)
                {
                    if(fragment.mGetTransSubTypeDetail!!.catlist.size>0)
                    {
                        val factory = LayoutInflater.from(fragment.activity)
                        val add_user_dialog_view: View = factory.inflate(R.layout.dialog_add_income_expense_type, null)
                        val alert = AlertDialog.Builder(
                            ContextThemeWrapper(fragment.requireActivity(), R.style.AlertDialogStyle)
                        )
                        alert.setView(add_user_dialog_view)
                        val txt_title: TextView = add_user_dialog_view.findViewById<View>(R.id.txt_title) as TextView
                        txt_title.typeface = fragment.typeFaceBold
                        // Unlike the add dialogs, this one sets the title text rather than a hint.
                        if (fragment.mStringCurrentType.equals("income", ignoreCase = true)) {
                            txt_title.text = "Income Type"
                        } else if (fragment.mStringCurrentType.equals("expense", ignoreCase = true)) {
                            txt_title.text = "Expense Type"
                        } else {
                            txt_title.text = "Liability Type"
                        }
                        val edt_message = add_user_dialog_view
                            .findViewById<View>(R.id.edt_message) as EditText
                        edt_message.typeface = fragment.typeFaceRegular
                        // Prefills the input with the stored name, so Submit without changes
                        // resends the same name.
                        edt_message.setText(fragment.mGetTransSubTypeDetail!!.catlist.get(0).cat_name)
                        val ucat_idStr: String? = fragment.mGetTransSubTypeDetail!!.catlist.get(0).user_cat_id

                        // Example: user_cat_id "17" gives ucatId 17, while null or "x17" gives 0,
                        // which editTrasType then sends as user_cat_id.
                        fragment.ucatId = if ((ucat_idStr != null)) ucat_idStr.toIntOrNull() ?: 0 else 0
                        // The empty listener only makes the button exist; the click handler is
                        // replaced after show().
                        alert.setPositiveButton("Submit") { dialog, id -> }
                        alert.setNegativeButton(
                            "Cancel"
                        ) { dialog, id ->
                            val imm = fragment.requireActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(edt_message.windowToken, 0)
                            dialog.cancel()
                        }
                        val dialog = alert.create()
                        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                        dialog.show()
                        // Fetched after show(), because the button does not exist before the
                        // dialog is shown.
                        val positiveButton: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

                        // Replaces the default close-on-click, so an empty name keeps the dialog
                        // open with an error.
                        positiveButton.setOnClickListener(
                                View.OnClickListener {
                                    fragment.mStringCatName = edt_message.text.toString().trim { it <= ' ' }
                                    println("mStringNotes " + fragment.mStringCatName.length)
                                    if (fragment.mStringCatName.length != 0) {
                                        fragment.wantToCloseDialog = true
                                        fragment.mStringCatName = edt_message.text.toString().trim { it <= ' ' }
                                        if (fragment.mAllMethods!!.check_Internet()) {
                                            // editTrasType reads mStringCatName and ucatId from
                                            // the fragment, and both are set before this point.
                                            fragment.editTrasType()
                                        } else {
                                            fragment.mAllMethods!!.ShowDialog(
                                                    fragment.requireActivity(), "Validation error",
                                                    "Please check your Internet connection.", "OK")
                                        }
                                        val imm = fragment.requireActivity()
                                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm.hideSoftInputFromWindow(edt_message.windowToken, 0)
                                        // Closes the dialog once the request is launched or the
                                        // connection error has been shown.
                                        dialog.dismiss()
                                    } else {
                                        fragment.wantToCloseDialog = false
                                        // The error text follows the same three-way type choice as
                                        // the dialog title.
                                        if (fragment.mStringCurrentType.equals("income", ignoreCase = true)) {
                                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error",
                                                    "Enter income type", "OK")
                                        } else if (fragment.mStringCurrentType.equals("expense", ignoreCase = true)) {
                                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error",
                                                    "Enter expense type", "OK")
                                        } else {
                                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error",
                                                    "Enter liabilities type", "OK")
                                        }
                                    }
                                }
                                )
                    }

                }
            }
        }
    }
}
