/*
 * Tracks three parts of a reward as sub-tasks: launching the app, viewing it and a timed duration.
 * Each markXxxCompleted call completes one sub-task and then updateCompleted recomputes the
 * group's inherited state, which is complete only when all three are done. checkInstalled decides
 * the view task from whether the ad's package is installed on the device. parseJson restores only
 * the launch and duration tasks, while toJson writes all three.
 */
package com.kwad.components.ad.reward.task2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.O;
import com.kwad.components.ad.reward.task.CompletableTask;
import com.kwad.components.ad.reward.task.RewardTask;
import com.kwad.components.ad.reward.task.TaskGroup;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.PackageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public final class RewardTaskGroup extends TaskGroup {
    private LaunchTask launchTask = new LaunchTask();
    private ViewTask viewTask = new ViewTask();
    /**
     * The duration is read from RewardConfig once, when the group is constructed, and is also
     * built into that task's key and title.
     */
    private final DurationTask durationTask = new DurationTask(com.kwad.components.ad.reward.config.RewardConfig.getDurationSeconds());

    /**
     * An installed package completes the view task; otherwise the view task is marked incomplete.
     * Both paths recompute the group state.
     */
    public static void checkInstalled(RewardTaskGroup rewardTaskGroup,
                                      Context context,
                                      AdTemplate adTemplate) {
        if (PackageUtils.isInstalled(context, AdInfoHelper.getPackageName(AdTemplateHelper.getAdInfo(adTemplate)))) {
            rewardTaskGroup.markViewCompleted();
        } else {
            rewardTaskGroup.onNotInstalled();
        }
    }

    /**
     * Uses markCompleted or markIncomplete from TaskGroup, so the stored group state follows all
     * three sub-tasks on every change.
     */
    private void updateCompleted() {
        boolean allCompleted = launchTask.isCompleted()
                && viewTask.isCompleted()
                && durationTask.isCompleted();
        if (allCompleted) {
            markCompleted();
        } else {
            markIncomplete();
        }
    }

    /**
     * The view task goes back to incomplete, so the group becomes incomplete even if it was
     * complete before.
     */
    private void onNotInstalled() {
        Logger2.d(O.o0oooO(new byte[]{}, 239), o0oooO.o0oooO(new byte[]{}, 78));
        viewTask.markIncomplete();
        updateCompleted();
    }

    /**
     * Returns true once view and duration are done, whether or not the launch task is done.
     */
    @Override
    public final boolean isCompleted() {
        return viewTask.isCompleted() && durationTask.isCompleted();
    }

    /**
     * Returns a new list on each call with only the launch and duration tasks, in that order.
     */
    @Override
    public final List<CompletableTask> getSubTasks() {
        ArrayList<CompletableTask> list = new ArrayList<>();
        list.add(launchTask);
        list.add(durationTask);
        return list;
    }

    /**
     * Counts the incomplete tasks from getSubTasks, so the view task is never counted; with launch
     * done and duration pending the result is 1.
     */
    @Override
    public final int getPendingCount() {
        List<CompletableTask> tasks = getSubTasks();
        int count = 0;
        Iterator<CompletableTask> iterator = tasks.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            CompletableTask task = iterator.next();
            if (!task.isCompleted()) {
                count++;
            }
        }
        return count;
    }

    public final void markLaunchCompleted() {
        Logger2.d(O.o0oooO(new byte[]{}, 37),
                O.o0oooO(new byte[]{}, 127));
        launchTask.markCompleted();
        updateCompleted();
    }

    public final boolean isLaunchCompleted() {
        return launchTask.isCompleted();
    }

    public final void markViewCompleted() {
        Logger2.d(o0oooO.o0oooO(new byte[]{}, 155),
                o0oooO.o0oooO(new byte[]{}, 9));
        viewTask.markCompleted();
        updateCompleted();
    }

    public final void markDurationCompleted() {
        Logger2.d(O.o0oooO(new byte[]{}, 215),
                o0oooO.o0oooO(new byte[]{}, 204));
        durationTask.markCompleted();
        updateCompleted();
    }

    public final boolean isViewCompleted() {
        Logger2.d(o0oooO.o0oooO(new byte[]{}, 136),
                o0oooO.o0oooO(new byte[]{}, 142));
        return viewTask.isCompleted();
    }

    /**
     * Any Throwable, including one from a null argument, is swallowed, and tasks not parsed yet
     * keep their current state.
     */
    @Override
    public final void parseJson(@Nullable JSONObject json) {
        try {
            JSONObject jsonObject = json.optJSONObject(O.o0oooO(new byte[]{}, 199));
            launchTask.parseJson(jsonObject);

            JSONObject hostJSONObject2 = json.optJSONObject(O.o0oooO(new byte[]{}, 142));
            durationTask.parseJson(hostJSONObject2);
        } catch (Throwable e) {
        }
    }

    /**
     * Each sub-task is written under its own key as handed to JsonUtils.putValue.
     */
    @Override
    public final JSONObject toJson() {
        JSONObject result = new JSONObject();
        JsonUtils.putValue(result, O.o0oooO(new byte[]{}, 17), launchTask);
        JsonUtils.putValue(result, O.o0oooO(new byte[]{}, 183), viewTask);
        JsonUtils.putValue(result, O.o0oooO(new byte[]{}, 150), durationTask);
        return result;
    }

    /**
     * Both the key and the title are built by formatting the duration as a string into a fixed
     * pattern.
     */
    public static final class DurationTask extends RewardTask {
        public DurationTask(int durationSeconds) {
            this.mTaskKey = String.format(O.o0oooO(new byte[]{}, 211), durationSeconds + "");
            this.mTaskTitle = String.format(O.o0oooO(new byte[]{}, 60), durationSeconds + "");
        }
    }

    /**
     * Only the key is set; no title is assigned here.
     */
    public static final class ViewTask extends RewardTask {
        public ViewTask() {
            this.mTaskKey = o0oooO.o0oooO(new byte[]{},110);
        }
    }

    /**
     * The key and the title are set from separate decoding helpers.
     */
    public static final class LaunchTask extends RewardTask {
        public LaunchTask() {
            this.mTaskKey = O.o0oooO(new byte[]{}, 77);
            this.mTaskTitle = o0oooO.o0oooO(new byte[]{}, 77);
        }
    }
}
