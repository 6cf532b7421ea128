/*
 * Shows a form for one address-book entry and either creates it or edits an existing one,
 * depending on the "Refrence" argument: "Add" means create, and any other value loads the entry
 * named by the "Id" argument so it can be updated later. onCreateView reads the stored access key
 * and wires up the edit fields. In edit mode it also calls addressBookDetailAsync to fill the
 * fields from the server. Every change to the phone field is checked with libphonenumber, and the
 * result goes into isValid, which onOptionsItemSelected reads when save is tapped before it calls
 * addAddressBookAsync or updateAddressBookAsync. A successful add may also copy the entry into the
 * device contacts, and every successful save, like the back key, swaps the content frame to
 * FragmentAddressBook.
 */
package fragment

import android.app.ProgressDialog
import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import kotlinx.coroutines.launch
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
import pkg.android.rootways.worldofrental.databinding.FragmentAddAddressBookBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * The fragment is its own TextWatcher for the phone field and its own View.OnKeyListener for each
 * edit field, so initControls can register it directly instead of creating separate listener
 * objects.
 */
class FragmentAddAddressBook : Fragment(), TextWatcher, View.OnKeyListener {

    /**
     * Mode flag read from the "Refrence" argument. Only the exact string "Add" selects create
     * mode; any other value, including null, selects edit mode and triggers a detail fetch.
     */
    private var mGetReference : String? = ""

    /**
     * Server id of the entry being edited. It is read from the arguments only in edit mode and is
     * sent as address_book_id by the detail and update requests.
     */
    private var mGetId: String? = ""
    /**
     * Access key sent as "accsesskey" with every request. onCreateView must set it before
     * addressBookDetailAsync runs, because that call sends the key immediately.
     */
    private var mGetSecretKey: String? = ""
    /**
     * View binding, set at the start of onCreateView. Every method below dereferences it with !!,
     * so none of them may run before the view is created.
     */
    var binding: FragmentAddAddressBookBinding? = null
    private var progressDialog: ProgressDialog? = null

    private var myApp: MyApplication? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private var allMethods: AllMethods? = null
    private var postParseGet: PostParseGet? = null

    /**
     * Result of the last phone check. It starts false and stays false until validateMobileNo
     * accepts a number, so a non-blank phone that was never validated blocks saving.
     */
    private var isValid = false
    /**
     * Phone text with dashes, whitespace and parentheses removed. It is refreshed on every change
     * so that afterTextChanged validates bare digits rather than the formatted text.
     */
    private var phoneNumber = ""
    /**
     * Latest detail response. It starts as a placeholder built from an empty list, and
     * addressBookDetailAsync replaces it.
     */
    internal var getAddressBook : GetAddressBook?=null
    /**
     * Holds the latest add or update response. Only its message field is read, to decide whether
     * the save counted as a success.
     */
    internal var getSecretKey : GetSecretKey?=null

    companion object

    /**
     * When true, a successful add returns straight to FragmentAddressBook without offering to copy
     * the entry into the phone contacts. Nothing inside this class sets it.
     */
    var isAddFromContact = false

