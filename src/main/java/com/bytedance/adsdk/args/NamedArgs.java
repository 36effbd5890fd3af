/*
 * Holds a name and an argument array as a mutable pair, with getters and setters and a toString
 * that prints both.
 */
package com.bytedance.adsdk.args;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Arrays;

import stringutils.runtime.decode.core.impl.StringDecoder;

public class NamedArgs {
    private String name;
    private Object[] args;
    public Object[] getArgs() {
        return args;
    }

    @Override
    public String toString() {
        // Builds the text from a decoded prefix, the name, a closing quote, a decoded separator,
        // the array rendered by Arrays.toString (which prints "null" for a null array) and a
        // closing brace.
        return new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 17))
                .append(name)
                .append('\'')
                .append(StringDecoder.decode(new byte[]{}, 35))
                .append(Arrays.toString(args))
                .append('}')
                .toString();
    }
    public String getName() {return name;}
    public void setName(String name) {this.name = name;}

    public void setArgs(Object[] args) {
        this.args = args;
    }
}
