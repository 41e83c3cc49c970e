/*
 * Holds the global ad switches. adEnabled, bidPruneEnabled and bidThreshold are static and shared
 * by all code, while multiBidEnabled belongs to the single INSTANCE; each starts false or null
 * until assigned.
 */
package unnamed;

/**
 * 广告全局配置：竞价管理器开关、多重竞价、竞价 loader 的修剪及其价格阈值
 */
public class AdConfig {

    private static final AdConfig INSTANCE = new AdConfig();

    public static boolean adEnabled;
    public static boolean bidPruneEnabled;
    /**
     * Boxed Double, so it stays null until something sets it.
     */
    public static Double bidThreshold;
    public boolean multiBidEnabled;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public static boolean isAdEnabled() {
        return adEnabled;
    }

    public static boolean isBidPruneEnabled() {
        return bidPruneEnabled;
    }

    public static Double getBidThreshold() {
        return bidThreshold;
    }

    public boolean isMultiBidEnabled() {
        return multiBidEnabled;
    }
}
