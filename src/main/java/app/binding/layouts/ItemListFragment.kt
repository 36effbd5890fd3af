/*
 * Shows a list of cards built by the view model and keeps it in step with string events from the
 * EventBus and with item taps. onViewCreated wires the buttons, registers on the bus and fills the
 * recycler; updateList queues each event in listUpdater and runs it at once only while resumed,
 * where applyUpdate rebuilds the items if a cached flag for that event is true. Taps set a cached
 * flag, post a bus event and then open a screen chosen by position. Opening a screen goes through
 * runWhenReady, which acts only when TaskFacade reports a change or clear for ITEM_TAG.
 */
package app.binding.layouts

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.display.AnalyticsReporter
import app.binding.layouts.detail.AdError2
import app.cache.facade.CacheFacade
import app.dialog.base.BindingFragment
import app.download.request.DownloadRequest
import app.events.listener.EventLogger
import app.lifecycle.observer.LifecycleUpdater
import app.navigation.launch.presentFragment
import app.request.options.BannerStyle
import app.scan.progress.ScanProgressViewModel
import app.tasks.proxy.TaskFacade
import app.ui.card.CardAdapter
import event.bus.EventBus
import event.bus.Subscribe
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.Oo.oo.OOoO.NativeStringDecoder
import app.util.text.codec.core.StringDecoder
import app.util.builder.text.StringBuilderHelper
import app.adapter.core.list.base.BaseAdapter
import app.logging.AdLogger

class ItemListFragment : BindingFragment<AdError2, ScanProgressViewModel>() {


    /**
     * One adapter instance serves both setupRecycler and applyUpdate, so later setItems calls
     * change the list already on screen.
     */
    private val adapter = CardAdapter()
    private val listUpdater = LifecycleUpdater(this)




    private fun setupRecycler() {
        binding.recycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // qualified this picks the fragment's field.
            adapter = this@ItemListFragment.adapter
        }

        adapter.setItems(viewModel.buildItems())


