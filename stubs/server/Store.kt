// Stand-in for the backend's database, which can't be had here: an in-memory store of generic tables
// (rows of string fields, each owned by a landlord), uploaded files, the plan catalogue with limits,
// and the lookup catalogues (countries, states, taxes, amenities, transaction types, help).
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

typealias Row = MutableMap<String, String>

class StoredFile(val owner: String, val bytes: ByteArray)

class Store {
    /** Table name -> rows. Every row holds its id under the table's id key and its landlord under "_o". */
    val tables = HashMap<String, MutableList<Row>>()
    val files = LinkedHashMap<String, StoredFile>()
    private var seq = 100

    /** Id key of each table. */
    val idKey = mapOf(
        "user" to "id", "property" to "p_id", "unit" to "unit_info_id", "room" to "r_id", "appliance" to "a_id",
        "utility" to "u_id", "amenity" to "p_amenities_id", "image" to "pi_id", "tenant" to "t_id", "occupant" to "occ_id",
        "assign" to "t_assign_id", "applicant" to "applicant_id", "trans" to "t_master_id", "deduction" to "meta_id",
        "recurring" to "rec_id", "recdeduction" to "meta_id", "task" to "tk_id", "reply" to "task_reply_id",
        "rectask" to "tk_rec_id", "document" to "doc_id", "doctype" to "doc_id", "inspection" to "prins_id",
        "insimage" to "img_id", "mileage" to "m_id", "contact" to "address_book_id", "feedback" to "f_id",
        "freply" to "a_id", "ticket" to "ticket_id", "treply" to "ticket_ans_id", "tfile" to "tickets_meta_id",
        "invite" to "invite_id", "category" to "user_cat_id", "apptype" to "app_id", "utitype" to "utility_id",
        "history" to "history_id", "pin" to "pin_id"
    )

    fun t(name: String): MutableList<Row> = tables.getOrPut(name) { ArrayList() }
    fun nextId(): String = (++seq).toString()

    fun insert(table: String, row: Map<String, String>): Row {
        val r: Row = LinkedHashMap(row)
        r[idKey.getValue(table)] = nextId()
        t(table).add(r)
        return r
    }

    fun find(table: String, id: String?): Row? = if (id.isNullOrEmpty()) null else t(table).firstOrNull { it[idKey.getValue(table)] == id }
    fun owned(table: String, owner: String) = t(table).filter { it["_o"] == owner }
    fun remove(table: String, pred: (Row) -> Boolean) = t(table).removeAll(pred)

    /** Keeps an uploaded file under a unique name and returns that name. */
    fun keep(owner: String, up: Upload): String {
        val safe = up.fileName.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
        val name = "${nextId()}_$safe"
        files[name] = StoredFile(owner, up.bytes)
        return name
    }

    fun usedBytes(owner: String) = files.values.filter { it.owner == owner }.sumOf { it.bytes.size.toLong() }

    // ---- plans: m_id "1".."4" in that order; new landlords are on Free ----
    val plans: List<Map<String, String>> = listOf(
        plan("1", "Free", 2, 2, 2, 3, 2, 50L shl 20, "0.00", "0.00"),
        plan("2", "Silver", 10, 10, 20, 5, 10, 500L shl 20, "9.99", "99.99"),
        plan("3", "Gold", 50, 50, 100, 10, 50, 2L shl 30, "19.99", "199.99"),
        plan("4", "Platinum", 250, 250, 500, 20, 250, 10L shl 30, "39.99", "399.99")
    )

    private fun plan(id: String, name: String, prop: Int, ten: Int, unit: Int, img: Int, app: Int, bytes: Long, m: String, y: String) = mapOf(
        "m_id" to id, "m_name" to name, "allow_property" to "$prop", "allow_tenants" to "$ten", "allow_unit" to "$unit",
        "allow_image" to "$img", "allow_applicant" to "$app", "allow_memory_space" to "$bytes", "monthlyprice" to m, "yearlyprice" to y
    )

