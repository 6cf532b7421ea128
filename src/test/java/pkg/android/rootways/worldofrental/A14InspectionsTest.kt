package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** A14: inspections (dashboard "Inspection") need a property first. */
@RunWith(RobolectricTestRunner::class)
class A14InspectionsTest {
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
        val screen = app.run("tap ll_inspec")
        assertTrue(screen, screen.contains("For property inspection you need to add property first."))
        assertTrue(screen, screen.contains("fragment: FragmentDashboard"))
    }

    @Test
    fun addsEditsAndDeletesAnInspectionOfTheProperty() {
        app.run("tap img_add_property", "type edt_pro_name Elm House", "pick edt_pro_type Residential", "type edt_pro_address 1 Elm St",
            "type edt_pro_city Austin", "type edt_pro_zip 73301", "pick edt_pro_country United States", "pick spn_pro_state 1", "menu Save")
        app.run("tap Inspection", "menu Add")
        val refused = app.run("menu Save")
        assertTrue(refused, refused.contains("Please enter inspection note"))
        val added = app.run("tap OK", "type edt_pro_note Cracked plaster", "pick edt_pro_con Repair", "menu Save")
        assertTrue(added, added.contains("toast: Inspection added successfully.") && added.contains("row_ins_pro_dates MaterialTextView \"Repair\""))
        val edited = app.run("tap Cracked plaster", "tap Edit", "type edt_pro_note Plaster mended", "pick edt_pro_con Good", "menu Save")
        assertTrue(edited, edited.contains("toast: Inspection updated successfully.") && edited.contains("\"Plaster mended\""))
        assertEquals("Good", StubServer.store.t("inspection").single()["prins_check_type"])
        // Back from the photo gallery the list shows again.
        val back = app.run("tap Plaster mended", "tap View images", "back")
        assertTrue(back, back.contains("\"Plaster mended\""))
        app.run("tap Plaster mended", "tap Delete", "tap Yes")
        assertEquals(0, StubServer.store.t("inspection").size)
    }
}
