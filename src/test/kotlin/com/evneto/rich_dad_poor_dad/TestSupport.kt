package com.evneto.rich_dad_poor_dad

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.evneto.rich_dad_poor_dad.ui.welcome.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper for the given time, as the user waits. */
fun idleFor(millis: Long) {
    // Advances the paused main looper's clock, running every delayed post that falls due within
    // it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Starts the app from its launcher activity, by default past the 1 s splash. */
fun startMain(untilSplashDone: Boolean = true): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // 1100 ms clears the 1 s splash. Otherwise only tasks already due run, and the splash stays
    // current.
    if (untilSplashDone) idleFor(1100) else shadowOf(Looper.getMainLooper()).idle()
    return activity
}

fun MainActivity.navHost(): NavHostFragment =
    supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

/**
 * Null while the nav controller has no destination yet.
 */
fun MainActivity.currentDestination(): Int? = navHost().navController.currentDestination?.id
