/*
 * Adapts a list of mixed items to a RecyclerView by item class. Each class is registered with a
 * delegate in a TypePool. getItemViewType turns an item into an index in that pool plus the
 * linker's offset. onCreateViewHolder and onBindViewHolder then use that number to find the
 * delegate that creates and fills the row.
 */
package app.util.mapping

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class ActivityTabLoader(
    var items: List<Any> = emptyList(),
    val types: TypePool = DefaultTypePool()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Removes any earlier binding for the class first, so registering it again replaces the
     * delegate. The linker always returns 0, so the view type is just the pool index.
     */
    fun <T> register(clazz: Class<T>, delegate: AdEvent<T, *>) {
        types.removeClass(clazz)
        types.register(TypeBinding(clazz, delegate, IndexMapper { _, _ -> 0 }))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val index = types.indexOf(item.javaClass)
        // An item whose class is not in the pool stops layout with UnregisteredTypeException.
        if (index == -1) throw UnregisteredTypeException(item.javaClass)
        // For example, a class at pool index 2 with a linker returning 0 gets view type 2, and
        // that same 2 later selects the delegate.
        return index + types.getType<Any>(index).linker.index(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        types.getType<Any>(viewType).delegate.onCreateViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast holds only if the delegate stored for this view type accepts the item
        // at this position.
        val delegate = types.getType<Any>(holder.itemViewType).delegate as AdEvent<Any, RecyclerView.ViewHolder>
        delegate.onBindViewHolder(holder, items[position])
    }
}
