// Stand-in for the Pangle (CSJ) ad SDK's TTPluginListener: registered to hear of the SDK plugin (there is none in the stand-in).
package com.bytedance.sdk.openadsdk;

public interface TTPluginListener {
}
