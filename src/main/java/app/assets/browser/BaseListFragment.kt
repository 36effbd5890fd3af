/*
 * A base for fragments that show a vertical list of text rows in a RecyclerView. onCreateView
 * inflates whatever createBinding returns. onActivityCreated sets a linear layout manager, then
 * launches a lifecycle-scoped coroutine that joins loadRows and then loadItems and installs a
 * RowAdapter. Each bound row shows its title at once, and shows "title: value" once the suspend
 * value() returns. showForResult adds the fragment over android.R.id.content and returns a subject
 * that emits true and completes when the fragment is destroyed.
 */
package app.assets.browser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Resolves the application Context through AppContext on every read.
 */
internal val context: Context get() = AppContext.getApplication()

abstract class BaseListFragment : Fragment() {

    val fragmentScope: CoroutineScope
        get() = lifecycleScope

    // Subclasses override either this method or inflateView. If they override neither, creating
    // the view throws IllegalStateException naming the class.
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateView(inflater, container)

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        throw IllegalStateException("${javaClass.simpleName} has no binding")

    abstract fun getRecyclerView(): RecyclerView

    private val results = PublishSubject.create<Boolean>()

    // A PublishSubject only reaches subscribers that are present when it emits, so the caller must
    // subscribe before the fragment is destroyed. commitAllowingStateLoss lets the add go ahead
    // even after the host's state has been saved.
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Boolean> {
        manager.beginTransaction()
            .add(android.R.id.content, this, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
        return results
    }

    // Every destruction emits true and then completes the subject. Anyone who subscribes later
    // receives only the completion.
    override fun onDestroy() {
        super.onDestroy()
        results.onNext(true)
        results.onComplete()
    }

    // Both loaders default to empty lists. In the adapter, rows from loadRows come before items
    // from loadItems.
    open suspend fun loadItems(): ArrayList<out ListItem> = ArrayList()

    open suspend fun loadRows(): ArrayList<out ListItem> = ArrayList()

    // The `in InfoRow` bound lets a list of any supertype, such as MutableList<ListItem>, accept
    // the row.
    fun addRow(list: MutableList<in InfoRow>, row: InfoRow) {
        list.add(row)
    }

    // The JVM name is needed because this extension compiles to the same parameters (list, row) as
    // the member addRow above, and the two signatures would otherwise clash.
    @JvmName("addRowTo")
    protected fun MutableList<in InfoRow>.addRow(row: InfoRow) {
        add(row)
    }

    // Searches the current view on each call. It returns null before onCreateView and after the
    // view is destroyed.
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).root

    // This runs after onCreateView, so getRecyclerView can rely on the binding already existing.
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = getRecyclerView()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // lifecycleScope follows the fragment, not its view, and runs on the main dispatcher. The
        // loaders run one after the other unless they switch threads themselves.
        fragmentScope.launch {
            val rows = ArrayList<ListItem>()
            rows.addAll(loadRows())
            rows.addAll(loadItems())
            recyclerView.adapter = RowAdapter(rows, this@BaseListFragment)
        }
    }

    abstract class ListItem {
        abstract fun title(): CharSequence

        open suspend fun value(): CharSequence = ""

        open fun onClick(context: Context?, position: Int) {}
    }

    abstract class Item : ListItem()

    abstract class ListEntry : Item()

    abstract class Row : ListEntry()

    // value calls displayText, which calls loadSummary, which calls resolve, and each step can be
    // overridden. By default the chain ends in an empty string, so only the title is shown; a
    // subclass that overrides resolve, as ValueRow does, gets its text shown after the title.
    open class InfoRow(text: CharSequence) : Row() {

        private var text: CharSequence = text

        val sequence: CharSequence get() = text

        fun setSequence(value: CharSequence) {
            text = value
        }

        override fun title(): CharSequence = text

        open suspend fun resolve(): CharSequence = ""

        open suspend fun loadSummary(): CharSequence = resolve()

        open suspend fun displayText(): CharSequence = loadSummary()

        override suspend fun value(): CharSequence = displayText()
    }

    private class RowAdapter(
        private val rows: List<ListItem>,
        private val fragment: BaseListFragment
    ) : RecyclerView.Adapter<RowAdapter.Holder>() {

        class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })

        override fun getItemCount(): Int = rows.size

        /**
         * The title is set synchronously so that a recycled holder drops the previous row's text
         * before the value arrives.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = rows[position]
            holder.textView.text = row.title()
            fragment.fragmentScope.launch {
                val value = row.value()
                // An empty value leaves just the title. Example: title "Name" with value "x" shows
                // "Name: x".
                holder.textView.text = if (value.isEmpty()) row.title() else "${row.title()}: $value"
            }
            // The position is read when the click happens, so it reflects the current position, or
            // -1 if the holder has been removed.
            holder.textView.setOnClickListener { row.onClick(it.context, holder.bindingAdapterPosition) }
        }
    }
}
