package fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.ApplienceListData
import parser.GetAppList
import parser.GetUtiList
import parser.UtilityListData
import pkg.android.rootways.worldofrental.R

class FragmentRAUAddEdit : Fragment(), View.OnKeyListener {

    var i : Int = 0
    private var mAppList: GetAppList? = null
    private var mGetUtiList: GetUtiList? = null

    fun getAppCatData(): ArrayList<ApplienceListData?>? {
        var appArray : ArrayList<ApplienceListData?> = ArrayList()
        var appListData : ApplienceListData? = ApplienceListData()
        appListData!!.app_id = "0"
        appListData!!.app_name = "--- Select ---"
        // Index 0 of the empty list always holds the "--- Select ---" placeholder with id "0", so
        // real appliances start at index 1; three appliances give a list of four.
        appArray.add(appArray.size, appListData)
        // mAppList must be set before this call, or the !! throws NullPointerException. Each row
        // copies only the id and name.
        for (i in 0 until mAppList!!.appliance_list.size) {
            var appListData : ApplienceListData? = ApplienceListData()
            appListData!!.app_id = mAppList!!.appliance_list.get(i).app_id
            appListData!!.app_name = mAppList!!.appliance_list.get(i).app_name
            appArray.add(appListData)
        }
        return appArray
    }

    fun UtiCateAfter() {
        // The coroutine is tied to the fragment's lifecycle and is cancelled when that lifecycle
        // is destroyed.
        lifecycleScope.launch {
            repoImp.propertyUtilityList(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true,
                { _ -> }
            )
        }
    }

    fun UtiCate() {
        lifecycleScope.launch {
            repoImp.propertyUtilityList(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true,
                { _ -> }
            )
        }
    }

    fun getUtiCate(): ArrayList<UtilityListData?>? {
        var utiArray : ArrayList<UtilityListData?> = ArrayList()
        var utiListData : UtilityListData? = UtilityListData()
        utiListData!!.utility_id = "0"
        utiListData!!.utility_name = "--- Select ---"
        // The utility placeholder also sits at index 0 with id "0", so the list is always one
        // longer than utilities_List.
        utiArray.add(utiArray.size, utiListData)
        // mGetUtiList must be loaded first, or the !! throws.
        for (i in 0 until mGetUtiList!!.utilities_List.size) {
            var utiListData : UtilityListData? = UtilityListData()
            utiListData!!.utility_id =
                mGetUtiList!!.utilities_List.get(i).utility_id
            utiListData!!.utility_name =
                mGetUtiList!!.utilities_List.get(i).utility_name
            utiArray.add(utiListData)
        }

        return utiArray
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        // The menu is shared, so every item but save is hidden here.
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.save).isVisible = true
    }

}
