/*
 * Host for an ad's UI that exposes its Activity and parent ViewGroup, can be closed, and receives
 * ad events.
 */
package app.ads.container;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdContainer {
    void close();

    Activity getActivity();

    ViewGroup getParent();

    void onAdEvent(Object event);

    boolean handleAdEvent(Object event);
}
