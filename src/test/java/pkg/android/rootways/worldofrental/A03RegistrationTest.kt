package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** A03: sign-up, the resent mail and registration from the link. */
@RunWith(RobolectricTestRunner::class)
class A03RegistrationTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
    }

    @Test
    fun signUpResendsTheMailAndRegistrationNeedsAFirstName() {
        app.run("tap Accept", "tap Sign up", "type editText1 new@example.com", "tap button1")
        assertTrue(app.run("tap button1").contains("toast: Email send to this new@example.com ID."))
        assertEquals(2, StubServer.mails.size)
        assertTrue(app.run("open mail", "tap txt_save").contains("Enter first name"))
        val login = app.run("back", "type edt_fname Nina", "pick spncountry United States", "pick spnstate 1", "type edt_co 5551234567",
            "type edt_password secret12", "type edt_password_re secret12", "tap chk_privacy", "tap txt_save")
        assertTrue(login, login.contains("activity: LoginActivity"))
        val user = StubServer.store.t("user").single()
        assertEquals("1" to "Nina", user["registered"] to user["f_name"])
    }

}
