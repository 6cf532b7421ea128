/*
 * Handles the result of a property-unit request for the same fragment and decides which tenant
 * load runs next. An error is shown through the host activity. On success a non-empty unit list
 * fills and selects the unit spinner and shows its row. After that, edit mode restores the
 * category selection, dismisses the progress dialog and calls EditTenantList, while other modes
 * call TenantList. An empty list or a null response hides the unit row and still calls TenantList,
 * so a tenant load follows every successful response whenever check_Internet passes.
 */
package fragment

import android.view.View
import android.widget.ArrayAdapter

import parser.GetUnitList

import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class UnitListResultHandler(private val wise: FragmentTransactionPropertyWise) : Function1<OnApiResp<GetUnitList>, Unit> {
    override fun invoke(it: OnApiResp<GetUnitList>) {
        when (it) {
            is OnApiResp.Error -> {
                wise.requireActivity().showErrorMsg(it.msg)
            }

            is OnApiResp.Success -> {
                wise.mGetUnitList = it.resp
                if (wise.mGetUnitList != null) {
                    if (wise.mGetUnitList!!.property_unit.size > 0) {
                        wise.mArrayListUnits =
                            wise.getUnits()
                        wise.mChildSpinnerAdapter =
                            wise.ChildSpinnerAdapter(
                                wise.mArrayListUnits!!
                            )
                        wise.binding!!.spnPropertyUnitName.adapter =
                            wise.mChildSpinnerAdapter
                        // The unit spinner's starting position is looked up from unitId's string
                        // form over the adapter that was just built.
                        val id =
                            wise.getIndexFromUnitsElement(
                                wise.mChildSpinnerAdapter,
                                wise.unitId.toString()
                            )
                        println("id $id")

                        wise.binding!!.spnPropertyUnitName.setSelection(id)
                        wise.binding!!.l1ExpenseSpnUnit.visibility = View.VISIBLE

                        // In edit mode the category spinner is selected again from TYID. This step
                        // reads mTrasAdapter, which TransTypeResultHandler assigns.
                        if (wise.isEditInAllModule) {
                            if (wise.mAllMethods!!.check_Internet()) {

                                val id =
                                    wise.getIndexFromTransElement(
                                        wise.mTrasAdapter,
                                        wise.TYID.toString()
                                    )
                                println("id $id")
                                wise.binding!!.spnCategory.setSelection(id)

                                // The progress dialog may be null, so the dismiss call is guarded.
                                // It is dismissed just before EditTenantList runs.
                                if (wise.mProgressDialog != null) {
                                    wise.mProgressDialog!!.dismiss()
                                }
                                wise.EditTenantList()
                            } else {
                                // When there is no network, neither tenant load runs and the
                                // progress dialog is not dismissed on this path.
                                wise.mAllMethods!!.ShowDialog(
                                    wise.requireActivity(),
                                    "Validation Error",
                                    "Netwrok not available",
                                    "OK"
                                )
                            }
                        } else {
                            if (wise.mAllMethods!!.check_Internet()) {
                                wise.TenantList()
                            } else {
                                wise.mAllMethods!!.ShowDialog(
                                    wise.requireActivity(),
                                    "Validation Error",
                                    "Netwrok not available",
                                    "OK"
                                )
                            }
                        }
                    } else {
                        // With no units, PositionChild is reset to "0" and the tenant list loads
                        // directly without any unit choice.
                        wise.PositionChild = "0"
                        if (wise.mAllMethods!!.check_Internet()) {
                            wise.TenantList()
                        } else {
                            wise.mAllMethods!!.ShowDialog(
                                wise.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                        // The unit row is hidden whatever the network check returned. The category
                        // is also selected again and the dialog dismissed even when TenantList was
                        // skipped.
                        wise.binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                        val id =
                            wise.getIndexFromTransElement(
                                wise.mTrasAdapter,
                                wise.TYID.toString()
                            )
                        println("id $id")
                        wise.binding!!.spnCategory.setSelection(id)
                        if (wise.mProgressDialog != null) {
                            wise.mProgressDialog!!.dismiss()
                        }
                    }
                } else {
                    // A null response goes on to the tenant list like an empty one. It does not
                    // reset PositionChild, select the category again or dismiss the progress
                    // dialog.
                    if (wise.mAllMethods!!.check_Internet()) {
                        wise.TenantList()
                    } else {
                        wise.mAllMethods!!.ShowDialog(
                            wise.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    wise.binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                }
            }
        }
    }
}
