package fragment

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import parser.GetPropertyList
import parser.GetTenantList
import parser.GetTransList
import parser.GetUnitList
import parser.TenantData
import retrofit.OnApiResp
import retrofit.showErrorMsg

// The screen itself is written by its own issue; this file holds the helpers written for it.
class FragmentRecurring : Fragment() {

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

    /**
     * Loads properties for a new entry. When at least one exists, the property spinner is filled and
     * transaction types are requested, but only if check_Internet passes.
     */
    class GetPropertyDataResponseHandler(private val fragment: FragmentRecurring) : (OnApiResp<GetPropertyList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetPropertyList>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = resp.resp
                    if (fragment.mGetPropertyList != null) {
                        fragment.mArrayListPropertyDatas = fragment.allProData
                        // The progress dialog is dismissed only when the list is null or empty. In the
                        // non-empty branch this handler leaves it showing.
                        if (fragment.mArrayListPropertyDatas!!.size == 0) {
                            fragment.mProgressDialog!!.dismiss()
                            Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                        } else {
                            fragment.mPropertyListApdter = fragment.PropertyListApdter(fragment.mArrayListPropertyDatas!!)
                            fragment.binding!!.spnPropertyName.adapter = fragment.mPropertyListApdter
                            if (fragment.mAllMethods!!.check_Internet()) fragment.transType()
                            else
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                        }
                    } else {
                        fragment.mProgressDialog!!.dismiss()
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * On success, fills the expense type spinner and preselects the entry matching TYID.
     */
    class TransTypeResponseHandler(
        private val fragment: FragmentRecurring
    ) : (OnApiResp<GetTransList>) -> Unit {
        override fun invoke(response: OnApiResp<GetTransList>) {
            when (response) {
                is OnApiResp.Success -> {
                    fragment.mGetTransList = response.resp

                    if (fragment.mGetTransList != null) {
                        // If transction_type is empty, the spinner is left unchanged.
                        if (fragment.mGetTransList!!.transction_type.size > 0) {
                            fragment.mArrayListTransListDatas = fragment.trasData
                            fragment.mTrasAdapter =
                                fragment.TrasAdapter(fragment.mArrayListTransListDatas!!)
                            fragment.binding!!.spnExpenseType.setAdapter(fragment.mTrasAdapter)


                            // The index is searched in the adapter just set, using TYID's string form.
                            val id: Int = fragment.getIndexFromTransElement(
                                fragment.mTrasAdapter,
                                fragment.TYID.toString()
                            )
                            println("id $id")
                            fragment.binding!!.spnExpenseType.setSelection(id)
                        }
                    }
                }

                is OnApiResp.Error -> {
                    // On error, only a message is shown and the spinner is left as it was.
                    fragment.requireActivity().showErrorMsg(response.msg)
                }
            }
        }
    }

    /**
     * Implements Function1 so it can be passed wherever a response lambda is expected.
     */
    internal class UnitListResponseHandler(private val fragment: FragmentRecurring) :
        Function1<OnApiResp<GetUnitList?>, Unit> {
        override fun invoke(it: OnApiResp<GetUnitList?>) {
            // Responses that are neither Error nor Success are ignored.
            if (it is OnApiResp.Error) {
                fragment.requireActivity().showErrorMsg(it.msg)
            } else if (it is OnApiResp.Success) {

                // A null response is stored too, which makes the fallback below hide the unit row.
                fragment.mGetUnitList = it.resp
                if (fragment.mGetUnitList != null) {
                    // An empty unit list hides the unit row and loads the plain tenant list instead of
                    // the edit one.
                    if (fragment.mGetUnitList!!.property_unit.size > 0) {
                        fragment.mArrayListUnits = fragment.units
                        fragment.mChildSpinnerAdapter = fragment.ChildSpinnerAdapter(fragment.mArrayListUnits!!)
                        // The adapter must be attached before setSelection below, or the index has no
                        // items to select.
                        fragment.binding!!.spnPropertyUnitName.adapter = fragment.mChildSpinnerAdapter
                        /****************************** Selected Unit  */
                        val posUnit: Int = fragment.getIndexFromUnitsElement(
                            fragment.mChildSpinnerAdapter!!,
                            java.lang.String.valueOf(fragment.unitId)
                        )
                        println("id $posUnit")
                        fragment.binding!!.spnPropertyUnitName.setSelection(posUnit)
                        fragment.binding!!.l1ExpenseSpnUnit.visibility = View.VISIBLE
                        if (fragment.isEditInAllModule()) {
                            // In edit mode, a TID of 0 means no tenant row is needed, so the expense
                            // type is restored here and the dialog closed; otherwise the tenant
                            // request continues the flow.
                            if (fragment.TID == 0) {
                                fragment.binding!!.l1ExpenseSpnTanent.visibility = View.GONE
                                val pos: Int = fragment.getIndexFromTransElement(
                                    fragment.mTrasAdapter,
                                    java.lang.String.valueOf(fragment.TYID)
                                )
                                println("id $pos")
                                fragment.binding!!.spnExpenseType.setSelection(pos)
                                // The progress dialog is dismissed only on paths that start no further
                                // request.
                                fragment.mProgressDialog!!.dismiss()
                            } else {
                                if (fragment.mAllMethods!!.check_Internet()) {
                                    fragment.EditTenantList()
                                } else {
                                    fragment.mAllMethods!!.ShowDialog(
                                        fragment.requireActivity(),
                                        "Validation Error",
                                        "Netwrok not available",
                                        "OK"
                                    )
                                }
                            }
                        } else {
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.EditTenantList()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Netwrok not available",
                                    "OK"
                                )
                            }
                        }
                    } else {
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.TenantList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Netwrok not available",
                                "OK"
                            )
                        }
                        fragment.binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                        val pos: Int = fragment.getIndexFromTransElement(
                            fragment.mTrasAdapter,
                            java.lang.String.valueOf(fragment.TYID)
                        )
                        println("id $pos")
                        fragment.binding!!.spnExpenseType.setSelection(pos)
                        fragment.mProgressDialog!!.dismiss()
                    }
                } else {
                    fragment.TenantList()
                    fragment.binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                }
            }

        }
    }
}
