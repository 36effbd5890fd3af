/*
 * Counts matching attributes while a tree is built, turns that total into a threshold, and
 * compares render and show callbacks with it. countEvent runs during the build, and
 * computeThreshold must follow once the total is final; only then are onNodeRendered and
 * onNodeShown meaningful. Counters are atomics, and each threshold test is repeated under a lock
 * on this object.
 */
package com.bytedance.adsdk.ugeno.layout;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

import java.util.concurrent.atomic.AtomicInteger;

import guard.runtime.text.decode.impl.StringDecoder;

public class ExposureCounter implements ExposureObserver {
    private StatsSink reporter;
    private ReportCallback callback;
    private RenderListener eventListener;
    private float ratio;
    private AtomicInteger startCount = new AtomicInteger(), finishCount = new AtomicInteger(), totalCount = new AtomicInteger();
    private AtomicInteger threshold = new AtomicInteger();
    private AtomicInteger callCount = new AtomicInteger();
    public boolean isThresholdReached(){
        return threshold.get() > 0;
    }
    /**
     * Truncates toward zero: ratio 0.5 with 7 counted attributes gives (int) 3.5 = 3. Any product
     * under 1 gives 0, which isThresholdReached reports as false.
     */
    public int computeThreshold() {
        int value = (int) (ratio * totalCount.get());
        threshold.set(value);
        return value;
    }

    public void countEvent(String key, String value) {
        // Counts a pair only when both strings are non-empty, the key equals one of two decoded
        // keys, and the value starts with a decoded prefix.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value) && (TextUtils.equals(key, NativeStringDecoder.decodeString(new byte[]{}, 201)) || TextUtils.equals(key, StringDecoder.decode(new byte[]{}, 51))) && value.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 179))) {
            totalCount.incrementAndGet();
        }
    }

    @Override
    public void onRenderStart() {
        startCount.incrementAndGet();
        if(startCount.get()==1){
            synchronized (this){
                startCount.get();
            }
        }
    }

    @Override
    public void onNodeRendered(BaseWidget node, String tag) {
        // Matches only the threshold-th call: with threshold 3 only the third call enters. A
        // threshold of 0 never matches, because the first increment already yields 1.
        if (finishCount.incrementAndGet() == threshold.get()) {
            synchronized (this) {
                if (finishCount.get() == threshold.get()) {
                    if (reporter != null)
                        totalCount.get();
                    if (callback != null) {
                        RenderEvent event = new RenderEvent();
                        event.setCode(0);
                        event.setWidget(node.findTopContainer(node));
                    }
                }
            }
        }
    }

    @Override
    public void onNodeShown(BaseWidget node, String tag) {
        int currentCount = callCount.incrementAndGet();
        // With 10 counted attributes and threshold 3 the test is count > 7, so the 8th call and
        // every later one enter.
        if(currentCount>this.totalCount.get()-threshold.get()){
            synchronized (this){
                if(currentCount>ExposureCounter.this.totalCount.get()-threshold.get()){
                    if (callback != null) {
                        RenderEvent event = new RenderEvent();
                        event.setCode(-3);
                        event.setMessage(StringDecoder.decode(new byte[]{}, 160));
                        event.setWidget(node.findTopContainer(node));
                    }
                }
            }
        }
    }

    public void setCallback(ReportCallback callback) {
        this.callback = callback;
    }

    public void setEventListener(RenderListener eventListener) {
        this.eventListener = eventListener;
    }
}
