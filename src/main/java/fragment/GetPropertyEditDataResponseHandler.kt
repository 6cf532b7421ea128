/*
 * Turns the API result for the property list into the property spinner of the given
 * FragmentRecurring. Errors go to showErrorMsg. On success the fragment's mGetPropertyList and
 * mArrayListPropertyDatas are filled, the spinner adapter is built, and the entry matching getPId
 * is selected. The progress dialog is dismissed on every path except one: a filled spinner when
 * unitId is non-zero.
 */
package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetPropertyEditDataResponseHandler(private val fragment: FragmentRecurring) : (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetPropertyList>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                fragment.mGetPropertyList = resp.resp
                if (fragment.mGetPropertyList != null) {
                    fragment.mArrayListPropertyDatas = fragment.allProData
                    // A list of exactly one entry is handled the same as an empty one: the dialog
                    // closes and the "No properties" toast shows, with no adapter built.
                    if (fragment.mArrayListPropertyDatas!!.size <= 1) {
                        fragment.mProgressDialog!!.dismiss()
                        Toast.makeText(
                            fragment.requireActivity(),
                            "No properties added yet.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        fragment.mPropertyListApdter =
                            fragment.PropertyListApdter(fragment.mArrayListPropertyDatas!!)
                        fragment.binding!!.spnPropertyName.adapter =
                            fragment.mPropertyListApdter

                        // Finds the position by comparing getPId, as a string, against the
                        // adapter's entries, so the spinner opens on the property being edited.
                        val id = fragment.getIndexFromProeprtyElement(
                            fragment.mPropertyListApdter, fragment.getPId.toString()
                        )
                        println("id $id")
                        fragment.binding!!.spnPropertyName.setSelection(id)

                        // When unitId is non-zero, this handler leaves the progress dialog open.
                        if (fragment.unitId == 0) {
                            fragment.mProgressDialog!!.dismiss()
                        }
                    }
                } else {
                    fragment.mProgressDialog!!.dismiss()
                    Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
