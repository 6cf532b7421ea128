/*
 * Turns the trash-list response into FragmentSetting's trash view. An error goes to showErrorMsg.
 * A success stores the GetPropertyList; when property_master is non-empty, it builds the row data
 * with getAllProData, wraps it in a new DeleteAdapter, shows the list and restore title, and hides
 * relTops.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentSettingTrashListCallback(private val setting: FragmentSetting) : Function1<OnApiResp<GetPropertyList>, Unit> {
    override fun invoke(it: OnApiResp<GetPropertyList>) {
        /*handle the trash property list response*/
        when (it) {
            /*failur*/
            is OnApiResp.Error -> {
                showErrorMsg(
                    setting.requireActivity(),
                    it.msg
                )
            }
            /*get success*/
            is OnApiResp.Success -> {
                // Success must carry a non-null response, because the size check below
                // dereferences it with !!.
                setting.mGetPropertyList = it.resp
                /*check property i availability*/
                if (setting.mGetPropertyList!!.property_master.size  > 0){
                    /*get data list from array and save into array of property details response*/
                    setting.mArrayListPropertyDatas = setting.getAllProData()
                    /*restore adapter*/
                    setting.mDeleteAdapter = setting.DeleteAdapter(
                        setting.requireActivity(), setting.mArrayListPropertyDatas
                    )
                    setting.binding!!.listTrash.adapter = setting.mDeleteAdapter
                    setting.binding!!.listTrash.visibility = View.VISIBLE
                    setting.binding!!.titelRestoreName.visibility = View.VISIBLE
                    setting.binding!!.relTops.visibility = View.GONE
                    // counterClik becomes 2 only in the non-empty case; the empty case leaves it
                    // unchanged.
                    setting.counterClik = 2
                }
                else {
                    Toast.makeText(setting.requireActivity(),"There are no any property in trash",Toast.LENGTH_LONG).show()
                    // Clearing the adapter removes stale rows, but the list and title visibility
                    // stay as they were.
                    setting.binding!!.listTrash.adapter  = null
                }
            }
        }
    }
}
