package fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AdditionalTaxModel
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUnitList
import parser.PropertyData
import parser.TransListData
import parser.TransSubCatListData
import parser.Units
import pkg.android.rootways.worldofrental.R

class FragmentTransactionRecurring : Fragment(), View.OnKeyListener {
    private var mContext: Context? = null

    private var mGetTransList: GetTransList? = null
    private var mGetTransSubCatList: GetTransSubCatList? = null
    private var mGetUnitList: GetUnitList? = null

    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    fun unitList() {
        lifecycleScope.launch {
            // The units asked for belong to the property in getPId. unitListCallback receives the
            // result.
            repoImp.assignProUnit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ), true, unitListCallback(this@FragmentTransactionRecurring)
            )
        }
    }

    /**
     * Index 0 is always a placeholder with unit_info_id "0", so with 3 fetched units the list
     * holds 4 rows. mGetUnitList must already be loaded, or the !! throws.
     */
    fun getUnits(): ArrayList<Units> {
        val list = ArrayList<Units>()
        var mUnits = Units()
        mUnits.unit_name = "--- Select ---"
        mUnits.unit_info_id = "0"
        list.add(0, mUnits)
        for (i in 0 until mGetUnitList!!.property_unit.size) {
            mUnits = Units()
            mUnits.p_id = mGetUnitList!!.property_unit.get(i).p_id
            mUnits.unit_id = mGetUnitList!!.property_unit.get(i).unit_id
            mUnits.unit_info_id =
                mGetUnitList!!.property_unit.get(i).unit_info_id
            mUnits.unit_name = mGetUnitList!!.property_unit.get(i).unit_name
            list.add(mUnits)
        }
        return list
    }

    /**
     * Returns the position whose unit_info_id equals element, so the first match wins on duplicate
     * ids. An unknown id, or an empty adapter, gives 0, which selects the "--- Select ---" row.
     */
    fun getIndexFromUnitsElement(arr: ArrayAdapter<Units>?, element: String): Int {
        for (i in 0 until arr!!.count) {
            val item = arr.getItem(i) as Units
            if (item.unit_info_id.equals(element))
                return i
        }
        return 0
    }

    fun transType() {
        lifecycleScope.launch {
            repoImp.recurringTransType(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, transTypeCallback(this@FragmentTransactionRecurring))
        }
    }

    fun transSubType() {
        lifecycleScope.launch {
            // Sends TYID as trans_id, so the categories returned belong to that transaction type.
            repoImp.recurringTranCat(hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "trans_id" to "$TYID"), true, transSubTypeCallback(this@FragmentTransactionRecurring))
        }
    }

    /**
     * Index 0 is always the placeholder with trans_id "0". mGetTransList must be loaded before
     * this is called.
     */
    fun getTrasData(): ArrayList<TransListData> {
        val list = ArrayList<TransListData>()
        var transListData = TransListData()
        transListData.trans_id = "0"
        transListData.trans_name = "--- Select ---"

        list.add(0, transListData)
        for (i in 0 until mGetTransList!!.transction_type.size) {
            transListData = TransListData()
            transListData.trans_id = mGetTransList!!.transction_type.get(i).trans_id
            transListData.trans_name = mGetTransList!!.transction_type.get(i).trans_name
            list.add(transListData)
        }
        return list
    }

    /**
     * Index 0 is always the placeholder with user_cat_id "0". mGetTransSubCatList must be loaded
     * before this is called.
     */
    fun getTrasSubData(): ArrayList<TransSubCatListData> {
        val list = ArrayList<TransSubCatListData>()
        var transSubCatListData = TransSubCatListData()
        transSubCatListData.user_cat_id = "0"
        transSubCatListData.cat_name = "--- Select ---"
        list.add(0, transSubCatListData)
        for (i in 0 until mGetTransSubCatList!!.expense_cat.size) {
            transSubCatListData = TransSubCatListData()
            transSubCatListData.cat_name = mGetTransSubCatList!!.expense_cat.get(i).cat_name
            transSubCatListData.user_cat_id =
                mGetTransSubCatList!!.expense_cat.get(i).user_cat_id
            list.add(transSubCatListData)
        }
        return list
    }

    /**
     * Same rule as for units: the first trans_id match wins, and any miss falls back to index 0.
     */
    fun getIndexFromTransElement(arr: ArrayAdapter<TransListData>?, element: String): Int {
        for (i in 0 until arr!!.count) {
            val item = arr.getItem(i) as TransListData
            if (item.trans_id.equals(element))
                return i
        }
        return 0
    }

    /**
     * Same rule again, matched on user_cat_id. A miss selects the placeholder at index 0.
     */
    fun getIndexFromTransSubElement(arr: ArrayAdapter<TransSubCatListData>?,
                                    element: String): Int {
        for (i in 0 until arr!!.count) {
            val item = arr.getItem(i) as TransSubCatListData
            if (item.user_cat_id.equals(element))
                return i
        }
        return 0
    }

    // *** Tool Tip ***

    fun hideToolTip() {
    }

    inner class CatAdapter(var mActivity: FragmentActivity, var list: ArrayList<PropertyData>) :
        BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * This returns the position itself, not the PropertyData, so callers must index list to
         * get the row.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = mActivity.layoutInflater
            val view = layoutInflater.inflate(R.layout.row_fin_layout, null)
            val pro_list_img = view.findViewById<ImageView>(R.id.ren_list)
            val pro_list_name = view.findViewById<TextView>(R.id.row_fin_txt_pro_name)
            val status = view.findViewById<TextView>(R.id.row_unit_no)

            pro_list_name.text = list[position].p_name

            val status_rent = view.findViewById<TextView>(R.id.row_fin_txt_pro_status)
            // The match on "No" ignores case. Any other value of p_isrent shows the row as Rented.
            if (list[position].p_isrent.equals("No", ignoreCase = true)) {
                status.text = "Status : Vacant"
                pro_list_img.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.report_vacant))
            } else {
                pro_list_img.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.report_rented))
                status.text = "Status : Rented"
            }
            return view
        }
    }

    inner class AdditionalTaxAdapter(var list: ArrayList<AdditionalTaxModel>) :
        ArrayAdapter<AdditionalTaxModel>(activity!!, R.layout.row_additional_tax, list) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        /**
         * The closed spinner and its dropdown share the same row layout.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view = layoutInflater.inflate(R.layout.row_additional_tax, null)
            val view_top = view.findViewById<View>(R.id.view_top)
            val txt_is_deduction_heading = view.findViewById<TextView>(R.id.txt_type_heading)
            // If typeFaceBold or typeFaceRegular is still null, the TextView uses its default
            // typeface.
            txt_is_deduction_heading.typeface = typeFaceBold
            val txt_is_deduction = view.findViewById<TextView>(R.id.txt_deduction_type)
            txt_is_deduction.typeface = typeFaceBold
            val txt_tax_am = view.findViewById<TextView>(R.id.txt_tax)
            txt_tax_am.typeface = typeFaceRegular
            val txt_tax_curr = view.findViewById<TextView>(R.id.txt_tax_currency)
            txt_tax_curr.typeface = typeFaceRegular
            val txt_tax_tot_am = view.findViewById<TextView>(R.id.txt_tax_amount)
            txt_tax_tot_am.typeface = typeFaceRegular
            // Each row is inflated fresh, so rows other than 0 keep the layout's own visibility
            // for view_top.
            if (position == 0) {
                view_top.visibility = View.VISIBLE
            }

            // Only "0" marks a deduction, shown in red. Every other value, including an empty one,
            // is treated as an addition and shown in green.
            if (list.get(position).isAddition.equals("0")) {
                txt_is_deduction_heading.text = "Deduction(-) Type: "
                txt_is_deduction_heading.setTextColor(Color.parseColor("#E91013"))
                txt_is_deduction.setTextColor(Color.parseColor("#E91013"))
            } else {
                txt_is_deduction_heading.text = "Addition(+) Type: "
                txt_is_deduction_heading.setTextColor(Color.parseColor("#0F8323"))
                txt_is_deduction.setTextColor(Color.parseColor("#0F8323"))
            }
            txt_is_deduction.text = list.get(position).taxType
            txt_tax_am.text =
                list.get(position).taxAmount + " " + list.get(position).tempTaxCurrency
            txt_tax_curr.text = list.get(position).tempTaxCurrency
            txt_tax_tot_am.text = list.get(position).totalAmount
            return view
        }
    }
}
