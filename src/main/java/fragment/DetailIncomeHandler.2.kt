package fragment

import android.view.View
import android.widget.ArrayAdapter
import parser.GetTransDetail
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Fills the income transaction form from the fetched transaction details.
 */
class DetailIncomeHandler(private val fragment: FragmentTransactionPropertyWise) : (OnApiResp<GetTransDetail>) -> Unit {
    override fun invoke(it: OnApiResp<GetTransDetail>) {
        when (it) {
            is OnApiResp.Error -> {
                // On error only a message is shown. The fragment's fields keep their previous
                // values.
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetTransDetail = it.resp as GetTransDetail?

                if (fragment.mGetTransDetail != null && fragment.mGetTransDetail!!.income_master.size > 0) {
                    // An existing record shows save instead of add_save. The menu must already be
                    // inflated, or the !! throws.
                    fragment.menu!!.findItem(R.id.add_save).isVisible = false
                    fragment.menu!!.findItem(R.id.save).isVisible = true

                    if (fragment.mGetTransDetail!!.income_master[0].date.equals("")) {
                        fragment.setCurrentTime()
                    } else
                        fragment.binding!!.txtRentDataTime.setText(fragment.mGetTransDetail!!.income_master[0].date)

                    // The status is matched ignoring case. Any value other than Unpaid or Paid
                    // leaves the radios and amount views as they were.
                    if (fragment.mGetTransDetail!!.income_master[0].amount_status.equals("Unpaid", ignoreCase = true)) {
                        fragment.binding!!.radComplete.isChecked = true
                        fragment.binding!!.radTodo.isChecked = false
                        fragment.mStringGetCurrentTabOption = "Unpaid"
                        fragment.binding!!.radCash.isChecked = false
                        fragment.binding!!.radCheck.isChecked = false
                        fragment.binding!!.txtRentAmonutCollcetedTitel.visibility = View.GONE
                        fragment.binding!!.llAmount.visibility = View.GONE
                    } else if (fragment.mGetTransDetail!!.income_master[0].amount_status.equals("Paid", ignoreCase = true)) {
                        fragment.binding!!.radTodo.isChecked = true
                        fragment.binding!!.radComplete.isChecked = false
                        fragment.mStringGetCurrentTabOption = "Paid"
                        fragment.binding!!.txtRentAmonutCollcetedTitel.visibility = View.VISIBLE
                        fragment.binding!!.llAmount.visibility = View.VISIBLE
                    }

                    // A null or non-numeric id both become 0, and the same rule holds for unitId,
                    // TYID and tenantId below.
                    fragment.getPId = if (fragment.mGetTransDetail!!.income_master[0].p_id != null) {
                        fragment.mGetTransDetail!!.income_master[0].p_id!!.toIntOrNull() ?: 0
                    } else {
                        0
                    }

                    fragment.unitId = if (fragment.mGetTransDetail!!.income_master[0].unit_info_id != null) {
                        fragment.mGetTransDetail!!.income_master[0].unit_info_id!!.toIntOrNull() ?: 0
                    } else {
                        0
                    }

                    fragment.TYID = if (fragment.mGetTransDetail!!.income_master[0].trans_id != null) {
                        fragment.mGetTransDetail!!.income_master[0].trans_id!!.toIntOrNull() ?: 0
                    } else {
                        0
                    }

                    // Stored on the class, not the instance, so every
                    // FragmentTransactionPropertyWise sees the last loaded value. It is copied
                    // without conversion.
                    FragmentTransactionPropertyWise.USCATID = fragment.mGetTransDetail!!.income_master[0].user_cat_id

                    fragment.tenantId = if (fragment.mGetTransDetail!!.income_master[0].t_id != null) {
                        fragment.mGetTransDetail!!.income_master[0].t_id!!.toIntOrNull() ?: 0
                    } else {
                        0
                    }

                    // The property spinner is matched by the text of getPId, so a missing id
                    // searches for "0". getPId must be set before this lookup.
                    val id = fragment.getIndexFromProeprtyElement(fragment.mPropertyListApdter as ArrayAdapter<Any?>?, fragment.getPId.toString())
                    println("id $id")
                    fragment.binding!!.spnPropertyProperty.setSelection(id)
                    println("TenantId " + fragment.tenantId)

                    // Only "0" shows the tenant checkbox, checked. Any other value, null included,
                    // hides it and unchecks it.
                    if (fragment.mGetTransDetail!!.income_master[0].viewtenant == "0") {
                        fragment.binding!!.llVisibleToTenant.visibility = View.VISIBLE
                        fragment.binding!!.chkVisibleToTenant.isChecked = true
                    } else {
                        fragment.binding!!.llVisibleToTenant.visibility = View.GONE
                        fragment.binding!!.chkVisibleToTenant.isChecked = false
                    }

                    // Cleared on every successful load, before the attachment fields are filled
                    // from the response.
                    fragment.picturePath = ""
                    // A null attech_file does not equal "", so it takes the else branch.
                    if (fragment.mGetTransDetail!!.income_master[0].attech_file == "") {
                        fragment.binding!!.txtFileName.text = "No file selected"
                        fragment.binding!!.btnDownload.visibility = View.GONE
                        fragment.binding!!.btnDelete.visibility = View.GONE
                    } else {
                        fragment.mGetFileName = fragment.mGetTransDetail!!.income_master[0].attech_file
                        fragment.binding!!.txtFileName.text = fragment.mGetTransDetail!!.income_master[0].attech_file
                        fragment.binding!!.btnDownload.visibility = View.VISIBLE
                        fragment.binding!!.btnDelete.visibility = View.VISIBLE
                    }

                    // A non-numeric file_size makes toLong throw. The catch leaves fileSize at its
                    // previous value, while "2048" gives 2048L.
                    try {
                        if (fragment.mGetTransDetail!!.income_master[0].file_size != "" || fragment.mGetTransDetail!!.income_master[0].file_size != "0")
                            fragment.fileSize = fragment.mGetTransDetail!!.income_master[0].file_size.toLong()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    // Overwrites the value set in the status branch with the raw server text, so
                    // its case follows the response, such as "paid" rather than "Paid".
                    fragment.mStringGetCurrentTabOption = fragment.mGetTransDetail!!.income_master[0].amount_status!!
                    fragment.binding!!.edtTaxAmount.setText(fragment.mGetTransDetail!!.income_master[0].include_tax)
                    fragment.binding!!.edtRentFinalAmount.setText(fragment.mGetTransDetail!!.income_master[0].total_amount)
                    // The payment radios follow mStringGetPaymentType as the fragment already
                    // holds it. Nothing in the response is read for this choice.
                    if (fragment.mStringGetPaymentType.equals("check", ignoreCase = true)) {
                        fragment.binding!!.radCheck.isChecked = true
                        fragment.binding!!.radCash.isChecked = false
                        fragment.binding!!.radNa.isChecked = false
                    } else if (fragment.mStringGetPaymentType.equals("NA", ignoreCase = true)) {
                        fragment.binding!!.radNa.isChecked = true
                        fragment.binding!!.radCheck.isChecked = false
                        fragment.binding!!.radCash.isChecked = false
                    } else {
                        fragment.binding!!.radCheck.isChecked = false
                        fragment.binding!!.radCash.isChecked = true
                        fragment.binding!!.radNa.isChecked = false
                    }
                    fragment.mStringGetRentDate = fragment.mGetTransDetail!!.income_master[0].date!!
                    // Expects a dash-separated date with at least three parts, year first.
                    // "12-3-x" gives y=12, m=3, d=0. Fewer parts throw an index exception, and
                    // nothing here catches it.
                    var ddate = fragment.mStringGetRentDate.split("-").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    fragment.y = ddate[0].toIntOrNull() ?: 0
                    fragment.m = ddate[1].toIntOrNull() ?: 0
                    fragment.d = ddate[2].toIntOrNull() ?: 0
                    println("Sa " + fragment.y + fragment.m + fragment.d)

                    fragment.binding!!.edtRentAmount.setText(fragment.mGetTransDetail!!.income_master[0].amount)
                    fragment.binding!!.edtTaxAmountVal.setText(fragment.mGetTransDetail!!.income_master[0].tax_amount)
                    fragment.binding!!.edtRentNote.setText(fragment.mGetTransDetail!!.income_master[0].note)

                    // sy, sm and sd change only when a start date is present. Otherwise they keep
                    // their earlier values.
                    if (fragment.mGetTransDetail!!.income_master[0].startdate != null && fragment.mGetTransDetail!!.income_master[0].startdate!!.isNotEmpty()) {
                        fragment.binding!!.edtExpenseDateTime.setText(fragment.mGetTransDetail!!.income_master[0].startdate)
                        ddate = fragment.mGetTransDetail!!.income_master[0].startdate!!.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
                        fragment.sy = ddate[0].toIntOrNull() ?: 0
                        fragment.sm = ddate[1].toIntOrNull() ?: 0
                        fragment.sd = ddate[2].toIntOrNull() ?: 0
                    }

                    if (fragment.mGetTransDetail!!.income_master[0].recurring_period != null && fragment.mGetTransDetail!!.income_master[0].recurring_period!!.isNotEmpty())
                        fragment.binding!!.edtExpenseRecuEvery.setText(fragment.mGetTransDetail!!.income_master[0].recurring_period)

                    if (fragment.mGetTransDetail!!.income_master[0].end_after != null && fragment.mGetTransDetail!!.income_master[0].end_after!!.isNotEmpty())
                        fragment.binding!!.radOvrerdue2.setText(fragment.mGetTransDetail!!.income_master[0].startdate)
                    else
                        fragment.binding!!.radOvrerdue2.setText("")

                    // The codes "0", "1" and "2" each select one end-date radio. Other values
                    // leave all three as they were.
                    if (fragment.mGetTransDetail!!.income_master[0].enddate != null && fragment.mGetTransDetail!!.income_master[0].enddate!!.isNotEmpty()) {
                        fragment.mStringEDate = fragment.mGetTransDetail!!.income_master[0].enddate!!
                        if (fragment.mStringEDate.equals("0", ignoreCase = true)) {
                            fragment.binding!!.radNoEndDate.isChecked = true
                            fragment.binding!!.radTodo3.isChecked = false
                            fragment.binding!!.radTodo2.isChecked = false

                        } else if (fragment.mStringEDate.equals("1", ignoreCase = true)) {
                            fragment.binding!!.radNoEndDate.isChecked = false
                            fragment.binding!!.radTodo3.isChecked = false
                            fragment.binding!!.radTodo2.isChecked = true

                        } else if (fragment.mStringEDate.equals("2", ignoreCase = true)) {
                            fragment.binding!!.radNoEndDate.isChecked = false
                            fragment.binding!!.radTodo3.isChecked = true
                            fragment.binding!!.radTodo2.isChecked = false
                        }
                    }

                    // This runs after the end_after check above. A non-empty end_after therefore
                    // ends up in radOvrerdue2, replacing the start date written there earlier.
                    if (fragment.mGetTransDetail!!.income_master[0].end_after != null && fragment.mGetTransDetail!!.income_master[0].end_after!!.isNotEmpty())
                        fragment.binding!!.radOvrerdue2.setText(fragment.mGetTransDetail!!.income_master[0].end_after)

                    if (fragment.mGetTransDetail!!.income_master[0].end_by != null && fragment.mGetTransDetail!!.income_master[0].end_by!!.isNotEmpty()) {
                        fragment.binding!!.edtEndBy.setText(fragment.mGetTransDetail!!.income_master[0].end_by)
                        if (!fragment.mGetTransDetail!!.income_master[0].end_by.equals("", ignoreCase = true)) {
                            // Parsed like the rent date. Fewer than three parts throws, and "x"
                            // parts become 0.
                            val edate = fragment.mGetTransDetail!!.income_master[0].end_by!!.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
                            fragment.ey = edate[0].toIntOrNull() ?: 0
                            fragment.em = edate[1].toIntOrNull() ?: 0
                            fragment.ed = edate[2].toIntOrNull() ?: 0
                        }
                    }
                    // Recurrence length in days selects weekly, monthly or yearly.
                    if (fragment.mGetTransDetail!!.income_master[0].day != null && fragment.mGetTransDetail!!.income_master[0].day!!.isNotEmpty()) {
                        // Values other than 7, 30 or 365 leave the spinner selection unchanged.
                        if (fragment.mGetTransDetail!!.income_master[0].day.equals("7", ignoreCase = true))
                            fragment.binding!!.spnExpenseRcurType.setSelection(0)
                        else if (fragment.mGetTransDetail!!.income_master[0].day.equals("30", ignoreCase = true))
                            fragment.binding!!.spnExpenseRcurType.setSelection(1)
                        else if (fragment.mGetTransDetail!!.income_master[0].day.equals("365", ignoreCase = true))
                            fragment.binding!!.spnExpenseRcurType.setSelection(2)
                    }
                }
            }
        }

    }
}
