// Stand-in for the app's backend host, which can't be had here: the HTTP front of the API under /v2/,
// the file store the app downloads from, the site pages it opens and the receipt HTML-to-PDF service.
// Runs on 127.0.0.1 on a free port; what the real server would mail is written to its log.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.openhtmltopdf.pdfboxout.PdfRendererBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.Headers
import okhttp3.MultipartReader
import okio.buffer
import okio.source
import org.jsoup.Jsoup
import org.jsoup.helper.W3CDom
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

/** One uploaded file part: form field name, the name the client gave it, its bytes. */
class Upload(val field: String, val fileName: String, val bytes: ByteArray)

/** An answer: the body keyed by JSON names, shaped into the parser class [cls] of the app; [extra] is added unshaped. */
class Resp(val cls: String, val body: Map<String, Any?>, val extra: Map<String, Any?> = emptyMap())

object StubServer {
    /** Billing declines unless a test sets this; nothing outside the tests does. */
    @JvmField @Volatile var billingApproves = false
    /** The newest app version the server knows; an older app_version is answered "UPDATE_APP" (a test may raise it). */
    @JvmField @Volatile var latestAppVersion = "0"
    /** Host of the links written to the mail log (the app reads the key from the 4th path segment). */
    const val MAIL_HOST = "https://secure.app-host.example"
    /** Mails the server would have sent, newest last (also printed as "MAIL to <addr>: <link>"). */
    val mails: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    @Volatile var store = Store()
        private set

    private val inFlight = java.util.concurrent.atomic.AtomicInteger()
    /** True while a request is being answered (the start waits for the app's calls to finish). */
    @JvmStatic fun busy() = inFlight.get() > 0
    /** Empties the store and the mail log (a fresh server state, e.g. between tests). */
    @JvmStatic fun reset() { synchronized(this) { store = Store(); mails.clear(); latestAppVersion = "0" } }
    private var server: HttpServer? = null
    private var base = ""
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    /** Starts the server once per process and returns its base URL, e.g. "http://127.0.0.1:41234/". */
    @JvmStatic @Synchronized fun start(): String = start(0)

