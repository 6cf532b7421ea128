package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/**
 * A20: the tenant portal, for a tenant with a lease whom the landlord invited (the landlord's tenant and lease are put
 * in the server's store), signed up through the mailed portal link.
 */
@RunWith(RobolectricTestRunner::class)
class A20TenantPortalTest {
    private val app = AppStart()
    private lateinit var tenant: MutableMap<String, String>
    private var shown: android.app.Activity? = null

    @Before
    fun setUp() {
        StubServer.reset()
        org.robolectric.RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(a: android.app.Activity) { shown = a }
            override fun onActivityCreated(a: android.app.Activity, b: android.os.Bundle?) {}
            override fun onActivityStarted(a: android.app.Activity) {}
            override fun onActivityPaused(a: android.app.Activity) {}
            override fun onActivityStopped(a: android.app.Activity) {}
            override fun onActivitySaveInstanceState(a: android.app.Activity, b: android.os.Bundle) {}
            override fun onActivityDestroyed(a: android.app.Activity) {}
        })
        app.start()
        val dash = app.landlord()
        assertTrue(dash, dash.contains("fragment: FragmentDashboard"))
        app.run("tap btn_open_drawer", "tap Logout", "tap Yes")
        val s = StubServer.store
        val owner = s.t("user").single()["id"]!!
        fun lease(property: String, name: String): MutableMap<String, String> {
            val p = s.insert("property", mapOf("p_name" to property, "p_address" to "1 $property St", "property_active" to "0", "p_is_active" to "0", "_o" to owner))
            val t = s.insert("tenant", mapOf("t_name" to name, "t_lname" to "Tenant", "t_mail" to "$name@example.com", "t_status" to "", "is_active" to "0", "_o" to owner))
            s.insert("assign", mapOf("t_id" to t["t_id"]!!, "p_id" to p["p_id"]!!, "t_status" to "a", "t_start_date" to "2026-01-01", "t_end_date" to "2027-01-01", "_o" to owner))
            return t
        }
        lease("Oak House", "Otto")
        tenant = lease("Elm House", "Tia")
        tenant["portal_email"] = "tia@example.com"
        app.run("open ${StubServer.MAIL_HOST}/tenant_dashboard/tenantlogin/${tenant["t_id"]}",
            "type editText1 tia@example.com", "type editText2 tenant12", "type editText3 tenant12")
    }

    /** The fragment's Save menu item, as the toolbar delivers it (the start's `menu` rebuilds the menu, losing the shown Save). */
    private fun save(): String {
        org.robolectric.Shadows.shadowOf(shown!!).clickMenuItem(R.id.save)
        return app.run("wait")
    }

    /** A tenant drawer item. */
    private fun item(name: String) = app.run("tap $name")

    @Test
    fun tenantSignsUpAndSeesOnlyTheirLease() {
        val dash = app.run("tap dialog_save_unit")
        assertTrue(dash, dash.contains("activity: DrawerTenantLoginActivity") && dash.contains("fragment: FragmentDashboardTenant"))
        val property = item("Property Detail")
        assertTrue(property, property.contains("Elm House") && property.contains("Lease Period: Jan/01/2026 to Jan/01/2027"))
        assertFalse(property, property.contains("Oak House"))
        val landlord = item("Contact Landlord")
        assertTrue(landlord, landlord.contains("lord@example.com"))
    }

    @Test
    fun signUpRefusesAMismatchedPassword() {
        val screen = app.run("type editText3 other99", "tap dialog_save_unit")
        assertTrue(screen, screen.contains("Enter confirm password is not match."))
        assertEquals(null, tenant["portal_password"])
    }

    private fun request(): String {
        app.run("tap dialog_save_unit")
        item("Requests")
        app.run("menu Add", "pick spn_task_pro_name Elm House", "type edt_task_name Leaky tap", "type edt_task_type Kitchen tap drips")
        return save()
    }

    @Test
    fun tenantSendsEditsAndAnswersAMaintenanceRequest() {
        val list = request()
        assertTrue(list, list.contains("toast: Request sent successfully.") && list.contains("Leaky tap") && list.contains("Status:  Pending"))
        val task = StubServer.store.t("task").single()
        assertEquals(listOf("Tenant", tenant["t_id"], "Kitchen tap drips"), listOf(task["add_by"], task["t_id"], task["tk_note"]))
        val detail = app.run("tap Leaky tap", "tap Edit")
        assertTrue(detail, detail.contains("Created By: Tenant") && detail.contains("Details: Kitchen tap drips"))
        assertTrue(app.run("type edt_task_name Dripping tap").let { save() }.contains("Dripping tap"))
        assertEquals("Dripping tap", task["tk_name"])
        val thread = app.run("tap Dripping tap", "tap Edit", "tap img_post", "type dialog_txt_note_value Still dripping", "tap dialog_save_unit")
        assertTrue(thread, thread.contains("toast: Reply send successfully.") && thread.contains("txt_t_msg MaterialTextView \"Still dripping\""))
        assertEquals(task["tk_id"], StubServer.store.t("reply").single()["tk_id"])
    }

    @Test
    fun requestRefusesAMissingProperty() {
        app.run("tap dialog_save_unit")
        item("Requests")
        app.run("menu Add", "type edt_task_name Leaky tap")
        assertTrue(save().contains("Select property."))
        assertEquals(0, StubServer.store.t("task").size)
    }

    @Test
    fun tenantChangesPassword() {
        app.run("tap dialog_save_unit")
        item("Settings")
        val wrong = app.run("type editText1 nope99", "type editText2 tenant34", "type editText3 tenant34", "tap dialog_save_unit")
        assertTrue(wrong, wrong.contains("Your old password is Wrong"))
        val ok = app.run("tap OK", "type editText1 tenant12", "type editText2 tenant34", "type editText3 tenant34", "tap dialog_save_unit")
        assertTrue(ok, ok.contains("toast: You have successfully changed password."))
        assertEquals("tenant34", tenant["portal_password"])
    }

    @Test
    fun tenantClosesTheAccount() {
        app.run("tap dialog_save_unit")
        item("Settings")
        assertTrue(app.run("tap txt_main_unit", "tap txt_close").contains("Please accept the above condition."))
        assertEquals("0", tenant["is_active"])
        val screen = app.run("tap OK", "tap ckh_close", "tap txt_close")
        assertTrue(screen, screen.contains("activity: LoginActivity") && screen.contains("toast: You have successfully closed account."))
        assertEquals("1", tenant["is_active"])
    }
}
