package pkg.android.rootways.worldofrental

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** A06: units and rooms/appliances/utilities, run from the landlord's dashboard against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class A06UnitsTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
        app.landlord()
        app.run("tap img_add_property", "type edt_pro_name Elm House", "pick edt_pro_type Residential", "type edt_pro_address 1 Elm St",
            "type edt_pro_city Austin", "type edt_pro_zip 73301", "pick edt_pro_country United States", "pick spn_pro_state 1")
    }

    private fun rows(table: String) = StubServer.store.t(table)

    @Test
    fun unitsOfAMultiUnitPropertyAreListedAndAnEditedUnitKeepsItsAppliance() {
        app.run("pick spn_single_mul_type Multi Unit", "tap txt_add_unit", "type edt_message Unit A", "tap button1",
            "tap txt_add_unit", "type edt_message Unit B", "tap button1", "menu Save")
        val units = app.run("tap txt_view_maps")
        assertTrue(units, units.contains("fragment: FragmentUnit") && units.contains("Unit A"))
        assertEquals(listOf("Unit A", "Unit B"), rows("unit").map { it["unit_name"] })
        app.run("tap Unit B", "tap Edit", "tap appli", "menu Add", "pick spn_app_type Stove", "type edt_model_no X100")
        assertTrue(app.run("menu Save").contains("Model No: X100"))
        val saved = app.run("back", "back", "back", "type edt_pro_bedroom 3", "menu Save")
        assertTrue(saved, saved.contains("toast: Unit updated successfully."))
        val unit = rows("unit").single { it["unit_name"] == "Unit B" }
        assertEquals("3", unit["p_bedroom"])
        assertEquals(listOf("Stove"), rows("appliance").filter { it["unit_info_id"] == unit["unit_info_id"] }.map { it["app_name"] })
    }

    @Test
    fun aRoomAddedWhileCreatingThePropertyIsSavedWithIt() {
        app.run("tap room_size", "menu Add", "type edt_room_name Kitchen", "type edt_room_length 4", "type edt_room_width 3")
        val list = app.run("menu Save")
        assertTrue(list, list.contains("fragment: FragmentRAUList") && list.contains("KITCHEN") && list.contains("Size : 12.0"))
        val saved = app.run("back", "back", "back", "menu Save")
        assertTrue(saved, saved.contains("toast: Property added successfully."))
        assertEquals(listOf("Kitchen"), rows("room").map { it["r_name"] })
    }

    @Test
    fun aRoomWithoutANameIsRefused() {
        val screen = app.run("tap room_size", "menu Add", "type edt_room_length 4", "menu Save")
        assertTrue(screen, screen.contains("Please enter room name") && screen.contains("fragment: FragmentRAUAddEdit"))
    }
}
