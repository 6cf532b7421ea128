/*
 * Handles the result of the property-detail API call for a FragmentUnitRAUProeprtyDetailList. On
 * error it shows the message. On success it stores the response on the fragment, rebuilds the
 * room, appliance and utility lists held in StaticValues from it, and then shows one of those
 * lists in the fragment's list view. StaticValues.mStringModeRAU, read only after all three lists
 * are rebuilt, decides which list is shown. The fragment's binding must be non-null when a success
 * arrives, because each view access uses !!.
 */
package fragment

import android.text.Html
import android.view.View
import parser.ApplienceData
import parser.GetPropertyDetal
import parser.RoomData
import parser.UtilityData
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type (OnApiResp<GetPropertyDetal>) -> Unit, so an instance can be passed
 * wherever such a callback is expected. The wrapped fragment receives the response, adapters and
 * view changes.
 */
class PropertyDetailResultHandler(private val fragment: FragmentUnitRAUProeprtyDetailList) : (OnApiResp<GetPropertyDetal>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyDetal>) {
        when (it) {
            is OnApiResp.Error -> {
                // Only the message is shown here. mGetPropertyDetail and the StaticValues lists
                // keep whatever an earlier call put there.
                fragment.requireActivity().showErrorMsg(it.msg)
            }

            is OnApiResp.Success -> {
                // The response is assigned before the null check, so a null resp clears any
                // earlier detail and then nothing else runs.
                fragment.mGetPropertyDetail = it.resp
                if (fragment.mGetPropertyDetail != null) {
                    println("mGetPropertyDetail.property_master " + fragment.mGetPropertyDetail!!.property_master.size)
                    // All three lists are rebuilt only when property_master is non-empty.
                    // Otherwise the StaticValues lists keep their old contents and the list view
                    // is not touched.
                    if (fragment.mGetPropertyDetail!!.property_master.size > 0) {
                        // New lists replace the shared ones instead of clearing them. An adapter
                        // built over an old list keeps showing it until the adapter is replaced
                        // below.
                        StaticValues.mArrayListRoom_Masters = ArrayList()
                        StaticValues.mArrayListAppliance_Masters = ArrayList()
                        StaticValues.mArrayListUtilityMasters = ArrayList()

                        var i1 = 0
                        val j1 = fragment.mGetPropertyDetail!!.room_master.size
                        while (i1 < j1) {
                            var mRoomData = RoomData()
                            // id is the entry's position in the response, not the server's r_id.
                            // The third room, for example, gets "2".
                            mRoomData.id = i1.toString()
                            mRoomData.r_id = fragment.mGetPropertyDetail!!.room_master.get(i1).r_id
                            mRoomData.r_length = fragment.mGetPropertyDetail!!.room_master.get(i1).r_length
                            mRoomData.r_name = fragment.mGetPropertyDetail!!.room_master.get(i1).r_name
                            mRoomData.r_size = fragment.mGetPropertyDetail!!.room_master.get(i1).r_size
                            mRoomData.r_width = fragment.mGetPropertyDetail!!.room_master.get(i1).r_width
                            // Every entry copied from the response is marked islive "YES".
                            mRoomData.islive = "YES"
                            StaticValues.mArrayListRoom_Masters.add(mRoomData)
                            i1++
                        }

                        // i1 is reused as the index and must go back to 0. Otherwise the appliance
                        // loop would start at the room count and skip entries.
                        i1 = 0
                        // j holds the appliance count here and is reassigned to the utility count
                        // below.
                        var j = fragment.mGetPropertyDetail!!.appliance_master.size
                        while (i1 < j) {
                            var mApplienceData = ApplienceData()
                            mApplienceData.a_id = fragment.mGetPropertyDetail!!.appliance_master.get(i1).a_id
                            mApplienceData.a_detail = fragment.mGetPropertyDetail!!.appliance_master.get(i1).a_detail
                            mApplienceData.a_model = fragment.mGetPropertyDetail!!.appliance_master.get(i1).a_model
                            mApplienceData.a_name = fragment.mGetPropertyDetail!!.appliance_master.get(i1).a_name
                            mApplienceData.a_year = fragment.mGetPropertyDetail!!.appliance_master.get(i1).a_year
                            mApplienceData.app_name = fragment.mGetPropertyDetail!!.appliance_master.get(i1).app_name
                            // As with rooms, id is the appliance's index in this response.
                            mApplienceData.id = i1.toString()
                            mApplienceData.islive = "YES"
                            StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                            i1++
                        }

                        i1 = 0
                        j = fragment.mGetPropertyDetail!!.utility_master.size
                        while (i1 < j) {
                            var mUtilityData = UtilityData()
                            mUtilityData.u_id = fragment.mGetPropertyDetail!!.utility_master.get(i1).u_id
                            mUtilityData.u_accno = fragment.mGetPropertyDetail!!.utility_master.get(i1).u_accno
                            mUtilityData.u_name = fragment.mGetPropertyDetail!!.utility_master.get(i1).u_name
                            mUtilityData.u_pay = fragment.mGetPropertyDetail!!.utility_master.get(i1).u_pay
                            mUtilityData.u_phone = fragment.mGetPropertyDetail!!.utility_master.get(i1).u_phone
                            mUtilityData.ut_type_name = fragment.mGetPropertyDetail!!.utility_master.get(i1).ut_type_name
                            mUtilityData.uti_name = fragment.mGetPropertyDetail!!.utility_master.get(i1).uti_name
                            mUtilityData.utility_name = fragment.mGetPropertyDetail!!.utility_master.get(i1).utility_name
                            // Logs each utility's uti_name to standard output as it is copied.
                            println("mGetPropertyDetail.utility_master.get(i1).uti_name " + fragment.mGetPropertyDetail!!.utility_master.get(i1).uti_name)
                            // id is the utility's index within utility_master.
                            mUtilityData.id = i1.toString()
                            mUtilityData.islive = "YES"
                            StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                            i1++
                        }

                        // The mode is compared without regard to case. "Room" shows rooms and
                        // "Uti" shows utilities. Any other value, including null, falls through to
                        // the appliance branches.
                        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
                            // An empty list hides the list view and shows the info text instead.
                            // Html.fromHtml renders the <b> around + as bold.
                            if (StaticValues.mArrayListRoom_Masters.size == 0) {
                                fragment.binding!!.txtRauInfo!!.visibility = View.VISIBLE
                                fragment.binding!!.listApplianceUtility!!.visibility = View.GONE
                                fragment.binding!!.txtRauInfo!!.text = Html.fromHtml("No room size information has been added. Please click <b>+</b> button above.")
                            } else {
                                fragment.binding!!.txtRauInfo!!.visibility = View.GONE
                                fragment.binding!!.listApplianceUtility!!.visibility = View.VISIBLE
                                // A new room adapter is created on every successful response, over
                                // the shared room list just built.
                                fragment.mRoomSizeAdapter = fragment.RoomSizeAdapter(fragment.requireActivity(), StaticValues.mArrayListRoom_Masters)
                                fragment.binding!!.listApplianceUtility!!.adapter = fragment.mRoomSizeAdapter
                            }
                        } else if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
                            if (StaticValues.mArrayListUtilityMasters.size == 0) {
                                fragment.binding!!.txtRauInfo!!.visibility = View.VISIBLE
                                fragment.binding!!.listApplianceUtility!!.visibility = View.GONE
                                fragment.binding!!.txtRauInfo!!.text = Html.fromHtml("No utilities information has been added. Please click <b>+</b> button above.")
                            } else {
                                fragment.binding!!.txtRauInfo!!.visibility = View.GONE
                                fragment.binding!!.listApplianceUtility!!.visibility = View.VISIBLE
                                // The utility adapter wraps the same StaticValues list object, so
                                // later changes to that list reach it only if that list is not
                                // replaced.
                                fragment.mUtilityAdapter = fragment.UtilityAdapter(fragment.requireActivity(), StaticValues.mArrayListUtilityMasters)
                                fragment.binding!!.listApplianceUtility!!.adapter = fragment.mUtilityAdapter
                            }
                        } else if (StaticValues.mArrayListAppliance_Masters.size == 0) {
                            fragment.binding!!.txtRauInfo!!.visibility = View.VISIBLE
                            fragment.binding!!.listApplianceUtility!!.visibility = View.GONE
                            fragment.binding!!.txtRauInfo!!.text = Html.fromHtml("No appliances information has been added. Please click <b>+</b> button above.")
                        } else {
                            fragment.binding!!.txtRauInfo!!.visibility = View.GONE
                            fragment.binding!!.listApplianceUtility!!.visibility = View.VISIBLE
                            // A new appliance adapter is set on the same list view that the room
                            // and utility modes use.
                            fragment.mApplianceAdapter = fragment.ApplienceAdapter(fragment.requireActivity(), StaticValues.mArrayListAppliance_Masters)
                            fragment.binding!!.listApplianceUtility!!.adapter = fragment.mApplianceAdapter
                        }
                    }
                }
            }
        }
    }

}
