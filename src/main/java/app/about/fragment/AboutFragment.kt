/*
 * Builds a menu screen in a RecyclerView in which each row has a type and an optional click
 * action. When the activity is created, it sends an analytics message and sets the activity title.
 * It then assembles the rows from the session, SDK state and the build's channel code, and submits
 * them to an adapter whose holders run each row's action on click. Switch rows read a remote
 * boolean to pick their icon and, when tapped, ask the server for the opposite value, keeping the
 * last confirmed value in a shared flag. Opening the web page turns off the activity tracker, and
 * destroying the view turns it back on.
 */
package app.about.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cxt.skwfml.R
import app.databinding.layouts.AboutBinding
import app.databinding.layouts.MenuItemBinding
import app.base2.BindingFragment
import app.ui.list.BaseListAdapter
import app.ui.list.BindingViewHolder
import app.recents.AppSdk
import app.recents.Analytics
import app.lifecycle3.ActivityTracker
import app.download.listener.RouteNavigator
import app.assets.browser.PasswordPromptTask
import app.auth.session.state.AuthRepository
import app.about.tabs.ActivityTabLoader
import app.settings.SettingsPage
import app.device.system.ReportSender
import app.report.channel.VersionChannel
import app.common.api.ApiClient
import app.common.log.Logger2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import com.Oo.oo.OOoO.NativeStringDecoder
import app.strings.decoder.StringDecoder

/**
 * Registered under a router path so it can be created by that path instead of by class reference.
 */
@Route(path = "/open/fragment/about")
class AboutFragment : BindingFragment<AboutBinding>() {
    /**
     * Assigned each time createBinding inflates the layout; as a lateinit it throws if read before
     * then.
     */
    private lateinit var binding2: AboutBinding
    /**
     * Rows collected by buildMenuItems in display order and handed to the adapter; entries are
     * only appended, never cleared.
     */
    private val items: MutableList<MenuItem> = ArrayList()