        // The companion handlers have no instance of their own, so the fragment is passed along
        // explicitly.
        adapter.setOnItemAction { item, v, pos -> onItemAction(this, item, v, pos) }

    }


    /**
     * Opens a page and writes one string extra into its bundle, on a MainScope coroutine on the
     * main dispatcher.
     */
    private fun launchStartupTask() {
        // start the page
        MainScope().launch {
            requireContext().presentFragment(
                target = NativeStringDecoder.decode(byteArrayOf(), 25),
                hostHook = {
                    it.bundle.putString(
                        StringDecoder.decode(byteArrayOf(), 31),
                        NativeStringDecoder.decode(byteArrayOf(), 224)
                    )
                }
            )
        }
    }

    /**
     * The screen goes into the bundle through putSerializable, so BannerStyle must be
     * Serializable, and its path() becomes the fragment tag.
     */
    private fun navigateTo(screen: BannerStyle) {
        runWhenReady {
            requireContext().presentFragment(
                target = NativeStringDecoder.decode(byteArrayOf(), 100),
                tag = screen.path(),
                hostHook = {
                    it.bundle.putSerializable(
                        StringDecoder.decode(byteArrayOf(), 51),
                        screen
                    )
                }
            )
        }

    }


    /**
     * Each event becomes a Runnable that is added to the pending list under a lock on that list.
     * When the fragment is not at least RESUMED, the update stays queued until listUpdater flushes
     * it.
     */
    @Subscribe
    fun updateList(event: String) {
        val apply = Runnable { applyUpdate(event, this) }
        synchronized(listUpdater.pending) { listUpdater.pending.add(apply) }
        // if the fragment is currently at least RESUMED, flush now
        if (listUpdater.fragment.lifecycle
                .currentState
                .isAtLeast(Lifecycle.State.RESUMED)
        ) {
            listUpdater.flush()
        }

    }

    /**
     * Registration on the bus comes before setupRecycler, but an update only runs at once once the
     * fragment is RESUMED. That happens after this method, so the adapter already has items by
     * then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvent {}
        binding.bindViewModel(viewModel)
        binding.refresh.setOnClickListener { onRefreshClick(this, it) }
        binding.extras.setOnClickListener { onCloseClick(this, it) }
        EventBus.getInstance().register(this)
        setupRecycler()
        viewModel.startAnimation()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    /**
     * Unregisters here while registration happens in onViewCreated, so events can still be queued
     * after the view is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getInstance().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Logs the fixed analytics id each time the view is destroyed.
        AnalyticsReporter.logEvent(100011)


    }
    companion object {
        /**
         * Key that runWhenReady observes on TaskFacade.
         */
        val ITEM_TAG = StringDecoder.decode(byteArrayOf(), 163)
        private val SAVED_KEY = StringDecoder.decode(byteArrayOf(), 44)
        /**
         * Reads the cached boolean stored under the event string, defaulting to false, and logs
         * the event with that state before the closing ']'. For example, a cached true restarts
         * the animation and replaces the items, while a missing entry gives false and only the log
         * line.
         */
        private fun applyUpdate(event: String, frag: ItemListFragment) {
            val newState = CacheFacade.getValue(event, false)
            val logTag = NativeStringDecoder.decode(byteArrayOf(), 121)
            val message = StringBuilder()
            StringBuilderHelper.appendDecoded(byteArrayOf(), 98, message, event)
            AdLogger.Logger2.log(
                logTag,
                message.append(StringDecoder.decode(byteArrayOf(), 131))
                    .append(newState)
                    .append(']')
                    .toString()
            )
            if (newState) {
                frag.viewModel.startAnimation()
                frag.adapter.setItems(frag.viewModel.buildItems())
            }


        }

        /**
         * Position 0 opens THIRD, 1 opens SECOND and 2 opens FIRST; any other position, negative
         * ones included, runs the startup page instead. Every branch stores a true flag and posts
         * a bus event from a lifecycleScope coroutine. Navigation is started without waiting for
         * that coroutine.
         */
        private fun onItemAction(
            frag: ItemListFragment,
            item: BaseAdapter,
            v: View,
            pos: Int
        ) {

            when (pos) {
                0 -> {
                    // Here the flag is written before the coroutine starts, while the other
                    // branches write it inside the coroutine.
                    CacheFacade.putValue(NativeStringDecoder.decode(byteArrayOf(), 186), true)

                    frag.lifecycleScope
                        .launch {
                            EventBus.getInstance()
                                .notifySubscribers(StringDecoder.decode(byteArrayOf(), 8))
                        }
                    frag.navigateTo(BannerStyle.THIRD)
                }

                1 -> {
                    frag.lifecycleScope
                        .launch {
                            CacheFacade.putValue(StringDecoder.decode(byteArrayOf(), 197), true)
                            EventBus.getInstance()
                                .notifySubscribers(StringDecoder.decode(byteArrayOf(), 204))
                        }
                    frag.navigateTo(BannerStyle.SECOND)
                }

                2 -> {
                    frag.lifecycleScope
                        .launch {
                            CacheFacade.putValue(NativeStringDecoder.decode(byteArrayOf(), 132), true)
                            EventBus.getInstance()
                                .notifySubscribers(StringDecoder.decode(byteArrayOf(), 216))
                        }
                    frag.navigateTo(BannerStyle.FIRST)
                }

                else -> {
                    frag.lifecycleScope
                        .launch {
                            CacheFacade.putValue(NativeStringDecoder.decode(byteArrayOf(), 4), true)
                            EventBus.getInstance()
                                .notifySubscribers(NativeStringDecoder.decode(byteArrayOf(), 188))
                        }
                    frag.runWhenReady {
                        runStartup(frag)
                    }
                }
            }
        }

        /**
         * Same path as the fallback branch of onItemAction.
         */
        private fun onRefreshClick(frag: ItemListFragment, v: View) {
            frag.runWhenReady {
                runStartup(frag)
            }
        }

        private fun onCloseClick(frag: ItemListFragment, v: View) {
            // Finishes the whole host activity, not only this fragment.
            frag.requireActivity().finish()
        }

        /**
         * Lets the companion reach the private launchStartupTask through an explicit fragment.
         */
        private fun runStartup(frag: ItemListFragment) {
            frag.launchStartupTask()
        }
    }

    /**
     * Observes the task under one fixed key and runs doAction on both change and clear. Both
     * callers pass an empty action, so only the EventLogger base behaviour has any effect.
     */
    private fun observeEvent(doAction: () -> Unit) {
        TaskFacade
            .getInstance()
            .observeTask(this, NativeStringDecoder.decode(byteArrayOf(), 68), object : EventLogger() {
                override fun onChanged(key: DownloadRequest) {
                    super.onChanged(key)
                    doAction.invoke()
                }

                override fun onCleared(key: DownloadRequest) {
                    super.onCleared(key)
                    doAction.invoke()
                }
            })
    }

    /**
     * Each call registers a new observer, and its action runs on every change or clear it is told
     * of, not just the first.
     */
    private fun runWhenReady(doAction: () -> Unit) {
        TaskFacade
            .getInstance()
            .observeTask(this, ITEM_TAG, object : EventLogger() {
                override fun onChanged(key: DownloadRequest) {
                    super.onChanged(key)
                    doAction.invoke()
                }

                override fun onCleared(key: DownloadRequest) {
                    super.onCleared(key)
                    doAction.invoke()
                }
            })
    }


    /**
     * Registers the same observation again with an empty action.
     */
    fun reload() {
        observeEvent {}
    }

}
