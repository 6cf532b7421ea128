package fragment

import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TenantListCallback(private val taskFragment: FragmentAddRecurringTask) :
    (OnApiResp<GetTenantList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetTenantList>) {
        when (resp) {
            is OnApiResp.Error -> taskFragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                taskFragment.getTenantList = resp.resp
                if (taskFragment.getTenantList != null) {
                    // Fills the tenant spinner before the edit-mode selection below, so that
                    // selection has entries to point at.
                    taskFragment.setTenantData()
                    // In edit mode, this expects getRecurringTask to be loaded already, with at
                    // least one taskrecurring entry.
                    if (taskFragment.mGetReference.equals("Edit")) {
                        if (taskFragment.getTenantList!!.country.size > 0) {
                            val g = taskFragment.getRecurringTask!!
                            // An empty unit_info_id resets spnUnitName to position 0. Otherwise
                            // spnTenantName moves to the saved t_id.
                            if (g.taskrecurring[0].unit_info_id == "") {
                                taskFragment.binding!!.spnUnitName.setSelection(0)
                            } else {
                                taskFragment.binding!!.spnTenantName.setSelection(
                                    taskFragment.findTenantFromId(
                                        taskFragment.getRecurringTask!!.taskrecurring[0].t_id ?: ""
                                    )
                                )
                            }

                        }
                    }
                }
            }
        }
    }

}
