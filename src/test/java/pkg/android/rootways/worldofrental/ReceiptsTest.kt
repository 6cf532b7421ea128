/*
 * Drives a landlord's income receipt on a tall Robolectric screen. setUp records a cash rent of
 * 1200 with a Sales Tax addition, and both tests open that transaction's receipt, sign it on the
 * pad and send it. The first test follows the receipt screen to a PDF on external storage, which
 * it reads back with PDFBox, and then to a send intent wrapped in a chooser. The second reaches an
 * older receipt screen through the property's income list and checks its single PNG attachment.
 * receiptButton waits out the background work behind the PDF and mail buttons, and sign must run
 * while the signature dialog is the latest dialog.
 */
package pkg.android.rootways.worldofrental

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.io.File
import java.time.Duration

/** The receipt of a paid income transaction: view, sign, save as PDF and mail to the tenant. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ReceiptsTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        // The stub server is reset before the app starts, so the app's first calls meet the reset
        // server.
        StubServer.reset()
        app.start()
        app.landlord()
        app.property("Elm House")
        app.run("tap Dashboard")
        // The income form gets a subtotal of 1200 paid in cash and one addition typed as Sales Tax
        // 10, then is saved from the menu; both tests open the receipt of this transaction.
        app.run("tap img_add_income", "pick spn_property Elm House", "pick spn_trans_type Income", "pick spn_trans_subtype Rent",
            "type edt_subtotal 1200", "tap rdo_cash", "tap btn_add_addition", "type edt_tax_type Sales Tax", "type edt_tax_amount 10", "tap btn_save", "menu Save")
    }

    /**
     * Clicks a receipt button and runs the app until [done] gives a result. The PDF comes through Volley, whose
     * dispatcher threads live as long as the app; they are stopped afterwards so that the start sees the app idle.
     */
    private fun <T> receiptButton(id: Int, done: () -> T?): T {
        app.shown().findViewById<View>(id).performClick()
        var result: T? = null
        // There are at most 400 rounds, each with 50 ms of main-looper time and a 25 ms real
        // sleep, which is about 20 s of looper time and 10 s of wall time. The loop stops early
        // only when done returns non-null and the stub server is no longer busy, so a file that
        // appears before the request ends still waits for the server.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            result = done()
            if (result != null && !StubServer.busy()) break
            Thread.sleep(25)
        }
        // Each thread whose class name starts with the Volley package has its public quit method
        // called by reflection; a matched class without such a method would throw
        // NoSuchMethodException and fail the test.
        Thread.getAllStackTraces().keys.filter { it.javaClass.name.startsWith("com.android.volley.") }.forEach { it.javaClass.getMethod("quit").invoke(it) }
        // If done never returned non-null within the 400 rounds, this throws NullPointerException
        // instead of returning null.
        return result!!
    }

    private fun sign() {
        // The pad is looked up in the most recent dialog, so the tap that opens the signature
        // dialog must come first.
        val pad = ShadowDialog.getLatestDialog().findViewById<View>(R.id.views)
        val t = SystemClock.uptimeMillis()
        // This is one horizontal stroke: down at x 10, a move to 60 and up at 120, all at y 40 and
        // sharing the same down and event time.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f))
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 40f, 0))
    }

    @Test
    fun receiptIsSignedSavedAsPdfAndMailed() {
        val receipt = app.run("tap row_email_receipt")
        // The expected 1320.00 is 1200 plus ten percent of 1200, so the test expects the 10 typed
        // as tax in setUp to act as a rate and not as 10 added.
        assertTrue(receipt, receipt.contains("fragment: EmailReceiptFragment") && receipt.contains("txt_property_name MaterialTextView \"Elm House\"")
            && receipt.contains("txt_deduction_type MaterialTextView \"Sales Tax\"") && receipt.contains("txt_total_charges MaterialTextView \"$ 1320.00\""))
        // The receipt number's digits name the PDF file and are searched for in the PDF text and
        // the attachment.
        val number = Regex("txt_receipt_number MaterialTextView \"(\\d+)\"").find(receipt)!!.groupValues[1]
        assertTrue(app.run("tap img_signature_view").contains("dialog:"))
        sign()
        // No dialog is left after printPDF, so the signature dialog has closed.
        assertTrue(!app.run("tap printPDF").contains("dialog:"))

        val pdf = File(app.shown().getExternalFilesDir("DCIM"), "RentalDocument/TransactionReceipt/Receipt$number.pdf")
        // The file counts only once it exists and has bytes, so an empty, half-created file keeps
        // the loop waiting.
        receiptButton(R.id.btn_save_as_pdf) { pdf.takeIf { it.exists() && it.length() > 0 } }
        PDDocument.load(pdf).use { doc ->
            val text = PDFTextStripper().getText(doc)
            assertTrue(text, text.contains("Elm House") && text.contains("Sales Tax") && text.contains("1320.00") && text.contains(number))
            // An XObject on any page stands for the drawn signature image, which the text checks
            // above cannot see.
            assertTrue("signature drawn", doc.pages.any { p -> p.resources.xObjectNames.any() })
        }

        // nextStartedActivity stays null until the app starts an activity, so the loop waits for
        // the chooser.
        val chooser = receiptButton(R.id.btn_email_receipt) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The attachment is matched by its ending against the Receipt file saved above.
        assertTrue(mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("Receipt$number.pdf"))
        assertEquals("lord@example.com", mail.getStringArrayExtra(Intent.EXTRA_CC)!!.single())
    }

    @Test
    fun olderReceiptOfAPropertysIncomeIsSignedAndMailed() {
        app.run("tap Tenants/Leases")
        app.run("tap titel_2", "menu Add", "type tanent_edt_tenant_name Tom", "type tanent_edt_tenant_lname Hill",
            "type tanent_edt_tenant_emails tom@example.com", "type tanent_edt_tenant_phones 5551230001",
            "type tanent_edt_tanant_rent_due_day_zip 5", "type tanent_edt_tanant_depo 500", "menu Save")
        // A tenant typed in through the UI is then linked to the only property by an assign row
        // written straight into the store, with t_status a, rent 1200 and an empty unit_info_id.
        val t = StubServer.store.t("tenant").single()
        StubServer.store.insert("assign", mapOf("_o" to t["_o"]!!, "p_id" to StubServer.store.t("property").single()["p_id"]!!,
            "unit_info_id" to "", "t_id" to t["t_id"]!!, "t_status" to "a", "rent_amount" to "1200"))
        app.run("tap Properties")
        val receipt = app.run("tap ELM HOUSE", "tap txt_income_view", "tap row_email_receipt")
        assertTrue(receipt, receipt.contains("fragment: FragmentEmailReceipt") && receipt.contains("Received amount of $ 1,200.00 towards Rent"))
        // Sending before signing is refused with a prompt.
        assertTrue(app.run("tap send_receipt").contains("Please signature on receipt."))
        app.run("back", "tap rel_sign")
        sign()
        app.run("tap printPDF")
        // The send button is clicked directly, and the started intent is read right after the
        // click.
        app.shown().findViewById<View>(R.id.send_receipt).performClick()
        val mail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // This older screen sends ACTION_SEND_MULTIPLE with a list of streams, and the list must
        // hold exactly one PNG.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals("lord@example.com", mail.getStringArrayExtra(Intent.EXTRA_CC)!!.single())
        val stream = mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        // A mail app resolves an attachment by its scheme; a bare path attaches nothing.
        assertEquals("file", stream.scheme)
        val png = File(stream.path!!)
        assertTrue(png.toString(), png.name.endsWith(".png") && png.length() > 0)
        // Back on this receipt returns to the transactions of the property it was opened from.
        assertTrue(app.run("back").contains("fragment: FragmentTransactionPropertyWise"))
    }
}
