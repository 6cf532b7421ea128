package fragment

import parser.GetUnitList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class UnitListCallback(private val taskFragment: FragmentAddRecurringTask) :
    (OnApiResp<GetUnitList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetUnitList>) {
        when (resp) {
            is OnApiResp.Error -> taskFragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                taskFragment.getUnitList = resp.resp
                if (taskFragment.getUnitList != null) {
                    // Fills the unit spinner first, so the selection below has entries to index.
                    taskFragment.setUnitData()
                    if (taskFragment.mGetReference.equals("Edit")) {
                        // In edit mode, this expects getRecurringTask to be loaded already, with
                        // at least one taskrecurring entry.
                        val g = taskFragment.getRecurringTask!!
                        // An empty unit_info_id selects position 0. Otherwise the position is
                        // looked up from the saved id.
                        if (g.taskrecurring[0].unit_info_id == "") {
                            taskFragment.binding!!.spnUnitName.setSelection(0)
                        } else {
                            taskFragment.binding!!.spnUnitName.setSelection(
                                taskFragment.findUnitFromId(
                                    taskFragment.getRecurringTask!!.taskrecurring[0].unit_info_id ?: ""
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
