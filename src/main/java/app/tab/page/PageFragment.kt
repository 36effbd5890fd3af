/*
 * Listens to the tab layout in its binding and brackets each visible tab with AnalyticsManager
 * page start and end calls keyed by card id. Once the view exists, it logs the foreground state
 * and then attaches itself as the tab listener. The tabs-loaded callback starts the page for the
 * current tab, and destroy ends it. Selecting a tab also logs an event and observes or unbinds a
 * TaskFacade task whose name depends on foreground state.
 */
package app.tab.page

import android.os.Bundle
import android.view.View
import analytics.api.AnalyticsManager
import app.dialog.base.BaseViewModel
import app.dialog.base.BindingFragment
import app.events.listener.EventLogger
import app.recents.Analytics
import app.recents.AppSdk
import app.security.log.helper.StringBuilderHelper
import app.security.strings.decode.impl.StringDecoder
import app.tab.state.card.BaseCard
import app.tasks.proxy.TaskFacade
import app.ui.binding.nr.NrBinding
import com.Oo.oo.OOoO.NativeStringDecoder
import com.valteren.ViewPagerTabLayout

internal class PageFragment : BindingFragment<NrBinding, BaseViewModel>(), ViewPagerTabLayout.TabSelectionListener {

    override fun onTabUnselected(index: Int, card: BaseCard) {
        AnalyticsManager.getInstance().onPageEnd(card.cardId())
    }

    /**
     * In the foreground this writes a log message, and in the background it sends an analytics
     * event with a one-entry parameter map.
     */
    private fun reportForegroundState() {
        if (AppSdk.isForeground()) {
            val event = NativeStringDecoder.decodeString(byteArrayOf(), 250)
            val tag = StringDecoder.decode(byteArrayOf(), 251)
            StringBuilderHelper.logMessage(
                byteArrayOf(),
                42,
                tag,
                event
            )
        } else {
            Analytics.logEvent(
                StringDecoder.decode(byteArrayOf(), 89),
                java.util.Collections.singletonMap<String, String>(
                    NativeStringDecoder.decodeString(byteArrayOf(), 3),
                    NativeStringDecoder.decodeString(byteArrayOf(), 119)
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the page for whichever tab is current at destroy, pairing with the start made on
        // load or selection.
        AnalyticsManager.getInstance().onPageEnd(mBinding.includedLayout.getCurrentTab().cardId())
    }

    override fun onTabSelected(index: Int, card: BaseCard) {
        AnalyticsManager.getInstance().onPageStart(card.cardId())
        Analytics.logEvent(
            NativeStringDecoder.decodeString(byteArrayOf(), 84),
            mapOf(StringDecoder.decode(byteArrayOf(), 136) to card.cardId())
        )
        // In the background this uses the same decode call as the background event in
        // reportForegroundState.
        val event = if (AppSdk
                .isForeground()
        ) NativeStringDecoder.decodeString(byteArrayOf(), 58) else StringDecoder.decode(
            byteArrayOf(),
            89
        )
        val facade = TaskFacade.holder.facade
        // Supported events are observed with a fresh EventLogger tied to this fragment; otherwise
        // the task is unbound for this fragment.
        if (facade.isSupported(event)) {
            facade.observeTask(this, event, EventLogger())
        } else {
            facade.unbindTask(this, event, EventLogger())
        }
    }

    /**
     * Reselecting the current tab sends no page or analytics calls.
     */
    override fun onTabReselected(index: Int, card: BaseCard) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportForegroundState()
        // The listener is attached after the foreground report, so tab callbacks reach this
        // fragment only from here on.
        mBinding.includedLayout.attachListener(this)
    }

    override fun onTabsLoaded() {
        AnalyticsManager.getInstance().onPageStart(mBinding.includedLayout.getCurrentTab().cardId())
    }
}
