package fragment

import android.widget.SpinnerAdapter
import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Populates the main property spinner and starts no further request.
 */
class GetPropertyDataHandler(private val fragment: FragmentTenantAssign) : Function1<OnApiResp<GetPropertyList>, Unit> {

    override fun invoke(it: OnApiResp<GetPropertyList>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)

            is OnApiResp.Success -> {
                fragment.mGetPropertyList = it.resp

                if (fragment.mGetPropertyList != null) {
                    fragment.mArrayListPropertyDatas = fragment.allProData
                    // The progress dialog is dismissed only on the empty or null paths. A filled
                    // spinner does not dismiss it here.
                    if (fragment.mArrayListPropertyDatas!!.size == 0) {
                        if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_SHORT).show()
                    } else {
                        //Spinner
                        fragment.mMainPropertySpinnerAdapter =
                            fragment.MainPropertySpinnerAdapter(fragment.mArrayListPropertyDatas!!)
                        fragment.binding!!.spnProMain.adapter = fragment.mMainPropertySpinnerAdapter as SpinnerAdapter?
                    }
                } else {
                    if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                    Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
