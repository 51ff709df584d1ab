package com.ralvalix.pandemicreport

import android.app.NotificationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.AppTestSupport.waitFor
import com.ralvalix.pandemicreport.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun launchShowsTheMapScreenWithDrawerAndDisclaimer() {
        val application = newDevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the drawer entries") { activity.findViewById<RecyclerView>(R.id.menuRecyclerView).adapter?.itemCount == 6 }

        assertEquals("Map statistics", activity.findViewById<TextView>(R.id.currentLocationTextView).text.toString())
        assertEquals(application.getString(R.string.versionName), activity.findViewById<TextView>(R.id.versionTextView).text.toString())
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        val notificationManager = application.getSystemService(NotificationManager::class.java)
        assertNotNull(notificationManager.getNotificationChannel("com.ralvalix.pandemicreport.channel01"))
    }
}
