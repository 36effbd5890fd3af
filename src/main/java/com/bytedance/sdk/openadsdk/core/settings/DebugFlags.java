/*
 * Parses a JSON string into four public debug switches plus a private flag. When that private flag
 * is true, parsing also creates the native library directory. toString serializes all five values
 * back to JSON. Empty or unparsable input leaves every flag false.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.playback.NativeLibLoader;

import encrypted.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public class DebugFlags {

  public boolean debugEnabled = false;

  public boolean logEnabled = false;

  public boolean traceEnabled = false;

  public boolean dumpEnabled = false;

  /**
   * Only parse sets this; toString writes it, and there is no getter.
   */
  private boolean cacheDirCreated = false;

  public static DebugFlags parse(String data) {
    DebugFlags f = new DebugFlags();
    if(TextUtils.isEmpty(data)) {
      return f;
    }
    try {
      JSONObject json = new JSONObject(data);

      f.debugEnabled = json.optBoolean(StringDecoder.decode(new byte[]{},84), false);
      f.logEnabled = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{},88), false);
      f.traceEnabled = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{},224), false);
      f.dumpEnabled = json.optBoolean(StringDecoder.decode(new byte[]{},56), false);
      f.cacheDirCreated = json.optBoolean(StringDecoder.decode(new byte[]{},114), false);
      // Runs on every parse where the flag is true. mkdirs leaves an existing directory alone, and
      // its boolean result is ignored.
      if(f.cacheDirCreated) {
        NativeLibLoader.getLibDir().mkdirs();
      }
    } catch (Throwable t) {
      //ignore
    }

    return f;
  }

  @NonNull
  @Override
  public String toString() {

    try {
      final JSONObject json = new JSONObject();
      json.put(StringDecoder.decode(new byte[]{},67), debugEnabled);
      json.put(NativeStringDecoder.decodeString(new byte[]{},222), logEnabled);
      json.put(StringDecoder.decode(new byte[]{},14), traceEnabled);
      json.put(NativeStringDecoder.decodeString(new byte[]{},21), dumpEnabled);
      json.put(NativeStringDecoder.decodeString(new byte[]{},84), cacheDirCreated);
      return json.toString();
    } catch (Throwable t) {
      //ignore
    }
    // A failure while building the JSON gives an empty string, so the NonNull contract still
    // holds.
    return "";
  }

}
