package fragment

import android.view.View
import parser.GetTenantList
import parser.TenantData
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TenantListCallback(
    private val fragment: FragmentTransactionPropertyWise
) : Function1<OnApiResp<GetTenantList?>, Unit> {

    /**
     * On Error only the message is shown. On Success with a null response the tenant row is
     * hidden.
     */
    override fun invoke(result: OnApiResp<GetTenantList?>) {
        if (result is OnApiResp.Error){
            fragment.requireActivity().showErrorMsg(result.msg)
        }else if (result is OnApiResp.Success){
            fragment.mGetTenantList = result.resp
            if (fragment.mGetTenantList != null) {
                fragment.mArrayListTenantDatas = ArrayList()
                // When the response's country list is not empty, the spinner items come from
                // allTDAta, not from the response.
                if (fragment.mGetTenantList!!.country.size > 0) {
                    println("T1 ")
                    fragment.mArrayListTenantDatas = fragment.allTDAta
                    fragment.binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                    println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                    fragment.mTanenatListApdter = fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                    fragment.binding!!.spnPropertyTanent.adapter = fragment.mTanenatListApdter
                    // The spinner is preselected at the entry matching tenantId. A null index
                    // throws here.
                    val IND: Int = fragment.getIndexFromMemberElement(
                        fragment.mTanenatListApdter, fragment.tenantId.toString()
                    )!!
                    println("Index mf $IND")
                    fragment.binding!!.spnPropertyTanent.setSelection(IND)
                    // clickCounter 4 together with hiding every list and showing the add form
                    // opens the entry form under the "Paid" tab.
                    fragment.clickCounter = 4
                    fragment.binding!!.listChild.visibility = View.GONE
                    fragment.binding!!.list.visibility = View.GONE
                    fragment.binding!!.listIncome.visibility = View.GONE
                    fragment.binding!!.txtProname.visibility = View.GONE
                    fragment.binding!!.listMain.visibility = View.GONE
                    fragment.binding!!.sclAddExpense.visibility = View.VISIBLE
                    fragment.setCurrentTime()
                    fragment.binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                    fragment.mStringGetCurrentTabOption = "Paid"
                } else {
                    println("T2 ")
                    fragment.mArrayListTenantDatas!!.clear()
                    // Placeholder entry shown when there are no tenants
                    val allTenantData = TenantData()
                    allTenantData.t_name = "-- Select ---"
                    allTenantData.t_id = "0"
                    // The spinner still gets a single placeholder entry with id "0" so its adapter
                    // is never empty, even though the row is hidden below.
                    fragment.mArrayListTenantDatas!!.add(0, allTenantData)
                    fragment.mTanenatListApdter = fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                    fragment.binding!!.spnPropertyTanent.adapter = fragment.mTanenatListApdter
                    fragment.binding!!.l1RentSpnTanent.visibility = View.GONE
                }
            } else {
                fragment.binding!!.l1RentSpnTanent.visibility = View.GONE
            }
        }
    }
}
