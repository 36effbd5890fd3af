/*
 * Implements the crash SDK's client callbacks: crash statistics, restart notices and generated log
 * files are written to a file log, and extra data is supplied when the SDK asks for callback info.
 * onGetCallbackInfo loads a class by name through reflection and reads three static fields from
 * it: a list of strings, a UMCrashCallback and a Context. It then picks a branch by tag. One tag
 * yields JSON that lists the non-null strings, one calls a static method on that class with the
 * context, and one calls the callback and caps the result at 256 bytes. Any Throwable along the
 * way is logged and turned into null.
 */
package crash.client;

import android.content.Context;
import android.util.Log;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.uc.crashsdk.export.ICrashClient;
import com.umeng.umcrash.UMCrashCallback;
import com.umeng.umcrash.UMCrashUtils;
import com.game.common.AnalyticsHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.storage.LogUtils;
import app.util.codec.string.decode.StringDecoder;
import app.util.text.builder.StringBuilderHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrashClient implements ICrashClient {

    @Override
    public void onAddCrashStats(String pkgName, int launchCount, int crashCount) {
        // The log line is built from the package name, launch count and crash count, in that
        // order, with decoded text between them.
        String tag = NativeStringDecoder.decodeString(new byte[]{}, 83);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 253, builder, pkgName);
        StringBuilderHelper.appendDecodedInt(new byte[]{}, 161, builder, launchCount);
        LogUtils.logToFile(tag,
                builder.append(NativeStringDecoder.decodeString(new byte[]{}, 220)).append(crashCount).toString());
    }

    @Override
    public void onCrashRestarting(boolean b) {
        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 165), new StringBuilder()
                .append(NativeStringDecoder.decodeString(new byte[]{}, 93)).append(b).toString());
    }

    @Override
    public File onBeforeUploadLog(File file) {
        // The same file is returned unchanged, so the SDK uploads the log exactly as it was
        // generated.
        return file;
    }

    @Override
    public void onLogGenerated(File file, String s) {
        String tag = StringDecoder.decode(new byte[]{}, 52);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecodedText(new byte[]{}, 179, builder, s);
        LogUtils.logToFile(tag,
                builder.append(StringDecoder.decode(new byte[]{}, 44)).append(file.toString()).toString());
        // The log text is also passed to the analytics helper as an error report, not only written
        // to the file log.
        AnalyticsHelper.reportError(s);
    }

    @Override
    public String onGetCallbackInfo(String tag, boolean b) {
        try {
            // If no class has this name, ClassNotFoundException falls through to the outer catch
            // and the method returns null.
            Class appContextClz = Class.forName(StringDecoder.decode(new byte[]{}, 76));
            String extensions = null;
            ArrayList<String> arr = null;

            Field arrListfield = appContextClz.getDeclaredField(StringDecoder.decode(new byte[]{}, 107));
            arrListfield.setAccessible(true);
            // Passing null to get only works for static fields. The list must not be null, because
            // its size is read below for every tag, and a NullPointerException there ends in the
            // outer catch.
            arr = (ArrayList<String>) arrListfield.get(null);

            Field callbackField = appContextClz.getDeclaredField(NativeStringDecoder.decodeString(new byte[]{}, 252));
            callbackField.setAccessible(true);
            UMCrashCallback callback = (UMCrashCallback) callbackField.get(null);

            Field contextField = appContextClz.getDeclaredField(NativeStringDecoder.decodeString(new byte[]{}, 93));
            contextField.setAccessible(true);
            Context context = (Context) contextField.get(null);

            // Logs the list size, the callback and the context before any branch runs, whatever
            // the tag is.
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 128),
                    new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{}, 224))
                            .append(arr.size()).append(NativeStringDecoder.decodeString(new byte[]{}, 155))
                            .append(callback).append(NativeStringDecoder.decodeString(new byte[]{}, 165))
                            .append(context).toString());

            // The decoded constant's equals is called with tag as the argument, so a null tag
            // matches no branch and reaches the final return null.
            if (StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
                try {
                    // An empty list gives null rather than JSON with an empty array.
                    if (arr.size() <= 0) {
                        return null;
                    } else {
                        JSONObject json = new JSONObject();
                        json.put(NativeStringDecoder.decodeString(new byte[]{}, 161), 0);
                        json.put(NativeStringDecoder
                                .decodeString(new byte[]{}, 201), StringDecoder.decode(new byte[]{}, 192));
                        JSONArray fileArr = new JSONArray();
                        for (int i = 0; i < arr.size(); i++) {
                            String string1 = arr.get(i);
                            // Null entries are skipped, so a list of [a, null, b] produces an
                            // array of two objects.
                            if (string1 != null) {
                                JSONObject obj = new JSONObject();
                                obj.put(StringDecoder.decode(new byte[]{}, 167), string1);
                                fileArr.put(obj);
                            }
                        }
                        json.put(NativeStringDecoder.decodeString(new byte[]{}, 218), fileArr);
                        extensions = json.toString();
                    }
                } catch (Throwable throwable) {
                    // If building the JSON fails, null is returned rather than a partly filled
                    // result.
                    return null;
                }
                // Logging has its own try block, so a failure here cannot discard the JSON already
                // built.
                try {
                    Log.i(NativeStringDecoder.decodeString(new byte[]{}, 89), StringDecoder
                            .decode(new byte[]{}, 82) + extensions);
                } catch (Throwable throwable) {
                    // 日志输出失败时忽略，仍返回结果
                }
                return extensions;
            } else if (StringDecoder.decode(new byte[]{}, 211).equals(tag)) {
                // getDeclaredMethod only finds a method declared on that class itself that takes
                // exactly one Context. Invoking it with a null receiver requires the method to be
                // static.
                Method getUMIDMethod = appContextClz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 56), Context.class);
                getUMIDMethod.setAccessible(true);
                extensions = (String) getUMIDMethod.invoke(null, context);
                LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 200), new StringBuilder()
                        .append(NativeStringDecoder.decodeString(new byte[]{}, 245)).append(extensions).toString());
                return extensions;
            } else if (NativeStringDecoder.decodeString(new byte[]{}, 46).equals(tag)) {
                // Without a callback, this branch falls through to the final return null.
                if (callback != null) {
                    extensions = callback.onCallback();
                    if (extensions == null) {
                        return extensions;
                    } else {
                        // The size check uses the trimmed text's byte length in the platform
                        // default charset, but the untrimmed text is what gets split. For example,
                        // 300 bytes goes to splitByByte with a 256-byte limit, while exactly 256
                        // bytes is returned as is.
                        if (extensions.trim().getBytes().length > 256) {
                            extensions = UMCrashUtils.splitByByte(extensions, 256);
                        }
                        return extensions;
                    }
                }
            }
            return null;

        } catch (Throwable th) {
            // Reflection errors, failed casts and exceptions thrown by the callback all end here,
            // are logged, and produce null.
            th.printStackTrace();
            LogUtils.log(StringDecoder.decode(new byte[]{}, 233),
                    StringDecoder.decode(new byte[]{}, 203) + th);
            return null;
        }
    }

    /**
     * Left empty, so logs generated in the client process get no handling here.
     */
    @Override
    public void onClientProcessLogGenerated(String s, File file, String s1) {

    }

}
