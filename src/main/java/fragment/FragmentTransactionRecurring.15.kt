package fragment

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.DecimalFormat
import java.text.ParseException
import java.util.ArrayList
import parser.RentData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

/**
 * Hosts the adapters for the recurring transaction list and its tenant, transaction, category and
 * unit spinners.
 */
class FragmentTransactionRecurring : Fragment(),View.OnKeyListener {
    var mAllMethods: AllMethods? = null
    private var mContext: Context? = null
    private var typeFaceRegular: Typeface? = null
    /**
     * The currency code decides how amounts are prefixed in RentAdapter rows.
     */
    var mStringGetCurrency="";

    /**
     * Holds the passed list by reference. getCount and getView read its current contents on each
     * call.
     */
    inner class RentAdapter(mActivity: FragmentActivity, list: ArrayList<RentData>) :
        BaseAdapter() {
        var list = list
        var mActivity = mActivity

        override fun getView(positionw: Int, convertView: View?, parent: ViewGroup?): View? {
            var convertView = convertView
            val linfInflater = mActivity.getLayoutInflater()

            // convertView is never reused, so every row is inflated fresh. No visibility or
            // typeface state carries over between rows, which is why nothing is reset back to
            // VISIBLE. With a null parent, the root's layout_* attributes are not applied.
            convertView = linfInflater.inflate(R.layout.row_income_expense_list, null)

            var imageView: ImageView = convertView.findViewById(R.id.img_icon)

            val name = convertView.findViewById(R.id.rent_txt_rec_type) as TextView
            val office_name = convertView.findViewById(R.id.row_tanant_status) as TextView
            office_name.setTypeface(typeFaceRegular)
            val created_time = convertView.findViewById(R.id.rent_date) as TextView
            created_time.setTypeface(typeFaceRegular)
            val email = convertView.findViewById(R.id.rent_rim) as TextView
            val status = convertView.findViewById(R.id.rent_txt_pr_value)
            as TextView
            status.setTypeface(typeFaceRegular)
            val rentAmount = convertView.findViewById(R.id.row_email_receipt)
            as TextView
            val rentAmountRelative = convertView.findViewById(R.id.rent_date_rim) as RelativeLayout
            val amountTitle = convertView.findViewById(R.id.rent_txt_amount_title) as TextView;
            val collectRent = (convertView.findViewById(R.id.rent_txt_rent_collect_title)as TextView);
            val note = (convertView.findViewById(R.id.rent_txt_rent_note_title) as TextView);
            val category = (convertView.findViewById(R.id.rent_txt_rent_freq_title) as TextView);
            val rent_overdue = (convertView.findViewById(R.id.rent_txt_amount_value)
            as TextView);
            rent_overdue.setTypeface(typeFaceRegular)
            val rent_collct_amount = (convertView.findViewById(R.id.rent_txt_rent_collect_value) as TextView);
            rent_collct_amount.setTypeface(typeFaceRegular)
            val rent_note_value = (convertView.findViewById(R.id.rent_txt_rent_note_value) as TextView);
            val rent_freq = (convertView.findViewById(R.id.rent_txt_rent_freq_value) as TextView);




            name.visibility = View.GONE

            // Trans id "1" is Income, "2" Expense, and any other non-empty value Liability. A null
            // or empty id leaves the layout's default label. All three use the same icon.
            if (list[positionw].getTrans_id() != null) {
                var rec_type = list[positionw].getTrans_id()!!;
                if (rec_type.length != 0) {

                    if (rec_type.equals("1", ignoreCase = true)) {
                        office_name.setText("Income");

                        // requireContext() throws if the fragment is no longer attached when the
                        // row is built.
                        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))


                    }
                    else if (list[positionw].getTrans_id().equals("2", ignoreCase = true)) {
                        office_name.setText("Expense");

                        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))


                    }
                    else {
                        office_name.setText("Liability");

                        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))


                    }
                }
            }
            rentAmount.visibility = View.GONE
            rentAmount.setOnClickListener(
                RentAdapterClickListener(
                    this,
                    positionw,
                    this@FragmentTransactionRecurring
                )
            )
            rentAmountRelative.visibility = View.VISIBLE

            amountTitle.setText("Tenant Name:");
            amountTitle.visibility=View.GONE;
            collectRent.setText("Rent Amount: ");
            collectRent.visibility=View.GONE;
            category.setText("Category :");
            category.visibility=View.GONE;

            // A null unit id is not equal to "0", so it takes the branch that prints the unit
            // name. The same holds for rec type: null or any value other than "0" and "1" is shown
            // as Reminder.
            if (!list[positionw].getUnit_info_id().equals("0", ignoreCase = true)) {

                if (list[positionw].getRec_type().equals("0", ignoreCase = true)) {
                    rent_overdue.setText(
                        list[positionw].getP_name() + " (" + list[positionw].getUnit_name() + ") " +"- (Unschedule)"
                    )

                }
                else if (list[positionw].getRec_type().equals("1", ignoreCase = true)) {
                    rent_overdue.setText(
                        list[positionw].getP_name() + " (" + list[positionw].getUnit_name() + ") " +"- (Schedule)"
                    )

                } else {
                    rent_overdue.setText(
                        list[positionw].getP_name() + " (" + list[positionw].getUnit_name() + ") " +"- (Reminder)"
                    )

                }
            }
            else {
                if (list[positionw].getRec_type().equals("0", ignoreCase = true)) {
                    rent_overdue.setText(
                        list[positionw].getP_name() +  " - (Unschedule)"
                    )

                }
                else if (list[positionw].getRec_type().equals("1", ignoreCase = true)) {
                    rent_overdue.setText(
                        list[positionw].getP_name() +  " - (Schedule)"
                    )

                } else {
                    rent_overdue.setText(
                        list[positionw].getP_name() +  " - (Reminder)"
                    )

                }
            }
            if (list[positionw].getT_name() != null) {
                if (list[positionw].getT_name()!!.length != 0) {
                    // Only the visibility chosen here lasts. Each currency branch below replaces
                    // this text with the category and total amount line.
                    rent_collct_amount.setText(list[positionw].getT_name() + " " + list[positionw].getT_lname());
                    rent_collct_amount.setVisibility(View.VISIBLE);
                } else {
                    rent_collct_amount.setVisibility(View.GONE);
                }
            } else {
                rent_collct_amount.setVisibility(View.GONE);
            }

            rent_freq.setText("Category : " + list[positionw].getCat_name());


            // A null or empty date shows the fallback text. If DateForamte throws ParseException,
            // the view is already visible and keeps the layout's text.
            if (list[positionw].getRecurring_date() != null && list[positionw].getRecurring_date()!!.length != 0) {
                try {
                    created_time.setVisibility(View.VISIBLE)
                    created_time.setText("Next Date: " + mAllMethods!!.DateForamte(list[positionw].getRecurring_date()));
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else {
                created_time.setText("No Recurring date Available.")
            }

            // Currency codes are matched ignoring case. Any code other than Rs, KOR or CAM is
            // printed as given before the amount.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                // The backtick in the text below relies on this asset font. Setting it replaces
                // the regular typeface applied to this view earlier.
                var font = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")

                // Throws if the amount is null or not numeric. The Rs, KOR and default branches
                // all parse it, so such a row fails even though the text shows the total amount.
                // The CAM branch does not parse it.
                var dueAmt: Double = list[positionw].getAmount()!!.toDouble()

                var currency_format = DecimalFormat(StaticValues.mStringCurrecyFormat)

                rent_collct_amount.setText(list[positionw].getCat_name().toString() + " : ` " + mAllMethods!!.AmountForamte(list[positionw].getTotal_amount()))

                rent_collct_amount.setTypeface(font)

            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                println("KOria \u20A9")

                var dueAmt: Double = list[positionw].getAmount()!!.toDouble()

                var currency_format = DecimalFormat(StaticValues.mStringCurrecyFormat)

                rent_collct_amount.setText(list[positionw].getCat_name() + " : \u20A9 " + mAllMethods!!.AmountForamte(list[positionw].getTotal_amount()))

            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {

                println("CA \u17DB")

                println(("getResources().getString(R.string.can) " + resources.getString(R.string.can)).toString() + "")

                rent_collct_amount.setText(list[positionw].getCat_name() + " : " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[positionw].getTotal_amount()))

            } else {

                var dueAmt: Double = list[positionw].getAmount()!!.toDouble()

                var currency_format = DecimalFormat(StaticValues.mStringCurrecyFormat)

                rent_collct_amount.setText(list[positionw].getCat_name() + " : " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[positionw].getTotal_amount().toString()))

            }

            // In Kotlin, a null note is not equal to "", so it takes the else branch. The note
            // label and value then stay visible with no text.
            if (list[positionw].getNote().equals("", ignoreCase = true)) {
                rent_note_value.setText("")
                rent_note_value.visibility = View.GONE
                note.visibility = View.GONE

            } else {
                rent_note_value.setText(list[positionw].getNote())
            }

            return convertView
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            // Ids are positions, so they change whenever the list is reordered or shrunk.
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }


    }

    inner class TanenatListApdter :
        ArrayAdapter<TenantData> {
        var list: ArrayList<TenantData>

        var mContext: Context? = null
        var layoutResourceId = 0

        /**
         * activity!! throws if the adapter is built while the fragment is detached.
         */
        constructor(list: ArrayList<TenantData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list
        }

        /**
         * The dropdown and the closed spinner share initView, so both look the same. A new view is
         * inflated on every call.
         */
        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().getLayoutInflater()
            val itemView = inflater.inflate(R.layout.spin_layout, null)
            val pay_listTXT = itemView.findViewById(android.R.id.text1) as TextView
            // The placeholder entry is shown as its own text. Status "a" is Current, "c" Past and
            // "b" Prospect. Any other status leaves the layout's default text.
            if (list[position].getT_name().equals("--- Select ---", ignoreCase = true)) {
                pay_listTXT.text = list[position].getT_name()
            } else if (list[position].getT_status().equals("a", ignoreCase = true)) {
                pay_listTXT.text = list[position].getT_name() + " " + list[position].getT_lname() + " (Current)"
            } else if (list[position].getT_status().equals("c", ignoreCase = true)) {
                pay_listTXT.text = list[position].getT_name() + " " + list[position].getT_lname() + " (Past)"
            } else if (list[position].getT_status().equals("b", ignoreCase = true)) {
                pay_listTXT.text = list[position].getT_name() + " " + list[position].getT_lname() + " (Prospect)"
            }
            return itemView

        }
    }

    inner class TrasAdapter :
        ArrayAdapter<TransListData> {
        var list: ArrayList<TransListData>

        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<TransListData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().getLayoutInflater()
            val itemView = inflater.inflate(R.layout.spin_layout, null)
            val pay_listTXT = itemView.findViewById(android.R.id.text1) as TextView
            pay_listTXT.text = list[position].getTrans_name()
            return itemView

        }
    }

    inner class TrasSubCatADapter :
        ArrayAdapter<TransSubCatListData> {
        var list: ArrayList<TransSubCatListData>
        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<TransSubCatListData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().getLayoutInflater()
            val itemView = inflater.inflate(R.layout.spin_layout, null)
            val pay_listTXT = itemView.findViewById(android.R.id.text1) as TextView
            pay_listTXT.text = list[position].getCat_name()
            return itemView

        }
    }

    inner class UnitAdapter: ArrayAdapter<String> {
        var unStrings:Array<String>

        constructor(unStrings: Array<String>):super(
                activity!!,
                R.layout.spin_layout,
                unStrings
            ){
            this.unStrings=unStrings

        }

        /**
         * Only the closed view is customised. Dropdown rows use ArrayAdapter's own binding of each
         * string to spin_layout.
         */
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {

            val inflater= requireActivity().layoutInflater
            val itemview = inflater.inflate(R.layout.spin_layout, null)
            val pay_listTXT = itemview.findViewById(android.R.id.text1) as TextView
            pay_listTXT.text = unStrings[position]
            return itemview
        }
    }
}
