package pkg.android.rootways.worldofrental

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** A04: the landlord's dashboard. */
@RunWith(RobolectricTestRunner::class)
class A04DashboardTest {
    private val app = AppStart()

    @Before
    fun setUp() {
        StubServer.reset()
        app.start()
    }

    @Test
    fun dashboardQuickGuideOpens() {
        app.landlord()
        assertTrue(app.run("tap img_screen_help").contains("fragment: DashboardHelpFragment"))
    }
}
