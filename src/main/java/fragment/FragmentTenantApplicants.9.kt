package fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.util.ArrayList
import parser.ApplicantData
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutApplicantsBinding

/**
 * The applicant list and the add/edit form share one layout and are switched by visibility. The
 * options menu buttons swap with them.
 */
class FragmentTenantApplicants : Fragment(), View.OnKeyListener {

    lateinit var binding: LayoutApplicantsBinding
    lateinit var menu_2 : Menu

    private var mStringGetSecretKey: String? = null
    private var mStringPN: String? = null
    private var GetPId = 0
    private var mStringAI: String? = null
    private var mStringDP: String? = null

    private var clickCounter = 0
    private var isValid: Boolean = false
    private var isEditInAllModule: Boolean = false
    private var mStringGetDocPath: String? = null

    /**
     * The Add limit check reads this list's size, so it must be assigned before the menu is used.
     */
    private lateinit var mArrayListApplicantDatas: ArrayList<ApplicantData>
    private  lateinit var mPostParseGet: PostParseGet
    private  lateinit var mAllMethods: AllMethods

    // Handles the options menu: saving and validating the applicant form, adding, live help,
    // terms, policy and navigation to other screens.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.save -> {

                // When the application instance is null, no event is tracked.
                MyApplication.instance?.trackEvent("Applicant Screen", "click", "Save Button")

                println("mStringGetDocPath $mStringGetDocPath")

                // isEditInAllModule decides whether editApplicants or addApplicants is called.
                // Both paths run the same field checks in the same order, so a rule change must go
                // into both.
                if (isEditInAllModule) {

                    // A property id of 0 means no property is selected.
                    if (GetPId == 0) {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Select Property", "Ok")
                    } else if (mStringAI.equals("1", ignoreCase = true)) {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "$mStringPN is inactive you cannot edit any information for this property. ", "OK")
                    } else if (!mStringDP.equals("1", ignoreCase = true)) {

                        // trim { it <= ' ' } strips spaces and control characters, so a name made
                        // only of whitespace counts as empty.
                        if (binding.edtFname.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter First name", "Ok")
                            return true
                        }

                        if (binding.edtLname.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter Last name", "Ok")
                            return true
                        }

                        // An empty e-mail address is allowed; a filled one must be valid
                        if (!mAllMethods.checkEmail(binding.edtEmailAdd.text.toString().trim { it <= ' ' })) {
                            if (!binding.edtEmailAdd.text.toString().trim { it <= ' ' }.equals("")) {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter email address in proper form", "Ok")
                                return true
                            }
                        }

                        if (binding.edtPhoneNo.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter Phone number", "Ok")
                            return true
                        }

                        // Reject phone numbers containing separator or placeholder characters
                        if ((binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains(",")
                                    || binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains(";")
                                    || binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains(".")
                                    || binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains("/")
                                    || binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains("*")
                                    || binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains("N")
                                    || binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains("#"))
                        ) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                            return true
                        }

