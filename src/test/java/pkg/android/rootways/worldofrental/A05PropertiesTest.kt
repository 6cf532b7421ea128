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

    /** The fragment's options-menu item, as the toolbar delivers it (the start's `menu` sees only the activity's own items). */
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
}
