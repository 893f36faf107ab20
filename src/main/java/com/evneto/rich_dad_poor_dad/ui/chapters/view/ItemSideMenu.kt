package com.evneto.rich_dad_poor_dad.ui.chapters.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.ui.chapters.model.SideMenuModel
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * A side-menu entry: icon and name; a tap goes to the listener.
 */
class ItemSideMenu(val sideMenuModel: SideMenuModel, private val listener: OnClickListener) :
    Item<GroupieViewHolder>() {

    interface OnClickListener {
        fun onItemClicked(item: ItemSideMenu, view: View)
    }

    override fun getLayout(): Int = R.layout.item_side_menu

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        view.findViewById<TextView>(R.id.tvName).text = sideMenuModel.name
        sideMenuModel.image?.let { view.findViewById<ImageView>(R.id.imgIcon).setImageResource(it) }
        view.setOnClickListener { listener.onItemClicked(this, it) }
    }
}
