/*
 * Collects stack-trace reports in memory and uploads them in batches as one JSON body.
 * reportException passes a report only when ReportConfig is enabled and the id has not been
 * recorded earlier that day. It captures the calling thread's stack, then on a background task
 * builds the JSON report and appends it to a shared copy-on-write list. Three or more queued
 * reports trigger an upload, and a foreground event also flushes the list. The lazily created
 * singleton registers itself with the SDK's activity tracker when constructed, so foreground
 * events reach it only after getInstance has run once.
 */
package com.bytedance.sdk.openadsdk.core.monitor;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.core.config3.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.JsonResponder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import protect.strings.text.codec.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StackTraceReporter implements ActivityTracker.AppStateListener {
   private static final String TAG = StackTraceReporter.class.getName();
   /**
    * Volatile so the double-checked locking in getInstance never hands out a half-built instance
    * to another thread.
    */
   private static volatile StackTraceReporter instance;
   /**
    * Maps each id to the millisecond time it was first recorded; it is static and never cleared,
    * so entries live as long as the process.
    */
   private static HashMap<String, Long> lastReportTimes = new HashMap<>();
   /**
    * Keys have the form class name, separator, method name; a frame whose key is in the set is
    * skipped when the stack array is built.
    */
   private static final HashSet ignoredStacks;
   /**
    * Copy-on-write lets uploadReports iterate over a snapshot while background tasks keep
    * appending.
    */
   private CopyOnWriteArrayList<JSONObject> pendingReports = new CopyOnWriteArrayList<>();
   /**
    * Read once when the singleton is built and may be null, which the constructor checks before
    * registering.
    */
   private ActivityTracker reportManager = AdSdkManager.get().getActivityTracker();

   static {
      ignoredStacks = new HashSet<>(Arrays.asList(new String[]{}));
   }

   private StackTraceReporter() {
      if (this.reportManager != null) {
         this.reportManager.setAppStateListener(this);
      }

   }

   public static StackTraceReporter getInstance() {
      if (instance == null) {
         synchronized(StackTraceReporter.class) {
            if (instance == null) {
               instance = new StackTraceReporter();
            }
         }
      }

      return instance;
   }

   /**
    * Copies every pending report into one array, wraps it under a single key and clears the list
    * before the request is sent, so a failed upload does not requeue anything.
    */
   private void uploadReports() {
      if (this.pendingReports != null && this.pendingReports.size() > 0) {
         JSONArray list = new JSONArray();
         for (JSONObject report : this.pendingReports) {
            list.put(report);
         }

         JSONObject container = new JSONObject();

         try {
            // A JSONException here is only logged; the request still goes out with whatever the
            // container holds.
            container.put(StringDecoder.decode(new byte[]{}, 34), list);
         } catch (JSONException e) {
            LogUtils.logThrowable(e);
         }

         this.pendingReports.clear();
         String url = AppEnvUtils.buildUrlWithMode(NativeStringDecoder.decodeString(new byte[]{}, 227));
         JsonResponder request = new JsonResponder(ClientProvider.getInstance().getNetwork().getClient());
         request.setUrl(url);
         request.setJsonBody(container, NativeStringDecoder.decodeString(new byte[]{}, 217));
         // Both callbacks only log the outcome; nothing is retried or restored to the queue.
         request.enqueue(new Callback2() {
            @Override
            public void onResponse(BaseRequest call, CacheResponse response) {
               if (response != null) {
                  LogUtils.logWithTag(StringDecoder.decode(new byte[]{}, 15), response.isSuccessful(), response.getBody());
               } else {
                  LogUtils.logWithTag(StringDecoder.decode(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 132));
               }

            }

            @Override
            public void onFailure(BaseRequest call, IOException error) {
               LogUtils.logWithTag(NativeStringDecoder.decodeString(new byte[]{}, 170), error.getMessage());
            }
         });
      }

   }

   /**
    * A null slot is ignored; otherwise the slot id becomes the id for the once-per-day check.
    */
   public void reportEvent(int eventCode, AdSlot2 adSlot) {
      if (adSlot != null) {
         this.reportException(eventCode, adSlot.getSlotId());
      }
   }

   /**
    * Expired means the stored time falls on a different calendar day from now. For example, a time
    * recorded at 23:59 counts as expired at 00:01 the next day, only two minutes later.
    */
   private boolean isExpired(Long timestamp) {
      Date now = new Date();
      Date date = new Date(timestamp);
      return !this.isSameDay(now, date);
   }

   private boolean isSameDay(Date d1, Date d2) {
      Calendar calender1 = Calendar.getInstance();
      calender1.setTime(d1);
      Calendar calender2 = Calendar.getInstance();
      calender2.setTime(d2);
      // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, read in the default time
      // zone; each check short-circuits on the previous one.
      boolean isSameYear = calender1.get(1) == calender2.get(1);
      boolean isSameMonth = isSameYear && calender1.get(2) == calender2.get(2);
      return isSameMonth && calender1.get(5) == calender2.get(5);
   }

   // Records the first report time of an id and suppresses repeats on that same day.
   private boolean shouldReport(String id) {
      try {
         // A null or empty id is never reported.
         if (TextUtils.isEmpty(id)) {
            return false;
         }

         Long lastTimestamp = lastReportTimes.get(id);
         // A stored value of 0 is treated the same as no entry at all.
         if (lastTimestamp != null && lastTimestamp != 0L) {
            if (!this.isExpired(lastTimestamp)) {
               return false;
            }
         } else {
            long now = System.currentTimeMillis();
            if (now > 0L) {
               lastReportTimes.put(id, now);
            }
         }
      } catch (Throwable e) {
         LogUtils.logMessage((new StringBuilder(StringDecoder.decode(new byte[]{}, 27))).append(e.getMessage()).toString());
      }

      return true;
   }

   // Queues a report with the caller's stack; queued reports are uploaded once three are pending.
   public void reportException(final int eventCode, final String id) {
      if (ReportConfig.isEnabled()) {
         if (this.shouldReport(id)) {
            // The stack is taken on the calling thread before the hand-off, because the task runs
            // on another thread whose stack would not show the caller; it starts with the
            // getStackTrace and reportException frames.
            final StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            TaskExecutor.execute(new DelayedTask(StringDecoder.decode(new byte[]{}, 101)) {
               @Override
               public void run() {
                  JSONObject report = buildReport(StackTraceReporter.this, eventCode, id, stack);
                  StackTraceReporter.getPendingReports(StackTraceReporter.this).add(report);
                  // Checked after each add, so the third queued report uploads all three; smaller
                  // batches wait for a foreground event.
                  if (StackTraceReporter.getPendingReports(StackTraceReporter.this).size() >= 3) {
                     try {
                        StackTraceReporter.uploadPending(StackTraceReporter.this);
                     } catch (OutOfMemoryError e) {
                        LogUtils.logThrowable(e);
                     }
                  }

               }
            }, 1);
         }
      }
   }

   /**
    * Fills id, app id, app version, SDK version, event code, current time, the filtered stack
    * array and device info for the event code. A JSONException stops at the failing put, keeps the
    * keys already set and still returns the object.
    */
   private JSONObject buildReportJson(int eventCode, String id, Object stackTrace) {
      JSONObject item = new JSONObject();

      try {
         item.put(NativeStringDecoder.decodeString(new byte[]{}, 4), id);
         item.put(NativeStringDecoder.decodeString(new byte[]{}, 160), AdSdkManager.get().getAppId());
         item.put(NativeStringDecoder.decodeString(new byte[]{}, 99), AppEnvUtils.getVersionName());
         item.put(NativeStringDecoder.decodeString(new byte[]{}, 149), SdkVersion.VERSION);
         item.put(NativeStringDecoder.decodeString(new byte[]{}, 71), StringDecoder.decode(new byte[]{}, 128));
         item.put(StringDecoder.decode(new byte[]{}, 223), eventCode);
         item.put(StringDecoder.decode(new byte[]{}, 105), System.currentTimeMillis());
         item.put(NativeStringDecoder.decodeString(new byte[]{}, 125), this.buildStackArray(stackTrace));
         item.put(NativeStringDecoder.decodeString(new byte[]{}, 162), NativeStringDecoder.decodeString(new byte[]{}, 64));
         item.put(NativeStringDecoder.decodeString(new byte[]{}, 231), DeviceInfo.getDeviceInfo(SdkContext.getContext(), eventCode));
      } catch (JSONException e) {
         LogUtils.logThrowable(e);
      }

      return item;
   }

   // Collects frames until the first one whose class starts with the filtered prefix.
   private JSONArray buildStackArray(Object traceObj) {
      JSONArray array = new JSONArray();
      if (traceObj == null) {
         return array;
      } else {
         // Callers pass a StackTraceElement[]; any other type would throw ClassCastException here.
         StackTraceElement[] elements = (StackTraceElement[]) traceObj;

         for (StackTraceElement e : elements) {
            if (e != null && !ignoredStacks.contains(e.getClassName() + NativeStringDecoder.decodeString(new byte[]{}, 56) + e.getMethodName())) {
               String className = e.getClassName();
               if (className != null && className.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 33))) {
                  // Returning here drops this frame and every later one, so only frames called
                  // from within the prefixed code are kept.
                  return array;
               }

               array.put(e.toString());
            }
         }

         return array;
      }
   }

   @Override
   public void onForeground() {
      // The flush on foreground runs only while reporting is not disabled in AdSdkManager.
      if (!AdSdkManager.get().isReportDisabled()) {
         this.uploadReports();
      }

   }

   @Override
   public void onBackground() {
   }

   /**
    * These static accessors let the anonymous task in reportException reach the private list and
    * methods through an explicit instance.
    */
   public static void uploadPending(StackTraceReporter reporter) {
      reporter.uploadReports();
   }

   public static CopyOnWriteArrayList getPendingReports(StackTraceReporter reporter) {
      return reporter.pendingReports;
   }

   public static JSONObject buildReport(StackTraceReporter reporter, int eventCode, String id, Object stackTrace) {
      return reporter.buildReportJson(eventCode, id, stackTrace);
   }
}
