/*
 * Callback that fills the tenant spinner of FragmentTenantAssign from a GetTenantList reply, whose
 * entries are held in its country list. When there are entries, getAllTDAta() supplies the items,
 * an ActiveTanantAdapter is attached to spnProTenant, and the spinner is preselected at the row
 * found for tenantID. When there are none, the spinner's container is hidden. A null body changes
 * nothing.
 */
package fragment

import android.view.View
import android.widget.ArrayAdapter

import parser.GetTenantList
import parser.TenantData

import retrofit.OnApiResp
import retrofit.showErrorMsg

internal    class TenantListResponse(val assign: FragmentTenantAssign) : (OnApiResp<GetTenantList>) -> Unit {

        override fun invoke(it: OnApiResp<GetTenantList>) {
            if (it is OnApiResp.Error) {
                assign.requireActivity().showErrorMsg(it.msg)
            }
            if (it is OnApiResp.Success) {
                assign.mGetTenantList = it.resp
                if (assign.mGetTenantList != null
                ) {
                    if (assign.mGetTenantList!!.country.size > 0) {
                        assign.mArrayListTenantDatas = assign.getAllTDAta()

                        assign.binding!!.tanentSpinTenantsList.visibility = View.VISIBLE
                        System.out.println("mArrayListTenantDatas " + assign.mArrayListTenantDatas!!.size)
                        assign.mActiveTanantAdapter = assign.ActiveTanantAdapter(assign.mArrayListTenantDatas!!)
                        assign.binding!!.spnProTenant.adapter = assign.mActiveTanantAdapter
                        // Prefixing "" turns tenantID into a String for the lookup in the
                        // adapter's items. The returned index is passed straight to setSelection
                        // without a range check.
                        val indexfromEmp = assign.getIndexFromMemberElement(assign.mActiveTanantAdapter as ArrayAdapter<TenantData>?, "" + assign.tenantID)
                            System.out.println("Index mf $indexfromEmp")
                            assign.binding!!.spnProTenant.setSelection(indexfromEmp)
                    } else {
                        assign.binding!!.tanentSpinTenantsList.visibility = View.GONE
                    }
                }
            }
        }
    }
