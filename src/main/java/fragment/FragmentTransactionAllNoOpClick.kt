/*
 * Click listener that accepts clicks and ignores them, changing nothing.
 */
package fragment

import android.view.View

class FragmentTransactionAllNoOpClick internal constructor() : View.OnClickListener {
    //点击事件
    override fun onClick(v: View) {
        // 無動作
    }
}
