/*
 * Runs a debug-only self-check of how the host app declares this SDK's content providers and
 * permissions, and reports the results through LogUtils and ToolsConfig.record. checkManifest
 * takes the app context from SdkContext and scans the app's providers through PackageManager. For
 * the provider matched by authority, it reads an XML resource ID from the provider's meta-data,
 * parses it with parseProviderXml into ProviderEntry records, and subtracts them from the fixed
 * lists built by knownProviders and legacyProviders. It then compares the requested permissions
 * against expectedPermissions and, when targetSdk is 23 or more, queries four runtime permissions
 * through PermissionChecker. Each stage catches its own Throwable, so a failure in one check does
 * not stop the later ones.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.AppUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.permission.PermissionChecker;
import com.bytedance.sdk.openadsdk.tools.ToolsConfig;
import protect.runtime.decode.text.core.StringDecoder;
import protect.runtime.builder.text.StringBuilderHelper;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; every member is static, so checkManifest can be run repeatedly
 * without setup.
 */
public class ManifestChecker {

  /**
   * Builds a new mutable list of four expected provider entries on every call. It has to be new
   * each time because checkManifest removes each found entry from it, and a shared list would stay
   * emptied after the first run. Only the first and third constructor arguments (tag and second
   * attribute) take part in ProviderEntry equality.
   */
  private static List<ProviderEntry> knownProviders() {
    List<ProviderEntry> list = new ArrayList<>();
    list.add(
        new ProviderEntry(
            NativeStringDecoder.decodeString(new byte[] {}, 35),
            NativeStringDecoder.decodeString(new byte[] {}, 10),
            NativeStringDecoder.decodeString(new byte[] {}, 86)));
    list.add(
        new ProviderEntry(
            NativeStringDecoder.decodeString(new byte[] {}, 226),
            StringDecoder.decodeString(new byte[] {}, 252),
            NativeStringDecoder.decodeString(new byte[] {}, 55)));
    list.add(
        new ProviderEntry(
            StringDecoder.decodeString(new byte[] {}, 193),
            StringDecoder.decodeString(new byte[] {}, 87),
            NativeStringDecoder.decodeString(new byte[] {}, 106)));
    list.add(
        new ProviderEntry(
            StringDecoder.decodeString(new byte[] {}, 58),
            NativeStringDecoder.decodeString(new byte[] {}, 63),
            StringDecoder.decodeString(new byte[] {}, 63)));
    return list;
  }

  /**
   * Builds a one-entry mutable list, new per call for the same reason as knownProviders. It is
   * checked in the same pass, but a missing entry is reported under its own message.
   */
  private static List<ProviderEntry> legacyProviders() {
    List<ProviderEntry> list = new ArrayList<>();
    list.add(
        new ProviderEntry(
            StringDecoder.decodeString(new byte[] {}, 187),
            StringDecoder.decodeString(new byte[] {}, 183),
            NativeStringDecoder.decodeString(new byte[] {}, 153)));
    return list;
  }

  /**
   * Returns a new mutable list of eight permission names; checkManifest removes each one the
   * manifest requests, so whatever is left is missing.
   */
  private static List<String> expectedPermissions() {
    List<String> list = new ArrayList<>();
    list.add(StringDecoder.decodeString(new byte[] {}, 194));
    list.add(NativeStringDecoder.decodeString(new byte[] {}, 224));
    list.add(NativeStringDecoder.decodeString(new byte[] {}, 197));
    list.add(StringDecoder.decodeString(new byte[] {}, 255));
    list.add(NativeStringDecoder.decodeString(new byte[] {}, 192));
    list.add(NativeStringDecoder.decodeString(new byte[] {}, 82));
    list.add(NativeStringDecoder.decodeString(new byte[] {}, 20));
    list.add(NativeStringDecoder.decodeString(new byte[] {}, 167));
    return list;
  }

