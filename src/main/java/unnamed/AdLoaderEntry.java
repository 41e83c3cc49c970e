package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 缓存中的一个 loader：loader 与 adLoader 是同一个
 */
public class AdLoaderEntry {

    public final AdLoader loader;
    public final AdLoader adLoader;

    public AdLoaderEntry(AdLoader loader) {
        this.loader = this.adLoader = loader;
    }

    /** 取自缓存的 loader，展示前要换成新的 */
    public static boolean isCached(AdLoader loader) {
        return loader.isFromCache();
    }
}
