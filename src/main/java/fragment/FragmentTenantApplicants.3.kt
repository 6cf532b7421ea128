package fragment

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetUnitList
import parser.PropertyData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutApplicantsBinding
import retrofit.OnApiResp

// Part 3 of the fragment class FragmentTenantApplicants. It deals with
// back-key handling, loading units and properties, and removing attachments.
// Members used here that are declared in other parts:
//   companion object: var commonId: Int, val REQUEST_IMAGE_CAPTURE: Int
//   private val repoImp: RepoImp
//   val mStringGetSecretKey: String
//   val getPId: Int
//   fun getApplicantList()
//   fun clearField()
class FragmentTenantApplicants : Fragment(), View.OnKeyListener {
    var binding: LayoutApplicantsBinding? = null

    private var mAllMethods: AllMethods? = null

    private var isEditInAllModule = false;
    private var mPostParseGet: PostParseGet? = null
    private var item: List<String>? = null
    private var mGetUnitList: GetUnitList? = null

    private var clickCounter: Int = 0
    var menu_2: Menu? = null

    /**
     * Back steps one level: with clickCounter 1 it replaces the content with FragmentTenantOption,
     * and with 2 it closes the form and returns to the list. Any other value does nothing.
     */
    private fun onBackKeyAction() {
        if (clickCounter == 1) {
            val manager = requireActivity().supportFragmentManager
            val transaction = manager.beginTransaction()
            // Added to the back stack so system back returns to this fragment.
            transaction.replace(R.id.content_frame, FragmentTenantOption()).addToBackStack(null).commit()
            // Rebuilds the activity menu, since this fragment's add_save/save items no longer
            // apply.
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 2) {
            // menu_2 must already be set by the time clickCounter reaches 2, or this throws.
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false
            binding!!.listviewTenant.setVisibility(View.VISIBLE);
            binding!!.scl.setVisibility(View.GONE);
            isEditInAllModule = false;
            clearField();
            binding!!.txtDocCounter.setText("No file selected");
            // The list is showing again, so the next back press leaves the fragment.
            clickCounter = 1;
            StaticValues.browseDoc = false
            // With a network error the list stays visible with its old rows and only the dialog is
            // shown.
            if (!mPostParseGet!!.isNetError) {
                getApplicantList()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
            }
        }
    }

