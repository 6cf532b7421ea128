package fragment

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.text.DecimalFormat
import java.text.ParseException
import java.util.ArrayList
import parser.RentData
import parser.TenantData
import parser.TransListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentTransactionAll : Fragment(), View.OnKeyListener {
    private var mContext: Context? = null

    var incomeList: MutableList<RentData>? = null

    private var typeFaceRegular: Typeface? = null

    var mAllMethods: AllMethods? = null
    var mStringGetCurrency = ""

    // Builds one row of the income, expense and liability list.
    inner class RentAdapter(context: Context) : ArrayAdapter<RentData>(context, 0) {

        private var mActivity: Context = context

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Views are reused, so every field below is set on each bind.
            val view = convertView
                ?: (mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.row_income_expense_list, null)
            val photo = view.findViewById<View>(R.id.img_icon) as ImageView

            val txtPropName = view.findViewById<View>(R.id.row_tanant_status) as TextView
            txtPropName.typeface = typeFaceRegular

            val txtTenName = view.findViewById<View>(R.id.rent_date) as TextView
            txtTenName.typeface = typeFaceRegular

            val txt_tenant_name = view.findViewById<View>(R.id.rent_rim) as TextView


            val txt_amt = view.findViewById<View>(R.id.rent_txt_pr_value) as TextView
            txt_amt.typeface = typeFaceRegular

            val txt_email_reciept = view.findViewById<View>(R.id.row_email_receipt) as TextView
            txt_email_reciept.typeface = typeFaceRegular

            val rent_date_rim = view.findViewById<View>(R.id.rent_date_rim) as RelativeLayout

            val rent_txt_amount_title = view.findViewById<View>(R.id.rent_txt_amount_title) as TextView
            val rent_txt_rent_collect_title = view.findViewById<View>(R.id.rent_txt_rent_collect_title) as TextView
            val rent_txt_rent_note_title = view.findViewById<View>(R.id.rent_txt_rent_note_title) as TextView
            val rent_txt_rent_freq_title = view.findViewById<View>(R.id.rent_txt_rent_freq_title) as TextView

            val rent_txt_amount_value = view.findViewById<View>(R.id.rent_txt_amount_value) as TextView
            rent_txt_amount_value.typeface = typeFaceRegular

            val rent_txt_rent_collect_value = view.findViewById<View>(R.id.rent_txt_rent_collect_value) as TextView
            // The typeface is reset on every bind because the "Rs" branch swaps in the rupee font,
            // and a recycled row would otherwise keep it.
            rent_txt_rent_collect_value.typeface = typeFaceRegular

            val rent_txt_rent_note_value = view.findViewById<View>(R.id.rent_txt_rent_note_value) as TextView
            val rent_txt_rent_freq_value = view.findViewById<View>(R.id.rent_txt_rent_freq_value) as TextView
            // A t_id of "0" always hides the receipt link, whatever the mail or transaction type.
            // INVISIBLE keeps the link's space so rows line up.
            if (incomeList!![position].t_id.equals("0", true)) {
                txt_email_reciept.visibility = View.INVISIBLE
            } else {
                if (incomeList!![position].t_mail != "") {
                    txt_email_reciept.visibility = View.VISIBLE
                    // When trans_id is null the link stays visible from the line above. Otherwise
                    // only trans_id "1" or "3" shows it.
                    if (incomeList!![position].trans_id != null) {
                        if (incomeList!![position].trans_id.equals("1", true)
                                || incomeList!![position].trans_id.equals("3", true)
                        ) {
                            txt_email_reciept.visibility = View.VISIBLE
                        } else {
                            txt_email_reciept.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    txt_email_reciept.visibility = View.INVISIBLE
                }
            }

            rent_date_rim.visibility = View.VISIBLE

            if (incomeList!!.get(position).t_name != null && incomeList!!.get(position).t_name!!.isNotEmpty()) {
                txt_amt.text = "Tenant: " + incomeList!!.get(position).t_name + " " + incomeList!!.get(position).t_lname
                txt_amt.visibility = View.VISIBLE
            } else {
                txt_amt.visibility = View.GONE
            }

            // The currency code is matched ignoring case. "Rs", "KOR" and "CAM" get their own
            // symbol. Any other code is printed as given, e.g. "USD" and cat_name "Rent" give
            // "Rent: USD " plus the formatted total.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                // The font is loaded from assets on every bind of a row in this currency.
                var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")

                val amt = incomeList!!.get(position).amount!!.toDouble()
                val df = DecimalFormat(StaticValues.mStringCurrecyFormat)
                // The backtick is drawn in the asset font set on the next line, so its glyph comes
                // from that font.
                rent_txt_rent_collect_value.text = incomeList!!.get(position).cat_name + ": ` " + mAllMethods!!.AmountForamte(incomeList!!.get(position).total_amount)
                rent_txt_rent_collect_value.typeface = face
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria ₩")
                val amt = incomeList!!.get(position).amount!!.toDouble()
                val df = DecimalFormat(StaticValues.mStringCurrecyFormat)
                rent_txt_rent_collect_value.text = incomeList!!.get(position).cat_name + ": ₩ " + mAllMethods!!.AmountForamte(incomeList!!.get(position).total_amount)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                rent_txt_rent_collect_value.text = incomeList!!.get(position).cat_name + ": " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(incomeList!!.get(position).total_amount)
            } else {
                val amt = incomeList!!.get(position).amount!!.toDouble()
                val df = DecimalFormat(StaticValues.mStringCurrecyFormat)
                rent_txt_rent_collect_value.text = incomeList!!.get(position).cat_name + ": " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(incomeList!!.get(position).total_amount.toString())
            }

            // "1" is Income, "2" is Expense, and any other non-empty id is Liability. A null or
            // empty trans_id leaves the label and icon as the reused view had them.
            if (incomeList!!.get(position).trans_id != null && incomeList!!.get(position).trans_id!!.isNotEmpty()) {
                if (incomeList!!.get(position).trans_id.equals("1", true)) {
                    txtPropName!!.text = "Income"
                    photo.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_home))

                } else if (incomeList!!.get(position).trans_id.equals("2", true)) {
                    txtPropName!!.text = "Expense"
                    photo.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_home))


                } else {
                    txtPropName!!.text = "Liability"
                    photo.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_home))

                }
            }

            txt_email_reciept.setOnClickListener {

                // The row and position are read when the link is clicked, not when it is bound.
                if (incomeList!!.get(position).t_mail != null && incomeList!!.get(position).t_mail != "") {

                    // The two calls differ only in the thirteenth argument, "1" or "0", taken from
                    // this flag.
                    if (StaticValues.mStringOnly_DispPropertyName) {

                        AlertDialog_Cutome_two_buttons_hide_Input("Paid Rental Receipt", "" + incomeList!![position].p_name,
                                "" + incomeList!![position].amount, "" + incomeList!![position].date, "" + incomeList!![position].t_id,
                                "" + incomeList!![position].trans_id, "" + incomeList!![position].cat_id, "", "" + incomeList!![position].trans_name,
                                "" + incomeList!![position].acc_id, "" + incomeList!![position].acc_name, "1", "1", "")
                    } else {

                        AlertDialog_Cutome_two_buttons_hide_Input("Paid Rental Receipt", "" + incomeList!![position].p_name,
                                "" + incomeList!![position].amount, "" + incomeList!![position].date, "" + incomeList!![position].t_id,
                                "" + incomeList!![position].trans_id, "" + incomeList!![position].cat_id, "", "" + incomeList!![position].trans_name,
                                "" + incomeList!![position].acc_id, "" + incomeList!![position].acc_name, "1", "0", "")
                    }
                }
            }

            // The titles get text but stay hidden. Only the value fields show.
            rent_txt_amount_title.text = "Tenant Name:"
            rent_txt_amount_title.visibility = View.GONE
            rent_txt_rent_collect_title.text = "Rent Amount: "
            rent_txt_rent_collect_title.visibility = View.GONE
            rent_txt_rent_freq_title.text = "Category :"
            rent_txt_rent_freq_title.visibility = View.GONE

            // A unit name is added in brackets, e.g. p_name "Maple House" and unit_name "4" give
            // "Maple House (4)".
            if (incomeList!!.get(position).unit_name == null || incomeList!!.get(position).unit_name!!.isEmpty()) {
                rent_txt_amount_value.text = incomeList!!.get(position).p_name
            } else if (incomeList!!.get(position).unit_name != null && incomeList!!.get(position).unit_name!!.isNotEmpty()) {
                rent_txt_amount_value.text = incomeList!!.get(position).p_name + " (" + incomeList!!.get(position).unit_name + ")"
            }
            rent_txt_rent_freq_value.text = "Category : " + incomeList!!.get(position).cat_name
            // If the date cannot be parsed the exception is only logged, and the date field keeps
            // its previous text.
            try {
                txtTenName.text = "Date: " + mAllMethods!!.DateForamte(incomeList!!.get(position).date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // A null note is not equal to "" and takes the else branch.
            if (incomeList!!.get(position).note.equals("", true)) {
                rent_txt_rent_note_title.visibility = View.GONE
                rent_txt_rent_note_value.text = ""
                rent_txt_rent_note_value.visibility = View.GONE
            } else {
                rent_txt_rent_note_value.text = incomeList!!.get(position).note
            }

            return view
        }

        /**
         * The id is the position, so it does not stay with an item when the list changes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * activity!! is read when the adapter is built, so it must be created while the fragment is
     * attached.
     */
    inner class TanenatListApdter(var list: ArrayList<TenantData>) : ArrayAdapter<TenantData>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // convertView is ignored and a new row is inflated on every call, for both the closed
            // spinner and its drop-down.
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflate = requireActivity().layoutInflater
            val myView = inflate.inflate(R.layout.spin_layout, null)
            val textView = myView.findViewById<View>(android.R.id.text1) as TextView
            // The "--- Select ---" placeholder is shown as is, with no status suffix.
            if (list.get(position).t_name.equals("--- Select ---", ignoreCase = true)) {
                textView.text = list.get(position).t_name
            } else {
                // Status "a", "b" and "c" map to Current, Prospect and Past. Any other status
                // leaves the layout's default text.
                if (list.get(position).t_status.equals("a", ignoreCase = true)) {
                    textView.text = list.get(position).t_name + " " + list.get(position).t_lname + " (Current)"
                } else if (list.get(position).t_status.equals("c", ignoreCase = true)) {
                    textView.text = list.get(position).t_name + " " + list.get(position).t_lname + " (Past)"
                } else if (list.get(position).t_status.equals("b", ignoreCase = true)) {
                    textView.text = list.get(position).t_name + " " + list.get(position).t_lname + " (Prospect)"
                }
            }
            return myView
        }
    }

    inner class TrasAdapter(var list: ArrayList<TransListData>) : ArrayAdapter<TransListData>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflate = requireActivity().layoutInflater
            val myView = inflate.inflate(R.layout.spin_layout, null)
            val textView = myView.findViewById<View>(android.R.id.text1) as TextView
            textView.text = list.get(position).trans_name
            return myView
        }
    }

}
