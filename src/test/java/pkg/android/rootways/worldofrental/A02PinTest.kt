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

/** A02: the PIN made after the first login and a confirmation that differs. */
@RunWith(RobolectricTestRunner::class)
class A02PinTest {
    private val app = AppStart()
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
        return app.run("pick spn_login_option Landlord", "type editText1 lord@example.com", "type editText2 secret12", "tap button1")
    }

    private fun keys(pin: String) = app.run(*pin.map { "tap button$it" }.toTypedArray())

    @Test
    fun createdPinIsStoredForTheUnlock() {
        assertTrue(firstLogin().contains("activity: ActivityCreatePinEntryView"))
        keys("1234")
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
        assertEquals("", pins.getString("pin", ""))
    }

}
