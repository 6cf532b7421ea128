/*
 * Click listener that dismisses the owner's mDialoDoc dialog.
 */
package fragment

import android.view.View

class DismissDialogClickListener(private val owner: FragmentDocument) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.mDialoDoc!!.dismiss() }
}
