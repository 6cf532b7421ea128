package fragment

import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import parser.GetPropertyList
import parser.PropertyData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.FragmentTransactionBinding

class TransactionAddFragment : Fragment(), AdapterView.OnItemSelectedListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnKeyListener, CompoundButton.OnCheckedChangeListener {

    internal  var mGetReference: String? = null

    var getPropertyList: GetPropertyList? = null

    private var mPropertyListApdter: PropertyListApdter? = null

    private var typeFaceRegular: Typeface? = null

    internal var binding: FragmentTransactionBinding? = null

    private fun initControls() {

        binding!!.listAdditionalTax.setExpanded(true)
        binding!!.listAdditionalTax.onItemClickListener = this
        binding!!.btnAddTransType.setOnClickListener(this)
        binding!!.btnAddVendor.setOnClickListener(this)
        binding!!.btnAddDeduction.setOnClickListener(this)
        binding!!.btnAddAddition.setOnClickListener(this)
        binding!!.spnProperty.onItemSelectedListener = this
        binding!!.spnUnit.onItemSelectedListener = this
        binding!!.spnTenant.onItemSelectedListener = this
        binding!!.spnTransType.onItemSelectedListener = this
        binding!!.spnTransSubtype.onItemSelectedListener = this
        binding!!.spnSelectVendor.onItemSelectedListener = this
        binding!!.txtProperty.typeface = typeFaceRegular
        binding!!.txtUnit.typeface = typeFaceRegular
        binding!!.txtTenant.typeface = typeFaceRegular
        binding!!.txtTransType.typeface = typeFaceRegular
        binding!!.txtTransSubtype.typeface = typeFaceRegular
        binding!!.txtVendor.typeface = typeFaceRegular
        binding!!.txtSubtotal.typeface = typeFaceRegular
        binding!!.txtBrowseFile.setOnClickListener(this)
        binding!!.txtBrowseFile.typeface = typeFaceRegular
        binding!!.txtDownloadFile.setOnClickListener(this)
        binding!!.txtTax.typeface = typeFaceRegular
        binding!!.txtAttachFile.typeface = typeFaceRegular
        binding!!.txtDeleteFile.setOnClickListener(this)
        binding!!.txtVisibleTenantHint.setOnClickListener(this)
        binding!!.edtTransDate.typeface = typeFaceRegular
        binding!!.edtTransDate.setOnKeyListener(null)
        binding!!.edtTransDate.setOnClickListener(this)
        binding!!.edtSubtotal.typeface = typeFaceRegular
        binding!!.edtSubtotal.setOnKeyListener(this)
        binding!!.edtSubtotal.addTextChangedListener(GenericTextWatcher(binding!!.edtSubtotal))

        binding!!.edtNotes.typeface = typeFaceRegular
        binding!!.edtNotes.setOnKeyListener(this)
        // Total cannot take focus or keys, so its text only changes through the subtotal watcher.
        binding!!.edtTotal.isFocusable = false
        binding!!.edtTotal.isFocusableInTouchMode = false
        binding!!.edtTotal.setOnKeyListener(null)
        binding!!.edtTotal.typeface = typeFaceRegular

        binding!!.txtStartBillingDate.typeface = typeFaceRegular
        binding!!.txtStartBillingDate.setOnClickListener(this)
        binding!!.txtEndBillingDate.typeface = typeFaceRegular
        binding!!.txtEndBillingDate.setOnClickListener(this)

        binding!!.txtClear.typeface = typeFaceRegular
        binding!!.txtClear.setOnClickListener(this)

        // The listener is registered before the first radio button is clicked below, so that
        // initial selection also reaches onCheckedChanged.
        binding!!.grpPaymentStatus.setOnCheckedChangeListener(this)
        (binding!!.grpPaymentStatus.getChildAt(0) as RadioButton).performClick()
        binding!!.grpPaymentMethod.setOnCheckedChangeListener(this)
        binding!!.chkVisibleTenant.setOnCheckedChangeListener(this)
    }

