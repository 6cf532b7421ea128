/*
 * Shows a list of income, expense and liability transactions held as RentData, with search and
 * type filtering. The full data stays in mDataList. The visible subset lives in the companion's
 * mTempList, which getCount and getView read. filter narrows rows by property name and remembers
 * the search text, and filterByType then combines that text with a trans_id code. getView builds
 * each row from scratch, formats the date and amount through AllMethods, and attaches the email
 * and SMS receipt actions.
 */
package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import fragment.EmailReceiptFragment
import java.util.Locale
import parser.RentData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

/**
 * The list and the row_lease_list layout go to ArrayAdapter, but the count comes from mTempList
 * and getView draws rows from row_income_expense_list. fragment.activity!! throws if the fragment
 * is not attached when the adapter is built.
 */
class PaidListAdapter(fragment: Fragment, mArrayListPropertyDatas: ArrayList<RentData>) : ArrayAdapter<RentData>(fragment.activity!!, R.layout.row_lease_list, mArrayListPropertyDatas) {

    var fragment: Fragment = fragment
    var mStringAdd: String = ""
    private val allMethods: AllMethods = AllMethods()
    private var mStringGetCurrency: String? = ""
    private var searchData: String = ""
    private var isFilter: Boolean = false
    /**
     * map returns the same objects, so the caller's RentData items are changed in place too;
     * "12,50" becomes "12.50".
     */
    private val mDataList: MutableList<RentData> = mArrayListPropertyDatas.map {
        it.total_amount = it.total_amount.replace(",", ".")
        it
    }.toMutableList()

    init {
        // The visible list is reset to a copy, so clearing it never empties mDataList. It is a
        // companion field, so building a new adapter replaces the list every existing instance
        // reads.
        mTempList = ArrayList(mDataList)
        val pref: SharedPreferences =
            this.fragment.requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // The currency is read only once, here, and falls back to "$" when none is saved. A later
        // change shows only after a new adapter is built.
        mStringGetCurrency = pref.getString("currency", "$")
    }

    override fun getCount(): Int {
        // The count is taken from the filtered list, not from the list passed to ArrayAdapter, so
        // rows and count stay in step after filtering.
        return mTempList!!.size
    }

    /**
     * The match is a case-insensitive substring test on p_name, so a row with a null p_name never
     * matches non-empty text. Empty text restores all rows and clears isFilter. The returned size
     * lets the caller show a result count.
     */
    fun filter(text: String): Int {
        isFilter = true
        searchData = text.lowercase(Locale.getDefault())
        mTempList!!.clear()

        if (searchData.isEmpty()) {
            mTempList!!.addAll(mDataList)
            isFilter = false
        } else {
            mTempList!!.addAll(
                mDataList.filter {
                    it.p_name?.lowercase(Locale.getDefault())?.contains(searchData) == true
                }
            )
        }
        notifyDataSetChanged()
        return mTempList?.size ?: 0
    }

