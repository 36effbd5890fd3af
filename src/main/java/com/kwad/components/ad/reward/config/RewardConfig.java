/*
 * Holds a fixed set of static config items, each built from a key string and a default value, and
 * has getters that read the current values of six of them through SdkConfigManager. Every item is
 * created when the class first loads: the static block runs first, then the field initializers
 * below it, in source order. Each getter therefore reads an item that has already been built and
 * never a null field.
 */
package com.kwad.components.ad.reward.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class RewardConfig {

  public static IntConfigItem intItem1;
  public static IntConfigItem intItem2;
  public static IntConfigItem intItem3;
  public static BooleanConfigItem boolItem1;
  public static StringConfigItem stringItem1;
  public static StringConfigItem stringItem2;
  public static IntConfigItem intItem4;
  public static IntConfigItem intItem5;
  public static IntConfigItem intItem6;
  public static IntConfigItem timeoutMs;
  public static IntConfigItem intItem7;
  public static FloatConfigItem floatItem1;
  public static BooleanConfigItem boolItem2;
  public static IntConfigItem intItem8;
  public static BooleanConfigItem boolItem3;
  public static IntConfigItem intItem9;
  public static BooleanConfigItem boolItem4;
  public static BooleanConfigItem boolItem5;

  static {
    // Each constructor takes the item's key as its first argument and its default value as its
    // second; most defaults here are 0, false or an empty string.
    intItem1 = new IntConfigItem(StringDecoder.decode(new byte[0], 123), 0);
    intItem2 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[0], 124), 15);
    intItem3 = new IntConfigItem(StringDecoder.decode(new byte[0], 250), 0);
    boolItem1 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[0], 113), false);
    stringItem1 = new StringConfigItem(StringDecoder.decode(new byte[0], 64), "");
    stringItem2 = new StringConfigItem(StringDecoder.decode(new byte[0], 133), "");
    intItem4 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[0], 165), 0);
    intItem5 = new IntConfigItem(StringDecoder.decode(new byte[0], 1), 0);
    intItem6 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[0], 166), 0);
    // The only item here with a default of 3000; every other int default in the class is 0, 1 or
    // 15.
    timeoutMs = new IntConfigItem(StringDecoder.decode(new byte[0], 151), 3000);
    intItem7 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[0], 146), 1);
    floatItem1 = new FloatConfigItem(NativeStringDecoder.decodeString(new byte[0], 74), 0.0f);
    boolItem2 = new BooleanConfigItem(NativeStringDecoder.decodeString(new byte[0], 64), false);
    intItem8 = new IntConfigItem(StringDecoder.decode(new byte[0], 56), 0);
    boolItem3 = new BooleanConfigItem(StringDecoder.decode(new byte[0], 9), false);
    intItem9 = new IntConfigItem(NativeStringDecoder.decodeString(new byte[0], 187), 0);
    boolItem4 = new BooleanConfigItem(StringDecoder.decode(new byte[0], 5), false);
    boolItem5 = new BooleanConfigItem(StringDecoder.decode(new byte[0], 90), false);
  }

  /**
   * These six items are initialized after the static block, because Java runs static initializers
   * in textual order; each one backs one of the getters below.
   */
  public static IntConfigItem apkInfoMode = new IntConfigItem(StringDecoder.decode(new byte[0], 2), 0);
  /**
   * The default of 15 is the same as that of intItem2 and rewardDelaySeconds.
   */
  public static IntConfigItem durationSeconds = new IntConfigItem(StringDecoder.decode(new byte[0], 3), 15);
  public static FloatConfigItem playablePreTipsOffset = new FloatConfigItem(StringDecoder.decode(new byte[0], 4), 0.0f);
  public static BooleanConfigItem playablePreTipsBlocked = new BooleanConfigItem(StringDecoder.decode(new byte[0], 6), false);
  public static BooleanConfigItem playablePreTipsEnabled = new BooleanConfigItem(StringDecoder.decode(new byte[0], 7), false);
  public static IntConfigItem rewardDelaySeconds = new IntConfigItem(StringDecoder.decode(new byte[0], 8), 15);

  /**
   * Returns the current int value of apkInfoMode, whose default is 0.
   */
  public static int resolveMode(com.kwad.sdk.core.response.model.AdInfo adInfo) {
    return SdkConfigManager.getIntConfig(apkInfoMode);
  }

  public static int getDurationSeconds() {
    return SdkConfigManager.getIntConfig(durationSeconds);
  }

  /**
   * Uses the generic getConfigValue instead of a typed getter; the value comes from
   * playablePreTipsOffset, whose default is 0.0f.
   */
  public static float getPlayablePreTipsOffset() {
    return SdkConfigManager.getConfigValue(playablePreTipsOffset);
  }

  /**
   * Blocked and enabled are two independent flags, both false by default, so a caller has to check
   * each one separately.
   */
  public static boolean isPlayablePreTipsBlocked() {
    return SdkConfigManager.getBooleanConfig(playablePreTipsBlocked);
  }

  public static boolean isPlayablePreTipsEnabled() {
    return SdkConfigManager.getBooleanConfig(playablePreTipsEnabled);
  }

  /**
   * Reads rewardDelaySeconds, whose default is 15.
   */
  public static int getRewardDelaySeconds() {
    return SdkConfigManager.getIntConfig(rewardDelaySeconds);
  }

  /**
   * The body is empty: a call does nothing except force the class to load, which builds every item
   * above. The annotation names SdkConfigManager's initConfigList as the method that invokes it.
   */
  @InvokeBy(invokerClass = SdkConfigManager.class, methodId = "initConfigList")
  public static void init() {}
}
