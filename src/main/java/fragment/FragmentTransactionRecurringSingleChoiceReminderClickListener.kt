/*
 * Dialog click handler that, for type rent in any letter case, copies the owner's reminder text
 * into its view and then dismisses the dialog.
 */
package fragment

import android.content.DialogInterface

class FragmentTransactionRecurringSingleChoiceReminderClickListener
 (private val type: String, private val owner: FragmentTransactionRecurring) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        if (type.equals("rent", ignoreCase = true)) {
            owner.binding!!.txtRentRim!!.text = owner.mStringGetRentRimType
        }
        dialog.dismiss()
    }
}
