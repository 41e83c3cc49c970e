/*
 * allowsTimeout returns its realtime argument as the decision.
 */
package unnamed;

/**
 * 来源规则：实时加载的广告在展示前可以按超时重试
 */
public final class SourceRule {

    private SourceRule() {
    }

    public static boolean allowsTimeout(String sourceType, int adType, boolean realtime) {
        return realtime;
    }
}
