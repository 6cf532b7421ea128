package fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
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
import java.util.ArrayList
import kotlinx.coroutines.launch
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUnitList
import parser.PropertyData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import parser.Units
import pkg.android.rootways.worldofrental.R

class FragmentTransactionAll : Fragment(), View.OnKeyListener {

    private var mGetUnitList: GetUnitList? = null

    private var mGetTransList: GetTransList? = null
    private var mGetTransSubCatList: GetTransSubCatList? = null

    /**
     * Launching in the fragment's lifecycleScope cancels the request when the fragment is
     * destroyed.
     */
    fun unitList() {
        lifecycleScope.launch {
            repoImp.assignProUnit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ), true, UnitListResponse(this@FragmentTransactionAll)
            )
        }
    }

    /**
     * Builds the spinner list with a "--- Select ---" placeholder at index 0 (unit_info_id "0"),
     * then copies each loaded unit after it, so 3 units give 4 entries. mGetUnitList and its
     * property_unit must already be set, or the !! throws.
     */
    fun getUnits(): ArrayList<Units> {
        val list: ArrayList<Units> = ArrayList()
        val base = Units()
        base.unit_name = "--- Select ---"
        base.unit_info_id = "0"

        list.add(0, base)
        for (i in mGetUnitList?.property_unit?.indices!!) {
            val units = Units()
            units.p_id = mGetUnitList?.property_unit!![i].p_id
            units.unit_id = mGetUnitList?.property_unit!![i].unit_id
            units.unit_info_id = mGetUnitList?.property_unit!![i].unit_info_id
            units.unit_name = mGetUnitList?.property_unit!![i].unit_name
            list.add(units)
        }
        return list
    }

    /**
     * Searches by unit_info_id and returns 0 when nothing matches. For an adapter built from
     * getUnits() that is the placeholder, so an unknown id shows "--- Select ---".
     */
    fun getIndexFromUnitsElement(adapter: ArrayAdapter<Units?>?, element: String): Int {
        var index = 0

        while (index < adapter!!.count) {
            if (adapter.getItem(index)!!.unit_info_id == element) return index
            index++
        }
        return 0
    }
    inner class CatAdapter(
        var mActivity: FragmentActivity,
        var list: ArrayList<PropertyData>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position itself, not the PropertyData at that position.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("ViewHolder", "InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater: LayoutInflater = mActivity.layoutInflater
            val rowView: View = inflater.inflate(R.layout.row_fin_layout, null)

            val img: ImageView = rowView.findViewById(R.id.ren_list)
            val txtTitle: TextView = rowView.findViewById(R.id.row_fin_txt_pro_name)
            val txtDetails: TextView = rowView.findViewById(R.id.row_unit_no)

            txtTitle.text = list[position].p_name

            val txtStatus: TextView = rowView.findViewById(R.id.row_fin_txt_pro_status)
            // The match on "No" ignores case. Every other value shows the rented icon and text.
            if (list[position].p_isrent.equals("No", ignoreCase = true)) {
                txtDetails.text = "Status : Vacant"
                img.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.report_vacant
                    )
                )
            } else {
                img.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.report_rented
                    )
                )
                txtDetails.text = "Status : Rented"
            }
            return rowView
        }
    }

    /**
     * Searches by t_id. A missing match falls back to position 0, the same as the other index
     * lookups.
     */
    fun getIndexFromTenantElement(adapter: ArrayAdapter<TenantData?>, element: String): Int {
        var index = 0

        while (index < adapter.count) {
            if (adapter.getItem(index)!!.t_id == element) return index
            index++
        }
        return 0
    }

    fun transType() {
        lifecycleScope.launch {
            repoImp.recurringTransType(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ), true, TransTypeResponse(this@FragmentTransactionAll)
            )
        }
    }

    /**
     * This sends the same request as transSubType(). Only the response handler differs, and that
     * handler decides what happens with the result.
     */
    fun transSubTypeAfterAdd() {
        lifecycleScope.launch {
            repoImp.recurringTranCat(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(), "trans_id" to TYID.toString()
                ), true, TransSubTypeAfterAddResponse(this@FragmentTransactionAll)
            )
        }
    }

    fun transSubType() {
        lifecycleScope.launch {
            repoImp.recurringTranCat(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(), "trans_id" to TYID.toString()
                ), true, TransSubTypeResponse(this@FragmentTransactionAll)
            )
        }
    }


    /**
     * Index 0 is a placeholder with trans_id "0", followed by the loaded types in order.
     * mGetTransList and transction_type must be non-null.
     */
    fun getTrasData(): ArrayList<TransListData> {
        val list: ArrayList<TransListData> = ArrayList()
        val base = TransListData()
        base.trans_id = "0"
        base.trans_name = "--- Select ---"
        list.add(0, base)

        for (i in mGetTransList?.transction_type?.indices!!) {
            val units = TransListData()
            units.trans_id = mGetTransList?.transction_type!![i].trans_id
            units.trans_name = mGetTransList?.transction_type!![i].trans_name
            list.add(units)
        }
        return list
    }

    /**
     * Index 0 is a placeholder with user_cat_id "0", followed by the loaded categories.
     * mGetTransSubCatList and expense_cat must be non-null.
     */
    fun getTrasSubData(): ArrayList<TransSubCatListData> {
        val list: ArrayList<TransSubCatListData> = ArrayList()
        val base = TransSubCatListData()
        base.user_cat_id = "0"
        base.cat_name = "--- Select ---"
        list.add(0, base)

        for (i in mGetTransSubCatList?.expense_cat?.indices!!) {
            val units = TransSubCatListData()
            units.cat_name = mGetTransSubCatList?.expense_cat!![i].cat_name
            units.user_cat_id = mGetTransSubCatList?.expense_cat!![i].user_cat_id
            list.add(units)
        }
        return list
    }

    /**
     * Matches on trans_id and returns 0 when not found. The adapter must be non-null.
     */
    fun getIndexFromTransElement(adapter: ArrayAdapter<TransListData?>?, element: String): Int {
        var index = 0

        while (index < adapter!!.count) {
            if (adapter.getItem(index)!!.trans_id == element) return index
            index++
        }
        return 0
    }

    /**
     * Matches on user_cat_id and returns 0 when not found. The adapter must be non-null.
     */
    fun getIndexFromTransSubElement(
        adapter: ArrayAdapter<TransSubCatListData?>?, element: String
    ): Int {
        var index = 0

        while (index < adapter!!.count) {
            if (adapter.getItem(index)!!.user_cat_id == element) return index
            index++
        }
        return 0
    }

    /**
     * Sends the current TYID and mStringCatName, so both should be set before this is called.
     */
    fun addTrasType() {
        lifecycleScope.launch {
            repoImp.settingTransAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "trans_id" to TYID.toString(),
                    "cat_name" to mStringCatName.toString()
                ), true, AddTrasTypeResponse(this@FragmentTransactionAll)

            )
        }
    }

    fun hideToolTip() {

    }
}
