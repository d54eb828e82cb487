/*
 * Keeps the menu items in one list that the grid adapter reads directly. After every change the
 * list is re-sorted by order and the whole grid is redrawn. An item registered again under an id
 * already present replaces the old entry. A cell click passes the item's id and the cell view to
 * whichever listener is set at that moment.
 */
package com.valberex.imlib.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatExtendMenuItemClickListener
import com.ralvevio.imlib.databinding.ImEaseChatMenuItemBinding
import com.ralvevio.imlib.databinding.ImEaseLayoutChatExtendMenuBinding
import com.valberex.imlib.interfaces.IChatExtendMenuIm

/**
 * The grid of extra input actions (photo, album, video...), sorted by their order.
 */
class ImEaseChatExtendMenu(private val binding: ImEaseLayoutChatExtendMenuBinding) : IChatExtendMenuIm {
    /**
     * order is mutable so setMenuOrder can change an item in place.
     */
    private class Item(val name: String, val drawableRes: Int, val itemId: Int, var order: Int)

    private val items = ArrayList<Item>()
    private var listener: EaseChatExtendMenuItemClickListener? = null
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        // The holder keeps nothing; onBindViewHolder binds the cell's view again each time.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ImEaseChatMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val itemBinding = ImEaseChatMenuItemBinding.bind(holder.itemView)
            itemBinding.image.setImageResource(item.drawableRes)
            itemBinding.text.text = item.name
            holder.itemView.setOnClickListener { listener?.onChatExtendMenuItemClick(item.itemId, it) }
        }
    }

    init {
        binding.rvExtendMenu.layoutManager = GridLayoutManager(binding.root.context, 4)
        binding.rvExtendMenu.adapter = adapter
    }

    private fun changed() {
        // sortBy is stable, so equal orders keep list order. With A, B, C at 0, 1, 2, calling
        // setMenuOrder(C, 0) gives A, C, B.
        items.sortBy { it.order }
        adapter.notifyDataSetChanged()
    }

    /**
     * Without an order, the item takes the current count and lands after the rest. The count still
     * includes an old entry with the same id, which is then removed.
     */
    override fun registerMenuItem(nameRes: Int, drawableRes: Int, itemId: Int) =
        registerMenuItem(binding.root.context.getString(nameRes), drawableRes, itemId, items.size)

    override fun registerMenuItem(nameRes: Int, drawableRes: Int, itemId: Int, order: Int) =
        registerMenuItem(binding.root.context.getString(nameRes), drawableRes, itemId, order)

    override fun registerMenuItem(name: String, drawableRes: Int, itemId: Int) = registerMenuItem(name, drawableRes, itemId, items.size)

    override fun registerMenuItem(name: String, drawableRes: Int, itemId: Int, order: Int) {
        // Dropping any entry with the same id first means re-registering replaces it instead of
        // duplicating it.
        items.removeAll { it.itemId == itemId }
        items.add(Item(name, drawableRes, itemId, order))
        changed()
    }

    override fun setMenuOrder(itemId: Int, order: Int) {
        // An unknown id changes no item but still re-sorts and redraws.
        items.find { it.itemId == itemId }?.order = order
        changed()
    }

    override fun clear() {
        items.clear()
        changed()
    }

    override fun setEaseChatExtendMenuItemClickListener(listener: EaseChatExtendMenuItemClickListener?) {
        this.listener = listener
    }

    override fun getLvExtendMenu(): LinearLayout = binding.root

    override fun getRvExtendMenu(): RecyclerView = binding.rvExtendMenu

    override fun getRvIndicatorMenu(): RecyclerView = binding.rvIndicator
}
