package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Loads properties for a new entry. When at least one exists, the property spinner is filled and
 * transaction types are requested, but only if check_Internet passes.
 */
class GetPropertyDataResponseHandler(private val fragment: FragmentRecurring) : (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetPropertyList>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                fragment.mGetPropertyList = resp.resp
                if (fragment.mGetPropertyList != null) {
                    fragment.mArrayListPropertyDatas = fragment.allProData
                    // The progress dialog is dismissed only when the list is null or empty. In the
                    // non-empty branch this handler leaves it showing.
                    if (fragment.mArrayListPropertyDatas!!.size == 0) {
                        fragment.mProgressDialog!!.dismiss()
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    } else {
                        fragment.mPropertyListApdter = fragment.PropertyListApdter(fragment.mArrayListPropertyDatas!!)
                        fragment.binding!!.spnPropertyName.adapter = fragment.mPropertyListApdter
                        if (fragment.mAllMethods!!.check_Internet()) fragment.transType()
                        else
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                    }
                } else {
                    fragment.mProgressDialog!!.dismiss()
                    Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