  /**
   * Does nothing unless a context exists and debug logging is on. The two flags remember whether
   * each kind of provider was seen at all; they are only reported after the permission checks
   * finish.
   */
  public static void checkManifest() {
    Context context = SdkContext.getContext();
    if (context == null) return;
    if (!LogUtils.isDebugEnabled()) return;
    // Resolved only for its side effect; the result is not used.
    getProcessNameSafe(context);
    String packageName = context.getPackageName();
    int targetSdk = context.getApplicationInfo().targetSdkVersion;
    boolean selfProviderFound = false;
    boolean helperProviderFound = false;
    PackageManager packageManager = context.getPackageManager();
    // Lists the providers running in the app's process under the app's uid. Each provider is then
    // matched first by class name and only otherwise by authority, so one provider can satisfy at
    // most one branch.
    List<ProviderInfo> providers =
        packageManager.queryContentProviders(
            context.getApplicationInfo().processName, context.getApplicationInfo().uid, 131072);
    for (ProviderInfo info : providers) {
      if (StringDecoder.decodeString(new byte[] {}, 234).equals(info.name)) {
        selfProviderFound = true;
        // The expected authority is built from the package name plus a decoded suffix. An empty
        // result counts as a mismatch even if the declared authority is also empty.
        StringBuilder builder = StringBuilderHelper.createBuilder(packageName);
        String expectedAuthority = StringBuilderHelper.decodeWithBuilder(new byte[] {}, 12, builder);
        if (!TextUtils.isEmpty(expectedAuthority) && expectedAuthority.equals(info.authority)) {
          ToolsConfig.record(3, NativeStringDecoder.decodeString(new byte[] {}, 6));
        } else {
          LogUtils.logInfo(
              NativeStringDecoder.decodeString(new byte[] {}, 225),
              NativeStringDecoder.decodeString(new byte[] {}, 191));
          ToolsConfig.record(3, StringDecoder.decodeString(new byte[] {}, 131));
        }
      } else if (info.authority.equals(
          StringBuilderHelper.createBuilder(packageName)
              .append(NativeStringDecoder.decodeString(new byte[] {}, 68))
              .toString())) {
        helperProviderFound = true;
        int apilevel = Build.VERSION.SDK_INT;
        // With targetSdk below 24 this branch only logs the target and device API levels and
        // records one result; the exported, grant and meta-data checks are skipped. Example:
        // targetSdk 23 on an API 30 device takes this path.
        if (targetSdk < 24) {
          String tag = StringDecoder.decodeString(new byte[] {}, 74);
          StringBuilder builder = new StringBuilder(NativeStringDecoder.decodeString(new byte[] {}, 175));
          builder.append(targetSdk);
          StringBuilderHelper.appendDecodedAndInt(new byte[] {}, 120, builder, apilevel);
          LogUtils.logDebug(
              tag,
              builder.append(NativeStringDecoder.decodeString(new byte[] {}, 1)).toString());
          ToolsConfig.record(3, StringDecoder.decodeString(new byte[] {}, 23));
        } else {
          // The exported check and the grantUriPermissions check below are independent, so one
          // provider can record both failures.
          if (info.exported) {
            LogUtils.logInfo(
                StringDecoder.decodeString(new byte[] {}, 23),
                StringDecoder.decodeString(new byte[] {}, 193));
            ToolsConfig.record(3, StringDecoder.decodeString(new byte[] {}, 125));
          }
          if (!info.grantUriPermissions) {
            LogUtils.logInfo(
                StringDecoder.decodeString(new byte[] {}, 118),
                NativeStringDecoder.decodeString(new byte[] {}, 215));
            ToolsConfig.record(3, NativeStringDecoder.decodeString(new byte[] {}, 74));
          }

          // Everything from the meta-data lookup to the list comparison sits in this try. A
          // missing bundle, a missing key or an unparsable resource ends in the catch below, which
          // records a failure instead of aborting the later checks.
          try {
            String defaultName = info.name;
            ComponentName componentName = new ComponentName(packageName, defaultName);
            // Looks the same provider up again with GET_META_DATA so that its metaData bundle is
            // filled.
            ProviderInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            // The value goes through String.valueOf before Integer.valueOf, so an Integer or a
            // numeric string both work. If the key is absent, get returns null, which becomes
            // "null", and Integer.valueOf throws NumberFormatException into the catch.
            int xmlRes =
                Integer.valueOf(
                    String.valueOf(
                        metaData.get(
                            NativeStringDecoder.decodeString(
                                new byte[] {
                                  49, 95, 57, 70, 33, 118, 0, -123, -42, -49, -115, 100, 67, 123, 109, -44,
                                  18, -61, 45, 13, -102, -36, 124, -16, -122, 75, 93, 105, -77, 78, -36,
                                  -78, -26, -98, -113
                                },
                                250))));
            // parseProviderXml returns null when parsing fails and an empty list when no element
            // carries both attributes. Both cases are reported the same way here.
            List<ProviderEntry> providerEntries = parseProviderXml(context, xmlRes);
            if (providerEntries == null || providerEntries.isEmpty()) {
              LogUtils.logInfo(
                  NativeStringDecoder.decodeString(new byte[] {}, 201),
                  StringDecoder.decodeString(
                      new byte[] {
                        119, 97, 47, 74, 116, 116, 71, 71, 56, 66, 90, 88, 86, 81, 55, 120, 51, 79, 88,
                        122, 83, 114, 74, 72, 105, 81, 104, 52, 119, 50, 88, 121, 108, 72, 108, 72, 85,
                        52, 116, 98, 57, 113, 47, 71, 107, 114, 86, 54, 70, 107, 65, 47, 68, 74, 117,
                        111, 80, 56, 105, 69, 108, 122, 66, 54, 72, 87, 103, 107, 49, 67, 66, 107, 77,
                        51, 106, 103, 10, 117, 53, 85, 52, 50, 67, 85, 81, 113, 105, 88, 72, 114, 85,
                        68, 76, 115, 54, 56, 66, 120, 73, 50, 97, 104, 86, 116, 50, 99, 105, 81, 72, 10
                      },
                      148));
              ToolsConfig.record(3, StringDecoder.decodeString(new byte[] {}, 144));

            } else {
              // Subtracts the parsed entries from both expected lists. List.remove(Object) drops
              // only the first equal item, so duplicate XML entries are harmless. Example: XML
              // with three of the four known entries plus the legacy one leaves lackedEntries with
              // one item and legacyEntries empty, giving one log line and the failure record.
              List<ProviderEntry> lackedEntries = knownProviders();
              List<ProviderEntry> legacyEntries = legacyProviders();
              for (ProviderEntry entry : providerEntries) {
                if (entry != null) {
                  lackedEntries.remove(entry);
                  legacyEntries.remove(entry);
                }
              }
              // Success is recorded only when both lists are empty; a single missing legacy entry
              // is enough to fail.
              if (lackedEntries.isEmpty() && legacyEntries.isEmpty()) {
                ToolsConfig.record(3, NativeStringDecoder.decodeString(new byte[] {}, 216));
              } else {
                // Logs each missing known entry through ProviderEntry.toString, one line each.
                for (ProviderEntry st : lackedEntries) {
                  LogUtils.logInfo(
                      StringDecoder.decodeString(
                          new byte[] {
                            67, 108, 52, 100, 100, 67, 57, 49, 68, 73, 114, 106, 52, 98, 112, 88, 88, 72,
                            53, 53, 106, 87, 97, 98, 83, 119, 61, 61, 10
                          },
                          143),
                      NativeStringDecoder.decodeString(new byte[] {}, 216) + st.toString());
                }
                // Legacy entries get their own message so the log separates them from the current
                // set.
                for (ProviderEntry st : legacyEntries) {
                  LogUtils.logInfo(
                      StringDecoder.decodeString(
                          new byte[] {
                            48, 111, 98, 70, 114, 80, 101, 116, 49, 70, 73, 55, 79, 87, 75, 80, 104, 75,
                            97, 104, 86, 98, 53, 68, 107, 119, 61, 61, 10
                          },
                          59),
                      StringDecoder.decodeString(
                              new byte[] {
                                73, 65, 65, 105, 68, 49, 77, 53, 98, 97, 47, 106, 54, 111, 104, 106, 82,
                                72, 104, 122, 103, 71, 87, 80, 121, 104, 78, 104, 107, 116, 67, 67, 82, 48,
                                121, 120, 75, 83, 69, 75, 73, 76, 103, 88, 119, 106, 52, 72, 89, 68, 74, 54,
                                10
                              },
                              144)
                          + st.toString());
                }
                // Only one failure is recorded, however many entries are missing.
                ToolsConfig.record(3, NativeStringDecoder.decodeString(new byte[] {}, 169));
              }
            }
          } catch (Throwable e) {
            // Reached when the meta-data or XML step throws; the Throwable is logged with its
            // stack and a failure is recorded.
            LogUtils.logError(
                StringDecoder.decodeString(new byte[] {}, 20),
                NativeStringDecoder.decodeString(new byte[] {}, 165),
                e);
            ToolsConfig.record(3, StringDecoder.decodeString(new byte[] {}, 24));
          }
        }
      }
    }
    // Permission stage, independent of the provider results above. GET_PERMISSIONS makes
    // requestedPermissions available; it is null when the manifest requests none.
    try {
      int flags = PackageManager.GET_PERMISSIONS;
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
      String[] requestedPermissions = packageInfo.requestedPermissions;
      if (requestedPermissions != null && requestedPermissions.length > 0) {
        // Same subtraction as for providers; null names are skipped, and anything left in
        // lackedPermissions is missing from the manifest.
        List<String> lackedPermissions = expectedPermissions();
        for (String permission : requestedPermissions) {
          if (permission != null) {
            lackedPermissions.remove(permission);
          }
        }
        // Each missing permission gets its own log line; unlike the provider checks, this stage
        // records nothing to ToolsConfig.
        if (!lackedPermissions.isEmpty()) {
          for (String permission : lackedPermissions) {
            LogUtils.logInfo(
                StringDecoder.decodeString(
                    new byte[] {
                      88, 103, 112, 74, 73, 72, 115, 104, 87, 78, 54, 51, 116, 101, 52, 68, 67, 67, 111,
                      116, 50, 84, 76, 80, 72, 119, 61, 61, 10
                    },
                    93),
                NativeStringDecoder.decodeString(
                        new byte[] {
                          110, 78, 108, 65, -84, 29, -96, -29, 64, -111, 68, 97, -109, 60, -18, -24, -114,
                          -117, -86, 38, 119, -15, -20, -109, 41
                        },
                        119)
                    + permission
                    + NativeStringDecoder.decodeString(
                        new byte[] {
                          113, -51, 67, -90, 1, -120, 127, 91, -7, 125, -49, -43, 123, -65, 120, 10, 15,
                          50, 118, -123, -54, 58, 105, 9
                        },
                        239));
          }
        }
      } else {
        // Taken when the manifest requests no permissions at all; logged once instead of once per
        // expected permission.
        LogUtils.logInfo(
            StringDecoder.decodeString(
                new byte[] {
                  49, 73, 68, 68, 113, 118, 71, 114, 48, 108, 81, 57, 80, 50, 83, 74, 103, 113, 67, 110,
                  85, 55, 104, 70, 108, 81, 61, 61, 10
                },
                148),
            NativeStringDecoder.decodeString(
                new byte[] {
                  -121, -23, -113, -16, -105, -64, -74, 80, 17, 19, 72, -73, -102, -93, -75, 12, -12, 1,
                  -49, 78, 62, -123, 2, -78, -9, 0, 127, 126, -109, 67, -20, -86, -39, -102, -79, 99,
                  -123, -126, -43, -125, 68, 101, -71, 20, 100, 60, -5, -104, -87, -114, -48, 73, -23,
                  -128, -123, -109, 60, 10, 112, -47, 90, -18, -30, 24, -3, 24, 63, -76, 42, 51, 71,
                  -19, 110
                },
                155));
      }
    } catch (Throwable e) {
      // A failing package lookup is only logged; the runtime permission stage still runs.
      LogUtils.logError(
          NativeStringDecoder.decodeString(new byte[] {}, 224),
          StringDecoder.decodeString(new byte[] {}, 116),
          e);
    }
    try {
      int apilevel = Build.VERSION.SDK_INT;
      // Below targetSdk 23 the app does not use the runtime permission model, so only the target
      // and device levels are logged and no permission is queried.
      if (targetSdk < 23) {
        LogUtils.logDebug(
            NativeStringDecoder.decodeString(
                new byte[] {68, 16, 83, 58, 97, 59, 66, -60, -83, -81, -12, 25, 18, 48, 55, -61, 40, -43, 5},
                194),
            new StringBuilder(
                    NativeStringDecoder.decodeString(
                        new byte[] {
                          101, -17, 69, -82, 38, -103, 109, 91, -8, 125, -42, -33, 115, -127, 110, 16, 12,
                          20, 94, -99, -44, 43, 89, 24, -47, -48, 15, -111, -91, -99, 43, 101, 23, 64, 103,
                          -82, 27
                        },
                        108))
                .append(targetSdk)
                .append(NativeStringDecoder.decodeString(new byte[] {}, 158))
                .append(apilevel)
                .append(NativeStringDecoder.decodeString(new byte[] {}, 12))
                .toString());
      } else {
        // All four permissions are checked first, each through a fresh
        // PermissionChecker.getInstance() call, and the results are logged afterwards.
        PermissionChecker permissionChecker = PermissionChecker.getInstance();

        String permission = NativeStringDecoder.decodeString(
            new byte[] {
              -31, -113, -23, -106, -15, -90, -48, 85, 5, 12, 76, -72, -103, -96, -79, 79, -96, 86, -38,
              -19, 96, 55, -127, 29, 109, -95, -68, -125, 78, -77, 34, 89, 24, 124, 123
            },
            132);
        boolean firstPermissionGranted = permissionChecker.check(context, permission);
        PermissionChecker permissionChecker2 = PermissionChecker.getInstance();

        String permission2 = NativeStringDecoder.decodeString(
            new byte[] {
              97, 15, 105, 22, 113, 38, 80, -43, -123, -116, -52, 56, 25, 32, 49, -49, 32, -42, 90, 126,
              -11, -96, 23, -121, -12, 47, 62, 0, -55, 57, -88, -62, -99, -31, -20, 18, -37, 97, -6, 110, 0
            },
            216);
        boolean secondPermissionGranted = permissionChecker2.check(context, permission2);
        PermissionChecker permissionChecker3 = PermissionChecker.getInstance();

        String permission3 = NativeStringDecoder.decodeString(
            new byte[] {
              -29, -115, -21, -108, -13, -92, -46, 87, 7, 14, 78, -70, -101, -94, -77, 77, -94, 84, -40,
              -4, 119, 34, -107, 5, 118, -83, -71, -127, 71, -96, 61, 94, 17, 98, 97, -120, 73, -24, 116
            },
            193);
        boolean thirdPermissionGranted = permissionChecker3.check(context, permission3);
        PermissionChecker permissionChecker4 = PermissionChecker.getInstance();

        String permission4 = StringDecoder.decodeString(
            new byte[] {
              89, 81, 57, 112, 70, 110, 69, 109, 85, 78, 87, 70, 106, 77, 119, 52, 71, 83, 65, 120, 122,
              121, 68, 87, 87, 109, 106, 121, 114, 81, 117, 78, 56, 106, 77, 53, 72, 78, 69, 104, 114, 99,
              79, 80, 52, 80, 69, 89, 51, 50, 80, 119, 98, 65, 107, 61, 10
            },
            128);
        boolean fourthPermissionGranted = permissionChecker4.check(context, permission4);
        // Each denied permission is logged on its own; several can fire in one run, and none is
        // recorded to ToolsConfig.
        if (!firstPermissionGranted) {
          LogUtils.logInfo(
              NativeStringDecoder.decodeString(
                  new byte[] {-124, -48, -109, -6, -95, -5, -126, 4, 109, 111, 52, -39, -46, -16, -9, 3, -24, 21, -59},
                  170),
              NativeStringDecoder.decodeString(
                  new byte[] {
                    101, -17, 69, -82, 38, -103, 109, 91, -8, 125, -42, -33, 113, -119, 74, 59, 39, 54,
                    124, -105, -24, 27, 102, 51, -4, -60, 26, -114, -119, -124, -82, 2, -65, 106, -107,
                    -103, -12, -119, -42, -27, 120, 72, -33, 26, 68, 81, -49, -110, 115, -43, 83, 52, 19,
                    -68, 106, -73, -25, 54, -42, -102, -5, -38, 43, 29, 114, 124, -48, -17, -94, 125, -85,
                    -1, -113, 11, -10, 65, 76, -71, 8, -85, 106, -58, -95
                  },
                  196));
        }
        if (!secondPermissionGranted) {
          LogUtils.logInfo(
              NativeStringDecoder.decodeString(
                  new byte[] {10, 94, 29, 116, 47, 117, 12, -118, -29, -31, -70, 87, 92, 126, 121, -115, 102, -101, 75},
                  143),
              NativeStringDecoder.decodeString(
                  new byte[] {
                    -11, 127, -43, 62, -74, 9, -3, -53, 104, -19, 70, 79, -31, 25, -38, -85, -73, -90,
                    -20, 7, 120, -117, -10, -93, 108, 84, -118, 30, 25, 20, 62, -110, 47, -6, 5, 9, 100,
                    25, 70, 117, -24, -40, 79, -118, -44, -63, 95, 2, -29, 69, -61, -92, -125, 44, -6, 39,
                    119, -90, 70, 10, 107, 74, -69, -115, -30, -20, 64, 108, 39, -6, 45, 117, 6, -107, 100,
                    -46, -37, 35, -110, 32, -1, 75, 38, -96, 41, 11, 48, 92, 50
                  },
                  130));
        }
        if (!thirdPermissionGranted) {
          LogUtils.logInfo(
              NativeStringDecoder.decodeString(
                  new byte[] {84, 0, 67, 42, 113, 43, 82, -44, -67, -65, -28, 9, 2, 32, 39, -45, 56, -59, 21},
                  248),
              NativeStringDecoder.decodeString(
                  new byte[] {
                    47, -91, 15, -28, 108, -45, 39, 17, -78, 55, -100, -107, 59, -61, 0, 113, 109, 124,
                    54, -35, -94, 81, 44, 121, -74, -114, 80, -60, -61, -50, -28, 72, -11, 32, -33, -45,
                    -66, -61, -100, -81, 50, 2, -107, 80, 14, 27, -123, -40, 57, -97, 25, 126, 89, -10, 32,
                    -3, -83, 124, -100, -48, -79, -112, 97, 87, 56, 54, -102, -74, -3, 32, -9, -81, -36,
                    79, -69, 11, 13, -30, 95, -28, 43, -112, -13, 98, -29, -38, -26
                  },
                  253));
        }
        if (!fourthPermissionGranted) {
          LogUtils.logInfo(
              StringDecoder.decodeString(
                  new byte[] {
                    120, 74, 68, 84, 117, 117, 71, 55, 119, 107, 81, 116, 76, 51, 83, 90, 107, 114, 67, 51,
                    81, 54, 104, 86, 104, 81, 61, 61, 10
                  },
                  114),
              NativeStringDecoder.decodeString(
                  new byte[] {
                    -17, 101, -49, 36, -84, 19, -25, -47, 114, -9, 92, 85, -5, 3, -64, -79, -83, -68, -10,
                    29, 98, -111, -20, -71, 118, 78, -112, 4, 3, 14, 36, -120, 53, -32, 31, 19, 126, 3, 92,
                    111, -14, -62, 85, -112, -50, -37, 69, 24, -7, 95, -39, -66, -103, 54, -32, 61, 109,
                    -68, 92, 16, 113, 80, -95, -105, -8, -10, 90, 96, 58, -19, 43, 101, 26, -109, 121, -44,
                    -39, 33, -115, 59, -9, 80, 33, -80, 55, 19, 32, 68, 33
                  },
                  93));
        }
      }
    } catch (Throwable e) {
      LogUtils.logError(
          NativeStringDecoder.decodeString(new byte[] {}, 244),
          NativeStringDecoder.decodeString(new byte[] {}, 241),
          e);
    }
    // Summary from the provider scan: these log lines appear when a provider kind never matched,
    // whatever happened in the permission stages.
    if (!selfProviderFound) {
      LogUtils.logInfo(
          NativeStringDecoder.decodeString(new byte[] {}, 107),
          NativeStringDecoder.decodeString(new byte[] {}, 207));
    }
    if (!helperProviderFound) {
      LogUtils.logInfo(
          NativeStringDecoder.decodeString(new byte[] {}, 67),
          StringDecoder.decodeString(new byte[] {}, 111));
    }
  }

