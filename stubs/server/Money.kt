// Stand-in for the backend's money and reporting services, which can't be had here: income, expense
// and liability transactions with tax lines, deposit refunds, recurring transaction and task templates
// (due occurrences are generated as the days come), financial reports, overviews, charts and
// dashboard counts summed from the stored transactions, and the alert inbox derived from leases,
// rent due days, tasks and recurring reminders with read/dismiss flags.
package stubs.server

import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

private val taxKeys = listOf("dedu_type", "tax_value", "include_tax", "tax_amount", "opration")

/** Transaction fields of the form: the indexed tax lines and their ids left out. */
private fun Ctx.transFields() = Api.fields(this).filterKeys { k -> (taxKeys + "meta_id").none { k.startsWith(it) && k.length > it.length && k.removePrefix(it).all(Char::isDigit) } }

/** Tax lines dedu_type{i}.. of the form into [table] under [parentKey]=[id]; a line with meta_id{i} is updated. */
private fun Ctx.taxLines(table: String, parentKey: String, id: String) {
    val n = this["counter"].toIntOrNull() ?: return
    for (i in 0 until n) {
        val line = mine(table, this["meta_id$i"]) ?: s.insert(table, mapOf("_o" to owner, parentKey to id))
        for (k in taxKeys) line[k] = this["$k$i"]
    }
}

/** A transaction as the rent_master lists carry it. */
fun Ctx.transOut(t: Row): Map<String, Any?> = s.joined(t) + mapOf("rent_id" to t["t_master_id"], "id" to t["t_master_id"],
    "refund_trans_id" to t["refund_trans_id"].orEmpty().ifEmpty { "0" }, "total_amount" to t["total_amount"].orEmpty().ifEmpty { t["amount"].orEmpty() },
    // unset billing dates read as the date column's zero value
    "billing_start" to t["billing_start"].orEmpty().ifEmpty { "0000-00-00" }, "billing_end" to t["billing_end"].orEmpty().ifEmpty { "0000-00-00" })

private fun Ctx.expenseOut(t: Row): Map<String, Any?> = transOut(t).let { o ->
    o + mapOf("e_id" to t["t_master_id"], "e_type" to o["cat_name"], "e_status_type" to t["amount_status"], "expense_id" to t["user_cat_id"],
        "expense_cat" to o["cat_name"], "tk_note" to t["note"], "e_amount" to o["total_amount"], "e_note" to t["note"], "e_date" to t["date"])
}

/** Tenant, type and attachment details a transaction row keeps beside the sent fields. */
private fun Ctx.transExtras(r: Row) {
    if (has("i_tenants")) r["t_id"] = this["i_tenants"]
    r["trans_id"] = typeOf(r)
    f["_size_attech_file"]?.let { r["file_size"] = it; if (!given(r["file_name"])) r["file_name"] = uploads.first { u -> u.field == "attech_file" }.fileName }
}

fun Ctx.typeOf(t: Row): String = s.find("category", t["user_cat_id"])?.get("trans_id") ?: t["trans_id"].orEmpty()
private fun total(t: Row) = num(t["total_amount"].orEmpty().ifEmpty { t["amount"] })
private fun paid(t: Row) = t["amount_status"].equals("Paid", true)

private fun step(d: LocalDate, every: Int, unit: String?): LocalDate = when (unit.orEmpty().lowercase()) {
    "daily", "day", "days", "1" -> d.plusDays(every.toLong())
    "weekly", "week", "weeks", "7" -> d.plusWeeks(every.toLong())
    "yearly", "year", "years", "365" -> d.plusYears(every.toLong())
    else -> d.plusMonths(every.toLong())
}

