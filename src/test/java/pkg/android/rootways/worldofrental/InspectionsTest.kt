/*
 * Tests inspections opened from the dashboard and from a property. They are refused before any
 * property exists, then added, edited, viewed and deleted, including unit, area and portion
 * choices and camera photos. Each test resets StubServer, starts the app and runs the landlord
 * step, and tearDown waits for the app's pending calls. Checks read both the screen text returned
 * by AppStart.run and the inspection, unit and insimage rows in StubServer.store.
 */
package pkg.android.rootways.worldofrental

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.io.File

/** Inspections (dashboard "Inspection") need a property first. */
@RunWith(RobolectricTestRunner::class)
class InspectionsTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
    }

    /** The app's calls still under way end before the next test resets the server. */
    @After
    fun tearDown() {
        app.run("wait")
    }

    @Test
    fun inspectionIsRefusedWithoutAProperty() {
        // Taps ll_inspec on the dashboard while no property exists yet.
        val screen = app.run("tap ll_inspec")
        assertTrue(screen, screen.contains("For property inspection you need to add property first."))
        // The refusal keeps the dashboard open.
        assertTrue(screen, screen.contains("fragment: FragmentDashboard"))
    }

    @Test
    fun addsEditsAndDeletesAnInspectionOfTheProperty() {
        app.property("Elm House")
        app.run("tap Inspection", "menu Add")
        // An empty note is refused before anything is stored.
        val refused = app.run("menu Save")
        assertTrue(refused, refused.contains("Please enter inspection note"))
        val added = app.run("tap OK", "type edt_pro_note Cracked plaster", "pick edt_pro_con Repair", "menu Save")
        // The chosen condition appears in the row's row_ins_pro_dates field.
        assertTrue(added, added.contains("toast: Inspection added successfully.") && added.contains("row_ins_pro_dates MaterialTextView \"Repair\""))
        val edited = app.run("tap Cracked plaster", "tap Edit", "type edt_pro_note Plaster mended", "pick edt_pro_con Good", "menu Save")
        assertTrue(edited, edited.contains("toast: Inspection updated successfully.") && edited.contains("\"Plaster mended\""))
        // The stored prins_check_type holds the condition text picked during the edit.
        assertEquals("Good", StubServer.store.t("inspection").single()["prins_check_type"])
        // Back from the photo gallery the list shows again.
        val back = app.run("tap Plaster mended", "tap View images", "back")
        assertTrue(back, back.contains("\"Plaster mended\""))
        app.run("tap Plaster mended", "tap Delete", "tap Yes")
        // Delete confirmed with Yes removes the only inspection row.
        assertEquals(0, StubServer.store.t("inspection").size)
    }

    @Test
    fun anInspectionOfAUnitFromThePropertyKeepsItsAreaAndPortion() {
        // save = false leaves the new property form open, so units can be added before saving.
        app.property("Elm House", save = false)
        // button1 is the dialog's positive button, and each unit name is confirmed with it.
        app.run("pick spn_single_mul_type Multi Unit", "tap txt_add_unit", "type edt_message Unit A", "tap button1",
            "tap txt_add_unit", "type edt_message Unit B", "tap button1", "menu Save")
        // Adds the inspection from the property's own screen, choosing Unit B, area Kitchen and
        // portion Floor.
        val added = app.run("tap ELM HOUSE", "tap txt_inspection_adds", "menu Add", "pick spn_property_unit_name Unit B",
            "pick edt_pro_view Kitchen", "pick edt_pro_portion Floor", "type edt_pro_note Worn tiles", "menu Save")
        assertTrue(added, added.contains("toast: Inspection added successfully.") && added.contains("row_ins_pro_cate MaterialTextView \"Kitchen\"")
            && added.contains("row_ins_unit_name MaterialTextView \"Unit B\""))
        val unitB = StubServer.store.t("unit").single { it["unit_name"] == "Unit B" }["unit_info_id"]
        val row = StubServer.store.t("inspection").single()
        // The row stores Unit B's id, Kitchen as prins_type "3" and Floor as prins_sub_type "2".
        assertEquals(listOf(unitB, "3", "2"), listOf(row["unit_info_id"], row["prins_type"], row["prins_sub_type"]))
        val edit = app.run("tap Worn tiles", "tap Edit")
        assertTrue(edit, edit.contains("edt_pro_view AppCompatSpinner selected=Kitchen") && edit.contains("edt_pro_portion AppCompatSpinner selected=Floor"))
        assertTrue(app.run("pick edt_pro_portion Ceiling", "menu Save").contains("toast: Inspection updated successfully."))
        // Picking Ceiling changes the stored sub type to "3".
        assertEquals("3", StubServer.store.t("inspection").single()["prins_sub_type"])
    }

    @Test
    fun photosAreSavedShownInTheGalleryAndDeleted() {
        // Writes a 40 × 30 solid blue PNG to a temp file, which the file command hands to the
        // camera step.
        val png = File.createTempFile("crack", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        app.property("Elm House")
        app.run("tap Inspection", "menu Add", "type edt_pro_note Cracked plaster", "pick edt_pro_con Repair")
        // One picked photo shows as "1 Image selected" on the form.
        assertTrue(app.run("tap btn_add_building_images", "tap Camera", "file $png").contains("\"1 Image selected\""))
        assertTrue(app.run("menu Save").contains("toast: Inspection added successfully."))
        val gallery = app.run("tap Cracked plaster", "tap View images")
        assertTrue(gallery, gallery.contains("fragment: FragmentViewGalleryInspection") && gallery.contains("pager_non TouchImageView"))
        // A second photo is added through the edit form, so two image rows exist.
        app.run("back", "tap Cracked plaster", "tap Edit", "tap btn_add_building_images", "tap Camera", "file $png", "menu Save")
        assertEquals(2, StubServer.store.t("insimage").size)
        // btn_delete_gal on the edit form removes a single image once Yes confirms it.
        app.run("tap Cracked plaster", "tap Edit", "tap btn_delete_gal")
        assertTrue(app.run("tap Yes").contains("Inspection image deleted successfully."))
        assertEquals(1, StubServer.store.t("insimage").size)
    }
}
