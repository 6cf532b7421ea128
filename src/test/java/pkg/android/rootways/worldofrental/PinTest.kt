/*
 * Exercises the PIN made after a first login: creating it with a confirmation, unlocking with it
 * after logout or restart, changing it on the security page, and turning it off. A PIN is keyed as
 * one tap per digit on the PIN screen's buttons. The tests check the "PINPref" preferences the app
 * keeps on the device, the "pin" and "user" tables in StubServer.store, and the screen text. Each
 * test resets the server and starts the app, so every run begins before sign-up and makes its own
 * landlord through firstLogin.
 */
package pkg.android.rootways.worldofrental

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The PIN made after the first login, unlocking with it, changing it on the security page and turning it off. */
@RunWith(RobolectricTestRunner::class)
class PinTest {
    private val app = AppStart()
    /**
     * A getter, so every read asks the current application for the "PINPref" preferences again.
     */
    private val pins get() = RuntimeEnvironment.getApplication().getSharedPreferences("PINPref", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
    }

    /** A landlord signed up and logged in for the first time: on the create-PIN screen. */
    private fun firstLogin(): String {
        app.run("tap Accept", "tap Sign up", "type editText1 lord@example.com", "tap button1", "open mail", "type edt_fname Lena",
            "type edt_lname Lord", "pick spncountry United States", "pick spnstate 1", "type edt_co 5551234567",
            "type edt_password secret12", "type edt_password_re secret12", "tap chk_privacy", "tap chk_terms", "tap txt_save")
        // Unlike the landlord helper, this stops on the create-PIN screen instead of tapping
        // buttonExit.
        return app.run("pick spn_login_option Landlord", "type editText1 lord@example.com", "type editText2 secret12", "tap button1")
    }

    /**
     * Maps each digit to a tap on the button of that digit: "1234" becomes tap button1, tap
     * button2, tap button3 and tap button4; the screen after the last tap is returned.
     */
    private fun keys(pin: String) = app.run(*pin.map { "tap button$it" }.toTypedArray())

    private fun logout() = app.run("tap Logout", "tap Yes")

    @Test
    fun createdPinIsStoredForTheUnlock() {
        assertTrue(firstLogin().contains("activity: ActivityCreatePinEntryView"))
        keys("1234")
        // The first keys call enters the PIN and the second confirms it; only a matching
        // confirmation leads on to DrawerActivity.
        assertTrue(keys("1234").contains("activity: DrawerActivity"))
        assertEquals("1234", pins.getString("pin", ""))
        assertEquals("lord@example.com", pins.getString("email", ""))
    }

    @Test
    fun aConfirmationThatDiffersKeepsNoPin() {
        firstLogin()
        keys("1234")
        val screen = keys("4321")
        assertTrue(screen, screen.contains("PINs don't match") && screen.contains("activity: ActivityCreatePinEntryView"))
        // Nothing is stored after a differing confirmation.
        assertEquals("", pins.getString("pin", ""))
        // One more entry of the first PIN finishes creation, so only the confirmation was asked
        // again.
        assertTrue(keys("1234").contains("activity: DrawerActivity"))
        assertEquals("1234", pins.getString("pin", ""))
    }

    @Test
    fun afterLogoutOrRestartThePinUnlocksAndAWrongPinIsRefused() {
        firstLogin()
        keys("1234")
        keys("1234")
        // With a PIN set, logout lands on PinEntryView instead of the overview.
        assertTrue(logout().contains("activity: PinEntryView"))
        // Leaving through buttonExit and choosing PIN login from there returns to the same PIN
        // screen.
        assertTrue(app.run("tap buttonExit", "tap txt_login_pin").contains("activity: PinEntryView"))
        val wrong = keys("1111")
        assertTrue(wrong, wrong.contains("Wrong PIN") && wrong.contains("activity: PinEntryView"))
        assertTrue(keys("1234").contains("fragment: FragmentDashboard"))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        // After the PIN unlock, the "secratekey" preference holds the same value as the user row's
        // accsesskey on the server.
        assertEquals(StubServer.store.t("user").single()["accsesskey"], prefs.getString("secratekey", ""))
        app.start()
        // After a restart the PIN screen comes first, so keying the PIN reaches the dashboard.
        assertTrue(keys("1234").contains("fragment: FragmentDashboard"))
    }

    @Test
    fun securityPageChecksTheOldPinThenChangesIt() {
        firstLogin()
        keys("1234")
        keys("1234")
        app.run("tap btn_open_drawer", "tap Settings", "tap security", "tap txt_change_pin")
        // Typing the old PIN is enough to check it: 9999 shows the mismatch message, and 1234
        // opens the change screen with no further tap.
        assertTrue(app.run("type edt_old_pin 9999").contains("PINs don't match"))
        assertTrue(app.run("type edt_old_pin 1234").contains("activity: ActivityChangePinEntryView"))
        keys("1234")
        // Entering the current PIN as the new one is refused with the already-exists message after
        // its confirmation.
        assertTrue(keys("1234").contains("Entered pin already exists. Try with different one."))
        app.run("tap OK")
        keys("5678")
        val done = keys("5678")
        assertTrue(done, done.contains("toast: PIN successfully changed") && done.contains("activity: DrawerActivity"))
        assertEquals("5678", pins.getString("pin", ""))
        // The new PIN is in both places: the device preferences and the server's single "pin" row.
        assertEquals("5678", StubServer.store.t("pin").single()["pin"])
    }

    @Test
    fun aPinChangeTheServerNeverGotKeepsTheOldPin() {
        firstLogin()
        keys("1234")
        keys("1234")
        app.run("tap btn_open_drawer", "tap Settings", "tap security", "tap txt_change_pin", "type edt_old_pin 1234")
        keys("5678")
        // start returns the server's address; its port is kept so the server comes back on the
        // address the app already uses.
        val port = java.net.URI(StubServer.start()).port
        StubServer.stop()
        // The confirming keys are entered while the server is stopped, and finally restarts it
        // even if they throw.
        val failed = try { keys("5678") } finally { StubServer.start(port) }
        assertTrue(failed, !failed.contains("PIN successfully changed") && failed.contains("activity: ActivityChangePinEntryView"))
        // The failed change leaves the device's stored PIN at the old value.
        assertEquals("1234", pins.getString("pin", ""))
    }

    @Test
    fun pinTurnedOffInSettingsIsNotAskedAfterLogout() {
        firstLogin()
        keys("1234")
        keys("1234")
        // The PIN switch on the settings page is tapped twice before logout.
        app.run("tap btn_open_drawer", "tap Settings", "tap img_setapp_pin_onofff", "tap img_setapp_pin_onofff")
        // With the PIN off, logout goes back to the app overview and not to PinEntryView.
        assertTrue(logout().contains("activity: ActivityAppOverview"))
    }

}
