package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * When there are no properties, mProgressDialog is dismissed and a toast is shown. Otherwise the
 * main property spinner is filled and TenantList follows.
 */
internal class GetPropertyDataResponseHandler(val fragment: FragmentTenantAssignPropertyWise): (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyList>) {
        when (it) {
            is OnApiResp.Success -> {
                fragment.mGetPropertyList = it.resp
                if (fragment.mGetPropertyList != null){
                    fragment.mArrayListPropertyDatas = fragment.allProData
                    // The list size comes from allProData, so a non-null response with zero
                    // properties ends the same way as a null one.
                    if (fragment.mArrayListPropertyDatas!!.size == 0) {
                        if (fragment.mProgressDialog != null) {
                            fragment.mProgressDialog!!.dismiss()
                        }
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    } else {
                        fragment.mMainPropertySpinnerAdapter = fragment.MainPropertySpinnerAdapter(fragment.mArrayListPropertyDatas!!)
                        fragment.binding!!.spnProMain.adapter = fragment.mMainPropertySpinnerAdapter
                        // Without a connection, a dialog is shown instead of TenantList. The
                        // progress dialog is left as is on this branch.
                        if(fragment.mAllMethods!!.check_Internet()) {
                            fragment.TenantList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                } else {
                    if (fragment.mProgressDialog != null) {
                        fragment.mProgressDialog!!.dismiss();
                    }
                    Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                }
            }

            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
        }
    }
}
