package fragment

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import parser.ApplicantData
import parser.GetApplicantList
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutApplicantsBinding

class FragmentTenantApplicants : Fragment(), View.OnKeyListener {

    var binding: LayoutApplicantsBinding? = null
    var item: List<String>? = null

    companion object {
        /**
         * A companion field, so one value is shared by every instance of this fragment.
         */
        var commonId : Int = 0
        val REQUEST_IMAGE_CAPTURE = 1
    }

    // Copies every fetched applicant into a new list of ApplicantData.
    fun getData(): ArrayList<ApplicantData> {
        val data = ArrayList<ApplicantData>()
        // mGetApplicantList must be set before this is called, or the !! throws. An empty
        // applicant list gives an empty result.
        for (i in 0 until mGetApplicantList!!.applicant.size) {
            // A new ApplicantData is built per entry, so adding to or removing from the returned
            // list leaves mGetApplicantList unchanged.
            val dataFetched = ApplicantData()
            dataFetched.applicant_id = mGetApplicantList!!.applicant[i].applicant_id
            dataFetched.applicant_name = mGetApplicantList!!.applicant[i].applicant_name
            dataFetched.background_check = mGetApplicantList!!.applicant[i].background_check
            dataFetched.date = mGetApplicantList!!.applicant[i].date
            dataFetched.document = mGetApplicantList!!.applicant[i].document
            dataFetched.email = mGetApplicantList!!.applicant[i].email
            dataFetched.p_id = mGetApplicantList!!.applicant[i].p_id
            dataFetched.last_name = mGetApplicantList!!.applicant[i].last_name
            dataFetched.notes = mGetApplicantList!!.applicant[i].notes
            dataFetched.p_name = mGetApplicantList!!.applicant[i].p_name
            dataFetched.phone = mGetApplicantList!!.applicant[i].phone
            dataFetched.unit_info_id = mGetApplicantList!!.applicant[i].unit_info_id
            dataFetched.unit_name = mGetApplicantList!!.applicant[i].unit_name
            dataFetched.p_is_active = mGetApplicantList!!.applicant[i].p_is_active
            data.add(dataFetched)
        }
        return data
    }

    var mAllMethods: AllMethods? = null
    private var mGetApplicantList: GetApplicantList? = null

    // Option dialog for an applicant: select as tenant, edit or delete.
    fun showAlertForEditDelete(getCommonID: Int) {
        // activity!! throws if the fragment is no longer attached when the dialog is built.
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)

        val items = arrayOf<CharSequence>("Select as Tenant", "Edit", "Delete")
        builder.setTitle("Choose Option")
        builder.setItems(items) { dialog, item ->
            when (item) {
                0 -> {

                    MyApplication.instance?.trackEvent("Applicant Screen", "click", "Edit Button")
                    // The account check always runs first. A value of "1" in either flag blocks
                    // the action before any payment or property check.
                    if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                    } else if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        } else if (mStringac.equals("1", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mStringp + " is inactive you cannot edit any information for this property. ", "OK")
                        } else if (mStringdp.equals("1", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                        } else {
                            // The edit flag is cleared before the screen is replaced, so the next
                            // fragment starts out of edit mode.
                            setEditInAllModule(false)
                            val transaction = requireActivity().supportFragmentManager
                            transaction.beginTransaction()
                                .replace(R.id.content_frame, FragmentSelectAsTenant())
                                .addToBackStack(null)
                                .commit()
                            // The menu is rebuilt so its items match the new fragment.
                            requireActivity().invalidateOptionsMenu()
                        }
                    } else if (mStringac.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mStringp + " is inactive you cannot edit any information for this property. ", "OK")
                    } else if (mStringdp.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                    } else {
                        setEditInAllModule(false)
                        val transaction = requireActivity().supportFragmentManager
                        transaction.beginTransaction()
                            .replace(R.id.content_frame, FragmentSelectAsTenant())
                            .addToBackStack(null)
                            .commit()
                        requireActivity().invalidateOptionsMenu()
                    }
                }

                1 -> {
                    MyApplication.instance?.trackEvent("Applicant Screen", "click", "Delete Button")
                    if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                    } else if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        } else if (mStringac.equals("1", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mStringp + " is inactive you cannot edit any information for this property. ", "OK")
                        } else if (mStringdp.equals("1", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                        } else {
                            // This branch turns edit mode on, which the other two options never
                            // do.
                            setEditInAllModule(true)
                            // clickCounter = 2 marks that the detail view is showing and not the
                            // list. Other code in this fragment reads it.
                            clickCounter = 2
                            // The list is hidden and the detail scroll view shown before the
                            // fetch, so the fetch fills a view that is already visible.
                            binding!!.listviewTenant.visibility = View.GONE
                            binding!!.scl.visibility = View.VISIBLE
                            // detailApp() runs only with a connection. Otherwise the user gets an
                            // error, but the detail view stays visible.
                            if (mAllMethods!!.check_Internet()) {
                                detailApp()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    } else if (mStringac.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mStringp + " is inactive you cannot edit any information for this property. ", "OK")
                    } else if (mStringdp.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                    } else {
                        setEditInAllModule(true)
                        clickCounter = 2
                        binding!!.listviewTenant.visibility = View.GONE
                        binding!!.scl.visibility = View.VISIBLE
                        if (mAllMethods!!.check_Internet()) {
                            detailApp()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }

                2 -> {
                    // Delete is gated differently from the other two options. It checks card
                    // expiry instead of recurStatus and paymentType, and skips the inactive and
                    // deleted property checks.
                    if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                    } else if (StaticValues.isExpiryDate()) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.", "OK")
                    } else {
                        setEditInAllModule(false)
                        val builder = AlertDialog.Builder(activity!!)
                        builder.setTitle("Applicant")
                        builder.setMessage("Are you sure you want to delete this applicant?").setCancelable(true)
                            .setPositiveButton("Yes", DeleteConfirmListener(this@FragmentTenantApplicants))
                            .setNegativeButton("No", CancelListener())
                        val alert = builder.create()
                        alert.show()
                    }
                }
            }
        }
        // The option dialog appears only here. Every branch above runs later, when an item is
        // tapped.
        builder.create().show()
    }

}
