/*
 * Adds a wall-clock timer to each loader-cache operation inherited from BaseAdLoaderManager:
 * loading, caching, storing, looking up, listing and pruning ad loaders by position id. Each timed
 * method prints the elapsed milliseconds only when they exceed a fixed constant. loadAd and
 * loadAds build a cacheable request from a position id. The bidding variants call them for the
 * main position and then for each helper bidding group position, keeping the highest-priced
 * result. pruneLoaders takes one position's entries from a LoaderStore, re-registers bidding
 * loaders priced at or above the configured threshold under their loader type, drops them from the
 * set and hands both sets to removePruned.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告加载器管理，统一管理广告位缓存加载器的存取与加载，并记录各操作耗时
 */
public final class AdLoaderManager extends BaseAdLoaderManager implements LoaderRegistry {

    /**
     * Keeps the name inherited from the base class with the StringDecoder.decode result appended;
     * unlike the two-argument constructor it leaves enabled as the base class set it.
     */
    public AdLoaderManager() {
        name = name + StringDecoder.decode("");
    }

    /**
     * enabled is assigned after super(name) returns, so the given value replaces anything the base
     * constructor stored there.
     */
    public AdLoaderManager(String name, boolean enabled) {
        super(name);
        this.enabled = enabled;
    }

    /**
     * 按广告位构建请求并加载广告
     *
     * @param adPosId 广告位id
     * @param request 广告加载器，可以为 null
     * @return 返回广告加载器 或 null
     */
    @Override
    public AdLoader loadAd(String adPosId, @Nullable AdLoader request, boolean includeCache, boolean thirdSdk) {
        // Only the request build and loadAdLoader fall inside the timed span; the print below runs
        // only when the difference exceeds the long constant.
        long startTime = System.currentTimeMillis();
        // The request is always cacheable; includeCache goes to withFilter, thirdSdk goes to
        // withBidding, and a null request is passed straight through.
        AdLoader adLoader = loadAdLoader(AdRequestFactory.AdRequestBuilder.forPosition(adPosId)
                .cacheable(true)
                .loader(request)
                .withFilter(includeCache)
                .withBidding(thirdSdk)
                .build());

        long cost = System.currentTimeMillis() - startTime;
        // The same constant guards the print in every timed method of this class, so they all
        // share one reporting threshold.
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return adLoader;
    }

