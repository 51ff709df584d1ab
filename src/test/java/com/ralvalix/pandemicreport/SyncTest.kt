package com.ralvalix.pandemicreport

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.AppTestSupport.server
import com.ralvalix.pandemicreport.AppTestSupport.waitFor
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.core.model.Question
import com.ralvalix.pandemicreport.core.model.User
import com.ralvalix.pandemicreport.core.request.ApiClient
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.ui.main.MainActivity
import com.ralvalix.pandemicreport.ui.main.MainViewModel
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import retrofit2.HttpException

/** Job 2: the start-up sync with the server (MainViewModel, ApiClient's interceptor). */
@RunWith(RobolectricTestRunner::class)
class SyncTest {

    /**
     * setup() takes the activity through create, start and resume, so each call returns a shown
     * MainActivity; tests that launch twice on one device first tear the old one down with
     * pause().stop().destroy().
     */
    private fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun healthItem(activity: MainActivity): MenuItem? =
        activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.healthReport)

    /**
     * The tests read 5 here as the drawer without its health entry.
     */
    private fun drawerCount(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.menuRecyclerView).adapter!!.itemCount

    /**
     * Because the activity is the owner, this returns the MainViewModel already stored for it, so
     * its LiveData values can be read here.
     */
    private fun viewModel(activity: MainActivity) = ViewModelProvider(activity)[MainViewModel::class.java]

    /**
     * This Android ID must equal the stored user's uniqueId and is the key under which the server
     * keeps the push token.
     */
    private fun androidId(app: Application) = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)

    /** Runs [block] off the main thread, where Room and the blocking network calls may run. */
    private fun <T> offMain(block: suspend () -> T): T =
        Executors.newSingleThreadExecutor().run { submit<T> { runBlocking { block() } }.get().also { shutdown() } }

    /**
     * Null means no logged-in user is stored yet, which several waits poll for.
     */
    private fun storedUser(app: Application): User? = offMain { AppDatabase.getAppDatabase(app).userDao().getLoggedInUserImmediately() }

    private fun setOnline(app: Application, online: Boolean) {
        val state = if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        // The shadow ConnectivityManager returns this Wi-Fi NetworkInfo as the active network, so
        // code asking for it sees the device connected or disconnected.
        val info = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state)
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(info)
    }

    private fun <T> withSetting(name: String, value: com.google.gson.JsonElement, block: () -> T): T {
        // setSetting returns the value it replaces, and the finally block puts it back even when
        // block throws, so the change does not reach later tests.
        val old = server.setSetting(name, value)
        try {
            return block()
        } finally {
            server.setSetting(name, old)
        }
    }

    @Test
    fun startUpStoresSettingsRegistersTheNewDeviceAndASecondLaunchOnlyLogsIn() {
        val app = newDevice()
        // A question with id 99 is stored before launch; the later check for exactly ids 1 to 4
        // shows the sync replaces stored questions rather than adding to them.
        offMain { AppDatabase.getAppDatabase(app).questionDao().insertArray(arrayListOf(Question().apply { id = 99 })) }
        val first = launch()
        waitFor("the health item enabled after login") { healthItem(first.get())?.isEnabled == true }

        val prefs = SharedPrefUtils.getInstance(app)
        // The key is the assertion message, so a missing setting is named in the failure.
        for (key in listOf("risk_types", "statuses_types", "device_types", "covid_statuses", "gender_ids", "news_types_ids")) {
            assertNotNull(key, prefs.getString(key, null))
        }
        assertTrue(prefs.getString("device_types", "")!!.contains("android"))
        // The default 0 would mean the map update frequency was never stored.
        assertEquals(30, prefs.getInt("update_map_frequency", 0))
        for (key in listOf("age_enabled", "gender_enabled", "questions_enabled", "references_enabled", "health_report_enabled")) {
            assertEquals(key, 1, prefs.getInt(key, 0))
        }
        assertEquals(listOf(1, 2, 3, 4), offMain { AppDatabase.getAppDatabase(app).questionDao().getAll() }.map { it.id }.sorted())
        assertTrue(healthItem(first.get())!!.isVisible)

        val user = storedUser(app)!!
        assertEquals(androidId(app), user.uniqueId)
        assertTrue(user.loggedIn && user.authToken.isNotEmpty())
        // The token the app keeps locally must be the one the server recorded under this Android
        // ID, which shows the registration ran.
        val pushToken = app.getSharedPreferences("firebase_instance_id", 0).getString("token", null)
        assertEquals(pushToken, server.pushTokenOf(androidId(app)))
        first.pause().stop().destroy()

        // a second launch with a new push token logs in (new auth token) and does not register it
        app.getSharedPreferences("firebase_instance_id", 0).edit().clear().commit()
        val second = launch()
        // Waiting for a changed auth token as well shows a fresh server login, not a reuse of the
        // stored user.
        waitFor("the second login") { healthItem(second.get())?.isEnabled == true && storedUser(app)?.authToken != user.authToken }
        assertNotEquals(pushToken, app.getSharedPreferences("firebase_instance_id", 0).getString("token", null))
        assertEquals(pushToken, server.pushTokenOf(androidId(app)))
    }

    @Test
    fun healthReportDisabledDropsTheDrawerEntryAndHidesTheToolbarItem() = withSetting("report_enabled", JsonPrimitive(0)) {
        val app = newDevice()
        val activity = launch().get()
        waitFor("the drawer without the health entry") { drawerCount(activity) == 5 }
        // The assertions run only once a user is stored as well, so the login's settings have been
        // applied.
        waitFor("the login") { storedUser(app) != null }
        assertEquals(0, SharedPrefUtils.getInstance(app).getInt("health_report_enabled", -1))
        assertFalse(healthItem(activity)!!.isVisible)
    }

    @Test
    fun withoutNetworkOnlyTheStoredUserDecidesLogin() {
        val app = newDevice()
        // Offline from the first launch, nothing is fetched: no device_types, no stored user, no
        // push token on the server.
        setOnline(app, false)
        var controller = launch()
        waitFor("the offline start-up") { drawerCount(controller.get()) == 5 }
        assertNull(SharedPrefUtils.getInstance(app).getString("device_types", null))
        assertNull(storedUser(app))
        assertNull(server.pushTokenOf(androidId(app)))
        // The elvis treats a missing menu item as disabled.
        assertFalse(healthItem(controller.get())?.isEnabled ?: false)
        controller.pause().stop().destroy()

        // Going online on the same device lets the second launch log in and store a user.
        setOnline(app, true)
        controller = launch()
        waitFor("the online login") { storedUser(app) != null }
        controller.pause().stop().destroy()

        setOnline(app, false)
        // With the network off again, the third launch must log in from the stored user alone; an
        // unchanged token shows no server login took place.
        val tokenBefore = storedUser(app)!!.authToken
        controller = launch()
        waitFor("the offline login from the stored user") { healthItem(controller.get())?.isEnabled == true }
        assertEquals(true, viewModel(controller.get()).userLoggedIn.value)
        assertEquals(tokenBefore, storedUser(app)!!.authToken)
    }

    @Test
    fun loginFailingOtherwiseThan401OrWithoutAnAndroidDeviceTypeRegistersNothing() {
        var app = newDevice()
        // failNext makes the next /login request answer 500, so the app shows an error and stores
        // neither a user nor a push token.
        server.failNext("/login", 500)
        var activity = launch().get()
        waitFor("the error after the failed login") { viewModel(activity).errorAlertMessage.value != null }
        assertNull(server.pushTokenOf(androidId(app)))
        assertNull(storedUser(app))
        assertFalse(healthItem(activity)!!.isEnabled)

        // A device_types list without an android entry must also stop the start-up with an error.
        withSetting("device_types", JsonParser.parseString("""[{"id": 1, "value": "ios"}]""")) {
            // app is reassigned so the null checks after the block look at this second device.
            app = newDevice()
            activity = launch().get()
            waitFor("the error for the missing device type") { viewModel(activity).errorAlertMessage.value != null }
        }
        assertNull(server.pushTokenOf(androidId(app)))
        assertNull(storedUser(app))
    }

    @Test
    fun a401WithAStaleTokenLogsInAgainAndRetriesOnce() {
        val app = newDevice()
        // The controller is not kept; only the login this launch triggers matters.
        launch()
        waitFor("the login") { storedUser(app) != null }
        val api = ApiClient.getInstance(app).apiService
        // A direct login through the API service as this device, outside the app's own start-up.
        val login = hashMapOf<String, Any>("device_type" to 2, "unique_id" to androidId(app))
        val staleToken = storedUser(app)!!.authToken
        // another login of the same device makes the stored token stale
        assertTrue(offMain { api.loginImmediately(login).execute() }.isSuccessful)

        // getUser goes out with a bearer value that is not valid, yet returns this device; with
        // the stored token changing too, this shows ApiClient's interceptor answering the 401 by
        // logging in again and retrying.
        assertEquals(androidId(app), offMain { api.getUser("Bearer unused") }.uniqueId)
        assertNotEquals(staleToken, storedUser(app)!!.authToken)

        // when logging in again fails, the single retry's 401 reaches the caller
        offMain { api.loginImmediately(login).execute() }
        server.failNext("/login", 500)
        // runCatching keeps the exception as a value instead of failing the executor's future, so
        // its code can be checked.
        val error = offMain { runCatching { api.getUser("Bearer unused") }.exceptionOrNull() }
        // The cast itself fails the test if anything other than an HttpException was thrown.
        assertEquals(401, (error as HttpException).code())
    }
}
