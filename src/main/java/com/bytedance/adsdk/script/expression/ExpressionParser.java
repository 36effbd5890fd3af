/*
 * Compiles an expression string once into an Expression tree and evaluates it against JSON
 * context. A static chain of scanners, built once from nine matchers, tries each matcher at the
 * current position and falls through to the next when one consumes nothing. parse keeps advancing
 * the position while tokens collect in pendingNodes, then hands them left to right to
 * ExpressionBuilder. Parsing runs in the constructor, so compile either returns a ready tree or
 * throws WrappedException, and execute may then be called repeatedly.
 */
package com.bytedance.adsdk.script.expression;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.errors.WrappedException;
import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.expr.engine.parser.ExpressionScanner;
import com.bytedance.adsdk.s.s.parser.BracketMatcher;
import com.bytedance.adsdk.s.s.parser.DotMatcher;
import com.bytedance.adsdk.s.s.parser.IdentifierMatcher;
import com.bytedance.adsdk.s.s.parser.MatcherBase;
import com.bytedance.adsdk.s.s.parser.NumberHandler;
import com.bytedance.adsdk.s.s.parser.OperatorMatcher;
import com.bytedance.adsdk.s.s.parser.QuotedStringHandler;
import com.bytedance.adsdk.s.s.parser.SpaceMatcher;
import com.bytedance.adsdk.s.s.parser.StringMatcher;
import com.bytedance.adsdk.s.s.parser.TwoCharOperatorHandler;
import com.bytedance.adsdk.script.expression.tree.ExpressionBuilder;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import stringcodec.runtime.support.text.decoder.StringDecoder;

import org.json.JSONObject;

public class ExpressionParser {

    private final ExpressionScanner scanner;

    private Expression currentNode;

    private String expression;
    private Deque<Expression> pendingNodes = new LinkedList<>();


    /**
     * Shared by every parser and built once when the class loads.
     */
    private final static ExpressionScanner rootMatcher;

    static {
        // Order matters: earlier matchers get the first chance at each position.
        MatcherBase[] matchers = {
                new SpaceMatcher(),
                new IdentifierMatcher(),
                new StringMatcher(),
                new QuotedStringHandler(),
                new OperatorMatcher(),
                new DotMatcher(),
                new NumberHandler(),
                new BracketMatcher(),
                new TwoCharOperatorHandler()
        };
        // 初始允许匹配到这里为止。添加负责匹配的匹配器节点。
        ExpressionScanner lastMatcher = new ExpressionScanner() {
            @Override
            public int scan(String s, int start, Deque<Expression> pendingNodes) {
                // Returning start means nothing matched, which parse reports as an error.
                return start;
            }
        };

        // Wrapping from the last matcher backwards leaves matchers[0] outermost, so matchers are
        // tried in array order.
        for (int i = matchers.length - 1; i >= 0; i--) {
            final MatcherBase matcher = matchers[i];
            // 当前匹配节点为上一个匹配节点的child
            final ExpressionScanner finalLastMatcher = lastMatcher;
            lastMatcher = new ExpressionScanner() {
                @Override
                public int scan(String s, int start, Deque<Expression> pendingNodes) {
                    int node;
                    // A matcher signals no match by returning the same start index.
                    if ((node = matcher.match(s, start, pendingNodes)) != start
                        ) {
                        // 当前匹配器已消费字符，返回新的位置
                        return node;
                    } else {
                        // 当前匹配器未匹配，交给下一个匹配器
                        return finalLastMatcher.scan(s, start, pendingNodes);
                    }
                }
            };
        }
        rootMatcher = lastMatcher;
    }

    private ExpressionParser(String expression, ExpressionScanner scanner) {
        super();
        this.scanner = scanner;
        this.expression = expression;

        try {
            // Parsing here means any parser object that exists already holds a built tree.
            parse();
        } catch (Exception e) {
            throw new WrappedException(expression, e);
        }
    }

    /**
     * Compile string expression to an expression tree.
     */
    public static ExpressionParser compile(String expression) {
        return new ExpressionParser(expression, rootMatcher);
    }

    private void parse() {
        final int len = expression.length();
        int last = 0;//上一个匹配索引，也是本次匹配的最左索引。
        // 从左开始匹配，左—>右
        while (last < len) {
            int node = scanner.scan(expression, last, pendingNodes);//本次匹配结束后的索引
            // No scanner advanced, so the text from this position cannot be tokenized; the message
            // includes the prefix parsed so far.
            if (node == last) {
                throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 197) + expression.substring(0, last));
            }
            last = node;
        }

        ArrayList<Expression> fromLeft = new ArrayList<>();
        for (; ; ) {
            // 保证 孩子节点 的顺序为从左至右，和表达式相同。越靠左的索引越小。
            Expression first = pendingNodes.pollFirst();
            if (null == first) {
                break;
            }
            // Draining from the head while inserting at index 0 reverses the deque: head-to-tail
            // C, B, A becomes A, B, C.
            fromLeft.add(0, first);
        }

        currentNode = ExpressionBuilder.build(fromLeft, expression, last);
        // The token deque is not needed once the tree is built and is released.
        pendingNodes = null;
    }

    @SuppressWarnings("unchecked")
    public <T> T execute(
            JSONObject root) {
        Map<String, JSONObject> map = new HashMap<>();
        // Puts the root under a single decoded name so the tree resolves it the same way as an
        // entry in a caller-supplied map.
        map.put(NativeStringDecoder.decodeString(new byte[]{}, 1), root);
        // The unchecked cast only fails where the caller uses the result as a mismatched type.
        return (T) currentNode.evaluate(map);
    }

    @SuppressWarnings("unchecked")
    public <T> T execute(Map<String, JSONObject> context) {
        return (T) currentNode.evaluate(context);
    }
}
