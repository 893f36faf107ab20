/*
 * Mutable holder of one language row; numbers default to zero.
 */
package com.evneto.rich_dad_poor_dad.ui.models

class ChooseLanguageModel(
    var name: String? = null,
    var speakers: String? = null,
    var index: Int = 0,
    var selected: Int = 0,
    var flag: Int = 0
)
