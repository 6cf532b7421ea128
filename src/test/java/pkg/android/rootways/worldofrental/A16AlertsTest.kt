package pkg.android.rootways.worldofrental

import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.LocalDate

/** A16: the landlord's alert inbox (dashboard bell) and archive, alert detail, past alerts, preferences, and a push message. */
@RunWith(RobolectricTestRunner::class)
class A16AlertsTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
    }

    private val owner get() = StubServer.store.t("user").single()["id"]!!

    private fun dueTask() = StubServer.store.insert("task", mapOf("_o" to owner, "tk_name" to "Fix roof", "tk_alert" to "1", "alert_before" to "0",
            "task_due_date" to LocalDate.now().toString(), "tk_status_type" to "Open"))

    /** A current lease of Elm House that ends in ten days, with rent due in two. */
    private fun endingLease(): MutableMap<String, String> {
        val s = StubServer.store
        val p = s.insert("property", mapOf("_o" to owner, "p_name" to "Elm House", "property_active" to "0", "p_is_active" to "0"))
        val t = s.insert("tenant", mapOf("_o" to owner, "t_fname" to "Tom", "t_lname" to "Tenant", "p_id" to p["p_id"]!!))
        return s.insert("assign", mapOf("_o" to owner, "t_id" to t["t_id"]!!, "p_id" to p["p_id"]!!, "t_start_date" to LocalDate.now().minusYears(1).toString(),
            "t_end_date" to LocalDate.now().plusDays(10).toString(), "t_rent_due_day" to LocalDate.now().plusDays(2).dayOfMonth.toString(), "rent_amount" to "900", "security_deposit" to "500", "rent_deposit" to "0"))
    }

    @Test
    fun theBellOpensTheInboxWithADueTask() {
        dueTask()
        val inbox = app.run("tap btn_alert", "wait")
        assertTrue(inbox, inbox.contains("fragment: FragmentAlertInbox"))
        assertTrue(inbox, inbox.contains("Fix roof"))
    }

    @Test
    fun aLeaseEndingAndRentDueShowAndOpenTheirDetail() {
        endingLease()
        val inbox = app.run("tap btn_alert", "wait")
        assertTrue(inbox, inbox.contains("Lease Expired Alert") && inbox.contains("Rent Due Alert") && inbox.contains("Elm House"))
        val detail = app.run("tap Lease Expired Alert")
        assertTrue(detail, detail.contains("Lease Period") && detail.contains("Security Deposit"))
    }

    @Test
    fun movingAnAlertToTheArchiveDismissesItOnTheServer() {
        val task = dueTask()
        val screen = app.run("tap btn_alert", "wait", "tap txt_move_archive", "tap Yes", "wait")
        assertEquals(screen, "1", task["alert_dismiss"])
        assertTrue(screen, !screen.contains("Fix roof"))
        val archive = app.run("menu Archive")
        assertTrue(archive, archive.contains("Fix roof"))
    }

    @Test
    fun pastAlertsAreListedByType() {
        dueTask()
        app.run("tap Settings").let { if (!it.contains("fragment: FragmentSetting")) app.run("tap Settings") }
        val types = app.run("tap rel_aletrs")
        assertTrue(types, types.contains("Task Alerts") && types.contains("Lease End Alerts"))
        val tasks = app.run("tap Task Alerts")
        assertTrue(tasks, tasks.contains("fragment: FragmentAlertTypeList"))
    }

    @Test
    fun alertPreferencesAreSaved() {
        app.run("tap Settings").let { if (!it.contains("fragment: FragmentSetting")) app.run("tap Settings") }
        val saved = app.run("tap alert_pref", "tap sw_rent_due", "menu Save")
        assertTrue(saved, saved.contains("toast: You have successfully updated."))
        assertEquals("0", StubServer.store.t("user").single()["rentdue_alert"])
    }

    @Test
    fun aPushMessageNotifiesAndOpensTheApp() {
        assertTrue(app.run("push Rent Paid by Tom").contains("notification: Rent - Paid by Tom"))
        val n = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals(Splash::class.java.name, shadowOf(n.contentIntent).savedIntent.component?.className)
    }
}
