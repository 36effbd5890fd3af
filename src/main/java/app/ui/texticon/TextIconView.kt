/*
 * A FrameLayout that shows a text label and an icon from a data-bound layout. The text, color
 * resource, size and drawable are held in fields until the view is attached. onAttachedToWindow
 * inflates the layout into this view and copies those fields into the bound views, and
 * onDetachedFromWindow unbinds it. Setters must therefore be called before attachment to take
 * effect. findCachedView and clearViews manage a public map from view id to view, which saves
 * repeated findViewById lookups.
 */
package app.ui.texticon

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.cxt.skwfml.R

import app.core.ui.tab.binding.TextIconBinding

/**
 * 文本图标视图
 * 支持文本和图标的显示
 */
class TextIconView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    // ==================== 属性字段 ====================

    /**
     * ViewDataBinding对象
     */
    private lateinit var binding: TextIconBinding

    /**
     * 文本颜色资源ID
     */
    @ColorRes
    private var textColorRes: Int = 0

    /**
     * 文本大小
     */
    private var textSize: Float = 0f

    /**
     * 图标Drawable
     */
    private var image: Drawable? = null

    /**
     * View缓存Map
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * 文本内容
     */
    private var text: CharSequence = ""

    // ==================== 生命周期方法 ====================

    /**
     * 当View被附加到窗口时调用
     * 初始化ViewDataBinding并设置相关属性
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 初始化ViewDataBinding
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dn5, this, true)
        // 设置文本颜色
        if (textColorRes != 0) {
            // A resource id of 0 means unset, so the layout's own color stays; a color state list
            // lets the color follow states such as the selected flag set below.
            val textColorStateList = ContextCompat.getColorStateList(context, textColorRes)
            binding.textView.setTextColor(textColorStateList)
        }
        // 设置文本大小
        if (textSize > 0) {
            // Zero or negative sizes are skipped. A positive value is read as scaled pixels, so
            // 14f gives 14sp.
            binding.textView.textSize = textSize
        }
        // 设置文本内容
        binding.textView.text = text
        // 设置图标
        binding.iconView.setImageDrawable(image)
        // 设置选中状态
        binding.root.isSelected = isSelected

    }

    /**
     * 当View从窗口中分离时调用
     * 释放ViewDataBinding资源
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Relies on onAttachedToWindow having already set the lateinit binding.
        binding.unbind()
    }

    // ==================== 公共方法 ====================

    /**
     * 设置图标资源
     * @param drawable 图标Drawable对象
     */
    fun setImageResource(drawable: Drawable) {
        image = drawable
    }

    /**
     * 设置文本内容
     * @param text 文本内容
     */
    fun setText(text: CharSequence) {
        // Only stored; the TextView shows it at the next onAttachedToWindow.
        this.text = text
    }

    /**
     * 设置文本颜色
     * @param textColor 文本颜色资源ID
     */
    fun setTextColors(@ColorRes textColor: Int) {
        textColorRes = textColor
    }

    /**
     * 设置文本大小
     * @param textSize 文本大小
     */
    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }

    // ==================== 视图缓存 ====================

    /**
     * 查找子View，使用缓存优化性能
     * @param id View的资源ID
     * @return View对象，如果未找到则返回null
     */
    fun findCachedView(id: Int): View? {
        // 先从缓存中查找
        var resultView: View? = viewCache[id]
        // 如果缓存未命中，通过findViewById查找并缓存
        if (null == resultView) {
            // A miss is not cached, so a later call looks up the id again, for example after the
            // layout is inflated on attach.
            resultView = findViewById(id)
            if (null != resultView) {
                viewCache[id] = resultView
            }
        }
        return resultView
    }

    /**
     * 清空视图缓存
     * 释放缓存占用的内存
     */
    fun clearViews() {
        // Only empties the map; the next findCachedView for each id does a fresh lookup.
        viewCache.clear()
    }

}
