package fragment

import android.content.DialogInterface
import android.content.Intent
import pkg.android.rootways.worldofrental.ActivityUpgradePlan

// Listener for the "Upgrade Now" positive-button of the upgrade dialog:
// dismisses the dialog and opens ActivityUpgradePlan with FLAG_ACTIVITY_CLEAR_TOP.
internal class AddPropertyUpgradeListener(
    private val fragment: FragmentAddProperty
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        // FLAG_ACTIVITY_CLEAR_TOP brings back an ActivityUpgradePlan already in the task and
        // finishes activities above it, rather than stacking another.
        val intent = Intent(fragment.requireActivity(), ActivityUpgradePlan::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        fragment.startActivity(intent)
    }
}
