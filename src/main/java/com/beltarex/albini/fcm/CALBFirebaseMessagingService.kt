/*
 * Turns Firebase Cloud Messaging events into app behaviour: incoming messages become system
 * notifications that open MainActivity, and refreshed tokens are sent to the backend. onCreate
 * injects the notification manager, session store and auth service, so those fields are ready
 * before onMessageReceived or onNewToken use them. onMessageReceived copies the optional "uri" and
 * "message" data into the launch intent and passes a pending intent to showNotification.
 * onNewToken stores the token registration subscription in disposable, which onDestroy disposes.
 */
package com.beltarex.albini.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.beltarex.albini.app.App
import com.beltarex.albini.auth.AuthService
import com.beltarex.albini.session.SessionStore
import com.beltarex.albini.ui.main.MainActivity
import com.beltarex.fabricbutler.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class CALBFirebaseMessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var sessionHandler: SessionStore

    @Inject
    lateinit var repository: AuthService

    private var disposable: Disposable? = null

    private fun showNotification(title: String?, body: String?, intent: PendingIntent, notificationId: Int) {
        // The same channel id is used for the channel and the builder; on Android O and later,
        // creating a channel that already exists keeps its settings, so repeating this call is
        // harmless.
        val notificationChannelId = "notifications"

        // Creating channel if necessary
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                notificationChannelId,
                "Notifications",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(title ?: getString(R.string.app_name))
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(notificationSound)
            .setContentIntent(intent)
            .build()

        // Posting again with an id that is already shown replaces that notification instead of
        // adding one.
        notificationManager.notify(notificationId, notificationBuilder)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val title = message.notification?.title
        val body = message.notification?.body
        val uri = message.data["uri"]
        val alternateMessage = message.data["message"]

        val intent = Intent(this, MainActivity::class.java)
        // Activities above an existing MainActivity in the task are closed when this intent is
        // delivered.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        // Missing or blank values are left out, so MainActivity sees no extra rather than an empty
        // one.
        if (!uri.isNullOrBlank()) {
            intent.putExtra("uri", uri)
            timber.log.Timber.d("onMessageReceived => intent extra %s is %s", "uri", uri)
        }
        if (!alternateMessage.isNullOrBlank()) {
            intent.putExtra("message", alternateMessage)
            timber.log.Timber.d("onMessageReceived => intent extra %s is %s", "message", alternateMessage)
        }

        // Each message has its own request code (its notification id) and its current extras; the
        // pending intent can fire at most once.
        val pendingIntent = PendingIntent.getActivity(this, message.messageId.hashCode(), intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        // Messages without a notification body, such as data-only messages, show nothing.
        if (body != null) {
            showNotification(title, body, pendingIntent, message.messageId.hashCode())
        }
    }

    override fun onCreate() {
        super.onCreate()
        App.getAppComponent().inject(this)
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (sessionHandler.hasSessionToken()) {
            // Registration runs on the io scheduler and is observed on the main thread; completion
            // is ignored and errors are only logged, so a failed registration is not retried here.
            this.disposable = this.repository.registerNotificationToken(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(NoOpAction, TokenErrorLogger)
        }
    }

    private object NoOpAction : Action {
        override fun run() {
        }
    }

    private object TokenErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable?) {
            timber.log.Timber.e(e, "Error sending FCM token")
        }
    }
}
