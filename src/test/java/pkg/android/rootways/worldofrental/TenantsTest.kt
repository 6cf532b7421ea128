/*
 * Checks the landlord's tenant management from the Tenants/Leases hub by running AppStart's text
 * commands against StubServer. It covers adding, searching, exporting, inviting and revoking
 * tenants, applicants on free and paid plans, turning an applicant into a leased tenant, and
 * leases, rents and contact intents. setUp resets the server, logs in as the landlord and adds one
 * property through the app, so every test starts with a single property row. The helpers add,
 * applicant, selectAsTenant, lease and rent each fill one form and return the screen text after
 * the final step. Tests assert on that text and on the store's tables. The taps on titel_2,
 * titel_4 and titel_6 open the hub's tenant, applicant and tenants-with-access lists.
 */
package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Tenants from the drawer's "Tenants/Leases" hub, on a landlord's property, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TenantsTest {
    /**
     * A fresh driver for each test, since JUnit creates a new instance per test method.
     */
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
        app.property("Elm House")
    }

    /**
     * Opens the hub and returns its screen, which lists the five entries checked below.
     */
    private fun hub(): String = app.run("tap Tenants/Leases")

    /**
     * Fills the tenant form with an e-mail made from the lower-cased first name, a rent due day of
     * 5 and a deposit of 500. It returns the screen after Save.
     */
    private fun add(first: String, last: String, phone: String) = app.run("menu Add", "type tanent_edt_tenant_name $first",
        "type tanent_edt_tenant_lname $last", "type tanent_edt_tenant_emails ${first.lowercase()}@example.com",
        "type tanent_edt_tenant_phones $phone", "type tanent_edt_tanant_rent_due_day_zip 5", "type tanent_edt_tanant_depo 500", "menu Save")

    @Test
    fun twoTenantsAreAddedAndListed() {
        val options = hub()
        // Each entry must appear as a quoted label in the screen dump.
        assertTrue(options, listOf("Tenants", "Leases", "Applicants", "Documents", "Tenants With Access").all { options.contains("\"$it\"") })
        app.run("tap titel_2")
        assertTrue(add("Tom", "Hill", "5551230001").contains("toast: Tenant added successfully"))
        val list = add("Ann", "Lee", "5551230002")
        // Rows are kept in insert order, so the first tenant added is first.
        assertEquals(listOf("Tom", "Ann"), StubServer.store.t("tenant").map { it["t_name"] })
        // The list shows names in upper case.
        assertTrue(list, list.contains("listview_tenant") && list.contains("TOM HILL"))
    }

    @Test
    fun tenantsAreSearchedByName() {
        hub()
        app.run("tap titel_2")
        add("Tom", "Hill", "5551230001")
        add("Ann", "Lee", "5551230002")
        // The search is case-insensitive: "ann" keeps ANN LEE and drops TOM HILL.
        val found = app.run("type edt_search ann")
        assertTrue(found, found.contains("\"ANN LEE\"") && !found.contains("\"TOM HILL\""))
    }

    @Test
    fun tenantsAreExportedToCsv() {
        hub()
        app.run("tap titel_2")
        add("Tom", "Hill", "5551230001")
        val screen = app.run("menu Export")
        // Takes the path ending in _Tenant.csv from the success text. If there is no match the
        // value is null and the assert fails, printing the screen.
        val csv = Regex("exported successfully at (\\S+_Tenant\\.csv)").find(screen)?.groupValues?.get(1)
        assertTrue(screen, csv != null && java.io.File(csv).readText().contains("Tom"))
    }

    @Test
    fun aTenantIsInvitedToThePortal() {
        hub()
        app.run("tap titel_2")
        add("Tom", "Hill", "5551230001")
        // Only the message is typed, so the invite goes to the e-mail already stored from add.
        val list = app.run("tap row_tanant_invite", "type editText3 Welcome to the portal", "tap SUBMIT")
        assertTrue(list, list.contains("toast: Tenant invited successfully.") && list.contains("row_tanant_invite MaterialTextView \"Resend Invitation\""))
        val tom = StubServer.store.t("tenant").single()
        // The mailed link is MAIL_HOST followed by the tenant login path and the tenant's t_id.
        assertEquals("MAIL to tom@example.com: ${StubServer.MAIL_HOST}/tenant_dashboard/tenantlogin/${tom["t_id"]}", StubServer.mails.last())
        assertEquals("Welcome to the portal", StubServer.store.t("invite").single()["message"])
    }

    @Test
    fun anInviteWithoutAMessageIsRefused() {
        hub()
        app.run("tap titel_2")
        add("Tom", "Hill", "5551230001")
        // With no message, SUBMIT leaves the dialog open, and its button1 still reads SUBMIT.
        val screen = app.run("tap row_tanant_invite", "tap SUBMIT")
        assertTrue(screen, screen.contains("dialog: AlertDialog") && screen.contains("button1 MaterialButton \"SUBMIT\""))
        assertEquals(0, StubServer.store.t("invite").size)
        // No mail was sent to the tenant.
        assertTrue(StubServer.mails.none { it.contains("tom@example.com") })
    }

    @Test
    fun anInvitationIsResentFromTheTenantsWithAccess() {
        hub()
        app.run("tap titel_2")
        add("Tom", "Hill", "5551230001")
        // After one invite, the tenants-with-access list shows the tenant as Inactive.
        val access = app.run("tap row_tanant_invite", "type editText3 Welcome", "tap SUBMIT", "tap Tenants/Leases", "tap titel_6")
        assertTrue(access, access.contains("\"TOM HILL\"") && access.contains("\"Inactive\""))
        val screen = app.run("tap TOM HILL", "tap Resend Invitation", "type editText3 Again", "tap SUBMIT")
        assertTrue(screen, screen.contains("toast: Tenants invited successfully."))
        // Resending sends a second mail but leaves one invite row, whose message is now the new
        // one.
        assertEquals(2, StubServer.mails.count { it.startsWith("MAIL to tom@example.com") })
        assertEquals("Again", StubServer.store.t("invite").single()["message"])
    }

    /**
     * Fills the applicant form on Elm House with the last name Park and returns the screen after
     * Save.
     */
    private fun applicant(first: String, phone: String) = app.run("menu Add", "pick spn_pro_main Elm House", "type edt_fname $first",
        "type edt_lname Park", "type edt_phone_no $phone", "menu Save")

    @Test
    fun twoApplicantsAreAddedAndTheFreePlanRefusesAThird() {
        hub()
        app.run("tap titel_4")
        applicant("Amy", "2125551234")
        val list = applicant("Bob", "2125551235")
        assertTrue(list, list.contains("toast: Applicant added successfully."))
        assertEquals(listOf("Amy", "Bob"), StubServer.store.t("applicant").map { it["applicant_name"] })
        // On the free plan the third Add is refused before the form opens.
        val third = app.run("menu Add")
        assertTrue(third, third.contains("You can add only 2 applicants for your current package."))
    }

    @Test
    fun anApplicantWithoutAFirstNameIsRefused() {
        hub()
        // An empty first name is refused, and no applicant row is written.
        val screen = app.run("tap titel_4").let { applicant("", "2125551234") }
        assertTrue(screen, screen.contains("Enter First name"))
        assertEquals(0, StubServer.store.t("applicant").size)
    }

    @Test
    fun anApplicantIsEditedThenDeleted() {
        hub()
        app.run("tap titel_4")
        applicant("Amy", "2125551234")
        // Edit reopens the form with the saved first name and the property selected in the
        // spinner.
        val form = app.run("tap AMY PARK", "tap Edit")
        assertTrue(form, form.contains("edt_fname AppCompatEditText \"Amy\"") && form.contains("spn_pro_main AppCompatSpinner selected=Elm House"))
        val list = app.run("type edt_lname Parker", "menu Save")
        assertTrue(list, list.contains("toast: Applicant updated successfully.") && list.contains("\"AMY PARKER\""))
        // The edit updates last_name in place.
        assertEquals("Parker", StubServer.store.t("applicant").single()["last_name"])
        // Delete asks for confirmation, and Yes removes the row.
        val gone = app.run("tap AMY PARKER", "tap Delete", "tap Yes")
        assertTrue(gone, gone.contains("toast: Applicant deleted successfully.") && !gone.contains("AMY PARKER"))
        assertEquals(0, StubServer.store.t("applicant").size)
    }

    @Test
    fun onAPaidPlanAnApplicantsAttachmentShowsInTheDetailAndDownloads() {
        // Billing approval is on only for the upgrade steps and is switched off again before the
        // applicant flow.
        StubServer.billingApproves = true
        app.run("tap Upgrade", "tap Upgrade Now", "tap txt_credit_card_desc", "type edt_pro_address 4111111111111111", "type edt_cvv_value 123",
            "type edt_street 1 Elm St", "type edt_zip_code 73301", "pick spn_year 2030", "tap txt_save", "tap btn_pay_npw", "tap Yes")
        StubServer.billingApproves = false
        // A 40 by 30 PNG in a temp file serves as the gallery pick.
        val png = java.io.File.createTempFile("idcard", ".png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        hub()
        app.run("tap titel_4", "menu Add", "pick spn_pro_main Elm House", "type edt_fname Amy", "type edt_lname Park", "type edt_phone_no 2125551234")
        val picked = app.run("tap img_add_doc", "tap Choose from Gallery", "file $png")
        // The picked image is listed under a photo_ name with digits and a .jpg ending, not its
        // temp-file name.
        val name = Regex("txt_doc_counter MaterialTextView \"(photo_\\d+\\.jpg)\"").find(picked)?.groupValues?.get(1)
        assertTrue(picked, name != null)
        assertTrue(app.run("menu Save").contains("toast: Applicant added successfully."))
        val doc = StubServer.store.t("applicant").single()["document"].orEmpty()
        // The stored document path ends with that picked name.
        assertTrue(doc, doc.endsWith(name!!))
        val detail = app.run("tap AMY PARK", "tap Edit")
        assertTrue(detail, detail.contains("txt_doc_counter MaterialTextView \"$doc\"") && detail.contains("txt_download_file"))
        // The two screens are joined because the download toast may appear only after "wait".
        val saved = (app.run("tap txt_download_file") + app.run("wait")).let { Regex("toast: File downloaded at (\\S+)").find(it)?.groupValues?.get(1) }
        assertTrue("$saved", saved != null && java.io.File(saved).length() > 0)
    }

    @Test
    fun anApplicantsPickedDateIsSentAsADayAndReadBackInTheForm() {
        hub()
        // The date command sets the picker, and img_ok confirms it before Save.
        app.run("tap titel_4", "menu Add", "pick spn_pro_main Elm House", "type edt_fname Amy", "type edt_lname Park",
            "type edt_phone_no 2125551234", "tap txt_rent_data_time", "date 2028-01-02", "tap img_ok", "menu Save")
        // The picked date is stored as a plain year-month-day string.
        assertEquals("2028-01-02", StubServer.store.t("applicant").single()["date"])
        val form = app.run("tap AMY PARK", "tap Edit")
        assertTrue(form, form.contains("edt_fname AppCompatEditText \"Amy\"") && form.contains("\"2028-01-02\""))
    }

    /**
     * Opens the applicant, chooses Select as Tenant, enters the rent and a due day of 5, and
     * returns the screen after Save.
     */
    private fun selectAsTenant(name: String, rent: String) = app.run("tap $name", "tap Select as Tenant").let {
        app.run("type tanent_edt_tanant_rent_amount $rent", "type tanent_edt_tanant_rent_due_day_zip 5", "menu Save") }

    @Test
    fun anApplicantBecomesATenantWithALease() {
        hub()
        app.run("tap titel_4")
        applicant("Amy", "2125551234")
        val done = selectAsTenant("AMY PARK", "1200")
        // On success the app returns to the applicants list fragment.
        assertTrue(done, done.contains("toast: Property assigned to tenants successfully.") && done.contains("fragment: FragmentTenantApplicants"))
        val amy = StubServer.store.t("tenant").single()
        assertEquals(listOf("Amy", "Park"), listOf(amy["t_name"], amy["t_lname"]))
        val lease = StubServer.store.t("assign").single()
        // The new lease links the new tenant to the only property and holds the rent, the due day
        // and t_status "a".
        assertEquals(listOf(amy["t_id"], StubServer.store.t("property").single()["p_id"], "1200", "5", "a"),
            listOf(lease["t_id"], lease["p_id"], lease["rent_amount"], lease["t_rent_due_day"], lease["t_status"]))
        // The applicant row is removed once it becomes a tenant.
        assertEquals(0, StubServer.store.t("applicant").size)
        val leases = app.run("tap Tenants/Leases", "tap Leases")
        assertTrue(leases, leases.contains("row_tanant_name MaterialTextView \"AMY PARK\"") && leases.contains("row_tanant_pr_name MaterialTextView \"Elm House\""))
    }

    @Test
    fun aSecondApplicantIsNotMadeCurrentTenantOfAnOccupiedProperty() {
        hub()
        app.run("tap titel_4")
        applicant("Amy", "2125551234")
        applicant("Bob", "2125551235")
        selectAsTenant("AMY PARK", "1200")
        // The property already has a current tenant, so the second selection stays on the form.
        val refused = selectAsTenant("BOB PARK", "900")
        assertTrue(refused, refused.contains("Currently a tenant is available for this property.") && refused.contains("fragment: FragmentSelectAsTenant"))
        assertEquals(listOf("Amy"), StubServer.store.t("tenant").map { it["t_name"] })
        // The refused applicant is kept, and no tenant row is added.
        assertEquals(listOf("Bob"), StubServer.store.t("applicant").map { it["applicant_name"] })
    }

    @Test
    fun anApplicantOfATrashedPropertyIsRefusedWithTheServersReason() {
        hub()
        app.run("tap titel_4")
        applicant("Amy", "2125551234")
        // Sets p_is_active to "1" directly in the store. The server's reason is then shown as a
        // toast.
        StubServer.store.t("property").single()["p_is_active"] = "1"
        val refused = selectAsTenant("AMY PARK", "1200")
        assertTrue(refused, refused.contains("toast: Record not found.") && refused.contains("fragment: FragmentSelectAsTenant"))
        assertEquals(0, StubServer.store.t("tenant").size)
    }

    /**
     * Quick-adds the tenant from the lease form, picks the property and that tenant, runs any date
     * steps given, sets the rent to 900 and saves.
     */
    private fun lease(first: String, last: String, phone: String, vararg dates: String) = app.run("menu Add", "tap btn_add_tenant",
        "type edt_first_name $first", "type edt_last_name $last", "type edt_mobile $phone", "tap img_save", "pick spn_pro_main Elm House",
        "pick spn_pro_tenant $first $last", *dates, "type tanent_edt_tanant_rent_amount 900", "menu Save")

    /** Tom's current lease and Ann's of next year, each tenant quick-added from the lease form. */
    private fun leasedTenants() {
        app.run("tap Tenants/Leases", "tap Leases")
        lease("Tom", "Hill", "6502530001")
        // The second tenant's lease dates are picked in a later year, so that lease starts after
        // today.
        lease("Ann", "Lee", "6502530002", "tap tanent_l7", "date 2028-01-01", "tap tanent_l8", "date 2028-12-31")
    }

    /** A rent of Tom's from the dashboard's add button, paid unless [unpaid]. */
    private fun rent(amount: String, unpaid: Boolean = false) = app.run("tap Dashboard", "tap img_add_income", "pick spn_property Elm House",
        "pick spn_trans_type Income", "pick spn_trans_subtype Rent", "pick spn_tenant Tom Hill", "type edt_subtotal $amount",
        if (unpaid) "tap rdo_unpaid" else "tap rdo_cash", "menu Save")

    @Test
    fun aSearchedTenantOpensItsOwnDetailWithItsLeaseStatus() {
        leasedTenants()
        // The search narrows the list before the row is tapped, so the tap opens that tenant's own
        // detail.
        val tom = app.run("tap Tenants/Leases", "tap titel_2", "type edt_search tom", "tap TOM HILL")
        assertTrue(tom, tom.contains("txt_name MaterialTextView \"Tom Hill\"") && tom.contains("tanant_detail_status MaterialTextView \"Current\""))
        val ann = app.run("tap Tenants/Leases", "tap titel_2", "tap ANN LEE")
        // A lease that has not started yet reads "Waiting", while one that spans today reads
        // "Current".
        assertTrue(ann, ann.contains("txt_name MaterialTextView \"Ann Lee\"") && ann.contains("tanant_detail_status MaterialTextView \"Waiting\""))
    }

    @Test
    fun aTenantIsTextedCalledAndMailedFromItsDetail() {
        hub()
        app.run("tap titel_2")
        add("Tom", "Hill", "5551230001")
        val detail = app.run("tap TOM HILL")
        // The stored digits are shown formatted: 5551230001 becomes (555) 123-0001.
        assertTrue(detail, detail.contains("txt_tan_cell_no_value MaterialTextView \"(555) 123-0001\""))
        val sms = app.sent("tap tanant_detail_mobile")
        // Each contact row hands off a different intent: SENDTO for SMS, DIAL for the call and a
        // chooser for mail.
        assertTrue(sms, sms.startsWith("external: Intent { act=android.intent.action.SENDTO dat=smsto:"))
        val call = app.sent("tap tanant_detail_homeph")
        assertTrue(call, call.startsWith("external: Intent { act=android.intent.action.DIAL dat=tel:"))
        val mail = app.sent("tap tanant_detail_mail")
        assertTrue(mail, mail.startsWith("external: Intent { act=android.intent.action.CHOOSER"))
    }

    @Test
    fun theTenantOverviewListsItsRentAndDrawsThePaymentChart() {
        leasedTenants()
        rent("1200")
        // The detail's Overview menu opens the report for that tenant.
        val overview = app.run("tap Tenants/Leases", "tap titel_2", "tap TOM HILL", "menu Overview")
        assertTrue(overview, overview.contains("Overview for Tom Hill") && overview.contains("Rent"))
        // txt_report draws the payment chart into rel_draw.
        assertTrue(app.run("tap txt_report").contains("rel_draw LinearLayout"))
        assertTrue(app.run("tap Properties").contains("fragment: FragmentPropertyList"))
    }

    @Test
    fun sharedTransactionsListTheTenantsPaidAndUnpaidRent() {
        leasedTenants()
        rent("1200")
        rent("300", unpaid = true)
        // Both the paid and the unpaid rent appear, with the 1200 amount shown as 1,200.
        val all = app.run("tap Tenants/Leases", "tap titel_2", "tap TOM HILL", "tap btn_shared_transaction")
        assertTrue(all, all.contains("fragment: SharedTransactionFragment") && all.contains("1,200") && all.contains("300"))
        val paid = app.run("tap Paid")
        // The Paid tab shows only the cash rent, and the Unpaid tab shows the rent saved as
        // unpaid.
        assertTrue(paid, paid.contains("1,200"))
        val unpaid = app.run("tap Unpaid")
        assertTrue(unpaid, unpaid.contains("300"))
    }

    @Test
    fun portalAccessIsRevokedFromTheTenantRow() {
        hub()
        app.run("tap titel_2")
        add("Tom", "Hill", "5551230001")
        app.run("tap row_tanant_invite", "type editText3 Welcome", "tap SUBMIT")
        // Tom signs up through the mailed link: his invitation reads accepted.
        StubServer.store.t("invite").single()["is_accept"] = "0"
        // Revoke Access asks for confirmation before anything changes.
        assertTrue(app.run("tap Tenants/Leases", "tap titel_2", "tap Revoke Access").contains("withdraw access to WOR account"))
        val list = app.run("tap OK")
        assertTrue(list, list.contains("row_tanant_invite MaterialTextView \"Invite Tenant\""))
        // Revoking deletes the invite row, and the row's button reads Invite Tenant again.
        assertEquals(0, StubServer.store.t("invite").size)
    }

    @Test
    fun aTenantWithoutAFirstNameIsRefused() {
        hub()
        // Only a phone number is typed, so Save stops at validation.
        val screen = app.run("tap titel_2", "menu Add", "type tanent_edt_tenant_phones 5551230001", "menu Save")
        assertTrue(screen, screen.contains("Validation Error"))
        assertEquals(0, StubServer.store.t("tenant").size)
    }

    @Test
    fun aTenantWithRentIsNotDeletedFromTheList() {
        leasedTenants()
        // Only the second tenant gets a rent.
        app.run("tap Dashboard", "tap img_add_income", "pick spn_property Elm House", "pick spn_trans_type Income", "pick spn_trans_subtype Rent",
            "pick spn_tenant Ann Lee", "type edt_subtotal 300", "tap rdo_cash", "menu Save")
        val refused = app.run("tap Tenants/Leases", "tap titel_2", "tap ANN LEE", "menu Delete", "tap Yes")
        // A tenant with income is not deleted, and the dialog explains why.
        assertTrue(refused, refused.contains("first of all clear his income data") && !refused.contains("toast: Tenant deleted successfully."))
        assertEquals(2, StubServer.store.t("tenant").size)
    }

    @Test
    fun aTenantOpensTheirDownloadedDocumentThroughTheAppsFileProvider() {
        val s = StubServer.store
        val owner = s.t("user").single()["id"]!!
        val elm = s.t("property").single()["p_id"]!!
        // The tenant and its current lease are inserted directly, not through the app.
        val t = s.insert("tenant", mapOf("t_name" to "Tia", "t_lname" to "Tenant", "t_mail" to "tia@example.com", "t_status" to "", "is_active" to "0", "_o" to owner))
        s.insert("assign", mapOf("t_id" to t["t_id"]!!, "p_id" to elm, "t_status" to "a", "t_start_date" to java.time.LocalDate.now().minusYears(1).toString(),
            "t_end_date" to java.time.LocalDate.now().plusYears(1).toString(), "_o" to owner))
        s.insert("document", mapOf("_o" to owner, "t_id" to t["t_id"]!!, "p_id" to elm, "doc_name" to "Lease Tia", "doc_type" to "Lease", "doc_file" to "leaseTia.pdf", "doc_size" to "14"))
        s.files["leaseTia.pdf"] = stubs.server.StoredFile(owner, "%PDF-1.4 Tia".toByteArray())
        // The invite flow is what produces the portal link used below.
        app.run("tap Tenants/Leases", "tap titel_2", "tap row_tanant_invite", "type editText2 tia@example.com", "type editText3 Welcome", "tap SUBMIT")
        app.run("tap btn_open_drawer", "tap Logout", "tap Yes")
        // Signs up as the tenant and opens Documents.
        app.run("open mail", "type editText1 tia@example.com", "type editText2 tenant12", "type editText3 tenant12", "tap dialog_save_unit", "tap Documents")
        val sent = app.sent("tap Download")
        // The download is followed by a VIEW intent whose content URI uses the app's file provider
        // authority.
        assertTrue(sent, sent.contains("toast: File downloaded at ")
            && sent.contains("external: Intent { act=android.intent.action.VIEW dat=content://pkg.android.rootways.worldofrental.provider/"))
    }

    @Test
    fun theAssignedTenantOverviewOpens() {
        // No screen of the app opens this overview today: it is put in the content frame as a screen would.
        val activity = app.shown() as androidx.fragment.app.FragmentActivity
        // commitNow attaches the fragment at once, so the following "wait" reads its screen.
        activity.supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment.FragmentSummeryAssignTenant()).commitNow()
        val screen = app.run("wait")
        assertTrue(screen, screen.contains("fragment: FragmentSummeryAssignTenant") && screen.contains("txt_task MaterialTextView \"TASK\""))
    }
}
