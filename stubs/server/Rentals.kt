// Stand-in for the backend's rental services, which can't be had here: properties and units with
// their indexed child rows (rooms, appliances, utilities, amenities, images), trash and activation,
// tenants, leases (assignments), applicants turned tenants, tasks with replies, recurring tasks and
// the tenant's maintenance requests. Plan limits on properties and tenants are enforced here.
package stubs.server

/** Lease status from its dates: "a" current, "b" waiting (starts later), "c" past. */
fun leaseStatus(start: String?, end: String?): String {
    val t = today()
    return when {
        date(start)?.isAfter(t) == true -> "b"
        date(end)?.isBefore(t) == true -> "c"
        else -> "a"
    }
}

private val childKeys = mapOf(
    "room" to Triple("room_counter", "r_id", listOf("r_name", "r_length", "r_width", "r_size")),
    "appliance" to Triple("app_counter", "a_id", listOf("a_name", "a_model", "a_year", "a_detail")),
    "utility" to Triple("utility_counter", "u_id", listOf("ut_type_name", "u_name", "u_accno", "u_phone", "u_pay"))
)

/** Scalar fields of a property/unit form: indexed child fields, counters and files left out. */
private fun Ctx.scalars(): Map<String, String> {
    val indexed = childKeys.values.flatMap { it.third + it.second } + listOf("amenities_id", "unit_name", "p_size1", "p_bathroom1", "p_bedroom1", "unit_id", "unit_info_id", "p_path")
    return Api.fields(this).filterKeys { k -> !k.endsWith("_counter") && k != "amenities" && k != "p_id" &&
        indexed.none { k == it || (k.startsWith(it) && k.removePrefix(it).all(Char::isDigit)) } }
}

/** The i-th group of indexed fields, or the unindexed group when no counter is sent. */
private fun Ctx.groups(counter: String, keys: List<String>, idKey: String? = null): List<Map<String, String>> {
    val n = this[counter].toIntOrNull() ?: 0
    val list = (0 until n).map { i -> (keys + listOfNotNull(idKey)).associateWith { this[it + i] } }
    return list.ifEmpty { listOf((keys + listOfNotNull(idKey)).associateWith { this[it] }) }.filter { g -> keys.any { g[it]!!.isNotEmpty() } }
}

/** Rooms, appliances, utilities, amenities and images of a property (unit = "") or unit, added or updated by id. */
private fun Ctx.children(pid: String, unit: String) {
    for ((table, spec) in childKeys) for (g in groups(spec.first, spec.third, spec.second)) {
        // An id names a row of this property/unit to update (another id, e.g. a form's local one, adds nothing); no id adds a row.
        val row = if (g[spec.second].isNullOrEmpty()) s.insert(table, mapOf("_o" to owner, "p_id" to pid, "unit_info_id" to unit, "islive" to "1"))
            else mine(table, g[spec.second])?.takeIf { it["p_id"] == pid && it["unit_info_id"].orEmpty() == unit } ?: continue
        row.putAll(g.filterKeys { it != spec.second })
        row["id"] = row[spec.second]!!
        // The form sends the type's id; the lists show its name.
        if (table == "appliance") row["app_name"] = s.find("apptype", row["a_name"])?.get("app_name") ?: row["a_name"]!!
        if (table == "utility") { row["uti_name"] = s.find("utitype", row["ut_type_name"])?.get("utility_name") ?: row["ut_type_name"]!!; row["utility_name"] = row["uti_name"]!! }
    }
    // The unit form sends "amenities" as its list's text, not a count: the indexed keys are counted.
    val am = (0 until f.keys.count { Regex("amenities_id\\d+").matches(it) }).map { this["amenities_id$it"] }.filter { it.isNotEmpty() }
    if (f.keys.any { it.startsWith("amenities_id") }) {
        s.remove("amenity") { it["p_id"] == pid && it["unit_info_id"] == unit }
        for (id in am) s.insert("amenity", mapOf("_o" to owner, "p_id" to pid, "unit_info_id" to unit, "unit_id" to unit, "amenities_id" to id, "ischeck" to "1",
            "r_id" to owner, "amenities_name" to (s.amenities.firstOrNull { it["amenities_id"] == id }?.get("amenities_name") ?: "")))
    }
    val limit = num(s.planOf(s.find("user", owner)!!)["allow_image"]).toInt()
    // The images are p_path0 .. p_path{img_counter - 1}; a plain p_path repeats one of them (the last camera photo).
    for (u in uploads.filter { it.field.startsWith("p_path") && it.field.length > 6 }) {
        if (s.t("image").count { it["p_id"] == pid } >= limit) break
        s.insert("image", mapOf("_o" to owner, "p_id" to pid, "p_path" to f[u.field]!!))
    }
}

