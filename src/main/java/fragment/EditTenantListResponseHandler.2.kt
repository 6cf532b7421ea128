package fragment

import android.view.View
import parser.GetTenantList
import parser.TenantData
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Applies the tenant-list response to the edit form. An error shows its message. On success the
 * tenant spinner is filled and the stored tenant and expense type are preselected.
 */
class EditTenantListResponseHandler(val fragment: FragmentRecurring) : (OnApiResp<GetTenantList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetTenantList>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                fragment.mGetTenantList = resp.resp
                if (fragment.mGetTenantList != null) {
                    fragment.mArrayListTenantDatas = ArrayList()

                    if (fragment.mGetTenantList!!.country.size > 0) {
                        println("T1 ")
                        // The empty list made above is replaced here. The branch test reads the
                        // response's country list, not the size of this list.
                        fragment.mArrayListTenantDatas = fragment.allTDAta

                        println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                        fragment.mTanenatListApdter =
                            fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                        fragment.binding!!.spnPropertyTanent.adapter =
                            fragment.mTanenatListApdter
                        fragment.binding!!.l1ExpenseSpnTanent.visibility = View.VISIBLE

                        val id_f = fragment.getIndexFromMemberElement(
                            fragment.mTanenatListApdter!!,
                            fragment.TID.toString()
                        )
                        println("Index mf $id_f")

                        // The adapter is attached before the selection is set, so the index from
                        // getIndexFromMemberElement refers to the new adapter's entries.
                        fragment.binding!!.spnPropertyTanent.setSelection(id_f)
                        val id =
                            fragment.getIndexFromTransElement(
                                fragment.mTrasAdapter,
                                fragment.TYID.toString()
                            )
                        println("id $id")
                        fragment.binding!!.spnExpenseType.setSelection(id)

                        fragment.binding!!.headerAddIcon.visibility = View.GONE
                        fragment.binding!!.txtExpenseSave.visibility = View.VISIBLE
                        fragment.binding!!.txtExpenseSave.visibility = View.VISIBLE
                        fragment.binding!!.list.visibility = View.GONE
                        fragment.binding!!.sclAddExpense.visibility = View.VISIBLE

                        fragment.setCurrentTime()
                    } else {
                        println("T2 ")
                        // No tenants: only a placeholder entry, tenant spinner hidden
                        val tenantData = TenantData()
                        // The list was freshly created above, so the clear leaves it empty and the
                        // placeholder ends up as the only entry.
                        fragment.mArrayListTenantDatas!!.clear()
                        tenantData.t_name = "--- Select ---"
                        // The placeholder tenant has id "0".
                        tenantData.t_id = "0"

                        fragment.mArrayListTenantDatas!!.add(0, tenantData)
                        fragment.mTanenatListApdter =
                            fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                        fragment.binding!!.spnPropertyTanent.adapter =
                            fragment.mTanenatListApdter
                        fragment.binding!!.l1ExpenseSpnTanent.visibility = View.GONE

                        val id =
                            fragment.getIndexFromTransElement(
                                fragment.mTrasAdapter,
                                fragment.TYID.toString()
                            )
                        println("id $id")
                        // The expense type is preselected even when there are no tenants, so the
                        // rest of the form still reflects the stored TYID.
                        fragment.binding!!.spnExpenseType.setSelection(id)
                    }
                } else fragment.binding!!.l1ExpenseSpnTanent.visibility = View.GONE
            }
        }
    }
}
