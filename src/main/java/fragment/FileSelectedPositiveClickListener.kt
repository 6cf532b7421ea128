/*
 * Copies a chosen file into a Rental folder under external storage when its extension is doc, pdf,
 * docx, gif, jpg or png, in any letter case. After a successful copy it shows the file name in
 * txtDocCounter, stores the copy's path in mStringGetDocPath, sets doc to 0 and closes mDialoDoc.
 * Other extensions get a validation dialog, and any exception is printed and swallowed.
 */
package fragment

import android.content.DialogInterface
import android.os.Environment
import java.io.File

class FileSelectedPositiveClickListener(
    private val fragment: FragmentPropertyTIMET,
    private val position: Int,
    private val selectedFile: File
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        println("From PAth " + fragment.path!![position] + "/" + selectedFile.name)

        // A null path entry becomes File(""), which makes the copy below fail.
        val source = File(fragment.path!![position]?:"")

        // Creating the destination file
        val dst = Environment.getExternalStorageDirectory().toString() + "/" +
                "Rental" + "/" + selectedFile.name
        // The file is copied here once its extension is accepted.
        val destination = File(dst)

        try {
            println("source $source")
            println("destination $destination")

            val str = "$source"
            // The extension is the text after the last dot of the whole source path:
            // "/sdcard/a/report.PDF" gives "PDF", which matches pdf. A name without a dot yields
            // text that matches none.
            val extension = str.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()

            println("extension " + extension[extension.size - 1])

            if (extension[extension.size - 1].equals("doc", ignoreCase = true) ||
                extension[extension.size - 1].equals(
                    "pdf",
                    ignoreCase = true
                ) ||
                extension[extension.size - 1].equals("docx", ignoreCase = true) ||
                extension[extension.size - 1].equals("gif", ignoreCase = true) ||
                extension[extension.size - 1].equals("jpg", ignoreCase = true) ||
                extension[extension.size - 1].equals("png", ignoreCase = true)
            ) {

                // overwrite = true replaces a file of the same name in the Rental folder; a
                // missing source throws and leaves the fragment's fields unchanged.
                source.copyTo(destination, overwrite = true)

                fragment.mDialoDoc!!.dismiss()

                fragment.binding!!.txtDocCounter.text = selectedFile.name
                fragment.mStringGetDocPath = dst
                fragment.doc = 0

            } else {

                fragment.mAllMethods!!.ShowDialog(
                    fragment.requireActivity(),
                    "Validation Error",
                    "Sorry " + selectedFile.name + "  is invalid, only .jpg, .gif, .png, .pdf, .doc, .docx type of extensions are allowed.",
                    "OK"
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
