/*
 * Contract for a store of ad loaders grouped by position type, extending LoaderStore. It declares
 * lookup, request and insertion methods keyed by position type, ad position id and source ids, and
 * returns loader sets as sorted entries. The three default methods only forward to declared
 * methods, so implementations need not supply them.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 按广告位类型缓存 loader（AdLoaderCache）。选择器所用的 fetchCached* / getEntries 是同一操作的另一套名字
 */
public interface AdCacheApi extends LoaderStore {

    void addLoader(String positionType, AdLoader loader);

    boolean hasLoaderFor(String adPositionId, String positionType);

    AdLoader[] loadWithBidding(PositionConfigBean config, AdLoader trigger, boolean isPreload);

    AdLoader requestLoader(String positionType, String adPositionId, String creativitySourceIds, AdLoader trigger,
                           boolean isPreload, boolean isForBidding, boolean allowCache);

    AdLoader getLoader(PositionConfigBean config, AdLoader loader, boolean isPreload, boolean allowCache);

    AdLoader getBestLoader(PositionConfigBean config, AdLoader trigger, boolean isForBidding, boolean isPreBid,
                           boolean allowCache);

    String describeLoaders(String positionType);

    boolean hasCachedLoader(String positionType, PositionConfigBean config);

    boolean hasLoaderForBean(PositionConfigBean config);

    void putLoader(String positionType, AdLoader loader);

    AdLoader findLoader(String positionType, String adPositionId, int creativitySourceId);

    AdLoader[] loadLoaders(String positionType, String adPositionId, String creativitySourceId, AdLoader trigger,
                           boolean isForBidding, boolean isPreload);

    Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets();

    Set<AdLoaderEntry> getLoaderSet(String positionType, boolean isAll);

    AdLoader requestNewLoader(String positionType, String adPositionId, String creativitySourceId, boolean allowCache);

    default AdLoader[] fetchCachedLoaders(PositionConfigBean config, AdLoader current, boolean share) {
        // The share flag reaches loadWithBidding as its isPreload argument.
        return loadWithBidding(config, current, share);
    }

    default AdLoader fetchCachedLoader(PositionConfigBean config, AdLoader current, boolean share, boolean allowCache) {
        // share is passed on as getLoader's isPreload argument, and allowCache is passed
        // unchanged.
        return getLoader(config, current, share, allowCache);
    }

    default Set<AdLoaderEntry> getEntries(String key, boolean all) {
        // key is passed as positionType and all as isAll.
        return getLoaderSet(key, all);
    }
}
