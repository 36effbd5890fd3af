/*
 * Turns video playback callbacks into SparseArray messages and hands each one to a single Function
 * callback, in the layout VideoListenerAdapter reads. Each message carries an event id from 152101
 * to 152107 under key -99999987 and Void.class under key -99999985. The error and progress events
 * also put their two arguments at keys 0 and 1. A null callback is replaced with AdEvent.NO_OP, so
 * every method can apply its message without checking for null.
 */
package com.bytedance.sdk.openadsdk.event.dispatch;

import android.util.SparseArray;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;
import shield.runtime.util.sparse.StringBuilderHelper;

// key -99999987 carries the event id, key -99999985 the expected result type
public class VideoEventDispatcher {

    private final Function<SparseArray<Object>, Object> callback;

    public VideoEventDispatcher(Function<SparseArray<Object>, Object> callback) {
        this.callback = callback == null ? AdEvent.NO_OP : callback;
    }

    public void onVideoComplete() {
        SparseArray<Object> values = new SparseArray<>(2);
        // putOperation receives the event id, the target array, the id key, the result-type key
        // and Void.class. The argument-free events all build their message this way.
        StringBuilderHelper.putOperation(152107, values, -99999987, -99999985, Void.class);
        callback.apply(values);
    }

    public void onVideoPaused() {
        SparseArray<Object> values = new SparseArray<>(2);
        StringBuilderHelper.putOperation(152104, values, -99999987, -99999985, Void.class);
        callback.apply(values);
    }

    public void onVideoContinue() {
        SparseArray<Object> values = new SparseArray<>(2);
        StringBuilderHelper.putOperation(152105, values, -99999987, -99999985, Void.class);
        callback.apply(values);
    }

    public void onVideoStartPlay() {
        SparseArray<Object> values = new SparseArray<>(2);
        StringBuilderHelper.putOperation(152103, values, -99999987, -99999985, Void.class);
        callback.apply(values);
    }


    public void onVideoLoad() {
        SparseArray<Object> values = new SparseArray<>(2);
        StringBuilderHelper.putOperation(152101, values, -99999987, -99999985, Void.class);
        callback.apply(values);
    }

    public void onVideoError(int errorCode, int extraCode) {
        // A capacity of 4 holds the two error codes plus the two reserved keys. For example,
        // onVideoError(3, -1) puts 3 at key 0, -1 at key 1 and 152102 under the id key.
        SparseArray<Object> values = new SparseArray<>(4);
        values.put(0, errorCode);
        values.put(1, extraCode);
        values.put(-99999987, 152102);
        values.put(-99999985, Void.class);
        callback.apply(values);
    }

    public void onProgressUpdate(long progress, long duration){
        SparseArray<Object> values = new SparseArray<>(4);
        // Progress and duration are stored as Long, which matches VideoListenerAdapter reading
        // them with longValue at keys 0 and 1.
        values.put(0, progress);
        values.put(1, duration);
        values.put(-99999987, 152106);
        values.put(-99999985, Void.class);
        callback.apply(values);
    }

}
