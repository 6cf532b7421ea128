/*
 * Fills a transaction-editing fragment from a fetched transaction detail, or shows the error
 * message when the request fails. On success it stores the response on the fragment and reads only
 * the first income record. It copies that record's IDs, amounts, flags, attachment and dates into
 * the fragment's fields and form widgets, and refreshes the property and type spinners. It then
 * appends each deduction as an AdditionalTaxModel to the fragment's list and rebuilds that list's
 * adapter. All state lives on the fragment; the callback keeps none of its own.
 */
package fragment

import android.view.View
import android.widget.RadioButton
import parser.AdditionalTaxModel
import parser.GetTransDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * As a Function1, an instance can be passed wherever a (OnApiResp<GetTransDetail>) -> Unit lambda
 * is expected.
 */
class TransactionDetailCallback(private val fragment: TransactionAddFragment) :
    Function1<OnApiResp<GetTransDetail>, Unit> {

    override fun invoke(p1: OnApiResp<GetTransDetail>) {
        when (p1) {
            is OnApiResp.Error -> {
                // Only the message is shown; the fragment's fields and form keep whatever they
                // held before.
                fragment.requireActivity().showErrorMsg(p1.msg)
            }

            is OnApiResp.Success -> {
                // The response is stored before the null check, so a null response replaces any
                // earlier detail on the fragment and fills nothing.
                fragment.getTransDetail = p1.resp
                if (fragment.getTransDetail != null) {
                    // An empty income list leaves the whole form untouched, and its deductions are
                    // skipped as well, even if some are present.
                    if (fragment.getTransDetail!!.income_master.size > 0) {
                        fragment.binding!!.run {
                            // Income Detail
                            edtTransDate.setText(fragment.getTransDetail!!.income_master[0].date)
                            // Null IDs are stored as empty strings, so these fields never hold
                            // null after this point.
                            fragment.mGetPropertyId = fragment.getTransDetail!!.income_master[0].p_id ?: ""
                            fragment.mGetUnitId = fragment.getTransDetail!!.income_master[0].unit_info_id ?: ""
                            fragment.mGetTransType = fragment.getTransDetail!!.income_master[0].trans_id ?: ""
                            fragment.mGetTransSubType = fragment.getTransDetail!!.income_master[0].user_cat_id ?: ""
                            fragment.mGetTenantId = fragment.getTransDetail!!.income_master[0].t_id ?: ""
                            fragment.mGetVendorId = fragment.getTransDetail!!.income_master[0].vendor_name ?: ""
                            // The property and type lists may have come before this detail: their
                            // spinners then select the saved entries here.
                            fragment.setPropertyData()
                            fragment.setTransactionType()
                            edtSubtotal.setText(fragment.getTransDetail!!.income_master[0].amount)
                            edtTotal.setText(fragment.getTransDetail!!.income_master[0].total_amount)
                            // Check Visible to Tenant
                            if (fragment.getTransDetail!!.income_master[0].viewtenant == "0") {
                                llVisibleToTenant.visibility = View.VISIBLE
                                chkVisibleTenant.isChecked = true
                            } else {
                                llVisibleToTenant.visibility = View.VISIBLE
                                chkVisibleTenant.isChecked = false
                            }
                            fragment.picturePath = ""
                            // A stored name of "" or "0" means no attachment; a null name fails
                            // both tests and takes the else branch, setting mGetFileName to "".
                            if (fragment.getTransDetail!!.income_master[0].attech_file == "" || fragment.getTransDetail!!.income_master[0].attech_file == "0") {
                                txtAttachFile.text = "No File Selected"
                                txtDownloadFile.visibility = View.GONE
                            } else {
                                fragment.mGetFileName = fragment.getTransDetail!!.income_master[0].attech_file ?: ""
                                txtAttachFile.text = fragment.getTransDetail!!.income_master[0].attech_file
                                txtDownloadFile.visibility = View.VISIBLE
                                txtDeleteFile.visibility = View.VISIBLE
                            }
                            // A null size makes the !! below throw, and a non-numeric one makes
                            // toLong throw; both are caught and printed, and fileSize keeps its
                            // old value. A size of "2048" gives 2048L.
                            try {
                                if (fragment.getTransDetail!!.income_master[0].file_size != "" && fragment.getTransDetail!!.income_master[0].file_size != "0") {
                                    fragment.fileSize = fragment.getTransDetail!!.income_master[0].file_size!!.toLong()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            fragment.mGetPaymentStatus = fragment.getTransDetail!!.income_master[0].amount_status ?: ""
                            // Only the exact string "Paid" selects child 0; any other status, ""
                            // or null included, selects child 1, so the group's child order must
                            // match.
                            if (fragment.getTransDetail!!.income_master[0].amount_status == "Paid") {
                                val radioPaid = grpPaymentStatus.getChildAt(0) as RadioButton
                                radioPaid.isChecked = true
                            } else {
                                val radioPending = grpPaymentStatus.getChildAt(1) as RadioButton
                                radioPending.isChecked = true
                            }
                            fragment.mGetPaymentMethod = fragment.getTransDetail!!.income_master[0].payment_type ?: ""
                            // "Cash" selects child 0, "Cheque" child 1 and any other value child
                            // 2, so the group needs three RadioButton children at those positions
                            // or the cast fails.
                            if (fragment.getTransDetail!!.income_master[0].payment_type == "Cash") {
                                val radioCash = grpPaymentMethod.getChildAt(0) as RadioButton
                                radioCash.isChecked = true
                            } else {
                                if (fragment.getTransDetail!!.income_master[0].payment_type == "Cheque") {
                                    val radioCash = grpPaymentMethod.getChildAt(1) as RadioButton
                                    radioCash.isChecked = true
                                } else {
                                    val radioCash = grpPaymentMethod.getChildAt(2) as RadioButton
                                    radioCash.isChecked = true
                                }
                            }
                            // The date is split on dashes, and trailing empty pieces are dropped;
                            // fewer than three parts makes the index reads below throw, and a null
                            // date throws at the !!.
                            val dateSplit = fragment.getTransDetail!!.income_master[0].date!!.split(Regex("-"))
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            // Each part goes through toIntOrNull, so "07" gives 7 and a
                            // non-numeric part gives 0; the numbers are stored as written, with no
                            // shift.
                            fragment.year = dateSplit[0].toIntOrNull() ?: 0
                            fragment.month = dateSplit[1].toIntOrNull() ?: 0
                            fragment.day = dateSplit[2].toIntOrNull() ?: 0
                            val date = "Sa ${fragment.year}${fragment.month}${fragment.day}"
                            println(date)
                            // "0000-00-00" means no billing start, and then the start fields and
                            // label stay as they were; a null value passes this test and throws at
                            // the !! below.
                            if (fragment.getTransDetail!!.income_master[0].billing_start != "0000-00-00") {
                                txtStartBillingDate.text = fragment.getTransDetail!!.income_master[0].billing_start
                                val startDateSplit = fragment.getTransDetail!!.income_master[0].billing_start!!.split(Regex("-"))
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                                fragment.startYear = startDateSplit[0].toIntOrNull() ?: 0
                                fragment.startMonth = startDateSplit[1].toIntOrNull() ?: 0
                                fragment.startDay = startDateSplit[2].toIntOrNull() ?: 0
                                // txtClear appears when either billing date is set.
                                txtClear.visibility = View.VISIBLE
                            }
                            if (fragment.getTransDetail!!.income_master[0].billing_end != "0000-00-00") {
                                txtEndBillingDate.text = fragment.getTransDetail!!.income_master[0].billing_end
                                val endDateSplit = fragment.getTransDetail!!.income_master[0].billing_end!!.split(Regex("-"))
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                                fragment.endYear = endDateSplit[0].toIntOrNull() ?: 0
                                fragment.endMonth = endDateSplit[1].toIntOrNull() ?: 0
                                fragment.endDay = endDateSplit[2].toIntOrNull() ?: 0
                                txtClear.visibility = View.VISIBLE
                            }
                            edtNotes.setText(fragment.getTransDetail!!.income_master[0].note)
                            // Rows are added to whatever mAdditionalTaxArr already holds; the list
                            // is not cleared here.
                            for (i in 0 until fragment.getTransDetail!!.deduction.size) {
                                val addModel = AdditionalTaxModel()
                                // The fields map crosswise: include_tax goes to taxAmount,
                                // tax_amount to totalAmount and tax_value to taxCurrency.
                                addModel.isAddition = fragment.getTransDetail!!.deduction[i].opration ?: ""
                                addModel.taxType = fragment.getTransDetail!!.deduction[i].dedu_type ?: ""
                                addModel.taxAmount = fragment.getTransDetail!!.deduction[i].include_tax ?: ""
                                addModel.totalAmount = fragment.getTransDetail!!.deduction[i].tax_amount ?: ""
                                addModel.taxCurrency = fragment.getTransDetail!!.deduction[i].tax_value ?: ""
                                addModel.metaId = fragment.getTransDetail!!.deduction[i].meta_id ?: ""
                                // A tax_value of "val" shows the fragment's currency symbol, which
                                // must be non-null here; any other value shows "%".
                                if (fragment.getTransDetail!!.deduction[i].tax_value == "val") {
                                    addModel.tempTaxCurrency = fragment.mGetCurrencySymbol!!
                                } else {
                                    addModel.tempTaxCurrency = "%"
                                }
                                fragment.mAdditionalTaxArr!!.add(addModel)
                            }
                            // The adapter is set once, after every deduction row has been added.
                            fragment.setAdditionalTaxAdapter()
                        }
                    }
                }
            }
        }
    }
}
