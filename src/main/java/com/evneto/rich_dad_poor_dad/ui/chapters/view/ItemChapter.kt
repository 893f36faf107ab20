package com.evneto.rich_dad_poor_dad.ui.chapters.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.ui.chapters.model.ChapterModel
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * A chapter row: name, pages, minutes and icon; a tap goes to the listener.
 */
class ItemChapter(val chapterModel: ChapterModel, private val listener: OnClickedListener) :
    Item<GroupieViewHolder>() {

    interface OnClickedListener {
        fun onItemClicked(item: ItemChapter, view: View)
    }

    override fun getLayout(): Int = R.layout.item_chapter

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        view.findViewById<TextView>(R.id.tvChapterName).text = chapterModel.name
        view.findViewById<TextView>(R.id.tvPages).text = chapterModel.totalPages
        view.findViewById<TextView>(R.id.tvMins).text = chapterModel.mins
        chapterModel.icon?.let { view.findViewById<ImageView>(R.id.imgChapter).setImageResource(it) }
        view.setOnClickListener { listener.onItemClicked(this, it) }
    }
}
