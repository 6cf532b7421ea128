package fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import parser.AdditionalTaxModel
import parser.AddressBookData
import parser.GetAddressBook
import parser.GetTenantList
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUnitList
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import parser.UnitListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.FragmentTransactionBinding

class TransactionAddFragment : Fragment(), AdapterView.OnItemSelectedListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnKeyListener, CompoundButton.OnCheckedChangeListener {
    var mAdapterFragment: PropertyListGalleryImageFragment? = null

    var binding: FragmentTransactionBinding? = null

    var getUnitList: GetUnitList? = null
    var getTenantList: GetTenantList? = null
    var getTransList: GetTransList? = null
    var getTransSubCatList: GetTransSubCatList? = null
    var getAddressBook: GetAddressBook? = null

    private var taxIndex = 0
    private var tax_deduction = 0

    private var isFromRegistration: Boolean? = false

    private val mStringMainCatName = "Expense"

    private var mStringCatName: String? = null

    var allMethods: AllMethods? = null

    var postParseGet: PostParseGet? = null

    private var mVendorName: String? = null

    val mAdditionalTaxArr: ArrayList<AdditionalTaxModel> = ArrayList()

    private lateinit var unitListAdapter: UnitListAdapter

    private lateinit var tenantListAdapter: TenantListAdapter

    private lateinit var transactionTypeAdapter: TransactionTypeAdapter

    private lateinit var transSubTypeAdapter: TransSubTypeAdapter

    private lateinit var vendorListAdaptor: VendorListAdaptor

    private lateinit var additionalTaxAdapter: AdditionalTaxAdapter
    private var wantToCloseDialog=false

    private fun findUnitById(data: ArrayList<UnitListData>): Int {
        data.forEachIndexed { index, unit ->
            if (unit.unit_id == unitId )
                return index
        }
        return 0
    }

    private fun findTenantById(data: ArrayList<TenantData>): Int {
        data.forEachIndexed { index, tenant ->
            if (tenant.t_id == tenantId)
                return index
        }
        return 0
    }

    private fun findTransactionTypeById(data: ArrayList<TransListData>): Int {
        data.forEachIndexed { index, tenant ->
            if (tenant.trans_name == getTransList!!.transction_type[transCatId.toInt()].trans_name) {
                return index
            }
        }
        // 0 is the "--- Select ---" placeholder that every set*Data method adds first, so an id
        // that isn't found leaves the spinner on the placeholder.
        return 0
    }

    private fun findTransactionCategoryById(data: ArrayList<TransSubCatListData>): Int {
        data.forEachIndexed { index, tenant ->
            if (tenant.user_cat_id == transSubCatId) {
                return index
            }
        }
        return 0
    }

    private fun findVendorById(data: ArrayList<AddressBookData>): Int {
        data.forEachIndexed { index, tenant ->
            if (tenant.address_book_id == vendorId) {
                return index
            }
        }
        return 0
    }

    fun setUnitData(){
        val listUnitData = ArrayList<UnitListData>()
        val unitListData = UnitListData()
        // Placeholder row at index 0 with id "0", so a find*ById miss falls back to it. Every
        // other set*Data method builds its list the same way.
        unitListData.unit_id = ("0")
        unitListData.unit_name = ("--- Select ---")
        listUnitData.add(unitListData)
        // Copies into a fresh list so that the placeholder can sit at index 0 without changing
        // getUnitList. getUnitList and binding must be set before this is called.
        for (i in 0 until getUnitList!!.property_unit.size) {
            val unitListData = UnitListData()
            unitListData.unit_id = (getUnitList!!.property_unit[i].unit_id)
            unitListData.unit_name = (getUnitList!!.property_unit[i].unit_name)
            unitListData.unit_info_id = (getUnitList!!.property_unit[i].unit_info_id)
            listUnitData.add(unitListData)
        }

        unitListAdapter = UnitListAdapter(listUnitData)
        binding!!.spnUnit.adapter = unitListAdapter
        binding!!.spnUnit.setSelection(findUnitById(listUnitData))
    }

