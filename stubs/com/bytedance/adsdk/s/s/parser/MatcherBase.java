// Stand-in for MatcherBase of the ad SDK (package com.bytedance.adsdk.s.s.parser), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.s.s.parser;

import com.bytedance.adsdk.expr.engine.parser.ExpressionScanner;
import com.bytedance.adsdk.expr.engine.tree.Expression;
import java.util.Deque;

public class MatcherBase {
    public MatcherBase() {
    }
    public char charAt(int p0, String p1) {
        return 0;
    }
    public int match(String p0, int p1, Deque p2) {
        return 0;
    }
    public int parse(String p0, int p1, Deque<Expression> p2, ExpressionScanner p3) {
        return 0;
    }
    public int parse(CharSequence p0, int p1, Deque p2, ExpressionScanner p3) {
        return 0;
    }
}