    /**
     * Filtering always starts from mDataList and reapplies the remembered searchData. For example,
     * after filter("oak"), "Expense" keeps only rows with trans_id "2" whose name contains "oak".
     * Without an active search, the !isFilter branch keeps every row of the type, including ones
     * with a null p_name. Any other text restores every row and ignores the search.
     */
    fun filterByType(text: String): Int {
        mTempList!!.clear()

        when (text) {
            "Income" -> mTempList!!.addAll(
                mDataList.filter {
                    (it.p_name?.lowercase(Locale.getDefault())?.contains(searchData) == true &&
                            it.trans_id == "1") ||
                            (!isFilter && it.trans_id == "1")
                }
            )
            "Expense" -> mTempList!!.addAll(
                mDataList.filter {
                    (it.trans_id == "2" && it.p_name?.lowercase(Locale.getDefault())
                        ?.contains(searchData) == true) ||
                            (!isFilter && it.trans_id == "2")
                }
            )
            "Liability" -> mTempList!!.addAll(
                mDataList.filter {
                    (it.trans_id == "3" &&
                            it.p_name?.lowercase(Locale.getDefault())?.contains(searchData) == true) ||
                            (!isFilter && it.trans_id == "3")
                }
            )
            else -> mTempList!!.addAll(mDataList)
        }
        notifyDataSetChanged()
        return mTempList?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = fragment.requireActivity().layoutInflater
        // A new row is inflated on every call and convertView is not reused, so each view starts
        // from the layout's defaults.
        val rowView = inflater.inflate(R.layout.row_income_expense_list, null)

        val tanantStatus = rowView.findViewById<View>(R.id.row_tanant_status) as TextView
        val tanantName = rowView.findViewById<View>(R.id.rent_date) as TextView
        val propertyAddress = rowView.findViewById<View>(R.id.rent_txt_amount_value) as TextView
        val floorNo = rowView.findViewById<View>(R.id.rent_txt_pr_value) as TextView
        val chequeNo = rowView.findViewById<View>(R.id.rent_txt_rent_collect_value) as TextView
        val mailImg = rowView.findViewById<View>(R.id.row_email_receipt) as TextView
        val smsImg = rowView.findViewById<View>(R.id.img_sms_receipt) as ImageView

        // Set Status
        mTempList!![position].trans_id?.takeIf { it.isNotEmpty() }?.let {
            // A null or empty trans_id leaves the layout's default text, and any code other than
            // "1" or "2" is shown as Liability.
            tanantStatus.text = when {
                it.equals("1", true) -> "Income"
                it.equals("2", true) -> "Expense"
                else -> "Liability"
            }
        }

        // If formatting the date throws, the error is only logged and the row is still shown.
        try {
            tanantName.text = "Date: ${allMethods.DateForamte(mTempList!![position].date)}"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A unit name is appended in parentheses, for example "Oak House (Unit 4)".
        propertyAddress.text = if (!mTempList!![position].unit_name.isNullOrEmpty()) {
            "${mTempList!![position].p_name} (${mTempList!![position].unit_name})"
        } else {
            mTempList!![position].p_name
        }

        if (!mTempList!![position].t_name.isNullOrEmpty()) {
            floorNo.text = "Tenant: ${mTempList!![position].t_name} ${mTempList!![position].t_lname}"
            floorNo.visibility = View.VISIBLE
        } else {
            floorNo.visibility = View.GONE
        }

        // Set Amount with Currency
        when {
            // For "Rs", the symbol is a backtick character drawn with the font loaded from assets,
            // which is applied to the whole amount text.
            mStringGetCurrency.equals("Rs", true) -> {
                val custom_font = Typeface.createFromAsset(
                    fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf"
                )
                // Only refund_trans_id "0" counts as a normal entry; any other value, including
                // null, adds "(Refund)", as in "Rent(Refund): ` 500".
                chequeNo.text = if (mTempList!![position].refund_trans_id == "0") {
                    "${mTempList!![position].cat_name}: ` ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
                } else {
                    "${mTempList!![position].cat_name}(Refund): ` ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
                }
                chequeNo.typeface = custom_font
            }

            // The symbol is written as a Unicode escape inside the string. The println only writes
            // to standard output.
            mStringGetCurrency.equals("KOR", true) -> {
                println("KOria \u20a9")
                chequeNo.text = if (mTempList!![position].refund_trans_id == "0") {
                    "${mTempList!![position].cat_name}: \u20a9 ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
                } else {
                    "${mTempList!![position].cat_name}(Refund): \u20a9 ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
                }
            }

            mStringGetCurrency.equals("CAM", true) -> {
                println("CA \u17db")
                // This currency's symbol comes from the R.string.can resource.
                val objConfiguration = fragment.resources
                chequeNo.text = if (mTempList!![position].refund_trans_id == "0") {
                    "${mTempList!![position].cat_name}: ${objConfiguration.getString(R.string.can)} ${
                        allMethods.AmountForamte(
                            mTempList!![position].total_amount
                        )
                    }"
                } else {
                    "${mTempList!![position].cat_name}(Refund): ${objConfiguration.getString(R.string.can)} ${
                        allMethods.AmountForamte(
                            mTempList!![position].total_amount
                        )
                    }"
                }
            }

            else -> {
                // Any other currency setting, for example "$", is placed before the amount exactly
                // as stored.
                chequeNo.text = if (mTempList!![position].refund_trans_id == "0") {
                    "${mTempList!![position].cat_name}: $mStringGetCurrency ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
                } else {
                    "${mTempList!![position].cat_name}(Refund): $mStringGetCurrency ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
                }
            }
        }

