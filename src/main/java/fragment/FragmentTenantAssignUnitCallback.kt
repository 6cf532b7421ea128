/*
 * Applies a property unit list response to its FragmentTenantAssign. Errors show the message; a
 * success fills the child unit spinner and then chooses which tenant request to make. With units
 * present, it selects the unit matching positionChild and calls EditTenantList, except when
 * editing with a tenantID of 0. With no units, it resets positionChild and calls TenantList. Each
 * network call first checks the connection and shows a dialog instead when the connection is down.
 */
package fragment

import android.view.View
import parser.GetUnitList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class FragmentTenantAssignUnitCallback(
    private val tenantAssign: FragmentTenantAssign
) : (OnApiResp<GetUnitList>) -> Unit {
    override fun invoke(it: OnApiResp<GetUnitList>) {
        when (it) {
            is OnApiResp.Error -> tenantAssign.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                tenantAssign.mGetUnitList = it.resp
                // A null response skips all handling, so the spinner and the progress dialog are
                // left as they were.
                if (tenantAssign.mGetUnitList!=null){
                    if (tenantAssign.mGetUnitList!!.property_unit.size > 0) {
                        tenantAssign.mArrayListUnits = tenantAssign.getUnits()
                        tenantAssign.mChildSpinnerAdapter =
                            tenantAssign.ChildSpinnerAdapter(tenantAssign.mArrayListUnits!!)
                        tenantAssign.binding!!.spnProChild.adapter =
                            tenantAssign.mChildSpinnerAdapter
                        // Restores the earlier choice: positionChild is converted to text, and the
                        // index getIndexFromUnitsElement returns for it in the new adapter decides
                        // the selection. For example, positionChild 0 looks up "0".
                        val index = tenantAssign.getIndexFromUnitsElement(
                            tenantAssign.mChildSpinnerAdapter,
                            tenantAssign.positionChild.toString()
                        )
                        println("id " + index)
                        tenantAssign.binding!!.spnProChild.setSelection(index)
                        tenantAssign.binding!!.tanentSpinChildPro.visibility = View.VISIBLE
                        // In edit mode, a tenantID of 0 means no tenant request: the tenant
                        // spinner is hidden and the progress dialog is dismissed here. Any other
                        // tenantID, and every non-edit case, loads EditTenantList without
                        // dismissing the dialog in this callback.
                        if (tenantAssign.isEditInAllModule) {
                            if (tenantAssign.tenantID == 0) {
                                tenantAssign.binding!!.tanentSpinTenantsList.visibility =
                                    View.GONE
                                if (tenantAssign.mProgressDialog != null) {
                                    tenantAssign.mProgressDialog!!.dismiss()
                                }
                            } else {
                                if (tenantAssign.mAllMethods!!.check_Internet()) {
                                    tenantAssign.EditTenantList()
                                } else {
                                    tenantAssign.mAllMethods!!.ShowDialog(
                                        tenantAssign.requireActivity(),
                                        "Validation Error", "Netwrok not available", "OK"
                                    )
                                }
                            }
                        } else {
                            if (tenantAssign.mAllMethods!!.check_Internet()) {
                                tenantAssign.EditTenantList()
                            } else {
                                tenantAssign.mAllMethods!!.ShowDialog(
                                    tenantAssign.requireActivity(),
                                    "Validation Error", "Netwrok not available", "OK"
                                )
                            }
                        }
                    } else {
                        // With no units, the child selection is reset to 0 before the plain tenant
                        // list is requested.
                        tenantAssign.positionChild = 0
                        if (tenantAssign.mAllMethods!!.check_Internet()) {
                            tenantAssign.TenantList()
                        } else {
                            tenantAssign.mAllMethods!!.ShowDialog(
                                tenantAssign.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }


                        // The unit spinner row is hidden and the progress dialog is dismissed
                        // whether or not the request above started.
                        tenantAssign.binding!!.tanentSpinChildPro.visibility = View.GONE
                        if (tenantAssign.mProgressDialog != null) {
                            tenantAssign.mProgressDialog!!.dismiss()
                        }
                    }
                }
            }
        }
    }
}
