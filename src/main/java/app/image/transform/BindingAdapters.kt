/*
 * Supplies static Data Binding adapters that layouts reach through custom XML attributes to set
 * visibility, selection and activation state, text colors, backgrounds, RecyclerView setup and
 * images. Image loading goes through Glide. bindImageUrl picks one bitmap transformation by
 * priority (circle, uniform corners, per-corner radii, then the view's scale type) before it sets
 * placeholder and error drawables. bindImageFromUrl is a lighter path that only chooses between
 * circle crop and center crop. Both loaders get a RequestManager inside try/catch and stop after
 * logging if Glide cannot be reached for the view. No adapter keeps state between calls.
 */
package app.image.transform

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.LogUtils
import app.netstate.ThemeColors
import com.Oo.oo.OOoO.NativeStringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 数据绑定通用适配器
 *
 * 提供 DataBinding XML 中常用的自定义 BindingAdapter，
 * 包含图片加载、可见性控制、背景切换、RecyclerView 配置等。
 */
object BindingAdapters {

    /** 根据布尔值控制 View 可见性（GONE/VISIBLE） */
    @BindingAdapter("isGone")
    @JvmStatic
    public fun bindGone(view: View, isGone: Boolean) {
        view.visibility = (if (isGone) View.GONE else View.VISIBLE)
    }

    /** 根据是否有数据设置提示文字颜色（有数据用次色调，无数据用固定颜色） */
    @BindingAdapter("isDataHintColor")
    @JvmStatic
    public fun bindDataHintColor(view: TextView, isData: Boolean) {
        if (isData) {
            view.setTextColor(ThemeColors.getSecondaryColor(view.context))
        } else {
            // With no data, the color comes from Color.parseColor on a decoded string, and that
            // call throws IllegalArgumentException for text it cannot parse as a color.
            view.setTextColor(Color.parseColor(NativeStringDecoder.decodeString(byteArrayOf(), 164)))
        }
    }

    /** 根据布尔值设置 View 的选中状态 */
    @BindingAdapter("isSelected")
    @JvmStatic
    public fun bindSelected(view: View, isSelected: Boolean) {
        view.isSelected = (isSelected)
    }

    /** 根据URL加载图片，支持圆形、圆角变换及占位图/错误图 */
    @BindingAdapter(
        value = ["url", "circle", "corners", "leftTopCorners", "leftBottomCorners", "rightBottomCorners", "rightTopCorners", "defResId", "errResId", "thumbnail"],
        requireAll = false
    )
    @JvmStatic
    public fun bindImageUrl(
        view: ImageView,
        url: String?,
        circle: Boolean = false,
        corners: Int = 0,
        leftTopCorners: Int = 0,
        leftBottomCorners: Int = 0,
        rightBottomCorners: Int = 0,
        rightTopCorners: Int = 0,
        @DrawableRes defResId: Int = 0,
        @DrawableRes errResId: Int = defResId,
        thumbnail: Float = 1f,
    ) {

        val context = view.context
        val activity: Activity? = context as? Activity
        // Glide refuses to load into a destroyed Activity, so the bind stops early there; a
        // context that is not itself an Activity is never checked by this guard.
        if (activity != null && activity.isDestroyed) return
        /** 图片变换 */
        val transform = when (view.scaleType) {
            // This transform is built first but applied only when no rounding option is set.
            // FIT_CENTER and CENTER_INSIDE map to the matching Glide transforms, and every other
            // scale type, FIT_XY included, falls to CenterCrop.
            ImageView.ScaleType.FIT_CENTER -> {
                FitCenter()
            }

            ImageView.ScaleType.CENTER_INSIDE -> {
                CenterInside()
            }

            else -> {
                CenterCrop()
            }
        }
        // Any Throwable from Glide.with is logged with its message and the bind ends, leaving the
        // view's current image as it was.
        val manager: RequestManager = try {
            Glide.with(view)
        } catch (e: Throwable) {
            LogUtils.detailText(NativeStringDecoder.decodeString(byteArrayOf(), 77) + e.message)
            return
        }
        manager.load(url).apply {
            /** 圆角*/
            val transformations: Array<out BitmapTransformation> = when {
                // Branches are tried in order, so circle beats corners and corners beats the
                // per-corner values. For example, circle=false, corners=0 and leftTopCorners=8
                // reach the third branch, which passes radii in left-top, left-bottom, right-top,
                // right-bottom order as 8f, 0f, 0f, 0f.
                circle -> {
                    arrayOf(
                        CircleCrop(),
                    )
                }

                corners > 0 -> {
                    arrayOf(
                        RoundedCorners(corners)
                    )
                }

                leftTopCorners > 0 || leftBottomCorners > 0 || rightTopCorners > 0 || rightBottomCorners > 0 -> {
                    arrayOf(
                        RoundedCornersTransformation(
                            view.context,
                            leftTopCorners.toFloat(),
                            leftBottomCorners.toFloat(),
                            rightTopCorners.toFloat(),
                            rightBottomCorners.toFloat()

                        )
                    )
                }

                else -> {
                    // The rounding branches replace the scale-type transform instead of adding to
                    // it, so only this branch honors the view's scaleType.
                    arrayOf(
                        transform
                    )
                }
            }

            // When an attribute is missing from XML, the generated binding code passes Java
            // defaults (0, false, null) instead of these Kotlin defaults. As a result, errResId
            // does not inherit defResId unless both are set in the layout.
            this.transform(*transformations).placeholder(defResId).error(errResId).into(view)
        }

    }

