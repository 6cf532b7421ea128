package fragment

import android.view.KeyEvent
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
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUnitList
import parser.PropertyData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import parser.Units
import pkg.android.rootways.worldofrental.R

class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {
    private var mGetTransList: GetTransList? = null
    private var mGetTransSubCatList: GetTransSubCatList? = null
    private var mGetUnitList: GetUnitList? = null

    fun unitList() {
            lifecycleScope.launch {
                val params = hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                        "p_id" to getPId.toString())

                    repoImp.assignProUnit(params, true,
                        unitListCallback(this@FragmentTransactionPropertyWise)
                    )
                }

    }
    /**
     * The result always starts with a "--- Select ---" entry whose unit_info_id is "0", so real
     * units begin at index 1. For example, three units in property_unit give a list of four.
     * mGetUnitList must be set before this is called, or the !! throws.
     */
    fun getUnits(): ArrayList<Units>{
        val unit  = ArrayList<Units>()
        val units = Units()
        units.unit_name = "--- Select ---"
        units.unit_info_id = "0"
        unit.add(0, units)
        for (i in 0 until mGetUnitList!!.property_unit.size) {
            val units1 = Units()
            units1.p_id = mGetUnitList!!.property_unit[i].p_id
            units1.unit_id = mGetUnitList!!.property_unit[i].unit_id
            units1.unit_info_id = mGetUnitList!!.property_unit[i].unit_info_id
            units1.unit_name = mGetUnitList!!.property_unit[i].unit_name
            unit.add(units1)
        }
        return unit
    }

    fun getIndexFromUnitsElement(
        adapter: ArrayAdapter<Units>?, element: String
        ): Int {
            // When no item matches, 0 is returned. In lists built by getUnits, index 0 is the "---
            // Select ---" placeholder.
            val i = 0
            for (index in 0 until adapter!!.count) {
                if (adapter.getItem(index)!!.unit_info_id == element) {
                    return index
                }
            }
            return i
        }
        fun getIndexFromTenantElement(
            adapter: ArrayAdapter<TenantData?>, element: String
        ): Int {
            // An unmatched t_id falls back to index 0.
            val i = 0
            for (index in 0 until adapter.count) {
                if (adapter.getItem(index)!!.t_id == element) {
                    return index
                }
            }
            return i
        }
         fun transType() {
                    lifecycleScope.launch {
                        val params = hashMapOf(
                            "accsesskey" to mStringGetSecretKey.toString())
                            repoImp.recurringTransType(params, true,
                                transTypeCallback(this@FragmentTransactionPropertyWise)
                            )
                }

         }
    fun transSubType() {
        lifecycleScope.launch {
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to TYID.toString())

                repoImp.recurringTranCat(params, true,
                    transSubTypeCallback(this@FragmentTransactionPropertyWise)
                )
            }

    }

    /**
     * Index 0 is always a "--- Select ---" entry with trans_id "0", followed by each
     * transction_type entry in order. mGetTransList must be set first, or the !! throws.
     */
    fun getTrasData(): ArrayList<TransListData>{
         val trasType  = ArrayList<TransListData>()
         val tranData = TransListData()
         tranData.trans_id = "0"
         tranData.trans_name = "--- Select ---"
         trasType.add(0, tranData)
         for (i in 0 until mGetTransList!!.transction_type.size) {
             val data = TransListData()
             data.trans_id = mGetTransList!!.transction_type[i].trans_id
             data.trans_name = mGetTransList!!.transction_type[i].trans_name
             trasType.add(data)
         }
         return trasType
    }
    /**
     * Index 0 is always a "--- Select ---" entry with user_cat_id "0", followed by each
     * expense_cat entry in order. mGetTransSubCatList must be set first, or the !! throws.
     */
    fun getTrasSubData(): ArrayList<TransSubCatListData>{
        val trasSubType  = ArrayList<TransSubCatListData>()
        val tranData = TransSubCatListData()
        tranData.user_cat_id = "0"
        tranData.cat_name = "--- Select ---"
        trasSubType.add(0, tranData)
        for (i in 0 until mGetTransSubCatList!!.expense_cat.size) {
            val data = TransSubCatListData()
            data.cat_name = mGetTransSubCatList!!.expense_cat[i].cat_name
            data.user_cat_id = mGetTransSubCatList!!.expense_cat[i].user_cat_id
            trasSubType.add(data)
        }
        return trasSubType
    }
    fun getIndexFromTransElement(
        adapter: ArrayAdapter<TransListData>?, element: String
    ): Int {
        // An unmatched trans_id falls back to index 0, the placeholder position in lists from
        // getTrasData.
        val i = 0
        for (index in 0 until adapter!!.count) {
            if (adapter.getItem(index)!!.trans_id == element) {
                return index
            }
        }
        return i
    }
    fun getIndexFromTransSubElement(
        adapter: ArrayAdapter<TransSubCatListData>?, element: String
    ): Int {
        // An unmatched user_cat_id falls back to index 0, the placeholder position in lists from
        // getTrasSubData.
        val i = 0
        for (index in 0 until adapter!!.count) {
            if (adapter.getItem(index)!!.user_cat_id == element) {
                return index
            }
        }
        return i
    }

    /**
     * The new category is sent under the currently set TYID, so TYID and mStringCatName must both
     * be set before calling.
     */
    fun addTrasType() {
        lifecycleScope.launch {
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to TYID.toString(),
                "cat_name" to mStringCatName.toString())

            repoImp.settingTransAdd(params, true,
                addTrasTypeCallback(this@FragmentTransactionPropertyWise)
            )
        }

    }
    /**
     * This sends the same parameters as transSubType. Only the callback that receives the result
     * differs.
     */
    fun transSubTypeAfterAdd() {

        lifecycleScope.launch {
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to TYID.toString())
            repoImp.recurringTranCat(params, true,
                transSubTypeAfterAddCallback(this@FragmentTransactionPropertyWise)
            )

     }
    }

    inner class CatAdapter(
        var mActivity: FragmentActivity,
        var list: ArrayList<PropertyData>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * This returns the position itself, not the PropertyData at that position.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(pos: Int, convertView: View?, parent: ViewGroup?): View {
            var view: View? = convertView
            val layoutInflater = mActivity!!.layoutInflater
            // A fresh row is inflated on every call, so convertView has no effect on the result.
            view = layoutInflater.inflate(R.layout.row_fin_layout, null)
            val imageView = view.findViewById<View>(R.id.ren_list) as ImageView
            val list_txt_pro_name = view.findViewById<View>(R.id.row_fin_txt_pro_name) as TextView
            val row_unit_no = view.findViewById<View>(R.id.row_unit_no) as TextView
            list_txt_pro_name.text = list[pos].p_name
            val list_txt_fin_pro_status =
                view.findViewById<View>(R.id.row_fin_txt_pro_status) as TextView
            // Only "No", in any letter case, counts as vacant. Every other value, including an
            // empty one, shows as rented.
            if (list[pos].p_isrent.equals("No", ignoreCase = true)) {
                row_unit_no!!.text = "Status : Vacant"
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.report_vacant
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.report_rented
                    )
                )
                row_unit_no!!.text = "Status : Rented"
            }
            return view
        }
    }

    /**
     * Returning true marks every key event as handled, so views using this listener get no default
     * key handling.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
    fun hideToolTip() {

    }

}
