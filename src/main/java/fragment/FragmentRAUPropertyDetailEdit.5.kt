package fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.content.Intent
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
 * Edits one room, utility, appliance or amenity entry held in the shared StaticValues lists.
 * mStringCat picks the kind ("room", "uti", "appi", "ame"), mStringMode "edit" replaces an entry
 * and any other value adds one, and mStringIsLive picks which islive marker the replacement
 * carries.
 */
class FragmentRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {
    /**
     * Aid, Rid and Uid hold the id of the entry being edited. Saving matches them with == against
     * a_id, r_id and u_id, so a null id also matches entries whose id is null.
     */
    private var Aid: String? = null
    private var Rid: String? = null
    private var Uid: String? = null
    var binding: LayoutAddEditRauBinding? = null
    private var i = 0
    private var mAllMethods: AllMethods? = null
    private var mStringGetApplianceType = ""
    private var mStringGetApplianceModelNo = ""
    private var mStringGetApplianceYear = ""
    private var mStringGetApplianceDetail: String? = ""
    private var mStringGetAppName = ""
    private var mStringIsLive = ""
    private var mStringGetUtilityType = ""
    private var mStringGetUtilityName = ""
    private var mStringGetUtilityAccNO = ""
    private var mStringGetUtilityPhoneNo = ""
    /**
     * This starts as "0" but is overwritten with the pay field's trimmed text on every utility
     * save, so an empty field stores "" rather than "0".
     */
    private var mStringGetUtilityPay: String? = "0"
    private var mStringGetUtilityTypeName = ""
    private var mStringGetRoomName = ""
    private var mStringGetRoomEight1 = ""
    private var mStringGetRoomWidth = ""
    private var mStringGetRoomArea = ""
    private var mStringCat = ""
    private var mStringMode = ""

