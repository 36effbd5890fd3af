/*
 * Pool on a SynchronousQueue that pushes work onto the shared priority pool while that pool has
 * spare threads, and lends its own threads to drain the priority pool's backlog. execute first
 * offers the task through executeTask. If that declines, the task goes to the priority pool anyway
 * when this pool is overloaded, or runs here otherwise. afterExecute, bounded by drainCount, lets
 * finished threads pull queued work from the priority pool and run it inline.
 */
package com.bytedance.sdk.component.executor;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.task.PriorityTask;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CachedThreadPool extends BaseThreadPool {
   /**
    * Number of this pool's threads currently inside the drain loop of afterExecute.
    */
   private AtomicInteger drainCount = new AtomicInteger(0);

   public CachedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, ThreadFactory threadFactory) {
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, new SynchronousQueue(), threadFactory);
   }

   @Override
   public void afterExecute(Runnable runnable, Throwable th) {
      super.afterExecute(runnable, th);
      ThreadPoolExecutor priorityPool = ThreadPoolConfig.INSTANCE.getPriorityPool();
      BlockingQueue<Runnable> queue = priorityPool.getQueue();
      if (queue.size() == 0) {
         return;
      }
      int maxThreadSize = getMaximumPoolSize();
      // Caps concurrent drainers; e.g. core 2 and max 64 give max(2, 16) = 16 drainers at most.
      if (drainCount.get() >= Math.max(getCorePoolSize(), maxThreadSize / 4)) {
         return;
      }
      // Help drain the priority pool's backlog on this thread.
      try {
         drainCount.getAndIncrement();
         int activeCount = getActiveCount();
         // Stops stealing once half the maximum threads are busy, e.g. 32 of 64. Each pass rereads
         // the active count after running a stolen task.
         while (activeCount < maxThreadSize / 2 && !isShutdown() && !isTerminated() && !isTerminating()) {
            Runnable take = queue.poll();
            if (take == null) {
               return;
            }
            // Stolen tasks are restamped with this pool's priority 1 and marked queued before
            // running on the current thread.
            if (take instanceof PriorityTask) {
               PriorityTask priorityTask = (PriorityTask) take;
               priorityTask.setState(getTaskPriority());
               priorityTask.markQueued();
            }
            take.run();
            activeCount = getActiveCount();
         }
      } finally {
         drainCount.getAndDecrement();
      }
   }

   @Override
   public void execute(Runnable runnable) {
      // WrappedTask instances skip the hand-off attempt and take the base queuing path directly.
      if (runnable instanceof WrappedTask) {
         super.execute(runnable);
      } else if (!executeTask(runnable)) {
         // Declined by the priority pool while every thread here is busy (active >= max). A
         // SynchronousQueue cannot hold the task, so it is sent to the priority pool regardless.
         if (isOverloaded()) {
            if (runnable instanceof PriorityTask) {
               ((PriorityTask) runnable).setCountedRunning(false);
            } else {
               runnable = new WrappedTask(runnable);
            }
            ThreadPoolConfig.INSTANCE.getPriorityPool().execute(runnable);
            return;
         }
         super.execute(runnable);
      }
   }

   @Override
   public void onOutOfMemory(Runnable runnable, OutOfMemoryError outOfMemoryError) {
      super.onOutOfMemory(runnable, outOfMemoryError);
      // A null runnable comes from a failed setCorePoolSize, so only a real task is redirected to
      // the priority pool.
      if (runnable != null) {
         if (runnable instanceof PriorityTask) {
            ((PriorityTask) runnable).setCountedRunning(false);
         } else {
            runnable = new WrappedTask(runnable);
         }
         ThreadPoolConfig.INSTANCE.getPriorityPool().execute(runnable);
      }
      try {
         allowCoreThreadTimeOut(false);
      } catch (Exception e) {
         LogUtils.logError(NativeStringDecoder.decode(new byte[]{}, 217), e);
      }
   }

   @Override
   public boolean isOverloaded() {
      return getActiveCount() >= getMaximumPoolSize();
   }

   /**
    * Returns true only after handing the task to the priority pool. That requires
    * ScalingThreadPool.hasIdleCapacity() and, for a PriorityTask, isEnabled(). The global
    * runningCount is raised before the hand-off.
    */
   private boolean executeTask(Runnable runnable) {
      if (!ScalingThreadPool.hasIdleCapacity()) {
         return false;
      }
      PriorityTask priorityTask;
      if (runnable instanceof PriorityTask) {
         priorityTask = (PriorityTask) runnable;
         if (!priorityTask.isEnabled()) {
            return false;
         }
      } else {
         priorityTask = new WrappedTask(runnable);
      }
      PriorityTask.runningCount.incrementAndGet();
      priorityTask.setCountedRunning(false);
      ThreadPoolConfig.INSTANCE.getPriorityPool().execute(priorityTask);
      return true;
   }

   @Override
   public int getTaskPriority() {
      return 1;
   }
}
