/*
 * The Cancel listener has an empty body; the AlertDialog closes itself after the click.
 */
package fragment

import android.content.DialogInterface

class FileSelectedNegativeClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

    }
}