    /**
     * 带动画的 View 可见性控制（自动应用 TransitionManager 过渡动画）
     */
    @BindingAdapter("isAnimGone")
    @JvmStatic
    public fun bindAnimatedGone(view: View, isGone: Boolean) {
        val newVisibility = if (isGone) View.GONE else View.VISIBLE

        // A transition starts only when visibility really changes, so rebinding the same value
        // never animates. beginDelayedTransition must run before the change so that it captures
        // the starting layout. A view whose parent is not a ViewGroup changes without animation.
        if (view.visibility != newVisibility) {
            (view.parent as? ViewGroup)?.let { parent ->
                TransitionManager.beginDelayedTransition(parent)
            }
            view.visibility = newVisibility
        }
    }

    /** 根据是否启用切换View的背景 */
    @BindingAdapter(value = ["enable", "enableBackground", "disEnableBackground"], requireAll = false)
    @JvmStatic
    public fun bindEnabledBackground(
        view: View,
        isEnabled: Boolean,
        @DrawableRes enableBackground: Int = 0,
        @DrawableRes disEnableBackground: Int = 0
    ) {
        // setBackgroundResource(0) removes the background, so an unset drawable for the current
        // state clears any existing background.
        if (isEnabled) {
            view.setBackgroundResource(enableBackground)
        } else {
            view.setBackgroundResource(disEnableBackground)
        }
    }

    /** 设置ImageView的Bitmap */
    @BindingAdapter("android:src")
    @JvmStatic
    public fun bindBitmapSrc(view: ImageView, bitmap: Bitmap) {
        // Two adapters share android:src, and Data Binding picks between them by the expression
        // type: a Bitmap comes here and an Int goes to bindSrcResource.
        view.setImageBitmap(bitmap)
    }

    /**简单的图片下载*/
    @BindingAdapter(value = ["imageFromUrl", "circleCrop", "placeHolder"], requireAll = false)
    @JvmStatic
    public fun bindImageFromUrl(view: ImageView, url: String?, circleCrop: Boolean? = false, placeHolder: Drawable?) {
        // A null or empty url skips Glide and shows placeHolder directly; a null placeHolder
        // clears the image.
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(placeHolder)
        } else {
            val manager: RequestManager = try {
                Glide.with(view)
            } catch (e: Throwable) {
                LogUtils.detailText(NativeStringDecoder.decodeString(byteArrayOf(), 183) + e.message)
                return
            }
            var builder = manager.load(url)
            if (placeHolder != null) {
                // The same drawable serves as placeholder and error image, so a failed load looks
                // like the loading state.
                builder = builder.placeholder(placeHolder).error(placeHolder)
            }
            // Because circleCrop is nullable, only an explicit true selects circle cropping, while
            // null and false both center-crop.
            val shouldCircleCrop: Boolean? = circleCrop
            (if (shouldCircleCrop == true) builder.circleCrop() else builder.centerCrop()).into(view)
        }
    }

    /** 根据是否激活设置View的激活状态 */
    @BindingAdapter("isActive")
    @JvmStatic
    public fun bindActive(view: View, isActive: Boolean) {
        view.isActivated = isActive
    }

    /** 根据是否有数据设置文本颜色（有数据用主色调，无数据用次色调） */
    @BindingAdapter("isDataTextColor")
    @JvmStatic
    public fun bindDataTextColor(view: TextView, isData: Boolean) {
        if (isData) {
            view.setTextColor(ThemeColors.getPrimaryColor(view.context))
        } else {
            view.setTextColor(ThemeColors.getSecondaryColor(view.context))
        }
    }

    /**
     * 为RecyclerView设置VERTICAL布局管理器、默认动画和Adapter
     *
     * @param view RecyclerView实例
     * @param adapter 数据适配器（为null时不设置）
     * @param stackFromEnd 是否从底部开始堆叠（如聊天列表）
     */
    @BindingAdapter(value = ["bindVerticalLayout", "stackFromEnd"], requireAll = false)
    @JvmStatic
    public fun bindVerticalLayout(
        view: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        stackFromEnd: Boolean = false
    ) {
        // A null adapter returns before any setup, so the layout manager is configured on the
        // first bind that supplies an adapter. Every non-null bind replaces the layout manager and
        // the item animator.
        if (adapter == null) return

        view.layoutManager = LinearLayoutManager(view.context).apply {
            this.stackFromEnd = stackFromEnd
            orientation = RecyclerView.VERTICAL
        }
        view.itemAnimator = DefaultItemAnimator()
        view.adapter = adapter
        // OVER_SCROLL_NEVER turns off the edge glow when the list is scrolled past either end.
        view.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /** 设置ImageView的图片资源 */
    @BindingAdapter("android:src")
    @JvmStatic
    public fun bindSrcResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
