/*
 * Binds ItemDetails entries to rows, each holding a name and an image. A ViewHolder stored in the
 * row's tag caches its views, so recycled rows skip findViewById. init creates the inflater and
 * loads both fonts from assets before any getView call. Each entry's imageNumber is a 1-based
 * index into imgid.
 */
package pkg.android.rootways.worldofrental

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

class ItemListBaseAdapter (context: FragmentActivity,itemDetailsrrayList: ArrayList<ItemDetails>) : BaseAdapter() {
    private var itemDetailsrrayList: ArrayList<ItemDetails> = itemDetailsrrayList
    /**
     * Index 0 is the rent report image, and indexes 1 and 2 are both the financial image. So
     * imageNumber 1 gives rent, and 2 or 3 give financial; any other value throws.
     */
    private val imgid = arrayOf(
        R.drawable.rent_lease_report,
        R.drawable.financial_reports,
        R.drawable.financial_reports
    )
    private val l_Inflater: LayoutInflater
    private val typeFaceRegular: Typeface
    private val typeFaceBold: Typeface
    override fun getCount(): Int {
        return itemDetailsrrayList.size
    }

    override fun getItem(position: Int): Any {
        return itemDetailsrrayList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        // First use of a row inflates it, applies the regular font once, and stores the holder in
        // the tag.
        if (convertView == null) {
            holder = ViewHolder()
            convertView = l_Inflater.inflate(R.layout.row, null)

            holder.txt_itemName = convertView!!.findViewById<View>(R.id.textView) as TextView
            holder.txt_itemName!!.typeface = typeFaceRegular

            holder.itemImage = convertView.findViewById<View>(R.id.imageView) as ImageView
            convertView.tag = holder
        } else {
            // A recycled row already has its font set; only the text and image are rebound below.
            holder = convertView.tag as ViewHolder
        }
        holder.txt_itemName!!.text = itemDetailsrrayList[position].name
        holder.itemImage!!.setImageResource(imgid[itemDetailsrrayList[position].imageNumber-1])
        return convertView!!
    }

    class ViewHolder {
        var txt_itemName: TextView? = null
        var txt_itemPrice: TextView? = null
        var txt_itemDescription: TextView? = null
        var itemImage: ImageView? = null
    }

    companion object {}

    /**
     * createFromAsset throws if the font file is missing from assets.
     */
    init {
        l_Inflater = LayoutInflater.from(context)
        typeFaceBold = Typeface.createFromAsset(context.assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(context.assets, "fonts/AsapRegular.ttf")
    }
}
