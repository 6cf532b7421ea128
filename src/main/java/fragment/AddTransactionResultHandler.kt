/*
 * Handles the outcome of submitting a transaction from TransactionAddFragment. Errors go to
 * showErrorMsg. On success the response is stored and one of three outcomes is chosen by its
 * message: a known failure text opens a dialog, the success text shows a toast and swaps the
 * content frame to a transaction list, and any other text is shown as a toast.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

class AddTransactionResultHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.getSecretKey = it.resp
                if (fragment.getSecretKey != null) {
                    // The failure text is matched ignoring case, while the success text below must
                    // match exactly, case included.
                    if (fragment.getSecretKey!!.message.equals(
                            "Some Error Occured. Please Try Later", ignoreCase = true
                        )
                    ) {
                        fragment.allMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Your sending data is not proper, may be someting worng , please try again make it proper. ",
                            "OK"
                        )
                    } else if (fragment.getSecretKey!!.message == "sucssesfully added") {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Transaction added successfully.", Toast.LENGTH_LONG
                        ).show()
                        // mGetReference picks the destination: "EditPropertyWise" leads to
                        // FragmentTransactionPropertyWise, and any other value leads to
                        // TransactionFragment.
                        if (fragment.mGetReference == "EditPropertyWise") {
                            // addToBackStack(null) records the replacement, so Back pops the list
                            // and returns to the previous fragment.
                            fragment.requireActivity().supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.content_frame,
                                    FragmentTransactionPropertyWise()
                                ).addToBackStack(null).commit()
                            // Makes the activity rebuild its options menu for the fragment now
                            // shown.
                            fragment.requireActivity().invalidateOptionsMenu()
                        } else {
                            fragment.requireActivity().supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.content_frame,
                                    TransactionFragment()
                                ).addToBackStack(null).commit()
                            fragment.requireActivity().invalidateOptionsMenu()
                        }
                    } else {
                        // Unrecognised server messages are shown verbatim.
                        Toast.makeText(
                            fragment.requireActivity(),
                            fragment.getSecretKey!!.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