private fun Ctx.unitsOf(pid: String) = s.t("unit").filter { it["p_id"] == pid }
private fun Ctx.currentIn(pid: String, unit: String? = null) = s.t("assign").filter { it["p_id"] == pid && it["t_status"] == "a" && (unit == null || it["unit_info_id"] == unit) }

/** A property row as the property_master lists carry it. */
fun Ctx.propOut(p: Row): Map<String, Any?> {
    val units = unitsOf(p["p_id"]!!)
    val first = s.t("image").firstOrNull { it["p_id"] == p["p_id"] }?.get("p_path").orEmpty()
    val state = s.states.firstOrNull { it["state_id"] == p["p_state"] || it["state_name"] == p["p_state"] }
    return s.joined(p) + mapOf("unit_count" to units.size.toString(), "p_path" to first, "p_child_path" to first,
        "unit_name" to units.firstOrNull()?.get("unit_name").orEmpty(), "unit_info_id" to units.firstOrNull()?.get("unit_info_id").orEmpty(),
        "state_name" to (state?.get("state_name") ?: p["p_state"].orEmpty()), "state_id" to state?.get("state_id").orEmpty(),
        "rent_amount" to money(currentIn(p["p_id"]!!).sumOf { num(it["rent_amount"]) }))
}

/** An assignment joined with its tenant, property and unit. */
fun Ctx.leaseOut(a: Row): MutableMap<String, Any?> {
    val o = s.joined(a)
    s.find("property", a["p_id"])?.let { o.putAll(propOut(it).filterKeys { k -> k !in a.keys && k != "unit_name" && k != "unit_info_id" && k != "rent_amount" }) }
    s.find("unit", a["unit_info_id"])?.let { o["unit_active"] = it["unit_active"]; o["unit_name"] = it["unit_name"] } ?: run { o["unit_name"] = "" }
    o["t_rent_amount"] = a["rent_amount"]; o["t_note"] = a["t_note"]
    // A tenant with no photo is shown with the avatar chosen for it.
    if (o["t_photo"]?.toString().isNullOrEmpty()) o["t_photo"] = s.find("tenant", a["t_id"])?.get("is_avatar").orEmpty()
    return o
}

/** A tenant row with its latest lease (current first) and invite. */
fun Ctx.tenantOut(t: Row, lease: Row? = null): Map<String, Any?> {
    val l = lease ?: s.t("assign").filter { it["t_id"] == t["t_id"] }.sortedBy { it["t_status"] }.firstOrNull()
    val inv = s.t("invite").firstOrNull { it["t_id"] == t["t_id"] }
    val o = (if (l != null) leaseOut(l) else s.joined(t)).toMutableMap()
    for ((k, v) in t) if (k !in setOf("t_status", "p_id")) o[k] = v
    if (l == null) o["t_status"] = t["t_status"].orEmpty()
    o["invite_id"] = inv?.get("invite_id").orEmpty(); o["is_accept"] = inv?.get("is_accept").orEmpty()
    o["t_code"] = "T" + t["t_id"]; o["uTID"] = t["t_id"]
    return o
}

/** Lease statuses follow their dates unless the landlord set one by hand. */
fun Ctx.refreshStatus() { for (a in s.t("assign")) if (a["_o"] == owner && a["status_set"] != "1") a["t_status"] = leaseStatus(a["t_start_date"], a["t_end_date"]) }

private fun Ctx.tenantLimit(): String? {
    val p = s.planOf(s.find("user", owner)!!)
    return if (rows("tenant").size >= num(p["allow_tenants"])) " You have not add more tenants in this package. " else null
}

