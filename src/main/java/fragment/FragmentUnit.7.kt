package fragment

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch
import parser.ApplienceData
import parser.GetUnitDetail
import parser.RoomData
import parser.UnitDetailData
import parser.UtilityData
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutUnitsBinding

class FragmentUnit : Fragment(), View.OnKeyListener {

    companion object {
        // Removes the directory and everything below it; returns true if listing the entries fails
        fun deleteDirectory(path: File?): Boolean {
            // A null path throws here rather than returning false.
            if (path!!.exists()) {
                // listFiles() gives null when the directory can't be read, so the method returns
                // before trying to delete anything.
                val files = path.listFiles() ?: return true
                for (i in files.indices) {
                    if (files[i].isDirectory) {
                        deleteDirectory(files[i])
                    } else {
                        files[i].delete()
                    }
                }
            }
            // A directory is removed only once its children are gone, and this returns false when
            // the path doesn't exist.
            return path.delete()
        }
    }

    private var binding: LayoutUnitsBinding? = null
    var menu: Menu? = null
    private var mGetUnitDetail: GetUnitDetail? = null
    private var mStringGetCurrency: String? = null

    fun clearField() {
        binding!!.edtProNote.setText("")
        binding!!.edtProRent.setText("")
        binding!!.edtProSqrt.setText("")
        // Bathroom and bedroom only lose focus; their text is kept.
        binding!!.edtProBathroom.clearFocus()
        binding!!.edtProBedroom.clearFocus()
    }

    fun detailAfterUnit() {
        // The request runs in lifecycleScope, so it is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            repoImp.unitDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "unit_info_id" to StaticValues.unitdetaiId.toString()
                ), true
            ) {
            }
        }
    }

    fun detailUnit() {
        lifecycleScope.launch {
            repoImp.unitDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "unit_info_id" to StaticValues.unitdetaiId.toString()
                ), true
            ) {
            }
        }
    }

    // Keeps the last entry for each appliance id, in first-seen order
    fun clearListFromAppDuplicate(list1: ArrayList<ApplienceData>): ArrayList<ApplienceData> {
        val map: MutableMap<String, ApplienceData> = LinkedHashMap()
        for (i in 0 until list1.size) {
            // Ids go through toString(), so all null ids share the single key "null". For ids
            // "1","2","1", the result is [last "1", "2"].
            map[list1[i].a_id.toString()] = list1[i]
        }
        return ArrayList(map.values)
    }

    // Keeps the last entry for each utility id, in first-seen order
    fun clearListFromUtiDuplicate(list1: ArrayList<UtilityData>): ArrayList<UtilityData> {
        val map: MutableMap<String, UtilityData> = LinkedHashMap()
        for (i in 0 until list1.size) {
            map[list1[i].u_id.toString()] = list1[i]
        }
        return ArrayList(map.values)
    }

    // Keeps the last entry for each room id, in first-seen order
    fun clearListFromDuplicate(list1: ArrayList<RoomData>): ArrayList<RoomData> {
        val map: MutableMap<String, RoomData> = LinkedHashMap()
        for (i in 0 until list1.size) {
            map[list1[i].r_id.toString()] = list1[i]
        }
        return ArrayList(map.values)
    }

    fun deleteProperty() {
        lifecycleScope.launch {
            repoImp.unitDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "unit_info_id" to StaticValues.unitdetaiId.toString(),
                    "delete" to mStringDeleteStatus.toString()
                ), true
            ) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Unit list Screen")
        val settings =
            requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        // getting values
        mStringGetCurrency = settings.getString("currency", "$")
    }


    fun getUnitDetailDtata(): ArrayList<UnitDetailData> {
        val mArryaUnitDetailData = java.util.ArrayList<UnitDetailData>()
        for (i in mGetUnitDetail!!.property_unit.indices) {
            val mUnitDetailData: UnitDetailData = UnitDetailData()
            mUnitDetailData.isactive = mGetUnitDetail!!.property_unit.get(i).isactive
            mUnitDetailData.p_bathroom = mGetUnitDetail!!.property_unit.get(i).p_bathroom
            mUnitDetailData.p_bedroom = mGetUnitDetail!!.property_unit.get(i).p_bedroom
            mUnitDetailData.p_id = mGetUnitDetail!!.property_unit.get(i).p_id
            mUnitDetailData.p_isrent = mGetUnitDetail!!.property_unit.get(i).p_isrent
            mUnitDetailData.p_rent = mGetUnitDetail!!.property_unit.get(i).p_rent
            mUnitDetailData.p_size = mGetUnitDetail!!.property_unit.get(i).p_size
            mUnitDetailData.u_note = mGetUnitDetail!!.property_unit.get(i).u_note
            mUnitDetailData.unit_id = mGetUnitDetail!!.property_unit.get(i).unit_id
            mUnitDetailData.unit_info_id = mGetUnitDetail!!.property_unit.get(i).unit_info_id
            mArryaUnitDetailData.add(mUnitDetailData)
            // This also appends to the shared static list, and nothing here clears it, so each
            // call adds the whole unit list again.
            StaticValues.mArrayListUnitDetailDatas.add(mUnitDetailData)
            println("Size in loop  " + StaticValues.mArrayListUnitDetailDatas.size)
        }
        return mArryaUnitDetailData
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Save is only ever switched on here, never hidden, so otherwise it keeps whatever
        // visibility the inflated menu gives it.
        if (binding!!.scl.visibility == View.VISIBLE) {
            menu.findItem(R.id.save).isVisible = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        // The reference is kept so the menu can be changed after inflation.
        this.menu = menu
        // income_menu is shared, so the items this screen doesn't use are hidden.
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
    }

}