    fun planOf(user: Row) = plans.firstOrNull { it["m_id"] == user["m_id"] } ?: plans[0]

    // ---- catalogues ----
    val countries = listOf(
        mapOf("id" to "1", "name" to "United States", "sign" to "$", "flag" to "us.png", "iso_alpha" to "US", "phone_code" to "1", "currency" to "USD", "code" to "USA", "amount_format" to "en_US", "phone_format" to "(###) ###-####"),
        mapOf("id" to "2", "name" to "Canada", "sign" to "$", "flag" to "ca.png", "iso_alpha" to "CA", "phone_code" to "1", "currency" to "CAD", "code" to "CAN", "amount_format" to "en_US", "phone_format" to "(###) ###-####"),
        mapOf("id" to "3", "name" to "United Kingdom", "sign" to "£", "flag" to "gb.png", "iso_alpha" to "GB", "phone_code" to "44", "currency" to "GBP", "code" to "GBR", "amount_format" to "en_US", "phone_format" to "#### ######"),
        mapOf("id" to "4", "name" to "India", "sign" to "₹", "flag" to "in.png", "iso_alpha" to "IN", "phone_code" to "91", "currency" to "INR", "code" to "IND", "amount_format" to "en_IN", "phone_format" to "##### #####"),
        mapOf("id" to "5", "name" to "Australia", "sign" to "$", "flag" to "au.png", "iso_alpha" to "AU", "phone_code" to "61", "currency" to "AUD", "code" to "AUS", "amount_format" to "en_US", "phone_format" to "#### ### ###")
    )
    val states: List<Map<String, String>> = listOf(
        "1" to listOf("California", "Florida", "New York", "Texas", "Washington"),
        "2" to listOf("Alberta", "British Columbia", "Ontario", "Quebec"),
        "3" to listOf("England", "Northern Ireland", "Scotland", "Wales"),
        "4" to listOf("Delhi", "Gujarat", "Karnataka", "Maharashtra"),
        "5" to listOf("New South Wales", "Queensland", "Victoria")
    ).flatMap { (c, names) -> names.mapIndexed { i, n -> mapOf("state_id" to "${c.toInt() * 100 + i + 1}", "state_name" to n, "country_id" to c) } }
    private val rates = mapOf("California" to "7.25", "Florida" to "6", "New York" to "4", "Texas" to "6.25", "Washington" to "6.5", "Ontario" to "13", "Quebec" to "14.975")
    fun taxes(stateId: String) = states.filter { it["state_id"] == stateId }.map {
        mapOf("tax_id" to stateId, "tax_lable" to "Sales Tax", "tax_rate" to (rates[it["state_name"]] ?: "0"), "state_id" to stateId)
    }
    val amenities = listOf("Air Conditioning", "Balcony", "Dishwasher", "Fireplace", "Garage", "Gym", "Laundry", "Parking", "Pool", "Storage")
        .mapIndexed { i, n -> mapOf("amenities_id" to "${i + 1}", "amenities_name" to n) }
    val transTypes = listOf(mapOf("trans_id" to "1", "trans_name" to "Income"), mapOf("trans_id" to "2", "trans_name" to "Expense"), mapOf("trans_id" to "3", "trans_name" to "Liability"))
    val helpTopics = (1..100).map { mapOf("sub_cat_id" to "$it", "main_cat_id" to "1", "sub_cat_title" to "Help", "priority" to "1",
        "details" to "Fill in the fields on this screen and tap Save. Fields marked * are required.", "mob_details" to "Fill in the fields on this screen and tap Save. Fields marked * are required.") }
    val views = listOf("Exterior", "Interior", "Kitchen", "Bathroom", "Bedroom").mapIndexed { i, n -> mapOf("v_id" to "${i + 1}", "v_name" to n) }
    val portions = listOf("Walls", "Floor", "Ceiling", "Windows", "Doors", "Fixtures")

