/*
 * Handles the add-tenant dialog's return. If the fragment's last request did not flag a network
 * error, it reloads the tenant list; otherwise it shows the network-error dialog.
 */
package fragment

import pkg.android.rootways.worldofrental.R

internal class FragmentTenantAssignDialogListener(
    private val tenantAssign: FragmentTenantAssign
) : DialogAddTenant.Listener {
    override fun returnData(data: String?) {
        if (!tenantAssign.mPostParseGet!!.isNetError) {
            tenantAssign.TenantList()
        } else {
            tenantAssign.mAllMethods!!.ShowDialog(
                tenantAssign.requireActivity(),
                tenantAssign.getString(R.string.network_error),
                "Ok"
            )
        }
    }
}
