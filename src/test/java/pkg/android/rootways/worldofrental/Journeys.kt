package pkg.android.rootways.worldofrental

import stubs.server.StubServer

/** Runs command lines through the start and returns the screen after the last one. */
fun AppStart.run(vararg lines: String): String = lines.map { command(it) }.last()

/** Runs command lines and returns the intents they sent to other apps (the start prints them as "external: …"), then the screen. */
fun AppStart.sent(vararg lines: String): String {
    val printed = java.io.ByteArrayOutputStream()
    val out = System.out
    System.setOut(java.io.PrintStream(printed, true))
    val screen = try { run(*lines) } finally { System.setOut(out) }
    return printed.toString().lines().filter { it.startsWith("external: ") }.joinToString("\n") + "\n" + screen
}

/**
 * A landlord made through the app's own sign-up, mailed link, registration and login, who leaves the PIN step:
 * ends on the landlord's dashboard (DrawerActivity with FragmentDashboard).
 */
fun AppStart.landlord(email: String = "lord@example.com", password: String = "secret12"): String {
    run("tap Accept", "tap Sign up", "type editText1 $email", "tap button1")
    val link = StubServer.mails.last { it.startsWith("MAIL to $email") || it.contains(email) }.substringAfter(": ")
    run("open $link", "type edt_fname Lena", "type edt_lname Lord", "pick spncountry United States", "pick spnstate 1",
        "type edt_co 5551234567", "type edt_password $password", "type edt_password_re $password",
        "tap chk_privacy", "tap chk_terms", "tap txt_save")
    return run("pick spn_login_option Landlord", "type editText1 $email", "type editText2 $password", "tap button1", "tap buttonExit")
}

/** A property added from the dashboard's add button, as the landlord fills the form (saved unless [save] is false). */
fun AppStart.property(name: String, save: Boolean = true): String = run("tap img_add_property", "type edt_pro_name $name",
    "pick edt_pro_type Residential", "type edt_pro_address 1 $name St", "type edt_pro_city Austin", "type edt_pro_zip 73301",
    "pick edt_pro_country United States", "pick spn_pro_state 1", if (save) "menu Save" else "show")
