/*
 * Positive button of the upgrade dialog. It cancels the dialog, then starts an ACTION_VIEW intent
 * from the fragment for StaticValues.mStringAPILINKImage with "upgrade" appended.
 */
package fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import pkg.android.rootways.worldofrental.StaticValues

class FragmentPropertyWiseTaskAddTenantUpgradeListener(
    private val fragment: FragmentPropertyWiseTask,
) : DialogInterface.OnClickListener{

    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        val i = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(StaticValues.mStringAPILINKImage + "upgrade")
        )
        fragment.startActivity(i)
    }
}
