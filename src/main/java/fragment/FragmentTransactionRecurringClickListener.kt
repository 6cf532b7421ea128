/*
 * Click handler whose onClick does nothing when the view is clicked.
 */
package fragment

import android.view.View

class FragmentTransactionRecurringClickListener() : View.OnClickListener {

    override fun onClick(v: View) {
    }
}
