/*
 * Reacts to DialogAddTenant returning and ignores its data: it reloads the tenant list when the
 * fragment's last request had no network error, and otherwise shows a network error dialog.
 */
package fragment

import pkg.android.rootways.worldofrental.R

class TenantDialogListener(private val wise: FragmentTenantAssignPropertyWise) : DialogAddTenant.Listener {

    override fun returnData(data: String?) {
        if (!wise.mPostParseGet!!.isNetError) {
            wise.TenantList()
        } else {
            wise.mAllMethods!!.ShowDialog(
                wise.requireActivity(),
                wise.getString(R.string.network_error),
                "Ok"
            )
        }
    }
}
