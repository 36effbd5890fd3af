/*
 * Backs a ViewPager2 with a list of BaseCard entries, and each card supplies the fragment for its
 * position. update replaces the whole list and calls notifyDataSetChanged, so every page is
 * rebound.
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.tab.state.card.BaseCard

import java.util.ArrayList

/**
 * ViewPager2适配器
 * 用于管理多个卡片Fragment的显示
 */
class PagerAdapter(
    fm: FragmentManager, 
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {
    
    /**
     * 数据项列表，存储所有BaseCard实例
     */
    private val items: MutableList<BaseCard> = ArrayList()
    
    /**
     * 创建指定位置的Fragment
     * 优先使用currentFragment，如果返回null则使用buildFragment
     * @param position 位置索引
     * @return 对应位置的Fragment
     */
    override fun createFragment(position: Int): Fragment {
        // Reuses the card's existing fragment when currentFragment returns one, else asks the card
        // for a new one; a position outside items throws.
        return items[position].currentFragment() ?: items[position].createFragment()
    }
    
    /**
     * 获取数据项数量
     * @return 数据项总数
     */
    override fun getItemCount(): Int {
        return items.size
    }
    
    /**
     * 获取所有数据项列表
     * @return MutableList<BaseCard> 数据项列表
     */
    fun getList(): MutableList<BaseCard> {
        // Returns the live backing list; edits made through it reach the pager only after a notify
        // call.
        return items
    }
    
    /**
     * 更新数据列表
     * 清空现有数据并添加新数据，然后刷新UI
     * @param value 新的数据列表，可为null
     */
    fun update(value: List<BaseCard>?) {
        // 清空现有数据
        items.clear()
        // 如果新的数据列表不为空，则添加到items中
        if (value != null && value.isNotEmpty()) {
            // A null or empty value skips this, so after the clear the pager has zero pages.
            items.addAll(value)
        }
        // 通知数据集改变，刷新UI
        notifyDataSetChanged()
    }
}
