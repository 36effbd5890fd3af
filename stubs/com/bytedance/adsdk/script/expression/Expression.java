// Stand-in for Expression of the ad SDK (package com.bytedance.adsdk.script.expression), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.script.expression;

public interface Expression {
}
