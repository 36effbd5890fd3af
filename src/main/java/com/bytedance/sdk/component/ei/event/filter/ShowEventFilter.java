/*
 * A BaseEventFilter over Event messages whose accept test is EventReporter.isTypeOneThree. The
 * base class is given a fixed string from NativeStringDecoder (key 226) beside the caller's
 * policy, queue and context.
 */
package com.bytedance.sdk.component.ei.event.filter;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.ei.report.EventReporter;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.Queue;

public class ShowEventFilter extends BaseEventFilter<Event> {
    public ShowEventFilter(RetryPolicy policy, Queue<String> sequence, SdkContext sdkContext) {
        super(policy, sequence, NativeStringDecoder.decode(new byte[]{}, 226), sdkContext);
    }

    @Override
    public boolean accept(Event message) {
        return EventReporter.isTypeOneThree(message);
    }
}
