/*
 * A dialog fragment collects a new tenant's first name, last name and mobile number, checks the
 * number as it is typed, and sends the tenant to the server. onCreateView inflates the layout and
 * builds the helpers, and initControls then wires up the fields. Each edit of the mobile field
 * runs onTextChanged, which strips dashes and spaces into phoneNumber, and then afterTextChanged,
 * which sets isValid using libphonenumber. Tapping save runs isValidate, then a network check,
 * then addTenantAsync, whose server message decides between a toast, an alert and an upgrade
 * prompt. On success the Listener given to setListener is told and the dialog closes.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.google.i18n.phonenumbers.PhoneNumberUtil

import kotlinx.coroutines.launch

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.DialogAddTenantBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * The fragment is its own click listener for the save and back images and its own text watcher for
 * the mobile field.
 */
class DialogAddTenant : DialogFragment(), View.OnClickListener, TextWatcher {
    lateinit var allMethods: AllMethods
    var mProgressDialog: ProgressDialog? = null
    /**
     * This must be set through setListener before a tenant is added successfully, because the
     * success branch dereferences it with !!.
     */
    var mListener: Listener? = null
    /**
     * The binding stays null until onCreateView runs, and every method dereferences it with !!, so
     * calling any of them earlier throws.
     */
    private var binding: DialogAddTenantBinding? = null
    var mGetSecretKey: GetSecretKey? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private lateinit var postParseGet: PostParseGet
    /**
     * This is true only when the latest non-empty mobile text parsed as a valid number for
     * StaticValues.mAlphaCode. It starts false, so an untouched mobile field fails isValidate.
     */
    private var isValid = false
    /**
     * Holds the mobile text with dashes and spaces removed, and is refreshed on every edit.
     */
    private var phoneNumber = ""

