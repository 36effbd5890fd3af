/*
 * Routes every submitted Runnable through a PriorityTask before it reaches ThreadPoolExecutor.
 * Subclasses get three hooks: the priority stamped on each task, an overload test and an
 * out-of-memory handler. execute funnels into executeTask. That method either hands the task to
 * the shared scheduler, when the global config reports stopped and the pool is busy, or stamps
 * getTaskPriority() and queues it normally. An OutOfMemoryError raised while queuing or resizing
 * goes to onOutOfMemory instead of propagating.
 */
package com.bytedance.sdk.component.executor;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.task.PriorityTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.thread2.ThreadNames;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import crypt.strings.runtime.codec.impl.StringDecoder;

public abstract class BaseThreadPool extends ThreadPoolExecutor {
   public BaseThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue queue, ThreadFactory threadFactory) {
      this(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue, threadFactory, ThreadNames.rejectedHandler);
   }

   private void executeTask(Runnable runnable) {
      try {
         PriorityTask priorityTask;
         if (runnable instanceof PriorityTask) {
            priorityTask = (PriorityTask) runnable;
         } else {
            priorityTask = new PriorityTask(runnable);
         }
         priorityTask.markQueued();
         ThreadPoolConfig threadPoolConfig = ThreadPoolConfig.INSTANCE;
         // Diverts only when every core thread is active or the queue already holds work, so an
         // idle pool keeps running tasks even while the config is stopped.
         if (threadPoolConfig.isStopped() && (getCorePoolSize() <= getActiveCount() || getQueue().size() > 0)) {
            LogUtils.logDebug(NativeStringDecoder.decode(new byte[]{}, 23),
                  StringDecoder.decode(new byte[]{}, 141).concat(String.valueOf(runnable)));
            // A diverted task gets state 3 instead of the pool priority. It returns before
            // super.execute so the task is not also queued here.
            priorityTask.setState(3);
            threadPoolConfig.getScheduler().submit(priorityTask);
            return;
         }
         priorityTask.setState(getTaskPriority());
         super.execute(priorityTask);
      } catch (OutOfMemoryError th) {
         // Both branches call the handler; strict mode also clears the TaskExecutor suspension
         // first.
         if (ThreadPoolConfig.INSTANCE.isStrictMode()) {
            TaskExecutor.setSuspended(false);
            onOutOfMemory(runnable, th);
         } else {
            onOutOfMemory(runnable, th);
         }
      }
   }

   public BaseThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler) {
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue, threadFactory, rejectedExecutionHandler);
   }

   @Override
   public void execute(Runnable runnable) {
      executeTask(runnable);
   }

   @Override
   public void setCorePoolSize(int corePoolSize) {
      try {
         super.setCorePoolSize(corePoolSize);
      } catch (Exception e) {
         LogUtils.logWarning(StringDecoder.decode(new byte[]{}, 220), e.getMessage());
      } catch (OutOfMemoryError e) {
         onOutOfMemory(null, e);
      }
   }

   public void onOutOfMemory(Runnable runnable, OutOfMemoryError outOfMemoryError) {
      // The base handling only sets the global PriorityTask debug flag. Subclasses call this first
      // and then re-route the task themselves.
      PriorityTask.debugMode = true;
   }

   /**
    * Value written into each task's state before queuing: 0 here, 1 in CachedThreadPool, 2 in
    * ScalingThreadPool.
    */
   public int getTaskPriority() {
      return 0;
   }

   public boolean isOverloaded() {
      return false;
   }
}
