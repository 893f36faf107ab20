/*
 * Holds display data for one chapter; all fields are nullable and default to null, and only name
 * is mutable.
 */
package com.evneto.rich_dad_poor_dad.ui.chapters.model

class ChapterModel(var name: String? = null,
                   val totalPages: String? = null,
                   val mins: String? = null,
                   val index: Int? = null,
                   val icon: Int? = null,
                  )
