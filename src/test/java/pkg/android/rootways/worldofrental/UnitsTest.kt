/*
 * Robolectric tests covering units of a multi-unit property and the rooms, appliances, utilities
 * and amenities of a property or a unit. Each test resets the server, empties the StaticValues
 * lists, then starts the app as a landlord and opens a new Elm House property without saving it.
 * Steps are then added to that open form, and the first "menu Save" creates the property together
 * with them. Assertions read the screen text returned by AppStart.run and the rows in
 * StubServer.store's unit, room, appliance, apptype, utility, amenity and property tables. Unit
 * screens are reached through txt_view_maps, and saved properties through the ELM HOUSE entry of
 * the list.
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
import stubs.server.StubServer
import java.io.File

/** Units and rooms/appliances/utilities, run from the landlord's dashboard against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UnitsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own AppStart.
     */
    private val app = AppStart()

    @Before
    fun setUp() {
        // Reset comes first, so row counts and single() only see rows made by this test.
        StubServer.reset()
        // the app keeps the open unit and its rooms/appliances/utilities in statics, which a new process starts empty
        listOf(StaticValues.mArrayListUnitDetailDatas, StaticValues.mArrayListRoom_Masters, StaticValues.mArrayListAppliance_Masters,
            StaticValues.mArrayListUtilityMasters).forEach { it.clear() }
        app.start()
        app.landlord()
        // save = false leaves the new property's form open, so units and rooms can be added before
        // the first Save creates the property.
        app.property("Elm House", save = false)
    }

    /**
     * The rows of one server table, in the order they were added, each read by column name.
     */
    private fun rows(table: String) = StubServer.store.t(table)

    @Test
    fun unitsOfAMultiUnitPropertyAreListedAndAnEditedUnitKeepsItsAppliance() {
        // Picking Multi Unit gives txt_add_unit; each unit is named in a dialog confirmed with
        // button1, and the final Save stores the property with both units.
        app.run("pick spn_single_mul_type Multi Unit", "tap txt_add_unit", "type edt_message Unit A", "tap button1",
            "tap txt_add_unit", "type edt_message Unit B", "tap button1", "menu Save")
        val units = app.run("tap txt_view_maps")
        assertTrue(units, units.contains("fragment: FragmentUnit") && units.contains("Unit A"))
        // Unit rows keep the order in which the units were added.
        assertEquals(listOf("Unit A", "Unit B"), rows("unit").map { it["unit_name"] })
        // The appliance is added inside Unit B's edit form, so it is only stored when that unit is
        // saved.
        app.run("tap Unit B", "tap Edit", "tap appli", "menu Add", "pick spn_app_type Stove", "type edt_model_no X100")
        assertTrue(app.run("menu Save").contains("Model No: X100"))
        // back returns to the unit form, which is then saved with 3 bedrooms.
        val saved = app.run("back", "type edt_pro_bedroom 3", "menu Save")
        assertTrue(saved, saved.contains("toast: Unit updated successfully."))
        val unit = rows("unit").single { it["unit_name"] == "Unit B" }
        // p_bedroom is stored as the string "3".
        assertEquals("3", unit["p_bedroom"])
        // The appliance is tied to its unit by unit_info_id, so filtering on Unit B's id finds
        // just the Stove.
        assertEquals(listOf("Stove"), rows("appliance").filter { it["unit_info_id"] == unit["unit_info_id"] }.map { it["app_name"] })
    }

    @Test
    fun aRoomAddedWhileCreatingThePropertyIsSavedWithIt() {
        app.run("tap room_size", "menu Add", "type edt_room_name Kitchen", "type edt_room_length 4", "type edt_room_width 3")
        val list = app.run("menu Save")
        // A 4 × 3 room is listed with size 12.0 and its name in capitals.
        assertTrue(list, list.contains("fragment: FragmentRAUList") && list.contains("KITCHEN") && list.contains("Size : 12.0"))
        // back leads to the property form; saving the property saves the room along with it.
        val saved = app.run("back", "menu Save")
        assertTrue(saved, saved.contains("toast: Property added successfully."))
        // The stored name keeps the typed case, "Kitchen", though the list shows KITCHEN.
        assertEquals(listOf("Kitchen"), rows("room").map { it["r_name"] })
    }

    @Test
    fun theUnitLimitHoldsAndAUnitIsDeleted() {
        val limit = app.run("pick spn_single_mul_type Multi Unit", "tap txt_add_unit", "type edt_message Unit A", "tap button1",
            "tap txt_add_unit", "type edt_message Unit B", "tap button1", "tap txt_add_unit", "type edt_message Unit C", "tap button1")
        // The third unit is refused, because the current package allows two.
        assertTrue(limit, limit.contains("You can add only 2 units for your current package."))
        // OK closes the message and Cancel closes the third name dialog; the property is then
        // saved with two units, and Unit B is deleted by answering the dialog with rad_no and then
        // button1.
        val deleted = app.run("tap OK", "tap Cancel", "menu Save", "tap txt_view_maps", "tap Unit B", "tap Delete", "tap rad_no", "tap button1")
        assertTrue(deleted, deleted.contains("toast: Unit deleted successfully.") && !deleted.contains("Unit B"))
        assertEquals(listOf("Unit A"), rows("unit").map { it["unit_name"] })
    }

    @Test
    fun aSavedUnitApplianceIsRemoved() {
        app.run("pick spn_single_mul_type Multi Unit", "tap txt_add_unit", "type edt_message Unit A", "tap button1", "menu Save",
            "tap txt_view_maps", "tap Unit A", "tap Edit", "tap appli", "menu Add", "pick spn_app_type Stove", "menu Save", "back", "menu Save")
        assertEquals(listOf("Stove"), rows("appliance").map { it["app_name"] })
        val removed = app.run("tap Unit A", "tap Edit", "tap appli", "tap Stove", "tap Delete", "tap Yes")
        // The check on the quoted "Stove" looks for the list item, not any mention of the word.
        assertTrue(removed, removed.contains("toast: Appliance deleted successfully") && !removed.contains("\"Stove\""))
        assertEquals(0, rows("appliance").size)
    }

    @Test
    fun aSavedPropertysRoomIsRemovedAndANewApplianceTypeAdded() {
        app.run("tap room_size", "menu Add", "type edt_room_name Kitchen", "type edt_room_length 4", "type edt_room_width 3", "menu Save", "back", "menu Save")
        // After the save, the properties list is shown, and ELM HOUSE opens the saved property for
        // editing.
        val room = app.run("tap ELM HOUSE", "tap Edit", "tap room_size", "tap KITCHEN", "tap Delete", "tap Yes")
        assertTrue(room, room.contains("toast: Room size deleted successfully.") && !room.contains("KITCHEN"))
        assertEquals(0, rows("room").size)
        // btn_add_appliances adds a new appliance type through a dialog sent with Submit.
        val type = app.run("back", "tap appli", "menu Add", "tap btn_add_appliances", "type edt_message Jacuzzi", "tap Submit")
        assertTrue(type, type.contains("toast: Appliances type added successfully."))
        assertTrue(rows("apptype").any { it["app_name"] == "Jacuzzi" })
        val again = app.run("tap btn_add_appliances", "type edt_message jacuzzi", "tap Submit")
        // The duplicate check ignores case: "jacuzzi" is refused because "Jacuzzi" exists.
        assertTrue(again, again.contains("Appliances type already exists, please use different name."))
    }

    @Test
    fun aUnitsImagesStopAtThePlansLimit() {
        // A small 40 × 30 red PNG gives the camera and gallery picks a real image to load.
        val png = File.createTempFile("unit", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        app.run("pick spn_single_mul_type Multi Unit", "tap txt_add_unit", "type edt_message Unit A", "tap button1", "menu Save",
            "tap txt_view_maps", "tap Unit A", "tap Edit")
        val picked = app.run("tap img_add_gallery", "tap Camera", "file $png", "tap img_add_gallery", "tap Gallery", "file $png",
            "tap img_add_gallery", "tap Camera", "file $png")
        // Three picks of the same file are each counted, whether from Camera or Gallery.
        assertTrue(picked, picked.contains("\"3 Image selected\""))
        // the Free plan allows 3 images
        assertTrue(app.run("tap img_add_gallery", "tap Gallery").contains("You can add only 3 images for your current package."))
    }

    @Test
    fun utilitiesAndAmenitiesKeptWhileCreatingThePropertyAreSavedShownAgainAndChanged() {
        // Two rooms, Kitchen 4 × 3 and Hall 2 × 5, are kept on the unsaved property.
        app.run("tap room_size", "menu Add", "type edt_room_name Kitchen", "type edt_room_length 4", "type edt_room_width 3", "menu Save",
            "menu Add", "type edt_room_name Hall", "type edt_room_length 2", "type edt_room_width 5", "menu Save")
        // Before the property is saved, deleting only takes Hall off the list; no server row
        // exists yet.
        val removed = app.run("tap HALL", "tap Delete", "tap Yes")
        assertTrue(removed, removed.contains("KITCHEN") && !removed.contains("HALL"))
        val over = app.run("back", "tap utility", "menu Add", "pick spn_uti_type Water", "type edt_uti_name City Water", "type edt_acc_no 42",
            "type edt_uti_pay 150", "menu Save")
        // A tenant share of 150 is refused, as the percentage is capped at 100.
        assertTrue(over, over.contains("You cannot add percentage more than 100."))
        // A share of 50 is accepted and listed as a percentage.
        assertTrue(app.run("tap OK", "type edt_uti_pay 50", "menu Save").contains("\"Tenant Pay Water : 50 % \""))
        // The first Save leaves the amenities screen and the second saves the property; the typed
        // "Sauna," carries a trailing comma.
        val saved = app.run("back", "tap amenity", "tap Pool", "tap Gym", "type edt_ame_list Sauna,", "menu Save", "menu Save")
        assertTrue(saved, saved.contains("toast: Property added successfully."))
        // Only Kitchen is saved, because Hall was removed before the save.
        assertEquals(listOf("Kitchen"), rows("room").map { it["r_name"] })
        assertEquals(listOf("City Water"), rows("utility").map { it["u_name"] })
        // Gym comes first although Pool was tapped first, so the row order is not the tap order.
        assertEquals(listOf("Gym", "Pool"), rows("amenity").map { it["amenities_name"] })
        // The extra amenity is stored in the property row's aditional without its trailing comma.
        assertEquals("Sauna", rows("property").single()["aditional"])
        // shown again from the server on the saved property, where the utility is removed
        val utility = app.run("tap ELM HOUSE", "tap Edit", "tap utility")
        assertTrue(utility, utility.contains("fragment: FragmentRAUProeprtyDetailList") && utility.contains("\"Name: City Water\""))
        // Utilities are listed and tapped under their type in capitals, here WATER.
        assertTrue(app.run("tap WATER", "tap Delete", "tap Yes").contains("toast: Utility deleted successfully."))
        assertEquals(0, rows("utility").size)
        val amenities = app.run("back", "tap amenity")
        // The amenities saved on the server come back ticked.
        assertTrue(amenities, amenities.contains("\"Gym\" checked") && amenities.contains("\"Pool\" checked"))
    }

    @Test
    fun aUnitsNewUtilityTypeUtilityAndAmenitiesAreSavedAndTheUtilityRemoved() {
        app.run("pick spn_single_mul_type Multi Unit", "tap txt_add_unit", "type edt_message Unit A", "tap button1", "menu Save",
            "tap txt_view_maps", "tap Unit A", "tap Edit", "tap utility", "menu Add", "tap btn_add_utility", "type edt_message Sewer", "tap Submit")
        // The new type Sewer can be picked at once in the utility form.
        val listed = app.run("pick spn_uti_type Sewer", "type edt_uti_name Metro", "menu Save")
        assertTrue(listed, listed.contains("\"Name: Metro\""))
        // a second visit to the amenities replaces what the first one ticked
        val saved = app.run("back", "tap amenity", "tap Pool", "menu Save", "tap amenity", "tap Gym", "menu Save", "menu Save")
        // The second amenities visit ticked only Gym, and the unit is saved with that choice.
        assertTrue(saved, saved.contains("toast: Unit updated successfully."))
        val unit = rows("unit").single()["unit_info_id"]
        // uti_name holds the utility's type, here Sewer; the typed name, Metro, is stored in
        // u_name.
        assertEquals(listOf("Sewer"), rows("utility").filter { it["unit_info_id"] == unit }.map { it["uti_name"] })
        // Only Gym is stored: Pool from the first visit was replaced.
        assertEquals(listOf("Gym"), rows("amenity").filter { it["unit_info_id"] == unit }.map { it["amenities_name"] })
        assertTrue(app.run("tap Unit A", "tap Edit", "tap amenity").contains("\"Gym\" checked"))
        val removed = app.run("back", "tap utility", "tap Metro", "tap Delete", "tap Yes")
        assertTrue(removed, removed.contains("toast: Utility deleted successfully") && !removed.contains("Metro"))
        // Removing Metro deletes its server row.
        assertEquals(0, rows("utility").size)
    }

    @Test
    fun unitsAddedBeforeAndAfterVisitingTheRoomsAreAllSaved() {
        // The visit to the rooms between the two units must not drop Unit A.
        app.run("pick spn_single_mul_type Multi Unit", "tap txt_add_unit", "type edt_message Unit A", "tap button1", "tap room_size", "back",
            "tap txt_add_unit", "type edt_message Unit B", "tap button1", "menu Save")
        assertEquals(listOf("Unit A", "Unit B"), rows("unit").map { it["unit_name"] })
    }

    @Test
    fun aLoneDecimalPointInARoomSizeAndAmenitiesOfAnEarlierVisitAreKept() {
        val dot = app.run("tap room_size", "menu Add", "type edt_room_name Kitchen", "type edt_room_length .")
        // Typing a lone "." in the room length must not produce a "failed:" line on the screen.
        assertTrue(dot, !dot.contains("failed:"))
        // Unlike the unit test above, the second amenities visit here ticks nothing, and Pool from
        // the first visit stays.
        app.run("type edt_room_length 4", "menu Save", "back", "tap amenity", "tap Pool", "menu Save", "tap amenity", "menu Save", "menu Save")
        assertEquals(listOf("Pool"), rows("amenity").map { it["amenities_name"] })
        val over = app.run("tap ELM HOUSE", "tap Edit", "tap utility", "menu Add", "pick spn_uti_type Water", "type edt_uti_name City Water",
            "type edt_uti_pay 250", "menu Save")
        // On the saved property too, a share of 250 is refused.
        assertTrue(over, over.contains("You cannot add percentage more than 100."))
        val room = app.run("tap Ok", "type edt_room_width .")
        // A lone "." in the room width likewise shows no failure.
        assertTrue(room, !room.contains("failed:"))
    }

    @Test
    fun aUnitsNewUtilitiesAreEachSavedOnceAndAnEditedOneIsNotDoubled() {
        app.run("pick spn_single_mul_type Multi Unit", "tap txt_add_unit", "type edt_message Unit A", "tap button1", "menu Save",
            "tap txt_view_maps", "tap Unit A", "tap Edit", "tap utility", "menu Add", "pick spn_uti_type Water", "type edt_uti_name City Water",
            "menu Save", "menu Add", "pick spn_uti_type Gas", "type edt_uti_name Metro Gas", "menu Save", "back", "menu Save")
        // Each new utility is stored once, in the order it was added.
        assertEquals(listOf("City Water", "Metro Gas"), rows("utility").map { it["u_name"] })
        val saved = app.run("tap Unit A", "tap Edit", "tap utility", "tap City Water", "tap Edit", "type edt_uti_pay 40", "menu Save", "back", "menu Save")
        assertTrue(saved, saved.contains("toast: Unit updated successfully."))
        // The edited City Water gets a share of 40 while Metro Gas keeps an empty u_pay, and there
        // are still exactly two rows.
        assertEquals(listOf("City Water" to "40", "Metro Gas" to ""), rows("utility").map { it["u_name"] to it["u_pay"] })
    }

    @Test
    fun aRoomWithoutANameIsRefused() {
        val screen = app.run("tap room_size", "menu Add", "type edt_room_length 4", "menu Save")
        // The refused room stays on the add/edit screen.
        assertTrue(screen, screen.contains("Please enter room name") && screen.contains("fragment: FragmentRAUAddEdit"))
    }

    @Test
    fun aUtilityEditedWhileCreatingThePropertyKeepsItsType() {
        app.run("tap utility", "menu Add", "pick spn_uti_type Water", "type edt_uti_name City Water", "menu Save")
        val edited = app.run("tap WATER", "tap Edit", "type edt_uti_pay 40", "menu Save")
        assertTrue(edited, edited.contains("\"Tenant Pay Water : 40 % \""))
        app.run("back", "menu Save")
        // After the edit, the row still has Water as its type, with a share of 40.
        assertEquals(listOf("Water" to "40"), rows("utility").map { it["uti_name"] to it["u_pay"] })
    }
}
