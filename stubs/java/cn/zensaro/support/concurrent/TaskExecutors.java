package cn.zensaro.support.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.im.android.api.ImServer;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): the executors of the IM internals: the main looper, and background threads. */
public final class TaskExecutors {
    /** Runs tasks on the Android main looper. */
    public static final Executor uiExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            ImServer.runOnMain(command);
        }
    };

    /** Runs tasks on daemon threads named "im-background-N". */
    public static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "im-background-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });

    private TaskExecutors() {
    }

    public static <T> Future<T> submit(Callable<T> task, Executor executor) {
        FutureTask<T> future = new FutureTask<T>(task);
        executor.execute(future);
        return future;
    }
}
