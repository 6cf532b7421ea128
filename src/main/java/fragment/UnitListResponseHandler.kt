package fragment

import android.view.View
import android.widget.ArrayAdapter
import parser.GetUnitList
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Handles the unit list response: fills the unit spinner, then loads the tenant list.
private class UnitListResponseHandler(val task: FragmentPropertyWiseTask) :
    Function1<OnApiResp<GetUnitList?>, Unit?> {
    override fun invoke(result: OnApiResp<GetUnitList?>) {
        // On error only the message is shown; mGetUnitList keeps its earlier value and no tenant
        // list is requested.
        if (result is OnApiResp.Error) {
            task.requireActivity().showErrorMsg(result.msg)
        } else if (result is OnApiResp.Success) {
            // Stored even when null; the null branch below then loads tenants without showing the
            // unit row.
            task.mGetUnitList = (result as OnApiResp.Success<GetUnitList?>).resp
            if (task.mGetUnitList != null) {
                if (task.mGetUnitList!!.property_unit.size > 0) {
                    task.mArrayListUnits = task.units
                    task.binding!!.l1TaskSpnUnit.setVisibility(View.VISIBLE)
                    task.mChildSpinnerAdapter = task.ChildSpinnerAdapter(task.mArrayListUnits!!)
                    task.binding!!.spnTaskUnitName.setAdapter(task.mChildSpinnerAdapter)
                    // The spinner position is looked up from task.unitId, so the adapter must be
                    // set first.
                    val ind: Int = task.getIndexFromUnitsElement(
                        task.mChildSpinnerAdapter as ArrayAdapter<Any?>,
                        task.unitId.toString()
                    )
                    println("id $ind")
                    task.binding!!.spnTaskUnitName.setSelection(ind)
                    // Tenants are requested only after the unit spinner has its adapter and
                    // selection.
                    if (task.mAllMethods!!.check_Internet()) {
                        task.EditTenantList()
                    } else {
                        task.mAllMethods!!.ShowDialog(
                            task.requireActivity(),
                            "Validation Error",
                            "Netwrok not available",
                            "OK"
                        )
                    }
                } else {
                    if (task.mAllMethods!!.check_Internet()) {
                        task.EditTenantList()
                    } else {
                        task.mAllMethods!!.ShowDialog(
                            task.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    // An empty unit list still loads tenants through EditTenantList but hides the
                    // unit row.
                    task.binding!!.l1TaskSpnUnit.setVisibility(View.GONE)
                }
            } else {
                if (task.mAllMethods!!.check_Internet()) {
                    // A null response loads through TenantList instead of EditTenantList.
                    task.TenantList()
                } else {
                    task.mAllMethods!!.ShowDialog(
                        task.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
                task.binding!!.l1TaskSpnUnit.setVisibility(View.GONE)
            }
        }
    }
}
