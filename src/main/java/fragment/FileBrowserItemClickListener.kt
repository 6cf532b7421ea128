/*
 * Handles taps in a file list whose rows match the paths in task.path by position. A readable
 * directory's path is handed to task.getDir, an unreadable directory shows a warning alert, and a
 * file shows a dialog whose OK button passes task, position and the File to
 * ConfirmFileSelectListener.
 */
package fragment

import android.view.View
import android.widget.AdapterView
import fragment.FragmentPropertyWiseTask.ConfirmFileSelectListener
import androidx.appcompat.app.AlertDialog
import java.io.File
import pkg.android.rootways.worldofrental.R

class FileBrowserItemClickListener(private val task: FragmentPropertyWiseTask) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The list position indexes task.path directly, so that list must line up one to one with
        // the adapter's rows, and a null path throws here.
        val sdcardFile = File(task.path!![position])
        if (sdcardFile.isDirectory) {
            // Make sure the file can be read, it's possible there could be a folder
            // where we don't have the proper rights to read its contents
            if (sdcardFile.canRead()) {
                task.getDir(task.path!![position])
            } else {
                AlertDialog.Builder(task.activity_2!!)
                    .setIcon(R.drawable.version_logo)
                    .setTitle("[" + sdcardFile.name + "] folder can't be read!")
                    .setPositiveButton(
                        "OK",
                        null
                    ).show()
            }
        } else {
            // Nothing is chosen yet; selection only proceeds if OK is pressed.
            AlertDialog.Builder(task.activity_2!!)
                .setIcon(R.drawable.version_logo)
                .setTitle("File Selected")
                .setMessage(sdcardFile.name)
                .setPositiveButton(
                    "OK",
                    ConfirmFileSelectListener(task, position, sdcardFile)
                )
                .setNegativeButton(
                    "Cancel",
                    FileSelectedNegativeClickListener()
                )
                .show()
        }
    }
}
