/*
 * Shows a non-cancelable consent dialog with an agreement checkbox, clickable agreement text,
 * agree and cancel buttons, and two vertical lists. Cancel logs an analytics event, sets result
 * code -2 and dismisses. Agree only proceeds when the checkbox is checked: it sets -1, writes one
 * timestamp to CacheStore and AppPrefsAccessor, calls BridgeFacade.release and dismisses. The
 * nested adapters and view holders turn GuideItem and ResourceLabel items into data-bound rows. A
 * view-id cache is filled on lookup and emptied when the view is destroyed.
 */
package app.dialog.config

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppContext
import app.base2.ScreenDimens
import app.bridge2.BridgeFacade
import app.cache.CacheStore
import app.databinding.layouts.ConsentDialogBinding
import app.databinding.layouts.ItemCardBinding
import app.databinding.layouts.OptionItemBinding
import app.recents.Analytics
import app.recents.AppPrefsAccessor
import app.ui.dialog3.BaseDialogFragment
import app.ui.list.BindingViewHolder
import app.ui.list.SimpleListAdapter
import com.cxt.skwfml.R
import kotlin.math.roundToInt
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO as StringDecoder
import oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO as StringBuilderHelper
import com.Oo.oo.OOoO.O

/**
 * 同意弹窗Fragment类
 * 继承BaseDialogFragment，实现通用弹窗功能
 */
