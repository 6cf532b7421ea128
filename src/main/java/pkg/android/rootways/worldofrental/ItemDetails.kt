package pkg.android.rootways.worldofrental

/**
 * A row of the report list: its name and the 1-based number of its icon in ItemListBaseAdapter.
 */
class ItemDetails {
    var name: String? = null
    var imageNumber: Int = 0
}
