/*
 * Drives the landlord's settings screens as AppStart step strings, then checks the text each run
 * returns against what the app left in StubServer.store or SharedPreferences. Each test starts
 * after a StubServer reset, with a landlord who has reached FragmentDashboard. The settings helper
 * reaches the hub through the drawer and puts one wait after the first step it is given. user()
 * reads the one user row, which the profile, password, service and account checks compare against.
 */
package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Settings, profile and account, run from the landlord's drawer against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * JUnit makes a new instance for each test method, so each test drives its own AppStart.
     */
    private val app = AppStart()

    @Before
    fun setUp() {
        // Reset comes before start, so the app's first loads see only what reset leaves and none
        // of the previous test's rows.
        StubServer.reset()
        app.start()
        val dash = app.landlord()
        // Setup fails, with the screen text as its message, unless the landlord lands on the
        // dashboard, because every settings path begins at its drawer button.
        assertTrue(dash, dash.contains("fragment: FragmentDashboard"))
    }

    /** Opens the settings hub from the dashboard's drawer button, then runs [then] (waiting once more for the first screen's loads). */
    private fun settings(vararg then: String) = app.run("tap btn_open_drawer", "tap Settings", *then.take(1).toTypedArray(), "wait", *then.drop(1).toTypedArray())
    /**
     * single() throws unless exactly one element comes back, so a duplicated or absent user fails
     * the test at once.
     */
    private fun user() = StubServer.store.t("user").single()

    @Test
    fun displayPreferencesAreKept() {
        val screen = settings("pick spn_size_unit 1", "pick spn_date_format 2")
        assertTrue(screen, screen.contains("Feet (ft)") && screen.contains("yyyy-MM-dd"))
        // Mode 0 is Context.MODE_PRIVATE. The preferences are read after the run, so both picks
        // must already be written when settings returns.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", 0)
        // The defaults "" and -1 make an unwritten key fail instead of passing by chance.
        assertEquals("ft", prefs.getString("sizeunit", ""))
        assertEquals(2, prefs.getInt("dateformat", -1))
    }

    @Test
    fun appSettingsSaveTheTaxAndNumberFormat() {
        settings("tap app_settings", "type edt_tax_type VAT", "type edt_tax_amount 7.5", "tap rdo_format_2")
        // Save runs as its own step, so the text it returns holds the toast from that tap.
        val screen = app.run("tap btn_add_tax")
        assertTrue(screen, screen.contains("toast: You have successfully updated."))
        assertEquals("7.5", user()["tax_pay"])
        assertEquals("en_IN", user()["amt_format"])
        // The app's in-memory StaticValues copy must match the stored row, so one save updates
        // both.
        assertEquals("7.5", StaticValues.mTaxPay)
    }

    @Test
    fun theTrashRestoresOneAndDeletesTheOtherForGood() {
        // Two properties are made, with a return to the dashboard between them.
        app.property("Elm House"); app.run("menu Dashboard"); app.property("Oak House")
        // Each property is opened by its upper-case list name and moved to the trash through the
        // same four-tap confirmation.
        for (name in listOf("ELM HOUSE", "OAK HOUSE")) app.run("tap $name", "tap ll_delete", "tap rad_yes", "tap button1")
        val trash = settings("tap Trash")
        assertTrue(trash, trash.contains("row_delete_pro_name MaterialTextView \"Elm House\"") && trash.contains("\"Oak House\""))
        // The final assertion requires Restore to bring back Elm House as active "0", and Delete
        // to remove Oak House from the store and not only from the list.
        app.run("tap Restore", "tap OK")
        val left = app.run("tap Delete", "tap Yes")
        assertTrue(left, left.contains("There are no any property in trash"))
        assertEquals(listOf("Elm House" to "0"), StubServer.store.t("property").map { it["p_name"] to it["p_is_active"] })
    }

    @Test
    fun anEmptyTrashSaysSo() {
        // With no steps, settings opens the hub and waits. Trash is tapped alone so that its toast
        // is in the returned text.
        settings()
        val screen = app.run("tap Trash")
        assertTrue(screen, screen.contains("toast: There are no any property in trash"))
    }

    @Test
    fun profileSavesTheNameAndPhone() {
        val screen = settings("tap rel_profile", "type edt_fname Lenora", "type edt_co 2015550123", "menu Save")
        assertTrue(screen, screen.contains("toast: Your profile updated successfully") && screen.contains("fragment: FragmentSetting"))
        assertEquals("Lenora", user()["f_name"])
        // The stored phone carries a dash that was never typed, so only a dashed part of it is
        // compared.
        assertTrue(user()["cno"]!!.contains("555-0123"))
        // A profile save also leaves all three alert flags at "1".
        assertEquals(listOf("1", "1", "1"), listOf("task_alert", "rentdue_alert", "lease_alert").map { user()[it] })
    }

    @Test
    fun profileRefusesAPhoneEditedIntoOneThatCannotBeRead() {
        // Read before the run, so the test can show the refused save left the stored phone as it
        // was.
        val cno = user()["cno"]
        // A readable number is typed first and then overwritten, so the refusal comes from the
        // edited value.
        val screen = settings("tap rel_profile", "type edt_co 2015550123", "type edt_co +9995550123", "menu Save")
        assertTrue(screen, screen.contains("Enter a valid mobile no"))
        assertEquals(cno, user()["cno"])
    }

    @Test
    fun profileRefusesAnEmptyName() {
        val screen = settings("tap rel_profile", "type edt_fname", "menu Save")
        assertTrue(screen, screen.contains("Enter full name"))
        // The seeded first name is unchanged, which shows the empty name never reached the server.
        assertEquals("Lena", user()["f_name"])
    }

    @Test
    fun changePasswordKeepsItsRules() {
        settings("tap rel_profile", "tap btn_update_pwd", "type editText1 secret12", "type editText2 newpass12", "type editText3 newpass12")
        // newpass12 has no capital letter or symbol. The later Newpass@12 has both and is the one
        // stored.
        val weak = app.run("tap button1")
        assertTrue(weak, weak.contains("Password not in proper form"))
        // OK closes the error, and the update dialog is opened and filled again from the start.
        app.run("tap OK", "tap btn_update_pwd", "type editText1 secret12", "type editText2 Newpass@12", "type editText3 Newpass@12", "tap button1")
        assertEquals("Newpass@12", user()["password"])
    }

    @Test
    fun stoppedServiceBlocksAddingAPropertyUntilItIsStarted() {
        settings("tap rel_cancel_service", "tap titel_4", "tap chk_cancel_service", "tap btn_cancel_service")
        // btn_yes without a reason keeps the detail dialog open and leaves isservice at "0".
        val noReason = app.run("tap btn_yes")
        assertTrue(noReason, noReason.contains("fragment: DialogFragmentCancelServiceDetail"))
        assertEquals("0", user()["isservice"])
        // Once rdo_choice1 is picked, the same button cancels the service and isservice turns "1".
        val screen = app.run("tap rdo_choice1", "tap btn_yes")
        assertTrue(screen, screen.contains("toast: Your service is canceled"))
        assertEquals("1", user()["isservice"])
        val add = app.run("tap img_add_property")
        assertTrue(add, add.contains("Your service or account has been canceled") && add.contains("fragment: FragmentDashboard"))
        // Support Ticket's Add is blocked by the same message, and its form with edt_question
        // never opens.
        val ticket = app.run("tap Ok", "tap btn_open_drawer", "tap Support Ticket", "menu Add")
        assertTrue(ticket, ticket.contains("Your service or account has been canceled") && !ticket.contains("edt_question"))
        app.run("tap Ok", "menu Dashboard")
        // With the service cancelled, the same path answered with Yes sends a restart request that
        // sets isservice back to "0".
        val started = settings("tap rel_cancel_service", "tap titel_4", "tap btn_cancel_service", "tap Yes")
        assertTrue(started, started.contains("Your reactive service request is sent"))
        assertEquals("0", user()["isservice"])
        assertTrue(app.run("menu Dashboard", "tap img_add_property").contains("fragment: FragmentAddProperty"))
    }

    @Test
    fun closesTheAccountAndReopensIt() {
        // Closing with rdo_choice2 picked sets isactive to "1". Reopening returns it to "0", and
        // adding a property works again.
        val screen = settings("tap rel_cancel_service", "tap titel_4", "tap chk_close_acc", "tap btn_close_acc", "tap rdo_choice2", "tap btn_yes")
        assertTrue(screen, screen.contains("toast: Your account is deleted"))
        assertEquals("1", user()["isactive"])
        assertTrue(app.run("tap img_add_property").contains("Your service or account has been canceled"))
        app.run("tap Ok")
        val reopened = settings("tap rel_cancel_service", "tap titel_4", "tap btn_close_acc", "tap Yes")
        assertTrue(reopened, reopened.contains("Your start account request is sent"))
        assertEquals("0", user()["isactive"])
        assertTrue(app.run("menu Dashboard", "tap img_add_property").contains("fragment: FragmentAddProperty"))
    }

    @Test
    fun profilePhotoIsSavedFromTheGalleryAndTheCamera() {
        // A 40×30 PNG in a temp file is what the `file` step hands back, for both the gallery and
        // the camera.
        val png = java.io.File.createTempFile("myself", ".png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        settings("tap rel_profile", "tap ll_upload_photo", "tap Choose from Gallery", "file $png", "type edt_co 2015550123", "menu Save")
        val first = user()["photo"]!!
        // The stored photo value must be a key of store.files, so the upload and the user row
        // agree.
        assertTrue(first, StubServer.store.files.containsKey(first))
        // The profile Save leaves the app on FragmentSetting, as profileSavesTheNameAndPhone
        // asserts, so rel_profile is tapped directly, with the same wait the settings helper adds
        // after its first step.
        app.run("tap rel_profile", "wait", "tap ll_upload_photo", "tap Take Photo", "file $png", "type edt_co 2015550123", "menu Save")
        // The camera upload must get a new key, and that key must be stored as well.
        assertTrue(user()["photo"] != first && StubServer.store.files.containsKey(user()["photo"]))
    }
}
