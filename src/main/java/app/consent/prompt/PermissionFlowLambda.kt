package app.consent.prompt

import ad.widget.registry.WidgetAdRegistry
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.auth.session.state.AuthRepository
import app.recents.Analytics
import app.strings.encoded.decoder.core.StringDecoder
import app.tab.state.TabRegistry
import com.Oo.oo.OOoO.NativeStringDecoder
import app.core.device.RootDetector
import kotlinx.coroutines.delay

class PermissionFlowLambda(
    private val fragment: Fragment,
    private val manager: PrivacyConsentManager
) : () -> FlowConfig {

    override fun invoke(): FlowConfig {
        Analytics.logEvent(
            NativeStringDecoder.decodeString(byteArrayOf(), 168),
            mapOf(StringDecoder.decode(byteArrayOf(), 63) to StringDecoder.decode(byteArrayOf(), 112))
        )

        val liveInput = MutableLiveData<Boolean>()

        fragment.lifecycleScope.launchWhenResumed {
            if (!RootDetector.isRootCheckPassed()) {
                manager.consentClientStatic
                    .logWarning(StringDecoder.decode(byteArrayOf(), 58))
                liveInput.value = true

            } else {
                val config = AuthRepository.getInstance().getProfile()
                if (config?.widget != StringDecoder.decode(byteArrayOf(), 249)) {
                    manager.consentClientStatic
                        .logWarning(StringDecoder.decode(byteArrayOf(), 66))
                    liveInput.value = true
                } else if (Build.VERSION.SDK_INT < 26) {
                    liveInput.value = true
                } else {
                    // Con la tarjeta 60007 se lanza el intent; si no, el proveedor no usado
                    val target = TabRegistry.ability.cards.find { it.identifier == 60007 }
                    if (target != null) {
                        WidgetAdRegistry.dispatchIntent(
                            StringDecoder.decode(byteArrayOf(), 144),
                            fragment.requireContext(),
                            null
                        )
                    } else {
                        WidgetAdRegistry.dispatchToUnusedProvider(
                            fragment.requireContext(),
                            null
                        )
                    }

                    delay(2_000)
                    liveInput.value = true
                }
            }
        }

        return FlowConfig(
            NativeStringDecoder.decodeString(byteArrayOf(), 125),
            -1,
            true,
            liveInput.asFlow()
        )
    }
}