    /**
     * Delegates to cacheLoader, which has its own timer, so one call is measured twice, each with
     * its own print check.
     */
    @Override
    public void addLoader(String adPosId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        cacheLoader(adPosId, loader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    /**
     * Timed wrapper around doStoreLoader; unlike addLoader it does not pass through cacheLoader.
     */
    @Override
    public void storeLoader(String adPosId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        doStoreLoader(adPosId, adLoader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    /**
     * Loads the main position first. If the config has a helper bidding group, it then loads every
     * helper position with the same flags and keeps the highest-priced non-null result. A helper
     * loader wins only when the main result is null or strictly cheaper. Example: main price 5 and
     * helpers 3 and 7 gives a max of 7, and since 5 < 7 the 7 loader is returned. With helpers 3
     * and 5 the tie keeps the main loader.
     */
    @Override
    public AdLoader loadBiddingAd(PositionConfigBean positionConfigBean, @Nullable AdLoader request, boolean includeCache, boolean thirdSdk) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = null;
        // The cache is queried by XYAdHandler.getPositionKey of the config, not by getAdPosId, and
        // each helper below is looked up the same way.
        AdLoader loader = loadAd(XYAdHandler.getPositionKey(positionConfigBean), request, includeCache, thirdSdk);
        if (loader != null) {
            adLoader = loader;
            String message = StringDecoder.decode("") + positionConfigBean.getAdPosId()
                    + StringDecoder.decode("") + loader.getName()
                    + StringDecoder.decode("") + loader.getPrice();
        } else {
            String message = StringDecoder.decode("") + positionConfigBean.getAdPosId()
                    + StringDecoder.decode("");
        }
        if (positionConfigBean.hasHelperBiddingGroup()) {
            StringDecoder.decode("");
            AdLoader maxLoader = null;

            // The running max changes only on a strictly higher price, so among helpers with equal
            // prices the first one in list order is kept.
            for (PositionConfigBean bean : positionConfigBean.getMultiBidPositionConfigList()) {
                AdLoader nextLoader = loadAd(XYAdHandler.getPositionKey(bean), request, includeCache, thirdSdk);
                if (nextLoader != null) {
                    if (maxLoader == null || maxLoader.getPrice() < nextLoader.getPrice()) {
                        maxLoader = nextLoader;
                    }
                }

            }
            //内容竞价 ，启用第三方竞价价格更贵
            if (maxLoader != null) {
                // Ties favour the main-position loader: the negated < is true when the main price
                // is equal to or above the helper maximum.
                if (adLoader != null && !(adLoader.getPrice() < maxLoader.getPrice())) {
                    String message = StringDecoder.decode("") + maxLoader.getName()
                            + StringDecoder.decode("") + maxLoader.getPrice()
                            + StringDecoder.decode("")
                            + maxLoader.getName() + StringDecoder.decode("") + maxLoader.getPrice()
                            + StringDecoder.decode("");
                } else {
                    String message = StringDecoder.decode("") + maxLoader.getPlatformName()
                            + StringDecoder.decode("") + maxLoader.getName()
                            + StringDecoder.decode("") + maxLoader.getPrice()
                            + StringDecoder.decode("");
                    // Reached when the main load returned null or was strictly cheaper, so a
                    // helper loader can be returned even when the main position had nothing.
                    adLoader = maxLoader;
                }
            } else {
                String message = StringDecoder.decode("") + positionConfigBean.getAdPosId()
                        + StringDecoder.decode("");
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return adLoader;
    }

    @Override
    public void pruneLoaders(String adPosId, LoaderStore loaderStore) {
        // With pruning enabled and a threshold set, bidding loaders priced at or above it move to
        // validLoaders. Non-bidding loaders and cheaper bidding loaders stay. When pruning is off
        // or no threshold is configured, validLoaders stays empty and removePruned still gets the
        // untouched set. A null or empty set skips removePruned entirely.
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> loaders = loaderStore.getLoaders(adPosId);
        if (loaders == null || loaders.isEmpty()) {
            String message = StringDecoder.decode("") + adPosId
                    + StringDecoder.decode("");
        } else {
            Set<AdLoaderEntry> validLoaders = new HashSet<>();
            if (AdConfig.isBidPruneEnabled()) {
                Double currentBidScore = AdConfig.getBidThreshold();
                if (currentBidScore != null) {
                    // Unboxing happens only after the null check, since unboxing a null Double
                    // would throw NullPointerException.
                    double bidScore = currentBidScore;
                    String message = StringDecoder.decode("")
                            + bidScore;
                    Iterator<AdLoaderEntry> iterator = loaders.iterator();
                    while (iterator.hasNext()) {
                        AdLoaderEntry entry = iterator.next();
                        AdLoader adLoader = entry.adLoader;
                        //价格达到阈值的 bidding AdLoader 移出当前集合，并按加载器类型重新加入
                        int loaderType = adLoader.getLoaderType();
                        // The comparison is inclusive. With threshold 2.0, a bidding loader priced
                        // 2.0 is moved, one priced 1.9 stays, and a non-bidding loader stays at
                        // any price.
                        if (adLoader.isBidding() && adLoader.getPrice() >= bidScore) {
                            String handled = adLoader.getName() + StringDecoder.decode("") + adLoader.getPrice()
                                    + StringDecoder.decode("")
                                    + bidScore;
                            // Re-registered through the BaseAdLoaderManager singleton under the
                            // loader type as a string, e.g. type 3 goes under "3" rather than
                            // under adPosId.
                            BaseAdLoaderManager.instance().addLoader(String.valueOf(loaderType), entry.adLoader);
                            // Only recorded here; the set is changed after the loop, because
                            // calling loaders.remove while this iterator walks it would raise
                            // ConcurrentModificationException for the standard JDK sets.
                            validLoaders.add(entry);//移除
                        } else if (!adLoader.isBidding()) {
                            String skipped = StringDecoder.decode("") + adLoader.getPlatformName()
                                    + StringDecoder.decode("") + adLoader.getName()
                                    + StringDecoder.decode("");
                        }
                    }
                    // removeAll returns false when it changed nothing; only then is each collected
                    // entry removed one by one as a second attempt. An empty validLoaders skips
                    // both steps.
                    if (!validLoaders.isEmpty() && !loaders.removeAll(validLoaders)) {
                        for (AdLoaderEntry entry : validLoaders) {
                            loaders.remove(entry);
                        }
                    }
                    String remaining = StringDecoder.decode("")
                            + loaders.size() + StringDecoder.decode("");
                } else {
                    StringDecoder.decode("");
                }
            } else {
                StringDecoder.decode("");
            }
            // Gets the set after removal along with the moved entries, so it sees both the
            // survivors and what was re-registered.
            removePruned(adPosId, loaders, validLoaders);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    /**
     * Timed wrapper around doCacheLoader; addLoader also goes through here.
     */
    @Override
    public void cacheLoader(String adPosId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        doCacheLoader(adPosId, loader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    @Override
    public AdLoader getLoader(String adPosId, String platformName, int index) {
        long startTime = System.currentTimeMillis();
        // The lookup by position, platform name and index is left to findLoader, and its result,
        // null or not, is returned unchanged.
        AdLoader loader = findLoader(adPosId, platformName, index);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return loader;
    }

    /**
     * 按广告位构建请求并加载广告，返回两个候选加载器（各项可以为 null）
     *
     * @param adPosId 广告位id
     * @param request 广告加载器，可以为 null
     */
    public final AdLoader[] loadAds(String adPosId, @Nullable AdLoader request, boolean includeCache) {
        // Unlike loadAd, bidding is always on and exclude and include are set to null explicitly.
        // loadBiddingAds reads indexes 0 and 1 without a length check, so the returned array must
        // have at least two elements.
        long startTime = System.currentTimeMillis();
        AdLoader[] adLoaders = loadAdLoaders(AdRequestFactory.AdRequestBuilder.forPosition(adPosId)
                .cacheable(true)
                .exclude(null)
                .include(null)
                .loader(request)
                .withFilter(includeCache)
                .withBidding(true)
                .build());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return adLoaders;
    }

    @Override
    public Set<AdLoaderEntry> getLoaders(String adPosId) {
        long startTime = System.currentTimeMillis();
        // Timed delegate to fetchLoaders for one position's entries; the set is returned as
        // fetchLoaders gave it.
        Set<AdLoaderEntry> loaders = fetchLoaders(adPosId);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return loaders;
    }

    @Override
    public boolean hasLoaders(String adPosId) {
        long startTime = System.currentTimeMillis();
        // Timed delegate to hasLoadersFor.
        boolean hasLoaders = hasLoadersFor(adPosId);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return hasLoaders;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaders() {
        long startTime = System.currentTimeMillis();
        // Returns the sorted entry sets from getAllLoaderSets, timed like the single-position
        // lookups.
        Collection<? extends SortedSet<AdLoaderEntry>> entries = getAllLoaderSets();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return entries;
    }

    /**
     * Runs the helper-group contest from loadBiddingAd separately on the two array slots. Slot 0
     * takes the highest-priced helper slot-0 loader only if the main slot 0 is null or strictly
     * cheaper. Slot 1 seeds its running max with the main slot 1, so any strictly pricier helper
     * wins. Example: main [5, 4] with helpers [6, 3] and [2, 9] ends as [6, 9]. The main array is
     * changed in place and returned.
     */
    @Override
    public AdLoader[] loadBiddingAds(PositionConfigBean positionConfigBean, @Nullable AdLoader request, boolean includeCache) {
        long startTime = System.currentTimeMillis();
        AdLoader[] adLoaders = loadAds(XYAdHandler.getPositionKey(positionConfigBean), request, includeCache);
        //可以为null
        if (adLoaders[0] != null) {
            String message = StringDecoder.decode("") + positionConfigBean.getAdPosId()
                    + StringDecoder.decode("") + adLoaders[0].getName()
                    + StringDecoder.decode("") + adLoaders[0].getPrice();
        } else {
            String message = StringDecoder.decode("") + positionConfigBean.getAdPosId()
                    + StringDecoder.decode("");
        }

        //查找辅助群参与竞价
        if (positionConfigBean.hasHelperBiddingGroup()) {
            StringDecoder.decode("");
            // Seeding maxShowLoader with the main slot 1 means a helper slot-1 loader must beat
            // the main one, not just the other helpers.
            AdLoader maxBiddingLoader = null, maxShowLoader = adLoaders[1];
            for (PositionConfigBean bean : positionConfigBean.getMultiBidPositionConfigList()) {
                AdLoader[] returnLoaders = loadAds(XYAdHandler.getPositionKey(bean), request, includeCache);
                // Strict < again keeps the earlier loader on equal prices.
                if (returnLoaders[0] != null && (maxBiddingLoader == null || maxBiddingLoader.getPrice() < returnLoaders[0].getPrice())) {
                    maxBiddingLoader = returnLoaders[0];
                }
                if (returnLoaders[1] != null && (maxShowLoader == null || maxShowLoader.getPrice() < returnLoaders[1].getPrice())) {
                    maxShowLoader = returnLoaders[1];
                }
            }
            //内容竞价 ，启用第三方竞价价格更贵
            if (maxBiddingLoader != null) {
                // Ties keep the main slot-0 loader, as in loadBiddingAd.
                if (adLoaders[0] != null && !(adLoaders[0].getPrice() < maxBiddingLoader.getPrice())) {
                    String message = StringDecoder.decode("") + maxBiddingLoader.getName()
                            + StringDecoder.decode("") + maxBiddingLoader.getPrice()
                            + StringDecoder.decode("")
                            + adLoaders[0].getName() + StringDecoder.decode("") + adLoaders[0].getPrice()
                            + StringDecoder.decode("");
                } else {
                    adLoaders[0] = maxBiddingLoader;
                    String message = StringDecoder.decode("") + maxBiddingLoader.getPlatformName()
                            + StringDecoder.decode("") + maxBiddingLoader.getName()
                            + StringDecoder.decode("") + maxBiddingLoader.getPrice()
                            + StringDecoder.decode("");
                }
            } else {
                String message = StringDecoder.decode("") + positionConfigBean.getAdPosId()
                        + StringDecoder.decode("");
            }
            // When no helper beat the main slot 1, maxShowLoader is that same object and the
            // strict < leaves the slot untouched.
            if (maxShowLoader != null && (adLoaders[1] == null || adLoaders[1].getPrice() < maxShowLoader.getPrice())) {
                adLoaders[1] = maxShowLoader;
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return adLoaders;
    }


    /**
     * 获取广告位缓存内的 AdLoader
     *
     * @param adPosId 广告位id
     */
    @Override
    public Set<AdLoaderEntry> getFilteredLoaders(String adPosId, boolean isFilter) {
        long startTime = System.currentTimeMillis();
        // Timed delegate to filterLoaders with isFilter passed through unchanged.
        Set<AdLoaderEntry> loaders = filterLoaders(adPosId, isFilter);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729679635786L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return loaders;
    }
}
