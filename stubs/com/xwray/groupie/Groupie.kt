/*
 * Small replacement for the Groupie RecyclerView library (com.xwray.groupie), which no registry here
 * serves: an adapter over a flat list of items, each item giving its layout and binding its view
 * holder. Only the members the app calls.
 */
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

abstract class Item<VH : GroupieViewHolder> {
    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH
}

/** Items are told apart by their layout, which serves as the view type. */
class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val items = ArrayList<Item<VH>>()

    @Suppress("UNCHECKED_CAST")
    fun addAll(newItems: Collection<Item<*>>) {
        val start = items.size
        items.addAll(newItems.map { it as Item<VH> })
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Groupie lets an item override its view type; here the layout alone decides it.
     */
    override fun getItemViewType(position: Int): Int = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return items.first { it.getLayout() == viewType }.createViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        items[position].bind(holder, position)
    }
}
