/*
 * Tracks one ad's lifecycle and sends timed analytics events for it through AdEventReporter2.
 * reportStart stamps the start and creation times on its first call and marks the reporter
 * started. After that, reportDuration sends only until reportEnd sets the finished flag, and
 * reportEnd itself sends only once. reportProgress measures time from the later of the two marks
 * set by markActive. Every event except reportDuration passes through sendEventWithDuration, which
 * sends nothing unless setEnabled(true) was called and an ad model exists; each payload also
 * carries the model's extra data when UGenoHelper classifies the ad as UGeno.
 */
package com.bytedance.sdk.openadsdk.core.event;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoHelper;
import com.bytedance.sdk.openadsdk.json.JsonCallback;
import com.bytedance.sdk.openadsdk.image.ImageUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import guard.strings.runtime.decode.impl.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventReporter {
   /**
    * Passed as the event key on every AdEventReporter2 call made by this class.
    */
   private String eventKey = StringDecoder.decodeString(new byte[]{}, 164);
   private long lastActiveTime = 0L;
   private long lastEventTime = 0L;
   private long resumeTime = 0L;
   private long startTime = 0L;
   private long endTime = 0L;
   /**
    * Set together with startTime in reportStart; reportDuration measures its elapsed time from
    * this value.
    */
   private long creationTime = 0L;
   private final AdModel adModel;
   /**
    * Its current value is written into each progress payload.
    */
   private AtomicInteger eventCount = new AtomicInteger(0);
   /**
    * Starts false, so reportStart, reportInteraction, reportError, reportEnd and reportProgress
    * send nothing until setEnabled(true) is called.
    */
   private boolean enabled = false;
   /**
    * Once reportEnd sets this, both reportEnd and reportDuration stop sending.
    */
   private AtomicBoolean finished = new AtomicBoolean(false);
   /**
    * Volatile so that reportDuration sees the flag that reportStart sets, even from another
    * thread.
    */
   private volatile boolean started = false;

   /**
    * Static accessors that the anonymous callback in reportDuration uses to read this reporter's
    * state.
    */
   public static long getCreationTime(AdEventReporter reporter) {
      return reporter.creationTime;
   }

   public static AdModel getAdModel(AdEventReporter reporter) {
      return reporter.adModel;
   }

   public AdEventReporter(AdModel adModel) {
      this.adModel = adModel;
   }

   /**
    * Both marks get the current time, so reportProgress's max picks this instant: markActive at 10
    * 000 ms and reportProgress at 12 500 ms give a duration of 2 500.
    */
   public void markActive() {
      this.resumeTime = System.currentTimeMillis();
      this.lastActiveTime = System.currentTimeMillis();
   }

   /**
    * Calls AdEventReporter2.sendEvent directly with a callback, so the enabled flag does not apply
    * here and the payload is filled only when that callback runs.
    */
   public void reportDuration() {
      if (!this.finished.get() && this.started) {
         AdEventReporter2.sendEvent(this.adModel, this.eventKey, StringDecoder.decodeString(new byte[]{}, 118), new JsonCallback() {
            @Override
            public void fillJson(JSONObject json) throws JSONException {
               JSONObject info = new JSONObject();
               info.putOpt(StringDecoder.decodeString(new byte[]{}, 220), NativeStringDecoder.decodeString(new byte[]{}, 192));
               if (AdEventReporter.getAdModel(AdEventReporter.this) != null && UGenoHelper.isUGenoAd(AdEventReporter.getAdModel(AdEventReporter.this))) {
                  json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 50), AdEventReporter.getAdModel(AdEventReporter.this).getExtra());
               }

               ImageUtils.addAdInfo(info, AdEventReporter.getAdModel(AdEventReporter.this));
               json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 93), info);
               // Elapsed time is capped at ten minutes.
               json.put(NativeStringDecoder.decodeString(new byte[]{}, 22), Math.min(System.currentTimeMillis() - AdEventReporter.getCreationTime(AdEventReporter.this), 600000L));
            }
         });
      }
   }

   /**
    * Only the first call has any effect; this class never clears the started flag.
    */
   public void reportStart() {
      if (!this.started) {
         this.startTime = System.currentTimeMillis();
         this.creationTime = System.currentTimeMillis();
         this.started = true;
         JSONObject json = new JSONObject();

         // Any exception is swallowed silently, and the event is still sent with whatever fields
         // were set before it.
         try {
            json.putOpt(StringDecoder.decodeString(new byte[]{}, 127), StringDecoder.decodeString(new byte[]{}, 74));
            if (this.adModel != null && UGenoHelper.isUGenoAd(this.adModel)) {
               json.putOpt(StringDecoder.decodeString(new byte[]{}, 38), this.adModel.getExtra());
            }
         } catch (Exception e) {
         }

         this.sendEvent(StringDecoder.decodeString(new byte[]{}, 37), json);
      }
   }

   /**
    * Returns this so that the call can be chained after the constructor.
    */
   public AdEventReporter setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
   }

   /**
    * Has no guard, so each call sends another event.
    */
   public void reportInteraction() {
      JSONObject json = new JSONObject();

      try {
         json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 45), NativeStringDecoder.decodeString(new byte[]{}, 197));
         if (this.adModel != null && UGenoHelper.isUGenoAd(this.adModel)) {
            json.putOpt(StringDecoder.decodeString(new byte[]{}, 140), this.adModel.getExtra());
         }
      } catch (JSONException e) {
         LogUtils.printStackTrace(e);
      }

      this.sendEvent(StringDecoder.decodeString(new byte[]{}, 167), json);
   }

   /**
    * The code and message are added after the UGeno extra; putOpt skips a null message, and if a
    * JSONException occurs it is logged and the partial payload is still sent.
    */
   public void reportError(int code, String message) {
      JSONObject json = new JSONObject();

      try {
         json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 31), StringDecoder.decodeString(new byte[]{}, 41));
         if (this.adModel != null && UGenoHelper.isUGenoAd(this.adModel)) {
            json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 169), this.adModel.getExtra());
         }

         json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 1), code);
         json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 133), message);
      } catch (JSONException e) {
         LogUtils.printStackTrace(e);
      }

      this.sendEvent(NativeStringDecoder.decodeString(new byte[]{}, 229), json);
   }

   /**
    * Sets the finished flag before building the payload, so reportDuration stops sending from this
    * point on.
    */
   public void reportEnd(long value) {
      if (!this.finished.get()) {
         this.finished.set(true);
         this.endTime = System.currentTimeMillis();
         JSONObject json = new JSONObject();
         // If reportStart never ran, startTime is 0 and this value is the whole wall-clock time,
         // which the cap at 146 reduces to 600 000.
         long duration = this.endTime - this.startTime;

         try {
            json.putOpt(StringDecoder.decodeString(new byte[]{}, 195), StringDecoder.decodeString(new byte[]{}, 4));
            json.put(StringDecoder.decodeString(new byte[]{}, 234), value);
            if (this.adModel != null && UGenoHelper.isUGenoAd(this.adModel)) {
               json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 54), this.adModel.getExtra());
            }
         } catch (JSONException e) {
            LogUtils.printStackTrace(e);
         }

         // The duration is capped at 600 000 ms: 45 000 passes unchanged, while 900 000 becomes
         // 600 000.
         this.sendEventWithDuration(StringDecoder.decodeString(new byte[]{}, 39), json, Math.min(duration, 600000L));
      }
   }

   /**
    * Unlike reportEnd, this can be called any number of times and does not check the finished
    * flag.
    */
   public void reportProgress(int progress) {
      this.lastEventTime = System.currentTimeMillis();
      // When neither mark has been set, the max is 0 and the huge difference is capped at 600 000
      // at 167.
      long duration = this.lastEventTime - Math.max(this.lastActiveTime, this.resumeTime);
      JSONObject json = new JSONObject();

      try {
         json.put(StringDecoder.decodeString(new byte[]{}, 66), 2);
         json.put(NativeStringDecoder.decodeString(new byte[]{}, 79), this.eventCount.get());
         json.put(NativeStringDecoder.decodeString(new byte[]{}, 167), progress);
         json.putOpt(StringDecoder.decodeString(new byte[]{}, 83), NativeStringDecoder.decodeString(new byte[]{}, 60));
         if (this.adModel != null && UGenoHelper.isUGenoAd(this.adModel)) {
            json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 83), this.adModel.getExtra());
         }
      } catch (JSONException e) {
         LogUtils.printStackTrace(e);
      }

      this.sendEventWithDuration(NativeStringDecoder.decodeString(new byte[]{}, 185), json, Math.min(duration, 600000L));
   }

   /**
    * Passes -1 so that sendEventWithDuration's positive-duration check leaves out the duration
    * field.
    */
   private void sendEvent(String tag, JSONObject json) {
      this.sendEventWithDuration(tag, json, -1L);
   }

   /**
    * Wraps the payload: json is stored as a string under one key, and the duration is added only
    * when it is positive, so a progress call in the same millisecond as markActive sends no
    * duration.
    */
   private void sendEventWithDuration(String tag, JSONObject json, long duration) {
      if (!this.enabled) {
         return;
      }
      // With a null model or an empty tag, nothing is sent.
      if (this.adModel != null && !TextUtils.isEmpty(tag)) {
         JSONObject extra = null;
         if (json != null) {
            try {
               extra = new JSONObject();
               extra.put(NativeStringDecoder.decodeString(new byte[]{}, 214), json.toString());
               if (duration > 0L) {
                  extra.put(NativeStringDecoder.decodeString(new byte[]{}, 87), duration);
               }
            } catch (JSONException e) {
               LogUtils.printStackTrace(e);
            }
         }

         AdEventReporter2.reportJson(this.adModel, this.eventKey, tag, extra);
      }
   }
    /**
     * Static pass-through to AdEventReporter2.sendEvent for a slot holder instead of an AdModel.
     */
    public static void report(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0, String p1, String p2, Object p3) {
        AdEventReporter2.sendEvent(p0, p1, p2, p3);
    }
}