  /**
   * One provider declaration read from XML: the element's tag and two attribute values. The fields
   * are public and mutable.
   */
  public static class ProviderEntry {
    public String tag;
    public String firstAttribute;
    public String secondAttribute;

    public ProviderEntry(String tag, String firstAttribute, String secondAttribute) {
      this.tag = tag;
      this.firstAttribute = firstAttribute;
      this.secondAttribute = secondAttribute;
    }

    /**
     * Equality uses only tag and secondAttribute, so entries that differ only in firstAttribute
     * count as the same. If either field is null, the result is false for any ProviderEntry. For
     * non-ProviderEntry objects it falls back to Object identity, so it is always false.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj instanceof ProviderEntry) {
        ProviderEntry entry = (ProviderEntry) obj;
        return tag != null
            && tag.equals(entry.tag)
            && secondAttribute != null
            && secondAttribute.equals(entry.secondAttribute);
      }
      return super.equals(obj);
    }

    /**
     * Formats the three fields between decoded separators for the log lines. If building the
     * string throws, it falls back to Object.toString.
     */
    @Override
    public String toString() {
      try {
        return new StringBuilder(StringDecoder.decodeString(new byte[] {}, 72))
            .append(tag)
            .append(StringDecoder.decodeString(new byte[] {}, 248))
            .append(firstAttribute)
            .append(NativeStringDecoder.decodeString(new byte[] {}, 234))
            .append(secondAttribute)
            .append(NativeStringDecoder.decodeString(new byte[] {}, 237))
            .toString();
      } catch (Throwable e) {
        return super.toString();
      }
    }
  }

