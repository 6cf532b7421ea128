/*
 * Opens a property row's address in a map app by joining its address fields into a geo: query and
 * starting a view intent with it.
 */
package fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import parser.PropertyData

class PropertyClickListener(
    val adapter: FragmentPropertyWiseTask.PropertyAdapter,
    val position: Int,
    val task: FragmentPropertyWiseTask
) : View.OnClickListener {
    override fun onClick(v: View) {
        val orderDetails = adapter.mlist[position] as PropertyData
        // Uri.encode escapes the spaces and commas so the whole address stays one q value.
        val uri =
            "geo:0,0?q=" + Uri.encode(orderDetails.p_address + " , " + orderDetails.p_city + " , " + orderDetails.p_zipcode + " , " + orderDetails.p_state + " , " + orderDetails.p_country)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        task.startActivity(intent)
    }
}
