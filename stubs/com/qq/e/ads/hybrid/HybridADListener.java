// Stand-in for the GDT ad SDK's HybridADListener.
package com.qq.e.ads.hybrid;

import com.qq.e.comm.util.AdError;

public interface HybridADListener {
    void onError(AdError error);
}
