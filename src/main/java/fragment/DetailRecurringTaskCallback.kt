/*
 * Fills the add-recurring-task form from a fetched task so it can be viewed or edited. An error
 * reply is shown with showErrorMsg. A success reply is stored in the fragment's getRecurringTask,
 * and the first task's recurring date is split into the fragment's y, m and d fields. Its other
 * fields are then written into the bound views and spinners.
 */
package fragment

import parser.GetRecurringTask
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DetailRecurringTaskCallback(private val taskFragment: FragmentAddRecurringTask) :
    (OnApiResp<GetRecurringTask>) -> Unit {
    override fun invoke(resp: OnApiResp<GetRecurringTask>) {
        when (resp) {
            is OnApiResp.Error -> taskFragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                taskFragment.getRecurringTask = resp.resp
                taskFragment.getRecurringTask?.let { r ->
                    if (r.taskrecurring.isNotEmpty()) {
                        // Only the first entry is used; an empty list leaves the form and the date
                        // fields untouched.
                        val tData = r.taskrecurring[0]
                        // Split the recurring date into its year, month and day parts
                        val recur = (tData.recurring_date ?: "").split(Regex("-"))
                            .dropLastWhile { it.isEmpty() }.toTypedArray()

                        // Missing or non-numeric parts become 0, so "12-3" gives y=12, m=3, d=0,
                        // and a null date gives all three 0.
                        taskFragment.y = recur.getOrNull(0)?.toIntOrNull() ?: 0
                        taskFragment.m = recur.getOrNull(1)?.toIntOrNull() ?: 0
                        taskFragment.d = recur.getOrNull(2)?.toIntOrNull() ?: 0

                        // The non-null assertion throws if the fragment's binding has already been
                        // cleared.
                        taskFragment.binding!!.apply {
                            // A null property id is searched as an empty string.
                            spnPropertyName.setSelection(
                                taskFragment.findPropertyFromId(tData.p_id ?: "")
                            )
                            edtTaskName.setText(tData.task_name)
                            edtStartDate.setText(tData.startdate)
                            edtNotes.setText(tData.notes)
                            // The enddate value is used directly as the spinner position, and a
                            // non-numeric value selects position 0.
                            spnPeriod.setSelection(tData.enddate?.toIntOrNull() ?: 0)
                            edtOccurences.setText(tData.end_after)
                            edtEndDate.setText(tData.end_by)
                            edtRecurEvery.setText(tData.recurring_period)
                            // Maps a day count to a spinner position, so "7" selects 1; any value
                            // other than the four listed leaves the current selection in place.
                            when (tData.day) {
                                "1" -> spnRecurEvery.setSelection(0)
                                "7" -> spnRecurEvery.setSelection(1)
                                "30" -> spnRecurEvery.setSelection(2)
                                "365" -> spnRecurEvery.setSelection(3)
                            }
                        }
                    }
                }
            }
        }
    }

}
