/*
 * Mutable language row: name and speakers are nullable; index, selected and flag default to zero.
 */
package com.evneto.rich_dad_poor_dad.ui.choose_language.model

class ChooseLanguageModel(var name: String? = null,
                          var speakers: String? = null,
                          var index: Int = 0,
                          var selected: Int = 0,
                          var flag: Int = 0
)
