/*
 * Covers alert handling for landlord and tenant: inbox, archive, detail, past alerts by type,
 * preferences, reminder alarms and push notifications. Rows are either inserted straight into the
 * stub server's store, owned through "_o" by the single user's id, or made through the app's
 * forms. Every date comes from LocalDate.now(), so leases end, rent falls due and tasks are due
 * relative to the day the test runs. Archiving and preference changes are checked on the screen
 * and in the stored rows alike. Several asserts read the map that insert returned, so they see
 * later changes the server makes to that row.
 */
package pkg.android.rootways.worldofrental

import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.LocalDate

/** The landlord's alert inbox (dashboard bell) and archive, alert detail, past alerts, preferences, and a push message. */
@RunWith(RobolectricTestRunner::class)
class AlertsTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
    }

    /**
     * single() fails the test unless the store holds exactly one user.
     */
    private val owner get() = StubServer.store.t("user").single()["id"]!!

    /**
     * Due today with tk_alert "0", which is the value the app saves for alert Yes.
     */
    private fun dueTask() = StubServer.store.insert("task", mapOf("_o" to owner, "tk_name" to "Fix roof", "tk_alert" to "0", "alert_before" to "0",
            "task_due_date" to LocalDate.now().toString(), "tk_status_type" to "Open"))

    /** A current lease of Elm House that ends in ten days, with rent due in two. */
    private fun endingLease(): MutableMap<String, String> {
        // Rent due day is the day of month two days ahead. On the 30th of a 31-day month,
        // plusDays(2) lands on the 1st, so the due day is "1".
        val s = StubServer.store
        val p = s.insert("property", mapOf("_o" to owner, "p_name" to "Elm House", "property_active" to "0", "p_is_active" to "0"))
        val t = s.insert("tenant", mapOf("_o" to owner, "t_fname" to "Tom", "t_lname" to "Tenant", "p_id" to p["p_id"]!!))
        return s.insert("assign", mapOf("_o" to owner, "t_id" to t["t_id"]!!, "p_id" to p["p_id"]!!, "t_start_date" to LocalDate.now().minusYears(1).toString(),
            "t_end_date" to LocalDate.now().plusDays(10).toString(), "t_rent_due_day" to LocalDate.now().plusDays(2).dayOfMonth.toString(), "rent_amount" to "900", "security_deposit" to "500", "rent_deposit" to "0"))
    }

    /** Through the app: Elm House, its tenant Tom Hill, and his lease (dates by the pickers) that ends in ten days with the
     * rent due three days ago (today early in a month) and the lease alert on today. */
    private fun leaseThroughTheApp() {
        // The lease starts on the 1st of the month eleven months back. The rent due day is
        // maxOf(1, day - 3): on the 10th it is 7, on the 2nd it is 1. The "5" typed on the tenant
        // form fills a field with the same id on that form.
        val now = LocalDate.now()
        app.property("Elm House")
        app.run("tap Tenants/Leases", "tap titel_2", "menu Add", "type tanent_edt_tenant_name Tom", "type tanent_edt_tenant_lname Hill",
            "type tanent_edt_tenant_emails tom@example.com", "type tanent_edt_tenant_phones 5551230001", "type tanent_edt_tanant_rent_due_day_zip 5", "type tanent_edt_tanant_depo 500", "menu Save", "back", "tap titel_3", "menu Add",
            "pick spn_pro_main Elm House", "pick spn_pro_tenant Tom", "tap rad_tenant_current", "tap tanent_l7", "date ${now.minusMonths(11).withDayOfMonth(1)}",
            "tap tanent_l8", "date ${now.plusDays(10)}", "tap tanent_l71", "date $now", "type tanent_edt_tanant_rent_amount 900",
            "type tanent_edt_tanant_rent_due_day_zip ${maxOf(1, now.dayOfMonth - 3)}", "menu Save", "wait")
        app.run("tap Dashboard")
    }

    @Test
    fun theLandlordsLeaseEndingAndOverdueRentShowAndAreDismissed() {
        leaseThroughTheApp()
        val inbox = app.run("tap btn_alert", "wait")
        assertTrue(inbox, inbox.contains("Lease Expired Alert") && inbox.contains("Rent Due Alert") && inbox.contains("Tenant Name: Tom Hill"))
        // The first Move archive control found belongs to the lease alert, so only the rent alert
        // stays.
        val left = app.run("tap txt_move_archive", "tap Yes", "wait")
        assertTrue(left, !left.contains("Lease Expired Alert") && left.contains("Rent Due Alert"))
        val none = app.run("tap txt_move_archive", "tap Yes", "wait")
        assertTrue(none, none.contains("You have no alerts in Alert List."))
        val lease = StubServer.store.t("assign").single()
        assertEquals("1", lease["lease_dismiss"])
        // The rent dismissal stores this month's due date: on the 10th that is the 7th of this
        // month.
        assertEquals(LocalDate.now().withDayOfMonth(maxOf(1, LocalDate.now().dayOfMonth - 3)).toString(), lease["rentdue_dismiss"])
        val archive = app.run("menu Archive")
        assertTrue(archive, archive.contains("Lease Expired Alert") && archive.contains("Rent Due Alert"))
    }

    @Test
    fun theTenantsInboxShowsTheirLeaseAlertWithoutDismissing() {
        leaseThroughTheApp()
        app.run("tap btn_open_drawer", "tap Logout", "tap Yes")
        val tom = StubServer.store.t("tenant").single()
        // Sets the tenant's portal email straight in the store, so the login link opened next can
        // match it.
        tom["portal_email"] = "tom@example.com"
        app.run("open ${StubServer.MAIL_HOST}/tenant_dashboard/tenantlogin/${tom["t_id"]}", "type editText1 tom@example.com",
            "type editText2 tenant12", "type editText3 tenant12", "tap dialog_save_unit")
        // The tenant gets their own inbox fragment, which has no Move archive control.
        val inbox = app.run("tap btn_alert", "wait")
        assertTrue(inbox, inbox.contains("fragment: FragmentAlertInboxTenant") && inbox.contains("Lease Expired Alert") && inbox.contains("Rent Due Alert"))
        assertTrue(inbox, !inbox.contains("Move archive"))
    }

    @Test
    fun theBellOpensTheInboxWithADueTask() {
        // This task is inserted directly with the alert on, and Paint fence is saved through the
        // form with the alert off, so only Fix roof should be listed.
        dueTask()
        // A task the app saves with alert No (it sends "1"; Yes is "0") is not alerted.
        app.property("Elm House")
        app.run("tap Tasks", "menu Add", "pick spn_task_pro_name Elm House", "type edt_task_type Paint fence", "tap rad_task_alert_no", "menu Save", "tap Dashboard")
        val inbox = app.run("tap btn_alert", "wait")
        assertTrue(inbox, inbox.contains("fragment: FragmentAlertInbox"))
        assertTrue(inbox, inbox.contains("Fix roof") && !inbox.contains("Paint fence"))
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
        // Reads the same row map that dueTask inserted, so it sees the server marking that task
        // dismissed.
        assertEquals(screen, "1", task["alert_dismiss"])
        assertTrue(screen, !screen.contains("Fix roof"))
        val archive = app.run("menu Archive")
        assertTrue(archive, archive.contains("Fix roof"))
    }

    @Test
    fun pastAlertsAreListedByType() {
        dueTask()
        app.run("tap Settings")
        val types = app.run("tap rel_aletrs")
        assertTrue(types, types.contains("Task Alerts") && types.contains("Lease End Alerts"))
        val tasks = app.run("tap Task Alerts")
        assertTrue(tasks, tasks.contains("fragment: FragmentAlertTypeList"))
    }

    @Test
    fun aPastLeaseAlertCountsItsDaysFromTheAlertDate() {
        // Caps the offset at five and at day - 1, so the alert date never falls before the 1st: on
        // the 1st it is 0 days, on the 3rd 2 days, from the 6th on 5.
        val days = minOf(5, LocalDate.now().dayOfMonth - 1).toLong()
        endingLease().putAll(mapOf("t_end_date" to LocalDate.now().minusDays(1).toString(), "t_lease_alert" to LocalDate.now().minusDays(days).toString()))
        // A lease whose alert was switched off keeps "NA".
        endingLease().putAll(mapOf("t_end_date" to LocalDate.now().minusDays(1).toString(), "t_lease_alert" to "NA"))
        val leases = app.run("tap Settings", "tap rel_aletrs", "tap Lease End Alerts", "wait")
        assertTrue(leases, leases.contains("($days days ago)") && leases.contains("fragment: FragmentAlertTypeList"))
    }

    @Test
    fun alertPreferencesAreSaved() {
        app.run("tap Settings")
        // Tapping sw_rent_due flips it, and saving turns rent-due alerts off for the user.
        val saved = app.run("tap alert_pref", "tap sw_rent_due", "menu Save")
        assertTrue(saved, saved.contains("toast: You have successfully updated."))
        assertEquals("0", StubServer.store.t("user").single()["rentdue_alert"])
        // The lease made after the preference change still raises its lease alert but no rent
        // alert.
        endingLease()
        val inbox = app.run("tap Dashboard", "tap btn_alert", "wait")
        assertTrue(inbox, inbox.contains("Lease Expired Alert") && !inbox.contains("Rent Due Alert"))
    }

    @Test
    fun anEditedRentIncomeSetsAReminderThatNotifies() {
        app.property("Elm House")
        app.run("tap Dashboard", "tap img_add_income", "pick spn_property Elm House", "pick spn_trans_type Income", "pick spn_trans_subtype Rent",
            "type edt_subtotal 1200", "menu Save", "tap Properties")
        // "ELM HOUSE" still matches because find compares view texts without regard to case.
        val form = app.run("tap ELM HOUSE", "tap txt_task_add", "tap Rent: $ 1,200.00 (Paid)", "tap Edit")
        assertTrue(form, form.contains("fragment: FragmentTransactionPropertyWise") && form.contains("edt_rent_amount AppCompatEditText \"1200"))
        val saved = app.run("type edt_rent_amount 1000", "tap img_rent_rimnder", "menu Save")
        assertTrue(saved, saved.contains("toast: Transaction updated successfully."))
        assertEquals("1000", StubServer.store.t("trans").single()["amount"])
        val alarm = app.run("alarms")
        assertTrue(alarm, alarm.contains("ReminderAlarm"))
        // Set for now (no reminder date picked), not a month back.
        assertTrue(alarm, Math.abs(Regex("alarm 0 at (\\d+)").find(alarm)!!.groupValues[1].toLong() - System.currentTimeMillis()) < 86_400_000)
        val fired = app.run("fire 0")
        // show prints each notification as "title - text", which builds this line.
        assertTrue(fired, fired.contains("notification: Rent Reminder: Elm House -  - 1000"))
        // On Android 8 and newer a notification is only shown on a channel the app has created.
        val nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertNotNull(shadowOf(nm).allNotifications.single().channelId?.let { nm.getNotificationChannel(it) })
        assertTrue(app.run("notification 0").contains("activity: NotificationView"))
        // A second reminder's notification opens its own details, not the first one's.
        app.run("back", "tap Rent: $ 1,000.00 (Paid)", "tap Edit", "type edt_rent_amount 900", "tap img_rent_rimnder", "menu Save", "fire 0")
        // The second reminder's notification is at index 1; its details must show the new 900
        // amount.
        val second = app.run("notification 1")
        assertTrue(second, second.contains("text MaterialTextView \" - 900\""))
    }

    @Test
    fun aPushMessageNotifiesAndOpensTheApp() {
        // The command splits into at most three words, so "Rent" is the title and "Paid by Tom"
        // the text.
        assertTrue(app.run("push Rent Paid by Tom").contains("notification: Rent - Paid by Tom"))
        val n = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.last()
        // The notification's tap intent targets Splash, the launcher activity.
        assertEquals(Splash::class.java.name, shadowOf(n.contentIntent).savedIntent.component?.className)
    }
}