    /**
     * Built lazily so that requireActivity() runs only on first use, which happens inside an add,
     * detail or update request after the fragment is attached.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    /**
     * The order here matters. The binding must exist before initControls, and the secret key must
     * be loaded before the edit-mode detail fetch sends it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentAddAddressBookBinding.inflate(inflater)

        // Both fonts are loaded from assets on every view creation. initControls applies only the
        // regular one.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        myApp = requireActivity().application as MyApplication
        // requireArguments() throws if the fragment was created without a Bundle, so every caller
        // must supply one, with "Refrence" and, for editing, "Id".
        mGetReference = requireArguments().getString("Refrence")
        (activity as DrawerActivity?)!!.supportActionBar?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Address Book")
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the statusBarColor assignment below to
        // take effect. The toolbar is then recoloured to match.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // finally change the color
        window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        // Helpers used later: postParseGet for the isNetError check, and allMethods for dialogs,
        // keyboard hiding and the email check.
        postParseGet = PostParseGet(requireActivity())
        allMethods = AllMethods()
        getSecretKey = GetSecretKey()
        getAddressBook = GetAddressBook(emptyList())
        // The key is stored under "secratekey" in the LoginActivity.MY_PREF preferences. When it
        // is absent the fallback value is used.
        mGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")


        // Runs before the detail fetch, so the phone watcher is already registered when the
        // fetched values are written into the fields. Writing the phone number then revalidates it
        // and updates isValid.
        initControls()
        // Create mode leaves every field empty. Both branches set the same title.
        if (mGetReference == "Add") {
            (activity as DrawerActivity?)!!.setActionBarTitle("Contacts / Vendors")
        } else {

            (activity as DrawerActivity?)!!.setActionBarTitle("Contacts / Vendors")
            // In edit mode the entry id must be read before the fetch, because
            // addressBookDetailAsync sends it.
            mGetId = requireArguments().getString("Id")
            // Connectivity is checked only once, here. When offline, the form stays empty and a
            // dialog explains why.
            if (!postParseGet!!.isNetError) {
                addressBookDetailAsync()
            } else {
                allMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
            }

        }
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment, and the save item would not appear.
        setHasOptionsMenu(true)
        // Registered last, so the root takes focus after the fields are set up and can receive the
        // back key.
        onBackKeyAction()
        return binding!!.root
    }
    /**
     * Gives each of the eight edit fields the regular font and routes its key events to onKey. The
     * phone field also gets this fragment as a TextWatcher, plus a
     * PhoneNumberFormattingTextWatcher for the region in StaticValues.mAlphaCode.
     */
    private fun initControls() {
       binding!!.edtName.typeface=typeFaceRegular
        binding!!.edtName.setOnKeyListener(this)
        binding!!.edtCompanyName.typeface=typeFaceRegular
        binding!!.edtCompanyName.setOnKeyListener(this)
        // Registered ahead of the formatting watcher. Because onTextChanged strips the characters
        // that formatter inserts, validation sees bare digits either way.
        binding!!.edtPhone.addTextChangedListener(this)
        binding!!.edtPhone.typeface=typeFaceRegular
        binding!!.edtPhone.setOnKeyListener(this)
        binding!!.edtPhone.addTextChangedListener(PhoneNumberFormattingTextWatcher(StaticValues.mAlphaCode))

        binding!!.edtEmail.typeface=typeFaceRegular
        binding!!.edtEmail.setOnKeyListener(this)
        binding!!.edtAddress.typeface=typeFaceRegular
        binding!!.edtAddress.setOnKeyListener(this)
        binding!!.edtZipCode.typeface=typeFaceRegular
        binding!!.edtZipCode.setOnKeyListener(this)
        binding!!.edtCity.typeface=typeFaceRegular
        binding!!.edtCity.setOnKeyListener(this)
        binding!!.edtNotes.typeface=typeFaceRegular
        binding!!.edtNotes.setOnKeyListener(this)

    }