    fun setTenantData(){
        val tenantData = ArrayList<TenantData>()
        val tenantDefaultData = TenantData()
        tenantDefaultData.t_id=("0")
        tenantDefaultData.t_name=("--- Select ---")
        // An empty last name keeps the placeholder from showing "null"; it renders as "--- Select
        // --- " with a trailing space.
        tenantDefaultData.t_lname=("")
        tenantData.add(tenantDefaultData)

        for (i in 0 until getTenantList!!.country.size) {
            val dataTenant = TenantData()
            dataTenant.t_name = (getTenantList!!.country.get(i).t_name)
            dataTenant.t_lname = (getTenantList!!.country.get(i).t_lname)
            dataTenant.t_id = (getTenantList!!.country.get(i).t_id)
            tenantData.add(dataTenant)
        }

        tenantListAdapter = TenantListAdapter(tenantData)
        binding!!.spnTenant.adapter = tenantListAdapter
        binding!!.spnTenant.setSelection(findTenantById(tenantData))
    }

    fun setTransactionType(){
        val transactionTypeData = ArrayList<TransListData>()

        val transactionTypeDefaultData = TransListData()
        transactionTypeDefaultData.trans_id = ("0")
        transactionTypeDefaultData.trans_name = ("--- Select ---")
        transactionTypeData.add(transactionTypeDefaultData)

        for (i in 0 until getTransList!!.transction_type.size) {
            val transactionTypedata = TransListData()
            transactionTypedata.trans_name = (getTransList!!.transction_type.get(i).trans_name)
            transactionTypedata.trans_id = (getTransList!!.transction_type.get(i).trans_id)
            transactionTypeData.add(transactionTypedata)
        }

        transactionTypeAdapter = TransactionTypeAdapter(transactionTypeData)
        binding!!.spnTransType.adapter = transactionTypeAdapter
        binding!!.spnTransType.setSelection(findTransactionTypeById(transactionTypeData))
    }

    fun setTransSubType(){
        val transSubTypeData = ArrayList<TransSubCatListData>()
        val transSubTypeDefaultData = TransSubCatListData()
        transSubTypeDefaultData.user_cat_id = ("0")
        transSubTypeDefaultData.cat_name = ("--- Select ---")
        transSubTypeData.add(transSubTypeDefaultData)
        for (i in 0 until getTransSubCatList!!.expense_cat.size) {
            val datatransSubType = TransSubCatListData()
            datatransSubType.cat_name = (getTransSubCatList!!.expense_cat.get(i).cat_name)
            datatransSubType.user_cat_id = (getTransSubCatList!!.expense_cat.get(i).user_cat_id)
            transSubTypeData.add(datatransSubType)
        }

        transSubTypeAdapter = TransSubTypeAdapter(transSubTypeData)
        binding!!.spnTransSubtype.adapter = transSubTypeAdapter
        binding!!.spnTransSubtype.setSelection(findTransactionCategoryById(transSubTypeData))
    }

    fun setVendorData(){
        val vendorData = ArrayList<AddressBookData>()
        val vendorDefaultData = AddressBookData()
        vendorDefaultData.name = ("--- Select ---")
        // The vendor placeholder uses "" as its id, not "0", so findVendorById also lands on index
        // 0 when vendorId is "".
        vendorDefaultData.address_book_id = ("")
        vendorData.add(vendorDefaultData)
        for (i in 0 until getAddressBook!!.addressbook.size) {
            val datavendor = AddressBookData()
            datavendor.name = (getAddressBook!!.addressbook.get(i).name)
            datavendor.address_book_id = (getAddressBook!!.addressbook.get(i).address_book_id)
            vendorData.add(datavendor)
        }

        vendorListAdaptor = VendorListAdaptor(vendorData)
        binding!!.spnSelectVendor.adapter = vendorListAdaptor
        binding!!.spnSelectVendor.setSelection(findVendorById(vendorData))
    }

    fun setAdditionalTaxAdapter() {
        // ArrayAdapter keeps this list reference, so changes to mAdditionalTaxArr show once the
        // adapter is notified.
        additionalTaxAdapter = AdditionalTaxAdapter(mAdditionalTaxArr)
        binding!!.listAdditionalTax.setAdapter(additionalTaxAdapter)
    }

