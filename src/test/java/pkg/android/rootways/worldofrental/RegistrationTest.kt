/*
 * Covers sign-up and portal accounts on a reset stub server, checking the screens' text along with
 * the server's mails, user rows and tenant rows. Sign-up sends a mail and then resends it, and
 * registration from that mail requires a first name; another test refuses an address that is
 * already registered. The tenant helper writes a portal tenant of the landlord straight into the
 * store. The last two tests use it to accept an invitation link and to reopen, at login, an
 * account stored with is_active 1.
 */
package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Sign-up, the resent mail, registration from the link, a tenant's invitation and reopening a closed tenant account. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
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
        // There are two mails: one for sign-up and one for the resend.
        assertEquals(2, StubServer.mails.size)
        assertTrue(app.run("open mail", "tap txt_save").contains("Enter first name"))
        val login = app.run("back", "type edt_fname Nina", "pick spncountry United States", "pick spnstate 1", "type edt_co 5551234567",
            "type edt_password secret12", "type edt_password_re secret12", "tap chk_privacy", "tap txt_save")
        assertTrue(login, login.contains("activity: LoginActivity"))
        val user = StubServer.store.t("user").single()
        // The single user row ends up with registered set to 1 and the typed first name.
        assertEquals("1" to "Nina", user["registered"] to user["f_name"])
    }

    /**
     * Logout asks for confirmation, and the screen after the Yes tap is returned.
     */
    private fun logout() = app.run("tap Logout").let { app.run("tap Yes") }

    /** A tenant of the landlord, invited to the portal at [mail]. */
    private fun tenant(mail: String, vararg more: Pair<String, String>) = StubServer.store.insert("tenant", mapOf("_o" to StubServer.store.t("user").single()["id"]!!,
        "t_name" to "Tom", "t_lname" to "Tenant", "t_mail" to mail, "portal_email" to mail, "is_active" to "0") + more)

    @Test
    fun signUpRefusesAnEmailAlreadyRegistered() {
        app.landlord()
        logout()
        val screen = app.run("tap btn_sign_up", "type editText1 lord@example.com", "tap button1")
        assertTrue(screen, screen.contains("Account already exists with this email") && screen.contains("activity: ActivityBussinessMail"))
        // The stub server still holds exactly one mail after the refused address.
        assertEquals(1, StubServer.mails.size)
    }

    @Test
    fun tenantAcceptsTheInvitationFromItsLink() {
        app.landlord()
        val t = tenant("tom@example.com")
        val form = app.run("open https://secure.app-host.example/tenant_dashboard/tenantlogin/${t["t_id"]}")
        assertTrue(form, form.contains("activity: TenantSignUp") && form.contains("tom@example.com"))
        // A mismatched confirm password is refused with a message.
        assertTrue(app.run("type editText2 tenant12", "type editText3 other12", "tap dialog_save_unit").contains("Enter confirm password is not match."))
        assertTrue(app.run("type editText3 tenant12", "tap dialog_save_unit").contains("activity: DrawerTenantLoginActivity"))
        // t, the value insert returned, is read after the app's call and must hold the password
        // typed in the form.
        assertEquals("tenant12", t["portal_password"])
        // A fresh start goes straight to the tenant dashboard, so the login survives the restart.
        app.start()
        assertTrue(app.show().contains("activity: DrawerTenantLoginActivity"))
    }

    @Test
    fun aClosedTenantAccountIsReopenedAtLogin() {
        app.landlord()
        val t = tenant("tom@example.com", "portal_password" to "tenant12", "is_active" to "1")
        logout()
        val reopen = app.run("tap btn_login", "pick spn_login_option Tenant", "type editText1 tom@example.com", "type editText2 tenant12", "tap button1")
        assertTrue(reopen, reopen.contains("activity: ActivityReopen"))
        assertTrue(app.run("tap button1").contains("activity: DrawerTenantLoginActivity"))
        // Reopening the account turned is_active from 1 back to 0 in the same row.
        assertEquals("0", t["is_active"])
    }
}
