// Stand-in for ExpressionScanner of the ad SDK (package com.bytedance.adsdk.expr.engine.parser), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.expr.engine.parser;

import com.bytedance.adsdk.expr.engine.tree.Expression;
import java.util.Deque;

public class ExpressionScanner {
    public ExpressionScanner() {
    }
    public int scan(String p0, int p1, Deque<Expression> p2) {
        return 0;
    }
}
