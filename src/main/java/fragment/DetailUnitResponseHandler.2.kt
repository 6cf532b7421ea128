package fragment

import parser.ApplienceData
import parser.GetUnitDetail
import parser.RoomData
import parser.UtilityData
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Detail unit api response handler
 */
class DetailUnitResponseHandler(private val fragment: FragmentUnitRAUProeprtyDetailList) :
    (OnApiResp<GetUnitDetail>) -> Unit {

    /**
     *
     * Detail unit api response
     *
     * @param it response object
     */
    override fun invoke(it: OnApiResp<GetUnitDetail>) {
        when (it) {
            is OnApiResp.Error -> {
                // An error only reports its message. The static lists and the current adapter are
                // left as they were.
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // Stored on the fragment before the null check, so a null body still replaces the
                // previous detail, and nothing is shown.
                fragment.mGetUnitDetail = it.resp

                if (fragment.mGetUnitDetail != null) {
                    // The three master lists are read only when property_unit has at least one
                    // entry. An empty property_unit shows the "Data not found" dialog instead,
                    // even if the master lists hold rows.
                    if (fragment.mGetUnitDetail!!.property_unit.size > 0) {

                        // Rows are appended to the shared StaticValues lists, not to new ones, so
                        // entries already in those lists stay ahead of these.
                        for (i in 0 until fragment.mGetUnitDetail!!.room_master.size) {
                            val room_data = RoomData()
                            // id is the row's position in this response, so three rooms get "0",
                            // "1" and "2". Appliances and utilities are numbered the same way,
                            // each from zero.
                            room_data.id = i.toString()
                            room_data.r_id = fragment.mGetUnitDetail!!.room_master[i].r_id
                            room_data.r_length =
                                fragment.mGetUnitDetail!!.room_master[i].r_length
                            room_data.r_name = fragment.mGetUnitDetail!!.room_master[i].r_name
                            room_data.r_size = fragment.mGetUnitDetail!!.room_master[i].r_size
                            room_data.r_width =
                                fragment.mGetUnitDetail!!.room_master[i].r_width
                            // Every row loaded from the server starts with islive set to "YES".
                            room_data.islive = "YES"
                            StaticValues.mArrayListRoom_Masters.add(room_data)
                        }

                        for (i in 0 until fragment.mGetUnitDetail!!.appliance_master.size) {
                            val appliance_data = ApplienceData()
                            appliance_data.a_id =
                                fragment.mGetUnitDetail!!.appliance_master[i].a_id
                            appliance_data.a_detail =
                                fragment.mGetUnitDetail!!.appliance_master[i].a_detail
                            appliance_data.a_model =
                                fragment.mGetUnitDetail!!.appliance_master[i].a_model
                            appliance_data.a_name =
                                fragment.mGetUnitDetail!!.appliance_master[i].a_name
                            appliance_data.a_year =
                                fragment.mGetUnitDetail!!.appliance_master[i].a_year
                            appliance_data.app_name =
                                fragment.mGetUnitDetail!!.appliance_master[i].app_name
                            appliance_data.id = i.toString()
                            appliance_data.islive = "YES"
                            StaticValues.mArrayListAppliance_Masters.add(appliance_data)
                        }

                        for (i in 0 until fragment.mGetUnitDetail!!.utility_master.size) {
                            val utility_data = UtilityData()
                            utility_data.u_id =
                                fragment.mGetUnitDetail!!.utility_master[i].u_id
                            utility_data.u_accno =
                                fragment.mGetUnitDetail!!.utility_master[i].u_accno
                            utility_data.u_name =
                                fragment.mGetUnitDetail!!.utility_master[i].u_name
                            utility_data.u_pay = fragment.mGetUnitDetail!!.utility_master[i].u_pay
                            utility_data.u_phone =
                                fragment.mGetUnitDetail!!.utility_master[i].u_phone
                            utility_data.ut_type_name =
                                fragment.mGetUnitDetail!!.utility_master[i].ut_type_name
                            utility_data.uti_name =
                                fragment.mGetUnitDetail!!.utility_master[i].uti_name
                            utility_data.utility_name =
                                fragment.mGetUnitDetail!!.utility_master[i].utility_name
                            utility_data.id = i.toString()
                            utility_data.islive = "YES"
                            StaticValues.mArrayListUtilityMasters.add(utility_data)
                        }

                        // StaticValues.mStringModeRAU picks which list is shown, compared ignoring
                        // case. "Room" shows rooms and "Uti" shows utilities. Any other value
                        // shows appliances.
                        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
                            fragment.mRoomSizeAdapter =
                                fragment.RoomSizeAdapter(
                                    fragment.requireActivity(),
                                    StaticValues.mArrayListRoom_Masters
                                )
                            // A new adapter is built and set on every successful response,
                            // replacing whichever adapter the list held before.
                            fragment.binding!!.listApplianceUtility!!.adapter =
                                fragment.mRoomSizeAdapter
                            fragment.mRoomSizeAdapter!!.notifyDataSetChanged()
                        } else if (StaticValues.mStringModeRAU.equals(
                                "Uti",
                                ignoreCase = true
                            )
                        ) {
                            fragment.mUtilityAdapter =
                                fragment.UtilityAdapter(
                                    fragment.requireActivity(),
                                    StaticValues.mArrayListUtilityMasters
                                )
                            fragment.binding!!.listApplianceUtility!!.adapter =
                                fragment.mUtilityAdapter
                            fragment.mUtilityAdapter!!.notifyDataSetChanged()
                        } else {
                            fragment.mApplianceAdapter = fragment.ApplienceAdapter(
                                fragment.requireActivity(),
                                StaticValues.mArrayListAppliance_Masters
                            )
                            fragment.binding!!.listApplianceUtility!!.adapter =
                                fragment.mApplianceAdapter
                            fragment.mApplianceAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Data not found",
                            "OK"
                        )
                    }
                }
            }
        }
    }
}
