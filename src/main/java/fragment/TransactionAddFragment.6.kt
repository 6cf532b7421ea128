package fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import org.json.JSONArray
import org.json.JSONObject
import parser.AdditionalTaxModel
import parser.PropertyData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.EasyDialog
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.FragmentTransactionBinding
import retrofit.showPermissionRedirectionPopup
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar

class TransactionAddFragment : Fragment(), AdapterView.OnItemSelectedListener, View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnKeyListener,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var myApp: MyApplication

    private var additionalTaxAdapter: AdditionalTaxAdapter? = null


    private lateinit var allMethods: AllMethods
    private lateinit var binding: FragmentTransactionBinding
    private lateinit var postParseGet: PostParseGet
    private var typeFaceRegular: Typeface? = null
    private var fileSize: Long = 0
    /**
     * "0" is the id used until a property is chosen.
     */
    private var mGetPropertyId = "0"
    /**
     * This is empty when no file is attached. The delete handler resets it to empty.
     */
    private var picturePath = ""
    private var mGetFileName = ""
    private var mGetPaymentStatus: String? = null
    private var mGetPaymentMethod: String? = null
    private var mGetEndBillingDate: String? = null

    private val mAdditionalTaxArr = ArrayList<AdditionalTaxModel>()

    private var transDate: DatePickerDialog.OnDateSetListener? = null
    private var startBillingDate: DatePickerDialog.OnDateSetListener? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txt_visible_tenant_hint -> {
                val view = View.inflate(requireActivity(), R.layout.layout_tip_hint, null)
                val tv = view.findViewById<View>(R.id.addressView) as TextView
                tv.typeface = typeFaceRegular
                tv.text =
                    "If you check the checkbox, then only Tenant will be able to view this transaction in Tenant Portal."

                // The hint is anchored to its label and fades in and out over 300 ms. A touch
                // outside dismisses it.
                EasyDialog(requireActivity()).setLayout(view)
                    .setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.background_color_black)
                    )
                    .setLocationByAttachedView(binding.txtVisibleTenantHint)
                    .setGravity(0)
                    .setAnimationAlphaShow(300, 0f, 1.0f)
                    .setAnimationAlphaDismiss(300, 1.0f, 0.0f).setTouchOutsideDismiss(true)
                    .setMatchParent(false).setMarginLeftAndRight(24, 24)
                    .setOutsideColor(
                        ContextCompat.getColor(requireContext(), R.color.outside_color_trans)
                    )
                    .show()
            }

            R.id.txt_browse_file -> {
                // The chooser opens only when multimedia permissions are held. Otherwise the user
                // is sent to the permission popup.
                if (myApp.checkMultimediaPermissions(activity))
                    showDialogChoise()
                else
                    showPermissionRedirectionPopup(requireActivity())
            }

            R.id.btn_add_trans_type -> {
                addTransSubType()
            }

            R.id.btn_add_vendor -> {
                addNewVendor()
            }

            R.id.edt_trans_date -> {
                datePickerDialog(transDate, "Transaction")
            }

            R.id.txt_start_billing_date -> {
                datePickerDialog(startBillingDate, "StartDate")
            }

            R.id.txt_end_billing_date -> {
                datePickerDialog(endBillingDate, "EndDate")
            }

            // This clears both billing dates and hides the clear button. The start and end pickers
            // show the button again.
            R.id.txt_clear -> {
                binding.txtStartBillingDate.text = ""
                binding.txtEndBillingDate.text = ""
                binding.txtClear.visibility = View.GONE
            }

            R.id.btn_add_deduction -> {

                // Additions and deductions need a subtotal because percentage entries are computed
                // from it. The trimmed subtotal is passed to the dialog.
                if (binding.edtSubtotal.text.toString() != "") {

                    val mAdditionalTaxDialogFragment = DialogAdditionalTax()
                    val args = Bundle()
                    args.putString("Refrence", "Deduction(s)")
                    args.putString("From", "Add")
                    args.putString("SubTotal", binding.edtSubtotal.text.toString().trim { it <= ' ' })
                    mAdditionalTaxDialogFragment.arguments = args

                    mAdditionalTaxDialogFragment.setListener(object :
                        DialogAdditionalTax.Listener {
                        override fun returnData(ma: AdditionalTaxModel?) {
                            // The dialog must return a non-null model. It is appended first, then
                            // the JSON is rebuilt and the total recalculated.
                            mAdditionalTaxArr.add(ma!!)
                            setAdditionalTaxAdapter()
                            calculateAdditionalTax()
                        }
                    })
                    mAdditionalTaxDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "Additional Tax"
                    )

                } else {
                    allMethods.ShowDialog(
                        requireActivity(),
                        "Please enter Sub Total to add Deductions",
                        "Ok"
                    )
                }

            }

            R.id.btn_add_addition -> {

                if (binding.edtSubtotal.text.toString() != "") {

                    val mAdditionalTaxDialogFragment = DialogAdditionalTax()
                    val args = Bundle()
                    args.putString("Refrence", "Addition(s)")
                    args.putString("From", "Add")
                    args.putString("SubTotal", binding.edtSubtotal.text.toString().trim { it <= ' ' })
                    mAdditionalTaxDialogFragment.arguments = args

                    mAdditionalTaxDialogFragment.setListener(object :
                        DialogAdditionalTax.Listener {
                        override fun returnData(ma: AdditionalTaxModel?) {
                            mAdditionalTaxArr.add(ma!!)
                            setAdditionalTaxAdapter()
                            calculateAdditionalTax()
                        }
                    })
                    mAdditionalTaxDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "Additional Tax"
                    )

                } else {
                    allMethods.ShowDialog(
                        requireActivity(),
                        "Please enter Sub Total to add Additions",
                        "Ok"
                    )
                }
            }

            R.id.txt_download_file -> {
                if (!postParseGet.isNetError)
                    ImageDownloadAndSave().execute()
                else
                    allMethods.ShowDialog(
                        requireActivity(),
                        getString(R.string.network_error),
                        "Ok"
                    )
            }

            R.id.txt_delete_file -> {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setMessage("Are you sure you want to delete this attachment?")
                    .setCancelable(true)
                    .setPositiveButton("Delete") { _, _ ->
                        if (picturePath.contains("/")) {
                            mGetFileName = ""
                            fileSize = 0L
                            picturePath = ""
                            binding.txtAttachFile.text = "No File Selected"
                            if (binding.txtDownloadFile.visibility == View.VISIBLE)
                                binding.txtDownloadFile.visibility = View.GONE
                            if (binding.txtDeleteFile.visibility == View.VISIBLE)
                                binding.txtDeleteFile.visibility = View.GONE
                        } else {
                            if (!postParseGet.isNetError)
                                RemoveAttachmentAsync()
                            else
                                allMethods.ShowDialog(
                                    requireActivity(),
                                    getString(R.string.network_error),
                                    "Ok"
                                )
                        }
                    }
                    .setNegativeButton("Cancel") { _, _ ->
                    }
                val alert = builder.create()
                alert.show()
            }
        }
    }

    private fun addTransSubType() {
        if (allMethods.isNetworkAvailable)
            AddTransSubTypeAsync()
        else
            allMethods.ShowDialog(
                requireActivity(),
                getString(R.string.network_error),
                "Ok"
            )
    }

    private fun addNewVendor() {
        val addPropertyFragment = VendorAddFragment()
        SaveLog(getDateTime("HH:mm:ss") + " : ", "On Add Vendor click.")
        // The vendor dialog reports back to this fragment under request code 889.
        addPropertyFragment.setTargetFragment(this, 889)
        addPropertyFragment.show(
            requireActivity().supportFragmentManager,
            "Add Vendor"
        )
    }

    private fun datePickerDialog(name: DatePickerDialog.OnDateSetListener?, refrence: String) {
        // Every picker opens at reqCalender, which the end-date listener moves to the last chosen
        // date.
        val picker = DatePickerDialog(
            requireActivity(), R.style.CalenderViewCustom,
            name, reqCalender[Calendar.YEAR],
            reqCalender[Calendar.MONTH], reqCalender[Calendar.DAY_OF_MONTH]
        )
        if (refrence == "EndDate") {
            // The end picker cannot go earlier than the start date. It parses the start field in
            // the same dd/MM/yyyy format the listeners write.
            picker.datePicker.minDate = postParseGet.millisecond(
                "dd/MM/yyyy",
                binding.txtStartBillingDate.text.toString()
            )
            binding.txtClear.visibility = View.VISIBLE
            picker.datePicker.calendarViewShown = false
            picker.datePicker.spinnersShown = true
        } else if (refrence == "StartDate") {
            picker.datePicker.calendarViewShown = false
            picker.datePicker.spinnersShown = true
            binding.txtClear.visibility = View.VISIBLE
        } else {
            picker.datePicker.calendarViewShown = false
            picker.datePicker.spinnersShown = true
        }
        // Passing the picker as the positive listener is what makes its OnDateSetListener fire on
        // Ok. Cancel gets no message, so it only dismisses.
        picker.setButton(
            DialogInterface.BUTTON_POSITIVE, "Ok", picker
        )
        picker.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", null as Message?)
        picker.show()

        // The dialog's buttons exist only after show(), so their colours are set here.
        val positive = picker.getButton(DialogInterface.BUTTON_POSITIVE)
        positive.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

        val negative = picker.getButton(DialogInterface.BUTTON_NEGATIVE)
        negative.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    private val endBillingDate =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val monthOfYears = monthOfYear + 1
            // Month and day are zero-padded, so month index 0 and day 5 give "-01-05" after the
            // year. The ISO form is kept in mGetEndBillingDate, and the field shows dd/MM/yyyy.
            mGetEndBillingDate =
                year.toString() + "-" + (if (monthOfYears.toString().length == 1) "0$monthOfYears" else monthOfYears) +
                    "-" + (if (dayOfMonth.toString().length == 1) "0$dayOfMonth" else dayOfMonth)

            reqCalender[Calendar.YEAR] = year
            reqCalender[Calendar.MONTH] = monthOfYear
            reqCalender[Calendar.DAY_OF_MONTH] = dayOfMonth

            val finalTime: String = postParseGet.dateChange(
                requireActivity(),
                mGetEndBillingDate!!, "yyyy-MM-dd", "dd/MM/yyyy"
            )

            binding.txtEndBillingDate.text = finalTime
        }


    /**
     * One listener serves both radio groups. Status ids toggle the payment-method row, and method
     * ids only record the method.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rdo_paid -> {
                mGetPaymentStatus = "Paid"
                binding.llPaymentMethod.visibility = View.VISIBLE
            }

            R.id.rdo_unpaid -> {
                mGetPaymentStatus = "Unpaid"
                // Hiding the method row leaves mGetPaymentMethod as it was.
                binding.llPaymentMethod.visibility = View.GONE
            }

            R.id.rdo_cash -> {
                mGetPaymentMethod = "Cash"
            }

            R.id.rdo_cheque -> {
                mGetPaymentMethod = "Cheque"
            }

            R.id.rdo_other -> {
                mGetPaymentMethod = "Other"
            }

        }
    }

    private var additionaTaxArr = JSONArray()
    private var tempAdditionaTaxArr = JSONArray()
    /**
     * Both arrays are rebuilt from scratch, so calling this again after each add never duplicates
     * entries.
     */
    fun setAdditionalTaxAdapter() {
        additionaTaxArr = JSONArray()
        tempAdditionaTaxArr = JSONArray()
        for (x in mAdditionalTaxArr.indices) {
            // Each entry is wrapped in its own try, so one entry failing to parse does not stop
            // the loop for the remaining entries.
            try {
                val jsonObject = JSONObject()
                jsonObject.put("tax_name", mAdditionalTaxArr[x].getTaxName())
                jsonObject.put("tax_type", mAdditionalTaxArr[x].isAddition())
                jsonObject.put("tax_currency", mAdditionalTaxArr[x].getTempTaxCurrency())
                // tax_amount1 holds the amount as entered, and tax_amount holds the computed total
                // for that entry.
                jsonObject.put(
                    "tax_amount1",
                    mAdditionalTaxArr[x].getTaxAmount().toString().toDouble()
                )
                jsonObject.put(
                    "tax_amount",
                    mAdditionalTaxArr[x].getTotalAmount().toString().toDouble()
                )
                additionaTaxArr.put(jsonObject)

                // This second array uses getMTaxCurrency and stores the computed value under
                // total_amount instead.
                val jsonObject1 = JSONObject()
                jsonObject1.put("tax_name", mAdditionalTaxArr[x].getTaxName())
                jsonObject1.put("tax_type", mAdditionalTaxArr[x].isAddition())
                jsonObject1.put("tax_currency", mAdditionalTaxArr[x].getMTaxCurrency())
                jsonObject1.put(
                    "tax_amount",
                    mAdditionalTaxArr[x].getTaxAmount().toString().toDouble()
                )
                jsonObject1.put(
                    "total_amount",
                    mAdditionalTaxArr[x].getTotalAmount().toString().toDouble()
                )
                tempAdditionaTaxArr.put(jsonObject1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Percentage entries are recomputed from the subtotal on every call, while flat entries keep
     * their stored total. For example, a subtotal of 200 with a 5% addition gives 10.00, and a
     * flat deduction of 15 then makes the total 195.00. Any parse failure is caught, and edtTotal
     * is left as it was.
     */
    fun calculateAdditionalTax() {
        try {
            var tot = 0f
            // A blank subtotal starts the running total at 0 instead of failing to parse.
            if (binding.edtSubtotal.text.toString().trim { it <= ' ' } != "")
                tot = binding.edtSubtotal.text.toString().toFloat()

            for (i in 0 until mAdditionalTaxArr.size) {
                val ma = mAdditionalTaxArr[i]
                if (ma.getTempTaxCurrency() == "%") {
                    val tax = ma.getTaxAmount().toFloat()
                    val total: Float = binding.edtSubtotal.text.toString().toFloat() * tax / 100
                    val temp = "Calculated Tax :- $total"
                    println(temp)
                    mAdditionalTaxArr[i].setTotalAmount(String.format("%.2f", "$total".toDouble()))
                }
                // Only "0" subtracts. Every other isAddition value is added to the running total.
                if (ma.isAddition() == "0") {
                    tot -= mAdditionalTaxArr[i].getTotalAmount().toFloat()
                } else {
                    tot += mAdditionalTaxArr[i].getTotalAmount().toFloat()
                }
            }
            binding.edtTotal.setText(String.format("%.2f", "$tot".toDouble()))
            additionalTaxAdapter?.notifyDataSetChanged()
            val temp = "Final Total -> $tot"
            println(temp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * The count and the rows come from mAdditionalTaxArr, not from the list passed to the
     * constructor, so notifyDataSetChanged picks up changes to that list.
     */
    inner class AdditionalTaxAdapter(context: Context?, resource: Int, o: List<AdditionalTaxModel?>?) :
        ArrayAdapter<AdditionalTaxModel?>(context!!, resource, o!!) {
        override fun getCount(): Int {
            return mAdditionalTaxArr.size
        }

        /**
         * This always returns null. Rows are read by position from mAdditionalTaxArr instead.
         */
        override fun getItem(position: Int): AdditionalTaxModel? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is reused, and a new one is inflated only when none is given.
            val converted: View? = convertView ?: layoutInflater.inflate(R.layout.row_additional_tax, parent, false)

            val txtName: TextView = converted!!.findViewById(R.id.txt_tax_name)
            val txtTotalAmount: TextView = converted.findViewById(R.id.txt_total_amount)

            txtName.typeface = typeFaceRegular
            txtTotalAmount.typeface = typeFaceRegular

            txtName.text = mAdditionalTaxArr[position].getTaxName()

            // DecimalFormat groups by the last interval in the pattern (three digits), so
            // 1234567.5 shows as "1,234,567.50".
            val df: NumberFormat = DecimalFormat("#,##,###,##0.00")
            // A row shows "(+)" only when isAddition is "1", and "(-)" for any other value.
            val temp: String = if (mAdditionalTaxArr[position].isAddition() == "1")
                "(+)" + df.format(mAdditionalTaxArr[position].getTotalAmount().toDouble())
            else
                "(-)" + df.format(mAdditionalTaxArr[position].getTotalAmount().toDouble())
            txtTotalAmount.text = temp
            return converted
        }
    }

    inner class ImageDownloadAndSave() : AsyncTask<String?, Void?, Bitmap>() {
        fun onDisplayDetails() {
            Glide.with(requireActivity()).asBitmap().load(picturePath).into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap?>?
                ) {

                    binding.adImgPreview.visibility = View.VISIBLE
                    binding.imgPreview.setImageBitmap(null)
                    binding.imgPreview.setImageBitmap(resource)

                    // Tapping the preview dismisses dialogAd and hides the preview.
                    binding.adImgPreview.setOnClickListener { v: View? ->
                        dialogAd!!.dismiss()
                        binding.adImgPreview.visibility = View.GONE
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // this is called when imageView is cleared on lifecycle call or for
                    // some other reason.
                    // if you are referencing the bitmap somewhere else too other than this imageView
                    // clear it here as you can no longer have the bitmap
                }
            })
        }

        override fun onPreExecute() {

        }

        /**
         * If dialogAd is not showing, picturePath is loaded with Glide into the preview. Otherwise
         * the dialog is shown again. The result is always null.
         */
        override fun doInBackground(vararg arg: String?): Bitmap? {
            try {
                if (!dialogAd!!.isShowing)
                    onDisplayDetails()
                else
                    dialogAd!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(bm: Bitmap?) {

        }
    }


    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

    }

    /**
     * Returning false leaves every key event unconsumed.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

    }

    /**
     * This returns the index of the property whose id matches mGetPropertyId. It returns 0 when
     * there is no match or the list is empty.
     */
    private fun findPropertyById(data: ArrayList<PropertyData>): Int {
        for (i in data.indices)
            if (data[i].getP_id() == mGetPropertyId)
                return i
        return 0
    }


}
