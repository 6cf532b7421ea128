package fragment

import android.app.ProgressDialog
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import customprogress.CustomProgressDialog
import java.io.File
import parser.GetPropertyUnit
import parser.UnitListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentUnit : Fragment(), View.OnKeyListener {

    private var mGetPropertyUnit: GetPropertyUnit? = null

    // Internet Check
    private var mAllMethods: AllMethods? = null

    // Progress Dialog
    private var mCustomProgressDialog: CustomProgressDialog? = null
    private var mProgressDialog: ProgressDialog? = null
    private var mStringPN: String? = null
    private var mStringDeleteStatus: String? = null

    private var clic: Int = 0

    private var isEditInAllModule: Boolean = true


    fun getUnits(): ArrayList<UnitListData> {
        val arrayList: ArrayList<UnitListData> = ArrayList<UnitListData>()
        // Builds a fresh UnitListData per entry of getProperty_master(), so the returned list does
        // not share objects with mGetPropertyUnit. Each entry must be a UnitListData or the cast
        // throws, and a null mGetPropertyUnit throws at the first access.
        for (i in mGetPropertyUnit!!.getProperty_master().indices) {
            val unitListData = UnitListData()
            unitListData.p_address = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).p_address
            unitListData.p_bathroom = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).p_bathroom
            unitListData.p_bedroom = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).p_bedroom
            unitListData.u_note = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).u_note
            unitListData.p_city = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).p_city
            unitListData.p_country = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).p_country
            unitListData.unit_info_id = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).unit_info_id
            unitListData.p_id = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).p_id
            unitListData.unit_name = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).unit_name
            unitListData.p_isrent = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).p_isrent
            unitListData.p_name = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).p_name
            unitListData.isactive = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).isactive
            unitListData.p_rent = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).p_rent
            unitListData.p_size = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).p_size
            unitListData.p_state = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).p_state
            unitListData.p_zipcode = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).p_zipcode
            unitListData.unit_id = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).unit_id
            ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).rent_amount?.let {
                if (it.isEmpty()) {
                    unitListData.rent_amount = "0.00"
                } else {
                    unitListData.rent_amount = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).rent_amount!!.replace("[, ;]".toRegex(), "")
                }
            } ?: run {
                unitListData.rent_amount = "0.00"
            }

            unitListData.property_active = ((mGetPropertyUnit!!.getProperty_master().get(i)) as UnitListData).property_active
            arrayList.add(unitListData)
        }
        return arrayList
    }


    fun showAlertForEditDelete(i: Int) {
        val builder = AlertDialog.Builder(requireActivity())
        val strArr = arrayOf<String>("Edit", "Delete")
        builder.setTitle("Choose Option")
        builder.setItems(strArr) { dialog, which ->
            if (which == 0) {
                MyApplication.instance?.trackEvent("Unit Screen", "click", "Edit Button")
                // When recurStatus is "0", the payment checks run before the inactive check.
                // Otherwise only the inactive check gates editing.
                if (StaticValues.recurStatus.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    if (StaticValues.paymentType.equals(
                            "Purchase",
                            ignoreCase = true
                        )
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                            "OK"
                        )
                    } else if (StaticValues.paymentRecurring=="1"){
                        mAllMethods!!.ShowDialog(requireActivity(),mAllMethods!!.paymentCancelMsg(),"Ok")

                    } else {
                        // Per the existing note, "1" marks the property as inactive, which blocks
                        // editing.
                        if (StaticValues.mStringActiveInActive.equals(
                                "1",
                                ignoreCase = true
                            )
                        ) {        // ActiveInactive=1 (InActive)
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                mStringPN + " is inactive you cannot edit any information for this property.",
                                "OK"
                            )
                        } else {
                            // isEditInAllModule and clic are set before the Internet check, so
                            // they hold these values even when detailUnit() is not called.
                            isEditInAllModule = true
                            clic = 2
                            if (mAllMethods!!.check_Internet()) {
                                detailUnit()
                            } else {

                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                    }
                } else {
                    if (StaticValues.mStringActiveInActive.equals(
                            "1",
                            ignoreCase = true
                        )
                    ) {        // ActiveInactive=1 (InActive)
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            mStringPN + " is inactive you cannot edit any information for this property.",
                            "OK"
                        )
                    } else {
                        isEditInAllModule = true
                        clic = 2
                        if (mAllMethods!!.check_Internet()) {
                            detailUnit()
                        } else {

                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    }

                }
            } else {
                if (which == 1) {
                    MyApplication.instance?.trackEvent("Unit Screen", "click", "Delete Button")
                    // Marks the flow as delete rather than edit before the confirmation dialog
                    // opens.
                    isEditInAllModule = false
                    val dialogView: View =
                        LayoutInflater.from(activity).inflate(R.layout.dialog_delete_property, null)
                    val mBuilder = ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle)
                    val mAlertDialogBuilder = AlertDialog.Builder(mBuilder)
                    mAlertDialogBuilder.setView(dialogView)
                    val mYes = dialogView.findViewById(R.id.rad_yes) as RadioButton
                    val mNo = dialogView.findViewById(R.id.rad_no) as RadioButton
                    // Yes maps to "0" and No maps to "1". If neither is tapped,
                    // mStringDeleteStatus keeps its previous value, which is null until first set.
                    mYes.setOnClickListener { mStringDeleteStatus = "0" }
                    mNo.setOnClickListener { mStringDeleteStatus = "1" }

                    // A positive button must be declared here so getButton() can return it after
                    // show(). The empty handler is replaced below.
                    mAlertDialogBuilder.setPositiveButton(
                        "Submit",
                        object : DialogInterface.OnClickListener {
                            override fun onClick(p1: DialogInterface?, p2: Int) {

                            }
                        })

                    mAlertDialogBuilder.setNegativeButton(
                        "Cancel",
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog!!.cancel()
                            }
                        })

                    val mChangePassword_Dialog = mAlertDialogBuilder.create()
                    mChangePassword_Dialog.show()
                    // getButton() returns the button only after show(), so this must follow it.
                    // Setting the listener directly replaces the automatic dismiss, so dismiss()
                    // is called explicitly afterwards.
                    mChangePassword_Dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setOnClickListener {
                            if (mAllMethods!!.check_Internet()) {
                                deleteProperty()
                            } else {

                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                            // Runs whether or not deleteProperty() was called, so the dialog
                            // closes even when the Internet check fails.
                            mChangePassword_Dialog.dismiss()
                        }
                }

            }
        }
        builder.create().show()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses mProgressDialog only when both dialog fields are non-null.
        if (mCustomProgressDialog != null && mProgressDialog != null)
            mProgressDialog!!.dismiss()
    }

    companion object {
        /**
         * Deletes path and everything under it, depth first. A null path throws.
         */
        fun deleteDirectory(path: File?): Boolean {
            if (path!!.exists()) {
                // If listFiles() returns null, this returns true without deleting path itself.
                val files = path.listFiles() ?: return true
                for (i in files.indices) {
                    if (files[i].isDirectory) {
                        // The results of child deletes are not checked. A child that remains makes
                        // the final path.delete() return false.
                        deleteDirectory(files[i])
                    } else {
                        files[i].delete()
                    }
                }
            }
            // For a path that does not exist, this returns false.
            return path.delete()
        }
    }
}
