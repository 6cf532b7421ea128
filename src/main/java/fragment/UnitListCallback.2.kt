package fragment

import android.view.View
import parser.GetUnitList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class UnitListCallback(private val wise: FragmentTenantAssignPropertyWise) : Function1<OnApiResp<GetUnitList>, Unit> {

    override fun invoke(p1: OnApiResp<GetUnitList>) {
        when (p1) {
            is OnApiResp.Error -> wise.requireActivity().showErrorMsg(p1.msg)
            is OnApiResp.Success -> {
                wise.mGetUnitList = p1.resp
                if (wise.mGetUnitList != null) {
                    // With units, the child spinner is filled; without them, the tenant list loads
                    // straight from the property.
                    if (wise.mGetUnitList!!.property_unit.size > 0) {
                        wise.mArrayListUnits = wise.units
                        wise.mChildSpinnerAdapter = wise.ChildSpinnerAdapter(wise.mArrayListUnits!!)
                        wise.binding!!.spnProChild!!.adapter = wise.mChildSpinnerAdapter
                        // Select the unit matching the current child position
                        val mPropertySpinner = wise.getIndexFromUnitsElement(
                            wise.mChildSpinnerAdapter,
                            wise.positionChild.toString()
                        )
                        println("id $mPropertySpinner")
                        wise.binding!!.txtRauInfo!!.visibility = View.GONE
                        wise.binding!!.spnProChild!!.setSelection(mPropertySpinner)
                        wise.binding!!.tanentSpinChildPro!!.visibility = View.VISIBLE
                        // In edit mode, tenantID 0 means no tenant to load, so the tenant spinner
                        // is hidden and the progress dialog closed here.
                        if (wise.isEditInAllModule) {
                            if (wise.tenantID == 0) {
                                wise.binding!!.tanentSpinTenantsList!!.visibility = View.GONE
                                if (wise.mProgressDialog != null) {
                                    wise.mProgressDialog!!.dismiss()
                                }
                            } else {
                                if (wise.mAllMethods!!.check_Internet()) {
                                    wise.EditTenantList()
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
                            if (wise.mAllMethods!!.check_Internet()) {
                                wise.EditTenantList()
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
                        // Resets the child position so a stale unit selection does not carry over
                        // to a property without units.
                        wise.positionChild = 0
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
                        // Runs whether or not the tenant list request was started, so the progress
                        // dialog always closes on this path.
                        wise.binding!!.tanentSpinChildPro!!.visibility = View.GONE
                        if (wise.mProgressDialog != null) wise.mProgressDialog!!.dismiss()
                    }
                }
            }
        }
    }
}
