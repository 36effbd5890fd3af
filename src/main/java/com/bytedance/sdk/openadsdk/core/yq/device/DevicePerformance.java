/*
 * Rates the device's hardware and keeps the results in a preference store named by getName,
 * through getValue and setValue. checkAndEvaluate is the entry point: when settings allow and a
 * stored timestamp is absent or at least 180 days old, evaluateLevel turns total memory and the
 * highest CPU core frequency into tiers, combines them into one level, then saves and reports
 * them. reportDeviceInfo sends a JSON body with the device model to a remote endpoint and saves
 * the score it returns. Frequency and core-count reads each fall back through several system
 * files, and the class is a lazily created singleton.
 */
package com.bytedance.sdk.openadsdk.core.yq.device;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.guard.strings.codec.StringCodec;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.cache.disk.ParamGetRequest;
import com.bytedance.sdk.component.utils.EncodeUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.cache.SharedPrefsImpl;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.core.pitaya.InfoProvider;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import guard.runtime.strings.decode.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class DevicePerformance implements InfoProvider {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile DevicePerformance instance;

    /**
     * Dividing by 1000 undoes the scaling in getMaxCpuFreq, whose fallback multiplies its parsed
     * number by 1000. For example, 2208000 becomes 2208, which is above 2000 and at most 2500,
     * giving 2. A failed read of -1 becomes 0 under integer division, so it counts as the lowest
     * tier.
     */
    private static int getCpuLevel() {
        int maxFreq = getMaxCpuFreq() / 1000;
        if (maxFreq <= 1600) {
            return 0;
        } else if (maxFreq <= 2000) {
            return 1;
        } else if (maxFreq <= 2500) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Only an HTTP success whose JSON code is 200 stores a timestamp and score and reports the
     * score. Other codes store a different key. A null or unsuccessful response stores and reports
     * nothing. Any exception, including a body that is not JSON, reports -1 instead.
     */
    private void reportDeviceInfo() {
        try {
            ParamGetRequest request = ClientProvider.getInstance().getHttpClient().newGetRequest();
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decodeString(new byte[]{}, 106), StringCodec.decodeString(new byte[]{}, 128));
            body.put(StringCodec.decodeString(new byte[]{}, 208), Build.MODEL);

            // The whole JSON body is encoded into a single string so it can travel as one query
            // value.
            String encodedContent = EncodeUtils.encode(body.toString());

            //构造完整 URL 并加上 query 参数
            String baseUrl = AppEnvUtils.buildUrl(StringDecoder.decodeString(new byte[]{}, 68));
            // The Uri builder escapes both query values, so the encoded body can hold any
            // characters.
            String finalUrl = Uri.parse(baseUrl).buildUpon()
                    .appendQueryParameter(StringDecoder.decodeString(new byte[]{}, 33), StringDecoder.decodeString(new byte[]{}, 12))
                    .appendQueryParameter(StringCodec.decodeString(new byte[]{}, 135), encodedContent)
                    .toString();

            request.setUrl(finalUrl);
            CacheResponse response = request.execute();
            if (response != null && response.isSuccess()) {
                JSONObject jsonObject = new JSONObject(response.getBody());
                int code = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 66));
                if (code == 200) {
                    // If the field is absent, optDouble yields NaN. NaN is still saved as text,
                    // but JSONObject.put rejects non-finite numbers, so the catch reports -1
                    // instead of the score.
                    double score = jsonObject.optDouble(StringDecoder.decodeString(new byte[]{}, 205));
                    setValue(StringCodec.decodeString(new byte[]{}, 155), String.valueOf(System.currentTimeMillis()));
                    setValue(StringCodec.decodeString(new byte[]{}, 64), String.valueOf(score));
                    JSONObject overall = new JSONObject();
                    overall.put(StringDecoder.decodeString(new byte[]{}, 35), score);
                    EventReporter.getInstance().reportExtra(overall);
                } else {
                    setValue(StringDecoder.decodeString(new byte[]{}, 31), StringDecoder.decodeString(new byte[]{}, 103));
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
            JSONObject report = new JSONObject();
            try {
                report.put(StringCodec.decodeString(new byte[]{}, 62), -1);
                EventReporter.getInstance().reportExtra(report);
            } catch (JSONException ex) {
                LogUtils.logException(ex);
            }
        }
    }

    /**
     * Keeps the largest value read from each core's file for indices 0 up to getCpuCoreCount,
     * which is re-read on every loop test. It returns -1 when nothing could be read.
     */
    public static int getMaxCpuFreq() {
        int result = -1;
        FileInputStream fis = null;

        try {
            int i = 0;
            for (i = 0; i < getCpuCoreCount(); i++) {
                String path = StringDecoder.decodeString(new byte[]{}, 140) + i + StringDecoder.decodeString(new byte[]{}, 27);
                File file = new File(path);
                if (file.exists() && file.canRead()) {
                    // Only one read of up to 128 bytes is made, and only its leading digits are
                    // parsed, so "2208000\n" yields 2208000.
                    byte[] buffer = new byte[128];
                    fis = new FileInputStream(file);
                    try {
                        fis.read(buffer);
                        int endIndex = 0;
                        while (Character.isDigit(buffer[endIndex]) && endIndex < 128) {
                            endIndex++;
                        }
                        String value = new String(buffer, 0, endIndex);
                        Integer temp = Integer.parseInt(value);
                        if (temp > result) {
                            result = temp;
                        }
                    } catch (NumberFormatException ignored) {
                    } finally {
                        fis.close();
                    }
                }
            }

            // The fallback file is consulted only when no per-core file gave a value.
            if (result == -1) {
                String cpuinfoPath = StringDecoder.decodeString(new byte[]{}, 6);
                fis = new FileInputStream(cpuinfoPath);
                int mhz = -1;
                try {
                    mhz = parseFreqFromStream(StringDecoder.decodeString(new byte[]{}, 25), fis);
                } finally {
                    fis.close();
                }

                // If the label is not found, mhz stays -1 and this gives -1000, which does not
                // beat -1, so the result stays -1.
                int fallbackFreq = mhz * 1000;
                if (fallbackFreq > result) {
                    result = fallbackFreq;
                }
            }
        } catch (IOException e) {
            // An IOException at any point, including a missing fallback file, throws away any
            // frequency already found.
            result = -1;
        }

        return result;
    }

    /**
     * Tries two files read through readIntFromFile, then counts the directory entries that
     * CPU_DIR_FILTER accepts. If listFiles returns null, the NullPointerException is swallowed and
     * the result stays -1.
     */
    public static int getCpuCoreCount() {
        int cores = -1;
        try {
            cores = readIntFromFile(StringCodec.decodeString(new byte[]{}, 225));
            if (cores == -1) {
                cores = readIntFromFile(StringCodec.decodeString(new byte[]{}, 25));
            }
            if (cores == -1) {
                cores = new File(StringCodec.decodeString(new byte[]{}, 6)).listFiles(CPU_DIR_FILTER).length;
            }
        } catch (SecurityException | NullPointerException ignored) {
        }
        return cores;
    }

    /**
     * Accepts a name that starts with the decoded prefix and whose characters from index 3 onward
     * are all digits. A name of exactly three characters also passes.
     */
    private static final FileFilter CPU_DIR_FILTER = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            String name = pathname.getName();
            if (!name.startsWith(StringCodec.decodeString(new byte[]{}, 76))) {
                return false;
            }
            for (int i = 3; i < name.length(); i++) {
                if (!Character.isDigit(name.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    };

    public static DevicePerformance getInstance() {
        if (instance == null) {
            synchronized (DevicePerformance.class) {
                if (instance == null) {
                    instance = new DevicePerformance();
                }
            }
        }
        return instance;
    }

    /**
     * Higher values mean weaker hardware. Memory tier 0 or 1, or CPU tier 0, gives 2. Memory tier
     * 2 with any faster CPU gives 1. Memory tier 3 or 4 gives 0 when the CPU tier is above 1,
     * otherwise 1. For example, 6144 MB (tier 4) with 2800 MHz (tier 3) gives 0.
     */
    private int evaluateLevel() {
        int memoryLevel = getMemoryLevel(SdkContext.getContext());
        int cpuLevel = getCpuLevel();
        int overallLevel;
        if (memoryLevel == 0 || memoryLevel == 1 || cpuLevel == 0) {
            overallLevel = 2;
        } else if (memoryLevel == 2 && cpuLevel > 0) {
            overallLevel = 1;
        } else if (memoryLevel <= 2) {
            overallLevel = -1000;
        } else if (cpuLevel > 1) {
            overallLevel = 0;
        } else {
            overallLevel = 1;
        }
        // The timestamp saved here is what makes later checks skip re-evaluation.
        setValue(StringCodec.decodeString(new byte[]{}, 252), String.valueOf(memoryLevel));
        setValue(StringDecoder.decodeString(new byte[]{}, 180), String.valueOf(cpuLevel));
        setValue(StringDecoder.decodeString(new byte[]{}, 231), String.valueOf(System.currentTimeMillis()));
        JSONObject extra = new JSONObject();
        try {
            extra.put(StringCodec.decodeString(new byte[]{}, 64), memoryLevel);
            extra.put(StringDecoder.decodeString(new byte[]{}, 249), cpuLevel);
            extra.put(StringDecoder.decodeString(new byte[]{}, 196), overallLevel);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        EventReporter.getInstance().reportObject(extra);
        // The combined level goes to this class's store and to the AppPrefs upgrade flag.
        saveLevel(overallLevel);
        return overallLevel;
    }

    /**
     * totalMem exists only from API 16, which the annotation declares; the value is in bytes.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(StringCodec.decodeString(new byte[]{}, 16));
        am.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /**
     * Both checks run on the caller's thread and independently of each other, so one call can
     * evaluate the level and also make the network request.
     */
    public void checkAndEvaluate() {
        if (SdkContext.getSettings().isDeviceLevelEnabled()) {
            if (isLevelExpired()) {
                evaluateLevel();
            }
        }
        if (SdkContext.getSettings().isDeviceScoreEnabled()) {
            if (isDeviceInfoExpired()) {
                reportDeviceInfo();
            }
        }
    }

    /**
     * An empty value means it was never saved, so it counts as expired. 15552000000 ms is 180 ×
     * 86400000 ms. A stored value that is not numeric makes parseLong throw to the caller.
     */
    public boolean isDeviceInfoExpired() {
        String timestamp = getValue(StringDecoder.decodeString(new byte[]{}, 216));
        if (timestamp.isEmpty()) {
            return true;
        }
        long savedTime = Long.parseLong(timestamp);
        return System.currentTimeMillis() - savedTime >= 15552000000L;// 180天
    }

    /**
     * Same 180-day rule as isDeviceInfoExpired, but on the key that holds the level-evaluation
     * time.
     */
    public boolean isLevelExpired() {
        String timestamp = getValue(StringCodec.decodeString(new byte[]{}, 149));
        if (timestamp.isEmpty()) {
            return true;
        }
        long savedTime = Long.parseLong(timestamp);
        return System.currentTimeMillis() - savedTime >= 15552000000L;// 180天
    }

    // Finds a line starting with the label and parses the first number after it
    private static int parseFreqFromStream(String labelText, FileInputStream fis) {
        // Only the first read of at most 1024 bytes is searched, so a label beyond that chunk is
        // never found.
        byte[] buffer = new byte[1024];
        try {
            int bytesRead = fis.read(buffer);
            for (int lineStart = 0; lineStart < bytesRead; lineStart++) {
                // A line starts at the beginning of the buffer or just after a newline; the index
                // is moved past the newline before matching.
                if (buffer[lineStart] == '\n' || lineStart == 0) {
                    if (buffer[lineStart] == '\n') {
                        lineStart++;
                    }
                    for (int i = lineStart; i < bytesRead; i++) {
                        int labelIndex = i - lineStart;
                        char labelChar = labelText.charAt(labelIndex);
                        if (buffer[i] != labelChar) {
                            break;
                        }
                        // Once every label character has matched, the number that follows on the
                        // same line is returned.
                        if (labelIndex == labelText.length() - 1) {
                            return parseDigitsAt(buffer, i);
                        }
                    }
                }
            }
        } catch (IOException | NumberFormatException e) {
            LogUtils.logException(e);
        }
        return -1;
    }

    /**
     * Returns parseCpuIndex applied to the first line of the file, or -1 if the file cannot be
     * opened or read.
     */
    private static int readIntFromFile(String path) {
        try (FileInputStream fis = new FileInputStream(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(fis))) {
            String line = reader.readLine();
            return parseCpuIndex(line);
        } catch (IOException ignored) {
            return -1;
        }
    }

    /**
     * Scans forward to the end of the line and parses the first run of digits. For example, bytes
     * ": 2400.000\n" give 2400. It returns -1 if a newline or the buffer's end comes before any
     * digit.
     */
    private static int parseDigitsAt(byte[] buffer, int startIndex) {
        for (int i = startIndex; i < buffer.length; i++) {
            if (buffer[i] == '\n') break;
            if (Character.isDigit(buffer[i])) {
                int start = i;
                while (i < buffer.length && Character.isDigit(buffer[i])) i++;
                // This String constructor with a high byte of 0 maps each byte directly to one
                // char.
                String digits = new String(buffer, 0, start, i - start);
                return Integer.parseInt(digits);
            }
        }
        return -1;
    }

    /**
     * Bytes are converted to MB with 1024 × 1024, and the thresholds apply to that figure. For
     * example, 6 GB is 6144 MB, which is above 6000, giving tier 4.
     */
    private static int getMemoryLevel(Context context) {
        long totalMB = getTotalMemory(context) / (1024 * 1024);
        if (totalMB <= 2000) {
            return 0;
        } else if (totalMB <= 3000) {
            return 1;
        } else if (totalMB <= 4000) {
            return 2;
        } else if (totalMB <= 6000) {
            return 3;
        } else {
            return 4;
        }
    }

    @Override
    public String getName() {
        // This name also serves as the preference file name used by getValue and setValue.
        return StringDecoder.decodeString(new byte[]{}, 61);
    }

    /**
     * For a line matching the pattern, the text after its first two characters is read as the
     * highest index and incremented into a count: a tail of 7 gives 8.
     */
    private static int parseCpuIndex(String line) {
        if (line != null && line.matches(StringDecoder.decodeString(new byte[]{}, 65))) {
            return Integer.valueOf(line.substring(2)) + 1;
        }
        return -1;
    }

    @Override
    public String getValue(String key) {
        // Defaults to an empty string, which the expiry checks treat as never saved.
        return SharedPrefsImpl.getInstance(getName()).getString(key, "");
    }

    @Override
    public void setValue(String key, String value) {
        SharedPrefsImpl.getInstance(getName()).putString(key, value);
    }

    private void saveLevel(int level) {
        setValue(StringDecoder.decodeString(new byte[]{}, 26), String.valueOf(level));
        AppPrefs.getInstance().setUpgradeFlag(level);
    }
}
