package fragment

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.text.ParseException
import parser.PropertyData
import parser.RentData
import parser.TenantData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R

/**
 * Holds the adapters for rent rows and for the tenant and property spinners. Each adapter reads
 * from the list it was given.
 */
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    var mAllMethods: AllMethods? = null

    // RentListAdapter Custom List Adapter
    inner class RentAdapter(mActivity: Context, list: ArrayList<RentData>) : BaseAdapter() {
        private var inflator: LayoutInflater? = null
        var list: ArrayList<RentData>
        var mActivity: Context

        init {
            this.mActivity = mActivity
            this.list = list
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        /**
         * The id is the position, so ids change whenever the list is reordered or filtered.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View = convertView ?: (mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.row_income_expense_list, null)
            val imgIcon = view.findViewById<ImageView>(R.id.img_icon)
            val rent_tant_status = view.findViewById<TextView>(R.id.row_tanant_status)
            val rent_date = view.findViewById<TextView>(R.id.rent_date)
            val rent_rim = view.findViewById<TextView>(R.id.rent_rim)
            val row_email_receipt = view.findViewById<TextView>(R.id.row_email_receipt)
            val rent_txt_amount_title = view.findViewById<TextView>(R.id.rent_txt_amount_title)
            val rent_rent_collect_title = view.findViewById<TextView>(R.id.rent_txt_rent_collect_title)
            val rent_rent_note_title = view.findViewById<TextView>(R.id.rent_txt_rent_note_title)
            val rent_rent_freq_title = view.findViewById<TextView>(R.id.rent_txt_rent_freq_title)
            val rent_txt_amount_value = view.findViewById<TextView>(R.id.rent_txt_amount_value)
            val rent_txt_rent_collect_value = view.findViewById<TextView>(R.id.rent_txt_rent_collect_value)
            val rent_txt_rent_note_value = view.findViewById<TextView>(R.id.rent_txt_rent_note_value)
            val rent_txt_rent_freq_value = view.findViewById<TextView>(R.id.rent_txt_rent_freq_value)
            // The listener is set on every call, so a recycled row's receipt button always gets
            // the position it now shows.
            row_email_receipt.setOnClickListener(RentAdapterGetViewListener(this, position, this@FragmentPropertyTIMET))
            // The receipt button shows only for rows whose status is "Paid" in any letter case. It
            // is set to GONE otherwise so a recycled row does not keep it.
            if (list[position].amount_status.equals("Paid", ignoreCase = true)) {
                row_email_receipt.visibility = View.VISIBLE
            } else {
                row_email_receipt.visibility = View.GONE
            }
            //=============================================Tanent Status=========================
            //============ for Tenants =====================================
            if (list[position].t_status.equals("a", ignoreCase = true)) {
                rent_tant_status.text = "Current"
                rent_txt_amount_value.text = list[position].t_name + " " + list[position].t_lname + " (Current)"
                imgIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.current_tenant))
            } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                rent_tant_status.text = "Past"
                rent_txt_amount_value.text = list[position].t_name + " " + list[position].t_lname + " (Past)"
                imgIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.past_tenant))
            } else {
                rent_tant_status.text = "Prospect"
                rent_txt_amount_value.text = list[position].t_name + " " + list[position].t_lname + " (Prospect)"
                imgIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.waiting_tenant))
            }
            rent_txt_amount_title.text = "Tenant Name :"
            rent_rent_collect_title.text = "Rent Amount : "
            rent_rent_freq_title.text = "Category : "
            rent_txt_rent_freq_value.text = "Category : " + list[position].cat_name
            // A date that fails to parse is only logged, so the row is still drawn.
            try {
                rent_date.text = mAllMethods!!.DateForamte(list[position].date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            //==========setFont===============RS
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val tf = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                rent_txt_rent_collect_value.text = list[position].cat_name + " : ` " + mAllMethods!!.AmountForamte(list[position].amount ?: "")
                rent_txt_rent_collect_value.typeface = tf
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                rent_txt_rent_collect_value.text = list[position].cat_name + " : \u20A9 " + mAllMethods!!.AmountForamte(list[position].amount ?: "")
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA \u17DB")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                rent_txt_rent_collect_value.text = list[position].cat_name + " : " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].amount ?: "")
            } else {
                rent_txt_rent_collect_value.text = list[position].cat_name + " : " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[position].amount ?: "")
            }
            // An empty note hides both the title and the value.
            if (list[position].note.equals("", ignoreCase = true)) {
                rent_txt_rent_note_value.text = ""
                rent_txt_rent_note_value.visibility = View.GONE
                rent_rent_note_title.visibility = View.GONE
            } else {
                rent_txt_rent_note_value.text = list[position].note
                // a recycled row may have hidden these for an empty note
                rent_txt_rent_note_value.visibility = View.VISIBLE
                rent_rent_note_title.visibility = View.VISIBLE
            }
            return view
        }
    }

    // custom tenant list adapter
    inner class TanenatListApdter(resource: ArrayList<TenantData>) : ArrayAdapter<TenantData?>(activity!!, R.layout.spin_layout, resource) {
        var list: ArrayList<TenantData>
        var layoutResourceId = 0
        /**
         * Each call inflates a new row and ignores any view that could be reused.
         */
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val txt = rowView.findViewById<TextView>(android.R.id.text1)
            // The "--- Select ---" placeholder shows only its name, with no status suffix. Here
            // only "b" maps to Prospect. Any status other than a, b or c leaves text1 as the
            // layout defines it.
            if (list[position].t_name.equals("--- Select ---", ignoreCase = true)) {
                txt.text = list[position].t_name
            } else if (list[position].t_status.equals("a", ignoreCase = true)) {
                txt.text = list[position].t_name + " " + list[position].t_lname + " (Current)"
            } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                txt.text = list[position].t_name + " " + list[position].t_lname + " (Past)"
            } else if (list[position].t_status.equals("b", ignoreCase = true)) {
                txt.text = list[position].t_name + " " + list[position].t_lname + " (Prospect)"
            }
            return rowView
        }

        init {
            list = resource
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View, parent: ViewGroup): View {
            return initView(position)
        }
    }

    // Custom Property List Adapter
    inner class PropertyListApdter(resource: ArrayList<PropertyData>) : ArrayAdapter<PropertyData?>(activity!!, R.layout.spin_layout, resource){
        var list: ArrayList<PropertyData>
        var mContext: Context? = null
        var layoutResourceId = 0
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val txt = rowView.findViewById<TextView>(android.R.id.text1)
            txt.text = list[position].p_name
            return rowView
        }

        init {
            list = resource
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }
    }
}
