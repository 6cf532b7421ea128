package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** A16: the landlord's alert inbox (dashboard bell) lists a task whose alert is due. */
@RunWith(RobolectricTestRunner::class)
class A16AlertsTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
    }

    private fun dueTask() = StubServer.store.insert("task", mapOf("_o" to StubServer.store.t("user").single()["id"]!!, "tk_name" to "Fix roof", "tk_alert" to "1", "alert_before" to "0",
            "task_due_date" to java.time.LocalDate.now().toString(), "tk_status_type" to "Open"))

    @Test
    fun theBellOpensTheInboxWithADueTask() {
        dueTask()
        val inbox = app.run("tap btn_alert", "wait")
        assertTrue(inbox, inbox.contains("fragment: FragmentAlertInbox"))
        assertTrue(inbox, inbox.contains("Fix roof"))
    }

    @Test
    fun movingAnAlertToTheArchiveDismissesItOnTheServer() {
        val task = dueTask()
        val screen = app.run("tap btn_alert", "wait", "tap txt_move_archive", "tap Yes", "wait")
        assertEquals(screen, "1", task["alert_dismiss"])
    }
}
