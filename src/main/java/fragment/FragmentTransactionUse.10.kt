package fragment

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetTransList
import parser.GetTransSubCatList
import parser.IncomeListData
import parser.PropertyData
import parser.TransListData
import parser.TransSubCatListData
import parser.Units
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.OnApiResp

class FragmentTransactionUse : Fragment() {
    var binding: LayoutTransactionBinding ?=null

    private lateinit var mContext:Context
    private var mGetTransList: GetTransList?=null
    private var mGetTransSubCatList: GetTransSubCatList?=null

    /**
     * These values live on the companion, so every instance of this fragment shares them, and they
     * outlive any single instance.
     */
    companion object {
        val REQUEST_IMAGE_CAPTURE: Int = 0
        var mStringPaymentMode="";
        var mStringTenantName="";
        var mStringGetRentAmount="";
        var USCATID: String = ""
        var mStringGetPName=""

    }


    /**
     * Sets mGetTransList asynchronously and only on success. On failure the previous value,
     * possibly null, is kept.
     */
    fun transType() {
        lifecycleScope.launch {
            repoImp.recurringTransType(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                ), true, { response ->
                    if (response is OnApiResp.Success) {
                        mGetTransList = response.data
                    }
                }
            )
        }
    }

    /**
     * The request uses TYID, so set it to the chosen transaction type before calling. On success
     * this replaces mGetTransSubCatList.
     */
    fun transSubType() {
        lifecycleScope.launch {
            repoImp.recurringTranCat(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "trans_id" to TYID.toString()
                ), true, { response ->
                    if (response is OnApiResp.Success) {
                        mGetTransSubCatList = response.data
                    }
                }
            )
        }
    }


    /**
     * Requires a successful transType response first, since mGetTransList!! throws while it is
     * still null. Index 0 is always the placeholder with trans_id "0". Server rows follow in
     * order, so an empty response gives a one-item list.
     */
    fun getTrasData(): ArrayList<TransListData> {
        var mArrTransListData: ArrayList<TransListData> = ArrayList<TransListData>()

        val mData = TransListData()
        mData.trans_id = "0"
        mData.trans_name = "--- Select ---"
        mArrTransListData.add(0, mData)

        for (i in 0 until mGetTransList!!.transction_type.size) {
            val mChild = TransListData()
            mChild.trans_id = mGetTransList!!.transction_type.get(i).trans_id
            mChild.trans_name = mGetTransList!!.transction_type.get(i).trans_name
            mArrTransListData.add(mChild)
        }
        return mArrTransListData
    }

    /**
     * Requires a successful transSubType response first. The result is the placeholder with
     * user_cat_id "0" followed by every expense_cat entry.
     */
    fun getTrasSubData(): ArrayList<TransSubCatListData> {
        var mArrTransListData: ArrayList<TransSubCatListData> = ArrayList<TransSubCatListData>()

        val mData = TransSubCatListData()
        mData.user_cat_id = "0"
        mData.cat_name = "--- Select ---"
        mArrTransListData.add(0, mData)

        for (i in 0 until mGetTransSubCatList!!.expense_cat.size) {
            val mChild = TransSubCatListData()
            mChild.cat_name = mGetTransSubCatList!!.expense_cat.get(i).cat_name
            mChild.user_cat_id = mGetTransSubCatList!!.expense_cat.get(i).user_cat_id
            mArrTransListData.add(mChild)
        }
        return mArrTransListData
    }

    /**
     * Returns 0 when no item matches, so an unknown id selects the first row. In lists built by
     * getTrasData that row is the "--- Select ---" placeholder. Throws if the adapter or a scanned
     * item is null.
     */
    fun getIndexFromTransElement(langArrayAdapter: ArrayAdapter<TransListData?>?, element: String): Int {
        var returnVal = 0
        var index = 0
        val count = langArrayAdapter!!.getCount()
        while (index < count) {
            if (langArrayAdapter.getItem(index)!!.trans_id.equals(element)) {
                returnVal = index
                break
            }
            index++
        }
        return returnVal
    }

    /**
     * Falls back to index 0 like getIndexFromTransElement. In lists from getTrasSubData that row
     * is the placeholder whose user_cat_id is "0".
     */
    fun getIndexFromTransSubElement(langArrayAdapter: ArrayAdapter<TransSubCatListData?>?, element: String): Int {
        var returnVal = 0
        var index = 0
        val count = langArrayAdapter!!.getCount()
        while (index < count) {
            if (langArrayAdapter.getItem(index)!!.user_cat_id.equals(element)) {
                returnVal = index
                break
            }
            index++
        }
        return returnVal
    }


    inner class CatAdapter : BaseAdapter {
        var mActivity: FragmentActivity
        var list: ArrayList<PropertyData>
        constructor(
            mActivity: FragmentActivity,
            list: ArrayList<PropertyData>
        ) : super() {
            this.mActivity = mActivity
            this.list = list
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position itself, not the PropertyData. Callers read list[position] for the
         * data.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = mActivity.layoutInflater
            val myView = layoutInflater.inflate(R.layout.row_fin_layout, null)
            val mImgRent=myView.findViewById<View>(R.id.ren_list) as ImageView
            val mTxtTenantName = myView.findViewById<View>(R.id.row_fin_txt_pro_name) as TextView
            val mTxtStatus = myView.findViewById<View>(R.id.row_unit_no) as TextView
            mTxtTenantName.text = list[position].p_name
            val mTxtRentIsPaid = myView.findViewById<View>(R.id.row_fin_txt_pro_status) as TextView

            // The match is case-insensitive, so "no" and "NO" also count as vacant. Any other
            // value, including an empty string, is shown as rented.
            if (list[position].p_isrent.equals("No",true)) {
                mTxtStatus.text = "Status : Vacant"
                mImgRent.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.report_vacant
                    )
                )
            } else {
                mImgRent.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.report_rented
                    )
                )
                mTxtStatus.text ="Status : Rented"
            }

            return myView
        }

    }


    /*--- Category Adapter Class----*/
    inner class CategoryAdapter : ArrayAdapter<IncomeListData?> {
        var list: ArrayList<IncomeListData>
        var mActivity: Activity? = null

        /**
         * activity!! throws unless the fragment is attached to an activity when the adapter is
         * built.
         */
        constructor(list: ArrayList<IncomeListData>) : super(
            activity!!,
            R.layout.row,
            list as List<IncomeListData?>
        ) {
            this.list = list
        }

        override fun getView(
            position: Int,
            @Nullable convertView: View?,
            @NonNull parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            @Nullable convertView: View?,
            @NonNull parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater1 = requireActivity().layoutInflater as LayoutInflater
            val convertView = inflater1.inflate(R.layout.spin_layout, null)
            val mTextCate = convertView.findViewById<View>(android.R.id.text1) as TextView
            mTextCate.text = list[position].cat_name
            return convertView
        }
    }


    /*---Child Spinner Adapter Class----*/
    inner class ChildSpinnerAdapter : ArrayAdapter<Units?> {
        var list: ArrayList<Units>
        var mContext: Context? = null

        var layoutResourceId = 0

        /**
         * This adapter uses spin_layout for both the base layout and each row drawn in initView.
         */
        constructor(list: ArrayList<Units>) : super(
            activity!!,
            R.layout.spin_layout,
            list as List<Units?>
        ) {
            this.list = list
        }


        override fun getView(
            position: Int,
            @Nullable convertView: View?,
            @NonNull parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            @Nullable convertView: View?,
            @NonNull parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater1 = requireActivity().layoutInflater as LayoutInflater
            val convertView = inflater1.inflate(R.layout.spin_layout, null)
            val mTextCate = convertView.findViewById<View>(android.R.id.text1) as TextView
            mTextCate.text = list[position].unit_name
            return convertView
        }

    }


    /**
     * Clears the error shown on each input. binding must be set, so call this only while the view
     * exists.
     */
    fun hideToolTip(){
        binding!!.edtRentAmount.setError(null,null)
        binding!!.radOvrerdue2.setError(null,null)
        binding!!.edtEndBy.setError(null,null)
        binding!!.edtRentLateFeesValue.setError(null,null)
        binding!!.edtExpenseRecuEvery.setError(null,null)
        binding!!.edtExpenseDateTime.setError(null,null)
        binding!!.edtRentNote.setError(null,null)
    }
}
