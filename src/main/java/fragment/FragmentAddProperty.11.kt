package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.ArrayList
import parser.Room_Master
import parser.StateData
import parser.Utility_Master
import pkg.android.rootways.worldofrental.R

/**
 * The inner adapters use requireActivity() or activity!!, so they must be built and bound while
 * the fragment is attached.
 */
class FragmentAddProperty : Fragment(), View.OnKeyListener {


    inner class RoomSizeAdapter : BaseAdapter {

        var list: ArrayList<Room_Master>
        var mActivity: FragmentActivity

        constructor(mActivity: FragmentActivity, list: ArrayList<Room_Master>) {
            this.list = list
            this.mActivity = mActivity
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position, not the Room_Master; callers must index list themselves.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("MissingInflatedId")
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View? {
            val inflater = mActivity.getLayoutInflater()
            val view: View = inflater.inflate(R.layout.row_applience_utitlity, null)
            val txt1: TextView = view.findViewById(R.id.row_applience_one)
            val txt2: TextView = view.findViewById(R.id.row_applience_two)
            val txt3: TextView = view.findViewById(R.id.row_applience_three)
            val txt4: TextView = view.findViewById(R.id.row_applience_four)
            val p5: TextView = view.findViewById(R.id.row_applience_five)
            // The row layout is shared with UtilityAdapter, whose fifth line has no room
            // counterpart.
            p5.visibility = View.GONE
            txt1.text = list.get(position).r_name

            // An empty field shows NA; otherwise the value gets the fragment's unit, e.g. r_length
            // "12" with unit "ft" gives "Length: 12 ft".
            if (list.get(position).r_length.equals("", ignoreCase = true)) {
                txt2.text = "Length: NA "
            }
            else
            {
                txt2.text= "Length: "  + list.get(position).r_length +" "+mStringGetSizeUnit
            }

            if (list.get(position).r_width.equals("", ignoreCase = true)) {
                txt3.text = "Width: NA "
            }
            else
            {
                txt3.text= "Width: "  + list.get(position).r_width +" "+mStringGetSizeUnit
            }

            if (list.get(position).r_size.equals("", ignoreCase = true)) {
                txt4.text = "Size: NA "
            }
            else
            {
                txt4.text= "Size: "  + list.get(position).r_size +" "+mStringGetSizeUnit
            }
            return view
        }


    }

    inner class UtilityAdapter : BaseAdapter {

        var list: ArrayList<Utility_Master>
        var mActivity: FragmentActivity

        constructor(mActivity: FragmentActivity, list: ArrayList<Utility_Master>) {
            this.list = list
            this.mActivity = mActivity
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position, not the Utility_Master; callers must index list themselves.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("MissingInflatedId")
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View? {
            val inflater = mActivity.getLayoutInflater()
            val view: View = inflater.inflate(R.layout.row_applience_utitlity, null)
            val txt1: TextView = view.findViewById(R.id.row_applience_one)
            val txt2: TextView = view.findViewById(R.id.row_applience_two)
            val txt3: TextView = view.findViewById(R.id.row_applience_three)
            val txt4: TextView = view.findViewById(R.id.row_applience_four)
            val p5: TextView = view.findViewById(R.id.row_applience_five)
            txt1.text = list.get(position).ut_type_name

            // For example, ut_type_name "Water" and u_pay "40" give "Tenant Pay Water 40 % ".
            p5.text="Tenant Pay "+list.get(position).ut_type_name+" "+list.get(position).u_pay+" % "

            // Empty fields are shown as NA rather than leaving a bare label.
            if (list.get(position).u_name.equals("", ignoreCase = true)) {
                txt2.text = "Name: NA "
            }
            else
            {
                txt2.text= "Name: "  + list.get(position).u_name
            }

            if (list.get(position).u_accno.equals("", ignoreCase = true)) {
                txt3.text = "Account No: NA "
            }
            else
            {
                txt3.text= "Account No: "  + list.get(position).u_accno
            }

            if (list.get(position).u_phone.equals("", ignoreCase = true)) {
                txt4.text = "Phone No: NA "
            }
            else
            {
                txt4.text= "Phone No: "  + list.get(position).u_phone
            }
            // tapping the phone row opens a dialog with the utility's details
            txt4.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    openDialog(position)
                }

                // position is captured when the row is bound, so the dialog reads whatever list
                // holds at that index when tapped.
                fun openDialog(position: Int) {

                    // custom dialog
                    val dialog = Dialog(requireActivity())
                    dialog.setContentView(R.layout.custom_dialog_utility_item_detail)

                    val txt_title: TextView = dialog.findViewById(R.id.txt_title_utility)
                    val txt1: TextView = dialog.findViewById(R.id.txt_type)
                    val txt2: TextView = dialog.findViewById(R.id.txt_u_name)
                    val txt3: TextView = dialog.findViewById(R.id.txt_u_accnumber)
                    val txt4: TextView = dialog.findViewById(R.id.txt_u_phone)

                    txt1.text = list.get(position).ut_type_name
                    txt2.text = list.get(position).u_name
                    txt3.text = list.get(position).u_accno
                    txt4.text = list.get(position).u_phone
                    txt_title.text=list.get(position).ut_type_name+" Details "
                    val dialogButton: Button = dialog.findViewById(R.id.dialog_ok)
                    dialogButton.setOnClickListener {

                        dialog.dismiss()
                    }

                    // Makes the dialog fill the screen instead of wrapping its content.
                    dialog.getWindow()!!
                        .setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        );

                    dialog.show()

                }
            })

