/*
 * Checks how AppFirebaseMessagingService reaches the user. With the activity stopped, an incoming
 * data message becomes a system notification whose tap intent opens MainActivity with the message.
 * With the activity resumed, the message shows as a banner that leads to the news screen. A second
 * test passes a new token to the service after login and waits for the server to hold it under the
 * device's ANDROID_ID. The services are built with Robolectric and their callbacks are called by
 * hand.
 */
package com.ralvalix.pandemicreport

import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.firebase.messaging.RemoteMessage
import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.AppTestSupport.server
import com.ralvalix.pandemicreport.AppTestSupport.waitFor
import com.ralvalix.pandemicreport.core.notifications.AppFirebaseMessagingService
import com.ralvalix.pandemicreport.ui.MyApplication
import com.ralvalix.pandemicreport.ui.main.MainActivity
import com.ralvalix.pandemicreport.ui.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * A data-only message; the banner shows created_at as the day alone, "14 May 2024".
     */
    private val push = RemoteMessage(mapOf("message" to "Stay at home tonight", "created_at" to "2024-05-14 19:05:00"))

    @Test
    fun aPushNotifiesWhileClosedAndShowsTheMapBannerWhileOpen() {
        val application = newDevice()
        // A new process: no activity of an earlier test counts as started
        MyApplication::class.java.getDeclaredField("startedActivities").apply { isAccessible = true }.setInt(null, 0)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()

        // Pausing and stopping leaves no started activity, which is the case in which the service
        // is expected to post a notification.
        controller.pause().stop()
        service.onMessageReceived(push)
        val notificationManager = application.getSystemService(NotificationManager::class.java)
        // single() also checks that exactly one notification was posted.
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals(AppFirebaseMessagingService.CHANNEL_ID, notification.channelId)
        val tap = shadowOf(notification.contentIntent)
        assertEquals(true, tap.isActivityIntent)
        assertEquals(MainActivity::class.java.name, tap.savedIntent.component!!.className)
        assertEquals("Stay at home tonight", tap.savedIntent.getStringExtra("message"))

        controller.start().resume()
        service.onMessageReceived(push)
        val activity = controller.get()
        val banner = activity.findViewById<View>(R.id.alertConstraintLayout)
        // While the app is in the foreground, the message comes as the activity intent the service
        // started. Handing it to the running activity as a new intent shows the banner.
        controller.newIntent(shadowOf(application).nextStartedActivity)
        waitFor("the alert banner") { banner.visibility == View.VISIBLE }
        assertEquals("Stay at home tonight", activity.findViewById<TextView>(R.id.alertTextView).text.toString())
        assertEquals("14 May 2024", activity.findViewById<TextView>(R.id.alertDateTextView).text.toString())
        activity.findViewById<View>(R.id.closeImageView).performClick()
        assertEquals(View.GONE, banner.visibility)

        // Delivering the notification's tap intent the same way brings the closed banner back, and
        // a tap on the banner opens the news screen.
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        waitFor("the banner again") { banner.visibility == View.VISIBLE }
        banner.performClick()
        waitFor("the news screen") { activity.findNavController(R.id.navHostFragment).currentDestination?.id == R.id.newsFragment }
    }

    @Test
    fun aNewTokenIsSentToTheServerForTheLoggedInUser() {
        val application = newDevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("login") { ViewModelProvider(activity)[MainViewModel::class.java].userLoggedIn.value == true }
        // pushTokenOf looks tokens up by this id, so the token must be sent with the device's
        // ANDROID_ID.
        val uniqueId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)

        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onNewToken("fresh-token-42")
        waitFor("the token on the server") { server.pushTokenOf(uniqueId) == "fresh-token-42" }
    }
}
