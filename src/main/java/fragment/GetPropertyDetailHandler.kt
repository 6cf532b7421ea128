/*
 * Handles the result of the property-detail API call for a fragment. An error result shows its
 * message through the fragment's activity. A success result is stored on the fragment and its
 * room, appliance and utility lists are copied into new shared lists in StaticValues. One of those
 * lists is then shown in the fragment's list view, chosen by StaticValues.mStringModeRAU. The
 * handler reads and writes the fragment's fields directly and dereferences its binding with !!, so
 * the binding must be set when a success result arrives.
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
 * wherever a callback taking that result is expected; it holds the fragment it updates.
 */
internal class GetPropertyDetailHandler(private val fragment: FragmentRAUProeprtyDetailList) : (OnApiResp<GetPropertyDetal>) -> Unit {
    /**
     * The when covers OnApiResp.Error and OnApiResp.Success; any other result type does nothing.
     */
    override fun invoke(result: OnApiResp<GetPropertyDetal>) {
        when (result) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(result.msg)
            }
            is OnApiResp.Success -> {
                // The response is assigned before the null check, so a null success body also
                // clears the fragment's previous detail.
                fragment.mGetPropertyDetail = result.resp
                if (fragment.mGetPropertyDetail != null) {
                    println("mGetPropertyDetail.property_master " + fragment.mGetPropertyDetail!!.property_master.size)
                    // The lists are rebuilt only when property_master is non-empty; otherwise the
                    // shared lists and the views keep whatever they held before.
                    if (fragment.mGetPropertyDetail!!.property_master.size > 0) {
                        // New lists replace the old ones rather than clearing them, so repeated
                        // calls do not add duplicates, while any holder of the earlier list keeps
                        // the earlier data.
                        StaticValues.mArrayListRoom_Masters = ArrayList()
                        StaticValues.mArrayListAppliance_Masters = ArrayList()
                        StaticValues.mArrayListUtilityMasters = ArrayList()

                        for (i in 0 until fragment.mGetPropertyDetail!!.room_master.size) {
                            val objRoomData = RoomData()
                            // id is the entry's position in the response as a string, so the third
                            // room gets "2".
                            objRoomData.id = i.toString()
                            objRoomData.r_id = fragment.mGetPropertyDetail!!.room_master.get(i).r_id
                            objRoomData.r_length = fragment.mGetPropertyDetail!!.room_master.get(i).r_length
                            objRoomData.r_name = fragment.mGetPropertyDetail!!.room_master.get(i).r_name
                            objRoomData.r_size = fragment.mGetPropertyDetail!!.room_master.get(i).r_size
                            objRoomData.r_width = fragment.mGetPropertyDetail!!.room_master.get(i).r_width
                            // Every entry copied from the response gets islive set to "YES"; the
                            // appliance and utility loops do the same.
                            objRoomData.islive = "YES"
                            StaticValues.mArrayListRoom_Masters.add(objRoomData)
                        }


                        // Each appliance field is copied one by one into a new ApplienceData, with
                        // id set to its index as for rooms.
                        for (i in 0 until fragment.mGetPropertyDetail!!.appliance_master.size) {
                            val objAppData = ApplienceData()
                            objAppData.a_id = fragment.mGetPropertyDetail!!.appliance_master.get(i).a_id
                            objAppData.a_detail = fragment.mGetPropertyDetail!!.appliance_master.get(i).a_detail
                            objAppData.a_model = fragment.mGetPropertyDetail!!.appliance_master.get(i).a_model
                            objAppData.a_name = fragment.mGetPropertyDetail!!.appliance_master.get(i).a_name
                            objAppData.a_year = fragment.mGetPropertyDetail!!.appliance_master.get(i).a_year
                            objAppData.app_name = fragment.mGetPropertyDetail!!.appliance_master.get(i).app_name
                            objAppData.id = i.toString()
                            objAppData.islive = "YES"
                            StaticValues.mArrayListAppliance_Masters.add(objAppData)
                        }

                        // Utilities follow the same copy pattern, also printing each uti_name to
                        // standard output.
                        for (i1 in 0 until fragment.mGetPropertyDetail!!.utility_master.size) {
                            val objUtilData = UtilityData()
                            objUtilData.u_id = fragment.mGetPropertyDetail!!.utility_master.get(i1).u_id
                            objUtilData.u_accno = fragment.mGetPropertyDetail!!.utility_master.get(i1).u_accno
                            objUtilData.u_name = fragment.mGetPropertyDetail!!.utility_master.get(i1).u_name
                            objUtilData.u_pay = fragment.mGetPropertyDetail!!.utility_master.get(i1).u_pay
                            objUtilData.u_phone = fragment.mGetPropertyDetail!!.utility_master.get(i1).u_phone
                            objUtilData.ut_type_name = fragment.mGetPropertyDetail!!.utility_master.get(i1).ut_type_name
                            objUtilData.uti_name = fragment.mGetPropertyDetail!!.utility_master.get(i1).uti_name
                            objUtilData.utility_name = fragment.mGetPropertyDetail!!.utility_master.get(i1).utility_name
                            println("mGetPropertyDetail.utility_master.get(i1).uti_name " + fragment.mGetPropertyDetail!!.utility_master.get(i1).uti_name)
                            objUtilData.id = i1.toString()
                            objUtilData.islive = "YES"
                            StaticValues.mArrayListUtilityMasters.add(objUtilData)
                        }



                        // The mode is compared case-insensitively: "Room" shows rooms, "Uti" shows
                        // utilities, and any other value, null included, falls to the appliance
                        // branch.
                        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
                            if (StaticValues.mArrayListRoom_Masters.size == 0) {
                                // An empty list hides the list view and shows the info text
                                // instead, so only one of the two is visible after each branch.
                                fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                                fragment.binding!!.listApplianceUtility.visibility = View.GONE
                                // Html.fromHtml renders the <b> tag, so the plus sign appears in
                                // bold.
                                fragment.binding!!.txtRauInfo.text = Html.fromHtml("No room size information has been added. Please click <b>+</b> button above.")
                            } else {
                                fragment.binding!!.txtRauInfo.visibility = View.GONE
                                fragment.binding!!.listApplianceUtility.visibility = View.VISIBLE
                                // The adapter is built from the same shared list instance just
                                // filled and stored on the fragment before being attached.
                                fragment.mRoomSizeAdapter = fragment.RoomSizeAdapter(fragment.requireActivity(), StaticValues.mArrayListRoom_Masters)
                                fragment.binding!!.listApplianceUtility.setAdapter(fragment.mRoomSizeAdapter)
                            }
                        } else if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
                            if (StaticValues.mArrayListUtilityMasters.size == 0) {
                                fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                                fragment.binding!!.listApplianceUtility.visibility = View.GONE
                                fragment.binding!!.txtRauInfo.text = Html.fromHtml("No utilities information has been added. Please click <b>+</b> button above.")
                            } else {
                                fragment.binding!!.txtRauInfo.visibility = View.GONE
                                fragment.binding!!.listApplianceUtility.visibility = View.VISIBLE
                                // Same as the room branch, but with the utility adapter over the
                                // utility list.
                                fragment.mUtilityAdapter = fragment.UtilityAdapter(fragment.requireActivity(), StaticValues.mArrayListUtilityMasters)
                                fragment.binding!!.listApplianceUtility.setAdapter(fragment.mUtilityAdapter)
                            }
                        } else {
                            // This branch also runs for any unrecognised mode, so appliances are
                            // the default view.
                            if (StaticValues.mArrayListAppliance_Masters.size == 0) {
                                fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                                fragment.binding!!.listApplianceUtility.visibility = View.GONE
                                fragment.binding!!.txtRauInfo.text = (Html.fromHtml("No appliances information has been added. Please click <b>+</b> button above."))
                            } else {
                                fragment.binding!!.txtRauInfo.visibility = View.GONE
                                fragment.binding!!.listApplianceUtility.visibility = View.VISIBLE
                                // The adapter is created on the fragment and given the appliance
                                // list, then set on the same list view the other modes use.
                                fragment.mApplianceAdapter = fragment.ApplienceAdapter(fragment.requireActivity(), StaticValues.mArrayListAppliance_Masters)
                                fragment.binding!!.listApplianceUtility.setAdapter(fragment.mApplianceAdapter)
                            }
                        }
                    }
                }
            }
        }
    }
}
