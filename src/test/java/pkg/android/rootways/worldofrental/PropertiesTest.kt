/*
 * Covers a landlord's properties from the dashboard: adding, listing, searching, exporting,
 * editing, copying, activating and deleting them, opening the detail's screens, and attaching
 * images up to the Free plan's limit. Each test resets StubServer, starts the app and makes a
 * landlord, so the property table starts empty. add fills the form fields but does not open the
 * form, so a test first taps img_add_property on the dashboard or menu Add on the list. The checks
 * read the "property", "unit" and "image" tables and the stored files in StubServer.store, an
 * exported CSV, and the screen text, where list rows show names in capitals.
 */
package pkg.android.rootways.worldofrental

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.io.File

/** Properties, run from the landlord's dashboard against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PropertiesTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
    }

    private fun step(vararg lines: String): String = app.run(*lines)

    /**
     * The form must already be open; this types the fields, saves, and returns the screen that
     * follows the save.
     */
    private fun add(name: String): String {
        step("type edt_pro_name $name", "pick edt_pro_type Residential", "type edt_pro_address 1 $name St",
            "type edt_pro_city Austin", "type edt_pro_zip 73301", "pick edt_pro_country United States", "pick spn_pro_state 1",
            "type edt_pro_bed 2", "type edt_pro_bath 1", "type edt_pro_sqrt 900")
        return step("menu Save")
    }

    /**
     * first throws if no property has this name, so a lookup after a rename must use the new name.
     */
    private fun property(name: String) = StubServer.store.t("property").first { it["p_name"] == name }

    private fun names() = StubServer.store.t("property").map { it["p_name"] }

    @Test
    fun addsTwoPropertiesAndOpensTheDetail() {
        step("tap img_add_property")
        add("Elm House")
        step("menu Add")
        val list = add("Oak House")
        assertTrue(list, list.contains("fragment: FragmentPropertyList") && list.contains("Elm House"))
        assertEquals(listOf("Elm House", "Oak House"), names())
        val detail = step("tap ELM HOUSE")
        // The detail shows the area and bed count typed by add: 900 sq.ft. and Bed : 2.
        assertTrue(detail, detail.contains("fragment: FragmentPropertyDetail") && detail.contains("900 sq.ft.") && detail.contains("Bed : 2"))
        // Delete's "No" removes it for good (not to the trash): back on the list.
        val gone = step("tap Delete", "tap No", "tap button1")
        assertTrue(gone, gone.contains("toast: Property deleted successfully.") && gone.contains("fragment: FragmentPropertyList"))
        assertEquals(listOf("Oak House"), names())
    }

    @Test
    fun addPropertyRefusesAnEmptyName() {
        step("tap img_add_property")
        val screen = step("menu Save")
        assertTrue(screen, screen.contains("Please enter Property Name"))
        assertEquals(0, names().size)
    }

    @Test
    fun searchFiltersTheListByName() {
        // The first form is switched to Multi Unit and given one unit before add fills in and
        // saves Elm House.
        step("tap img_add_property", "pick spn_single_mul_type Multi Unit", "tap txt_add_unit", "type edt_message Unit A", "tap button1")
        add("Elm House")
        step("menu Add")
        add("Oak House")
        // Oak House, a single unit, does not take Elm House's unit.
        assertEquals(listOf("Unit A"), StubServer.store.t("unit").map { it["unit_name"] })
        // Typing the lowercase "oak" still finds Oak House, so the search does not depend on case.
        val oak = step("tap search", "type search_src_text oak")
        assertTrue(oak, oak.contains("OAK HOUSE") && !oak.contains("ELM HOUSE"))
        assertTrue(step("type search_src_text zzz").contains("No result(s) found."))
    }

    @Test
    fun exportWritesTheListAsCsv() {
        step("tap img_add_property")
        add("Elm House")
        val done = step("menu Export")
        assertTrue(done, done.contains("Property report exported successfully"))
        // The export directory must hold exactly one file, or single throws.
        val csv = File(RuntimeEnvironment.getApplication().cacheDir, "Rental/BackUp/Property").listFiles()!!.single().readText()
        // Picking state entry 1 comes out as California in the exported row.
        assertTrue(csv, csv.contains("\"Elm House\",\"1 Elm House St\",\"Austin\",\"California\",\"73301\",\"United States\",\"Residential\""))
    }

    @Test
    fun editSavesTheChangesAndRefusesAnEmptyCity() {
        step("tap img_add_property", "type edt_pro_rent 1450")
        add("Elm House")
        assertTrue(step("tap ELM HOUSE", "tap Edit").contains("edt_pro_rent AppCompatEditText \"1450\""))
        // The trailing space in the command leaves the city empty.
        step("type edt_pro_name Elm Court", "type edt_pro_city ")
        assertTrue(step("menu Save").contains("Please enter Property City"))
        // The refused save leaves the stored row unchanged under the old name.
        assertEquals("Austin", property("Elm House")["p_city"])
        step("tap Ok", "type edt_pro_city Houston")
        assertTrue(step("menu Save").contains("Property updated successfully"))
        assertEquals("Houston", property("Elm Court")["p_city"])
        // The rent typed before the first save is still stored after the edit.
        assertEquals("1450", property("Elm Court")["p_rent"])
    }

    @Test
    fun copyMakesANewPropertyUntilThePlanIsFull() {
        step("tap img_add_property")
        add("Elm House")
        step("tap ELM HOUSE", "tap Copy", "type edt_pro_name Elm Copy")
        assertTrue(step("menu Save").contains("Property copied successfully."))
        assertEquals("1 Elm House St", property("Elm Copy")["p_address"])
        val refused = step("tap ELM HOUSE", "tap Copy")
        // A third property is refused on the Free package, so the property count stays at two.
        assertTrue(refused, refused.contains("You cannot add more property in this Free package."))
        assertEquals(2, names().size)
    }

    @Test
    fun inactiveRefusesEditsUntilActiveAgainThenDeletesToTrash() {
        step("tap img_add_property")
        add("Elm House")
        step("tap ELM HOUSE", "tap Active")
        assertTrue(step("tap Yes").contains("Property inactivated successfully"))
        // property_active "1" marks an inactive property; activating it again sets "0".
        assertEquals("1", property("Elm House")["property_active"])
        assertTrue(step("tap Edit").contains("Elm House is inactive you cannot edit any information for this property."))
        step("tap OK", "tap Inactive")
        assertTrue(step("tap Yes").contains("Property activated successfully."))
        assertEquals("0", property("Elm House")["property_active"])
        step("tap Delete", "tap Yes")
        val list = step("tap button1")
        assertTrue(list, list.contains("Property deleted successfully.") && !list.contains("ELM HOUSE"))
        // Delete confirmed with Yes only moves the property to the trash: p_is_active becomes "1"
        // and the row stays in the store.
        assertEquals("1", property("Elm House")["p_is_active"])
    }

    @Test
    fun detailButtonsOpenThePropertysScreens() {
        step("tap img_add_property")
        add("Elm House")
        step("tap ELM HOUSE")
        val share = step("menu Share")
        assertTrue(share, share.contains("Choose Action"))
        step("back")
        val tasks = step("tap txt_task_adds")
        assertTrue(tasks, tasks.contains("fragment: FragmentPropertyWiseTask") && tasks.contains("titel_header_1 MaterialTextView \"Tasks\""))
        step("back")
        // Income needs a tenant first, so the detail shows a message rather than opening a screen.
        assertTrue(step("tap txt_income_view").contains("To add income, please add Tenant first."))
        step("tap Ok")
        assertTrue(step("tap txt_expense_view").contains("fragment: FragmentPropertyTIMET"))
        // Each detail button opens another screen, so the detail is reopened through Properties
        // before the next button is tried.
        step("tap Properties", "tap ELM HOUSE")
        assertTrue(step("tap txt_ml_view").contains("There are no any mileage added yet."))
        step("tap Properties", "tap ELM HOUSE")
        assertTrue(step("tap txt_task_add").contains("fragment: FragmentTransactionPropertyWise"))
        step("tap Properties", "tap ELM HOUSE")
        assertTrue(step("tap Tenants").contains("fragment: FragmentTenantAssignPropertyWise"))
    }

    @Test
    fun workbenchListsThePropertysPendingTasks() {
        step("tap img_add_property")
        add("Elm House")
        // The task is added from the Tasks screen and picks the property by name.
        step("tap Tasks")
        step("menu Add")
        step("pick spn_task_pro_name Elm House", "type edt_task_type Fix roof")
        assertTrue(step("menu Save").contains("Task added successfully."))
        step("menu Dashboard", "tap ll_property", "tap ELM HOUSE")
        assertTrue(step("tap txt_task_adds").contains("fragment: FragmentPropertyWiseTask"))
        // The rows sit below the list's tall header, off the screen: read them as the list's adapter makes them.
        val list = app.shown().findViewById<android.widget.ListView>(R.id.list)
        // Only the adapter positions between the header and footer views are read; with one
        // header, two items and no footer, only position 1 is read.
        val rows = (list.headerViewsCount until list.count - list.footerViewsCount).map { i ->
            (list.adapter.getView(i, null, list).findViewById<android.widget.TextView>(R.id.rent_txt_task_note_title)).text.toString()
        }
        assertEquals(listOf("Fix roof"), rows)
    }

    /** A small picture, as the gallery or the camera hands it over (`file`). */
    private fun picture(): File = File.createTempFile("elm", ".png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun images() = StubServer.store.t("image").map { it["p_path"] }

    @Test
    fun addPropertyTakesImagesUpToThePlansLimit() {
        val png = picture()
        app.property("Elm House", save = false)
        step("tap btn_add_building_images", "tap Gallery", "file $png", "tap btn_add_building_images", "tap Camera", "file $png")
        val third = step("tap btn_add_building_images", "tap Gallery", "file $png")
        // Two gallery pictures and one camera picture make three selected images.
        assertTrue(third, third.contains("txt_gallery_imaget_text MaterialTextView \"3 Image(s) selected\""))
        val refused = step("tap btn_add_building_images", "tap Gallery")
        // A fourth image is refused as soon as the chooser is asked for, before any picture is
        // given.
        assertTrue(refused, refused.contains("You can add only 3 images for your current package."))
        assertTrue(step("tap OK", "menu Save").contains("Property added successfully."))
        assertEquals(3, images().size)
        // Each stored image path must also be a key in the store's files, so every image was
        // uploaded.
        assertTrue(images().all { StubServer.store.files.containsKey(it) })
    }

    @Test
    fun anImageDeletedAfterACancelledChooserStaysDeleted() {
        val png = picture()
        app.property("Elm House", save = false)
        // Back closes the second chooser without a picture, leaving the one image from the
        // gallery.
        step("tap btn_add_building_images", "tap Gallery", "file $png", "tap btn_add_building_images", "back")
        val deleted = step("tap btn_delete_gal", "tap Yes")
        assertTrue(deleted, deleted.contains("\"0 Image(s) selected\""))
        // After the delete, a new picture gives a count of 1, so the deleted image does not come
        // back.
        assertTrue(step("tap btn_add_building_images", "tap Gallery", "file $png").contains("\"1 Image(s) selected\""))
    }

    @Test
    fun theDetailShowsEachAmenityOnceAfterComingBack() {
        app.property("Elm House", save = false)
        // Pool is chosen and saved, the property is saved, and then the detail is left for its
        // tasks screen and entered again.
        step("tap amenity", "tap Pool", "menu Save", "menu Save", "tap ELM HOUSE", "tap txt_task_adds", "back")
        val shown = step("tap ll_amenities")
        // Splitting on the quoted name gives one more part than there are matches, so the count
        // must come out as exactly 1.
        assertEquals(shown, 1, shown.split("\"Pool\"").size - 1)
    }

    @Test
    fun detailImagesOpenFullScreenAndInTheGalleryAndOneIsDeleted() {
        val png = picture()
        app.property("Elm House", save = false)
        step("tap btn_add_building_images", "tap Gallery", "file $png", "tap btn_add_building_images", "tap Camera", "file $png", "menu Save")
        step("tap ELM HOUSE")
        val gallery = step("tap pager_right")
        assertTrue(gallery, gallery.contains("fragment: FragmentViewGallery") && gallery.contains("\"Elm House 's Gallery\""))
        step("back", "tap pager_del_pro")
        val deleted = step("tap Yes")
        assertTrue(deleted, deleted.contains("Property image deleted successfully."))
        // One of the two images is left after the delete.
        assertEquals(1, images().size)
        val full = step("tap slide")
        assertTrue(full, full.contains("fragment: DialogFullScreenImage"))
    }

    @Test
    fun editAddsAnImageUntilThePlansLimit() {
        val png = picture()
        app.property("Elm House", save = false)
        step("tap btn_add_building_images", "tap Gallery", "file $png", "tap btn_add_building_images", "tap Gallery", "file $png", "menu Save")
        step("tap ELM HOUSE", "tap Edit")
        // The two images saved with the property count toward the limit, so a camera picture added
        // on edit makes three.
        assertTrue(step("tap btn_add_building_images", "tap Camera", "file $png").contains("\"3 Image(s) selected\""))
        assertTrue(step("tap btn_add_building_images", "tap Camera").contains("You can add only 3 images for your current package."))
        assertTrue(step("tap OK", "menu Save").contains("Property updated successfully"))
        // The edit saves the third image to the server, which then holds three.
        assertEquals(3, images().size)
    }
}
