/*
 * Drives the landlord's dashboard and navigation drawer through AppStart. AppStart replays text
 * commands such as "tap", "back", "menu" and "wait", and returns a text dump of the resulting
 * screen. Each test searches that dump for fragment, activity, toast and widget lines. Before
 * every test StubServer is reset, then AppStart's start and landlord steps run in that order, so
 * each test begins before any property exists. Tests seed or change server state through
 * StubServer.store tables and StubServer flags, then check both the dump and the stored rows.
 */
package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The landlord's drawer and dashboard, with properties the landlord adds through the app. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * JUnit builds a new DashboardTest for each test method, so each test gets its own AppStart.
     */
    private val app = AppStart()

    @Before
    fun setUp() {
        // The reset comes first so the app's start-up and landlord calls reach the freshly reset
        // server.
        StubServer.reset()
        app.start()
        app.landlord()
    }

    /** A drawer item, as the user picks it. */
    private fun drawer(item: String): String = app.run("tap $item")

    @Test
    fun dashboardShowsTheLandlordsCountsAndPlan() {
        // Adds two properties, reopening the dashboard in between; the last Dashboard tap gives
        // the screen checked below.
        app.property("Elm House")
        drawer("Dashboard")
        app.property("Oak House")
        val home = drawer("Dashboard")
        // Both properties count as active, and no tenant counts as current because no lease was
        // added.
        assertTrue(home, home.contains("fragment: FragmentDashboard") && home.contains("\"2 Active\"") && home.contains("\"0 Current\""))
        // With no transactions, the year income is zero, shown after a dollar sign with two
        // decimals.
        assertTrue(home, home.contains("txt_year_income MaterialTextView \"$ 0.00\""))
        // The plan the server holds for a new landlord (Free) sets every gate.
        assertEquals(listOf("1", "2", "2", "3", "2"), listOf(StaticValues.pkg, StaticValues.allowProperty, StaticValues.allowTenant,
            StaticValues.allowImage, StaticValues.AllowApplicant))
        assertEquals(2, StaticValues.allowUnit)
        // Memory space is held as a byte count string: 50 shl 20 = 50 × 1,048,576 = "52428800".
        assertEquals((50L shl 20).toString(), StaticValues.memorySpace)
        // After the two properties added above, the open drawer must show the text "02".
        assertTrue(app.run("tap btn_open_drawer").contains("\"02\""))
    }

    @Test
    fun theActiveTileCountsOnlyActiveProperties() {
        app.property("Elm House")
        drawer("Dashboard")
        app.property("Oak House")
        // Every stored property gets property_active = "1", and the dashboard then counts none as
        // active, so the tile treats that value as not active.
        StubServer.store.t("property").forEach { it["property_active"] = "1" }
        val home = drawer("Dashboard")
        assertTrue(home, home.contains("\"0 Active\""))
        // Inactive properties are still properties: the screens that need one open.
        assertTrue(drawer("Reports").contains("fragment: FragmentReport\n"))
    }

    @Test
    fun dashboardAddStopsAtThePlansPropertyLimit() {
        app.property("Elm House")
        drawer("Dashboard")
        app.property("Oak House")
        val home = drawer("Dashboard")
        // With allowProperty at 2, a third add from the dashboard is refused with the plan's limit
        // in the message.
        val refused = app.run("tap img_add_property")
        assertTrue(home + refused, refused.contains("You can add only 2 properties for your current package."))
        // The refusal stores nothing, so two property rows remain.
        assertEquals(2, StubServer.store.t("property").size)
    }

    @Test
    fun expiredSessionGoesBackToLogin() {
        // Changing the stored key of the first user row makes the app's session key stale on its
        // next call.
        StubServer.store.t("user").first()["accsesskey"] = "stale"
        val screen = drawer("Dashboard")
        assertTrue(screen, screen.contains("activity: LoginActivity") && screen.contains("Your token is invalid or has expired"))
    }

    @Test
    fun anOlderAppIsAskedToUpdate() {
        // The stub advertises version "99.0", and the dashboard load must then show the update
        // notice.
        StubServer.latestAppVersion = "99.0"
        val screen = drawer("Dashboard")
        assertTrue(screen, screen.contains("World of Rental app update is available now."))
    }

    @Test
    fun drawerRefusesPropertyScreensWithoutAProperty() {
        // Support Ticket needs no property, so it is the screen that each refusal below must leave
        // in place.
        drawer("Support Ticket")
        for (item in listOf("Tenants/Leases", "Transactions", "Recurring Transactions", "Transaction Type", "Tasks", "Recurring Task",
                "Reports", "Inspection")) {
            val screen = drawer(item)
            // "propert" matches the message whether it says property or properties.
            assertTrue(item + screen, screen.contains("fragment: FragmentSupportTicket") && screen.contains("Validation Error") && screen.contains("propert"))
            // Dismisses the error dialog before the next drawer item is tried.
            app.run("tap OK")
        }
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        app.property("Elm House")
        // linkedMapOf keeps this order. Dashboard comes last, so the Logout dialog below opens
        // over the dashboard, and No must leave it there.
        val screens = linkedMapOf("Contacts / Vendors" to "FragmentAddressBook", "Tenants/Leases" to "FragmentTenantOption",
            "Transactions" to "TransactionFragment", "Recurring Transactions" to "FragmentTransactionRecurring", "Transaction Type" to "FragmentTransactionType", "Tasks" to "FragmentPropertyTIMET", "Recurring Task" to "FragmentRecurringTask",
            "Reports" to "FragmentReport", "Inspection" to "FragmentInspection", "Feedback" to "FragmentFeedback", "Support Ticket" to "FragmentSupportTicket", "Contact Us" to "FragmentContact",
            "Settings" to "FragmentSetting", "Properties" to "FragmentPropertyList", "Dashboard" to "FragmentDashboard")
        for ((item, fragment) in screens) {
            val screen = drawer(item)
            // The trailing newline makes the match exact, so a fragment whose name merely starts
            // with the expected one does not pass.
            assertTrue(item + screen, screen.contains("fragment: $fragment\n"))
        }
        assertTrue(drawer("Logout").contains("Are you sure you want to logout ?"))
        assertTrue(app.run("tap No").contains("fragment: FragmentDashboard"))
        // Upgrade opens an activity rather than a fragment.
        assertTrue(drawer("Upgrade").contains("activity: ActivityUpgradePlan"))
    }

    @Test
    fun dashboardTilesOpenTheirScreens() {
        app.property("Elm House")
        drawer("Dashboard")
        // Each tile is tapped from the dashboard, and back must return there before the next tile
        // is tapped.
        for ((tile, fragment) in listOf("dash_pro_text" to "FragmentPropertyList", "dash_tanent_text" to "FragmentTenantOption",
                "dash_income_text" to "TransactionFragment", "dash_innspec_text" to "FragmentInspection", "dash_report_text" to "FragmentReport",
                "btn_alert" to "FragmentAlertInbox", "img_help" to "FragmentScreenHelp")) {
            val screen = app.run("tap $tile")
            assertTrue(tile + screen, screen.contains("fragment: $fragment\n"))
            assertTrue(tile, app.run("back").contains("fragment: FragmentDashboard"))
        }
    }

    @Test
    fun dashboardQuickGuideOpens() {
        // No property is needed here: the guide opens straight from the dashboard that setUp
        // leaves open.
        assertTrue(app.run("tap img_screen_help").contains("fragment: DashboardHelpFragment"))
    }

    /**
     * The large-land-mdpi qualifiers make Robolectric run with a large landscape configuration,
     * which gives the layout with the summary tabs.
     */
    @Test
    @Config(qualifiers = "large-land-mdpi")
    fun theTabletSummaryTaskAndTenantTabsShowTheirRows() {
        app.property("Elm House")
        val s = StubServer.store
        // Rows are seeded straight into the store under the landlord's id and Elm House's id, and
        // the lease and task are tied to the new tenant.
        val owner = s.t("user").single()["id"]!!
        val elm = s.t("property").single()["p_id"]!!
        // insert returns the stored row, which carries a t_id not given here; the lease and task
        // use it.
        val t = s.insert("tenant", mapOf("t_name" to "Tia", "t_lname" to "Tenant", "t_mail" to "tia@example.com", "t_status" to "", "is_active" to "0", "_o" to owner))
        s.insert("assign", mapOf("t_id" to t["t_id"]!!, "p_id" to elm, "t_status" to "a", "t_start_date" to "2026-01-01", "t_end_date" to "2026-12-31", "_o" to owner))
        s.insert("task", mapOf("_o" to owner, "t_id" to t["t_id"]!!, "p_id" to elm, "tk_name" to "Fix door", "tk_status_type" to "Pending", "tk_date" to "2026-02-02", "add_by" to "User", "tk_alert" to "0"))
        drawer("Properties")
        // wait lets the summary's calls end before its tabs are read.
        app.run("tap ELM HOUSE", "tap ll_summery", "wait")
        val tasks = app.run("tap txt_task")
        assertTrue(tasks, tasks.contains("fragment: FragmentSummery") && tasks.contains("\"Task: Fix door\""))
        val tenants = app.run("tap txt_tenant")
        // The tenant tab replaces the task rows rather than adding to them.
        assertTrue(tenants, tenants.contains("\"Tenant Name: Tia Tenant\"") && !tenants.contains("Task: Fix door"))
    }

    @Test
    fun theGalleryMenuOpensTheDashboard() {
        app.property("Elm House")
        drawer("Properties")
        // pager_right on the property screen opens its gallery.
        val gallery = app.run("tap ELM HOUSE", "tap pager_right")
        assertTrue(gallery, gallery.contains("fragment: FragmentViewGallery"))
        // The options menu's Dashboard item leaves the gallery for the dashboard.
        val home = app.run("menu Dashboard")
        assertTrue(home, home.contains("fragment: FragmentDashboard"))
    }
}
