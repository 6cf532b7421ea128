package fragment

import android.content.DialogInterface

/**
 * Cancel choice of the delete dialog. It does nothing, so no document is deleted.
 */
class DeleteDocCancelListener : DialogInterface.OnClickListener {
    /**
     * Callback on click listener.
     *
     * @param  dialog Dialog view
     * @param  which Click position
     */
    override fun onClick(dialog: DialogInterface, which: Int) {}
}
