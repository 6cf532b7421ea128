package pkg.android.rootways.worldofrental

import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A12: the reports of the dashboard's "Report" tile, for a landlord with one property made through the app. */
@RunWith(RobolectricTestRunner::class)
class A12ReportsTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
        app.run("tap img_add_property", "type edt_pro_name Elm House", "pick edt_pro_type Residential", "type edt_pro_address 1 Elm St",
            "type edt_pro_city Austin", "type edt_pro_zip 73301", "pick edt_pro_country United States", "pick spn_pro_state 1", "menu Save")
    }

    /** The app's calls still under way end before the next test resets the server. */
    @After
    fun tearDown() {
        app.run("wait")
    }

    @Test
    fun reportMenuOpensTheFinancialReportOfTheProperty() {
        val menu = app.run("tap Reports")
        assertTrue(menu, menu.contains("Rent Lease Status") && menu.contains("Financial Report"))
        val list = app.run("tap Financial Report")
        assertTrue(list, list.contains("row_fin_txt_pro_name MaterialTextView \"Elm House\""))
        val month = app.run("tap Elm House")
        assertTrue(month, month.contains("txt_report_home_name MaterialTextView \"Elm House\""))
    }

    @Test
    fun financialReportSumsThePaidExpensesOfEachMonth() {
        // This month's expense through the property's expense form; last month's beside it in the store (the form's date is a picker).
        app.run("tap ELM HOUSE", "tap txt_expense_add", "type edt_expense_amount 120", "pick spn_expense_type Repairs", "tap rad_expense_todo", "menu Save")
        val t = StubServer.store.t("trans").single()
        StubServer.store.insert("trans", t - "t_master_id" + mapOf("amount" to "80", "date" to LocalDate.now().minusMonths(1).toString()))
        val month = app.run("tap Reports", "tap Financial Report", "tap Elm House")
        assertTrue(month, month.contains("total_expan MaterialTextView \"\$ 120.00\""))
        val previous = app.run("tap img_prev")
        assertTrue(previous, previous.contains("total_expan MaterialTextView \"\$ 80.00\""))
        val next = app.run("tap img_next", "tap img_next")
        val title = LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))
        assertTrue(next, next.contains("txt_sel_title MaterialTextView \"$title\"") && next.contains("total_expan MaterialTextView \"\$ 0.00\"")
            && !next.contains("\$ 120.00"))
    }
}
