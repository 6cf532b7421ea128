/*
 * Shows a dialog that collects one addition or deduction entry (a type label, an optional
 * percentage and a total amount) and returns it as an AdditionalTaxModel through the Listener.
 * onCreateView builds the two-entry spinner from the stored currency symbol, wires the controls,
 * then reads the arguments to set the title and, in "Edit" mode, prefill the fields. Choosing the
 * percent entry shows the tax-amount row and locks the total, which the text watcher computes from
 * the subtotal; choosing the currency entry hides that row and lets the user type the total.
 * Saving validates, fills the model, calls the listener and dismisses, so setListener has to be
 * called before the user saves.
 */
package fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import parser.AdditionalTaxModel
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.DialogAdditionalTaxBinding

class DialogAdditionalTax : DialogFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private var mListener: Listener? = null
    /**
     * Index 0 is the percent sign and index 1 the currency symbol; spinner positions, the per/val
     * mapping in onClick and the row toggling in onItemSelected all depend on this order.
     */
    private var taxTypeArr = arrayOf<String>()
    private var mGetReference: String? = ""
    private var mGetFrom: String? = ""

    /**
     * Base for the percentage calculation in the text watcher; it stays 0 when the SubTotal
     * argument is an empty string.
     */
    private var mGetSubTotal = 0f
    private var mGetCurrencySymbol: String? = ""
    private lateinit var binding: DialogAdditionalTaxBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAdditionalTaxBinding.inflate(inflater)
        // Drops the dialog's title bar; this runs in onCreateView, before the dialog takes its
        // content view.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        typeFaceRegular =
            Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        val appCurrencyPrefs = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        mGetCurrencySymbol = appCurrencyPrefs.getString("currency", null)
        // A missing currency preference becomes an empty string, so the second spinner entry shows
        // blank rather than holding null.
        taxTypeArr = arrayOf("%", mGetCurrencySymbol ?: "")
        initControls()
        // Runs after taxTypeArr is rebuilt, because the adapter is given the array as it stands at
        // this moment.
        setTaxTypeSpinnerAdapter()
        if (arguments != null) {
            mGetReference = requireArguments().getString("Refrence")
            binding.txtTitle.setText(mGetReference)
            mGetFrom = requireArguments().getString("From")
            // An empty SubTotal string gives 0f; any other value is parsed as a float.
            mGetSubTotal =
                if (requireArguments().getString("SubTotal") != "") requireArguments().getString("SubTotal")!!.toFloat() else 0f
            if (mGetFrom == "Edit") {
                mGetReference = requireArguments().getString("Refrence")

                binding.edtTaxType.setText(requireArguments().getString("TaxType"))
                // TaxCurrency is treated as a spinner position; text that is not an integer falls
                // back to position 0, the percent entry.
                binding.spnTaxCurrency
                    .setSelection(requireArguments().getString("TaxCurrency")!!.toIntOrNull() ?: 0)
                binding.edtTaxAmount.setText(requireArguments().getString("TaxAmount"))
                binding.edtAmount.setText(requireArguments().getString("TotalAmount"))
            }
        }

        return binding.root
    }

    private fun initControls() {

        binding.txtTitle.setTypeface(typeFaceBold)
        binding.btnSave.setOnClickListener(this)
        binding.btnSave.setTypeface(typeFaceBold)
        binding.imgSave.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.spnTaxCurrency.onItemSelectedListener = this
        binding.edtTaxAmount.addTextChangedListener(GenericTextWatcher(binding.edtTaxAmount))
    }

    /**
     * Checks the type, then the tax amount, then the total, stopping at the first blank field with
     * a toast and focus on it. The tax amount is required only while the percent entry (item id 0)
     * is selected, so with the currency entry a blank tax amount passes.
     */
    private val isValidateUser: Boolean
        private get() = if (binding.edtTaxType.text.toString().trim { it <= ' ' } != "") {
            if (binding.edtTaxAmount.text.toString().trim { it <= ' ' } != "" || binding.spnTaxCurrency.selectedItemId != 0L) {
                if (binding.edtAmount.text.toString().trim { it <= ' ' } != "") {
                    true
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Please enter Amount",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    binding.edtAmount.requestFocus()
                    false
                }
            } else {
                Toast.makeText(
                    requireActivity(),
                    "Please enter Tax Amount",
                    Toast.LENGTH_SHORT
                )
                    .show()
                binding.edtTaxAmount.requestFocus()
                false
            }
        } else {
            Toast.makeText(
                requireActivity(),
                "Please enter $mGetReference Type",
                Toast.LENGTH_SHORT
            ).show()
            binding.edtTaxType.requestFocus()
            false
        }

    private fun setTaxTypeSpinnerAdapter() {
        val adapter =
            ArrayAdapter(requireActivity(), R.layout.spin_layout, taxTypeArr)
        // With an ArrayAdapter the item id equals the position, which is why onClick and
        // isValidateUser compare selectedItemId with 0.
        binding.spnTaxCurrency.adapter = adapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            // btn_save and img_save go through the same steps and produce the same model.
            R.id.btn_save -> if (isValidateUser) {
                val additionalTaxModel = AdditionalTaxModel()
                additionalTaxModel.taxType = binding.edtTaxType.text.toString().trim { it <= ' ' }
                additionalTaxModel.taxAmount =
                    binding.edtTaxAmount.text.toString().trim { it <= ' ' }
                additionalTaxModel.totalAmount = binding.edtAmount.text.toString().trim { it <= ' ' }
                // Position 0 stores "per" with "%" as the display value; any other position stores
                // "val" with the currency symbol.
                if (binding.spnTaxCurrency.selectedItemId == 0L) {
                    additionalTaxModel.taxCurrency = "per"
                    additionalTaxModel.tempTaxCurrency = taxTypeArr[0]
                } else {
                    additionalTaxModel.taxCurrency = "val"
                    additionalTaxModel.tempTaxCurrency = taxTypeArr[1]
                }
                // Only an exact "Deduction(s)" reference gives "0"; any other reference, null
                // included, is stored as an addition "1".
                if (mGetReference == "Deduction(s)") additionalTaxModel.isAddition =
                    "0" else additionalTaxModel.isAddition = "1"
                mListener!!.returnData(additionalTaxModel)
                dialog!!.dismiss()
            }
            // Same steps as btn_save above.
            R.id.img_save -> if (isValidateUser) {
                val additionalTaxModel = AdditionalTaxModel()
                additionalTaxModel.taxType = binding.edtTaxType.text.toString().trim { it <= ' ' }
                additionalTaxModel.taxAmount =
                    binding.edtTaxAmount.text.toString().trim { it <= ' ' }
                additionalTaxModel.totalAmount = binding.edtAmount.text.toString().trim { it <= ' ' }
                if (binding.spnTaxCurrency.selectedItemId == 0L) {
                    additionalTaxModel.taxCurrency = "per"
                    additionalTaxModel.tempTaxCurrency = taxTypeArr[0]
                } else {

                    additionalTaxModel.taxCurrency = "val"
                    additionalTaxModel.tempTaxCurrency = taxTypeArr[1]
                }
                if (mGetReference == "Deduction(s)") {
                    additionalTaxModel.isAddition = "0"
                } else {
                    additionalTaxModel.isAddition =  "1"
                }
                mListener!!.returnData(additionalTaxModel)
                dialog!!.dismiss()
            }
            R.id.img_back -> dialog!!.dismiss()
        }
    }

    interface Listener {
        fun returnData(additionalTaxModel: AdditionalTaxModel)
    }

    /**
     * Stores the callback that both save actions call with !!, so it must be set before either
     * save is pressed.
     */
    fun setListener(listener: Listener?) {
        mListener = listener
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when (parent.id) {
            // Percent entry: the tax-amount row is shown and the total is locked because the
            // watcher fills it. Currency entry: the row is hidden and the total is editable.
            // Clearing the tax amount fires the watcher, but with the row gone it leaves the typed
            // total untouched.
            R.id.spn_tax_currency -> if (position == 0) {
                binding.llTaxAmount.visibility = View.VISIBLE
                binding.edtAmount.isEnabled = false
            } else {
                binding.llTaxAmount.visibility = View.GONE
                binding.edtAmount.isEnabled = true
                binding.edtTaxAmount.setText("")
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * Reacts by view id; only edt_tax_amount has a case, so a watcher on any other view does
     * nothing.
     */
    private inner class GenericTextWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        /**
         * Total = subtotal × percentage / 100, e.g. subtotal 250 and 8 typed gives 20.00. The
         * result is written only while the tax-amount row is visible.
         */
        override fun afterTextChanged(editable: Editable) {
            editable.toString()
            when (view.id) {
                R.id.edt_tax_amount -> try {
                    val percentageVal =
                         if (binding.llTaxAmount.visibility == View.VISIBLE) if (binding.edtTaxAmount.text.toString().trim { it <= ' ' } != "")
                        {
                            binding.edtTaxAmount.text.toString()
                                .toFloat()} else 0f else 0f


                    val tempSubTotal =
                        mGetSubTotal.toString().replace("[-+^:,]".toRegex(), "")
                    val totalAmount = tempSubTotal.toFloat() * percentageVal / 100
                    // String.format without a locale uses the device default, so the decimal
                    // separator follows it.
                    if (binding.llTaxAmount.visibility == View.VISIBLE) binding.edtAmount.setText(
                        String.format("%.2f", ("" + totalAmount).toDouble())
                    )
                } catch (e: Exception) {
                    // Input that does not parse, such as a lone ".", lands here and clears the
                    // total while the percent row is shown.
                    e.printStackTrace()
                    if (binding.llTaxAmount.visibility == View.VISIBLE) binding.edtAmount.setText("")
                }
            }
        }
    }
}
