/*
 * Implements StepListener to time image-load steps. onStepStart records the current time, and
 * onStepEnd adds the time since that start to a running total. Both callbacks pass the step name
 * through mapEventName, which maps known step names to report labels and can include details from
 * the task. Each instance gets a tag built from a fixed prefix and a static counter of instances.
 * startTime holds a single value, so a second onStepStart before an end restarts the clock for the
 * step being timed.
 */
package com.bytedance.sdk.openadsdk.network;

import com.bytedance.sdk.component.imageloader.LoadTask;
import com.bytedance.sdk.component.imageloader.StepListener;
import com.bytedance.sdk.component.imageloader.impl.LoadError;
import com.bytedance.sdk.component.imageloader.impl.LoadTaskImpl;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.Oo.oo.OOoO.NativeStringDecoder;

import shield.strings.cipher.core.impl.StringDecoder;

public class NetworkMetrics implements StepListener {
    /**
     * Overwritten by every onStepStart, so only the most recent start counts.
     */
    private long startTime = 0L;
    private String tag;
    /**
     * Sum of all measured step durations for this listener.
     */
    private long totalElapsed;
    private boolean started;
    /**
     * Shared by all instances and incremented in each constructor, so it counts instances created
     * so far.
     */
    private static int count = 0;

    public NetworkMetrics() {
        // The counter is incremented before the tag is built, so the first instance's tag ends in
        // 1.
        count++;
        this.tag = NativeStringDecoder.decodeString(new byte[]{}, 140) + count;
    }

    @Override
    @ATSMethod(1)
    public void onStepStart(String eventName, LoadTask event) {
        // The task's URL, key and tag are read only on this listener's first step.
        if (!this.started) {
            event.getUrl();
            event.getKey();
            event.getTag();
            this.started = true;
        }
        this.startTime = System.currentTimeMillis();
        this.mapEventName(eventName, event);
    }

    @Override
    @ATSMethod(2)
    public void onStepEnd(String eventName, LoadTask event) {
        // With a start at 1000 ms and an end at 1250 ms, 250 is added; before any start, startTime
        // is 0, so the whole current clock value is added.
        long responseTime = System.currentTimeMillis() - this.startTime;
        this.totalElapsed += responseTime;
        this.mapEventName(eventName, event);
    }

    // Matches the step name by hash and equality, then maps it to its report label
    private String mapEventName(String name, LoadTask event) {
        String label = name;
        if (name != null) {
            int index = -1;
            // The hash picks a candidate name and equals confirms it, so two names with the same
            // hash cannot be mistaken for each other; an unmatched name leaves index at -1.
            switch (name.hashCode()) {
                case -1867169789:
                    if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 106))) {
                        index = 8;
                    }
                    break;
                case -1584526165:
                    if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 110))) {
                        index = 4;
                    }
                    break;
                case -1442758754:
                    if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 156))) {
                        index = 10;
                    }
                    break;
                case -1428113824:
                    if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 192))) {
                        index = 5;
                    }
                    break;
                case -1335717394:
                    if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 251))) {
                        index = 1;
                    }
                    break;
                case -1281977283:
                    if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 179))) {
                        index = 9;
                    }
                    break;
                case -1076854124:
                    if (name.equals(StringDecoder.decode(new byte[]{}, 159))) {
                        index = 2;
                    }
                    break;
                case 1017400004:
                    if (name.equals(StringDecoder.decode(new byte[]{}, 232))) {
                        index = 3;
                    }
                    break;
                case 1478448621:
                    if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 132))) {
                        index = 7;
                    }
                    break;
                case 1718821013:
                    if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 196))) {
                        index = 6;
                    }
                    break;
                case 2067979407:
                    if (name.equals(StringDecoder.decode(new byte[]{}, 41))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }

            // Only index 0 assigns label and falls through to the final return; the other known
            // indexes return directly, and -1 keeps the original name.
            switch (index) {
                case 0:
                    label = NativeStringDecoder.decodeString(new byte[]{}, 199);
                    break;
                case 1:
                    return NativeStringDecoder.decodeString(new byte[]{}, 204);
                case 2:
                    return StringDecoder.decode(new byte[]{}, 89);
                case 3:
                    return StringDecoder.decode(new byte[]{}, 69);
                case 4:
                    return NativeStringDecoder.decodeString(new byte[]{}, 128);
                case 5:
                    return StringDecoder.decode(new byte[]{}, 210);
                case 6:
                    // This label is followed by the task's current status.
                    return NativeStringDecoder.decodeString(new byte[]{}, 192) + event.getStatus();
                case 7:
                    return StringDecoder.decode(new byte[]{}, 159);
                case 8:
                    return StringDecoder.decode(new byte[]{}, 156);
                case 9:
                    // A detailed message is built only when the task is a LoadTaskImpl with a
                    // non-null error; it joins the error code, the error message and the cause's
                    // message, or a fixed text when there is no cause.
                    if (event instanceof LoadTaskImpl) {
                        LoadError error = ((LoadTaskImpl) event).getError();
                        if (error != null) {
                            Throwable cause = error.getCause();
                            return StringDecoder.decode(new byte[]{}, 247) + error.getCode()
                                    + NativeStringDecoder.decodeString(new byte[]{}, 122) + error.getMessage()
                                    + NativeStringDecoder.decodeString(new byte[]{}, 126)
                                    + (cause != null ? cause.getMessage()
                                    : NativeStringDecoder.decodeString(new byte[]{}, 209));
                        }
                    }
                    // Used when the task has no error details to report.
                    return StringDecoder.decode(new byte[]{}, 4);
                case 10:
                    return NativeStringDecoder.decodeString(new byte[]{}, 189);
                default:
                    break;
            }
        }
        // A null name, an unknown name and index 0 all reach this return; for a null name it
        // returns null.
        return label;
    }
}
