// Stand-in for AdInfo2 of the ad SDK (package com.bytedance.sdk.openadsdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

public class AdInfo2 {
    public Object appName;
    public static CharSequence buttonText;
    public Object description;
    public Object iconUrl;
    public Object imageUrl;
    public Object packageName;
    public Object title;
    public AdInfo2() {
    }
}
