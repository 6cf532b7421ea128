/*
 * Lists shared transactions and narrows them by a text search on p_name and by a type: Income,
 * Expense or Liability, matched through trans_id "1", "2" or "3". The list given to the
 * constructor is the one shown, and it is cleared and refilled in place. sharedTransList keeps an
 * unchanged copy that every filter pass reads from. filter and filterByType share the search and
 * type state, so each pass combines the current search with the type chosen last; both notify the
 * view and return the row count.
 */
package adapter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.text.ParseException
import java.util.Locale.getDefault
import parser.SharedTransData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R

class SharedTransactionAdapter(activity: FragmentActivity, mArrayListTypeListDatas: MutableList<SharedTransData>) :
    ArrayAdapter<SharedTransData?>(activity,
        R.layout.row_lease_list, mArrayListTypeListDatas) {
    private val mActivity: Activity
    /**
     * Same object as the constructor's list, so clearing it here also empties the caller's list.
     */
    private val list: MutableList<SharedTransData>
    /**
     * Snapshot of all rows taken at construction that the filters rebuild list from.
     */
    private val sharedTransList: MutableList<SharedTransData>
    private var mStringGetCurrency: String? =  ""
    /**
     * Lowercased search text, kept between calls so a type filter can reapply it.
     */
    private var searchData = ""
    /**
     * filterType and transId remember the active type, so filter can match on it and re-run it
     * when the search is cleared.
     */
    private var filterType = ""
    private var transId = ""
    private val mAllMethods: AllMethods
    /**
     * Set true by every call to filter and reset only when the search is cleared with no type
     * active. filterByType adds rows with a null p_name only while it is false.
     */
    private var isFilter = false
    private var filterApplied = false
    init {
        mActivity = activity
        list = mArrayListTypeListDatas
        sharedTransList = ArrayList()
        this.sharedTransList.addAll(mArrayListTypeListDatas)
        val mPrefs: SharedPreferences = activity.getSharedPreferences(
            "myPrefs", Context.MODE_PRIVATE
        )
        mStringGetCurrency = mPrefs.getString("currency", "$")
        searchData = ""
        filterType = ""
        transId = ""
        mAllMethods = AllMethods()
    }
    override fun getCount(): Int {
        return list.size
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun filter(text: String): Int {
        isFilter = true
        searchData = text.lowercase(getDefault())
        // Three cases: an empty search with no type restores every row. A non-empty search keeps
        // rows whose lowercased p_name contains it, also requiring the active transId when a type
        // is set. An empty search with a type re-runs filterByType.
        if (searchData.isEmpty() && !filterApplied) {
            list.clear()
            list.addAll(sharedTransList)
            isFilter = false
        }  else if (searchData.isNotEmpty()) {
            list.clear()
            for (sharedDate in sharedTransList) {
                if (filterApplied) {
                    // Example: with Income active and search "ap", a row named "Apartment" with
                    // trans_id "1" is kept, and one with trans_id "2" is dropped.
                    if (sharedDate.p_name?.lowercase(getDefault())?.contains(searchData) == true && sharedDate.trans_id == transId) {
                        list.add(sharedDate)
                    }
                } else {
                    if (sharedDate.p_name?.lowercase(getDefault())?.contains(searchData) == true) {
                        list.add(sharedDate)
                    }
                }
            }
        } else if (searchData.isEmpty() && filterApplied){
            filterByType(filterType)
        }
        notifyDataSetChanged()
        return list.size
    }

    fun filterByType(text: String): Int {
        list.clear()
        // Any text other than the three names clears the type and shows every row. For a known
        // type, a row of that trans_id is added when its p_name contains searchData, which an
        // empty search matches for any non-null name. Otherwise it is added only while isFilter is
        // false. The continue keeps a row from being added twice.
        when (text) {
            "Expense" -> {
                filterApplied = true
                filterType = "Expense"
                transId = "2"
                for (shardDate in sharedTransList) {
                    if (shardDate.trans_id == "2") {
                        if (shardDate.p_name?.lowercase(getDefault())?.contains(searchData) == true) {
                            list.add(shardDate)
                            continue
                        }
                    }
                    if (shardDate.trans_id == "2" && !isFilter) {
                        list.add(shardDate)
                    }
                }
            }
            "Income" -> {
                filterApplied = true
                filterType = "Income"
                transId = "1"
                for (shardDate in sharedTransList) {
                    if (shardDate.p_name?.lowercase(getDefault())?.contains(searchData) == true && shardDate.trans_id == "1") {
                        list.add(shardDate)
                        continue
                    }
                    if (shardDate.trans_id == "1" && !isFilter) {
                        list.add(shardDate)
                    }
                }
            }
            "Liability" -> {
                filterApplied = true
                filterType = "Liability"
                transId = "3"
                for (shardDate in sharedTransList) {
                    if (shardDate.trans_id == "3") {
                        if (shardDate.p_name?.lowercase(getDefault())?.contains(searchData) == true) {
                            list.add(shardDate)
                            continue
                        }
                    }
                    if (shardDate.trans_id == "3" && !isFilter) {
                        list.add(shardDate)
                    }
                }
            }
            else -> {
                filterApplied = false
                filterType = ""
                transId = ""
                list.addAll(sharedTransList)
            }
        }
        notifyDataSetChanged()
        return list.size
    }
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val inflater = mActivity.layoutInflater
        val rowView: View = inflater.inflate(R.layout.row_shared_trans_list,null)
        val rowAmountName = rowView.findViewById<TextView>(R.id.rent_txt_amount_value)
        val rowNm = rowView.findViewById<TextView>(R.id.rent_txt_pr_value)
        val rowRentCollect =
            rowView.findViewById<TextView>(R.id.rent_txt_rent_collect_value)
        val rowDate = rowView.findViewById<TextView>(R.id.rent_date)
        val rowResidentType = rowView.findViewById<TextView>(R.id.row_tanant_status)
        rowAmountName.text = list[position].p_name
        // A trans_id of "1" or "2" (any case) maps to Income or Expense, and any other non-empty
        // value maps to Liability. A null or empty id leaves the layout's own text.
        list[position].trans_id?.let {
            if(it.isNotEmpty()) {
                if (list[position].trans_id.equals("1",true)) {
                    rowResidentType.text = "Income"
                } else if (list[position].trans_id.equals("2",true)) {
                    rowResidentType.text = "Expense"
                } else {
                    rowResidentType.text = "Liability"
                }
            }
        }

        if (list[position].name != null && list[position].name != "") {
            rowNm.text = "Vendor: " + list[position].name
        } else {
            rowNm.text = "Vendor: N/A"
        }

        // If the date cannot be parsed, the row keeps the layout's date text and the trace is
        // printed.
        try {
            rowDate.text = "Date: "+mAllMethods.DateForamte(list[position].date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The currency code picks how the symbol is drawn: "Rs" writes a backtick shown with the
        // bundled font, "KOR" writes ₩, "CAM" uses the can string resource, and any other value is
        // written as it stands. A refund_trans_id of exactly "0" shows the category plainly; any
        // other value, null included, adds "(Refund)".
        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
            val typeface =
                Typeface.createFromAsset(mActivity.assets, "fonts/Rupee_Foradian.ttf")
            rowRentCollect.text = if (list[position].refund_trans_id == "0") {
                list[position].cat_name + ": ` " + mAllMethods.AmountForamte(list[position].total_amount ?: "")
            } else {
                list[position].cat_name + "(Refund): ` " + mAllMethods.AmountForamte(list[position].total_amount ?: "")
            }
            rowRentCollect.typeface = typeface
        } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
            println("KOria ₩")
            rowRentCollect.text = if (list[position].refund_trans_id == "0") {
                list[position].cat_name + ": ₩ " + mAllMethods.AmountForamte(list[position].total_amount ?: "")
            } else {
                list[position].cat_name + "(Refund): ₩ " + mAllMethods.AmountForamte(list[position].total_amount ?: "")
            }
        } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
            println("CA ៛")
            rowRentCollect.text =
                if (list[position].refund_trans_id == "0") {
                    "${list[position].cat_name}: ${mActivity.resources.getString(R.string.can)} ${mAllMethods.AmountForamte(list[position].total_amount ?: "")}"
                } else {
                    "${list[position].cat_name}(Refund): ${mActivity.resources.getString(R.string.can)} ${mAllMethods.AmountForamte(list[position].total_amount ?: "")}"
                }
        } else {
            rowRentCollect.text = if (list[position].refund_trans_id == "0") {
                // Example: currency "$", cat_name "Repairs" and refund_trans_id "0" give "Repairs:
                // $ " followed by the formatted total_amount.
                list[position].cat_name + ": " + mStringGetCurrency + " " + mAllMethods.AmountForamte(list[position].total_amount.toString())
            } else {
                list[position].cat_name + "(Refund): " + mStringGetCurrency + " " + mAllMethods.AmountForamte(list[position].total_amount.toString())
            }
        }
        return rowView
    }
}
