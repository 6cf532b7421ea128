package fragment

import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Works as a callback function for an API response; everything it reads and writes lives on the
 * given fragment.
 */
class AddIncomeResponseHandler(
    private val fragment: FragmentTransactionUse
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(resp: OnApiResp<GetSecretKey>) {  with(fragment){
        when (resp) {
            is OnApiResp.Error -> {

                requireActivity().showErrorMsg(resp.msg)
            }

            is OnApiResp.Success -> {

                // Stored on the fragment before any check, so it is kept even when neither message
                // matches.
                mGetSecretKey = resp.resp
                if (mGetSecretKey != null) {
                    // Success is an exact, case-insensitive message match; any other text except
                    // the error below gives no feedback.
                    if (mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), "Transaction Added Successfully", Toast.LENGTH_LONG).show()
                        val manager = requireActivity().supportFragmentManager
                        val trans = manager.beginTransaction()
                        trans.replace(R.id.content_frame, FragmentTransactionRecurring()) // replace fragment
                        // Pressing Back then undoes this replace and restores the previous
                        // fragment.
                        trans.addToBackStack(null)
                        trans.commit()
                    } else if (mGetSecretKey!!.message
                            .equals("Some Error Occured. Please Try Later", ignoreCase = true)
                    ) {
                        // The double-bang throws if mAllMethods was never set on the fragment.
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your sending data is not proper, may be someting worng , please try again make it proper. ", "OK")
                    }
                }
            }
        }
    } }
}
