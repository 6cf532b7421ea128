/*
 * Applies the archive list response to FragmentAlertInbox. An error goes to showErrorMsg. A
 * success is stored in the owner's getAlertInbox, and then either the filled alert list or the
 * archive empty message is shown. The action bar title depends on the branch: "Archive Alerts"
 * when there are alerts and "Archived" when there are none.
 */
package fragment

import android.view.View
import parser.GetAlertInbox
import pkg.android.rootways.worldofrental.DrawerActivity
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class ArchiveListAsyncResponseHandler(
    private val owner: FragmentAlertInbox,
) : (OnApiResp<GetAlertInbox>) -> Unit {
    override fun invoke(it: OnApiResp<GetAlertInbox>) {
        when (it) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                owner.getAlertInbox = it.resp
                // A null response is stored but leaves the views and the title unchanged.
                if (owner.getAlertInbox != null) {
                    if (owner.getAlertInbox!!.alert_inbox.size > 0) {
                        owner.binding!!.listAlertInboxAll.visibility = View.VISIBLE
                        owner.binding!!.txtNoAlerts.visibility = View.GONE
                        owner.setAlertInboxData()
                        (owner.activity as DrawerActivity).setActionBarTitle("Archive Alerts")
                    } else {
                        owner.binding!!.txtNoAlerts.text =
                            "You have no alerts in Archive List."
                        owner.binding!!.txtNoAlerts.visibility = View.VISIBLE
                        // Hiding the list here keeps rows from an earlier non-empty result from
                        // staying on screen.
                        owner.binding!!.listAlertInboxAll.visibility = View.GONE
                        (owner.activity as DrawerActivity).setActionBarTitle("Archived")
                    }
                }
            }
        }
    }
}
