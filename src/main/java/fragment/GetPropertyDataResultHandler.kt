/*
 * Handles the property list response like GetPropertyAfterDataResultHandler, but it never
 * preselects an item. The response is stored and turned into spinner data with getAllProData, then
 * bound through a MainPropertySpinnerAdapter. A null or too-short list instead dismisses any
 * progress dialog and shows a long toast, and errors go through showErrorMsg.
 */
package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Fills the property spinner with the returned properties.
internal class GetPropertyDataResultHandler(private val fragment: FragmentSelectAsTenant) : (OnApiResp<GetPropertyList>) -> Unit {

    override fun invoke(it: OnApiResp<GetPropertyList>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            fragment.mGetPropertyList = it.resp
            if (null != fragment.mGetPropertyList) {
                fragment.mArrayListPropertyDatas = fragment.getAllProData()

                // The threshold is one, not zero. A list with exactly one entry gets the same
                // toast as an empty one and leaves the spinner unbound, while two or more entries
                // fill it.
                if (fragment.mArrayListPropertyDatas!!.size <= 1) {
                    if (null != fragment.mProgressDialog) {
                        fragment.mProgressDialog!!.dismiss()
                    }
                    Toast.makeText(
                        fragment.requireActivity(),
                        "No properties added yet.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    fragment.mMainPropertySpinnerAdapter =
                        fragment.MainPropertySpinnerAdapter(fragment.mArrayListPropertyDatas!!)
                    fragment.binding!!.spnProMain.adapter = fragment.mMainPropertySpinnerAdapter
                }
            } else {
                if (null != fragment.mProgressDialog) {
                    fragment.mProgressDialog!!.dismiss()
                }
                Toast.makeText(
                    fragment.requireActivity(),
                    "No properties added yet.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
