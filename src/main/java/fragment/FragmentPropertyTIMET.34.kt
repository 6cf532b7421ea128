package fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import imageloader.ImageLoader
import java.util.ArrayList
import parser.AddressBookData
import parser.TenantAllData
import parser.TransListData
import parser.TransSubCatListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
    var mAllMethods: AllMethods?=null
    /**
     * Built with activity!!, so the fragment must be attached when this is constructed or it
     * throws.
     */
    inner class TrasAdapter(list: ArrayList<TransListData>) : ArrayAdapter<TransListData>(
        activity!!, R.layout.spin_layout,list) {
        var list: ArrayList<TransListData>
        var mContext: Context? = null
        var layoutResourceId = 0

        init {
            this.list = list
        }

        /**
         * getView and getDropDownView share initView so the closed spinner and its drop-down show
         * the same trans_name label.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val label = rowView.findViewById<View>(android.R.id.text1) as TextView
            label.text = list[position].trans_name
            return rowView
        }
    }

    inner class TrasSubCatADapter(list: ArrayList<TransSubCatListData>) :
        ArrayAdapter<TransSubCatListData>(activity!!,
            R.layout.spin_layout,list) {
        var list: ArrayList<TransSubCatListData>
        var mContext: Context? = null
        var layoutResourceId = 0
        var pos = 0

        init {
            this.list = list
        }

        /**
         * Both spinner views show cat_name through the same initView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val label = rowView.findViewById<View>(android.R.id.text1) as TextView
            label.text = list[position].cat_name
            return rowView
        }
    }

    inner class VendorListAdaptor(list: ArrayList<AddressBookData>) :
        ArrayAdapter<AddressBookData>(activity!!, R.layout.spin_layout, list) {
        var list: ArrayList<AddressBookData>
        var mContext: Context? = null
        var layoutResourceId = 0

        init {
            this.list = list
        }

        /**
         * Both spinner views show the address book entry's name through the same initView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val label = rowView.findViewById<View>(android.R.id.text1) as TextView
            label.text = list[position].name
            return rowView
        }
    }

    // Tenant Adapter
    inner class TenantAdapter(var mActivity: FragmentActivity, var list: ArrayList<TenantAllData>) :
        BaseAdapter() {
        @SuppressLint("SetTextI18n", "NewApi")
        override fun getView(position: Int, convertView: View, parent: ViewGroup): View {
            val layoutInflater = mActivity.layoutInflater
            val rowView = layoutInflater.inflate(R.layout.row_lease_list, null)
            val mTypeTanantName = rowView.findViewById<View>(R.id.row_tanant_name) as TextView
            val mPerIcon = rowView.findViewById<View>(R.id.tanant_per_icon) as ImageView
            val mMailIcon = rowView.findViewById<View>(R.id.row_tanant_mail) as ImageView
            val mTextPrName = rowView.findViewById<View>(R.id.row_tanant_pr_name) as TextView
            val mTextStatus = rowView.findViewById<View>(R.id.row_tanant_status) as TextView
            val mTextLeaseDate = rowView.findViewById<View>(R.id.row_tanant_lease_date) as TextView
            val mHomePhIcon = rowView.findViewById<View>(R.id.row_tanant_homeph) as ImageView
            val mMobileIcon = rowView.findViewById<View>(R.id.row_tanant_mobile) as ImageView
            val mDollarIcon = rowView.findViewById<View>(R.id.row_tanant_dollar) as TextView
            val mOccupentsHome = rowView.findViewById<View>(R.id.row_tanant_occupants) as TextView
            val mFHomePhIcon = rowView.findViewById<View>(R.id.row_tanant_h_homeph) as ImageView
            val mChangeTStatus = rowView.findViewById<View>(R.id.change_t_status) as TextView
            // The underline spans the whole text, from 0 to its length, so the status control
            // reads as a link.
            val mContent: SpannableString = SpannableString("change status")
            mContent.setSpan(UnderlineSpan(), 0, mContent.length, 0)
            mChangeTStatus.setText(mContent)
            // Kotlin's nullable equals treats a null t_status as unequal, so null and any code
            // other than "a" or "c" show as Prospect.
            if (list[position].t_status.equals("a", ignoreCase = true)) {
                mTextStatus.setText("Status: Current")
            } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                mTextStatus.setText("Status: Past")
            } else {
                mTextStatus.setText("Status: Prospect")
            }

            val mDefIcon = R.drawable.no_image

            // A null or empty photo shows the past_tenant drawable. Otherwise the image URL is the
            // base link plus t_photo, with no_image shown as the default icon.
            if (!(list[position].t_photo == null || list[position].t_photo!!.length == 0)) {
                ImageLoader(requireActivity())
                    .DisplayImage(StaticValues.mStringWORAPILINKImage + list[position].t_photo,
                        mDefIcon, mPerIcon)
            } else {
                mPerIcon.setImageBitmap(BitmapFactory.decodeResource(resources,
                    R.drawable.past_tenant))
            }

            mPerIcon.setOnClickListener(TenantPhotoClickListener())
            // Listeners get this adapter and the row position so they can look up the tenant in
            // list when clicked.
            mChangeTStatus.setOnClickListener(TenantStatusClickListener(this@FragmentPropertyTIMET,
                this,position))

            mTextLeaseDate.text = "Lease : " + list[position].t_start_date + " to " +
                    list[position].t_end_date

            // Only an empty string counts as no rent here. A null p_rent fails this test and
            // reaches the else branch, where AmountForamte receives "".
            if (list[position].p_rent.equals("", ignoreCase = true)) {
                // Currency codes are matched ignoring case. "Rs" draws the backtick through the
                // rupee asset font set just below, so the glyph depends on that font.
                if (mStringGetCurrency.equals("Rs",true)) {
                    val fontPath = "fonts/Rupee_Foradian.ttf"
                    val tf = Typeface.createFromAsset(requireActivity().assets, fontPath)
                    mTextPrName.text = "Rent ` 0 "
                    mTextPrName.typeface = tf
                } else {
                    mTextPrName.text = "Rent $mStringGetCurrency 0 "
                }
            } else {
                if (mStringGetCurrency.equals("Rs",true)) {
                    val fontPath = "fonts/Rupee_Foradian.ttf"
                    val tf = Typeface.createFromAsset(requireActivity().assets, fontPath)
                    mTextPrName.text = "Rent `" + mAllMethods!!.AmountForamte(list[position].p_rent ?: "")
                    mTextPrName.typeface = tf
                } else if (mStringGetCurrency.equals("Kor",true)) {
                    println("KOria ₩")
                    mTextPrName.text = "₩ " + mAllMethods!!.AmountForamte(list[position].p_rent ?: "")
                }else if (mStringGetCurrency.equals("Cam",true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can));
                    mTextPrName.text = resources.getString(R.string.can)+" "+mAllMethods!!.AmountForamte(list[position].p_rent ?: "")
                } else {
                    mTextPrName.text = "Rent $mStringGetCurrency " + mAllMethods!!.AmountForamte(list[position].p_rent ?: "")
                }
            }


            // First and last name are joined with one space.
            mTypeTanantName.text = list[position].t_name + " " + list[position].t_lname

            mMobileIcon.setOnClickListener(TenantPhoneClickListener(this, position,this@FragmentPropertyTIMET))
            mHomePhIcon.setOnClickListener(TenantHomePhoneClickListener(this, position,this@FragmentPropertyTIMET))
            mMailIcon.setOnClickListener(TenantMailClickListener(this, position,this@FragmentPropertyTIMET))
            return rowView
        }

        /**
         * Returns the position, not the TenantAllData, so anything reading items must index list
         * itself.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }
    }

}
