/*
 * Declares the per-position loader operations and, as default methods, a second set of names that
 * forward unchanged. fetchLoaders and fetchWaterfallLoaders both call loadAds, the single fetchers
 * call loadAd, the bidding fetchers call the bidding loads, and getEntries calls
 * getFilteredLoaders. An implementation therefore overrides only the load methods, and every alias
 * follows them.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 按广告位管理 loader 的管理器（AdLoaderManager）。选择器所用的 fetch* / getEntries 是同一操作的另一套名字
 */
public interface LoaderRegistry extends LoaderStore {

    AdLoader loadAd(String adPosId, AdLoader request, boolean includeCache, boolean thirdSdk);

    AdLoader[] loadAds(String adPosId, AdLoader request, boolean includeCache);

    void addLoader(String adPosId, AdLoader loader);

    void storeLoader(String adPosId, AdLoader loader);

    AdLoader loadBiddingAd(PositionConfigBean config, AdLoader request, boolean includeCache, boolean thirdSdk);

    AdLoader[] loadBiddingAds(PositionConfigBean config, AdLoader request, boolean includeCache);

    /**
     * Takes a LoaderStore, which this interface extends, so a registry can serve as its own store
     * here.
     */
    void pruneLoaders(String adPosId, LoaderStore loaderStore);

    void cacheLoader(String adPosId, AdLoader loader);

    AdLoader getLoader(String adPosId, String platformName, int index);

    boolean hasLoaders(String adPosId);

    Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaders();

    Set<AdLoaderEntry> getFilteredLoaders(String adPosId, boolean isFilter);

    /**
     * share is passed through as includeCache.
     */
    default AdLoader[] fetchLoaders(String key, AdLoader current, boolean share) {
        return loadAds(key, current, share);
    }

    default AdLoader fetchLoader(String key, AdLoader current, boolean share, boolean thirdSdk) {
        return loadAd(key, current, share, thirdSdk);
    }

    default AdLoader[] fetchBiddingLoaders(PositionConfigBean config, AdLoader current, boolean share) {
        return loadBiddingAds(config, current, share);
    }

    default AdLoader fetchBiddingLoader(PositionConfigBean config, AdLoader current, boolean share, boolean thirdSdk) {
        return loadBiddingAd(config, current, share, thirdSdk);
    }

    /**
     * Makes the same call as fetchLoaders; waterfall and plain requests are not told apart at this
     * level.
     */
    default AdLoader[] fetchWaterfallLoaders(String key, AdLoader current, boolean share) {
        return loadAds(key, current, share);
    }

    default AdLoader fetchWaterfallLoader(String key, AdLoader current, boolean share, boolean thirdSdk) {
        return loadAd(key, current, share, thirdSdk);
    }

    /**
     * all is passed through unchanged as isFilter.
     */
    default Set<AdLoaderEntry> getEntries(String key, boolean all) {
        return getFilteredLoaders(key, all);
    }
}
