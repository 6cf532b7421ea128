/*
 * Shows a receipt for one transaction. On view creation it reads the currency and the transaction
 * id, asks the repository for the transaction's details, and fills the receipt fields and a
 * charges list from the first income record once the response arrives. A random receipt number is
 * drawn on each view creation, and the path of the last saved signature is kept, both in the
 * companion object. Tapping the signature image opens a dialog whose drawing is captured, written
 * to disk as PNG, read back and scaled. That bitmap goes with the details to GenerateReceiptPdf on
 * save or email, while the back key swaps in a TransactionFragment.
 */
package fragment

import adapter.ChargesListAdapter

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.Random

import kotlinx.coroutines.launch

import parser.Deducation
import parser.GetTransDetail

import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawingView
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.FragmentEmailReceiptBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

import tools.GenerateReceiptPdf

class EmailReceiptFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentEmailReceiptBinding
    private var mProgressDialog: ProgressDialog? = null
    private lateinit var allMethods: AllMethods
    /**
     * Starts as an empty instance and is replaced by the response object, so the save and email
     * buttons pass these empty details to GenerateReceiptPdf until the request has answered.
     */
    internal var getTransDetail: GetTransDetail? = null
    /**
     * Taken from the "TransactionId" argument; the request sends it as an int string, falling back
     * to "0" when it is not numeric.
     */
    private var mGetTransactionId: String? = ""
    private lateinit var mDialogDoc: Dialog
    /**
     * Null until a signature is saved, and reset to null whenever a save produces no file.
     */
    private var mSignatureBitmap: Bitmap? = null
    /**
     * Prefix for every amount shown; defaults to "$" when "myPrefs" has no "currency" entry.
     */
    private var mStringGetCurrency: String? = ""
    private lateinit var postParseGet: PostParseGet

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmailReceiptBinding.inflate(inflater)
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        getTransDetail = GetTransDetail(
            emptyList(),
            emptyList()
        )

        mStringGetCurrency =
            requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                .getString("currency", "$")

        // The request is only started when arguments exist; without them the receipt fields keep
        // their layout defaults.
        if (arguments != null) {
            mGetTransactionId = requireArguments().getString("TransactionId")
            TransactionDetailAsync()
        }

        initControls()

        // Draws the number that setReceiptData later writes into the receipt-number field.
        generateReceiptNumber()

        onBackKeyPress()

        return binding.root
    }

    private fun initControls() {
        binding.btnEmailReceipt.setOnClickListener(this)
        binding.btnSaveAsPdf.setOnClickListener(this)
        binding.listPaymentDesc.setExpanded(true)

        binding.imgSignatureView.setOnClickListener(this)

        // The dialog is built once here and reused; onClick replaces its content on every tap of
        // the signature image.
        mDialogDoc = Dialog(requireActivity(), android.R.style.Theme_Translucent)
        mDialogDoc.setCancelable(true)
        mDialogDoc.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialogDoc.setCanceledOnTouchOutside(true)
        mDialogDoc.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }


    /**
     * Reads only income_master[0], so the caller must make sure that list is non-empty. Any
     * exception stops filling part-way, leaving the earlier fields set.
     */
    @Throws(Exception::class)
    private fun setReceiptData() {
        // Only the exact string "Unpaid" shows the unpaid icon; every other status, including
        // null, shows the paid icon.
        if (getTransDetail!!.income_master[0].amount_status == "Unpaid") {
            binding.imgPaymentStatus.setImageResource(R.drawable.new_unpaid)
        } else {
            binding.imgPaymentStatus.setImageResource(R.drawable.paid_icon)
        }

        binding.txtTransDate.setText(allMethods.DateForamte(getTransDetail!!.income_master[0].date))

        // A null name or the value "0" leaves the tenant field at its layout text.
        if (getTransDetail!!.income_master[0].t_name != null) {
            if (getTransDetail!!.income_master[0].t_name != "0") {
                binding.txtTenantName.setText(getTransDetail!!.income_master[0].t_name + " " + getTransDetail!!.income_master[0].t_lname)
            }
        }

        // With p_name "Oak" and unit_name "2B" this shows "Oak(2B)"; an empty or null unit shows
        // the property name alone.
        if (getTransDetail!!.income_master[0].unit_name != null && getTransDetail!!.income_master[0].unit_name != "") {
            binding.txtPropertyName.setText(
                getTransDetail!!.income_master[0].p_name
                    .toString() + "(" + getTransDetail!!.income_master[0].unit_name + ")"
            )
        } else {
            binding.txtPropertyName.setText(getTransDetail!!.income_master[0].p_name)
        }

        // "0000-00-00" marks a missing date. When both dates are present the field reads "<start>
        // to <end>", and a single missing side is shown as " - ", e.g. "<start> to  - ". With
        // neither date present, the whole billing row is hidden.
        if (getTransDetail!!.income_master[0].billing_start != "0000-00-00" && getTransDetail!!.income_master[0].billing_end != "0000-00-00") {
            binding.txtBillingPeriod.setText(
                allMethods.DateForamte(
                    getTransDetail!!.income_master[0].billing_start
                ) + " to " + allMethods.DateForamte(
                    getTransDetail!!.income_master[0].billing_end
                )
            )
        } else if (getTransDetail!!.income_master[0].billing_start != "0000-00-00") {
            binding.txtBillingPeriod.setText(
                allMethods.DateForamte(
                    getTransDetail!!.income_master[0].billing_start
                ) + " to " + " - "
            )
        } else if (getTransDetail!!.income_master[0].billing_end != "0000-00-00") {
            binding.txtBillingPeriod.setText(
                " - " + " to " + allMethods.DateForamte(
                    getTransDetail!!.income_master[0].billing_end
                )
            )
        } else {
            binding.llBillingPeriod.visibility = View.GONE
        }

        // The email button is only made visible here, never hidden, so with an empty or "0" tenant
        // id it keeps the visibility set in the layout.
        if (getTransDetail!!.income_master[0].t_id != "0" && getTransDetail!!.income_master[0].t_id != "") {
            binding.btnEmailReceipt.visibility = View.VISIBLE
        }

        binding.txtPaymentType.setText(getTransDetail!!.income_master[0].cat_name)
        binding.txtPaymentMethod.setText(getTransDetail!!.income_master[0].payment_type)
        binding.txtTotalCharges.setText(
            mStringGetCurrency + " " + getTransDetail!!.income_master[0].total_amount
        )
        // Wraps the number in underline and bold tags before it is parsed as HTML.
        binding.txtReceiptNumber.setText(Html.fromHtml("<u><b>$mGetReceiptNumber</b></u>"))

        // trimIndent drops the blank first and last lines and the shared 13-space indent, so the
        // field ends up as the user's name and contact number on two lines.
        binding.txtReceivedBy.setText(
            ("\n" +
                    "             " + StaticValues.mStringUserFName + "\n" +
                    "             " + StaticValues.mStringUserCNo + "\n" +
                    "             ").trimIndent()
        )

        // A null amount is passed on as an empty string instead of null.
        binding.txtSubTotal.setText(
            mStringGetCurrency + " " +
                    allMethods.AmountForamte(getTransDetail!!.income_master[0].amount ?: "")
        )

        setChargesListAdapter()
    }

    private fun setChargesListAdapter() {
        // Copies only dedu_type, tax_amount and opration into new Deducation objects; any other
        // fields of each deduction keep their defaults.
        val chargesList = ArrayList<Deducation>()

        for (i in 0 until getTransDetail!!.deduction.size) {
            val deducation = Deducation()
            deducation.dedu_type = getTransDetail!!.deduction[i].dedu_type
            deducation.tax_amount = getTransDetail!!.deduction[i].tax_amount
            deducation.opration = getTransDetail!!.deduction[i].opration
            chargesList.add(deducation)
        }

        binding.listPaymentDesc.adapter = ChargesListAdapter(this, chargesList)
    }


    /**
     * Save and Email differ only in the mode string given to GenerateReceiptPdf, and the signature
     * bitmap passed with them may be null.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save_as_pdf ->
                GenerateReceiptPdf(requireActivity(), getTransDetail!!, mSignatureBitmap, "Save")

            R.id.btn_email_receipt ->
                GenerateReceiptPdf(requireActivity(), getTransDetail!!, mSignatureBitmap, "Email")

            R.id.img_signature_view -> {
                // Track
                MyApplication.getInstance()
                    ?.trackEvent("Email receipt", "click", "Signature Button")

                // Setting the layout again on each tap gives fresh views. This also points
                // mRelativeLayoutScreenShot at the current dialog before takeScreenshot reads it.
                mDialogDoc.setContentView(R.layout.layout_signature)
                val mDrawingView = mDialogDoc.findViewById<View>(R.id.views) as DrawingView
                mRelativeLayoutScreenShot =
                    mDialogDoc.findViewById<View>(R.id.rr_draw) as RelativeLayout
                val mTextPrintPdf = mDialogDoc.findViewById<View>(R.id.printPDF) as TextView
                val mTextClear = mDialogDoc.findViewById<View>(R.id.printPDF2) as TextView
                Paint()

                mTextClear.setOnClickListener {
                    mDrawingView.startNew()

                    // Track
                    MyApplication.getInstance()
                        ?.trackEvent("Email receipt ", "click", "Clear signature button")
                }

                mTextPrintPdf.setOnClickListener {
                    // Track
                    MyApplication.getInstance()
                        ?.trackEvent("Email receipt ", "click", "Save signature button")

                    // The capture must be written before savedFilePath is checked, because
                    // saveBitmap is what sets that path.
                    saveBitmap(takeScreenshot())

                    // savedFilePath lives in the companion object; it is cleared before each save and
                    // only assigned after a successful write, so a failed save leaves it empty.
                    if (!savedFilePath.equals("", ignoreCase = true)) {
                        // The saved PNG is read back from disk and scaled to 150 by 150, and that
                        // scaled bitmap is what the image view and the PDF receive.
                        mSignatureBitmap = BitmapFactory.decodeFile(savedFilePath)
                        mSignatureBitmap =
                            Bitmap.createScaledBitmap(mSignatureBitmap!!, 150, 150, true)
                        binding.imgSignatureView.setImageBitmap(mSignatureBitmap)
                    } else {
                        mSignatureBitmap = null
                        binding.imgSignatureView.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.signature)
                        )
                    }

                    // The dialog closes whether or not the save produced a file.
                    mDialogDoc.dismiss()
                }

                mDialogDoc.show()
            }
        }
    }

    /**
     * Created on first use, which happens inside TransactionDetailAsync while the fragment is
     * attached to its activity.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }

    /**
     * Sends the access key from LoginActivity.MY_PREF (empty when absent) with the transaction id,
     * e.g. "42" stays "42" and "abc" becomes "0". An error response shows its message, and a
     * success response fills the receipt.
     */
    fun TransactionDetailAsync() {
        val secrateKey = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Context.MODE_PRIVATE
        )
            .getString("secratekey", "")

        lifecycleScope.launch {
            repoImp.incomeDetail(
                hashMapOf(
                    "accsesskey" to secrateKey.toString(),
                    "t_master_id" to (mGetTransactionId!!.toIntOrNull() ?: 0).toString()
                ),
                true,
                { response ->
                    when (response) {
                        is OnApiResp.Error -> requireActivity().showErrorMsg(response.msg)
                        is OnApiResp.Success -> {
                            // A null response object leaves the receipt unfilled, and an empty
                            // income_master is skipped before setReceiptData can index it.
                            getTransDetail = response.resp as GetTransDetail?
                            if (getTransDetail != null) {
                                if (getTransDetail!!.income_master.isNotEmpty()) {
                                    // Failures inside setReceiptData are only printed, so the
                                    // screen may show a partly filled receipt.
                                    try {
                                        setReceiptData()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    // signature
    private lateinit var mRelativeLayoutScreenShot: RelativeLayout


    /**
     * Walks up from the saved layout to the dialog's root and finds the drawing view there. The
     * returned bitmap comes from that view's drawing cache, which saveBitmap writes out right
     * away.
     */
    private fun takeScreenshot(): Bitmap {
        val v1 = mRelativeLayoutScreenShot.getRootView()
            .findViewById<View>(R.id.views)
        v1!!.isDrawingCacheEnabled = true
        return v1!!.getDrawingCache()
    }

    private fun saveBitmap(mBitmap: Bitmap) {

        // The millisecond timestamp gives each save its own name under Pictures/Rental, which is
        // made when absent.
        val mPath = File(
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                .toString() + "/Rental/" + Date().time + ".png"
        )

        savedFilePath = ""
        try {
            mPath.parentFile?.mkdirs()
            val mOutputStream = FileOutputStream(mPath)
            // The inner finally closes the stream even when compress or flush throws; the outer
            // catches then log the failure under "GREC".
            try {
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, mOutputStream)
                mOutputStream.flush()
            } finally {
                mOutputStream.close()
            }
            // Assigned only after the stream is closed without error, so the path always points to
            // a completely written file.
            savedFilePath = mPath.toString()
            println("Save Path : $savedFilePath")
        } catch (e: FileNotFoundException) {
            Log.e("GREC", e.message, e)
        } catch (e: IOException) {
            Log.e("GREC", e.message, e)
        }

    }

    /**
     * nextInt(9001) yields 0 to 9000, and adding 999 gives a number from 999 to 9999 inclusive;
     * for example, a draw of 0 gives 999.
     */
    private fun generateReceiptNumber() {
        val min = 999
        val max = 9999
        mGetReceiptNumber = Random().nextInt((max - min) + 1) + min
    }

    /**
     * These values are shared by every instance of the fragment, so a newer instance's save or
     * receipt number overwrites the older one's.
     */
    companion object {

        var savedFilePath = ""

        var mGetReceiptNumber = 0
    }


    /**
     * The root view must be focusable in touch mode and hold focus, or its key listener receives
     * no key events.
     */
    private fun onBackKeyPress() {

        binding.root.setFocusableInTouchMode(true)
        binding.root.requestFocus()
        binding.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                // The key-down event falls through and returns false, so only the key-up performs
                // the replace and consumes the event.
                if (event.getAction() == KeyEvent.ACTION_UP) {

                    requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, TransactionFragment())
                        .addToBackStack(null).commit()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }
}
