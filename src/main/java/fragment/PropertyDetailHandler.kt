/*
 * Fills the property edit screen from a fetched property-detail response and loads that response's
 * child records into working lists. On an error it only shows the message. On success it stores
 * the response on the fragment and, when at least one property_master row exists, fills the form
 * fields from the first row and the first property_unit row. It then turns rooms, unit names,
 * units, appliances, utilities, amenities and images into local model objects. These go into
 * StaticValues lists or the fragment's own lists. Last, it either loads the country list or shows
 * a network-error dialog.
 */
package fragment

import android.view.View
import android.widget.ArrayAdapter

import parser.Amey
import parser.ApplienceData
import parser.GetPropertyDetal
import parser.ImageData
import parser.RoomData
import parser.UnitData
import parser.Units
import parser.UtilityData

import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type so an instance can be passed straight in as the response callback.
 * It keeps no state of its own: every result is written into fields and views of the fragment it
 * was built with, so that fragment's binding must still exist when the callback fires.
 */
internal class PropertyDetailHandler(private val property: FragmentEditProperty) : (OnApiResp<GetPropertyDetal>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyDetal>) {

        // Only the Error and Success cases are handled; in each case the outcome is reported on
        // screen rather than returned.
        when(it){
            is OnApiResp.Error ->{
                property.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // The response is kept on the fragment so later code there can read it; the null
                // check below guards the case where Success carries no body.
                property.mGetPropertyDetail = it.resp
                if (property.mGetPropertyDetail != null) {
                    println("mGetPropertyDetail.property_master " + property.mGetPropertyDetail!!.property_master.size)
                    // Every step below, including the country-list load and the network-error
                    // dialog, is skipped when property_master is empty. In that case the form
                    // keeps its previous contents.
                    if (property.mGetPropertyDetail!!.property_master.size > 0) {
                        property.binding!!.edtProName.setText(property.mGetPropertyDetail!!.property_master[0].p_name)
                        // Keeps a separate copy of the loaded name, with null stored as an empty
                        // string.
                        property.mStringCopyProName = property.mGetPropertyDetail!!.property_master[0].p_name ?: ""
                        property.binding!!.edtProAddress.setText(property.mGetPropertyDetail!!.property_master[0].p_address)
                        property.binding!!.edtProCity.setText(property.mGetPropertyDetail!!.property_master[0].p_city)
                        property.binding!!.edtProNote.setText(property.mGetPropertyDetail!!.property_master[0].p_note)
                        property.binding!!.edtProNoteAdvt.setText(property.mGetPropertyDetail!!.property_master[0].ad_notes)
                        // The split assumes at least three dash-separated parts in year, month,
                        // day order. Each part that is not a number becomes 0, so a part "ab"
                        // gives 0 for that field.
                        if (!property.mGetPropertyDetail!!.property_master[0].purchase_date.equals("", true)) {
                            property.binding!!.edtProPurchaseDate.setText(property.mGetPropertyDetail!!.property_master[0].purchase_date)
                            // purchase_date is split into year, month and day
                            val date: Array<String?> =
                                property.mGetPropertyDetail!!.property_master[0].purchase_date!!.split("-".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            property.pdy = date[0]?.toIntOrNull() ?: 0
                            property.pdm = date[1]?.toIntOrNull() ?: 0
                            property.pdd = date[2]?.toIntOrNull() ?: 0
                        }
                        property.binding!!.edtProZip.setText(property.mGetPropertyDetail!!.property_master[0].p_zipcode)

                        // Size, rent, bedroom and bathroom come only from the first property_unit
                        // row. If there are no unit rows, the else branch sets vacant defaults
                        // instead.
                        if (property.mGetPropertyDetail!!.property_unit.size > 0) {
                            if (property.mGetPropertyDetail!!.property_unit[0].p_size != null && property.mGetPropertyDetail!!.property_unit[0].p_size!!.length != 0) {
                                property.binding!!.edtProSqrt.setText(property.mGetPropertyDetail!!.property_unit[0].p_size)
                            }
                            property.binding!!.edtProRent.setText(property.mGetPropertyDetail!!.property_unit[0].p_rent)
                            // unit_type "1" (case-insensitive) shows the l2Unit section; any other
                            // value, including null, hides it. The same test drives the spinner
                            // selection further down.
                            if (property.mGetPropertyDetail!!.property_master[0].unit_type.equals("1", true)
                            ) {
                                property.binding!!.l2Unit.visibility=(View.VISIBLE)
                            } else {
                                property.binding!!.l2Unit.visibility=(View.GONE)
                            }
                            // A null or empty bathroom value leaves the field untouched and stores
                            // "00" as the fragment's bathroom value. The bedroom check below
                            // follows the same rule.
                            if (property.mGetPropertyDetail!!.property_unit[0].p_bathroom != null &&
                                property.mGetPropertyDetail!!.property_unit[0].p_bathroom!!.length != 0
                            ) {
                                property.binding!!.edtProBath.setText(property.mGetPropertyDetail!!.property_unit[0].p_bathroom)
                            } else {
                                property.mStringGetBathroom = "00"
                            }
                            if (property.mGetPropertyDetail!!.property_unit[0].p_bedroom != null && property.mGetPropertyDetail!!.property_unit[0].p_bedroom!!.length != 0) {
                                property.binding!!.edtProBed.setText(property.mGetPropertyDetail!!.property_unit[0].p_bedroom)
                            } else {
                                property.mStringGetBedroom = "00"
                            }
                        } else {
                            // With no unit rows, the property is shown as vacant: green vacant
                            // icon, rentedClick false, "No" rented, "00" for bed and bath, and
                            // cleared size and rent.
                            property.binding!!.txtRented.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.vacant_green,
                                0,
                                0,
                                0
                            )
                            property.rentedClick = false
                            property.mStringGetRented = "No"
                            property.binding!!.txtRented.text = "Vacant"
                            property.mStringGetBedroom = "00"
                            property.mStringGetBathroom = "00"
                            property.binding!!.edtProSqrt.setText("")
                            property.binding!!.edtProRent.setText("")
                        }
                        // p_state "0" means the state is typed as free text. The province field is
                        // shown with state_name and the state spinner is hidden. Any other value
                        // shows the spinner and keeps p_state as the selected state id.
                        if (property.mGetPropertyDetail!!.property_master[0].p_state.equals("0", true)) {
                            property.binding!!.llSpnState.visibility = (View.GONE)
                            property.binding!!.edtProProvince.visibility = (View.VISIBLE)
                            property.binding!!.edtProProvince.setText(property.mGetPropertyDetail!!.property_master[0].state_name)
                        } else {
                            property.binding!!.edtProProvince.visibility = (View.GONE)
                            property.binding!!.llSpnState.setVisibility(View.VISIBLE)
                            property.mStringGetState =
                                property.mGetPropertyDetail!!.property_master[0].p_state
                                    ?: ""
                        }
                        if (property.mGetPropertyDetail!!.property_master[0].unit_type.equals(
                                "1",
                                true
                            )
                        ) {
                            // Index 1 matches unit_type "1" and index 0 every other value,
                            // following the same test as the l2Unit visibility above.
                            property.binding!!.spnSingleMulType.setSelection(1)
                        } else {
                            property.binding!!.spnSingleMulType.setSelection(0)
                        }
                        property.mStringGetCountry =
                            property.mGetPropertyDetail!!.property_master[0].p_country ?: ""
                        println("mGetPropertyDetail.property_master.get(0).p_country " + property.mGetPropertyDetail!!.property_master[0].p_country)
                        // Looks up p_type's position in the property-type adapter; the returned
                        // index is passed directly to the type spinner.
                        val idType = property.getIndexFromCAElement(
                            property.mPropertyTypeAdapter as ArrayAdapter<String>?,
                            property.mGetPropertyDetail!!.property_master[0].p_type ?: ""
                        )
                        println("id Type$idType")
                        property.binding!!.edtProType.setSelection(idType)
                        // This reassigns mStringGetState after the branch above ran, so in the
                        // free-text case it ends up holding "0".
                        property.mStringGetState =
                            property.mGetPropertyDetail!!.property_master[0].p_state ?: ""
                        // Each room's id is its position in the response ("0", "1", ...), while
                        // r_id keeps the server id. islive "YES" marks it as loaded. The shared
                        // room list is appended to without being cleared here.
                        for (i1 in 0 until property.mGetPropertyDetail!!.room_master.size) {
                            val data2 = RoomData()
                            data2.id = i1.toString()
                            data2.r_id = property.mGetPropertyDetail!!.room_master[i1].r_id
                            data2.r_length = property.mGetPropertyDetail!!.room_master[i1].r_length
                            data2.r_name = property.mGetPropertyDetail!!.room_master[i1].r_name
                            data2.r_size = property.mGetPropertyDetail!!.room_master[i1].r_size
                            data2.r_width = property.mGetPropertyDetail!!.room_master[i1].r_width
                            data2.islive = "YES"
                            StaticValues.mArrayListRoom_Masters.add(data2)
                        }
                        //for Unit name
                        StaticValues.mArrayListUnits.clear()
                        // The shared units list is cleared first, so it holds exactly the
                        // unit_name rows of this response. Ids are again the loop positions.
                        for (i in 0 until property.mGetPropertyDetail!!.unit_name.size) {
                            val units = Units()
                            units.id = i.toString()
                            units.p_id = property.mGetPropertyDetail!!.unit_name[i].p_id
                            units.unit_active =
                                property.mGetPropertyDetail!!.unit_name[i].unit_active
                            units.p_bathroom =
                                property.mGetPropertyDetail!!.unit_name[i].p_bathroom
                            units.p_bedroom =
                                property.mGetPropertyDetail!!.unit_name[i].p_bedroom
                            units.p_size =
                                property.mGetPropertyDetail!!.unit_name[i].p_size
                            units.unit_info_id =
                                property.mGetPropertyDetail!!.unit_name[i].unit_info_id
                            units.unit_id =
                                property.mGetPropertyDetail!!.unit_name[i].unit_id
                            units.unit_name =
                                property.mGetPropertyDetail!!.unit_name[i].unit_name
                            units.islive = "YES"
                            StaticValues.mArrayListUnits.add(units)
                        }
                        //end Unit name
                        property.mArrayListUt!!.clear()
                        // mArrayListUt is cleared and refilled with only unit_id and unit_name
                        // from every property_unit row, not just the first.
                        for (i1 in 0 until property.mGetPropertyDetail!!.property_unit.size) {
                            val data = UnitData()
                            data.unit_id =
                                property.mGetPropertyDetail!!.property_unit[i1].unit_id
                            data.unit_name =
                                property.mGetPropertyDetail!!.property_unit[i1].unit_name
                            data.islive = "YES"
                            property.mArrayListUt!!.add(data)
                        }
                        println("mArrayListUt " + property.mArrayListUt!!.size)
                        // Appliances get the loop position as id and are appended to the shared
                        // appliance list. That list, like the utility and amenity lists below, is
                        // not cleared in this method.
                        for (i1 in 0 until property.mGetPropertyDetail!!.appliance_master.size) {
                            val data2 = ApplienceData()
                            data2.a_id = property.mGetPropertyDetail!!.appliance_master[i1].a_id
                            data2.a_detail =
                                property.mGetPropertyDetail!!.appliance_master[i1].a_detail
                            data2.a_model =
                                property.mGetPropertyDetail!!.appliance_master[i1].a_model
                            data2.a_name =
                                property.mGetPropertyDetail!!.appliance_master[i1].a_name
                            data2.a_year =
                                property.mGetPropertyDetail!!.appliance_master[i1].a_year
                            data2.app_name =
                                property.mGetPropertyDetail!!.appliance_master[i1].app_name
                            data2.id = i1.toString()
                            data2.islive = "YES"
                            StaticValues.mArrayListAppliance_Masters.add(data2)
                        }
                        // Utilities are copied field by field, with the loop position as id and
                        // islive "YES".
                        for (i1 in 0 until property.mGetPropertyDetail!!.utility_master.size) {
                            val data2 = UtilityData()
                            data2.u_id = property.mGetPropertyDetail!!.utility_master[i1].u_id
                            data2.u_accno =
                                property.mGetPropertyDetail!!.utility_master[i1].u_accno
                            data2.u_name =
                                property.mGetPropertyDetail!!.utility_master[i1].u_name
                            data2.u_pay =
                                property.mGetPropertyDetail!!.utility_master[i1].u_pay
                            data2.u_phone =
                                property.mGetPropertyDetail!!.utility_master[i1].u_phone
                            data2.ut_type_name =
                                property.mGetPropertyDetail!!.utility_master[i1].ut_type_name
                            println("mGetPropertyDetail.utility_master.get(i1).uti_name " + property.mGetPropertyDetail!!.utility_master[i1].uti_name)
                            data2.uti_name =
                                property.mGetPropertyDetail!!.utility_master[i1].uti_name
                            data2.utility_name =
                                property.mGetPropertyDetail!!.utility_master[i1].utility_name
                            data2.id = i1.toString()
                            data2.islive = "YES"
                            StaticValues.mArrayListUtilityMasters.add(data2)
                        }

                        for (i1 in 0 until property.mGetPropertyDetail!!.amenities_master.size) {
                            // r_id is filled from amenities_id, not from a room id, so both fields
                            // carry the same value.
                            val data2 = Amey()
                            data2.amenities_id =
                                property.mGetPropertyDetail!!.amenities_master[i1].amenities_id
                            data2.r_id =
                                property.mGetPropertyDetail!!.amenities_master[i1].amenities_id
                            data2.ischeck =
                                property.mGetPropertyDetail!!.amenities_master[i1].ischeck
                            data2.p_amenities_id =
                                property.mGetPropertyDetail!!.amenities_master[i1].p_amenities_id
                            data2.unit_id =
                                property.mGetPropertyDetail!!.amenities_master[i1].unit_id
                            data2.unit_info_id =
                                property.mGetPropertyDetail!!.amenities_master[i1].unit_info_id
                            // This overwrites the ischeck copied above: every loaded amenity ends
                            // up marked "YES" whatever the server sent.
                            data2.ischeck = "YES"
                            StaticValues.mArrayListgTempAmeyCheckeds.add(data2)
                        }

                        // Images are appended to the fragment's image list, which is not cleared
                        // first. The pager adapter built next shows the whole list.
                        for (i in 0 until property.mGetPropertyDetail!!.image_master.size) {
                            val data = ImageData()
                            data.p_id = property.mGetPropertyDetail!!.image_master[i].p_id
                            data.p_path = property.mGetPropertyDetail!!.image_master[i].p_path
                            data.pi_id = property.mGetPropertyDetail!!.image_master[i].pi_id
                            property.mArrayListImageDatas!!.add(data)
                        }
                        property.binding!!.pagerBuildingImg.adapter = property.ViewPagerAdaptor(property, property.mArrayListImageDatas)
                        // The upload hint is shown only when the list ends up empty. Both the hint
                        // and the count text below follow the list size, not just the images in
                        // this response.
                        if (property.mArrayListImageDatas!!.size > 0) {
                            property.binding!!.llUploadImageHint.visibility = (View.GONE)
                        } else {
                            property.binding!!.llUploadImageHint.visibility = (View.VISIBLE)
                        }
                        println("mArrayListImageDatas " + property.mArrayListImageDatas!!.size)
                        property.binding!!.txtGalleryImagetText.text =
                            property.mArrayListImageDatas!!.size.toString() + " Image(s) selected"
                        // The unit count text is built from the raw unit_count string, while
                        // unitcount parses it. For example "3" gives 3, and null or non-numeric
                        // text gives 0.
                        property.binding!!.txtShowUnit.text =
                            property.mGetPropertyDetail!!.property_master[0].unit_count + " unit added."
                        property.unitcount =
                            property.mGetPropertyDetail!!.property_master[0].unit_count?.toIntOrNull()
                                ?: 0
                        println("unitcount detail 2 " + property.unitcount)
                        // A price of exactly "0.00" leaves the purchase field unfilled. Any other
                        // text, including "0" or an empty string, is written as-is. Down payment
                        // below follows the same rule.
                        if (!property.mGetPropertyDetail!!.property_master[0].purchase_price.equals(
                                "0.00",
                                true
                            )
                        ) {
                            property.binding!!.edtProPurchase.setText(property.mGetPropertyDetail!!.property_master[0].purchase_price)
                        }
                        if (!property.mGetPropertyDetail!!.property_master[0].down_payment.equals(
                                "0.00",
                                true
                            )
                        ) {
                            property.binding!!.edtProDownPay.setText(property.mGetPropertyDetail!!.property_master[0].down_payment)
                        }
                        // Image counter starts at the number of images now in the list, so later
                        // additions count from there.
                        property.counterImages = property.mArrayListImageDatas!!.size
                        // At this point mStringGetCountry and mStringGetState are already set,
                        // before the country list is requested. If the fragment's post-parse state
                        // reports a network error, a dialog is shown instead and the list is not
                        // requested.
                        if (!property.mPostParseGet!!.isNetError) {
                            property.getCopyCountryList()
                        } else {
                            property.mAllMethods!!.ShowDialog(
                                property.requireActivity(), property.getString(R.string.network_error),
                                "Ok"
                            )
                        }
                    }
                }


            }
        }
        }
}
