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
        app.run("tap img_add_property", "type edt_pro_name Elm House", "pick edt_pro_type Residential", "type edt_pro_address 1 Elm St",
            "type edt_pro_city Austin", "type edt_pro_zip 73301", "pick edt_pro_country United States", "pick spn_pro_state 1", "menu Save")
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
    fun aTenantWithoutAFirstNameIsRefused() {
        hub()
        val screen = app.run("tap titel_2", "menu Add", "type tanent_edt_tenant_phones 5551230001", "menu Save")
        assertTrue(screen, screen.contains("Validation Error"))
        assertEquals(0, StubServer.store.t("tenant").size)
    }
}
