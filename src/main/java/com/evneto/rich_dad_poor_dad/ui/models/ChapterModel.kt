/*
 * Plain holder of chapter data; every field defaults to null.
 */
package com.evneto.rich_dad_poor_dad.ui.models

class ChapterModel(
    var name: String? = null,
    val totalPages: String? = null,
    val mins: String? = null,
    val index: Int? = null,
    val icon: Int? = null
)
