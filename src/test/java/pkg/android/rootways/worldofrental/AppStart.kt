package pkg.android.rootways.worldofrental

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import gcm.MyFirebaseMessagingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.File
import java.net.URLConnection
import java.time.Duration
import java.io.FileOutputStream

/**
 * The start: runs the app from its launcher activity (Splash) with the stand-in server, does the host's part (starts
 * the activities the app starts, finishes those it finishes, delivers results, alarms and pushes) and reads commands
 * from standard input, one a line: show, tap, type, pick, back, menu, open, alarms, fire, push, notification, date,
 * file, wait, shot, quit (`open mail` opens the link in the newest mail the server logged; `notification <n>` taps the
 * n-th notification shown; `date [id] <yyyy-mm-dd>` or `date [id] <hh:mm>` sets the shown date or time picker and presses OK;
 * `file <path>` is the user's pick in the outside app (gallery, files, camera) the app asked for one).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val top get() = stack.last().first.get()
    /** The app's last request to an outside app that waits for its result (a picker, the camera, a chooser). */
    private var asked: Pair<Activity, Intent>? = null

    /** The activity on the screen. */
    fun shown(): Activity = top

    @Test
    fun run() {
        start()
        print(show())
        for (line in generateSequence { readLine() }) {
            println("> " + line.trim())
            if (line.trim() == "quit") break
            print(command(line))
        }
    }

    /** Starts the stand-in server, points the app at it and launches the manifest's launcher activity. */
    fun start() {
        // As on a phone: Retrofit and OkHttp read the VM's name to run their callbacks on the main thread.
        System.setProperty("java.vm.name", "Dalvik")
        System.setProperty("rental.server", StubServer.start())
        // The user allows what the app asks for.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        Robolectric.setupContentProvider(PickedFiles::class.java, MediaStore.AUTHORITY)
        // FileProvider caches its roots statically; each test has its own sandbox folders, which a phone never changes.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The phone's camera app (default category, as Intent.resolveActivity asks), which the app looks for before it asks for a picture.
        val camera = ComponentName("camera", "Camera")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        settle()
    }

    /** Runs one command line and returns what it prints (the screen after each command that acts). */
    fun command(line: String): String {
        val words = line.trim().split(" ", limit = 3)
        val out = StringBuilder()
        try {
            when (words[0]) {
                "", "quit" -> return ""
                "show" -> return show()
                "wait" -> settle()
                "tap" -> tap(find(words.drop(1).joinToString(" ")))
                "type" -> (find(words[1]) as EditText).let { it.requestFocus(); shadowOf(top).setCurrentFocus(it); it.setText(words.getOrElse(2) { "" }) }
                "pick" -> pick(find(words[1]), words.getOrElse(2) { "" })
                // Back goes to the window as a key: the focused view's key listener takes it first, else the activity.
                "back" -> dialog()?.cancel() ?: listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                "menu" -> out.append(menu(words.drop(1).joinToString(" ")))
                "open" -> launch(Intent(Intent.ACTION_VIEW, Uri.parse(if (words[1] == "mail") StubServer.mails.last().substringAfter(": ") else words[1])), -1)
                "alarms" -> return alarms().withIndex().joinToString("") { (i, a) -> "alarm $i at ${a.triggerAtMs}: ${shadowOf(a.operation).savedIntent}\n" }
                "fire" -> shadowOf(app.getSystemService(AlarmManager::class.java)).fireAlarm(alarms()[words[1].toInt()])
                "push" -> Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
                    RemoteMessage.Builder("app").addData("title", words[1]).addData("text", words.getOrElse(2) { "" }).build())
                "notification" -> shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications[words[1].toInt()].contentIntent.send()
                "date" -> if (words.size > 2) date(words[2], find(words[1])) else date(words[1])
                "file" -> answer(File(words.drop(1).joinToString(" ")))
                "shot" -> return shot(words[1])
                else -> return "unknown command: ${words[0]}\n"
            }
            settle()
        } catch (e: Exception) {
            e.printStackTrace()
            return out.append("failed: $e\n").toString()
        }
        return out.append(show()).toString()
    }

    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /** Starts the activity an intent names, as the system would; an intent no activity of the app takes is shown. */
    private fun launch(intent: Intent, requestCode: Int) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            println("external: $intent")
            if (requestCode >= 0) asked = top to intent
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).first.destroy()
        stack.lastOrNull()?.first?.pause()?.stop()
        val cls = Class.forName(info.name).asSubclass(Activity::class.java)
        stack.add(Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true) to requestCode)
    }

    /** Runs the main looper and the background work until nothing moves, following started and finished activities. */
    private fun settle() {
        var quiet = 0
        while (quiet < 8 && stack.isNotEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A drawer slides on the frames the screen draws: move it on as time passes.
            if (stack.isNotEmpty()) views(top.window.decorView).filterIsInstance<DrawerLayout>().forEach { it.computeScroll() }
            val started = shadowOf(top).nextStartedActivityForResult
            // An activity started for a result is in the app's list of started ones too: it starts once.
            if (started != null && shadowOf(app).peekNextStartedActivity()?.filterEquals(started.intent) == true) shadowOf(app).nextStartedActivity
            val next = started?.intent ?: shadowOf(app).nextStartedActivity
            if (next != null) launch(next, started?.requestCode ?: -1)
            val finished = stack.filter { it.first.get().isFinishing }
            finished.forEach { finish(it) }
            when {
                next != null || finished.isNotEmpty() -> quiet = 0
                StubServer.busy() || Thread.getAllStackTraces().keys.any { working(it) } -> Thread.sleep(50)
                else -> { quiet++; Thread.sleep(60) }
            }
        }
    }

    /** The app's own background work: coroutine workers and calls to the server that run, and the plain threads it starts
     * (such as Splash's delay); a worker waiting for work (Volley's dispatchers) is idle. */
    private fun working(t: Thread) = t.isAlive && (t.state == Thread.State.RUNNABLE && (t.name.startsWith("DefaultDispatcher") || t.name.startsWith("OkHttp"))
        || !t.isDaemon && t.state != Thread.State.WAITING && Regex("Thread-\\d+").matches(t.name))

    /** Destroys a finished activity, hands its result to the one below it and resumes the new top. */
    private fun finish(entry: Pair<ActivityController<out Activity>, Int>) {
        val wasTop = entry === stack.last()
        val index = stack.indexOf(entry)
        stack.removeAt(index)
        val (controller, requestCode) = entry
        val shadow = shadowOf(controller.get())
        if (wasTop) controller.pause().stop()
        controller.destroy()
        val below = stack.getOrNull(index - 1) ?: return
        if (requestCode >= 0) shadowOf(below.first.get()).receiveResult(controller.intent, shadow.resultCode, shadow.resultIntent)
        if (wasTop) below.first.restart().resume()
    }

    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun root(): View = dialog()?.window?.decorView ?: top.window.decorView

    private fun views(v: View = root(), out: MutableList<View> = ArrayList()): List<View> {
        if (v.visibility != View.VISIBLE) return out
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }

    private fun idName(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun find(key: String): View = openDrawers().firstNotNullOfOrNull { match(views(it), key) ?: scrolled(views(it), key) }
        ?: match(views(), key) ?: scrolled(views(), key) ?: drawerItem(key) ?: error("no view '$key'")

    /** An open drawer covers the screen: the user taps in it first. */
    private fun openDrawers(): List<View> = views().filterIsInstance<DrawerLayout>().flatMap { layout ->
        (0 until layout.childCount).map { layout.getChildAt(it) }
            .filter { (it.layoutParams as DrawerLayout.LayoutParams).gravity != 0 && layout.isDrawerOpen(it) }
    }

    /** A row of a list that is not on the screen yet: the user scrolls the list to it. */
    private fun scrolled(all: List<View>, key: String): View? {
        for (list in all.filterIsInstance<AdapterView<*>>().filter { it !is Spinner && it.adapter != null }) {
            val pos = (0 until list.count).firstOrNull { label(list, it).equals(key, true) }
                ?: (0 until list.count).firstOrNull { label(list, it).contains(key, true) } ?: continue
            list.setSelection(pos)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            val row = list.getChildAt(pos - list.firstVisiblePosition) ?: continue
            return match(views(row), key) ?: row
        }
        return null
    }

    private fun match(all: List<View>, key: String): View? =
        all.firstOrNull { idName(it) == key } ?: all.firstOrNull { it is TextView && it.text.toString().equals(key, true) }
            ?: all.firstOrNull { it is TextView && it.text.toString().contains(key, true) }

    /** A view in a closed navigation drawer: the user opens the drawer first. */
    private fun drawerItem(key: String): View? {
        for (layout in views().filterIsInstance<DrawerLayout>()) for (i in 0 until layout.childCount) {
            val drawer = layout.getChildAt(i)
            if ((drawer.layoutParams as DrawerLayout.LayoutParams).gravity == 0) continue
            drawer.visibility = View.VISIBLE
            val view = match(views(drawer), key) ?: scrolled(views(drawer), key)
            // Opening the drawer may rebuild its rows: the user taps the row shown once it is open.
            if (view != null) { layout.openDrawer(drawer, false); settle(); return match(views(drawer), key) ?: scrolled(views(drawer), key) }
            if (!layout.isDrawerOpen(drawer)) drawer.visibility = View.INVISIBLE
        }
        return null
    }

    private fun tap(v: View) {
        var item: View = v
        while (item.parent is View && item.parent !is AdapterView<*> && !item.isClickable) item = item.parent as View
        val list = item.parent as? AdapterView<*>
        if (list != null && !item.hasOnClickListeners()) {
            val pos = list.getPositionForView(item)
            list.performItemClick(item, pos, list.getItemIdAtPosition(pos))
        } else item.performClick()
    }

    private fun pick(v: View, text: String) {
        val list = v as AdapterView<*>
        val pos = (0 until list.count).firstOrNull { label(list, it).equals(text, true) }
            ?: (0 until list.count).firstOrNull { label(list, it).contains(text, true) } ?: text.toIntOrNull() ?: error("no item '$text'")
        if (list !is Spinner) { list.performItemClick(null, pos, list.getItemIdAtPosition(pos)); return }
        // The pick is reported with its row view, as a shown spinner does.
        val listener = list.onItemSelectedListener
        list.onItemSelectedListener = null
        list.setSelection(pos)
        list.onItemSelectedListener = listener
        listener?.onItemSelected(list, list.adapter.getView(pos, null, list), pos, list.getItemIdAtPosition(pos))
    }

    /** An item of a list or spinner as the user reads it: the texts of the row its adapter makes. */
    private fun label(list: AdapterView<*>, pos: Int): String =
        runCatching { views(list.adapter.getView(pos, null, list as ViewGroup)).mapNotNull { (it as? TextView)?.text?.toString() }.joinToString(" ") }
            .getOrNull()?.takeIf { it.isNotBlank() } ?: list.getItemAtPosition(pos)?.toString() ?: ""

    private fun menu(title: String): String {
        // The options menu the action bar holds, as the activity and its fragments built it and changed it since;
        // without one, built as the window does.
        val menu = views(top.window.decorView).filterIsInstance<Toolbar>().map { it.menu }.firstOrNull { it.size() > 0 }
            ?: MenuBuilder(top).also { top.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, it) }
        top.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
        val items = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }
        val item = items.firstOrNull { it.title.toString().equals(title, true) }
            ?: return "menu: " + items.joinToString(", ") { it.title.toString() } + "\n"
        top.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item)
        return ""
    }

    /** The user sets a date picker (yyyy-mm-dd) or time picker (hh:mm) shown, the one named or else the first; a picker
     * dialog takes it with its OK, a dialog or screen with pickers in it has its own button to tap next. */
    private fun date(value: String, named: View? = null) {
        val numbers = value.split("-", ":").map { it.toInt() }
        if (numbers.size == 3) ((named ?: views().filterIsInstance<DatePicker>().firstOrNull() ?: error("no date picker shown")) as DatePicker).updateDate(numbers[0], numbers[1] - 1, numbers[2])
        else ((named ?: views().filterIsInstance<TimePicker>().firstOrNull() ?: error("no time picker shown")) as TimePicker).let { it.hour = numbers[0]; it.minute = numbers[1] }
        val picker = dialog()
        if (picker is DatePickerDialog || picker is TimePickerDialog) (picker as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The user's pick in the outside app the app asked for a file: the gallery or file picker hands back the file's
     * Uri in the media store, the camera its picture (written where the app asked, or as the "data" bitmap). */
    private fun answer(file: File) {
        val (activity, request) = asked ?: error("the app asked no outside app for a file")
        asked = null
        val wanted = request.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: request
        val result = Intent()
        if (wanted.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            val out = wanted.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
            if (out != null) app.contentResolver.openOutputStream(out)!!.use { file.inputStream().copyTo(it) }
            else result.putExtra("data", BitmapFactory.decodeFile(file.path))
        } else {
            PickedFiles.files.add(file)
            result.data = Uri.withAppendedPath(wanted.data?.takeIf { it.authority == MediaStore.AUTHORITY }
                ?: MediaStore.Files.getContentUri("external"), "${PickedFiles.files.size - 1}")
            shadowOf(app.contentResolver).registerInputStreamSupplier(result.data) { file.inputStream() }
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
    }

    /** The screen as text: activity, top fragment, dialog, toast, notifications, then each visible view. */
    fun show(): String = buildString {
        if (stack.isEmpty()) return "the app has no activity left\n"
        appendLine("activity: ${top.javaClass.simpleName}")
        (top as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it.isVisible }?.let { appendLine("fragment: ${it.javaClass.simpleName}") }
        dialog()?.let { appendLine("dialog: ${it.javaClass.simpleName}") }
        ShadowToast.getTextOfLatestToast()?.let { appendLine("toast: $it") }
        ShadowToast.reset()
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            appendLine("notification: ${it.extras.getCharSequence("android.title")} - ${it.extras.getCharSequence("android.text")}")
        }
        for (v in views()) {
            val id = idName(v)
            val text = (v as? TextView)?.let { it.text?.toString()?.takeIf { t -> t.isNotEmpty() } ?: it.hint?.let { h -> "($h)" } }
            if (id == null && text == null) continue
            val state = listOfNotNull((v as? CompoundButton)?.let { if (it.isChecked) "checked" else "unchecked" },
                "disabled".takeIf { !v.isEnabled }, (v as? Spinner)?.takeIf { it.selectedItemPosition >= 0 }?.let { "selected=" + label(it, it.selectedItemPosition) }).joinToString(" ")
            appendLine("  ${id ?: "-"} ${v.javaClass.simpleName}${text?.let { " \"${it.replace('\n', ' ')}\"" } ?: ""} $state".trimEnd())
        }
    }

    private fun shot(file: String): String {
        val v = root()
        val bitmap = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        FileOutputStream(File(file)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return "shot: $file\n"
    }
}

/** The phone's media store, as far as the user's picks go: the picked files by the number that ends their Uri. */
class PickedFiles : ContentProvider() {
    companion object { val files = ArrayList<File>() }

    private fun file(uri: Uri) = uri.lastPathSegment?.toIntOrNull()?.let { files.getOrNull(it) }
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = file(uri)?.let { URLConnection.guessContentTypeFromName(it.name) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri) ?: throw java.io.FileNotFoundException("$uri"), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        return MatrixCursor(columns).apply {
            file(uri)?.let { file -> addRow(columns.map { when (it) { MediaStore.MediaColumns.DATA -> file.path; OpenableColumns.DISPLAY_NAME -> file.name; OpenableColumns.SIZE -> file.length(); else -> null } }) }
        }
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
