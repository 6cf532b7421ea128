/*
 * Dialog click handler that, for type rent in any letter case, copies the owner's rent-frequency
 * text into its view and then dismisses the dialog.
 */
package fragment

import android.content.DialogInterface

class FragmentTransactionRecurringSingleChoiceClickListener
(private val type: String, private val owner: FragmentTransactionRecurring) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, id: Int) {
        if (type.equals("rent", ignoreCase = true)) {
            owner.binding!!.txtRentFreq!!.text = owner.mStringGetRentFreqType
        }
        dialog.dismiss()
    }
}
