package fragment

import android.view.View
import android.widget.Toast

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the add-income response for the fragment and writes results straight into its state.
 * requireActivity() throws if the fragment is no longer attached when the response arrives.
 */
class AddIncomeCallback(
    private val fragment: FragmentTransactionAll
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(resp: OnApiResp<GetSecretKey>) {

        when (resp) {

            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }

            is OnApiResp.Success -> {

                // The response is stored before it is checked. A null body leaves mGetSecretKey
                // null and changes nothing else on screen.
                fragment.mGetSecretKey = resp.resp

                if (fragment.mGetSecretKey != null) {
                    // Success is recognised only by this exact server text, with case ignored. A
                    // message matching neither branch is dropped without any feedback.
                    if (fragment.mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {
                        fragment.menu!!.findItem(R.id.add_save).isVisible = true
                        fragment.menu!!.findItem(R.id.search).isVisible = true
                        fragment.menu!!.findItem(R.id.save).isVisible = false
                        Toast.makeText(fragment.requireActivity(), "Transaction added successfully.", Toast.LENGTH_LONG).show()
                        when {
                            // The paid-list reload is only started here. The form reset below runs
                            // straight after, whether or not the device was online.
                            fragment.mAllMethods!!.check_Internet() -> fragment.incomeAfterPaidlist()
                            else -> fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                        // Resets the entry form to its defaults: every spinner to its first entry,
                        // amounts and note blank, no file. Each label and its backing field are
                        // set to the same value ("One Time", "None") so the two stay in step.
                        fragment.deleteTempFile()
                        fragment.binding!!.spnCategory!!.setSelection(0)
                        fragment.binding!!.spnPropertyUnitName!!.setSelection(0)
                        fragment.binding!!.spnExpenseRcurType!!.setSelection(0)
                        fragment.binding!!.spnPropertyProperty!!.setSelection(0)
                        fragment.binding!!.spnSubcategory!!.setSelection(0)
                        fragment.binding!!.spnPropertyTanent!!.setSelection(0)
                        fragment.binding!!.spnVendorName!!.setSelection(0)
                        fragment.binding!!.txtFileName!!.text = "No File Selected"
                        fragment.fileSize = 0L
                        fragment.mGetFileName = ""
                        fragment.mStringGetRentStatus = "N"
                        fragment.binding!!.edtRentAmount!!.setText("")
                        fragment.binding!!.edtTaxAmount!!.setText("")
                        fragment.binding!!.edtTaxAmountVal!!.setText("")
                        fragment.binding!!.edtRentLateFeesValue!!.setText("")
                        fragment.binding!!.edtRentNote!!.setText("")
                        fragment.binding!!.txtRentFreq!!.text = "One Time"
                        fragment.binding!!.txtRentRim!!.text = "None"
                        fragment.mStringGetRentRimType = "None"
                        fragment.mStringGetRentFreqType = "One Time"
                        fragment.setCurrentTime()
                        fragment.clickCounter = 3
                        // Swaps the visible views from the entry form back to the income list and
                        // paid footer.
                        fragment.binding!!.sclAddExpense!!.visibility = View.GONE
                        fragment.binding!!.listIncome!!.visibility = View.VISIBLE
                        fragment.binding!!.txtProname!!.visibility = View.GONE
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                    }
                    // Here Some Error Occur
                    else if (fragment.mGetSecretKey!!.message.equals("Some Error Occured. Please Try Later", ignoreCase = true)) {
                        // Only this exact server text gets a dialog. Other unmatched messages show
                        // nothing.
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Your sending data is not proper, may be someting worng , please try again make it proper. ",
                            "OK"
                        )
                    }
                }


            }

        }

    }
}
