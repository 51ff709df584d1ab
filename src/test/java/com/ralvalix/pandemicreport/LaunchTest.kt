/*
 * Launches MainActivity under Robolectric on the application that newDevice returns, and checks
 * what the first screen and a start over an old database produce. The first test reads the drawer
 * list, the title and version texts, the latest alert dialog and the notification channel. The
 * second writes a version-1 database file and a fresh last_updated time before launch. With the
 * map data stamped as just downloaded, the only reason left for the countries to arrive again is
 * the old database version.
 */
package com.ralvalix.pandemicreport

import android.app.NotificationManager
import android.database.sqlite.SQLiteDatabase
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.AppTestSupport.waitFor
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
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
        // The drawer adapter may be filled after setup returns, so the test waits for all six
        // entries before it reads the other views.
        waitFor("the drawer entries") { activity.findViewById<RecyclerView>(R.id.menuRecyclerView).adapter?.itemCount == 6 }

        assertEquals("Map statistics", activity.findViewById<TextView>(R.id.currentLocationTextView).text.toString())
        assertEquals(application.getString(R.string.versionName), activity.findViewById<TextView>(R.id.versionTextView).text.toString())
        // getLatestAlertDialog returns the last dialog Robolectric recorded, so this proves that a
        // dialog is showing after launch, not which one.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        val notificationManager = application.getSystemService(NotificationManager::class.java)
        assertNotNull(notificationManager.getNotificationChannel("com.ralvalix.pandemicreport.channel01"))
    }

    @Test
    fun anUpdateOverTheFirstDatabaseVersionMakesItAnewAndDownloadsTheMapAgain() {
        val application = newDevice()
        // The map data of that database was downloaded a moment ago.
        SharedPrefUtils.getInstance(application).putLong("last_updated", System.currentTimeMillis())
        // parentFile is the databases directory, which mkdirs creates when it is absent so
        // openOrCreateDatabase can write the file there.
        val file = application.getDatabasePath("AppDatabase.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.execSQL("CREATE TABLE countries (id INTEGER PRIMARY KEY)"); it.version = 1 }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Eleven countries only appear if the app drops this version-1 file, whose countries table
        // holds just an id column, and downloads the map again; 60000 ms allows for the download.
        waitFor("the countries downloaded again", 60000) {
            runBlocking { AppDatabase.getAppDatabase(application).countryDao().getAll() }.size == 11
        }
    }
}
