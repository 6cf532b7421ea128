/*
 * Exercises recurring-transaction templates and transaction sub-types through the drawer screens,
 * checking each result in the shown text and in the stub server's rows. setUp leaves a landlord
 * with the property Elm House. recurring reads the stored templates, and names reads the category
 * names with trans_id 2, which is where the Expense screen's additions are looked for. One test
 * takes a template through add, edit, use as a transaction and delete. The other tests check that
 * an empty template name is refused and that deleting a sub-type used by a transaction is refused.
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

/** Recurring transactions and the sub-types of the transaction categories, for a landlord with one property. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RecurringTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
        app.property("Elm House")
    }

    /** A drawer item: the first tap may only open the drawer. */
    private fun drawer(item: String): String = app.run("tap $item")

    private fun recurring() = StubServer.store.t("recurring")

    /**
     * A row without cat_name gives a null entry here.
     */
    private fun names() = StubServer.store.t("category").filter { it["trans_id"] == "2" }.map { it["cat_name"] }

    @Test
    fun addsEditsAndDeletesARecurringTransaction() {
        drawer("Recurring Transactions")
        // The start date is tomorrow and the end-by date a month and a day ahead, as yyyy-MM-dd.
        val addForm = app.run("menu Add")
        // The regex takes the quoted text that follows the field id and one word, so an empty
        // field yields an empty string rather than no match.
        val end = Regex("edt_end_by \\w+ \"([^\"]*)\"").find(addForm)!!.groupValues[1]
        // plusMonths clamps to the month's last day before plusDays(1) runs, so starting from the
        // 31st before a 30-day month, the end lands on the 1st two months on.
        assertEquals(java.time.LocalDate.now().plusMonths(1).plusDays(1).toString(), end)
        val start = Regex("edt_expense_date_time \\w+ \"([^\"]*)\"").find(addForm)!!.groupValues[1]
        assertEquals(java.time.LocalDate.now().plusDays(1).toString(), start)
        // A start date picked in the form is sent as yyyy-MM-dd, on add and on edit.
        val picked = java.time.LocalDate.now().plusDays(3).toString()
        app.run("tap edt_expense_date_time", "date $picked")
        app.run("type edt_temp_name Monthly rent", "pick spn_property_property Elm House", "pick spn_category Income",
            "pick spn_subcategory Rent", "pick spn_expense_rcur_type Monthly", "type edt_expense_recu_every 1", "type edt_rent_amount 1500",
            "tap btn_add_addition", "type edt_tax_type Service Fee", "pick spn_tax_currency $", "type edt_amount 25", "tap btn_save")
        val list = app.run("menu Save")
        assertTrue(list, list.contains("toast: Recurring transaction added successfully.") && list.contains("Elm House - (Schedule)"))
        // 1525.00 is the 1500 rent plus the flat 25 Service Fee, and the list holds a single row,
        // so the save wrote no duplicate.
        assertEquals(listOf(Triple("Monthly rent", "30", "1525.00")), recurring().map { Triple(it["temp_name"], it["day"], it["total_amount"]) })
        assertEquals("Service Fee", StubServer.store.t("recdeduction").single()["dedu_type"])
        assertEquals(picked, recurring().single()["startdate"])

        // Edit opens the form filled from the stored template, with the property spinner selected.
        val form = app.run("tap Elm House - (Schedule)", "tap Edit")
        assertTrue(form, form.contains("edt_temp_name AppCompatEditText \"Monthly rent\"") && form.contains("spn_property_property AppCompatSpinner selected=Elm House"))
        val repicked = java.time.LocalDate.now().plusDays(4).toString()
        val edited = app.run("pick spn_category Income", "type edt_rent_amount 1600", "tap edt_expense_date_time", "date $repicked", "menu Save")
        assertTrue(edited, edited.contains("toast: Recurring transaction updated successfully."))
        // amount keeps the typed 1600 without decimals, unlike total_amount, which had two.
        assertEquals("1600", recurring().single()["amount"])
        assertEquals(repicked, recurring().single()["startdate"])

        // Used, the template's property and type stay selected when its detail comes after their lists (picked away, detail loaded again).
        app.run("tap Elm House - (Schedule)", "tap Use", "pick spn_property --- Select ---", "pick spn_trans_type --- Select ---")
        (app.shown() as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<fragment.TransactionAddFragment>().single().GetRecurringDetailAsync()
        val used = app.run("wait", "menu Save")
        assertTrue(used, used.contains("toast: Transaction added successfully."))
        // The new transaction carries the property's id, which only holds if the late detail
        // selected the property again.
        assertEquals(StubServer.store.t("property").single()["p_id"], StubServer.store.t("trans").single()["p_id"])
        drawer("Recurring Transactions")

        val deleted = app.run("tap Elm House - (Schedule)", "tap Delete", "tap Yes")
        assertTrue(deleted, deleted.contains("toast: Recurring transaction deleted successfully."))
        // Zero rows remain, so the delete reached the store and not only the list.
        assertEquals(0, recurring().size)
    }

    @Test
    fun addRefusesAnEmptyTemplateName() {
        drawer("Recurring Transactions")
        // Saving the blank add form shows the name prompt and stores nothing.
        assertTrue(app.run("menu Add", "menu Save").contains("Enter template name"))
        assertEquals(0, recurring().size)
    }

    @Test
    fun addsEditsAndDeletesASubTypeOfACategory() {
        drawer("Transaction Type")
        assertTrue(app.run("tap Expense").contains("fragment: FragmentTransactionList"))
        assertTrue(app.run("menu Add", "tap button1").contains("Enter expense type"))
        val added = app.run("tap button1", "type edt_message Pest Control", "tap button1")
        assertTrue(added, added.contains("toast: Transaction type added successfully"))
        assertTrue(names().contains("Pest Control"))
        val edited = app.run("tap Pest Control", "tap Edit", "type edt_message Pest Care", "tap button1")
        assertTrue(edited, edited.contains("toast: Transaction type updated successfully"))
        val deleted = app.run("tap Pest Care", "tap Delete", "tap Yes")
        assertTrue(deleted, deleted.contains("toast: Transaction type deleted successfully"))
        // Neither the old name nor the renamed one may remain; a null cat_name fails here through
        // the !! operator.
        assertTrue(names().none { it!!.startsWith("Pest") })
    }

    @Test
    fun aSubTypeInUseIsKept() {
        drawer("Transaction Type")
        app.run("tap Expense", "menu Add", "type edt_message Pest Control", "tap button1")
        drawer("Dashboard")
        // An expense of 90 using the new sub-type puts that sub-type in use.
        app.run("tap img_add_expenance", "pick spn_property Elm House", "pick spn_trans_type Expense", "pick spn_trans_subtype Pest Control",
            "type edt_subtotal 90", "menu Save")
        drawer("Transaction Type")
        val options = app.run("tap Expense", "tap Pest Control")
        assertTrue(options, options.contains("Choose Option"))
        val refused = app.run("tap Delete", "tap Yes")
        // The delete is refused with the in-use message, and the row is kept.
        assertTrue(refused, refused.contains("this Transaction type is in use."))
        assertTrue(names().contains("Pest Control"))
    }
}
