/*
 * Keeps a shared, nullable list that stays null until LoadModel fills it with two items; each call
 * replaces the list.
 */
package pkg.android.rootways.worldofrental

/* Sample model with two items */
object Model {
    var items: ArrayList<Item>? = null

    fun LoadModel() {
        items = ArrayList()
        items!!.add(Item(1, "rent_lease_report.png", "Rent and Lease Status"))
        items!!.add(Item(2, "financial_reports.png", "Financial Reports"))
    }
}
