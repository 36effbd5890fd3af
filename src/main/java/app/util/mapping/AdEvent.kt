/*
 * Delegate for one item type: it creates a view holder for a parent, then binds one item into it,
 * and ActivityTabLoader calls both steps.
 */
package app.util.mapping

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class AdEvent<T, VH : RecyclerView.ViewHolder> {

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, item: T)
}
