/*
 * Builds the navigation directions used to leave the splash screen. Each companion function wraps
 * one action id in ActionOnlyNavDirections, so no arguments travel with the navigation.
 */
package com.evneto.rich_dad_poor_dad.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evneto.rich_dad_poor_dad.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToThoughtFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_thoughtFragment)

    fun actionSplashFragmentToChaptersFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_chaptersFragment)
  }
}
