package fragment

import android.text.Html
import android.view.View
import java.text.DecimalFormat
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import parser.Amey
import parser.ApplienceData
import parser.GetPropertyDetal
import parser.ImageData
import parser.RoomData
import parser.UnitData
import parser.Units
import parser.UtilityData
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Used as the callback for the property detail request. It writes its results straight into the
 * given fragment's fields and views.
 */
internal class PropertyDetailResponseHandler(
    private val fragment: FragmentPropertyDetail,
) : (OnApiResp<GetPropertyDetal>) -> Unit {

    override fun invoke(resp: OnApiResp<GetPropertyDetal>) {
        when (resp) {
            is OnApiResp.Error -> {
                // On an error only the message is shown. The fragment's data and views are left
                // unchanged.
                fragment.requireActivity().showErrorMsg(resp.msg)
            }
            is OnApiResp.Success -> {
                val respData = resp.resp
                // Every `!!` below throws if its value is null, for example a null property_master
                // or a view reference that has already been cleared. The catch at the end swallows
                // it. Fields assigned before the failing line keep their new values, so the screen
                // can be left half updated.
                try {
                    // The response is stored on the fragment before any view is filled, so other
                    // fragment code can read it even if filling stops early.
                    fragment.mGetPropertyDetail = (respData)
                    if(fragment.mGetPropertyDetail != null){

                        // property_master!! throws when it is null. The catch below then handles
                        // it.
                        println("mGetPropertyDetail.property_master "+fragment.mGetPropertyDetail!!.property_master!!.size)
                        // An empty property_master updates nothing beyond mGetPropertyDetail.
                        // Views and fields keep their previous contents.
                        if (fragment.mGetPropertyDetail!!.property_master!!.size > 0) {

                            println("Get Detail")
                            fragment.mTextViewProDetailProName!!.setText(fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_name)

                            // A null name is stored as an empty string in the shared StaticValues
                            // field.
                            StaticValues.mStringGetPName = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_name ?: ""

                            //Note:- Property address Popup
                            if(fragment.mGetPropertyDetail!!.property_master!![0].state_name!=null&&fragment.mGetPropertyDetail!!.property_master!![0].state_name!!.isNotEmpty()){
                                // This popup address is provisional. It is overwritten by the
                                // final address further down, so it only survives if an exception
                                // stops the handler in between. Null parts are concatenated as the
                                // text "null".
                                StaticValues.mStringGetPAddress = " "+fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_address+" , "+
                                        fragment.mGetPropertyDetail!!.property_master!!.get(0).p_city+" , "+fragment.mGetPropertyDetail!!.property_master!!.get(0).p_zipcode+" , "
                                        +fragment.mGetPropertyDetail!!.property_master!!.get(0).state_name.toString().trim { it <= ' ' }+", "+fragment.mGetPropertyDetail!!.property_master!!.get(0).name+" "
                            }else{
                                StaticValues.mStringGetPAddress = " "+fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_address+" , "+
                                        fragment.mGetPropertyDetail!!.property_master!!.get(0).p_city+" , "
                                        +fragment.mGetPropertyDetail!!.property_master!!.get(0).p_zipcode+" "
                            }

                            fragment.mStringGetProType = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_type?:""
                            fragment.mTextViewProType!!.setText("- "+fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_type)
                            fragment.mStringGetPropertyName = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_name?:""
                            fragment.mStringGetAddressDetail = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_address?:""
                            fragment.mStringGetCityDetail = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_city?:""
                            // A null or empty state name leaves the state field empty. This
                            // matches the address branches, which drop state and country when
                            // there is no state.
                            if(fragment.mGetPropertyDetail!!.property_master!![0].state_name!=null&&fragment.mGetPropertyDetail!!.property_master!![0].state_name!!.isNotEmpty()){
                                fragment.mStringGetStateDetail = fragment.mGetPropertyDetail!!.property_master!!.get(0).state_name?:""
                            }else{
                                fragment.mStringGetStateDetail = ""
                            }
                            fragment.mStringGetZipcodeDetail = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_zipcode?:""
                            if(fragment.mGetPropertyDetail!!.property_master!![0].rent_amount!=null&&fragment.mGetPropertyDetail!!.property_master!![0].rent_amount!!.isNotEmpty()){
                                // Commas, spaces and semicolons are stripped, so "1,200; " becomes
                                // "1200". A null or empty amount becomes "00".
                                fragment.mStringGetRentDetail = fragment.mGetPropertyDetail!!.property_master!!.get(0).rent_amount!!.replace("[, ;]".toRegex(), "")
                            }else{
                                fragment.mStringGetRentDetail = "00"
                            }

                            //Active Inactive
                            FragmentPropertyDetail.mStringGetProeprtyActive = fragment.mGetPropertyDetail!!.property_master?.get(0)?.property_active?:""
                            FragmentPropertyDetail.mStringGetProeprtyDelete = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_is_active?:""

                            if(fragment.mGetPropertyDetail!!.property_master!![0].unit_count!=null&&fragment.mGetPropertyDetail!!.property_master!![0].unit_count!!.isNotEmpty()){
                                // A one-character count is zero padded, so "3" shows "Units (03)".
                                // "12" shows "Units (12)". A null or empty count shows "Units
                                // (00)".
                                if(fragment.mGetPropertyDetail!!.property_master!![0].unit_count!!.length==1){
                                    fragment.mTextViewUnitCount!!.setText("Units (0"+fragment.mGetPropertyDetail!!.property_master!![0].unit_count+")")
                                }else{
                                    fragment.mTextViewUnitCount!!.setText("Units ("+fragment.mGetPropertyDetail!!.property_master!![0].unit_count+")")
                                }
                            }else{
                                fragment.mTextViewUnitCount!!.setText("Units (00)")
                            }


                            // A null amount is formatted as "0.00". An empty but non-null amount
                            // takes this branch and passes an empty string to AmountFormats.
                            if(fragment.mGetPropertyDetail!!.property_master!![0].rent_amount!=null) {

                                // Currency codes are compared ignoring case. Only the symbol text
                                // differs between branches, and the amount formatting is the same
                                // in all of them.
                                if (fragment.mStringGetCurrency.equals("Rs", true)) {
                                    val curr = StaticValues.mStringCurrecyFormat
                                    val formatter = DecimalFormat(curr)
                                    fragment.mTxtCurrencySymbol!!.text = "`"
                                    fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats(fragment.mGetPropertyDetail!!.property_master?.get(0)?.rent_amount?:""))
                                } else if (fragment.mStringGetCurrency.equals("KOR", true)) {
                                    println("KOria " + '₩')
                                    val curr = StaticValues.mStringCurrecyFormat
                                    val formatter = DecimalFormat(curr)
                                    fragment.mTxtCurrencySymbol!!.text = '₩'.toString()
                                    fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats(fragment.mGetPropertyDetail!!.property_master?.get(0)?.rent_amount?:""))
                                } else if (fragment.mStringGetCurrency.equals("CAM", true)) {
                                    //17DB;
                                    println("CA " + '៛')
                                    println(
                                        "getResources().getString(R.string.can) " + fragment.resources.getString(
                                            R.string.can
                                        )
                                    )
                                    val curr = StaticValues.mStringCurrecyFormat
                                    val formatter = DecimalFormat(curr)
                                    fragment.mTxtCurrencySymbol!!
                                        .text = fragment.resources.getString(R.string.can)
                                    fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats(fragment.mGetPropertyDetail!!.property_master?.get(0)?.rent_amount?:""))
                                } else {
                                    val curr = StaticValues.mStringCurrecyFormat
                                    val formatter = DecimalFormat(curr)
                                    // Any other currency code is shown verbatim as the symbol, for
                                    // example "USD".
                                    fragment.mTxtCurrencySymbol!!.text = fragment.mStringGetCurrency
                                    fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats(fragment.mGetPropertyDetail!!.property_master?.get(0)?.rent_amount?:""))
                                }
                            }else{
                                if (fragment.mStringGetCurrency.equals("Rs", true)) {
                                    val curr = StaticValues.mStringCurrecyFormat
                                    val formatter = DecimalFormat(curr)
                                    fragment.mTxtCurrencySymbol!!.text = "`"
                                    fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats("0.00"))
                                } else if (fragment.mStringGetCurrency.equals("KOR", true)) {
                                    println("KOria " + '₩')
                                    val curr = StaticValues.mStringCurrecyFormat
                                    val formatter = DecimalFormat(curr)
                                    fragment.mTxtCurrencySymbol!!.text = '₩'.toString()
                                    fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats("0.00"))
                                } else if (fragment.mStringGetCurrency.equals("CAM", true)) {
                                    //17DB;
                                    println("CA " + '៛')
                                    println(
                                        "getResources().getString(R.string.can) " + fragment.resources.getString(
                                            R.string.can
                                        )
                                    )
                                    val curr = StaticValues.mStringCurrecyFormat
                                    val formatter = DecimalFormat(curr)
                                    fragment.mTxtCurrencySymbol!!
                                        .text = fragment.resources.getString(R.string.can)
                                    fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats("0.00"))
                                } else {
                                    val curr = StaticValues.mStringCurrecyFormat
                                    val formatter = DecimalFormat(curr)
                                    fragment.mTxtCurrencySymbol!!.text = fragment.mStringGetCurrency
                                    fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats("0.00"))
                                }
                            }


                            // A property_active value of "1", in any case, shows the "Inactive"
                            // label on red. Any other value, including empty, shows "Active" on
                            // green.
                            if(FragmentPropertyDetail.mStringGetProeprtyActive.equals("1",true)){
                                fragment.mTextViewActiveInActive!!.setText(Html.fromHtml("<u>Inactive</u>"))
                                fragment.mTextViewActiveInActive!!.setBackgroundResource(R.drawable.rect_textview_red)
                            }else{
                                fragment.mTextViewActiveInActive!!.setText(Html.fromHtml("<u>Active</u>"))
                                fragment.mTextViewActiveInActive!!.setBackgroundResource(R.drawable.rect_textview_green)
                            }

                            // Only the first unit supplies the rent status, size, bedroom and
                            // bathroom values shown on this screen. Later units are only copied
                            // into mArrayListUnitDatas.
                            if (fragment.mGetPropertyDetail!!.property_unit!!.size > 0) {
                                fragment.mStringGetIsRentDetail = fragment.mGetPropertyDetail!!.property_unit!![0].p_isrent

                                if(fragment.mGetPropertyDetail!!.property_unit!![0].p_size!=null&&fragment.mGetPropertyDetail!!.property_unit!![0].p_size!!.isNotEmpty()){
                                    fragment.mTextViewProDetailSQRT!!.visibility = View.VISIBLE
                                    // The display string carries the " sq.ft. " suffix, while the
                                    // area field keeps the raw size value, for example "850".
                                    fragment.mStringGetPropertySQRT = fragment.mGetPropertyDetail!!.property_unit!![0].p_size + " sq.ft. "
                                    fragment.mStringGetAreaDetail = fragment.mGetPropertyDetail!!.property_unit?.get(0)?.p_size?:""
                                    fragment.mTextViewProDetailSQRT!!.setText(fragment.mGetPropertyDetail!!.property_unit!![0].p_size+ " sq.ft. ")
                                }else{
                                    // A missing size shows "00 sq.ft." and stores "00" as the
                                    // area, the same defaults used when there are no units.
                                    fragment.mTextViewProDetailSQRT!!.setText("00 sq.ft.")
                                    fragment.mStringGetPropertySQRT = "00 sq.ft."
                                    fragment.mStringGetAreaDetail = "00"
                                }
                                // Assigned only when at least one unit exists. With no units, the
                                // value from before this response is left as it is.
                                fragment.mStringGetPropertyRent = fragment.mGetPropertyDetail!!.property_master?.get(0)?.rent_amount?:""
                                if(fragment.mGetPropertyDetail!!.property_unit!![0].p_bedroom!=null&&fragment.mGetPropertyDetail!!.property_unit!![0].p_bedroom!!.isNotEmpty()){
                                    fragment.mTextViewProDetailBed!!.setText("Bed : "+fragment.mGetPropertyDetail!!.property_unit!![0].p_bedroom)
                                }else{
                                    fragment.mTextViewProDetailBed!!.setText("Bed : 0"+fragment.mGetPropertyDetail!!.property_unit!![0].p_bedroom)
                                }
                                fragment.mStringGetPropertyBedroom = fragment.mGetPropertyDetail!!.property_unit?.get(0)?.p_bedroom?:""
                                fragment.mStringGetPropertyBathroom = fragment.mGetPropertyDetail!!.property_unit?.get(0)?.p_bathroom?:""
                            } else {
                                // With no units, the rent status is "No", which later selects the
                                // available ribbon when there are no images.
                                fragment.mStringGetIsRentDetail = "No"
                                fragment.mStringGetPropertyBedroom = "0"
                                fragment.mStringGetPropertyBathroom = "0"
                                fragment.mTextViewProDetailSQRT!!.setText("00 sq.ft.")
                                fragment.mStringGetPropertySQRT = "00 sq.ft."
                                fragment.mStringGetAreaDetail = "00"
                                fragment.mTextViewProDetailBed!!.setText("Bed: 00")

                            }
                            println("mStringGetIsRentDetail ${fragment.mStringGetIsRentDetail}")
                            // Each response starts from fresh lists, so the loops below never add
                            // to entries from an earlier load.
                            fragment.mArrayListRoomDatas = ArrayList()
                            fragment.mArrayListApplienceDatas = ArrayList()
                            fragment.mArrayListUtilityDatas = ArrayList()
                            fragment.mArrayListImageDatas = ArrayList()
                            fragment.mArrayListUnitDatas = ArrayList()
                            fragment.mArrayListUnits = ArrayList()


                            //Unit Data
                            for (i in 0 until fragment.mGetPropertyDetail!!.property_unit.size) {
                                val mUnitData = UnitData()
                                mUnitData.p_id = fragment.mGetPropertyDetail!!.property_unit[i].p_id
                                mUnitData.unit_active =
                                    fragment.mGetPropertyDetail!!.property_unit[i].unit_active
                                // Unit fields are copied as they come, including nulls. No
                                // defaults are applied here.
                                mUnitData.unit_id = fragment.mGetPropertyDetail!!.property_unit[i].unit_id
                                mUnitData.unit_name = fragment.mGetPropertyDetail!!.property_unit[i].unit_name
                                mUnitData.isactive = fragment.mGetPropertyDetail!!.property_unit[i].isactive
                                mUnitData.p_bathroom = fragment.mGetPropertyDetail!!.property_unit[i].p_bathroom
                                mUnitData.p_bedroom = fragment.mGetPropertyDetail!!.property_unit[i].p_bedroom
                                mUnitData.p_isrent = fragment.mGetPropertyDetail!!.property_unit[i].p_isrent
                                mUnitData.p_rent = fragment.mGetPropertyDetail!!.property_unit[i].p_rent
                                mUnitData.p_size = fragment.mGetPropertyDetail!!.property_unit[i].p_size
                                mUnitData.u_note = fragment.mGetPropertyDetail!!.property_unit[i].u_note
                                // Every copied unit is marked islive "YES". The rooms, appliances
                                // and utilities loops do the same.
                                mUnitData.islive = "YES"
                                fragment.mArrayListUnitDatas!!.add(mUnitData)
                            }

                            //Amenities
                            for (i in 0 until fragment.mGetPropertyDetail!!.amenities_master.size) {
                                val mameyObje = Amey()
                                mameyObje.amenities_name = fragment.mGetPropertyDetail!!.amenities_master[i].amenities_name
                                // mAmenitiesArr is not recreated above, so these entries are added
                                // to whatever the list already holds.
                                fragment.mAmenitiesArr.add(mameyObje)
                            }

                            for (i in 0 until fragment.mGetPropertyDetail!!.unit_name.size) {
                                val mUnitsData = Units()
                                mUnitsData.p_id = fragment.mGetPropertyDetail!!.unit_name[i].p_id
                                mUnitsData.unit_active =
                                    fragment.mGetPropertyDetail!!.unit_name[i].unit_active
                                mUnitsData.unit_id = fragment.mGetPropertyDetail!!.unit_name[i].unit_id
                                mUnitsData.unit_name = fragment.mGetPropertyDetail!!.unit_name[i].unit_name
                                mUnitsData.islive = "YES"
                                fragment.mArrayListUnits!!.add(mUnitsData)
                            }

                            //Room data
                            for (i in 0 until fragment.mGetPropertyDetail!!.room_master.size) {
                                val roomDatas = RoomData()
                                // The id is the list position as text, so the third room gets "2".
                                // It is unique only within this load.
                                roomDatas.id = java.lang.String.valueOf(i)
                                roomDatas.r_id = fragment.mGetPropertyDetail!!.room_master[i].r_id
                                roomDatas.r_length =
                                    fragment.mGetPropertyDetail!!.room_master[i].r_length
                                roomDatas.r_name = fragment.mGetPropertyDetail!!.room_master[i].r_name
                                roomDatas.r_size = fragment.mGetPropertyDetail!!.room_master[i].r_size
                                roomDatas.r_width = fragment.mGetPropertyDetail!!.room_master[i].r_width
                                roomDatas.islive = "YES"
                                fragment.mArrayListRoomDatas!!.add(roomDatas)
                            }


                            //Appliance Data

                            for (i in 0 until fragment.mGetPropertyDetail!!.appliance_master.size) {
                                val applienceDatas = ApplienceData()
                                applienceDatas.a_id =
                                    fragment.mGetPropertyDetail!!.appliance_master[i].a_id
                                applienceDatas.a_detail =
                                    fragment.mGetPropertyDetail!!.appliance_master[i].a_detail
                                applienceDatas.a_model =
                                    fragment.mGetPropertyDetail!!.appliance_master[i].a_model
                                applienceDatas.a_name =
                                    fragment.mGetPropertyDetail!!.appliance_master[i].a_name
                                applienceDatas.a_year =
                                    fragment.mGetPropertyDetail!!.appliance_master[i].a_year
                                applienceDatas.app_name =
                                    fragment.mGetPropertyDetail!!.appliance_master[i].app_name
                                // The same position-based id as for rooms. Appliance, room and
                                // utility ids therefore overlap across lists.
                                applienceDatas.id = java.lang.String.valueOf(i)
                                applienceDatas.islive = "YES"
                                fragment.mArrayListApplienceDatas!!.add(applienceDatas)
                            }


                            //Utility Data

                            for (i in 0 until fragment.mGetPropertyDetail!!.utility_master.size) {
                                val utilityDatas = UtilityData()
                                utilityDatas.u_id =
                                    fragment.mGetPropertyDetail!!.utility_master[i].u_id
                                utilityDatas.u_accno =
                                    fragment.mGetPropertyDetail!!.utility_master[i].u_accno
                                utilityDatas.u_name =
                                    fragment.mGetPropertyDetail!!.utility_master[i].u_name
                                utilityDatas.u_pay =
                                    fragment.mGetPropertyDetail!!.utility_master[i].u_pay
                                utilityDatas.u_phone =
                                    fragment.mGetPropertyDetail!!.utility_master[i].u_phone
                                utilityDatas.ut_type_name =
                                    fragment.mGetPropertyDetail!!.utility_master[i].ut_type_name
                                utilityDatas.uti_name =
                                    fragment.mGetPropertyDetail!!.utility_master[i].uti_name
                                utilityDatas.utility_name =
                                    fragment.mGetPropertyDetail!!.utility_master[i].utility_name
                                utilityDatas.id = java.lang.String.valueOf(i)
                                utilityDatas.islive = "YES"
                                fragment.mArrayListUtilityDatas!!.add(utilityDatas)
                            }

                            //Image data
                            for (i in 0 until fragment.mGetPropertyDetail!!.image_master.size) {
                                val imageDatas = ImageData()
                                imageDatas.p_id =
                                    fragment.mGetPropertyDetail!!.image_master[i].p_id
                                imageDatas.p_path =
                                    fragment.mGetPropertyDetail!!.image_master[i].p_path
                                imageDatas.pi_id = fragment.mGetPropertyDetail!!.image_master[i].pi_id
                                fragment.mArrayListImageDatas!!.add(imageDatas)
                            }

                            // With at least one image the pager is shown and the single-image
                            // placeholder views are hidden. The else branch does the reverse.
                            if (fragment.mArrayListImageDatas!!.size > 0) {
                                fragment.viewPager!!.visibility = View.VISIBLE
                                fragment.mRelativeLayoutPagerSingleImage!!.visibility = View.GONE
                                fragment.mImageViewPagerSingleStatus!!.visibility = View.GONE
                                fragment.mImageViewPagerSingleShadow!!.visibility = View.GONE
                                fragment.mTextViewPagerSingleCounter!!.visibility = View.GONE
                                val resources: Int = fragment.mArrayListImageDatas!!.size
                                for (i in 0 until resources) {
                                    // The adapter takes the whole image list and the rent status.
                                    // It must therefore be built after mStringGetIsRentDetail is
                                    // set above.
                                    fragment.mViewPagerAdapter =
                                        fragment.ViewPagerAdapter(
                                            fragment.requireActivity(),
                                            fragment.mStringGetIsRentDetail,
                                            2,
                                            fragment.mArrayListImageDatas
                                        )
                                    fragment.viewPager!!.setAdapter(fragment.mViewPagerAdapter)
                                }
                            } else {
                                fragment.viewPager!!.visibility = View.GONE
                                // A null or empty rent status and "No" in any case both give the
                                // available ribbon. Any other value gives the rented ribbon.
                                if (fragment.mStringGetIsRentDetail != null && fragment.mStringGetIsRentDetail!!
                                        .isNotEmpty() && !fragment.mStringGetIsRentDetail.equals(
                                        "",
                                        true
                                    )
                                ) {
                                    if (fragment.mStringGetIsRentDetail.equals("No",true)) {
                                        fragment.mImageViewPagerSingleStatus!!.setImageResource(
                                            R.drawable.available_rbn
                                        )
                                    } else {
                                        fragment.mImageViewPagerSingleStatus!!.setImageResource(
                                            R.drawable.rented_rbn
                                        )
                                    }
                                } else {
                                    fragment.mImageViewPagerSingleStatus!!.setImageResource(
                                        R.drawable.available_rbn
                                    )
                                }
                                fragment.mRelativeLayoutPagerSingleImage!!.visibility = View.VISIBLE
                                fragment.mImageViewPagerSingleStatus!!.visibility = View.VISIBLE
                                fragment.mTextViewPagerSingleCounter!!.visibility = View.VISIBLE
                                fragment.mImageViewPagerSingleShadow!!.visibility = View.VISIBLE
                            }

                            //property data
                            if (fragment.mGetPropertyDetail!!.property_master[0].state_name != null&&fragment.mGetPropertyDetail!!.property_master[0].state_name!!.isNotEmpty()) {
                                fragment.mStringGetPropertyAddress = fragment.mGetPropertyDetail!!.property_master[0].p_address + ", " + fragment.mGetPropertyDetail!!.property_master[0].p_city + ", " + fragment.mGetPropertyDetail!!.property_master[0].p_zipcode + ", " + fragment.mGetPropertyDetail!!.property_master[0].state_name + ", " + fragment.mGetPropertyDetail!!.property_master[0].name
                                // Each part is trimmed of leading and trailing characters up to
                                // and including space before display. The stored
                                // mStringGetPropertyAddress above stays untrimmed.
                                fragment.mTextViewProDetailAddress!!.setText(
                                    "${fragment.mGetPropertyDetail!!.property_master.get(0).p_address.toString().trim { it <= ' ' }}, ${fragment.mGetPropertyDetail!!.property_master.get(0).p_city.toString().trim { it <= ' ' }}, ${fragment.mGetPropertyDetail!!.property_master.get(0).p_zipcode.toString().trim { it <= ' ' }}, ${fragment.mGetPropertyDetail!!.property_master.get(0).state_name.toString().trim { it <= ' ' }}, ${fragment.mGetPropertyDetail!!.property_master.get(0).name.toString().trim { it <= ' ' }}"
                                )
                                // This replaces the value set near the top. Spaces inside the
                                // state name are removed here, so "New York" is stored as
                                // "NewYork". The address parts themselves keep their surrounding
                                // whitespace.
                                StaticValues.mStringGetPAddress = "${fragment.mGetPropertyDetail!!.property_master[0].p_address}, ${fragment.mGetPropertyDetail!!.property_master[0].p_city}, ${fragment.mGetPropertyDetail!!.property_master[0].p_zipcode}, ${fragment.mGetPropertyDetail!!.property_master[0].state_name.toString().trim { it <= ' ' }.replace("\\s".toRegex(), "")}, ${fragment.mGetPropertyDetail!!.property_master[0].name}"
                                // The country is taken from `name`. It is set only when a state
                                // name is present and is cleared otherwise.
                                fragment.mStringGetCountryDetail = fragment.mGetPropertyDetail!!.property_master?.get(0)?.name?:""
                            }else{
                                // Without a state name the address ends at the zipcode, and the
                                // state and country parts are left out.
                                fragment.mStringGetPropertyAddress = fragment.mGetPropertyDetail!!.property_master[0].p_address+", "+ fragment.mGetPropertyDetail!!.property_master[0].p_city+", "+fragment.mGetPropertyDetail!!.property_master[0].p_zipcode
                                fragment.mTextViewProDetailAddress!!.setText("${fragment.mGetPropertyDetail!!.property_master[0].p_address.toString().trim { it <= ' ' }}, ${fragment.mGetPropertyDetail!!.property_master[0].p_city.toString().trim { it <= ' ' }}, ${fragment.mGetPropertyDetail!!.property_master[0].p_zipcode.toString().trim { it <= ' ' }}")
                                StaticValues.mStringGetPAddress = "${fragment.mGetPropertyDetail!!.property_master[0].p_address}, ${fragment.mGetPropertyDetail!!.property_master[0].p_city}, ${fragment.mGetPropertyDetail!!.property_master[0].p_zipcode}"
                                fragment.mStringGetCountryDetail = ""
                            }

                            // City and zipcode fall back to empty strings when null, unlike the
                            // concatenated address strings above.
                            fragment.mStringGetPropertyCity = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_city?:""
                            fragment.mStringGetPropertyZip = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_zipcode?:""

                        }
                    }
                }catch (e:Exception){
                    // Failures are only printed to the log. Unlike the Error branch, no message is
                    // shown to the user.
                    e.printStackTrace()
                }
            }
        }

    }
}
