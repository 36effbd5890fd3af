/*
 * Supplies the setup that the offline player component receives at init: a native-library loader
 * that hands loading to OfflineSoLoader, and a component wrapper built from a decoded string.
 */
package com.kwad.components.offline.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.components.core.offline.loader.impl.OfflineCompoWrapper;
import com.kwad.components.offline.api.adWaynePlayer.IAdWaynePlayerOfflineCompoInitConfig;
import com.kwad.components.offline.api.core.api.IOfflineCompoWrapper;
import com.kwad.components.offline.api.core.soloader.ISoLoader;
import com.kwad.components.offline.api.core.soloader.SoLoadListener;
import com.kwad.components.offline.soloader.OfflineSoLoader;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

public final class OfflineInitConfig implements IAdWaynePlayerOfflineCompoInitConfig {
    @Override
    public final ISoLoader soLoader(){
        // Each call creates a new anonymous loader, and the listener is passed straight through,
        // so load results reach it from OfflineSoLoader.
        return new ISoLoader(){
            @Override
            public final void loadSo(Context context, @NonNull SoLoadListener listener) {
                OfflineSoLoader.load(context, listener);
            }
        };
    }

    @Override
    public final IOfflineCompoWrapper wrapper() {
        return new OfflineCompoWrapper(StringDecoder.decode(new byte[]{}, 236));
    }
}
