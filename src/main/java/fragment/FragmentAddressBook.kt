/*
 * Loads the signed-in user's contact and vendor entries from a remote API, shows them as a list,
 * and lets the user text, mail or call an entry, or open the add and edit screens and delete
 * entries. onCreateView reads the stored key from shared preferences and starts AddressBookAsync.
 * A successful response is stored in getAddressBook, copied into mAddressBookListArr by
 * setAddressBookData, and shown through a new AddressBookAdapter. Choosing Delete stores the row's
 * id in mGetId; confirming runs DeleteAddressBookAsync, which reloads the list. A call tap
 * registers a PhoneCallListener that relaunches the app once a call goes off hook and then back to
 * idle; onDestroy unregisters it.
 */
package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Html
import android.util.Log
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
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import java.util.Locale

import parser.AddressBookData
import parser.GetAddressBook
import parser.GetSecretKey

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.FragmentAddressBookBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * All lateinit fields below are set in onCreateView, so nothing that touches them (the menu, the
 * adapter or the request callbacks) can run before the view is created.
 */
class FragmentAddressBook : Fragment() {
    private var progressDialog: ProgressDialog? = null
    /**
     * Read from shared preferences in onCreateView and sent as the "accsesskey" parameter of both
     * the list request and the delete request.
     */
    private var mGetSecretKey: String? = ""
    /**
     * Both typefaces are loaded once per view creation and are used by initControls and by every
     * row that getView builds.
     */
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    private lateinit var myApp: MyApplication
    private lateinit var postParseGet: PostParseGet
    private lateinit var allMethods: AllMethods
    /**
     * Set by inflate in onCreateView. The request callbacks and the adapter write to its views, so
     * they expect the view to exist when they run.
     */
    lateinit var binding: FragmentAddressBookBinding
    /**
     * The single list behind the adapter. Each successful load clears it and refills it, and the
     * adapter holds this same list object, not a copy of it.
     */
    private val mAddressBookListArr: ArrayList<AddressBookData> = ArrayList()
    private lateinit var addressBookAdapter: AddressBookAdapter
    /**
     * The address_book_id of the row the user last chose to delete, or empty if that id was null.
     * DeleteAddressBookAsync sends whatever this holds at the time it runs.
     */
    private var mGetId = ""
    /**
     * Set to true after a confirmed delete, just before the list is reloaded.
     */
    var isDataDelete: Boolean = false
    /**
     * The listener registered by the most recent call tap. It is kept so that the next tap and
     * onDestroy can unregister it with LISTEN_NONE.
     */
    private var activeCallListener: PhoneCallListener? = null

