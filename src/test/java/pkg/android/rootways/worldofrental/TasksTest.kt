/*
 * Covers a landlord's task workbench, drawer tasks, mileage logs, expenses, income, recurring
 * tasks and task export for the single property that setup creates. Steps go through AppStart.run
 * as strings. Results are checked against the returned screen text, the rows of the shown
 * ListView's adapter, and rows read from StubServer.store through rows(). Helpers build state in a
 * fixed order: workbench adds tasks and then opens the property's task screen, and lease adds a
 * tenant and a lease before any income step. The upgrade test turns StubServer.billingApproves on,
 * and tearDown turns it back off.
 */
package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Tasks, mileage, expenses and recurring tasks of a landlord's property made through the app. */
@RunWith(RobolectricTestRunner::class)
class TasksTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
        // Every test starts with exactly one property, which propertyId relies on.
        app.property("Elm House")
    }

    /** The app's calls still under way end before the next test resets the server. */
    @After
    fun tearDown() {
        app.run("wait")
        // billingApproves is read through StubServer itself, not through this instance, so it
        // outlives the test. Putting it back to false keeps billing approval confined to the test
        // that turns it on.
        StubServer.billingApproves = false
    }

    private fun rows(table: String) = StubServer.store.t(table)
    /**
     * Re-read on each use. single() fails unless the store holds exactly one property row.
     */
    private val propertyId get() = rows("property").single()["p_id"]

    /** Tasks added from the drawer's Tasks, then the property detail's Tasks: the property's workbench on its pending tasks. */
    private fun workbench(vararg titles: String): String {
        app.run("tap Tasks")
        // Each title is added through the drawer's Tasks form for Elm House, so the tasks exist
        // before the property's screen loads.
        for (title in titles) app.run("menu Add", "pick spn_task_pro_name Elm House", "type edt_task_type $title", "menu Save")
        // The returned text is the workbench screen reached from the property detail's
        // txt_task_adds.
        return app.run("menu Dashboard", "tap ll_property", "tap ELM HOUSE", "tap txt_task_adds")
    }

    /** The task titles of the workbench's list, read as its adapter makes the rows (they sit below its tall header). */
    private fun taskRows(): List<String> {
        // The list is looked up in whatever app.shown() returns, so the rows come from the screen
        // now on display.
        val list = app.shown().findViewById<android.widget.ListView>(R.id.list)
        // With no adapter yet there is nothing to read, so an empty list comes back instead of a
        // crash.
        if (list.adapter == null) return emptyList()
        // A ListView's count includes header and footer views, and its adapter takes positions on
        // that same scale, so the range skips them. One header, two tasks and no footer give a
        // count of 3 and positions 1 and 2.
        return (list.headerViewsCount until list.count - list.footerViewsCount).map { i ->
            list.adapter.getView(i, null, list).findViewById<android.widget.TextView>(R.id.rent_txt_task_note_title).text.toString()
        }
    }

    @Test
    fun workbenchEditsAPendingTaskAndRefusesAnEmptyTitle() {
        assertTrue(workbench("Fix roof", "Paint fence").contains("fragment: FragmentPropertyWiseTask"))
        // Rows must keep the order in which the tasks were added.
        assertEquals(listOf("Fix roof", "Paint fence"), taskRows())
        // The shared menu's Help and Live help answer as on the task screen.
        assertTrue(app.run("menu Help").contains("txt_help_title MaterialTextView \"Task\""))
        // back closes the Help screen before Live help is opened, and the next back dismisses its
        // dialog.
        assertTrue(app.run("back", "menu Live help").contains("alertTitle DialogTitle \"Help\""))
        app.run("back")
        // A Free plan attaches no file to a task.
        val free = app.run("tap Fix roof", "tap Edit", "tap img_browse")
        assertTrue(free, free.contains("using Free plan"))
        // Clearing the title and saving is refused with a message.
        val refused = app.run("tap OK", "type edt_task_type", "menu Save")
        assertTrue(refused, refused.contains("Please enter title."))
        // OK dismisses the refusal. The corrected title and a High priority are then saved.
        val edited = app.run("tap OK", "type edt_task_type Fix whole roof", "pick spn_task_priority High", "menu Save")
        assertTrue(edited, edited.contains("toast: Task updated successfully."))
        assertEquals(listOf("Fix whole roof", "Paint fence"), taskRows())
        // first() is the first stored task, the one added first. High must be stored as "2".
        assertEquals("Fix whole roof" to "2", rows("task").first().let { it["tk_name"] to it["tk_priority"] })
        // Saved from its detail after that edit, the other task stays pending.
        app.run("tap Paint fence", "tap Detail", "menu Save")
        assertEquals("Pending", rows("task").single { it["tk_name"] == "Paint fence" }["tk_status_type"])
    }

    @Test
    fun workbenchShowsATaskDetailAndPostsAReply() {
        workbench("Paint fence")
        val detail = app.run("tap Paint fence", "tap Detail")
        assertTrue(detail, detail.contains("Task Title: Paint fence") && detail.contains("Task Status: Pending"))
        // The reply is typed in the dialog and must appear on the detail screen.
        val replied = app.run("tap img_post", "type dialog_txt_note_value Two coats please", "tap dialog_save_unit")
        assertTrue(replied, replied.contains("toast: Reply send successfully.") && replied.contains("\"Two coats please\""))
        // The reply is stored as the answer of one reply row.
        assertEquals("Two coats please", rows("reply").single()["answer"])
    }

    @Test
    fun workbenchMarksATaskCompletedAndListsItUnderCompleted() {
        workbench("Fix roof", "Paint fence")
        // Marked, the task is shown under Completed; Pending keeps the other.
        assertTrue(app.run("tap Mark as completed").contains("toast: Task updated successfully."))
        // taskRows reads the tab now shown, which after marking lists only the completed task.
        // header_txt_to_do switches back to the pending one.
        assertEquals(listOf("Fix roof"), taskRows())
        app.run("tap header_txt_to_do")
        assertEquals(listOf("Paint fence"), taskRows())
        // The stored status of the first task confirms the mark.
        assertEquals("Completed", rows("task").first()["tk_status_type"])
    }

    @Test
    fun workbenchAddsATaskAsAnExpenseTransaction() {
        workbench("Paint fence")
        // chk_add_as_trans makes the detail's save record a transaction as well, typed as Expense.
        app.run("tap Paint fence", "tap Detail", "tap chk_add_as_trans", "pick spn_trans_type Expense", "pick spn_trans_sub_type 1")
        val refused = app.run("menu Save")
        // Without a sub total, the save is refused before anything is stored.
        assertTrue(refused, refused.contains("Please enter Sub Total"))
        app.run("tap Ok", "type edt_sub_total 50", "menu Save")
        val trans = rows("trans").single()
        // The transaction must be tied to the property, with the typed 50 and a Paid status.
        assertEquals(listOf(propertyId, "50", "Paid"), listOf(trans["p_id"], trans["amount"], trans["amount_status"]))
    }

    @Test
    fun addsAndEditsATaskFromTheDrawer() {
        app.run("tap Tasks", "menu Add", "pick spn_task_pro_name Elm House")
        val refused = app.run("menu Save")
        // The drawer form also refuses an empty title.
        assertTrue(refused, refused.contains("Please enter title."))
        val list = app.run("tap OK", "type edt_task_type Fix roof", "pick spn_task_priority High", "menu Save")
        assertTrue(list, list.contains("toast: Task added successfully.") && list.contains("\"Fix roof\"") && list.contains("txt_priority MaterialTextView \"High\""))
        // The new task must be tied to the property picked in the spinner.
        assertEquals(propertyId, rows("task").single()["p_id"])
        val form = app.run("tap Fix roof", "tap Edit")
        // The edit form must come back with the same property already selected.
        assertTrue(form, form.contains("spn_task_pro_name AppCompatSpinner selected=Elm House"))
        val edited = app.run("type edt_task_type Fix whole roof", "menu Save")
        assertTrue(edited, edited.contains("toast: Task updated successfully.") && edited.contains("\"Fix whole roof\""))
        // Editing updates the single stored row and does not add a second one.
        assertEquals("Fix whole roof", rows("task").single()["tk_name"])
    }

    @Test
    fun attachesAPdfBrowsedThroughTheFilePickerToATask() {
        // Silver plan bought through Upgrade with a card; billing approves because this test says so.
        StubServer.billingApproves = true
        // The purchase must complete before Tasks is opened, because the file browse below is only
        // allowed past the Free plan check that the first workbench test hits.
        app.run("tap Upgrade", "tap Upgrade Now", "tap txt_credit_card_desc", "type edt_pro_address 4111111111111111", "type edt_cvv_value 123",
            "type edt_street 1 Elm St", "type edt_zip_code 73301", "pick spn_year 2030", "tap txt_save", "tap btn_pay_npw", "tap Yes")
        val pdf = File.createTempFile("lease", ".pdf").apply { writeText("%PDF-1.4") }
        app.run("tap Tasks", "menu Add", "pick spn_task_pro_name Elm House", "type edt_task_type Fix roof")
        val form = app.run("tap img_browse", "tap Browse file", "file $pdf")
        // The picked PDF's file name is shown in txt_task_counter.
        assertTrue(form, form.contains("txt_task_counter MaterialTextView \"${pdf.name}\""))
        assertTrue(app.run("menu Save").contains("toast: Task added successfully."))
        // 8 is the length of "%PDF-1.4". The file stored under the task's attech_file must hold
        // exactly the picked bytes.
        assertEquals(8, StubServer.store.files[rows("task").single()["attech_file"]]!!.bytes.size)
    }

    @Test
    fun logsMileageOfTheProperty() {
        app.run("tap ELM HOUSE", "tap txt_ml_view", "menu Add")
        val refused = app.run("menu Save")
        // Saving with no distance is refused.
        assertTrue(refused, refused.contains("Please enter distance traveled."))
        val list = app.run("tap OK", "type edt_milage_treack_distance 12", "type edt_milage_treack_gas_rate 0.5",
            "type edt_milage_treack_note To hardware store", "menu Save")
        assertTrue(list, list.contains("toast: Mileage addded successfully") && list.contains("Mileage : 12 mi") && list.contains("Notes: To hardware store"))
        // The log must be tied to the property.
        assertEquals(propertyId, rows("mileage").single()["p_id"])
    }

    @Test
    fun addsAPaidExpenseShownUnderPaidNotUnpaid() {
        app.run("tap ELM HOUSE", "tap txt_expense_add")
        val refused = app.run("menu Save")
        // Saving with no amount is refused.
        assertTrue(refused, refused.contains("Enter amount"))
        val paid = app.run("tap OK", "type edt_expense_amount 120", "type edt_expense_note Gutter parts", "tap rad_expense_todo", "menu Save")
        assertTrue(paid, paid.contains("toast: Expense added successfully") && paid.contains("Gutter parts"))
        val stored = rows("trans").single()
        // The expense is saved with a Paid status and the typed amount.
        assertEquals("Paid" to "120", stored["amount_status"] to stored["amount"])
        val unpaid = app.run("tap header_txt_complete")
        // The list under header_txt_complete must not hold the paid expense.
        assertTrue(unpaid, !unpaid.contains("Gutter parts"))
    }

    @Test
    fun addsARecurringTaskRepeatingEveryTwoDays() {
        app.run("tap Recurring Task", "menu Add")
        val refused = app.run("menu Save")
        // The recurring form refuses a save without a task name.
        assertTrue(refused, refused.contains("Please enter Task Name"))
        val list = app.run("type edt_task_name Clean gutters", "pick spn_property_name Elm House", "type edt_recur_every 2", "menu Save")
        // Today plus the typed repeat of 2 days, written with US month names so the expected text
        // does not depend on the default locale.
        val next = LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("MMM/dd/yyyy", Locale.US))
        assertTrue(list, list.contains("toast: Recurring task added successfully.") && list.contains("Next Date : $next"))
        assertEquals("Clean gutters", rows("rectask").single()["task_name"])
        // Edited, the template keeps its repeat; deleted, it is gone.
        val edited = app.run("tap Clean gutters", "tap Edit", "type edt_task_name Clean all gutters", "menu Save")
        // After the edit, the next date is still today plus 2.
        assertTrue(edited, edited.contains("toast: Recurring task updated successfully.") && edited.contains("Next Date : $next"))
        app.run("tap Clean all gutters", "tap Delete", "tap Yes")
        // Delete removes the template from the store as well as from the list.
        assertEquals(0, rows("rectask").size)
    }

    @Test
    fun anEditedRecurringTaskKeepsItsUnitAndTenant() {
        val s = StubServer.store
        val owner = rows("user").single()["id"]!!
        // The unit and the tenant are inserted directly. Their generated ids are read from the
        // rows that insert returns.
        val unit = s.insert("unit", mapOf("_o" to owner, "p_id" to propertyId!!, "unit_name" to "Unit A", "unit_active" to "0", "isactive" to "0", "islive" to "1"))
        val tenant = s.insert("tenant", mapOf("_o" to owner, "t_name" to "Tom", "t_lname" to "Hill", "t_status" to "", "is_active" to "0"))
        // The assign row links the tenant to this property and unit, so both can be picked on the
        // recurring form.
        s.insert("assign", mapOf("_o" to owner, "t_id" to tenant["t_id"]!!, "p_id" to propertyId!!, "unit_info_id" to unit["unit_info_id"]!!, "t_status" to "a"))
        app.run("tap Recurring Task", "menu Add", "type edt_task_name Clean gutters", "pick spn_property_name Elm House",
            "pick spn_unit_name Unit A", "pick spn_tenant_name Tom Hill", "menu Save")
        val kept = listOf(unit["unit_info_id"], tenant["t_id"])
        // The saved template must hold the ids of the picked unit and tenant.
        assertEquals(kept, rows("rectask").single().let { listOf(it["unit_info_id"], it["t_id"]) })
        val edited = app.run("tap Clean gutters", "tap Edit", "type edt_task_name Clean all gutters", "menu Save")
        assertTrue(edited, edited.contains("toast: Recurring task updated successfully."))
        // After a name-only edit, both ids must be unchanged.
        assertEquals(kept, rows("rectask").single().let { listOf(it["unit_info_id"], it["t_id"]) })
    }

    @Test
    fun editsAndDeletesAnExpenseThenBackLeavesTheList() {
        app.run("tap ELM HOUSE", "tap txt_expense_add", "type edt_expense_amount 120", "type edt_expense_note Gutter parts", "tap rad_expense_todo", "menu Save")
        val detail = app.run("tap Gutter parts", "tap Edit")
        // The edit form reloads the amount and shows Repairs as the expense type.
        assertTrue(detail, detail.contains("edt_expense_amount AppCompatEditText \"120\"") && detail.contains("spn_expense_type AppCompatSpinner selected=Repairs"))
        val edited = app.run("type edt_expense_amount 130", "menu Save")
        // The edited amount is shown with two decimals and stored as typed.
        assertTrue(edited, edited.contains("toast: Expense edited successfully") && edited.contains("Expense Amount : $ 130.00"))
        assertEquals("130", rows("trans").single()["amount"])
        // back returns to the list, where the expense is deleted after a Yes confirmation.
        assertTrue(app.run("back", "tap Gutter parts", "tap Delete", "tap Yes").contains("toast: Expense deleted successfully"))
        assertEquals(0, rows("trans").size)
        // Back on the property's expense list leaves it at the first press.
        assertTrue(app.run("back").contains("fragment: FragmentDashboard"))
    }

    @Test
    fun editsAndDeletesAMileageLog() {
        app.run("tap ELM HOUSE", "tap txt_ml_view", "menu Add", "type edt_milage_treack_distance 12", "type edt_milage_treack_gas_rate 0.5", "menu Save")
        val detail = app.run("tap Mileage : 12 mi", "tap Edit")
        assertTrue(detail, detail.contains("edt_milage_treack_distance AppCompatEditText \"12\""))
        val edited = app.run("type edt_milage_treack_distance 20", "menu Save")
        // The cost of 10.0 matches 20 miles at the 0.5 rate kept from the first save.
        assertTrue(edited, edited.contains("toast: Mileage edited successfully") && edited.contains("Mileage : 20 mi") && edited.contains("\"$ 10.0\""))
        assertEquals("20", rows("mileage").single()["m_dist"])
        app.run("back", "tap Mileage : 20 mi", "tap Delete", "tap Yes")
        // Delete removes the stored log.
        assertEquals(0, rows("mileage").size)
    }

    /** Tom Hill's lease of the property, made from its tenant list. */
    private fun lease() = app.run("tap ELM HOUSE", "tap ll_t", "menu Add Lease", "tap btn_add_tenant", "type edt_first_name Tom", "type edt_last_name Hill",
        "type edt_mobile 6502530001", "tap img_save", "pick spn_pro_tenant Tom Hill", "type tanent_edt_tanant_rent_amount 1200", "menu Save")

    @Test
    fun addsIncomeFromThePropertysIncomeFormAndRefusesItWithoutATenant() {
        lease()
        val refused = app.run("tap Properties", "tap ELM HOUSE", "tap txt_income_add", "type edt_rent_amount 950", "menu Save")
        // Without a tenant, the income form refuses to save.
        assertTrue(refused, refused.contains("\"Select tenant\""))
        val noAmount = app.run("tap OK", "pick spn_task_tanent_name Tom Hill (Current)", "type edt_rent_amount", "menu Save")
        // With a tenant picked but the amount cleared, the form refuses again.
        assertTrue(noAmount, noAmount.contains("Please enter amount."))
        val list = app.run("tap OK", "type edt_rent_amount 950", "type edt_rent_note March rent", "menu Save")
        // After the save the form is gone: its tenant spinner no longer appears.
        assertTrue(list, list.contains("toast: Income add successfully") && list.contains("Rent : $ 950.00") && list.contains("\"March rent\"") && !list.contains("spn_task_tanent_name"))
        val t = rows("trans").single()
        // The transaction must carry the property, the leased tenant, the 950 and a Paid status.
        assertEquals(listOf(propertyId, rows("tenant").single()["t_id"], "950", "Paid"), listOf(t["p_id"], t["t_id"], t["amount"], t["amount_status"]))
    }

    @Test
    fun incomeOfAPropertyWithALeaseIsListedShownAndDeleted() {
        lease()
        app.run("tap Dashboard", "tap img_add_income", "pick spn_property Elm House", "pick spn_trans_type Income", "pick spn_trans_subtype Rent",
            "pick spn_tenant Tom Hill", "type edt_subtotal 1200", "menu Save")
        app.run("tap Dashboard", "tap img_add_income", "pick spn_property Elm House", "pick spn_trans_type Expense", "pick spn_trans_subtype Repairs",
            "type edt_subtotal 260", "menu Save")
        val list = app.run("tap Properties", "tap ELM HOUSE", "tap txt_income_view")
        // The property's income list shows the 1200 rent with a thousands separator and does not
        // list the Repairs expense.
        assertTrue(list, list.contains("\"Tom Hill (Prospect)\"") && list.contains("Rent : $ 1,200.00") && !list.contains("Repairs"))
        val detail = app.run("tap Rent : $ 1,200.00", "tap Edit")
        assertTrue(detail, detail.contains("edt_rent_amount AppCompatEditText \"1200\""))
        app.run("back", "tap Rent : $ 1,200.00", "tap Delete", "tap Yes")
        // Deleting the income leaves only the expense's 260 in the store.
        assertEquals(listOf("260"), rows("trans").map { it["amount"] })
    }

    @Test
    fun anIncomeEditedFromThePropertysIncomeListIsStored() {
        lease()
        app.run("tap Properties", "tap ELM HOUSE", "tap txt_income_add", "pick spn_task_tanent_name Tom Hill (Current)", "type edt_rent_amount 950", "menu Save")
        val form = app.run("tap Rent : $ 950.00", "tap Edit")
        // The edit form reloads the amount that was saved.
        assertTrue(form, form.contains("edt_rent_amount AppCompatEditText \"950\""))
        val edited = app.run("type edt_rent_amount 975", "menu Save")
        assertTrue(edited, edited.contains("toast: Income updated successfully"))
        // The edit updates the single transaction and does not add another.
        assertEquals("975", rows("trans").single()["amount"])
    }

    @Test
    fun eachTaskTabExportsItsOwnTasks() {
        app.run("tap Tasks", "menu Add", "pick spn_task_pro_name Elm House", "type edt_task_type Fix roof", "tap rad_task_complete", "menu Save")
        // rad_task_complete saves the first task as Completed, while the second is left pending.
        assertEquals("Completed", rows("task").single()["tk_status_type"])
        app.run("menu Dashboard", "tap Tasks", "menu Add", "pick spn_task_pro_name Elm House", "type edt_task_type Paint fence", "menu Save")
        fun export(vararg steps: String): String {
            // Each export runs after the given steps, so the tab they open is the one exported.
            val exported = app.run(*steps, "menu Export")
            assertTrue(exported, exported.contains("Task report exported successfully at"))
            // The path runs from the last "exported successfully at " to the next quote, so a
            // message ending in at /a/b.csv" gives /a/b.csv.
            return java.io.File(exported.substringAfterLast("exported successfully at ").substringBefore("\"")).readText()
        }
        // The screen opens on the pending tab.
        val pending = export("menu Dashboard", "tap Tasks")
        assertTrue(pending, pending.contains("Paint fence") && !pending.contains("Fix roof"))
        // OK dismisses the message. header_txt_complete switches to the completed tab, whose
        // export must hold only the completed task.
        val completed = export("tap OK", "tap header_txt_complete")
        assertTrue(completed, completed.contains("Fix roof") && completed.contains("Completed") && !completed.contains("Paint fence"))
    }
}
