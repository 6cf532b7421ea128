/*
 * Drives the app through AppStart's text commands against the stub server, logged in as a
 * landlord, and checks both the screen text that app.run returns and the rows the server stores.
 * Each test starts in setUp with a reset server and a started app. The helpers open the Contacts /
 * Vendors list and add a contact. Vendors can also be made inline from the transaction and task
 * forms, where the stored contact's address_book_id is what the task keeps. Assertions pass the
 * screen text as their message, so a failure prints the screen.
 */
package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Contacts and vendors from the drawer: list, add, edit, delete, call and mail, and the required name. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
    }

    private fun open() = app.run("tap Contacts / Vendors")

    /**
     * Opens the form from the menu, types the name and any extra commands, saves, then taps
     * Cancel; the returned text is the screen after that last tap, which is the list.
     */
    private fun add(name: String, vararg more: String) = app.run("menu Add", "type edt_name $name", *more, "menu Save", "tap Cancel")

    @Test
    fun addedContactsAreListedAndEditable() {
        open()
        add("Bob Plumber", "type edt_company_name Pipes Inc", "type edt_phone 6502530000", "type edt_email bob@pipes.example", "type edt_Address 1 Main St")
        val list = add("Ann Electric")
        // Both rows show up: Bob with his company, and Ann, who has no address, with the "N/A"
        // placeholder.
        assertTrue(list, list.contains("Company Name : Pipes Inc") && list.contains("Ann Electric") && list.contains("Address : N/A"))
        // find takes the first view whose id is img_call_btn, and with a number on file the list
        // fragment stays shown instead of the no-number message.
        assertTrue(app.run("tap img_call_btn").contains("fragment: FragmentAddressBook"))
        val form = app.run("tap Bob Plumber", "tap Edit")
        assertTrue(form, form.contains("edt_email AppCompatEditText \"bob@pipes.example\""))
        val saved = app.run("type edt_city Springfield", "menu Save")
        assertTrue(saved, saved.contains("toast: Address updated successfully.") && saved.contains("fragment: FragmentAddressBook"))
        // single() fails if editing had added a second Bob row, so this checks that the edit
        // updated the row in place.
        assertEquals("Springfield", StubServer.store.t("contact").single { it["name"] == "Bob Plumber" }["city"])
    }

    @Test
    fun deleteAsksThenRemovesTheContact() {
        open()
        add("Ann Electric")
        val screen = app.run("tap Ann Electric", "tap Delete", "tap Yes")
        assertTrue(screen, screen.contains("toast: Address deleted successfully.") && screen.contains("No Contact / Vendors information has been added."))
        assertEquals(0, StubServer.store.t("contact").size)
    }

    @Test
    fun callNeedsANumber() {
        open()
        add("Ann Electric")
        assertTrue(app.run("tap img_call_btn").contains("There are no phone numbers listed for this tenant to make call"))
    }

    @Test
    fun aNumberCutDownToOneDigitIsRefused() {
        open()
        // "type" replaces the field's text, so the second command cuts the number from ten digits
        // to "6", and the form must refuse it.
        val screen = app.run("menu Add", "type edt_name Bob", "type edt_phone 6502530000", "type edt_phone 6", "menu Save")
        assertTrue(screen, screen.contains("Enter valid Mobile No."))
        assertEquals(0, StubServer.store.t("contact").size)
    }

    @Test
    fun aContactNeedsAName() {
        open()
        val screen = app.run("menu Add", "type edt_phone 6502530000", "menu Save")
        assertTrue(screen, screen.contains("Please Enter Name") && screen.contains("fragment: FragmentAddAddressBook"))
        assertEquals(0, StubServer.store.t("contact").size)
    }

    @Test
    fun aVendorIsCreatedInlineFromTheTransactionForm() {
        app.property("Elm House")
        app.run("tap Dashboard")
        // Starts from the dashboard's expense shortcut, where btn_add_vendor opens the inline
        // vendor dialog.
        app.run("tap img_add_expenance", "tap btn_add_vendor")
        val empty = app.run("tap Submit")
        // button1 is the dialog's positive button, so it still showing means the empty submit kept
        // the dialog open.
        assertTrue(empty, empty.contains("button1 MaterialButton \"Submit\""))
        assertEquals(0, StubServer.store.t("contact").size)
        assertTrue(app.run("type edt_vendor_name Joe Roofing", "tap Submit").contains("toast: Address added successfully."))
        val form = app.run("pick spn_select_vendor Joe Roofing")
        assertTrue(form, form.contains("spn_select_vendor AppCompatSpinner selected=Joe Roofing"))
        assertEquals("Joe Roofing", StubServer.store.t("contact").single()["name"])
    }

    @Test
    fun aVendorIsCreatedInlineAndPickedOnTheTaskForm() {
        app.property("Elm House")
        app.run("tap Tasks", "menu Add", "pick spn_task_pro_name Elm House", "type edt_task_type Fix roof", "tap btn_add_vendor")
        val empty = app.run("tap Submit")
        assertTrue(empty, empty.contains("button1 MaterialButton \"Submit\""))
        assertEquals(0, StubServer.store.t("contact").size)
        val added = app.run("type edt_vendor_name Joe Roofing", "tap Submit")
        assertTrue(added, added.contains("toast: Address added successfully."))
        val saved = app.run("pick spn_vendorName Joe Roofing", "menu Save")
        assertTrue(saved, saved.contains("toast: Task added successfully."))
        // The task stores the vendor's address_book_id in vendor_name, not the vendor's name.
        assertEquals(StubServer.store.t("contact").single()["address_book_id"], StubServer.store.t("task").single()["vendor_name"])
    }

    @Test
    fun theTaskFormOffersTheVendorsAlreadyAdded() {
        app.property("Elm House")
        open()
        add("Bob Plumber")
        app.run("tap Tasks", "menu Add", "pick spn_task_pro_name Elm House", "type edt_task_type Fix roof")
        // A vendor added from the list earlier appears in the task form's spinner.
        assertTrue(app.run("pick spn_vendorName Bob Plumber", "menu Save").contains("toast: Task added successfully."))
        assertEquals(StubServer.store.t("contact").single()["address_book_id"], StubServer.store.t("task").single()["vendor_name"])
    }
}
