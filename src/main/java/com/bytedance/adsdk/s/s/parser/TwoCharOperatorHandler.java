/*
 * Matches operator symbols: at an operator character it first tries the two-character symbol
 * starting there and, if Operator has no such symbol, falls back to the single character. The
 * recognized Operator is pushed as an OperatorExpression and the index advances by the symbol's
 * length. Other characters go to the next scanner, and an operator character that forms no known
 * symbol raises IllegalArgumentException.
 */
package com.bytedance.adsdk.s.s.parser;

import com.bytedance.adsdk.expr.engine.parser.ExpressionScanner;
import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.s.s.expression.OperatorExpression;
import com.bytedance.adsdk.expr.engine.types.Operator;
import com.bytedance.adsdk.expr.engine.util.CharUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Deque;

import shield.strings.decoder.core.impl.StringDecoder;

/**
 * 双字符操作符匹配器
 */
public class TwoCharOperatorHandler extends MatcherBase {

    @Override
    public int parse(String str, int index, Deque<Expression> exprStack, ExpressionScanner exprScanner) {
        // 只有运算符字符才可能组成运算符
        if (!CharUtils.isOperatorChar(charAt(index, str))) {
            return exprScanner.scan(str, index, exprStack);
        }
        // 当前双字符如果不是运算符, 倒推回去查找单字符运算符
        String doubleOperator = new String(new char[]{charAt(index, str), charAt(index + 1, str)});
        // Trying the pair first means a two-character symbol listed in Operator is never split
        // into two single operators.
        if (Operator.fromSymbol(doubleOperator) != null) {
            Operator operator = Operator.fromSymbol(doubleOperator);
            exprStack.push(new OperatorExpression(operator));
            return index + 2;
        } else {
            String singleOperator = String.valueOf(charAt(index, str));
            if (Operator.fromSymbol(singleOperator) != null) {
                Operator operator = Operator.fromSymbol(singleOperator);
                exprStack.push(new OperatorExpression(operator));
                return index + 1;
            } else {
                // The message combines decoded text, the offending character and the input before
                // it.
                StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[] {}, 217));
                sb.append(singleOperator);
                sb.append(NativeStringDecoder.decodeString(new byte[] {}, 164));
                sb.append(str.substring(0, index));
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }
}
