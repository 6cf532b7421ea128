package fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pkg.android.rootways.worldofrental.R
import parser.Room_Master
import parser.UtilityListData
import parser.Utility_Master

class FragmentRAUAddEdit : Fragment(), View.OnKeyListener {

    /**
     * Inner class so each row reads the fragment's current mStringGetSizeUnit when it is drawn.
     */
    inner class RoomSizeAdapter(var mActivity: FragmentActivity, var list: ArrayList<Room_Master>) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            // Returns the position itself, not the Room_Master at that position.
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val inflater: LayoutInflater = mActivity.layoutInflater
            // A new row is inflated on every call and convertView is ignored, so no text from an
            // earlier row carries over.
            val rowView = inflater.inflate(R.layout.row_applience_utitlity, null)

            val rate_one = rowView.findViewById<TextView>(R.id.row_applience_one)
            val rate_two = rowView.findViewById<TextView>(R.id.row_applience_two)
            val rate_three = rowView.findViewById<TextView>(R.id.row_applience_three)
            val rate_four = rowView.findViewById<TextView>(R.id.row_applience_four)

            val rate_five = rowView.findViewById<TextView>(R.id.row_applience_five)
            // This layout is shared with UtilityAdapter, which fills all five fields; room rows
            // use only four.
            rate_five.visibility = View.GONE

            rate_one.text = list[position].r_name
            // Only an exact empty string shows NA; a value of spaces still prints as given.
            if (list[position].r_length.equals("", ignoreCase = true)) {
                rate_two.text = "Length: NA "
            } else {
                // For example, r_length "12" shows as "Length: 12 " followed by the unit.
                rate_two.text = "Length" + ": " + list[position].r_length + " " + mStringGetSizeUnit
            }
            if (list[position].r_width.equals("", ignoreCase = true)) {
                rate_three.text = "Width: NA "
            } else {
                rate_three.text = "Width" + ": " + list[position].r_width + " " + mStringGetSizeUnit
            }
            if (list[position].r_size.equals("", ignoreCase = true)) {
                rate_four.text = "Size: NA "
            } else {
                rate_four.text = "Size" + ": " + list[position].r_size + " " + mStringGetSizeUnit
            }

            return rowView
        }

    }

    /**
     * activity!! throws if this adapter is built while the fragment is not attached.
     */
    inner class UtiAdapter(var list: ArrayList<UtilityListData>) : ArrayAdapter<UtilityListData>(activity!!, R.layout.row, list) {
        var mActivity: Activity? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)

        }


        fun initView(position: Int): View {

            // requireActivity() throws IllegalStateException if a row is drawn after the fragment
            // detaches.
            val inflater = requireActivity().layoutInflater
            val spnView = inflater.inflate(R.layout.spin_layout, null)


            val txt = spnView.findViewById<TextView>(android.R.id.text1)
            txt.text = list[position].utility_name
            return spnView
        }

    }

    inner class UtilityAdapter(var mActivity: FragmentActivity, var list: ArrayList<Utility_Master>) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater: LayoutInflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_applience_utitlity, null)

            val row_type_name = rowView.findViewById<TextView>(R.id.row_applience_one)
            val row_type_next = rowView.findViewById<TextView>(R.id.row_applience_two)
            val row_type_account = rowView.findViewById<TextView>(R.id.row_applience_three)
            val row_type_phone = rowView.findViewById<TextView>(R.id.row_applience_four)
            val row_type_pay = rowView.findViewById<TextView>(R.id.row_applience_five)
            row_type_name.text = list[position].ut_type_name
            // For example, ut_type_name "Water" and u_pay "50" give "Tenant Pay Water 50 % ".
            row_type_pay.text = "Tenant Pay" + " " + list[position].ut_type_name + " " + list[position].u_pay + " % "
            if (list[position].u_name.equals("", ignoreCase = true)) {
                row_type_next.text = "Name: NA "
            } else {
                row_type_next.text = "Name: " + list[position].u_name
            }
            if (list[position].u_accno.equals("", ignoreCase = true)) {
                row_type_account.text = "Account No: NA "
            } else {
                row_type_account.text = "Account No: " + list[position].u_accno
            }
            if (list[position].u_phone.equals("", ignoreCase = true)) {
                row_type_phone.text = "Phone No: NA "
            } else {
                row_type_phone.text = "Phone No: " + list[position].u_phone
            }
            // Tapping the phone number dials it, or opens the settings when the call permission is missing
            row_type_phone.setOnClickListener {
                // The number is read when the row is tapped, not when it was drawn.
                val number = list[position].u_phone
                // The !! throws if the permission check returns null.
                if (mSharedPreferencesUtility.appUtilityGetPermissionCall(mActivity)!!) {
                    mSharedPreferencesUtility.appUtilityPhoneDial(mActivity, number)
                } else {
                    mSharedPreferencesUtility.appUtilityIntentToSettings(mActivity)
                }

            }

            return rowView
        }

    }
}
