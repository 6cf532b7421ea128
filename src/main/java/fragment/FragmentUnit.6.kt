package fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch
import parser.ApplienceData
import parser.RoomData
import parser.UtilityData
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutUnitsBinding

class FragmentUnit : Fragment(), View.OnKeyListener {

    private var mStringGetSecretKey = ""
    private var mStringGetRented: String? = null

    private var binding: LayoutUnitsBinding? = null

    fun addEditUnits() {

        //------------Add Floor Appliances---------------
        val currentApplianceMasterSize =
            StaticValues.mArrayListAppliance_Masters.size
        // The size is read once before the loop, so copies appended inside it are never revisited.
        // Each entry whose islive is "NO" gains one copy with an empty a_id at the end of the
        // list.
        for (i in 0 until currentApplianceMasterSize) {
            if (StaticValues.mArrayListAppliance_Masters[i].islive
                    .equals("NO", ignoreCase = true)
            ) {
                val listAppliance =
                    ApplienceData()
                listAppliance.a_id = ""
                listAppliance.a_detail =
                    StaticValues.mArrayListAppliance_Masters[i].a_detail
                listAppliance.a_model =
                    StaticValues.mArrayListAppliance_Masters[i].a_model
                listAppliance.a_name =
                    StaticValues.mArrayListAppliance_Masters[i].a_name
                listAppliance.a_year =
                    StaticValues.mArrayListAppliance_Masters[i].a_year
                println("Ex")
                StaticValues.mArrayListAppliance_Masters.add(listAppliance)
            }
        }

        //------------Add Rooms---------------
        val currentRoomMasterSize =
            StaticValues.mArrayListRoom_Masters.size
        // Rooms follow the same rule as appliances: each "NO" entry gains one copy with an empty
        // r_id, and the fixed bound skips the new copies.
        for (i in 0 until currentRoomMasterSize) {
            if (StaticValues.mArrayListRoom_Masters[i].islive
                    .equals("NO", ignoreCase = true)
            ) {
                val listRoom =
                    RoomData()
                listRoom.r_id = ""
                listRoom.r_length =
                    StaticValues.mArrayListRoom_Masters[i].r_length
                listRoom.r_name =
                    StaticValues.mArrayListRoom_Masters[i].r_name
                listRoom.r_size = StaticValues.mArrayListRoom_Masters[i].r_size
                listRoom.r_width =
                    StaticValues.mArrayListRoom_Masters[i].r_width
                StaticValues.mArrayListRoom_Masters.add(listRoom)
            }
        }

        //------------Add Utilities---------------
        val currentUtilityMasterSize =
            StaticValues.mArrayListUtilityMasters.size
        // Utilities follow the same rule: each "NO" entry gains one copy with an empty u_id.
        for (i in 0 until currentUtilityMasterSize) {
            if (StaticValues.mArrayListUtilityMasters[i].islive
                    .equals("NO", ignoreCase = true)
            ) {
                val listUtility =
                    UtilityData()
                listUtility.u_id = ""
                listUtility.u_accno =
                    StaticValues.mArrayListUtilityMasters[i].u_accno
                listUtility.u_name = StaticValues.mArrayListUtilityMasters[i].u_name
                listUtility.u_pay = StaticValues.mArrayListUtilityMasters[i].u_pay
                listUtility.u_phone =
                    StaticValues.mArrayListUtilityMasters[i].u_phone
                listUtility.ut_type_name =
                    StaticValues.mArrayListUtilityMasters[i].ut_type_name
                StaticValues.mArrayListUtilityMasters.add(listUtility)
            }
        }
        // The utility list is replaced with the result of clearListFromUtiDuplicate before
        // utility_counter and the u_*$i keys are built from it.
        StaticValues.mArrayListUtilityMasters =
            clearListFromUtiDuplicate(StaticValues.mArrayListUtilityMasters)
        val hMap = HashMap<String, String>()
        hMap["accsesskey"] = "$mStringGetSecretKey"
        hMap["unit_info_id"] = "$id"

        //-------Trimming the first and last index space--------
        val edtProBedroom = binding!!.edtProBedroom.text.toString()
        // This trim drops every leading and trailing char up to the space char, control chars
        // included, as String.trim does.
        hMap["p_bedroom"] = edtProBedroom.trim { it <= ' ' }

        val edtProBathroom = binding!!.edtProBathroom.text.toString()
        hMap["p_bathroom"] = edtProBathroom.trim { it <= ' ' }

        val edtProSqrt = binding!!.edtProSqrt.text.toString()
        hMap["p_size"] = edtProSqrt.trim { it <= ' ' }

        val edtProRent = binding!!.edtProRent.text.toString()
        hMap["p_rent"] = edtProRent.trim { it <= ' ' }

        val edtProNote = binding!!.edtProNote.text.toString()
        hMap["u_note"] = edtProNote.trim { it <= ' ' }

        // This throws if mStringGetRented was never set before the save.
        hMap["p_isrent"] = mStringGetRented!!

        // The counters are taken after the copies were appended, so they include them. With two
        // rooms, room_counter is "2" and the keys r_id0 and r_id1 follow.
        hMap["room_counter"] =
            StaticValues.mArrayListRoom_Masters.size.toString() + ""
        hMap["app_counter"] =
            StaticValues.mArrayListAppliance_Masters.size.toString() + ""
        hMap["utility_counter"] =
            StaticValues.mArrayListUtilityMasters.size.toString() + ""

        //-------Add Additional and amenities-----------
        hMap["aditional"] = StaticValues.mStringAdditonaAme.toString()
        // Amenities go out twice: once as the list's toString() here, and once as the indexed
        // amenities_id$i keys below.
        val amenities = StaticValues.mArrayListAmenityCheckeds.toString()
        hMap["amenities"] = amenities

        //------------Add Floor Rooms---------------
        if (StaticValues.mArrayListRoom_Masters.size > 0) {
            for (i in StaticValues.mArrayListRoom_Masters.indices) {
                hMap["r_id$i"] =
                    StaticValues.mArrayListRoom_Masters[i].r_id.toString() + ""
                hMap["r_name$i"] =
                    StaticValues.mArrayListRoom_Masters[i].r_name.toString() + ""
                hMap["r_length$i"] =
                    StaticValues.mArrayListRoom_Masters[i].r_length.toString() + ""
                hMap["r_width$i"] =
                    StaticValues.mArrayListRoom_Masters[i].r_width.toString() + ""
                hMap["r_size$i"] =
                    StaticValues.mArrayListRoom_Masters[i].r_size.toString() + ""
            }
        } else {
            //----------when no room added---------
            hMap["r_name"] = ""
            hMap["r_length"] = ""
            hMap["r_width"] = ""
            hMap["r_size"] = ""
        }

        //------------Add Floor Appliances---------------
        if (StaticValues.mArrayListAppliance_Masters.size > 0) {
            for (i in StaticValues.mArrayListAppliance_Masters.indices) {
                hMap["a_id$i"] =
                    StaticValues.mArrayListAppliance_Masters[i].a_id.toString() + ""
                hMap["a_name$i"] =
                    StaticValues.mArrayListAppliance_Masters[i].a_name.toString() + ""
                hMap["a_model$i"] =
                    StaticValues.mArrayListAppliance_Masters[i].a_model.toString() + ""
                hMap["a_year$i"] =
                    StaticValues.mArrayListAppliance_Masters[i].a_year.toString() + ""
                hMap["a_detail$i"] =
                    StaticValues.mArrayListAppliance_Masters[i].a_detail.toString() + ""
            }
        } else {
            //----------when no appliance added---------
            hMap["a_name"] = ""
            hMap["a_model"] = ""
            hMap["a_year"] = ""
            hMap["a_detail"] = ""
        }

        //------------Add amenities---------------
        if (StaticValues.mArrayListAmenityCheckeds.size > 0) {
            for (i in StaticValues.mArrayListAmenityCheckeds.indices) {
                hMap["amenities_id$i"] =
                    StaticValues.mArrayListAmenityCheckeds[i].amenities_id
                        .toString() + ""
            }
        } else {
            //----------when no amenity added---------
            hMap["amenities_id"] = ""
        }

        //------------Add Utilities---------------
        if (StaticValues.mArrayListUtilityMasters.size > 0) {
            for (i in StaticValues.mArrayListUtilityMasters.indices) {
                hMap["u_id$i"] =
                    StaticValues.mArrayListUtilityMasters[i].u_id.toString() + ""
                hMap["ut_type_name$i"] =
                    StaticValues.mArrayListUtilityMasters[i].ut_type_name.toString() + ""
                hMap["u_name$i"] =
                    StaticValues.mArrayListUtilityMasters[i].u_name.toString() + ""
                hMap["u_accno$i"] =
                    StaticValues.mArrayListUtilityMasters[i].u_accno.toString() + ""
                hMap["u_phone$i"] =
                    StaticValues.mArrayListUtilityMasters[i].u_phone.toString() + ""
                hMap["u_pay$i"] =
                    StaticValues.mArrayListUtilityMasters[i].u_pay.toString() + ""
            }
        } else {
            //----------when no utility added---------
            hMap["ut_type_name"] = ""
            hMap["u_name"] = ""
            hMap["u_accno"] = ""
            hMap["u_phone"] = ""
            hMap["u_pay"] = ""
        }
        // The request runs in the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed. Its result callback does nothing.
        lifecycleScope.launch {
            repoImp.unitUnitEdit(hMap, true) { }
        }
    }

    companion object {
        fun deleteDirectory(path: File?): Boolean {
            // A null path throws here. If listFiles() returns null, true is returned and the path
            // itself is not deleted.
            if (path!!.exists()) {
                val files = path.listFiles() ?: return true
                val len = files.size
                for (i in 0 until len) {
                    // Subdirectories are emptied first, because File.delete() fails on a directory
                    // that still has entries. Failures on children are not checked, so the result
                    // reflects only the delete of path.
                    if (files[i].isDirectory) {
                        deleteDirectory(files[i])
                    } else {
                        files[i].delete()
                    }
                }
            }
            return path.delete()
        }

    }
}
