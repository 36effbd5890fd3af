/*
 * Determines which native ABI the running app uses, once when the class loads, and caches it for
 * getAbi. It first takes the ABI recorded in the application info if its bitness agrees with the
 * process. Failing that, it scans the installed APK for native library folders named after known
 * ABIs and picks the first device-supported ABI among them. As a last resort it uses the device's
 * primary ABI. Each detection run creates one JSONObject, and every step writes its findings into
 * it as string pairs through putJsonValue.
 */
package com.bytedance.sdk.openadsdk.core.abi;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import obfuscation.runtime.text.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AbiDetector {
   private static String primaryAbi;
   // Known ABI names mapped to their pointer width in bits
   private static Map<String, Integer> abiBitness;
   /**
    * Holds the result of detectAbi, computed during static initialization, so getAbi normally
    * returns it without scanning again.
    */
   private static String cachedAbi;

   static {
      abiBitness = new HashMap<>();

      // SUPPORTED_ABIS exists only from Lollipop on, while older builds expose only CPU_ABI; the
      // same version split appears wherever the code reads the device ABI list.
      if (VersionUtils.isAtLeastLollipop()) {
         primaryAbi = Build.SUPPORTED_ABIS[0];
      } else {
         primaryAbi = Build.CPU_ABI;
      }

      // Each value is the pointer width that detectAbiFromAppInfo compares with the process
      // bitness, while groupLibsByAbi uses only key membership to decide which APK folders to
      // keep.
      abiBitness.put(StringDecoder.decode(new byte[]{}, 207), 64);
      abiBitness.put(NativeStringDecoder.decode(new byte[]{}, 193), 32);
      abiBitness.put(StringDecoder.decode(new byte[]{}, 45), 32);
      abiBitness.put(NativeStringDecoder.decode(new byte[]{}, 6), 64);
      abiBitness.put(StringDecoder.decode(new byte[]{}, 220), 32);
      abiBitness.put(StringDecoder.decode(new byte[]{}, 168), 64);
      abiBitness.put(NativeStringDecoder.decode(new byte[]{}, 12), 32);
      // Must stay after the puts, because detection reads abiBitness: with an empty table the APK
      // scan would keep no folders, and any known process bitness would send the app-info check
      // into its catch.
      cachedAbi = detectAbi();
   }

   /**
    * Seeds each detection with a fixed set of decoded key/value pairs; a JSONException on one put
    * is logged and skips the pairs after it, so the object may be only partly filled.
    */
   private static JSONObject newAbiInfo() {
      JSONObject jo = new JSONObject();

      try {
         jo.put(NativeStringDecoder.decode(new byte[]{}, 189), NativeStringDecoder.decode(new byte[]{}, 210));
         jo.put(NativeStringDecoder.decode(new byte[]{}, 124), StringDecoder.decode(new byte[]{}, 78));
         jo.put(StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 230));
         jo.put(StringDecoder.decode(new byte[]{}, 60), NativeStringDecoder.decode(new byte[]{}, 146));
         jo.put(NativeStringDecoder.decode(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 224));
         jo.put(NativeStringDecoder.decode(new byte[]{}, 125), NativeStringDecoder.decode(new byte[]{}, 191));
         jo.put(StringDecoder.decode(new byte[]{}, 113), NativeStringDecoder.decode(new byte[]{}, 231));
         jo.put(StringDecoder.decode(new byte[]{}, 174), NativeStringDecoder.decode(new byte[]{}, 188));
      } catch (JSONException e) {
         LogUtils.printStackTrace(e);
      }

      return jo;
   }

   private static String detectAbi() {
      // One object is shared by both strategies, so the second one adds to what the first one
      // recorded.
      JSONObject jsonObject = newAbiInfo();
      String abi = detectAbiFromAppInfo(jsonObject);
      // The APK is opened only when the app-info path gives null, which covers a missing field, a
      // bitness mismatch, an older platform or a caught failure.
      return abi == null ? detectAbiFromApk(jsonObject) : abi;
   }

   // Groups the APK's matching entries by their parent directory name when it is a known ABI
   private static Map<String, List<ZipEntry>> groupLibsByAbi(ZipFile zipFile) {
      Map<String, List<ZipEntry>> libsByAbi = new HashMap();
      Enumeration<? extends ZipEntry> entries = zipFile.entries();
      Pattern libPattern = Pattern.compile(NativeStringDecoder.decode(new byte[]{}, 146));

      // The nested loops form a chain of skips: directories, names not matching libPattern and
      // paths with fewer than two segments all go back for the next entry, and the method logs and
      // returns only when the entries run out.
      while(true) {
         while(true) {
            while(true) {
               ZipEntry entry;
               String[] pathParts;
               do {
                  do {
                     do {
                        do {
                           if (!entries.hasMoreElements()) {
                              LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 73), (new StringBuilder(StringDecoder.decode(new byte[]{}, 43))).append(zipFile.getName()).append(StringDecoder.decode(new byte[]{}, 64)).append(libsByAbi.toString()).toString());
                              return libsByAbi;
                           }

                           entry = entries.nextElement();
                        } while(entry.isDirectory());
                     } while(!libPattern.matcher(entry.getName()).matches());

                     // File.separator is used as the split pattern, so entry names are broken at
                     // each separator character.
                     pathParts = entry.getName().split(File.separator);
                  } while(pathParts == null);
               } while(pathParts.length < 2);

               // Example: an entry a/b/libx.so splits into three parts, and index 3 - 2 = 1 picks
               // b, the folder directly holding the file; it is kept only if b is a key of
               // abiBitness.
               String abi = pathParts[pathParts.length - 2];
               if (abiBitness.containsKey(abi)) {
                  // A list is created the first time an ABI matches, so every key in the returned
                  // map has at least one entry; an APK with no matching files yields an empty map.
                  if (libsByAbi.get(abi) == null) {
                     libsByAbi.put(abi, new LinkedList());
                  }

                  ((List)libsByAbi.get(abi)).add(entry);
               }
            }
         }
      }
   }

   private static String detectAbiFromApk(JSONObject jsonObject) {
      try {
         Context ct = SdkContext.getContext();
         // sourceDir is the path of the installed base APK, which is opened as a zip only to read
         // entry names.
         String sourceDir = ct.getPackageManager().getPackageInfo(ct.getPackageName(), 0).applicationInfo.sourceDir;
         ZipFile zipFile = new ZipFile(new File(sourceDir));
         Map<String, List<ZipEntry>> libsByAbi = groupLibsByAbi(zipFile);
         // Only the ABI names are needed from here on; the entry lists are not used after
         // grouping.
         Set<String> apkAbis = new HashSet<>(libsByAbi.keySet());

         try {
            // A failed close is only logged, because the ABI names have already been collected.
            zipFile.close();
         } catch (IOException e) {
            LogUtils.i(StringDecoder.decode(new byte[]{}, 244), StringDecoder.decode(new byte[]{}, 177));
         }

         String[] supportedAbis;
         if (VersionUtils.isAtLeastLollipop()) {
            supportedAbis = Build.SUPPORTED_ABIS;
         } else {
            // Before Lollipop the device reports at most these two ABIs, primary first, so the
            // loop below still checks them in preference order.
            supportedAbis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
         }

         // When the APK ships no library under a known ABI folder, nothing constrains the choice,
         // so the device's primary ABI is returned and recorded.
         if (apkAbis.isEmpty()) {
            LogUtils.i(NativeStringDecoder.decode(new byte[]{}, 122), (new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 175))).append(supportedAbis[0]).toString());
            putJsonValue(jsonObject, StringDecoder.decode(new byte[]{}, 151), supportedAbis[0]);
            return supportedAbis[0];
         }

         // First device ABI, in preference order, that the APK ships libraries for
         for (int i = 0; i < supportedAbis.length; i++) {
            // Example: the device lists A then B and the APK holds only B folders; A fails the
            // contains check, and B is logged, recorded and returned.
            String abi = supportedAbis[i];
            if (apkAbis.contains(abi)) {
               LogUtils.i(StringDecoder.decode(new byte[]{(byte) 80, (byte) 108, (byte) 56, (byte) 112, (byte) 84, (byte) 84, (byte) 78, (byte) 111, (byte) 78, (byte) 118, (byte) 83, (byte) 50, (byte) 107, (byte) 115, (byte) 85, (byte) 119, (byte) 67, (byte) 67, (byte) 99, (byte) 51, (byte) 10}, 78), NativeStringDecoder.decode(new byte[]{(byte) -50, (byte) -81, (byte) -39, (byte) -67, (byte) -61, (byte) -104, (byte) -58, (byte) 4, (byte) 70, (byte) 98, (byte) 53, (byte) -64, (byte) -8, (byte) -41, (byte) -57, (byte) 112, (byte) -103, (byte) 111, (byte) -85, (byte) -85, (byte) 17, (byte) 79, (byte) -46, (byte) 98, (byte) 54, (byte) -13, (byte) -61, (byte) -37, (byte) 30, (byte) -35, (byte) 113, (byte) 43, (byte) 74, (byte) 22, (byte) 120, (byte) -27, (byte) 0, (byte) -113, (byte) 41, (byte) -111, (byte) -39, (byte) 101, (byte) 116, (byte) 77, (byte) -16, (byte) 75, (byte) 11, (byte) -91, (byte) 24}, 12).concat(String.valueOf(abi)));
               putJsonValue(jsonObject, NativeStringDecoder.decode(new byte[]{}, 139), abi);
               return abi;
            }
         }
      } catch (Throwable e) {
         // Any failure is caught here, including a missing package or an unreadable APK; it is
         // logged and recorded, and the method drops to the device fallback below.
         LogUtils.e(NativeStringDecoder.decode(new byte[]{}, 183), StringDecoder.decode(new byte[]{}, 98), e);
         putJsonValue(jsonObject, StringDecoder.decode(new byte[]{}, 82), NativeStringDecoder.decode(new byte[]{}, 173));
      }

      // Reached after a caught failure or when none of the device ABIs appears among the APK
      // folders; the device's primary ABI is returned either way.
      if (VersionUtils.isAtLeastLollipop()) {
         String key = StringDecoder.decode(new byte[]{}, 132);
         String[] supportedAbis = Build.SUPPORTED_ABIS;
         putJsonValue(jsonObject, key, supportedAbis[0]);
         return supportedAbis[0];
      }

      String key = StringDecoder.decode(new byte[]{}, 40);
      String cpuAbi = Build.CPU_ABI;
      putJsonValue(jsonObject, key, cpuAbi);
      return cpuAbi;
   }

   public static String getAbi() {
      // Runs detection again only when cachedAbi is null, which happens only if detectAbi produced
      // null.
      return cachedAbi != null ? cachedAbi : (cachedAbi = detectAbi());
   }

   // Reads the ABI recorded in the application info and accepts it if its bitness matches the process
   private static String detectAbiFromAppInfo(JSONObject jsonObject) {
      // Below Lollipop the method returns null at once, so detectAbi always falls back to the APK
      // scan there.
      if (VersionUtils.isAtLeastLollipop()) {
         try {
            // Reads a field of ApplicationInfo by reflection, using a decoded field name; an
            // exception from the read or from the String cast is caught at the bottom and yields
            // null.
            String abi = (String) ReflectUtils.getFieldValue(SdkContext.getContext().getApplicationInfo(), NativeStringDecoder.decode(new byte[]{}, 80));
            LogUtils.i(StringDecoder.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 145).concat(String.valueOf(abi)));
            putJsonValue(jsonObject, StringDecoder.decode(new byte[]{(byte) 87, (byte) 105, (byte) 104, (byte) 68, (byte) 73, (byte) 48, (byte) 111, (byte) 71, (byte) 98, (byte) 89, (byte) 88, (byte) 86, (byte) 122, (byte) 76, (byte) 57, (byte) 69, (byte) 90, (byte) 81, (byte) 61, (byte) 61, (byte) 10}, 141), abi);
            if (abi != null) {
               int bits;
               // Process.is64Bit is available only from Marshmallow, so earlier builds leave bits
               // at 0, which means unknown.
               if (VersionUtils.isAtLeastMarshmallow()) {
                  // Starts at 0 so that an exception from is64Bit leaves the bitness unknown
                  // instead of failing the whole check.
                  bits = 0;

                  try {
                     if (Process.is64Bit()) {
                        bits = 64;
                     } else {
                        bits = 32;
                     }

                     LogUtils.i(NativeStringDecoder.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 130).concat(String.valueOf(bits)));
                  } catch (Exception e) {
                     LogUtils.i(StringDecoder.decode(new byte[]{(byte) 97, (byte) 65, (byte) 108, (byte) 47, (byte) 71, (byte) 50, (byte) 85, (byte) 43, (byte) 89, (byte) 75, (byte) 76, (byte) 103, (byte) 120, (byte) 74, (byte) 78, (byte) 109, (byte) 88, (byte) 110, (byte) 70, (byte) 104, (byte) 10}, 171), NativeStringDecoder.decode(new byte[]{}, 205).concat(String.valueOf(bits)));
                  }
               } else {
                  LogUtils.i(NativeStringDecoder.decode(new byte[]{(byte) 126, (byte) 31, (byte) 105, (byte) 13, (byte) 115, (byte) 40, (byte) 118, (byte) -76, (byte) -10, (byte) -46, (byte) -123, (byte) 112, (byte) 72, (byte) 103, (byte) 119}, 150), NativeStringDecoder.decode(new byte[]{(byte) -50, (byte) -81, (byte) -39, (byte) -67, (byte) -61, (byte) -104, (byte) -58, (byte) 4, (byte) 70, (byte) 98, (byte) 53, (byte) -64, (byte) -8, (byte) -41, (byte) -57, (byte) 112, (byte) -103, (byte) 111, (byte) -85, (byte) -85, (byte) 17, (byte) 79, (byte) -46, (byte) 98, (byte) 54, (byte) -13, (byte) -61, (byte) -37, (byte) 18, (byte) -59, (byte) 115, (byte) 51, (byte) 31, (byte) 15, (byte) 61, (byte) -14, (byte) 21, (byte) -104, (byte) 47, (byte) -121, (byte) -44, (byte) 5, (byte) 24, (byte) 53, (byte) -104, (byte) 66, (byte) 4, (byte) -90, (byte) 64, (byte) -23, (byte) 126, (byte) 7, (byte) 59, (byte) -64, (byte) 66}, 164));
                  bits = 0;
               }

               putJsonValue(jsonObject, NativeStringDecoder.decode(new byte[]{}, 253), String.valueOf(bits));
               // Process bitness unknown: trust the recorded ABI
               if (bits == 0) {
                  LogUtils.i(StringDecoder.decode(new byte[]{(byte) 75, (byte) 69, (byte) 107, (byte) 47, (byte) 87, (byte) 121, (byte) 86, (byte) 43, (byte) 73, (byte) 79, (byte) 75, (byte) 103, (byte) 104, (byte) 78, (byte) 77, (byte) 109, (byte) 72, (byte) 106, (byte) 69, (byte) 104, (byte) 10}, 11), StringDecoder.decode(new byte[]{(byte) 122, (byte) 75, (byte) 51, (byte) 98, (byte) 118, (byte) 56, (byte) 71, (byte) 97, (byte) 120, (byte) 65, (byte) 90, (byte) 69, (byte) 89, (byte) 68, (byte) 102, (byte) 67, (byte) 43, (byte) 116, (byte) 88, (byte) 70, (byte) 99, (byte) 112, (byte) 116, (byte) 116, (byte) 113, (byte) 97, (byte) 107, (byte) 84, (byte) 84, (byte) 100, (byte) 66, (byte) 103, (byte) 78, (byte) 80, (byte) 72, (byte) 66, (byte) 50, (byte) 82, (byte) 68, (byte) 72, (byte) 99, (byte) 84, (byte) 69, (byte) 65, (byte) 72, (byte) 72, (byte) 54, (byte) 119, (byte) 99, (byte) 80, (byte) 70, (byte) 81, (byte) 47, (byte) 53, (byte) 53, (byte) 103, (byte) 101, (byte) 119, (byte) 56, (byte) 61, (byte) 10}, 65).concat(abi));
                  return abi;
               }

               // If abi is not a key of abiBitness, get returns null and intValue throws, so the
               // catch below makes the method return null. Example: a 64-bit process with a
               // recorded ABI mapped to 32 fails the test, returns null, and the APK scan decides.
               if (abiBitness.get(abi).intValue() == bits) {
                  LogUtils.i(StringDecoder.decode(new byte[]{(byte) 122, (byte) 113, (byte) 47, (byte) 90, (byte) 118, (byte) 99, (byte) 79, (byte) 89, (byte) 120, (byte) 103, (byte) 82, (byte) 71, (byte) 89, (byte) 106, (byte) 88, (byte) 65, (byte) 43, (byte) 78, (byte) 102, (byte) 72, (byte) 10}, 20), NativeStringDecoder.decode(new byte[]{(byte) -92, (byte) -59, (byte) -77, (byte) -41, (byte) -87, (byte) -14, (byte) -84, (byte) 110, (byte) 44, (byte) 8, (byte) 95, (byte) -86, (byte) -110, (byte) -67, (byte) -83, (byte) 26, (byte) -13, (byte) 5, (byte) -63, (byte) -63, (byte) 123, (byte) 37, (byte) -72, (byte) 8, (byte) 92, (byte) -103, (byte) -87, (byte) -79, (byte) 120, (byte) -81, (byte) 25, (byte) 89, (byte) 107, (byte) 119, (byte) 21, (byte) -37, (byte) 27, (byte) -102, (byte) 59, (byte) -108, (byte) -11, (byte) 11, (byte) 16, (byte) 100}, 45).concat(abi));
                  return abi;
               }
            }
         } catch (Exception e) {
            LogUtils.e(NativeStringDecoder.decode(new byte[]{}, 8), NativeStringDecoder.decode(new byte[]{}, 118), e);
            putJsonValue(jsonObject, StringDecoder.decode(new byte[]{}, 231), StringDecoder.decode(new byte[]{}, 186));
         }
      }

      // null tells detectAbi to scan the APK.
      return null;
   }

   /**
    * Swallows JSONException so that recording a value never interrupts detection; the caller
    * continues whether or not the put succeeded.
    */
   private static void putJsonValue(JSONObject object, final String name, final String val) {
      try {
         object.put(name, val);
      } catch (JSONException e) {
         LogUtils.printStackTrace(e);
      }
   }
}
