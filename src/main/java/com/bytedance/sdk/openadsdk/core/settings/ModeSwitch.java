/*
 * Keeps a process-wide mode, 1 or 2, in an AtomicInteger loaded from shared preferences on first
 * class use, defaulting to 1. setMode stores a new mode both in preferences and in memory. When
 * the mode changes from 2 to 1, it loads a pending plugin through the static loader and value set,
 * and clears both after a successful load so the load happens once. isSwitchedOn reports whether
 * the current mode is 1.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.PluginLoader2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.dispatch.ResultDispatcher;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import encrypted.strings.runtime.decoder.impl.StringDecoder;

public class ModeSwitch {

  private static final AtomicInteger mode;

  private static PluginValueSet pluginValues;
  private static PluginLoader2 pluginLoader;

  static {
    SharedPreferences preferences = PluginPrefs.getPreferences(SdkContext.getContext(), NativeStringDecoder.decodeString(new byte[]{},86), Context.MODE_PRIVATE);
  // A missing stored value gives mode 1.
  mode = new AtomicInteger(preferences.getInt((StringDecoder.decode(new byte[]{},6)), 0x1));
  }

  public static boolean isSwitchedOn() {
    return mode.get() == 0x1;
  }

  public static void setMode(int newMode) {
    // Any value other than 1 or 2 is ignored, touching neither storage nor memory.
    if (newMode != 1 && newMode != 2) {
      return;
    }

    // apply writes asynchronously, while the in-memory value below changes at once.
    PluginPrefs.getPreferences(SdkContext.getContext(),NativeStringDecoder.decodeString(new byte[]{},206), 0)
            .edit()
            .putInt(NativeStringDecoder.decodeString(new byte[]{},159),newMode)
            .apply();

    //set mode
    AtomicInteger currentMode = mode;
    // The previous value is read before it is overwritten so that the 2-to-1 transition can be
    // detected.
    int oldMode = currentMode.get();
    currentMode.set(newMode);

    // switching from mode 2 back to mode 1 loads the pending plugin once
    if (oldMode == 2 && newMode == 1) {
      // Loads only when a loader is pending and not yet loaded. If the load throws, the exception
      // is logged and both references are kept, so a later 2-to-1 switch tries again.
      if (pluginLoader != null && !pluginLoader.isLoaded()) {
        try {
          // The object at index 15 of the value set is read as a Function and wrapped to receive
          // the load result.
          ResultDispatcher loadResultDispatcher =
                  new ResultDispatcher(pluginValues
                          .objectValue(15, Function.class));
          pluginLoader.load(SdkContext.getContext(), pluginValues, loadResultDispatcher);
          pluginLoader = null;
          pluginValues = null;
        } catch (Throwable e) {
          LogUtils.logTaggedException((StringDecoder.decode(new byte[]{},168)), NativeStringDecoder.decodeString(new byte[]{},106), e);
        }

      }
    }

  }
}
