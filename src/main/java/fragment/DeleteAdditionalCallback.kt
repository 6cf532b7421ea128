/*
 * Handles a response carrying GetSecretKey for FragmentPropertyTIMET by reading and writing that
 * fragment's fields directly. A failed response is shown as an error message. A successful one
 * stores the key, then uses mPostParseGet's error flags to pick between a dialog and rebuilding
 * the additional-tax list and its totals.
 */
package fragment

import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteAdditionalCallback(private val fragment: FragmentPropertyTIMET) : (OnApiResp<GetSecretKey>) -> Unit {

    override operator fun invoke(resp: OnApiResp<GetSecretKey>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                // The key is stored before the flags are checked, so it is kept even when a dialog
                // is shown.
                fragment.mGetSecretKey = resp.resp
                if (fragment.mPostParseGet!!.isNetError) {
                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error",
                        "Network not availabel", "OK")
                } else if (fragment.mPostParseGet!!.isOtherError) {
                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error",
                        "Unable to connect to server, please try after some time. Report this error. ", "OK")
                } else {
                    fragment.setAdditionalTaxAdapter()
                    fragment.calculateAdditionalTax()
                }
            }
        }
    }
}
