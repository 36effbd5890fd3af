/*
 * Builds the payload for the event that AdReportTask sends; AdEventReporter2 calls fillJson on it
 * as a JsonCallback. The method gathers device info, the model's video properties, the task's
 * extra map, app uptime, foreground state, the report counter, app id, channel and state into one
 * object. It stores that object as a string, then adds the elapsed seconds that the task computed.
 */
package com.bytedance.sdk.openadsdk.core.event;

import android.os.SystemClock;

import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.MainHandler;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config3.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressUtils;
import com.bytedance.sdk.openadsdk.core.state.StateManager;
import com.bytedance.sdk.openadsdk.json.JsonCallback;
import com.bytedance.sdk.openadsdk.image.ImageUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import guard.strings.runtime.decode.impl.StringDecoder;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReportParamsBuilder implements JsonCallback {
   public final AdReportTask task;
   public final float elapsedSeconds;

   public AdReportParamsBuilder(AdReportTask task, float elapsedSeconds) {
      this.task = task;
      this.elapsedSeconds = elapsedSeconds;
   }

   @Override
   public void fillJson(JSONObject json) throws JSONException {
      JSONObject params = new JSONObject();
      params.put(StringDecoder.decodeString(new byte[]{}, 122), DeviceInfo.getDeviceInfo(SdkContext.getContext(), NativeExpressUtils.resolveType(this.task.eventKey)).toString());
      params.put(StringDecoder.decodeString(new byte[]{}, 27), this.task.model.isPlayable() ? 1 : 0);
      params.put(NativeStringDecoder.decodeString(new byte[]{}, 107), this.task.model.getVideoWidth());
      params.put(NativeStringDecoder.decodeString(new byte[]{}, 100), this.task.model.getVideoHeight());
      params.put(StringDecoder.decodeString(new byte[]{}, 61), this.task.model.getVideoDuration());
      Map extras = this.task.extras;
      if (extras != null) {
         // Extras are copied after the fixed video fields, so an extra with the same key replaces
         // them, while the puts that follow replace extras in turn. Every key must be a String or
         // the cast throws a ClassCastException.
         for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
            params.put((String) entry.getKey(), entry.getValue());
         }
      }

      // Milliseconds since MainHandler.appStartTime, on the elapsedRealtime clock.
      params.put(NativeStringDecoder.decodeString(new byte[]{}, 119), SystemClock.elapsedRealtime() - MainHandler.appStartTime);
      // Written as 1 when the foreground flag is false and as 0 when it is true.
      params.put(NativeStringDecoder.decodeString(new byte[]{}, 61), !MainHandler.foregroundFlag.get() ? 1 : 0);
      params.put(NativeStringDecoder.decodeString(new byte[]{}, 75), AdEventReporter2.reportCount);
      params.put(StringDecoder.decodeString(new byte[]{}, 184), AdSdkManager.getInstance().getAppId());
      params.put(StringDecoder.decodeString(new byte[]{}, 169), AdSdkManager.getInstance().getChannel());
      params.put(NativeStringDecoder.decodeString(new byte[]{}, 34), StateManager.getInstance().getState());
      // These helpers run last, so fields they add can replace any written above.
      AdEventReporter2.addExtraInfo(this.task.model, this.task.eventKey, params);
      ImageUtils.addAdInfo(params, this.task.model);
      // The params object is nested as text, not as a JSON object.
      json.put(StringDecoder.decodeString(new byte[]{}, 202), params.toString());
      String key = NativeStringDecoder.decodeString(new byte[]{}, 15);
      float seconds = this.elapsedSeconds;
      // A non-positive or NaN value is sent as 0: -3.5 becomes 0.0, while 12.0 stays 12.0.
      json.putOpt(key, !(seconds > 0.0F) ? 0.0F : seconds);
   }
}
