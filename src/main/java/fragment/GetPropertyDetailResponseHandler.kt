/*
 * Handles the result of a property-detail API call. An error shows its message on the fragment's
 * activity. A success is stored on the fragment and, when it has a first property_master record,
 * copied into the form fields and the fragment's state strings. A country-list request is then
 * started when mAllMethods.check_Internet() returns true, otherwise a dialog is shown, and form
 * filling goes on either way. Each room, appliance, utility and amenity record is converted into a
 * list item and appended to a list held in StaticValues; the handler never clears those lists, so
 * each successful call appends another copy of the records.
 */
package fragment

import android.widget.ArrayAdapter

import parser.Amey
import parser.ApplienceData
import parser.GetPropertyDetal
import parser.RoomData
import parser.UtilityData

import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

// Fills the add-property form and the shared room/appliance/utility/amenity lists from a loaded property.
internal class GetPropertyDetailResponseHandler(val fragment: FragmentAddProperty)
    :Function1<OnApiResp<GetPropertyDetal>, Unit> {
    /**
     * Implementing Function1 lets an instance be passed wherever a (OnApiResp<GetPropertyDetal>)
     * -> Unit callback is expected. The fragment must still be attached and its binding must be
     * non-null, because requireActivity() throws when detached and every binding!! access throws
     * when binding is null.
     */
    override fun invoke(it: OnApiResp<GetPropertyDetal>) {
        when (it) {
            is OnApiResp.Error -> {
                // requireActivity() throws IllegalStateException if the response arrives after the
                // fragment has been detached.
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // The response is stored before any checks, so the fragment keeps it even when
                // property_master turns out to be empty.
                fragment.mGetPropertyDetail = it.resp

                // Every later !! on mGetPropertyDetail depends on this check.
                if(fragment.mGetPropertyDetail!=null) {
                    println("mGetPropertyDetail.property_master " + fragment.mGetPropertyDetail!!.property_master.size)
                    // Only property_master is size-checked here; the property_unit[0] reads
                    // further down also need at least one unit record.
                    if (fragment.mGetPropertyDetail!!.property_master.size > 0) {

                        // A null name is stored as an empty string, so mStringCopyProName is never
                        // null after this line.
                        fragment.mStringCopyProName = fragment.mGetPropertyDetail!!.property_master[0].p_name ?: ""
                        fragment.binding!!.edtProAddress.setText(fragment.mGetPropertyDetail!!.property_master[0].p_address)
                        fragment.binding!!.edtProCity.setText(fragment.mGetPropertyDetail!!.property_master[0].p_city)
                        fragment.binding!!.edtProNote.setText(fragment.mGetPropertyDetail!!.property_master[0].p_note)
                        fragment.binding!!.edtProZip.setText(fragment.mGetPropertyDetail!!.property_master[0].p_zipcode)
                        fragment.binding!!.edtProProvince.setText(fragment.mGetPropertyDetail!!.property_master[0].p_state)

                        // The comparison ignores case, so "yes" and "YES" also mark the property
                        // as rented; any other value is shown as Vacant and stored as "No".
                        if (fragment.mGetPropertyDetail!!.property_master[0].p_isrent.equals("Yes", true)) {
                            fragment.isRentedClick = true
                            fragment.mStringGetRented = "Yes"
                            fragment.binding!!.txtRented.setText("Rented")
                        } else {
                            fragment.isRentedClick = false
                            fragment.mStringGetRented = "No"
                            fragment.binding!!.txtRented.setText("Vacant")
                        }

                        // Null country or state becomes "", so these fields hold only non-null
                        // strings after a load.
                        fragment.mStringGetCountry = fragment.mGetPropertyDetail!!.property_master[0].p_country ?: ""
                        fragment.mStringGetState = fragment.mGetPropertyDetail!!.property_master[0].p_state ?: ""
                        // getIndexFromCAElement finds the adapter position of p_type, and that
                        // position becomes the spinner selection; a null type is looked up as "".
                        val selectid = fragment.getIndexFromCAElement(fragment.mPropertyTypeAdapter as ArrayAdapter<String>, fragment.mGetPropertyDetail!!.property_master[0].p_type ?: "")
                        val id=selectid
                        println("id $id")
                        fragment.binding!!.edtProType.setSelection(id)

                        // tempPst is a companion-object field shared by all FragmentAddProperty
                        // instances. It is written before GetCopyCountryList() is called, so
                        // anything that call reads from tempPst sees this property's state.
                        FragmentAddProperty.tempPst = fragment.mGetPropertyDetail!!.property_master[0].p_state ?: ""
                        // Without a connection only the country-list request is skipped; the
                        // fields and lists below are still filled.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.GetCopyCountryList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Network not availabel",
                                "OK"
                            )
                        }

                        // Only the exact string "0.00" counts as unset. For example, "0.00" leaves
                        // the field empty with the hint "Sq.Ft.", while "1200.00" or "0" is shown
                        // as text.
                        if (fragment.mGetPropertyDetail!!.property_unit[0].p_size.equals("0.00", true))
                            fragment.binding!!.edtProSqrt.setHint("Sq.Ft.")
                        else fragment.binding!!.edtProSqrt.setText(
                            fragment.mGetPropertyDetail!!.property_unit[0].p_size
                        )
                        // A null or empty rent shows the "Rent" hint. Unlike size, down payment
                        // and price, a rent of "0.00" is shown as text.
                        if (fragment.mGetPropertyDetail!!.property_unit[0].p_rent != null
                            && !fragment.mGetPropertyDetail!!.property_unit[0].p_rent.isNullOrEmpty()
                        )
                            fragment.binding!!.edtProRent.setText(fragment.mGetPropertyDetail!!.property_unit[0].p_rent)
                        else fragment.binding!!.edtProRent.setHint("Rent")

                        // A down payment of exactly "0.00" is treated as unset and only the hint
                        // is shown.
                        if (fragment.mGetPropertyDetail!!.property_master[0].down_payment.equals(
                                "0.00",
                                true)
                        )
                            fragment.binding!!.edtProDownPay.setHint("Down payment")
                        else fragment.binding!!.edtProDownPay.setText(
                            fragment.mGetPropertyDetail!!.property_master[0].down_payment
                        )

                        // A purchase price of "0.00" shows the hint; any other string, including
                        // "0", is put into the field.
                        if (fragment.mGetPropertyDetail!!.property_master[0].purchase_price.equals(
                                "0.00",
                                true
                            )
                        )
                            fragment.binding!!.edtProPurchase.setHint("Purchase Price")
                        else fragment.binding!!.edtProPurchase.setText(
                            fragment.mGetPropertyDetail!!.property_master[0].purchase_price
                        )

                        // Bathrooms are compared with "0.0" (one decimal), not "0.00". So "0.0"
                        // shows the hint, while "0.00" would be shown as text.
                        if (fragment.mGetPropertyDetail!!.property_unit[0].p_bathroom.equals(
                                "0.0",
                                true
                            )
                        )
                            fragment.binding!!.edtProBath.setHint("Bathrooms")
                        else fragment.binding!!.edtProBath.setText(
                            fragment.mGetPropertyDetail!!.property_unit[0].p_bathroom
                        )

                        // Bedrooms use the same one-decimal "0.0" test as bathrooms.
                        if (fragment.mGetPropertyDetail!!.property_unit[0].p_bedroom.equals(
                                "0.0",
                                true
                            )
                        )
                            fragment.binding!!.edtProBed.setHint("Bedrooms")
                        else fragment.binding!!.edtProBed.setText(
                            fragment.mGetPropertyDetail!!.property_unit[0].p_bedroom
                        )

                        // Each room gets its position in the response as id, so the third room
                        // gets "2", and islive is set to "YES" on every loaded room.
                        for (i in fragment.mGetPropertyDetail!!.room_master.indices) {
                            val Room_Masters = RoomData()
                            Room_Masters.id = i.toString()
                            Room_Masters.r_id = fragment.mGetPropertyDetail!!.room_master[i].r_id
                            Room_Masters.r_length = fragment.mGetPropertyDetail!!.room_master[i].r_length
                            Room_Masters.r_name = fragment.mGetPropertyDetail!!.room_master[i].r_name
                            Room_Masters.r_size = fragment.mGetPropertyDetail!!.room_master[i].r_size
                            Room_Masters.r_width = fragment.mGetPropertyDetail!!.room_master[i].r_width
                            Room_Masters.islive = "YES"

                            // Rooms are appended after whatever
                            // StaticValues.mArrayListRoom_Masters already holds.
                            StaticValues.mArrayListRoom_Masters.add(Room_Masters)
                        }


                        // Appliances are copied field by field, with the same position-based id
                        // and islive "YES" as rooms.
                        for (i in fragment.mGetPropertyDetail!!.appliance_master.indices) {
                            val Appliance_Masters = ApplienceData()
                            Appliance_Masters.a_id =
                                fragment.mGetPropertyDetail!!.appliance_master[i].a_id
                            Appliance_Masters.a_detail =
                                fragment.mGetPropertyDetail!!.appliance_master[i].a_detail
                            Appliance_Masters.a_model =
                                fragment.mGetPropertyDetail!!.appliance_master[i].a_model
                            Appliance_Masters.a_name =
                                fragment.mGetPropertyDetail!!.appliance_master[i].a_name
                            Appliance_Masters.a_year =
                                fragment.mGetPropertyDetail!!.appliance_master[i].a_year
                            Appliance_Masters.app_name =
                                fragment.mGetPropertyDetail!!.appliance_master[i].app_name
                            Appliance_Masters.id = i.toString()
                            Appliance_Masters.islive = "YES"

                            // Appended to the shared appliance list without clearing it first.
                            StaticValues.mArrayListAppliance_Masters.add(Appliance_Masters)
                        }


                        // Utilities are copied the same way, including both uti_name and
                        // utility_name from each record.
                        for (i in fragment.mGetPropertyDetail!!.utility_master.indices) {
                            val Utility_Masters = UtilityData()
                            Utility_Masters.u_id =
                                fragment.mGetPropertyDetail!!.utility_master[i].u_id
                            Utility_Masters.u_accno =
                                fragment.mGetPropertyDetail!!.utility_master[i].u_accno
                            Utility_Masters.u_name =
                                fragment.mGetPropertyDetail!!.utility_master[i].u_name
                            Utility_Masters.u_pay =
                                fragment.mGetPropertyDetail!!.utility_master[i].u_pay
                            Utility_Masters.u_phone =
                                fragment.mGetPropertyDetail!!.utility_master[i].u_phone
                            Utility_Masters.ut_type_name =
                                fragment.mGetPropertyDetail!!.utility_master[i].ut_type_name
                            // Writes each utility's uti_name to standard output before it is
                            // copied.
                            println("mGetPropertyDetail.utility_master.get(i1).uti_name " + fragment.mGetPropertyDetail!!.utility_master[i].uti_name)
                            Utility_Masters.uti_name =
                                fragment.mGetPropertyDetail!!.utility_master[i].uti_name
                            Utility_Masters.utility_name =
                                fragment.mGetPropertyDetail!!.utility_master[i].utility_name
                            Utility_Masters.id = i.toString()
                            Utility_Masters.islive = "YES"

                            StaticValues.mArrayListUtilityMasters.add(Utility_Masters)
                        }


                        // Amenity items get no position-based id or islive value, unlike rooms,
                        // appliances and utilities.
                        for (i in fragment.mGetPropertyDetail!!.amenities_master.indices) {

                            // The local val is named Amey, the same as its class, so inside this
                            // loop Amey refers to the new instance, not the type.
                            val Amey = Amey()
                            Amey.amenities_id =
                                fragment.mGetPropertyDetail!!.amenities_master[i].amenities_id
                            // r_id is filled with amenities_id, so both fields hold the same value
                            // on every loaded amenity.
                            Amey.r_id = fragment.mGetPropertyDetail!!.amenities_master[i].amenities_id
                            Amey.ischeck = fragment.mGetPropertyDetail!!.amenities_master[i].ischeck
                            Amey.p_amenities_id =
                                fragment.mGetPropertyDetail!!.amenities_master[i].p_amenities_id
                            Amey.unit_id = fragment.mGetPropertyDetail!!.amenities_master[i].unit_id
                            Amey.unit_info_id =
                                fragment.mGetPropertyDetail!!.amenities_master[i].unit_info_id
                            // This overwrites the ischeck copied a few lines above, so every
                            // loaded amenity enters the shared list as "YES" whatever the response
                            // said.
                            Amey.ischeck = "YES"
                            StaticValues.mArrayListgTempAmeyCheckeds.add(Amey)
                        }
                    }
                }
            }
        }
    }
}
