/*
 * Declares one call that takes an activity together with url, type and id strings.
 */
package app.session.api;

import android.app.Activity;

public interface AdPlugin {

    void send(Activity activity, String url, String type, String id);
}
