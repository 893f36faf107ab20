/*
 * Robolectric tests of the daily thought. The switch schedules one repeating alarm at a chosen
 * time. Calling AlarmReceiver directly stands in for the alarm firing. The posted notification's
 * custom view is inflated to read the thought text and to tap it. Shadows of the alarm and
 * notification services record what the app scheduled and posted.
 */
package com.evneto.rich_dad_poor_dad.ui

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.currentDestination
import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import com.evneto.rich_dad_poor_dad.idleFor
import com.evneto.rich_dad_poor_dad.startMain
import com.evneto.rich_dad_poor_dad.ui.thought_time.AlarmReceiver
import com.evneto.rich_dad_poor_dad.ui.welcome.MainActivity
import com.evneto.rich_dad_poor_dad.util.getCurrentDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import utils.ThoughtUtils
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ThoughtTimeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val preferences get() = PreferenceProvider(app)
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val thoughts get() = app.resources.getStringArray(R.array.array_thoughts)

    private fun openThoughtTime(): MainActivity {
        preferences.setCurrentDate(getCurrentDate())
        val activity = startMain()
        activity.findViewById<ImageView>(R.id.imgMenu).performClick()
        idleFor(1000)
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).computeScroll()
        idleFor(100)
        // Side menu entry 3 opens the thought time screen.
        activity.findViewById<RecyclerView>(R.id.recyclerMenus).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idleFor(100)
        assertEquals(R.id.thoughtTimeFragment, activity.currentDestination())
        return activity
    }

    /** Hour and minute of the next alarm, checking that it repeats daily and fires AlarmReceiver. */
    private fun scheduledTime(): Pair<Int, Int> {
        // single requires exactly one scheduled alarm, so picking a new time must replace the
        // earlier alarm rather than add another.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // The trigger time is read as hour and minute in the default time zone.
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        return time.get(Calendar.HOUR_OF_DAY) to time.get(Calendar.MINUTE)
    }

    @Before
    fun knowTheTone() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }

    private fun fireAlarm() = AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java))

    private fun postedThought(): String {
        // contentView is a RemoteViews; applying it into a FrameLayout inflates a real view whose
        // text can be read.
        val view = notifications.allNotifications.last().contentView.apply(app, FrameLayout(app))
        return view.findViewById<TextView>(R.id.tvThought).text.toString()
    }

    @Test
    fun switchingOnSchedulesTheDailyThoughtAtTheChosenTime() {
        val activity = openThoughtTime()
        // The default time is 10:00 AM. A pick of 19:45 is shown as "07:45 PM", in 12-hour form
        // with a leading zero.
        assertEquals("10:00 AM", activity.findViewById<TextView>(R.id.tvTime).text.toString())
        activity.findViewById<SwitchCompat>(R.id.switchThoughtTime).performClick()
        assertEquals(10 to 0, scheduledTime())

        activity.findViewById<TextView>(R.id.tvTime).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(19, 45)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(19 to 45, scheduledTime())
        assertEquals("07:45 PM", activity.findViewById<TextView>(R.id.tvTime).text.toString())

        // A stored date other than today's makes the fired alarm choose a new thought, whose
        // number must fall in 1..99.
        preferences.setCurrentDate("01-01-2000")
        fireAlarm()
        val number = preferences.getThoughtNumber()
        assertTrue(number in 1..99)
        assertEquals(thoughts[number], postedThought())
    }

    @Test
    fun aNewThoughtIsDueOnlyWhenTodaysWasNotSeen() {
        preferences.setNotificationEnabled(true)
        // With today's date stored, no new thought is due, so the alarm posts the kept entry 17.
        preferences.setCurrentDate(getCurrentDate())
        preferences.setThoughtNumber(17)
        assertFalse(ThoughtUtils.shouldPickNewThought(preferences))
        fireAlarm()
        assertEquals(thoughts[17], postedThought())

        preferences.setCurrentDate("01-01-2000")
        assertTrue(ThoughtUtils.shouldPickNewThought(preferences))
    }

    @Test
    fun tappingThePostedThoughtOpensTheApp() {
        // The flag is set directly, without the switch, so the receiver posts.
        preferences.setNotificationEnabled(true)
        fireAlarm()
        val view = notifications.allNotifications.single().contentView.apply(app, FrameLayout(app))
        view.findViewById<View>(R.id.rlNotification).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity!!.component!!.className)
    }

    @Test
    fun switchingOffCancelsTheAlarmAndNothingIsPosted() {
        val activity = openThoughtTime()
        val switch = activity.findViewById<SwitchCompat>(R.id.switchThoughtTime)
        // Two clicks turn the switch on and then off again.
        switch.performClick()
        switch.performClick()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(preferences.isThoughtTimeEnabled())
        assertFalse(preferences.isNotificationEnabled())
        // With both flags off, firing the receiver directly posts nothing.
        fireAlarm()
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