    /**
     * Only a back-key release does anything. A back-key press, and every other key, returns false.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                when (v.id) {
                    R.id.edt_fname -> {
                        // The root must be focusable in touch mode, or requestFocus() fails and
                        // focus stays on the field.
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        // After a handled release the method still returns false, so the event is
                        // not consumed here.
                        onBackKeyAction()
                    }

                    R.id.edt_lname -> {
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    R.id.edt_email_add -> {
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    R.id.edt_phone_no -> {
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    R.id.txt_rent_data_time -> {
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    R.id.edt_bg_ckh_result -> {
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    R.id.edt_notes -> {
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    // Back key released on any other view is consumed
                    else -> return true
                }
            }
        }
        return false
    }

    /**
     * Loads the units of property getPId into the actvUnit dropdown.
     */
    fun unitList() {
        lifecycleScope.launch {
            repoImp.assignProUnit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                ), true, UnitListCallback(this@FragmentTenantApplicants)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    inner class UnitListCallback(private val fragment: FragmentTenantApplicants) :
        (OnApiResp<GetUnitList>) -> Unit {

        // Routes the API response to the handlers below
        override fun invoke(response: OnApiResp<GetUnitList>) {
            // The result is stored on the fragment before onSuccess() reads it back.
            response.onSuccess { result ->
                fragment.mGetUnitList = result
                onSuccess()
            }
            response.onAuthError { onAuthError() }
            response.onFailure { t -> onFailure(t) }
        }

        fun onSuccess() {
            if (fragment.mGetUnitList != null) {
                // Only status "T" fills the dropdown. Any other status shows the server's own
                // message.
                if (fragment.mGetUnitList!!.status == "T") {
                    fragment.binding!!.actvUnit!!.setAdapter(
                        ArrayAdapter<Units>(
                            requireContext(),
                            R.layout.my_dropdown_item_new,
                            fragment.getUnits()
                        )
                    )


                    fragment.binding!!.actvUnit!!.setOnItemClickListener { parent, view, position, id ->
                        AllMethods.hideKeyboard(fragment.binding!!.edtFname, fragment.requireActivity())
                    }


                    // Suggestions appear after one typed character.
                    fragment.binding!!.actvUnit!!.threshold = 1
                } else {
                    fragment.mAllMethods!!.ShowDialog(
                        requireActivity(),
                        fragment.mGetUnitList!!.messgae,
                        "Ok"
                    )
                }
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    requireActivity(),
                    getString(R.string.server_error),
                    "Ok"
                )
            }
        }

        fun onAuthError() {
            // An auth error shows the generic server error, not a separate auth message.
            fragment.mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.server_error), "Ok")
        }

        fun onFailure(t: Throwable?) {
            // A null t is not a NullPointerException, so it shows the server error dialog.
            if (t is NullPointerException) {
                // NullPointerException is ignored
            } else {
                fragment.mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.server_error), "Ok")
            }
        }
    }

    /**
     * Returns the first position whose unit_info_id equals target. With no match, or an empty
     * adapter, it returns 0, the "--- Select ---" entry that getUnits() adds. u must not be null.
     */
    fun getIndexFromUnitsElement(u: ArrayAdapter<Units>?, target: String): Int {
        for (i in 0 until u!!.count) {
            if (u.getItem(i)!!.unit_info_id == target) {
                return i
            }
        }
        return 0 //not found
    }

    /**
     * Returns the first position whose p_id equals target. With no match it returns 0, which here
     * is the first real property, not a placeholder.
     */
    fun getIndexFromProeprtyElement(u: ArrayAdapter<PropertyData>?, target: String): Int {
        for (i in 0 until u!!.count) {
            if (u.getItem(i)!!.p_id == target) {
                return i
            }
        }
        return 0 //not found
    }


    /**
     * Builds a fresh list with a placeholder at index 0, so server unit i ends up at i + 1. For
     * example, 3 units give a list of 4. mGetUnitList must already be set.
     */
    fun getUnits(): ArrayList<Units> {
        var mUnits: ArrayList<Units> = ArrayList<Units>()
        var mUnits1: Units = Units()
        mUnits1.unit_name = "--- Select ---"
        // "0" marks the placeholder as "no unit chosen".
        mUnits1.unit_info_id = "0"
        mUnits.add(0, mUnits1)
        for (i in 0 until mGetUnitList!!.property_unit.size) {
            var mUnit: Units = Units()
            mUnit.p_id = mGetUnitList!!.property_unit.get(i).p_id
            mUnit.unit_id = mGetUnitList!!.property_unit.get(i).unit_id
            mUnit.unit_info_id = mGetUnitList!!.property_unit.get(i).unit_info_id
            mUnit.unit_name = mGetUnitList!!.property_unit.get(i).unit_name
            mUnits.add(mUnit)

        }


        return mUnits
    }


    /**
     * Property list for the actvProperty dropdown. Its callback matches GetPropertyDataCallback.
     */
    fun GetPropertyAfterData() {
        lifecycleScope.launch {
            repoImp.property(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                ), true, GetPropertyAfterDataCallback(this@FragmentTenantApplicants)
            )
        }
    }


    @SuppressLint("SetTextI18n")
    inner class GetPropertyAfterDataCallback(private val fragment: FragmentTenantApplicants) :
        (OnApiResp<GetPropertyList>) -> Unit {

        // Routes the API response to the handlers below
        override fun invoke(response: OnApiResp<GetPropertyList>) {
            response.onSuccess { result ->
                fragment.mGetPropertyData = result
                onSuccess()
            }
            response.onAuthError { onAuthError() }
            response.onFailure { t -> onFailure(t) }
        }

        fun onSuccess() {
            if (fragment.mGetPropertyData != null) {
                // When the result is null or the status is not "T", this callback shows nothing.
                if (fragment.mGetPropertyData!!.status == "T") {

                    fragment.binding!!.actvProperty!!.setAdapter(
                        ArrayAdapter<PropertyData>(
                            requireContext(),
                            R.layout.my_dropdown_item_new,
                            fragment.mGetPropertyData!!.propertyData
                        )
                    )


                    fragment.binding!!.actvProperty.setOnItemClickListener { parent, view, position, id ->
                    }
                    fragment.binding!!.actvProperty.threshold = 1


                    // A positive commonId means an existing applicant is being edited.
                    // mGetEditApplicant must then hold at least one applicant with one property
                    // detail, or the indexing below throws.
                    if (commonId > 0) {
                        // An unknown p_id resolves to index 0, so the first property's name is
                        // shown.
                        fragment.binding!!.actvProperty.setText(
                            fragment.mGetPropertyData!!.propertyData[fragment.getIndexFromProeprtyElement(
                                binding!!.actvProperty.getAdapter() as ArrayAdapter<PropertyData>,
                                fragment.mGetEditApplicant!!.applicantsData[0].propertyDetail[0].p_id
                            )].property_name
                        )

                        // The unit name is copied from the applicant data directly, not looked up
                        // in the unit adapter.
                        fragment.binding!!.actvUnit.setText(
                            fragment.mGetEditApplicant!!.applicantsData[0].propertyDetail[0].unit_name
                        )
                    }

                }
            }
        }

        fun onAuthError() {
            fragment.mAllMethods!!.ShowDialog(
                requireActivity(), getString(R.string.server_error),
                "OK"
            )
        }

        fun onFailure(t: Throwable?) {
            if (t is NullPointerException) {
                // NullPointerException is ignored
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    requireActivity(), getString(R.string.server_error),
                    "OK"
                )
            }
        }
    }

    /**
     * Removes the attachment of applicant commonId.
     */
    fun RemoveAttachmentAsync() {
        lifecycleScope.launch {
            repoImp.tenantsRemoveAppAttachment(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "applicant_id" to commonId.toString(),
                ), true, RemoveAttachmentCallback(this@FragmentTenantApplicants)
            )
        }

    }

    @SuppressLint("SetTextI18n")
    inner class RemoveAttachmentCallback(private val fragment: FragmentTenantApplicants) :
        (OnApiResp<GetSecretKey>) -> Unit {

        // Routes the API response to the handlers below
        override fun invoke(response: OnApiResp<GetSecretKey>) {
            response.onSuccess { result ->
                fragment.mRemoveAttachment = result
                onSuccess()
            }
            response.onAuthError { onAuthError() }
            response.onFailure { t -> onFailure(t) }
        }

        fun onSuccess() {
            if (fragment.mRemoveAttachment != null) {
                if (fragment.mRemoveAttachment!!.status == "T") {
                    // Resets the label to the same text a fresh form shows.
                    fragment.binding!!.txtDocCounter.text = "No file selected"
                } else {
                    fragment.mAllMethods!!.ShowDialog(
                        requireActivity(),
                        fragment.mRemoveAttachment!!.messgae,
                        "Ok"
                    )
                }
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    requireActivity(),
                    getString(R.string.server_error),
                    "Ok"
                )
            }
        }

        fun onAuthError() {
            fragment.mAllMethods!!.ShowDialog(
                requireActivity(),
                getString(R.string.server_error),
                "Ok"
            )
        }

        fun onFailure(t: Throwable?) {
            if (t is NullPointerException) {
                // NullPointerException is ignored
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    requireActivity(),
                    getString(R.string.server_error),
                    "Ok"
                )
            }
        }
    }


    /**
     * Property list for the actvProperty dropdown. Its callback matches
     * GetPropertyAfterDataCallback.
     */
    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.property(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                ), true, GetPropertyDataCallback(this@FragmentTenantApplicants)
            )
        }


    }

    @SuppressLint("SetTextI18n")
    inner class GetPropertyDataCallback(private val fragment: FragmentTenantApplicants) :
        (OnApiResp<GetPropertyList>) -> Unit {

        // Routes the API response to the handlers below
        override fun invoke(response: OnApiResp<GetPropertyList>) {
            response.onSuccess { result ->
                fragment.mGetPropertyData = result
                onSuccess()
            }
            response.onAuthError { onAuthError() }
            response.onFailure { t -> onFailure(t) }
        }

        fun onSuccess() {
            if (fragment.mGetPropertyData != null) {
                // When the result is null or the status is not "T", this callback shows nothing.
                if (fragment.mGetPropertyData!!.status == "T") {

                    fragment.binding!!.actvProperty!!.setAdapter(
                        ArrayAdapter<PropertyData>(
                            requireContext(),
                            R.layout.my_dropdown_item_new,
                            fragment.mGetPropertyData!!.propertyData
                        )
                    )


                    fragment.binding!!.actvProperty.setOnItemClickListener { parent, view, position, id ->
                    }
                    fragment.binding!!.actvProperty.threshold = 1


                    // A positive commonId means an edit. mGetEditApplicant must hold at least one
                    // applicant with one property detail.
                    if (commonId > 0) {
                        fragment.binding!!.actvProperty.setText(
                            fragment.mGetPropertyData!!.propertyData[fragment.getIndexFromProeprtyElement(
                                binding!!.actvProperty.getAdapter() as ArrayAdapter<PropertyData>,
                                fragment.mGetEditApplicant!!.applicantsData[0].propertyDetail[0].p_id
                            )].property_name
                        )

                        fragment.binding!!.actvUnit.setText(
                            fragment.mGetEditApplicant!!.applicantsData[0].propertyDetail[0].unit_name
                        )
                    }

                }
            }
        }

        fun onAuthError() {
            fragment.mAllMethods!!.ShowDialog(
                requireActivity(), getString(R.string.server_error),
                "OK"
            )
        }

        fun onFailure(t: Throwable?) {
            if (t is NullPointerException) {
                // NullPointerException is ignored
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    requireActivity(), getString(R.string.server_error),
                    "OK"
                )
            }
        }
    }



}
