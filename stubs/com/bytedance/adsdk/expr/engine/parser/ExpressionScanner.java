// Stand-in for ExpressionScanner of the ad SDK (package com.bytedance.adsdk.expr.engine.parser), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.expr.engine.parser;

import java.util.Deque;

public class ExpressionScanner {
    public ExpressionScanner() {
    }
    public int scan(String p0, int p1, Deque p2) {
        return 0;
    }
}
