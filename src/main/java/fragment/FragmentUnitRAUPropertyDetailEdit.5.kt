package fragment

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import parser.AmenityChecked
import parser.ApplienceData
import parser.RoomData
import parser.UtilityData
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddEditRauBinding

/**
 * Edit screen for a unit's rooms, appliances, utilities and amenities. Every save writes into the
 * shared lists in StaticValues and then navigates away, so the lists are the only record of what
 * was entered.
 */
class FragmentUnitRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {
    var binding: LayoutAddEditRauBinding? = null
    /**
     * Rid, Aid and Uid are the ids of the entry being edited. A save removes every list entry
     * whose id equals them before adding the replacement.
     */
    private var currentIndex = 0
    private var Rid: String? = null
    private var Aid: String? = null
    private var Uid: String? = null
    private var mStringGetApplianceType = ""
    private var mStringGetApplianceModelNo = ""
    private var mStringGetApplianceYear = ""
    private var mStringGetApplianceDetail = ""
    /**
     * mStringIsLive is compared with "YES" ignoring case. That choice decides whether an edited
     * entry is stored with islive "YES" or "NO".
     */
    private var mStringGetAppName: String? = ""
    private var mStringIsLive: String? = ""
    private var mStringGetUtilityType = ""
    private var mStringGetUtilityName = ""
    private var mStringGetUtilityAccNO = ""
    private var mStringGetUtilityPhoneNo = ""
    /**
     * Defaults to "0". It is overwritten with the text field's content on every utility save, so
     * an empty field leaves it "".
     */
    private var mStringGetUtilityPay = "0"
    private var mStringGetUtilityTypeName: String? = ""
    private var mStringGetRoomName = ""
    private var mStringGetRoomEight1: String = ""
    private var mStringGetRoomWidth: String = ""
    private var mStringGetRoomArea = ""
    /**
     * mStringCat picks the save branch: "room", "appi", "uti" or "ame", all compared ignoring
     * case. Any other value saves nothing, but the item still counts as handled.
     */
    private var mStringCat: String? = ""
    private var mAllMethods: AllMethods? = null
    /**
     * mStringMode "edit" replaces an existing entry. Any other value, including null or "", adds a
     * new one.
     */
    private var mStringMode: String? = ""

