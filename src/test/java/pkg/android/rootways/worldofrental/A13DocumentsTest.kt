package pkg.android.rootways.worldofrental

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** A13: documents from the Tenants hub: the Free plan stops at its check; a paid plan (set here from test code) opens them. */
@RunWith(RobolectricTestRunner::class)
class A13DocumentsTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
        val owner = StubServer.store.t("user").single()["id"]!!
        StubServer.store.insert("property", mapOf("p_name" to "Elm House", "property_active" to "0", "p_is_active" to "0", "_o" to owner))
        app.run("tap ll_property", "back")
    }

    @Test
    fun freePlanStopsAtThePlanCheck() {
        val screen = app.run("tap ll_tenant", "tap titel_5")
        assertTrue(screen, screen.contains("You cannot access this feature as you are using Free plan.") && screen.contains("fragment: FragmentTenantOption"))
    }

    @Test
    fun paidPlanOpensDocuments() {
        StubServer.store.t("user").single().let { it["m_id"] = "2"; it["plan_date"] = stubs.server.today().toString() }
        app.run("tap ll_property", "back")
        val screen = app.run("tap ll_tenant", "tap titel_5")
        assertTrue(screen, screen.contains("fragment: FragmentDocument"))
    }
}
