package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class AddIncomeCallback(
    private val fragment: FragmentTransactionPropertyWise
) : Function1<OnApiResp<GetSecretKey?>, Unit> {

    override fun invoke(result: OnApiResp<GetSecretKey?>) {
        if (result is OnApiResp.Error){
            fragment.requireActivity().showErrorMsg(result.msg)
        }else if (result is OnApiResp.Success){
            fragment.mGetSecretKey = result.resp
            if (fragment.mGetSecretKey != null) {
                // Success is recognised only by this exact message text, ignoring case. Any other
                // message leaves the form as it is.
                if (fragment.mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "Transaction added successfully.",
                        Toast.LENGTH_LONG
                    ).show()
                    fragment.deleteImage()
                    // The paid list is reloaded only when online. Offline, a dialog is shown, but
                    // the form is still reset below.
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.incomeAfterPaidlist()
                    } else
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    // Reset the form and switch back to the income list
                    fragment.mStringGetRentStatus = "N"
                    fragment.binding!!.edtRentAmount.setText("")
                    fragment.binding!!.edtTaxAmountVal.setText("")
                    fragment.binding!!.edtTaxAmount.setText("")
                    fragment.binding!!.spnVendorName.setSelection(0)
                    fragment.binding!!.edtRentFinalAmount.setText("")
                    fragment.binding!!.edtRentLateFeesValue.setText("")
                    // The label text and the stored frequency and reminder types are reset to the
                    // same defaults so they stay in step.
                    fragment.binding!!.txtRentFreq.text = "One Time"
                    fragment.binding!!.txtRentRim.text = "None"
                    fragment.mStringGetRentRimType = "None"
                    fragment.mStringGetRentFreqType = "One Time"
                    fragment.setCurrentTime()
                    // clickCounter 3 and the "comp" tab mark the income list as the current view,
                    // matching the visibility changes that follow.
                    fragment.clickCounter = 3
                    fragment.mStringGetCurrentTabOption = "comp"
                    fragment.binding!!.sclAddExpense.visibility = View.GONE
                    fragment.binding!!.listIncome.visibility = View.VISIBLE
                    fragment.binding!!.txtProname.visibility = View.GONE
                    fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                }
            }
        }

    }
}
