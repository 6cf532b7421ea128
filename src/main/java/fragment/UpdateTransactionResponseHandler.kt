/*
 * Processes the reply to the add or edit transaction request for TransactionAddFragment. Errors go
 * through showErrorMsg. A success is stored in getSecretKey, and its message, compared ignoring
 * case, picks the outcome: an added toast, a dialog for the server's failure text, an updated
 * toast with navigation, or a toast repeating any other message. After an edit, mGetReference
 * decides which list screen replaces the content frame.
 */
package fragment

import android.widget.Toast

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

@Suppress("DEPRECATION")
class UpdateTransactionResponseHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(resp: OnApiResp<GetSecretKey>) {
        when (resp) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }
            is OnApiResp.Success -> {

                fragment.getSecretKey = resp.resp
                if (fragment.getSecretKey != null) {

                    // The message checks run in order, and each reply takes exactly the first
                    // branch whose text matches.
                    if (fragment.getSecretKey!!.message.equals(
                            "sucssesfully added",
                            ignoreCase = true
                        )
                    ) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Transaction added successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (fragment.getSecretKey!!.message.equals(
                            "Some Error Occured. Please Try Later",
                            ignoreCase = true
                        )
                    ) {
                        // This dialog appears when the message equals the server's generic failure
                        // text. The handler does not navigate in this case.
                        fragment.allMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Your sending data is not proper, may be someting worng , please try again make it proper. ",
                            "OK"
                        )

                    } else if (fragment.getSecretKey != null) {
                        if (fragment.getSecretKey!!.message.equals(
                                "edited",
                                ignoreCase = true
                            )
                        ) {
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Transaction updated successfully.",
                                Toast.LENGTH_SHORT
                            ).show()

                            // "Edit" opens TransactionFragment and "EditPropertyWise" opens
                            // FragmentTransactionPropertyWise. Any other value shows only the
                            // toast.
                            if (fragment.mGetReference.equals("Edit")) {
                                val ft = fragment.requireActivity().supportFragmentManager.beginTransaction()
                                ft.replace(R.id.content_frame, TransactionFragment())
                                // addToBackStack(null) lets Back undo this replace and return to
                                // the previous screen.
                                ft.addToBackStack(null)
                                ft.commit()
                                // This makes the activity rebuild its options menu for the newly
                                // shown fragment.
                                fragment.requireActivity().invalidateOptionsMenu()
                            } else if (fragment.mGetReference.equals("EditPropertyWise")) {
                                val ft = fragment.requireActivity().supportFragmentManager.beginTransaction()
                                ft.replace(
                                    R.id.content_frame,
                                    FragmentTransactionPropertyWise()
                                )
                                ft.addToBackStack(null)
                                ft.commit()
                                fragment.requireActivity().invalidateOptionsMenu()
                            }

                        }
                        else {
                            // Any message not matched above is shown to the user as it was
                            // received.
                            Toast.makeText(
                                fragment.requireActivity(),
                                fragment.getSecretKey!!.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }


                    }

                }
            }
        }
    }
}
