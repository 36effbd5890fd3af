/*
 * Gives implementers a default getContainer that returns null until overridden.
 */
package sdk.ads.core.manager;

import android.view.ViewGroup;

import ad.core.container.ActivityHost;

public interface AdListener extends ActivityHost {

    @Override
    default ViewGroup getContainer() {
        return null;
    }
}
