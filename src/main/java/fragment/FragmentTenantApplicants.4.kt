package fragment

import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import androidx.fragment.app.Fragment
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.io.File
import java.util.Calendar
import parser.GetPropertyList
import parser.PropertyData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutApplicantsBinding

// Fragment for tenant applicants. Builds the property list, sets the rent date
// from the current time, browses a directory of files and validates a mobile
// phone number.
class FragmentTenantApplicants : Fragment(), View.OnKeyListener {
    var binding: LayoutApplicantsBinding? = null
    private var default_data_url: String? = "0"
    private var selected_file: String? = null
    private var isValid = false
    private var mCalendar: Calendar? = null
    private var path: MutableList<String?>? = null
    private var item: MutableList<String?>? = null
    private var b_way: String? = null
    private var the_way: String? = null
    private var root: String? = null
    private var file_path: String? = null
    private var mGetPropertyList: GetPropertyList? = null
    var aplha_code: String? = null
    var step: Int = 0
    private var cameraImageUri: Uri? = null
    /**
     * Holds "0" until setCurrentTime writes the YYYY-MM-DD rent date.
     */
    private var mStringGetRentDate: String? = "0"
    private var mToPass: String? = "1"
    private var check: Boolean = true

    /**
     * Returns a list whose index 0 is always a "--- Select ---" placeholder with p_id "0",
     * followed by the properties whose property_active is "0". An empty property_master gives a
     * list holding only the placeholder. mGetPropertyList must be set before calling.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        val data: PropertyData
        val data1 = ArrayList<PropertyData>()
        data = PropertyData(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            Int.MAX_VALUE,
            null
        )
        data.p_name = "--- Select ---"
        data.p_id = "0"
        data1.add(0, data)
        var i = 0
        val size = mGetPropertyList!!.property_master.size
        while (i < size) {
            // Each row is a fresh PropertyData filled field by field, so later edits to the list
            // never touch property_master.
            val propertyData = PropertyData(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Int.MAX_VALUE,
                null
            )

            propertyData.p_address = mGetPropertyList!!.property_master[i]!!.p_address
            propertyData.p_bathroom = mGetPropertyList!!.property_master[i]!!.p_bathroom
            propertyData.p_bedroom = mGetPropertyList!!.property_master[i]!!.p_bedroom
            propertyData.p_child_path = mGetPropertyList!!.property_master[i]!!.p_child_path
            propertyData.p_city = mGetPropertyList!!.property_master[i]!!.p_city
            propertyData.p_country = mGetPropertyList!!.property_master[i]!!.p_country
            propertyData.p_id = mGetPropertyList!!.property_master[i]!!.p_id
            propertyData.p_is_active = mGetPropertyList!!.property_master[i]!!.p_is_active
            propertyData.p_isrent = mGetPropertyList!!.property_master[i]!!.p_isrent
            propertyData.p_name = mGetPropertyList!!.property_master[i]!!.p_name
            propertyData.p_note = mGetPropertyList!!.property_master[i]!!.p_note
            propertyData.p_rent = mGetPropertyList!!.property_master[i]!!.p_rent
            propertyData.p_size = mGetPropertyList!!.property_master[i]!!.p_size
            propertyData.p_state = mGetPropertyList!!.property_master[i]!!.p_state
            propertyData.p_type = mGetPropertyList!!.property_master[i]!!.p_type
            propertyData.p_zipcode = mGetPropertyList!!.property_master[i]!!.p_zipcode
            propertyData.r_id = mGetPropertyList!!.property_master[i]!!.r_id
            propertyData.property_active = mGetPropertyList!!.property_master[i]!!.property_active

            // Only rows with property_active equal to "0" are kept. All other rows are copied and
            // then dropped.
            if (mGetPropertyList!!.property_master[i]!!.property_active == "0") {
                data1.add(propertyData)
            }
            i++
        }
        return data1
    }

    fun setCurrentTime() {
        mCalendar = Calendar.getInstance()
        val mYear: Int = mCalendar!!.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
        val mMonth: Int = mCalendar!!.get(Calendar.MONTH) + 1
        val mDay: Int = mCalendar!!.get(Calendar.DAY_OF_MONTH)
        val hm: Int = mCalendar!!.get(Calendar.HOUR)
        val min: Int = mCalendar!!.get(Calendar.MINUTE)

        val SnewDigit: String = if (min < 10) "0$min" else "$min"
        // Months 10 to 12 already have two digits, so only the day may need a leading zero. For
        // example, month 11 and day 4 gives YYYY-11-04.
        if (mMonth == 10 || mMonth == 11 || mMonth == 12) {
            if (mDay == 9 || mDay == 2 || mDay == 1 || mDay == 3 || mDay == 4 || mDay == 5 || mDay == 6 || mDay == 7 || mDay == 8) {
                mStringGetRentDate = "$mYear-$mMonth-0$mDay"
                binding!!.txtRentDataTime!!.text = mStringGetRentDate
            } else {
                mStringGetRentDate = "$mYear-$mMonth-$mDay"
                binding!!.txtRentDataTime!!.text = mStringGetRentDate
            }
        } else {
            // Months 1 to 9 get a leading zero. For example, month 3 and day 5 gives YYYY-03-05,
            // and month 3 and day 15 gives YYYY-03-15.
            if (mDay == 9 || mDay == 2 || mDay == 1 || mDay == 3 || mDay == 4 || mDay == 5 || mDay == 6 || mDay == 7 || mDay == 8) {
                mStringGetRentDate = "$mYear-0$mMonth-0$mDay"
                binding!!.txtRentDataTime!!.text = mStringGetRentDate
            } else {
                mStringGetRentDate = "$mYear-0$mMonth-$mDay"
                binding!!.txtRentDataTime!!.text = mStringGetRentDate
            }
        }
    }

    /**
     * item and path are parallel lists: the display name at an index matches the full path at the
     * same index.
     */
    fun getDir(dirPath: String) {
        binding!!.txtDocCounter!!.text = "Location: $dirPath"
        item = ArrayList()
        path = ArrayList()
        val f = File(dirPath)
        val files = f.listFiles()
        // Below root, the first two rows jump back to root and up to the parent ("../"), keeping
        // both lists the same length.
        if (dirPath != root) {
            item!!.add(root)
            path!!.add(root)
            item!!.add("../")
            path!!.add(f.parent)
        }
        for (file in files) {
            // Hidden or unreadable entries are left out of both lists, so the indexes stay
            // aligned.
            if (!file.isHidden && file.canRead()) {
                path!!.add(file.path)
                if (file.isDirectory) {
                    // The trailing "/" only marks folders in the display list. The path list keeps
                    // the plain path.
                    item!!.add(file.name + "/")

                } else {
                    item!!.add(file.name)
                }
            }
        }
        val fileList = ArrayAdapter(
            activity!!, R.layout.row_doc, item!!
        )
        binding!!.listviewTenant!!.adapter = fileList as ListAdapter


    }

    private fun validateMobileNo(phoneNumberReceive: String?, aphaCode: String?) {
        var phoneNumber = phoneNumberReceive

        // A 7-digit number gets "02" put in front before parsing, making it 9 digits.
        if (phoneNumber!!.length == 7)
            phoneNumber = "02$phoneNumber"

        val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            val phoneNumberProto: Phonenumber.PhoneNumber =
                phoneNumberUtil.parse(phoneNumber, aphaCode)
            isValid = phoneNumberUtil.isValidNumber(phoneNumberProto)

            if (isValid) {
                phoneNumberUtil.format(
                    phoneNumberProto,
                    PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                )
                binding!!.edtPhoneNo!!.setTextColor(Color.parseColor("#495c6e"))
                Log.d("TAG", "validateMobileNo:flow924>>true>>$phoneNumberProto")
            } else {
                Log.d("TAG", "validateMobileNo:flow924>>false>>$phoneNumberProto")
                binding!!.edtPhoneNo!!.setTextColor(Color.RED)
            }

        } catch (e: Exception) {
            // On a parse failure, isValid keeps its value from the last call and the text color is
            // left as it was.
            println("Exception -> $e")
        }
    }
}
