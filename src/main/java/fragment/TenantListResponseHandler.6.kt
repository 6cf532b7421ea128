package fragment

import android.view.View
import parser.GetTenantList
import parser.TenantData
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the tenant-list reply by writing straight into the fragment's fields, so it must run
 * while the fragment is attached.
 */
class TenantListResponseHandler(
    private val fragment: FragmentTransactionUse
) : (OnApiResp<GetTenantList>) -> Unit {

    override fun invoke(resp: OnApiResp<GetTenantList>) {  with(fragment){
        when (resp) {
            is OnApiResp.Error -> {

                requireActivity().showErrorMsg(resp.msg)
            }

            is OnApiResp.Success -> {

                mGetTenantList = resp.resp
                if (mGetTenantList != null) {
                    mArrayListTenantDatas = ArrayList()
                    // The branch is chosen by the size of country, not by the number of tenants.
                    if (mGetTenantList!!.country.size > 0) {
                        println("T1 ")

                        mArrayListTenantDatas = allTDAta
                        binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                        println("mArrayListTenantDatas ${mArrayListTenantDatas!!.size}")
                        mTanenatListApdter = TanenatListApdter(mArrayListTenantDatas!!)
                        binding!!.spnPropertyTanent.adapter = mTanenatListApdter

                        // Switches the screen to the add-expense form. Every list view is hidden
                        // and only sclAddExpense is shown.
                        clickCounter = 4
                        binding!!.listChild.visibility = View.GONE
                        binding!!.list.visibility = View.GONE
                        binding!!.listIncome.visibility = View.GONE
                        binding!!.txtProname.visibility = View.GONE
                        binding!!.listMain.visibility = View.GONE
                        binding!!.sclAddExpense.visibility = View.VISIBLE

                        setCurrentTime()
                        binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                        // DeleteIncomeResponseHandler reads this value to decide which list to
                        // reload after a delete.
                        mStringGetCurrentTabOption = "Paid"

                    } else {
                        println("T2 ")
                        mArrayListTenantDatas!!.clear()
                        // Placeholder entry shown when there are no tenants
                        val mTenantData = TenantData()
                        mTenantData.t_name = "--- Select ---"
                        mTenantData.t_id = "0"
                        // The placeholder goes at index 0, so the spinner shows it as its first
                        // and only entry.
                        mArrayListTenantDatas!!.add(0, mTenantData)

                        mTanenatListApdter = TanenatListApdter(mArrayListTenantDatas!!)
                        binding!!.spnPropertyTanent.adapter = mTanenatListApdter
                        binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                    }
                }
            }
        }
    } }
}
