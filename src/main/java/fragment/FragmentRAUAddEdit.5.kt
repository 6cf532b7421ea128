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

@Suppress("NAME_SHADOWING")
class FragmentRAUAddEdit : Fragment(), View.OnKeyListener {
    private var mStringGetApplianceType: String = ""
    private var mStringGetApplianceModelNo: String = ""
    private var mStringGetApplianceYear: String = ""
    private var mStringGetApplianceDetail: String = ""
    private var mStringGetAppName: String = ""
    private var mStringGetUtilityType: String = ""
    private var mStringGetUtilityName: String = ""
    private var mStringGetUtilityAccNO: String = ""
    private var mStringGetUtilityPhoneNo: String = ""
    /**
     * Overwritten with the trimmed field text on every utility save. An empty field replaces this
     * "0" with "".
     */
    private var mStringGetUtilityPay: String = "0"
    private var mStringGetUtilityTypeName: String = ""

    private var mStringGetRoomName: String = ""
    private var mStringGetRoomEight1: String = ""
    private var mStringGetRoomWidth: String = ""
    private var mStringGetRoomArea: String = ""
    private var mStringCat: String = ""
    private var mStringMode: String = ""
    private var mDoubleSize: Double = 0.0
    private var mDoubleLength: Double = 0.0
    private var mDoubleWidth: Double = 0.0
    private lateinit var mAllMethods: AllMethods
    internal lateinit var binding: LayoutAddEditRauBinding
    /**
     * Rid, Uid and Aid identify the entry being replaced in edit mode. Add mode assigns new ids
     * from the StaticValues counters instead.
     */
    private var index : Int = 0
    private var Rid: String? = null
    private var Uid: String? = null
    private var Aid: String? = null