class ConsentDialogFragment : BaseDialogFragment() {
    /**
     * Assigned only in createBinding, while the click handlers, checkAgreementAndProceed and
     * onActivityCreated all read it, so any access before createBinding runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConsentDialogBinding
    /**
     * Maps view ids to views found under this fragment's root view; filled by findCachedView and
     * emptied in onDestroyView.
     */
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Scoped to the host activity rather than the fragment, so it is shared with anything else in
     * that activity requesting AgreementViewModel; created on first access.
     */
    private val viewModel: AgreementViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(AgreementViewModel::class.java)
    }

    /**
     * 获取弹窗的高度
     * @return 弹窗高度（像素）
     */
    override fun getDialogHeight(): Int {
        // Height is derived from screen width: a width of 1080 px gives 1080 × 0.86 = 928.8,
        // rounded to 929 px.
        return (ScreenDimens.getWidth() * 0.86f).roundToInt()
    }

    /**
     * 初始化弹窗视图
     * @param inflater 布局加载器
     * @param container 父容器
     * @return 弹窗视图
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        // 使用DataBinding加载布局文件
        binding = ConsentDialogBinding.inflate(inflater, container, false)
        // 设置确认按钮点击监听器
        binding.agreeButton.setOnClickListener {
            onConfirmClick()
        }

        // 设置取消按钮点击监听器
        binding.cancelButton.setOnClickListener {
            onCancelClick()
        }
        return binding
    }

    /**
     * 处理取消按钮点击事件
     */
    private fun onCancelClick() {
        Analytics.logEvent(
            O.o0oooO(byteArrayOf(), 62),
            mapOf(
                O.o0oooO(byteArrayOf(), 232) to O.o0oooO(byteArrayOf(), 142)
            )
        )
        // 结果码-2：取消
        setResultCode(-2)
        // State-loss-tolerant dismissal lets the tap close the dialog even if the host has already
        // saved its state.
        dismissAllowingStateLoss()
    }

    /**
     * Reached only from checkAgreementAndProceed after the checkbox is found checked.
     */
    private fun agreeAndDismiss() {
        // 结果码-1：确认
        setResultCode(-1)

        // 存储当前时间戳
        val currentTimestamp = System.currentTimeMillis()
        // currentTimestamp is read once and written to both CacheStore through setCountSeven and
        // AppPrefsAccessor, so the two stored values are identical.
        val cacheStore = CacheStore.getInstanceLazy()
        cacheStore.setCountSeven(currentTimestamp)

        AppPrefsAccessor.INSTANCE.setLastTimestamp(currentTimestamp)

        // Runs only on the agree path; the cancel handler never calls it.
        BridgeFacade.release()

        // 关闭弹窗
        dismissAllowingStateLoss()
    }

    /**
     * 处理确认按钮点击事件
     */
    private fun onConfirmClick() {
        // This call runs on every confirm tap, before the checkbox is tested, so it happens even
        // when the tap ends in the toast.
        val eventValue = O.o0oooO(byteArrayOf(), 123)
        val eventKey = StringDecoder.o0oooO(byteArrayOf(), 36)
        StringBuilderHelper.oOoOoOo0(byteArrayOf(), 31, eventKey, eventValue)

        checkAgreementAndProceed()
    }

    /**
     * 检查协议同意框状态并继续处理
     */
    private fun checkAgreementAndProceed() {
        // An unchecked box shows a short toast and returns, leaving the dialog open with no result
        // code set; since the dialog is not cancelable, the user must check the box or press
        // cancel.
        if (!binding.agreeCheckBox.isChecked) {
            // 如果未勾选同意框，显示提示并返回
            Toast.makeText(
                requireContext(),
                AppContext.getStringById(R.string.biq),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // 如果已勾选同意框，继续处理
        agreeAndDismiss()
    }

    /**
     * 视图创建完成后调用
     * @param savedInstanceState 保存的实例状态
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Sets the ViewModel on the binding before calling loadAll, then wires the agreement text
        // and both lists.
        super.onActivityCreated(savedInstanceState)
        val eventValue = O.o0oooO(byteArrayOf(), 120)
        val eventKey = StringDecoder.o0oooO(byteArrayOf(), 49)
        StringBuilderHelper.oOoOoOo0(byteArrayOf(), 202, eventKey, eventValue)
        // 设置ViewModel
        binding.setViewModel(viewModel)
        viewModel.loadAll()
        // 设置用户协议文本为可点击
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        // 将配置转换为对象
        val configs = arrayOf<String>().map { source ->
            DialogConfigProvider.getConfig(source)
        }
        // These items fill optionsList through OptionAdapter, while configs from
        // DialogConfigProvider fill guideList through ItemCardAdapter.
        val optionsList = GuideItemsProvider.getGuideItems()

        // 为选项列表设置适配器
        binding.optionsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // toMutableList hands the adapter a new list instead of the provider's own.
        binding.optionsList.adapter = OptionAdapter(requireContext(), optionsList.toMutableList())

        // 为指引列表设置适配器
        binding.guideList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.guideList.adapter = ItemCardAdapter(requireContext(), configs.toMutableList())
    }

    /**
     * 初始化弹窗参数
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // isCancelable false blocks back-press and outside-touch dismissal, so the dialog closes
        // only through the button handlers.
        super.onCreate(savedInstanceState)
        // 设置为不可取消
        isCancelable = false
    }

    /**
     * 伴生对象，用于创建并返回一个新的ConsentDialogFragment实例
     * 使用 @JvmStatic 注解暴露为类静态方法，兼容Java调用
     */
    companion object Factory {
        /**
         * 创建一个新的 ConsentDialogFragment 实例
         *
         * @return 新创建的 ConsentDialogFragment 实例
         */
        @JvmStatic
        fun newInstance(): ConsentDialogFragment {
            // arguments is set to an empty Bundle rather than left null.
            return ConsentDialogFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * 指引列表适配器
     */
    class ItemCardAdapter(context: Context, items: MutableList<GuideItem>) :
        SimpleListAdapter<ItemCardViewHolder, GuideItem>(context, items) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCardViewHolder {
            // Inflated without attaching to parent because RecyclerView attaches the row itself.
            val binding = ItemCardBinding.inflate(getInflater(), parent, false)
            return ItemCardViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemCardViewHolder, position: Int) {
            // When getItem returns null, nothing is bound and the holder keeps whatever it showed
            // before.
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    /**
     * 选项列表适配器
     */
    class OptionAdapter(context: Context, items: MutableList<ResourceLabel>) :
        SimpleListAdapter<OptionViewHolder, ResourceLabel>(context, items) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val binding = OptionItemBinding.inflate(getInflater(), parent, false)
            return OptionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    class ItemCardViewHolder(binding: ItemCardBinding) :
        BindingViewHolder<GuideItem, ItemCardBinding>(binding) {
        override fun bind(item: GuideItem, position: Int) {
            binding.item = item
            // Applies the new item immediately rather than on the next frame, so a recycled row
            // does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    class OptionViewHolder(binding: OptionItemBinding) :
        BindingViewHolder<ResourceLabel, OptionItemBinding>(binding) {
        override fun bind(item: ResourceLabel, position: Int) {
            // Same immediate binding as ItemCardViewHolder, here for a ResourceLabel row.
            binding.item = item
            binding.executePendingBindings()
        }
    }

    /**
     * 重写findCachedView方法来缓存视图
     * @param id 视图ID
     * @return 视图实例
     */
    fun findCachedView(id: Int): View? {
        // On a miss it searches the fragment's root view; if there is no view or the id is absent,
        // it returns null without caching, so a later call retries.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    /**
     * 重写clearViewCache方法来清理缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 在View销毁时清理缓存
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied after super so views from the destroyed hierarchy are never returned once a new
        // view is created.
        clearViewCache()
    }
}
