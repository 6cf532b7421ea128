/*
 * Cancels the dialog when its button is pressed, whatever the button's position is.
 */
package pkg.android.rootways.worldofrental

import android.content.DialogInterface

class ActivityPaymentCancelListenerAlt : DialogInterface.OnClickListener{
        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.cancel()
            }
        }
