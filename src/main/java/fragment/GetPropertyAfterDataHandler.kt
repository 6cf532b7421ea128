package fragment

import android.widget.SpinnerAdapter
import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Like GetPropertyDataHandler, but a non-empty property list also starts the tenant list request.
 */
class GetPropertyAfterDataHandler(private val fragment: FragmentTenantAssign) :
    Function1<OnApiResp<GetPropertyList>, Unit> {

    override fun invoke(it: OnApiResp<GetPropertyList>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)

            is OnApiResp.Success -> {
                fragment.mGetPropertyList = it.resp
                if (fragment.mGetPropertyList != null) {
                    // A null body and an empty list end the same way: the progress dialog is
                    // dismissed and the same long toast is shown.
                    fragment.mArrayListPropertyDatas = fragment.allProData
                    if (fragment.mArrayListPropertyDatas!!.size == 0) {
                        if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    } else {
                        //Spinner
                        fragment.mMainPropertySpinnerAdapter =
                            fragment.MainPropertySpinnerAdapter(fragment.mArrayListPropertyDatas!!)
                        fragment.binding!!.spnProMain.adapter = fragment.mMainPropertySpinnerAdapter as SpinnerAdapter?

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
                    if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                    Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
