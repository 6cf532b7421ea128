/*
 * Handles the confirm click of the expense-type dialog. It trims the entered text into the
 * fragment's mStringCatName and sets wantToCloseDialog from whether that text is empty. Non-empty
 * text is saved through addTrasType when check_Internet passes, and an error dialog is shown
 * otherwise. Empty text leaves the dialog open and shows a validation error.
 */
package fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

class ExpenseTypeDialogClickListener internal constructor(private val wise: FragmentTransactionPropertyWise, private val mEditText: EditText, private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        // Trimming every char up to space removes blanks and control characters, so input of only
        // spaces counts as empty and takes the else branch.
        wise.mStringCatName = mEditText.text.toString().trim { it <= ' ' }
        println("mStringNotes " + wise.mStringCatName.length)
        if (!wise.mStringCatName.isEmpty()) {
            wise.wantToCloseDialog = true
            wise.mStringCatName = mEditText.text.toString().trim { it <= ' ' }

            if (wise.mAllMethods!!.check_Internet())
                wise.addTrasType()
            else
                wise.mAllMethods!!.ShowDialog(wise.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")

            // The keyboard is hidden and the dialog dismissed in both network cases, so an offline
            // attempt still closes the dialog after its error message.
            val imm = wise.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
            dialog.dismiss()
        } else {
            // dismiss is not called on this path, so the dialog stays open for another entry.
            wise.wantToCloseDialog = false
            wise.mAllMethods!!.ShowDialog(wise.requireActivity(), "Validation Error", "Enter expense type", "OK")
        }
    }
}
