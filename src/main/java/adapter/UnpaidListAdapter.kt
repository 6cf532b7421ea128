/*
 * Shows a list of income, expense and liability records in rows, with search and type filtering
 * and per-row actions to email or text a receipt. The constructor normalises the amounts and keeps
 * two lists: a full copy in mDataList and a displayed copy in mTempList, which lives in the
 * companion object and so is shared by every instance. filter() stores the lowercased query and an
 * active-search flag, and filterByType() reuses both, so a type filter applied after a search
 * keeps only rows that match both. getView() reads only mTempList.
 */
package adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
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
 * The constructor reads fragment.activity with !!, so the fragment must be attached to an activity
 * when the adapter is built, or a NullPointerException is thrown.
 */
class UnpaidListAdapter(
    var fragment: Fragment,
    mArrayListPropertyDatas: ArrayList<RentData>
) :
    ArrayAdapter<RentData>(fragment.activity!!,R.layout.row_lease_list,mArrayListPropertyDatas) {
    /**
     * Full, unfiltered rows; both filter methods rebuild mTempList from this list and never change
     * it.
     */
    private var mDataList = ArrayList<RentData>()
    private val allMethods: AllMethods = AllMethods()
    var mStringAdd = ""
    /**
     * Read once in init from the "currency" key of "myPrefs", with "$" as the default; getView
     * picks its amount format from this value.
     */
    private var mStringGetCurrency: String? = ""
    /**
     * Lowercased text from the last filter() call; filterByType matches product names against it.
     */
    private var searchData: String = ""
    /**
     * True only after filter() runs with non-empty text. filterByType then drops rows that fail
     * the name match instead of adding every row of the type.
     */
    private var isFilter:Boolean = false

    init {
        // This changes the caller's RentData objects in place, so they also see the new amounts.
        // For example, "1,50" becomes "1.50".
        for (data in mArrayListPropertyDatas)
            data.total_amount = data.total_amount.replace(",",".")

        // mTempList gets a new ArrayList, so clearing it later never empties the list passed in.
        mTempList = ArrayList(mArrayListPropertyDatas)
        mDataList.addAll(mTempList!!)
        val sharedPreferences = fragment.requireActivity().getSharedPreferences("myPrefs",Context.MODE_PRIVATE)
        mStringGetCurrency = sharedPreferences.getString("currency", "$")
    }

    /**
     * The count comes from the shared filtered list, not the list given to ArrayAdapter, so it
     * changes after each filter call.
     */
    override fun getCount(): Int {
        return mTempList!!.size
    }

    /**
     * The flag is set before the empty check and reset in the empty branch, so clearing the search
     * shows every row again and turns the flag off. Rows with a null p_name never match a
     * non-empty query. Returns the number of rows now shown.
     */
    fun filter(text: String): Int {
        isFilter = true
        searchData = text.lowercase(Locale.getDefault())
        mTempList!!.clear()

        if (searchData.isEmpty()) {
            mTempList!!.addAll(mDataList)
            isFilter = false
        } else {
            for (data in mDataList) {
                if(data.p_name != null){
                    if (data.p_name!!.lowercase(Locale.getDefault()).contains(searchData!!)) {
                        mTempList!!.add(data)
                    }
                }

            }
        }
        notifyDataSetChanged()
        return if (null != mTempList) mTempList!!.size else 0
    }

    /**
     * trans_id "3" maps to Liability, "1" to Income and "2" to Expense. With no active search,
     * searchData is empty and contains("") is true, so every row of the type is added, including
     * rows with a null p_name through the second check. With the search "park" active, only rows
     * of that type whose name contains "park" are added. Any other text shows all rows and ignores
     * the search.
     */
    fun filterByType(text: String): Int {
        mTempList!!.clear()
        when (text) {
            "Liability" ->
                for (data in mDataList) {
                    if (data.trans_id == "3" && data.p_name != null) {
                        if (data.p_name!!.lowercase(Locale.getDefault()).contains(searchData!!)) {
                            mTempList!!.add(data)
                            // The continue stops the second check from adding the same row twice.
                            continue
                        }
                    }
                    if (data.trans_id == "3" && !isFilter) {
                        mTempList!!.add(data)
                    }
                }

            "Income" -> for (data in mDataList) {

                if (data.p_name != null && data.p_name!!.lowercase(Locale.getDefault())
                        .contains(searchData!!) && data.trans_id == "1") {
                    mTempList!!.add(data)
                    continue
                }

                if (data.trans_id == "1" && !isFilter) {
                    mTempList!!.add(data)
                }
            }
            "Expense" -> for (data in mDataList) {
                if (data.trans_id == "2" && data.p_name != null) {
                    if (data.p_name!!.lowercase(Locale.getDefault()).contains(searchData!!)) {
                        mTempList!!.add(data)
                        continue
                    }
                }

                if (data.trans_id == "2" && !isFilter) {
                    mTempList!!.add(data)
                }
            }
            else -> mTempList!!.addAll(mDataList)
        }
        notifyDataSetChanged()
        return if (null != mTempList) mTempList!!.size else 0
    }


    /**
     * A new row is inflated on every call and convertView is never reused. Each row's fields and
     * click actions are taken from mTempList at the given position.
     */
    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = fragment.requireActivity().layoutInflater
        val rowView1 = inflater.inflate(R.layout.row_income_expense_list, null)
        val mTxtTenantStatus = rowView1.findViewById<View>(R.id.row_tanant_status) as TextView
        // date
        val mTxtDate = rowView1.findViewById<View>(R.id.rent_date) as TextView

        val mTxtAmount = rowView1.findViewById<View>(R.id.rent_txt_amount_value) as TextView
        val mTxtTenantName = rowView1.findViewById<View>(R.id.rent_txt_pr_value) as TextView
        val mTxtRentCollect = rowView1.findViewById<View>(R.id.rent_txt_rent_collect_value) as TextView
        val mTxtEmailReceipt = rowView1.findViewById<View>(R.id.row_email_receipt) as TextView
        val mImgViewSMSReceipent = rowView1.findViewById<View>(R.id.img_sms_receipt) as ImageView

        // "1" shows Income, "2" shows Expense and any other non-empty id shows Liability. A null
        // or empty id leaves the status text as the layout defines it.
        if (mTempList!![position].trans_id != null && mTempList!![position].trans_id!!.isNotEmpty()) {
            if (mTempList!![position].trans_id.equals("1", ignoreCase = true))
                mTxtTenantStatus.text = "Income"
            else if (mTempList!![position].trans_id.equals("2", ignoreCase = true))
                mTxtTenantStatus.text = "Expense"
            else
                mTxtTenantStatus.text = "Liability"
        }


        // If date formatting throws, the error is printed and the date text stays unset, so one
        // bad date does not stop the row from drawing.
        try {
            mTxtDate.text = "Date: " + allMethods.DateForamte(mTempList!![position].date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The unit name is added in parentheses only when present. The SMS text later reuses this
        // label.
        if (mTempList!![position].unit_name != null && mTempList!![position].unit_name!!.isNotEmpty()) {
            mTxtAmount.text = mTempList!![position].p_name + " (" + mTempList!![position].unit_name + ")"
        } else {
            mTxtAmount.text = mTempList!![position].p_name
        }

        // GONE removes the tenant line and its space when there is no tenant first name.
        if (mTempList!![position].t_name != null && mTempList!![position].t_name!!.isNotEmpty()) {
            mTxtTenantName.text =
                "Tenant: " + mTempList!![position].t_name + " " + mTempList!![position].t_lname
            mTxtTenantName.visibility = View.VISIBLE
        } else {
            mTxtTenantName.visibility = View.GONE
        }

        // The "Rs" branch shows a backtick drawn with a typeface loaded from assets. "KOR" uses a
        // fixed Unicode escape and "CAM" uses a string resource. Any other value is printed as
        // stored. In each case a refund_trans_id other than "0" adds "(Refund)" after the
        // category.
        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
            val font = Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
            if (mTempList!![position].refund_trans_id == "0")
                mTxtRentCollect.text =
                    "${mTempList!![position].cat_name}: ` ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
            else
                mTxtRentCollect.text =
                    "${mTempList!![position].cat_name}(Refund): ` ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
            mTxtRentCollect.typeface = font
        } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
            println("KOria \u20A9")
            if (mTempList!![position].refund_trans_id == "0")
                mTxtRentCollect.text =
                    "${mTempList!![position].cat_name}: \u20A9 ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
            else
                mTxtRentCollect.text =
                    "${mTempList!![position].cat_name}(Refund): \u20A9 ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
        } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
            println("CA \u17DB")
            if (mTempList!![position].refund_trans_id == "0")
                mTxtRentCollect.text =
                    "${mTempList!![position].cat_name}: ${fragment.resources.getString(R.string.can)} ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
            else
                mTxtRentCollect.text =
                    "${mTempList!![position].cat_name}(Refund): ${fragment.resources.getString(R.string.can)} ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
        } else {
            if (mTempList!![position].refund_trans_id == "0")
                mTxtRentCollect.text =
                    "${mTempList!![position].cat_name}: $mStringGetCurrency ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
            else
                mTxtRentCollect.text =
                    "${mTempList!![position].cat_name}(Refund): $mStringGetCurrency ${allMethods.AmountForamte(mTempList!![position].total_amount)}"
        }
        // Receipt actions are shown only for trans_id "1" and "3". INVISIBLE hides them but keeps
        // their space. With a null id the layout's own visibility is left as is.
        if (mTempList!![position].trans_id != null) {
            if (mTempList!![position].trans_id.equals("1", ignoreCase = true)) {
                mTxtEmailReceipt.visibility = View.VISIBLE
                mImgViewSMSReceipent.visibility = View.VISIBLE
            } else if (mTempList!![position].trans_id.equals("3", ignoreCase = true)) {
                mTxtEmailReceipt.visibility = View.VISIBLE
                mImgViewSMSReceipent.visibility = View.VISIBLE
            } else {
                mTxtEmailReceipt.visibility = View.INVISIBLE
                mImgViewSMSReceipent.visibility = View.INVISIBLE
            }
        }
        mTxtEmailReceipt.setOnClickListener {
            // When StaticValues reports an expiry, a dialog is shown instead of the receipt
            // screen.
            if (StaticValues.isExpiryDate()) {
                allMethods.ShowDialog(
                    fragment.requireActivity() as Activity, " Your credit card got expired on " + StaticValues.expiryDateVar
                            + " so you can not modify your data further more. To modify your data please select new plan.", "OK")
            } else {
                // The transaction's t_master_id is passed under "TransactionId". The receipt
                // fragment replaces content_frame and is put on the back stack, so Back returns to
                // this list.
                val mFragment2: Fragment = EmailReceiptFragment()
                val extras = Bundle()
                extras.putString("TransactionId", mTempList!![position].t_master_id)
                mFragment2.arguments = extras
                fragment.requireActivity()
                    .supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, mFragment2).addToBackStack(null)
                    .commit()
            }
        }
        mImgViewSMSReceipent.setOnClickListener {
            try{
                    // Commas, spaces and semicolons are removed before formatting, so "1 200"
                    // becomes "1200".
                    val total_amt: String? = allMethods.AmountForamte(
                        mTempList!![position].total_amount.replace("[, ;]".toRegex(), "")
                    )
                    val category_name: String? = mTempList!![position].cat_name
                    val prop_name: String = mTxtAmount.text.toString()
                    val tinant_name: String? = mTempList!![position].t_name
                    val tinant_Lname: String? = mTempList!![position].t_lname
                    val msg = "Payment"+ "_"+ "details"+ " "+ "of"+ " "+""+mStringGetCurrency + " "+total_amt + " " +"is" + " " +"pending"+" "+"as"+ " "+ category_name+" "+"for"+ " "+ prop_name +" "+ "from "+ tinant_name + " "+ tinant_Lname+ " "+"on"+ " "+ allMethods.DateForamte(mTempList!![position].date)+"."

                    val number = mTempList!![position].t_cell_no
                    // Parentheses, whitespace and hyphens are removed from the number, so "(12)
                    // 345-67" becomes "1234567". A null number gives an empty "smsto:" address.
                    val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (number ?: "").replace("[()\\s-]+".toRegex(), "")));
                    sendIntent.putExtra("sms_body", msg)
                    fragment.startActivity(sendIntent)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

        return rowView1
    }

    /**
     * The ID is just the position, so it changes whenever a filter reorders or removes rows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        var mStringPaymentMode: String = ""


        /**
         * Companion storage: every UnpaidListAdapter reads and replaces the same list, and
         * getCount and getView both fail with !! until an adapter's init has set it.
         */
        var mTempList: MutableList<RentData>? = null
    }
}
