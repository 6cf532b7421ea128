/*
 * For type "rent" in any case, shows whatever mStringGetRentRimType holds when clicked in
 * txtRentRim and then dismisses. The clicked index i is never read.
 */
package fragment

import android.content.DialogInterface

class SingleChoiceReminderClickListener(private val type: String, private val transaction: FragmentTransactionAll) : DialogInterface.OnClickListener  {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {

        if (type.equals("rent", ignoreCase = true)) {
            transaction.binding!!.txtRentRim!!.text = transaction.mStringGetRentRimType
        }

        dialogInterface.dismiss()
    }

}
