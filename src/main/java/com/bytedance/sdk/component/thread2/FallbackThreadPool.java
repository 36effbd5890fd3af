/*
 * Executor that wraps its queue in TaskQueue and its thread factory in TaskThreadFactory. When
 * ThreadPoolConfig is enabled, it also registers with ThreadPoolMonitor and lets idle core threads
 * time out. In that mode, an OutOfMemoryError thrown while accepting work through execute or any
 * submit overload is caught. The work then goes to an idle executor found by the monitor, and the
 * error is rethrown only if none exists. shutdown, shutdownNow and finalize unregister the pool
 * from the monitor.
 */
package com.bytedance.sdk.component.thread2;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.task.TaskThreadFactory;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.thread.ThreadPoolMonitor;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class FallbackThreadPool extends ThreadNames {

   public FallbackThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue queue, ThreadFactory threadFactory) {
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, new TaskQueue(queue), new TaskThreadFactory(threadFactory, 2));
      configureThreads();
   }

   private ExecutorService getFallbackExecutor() {
      ThreadPoolMonitor monitor = ThreadPoolMonitor.INSTANCE;
      // Asks the monitor for an idle executor, keyed by this pool's queue name; a null result
      // makes callers rethrow.
      String queueName = monitor.getQueueName(getQueue());
      return monitor.findIdleExecutor(NativeStringDecoder.decode(new byte[]{}, 36), queueName);
   }

   private void configureThreads() {
      if (ThreadPoolConfig.INSTANCE.isEnabled()) {
         // Acts only if core timeout is still off. It calls super because this class's own
         // allowCoreThreadTimeOut ignores every call.
         if (!allowsCoreThreadTimeOut()) {
            // Keep-alive must be positive before core threads may time out, and clampKeepAlive
            // guarantees at least one second.
            setKeepAliveTime(clampKeepAlive(20L), TimeUnit.SECONDS);
            try {
               super.allowCoreThreadTimeOut(true);
            } catch (Throwable ignored) {
            }
         }
         ThreadPoolMonitor.INSTANCE.register(this);
      }
   }

   @Override
   public void execute(Runnable runnable) {
      if (ThreadPoolConfig.INSTANCE.isEnabled()) {
         try {
            super.execute(runnable);
         } catch (OutOfMemoryError th) {
            ExecutorService service = getFallbackExecutor();
            if (service == null) {
               throw th;
            }
            service.execute(runnable);
         }
      } else {
         super.execute(runnable);
      }

   }

   @Override
   public void finalize() {
      super.finalize();
      // Unregisters after shutting down, so a collected pool no longer stays in the monitor.
      shutdown();
      ThreadPoolMonitor.INSTANCE.unregister(this);
   }

   @Override
   public void setThreadFactory(ThreadFactory threadFactory) {
      // Rewraps any replacement factory so threads are still made through TaskThreadFactory with
      // the same argument 2.
      super.setThreadFactory(new TaskThreadFactory(threadFactory, 2));
   }

   @Override
   public void shutdown() {
      super.shutdown();
      ThreadPoolMonitor.INSTANCE.unregister(this);
   }

   @Override
   public List shutdownNow() {
      // Unregisters before draining, whereas shutdown unregisters afterwards.
      ThreadPoolMonitor.INSTANCE.unregister(this);
      return super.shutdownNow();
   }

   @Override
   public <T> Future<T> submit(Callable<T> callable) {
      if (ThreadPoolConfig.INSTANCE.isEnabled()) {
         try {
            return super.submit(callable);
         } catch (OutOfMemoryError th) {
            ExecutorService service = getFallbackExecutor();
            if (service == null) {
               throw th;
            }
            return service.submit(callable);
         }
      } else {
         return super.submit(callable);
      }
   }

   @Override
   public void allowCoreThreadTimeOut(boolean value) {
   }

   public FallbackThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, new TaskQueue(workQueue), new TaskThreadFactory(threadFactory, 2), handler);
      configureThreads();
   }

   /**
    * Takes the smaller of the cap and the current keep-alive in whole seconds, never below 1. E.g.
    * 60 s gives 20, and AsyncPoolTask's 3 ms reads as 0 and becomes 1.
    */
   private long clampKeepAlive(long defaultKeepAliveTime) {
      long value = Math.min(defaultKeepAliveTime, getKeepAliveTime(TimeUnit.SECONDS));
      if (value <= 1) {
         return 1;
      }
      return value;
   }

   @Override
   public <T> Future<T> submit(Runnable runnable, T t) {
      if (ThreadPoolConfig.INSTANCE.isEnabled()) {
         try {
            return super.submit(runnable, t);
         } catch (OutOfMemoryError th) {
            ExecutorService service = getFallbackExecutor();
            if (service == null) {
               throw th;
            }
            return service.submit(runnable, t);
         }
      } else {
         return super.submit(runnable, t);
      }
   }

   @Override
   public Future submit(Runnable runnable) {
      if (ThreadPoolConfig.INSTANCE.isEnabled()) {
         try {
            return super.submit(runnable);
         } catch (OutOfMemoryError th) {
            ExecutorService service = getFallbackExecutor();
            if (service == null) {
               throw th;
            }
            return service.submit(runnable);
         }
      } else {
         return super.submit(runnable);
      }
   }
}
