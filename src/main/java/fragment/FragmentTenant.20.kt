package fragment

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.DecimalFormat
import java.text.ParseException
import java.util.ArrayList
import parser.TenantSummeryData
import parser.TransSummeryData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentTenant : Fragment(), View.OnKeyListener {
    var mStringGetCurrency: String? = null
    /**
     * Must be set before either adapter draws a row; getView dereferences it with !! and throws
     * NullPointerException while it is null.
     */
    var mAllMethods: AllMethods? = null

    /**
     * Adapter for tenant rows. getItem returns the position, not the TenantSummeryData, so callers
     * index list themselves.
     */
    inner class TenantSummery(var mActivity: FragmentActivity, var list: ArrayList<TenantSummeryData>) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override
        fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Inflates a fresh row on every call and ignores convertView. requireActivity throws
            // IllegalStateException once the fragment is detached; mActivity is not used here.
            val layoutInflaterMsg = requireActivity().layoutInflater
            val rowMsgView: View = layoutInflaterMsg.inflate(R.layout.row_summery_trans_list, null)
            val txtSlot1 = rowMsgView.findViewById<View>(R.id.t1) as TextView
            // Slot numbers don't follow view ids: the amount goes to t3 and the date range to t2.
            val txtSlot2 = rowMsgView.findViewById<View>(R.id.t3) as TextView
            val txtSlot3 = rowMsgView.findViewById<View>(R.id.t2) as TextView
            val txtSlot4 = rowMsgView.findViewById<View>(R.id.t4) as TextView


            if (list[position].unit_name!=null && list[position].unit_name!!.length==0) {
            }
            // The unit name is appended only when it is non-empty, e.g. "Tower A" + "12" gives
            // "Tower A 12".
            if (list[position].unit_name!=null && list[position].unit_name!!.length!=0) {
                txtSlot1.text = list[position].p_name + " " + list[position].unit_name
            } else {
                txtSlot1.text = list[position].p_name
            }
            if (list[position].t_start_date != null && (list[position].t_start_date!!.length != 0)) {
                try {
                    // On ParseException t2 keeps the text it was inflated with.
                    txtSlot3.text = mAllMethods!!.DateForamte(list[position].t_start_date) + " to " + mAllMethods!!.DateForamte(list[position].t_end_date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else {
                txtSlot3.text = "No tenant assigned"
            }
            if (list[position].t_status != null && (list[position].t_status!!.length != 0)) {
                // Status codes are case-insensitive: "a" is Current, "b" is Waiting, any other
                // non-empty code is Past, and null or empty shows "---".
                if (list[position].t_status.equals("a", ignoreCase = true)) {
                    txtSlot4.text = "Current"
                } else if (list[position].t_status.equals("b", ignoreCase = true)) {
                    txtSlot4.text = "Waiting"
                } else {
                    txtSlot4.text = "Past"
                }
            } else {
                txtSlot4.text = "---"
            }
            if (list[position].rent_amount != null && list[position].rent_amount!!.length != 0) {
                // If mStringGetCurrency is null, none of the matches hold and the last branch
                // prints "null" before the amount.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                    val font = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    // Strips commas, spaces and semicolons, so "12,500" becomes "12500".
                    val pureString = list[position].rent_amount!!.replace("[, ;]".toRegex(), "")
                    // Throws NumberFormatException, and so fails the whole row, when the stripped
                    // rent is not a number.
                    java.lang.Double.parseDouble(pureString)
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    // The backtick is drawn with the font applied below, so the text and the
                    // typeface must change together.
                    txtSlot2.text = "`" + " " + mAllMethods!!.AmountForamte(list[position].rent_amount!!.replace("[, ;]".toRegex(), ""))

                    txtSlot2.typeface = font

                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")

                    val pureString = list[position].rent_amount!!.replace("[, ;]".toRegex(), "")
                    java.lang.Double.parseDouble(pureString)
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtSlot2.text = "₩" + " " + mAllMethods!!.AmountForamte(list[position].rent_amount!!.replace("[, ;]".toRegex(), ""))



                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    txtSlot2.text = resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].rent_amount!!.replace("[, ;]".toRegex(), ""))
                } else {
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtSlot2.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[position].rent_amount!!.replace("[, ;]".toRegex(), ""))

                }
            } else {
                // With no rent amount, every currency shows a fixed zero instead of calling
                // AmountForamte.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val font = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtSlot2.text = "`" + " " + "0.00"

                    txtSlot2.typeface = font
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")

                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtSlot2.text = "₩" + " " + " 0.00"
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    txtSlot2.text = resources.getString(R.string.can) + " " + " 0.00"

                } else {
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtSlot2.text = mStringGetCurrency + " " + " 0.00"

                }
            }
            return rowMsgView
        }
    }

    /**
     * Adapter for transaction rows. Like TenantSummery, getItem returns the position and each row
     * is inflated fresh.
     */
    inner class TrasSummery(var mActivity: FragmentActivity, var list: ArrayList<TransSummeryData>) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override
        fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = requireActivity().layoutInflater
            val rowView = layoutInflater.inflate(R.layout.row_summery_data, null)
            val txtSlot1 = rowView.findViewById<View>(R.id.t1) as TextView
            val txtSlot2 = rowView.findViewById<View>(R.id.t2) as TextView
            val txtSlot3 = rowView.findViewById<View>(R.id.t3) as TextView
            val txtSlot4 = rowView.findViewById<View>(R.id.t4) as TextView
            val txtSlot5 = rowView.findViewById<View>(R.id.t5) as TextView
            try {
                // The date has no null or empty check here; a ParseException leaves t3 with its
                // inflated text.
                txtSlot3.text = mAllMethods!!.DateForamte(list[position].date)

            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (list[position].amount != null && list[position].amount!!.length != 0) {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val font = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    txtSlot2.text = "`" + " " + mAllMethods!!.AmountForamte(list[position].amount!!.replace("[, ;]".toRegex(), ""))
                    txtSlot2.typeface = font
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                    txtSlot2.text = "₩" + " " + mAllMethods!!.AmountForamte(list[position].amount!!.replace("[, ;]".toRegex(), ""))
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {

                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    txtSlot2.text = resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].amount!!.replace("[, ;]".toRegex(), ""))
                } else {
                    txtSlot2.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[position].amount!!.replace("[, ;]".toRegex(), ""))
                }
            } else {
                // A missing amount shows "0 " here, while the tenant list shows "0.00".
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val font = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    txtSlot2.text = "`" + " " + "0" + " "
                    txtSlot2.typeface = font
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                    txtSlot2.text = "₩" + " " + "0" + " "
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {

                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    txtSlot2.text = resources.getString(R.string.can) + " " + "0" + " "
                } else {
                    txtSlot2.text = mStringGetCurrency + " " + "0" + " "
                }
            }
            txtSlot5.text = list[position].amount_status
            txtSlot4.text = list[position].cat_name
            // When unit_name is non-null, p_name must be non-null too, or !! throws
            // NullPointerException. An empty unit_name still adds a trailing space.
            if (list[position].unit_name!=null && list[position].p_name!!.length != 0) {
                txtSlot1.text = list[position].p_name + " " + list[position].unit_name
            } else {
                txtSlot1.text = list[position].p_name
            }
            return rowView
        }
    }

}
