package imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.ImageView
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * Loads pictures from the server into ImageViews off the main thread. Each picture is fetched once
 * into the app's cache folder and kept decoded in memory; until it arrives, or when it cannot be
 * had, the view shows the stub drawable.
 */
class ImageLoader(context: Context?) {

    private val cacheDir: File? = context?.cacheDir?.let { File(it, "images") }

    /**
     * Shows stubId now and the picture at url once loaded. A view that is given another url in the
     * meantime (a recycled list row) keeps the later one.
     */
    fun DisplayImage(url: String, stubId: Int, imageView: ImageView) {
        views[imageView] = url
        val cached = memory.get(url)
        if (cached != null) {
            imageView.setImageBitmap(cached)
            return
        }
        imageView.setImageResource(stubId)
        executor.execute {
            val bitmap = load(url)
            if (bitmap != null) memory.put(url, bitmap)
            main.post {
                if (views[imageView] == url) {
                    if (bitmap != null) imageView.setImageBitmap(bitmap) else imageView.setImageResource(stubId)
                }
            }
        }
    }

    private fun load(url: String): Bitmap? {
        val file = cacheDir?.let { File(it, url.hashCode().toString()) }
        file?.let { f -> if (f.exists()) decode(f)?.let { return it } }
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.instanceFollowRedirects = true
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
                if (file == null) return connection.inputStream.use { BitmapFactory.decodeStream(it) }
                file.parentFile?.mkdirs()
                connection.inputStream.use { input -> FileOutputStream(file).use { Utils.CopyStream(input, it) } }
                decode(file)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file?.delete()
            null
        }
    }

    /** Decodes the file scaled down by powers of two to at most about 512 pixels a side. */
    private fun decode(file: File): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= REQUIRED_SIZE && bounds.outHeight / (sample * 2) >= REQUIRED_SIZE) sample *= 2
        return BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    companion object {
        private const val REQUIRED_SIZE = 512
        private val executor = Executors.newFixedThreadPool(5)
        private val main = Handler(Looper.getMainLooper())
        private val views: MutableMap<ImageView, String> = Collections.synchronizedMap(WeakHashMap())
        private val memory = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8 / 1024).toInt()) {
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
        }
    }
}
