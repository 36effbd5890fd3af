package app.util.mapping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Supplies the parent-only onCreateViewHolder by building a LayoutInflater from the parent's
 * context, so subclasses implement only the overload that takes an inflater.
 */
abstract class AdError2<T, VH : RecyclerView.ViewHolder> : AdEvent<T, VH>() {

    override fun onCreateViewHolder(parent: ViewGroup): VH =
        onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH
}