    init {
        // shared catalogue rows have no owner ("_o" = "") and are seen by every landlord
        mapOf("1" to listOf("Rent", "Late Fee", "Other Income"), "2" to listOf("Repairs", "Insurance", "Utilities", "Taxes", "Management Fee"), "3" to listOf("Security Deposit"))
            .forEach { (tid, names) -> names.forEach { insert("category", mapOf("_o" to "", "trans_id" to tid, "cat_name" to it)) } }
        listOf("Refrigerator", "Stove", "Microwave", "Washer", "Dryer", "Dishwasher").forEach { insert("apptype", mapOf("_o" to "", "app_name" to it)) }
        listOf("Electricity", "Water", "Gas", "Internet", "Trash").forEach { insert("utitype", mapOf("_o" to "", "utility_name" to it)) }
        listOf("Lease", "ID Proof", "Insurance", "Receipt", "Other").forEach { insert("doctype", mapOf("_o" to "", "type" to it)) }
    }

    // ---- joins: names the parser classes expect beside the ids a row holds ----
    fun joined(r: Map<String, String>): MutableMap<String, Any?> {
        val o = LinkedHashMap<String, Any?>()
        val p = find("property", r["p_id"])
        if (p != null) {
            for (k in listOf("p_name", "p_address", "p_city", "p_state", "p_zipcode", "p_country", "p_rent", "p_type")) o[k] = p[k].orEmpty()
            o["state_name"] = states.firstOrNull { it["state_id"] == p["p_state"] }?.get("state_name") ?: p["p_state"].orEmpty()
            o["p_path"] = t("image").firstOrNull { it["p_id"] == p["p_id"] }?.get("p_path").orEmpty()
            o["property_active"] = p["property_active"].orEmpty(); o["p_is_active"] = p["p_is_active"].orEmpty()
            o["name"] = countries.firstOrNull { it["id"] == p["p_country"] }?.get("name") ?: p["p_country"].orEmpty()
        }
        find("unit", r["unit_info_id"])?.let { u -> o["unit_name"] = u["unit_name"].orEmpty(); o["unit_id"] = u["unit_id"].orEmpty() }
        val tid = r["t_id"]?.takeIf { it.isNotEmpty() } ?: r["i_tenants"]
        find("tenant", tid)?.let { t ->
            for (k in listOf("t_name", "t_lname", "t_mail", "t_cell_no", "t_phone_no", "t_photo", "t_deposit", "t_occupant")) o[k] = t[k].orEmpty()
            o["t_id"] = t["t_id"]
        }
        find("category", r["user_cat_id"])?.let { c ->
            o["cat_name"] = c["cat_name"].orEmpty(); o["trans_id"] = c["trans_id"].orEmpty()
            o["trans_name"] = transTypes.firstOrNull { it["trans_id"] == c["trans_id"] }?.get("trans_name").orEmpty()
        }
        for ((k, v) in r) if (v.isNotEmpty() || !o.containsKey(k)) o[k] = v
        if (!r.containsKey("r_id")) o["r_id"] = r["_o"].orEmpty()
        return o
    }
}

// ---- small helpers shared by the handlers ----
val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
fun today(): LocalDate = LocalDate.now()
fun nowText(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MMM-dd hh:mm:ss a", Locale.US))
fun date(s: String?): LocalDate? = try { if (s.isNullOrBlank() || s.startsWith("0000")) null else LocalDate.parse(s.trim().take(10), ISO) } catch (e: Exception) { null }
fun num(s: String?): Double = s?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0
fun money(d: Double): String = String.format(Locale.US, "%.2f", d)
/** "", "0", "null" and "all" mean "not chosen" in the app's filters. */
fun given(s: String?) = !(s.isNullOrBlank() || s == "0" || s.equals("null", true) || s.equals("all", true))
