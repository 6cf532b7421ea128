package fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AdditionalTaxModel
import parser.GetSecretKey
import parser.GetTransList
import parser.GetTransSubCatList
import parser.TransSubCatListData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding
import retrofit.OnApiResp

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
    var mGetTransSubCatList: GetTransSubCatList? = null;


    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var binding: LayoutMlTaskListBinding? = null

    private var item: List<String>? = null

    fun TransTypeAsync() {

        // The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // ends.
        lifecycleScope.launch {
            val input = HashMap<String, String>()
            input["accsesskey"] =mStringGetSecretKey.toString()
            repoImp.recurringTransType(input, true) { _: OnApiResp<GetTransList> -> }
        }
    }

    fun transSubType() {
        lifecycleScope.launch {
            val input = HashMap<String, String>()
            input["accsesskey"] = mStringGetSecretKey.toString()
            input["trans_id"] = TYID.toString()
            repoImp.recurringTranCat(input, true) { _: OnApiResp<GetTransSubCatList> -> }
        }
    }

    fun transSubTypeAfterAdd() {
        lifecycleScope.launch {
            val input = HashMap<String, String>()
            input["accsesskey"] = mStringGetSecretKey.toString()
            input["trans_id"] = TYID.toString()
            repoImp.recurringTranCat(input, true) { _: OnApiResp<GetTransSubCatList> -> }
        }
    }

    /**
     * The new category name is sent together with the current trans_id.
     */
    fun addTrasType() {
        lifecycleScope.launch {
            val input = HashMap<String, String>()
            input["accsesskey"] = mStringGetSecretKey.toString()
            input["trans_id"] = TYID.toString()
            input["cat_name"] = mStringCatName.toString()
            repoImp.settingTransAdd(input, true) { _: OnApiResp<GetSecretKey> -> }
        }
    }

    private fun onBackPressed() {
        binding!!.edtSubTotal!!.setOnKeyListener(object : View.OnKeyListener {
            // On the back key, focus moves from edtSubTotal to the fragment root. Returning false
            // leaves the key unconsumed, so normal back handling still runs.
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    binding!!.edtSubTotal!!.clearFocus()
                    requireView().requestFocus()
                }
                return false
            }
        })
    }


    /**
     * The constructor needs an attached activity because activity!! throws otherwise. Only
     * android.R.id.text1 is filled, from ds.
     */
    inner class AlertBeforeAdapter(ds: Array<String>) :
        ArrayAdapter<String>(activity!!, R.layout.spin_layout, ds) {
        var ds: Array<String>

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val txtName = view.findViewById<View>(android.R.id.text1) as TextView
            txtName.text = ds[position]
            return view
        }
        init {
            this.ds = ds
        }
    }

    inner class AlertTypeAdapter(ds: Array<String>) :
        ArrayAdapter<String>(activity!!, R.layout.spin_layout, ds) {
        var ds: Array<String>

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val txtName = view.findViewById<View>(android.R.id.text1) as TextView
            txtName.text = ds[position]
            return view
        }
        init {
            this.ds = ds
        }
    }



    inner class AdditionalTaxAdapter(list: ArrayList<AdditionalTaxModel>) :
        ArrayAdapter<AdditionalTaxModel>(activity!!, R.layout.row_additional_tax, list) {

        var list: ArrayList<AdditionalTaxModel> = list
        var layoutResourceId = 0
        var mContext: Context? = null

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            return initView(position)
        }

        /**
         * Shared by getView and getDropDownView so the closed and dropdown rows look the same. A
         * fresh row is inflated on every call and convertView is never reused.
         */
        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.row_additional_tax, null)
            val tvVIEW: View = view.findViewById(R.id.view_top)
            val txt_type_heading=view.findViewById<TextView>(R.id.txt_type_heading)
            txt_type_heading.typeface=typeFaceBold
            val txtDeductionType=view.findViewById<TextView>(R.id.txt_deduction_type)
            txtDeductionType.typeface=typeFaceBold
            val txt_tax=view.findViewById<TextView>(R.id.txt_tax)
            txt_tax.typeface=typeFaceRegular
            val txt_tax_currency=view.findViewById<TextView>(R.id.txt_tax_currency)
            txt_tax_currency.typeface=typeFaceRegular
            val txtTaxAmount=view.findViewById<TextView>(R.id.txt_tax_amount)
            txtTaxAmount.typeface=typeFaceRegular
            // Only row 0 forces view_top visible; other rows keep the layout's own visibility.
            if (position == 0) {
                tvVIEW.visibility = View.VISIBLE
            }
            // Only "0" marks a deduction in red. Every other value, including null, is shown as a
            // green addition.
            if (list.get(position).isAddition == "0") {
                txt_type_heading.setText("Deduction(-) Type: ")
                txt_type_heading.setTextColor(Color.parseColor("#E91013"))
                txtDeductionType.setTextColor(Color.parseColor("#E91013"))
            }else{
                txt_type_heading.setText("Addition(+) Type: ")
                txt_type_heading.setTextColor(Color.parseColor("#0F8323"))
                txtDeductionType.setTextColor(Color.parseColor("#0F8323"))
            }
            txtDeductionType.setText(list[position].taxType)
            // Amount and currency are joined with one space, so "5" and "USD" give "5 USD".
            txt_tax.setText(list[position].taxAmount +" " +list.get(position).tempTaxCurrency)
            txt_tax_currency.setText(list[position].tempTaxCurrency)
            txtTaxAmount.setText(list[position].totalAmount)
            return view
        }
    }


    /**
     * Builds the category spinner list with a "--- Select ---" placeholder (user_cat_id "0")
     * always at index 0, followed by expense_cat in its original order. With 3 categories the
     * result has 4 entries and category i sits at index i + 1. Throws if mGetTransSubCatList is
     * still null.
     */
    fun getTrasSubData(): ArrayList<TransSubCatListData> {
        val additionalTaxList=ArrayList<TransSubCatListData>()
            var data=TransSubCatListData()
            data.user_cat_id="0"
            data.cat_name="--- Select ---"
        additionalTaxList.add(0,data)

        val totalSize = mGetTransSubCatList!!.expense_cat.size

        for (position in 0 until totalSize){
            data = TransSubCatListData()
            data.cat_name = mGetTransSubCatList!!.expense_cat[position].cat_name
            data.user_cat_id = mGetTransSubCatList!!.expense_cat[position].user_cat_id
            additionalTaxList.add(data)
        }


        return additionalTaxList
    }

    /**
     * Returns the position of the first item whose user_cat_id equals element. With no match it
     * returns 0, which is the placeholder for lists built by getTrasSubData. The adapter must not
     * be null.
     */
    fun getIndexFromTransSubElement(adapter: ArrayAdapter<TransSubCatListData>?, element: String): Int {
        var index = 0
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!
                    .user_cat_id == element
            ) {
                index = i
                break // terminate loop
            }
        }
        return index
    }

}
