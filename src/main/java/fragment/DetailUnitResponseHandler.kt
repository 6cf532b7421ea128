package fragment

import android.annotation.SuppressLint
import android.view.View

import parser.Amey
import parser.ApplienceData
import parser.GetUnitDetail
import parser.RoomData
import parser.UnitDetailData
import parser.UtilityData

import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implemented as a function type so an instance can be passed straight to the API call as its
 * result callback. It keeps no state of its own and writes everything into the given fragment.
 */
internal class DetailUnitResponseHandler(private val unit: FragmentUnit) : (OnApiResp<GetUnitDetail>) -> Unit {

    /**
     * SetTextI18n is suppressed because the rented status and the action bar title are set from
     * hard-coded strings.
     */
    @SuppressLint("SetTextI18n")
    override fun invoke(it: OnApiResp<GetUnitDetail>) {
        when (it) {
            is OnApiResp.Error -> {
                unit.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                /**********Edit Unit Checking**********/
                unit.mGetUnitDetail = it.resp
                // A null response leaves the screen unchanged. property_unit itself must be
                // non-null, since the !! throws otherwise.
                if (unit.mGetUnitDetail != null) {
                    println("mGetUnitDetail.property_unit.size() " + unit.mGetUnitDetail!!.property_unit!!.size)
                    if (unit.mGetUnitDetail!!.property_unit!!.size > 0) {
                        StaticValues.mArrayListUnitDetailDatas = unit.unitDetailDtata
                        // Edit mode: the form replaces the unit list and Save becomes available.
                        unit.binding!!.scl.visibility = View.VISIBLE
                        unit.binding!!.listUnits.visibility = View.GONE
                        unit.menu_2!!.findItem(R.id.save).setVisible(true)
                        (unit.activity as DrawerActivity).setActionBarTitle(unit.mStringUnitName + "'s Edit detail")
                        // Only the first unit entry fills the form. Note, bathroom and bedroom are
                        // written only when non-empty, so an empty value leaves whatever text the
                        // field already holds.
                        if ((unit.mGetUnitDetail!!.property_unit!!.get(0) as UnitDetailData).u_note != null) {
                            if ((unit.mGetUnitDetail!!.property_unit!!.get(0) as UnitDetailData).u_note!!.length != 0) {
                                unit.binding!!.edtProNote.setText((unit.mGetUnitDetail!!.property_unit!!.get(0) as UnitDetailData).u_note)
                            }
                        }
                        if ((unit.mGetUnitDetail!!.property_unit!!.get(0) as UnitDetailData).p_bathroom != null) {
                            if ((unit.mGetUnitDetail!!.property_unit!!.get(0) as UnitDetailData).p_bathroom!!.length != 0) {
                                unit.binding!!.edtProBathroom.setText((unit.mGetUnitDetail!!.property_unit!!.get(0) as UnitDetailData).p_bathroom)
                            }
                        }
                        if(unit.mGetUnitDetail!!.property_unit!!.get(0).p_bedroom != null){
                            if(unit.mGetUnitDetail!!.property_unit!!.get(0).p_bedroom!!.length != 0){
                                unit.binding!!.edtProBedroom.setText((unit.mGetUnitDetail!!.property_unit!!.get(0) as UnitDetailData).p_bedroom)
                            }
                        }
                        println("mGetUnitDetail.property_unit.get(0).p_size " + (unit.mGetUnitDetail!!.property_unit!!.get(0) as UnitDetailData).p_size)
                        // Size is written unconditionally, unlike the three fields above.
                        unit.binding!!.edtProSqrt.setText((unit.mGetUnitDetail!!.property_unit!!.get(0) as UnitDetailData).p_size)
                        // The match ignores case, so "YES" or "yes" also counts as rented. Any
                        // other value, including null, shows Vacant and stores "No".
                        if (unit.mGetUnitDetail!!.property_unit!!.get(0).p_isrent.equals("Yes", ignoreCase = true)) {
                            unit.rentedClick = true
                            unit.mStringGetRented = "Yes"
                            unit.binding!!.txtRented.setText("Rented")
                        } else {
                            unit.rentedClick = false
                            unit.mStringGetRented = "No"
                            unit.binding!!.txtRented.setText("Vacant")
                        }
                        /**********Rooms**********/
                        for (i in 0 until unit.mGetUnitDetail!!.room_master!!.size) {
                            val data = RoomData()
                            data.id = i.toString()
                            data.r_id = (unit.mGetUnitDetail!!.room_master!!.get(i) as RoomData).r_id
                            data.r_length =
                                (unit.mGetUnitDetail!!.room_master!!.get(i) as RoomData).r_length
                            data.r_name = (unit.mGetUnitDetail!!.room_master!!.get(i) as RoomData).r_name
                            data.r_size = (unit.mGetUnitDetail!!.room_master!!.get(i) as RoomData).r_size
                            data.r_width =
                                (unit.mGetUnitDetail!!.room_master!!.get(i) as RoomData).r_width
                            data.islive = "YES"
                            unit.mArrayListRoomDatas!!.add(data)
                            StaticValues.mArrayListRoom_Masters.add(data)
                        }
                        /**********Applience**********/
                        for (i in 0 until unit.mGetUnitDetail!!.appliance_master!!.size) {
                            val data = ApplienceData()
                            data.a_id = (unit.mGetUnitDetail!!.appliance_master!!.get(i) as ApplienceData).a_id
                            data.a_detail = (unit.mGetUnitDetail!!.appliance_master!!.get(i) as ApplienceData).a_detail
                            data.a_model = (unit.mGetUnitDetail!!.appliance_master!!.get(i) as ApplienceData).a_model
                            data.a_name = (unit.mGetUnitDetail!!.appliance_master!!.get(i) as ApplienceData).a_name
                            data.a_year = (unit.mGetUnitDetail!!.appliance_master!!.get(i) as ApplienceData).a_year
                            data.app_name = (unit.mGetUnitDetail!!.appliance_master!!.get(i) as ApplienceData).app_name
                            data.id = i.toString()
                            data.islive = "YES"

                            unit.mArrayListApplienceDatas!!.add(data)

                            StaticValues.mArrayListAppliance_Masters.add(data)
                        }
                        /**********Amenities**********/

                       for(i in 0 until unit.mGetUnitDetail!!.amenities_master!!.size){
                            val amey = Amey()
                            amey.amenities_id = (unit.mGetUnitDetail!!.amenities_master!!.get(i) as Amey).amenities_id
                            amey.ischeck = "YES"
                            amey.unit_info_id = (unit.mGetUnitDetail!!.amenities_master!!.get(i) as Amey).unit_info_id
                            amey.unit_id = (unit.mGetUnitDetail!!.amenities_master!!.get(i) as Amey).unit_id
                            amey.p_amenities_id = (unit.mGetUnitDetail!!.amenities_master!!.get(i) as Amey).p_amenities_id
                            amey.r_id = (unit.mGetUnitDetail!!.amenities_master!!.get(i) as Amey).r_id
                            StaticValues.mArrayListgTempAmeyCheckeds.add(amey)
                        }
                        /**********Utility**********/
                        for (i in 0 until unit.mGetUnitDetail!!.utility_master!!.size) {
                            val data = UtilityData()
                            data.u_id = (unit.mGetUnitDetail!!.utility_master!!.get(i) as UtilityData).u_id
                            data.u_accno =
                                (unit.mGetUnitDetail!!.utility_master!!.get(i) as UtilityData).u_accno
                            data.u_name = (unit.mGetUnitDetail!!.utility_master!!.get(i) as UtilityData).u_name
                            data.u_pay = (unit.mGetUnitDetail!!.utility_master!!.get(i) as UtilityData).u_pay
                            data.u_phone =
                                (unit.mGetUnitDetail!!.utility_master!!.get(i) as UtilityData).u_phone
                            data.ut_type_name =
                                (unit.mGetUnitDetail!!.utility_master!!.get(i) as UtilityData).ut_type_name
                            data.uti_name =
                                (unit.mGetUnitDetail!!.utility_master!!.get(i) as UtilityData).uti_name
                            data.utility_name =
                                (unit.mGetUnitDetail!!.utility_master!!.get(i) as UtilityData).utility_name
                            data.id = i.toString()
                            data.islive = "YES"
                            unit.mArrayListUtilityDatas!!.add(data)
                            StaticValues.mArrayListUtilityMasters.add(data)
                        }
                    } else {
                        // Reached when the response is non-null but holds no unit entry.
                        unit.mAllMethods!!.ShowDialog(unit.requireActivity(), "Validation Error","Data not found","OK")
                    }
                }
                /**********Edit Unit Checking End**********/
            }
        }
    }
}
