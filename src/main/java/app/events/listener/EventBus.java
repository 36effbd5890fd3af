/*
 * Declares a registration contract in which each observe and subscribe call pairs a LifecycleOwner
 * and a string key with a StateListener, some variants also taking an ad container or view.
 */
package app.events.listener;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.ads.container.AdContainer;
import app.ads.view.AdView;

public interface EventBus {
    /**
     * Takes any number of tags, including none, through varargs.
     */
    void cancelTags(Context context, String... tags);

    boolean isRegistered(String key);

    void observe(LifecycleOwner lifecycleOwner, String key, AdContainer adContainer, AdView adView, StateListener stateListener);

    void observeLatest(LifecycleOwner lifecycleOwner, String key, StateListener stateListener);

    void observeOnce(LifecycleOwner lifecycleOwner, String key, StateListener stateListener);

    void subscribe(LifecycleOwner lifecycleOwner, String key, AdContainer adContainer, StateListener stateListener);
}
