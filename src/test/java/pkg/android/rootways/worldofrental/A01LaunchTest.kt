package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** A01: launch, onboarding and sign-in, run from Splash as a user does, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class A01LaunchTest {
    private val app = AppStart()

    @Before
    fun setUp() {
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
        val link = StubServer.mails.single().substringAfter(": ")
        assertTrue(app.run("open $link").contains("activity: Registration"))
        val login = app.run("type edt_fname Lena", "type edt_lname Lord", "pick spncountry United States", "pick spnstate 1",
            "type edt_co 5551234567", "type edt_password secret12", "type edt_password_re secret12",
            "tap chk_privacy", "tap chk_terms", "tap txt_save")
        assertTrue(login.contains("activity: LoginActivity"))
        val next = app.run("pick spn_login_option Landlord", "type editText1 lord@example.com", "type editText2 secret12", "tap button1")
        assertTrue(next, next.contains("activity: ActivityCreatePinEntryView"))
        assertTrue(app.run("tap buttonExit").contains("fragment: FragmentDashboard"))
    }

    @Test
    fun signUpRefusesAnEmptyEmail() {
        val screen = app.run("tap Accept", "tap Sign up", "tap button1")
        assertTrue(screen.contains("Enter email address"))
        assertEquals(0, StubServer.mails.size)
    }
}