    /**
     * Stops call-state callbacks once the fragment goes away, because PhoneCallListener calls
     * requireActivity and would fail on a detached fragment. The null-safe chain does nothing if
     * no call was ever placed or no activity is attached.
     */
    override fun onDestroy() {
        activeCallListener?.let {
            (activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        // Cleared so that a later unregister cannot target a listener that has already been
        // removed.
        activeCallListener = null
        super.onDestroy()
    }

    /**
     * The order of steps matters here. Fonts are loaded before initControls uses them, the key is
     * read before AddressBookAsync sends it, and the back-key handler is attached after
     * binding.root exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddressBookBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular =
            Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        (activity as DrawerActivity).supportActionBar?.show()
        (activity as DrawerActivity).setActionBarTitle("Address Book")
        // Installs a VM policy built with no detections enabled. This replaces any VM policy
        // already set for the whole process, not just for this screen.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        myApp = requireActivity().application as MyApplication
        val window = requireActivity().window
        // This window flag is needed for the statusBarColor assignment on the next line to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        val dd = requireActivity()
        if (dd is DrawerActivity) {
            dd.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        }
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        // Placeholder values. A successful list response replaces getAddressBook, and a successful
        // delete response replaces getSecretKey.
        getAddressBook = GetAddressBook(emptyList())
        getSecretKey = GetSecretKey()
        val preferences =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, AppCompatActivity.MODE_PRIVATE)
        // Falls back to an empty string when no key was saved, so the request is still sent, just
        // with an empty key.
        mGetSecretKey = preferences.getString("secratekey", "")
        initControls()
        // The network state is checked once, when the view is created. On error a dialog is shown,
        // no request is sent, and both list views keep their inflated visibility.
        if (!postParseGet.isNetError) {
            AddressBookAsync()
        } else {
            allMethods.ShowDialog(
                requireActivity(),
                getString(R.string.network_error), "Ok"
            )
        }
        // Without this call onCreateOptionsMenu is not invoked, and the add action would never
        // appear.
        setHasOptionsMenu(true)
        // Attached last, once the view tree is built, so that the root can take focus.
        onBackKeyPressed()
        return binding.root
    }

    private fun initControls() {
        binding.txtNoAddressBook.typeface = typeFaceRegular
        // Html.fromHtml renders the plus sign in bold, pointing the user at the add action in the
        // menu.
        binding.txtNoAddressBook.text = Html.fromHtml(
            "No Contact / Vendors information has been added."
                    + " Please click <b>+</b> button above."
        )
    }

    /**
     * The key listener only fires while the root view holds focus, which is why the root is made
     * focusable in touch mode and asked for focus first.
     */
    private fun onBackKeyPressed() {
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("", "keyCode: $keyCode")
                // The back press is handled on key release. The ACTION_DOWN event falls through
                // and returns false, and the ACTION_UP event swaps in the dashboard and returns
                // true, so the activity never sees that back press.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        val fragmentManager = requireActivity().supportFragmentManager
                        // The dashboard replaces this screen and the transaction is added to the
                        // back stack; the stack is not popped here.
                        fragmentManager.beginTransaction()
                            .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                            .commit()
                        // Rebuilds the options menu so that the dashboard's items replace this
                        // screen's items.
                        requireActivity().invalidateOptionsMenu()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Copies ten fields from each response entry into a new AddressBookData object, so the list
     * holds fresh objects rather than the parsed ones. For example, a response with 3 entries
     * leaves 3 items in the list. The !! requires getAddressBook to be non-null, which the success
     * branch in AddressBookAsync checks before calling this method.
     */
    fun setAddressBookData() {
        mAddressBookListArr.clear()
        for (i in 0 until getAddressBook!!.addressbook.size) {
            val data = AddressBookData()
            data.name = getAddressBook!!.addressbook[i].name
            data.address_book_id = getAddressBook!!.addressbook[i].address_book_id
            data.r_id = getAddressBook!!.addressbook[i].r_id
            data.email_id = getAddressBook!!.addressbook[i].email_id
            data.phone = getAddressBook!!.addressbook[i].phone
            data.address = getAddressBook!!.addressbook[i].address
            data.company_name = getAddressBook!!.addressbook[i].company_name
            data.zipcode = getAddressBook!!.addressbook[i].zipcode
            data.city = getAddressBook!!.addressbook[i].city
            data.notes = getAddressBook!!.addressbook[i].notes
            mAddressBookListArr.add(data)
        }
        // A new adapter is built on every load and replaces the one the ListView held before.
        addressBookAdapter =
            AddressBookAdapter(requireActivity(), mAddressBookListArr as ArrayList<AddressBookData>)
        binding.listAddressBook.adapter = addressBookAdapter
    }

    // Address book list API call
    var getAddressBook: GetAddressBook? = null
    /**
     * Created on first use, so the fragment must be attached to an activity when the first request
     * runs.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }
    /**
     * Runs the list request in the fragment's lifecycleScope, and the callback updates the views.
     * An error shows the message from the response. A success with at least one entry shows the
     * list and fills it. A success with no entries, or a null body, shows the empty-state text and
     * hides the list.
     */
    fun AddressBookAsync() {
        lifecycleScope.launch {
            repoImp.helpAddressBook(
                hashMapOf("accsesskey" to mGetSecretKey.toString()),
                true
            ) { resp ->
                when (resp) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(resp.msg)
                    }
                    is OnApiResp.Success -> {
                        // Kept in the field because setAddressBookData reads the entries from
                        // there instead of taking them as a parameter.
                        getAddressBook = resp.resp
                        if (getAddressBook != null && getAddressBook!!.addressbook.size > 0) {
                            binding.txtNoAddressBook.visibility = View.GONE
                            binding.listAddressBook.visibility = View.VISIBLE
                            setAddressBookData()
                        } else {
                            // After the last entry is deleted, this branch hides the list. The old
                            // adapter stays attached but cannot be seen.
                            binding.txtNoAddressBook.visibility = View.VISIBLE
                            binding.listAddressBook.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    // Delete address API call
    var getSecretKey: GetSecretKey? = null
    /**
     * Sends the key and mGetId as the delete parameters. Only a success whose message is exactly
     * "Address deleted successfully." has any visible effect; any other success message is ignored
     * without feedback.
     */
    fun DeleteAddressBookAsync() {
        lifecycleScope.launch {
            repoImp.helpDeleteAddress(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "address_book_id" to mGetId.toString()
                ), true
            ) { resp ->
                when (resp) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(resp.msg)
                    }
                    is OnApiResp.Success -> {
                        getSecretKey = resp.resp
                        // The if covers the whole toast expression. Because show() returns Unit,
                        // which is never null, the also block runs every time the message matches:
                        // it marks the delete and reloads the list from the server.
                        if(getSecretKey != null &&getSecretKey!!.message == "Address deleted successfully.")
                        Toast.makeText(
                            requireActivity(),
                            "Address deleted successfully.",
                            Toast.LENGTH_SHORT
                        ).show()?.also {
                            isDataDelete = true
                            AddressBookAsync()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reuses the income menu and hides most of its items, so that add_save is the only add action
     * shown. The add_new_item title is changed, but that item stays hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Property"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.search).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
    }

    /**
     * The add action goes through a chain of account checks, in this order: a cancelled service or
     * account, then a recurring-payment cancellation, then a declined purchase. For example, with
     * recurStatus "0" and paymentType "Purchase" the user sees the declined dialog; with
     * recurStatus "1" the add screen opens whatever the payment type.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add_save) {
            if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                allMethods.ShowDialog(
                    requireActivity(),
                    "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                    "Ok"
                )
            } else {
                if (StaticValues.paymentRecurring == "1") {
                                allMethods.ShowDialog(
                                    requireActivity(),
                                    allMethods.paymentCancelMsg(),
                                    "Ok"
                                )
                }else {
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                            allMethods.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Your last transaction got declined on " +
                                        StaticValues.expiryDateVar +
                                        ", you will not be able to modify your data any more. To modify your data please renew by updating " +
                                        " your Credit Card details.",
                                "OK"
                            )
                        } else {
                            val yearFragment = FragmentAddAddressBook()
                            val ft = requireActivity().supportFragmentManager.beginTransaction()
                            val values = Bundle()
                            // The add screen gets "Add" under the key "Refrence". The edit path
                            // uses the same key with "Edit" and also passes the row's id under
                            // "Id".
                            values.putString("Refrence", "Add")
                            yearFragment.arguments = values
                            // Added to the back stack, so pressing back from the add screen
                            // returns to this list.
                            ft.replace(R.id.content_frame, yearFragment).addToBackStack(null).commit()
                        }
                    } else {
                        val yearFragment = FragmentAddAddressBook()
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        val values = Bundle()
                        values.putString("Refrence", "Add")
                        yearFragment.arguments = values
                        ft.replace(R.id.content_frame, yearFragment).addToBackStack(null).commit()
                    }
                }
            }
            return true
        }
        // The other items just navigate. Terms and policy are hidden in onCreateOptionsMenu but
        // are still handled here if they are ever shown.
        if (item.itemId == R.id.action_dasbboard) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null).commit()
            return true
        }
        if (item.itemId == R.id.action_feedback) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null).commit()
            return true
        }
        if (item.itemId == R.id.about) {
            val i = Intent(requireActivity(), ActivityVersion::class.java)
            startActivity(i)
            return true
        }
        if (item.itemId == R.id.action_help) {
            val fm = requireActivity().supportFragmentManager
            val frg = DialogFragmentScreenHelp()
            val bdl = Bundle()
            val screenHelp = ScreenHelp()
            bdl.putString("Title", "Contacts/Vendors")
            bdl.putString("Data", screenHelp.ADDRESSBOOK_HELP)
            frg.arguments = bdl
            frg.show(fm, "Contact/Vendors")
            return true
        }
        if (item.itemId == R.id.terms) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://propertyportal.example/terms-of-service/")
                )
            )
            return true
        }
        if (item.itemId == R.id.policy) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://propertyportal.example/privacy-policy/")
                )
            )
            return true
        }
        // Ids not matched above go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * An inner class, so each row uses the fragment's typefaces, allMethods, binding and
     * requireActivity. getCount and getView read mAddressBookList, which is the same object as
     * mAddressBookListArr.
     */
    inner class AddressBookAdapter(
        managePropertyActivity: FragmentActivity?,
        mArrayListPropertyDatas: ArrayList<AddressBookData>
    ) :
        ArrayAdapter<AddressBookData>(
            requireActivity(),
            R.layout.row_addressbook_data,
            mArrayListPropertyDatas
        ) {
        var mStringAdd = ""
        var mActivity: Activity? = null
        private var mAddressBookList: List<AddressBookData>? = null
        var mlist: ArrayList<AddressBookData>

        /**
         * mAddressBookList keeps a reference to the list that was passed in, while mlist takes a
         * snapshot copy of it at construction time.
         */
        init {
            mActivity = managePropertyActivity
            mAddressBookList = mArrayListPropertyDatas
            mlist = ArrayList()
            mlist.addAll(mAddressBookList!!)
        }

        override fun getCount(): Int {
            return mAddressBookList!!.size
        }

        /**
         * The row position doubles as the item id.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Inflates a fresh row on every call without reusing convertView. Each button click
         * listener captures this call's position, so it acts on the entry the row shows.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.row_addressbook_data, null)
            val txtName = rowView.findViewById<View>(R.id.txt_name) as TextView
            txtName.typeface = typeFaceBold
            val txtCompanyName = rowView.findViewById<View>(R.id.txt_company_name) as TextView
            txtCompanyName.typeface = typeFaceRegular
            val txtAddress = rowView.findViewById<View>(R.id.txt_address) as TextView
            txtAddress.typeface = typeFaceRegular
            val btnSMS = rowView.findViewById<View>(R.id.img_sms_btn) as ImageView
            val btnMAIL = rowView.findViewById<View>(R.id.img_mail_btn) as ImageView
            val btnCall = rowView.findViewById<View>(R.id.img_call_btn) as ImageView
            // A phone value of "NA" or an empty string, in any letter case, counts as no number
            // and shows a dialog instead of opening the SMS app.
            btnSMS.setOnClickListener {
                println("mAddressBookList.get(position).t_cell_no " + mAddressBookList!![position].phone)
                if (mAddressBookList!![position].phone.equals("NA", ignoreCase = true) or mAddressBookList!![position].phone.equals("", ignoreCase = true)) {
                    allMethods.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "There are no phone numbers listed for this tenant to send SMS",
                        "Ok"
                    )
                } else {
                    val smsIntent = Intent(Intent.ACTION_SENDTO)
                    // The smsto: URI with ACTION_SENDTO opens a messaging app with the number
                    // filled in and an empty body.
                    smsIntent.data = Uri.parse("smsto:" + mAddressBookList!![position].phone)
                    smsIntent.putExtra("sms_body", "")
                    startActivity(smsIntent)
                }
            }
            btnMAIL.setOnClickListener {
                // Uses the same rule for email: "NA" or empty means there is no address.
                if (mAddressBookList!![position].email_id.equals("NA", ignoreCase = true) or mAddressBookList!![position].email_id.equals("", ignoreCase = true)) {
                    allMethods.ShowDialog(
                        requireActivity(),
                        "There are no mail id listed for this tenant to send mail",
                        "Ok"
                    )
                } else {
                    // Builds a send intent addressed to the entry's email. The user's own address
                    // from StaticValues goes in CC and the body holds placeholder text; the user
                    // then picks an app from the chooser.
                    val i = Intent(Intent.ACTION_SEND)
                    i.type = "plain/text"
                    i.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(mAddressBookList!![position].email_id)
                    )
                    i.putExtra(Intent.EXTRA_SUBJECT, "")
                    i.putExtra(Intent.EXTRA_TEXT, "[ Please add appropriate content in this area ]")
                    i.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
                    startActivity(
                        Intent.createChooser(i, "Send mail...").setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    )
                }
            }
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // start the call there. The listener registered here sees the call states that follow.
            btnCall.setOnClickListener {
                if (mAddressBookList!![position].phone.equals("NA", ignoreCase = true) or mAddressBookList!![position].phone.equals("", ignoreCase = true)) {
                    allMethods.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "There are no phone numbers listed for this tenant to make call",
                        "Ok"
                    )
                } else {
                    val PhoneListener: PhoneCallListener = PhoneCallListener()
                    val telephonyManager: TelephonyManager =
                        requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Registration has to happen before the dialer opens, so that the OFFHOOK
                    // state of the call reaches this listener. Each tap replaces the one before.
                    activeCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                    activeCallListener = PhoneListener
                    telephonyManager.listen(PhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:" + mAddressBookList!![position].phone)
                    startActivity(callIntent)
                }
            }
            // A null name becomes an empty string, and uppercasing an empty string leaves it
            // empty.
            var nameValue = mAddressBookList!![position].name
            if (nameValue == null) nameValue = "".uppercase(Locale.getDefault())
            txtName.text = nameValue
            // An empty company name or address is shown as N/A, with the label in bold.
            if (mAddressBookList!![position].company_name != "") {
                txtCompanyName.text = Html.fromHtml("<b>Company Name</b> : " + mAddressBookList!![position].company_name)
            } else {
                txtCompanyName.text = Html.fromHtml("<b>Company Name</b> : N/A")
            }
            if (mAddressBookList!![position].address != "") {
                txtAddress.text = Html.fromHtml("<b>Address</b> : " + mAddressBookList!![position].address)
            } else {
                txtAddress.text = Html.fromHtml("<b>Address</b> : N/A")
            }
            // Every getView call installs the list's item click listener again, and the last one
            // wins. The lambda's own position parameter shadows the one from getView, so a click
            // still uses the index of the row that was clicked.
            binding.listAddressBook.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, l ->
                    val builder = AlertDialog.Builder(requireActivity())
                    // Index 0 of this array is Edit and index 1 is Delete, which matches the when
                    // branches below.
                    val items = arrayOf<CharSequence>("Edit", "Delete")
                    builder.setTitle("Choose Option")
                    builder.setItems(items) { dialog, item ->
                        when (item) {
                            0 -> {
                                // Records an analytics event through the application instance; the
                                // call is skipped if that instance is null.
                                MyApplication.instance?.trackEvent("AddressBook Screen", "click", "Edit  button")
                                // Edit goes through the same three account checks, in the same
                                // order, as the add action in onOptionsItemSelected.
                                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                                    allMethods.ShowDialog(
                                        requireActivity(),
                                        "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                                        "Ok"
                                    )
                                } else {
                                    if (StaticValues.paymentRecurring == "1") {
                                                    allMethods.ShowDialog(
                                                        requireActivity(),
                                                        allMethods.paymentCancelMsg(),
                                                        "Ok"
                                                    )
                                    }else {
                                        if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                                            if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                                                allMethods.ShowDialog(
                                                    requireActivity(),
                                                    "Validation Error",
                                                    "Your last transaction got declined on " +
                                                            StaticValues.expiryDateVar +
                                                            ", you will not be able to modify your data any more. To modify your data please renew by updating " +
                                                            " your Credit Card details.",
                                                    "OK"
                                                )
                                            } else {
                                                val yearFragment = FragmentAddAddressBook()
                                                val ft = requireActivity().supportFragmentManager
                                                    .beginTransaction()
                                                val values = Bundle()
                                                values.putString("Refrence", "Edit")
                                                values.putString(
                                                    "Id",
                                                    mAddressBookList!![position]
                                                        .address_book_id
                                                )
                                                yearFragment.arguments = values
                                                // Unlike add, the edit screen is not added to the
                                                // back stack, so this list is not restored by
                                                // popping it.
                                                ft.replace(R.id.content_frame, yearFragment)
                                                    .disallowAddToBackStack().commit()
                                            }
                                        }
                                        else {
                                            val yearFragment = FragmentAddAddressBook()
                                            val ft = requireActivity().supportFragmentManager
                                                .beginTransaction()
                                            val values = Bundle()
                                            values.putString("Refrence", "Edit")
                                            values.putString(
                                                "Id",
                                                mAddressBookList!![position].address_book_id
                                            )
                                            yearFragment.arguments = values
                                            ft.replace(R.id.content_frame, yearFragment)
                                                .disallowAddToBackStack().commit()
                                        }
                                    }
                                }
                            }

                            1 -> {
                                // The id is stored before the account checks run. If the user is
                                // blocked, mGetId still holds this row's id, but no delete request
                                // is sent.
                                mGetId = mAddressBookList!![position].address_book_id ?: ""
                                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                                    allMethods.ShowDialog(
                                        requireActivity(),
                                        "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                                        "Ok"
                                    )
                                } else {
                                    if (StaticValues.paymentRecurring == "1") {
                                                    allMethods.ShowDialog(
                                                        requireActivity(),
                                                        allMethods.paymentCancelMsg(),
                                                        "Ok"
                                                    )
                                    }else {
                                        run {
                                            // Combines the recurStatus and paymentType tests with
                                            // &&, which has the same effect as the nested checks
                                            // in the edit branch.
                                            if (StaticValues.recurStatus.equals("0", ignoreCase = true) && StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                                                allMethods.ShowDialog(
                                                    requireActivity(),
                                                    "Validation Error",
                                                    "Your last transaction got declined on " +
                                                            StaticValues.expiryDateVar +
                                                            ", you will not be able to modify your data any more. To modify your data please renew by updating " +
                                                            " your Credit Card details.",
                                                    "OK"
                                                )
                                            } else {
                                                // The delete needs a second confirmation. Yes checks
                                                // the network state and then sends the request, and
                                                // No just cancels the dialog.
                                                val builder = AlertDialog.Builder(
                                                    requireActivity()
                                                )
                                                builder.setTitle("Please Confirm")
                                                builder.setMessage("Are you sure you want to delete this Address Book?")
                                                    .setCancelable(true)
                                                    .setPositiveButton("Yes") { dialog, id ->
                                                        if (!postParseGet.isNetError) {
                                                            DeleteAddressBookAsync()
                                                        } else {
                                                            allMethods.ShowDialog(
                                                                requireActivity(),
                                                                getString(R.string.network_error),
                                                                "Ok"
                                                            )
                                                        }
                                                    }
                                                    .setNegativeButton("No") { dialog, id -> dialog.cancel() }
                                                val alertDialogFilter = builder.create()
                                                alertDialogFilter.show()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Shows the Edit and Delete choice dialog for the row that was clicked.
                    val alert = builder.create()
                    alert.show()
                }
            return rowView
        }
    }

    /**
     * Tracks whether a call went off hook. When the state then returns to idle, it relaunches this
     * app's launch intent. For example, the idle callback that arrives right after registration is
     * ignored because the flag is false; OFFHOOK sets the flag, and the next IDLE relaunches the
     * app and clears the flag.
     */
    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling: Boolean = false
        var LOG_TAG: String = "LOGGING 123"
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                // phone ringing
                Log.i(LOG_TAG, "RINGING, number: " + incomingNumber)
            }

            // OFFHOOK is the only state that arms the relaunch.
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // active
                Log.i(LOG_TAG, "OFFHOOK")

                isPhoneCalling = true
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // run when class initial and phone call ended, need detect flag
                // from CALL_STATE_OFFHOOK
                Log.i(LOG_TAG, "IDLE")

                // The flag stops an idle state that was not preceded by an off-hook state from
                // relaunching the app.
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")

                    // restart app
                    val i = requireActivity().baseContext.packageManager
                        .getLaunchIntentForPackage(
                            requireActivity().baseContext
                                .packageName
                        )
                    // This needs the package to have a launcher entry; if
                    // getLaunchIntentForPackage returns null, the !! throws. CLEAR_TOP brings an
                    // existing instance of the launch activity to the top instead of stacking a
                    // new one over it.
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // Uses requireActivity, so this only works while the fragment is attached.
                    // onDestroy unregisters the listener so that no callback runs after that
                    // point.
                    startActivity(i)

                    // Cleared so that a later idle callback does not relaunch the app a second
                    // time.
                    isPhoneCalling = false
                }
            }
        }
    }

}
