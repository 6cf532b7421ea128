package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class AddAppTypeResponseHandler(
        private val owner: FragmentRAUAddEdit
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                owner.mGetSecretKey = it.resp
                if (owner.mGetSecretKey != null) {
                    // Only these two message texts are handled, compared case-insensitively; any
                    // other message, or a null body, changes no UI here.
                    if (owner.mGetSecretKey!!.message.equals("Record Added", ignoreCase = true)) {
                        Toast.makeText(owner.requireActivity(), "Appliances type added successfully.", Toast.LENGTH_LONG).show()
                        // After a successful add, the appliance list is reloaded so the new type
                        // can appear in the spinner; the progress dialog is not dismissed on this
                        // path.
                        if (owner.mAllMethods!!.check_Internet()) {
                            owner.ApplienceCateAfter()
                        } else {
                            // The dialog is null-checked because it may never have been created.
                            if (owner.mProgressDialog != null) {
                                owner.mProgressDialog!!.dismiss()
                            }
                            val msg = "Please check your Internet connection."
                            owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", msg, "OK")
                        }
                    } else if (owner.mGetSecretKey!!.message.equals("Name already exist.", ignoreCase = true)) {
                        if (owner.mProgressDialog != null) {
                            owner.mProgressDialog!!.dismiss()
                        }
                        val msg = "Appliances type already exists, please use different name."
                        owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", msg, "OK")
                    }
                }
            }
        }
    }
}
