/*
 * Singleton that hands out the feature's three provider interfaces. Each getter asks AppStore to
 * navigate to a decoded path and casts the result to the expected interface. Nothing is cached, so
 * every getter call repeats both the decode and the lookup.
 */
package app.feature.hub;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.common.strings.crypt.impl.StringDecoder;

// Resolves the feature's providers through the router by their decoded paths.
public final class ServiceHub {
    public static final app.feature.hub.ServiceHub INSTANCE = new app.feature.hub.ServiceHub();
    public static final String launcherKey = NativeStringDecoder.decodeString(new byte[]{}, 243);
    public static final String featureKey = StringDecoder.decode(new byte[]{}, 175);
    public static final String bindingKey = StringDecoder.decode(new byte[]{}, 209);
    public static final String fallbackKey = StringDecoder.decode(new byte[]{}, 12);

    /**
     * The constructor is private so that INSTANCE is the only instance.
     */
    private ServiceHub() {
        super();
    }

    /**
     * If the provider is of another type, this cast throws ClassCastException. A null result
     * passes the cast and is returned as null.
     */
    public final app.feature.api.ActivityLauncher getActivityLauncher() {
        return (app.feature.api.ActivityLauncher) app.binding4.AppStore.INSTANCE.navigate(StringDecoder.decode(new byte[]{}, 206));
    }

    public final app.feature.api.FeatureService getFeatureService() {
        return (app.feature.api.FeatureService) app.binding4.AppStore.INSTANCE.navigate(StringDecoder.decode(new byte[]{}, 147));
    }

    public final app.feature.api.PlaybackService getPlaybackService() {
        return (app.feature.api.PlaybackService) app.binding4.AppStore.INSTANCE.navigate(StringDecoder.decode(new byte[]{}, 160));
    }
}
