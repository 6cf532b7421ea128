package imageloader

import java.io.InputStream
import java.io.OutputStream

object Utils {

    /**
     * Copies until read returns -1; any exception ends the copy and is passed to the caller, and
     * neither stream is closed here.
     */
    fun CopyStream(`is`: InputStream, os: OutputStream) {
        try {
            val buffer = ByteArray(1024)
            while (true) {
                val len = `is`.read(buffer, 0, buffer.size)
                if (len == -1)
                    break
                os.write(buffer, 0, len)
            }
        } catch (e: Exception) {
            throw e
        }
    }
}
