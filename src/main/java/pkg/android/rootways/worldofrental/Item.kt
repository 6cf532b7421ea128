package pkg.android.rootways.worldofrental

/**
 * A numbered entry of a fixed menu list (alert types, report types), optionally with the name of
 * its picture.
 */
class Item(var id: Int, var name: String) {
    var image: String? = null

    constructor(id: Int, image: String, name: String) : this(id, name) {
        this.image = image
    }
}
