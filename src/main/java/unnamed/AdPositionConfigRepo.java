/*
 * Static map from position id to config, shared by all callers. putConfig replaces any earlier
 * config with the same id, and getConfig returns null for an unknown id.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告位配置，按广告位 id 保存
 */
public final class AdPositionConfigRepo {

    private static final Map<String, PositionConfigBean> CONFIGS = new HashMap<>();

    private AdPositionConfigRepo() {
    }

    public static void putConfig(PositionConfigBean config) {
        CONFIGS.put(config.getAdPosId(), config);
    }

    /** 没有配置时为 null */
    public static PositionConfigBean getConfig(String posId) {
        return CONFIGS.get(posId);
    }
}
