/*
 * Turns each push message into either a notification to tap or an immediate MainActivity launch,
 * and sends refreshed push tokens to the server. Both paths carry the message text and created_at
 * as intent extras. Token updates run in a background coroutine that needs a logged-in user in the
 * Room database.
 */
package com.ralvalix.pandemicreport.core.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.core.request.ApiClient
import com.ralvalix.pandemicreport.core.security.Hasher
import com.ralvalix.pandemicreport.ui.MyApplication
import com.ralvalix.pandemicreport.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        const val CHANNEL_ID = "com.ralvalix.pandemicreport.channel01"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        sendNotification(remoteMessage)
    }

    private fun sendNotification(message: RemoteMessage) {
        var intent = Intent(this, MainActivity::class.java)
        // A missing message becomes empty text, while a missing created_at stays null in the
        // extra.
        val messageText = message.data["message"]?:""
        val createdAt = message.data["created_at"]
        intent.putExtra("message", messageText)
        intent.putExtra("created_at", createdAt)
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, clearing the activities above
        // it and delivering the extras through onNewIntent instead of stacking a copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (!MyApplication.isAppOpen()) {
            // Request code 0 is the same for every message, so FLAG_UPDATE_CURRENT rewrites the
            // extras of one shared PendingIntent, and older notifications open with the newest
            // text.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val notificationBuilder = NotificationCompat
                .Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(messageText)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // toInt keeps the low 32 bits, so each notification gets its own id and they stack,
            // unless two arrive in the same millisecond.
            notificationManager.notify(
                System.currentTimeMillis().toInt() /* ID of notification */,
                notificationBuilder.build()
            )
        } else {
            // Starting an activity from a service context requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        updateUserToken(token)
    }

    private fun updateUserToken(token: String) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // Without a logged-in user, the token is not sent.
                val user =
                    AppDatabase.getAppDatabase(application).userDao().getLoggedInUser()?: return@launch
                var crc = Hasher.getHash(user)
                // Fields and values are parallel JSON arrays, here ["device_token"] and [token].
                val fields = Gson().toJson(arrayOf("device_token"))
                val values = Gson().toJson(arrayOf(token))
                ApiClient.getInstance(application).apiService.updateUser(fields, values, crc)
            } catch (e: Exception) {
            }
        }
    }
}
