/*
 * Singleton that turns download requests into WorkManager jobs run by DownloadWorker and routes
 * their results back to per-job listeners. A caller builds a Request2 with chained setters and
 * passes it to submit, which records its flags by URL and calls enqueue. enqueue derives a numeric
 * id from the URL, picks a target file, packs every request field into WorkManager input data and
 * stores the id through PrefsUtils. The returned id is the handle for registerListener, and
 * DownloadEvent posts on the event bus reach the listener stored under the event's id on the main
 * thread. cancelByKey undoes this state, looked up by URL.
 */
package app.download.work;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.notify.progress.NotificationHelper;
import app.storage.LogUtils;
import app.storage.PrefsUtils;
import strings.build.StringBuilderHelper;
import strings.decode.StringDecoder;

public class WorkScheduler {

    private static WorkScheduler instance = null;
    private Context context;
    /**
     * Listeners keyed by job id; entries are removed only when a job is cancelled, not after an
     * event is delivered.
     */
    private HashMap<Long, ResultListener> listenersById = null;
    /**
     * Submitted requests keyed by job id; cancelByKey scans these to map a URL back to its id.
     */
    private HashMap<Long, Request2> requests            = null;
    /**
     * Network-only flag per URL, written by submit and removed by cancelByKey.
     */
    private HashMap<String, Boolean> networkFlags       = null;
    /**
     * Persistent flag per URL; cancelByKey uses a true value to also cancel the notification for
     * that URL.
     */
    private HashMap<String, Boolean> persistFlags       = null;


    /**
     * Mutable request built by chained setters, read through static getters that take the request
     * as an argument. Defaults come from the instance initializer: empty tag and payload, one
     * retry, priority one; key stays null until set, and submit fills it when empty.
     */
    public static class Request2 {

        private String url;
        private String tag;
        private String key;

        private int retries;
        private int priority;

        private String payload;
        private boolean persistent;
        private boolean networkOnly;

        {
            tag     = "";
            retries = 1;
            payload = "";
            priority = 1;
        }


        /**
         * The URL is the only value set here and must be non-null, because enqueue calls indexOf
         * on it.
         */
        public Request2(String url) {
            this.url = url;
        }


        public Request2 setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Request2 setKey(String key) {

            this.key = key;
            return this;

        }

        public Request2 setPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public Request2 setPersistent(boolean persistent) {

            this.persistent = persistent;
            return this;

        }
        public Request2 setRetries(int r) {

            this.retries = r;
            return this;

        }

        /**
         * enqueue uses the tag as the parent directory of the downloaded file, not as a
         * WorkManager tag; an empty tag falls back to the cache directory.
         */
        public Request2 setTag(String tag) {

            this.tag = tag;
            return this;
        }

        public Request2 setNetworkOnly(boolean networkOnly) {

            this.networkOnly = networkOnly;
            return this;

        }

        public static int getPriority(Request2 request2) {
            return request2.priority;
        }

        public static int getRetries(Request2 request2) {
            return request2.retries;
        }

        public static boolean isNetworkOnly(Request2 request2) {
            return request2.networkOnly;
        }

        public static String getKey(Request2 request2) {
            return request2.key;
        }

        public static String getTag(Request2 request2) {
            return request2.tag;
        }

        public static String getUrl(Request2 request2) {
            return request2.url;
        }

        public static String getPayload(Request2 request2) {
            return request2.payload;
        }

        public static boolean isPersistent(Request2 request2) {
            return request2.persistent;
        }
    }

    public interface ResultListener {

        void onEvent(DownloadEvent event);

    }


    /**
     * Registration on the default EventBus is never undone in this class, which matches the
     * instance living as a singleton.
     */
    private WorkScheduler(Context context) {

        this.context        = context;
        this.requests       = new HashMap<>();
        this.networkFlags   = new HashMap<>();
        this.persistFlags   = new HashMap<>();
        this.listenersById  = new HashMap<>();

        // Registers this instance's subscriber methods with the event bus
        EventBus.getDefault().register(this);

    }


    /**
     * Only the context from the first call is kept; later calls return the same instance whatever
     * context they pass.
     */
    public static WorkScheduler getInstance(Context context) {

        if (instance == null) {
            instance = new WorkScheduler(context);
        }

        return instance;
    }

    /**
     * Cancels the job through its tag, the decimal id, and drops its listener; the requests entry
     * is left in place for the caller to overwrite.
     */
    private void cancelById(long id) {

        String tag = String.valueOf(id);

        WorkManager.getInstance(context).cancelAllWorkByTag(tag);

        if ((listenersById != null) && listenersById.containsKey(id)) {
            listenersById.remove(id);
        }

    }

    /**
     * Prefers the external cache directory and falls back to the internal one when
     * getExternalCacheDir returns null, then builds the final path with StringBuilderHelper.
     */
    private String resolveCacheDir(@NonNull Context context) {

        StringBuilder builder = new StringBuilder();

        File extCacheDir;
        extCacheDir = context.getExternalCacheDir();
        builder.append(extCacheDir == null ? context.getCacheDir().getPath() : extCacheDir.getPath());
        return StringBuilderHelper.buildPath(new byte[]{}, 17, builder);

    }


