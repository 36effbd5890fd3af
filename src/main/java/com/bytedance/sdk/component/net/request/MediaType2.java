/*
 * Parses a media type string into a lowercased type and subtype plus an optional charset name, and
 * turns that name into a Charset on request. parse first matches the type/subtype at the start of
 * the string. It then walks parameter matches one after another to the end, keeping only the
 * parameter whose name equals a fixed string. Equality and hashing use the full original string.
 */
package com.bytedance.sdk.component.net.request;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strcrypt.runtime.decode.text.impl.StringDecoder;

public final class MediaType2 {
  private static final Pattern TYPE_SUBTYPE_PATTERN = Pattern.compile(NativeStringDecoder.decodeString(new byte[]{}, 71));
  private static final Pattern PARAMETER_PATTERN = Pattern.compile(StringDecoder.decode(new byte[]{}, 133));
  private final String fullType;
  private final String type;
  private final String subtype;
  private final String charsetName;

  public MediaType2(String fullType, String type, String subtype, String charsetName) {
    this.fullType = fullType;
    this.type = type;
    this.subtype = subtype;
    this.charsetName = charsetName;
  }

  public static MediaType2 parse(String string) {
    Matcher typeSubtype = TYPE_SUBTYPE_PATTERN.matcher(string);
    // lookingAt anchors at the start only, so trailing text is left for the parameter loop; a
    // string with no type/subtype at its start gives null.
    if (!typeSubtype.lookingAt()) return null;
    String type = typeSubtype.group(1).toLowerCase(Locale.US);
    String subtype = typeSubtype.group(2).toLowerCase(Locale.US);

    String charset = null;
    Matcher parameter = PARAMETER_PATTERN.matcher(string);
    int s = typeSubtype.end();
    while (s < string.length()) {
      // Each parameter must match exactly at s, so any gap or stray text makes the whole parse
      // return null.
      parameter.region(s, string.length());
      if (!parameter.lookingAt()) return null; // This is not a well-formed media type.

      String name = parameter.group(1);
      if (name == null || !name.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 36))) {
        s = parameter.end();
        continue;
      }

      String charsetParameter;
      String token = parameter.group(2);
      if (token != null) {
        if (token.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 19))
            && token.endsWith(NativeStringDecoder.decodeString(new byte[]{}, 85))
            && token.length() > 2) {
          // When the token begins and ends with the fixed markers and is longer than two
          // characters, its first and last characters are dropped.
          charsetParameter = token.substring(1, token.length() - 1);
        } else {
          charsetParameter = token;
        }
      } else {
        charsetParameter = parameter.group(3);
      }

      // The chosen parameter may repeat only with the same value, ignoring case; two differing
      // values make parse return null.
      if (charset != null && !charsetParameter.equalsIgnoreCase(charset)) return null;

      charset = charsetParameter;
      s = parameter.end();
    }

    return new MediaType2(string, type, subtype, charset);
  }

  @Override public boolean equals(Object o) {
    // Compares the exact full string, so two types that differ only in case are unequal even
    // though their lowercased type and subtype match.
    return o instanceof MediaType2 && ((MediaType2) o).fullType.equals(fullType);
  }

  @Override public int hashCode() {
    return fullType.hashCode();
  }

  public Charset charset() {
    return charset((Charset) null);
  }

  public String subtype() {
    return subtype;
  }

  /** Returns the full media type string. */
  @Override
  public String toString() {
    return fullType;
  }

  public String type() {
    return type;
  }

  public Charset charset(Charset defaultValue) {
    try {
      // Charset.forName throws IllegalArgumentException subclasses for bad or unsupported names,
      // so those names and a missing name both yield defaultValue; the no-arg charset() passes
      // null.
      return charsetName != null ? Charset.forName(charsetName) : defaultValue;
    } catch (IllegalArgumentException e) {
      return defaultValue; // This charset is invalid or unsupported. Give up.
    }
  }
}
