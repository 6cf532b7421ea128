package pkg.android.rootways.worldofrental

/**
 * State shared between the property picture pager and the full-screen picture: the 1-based
 * position shown in the counter, the picture opened full screen, and the flags that reset the
 * counter after pictures were changed.
 */
object Utils {
    var POsition: Int = 0
    var IMAGE_URI: String? = null
    var Mofify: Boolean = false
    var NeW: Boolean = false
}
