package fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetUtiList
import parser.UtilityListData
import pkg.android.rootways.worldofrental.R

class FragmentRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {

    private var mGetUtiList: GetUtiList? = null

    private var i = 0

    fun ApplienceCateAfter() {
        // The coroutine is tied to the fragment's lifecycle, so the request is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            val map = HashMap<String, String>()
            map["accsesskey"] = "" + mStringGetSecretKey
            repoImp.propertyAppliancesList(map, true, ApplienceCateAfterResponse(this@FragmentRAUPropertyDetailEdit))
        }
    }
    fun UtiCate() {

        lifecycleScope.launch{
            val map = HashMap<String, String>()
            map["accsesskey"]=""+mStringGetSecretKey
            repoImp.propertyUtilityList(map,true, UtiCateResponse(this@FragmentRAUPropertyDetailEdit))
        }
    }

    /**
     * Returns new UtilityListData objects holding only the id and name, in source order. An empty
     * source list gives an empty result.
     */
    fun getUtiCate(): ArrayList<UtilityListData> {
        val utilityListData = ArrayList<UtilityListData>()

        // Call only after mGetUtiList is set, or the !! throws. Every entry must be a
        // UtilityListData, or the cast throws.
        for (i in 0 until mGetUtiList!!.utilities_List.size) {
            val objTypeListData = UtilityListData()
            objTypeListData.utility_id =
                (mGetUtiList!!.utilities_List.get(i) as UtilityListData).utility_id
            objTypeListData.utility_name =
                (mGetUtiList!!.utilities_List.get(i) as UtilityListData).utility_name

            utilityListData.add(objTypeListData)
        }
        return utilityListData
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The whole income_menu is inflated, so every item except save is hidden below.
        inflater.inflate(R.menu.income_menu, menu)
        val settingsItem = menu.findItem(R.id.action_feedback)
        settingsItem.setVisible(false)
        val terms = menu.findItem(R.id.terms)
        terms.setVisible(false)
        val policy = menu.findItem(R.id.policy)
        policy.setVisible(false)
        val expotData = menu.findItem(R.id.export_data)
        expotData.setVisible(false)
        val AddNewItem = menu.findItem(R.id.add_new_item)
        AddNewItem.setVisible(false)
        val save = menu.findItem(R.id.save)
        save.setVisible(true)
    }



}
