/*
 * Wraps a Material TabLayout and a ViewPager2 from the inflated binding so that cards from
 * TabRegistry become tabs with icon-and-text views. The constructor wires the selection listener
 * and builds a TabLayoutMediator whose callback creates each tab's view. It also creates the pager
 * adapter from the host activity's fragment manager and lifecycle, and starts observing
 * TabStateHolder.fallback's selected-index data. Callers then call attachListener, which stores
 * the listener and runs loadTabs; that hands the resolved tabs to the adapter and attaches the
 * mediator. onDetachedFromWindow detaches the mediator, removes the observer and drops the
 * listener.
 */
package com.valteren

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.tab.state.TabRegistry
import app.tab.state.TabStateHolder
import app.ui.pager.PagerAdapter as TabPagerAdapter
import ui.binding2.TabLayoutBinding
import app.tab.state.card.BaseCard
import app.ui.texticon.TextIconView
import com.base.common.util.log.output.Logger2
import com.cxt.skwfml.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.Oo.oo.OOoO.NativeStringDecoder
import com.shield.strings.codec.impl.StringDecoder

class ViewPagerTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks relayed with a tab position and the BaseCard at that position in the adapter list;
     * onTabsLoaded fires only after loadTabs has passed a non-empty registry to the adapter.
     */
    interface TabSelectionListener {
        fun onTabSelected(position: Int, tab: BaseCard)
        fun onTabUnselected(position: Int, tab: BaseCard)
        fun onTabReselected(position: Int, tab: BaseCard)
        fun onTabsLoaded()
    }

    private val binding: TabLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tab_layout, this, true)
    /**
     * Position last reported by onTabSelected; it starts at 0, so getCurrentTab before any
     * selection reads the first card.
     */
    private var selectedIndex = 0
    private var tabSelectionListener: TabSelectionListener? = null

    /**
     * Translates TabLayout callbacks into TabSelectionListener calls by looking up the card at the
     * tab's position in the adapter list; null tabs are ignored.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = it.position
                val item = pagerAdapter.getList()[position]
                tabSelectionListener?.onTabUnselected(position, item)
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            // Stored before the listener runs, so getCurrentTab called from inside onTabSelected
            // already returns the new card.
            selectedIndex = tab.position
            tabSelectionListener?.onTabSelected(selectedIndex, pagerAdapter.getList()[selectedIndex])
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = it.position
                val item = pagerAdapter.getList()[position]
                tabSelectionListener?.onTabReselected(position, item)
            }
        }
    }

    private var pageObserver: Observer<Int>? = null
    private var mediator: TabLayoutMediator? = null

    /**
     * Assigned in init after the mediator is built; the mediator's tab callback reads it, which
     * works because that callback runs only once attach has been called.
     */
    private lateinit var pagerAdapter: TabPagerAdapter

    init {
        // Only index 0, textSize, is read below; it becomes the text size of every tab's
        // TextIconView, and is 0f when the attribute is unset.
        val ta: TypedArray = context.obtainStyledAttributes(
            attrs, intArrayOf(
                android.R.attr.textSize,
                R.attr.activeIcon,
                R.attr.activeTextColor,
                R.attr.backgroundColor,
                R.attr.fontFamily,
                R.attr.iconSize,
                R.attr.iconTintMode,
                R.attr.id,
                R.attr.indicatorAnimationMode,
                R.attr.indicatorAnimationSelectedTabTypeface,
                R.attr.inactiveTextColor,
                R.attr.name,
                R.attr.normalIcon,
                R.attr.tabBackground,
                R.attr.tabContentStart,
                R.attr.tabGravity,
                R.attr.tabIconTint,
                R.attr.tabIconTintMode,
                R.attr.tabIndicator,
                R.attr.tabIndicatorColor,
                R.attr.tabIndicatorGravity,
                R.attr.tabIndicatorHeight,
                R.attr.tabInlineLabel,
                R.attr.tabMaxWidth,
                R.attr.tabMinWidth,
                R.attr.tabMode,
                R.attr.tabPadding
            ), defStyleAttr, 0
        )

        val defaultTextSizePx = ta.getDimension(0, 0f)
        // Recycled right after the single read, so the TypedArray must not be used past this
        // point.
        ta.recycle()

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // Throws ClassCastException unless the view is inflated with a FragmentActivity context,
        // which both the mediator callback and the adapter need.
        val host = context as FragmentActivity
        // The two true flags are autoRefresh and smoothScroll: tabs are rebuilt when the adapter's
        // data changes, and tapping a tab scrolls the pager smoothly.
        mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, pos -> configureTabImpl(this, host, defaultTextSizePx, context, tab, pos) }

        val fm: FragmentManager = host.supportFragmentManager
        val lifecycle: Lifecycle = host.lifecycle
        pagerAdapter = TabPagerAdapter(fm, lifecycle)

        // The observed value is the id of the tab to select
        pageObserver = Observer { pos ->
            val index = pos
            selectTab(index)
        }
        // observeForever is not bound to a lifecycle, so the observer stays registered until
        // onDetachedFromWindow removes it.
        TabStateHolder.fallback.selectedIndexData().observeForever(pageObserver!!)
    }

    /**
     * On the first call the pager is set up: offscreen limit equal to the registry's tab count so
     * pages can stay created, state saving off, and swiping off so pages change only through tabs.
     * Then the mediator is attached and the list passed to the adapter's update.
     */
    private fun setAdapter(adapter: List<BaseCard>?) {
        Logger2.debug(
            NativeStringDecoder.decodeString(byteArrayOf(), 125),
            NativeStringDecoder.decodeString(byteArrayOf(), 137) + adapter?.size
        )
        if (binding.viewPager.adapter == null) {
            binding.viewPager.offscreenPageLimit = TabRegistry.instance.tabs.size
            binding.viewPager.isSaveEnabled = false
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.adapter = pagerAdapter
        }
        mediator?.attach()

        pagerAdapter.update(adapter)
    }

    private fun setOnTabSelectedListener(onTabSelectedListener: TabSelectionListener?) {
        this.tabSelectionListener = onTabSelectedListener
    }

    /**
     * Reads the card at selectedIndex from the adapter list, so it reflects the most recent
     * onTabSelected.
     */
    fun getCurrentTab(): BaseCard {
        return pagerAdapter.getList()[selectedIndex]
    }

    /**
     * Both resources are mutated before wrapping so the color filters below do not change other
     * users of the same drawables; if either resource is missing, an empty StateListDrawable is
     * returned. A given color id tints its drawable with SRC_IN, replacing its colors while
     * keeping its alpha.
     */
    fun createSelectorDrawable(
        context: Context, @DrawableRes selectedResId: Int, @DrawableRes normalResId: Int,
        @ColorRes normalResColorId: Int? = null, @ColorRes selectedResColorId: Int? = null
    ): Drawable {
        val normalDrawable = ResourcesCompat.getDrawable(context.resources, normalResId, null)
            ?: return StateListDrawable()
        val selectedDrawable = ResourcesCompat.getDrawable(context.resources, selectedResId, null)
            ?: return StateListDrawable()
        val normalDrawableCompat = DrawableCompat.wrap(normalDrawable.mutate())
        val selectedDrawableCompat = DrawableCompat.wrap(selectedDrawable.mutate())

        normalResColorId?.let {
            normalDrawableCompat.setColorFilter(ContextCompat.getColor(context, it), PorterDuff.Mode.SRC_IN)
        }
        selectedResColorId?.let {
            selectedDrawableCompat.setColorFilter(ContextCompat.getColor(context, it), PorterDuff.Mode.SRC_IN)
        }

        val stateListDrawable = StateListDrawable()

        // Pressed, focused and selected states show the normal drawable; any other state shows the selected one
        val normalStates = listOf(android.R.attr.state_pressed, android.R.attr.state_focused, android.R.attr.state_selected)
        normalStates.forEach { state ->
            stateListDrawable.addState(intArrayOf(state), normalDrawableCompat)
        }
        // The empty state set matches every state, so it must be added last; StateListDrawable
        // uses the first entry that matches.
        stateListDrawable.addState(intArrayOf(), selectedDrawableCompat)

        return stateListDrawable
    }

    /**
     * The argument is a card identifier, not a position: with identifiers [7, 3, 9], selectTab(9)
     * selects index 2, and an unknown id is logged and ignored. Selecting triggers onTabSelected
     * above, which updates selectedIndex; selecting the current tab again reaches onTabReselected
     * instead.
     */
    fun selectTab(id: Int) {
        val index = pagerAdapter.getList().indexOfFirst { it.identifier == id }
        if (index == -1) {
            Logger2.debug(NativeStringDecoder.decodeString(byteArrayOf(), 16), StringDecoder.decode(byteArrayOf(), 52))
            return
        }
        val tab = binding.tabLayout.getTabAt(index)
        binding.tabLayout.selectTab(tab, true)
    }

    /**
     * An empty registry is logged and leaves the view unchanged. Otherwise the tabs are stored in
     * TabStateHolder.fallback, and the list it resolves from them, not the registry list itself,
     * goes to the adapter before onTabsLoaded fires.
     */
    fun loadTabs() {
        Logger2.debug(StringDecoder.decode(byteArrayOf(), 194), NativeStringDecoder.decodeString(byteArrayOf(), 94))

        val tabs = TabRegistry.instance.tabs

        if (tabs.isEmpty()) {
            Logger2.warn(NativeStringDecoder.decodeString(byteArrayOf(), 236), NativeStringDecoder.decodeString(byteArrayOf(), 5))
            return
        }

        TabStateHolder.fallback.store(tabs)
        val restored = TabStateHolder.fallback.resolve(tabs)

        setAdapter(restored)
        tabSelectionListener?.onTabsLoaded()

        Logger2.debug(NativeStringDecoder.decodeString(byteArrayOf(), 251), NativeStringDecoder.decodeString(byteArrayOf(), 231))
    }

    /**
     * The listener is set before loading so onTabsLoaded reaches it; calling with no argument
     * clears any listener and still loads.
     */
    fun attachListener(listener: TabSelectionListener? = null) {
        setOnTabSelectedListener(listener)
        loadTabs()
    }

    /**
     * The observer is removed and nulled so a second detach skips removal, and the listener is
     * cleared so no callbacks reach it after detach.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mediator?.detach()
        pageObserver?.let {
            TabStateHolder.fallback.selectedIndexData().removeObserver(it)
            pageObserver = null
        }
        tabSelectionListener = null
    }

    companion object {
        private val LOG_TAG = StringDecoder.decode(byteArrayOf(), 165)

        /**
         * Builds the view for the tab at pos from the card at that position: its title, the text
         * size read from textSize, and a selector from the card's selected and normal icons,
         * tinted common_white and common_black respectively. The tab's own text is set as well.
         */
        private fun configureTabImpl(host: ViewPagerTabLayout, host2: FragmentActivity, iconSize: Float, appContext: Context, tab: TabLayout.Tab, pos: Int) {
            val item = host.pagerAdapter.getList()[pos]
            val imgView = TextIconView(host2).apply {
                setTextColors(R.color.selected_color)
                setTextSize(iconSize)
                setText(item.getTitle())
                setImageResource(host.createSelectorDrawable(appContext, item.getSelectedIconRes(), item.getIconRes(), R.color.common_black, R.color.common_white))
            }

            tab.setText(item.getTitle())
            tab.setCustomView(imgView)
        }
    }
}
