package fragment

import android.view.View

import parser.GetTenantList
import parser.TenantData

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the tenant-list response for the recurring-transaction screen. Results go straight into
 * the fragment's fields and views.
 */
internal class TenantListCallback(val fragment: FragmentTransactionRecurring) :
    (OnApiResp<GetTenantList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetTenantList>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

            is OnApiResp.Success -> {
                fragment.mGetTenantList = resp.resp


                if (fragment.mGetTenantList != null) {
                    fragment.mArrayListTenantDatas = java.util.ArrayList()
                    // A non-empty country list picks the branch, but the tenant rows come from
                    // fragment.allTDAta rather than from this list.
                    if (fragment.mGetTenantList!!.country.size > 0) {
                        println("T1 ")
                        fragment.mArrayListTenantDatas =
                            fragment.allTDAta
                        fragment.binding!!.l1RentSpnTanent!!.visibility = View.VISIBLE
                        println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)

                        fragment.mTanenatListApdter =
                            fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                        fragment.binding!!.spnPropertyTanent!!.adapter = fragment.mTanenatListApdter

                        // Preselect the tenant matching the current tenant id
                        val mf = fragment.getIndexFromMemberElement(fragment.mTanenatListApdter!!, fragment.tenantId.toString())
                        println("Index mf " + mf)
                        // This must run after the adapter is set, because the index was looked up
                        // in that adapter.
                        fragment.binding!!.spnPropertyTanent!!.setSelection(mf)

                        // Switches to the add form: the list views are hidden, the form is shown
                        // and the tab option becomes "Paid".
                        fragment.clickCounter = 4
                        fragment.binding!!.listChild!!.visibility = View.GONE
                        fragment.binding!!.list!!.visibility = View.GONE
                        fragment.binding!!.listIncome!!.visibility = View.GONE
                        fragment.binding!!.txtProname!!.visibility = View.GONE
                        fragment.binding!!.listMain!!.visibility = View.GONE
                        fragment.binding!!.sclAddExpense!!.visibility = View.VISIBLE
                        fragment.setCurrentTime()
                        fragment.binding!!.l1RentSpnTanent!!.visibility = View.VISIBLE
                        fragment.mStringGetCurrentTabOption = "Paid"
                    } else {
                        println("T2 ")
                        // The list is the empty one created above, so the spinner ends up with one
                        // "--- Select ---" row whose id is "0".
                        fragment.mArrayListTenantDatas!!.clear()
                        val data = TenantData()
                        data.t_name = "--- Select ---"
                        data.t_id = "0"
                        fragment.mArrayListTenantDatas!!.add(0, data)

                        fragment.mTanenatListApdter = fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                        fragment.binding!!.spnPropertyTanent!!.adapter = fragment.mTanenatListApdter
                        fragment.binding!!.l1RentSpnTanent!!.visibility = View.GONE
                    }
                } else {
                    // A null body hides the tenant spinner and keeps the previous adapter.
                    fragment.binding!!.l1RentSpnTanent!!.visibility = View.GONE
                }
            }
        }
    }


}
