/*
 * A BaseEventFilter over Event messages whose accept test is EventReporter.isTypeThreeTwo. The
 * constructor hands the caller's policy, queue and context to the base class unchanged.
 */
package com.bytedance.sdk.component.ei.event.filter;

import java.util.Queue;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import com.bytedance.sdk.component.ei.report.EventReporter;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class ClickEventFilter extends BaseEventFilter<Event> {

    public ClickEventFilter(RetryPolicy policy, Queue<String> sequence, SdkContext sdkContext) {
        // The third base argument is a fixed string from StringDecoder.decode with key 0. The six
        // filters shown differ only in this value and in their accept predicate.
        super(policy, sequence, StringDecoder.decode(new byte[]{}, 0), sdkContext);
    }


    @Override
    public boolean accept(Event message) {
        return EventReporter.isTypeThreeTwo(message);
    }
}
