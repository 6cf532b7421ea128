package fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetSecretKey
import parser.Utility_Master
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddProperty1Binding
import retrofit.OnApiResp
import android.view.View

// Gathers the form values and the saved lists into one request map,
// then sends that map to the server.
class FragmentAddProperty : Fragment(), View.OnKeyListener {
    var binding: LayoutAddProperty1Binding? = null
    private var mArrayListImageString: ArrayList<String>? = null
    private var mArrayListUtilityMasters: ArrayList<Utility_Master>? = null
    private var mStringPurchaseDate: String = ""
    private lateinit var mStringGetBedroom: String
    private lateinit var mStringGetBathroom: String
    private lateinit var mStringGetProType: String
    private lateinit var mStringGetNOte: String
    private lateinit var mStringGetCity: String
    private lateinit var mStringGetState: String
    private lateinit var mStringGetZipcode: String
    private lateinit var mStringGetAddress: String
    private lateinit var mStringGetCountry: String
    private lateinit var mStringGetImagePath: String
    private lateinit var mStringUnitType: String
    private var mStringGetSecretKey: String? = null
    /**
     * This builds one flat string map for the add-property request. Every lateinit field must be
     * assigned before this runs, or reading it throws UninitializedPropertyAccessException. The
     * binding must also be non-null, since each access to it uses !!.
     */
    fun AddPropertyAsyc() {
        val settings = HashMap<String, String>()
        // A null key is sent as the text "null", not as an empty value.
        settings["accsesskey"] = mStringGetSecretKey.toString()
        binding!!.let {
            settings["p_name"] = it.edtProName.text.toString().trim()
        }
        settings["p_address"] = mStringGetAddress.toString()
        settings["p_type"] = mStringGetProType.toString()
        settings["p_city"] = mStringGetCity.toString()
        settings["p_state"] = mStringGetState.toString()
        settings["p_bathroom"] = mStringGetBathroom.toString()
        settings["p_bedroom"] = mStringGetBedroom.toString()
        settings["p_zipcode"] = mStringGetZipcode.toString()
        binding!!.let {
            settings["p_size"] = it.edtProSqrt.text.toString().trim()
        }
        binding!!.let {
            settings["p_rent"] = it.edtProRent.text.toString().trim()
        }
        settings["p_note"] = mStringGetNOte.toString()
        settings["p_isrent"] = "No"
        settings["p_country"] = mStringGetCountry.toString()
        // This value is kept only when there is at least one image. With no images, the image
        // section below overwrites p_path with an empty string.
        settings["p_path"] = mStringGetImagePath.toString()
        // Each counter is the size of the list whose entries are sent below under indexed keys, so
        // a counter of 2 means the keys r_name0 and r_name1. The counters and loops read the same
        // lists, so they match only if no list changes in between.
        settings["room_counter"] =
            "" + StaticValues.mArrayListRoom_Masters.size.toString()
        settings["app_counter"] =
            "" + StaticValues.mArrayListAppliance_Masters.size.toString()
        settings["utility_counter"] = "" + StaticValues.mArrayListUtilityMasters.size.toString()
        settings["img_counter"] =
            "" + (mArrayListImageString?.size ?: 0).toString()
        settings["unit_counter"] =
            "" + StaticValues.mArrayListTotlaUnitName.size.toString()
        settings["unit_type"] = mStringUnitType.toString()
        binding!!.let {
            settings["purchase_price"] = it.edtProPurchase.text.toString().trim()
        }
        binding!!.let {
            settings["down_payment"] = it.edtProDownPay.text.toString().trim()
        }
        settings["purchase_date"] = mStringPurchaseDate.toString()
        settings["aditional"] = StaticValues.mStringAdditonaAme.toString()
        settings["amenities"] =
            "" + StaticValues.mArrayListAmenityCheckeds.size.toString()
        // An empty list still sends the un-indexed keys with blank values instead of leaving them
        // out. The same holds for every list section below.
        if (StaticValues.mArrayListRoom_Masters.size > 0) {
            for (i in StaticValues.mArrayListRoom_Masters.indices) {
                settings["r_name" + i] =
                    "" + StaticValues.mArrayListRoom_Masters[i].r_name.toString()
                settings["r_length" + i] =
                    "" + StaticValues.mArrayListRoom_Masters[i].r_length.toString()
                settings["r_width" + i] =
                    "" + StaticValues.mArrayListRoom_Masters[i].r_width.toString()
                settings["r_size" + i] = "" + StaticValues.mArrayListRoom_Masters[i].r_size.toString()
            }
        } else {
            settings["r_name"] = ""
            settings["r_length"] = ""
            settings["r_width"] = ""
            settings["r_size"] = ""
        }
        //---------Appliances Detail-----------//
        if (StaticValues.mArrayListAppliance_Masters.size > 0) {
            for (i in StaticValues.mArrayListAppliance_Masters.indices) {
                settings["a_name" + i] =
                    "" + StaticValues.mArrayListAppliance_Masters[i].a_name.toString()
                settings["a_model" + i] =
                    "" + StaticValues.mArrayListAppliance_Masters[i].a_model.toString()
                settings["a_year" + i] =
                    "" + StaticValues.mArrayListAppliance_Masters[i].a_year.toString()
                settings["a_detail" + i] =
                    "" + StaticValues.mArrayListAppliance_Masters[i].a_detail.toString()
            }
        } else {
            settings["a_name"] = ""
            settings["a_model"] = ""
            settings["a_year"] = ""
            settings["a_detail"] = ""
        }
        //---------Utility Detail--------------//
        if (StaticValues.mArrayListUtilityMasters.size > 0) {
            for (i in StaticValues.mArrayListUtilityMasters.indices) {
                settings["ut_type_name" + i] =
                    "" + StaticValues.mArrayListUtilityMasters[i].ut_type_name.toString()
                settings["u_name" + i] =
                    "" + StaticValues.mArrayListUtilityMasters[i].u_name.toString()
                settings["u_accno" + i] =
                    "" + StaticValues.mArrayListUtilityMasters[i].u_accno.toString()
                settings["u_phone" + i] =
                    "" + StaticValues.mArrayListUtilityMasters[i].u_phone.toString()
                settings["u_pay" + i] =
                    "" + StaticValues.mArrayListUtilityMasters[i].u_pay.toString()
            }
        } else {
            settings["ut_type_name"] = ""
            settings["u_name"] = ""
            settings["u_accno"] = ""
            settings["u_phone"] = ""
            settings["u_pay"] = ""
        }
        //---------Images Details----------------//
        if ((mArrayListImageString?.size ?: 0) > 0) {
            // The list goes into StaticValues only when it holds at least one path.
            mArrayListImageString?.let {
                StaticValues.mliStrings= it
            }
            for (i in mArrayListImageString?.indices!!) settings["p_path" + i] =
                "" + mArrayListImageString!![i].toString()
        } else {
            settings["p_path"] = ""
        }
        if (StaticValues.mArrayListAmenityCheckeds.size > 0) {
            for (i in StaticValues.mArrayListAmenityCheckeds.indices) {
                settings["amenities_id" + i] =
                    "" + StaticValues.mArrayListAmenityCheckeds[i].amenities_id.toString()
            }
        } else {
            settings["amenities_id"] = ""
        }
        if (StaticValues.mArrayListTotlaUnitName.size > 0) {
            for (i in StaticValues.mArrayListTotlaUnitName.indices) {
                settings["unit_name" + i] =
                    "" + StaticValues.mArrayListTotlaUnitName[i].unitname.toString()
                // The index is appended after the literal "1", so unit 0 gets the key p_size10 and
                // unit 1 gets p_size11. The bathroom and bedroom keys follow the same pattern.
                settings["p_size1" + i] = "" + StaticValues.mArrayListTotlaUnitName[i].sqft.toString()
                settings["p_bathroom1" + i] =
                    "" + StaticValues.mArrayListTotlaUnitName[i].bathroom.toString()
                settings["p_bedroom1" + i] =
                    "" + StaticValues.mArrayListTotlaUnitName[i].bedroom.toString()
            }
        } else {
            settings["unit_name"] = ""
            settings["p_size1"] = ""
            settings["p_bathroom1"] = ""
            settings["p_bedroom1"] = ""
        }
        // Unlike the other edit-text values, this one is not trimmed.
        settings["ad_notes"] = binding!!.edtProNoteAdvt.text.toString()
        // The request runs in the fragment's lifecycleScope, so it is cancelled if that lifecycle
        // is destroyed before the request ends.
        lifecycleScope.launch {
            getRepoImp().propertyAdd(settings, true) { response: OnApiResp<GetSecretKey> ->
            }
        }
    }
}
