/*
 * Checks MainActivity's navigation drawer under Robolectric. Each entry must lead to its
 * destination and title and close the drawer. Without a login, the health update screen shows an
 * error dialog and stays put when the user tries to leave. The map disclaimer must return after OK
 * but not after the negative button. Drawer motion is advanced by hand through settle, and each
 * test starts from newDevice.
 */
package com.ralvalix.pandemicreport

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.AppTestSupport.waitFor
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.ui.main.MainActivity
import com.ralvalix.pandemicreport.ui.main.MainViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Job 1: the drawer's entries and close button, and the map disclaimer across launches. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    /** Runs the main looper for a second in 20 ms frames; nothing draws here, so each frame moves the drawer's slide on itself. */
    private fun settle(drawer: DrawerLayout) = repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        drawer.computeScroll()
    }

    /** Opens the drawer, taps its entry at [position] and lets the drawer settle. */
    private fun pickEntry(activity: MainActivity, position: Int) {
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Passing false opens the drawer without an animation. settle then runs what was queued
        // before a row is tapped.
        drawer.openDrawer(GravityCompat.START, false)
        settle(drawer)
        // The !! fails at once if the row at that position has not been laid out.
        activity.findViewById<RecyclerView>(R.id.menuRecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(drawer)
    }

    @Test
    fun drawerEntriesOpenTheirScreensAndCloseTheDrawer() {
        val app = newDevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The drawer is checked only after health_report_enabled reaches 1, which marks the
        // settings as stored.
        waitFor("the settings") { SharedPrefUtils.getInstance(app).getInt("health_report_enabled", 0) == 1 }
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        settle(drawer)
        val title = activity.findViewById<TextView>(R.id.currentLocationTextView)
        // Each drawer position is paired with its destination id and title string. Entry 0 is
        // checked last, while another screen is showing, so reaching mapFragment there requires
        // the tap to navigate.
        val expected = listOf(
            1 to (R.id.detailedReportFragment to R.string.global_statistics),
            2 to (R.id.healthReportFragment to R.string.health_update),
            3 to (R.id.newsFragment to R.string.news_feed),
            4 to (R.id.faqFragment to R.string.q_and_a),
            5 to (R.id.gdprFragment to R.string.gdpr),
            0 to (R.id.mapFragment to R.string.map_statistics)
        )
        for ((position, screen) in expected) {
            pickEntry(activity, position)
            // The destination is read from the nav host's NavController, and the title from the
            // currentLocationTextView.
            assertEquals("entry $position", screen.first, activity.findNavController(R.id.navHostFragment).currentDestination?.id)
            assertEquals(app.getString(screen.second), title.text.toString())
            assertFalse("entry $position", drawer.isDrawerOpen(GravityCompat.START))
        }

        drawer.openDrawer(GravityCompat.START, false)
        settle(drawer)
        // The close button inside the drawer must close it without any entry being picked.
        activity.findViewById<android.view.View>(R.id.closeMenuImageView).performClick()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun withoutLoginTheHealthUpdateScreenKeepsTheUserThere() {
        newDevice()
        // The server is told to answer the next /login with status 500. The wait below confirms
        // that MainViewModel then holds an error message.
        AppTestSupport.server.failNext("/login", 500)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ViewModelProvider on the activity returns the activity-scoped MainViewModel, so this is
        // the instance the activity uses.
        waitFor("the failed login") { ViewModelProvider(activity)[MainViewModel::class.java].errorAlertMessage.value != null }
        val navController = activity.findNavController(R.id.navHostFragment)
        pickEntry(activity, 2)
        assertEquals(R.id.healthReportFragment, navController.currentDestination?.id)
        // Leaving for the news entry is refused: the dialog shows data_selection_couldnt_load and
        // the destination stays healthReportFragment.
        pickEntry(activity, 3)
        assertEquals(activity.getString(R.string.data_selection_couldnt_load), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(R.id.healthReportFragment, navController.currentDestination?.id)
    }

    @Test
    fun disclaimerComesBackAfterOkButNotAfterDontShowAgain() {
        newDevice()
        // Each call launches a new MainActivity on the same device, so preferences written by one
        // launch are read by the next.
        fun launchAndTap(button: Int): AlertDialog {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(dialog.isShowing)
            dialog.getButton(button).performClick()
            // Idling lets the dismissal run before isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isShowing)
            return dialog
        }
        val afterOk = launchAndTap(DialogInterface.BUTTON_POSITIVE)
        val afterDontShow = launchAndTap(DialogInterface.BUTTON_NEGATIVE)
        // Two different dialog objects show that tapping OK let the second launch create the
        // disclaimer again.
        assertNotSame(afterOk, afterDontShow)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The third launch creates no dialog: the latest one is still the disclaimer that was
        // closed with the negative button.
        assertSame(afterDontShow, ShadowAlertDialog.getLatestAlertDialog())
    }
}
