/*
 * Handles the property list response by storing it on the fragment and turning it into spinner
 * data with getAllProData. With at least one entry, it binds a MainPropertySpinnerAdapter and
 * selects the item that getIndexFromProeprtyElement finds for mainProId. With no entries, or with
 * a null response, it dismisses any open progress dialog and shows a long toast. Errors are shown
 * through showErrorMsg.
 */
package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Fills the property spinner and preselects the main property.
internal class GetPropertyAfterDataResultHandler(private val fragment: FragmentSelectAsTenant) : (OnApiResp<GetPropertyList>) -> Unit {

    override fun invoke(it: OnApiResp<GetPropertyList>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            fragment.mGetPropertyList = it.resp
            if (null != fragment.mGetPropertyList) {
                fragment.mArrayListPropertyDatas = fragment.getAllProData()

                // Only an empty list counts as no properties here, so a single property is enough
                // to fill the spinner, unlike in GetPropertyDataResultHandler.
                if (fragment.mArrayListPropertyDatas!!.size == 0) {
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

                    // The selection is made after the adapter is set, because the index refers to
                    // the adapter's items.
                    val s1: Int = fragment.getIndexFromProeprtyElement(fragment.mMainPropertySpinnerAdapter!!, fragment.mainProId.toString())
                    fragment.binding!!.spnProMain.setSelection(s1)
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
