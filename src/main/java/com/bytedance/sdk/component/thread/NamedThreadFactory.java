/*
 * Builds non-daemon threads named from the prefix, a separator and a counter that starts at 1.
 * Each thread goes into a thread group that this factory creates, and its priority is clamped to
 * 1..10. Subclasses override createThread to pick the Thread class.
 */
package com.bytedance.sdk.component.thread;

import com.bytedance.sdk.component.thread2.ProxyThread;
import com.Oo.oo.OOoO.NativeStringDecoder;
import strings.decoding.runtime.core.impl.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    private final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;
    private final ThreadGroup threadGroup;
    private int priority;

    public NamedThreadFactory(String name) {
        this(5, name);
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = createThread(threadGroup, r,
                namePrefix + NativeStringDecoder.decodeString(new byte[]{}, 226) + threadNumber.getAndIncrement());
        if (t.isDaemon())
            t.setDaemon(false);
        // An out-of-range priority is clamped and saved back, because Thread.setPriority throws
        // outside 1..10: 15 becomes 10, and 0 or -3 becomes 1.
        if (priority > Thread.MAX_PRIORITY) {
            priority = Thread.MAX_PRIORITY;
        } else if (priority <= 0) {
            priority = Thread.MIN_PRIORITY;
        }
        t.setPriority(priority);
        return t;
    }

    public Thread createThread(ThreadGroup group, Runnable r, String name) {
        return new ProxyThread(group, r, name);
    }

    public NamedThreadFactory(int priority, String name) {
        this.priority = priority;
        threadGroup = new ThreadGroup(NativeStringDecoder.decodeString(new byte[]{}, 135) + name);
        // Debug mode is read once here, so changing it later leaves this prefix as it is.
        namePrefix = (StringDecoder.decode(new byte[]{}, 32)) + (ThreadPoolConfig.INSTANCE.isDebugMode() ? (StringDecoder.decode(new byte[]{}, 129)) : "") + name;
    }
}
