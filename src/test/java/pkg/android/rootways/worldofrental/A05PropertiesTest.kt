package pkg.android.rootways.worldofrental

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.File

/** A05: properties, run from the landlord's dashboard against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class A05PropertiesTest {
    private val app = AppStart()
    private var shown: Activity? = null

    @Before
    fun setUp() {
        StubServer.reset()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(a: Activity) { shown = a }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        app.start()
        app.landlord()
    }

    private fun step(vararg lines: String): String = app.run(*lines)

    /** The fragment's options-menu item, as the toolbar delivers it. */
    private fun menu(id: Int): String {
        shadowOf(shown!!).clickMenuItem(id)
        return step("wait")
    }

    private fun add(name: String): String {
        step("type edt_pro_name $name", "pick edt_pro_type Residential", "type edt_pro_address 1 $name St",
            "type edt_pro_city Austin", "type edt_pro_zip 73301", "pick edt_pro_country United States", "pick spn_pro_state 1",
            "type edt_pro_bed 2", "type edt_pro_bath 1", "type edt_pro_sqrt 900")
        return menu(R.id.save)
    }

    private fun property(name: String) = StubServer.store.t("property").first { it["p_name"] == name }

    private fun names() = StubServer.store.t("property").map { it["p_name"] }

    @Test
    fun addsTwoPropertiesAndOpensTheDetail() {
        step("tap img_add_property")
        add("Elm House")
        menu(R.id.add_save)
        val list = add("Oak House")
        assertTrue(list, list.contains("fragment: FragmentPropertyList") && list.contains("Elm House"))
        assertEquals(listOf("Elm House", "Oak House"), names())
        val detail = step("tap ELM HOUSE")
        assertTrue(detail, detail.contains("fragment: FragmentPropertyDetail") && detail.contains("900 sq.ft.") && detail.contains("Bed : 2"))
    }

    @Test
    fun addPropertyRefusesAnEmptyName() {
        step("tap img_add_property")
        val screen = menu(R.id.save)
        assertTrue(screen, screen.contains("Please enter Property Name"))
        assertEquals(0, names().size)
    }

    @Test
    fun searchFiltersTheListByName() {
        step("tap img_add_property")
        add("Elm House")
        menu(R.id.add_save)
        add("Oak House")
        val oak = step("tap search", "type search_src_text oak")
        assertTrue(oak, oak.contains("OAK HOUSE") && !oak.contains("ELM HOUSE"))
        assertTrue(step("type search_src_text zzz").contains("No result(s) found."))
    }

    @Test
    fun exportWritesTheListAsCsv() {
        step("tap img_add_property")
        add("Elm House")
        val done = menu(R.id.export_data)
        assertTrue(done, done.contains("Property report exported successfully"))
        val csv = File(RuntimeEnvironment.getApplication().cacheDir, "Rental/BackUp/Property").listFiles()!!.single().readText()
        assertTrue(csv, csv.contains("\"Elm House\",\"1 Elm House St\",\"Austin\",\"California\",\"73301\",\"United States\",\"Residential\""))
    }

    @Test
    fun editSavesTheChangesAndRefusesAnEmptyCity() {
        step("tap img_add_property")
        add("Elm House")
        step("tap ELM HOUSE", "tap Edit", "type edt_pro_name Elm Court", "type edt_pro_city ")
        assertTrue(menu(R.id.save).contains("Please enter Property City"))
        assertEquals("Austin", property("Elm House")["p_city"])
        step("tap Ok", "type edt_pro_city Houston")
        assertTrue(menu(R.id.save).contains("Property updated successfully"))
        assertEquals("Houston", property("Elm Court")["p_city"])
    }

    @Test
    fun copyMakesANewPropertyUntilThePlanIsFull() {
        step("tap img_add_property")
        add("Elm House")
        step("tap ELM HOUSE", "tap Copy", "type edt_pro_name Elm Copy")
        assertTrue(menu(R.id.save).contains("Property copied successfully."))
        assertEquals("1 Elm House St", property("Elm Copy")["p_address"])
        val refused = step("tap ELM HOUSE", "tap Copy")
        assertTrue(refused, refused.contains("You cannot add more property in this Free package."))
        assertEquals(2, names().size)
    }

    @Test
    fun inactiveRefusesEditsUntilActiveAgainThenDeletesToTrash() {
        step("tap img_add_property")
        add("Elm House")
        step("tap ELM HOUSE", "tap Active")
        assertTrue(step("tap Yes").contains("Property inactivated successfully"))
        assertEquals("1", property("Elm House")["property_active"])
        assertTrue(step("tap Edit").contains("Elm House is inactive you cannot edit any information for this property."))
        step("tap OK", "tap Inactive")
        assertTrue(step("tap Yes").contains("Property activated successfully."))
        assertEquals("0", property("Elm House")["property_active"])
        step("tap Delete", "tap Yes")
        val list = step("tap button1")
        assertTrue(list, list.contains("Property deleted successfully.") && !list.contains("ELM HOUSE"))
        assertEquals("1", property("Elm House")["p_is_active"])
    }

    @Test
    fun detailButtonsOpenThePropertysScreens() {
        step("tap img_add_property")
        add("Elm House")
        step("tap ELM HOUSE")
        val share = menu(R.id.share)
        assertTrue(share, share.contains("Choose Action"))
        step("back")
        val tasks = step("tap txt_task_adds")
        assertTrue(tasks, tasks.contains("fragment: FragmentPropertyWiseTask") && tasks.contains("titel_header_1 MaterialTextView \"Tasks\""))
        step("back")
        assertTrue(step("tap txt_income_view").contains("To add income, please add Tenant first."))
        step("tap Ok")
        assertTrue(step("tap txt_expense_view").contains("fragment: FragmentPropertyTIMET"))
        step("back")
        assertTrue(step("tap txt_ml_view").contains("There are no any mileage added yet."))
        step("back")
        assertTrue(step("tap txt_task_add").contains("fragment: FragmentTransactionPropertyWise"))
        step("back")
        assertTrue(step("tap Tenants").contains("fragment: FragmentTenantAssignPropertyWise"))
    }

    @Test
    fun workbenchListsThePropertysPendingTasks() {
        step("tap img_add_property")
        add("Elm House")
        step("tap Tasks")
        menu(R.id.add_save)
        step("pick spn_task_pro_name Elm House", "type edt_task_type Fix roof")
        assertTrue(menu(R.id.save).contains("Task added successfully."))
        step("menu Dashboard", "tap ll_property", "tap ELM HOUSE")
        assertTrue(step("tap txt_task_adds").contains("fragment: FragmentPropertyWiseTask"))
        // The rows sit below the list's tall header, off the screen: read them as the list's adapter makes them.
        val list = shown!!.findViewById<android.widget.ListView>(R.id.list)
        val rows = (list.headerViewsCount until list.count - list.footerViewsCount).map { i ->
            (list.adapter.getView(i, null, list).findViewById<android.widget.TextView>(R.id.rent_txt_task_note_title)).text.toString()
        }
        assertEquals(listOf("Fix roof"), rows)
    }
}
