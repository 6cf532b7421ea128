/*
 * Dialog click handler that copies the fragment's mStringGetRentFreqType into txtRentFreq when
 * type is "rent" in any case. It then dismisses the dialog.
 */
package fragment

import android.content.DialogInterface

class SingleChoiceRentClickListener(
    private val type: String,
    private val fragment: FragmentTransactionPropertyWise
) : DialogInterface.OnClickListener {
    /**
     * The clicked index is not read. The text shows whatever mStringGetRentFreqType holds at click
     * time.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (type.equals("rent", ignoreCase = true)) {
            fragment.binding!!.txtRentFreq.text = fragment.mStringGetRentFreqType
        }
        dialog.dismiss()
    }
}
