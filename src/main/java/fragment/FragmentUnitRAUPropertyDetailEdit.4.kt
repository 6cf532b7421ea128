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

class FragmentUnitRAUPropertyDetailEdit:Fragment(), View.OnKeyListener {


    private var mGetUtiList: GetUtiList? = null
    private var i = 0


    fun UtiCateAfter() {

        // The request runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed; each response replaces mGetUtiList.
        lifecycleScope.launch {

            repoImp.propertyUtilityList(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            ),true) { response ->
                mGetUtiList = response.data
            }
        }

    }
    fun UtiCate(){
        lifecycleScope.launch {
            repoImp.propertyUtilityList(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            ),true) { response ->
                mGetUtiList = response.data
            }
        }
    }



    /**
     * Call only after a utility-list response has arrived; until then mGetUtiList is null and the
     * !! throws. Each entry is copied into a new UtilityListData holding just utility_id and
     * utility_name.
     */
    fun getUtiCate(): ArrayList<UtilityListData> {
        val tenantList = ArrayList<UtilityListData>()

        for (utilities in this.mGetUtiList!!.utilities_List.indices) {

            val mGetfilter_array_store = UtilityListData()

            mGetfilter_array_store.utility_id = (this.mGetUtiList!!.utilities_List[utilities] as UtilityListData).utility_id
            mGetfilter_array_store.utility_name = (this.mGetUtiList!!.utilities_List.get(utilities) as UtilityListData).utility_name

            tenantList.add(mGetfilter_array_store)
        }
        return tenantList
    }



    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)


        // income_menu is inflated whole, so every item except save is hidden here.
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        // Making visible save menu item...
        menu.findItem(R.id.save).isVisible = true
    }
}
