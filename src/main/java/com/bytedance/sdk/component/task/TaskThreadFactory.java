/*
 * Thread factory that hands creation to a given factory, or to a NamedThreadFactory when none is
 * given, and wraps each new thread in a ThreadProxy when the shared pool config has the flag for
 * this factory's pool type.
 */
package com.bytedance.sdk.component.task;

import com.bytedance.sdk.component.thread.NamedThreadFactory;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;

import java.util.concurrent.ThreadFactory;

import decoder.strings.runtime.internal.impl.StringDecoder;

public class TaskThreadFactory implements ThreadFactory {

    private final ThreadFactory delegate;
    private final int poolType;

    public TaskThreadFactory(ThreadFactory factory, int type) {
        if (factory == null) {
            delegate = new NamedThreadFactory(StringDecoder.decode(new byte[]{},
                    255));
        } else {
            delegate = factory;
        }
        this.poolType = type;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = delegate.newThread(r);
        // The flag is read for every new thread, so a change in ThreadPoolConfig affects only
        // threads made after it.
        if (shouldWrapThread()) {
            return new ThreadProxy(thread);
        }
        return thread;
    }

    public boolean shouldWrapThread() {
        return ThreadPoolConfig.INSTANCE.hasFlag(poolType);
    }

    public final String getDelegateClassName() {
        return delegate.getClass().getName();
    }
}
