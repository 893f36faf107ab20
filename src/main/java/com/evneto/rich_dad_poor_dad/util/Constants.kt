package com.evneto.rich_dad_poor_dad.util

import com.evneto.rich_dad_poor_dad.R

object Constants {
    /** One icon per chapter, in the order of array_chapter_names. */
    val CHAPTER_ICONS = intArrayOf(
        R.drawable.ic_chapter_1, R.drawable.ic_chapter_2, R.drawable.ic_chapter_3,
        R.drawable.ic_chapter_4, R.drawable.ic_chapter_5, R.drawable.ic_chapter_6,
        R.drawable.ic_chapter_7, R.drawable.ic_chapter_8, R.drawable.ic_chapter_9,
        R.drawable.ic_chapter_10, R.drawable.ic_chapter_11, R.drawable.ic_chapter_12
    )

    /** Side-menu icons: author, video, cash flow, thought time, rate, other apps. */
    val SIDE_MENU_ICONS = intArrayOf(
        R.drawable.ic_menu_author, R.drawable.ic_menu_video, R.drawable.ic_menu_cash_flow,
        R.drawable.ic_menu_thought_time, R.drawable.ic_menu_rate, R.drawable.ic_menu_other_apps
    )
}
