/*
 * Each report overwrites the bean's reportedCode, then logs the code, the message and the bean's
 * times at info level; the two-argument form uses an empty message.
 */
package unnamed;

import android.util.Log;

/**
 * 统计上报：此处没有统计服务，写入日志并记在 bean 上
 */
public final class StatsReporter {

    private StatsReporter() {
    }

    public static void report(StatisticsAdBean bean, int code) {
        report(bean, code, "");
    }

    public static void report(StatisticsAdBean bean, int code, String message) {
        bean.reportedCode = code;
        Log.i("StatsReporter", code + " " + message + " " + bean);
    }
}
