/*
 * Reads and writes small text files and JSON records on local storage. readFileLines joins a
 * file's lines with an optional separator, readFileText calls it with no separator, and
 * readInfoModel parses that text into an InfoModel. writeFile creates parent directories and then
 * appends or overwrites. saveJsonCache and writeLog both build their text and pass it to
 * writeFile.
 */
package com.bytedance.processmemory;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.monitor.core.model.InfoModel;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import attachBaseContext.StringTools.StringDecryptor.StringCrypt.StringDecoding.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.sdk.component.utils.LogUtils;

public class FileUtils {
    /**
     * Any failure while reading or parsing is caught and turned into a null result, including the
     * null text returned for an empty path. Missing keys fall back to optString's empty string,
     * optJSONObject's null and a false flag.
     */
    public static InfoModel readInfoModel(String str) {
        try {
            JSONObject jSONObject = new JSONObject(readFileText(str));
            InfoModel infoModel = new InfoModel();
            infoModel.setType(jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 60)));
            infoModel.setData(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 80)));
            infoModel.setExtra(jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 207)));
            infoModel.setFlag(jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 64), false));
            return infoModel;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * A null separator joins lines with nothing between them, so a file with lines "a" and "b"
     * gives "ab".
     */
    public static String readFileText(String str) throws IOException {
        return readFileLines(str, null);
    }

    /**
     * Null or empty text returns early, so an empty string never creates or truncates a file. z
     * true appends and false overwrites. The stream is closed in finally, and a write error still
     * propagates. getBytes() uses the platform default charset.
     */
    public static void writeFile(@NonNull File file, @NonNull String str, boolean z) throws IOException {
        if (!TextUtils.isEmpty(str)) {
            file.getParentFile().mkdirs();
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file, z);
                fileOutputStream.write(str.getBytes());
                fileOutputStream.flush();
            } finally {
                IoUtils.closeQuietly(fileOutputStream);
            }
        }
    }

    public static boolean deleteFile(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        File file = new File(str);
        // True only when the file exists and the delete call succeeds, so a missing file reports
        // false.
        if (!file.exists() || !file.delete()) {
            return false;
        }
        return true;
    }

    public static boolean deleteFile(File file) {
        return file.exists() && file.delete();
    }

    /**
     * readLine strips each line terminator. A non-null str2 is appended after every line,
     * including the last, so lines "a" and "b" with "\n" give "a\nb\n". An empty file yields "",
     * an empty path yields null, and a missing file throws from FileReader.
     */
    public static String readFileLines(String str, String str2) throws IOException {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        BufferedReader bufferedReader = null;
        File file = new File(str);
        StringBuilder stringBuilder = new StringBuilder();
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
                if (str2 != null) {
                    stringBuilder.append(str2);
                }
            }
        } finally {
            IoUtils.closeQuietly(bufferedReader);
        }
        return stringBuilder.toString();
    }

    public static String saveJsonCache(File file, String str, String str2, JSONObject jSONObject, boolean z) {
        return saveJsonCache(file, str, str2, jSONObject, null, z);
    }

    /**
     * Writes a four-field object to file/str, replacing any earlier content: str2, the payload,
     * str3 (or "" when null) and the flag z. JSON and IO errors are only logged, so the absolute
     * path is returned whether or not the write succeeded.
     */
    public static String saveJsonCache(File file, String str, String str2, JSONObject jSONObject, String str3, boolean z) {
        File file2;
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file, str);
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 237), str2);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 232), jSONObject);
            String decodeString = NativeStringDecoder.decodeString(new byte[]{}, 110);
            if (str3 == null) {
                str3 = "";
            }
            jSONObject2.put(decodeString, str3);
            jSONObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 160), z);
            writeFile(file, jSONObject2.toString(), false);
        } catch (JSONException e) {
            LogUtils.printStackTrace(e);
        } catch (IOException e2) {
            LogUtils.printStackTrace(e2);
        }
        file2 = file;
        return file2.getAbsolutePath();
    }

    public static void writeLog(Context context, String str, String str2) {
        try {
            // Appends, so each call adds one record. A record is the current time in milliseconds,
            // then fixed separators around str and str2, with a fixed placeholder used for either
            // one when it is null.
            writeFile(CacheDirs.getCacheFile(context), new StringBuilder().append(System.currentTimeMillis()).append(NativeStringDecoder.decodeString(new byte[]{}, 14)).append(str == null ? StringDecoder.decodeString(new byte[]{}, 159) : str).append(StringDecoder.decodeString(new byte[]{}, 47)).append(str2 == null ? NativeStringDecoder.decodeString(new byte[]{}, 96) : str2).append(NativeStringDecoder.decodeString(new byte[]{}, 238)).toString(), true);
        } catch (IOException e) {
            LogUtils.printStackTrace(e);
        }
    }
}
