/*
 * The times are stored as given; toString prints all three on one line, which StatsReporter
 * appends to its log entry.
 */
package unnamed;

/** 一个 loader 的统计时间点与最后上报的代码 */
public class StatisticsAdBean {

    private long cacheStartTime;
    private long resultTime;
    private long cacheFinishTime;
    /**
     * Package-private so that StatsReporter, in the same package, can record the last code.
     */
    int reportedCode;

    public long getCacheStartTime() {
        return cacheStartTime;
    }

    public void setCacheStartTime(long time) {
        cacheStartTime = time;
    }

    public void setResultTime(long time) {
        resultTime = time;
    }

    public void setCacheFinishTime(long time) {
        cacheFinishTime = time;
    }

    @Override
    public String toString() {
        return "cacheStart=" + cacheStartTime + " result=" + resultTime + " cacheFinish=" + cacheFinishTime;
    }
}
