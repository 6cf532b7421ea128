/*
 * An ArrayAdapter that shows a list of income, expense and liability transactions (RentData) and
 * lets the user narrow it by property name and by transaction type. The constructor copies the
 * rows into a master list (mDataList) and a visible list (mTempList). filter and filterByType
 * rebuild the visible list from the master list, and getCount and getView read only the visible
 * list. filterByType reuses the search text and flag stored by the last filter call, so calling
 * filter first changes what filterByType keeps. Each row shows the amount with a prefix that
 * depends on the saved currency, and Income and Liability rows get email and SMS receipt actions.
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

class AllTransListAdapter(var fragment: Fragment, mArrayListPropertyDatas: ArrayList<RentData>) :
    ArrayAdapter<RentData>(
        fragment.activity!!,
        R.layout.row_lease_list,
        mArrayListPropertyDatas
    ) {
    /**
     * Master copy of every row; it is never changed after init and is the source that each filter
     * pass copies from.
     */
    private var mDataList: ArrayList<RentData> = ArrayList()
    /**
     * Rows currently shown; filter and filterByType clear and refill this list in place.
     */
    private var mTempList: ArrayList<RentData>? = null


    /**
     * Both values live in the companion object, so they are shared by every instance, and each new
     * adapter points the companion mTempList at its own rows. getCount and getView read the
     * adapter's own mTempList, not the list handed to the ArrayAdapter constructor.
     */
    companion object {
        var mStringPaymentMode = ""
        var mTempList: ArrayList<RentData>? = null


    }

    /**
     * True after a non-empty search; filterByType then keeps only rows whose name matches
     * searchData.
     */
    private var isFilter: Boolean = false
    /**
     * Lowercased text of the last filter call, reused by filterByType.
     */
    private var searchData = ""

    var mStringAdd = ""
    private var mStringGetCurrency: String? = ""
    private val allMethods = AllMethods()

    init {

        // The visible list is created here and the same object is published through the companion,
        // so later clear and add calls are seen through both references.
        mTempList = ArrayList()
        AllTransListAdapter.mTempList = mTempList

        // Amounts are normalised to use "." as the decimal separator
        mArrayListPropertyDatas.forEach{
            // This rewrites total_amount on the caller's RentData objects, not on copies, so other
            // holders of these rows see the change too.
            it.total_amount = it.total_amount.replace(",",".")
            mTempList!!.add(it)
        }
        mDataList.addAll(mTempList!!)
        // Reads the currency code saved under "currency" in "myPrefs"; if it was never saved, "$"
        // is used.
        val sharedPreferences =
            fragment.requireActivity()
                .getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        mStringGetCurrency = sharedPreferences.getString("currency", "$")
    }

    override fun getCount(): Int {
        return mTempList!!.size
    }

    /**
     * Rebuilds the visible list from rows whose p_name contains the text, ignoring case, and
     * returns the new count. Rows with a null p_name never match. Empty text restores all rows and
     * clears isFilter. For example, "oak" keeps "Oak Villa" and "Big Oak".
     */
    fun filter(text: String): Int {
        isFilter = true
        val charText = text.lowercase(Locale.getDefault())
        searchData = charText
        mTempList!!.clear()
        if (charText.isEmpty()) {
            mTempList!!.addAll(mDataList)
            isFilter = false
        } else {
            for (wp: RentData in mDataList) {
                if (wp.p_name?.lowercase(Locale.getDefault())?.contains(charText) == true) {
                    mTempList!!.add(wp)
                }
            }
        }
        notifyDataSetChanged()
        return mTempList?.size ?: 0
    }

    /**
     * Keeps rows of one type: "Income" is trans_id "1", "Expense" is "2" and "Liability" is "3". A
     * row also has to match the last search text while isFilter is true. Example: after
     * filter("oak"), filterByType("Income") keeps only trans_id "1" rows whose name contains
     * "oak". Any other value restores every row and drops the search match, although isFilter and
     * searchData stay as they were.
     */
    fun filterByType(charText: String): Int {
        mTempList!!.clear()
        when (charText) {
            "Income" -> {
                for (wp: RentData in mDataList) {
                    if (wp.p_name?.lowercase(Locale.getDefault())
                            ?.contains(searchData) == true && wp.trans_id == "1"
                    ) {
                        mTempList!!.add(wp)
                    } else if (wp.trans_id == "1" && !isFilter) {
                        mTempList!!.add(wp)
                    }
                }
                notifyDataSetChanged()
            }
            "Expense" -> {
                for (wp: RentData in mDataList) {
                    if (wp.p_name?.lowercase(Locale.getDefault())
                            ?.contains(searchData) == true && wp.trans_id == "2"
                    ) {
                        mTempList!!.add(wp)
                    } else if (wp.trans_id == "2" && !isFilter) {
                        mTempList!!.add(wp)
                    }
                }
                notifyDataSetChanged()
            }
            "Liability" -> {
                for (wp: RentData in mDataList) {
                    if (wp.p_name?.lowercase(Locale.getDefault())
                            ?.contains(searchData) == true && wp.trans_id == "3"
                    ) {
                        mTempList!!.add(wp)
                    } else if (wp.trans_id == "3" && !isFilter) {
                        mTempList!!.add(wp)
                    }
                }
                notifyDataSetChanged()
            }
            else -> {
                // An unknown type string falls back to the full master list.
                mTempList!!.addAll(mDataList)
                notifyDataSetChanged()
            }
        }
        return mTempList?.size ?: 0
    }

    @SuppressLint("InflateParams", "SetTextI18n", "ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val inflater = fragment.requireActivity().layoutInflater
        val view: View = inflater.inflate(R.layout.row_income_expense_list, null)
        val txtStatus = view.findViewById<TextView>(R.id.row_tanant_status)

        val txtDate: TextView = view.findViewById(R.id.rent_date)
        val txtProperty: TextView = view.findViewById(R.id.rent_txt_amount_value)
        val txtPrInfo: TextView = view.findViewById(R.id.rent_txt_pr_value)
        val txtRentCollection: TextView =
            view.findViewById(R.id.rent_txt_rent_collect_value)

        val txtEmailReceipt = view.findViewById<TextView>(R.id.row_email_receipt)

        val imgSmsReceipt = view.findViewById<ImageView>(R.id.img_sms_receipt)


        // "1" is Income and "2" is Expense; any other non-empty trans_id is shown as Liability. A
        // null or empty id leaves the layout's default text.
        if (mTempList!![position].trans_id != null) {
            if (!mTempList!![position].trans_id.isNullOrEmpty()) {
                if (mTempList!![position].trans_id.equals("1", true)) {
                    txtStatus.text = "Income"
                } else if (mTempList!![position].trans_id.equals("2", true)) {
                    txtStatus.text = "Expense"
                } else {
                    txtStatus.text = "Liability"
                }
            }
        }
        try {
            // If date formatting throws, the exception is printed and the date field keeps its
            // layout text.
            txtDate.text = "Date: " + allMethods.DateForamte(mTempList!![position].date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The unit name is added in brackets only when it is non-empty, giving for example "Oak
        // Villa (Unit 2)".
        if (mTempList!![position].unit_name != null && !mTempList!![position].unit_name.isNullOrEmpty()) {
            txtProperty.text =
                mTempList!![position].p_name + " (" + mTempList!![position].unit_name + ")"
        } else {
            txtProperty.text = mTempList!![position].p_name
        }


        // The tenant line is hidden when there is no first name and shown again otherwise.
        if (mTempList!![position].t_name == null || mTempList!![position].t_name!!.isEmpty()) {
            txtPrInfo.visibility = View.GONE

        } else {
            txtPrInfo.visibility = View.VISIBLE

            txtPrInfo.text =
                "Tenant: " + mTempList!![position].t_name + " " + mTempList!![position].t_lname
        }

        println("--------ADAPTER CALL____" + mTempList!![position].total_amount)
        // The currency prefix is chosen by the saved code, ignoring case. "Rs", "KOR" and "CAM"
        // get special symbols, and any other code is printed as is. Example: cat_name "Rent",
        // currency "$" and refund_trans_id "0" give "Rent: $ " followed by the formatted amount.
        when {
            mStringGetCurrency.equals("Rs",true) -> {
                // The rupee font draws the rupee sign for the "`" character
                val txtCrump: Typeface? =
                    Typeface.createFromAsset(
                        fragment.requireActivity().assets,
                        "fonts/Rupee_Foradian.ttf"
                    )
                // Only the exact string "0" counts as a normal entry; any other value, including
                // null, adds the "(Refund)" label.
                if (mTempList!![position].refund_trans_id == "0") {
                    txtRentCollection.text =
                        mTempList!![position].cat_name + ": ` " + allMethods.AmountForamte(
                            mTempList!![position].total_amount
                        )


                } else {
                    txtRentCollection.text =
                        mTempList!![position].cat_name + "(Refund): ` " + allMethods.AmountForamte(
                            mTempList!![position].total_amount
                        )

                }
                // The font is applied to the whole amount text, so the category name is drawn with
                // it too.
                txtRentCollection.typeface = txtCrump
            }
            mStringGetCurrency.equals("KOR",true) -> {
                println("KOria \u20A9")
                if (mTempList!![position].refund_trans_id == "0") {
                    txtRentCollection.text =
                        mTempList!![position].cat_name + ": \u20A9 " + allMethods.AmountForamte(
                            mTempList!![position].total_amount
                        )
                } else {
                    txtRentCollection.text =
                        mTempList!![position].cat_name + "(Refund): \u20A9 " + allMethods.AmountForamte(
                            mTempList!![position].total_amount
                        )
                }
            }
            mStringGetCurrency.equals("CAM",true) -> {
                println("CA \u17DB")
                if (mTempList!![position].refund_trans_id == "0") {
                    // The symbol for this code comes from a string resource, not from a literal in
                    // the code.
                    txtRentCollection.text =
                        mTempList!![position].cat_name + ": " + fragment.resources.getString(R.string.can) + " " + allMethods.AmountForamte(
                            mTempList!![position].total_amount
                        )
                } else {
                    txtRentCollection.text =
                        mTempList!![position].cat_name + "(Refund): " + fragment.resources.getString(R.string.can) + " " + allMethods.AmountForamte(
                            mTempList!![position].total_amount
                        )
                }
            }
            else -> {
                if (mTempList!![position].refund_trans_id == "0") {
                    txtRentCollection.text =
                        mTempList!![position].cat_name + ": " + mStringGetCurrency + " " + allMethods.AmountForamte(
                            mTempList!![position].total_amount
                        )
                } else {
                    txtRentCollection.text =
                        mTempList!![position].cat_name + "(Refund): " + mStringGetCurrency + " " + allMethods.AmountForamte(
                            mTempList!![position].total_amount
                        )

                }
            }
        }

        // Receipt actions are shown for Income ("1") and Liability ("3") rows. Other ids make them
        // INVISIBLE, so their space stays. A null id leaves the layout default.
        if (mTempList!![position].trans_id != null) {
            if (mTempList!![position].trans_id.equals("1", true)) {
                txtEmailReceipt.visibility = View.VISIBLE
                imgSmsReceipt.visibility = View.VISIBLE
            } else if (mTempList!![position].trans_id.equals("3", true)) {
                txtEmailReceipt.visibility = View.VISIBLE
                imgSmsReceipt.visibility = View.VISIBLE
            } else {
                txtEmailReceipt.visibility = View.INVISIBLE
                imgSmsReceipt.visibility = View.INVISIBLE
            }
        }


        txtEmailReceipt.setOnClickListener {
            // If the plan has expired, a dialog is shown and no receipt screen is opened.
            if (StaticValues.isExpiryDate()) {
                allMethods.ShowDialog(
                    fragment.requireActivity() as Activity,
                    " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.",
                    "OK"
                )
            } else {
                // The receipt screen gets the row's t_master_id under "TransactionId" and replaces
                // content_frame. Because it is added to the back stack, Back returns to this list.
                val fragment2: Fragment = EmailReceiptFragment()
                val bundle = Bundle()
                bundle.putString(
                    "TransactionId",
                    mTempList!![position].t_master_id
                )
                fragment2.arguments = bundle
                fragment.requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, fragment2).addToBackStack(null).commit()
            }

        }

        // Builds a prefilled SMS to the tenant's cell number and hands it to whatever app handles
        // ACTION_SENDTO. If no app can handle it, or any step throws, the exception is printed and
        // nothing is sent.
        imgSmsReceipt.setOnClickListener {
            try {
                val message: String
                // Only amount_status "Paid" produces the "received ... by <payment_type>" wording;
                // every other status says "pending". Commas, spaces and semicolons are removed
                // from the amount before formatting, and the property text is taken from the row's
                // own label.
                message =
                    if (mTempList!![position].amount_status == "Paid") {
                        "Payment_details of " + mStringGetCurrency + " " + allMethods.AmountForamte(
                            mTempList!![position].total_amount.replace(
                                "[, ;]".toRegex(),
                                ""
                            )
                        ) + " is received as " + mTempList!![position].cat_name + " by " + mTempList!![position].payment_type + " for " + txtProperty.text.toString() + " from " + mTempList!![position].t_name + " " + mTempList!![position].t_lname + " on " + allMethods.DateForamte(
                            mTempList!![position].date
                        ) + "."
                    } else {
                        "Payment_details of " + mStringGetCurrency + " " + allMethods.AmountForamte(
                            mTempList!![position].total_amount.replace(
                                "[, ;]".toRegex(),
                                ""
                            )
                        ) + " is pending as " + mTempList!![position].cat_name + " for " + txtProperty.text.toString() + " from " + mTempList!![position].t_name + " " + mTempList!![position].t_lname + " on " + allMethods.DateForamte(
                            mTempList!![position].date
                        ) + "."
                    }
                // Strip brackets, whitespace and dashes from the phone number
                val uri = Uri.parse(
                    "smsto:" + (mTempList!![position].t_cell_no
                        ?: "").replace("[()\\s-]+".toRegex(), "")
                )
                // With a null cell number the uri is just "smsto:", so the user picks the
                // recipient in the SMS app.
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                intent.putExtra("sms_body", message)
                fragment.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        return view
    }

    /**
     * Ids are list positions, so a row's id changes whenever a filter reorders or drops rows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
