/*
 * Click handler that sets the fragment's shared mStringDeleteStatus to "0".
 */
package fragment

import android.view.View

class SetDeleteStatusZeroListener(private val fragment: FragmentPropertyDetail) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.mStringDeleteStatus = "0"
    }

}
