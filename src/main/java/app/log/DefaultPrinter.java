package app.log;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;
import java.util.List;

import app.util.codec.strings.StringDecoder;
import app.util.format.strings.StringBuilderHelper;

/**
 * DefaultPrinter class
 */

public class DefaultPrinter implements Printer {

    /**
     * default judgement.
     * true prints every log, false leaves it to the tag whitelist and Log.isLoggable
     */

    private boolean enabled = true;
    /**
     * constant tag
     */

    private String tagPrefix = NativeStringDecoder.decodeString(new byte[]{}, 221);
    private String defaultTag = NativeStringDecoder.decodeString(new byte[]{}, 79);
    /**
     * store the whitelist set
     */

    private static HashMap<String, String> whitelist = new HashMap<>();

    /**
     * add the tag whitelist
     *
     * @param list the whitelist
     */

    public static void addToWhitelist(List<String> list) {

        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {

                String tmp = list.get(i);

                whitelist.put(tmp, "");
            }
        }
    }

    /**
     * The log is printed when the tag is whitelisted, printing is enabled,
     * or the default tag or the given tag is loggable at this level.
     * When the default tag is loggable, the caller's class, method and line
     * are added to the message.
     */

    @Override
    public void println(int level, String tag, String msg, Throwable tr) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // tags longer than 23 bytes are rejected by Log.isLoggable before API 26
        if (Build.VERSION.SDK_INT <= 25 && tag.getBytes().length > 23) {
            tag = NativeStringDecoder.decodeString(new byte[]{}, 54);
        }
        boolean isDefaultLoggable = Log.isLoggable(defaultTag, level);
        boolean isTagLoggable = Log.isLoggable(tag, level);
        if (whitelist == null
                || whitelist.containsKey(tag)
                || enabled
                || isDefaultLoggable
                || isTagLoggable
        ) {
            if (isDefaultLoggable) {
                StackTraceElement caller = Thread.currentThread().getStackTrace()[5];
                String clazzName = caller.getClassName();
                String methodName = caller.getMethodName();
                int lineNumber = caller.getLineNumber();
                clazzName = clazzName.substring(clazzName.lastIndexOf(StringDecoder.decode(new byte[]{}, 61)) + 1);
                StringBuilder builder = StringBuilderHelper.newBuilder(clazzName);
                StringBuilderHelper.appendDecodedText(new byte[]{}, 243, builder, methodName);
                StringBuilderHelper.appendDecodedNumber(new byte[]{109}, 201, builder, lineNumber);
                msg = StringBuilderHelper.appendDecodedAndBuild(new byte[]{-96}, 164, builder, msg);
            }
            String fullTag = StringBuilderHelper.appendAllAndBuild(new StringBuilder(), tagPrefix, tag);
            if (level == Printer.VERBOSE) {
                Log.v(fullTag, msg, tr);
            } else if (level == Printer.DEBUG) {
                Log.d(fullTag, msg, tr);
            } else if (level == Printer.INFO) {
                Log.i(fullTag, msg, tr);
            } else if (level == Printer.WARN) {
                Log.w(fullTag, msg, tr);
            } else if (level == Printer.ERROR) {
                Log.e(fullTag, msg, tr);
            } else {
                Log.i(fullTag, msg);
            }
        }

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
