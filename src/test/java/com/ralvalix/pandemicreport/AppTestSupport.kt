package com.ralvalix.pandemicreport

import android.app.Application
import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.core.request.ApiClient
import java.util.UUID
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer

/**
 * What every test of the app shares: one API stand-in per test run, which BuildConfig.BASE_URL
 * points at, a fresh device for each test, and a way to let the app settle.
 */
object AppTestSupport {

    val server: ApiServer by lazy {
        ApiServer.start(0).also { System.setProperty("pandemic.base_url", it.baseUrl()) }
    }

    /**
     * Gives the test a new device (its own ANDROID_ID, so the stand-in sees an unknown device) and
     * drops the singletons that still hold the previous test's application.
     */
    fun newDevice(): Application {
        server
        ApiClient::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AppDatabase.destroyInstance()
        val application = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
        return application
    }

    /** Runs the main looper, and lets the app's background work go on, until [done] holds. */
    fun waitFor(what: String, timeoutMillis: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