    /**
     * The repository is built on first use inside addTenantAsync, when the fragment is attached
     * and requireActivity succeeds.
     */
    private val repoImp by lazy{ RepoImp(requireActivity())}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAddTenantBinding.inflate(inflater)
        // A window feature must be requested before content is added, so this happens before the
        // view is returned.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        allMethods = AllMethods()
        mGetSecretKey = GetSecretKey()
        postParseGet = PostParseGet(requireActivity())
        // initControls reads the binding and typefaces, so it has to run after they are set above.
        initControls()
        return binding!!.root
    }

    private fun initControls() {
        binding!!.edtFirstName.typeface = typeFaceRegular
        binding!!.edtFirstName.requestFocus()
        binding!!.edtLastName.typeface = typeFaceRegular
        binding!!.edtMobile.typeface = typeFaceRegular
        binding!!.edtMobile.isFocusableInTouchMode = true
        // The mobile field asks for focus after the first name does, so the mobile field is the
        // one that ends up focused.
        binding!!.edtMobile.requestFocus()
        // The formatting watcher is registered first and inserts separators for the mAlphaCode
        // region. The watcher below removes them again when it reads the value.
        binding!!.edtMobile.addTextChangedListener(PhoneNumberFormattingTextWatcher(StaticValues.mAlphaCode))
        binding!!.edtMobile.addTextChangedListener(this)
        binding!!.txtPhoneCode.typeface=typeFaceRegular
        binding!!.txtPhoneCode.text=StaticValues.phoneCode
        binding!!.imgSave.setOnClickListener(this)
        binding!!.imgBack.setOnClickListener(this)
    }

    /**
     * The checks run in order (first name, last name, then isValid) and stop at the first failure,
     * showing a dialog and focusing that field. Trimming with it <= ' ' also strips control
     * characters, so a name made only of whitespace counts as empty.
     */
    private fun isValidate(): Boolean {
        if (binding!!.edtFirstName.text.toString().trim { it <= ' ' } != "") {
            if (binding!!.edtLastName.text.toString().trim { it <= ' ' } != "") {
                if (isValid) return true else {
                    allMethods.ShowDialog(requireActivity(), "Enter Valid Mobile No.", "Ok")
                     binding!!.edtMobile.requestFocus()
                }
            } else {
                allMethods.ShowDialog(requireActivity(), "Enter Last Name", "Ok")
                binding!!.edtLastName.requestFocus()
            }
        } else {
            allMethods.ShowDialog(requireActivity(), "Enter First Name", "Ok")
            binding!!.edtFirstName.requestFocus()
        }
        return false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_save -> {
                if (isValidate()) {
                    // Saving goes ahead only when postParseGet does not report a network error.
                    if (!postParseGet.isNetError) {
                        addTenantAsync()
                    } else {
                        allMethods.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
                    }
                }
            }
            R.id.img_back -> dialog!!.dismiss()
        }
    }

    private fun validateMobileNo(phoneNumber: String, aphaCode: String) {
        var phoneNumber = phoneNumber
        // A seven-digit entry gets "02" in front before parsing; for example "5551234" is parsed
        // as "025551234".
        if (phoneNumber.length == 7) {
            phoneNumber = "02$phoneNumber"
        }
        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            // If parsing fails, the catch sets isValid to false and leaves the text colour as it
            // was.
            val phnNumber = phoneUtil.parse(phoneNumber, aphaCode)
            isValid = phoneUtil.isValidNumber(phnNumber)
            if (isValid) binding!!.edtMobile.setTextColor(Color.parseColor("#495c6e")) else binding!!.edtMobile.setTextColor(
                Color.RED
            )
        } catch (e: Exception) {
            isValid = false
            println("Exception -> $e")
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This reads the field rather than s; for example "555-12 34" becomes "5551234".
        phoneNumber = binding!!.edtMobile.text.toString().replace("[- ]".toRegex(), "")
    }

    override fun afterTextChanged(s: Editable) {
        // An empty field skips validation and is treated as invalid.
        if (phoneNumber != "") {
            // An empty field skips parsing, so a cleared field counts as invalid.
            validateMobileNo(phoneNumber, StaticValues.mAlphaCode)
        } else isValid = false
    }

    fun addTenantAsync() {
        // The access key is whatever was saved under "secratekey" in the login preferences, or an
        // empty string if nothing was saved.
        val msharedPreferences = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        val secreteKey = msharedPreferences.getString("secratekey", "")
            // The request runs in the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                // The names and mobile are trimmed, but the mobile is sent with the formatting
                // separators still in it, not the stripped phoneNumber. Every other field is sent
                // as a fixed empty or default value.
                val map = hashMapOf(
                    "accsesskey" to secreteKey.toString(),
                    "t_name" to (binding!!.edtFirstName.text.toString().trim { it <= ' ' }),
                    "t_occupant" to "",
                    "t_mail" to "",
                    "t_cell_no" to (binding!!.edtMobile.text.toString().trim { it <= ' ' }),
                    "t_phone_no" to "",
                    "t_photo" to "",
                    "t_document" to "",
                    "t_deposit" to "",
                    "t_lname" to (binding!!.edtLastName.text.toString().trim { it <= ' ' }),
                    "is_avatar" to "avatar-man.jpg",
                    "is_photo" to "",
                    "lease_type" to "",
                    "doc_id" to "0",
                    "doc_size" to "",
                    "img_size" to "",
                    "profile" to "0",
                    "smoker" to "",
                    "notes" to ""
                )

                repoImp.tenantsAdd(map,true){
                    // Error responses go to showErrorMsg, and success responses are handled by
                    // matching their message.
                    if(it is OnApiResp.Error) requireActivity().showErrorMsg(it.msg)
                    else if(it is OnApiResp.Success){
                        mGetSecretKey = it.resp
                        if (mGetSecretKey != null) {
                            // Each branch compares the server message to an exact string, ignoring
                            // case. A message that matches none of them produces no visible
                            // response.
                            if (mGetSecretKey!!.message.equals("Tenant Added Successfully", ignoreCase = true)) {
                                Toast.makeText(requireActivity(), "Tenant added successfully", Toast.LENGTH_LONG).show()
                                mProgressDialog?.dismiss()
                                // The caller is notified before the dialog closes; returnData
                                // always receives an empty string.
                                mListener!!.returnData("")
                                dialog!!.dismiss()
                            } else if (mGetSecretKey!!.message.equals("Tenant email id already exist in applicant.", ignoreCase = true)) {
                                mProgressDialog?.dismiss()
                                allMethods.ShowDialog(requireActivity(), "Tenant email id already exist.", "OK")
                            } else if (mGetSecretKey!!.message.equals("already added", ignoreCase = true)) {
                                mProgressDialog?.dismiss()
                                allMethods.ShowDialog(requireActivity(), "Entered tenant already assign to this property.", "OK")
                            } else if (mGetSecretKey!!.message.equals("Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first.", ignoreCase = true)) {
                                Toast.makeText(requireActivity(),
                                    "Currently a tenant is assigned to this property. " + "In order to add a new tenant please make the status of the current tenant past by changing the lease period first. You cannot have two tenants assigned to same property during same or overlapping lease period.",
                                    Toast.LENGTH_LONG).show()
                            } else if (mGetSecretKey!!.message
                                    .equals("Tenant email id already exist.", ignoreCase = true)
                            ) {
                                mProgressDialog?.dismiss()
                                allMethods.ShowDialog(requireActivity(), "Tenant email id already exist.", "OK")
                            } else if (mGetSecretKey!!.message
                                    .equals(" You have not add more tenants in this package. ", ignoreCase = true)
                            ) {
                                mProgressDialog?.dismiss()
                                // A plan-limit reply becomes a prompt offering to open
                                // ActivityUpgradePlan; choosing "Not Now" only closes the prompt.
                                val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                                builder.setTitle("Upgrade package")
                                builder.setMessage("You have not add more tenants in this package, for add for tenants you have to upgrade your package")
                                    .setCancelable(true)
                                    .setPositiveButton("Upgrade Now",
                                        DialogInterface.OnClickListener { dialog, id ->
                                            dialog.cancel()
                                            val intent: Intent =
                                                Intent(requireActivity(), ActivityUpgradePlan::class.java)
                                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            startActivity(intent)
                                        })
                                    .setNegativeButton("Not Now",
                                        DialogInterface.OnClickListener { dialog, id ->
                                        })
                                val alert: AlertDialog = builder.create()
                                alert.show()
                            }
                        } else {
                            // A success response with a null body is treated as a failed send.
                            mProgressDialog?.dismiss()
                            Toast.makeText(requireActivity(), "Data not sending", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
    }

    /**
     * Call this before showing the dialog, so that the success branch has a listener to notify.
     */
    fun setListener(listener: Listener?) {
        mListener = listener
    }

    interface Listener {
        fun returnData(data: String?)
    }
}
