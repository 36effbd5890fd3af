// Stand-in for the task queue of the ad SDK's thread pools (package com.bytedance.sdk.component.thread2), which no
// registry serves: a blocking queue that hands every call on to the queue it wraps and is named after it.
package com.bytedance.sdk.component.thread2;

import java.util.AbstractQueue;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class TaskQueue extends AbstractQueue<Runnable> implements BlockingQueue<Runnable> {
    private final BlockingQueue<Runnable> queue;

    public TaskQueue(BlockingQueue<Runnable> queue) {
        this.queue = queue;
    }
    public BlockingQueue<Runnable> getDelegate() {
        return queue;
    }
    public String getName() {
        return queue.getClass().getName();
    }
    @Override
    public Iterator<Runnable> iterator() {
        return queue.iterator();
    }
    @Override
    public int size() {
        return queue.size();
    }
    @Override
    public void put(Runnable r) throws InterruptedException {
        queue.put(r);
    }
    @Override
    public boolean offer(Runnable r) {
        return queue.offer(r);
    }
    @Override
    public boolean offer(Runnable r, long timeout, TimeUnit unit) throws InterruptedException {
        return queue.offer(r, timeout, unit);
    }
    @Override
    public Runnable take() throws InterruptedException {
        return queue.take();
    }
    @Override
    public Runnable poll(long timeout, TimeUnit unit) throws InterruptedException {
        return queue.poll(timeout, unit);
    }
    @Override
    public Runnable poll() {
        return queue.poll();
    }
    @Override
    public Runnable peek() {
        return queue.peek();
    }
    @Override
    public int remainingCapacity() {
        return queue.remainingCapacity();
    }
    @Override
    public int drainTo(Collection<? super Runnable> c) {
        return queue.drainTo(c);
    }
    @Override
    public int drainTo(Collection<? super Runnable> c, int max) {
        return queue.drainTo(c, max);
    }
}