    // TextWatcher Methods
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Reads the whole field rather than the changed slice s. For example, "(555) 123-4567" becomes
     * "5551234567".
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        phoneNumber = binding!!.edtPhone.text.toString().replace("[-\\s()]".toRegex(), "")
    }

    /**
     * An empty field is not validated, so clearing the phone leaves isValid at its old value.
     * onOptionsItemSelected ignores isValid when the phone is blank, so that old value is never
     * read for an empty field.
     */
    override fun afterTextChanged(s: Editable) {
        if (!phoneNumber.equals("")) {
            validateMobileNo(phoneNumber, StaticValues.mAlphaCode)
        }
    }

    /**
     * Focuses the root view so that its key listener receives the back key, then swaps the content
     * frame to FragmentAddressBook. Only ACTION_UP navigates, so one press gives one transaction.
     * onKey calls this again to put focus back on the root.
     */
    private fun onBackKeyAction() {
        // Focus the root layout so it receives the back key
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()

        binding!!.root.setOnKeyListener { _, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {

                    // Uses replace rather than a pop, so each back press adds a new back-stack
                    // entry. invalidateOptionsMenu makes the activity rebuild its menu for the
                    // next fragment.
                    val fm = requireActivity().supportFragmentManager
                    fm.beginTransaction().replace(R.id.content_frame, FragmentAddressBook()).addToBackStack(null).commit()
                    requireActivity().invalidateOptionsMenu()
                    return@setOnKeyListener true
                }
            }
            // Other keys, and the ACTION_DOWN of back, are not consumed, so default handling still
            // applies.
            false
        }
    }

    /**
     * Parses the number for the given region and sets isValid and the text colour: dark slate when
     * valid, red when not. A parse failure only clears isValid and leaves the colour as the
     * previous check set it.
     */
    private fun validateMobileNo(phoneNumber: String, alphaCode: String) {
        // Shadows the parameter so the prefix below can be applied without touching the field's
        // phoneNumber.
        var phoneNumber = phoneNumber
        // 7-digit numbers get the "02" prefix
        if (phoneNumber.length == 7) {
            // For example, 5551234 is parsed as 025551234. An eight-digit input such as 55512345
            // is parsed unchanged.
            phoneNumber = "02$phoneNumber"
        }
        // phoneNo is declared nullable so that it can be assigned inside the try block.
        val phoneUtil = PhoneNumberUtil.getInstance()
        var phoneNo: Phonenumber.PhoneNumber? = null
        try {
            // libphonenumber's parse throws NumberParseException for text it cannot read as a
            // phone number. The catch below handles that case.
            phoneNo = phoneUtil.parse(phoneNumber, alphaCode)
            isValid = phoneUtil.isValidNumber(phoneNo)
            if (isValid) {
                binding!!.edtPhone.setTextColor(Color.parseColor("#495c6e"))
            } else {
                binding!!.edtPhone.setTextColor(Color.RED)
            }
        } catch (e: Exception) {
            // The colour is not reset here, so the field keeps whatever colour the last successful
            // parse gave it.
            isValid = false
            println("Exception -> $e")
        }

    }
    /**
     * Sends every form field, exactly as typed and untrimmed, to the add endpoint along with the
     * access key. Success depends on an exact match of the returned message. Any other text, even
     * inside a Success response, shows nothing and leaves the user on the form.
     */
    fun addAddressBookAsync() {
        lifecycleScope.launch {
            repoImp.helpAddressBookAdd(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "name" to binding!!.edtName.text.toString(),
                    "company_name" to binding!!.edtCompanyName.text.toString(),
                    "phone" to binding!!.edtPhone.text.toString(),
                    "email_id" to binding!!.edtEmail.text.toString(),
                    "address" to binding!!.edtAddress.text.toString(),
                    "city" to binding!!.edtCity.text.toString(),
                    "zipcode" to binding!!.edtZipCode.text.toString(),
                    "notes" to binding!!.edtNotes.text.toString(),
                ),
                true
            ) {
                // Only Error and Success are handled. Any other result shape does nothing.
                when {
                    it is OnApiResp.Error -> {
                        showErrorMsg(requireActivity(), it.msg)
                    }
                    it is OnApiResp.Success -> {
                        // The add response is parsed as GetSecretKey. Only its message is used
                        // here.
                        getSecretKey = it.resp
                        getSecretKey?.let {

                            // The comparison is case-sensitive and includes the trailing period,
                            // so a reworded server message skips both the toast and the
                            // navigation.
                            if (it.message.equals("Address added successfully.")) {
                                Toast.makeText(
                                    requireActivity(),
                                    "Address added successfully.",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // When this flag is set, the contacts prompt is skipped and the
                                // user goes straight back to the list.
                                if (isAddFromContact) {

                                    val fm = requireActivity().supportFragmentManager
                                    fm.beginTransaction().replace(R.id.content_frame, FragmentAddressBook()).addToBackStack(null).commit()
                                } else {
                                    // Asks whether to copy the entry into the device contacts.
                                    // Both buttons end on FragmentAddressBook.
                                    val alertDialog = AlertDialog.Builder(requireActivity())
                                alertDialog.setTitle("Please Confirm")
                                alertDialog.setMessage("Do you want to add this contact in your phonebook?")
                                alertDialog.setPositiveButton(android.R.string.yes) { dialog, which ->
                                    // operations for a new phone contact
                                    val cnn = ArrayList<ContentProviderOperation>()
                                    // Position of the raw-contact insert in the batch, which is 0
                                    // here. Each Data insert below back-references this index, so
                                    // the provider fills in the new raw contact's id when the
                                    // batch runs.
                                    var rawContactInsertIndex = cnn.size

                                    // A null account type and name create a raw contact that is
                                    // not tied to any account. This insert must stay first for the
                                    // back-reference index to hold.
                                    cnn.add(
                                        ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                                            .withValue(
                                                ContactsContract.RawContacts.ACCOUNT_TYPE,
                                                null
                                            ).withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                                            .build()
                                    )

                                    // The name row keys on Phone.RAW_CONTACT_ID, which is the same
                                    // column as Data.RAW_CONTACT_ID. The name is trimmed of
                                    // leading and trailing whitespace and control characters.
                                    cnn.add(
                                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                            .withValueBackReference(
                                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                                binding!!.edtName.text.toString().trim({ it <= ' ' })
                                            ).build()
                                    )

                                    // The phone row stores the number as typed, including any
                                    // formatting the watcher added, and marks it as a mobile
                                    // number.
                                    cnn.add(
                                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                            .withValueBackReference(
                                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                                rawContactInsertIndex
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                                binding!!.edtPhone.text.toString()
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Phone.TYPE,
                                                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                                            ).build()
                                    )
                                    // email operation
                                    cnn.add(
                                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                            .withValueBackReference(
                                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Email.DATA,
                                                binding!!.edtEmail.text.toString().trim({ it <= ' ' })
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Email.TYPE,
                                                "2"
                                            )
                                            .build()
                                    )
                                    // address operation
                                    cnn.add(
                                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                            .withValueBackReference(
                                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.StructuredPostal.STREET,
                                                binding!!.edtAddress.text.toString().trim({ it <= ' ' })
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.StructuredPostal.CITY,
                                                binding!!.edtCity.text.toString().trim({ it <= ' ' })
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
                                                binding!!.edtZipCode.text.toString()
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                                                "3"
                                            )
                                            .build()
                                    )


                                    // applyBatch runs all five inserts together. Any exception is
                                    // only printed, and no message is shown, so a failed write
                                    // looks the same to the user as a declined prompt.
                                    try {
                                        requireActivity().contentResolver.applyBatch(ContactsContract.AUTHORITY, cnn)
                                        // This toast appears only if applyBatch returned without
                                        // throwing.
                                        Toast.makeText(
                                            requireActivity(),
                                            "Contact Saved Successfully",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // Navigation happens whether or not the contact insert
                                    // succeeded.
                                    val fm = requireActivity().supportFragmentManager
                                    fm.beginTransaction().replace(R.id.content_frame, FragmentAddressBook()).addToBackStack(null).commit()
                                }
                                // Declining skips the contacts write entirely and returns to the
                                // list.
                                alertDialog.setNegativeButton(android.R.string.no) { dialog, which ->
                                    dialog.dismiss()
                                    val fm = requireActivity().supportFragmentManager
                                    fm.beginTransaction().replace(R.id.content_frame, FragmentAddressBook()).addToBackStack(null).commit()
                                }
                                        // The dialog is built and shown only in the path where
                                        // isAddFromContact is false.
                                        alertDialog.create().show()
                                    }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the entry for mGetId and copies the first record of the returned addressbook list
     * into the form. The list must have at least one element, because index 0 is read with no
     * check.
     */
    fun addressBookDetailAsync() {
        lifecycleScope.launch {
            repoImp.helpAddressDetails(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "address_book_id" to mGetId.toString()
                ), true
            )
            {
                when {
                    it is OnApiResp.Error -> {
                        // On error the form stays empty, and saving in edit mode would send
                        // whatever the user types.
                        showErrorMsg(requireActivity(), it.msg)

                    }
                    it is OnApiResp.Success -> {
                        // Replaces the placeholder from onCreateView. The fields below are read
                        // from this field, not from the lambda parameter.
                        getAddressBook = it.resp
                        getAddressBook?.let {
                            binding!!.edtName.setText(getAddressBook!!.addressbook[0].name)
                            binding!!.edtCompanyName.setText(getAddressBook!!.addressbook[0].company_name)
                            // setText on the phone field fires this fragment's TextWatcher, so
                            // isValid reflects the loaded number before any save.
                            binding!!.edtPhone.setText(getAddressBook!!.addressbook[0].phone)
                            binding!!.edtEmail.setText(getAddressBook!!.addressbook[0].email_id)
                            binding!!.edtAddress.setText(getAddressBook!!.addressbook[0].address)
                            binding!!.edtCity.setText(getAddressBook!!.addressbook[0].city)
                            binding!!.edtZipCode.setText(getAddressBook!!.addressbook[0].zipcode)
                            binding!!.edtNotes.setText(getAddressBook!!.addressbook[0].notes)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the same fields as addAddressBookAsync plus address_book_id. There is no contacts
     * prompt. On the exact message "Address updated successfully." it shows a toast and returns to
     * FragmentAddressBook; any other message keeps the form open silently.
     */
    fun updateAddressBookAsync() {
        lifecycleScope.launch {
            repoImp.helpEditAddress(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "address_book_id" to mGetId.toString(),
                    "name" to binding!!.edtName.text.toString(),
                    "company_name" to binding!!.edtCompanyName.text.toString(),
                    "phone" to binding!!.edtPhone.text.toString(),
                    "email_id" to binding!!.edtEmail.text.toString(),
                    "address" to binding!!.edtAddress.text.toString(),
                    "city" to binding!!.edtCity.text.toString(),
                    "zipcode" to binding!!.edtZipCode.text.toString(),
                    "notes" to binding!!.edtNotes.text.toString()
                ), true
            )
            {
                when {
                    it is OnApiResp.Error -> {
                        showErrorMsg(requireActivity(), it.msg)

                    }
                    it is OnApiResp.Success -> {
                        // Update responses reuse the GetSecretKey type, and only its message is
                        // read.
                        getSecretKey = it.resp
                        getSecretKey?.let {

                            if (it.message.equals("Address updated successfully.")) {
                                Toast.makeText(
                                    requireActivity(),
                                    "Address updated successfully.",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Like the add path, this replaces the content and pushes a
                                // back-stack entry rather than popping.
                                val fm = requireActivity().supportFragmentManager
                                fm.beginTransaction().replace(R.id.content_frame, FragmentAddressBook()).addToBackStack(null).commit()
                            }
                        }
                    }
                }
            }
        }
    }

    /*Event Key Listener Method*/
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        // Handles only the release of the back key. Any other key, and the back key's ACTION_DOWN,
        // return false and are not consumed.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (event.action == KeyEvent.ACTION_UP) {
                // A back release from a view id not listed here is consumed with true, so no
                // further back handling happens for it.
                when (v.id) {

                    // Each field branch does the same thing. Moving focus to the root and
                    // re-registering its listener lets the root's back handler deal with the next
                    // back press. Returning false leaves the current event unconsumed.
                    R.id.edt_name -> {
                        binding!!.root.isFocusableInTouchMode = true
                        binding!!.root.requestFocus()
                       onBackKeyAction()
                        false
                    }
                    R.id.edt_company_name -> {
                        binding!!.root.isFocusableInTouchMode = true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                        false
                    }
                    R.id.edt_phone -> {
                        binding!!.root.isFocusableInTouchMode = true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                        false
                    }
                    R.id.edt_email -> {
                        binding!!.root.isFocusableInTouchMode = true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                        false
                    }
                    R.id.edt_Address -> {
                        binding!!.root.isFocusableInTouchMode = true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                        false
                    }
                    R.id.edt_zip_code -> {
                        binding!!.root.isFocusableInTouchMode = true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                        false
                    }
                    R.id.edt_city -> {
                        binding!!.root.isFocusableInTouchMode = true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                        false
                    }
                    R.id.edt_notes -> {
                        binding!!.root.isFocusableInTouchMode = true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                        false
                    }
                    else -> true
                }
            } else
                false

        } else false
    }


    //---------------------------For Option Menu----------------------------------------//
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // The screen shares the income_menu resource with other screens. Every visibility is set
        // explicitly, leaving save as the only form action. Items not touched here, such as
        // dashboard, about and help, keep their resource defaults.
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Property"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = false
        menu.findItem(R.id.search).isVisible = false
        menu.findItem(R.id.save).isVisible = true
        menu.findItem(R.id.export_data).isVisible = false

    }

    /**
     * For save, checks run in this order: a name is required; a non-blank phone must have passed
     * validateMobileNo; a non-empty email must pass checkEmail; then connectivity is checked and
     * add or update is chosen by mGetReference. Each failed check shows one dialog and returns
     * without sending anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.save) {
            allMethods!!.hideSoftKeyboard(requireActivity())
            // The name is trimmed before the emptiness test, so a name made only of spaces counts
            // as missing.
            if (binding!!.edtName.text.toString().trim({ it <= ' ' })!= "") {

                // A blank phone skips this check, so an entry can be saved with no number. A
                // number libphonenumber rejected leaves isValid false and shows the dialog.
                if (!isValid) {
                    if (binding!!.edtPhone.text.toString().trim({ it <= ' ' })!= "") {
                        allMethods!!.ShowDialog(requireActivity(), "Enter valid Mobile No.", "Ok")
                        return true
                    }
                }
                // An empty email field is accepted even if checkEmail rejects the empty string,
                // because the dialog only appears for non-empty input.
                if (!allMethods!!.checkEmail(binding!!.edtEmail.text.toString().trim({ it <= ' ' }))) {
                    if (binding!!.edtEmail.text.toString()!= "") {
                        allMethods!!.ShowDialog(requireActivity(),"Enter valid email","Ok")
                        return true
                    }
                }

                // Same mode test as in onCreateView. Any value other than "Add" goes to the update
                // request.
                if (mGetReference == "Add") {
                    if (!postParseGet!!.isNetError) {
                        addAddressBookAsync()
                    } else {
                        allMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
                    }
                } else {
                    if (!postParseGet!!.isNetError) {
                        updateAddressBookAsync()

                    } else {
                        allMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
                    }

                }
            } else {
                allMethods!!.ShowDialog(requireActivity(), "Please Enter Name", "Ok")
            }

            // Save always consumes the click, whether or not a request was sent.
            return true
        }else  if (id == R.id.action_dasbboard) {

            // Navigation items replace the content frame and add a back-stack entry, the same way
            // the back key does.
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null)
                .commit()
            return true
        } else if (id == R.id.action_feedback) {
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction()
                .replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null)
                .commit()
            return true
        }else if(id== R.id.about){
            // About opens a separate activity instead of replacing the fragment.
            val i = Intent(requireActivity(), ActivityVersion::class.java)
            startActivity(i)
            return true
        } else if (id == R.id.action_help) {
            // The help dialog receives its title and body through arguments. ScreenHelp supplies
            // the body text for this screen.
            val fm = requireActivity().supportFragmentManager
            val dialog = DialogFragmentScreenHelp()
            val bundle = Bundle()
            bundle.putString("Title", "Add Contact/Vendors")
            val screenHelp = ScreenHelp()
            bundle.putString("Data", screenHelp.ADD_ADDRESSBOOK_HELP)
            dialog.arguments = bundle
            dialog.show(fm, "Add Contact/Vendors")

            return true
        } else if (id == R.id.terms) {
            // Terms and policy open in an external viewer through ACTION_VIEW. These items are
            // hidden in onCreateOptionsMenu.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://app-vendor.example/terms-of-service/")))
            return true
        } else if (id == R.id.policy) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://app-vendor.example/privacy-policy/")))
            return true
        }

        // Unhandled items go to the default handling so that the activity or other fragments can
        // still process them.
        return super.onOptionsItemSelected(item)
    }

}
