/*
 * Turns a property-detail API result into the fields and views of a FragmentPropertyDetail. The
 * class is itself a function from OnApiResp to Unit, so it can be passed wherever such a lambda is
 * expected. On an error it only shows the message. On success it stores the response on the
 * fragment and copies the first property_master entry into the fragment's strings and text views.
 * It then rebuilds the room, appliance, utility and image lists and switches the image area
 * between a pager and a single-image placeholder. It also writes a class-level field of
 * FragmentPropertyDetail and StaticValues.mStringGetPAddress, so code reading those sees new
 * values only after a successful, non-empty response.
 */
package fragment

import android.view.View

import parser.ApplienceData
import parser.GetPropertyDetal
import parser.ImageData
import parser.RoomData
import parser.UtilityData

import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the property detail response from the server
 */
internal class PropertyAfterDetailCallback(val fragment: FragmentPropertyDetail) : ((OnApiResp<GetPropertyDetal>) -> Unit) {
    /**
     * Each API result arrives here, and every unqualified name below resolves against the fragment
     * through the with block. The steps run in order because later ones read earlier results: the
     * pager adapter reads mStringGetIsRentDetail, and the image branch reads the rebuilt image
     * list.
     */
    override fun invoke(it: OnApiResp<GetPropertyDetal>) {
        with (fragment) {
            when (it) {
                is OnApiResp.Error -> {
                    // The error path only reports msg on the host activity; it leaves every
                    // fragment field and view unchanged. requireActivity throws if the fragment is
                    // no longer attached.
                    requireActivity().showErrorMsg(it.msg)
                }

                is OnApiResp.Success -> {
                    // The response replaces the fragment's stored detail before any content check,
                    // so even a response with an empty property_master overwrites the previous
                    // one.
                    mGetPropertyDetail = it.resp as GetPropertyDetal

                    if (mGetPropertyDetail != null) {

                        println("mGetPropertyDetail.property_master " + mGetPropertyDetail!!.property_master.size);

                        // Everything below reads index 0 of property_master. With an empty list,
                        // the strings, lists and views keep their earlier values, and only
                        // mGetPropertyDetail changes.
                        if (mGetPropertyDetail!!.property_master.size > 0) {
                            println("Get Detail")

                            mTextViewProDetailProName!!.text = mGetPropertyDetail!!.property_master.get(0).p_name

                            // A null type becomes "" in the field, and the label always gets the "
                            // - " prefix. For example, "Condo" shows " - Condo", and null shows "
                            // - ".
                            mStringGetProType = mGetPropertyDetail!!.property_master.get(0).p_type
                                ?: ""
                            mTextViewProType!!.text =
                                " - " + (mGetPropertyDetail!!.property_master.get(0).p_type
                                    ?: "")

                            mStringGetPropertyName = mGetPropertyDetail!!.property_master.get(0).p_name
                                ?: ""

                            mStringGetAddressDetail = mGetPropertyDetail!!.property_master.get(0).p_address
                                ?: ""
                            mStringGetCityDetail = mGetPropertyDetail!!.property_master.get(0).p_city
                                ?: ""

                            // The state is kept only when it is non-null and non-empty; both other
                            // cases store "".
                            if (mGetPropertyDetail!!.property_master.get(0).state_name != null && mGetPropertyDetail!!.property_master.get(0).state_name!!.length != 0)
                                mStringGetStateDetail = mGetPropertyDetail!!.property_master.get(0).state_name
                                    ?: ""
                            else mStringGetStateDetail = ""

                            mStringGetZipcodeDetail = mGetPropertyDetail!!.property_master.get(0).p_zipcode
                                ?: ""

                            // An empty rent becomes "00". A null p_rent does not equal "", so it
                            // takes the else branch, where ?: turns it into "".
                            if (mGetPropertyDetail!!.property_master.get(0).p_rent.equals("", ignoreCase = true))
                                mStringGetRentDetail = "00"
                            else mStringGetRentDetail = mGetPropertyDetail!!.property_master.get(0).p_rent
                                ?: ""

                            // This is written through the class name, not the instance, so every
                            // holder of FragmentPropertyDetail reads the same active flag.
                            FragmentPropertyDetail.mStringGetProeprtyActive = mGetPropertyDetail!!.property_master.get(0).property_active
                                ?: ""

                            // An empty property_unit gives an empty flag; the size check above
                            // covers only property_master.
                            mStringGetIsRentDetail = mGetPropertyDetail!!.property_unit.firstOrNull()?.p_isrent ?: ""
                            println("mStringGetIsRentDetail " + mStringGetIsRentDetail);

                            // All four lists are created anew on each success, so a repeated
                            // response replaces entries instead of appending to them.
                            mArrayListRoomDatas = ArrayList<RoomData>()
                            mArrayListApplienceDatas = ArrayList<ApplienceData>()
                            mArrayListUtilityDatas = ArrayList<UtilityData>()
                            mArrayListImageDatas = ArrayList<ImageData>()

                            // One counter serves all four copy loops and is reset to 0 before
                            // each.
                            var i: Int
                            i = 0
                            while (i <mGetPropertyDetail!!.room_master.size) {
                                val roomData = RoomData()
                                // The id is the entry's position written as text, so the third
                                // room gets "2". islive is set to "YES" for every room built from
                                // the response.
                                roomData.id = Integer.toString(i)
                                roomData.r_id = mGetPropertyDetail!!.room_master.get(i).r_id
                                roomData.r_length = mGetPropertyDetail!!.room_master.get(i).r_length
                                roomData.r_name = mGetPropertyDetail!!.room_master.get(i).r_name
                                roomData.r_size = mGetPropertyDetail!!.room_master.get(i).r_size
                                roomData.r_width = mGetPropertyDetail!!.room_master.get(i).r_width
                                roomData.islive="YES"
                                mArrayListRoomDatas!!.add(roomData)

                                i++
                            }

                            // Appliances are copied like the rooms, with the same position-based
                            // id and islive "YES".
                            i = 0
                            while (i < mGetPropertyDetail!!.appliance_master.size) {
                                val applienceData = ApplienceData()

                                applienceData.a_id = mGetPropertyDetail!!.appliance_master.get(i).a_id
                                applienceData.a_detail = mGetPropertyDetail!!.appliance_master.get(i).a_detail
                                applienceData.a_model = mGetPropertyDetail!!.appliance_master.get(i).a_model
                                applienceData.a_name = mGetPropertyDetail!!.appliance_master.get(i).a_name
                                applienceData.a_year = mGetPropertyDetail!!.appliance_master.get(i).a_year
                                applienceData.id = Integer.toString(i)
                                applienceData.islive="YES"

                                mArrayListApplienceDatas!!.add(applienceData)

                                i++
                            }

                            // Utilities follow the same pattern: the position becomes the id and
                            // islive is "YES".
                            i = 0
                            while (i < mGetPropertyDetail!!.utility_master.size) {
                                val utilityData = UtilityData()

                                utilityData.u_id = mGetPropertyDetail!!.utility_master.get(i).u_id
                                utilityData.u_accno = mGetPropertyDetail!!.utility_master.get(i).u_accno
                                utilityData.u_name = mGetPropertyDetail!!.utility_master.get(i).u_name
                                utilityData.u_pay = mGetPropertyDetail!!.utility_master.get(i).u_pay
                                utilityData.u_phone = mGetPropertyDetail!!.utility_master.get(i).u_phone
                                utilityData.ut_type_name = mGetPropertyDetail!!.utility_master.get(i).ut_type_name
                                utilityData.id = Integer.toString(i)
                                utilityData.islive="YES"

                                mArrayListUtilityDatas!!.add(utilityData)

                                i++
                            }


                            // Image entries carry only p_id, p_path and pi_id; unlike the other
                            // three lists, they get no id or islive.
                            i = 0
                            while (i < mGetPropertyDetail!!.image_master.size) {
                                val imageData = ImageData()
                                imageData.p_id = mGetPropertyDetail!!.image_master.get(i).p_id
                                imageData.p_path = mGetPropertyDetail!!.image_master.get(i).p_path
                                imageData.pi_id = mGetPropertyDetail!!.image_master.get(i).pi_id
                                mArrayListImageDatas!!.add(imageData)
                                i++
                            }

                            // With at least one image, the pager is shown and the single-image
                            // placeholder, ribbon, shadow and counter are hidden.
                            if (mArrayListImageDatas!!.size > 0) {
                                viewPager!!.setVisibility(View.VISIBLE)
                                mRelativeLayoutPagerSingleImage!!.setVisibility(View.GONE)
                                mImageViewPagerSingleStatus!!.setVisibility(View.GONE)
                                mImageViewPagerSingleShadow!!.setVisibility(View.GONE)
                                mTextViewPagerSingleCounter!!.setVisibility(View.GONE)

                                val length = mArrayListImageDatas!!.size

                                i = 0
                                // Each pass builds a new adapter over the whole image list and
                                // sets it, so the pager keeps the adapter from the last pass. With
                                // 3 images, three adapters are built and the third stays. The rent
                                // flag must already be set at this point because it is passed in.
                                while (i < length) {
                                    mViewPagerAdapter = ViewPagerAdapter(
                                        requireActivity(),
                                        mStringGetIsRentDetail, 2, mArrayListImageDatas
                                    )
                                    viewPager!!.setAdapter(mViewPagerAdapter)
                                    i++
                                }
                            } else {
                                // With no images, the placeholder and ribbon are shown instead of
                                // the pager.
                                viewPager!!.setVisibility(View.GONE)
                                mRelativeLayoutPagerSingleImage!!.setVisibility(View.VISIBLE)
                                mImageViewPagerSingleStatus!!.setVisibility(View.VISIBLE)

                                println("mGetPropertyDetail.property_master.get(0).p_isrent " + mGetPropertyDetail!!.property_master.get(0).p_isrent);
                                // The ribbon uses the first property_unit's p_isrent, not the
                                // property_master value printed above. "No" in any case gives
                                // available_rbn. Any other value gives rented_rbn, and so does an
                                // empty unit list, because the null safe call yields null, which
                                // never equals "No".
                                if (mGetPropertyDetail!!.property_unit.firstOrNull()?.p_isrent.equals("No", ignoreCase = true))
                                    mImageViewPagerSingleStatus!!.setImageResource(R.drawable.available_rbn) else mImageViewPagerSingleStatus!!.setImageResource(
                                    R.drawable.rented_rbn
                                )

                                mTextViewPagerSingleCounter!!.setVisibility(View.VISIBLE)
                                mImageViewPagerSingleShadow!!.setVisibility(View.VISIBLE)
                            }

                            // Both branches build the same three address strings in the order
                            // address, city, zipcode, state, name; the state check changes nothing
                            // between them. String concatenation renders a null part as the text
                            // null.
                            if (mGetPropertyDetail!!.property_master.get(0).state_name != null && mGetPropertyDetail!!.property_master.get(0).state_name!!.length != 0) {
                                // This is the untrimmed form kept on the fragment. For example, it
                                // might read "12 Main St, Springfield, 62701, IL, USA".
                                mStringGetPropertyAddress = mGetPropertyDetail!!.property_master.get(
                                    0
                                ).p_address +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).p_city +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).p_zipcode +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).state_name +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).name

                                // The displayed address trims each part with the predicate it <= '
                                // ', which removes leading and trailing spaces and control
                                // characters. The two stored copies keep the raw spacing.
                                mTextViewProDetailAddress!!.text = mGetPropertyDetail!!.property_master.get(0).p_address.toString().trim { it <= ' ' } +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).p_city.toString().trim { it <= ' ' } +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).p_zipcode.toString().trim { it <= ' ' } +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).state_name.toString().trim { it <= ' ' } +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).name.toString().trim { it <= ' ' }

                                // This process-wide copy of the address is overwritten on every
                                // successful, non-empty response, and other screens may read it.
                                StaticValues.mStringGetPAddress = mGetPropertyDetail!!.property_master.get(0).p_address +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).p_city +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).p_zipcode +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).state_name +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).name

                                // The master entry's name is the last address part and is also
                                // stored as the country detail.
                                mStringGetCountryDetail = mGetPropertyDetail!!.property_master.get(0).name
                                    ?: ""
                            } else {
                                // This branch builds the same strings as the branch above.
                                mStringGetPropertyAddress = mGetPropertyDetail!!.property_master.get(
                                    0
                                ).p_address +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).p_city +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).p_zipcode +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).state_name +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).name

                                mTextViewProDetailAddress!!.text = mGetPropertyDetail!!.property_master.get(0).p_address.toString().trim { it <= ' ' } +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).p_city.toString().trim { it <= ' ' } +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).p_zipcode.toString().trim { it <= ' ' } +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).state_name.toString().trim { it <= ' ' } +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).name.toString().trim { it <= ' ' }

                                StaticValues.mStringGetPAddress = mGetPropertyDetail!!.property_master.get(0).p_address +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).p_city +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).p_zipcode +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).state_name +
                                        ", " + mGetPropertyDetail!!.property_master.get(0).name

                                mStringGetCountryDetail = mGetPropertyDetail!!.property_master.get(0).name
                                    ?: ""
                            }

                            // City and zip are stored again in separate fields, with null turned
                            // into "".
                            mStringGetPropertyCity = mGetPropertyDetail!!.property_master.get(0).p_city
                                ?: ""

                            mStringGetPropertyZip = mGetPropertyDetail!!.property_master.get(0).p_zipcode
                                ?: ""

                            // An empty size stores "00" for the area, and the label "00 sq.ft."
                            // has no trailing space. The else branch also forces the label visible
                            // and appends " sq.ft. " with a trailing space, so "850" shows "850
                            // sq.ft. ".
                            if (mGetPropertyDetail!!.property_master.get(0).p_size.equals("", ignoreCase = true)) {
                                mTextViewProDetailSQRT!!.text = "00 sq.ft."
                                mStringGetPropertySQRT = "00 sq.ft."
                                mStringGetAreaDetail = "00"
                            } else {
                                mTextViewProDetailSQRT!!.visibility = View.VISIBLE
                                mStringGetPropertySQRT = mGetPropertyDetail!!.property_master.get(0).p_size + " sq.ft. "
                                mStringGetAreaDetail = mGetPropertyDetail!!.property_master.get(0).p_size
                                    ?: ""
                                mTextViewProDetailSQRT!!.text = mGetPropertyDetail!!.property_master.get(0).p_size + " sq.ft. "
                            }

                            // Unlike mStringGetRentDetail, this keeps an empty rent as "" rather
                            // than "00".
                            mStringGetPropertyRent = mGetPropertyDetail!!.property_master.get(0).p_rent
                                ?: ""

                            // A one-character bedroom count is zero-padded, so "3" shows "Bed :
                            // 03" and "12" shows "Bed : 12". The !! means this line requires
                            // p_bedroom to be non-null.
                            if (mGetPropertyDetail!!.property_master.get(0).p_bedroom!!.length == 1)
                                mTextViewProDetailBed!!.text = "Bed : 0" +
                                        mGetPropertyDetail!!.property_master.get(0).p_bedroom else mTextViewProDetailBed!!.text = "Bed : " +
                                    mGetPropertyDetail!!.property_master.get(0).p_bedroom
                            mStringGetPropertyBedroom = mGetPropertyDetail!!.property_master.get(0).p_bedroom
                                ?: ""
                            // The bathroom count is only stored; no view in this callback shows
                            // it.
                            mStringGetPropertyBathroom = mGetPropertyDetail!!.property_master.get(0).p_bathroom
                                ?: ""
                        }
                    }
                }
            }

        }
    }
}
