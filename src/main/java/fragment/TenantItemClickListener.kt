/*
 * A click listener whose onClick does nothing when a view is tapped.
 */
package fragment

import android.view.View

internal class TenantItemClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
