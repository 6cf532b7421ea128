/*
 * Checks the landlord's reports against rents and expenses entered mostly through the app's forms.
 * It reads totals from the text that run returns, and reads exported CSV files from the path named
 * in that text. rent fills the open transaction add form; leaseWithRent uses it after creating a
 * tenant and a lease started a year ago at rent 900, then adds paid rents of 1000 last month and
 * 1200 this month. The tests read the financial report by year, month and custom range, as well as
 * the tenant assessment, the lease mail, the overview chart and the tablet summary. tearDown waits
 * after each test.
 */
package pkg.android.rootways.worldofrental

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.SystemClock
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The reports of the dashboard's "Report" tile, for a landlord with one property made through the app. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
        app.property("Elm House")
    }

    /** The app's calls still under way end before the next test resets the server. */
    @After
    fun tearDown() {
        app.run("wait")
    }

    private fun drawer(item: String, screen: String) = app.run("tap $item")

    /** From the transaction add form: a paid rent of Elm House ([more] picks its tenant), dated by the form's date picker. */
    private fun rent(amount: String, date: LocalDate, vararg more: String) = app.run("pick spn_property Elm House", "pick spn_trans_type Income",
        "pick spn_trans_subtype Rent", *more, "type edt_subtotal $amount", "tap edt_trans_date", "date $date", "menu Save")

    /** Through the app: tenant Tom Hill, his current lease of Elm House, and his rent of last month (1000) and this month (1200). */
    private fun leaseWithRent() {
        val now = LocalDate.now()
        // The lease rent of 900 differs from the paid 1000 and 1200, so the checks can tell lease
        // figures from payments.
        app.run("tap Tenants/Leases", "tap titel_2", "menu Add", "type tanent_edt_tenant_name Tom", "type tanent_edt_tenant_lname Hill",
            "type tanent_edt_tenant_emails tom@example.com", "type tanent_edt_tenant_phones 5551230001", "type tanent_edt_tanant_rent_due_day_zip 5", "type tanent_edt_tanant_depo 500", "menu Save", "back", "tap titel_3", "menu Add",
            "pick spn_pro_main Elm House", "pick spn_pro_tenant Tom", "tap rad_tenant_current", "tap tanent_l7", "date ${now.minusYears(1)}",
            "type tanent_edt_tanant_rent_amount 900", "type tanent_edt_tanant_rent_due_day_zip 5", "menu Save", "wait")
        drawer("Dashboard", "FragmentDashboard")
        app.run("tap img_add_income")
        // Last month's rent is dated the 5th, a day that every month has.
        rent("1000", now.minusMonths(1).withDayOfMonth(5), "pick spn_tenant Tom")
        // Menu Add opens a fresh form for the second rent.
        app.run("menu Add")
        rent("1200", now, "pick spn_tenant Tom")
    }

    @Test
    fun yearsAndACustomRangeSumTheRentOfTwoMonths() {
        // The phone's clock: the custom range's end picker opens on today.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val now = LocalDate.now()
        val last = now.minusMonths(1).withDayOfMonth(5)
        drawer("Dashboard", "FragmentDashboard")
        app.run("tap img_add_income")
        rent("1200", now)
        app.run("menu Add")
        rent("1000", last)
        // income sums the rents dated in the given year and formats the sum US-style. Outside
        // January both rents fall in this year, giving $ 2,200.00; in January last month's 1000
        // falls in the previous year, and this year shows $ 1,200.00.
        fun income(year: Int) = "total_expan MaterialTextView \"\$ " + "%,d.00".format(Locale.US, listOf(now to 1200, last to 1000).filter { it.first.year == year }.sumOf { it.second }) + "\""
        drawer("Reports", "FragmentReport")
        val year = app.run("tap Financial Report", "tap Elm House", "tap txt_year")
        assertTrue(year, year.contains("txt_sel_title MaterialTextView \"${now.year}\"") && year.contains(income(now.year)))
        // The year's profit row of the export keeps the amount in the seventh column, like its loss and zero rows.
        val csv = app.run("menu Export").substringAfter("exported successfully at ").substringBefore("\"")
        val profit = File(csv).readLines().last()
        // The row is a quoted label, then five empty quoted fields, then the quoted amount.
        assertTrue(profit, profit.matches(Regex("\"Total Profit / Loss\"(,\"\"){5},\"[0-9.,]+\"")))
        app.run("tap OK")
        val previous = app.run("tap img_prev")
        assertTrue(previous, previous.contains("txt_sel_title MaterialTextView \"${now.year - 1}\"") && previous.contains(income(now.year - 1)))
        // The first img_next returns to this year, and the second moves on to next year, which
        // holds neither rent.
        val next = app.run("tap img_next", "tap img_next")
        assertTrue(next, next.contains("txt_sel_title MaterialTextView \"${now.year + 1}\"") && !next.contains("1,200.00") && !next.contains("1,000.00"))
        // The range from the 1st of last month to Dec 31 of this year covers both rents whatever
        // today's date is, so the total is 2,200.
        val custom = app.run("tap txt_custom", "date ${last.withDayOfMonth(1)}", "date dp_to ${now.year}-12-31", "tap img_ok", "wait")
        assertTrue(custom, custom.contains("total_expan MaterialTextView \"\$ 2,200.00\""))
        assertTrue(custom, custom.contains("txt_sel_title MaterialTextView \"${last.withDayOfMonth(1).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US))} - Dec 31, ${now.year}\""))
    }

    @Test
    fun tenantAssessmentSumsTheTenantsRent() {
        leaseWithRent()
        // let drops the first screen, and only the list shown after titel_7 is checked.
        val tenants = app.run("tap Tenants/Leases").let { app.run("tap titel_7") }
        assertTrue(tenants, tenants.contains("row_unit_no MaterialTextView \"Tom Hill\""))
        val report = app.run("tap Tom Hill")
        // 2,200.00 is the sum of the paid 1000 and 1200; the lease rent of 900 is not part of it.
        assertTrue(report, report.contains("Tom Hill's Report") && report.contains("total_expan MaterialTextView \"\$ 2,200.00\""))
        val csv = app.run("menu Export").substringAfter("exported successfully at ").substringBefore("\"")
        assertTrue(csv, File(csv).isFile)
    }

    @Test
    fun theRentLeaseReportMailsTheTenantThroughTheMailApp() {
        leaseWithRent()
        // A mail app on the phone: the report hands its message to it.
        val mail = Intent(Intent.ACTION_SEND).setType("plain/text")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.google.android.gm"; name = "com.google.android.gm.ComposeActivityGmail"
                applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gm" } }
        })
        drawer("Reports", "FragmentReport")
        val lease = app.run("tap Rent Lease Status", "tap Elm House")
        // The lease list shows the lease's rent of 900, not the amounts paid.
        assertTrue(lease, lease.contains("roe_lease_txt_tenant_name MaterialTextView \"Tom Hill\"") && lease.contains("Rent : \$ 900.00"))
        val seen = app.sent("tap row_tanant_mail")
        // The text must name an external SEND intent whose component is in the registered package.
        assertTrue(seen, seen.contains("external: Intent { act=android.intent.action.SEND") && seen.contains("cmp=com.google.android.gm/"))
    }

    @Test
    fun theLeaseOverviewChartsTheRentByMonth() {
        leaseWithRent()
        drawer("Properties", "FragmentPropertyList")
        val chart = app.run("tap ELM HOUSE", "tap txt_tenants", "tap Tom", "menu Overview", "tap txt_report")
        assertTrue(chart, chart.contains("Overview for Tom Hill") && chart.contains("rel_draw"))
        // The label is the short US month name followed by the year.
        val month = { d: LocalDate -> d.month.getDisplayName(java.time.format.TextStyle.SHORT, Locale.US) + " " + d.year }
        val json = StaticValues.myJsonString
        // The chart data is checked in StaticValues.myJsonString, where the amounts appear as
        // doubles.
        assertTrue(json, json.contains(month(LocalDate.now().minusMonths(1))) && json.contains("1000.0") && json.contains("1200.0"))
    }

    @Test
    @Config(qualifiers = "large-land-mdpi")
    fun theTabletSummaryChartsThisYearsIncome() {
        drawer("Dashboard", "FragmentDashboard")
        app.run("tap img_add_income")
        rent("1200", LocalDate.now())
        // The tenant screens note the tablet (StaticValues.tablet) that the property detail's Summary row reads.
        app.run("tap Tenants/Leases")
        app.run("tap titel_2")
        drawer("Properties", "FragmentPropertyList")
        // wait lets the summary's data arrive before the report tab is checked.
        val summary = app.run("tap ELM HOUSE", "tap ll_summery", "wait", "tap txt_report")
        assertTrue(summary, summary.contains("fragment: FragmentSummery") && !summary.contains("No data available"))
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
        // The copy drops t_master_id, and the added map replaces amount with 80 and date with one
        // month back.
        StubServer.store.insert("trans", t - "t_master_id" + mapOf("amount" to "80", "date" to LocalDate.now().minusMonths(1).toString()))
        val month = app.run("tap Reports", "tap Financial Report", "tap Elm House")
        assertTrue(month, month.contains("total_expan MaterialTextView \"\$ 120.00\""))
        // The previous month holds only the copied 80.
        val previous = app.run("tap img_prev")
        assertTrue(previous, previous.contains("total_expan MaterialTextView \"\$ 80.00\""))
        val next = app.run("tap img_next", "tap img_next")
        val title = LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))
        // Next month has no expense, so it shows $ 0.00 and no trace of the 120.
        assertTrue(next, next.contains("txt_sel_title MaterialTextView \"$title\"") && next.contains("total_expan MaterialTextView \"\$ 0.00\"")
            && !next.contains("\$ 120.00"))
    }
}
