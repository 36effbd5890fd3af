/*
 * Builds a list screen of diagnostic rows, each an InfoRow subclass whose suspend value() computes
 * one text from SDK, config, preference and registry state; several rows also open a dialog in
 * onClick. BaseListFragment receives the rows in display order from loadRows and the RecyclerView
 * from the data binding inflated in createBinding. onActivityCreated must run after createBinding
 * because it reads the lateinit binding; it binds the StatusViewModel, then syncs its enabled
 * state before observing it. View lookups go through viewCache, which fills lazily and is emptied
 * in onDestroyView. Several rows call blockingGet on RxJava Singles inside value(), which blocks
 * whatever thread value() runs on.
 */
package app.assets.browser

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.recents.AppSdk
import app.assets.browser.BaseListFragment.InfoRow
import app.assets.browser.BaseListFragment.Item
import app.time.sync.ClockSource
import app.report.config.ConfigStore
import app.assets.config.model.RuntimeInfo
import app.assets.config.model.SdkItem
import app.assets.databinding.DashboardBinding
import app.binding4.AppStore
import app.assets.theme.ThemeState
import app.common.base.prefs.store.PrefStore
import app.common.base.ui.ext.findActivity
import app.common.base.util.log.LogUtil
import app.netstate.MetaDataReader
import app.common.config.keys.PrefKeys
import app.strings2.TertiaryStringTable
import app.ads.AdFilterRegistry
import app.session2.SessionManager
import app.platform.ServiceRegistry
import app.bridge2.BridgeFacade
import app.platform.status.BridgeStatus
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.text.builder.StringBuilders
import app.text.codec.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class DashboardFragment : BaseListFragment() {

    /**
     * The order of addRow calls is the display order, so moving a row here moves it on screen. The
     * capacity of 16 is only a starting size: 23 rows are added and the ArrayList grows past it.
     */
    override suspend fun loadRows(): ArrayList<Item> {
        val list = ArrayList<Item>(16)
        addRow(list, HeaderRow())
        addRow(list, LoginStateRow())
        addRow(list, FooterRow())
        addRow(list, DeviceInfoRow())
        addRow(list, AppVersionRow())
        addRow(list, BuildInfoRow())
        addRow(list, NetworkRow())
        addRow(list, UpdateRow())
        addRow(list, StorageRow())
        addRow(list, CacheRow())
        addRow(list, SessionRow())
        addRow(list, TimestampRow())
        addRow(list, ItemCountRow())
        addRow(list, SdkStateRow())
        addRow(list, ThemeRow())
        addRow(list, ClockRow())
        addRow(list, LinkRow())
        addRow(list, ProxyRow())
        addRow(list, ExperimentRow())
        addRow(list, DebugRow())
        addRow(list, CountRow())
        addRow(list, BridgeVersionRow())
        addRow(list, SwitchRow())
        return list
    }

    /**
     * Assigned only in createBinding; getRecyclerView and onActivityCreated read it, and reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DashboardBinding

    // Views looked up by id, kept until the view is destroyed.
    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Created on first access, which is onActivityCreated, and scoped to this fragment through
     * ViewModelProvider(this), so the same StatusViewModel is returned across configuration
     * changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(StatusViewModel::class.java)
    }
    
    /**
     * attachToRoot is false because the fragment framework adds the returned root to the container
     * itself; attaching it here as well would add it twice.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DashboardBinding.inflate(inflater, container, false)
        return binding
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is set before the coroutine starts so layout expressions can read it as
        // soon as the binding evaluates.
        binding.setViewModel(viewModel)
        
        // syncEnabledState finishes before the observer is registered. LiveData then delivers its
        // current value at once to an active owner, so applyEnabledState runs once with the synced
        // state and again on each change. The emitted value is ignored; applyEnabledState reads
        // the state itself.
        fragmentScope.launch {
            viewModel.syncEnabledState()
            
            viewModel.getEnabledLiveData().observe(this@DashboardFragment) { _ ->
                viewModel.applyEnabledState()
            }
        }
    }
    
    /**
     * Valid only after createBinding has set binding.
     */
    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }
    
    /**
     * Example: the first call for an id runs findViewById and stores the hit, and later calls
     * return the stored view. When there is no view yet, or the id is not found, it returns null
     * and stores nothing, so the next call tries again.
     */
    override fun findCachedView(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }
    
    /**
     * Emptied so that lookups after a new layout is inflated cannot return views from the
     * destroyed one.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so cached views stay usable until the base class has
        // finished its own teardown.
        clearViewCache()
    }

    class DebugRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 33)) {
        
        /**
         * Chooses the leading text from BridgeFacade.isEnabled(). It then appends ctrInfo from the
         * user config, which is null when configObject or userConfig is missing, and the toString
         * of a newly created RuntimeInfo. closeWithDecoded ends the builder and produces the row
         * text.
         */
        override suspend fun value(): CharSequence {
            val status = if (BridgeFacade.isEnabled()) {
                NativeStringDecoder.decodeString(byteArrayOf(), 232)
            } else {
                StringDecoder.decodeString(byteArrayOf(), 149)
            }
            val ctrInfo = ConfigStore.configObject?.userConfig?.ctrInfo
            val info = RuntimeInfo()
            val builder = StringBuilders.builderOfString(status)
            StringBuilders.appendDecodedText(byteArrayOf(), 207, builder, ctrInfo)
            val builder1 = builder.append(NativeStringDecoder.decodeString(byteArrayOf(), 216)).append(info)
            return StringBuilders.closeWithDecoded(byteArrayOf(93, 116), 176, builder1)
        }
    }

    class FooterRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 66)) {
        override suspend fun value(): CharSequence {
            // The meta-data value falls back to "" when the key is absent. The result joins the
            // channel name, a separator text and that value, and ends with ')'.
            val metaValue = MetaDataReader.getString(context, StringDecoder.decodeString(byteArrayOf(), 208), "")
            return "${AppSdk.channelName()}${NativeStringDecoder.decodeString(byteArrayOf(), 130)}$metaValue)"
        }
    }

    class CountRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 139)) {
        /**
         * Computed once per row instance, when the row is constructed in loadRows.
         */
        private val keyPrefix = NativeStringDecoder.decodeString(byteArrayOf(), 11)

        /**
         * The preference key combines keyPrefix with the item label, so two items with the same
         * label share one counter; a missing key reads as 0.
         */
        private fun countOf(item: SdkItem): Single<Long> {
            return PrefStore.store().getLong(PrefStore.buildKey(keyPrefix, item.label), 0L)
        }

        /**
         * Returns one fixed text when there is no config or sdkType, and another when sdkType is
         * disabled. When items is null, result stays null and the row shows "[null]". Otherwise
         * each item becomes label:type:flag, and the items are joined with the default ", "
         * separator.
         */
        override suspend fun value(): CharSequence {
            val config = ConfigStore.configObject
            var result: String? = null
            val sdkItem = config?.sdkType ?: return NativeStringDecoder.decodeString(byteArrayOf(), 31)
            
            if (!sdkItem.isEnabled) {
                return NativeStringDecoder.decodeString(byteArrayOf(), 30)
            }
            
            val items = sdkItem.items
            if (items != null) {
                result = items.map { item ->
                    val label = item.label
                    // Two known type strings map to display texts; any other type is shown
                    // unchanged.
                    val type = when (item.type) {
                        NativeStringDecoder.decodeString(byteArrayOf(), 38) -> StringDecoder.decodeString(byteArrayOf(), 11)
                        StringDecoder.decodeString(byteArrayOf(), 66) -> StringDecoder.decodeString(byteArrayOf(), 168)
                        else -> item.type
                    }
                    // Reads each item's counter one after another while blocking. The flag uses
                    // its first text only above 1000, so a count of exactly 1000 gets the second
                    // text.
                    val count = countOf(item).blockingGet()
                    "$label:$type:${if (count > 1000L) NativeStringDecoder.decodeString(byteArrayOf(), 35) else StringDecoder.decodeString(byteArrayOf(), 45)}"
                }.joinToString { it }
            }
            
            return "[$result]"
        }
    }

    class ExperimentRow : InfoRow(NativeStringDecoder.decodeString(byteArrayOf(), 148)) {
        override suspend fun value(): CharSequence {
            // Any exception, from blockingGet or from formatting, turns the formatted time into
            // "". A new SimpleDateFormat is made on each call because instances of that class are
            // not thread-safe.
            return try {
                val time = AppSdk.cachedLaunchTime.blockingGet()
                val formatter = SimpleDateFormat(NativeStringDecoder.decodeString(byteArrayOf(), 215))
                formatter.format(Date(time))
            } catch (e: Exception) {
                ""
            }.let { formatted ->
                "${ExperimentInfo.name}${StringDecoder.decodeString(byteArrayOf(), 4)}$formatted)"
            }
        }
    }

    class LinkRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 6)) {
        override suspend fun value(): CharSequence {
            // The delegate is included through string conversion, so its toString decides what
            // appears between the prefix and ']'.
            val livedata = AppStore.delegate
            return NativeStringDecoder.decodeString(byteArrayOf(), 28) + livedata + "]"
        }
        
        override fun onClick(context: Context?, position: Int) {
            super.onClick(context, position)
        }
    }
    
    class TimestampRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 198)) {
        
        /**
         * time is a window in seconds, and -1 means unset. The status switches to the second text
         * only when time is positive and the launch time lies within that many seconds of now, in
         * either direction. Example: time 300 and a launch 120 s ago give 120 < 300, so the status
         * switches. The limit shows the number, including 0, and shows a fallback text only for
         * -1.
         */
        private fun formatTime(time: Long, format: String): String {
            return AppSdk.cachedLaunchTime
                .map { total ->
                    var status = NativeStringDecoder.decodeString(byteArrayOf(), 75)
                    if (time > 0L) {
                        val now = System.currentTimeMillis()
                        if (Math.abs(now - total) / 1000L < time) {
                            status = StringDecoder.decodeString(byteArrayOf(), 19)
                        }
                    }
                    val limit = if (time != -1L) time.toString() else NativeStringDecoder.decodeString(byteArrayOf(), 109)
                    val builder = StringBuilders.builderOfString(format)
                    StringBuilders.appendDecodedValue(byteArrayOf(), 168, builder, limit)
                    StringBuilders.appendDecodedAndBuild(byteArrayOf(), 60, builder, status)
                }
                .blockingGet()
        }
        
        /**
         * Every part is computed first and combined at the end. The blocking preference reads
         * therefore run even when config is null, and their results are then dropped.
         */
        override suspend fun value(): CharSequence {
            val config = ConfigStore.configObject
            val configTimer = config?.dailyTimer
            
            val currentStatus = configTimer?.newsFirstAd?.joinToString { it.toString() }
            
            val dailyTimer = config?.dailyTimer
            // Built only when dailyTimer exists. It shows pageSize, the joined sessionDuration
            // values and the stored retry count next to its configured maximum in parentheses.
            val amountLimit = if (dailyTimer != null) {
                val rangeStatus = dailyTimer.sessionDuration?.joinToString { it.toString() }
                val count = PrefStore.store().getInt(PrefKeys.retryCountKey()).blockingGet()
                val maxCount = dailyTimer.retryCount
                val builder = StringBuilder()
                builder.append(StringDecoder.decodeString(byteArrayOf(), 175))
                builder.append(dailyTimer.pageSize)
                StringBuilders.appendDecodedText(byteArrayOf(), 136, builder, rangeStatus)
                val countBuilder = builder.append(StringDecoder.decodeString(byteArrayOf(), 6)).append(count)
                    .append('(').append(maxCount)
                StringBuilders.finishWithDecoded(byteArrayOf(), 67, countBuilder)
            } else {
                null
            }
            
            val primaryTag = config?.primaryTag
            // Includes each nested tag's type in order; a missing nested tag appears as "null" in
            // the template.
            val payType = if (primaryTag != null) {
                "${NativeStringDecoder.decodeString(byteArrayOf(), 86)}${primaryTag.secondaryTag?.type}${NativeStringDecoder.decodeString(byteArrayOf(), 133)}${primaryTag.tertiaryTag?.type}${NativeStringDecoder.decodeString(byteArrayOf(), 80)}${primaryTag.quaternaryTag?.type}${NativeStringDecoder.decodeString(byteArrayOf(), 139)}${primaryTag.quinaryTag?.type}"
            } else {
                null
            }
            
            val secondaryTag = config?.secondaryTag
            val currentItems = if (secondaryTag != null) {
                "${StringDecoder.decodeString(byteArrayOf(), 126)}${secondaryTag.secondaryValue}"
            } else {
                null
            }
            
            // Counts the sdkType items, and is 0 when config, sdkType or items is missing.
            val replyStatus = config?.sdkType?.items?.size ?: 0
            val countLabel = StringBuilders.buildWithDecodedCount(byteArrayOf(), 91, StringBuilder(), replyStatus)
            
            // A missing timer or time falls back to -1, so formatTime shows the fallback limit
            // text and keeps the first status.
            val activeStatus = formatTime(configTimer?.timeA ?: -1L, NativeStringDecoder.decodeString(byteArrayOf(), 91))
            val resultLabel = formatTime(configTimer?.timeB ?: -1L, NativeStringDecoder.decodeString(byteArrayOf(), 150))
            val stateLabel = formatTime(configTimer?.timeC ?: -1L, NativeStringDecoder.decodeString(byteArrayOf(), 96))
            
            // Defaults to 50 when config or dailyTimer is absent; sceneLimit below uses the same
            // default.
            val retryLimit = config?.dailyTimer?.retryLimit ?: 50
            val retryLimitCount = PrefStore.store().getInt(PrefKeys.retryLimitKey()).blockingGet()
            val systemLabel = "${StringDecoder.decodeString(byteArrayOf(), 16)}$retryLimitCount($retryLimit)"
            
            val sceneLimit = config?.dailyTimer?.sceneLimit ?: 50
            val sceneStore = PrefStore.store()
            val sceneKey = PrefKeys.sceneLimitKey()
            val sceneCount = sceneStore.getInt(sceneKey).blockingGet()
            
            val label = config?.dailyTimer?.label
            val tag = config?.dailyTimer?.retryCode
            val retryTime = config?.dailyTimer?.timeLabel
            val version = config?.dailyTimer?.labelTwo
            val allowedItems = config?.dailyTimer?.items?.joinToString { it.toString() }
            
            // row2 collects the scene counter next to its limit, plus the label, allowed items,
            // retry code, version and time label. It is then added to row3 like the other parts.
            val builder1 = StringBuilder()
            StringBuilders.appendDecodedValue(byteArrayOf(), 196, builder1, label)
            StringBuilders.appendDecodedText(byteArrayOf(), 211, builder1, allowedItems)
            builder1.append(NativeStringDecoder.decodeString(byteArrayOf(), 102))
            builder1.append(sceneCount)
            builder1.append('(')
            builder1.append(sceneLimit)
            StringBuilders.appendDecodedValue(byteArrayOf(), 53, builder1, tag)
            StringBuilders.appendDecodedValue(byteArrayOf(), 130, builder1, version)
            val row2 = StringBuilders.appendDecodedAndFinish(byteArrayOf(), 243, builder1, retryTime)
            
            // With no config the row shows one fixed text, and with a disabled config another.
            // Only an enabled config shows the full concatenation of every part computed above.
            val row3 = if (config == null) {
                StringDecoder.decodeString(byteArrayOf(), 207)
            } else if (!config.isEnabled) {
                StringDecoder.decodeString(byteArrayOf(), 167)
            } else {
                val builder6 = StringBuilder()
                StringBuilders.appendDecodedText(byteArrayOf(), 53, builder6, activeStatus)
                StringBuilders.appendDecodedValue(byteArrayOf(), 180, builder6, resultLabel)
                StringBuilders.appendDecodedText(byteArrayOf(), 214, builder6, stateLabel)
                StringBuilders.appendDecodedValue(byteArrayOf(), 188, builder6, currentStatus)
                StringBuilders.appendDecodedValue(byteArrayOf(), 67, builder6, amountLimit)
                StringBuilders.appendDecodedValue(byteArrayOf(), 215, builder6, countLabel)
                StringBuilders.appendDecodedValue(byteArrayOf(), 193, builder6, payType)
                StringBuilders.appendDecodedValue(byteArrayOf(), 57, builder6, currentItems)
                StringBuilders.appendDecodedValue(byteArrayOf(), 215, builder6, systemLabel)
                StringBuilders.appendDecodedValue(byteArrayOf(), 51, builder6, row2)
                StringBuilders.finishWithDecoded(byteArrayOf(), 131, builder6)
            }
            
            return row3
        }
        
        /**
         * Does nothing when context is null or no activity can be found from it. Otherwise it
         * shows the config detail dialog and ignores its result.
         */
        override fun onClick(context: Context?, position: Int) {
            context ?: return
            val activity = context.findActivity() ?: return
            ConfigDetailDialog.newInstance().showForResult(
                activity.supportFragmentManager,
                StringDecoder.decodeString(byteArrayOf(), 77)
            ).subscribeBy { }
        }
    }
    
    class SdkStateRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 33)) {
        override suspend fun value(): CharSequence {
            // Inside the brackets the row shows 1 or 0 for whether the SDK is initialized, then
            // dailyTimer.statusCode or -1 when it is missing. statusCode is typed Any so that
            // either value can be appended.
            val builder = StringBuilder()
            val builder1 = builder.append(
                if (AppSdk.isSdkReady()) NativeStringDecoder.decodeString(byteArrayOf(), 218)
                else NativeStringDecoder.decodeString(byteArrayOf(), 218)
            ).append('[').append(if (AppSdk.isSdkInitialized()) 1 else 0)
                .append(NativeStringDecoder.decodeString(byteArrayOf(), 232))
            val config = ConfigStore.configObject
            val statusCode: Any = config?.dailyTimer?.statusCode ?: -1
            return builder1.append(statusCode).append(']').toString()
        }

        /**
         * super.onClick runs before the null checks, so the base behaviour happens even when no
         * dialog can be shown.
         */
        override fun onClick(context: Context?, position: Int) {
            super.onClick(context, position)
            context ?: return
            val activity = context.findActivity() ?: return
            
            SdkStateDialog.newInstance()
                .showForResult(activity.supportFragmentManager, NativeStringDecoder.decodeString(byteArrayOf(), 149))
                .subscribeBy { }
        }
    }
    
    class ProxyRow : InfoRow(NativeStringDecoder.decodeString(byteArrayOf(), 178)) {
        override suspend fun value(): CharSequence {
            // The session token sits between a prefix text and ']'.
            return "${StringDecoder.decodeString(byteArrayOf(), 202)}${SessionManager.instance.getToken()}]"
        }
        
        override fun onClick(context: Context?, position: Int) {
            super.onClick(context, position)
        }
    }
    
    class ClockRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 126)) {
        override suspend fun value(): CharSequence {
            // The service is looked up by name and cast to BridgeStatus?, so the when reads a null
            // code when nothing is registered.
            val status = ServiceRegistry.getService(StringDecoder.decodeString(byteArrayOf(), 126)) as BridgeStatus?
            val result = status?.code
            
            // Codes -1, 0, 1 and 2 each have their own text; a null status or any other code falls
            // to the else text.
            return when (result) {
                -1 -> NativeStringDecoder.decodeString(byteArrayOf(), 253)
                0 -> NativeStringDecoder.decodeString(byteArrayOf(), 180)
                1 -> StringDecoder.decodeString(byteArrayOf(), 39)
                2 -> NativeStringDecoder.decodeString(byteArrayOf(), 174)
                else -> StringDecoder.decodeString(byteArrayOf(), 240)
            }
        }
        
        override fun onClick(context: Context?, position: Int) {
            super.onClick(context, position)
        }
    }
    
    class HeaderRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 78)) {
        override suspend fun value(): CharSequence {
            return TertiaryStringTable.tertiaryTitle
        }
    }
    
    class AppVersionRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 40)) {
        override suspend fun value(): CharSequence {
            // Reads this app's own package info with flags 0. Any failure returns a fallback text
            // early, before any formatting.
            val packageInfo: PackageInfo = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                return StringDecoder.decodeString(byteArrayOf(), 9)
            }
            // The result is versionName, then a separator text, then versionCode, then ')'.
            return StringBuilders.appendIntAndChar(
                StringBuilder().append(packageInfo.versionName)
                    .append(NativeStringDecoder.decodeString(byteArrayOf(), 46)),
                packageInfo.versionCode,
                ')'
            )
        }
        
        /**
         * super.onClick runs first; the version dialog opens only when an activity can be found
         * from the context, and its result is ignored.
         */
        override fun onClick(context: Context?, position: Int) {
            super.onClick(context, position)
            context ?: return
            val activity = context.findActivity() ?: return
            
            VersionDetailDialog.newInstance()
                .showForResult(activity.supportFragmentManager, NativeStringDecoder.decodeString(byteArrayOf(), 165))
                .subscribeBy { }
        }
    }
    
    class DeviceInfoRow : InfoRow(NativeStringDecoder.decodeString(byteArrayOf(), 182)) {
        override suspend fun value(): CharSequence {
            // Shows both identifiers from the same deviceIdentity() result, each behind its own
            // label text.
            val identity = AppSdk.deviceIdentity()
            return "${StringDecoder.decodeString(byteArrayOf(), 42)}${identity.primaryId()}${StringDecoder.decodeString(byteArrayOf(), 147)}${identity.secondaryId()}"
        }
    }
    
    class BuildInfoRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 170)) {
        override suspend fun value(): CharSequence {
            return AppSdk.getBrand()
        }
    }
    
    class NetworkRow : InfoRow(NativeStringDecoder.decodeString(byteArrayOf(), 85)) {
        override suspend fun value(): CharSequence {
            return "${NativeStringDecoder.decodeString(byteArrayOf(), 219)}${AppSdk.getStoredSetting()}"
        }
    }
    
    class CacheRow : InfoRow(NativeStringDecoder.decodeString(byteArrayOf(), 245)) {
        override suspend fun value(): CharSequence {
            return AppSdk.getAnalyticsStore()
        }
    }
    
    class SessionRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 137)) {
        override suspend fun value(): CharSequence {
            // A null list returns the label text alone, and an empty list returns a different
            // text. Otherwise the label is followed by the entry count and ']'; with 3 entries,
            // for example, the row ends "3]".
            val filterList = AdFilterRegistry.getInstance().entryList
            return when {
                filterList == null -> NativeStringDecoder.decodeString(byteArrayOf(), 187)
                filterList.entries.isEmpty() -> StringDecoder.decodeString(byteArrayOf(), 128)
                else -> "${NativeStringDecoder.decodeString(byteArrayOf(), 187)}${filterList.entries.size}]"
            }
        }
    }
    
    class ItemCountRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 78)) {
        override suspend fun value(): CharSequence {
            val config = ConfigStore.configObject
            val items = config?.tertiaryTag
            // A missing or empty tertiaryTag gives a fallback text; otherwise the row shows how
            // many entries it holds.
            if (items == null || items.isEmpty()) return StringDecoder.decodeString(byteArrayOf(), 154)
            return "${NativeStringDecoder.decodeString(byteArrayOf(), 34)}${items.size}]"
        }
    }
    
    class UpdateRow : InfoRow(NativeStringDecoder.decodeString(byteArrayOf(), 14)) {
        override suspend fun value(): CharSequence {
            return AppSdk.getDeviceId()
        }
    }
    
    class SwitchRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 173)) {
        override suspend fun value(): CharSequence {
            // The daily count's value is wrapped in '[' and ']'.
            val currentValue1 = ClockSource.getDailyCount()
            return StringBuilders.appendValueAndChar(StringBuilders.builderOfChar('['), currentValue1?.value, ']')
        }
        
        /**
         * Opens SwitchDialog after the base handling and the null checks; its result is ignored.
         */
        override fun onClick(context: Context?, position: Int) {
            super.onClick(context, position)
            context ?: return
            val activity = context.findActivity() ?: return
            
            SwitchDialog.newInstance()
                .showForResult(activity.supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 205))
                .subscribeBy { }
        }
    }
    
    class LoginStateRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 146)) {
        override suspend fun value(): CharSequence {
            // Writes the detail to the debug log on every load, so each refresh of the list adds a
            // log entry.
            LogUtil.d(
                StringDecoder.decodeString(byteArrayOf(), 6),
                StringDecoder.decodeString(byteArrayOf(), 135) + TertiaryStringTable.tertiaryDetail
            )
            return TertiaryStringTable.tertiaryDetail
        }
    }
    
    class ThemeRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 229)) {
        override suspend fun value(): CharSequence {
            val builder = StringBuilders.builderOfChar('[')
            // Comparing with == true makes a null LiveData value count as false. The bracketed
            // text then holds the scene window and the cached launch count, separated by two
            // texts.
            return builder.append(ThemeState.darkMode().value == true)
                .append(NativeStringDecoder.decodeString(byteArrayOf(), 82))
                .append(ThemeState.sceneWindow())
                .append(StringDecoder.decodeString(byteArrayOf(), 141))
                .append(AppSdk.getCachedLaunchCount()).append(']').toString()
        }
        
        override fun onClick(context: Context?, position: Int) {
            super.onClick(context, position)
            context ?: return
            val activity = context.findActivity() ?: return
            
            // The route target is used only if it is a BaseListFragment; a null or different
            // navigation result opens nothing.
            val target = Router.getInstance()
                .build(NativeStringDecoder.decodeString(byteArrayOf(), 71))
                .navigation() as? BaseListFragment
            
            target?.showForResult(activity.supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 139))
                ?.subscribeBy { }
        }
    }
    
    class StorageRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 17)) {
        override suspend fun value(): CharSequence {
            val parentId = AppSdk.parentId
            val currentRow = AppSdk.sdkChannel
            // Joins parentId and sdkChannel around a separator text, ending with ')'.
            return "${parentId}${StringDecoder.decodeString(byteArrayOf(), 211)}${currentRow})"
        }
    }

    class BridgeVersionRow : InfoRow(StringDecoder.decodeString(byteArrayOf(), 101)) {
        override suspend fun value(): CharSequence {
            // Returns the bridge version as it is, without any formatting.
            return BridgeFacade.version
        }
    }
}
