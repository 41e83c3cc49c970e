/*
 * A position is on only while its id is in the shared set, which starts empty. isPlatformEnabled
 * checks that set alone and never reads its config argument.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.HashSet;
import java.util.Set;

/**
 * 直接向平台取广告（direct 管理器）的开关，按广告位 id 打开
 */
public final class AdPlatformSwitch {

    private static final AdPlatformSwitch INSTANCE = new AdPlatformSwitch();

    public final Set<String> enabledPositions = new HashSet<>();

    public static AdPlatformSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isPlatformEnabled(String posId, PositionConfigBean config) {
        return enabledPositions.contains(posId);
    }
}
