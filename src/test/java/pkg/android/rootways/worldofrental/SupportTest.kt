/*
 * Exercises the drawer's help, feedback and support-ticket screens, the ticket reply thread with
 * its attachments, and the Help, Live help and About menus. Each step goes to AppStart as a
 * string, and the test reads the text each run returns. Setup resets StubServer and logs in as a
 * landlord. drawer taps an item and asserts which fragment opened, so a wrong destination fails at
 * that step. Attachments are temp files handed over through the `file` step. The tests check what
 * was stored in StubServer.store: its tables, and its files map, which is looked up by the stored
 * file_name values.
 */
package pkg.android.rootways.worldofrental

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StoredFile
import stubs.server.StubServer
import java.io.File
import java.util.Locale

/** Feedback board and votes, support tickets and their thread, contact us, screen help and About, from the drawer and menus. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        // Unlike the settings setup, this one does not check the landlord's screen. drawer asserts
        // the fragment in each test instead.
        app.landlord()
    }

    /** A drawer item; the screen it opens is named by [fragment]. */
    private fun drawer(item: String, fragment: String) =
        app.run("tap $item").also { assertTrue(it, it.contains("fragment: $fragment")) }

    @Test
    fun helpCenterOpensTheHelpDeskInTheBrowser() {
        // sent is used here and not run. The returned text must show an external VIEW intent, so
        // Help Center opens outside the app.
        val seen = app.sent("tap Help Center")
        assertTrue(seen, seen.contains("external: Intent { act=android.intent.action.VIEW dat=https://www.propertydesk.example/"))
    }

    @Test
    fun feedbackIsPostedListedAndVotedOn() {
        drawer("Feedback", "FragmentFeedback")
        // Save returns to the list. The toast, the chosen type and the absence of edt_question
        // together show that the form closed.
        val list = app.run("menu Add", "pick spn_ftype General Question", "type edt_question Dark mode?", "type edt_detail Please add a dark theme", "menu Save")
        assertTrue(list, list.contains("toast: Feedback added successfully.") && list.contains("Type: General Question") && !list.contains("edt_question"))
        // The row is opened by its visible question text.
        val detail = app.run("tap Question: Dark mode?")
        assertTrue(detail, detail.contains("fragment: FragmentFeedbackDetail") && detail.contains("Detail: Please add a dark theme"))
        // Two up taps and one down tap must show 2 and 1, so each tap is counted, even a repeated
        // one.
        val voted = app.run("tap txt_up_vote", "tap txt_up_vote", "tap txt_down_vote")
        assertTrue(voted, voted.contains("txt_up_vote MaterialTextView \"2\"") && voted.contains("txt_down_vote MaterialTextView \"1\""))
    }

    @Test
    fun createdDatesShowOnAPhoneInFrench() {
        // The default locale is JVM-wide. The old value is kept so that finally can restore it
        // even when an assertion fails, and later tests don't run in French.
        val was = Locale.getDefault()
        Locale.setDefault(Locale.FRANCE)
        try {
            drawer("Feedback", "FragmentFeedback")
            val feedback = app.run("menu Add", "pick spn_ftype General Question", "type edt_question Dark mode?", "type edt_detail Please add a dark theme", "menu Save")
            // The regex needs a non-space character right after the label, so an empty or blank
            // date under the French locale fails.
            assertTrue(feedback, Regex("Created Date: \\S").containsMatchIn(feedback))
            drawer("Support Ticket", "FragmentSupportTicket")
            val tickets = app.run("menu Add", "type edt_question Cannot print", "type edt_detail Printing fails", "menu Save")
            assertTrue(tickets, Regex("Created Date: \\S").containsMatchIn(tickets))
        } finally {
            Locale.setDefault(was)
        }
    }

    @Test
    fun feedbackNeedsAQuestion() {
        drawer("Feedback", "FragmentFeedback")
        // Saving with only a detail is refused, and no feedback row is stored.
        assertTrue(app.run("menu Add", "type edt_detail Please add a dark theme", "menu Save").contains("Please enter question"))
        assertEquals(0, StubServer.store.t("feedback").size)
    }

    @Test
    fun aTicketIsOpenedAndAnsweredInItsThread() {
        drawer("Support Ticket", "FragmentSupportTicket")
        // The priority picked here must reach the stored ticket as the same text, High.
        val list = app.run("menu Add", "type edt_question Cannot print", "type edt_detail Printing fails", "pick spn_prioroty High", "menu Save")
        assertTrue(list, list.contains("toast: Ticket added successfully.") && list.contains("Summary: Cannot print") && list.contains("Status: Open"))
        assertEquals("High", StubServer.store.t("ticket").single()["ticket_priority"])
        app.run("tap Summary: Cannot print", "tap btn_reply")
        // Post Reply with no detail is refused with a message instead of posting.
        assertTrue(app.run("tap Post Reply").contains("Please enter detail"))
        // After OK, the typed reply must appear in the thread along with the success toast.
        val thread = app.run("tap OK", "type editText3 Still failing on page 2", "tap Post Reply")
        assertTrue(thread, thread.contains("toast: Reply send successfully.") && thread.contains("Details : Still failing on page 2"))
    }

    @Test
    fun liveHelpShowsTheServersHelp() {
        drawer("Feedback", "FragmentFeedback")
        val help = app.run("menu Live help")
        // Live help must open a dialog titled Help that holds a WebView.
        assertTrue(help, help.contains("alertTitle DialogTitle \"Help\"") && help.contains("webView1 WebView"))
    }

    @Test
    fun contactUsHelpAndAbout() {
        // Contact Us must show the support e-mail address.
        assertTrue(drawer("Contact Us", "FragmentContact").contains("support@acme-leasing.example"))
        drawer("Contacts / Vendors", "FragmentAddressBook")
        val help = app.run("menu Help")
        // Help opened from Contacts / Vendors must be titled for that screen.
        assertTrue(help, help.contains("fragment: DialogFragmentScreenHelp") && help.contains("txt_help_title MaterialTextView \"Contacts/Vendors\""))
        // The help dialog is closed first so that About can be reached from the menu.
        app.run("tap img_close")
        val about = app.run("menu About")
        assertTrue(about, about.contains("activity: ActivityVersion"))
    }

    /** A small picture, as the gallery or the camera hands it over (`file`). */
    private fun picture(): File = File.createTempFile("shot", ".png").apply {
        // A 40×30 ARGB bitmap compressed to PNG, so the file is a real, readable image.
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aTicketCarriesAGalleryPictureAndACameraShotThatItsThreadDownloads() {
        val png = picture()
        drawer("Support Ticket", "FragmentSupportTicket")
        // The gallery pick is attached to the open ticket form.
        app.run("menu Add", "type edt_question Broken tap", "type edt_detail See the pictures", "tap txt_browse_file", "tap Choose from Gallery", "file $png")
        val form = app.run("tap txt_browse_file", "tap Take Photo", "file $png")
        // The camera shot is added as well. Both files, though handed over as .png, must be listed
        // under photo_<digits>.jpg names, exactly two of them.
        assertEquals(2, Regex("txt_file_name MaterialTextView \"photo_\\d+\\.jpg\"").findAll(form).count())
        assertTrue(app.run("menu Save").contains("toast: Ticket added successfully."))
        // A second ticket with no file carries none of the first one's.
        app.run("menu Add", "type edt_question Door stuck", "type edt_detail Front door", "menu Save")
        // The second ticket has no file, so the count stays at two. Three would mean the first
        // ticket's files were carried over.
        assertEquals(2, StubServer.store.t("tfile").size)
        val names = StubServer.store.t("tfile").map { it["file_name"]!! }
        // Two distinct names show the camera shot did not overwrite the gallery picture.
        assertEquals(2, names.toSet().size)
        assertTrue(names.all { StubServer.store.files.containsKey(it) })
        val thread = app.run("tap Summary: Broken tap")
        // The thread must list each stored file name.
        assertTrue(thread, names.all { thread.contains("txt_file_name MaterialTextView \"$it\"") })
        val got = app.run("tap Download file")
        // The group takes the rest of the toast line after "at ". The !! fails the test if no
        // download toast appeared.
        val path = Regex("toast: File downloaded at (.*)").find(got)!!.groupValues[1]
        // The downloaded bytes must equal the stored bytes of the first tfile row's name.
        assertTrue(StubServer.store.files.getValue(names[0]).bytes.contentEquals(File(path).readBytes()))
    }

    @Test
    fun aThreadFileWithoutExtensionDownloadsAndAMissingOneFails() {
        drawer("Support Ticket", "FragmentSupportTicket")
        app.run("menu Add", "type edt_question Scan", "type edt_detail Sent from the web", "menu Save")
        val ticket = StubServer.store.t("ticket").single()
        // A file row is inserted directly, tied to the new ticket's ids, with no extension in its
        // name and a size of 4, the byte length of "scan".
        StubServer.store.insert("tfile", mapOf("_o" to ticket["_o"]!!, "tickets_id" to ticket["ticket_id"]!!, "file_name" to "scan", "file_size" to "4"))
        // The bytes are stored under the same name, so the thread's download finds them.
        StubServer.store.files["scan"] = StoredFile(ticket["_o"]!!, "scan".toByteArray())
        app.run("tap Summary: Scan")
        val got = app.run("tap Download file")
        assertTrue(got, got.contains("toast: File downloaded at"))
        // With the stored bytes removed, the same download must report failure and give no success
        // toast.
        StubServer.store.files.remove("scan")
        val missing = app.run("tap Download file")
        assertTrue(missing, missing.contains("toast: Download failed.") && !missing.contains("File downloaded at"))
    }

    @Test
    fun browsingAttachesAPickedPdfAndRefusesOtherFiles() {
        // The PDF holds known text, so the stored bytes can be compared at the end.
        val pdf = File.createTempFile("bill", ".pdf").apply { writeText("%PDF-1.4 bill") }
        val txt = File.createTempFile("notes", ".txt").apply { writeText("notes") }
        drawer("Support Ticket", "FragmentSupportTicket")
        val form = app.run("menu Add", "tap txt_browse_file", "tap Browse file", "file $pdf")
        // A browsed PDF keeps its own name, unlike the camera and gallery files above.
        assertTrue(form, form.contains("txt_file_name MaterialTextView \"${pdf.name}\""))
        // The .txt file is refused by name and is not attached.
        assertTrue(app.run("tap txt_browse_file", "tap Browse file", "file $txt").contains("Sorry ${txt.name} is invalid"))
        app.run("tap Ok", "type edt_question Invoice wrong", "type edt_detail Total is off", "menu Save")
        // single() shows that only the PDF was stored, and its bytes must be the text written
        // above.
        assertEquals("%PDF-1.4 bill", String(StubServer.store.files.getValue(StubServer.store.t("tfile").single()["file_name"]!!).bytes))
    }
}
