// Stand-in for the backend's API layer, which can't be had here: who is calling (landlord by
// accsesskey, tenant by tenant_id), the route table of every path the app posts to, and the generic
// list/detail/add/edit/delete handlers over the store's tables, answered in the app's parser shapes.
package stubs.server

/** One request: form fields (trimmed on read), uploads, and who sent it. */
class Ctx(val s: Store, val path: String, val f: MutableMap<String, String>, val uploads: List<Upload>) {
    val user: Row? = f["accsesskey"]?.takeIf { it.isNotBlank() }?.let { k -> s.t("user").firstOrNull { it["accsesskey"] == k } }
    val tenant: Row? = f["tenant_id"]?.takeIf { given(it) }?.let { s.find("tenant", it) }
    val owner: String = user?.get("id") ?: tenant?.get("_o") ?: ""
    operator fun get(k: String) = f[k].orEmpty().trim()
    fun has(k: String) = given(f[k])
    /** "UPDATE_APP" when the app's app_version is older than the server's latest, else "". */
    fun versionMessage(): String {
        val mine = this["app_version"].split('.').map { it.toIntOrNull() ?: 0 }
        val latest = StubServer.latestAppVersion.split('.').map { it.toIntOrNull() ?: 0 }
        val diff = (0 until maxOf(mine.size, latest.size)).map { (latest.getOrNull(it) ?: 0) - (mine.getOrNull(it) ?: 0) }.firstOrNull { it != 0 } ?: 0
        return if (diff > 0) "UPDATE_APP" else ""
    }

    /** Keeps each upload under the owner and puts its stored name (and size) in the form. */
    fun keepUploads() {
        for (u in uploads) {
            f[u.field] = s.keep(owner, u)
            f["_size_" + u.field] = u.bytes.size.toString()
        }
    }

    /** Rows of a table this caller owns (plus shared catalogue rows when [shared]), filtered by the given form fields. */
    fun rows(table: String, vararg filters: String, shared: Boolean = false): List<Row> =
        s.t(table).filter { r -> (r["_o"] == owner || (shared && r["_o"] == "")) && filters.all { k -> !has(k) || r[k] == this[k] } }

    fun mine(table: String, id: String?): Row? = s.find(table, id)?.takeIf { it["_o"] == owner || it["_o"] == "" }
}

typealias Handler = Ctx.() -> Resp

/** A route: the parser class it answers in, who may call it ('P' anyone, 'L' landlord, 'T' tenant), its handler. */
class Route(val cls: String, val scope: Char, val fn: Handler)

fun ok(msg: String, vararg more: Pair<String, String>) = Resp("GetSecretKey", mapOf("success" to "1", "message" to msg, "error" to "") + more)
fun fail(msg: String, vararg more: Pair<String, String>) = Resp("GetSecretKey", mapOf("success" to "0", "message" to msg, "error" to "") + more)

object Api {
    val routes = HashMap<String, Route>()
    /** Fields never stored on a row. */
    private val skip = setOf("accsesskey", "apikey", "mpdel_name", "model_no", "app_version", "mobile_os", "counter", "delete")

    fun on(path: String, cls: String, scope: Char = 'L', fn: Handler) { routes[path] = Route(cls, scope, fn) }

    init { accounts(); rentals(); money(); generic() }

    fun call(path: String, form: MutableMap<String, String>, uploads: List<Upload>): Resp? {
        val route = routes[path] ?: return null
        val c = Ctx(StubServer.store, path, form, uploads)
        if (route.scope == 'L' && c.user == null) return loginPlease(route.cls)
        if (route.scope == 'T' && c.tenant == null) return Resp(route.cls, mapOf("success" to "0", "message" to "login plz."))
        if (c.owner.isNotEmpty()) { c.keepUploads(); materialize(c) }
        return route.fn(c)
    }

    private fun loginPlease(cls: String) = if (cls == "GetAllCount") Resp(cls, emptyMap(), mapOf("success" to 1, "message" to "login plz"))
        else Resp(cls, mapOf("success" to "0", "message" to "login plz."))

    // ---- generic handlers ----
    fun fields(c: Ctx): Map<String, String> = c.f.filterKeys { it !in skip && !it.startsWith("_size_") }.mapValues { it.value.trim() }

    fun list(path: String, cls: String, key: String, table: String, vararg filters: String, shared: Boolean = false,
             where: Ctx.(Row) -> Boolean = { true }, extra: Ctx.(Row) -> Map<String, Any?> = { emptyMap() }) =
        on(path, cls) { Resp(cls, mapOf(key to rows(table, *filters, shared = shared).filter { where(it) }.map { s.joined(it) + extra(it) })) }

