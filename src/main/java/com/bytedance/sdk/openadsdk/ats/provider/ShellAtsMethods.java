/*
 * Reads property values by running a command and taking the first line of its output. Each typed
 * getter runs the command built from the decoded prefix and its argument, then parses that line,
 * returning 0, false or 0L when the output is empty, missing or unparsable. execShell closes the
 * reader and destroys the process it starts on both its normal and error paths.
 */
package com.bytedance.sdk.openadsdk.ats.provider;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.props.PropertyAccessor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import shaded.strings.runtime.decode.impl.StringDecoder;

public class ShellAtsMethods implements PropertyAccessor {
    @ATSMethod(value = 1)
    @Override
    public String getString(String s) {
        // May return null when the command prints nothing, since readLine returns null at end of
        // stream; failures give an empty string instead.
        return execShell(s);
    }

    @ATSMethod(value = 2)
    @Override
    public int getInt(String s) {
        String value = execShell(s);
        if (!TextUtils.isEmpty(value)) {
            try {
                // Surrounding spaces or a non-numeric line make parseInt throw, which falls back
                // to 0.
                return Integer.parseInt(value);
            } catch (Exception ignored) {
            }
        }
        return 0;
    }

    @ATSMethod(value = 5)
    @Override
    public void set(String s, String s2) {
        // 不处理
    }

    @ATSMethod(value = 4)
    @Override
    public boolean getBoolean(String s) {
        String value = execShell(s);
        if (!TextUtils.isEmpty(value)) {
            try {
                // parseBoolean does not throw; it yields true only for "true" in any letter case,
                // so every other output reads as false.
                return Boolean.parseBoolean(value);
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    @ATSMethod(value = 3)
    @Override
    public long getLong(String s) {
        String value = execShell(s);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (Exception ignored) {
            }
        }
        return 0L;
    }

    @SuppressLint("[ByDesign12.1]UsingRuntimeExec")
    private String execShell(String cmd) {
        Process p = null;
        BufferedReader reader = null;
        String line;
        try {
            // Runtime.exec(String) splits the command on whitespace, so an argument containing
            // spaces becomes separate arguments rather than being interpreted by a shell.
            p = Runtime.getRuntime().exec(NativeStringDecoder.decodeString(new byte[]{}, 186) + cmd);
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first output line is kept; the rest of the stream is not read.
            line = reader.readLine();
        } catch (Throwable e) {
            // If logging itself fails, the reader and process are still released before that error
            // is rethrown; otherwise they are released below and an empty string is returned.
            try {
                LogUtils.warn(
                        NativeStringDecoder.decodeString(new byte[]{}, 90),
                        StringDecoder.decode(new byte[]{}, 130) + cmd, e);
            } catch (Throwable logError) {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException closeError) {
                        LogUtils.warn(
                                NativeStringDecoder.decodeString(new byte[]{}, 172),
                                NativeStringDecoder.decodeString(new byte[]{}, 133), closeError);
                    }
                }
                if (p != null) {
                    try {
                        p.destroy();
                    } catch (Throwable ignored) {
                    }
                }
                throw logError;
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeError) {
                    LogUtils.warn(
                            StringDecoder.decode(new byte[]{}, 85),
                            NativeStringDecoder.decodeString(new byte[]{}, 48), closeError);
                }
            }
            if (p != null) {
                try {
                    p.destroy();
                } catch (Throwable ignored) {
                }
            }
            return "";
        }
        try {
            // On this path reader and p are both non-null, because exec and the reader
            // construction completed.
            reader.close();
        } catch (IOException e) {
            LogUtils.warn(
                    StringDecoder.decode(new byte[]{}, 12),
                    StringDecoder.decode(new byte[]{}, 253), e);
        }
        try {
            // Destroying the process after one line ends the command even if it would print more.
            p.destroy();
        } catch (Throwable ignored) {
        }
        return line;
    }
}
