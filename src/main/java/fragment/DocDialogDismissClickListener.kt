/*
 * Closes the fragment's mDialoDoc on click; mDialoDoc must already be set.
 */
package fragment

import android.view.View

class DocDialogDismissClickListener(
    private val fragment: FragmentPropertyTIMET
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.mDialoDoc!!.dismiss()
    }


}
