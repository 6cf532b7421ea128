/*
 * Closes the fragment's mDialog on click; mDialog must already be set.
 */
package fragment

import android.view.View

class DialogDismissClickListener(
    private val fragment: FragmentPropertyTIMET
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.mDialog!!.dismiss()
    }


}
