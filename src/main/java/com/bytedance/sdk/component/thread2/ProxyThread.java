/*
 * Thread that, when ThreadPoolConfig flag 1 is set, starts through a lazily created ThreadProxy
 * and routes interrupt and isInterrupted through it. If starting raises OutOfMemoryError, it asks
 * ThreadPoolMonitor to recycle idle executors. It then schedules a plain Thread.start on the
 * shared scheduler after the configured check interval.
 */
package com.bytedance.sdk.component.thread2;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.task.ThreadProxy;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.thread.ThreadPoolMonitor;

import java.util.concurrent.TimeUnit;

public class ProxyThread extends Thread {

   /**
    * Created on the first proxied start and kept afterwards, so interruption still goes through it
    * even if the flag is later cleared.
    */
   private ThreadProxy proxy;

   @Override
   public void interrupt() {
      // Reads the field once so the null check and the call use the same proxy.
      ThreadProxy threadProxy = this.proxy;
      if (threadProxy != null) {
         threadProxy.interrupt();
      } else {
         super.interrupt();
      }
   }

   @Override
   public boolean isInterrupted() {
      ThreadProxy threadProxy = this.proxy;
      if (threadProxy != null) {
         return  threadProxy.isInterrupted();
      } else  {
         return super.isInterrupted();
      }
   }

   public boolean isProxyEnable() {
      return ThreadPoolConfig.INSTANCE.hasFlag(1);
   }

   @Override
   public synchronized void start() {
      try {
         // The synchronized start keeps two concurrent calls from creating two proxies.
         if (isProxyEnable()) {
            if (this.proxy == null) {
               this.proxy = new ThreadProxy(this);
            }
            this.proxy.start();
         } else {
            super.start();
         }
      } catch (OutOfMemoryError th) {
         ThreadPoolMonitor.INSTANCE.recycleIdleExecutors(NativeStringDecoder.decode(new byte[]{}, 137));
         ThreadPoolConfig config = ThreadPoolConfig.INSTANCE;
         // The retry bypasses the proxy and calls Thread.start directly after
         // config.getCheckIntervalMs() milliseconds.
         config.getScheduler().schedule(new Runnable() {
            @Override
            public void run() {
               ProxyThread.super.start();
            }
         }, config.getCheckIntervalMs(), TimeUnit.MILLISECONDS);
      }
   }

   public ProxyThread() {
   }

   public ProxyThread(Runnable target) {
      super(target);
   }

   public ProxyThread(String name) {
      super(name);
   }

   public ProxyThread(ThreadGroup group, Runnable target) {
      super(group, target);
   }

   public ProxyThread(ThreadGroup group, String name) {
      super(group, name);
   }

   public ProxyThread(Runnable target, String name) {
      super(target, name);
   }

   public ProxyThread(ThreadGroup group, Runnable target, String name) {
      super(group, target, name);
   }

   public ProxyThread(ThreadGroup group, Runnable target, String name, long stackSize) {
      super(group, target, name, stackSize);
   }
}
