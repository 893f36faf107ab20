/*
 * When the broadcast arrives and the "notification" preference is true, this receiver picks the
 * thought of the day, plays a tone and posts a custom notification that opens MainActivity. If the
 * screen is off, it wakes it briefly. The chosen index is saved under "thought_number", so later
 * broadcasts reuse it until ThoughtUtils.shouldPickNewThought asks for a new one. Any exception is
 * caught and printed, so a failure anywhere drops the notification without further notice.
 */
package com.evneto.rich_dad_poor_dad.ui.thought_time

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.PowerManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import com.evneto.rich_dad_poor_dad.ui.welcome.MainActivity
import utils.ThoughtUtils
import java.util.Random

class AlarmReceiver : BroadcastReceiver() {
    /**
     * The same id is used for every notify call, so each new notification replaces the previous
     * one. It is also the request code of the row PendingIntent.
     */
    private val NOTIFICATION_ID = 1

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val preferenceProvider = PreferenceProvider(context)
            // Defaults to false, so nothing is shown until the flag has been saved as true.
            if (preferenceProvider.sharedPreferences.getBoolean("notification", false)) {
                val text: String? =
                    if (ThoughtUtils.shouldPickNewThought(preferenceProvider)) {
                        // nextInt(99) yields 0..98, so the index is 1..99; for example, 98 gives
                        // 99. Index 0 is never picked on this path.
                        val randomNumber = Random().nextInt(99) + 1
                        // Throws if the list is null, has no entry at randomNumber, or holds null
                        // there; the catch below then skips the notification.
                        val thought = preferenceProvider.getThoughtsList()!![randomNumber]!!.thought
                        // Saving the index lets the else branch show the same thought until a new
                        // one is due.
                        preferenceProvider.sharedPreferences.edit()
                            .putInt("thought_number", randomNumber).apply()
                        thought
                    } else preferenceProvider.getThoughtsList()!![preferenceProvider.sharedPreferences.getInt("thought_number", 0)]!!.thought


                val mp: MediaPlayer = MediaPlayer.create(context, R.raw.zz_tone_third)
                mp.start()
                // Releases the player once the tone has finished playing.
                mp.setOnCompletionListener { it.release() }

                val remoteViews =
                    RemoteViews(context.packageName, R.layout.thought_notification_view)
                remoteViews.setTextViewText(R.id.tvThought, text)

                // Tapping the rlNotification row opens MainActivity. FLAG_UPDATE_CURRENT updates
                // an existing intent that has the same request code.
                val rowIntent = PendingIntent.getActivity(
                    context,
                    NOTIFICATION_ID,
                    Intent(context, MainActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteViews.setOnClickPendingIntent(R.id.rlNotification, rowIntent)
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText(text)
                bigTextStyle.setBigContentTitle("Thought of the day")
                bigTextStyle.setSummaryText("By : Robert Kiyosaki")
                // Content intent for the whole notification. FLAG_ONE_SHOT allows it to be sent
                // only once.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, MainActivity::class.java),
                    PendingIntent.FLAG_ONE_SHOT
                )
                val NOTIFICATION_CHANNEL_ID = "Default"
                val notificationBuilder: NotificationCompat.Builder =
                    NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                val notificationManager: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


                // Notification channels exist only from API 26. The builder is bound to the
                // "Default" id, and that channel is created with the notification string as its
                // name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel =
                        NotificationChannel(
                            NOTIFICATION_CHANNEL_ID, context.getString(R.string.notification), NotificationManager.IMPORTANCE_HIGH
                        )
                    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round) //a resource for your custom small icon
                        .setChannelId(NOTIFICATION_CHANNEL_ID)
                        .setCustomContentView(remoteViews)
                        .setContentIntent(pendingIntent) //a PendingIntent to be fired when the notification is clicked
                        .setAutoCancel(true) //to cancel (prevent from showing) the notification as soon as the user touches it
                    notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    notificationManager.createNotificationChannel(notificationChannel)
                } else {
                    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round) //a resource for your custom small icon
                        .setCustomContentView(remoteViews)
                        .setContentIntent(pendingIntent) //a PendingIntent to be fired when the notification is clicked
                        .setAutoCancel(true) //to cancel (prevent from showing) the notification as soon as the user touches it
                    notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                }
                // Registers the "Default" id a second time, named "Default channel", with public
                // lock-screen visibility.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel =
                        NotificationChannel(NOTIFICATION_CHANNEL_ID, "Default channel", NotificationManager.IMPORTANCE_HIGH)
                    notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                // Because NOTIFICATION_ID is fixed, this replaces any earlier thought notification
                // that is still showing.
                notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
                val pm =
                    context.getSystemService(Context.POWER_SERVICE) as PowerManager
                // isInteractive covers API 20 and up; older devices fall back to isScreenOn.
                val isScreenOn = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) pm.isInteractive else pm.isScreenOn
                if (!isScreenOn) {
                    // wakes the screen so the notification is seen
                    val wl = pm.newWakeLock(
                        PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "myApp:notificationLock"
                    )
                    // The 3000 ms timeout releases the lock on its own, so no release call
                    // follows.
                    wl.acquire(3000)
                }
            }
        } catch (e: Exception) {
            // Any failure above, from reading preferences to acquiring the wake lock, ends the
            // broadcast with only a printed stack trace.
            e.printStackTrace()
        }
    }
}
