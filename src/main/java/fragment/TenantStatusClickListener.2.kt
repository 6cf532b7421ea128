package fragment

import android.view.View
import parser.TenantAllData
import pkg.android.rootways.worldofrental.StaticValues

class TenantStatusClickListener(
    private val task: FragmentPropertyWiseTask,
    private val adapter: FragmentPropertyWiseTask.TenantAdapter,
    private val position: Int
) : View.OnClickListener
{
    override fun onClick(v: View) {
        // A status change is allowed only when neither flag is "1" (case-insensitive). Otherwise
        // the change is refused with a dialog.
        if (!StaticValues.mStringIsServiceOn.equals("1", true) &&
            !StaticValues.isactive.equals("1", true)) {

            // A null or non-numeric t_id falls back to 0. The same value goes to both calls.
            task.setGetCommonID((adapter.list[position] as TenantAllData).t_id?.toIntOrNull() ?: 0)
            task.showAlertForEditDeleteMLTanent((adapter.list[position] as TenantAllData).t_id?.toIntOrNull() ?: 0)

        } else {
            task.mAllMethods!!.ShowDialog(
                task.requireActivity(),
                "Validation Error",
                "You can not perform change status action due to canceled service.",
                "OK"
            )
        }
    }
}
