/*
 * Immutable settings for one ad position: its id, a second id, a position type and a cache switch,
 * plus the configs of positions that bid alongside it. XYAdHandler.getPositionKey turns the type
 * into the key used to group configs.
 */
package com.cyridor.yun.major.adcore.ad.data;

import java.util.Arrays;
import java.util.List;

/**
 * 广告位配置：广告位 id、虚拟广告位 id、广告位类型、是否启用缓存，以及辅助竞价的广告位
 */
public class PositionConfigBean {

    private final String adPosId;
    private final String vAdPosId;
    private final int adPositionType;
    private final boolean enableCache;
    private final List<PositionConfigBean> multiBidPositionConfigList;

    public PositionConfigBean(String adPosId, String vAdPosId, int adPositionType, boolean enableCache,
                              PositionConfigBean... helpers) {
        this.adPosId = adPosId;
        this.vAdPosId = vAdPosId;
        this.adPositionType = adPositionType;
        this.enableCache = enableCache;
        // Arrays.asList wraps the varargs array in a fixed-size list, so add or remove on it
        // throws. With no helpers the list is empty and hasHelperBiddingGroup returns false.
        this.multiBidPositionConfigList = Arrays.asList(helpers);
    }

    public String getAdPosId() {
        return adPosId;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public List<PositionConfigBean> getMultiBidPositionConfigList() {
        return multiBidPositionConfigList;
    }

    public boolean hasHelperBiddingGroup() {
        return !multiBidPositionConfigList.isEmpty();
    }

    public boolean isEnableCache() {
        return enableCache;
    }
}
