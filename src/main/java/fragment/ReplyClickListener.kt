/*
 * Checks the reply dialog's text and, when it is not blank, stores it on the fragment and sends it
 * with replyAdd if the device is online.
 */
package fragment

import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

class ReplyClickListener(
    private val editText: EditText,
    private val fragment: FragmentSupportTicketDetail,
    private val alertDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {

        with(fragment) {
            val text = editText.text.toString()

            // trim characters <= ' ' from both ends
            var start = 0
            var end = text.length - 1
            var startedForward = false

            // start moves past leading characters up to space, then end moves back over trailing
            // ones. For "  hi " start ends at 2 and end at 3. Blank or empty text leaves start
            // past end, so the subsequence is empty.
            while (start <= end) {
                val index = if (!startedForward) start else end
                val match = text[index].toInt() <= 32

                if (!startedForward) {
                    if (!match) {
                        startedForward = true
                    } else {
                        start += 1
                    }
                } else {
                    if (!match) {
                        break
                    } else {
                        end -= 1
                    }
                }
            }

            if(text.subSequence(start, end + 1).toString().equals("", true)){
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter detail" , "OK")
            }else {
                // The untrimmed text is what gets stored and sent.
                mStringMsg = editText.text.toString()

                if (mAllMethods!!.check_Internet()) {
                    mAllMethods!!.hideSoftKeyboard(requireActivity())
                    replyAdd()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not availabel", "OK")
                }
                // Runs for any non-blank input, online or not; blank input keeps the dialog open.
                alertDialog.dismiss()
            }
        }
    }
}
