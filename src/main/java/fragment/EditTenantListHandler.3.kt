package fragment

import android.view.View
import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/** Fills the tenant spinner for an edited entry and switches to the add-expense form. */
internal class EditTenantListHandler(
  private val recurring: FragmentTransactionRecurring,
) : (OnApiResp<GetTenantList>) -> Unit {
  override fun invoke(it: OnApiResp<GetTenantList>) {
    if (it is OnApiResp.Error) {
      recurring.requireActivity().showErrorMsg(it.msg)
    } else if (it is OnApiResp.Success) {
      recurring.mGetTenantList = it.resp
      // The spinner is filled and the form opened only when the response has at least one country
      // entry; otherwise only the tenant row is hidden.
      if (recurring.mGetTenantList != null && recurring.mGetTenantList!!.country.size > 0) {
        recurring.mArrayListTenantDatas = recurring.allTDAta
        recurring.binding!!.l1RentSpnTanent.visibility = View.VISIBLE
        println("mArrayListTenantDatas ${recurring.mArrayListTenantDatas!!.size}")
        recurring.mTanenatListApdter = recurring.TanenatListApdter(recurring.mArrayListTenantDatas!!)
        recurring.binding!!.spnPropertyTanent.adapter = recurring.mTanenatListApdter
        // Preselects the tenant and category that belong to the entry being edited.
        val mf =
          recurring.getIndexFromMemberElement(recurring.mTanenatListApdter, recurring.tenantId.toString())
        println("""Index mf $mf""")
        recurring.binding!!.spnPropertyTanent.setSelection(mf)
        recurring.editInAllModule = true
        val id =
          recurring.getIndexFromTransElement(recurring.mTrasAdapter, recurring.tYID.toString())
        println("id $id")
        recurring.binding!!.spnCategory.setSelection(id)
        // Mode and click counter are reset on entering the edit form.
        recurring.mode = ""
        recurring.clickCounter = 4
        // Hides every list view so only the add-expense form is visible.
        recurring.binding!!.listChild.visibility = View.GONE
        recurring.binding!!.list.visibility = View.GONE
        recurring.binding!!.listIncome.visibility = View.GONE
        recurring.binding!!.txtProname.visibility = View.GONE
        recurring.binding!!.listMain.visibility = View.GONE
        recurring.binding!!.sclAddExpense.visibility = View.VISIBLE
      } else {
        recurring.binding!!.l1RentSpnTanent.visibility = View.GONE
      }
    }
  }
}
