package cn.zensaro.common.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import cn.zensaro.support.concurrent.TaskExecutors;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * a result that may still be coming.
 */
public class AsyncResult<T> {
    private final Object lock = new Object();
    private boolean completed;
    private T result;
    private Exception error;
    private final List<Runnable> whenDone = new ArrayList<Runnable>();

    /** A result that is already there. */
    public static <T> AsyncResult<T> forResult(T value) {
        AsyncResult<T> r = new AsyncResult<T>();
        r.complete(value, null);
        return r;
    }

    /** Same as forResult. */
    public static <T> AsyncResult<T> of(T value) {
        return forResult(value);
    }

    /** The task's result, computed on the background executor. */
    public static <T> AsyncResult<T> forAsync(Callable<T> task) {
        return forAsync(task, TaskExecutors.backgroundExecutor);
    }

    public static <T> AsyncResult<T> forAsync(final Callable<T> task, Executor executor) {
        final AsyncResult<T> r = new AsyncResult<T>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    r.complete(task.call(), null);
                } catch (Exception e) {
                    r.complete(null, e);
                }
            }
        });
        return r;
    }

    /** A result of what the continuation makes of this one, once this one is done (on the thread that ends it). */
    public <R> AsyncResult<R> continueWith(final Continuation<T, R> continuation) {
        final AsyncResult<R> next = new AsyncResult<R>();
        Runnable step = new Runnable() {
            @Override
            public void run() {
                try {
                    next.complete(continuation.then(AsyncResult.this), null);
                } catch (Exception e) {
                    next.complete(null, e);
                }
            }
        };
        synchronized (lock) {
            if (!completed) {
                whenDone.add(step);
                return next;
            }
        }
        step.run();
        return next;
    }

    private void complete(T value, Exception e) {
        List<Runnable> steps;
        synchronized (lock) {
            result = value;
            error = e;
            completed = true;
            lock.notifyAll();
            steps = new ArrayList<Runnable>(whenDone);
            whenDone.clear();
        }
        for (Runnable step : steps) {
            step.run();
        }
    }

    public T getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            return error;
        }
    }

    public boolean isCompleted() {
        synchronized (lock) {
            return completed;
        }
    }

    public void waitForCompletion() throws InterruptedException {
        synchronized (lock) {
            while (!completed) {
                lock.wait();
            }
        }
    }
}
