package fragment

import android.view.View

import parser.GetUnitList

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the property-unit list response in three ways: units present, an empty unit list, or a
 * null body.
 */
class UnitListResponseHandler(private val fragment: FragmentTransactionUse) : (OnApiResp<GetUnitList>) -> Unit  {

    override fun invoke(response: OnApiResp<GetUnitList>) {
        when (response) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(response.msg)

            }
            is OnApiResp.Success -> {
                fragment.mGetUnitList = response.resp
                if (fragment.mGetUnitList != null) {
                    // When units exist, the unit row is shown and the entry matching unitId is
                    // selected.
                    if (fragment.mGetUnitList!!.property_unit.size > 0) {
                        fragment.mArrayListUnits = fragment.units
                        fragment.mChildSpinnerAdapter = fragment.ChildSpinnerAdapter(fragment.mArrayListUnits!!)
                        fragment.binding!!.spnPropertyUnitName.adapter = fragment.mChildSpinnerAdapter
                        val id: Int = fragment.getIndexFromUnitsElement(
                            fragment.mChildSpinnerAdapter,
                            fragment.unitId.toString()
                        )
                        println("id $id")
                        fragment.binding!!.spnPropertyUnitName.setSelection(id)
                        fragment.binding!!.l1ExpenseSpnUnit.visibility = View.VISIBLE
                    } else {
                        // No units for this property: load tenants directly and hide the unit spinner
                        fragment.positionChild = "0"
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.TenantList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK"
                            )
                        }
                        fragment.binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                        // This re-applies the category selection from TYID using mTrasAdapter,
                        // which TransTypeResponseHandler sets.
                        val id: Int = fragment.getIndexFromTransElement(
                            fragment.mTrasAdapter,
                            fragment.TYID.toString()
                        )
                        println("id $id")
                        fragment.binding!!.spnCategory.setSelection(id)
                        // Only the empty-list branch dismisses the progress dialog. The other
                        // branches do not touch it.
                        if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                    }
                } else {
                    // A null body loads tenants and hides the unit row like an empty list. It
                    // leaves positionChild, the category selection and the progress dialog
                    // unchanged.
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.TenantList()
                    } else {
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    }
                    fragment.binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                }
            }
            else -> {}
        }
    }
}
