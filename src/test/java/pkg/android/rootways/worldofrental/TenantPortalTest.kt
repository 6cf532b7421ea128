/*
 * Checks what an invited tenant sees and can do in the portal, by running AppStart's text commands
 * against StubServer and reading back the screen text and the store's rows. setUp resets the
 * server, logs in as the landlord and creates a property. It then seeds two leased tenants,
 * invites only the first from the tenant list, logs out and fills the sign-up form from the mailed
 * link without submitting it. Each test then submits that form with a tap of dialog_save_unit, or
 * first changes a field. The tenant map that insert returns is asserted after app actions, so the
 * app's requests write into that same row. landlordData adds per-tenant records so that leaks
 * between the two tenants show up by name.
 */
package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The tenant portal, for a tenant with a lease (the landlord's tenants and leases are put in the server's store)
 * whom the landlord invited from the tenant list, signed up through the mailed portal link.
 */
@RunWith(RobolectricTestRunner::class)
class TenantPortalTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own app driver.
     */
    private val app = AppStart()
    /**
     * The lease runs from a year back to a year ahead, so today always falls inside it whenever
     * the tests run.
     */
    private val start = LocalDate.now().minusYears(1)
    private val end = LocalDate.now().plusYears(1)
    /**
     * The invited tenant's store row, set in setUp and read by tests for t_id, portal_email,
     * portal_password and is_active.
     */
    private lateinit var tenant: MutableMap<String, String>

    @Before
    fun setUp() {
        // Runs before anything else, so rows left by an earlier test cannot show up in this one.
        StubServer.reset()
        app.start()
        // landlord() returns the screen text, which must show the landlord dashboard before any
        // data is seeded.
        val dash = app.landlord()
        assertTrue(dash, dash.contains("fragment: FragmentDashboard"))
        // Elm House is created through the app, so the lease helper below finds it by name and
        // does not insert a second one.
        app.property("Elm House")
        val s = StubServer.store
        // single() throws unless exactly one user exists. Its id becomes the "_o" owner of every
        // seeded row.
        val owner = s.t("user").single()["id"]!!
        // Reuses the property named by p_name or inserts one, then inserts a tenant and an assign
        // row with t_status "a" spanning start to end. For "Elm House" only the tenant and lease
        // are added. For "Oak House" a property row is inserted first.
        fun lease(property: String, name: String): MutableMap<String, String> {
            val p = s.t("property").firstOrNull { it["p_name"] == property } ?: s.insert("property", mapOf("p_name" to property, "p_address" to "1 $property St", "property_active" to "0", "p_is_active" to "0", "_o" to owner))
            val t = s.insert("tenant", mapOf("t_name" to name, "t_lname" to "Tenant", "t_mail" to "$name@example.com", "t_status" to "", "is_active" to "0", "_o" to owner))
            s.insert("assign", mapOf("t_id" to t["t_id"]!!, "p_id" to p["p_id"]!!, "t_status" to "a", "t_start_date" to start.toString(), "t_end_date" to end.toString(), "_o" to owner))
            return t
        }
        // The tenant is seeded before the invite flow so that it is listed in the landlord's
        // tenant list.
        tenant = lease("Elm House", "Tia")
        // editText2 takes the portal e-mail and editText3 the invitation message. Both must be
        // filled for SUBMIT to send.
        app.run("tap Tenants/Leases", "tap titel_2", "tap row_tanant_invite", "type editText2 tia@example.com",
            "type editText3 Welcome", "tap SUBMIT")
        // The invite writes portal_email into the same map that insert returned.
        assertEquals("tia@example.com", tenant["portal_email"])
        // The second tenant is added after the invite and is never invited. Its lease is on
        // another property, which the portal must keep hidden.
        lease("Oak House", "Otto")
        // Logs out so that the mailed link opens without the landlord's session.
        app.run("tap btn_open_drawer", "tap Logout", "tap Yes")
        // Fills the e-mail, password and confirmation but does not submit, which leaves each test
        // free to change a field first.
        app.run("open mail",
            "type editText1 tia@example.com", "type editText2 tenant12", "type editText3 tenant12")
    }

    /** A lease date as the property detail writes it (Jan/01/2026). */
    private fun period(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("MMM/dd/yyyy", Locale.US))

    /** A tenant drawer item. */
    private fun item(name: String) = app.run("tap $name")

    @Test
    fun tenantSignsUpAndSeesOnlyTheirLease() {
        // Submitting the sign-up must land in the tenant drawer activity with the tenant dashboard
        // fragment.
        val dash = app.run("tap dialog_save_unit")
        assertTrue(dash, dash.contains("activity: DrawerTenantLoginActivity") && dash.contains("fragment: FragmentDashboardTenant"))
        val property = item("Property Detail")
        // The expected period is built with period() from the same start and end that were seeded,
        // so it matches on any run date.
        assertTrue(property, property.contains("Elm House") && property.contains("Lease Period: ${period(start)} to ${period(end)}"))
        // Oak House is leased only to the second tenant, so it must not appear.
        assertFalse(property, property.contains("Oak House"))
        val landlord = item("Contact Landlord")
        // The landlord's contact screen shows the e-mail of the single landlord user.
        assertTrue(landlord, landlord.contains("lord@example.com"))
    }

    @Test
    fun signUpRefusesAMismatchedPassword() {
        // Overwrites the confirmation so it differs from the password typed in setUp.
        val screen = app.run("type editText3 other99", "tap dialog_save_unit")
        assertTrue(screen, screen.contains("Enter confirm password is not match."))
        // A refused sign-up stores no password.
        assertEquals(null, tenant["portal_password"])
    }

    /**
     * Submits the sign-up, opens Requests and saves one request on Elm House, returning the screen
     * after Save. Tests that need an existing request start here.
     */
    private fun request(): String {
        app.run("tap dialog_save_unit")
        item("Requests")
        app.run("menu Add", "pick spn_task_pro_name Elm House", "type edt_task_name Leaky tap", "type edt_task_type Kitchen tap drips")
        return app.run("menu Save")
    }

    @Test
    fun tenantSendsEditsAndAnswersAMaintenanceRequest() {
        val list = request()
        // The two spaces after "Status:" are part of the list row's text.
        assertTrue(list, list.contains("toast: Request sent successfully.") && list.contains("Leaky tap") && list.contains("Status:  Pending"))
        val task = StubServer.store.t("task").single()
        // The request is stored as added by "Tenant" under the signed-in tenant's t_id, and the
        // edt_task_type text lands in tk_note.
        assertEquals(listOf("Tenant", tenant["t_id"], "Kitchen tap drips"), listOf(task["add_by"], task["t_id"], task["tk_note"]))
        val detail = app.run("tap Leaky tap", "tap Edit")
        assertTrue(detail, detail.contains("Created By: Tenant") && detail.contains("Details: Kitchen tap drips"))
        // The app updates the single task row in place, so the task map read earlier shows the new
        // name without a new lookup.
        assertTrue(app.run("type edt_task_name Dripping tap").let { app.run("menu Save") }.contains("Dripping tap"))
        assertEquals("Dripping tap", task["tk_name"])
        // img_post opens the reply dialog. Its save button shares the id dialog_save_unit with the
        // sign-up form.
        val thread = app.run("tap Dripping tap", "tap Edit", "tap img_post", "type dialog_txt_note_value Still dripping", "tap dialog_save_unit")
        assertTrue(thread, thread.contains("toast: Reply send successfully.") && thread.contains("txt_t_msg MaterialTextView \"Still dripping\""))
        // The one reply row is linked to the request through tk_id.
        assertEquals(task["tk_id"], StubServer.store.t("reply").single()["tk_id"])
    }

    @Test
    fun requestRefusesAMissingProperty() {
        app.run("tap dialog_save_unit")
        item("Requests")
        // No property is picked, so Save must stop at validation.
        app.run("menu Add", "type edt_task_name Leaky tap")
        assertTrue(app.run("menu Save").contains("Select property."))
        // The refused request leaves the task table empty.
        assertEquals(0, StubServer.store.t("task").size)
    }

    @Test
    fun tenantChangesPassword() {
        app.run("tap dialog_save_unit")
        item("Settings")
        // A wrong old password is rejected before the new pair is checked.
        val wrong = app.run("type editText1 nope99", "type editText2 tenant34", "type editText3 tenant34", "tap dialog_save_unit")
        assertTrue(wrong, wrong.contains("Your old password is Wrong"))
        // OK dismisses the error. tenant12 is the password set at sign-up in setUp.
        val ok = app.run("tap OK", "type editText1 tenant12", "type editText2 tenant34", "type editText3 tenant34", "tap dialog_save_unit")
        assertTrue(ok, ok.contains("toast: You have successfully changed password."))
        // The changed password is written to the same tenant row.
        assertEquals("tenant34", tenant["portal_password"])
    }

    @Test
    fun tenantClosesTheAccount() {
        app.run("tap dialog_save_unit")
        item("Settings")
        // Closing without ticking ckh_close is refused, and is_active keeps its seeded "0".
        assertTrue(app.run("tap txt_main_unit", "tap txt_close").contains("Please accept the above condition."))
        assertEquals("0", tenant["is_active"])
        // After ticking the condition, closing returns to LoginActivity, and the test expects
        // is_active to read "1".
        val screen = app.run("tap OK", "tap ckh_close", "tap txt_close")
        assertTrue(screen, screen.contains("activity: LoginActivity") && screen.contains("toast: You have successfully closed account."))
        assertEquals("1", tenant["is_active"])
    }

    /** The landlord's shared transaction, task (with its alert) and document for each leased tenant, put in the store. */
    private fun landlordData(docs: Boolean = true) {
        val s = StubServer.store
        val owner = s.t("user").single()["id"]!!
        // Every seeded record points at Elm House, even the second tenant's, so only t_id tells
        // them apart.
        val elm = s.t("property").first { it["p_name"] == "Elm House" }["p_id"]!!
        // Sets lease_dismiss to "1" on every lease row before the tenant dashboard loads.
        s.t("assign").forEach { it["lease_dismiss"] = "1" }
        // Both tenants get one transaction, one task and optionally one document, each named after
        // t_name, so a list that shows the other tenant's name reveals a leak.
        for (t in s.t("tenant")) {
            val n = t["t_name"]!!
            s.insert("trans", mapOf("_o" to owner, "t_id" to t["t_id"]!!, "i_tenants" to t["t_id"]!!, "p_id" to elm, "viewtenant" to "1", "amount" to "120", "date" to "2026-02-01", "trans_type" to "1", "amount_status" to "1", "cat_name" to "Rent $n"))
            s.insert("task", mapOf("_o" to owner, "t_id" to t["t_id"]!!, "p_id" to elm, "tk_name" to "Fix $n door", "tk_status_type" to "Pending", "tk_date" to "2026-02-02", "add_by" to "User", "tk_alert" to "0"))
            if (docs) s.insert("document", mapOf("_o" to owner, "t_id" to t["t_id"]!!, "p_id" to elm, "doc_name" to "Lease $n", "doc_type" to "Lease", "doc_file" to "lease$n.pdf", "doc_size" to "14"))
            // The file bytes are stored under doc_file with the owner. The download test reads
            // them back byte for byte.
            if (docs) s.files["lease$n.pdf"] = stubs.server.StoredFile(owner, "%PDF-1.4 $n".toByteArray())
        }
    }

    @Test
    fun dashboardShowsTheTenantsAlertsTasksAndTransactionsOnly() {
        // No documents are seeded, so the Documents list must show its empty message.
        landlordData(docs = false)
        val dash = app.run("tap dialog_save_unit")
        // The badge is expected to read "1" although two task rows exist, one per tenant.
        assertTrue(dash, dash.contains("txt_notification MaterialTextView \"1\""))
        val tasks = app.run("tap ll_expense")
        assertTrue(tasks, tasks.contains("Title: Fix Tia door") && !tasks.contains("Otto"))
        val trans = app.run("tap Dashboard", "tap ll_income")
        assertTrue(trans, trans.contains("Rent Tia: $ 120.00") && !trans.contains("Otto"))
        // The ll_property tile opens the requests fragment.
        assertTrue(app.run("tap Dashboard", "tap ll_property").contains("fragment: FragmentRequest"))
        val docs = item("Documents")
        assertTrue(docs, docs.contains("No any documents available yet."))
    }

    @Test
    fun tenantSeesRentStatusAndDownloadsOnlyTheirDocument() {
        landlordData()
        app.run("tap dialog_save_unit")
        val rent = item("Rent Status")
        // Rent Status shows property names in upper case.
        assertTrue(rent, rent.contains("ELM HOUSE") && rent.contains("Rent: $") && !rent.contains("OAK HOUSE"))
        val docs = item("Documents")
        assertTrue(docs, docs.contains("Lease Tia") && docs.contains("Type: Lease") && !docs.contains("Lease Otto"))
        val done = app.run("tap Download")
        assertTrue(done, done.contains("toast: File downloaded at "))
        // The saved path is the toast text after the prefix, up to the end of that line.
        val path = done.substringAfter("toast: File downloaded at ").substringBefore("\n").trim()
        // The file written on the device must hold exactly the bytes seeded by landlordData.
        assertEquals("%PDF-1.4 Tia", java.io.File(path).readText())
        // A stored name without a dot downloads; a missing file is not reported as downloaded.
        StubServer.store.files["leaseTia"] = StubServer.store.files.getValue("leaseTia.pdf")
        // The document row now names the dotless copy.
        StubServer.store.t("document").single { it["doc_name"] == "Lease Tia" }["doc_file"] = "leaseTia"
        // Leaving the screen and coming back reloads the list, so the download uses the new
        // doc_file.
        item("Dashboard")
        item("Documents")
        assertTrue(app.run("tap Download").contains("toast: File downloaded at "))
        // With the stored file gone, the same download must report failure.
        StubServer.store.files.remove("leaseTia")
        val failed = app.run("tap Download")
        assertTrue(failed, failed.contains("toast: Download failed") && !failed.contains("File downloaded at"))
    }

    @Test
    fun tenantSendsARequestWithAPhoto() {
        // Writes a 300-byte file into the shown activity's external DCIM folder, where the picker
        // lists it as leak.jpg.
        java.io.File(app.shown().getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM), "leak.jpg").writeBytes(ByteArray(300) { 1 })
        app.run("tap dialog_save_unit")
        item("Requests")
        app.run("menu Add", "pick spn_task_pro_name Elm House", "type edt_task_name Leaky tap", "type edt_task_type Drips")
        assertTrue(app.run("tap img_add_doc", "tap leak.jpg").contains("File Selected"))
        assertTrue(app.run("tap OK").contains("txt_doc_counter MaterialTextView \"leak.jpg\""))
        assertTrue(app.run("menu Save").contains("toast: Request sent successfully."))
        val task = StubServer.store.t("task").single()
        // doc_size records the byte count, and the stored upload keeps all 300 bytes.
        assertEquals("300", task["doc_size"])
        assertEquals(300, StubServer.store.files[task["attech_file"]]!!.bytes.size)
        // A second request without a photo checks that the earlier pick is not carried over.
        app.run("menu Add", "pick spn_task_pro_name Elm House", "type edt_task_name Loose tile", "type edt_task_type Bathroom")
        assertTrue(app.run("menu Save").contains("toast: Request sent successfully."))
        // The second task has no attachment name.
        assertTrue(StubServer.store.t("task").single { it["tk_name"] == "Loose tile" }["attech_file"].isNullOrEmpty())
    }

    @Test
    fun anAddAfterAnEditSendsANewRequest() {
        request()
        // Opens the saved request and saves it again unchanged, leaving the form in edit mode.
        app.run("tap Leaky tap", "tap Edit", "menu Save")
        app.run("menu Add", "pick spn_task_pro_name Elm House", "type edt_task_name Broken window", "type edt_task_type Glass cracked")
        assertTrue(app.run("menu Save").contains("toast: Request sent successfully."))
        // Add after that edit creates a second row in insert order instead of renaming the first.
        assertEquals(listOf("Leaky tap", "Broken window"), StubServer.store.t("task").map { it["tk_name"] })
    }

    @Test
    fun landlordAnswersTheRequestAsATask() {
        request()
        app.run("tap btn_open_drawer", "tap Logout", "tap Yes")
        // Landlord login picks the role on spn_login_option before the credentials.
        app.run("tap btn_login", "pick spn_login_option Landlord", "type editText1 lord@example.com", "type editText2 secret12", "tap button1")
        val list = app.run("tap Tasks")
        assertTrue(list, list.contains("Leaky tap") && list.contains("Tenant Name: Tia Tenant"))
        val task = app.run("tap Leaky tap", "tap Edit")
        assertTrue(task, task.contains("Created By: Tenant") && task.contains("Details: Kitchen tap drips"))
        // An empty answer is refused, and no reply row is written.
        assertTrue(app.run("tap img_post", "tap dialog_save_unit").contains("Enter answer"))
        assertEquals(0, StubServer.store.t("reply").size)
        // "wait" lets background work finish before the store is read.
        app.run("tap OK", "tap img_post", "type dialog_txt_note_value Plumber on Monday", "tap dialog_save_unit", "wait")
        val reply = StubServer.store.t("reply").single()
        assertEquals(listOf(StubServer.store.t("task").single()["tk_id"], "Plumber on Monday", "Landlord"), listOf(reply["tk_id"], reply["answer"], reply["add_by"]))
        // The same answer line must appear on both the landlord's and the tenant's view of the
        // request.
        val answered = "rent_txt_rent_collect_value MaterialTextView \"Plumber on Monday\""
        assertTrue(app.run("back", "tap Leaky tap", "tap Edit").contains(answered))
        app.run("tap btn_open_drawer", "tap Logout", "tap Yes")
        // The tenant logs back in with the sign-up password from setUp.
        app.run("tap btn_login", "pick spn_login_option Tenant", "type editText1 tia@example.com", "type editText2 tenant12", "tap button1")
        val thread = app.run("tap Requests", "tap Leaky tap", "tap Edit")
        assertTrue(thread, thread.contains("fragment: FragmentRequest") && thread.contains(answered))
    }

    @Test
    fun tenantShellShowsTheirNameAndSendsAnEndedSessionToLogin() {
        app.run("tap dialog_save_unit")
        assertTrue(app.run("tap btn_open_drawer").contains("txt_uname MaterialTextView \"Tia Tenant\""))
        // Deleting the tenant row makes the next screen load fail its session check, which sends
        // the app back to LoginActivity.
        StubServer.store.remove("tenant") { it["t_id"] == tenant["t_id"] }
        val screen = item("Dashboard")
        assertTrue(screen, screen.contains("activity: LoginActivity") && screen.contains("toast: Your token is invalid or has expired."))
    }

    @Test
    fun tenantLogsInFromTheLandlordsTenantRow() {
        // Submits the tenant sign-up, then switches to the landlord's session.
        app.run("tap dialog_save_unit", "tap btn_open_drawer", "tap Logout", "tap Yes", "tap btn_login", "pick spn_login_option Landlord",
            "type editText1 lord@example.com", "type editText2 secret12", "tap button1")
        // The row's Login asks first (its first tap only arms it), then opens the portal login.
        app.run("tap Tenants/Leases", "tap titel_2", "tap TIA TENANT", "tap txt_login", "tap txt_login", "tap Login", "type editText1 tia@example.com")
        // A wrong password keeps the tenant login activity open with an error toast.
        val refused = app.run("type editText2 wrong99", "tap button1")
        assertTrue(refused, refused.contains("activity: LoginTenantActivity") && refused.contains("toast: Invalid username or password."))
        val dash = app.run("type editText2 tenant12", "tap button1", "tap btn_open_drawer")
        assertTrue(dash, dash.contains("fragment: FragmentDashboardTenant") && dash.contains("txt_uname MaterialTextView \"Tia Tenant\""))
    }

    @Test
    fun anOlderTenantAppIsAskedToUpdate() {
        app.run("tap dialog_save_unit")
        // Set after sign-up, so only the next screen load sees a server version above the app's
        // own.
        StubServer.latestAppVersion = "99.0"
        val screen = item("Dashboard")
        assertTrue(screen, screen.contains("World of Rental app update is available now."))
    }

    @Test
    fun tenantCallsTextsAndMailsTheLandlord() {
        app.run("tap dialog_save_unit")
        item("Contact Landlord")
        // app.sent records the intents the three rows hand to other apps: a dial, an SMS view and
        // a mail chooser.
        val seen = app.sent("tap row_tanant_homeph", "tap row_tanant_mobile", "tap row_tanant_mail")
        for (act in listOf("DIAL dat=tel:x", "VIEW dat=sms:", "CHOOSER")) assertTrue(seen, seen.contains("external: Intent { act=android.intent.action.$act"))
        // Clearing the landlord's cno field makes the call row show a message instead of dialing.
        StubServer.store.t("user").single()["cno"] = ""
        item("Dashboard")
        item("Contact Landlord")
        val none = app.run("tap row_tanant_homeph")
        assertTrue(none, none.contains("There are no phone numbers listed for this tenant to make call"))
    }
}
