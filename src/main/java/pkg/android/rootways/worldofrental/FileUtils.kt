package pkg.android.rootways.worldofrental

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * File copies for attachments picked from the device into the app's Rental folder.
 */
class FileUtils {

    /**
     * Copies source to destination, making the destination's folder when it is missing. Returns
     * false when the source cannot be read or the destination cannot be written.
     */
    fun copyFile(source: File, destination: File): Boolean {
        return try {
            destination.parentFile?.mkdirs()
            FileInputStream(source).use { input ->
                FileOutputStream(destination).use { output -> input.copyTo(output) }
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