    // Saves the room, utility, appliance or amenity entry being edited, or opens a navigation item.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        // Every handled item returns true so the event stops here. Unhandled items fall through to
        // the superclass.
        when (item.itemId) {
            R.id.action_feedback -> {
                // The transaction goes on the back stack, so Back returns to this edit screen.
                requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentFeedback())
                        .addToBackStack(null).commit()
                return true
            }
            R.id.terms -> {
                // ACTION_VIEW hands the URL to whatever app handles it. startActivity throws
                // ActivityNotFoundException if no app can.
                startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://propertyapp.example/terms-of-service/")
                ))
                return true
            }
            R.id.policy -> {
                startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://propertyapp.example/privacy-policy/")
                ))
                return true
            }
            R.id.about -> {
                val mIntent = Intent(requireActivity(), ActivityVersion::class.java)
                startActivity(mIntent)

                return true
            }
            R.id.action_help -> {
                val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.propertyapp.example/help"))
                startActivity(browserIntent)

                return true
            }
            R.id.save -> {

                // The category and mode strings are compared ignoring case, so "Room" and "ROOM"
                // take the same branch.
                if (mStringCat.equals("room", ignoreCase = true)) {
                    MyApplication.instance?.trackEvent("Room Size", "click", "Save Button")

                    // trim { it <= ' ' } strips spaces and ASCII control characters at both ends,
                    // the same set that String.trim() drops.
                    mStringGetRoomArea = binding!!.edtRoomSize.text.toString().trim { it <= ' ' }
                    mStringGetRoomEight1 = binding!!.edtRoomLength.text.toString().trim { it <= ' ' }
                    mStringGetRoomName = binding!!.edtRoomName.text.toString().trim { it <= ' ' }
                    mStringGetRoomWidth = binding!!.edtRoomWidth.text.toString().trim { it <= ' ' }

                    if (mStringMode.equals("edit", ignoreCase = true)) {



                        // Only the room name is required. Length, width and size may be blank and
                        // are defaulted to "0" below.
                        if (binding!!.edtRoomName.text.toString().equals("", ignoreCase = true)) {

                            // room name is required
                            // Display Alert Message
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room name", "Ok")

                        } else {




                            if (mStringIsLive.equals("YES", ignoreCase = true)) {



                                // Matches are collected first and removed afterwards. Calling
                                // remove inside the for-each would throw
                                // ConcurrentModificationException. Every entry with this id is
                                // removed, so duplicate ids collapse into the single replacement
                                // added below.
                                val mArrayList = ArrayList<RoomData>()
                                for (mapp in StaticValues.mArrayListRoom_Masters) {
                                    if (mapp.r_id == Rid) {
                                        mArrayList.add(mapp)
                                    }
                                }
                                StaticValues.mArrayListRoom_Masters.removeAll(mArrayList)
                                mAllMethods!!.hideSoftKeyboard(requireActivity())


                                // Blank dimensions are stored as "0", so a saved room never
                                // carries an empty length, width or size.
                                if (mStringGetRoomEight1.equals("", ignoreCase = true)) {
                                    mStringGetRoomEight1 = "0"
                                }
                                if (mStringGetRoomWidth.equals("", ignoreCase = true)) {
                                    mStringGetRoomWidth = "0"
                                }
                                if (mStringGetRoomArea.equals("", ignoreCase = true)) {
                                    mStringGetRoomArea = "0"
                                }

                                val mRoomData = RoomData()
                                mRoomData.r_length = mStringGetRoomEight1
                                mRoomData.r_name = mStringGetRoomName
                                mRoomData.r_size = mStringGetRoomArea
                                mRoomData.r_width = mStringGetRoomWidth

                                // The edited room keeps its existing id, so later edits can match
                                // it again.
                                mRoomData.r_id = Rid
                                // A room that was live stays marked "YES" after editing.
                                mRoomData.islive = "YES"
                                StaticValues.mArrayListRoom_Masters.add(mRoomData)
                                // All three add panels are hidden, whichever one was open.
                                binding!!.sclAddApplience.visibility = View.GONE
                                binding!!.sclAddRoomSize.visibility = View.GONE
                                binding!!.sclAddUtility.visibility = View.GONE

                                // commit() only schedules the replacement, so this fragment's
                                // views still exist when the fields are cleared below.
                                requireActivity().supportFragmentManager.beginTransaction()
                                        .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                        .addToBackStack(null).commit()




                                // The inputs are cleared so the next add starts from empty fields.
                                binding!!.edtRoomSize.setText("")
                                binding!!.edtRoomLength.setText("")
                                binding!!.edtRoomName.setText("")
                                binding!!.edtRoomWidth.setText("")



                            } else {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())

                                val mArrayList = ArrayList<RoomData>()

                                for (mapp in StaticValues.mArrayListRoom_Masters) {
                                    if (mapp.r_id == Rid) {
                                        mArrayList.add(mapp)
                                    }
                                }
                                // Same collect-then-remove step as the live branch, for the same
                                // reason.
                                StaticValues.mArrayListRoom_Masters.removeAll(mArrayList)


                                if (mStringGetRoomEight1.equals("", ignoreCase = true)) {
                                    mStringGetRoomEight1 = "0"
                                }
                                if (mStringGetRoomWidth.equals("", ignoreCase = true)) {
                                    mStringGetRoomWidth = "0"
                                }
                                if (mStringGetRoomArea.equals("", ignoreCase = true)) {
                                    mStringGetRoomArea = "0"
                                }





                                val mRoomData = RoomData()
                                mRoomData.r_length = mStringGetRoomEight1
                                mRoomData.r_name = mStringGetRoomName
                                mRoomData.r_size = mStringGetRoomArea
                                mRoomData.r_width = mStringGetRoomWidth            // Width
                                // A room that was not live stays "NO" after editing.
                                mRoomData.islive = "NO"
                                StaticValues.mArrayListRoom_Masters.add(mRoomData)

                                binding!!.sclAddApplience.visibility = View.GONE
                                binding!!.sclAddRoomSize.visibility = View.GONE
                                binding!!.sclAddUtility.visibility = View.GONE

                                requireActivity().supportFragmentManager.beginTransaction()
                                        .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                        .addToBackStack(null).commit()


                                binding!!.edtRoomSize.setText("")
                                binding!!.edtRoomLength.setText("")
                                binding!!.edtRoomName.setText("")
                                binding!!.edtRoomWidth.setText("")




                            }
                        }
                    } else {

                        // Adding a room requires a name, just like editing one.
                        if (binding!!.edtRoomName.text.toString().equals("", ignoreCase = true)) {

                            // room name is required
                            // Display Alert Message
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room name", "Ok")

                        } else {


                            mAllMethods!!.hideSoftKeyboard(requireActivity())

                            if (mStringGetRoomEight1.equals("", ignoreCase = true)) {
                                mStringGetRoomEight1 = "0"
                            }
                            if (mStringGetRoomWidth.equals("", ignoreCase = true)) {
                                mStringGetRoomWidth = "0"
                            }
                            if (mStringGetRoomArea.equals("", ignoreCase = true)) {
                                mStringGetRoomArea = "0"
                            }

                            // The counter is incremented before it is read, so the new id is its
                            // value after the increment. For example, a roomCount of 3 yields "4".
                            // Because the counter only grows, ids handed out in this process are
                            // never reused for new rooms.
                            StaticValues.roomCount += 1
                            val mStringId = StaticValues.roomCount.toString()

                            // This writes the new id to standard output.
                            println("ss " + mStringId)


                            val mRoomData = RoomData()
                            mRoomData.r_length = mStringGetRoomEight1
                            mRoomData.r_name = mStringGetRoomName
                            mRoomData.r_size = mStringGetRoomArea
                            mRoomData.r_width = mStringGetRoomWidth            // Width
                            // This id is what Rid later matches when the room is edited.
                            mRoomData.r_id = mStringId

                            // New rooms always start as not live.
                            mRoomData.islive = "NO"
                            StaticValues.mArrayListRoom_Masters.add(mRoomData)

                            requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                    .addToBackStack(null).commit()
                            binding!!.sclAddApplience.visibility = View.GONE
                            binding!!.sclAddRoomSize.visibility = View.GONE
                            binding!!.sclAddUtility.visibility = View.GONE
                            binding!!.edtRoomSize.setText("")
                            binding!!.edtRoomLength.setText("")
                            binding!!.edtRoomName.setText("")
                            binding!!.edtRoomWidth.setText("")


                        }
                    }

                } else if (mStringCat.equals("uti", ignoreCase = true)) {

                    // The utility save reads account number, name, phone and pay. The type and
                    // type name come from fields set elsewhere.
                    MyApplication.instance?.trackEvent("Utility Size", "click", "Save Button")

                    mStringGetUtilityAccNO = binding!!.edtAccNo.text.toString().trim { it <= ' ' }
                    mStringGetUtilityName = binding!!.edtUtiName.text.toString().trim { it <= ' ' }
                    mStringGetUtilityPhoneNo = binding!!.edtUtiPhone.text.toString().trim { it <= ' ' }
                    // Pay is kept as the trimmed text, not a number.
                    mStringGetUtilityPay = binding!!.edtUtiPay.text.toString().trim { it <= ' ' }


                    // Only a pay text of exactly "0.00" takes this branch. Any other text,
                    // including empty, goes to the else branch.
                    if (mStringGetUtilityPay.equals("0.00", ignoreCase = true)) {

                        if (mStringGetUtilityPay!!.toFloat() > 101.0f) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot add percentage more than 100.", "Ok")
                        } else {


                            if (mStringMode.equals("edit", ignoreCase = true)) {

                                if (mStringIsLive.equals("YES", ignoreCase = true)) {
                                    mAllMethods!!.hideSoftKeyboard(requireActivity())

                                    // Matches on Uid are collected, then removed together, to
                                    // avoid modifying the list while iterating it.
                                    val mArrayList = ArrayList<UtilityData>()

                                    for (mapp in StaticValues.mArrayListUtilityMasters) {
                                        if (mapp.u_id == Uid) {
                                            mArrayList.add(mapp)
                                        }
                                    }
                                    StaticValues.mArrayListUtilityMasters.removeAll(mArrayList)

                                    println("Pay Is Live Edit 1")


                                    val mUtilityData = UtilityData()
                                    mUtilityData.u_accno = mStringGetUtilityAccNO
                                    mUtilityData.u_name = mStringGetUtilityName
                                    mUtilityData.u_pay = mStringGetUtilityPay
                                    mUtilityData.u_id = Uid
                                    mUtilityData.u_phone = mStringGetUtilityPhoneNo
                                    // Both the type value and the type name are stored, through
                                    // the setter and through uti_name.
                                    mUtilityData.setUt_type_name(mStringGetUtilityType)

                                    mUtilityData.uti_name = mStringGetUtilityTypeName
                                    mUtilityData.setUtility_name(mStringGetUtilityTypeName)

                                    // The edited live utility is marked "Yes". The other utility
                                    // branches here use "NO".
                                    mUtilityData.islive = "Yes"
                                    StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                                    binding!!.edtAccNo.setText("")
                                    binding!!.edtUtiName.setText("")
                                    binding!!.edtUtiPhone.setText("")
                                    binding!!.edtUtiPay.setText("")
                                    // The spinner goes back to its first item, ready for the next
                                    // entry.
                                    binding!!.spnUtiType.setSelection(0)
                                    requireActivity().supportFragmentManager.beginTransaction()
                                            .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                            .addToBackStack(null).commit()
                                } else {
                                    mAllMethods!!.hideSoftKeyboard(requireActivity())

                                    println("Pay Is Not Live Edit 2")

                                    val mArrayList = ArrayList<UtilityData>()

                                    for (mapp in StaticValues.mArrayListUtilityMasters) {
                                        if (mapp.u_id == Uid) {
                                            mArrayList.add(mapp)
                                        }
                                    }
                                    // All entries with this Uid are removed before the replacement
                                    // is added.
                                    StaticValues.mArrayListUtilityMasters.removeAll(mArrayList)


                                    val mUtilityData = UtilityData()
                                    mUtilityData.u_accno = mStringGetUtilityAccNO
                                    mUtilityData.u_name = mStringGetUtilityName
                                    mUtilityData.u_pay = mStringGetUtilityPay
                                    mUtilityData.u_phone = mStringGetUtilityPhoneNo

                                    mUtilityData.uti_name = mStringGetUtilityTypeName
                                    mUtilityData.setUt_type_name(mStringGetUtilityType)

                                    mUtilityData.setUtility_name(mStringGetUtilityTypeName)

                                    mUtilityData.islive = "NO"
                                    StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                                    binding!!.edtAccNo.setText("")
                                    binding!!.edtUtiName.setText("")
                                    binding!!.edtUtiPhone.setText("")
                                    binding!!.edtUtiPay.setText("")
                                    binding!!.spnUtiType.setSelection(0)
                                    requireActivity().supportFragmentManager.beginTransaction()
                                            .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                            .addToBackStack(null).commit()




                                }

                            } else {

                                mAllMethods!!.hideSoftKeyboard(requireActivity())

                                println("Pay Is Not Live Add 3")
                                // utiCount is shared by both utility add paths, so ids stay
                                // increasing across them. For example, a count of 5 gives "6".
                                StaticValues.utiCount += 1
                                val mStringId = StaticValues.utiCount.toString()

                                println("ss " + mStringId)


                                val mUtilityData = UtilityData()
                                mUtilityData.u_accno = mStringGetUtilityAccNO
                                mUtilityData.u_name = mStringGetUtilityName
                                mUtilityData.u_pay = mStringGetUtilityPay
                                mUtilityData.uti_name = mStringGetUtilityTypeName
                                mUtilityData.u_phone = mStringGetUtilityPhoneNo

                                mUtilityData.setUtility_name(mStringGetUtilityTypeName)


                                mUtilityData.setUt_type_name(mStringGetUtilityType)
                                // This id is what Uid later matches on edit.
                                mUtilityData.u_id = mStringId
                                mUtilityData.islive = "NO"
                                StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                                binding!!.edtAccNo.setText("")
                                binding!!.edtUtiName.setText("")
                                binding!!.edtUtiPhone.setText("")
                                binding!!.spnUtiType.setSelection(0)
                                binding!!.edtUtiPay.setText("")
                                requireActivity().supportFragmentManager.beginTransaction()
                                        .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                        .addToBackStack(null).commit()


                            }
                        }

                    } else {
                        if (mStringMode.equals("edit", ignoreCase = true)) {

                            mAllMethods!!.hideSoftKeyboard(requireActivity())

                            println("Not Pay Is Not Live Edit 1")
                            // Every entry with this Uid is removed first, so the edit replaces it
                            // rather than duplicating it.
                            val mArrayList = ArrayList<UtilityData>()
                            for (mapp in StaticValues.mArrayListUtilityMasters) {
                                if (mapp.u_id == Uid) {
                                    mArrayList.add(mapp)
                                }
                            }
                            StaticValues.mArrayListUtilityMasters.removeAll(mArrayList)


                            val mUtilityData = UtilityData()
                            mUtilityData.u_accno = mStringGetUtilityAccNO
                            mUtilityData.u_name = mStringGetUtilityName
                            mUtilityData.u_pay = mStringGetUtilityPay
                            mUtilityData.u_phone = mStringGetUtilityPhoneNo
                            mUtilityData.u_id = Uid

                            mUtilityData.setUt_type_name(mStringGetUtilityType)

                            mUtilityData.uti_name = mStringGetUtilityTypeName
                            mUtilityData.setUtility_name(mStringGetUtilityTypeName)


                            // In this edit path the replacement is marked "Yes" whatever
                            // mStringIsLive holds.
                            mUtilityData.islive = "Yes"
                            StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                            binding!!.edtAccNo.setText("")
                            binding!!.edtUtiName.setText("")
                            binding!!.edtUtiPhone.setText("")
                            binding!!.edtUtiPay.setText("")
                            binding!!.spnUtiType.setSelection(0)
                            requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                    .addToBackStack(null).commit()
                        } else {

                            mAllMethods!!.hideSoftKeyboard(requireActivity())

                            println("Not Pay Is Not Live Add 2")
                            // Same shared counter as the other add path, incremented before the id
                            // is built.
                            StaticValues.utiCount += 1
                            val mStringId = StaticValues.utiCount.toString()

                            println("ss " + mStringId)


                            val mUtilityData = UtilityData()
                            mUtilityData.u_accno = mStringGetUtilityAccNO
                            mUtilityData.u_name = mStringGetUtilityName
                            mUtilityData.u_pay = mStringGetUtilityPay
                            mUtilityData.u_phone = mStringGetUtilityPhoneNo

                            mUtilityData.uti_name = mStringGetUtilityTypeName
                            mUtilityData.setUtility_name(mStringGetUtilityTypeName)

                            mUtilityData.setUt_type_name(mStringGetUtilityType)

                            mUtilityData.u_id = mStringId
                            mUtilityData.islive = "NO"
                            StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                            binding!!.edtAccNo.setText("")
                            binding!!.edtUtiName.setText("")
                            binding!!.edtUtiPhone.setText("")
                            binding!!.spnUtiType.setSelection(0)
                            binding!!.edtUtiPay.setText("")
                            requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                    .addToBackStack(null).commit()
                        }
                    }
                } else if (mStringCat.equals("appi", ignoreCase = true)) {

                    // Appliance saves read detail, model and year from the fields. The type and
                    // app name come from values set elsewhere.
                    MyApplication.instance?.trackEvent("Appliance Size", "click", "Save Button")

                    mStringGetApplianceDetail = binding!!.edtDetail.text.toString().trim { it <= ' ' }
                    mStringGetApplianceModelNo = binding!!.edtModelNo.text.toString().trim { it <= ' ' }
                    mStringGetApplianceYear = binding!!.edtYearMade.text.toString().trim { it <= ' ' }
                    if (mStringMode.equals("edit", ignoreCase = true)) {

                        if (mStringIsLive.equals("YES", ignoreCase = true)) {

                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            // Matches on Aid are gathered first, then removed in one call.
                            val mArrayList = ArrayList<ApplienceData>()
                            for (mapp in StaticValues.mArrayListAppliance_Masters) {
                                if (mapp.a_id == Aid) {
                                    mArrayList.add(mapp)
                                }
                            }
                            StaticValues.mArrayListAppliance_Masters.removeAll(mArrayList)


                            val mApplienceData = ApplienceData()
                            mApplienceData.a_detail = mStringGetApplianceDetail
                            mApplienceData.a_model = mStringGetApplianceModelNo
                            mApplienceData.a_name = mStringGetApplianceType
                            mApplienceData.a_year = mStringGetApplianceYear
                            mApplienceData.app_name = mStringGetAppName

                            // The edited live appliance keeps Aid, so it can be matched again.
                            mApplienceData.a_id = Aid
                            mApplienceData.islive = "YES"
                            StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                            binding!!.edtDetail.setText("")
                            binding!!.edtModelNo.setText("")
                            binding!!.edtYearMade.setText("")
                            binding!!.spnAppType.setSelection(0)
                            requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                    .addToBackStack(null).commit()


                        } else {

                            mAllMethods!!.hideSoftKeyboard(requireActivity())

                            // Entries with this Aid are removed before the edited copy is added.
                            val mArrayList = ArrayList<ApplienceData>()
                            for (mapp in StaticValues.mArrayListAppliance_Masters) {
                                if (mapp.a_id == Aid) {
                                    mArrayList.add(mapp)
                                }
                            }
                            StaticValues.mArrayListAppliance_Masters.removeAll(mArrayList)

                            val mApplienceData = ApplienceData()
                            mApplienceData.a_detail = mStringGetApplianceDetail
                            mApplienceData.a_model = mStringGetApplianceModelNo
                            mApplienceData.a_name = mStringGetApplianceType
                            mApplienceData.a_year = mStringGetApplianceYear
                            mApplienceData.id = mStringGetApplianceDetail!!
                            mApplienceData.app_name = mStringGetAppName
                            mApplienceData.islive = "NO"
                            StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                            binding!!.edtDetail.setText("")
                            binding!!.edtModelNo.setText("")
                            binding!!.edtYearMade.setText("")
                            binding!!.spnAppType.setSelection(0)
                            requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                    .addToBackStack(null).commit()


                        }
                    } else {

                        mAllMethods!!.hideSoftKeyboard(requireActivity())

                        // appiCount is incremented before use, so a count of 2 gives the id "3".
                        StaticValues.appiCount += 1
                        val mStringId = StaticValues.appiCount.toString()

                        println("ss " + mStringId)


                        val mApplienceData = ApplienceData()
                        mApplienceData.a_detail = mStringGetApplianceDetail
                        mApplienceData.a_model = mStringGetApplianceModelNo
                        mApplienceData.a_name = mStringGetApplianceType
                        mApplienceData.a_year = mStringGetApplianceYear
                        mApplienceData.app_name = mStringGetAppName

                        // This id is what Aid later matches when the appliance is edited.
                        mApplienceData.a_id = mStringId
                        mApplienceData.islive = "NO"
                        StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                        binding!!.edtDetail.setText("")
                        binding!!.edtModelNo.setText("")
                        binding!!.edtYearMade.setText("")
                        binding!!.spnAppType.setSelection(0)
                        requireActivity().supportFragmentManager.beginTransaction()
                                .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                .addToBackStack(null).commit()

                    }
                } else if (mStringCat.equals("ame", ignoreCase = true)) {
                    // The rows to inspect are bounded by the adapter's item count.
                    val count = binding!!.listUnit.adapter.count

                    // The checked list is rebuilt from scratch on each save, so it holds only the
                    // boxes checked now.
                    StaticValues.mArrayListAmenityCheckeds.clear()



                    // The text is trimmed before the trailing-comma check, so "pool,gym, " becomes
                    // "pool,gym". Only one comma is dropped: "pool,," becomes "pool,".
                    val source = binding!!.edtAmeList.text.toString().trim { it <= ' ' }
                    if (source.endsWith(",")) {
                        StaticValues.mStringAdditonaAme = binding!!.edtAmeList.text.toString().trim { it <= ' ' }.substring(0, binding!!.edtAmeList.text.toString().trim { it <= ' ' }.length - 1)

                    } else {
                        StaticValues.mStringAdditonaAme = binding!!.edtAmeList.text.toString().trim { it <= ' ' }

                    }


                    for (i in 0 until count) {
                        // Each index from 0 to count - 1 must have a child view that is a
                        // RelativeLayout containing ckk_ame. A missing child or another view type
                        // throws here.
                        @SuppressLint("WrongViewCast") val gridChild = binding!!.listUnit.getChildAt(i) as RelativeLayout
                        val checkBox = gridChild.findViewById<View>(R.id.ckk_ame) as CheckBox
                        if (checkBox.isChecked) {

                            val mAmenityChecked = AmenityChecked()

                            // The tag must start with the amenity id followed by a space. For a
                            // tag "12 Pool", items[0] is "12". An empty tag leaves no tokens, so
                            // items[0] would throw.
                            val items = checkBox.tag.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            Log.d("Item $i", items[0])
                            mAmenityChecked.amenities_id = items[0]

                            StaticValues.mArrayListAmenityCheckeds.add(mAmenityChecked)
                        }
                    }



                    // Saving amenities returns to the property edit screen, while the other
                    // categories return to the detail list.
                    requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame, FragmentEditProperty())
                            .addToBackStack(null).commit()

                    println("StaticValues.mArrayListAmenityCheckeds size " + StaticValues.mArrayListAmenityCheckeds.size)
                }

                // Save always consumes the event, even when a validation dialog was shown instead
                // of saving.
                return true
            }
            R.id.action_dasbboard -> {
                requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentDashboard())
                        .addToBackStack(null).commit()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
