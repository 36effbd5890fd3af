/*
 * Static helpers that identify the device ROM by matching substrings in Build.MANUFACTURER and by
 * reading the first output line of a shell command. execShell always runs the same fixed command
 * and returns its first line, or null when anything throws. getVersionValue, hasShellOutput and
 * isSpecialRom all build on that result.
 */
package ui.screen;

import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import strings.decode.StringDecoder;

/**
 * ROM 辅助工具类
 */
public class RomUtils {

    //解析命令输出中分隔符之后的数值，失败时返回 4
    public static double getVersionValue() {
        try {
            // Any failure, including non-numeric text after the separator, lands in the catch and
            // yields the default 4.
            String prop = execShell(StringDecoder.decode(new byte[0], 176));
            if (!TextUtils.isEmpty(prop)) {
                // Without the separator indexOf gives -1, so substring(0) parses the whole line.
                int idx = prop.indexOf(NativeStringDecoder.decodeString(new byte[0], 85));
                String version = prop.substring(idx + 1);
                return Double.parseDouble(version);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 4;
    }

    //执行预设的命令，返回输出的第一行；参数 cmd 未被使用
    public static String execShell(String cmd) {
        BufferedReader reader = null;
        try {
            // Runtime.exec splits the string on whitespace and starts it directly, not through a
            // shell.
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[0], 214));
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first line is read; empty output gives null, which callers treat like a
            // failure through TextUtils.isEmpty.
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (Exception ex) {
            //ignore
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //ignore
                }
            }
        }
        // Reached only after an exception.
        return null;
    }

    //是否是ROM厂商1
    public static boolean isVendorOne() {
        // contains is case-sensitive, so the manufacturer must match the searched text's letter
        // case.
        return Build.MANUFACTURER.contains(NativeStringDecoder.decodeString(new byte[0], 220));
    }

    public static boolean hasShellOutput() {
        // True only when the command printed a non-empty first line.
        return !TextUtils.isEmpty(execShell(NativeStringDecoder.decodeString(new byte[0], 145)));
    }

    //是否是ROM厂商2
    public static boolean isVendorTwo() {
        return Build.MANUFACTURER.contains(NativeStringDecoder.decodeString(new byte[0], 216)) || Build.MANUFACTURER.contains(StringDecoder.decode(new byte[0], 176));
    }

    //是否是ROM厂商3
    public static boolean isVendorThree() {
        return Build.MANUFACTURER.contains(StringDecoder.decode(new byte[0], 177)) || Build.MANUFACTURER.contains(NativeStringDecoder.decodeString(new byte[0], 48));
    }

    //是否是ROM厂商4
    public static boolean isVendorFour() {
        return Build.MANUFACTURER.contains(StringDecoder.decode(new byte[0], 218)) || Build.MANUFACTURER.contains(StringDecoder.decode(new byte[0], 90));
    }

    //判断是否为特殊ROM
    public static boolean isSpecialRom() {
        String result = execShell(NativeStringDecoder.decodeString(new byte[0], 140));
        if (TextUtils.isEmpty(result)) {
            return false;
        } else {
            // The first test is case-sensitive; the second lowercases the output before matching.
            return result.contains(NativeStringDecoder.decodeString(new byte[0], 11))
                    || result.toLowerCase().contains(StringDecoder.decode(new byte[0], 75));
        }
    }
}
