package fragment

import android.view.View
import android.widget.ArrayAdapter

import parser.GetTransDetail

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DetailIncomeHandler(
    private val fragment: FragmentTransactionAll
) : (OnApiResp<GetTransDetail>) -> Unit {
    override fun invoke(it: OnApiResp<GetTransDetail>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.mGetTransDetail = it.resp
                // When the body is null or income_master is empty, nothing in the form or menu is
                // touched. Only element 0 of income_master is ever read.
                if (fragment.mGetTransDetail != null && fragment.mGetTransDetail!!.income_master.size > 0) {
                    // menu must be non-null by the time the response arrives, or these !! calls
                    // throw.
                    fragment.menu!!.findItem(R.id.add_save).isVisible = false
                    fragment.menu!!.findItem(R.id.search).isVisible = false
                    fragment.menu!!.findItem(R.id.save).isVisible = true

                    // An empty date falls back to the current time instead of showing a blank
                    // field.
                    if (fragment.mGetTransDetail!!.income_master[0].date.equals("", true)) {
                        fragment.setCurrentTime()
                    } else {
                        fragment.binding!!.txtRentDataTime.setText(fragment.mGetTransDetail!!.income_master[0].date)
                    }
                    // The match ignores case. A status other than Unpaid or Paid leaves the status
                    // radios and the amount section as they were.
                    if (fragment.mGetTransDetail!!.income_master[0].amount_status.equals("Unpaid", true)) {
                        fragment.binding!!.radComplete.isChecked = true
                        fragment.mStringGetCurrentTabOption = "Unpaid"
                        fragment.binding!!.radCash.isChecked = false
                        fragment.binding!!.radCheck.isChecked = false
                        fragment.binding!!.txtRentAmonutCollcetedTitel.visibility = View.GONE
                        fragment.binding!!.llAmount.visibility = View.GONE
                    } else if (fragment.mGetTransDetail!!.income_master[0].amount_status.equals("Paid", true)) {
                        fragment.binding!!.radTodo.isChecked = true
                        fragment.mStringGetCurrentTabOption = "Paid"
                        fragment.binding!!.txtRentAmonutCollcetedTitel.visibility = View.VISIBLE
                        fragment.binding!!.llAmount.visibility = View.VISIBLE
                    }

                    // Ids that are null or not integers are stored as 0.
                    fragment.getPId = fragment.mGetTransDetail!!.income_master[0].p_id?.toIntOrNull() ?: 0
                    fragment.unitId = fragment.mGetTransDetail!!.income_master[0].unit_info_id?.toIntOrNull() ?: 0
                    fragment.TYID = fragment.mGetTransDetail!!.income_master[0].trans_id?.toIntOrNull() ?: 0
                    // USCATID lives on the companion, so every FragmentTransactionAll instance
                    // sees this value.
                    FragmentTransactionAll.USCATID = fragment.mGetTransDetail!!.income_master[0].user_cat_id
                    fragment.tenantId = fragment.mGetTransDetail!!.income_master[0].t_id?.toIntOrNull() ?: 0

                    fragment.binding!!.edtTaxAmount.setText(fragment.mGetTransDetail!!.income_master[0].include_tax)
                    fragment.binding!!.edtTaxAmountVal.setText(
                        fragment.mGetTransDetail!!.income_master[0].tax_amount
                    )
                    fragment.binding!!.edtRentFinalAmount.setText(
                        fragment.mGetTransDetail!!.income_master[0].total_amount
                    )

                    // The property adapter must already be filled, because the spinner position is
                    // looked up from the p_id string. A p_id that failed to parse is searched for
                    // as "0".
                    val id = fragment.getIndexFromProeprtyElement(
                        fragment.mPropertyListApdter as ArrayAdapter<Any>,
                        fragment.getPId.toString()
                    )
                    println("id $id")
                    fragment.binding!!.spnPropertyProperty.setSelection(id)

                    // A viewtenant of "0" shows the row with the box checked. Any other value,
                    // including null, hides it and unchecks it.
                    if (fragment.mGetTransDetail!!.income_master[0].viewtenant == "0") {
                        fragment.binding!!.llVisibleToTenant.visibility = View.VISIBLE
                        fragment.binding!!.chkVisibleToTenant.isChecked = true
                    } else {
                        fragment.binding!!.llVisibleToTenant.visibility = View.GONE
                        fragment.binding!!.chkVisibleToTenant.isChecked = false
                    }

                    // picturePath is cleared on every load. A server attachment is tracked through
                    // mGetFileName, and "" or "0" means there is none.
                    fragment.picturePath = ""
                    if (fragment.mGetTransDetail!!.income_master[0].attech_file != "" && fragment.mGetTransDetail!!.income_master[0].attech_file != "0") {
                        fragment.mGetFileName = fragment.mGetTransDetail!!.income_master[0].attech_file
                        fragment.binding!!.txtFileName.text = fragment.mGetTransDetail!!.income_master[0].attech_file
                        fragment.binding!!.btnDownload.visibility = View.VISIBLE
                        fragment.binding!!.btnDelete.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.txtFileName.text = "No File Selected"
                        fragment.binding!!.btnDownload.visibility = View.GONE
                    }
                    // toLong throws on a blank or non-numeric size. Catching it keeps the
                    // remaining fields loading.
                    try {
                        if (fragment.mGetTransDetail!!.income_master[0].file_size != "" ||
                            fragment.mGetTransDetail!!.income_master[0].file_size != "0"
                        ) {
                            fragment.fileSize = fragment.mGetTransDetail!!.income_master[0].file_size.toLong()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This overwrites the "Unpaid"/"Paid" values set above with the raw server
                    // status. Any other status is kept as-is, and null becomes an empty string.
                    fragment.mStringGetCurrentTabOption = fragment.mGetTransDetail!!.income_master[0].amount_status ?: ""
                    // payment type set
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

                    fragment.mStringGetRentDate = fragment.mGetTransDetail!!.income_master[0].date ?: ""
                    // Each date string needs at least three '-' separated parts, or indexing [2]
                    // throws. dropLastWhile removes trailing empty parts, so a value ending in "-"
                    // has one part fewer. A part that is not an integer becomes 0.
                    var datename = fragment.mStringGetRentDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    fragment.y = datename[0].toIntOrNull() ?: 0
                    fragment.m = datename[1].toIntOrNull() ?: 0
                    fragment.d = datename[2].toIntOrNull() ?: 0
                    println("Sa " + fragment.y + fragment.m + fragment.d)
                    if (fragment.mGetTransDetail!!.income_master[0].billing_start != null && fragment.mGetTransDetail!!.income_master[0].billing_start != "") {
                        fragment.binding!!.edtStartBillingDate.setText(fragment.mGetTransDetail!!.income_master[0].billing_start)
                        datename = fragment.mGetTransDetail!!.income_master[0].billing_start!!.split(
                            "-".toRegex()
                        )
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        fragment.bsy = datename[0].toIntOrNull() ?: 0
                        fragment.bsm = datename[1].toIntOrNull() ?: 0
                        fragment.bsd = datename[2].toIntOrNull() ?: 0
                        fragment.binding!!.txtClear.visibility = View.VISIBLE
                    }
                    if (fragment.mGetTransDetail!!.income_master[0].billing_end != null && fragment.mGetTransDetail!!.income_master[0].billing_end != "") {
                        fragment.binding!!.edtEndBillingDate.setText(fragment.mGetTransDetail!!.income_master[0].billing_end)
                        datename = fragment.mGetTransDetail!!.income_master[0].billing_end!!.split(
                            "-".toRegex()
                        )
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        fragment.bey = datename[0].toIntOrNull() ?: 0
                        fragment.bem = datename[1].toIntOrNull() ?: 0
                        fragment.bed = datename[2].toIntOrNull() ?: 0
                        fragment.binding!!.txtClear.visibility = View.VISIBLE
                    }

                    fragment.binding!!.edtRentAmount
                        .setText(fragment.mGetTransDetail!!.income_master[0].amount)
                    fragment.binding!!.edtRentNote.setText(fragment.mGetTransDetail!!.income_master[0].note)

                    if (fragment.mGetTransDetail!!.income_master[0].startdate != null && fragment.mGetTransDetail!!.income_master[0].startdate!!.isNotEmpty()) {
                        fragment.binding!!.edtExpenseDateTime.setText(fragment.mGetTransDetail!!.income_master[0].startdate)
                        datename = fragment.mGetTransDetail!!.income_master[0].startdate!!.split(
                            "-".toRegex()
                        )
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        fragment.sy = datename[0].toIntOrNull() ?: 0
                        fragment.sm = datename[1].toIntOrNull() ?: 0
                        fragment.sd = datename[2].toIntOrNull() ?: 0
                    }

                    if (fragment.mGetTransDetail!!.income_master[0].recurring_period != null && fragment.mGetTransDetail!!.income_master[0].recurring_period!!.isNotEmpty()) {
                        fragment.binding!!.edtExpenseRecuEvery.setText(fragment.mGetTransDetail!!.income_master[0].recurring_period)
                    }

                    // Both this block and the later end_after block write radOvrerdue2. The later
                    // one runs last, so the field ends up holding end_after whenever it is
                    // non-empty, and "" otherwise.
                    if (fragment.mGetTransDetail!!.income_master[0].end_after != null && fragment.mGetTransDetail!!.income_master[0].end_after!!.isNotEmpty()) {
                        fragment.binding!!.radOvrerdue2.setText(fragment.mGetTransDetail!!.income_master[0].startdate)
                    } else {
                        fragment.binding!!.radOvrerdue2.setText("")
                    }

                    // enddate codes "0", "1" and "2" select radNoEndDate, radTodo2 and radTodo3.
                    // Any other value leaves all three radios unchanged.
                    if (fragment.mGetTransDetail!!.income_master[0].enddate != null && fragment.mGetTransDetail!!.income_master[0].enddate!!.isNotEmpty()) {
                        fragment.mStringEDate = fragment.mGetTransDetail!!.income_master[0].enddate!!
                        if (fragment.mStringEDate.equals("0", true)) {
                            fragment.binding!!.radNoEndDate.isChecked = true
                            fragment.binding!!.radTodo3.isChecked = false
                            fragment.binding!!.radTodo2.isChecked = false
                        } else if (fragment.mStringEDate.equals("1", true)) {
                            fragment.binding!!.radNoEndDate.isChecked = false
                            fragment.binding!!.radTodo3.isChecked = false
                            fragment.binding!!.radTodo2.isChecked = true
                        } else if (fragment.mStringEDate.equals("2", true)) {
                            fragment.binding!!.radNoEndDate.isChecked = false
                            fragment.binding!!.radTodo3.isChecked = true
                            fragment.binding!!.radTodo2.isChecked = false
                        }
                    }

                    if (fragment.mGetTransDetail!!.income_master[0].end_after != null && fragment.mGetTransDetail!!.income_master[0].end_after!!.isNotEmpty()) {
                        fragment.binding!!.radOvrerdue2.setText(fragment.mGetTransDetail!!.income_master[0].end_after)
                    }

                    if (fragment.mGetTransDetail!!.income_master[0].end_by != null && fragment.mGetTransDetail!!.income_master[0].end_by!!.isNotEmpty()) {
                        fragment.binding!!.edtEndBy.setText(fragment.mGetTransDetail!!.income_master[0].end_by)
                        if (!fragment.mGetTransDetail!!.income_master[0].end_by.equals(
                                "",
                                ignoreCase = true
                            )
                        ) {
                            datename = fragment.mGetTransDetail!!.income_master[0].end_by!!.split("-".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            fragment.ey = datename[0].toIntOrNull() ?: 0
                            fragment.em = datename[1].toIntOrNull() ?: 0
                            fragment.ed = datename[2].toIntOrNull() ?: 0
                        }
                    }

                    // day "7", "30" and "365" map to spinner positions 0, 1 and 2. Other values
                    // keep the current selection.
                    if (fragment.mGetTransDetail!!.income_master[0].day != null && fragment.mGetTransDetail!!.income_master[0].day!!.isNotEmpty()) {
                        if (fragment.mGetTransDetail!!.income_master[0].day.equals("7", true)) {
                            fragment.binding!!.spnExpenseRcurType.setSelection(0)
                        } else if (fragment.mGetTransDetail!!.income_master[0].day.equals("30", true)) {
                            fragment.binding!!.spnExpenseRcurType.setSelection(1)
                        } else if (fragment.mGetTransDetail!!.income_master[0].day.equals("365", true)) {
                            fragment.binding!!.spnExpenseRcurType.setSelection(2)
                        }
                    }
                }
                // The dialog is dismissed only when a detail object arrived, even if its list was
                // empty. A null body leaves it showing.
                if (fragment.mGetTransDetail != null && fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
            }
        }
    }
}
