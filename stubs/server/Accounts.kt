// Stand-in for the backend's account services, which can't be had here: landlord sign-up,
// registration, login, password reset, PIN, profile and preferences, account close/reopen, plans and
// billing (billing declines: the plan stays as stored), tenant invitations and the tenant portal.
// Mail the real server would send is written to the log with the link the app opens.
package stubs.server

import java.util.UUID

private fun key() = UUID.randomUUID().toString().replace("-", "")

private fun Ctx.landlordByMail(mail: String) = s.t("user").firstOrNull { it["username"].equals(mail, true) }
private fun Ctx.tenantByMail(mail: String) = s.t("tenant").firstOrNull { it["portal_email"].equals(mail, true) }

/** The landlord's profile row as login/userdata's login_user[0]. */
private fun Ctx.profile(u: Row): Map<String, Any?> {
    val c = s.countries.firstOrNull { it["id"] == u["r_country"] } ?: s.countries[0]
    return u.filterKeys { it !in setOf("password", "accsesskey", "hasval", "gcm_token", "registered") } + mapOf("name" to c["name"], "currency" to c["sign"], "iso_alpha" to c["iso_alpha"], "phone_code" to c["phone_code"],
        "client_id" to u["id"], "p_id" to "")
}

/** Current assignments (leases) of a tenant. */
fun Ctx.leasesOf(t: Row) = s.t("assign").filter { it["t_id"] == t["t_id"] }

