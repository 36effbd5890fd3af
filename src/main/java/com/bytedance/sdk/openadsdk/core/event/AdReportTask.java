/*
 * A background task that holds an ad model, an event key and an optional map of extra params. When
 * it runs, it works out the seconds elapsed against a value read from the model and sends one
 * event, whose fields AdReportParamsBuilder fills in.
 */
package com.bytedance.sdk.openadsdk.core.event;

import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;

import guard.strings.runtime.decode.impl.StringDecoder;

import java.util.Map;

public final class AdReportTask extends DelayedTask {
   public final AdModel model;
   public final String eventKey;
   public final Map extras;

   public AdReportTask(String name, AdModel model, String eventKey, Map extras) {
      super(name);
      this.model = model;
      this.eventKey = eventKey;
      this.extras = extras;
   }

   @Override
   public void run() {
      // With no model, no event is sent; the builder would otherwise dereference the model for its
      // video fields.
      if (this.model == null) {
         return;
      }
      // Integer division drops the milliseconds before the subtraction: 5 999 ms gives 5 s, so a
      // model value of 2 yields 3.0.
      float elapsedSeconds = Double.valueOf(System.currentTimeMillis() / 1000L - AppEnvUtils.getAdScore(this.model)).floatValue();
      AdEventReporter2.sendEvent(this.model, this.eventKey, StringDecoder.decodeString(new byte[]{}, 210), new AdReportParamsBuilder(this, elapsedSeconds));
   }
}
