/*
 * Groups two reward tasks, an open task and a numbered task, and derives the group's completion
 * from the numbered task alone. Each mark method completes one subtask and then resyncs the
 * group's own state through updateCompletion. The task list always holds the open task first and
 * the numbered task second, and getIncompleteCount counts over that list. The group serializes as
 * an object holding each subtask under a key of its own.
 */
package com.kwad.components.ad.reward.task.group;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.task.CompletableTask;
import com.kwad.components.ad.reward.task.RewardTask;
import com.kwad.components.ad.reward.task.TaskGroup;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import stringguard.runtime.java.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class RewardTaskGroup extends TaskGroup {
    private final NsCompletionTask mNsTask;
    private OpenTask mOpenTask;

    public static final class NsCompletionTask extends RewardTask {
        public NsCompletionTask(int i) {
            // Key and title are both formatted from the config integer passed as a string; for
            // example, 3 becomes "3".
            this.mTaskKey = String.format(NativeStringDecoder.decodeString(new byte[]{}, 191), "" + i);
            this.mTaskTitle = String.format(StringDecoder.decodeString(new byte[]{}, 202), "" + i);
        }
    }

    public static final class OpenTask extends RewardTask {
        public OpenTask() {
            this.mTaskKey = NativeStringDecoder.decodeString(new byte[]{}, 251);
            this.mTaskTitle = StringDecoder.decodeString(new byte[]{}, 120);
        }
    }

    /**
     * The group's state follows only the numbered task, so completing the open task never
     * completes the group.
     */
    private void updateCompletion() {
        if (this.mNsTask.isCompleted()) {
            markCompleted();
        } else {
            markIncomplete();
        }
    }

    public RewardTaskGroup() {
        this.mOpenTask = new OpenTask();
        this.mNsTask = new NsCompletionTask(SdkConfigManager.getNsTaskConfigValue());
    }

    /**
     * Answers from the numbered task directly, not from anything the mark methods set on the
     * group.
     */
    @Override
    public final boolean isCompleted() {
        return this.mNsTask.isCompleted();
    }

    @Override
    public final List<CompletableTask> getTasks() {
        // A new list is built on each call, in a fixed order.
        ArrayList<CompletableTask> arrayList = new ArrayList<>();
        arrayList.add(this.mOpenTask);
        arrayList.add(this.mNsTask);
        return arrayList;
    }

    @Override
    public final int getIncompleteCount() {
        // For example, with only the open task completed, the count is 1 of 2.
        int i = 0;
        for (CompletableTask completableTask : getTasks()) {
            if (!completableTask.isCompleted()) {
                i++;
            }
        }
        return i;
    }

    public final void markOpenCompleted() {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 157), StringDecoder.decodeString(new byte[]{}, 133));
        this.mOpenTask.markCompleted();
        // The group is resynced here even though completing the open task alone cannot change the
        // group's result.
        updateCompletion();
    }

    public final boolean isOpenCompleted() {
        return this.mOpenTask.isCompleted();
    }

    public final void markOpenNsCompleted() {
        Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 227), NativeStringDecoder.decodeString(new byte[]{}, 199));
        this.mNsTask.markCompleted();
        updateCompletion();
    }

    @Override
    public final void parseJson(@Nullable JSONObject jSONObject) {
        try {
            // Each subtask reads its own nested object. A missing object gives null, which the
            // subtask's parseJson swallows, leaving its flag unchanged. A null argument throws
            // here and is caught, so both subtasks keep their flags.
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 51));
            this.mOpenTask.parseJson(optJSONObject);
            JSONObject optJSONObject2 = jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 95));
            this.mNsTask.parseJson(optJSONObject2);
        } catch (Throwable unused) {
        }
    }

    @Override
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // Writes each subtask under a key of its own.
        JsonUtils.a(jSONObject, StringDecoder.decodeString(new byte[]{}, 140), this.mOpenTask);
        JsonUtils.a(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 146), this.mNsTask);
        return jSONObject;
    }
}
