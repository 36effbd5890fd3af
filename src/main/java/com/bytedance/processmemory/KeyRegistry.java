/*
 * Holds a fixed set of decoded string keys that is built once when the class loads and exposed
 * through getKeys. The static block fills a HashSet by calling two decoders with many index
 * values. A decoded value that repeats is stored only once, so the set can hold fewer entries than
 * there are add calls. getKeys hands out the live set itself, so any caller that adds or removes
 * entries changes it for every other caller. HashSet has no synchronization, so changing it while
 * another thread reads it is not covered.
 */
package com.bytedance.processmemory;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashSet;
import java.util.Set;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class KeyRegistry {
    /**
     * Shared, mutable and unsynchronized; only the static initializer below fills it.
     */
    private static final Set<String> keys = new HashSet<>();

    static {
        // Entries mix the two decoders, which are separate calls even at equal indexes;
        // NativeStringDecoder with index 217 is added twice, and the set keeps a single copy.
        keys.add(StringDecoder.decodeString(new byte[]{}, 221));
        keys.add(StringDecoder.decodeString(new byte[]{}, 34));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 52));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 87));
        keys.add(StringDecoder.decodeString(new byte[]{}, 239));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 217));
        keys.add(StringDecoder.decodeString(new byte[]{}, 237));
        keys.add(StringDecoder.decodeString(new byte[]{}, 159));
        keys.add(StringDecoder.decodeString(new byte[]{}, 150));
        keys.add(StringDecoder.decodeString(new byte[]{}, 97));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 224));
        keys.add(StringDecoder.decodeString(new byte[]{}, 16));
        keys.add(StringDecoder.decodeString(new byte[]{}, 25));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 36));
        keys.add(StringDecoder.decodeString(new byte[]{}, 104));
        keys.add(StringDecoder.decodeString(new byte[]{}, 204));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 135));
        keys.add(StringDecoder.decodeString(new byte[]{}, 212));
        keys.add(StringDecoder.decodeString(new byte[]{}, 71));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 113));
        keys.add(StringDecoder.decodeString(new byte[]{}, 138));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 209));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 137));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 198));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 217));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 252));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 139));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 80));
        keys.add(StringDecoder.decodeString(new byte[]{}, 156));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 147));
        keys.add(NativeStringDecoder.decodeString(new byte[]{}, 127));
        keys.add(StringDecoder.decodeString(new byte[]{}, 15));
        keys.add(StringDecoder.decodeString(new byte[]{}, 2));
    }

    /**
     * Returns the same instance on every call, not a copy or a read-only view.
     */
    public static Set<String> getKeys() {
        return keys;
    }
}
