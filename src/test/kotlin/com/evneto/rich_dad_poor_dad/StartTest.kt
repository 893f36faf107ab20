/*
 * Robolectric tests of the app's start. The splash is the first destination, and one second of
 * main-looper time later the thought screen shows. Its text is the entry of the thoughts string
 * array at the number stored in preferences.
 */
package com.evneto.rich_dad_poor_dad

import android.widget.TextView
import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import com.evneto.rich_dad_poor_dad.ui.welcome.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val thoughts get() = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.array_thoughts)

    @Test
    fun startShowsSplashThenAThoughtOfTheStoredList() {
        // Only tasks already due are run, so the splash is still the current destination.
        val activity = startMain(untilSplashDone = false)
        assertEquals(R.id.splashFragment, activity.currentDestination())
        idleFor(1000)
        assertEquals(R.id.thoughtFragment, activity.currentDestination())
        val shown = activity.findViewById<TextView>(R.id.textThought).text.toString()
        val number = PreferenceProvider(activity).getThoughtNumber()
        // The stored number must fall in 1..99 for the check to pass.
        assertTrue(number in 1..99)
        assertEquals(thoughts[number], shown)
    }

    @Test
    fun aStoredThoughtNumberShowsTheSameThoughtAgain() {
        PreferenceProvider(RuntimeEnvironment.getApplication()).setThoughtNumber(42)
        val activity = startMain()
        assertEquals(thoughts[42], activity.findViewById<TextView>(R.id.textThought).text.toString())
    }
}