/** Creates or updates a lease from the form; returns an error text or null. */
private fun Ctx.saveLease(old: Row?): String? {
    val pid = if (has("p_id")) this["p_id"] else old?.get("p_id").orEmpty()
    val unit = if (f.containsKey("unit_info_id")) this["unit_info_id"].takeIf { given(it) } ?: "" else old?.get("unit_info_id").orEmpty()
    val tid = if (has("t_id")) this["t_id"] else old?.get("t_id").orEmpty()
    val p = mine("property", pid) ?: return "Record not found."
    if (p["p_is_active"] == "1") return "You can not change status of this tenant because  property is in trash."
    if (s.t("assign").any { it !== old && it["t_id"] == tid && it["p_id"] == pid && it["unit_info_id"] == unit && it["t_status"] != "c" })
        return "Enter tenant already asign to this proeprty."
    val status = leaseStatus(this["t_start_date"].ifEmpty { old?.get("t_start_date") }, this["t_end_date"].ifEmpty { old?.get("t_end_date") })
    if (status == "a" && currentIn(pid, unit).any { it !== old })
        return "Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first."
    val a = old ?: s.insert("assign", mapOf("_o" to owner))
    for (k in listOf("t_start_date", "t_end_date", "t_lease_alert", "t_rent_due_day", "t_note", "rent_amount", "rent_deposit", "security_deposit", "rent_every", "rent_period"))
        if (f.containsKey(k)) a[k] = if (k.endsWith("amount") || k.endsWith("deposit")) this[k].ifEmpty { "0" } else this[k]
    a["p_id"] = pid; a["unit_info_id"] = unit; a["t_id"] = tid; a["t_status"] = status; a["status_set"] = "0"
    return null
}

