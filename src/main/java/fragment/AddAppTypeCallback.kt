/*
 * Handles the server reply to adding an appliance type. The class implements
 * (OnApiResp<GetSecretKey>) -> Unit, so it can be passed wherever such a function is expected. A
 * success reply is stored in the fragment's mGetSecretKey, and its message text picks what happens
 * next. "Record Added" shows a toast and reloads the types when check_Internet passes. The
 * no-internet case and "Name already exist." both dismiss the progress dialog and show a
 * validation dialog.
 */
package fragment

import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

class AddAppTypeCallback(private val fragment: FragmentUnitRAUPropertyDetailEdit) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        // requireActivity throws if the fragment is no longer attached to an activity, so this
        // reply must arrive while it still is.
        if (it is OnApiResp.Error) fragment.requireActivity().showErrorMsg(it.msg)
        else if (it is OnApiResp.Success) {
            fragment.mGetSecretKey = it.resp
            if (fragment.mGetSecretKey != null) {
                // The comparison ignores case, so "record added" also matches; no branch runs for
                // any other message text.
                if (fragment.mGetSecretKey!!.message.equals("Record Added", ignoreCase = true)) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "Appliances type added successfully.",
                        Toast.LENGTH_LONG
                    )
                        .show()
                    // Reload the appliance types so the new one shows up
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.ApplienceCateAfter()
                    } else {
                        fragment.let { fragment ->
                            fragment.mProgressDialog?.dismiss()
                        }
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    }
                } else if (fragment.mGetSecretKey!!.message.equals(
                        "Name already exist.",
                        ignoreCase = true
                    )
                ) {
                    fragment.let { fragment ->
                        fragment.mProgressDialog?.dismiss()
                    }
                    fragment.mAllMethods!!.ShowDialog(
                        fragment.requireActivity(), "Validation Error",
                        "Appliances type already exists, please use different name.", "OK"
                    )
                }
            }
        }
    }
}
