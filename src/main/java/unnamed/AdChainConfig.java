/*
 * Immutable settings for one ad chain. The id, handler, listener and delay are fixed when it is
 * built, and the loaders keep the order they were passed in.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Arrays;
import java.util.List;

/**
 * 一条广告链的配置：id、所属 handler、监听器、等待时长，以及按顺序排列的 loader
 */
public class AdChainConfig {

    public final String id;
    public final XYAdHandler handler;
    public final AdListener listener;
    public final long delay;
    public final List<AdLoader> loaders;

    public AdChainConfig(String id, XYAdHandler handler, AdListener listener, long delay, AdLoader... loaders) {
        this.id = id;
        this.handler = handler;
        this.listener = listener;
        this.delay = delay;
        // Arrays.asList wraps the varargs array in a fixed-size list, so add or remove throws.
        // Passing no loaders gives an empty list.
        this.loaders = Arrays.asList(loaders);
    }

    public String getId() {
        return id;
    }
}