    // Options menu: saving the room, appliance, utility and amenity entries,
    // and the help, terms, policy, dashboard, feedback and about items.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Each section reads its text fields, writes one entry into its StaticValues list,
            // clears its inputs and shows FragmentUnitRAUProeprtyDetailList. The amenities section
            // navigates elsewhere.
            R.id.save -> {
                if (mStringCat.equals("room", ignoreCase = true)) {
                    MyApplication.instance?.trackEvent("Unit Room size", "click", "Save Button")


                    // This trim drops every leading and trailing char at or below ' ', so tabs and
                    // newlines go as well as spaces.
                    mStringGetRoomArea = binding!!.edtRoomSize.text.toString().trim { it <= ' ' }
                    mStringGetRoomEight1 =
                        binding!!.edtRoomLength.text.toString().trim { it <= ' ' }
                    mStringGetRoomName =
                        binding!!.edtRoomName.text.toString().trim { it <= ' ' }
                    mStringGetRoomWidth = binding!!.edtRoomWidth.text.toString().trim { it <= ' ' }
                    if (mStringMode.equals("edit", ignoreCase = true)) {
                        // The name check runs on the untrimmed field text, while the stored name
                        // is the trimmed copy read above.
                        if (binding!!.edtRoomName.text.toString().equals("", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Please enter room name",
                                "Ok"
                            )
                        } else if (mStringIsLive.equals("YES", ignoreCase = true)) {
                            // Matches are collected first and removed afterwards. Removing inside
                            // the iterator loop would throw ConcurrentModificationException on the
                            // next call to next().
                            val mArrayListRemoveElements: MutableList<*> =
                                ArrayList<Any>()
                            val CurrentIteration: Iterator<RoomData> =
                                StaticValues.mArrayListRoom_Masters.iterator() as Iterator<RoomData>
                            while (CurrentIteration.hasNext()) {
                                val e: RoomData = CurrentIteration.next()
                                // == on Strings compares content. A null Rid matches only entries
                                // whose r_id is also null.
                                if (e.r_id == Rid) {
                                    (mArrayListRemoveElements as ArrayList<RoomData>).add(e)
                                }
                            }
                            // Remove-then-add puts the edited room at the end of the list, so an
                            // edit changes its position as well as its values.
                            StaticValues.mArrayListRoom_Masters.removeAll(mArrayListRemoveElements)
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            // Empty dimensions are stored as "0" rather than "". For example,
                            // length "" with width "4" is saved as length "0", width "4".
                            if (mStringGetRoomEight1.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomEight1 = "0"
                            if (mStringGetRoomWidth.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomWidth = "0"
                            if (mStringGetRoomArea.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomArea = "0"
                            val mRoomData = RoomData()
                            mRoomData.r_length = mStringGetRoomEight1.trim { it <= ' ' }
                            mRoomData.r_name = mStringGetRoomName.trim { it <= ' ' }
                            mRoomData.r_size = mStringGetRoomArea.trim { it <= ' ' }
                            mRoomData.r_width = mStringGetRoomWidth.trim { it <= ' ' }
                            // The live branch keeps the original id and islive "YES", so the
                            // replacement stands in for the same entry.
                            mRoomData.r_id = Rid
                            mRoomData.islive = "YES"
                            StaticValues.mArrayListRoom_Masters.add(mRoomData)
                            binding!!.sclAddApplience.visibility = View.GONE
                            binding!!.sclAddRoomSize.visibility = View.GONE
                            binding!!.sclAddUtility.visibility = View.GONE
                            // commit() is asynchronous. The setText calls below still act on this
                            // fragment's views, which are not yet torn down.
                            requireActivity().supportFragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                FragmentUnitRAUProeprtyDetailList()
                            ).addToBackStack(null).commit()
                            binding!!.edtRoomSize.setText("")
                            binding!!.edtRoomLength.setText("")
                            binding!!.edtRoomName.setText("")
                            binding!!.edtRoomWidth.setText("")
                        } else {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            val mArrayListRemoveElements: MutableList<*> =
                                ArrayList<Any>()
                            val CurrentIteration: Iterator<RoomData> =
                                StaticValues.mArrayListRoom_Masters.iterator() as Iterator<RoomData>
                            while (CurrentIteration.hasNext()) {
                                val e: RoomData = CurrentIteration.next()
                                if (e.r_id == Rid) {
                                    (mArrayListRemoveElements as ArrayList<RoomData>).add(e)
                                }
                            }
                            StaticValues.mArrayListRoom_Masters.removeAll(mArrayListRemoveElements)
                            if (mStringGetRoomEight1.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomEight1 = "0"
                            if (mStringGetRoomWidth.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomWidth = "0"
                            if (mStringGetRoomArea.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomArea = "0"
                            val mRoomData = RoomData()
                            mRoomData.r_length = mStringGetRoomEight1.trim { it <= ' ' }
                            mRoomData.r_name = mStringGetRoomName.trim { it <= ' ' }
                            mRoomData.r_size = mStringGetRoomArea.trim { it <= ' ' }
                            mRoomData.r_width = mStringGetRoomWidth.trim { it <= ' ' }
                            // This replacement gets islive "NO", and no r_id is set in this
                            // branch.
                            mRoomData.islive = "NO"
                            StaticValues.mArrayListRoom_Masters.add(mRoomData)
                            binding!!.sclAddApplience.visibility = View.GONE
                            binding!!.sclAddRoomSize.visibility = View.GONE
                            binding!!.sclAddUtility.visibility = View.GONE
                            requireActivity().supportFragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                FragmentUnitRAUProeprtyDetailList()
                            ).addToBackStack(null).commit()
                            binding!!.edtRoomSize.setText("")
                            binding!!.edtRoomLength.setText("")
                            binding!!.edtRoomName.setText("")
                            binding!!.edtRoomWidth.setText("")
                        }
                    } else {
                        if (binding!!.edtRoomName.text.toString().equals("", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Please enter room name",
                                "Ok"
                            )
                        } else {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            // The "0" defaults are applied only after the name check has passed,
                            // so a rejected save leaves the fields unchanged.
                            if (mStringGetRoomEight1.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomEight1 = "0"
                            if (mStringGetRoomWidth.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomWidth = "0"
                            if (mStringGetRoomArea.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomArea = "0"
                            // New ids come from a counter in StaticValues, incremented before use.
                            // A roomCount of 3 gives the new room id "4". The counter is never
                            // decremented here, so removed ids are not reused.
                            StaticValues.roomCount = StaticValues.roomCount + 1
                            val RoomId: String = StaticValues.roomCount.toString()
                            System.out.println("ss $RoomId")
                            val mRoomData = RoomData()
                            mRoomData.r_length = mStringGetRoomEight1.trim { it <= ' ' }
                            mRoomData.r_name = mStringGetRoomName.trim { it <= ' ' }
                            mRoomData.r_size = mStringGetRoomArea.trim { it <= ' ' }
                            mRoomData.r_width = mStringGetRoomWidth.trim { it <= ' ' }
                            mRoomData.r_id = RoomId
                            mRoomData.islive = "NO"
                            StaticValues.mArrayListRoom_Masters.add(mRoomData)
                            // Here the transaction is committed before the sections are hidden and
                            // the fields cleared. Because commit() is asynchronous, the order has
                            // the same effect as in the edit branches.
                            requireActivity().supportFragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                FragmentUnitRAUProeprtyDetailList()
                            ).addToBackStack(null).commit()
                            binding!!.sclAddApplience.visibility = View.GONE
                            binding!!.sclAddRoomSize.visibility = View.GONE
                            binding!!.sclAddUtility.visibility = View.GONE
                            binding!!.edtRoomSize.setText("")
                            binding!!.edtRoomLength.setText("")
                            binding!!.edtRoomName.setText("")
                            binding!!.edtRoomWidth.setText("")
                        }
                    }
                } else if (mStringCat.equals("appi", ignoreCase = true)) {
                    MyApplication.instance?.trackEvent("Unit Appliance", "click", "Save Button")

                    // The appliance type and app name are not read from any view here. The values
                    // already held in mStringGetApplianceType and mStringGetAppName at save time
                    // are stored.
                    mStringGetApplianceDetail = binding!!.edtDetail.text.toString().trim { it <= ' ' }
                    mStringGetApplianceModelNo =
                        binding!!.edtModelNo.text.toString().trim { it <= ' ' }
                    mStringGetApplianceYear = binding!!.edtYearMade.text.toString().trim { it <= ' ' }
                    // Appliances are saved without any required-field check, so every field may be
                    // "".
                    if (mStringMode.equals("edit", ignoreCase = true)) {
                        if (mStringIsLive.equals("YES", ignoreCase = true)) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            val mArrayListRemoveElements: MutableList<*> =
                                ArrayList<Any>()
                            val CurrentIteration: Iterator<ApplienceData> =
                                StaticValues.mArrayListAppliance_Masters.iterator() as Iterator<ApplienceData>
                            while (CurrentIteration.hasNext()) {
                                val e: ApplienceData = CurrentIteration.next()
                                // Entries whose a_id equals Aid are dropped, and exactly one
                                // replacement is appended at the end of the list.
                                if (e.a_id == Aid) {
                                    (mArrayListRemoveElements as ArrayList<ApplienceData>).add(e)
                                }
                            }
                            StaticValues.mArrayListAppliance_Masters.removeAll(
                                mArrayListRemoveElements
                            )
                            val mApplienceData = ApplienceData()
                            mApplienceData.a_detail = mStringGetApplianceDetail.trim { it <= ' ' }
                            mApplienceData.a_model = mStringGetApplianceModelNo.trim { it <= ' ' }
                            mApplienceData.a_name = mStringGetApplianceType.trim { it <= ' ' }
                            mApplienceData.a_year = mStringGetApplianceYear.trim { it <= ' ' }
                            mApplienceData.app_name = mStringGetAppName?.trim { it <= ' ' }
                            // The live branch keeps Aid and islive "YES".
                            mApplienceData.a_id = Aid
                            mApplienceData.islive = "YES"
                            StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                            binding!!.edtDetail.setText("")
                            binding!!.edtModelNo.setText("")
                            binding!!.edtYearMade.setText("")
                            binding!!.spnAppType.setSelection(0)
                            requireActivity().supportFragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                FragmentUnitRAUProeprtyDetailList()
                            ).addToBackStack(null).commit()
                        } else {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            val mArrayListRemoveElements: MutableList<*> =
                                ArrayList<Any>()
                            val CurrentIteration: Iterator<ApplienceData> =
                                StaticValues.mArrayListAppliance_Masters.iterator() as Iterator<ApplienceData>
                            while (CurrentIteration.hasNext()) {
                                val e: ApplienceData = CurrentIteration.next()
                                if (e.a_id == Aid) {
                                    (mArrayListRemoveElements as ArrayList<ApplienceData>).add(e)
                                }
                            }
                            StaticValues.mArrayListAppliance_Masters.removeAll(
                                mArrayListRemoveElements
                            )
                            val mApplienceData = ApplienceData()
                            mApplienceData.a_detail = mStringGetApplianceDetail.trim { it <= ' ' }
                            mApplienceData.a_model = mStringGetApplianceModelNo.trim { it <= ' ' }
                            mApplienceData.a_name = mStringGetApplianceType.trim { it <= ' ' }
                            mApplienceData.a_year = mStringGetApplianceYear.trim { it <= ' ' }
                            // In this branch the detail text is stored in id, and a_id is not set.
                            mApplienceData.id = mStringGetApplianceDetail.trim { it <= ' ' }
                            mApplienceData.app_name = mStringGetAppName?.trim { it <= ' ' }
                            mApplienceData.islive = "NO"
                            StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                            binding!!.edtDetail.setText("")
                            binding!!.edtModelNo.setText("")
                            binding!!.edtYearMade.setText("")
                            binding!!.spnAppType.setSelection(0)
                            requireActivity().supportFragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                FragmentUnitRAUProeprtyDetailList()
                            ).addToBackStack(null).commit()
                        }
                    } else {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        // Uses its own counter, separate from roomCount and utiCount. An appiCount
                        // of 0 gives the first new appliance id "1".
                        StaticValues.appiCount = StaticValues.appiCount + 1
                        val AppliId: String = StaticValues.appiCount.toString()
                        System.out.println("ss $AppliId")
                        val mApplienceData = ApplienceData()
                        mApplienceData.a_detail = mStringGetApplianceDetail.trim { it <= ' ' }
                        mApplienceData.a_model = mStringGetApplianceModelNo.trim { it <= ' ' }
                        mApplienceData.a_name = mStringGetApplianceType.trim { it <= ' ' }
                        mApplienceData.a_year = mStringGetApplianceYear.trim { it <= ' ' }
                        mApplienceData.app_name = mStringGetAppName?.trim { it <= ' ' }
                        mApplienceData.a_id = AppliId
                        mApplienceData.islive = "NO"
                        StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                        binding!!.edtDetail.setText("")
                        binding!!.edtModelNo.setText("")
                        binding!!.edtYearMade.setText("")
                        binding!!.spnAppType.setSelection(0)
                        requireActivity().supportFragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentUnitRAUProeprtyDetailList()
                        ).addToBackStack(null).commit()
                    }
                } else if (mStringCat.equals("uti", ignoreCase = true)) {
                    MyApplication.instance?.trackEvent("Unit Utility", "click", "Save Button")
                    // The utility type and type name come from mStringGetUtilityType and
                    // mStringGetUtilityTypeName as they stand, not from any view.
                    mStringGetUtilityAccNO =
                        binding!!.edtAccNo.text.toString().trim { it <= ' ' }
                    mStringGetUtilityName =
                        binding!!.edtUtiName.text.toString().trim { it <= ' ' }
                    mStringGetUtilityPhoneNo =
                        binding!!.edtUtiPhone.text.toString().trim { it <= ' ' }
                    mStringGetUtilityPay =
                        binding!!.edtUtiPay.text.toString().trim { it <= ' ' }

                    // Only pay text equal to "0.00" enters this branch. Any other text, including
                    // "", "0" or "50", goes to the edit/add branches after it.
                    if (mStringGetUtilityPay.equals(
                            "0.00",
                            ignoreCase = true
                        )
                    ) {
                        if (mStringGetUtilityPay.toFloat() > 101) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "You cannot add percentage more than 100.",
                                "Ok"
                            )
                        } else if (mStringMode.equals("edit", ignoreCase = true)) {
                            // Within the "0.00" branch, the islive value kept on an edit follows
                            // mStringIsLive, just as for rooms and appliances.
                            if (mStringIsLive.equals("YES", ignoreCase = true)) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                val mArrayListRemoveElements: MutableList<*> =
                                    ArrayList<Any>()
                                val CurrentIteration: Iterator<UtilityData> =
                                    StaticValues.mArrayListUtilityMasters.iterator() as Iterator<UtilityData>
                                while (CurrentIteration.hasNext()) {
                                    val e: UtilityData = CurrentIteration.next()
                                    if (e.u_id == Uid) {
                                        (mArrayListRemoveElements as ArrayList<UtilityData>).add(e)
                                    }
                                }
                                StaticValues.mArrayListUtilityMasters.removeAll(
                                    mArrayListRemoveElements
                                )
                                println("Pay Is Live Edit 1")
                                val mUtilityData = UtilityData()
                                mUtilityData.u_accno = mStringGetUtilityAccNO.trim { it <= ' ' }
                                mUtilityData.u_name = mStringGetUtilityName.trim { it <= ' ' }
                                mUtilityData.u_pay = mStringGetUtilityPay.trim { it <= ' ' }
                                mUtilityData.u_id = Uid
                                mUtilityData.u_phone = mStringGetUtilityPhoneNo.trim { it <= ' ' }
                                mUtilityData.ut_type_name = mStringGetUtilityType.trim { it <= ' ' }
                                mUtilityData.uti_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                                mUtilityData.utility_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                                // Stored as "Yes", not "YES". Readers that compare
                                // case-sensitively will treat it differently from the room and
                                // appliance entries.
                                mUtilityData.islive = "Yes"
                                StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                                binding!!.edtAccNo.setText("")
                                binding!!.edtUtiName.setText("")
                                binding!!.edtUtiPhone.setText("")
                                binding!!.edtUtiPay.setText("")
                                binding!!.spnUtiType.setSelection(0)
                                requireActivity().supportFragmentManager.beginTransaction().replace(
                                    R.id.content_frame,
                                    FragmentUnitRAUProeprtyDetailList()
                                ).addToBackStack(null).commit()
                            } else {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                println("Pay Is Not Live Edit 2")
                                val mArrayListRemoveElements: MutableList<*> =
                                    ArrayList<Any>()
                                val CurrentIteration: Iterator<UtilityData> =
                                    StaticValues.mArrayListUtilityMasters.iterator() as Iterator<UtilityData>
                                while (CurrentIteration.hasNext()) {
                                    val e: UtilityData = CurrentIteration.next()
                                    if (e.u_id == Uid) {
                                        (mArrayListRemoveElements as ArrayList<UtilityData>).add(e)
                                    }
                                }
                                StaticValues.mArrayListUtilityMasters.removeAll(
                                    mArrayListRemoveElements
                                )
                                val mUtilityData = UtilityData()
                                mUtilityData.u_accno = mStringGetUtilityAccNO.trim { it <= ' ' }
                                mUtilityData.u_name = mStringGetUtilityName.trim { it <= ' ' }
                                mUtilityData.u_pay = mStringGetUtilityPay.trim { it <= ' ' }
                                mUtilityData.u_phone = mStringGetUtilityPhoneNo.trim { it <= ' ' }
                                mUtilityData.uti_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                                mUtilityData.ut_type_name = mStringGetUtilityType.trim { it <= ' ' }
                                mUtilityData.utility_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                                mUtilityData.islive = "NO"
                                StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                                binding!!.edtAccNo.setText("")
                                binding!!.edtUtiName.setText("")
                                binding!!.edtUtiPhone.setText("")
                                binding!!.edtUtiPay.setText("")
                                binding!!.spnUtiType.setSelection(0)
                                requireActivity().supportFragmentManager.beginTransaction().replace(
                                    R.id.content_frame,
                                    FragmentUnitRAUProeprtyDetailList()
                                ).addToBackStack(null).commit()
                            }
                        } else {
                            // Adding takes the next utiCount value as the new u_id. A utiCount of
                            // 5 gives "6".
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            println("Pay Is Not Live Add 3")
                            StaticValues.utiCount = StaticValues.utiCount + 1
                            val UtiId: String = StaticValues.utiCount.toString()
                            System.out.println("ss $UtiId")
                            val mUtilityData = UtilityData()
                            mUtilityData.u_accno = mStringGetUtilityAccNO.trim { it <= ' ' }
                            mUtilityData.u_name = mStringGetUtilityName.trim { it <= ' ' }
                            mUtilityData.u_pay = mStringGetUtilityPay.trim { it <= ' ' }
                            mUtilityData.uti_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                            mUtilityData.u_phone = mStringGetUtilityPhoneNo.trim { it <= ' ' }
                            mUtilityData.utility_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                            mUtilityData.ut_type_name = mStringGetUtilityType.trim { it <= ' ' }
                            mUtilityData.u_id = UtiId
                            mUtilityData.islive = "NO"
                            StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                            binding!!.edtAccNo.setText("")
                            binding!!.edtUtiName.setText("")
                            binding!!.edtUtiPhone.setText("")
                            binding!!.spnUtiType.setSelection(0)
                            binding!!.edtUtiPay.setText("")
                            requireActivity().supportFragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                FragmentUnitRAUProeprtyDetailList()
                            ).addToBackStack(null).commit()
                        }
                    } else if (mStringMode.equals("edit", ignoreCase = true)) {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        println("Not Pay Is Not Live Edit 1")
                        val mArrayListRemoveElements: MutableList<*> =
                            ArrayList<Any>()
                        val CurrentIteration: Iterator<UtilityData> =
                            StaticValues.mArrayListUtilityMasters.iterator() as Iterator<UtilityData>
                        while (CurrentIteration.hasNext()) {
                            val e: UtilityData = CurrentIteration.next()
                            if (e.u_id == Uid) {
                                (mArrayListRemoveElements as ArrayList<UtilityData>).add(e)
                            }
                        }
                        StaticValues.mArrayListUtilityMasters.removeAll(mArrayListRemoveElements)
                        val mUtilityData = UtilityData()
                        mUtilityData.u_accno = mStringGetUtilityAccNO.trim { it <= ' ' }
                        mUtilityData.u_name = mStringGetUtilityName.trim { it <= ' ' }
                        mUtilityData.u_pay = mStringGetUtilityPay.trim { it <= ' ' }
                        mUtilityData.u_phone = mStringGetUtilityPhoneNo.trim { it <= ' ' }
                        mUtilityData.ut_type_name = mStringGetUtilityType.trim { it <= ' ' }
                        mUtilityData.uti_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                        mUtilityData.utility_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                        mUtilityData.islive = "NO"
                        StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                        binding!!.edtAccNo.setText("")
                        binding!!.edtUtiName.setText("")
                        binding!!.edtUtiPhone.setText("")
                        binding!!.edtUtiPay.setText("")
                        binding!!.spnUtiType.setSelection(0)
                        requireActivity().supportFragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentUnitRAUProeprtyDetailList()
                        ).addToBackStack(null).commit()
                    } else {
                        // Same add path as for "0.00" pay. Both paths share utiCount, so ids from
                        // either branch never collide.
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        println("Not Pay Is Not Live Add 2")
                        StaticValues.utiCount = StaticValues.utiCount + 1
                        val UtiId: String = StaticValues.utiCount.toString()
                        System.out.println("ss $UtiId")
                        val mUtilityData = UtilityData()
                        mUtilityData.u_accno = mStringGetUtilityAccNO.trim { it <= ' ' }
                        mUtilityData.u_name = mStringGetUtilityName.trim { it <= ' ' }
                        mUtilityData.u_pay = mStringGetUtilityPay.trim { it <= ' ' }
                        mUtilityData.u_phone = mStringGetUtilityPhoneNo.trim { it <= ' ' }
                        mUtilityData.uti_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                        mUtilityData.utility_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                        mUtilityData.ut_type_name = mStringGetUtilityType.trim { it <= ' ' }
                        mUtilityData.u_id = UtiId
                        mUtilityData.islive = "NO"
                        StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                        binding!!.edtAccNo.setText("")
                        binding!!.edtUtiName.setText("")
                        binding!!.edtUtiPhone.setText("")
                        binding!!.spnUtiType.setSelection(0)
                        binding!!.edtUtiPay.setText("")
                        requireActivity().supportFragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentUnitRAUProeprtyDetailList()
                        ).addToBackStack(null).commit()
                    }
                } else if (mStringCat.equals("ame", ignoreCase = true)) {
                    // The count comes from the adapter. The loop below reads rows through
                    // getChildAt on the list view.
                    val ListAmuCount: Int = binding!!.listUnit.adapter.count
                    StaticValues.mArrayListAmeyCheckeds.clear()
                    // Only one trailing comma is dropped after trimming. For example, "Gym, Pool,"
                    // becomes "Gym, Pool", but "Gym,," becomes "Gym,". The saved text keeps the
                    // untrimmed interior, so "Gym ,  Pool" is stored as typed.
                    StaticValues.mStringAdditonaAme =
                        if (binding!!.edtAmeList.text.toString().trim { it <= ' ' }
                                .endsWith(",")) binding!!.edtAmeList.text.toString()
                            .trim { it <= ' ' }.substring(
                                0,
                                binding!!.edtAmeList.text.toString().trim { it <= ' ' }.length - 1
                            ) else binding!!.edtAmeList.text.toString()
                            .trim { it <= ' ' }
                    var i = 0
                    while (i < ListAmuCount) {
                        // Each child is cast to RelativeLayout and must hold a CheckBox with id
                        // ckk_ame. A child of another type makes the cast throw.
                        val ListAmuRl = binding!!.listUnit.getChildAt(i) as RelativeLayout
                        val ListAmuckbox =
                            ListAmuRl.findViewById<View>(R.id.ckk_ame) as CheckBox
                        // Only checked boxes produce entries. Unchecked amenities are simply
                        // absent from the list.
                        if (ListAmuckbox.isChecked) {
                            val objAmenityChecked = AmenityChecked()
                            // The amenity id is the first space-separated word of the checkbox tag
                            val c: String = ListAmuckbox.tag.toString()
                            // A tag of "12 Swimming pool" splits into ["12", "Swimming", "pool"],
                            // giving amenity id "12". Trailing empty pieces are dropped by
                            // dropLastWhile.
                            val myStringArray: Array<String> =
                                c.split(" ").dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            Log.d("Item $i", myStringArray[0])
                            objAmenityChecked.amenities_id = myStringArray[0]
                            StaticValues.mArrayListAmenityCheckeds.add(objAmenityChecked)
                            Log.d("Item $i", ListAmuckbox.tag.toString())
                        }
                        i++
                    }
                    // The copy-mode flag in FragmentPropertyDetail decides where the amenities
                    // save returns: "Copy" (ignoring case) goes to FragmentAddProperty, and
                    // anything else goes to FragmentUnit.
                    if (FragmentPropertyDetail.mStringCopyMode.equals(
                            "Copy",
                            ignoreCase = true
                        )
                    ) {
                        requireActivity().supportFragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentAddProperty()
                        ).addToBackStack(null).commit()
                    } else {
                        requireActivity().supportFragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentUnit()
                        ).addToBackStack(null).commit()
                    }
                    println("StaticValues.mArrayListAmenityCheckeds size " + StaticValues.mArrayListAmenityCheckeds.size)
                }
                // The save is reported as handled even when a validation dialog stopped it, so the
                // activity does not process the item again.
                return true
            }
            R.id.terms -> {
                // These menu items open the pages in whatever app handles ACTION_VIEW for the URL.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://app.example/terms-of-service/")
                    )
                )
                return true
            }
            R.id.policy -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://app.example/privacy-policy/")
                    )
                )
                return true
            }
            R.id.action_help -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.app.example/help"))
                startActivity(intent)
                return true
            }
            // The dashboard and feedback items go on the back stack, so Back returns to this edit
            // screen.
            R.id.action_dasbboard -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard())
                    .addToBackStack(null).commit()
                return true
            }
            R.id.action_feedback -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentFeedback())
                    .addToBackStack(null).commit()
                return true
            }
            R.id.about -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        ActivityVersion::class.java
                    )
                )
                return true
            }
        }
        // Items not matched above go to the Fragment default, which returns false.
        return super.onOptionsItemSelected(item)
    }
}
