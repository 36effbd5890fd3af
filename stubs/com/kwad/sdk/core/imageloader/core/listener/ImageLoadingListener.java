// Stand-in for the ad SDK image loader's listener (package com.kwad.sdk.core.imageloader.core.listener), which no
// registry serves.
package com.kwad.sdk.core.imageloader.core.listener;

import android.view.View;

import com.kwad.sdk.core.imageloader.core.assist.FailReason;
import com.kwad.sdk.core.imageloader.core.decode.DecodedResult;

import java.io.InputStream;

public interface ImageLoadingListener {
    void onLoadingStarted(String imageUri, View view);

    void onLoadingFailed(String imageUri, View view, FailReason failReason);

    void onLoadingComplete(String imageUri, View view, DecodedResult decodedResult);

    void onLoadingCancelled(String imageUri, View view);

    boolean onDecode(String key, InputStream inputStream, DecodedResult decodedResult);
}
