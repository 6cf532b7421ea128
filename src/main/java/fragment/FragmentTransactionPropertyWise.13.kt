package fragment

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.text.ParseException
import parser.RentData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R

/**
 * typeFaceRegular is lateinit and is read on every row bind, so it must be initialised before the
 * list is shown. mAllMethods must be non-null by then as well.
 */
class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {
    var mStringGetCurrency = ""
    lateinit var typeFaceRegular : Typeface
    var mAllMethods: AllMethods? = null

    /**
     * list and mActivity are lateinit and must be assigned before the adapter is attached.
     * getCount reads list.size, and the first inflation uses mActivity. getItem returns the
     * position, not the RentData.
     */
    inner class RentAdapter : BaseAdapter() {
        private lateinit var list: ArrayList<RentData>
        private lateinit var mActivity: Context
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
            val view: View
            // A recycled row keeps the text and visibility from its earlier position. So each
            // field below that is shown only under a condition needs both branches to set it.
            if (convertView == null) {
                val inflater =
                    mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = inflater.inflate(R.layout.row_income_expense_list, null)
            } else {
                view = convertView
            }
            val imgIcon : ImageView =view.findViewById(R.id.img_icon) as ImageView

            val rowTanantStatus : TextView = view.findViewById(R.id.row_tanant_status) as TextView
            rowTanantStatus.setTypeface(this@FragmentTransactionPropertyWise.typeFaceRegular)
            val rentDate = view.findViewById(R.id.rent_date) as TextView
            rentDate.setTypeface(this@FragmentTransactionPropertyWise.typeFaceRegular)
            val rentRim : TextView = view.findViewById(R.id.rent_rim) as TextView
            val rentTxtPrValue : TextView = view.findViewById(R.id.rent_txt_pr_value) as TextView
            rentTxtPrValue.setTypeface(this@FragmentTransactionPropertyWise.typeFaceRegular)
            val rowEmailReceipt = view.findViewById(R.id.row_email_receipt) as TextView
            rowEmailReceipt.setTypeface(this@FragmentTransactionPropertyWise.typeFaceRegular)
            val rentDateRim : RelativeLayout = view.findViewById(R.id.rent_date_rim) as RelativeLayout
            val rentTxtAmountTitle :TextView = view.findViewById(R.id.rent_txt_amount_title) as TextView
            val rentTxtRentCollectTitle  : TextView =view.findViewById(R.id.rent_txt_rent_collect_title) as TextView
            val rentTxtRentNoteTitle : TextView = view.findViewById(R.id.rent_txt_rent_note_title) as TextView
            val rentTxtRentFreqTitle  :TextView =
                view.findViewById(R.id.rent_txt_rent_freq_title) as TextView
            val imgSmsReceipt : ImageView = view.findViewById(R.id.img_sms_receipt) as ImageView
            val rentTxtAmountValue : TextView =
                view.findViewById(R.id.rent_txt_amount_value) as TextView
            rentTxtAmountValue.setTypeface(this@FragmentTransactionPropertyWise.typeFaceRegular)
            val rentTxtRentCollectValue   : TextView =
                view.findViewById(R.id.rent_txt_rent_collect_value) as TextView
            rentTxtRentCollectValue.setTypeface(this@FragmentTransactionPropertyWise.typeFaceRegular)
            val rentTxtRentNoteValue    : TextView =
                view.findViewById(R.id.rent_txt_rent_note_value) as TextView
            val rentTxtRentFreqValue  : TextView =
                view.findViewById(R.id.rent_txt_rent_freq_value) as TextView

            rentDateRim!!.visibility = View.VISIBLE
            // Only "Rs", "KOR" and "CAM" get their own symbol, matched ignoring case. Any other
            // code is printed as-is, so "USD" with cat_name "Rent" and total "1,200" gives "Rent:
            // USD " + AmountForamte("1200") + " (Paid)". In every branch, amount_status "Paid"
            // (any case) gives "(Paid)" and anything else, empty included, gives "(Unpaid)". A
            // refund_trans_id of exactly "0" leaves out the "(Refund)" marker.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                // The font is loaded from assets on every bind of a row when the currency is Rs.
                // requireActivity throws if the fragment is not attached.
                val font = Typeface.createFromAsset(
                    requireActivity().getAssets(),
                    "fonts/Rupee_Foradian.ttf"
                )
                if (list!![position].amount_status.equals("Paid", ignoreCase = true)) {
                    if (list!![position].refund_trans_id == "0") {
                        // Commas, spaces and semicolons are stripped before formatting, so "1,200
                        // ;" reaches AmountForamte as "1200".
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": ` " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): ` " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    }
                } else {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": ` " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(
                                    Regex("[, ;]"),
                                    ""
                                )
                            ) + " (Unpaid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): ` " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Unpaid)"
                    }
                }
                // The backtick in the Rs strings is drawn in this asset font, which is set after
                // the text rather than typeFaceRegular.
                rentTxtRentCollectValue!!.typeface = font
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20a9")
                if (list!![position].amount_status.equals("Paid", ignoreCase = true)) {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": \u20a9 " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): \u20a9 " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    }
                } else {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": \u20a9 " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(
                                    Regex("[, ;]"),
                                    ""
                                )
                            ) + " (Unpaid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): \u20a9 " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Unpaid)"
                    }
                }
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA \u17DB")

                // The CAM symbol comes from the R.string.can resource, not from the currency code.
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                if (list!![position].amount_status.equals("Paid", ignoreCase = true)) {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    }
                } else {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(
                                    Regex("[, ;]"),
                                    ""
                                )
                            ) + " (Unpaid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(
                            list!![position].total_amount.replace(Regex("[, ;]"), "")
                        ) + " (Unpaid)"
                    }
                }
            } else {
                if (list!![position].amount_status.equals("Paid", ignoreCase = true)) {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    }
                } else {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(
                                    Regex("[, ;]"),
                                    ""
                                )
                            ) + " (Unpaid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Unpaid)"
                    }
                }
            }

            // The tenant line is shown only for a non-empty t_name, with t_lname appended after a
            // space. Otherwise it is set to GONE, so a recycled row drops an earlier tenant.
            if (list!![position].t_name  != null && list!![position].t_name!!.length != 0) {
                rentTxtPrValue!!.text =
                    list!![position].t_name  + " " + list!![position].t_lname
                rentTxtPrValue!!.visibility = View.VISIBLE
            } else {
                rentTxtPrValue!!.visibility = View.GONE
            }
            // A t_id of "0" hides both receipt actions. Otherwise they are shown only when
            // trans_id is "1" or "3". INVISIBLE keeps the space they take in the row layout.
            if (!list!![position].t_id.equals("0", ignoreCase = true)) {
                imgSmsReceipt!!.visibility = View.VISIBLE
                rowEmailReceipt!!.visibility = View.VISIBLE
                if (list!![position].trans_id.equals(
                        "1",
                        ignoreCase = true
                    ) || list!![position].trans_id.equals("3", ignoreCase = true)
                ) {
                    rowEmailReceipt!!.visibility = View.VISIBLE
                    imgSmsReceipt!!.visibility = View.VISIBLE
                } else {
                    rowEmailReceipt!!.visibility = View.INVISIBLE
                    imgSmsReceipt!!.visibility = View.INVISIBLE
                }
            } else {
                rowEmailReceipt!!.visibility = View.INVISIBLE
                imgSmsReceipt!!.visibility = View.INVISIBLE
            }
            // A trans_id of "1" gives Income, "2" gives Expense, and any other non-empty value
            // gives Liability. A null or empty trans_id leaves the status text as it was.
            if (list!![position].trans_id != null && list!![position].trans_id!!.length != 0) {
                if (list!![position].trans_id.equals("1", ignoreCase = true)) {
                    rowTanantStatus.text = "Income"
                } else if (list!![position].trans_id.equals("2", ignoreCase = true)) {
                    rowTanantStatus.text = "Expense"
                } else {
                    rowTanantStatus.text = "Liability"
                }
            }
            // Listeners are replaced on every bind so that a click acts on the position now shown,
            // not on the one the recycled view last held.
            rowEmailReceipt.setOnClickListener(EmailReceiptClickListener(this@FragmentTransactionPropertyWise, this, position))


            imgSmsReceipt.setOnClickListener(SmsReceiptClickListener(this, position,this@FragmentTransactionPropertyWise,rentTxtAmountValue))

            // The title views get text but stay GONE. The value lines carry their own labels, as
            // in "Category : " below.
            rentTxtAmountTitle!!.text = "Tenant Name:"
            rentTxtAmountTitle!!.visibility = View.GONE
            rentTxtRentCollectTitle!!.text = "Rent Amount: "
            rentTxtRentCollectTitle!!.visibility = View.GONE
            rentTxtRentFreqTitle!!.text = "Category :"
            rentTxtRentFreqTitle!!.visibility = View.GONE

            // The unit goes in parentheses after the property, e.g. p_name "Tower" with unit_name
            // "A1" shows "Tower (A1)". With no unit, only p_name is shown.
            if (list!![position].unit_name  != null && list!![position].unit_name!!.length != 0) {
                rentTxtAmountValue!!.text =
                    list!![position].p_name  + " (" + list!![position].unit_name + ")"
            } else {
                rentTxtAmountValue!!.text = list!![position].p_name
            }
            rentTxtRentFreqValue!!.text = "Category : " + list!![position].cat_name
            // If DateForamte throws ParseException, the trace is printed and rentDate keeps
            // whatever text it already had.
            try {
                rentDate!!.text =
                    mAllMethods!!.DateForamte(list!![position].date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // An empty note hides both the note value and its title.
            if (list!![position].note.equals("", ignoreCase = true)) {
                rentTxtRentNoteValue!!.text = ""
                rentTxtRentNoteValue!!.visibility = View.GONE
                rentTxtRentNoteTitle!!.visibility = View.GONE
            } else {
                rentTxtRentNoteValue!!.text = list!![position].note
            }


            return view
        }
    }
}
