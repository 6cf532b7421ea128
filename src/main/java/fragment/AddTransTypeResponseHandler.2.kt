package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the add-transaction-type reply. Any message other than the two matched below leaves the
 * progress dialog as it is.
 */
class AddTransTypeResponseHandler(
    private val fragment: FragmentTransactionUse
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(resp: OnApiResp<GetSecretKey>) {  with(fragment){
        when (resp) {
            is OnApiResp.Error -> {

                requireActivity().showErrorMsg(resp.msg)
            }

            is OnApiResp.Success -> {

                mGetSecretKey = resp.resp
                if (mGetSecretKey != null) {
                    // The match is on the server's exact spelling, ignoring case.
                    if (mGetSecretKey!!.message
                            .equals("Transction type added successfully", ignoreCase = true)
                    ) {
                        Toast.makeText(requireActivity(), "Transaction type added successfully", Toast.LENGTH_LONG).show()

                        // The progress dialog is left open only when transSubTypeAfterAdd() is
                        // called. Every other path here dismisses it.
                        if (mAllMethods!!.check_Internet()) {

                            transSubTypeAfterAdd()
                        } else {
                            if (mProgressDialog != null) {
                                mProgressDialog!!.dismiss()
                            }
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else if (mGetSecretKey!!.message
                            .equals("Transction type already exist", ignoreCase = true)
                    ) {
                        if (mProgressDialog != null) {
                            mProgressDialog!!.dismiss()
                        }
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Transaction type already exists, please use different name.", "OK")
                    }
                }
            }
        }
    } }
}
