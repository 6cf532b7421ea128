/*
 * Validates and sends an answer typed in the fragment's dialog. Empty text shows a validation
 * message and keeps the dialog open. Otherwise the dialog is dismissed first, and postReplay runs
 * only if check_Internet reports a connection.
 */
package fragment

import android.view.View

class AnswerSubmitClickListener(
    private val fragment: FragmentPropertyTIMET
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only an empty string fails; text made of spaces counts as an answer.
        if (fragment.mEditTextAnswer!!.text.toString().equals("", true)) {
            fragment.mAllMethods!!.ShowDialog(
                fragment.requireActivity(),
                "Validation Error",
                "Enter answer",
                "OK"

            )
        } else {
            fragment.mDialog!!.dismiss()
            if (fragment.mAllMethods!!.check_Internet()) {
                fragment.postReplay()
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    fragment.requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        }
    }


}
