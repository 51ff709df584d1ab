/*
 * Opens a new device from AppTestSupport, grants both location permissions, turns on GPS and feeds
 * one fix at 48.85, 2.35 before MainActivity is built. It then blocks until the last_updated
 * preference is non-zero, drains the main looper, draws the window into a bitmap and writes it as
 * a PNG, printing the file path and the toolbar's location text.
 */
package com.ralvalix.pandemicreport

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.AppTestSupport.waitFor
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.ui.main.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app (not a test; the README's start command runs it): the API stand-in on a free
 * loopback port, then MainActivity under Robolectric. It does the host's part only (the device's
 * id, location and granted permissions), lets the app settle, and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
class StartApp {

    @Test
    fun start() {
        val application = newDevice()
        println("API stand-in: " + AppTestSupport.server.baseUrl())
        // Done before buildActivity, so the activity has the permissions and the GPS fix from its
        // very first start.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = application.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.85
            longitude = 2.35
            time = System.currentTimeMillis()
        })

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // getLong returns 0 while last_updated is absent, so any other value shows that the first
        // download stored its time.
        waitFor("settings, login and the first map download", 60000) {
            SharedPrefUtils.getInstance(application).getLong("last_updated", 0) != 0L
        }
        // One hundred rounds of idling the main looper with 20 ms sleeps, about 2 s in all, let
        // work posted from other threads reach the views before drawing.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // A relative path, resolved against the working directory of the run.
        val file = File("target/screenshot.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
        println("Toolbar: " + activity.findViewById<TextView>(R.id.currentLocationTextView).text)
    }
}
