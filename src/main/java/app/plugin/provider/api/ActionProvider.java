/*
 * Factory contract that builds an object from a given Context.
 */
package app.plugin.provider.api;

import android.content.Context;

public interface ActionProvider {
    Object create(Context context);
}
