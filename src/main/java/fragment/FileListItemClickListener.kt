/*
 * Handles taps in a file-browser list whose rows line up by index with fragment.path. A readable
 * directory is opened through getDir, and an unreadable one gets an alert naming it. A file gets a
 * confirmation dialog: OK passes the position and file on to FileSelectedPositiveClickListener,
 * and Cancel does nothing.
 */
package fragment

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import java.io.File
import pkg.android.rootways.worldofrental.R

class FileListItemClickListener(
    private val fragment: FragmentPropertyTIMET
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {

        // path must hold an entry for every row position, or get throws.
        val file = File(fragment.path!!.get(position))
        if (file.isDirectory) {
            if (file.canRead()) {
                fragment.getDir(fragment.path!!.get(position))
            } else {
                // activity!! throws if the fragment is no longer attached.
                AlertDialog.Builder(fragment.activity!!)
                    .setIcon(R.drawable.version_logo)
                    .setTitle("[" + file.name + "] folder can't be read!")
                    .setPositiveButton("OK", null).show()
            }
        } else {
            AlertDialog.Builder(fragment.activity!!)
                .setIcon(R.drawable.version_logo)
                .setTitle("File Selected")
                .setMessage(file.name)
                .setPositiveButton(
                    "OK",
                    FileSelectedPositiveClickListener(
                        fragment,
                        position,
                        file
                    )
                )
                .setNegativeButton("Cancel", FileSelectedNegativeClickListener())
                .show()
        }
    }
}
