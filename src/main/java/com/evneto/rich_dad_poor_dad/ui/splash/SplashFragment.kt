/*
 * Shows the splash layout, waits one second on the main thread, then navigates either to the
 * chapters screen or to the thought screen. onViewCreated posts a delayed runnable and onPause
 * removes it. When the runnable fires, it compares the date stored in preferences with today's
 * date to pick the destination.
 */
package com.evneto.rich_dad_poor_dad.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import com.evneto.rich_dad_poor_dad.util.getCurrentDate
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class SplashFragment : Fragment(), KodeinAware {
    override val kodein: Kodein by closestKodein()
    private val preferences: PreferenceProvider by instance()

    private var handler: Handler? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onPause() {
        // Cancels the pending navigation so it cannot fire after the fragment stops being in the
        // foreground. Only onViewCreated posts the runnable again.
        handler?.removeCallbacks(navigateRunnable)
        super.onPause()
    }

    /**
     * Kept as a field so the same instance can be both posted and removed.
     */
    private val navigateRunnable: Runnable = Runnable {
        onSetupDone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        handler = Handler(Looper.getMainLooper())
        // Waits 1000 ms; the handler uses the main looper, so navigation runs on the UI thread.
        handler?.postDelayed(navigateRunnable, 1000)
    }

    private fun onSetupDone() {
        // Today's thought was already seen (ThoughtFragment saves the date on leaving): go straight
        // to the chapters.
        if (preferences.getCurrentDate() == getCurrentDate())
            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToChaptersFragment())
        else
            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToThoughtFragment())
    }


}
