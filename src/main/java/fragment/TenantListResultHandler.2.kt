package fragment

import android.view.View
import parser.GetTenantList
import parser.TenantData
import retrofit.OnApiResp
import retrofit.showErrorMsg
import java.util.ArrayList

/**
 * Callback for the tenant list request. It fills the tenant spinner and, when tenants exist,
 * switches the screen to the add-expense form.
 */
class TenantListResultHandler(private val all: FragmentTransactionAll) : (OnApiResp<GetTenantList>) -> Unit {
    override fun invoke(it: OnApiResp<GetTenantList>) {
        when (it) {
            is OnApiResp.Error -> {
                all.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // The response is stored even when null. The null branch only hides the tenant
                // row.
                all.mGetTenantList = it.resp
                if (all.mGetTenantList != null) {
                    all.mArrayListTenantDatas = ArrayList()
                    // The branch depends on the size of the response's country list, but the rows
                    // come from allTDAta.
                    if (all.mGetTenantList!!.country.size > 0) {
                        println("T1 ")
                        all.mArrayListTenantDatas =all. allTDAta
                        all.binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                        println("mArrayListTenantDatas " + all.mArrayListTenantDatas!!.size)
                        all.mTanenatListApdter =
                            all.TanenatListApdter(all.mArrayListTenantDatas!!)
                        all.binding!!.spnPropertyTanent.adapter = all.mTanenatListApdter
                        // The adapter is set before this lookup so setSelection can preselect the
                        // row matching tenantId.
                        var indexMf: Int = all.getIndexFromMemberElement(
                            all.mTanenatListApdter,
                            all.tenantId.toString()
                        )
                        println("Index mf $indexMf")
                        all.binding!!.spnPropertyTanent.setSelection(indexMf)
                        all.clickCounter = 4
                        all.binding!!.listChild.visibility = View.GONE
                        all.binding!!.list.visibility = View.GONE
                        all.binding!!.listIncome.visibility = View.GONE
                        all.binding!!.txtProname.visibility = View.GONE
                        all.binding!!.listMain.visibility = View.GONE
                        all.binding!!.sclAddExpense.visibility = View.VISIBLE
                        all.setCurrentTime()
                        all.binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                        all.mStringGetCurrentTabOption = "Paid"
                    } else {
                        println("T2 ")
                        // With no entries, the list holds only a "--- Select ---" placeholder with
                        // t_id "0" at index 0, and its row is hidden.
                        all.mArrayListTenantDatas!!.clear()
                        TenantData().apply {
                            t_name = "--- Select ---"
                            t_id = "0"
                            all.mArrayListTenantDatas!!.add(0, this)
                        }
                        all.mTanenatListApdter = all.TanenatListApdter( all.mArrayListTenantDatas!!)
                        all.binding!!.spnPropertyTanent.adapter = all.mTanenatListApdter
                        all.binding!!.l1RentSpnTanent.visibility = View.GONE
                    }
                } else {
                    all.binding!!.l1RentSpnTanent.visibility = View.GONE
                }

            }
            else -> {}
        }
    }
}
