/*
 * Handles the confirm click of a dialog where the user types an expense type name. The handler
 * trims characters at or below a space from both ends of the EditText text and stores the result
 * in the fragment's mStringCatName. Non-empty text sets wantToCloseDialog to true. It then calls
 * addTrasType when check_Internet reports a connection, or shows an error dialog otherwise, and in
 * both cases hides the keyboard and dismisses the dialog. Empty text keeps the dialog open and
 * shows a validation message.
 */
package fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

class FragmentTransactionUseExpenseClickListener(private val fragment: FragmentTransactionUse,
                                                 private val mEditText: EditText?,
                                                 private val dialog: AlertDialog?) : View.OnClickListener {

    override fun onClick(view: View) {
        var startPos = 0
        var endPos: Int
        val value = mEditText!!.text.toString()
        endPos = value.length - 1
        var len = endPos
        var state = false
        // Trim leading and trailing whitespace/control characters
        while (startPos <= len) {
            // While state is false the scan moves forward from the start; after the first
            // non-blank character it moves backward from the end. For "  Food " this gives
            // startPos 2 and len 5, so the substring is "Food".
            val match = value[if (!state) startPos else len] <= ' '
            if (!state) {
                if (!match) {
                    state = true
                } else {
                    startPos++
                }
            } else {
                if (!match) {
                    break
                } else {
                    len--
                }
            }
        }
        // Empty or all-blank input ends with startPos equal to len + 1, so the subsequence is
        // empty and the else branch runs.
        fragment.mStringCatName = value.subSequence(startPos, len+ 1).toString()
        println("mStringNotes " + fragment.mStringCatName.length)
        if (fragment.mStringCatName.length != 0) {
            fragment.wantToCloseDialog = true
            var startPos = 0
            var endPos: Int
            // The same trim runs again on the current text, and its result overwrites
            // mStringCatName.
            val value1 = mEditText.text.toString()
            endPos = value1.length - 1
            var len = endPos
            var state = false
            while (startPos <= len) {
                val match = value1[if (!state) startPos else len] <= ' '
                if (!state) {
                    if (!match) {
                        state = true
                    } else {
                        startPos++
                    }
                } else {
                    if (!match) {
                        break
                    } else {
                        len--
                    }
                }
            }
            fragment.mStringCatName = value1.subSequence(startPos, len+ 1).toString()
            if (fragment.mAllMethods!!.check_Internet()) {
                fragment.addTrasType()
            } else {
                fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
            val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
            // The dialog is dismissed whether or not addTrasType was reached.
            dialog!!.dismiss()
        } else {
            // False tells the fragment the dialog should stay open.
            fragment.wantToCloseDialog = false
            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Enter expense type", "OK")
        }
    }
}
