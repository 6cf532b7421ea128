/*
 * Handles the property unit list response for FragmentPropertyTIMET and then starts the next
 * tenant request. An error shows its message. On success the unit spinner is filled and
 * preselected when units exist, or hidden when there are none. Each success path first checks
 * connectivity through mAllMethods and shows a dialog instead of making the follow-up call when
 * the device is offline.
 */
package fragment

import android.view.View

import parser.GetUnitList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentPropertyTIMETUnitListCallback(private val owner: FragmentPropertyTIMET) : (OnApiResp<GetUnitList>) -> Unit {

    override fun invoke(it: OnApiResp<GetUnitList>) {
        if (it is OnApiResp.Error) {
            owner.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            owner.mGetUnitList = it.resp
            if (owner.mGetUnitList != null) {
                if (owner.mGetUnitList!!.property_unit.size > 0) {

                    owner.mArrayListUnits = owner.getUnits()
                    owner.binding!!.l1TaskSpnUnit.visibility = View.VISIBLE
                    owner.mChildSpinnerAdapter = owner.ChildSpinnerAdapter(owner.mArrayListUnits!!)
                    owner.binding!!.spnTaskUnitName.adapter = owner.mChildSpinnerAdapter
                    // owner.unitId is turned into a string to find its position in the adapter, so
                    // the spinner opens on the matching entry.
                    val id = owner.getIndexFromUnitsElement(
                        owner.mChildSpinnerAdapter!!,
                        owner.unitId.toString()
                    )
                    println("id $id")
                    owner.binding!!.spnTaskUnitName.setSelection(id)
                    if (owner.mAllMethods!!.check_Internet()) {
                        owner.EditTenantList()
                    } else {
                        owner.mAllMethods!!.ShowDialog(
                            owner.requireActivity(),
                            "Validation Error",
                            "Netwrok not available",
                            "OK"
                        )
                    }
                } else {
                    // An empty unit list still calls EditTenantList, the same follow-up as the
                    // populated branch, and only then hides the unit row.
                    if (owner.mAllMethods!!.check_Internet()) {
                        owner.EditTenantList()
                    } else {
                        owner.mAllMethods!!.ShowDialog(
                            owner.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    owner.binding!!.l1TaskSpnUnit.visibility = View.GONE
                }
            } else {
                // A null response takes a different path: it calls TenantList instead of
                // EditTenantList, then hides the unit row.
                if (owner.mAllMethods!!.check_Internet()) {
                    owner.TenantList()
                } else {
                    owner.mAllMethods!!.ShowDialog(
                        owner.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
                owner.binding!!.l1TaskSpnUnit.visibility = View.GONE
            }
        }
    }
}
