package fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import java.util.Calendar
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutDocumentBinding
import retrofit.RepoImp

class FragmentDocument : Fragment(), View.OnKeyListener{

    private var proid: Int = 0

    internal var mGetDocType: String?=null


    private lateinit var mAllMethods: AllMethods

    private var clickCounter: Int = 0


    private var mStringPN: String? = null
    private var mStringAI: String? = null
    private var mStringDP: String? = null


    // true while an existing document is being edited
    private var isEditInAllModule = false

    internal var binding: LayoutDocumentBinding? = null
    private var mStringGetDocPath: String? = null
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private var mStringGetDocType: String? = null

    private var mLongFileSize: Long = 0

    private var mPostParseGet: PostParseGet? = null

    private var mStringGetSecretKey:String? = null

    private val repoImp: RepoImp by lazy { RepoImp() }

    /**
     * Every menu item handled here returns true, so the event is consumed; items not matched fall
     * through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        val id = item.itemId


        if (id == R.id.save) {
            // The total size is stored before any validation, so it is updated even when the save
            // is rejected below.
            StaticValues.mStringGetTotalSize = mLongFileSize.toString()

            MyApplication.getInstance()?.trackEvent("Document screen", "click", "Save Button")

            // Check for edit document
            if (isEditInAllModule) {

                // Edit and add run the same checks in the same order: property chosen, property
                // not inactive, property not deleted, then the form fields. Only the final call
                // differs.
                if (proid == 0) {
                    mAllMethods.ShowDialog(requireActivity(),
                        "Validation Error", "Select Property", "OK")

                } else if (mStringAI.equals("1", ignoreCase = true)) {
                    mAllMethods.ShowDialog(
                        requireActivity(), "Validation Error",
                        "$mStringPN is inactive you cannot edit any information for this property. ",
                        "OK"
                    )
                } else if (mStringDP.equals("1", ignoreCase = true)) {
                    mAllMethods.ShowDialog(
                        requireActivity(), "Validation Error",
                        "You cannot edit data of the property that has been deleted.",
                        "OK"
                    )
                } else {

                    // Trimming every char up to the space character means a name of only spaces or
                    // control characters counts as empty.
                    if (binding!!.edtDetail.text.toString().trim { it <= ' ' } == "") {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Enter document name", "OK"
                        )
                        return true

                    }

                    // The spinner's placeholder text stands for "no type chosen" and is matched
                    // case-insensitively.
                    if (mStringGetDocType.equals("Select Document Type", ignoreCase = true)) {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Select document type", "OK"
                        )
                        return true

                    }

                    if (mStringGetDocPath.equals("", ignoreCase = true)) {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Please upload document file", "OK"
                        )
                        return true
                    }

                    // The edit request is only sent when a connection is available. Otherwise the
                    // user stays on the form with its contents intact.
                    if (mAllMethods.check_Internet()) {
                        DodumentEdit()
                    } else {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Please check your Internet connection.", "OK"
                        )
                        return true
                    }

                }

            } else {
                // When adding a new document

                if (proid == 0) {
                    mAllMethods.ShowDialog(requireActivity(),
                        "Validation Error", "Select Property", "OK")


                } else if (mStringAI.equals("1", ignoreCase = true)) {
                    mAllMethods.ShowDialog(
                        requireActivity(), "Validation Error",
                        "$mStringPN is inactive you cannot edit any information for this property. ",
                        "OK"
                    )
                } else if (mStringDP.equals("1", ignoreCase = true)) {
                    mAllMethods.ShowDialog(
                        requireActivity(), "Validation Error",
                        "You cannot edit data of the property that has been deleted.",
                        "OK"
                    )
                } else {

                    if (binding!!.edtDetail.text.toString().trim { it <= ' ' } == "") {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Enter document name", "OK"
                        )
                        return true
                    }


                    if (mStringGetDocType.equals("Select Document Type", ignoreCase = true)) {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Select document type", "OK"
                        )
                        return true
                    }


                    if (mStringGetDocPath.equals("", ignoreCase = true)) {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Please upload document file", "OK"
                        )
                        return true
                    }

                    if (mAllMethods.check_Internet()) {
                        DodumentAdd()
                    } else {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Please check your Internet connection.", "OK"
                        )
                        return true
                    }
                }
            }

            // Reached after a property-level dialog too, so a rejected save still consumes the
            // click.
            return true
        }


        if (id == R.id.add_save) {
            MyApplication.getInstance()?.trackEvent("Document Screen", "click", "Add Button")
            // An expired card or the recurring-payment flag blocks opening the add form. Neither
            // check resets anything, so the current screen stays as it was.
            if (StaticValues.isExpiryDate) {
                mAllMethods.ShowDialog(
                    requireActivity(), "Validation Error", " Your credit card got expired on "
                            + StaticValues.expiryDateVar
                            + " so you can not modify your data further more. To modify your data please select new plan.",
                    "OK"
                )
            } else if (StaticValues.paymentRecurring == "1") {
                mAllMethods.ShowDialog(
                    requireActivity() as Activity,
                    mAllMethods.paymentCancelMsg(),
                    "Ok"
                )
            } else {

                // Switches the screen into add mode, so a later save goes through the add branch,
                // not the edit branch.
                isEditInAllModule = false
                clickCounter = 2

                // Hides the list and shows the form, then clears the previous document's type,
                // file path, reminder, tenant choice and name so nothing carries over from an
                // earlier edit.
                binding!!.list.visibility = View.GONE
                binding!!.sclAddTask.visibility = View.VISIBLE
                mGetDocType = ""

                // Resets the path to empty, the value the save check treats as "no file uploaded".
                mStringGetDocPath = ""

                binding!!.txtDocCounter.text = "No File Selected"
                binding!!.txtDownloadFile.visibility = View.GONE


                binding!!.txtRemindMe.text = ""

                binding!!.spnTaskTanentName.setSelection(0)
                binding!!.l1TaskSpnTenant.visibility = View.GONE

                // Blank Detail Text
                binding!!.edtDetail.setText("")

                // Hide the info text
                binding!!.txtRauInfo.visibility = View.GONE


                val c = Calendar.getInstance()
                year = c.get(Calendar.YEAR)
                month = c.get(Calendar.MONTH)
                day = c.get(Calendar.DAY_OF_MONTH)

                // Calendar.MONTH counts from 0, so adding 1 gives the usual month number; March
                // gives 2 + 1 = 3.
                month += 1


                // Property data and document types are fetched again each time the add form opens.
                if (mAllMethods.check_Internet()) {
                    GetPropertyData()
                    DocumentTypeListAsync()

                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error ", "", "")
                }


            }
            return true
        }

        if (id == R.id.live_help) {
            if (mAllMethods.check_Internet()) {

                // Both the parse helper and the secret key must already be set; the non-null
                // assertions throw if either is still null.
                DisplayHelp(
                    requireActivity() as Activity, mPostParseGet!!
                    , mStringGetSecretKey!!, "90"
                )
            } else {
                mAllMethods.ShowDialog(
                    requireActivity(),
                    "Validation Error", "Network not available.", "OK"
                )
            }
            return true
        }
        if (id == R.id.action_dasbboard) {

            // The dashboard goes on the back stack, so Back returns to this screen.
            requireActivity().supportFragmentManager?.beginTransaction()
                ?.replace(R.id.content_frame, FragmentDashboard())?.addToBackStack(null)?.commit()
            return true
        }
        if (id == R.id.action_feedback) {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, FragmentDocument())
                .addToBackStack(null)
                .commit()
            return true
        }



        if (id == R.id.action_help) {


            // The help text follows whichever panel is showing. If neither is visible, no dialog
            // opens but the click is still consumed.
            if (binding!!.sclAddTask.visibility == View.VISIBLE) {
                val manager = requireActivity().supportFragmentManager
                val dialog = DialogFragmentScreenHelp()
                val args = Bundle()
                val help = ScreenHelp()
                args.putString("Title", "Add Document")
                args.putString("Data", help.ADD_DOCUMENT_HELP)
                dialog.arguments = args
                dialog.show(manager, "Add Document")
            } else if (binding!!.list.visibility == View.VISIBLE) {
                val manager = requireActivity().supportFragmentManager
                val dialog = DialogFragmentScreenHelp()
                val args = Bundle()
                val help = ScreenHelp()
                args.putString("Title", "Add Document")
                args.putString("Data", help.DOCUMENT_LIST_HELP)
                dialog.arguments = args
                dialog.show(manager, "Document List")
            }
            return true
        }
        if (id == R.id.about) {

            startActivity(
                Intent(
                    requireActivity() as Context,
                    ActivityVersion::class.java
                )
            )
            return true
        }
        if (id == R.id.terms) {
            // The policy pages open in whatever app handles web links, outside this app.
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("http://lettings.example/terms-of-service/")
            startActivity(i)

            return true
        }
        if (id == R.id.policy) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("http://lettings.example/privacy-policy/")
            startActivity(i)
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
