package app.fragment.loader

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.base.core.message.text.Messages
import app.base2.AppContext
import app.base.core.util.log.impl.Logger
import app.recents.AppConstants
import app.recents.CacheMarker
import app.report.config.ConfigStore
import ad.config.AdConfig
import ad.config.AdSettings
import ad.config.NullSafeConfig
import app.feature.fragment.provider.FragmentServiceProvider
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.text.codec.core.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import io.reactivex.rxjava3.core.Observable

/**
 * Picks where a fragment comes from (a stored record, a routed service or fallback settings) and
 * hands it back as an Observable, so callers get one emission or an error either way. The
 * constructor flags are stored unchanged, and keepAlive, primary, reuse and tracked are all passed
 * on to whatever builds the fragment.
 */
class FragmentLoader(
    private val request: AdConfig.TabInfo?,
    private val owner: LifecycleOwner,
    private val keepAlive: Boolean,
    private val primary: Boolean,
    private val reuse: Boolean = false,
    private val tracked: Boolean = false
) {
    /**
     * Guards run in order and the first one that matches returns an error Observable, so later
     * branches are reached only when every earlier check has passed.
     */
    fun load(): Observable<Fragment> {
        // A request with a non-empty type is rejected unless that type equals one decoded value; a
        // null request or an empty type passes this check.
        if (request != null && !request.type.isNullOrEmpty() && request.type != NativeStringDecoder.decode(byteArrayOf(), 109)) {
            Logger.log(NativeStringDecoder.decode(byteArrayOf(), 48) + request.type + "]");
            return Observable.error(
                IllegalStateException(
                    Messages.errorMessage()
                )
            )
        }
        // The three AppConstants checks are separate gates, and each one calls its paired
        // AppConstants method with 13 before logging and failing.
        if (AppConstants.FOUR(AppContext.getApplication())) {
            AppConstants.SEVEN(13)
            val prefix = NativeStringDecoder.decode(byteArrayOf(), 35)
            val appSettings = Messages
            Logger.log(prefix + appSettings.getDetail())
            return Observable.error(
                IllegalStateException(
                    appSettings.errorMessage()
                )
            )
        }
        if (AppConstants.FIVE()) {
            AppConstants.EIGHT(13)
            val prefix = NativeStringDecoder.decode(byteArrayOf(), 106)
            val appSettings = Messages
            Logger.log(prefix + appSettings.getSummary())
            return Observable.error(
                IllegalStateException(
                    appSettings.errorMessage()
                )
            )
        }
        if (AppConstants.SIX()) {
            AppConstants.NINE(13)
            val prefix = NativeStringDecoder.decode(byteArrayOf(), 193)
            val appSettings = Messages
            Logger.log(prefix + appSettings.getCode())
            return Observable.error(
                IllegalStateException(
                    appSettings.errorMessage()
                )
            )
        }
        // The stored record takes priority over the request, and the request's sdkType is
        // consulted only when the record is missing or has an empty sdkType.
        val currentRecord = currentRecord()
        if (currentRecord != null && !currentRecord.sdkType.isNullOrEmpty()) {
            // Records of type B go through the routed service; every other record is built locally
            // by createFragment.
            return if (currentRecord.hasSdkTypeB()) {
                RouteRequest(
                    owner,
                    NullSafeConfig(currentRecord),
                    keepAlive
                ).load()
            } else if (currentRecord.hasSdkTypeA()) {
                createFragment(currentRecord, keepAlive)
            } else {
                createFragment(currentRecord, keepAlive)
            }
        } else if (request != null && !request.sdkType.isNullOrEmpty() || request?.type == StringDecoder.decode(byteArrayOf(), 141)) {
            // no usable record: fall back to default settings
            Logger.log(NativeStringDecoder.decode(byteArrayOf(), 100))
            // This branch is reached when the request has a non-empty sdkType, or when its type
            // equals the decoded value. Because && binds tighter than ||, the type test alone is
            // enough.
            val fallbackSettings = AdSettings()
            fallbackSettings.sdkType = NativeStringDecoder.decode(byteArrayOf(), 21)
            return createFragment(fallbackSettings, keepAlive)
        }
        // When currentRecord is null, the message ends with the text null followed by a closing
        // bracket.
        return Observable.error(
            IllegalStateException(
                NativeStringDecoder.decode(byteArrayOf(), 240) + currentRecord?.sdkType + "]"
            )
        )
    }

    /**
     * Builds the fragment through the shared factory, passing 0 for a primary loader and 1
     * otherwise. A missing factory, a null result and a thrown exception all end in the same
     * error, whose message ends with the primary flag, for example false.
     */
    private fun createFragment(settings: AdSettings, keep: Boolean): Observable<Fragment> {
        var fragment: Fragment? = null
        try {
            val fragmentFactory = AdEvent.factory.fragmentFactory()
            if (fragmentFactory != null) {
                fragment = fragmentFactory.apply(
                    if (primary) 0 else 1,
                    AdEvent.Request(settings, keep, reuse)
                        .also { it.setTracked(tracked) }
                )
            }
        } catch (e: Exception) {
            // a failing factory is reported through the error below
        }
        return if (fragment != null) {
            Observable.just(fragment)
        } else {
            Observable.error(IllegalStateException(NativeStringDecoder.decode(byteArrayOf(), 115) + primary))
        }
    }

    fun getOwner(): LifecycleOwner = owner

    fun isKeepAlive(): Boolean = keepAlive

    fun isPrimary(): Boolean = primary

    fun isReuse(): Boolean = reuse

    fun isTracked(): Boolean = tracked

    /**
     * May return null when ConfigStore has no source or the source holds no config.
     */
    fun currentRecord(): AdSettings? {
        return ConfigStore.getSource()?.getBaiduConfig()
    }

    /**
     * Loads a fragment from a service found through the router, not from the local factory.
     */
    class RouteRequest(
        private val owner: LifecycleOwner,
        private val request: NullSafeConfig,
        private val mapFragment: Boolean
    ) {

        fun getOwner(): LifecycleOwner = owner

        fun load(): Observable<Fragment> {
            Logger
                .tagged(StringDecoder.decode(byteArrayOf(), 221))
                .info(StringDecoder.decode(byteArrayOf(), 64) + request)
            // A failed lookup, or a result that is not a FragmentServiceProvider, returns an error
            // straight away, so the steps below always have a service.
            val service = Router.getInstance()
                .build(NativeStringDecoder.decode(byteArrayOf(), 63))
                .navigation() as? FragmentServiceProvider
                ?: return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 156)))
            service.launchPage(
                AppContext.getApplication(),
                request.description,
                request.appName,
                request.title,
                CacheMarker.isCacheEnabled()
            )
            val controller = service.createController(
                request.iconUrl,
                request.clickUrl,
                request.adId,
                request.packageName,
                request.deepLink,
                request.imageUrl
            )
            // The controller is bound to the owner before its fragment stream is observed.
            controller.bindLifecycle(owner)
            val observable = controller.observeFragment()
            // The outer loader passes its keepAlive flag as mapFragment, so only keep-alive loads
            // wrap each emitted fragment through the service.
            return if (mapFragment) {
                observable.map { fragment -> service.wrapFragment(fragment) }
            } else {
                observable
            }
        }
    }
}
