/*
 * Handles the API result of an inactivate request for the property shown in
 * FragmentPropertyDetail. Errors go to showErrorMsg. On success, the response is saved in the
 * fragment's mGetSecretKey, and its message text picks the branch. A success message relabels and
 * recolors the status view, then refetches the details when online. The tenant-assigned message
 * closes the progress dialog and explains the rule.
 */
package fragment

import android.text.Html
import android.widget.Toast

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implemented as a function type, so an instance can be passed straight to code expecting a result
 * callback.
 */
internal class InActivePropertyResultHandler(private val fragment: FragmentPropertyDetail) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            // Stored on the fragment before any check, so other fragment code sees this response
            // even when no branch below matches.
            fragment.mGetSecretKey = it.resp
            if (fragment.mGetSecretKey != null) {
                // Only this exact text, ignoring case, counts as success; any other message
                // matches neither branch and leaves the UI unchanged.
                if (fragment.mGetSecretKey!!.message.equals("Property inactivated successfully.", ignoreCase = true)) {
                    Toast.makeText(fragment.requireActivity(), "Property inactivated successfully", Toast.LENGTH_LONG).show()
                    fragment.mTextViewActiveInActive!!.text = Html.fromHtml("<u>Inactive</u>")
                    fragment.mTextViewActiveInActive!!.setBackgroundResource(R.drawable.rect_textview_red)
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.getPropertyAfterDetail()
                    } else {
                        fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                } else if (fragment.mGetSecretKey!!.message.equals("You can not inactive this property current tenant assign to this property.", ignoreCase = true)) {
                    if (fragment.mProgressDialog != null) {
                        fragment.mProgressDialog!!.dismiss()
                    }
                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "You cannot make property inactive if you have tenants assigned to this property at present. Please make current tenants as past tenants or remove tenant assignment to the property.", "OK")
                }
            }
        }
    }

}
