/*
 * Drives the app from a fresh launch through onboarding, sign-up by a mailed link, login, logout
 * and password reset, each test reading the screen text that AppStart returns after its commands.
 * Before every test StubServer is reset and the app started, so the mail list and the user table
 * begin empty. The tests read StubServer.mails to get links and StubServer.store to check what the
 * server kept. The run and landlord helpers replay whole command sequences, so each screen depends
 * on every earlier command in the same test.
 */
package pkg.android.rootways.worldofrental

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Launch, onboarding and sign-in, run from Splash as a user does, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        // Reset comes before start so the launch sees an empty server; the mail-count checks below
        // depend on it.
        StubServer.reset()
        app.start()
    }

    @Test
    fun firstLaunchAsksForThePrivacyPolicyThenShowsTheOverview() {
        assertTrue(app.show().contains("activity: ActivityPrivacyPolicy"))
        assertTrue(app.run("tap Accept").contains("activity: ActivityAppOverview"))
    }

    @Test
    fun landlordSignsUpRegistersFromTheMailedLinkAndLogsIn() {
        app.run("tap Accept", "tap Sign up", "type editText1 lord@example.com")
        assertTrue(app.run("tap button1").contains("activity: ActivityResendMail"))
        // Sign-up sends exactly one mail, and the link is the text after its first ": ".
        val link = StubServer.mails.single().substringAfter(": ")
        assertTrue(app.run("open $link").contains("activity: Registration"))
        val login = app.run("type edt_fname Lena", "type edt_lname Lord", "pick spncountry United States", "pick spnstate 1",
            "type edt_co 5551234567", "type edt_password secret12", "type edt_password_re secret12",
            "tap chk_privacy", "tap chk_terms", "tap txt_save")
        assertTrue(login.contains("activity: LoginActivity"))
        val next = app.run("pick spn_login_option Landlord", "type editText1 lord@example.com", "type editText2 secret12", "tap button1")
        // A first login goes to PIN creation, not the dashboard; tapping buttonExit on the next
        // line leaves that step.
        assertTrue(next, next.contains("activity: ActivityCreatePinEntryView"))
        assertTrue(app.run("tap buttonExit").contains("fragment: FragmentDashboard"))
    }

    @Test
    fun aLoggedInLandlordsPasswordIsNotKeptOnTheDevice() {
        app.landlord(password = "secret12")
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        // Every stored preference value is turned to text and searched for the password, so the
        // password held under any key fails the test.
        assertFalse(prefs.all.toString(), prefs.all.values.any { it.toString().contains("secret12") })
    }

    @Test
    fun signUpRefusesAnEmptyEmail() {
        val screen = app.run("tap Accept", "tap Sign up", "tap button1")
        assertTrue(screen.contains("Enter email address"))
        assertEquals(0, StubServer.mails.size)
    }

    @Test
    fun logoutThenForgotPasswordMailsALinkThatSetsANewPassword() {
        app.landlord()
        val out = app.run("tap Logout")
        assertTrue(out.contains("Are you sure you want to logout ?"))
        assertTrue(app.run("tap Yes").contains("activity: ActivityAppOverview"))
        app.run("tap btn_login", "tap forgot_pass")
        // With the field empty, SUBMIT keeps the dialog open, and the mail count staying at one
        // (the sign-up mail) shows no reset mail went out.
        assertTrue(app.run("tap SUBMIT").contains("dialog_txt_note_value"))
        assertEquals(1, StubServer.mails.size)
        assertTrue(app.run("type dialog_txt_note_value lord@example.com", "tap SUBMIT").contains("Reset password link has been sent to your email."))
        val link = StubServer.mails.last().substringAfter(": ")
        assertFalse(app.run("tap OK").contains("dialog_txt_note_value"))
        val reset = app.run("open $link", "type editText2 newpass1", "type editText3 other123", "tap dialog_save_unit")
        // The two password fields differ, so the reset is refused; back dismisses the message and
        // only the confirmation is retyped.
        assertTrue(reset, reset.contains("do not match"))
        assertTrue(app.run("back", "type editText3 newpass1", "tap dialog_save_unit").contains("activity: LoginActivity"))
        assertEquals("newpass1", StubServer.store.t("user").single()["password"])
        val wrong = app.run("pick spn_login_option Landlord", "type editText1 lord@example.com", "type editText2 secret12", "tap button1")
        assertTrue(wrong.contains("toast: Invalid username or password."))
        assertTrue(app.run("type editText2 newpass1", "tap button1").contains("activity: DrawerActivity"))
        // After a restart the app opens straight on the dashboard, because this landlord left the
        // PIN step at sign-up.
        app.start()
        assertTrue(app.show().contains("fragment: FragmentDashboard"))
    }
}
