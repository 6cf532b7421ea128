/*
 * Fills the fragment's mileage form from a detail response. An error shows its message. A success
 * copies the first milage_tracker_master entry into the date, distance, gas rate and note views
 * and into the fragment's string fields, then splits the date into integer year, month and day
 * fields. An empty list leaves every view and field unchanged except mGetMLDetail.
 */
package fragment

import parser.GetMLDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class MlDetailResultHandler(
    private val task: FragmentPropertyWiseTask,
) : (OnApiResp<GetMLDetail>) -> Unit {
    override fun invoke(response: OnApiResp<GetMLDetail>) {
        if (response is OnApiResp.Error) {
            task.requireActivity().showErrorMsg(response.msg)
        } else if (response is OnApiResp.Success) {
            task.mGetMLDetail = response.resp
            task.mGetMLDetail?.let { getMLDetail ->

                if (getMLDetail.milage_tracker_master.size > 0) {

                    task.binding!!.txtMilageTreackDate.text =
                        getMLDetail.milage_tracker_master[0].m_date

                    // The views receive the entry's values unchanged, while only the string fields
                    // below substitute "" for a null value.
                    task.binding!!.edtMilageTreackDistance.setText(getMLDetail.milage_tracker_master[0].m_dist)
                    task.binding!!.edtMilageTreackGasRate.setText(getMLDetail.milage_tracker_master[0].m_rate)
                    task.binding!!.edtMilageTreackNote.setText(getMLDetail.milage_tracker_master[0].m_note)

                    // Later code on the fragment can read these fields without a null check,
                    // because each one falls back to "".
                    task.mStringGetMLDistanceDrive = getMLDetail.milage_tracker_master[0].m_dist ?: ""
                    task.mStringGetMLNote = getMLDetail.milage_tracker_master[0].m_note ?: ""
                    task.mStringGetMLGasRate = getMLDetail.milage_tracker_master[0].m_rate ?: ""
                    task.mStringGetMLDate = getMLDetail.milage_tracker_master[0].m_date ?: ""

                    // The date is split on "-" into year, month and day
                    val listD: List<String> =
                        task.mStringGetMLDate.split("-").dropLastWhile { it.isEmpty() }
                    // dropLastWhile removes only trailing empty pieces, so "12-3-" yields the two
                    // parts "12" and "3".
                    val dateParts: Array<String> = listD.toTypedArray()
                    // A missing or non-numeric part becomes 0; for example "12-3-x" gives mly 12,
                    // mlm 3 and mld 0.
                    task.mly = dateParts.getOrNull(0)?.toIntOrNull() ?: 0
                    task.mlm = dateParts.getOrNull(1)?.toIntOrNull() ?: 0
                    task.mld = dateParts.getOrNull(2)?.toIntOrNull() ?: 0
                }
            }
        }
    }
}
