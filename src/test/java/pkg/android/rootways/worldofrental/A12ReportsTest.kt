package pkg.android.rootways.worldofrental

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** A12: the reports of the dashboard's "Report" tile, for a landlord with one property. */
@RunWith(RobolectricTestRunner::class)
class A12ReportsTest {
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
    fun reportMenuOpensTheFinancialReportOfTheProperty() {
        val menu = app.run("tap ll_report")
        assertTrue(menu, menu.contains("Rent Lease Status") && menu.contains("Financial Report"))
        val list = app.run("tap Financial Report")
        assertTrue(list, list.contains("row_fin_txt_pro_name MaterialTextView \"Elm House\""))
        val month = app.run("tap Elm House")
        assertTrue(month, month.contains("txt_report_home_name MaterialTextView \"Elm House\""))
    }
}