    /**
     * Last switch value the server confirmed; it stays true until bindToggleState or
     * updateRemoteSetting succeeds.
     */
    private var enabled = true

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 94)
    }

    /**
     * One holder class serves every row type, since the adapter inflates the same layout for all
     * of them.
     */
    inner class MenuViewHolder(binding: MenuItemBinding) :
        BindingViewHolder<MenuItem, MenuItemBinding>(binding), View.OnClickListener {
        /**
         * Makes the whole row its own click target, then flushes the data binding at once so the
         * views show this item straight away. It then asks the server for the toggle state. Switch
         * rows also get a listener on their inner rowView.
         */
        override fun bind(item: MenuItem, position: Int) {
            binding.root.setOnClickListener(this)

            binding.item = item
            binding.executePendingBindings()

            bindToggleState(binding)

            if (item.type == MenuItem.TYPE_SWITCH) {
                bindItemClick(binding)
            }
        }

        /**
         * Rows built without an action do nothing when tapped.
         */
        override fun onClick(view: View) {
            val item = binding.item
            if (item != null) {
                item.action?.run()
            }
        }
    }

    inner class MenuAdapter(context: Context) :
        BaseListAdapter<MenuItem, BindingViewHolder<MenuItem, MenuItemBinding>>(context) {

        /**
         * The row's TYPE_ constant becomes the view type.
         */
        override fun getItemViewType(position: Int): Int {
            return getCurrentList()[position].type
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<MenuItem, MenuItemBinding> {
            val itemBinding = MenuItemBinding.inflate(getInflater(), parent, false)
            return MenuViewHolder(itemBinding)
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<MenuItem, MenuItemBinding>,
            position: Int
        ) {
            // A position whose lookup yields null is left unbound.
            val item = getItem(position)
            if (item != null) {
                holder.bind(item, position)
            }
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * Disables the tracker first, then builds a query on the fragment's coroutine scope. The query
     * is made of key=value pairs for the app id, brand and user id, joined by a separator. The
     * page URL is a setting value plus a separator plus the query in base64url, so a query such as
     * a=1 travels as YT0x.
     */
    private fun openWebPage() {
        ActivityTracker.getInstance().setEnabled(false)
        fragmentScope.launch {
            Dispatchers.Default
            val params = listOf(
                Pair(NativeStringDecoder.decodeString(byteArrayOf(), 248), AppSdk.getAppId()),
                Pair(NativeStringDecoder.decodeString(byteArrayOf(), 66), AppSdk.getBrand()),
                Pair(StringDecoder.decodeString(byteArrayOf(), 196), AppSdk.getUserId())
            )

            val query = params.map { (key, value) ->
                "$key=$value"
            }.joinToString(separator = StringDecoder.decodeString(byteArrayOf(), 241)) { it }

            val key = NativeStringDecoder.decodeString(byteArrayOf(), 60)
            // This prefix-plus-raw-query string is only logged, not navigated to.
            val site = key + query
            Logger2.d(site)

            // The joined parameters travel base64url-encoded in the page URL
            val queries = query.toByteArray(Charsets.UTF_8).toByteString().base64Url()
            val message = NativeStringDecoder.decodeString(byteArrayOf(), 192) + queries
            Logger2.d(message)

            // The base of the URL comes from an SDK setting, so changing that setting moves the
            // page without touching this code.
            val pageUrl = AppSdk.getSettingValue(NativeStringDecoder.decodeString(byteArrayOf(), 152)) + StringDecoder.decodeString(byteArrayOf(), 151) + queries

            RouteNavigator.navigate(context, RouteNavigator.RouteParams(pageUrl, StringDecoder.decodeString(byteArrayOf(), 2), NativeStringDecoder.decodeString(byteArrayOf(), 14)))
        }
    }

    private fun buildMenuItems() {
        // A null session, or a session with no profile, skips the first row.
        val session = AuthRepository.getInstance().getSessionInfo()

        if (session?.getProfile()?.isEnabled() == true) {
            val title = StringDecoder.decodeString(
                byteArrayOf(),
                182
            )

            items.add(
                MenuItem(1, title, MenuItem.TYPE_TEXT, Runnable {
                    SettingsPage.open(requireContext())
                })
            )
        }

        val aboutTitle = NativeStringDecoder.decodeString(
            byteArrayOf(),
            193
        )

        // The prompt task is this row's click action, and requireActivity throws if the fragment
        // is not attached.
        val passwordPromptTask = PasswordPromptTask(requireActivity())

        val item = MenuItem(0, aboutTitle, MenuItem.TYPE_VALUE, passwordPromptTask)

        // The subtitle shows the version with a v prefix, for example version 2.3 shows as v2.3.
        item.subtitle = "v" + AppSdk.getAppVersion()

        items.add(item)
        val isTabSupported = ActivityTabLoader.isSupported()
        val isForeground = AppSdk.isForeground()

        // The switch row appears only when tabs are supported, the app is not in the foreground,
        // and the ready value is exactly false; a null ready value does not equal false, so it
        // also hides the row.
        if (isTabSupported && !isForeground) {

            val readyState = AppSdk.getReadyState().value

            if (readyState == false) {
                val unzipLabel = NativeStringDecoder.decodeString(
                    byteArrayOf(),
                    221
                )

                // The action is empty, so taps reach the rowView listener set in bind instead of
                // doing work in onClick.
                items.add(MenuItem(3, unzipLabel, MenuItem.TYPE_SWITCH, Runnable {
                }))
            }
        }

        val versionText = StringDecoder.decodeString(byteArrayOf(), 136)

        items.add(MenuItem(1, versionText, MenuItem.TYPE_TEXT, Runnable
        {
            // Row that sends a report through ReportSender.
            ReportSender.sendReport()
        }))

        val giftText = StringDecoder.decodeString(byteArrayOf(), 46)
        items.add(MenuItem(
                1, giftText, MenuItem.TYPE_TEXT,
                Runnable {
                    // Row that sends logs through ReportSender.
                    ReportSender.sendLog()
                }
            )
        )

        val manualText = StringDecoder.decodeString(byteArrayOf(), 136)
        items.add(MenuItem(1, manualText, MenuItem.TYPE_TEXT, Runnable
            {
                // Row that opens the web page built by openWebPage.
                openWebPage()
            }
        ))
        val channelLabel = getChannelLabel()

        // The channel row is set directly on the screen binding, not added to the list, so it
        // shows outside the RecyclerView and only when the label is non-empty.
        if (channelLabel.isNotEmpty()) {
            val item = MenuItem(
                4,
                NativeStringDecoder.decodeString(
                    byteArrayOf(),
                    202
                ),
                MenuItem.TYPE_VALUE,
                Runnable {
                }
            )

            item.subtitle = channelLabel

            binding.setItem(item)
        }

        val adapter = MenuAdapter(requireContext())

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.recyclerView.adapter = adapter
        // The adapter receives the same mutable list that buildMenuItems filled, in insertion
        // order.
        adapter.submitList(items)
    }

    /**
     * The icon is picked from the flag as it stood before the request. If the flag was true, bhs
     * is shown, which bindToggleState uses for false, so the icon previews the requested state.
     */
    private fun bindItemClick(binding: MenuItemBinding) {
        binding.rowView.setOnClickListener { view ->
            // Requests the opposite state; the flag itself changes once the server answers
            updateRemoteSetting(!enabled)

            if (enabled) {
                binding.icon.setBackgroundResource(R.drawable.bhs)
            } else {
                binding.icon.setBackgroundResource(R.drawable.b8_)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AboutBinding {
        // Kept in binding2 as well as returned to the base class.
        binding2 = AboutBinding.inflate(inflater, container, false)
        return binding2
    }

    /**
     * Fetches the remote setting each time a row binds and observes it on the main thread. On
     * success it stores the value in enabled and shows b8_ for true or bhs for false. Errors are
     * swallowed, leaving the flag and icon unchanged.
     */
    fun bindToggleState(binding: MenuItemBinding) {
        val query = ApiClient.getService()
            .getSetting(
                StringDecoder.decodeString(
                    byteArrayOf(),
                    215
                ),
                true
            )
            .observeOn(AndroidSchedulers.mainThread())
        query.subscribeBy(onError = { }, onSuccess = {
            Logger2.i(NativeStringDecoder.decodeString(byteArrayOf(), 54) + it)

            enabled = it
            if (it) {
                binding.icon.setBackgroundResource(R.drawable.b8_)
            } else {
                binding.icon.setBackgroundResource(R.drawable.bhs)
            }
        })
    }

    /**
     * The flag changes only on success, so a failed request keeps the old value while the icon
     * already shows the requested one.
     */
    fun updateRemoteSetting(enabledNow: Boolean) {

        val query = ApiClient.getService()
            .updateSetting(
                NativeStringDecoder.decodeString(
                    byteArrayOf(),
                    54
                ),
                enabledNow
            )
            .observeOn(AndroidSchedulers.mainThread())

        query.subscribeBy(onError = { }, onSuccess = {
            Logger2.i(
                StringDecoder.decodeString(byteArrayOf(), 128) + enabledNow
            )

            enabled = enabledNow
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.sendMessage(StringDecoder.decodeString(byteArrayOf(), 232))
        activity?.title = NativeStringDecoder.decodeString(
            byteArrayOf(),
            146
        )

        // Runs here because it needs the attached activity and the screen binding, both ready by
        // this point.
        buildMenuItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Re-enables the tracker that openWebPage disabled.
        ActivityTracker.getInstance().setEnabled(true)
    }

    /**
     * Compares the build's version code with ten channel codes in order and returns the label of
     * the first match; any other code gets the else label.
     */
    fun getChannelLabel(): String {
        val code = ReportSender.getVersionCode()
        return when {
            code == VersionChannel.FIRST.code ->
                NativeStringDecoder.decodeString(byteArrayOf(), 34)
            code == VersionChannel.SECOND.code ->
                StringDecoder.decodeString(byteArrayOf(), 28)
            code == VersionChannel.THIRD.code ->
                StringDecoder.decodeString(byteArrayOf(), 61)
            code == VersionChannel.FOURTH.code ->
                NativeStringDecoder.decodeString(byteArrayOf(), 19)
            code == VersionChannel.FIFTH.code ->
                NativeStringDecoder.decodeString(byteArrayOf(), 190)
            code == VersionChannel.SIXTH.code ->
                NativeStringDecoder.decodeString(byteArrayOf(), 4)
            code == VersionChannel.SEVENTH.code ->
                NativeStringDecoder.decodeString(byteArrayOf(), 186)
            code == VersionChannel.EIGHTH.code ->
                StringDecoder.decodeString(byteArrayOf(), 185)
            code == VersionChannel.NINTH.code ->
                NativeStringDecoder.decodeString(byteArrayOf(), 136)
            code == VersionChannel.TENTH.code ->
                StringDecoder.decodeString(byteArrayOf(), 14)
            else -> StringDecoder.decodeString(byteArrayOf(), 161)
        }
    }

    /**
     * Only id, title and type take part in equals, hashCode and copy, so two items that differ
     * only in subtitle or action compare equal.
     */
    data class MenuItem(val id: Int, val title: CharSequence, val type: Int) {
        var subtitle: String = ""
        var action: Runnable? = null

        /**
         * Convenience constructor that sets the action after the primary constructor runs.
         */
        constructor(id: Int, title: CharSequence, type: Int, action: Runnable) : this(id, title, type) {
            this.action = action
        }

        companion object {
            /**
             * These values are what MenuAdapter returns as view types, and only TYPE_SWITCH
             * changes how a row binds.
             */
            const val TYPE_TEXT = 1
            const val TYPE_VALUE = 2
            const val TYPE_SWITCH = 3
        }
    }
}
