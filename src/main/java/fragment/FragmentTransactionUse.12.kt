package fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import parser.AddressBookData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import pkg.android.rootways.worldofrental.R

// Inner ArrayAdapter classes used by the fragment's spinners. Each adapter
// builds its row views by inflating the spinner layout and filling the text
// view inside it.
class FragmentTransactionUse : Fragment() {

    private var mContext: Context? = null


    /**
     * activity!! runs when the adapter is built, so each adapter here must be created while the
     * fragment is attached, or it throws NullPointerException.
     */
    inner class UnitAdapter(var unStrings: Array<String>) : ArrayAdapter<String>(
        activity!!, R.layout.spin_layout, unStrings
    ) {





        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // requireActivity() throws IllegalStateException if a row is drawn after the fragment
            // has detached.
            val inflater = requireActivity().layoutInflater
            val rowview = inflater.inflate(R.layout.spin_layout, null)
            val textView = rowview.findViewById<TextView>(android.R.id.text1)
            // position indexes the same array passed to super, so it stays within getCount().
            textView.text = unStrings[position]

            return rowview
        }
    }

    inner class VendorListAdaptor : ArrayAdapter<AddressBookData> {
        var list: ArrayList<AddressBookData>
        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<AddressBookData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            // initView reads this field, so it must be the same list given to super for positions
            // to match the adapter's count.
            this.list = list!!
        }



        /**
         * The closed spinner and its drop-down share one row builder, so both show the same text.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowview = inflater.inflate(R.layout.spin_layout, null)
            val text1 = rowview.findViewById<TextView>(android.R.id.text1)
            text1.text = list!![position].name


            return rowview
        }
    }

    inner class TanenatListApdter : ArrayAdapter<TenantData> {
        var list: ArrayList<TenantData>
        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<TenantData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list!!
        }



        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowview: View = inflater.inflate(R.layout.spin_layout, null)
            val text1 = rowview.findViewById<TextView>(android.R.id.text1)


            // The placeholder row is checked first so it shows its bare text and never gets a
            // status suffix.
            if (list[position].t_name.equals("--- Select ---", ignoreCase = true)){
                text1.setText(list!![position].t_name)
            }else if (list[position].t_status.equals("a", ignoreCase = true)) {
                // For example, with status "a" the row reads "<t_name> <t_lname> (Current)".
                text1.setText(list!![position].t_name.toString() + " " + list!![position].t_lname + " (Current)")
            } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                text1.setText(list!![position].t_name.toString() + " " + list!![position].t_lname + " (Past)")
            } else if (list[position].t_status.equals("b", ignoreCase = true)) {
                text1.setText(list!![position].t_name.toString() + " " + list!![position].t_lname + " (Waiting)")
            }


            return rowview
        }
    }

    inner class TrasAdapter : ArrayAdapter<TransListData> {
        var list: ArrayList<TransListData>
        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<TransListData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list!!
        }



        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowview = inflater.inflate(R.layout.spin_layout, null)
            val text1 = rowview.findViewById<TextView>(android.R.id.text1)
            // Each row shows only trans_name, and position follows the order of the list.
            text1.text = list!![position].trans_name
            return rowview
        }
    }


    inner class TrasSubCatADapter : ArrayAdapter<TransSubCatListData> {
        var list: ArrayList<TransSubCatListData>
        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<TransSubCatListData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list!!
        }


        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowview = inflater.inflate(R.layout.spin_layout, null)
            val text1 = rowview.findViewById<TextView>(android.R.id.text1)
            text1.text = list!![position].cat_name



            return rowview
        }
    }



}
