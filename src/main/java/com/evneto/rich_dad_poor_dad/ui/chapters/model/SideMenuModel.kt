/*
 * Mutable side-menu entry: index, name and image, each nullable and null by default.
 */
package com.evneto.rich_dad_poor_dad.ui.chapters.model

class SideMenuModel(var index: Int? = null,
                    var name: String? = null,
                    var image: Int? = null
                   )
