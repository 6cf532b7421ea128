package fragment

import android.view.View
import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the tenant list while editing a transaction. It fills the tenant spinner, restores the
 * saved tenant and category selections, then switches the screen to the add-expense form.
 */
internal class EditTenantListHandler(
    private val fragment: FragmentTransactionAll
) : (OnApiResp<GetTenantList>) -> Unit {

    override fun invoke(resp: OnApiResp<GetTenantList>) {
        when (resp) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }

            is OnApiResp.Success -> {
                fragment.mGetTenantList = resp.resp

                // A null response or an empty country list takes the same path: only the category
                // selection is restored and the tenant row is hidden.
                if (fragment.mGetTenantList != null) {
                    if (fragment.mGetTenantList!!.country.size > 0) {
                        fragment.mArrayListTenantDatas = fragment.getAllTDAta()
                        fragment.binding!!.l1RentSpnTanent.visibility = View.VISIBLE

                        println(
                            "mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size
                        )

                        fragment.mTanenatListApdter = fragment.TanenatListApdter(
                            fragment.mArrayListTenantDatas!!
                        )
                        fragment.binding!!.spnPropertyTanent.adapter = fragment.mTanenatListApdter

                        var indexOf = fragment.getIndexFromMemberElement(
                            fragment.mTanenatListApdter, fragment.getTenantId().toString()
                        )
                        println("Index mf $indexOf")
                        // The selection is set after the new adapter is attached, so the index
                        // refers to the tenant list just loaded.
                        fragment.binding!!.spnPropertyTanent.setSelection(
                            indexOf
                        )

                        fragment.setEditInAllModule(true)

                        // The category index comes from mTrasAdapter, which this handler does not
                        // rebuild, so it must already hold the transaction types.
                        var id = fragment.getIndexFromTransElement(
                            fragment.mTrasAdapter, fragment.getTYID().toString()
                        )

                        println("id $id")
                        fragment.binding!!.spnCategory.setSelection(id)

                        fragment.setMode("")
                        fragment.setClickCounter(4)

                        // Every list view is hidden so that only the expense form scroll view
                        // stays visible.
                        fragment.binding!!.listChild.visibility = View.GONE
                        fragment.binding!!.list.visibility = View.GONE
                        fragment.binding!!.listIncome.visibility = View.GONE
                        fragment.binding!!.txtProname.visibility = View.GONE
                        fragment.binding!!.listMain.visibility = View.GONE
                        fragment.binding!!.sclAddExpense.visibility = View.VISIBLE
                    } else {
                        var id = fragment.getIndexFromTransElement(
                            fragment.mTrasAdapter, fragment.getTYID().toString()
                        )

                        println("id $id")
                        fragment.binding!!.spnCategory.setSelection(id)
                        fragment.binding!!.l1RentSpnTanent.visibility = View.GONE
                    }
                } else {
                    var id = fragment.getIndexFromTransElement(
                        fragment.mTrasAdapter, fragment.getTYID().toString()
                    )

                    println("id $id")
                    fragment.binding!!.spnCategory.setSelection(id)
                    fragment.binding!!.l1RentSpnTanent.visibility = View.GONE
                }
            }
        }
    }
}
