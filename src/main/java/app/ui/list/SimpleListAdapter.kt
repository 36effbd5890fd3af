/*
 * RecyclerView adapter over a nullable mutable list that it edits in place, sending the matching
 * notify call after each change. A null list counts as empty. addAll, insertItems and
 * insertItemsClamped create a list from their argument when none exists, while addItem leaves a
 * null list alone.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class SimpleListAdapter<VH : RecyclerView.ViewHolder, T>(val context: Context, items: MutableList<T>?) : RecyclerView.Adapter<VH>() {
    var items: MutableList<T>? = items
        private set
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getInflater(): LayoutInflater = inflater

    /**
     * Returns null for a null list or an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): T? {
        val list: List<T>? = this.items
        if (list != null && position >= 0 && position < list.size) return list[position]
        return null
    }

    override fun getItemCount(): Int {
        val list = this.items
        return list?.size ?: 0
    }

    val isEmpty: Boolean
        get() = itemCount == 0

    /**
     * The lists are compared with equals, so a new list whose contents equal the old one is not
     * swapped in. When the lists do differ, the old list is cleared first, and any caller still
     * holding it sees it emptied.
     */
    open fun setItems(items: MutableList<T>?) {
        if (this.items != items) {
            val old = this.items
            old?.clear()
            this.items = null
            this.items = items
        }
        notifyDataSetChanged()
    }

    open fun clear() {
        val temp = this.items
        temp?.clear()
        notifyDataSetChanged()
    }

    /**
     * The inserted range starts at the old size; for example, 3 items plus 2 new ones notifies an
     * insertion of 2 at position 3.
     */
    open fun addAll(items: List<T>) {
        val temp = this.items
        if (temp != null) {
            val itemCount = temp.size
            temp.addAll(items)
            notifyItemRangeInserted(itemCount, items.size)
            return
        }
        this.items = items.toMutableList()
        notifyItemRangeInserted(0, this.items?.size ?: 0)
    }

    fun insertItems(position: Int, items: List<T>) {
        val temp = this.items
        if (temp != null) {
            temp.size
            // Position must lie within 0..size; otherwise addAll throws IndexOutOfBoundsException.
            temp.addAll(position, items)
            notifyItemRangeInserted(position, items.size)
            return
        }
        this.items = items.toMutableList()
        notifyItemRangeInserted(0, this.items?.size ?: 0)
    }

    open fun insertItemsClamped(position: Int, items: List<T>) {
        var position = position
        val temp = this.items
        if (temp != null) {
            // A position past the end is clamped; for example, with 4 items and position 9 the new
            // items are appended and the insertion is notified from position 4.
            if (position >= temp.size) {
                position = temp.size
                temp.addAll(items)
            } else temp.addAll(position, items)
            notifyItemRangeInserted(position, items.size)
            return
        }
        this.items = items.toMutableList()
        notifyItemRangeInserted(0, this.items?.size ?: 0)
    }

    open fun addItem(item: T) {
        val temp = this.items
        // With no list, the item is dropped and nothing is notified.
        if (temp != null) {
            temp.add(item)
            notifyItemInserted(temp.size - 1)
        }
    }

    open fun insertItem(position: Int, item: T) {
        val temp = this.items
        temp?.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * Removes only the first item equal to the argument, and returns the argument whether or not
     * it was found.
     */
    open fun removeItem(item: T): T {
        val temp = this.items
        if (temp != null) {
            val position = temp.indexOf(item)
            if (position >= 0) {
                temp.removeAt(position)
                notifyItemRemoved(position)
            }
        }
        return item
    }

    /**
     * Returns the removed item, or null when the list is null or the position is out of range, in
     * which case nothing changes.
     */
    open fun removeAt(position: Int): T? {
        val temp = this.items
        if (temp != null && position >= 0 && position < temp.size) {
            val removedItem = temp[position]
            temp.removeAt(position)
            notifyItemRemoved(position)
            return removedItem
        }
        return null
    }
}