fun Api.rentals() {
    // ---- properties ----
    on("property/add", "GetSecretKey") {
        val plan = s.planOf(user!!)
        if (rows("property").size >= num(plan["allow_property"])) return@on fail("You have not add more property in this package.")
        if (rows("property").any { it["p_name"].equals(this["p_name"], true) }) return@on fail("This property name already exist.")
        val p = s.insert("property", scalars() + mapOf("_o" to owner, "property_active" to "0", "p_is_active" to "0"))
        for (g in groups("unit_counter", listOf("unit_name", "p_size1", "p_bathroom1", "p_bedroom1")))
            s.insert("unit", mapOf("_o" to owner, "p_id" to p["p_id"]!!, "unit_name" to g["unit_name"]!!, "p_size" to g["p_size1"]!!, "p_bathroom" to g["p_bathroom1"]!!,
                "p_bedroom" to g["p_bedroom1"]!!, "p_rent" to "", "p_isrent" to "No", "u_note" to "", "isactive" to "0", "unit_active" to "0", "islive" to "1"))
                .let { it["unit_id"] = it["unit_info_id"]!!; it["id"] = it["unit_info_id"]!! }
        children(p["p_id"]!!, "")
        ok("sucssesfully added")
    }
    on("property/edit", "GetSecretKey") {
        val p = mine("property", this["p_id"]) ?: return@on fail("Record not found.")
        if (rows("property").any { it !== p && it["p_name"].equals(this["p_name"], true) }) return@on fail("This property name already exist.")
        p.putAll(scalars())
        for (g in groups("unit_counter", listOf("unit_name", "p_size1", "p_bathroom1", "p_bedroom1"), "unit_info_id")) {
            val u = mine("unit", g["unit_info_id"]) ?: s.insert("unit", mapOf("_o" to owner, "p_id" to p["p_id"]!!, "isactive" to "0", "unit_active" to "0", "islive" to "1"))
            u["unit_name"] = g["unit_name"]!!; u["p_size"] = g["p_size1"]!!; u["p_bathroom"] = g["p_bathroom1"]!!; u["p_bedroom"] = g["p_bedroom1"]!!
            u["unit_id"] = u["unit_info_id"]!!; u["id"] = u["unit_info_id"]!!
        }
        children(p["p_id"]!!, "")
        ok("edited")
    }
    val childrenOf = { c: Ctx, pid: String, unit: String ->
        listOf("room_master" to "room", "appliance_master" to "appliance", "utility_master" to "utility", "amenities_master" to "amenity")
            .associate { (k, t) -> k to c.s.t(t).filter { it["p_id"] == pid && it["unit_info_id"] == unit } }
    }
    on("property/detail", "GetPropertyDetal") {
        val p = mine("property", this["p_id"]) ?: return@on Resp("GetPropertyDetal", emptyMap())
        val units = unitsOf(p["p_id"]!!)
        Resp("GetPropertyDetal", childrenOf(this, p["p_id"]!!, "") + mapOf("property_master" to listOf(propOut(p)),
            "image_master" to s.t("image").filter { it["p_id"] == p["p_id"] }, "property_unit" to units.ifEmpty { listOf(p) }, "unit_name" to units, "property_ad" to listOf(mapOf("url" to p["p_id"]))))
    }
    on("property/delete", "GetSecretKey") {
        val p = mine("property", this["p_id"]) ?: return@on fail("Record not found.")
        val pid = p["p_id"]!!
        if (this["delete"] == "1") {
            if (currentIn(pid).isNotEmpty()) return@on fail("Property cannot be deleted. tenants has been current in this property.")
            p["p_is_active"] = "1"
            return@on ok("property deleted successfully..")
        }
        if (s.t("assign").any { it["p_id"] == pid } || s.t("trans").any { it["p_id"] == pid })
            return@on fail("Property cannot be deleted , tenant and expense data avilable in this Property.")
        for (t in listOf("unit", "room", "appliance", "utility", "amenity", "image", "task", "document", "inspection", "recurring", "rectask", "applicant")) s.remove(t) { it["p_id"] == pid }
        s.t("property").remove(p)
        ok(if (p["p_is_active"] == "1") "deleted" else "property deleted successfully..")
    }
    on("property/trash", "GetSecretKey") { (mine("property", this["p_id"]) ?: return@on fail("Record not found."))["p_is_active"] = "0"; ok("restore.") }
    on("property/trashlist", "GetPropertyList") { Resp("GetPropertyList", mapOf("property_master" to rows("property").filter { it["p_is_active"] == "1" }.map { propOut(it) })) }
    for (path in listOf("property", "report/finacialreport")) on(path, "GetPropertyList") {
        Resp("GetPropertyList", mapOf("property_master" to rows("property").filter { it["p_is_active"] != "1" }.map { propOut(it) }))
    }
    on("property/rentedproperty", "GetPropertyList") {
        Resp("GetPropertyList", mapOf("property_master" to rows("property").filter { p -> p["p_is_active"] != "1" && s.t("assign").any { it["p_id"] == p["p_id"] } }.map { propOut(it) }))
    }
    on("property/copydata", "GetSecretKey") {
        val p = mine("property", this["p_id"]) ?: return@on fail("Record not found.")
        if (rows("property").size >= num(s.planOf(user!!)["allow_property"])) return@on fail("You have not add more property in this package.")
        val copy = s.insert("property", p.filterKeys { it != "p_id" } + ("p_name" to p["p_name"] + " (copy)"))
        for (t in listOf("unit", "room", "appliance", "utility", "amenity")) for (r in s.t(t).filter { it["p_id"] == p["p_id"] && (t == "unit" || it["unit_info_id"].isNullOrEmpty()) })
            s.insert(t, r.filterKeys { it != s.idKey[t] } + ("p_id" to copy["p_id"]!!)).let { if (t == "unit") { it["unit_id"] = it["unit_info_id"]!!; it["id"] = it["unit_info_id"]!! } }
        ok("sucssesfully added")
    }
    on("property/activeproperty", "GetSecretKey") { (mine("property", this["p_id"]) ?: return@on fail("Record not found."))["property_active"] = "0"; ok("Property activated successfully.") }
    on("property/inactiveproperty", "GetSecretKey") {
        val p = mine("property", this["p_id"]) ?: return@on fail("Record not found.")
        if (currentIn(p["p_id"]!!).isNotEmpty()) return@on fail("You can not inactive this property current tenant assign to this property.")
        p["property_active"] = "1"; ok("Property inactivated successfully.")
    }
    for ((path, table) in listOf("property/removeimg" to "image", "property/removeroom" to "room", "property/removeapp" to "appliance", "property/removeutility" to "utility")) del(path, table)
    // the unit screens' handlers compare these texts
    del("unit/removeroom", "room", "Room size deleted successfully."); del("unit/removeapp", "appliance", "Appliances deleted Successfully.")
    del("unit/removeutility", "utility", "Utility deleted successfully.")

    // ---- units ----
    on("property/propertyunit", "GetPropertyUnit") {
        val p = mine("property", this["p_id"])
        Resp("GetPropertyUnit", mapOf("property_master" to (if (p == null) emptyList() else unitsOf(p["p_id"]!!).map { propOut(p) + it + ("rent_amount" to money(currentIn(p["p_id"]!!, it["unit_info_id"]).sumOf { a -> num(a["rent_amount"]) })) })))
    }
    on("unit/detail", "GetUnitDetail") {
        val u = mine("unit", this["unit_info_id"]) ?: return@on Resp("GetUnitDetail", emptyMap())
        Resp("GetUnitDetail", childrenOf(this, u["p_id"]!!, u["unit_info_id"]!!) + ("property_unit" to listOf(u)))
    }
    on("unit/unitedit", "GetSecretKey") {
        val u = mine("unit", this["unit_info_id"]) ?: run {
            val p = mine("property", this["p_id"]) ?: return@on fail("Record not found.")
            s.insert("unit", mapOf("_o" to owner, "p_id" to p["p_id"]!!, "isactive" to "0", "unit_active" to "0", "islive" to "1")).also { it["unit_id"] = it["unit_info_id"]!!; it["id"] = it["unit_info_id"]!! }
        }
        for (k in listOf("p_bathroom", "p_bedroom", "p_isrent", "p_rent", "p_size", "u_note", "unit_name")) if (f.containsKey(k)) u[k] = this[k]
        children(u["p_id"]!!, u["unit_info_id"]!!)
        ok("Unit updated successfully.")
    }
    on("unit/delete", "GetSecretKey") {
        val u = mine("unit", this["unit_info_id"]) ?: return@on fail("Record not found.")
        if (currentIn(u["p_id"]!!, u["unit_info_id"]).isNotEmpty()) return@on fail("Unit cannot be deleted. tenants has been current in this unit.")
        for (t in listOf("room", "appliance", "utility", "amenity")) s.remove(t) { it["unit_info_id"] == u["unit_info_id"] }
        s.t("unit").remove(u); ok("Unit deleted successfully.")
    }
    on("assign_pro/unit", "GetUnitList") { Resp("GetUnitList", mapOf("property_unit" to rows("unit", "p_id", "unit_info_id"))) }
    on("tenant_request/propertywiseunit", "GetUnitDropdown", 'T') {
        Resp("GetUnitDropdown", mapOf("unitlist" to leasesOf(tenant!!).filter { it["p_id"] == this["p_id"] }.map { s.joined(it) }))
    }

    // ---- tenants ----
    val tenantFiles: Ctx.(Row) -> Unit = { r ->
        f["_size_t_document"]?.let { r["doc_size"] = it; r["doc_name"] = uploads.first { u -> u.field == "t_document" }.fileName }
        f["_size_t_photo"]?.let { r["img_size"] = it; r["is_photo"] = "1" }
    }
    on("tenants/add", "GetSecretKey") {
        tenantLimit()?.let { return@on fail(it) }
        val mail = this["t_mail"]
        if (mail.isNotEmpty() && rows("tenant").any { it["t_mail"].equals(mail, true) }) return@on fail("Tenant email id already exist.")
        if (mail.isNotEmpty() && rows("applicant").any { it["email"].equals(mail, true) }) return@on fail("Tenant email id already exist in applicant.")
        val t = s.insert("tenant", Api.fields(this) + mapOf("_o" to owner, "t_status" to "", "parent_id" to "0", "is_active" to "0", "created_date" to nowText()))
        // The property screens' form (no is_avatar) is answered as they compare; with p_id it also makes the lease.
        if (has("p_id")) { f["t_id"] = t["t_id"]!!; saveLease(null)?.let { s.t("tenant").remove(t); return@on fail(it) } }
        tenantFiles(t); ok(if (f.containsKey("is_avatar")) "Tenant Added Successfully" else "sucssesfully added")
    }
    on("tenants/edit", "GetSecretKey") {
        val t = mine("tenant", this["t_id"]) ?: return@on fail("Record not found.")
        val mail = this["t_mail"]
        if (mail.isNotEmpty() && rows("tenant").any { it !== t && it["t_mail"].equals(mail, true) }) return@on fail("Tenant email id already exist.")
        val lease = s.t("assign").filter { it["t_id"] == t["t_id"] }.sortedBy { it["t_status"] }.firstOrNull()
        if (lease != null && listOf("t_start_date", "t_end_date", "t_status").any { has(it) }) {
            if (s.find("property", lease["p_id"])?.get("p_is_active") == "1") return@on fail("You can not change status of this tenant because  property is in trash.")
            for (k in listOf("t_start_date", "t_end_date", "t_rent_due_day", "t_lease_alert")) if (has(k)) lease[k] = this[k]
            if (has("t_status")) { lease["t_status"] = this["t_status"].lowercase(); lease["status_set"] = "1" }
        }
        Api.update(this, "tenant", t); tenantFiles(t)
        ok("Tenant updated successfully")
    }
    on("tenants", "GetAllTenantList") { Resp("GetAllTenantList", mapOf("tanant_master" to rows("tenant").map { tenantOut(it) })) }
    on("tenants/prowise", "GetAllTenantList") {
        Resp("GetAllTenantList", mapOf("tanant_master" to rows("assign", "p_id").mapNotNull { a -> s.find("tenant", a["t_id"])?.let { tenantOut(it, a) } }))
    }
    on("tenants/detail", "GetTenantDetail") {
        val t = mine("tenant", this["t_id"]) ?: return@on Resp("GetTenantDetail", mapOf("tanant_master" to listOf(mapOf("t_id" to this["t_id"], "t_mail" to ""))))
        Resp("GetTenantDetail", mapOf("tanant_master" to listOf(tenantOut(t)), "occ_details" to emptyList<Any>()))
    }
    on("tenants/delete", "GetSecretKey") {
        val t = mine("tenant", this["t_id"]) ?: return@on fail("Record not found.")
        val leases = s.t("assign").filter { it["t_id"] == t["t_id"] }
        if (leases.any { it["t_status"] == "a" }) return@on fail("Current Tenants can not be Deleted.")
        if (s.t("trans").any { it["i_tenants"] == t["t_id"] || it["t_id"] == t["t_id"] }) return@on fail("If you want Delete This Tenant First of All Clear his Income Data.")
        if (leases.isNotEmpty()) return@on fail("If you want delete this tenant first of all clear his property assign data.")
        s.remove("invite") { it["t_id"] == t["t_id"] }
        s.t("tenant").remove(t); ok("deleted")
    }
    on("tenants/status", "GetSecretKey") {
        val a = mine("assign", this["t_assign_id"]) ?: return@on fail("Record not found.")
        if (s.find("property", a["p_id"])?.get("p_is_active") == "1") return@on fail("You can not change status of this tenant because property is in trash.")
        a["t_status"] = this["t_status"].lowercase(); a["status_set"] = "1"; ok("status change")
    }
    clear("tenants/removeattachment", "tenant", "t_document", "doc_name", "doc_size")
    on("income/currentname", "GetTenantList") {
        Resp("GetTenantList", mapOf("tanant_master" to currentIn(this["p_id"]).mapNotNull { a -> s.find("tenant", a["t_id"])?.let { tenantOut(it, a) } }))
    }
    on("income/tenantsname", "GetTenantList") {
        Resp("GetTenantList", mapOf("tanant_master" to rows("assign", "p_id", "unit_info_id").mapNotNull { a -> s.find("tenant", a["t_id"])?.let { tenantOut(it, a) } }.distinctBy { it["t_id"] }))
    }
    on("assign_pro/tname", "GetTenantList") { Resp("GetTenantList", mapOf("tanant_master" to rows("tenant").map { tenantOut(it) })) }

    // ---- leases ----
    for (path in listOf("assign_pro", "assign_pro/propertywise")) on(path, "GetPropertyAssignList") {
        Resp("GetPropertyAssignList", mapOf("property_assign" to rows("assign", "p_id").map { leaseOut(it) }))
    }
    on("assign_pro/property", "GetPropertyAssignList") {
        val props = rows("property").filter { it["p_is_active"] != "1" }
        Resp("GetPropertyAssignList", mapOf("property_assign" to props.map { propOut(it) }),
            mapOf("property_master" to Shape.of("GetPropertyList", mapOf("property_master" to props.map { propOut(it) }))["property_master"]))
    }
    on("assign_pro/assign_proadd", "GetSecretKey") { saveLease(null)?.let { fail(it) } ?: ok("Property assign to tenants sucsessfully.") }
    on("assign_pro/edit", "GetSecretKey") {
        val a = mine("assign", this["t_assign_id"])
        saveLease(a)?.let { fail(it) } ?: ok(if (a == null) "Property assign to tenants sucsessfully." else "Property assign updated successfully ")
    }
    on("assign_pro/detail", "GetPropertyAssignDetail") {
        Resp("GetPropertyAssignDetail", mapOf("property_assign" to listOfNotNull(mine("assign", this["t_assign_id"])?.let { leaseOut(it) })))
    }
    on("assign_pro/delete", "GetSecretKey") {
        val a = mine("assign", this["t_assign_id"]) ?: return@on fail("Record not found.")
        if (a["t_status"] == "a") return@on fail("Current Tenants can not be Deleted.")
        if (s.t("trans").any { (it["i_tenants"] == a["t_id"] || it["t_id"] == a["t_id"]) && it["p_id"] == a["p_id"] })
            return@on fail("If you want Delete This Tenant First of All Clear his Income Data.")
        s.t("assign").remove(a); ok("deleted")
    }
    on("tenants/astenants", "GetSecretKey") {
        val ap = mine("applicant", this["applicant_id"]) ?: return@on fail("Record not found.")
        tenantLimit()?.let { return@on fail(it) }
        val t = s.insert("tenant", mapOf("_o" to owner, "t_name" to this["applicant_name"].ifEmpty { ap["applicant_name"].orEmpty() },
            "t_lname" to this["last_name"].ifEmpty { ap["last_name"].orEmpty() }, "t_mail" to this["email"].ifEmpty { ap["email"].orEmpty() },
            "t_cell_no" to this["phone"].ifEmpty { ap["phone"].orEmpty() }, "t_phone_no" to "", "t_document" to (f["doc"]?.takeIf { uploads.isNotEmpty() } ?: ap["document"].orEmpty()),
            "lease_type" to this["lease_type"], "is_avatar" to "avatar-man.jpg", "t_status" to "", "parent_id" to "0", "is_active" to "0", "notes" to ap["notes"].orEmpty(), "created_date" to nowText()))
        f["t_id"] = t["t_id"]!!
        saveLease(null)?.let { s.t("tenant").remove(t); return@on fail(it) }
        s.t("applicant").remove(ap)
        ok("Property assigned to tenant successfully.")
    }

    // ---- tasks, replies, recurring tasks, tenant requests ----
    val taskFile: Ctx.(Row) -> Unit = { r -> f["_size_attech_file"]?.let { r["doc_size"] = it } }
    on("task", "GetPropertyPendTaskList") {
        Resp("GetPropertyPendTaskList", mapOf("Pending_task" to rows("task", "p_id").filter { it["tk_status_type"] != "Completed" }.map { s.joined(it) }))
    }
    on("task/complete", "GetPropertyCompTaskList") {
        val all = rows("task", "p_id").map { s.joined(it) }
        Resp("GetPropertyCompTaskList", mapOf("Completed_task" to all.filter { it["tk_status_type"] == "Completed" }, "Pending_task" to all.filter { it["tk_status_type"] != "Completed" }))
    }
    on("task/propertywise", "GetPropertyPendTaskList") {
        Resp("GetPropertyPendTaskList", mapOf("Pending_task" to rows("task", "p_id").filter { !has("status") || it["tk_status_type"].equals(this["status"], true) }.map { s.joined(it) }))
    }
    add("task/add", "task", after = { r -> r["add_by"] = "Landlord"; if (r["tk_status_type"].isNullOrEmpty()) r["tk_status_type"] = "Pending"; taskFile(r) })
    edit("task/edit", "task", after = taskFile)
    on("task/detail", "GetTaskDetail") {
        val t = mine("task", this["tk_id"])
        Resp("GetTaskDetail", mapOf("property_master" to listOfNotNull(t?.let { s.joined(it) }),
            "task_reply" to s.t("reply").filter { it["tk_id"] == this["tk_id"] }.map { it + ("tk_name" to t?.get("tk_name").orEmpty()) }))
    }
    del("task/delete", "task") { r -> s.remove("reply") { it["tk_id"] == r["tk_id"] } }
    clear("task/removeattachment", "task", "attech_file", "doc_size")
    on("task/replayadd", "GetSecretKey") {
        mine("task", this["tk_id"]) ?: return@on fail("Record not found.")
        s.insert("reply", mapOf("_o" to owner, "tk_id" to this["tk_id"], "answer" to this["detail"], "add_by" to "Landlord", "created_date" to nowText()))
        ok("Reply send successfully.")
    }
    list("task/recurringtasklist", "GetRecurringTask", "taskrecurring", "rectask")
    detail("task/detailrecurring", "GetRecurringTask", "taskrecurring", "rectask")
    add("task/addrecurringtask", "rectask", "Recurring task added successfully.") { r -> r["recurring_count"] = "0"; r["isread"] = "1"; r["dismiss_alert"] = "0" }
    edit("task/editrecurringtask", "rectask", "Recurring task updated successfully.")
    del("task/deleterecurringtask", "rectask", "Recurring task deleted successfully.")

    on("tenant_request", "GetRequest", 'T') { Resp("GetRequest", mapOf("request_list" to s.t("task").filter { it["t_id"] == tenant!!["t_id"] && it["add_by"] == "Tenant" }.map { s.joined(it) })) }
    on("tenant_request/viewrequest", "GetProDropdown", 'T') { Resp("GetProDropdown", mapOf("property_list" to leasesOf(tenant!!).map { s.joined(it) + ("r_id" to owner) }.distinctBy { it["p_id"] })) }
    on("tenant_request/detail", "GetRequestDetail", 'T') {
        val t = s.find("task", this["tk_id"])?.takeIf { it["t_id"] == tenant!!["t_id"] }
        Resp("GetRequestDetail", mapOf("request_detail" to listOfNotNull(t?.let { s.joined(it) + ("t_photo" to tenant!!["t_photo"].orEmpty()) }),
            "request_reply" to s.t("reply").filter { t != null && it["tk_id"] == t["tk_id"] }))
    }
    on("tenant_request/requestadd", "GetSecretKey", 'T') {
        if (this["tk_name"].isEmpty()) return@on fail("Field are empty.")
        val r = s.insert("task", Api.fields(this).filterKeys { it != "tenant_id" && it != "r_id" } + mapOf("_o" to owner, "t_id" to tenant!!["t_id"]!!, "add_by" to "Tenant",
            "tk_status_type" to "Pending", "tk_date" to today().toString(), "created_date" to nowText(), "tk_alert" to "0", "alert_before" to "0"))
        taskFile(r); ok("Request send succsessfully.")
    }
    on("tenant_request/editdata", "GetSecretKey", 'T') {
        val r = s.find("task", this["tk_id"])?.takeIf { it["t_id"] == tenant!!["t_id"] } ?: return@on fail("Record not found.")
        for (k in listOf("tk_name", "tk_note", "p_id")) if (f.containsKey(k)) r[k] = this[k]
        if (has("unit_id")) r["unit_info_id"] = this["unit_id"]
        f["attech_file"]?.takeIf { uploads.isNotEmpty() }?.let { r["attech_file"] = it }
        taskFile(r); ok("Request send succsessfully.")
    }
    on("tenant_request/replayadd", "GetSecretKey", 'T') {
        s.find("task", this["tk_id"])?.takeIf { it["t_id"] == tenant!!["t_id"] } ?: return@on fail("Record not found.")
        s.insert("reply", mapOf("_o" to owner, "tk_id" to this["tk_id"], "answer" to this["answer"], "add_by" to "Tenant", "created_date" to nowText()))
        ok("Reply send successfully.")
    }

    // ---- counts ----
    on("mileage/countproperty", "GetPropertyCount") { Resp("GetPropertyCount", mapOf("property_master" to rows("property").count { it["p_is_active"] != "1" }.toString())) }
    on("mileage/counttenants", "GetTenantCount") { Resp("GetTenantCount", mapOf("tenants_master" to rows("tenant").size.toString())) }
    on("task/totalsize", "GetTotalSizeApp") { Resp("GetTotalSizeApp", mapOf("totalsize" to s.usedBytes(owner).toString())) }
}
