/*
 * Process-wide holder of three thread pools, single, cached and fixed with two threads, that runs
 * TaskRunnable jobs by pool type. Plain Runnables given to execute or executeDelayed are wrapped
 * in a TaskRunnable stamped with the scheduling time in epoch seconds and always sent to the
 * cached pool.
 */
package app.task;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.storage.LogUtils;
import strings.decode.StringDecoder;

public class TaskExecutor {

    private static final int FIXED_POOL_SIZE = 2;

    public static final int POOL_SINGLE = 0x01;
    public static final int POOL_CACHED = 0x02;
    public static final int POOL_FIXED  = 0x03;

    private ExecutorService fixedPool   = null;
    private ExecutorService cachedPool  = null;
    private ExecutorService singlePool   = null;

    public TaskExecutor() {

        fixedPool   = Executors.newFixedThreadPool(FIXED_POOL_SIZE);
        cachedPool  = Executors.newCachedThreadPool();
        singlePool   = Executors.newSingleThreadExecutor();

    }

    /**
     * Holder idiom: the instance is created when this class is first loaded by getInstance, and
     * class initialization guarantees exactly one instance across threads.
     */
    public static final class InstanceHolder {
        private static final TaskExecutor instance = new TaskExecutor();

        private InstanceHolder() {}

        public static TaskExecutor getInstance() {
            return instance;
        }
    }

    public static TaskExecutor getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * After this the pools reject new tasks with RejectedExecutionException, and because the
     * shared instance is never recreated, every later submission through it fails.
     */
    public void shutdown() {

        singlePool.shutdown();
        cachedPool.shutdown();
        fixedPool.shutdown();

    }

    /**
     * A type other than the three constants falls to default and the task is silently dropped.
     */
    public void executeOnPool(TaskRunnable task, int type) {

        switch (type) {

            case POOL_CACHED:
                cachedPool.execute(task);
                break;
            case POOL_FIXED:
                fixedPool.execute(task);
                break;
            case POOL_SINGLE:
                singlePool.execute(task);
                break;
            default:
                break;

        }

    }

    // Runs the runnable on the cached pool without delay
    public void execute(Runnable runnable) {
        executeDelayed(runnable, 0);

    }

    /**
     * The delay, in milliseconds, is served by sleeping on a pool thread, so each delayed call
     * occupies a cached thread for its whole delay; a null runnable is ignored.
     */
    public void executeDelayed(Runnable runnable, long i) {

        if (runnable != null) {

            // Create a runnable object that would work on Thread Pool
            TaskRunnable runnable2 = new TaskRunnable() {
                @Override
                public void doWork() {
                    try {

                        // An interrupted sleep is only printed, and the runnable then runs early.
                        Thread.sleep(i);

                    } catch (InterruptedException e) {

                        e.printStackTrace();
                    }


                    String value = NativeStringDecoder.decode(new byte[]{}, 54)+getState();
                    LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 197), value);

                    runnable.run();
                }
            };

            // State holds the scheduling time in epoch seconds, which the wrapper logs when it
            // runs.
            runnable2.setState(new Long(System.currentTimeMillis()/1000).intValue());
            organizeOnCache(runnable2);
        }

    }

    public void organizeOnCache(TaskRunnable task) {
        executeOnPool(task, POOL_CACHED);
    }

}