    private long enqueue(Request2 request) {

        String url          = Request2.getUrl(request);
        String fileName     = "";
        String key          = Request2.getKey(request);
        String Tag          = Request2.getTag(request);

        // The file name is the text after the last separator only when the URL contains the
        // decoded marker; otherwise it stays empty and the target file is the directory itself.
        if (url.indexOf(StringDecoder.decode(new byte[]{}, 74)) != -1) {
            fileName = url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{}, 150)) + 1);
        }

        if (fileName.contains(NativeStringDecoder.decode(new byte[]{}, 221))) {
            fileName = fileName.replaceAll(NativeStringDecoder.decode(new byte[]{}, 111), "");
        }

        StringBuilder builder   = new StringBuilder();
        String logMessage       = StringBuilderHelper.buildName(new byte[]{}, 36, builder, fileName);

        LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 110),logMessage);

        File localFile;
        if (!TextUtils.isEmpty(Tag)) {
            localFile = new File(Tag, fileName);
        } else{
            localFile = new File(resolveCacheDir(context), fileName);
        }


        if (!localFile.exists()) {
            localFile.mkdirs();
        }

        // The id is a hash of the URL bytes narrowed to int, so a URL hashing to an id already
        // tracked replaces the earlier job: its work is cancelled here and its request entry
        // overwritten below.
        long id = (int) (NotificationHelper.getInstance(context).hash(url.getBytes()) & 0xFFFFFFFF);
        if (requests.containsKey(id)) {
            cancelById(id);
        }

        requests.put(id,request);
        // Every request field plus the resolved file path and the id travel as input data, so
        // DownloadWorker reads its settings from this Data rather than from the Request2 object.
        Data data = new Data.Builder()
                .putString(NativeStringDecoder.decode(new byte[]{}, 98), url)
                .putString(NativeStringDecoder.decode(new byte[]{}, 134), localFile.getPath())
                .putLong(NativeStringDecoder.decode(new byte[]{}, 232), id)
                .putBoolean(StringDecoder.decode(new byte[]{}, 182), Request2.isPersistent(request))
                .putInt(NativeStringDecoder.decode(new byte[]{}, 58), Request2.getRetries(request))
                .putInt(StringDecoder.decode(new byte[]{}, 125), Request2.getPriority(request))
                .putBoolean(StringDecoder.decode(new byte[]{}, 146), Request2.isNetworkOnly(request))
                .putString(StringDecoder.decode(new byte[]{}, 213), key)
                .putString(NativeStringDecoder.decode(new byte[]{}, 226), Request2.getPayload(request))
                .build();


        OneTimeWorkRequest downloadWorkRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(String.valueOf(id))
                .setInputData(data)
                .build();

        // The id names the unique work and is also its tag; with KEEP an unfinished job of the
        // same name would win, so the cancel above is what lets a repeated id start fresh.
        WorkManager.getInstance(context).enqueueUniqueWork(String.valueOf(id), ExistingWorkPolicy.KEEP, downloadWorkRequest);

        String csv = String.valueOf(id);
        String flag = NativeStringDecoder.decode(new byte[]{}, 97);
        String value = StringDecoder.decode(new byte[]{}, 104);
        // The value stored through PrefsUtils is just this id as a string.
        PrefsUtils.putString3(flag, value, csv);

        return id;
    }

    /**
     * Runs on the main thread; an event whose id has no registered listener is dropped, so a
     * listener registered after an event fires misses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent event) {

        if (event != null) {

            ResultListener listener     = listenersById.get(event.getId());

            if (listener != null) {
                listener.onEvent(event);
            }
        }

    }

    /**
     * Returns 0 for a null request, otherwise the job id. Flags are recorded by URL before
     * enqueuing, and an empty key is replaced by the current time in milliseconds.
     */
    public long submit(Request2 request) {

        long id = 0;

        if (request != null) {

            String url = Request2.getUrl(request);

            networkFlags.put(url,  Request2.isNetworkOnly(request));
            persistFlags.put(url,  Request2.isPersistent(request));

            if (TextUtils.isEmpty(Request2.getKey(request))) {
                request.setKey(String.valueOf(System.currentTimeMillis()));
            }

            id  = enqueue(request);
        }

        return id;
    }

    /**
     * Call with the id returned by submit; registering again for the same id replaces the previous
     * listener.
     */
    public void registerListener(long id, ResultListener listener) {
        listenersById.put(id, listener);
    }

    /**
     * The argument is matched against request URLs, not Request2 keys. When no tracked request
     * matches, id stays 0 and the cancellation below targets tag "0".
     */
    public void cancelByKey(String key) {

        // An IllegalArgumentException from any step below is swallowed, and the cleanup steps
        // after it are skipped.
        try {

            long id                     = 0;
            String url;

            if (requests != null) {

                for (long item : requests.keySet()) {
                    Request2 request    = requests.get(item);
                    url    = Request2.getUrl(request);

                    if (!TextUtils.isEmpty(url) && key.equals(url)) {
                        id  = item;
                        break;
                    }

                }

            }

            // The notification is cancelled only when the request for this URL was marked
            // persistent.
            if (persistFlags != null) {

                if (persistFlags.containsKey(key)) {
                    if (persistFlags.get(key)) {
                        NotificationHelper.getInstance(context).cancel(key);
                    }
                }

            }

            WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(id));

            if (listenersById != null && listenersById.containsKey(id)) {
                listenersById.remove(id);
            }

            if (requests != null && requests.containsKey(id)) {
                requests.remove(id);
            }

            if (networkFlags != null && networkFlags.containsKey(key)) {
                networkFlags.remove(key);
            }

            if (persistFlags != null) {
                if (persistFlags.containsKey(key)) {
                    persistFlags.remove(key);
                }
            }


        } catch (IllegalArgumentException ignored) {
        }

    }


}