/** Runs a recurring template up to today: [make] for each due date; keeps recurring_date as the next one ("0000-00-00" once ended). */
private fun runTemplate(r: Row, make: (LocalDate) -> Unit) {
    var d = date(r["recurring_date"]) ?: date(r["startdate"]) ?: return
    if (r["recurring_date"]?.startsWith("0000") == true) return
    val every = r["recurring_period"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val end = date(r["end_by"]) ?: date(r["enddate"])
    val max = r["end_after"]?.toIntOrNull()?.takeIf { it > 0 } ?: r["total_recurring"]?.toIntOrNull()?.takeIf { it > 0 }
    val once = r["day"].equals("One Time", true)
    var n = r["recurring_count"]?.toIntOrNull() ?: 0
    fun ended() = (end != null && d.isAfter(end)) || (max != null && n >= max) || (once && n >= 1)
    while (!ended() && !d.isAfter(today()) && n < 1000) { make(d); n++; r["prev_date"] = d.toString(); d = step(d, every, r["day"]) }
    r["recurring_count"] = n.toString()
    r["recurring_date"] = if (ended()) "0000-00-00" else d.toString()
}

/** Brings the caller's data up to today: lease statuses, and the due occurrences of recurring transactions (unpaid) and tasks. */
fun materialize(c: Ctx) {
    c.refreshStatus()
    for (r in c.s.t("recurring").filter { it["_o"] == c.owner }) runTemplate(r) { d ->
        if (c.s.t("trans").any { it["rec_id"] == r["rec_id"] && it["date"] == d.toString() }) return@runTemplate
        val t = c.s.insert("trans", r.filterKeys { it !in setOf("rec_id", "recurring_count", "recurring_date", "prev_date", "temp_name", "alert_read", "alert_dismiss") } +
            mapOf("date" to d.toString(), "amount_status" to "Unpaid", "rec_id" to r["rec_id"]!!, "make_recurring" to "1", "created_date" to nowText()))
        c.s.t("recdeduction").filter { it["rec_id"] == r["rec_id"] }.forEach { c.s.insert("deduction", it.filterKeys { k -> k != "meta_id" && k != "rec_id" } + ("t_master_id" to t["t_master_id"]!!)) }
    }
    for (r in c.s.t("rectask").filter { it["_o"] == c.owner }) runTemplate(r) { d ->
        if (c.s.t("task").any { it["tk_rec_id"] == r["tk_rec_id"] && it["tk_date"] == d.toString() }) return@runTemplate
        c.s.insert("task", mapOf("_o" to c.owner, "p_id" to r["p_id"].orEmpty(), "unit_info_id" to r["unit_info_id"].orEmpty(), "t_id" to r["t_id"].orEmpty(),
            "tk_name" to r["task_name"].orEmpty(), "tk_note" to r["notes"].orEmpty(), "tk_date" to d.toString(), "task_due_date" to d.toString(),
            "tk_status_type" to "Pending", "tk_alert" to "0", "alert_before" to "0", "add_by" to "Landlord", "tk_rec_id" to r["tk_rec_id"]!!, "created_date" to nowText()))
    }
}

// ---- periods for reports ----
private fun monthOf(s: String): Int? = s.toIntOrNull()?.takeIf { it in 1..12 } ?: date(s)?.monthValue
    ?: Month.values().firstOrNull { it.getDisplayName(TextStyle.FULL, Locale.US).startsWith(s.trim(), true) && s.isNotBlank() }?.value

/** The date range a report request names. */
private fun Ctx.range(): Pair<LocalDate, LocalDate> {
    val t = today()
    val year = this["year"].toIntOrNull() ?: date(this["date"])?.year ?: t.year
    val month = monthOf(this["month"]) ?: monthOf(this["date"])
    return when {
        path.endsWith("monthly") -> t.withDayOfMonth(1) to t.withDayOfMonth(t.lengthOfMonth())
        path.endsWith("yearly") -> t.withDayOfYear(1) to t.withDayOfYear(t.lengthOfYear())
        path.contains("cust") -> (date(this["startdate"]) ?: LocalDate.MIN) to (date(this["enddate"]) ?: LocalDate.MAX)
        path.contains("year") || month == null -> LocalDate.of(year, 1, 1) to LocalDate.of(year, 12, 31)
        else -> LocalDate.of(year, month, 1).let { it to it.withDayOfMonth(it.lengthOfMonth()) }
    }
}

private fun inRange(d: String?, r: Pair<LocalDate, LocalDate>) = date(d)?.let { !it.isBefore(r.first) && !it.isAfter(r.second) } ?: false

/** Transactions of the caller of a type ("1" income, "2" expense, "3" liability), filtered by the form's p_id / unit / tenant. */
private fun Ctx.trans(type: String? = null, vararg filters: String) = rows("trans", *filters).filter { type == null || typeOf(it) == type }
private fun Ctx.mileages() = rows("mileage", "p_id")
private fun mileCost(m: Row) = num(m["m_total"]).takeIf { it != 0.0 } ?: (num(m["m_dist"]) * num(m["m_rate"]))

private fun Ctx.financial(r: Pair<LocalDate, LocalDate>): Resp {
    val inc = trans("1", "p_id").filter { paid(it) && inRange(it["date"], r) }
    val exp = trans("2", "p_id").filter { paid(it) && inRange(it["date"], r) }
    val mil = mileages().filter { inRange(it["m_date"], r) }
    return Resp("GetFinancialReportsData", mapOf(
        "property_master" to listOf(mapOf("Income" to money(inc.sumOf { total(it) }), "Expense" to money(exp.sumOf { total(it) }), "Cost" to money(mil.sumOf { mileCost(it) }))),
        "rent" to inc.map { transOut(it) }, "expense" to exp.map { transOut(it) },
        "mileage" to mil.map { it + ("m_total" to money(mileCost(it))) }))
}

/** {labels:[month], data:[paid income]} by month over the form's start_date..end_date (last 12 months when not given). */
private fun Ctx.chart(filters: Array<String>): Resp {
    val end = date(this["end_date"]) ?: today()
    val start = date(this["start_date"]) ?: end.minusMonths(11).withDayOfMonth(1)
    val list = trans("1", *filters).filter { paid(it) }
    val labels = ArrayList<String>(); val data = ArrayList<Double>()
    var m = start.withDayOfMonth(1)
    while (!m.isAfter(end) && labels.size < 120) {
        labels += m.month.getDisplayName(TextStyle.SHORT, Locale.US) + " " + m.year
        data += list.filter { date(it["date"])?.let { d -> d.year == m.year && d.month == m.month } ?: false }.sumOf { total(it) }
        m = m.plusMonths(1)
    }
    return Resp("GetGraphData", emptyMap(), mapOf("labels" to labels, "data" to data))
}

private fun sum(pid: Any?, pname: Any?, uname: Any?, inc: Double, exp: Double) = mapOf("pID" to pid, "PID" to pid, "propertyName" to pname, "PropertyName" to pname,
    "unitName" to uname, "UnitName" to uname, "totalIncome" to money(inc), "TotalIncome" to money(inc), "totalExpense" to money(exp), "TotalExpense" to money(exp))

private fun Ctx.leaseSum(a: Row) = leaseOut(a).let { o ->
    o + mapOf("PID" to a["p_id"], "PropertyName" to o["p_name"], "UnitName" to o["unit_name"], "TSDAte" to a["t_start_date"], "TEDate" to a["t_end_date"],
        "isRent" to "Yes", "Rent" to a["rent_amount"], "status" to a["t_status"])
}

private fun Ctx.taskSum(t: Row) = s.joined(t).let { o -> o + mapOf("propertyName" to o["p_name"], "unitName" to o["unit_name"], "tSDAte" to "", "tEDate" to "", "isRent" to "") }

// ---- alerts ----
class Alert(val kind: String, val src: Row, val date: String, val read: Boolean, val dismissed: Boolean)

/** Alerts of the caller (or of one tenant): lease end, rent due, task, recurring-transaction reminders; the landlord's own less the kinds his preferences turn off. */
fun Ctx.alerts(tenantId: String? = null): List<Alert> {
    val t = today()
    val out = ArrayList<Alert>()
    for (a in s.t("assign").filter { it["_o"] == owner && (tenantId == null || it["t_id"] == tenantId) }) {
        val alertOn = date(a["t_lease_alert"]) ?: date(a["t_end_date"])?.minusDays(30)
        if (alertOn != null && !t.isBefore(alertOn) && a["t_status"] != "c")
            out += Alert("lease", a, a["t_end_date"].orEmpty(), a["lease_read"] == "1", a["lease_dismiss"] == "1")
        val day = a["t_rent_due_day"]?.toIntOrNull()
        if (day != null && a["t_status"] == "a") {
            var due = t.withDayOfMonth(day.coerceIn(1, t.lengthOfMonth()))
            val next = t.plusMonths(1).let { it.withDayOfMonth(day.coerceIn(1, it.lengthOfMonth())) }
            // This month's due date stays an (overdue) alert once passed, until next month's is five days off.
            if (due.isBefore(t) && (ChronoUnit.DAYS.between(t, next) <= 5 || date(a["t_start_date"])?.isAfter(due) == true)) due = next
            if (ChronoUnit.DAYS.between(t, due) <= 5)
                out += Alert("rentdue", a, due.toString(), a["rentdue_read"] == due.toString(), a["rentdue_dismiss"] == due.toString())
        }
    }
    for (k in s.t("task").filter { it["_o"] == owner && (tenantId == null || it["t_id"] == tenantId) && it["tk_status_type"] != "Completed" && it["tk_alert"] == "0" }) {
        val d = date(k["task_due_date"]) ?: date(k["tk_date"]) ?: continue
        if (!t.isBefore(d.minusDays(num(k["alert_before"]).toLong())))
            out += Alert("task", k, d.toString(), k["alert_read"] == "1", k["alert_dismiss"] == "1")
    }
    if (tenantId == null) for (r in s.t("recurring").filter { it["_o"] == owner }) {
        val d = date(r["recurring_date"]) ?: continue
        if (ChronoUnit.DAYS.between(t, d) <= 7) out += Alert("rec", r, d.toString(), r["alert_read"] == d.toString(), r["alert_dismiss"] == d.toString())
    }
    return out.filter { tenantId != null || s.find("user", owner)?.get(it.kind + "_alert") != "0" }.sortedByDescending { it.date }
}

private fun Ctx.alertOut(a: Alert): Map<String, Any?> = (if (a.kind == "lease" || a.kind == "rentdue") leaseOut(a.src) else s.joined(a.src)) + mapOf(
    "date" to a.date, "tk_id" to (if (a.kind == "task") a.src["tk_id"] else ""), "tk_name" to (if (a.kind == "task") a.src["tk_name"] else a.src["temp_name"].orEmpty()),
    "leasealert" to (if (a.kind == "lease") a.src["t_assign_id"] else ""), "rentdue" to (if (a.kind == "rentdue") a.src["t_assign_id"] else ""),
    "rec_id" to (if (a.kind == "rec") a.src["rec_id"] else ""), "isread" to (if (a.read) "0" else "1"),
    "lease_isread" to (if (a.kind == "lease" && !a.read) "1" else "0"), "rentdue_isread" to (if (a.kind == "rentdue" && !a.read) "1" else "0"))

private fun ago(d: String?): String = date(d)?.let { "${ChronoUnit.DAYS.between(it, today())} days ago" }.orEmpty()

/** Marks an alert read ("r"), dismissed ("a") or, with no status, removed from the past-reminder list. */
private fun Ctx.flag(r: Row, prefix: String, value: String, read: String, dismissed: String, removed: String): Resp = when (this["status"]) {
    "r" -> { r["${prefix}_read"] = value; ok(read) }
    "a" -> { r["${prefix}_dismiss"] = value; ok(dismissed) }
    else -> { r["${prefix}_past"] = value; r["${prefix}_dismiss"] = value; ok(removed) }
}

/** The caller's row, or for a caller the request does not name (tenant alert screens) the row with that id. */
private fun Ctx.anyRow(table: String, id: String) = if (user != null) mine(table, id) else s.find(table, id)

private fun Ctx.dueDate(a: Row) = alerts().firstOrNull { it.kind == "rentdue" && it.src === a }?.date ?: a["rentdue_seen"].orEmpty().ifEmpty { today().toString() }

fun Api.money() {
    // ---- transactions ----
    on("income/add", "GetSecretKey") {
        if (!has("user_cat_id")) return@on fail("Some Error Occured. Please Try Later")
        val r = s.insert("trans", transFields() + mapOf("_o" to owner, "refund_trans_id" to "0", "created_date" to nowText()))
        transExtras(r)
        taxLines("deduction", "t_master_id", r["t_master_id"]!!)
        ok("sucssesfully added")
    }
    on("income/edit", "GetSecretKey") {
        val r = mine("trans", this["t_master_id"]) ?: return@on fail("Record not found.")
        for ((k, v) in transFields()) if (k != "t_master_id" && !(v.isEmpty() && Api.isFileKey(k) && !r[k].isNullOrEmpty())) r[k] = v
        transExtras(r)
        taxLines("deduction", "t_master_id", r["t_master_id"]!!)
        ok("edited")
    }
    add("expense/add", "trans") { r -> r["trans_id"] = typeOf(r); r["refund_trans_id"] = "0" }
    edit("expense/edit", "trans")
    edit("laibility/edit", "trans") { r -> if (has("i_tenants")) r["t_id"] = this["i_tenants"] }
    for (p in listOf("income/delete", "expense/delete", "laibility/delete")) del(p, "trans") { r -> s.remove("deduction") { it["t_master_id"] == r["t_master_id"] } }
    del("income/deletemetainfo", "deduction")
    clear("income/removeattachment", "trans", "attech_file", "file_name", "file_size")
    on("income/detail", "GetTransDetail") {
        val t = mine("trans", this["t_master_id"])
        Resp("GetTransDetail", mapOf("income_master" to listOfNotNull(t?.let { transOut(it) }), "deduction" to s.t("deduction").filter { t != null && it["t_master_id"] == t["t_master_id"] }))
    }
    on("expense/detail", "GetExpenseDetail") { Resp("GetExpenseDetail", mapOf("expense_master" to listOfNotNull(mine("trans", this["t_master_id"])?.let { expenseOut(it) }))) }
    on("laibility/detail", "GetLibDetail") {
        Resp("GetLibDetail", mapOf("laibility_model" to listOfNotNull(mine("trans", this["t_master_id"])?.let { t -> transOut(t).let { o ->
            o + mapOf("rent_amount" to t["amount"], "rent_note" to t["note"], "rent_date" to t["date"], "rent_amount_status" to t["amount_status"],
                "rent_category" to o["cat_name"], "rent_payment_type" to t["payment_type"]) } })))
    }
    val lists = mapOf("income" to Pair(null, "Paid"), "income/unpaid" to Pair(null, "Unpaid"), "income/alltrans" to Pair(null, null), "income/propertywisetrans" to Pair(null, null),
        "laibility" to Pair("3", "Paid"), "laibility/unpaid" to Pair("3", "Unpaid"))
    // "income" for one property is its income list; without a property (p_id "0", the transactions screen) every type
    for ((p, v) in lists) on(p, "GetAllRentList") {
        Resp("GetAllRentList", mapOf("rent_master" to trans(v.first ?: "1".takeIf { p == "income" && has("p_id") }, "p_id").filter { v.second == null || it["amount_status"].equals(v.second, true) }
            .sortedByDescending { it["date"] }.map { transOut(it) }))
    }
    for ((p, st) in listOf("expense" to "Paid", "expense/unpaid" to "Unpaid")) on(p, "GetAllExpenseList") {
        Resp("GetAllExpenseList", mapOf("expense_master" to trans("2", "p_id").filter { it["amount_status"].equals(st, true) }.sortedByDescending { it["date"] }.map { expenseOut(it) }))
    }
    fun Ctx.refunded(t: Row) = s.t("trans").filter { it["refund_of"] == t["t_master_id"] }.sumOf { total(it) }
    on("income/pendingrefundamount", "GetRefundedAmount") {
        val t = mine("trans", this["t_master_id"])
        // what is refunded so far: the app shows the total less this as still refundable
        Resp("GetRefundedAmount", mapOf("Total" to listOf(mapOf("pending_total" to money(if (t == null) 0.0 else refunded(t))))))
    }
    on("income/refundamount", "GetSecretKey") {
        val t = mine("trans", this["t_master_id"]) ?: return@on fail("Record not found.")
        val amount = num(this["refund_amount"])
        if (amount <= 0 || amount > total(t) - refunded(t) + 0.001) return@on fail("Refund amount is more than the pending amount.")
        val cat = rows("category", shared = true).firstOrNull { it["trans_id"] == "2" && it["cat_name"] == "Security Deposit Refund" }
            ?: s.insert("category", mapOf("_o" to owner, "trans_id" to "2", "cat_name" to "Security Deposit Refund"))
        val r = s.insert("trans", mapOf("_o" to owner, "p_id" to t["p_id"].orEmpty(), "unit_info_id" to t["unit_info_id"].orEmpty(), "t_id" to t["t_id"].orEmpty(),
            "i_tenants" to t["i_tenants"].orEmpty(), "user_cat_id" to cat["user_cat_id"]!!, "trans_id" to "2", "amount" to money(amount), "total_amount" to money(amount),
            "date" to this["date"], "note" to this["note"], "payment_type" to this["payment_type"], "amount_status" to this["amount_status"].ifEmpty { "Paid" },
            "viewtenant" to this["viewtenant"], "refund_of" to t["t_master_id"]!!, "refund_trans_id" to t["t_master_id"]!!, "created_date" to nowText()))
        ok("sucssesfully added")
    }
    on("income/recieptmail", "GetSecretKey") { StubServer.mail(this["to_email"], "Receipt from ${this["from_email"]}: ${this["text"]}"); ok("mail send") }

    // ---- recurring transaction templates ----
    val recFields: Ctx.() -> Map<String, String> = { transFields().filterKeys { it != "rec_id" } + (if (has("i_tenants")) mapOf("t_id" to this["i_tenants"]) else emptyMap()) }
    val tempUnique: Ctx.(Row?) -> String? = { self -> if (this["temp_name"].isNotEmpty() && rows("recurring").any { it !== self && it["temp_name"].equals(this["temp_name"], true) }) "This template name already exist." else null }
    on("income/recurringadd", "GetSecretKey") {
        tempUnique(null)?.let { return@on fail(it) }
        if (!has("user_cat_id")) return@on fail("Some Error Occured. Please Try Later")
        val r = s.insert("recurring", recFields() + mapOf("_o" to owner, "recurring_count" to "0", "created_date" to nowText()))
        r["trans_id"] = typeOf(r)
        taxLines("recdeduction", "rec_id", r["rec_id"]!!)
        materialize(this); ok("Recurring transaction added successfully.")
    }
    on("income/recurringedit", "GetSecretKey") {
        val r = mine("recurring", this["rec_id"]) ?: return@on fail("Record not found.")
        tempUnique(r)?.let { return@on fail(it) }
        val oldStart = r["startdate"]
        r.putAll(recFields()); r["trans_id"] = typeOf(r)
        if (r["startdate"] != oldStart) { r["recurring_date"] = r["startdate"].orEmpty(); r["recurring_count"] = "0" }
        taxLines("recdeduction", "rec_id", r["rec_id"]!!)
        materialize(this); ok("updated")
    }
    on("income/reclist", "GetAllRentList") { Resp("GetAllRentList", mapOf("rent_master" to rows("recurring", "p_id").map { transOut(it) + ("rec_type" to "1") })) }
    on("income/recdetail", "GetTransDetail") {
        val r = mine("recurring", this["rec_id"])
        Resp("GetTransDetail", mapOf("income_master" to listOfNotNull(r?.let { transOut(it) }), "deduction" to s.t("recdeduction").filter { r != null && it["rec_id"] == r["rec_id"] }))
    }
    del("income/recurring_delete", "recurring") { r -> s.remove("recdeduction") { it["rec_id"] == r["rec_id"] } }
    del("income/deletereccmetainfo", "recdeduction")
    // legacy recurring/* answer from the same templates
    list("recurring/reclist", "GetRecurList", "rent_master", "recurring")
    detail("recurring/detail", "GetRecurDetail", "income_master", "recurring")
    add("recurring/recadd", "recurring", "Property expense added successfully .") { r -> r["recurring_count"] = "0"; materialize(this) }
    edit("recurring/recedit", "recurring", "Property expense updated successfully .")
    del("recurring/recdelete", "recurring", "Recurring  deleted successfully.")

    // ---- reports ----
    for (p in listOf("report/monthly", "report/yearly", "report/prevmonth", "report/preyear", "report/custome")) on(p, "GetFinancialReportsData") { financial(range()) }
    for (p in listOf("report/rent", "report/yearrent", "report/custrent")) on(p, "GetChildRent") {
        val r = range()
        Resp("GetChildRent", mapOf("sub_category" to trans("1", "p_id").filter { t -> inRange(t["date"], r) &&
            (!has("rent_category") || t["user_cat_id"] == this["rent_category"] || s.find("category", t["user_cat_id"])?.get("cat_name").equals(this["rent_category"], true)) }.map { transOut(it) }))
    }
    for (p in listOf("report/subexp", "report/yearsubexp", "report/custsubexp")) on(p, "GetChildExpense") {
        val r = range()
        Resp("GetChildExpense", mapOf("sub_category" to trans("2", "p_id").filter { t -> inRange(t["date"], r) &&
            (!has("e_type") || t["user_cat_id"] == this["e_type"] || s.find("category", t["user_cat_id"])?.get("cat_name").equals(this["e_type"], true)) }.map { expenseOut(it) }))
    }
    for (p in listOf("report/mileage", "report/mileageyear", "report/mileagecustome")) on(p, "GetChildExpense") {
        val r = range(); Resp("GetChildExpense", mapOf("sub_category" to mileages().filter { inRange(it["m_date"], r) }.map { it + ("m_total" to money(mileCost(it))) }))
    }
    on("report", "GetAllReportTenantList") {
        Resp("GetAllReportTenantList", mapOf("report" to rows("assign", "p_id", "unit_info_id").filter { it["t_status"] == "a" }.mapNotNull { a -> s.find("tenant", a["t_id"])?.let { tenantOut(it, a) } }))
    }
    on("report/tenantsassessment", "GetTenantAssessment") {
        Resp("GetTenantAssessment", mapOf("Tenants_Assessment" to rows("assign").map { a -> leaseOut(a) + ("description" to a["t_note"].orEmpty()) }))
    }
    on("report/tenantsdeatil", "GetTenantAssessmentDetail") {
        val mine = rows("trans", "p_id", "unit_info_id").filter { !has("t_id") || it["t_id"] == this["t_id"] || it["i_tenants"] == this["t_id"] }
        val (inc, exp, lia) = listOf("1", "2", "3").map { ty -> mine.filter { typeOf(it) == ty } }
        Resp("GetTenantAssessmentDetail", mapOf("Total_Income" to listOf(mapOf("total_income" to money(inc.filter { paid(it) }.sumOf { total(it) }))),
            "Total_Expense" to listOf(mapOf("total_expense" to money(exp.filter { paid(it) }.sumOf { total(it) }))),
            "Total_liability" to listOf(mapOf("total_liability" to money(lia.sumOf { total(it) }))),
            "Income" to inc.map { transOut(it) }, "Expense" to exp.map { expenseOut(it) }, "Liabilities" to lia.map { transOut(it) }))
    }
    on("report/sendMail", "GetSecretKey") { StubServer.mail(s.find("tenant", this["t_id"])?.get("t_mail").orEmpty(), this["body"]); ok("mail send") }

    // ---- overviews and charts ----
    on("property/propertyoverview", "GetSummeryData") {
        // Without a p_id (the summary screen) the landlord's properties together.
        val p = if (has("p_id")) mine("property", this["p_id"]) ?: return@on Resp("GetSummeryData", emptyMap()) else null
        val t = today()
        fun part(r: Pair<LocalDate, LocalDate>) = listOf(sum(p?.get("p_id"), p?.get("p_name").orEmpty(), "", trans("1", "p_id").filter { paid(it) && inRange(it["date"], r) }.sumOf { total(it) },
            trans("2", "p_id").filter { paid(it) && inRange(it["date"], r) }.sumOf { total(it) }))
        val lm = t.minusMonths(1)
        Resp("GetSummeryData", mapOf("thisyear" to part(t.withDayOfYear(1) to t), "lastyear" to part(t.minusYears(1).withDayOfYear(1) to t.withDayOfYear(1).minusDays(1)),
            "thismonth" to part(t.withDayOfMonth(1) to t), "lastmonth" to part(lm.withDayOfMonth(1) to lm.withDayOfMonth(lm.lengthOfMonth())),
            "tenants" to rows("assign", "p_id").map { leaseSum(it) }, "task" to rows("task", "p_id").map { taskSum(it) }))
    }
    on("tenants/tenantoverview", "GetSummeryDataTenant") {
        Resp("GetSummeryDataTenant", mapOf("tenants" to rows("assign", "t_id").map { leaseSum(it) }, "task" to rows("task", "t_id").map { taskSum(it) },
            "trasaction" to rows("trans", "t_id").map { transOut(it) }))
    }
    on("assign_pro/assignoverview", "GetSummeryDataTenant") {
        Resp("GetSummeryDataTenant", mapOf("tenants" to rows("assign", "p_id", "t_id", "unit_info_id").map { leaseSum(it) },
            "task" to rows("task", "p_id", "t_id").map { taskSum(it) }, "trasaction" to rows("trans", "p_id", "t_id", "unit_info_id").map { transOut(it) }))
    }
    on("tenants/linchart", "GetGraphData") { chart(arrayOf("t_id")) }
    on("assign_pro/linchart", "GetGraphData") { chart(arrayOf("p_id", "t_id", "unit_info_id")) }
    on("setting/countdata", "GetAllCount") {
        val y = today().withDayOfYear(1) to today().withDayOfYear(today().lengthOfYear())
        val props = rows("property").filter { it["p_is_active"] != "1" }
        Resp("GetAllCount", mapOf("property_master" to listOf(mapOf("property" to props.size.toString(), "active_property" to props.count { it["property_active"] != "1" }.toString(),
            "tenant" to rows("tenant").size.toString(), "income" to money(trans("1").filter { paid(it) && inRange(it["date"], y) }.sumOf { total(it) }),
            "expense" to money(trans("2").filter { paid(it) && inRange(it["date"], y) }.sumOf { total(it) }), "alertcount" to alerts().count { !it.dismissed }.toString()))))
    }

    // ---- alerts ----
    on("setting/alertinbox", "GetAlertInbox") { Resp("GetAlertInbox", mapOf("alert_inbox" to alerts().filter { !it.dismissed }.map { alertOut(it) })) }
    on("setting/archivelist", "GetAlertInbox") { Resp("GetAlertInbox", mapOf("alert_inbox" to alerts().filter { it.dismissed }.map { alertOut(it) })) }
    on("tenant_account/alertinbox", "GetAlertInbox", 'T') { Resp("GetAlertInbox", mapOf("alert_inbox" to alerts(tenant!!["t_id"]).filter { !it.dismissed }.map { alertOut(it) })) }
    on("tenant_account/alertcount", "GetAllTenantCount", 'P') {
        val l = s.find("user", owner)
        Resp("GetAllTenantCount", mapOf("alert_count" to listOf(mapOf("alertcount" to (if (tenant == null) "0" else alerts(tenant["t_id"]).count { !it.dismissed && !it.read }.toString()),
            "amount_format" to l?.get("amt_format").orEmpty().ifEmpty { "en_US" }, "dt_format" to l?.get("dt_format").orEmpty().ifEmpty { "M/d/Y" }))))
    }
    on("assign_pro/dismisslease", "GetSecretKey", 'P') {
        val a = anyRow("assign", this["t_assign_id"]) ?: return@on fail("Record not found.")
        flag(a, "lease", "1", "Rent lease alert read successfully.", "Rent lease alert dismissed successfully.", "Rent lease alert dismiss successfully.")
    }
    on("assign_pro/dismissrentdue", "GetSecretKey", 'P') {
        val a = anyRow("assign", this["t_assign_id"]) ?: return@on fail("Record not found.")
        if (this["status"].isEmpty()) { a["rentdue_past"] = a["rentdue_past"].orEmpty() + "," + pastDue(a); return@on ok("Rent due date alert dismiss successfully.") }
        flag(a, "rentdue", dueDate(a), "Rent due date alert read successfully.", "Rent due date alert dismissed successfully.", "")
    }
    on("task/dismisstask", "GetSecretKey", 'P') {
        val k = anyRow("task", this["tk_id"]) ?: return@on fail("Record not found.")
        flag(k, "alert", "1", "Task alert read successfully.", "Task alert dismiss successfully.", "Task alert dismiss successfully.")
    }
    on("income/dismisstransremind", "GetSecretKey", 'P') {
        val r = anyRow("recurring", this["rec_id"]) ?: return@on fail("Record not found.")
        flag(r, "alert", r["recurring_date"].orEmpty(), "Reminder alert read successfully.", "Reminder alert dismissed successfully.", "Reminder alert dismissed successfully.")
    }
    on("assign_pro/pastlease", "GetPastLease") {
        Resp("GetPastLease", mapOf("pastlease" to rows("assign").filter { a -> date(a["t_end_date"])?.isBefore(today()) == true && a["lease_past"] != "1" }
            .map { leaseOut(it) + ("time_duration" to ago(it["t_end_date"])) }))
    }
    on("assign_pro/pastrentdue", "GetPastRentDueDate") {
        Resp("GetPastRentDueDate", mapOf("pastrentdue" to rows("assign").filter { a -> a["t_status"] == "a" && pastDue(a).isNotEmpty() && !a["rentdue_past"].orEmpty().split(",").contains(pastDue(a)) }
            .map { leaseOut(it) + ("time_duration" to ago(pastDue(it))) }))
    }
    on("task/pasttask", "GetPastTask") {
        Resp("GetPastTask", mapOf("pasttaskalert" to rows("task").filter { k -> k["tk_status_type"] != "Completed" && k["alert_past"] != "1" &&
            (date(k["task_due_date"]) ?: date(k["tk_date"]))?.isBefore(today()) == true }.map { s.joined(it) + mapOf("alert_date" to it["tk_date"], "time_duration" to ago(it["tk_date"])) }))
    }
}

/** This month's rent due date of a lease once it has passed ("" before it). */
private fun pastDue(a: Row): String {
    val day = a["t_rent_due_day"]?.toIntOrNull() ?: return ""
    val t = today()
    val due = t.withDayOfMonth(day.coerceIn(1, t.lengthOfMonth()))
    return if (due.isBefore(t) && date(a["t_start_date"])?.isAfter(due) != true) due.toString() else ""
}
