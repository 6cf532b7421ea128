/*
 * Works as a callback that receives the unit-detail response and writes it into the FragmentUnit
 * it was built with. An error response shows its message through the host activity. A success
 * response is stored in the fragment's mGetUnitDetail. Only the first property_unit entry feeds
 * the form fields and the rented/vacant state, while each room, appliance and utility entry is
 * copied into the fragment's matching list. A response that is neither Error nor Success changes
 * nothing. The fragment's binding and its three lists are dereferenced with !!, so they must exist
 * before the call.
 */
package fragment

import android.view.View
import parser.ApplienceData
import parser.GetUnitDetail
import parser.RoomData
import parser.UtilityData
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the unit detail API response: fills the unit form and the room,
 * appliance and utility lists of the fragment.
 */
internal class UnitDetailResponseHandler(private val fragment: FragmentUnit) : (OnApiResp<GetUnitDetail>) -> Unit {

    override fun invoke(response: OnApiResp<GetUnitDetail>) {
        // Inside this block, unqualified names such as binding, mGetUnitDetail and requireActivity
        // resolve to the fragment's members.
        with(fragment) {
            if (response is OnApiResp.Error) requireActivity().showErrorMsg(response.msg)
            else {
                if (response is OnApiResp.Success) {
                    mGetUnitDetail = response.resp as GetUnitDetail
                    // Leaves the views and lists untouched when no detail is held.
                    if (mGetUnitDetail == null) return
                    // An empty property_unit list skips every field and list below and shows the
                    // "Data not found" dialog instead.
                    if (mGetUnitDetail!!.property_unit.size > 0) {
                        // The result of getUnitDetailDtata is kept in the StaticValues holder,
                        // outside this fragment's own fields.
                        StaticValues.mArrayListUnitDetailDatas = getUnitDetailDtata()
                        // Shows the scrolling form and hides the unit list.
                        binding!!.scl.visibility = View.VISIBLE
                        binding!!.listUnits.visibility = View.GONE
                        // Note, bathroom and bedroom are written only when non-null and non-empty,
                        // so an empty value keeps whatever text the field already had.
                        if (!(mGetUnitDetail!!.property_unit[0].u_note == null || mGetUnitDetail!!.property_unit[0].u_note!!.length == 0)) {
                            binding!!.edtProNote.setText(mGetUnitDetail!!.property_unit[0].u_note)
                        }
                        if (!(mGetUnitDetail!!.property_unit[0].p_bathroom == null || mGetUnitDetail!!.property_unit[0].p_bathroom!!.length == 0)) {
                            binding!!.edtProBathroom.setText(mGetUnitDetail!!.property_unit[0].p_bathroom)
                        }
                        if (!(mGetUnitDetail!!.property_unit[0].p_bedroom == null || mGetUnitDetail!!.property_unit[0].p_bedroom!!.length == 0)) {
                            binding!!.edtProBedroom.setText(mGetUnitDetail!!.property_unit[0].p_bedroom)
                        }
                        if (!(mGetUnitDetail!!.property_unit[0].p_size == null || mGetUnitDetail!!.property_unit[0].p_size!!.length == 0)) {
                            binding!!.edtProSqrt.setText(mGetUnitDetail!!.property_unit[0].p_size)
                        } else {
                            binding!!.edtProSqrt.setText(mGetUnitDetail!!.property_unit[0].p_size)
                        }
                        // The comparison ignores case, so "yes" or "YES" also counts as rented,
                        // and any other value selects vacant. isRentedClick, mStringGetRented and
                        // the label are always set together, so the three stay consistent.
                        if (mGetUnitDetail!!.property_unit[0].p_isrent.equals(
                                "Yes",
                                ignoreCase = true
                            )
                        ) {
                            isRentedClick = true
                            mStringGetRented = "Yes"
                            binding!!.txtRented.setText("Rented")
                        } else {
                            isRentedClick = false
                            mStringGetRented = "No"
                            binding!!.txtRented.setText("Vacant")
                        }
                        // Rows are appended to the existing list without clearing it first, so
                        // rows from earlier calls stay in place. Each id is the row's index within
                        // this response only: the third room gets id "2", and ids restart at "0"
                        // on every response.
                        val size = mGetUnitDetail!!.room_master.size
                        for (i in 0 until size) {
                            val mObjRoomDatas = RoomData()
                            mObjRoomDatas.id = i.toString()
                            mObjRoomDatas.r_id = mGetUnitDetail!!.room_master[i].r_id
                            mObjRoomDatas.r_length = mGetUnitDetail!!.room_master[i].r_length
                            mObjRoomDatas.r_name = mGetUnitDetail!!.room_master[i].r_name
                            mObjRoomDatas.r_size = mGetUnitDetail!!.room_master[i].r_size
                            mObjRoomDatas.r_width = mGetUnitDetail!!.room_master[i].r_width
                            // Every row copied from the response is marked with islive set to
                            // "YES".
                            mObjRoomDatas.islive = "YES"
                            mArrayListRoomDatas!!.add(mObjRoomDatas)
                        }
                        // Appliances follow the same pattern: each field is copied one by one,
                        // with an index-based id and islive set to "YES".
                        val size1 = mGetUnitDetail!!.appliance_master.size
                        for (i in 0 until size1) {
                            val mObjApplienceData = ApplienceData()
                            mObjApplienceData.a_id = mGetUnitDetail!!.appliance_master[i].a_id
                            mObjApplienceData.a_detail = mGetUnitDetail!!.appliance_master[i].a_detail
                            mObjApplienceData.a_model = mGetUnitDetail!!.appliance_master[i].a_model
                            mObjApplienceData.a_name = mGetUnitDetail!!.appliance_master[i].a_name
                            mObjApplienceData.a_year = mGetUnitDetail!!.appliance_master[i].a_year
                            mObjApplienceData.app_name = mGetUnitDetail!!.appliance_master[i].app_name
                            mObjApplienceData.id = i.toString()
                            mObjApplienceData.islive = "YES"
                            mArrayListApplienceDatas!!.add(mObjApplienceData)
                        }
                        // Utilities are copied the same way, including the three name fields
                        // ut_type_name, uti_name and utility_name.
                        val size2 = mGetUnitDetail!!.utility_master.size
                        for (i in 0 until size2) {
                            val mObjUtilityData = UtilityData()
                            mObjUtilityData.u_id = mGetUnitDetail!!.utility_master[i].u_id
                            mObjUtilityData.u_accno = mGetUnitDetail!!.utility_master[i].u_accno
                            mObjUtilityData.u_name = mGetUnitDetail!!.utility_master[i].u_name
                            mObjUtilityData.u_pay = mGetUnitDetail!!.utility_master[i].u_pay
                            mObjUtilityData.u_phone = mGetUnitDetail!!.utility_master[i].u_phone
                            mObjUtilityData.ut_type_name =
                                mGetUnitDetail!!.utility_master[i].ut_type_name
                            mObjUtilityData.uti_name = mGetUnitDetail!!.utility_master[i].uti_name
                            mObjUtilityData.utility_name =
                                mGetUnitDetail!!.utility_master[i].utility_name
                            mObjUtilityData.id = i.toString()
                            mObjUtilityData.islive = "YES"
                            mArrayListUtilityDatas!!.add(mObjUtilityData)
                        }
                    } else mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Data not found",
                        "OK"
                    )
                }
            }
        }
    }
}
