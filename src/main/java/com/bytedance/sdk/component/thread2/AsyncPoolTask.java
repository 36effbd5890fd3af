/*
 * Lets an AsyncTask run on one shared FallbackThreadPool instead of AsyncTask's own executors;
 * executeOnPool just passes that pool to executeOnExecutor.
 */
package com.bytedance.sdk.component.thread2;

import android.os.AsyncTask;

import com.bytedance.sdk.component.thread.NamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import crypt.strings.runtime.codec.impl.StringDecoder;

public abstract class AsyncPoolTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
   /**
    * Zero core threads, up to 20 threads and a SynchronousQueue, so each task needs a free or
    * newly created thread.
    */
   public static Executor executor = new FallbackThreadPool(0, 20, 3L, TimeUnit.MILLISECONDS, new SynchronousQueue(), new NamedThreadFactory(StringDecoder.decode(new byte[]{}, 79)));

   public AsyncTask<Params, Progress, Result> executeOnPool(Params... paramArgs) {
      return executeOnExecutor(executor, paramArgs);
   }
}
