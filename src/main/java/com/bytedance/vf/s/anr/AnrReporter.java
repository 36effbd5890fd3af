/*
 * Coordinates ANR reporting for the application. startWatching creates an AnrPoller, and report is
 * called by the poller and by AnrFileObserver. report confirms that this process is not
 * responding, picks a payload and sends it. When asked, it parses a trace file for the main
 * thread's stack and drops an ANR reported within 20 seconds of the last one. That last time is
 * kept in SharedPreferences so the check holds across restarts.
 */
package com.bytedance.vf.s.anr;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.report.core.CollectorType;
import com.bytedance.monitor.crash.CrashInterceptor;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.report.core.data.ReportBuilder;
import com.bytedance.vf.activitytrack.CollectorManager;
import com.bytedance.net.ReportSender;
import com.bytedance.processmemory.FileUtils;
import com.bytedance.processmemory.IoUtils;
import com.bytedance.processmemory.SdkLogger;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import textguard.runtime.strings.text.decoder.StringDecoder;

import org.json.JSONObject;

public class AnrReporter {

    /**
     * Static and volatile so any thread can change it; it is passed to AnrDump.buildDump.
     */
    public static volatile boolean enabled = true;

    private final Context context;
    private AnrPoller poller;
    private AnrFileObserver observer;
    private final SharedPreferences store;
    /**
     * Guards startWatching so a second call does not create another poller.
     */
    private volatile boolean watching = false;

    /** 上次上报 ANR 时间，用于去重 */
    private volatile long lastAnrTime;

    public AnrReporter(Context app) {
        // Only an Application context is accepted; an Activity or other Context throws.
        if (app == null || !(app instanceof Application)) {
            throw new IllegalArgumentException(NativeStringDecoder.decodeString(new byte[]{}, 238));
        }
        this.context = app;
        this.store = PluginPrefs.getSharedPreferences(app, StringDecoder.decode(new byte[]{}, 71), Context.MODE_PRIVATE);
        // Seeded from the store so the duplicate check in parseAnrFile spans process restarts; 0
        // means no earlier ANR is known.
        this.lastAnrTime = store.getLong(NativeStringDecoder.decodeString(new byte[]{}, 206), 0L);
    }

    public void startWatching() {
        if (watching) {
            return;
        }

        poller = new AnrPoller(this);
        watching = true;
    }

    /**
     * A ratio of 200 means fileName is parsed as a trace file; any other value keeps the
     * main-thread stack dump. sleepTime goes to the not-responding lookup. Returns true once the
     * ANR is confirmed and the interceptor allows reporting, even if building or sending then
     * fails.
     */
    public boolean report(int ratio, String fileName, int sleepTime) {
        JSONObject dump = null;
        try {
            // Built first as the fallback payload; a failure here only leaves dump null.
            dump = AnrDump.buildDump(enabled);
        } catch (Throwable t) {
            LogUtils.logThrowable(t);
        }
        String msg = AnrDump.formatAnr(context, sleepTime);
        // Without a not-responding state for this pid there is nothing to report, and false lets
        // the poller try again.
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        try {
            CrashInterceptor injector = SdkContext.getInstance().getInterceptor();
            // A missing interceptor, a refusal, or any exception from it all return false without
            // sending.
            if (injector == null || !injector.shouldReport()) {
                return false;
            }
        } catch (Throwable t) {
            return false;
        }
        if (ratio == 200) {
            // The parsed trace replaces the stack dump only when it returns a non-empty object. A
            // null result, whether from a duplicate, another process or a missing main section,
            // keeps the fallback.
            JSONObject m = parseAnrFile(fileName, android.os.Process.myPid(), context.getPackageName());
            if (m != null && m.length() > 0) {
                dump = m;
            }
        }
        // A null or empty payload skips sending but still returns true.
        if (dump != null && dump.length() > 0) {
            try {
                dump.put(StringDecoder.decode(new byte[]{}, 31), android.os.Process.myPid());
                dump.put(StringDecoder.decode(new byte[]{}, 167), context.getPackageName());
                dump.put(NativeStringDecoder.decodeString(new byte[]{}, 190), 0);

                ReportBuilder builder = new ReportBuilder(new JSONObject());
                builder.put(NativeStringDecoder.decodeString(new byte[]{}, 188), dump.toString());
                builder.put(NativeStringDecoder.decodeString(new byte[]{}, 40), 1);
                builder.put(NativeStringDecoder.decodeString(new byte[]{}, 245), System.currentTimeMillis());
                builder.put(StringDecoder.decode(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 88));
                builder.put(NativeStringDecoder.decodeString(new byte[]{}, 8), System.currentTimeMillis());

                builder.put(NativeStringDecoder.decodeString(new byte[]{}, 240), System.currentTimeMillis());


                builder.put(StringDecoder.decode(new byte[]{}, 69), msg);
                // 收集
                ReportBuilder b = CollectorManager.getInstance().collect(CollectorType.ANR, builder);
                FileUtils.writeLog(context, CollectorType.ANR.getName(), null);
                ReportSender.getInstance().send(b.getJson());


                drainPending(msg);
            } catch (Throwable t) {
                // Any failure while filling or sending is logged and the method still returns
                // true, so the poller stops.
                SdkLogger.logError(t);
            }
        }
        return true;
    }

    private static void drainPending(String msg) {
        for (Object callback : SdkContext.getInstance().getCallbacks()) {
            CollectorType type = CollectorType.ANR;
        }
    }

