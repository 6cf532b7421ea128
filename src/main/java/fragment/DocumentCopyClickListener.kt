/*
 * Handles the confirm click of a dialog that attaches a picked document or image to
 * FragmentDocument. The listener is built with the fragment, an index into the fragment's path
 * list and the picked File. On click it closes the dialog, takes the source from path[position],
 * builds a target in a Rental folder under the app's external Pictures directory, and reads the
 * extension. For the seven accepted extensions it adds the source size to the running total in
 * StaticValues, refuses the file if the sum reaches the limit, and otherwise copies it through
 * mFileUtils and records the copy on the fragment. Any other extension only shows a validation
 * dialog.
 */
package fragment

import android.content.DialogInterface
import android.os.Environment
import android.text.Html
import java.io.File
import pkg.android.rootways.worldofrental.StaticValues

/**
 * The fragment is read and written directly. Its path list, size fields, dialogs and binding must
 * already be set up, because every access uses !! and a null throws NullPointerException.
 */
class DocumentCopyClickListener(private val fragment: FragmentDocument, private val position: Int, private val item: File) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        // Cancelling first means the dialog is closed on every later path, including a rejection,
        // a failed copy and a caught exception.
        dialog.cancel()

        // These lines run outside the try, so a null path list or a position out of range throws
        // out of onClick instead of reaching the catch below.
        println("From PAth ${fragment.path!![position]}/${item.name}")

        // The source is the path entry at position itself. The item supplies only its name, which
        // is used for the destination and the displayed label.
        val source = File("${fragment.path!![position]}")

        // requireActivity throws IllegalStateException if the fragment is detached, and this call
        // is also outside the try. The target keeps the picked item's name, so choosing the same
        // name twice points at the same file in Rental.
        val destination = File(
            "${fragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental/${item.name}"
        )
        // From here on, including the !! and toLong calls on StaticValues, a thrown exception is
        // printed by the catch and the method ends with nothing further shown.
        try {
            println(
                "source $source"
            )
            println(
                "destination $destination"
            )

            // Extension is the last dot-separated part of the source path
            val tokens = source.toString().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            // For /storage/a.b/Report.PDF the split gives [/storage/a, b/Report, PDF], and the
            // last token PDF matches pdf ignoring case. A path with no dot stays whole as one
            // token, matches nothing and reaches the error dialog. A path ending in a dot leaves a
            // trailing empty token, which is dropped first, so file. yields file.
            val stringExtension = tokens.toTypedArray()
            val k = stringExtension.size - 1
            val extension = stringExtension[k]

            println("extension $extension")
            // The seven extension branches below run the same steps and differ only in the
            // compared extension, so a change to one must be repeated in each.
            if (extension.equals("doc", ignoreCase = true)) {
                val bytes = destination.toString().length.toDouble()
                println("bytes $bytes")
                val lengtc = fragment.getFolderSize(destination) / 1024
                // The source size is stored on the fragment before the quota check, so
                // mLongFileTempSize, mStringFileSize and mLongFileSize also keep the values of a
                // rejected file.
                fragment.mLongFileTempSize = fragment.getFileSizeInBytes(source.toString())
                println("file " + fragment.mLongFileTempSize)

                fragment.mStringFileSize = (fragment.mLongFileTempSize).toString()
                // mStringGetTotalSize is kept as text and parsed here. A non-numeric value throws
                // NumberFormatException, which the catch absorbs.
                fragment.mLongFileSize = fragment.mLongFileTempSize + StaticValues.mStringGetTotalSize!!.toLong()
                println("mLongFileSize " + fragment.mLongFileSize)
                // The limit is inclusive. With 300 already used, a file of 700 and a memorySpace
                // of 1000, the sum 1000 is refused, while a file of 699 passes.
                if (fragment.mLongFileSize >= StaticValues.memorySpace!!.toLong()) {
                    // The message gives the file size, the new combined total and the limit, each
                    // formatted by fragment.formatFileSize.
                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "You can not add this image as your image size is " + fragment.formatFileSize(fragment.mLongFileTempSize) + " ; As you have already consumed " + fragment.formatFileSize(fragment.mLongFileSize) + " which extends the package size " + fragment.formatFileSize(StaticValues.memorySpace!!.toLong()) + ".", "OK")
                    return
                }
                println("mStringFileSize $bytes")
                // copyFile reports success as a Boolean. If it fails, the fragment updates below
                // do not run.
                if (fragment.mFileUtils!!.copyFile(source, destination)) {
                    println("Copy")
                } else {
                    println("Not Copy")
                    return
                }
                // These updates run only after a successful copy. mStringGetDocPath points at the
                // copy, not the original, and browseDoc is a shared static flag in StaticValues.
                StaticValues.browseDoc = true
                // mDialoDoc is a separate dialog from the one cancelled above and must be non-null
                // here.
                fragment.mDialoDoc!!.dismiss()
                fragment.binding!!.txtDocCounter!!.text = item.name
                fragment.mStringGetDocPath = destination.toString()
                fragment.doc = ""
            } else if (extension.equals("pdf", ignoreCase = true)) {

                val bytes = destination.toString().length.toDouble()
                println("bytes $bytes")
                val lengtc = fragment.getFolderSize(destination) / 1024
                fragment.mLongFileTempSize = fragment.getFileSizeInBytes(source.toString())
                println("file " + fragment.mLongFileTempSize)

                fragment.mStringFileSize = (fragment.mLongFileTempSize).toString()
                fragment.mLongFileSize = fragment.mLongFileTempSize + StaticValues.mStringGetTotalSize!!.toLong()
                println("mLongFileSize " + fragment.mLongFileSize)
                if (fragment.mLongFileSize >= StaticValues.memorySpace!!.toLong()) {
                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "You can not add this image as your image size is " + fragment.formatFileSize(fragment.mLongFileTempSize) + " ; As you have already consumed " + fragment.formatFileSize(fragment.mLongFileSize) + " which extends the package size " + fragment.formatFileSize(StaticValues.memorySpace!!.toLong()) + ".", "OK")
                    return
                }
                println("mStringFileSize $bytes")
                if (fragment.mFileUtils!!.copyFile(source, destination)) {
                    println("Copy")
                } else {
                    println("Not Copy")
                    return
                }
                StaticValues.browseDoc = true
                fragment.mDialoDoc!!.dismiss()
                fragment.binding!!.txtDocCounter!!.text = item.name
                fragment.mStringGetDocPath = destination.toString()
                fragment.doc = ""
            } else if (extension.equals("docx", ignoreCase = true)) {

                val bytes = destination.toString().length.toDouble()
                println("bytes $bytes")
                val lengtc = fragment.getFolderSize(destination) / 1024
                fragment.mLongFileTempSize = fragment.getFileSizeInBytes(source.toString())
                println("file " + fragment.mLongFileTempSize)

                fragment.mStringFileSize = (fragment.mLongFileTempSize).toString()
                fragment.mLongFileSize = fragment.mLongFileTempSize + StaticValues.mStringGetTotalSize!!.toLong()
                println("mLongFileSize " + fragment.mLongFileSize)
                if (fragment.mLongFileSize >= StaticValues.memorySpace!!.toLong()) {
                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "You can not add this image as your image size is " + fragment.formatFileSize(fragment.mLongFileTempSize) + " ; As you have already consumed " + fragment.formatFileSize(fragment.mLongFileSize) + " which extends the package size " + fragment.formatFileSize(StaticValues.memorySpace!!.toLong()) + ".", "OK")
                    return
                }
                println("mStringFileSize $bytes")
                if (fragment.mFileUtils!!.copyFile(source, destination)) {
                    println("Copy")
                } else {
                    println("Not Copy")
                    return
                }
                StaticValues.browseDoc = true
                fragment.mDialoDoc!!.dismiss()
                fragment.binding!!.txtDocCounter!!.text = item.name
                fragment.mStringGetDocPath = destination.toString()
                fragment.doc = ""
            } else if (extension.equals("gif", ignoreCase = true)) {
                val bytes = destination.toString().length.toDouble()
                println("bytes $bytes")
                val lengtc = fragment.getFolderSize(destination) / 1024
                fragment.mLongFileTempSize = fragment.getFileSizeInBytes(source.toString())
                println("file " + fragment.mLongFileTempSize)

                fragment.mStringFileSize = (fragment.mLongFileTempSize).toString()
                fragment.mLongFileSize = fragment.mLongFileTempSize + StaticValues.mStringGetTotalSize!!.toLong()
                println("mLongFileSize " + fragment.mLongFileSize)
                if (fragment.mLongFileSize >= StaticValues.memorySpace!!.toLong()) {
                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "You can not add this image as your image size is " + fragment.formatFileSize(fragment.mLongFileTempSize) + " ; As you have already consumed " + fragment.formatFileSize(fragment.mLongFileSize) + " which extends the package size " + fragment.formatFileSize(StaticValues.memorySpace!!.toLong()) + ".", "OK")
                    return
                }
                println("mStringFileSize $bytes")
                if (fragment.mFileUtils!!.copyFile(source, destination)) {
                    println("Copy")
                } else {
                    println("Not Copy")
                    return
                }
                StaticValues.browseDoc = true
                fragment.mDialoDoc!!.dismiss()
                fragment.binding!!.txtDocCounter!!.text = item.name
                fragment.mStringGetDocPath = destination.toString()
                fragment.doc = ""
            } else if (extension.equals("jpg", ignoreCase = true)) {
                val bytes = destination.toString().length.toDouble()
                println("bytes $bytes")
                val lengtc = fragment.getFolderSize(destination) / 1024
                fragment.mLongFileTempSize = fragment.getFileSizeInBytes(source.toString())
                println("file " + fragment.mLongFileTempSize)

                fragment.mStringFileSize = (fragment.mLongFileTempSize).toString()
                fragment.mLongFileSize = fragment.mLongFileTempSize + StaticValues.mStringGetTotalSize!!.toLong()
                println("mLongFileSize " + fragment.mLongFileSize)
                if (fragment.mLongFileSize >= StaticValues.memorySpace!!.toLong()) {
                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "You can not add this image as your image size is " + fragment.formatFileSize(fragment.mLongFileTempSize) + " ; As you have already consumed " + fragment.formatFileSize(fragment.mLongFileSize) + " which extends the package size " + fragment.formatFileSize(StaticValues.memorySpace!!.toLong()) + ".", "OK")
                    return
                }
                println("mStringFileSize $bytes")
                if (fragment.mFileUtils!!.copyFile(source, destination)) {
                    println("Copy")
                } else {
                    println("Not Copy")
                    return
                }
                StaticValues.browseDoc = true
                fragment.mDialoDoc!!.dismiss()
                fragment.binding!!.txtDocCounter!!.text = item.name
                fragment.mStringGetDocPath = destination.toString()
                fragment.doc = ""
            } else if (extension.equals("jpeg", ignoreCase = true)) {
                val bytes = destination.toString().length.toDouble()
                println("bytes $bytes")
                val lengtc = fragment.getFolderSize(destination) / 1024
                fragment.mLongFileTempSize = fragment.getFileSizeInBytes(source.toString())
                println("file " + fragment.mLongFileTempSize)

                fragment.mStringFileSize = (fragment.mLongFileTempSize).toString()
                fragment.mLongFileSize = fragment.mLongFileTempSize + StaticValues.mStringGetTotalSize!!.toLong()
                println("mLongFileSize " + fragment.mLongFileSize)
                if (fragment.mLongFileSize >= StaticValues.memorySpace!!.toLong()) {
                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "You can not add this image as your image size is " + fragment.formatFileSize(fragment.mLongFileTempSize) + " ; As you have already consumed " + fragment.formatFileSize(fragment.mLongFileSize) + " which extends the package size " + fragment.formatFileSize(StaticValues.memorySpace!!.toLong()) + ".", "OK")
                    return
                }
                println("mStringFileSize $bytes")
                if (fragment.mFileUtils!!.copyFile(source, destination)) {
                    println("Copy")
                } else {
                    println("Not Copy")
                    return
                }
                StaticValues.browseDoc = true
                fragment.mDialoDoc!!.dismiss()
                fragment.binding!!.txtDocCounter!!.text = item.name
                fragment.mStringGetDocPath = destination.toString()
                fragment.doc = ""
            } else if (extension.equals("png", ignoreCase = true)) {

                val bytes = destination.toString().length.toDouble()
                println("bytes $bytes")
                val lengtc = fragment.getFolderSize(destination) / 1024
                fragment.mLongFileTempSize = fragment.getFileSizeInBytes(source.toString())
                println("file " + fragment.mLongFileTempSize)

                fragment.mStringFileSize = (fragment.mLongFileTempSize).toString()
                fragment.mLongFileSize = fragment.mLongFileTempSize + StaticValues.mStringGetTotalSize!!.toLong()
                println("mLongFileSize " + fragment.mLongFileSize)
                if (fragment.mLongFileSize >= StaticValues.memorySpace!!.toLong()) {
                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "You can not add this image as your image size is " + fragment.formatFileSize(fragment.mLongFileTempSize) + " ; As you have already consumed " + fragment.formatFileSize(fragment.mLongFileSize) + " which extends the package size " + fragment.formatFileSize(StaticValues.memorySpace!!.toLong()) + ".", "OK")
                    return
                }
                println("mStringFileSize $bytes")
                if (fragment.mFileUtils!!.copyFile(source, destination)) {
                    println("Copy")
                } else {
                    println("Not Copy")
                    return
                }
                StaticValues.browseDoc = true
                fragment.mDialoDoc!!.dismiss()
                fragment.binding!!.txtDocCounter!!.text = item.name
                fragment.mStringGetDocPath = destination.toString()
                fragment.doc = ""
            } else {
                // This is reached for any other extension, including paths with no dot. Nothing is
                // copied, and no fragment field or StaticValues total changes.
                fragment.mAllMethods!!.ShowDialog(
                    fragment.requireActivity(),
                    "Validation Error",
                    "Sorry " + Html.fromHtml("\"" + item.name + "\"") + "  is invalid, only .jpg, .gif, .png, .pdf, .doc, .docx type of extensions are allowed.",
                    "OK"
                )
            }
        } catch (e: Exception) {
            // Failures are only printed as a stack trace. The user sees no dialog, and the
            // fragment keeps whatever size fields were already set.
            e.printStackTrace()
        }
    }
}
