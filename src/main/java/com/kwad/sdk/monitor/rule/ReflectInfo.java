/*
 * Describes reflection rules parsed from JSON, which can chain through next and carry typed
 * arguments. ReflectArgs turns its entries into an argument array by asking each ReflectEntry for
 * its value. An entry gives either a parsed boxed number, Boolean or String when a value or item
 * type is set, or a new object of className whose fields are filled recursively from child
 * entries. Parsing and reflection failures are logged, not thrown, and give null, a shorter list
 * or a partly filled object.
 */
package com.kwad.sdk.monitor.rule;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.SdkLogger;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.List;

import runtime.errors.format.internal.trace.text.ExceptionFormatter;
import runtime.strings.decode.internal.bytes.StringDecoder;

@KsJson
public class ReflectInfo extends JsonParseable {
    public static final String TAG = StringDecoder.decode(new byte[]{}, 114) + ReflectInfo.class.getSimpleName();

    public Object target;
    public String typeName;
    public String valueText;
    @NonNull
    public String path;
    public ReflectArgs args;
    public ReflectInfo next;
    public boolean flag;

    /**
     * True only when every field except flag is unset. It recurses through args and the whole next
     * chain, once per link.
     */
    public final boolean isEmpty() {
        return target == null
                && TextUtils.isEmpty(typeName)
                && TextUtils.isEmpty(valueText)
                && TextUtils.isEmpty(path)
                && (args == null || args.isEmpty())
                && (next == null || next.isEmpty());
    }

    @KsJson
    public static class ReflectArgs extends JsonParseable {
        public String name;
        public List<ReflectEntry> entries;
        public Object[] values;
        public boolean matchAll;

        /**
         * values is checked only for null, so an empty array still counts as content, and matchAll
         * is not considered.
         */
        public final boolean isEmpty() {
            return TextUtils.isEmpty(name)
                    && (entries == null || entries.isEmpty())
                    && values == null;
        }

        /**
         * Returns null rather than an empty array when there are no entries, and never reads or
         * sets values. Example: entries typed java.lang.Integer with texts "3" and "x" give [3,
         * null].
         */
        public final Object[] collectValues() {
            if (entries != null && !entries.isEmpty()) {
                Object[] values = new Object[entries.size()];
                for (int i = 0; i < entries.size(); i++) {
                    values[i] = entries.get(i).getValue();
                }
                return values;
            }
            return null;
        }
    }

    @KsJson
    public static class ReflectEntry extends JsonParseable {
        /**
         * Starts as an empty list; instantiate still checks it for null.
         */
        public List<ReflectEntry> children;
        public String className;
        public String fieldName;
        /**
         * Set by the parent's instantiate to the new instance just before this entry's field is
         * assigned on it.
         */
        public Object target;
        public String itemType;
        public String valueType;
        public String valueText;
        public List<String> itemTexts;
        /**
         * Rebuilt on each resolveValue call from itemTexts.
         */
        public List<Object> items;

        public ReflectEntry() {
            children = new ArrayList<>();
        }

        // Creates an instance of className and fills its fields from the children.
        private Object instantiate() {
            Object instance = null;
            try {
                if (TextUtils.isEmpty(className)) {
                    SdkLogger.w(TAG, StringDecoder.decode(new byte[]{}, 6));
                    return null;
                } else {
                    // If newInstance throws, instance stays null and null is returned. Each child
                    // gets its value through getValue, which recurses for nested objects. A child
                    // that fails is logged and skipped, so the remaining fields are still set.
                    instance = ReflectUtils.newInstance(className);
                    SdkLogger.d(TAG, NativeStringDecoder.decode(new byte[]{}, 206) + className
                            + StringDecoder.decode(new byte[]{}, 75) + instance);
                    if (children != null && !children.isEmpty()) {
                        for (ReflectEntry child : children) {
                            child.target = instance;
                            SdkLogger.d(TAG, NativeStringDecoder.decode(new byte[]{}, 33) + child.target);
                            try {
                                Object value = child.getValue();
                                ReflectUtils.setField(child.target, child.fieldName, value);
                            } catch (Exception e) {
                                SdkLogger.d(TAG, ExceptionFormatter.format(e));
                            }
                        }
                    }

                }
            } catch (Exception e) {
                SdkLogger.d(TAG, ExceptionFormatter.format(e));
            }
            SdkLogger.d(TAG, StringDecoder.decode(new byte[]{}, 55) + instance);
            return instance;
        }

        /**
         * With itemType set, valueType is ignored. Texts that parse to null are dropped, so
         * itemTexts ["1","a","2"] with java.lang.Integer give [1, 2].
         */
        private Object resolveValue() {
            if (TextUtils.isEmpty(itemType)) {
                return parseValue(valueType, valueText);
            }
            items = new ArrayList<>();
            for (String text : itemTexts) {
                Object value = parseValue(itemType, text);
                if (value != null) {
                    items.add(value);
                }
            }
            return items;
        }

        /**
         * type must be a fully qualified class name such as java.lang.Integer. Other classes, such
         * as Short, fall through to null. Boolean.parseBoolean does not throw: any text other than
         * "true", ignoring case, gives false.
         */
        private static Object parseValue(String type, String value) {
            try {
                Class<?> cls = Class.forName(type);
                if (cls == Integer.class) {
                    return Integer.parseInt(value);
                } else if (cls == Long.class) {
                    return Long.parseLong(value);
                } else if (cls == Float.class) {
                    return Float.parseFloat(value);
                } else if (cls == Boolean.class) {
                    return Boolean.parseBoolean(value);
                } else if (cls == Double.class) {
                    return Double.parseDouble(value);
                } else if (cls == String.class) {
                    return value;
                }
            } catch (Exception e) {
                SdkLogger.w(TAG, ExceptionFormatter.format(e));
            }
            return null;
        }

        /**
         * A set valueType or itemType takes precedence over className. Only entries with neither
         * type are built as objects.
         */
        public final Object getValue() {
            if (!TextUtils.isEmpty(valueType) || !TextUtils.isEmpty(itemType)) {
                return resolveValue();
            }
            return instantiate();
        }
    }

}