    fun detail(path: String, cls: String, key: String, table: String, more: Ctx.(Row) -> Map<String, Any?> = { emptyMap() }) = on(path, cls) {
        val r = mine(table, this[s.idKey.getValue(table)])
        Resp(cls, (if (r == null) mapOf(key to emptyList<Any>()) else mapOf(key to listOf(s.joined(r)))) + (r?.let { more(it) } ?: emptyMap()))
    }

    fun add(path: String, table: String, msg: String = "sucssesfully added", check: Ctx.() -> String? = { null }, after: Ctx.(Row) -> Unit = {}) =
        on(path, "GetSecretKey") {
            check()?.let { return@on fail(it) }
            val r = s.insert(table, fields(this) + ("_o" to owner) + ("created_date" to nowText()))
            after(r); ok(msg)
        }

    fun edit(path: String, table: String, msg: String = "edited", check: Ctx.(Row) -> String? = { null }, after: Ctx.(Row) -> Unit = {}) =
        on(path, "GetSecretKey") {
            val r = mine(table, this[s.idKey.getValue(table)]) ?: return@on fail("Record not found.")
            check(r)?.let { return@on fail(it) }
            update(this, table, r); after(r); ok(msg)
        }

    /** Sent fields overwrite the row; an empty value does not clear a stored file name. */
    fun update(c: Ctx, table: String, r: Row) {
        val id = c.s.idKey.getValue(table)
        for ((k, v) in fields(c)) if (k != id && !(v.isEmpty() && isFileKey(k) && !r[k].isNullOrEmpty())) r[k] = v
    }

    fun isFileKey(k: String) = listOf("photo", "doc", "path", "attech", "file").any { k.contains(it, true) }

    fun del(path: String, table: String, msg: String = "deleted", check: Ctx.(Row) -> String? = { null }, after: Ctx.(Row) -> Unit = {}) =
        on(path, "GetSecretKey") {
            val r = mine(table, this[s.idKey.getValue(table)]) ?: return@on fail("Record not found.")
            check(r)?.let { return@on fail(it) }
            s.t(table).remove(r); after(r); ok(msg)
        }

    fun clear(path: String, table: String, vararg keys: String, msg: String = "Attachment removed successfully.") = on(path, "GetSecretKey") {
        val r = mine(table, this[s.idKey.getValue(table)]) ?: return@on fail("Record not found.")
        keys.forEach { r[it] = "" }; ok(msg)
    }

    fun sizeText(bytes: Long) = if (bytes < 1024) "$bytes B" else if (bytes < 1 shl 20) "${bytes / 1024} KB" else String.format(java.util.Locale.US, "%.1f MB", bytes / 1048576.0)

