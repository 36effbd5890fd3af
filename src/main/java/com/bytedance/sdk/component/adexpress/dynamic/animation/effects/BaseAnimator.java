/*
 * Builds property animators for a view from an AnimationConfig and controls their playback.
 * Subclasses supply createAnimators, which the constructor calls once, and pass each animator
 * through applyConfig for start delay, repeats, play mode, interpolator and a listener that
 * reveals the view. start runs every animator together. When a repeat interval is set, start
 * pauses each animator at every repeat and schedules a ResumeTask, and futures holds those pending
 * resumes so stop can cancel them along with the animators.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.AnimatableWidget;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;
import com.bytedance.sdk.component.adexpress.runtime.core.AdRuntime;
import com.bytedance.sdk.component.thread.TaskExecutor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * 动画效果基类
 */
public abstract class BaseAnimator implements AnimatableWidget {
    /**
     * Every animator targets this view, and applyConfig makes it visible on the first animated
     * frame.
     */
    public View view;
    //动画配置信息
    public AnimationConfig config;
    //属性动画列表
    public List<ObjectAnimator> animators;
    //等待恢复动画的延迟任务
    private Set<ScheduledFuture<?>> futures;

    /**
     * 创建属性动画列表
     */
    public abstract List<ObjectAnimator> createAnimators();

    /**
     * 构造函数
     */
    public BaseAnimator(View view, AnimationConfig config) {
        // view and config must be assigned before createAnimators below, because subclass
        // implementations read both, and subclass fields are not yet initialised at that point.
        this.view = view; //绑定的控件 视图
        this.config = config; //动画配置信息
        futures = new HashSet<ScheduledFuture<?>>();
        // If this returns null, start and stop do nothing.
        animators = createAnimators(); //根据动画配置信息，创建动画列表
    }

    public void start() {
        if (animators == null) {
            return;
        }
        for (final ObjectAnimator animator : animators) {
            animator.start();
            // The listener is added after start. With an interval of 2 seconds, each repeat pauses
            // the animator and resumes it 2000 ms later.
            if (config.getRepeatInterval() > 0) { //如果循环一次后，需要延迟执行下一次动画
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        //暂停一次后，延迟恢复动画
                        animator.pause();
                        ResumeTask task = new ResumeTask(animator);
                        //延迟一定时间后执行 ResumeTask
                        ScheduledFuture<?> future = TaskExecutor.schedule(task, (long) (config.getRepeatInterval() * 1000), TimeUnit.MILLISECONDS);
                        // The future exists only after schedule returns, so it is given to the
                        // task afterwards, and run checks it for null.
                        task.setFuture(future);
                        // Tracked so that stop can cancel a resume that has not run yet.
                        futures.add(future);
                    }
                });
            }
        }
    }

    @Override
    public void stop() {
        if (animators == null) {
            return;
        }
        for (ObjectAnimator animator : animators) {
            // Removing update listeners also drops any reveal listener that has not fired yet.
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        for (ScheduledFuture<?> future : futures) {
            // Passing true interrupts a resume task that is already running. Cancelled futures
            // stay in the set.
            future.cancel(true);
        }
    }

    /**
     * 属性动画基本配置
     */
    public ObjectAnimator applyConfig(ObjectAnimator animator) {
        //第一次动画延迟
        animator.setStartDelay((long) (config.getStartDelay() * 1000));

        //动画执行次数
        if (config.getRepeatCount() > 0) {
            // The config counts total plays while Android counts extra repeats, so 3 plays becomes
            // a repeat count of 2, and a value of 0 or less loops forever.
            animator.setRepeatCount(config.getRepeatCount() - 1);
        } else {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }

        // 播放方式 （重复还是翻转）
        if (!NativeStringDecoder.decodeString(new byte[]{}, 168).equals(config.getPlayMode())) {
            // A play mode equal to the first decoded constant leaves the animator's default repeat
            // mode. Two other values select reversing, and any other value restarts.
            if (NativeStringDecoder.decodeString(new byte[]{}, 190).equals(config.getPlayMode()) || StringDecoder.decodeString(new byte[]{}, 234).equals(config.getPlayMode())) {
                //翻转播放
                animator.setRepeatMode(ValueAnimator.REVERSE);
            } else {
                //重复播放
                animator.setRepeatMode(ValueAnimator.RESTART);
            }
        }


        //动画插值器
        if (StringDecoder.decodeString(new byte[]{}, 221).equals(config.getInterpolatorType())) {
            //先加速后减速
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        } else if (NativeStringDecoder.decodeString(new byte[]{}, 153).equals(config.getInterpolatorType())) {
            //加速
            animator.setInterpolator(new AccelerateInterpolator());
        } else if (NativeStringDecoder.decodeString(new byte[]{}, 91).equals(config.getInterpolatorType())) {
            //减速
            animator.setInterpolator(new DecelerateInterpolator());
        } else {
            //匀速
            animator.setInterpolator(new LinearInterpolator());
        }
        //监听属性动画的update
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //如果属性动画开始执行了，显示该视图
                if (animation.getCurrentPlayTime() > 0) {
                    // Play time goes above zero only after the start delay has passed, so the view
                    // keeps its earlier visibility until then.
                    view.setVisibility(View.VISIBLE);
                    if (view.getParent() instanceof DynamicBaseWidgetImp) {
                        ((View) view.getParent()).setVisibility(View.VISIBLE);
                    }
                    // This removes every update listener on the animator, not only this one, so
                    // the reveal runs once.
                    animator.removeAllUpdateListeners();
                }

            }
        });
        return animator;
    }

    /**
     * 延迟恢复动画执行
     */
    public class ResumeTask implements Runnable {
        public ObjectAnimator animator;
        public ScheduledFuture<?> future;

        public ResumeTask(ObjectAnimator animator) {
            this.animator = animator;
        }

        @Override
        public void run() {
            // Resume is posted to the main handler instead of running in the scheduled task.
            // Without a handler provider the animator stays paused and its future stays in the
            // set.
            if (AdRuntime.getInstance().getHandlerProvider() != null) {
                AdRuntime.getInstance().getHandlerProvider().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        animator.resume();
                    }
                });
                if (future != null) {
                    futures.remove(future);
                }
            }
        }

        public void setFuture(ScheduledFuture<?> future) {
            this.future = future;
        }
    }
}
