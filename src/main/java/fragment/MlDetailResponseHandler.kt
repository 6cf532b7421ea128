/*
 * Fills the mileage form from a detail reply. On success the first milage_tracker_master row is
 * copied into the date text and the distance, rate and note fields, mirrored into the fragment's
 * mStringGetML strings, and its date is split into the integers mly, mlm and mld. Errors show the
 * server message instead.
 */
package fragment

import parser.GetMLDetail

import retrofit.OnApiResp
import retrofit.showErrorMsg

class MlDetailResponseHandler(
    private val fragment: FragmentPropertyTIMET,
) : (OnApiResp<GetMLDetail>) -> Unit {
    override fun invoke(respState: OnApiResp<GetMLDetail>) {
        when (respState) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(msg = respState.msg)
            }

            is OnApiResp.Success -> {
                fragment.mGetMLDetail = respState.resp
                if (fragment.mGetMLDetail != null) {
                    // Only row 0 is read; an empty list leaves the form and the stored values
                    // unchanged.
                    if (fragment.mGetMLDetail!!.milage_tracker_master.size > 0) {
                        fragment.binding!!.txtMilageTreackDate.text =
                            fragment.mGetMLDetail!!.milage_tracker_master[0].m_date
                        fragment.binding!!.edtMilageTreackDistance.setText(
                            fragment.mGetMLDetail!!.milage_tracker_master[0].m_dist
                        )
                        fragment.binding!!.edtMilageTreackGasRate.setText(
                            fragment.mGetMLDetail!!.milage_tracker_master[0].m_rate
                        )
                        fragment.binding!!.edtMilageTreackNote.setText(
                            fragment.mGetMLDetail!!.milage_tracker_master[0].m_note
                        )
                        // These string copies turn a null field into an empty string, so the date
                        // split below always works on a non-null value.
                        fragment.mStringGetMLDistanceDrive =
                            fragment.mGetMLDetail!!.milage_tracker_master[0].m_dist ?: ""
                        fragment.mStringGetMLNote =
                            fragment.mGetMLDetail!!.milage_tracker_master[0].m_note ?: ""
                        fragment.mStringGetMLGasRate =
                            fragment.mGetMLDetail!!.milage_tracker_master[0].m_rate ?: ""
                        fragment.mStringGetMLDate =
                            fragment.mGetMLDetail!!.milage_tracker_master[0].m_date ?: ""
                        // Split the date into year, month and day parts
                        val splitDate = fragment.mStringGetMLDate!!.split("-".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        // Each part falls back to 0 when missing or not numeric; for example
                        // "12-x" gives mly 12, mlm 0 and mld 0, and any trailing empty pieces from
                        // a final dash are dropped first.
                        fragment.mly = splitDate.getOrNull(0)?.toIntOrNull() ?: 0
                        fragment.mlm = splitDate.getOrNull(1)?.toIntOrNull() ?: 0
                        fragment.mld = splitDate.getOrNull(2)?.toIntOrNull() ?: 0
                    }
                }
            }
        }
    }
}
