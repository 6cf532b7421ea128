package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** A07: tenants from the drawer's "Tenants/Leases" hub, on a landlord's property, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class A07TenantsTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
        app.property("Elm House")
    }

    private fun hub(): String = app.run("tap Tenants/Leases")

    private fun add(first: String, last: String, phone: String) = app.run("menu Add", "type tanent_edt_tenant_name $first",
        "type tanent_edt_tenant_lname $last", "type tanent_edt_tenant_emails ${first.lowercase()}@example.com",
        "type tanent_edt_tenant_phones $phone", "type tanent_edt_tanant_rent_due_day_zip 5", "type tanent_edt_tanant_depo 500", "menu Save")

    @Test
    fun twoTenantsAreAddedAndListed() {
        val options = hub()
        assertTrue(options, listOf("Tenants", "Leases", "Applicants", "Documents", "Tenants With Access").all { options.contains("\"$it\"") })
        app.run("tap titel_2")
        assertTrue(add("Tom", "Hill", "5551230001").contains("toast: Tenant added successfully"))
        val list = add("Ann", "Lee", "5551230002")
        assertEquals(listOf("Tom", "Ann"), StubServer.store.t("tenant").map { it["t_name"] })
        assertTrue(list, list.contains("listview_tenant") && list.contains("TOM HILL"))
    }

    @Test
    fun tenantsAreSearchedByName() {
        hub()
        app.run("tap titel_2")
        add("Tom", "Hill", "5551230001")
        add("Ann", "Lee", "5551230002")
        val found = app.run("type edt_search ann")
        assertTrue(found, found.contains("\"ANN LEE\"") && !found.contains("\"TOM HILL\""))
    }

    @Test
    fun tenantsAreExportedToCsv() {
        hub()
        app.run("tap titel_2")
        add("Tom", "Hill", "5551230001")
        val screen = app.run("menu Export")
        val csv = Regex("exported successfully at (\\S+_Tenant\\.csv)").find(screen)?.groupValues?.get(1)
        assertTrue(screen, csv != null && java.io.File(csv).readText().contains("Tom"))
    }

    @Test
    fun aTenantIsInvitedToThePortal() {
        hub()
        app.run("tap titel_2")
        add("Tom", "Hill", "5551230001")
        val list = app.run("tap row_tanant_invite", "type editText3 Welcome to the portal", "tap SUBMIT")
        assertTrue(list, list.contains("toast: Tenant invited successfully.") && list.contains("row_tanant_invite MaterialTextView \"Resend Invitation\""))
        val tom = StubServer.store.t("tenant").single()
        assertEquals("MAIL to tom@example.com: ${StubServer.MAIL_HOST}/tenant_dashboard/tenantlogin/${tom["t_id"]}", StubServer.mails.last())
        assertEquals("Welcome to the portal", StubServer.store.t("invite").single()["message"])
    }

    @Test
    fun anInviteWithoutAMessageIsRefused() {
        hub()
        app.run("tap titel_2")
        add("Tom", "Hill", "5551230001")
        val screen = app.run("tap row_tanant_invite", "tap SUBMIT")
        assertTrue(screen, screen.contains("dialog: AlertDialog") && screen.contains("button1 MaterialButton \"SUBMIT\""))
        assertEquals(0, StubServer.store.t("invite").size)
        assertTrue(StubServer.mails.none { it.contains("tom@example.com") })
    }

    @Test
    fun anInvitationIsResentFromTheTenantsWithAccess() {
        hub()
        app.run("tap titel_2")
        add("Tom", "Hill", "5551230001")
        val access = app.run("tap row_tanant_invite", "type editText3 Welcome", "tap SUBMIT", "tap Tenants/Leases", "tap titel_6")
        assertTrue(access, access.contains("\"TOM HILL\"") && access.contains("\"Inactive\""))
        val screen = app.run("tap TOM HILL", "tap Resend Invitation", "type editText3 Again", "tap SUBMIT")
        assertTrue(screen, screen.contains("toast: Tenants invited successfully."))
        assertEquals(2, StubServer.mails.count { it.startsWith("MAIL to tom@example.com") })
        assertEquals("Again", StubServer.store.t("invite").single()["message"])
    }

    private fun applicant(first: String, phone: String) = app.run("menu Add", "pick spn_pro_main Elm House", "type edt_fname $first",
        "type edt_lname Park", "type edt_phone_no $phone", "menu Save")

    @Test
    fun twoApplicantsAreAddedAndTheFreePlanRefusesAThird() {
        hub()
        app.run("tap titel_4")
        applicant("Amy", "2125551234")
        val list = applicant("Bob", "2125551235")
        assertTrue(list, list.contains("toast: Applicant added successfully."))
        assertEquals(listOf("Amy", "Bob"), StubServer.store.t("applicant").map { it["applicant_name"] })
        val third = app.run("menu Add")
        assertTrue(third, third.contains("You can add only 2 applicants for your current package."))
    }

    @Test
    fun anApplicantWithoutAFirstNameIsRefused() {
        hub()
        val screen = app.run("tap titel_4").let { applicant("", "2125551234") }
        assertTrue(screen, screen.contains("Enter First name"))
        assertEquals(0, StubServer.store.t("applicant").size)
    }

    @Test
    fun aTenantWithoutAFirstNameIsRefused() {
        hub()
        val screen = app.run("tap titel_2", "menu Add", "type tanent_edt_tenant_phones 5551230001", "menu Save")
        assertTrue(screen, screen.contains("Validation Error"))
        assertEquals(0, StubServer.store.t("tenant").size)
    }
}
