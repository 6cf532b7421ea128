package fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pkg.android.rootways.worldofrental.R
import parser.UtilityListData
import parser.Utility_Master

class FragmentUnitRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {

    /**
     * The activity!! call throws if this adapter is built while the fragment is detached. The list
     * given to the superclass is also kept in list, so both read the same entries.
     */
    inner class UtiAdapter(list: ArrayList<UtilityListData>) : ArrayAdapter<UtilityListData>(activity!!, R.layout.row, list) {
        var list: ArrayList<UtilityListData> = ArrayList()
        var mActivity: Activity? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * The closed spinner and its dropdown share this layout, and convertView is never reused,
         * so every call inflates a fresh view.
         */
        fun initView(position: Int): View {
            val v = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = v.findViewById<TextView>(android.R.id.text1)
            tv.text = list[position].utility_name
            return v
        }

        init {
            this.list = list
        }
    }



    inner class UtilityAdapter(var mActivity: FragmentActivity,
                               var list: ArrayList<Utility_Master>) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            // This returns the position, not the Utility_Master entry, so callers must index list
            // themselves.
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val v = mActivity.layoutInflater.inflate(R.layout.row_applience_utitlity, null)

            val utiltyhead = v.findViewById<TextView>(R.id.row_applience_one)
            val txtname = v.findViewById<TextView>(R.id.row_applience_two)
            val txtaccountno = v.findViewById<TextView>(R.id.row_applience_three)
            val txtPhone = v.findViewById<TextView>(R.id.row_applience_four)
            val txtTenantPay = v.findViewById<TextView>(R.id.row_applience_five)

            utiltyhead.text = list[position].ut_type_name
            // With u_pay 50 the text ends in " 50 % ".
            txtTenantPay.text = "Tenant Pay " + list[position].ut_type_name + " " + list[position].u_pay + " % "

            // An empty string shows "NA" instead of a blank value.
            if (list[position].u_name.equals("", ignoreCase = true)) {
                txtname.text = "Name: NA "
            } else {
                txtname.text = "Name: " + list[position].u_name
            }

            if (list[position].u_accno.equals("", ignoreCase = true)) {
                txtaccountno.text = "Account No: NA "
            } else {
                txtaccountno.text = "Account No: " + list[position].u_accno
            }


            if (list[position].u_phone.equals("", ignoreCase = true)) {
                txtPhone.text = "Phone No: NA "
            } else {
                txtPhone.text = "Phone No: " + list[position].u_phone
            }

            // Tapping the phone row opens the dialer with the utility's number
            txtPhone.setOnClickListener {
                // Each listener captures its own position, so a tap dials that row's number.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list[position].u_phone))
                this@FragmentUnitRAUPropertyDetailEdit.startActivity(intent)
            }


            return v
        }
    }

}
