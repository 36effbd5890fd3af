/*
 * Fetches a remote settings document on a schedule, trying a list of URLs in order and handing the
 * parsed JSON to a client listener. The entry points reportIfEnabled, refresh, reportNow and
 * tryReport all lead into scheduleCheck or checkExpired. In the main process, time gates run
 * first, and then startReport submits a run to a shared executor. In other processes, the listener
 * is only asked to refresh, at most once an hour. A run walks the URLs through asynchronous
 * requests and ends by posting 101 (success) or 102 (failure) to the handler thread, where the
 * busy and running flags are cleared.
 */
package com.bytedance.sdk.component.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.request.ApiClient;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.cache.disk.ParamGetRequest;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.request.net.NetworkUtils;
import com.bytedance.sdk.component.cache.net.RequestLogger;
import com.bytedance.sdk.component.thread.NamedThreadFactory;
import com.bytedance.sdk.component.thread3.HandlerManager;
import com.bytedance.sdk.component.thread2.FallbackThreadPool;
import com.bytedance.sdk.component.utils.AppUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.thread4.ThreadHandler;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import stringcrypt.runtime.builder.text.StringBuilderHelper;
import stringcrypt.runtime.bytes.cipher.decode.StringDecoder;

import org.json.JSONObject;

/**
 * Serves as the callback of its own handler thread, so the 101 and 102 messages posted by
 * sendMessage and runReport come back to handleMessage on that thread.
 */
public class ReportScheduler implements ThreadHandler.HandlerCallback {
    /**
     * Checked only by reportIfEnabled, is false until setEnabled is called, and is shared by all
     * instances.
     */
    private static boolean enabled;
    /**
     * Shared by every instance; getExecutor creates it lazily unless setExecutor has supplied one.
     */
    private static ThreadPoolExecutor executor;
    private ApiClient httpClient;
    /**
     * Read only by fillParams, where true adds one more query parameter to the request.
     */
    private volatile boolean debugMode = false;
    /**
     * Stays true until the first scheduleReport pass. While it is still true, handleMessage
     * triggers another check after each run.
     */
    private boolean firstRun = true;
    /**
     * Set by runReport and cleared by handleMessage; while it is set, scheduleReport does nothing.
     */
    private boolean busy = false;
    /**
     * Milliseconds of the last success. It is loaded from preferences, set on message 101, and in
     * non-main processes it marks the last hourly refresh in checkExpired.
     */
    private long lastReportTime = 0;
    /**
     * Recorded only when a run task finds the network connected; it drives the two-minute retry
     * throttle.
     */
    private long lastAttemptTime = 0;
    /**
     * Guard that lets only one run proceed across executor threads. It is cleared on message 101
     * or 102, or when sendFirstUrl throws.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Makes loadLastReportTime run once; while it is false, scheduleReport skips the two-minute
     * throttle.
     */
    private volatile boolean timeLoaded = false;
    private final Context context;
    public final ThreadHandler handler;
    /**
     * Fixed at construction; true takes the full scheduling path, false takes only the hourly
     * checkExpired path.
     */
    private final boolean isActive;
    /**
     * Selects which ClientManager client supplies the device info, the URLs and the listener.
     */
    private int type;

    public ReportScheduler(Context context, int type) {
        this.handler = HandlerManager.getInstance().obtainThread(this, NativeStringDecoder.decodeString(new byte[]{}, 41));
        this.context = context;
        this.isActive = AppUtils.isMainProcess(context);
        this.type = type;
    }

    /**
     * Starts the chain at index 0 when the list is non-empty; requestUrl then reports the outcome
     * through message 101 or 102. Returns false either way.
     */
    private boolean sendFirstUrl() {
        String[] urls = getUrls();
        if (urls != null && urls.length != 0) {
            requestUrl(0);
        }
        return false;
    }