    @JvmStatic @Synchronized fun start(port: Int): String {
        if (server != null) return base
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> inFlight.incrementAndGet()
            try { handle(ex) } catch (e: Throwable) { e.printStackTrace(); reply(ex, 500, "text/plain", (e.toString()).toByteArray()) } finally { inFlight.decrementAndGet() } }
        s.start()
        server = s
        base = "http://127.0.0.1:${s.address.port}/"
        println("StubServer listening on $base")
        return base
    }

    @JvmStatic @Synchronized fun stop() { server?.stop(0); server = null }

    @JvmStatic fun main(args: Array<String>) {
        start(args.firstOrNull()?.toIntOrNull() ?: 0)
        Thread.currentThread().join()
    }

    fun mail(to: String, link: String) {
        val line = "MAIL to $to: $link"
        mails.add(line)
        println(line)
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trimStart('/')
        if (ex.requestMethod.equals("GET", true) || ex.requestMethod.equals("HEAD", true)) return get(ex, path)
        val form = LinkedHashMap<String, String>()
        val uploads = ArrayList<Upload>()
        readBody(ex, form, uploads)
        if (path == "pdf" || path.endsWith("/pdf")) return reply(ex, 200, "application/pdf", pdf(form["value"].orEmpty()))
        val p = path.removePrefix("v2/").trimEnd('/')
        val resp = synchronized(this) { Api.call(p, form, uploads) }
        if (resp == null) return reply(ex, 404, "application/json", "{}".toByteArray())
        val out = LinkedHashMap<String, Any?>(Shape.of(resp.cls, resp.body))
        out.putAll(resp.extra)
        reply(ex, 200, "application/json; charset=utf-8", gson.toJson(out).toByteArray())
    }

    private fun readBody(ex: HttpExchange, form: MutableMap<String, String>, uploads: MutableList<Upload>) {
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val input = ex.requestBody
        if (type.startsWith("multipart/", true)) {
            val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1) ?: return
            MultipartReader(input.source().buffer(), boundary).use { r ->
                while (true) {
                    val part = r.nextPart() ?: break
                    val (name, fileName) = disposition(part.headers)
                    val bytes = part.body.readByteArray()
                    if (name == null) continue
                    if (fileName != null) uploads.add(Upload(name, fileName, bytes)) else form[name] = String(bytes, Charsets.UTF_8)
                }
            }
        } else {
            val text = String(input.readBytes(), Charsets.UTF_8)
            for (pair in text.split('&')) if (pair.isNotEmpty()) {
                val i = pair.indexOf('=')
                val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
                form[k] = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
            }
        }
    }

    private fun disposition(h: Headers): Pair<String?, String?> {
        val cd = h["Content-Disposition"] ?: return null to null
        fun attr(a: String) = Regex("(?:^|;)\\s*$a=\"([^\"]*)\"").find(cd)?.groupValues?.get(1)
            ?: Regex("(?:^|;)\\s*$a=([^;]*)").find(cd)?.groupValues?.get(1)?.trim()
        return attr("name") to attr("filename")
    }

    /** Files by the last path segment (every stored name is unique), flags, and the two site pages. */
    private fun get(ex: HttpExchange, path: String) {
        val name = URLDecoder.decode(path.substringAfterLast('/'), "UTF-8")
        val f = synchronized(this) { store.files[name] }
        when {
            f != null -> reply(ex, 200, contentType(name), f.bytes)
            path.startsWith("assets/img/flags/") -> reply(ex, 200, "image/png", flag(name))
            path.trimEnd('/') == "login/terms_cond" -> reply(ex, 200, "text/html", page("Terms and conditions",
                "Use of this service is subject to these terms. Data you enter stays in your account."))
            path.trimEnd('/') == "upgrade" -> reply(ex, 200, "text/html", page("Plans", store.plans.joinToString("<br>") {
                "${it["m_name"]}: ${it["allow_property"]} properties, ${it["allow_tenants"]} tenants, $${it["monthlyprice"]}/month" }))
            else -> reply(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun page(title: String, body: String) = "<html><head><title>$title</title></head><body><h1>$title</h1><p>$body</p></body></html>".toByteArray()

    private fun contentType(name: String) = when (name.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "pdf" -> "application/pdf"
        "txt" -> "text/plain"; "doc", "docx" -> "application/msword"; else -> "application/octet-stream"
    }

    /** A plain 24x16 flag placeholder whose colour follows the name, so flags tell apart. */
    private fun flag(name: String): ByteArray {
        val img = BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.6f, 0.85f)
        g.fillRect(0, 0, 24, 16)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** The receipt service: HTML (field "value") to PDF by openhtmltopdf; images other than data: URIs are left out. */
    fun pdf(html: String): ByteArray {
        val doc = W3CDom().fromJsoup(Jsoup.parse(html))
        val out = ByteArrayOutputStream()
        PdfRendererBuilder().apply {
            useFastMode()
            useUriResolver { _, uri -> uri.trim().takeIf { it.startsWith("data:") } }
            withW3cDocument(doc, null)
            toStream(out)
        }.run()
        return out.toByteArray()
    }

    private fun reply(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        if (ex.requestMethod.equals("HEAD", true)) { ex.sendResponseHeaders(code, -1); ex.close(); return }
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

/**
 * Shapes an answer into the fields of the app's Gson class parser.<cls>: every declared field present
 * (JSON name from @SerializedName), strings as "", numbers as 0, lists as [] and nested classes shaped
 * the same way. Where the class can't be loaded, the body goes out as built.
 */
object Shape {
    private val cache = ConcurrentHashMap<Class<*>, List<Pair<String, java.lang.reflect.Field>>>()

    fun of(cls: String, body: Map<String, Any?>): Map<String, Any?> {
        val c = try { Class.forName("parser.$cls") } catch (e: Throwable) { return plain(body) as Map<String, Any?> }
        return obj(c, body)
    }

    private fun fields(c: Class<*>) = cache.getOrPut(c) {
        c.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }.map {
            (it.getAnnotation(SerializedName::class.java)?.value ?: it.name) to it
        }
    }

    private fun obj(c: Class<*>, m: Map<*, *>?): Map<String, Any?> {
        val fs = try { fields(c) } catch (e: Throwable) { return plain(m ?: emptyMap<String, Any?>()) as Map<String, Any?> }
        val out = LinkedHashMap<String, Any?>()
        for ((name, field) in fs) out[name] = try { value(field.genericType, m?.get(name)) } catch (e: Throwable) { plain(m?.get(name)) ?: emptyList<Any>() }
        return out
    }

    private fun raw(t: Type): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> t.rawType as Class<*>
        is WildcardType -> raw(t.upperBounds[0])
        else -> Any::class.java
    }

    private fun value(t: Type, v: Any?): Any? {
        val c = raw(t)
        return when {
            c == String::class.java -> text(v)
            c == java.lang.Double::class.java || c == java.lang.Double.TYPE || c == java.lang.Float::class.java || c == java.lang.Float.TYPE ->
                text(v).toDoubleOrNull() ?: 0.0
            c == Integer::class.java || c == Integer.TYPE || c == java.lang.Long::class.java || c == java.lang.Long.TYPE ->
                text(v).toDoubleOrNull()?.toLong() ?: 0
            c == java.lang.Boolean::class.java || c == java.lang.Boolean.TYPE -> v == true || text(v) == "true" || text(v) == "1"
            List::class.java.isAssignableFrom(c) -> {
                val el = (t as? ParameterizedType)?.actualTypeArguments?.get(0)
                (v as? List<*>)?.map { if (el == null) plain(it) else value(el, it) } ?: emptyList<Any>()
            }
            c.name.startsWith("parser.") -> obj(c, v as? Map<*, *>)
            else -> plain(v)
        }
    }

    private fun text(v: Any?): String = when (v) {
        null -> ""
        is Double -> if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()
        else -> v.toString()
    }

    /** Drops internal keys (leading "_") from a body sent unshaped. */
    private fun plain(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.filterKeys { !(it as String).startsWith("_") }.mapValues { plain(it.value) }
        is List<*> -> v.map { plain(it) }
        else -> v
    }
}
