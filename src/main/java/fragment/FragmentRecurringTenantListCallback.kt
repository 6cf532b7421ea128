/*
 * Handles the tenant-list reply for the recurring entry form. It decides whether the tenant
 * spinner is shown. When the reply's country list has entries, the spinner is filled from the
 * fragment's allTDAta and the screen switches from the list to the entry form with its save
 * button. Otherwise the spinner gets a single placeholder row and its container is hidden. A null
 * reply only hides the container, and an error goes to showErrorMsg.
 */
package fragment

import android.view.View
import parser.GetTenantList
import parser.TenantData
import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentRecurringTenantListCallback(private val recurring: FragmentRecurring) : (OnApiResp<GetTenantList>) -> Unit  {

    override fun invoke(api: OnApiResp<GetTenantList>) {
        when (api) {
            is OnApiResp.Success -> {
                recurring.mGetTenantList = api.resp
                if (recurring.mGetTenantList != null) {
                    // A fresh empty list is assigned first, so the clear and insert in the else
                    // branch act on this new list and not on shared data.
                    recurring.mArrayListTenantDatas = ArrayList()
                    // The size check reads country, while the spinner rows come from allTDAta.
                    if (recurring.mGetTenantList!!.country.size>0)
                    {
                        println("T1 ")
                        recurring.binding!!.l1ExpenseSpnTanent.setVisibility(View.VISIBLE)
                        // This replaces the fresh list with a reference to allTDAta, so both
                        // fields share one list object.
                        recurring.mArrayListTenantDatas = recurring.allTDAta
                        System.out.println("mArrayListTenantDatas "+recurring.mArrayListTenantDatas!!.size.toString())
                        recurring.mTanenatListApdter = recurring.TanenatListApdter(recurring.mArrayListTenantDatas!!)
                        recurring.binding!!.spnPropertyTanent.setAdapter(recurring.mTanenatListApdter)
                        recurring.binding!!.headerAddIcon.setVisibility(View.GONE)
                        recurring.binding!!.txtExpenseSave.setVisibility(View.VISIBLE)
                        recurring.binding!!.txtExpenseSave.setVisibility(View.VISIBLE)
                        recurring.binding!!.list.setVisibility(View.GONE)
                        // Only this branch opens the entry form; the other branches leave the list
                        // and form visibility as they were.
                        recurring.binding!!.sclAddExpense.setVisibility(View.VISIBLE)

                    }
                    else
                    {
                        println("T2 ")
                        // After the clear, the list holds exactly one row at index 0: the "---
                        // Select ---" placeholder with t_id "0".
                        recurring.mArrayListTenantDatas!!.clear()
                        val mTenantData = TenantData()
                        mTenantData.t_name = "--- Select ---"
                        mTenantData.t_id = "0"
                        recurring.mArrayListTenantDatas!!.add(0,mTenantData)
                        recurring.mTanenatListApdter = recurring.TanenatListApdter(recurring.mArrayListTenantDatas!!)
                        recurring.binding!!.spnPropertyTanent.setAdapter(recurring.mTanenatListApdter)
                        // The placeholder adapter is still set while its container is hidden, so
                        // the spinner is never left holding the earlier tenant rows.
                        recurring.binding!!.l1ExpenseSpnTanent.setVisibility(View.GONE)
                    }
                }else{
                    // This leaves the spinner's current adapter in place and only hides its row.
                    recurring.binding!!.l1ExpenseSpnTanent.setVisibility(View.GONE)
                }
            }
            is OnApiResp.Error -> recurring.requireActivity().showErrorMsg(api.msg)

        }
    }


}