    /**
     * Reads the trace file in order: a header line with pid and time, then a line with the process
     * name, then thread sections until the main one. Returns the time and main stack, or null on a
     * missing file, a pid or name mismatch, a time within 20000 ms of lastAnrTime, no main
     * section, or any exception.
     */
    public JSONObject parseAnrFile(String path, int myPid, String name) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists() || !file.canRead()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            final Pattern headerPattern = Pattern.compile(NativeStringDecoder.decodeString(new byte[]{}, 216));
            final Pattern headerPattern1 = Pattern.compile(NativeStringDecoder.decodeString(new byte[]{}, 220));
            final Pattern headerPattern2 = Pattern.compile(StringDecoder.decode(new byte[]{}, 224));
            final Pattern typePattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 74));
            final SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 221), Locale.US);
            // All searches share one reader, so each resumes after the line the previous one
            // matched; the three searches must stay in this order.
            Object[] result = readMatchingLine(reader, headerPattern);
            if (result == null) {
                return null;
            }
            // Header fields are taken by position after splitting: index 2 gives the pid, and
            // indexes 4 and 5 give the date and time joined for the parser.
            long pid = Long.parseLong(result[1].toString().split(StringDecoder.decode(new byte[]{}, 203))[2]);
            String dateTime = result[1].toString().split(NativeStringDecoder.decodeString(new byte[]{}, 137))[4]
                    + NativeStringDecoder.decodeString(new byte[]{}, 109)
                    + result[1].toString().split(NativeStringDecoder.decodeString(new byte[]{}, 243))[5];
            // A date that does not parse throws, and the catch turns that into a null result.
            long time = format.parse(dateTime).getTime();
            result = readMatchingLine(reader, headerPattern2);
            if (result == null) {
                return null;
            }
            String procLine = result[1].toString().split(StringDecoder.decode(new byte[]{}, 148))[2];
            // 重复 ANR 上报拦截
            if (pid != myPid || !procLine.equalsIgnoreCase(name)
                    || lastAnrTime != 0 && Math.abs(lastAnrTime - time) < 20000) {
                return null;
            }
            // Updated only after the checks pass. For example, lastAnrTime 100000 and time 115000
            // differ by 15000, which is under 20000, so that file is dropped; a time of 125000
            // would be accepted and stored.
            lastAnrTime = time;
            if (store != null) {
                // apply() writes in the background; the in-memory field is already current for the
                // next check.
                store.edit().putLong(NativeStringDecoder.decodeString(new byte[]{}, 215), lastAnrTime).apply();
            }
            JSONObject dump = new JSONObject();
            dump.put(StringDecoder.decode(new byte[]{}, 40), time);
            boolean hasMain = false;
            do {
                // Stops at the first line matching either pattern. A headerPattern1 match or end
                // of file ends the loop; only a typePattern match starts a thread section.
                result = readMatchingLine(reader, headerPattern1, typePattern);
                if (result == null || result[0] != typePattern) {
                    break;
                }
                int tid = -1;
                String type = "";
                Matcher matcher1 = Pattern.compile(StringDecoder.decode(new byte[]{}, 169)).matcher(result[1].toString());
                if (matcher1.find()) {
                    // substring(1, length - 1) drops the first and last characters of the match,
                    // so a 6-character match leaves its 4 inner characters.
                    type = matcher1.group().substring(1, matcher1.group().length() - 1);
                }
                Matcher matcher2 = Pattern.compile(NativeStringDecoder.decodeString(new byte[]{}, 222)).matcher(result[1].toString());
                if (matcher2.find()) {
                    String matchLine = matcher2.group();

                    // The tid is the text after the first decoded separator; a non-numeric
                    // remainder throws and makes the whole parse return null.
                    tid = Integer.parseInt(matchLine.substring(matchLine.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 117)) + 1));
                }

                // The block is read even for sections that are then skipped, so the reader always
                // moves past each thread section.
                String stack = readBlock(reader);

                if (tid == -1 || TextUtils.isEmpty(type) || TextUtils.isEmpty(stack)) {
                    continue;
                }
                // Only the first complete section whose type equals the decoded main marker is
                // kept, and later sections are not read.
                if (type.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 152))) {
                    hasMain = true;
                    dump.put(NativeStringDecoder.decodeString(new byte[]{}, 115), stack);
                    break;
                }

            } while (true);
            if (!hasMain) {
                return null;
            }
            dump.put(NativeStringDecoder.decodeString(new byte[]{}, 2), 1);
            return dump;
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        } finally {
            IoUtils.closeQuietly(reader);
        }
        return null;
    }

    /**
     * Returns {pattern, line} for the first line that fully matches any pattern, using matches()
     * rather than find() and testing patterns in argument order. Returns null at end of input or
     * on any read error, which is swallowed.
     */
    private Object[] readMatchingLine(BufferedReader reader, Pattern... patterns) throws IOException {
        if (reader == null || patterns == null || patterns.length <= 0) {
            return null;
        }
        String cur = null;
        try {
            while ((cur = reader.readLine()) != null) {
                for (int i = 0; i < patterns.length; i++) {
                    Pattern cp = patterns[i];
                    Matcher m = cp.matcher(cur);
                    if (m.matches()) {
                        return new Object[]{cp, cur};
                    }
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }

    private String readBlock(BufferedReader reader) throws IOException {
        if (reader == null) {
            return null;
        }
        String cur = null;
        StringBuilder builder = new StringBuilder();
        // Collects lines up to the first blank or whitespace-only line or end of file, each
        // followed by a decoded separator; a blank first line yields an empty string.
        while ((cur = reader.readLine()) != null && cur.trim().length() > 0) {
            builder.append(cur);
            builder.append(NativeStringDecoder.decodeString(new byte[]{}, 198));
        }
        return builder.toString();
    }
}
