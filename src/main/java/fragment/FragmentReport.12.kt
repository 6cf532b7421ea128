package fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.ParseException
import parser.ExpanTitelandTotal
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R

class FragmentReport : Fragment() {

    var mImageViewIcn: ImageView? = null
    var mAllMethods: AllMethods? = null
    private var intStatusBar = 0
    var mStringGetCurrency = ""
    private var expListView: ExpandableListView? = null
    private var listDataHeader: List<String>? = null
    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null
    private var headerlist: ArrayList<ExpanTitelandTotal>? = null

    /**
     * Adapter for a two-level list: each entry of list is a group, and its itemList holds that
     * group's children.
     */
    inner class ExpandableListAdapter(private val _context: FragmentActivity, var list: ArrayList<ExpanTitelandTotal>, private val accordion: ExpandableListView) : BaseExpandableListAdapter() {
        var sublist: ArrayList<ExpanTitelandTotal>? = null
        private var _listDataChild: HashMap<String, List<ExpanTitelandTotal>>? = null
        private var _listDataHeader: List<String>? = null
        /**
         * Starts at 0, so the first expansion never collapses another group.
         */
        var lastExpandedGroupPosition = 0
        /**
         * Children are read from list, not _listDataChild. Positions outside itemList throw.
         */
        override fun getChild(groupPosition: Int, childPosititon: Int): Any {
            return this.list[groupPosition].itemList[childPosititon]
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return childPosition.toLong()
        }

        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            val childText = getChild(groupPosition, childPosition) as ExpanTitelandTotal
            val infalInflater = _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A new row is inflated on every call, so nothing is reused from convertView.
            val convertView = infalInflater.inflate(R.layout.fin_list_item, null)
            val mTxtunit = convertView.findViewById<View>(R.id.txt_pr_name) as TextView
            mTxtunit.typeface = typeFaceBold
            val mTxtdate = convertView.findViewById<View>(R.id.txt_sub_name_date) as TextView
            mTxtdate.typeface = typeFaceRegular
            val txtListChild = convertView.findViewById<View>(R.id.txt_sub_name) as TextView
            val mTxtdata = convertView.findViewById<View>(R.id.txt_sub_value) as TextView
            mTxtdata.typeface = typeFaceRegular

            // If the date cannot be parsed, the error is logged and the date field keeps the text
            // from the layout.
            try {
                mTxtdate.text = " (" + mAllMethods!!.DateForamte(childText.date) +")"
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            txtListChild.text = Html.fromHtml("<b>Category : </b>" + childText.title)
            mTxtunit.text = "Unit : " + childText.uname

            // A total equal to "Amount" (in any case) is shown as-is, with no currency prefix and
            // no numeric parsing.
            if (!childText.total.equals("Amount", ignoreCase = true)) {
                // Result unused; throws on a non-numeric total
                Math.round(childText.total.toDouble() * 100.0)

                // Currency codes are matched ignoring case. KOR gets U+20A9 (won sign), CAM gets
                // U+17DB (riel sign), and any other code is put before the amount as plain text,
                // for example "USD " plus the formatted amount.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    val parts = mAllMethods!!.AmountForamte(childText.total)
                    mTxtdata.text = " `  $parts"
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    val parts = mAllMethods!!.AmountForamte(childText.total)
                    mTxtdata.text = "\u20A9 $parts"
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    val parts = mAllMethods!!.AmountForamte(childText.total)
                    mTxtdata.text = "\u17DB $parts"
                } else {
                    val parts = mAllMethods!!.AmountForamte(childText.total)
                    mTxtdata.text = "$mStringGetCurrency $parts"
                }
            } else {
                mTxtdata.text = childText.total
            }
            return convertView
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            println("getChildrenCount " + list[groupPosition].itemList.size)
            return list[groupPosition].itemList.size
        }

        override fun getGroup(groupPosition: Int): Any {
            return list[groupPosition]
        }

        override fun getGroupCount(): Int {
            return list.size
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        /**
         * A recycled convertView still carries the previous group's state, so the icon, colours,
         * visibility and text are all set again on every call.
         */
        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView

            if (convertView == null) {
                val infalInflater = _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = infalInflater.inflate(R.layout.list_group, null)
            }
            val relativeLayout = convertView!!.findViewById<View>(R.id.rel_header) as RelativeLayout
            // This field is overwritten on each call and ends up holding the icon of the last
            // group drawn.
            mImageViewIcn = convertView.findViewById<View>(R.id.img_ind) as ImageView
            if (isExpanded) {
                mImageViewIcn!!.setImageResource(R.drawable.nav_minus)
            } else {
                mImageViewIcn!!.setImageResource(R.drawable.nav_plus)
            }
            val lblListHeader = convertView.findViewById<View>(R.id.lblListHeader) as TextView
            lblListHeader.typeface = typeFaceBold
            val mTxtdata = convertView.findViewById<View>(R.id.total_expan) as TextView
            mTxtdata.typeface = typeFaceRegular
            mTxtdata.visibility = View.VISIBLE
            val colorgreen = Color.parseColor("#4BA750")
            val colorgray = Color.parseColor("#E5E5E5")
            // Expanded headers get a green background with white text. Collapsed headers get a
            // grey background with black text.
            relativeLayout.setBackgroundColor(if (isExpanded) colorgreen else colorgray)
            lblListHeader.setTextColor(if (isExpanded) Color.WHITE else Color.BLACK)
            mTxtdata.setTextColor(if (isExpanded) Color.WHITE else Color.BLACK)
            lblListHeader.setText(list[groupPosition].title)

            // Result unused; throws on a non-numeric total
            Math.round(list[groupPosition].total.toDouble() * 100.0)
            // Unlike a child row, a group total is never checked against "Amount", so it must
            // always be numeric.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val parts = mAllMethods!!.AmountForamte(list[groupPosition].total)
                mTxtdata.text = " `  $parts"
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria ₩")
                val parts = mAllMethods!!.AmountForamte(list[groupPosition].total)
                mTxtdata.text = "\u20A9 $parts"
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val parts = mAllMethods!!.AmountForamte(list[groupPosition].total)
                mTxtdata.text = "\u17DB $parts"
            } else {
                val parts = mAllMethods!!.AmountForamte(list[groupPosition].total)
                mTxtdata.text = "$mStringGetCurrency $parts"
            }
            return convertView
        }

        /**
         * Group and child ids are just their positions, so they change whenever list changes.
         */
        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }

        /**
         * Keeps at most one group open: opening a group collapses the one opened before it.
         * Opening 3 after 0 collapses 0 first.
         */
        override fun onGroupExpanded(groupPosition: Int) {
            if (groupPosition != lastExpandedGroupPosition) {
                accordion.collapseGroup(lastExpandedGroupPosition)
            }
            // The collapse comes before super and the position is saved after it, so the saved
            // value always names the group just opened.
            super.onGroupExpanded(groupPosition)
            lastExpandedGroupPosition = groupPosition
        }
    }
}
