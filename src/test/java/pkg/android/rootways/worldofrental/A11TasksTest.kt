package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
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

/** A11: tasks, mileage, expenses and recurring tasks of a landlord's property made through the app. */
@RunWith(RobolectricTestRunner::class)
class A11TasksTest {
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

    private fun rows(table: String) = StubServer.store.t(table)
    private val propertyId get() = rows("property").single()["p_id"]

    @Test
    fun addsAndEditsATaskFromTheDrawer() {
        app.run("tap Tasks", "menu Add", "pick spn_task_pro_name Elm House")
        val refused = app.run("menu Save")
        assertTrue(refused, refused.contains("Please enter title."))
        val list = app.run("tap OK", "type edt_task_type Fix roof", "pick spn_task_priority High", "menu Save")
        assertTrue(list, list.contains("toast: Task added successfully.") && list.contains("\"Fix roof\"") && list.contains("txt_priority MaterialTextView \"High\""))
        assertEquals(propertyId, rows("task").single()["p_id"])
        val edited = app.run("tap Fix roof", "tap Edit", "pick spn_task_pro_name Elm House", "type edt_task_type Fix whole roof", "menu Save")
        assertTrue(edited, edited.contains("toast: Task updated successfully.") && edited.contains("\"Fix whole roof\""))
        assertEquals("Fix whole roof", rows("task").single()["tk_name"])
    }

    @Test
    fun logsMileageOfTheProperty() {
        app.run("tap ELM HOUSE", "tap txt_ml_view", "menu Add")
        val refused = app.run("menu Save")
        assertTrue(refused, refused.contains("Please enter distance traveled."))
        val list = app.run("tap OK", "type edt_milage_treack_distance 12", "type edt_milage_treack_gas_rate 0.5",
            "type edt_milage_treack_note To hardware store", "menu Save")
        assertTrue(list, list.contains("toast: Mileage addded successfully") && list.contains("Mileage : 12 mi") && list.contains("Notes: To hardware store"))
        assertEquals(propertyId, rows("mileage").single()["p_id"])
    }

    @Test
    fun addsAPaidExpenseShownUnderPaidNotUnpaid() {
        app.run("tap ELM HOUSE", "tap txt_expense_add")
        val refused = app.run("menu Save")
        assertTrue(refused, refused.contains("Enter amount"))
        val paid = app.run("tap OK", "type edt_expense_amount 120", "type edt_expense_note Gutter parts", "tap rad_expense_todo", "menu Save")
        assertTrue(paid, paid.contains("toast: Expense added successfully") && paid.contains("Gutter parts"))
        val stored = rows("trans").single()
        assertEquals("Paid" to "120", stored["amount_status"] to stored["amount"])
        val unpaid = app.run("tap header_txt_complete")
        assertTrue(unpaid, !unpaid.contains("Gutter parts"))
    }

    @Test
    fun addsARecurringTaskRepeatingEveryTwoDays() {
        app.run("tap Recurring Task", "menu Add")
        val refused = app.run("menu Save")
        assertTrue(refused, refused.contains("Please enter Task Name"))
        val list = app.run("type edt_task_name Clean gutters", "pick spn_property_name Elm House", "type edt_recur_every 2", "menu Save")
        val next = LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("MMM/dd/yyyy", Locale.US))
        assertTrue(list, list.contains("toast: Recurring task added successfully.") && list.contains("Next Date : $next"))
        assertEquals("Clean gutters", rows("rectask").single()["task_name"])
        // Edited, the template keeps its repeat; deleted, it is gone.
        val edited = app.run("tap Clean gutters", "tap Edit", "type edt_task_name Clean all gutters", "menu Save")
        assertTrue(edited, edited.contains("toast: Recurring task updated successfully.") && edited.contains("Next Date : $next"))
        app.run("tap Clean all gutters", "tap Delete", "tap Yes")
        assertEquals(0, rows("rectask").size)
    }
}
