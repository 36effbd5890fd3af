/*
 * PluginInfo holds a plugin package's description, built from a JSON object by fromJson together
 * with the plugin's directory and file list, and answers whether the package can be used. isValid
 * runs two checks in order. First, isInCache requires the package to appear in ConfigManager's
 * config map with a matching package-name field. Only then does verifyFiles compare each file's
 * computed checksum with the value stored under its name in the checksum object. getVersionCode
 * turns the version text into an int, or -1 when that fails.
 */
package com.bytedance.pangle.install;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.settings2.ConfigManager;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.ChecksumUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.util.BuilderFactory.StringBuilderHelper;

import org.json.JSONObject;

/**
 插件包的描述信息
 */
public class PluginInfo
{

    private String version;   //版本号

    private String packageName;  //包名

    private JSONObject checksums; // file name --- checksum

    private String signature;

    private List<File> files;

    private File dir;

    private JSONObject config; //完整的 JSON 内容

    /**
     * Every field is read with opt methods, so a missing key gives "" for the strings and null for
     * checksums, never an exception. The full object is kept as config, while dir and files are
     * stored as passed in rather than read from the JSON.
     */
    public static PluginInfo fromJson(JSONObject jsonObject, File dir, List<File> files) {
        PluginInfo info = new PluginInfo();
        info.version = jsonObject.optString(StringDecoder.decode(new byte[]{}, 148));
        info.packageName = jsonObject.optString(StringDecoder.decode(new byte[]{}, 255));
        info.checksums = jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 3));
        info.signature = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 53));
        info.files = files;
        info.dir = dir;
        info.config = jsonObject;
        return info;
    }

    public File getDir() {
        return dir;
    }

    /**
     * Removes every occurrence of one decoded substring from version and parses what remains as a
     * decimal int. If the remainder is "123" the result is 123; an empty version, an empty
     * remainder or text such as "12a" all give -1.
     */
    public int getVersionCode() {
        if (!TextUtils.isEmpty(version)) {
            String versionString = version.replace(NativeStringDecoder.decodeString(new byte[]{}, 231), "");
            try {
                if (!TextUtils.isEmpty(versionString)) {
                    return Integer.valueOf(versionString);
                }
            } catch (NumberFormatException e) {

            }
        }
        return -1;
    }

    public List<File> getFiles() {
        return files;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder(StringDecoder.decode(new byte[]{}, 116)).append(version).append('\'')
               .append(StringDecoder.decode(new byte[]{}, 163)), packageName, '\'', '}');
    }

    public String getSignature() {
        return signature;
    }


    public JSONObject getConfig() {
        return config;
    }

    /**
     验证插件包的可用性
     验证整个文件夹的checksum
     */
    public boolean isValid() {
        // Because of &&, verifyFiles and its checksum computation run only for packages that
        // isInCache accepted.
        boolean valid = isInCache();
        return valid && verifyFiles();
    }

    /**
     检查插件包名是否在配置表中
     */
    private boolean isInCache() {
        // A null or empty map, a missing entry for packageName, an entry lacking the checked key,
        // or a package-name field that differs all fall through to the warning below, which also
        // logs the whole map, and return false.
        Map<String, JSONObject> cachedApps = ConfigManager.getInstance().getConfigMap();
        if (cachedApps != null && cachedApps.size() > 0) {
            JSONObject appInfo = cachedApps.get(packageName);
            if (appInfo != null && appInfo.has(StringDecoder.decode(new byte[]{}, 115))) {
                // 包名
                String plugin_package_name = appInfo.optString(StringDecoder.decode(new byte[]{}, 86));
                if (TextUtils.equals(plugin_package_name, packageName)) {
                    ZeusLogger.i(NativeStringDecoder.decodeString(new byte[]{}, 96),
                            new StringBuilder(StringDecoder.decode(new byte[]{}, 148)).append(packageName).toString());
                    return true;
                }
            }
        }
        ZeusLogger.w(
                StringDecoder.decode(new byte[]{}, 41),
                new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 80)).append(packageName)
                        .append(NativeStringDecoder.decodeString(new byte[]{}, 125)).append(cachedApps).toString());
        return false;
    }

    /** 校验文件的 checksum
     */
    private boolean verifyFiles() {
        boolean result = false;
        // With no files or no checksum entries the result stays false, and the warning logs the
        // file list and its size, using -1 when the list is null.
        if (files != null && files.size() != 0 && checksums != null && checksums.length() != 0) {
            int size = files.size();
            int totalCount = checksums.length();
            for (File file : files) {
                String ckStr = ChecksumUtil.getFileChecksum(file);
                if (ckStr != null) {
                    // Only the computed checksum is lowercased; the stored value is compared
                    // exactly as written in the JSON. A null computed checksum never equals
                    // getChecksum's result, which is never null.
                    ckStr = ckStr.toLowerCase();
                }
                // Stored checksums are keyed by bare file name, not by path.
                String cks = getChecksum(file.getName());
                boolean isEqual = TextUtils.equals(cks, ckStr);
                if (!isEqual) {
                    //checksums不为null
                    String tag = NativeStringDecoder.decodeString(new byte[]{}, 118);
                    StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 129));
                    builder.append(this.packageName);
                    StringBuilderHelper.appendDecodedWithString(new byte[]{}, 55, builder, ckStr);
                    ZeusLogger.i(tag,
                                 builder.append(StringDecoder.decode(new byte[]{}, 66)).append(cks)
                                  .toString());
                } else {
                    //匹配的文件不再计入剩余数量
                    size--;
                    totalCount--;
                }
            }
            // Each matching file lowers both counters by one, so true needs every file to match
            // and exactly as many checksum entries as files. Example: 3 files that all match and 4
            // entries leave size 0 and totalCount 1, so the result is false.
            result = size == 0 && totalCount == 0;
            String tag = StringDecoder.decode(new byte[]{}, 102);
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 166))
                          .append((result ? NativeStringDecoder.decodeString(new byte[]{}, 2) : NativeStringDecoder.decodeString(new byte[]{}, 35)))
                          .append(NativeStringDecoder.decodeString(new byte[]{}, 172)).append(packageName);
            StringBuilderHelper.appendDecodedWithInt(new byte[]{}, 142, builder, size);
            ZeusLogger.i(tag,
                         builder.append(NativeStringDecoder.decodeString(new byte[]{}, 32))
                          .append(totalCount).toString());
        } else {
            //经判断files、checksums是否为null
            ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 57),
                         new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 89)).append(packageName).append(NativeStringDecoder.decodeString(new byte[]{}, 141))
                          .append(files).append(StringDecoder.decode(new byte[]{}, 143))
                          .append(files == null ? -1 : files.size())
                          .toString());
        }
        return result;
    }

    /**
     * Returns "" for an empty key, a missing checksum object or an absent key; optString gives
     * non-string values as text.
     */
    public String getChecksum(String key) {
        if (!TextUtils.isEmpty(key) && checksums != null && checksums.has(key)) {
            return checksums.optString(key);
        } else {
            return "";
        }
    }
}
