package fragment

import android.view.View
import pkg.android.rootways.worldofrental.StaticValues

class TenantStatusClickListener(
    private val timet: FragmentPropertyTIMET,
    private val adapter: FragmentPropertyTIMET.TenantAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The edit/delete alert opens only when neither StaticValues.mStringIsServiceOn nor
        // StaticValues.isactive equals "1", ignoring case. Otherwise a dialog blocks the status
        // change.
        if (!StaticValues.mStringIsServiceOn.equals("1", true) && !StaticValues.isactive.equals("1", true)) {
            // A missing or non-numeric t_id becomes 0. That same value is stored in getCommonID
            // and passed to the alert.
            timet.getCommonID = adapter.list[position].t_id?.toIntOrNull() ?: 0
            timet.showAlertForEditDeleteMLTanent(
                adapter.list[position].t_id?.toIntOrNull() ?: 0
            )
        } else {
            timet.mAllMethods?.ShowDialog(
                timet.requireActivity(),
                "Validation Error",
                "You can not perform change status action due to canceled service.",
                "OK"
            )
        }
    }

}
