package fragment

import android.view.View

/**
 * It holds no adapter or position, so one instance can serve every tenant row.
 */
class TenantClickListener : View.OnClickListener {
    // Tenant rows have no click action
    override fun onClick(v: View) {
    }

}
