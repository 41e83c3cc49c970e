/*
 * Every path queues on one shared main-looper Handler, except the runNow case, which runs inline
 * on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行
 */
public final class MainThreadRunner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadRunner() {
    }

    /**
     * Queues even when called from the main thread, so the task runs after the current one
     * returns.
     */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** runNow 且已在主线程时立即执行，否则排到主线程 */
    public static void post(Runnable task, boolean runNow) {
        if (runNow && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    public static void runOnMainThread(Runnable task) {
        post(task);
    }
}
