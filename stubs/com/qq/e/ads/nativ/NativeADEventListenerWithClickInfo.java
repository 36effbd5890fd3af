// Stand-in for the GDT ad SDK's NativeADEventListenerWithClickInfo: the event listener that is told which view was clicked.
package com.qq.e.ads.nativ;

import android.view.View;
import com.qq.e.comm.util.AdError;

public interface NativeADEventListenerWithClickInfo {
    void onADExposed();

    void onADClicked(View view);

    void onADError(AdError error);

    void onADStatusChanged();
}
