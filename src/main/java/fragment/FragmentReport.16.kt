package fragment

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import parser.FinanceData
import parser.PropertyData
import pkg.android.rootways.worldofrental.R

class FragmentReport : Fragment() {

    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null

    inner class FinPropertyAdapter(var mActivity: FragmentActivity?, var list: ArrayList<PropertyData>?) : BaseAdapter() {
        override fun getCount(): Int {
            // Throws if the list is null.
            return list!!.size
        }

        override fun getItem(position: Int): Any {
            // Returns the position itself, not the PropertyData, so callers must index the list.
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val layoutInflater = requireActivity().layoutInflater
            // A fresh row is inflated on every call and convertView is never reused. The null
            // parent means the row's own layout params are not applied.
            val rowView = layoutInflater.inflate(R.layout.row_fin_layout, null)
            val rentStatus = rowView.findViewById<View>(R.id.ren_list) as ImageView
            val txtUnitName = rowView.findViewById<View>(R.id.row_fin_txt_pro_name) as TextView
            txtUnitName.typeface = typeFaceBold
            val txtUnitNo = rowView.findViewById<View>(R.id.row_unit_no) as TextView
            txtUnitNo.typeface = typeFaceRegular
            val txtUnitType = rowView.findViewById<View>(R.id.row_fin_txt_pro_status) as TextView


            // A null or empty status falls through to the same Vacant badge as any value other
            // than "Yes", so only an explicit yes shows Rented.
            if (list!![position].p_isrent != null && !list!![position].p_isrent!!.isEmpty()) {
                // The match ignores case, so "yes" and "YES" also count as rented.
                if (list!![position].p_isrent.equals("Yes", true)) {
                    rentStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))
                    txtUnitNo.text = "Rented"
                    txtUnitNo.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_red))
                } else {
                    rentStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))
                    txtUnitNo.text = "Vacant"
                    txtUnitNo.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_green))
                }
            } else {
                rentStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))
                txtUnitNo.text = "Vacant"
                txtUnitNo.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_green))
            }


            // With a unit name, the row reads as p_name followed by it in brackets, e.g. "Oak" and
            // "2B" give "Oak (2B)".
            if (list!![position].unit_name != null && !list!![position].unit_name!!.isEmpty()) {
                txtUnitName.text = list!![position].p_name + " (" + list!![position].unit_name + ")"
            } else {
                txtUnitName.text = list!![position].p_name
            }
            return rowView
        }


    }

    inner class FinancialAdapter(var mActivity: FragmentActivity, var list: ArrayList<FinanceData>) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }


    }
}
