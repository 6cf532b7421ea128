package fragment

import android.view.View

import parser.GetTenantList

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Fills the tenant spinner from the response and preselects the entry that matches tenantID.
 */
class TenantListCallback(private val fragment: FragmentTenantAssignPropertyWise) : (OnApiResp<GetTenantList>) -> Unit {
    override fun invoke(it: OnApiResp<GetTenantList>) {
        when (it) {
            is OnApiResp.Success -> {

                fragment.apply {
                    mGetTenantList = it.resp

                        // A null response changes nothing, so the spinner keeps its previous
                        // adapter and visibility.
                        mGetTenantList?.let { list ->
                            if (list.country.size > 0) {
                                // The size check reads list.country, but the spinner data comes
                                // from allTDAta.
                                mArrayListTenantDatas = allTDAta
                                binding!!.tanentSpinTenantsList.visibility = View.VISIBLE
                                println("mArrayListTenantDatas " + mArrayListTenantDatas!!.size)
                                mActiveTanantAdapter = ActiveTanantAdapter(mArrayListTenantDatas!!)
                                binding!!.spnProTenant.adapter = mActiveTanantAdapter
                                // The index is looked up only after the new adapter is set, so
                                // setSelection refers to the new data.
                                val mf =
                                    getIndexFromMemberElement(mActiveTanantAdapter, tenantID.toString())
                                println("Index mf $mf")
                                binding!!.spnProTenant.setSelection(mf)
                            } else {
                                binding!!.tanentSpinTenantsList.visibility = View.GONE
                            }
                        }


                }
            }

            is OnApiResp.Error -> {
                showErrorMsg(fragment.requireActivity(), it.msg)
            }
        }

    }
}
