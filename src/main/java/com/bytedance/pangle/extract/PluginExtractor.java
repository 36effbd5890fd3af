/*
 * Unpacks the native libraries of a plugin archive into a target directory, choosing which archive
 * entries to unpack by the ABI the host process runs with. That ABI is worked out once, when the
 * class loads. The first attempt reads the application info and checks it against the process
 * bitness. If that gives nothing, the host's own APK is scanned for library folders. The result is
 * cached in a static field that the scan and extract methods read. Callers can run
 * scanPluginEntries first and pass its grouped entries to extractSoFiles, which also copies shared
 * host libraries before unpacking.
 */
package com.bytedance.pangle.extract;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.FileDeleter;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.pangle.util.EnvironmentUtils;
import com.bytedance.pangle.util.OffsetBytesPair;
import com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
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

import textprotect.runtime.strings.decode.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginExtractor {
    // Known ABI names mapped to their bitness (32 or 64)
    private static Map<String, Integer> abiBitness;
    /**
     * Cached ABI of this process; filled by the static initializer and, if still null, lazily by
     * getAbi, and read directly by containsAbi and collectAbiEntries.
     */
    private static String abi;

    /**
     * Unpacks libraries of the archive file into directory file2. Host libraries are copied first,
     * so a plugin entry with the same file name replaces the host copy, because extractEntry
     * deletes an existing target before writing. Passing null for pluginEntries makes the archive
     * be grouped again here. An IOException from copying or extracting propagates after the
     * archive is closed.
     */
    public static void extractSoFiles(File file, File file2, String packageName, Map<String, List<ZipEntry>> pluginEntries) throws IOException {
        ZipFile zipFile = null;
        try {
            // Runs before the archive is opened, so a failure here leaves zipFile null and the
            // finally block has nothing to close.
            copySharedHostSos(packageName, file2);

            zipFile = new ZipFile(file);
            if (pluginEntries == null) {
                pluginEntries = groupEntriesByAbi(zipFile);
            }
            // Nothing is extracted when the archive lacks entries for the cached ABI, but the host
            // copies made above stay in place.
            boolean hasAbi = containsAbi(pluginEntries, abi);
            ZeusLogger.i(StringDecoder.decode(new byte[]{}, 125), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 87)).append(hasAbi).append(NativeStringDecoder.decodeString(new byte[]{}, 74)).append(packageName).toString());
            if (hasAbi) {
                // Null comes back only for a null or empty map; an ABI with no matching case gives
                // an empty list.
                List<ZipEntry> entries = collectAbiEntries(pluginEntries);
                if (entries == null || entries.isEmpty()) {
                    ZeusLogger.i(NativeStringDecoder.decodeString(new byte[]{}, 194), NativeStringDecoder.decodeString(new byte[]{}, 114).concat(String.valueOf(packageName)));
                } else {
                    // The destination is created only when at least one entry will be written.
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    // Entries arrive already de-duplicated by file name, so each target file is
                    // written once per call.
                    for (ZipEntry entry : entries) {
                        extractEntry(zipFile, entry, file2);
                    }
                }
            }
        } finally {
            if (zipFile != null) {
                zipFile.close();
            }
        }
    }

    /**
     * Returns true as soon as one non-directory entry's full name matches the pattern. An
     * unreadable archive is reported and gives false. Any other throwable is rethrown after the
     * archive is closed.
     */
    public static boolean hasMatchingEntry(File file) {
        ZipFile zipFile = null;
        boolean hasMatching = false;
        try {
            zipFile = new ZipFile(file);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 235));
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory() && pattern.matcher(entry.getName()).matches()) {
                    hasMatching = true;
                    break;
                }
            }
        } catch (IOException e) {
            ZeusLogger.errReport(NativeStringDecoder.decodeString(new byte[]{}, 136), NativeStringDecoder.decodeString(new byte[]{}, 108), e);
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e1) {
                    ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 223), StringDecoder.decode(new byte[]{}, 96));
                }
            }
            return false;
        } catch (Throwable e) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e1) {
                    ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 206), NativeStringDecoder.decodeString(new byte[]{}, 73));
                }
            }
            throw e;
        }
        // Closing on the normal path only logs a failure, with a message that depends on the
        // result, and the result is still returned.
        try {
            zipFile.close();
        } catch (IOException e) {
            if (hasMatching) {
                ZeusLogger.w(StringDecoder.decode(new byte[]{}, 5), StringDecoder.decode(new byte[]{}, 58));
            } else {
                ZeusLogger.w(StringDecoder.decode(new byte[]{}, 240), StringDecoder.decode(new byte[]{}, 165));
            }
        }
        return hasMatching;
    }

    /**
     * Returns a pair of a compatibility flag and the entries grouped by ABI folder; the map is
     * never null. An archive with no recognised library entries counts as compatible. One that has
     * libraries but none for the cached ABI gives false. An IOException gives false with an empty
     * map, since the grouped entries are added only after grouping succeeds.
     */
    public static OffsetBytesPair<Boolean, Map<String, List<ZipEntry>>> scanPluginEntries(File file) {
        ZipFile zipFile = null;
        Map<String, List<ZipEntry>> pluginEntries = new HashMap<>();
        OffsetBytesPair<Boolean, Map<String, List<ZipEntry>>> pair;
        try {
            zipFile = new ZipFile(file);
            // Copying into the map created here means the pair always holds a HashMap owned by
            // this call.
            pluginEntries.putAll(groupEntriesByAbi(zipFile));
            boolean contains;
            if (pluginEntries.isEmpty()) {
                ZeusLogger.i(NativeStringDecoder.decodeString(new byte[]{}, 232), StringDecoder.decode(new byte[]{}, 171).concat(String.valueOf(file)));
                contains = true;
            } else {
                contains = containsAbi(pluginEntries, abi);
                if (contains) {
                    ZeusLogger.i(NativeStringDecoder.decodeString(new byte[]{}, 241), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 205)).append(contains).append(StringDecoder.decode(new byte[]{}, 18)).append(file).toString());
                } else {
                    ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 96), new StringBuilder(StringDecoder.decode(new byte[]{}, 42)).append(contains).append(StringDecoder.decode(new byte[]{}, 201)).append(file).toString());
                }
            }
            // The pair is built inside the try block but returned only after the archive has been
            // closed.
            pair = new OffsetBytesPair<>(Boolean.valueOf(contains), pluginEntries);
        } catch (IOException e) {
            ZeusLogger.errReport(NativeStringDecoder.decodeString(new byte[]{}, 114), NativeStringDecoder.decodeString(new byte[]{}, 149), e);
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e1) {
                    ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 20), NativeStringDecoder.decodeString(new byte[]{}, 227));
                }
            }
            return new OffsetBytesPair<>(Boolean.FALSE, pluginEntries);
        } catch (Throwable e) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e1) {
                    ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 202), NativeStringDecoder.decodeString(new byte[]{}, 173));
                }
            }
            throw e;
        }
        try {
            zipFile.close();
        } catch (IOException e) {
            ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 49), NativeStringDecoder.decodeString(new byte[]{}, 69));
        }
        return pair;
    }

    /**
     * For two particular ABI values, the archive qualifies if it has a group under either of two
     * other names; every other ABI needs a group keyed by exactly that name.
     */
    private static boolean containsAbi(Map<String, List<ZipEntry>> abiEntries, String abi) {
        if (TextUtils.equals(abi, NativeStringDecoder.decodeString(new byte[]{}, 203)) || TextUtils.equals(abi, StringDecoder.decode(new byte[]{}, 167))) {
            return abiEntries.containsKey(StringDecoder.decode(new byte[]{}, 233)) || abiEntries.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 79));
        } else {
            return abiEntries.containsKey(abi);
        }
    }

    /**
     * Groups library entries by their parent folder name. An entry is skipped if it is a
     * directory, contains a given substring, lacks a given prefix or fails the pattern. For
     * example, a name "p/q/r" splits into ["p","q","r"] and is grouped under "q" only if "q" is a
     * key of abiBitness. The split uses File.separator as a regular expression.
     */
    private static Map<String, List<ZipEntry>> groupEntriesByAbi(ZipFile zipFile) {
        Map<String, List<ZipEntry>> abiEntries = new HashMap<>();
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 181));
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            if (!(entry.isDirectory() || entry.getName().contains(StringDecoder.decode(new byte[]{}, 84)))) {
                if (entry.getName().startsWith(NativeStringDecoder.decodeString(new byte[]{}, 6))) {
                    if (pattern.matcher(entry.getName()).matches()) {
                        String[] split = entry.getName().split(File.separator);
                        if (split != null && split.length >= 2) {
                            // The parent directory name of the entry is its ABI
                            String key = split[split.length - 2];
                            // Folder names outside abiBitness are dropped, so every key of the
                            // returned map has a known bitness.
                            if (abiBitness.containsKey(key)) {
                                if (abiEntries.get(key) == null) {
                                    abiEntries.put(key, new LinkedList<>());
                                }
                                abiEntries.get(key).add(entry);
                            }
                        }
                    }
                }
            }
        }
        ZeusLogger.i(StringDecoder.decode(new byte[]{}, 14), new StringBuilder(StringDecoder.decode(new byte[]{}, 230)).append(zipFile.getName()).append(NativeStringDecoder.decodeString(new byte[]{}, 0)).append(abiEntries.toString()).toString());
        return abiEntries;
    }

    /**
     * Turns the cached ABI into a case index through its hash code, then pulls the entries of one
     * or two ABI groups into a flat list. Cases 1 and 2 read a preferred group and then a fallback
     * group. An ABI matching no case leaves the index at -1, and an empty list is returned.
     */
    private static List<ZipEntry> collectAbiEntries(Map<String, List<ZipEntry>> abiEntries) {
        if (abiEntries == null || abiEntries.isEmpty()) {
            return null;
        }
        List<ZipEntry> entries = new LinkedList<>();
        Set<String> fileNames = new HashSet<>();
        String str = abi;
        int i = -1;
        // The hash code only picks a candidate; equals then confirms it, so a different string
        // with the same hash still leaves the index at -1.
        switch (str.hashCode()) {
            case -1073971299:
                if (str.equals(NativeStringDecoder.decodeString(new byte[]{}, 154))) {
                    i = 5;
                    break;
                }
                break;
            case -806050265:
                if (str.equals(StringDecoder.decode(new byte[]{}, 16))) {
                    i = 3;
                    break;
                }
                break;
            case -738963905:
                if (str.equals(NativeStringDecoder.decodeString(new byte[]{}, 118))) {
                    i = 2;
                    break;
                }
                break;
            case 117110:
                if (str.equals(StringDecoder.decode(new byte[]{}, 5))) {
                    i = 4;
                    break;
                }
                break;
            case 3351711:
                if (str.equals(StringDecoder.decode(new byte[]{}, 80))) {
                    i = 6;
                    break;
                }
                break;
            case 145444210:
                if (str.equals(StringDecoder.decode(new byte[]{}, 85))) {
                    i = 1;
                    break;
                }
                break;
            case 1431565292:
                if (str.equals(StringDecoder.decode(new byte[]{}, 133))) {
                    i = 0;
                    break;
                }
                break;
        }
        // Entries of earlier ABIs win over later ones with the same file name
        switch (i) {
            case 0:
                addEntriesFor(abiEntries, NativeStringDecoder.decodeString(new byte[]{}, 240), entries, fileNames);
                break;
            case 1:
                addEntriesFor(abiEntries, NativeStringDecoder.decodeString(new byte[]{}, 79), entries, fileNames);
                addEntriesFor(abiEntries, NativeStringDecoder.decodeString(new byte[]{}, 241), entries, fileNames);
                break;
            case 2:
                addEntriesFor(abiEntries, NativeStringDecoder.decodeString(new byte[]{}, 129), entries, fileNames);
                addEntriesFor(abiEntries, NativeStringDecoder.decodeString(new byte[]{}, 227), entries, fileNames);
                break;
            case 3:
                addEntriesFor(abiEntries, NativeStringDecoder.decodeString(new byte[]{}, 72), entries, fileNames);
                break;
            case 4:
                addEntriesFor(abiEntries, StringDecoder.decode(new byte[]{}, 238), entries, fileNames);
                break;
            case 5:
                addEntriesFor(abiEntries, NativeStringDecoder.decodeString(new byte[]{}, 29), entries, fileNames);
                break;
            case 6:
                addEntriesFor(abiEntries, StringDecoder.decode(new byte[]{}, 142), entries, fileNames);
                break;
        }
        return entries;
    }

    /**
     * Appends the entries of one ABI group whose file name, taken after the last separator, has
     * not been seen yet. For example, if group A holds "x/A/m" and group B holds "x/B/m" and
     * "x/B/n", calling A then B yields m from A and n from B. A missing or empty group adds
     * nothing.
     */
    private static void addEntriesFor(Map<String, List<ZipEntry>> abiEntries, String abi, List<ZipEntry> targetEntryList, Set<String> fileNames) {
        List<ZipEntry> entries = abiEntries.get(abi);
        if (entries != null && entries.size() != 0) {
            for (ZipEntry entry : entries) {
                String fileName = entry.getName().substring(entry.getName().lastIndexOf(File.separator) + 1);
                if (!fileNames.contains(fileName)) {
                    targetEntryList.add(entry);
                    fileNames.add(fileName);
                }
            }
        }
    }

    /**
     * Writes one entry into soDir under its bare file name, flattening the archive path; entries
     * whose name contains a given substring are skipped. There are at most four attempts. Failures
     * with reTryTimes at 0, 1 and 2 raise it to 3, and the fourth failure sees 3 and rethrows.
     */
    private static void extractEntry(ZipFile zipFile, ZipEntry entry, File soDir) throws IOException {
        String entryName = entry.getName();
        if (entryName.contains(StringDecoder.decode(new byte[]{}, 172))) {
            return;
        }
        File targetFile = new File(soDir, entryName.substring(entryName.lastIndexOf(File.separator) + 1));
        int reTryTimes = 0;
        boolean success = false;
        do {
            // Each attempt starts from a deleted target, so a partial earlier write does not
            // remain.
            if (targetFile.exists()) {
                targetFile.delete();
            }
            try {
                ZeusLogger.i(StringDecoder.decode(new byte[]{}, 174), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 160)).append(entry).append(NativeStringDecoder.decodeString(new byte[]{}, 67)).append(targetFile).toString());
                FileDeleter.copyStream(zipFile.getInputStream(entry), new FileOutputStream(targetFile));
                success = true;
            } catch (IOException e) {
                if (reTryTimes >= 3) {
                    throw e;
                }
                reTryTimes++;
            }
        } while (!success);
    }

    /**
     * Finds the ABI folders that the host's own APK ships libraries for and picks the first device
     * ABI, in device preference order, that is among them. If the APK has no library folders, the
     * first device ABI is used. If no device ABI matches or anything throws, the first supported
     * ABI is used (before Lollipop, CPU_ABI). The chosen value is recorded in abiJson.
     */
    private static String detectAbiFromZip(JSONObject abiJson) {
        try {
            PackageManager pm = Zeus.getAppApplication().getPackageManager();
            ZipFile zipFile = new ZipFile(new File(pm.getPackageInfo(Zeus.getAppApplication().getPackageName(), 0).applicationInfo.sourceDir));
            // Copying the key set keeps it usable after the archive is closed.
            Set<String> supportedAbis = new HashSet<>(groupEntriesByAbi(zipFile).keySet());
            try {
                zipFile.close();
            } catch (IOException e) {
                ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 164), NativeStringDecoder.decodeString(new byte[]{}, 98));
            }
            String[] deviceAbis;
            // SUPPORTED_ABIS exists only from Lollipop on; older devices offer the two fields.
            if (EnvironmentUtils.isLollipopOrLater()) {
                deviceAbis = Build.SUPPORTED_ABIS;
            } else {
                deviceAbis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
            String primaryAbi;
            if (supportedAbis.isEmpty()) {
                primaryAbi = deviceAbis[0];
                ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 51), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 64)).append(primaryAbi).toString());
                putJsonSafely(abiJson, StringDecoder.decode(new byte[]{}, 218), primaryAbi);
                return primaryAbi;
            }
            // Pick the first device ABI that the app ships libraries for
            for (String primaryAbi2 : deviceAbis) {
                if (supportedAbis.contains(primaryAbi2)) {
                    ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 205), NativeStringDecoder.decodeString(new byte[]{}, 151).concat(String.valueOf(primaryAbi2)));
                    putJsonSafely(abiJson, NativeStringDecoder.decodeString(new byte[]{}, 188), primaryAbi2);
                    return primaryAbi2;
                }
            }
        } catch (Throwable th) {
            ZeusLogger.errReport(NativeStringDecoder.decodeString(new byte[]{}, 45), StringDecoder.decode(new byte[]{}, 162), th);
            putJsonSafely(abiJson, StringDecoder.decode(new byte[]{}, 25), StringDecoder.decode(new byte[]{}, 176));
        }

        // Reached when no device ABI matched the APK's folders or when the block above threw.
        if (EnvironmentUtils.isLollipopOrLater()) {
            String primary = Build.SUPPORTED_ABIS[0];
            putJsonSafely(abiJson, NativeStringDecoder.decodeString(new byte[]{}, 76), primary);
            return primary;
        } else {
            String primary2 = Build.CPU_ABI;
            putJsonSafely(abiJson, NativeStringDecoder.decodeString(new byte[]{}, 236), primary2);
            return primary2;
        }
    }

    /**
     * Works only on Lollipop and later; other versions get null. It reads a field of the
     * ApplicationInfo by name through FieldUtils and accepts it when the process bitness is
     * unknown or equals the value's bitness in abiBitness. For example, a 64-bit process with a
     * value mapped to 32 returns null, so detection falls back to the APK scan. A value absent
     * from abiBitness makes the unboxing throw, which the catch turns into null as well.
     */
    private static String detectAbiFromAppInfo(JSONObject abiJson) {
        if (EnvironmentUtils.isLollipopOrLater()) {
            try {
                String primaryCpuAbi = (String) FieldUtils.readField(Zeus.getAppApplication().getApplicationInfo(), StringDecoder.decode(new byte[]{}, 215));
                ZeusLogger.w(StringDecoder.decode(new byte[]{}, 201), StringDecoder.decode(new byte[]{}, 119).concat(String.valueOf(primaryCpuAbi)));
                putJsonSafely(abiJson, NativeStringDecoder.decodeString(new byte[]{}, 104), primaryCpuAbi);
                if (primaryCpuAbi == null) {
                    return null;
                }
                // Bitness of the running process, 0 when unknown
                int system;
                // Process.is64Bit needs Marshmallow, so older versions keep the bitness at 0 and
                // trust the field value.
                if (EnvironmentUtils.isMarshmallowOrLater()) {
                    system = 0;
                    try {
                        system = android.os.Process.is64Bit() ? 64 : 32;
                        ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 172), NativeStringDecoder.decodeString(new byte[]{}, 208).concat(String.valueOf(system)));
                    } catch (Exception e) {
                        ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 181), StringDecoder.decode(new byte[]{}, 226).concat(String.valueOf(system)));
                    }
                } else {
                    ZeusLogger.w(StringDecoder.decode(new byte[]{}, 171), NativeStringDecoder.decodeString(new byte[]{}, 201));
                    system = 0;
                }
                // The bitness is recorded before the decision, so it is kept in the JSON even when
                // null is returned.
                putJsonSafely(abiJson, StringDecoder.decode(new byte[]{}, 55), String.valueOf(system));
                if (system == 0) {
                    ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 138), NativeStringDecoder.decodeString(new byte[]{}, 194).concat(primaryCpuAbi));
                    return primaryCpuAbi;
                } else if (abiBitness.get(primaryCpuAbi).intValue() != system) {
                    return null;
                } else {
                    ZeusLogger.w(StringDecoder.decode(new byte[]{}, 92), NativeStringDecoder.decodeString(new byte[]{}, 73).concat(primaryCpuAbi));
                    return primaryCpuAbi;
                }
            } catch (Exception th) {
                ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 93), th);
                putJsonSafely(abiJson, StringDecoder.decode(new byte[]{}, 152), NativeStringDecoder.decodeString(new byte[]{}, 165));
                return null;
            }
        }
        return null;
    }

    /**
     * Fills eight fixed key/value pairs before detection; later putJsonSafely calls with the same
     * keys overwrite them. A JSONException is reported, and the object built so far is returned.
     */
    private static JSONObject buildAbiJson() {
        JSONObject abiJson = new JSONObject();
        try {
            abiJson.put(StringDecoder.decode(new byte[]{}, 172), NativeStringDecoder.decodeString(new byte[]{}, 66));
            abiJson.put(StringDecoder.decode(new byte[]{}, 202), NativeStringDecoder.decodeString(new byte[]{}, 217));
            abiJson.put(NativeStringDecoder.decodeString(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 162));
            abiJson.put(StringDecoder.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 151));
            abiJson.put(StringDecoder.decode(new byte[]{}, 62), StringDecoder.decode(new byte[]{}, 209));
            abiJson.put(StringDecoder.decode(new byte[]{}, 124), StringDecoder.decode(new byte[]{}, 39));
            abiJson.put(NativeStringDecoder.decodeString(new byte[]{}, 175), StringDecoder.decode(new byte[]{}, 71));
            abiJson.put(StringDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 194));
        } catch (JSONException e) {
            ExceptionReporter.report(e);
        }
        return abiJson;
    }

    /**
     * Looks up the bitness of getAbi() in the table that groupEntriesByAbi also uses to accept
     * folders.
     */
    public static int getAbiBitness() {
        return (abiBitness.get(getAbi())).intValue();
    }

    /**
     * Returns the cached value and runs detection only when the field is still null.
     */
    public static String getAbi() {
        if (abi != null) {
            return abi;
        }
        abi = detectAbi();
        return abi;
    }

    /**
     * Uses the application-info result and falls back to scanning the APK only when it is null.
     */
    private static String detectAbi() {
        JSONObject abiJson = buildAbiJson();
        String abi = detectAbiFromAppInfo(abiJson);
        if (abi == null) {
            return detectAbiFromZip(abiJson);
        }
        return abi;
    }

    /**
     * Copies each name in the plugin's shared host library list from the host's native library
     * directories into soDestDir. nativeLibraryDir may list several directories joined by the path
     * separator. A name found in none of them is skipped without error. An empty directory string
     * copies nothing.
     */
    private static void copySharedHostSos(String packageName, File soDestDir) throws IOException {
        Plugin plugin = Zeus.getPlugin(packageName);
        if (plugin.mSharedHostSos.size() != 0) {
            // Working copy of the names; removing a name once it is copied means later directories
            // never copy it again, while the loop walks the plugin's own list unchanged.
            List<String> soNames = new ArrayList(plugin.mSharedHostSos);
            String nativeLibraryDir = Zeus.getAppApplication().getApplicationInfo().nativeLibraryDir;
            if (!TextUtils.isEmpty(nativeLibraryDir)) {
                String[] libDirs = nativeLibraryDir.split(File.pathSeparator);
                for (String soName : plugin.mSharedHostSos) {
                    for (String libDirPath : libDirs) {
                        File libDir = new File(libDirPath);
                        File soFile = new File(libDir, soName);
                        // With directories D1 and D2 both holding name s, s is copied from D1 and
                        // then removed, so the D2 check fails.
                        if (soNames.contains(soName) && soFile.exists()) {
                            FileUtils.copyFile(soFile.getAbsolutePath(), new File(soDestDir, soName).getAbsolutePath());
                            ZeusLogger.i(NativeStringDecoder.decodeString(new byte[]{}, 3), new StringBuilder(StringDecoder.decode(new byte[]{}, 104)).append(soFile.getAbsolutePath()).toString());
                            soNames.remove(soName);
                        }
                    }
                }
            }
        }
    }

    static {
        // The table must be filled before detectAbi runs, because both the application-info check
        // and the APK scan read it.
        abiBitness = new HashMap<>();
        abiBitness.put(StringDecoder.decode(new byte[]{}, 11), Integer.valueOf(64));
        abiBitness.put(NativeStringDecoder.decodeString(new byte[]{}, 61), Integer.valueOf(32));
        abiBitness.put(NativeStringDecoder.decodeString(new byte[]{}, 250), Integer.valueOf(32));
        abiBitness.put(NativeStringDecoder.decodeString(new byte[]{}, 93), Integer.valueOf(64));
        abiBitness.put(StringDecoder.decode(new byte[]{}, 14), Integer.valueOf(32));
        abiBitness.put(StringDecoder.decode(new byte[]{}, 41), Integer.valueOf(64));
        abiBitness.put(StringDecoder.decode(new byte[]{}, 136), Integer.valueOf(32));
        // Detecting at class load means every public method sees a cached ABI without calling
        // getAbi first.
        abi = detectAbi();
    }

    /**
     * Reports a JSONException instead of throwing it, so a failed diagnostic write never stops ABI
     * detection.
     */
    private static void putJsonSafely(JSONObject jsonObject, String key, String value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            ExceptionReporter.report(e);
        }
    }
}
