package fragment

import android.view.View
import parser.GetUnitList
import retrofit.OnApiResp
import retrofit.showErrorMsg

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