    private fun addTransSubType() {
        // ArrayAdapter item ids are positions, so 0 means the placeholder row is still selected.
        if (binding!!.spnTransType.selectedItemId == 0L) {
            allMethods!!.ShowDialog(requireActivity(), "Please select Transaction Type", "Ok")
        } else {
            val layout = LayoutInflater.from(activity).inflate(R.layout.dialog_add_income_expense_type, null)
            val alertDialog = AlertDialog.Builder(android.view.ContextThemeWrapper(requireActivity(), R.style.AppTheme))
            // With mStringMainCatName fixed at "Expense", the title reads "Add Expense Type".
            alertDialog.setTitle("Add " + mStringMainCatName + " Type")
            alertDialog.setView(layout)
            val edtOptionName = layout.findViewById<EditText>(R.id.edt_message)
            alertDialog.setPositiveButton("Submit") { _, _ -> }
            alertDialog.setNegativeButton("Cancel") { dialog, which ->
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edtOptionName.windowToken, 0)
                dialog.cancel()
            }

            val alertD = alertDialog.create()
            alertD.window!!.setSoftInputMode(5)
            alertD.show()

            val positiveButton = alertD.getButton(AlertDialog.BUTTON_POSITIVE) as Button
            // The listener is attached after show() because getButton returns null before the
            // dialog is shown. Replacing the Submit listener keeps the dialog open when the input
            // is empty; the dialog only closes through the explicit dismiss() calls.
            positiveButton.setOnClickListener { v ->
                mStringCatName = edtOptionName.text.toString().trim { it <= ' ' }
                println("mStringNotes " + mStringCatName!!.length)
                if (mStringCatName!!.length != 0) {
                    wantToCloseDialog = true
                    mStringCatName = edtOptionName.text.toString().trim { it <= ' ' }
                    // The dialog is dismissed and the keyboard hidden whether or not the request
                    // was started.
                    if (!postParseGet!!.isNetError) {
                        AddTransSubTypeAsync()
                    } else {
                        allMethods!!.ShowDialog(requireActivity(), "Please check your Internet connection.", "OK")
                    }
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(edtOptionName.windowToken, 0)
                    alertD.dismiss()
                } else {
                    wantToCloseDialog = false
                    allMethods!!.ShowDialog(requireActivity(), "Enter expense type", "OK")
                }
            }
        }
    }

    private fun addNewVendor() {
        val layout: View = LayoutInflater.from(activity).inflate(R.layout.dialog_add_vendor, null)
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(android.view.ContextThemeWrapper(requireActivity(), R.style.AppTheme))
        alertDialog.setView(layout)
        val edtOptionName: EditText = layout.findViewById<View>(R.id.edt_vendor_name) as EditText
        alertDialog.setPositiveButton("Submit") { dialog: DialogInterface?, which: Int -> }
        alertDialog.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
            val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edtOptionName.windowToken, 0)
            dialog.cancel()
        }
        val alertD: AlertDialog = alertDialog.create()
        alertD.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        alertD.show()
        val positiveButton: Button = alertD.getButton(AlertDialog.BUTTON_POSITIVE) as Button
        // Same pattern as the expense type dialog: overriding the shown button keeps the dialog
        // open until a non-blank name is given.
        positiveButton.setOnClickListener { v: View? ->
            mVendorName = edtOptionName.text.toString().trim { it <= ' ' }
            if (mVendorName == "") {
                allMethods!!.ShowDialog(requireActivity(), "Please enter Vendor Name", "Ok")
            } else {
                // Here the dialog is dismissed before the network check, so a network error is
                // shown after it has already closed.
                alertD.dismiss()
                if (!postParseGet!!.isNetError) {
                    AddAddressBookAsync()
                } else allMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
            }
        }
    }

    /**
     * Resource id 0 is passed because getView inflates unit_list_item itself. Each call inflates a
     * new row rather than reusing convertView. The inner adapters call requireActivity() at
     * construction, so they must only be created while the fragment is attached.
     */
    inner class UnitListAdapter(private val data: ArrayList<UnitListData>) : ArrayAdapter<UnitListData>(requireActivity() as Context, 0, data) {

        @SuppressLint("InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val dataa = data[position]

            var layoutInflaterAndroid = LayoutInflater.from(activity)

            val viewSub = layoutInflaterAndroid.inflate(R.layout.unit_list_item, null)

            val mTextView = viewSub.findViewById<TextView>(R.id.txt_name)

            mTextView.text = dataa.unit_name

            return viewSub
        }
    }

    inner class TenantListAdapter(private val data: ArrayList<TenantData>) : ArrayAdapter<TenantData>(requireActivity() as Context, 0, data) {

        @SuppressLint("InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val dataa = data[position]

            var layoutInflaterAndroid = LayoutInflater.from(requireActivity())

            val viewSub = layoutInflaterAndroid.inflate(R.layout.unit_list_item, null)

            val mTextView = viewSub.findViewById<TextView>(R.id.txt_name)

            // Shows first and last name joined by a space, for example "Jane Doe".
            mTextView.text = dataa.t_name + " " + dataa.t_lname

            return viewSub
        }
    }

    inner class TransactionTypeAdapter(private val data: ArrayList<TransListData>) : ArrayAdapter<TransListData>(requireActivity() as Context, 0, data) {

        @SuppressLint("InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val dataa = data[position]

            val layoutInflaterAndroid = LayoutInflater.from(activity)

            val viewSub = layoutInflaterAndroid.inflate(R.layout.unit_list_item, null)

            val mTextView = viewSub.findViewById<TextView>(R.id.txt_name)

            mTextView.text = dataa.trans_name

            return viewSub
        }
    }

    inner class TransSubTypeAdapter(private val data: ArrayList<TransSubCatListData>) : ArrayAdapter<TransSubCatListData>(requireActivity() as Context, 0, data) {

        @SuppressLint("InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val dataa = data[position]

            val layoutInflaterAndroid = LayoutInflater.from(activity)

            val viewSub = layoutInflaterAndroid.inflate(R.layout.unit_list_item, null)

            val mTextView = viewSub.findViewById<TextView>(R.id.txt_name)

            mTextView.text = dataa.cat_name

            return viewSub
        }
    }

    inner class VendorListAdaptor(private val data: ArrayList<AddressBookData>) : ArrayAdapter<AddressBookData>(requireActivity() as Context, 0, data) {

        @SuppressLint("InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val dataa = data[position]

            val layoutInflaterAndroid = LayoutInflater.from(activity)

            val viewSub = layoutInflaterAndroid.inflate(R.layout.unit_list_item, null)

            val mTextView = viewSub.findViewById<TextView>(R.id.txt_name)

            mTextView.text = dataa.name

            return viewSub
        }
    }

    /**
     * additionalTaxModel must be non-null, because the superclass call dereferences it.
     */
    inner class AdditionalTaxAdapter(private val additionalTaxModel: ArrayList<AdditionalTaxModel>?) : ArrayAdapter<AdditionalTaxModel>(requireActivity() as Context, R.layout.row_add_additional_tax, additionalTaxModel!!) {

        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder?
            var vi = convertView
            // Rows are reused through convertView; the ViewHolder kept in the tag saves a
            // findViewById on each recycled row.
            if (vi == null) {
                val inflater = LayoutInflater.from(activity)
                vi = inflater.inflate(R.layout.row_add_additional_tax, null)
                holder = ViewHolder()
                holder.mTxtTax = vi.findViewById(R.id.txt_tax_name)
                vi.tag = holder
            } else {
                holder = vi.tag as ViewHolder
            }
            // Each row reads like "name : value", for example "VAT : 5".
            holder!!.mTxtTax!!.text = additionalTaxModel!![position].mTaxName + " : " + additionalTaxModel[position].mTaxValue

            return vi
        }

    }

    /**
     * A nested class rather than an inner one, so holders keep no reference to the fragment.
     */
    internal class ViewHolder {
        var mTxtTax: TextView? = null

    }

}
