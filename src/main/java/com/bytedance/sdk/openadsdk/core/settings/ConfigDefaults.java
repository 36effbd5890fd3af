/*
 * Holds shared defaults: four key strings resolved once when the class loads, and a default switch
 * and duration. RemoteConfig reads defaultSwitch and defaultDuration, and since the fields are
 * non-final any code can change them.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import com.Oo.oo.OOoO.NativeStringDecoder;

import encrypted.strings.runtime.decoder.impl.StringDecoder;

public class ConfigDefaults {

  public static String keyMain = NativeStringDecoder.decodeString(new byte[]{},236);
  public static String keyBackup = StringDecoder.decode(new byte[]{},127);
  public static String keyExtra = StringDecoder.decode(new byte[]{},222);
  public static String keyFallback = NativeStringDecoder.decodeString(new byte[]{},198);
  public static boolean defaultSwitch = false;
  public static int defaultDuration = 0;

}
