/*
 * Persists a map of keys to values as an XML file and loads it back, in the manner of a
 * preferences store. The write method runs the map through MapConverter.encode using the store's
 * config and encryption flag, then writes one element per entry through writeValue and the typed
 * writers. The read method pulls elements back with an XmlPullParser, converts each through
 * readValue or readStringSet, and hands the collected map to MapConverter.decode with the same
 * config and flag. Both directions share only the two final fields, so one instance gives matching
 * encode and decode settings.
 */
package com.bytedance.sdk.component.cache.file;

import android.util.Xml;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.codec.MapConverter;
import com.bytedance.sdk.component.service.cipher.CacheConfig;
import com.bytedance.sdk.component.cache.CacheStore;
import com.bytedance.sdk.component.cache.FileMapStore;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import strencrypt.runtime.decoder.core.impl.StringDecoder;
import strencrypt.runtime.text.helper.StringBuilderHelper;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class XmlFileStore implements FileMapStore, CacheStore {
    /**
     * Passed to MapConverter on both read and write; the same instance should be used for both so
     * stored values decode as they were encoded.
     */
    private final CacheConfig settings;
    private final boolean encrypted;

    /**
     * The one-argument form leaves encryption off, so the converter is always called with false.
     */
    public XmlFileStore(CacheConfig settings) {
        this.settings = settings;
        this.encrypted = false;
    }

    public XmlFileStore(CacheConfig settings, boolean encrypted) {
        this.settings = settings;
        this.encrypted = encrypted;
    }

    @Override
    public Map<String, Object> read(File file) {
        // 读取XML
        Map<String, Object> map = new HashMap<String, Object>();
        // A missing file gives an empty map returned directly, without going through
        // MapConverter.decode.
        if (!file.exists()) return map;
        if (!file.canRead()) {
            // An unreadable file is logged and also yields an empty, undecoded map.
            LogUtils.log(StringDecoder.decode(new byte[]{}, 7),
                    StringDecoder.decode(new byte[]{}, 187) + file);
            return map;
        }

        InputStream is = null;
        String name, key;
        try {
            is = new FileInputStream(file);
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, null);
            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    // The value 2 is XmlPullParser.START_TAG; only start tags are examined and
                    // every other event just advances the parser.
                    case 2:
                        name = parser.getName();
                        // Only elements whose name is in this fixed set of six become entries; the
                        // root and child elements of a set fall through.
                        if (
                                NativeStringDecoder.decodeString(new byte[]{}, 94).equals(name) ||
                                        StringDecoder.decode(new byte[]{}, 153).equals(name) ||
                                        StringDecoder.decode(new byte[]{}, 21).equals(name) ||
                                        StringDecoder.decode(new byte[]{}, 80).equals(name) ||
                                        NativeStringDecoder.decodeString(new byte[]{}, 33).equals(name) ||
                                        StringDecoder.decode(new byte[]{}, 154).equals(name)
                        ) {
                            // The key comes from an attribute of the element itself; entries with
                            // a missing key or an unrecognised value type are dropped, not stored
                            // as null.
                            key = parser.getAttributeValue(null,
                                    StringDecoder.decode(new byte[]{}, 229));
                            Object value = readValue(parser, name);
                            if (key != null && value != null) {
                                map.put(key, value);
                            }
                        }
                        break;
                }
                // After readValue consumes text or a nested set, the parser is already past that
                // content, so this advances from the element's end.
                eventType = parser.next();
            }
        } catch (Exception e) {
            // ignore
        } finally {
            // Any parse or number-format exception above ends the loop, but entries collected
            // before it are kept and still decoded below.
            if (is != null) try {
                is.close();
            } catch (IOException e) {
                // ignore close exception
            }
        }

        // Decoding runs on whatever was collected, which may be a partial map after an exception.
        return new MapConverter().decode(map, settings, encrypted);
    }

    /**
     * No branch parses a Double, so the result is only a String, Integer, Long, Float, Boolean,
     * Set or null for any other name.
     */
    private Object readValue(XmlPullParser parser, String type) throws XmlPullParserException, IOException {
        Object value = null;

        if (type.equals(StringDecoder.decode(new byte[]{}, 36))) {
            // nextText consumes the element's text and leaves the parser on its end tag.
            value = parser.nextText();
        } else if (type.equals(StringDecoder.decode(new byte[]{}, 243))) {
            // Numeric and boolean values sit in an attribute rather than the element text; a
            // missing attribute makes parseInt throw, which aborts the whole read.
            value = Integer.parseInt(parser.getAttributeValue(null,
                    NativeStringDecoder.decodeString(new byte[]{}, 28)));
        } else if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 136))) {
            value = Long.parseLong(parser.getAttributeValue(null,
                    StringDecoder.decode(new byte[]{}, 158)));
        } else if (type.equals(StringDecoder.decode(new byte[]{}, 60))) {
            value = Float.parseFloat(parser.getAttributeValue(null,
                    NativeStringDecoder.decodeString(new byte[]{}, 98)));
        } else if (type.equals(StringDecoder.decode(new byte[]{}, 12))) {
            // Boolean.parseBoolean never throws: a missing or unexpected attribute simply gives
            // false.
            value = Boolean.parseBoolean(parser.getAttributeValue(null,
                    NativeStringDecoder.decodeString(new byte[]{}, 195)));
        } else if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 87))) {
            value = readStringSet(parser);
        }

        return value;
    }

    /**
     * Called while the parser sits on the set's start tag, it scans forward until the matching end
     * tag and collects the text of each child element with the given name.
     */
    private Set<String> readStringSet(XmlPullParser parser) throws XmlPullParserException, IOException {
        Set<String> set = new HashSet<>();
        int eventType = parser.getEventType();
        // The loop stops only at an end tag with this name; if none is found, parser.next
        // eventually throws at end of document and the exception reaches read.
        while (eventType != XmlPullParser.END_TAG
                || !NativeStringDecoder.decodeString(new byte[]{}, 136).equals(parser.getName())) {
            if (eventType == XmlPullParser.START_TAG
                    && StringDecoder.decode(new byte[]{}, 35).equals(parser.getName())) {
                // Duplicate child texts collapse into one entry because the result is a HashSet.
                set.add(parser.nextText());
            }
            eventType = parser.next();
        }
        return set;
    }

    @Override
    public void write(Map<String, Object> map, File file) throws IOException {
        // A null file is a silent no-op, while a null map writes an empty document.
        if (file == null) return;
        if (map == null) {
            map = new HashMap<String, Object>();
        }
        // Parent directories and the file are created first; a createNewFile failure is ignored
        // because opening the output stream below creates or truncates the file anyway.
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            // ignore
        }
        // Values are encoded before serialising, so what lands on disk is the converter's output
        // rather than the caller's map.
        map = new MapConverter().encode(map, settings, encrypted);

        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(os,
                    StringDecoder.decode(new byte[]{}, 203));
            // The document is declared standalone, and the feature below is set after
            // startDocument and before the root tag opens.
            serializer.startDocument(null, Boolean.valueOf(true));
            serializer.setFeature(
                    StringDecoder.decode(new byte[]{}, 5), true);
            serializer.startTag(null, StringDecoder.decode(new byte[]{}, 236));
            Set<String> keySet = map.keySet();
            for (String k : keySet) {
                // Null keys are skipped; values of types writeValue does not handle are silently
                // left out.
                if (k != null) writeValue(k, map.get(k), serializer);
            }
            serializer.endTag(null, NativeStringDecoder.decodeString(new byte[]{}, 159));
            serializer.endDocument();
        } catch (Exception e) {
            // Serialisation errors are logged and swallowed rather than thrown, so the caller
            // cannot tell a failed write from a successful one.
            LogUtils.log(StringDecoder.decode(new byte[]{}, 189),
                    NativeStringDecoder.decodeString(new byte[]{}, 151)
                    , e);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    // ignore close
                }
            }
        }
    }

    /**
     * Dispatches by runtime type; null and unrecognised types write nothing. Only String values
     * and set members go through escapeXml.
     */
    private void writeValue(String key, Object obj, XmlSerializer serializer) throws IOException {
        if (obj instanceof String) {
            serializer.startTag(null, StringDecoder.decode(new byte[]{}, 255));
            serializer.attribute(null, NativeStringDecoder.decodeString(new byte[]{}, 128), key);
            serializer.text(escapeXml((String) obj));
            serializer.endTag(null, NativeStringDecoder.decodeString(new byte[]{}, 249));
        } else if (obj instanceof Integer) {
            writeInt(key, (Integer) obj, serializer);
        } else if (obj instanceof Long) {
            writeLong(key, (Long) obj, serializer);
        } else if (obj instanceof Float) {
            writeFloat(key, (Float) obj, serializer);
        } else if (obj instanceof Double) {
            writeDouble(key, (Double) obj, serializer);
        } else if (obj instanceof Boolean) {
            writeBoolean(key, (Boolean) obj, serializer);
        } else if (obj instanceof Set) {
            // The cast is unchecked: a non-String member fails inside writeStringSet with a
            // ClassCastException that write logs.
            writeStringSet(key, (Set<String>) obj, serializer);
        }
    }

    /**
     * Each typed writer emits an empty element carrying the key and the value's toString form as
     * two attributes, matching the attribute layout readValue parses.
     */
    private void writeInt(String key, Integer v, XmlSerializer serializer) throws IOException {
        serializer.startTag(null, NativeStringDecoder.decodeString(new byte[]{}, 123));
        serializer.attribute(null, StringDecoder.decode(new byte[]{}, 127), key);
        serializer.attribute(null,
                NativeStringDecoder.decodeString(new byte[]{}, 105)
                , Integer.toString(v));
        serializer.endTag(null, StringDecoder.decode(new byte[]{}, 179));
    }

    private void writeLong(String key, Long v, XmlSerializer serializer) throws IOException {
        serializer.startTag(null, NativeStringDecoder.decodeString(new byte[]{}, 39));
        serializer.attribute(null, StringDecoder.decode(new byte[]{}, 198), key);
        serializer.attribute(null, StringDecoder.decode(new byte[]{}, 174), Long.toString(v));
        serializer.endTag(null, NativeStringDecoder.decodeString(new byte[]{}, 62));
    }

    private void writeFloat(String key, Float v, XmlSerializer serializer) throws IOException {
        serializer.startTag(null, StringDecoder.decode(new byte[]{}, 104));
        serializer.attribute(null, NativeStringDecoder.decodeString(new byte[]{}, 104), key);
        serializer.attribute(null, NativeStringDecoder.decodeString(new byte[]{}, 204), Float.toString(v));
        serializer.endTag(null, NativeStringDecoder.decodeString(new byte[]{}, 64));
    }

    private void writeDouble(String key, Double v, XmlSerializer serializer) throws IOException {
        serializer.startTag(null, StringDecoder.decode(new byte[]{}, 145));
        serializer.attribute(null, NativeStringDecoder.decodeString(new byte[]{}, 102), key);
        serializer.attribute(null, StringDecoder.decode(new byte[]{}, 244),
                Double.toString(v));
        serializer.endTag(null, NativeStringDecoder.decodeString(new byte[]{}, 82));
    }

    private void writeBoolean(String key, Boolean v, XmlSerializer serializer) throws IOException {
        serializer.startTag(null, StringDecoder.decode(new byte[]{}, 201));
        serializer.attribute(null, NativeStringDecoder.decodeString(new byte[]{}, 38), key);
        serializer.attribute(null, NativeStringDecoder.decodeString(new byte[]{}, 207),
                Boolean.toString(v));
        serializer.endTag(null, StringDecoder.decode(new byte[]{}, 134));
    }

    /**
     * Writes one wrapper element holding the key, then one child element per member with that
     * member's escaped text, the shape readStringSet walks back.
     */
    private void writeStringSet(String key, Set<String> set, XmlSerializer serializer) throws IOException {
        serializer.startTag(null, NativeStringDecoder.decodeString(new byte[]{}, 222));
        serializer.attribute(null, NativeStringDecoder.decodeString(new byte[]{}, 9), key);
        for (String s : set) {
            serializer.startTag(null, StringDecoder.decode(new byte[]{}, 120));
            serializer.text(escapeXml(s));
            serializer.endTag(null, NativeStringDecoder.decodeString(new byte[]{}, 39));
        }
        serializer.endTag(null, NativeStringDecoder.decodeString(new byte[]{}, 103));
    }

    // Replaces characters that are not allowed in XML text; keeps valid surrogate pairs.
    private String escapeXml(String input) {
        if (input == null) {
            return null;
        }

        StringBuilder sb = null;
        final int len = input.length();
        for (int i = 0; i < len; ++i) {
            char c = input.charAt(i);
            // Accepted characters are tab, newline, carriage return, U+0020 to U+D7FF and U+E000
            // to U+FFFD; surrogates, other control characters and U+FFFE to U+FFFF take the
            // replacement path.
            boolean isInvalidChar = !(c >= ' ' && c <= '\uD7FF'
                    || c >= '\uE000' && c <= '\uFFFD'
                    || c == '\t' || c == '\n' || c == '\r');

            if (isInvalidChar) {
                if (sb == null) {
                    sb = new StringBuilder();
                    if (i > 0) {
                        sb.append(input.substring(0, i));
                    }
                }
                switch (c) {
                    case '"':
                        sb.append(NativeStringDecoder.decodeString(new byte[]{}, 205));
                        break;
                    case '&':
                        sb.append(NativeStringDecoder.decodeString(new byte[]{}, 0));
                        break;
                    case '\'':
                        sb.append(StringDecoder.decode(new byte[]{}, 5));
                        break;
                    case '<':
                        sb.append(StringDecoder.decode(new byte[]{}, 197));
                        break;
                    case '>':
                        sb.append(NativeStringDecoder.decodeString(new byte[]{}, 15));
                        break;
                    default:
                        // A high surrogate directly followed by a low surrogate is copied through
                        // as a pair and the index skips the low half.
                        if (Character.isHighSurrogate(c)) {
                            if (i + 1 < len) {
                                char lowSurrogate = input.charAt(i + 1);
                                if (Character.isLowSurrogate(lowSurrogate)) {
                                    sb.append(c).append(lowSurrogate);
                                    ++i;
                                }
                                continue;
                            }
                        }
                        // A lone character that reaches here, including a high surrogate at the
                        // very end, is written as an escape via the helper and then a fixed
                        // suffix.
                        StringBuilderHelper.appendUnicodeEscape(new byte[]{}, 153, sb, c);
                        sb.append(StringDecoder.decode(new byte[]{}, 8));
                        break;
                }
            } else {
                // Allowed characters are copied only once a builder exists; before that the
                // original string will be returned whole.
                if (sb != null) {
                    sb.append(c);
                }
            }
        }

        return sb != null ? sb.toString() : input;
    }
}
