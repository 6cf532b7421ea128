/*
 * Tests documents reached from the Tenants hub. On the Free plan the feature check refuses them.
 * After paid() buys a plan through the Upgrade flow with StubServer.billingApproves switched on,
 * documents are added, edited, downloaded and deleted. setUp resets StubServer, starts the app,
 * runs the landlord step and adds Elm House before every test, and the After hook switches
 * approval off again. File picking and downloads go through the app's external pictures directory,
 * which the tests write into and read back from.
 */
package pkg.android.rootways.worldofrental

import android.os.Environment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.io.File

/** Documents from the Tenants hub: the Free plan stops at its check; on a paid plan (billing approved by test code) they are added, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest {
    private val app = AppStart()
    /**
     * Runs the given commands in order and returns the resulting screen text.
     */
    private fun s(vararg l: String): String = app.run(*l)

    @Before
    fun setUp() {

        StubServer.reset()
        app.start()
        app.landlord()
        // Documents are tied to a property, so one exists before each test.
        app.property("Elm House")
    }

    /**
     * billingApproves lives on the StubServer object rather than on this test instance, so it is
     * switched off after every test, paid or not.
     */
    @After
    fun unpaid() { StubServer.billingApproves = false }

    /** Silver plan bought through Upgrade with a card; billing approves because this test says so. */
    private fun paid() {
        // Approval must be on before the purchase is sent.
        StubServer.billingApproves = true
        s("tap Upgrade")
        // Fills in the card form and saves it before paying.
        s("tap Upgrade Now", "tap txt_credit_card_desc", "type edt_pro_address 4111111111111111", "type edt_cvv_value 123",
            "type edt_street 1 Elm St", "type edt_zip_code 73301", "pick spn_year 2030", "tap txt_save")
        // Pays and confirms; with approval on, the purchase goes through.
        s("tap btn_pay_npw", "tap Yes")
        s("show")
    }

    /**
     * Opens Tenants/Leases first; let discards that screen's text, and titel_5 opens documents,
     * whose screen is returned.
     */
    private fun documents() = s("tap Tenants/Leases").let { s("tap titel_5") }

    @Test
    fun freePlanStopsAtThePlanCheck() {
        val screen = documents()
        // The refusal leaves the Tenants hub open.
        assertTrue(screen, screen.contains("You cannot access this feature as you are using Free plan.") && screen.contains("fragment: FragmentTenantOption"))
    }

    @Test
    fun paidPlanAddsEditsAndDeletesADocument() {
        paid()
        assertTrue(documents().contains("fragment: FragmentDocument"))
        // Writes a small file into the app's external pictures directory so that the picker below
        // can offer lease.pdf.
        File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "lease.pdf").writeText("%PDF-1.4 lease")
        s("menu Add", "pick spn_task_pro_name Elm House", "type edt_detail Lease contract", "pick spn_doc_type Lease")
        // Without a file, the save is refused.
        assertTrue(s("menu Save").contains("Please upload document file"))
        // OK dismisses the refusal, then the file is picked and confirmed.
        s("tap OK", "tap img_add_doc", "tap lease.pdf", "tap OK")
        val list = s("menu Save")
        // The list shows the title in capitals and the form is gone.
        assertTrue(list, list.contains("toast: Document added successfully.") && list.contains("LEASE CONTRACT") && !list.contains("edt_detail"))
        val doc = StubServer.store.t("document").single()
        // The server stores the detail text exactly as typed.
        assertEquals("Lease contract", doc["doc_name"])
        val form = s("tap LEASE CONTRACT", "tap Edit")
        assertTrue(form, form.contains("edt_detail AppCompatEditText \"Lease contract\"") && form.contains("spn_doc_type AppCompatSpinner selected=Lease"))
        // The property is picked again before the detail is changed and saved.
        val edited = s("pick spn_task_pro_name Elm House", "type edt_detail Signed lease", "menu Save")
        assertTrue(edited, edited.contains("toast: Document updated successfully.") && edited.contains("SIGNED LEASE"))
        s("tap SIGNED LEASE", "tap Delete", "tap Yes")
        // Delete confirmed with Yes removes the server row.
        assertEquals(0, StubServer.store.t("document").size)
    }

    @Test
    fun documentOfTheSecondPropertyDownloadsAndItsEditShowsItsProperty() {
        paid()
        // Returns to the dashboard to add a second property after the purchase.
        s("menu Dashboard")
        app.property("Oak House")
        documents()
        File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "lease.pdf").writeText("%PDF-1.4 lease")
        s("menu Add", "pick spn_task_pro_name Oak House", "type edt_detail Oak lease", "pick spn_doc_type Lease", "tap img_add_doc", "tap lease.pdf", "tap OK", "menu Save")
        val doc = StubServer.store.t("document").single()
        val got = s("tap row_doc_download")
        assertTrue(got, got.contains("toast: File downloaded at"))
        // The download lands under RentalDocument in the same pictures directory, named by the
        // stored doc_file, with the uploaded bytes.
        val saved = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "RentalDocument/" + doc["doc_file"])
        assertEquals("%PDF-1.4 lease", saved.readText())
        val form = s("tap OAK LEASE", "tap Edit")
        // The edit form selects the document's own property, Oak House, not the first property.
        assertTrue(form, form.contains("spn_task_pro_name AppCompatSpinner selected=Oak House"))
        // A stored name without a dot downloads; a missing file is not reported as downloaded.
        StubServer.store.files["oaklease"] = StubServer.store.files.getValue(doc["doc_file"]!!)
        doc["doc_file"] = "oaklease"
        // Saving from the edit form still open from above must succeed.
        assertTrue(s("type edt_detail Oak lease 2", "menu Save").contains("toast: Document updated successfully."))
        assertEquals(StubServer.store.t("property").single { it["p_name"] == "Oak House" }["p_id"], doc["p_id"])
        assertTrue(s("tap row_doc_download").contains("toast: File downloaded at"))
        // With the stored file removed, the next download must fail.
        StubServer.store.files.remove("oaklease")
        val failed = s("tap row_doc_download")
        assertTrue(failed, failed.contains("toast: Could not download the file.") && !failed.contains("File downloaded at"))
    }

    @Test
    fun aDocumentTypeIsAddedFromTheFormAndOffered() {
        paid()
        documents()
        // Counted first so the test can show that the empty-name save adds nothing.
        val types = StubServer.store.t("doctype").size
        // An empty name keeps the dialog open and stores nothing.
        assertTrue(s("menu Add", "tap btn_add_document_type", "tap btn_save").contains("fragment: DialogAddDocumentType"))
        assertEquals(types, StubServer.store.t("doctype").size)
        val added = s("type edt_doc_type_name Inventory", "tap btn_save")
        // A named save stores the type and closes the dialog, back to the document form.
        assertTrue(added, added.contains("toast: Record Added") && added.contains("fragment: FragmentDocument"))
        assertTrue(s("pick spn_doc_type Inventory").contains("spn_doc_type AppCompatSpinner selected=Inventory"))
        // Exactly one Inventory row exists, so the save stored it only once.
        assertEquals(1, StubServer.store.t("doctype").count { it["type"] == "Inventory" })
    }
}
