package app.consent.prompt

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.core.feature.permission.PermissionRequest
import app.auth.session.state.AuthRepository
import app.strings.encoded.decoder.core.StringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RequestPermissionFlowLambda(
    private val fragment: Fragment,
    private val manager: PrivacyConsentManager
) :  () -> FlowConfig {

    override fun invoke(): FlowConfig {

        val liveInput = MutableLiveData<Boolean>()

        fragment.lifecycleScope.launchWhenResumed {

            (manager.consentClientStatic ).logInfo(StringDecoder.decode(byteArrayOf(), 170)+AuthRepository.getInstance().getProfile()?.permissionEnabled)
            PermissionRequest.requestPermissions(fragment,  callback = {


                },
                onDone = {  granted ->
                    MainScope().launch {
                        liveInput.value = true
                    }
                }
            )
        }

        return FlowConfig(
            StringDecoder.decode(byteArrayOf(), 169),
            -1,
            true,
            liveInput.asFlow()
        )
    }

}
