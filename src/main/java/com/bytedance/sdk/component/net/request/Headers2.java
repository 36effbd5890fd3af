/*
 * Holds HTTP header name/value pairs in one flat array, with each name at an even index and its
 * value at the next odd index. Headers are read back by position or grouped into a map.
 * HeadersBuilder appends pairs to a growable list, and build() turns that list into a fixed array.
 * add stores a pair without checks. addLenient validates the pair first and URL-encodes any value
 * characters outside tab and printable ASCII.
 */
package com.bytedance.sdk.component.net.request;

import android.text.TextUtils;

import com.bytedance.sdk.component.net.request.util.NetUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import strcrypt.runtime.build.text.StringBuilderHelper;
import strcrypt.runtime.decode.text.impl.StringDecoder;

public final class Headers2 {
  /**
   * Pair i sits at [2i] and [2i+1]; size() rounds down, so with an odd length the last name has no
   * value and is not counted.
   */
  private final String[] namesAndValues;

  public Headers2(HeadersBuilder builder) {
    List<String> namesAndValuesList = builder.namesAndValues;
    this.namesAndValues = namesAndValuesList.toArray(new String[namesAndValuesList.size()]);
  }

  public Headers2(String[] namesAndValues) {
    // Keeps the caller's array itself, so later writes to that array show up here.
    this.namesAndValues = namesAndValues;
  }

  public String value(int index) {
    return namesAndValues[index * 2 + 1];
  }

  public int size() {
    return namesAndValues.length / 2;
  }

  public Map<String, List<String>> toMultimap() {
    Map<String, List<String>> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    // Example: pairs (Accept, a) and (accept, b) give one entry "accept" -> [a, b], with values in
    // insertion order; the TreeMap also makes later lookups ignore case.
    for (int i = 0, size = size(); i < size; i++) {
      String name = name(i).toLowerCase(Locale.US);
      List<String> values = result.get(name);
      if (values == null) {
        values = new ArrayList<>(2);
        result.put(name, values);
      }
      values.add(value(i));
    }
    return result;
  }

  public String name(int index) {
    return namesAndValues[index * 2];
  }

  public static final class HeadersBuilder {
    public final List<String> namesAndValues = new ArrayList<>(20);

    public HeadersBuilder add(String name, String value) {
      namesAndValues.add(name);
      // Only the value is trimmed; the name goes in unchecked, and a null value throws from
      // trim().
      namesAndValues.add(value.trim());
      return this;
    }

    /** Adds the header, URL-encoding illegal value characters if validation fails. */
    public HeadersBuilder addLenient(String name, String value) {
      try {
        checkNameAndValue(name, value);
      } catch (Throwable e) {
        // A null or empty name or value is dropped rather than added, and the builder is returned
        // unchanged.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
          return this;
        }
        try {
          StringBuilder stringBuilder = new StringBuilder();
          for (int i = 0, length = value.length(); i < length; i++) {
            char c = value.charAt(i);
            // This is the same set checkNameAndValue accepts for values (tab or 32..126), so the
            // rebuilt value passes that check; the name is still added as given.
            boolean legalAscii = (c > 31 || c == '\t') && c < 127;
            if (legalAscii) {
              stringBuilder.append(c);
            } else {
              String char2Str = String.valueOf(c);
              String encode = URLEncoder.encode(char2Str, NativeStringDecoder.decodeString(new byte[]{}, 147));
              stringBuilder.append(encode);
            }
          }
          value = stringBuilder.toString();
        } catch (UnsupportedEncodingException fallbackException) {
          LogUtils.logException(fallbackException);
          // If the encoding is unsupported, the failure is logged and the header is skipped.
          return this;
        }
      }
      return add(name, value);
    }

    private void checkNameAndValue(String name, String value) {
      if (name == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, 246));

      if (name.isEmpty()) {
        throw new IllegalArgumentException(NativeStringDecoder.decodeString(new byte[]{}, 135));
      }

      for (int i = 0, length = name.length(); i < length; i++) {
        char c = name.charAt(i);
        // Names must be non-empty and made only of characters 33..126, so spaces, tabs and control
        // characters are rejected.
        if (c <= ' ' || c >= '\u007f') {
          throw new IllegalArgumentException(NetUtils.format(StringDecoder.decode(new byte[]{}, 229), new Object[] {
                          Integer.valueOf(c), Integer.valueOf(i), name
          }));
        }
      }
      if (value == null) {
        String strDecode = NativeStringDecoder.decodeString(new byte[]{}, 224) + name;
        strDecode = StringBuilderHelper.appendDecoded(new byte[]{}, 46, new StringBuilder(strDecode));
        throw new NullPointerException(strDecode);
      }

      for (int i = 0, length = value.length(); i < length; i++) {
        char c = value.charAt(i);
        // Values may hold tab and 32..126; the exception message carries the character code, its
        // index, the name and the value.
        if ((c <= 31 && c != '\t') || c >= 127) {
          throw new IllegalArgumentException(NetUtils.format(NativeStringDecoder.decodeString(new byte[]{}, 74), new Object[] {
                          Integer.valueOf(c), Integer.valueOf(i), name, value
          }));
        }
      }
    }

    public Headers2 build() {
      // Copies the list into a new array, so adding to this builder later does not change headers
      // already built.
      return new Headers2(this);
    }
  }
}
