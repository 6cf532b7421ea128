package fragment

import android.view.View
import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class EditTenantListCallback(val fragment: FragmentTransactionUse) : (OnApiResp<GetTenantList>) -> Unit{
    override fun invoke(result: OnApiResp<GetTenantList>) {
        when(result){
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                fragment.mGetTenantList = result.resp
                if (fragment.mGetTenantList != null) {
                    // A non-empty country list shows and preselects the tenant spinner. Otherwise,
                    // or on a null response, only the category is preselected and the tenant row
                    // is hidden.
                    if (fragment.mGetTenantList!!.country.size > 0) {
                        // The tenant rows come from fragment.allTDAta, not from the response; the
                        // response only picks the branch.
                        fragment.mArrayListTenantDatas =
                            fragment.allTDAta
                        fragment.binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                        println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                        // The adapter is attached to the spinner before getIndexFromMemberElement,
                        // so the returned index matches that adapter's positions.
                        fragment.mTanenatListApdter =
                            fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                        fragment.binding!!.spnPropertyTanent.adapter =
                            fragment.mTanenatListApdter
                        // Preselect the tenant being edited
                        val j = fragment.getIndexFromMemberElement(
                            fragment.mTanenatListApdter!!,
                            fragment.tenantId.toString()
                        )
                        println("Index mf $j")
                        fragment.binding!!.spnPropertyTanent.setSelection(j)
                        // Set only in this branch; the other branches leave it unchanged.
                        fragment.isEditInAllModule = true
                        val i = fragment.getIndexFromTransElement(
                            fragment.mTrasAdapter!!,
                            fragment.tYID.toString()
                        )
                        println("id $i")
                        fragment.binding!!.spnCategory.setSelection(i)
                        // Switches the screen to the expense form: mode is cleared, every list and
                        // the property name are hidden, and only sclAddExpense is shown.
                        fragment.mode = ""
                        fragment.binding!!.listChild.visibility = View.GONE
                        fragment.binding!!.list.visibility = View.GONE
                        fragment.binding!!.listIncome.visibility = View.GONE
                        fragment.binding!!.txtProname.visibility = View.GONE
                        fragment.binding!!.listMain.visibility = View.GONE
                        fragment.binding!!.sclAddExpense.visibility = View.VISIBLE
                    } else {
                        // Same category preselection as above, but the tenant spinner stays hidden
                        // and no form switch happens.
                        val j =
                            fragment.getIndexFromTransElement(
                                fragment.mTrasAdapter,
                                fragment.tYID.toString()
                            )
                        println("id $j")
                        fragment.binding!!.spnCategory.setSelection(j)
                        fragment.binding!!.l1RentSpnTanent.visibility = View.GONE
                    }
                } else {
                    val j =
                        fragment.getIndexFromTransElement(
                            fragment.mTrasAdapter,
                            fragment.tYID.toString()
                        )
                    println("id $j")
                    fragment.binding!!.spnCategory.setSelection(j)
                    fragment.binding!!.l1RentSpnTanent.visibility = View.GONE
                }
            }
        }
    }
}
