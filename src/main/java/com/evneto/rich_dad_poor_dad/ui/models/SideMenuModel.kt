/*
 * Mutable holder for one side menu entry, every field nullable.
 */
package com.evneto.rich_dad_poor_dad.ui.models

class SideMenuModel(
    var index: Int? = null,
    var name: String? = null,
    var image: Int? = null
)