    /**
     * Save is dispatched by mStringCat. Every other item opens a screen or a web page. Only ids
     * not handled here reach super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val userType: Int = item.itemId
        if (userType == R.id.save) {
            // Categories are matched case-insensitively: "room", "uti", "appi" and "ame". Each
            // branch returns, so at most one runs.
            if (mStringCat.equals("room", ignoreCase = true)) {
                val mMyApp = MyApplication.getInstance()
                if (mMyApp != null) {
                    mMyApp.trackEvent("Room Size Screen", "click", "Save Button")
                }
                val subSequence = binding.edtRoomWidth.text.toString().trim { it <= ' ' }
                if (!subSequence.equals(
                        other = "",
                        ignoreCase = true
                    )) {
                    val subSequence2 = binding.edtRoomWidth.text.toString().trim { it <= ' ' }
                    val subSequence3: Double = subSequence2.toDouble()
                    mDoubleWidth = subSequence3
                } else {
                    mDoubleWidth = 0.0
                }
                // Area is width times length. For example width "4.5" and length 3.0 give 13.5,
                // shown as "13.5". An empty width counts as 0.0, so the area becomes "0.0".
                mDoubleSize = mDoubleWidth * mDoubleLength
                binding.edtRoomSize.setText(mDoubleSize.toString())
                // Area is read back from the field just written, so it holds the Double's text
                // form, not what the user typed.
                val subSequence3 = binding.edtRoomSize.text.toString().trim { it <= ' ' }
                mStringGetRoomArea = subSequence3
                val subSequence5 = binding.edtRoomLength.text.toString().trim { it <= ' ' }
                mStringGetRoomEight1 = subSequence5
                val subSequence7 = binding.edtRoomName.text.toString().trim { it <= ' ' }
                mStringGetRoomName = subSequence7
                val subSequence9 = binding.edtRoomWidth.text.toString().trim { it <= ' ' }
                mStringGetRoomWidth = subSequence9
                // Edit replaces the entry: every room whose r_id equals Rid is removed, then one
                // new entry with the same id is added. The edited room therefore moves to the end
                // of the list. Removing first is what keeps the id from appearing twice.
                if (mStringMode.equals("edit", ignoreCase = true)) {
                    // Validation runs before anything is removed, so a rejected save leaves the
                    // room list as it was.
                    if (binding.edtRoomName.text.toString().equals("", ignoreCase = true)) {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please enter room name", "Ok")
                        return true
                    }
                    val arrayList = ArrayList<RoomData>()
                    for (roomItem in StaticValues.mArrayListRoom_Masters) {
                        if (roomItem.r_id == Rid) {
                            arrayList.add(roomItem)
                        }
                    }
                    StaticValues.mArrayListRoom_Masters.removeAll(arrayList)
                    // Blank length or width is stored as "0" rather than an empty string.
                    if (mStringGetRoomEight1.equals("", ignoreCase = true)) {
                        mStringGetRoomEight1 = "0"
                    }
                    if (mStringGetRoomWidth.equals("", ignoreCase = true)) {
                        mStringGetRoomWidth = "0"
                    }
                    if (mStringGetRoomArea.equals("", ignoreCase = true)) {
                        mStringGetRoomArea = "0"
                    }
                    val roomData = RoomData()
                    roomData.r_length = mStringGetRoomEight1
                    roomData.r_name = mStringGetRoomName
                    roomData.r_size = mStringGetRoomArea
                    roomData.r_width = mStringGetRoomWidth
                    roomData.r_id = Rid
                    StaticValues.mArrayListRoom_Masters.add(roomData)
                    // Hides all three input panels before handing over to the list screen.
                    binding.sclAddApplience.visibility = View.GONE
                    binding.sclAddRoomSize.visibility = View.GONE
                    binding.sclAddUtility.visibility = View.GONE
                    mAllMethods.hideSoftKeyboard(requireActivity())
                    val beginTransaction = requireActivity().supportFragmentManager.beginTransaction()
                    val fragment = FragmentRAUList()
                    // Added to the back stack, so Back returns to this form instead of leaving the
                    // screen.
                    beginTransaction.replace(R.id.content_frame, fragment).addToBackStack(null).commit()
                    // The inputs are cleared so that reopening the form does not show the saved
                    // values. The transaction commits asynchronously, so these calls still reach
                    // this fragment's views.
                    binding.edtRoomSize.setText("")
                    binding.edtRoomLength.setText("")
                    binding.edtRoomName.setText("")
                    binding.edtRoomWidth.setText("")
                    return true
                }
                if (binding.edtRoomName.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please enter room name", "Ok")
                    return true
                }
                mAllMethods.hideSoftKeyboard(requireActivity())
                // New ids come from a counter incremented before use. For example roomCount 2
                // gives id "3". The counter is shared through StaticValues, so ids stay unique
                // across visits to this screen.
                StaticValues.roomCount = StaticValues.roomCount + 1
                val stringPlus: CharSequence = StaticValues.roomCount.toString()
                println("ss $stringPlus")
                if (mStringGetRoomEight1.equals("", ignoreCase = true)) {
                    mStringGetRoomEight1 = "0"
                }
                if (mStringGetRoomWidth.equals("", ignoreCase = true)) {
                    mStringGetRoomWidth = "0"
                }
                if (mStringGetRoomArea.equals("", ignoreCase = true)) {
                    mStringGetRoomArea = "0"
                }
                val roomData2 = RoomData()
                roomData2.r_length = mStringGetRoomEight1
                roomData2.r_name = mStringGetRoomName
                roomData2.r_size = mStringGetRoomArea
                roomData2.r_width = mStringGetRoomWidth
                roomData2.r_id = stringPlus.toString()
                StaticValues.mArrayListRoom_Masters.add(roomData2)
                val beginTransaction2 = requireActivity().supportFragmentManager.beginTransaction()
                val fragment2 = FragmentRAUList()
                beginTransaction2.replace(R.id.content_frame, fragment2).addToBackStack(null).commit()
                binding.sclAddApplience.visibility = View.GONE
                binding.sclAddRoomSize.visibility = View.GONE
                binding.sclAddUtility.visibility = View.GONE
                binding.edtRoomSize.setText("")
                binding.edtRoomLength.setText("")
                binding.edtRoomName.setText("")
                binding.edtRoomWidth.setText("")
                return true
            }
            if (mStringCat.equals("uti", ignoreCase = true)) {
                val mMyApp2 = MyApplication.getInstance()
                if (mMyApp2 != null) {
                    mMyApp2.trackEvent("Utility Screen", "click", "Save Button")
                }
                val subSequence11 = binding.edtAccNo.text.toString().trim { it <= ' ' }
                mStringGetUtilityAccNO = subSequence11
                val subSequence13 = binding.edtUtiName.text.toString().trim { it <= ' ' }
                mStringGetUtilityName = subSequence13
                val subSequence15 = binding.edtUtiPhone.text.toString().trim { it <= ' ' }
                mStringGetUtilityPhoneNo = subSequence15
                val subSequence17 = binding.edtUtiPay.text.toString().trim { it <= ' ' }
                mStringGetUtilityPay = subSequence17
                // An empty percentage skips the range check and is stored as "". Exactly 100 is
                // accepted, while 100.5 is rejected. Any non-empty text must parse as a Float, or
                // toFloat throws.
                if (mStringGetUtilityPay.length > 0) {
                    // Rejecting here returns before the list is touched, so an existing entry
                    // keeps its old values.
                    if (mStringGetUtilityPay.toFloat() > 100.0f) {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot add percentage more than 100.", "Ok"
                        )
                        return true
                    }
                    // Edit with a percentage set replaces by Uid, the same way the
                    // empty-percentage edit branch below does. The entry keeps its id and moves to
                    // the end of the list.
                    if (mStringMode.equals("edit", ignoreCase = true)) {
                        val arrayList2 = ArrayList<UtilityData>()
                        for (utilityData in StaticValues.mArrayListUtilityMasters) {
                            if (utilityData.u_id == Uid) {
                                arrayList2.add(utilityData)
                            }
                        }
                        StaticValues.mArrayListUtilityMasters.removeAll(arrayList2)
                        mAllMethods.hideSoftKeyboard(requireActivity())
                        val utilityData3 = UtilityData()
                        utilityData3.u_accno = mStringGetUtilityAccNO
                        utilityData3.u_name = mStringGetUtilityName
                        utilityData3.u_pay = mStringGetUtilityPay
                        utilityData3.u_phone = mStringGetUtilityPhoneNo
                        utilityData3.ut_type_name = mStringGetUtilityType
                        utilityData3.uti_name = mStringGetUtilityTypeName
                        utilityData3.u_id = Uid
                        StaticValues.mArrayListUtilityMasters.add(utilityData3)
                        binding.edtAccNo.setText("")
                        binding.edtUtiName.setText("")
                        binding.edtUtiPhone.setText("")
                        binding.edtUtiPay.setText("")
                        // Resets the type spinner to its first entry so the next add starts from
                        // the default.
                        binding.spnUtiType.setSelection(0)
                        val beginTransaction = requireActivity().supportFragmentManager.beginTransaction()
                        val fragment = FragmentRAUList()
                        beginTransaction.replace(R.id.content_frame, fragment).addToBackStack(null).commit()
                        return true
                    }
                    mAllMethods.hideSoftKeyboard(requireActivity())
                    StaticValues.utiCount = StaticValues.utiCount + 1
                    val stringPlus2: CharSequence = StaticValues.utiCount.toString()
                    println("ss $stringPlus2")
                    val utilityData4 = UtilityData()
                    utilityData4.u_accno = mStringGetUtilityAccNO
                    utilityData4.u_name = mStringGetUtilityName
                    utilityData4.u_pay = mStringGetUtilityPay
                    utilityData4.u_phone = mStringGetUtilityPhoneNo
                    utilityData4.ut_type_name = mStringGetUtilityType
                    utilityData4.uti_name = mStringGetUtilityTypeName
                    utilityData4.u_id = stringPlus2.toString()
                    StaticValues.mArrayListUtilityMasters.add(utilityData4)
                    binding.edtAccNo.setText("")
                    binding.edtUtiName.setText("")
                    binding.edtUtiPhone.setText("")
                    binding.spnUtiType.setSelection(0)
                    binding.edtUtiPay.setText("")
                    val beginTransaction2 = requireActivity().supportFragmentManager.beginTransaction()
                    val fragment2 = FragmentRAUList()
                    beginTransaction2.replace(R.id.content_frame, fragment2).addToBackStack(null).commit()
                    return true
                } else if (mStringMode.equals("edit", ignoreCase = true)) {
                    mAllMethods.hideSoftKeyboard(requireActivity())
                    val arrayList3 = ArrayList<UtilityData>()
                    for (utilityData5 in StaticValues.mArrayListUtilityMasters) {
                        if (utilityData5.u_id == Uid) {
                            arrayList3.add(utilityData5)
                        }
                    }
                    StaticValues.mArrayListUtilityMasters.removeAll(arrayList3)
                    val utilityData6 = UtilityData()
                    utilityData6.u_accno = mStringGetUtilityAccNO
                    utilityData6.u_name = mStringGetUtilityName
                    utilityData6.u_pay = mStringGetUtilityPay
                    utilityData6.u_phone = mStringGetUtilityPhoneNo
                    utilityData6.ut_type_name = mStringGetUtilityType
                    utilityData6.uti_name = mStringGetUtilityTypeName
                    utilityData6.u_id = Uid
                    StaticValues.mArrayListUtilityMasters.add(utilityData6)
                    binding.edtAccNo.setText("")
                    binding.edtUtiName.setText("")
                    binding.edtUtiPhone.setText("")
                    binding.edtUtiPay.setText("")
                    binding.spnUtiType.setSelection(0)
                    val beginTransaction3 = requireActivity().supportFragmentManager.beginTransaction()
                    val fragment3 = FragmentRAUList()
                    beginTransaction3.replace(R.id.content_frame, fragment3).addToBackStack(null).commit()
                    return true
                } else {
                    mAllMethods.hideSoftKeyboard(requireActivity())
                    StaticValues.utiCount = StaticValues.utiCount + 1
                    val stringPlus3: CharSequence = StaticValues.utiCount.toString()
                    println("ss $stringPlus3")
                    val utilityData7 = UtilityData()
                    utilityData7.u_accno = mStringGetUtilityAccNO
                    utilityData7.u_name = mStringGetUtilityName
                    utilityData7.u_pay = mStringGetUtilityPay
                    utilityData7.u_phone = mStringGetUtilityPhoneNo
                    utilityData7.ut_type_name = mStringGetUtilityType
                    utilityData7.uti_name = mStringGetUtilityTypeName
                    utilityData7.u_id = stringPlus3.toString()
                    StaticValues.mArrayListUtilityMasters.add(utilityData7)
                    binding.edtAccNo.setText("")
                    binding.edtUtiName.setText("")
                    binding.edtUtiPhone.setText("")
                    binding.spnUtiType.setSelection(0)
                    binding.edtUtiPay.setText("")
                    val beginTransaction4 = requireActivity().supportFragmentManager.beginTransaction()
                    val fragment4 = FragmentRAUList()
                    beginTransaction4.replace(R.id.content_frame, fragment4).addToBackStack(null).commit()
                    return true
                }
            }
            if (mStringCat.equals("appi", ignoreCase = true)) {
                val mMyApp3 = MyApplication.getInstance()
                if (mMyApp3 != null) {
                    mMyApp3.trackEvent("Appliance Screen", "click", "Save Button")
                }
                val subSequence24 = binding.edtDetail.text.toString().trim { it <= ' ' }
                mStringGetApplianceDetail = subSequence24
                val subSequence26 = binding.edtModelNo.text.toString().trim { it <= ' ' }
                mStringGetApplianceModelNo = subSequence26
                val subSequence28 = binding.edtYearMade.text.toString().trim { it <= ' ' }
                mStringGetApplianceYear = subSequence28
                // Appliances have no validation. Detail, model and year may all be saved empty.
                if (mStringMode.equals("edit", ignoreCase = true)) {
                    val arrayList4 = ArrayList<ApplienceData>()
                    for (applienceData2 in StaticValues.mArrayListAppliance_Masters) {
                        // Matching uses a_id == Aid. If Aid is null, this matches only entries
                        // whose a_id is also null.
                        if (applienceData2.a_id == Aid) {
                            arrayList4.add(applienceData2)
                        }
                    }
                    StaticValues.mArrayListAppliance_Masters.removeAll(arrayList4)
                    mAllMethods.hideSoftKeyboard(requireActivity())
                    val applienceData3 = ApplienceData()
                    applienceData3.a_detail = mStringGetApplianceDetail
                    applienceData3.a_model = mStringGetApplianceModelNo
                    applienceData3.a_name = mStringGetApplianceType
                    applienceData3.a_year = mStringGetApplianceYear
                    applienceData3.app_name = mStringGetAppName
                    applienceData3.a_id = Aid
                    StaticValues.mArrayListAppliance_Masters.add(applienceData3)
                    binding.edtDetail.setText("")
                    binding.edtModelNo.setText("")
                    binding.edtYearMade.setText("")
                    binding.spnAppType.setSelection(0)
                    val beginTransaction5 = requireActivity().supportFragmentManager.beginTransaction()
                    val fragment5 = FragmentRAUList()
                    beginTransaction5.replace(R.id.content_frame, fragment5).addToBackStack(null).commit()
                    return true
                } else {
                    mAllMethods.hideSoftKeyboard(requireActivity())
                    // Each new appliance takes the next appiCount value as its a_id.
                    StaticValues.appiCount = StaticValues.appiCount + 1
                    val stringPlus4: CharSequence = StaticValues.appiCount.toString()
                    println("ss $stringPlus4")
                    val applienceData4 = ApplienceData()
                    applienceData4.a_detail = mStringGetApplianceDetail
                    applienceData4.a_model = mStringGetApplianceModelNo
                    applienceData4.a_name = mStringGetApplianceType
                    applienceData4.a_year = mStringGetApplianceYear
                    applienceData4.app_name = mStringGetAppName
                    applienceData4.a_id = stringPlus4.toString()
                    StaticValues.mArrayListAppliance_Masters.add(applienceData4)
                    binding.edtDetail.setText("")
                    binding.edtModelNo.setText("")
                    binding.edtYearMade.setText("")
                    binding.spnAppType.setSelection(0)
                    val beginTransaction6 = requireActivity().supportFragmentManager.beginTransaction()
                    val fragment6 = FragmentRAUList()
                    beginTransaction6.replace(R.id.content_frame, fragment6).addToBackStack(null).commit()
                    return true
                }
            } else if (mStringCat.equals("ame", ignoreCase = true)) {
                val listUnit = binding.listUnit
                val adapter = listUnit.adapter
                val count = adapter.count
                // Cleared first so the list holds only the boxes checked on this save. Saving
                // twice neither duplicates entries nor keeps boxes that were unchecked since.
                StaticValues.mArrayListAmenityCheckeds.clear()
                val subSequence32 = binding.edtAmeList.text.toString().trim { it <= ' ' }
                // Only one trailing comma is dropped, after trimming. For example "Pool, Gym,"
                // becomes "Pool, Gym", while "Pool,," becomes "Pool,".
                if (subSequence32.endsWith(",")) {
                    val string24 = binding.edtAmeList.text.toString().trim { it <= ' ' }
                    val subSequence34 = binding.edtAmeList.text.toString().trim { it <= ' ' }
                    // Drop the trailing comma
                    StaticValues.mStringAdditonaAme = string24.substring(
                        0, subSequence34.length - 1
                    )
                } else {
                    val subSequence37 = binding.edtAmeList.text.toString().trim { it <= ' ' }
                    StaticValues.mStringAdditonaAme = subSequence37
                }
                var i = 0
                while (i < count) {
                    // Walks child views by adapter position, so this relies on every row being
                    // laid out as a RelativeLayout child, with row i at child i. getChildAt
                    // returns null for a row that has no child view, and the cast then throws.
                    val childAt = binding.listUnit.getChildAt(i) as RelativeLayout
                    val checkbox = childAt.findViewById<View>(R.id.ckk_ame) as CheckBox
                    if (checkbox.isChecked) {
                        val amenityChecked = AmenityChecked()
                        // The tag holds the amenity id as its first space-separated word
                        val strArray = checkbox.tag.toString().split(" ".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        Log.d("Item $i", strArray[0])
                        amenityChecked.amenities_id = strArray[0]
                        StaticValues.mArrayListAmenityCheckeds.add(amenityChecked)
                    }
                    i++
                }
                // Amenities return to FragmentAddProperty, not the list screen. The selection is
                // passed through StaticValues.mArrayListAmenityCheckeds and mStringAdditonaAme.
                val beginTransaction7 = requireActivity().supportFragmentManager.beginTransaction()
                val fragment7 = FragmentAddProperty()
                beginTransaction7.replace(R.id.content_frame, fragment7).addToBackStack(null).commit()
                // Read after the commit call, but the count comes from the list built above, which
                // the transaction does not touch.
                val checkedCount = StaticValues.mArrayListAmenityCheckeds.size
                println("StaticValues.mArrayListAmenityCheckeds size $checkedCount")
                return true
            } else {
                // An unrecognised category still consumes the save click without changing
                // anything.
                return true
            }
        } else if (userType == R.id.action_dasbboard) {
            val beginTransaction = requireActivity().supportFragmentManager.beginTransaction()
            val fragment = FragmentDashboard()
            beginTransaction.replace(R.id.content_frame, fragment).addToBackStack(null).commit()
            return true
        } else if (userType == R.id.terms) {
            // Opened with ACTION_VIEW, so whichever app handles web links shows the page, not this
            // app.
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("http://property-app.example/terms-of-service/")
                )
            )
            return true
        } else if (userType == R.id.policy) {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("http://property-app.example/privacy-policy/")
                )
            )
            return true
        } else if (userType == R.id.action_feedback) {
            val beginTransaction2 = requireActivity().supportFragmentManager.beginTransaction()
            val fragment2 = FragmentFeedback()
            beginTransaction2.replace(R.id.content_frame, fragment2).addToBackStack(null).commit()
            return true
        } else if (userType == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        } else if (userType != R.id.action_help) {
            return super.onOptionsItemSelected(item)
        } else {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://secure.property-app.example/help")
                )
            )
            return true
        }
    }
}
