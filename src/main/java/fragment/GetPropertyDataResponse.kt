package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Same handling as GetPropertyAfterDataResponse: the spinner is filled, then tenants are
 * requested. An Error shows a message and leaves the progress dialog open.
 */
class GetPropertyDataResponse(private val fragment: FragmentTenant):(OnApiResp<GetPropertyList>) -> Unit{
    override fun invoke(it: OnApiResp<GetPropertyList>) {
        when(it){
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success->{
                fragment.mGetPropertyList = it.resp
                if (fragment.mGetPropertyList != null) {
                    fragment.mArrayListPropertyDatas = fragment.getAllProData()
                    if (fragment.mArrayListPropertyDatas!!.size == 0) {
                        // Dismissal happens only on the two paths that end the chain. The
                        // non-empty branch leaves the dialog as it is.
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
                        // TenantList() is reached only after the spinner adapter is set. Without a
                        // connection the chain ends at the dialog.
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
                    // A null body gets the same dialog dismissal and toast as an empty list.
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
