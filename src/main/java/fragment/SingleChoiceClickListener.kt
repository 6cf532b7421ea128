/*
 * For type "rent" in any case, copies mStringGetRentFreqType into txtRentFreq and then dismisses.
 * Any other type only dismisses, and the clicked index is ignored.
 */
package fragment

import android.content.DialogInterface

class SingleChoiceClickListener(private val type: String, private val transaction: FragmentTransactionAll) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {

        if (type.equals("rent", ignoreCase = true)) {
            transaction.binding!!.txtRentFreq!!.text = transaction.mStringGetRentFreqType
        }



        dialogInterface.dismiss()
    }
}