                        // isValid starts false. While it stays false, every save ends in this
                        // dialog whatever the length. The length is counted on the untrimmed text.
                        if (binding.edtPhoneNo.text.toString().length >= 10 && isValid) {

                            Log.d("TAG", "validateMobileNo:flow924>>>>" + binding.edtPhoneNo.text.toString().length + ">>" + isValid)

                            // The keyboard is hidden only when a connection is available.
                            if (mAllMethods.check_Internet()) {
                                mAllMethods.hideSoftKeyboard(requireActivity() as Activity)

                                editApplicants()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                return true
                            }
                        } else {

                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter valid Phone number", "Ok")
                            return true
                        }
                    } else {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                    }

                } else {

                    if (GetPId == 0) {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Select Property", "OK")
                    } else if (mStringAI.equals("1", ignoreCase = true)) {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "$mStringPN is inactive you cannot edit any information for this property. ", "OK")
                    } else if (!mStringDP.equals("1", ignoreCase = true)) {

                        if (binding.edtFname.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter First name", "OK")
                            return true
                        }

                        if (binding.edtLname.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter Last name", "OK")
                            return true
                        }

                        // An empty e-mail address is allowed; a filled one must be valid
                        if (!mAllMethods.checkEmail(binding.edtEmailAdd.text.toString().trim { it <= ' ' })) {
                            if (!binding.edtEmailAdd.text.toString().trim { it <= ' ' }.equals("")) {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter email address in proper form", "Ok")
                                return true
                            }
                        }

                        if (binding.edtPhoneNo.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter Phone number", "OK")
                            return true
                        }

                        // Reject phone numbers containing separator or placeholder characters
                        if ((binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains(",")
                                    || (binding.edtPhoneNo.text.toString()
                                .trim { it <= ' ' }.contains(";")
                                    ) || (binding.edtPhoneNo.text.toString()
                                .trim { it <= ' ' }.contains(".")
                                    ) || (binding.edtPhoneNo.text.toString()
                                .trim { it <= ' ' }.contains("/"))
                                || (binding.edtPhoneNo.text.toString()
                                .trim { it <= ' ' }.contains("*")
                                    ) || (binding.edtPhoneNo.text.toString()
                                .trim { it <= ' ' }.contains("N")
                                    ) || (binding.edtPhoneNo.text.toString().trim { it <= ' ' }.contains("#"))
                                    )
                        ) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "OK")
                            return true
                        }

                        if (binding.edtPhoneNo.text.toString().length >= 10 && isValid) {

                            // The keyboard is hidden before the connection check, so it closes
                            // even when offline. The edit path hides it only when online.
                            mAllMethods.hideSoftKeyboard(requireActivity() as Activity)

                            if (mAllMethods.check_Internet()) {
                                addApplicants()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Netwrok not available.", "OK")
                                return true
                            }

                            return true
                        } else {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter Phone number must in 10 digits.", "OK")
                            return true
                        }

                    } else {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                    }
                }
                // Save always consumes the menu event, including the property, inactive and
                // deleted dialogs that do not return early.
                return true
            }

            // The name, e-mail, notes and background result fields are cleared before any gate
            // below runs, so they are emptied even when adding is refused. The phone field keeps
            // its text.
            R.id.add_save -> {
                setCurrentTime()
                binding.edtEmailAdd.setText("")
                binding.edtFname.setText("")
                binding.edtLname.setText("")
                binding.edtNotes.setText("")
                binding.edtBgCkhResult.setText("")


                MyApplication.instance?.trackEvent("Applicant Screen", "click", "Add Button")

                // The add flow runs only when neither mStringIsServiceOn nor isactive equals "1".
                // If either is "1", only the cancellation toast is shown.
                if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", ignoreCase = true)) {

                    // This only shows the payment cancel message. The form is not opened and no
                    // limit is checked.
                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods.ShowDialog(requireActivity() as Activity, mAllMethods.paymentCancelMsg(), "Ok")
                    } else if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {

                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {

                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")

                        } else if (StaticValues.pkg.equals("1", ignoreCase = true)) {

                            // allowApplicant is parsed as an integer. A null or non-numeric value
                            // becomes 0, and every list size is at least 0, so adding is then
                            // always refused. Example: with "5" and 5 applicants the dialog shows,
                            // with 4 the form opens.
                            if (mArrayListApplicantDatas.size >= StaticValues.allowApplicant?.toIntOrNull() ?:0) {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowApplicant + " applicants for your current package.", "OK")
                            } else {

                                binding.txtDownloadFile.visibility = View.GONE
                                // menu_2 is lateinit and must be assigned before Add is handled,
                                // or this line throws.
                                menu_2.findItem(R.id.add_save).isVisible = false
                                menu_2.findItem(R.id.save).isVisible = true
                                // Every path that opens the blank form sets clickCounter to 2,
                                // hides the list and shows the scroll view.
                                clickCounter = 2
                                binding.listviewTenant.visibility = View.GONE
                                binding.scl.visibility = View.VISIBLE
                                binding.txtDocCounter.setText("No file selected")
                                binding.txtRauInfo.visibility = View.GONE
                                binding.txtDeleteFile.visibility = View.GONE
                                binding.txtDownloadFile.visibility = View.GONE

                                // The form is already visible here. Without a connection, only the
                                // property data load is skipped.
                                if (mAllMethods.check_Internet()) {
                                    GetPropertyData()
                                } else {
                                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Netwrok not availabel", "OK")
                                }
                            }
                        } else {
                            binding.txtDownloadFile.visibility = View.GONE
                            menu_2.findItem(R.id.add_save).isVisible = false
                            menu_2.findItem(R.id.save).isVisible = true
                            clickCounter = 2
                            binding.listviewTenant.visibility = View.GONE
                            binding.scl.visibility = View.VISIBLE
                            binding.txtDocCounter.setText("No file selected")
                            binding.txtDeleteFile.visibility = View.GONE
                            binding.txtDownloadFile.visibility = View.GONE
                            binding.txtRauInfo.visibility = View.GONE

                            if (mAllMethods.check_Internet()) {
                                GetPropertyData()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Netwrok not availabel", "OK")
                            }
                        }
                    } else {
                        if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                            if (mArrayListApplicantDatas.size >= StaticValues.allowApplicant?.toIntOrNull() ?:0) {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowApplicant + " applicants for your current package.", "OK")
                            } else {

                                binding.txtDownloadFile.visibility = View.GONE
                                menu_2.findItem(R.id.add_save).isVisible = false
                                menu_2.findItem(R.id.save).isVisible = true
                                clickCounter = 2
                                binding.listviewTenant.visibility = View.GONE
                                binding.scl.visibility = View.VISIBLE
                                binding.txtDocCounter.setText("No file selected")
                                binding.txtRauInfo.visibility = View.GONE
                                binding.txtDeleteFile.visibility = View.GONE
                                binding.txtDownloadFile.visibility = View.GONE

                                if (mAllMethods.check_Internet()) {
                                    GetPropertyData()
                                } else {
                                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Netwrok not available", "OK")
                                }
                            }
                        } else {
                            binding.txtDownloadFile.visibility = View.GONE
                            menu_2.findItem(R.id.add_save).isVisible = false
                            menu_2.findItem(R.id.save).isVisible = true
                            clickCounter = 2
                            binding.listviewTenant.visibility = View.GONE
                            binding.scl.visibility = View.VISIBLE
                            binding.txtDocCounter.setText("No file selected")
                            binding.txtDeleteFile.visibility = View.GONE
                            binding.txtDownloadFile.visibility = View.GONE
                            binding.txtRauInfo.visibility = View.GONE

                            if (mAllMethods.check_Internet()) {
                                GetPropertyData()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Netwrok not available", "OK")
                            }
                        }
                    }
                } else {

                    Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                }

                return true
            }
            R.id.live_help -> {

                if (mAllMethods.check_Internet()) {
                    // The secret key must be set before live help is used, since a null key throws
                    // here.
                    DisplayHelp(requireActivity() as Activity, mPostParseGet, mStringGetSecretKey!!, "77")
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
                }
                return true
            }

            R.id.terms -> {

                // If no app can handle the view intent, startActivity throws
                // ActivityNotFoundException.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/terms-of-service/"))
                startActivity(i)

                return true
            }

            R.id.policy -> {

                val i = Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/privacy-policy/"))
                startActivity(i)

                return true
            }

            R.id.action_dasbboard -> {
                val fragmentManager = requireActivity().supportFragmentManager
                // The transaction is added to the back stack, so Back returns to this screen.
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()

                return true
            }

            R.id.action_feedback -> {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame,FragmentFeedback()).addToBackStack(null).commit()

                return true
            }

            R.id.about -> {

                startActivity(Intent(requireActivity(),ActivityVersion::class.java))
                return true
            }

            R.id.action_help -> {

                // The help text follows the visible view: list help when the list shows, add-form
                // help otherwise.
                if (binding.listviewTenant.visibility == View.VISIBLE){

                    val fm = requireActivity().supportFragmentManager
                    val mDialogFragmentScreenHelp = DialogFragmentScreenHelp()
                    val b = Bundle()

                    val screenHelp = ScreenHelp()
                    b.putString("Title", "Applicants List")
                    b.putString("Data", screenHelp.getAPPLICANTS_HELP())

                    mDialogFragmentScreenHelp.setArguments(b)
                    mDialogFragmentScreenHelp.show(fm, "Applicants List");

                }else{
                    val fm = requireActivity().supportFragmentManager
                    val mDialogFragmentScreenHelp = DialogFragmentScreenHelp()
                    val b = Bundle()
                    val screenHelp = ScreenHelp()
                    b.putString("Title", "Add Applicants")
                    b.putString("Data", screenHelp.getADD_APPLICANTS_HELP())

                    mDialogFragmentScreenHelp.setArguments(b)
                    mDialogFragmentScreenHelp.show(fm, "Add Applicants");
                }

                return true
            }

        }

        // Any other item id goes to the default handling.
        return super.onOptionsItemSelected(item)
    }

}