        // Receipt buttons are shown only for codes "1" and "3". Other codes use INVISIBLE, which
        // keeps their space in the row. A null trans_id leaves the layout default.
        if (mTempList!![position].trans_id != null) {
            when {
                mTempList!![position].trans_id.equals("1", true) -> {
                    mailImg.visibility = View.VISIBLE
                    smsImg.visibility = View.VISIBLE
                }
                mTempList!![position].trans_id.equals("3", true) -> {
                    mailImg.visibility = View.VISIBLE
                    smsImg.visibility = View.VISIBLE
                }
                else -> {
                    mailImg.visibility = View.INVISIBLE
                    smsImg.visibility = View.INVISIBLE
                }
            }
        }

        mailImg.setOnClickListener {
            // While StaticValues.isExpiryDate() is true, receipts are blocked and only the expiry
            // dialog is shown.
            if (StaticValues.isExpiryDate()) {
                allMethods.ShowDialog(
                    fragment.requireActivity(),
                    " Your credit card got expired on ${StaticValues.expiryDateVar} so you can not modify your data further more. To modify your data please select new plan.",
                    "OK"
                )
            } else {
                val bundle = Bundle()
                val fE = EmailReceiptFragment()
                // EmailReceiptFragment receives t_master_id under the "TransactionId" key.
                bundle.putString("TransactionId", mTempList!![position].t_master_id)
                fE.arguments = bundle

                // The receipt screen replaces content_frame and is added to the back stack, so
                // Back returns to this list.
                fragment.requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, fE)
                    .addToBackStack(null)
                    .commit()
            }
        }

        smsImg.setOnClickListener {
            try {
                // Commas, spaces and semicolons are removed before formatting, so "1 250;00"
                // becomes "125000".
                val amount = allMethods.AmountForamte(
                    "[, ;]".toRegex().replace(mTempList!![position].total_amount, "")
                )
                val strMessage =
                    "Payment_details of $mStringGetCurrency $amount is received as ${mTempList!![position].cat_name} by ${mTempList!![position].payment_type} for ${propertyAddress.text} from ${mTempList!![position].t_name} ${mTempList!![position].t_lname} on ${
                        allMethods.DateForamte(mTempList!![position].date)
                    }."

                // Parentheses, whitespace and dashes are removed from the cell number, so "(555)
                // 123-4567" becomes "5551234567".
                val uri = Uri.parse(
                    "smsto:${mTempList!![position].t_cell_no?.let { "[()\\s-]+".toRegex().replace(it, "") }}"
                )
                // ACTION_SENDTO with an smsto URI opens a messaging app with the body prefilled.
                // Any exception from formatting or launching is only logged.
                val sendIntent = Intent(Intent.ACTION_SENDTO, uri).apply {
                    putExtra("sms_body", strMessage)
                }

                fragment.startActivity(sendIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return rowView
    }

    /**
     * The row position doubles as the item id, so ids change whenever filtering changes the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        var mStringPaymentMode: String = ""
        /**
         * This list is shared by every instance and is the only source that getCount and getView
         * read.
         */
        var mTempList: MutableList<RentData>? = null
    }
}
