/*
 * Builds the single argument-free navigation direction from the thought screen to chapters, which
 * ThoughtFragment uses when home is tapped.
 */
package com.evneto.rich_dad_poor_dad.ui.thought_of_day.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evneto.rich_dad_poor_dad.R

class ThoughtFragmentDirections private constructor() {
  companion object {
    fun actionThoughtFragmentToChaptersFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_thoughtFragment_to_chaptersFragment)
  }
}
