package fragment

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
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
import au.com.bytecode.opencsv.CSVWriter
import java.io.File
import java.text.ParseException
import java.util.ArrayList
import java.util.HashMap
import parser.ExpanTitelandTotal
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R

class FragmentReport : Fragment() {
    var mAllMethods: AllMethods? = null
    var mImageViewIcn: ImageView? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mStringGetCurrency: String? = ""

    /**
     * Create Expandable list view in Report
     */
    inner class ExpandableListAdapterTNA(
            private val _context: FragmentActivity?,
            var list: ArrayList<ExpanTitelandTotal>?,
            private val accordion: ExpandableListView?) : BaseExpandableListAdapter() {
        private var _listDataHeader // header titles
                : List<String>? = null
        private var _listDataChild: HashMap<String, List<ExpanTitelandTotal>>? = null
        var lastExpandedGroupPosition = 0
        var sublist: ArrayList<ExpanTitelandTotal>? = null
        /**
         * list must be non-null and both positions in range, or this throws.
         */
        override fun getChild(groupPosition: Int, childPosititon: Int): Any {
            return list!![groupPosition].itemList[childPosititon]
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return childPosition.toLong()
        }

        override fun getChildView(groupPosition: Int, childPosition: Int,
                                  isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            val total = list!![groupPosition].itemList[childPosition]
            val inflater = _context
                    ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemView = inflater.inflate(R.layout.fin_list_item,
                    null)
            val namePr = itemView.findViewById<View>(R.id.txt_pr_name) as TextView
            val subNameDate = itemView.findViewById<View>(R.id.txt_sub_name_date) as TextView
            subNameDate.typeface = typeFaceRegular
            val subName = itemView.findViewById<View>(R.id.txt_sub_name) as TextView
            val subValue = itemView.findViewById<View>(R.id.txt_sub_value) as TextView
            // A date that fails to parse leaves this view's text unchanged. The view is hidden
            // just below anyway; the visible date is the raw total.date in subName.
            try {
                subNameDate.text = " (" + mAllMethods!!.DateForamte(total.date) + ")"
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            subNameDate.visibility = View.GONE
            subName.text = "Date: " + total.date
            // The type line is only set when refund_trans_id is non-null. "0" means a plain entry;
            // any other id appends " (Refund)", e.g. title "Rent" with id "12" shows "Type: Rent
            // (Refund)".
            if (total.refund_trans_id != null) {
                namePr.text = "Type: " + ((if (total.refund_trans_id == "0") {
                    total.title
                } else {
                    total.title + " (Refund)"
                }))
            }
            if (!total.total.equals("Amount", ignoreCase = true)) {
                Math.round(total.total.toDouble() * 100.0)
                // Currency codes match case-insensitively. An unmatched code is used as its own
                // prefix followed by a space and the formatted amount.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val typeface = Typeface.createFromAsset(requireActivity().assets,
                            "fonts/Rupee_Foradian.ttf")
                    // The typeface loaded above is set on this view, so the backtick is drawn with
                    // that font's glyph rather than the default one.
                    subValue.text = " `  " + mAllMethods!!.AmountForamte(total.total)
                    subValue.typeface = typeface
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria " + '\u20a9')
                    subValue.text = '\u20a9'.toString() + " " + mAllMethods!!.AmountForamte(total.total)
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA " + '\u17db')
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    subValue.text = '\u17db'.toString() + " " + mAllMethods!!.AmountForamte(total.total)
                } else {
                    subValue.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(total.total)
                }
            } else {
                subValue.text = total.total
            }
            return itemView
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            val listssize = list!![groupPosition].itemList.size
            println("getChildrenCount $listssize")
            return listssize
        }

        override fun getGroup(groupPosition: Int): Any {
            return list!![groupPosition]
        }

        override fun getGroupCount(): Int {
            return list!!.size
        }

        /**
         * Ids are plain positions, which is why hasStableIds returns false.
         */
        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        override fun getGroupView(groupPosition: Int, isExpanded: Boolean,
                                  convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            // Group views are recycled, so the icon, colours and text below are reset on every
            // bind to match the current expanded state.
            if (convertView == null) {
                val infalInflater = _context
                        ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = infalInflater.inflate(R.layout.list_group,
                        null)
            }
            val header = convertView!!.findViewById<View>(R.id.rel_header) as RelativeLayout
            // This field holds the icon of the most recently bound group view only.
            mImageViewIcn = convertView.findViewById<View>(R.id.img_ind) as ImageView
            mImageViewIcn!!.setImageResource(if (isExpanded) R.drawable.nav_minus else R.drawable.nav_plus)
            val lblListHeader = convertView.findViewById<View>(R.id.lblListHeader) as TextView
            lblListHeader.setTypeface(typeFaceBold)
            val total = convertView.findViewById<View>(R.id.total_expan) as TextView
            total.setTypeface(typeFaceRegular)
            total.setVisibility(View.VISIBLE)
            // Expanded headers are green with white text; collapsed ones are grey with black text.
            header.setBackgroundColor(if (isExpanded) Color.parseColor("#4BA750") else Color.parseColor("#E5E5E5"))
            lblListHeader.setTextColor(if (isExpanded) Color.WHITE else Color.BLACK)
            total.setTextColor(if (isExpanded) Color.WHITE else Color.BLACK)
            lblListHeader.text = list!![groupPosition].title
            Math.round(list!![groupPosition].total.toDouble() * 100.0)
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val typeface = Typeface.createFromAsset(requireActivity().assets,
                        "fonts/Rupee_Foradian.ttf")
                total.text = " `  " + mAllMethods!!.AmountForamte(list!![groupPosition].total)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria " + '\u20a9')
                total.text = '\u20a9'.toString() + " " + mAllMethods!!.AmountForamte(list!![groupPosition].total)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA " + '\u17db')
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                total.text = '\u17db'.toString() + " " + mAllMethods!!.AmountForamte(list!![groupPosition].total)
            } else {
                total.text = (mStringGetCurrency
                        + " " + mAllMethods!!.AmountForamte(list!![groupPosition].total))
            }
            return convertView
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }

        /**
         * Accordion behaviour: collapsing the previously expanded group before recording the new
         * one keeps at most one group open. The tracker starts at 0, so the first expansion of any
         * other group also collapses group 0.
         */
        override fun onGroupExpanded(groupPosition: Int) {
            if (groupPosition != lastExpandedGroupPosition) {
                accordion!!.collapseGroup(lastExpandedGroupPosition)
            }
            super.onGroupExpanded(groupPosition)
            lastExpandedGroupPosition = groupPosition
        }
    }

    /*
     * Export data base into csv file
     * */
    private inner class ExportDatabaseCSVTask : AsyncTask<String?, String?, Boolean>() {
        var filerootAccount: File? = null
        var exportDir: File? = null
        var csvWrite: CSVWriter? = null
        var mStringGenerateFileName = ""
        public override fun onPreExecute() {
            // Runs on the UI thread before the background work starts. requireActivity throws
            // IllegalStateException if the fragment is not attached.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }
    }
}
