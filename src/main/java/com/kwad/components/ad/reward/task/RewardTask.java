/*
 * A task with a key, a title and one completion flag that observers watch. markCompleted and
 * markIncomplete change the flag only on a real transition and then notify observers with the new
 * value as a Boolean. parseJson sets the flag directly and notifies no one. toJson writes the flag
 * into a new object.
 */
package com.kwad.components.ad.reward.task;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.Observable;

import stringguard.runtime.java.decode.impl.StringDecoder;

import org.json.JSONObject;

public abstract class RewardTask extends Observable implements CompletableTask, JsonModel {
    public String mTaskKey;
    public String mTaskTitle;
    private boolean mCompleted = false;

    private boolean isMarkedCompleted() {
        return this.mCompleted;
    }

    private void notifyStateChanged() {
        // Without setChanged, Observable.notifyObservers would not call any observer.
        setChanged();
        notifyObservers(Boolean.valueOf(this.mCompleted));
    }

    @Override
    public boolean isCompleted() {
        return isMarkedCompleted();
    }

    public final void markCompleted() {
        // Repeated calls do nothing, so observers hear each transition exactly once.
        if (!this.mCompleted) {
            this.mCompleted = true;
            notifyStateChanged();
        }
    }

    public final void markIncomplete() {
        if (this.mCompleted) {
            this.mCompleted = false;
            notifyStateChanged();
        }
    }

    @Override
    public final String getTaskKey() {
        return this.mTaskKey;
    }

    @Override
    public final String getTaskTitle() {
        return this.mTaskTitle;
    }

    @Override
    public void parseJson(@Nullable JSONObject jSONObject) {
        try {
            // A null object throws and the exception is swallowed, leaving the flag unchanged. A
            // missing key yields false.
            this.mCompleted = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 13));
        } catch (Throwable unused) {
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 116), this.mCompleted);
        return jSONObject;
    }
}