            return view
        }

    }

    /**
     * activity!! throws if the fragment is detached, so this adapter can only be built while
     * attached.
     */
    inner class UtiAdapter(var ds: Array<String>) :
        ArrayAdapter<String>(
            activity!!, R.layout.spin_layout, ds
        ) {
        /**
         * Only the closed spinner view is customised; drop-down rows use ArrayAdapter's default
         * rendering of spin_layout.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view =
                inflater.inflate(R.layout.spin_layout, null)

            val label = view.findViewById<TextView>(android.R.id.text1)

            label.text = ds[position]

            return view
        }
    }


    /**
     * Same construction rule as UtiAdapter: needs an attached fragment.
     */
    inner class PropertyTypeAdapter(var ds: Array<String>) :
        ArrayAdapter<String>(
            activity!!, R.layout.spin_layout, ds
        ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view =
                inflater.inflate(R.layout.spin_layout, null)

            val label = view.findViewById<TextView>(android.R.id.text1)

            label.text = ds[position]

            return view
        }
    }

    /**
     * Same construction rule as UtiAdapter: needs an attached fragment.
     */
    inner class UnitAdapter(var unStrings: Array<String>) :
        ArrayAdapter<String>(
            activity!!, R.layout.spin_layout, unStrings
        ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view =
                inflater.inflate(R.layout.spin_layout, null)

            val label = view.findViewById<TextView>(android.R.id.text1)

            label.text = unStrings[position]

            return view
        }
    }


    /**
     * context must be non-null; the list is passed to ArrayAdapter and also kept here for
     * initView.
     */
    inner class StateAdapter2(
        context: FragmentActivity?,
        resource: Int,
        list: java.util.ArrayList<StateData>
    ) :
        ArrayAdapter<StateData?>(context!!, resource, list as MutableList<StateData?>) {
        var mActivity: Activity? = null
        var list: java.util.ArrayList<StateData>

        init {
            println("list " + list.size)
            this.list = list
        }

        /**
         * The closed and drop-down views are built the same way, showing state_name instead of the
         * item's toString.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }


        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {


            val inflater = requireActivity().layoutInflater
            val view =
                inflater.inflate(R.layout.spin_reg_layout, null)


            val label = view.findViewById<TextView>(android.R.id.text1)

            label.text = list[position].state_name

            return view

        }


    }


    /**
     * Relaunches the app once a phone call ends; requireActivity() throws if this fires after the
     * fragment is detached.
     */
    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling: Boolean = false
        var LOG_TAG: String = "LOGGING 123"
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (1 == state)
            // phone is ringing
            {
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (2 == state)
            // phone is offhook (call is being answered)
            {
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // phone is idle AKA call ended
                Log.i(LOG_TAG, "IDLE")
                // Only a call that went off-hook triggers the relaunch; the IDLE state reported
                // when the listener is first registered is ignored.
                if (isPhoneCalling) {
                    // this code will execute after call ends
                    Log.i(LOG_TAG, "restart app")
                    // restart app
                    val i = requireActivity().getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(requireActivity().getBaseContext().getPackageName())
                    // Brings the launch activity back to the front, with CLEAR_TOP finishing the
                    // activities stacked above it if it is already running.
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)

                    // Cleared so later IDLE callbacks do not relaunch again until another call
                    // goes off-hook.
                    isPhoneCalling = false
                }
            }
        }
    }

    /**
     * Unlike the other adapters, getItem returns the Bitmap itself.
     */
    inner class ImageCustomAdapter(var mBitmaps: ArrayList<Bitmap>) :
        BaseAdapter() {

        var mContext: Context? = null

        override fun getCount(): Int {
            return mBitmaps.size
        }

        override fun getItem(position: Int): Any {
            return mBitmaps[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            val inflater = requireActivity().getLayoutInflater()
            val view: View = inflater.inflate(R.layout.delete_row, null)

            val image: ImageView = view.findViewById(R.id.delete_image_coverflow)
            image.setImageBitmap(mBitmaps[position])

            // Top padding is in pixels, not dp.
            image.setPadding(0, 10, 0, 0)
            // The bitmap is stored as the row's tag so a handler can recover it from the view.
            view.tag = mBitmaps[position]

            return view
        }
    }

    inner class ViewPagerAdaptor(
        var fragment: Fragment,
        var imageArr: ArrayList<Bitmap>
    ) :
        PagerAdapter() {
        var context: Context? = null
        var inflater: LayoutInflater? = null
        override fun getCount(): Int {
            return imageArr.size
        }

        /**
         * view_pager_item must have a LinearLayout root, because this check and destroyItem both
         * cast the page object to LinearLayout.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === (`object` as LinearLayout)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            inflater = fragment.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without attaching so the page can be added to the ViewPager explicitly
            // below; the returned view is the page's key object.
            val itemView: View = inflater!!.inflate(R.layout.view_pager_item, container, false)
            val imageView = itemView.findViewById<View>(R.id.viewPagerItemImg) as ImageView
            imageView.setImageBitmap(imageArr[position])

            (container as ViewPager).addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as LinearLayout)
        }

    }


}