    /** Plain tables: contacts, mileage, documents, applicants, feedback, tickets, inspections, categories, catalogues. */
    private fun generic() {
        list("help/addressbook", "GetAddressBook", "addressbook", "contact")
        detail("help/addressdetails", "GetAddressBook", "addressbook", "contact")
        add("help/addressbookadd", "contact", "Address added successfully.")
        edit("help/editaddress", "contact", "Address updated successfully.")
        del("help/deleteaddress", "contact", "Address deleted successfully.")

        val mileageProperty: Ctx.(Row) -> Unit = { r -> rows("property").firstOrNull { it["p_id"] == r["p_name"] || it["p_name"] == r["p_name"] }?.let { r["p_id"] = it["p_id"]!! } }
        list("mileage", "GetMLList", "milage_tracker_master", "mileage", "p_id")
        detail("mileage/detail", "GetMLDetail", "milage_tracker_master", "mileage")
        add("mileage/add", "mileage", after = mileageProperty)
        edit("mileage/edit", "mileage", after = mileageProperty)
        del("mileage/delete", "mileage")

        // documents: doc_name/doc_size/doc_type arrive only when the client sends them as text
        val docFile: Ctx.(Row) -> Unit = { r ->
            f["_size_doc_file"]?.let { r["doc_size"] = it; r["finalsize"] = sizeText(it.toLong()) }
            if (r["doc_name"].isNullOrEmpty()) r["doc_name"] = uploads.firstOrNull()?.fileName.orEmpty()
            if (has("i_tenants")) r["t_id"] = this["i_tenants"]
        }
        list("tenants/deocumentlist", "GetDocumentList", "document", "document", "p_id", "unit_info_id", "t_id")
        detail("tenants/deocumentdetail", "GetDocumentDetail", "document_detail", "document")
        add("tenants/documentadd", "document", "document added successfully.", after = docFile)
        edit("tenants/documentedit", "document", "Document updated successfully.", after = docFile)
        del("tenants/documentdelete", "document", "Document deleted successfully.")
        list("tenants/documenttype", "GetDocumentTypeList", "document_type", "doctype", shared = true)
        add("tenants/doctypeadd", "doctype", "Record Added", check = { if (rows("doctype", shared = true).any { it["type"].equals(this["type"], true) }) "Name already exist." else null })
        list("tenants/documentddl", "GetDocumentLeaseList", "documentlist", "document")

        val appDoc: Ctx.(Row) -> Unit = { r -> (f["document"] ?: f["doc"])?.takeIf { it.isNotEmpty() && uploads.isNotEmpty() }?.let { r["document"] = it } }
        list("tenants/applicantlist", "GetApplicantList", "Applicant", "applicant", "p_id", "unit_info_id")
        detail("tenants/applicantdetail", "GetApplicantDetail", "applicant_detail", "applicant")
        add("tenants/applicantadd", "applicant", "Applicant added successfully .", check = {
            if (rows("applicant").size >= num(s.planOf(s.find("user", owner)!!)["allow_applicant"])) "You canot add more applicant in this plan. please upgrade." else null }, after = appDoc)
        edit("tenants/applicantedit", "applicant", "Applicant updated successfully.", after = appDoc)
        del("tenants/applicantdelete", "applicant", "Applicant deleted successfully.")
        clear("tenants/removeappattachment", "applicant", "document")

        on("help", "GetFeedback") { Resp("GetFeedback", mapOf("feedbacklist" to s.t("feedback").map { s.joined(it) })) }
        add("help/feedbackadd", "feedback", "Feedback added successfully.") { r -> r["status"] = "Open"; r["up"] = "0"; r["down"] = "0"; r["rating"] = "0" }
        on("help/feedbackdetails", "GetFeedbackDetail") {
            val r = s.find("feedback", this["f_id"])
            Resp("GetFeedbackDetail", mapOf("feedback" to listOfNotNull(r), "feedback_reply" to s.t("freply").filter { it["f_id"] == this["f_id"] }))
        }
        for ((p, k) in listOf("help/up_vote" to "up", "help/down_vote" to "down")) on(p, "GetSecretKey") {
            val r = s.find("feedback", this["id"]) ?: return@on fail("Record not found.")
            r[k] = (num(r[k]).toInt() + 1).toString(); ok("Vote added.")
        }

        list("help/supportticket", "GetSupportTicket", "supportlist", "ticket")
        on("help/supportqusadd", "GetSecretKey") {
            val r = s.insert("ticket", fields(this).filterKeys { !it.startsWith("doc") } + mapOf("_o" to owner, "status" to "Open", "rating" to "0",
                "created_date" to nowText(), "close_date" to ""))
            r["ticket_no"] = "TK" + r["ticket_id"]
            for (u in uploads) s.insert("tfile", mapOf("_o" to owner, "tickets_id" to r["ticket_id"]!!, "file_name" to f[u.field]!!, "file_size" to u.bytes.size.toString()))
            ok("Ticket added successfully.")
        }
        on("help/supportdetails", "GetSupportTicketDetail") {
            val id = this["id"]
            Resp("GetSupportTicketDetail", mapOf("supportdetails" to listOfNotNull(mine("ticket", id)), "support_reply" to s.t("treply").filter { it["ticket_id"] == id },
                "tickets_file" to s.t("tfile").filter { it["tickets_id"] == id }))
        }
        on("help/replayadd", "GetSecretKey") {
            mine("ticket", this["id"]) ?: return@on fail("Record not found.")
            s.insert("treply", mapOf("_o" to owner, "ticket_id" to this["id"], "answer" to this["answer"], "add_by" to "user", "created_date" to nowText()))
            ok("Reply send successfully.")
        }
        add("setting/add", "feedback", "Feedback added successfully.") { r -> r["type"] = r["topic"].orEmpty(); r["details"] = r["comment"].orEmpty(); r["status"] = "Open"; r["up"] = "0"; r["down"] = "0" }
        on("help/helpdetails", "GetHelp", 'P') { Resp("GetHelp", mapOf("help" to s.helpTopics.filter { it["sub_cat_id"] == this["sub_cat_id"] })) }

        // inspections with images pr_img_path, pr_img_path{i}
        val insImages: Ctx.(Row) -> Unit = { r ->
            for (u in uploads) s.insert("insimage", mapOf("_o" to owner, "prins_id" to r["prins_id"]!!, "p_id" to r["p_id"].orEmpty(), "pr_img_path" to f[u.field]!!))
        }
        val images: Ctx.(Row) -> Map<String, Any?> = { r -> mapOf("image_master" to s.t("insimage").filter { it["prins_id"] == r["prins_id"] }) }
        on("inspection", "GetAllInspectionList") {
            val list = rows("inspection", "p_id", "unit_info_id")
            Resp("GetAllInspectionList", mapOf("property_inspection" to list.map { s.joined(it) },
                "image_master" to s.t("insimage").filter { i -> list.any { it["prins_id"] == i["prins_id"] } }))
        }
        detail("inspection/detail", "GetInspectionDetail", "property_inspection", "inspection", images)
        add("inspection/add", "inspection", after = insImages)
        edit("inspection/edit", "inspection", after = insImages)
        del("inspection/delete", "inspection") { r -> s.remove("insimage") { it["prins_id"] == r["prins_id"] } }
        del("inspection/removeimg", "insimage")
        on("inspection/view", "GetViewList") { Resp("GetViewList", mapOf("e_view" to s.views)) }
        on("inspection/portion", "GetPortionList") {
            Resp("GetPortionList", mapOf("e_view" to s.portions.mapIndexed { i, n -> mapOf("p_id" to "${i + 1}", "p_name" to n, "v_id" to this["v_id"], "portion_id" to "${i + 1}", "portion_name" to n) }))
        }

        // transaction types (1 Income, 2 Expense, 3 Liability) and the landlord's sub-types
        on("setting/category", "GetTransTypeList") { Resp("GetTransTypeList", mapOf("trans_category" to s.transTypes)) }
        on("recurring/transtype", "GetTransList") { Resp("GetTransList", mapOf("transction_type" to s.transTypes)) }
        list("setting/catlist", "GetTransSubTypeList", "catlist", "category", "trans_id", shared = true)
        list("recurring/trancat", "GetTransSubCatList", "transction_type", "category", "trans_id", shared = true)
        detail("setting/detail", "GetTransSubTypeDetail", "transction_type", "category")
        val unique: Ctx.(Row?) -> String? = { self -> if (rows("category", shared = true).any { it !== self && it["trans_id"] == this["trans_id"] && it["cat_name"].equals(this["cat_name"], true) }) "Transction type already exist" else null }
        add("setting/transadd", "category", "Transction type added successfully", check = { unique(null) })
        edit("setting/transedit", "category", "Transction type updated successfully", check = { unique(it) })
        del("setting/incdelete", "category", "Transction type deleted sucsessfully .", check = { r -> if (r["_o"] == "") "Default types can not be deleted."
            else if (listOf("trans", "recurring").any { t -> s.t(t).any { it["user_cat_id"] == r["user_cat_id"] } }) "You can not delete this income type, This income type is assign to tenants." else null })
        val cats = { tid: String -> { c: Ctx -> c.rows("category", shared = true).filter { it["trans_id"] == tid } } }
        on("income/category", "GetIncomeList") { Resp("GetIncomeList", mapOf("income_category" to cats("1")(this))) }
        on("expense/category", "GetExpenseList") {
            Resp("GetExpenseList", mapOf("expense_category" to cats("2")(this).map { it + mapOf("expense_id" to it["user_cat_id"]!!, "expense_cat" to it["cat_name"]!!) }))
        }
        on("laibility/category", "GetLiabilityList") { Resp("GetLiabilityList", mapOf("expense_cat" to cats("3")(this))) }

        // property catalogues
        on("property/amenitieslist", "GetAmenity") { Resp("GetAmenity", mapOf("amenities_List" to s.amenities.map { it + mapOf("r_id" to owner, "ischeck" to "0") })) }
        list("property/applianceslist", "GetAppList", "appliance_list", "apptype", shared = true)
        list("property/utilitylist", "GetUtiList", "utilities_List", "utitype", shared = true)
        add("property/addappliances", "apptype", "Record Added", check = { if (rows("apptype", shared = true).any { it["app_name"].equals(this["app_name"], true) }) "Name already exist." else null })
        add("property/addutility", "utitype", "Record Added", check = { if (rows("utitype", shared = true).any { it["utility_name"].equals(this["utility_name"], true) }) "Name already exist." else null })

        // lookups
        on("login/country", "GetCountry", 'P') { Resp("GetCountry", mapOf("country" to s.countries)) }
        on("login/state", "GetState", 'P') { Resp("GetState", mapOf("state" to s.states.filter { !has("country_id") || it["country_id"] == this["country_id"] })) }
        on("login/taxrate", "GetTax", 'P') { Resp("GetTax", mapOf("tax" to s.taxes(this["state_id"]))) }
        on("upgrade/allpkgdetail", "GetMemberShip", 'P') { Resp("GetMemberShip", mapOf("membership" to s.plans)) }
        on("upgrade/pkgdetail", "GetMemberShip", 'P') { Resp("GetMemberShip", mapOf("membership" to s.plans.filter { it["m_id"] == this["m_id"] })) }
        on("upgrade", "EmptyData", 'P') { Resp("EmptyData", emptyMap()) }
    }
}
