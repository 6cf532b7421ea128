/*
 * Applies the tenant-list result while editing a transaction in FragmentTransactionPropertyWise.
 * On success the list is stored. If it has entries, the tenant spinner is rebuilt from
 * getAllTDAta, the tenant matching TenantId and the category matching TYID are selected, and the
 * screen switches from the lists to the add-expense form. Otherwise only the category is selected
 * and the tenant row is hidden.
 */
package fragment

import android.view.View
import android.widget.ArrayAdapter

import parser.GetTenantList

import retrofit.OnApiResp
import retrofit.showErrorMsg

// Lambda class for EditTenantList API response
internal class EditTenantListResponse(
    private val wise: FragmentTransactionPropertyWise
) : (OnApiResp<GetTenantList>) -> Unit {
    override fun invoke(it: OnApiResp<GetTenantList>) {
        when (it) {
            is OnApiResp.Error -> wise.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                wise.mGetTenantList = it.resp

                // Emptiness is judged by the country field's size, so a null response or an empty
                // country list both take the else branch.
                if(wise.mGetTenantList!=null&&wise.mGetTenantList!!.country.size>0) {
                    wise.mArrayListTenantDatas=wise.getAllTDAta()
                    wise.binding!!.l1RentSpnTanent.visibility= View.VISIBLE
                    println("mArrayListTenantDatas "+wise.mArrayListTenantDatas!!.size)
                    // The adapter must be built and attached before getIndexFromMemberElement
                    // searches it for TenantId.
                    wise.mTanenatListApdter=wise.TanenatListApdter(wise.mArrayListTenantDatas!!)
                    wise.binding!!.spnPropertyTanent.adapter=wise.mTanenatListApdter
                    val index = wise.getIndexFromMemberElement(
                        wise.mTanenatListApdter,
                        wise.TenantId.toString()
                    )
                    println("Index mf $index")
                    wise.binding!!.spnPropertyTanent.setSelection(index)
                    // This flag is set before the category selection below and before the form is
                    // shown.
                    wise.isEditInAllModule = true
                    val id = wise.getIndexFromTransElement(
                        wise.mTrasAdapter,
                        wise.TYID.toString()
                    )
                    println("id $id")
                    wise.binding!!.spnCategory.setSelection(id)
                    wise.Mode = ""
                    wise.clickCounter = 4
                    // All four lists and the property name are hidden, leaving sclAddExpense as
                    // the visible form.
                    wise.binding!!.listChild.visibility = View.GONE
                    wise.binding!!.list.visibility = View.GONE
                    wise.binding!!.listIncome.visibility = View.GONE
                    wise.binding!!.txtProname.visibility = View.GONE
                    wise.binding!!.listMain.visibility = View.GONE
                    wise.binding!!.sclAddExpense.visibility = View.VISIBLE
                }else{
                    // The category is still selected from TYID even without tenants, so the form
                    // keeps the edited transaction's type.
                    val id = wise.getIndexFromTransElement(
                        wise.mTrasAdapter,
                        wise.TYID.toString()
                    )
                    println("id $id")
                    wise.binding!!.spnCategory.setSelection(id)
                    wise.binding!!.l1RentSpnTanent.visibility= View.GONE

                }


            }
        }
    }
}