fun Api.accounts() {
    on("login", "GetSecretKey", 'P') {
        if (this["user_type"].equals("Tenant", true)) {
            val t = tenantByMail(this["username"])
            if (t == null || t["portal_password"] != this["password"]) return@on fail("Invalid username or password.")
            t["login_date"] = today().toString()
            return@on ok("Login successfully.", "accsesskey" to "", "tenants_id" to t["t_id"]!!, "is_active" to t["is_active"].orEmpty().ifEmpty { "0" })
        }
        val u = landlordByMail(this["username"])
        if (u == null || u["registered"] != "1" || u["password"] != this["password"]) return@on fail("Invalid username or password.")
        ok("Login successfully.", "accsesskey" to u["accsesskey"]!!, "tenants_id" to "", "is_active" to u["isactive"]!!)
    }
    on("login/signup", "GetSecretKey", 'P') {
        val mail = this["email"]
        if (mail.isEmpty()) return@on fail("Field are empty.")
        val old = landlordByMail(mail)
        if (old?.get("registered") == "1" || tenantByMail(mail) != null)
            return@on fail("An Account already exists with this email. Try using the Forgot Password option to recover your account.")
        val u = old ?: s.insert("user", mapOf("username" to mail, "accsesskey" to key(), "registered" to "0", "m_id" to "1", "reg_date" to today().toString(),
            "f_name" to "", "l_name" to "", "cno" to "", "photo" to "", "r_country" to "1", "state_id" to "", "state_name" to "", "issubscribe" to "0",
            "isactive" to "0", "isservice" to "0", "payment_recurring" to "0", "paymentcancel_date" to "", "amt_format" to "en_US", "dt_format" to "M/d/Y",
            "financial_year" to "01-01", "meter" to "m", "odometer" to "", "timezone" to "UTC", "tax_pay" to "0", "tax_type" to "", "lease_alert" to "1",
            "rentdue_alert" to "1", "task_alert" to "1", "transaction_reminder" to "1", "paymentperiod" to "", "plan_date" to ""))
        u["_o"] = u["id"]!!
        StubServer.mail(mail, "${StubServer.MAIL_HOST}/login/register/${u["accsesskey"]}")
        ok("", "accsesskey" to u["accsesskey"]!!)
    }
    on("login/resendmail", "GetSecretKey", 'P') {
        val u = user ?: return@on fail("login plz.")
        StubServer.mail(u["username"]!!, "${StubServer.MAIL_HOST}/login/register/${u["accsesskey"]}")
        ok("email send.")
    }
    on("login/register", "GetSecretKey", 'P') {
        val u = user ?: return@on fail("login plz.")
        if (u["registered"] == "1") return@on fail("Username already added")
        if (this["password"].isEmpty() || this["f_name"].isEmpty()) return@on fail("Field are empty.")
        for (k in listOf("f_name", "password", "cno", "r_country", "state_id", "state_name", "issubscribe")) if (f.containsKey(k)) u[k] = this[k]
        s.countries.firstOrNull { it["id"] == u["r_country"] }?.let { u["amt_format"] = it["amount_format"]!! }
        u["registered"] = "1"
        ok("Registration successfully.", "accsesskey" to u["accsesskey"]!!)
    }
    on("login/rpswdemail", "GetForgotDetail", 'P') {
        val mail = this["email"]
        val u = landlordByMail(mail)?.takeIf { it["registered"] == "1" }
        val t = if (u == null) tenantByMail(mail) else null
        val row = u ?: t ?: return@on Resp("GetForgotDetail", mapOf("detail" to listOf(mapOf("message" to "Email id does not exist."))))
        val h = key()
        row["hasval"] = h
        StubServer.mail(mail, "${StubServer.MAIL_HOST}/login/reset_password/$h")
        Resp("GetForgotDetail", mapOf("detail" to listOf(mapOf("hasval" to h, "user_type" to (if (u != null) "Landlord" else "Tenant"),
            "id" to (u?.get("id") ?: t!!["t_id"]), "message" to "Reset password link has been sent to your email."))))
    }
    on("login/reset_password", "GetSecretKey", 'P') {
        if (this["password"] != this["rpassword"]) return@on fail("Your new password and confirm password do not match...!!! please enter correct password.")
        if (this["password"].isEmpty()) return@on fail("Field are empty.")
        val h = this["hasval"]
        val u = s.t("user").firstOrNull { h.isNotEmpty() && it["hasval"] == h }
        val t = s.t("tenant").firstOrNull { h.isNotEmpty() && it["hasval"] == h }
        val row = u ?: t ?: return@on fail("Sorry password reset link has been used once to reset password. ")
        if (u != null) row["password"] = this["password"] else row["portal_password"] = this["password"]
        row["hasval"] = ""
        ok("Your password has been reset successfully.")
    }
    on("login/changepassword", "GetSecretKey") {
        if (user!!["password"] != this["old_pass"]) return@on fail("Your Old Password Is Wrong...!!! Please Enter Correct Password.")
        user["password"] = this["new_pass"]
        ok("You Have Successfully Changed Password.")
    }
    on("login/userdata", "GetUserDetail") { Resp("GetUserDetail", mapOf("login_user" to listOf(profile(user!!)), "payment" to emptyList<Any>(), "message" to versionMessage())) }
    on("login/defualt", "GetSecretKey") {
        val u = user!!
        for ((k, v) in Api.fields(this)) if (k != "doc" && k != "country" && k != "id" && k != "password") u[k] = v
        if (f.containsKey("country")) u["r_country"] = this["country"]
        f["_size_doc"]?.let { u["photo"] = this["doc"] }
        ok("You have successfully updated.")
    }
    for (p in listOf("login/appsetting", "login/alertprefernces")) on(p, "GetSecretKey") {
        for ((k, v) in Api.fields(this)) if (k != "id" && k != "password") user!![k] = v
        ok("Setting saved successfully.")
    }
    on("login/createpin", "GetSecretKey", 'P') {
        if (this["email_id"].isEmpty() || this["pin"].isEmpty()) return@on fail("Field are empty.")
        val p = s.t("pin").firstOrNull { it["email_id"].equals(this["email_id"], true) } ?: s.insert("pin", mapOf("email_id" to this["email_id"]))
        p["pin"] = this["pin"]
        ok("PIN created successfully.", "pin" to p["pin"]!!, "pin_id" to p["pin_id"]!!)
    }
    on("login/getpininfo", "GetSecretKey", 'P') {
        val p = s.t("pin").firstOrNull { it["email_id"].equals(this["email_id"], true) } ?: return@on fail("No PIN found.")
        ok("", "pin" to p["pin"]!!, "pin_id" to p["pin_id"]!!)
    }
    on("login/gcmtockenstored", "GetSecretKey", 'P') { (landlordByMail(this["email_id"]) ?: tenantByMail(this["email_id"]))?.set("gcm_token", this["regId"]); ok("") }
    on("setting/gcmtoken", "GetSecretKey") { user!!["gcm_token"] = this["gcm_token"]; ok("") }
    on("setting/removegcmtoken", "GetSecretKey") { user!!["gcm_token"] = ""; ok("") }
    on("urlredirect/usercheck", "GetSecretKey", 'P') { if (user != null) ok("") else fail("login plz.") }
    on("login/confirmdelete", "GetSecretKey") {
        val id = user!!["id"]
        s.tables.values.forEach { t -> t.removeAll { it["_o"] == id } }
        s.files.values.removeAll { it.owner == id }
        s.t("user").remove(user)
        ok("Your account deleted succsessfully.")
    }
    on("setting/deleteacc", "GetSecretKey") { user!!["isactive"] = "1"; user["close_reason"] = this["reason_text"]; ok("deleted") }
    on("setting/startacc", "GetSecretKey") { user!!["isactive"] = "0"; ok("Account activated successfully.") }
    on("setting/service", "GetSecretKey") { user!!["isservice"] = "1"; ok("Cancel") }
    on("setting/servicestart", "GetSecretKey") { user!!["isservice"] = "0"; ok("Service started successfully.") }

    // ---- plans and billing ----
    on("login/package", "GetPackage") {
        val u = user!!
        val p = s.planOf(u)
        val price = if (u["paymentperiod"] == "y") p["yearlyprice"] else p["monthlyprice"]
        val card = s.t("card").firstOrNull { it["_o"] == owner }
        Resp("GetPackage", mapOf(
            "user_pkg" to listOf(mapOf("m_id" to p["m_id"], "allow_image" to p["allow_image"], "allowedproperty" to p["allow_property"],
                "allowedtenants" to p["allow_tenants"], "r_id" to owner, "allow_memory_space" to p["allow_memory_space"], "allow_unit" to p["allow_unit"],
                "allow_applicant" to p["allow_applicant"], "paymentperiod" to u["paymentperiod"], "price" to price, "date" to u["plan_date"],
                "cardexpired_date" to (card?.get("cardexpired_date") ?: "0000-00-00"))),
            "Recurring_date" to listOf((card ?: emptyMap<String, String>()) + mapOf("r_id" to owner, "payment_date" to u["plan_date"].orEmpty(),
                "next_rec_date" to (if (p["m_id"] == "1" || u["payment_recurring"] == "1") "0000-00-00" else date(u["plan_date"])?.plusMonths(if (u["paymentperiod"] == "y") 12 else 1)?.toString() ?: "0000-00-00"))),
            "downgrade_message" to mapOf("message" to "", "categorylist" to emptyList<Any>())))
    }
    on("upgrade/pkgfree", "GetSecretKey") { user!!["m_id"] = "1"; user["paymentperiod"] = ""; user["plan_date"] = today().toString(); ok("Package upgrade sucsessfully.") }
    on("upgrade/hilcim", "GetSecretKey") {
        val u = user!!
        val plan = s.plans.firstOrNull { it["m_id"] == this["m_id"] } ?: return@on fail("", "error" to "Unknown plan.")
        if (u["plan_date"] == today().toString())
            return@on ok("You can only update you  package once in any given day. Please wait at least 1 days to change your plan subscription.")
        val period = if (this["plantype"].equals("Y", true)) "y" else "m"
        if (num(plan["m_id"]) < num(u["m_id"])) {
            u["m_id"] = plan["m_id"]!!; u["paymentperiod"] = period; u["plan_date"] = today().toString()
            return@on ok("Plan downgrade successfully.")
        }
        val amount = if (period == "y") this["recurringyearlyAmount"] else this["recurringAmount"]
        val approved = StubServer.billingApproves
        s.insert("history", mapOf("_o" to owner, "r_id" to owner, "amount" to amount, "cardType" to "Card", "orderId" to this["orderId"],
            "payment_date" to today().toString(), "payment_type" to plan["m_name"]!!, "response" to (if (approved) "1" else "0"),
            "responseMessage" to (if (approved) "APPROVED" else "DECLINED"), "shippingEmailAddress" to u["username"]!!, "transactionId" to "",
            "year" to today().year.toString()))
        if (!approved) return@on Resp("GetSecretKey", mapOf("success" to "0", "message" to "PAYMENT DECLINED.", "error" to "Your card was declined. The plan was not changed."))
        u["m_id"] = plan["m_id"]!!; u["paymentperiod"] = period; u["plan_date"] = today().toString(); u["payment_recurring"] = "0"
        ok("PAYMENT APPROVED.")
    }
    on("upgrade/creditcardinfo", "GetSecretKey") {
        if (!StubServer.billingApproves) return@on Resp("GetSecretKey", mapOf("success" to "0", "message" to "", "error" to "Your card could not be verified."))
        val no = this["cardNumber"]
        s.remove("card") { it["_o"] == owner }
        s.t("card").add(mutableMapOf("_o" to owner, "cardNumber" to (if (no.length > 8) no.take(4) + "XXXXXXXX" + no.takeLast(4) else no), "cardType" to "Card",
            "cardexpired_date" to "${this["year"]}-${this["month"].padStart(2, '0')}-01", "address" to this["address"], "zipcode" to this["zipcode"], "cardToken" to key()))
        ok("Card updated successfully.", "success" to "Card updated successfully.")
    }
    on("upgrade/recurring_paymnet_detail", "GetRecurringDetail") { Resp("GetRecurringDetail", mapOf("recurring_detail" to s.t("card").filter { it["_o"] == owner })) }
    list("upgrade/payment_history", "GetPaymentHistory", "payment_history", "history")
    on("upgrade/paymentrequest", "GetSecretKey") {
        user!!["payment_recurring"] = "1"; user["paymentcancel_date"] = today().toString(); user["cancel_reason"] = this["reason_text"]
        ok("Your recurring payment will be cancelled")
    }
    on("upgrade/paymentrestartrequest", "GetSecretKey") {
        if (!StubServer.billingApproves) return@on Resp("GetSecretKey", mapOf("success" to "0", "message" to "Your card was declined. Recurring payment was not restarted.", "error" to "Your card was declined. Recurring payment was not restarted."))
        user!!["payment_recurring"] = "0"; user["paymentcancel_date"] = ""
        ok("Your recurring payment re-started.")
    }

    // ---- tenant invitations and the portal (a tenant's portal id is its t_id) ----
    on("tenants/invitetenantsadd", "GetSecretKey") {
        val t = mine("tenant", this["t_id"]) ?: return@on fail("Record not found.")
        val mail = this["email_id"]
        val again = s.t("invite").any { it["t_id"] == t["t_id"] }
        if (mail.isEmpty() || landlordByMail(mail) != null || s.t("tenant").any { it !== t && it["portal_email"].equals(mail, true) })
            return@on fail(if (again) "Email already exist." else "This email id already exist.")
        s.remove("invite") { it["t_id"] == t["t_id"] }
        s.insert("invite", mapOf("_o" to owner, "t_id" to t["t_id"]!!, "email_id" to mail, "message" to this["message"], "invite_date" to today().toString(),
            "is_accept" to (if (t["portal_password"].isNullOrEmpty()) "1" else "0"), "is_active" to "0", "login_date" to ""))
        t["portal_email"] = mail
        StubServer.mail(mail, "${StubServer.MAIL_HOST}/tenant_dashboard/tenantlogin/${t["t_id"]}")
        ok(if (again) "Tenants invited succsessfully." else "Tenant invited succsessfully.")
    }
    on("tenants/invitetenantslist", "GetInviteTenant") {
        Resp("GetInviteTenant", mapOf("invited_tenants" to rows("invite").map { i ->
            s.joined(i) + mapOf("login_date" to s.find("tenant", i["t_id"])?.get("login_date").orEmpty().ifEmpty { "0000-00-00" }, "is_active" to s.find("tenant", i["t_id"])?.get("is_active").orEmpty().ifEmpty { "0" })
        }))
    }
    on("tenants/deleteinvitetenants", "GetSecretKey") {
        val i = mine("invite", this["invite_id"]) ?: return@on fail("Record not found.")
        s.t("invite").remove(i)
        s.find("tenant", i["t_id"])?.let { it["portal_email"] = ""; it["portal_password"] = "" }
        ok("Access revoked successfully.")
    }
    on("tenant_dashboard/tenantlogin", "GetSecretKey", 'T') {
        if (this["password"].isEmpty()) return@on fail("Field are empty.")
        if (tenant!!["portal_email"].isNullOrEmpty()) return@on fail("Invitation not found.")
        tenant["portal_password"] = this["password"]; tenant["is_active"] = "0"
        s.t("invite").filter { it["t_id"] == tenant["t_id"] }.forEach { it["is_accept"] = "0" }
        ok("Registration successfully.", "tenants_id" to tenant["t_id"]!!)
    }
    on("tenant_dashboard/tenantemailid", "GetEmailID", 'T') {
        val l = s.find("user", owner)!!
        Resp("GetEmailID", mapOf("emailid" to tenant!!["portal_email"], "tname" to "${tenant["t_name"]} ${tenant["t_lname"]}".trim(),
            "country" to l["r_country"], "amt_format" to l["amt_format"], "date_format" to l["dt_format"],
            "p_id" to leasesOf(tenant).firstOrNull { it["t_status"] == "a" }?.get("p_id").orEmpty(), "tenantemail" to tenant["t_mail"], "message" to versionMessage()))
    }
    on("tenant_dashboard/loandlordid", "GetLandlordName", 'T') { Resp("GetLandlordName", mapOf("userdetail" to listOfNotNull(s.find("user", owner)))) }
    on("tenant_dashboard", "GetTenantDashboard", 'T') {
        val l = s.find("user", owner)!!
        val leases = leasesOf(tenant!!).map { s.joined(it) + mapOf("f_name" to l["f_name"], "r_id" to owner) }
        Resp("GetTenantDashboard", mapOf("property_detail" to leases, "rentstatus" to leases.filter { it["t_status"] == "a" },
            "transaction" to s.t("trans").filter { it["_o"] == owner && it["viewtenant"] == "1" && (it["i_tenants"] == tenant["t_id"] || it["t_id"] == tenant["t_id"]) }.map { s.joined(it) },
            "task" to s.t("task").filter { it["t_id"] == tenant["t_id"] }.map { s.joined(it) + mapOf("f_name" to l["f_name"]) },
            "doc" to s.t("document").filter { it["t_id"] == tenant["t_id"] }.map { s.joined(it) + mapOf("f_name" to l["f_name"], "r_id" to owner) }))
    }
    on("tenant_dashboard/emailsend", "GetSecretKey", 'T') {
        StubServer.mail(s.find("user", owner)!!["username"]!!, "${this["subject"]}: ${this["msg"]}")
        ok("mail send")
    }
    on("tenant_account", "GetSecretKey", 'T') {
        if (tenant!!["portal_password"] != this["old_pass"]) return@on fail("Your old password is Wrong...!!! please enter correct password.")
        tenant["portal_password"] = this["new_pass"]
        ok("You have successfully changed password.")
    }
    on("tenant_account/deleteaccount", "GetSecretKey", 'T') { tenant!!["is_active"] = "1"; ok("You have successfully closed account.") }
    on("tenant_account/reopen", "GetSecretKey", 'T') { tenant!!["is_active"] = "0"; ok("You have successfully Reopen account.") }
    on("tenants/sharedtransaction", "GetSharedTransList", 'T') {
        Resp("GetSharedTransList", mapOf("transaction" to s.t("trans").filter { it["_o"] == owner && it["viewtenant"] == "1" && (it["i_tenants"] == tenant!!["t_id"] || it["t_id"] == tenant["t_id"]) }
            .map { s.joined(it) + mapOf("name" to (s.find("user", owner)?.get("f_name") ?: "")) }))
    }
}
