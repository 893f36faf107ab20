package com.evneto.rich_dad_poor_dad.ui.chapters.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evneto.rich_dad_poor_dad.R

/**
 * Static factories for the navigation actions leaving the chapters screen.
 */
class ChaptersFragmentDirections private constructor() {
  companion object {
    fun actionChaptersFragmentToAuthorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chaptersFragment_to_authorFragment)

    fun actionChaptersFragmentToCashFlowFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chaptersFragment_to_cashFlowFragment)

    fun actionChaptersFragmentToThoughtTimeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chaptersFragment_to_thoughtTimeFragment)

    fun actionChaptersFragmentToProFeaturesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chaptersFragment_to_proFeaturesFragment)
  }
}
