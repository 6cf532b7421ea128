package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the property list, fills the main spinner, then requests tenants. On Error only a
 * message is shown, and the progress dialog is not dismissed.
 */
class GetPropertyAfterDataResponse(private val fragment: FragmentTenant) : (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyList>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetPropertyList = it.resp
                if (fragment.mGetPropertyList != null) {
                    fragment.mArrayListPropertyDatas = fragment.getAllProData()
                    if (fragment.mArrayListPropertyDatas!!.size == 0) {
                        // The dialog is dismissed only where the chain stops here. The non-empty
                        // branch leaves it open.
                        if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                        Toast.makeText(
                            fragment.requireActivity(),
                            "No properties added yet.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        fragment.mMainPropertySpinnerAdapter = fragment.MainPropertySpinnerAdapter(
                            fragment.requireActivity(),
                            fragment.mArrayListPropertyDatas!!
                        )
                        fragment.binding!!.spnProMain.setAdapter(fragment.mMainPropertySpinnerAdapter)
                        // The spinner adapter is set before TenantList() runs, so the tenant
                        // request always follows a filled spinner.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.TenantList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    }
                } else {
                    // A null body is handled the same way as an empty property list.
                    if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                    Toast.makeText(
                        fragment.requireActivity(),
                        "No properties added yet.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
