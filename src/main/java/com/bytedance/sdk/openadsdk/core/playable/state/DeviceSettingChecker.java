/*
 * Reads a manufacturer-specific integer from Android's Settings.Secure or Settings.Global and
 * treats any nonzero value as true. checkDeviceSetting matches the lowercased Build.MANUFACTURER
 * against vendor substrings in a fixed order and picks one of five reader methods. Each reader
 * queries a single key with a default of 0. isSpecialRomDevice is a separate test that only
 * reports whether the manufacturer contains any of six substrings. PlayableImmersiveHelper calls
 * both methods to decide whether its immersive check applies.
 */
package com.bytedance.sdk.openadsdk.core.playable.state;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.Oo.oo.OOoO.O;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class DeviceSettingChecker {
    private static boolean readSecureFlagA(Context ctx) {
        String key = o0oooO.o0oooO(new byte[]{}, 251);
        ContentResolver resolver = ctx.getContentResolver();
        // A missing key falls back to 0 and reads as false; any nonzero value, such as 1 or 2,
        // reads as true. The other readers follow the same rule.
        int val = Settings.Secure.getInt(resolver, key, 0);
        return val != 0;
    }

    private static boolean readGlobalFlagA(Context ctx) {
        String key = o0oooO.o0oooO(new byte[]{}, 249);
        ContentResolver resolver = ctx.getContentResolver();
        int val = Settings.Global.getInt(resolver, key, 0);
        return val != 0;
    }

    private static boolean readSecureFlagB(Context ctx) {
        String key = O.o0oooO(new byte[]{}, 199);
        ContentResolver resolver = ctx.getContentResolver();
        int val = Settings.Secure.getInt(resolver, key, 0);
        return val != 0;
    }

    private static boolean readGlobalFlagB(Context ctx) {
        String key = o0oooO.o0oooO(new byte[]{}, 6);
        ContentResolver resolver = ctx.getContentResolver();
        int val = Settings.Global.getInt(resolver, key, 0);
        return val != 0;
    }

    // Reads the settings flag that belongs to the device manufacturer.
    public static boolean checkDeviceSetting(Context ctx) {
        // The first matching substring wins, so a manufacturer string that contains several vendor
        // names uses the earliest branch.
        try {
            String maker = Build.MANUFACTURER.toLowerCase();
            String firstVendor = O.o0oooO(new byte[]{}, 246);
            String secondVendor = O.o0oooO(new byte[]{}, 251);
            if (maker.contains(firstVendor) || maker.contains(secondVendor)) {
                return readGlobalFlagB(ctx);
            }
            String thirdVendor = O.o0oooO(new byte[]{}, 245);
            if (maker.contains(thirdVendor)) {
                return readSecureFlagB(ctx);
            }
            String fourthVendor = O.o0oooO(new byte[]{}, 120);
            if (maker.contains(fourthVendor)) {
                return readSecureFlagA(ctx);
            }
            String fifthVendor = O.o0oooO(new byte[]{}, 90);
            String sixthVendor = o0oooO.o0oooO(new byte[]{}, 184);
            if (maker.contains(fifthVendor) || maker.contains(sixthVendor)) {
                return readGlobalFlagA(ctx);
            }
            String excludedVendor = o0oooO.o0oooO(new byte[]{}, 2);
            // This vendor never reaches the generic key and always yields false.
            if (maker.contains(excludedVendor)) {
                return false;
            }
            // Any manufacturer not matched above reads the generic global key.
            return readGlobalFlagC(ctx);
        } catch (Throwable t) {
            // Any exception, for example from a null manufacturer string, yields false instead of
            // propagating.
            return false;
        }
    }

    private static boolean readGlobalFlagC(Context ctx) {
        String key = O.o0oooO(new byte[]{}, 189);
        ContentResolver resolver = ctx.getContentResolver();
        int val = Settings.Global.getInt(resolver, key, 0);
        return val != 0;
    }

    public static boolean isSpecialRomDevice() {
        String maker = Build.MANUFACTURER.toLowerCase();
        String firstVendor = o0oooO.o0oooO(new byte[]{}, 157);
        // Returns true as soon as any of the six substrings is found; the nesting only tests them
        // in order.
        if (!maker.contains(firstVendor)) {
            String secondVendor = O.o0oooO(new byte[]{}, 28);
            if (!maker.contains(secondVendor)) {
                String thirdVendor = O.o0oooO(new byte[]{}, 116);
                if (!maker.contains(thirdVendor)) {
                    String fourthVendor = o0oooO.o0oooO(new byte[]{}, 242);
                    if (!maker.contains(fourthVendor)) {
                        String fifthVendor = O.o0oooO(new byte[]{}, 3);
                        if (!maker.contains(fifthVendor)) {
                            String sixthVendor = O.o0oooO(new byte[]{}, 179);
                            if (!maker.contains(sixthVendor)) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
}
