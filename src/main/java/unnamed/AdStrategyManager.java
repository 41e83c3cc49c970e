/*
 * A position is on only while its id is in the shared set, which starts empty. isStrategyEnabled
 * checks that set alone and never reads its config argument.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.HashSet;
import java.util.Set;

/**
 * 瀑布流策略（waterfall 管理器）的开关，按广告位 id 打开
 */
public final class AdStrategyManager {

    private static final AdStrategyManager INSTANCE = new AdStrategyManager();

    public final Set<String> enabledPositions = new HashSet<>();

    public static AdStrategyManager getInstance() {
        return INSTANCE;
    }

    public boolean isStrategyEnabled(String posId, PositionConfigBean config) {
        return enabledPositions.contains(posId);
    }
}
