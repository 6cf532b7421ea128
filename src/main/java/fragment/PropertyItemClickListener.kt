/*
 * Opens the tapped property's address in a map app. On click it joins the row's address, city, zip
 * code, state and country with " , ", URL-encodes the text, and starts an ACTION_VIEW intent from
 * the fragment.
 */
package fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import parser.PropertyData

internal class PropertyItemClickListener(
    private val adapter: FragmentPropertyTIMET.PropertyAdapter,
    private val position: Int,
    private val fragment: FragmentPropertyTIMET
) : View.OnClickListener {
    override fun onClick(view: View) {
        // geo:0,0 with a q parameter asks the map app to search for the encoded text instead of
        // centring on fixed coordinates.
        val uri = Uri.parse("geo:0,0?q=" + Uri.encode(
                (adapter. mlist[position] as PropertyData).p_address + " , " +
                adapter.mlist[position]!!.p_city + " , " +
                adapter. mlist[position]!!.p_zipcode + " , " +
                (adapter. mlist[position] as PropertyData).p_state + " , " +
                (adapter. mlist[position] as PropertyData).p_country))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        fragment.startActivity(intent)
    }
}