    private fun onBackKeyAction() {
        // The root has to be focusable and hold focus, or its key listener never receives the back
        // key.
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Navigation happens on key-up only. The key-down event falls through and returns
                // false, so one press replaces the fragment once.
                if (event.action == KeyEvent.ACTION_UP) {

                    // "Edit" and any other reference, including null, go back to
                    // TransactionFragment. Only the property-wise references go to
                    // FragmentTransactionPropertyWise.
                    if (mGetReference == "Edit") {
                        val fm = requireActivity().supportFragmentManager
                        fm.beginTransaction().replace(R.id.content_frame, TransactionFragment()).addToBackStack(null).commit()
                        requireActivity().invalidateOptionsMenu()
                    } else if (mGetReference == "AddPropertyWise" || mGetReference == "EditPropertyWise") {
                        val fm = requireActivity().supportFragmentManager
                        fm.beginTransaction().replace(R.id.content_frame, FragmentTransactionPropertyWise()).addToBackStack(null).commit()
                        requireActivity().invalidateOptionsMenu()
                    } else {
                        val fm = requireActivity().supportFragmentManager
                        fm.beginTransaction().replace(R.id.content_frame, TransactionFragment()).addToBackStack(null).commit()
                        requireActivity().invalidateOptionsMenu()
                    }
                    // Returning true consumes the back press, so the default back handling does
                    // not run as well.
                    return@setOnKeyListener true
                }
            }

            // Keys other than back are left for normal handling.
            false
        }
    }

    internal fun setPropertyData() {

        val listProperty = ArrayList<PropertyData>()

        // placeholder entry shown first in the spinner
        var propertyListModel: PropertyData? = PropertyData()
        // The placeholder always sits at index 0 with p_id "0", ahead of every real property.
        propertyListModel!!.p_id = "0"
        propertyListModel.p_name = "--- Select ---"

        listProperty.add(propertyListModel)
        for (i in 0 until getPropertyList!!.property_master.size) {
            propertyListModel = PropertyData()
            propertyListModel!!.p_id = getPropertyList!!.property_master[i].p_id
            propertyListModel.p_name = getPropertyList!!.property_master[i].p_name

            // Only properties whose property_active is "0" are listed. The rest are skipped, so
            // spinner positions do not match indexes in property_master.
            if (getPropertyList!!.property_master[i].property_active == "0") {
                listProperty.add(propertyListModel)
            }
        }

        mPropertyListApdter = PropertyListApdter(listProperty)

        binding!!.spnProperty.adapter = mPropertyListApdter
        // This preselects the matching entry. If none is listed, it selects the placeholder at
        // index 0.
        binding!!.spnProperty.setSelection(findPropertyById(listProperty))
    }

    private fun findPropertyById(listProperty: ArrayList<PropertyData>) : Int {
        for (index in listProperty.indices){
            // The first entry whose p_id is "34" wins. If there is no match, the method falls
            // through to 0.
            if (listProperty[index].p_id == "34"){
                return index
            }
        }

        return 0
    }

    private inner class GenericTextWatcher(private val view: View) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        /**
         * The total mirrors the subtotal text as typed. For example, "12.5" gives "12.5", and
         * clearing the field gives "0.00".
         */
        override fun afterTextChanged(editable: Editable) {
            // Only edtSubtotal is handled. A watcher attached to any other view does nothing.
            when (view.id) {

                R.id.edtSubtotal -> {
                    if (!TextUtils.isEmpty(binding!!.edtSubtotal.text.toString())) {
                        binding!!.edtTotal.setText(binding!!.edtSubtotal.text.toString())
                    } else {
                        binding!!.edtTotal.setText("0.00")
                    }
                }
            }
        }
    }


    class PropertyListApdter(private val listProperty: ArrayList<PropertyData>) : ArrayAdapter<PropertyData>(AppController.context, R.layout.lsv_pinnedlist, listProperty) {

        internal var inflater: LayoutInflater

        init {
            inflater = LayoutInflater.from(context)
        }

        override fun getCount(): Int {
            return listProperty!!.size
        }

        /**
         * Each position reports its own view type, so a recycled row is only handed back for the
         * same position. Zero items still report one type, because an adapter needs at least one.
         */
        override fun getViewTypeCount(): Int {
            return if (count != 0) count else 1
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun getItem(position: Int): PropertyData? {
            return listProperty!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var row: View? = null

            val holder: ViewHolder

            // A fresh row gets a ViewHolder stored in its tag. A recycled row reads the holder
            // back from that tag, so both branches must keep the tag set.
            if (convertView == null) {

                row = inflater.inflate(R.layout.lsv_pinnedlist, parent, false)
                holder = ViewHolder()
                holder.lblName = row!!.findViewById<View>(R.id.lblListItem) as TextView?
                holder.lblName!!.typeface = AppConstant.typeFaceMedium
                row.tag = holder
            } else {
                row = convertView
                holder = row.tag as ViewHolder
            }

            holder.lblName!!.text = listProperty!![position].p_name

            return row
        }

        internal class ViewHolder {
            var lblName: TextView? = null

        }

    }
}
