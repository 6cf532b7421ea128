package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * When there are no properties, the flow ends by dismissing mProgressDialog and showing a toast.
 * Otherwise it fills the main property spinner and goes on to TenantList.
 */
internal class GetPropertyAfterDataResponseHandler(val fragment: FragmentTenantAssignPropertyWise): (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyList>) {
        when (it) {
            is OnApiResp.Success -> {
                fragment.mGetPropertyList = it.resp
                if (fragment.mGetPropertyList != null){
                    fragment.mArrayListPropertyDatas = fragment.allProData
                    // Emptiness is judged on allProData, not on the raw response. A non-null
                    // response with no properties takes the same path as a null one.
                    if (fragment.mArrayListPropertyDatas!!.size == 0) {
                        if (fragment.mProgressDialog != null) {
                            fragment.mProgressDialog!!.dismiss()
                        }
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    } else {
                        fragment.mMainPropertySpinnerAdapter = fragment.MainPropertySpinnerAdapter(fragment.mArrayListPropertyDatas!!)
                        fragment.binding!!.spnProMain.adapter = fragment.mMainPropertySpinnerAdapter
                        // TenantList runs only when check_Internet passes. mProgressDialog is
                        // dismissed only on the empty paths.
                        if(fragment.mAllMethods!!.check_Internet()) {
                            fragment.TenantList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                } else {
                    if (fragment.mProgressDialog != null) {
                        fragment.mProgressDialog!!.dismiss()
                    }
                    Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                }
            }
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
        }
    }
}
