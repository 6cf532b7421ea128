/*
 * Click handler that sets the fragment's shared mStringDeleteStatus to "1".
 */
package fragment

import android.view.View

class SetDeleteStatusOneListener(private val fragment: FragmentPropertyDetail) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.mStringDeleteStatus = "1"
    }
}