    /**
     * Example: not forced, with the last success 10 hours ago, 36000000 is not above 43200000, so
     * no report. Forced, with the last success 10 minutes ago, 600000 exceeds 360000, but a last
     * attempt 90 seconds ago still blocks once the time has been loaded.
     */
    private void scheduleReport(boolean z) {
        if (!this.busy) {
            // Clearing both timestamps means the first pass always clears the interval test,
            // because now minus 0 exceeds either interval.
            if (this.firstRun) {
                this.firstRun = false;
                this.lastReportTime = 0;
                this.lastAttemptTime = 0;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Shorter interval when forced, otherwise twelve hours; retries are throttled to two minutes.
            long j = z ? 360000 : 43200000;
            if (currentTimeMillis - this.lastReportTime > j && (currentTimeMillis - this.lastAttemptTime > 120000 || !this.timeLoaded)) {
                startReport();
            }
        }
    }

    /**
     * Double-checked lazy creation with 2 core and 2 maximum threads and a 20-second keep-alive.
     * The unbounded queue makes extra tasks wait instead of being rejected, and
     * allowCoreThreadTimeOut lets idle core threads exit too.
     */
    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            synchronized (ReportScheduler.class) {
                if (executor == null) {
                    FallbackThreadPool fallbackThreadPool = new FallbackThreadPool(2, 2, 20, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(StringDecoder.decryptString(new byte[]{}, 12)));
                    executor = fallbackThreadPool;
                    fallbackThreadPool.allowCoreThreadTimeOut(true);
                }
            }
        }
        return executor;
    }

    /**
     * Built on first use with 10-second connect, read and write timeouts, and reused for later
     * requests by this instance.
     */
    private ApiClient getHttpClient() {
        if (this.httpClient == null) {
            this.httpClient = new ApiClient.Builder().setConnectTimeout(10, TimeUnit.SECONDS).setReadTimeout(10, TimeUnit.SECONDS).setWriteTimeout(10, TimeUnit.SECONDS).build();
        }
        return this.httpClient;
    }

    /**
     * Does nothing on the main looper thread, since both branches may read preferences or call the
     * listener. Any throwable is swallowed.
     */
    public void tryReport() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                if (this.isActive) {
                    loadLastReportTime();
                } else {
                    checkExpired();
                }
            } catch (Throwable th) {
            }
        }
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Returns true as soon as the task is queued, whether or not a run actually happens inside it.
     */
    public boolean startReport() {
        RequestLogger.log(StringDecoder.decryptString(new byte[]{}, 93), new StringBuilder(StringDecoder.decryptString(new byte[]{}, 22)).append(this.running.get()).toString());
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean isNetworkConnected = NetworkUtils.isNetworkConnected(ReportScheduler.this.getContext());
                // Without a connection the task ends silently, leaving lastAttemptTime and running
                // untouched.
                if (isNetworkConnected) {
                    // Set before the guard, so even an attempt rejected as overlapping restarts
                    // the two-minute throttle.
                    ReportScheduler.this.lastAttemptTime = System.currentTimeMillis();
                    if (!ReportScheduler.this.running.compareAndSet(false, true)) {
                        RequestLogger.log(NativeStringDecoder.decodeString(new byte[]{}, 150), StringDecoder.decryptString(new byte[]{}, 18));
                        return;
                    }
                    ReportScheduler.this.runReport(isNetworkConnected);
                }
            }
        });
        return true;
    }

    /**
     * Never returns null: missing device info, a null array or an empty array all give an empty
     * array.
     */
    public String[] getUrls() {
        String[] strArr = null;
        if (ClientManager.getInstance().getClient(this.type).getDeviceInfo() != null) {
            strArr = ClientManager.getInstance().getClient(this.type).getDeviceInfo().getUrls();
        }
        return (strArr == null || strArr.length <= 0) ? new String[0] : strArr;
    }

    /**
     * busy is set before branching. The false branch posts 102 at once so handleMessage clears
     * busy and running; startReport only calls this with true.
     */
    public void runReport(boolean z) {
        RequestLogger.log(StringDecoder.decryptString(new byte[]{}, 63), NativeStringDecoder.decodeString(new byte[]{}, 102));
        loadLastReportTime();
        this.busy = true;
        if (!z) {
            this.handler.sendEmptyMessage(102);
            return;
        }
        try {
            sendFirstUrl();
        } catch (Exception e) {
            this.running.set(false);
        }
    }

    /**
     * Example: with lastReportTime at 0 the check passes and stores the current time, so further
     * calls in the next 3600000 ms do nothing. The time is stored before the listener runs, so a
     * listener that throws still counts as done.
     */
    public synchronized void checkExpired() {
        if (System.currentTimeMillis() - this.lastReportTime > 3600000) {
            this.lastReportTime = System.currentTimeMillis();
            try {
                if (ClientManager.getInstance().getClient(this.type).getListener() != null) {
                    ClientManager.getInstance().getClient(this.type).getListener().onRefresh();
                }
            } catch (Exception e) {
            }
        }
    }

    public void reportNow() {
        scheduleCheck(false);
    }

    /**
     * In a non-main process, work is queued only while lastReportTime is still at or below 0,
     * which lasts until the first checkExpired stores a time. Submission errors are swallowed.
     */
    public synchronized void scheduleCheck(boolean z) {
        if (this.isActive) {
            scheduleReport(z);
        } else if (this.lastReportTime <= 0) {
            try {
                getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        ReportScheduler.this.checkExpired();
                    }
                });
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Runs once per instance. A stored time later than now is clamped to now, so a value one hour
     * ahead becomes now and cannot hold off the twelve-hour interval indefinitely. onStart fires
     * only on this first load.
     */
    public synchronized void loadLastReportTime() {
        if (!this.timeLoaded) {
            this.timeLoaded = true;
            long j = PluginPrefs.getPrefs(this.context, StringDecoder.decryptString(new byte[]{}, 19), 0).getLong(StringDecoder.decryptString(new byte[]{}, 132), 0);
            long currentTimeMillis = System.currentTimeMillis();
            if (j > currentTimeMillis) {
                j = currentTimeMillis;
            }
            this.lastReportTime = j;
            try {
                if (ClientManager.getInstance().getClient(this.type).getListener() != null) {
                    ClientManager.getInstance().getClient(this.type).getListener().onStart();
                }
            } catch (Exception e) {
            }
        }
    }

    private void sendMessage(int i) {
        if (this.handler != null) {
            this.handler.sendEmptyMessage(i);
        }
    }

    /**
     * Returns without action unless enabled is set and ClientManager yields a scheduler. A
     * main-process context forces a check with the shorter interval; any other context takes the
     * unforced check.
     */
    public static void reportIfEnabled(Context context, int type) {
        ReportScheduler reportScheduler;
        if (enabled && (reportScheduler = ClientManager.getInstance().getReportScheduler(type, context)) != null) {
            if (AppUtils.isMainProcess(context)) {
                reportScheduler.scheduleCheck(true);
            } else {
                reportScheduler.reportNow();
            }
        }
    }

    /**
     * busy is cleared before reportNow so that scheduleReport is not blocked by the run that just
     * ended. Only 101 records a success time; 102 leaves lastReportTime as it was.
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 101:
                this.busy = false;
                this.lastReportTime = System.currentTimeMillis();
                RequestLogger.log(StringDecoder.decryptString(new byte[]{}, 225), StringDecoder.decryptString(new byte[]{}, 194));
                if (this.firstRun) {
                    reportNow();
                }
                this.running.set(false);
                return;
            case 102:
                this.busy = false;
                if (this.firstRun) {
                    reportNow();
                }
                RequestLogger.log(NativeStringDecoder.decodeString(new byte[]{}, 236), NativeStringDecoder.decodeString(new byte[]{}, 95));
                this.running.set(false);
                return;
            default:
                return;
        }
    }

    /**
     * Accepts a String, which must be non-empty and carry the expected status, or a JSONObject
     * whose status the caller has already checked; anything else yields false. getJSONObject
     * throws when the nested object is missing, and that exception reaches the caller.
     */
    private boolean handleResponse(Object response) throws Exception {
        JSONObject object;
        if (response instanceof String) {
            String body = (String) response;
            if (TextUtils.isEmpty(body)) {
                return false;
            }
            object = new JSONObject(body);
            String status = object.getString(NativeStringDecoder.decodeString(new byte[]{}, 252));
            if (!NativeStringDecoder.decodeString(new byte[]{}, 115).equals(status)) {
                return false;
            }
        } else if (response instanceof JSONObject) {
            object = (JSONObject) response;
        } else {
            object = null;
        }
        if (object == null) {
            return false;
        }
        JSONObject data = object.getJSONObject(StringDecoder.decryptString(new byte[]{}, 154));
        // Shares the instance monitor with loadLastReportTime and the other synchronized methods
        // while the current time is written to preferences.
        synchronized (this) {
            SharedPreferences.Editor editor = PluginPrefs.getPrefs(this.context, NativeStringDecoder.decodeString(new byte[]{}, 219), 0).edit();
            long currentTimeMillis = System.currentTimeMillis();
            editor.putLong(StringDecoder.decryptString(new byte[]{}, 142), currentTimeMillis);
            editor.apply();
        }
        if (ClientManager.getInstance().getClient(this.type).getListener() != null) {
            ClientManager.getInstance().getClient(this.type).getListener().onSettingsLoaded(data);
        }
        return true;
    }

    // Requests the URL at the given index and falls through to the next one on any failure.
    private void requestUrl(final int i) {
        String[] urls = getUrls();
        // An index past the end means every URL failed. Example: with two URLs, a failure at index
        // 0 moves to 1, and a failure at 1 reaches 2, which posts 102.
        if (urls == null || urls.length <= i) {
            sendMessage(102);
            return;
        }
        String str = urls[i];
        // An empty entry ends the whole chain with 102 rather than moving on to the next URL.
        if (TextUtils.isEmpty(str)) {
            sendMessage(102);
            return;
        }
        try {
            String encodeParams = encodeParams(str);
            if (TextUtils.isEmpty(encodeParams)) {
                sendMessage(102);
                return;
            }
            ParamGetRequest newConnectionFactory = getHttpClient().newConnectionFactory();
            newConnectionFactory.setUrl(encodeParams);
            fillParams(newConnectionFactory);
            // Each failure path in these callbacks calls requestUrl with i + 1, so the URLs are
            // tried strictly one after another.
            newConnectionFactory.requestAsync(new Callback2() {
                @Override
                public void onResponse(BaseRequest baseRequest, CacheResponse cacheResponse) {
                    String status;
                    if (cacheResponse == null || !cacheResponse.isSuccess()) {
                        ReportScheduler.this.requestUrl(i + 1);
                        return;
                    }
                    JSONObject json = null;
                    try {
                        json = new JSONObject(cacheResponse.getBody());
                    } catch (Exception e) {
                    }
                    if (json == null) {
                        ReportScheduler.this.requestUrl(i + 1);
                        return;
                    }
                    try {
                        status = json.getString(StringDecoder.decryptString(new byte[]{}, 195));
                    } catch (Exception e2) {
                        status = null;
                    }
                    if (!NativeStringDecoder.decodeString(new byte[]{}, 103).equals(status)) {
                        ReportScheduler.this.requestUrl(i + 1);
                        return;
                    }
                    try {
                        // Only a response that handleResponse accepts posts 101; a rejection moves
                        // on to the next URL.
                        if (ReportScheduler.this.handleResponse(json)) {
                            ReportScheduler.this.sendMessage(101);
                        } else {
                            ReportScheduler.this.requestUrl(i + 1);
                        }
                    } catch (Exception e3) {
                    }
                }

                @Override
                public void onFailure(BaseRequest baseRequest, IOException iOException) {
                    ReportScheduler.this.requestUrl(i + 1);
                }
            });
        } catch (Throwable th) {
            RequestLogger.log(StringDecoder.decryptString(new byte[]{}, 23), NativeStringDecoder.decodeString(new byte[]{}, 171) + th);
        }
    }

    /**
     * Returns null for empty input, which requestUrl treats as a failure; otherwise the request
     * URL is assembled from str by StringBuilderHelper.
     */
    private String encodeParams(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 113, sb, str);
        return StringBuilderHelper.toDecodedString(new byte[]{}, 123, sb);
    }

    /**
     * Location parameters are added only when the address has both latitude and longitude, with
     * locality percent-encoded by Uri.encode. The ABI is the first SUPPORTED_ABIS entry, and an
     * error there is only logged. Numeric device fields are turned into strings by concatenating
     * them with an empty string.
     */
    private void fillParams(ParamGetRequest paramGetRequest) {
        if (paramGetRequest != null) {
            Address address = null;
            if (ClientManager.getInstance().getClient(this.type).getDeviceInfo() != null) {
                address = ClientManager.getInstance().getClient(this.type).getDeviceInfo().getAddress(this.context);
            }
            if (address != null && address.hasLatitude() && address.hasLongitude()) {
                paramGetRequest.addParam(StringDecoder.decryptString(new byte[]{}, 162), "" + address.getLatitude());
                paramGetRequest.addParam(NativeStringDecoder.decodeString(new byte[]{}, 14), "" + address.getLongitude());
                String locality = address.getLocality();
                if (!TextUtils.isEmpty(locality)) {
                    paramGetRequest.addParam(StringDecoder.decryptString(new byte[]{}, 194), Uri.encode(locality));
                }
            }
            if (this.debugMode) {
                paramGetRequest.addParam(NativeStringDecoder.decodeString(new byte[]{}, 231), StringDecoder.decryptString(new byte[]{}, 177));
            }
            try {
                String str = Build.SUPPORTED_ABIS[0];
                paramGetRequest.addParam(NativeStringDecoder.decodeString(new byte[]{}, 110), str);
            } catch (Throwable th) {
                LogUtils.printError(th);
            }
            if (ClientManager.getInstance().getClient(this.type).getDeviceInfo() != null) {
                paramGetRequest.addParam(StringDecoder.decryptString(new byte[]{}, 213), "" + ClientManager.getInstance().getClient(this.type).getDeviceInfo().getSdkVersion());
                paramGetRequest.addParam(StringDecoder.decryptString(new byte[]{}, 143), ClientManager.getInstance().getClient(this.type).getDeviceInfo().getNetworkName());
                paramGetRequest.addParam(NativeStringDecoder.decodeString(new byte[]{}, 8), ClientManager.getInstance().getClient(this.type).getDeviceInfo().getNetworkType());
                paramGetRequest.addParam(NativeStringDecoder.decodeString(new byte[]{}, 50), "" + ClientManager.getInstance().getClient(this.type).getDeviceInfo().getVersionCode());
                paramGetRequest.addParam(StringDecoder.decryptString(new byte[]{}, 200), ClientManager.getInstance().getClient(this.type).getDeviceInfo().getDeviceModel());
            }
        }
    }

    /**
     * Replaces the executor for all instances; later getExecutor calls return it without creating
     * a pool.
     */
    public static void setExecutor(ThreadPoolExecutor threadPoolExecutor) {
        executor = threadPoolExecutor;
    }

    /**
     * Affects only reportIfEnabled; the other entry points ignore it.
     */
    public static void setEnabled(boolean z) {
        enabled = z;
    }
    /**
     * Forces a check like reportIfEnabled does in the main process, but without the enabled check.
     */
    public void refresh() {
        scheduleCheck(true);
    }
}
