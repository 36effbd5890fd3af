/*
 * Queue-backed pool that grows and shrinks its core size with its backlog whenever
 * TaskExecutor.shouldAdjust() allows. execute may raise the core size by four before queuing, and
 * afterExecute returns it to the configured size once the queue is empty. The static
 * hasIdleCapacity lets CachedThreadPool decide whether to offload into the priority pool. On an
 * out-of-memory failure the task goes back onto this pool's own queue.
 */
package com.bytedance.sdk.component.executor;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.task.PriorityTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScalingThreadPool extends BaseThreadPool {

   private ScheduledFuture<?> scheduledFuture;

   public ScalingThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue queue, ThreadFactory threadFactory) {
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue, threadFactory);
   }

   private void restoreCorePoolSize() {
      BlockingQueue<Runnable> queue = getQueue();
      int restoreCorePoolSize = ThreadPoolConfig.INSTANCE.getCorePoolSize();
      // Nothing to do when already at the configured size. Otherwise the size is restored only
      // once the queue has drained.
      if (getCorePoolSize() == restoreCorePoolSize) {
         return;
      }
      if (queue != null && queue.size() == 0) {
         setCorePoolSize(restoreCorePoolSize);
      }
   }

   public static boolean hasIdleCapacity() {
      ThreadPoolExecutor priorityPool = ThreadPoolConfig.INSTANCE.getPriorityPool();
      // Any backlog, or a shut-down or terminated pool, means no idle capacity.
      if (priorityPool.getQueue().size() != 0 || priorityPool.isShutdown() || priorityPool.isTerminated()) {
         return false;
      }
      int activeCount = priorityPool.getActiveCount();
      int corePoolSize = priorityPool.getCorePoolSize();
      // Needs at least two free core threads and fewer counted running tasks than half the core.
      // E.g. core 8 allows at most 6 active and 3 counted running.
      return activeCount < corePoolSize - 1 && PriorityTask.runningCount.get() < corePoolSize / 2;
   }

   private boolean expandCorePoolSize() {
      BlockingQueue<Runnable> queue = getQueue();
      int corePoolSize = getCorePoolSize();
      boolean expanded = false;
      // Grows in steps of 4, capped by TaskExecutor.maxPoolSize. E.g. core 8 with 16 queued
      // becomes 12, while a core already at the cap leaves newSize equal and nothing changes.
      int newSize = Math.min(corePoolSize + 4, TaskExecutor.maxPoolSize);
      if (corePoolSize < newSize && queue != null && queue.size() >= corePoolSize * 2) {
         try {
            setCorePoolSize(newSize);
            expanded = true;
         } catch (Exception e) {
            LogUtils.logWarning(NativeStringDecoder.decode(new byte[]{}, 99), e.getMessage());
         }
      }
      return expanded;
   }

   @Override
   public void afterExecute(Runnable runnable, Throwable th) {
      super.afterExecute(runnable, th);
      if (TaskExecutor.shouldAdjust()) {
         restoreCorePoolSize();
      }
   }

   @Override
   public void execute(Runnable runnable) {
      if (TaskExecutor.shouldAdjust()) {
         expandCorePoolSize();
      }
      super.execute(runnable);
   }

   public void cancelScheduledTask() {
      ScheduledFuture<?> future = this.scheduledFuture;
      if (future != null) {
         // Cancels with interruption when a future is held; otherwise does nothing.
         future.cancel(true);
      }
   }

   @Override
   public void onOutOfMemory(Runnable runnable, OutOfMemoryError outOfMemoryError) {
      super.onOutOfMemory(runnable, outOfMemoryError);
      boolean handled = false;
      // Requeue the task; the error is rethrown only if it could not be queued.
      try {
         if (runnable != null) {
            // A real task is offered back to this pool's queue. A null runnable comes from a
            // failed setCorePoolSize and counts as handled.
            handled = getQueue().offer(runnable);
         } else {
            handled = true;
            TaskExecutor.setSuspended(false);
         }
         allowCoreThreadTimeOut(false);
      } catch (Throwable ignored) {
      }
      // The error escapes only when the offer returned false or threw.
      if (!handled) {
         throw outOfMemoryError;
      }
   }

   @Override
   public boolean isOverloaded() {
      BlockingQueue<Runnable> queue = getQueue();
      // Overloaded once the backlog exceeds twice the core size, e.g. more than 16 queued with
      // core 8.
      return queue != null && queue.size() > getCorePoolSize() * 2;
   }

   @Override
   public int getTaskPriority() {
      return 2;
   }
}
