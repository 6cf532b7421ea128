/*
 * Covers leases from two entry points: the hub's Leases list and a property's Tenants list. Each
 * test begins with a reset StubServer, a landlord made through sign-up and one saved property, so
 * every lease hangs off that single property. form quick-adds a tenant through the lease form's
 * dialog and then picks the property and that tenant. twoLeases builds on form to store two
 * leases, and most tests start from those rows. The checks read the "assign" and "tenant" tables
 * in StubServer.store, matching leases to tenants by t_id, and the toasts and screen text that
 * AppStart returns.
 */
package pkg.android.rootways.worldofrental

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Leases from the hub's "Leases" (FragmentTenantAssign) and from a property's "Tenants" (FragmentTenantAssignPropertyWise). */
@RunWith(RobolectricTestRunner::class)
class LeasesTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        // The property saved here is the one every lease form picks by name, so it must exist
        // before any form is opened.
        app.landlord()
        app.property("Elm House")
    }

    private fun leases() = StubServer.store.t("assign")

    /** The lease form with a tenant quick-added through DialogAddTenant, property and tenant picked. */
    private fun form(first: String, last: String, phone: String): String {
        // The tenant is created through the form's own dialog, so no lease can be made before this
        // quick-add succeeds.
        app.run("menu Add", "tap btn_add_tenant", "type edt_first_name $first", "type edt_last_name $last", "type edt_mobile $phone")
        val added = app.run("tap img_save")
        assertTrue(added, added.contains("toast: Tenant added successfully"))
        // Tenants are picked by first and last name joined with a space, the same text typed into
        // the dialog.
        return app.run("pick spn_pro_main Elm House", "pick spn_pro_tenant $first $last")
    }

    /** Tom's current lease at 1200 and Ann's lease of next year at 900, from the hub's Leases. */
    private fun twoLeases(): String {
        app.run("tap Tenants/Leases", "tap Leases")
        form("Tom", "Hill", "6502530001")
        // The first lease keeps the form's own dates and sets only rent and deposit.
        app.run("type tanent_edt_tanant_rent_amount 1200", "type tanent_edt_tanant_sd 600", "menu Save")
        form("Ann", "Lee", "6502530002")
        // The second lease sets its start date through tanent_l7 and its end date through
        // tanent_l8, each followed by a date command, before rent is typed.
        return app.run("tap tanent_l7", "date 2028-01-01", "tap tanent_l8", "date 2028-12-31", "type tanent_edt_tanant_rent_amount 900", "menu Save")
    }

    @Test
    fun twoLeasesAreAddedWithTenantsQuickAddedFromTheForm() {
        val list = twoLeases()
        assertTrue(list, list.contains("toast: Lease added successfully.") && list.contains("TOM HILL"))
        assertEquals(listOf("Tom", "Ann"), StubServer.store.t("tenant").map { it["t_name"] })
        assertEquals(listOf("1200", "900"), leases().map { it["rent_amount"] })
        assertEquals("600", leases()[0]["security_deposit"])
        // The status codes follow the dates: "a" for the lease with the form's own dates and "b"
        // for the later-dated one; a later test shows "c" once a lease is set to Past.
        assertEquals(listOf("a", "b"), leases().map { it["t_status"] })
        assertEquals("2028-01-01" to "2028-12-31", leases()[1]["t_start_date"] to leases()[1]["t_end_date"])
    }

    @Test
    fun aLeaseWithoutRentIsRefused() {
        app.run("tap Tenants/Leases", "tap Leases")
        form("Tom", "Hill", "6502530001")
        assertTrue(app.run("menu Save").contains("Please enter rent amount"))
        // After the message is dismissed, picking tenant entry 0 makes save ask for a tenant
        // instead, and neither refusal stores a lease.
        assertTrue(app.run("tap OK", "pick spn_pro_tenant 0", "menu Save").contains("Please select tenant"))
        assertEquals(0, leases().size)
    }

    @Test
    fun aQuickAddedTenantWhoseMobileIsClearedIsRefused() {
        app.run("tap Tenants/Leases", "tap Leases", "menu Add", "tap btn_add_tenant", "type edt_first_name Tom", "type edt_last_name Hill",
            "type edt_mobile 6502530001", "type edt_mobile")
        val refused = app.run("tap img_save")
        // The refusal keeps DialogAddTenant on screen and adds no tenant row.
        assertTrue(refused, refused.contains("fragment: DialogAddTenant"))
        assertEquals(0, StubServer.store.t("tenant").size)
    }

    @Test
    fun aLeaseIsEditedAndAnotherDeleted() {
        twoLeases()
        app.run("tap TOM HILL", "menu Edit")
        val edited = app.run("type tanent_edt_tanant_rent_amount 1300", "menu Save")
        assertTrue(edited, edited.contains("toast: Lease updated successfully."))
        assertEquals("1300", leases()[0]["rent_amount"])
        // Deleting from this lease's detail is refused with a request to delete the lease first,
        // and both rows stay.
        assertTrue(app.run("tap TOM HILL", "menu Delete", "tap Yes").contains("Please delete the Lease first."))
        assertEquals(2, leases().size)
        app.run("tap OK", "tap Tenants/Leases", "tap Leases")
        assertTrue(app.run("tap ANN LEE", "menu Delete").contains("Are you sure you want to delete this lease?"))
        assertTrue(app.run("tap Yes").contains("toast: Tenant deleted successfully."))
        // Each remaining lease is matched to its tenant row by t_id, so the list holds the first
        // name of every tenant that still has a lease.
        assertEquals(listOf("Tom"), leases().map { l -> StubServer.store.t("tenant").first { it["t_id"] == l["t_id"] }["t_name"] })
    }

    @Test
    fun leaseOverviewShowsItsTabsAndTheLeasesAreExported() {
        twoLeases()
        val overview = app.run("tap TOM HILL", "menu Overview")
        assertTrue(overview, overview.contains("Overview for Tom Hill") && overview.contains("There are no transaction added yet."))
        assertTrue(app.run("tap txt_report").contains("rel_draw LinearLayout"))
        val exported = app.run("tap Tenants/Leases", "tap Leases", "menu Export")
        // The regex takes the file path from the success message, which must end in _Lease.csv; if
        // the message is missing, find returns null and the test fails at !!.
        val csv = File(Regex("exported successfully at (.*_Lease\\.csv)").find(exported)!!.groupValues[1]).readText()
        assertTrue(csv, csv.contains("Tom") && csv.contains("Ann"))
    }

    @Test
    fun aPropertysTenantsListItsLeasesChangeStatusAndAddOne() {
        twoLeases()
        // ll_t on the property detail opens that property's tenant list.
        val list = app.run("tap Properties", "tap ELM HOUSE", "tap ll_t")
        assertTrue(list, list.contains("fragment: FragmentTenantAssignPropertyWise") && list.contains("TOM HILL"))
        assertTrue(app.run("tap change status", "tap Past").contains("toast: Tenant status change successfully"))
        // The first lease's status goes from "a" to "c" after Past is chosen.
        assertEquals("c", leases()[0]["t_status"])
        // Add Lease from the property's list comes with the property already set, so only the
        // tenant is picked.
        app.run("menu Add Lease", "pick spn_pro_tenant Tom Hill")
        assertTrue(app.run("menu Save").contains("Please enter rent amount"))
        val added = app.run("tap OK", "type tanent_edt_tanant_rent_amount 700", "menu Save")
        assertTrue(added, added.contains("Lease added successfully"))
        assertEquals("700", leases().last()["rent_amount"])
    }

    @Test
    fun aPropertysLeaseIsEditedShownInItsOverviewAndDeleted() {
        twoLeases()
        app.run("tap Properties", "tap ELM HOUSE", "tap ll_t", "tap TOM HILL")
        val edited = app.run("menu Edit", "type tanent_edt_tanant_rent_amount 750", "menu Save")
        assertTrue(edited, edited.contains("Lease updated successfully."))
        assertEquals("750", leases()[0]["rent_amount"])
        assertTrue(app.run("tap ANN LEE", "menu Overview").contains("Overview for Ann Lee"))
        // Back leaves the second lease's overview for its detail, and Delete with Yes removes it,
        // leaving one lease.
        app.run("back", "menu Delete", "tap Yes")
        assertEquals(1, leases().size)
    }
}
