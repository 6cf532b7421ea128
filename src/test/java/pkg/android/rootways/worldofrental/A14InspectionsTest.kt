package pkg.android.rootways.worldofrental

import org.junit.Assert.assertTrue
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

    @Test
    fun inspectionIsRefusedWithoutAProperty() {
        val screen = app.run("tap ll_inspec")
        assertTrue(screen, screen.contains("For property inspection you need to add property first."))
        assertTrue(screen, screen.contains("fragment: FragmentDashboard"))
    }
}
