/*
 * Robolectric tests that drive the app through text commands sent to AppStart.run, and check both
 * the screen text it returns and the rows in StubServer.store's "trans" and "deduction" tables.
 * Each test starts from a reset server and a started app, signed in as a landlord with the Elm
 * House property, with the Dashboard picked from the drawer. From there a test opens the add form
 * with img_add_income, or opens a property's screens from the drawer, and fills the form through
 * the add helper. The Downloads provider below serves one picked document through a content link.
 * Its file is set in the companion before the link reaches the app.
 */
package pkg.android.rootways.worldofrental

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.io.File

/** Income and expense transactions of a landlord with one property, from the dashboard and the drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TransactionsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test drives a fresh AppStart.
     */
    private val app = AppStart()

    @Before
    fun setUp() {
        // Reset comes before start, so the rows counted later come only from this test;
        // addRefusesAnEmptySubtotal relies on this when it expects zero rows.
        StubServer.reset()
        app.start()
        app.landlord()
        app.property("Elm House")
        // Every test begins on the dashboard, where img_add_income opens the add form.
        drawer("Dashboard")
    }

    /** A drawer item: the first tap may only open the drawer. */
    private fun drawer(item: String): String = app.run("tap $item")

    /**
     * Rows of the "trans" table, compared in the order they were added and read as maps by column
     * name; the list is mutable, which the refused-edit test uses to empty it.
     */
    private fun trans() = StubServer.store.t("trans")

    /** From the add form: a transaction of Elm House ([amount] left untyped when empty), then the [more] commands and Save. */
    private fun add(type: String, sub: String, amount: String, vararg more: String): String {
        // The property is always Elm House, so a test that needs another property fills the form
        // by hand, as deletesTheRowTappedInASearch does.
        app.run("pick spn_property Elm House", "pick spn_trans_type $type", "pick spn_trans_subtype $sub")
        // The extra commands run only together with an amount; with an empty amount the form goes
        // straight to Save, which is how the empty-subtotal check is reached.
        if (amount.isNotEmpty()) app.run("type edt_subtotal $amount", *more)
        // The screen after Save is returned, so callers can assert both the toast and the list
        // that follows.
        return app.run("menu Save")
    }

    @Test
    fun addsIncomeWithTaxAndUnpaidExpenseAndListsTheirTotals() {
        app.run("tap img_add_income")
        // No currency is picked for the addition, and 1200 plus 10 comes out as 1,320.00, so the
        // 10 acts as a percentage: 10% of 1200 is 120.
        val income = add("Income", "Rent", "1200", "tap rdo_cash", "tap btn_add_addition", "type edt_tax_type Sales Tax", "type edt_tax_amount 10", "tap btn_save")
        assertTrue(income, income.contains("toast: Transaction added successfully.") && income.contains("Rent: $ 1,320.00"))
        app.run("menu Add")
        // With $ picked as the deduction's currency, the 50 is a flat amount: 300 − 50 = 250.
        val list = add("Expense", "Repairs", "300", "tap rdo_unpaid", "tap btn_add_deduction", "type edt_tax_type Discount", "pick spn_tax_currency $",
            "type edt_amount 50", "tap btn_save")
        // The cash income counts as Paid and the unpaid expense as Unpaid; the two spaces after
        // each colon match the screen text exactly.
        assertTrue(list, list.contains("Repairs: $ 250.00") && list.contains("Paid:  $ 1,320.00") && list.contains("Unpaid:  $ 250.00"))
        // Totals are stored with two decimals, and the status follows the radio button that was
        // tapped.
        assertEquals(listOf("1320.00" to "Paid", "250.00" to "Unpaid"), trans().map { it["total_amount"] to it["amount_status"] })
        // The addition and the deduction both land in the "deduction" table, in the order they
        // were saved.
        assertEquals(listOf("Sales Tax", "Discount"), StubServer.store.t("deduction").map { it["dedu_type"] })
        // The export message carries the CSV path; the path is the text between "exported
        // successfully at " and the next quote.
        val csv = app.run("menu Export").substringAfter("exported successfully at ").substringBefore("\"")
        // Every CSV field is quoted; the property's line has a single space as its second field,
        // and the expense line reads subtype, total, status.
        assertTrue(csv, File(csv).readText().contains("\"Elm House\",\" \",") && File(csv).readText().contains("\"Repairs\",\"250.00\",\"Unpaid\""))
    }

    @Test
    fun addRefusesAnEmptySubtotal() {
        app.run("tap img_add_income")
        val screen = add("Income", "Rent", "")
        assertTrue(screen, screen.contains("Please enter subtotal"))
        // A refused save writes no row.
        assertEquals(0, trans().size)
    }

    @Test
    fun editsThenDeletesATransaction() {
        app.run("tap img_add_income")
        add("Income", "Rent", "1200")
        val form = app.run("tap Elm House", "tap Edit")
        // The edit form reloads the typed subtotal as "1200" and puts each spinner back on its
        // saved choice.
        assertTrue(form, form.contains("fragment: TransactionAddFragment") && form.contains("edt_subtotal AppCompatEditText \"1200\"")
            && listOf("spn_property AppCompatSpinner selected=Elm House", "spn_trans_type AppCompatSpinner selected=Income",
                "spn_trans_subtype AppCompatSpinner selected=Rent").all { form.contains(it) })
        val edited = app.run("type edt_subtotal 1000", "tap rdo_unpaid", "menu Save")
        assertTrue(edited, edited.contains("toast: Transaction updated successfully.") && edited.contains("Unpaid:  $ 1,000.00"))
        // single() also proves that the edit changed the row instead of adding a second one.
        assertEquals("Unpaid", trans().single()["amount_status"])
        // Delete needs a confirming Yes before the row goes.
        app.run("tap Elm House", "tap Delete", "tap Yes")
        assertEquals(0, trans().size)
    }

    @Test
    fun refundsPartOfASecurityDeposit() {
        app.run("tap img_add_income")
        add("Liability", "Security Deposit", "800")
        val refund = app.run("tap Security Deposit", "tap Refund Deposit")
        // The refund form fills in the deposit amount as "800.0", in a different format from the
        // list's 800.00.
        assertTrue(refund, refund.contains("activity: RefundDepositActivity") && refund.contains("edt_amount AppCompatEditText \"800.0\""))
        // Saving without a refund amount is refused.
        assertTrue(app.run("menu Save").contains("Please enter Refund Amount"))
        val dated = app.run("tap edt_date", "date 2026-12-01")
        // The regex accepts any widget class for edt_date and checks only the text it shows.
        assertTrue(dated, Regex("edt_date \\S+ \"2026-12-01\"").containsMatchIn(dated))
        val back = app.run("type edt_refund_amount 300", "tap rdo_paid", "tap rdo_cash", "menu Save")
        // The deposit itself stays a plain row; only the refund row is marked as one.
        assertTrue(back, back.contains("fragment: TransactionFragment") && back.contains("\"Security Deposit: $ 800.00") && !back.contains("Security Deposit(Refund)"))
        // The deposit row comes first, then the refund row of 300.
        assertEquals(listOf("800.00", "300.00"), trans().map { it["total_amount"] })
        // The refund points back at the deposit: its refund_of holds the deposit's t_master_id.
        assertEquals(trans()[0]["t_master_id"], trans()[1]["refund_of"])
    }

    @Test
    fun attachesAPdfFromTheFileBrowser() {
        val pdf = File.createTempFile("lease", ".pdf").apply { writeText("%PDF-1.4") }
        // The file is picked on the add form before add() fills the spinners and the amount, so
        // the attachment has to survive that filling.
        app.run("tap img_add_income", "tap txt_browse_file", "tap Browse file", "file $pdf")
        add("Income", "Rent", "1200")
        // file_name holds the bare file name, not its path.
        assertEquals(pdf.name, trans().single()["file_name"])
    }

    @Test
    fun deletesTheRowTappedInASearch() {
        app.property("Oak Lodge")
        drawer("Dashboard")
        app.run("tap img_add_income")
        add("Income", "Rent", "1200")
        app.run("menu Add", "pick spn_property Oak Lodge", "pick spn_trans_type Income", "pick spn_trans_subtype Rent", "type edt_subtotal 700", "menu Save")
        // The search for "oak" narrows the list, so the row tapped and deleted is the 700 of Oak
        // Lodge.
        app.run("tap search", "type search_src_text oak", "tap Oak Lodge", "tap Delete", "tap Yes")
        assertEquals(listOf("1200.00"), trans().map { it["total_amount"] })
    }

    @Test
    fun listsTheTransactionsOfOneProperty() {
        app.run("tap img_add_income")
        add("Income", "Rent", "1200")
        drawer("Properties")
        val screen = app.run("tap ELM HOUSE", "tap txt_task_add")
        // On the property's own list, each row also shows its status in parentheses.
        assertTrue(screen, screen.contains("fragment: FragmentTransactionPropertyWise") && screen.contains("Rent: $ 1,200.00 (Paid)"))
    }

    @Test
    fun aRefusedExpenseEditKeepsTheFormAndShowsTheServersReason() {
        drawer("Properties")
        // The expense is added from the property's expense screen, but its row lands in "trans";
        // this is why clearing trans() below removes it.
        app.run("tap ELM HOUSE", "tap txt_expense_view", "menu Add", "pick spn_expense_type Repairs", "type edt_expense_amount 300", "menu Save")
        app.run("tap Repairs", "tap Edit", "type edt_expense_amount 450")
        // The expense is deleted elsewhere meanwhile: the server refuses the edit.
        trans().clear()
        val screen = app.run("menu Save")
        // After the refusal the form stays open and still holds the typed 450, and no success
        // toast is shown.
        assertTrue(screen, screen.contains("toast: Record not found.") && !screen.contains("Expense edited successfully")
            && screen.contains("edt_expense_amount AppCompatEditText \"450\""))
    }

    @Test
    fun attachesADocumentPickedThroughAContentLinkToAPropertysTransaction() {
        app.run("tap img_add_income")
        add("Income", "Rent", "1200")
        drawer("Properties")
        app.run("tap ELM HOUSE", "tap txt_task_add", "tap Rent: $ 1,200.00 (Paid)", "tap Edit", "tap ll_attach_receipt", "tap Browse file")
        // The system's document chooser hands back a link of the downloads' documents provider, whose id is no file path.
        Downloads.doc = File.createTempFile("lease", ".pdf").apply { writeText("%PDF-1.4") }
        // The provider has to be registered under its authority before the result arrives, or the
        // app could not resolve the link.
        Robolectric.buildContentProvider(Downloads::class.java).create(Downloads.AUTHORITY)
        // The document id carries no file path, so the app has to get the name and bytes from the
        // provider.
        val link = Uri.parse("content://${Downloads.AUTHORITY}/document/msf%3A24")
        // Hands the shown activity a RESULT_OK result carrying the link; Robolectric matches the
        // intent given here against the one the app started for a result.
        shadowOf(app.shown()).receiveResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), Activity.RESULT_OK, Intent().setData(link))
        // "wait" lets the app finish handling the delivered result before the screen is read.
        val form = app.run("wait")
        // The name shown is the DISPLAY_NAME the provider returns for the link.
        assertTrue(form, Regex("txt_file_name \\S+ \"${Downloads.doc!!.name}\"").containsMatchIn(form))
    }

    @Test
    fun keepsAFileAttachedWhileEditingAPropertysTransaction() {
        val lease = File.createTempFile("lease", ".pdf").apply { writeText("%PDF-1.4 lease") }
        // The two files hold different bytes, so the stored content shows which one was uploaded.
        val renewal = File.createTempFile("renewal", ".pdf").apply { writeText("%PDF-1.4 renewal") }
        app.run("tap img_add_income", "tap txt_browse_file", "tap Browse file", "file $lease")
        add("Income", "Rent", "1200")
        drawer("Properties")
        app.run("tap ELM HOUSE", "tap txt_task_add", "tap Rent: $ 1,200.00 (Paid)", "tap Edit", "tap ll_attach_receipt", "tap Browse file", "file $renewal")
        val saved = app.run("menu Save")
        assertTrue(saved, saved.contains("toast: Transaction updated successfully."))
        val t = trans().single()
        assertEquals(renewal.name, t["file_name"])
        // The uploaded bytes are kept in store.files under the row's attech_file key, and they
        // must be the renewal's.
        assertEquals("%PDF-1.4 renewal", StubServer.store.files.getValue(t["attech_file"]!!).bytes.decodeToString())
    }
}

/** The downloads' documents provider as far as one picked document goes: its name and size, no "_data" path, and its bytes. */
class Downloads : ContentProvider() {
    /**
     * Robolectric builds the provider instance itself, so the test reaches it only through this
     * shared companion state.
     */
    companion object {
        const val AUTHORITY = "com.android.providers.downloads.documents"
        /**
         * Must be set before the app queries or opens the link; query and openFile dereference it
         * with !!.
         */
        var doc: File? = null
    }

    override fun onCreate() = true
    override fun getType(uri: Uri) = "application/pdf"
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        // With no projection, both name and size are returned; any other column asked for, such as
        // "_data", comes back null. For example, a projection of [_display_name] gives one row
        // holding just the file name.
        val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        return MatrixCursor(columns).apply {
            addRow(columns.map { when (it) { OpenableColumns.DISPLAY_NAME -> doc!!.name; OpenableColumns.SIZE -> doc!!.length(); else -> null } })
        }
    }
    /**
     * Uri and mode are ignored: every link opens the same file, read-only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(doc, ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * Writes are not supported: insert gives null, and update and delete report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