  /**
   * Returns AppUtils.getProcessName, or a decoded fallback string if that call throws, so the
   * caller never sees an exception. checkManifest discards the result.
   */
  private static String getProcessNameSafe(Context app) {
    String p = null;
    try {
      p = AppUtils.getProcessName(app);
    } catch (Throwable e) {
      p = StringDecoder.decodeString(new byte[] {}, 24);
    }
    return p;
  }

  /**
   * Walks every parser event up to END_DOCUMENT. At each start tag it scans the attributes for two
   * decoded names, and the last occurrence wins if a name repeats. An element becomes a
   * ProviderEntry only when its tag and both values are non-empty; for example, an element
   * carrying only the first attribute is skipped.
   */
  private static List<ProviderEntry> parseProviderXml(Context context, int providerID) {
    List<ProviderEntry> providerEntries = null;
    XmlResourceParser xml = null;
    try {
      providerEntries = new ArrayList<>();
      // Throws for a resource ID that is not XML, including a bad meta-data value; the catch turns
      // that into a null return.
      xml = context.getResources().getXml(providerID);
      int eventType = xml.getEventType();
      while(eventType != XmlPullParser.END_DOCUMENT){
        if (eventType == XmlPullParser.START_TAG) {
          String tag = xml.getName();
          int attrCount = xml.getAttributeCount();
          String firstValue = null;
          String secondValue = null;
          for (int i = 0; i < attrCount; i++) {
            String attriName = xml.getAttributeName(i);
            if (attriName.equals(NativeStringDecoder.decodeString(new byte[] {}, 57)))
              firstValue =
                  xml.getAttributeValue(i);
            else if (attriName.equals(NativeStringDecoder.decodeString(new byte[] {}, 68)))
              secondValue =
                  xml.getAttributeValue(i);
          }
          if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(firstValue) && !TextUtils.isEmpty(secondValue)) {
            ProviderEntry prefEntry = new ProviderEntry(tag, firstValue, secondValue);
            providerEntries.add(prefEntry);
          }
        }
        // Advances the loop; omitting this would spin forever on the same event.
        eventType = xml.next();
      }
    } catch (Throwable e) {
      // The parser can still be null here if getXml itself threw, hence the check before closing.
      if (xml != null) {
        xml.close();
      }
      // Any failure discards the partial list and returns null, so callers never see half-parsed
      // results.
      return null;
    }
    // Closing on the normal path too releases the parser, which is opened fresh per call.
    xml.close();
    return providerEntries;
  }
}
