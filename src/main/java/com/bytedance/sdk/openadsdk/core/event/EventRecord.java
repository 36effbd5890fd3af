/*
 * Builds one analytics event as a JSON payload and hands it to EventReporter3. EventRecordBuilder
 * collects the fields; dispatch checks a per-slot switch, constructs the record, lets a JsonWriter
 * work on the payload, then reports it. The record fills its payload lazily: the first successful
 * buildPayload call writes the base fields, the listener's additions and a report-fields string,
 * and a flag stops later calls from refilling. buildPayloadWith merges an extension string on top,
 * and isBlocked checks a name against SkipList. A static counter gives each record a process-wide
 * sequence number at construction.
 */
package com.bytedance.sdk.openadsdk.core.event;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.event.stats.model.base.ReportableEvent;
import com.bytedance.sdk.openadsdk.core.stats.EventReporter;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.tt.AdConfigSwitch;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter3;
import com.bytedance.sdk.openadsdk.json.JsonCallback;
import com.bytedance.sdk.openadsdk.json.JsonWriter;
import com.bytedance.sdk.openadsdk.json.TimestampJsonWriter;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import stringcrypt.runtime.decode.core.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRecord implements ReportableEvent {
   private String adType;
   private String label;
   private String eventName;
   private String source;
   private String category;
   /**
    * Wall-clock milliseconds taken in the constructor, not when the payload is built or sent.
    */
   private long timestamp;
   public final String eventId;
   private JSONObject extras;
   public final JSONObject payload;
   private JsonCallback listener;
   /**
    * Set only after a buildPayload run finishes without throwing; until then each call fills the
    * payload again.
    */
   private AtomicBoolean built;
   private long sequenceNumber;
   /**
    * Shared by all records; the first record gets 1 because incrementAndGet runs before the value
    * is read.
    */
   private static final AtomicLong globalSequence = new AtomicLong(0);
   private String duration;

   public EventRecord(EventRecordBuilder eventRecordBuilder) {
      this.extras = new JSONObject();
      this.built = new AtomicBoolean(false);
      // eventId is the builder's category when non-empty, otherwise a random UUID string.
      eventId = TextUtils.isEmpty(EventRecordBuilder.getCategory(eventRecordBuilder)) ? UUID.randomUUID().toString() : EventRecordBuilder.getCategory(eventRecordBuilder);

      this.listener =EventRecordBuilder.getListener(eventRecordBuilder);

      // Builder fields land in differently named record fields: builder eventName becomes
      // category, tag becomes eventName, slotId becomes adType, adType becomes duration, and label
      // becomes source.
      this.category = EventRecordBuilder.getEventName(eventRecordBuilder);
      this.eventName = EventRecordBuilder.getTag(eventRecordBuilder);
      this.adType = EventRecordBuilder.getSlotId(eventRecordBuilder);

      // An empty builder deviceId falls back to a fixed decoded default label.
      if (TextUtils.isEmpty(EventRecordBuilder.getDeviceId(eventRecordBuilder))) {
            this.label = StringDecoder.decode(new byte[]{}, 188);
      } else { this.label = EventRecordBuilder.getDeviceId(eventRecordBuilder);
	      }

      this.duration = EventRecordBuilder.getAdType(eventRecordBuilder);
      this.source = EventRecordBuilder.getLabel(eventRecordBuilder);
      // Missing extras are replaced by an empty object that is also written back into the builder,
      // so builder and record then hold the same JSONObject.
      this.extras = EventRecordBuilder.assignExtras(eventRecordBuilder, EventRecordBuilder.getExtras(eventRecordBuilder) != null ? EventRecordBuilder.getExtras(eventRecordBuilder) : new JSONObject());
      this.timestamp = System.currentTimeMillis();
      this.payload = new JSONObject();
      // A failure while numbering is logged and leaves sequenceNumber at 0, which later makes
      // appendReportFields do nothing.
      try { this.assignSequence();
      } catch (Exception e) {
         LogUtils.logException(e); 
		}
   }

   private void fillPayload() throws JSONException {
      // putOpt skips a null key or value, so absent builder fields simply do not appear in the
      // payload.
      this.payload.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 118), this.eventName);
      this.payload.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 220), this.adType);
      this.payload.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 104), this.label);
      if (!TextUtils.isEmpty(this.duration)) {
         try{
            // Duration is sent as a number: "1500" becomes 1500L, while text such as "12s" fails
            // to parse and writes 0L under a different decoded key.
            long long1 = Long.parseLong(this.duration);
            this.payload.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 146), long1);
         } catch (NumberFormatException e){  this.payload.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 4), 0L);	
			}
			}

		if (!TextUtils.isEmpty(this.source)) 
		{
		this.payload.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 32), this.source);
		}

      if (!TextUtils.isEmpty(this.category)) {
         this.payload.putOpt(StringDecoder.decode(new byte[]{}, 130), this.category);
      }

      // When adType differs from one decoded constant, a fixed decoded key and value are added.
      if (!TextUtils.equals(this.adType, StringDecoder.decode(new byte[]{}, 235))) {
         this.payload.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 36), NativeStringDecoder.decodeString(new byte[]{}, 157));
      }

      this.payload.putOpt(StringDecoder.decode(new byte[]{}, 149), DisplayUtils.getDisplayInfo(SdkContext.getContext()));
      this.payload.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 86), AdSdkManager.getInstance().getAppParam());
      // Extras are copied last, so an extras key overwrites any same-named field written above.
      Iterator<String> keys = this.extras.keys();

      while (keys.hasNext()) {
         String key = keys.next();
         Object opt = this.extras.opt(key);
         this.payload.putOpt(key, opt);
      }

   }

   private void assignSequence() {
      this.sequenceNumber = globalSequence.incrementAndGet();
   }
   /**
    * Fills on first use: base fields, then the listener's onPayload so it can add fields, then
    * appendReportFields, and only then marks the record built. If any step throws, the error is
    * logged, built stays false and the partly filled payload is returned; a later call writes
    * every field again.
    */
   public JSONObject buildPayload() {
      if (this.built.get()) {
         return this.payload;
      } else {
         try {
				this.fillPayload();
				if (this.listener != null) {
            this.listener.onPayload(this.payload);
				}
            this.appendReportFields(this.payload);
            this.built.set(true);
			} 
			catch (Throwable e) {
				LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 96),
				e);
			}
         return this.payload;
      }
   }

   public boolean isBlocked() {
      if(this.payload==null)
         return false;
		// The payload name under a decoded key is checked first; only when it is empty is a
		// non-empty adType checked instead, and with both empty nothing is blocked.
		String name = payload.optString(NativeStringDecoder.decodeString(new byte[]{}, 40));

      if (TextUtils.isEmpty(name))
      {
         if (!TextUtils.isEmpty(adType))
		         return SkipList.blockedKeys.contains(adType);
         else
            return false;
      }
      return SkipList.blockedKeys.contains(name);
   }

   public String getAdType(){
      if(TextUtils.isEmpty(adType)) {
			// With no adType set, the value stored under a decoded payload key is returned, or an
			// empty string when there is no payload.
			if (payload != null) return payload.optString(NativeStringDecoder.decodeString(new byte[]{}, 131));
			return "";
		}
      return adType;
   }

   public String getEventId() {
      return eventId;
   }

   @Override
   public JSONObject buildPayloadWith(String extData) {
      JSONObject payload = buildPayload();
      try {
         JSONObject extras;
         String existExtensionStr = payload.optString(StringDecoder.decode(new byte[]{}, 142));
         // With no stored extension, a new object is started and gets extData only when the
         // ext-data setting is on and extData is non-empty.
         if (TextUtils.isEmpty(existExtensionStr))
         {
            extras = new JSONObject();
            if (SdkContext.getSettings().isExtDataEnabled() && !TextUtils.isEmpty(extData))
            {
               extras.put(StringDecoder.decode(new byte[]{}, 24), extData);
            }
         } else {
            extras = new JSONObject(existExtensionStr);

            if (SdkContext.getSettings().isExtDataEnabled())
            {
					// An existing extension gets extData only if the setting is on, it has no
					// value under a decoded key yet, and extData is non-empty; a malformed stored
					// string throws at the parse above and the payload is returned without the
					// merge.
					boolean haveOrigin = !TextUtils.isEmpty(extras.
							optString(StringDecoder.decode(new byte[]{}, 114)));
					if (!haveOrigin && !TextUtils.isEmpty(extData))
               { 
							extras.put(NativeStringDecoder.decodeString(new byte[]{}, 147), extData); 

							}
            }
         }
			String tag;
         tag = AdStateManager.getInstance().getTag();
         if (tag != null) {
			String k = NativeStringDecoder.decodeString(new byte[]{}, 173);
			
				// replaceAll treats the decoded pattern as a regular expression and removes every
				// match from the tag.
				extras.putOpt(k,
					tag.replaceAll(StringDecoder.decode(new byte[]{}, 212), "")
				);
			}
			if (AdSdkManager.getInstance().isExtFlagEnabled())
         {
				extras.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 150), 1);
         }

			// Any exception is logged and the payload is returned with whatever was written before
			// it.
			payload.put(StringDecoder.decode(new byte[]{}, 111), extras.toString());
      } catch (Exception e) { LogUtils.logException(e); }
      return payload;
   }

   @Override
   public long getSequenceNumber()
   { 
		return this.sequenceNumber;
	}

   @Override
   public long getTimestamp() {
      return this.timestamp;
   }

   /**
    * Adds a report-fields object, serialized as a string, to the container. Nothing happens when
    * sequenceNumber is 0, and any exception is swallowed before the final put, leaving the
    * container without the new string.
    */
   private void appendReportFields(JSONObject container) {
		if (this.sequenceNumber != 0) {
				try {
					String reportFields =
					container.optString(
							NativeStringDecoder.decodeString(new byte[]{}, 60));
					JSONObject reportExtensions;
					// An existing report-fields string is parsed and extended; optInt gives 0 for
					// a missing or non-numeric key, so the sequence number and the counter are
					// added only when those slots are absent or 0.
					if (!TextUtils.isEmpty(reportFields))
					{
						reportExtensions = new JSONObject(reportFields);
						boolean needInjectPointInfo = reportExtensions.optInt(StringDecoder
								.decode(new byte[]{}, 1)) == 0;

								if (needInjectPointInfo) { 
							reportExtensions.put( 
									StringDecoder.decode(new byte[]{}, 84),
									this.sequenceNumber);
						}

						if (reportExtensions.optInt(NativeStringDecoder.decodeString( new byte[]{}, 225)) == 0)
						{
							// incrementCount runs only when the counter is needed, so an existing
							// non-zero value does not advance it.
							reportExtensions.put(StringDecoder.decode(new byte[]{}, 209), EventReporter.
								incrementCount(this.adType));
						} 
							// Timestamp, switch flag (1 or 0), report parameter and session id are
							// always written, overwriting earlier values.
							reportExtensions.put(StringDecoder.decode(new byte[]{}, 47), System.currentTimeMillis());
					reportExtensions.put(
						NativeStringDecoder.decodeString( new byte[]{}, 170),  AdSdkManager.getInstance().isSwitchOn() ? 1 : 0
					);
							reportExtensions.put(
					NativeStringDecoder.decodeString(new byte[]{}, 238),
					com.bytedance.sdk.openadsdk.core.settings.GlobalSettings.getReportParam());
						
						reportExtensions
							.put(StringDecoder.decode(new byte[]{}, 208), EventReporter3.sessionId);

						// Path and source are written only when non-empty.
						if (!TextUtils.isEmpty(AppEnvUtils.sanitizedPath))
						 {
							reportExtensions.put( NativeStringDecoder.decodeString(new byte[]{}, 116), AppEnvUtils.sanitizedPath);
						}

						if (!TextUtils.isEmpty(AppEnvUtils.sanitizedSource)) {
									reportExtensions.put(
							StringDecoder.decode(new byte[]{}, 43),AppEnvUtils.sanitizedSource);
						}

						// DeviceInfo adds its fields to the same object before it is stored back
						// as a string.
						DeviceInfo.getInstance().populateJson(
								reportExtensions);

										container.put(
											NativeStringDecoder.decodeString(new byte[]{}, 119),
											reportExtensions.toString());
						} 
				else {
				// Without an existing string, a fresh object gets every field unconditionally,
				// including a newly advanced counter value.
				reportExtensions = new JSONObject();
				reportExtensions
					.put(NativeStringDecoder.decodeString(new byte[]{}, 192),
						sequenceNumber);
				
				reportExtensions
					.put(StringDecoder.decode(new byte[]{}, 34),
							EventReporter.incrementCount(this.adType));
				
				reportExtensions
					.put(
						StringDecoder
							.decode(new byte[]{}, 78),
						EventReporter3.sessionId);
				reportExtensions
					.put(NativeStringDecoder.decodeString(new byte[]{}, 164), AdSdkManager.getInstance().isSwitchOn() ? 1 : 0);
				reportExtensions
					.put(	NativeStringDecoder.decodeString(new byte[]{}, 205),
					com.bytedance.sdk.openadsdk.core.settings.GlobalSettings.getReportParam());
				
									reportExtensions
										.put(StringDecoder.decode(new byte[]{}, 64),
									System.currentTimeMillis());
				
				if (!TextUtils.isEmpty(AppEnvUtils.sanitizedPath)) {
					reportExtensions
					.put(NativeStringDecoder.decodeString(new byte[]{}, 45),
						AppEnvUtils.sanitizedPath);
				}
				if (!TextUtils.isEmpty(AppEnvUtils.sanitizedSource)) {
					reportExtensions
					.put(StringDecoder.decode(new byte[]{}, 254),
						AppEnvUtils.sanitizedSource);
				}
				DeviceInfo.getInstance().populateJson(reportExtensions);
			
				container.put(NativeStringDecoder.decodeString(new byte[]{}, 95), reportExtensions.toString());
			}
		} catch (Exception ignored) {
		}
		}
   }





	/**
	 * Mutable builder; the static getters let EventRecord read its private fields, and
	 * assignExtras replaces extras and returns the new object.
	 */
	public static final class EventRecordBuilder {
      private String category;
      private String slotId;
      private JsonCallback listener;
      private String deviceId;
      private String label;
      private String tag;
      private String eventName;
      private JSONObject extras;
      private String adType;
      private JsonWriter callback;

      public static String getCategory(EventRecordBuilder eventRecordBuilder){ return eventRecordBuilder.category; }
      public static String getSlotId(EventRecordBuilder eventRecordBuilder){ return eventRecordBuilder.slotId; }
      public static JsonCallback getListener(EventRecordBuilder eventRecordBuilder){ return eventRecordBuilder.listener; }
      public static String getLabel(EventRecordBuilder eventRecordBuilder){ return eventRecordBuilder.label; }
      public static String getTag(EventRecordBuilder eventRecordBuilder){ return eventRecordBuilder.tag; }
      public static String getDeviceId(EventRecordBuilder eventRecordBuilder){ return eventRecordBuilder.deviceId; }
      public static String getEventName(EventRecordBuilder eventRecordBuilder){ return eventRecordBuilder.eventName; }
      public static JSONObject getExtras(EventRecordBuilder eventRecordBuilder){ return eventRecordBuilder.extras; }
      public static String getAdType(EventRecordBuilder eventRecordBuilder){ return eventRecordBuilder.adType; }
      public static JSONObject assignExtras(EventRecordBuilder eventRecordBuilder, JSONObject jsonObject){ eventRecordBuilder.extras = jsonObject; return jsonObject; }

      public EventRecordBuilder(){ }

      public EventRecordBuilder setSlotId(String slotId){ this.slotId = slotId; return this; }
      /**
       * setLabel stores into deviceId and setDeviceId into label; the record then reads deviceId
       * as its label and label as its source.
       */
      public EventRecordBuilder setLabel(String label){ this.deviceId = label; return this; }
      public EventRecordBuilder setTag(String tag){ this.tag = tag; return this; }
      public EventRecordBuilder setDeviceId(String deviceId){ this.label = deviceId; return this; }
      public EventRecordBuilder setEventName(String eventName){ this.eventName = eventName; return this; }
      public EventRecordBuilder setAdType(String adType){ this.adType = adType; return this; }

      /**
       * A null argument is ignored, keeping any extras set earlier.
       */
      public EventRecordBuilder setExtras(JSONObject extras){
         if(extras == null) return this;
         this.extras = extras;
         return this;
      }

      /**
       * Returns without building or reporting when the feature check for slotId with 1.0 returns
       * false.
       */
      public void dispatch(JsonCallback listener){

         if(!AdConfigSwitch.isFeatureEnabled(this.slotId, 1.0D)) return;
         // The listener is stored first because the record copies it in its constructor.
         this.listener = listener;
         EventRecord EventRecord = new EventRecord(this);
         // The writer receives the record's payload before buildPayload has filled it; writer
         // errors are logged and reporting still goes ahead.
         try {
            if(this.callback != null){
               this.callback.writeJson(EventRecord.payload);
            }
            else { (new TimestampJsonWriter()).writeJson(EventRecord.payload); }
         } catch (Throwable e) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 180), e);
         }

         EventReporter3.reportEvent(EventRecord, this.slotId);
      }
   }
}
