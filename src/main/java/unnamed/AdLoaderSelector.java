/*
 * Chooses which ad loader should serve a position by gathering candidates from four sources: the
 * cache, direct, waterfall and bidding managers from BaseAdLoaderManager, each behind its own
 * switch. The best candidate is then weighed against the loader the caller already holds.
 * selectBestLoader, and its wrapper selectLoader, return one winner by chaining pickHigherPrice
 * over the sources. selectLoaders ranks the candidates in a TreeSet of PrioritizedLoader and also
 * returns the runner-up. In both, price decides first and getPriority settles equal prices, while
 * getSortedLoaderList builds a sorted LoaderItem list from the same four sources through
 * appendEntries.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * All members are static and the class holds no fields, so calls need no set-up or order; the
 * state they read lives in AdPositionConfigRepo, the switches, the managers and the handler passed
 * in.
 */
public class AdLoaderSelector {

    /**
     * Wraps each non-null loader in a PrioritizedLoader and adds it to the collection; a null
     * array or null elements add nothing. With the TreeSet used by selectLoaders, the wrapper's
     * ordering places each entry, and a wrapper comparing equal to one already present is not
     * added.
     */
    public static void addLoaders(Collection<PrioritizedLoader> collection, AdLoader... loaders) {
        // Every method in this class records a start time and, on each exit path, prints the
        // elapsed milliseconds only when they exceed the fixed threshold compared there.
        long start = System.currentTimeMillis();
        if (loaders != null) {
            for (AdLoader adLoader : loaders) {
                if (adLoader != null) {
                    collection.add(new PrioritizedLoader(adLoader));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635780L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Converts manager entries into LoaderItem objects for getSortedLoaderList, appending them
     * after whatever the list already holds, in the set's iteration order.
     */
    public static void appendEntries(List<LoaderItem> list, Set<AdLoaderEntry> set) {
        long start = System.currentTimeMillis();
        // A null or empty set leaves the list unchanged, so a disabled or empty source contributes
        // nothing.
        if (set == null || set.size() == 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635780L) {
                System.out.println(elapsed + StringDecoder.decode(""));
                return;
            }
            return;
        }
        for (AdLoaderEntry entry : set) {
            list.add(new LoaderItem(entry.loader));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635781L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Single-winner selection with control fixed to false, so a winning loader is always
     * preloaded; returns null when the caller's current loader should be kept.
     */
    public static AdLoader selectLoader(String posId, XYAdHandler handler, AdLoader loader, boolean enableShare) {
        long start = System.currentTimeMillis();
        AdLoader bestLoader = selectBestLoader(posId, handler, loader, enableShare, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635780L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return bestLoader;
    }

    /**
     * Returns a two-slot array: slot 0 holds the loader that should replace the current one, or
     * null to keep it, and slot 1 holds a second candidate. When control is true the winner is
     * returned without being preloaded.
     */
    public static AdLoader[] selectLoaders(String posId, XYAdHandler handler, AdLoader loader, boolean enableShare, boolean control) {
        long start = System.currentTimeMillis();
        // With no current loader the price is -1.0, so a candidate with any higher price wins the
        // price comparisons below.
        double price = loader != null ? loader.getPrice() : -1.0d;
        PositionConfigBean positionConfigBean = AdPositionConfigRepo.getConfig(posId);
        String primaryAdPosId;
        String secondaryAdPosId;
        // With a config, both keys become the position type as text, for example type 3 gives "3"
        // for the direct and waterfall lookups alike.
        if (positionConfigBean != null) {
            if (TextUtils.isEmpty(positionConfigBean.getVAdPosId())) {
                positionConfigBean.getAdPosId();
            }
            primaryAdPosId = String.valueOf(positionConfigBean.getAdPositionType());
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            sb.append(posId);
            secondaryAdPosId = primaryAdPosId;
        } else {
            // Without a config, the handler is reset before its primary and secondary ids are read
            // and is marked requested afterwards; selectBestLoader reads the ids without the
            // reset.
            handler.reset();
            primaryAdPosId = handler.getPrimaryPosId();
            secondaryAdPosId = handler.getSecondaryPosId();
            handler.markRequested();
        }
        // The direct source runs only when the platform switch allows it for this position and
        // config, and is looked up by the primary id.
        boolean isPlatformEnabled = AdPlatformSwitch.getInstance().isPlatformEnabled(posId, positionConfigBean);
        AdLoader[] fetchLoaders = null;
        if (isPlatformEnabled) {
            StringDecoder.decode("");
            fetchLoaders = BaseAdLoaderManager.getDirectManager().fetchLoaders(primaryAdPosId, loader, enableShare);
            if (fetchLoaders == null || fetchLoaders[0] == null) {
                StringDecoder.decode("");
            } else {
                AdLoader topLoader = fetchLoaders[0];
                StringBuilder nameLog = new StringBuilder();
                nameLog.append(StringDecoder.decode(""));
                nameLog.append(topLoader.getLoaderName());
                StringBuilder priceLog = new StringBuilder();
                priceLog.append(StringDecoder.decode(""));
                priceLog.append(topLoader.getPrice());
            }
        } else {
            StringDecoder.decode("");
        }
        // The bidding source is gated by the global AdConfig switch and is looked up by the config
        // object, which may be null here.
        boolean isAdEnabled = AdConfig.isAdEnabled();
        AdLoader[] biddingLoaders = null;
        if (isAdEnabled) {
            StringDecoder.decode("");
            biddingLoaders = BaseAdLoaderManager.getBiddingManager().fetchBiddingLoaders(positionConfigBean, loader, enableShare);
            if (biddingLoaders == null || biddingLoaders[0] == null) {
                StringDecoder.decode("");
            } else {
                AdLoader topLoader = biddingLoaders[0];
                StringBuilder nameLog = new StringBuilder();
                nameLog.append(StringDecoder.decode(""));
                nameLog.append(topLoader.getLoaderName());
                StringBuilder priceLog = new StringBuilder();
                priceLog.append(StringDecoder.decode(""));
                priceLog.append(topLoader.getPrice());
            }
        } else {
            StringDecoder.decode("");
        }
        // The cache source needs a non-null config with caching enabled, so a position without a
        // config never takes cached loaders.
        boolean cacheEnabled = positionConfigBean != null && positionConfigBean.isEnableCache();
        AdLoader[] cacheLoaders = null;
        if (cacheEnabled) {
            StringDecoder.decode("");
            cacheLoaders = BaseAdLoaderManager.getCacheManager().fetchCachedLoaders(positionConfigBean, loader, enableShare);
            if (cacheLoaders == null || cacheLoaders[0] == null) {
                StringDecoder.decode("");
            } else {
                AdLoader topLoader = cacheLoaders[0];
                StringBuilder nameLog = new StringBuilder();
                nameLog.append(StringDecoder.decode(""));
                nameLog.append(topLoader.getLoaderName());
                StringBuilder priceLog = new StringBuilder();
                priceLog.append(StringDecoder.decode(""));
                priceLog.append(topLoader.getPrice());
            }
        } else {
            StringDecoder.decode("");
        }
        // The waterfall source is gated by the strategy manager and is looked up by the secondary
        // id, which differs from the primary only when the handler supplied them.
        boolean isStrategyEnabled = AdStrategyManager.getInstance().isStrategyEnabled(posId, positionConfigBean);
        AdLoader[] waterfallLoaders = null;
        if (isStrategyEnabled) {
            StringDecoder.decode("");
            waterfallLoaders = BaseAdLoaderManager.getWaterfallManager().fetchWaterfallLoaders(secondaryAdPosId, loader, enableShare);
            if (waterfallLoaders == null || waterfallLoaders[0] == null) {
                StringDecoder.decode("");
            } else {
                AdLoader topLoader = waterfallLoaders[0];
                StringBuilder nameLog = new StringBuilder();
                nameLog.append(StringDecoder.decode(""));
                nameLog.append(topLoader.getLoaderName());
                StringBuilder priceLog = new StringBuilder();
                priceLog.append(StringDecoder.decode(""));
                priceLog.append(topLoader.getPrice());
            }
        } else {
            StringDecoder.decode("");
        }
        // Candidates are ranked by PrioritizedLoader's ordering, so first() is the top-ranked one;
        // adding the sources in cache, direct, waterfall, bidding order matters only for entries
        // that compare equal, where the earlier one is kept.
        NavigableSet<PrioritizedLoader> sortedLoaders = new TreeSet<>();
        addLoaders(sortedLoaders, cacheLoaders);
        addLoaders(sortedLoaders, fetchLoaders);
        addLoaders(sortedLoaders, waterfallLoaders);
        addLoaders(sortedLoaders, biddingLoaders);
        // The best candidate is taken before the current loader joins the set, so the current
        // loader can never be chosen as best here.
        PrioritizedLoader prioritizedLoader = sortedLoaders.isEmpty() ? null : sortedLoaders.first();
        AdLoader bestLoader = prioritizedLoader != null ? prioritizedLoader.loader : null;
        // Adding the current loader afterwards lets it be the runner-up: higher() returns the
        // entry ranked just after the best, which may be the current loader itself.
        addLoaders(sortedLoaders, loader);
        PrioritizedLoader higher = (prioritizedLoader == null || sortedLoaders.isEmpty()) ? null : sortedLoaders.higher(prioritizedLoader);
        AdLoader nextLoader = higher != null ? higher.loader : null;
        // Slot 0 starts empty and is filled only on the final path where the best candidate
        // replaces the current loader.
        AdLoader[] result = new AdLoader[2];
        result[0] = null;
        result[1] = nextLoader;
        // No source produced a candidate, so the current loader is kept and only the runner-up is
        // reported.
        if (bestLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635780L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return result;
        } else if (bestLoader == loader) {
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635780L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return result;
        } else {
            double bestPrice = bestLoader.getPrice();
            StringBuilder summaryLog = new StringBuilder();
            summaryLog.append(StringDecoder.decode(""));
            summaryLog.append(bestLoader.getPlatformName());
            summaryLog.append(StringDecoder.decode(""));
            summaryLog.append(bestLoader.getLoaderName());
            summaryLog.append(StringDecoder.decode(""));
            summaryLog.append(bestPrice);
            // When sharing is on and the current loader is still loading, the price checks are
            // skipped and the best candidate wins outright.
            if (enableShare && loader != null && AdLoaderUtils.isLoading(loader)) {
                StringBuilder shareLog = new StringBuilder();
                shareLog.append(StringDecoder.decode(""));
                shareLog.append(bestPrice);
            } else if (bestPrice < price) {
                StringBuilder lowerPriceLog = new StringBuilder();
                lowerPriceLog.append(StringDecoder.decode(""));
                lowerPriceLog.append(bestPrice);
                lowerPriceLog.append(StringDecoder.decode(""));
                lowerPriceLog.append(price);
                lowerPriceLog.append(StringDecoder.decode(""));
                result[1] = bestLoader;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729679635780L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return result;
            } else if (bestPrice == price) {
                int bestPriority = getPriority(bestLoader);
                if (getPriority(loader) >= bestPriority) {
                    StringBuilder samePriceLog = new StringBuilder();
                    samePriceLog.append(StringDecoder.decode(""));
                    samePriceLog.append(bestPrice);
                    samePriceLog.append(StringDecoder.decode(""));
                    samePriceLog.append(bestLoader.getLoaderName());
                    samePriceLog.append(StringDecoder.decode(""));
                    samePriceLog.append(loader.getLoaderName());
                    samePriceLog.append(StringDecoder.decode(""));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1729679635780L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }
                    return result;
                }
            }
            // Reached when the candidate is pricier, wins on rank, or wins through sharing;
            // preloading is left to the caller when control is true.
            if (!control) {
                bestLoader.preload();
            }
            result[0] = bestLoader;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635780L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return result;
        }
    }

    /**
     * Picks one winner from the four sources and returns it, or returns null when the caller's
     * current loader should be kept. Unlike selectLoaders, it asks each manager for a single
     * loader and does not reset the handler before reading its ids.
     */
    public static AdLoader selectBestLoader(String posId, XYAdHandler handler, AdLoader loader, boolean enableShare, boolean control) {
        long start = System.currentTimeMillis();
        double price = loader != null ? loader.getPrice() : -1.0d;
        PositionConfigBean config = AdPositionConfigRepo.getConfig(posId);
        String primaryAdPosId;
        String secondaryAdPosId;
        // Same key choice as selectLoaders: both ids become the position type as text when a
        // config exists, otherwise they come from the handler.
        if (config != null) {
            primaryAdPosId = String.valueOf(config.getAdPositionType());
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            sb.append(posId);
            secondaryAdPosId = primaryAdPosId;
        } else {
            primaryAdPosId = handler.getPrimaryPosId();
            secondaryAdPosId = handler.getSecondaryPosId();
            handler.markRequested();
        }
        boolean isPlatformEnabled = AdPlatformSwitch.getInstance().isPlatformEnabled(posId, config);
        AdLoader directLoader = null;
        if (isPlatformEnabled) {
            StringDecoder.decode("");
            directLoader = BaseAdLoaderManager.getDirectManager().fetchLoader(primaryAdPosId, loader, enableShare, true);
            if (directLoader != null) {
                StringBuilder nameLog = new StringBuilder();
                nameLog.append(StringDecoder.decode(""));
                nameLog.append(directLoader.getLoaderName());
                StringBuilder priceLog = new StringBuilder();
                priceLog.append(StringDecoder.decode(""));
                priceLog.append(directLoader.getPrice());
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        boolean isAdEnabled = AdConfig.isAdEnabled();
        AdLoader biddingLoader = null;
        if (isAdEnabled) {
            StringDecoder.decode("");
            biddingLoader = BaseAdLoaderManager.getBiddingManager().fetchBiddingLoader(config, loader, enableShare, true);
            if (biddingLoader != null) {
                StringBuilder nameLog = new StringBuilder();
                nameLog.append(StringDecoder.decode(""));
                nameLog.append(biddingLoader.getLoaderName());
                StringBuilder priceLog = new StringBuilder();
                priceLog.append(StringDecoder.decode(""));
                priceLog.append(biddingLoader.getPrice());
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        // A null config disables the cache source, since both the switch and the lookup depend on
        // it.
        boolean cacheEnabled = config != null && config.isEnableCache();
        AdLoader cacheLoader = null;
        if (cacheEnabled) {
            StringDecoder.decode("");
            cacheLoader = BaseAdLoaderManager.getCacheManager().fetchCachedLoader(config, loader, enableShare, true);
            if (cacheLoader != null) {
                StringBuilder nameLog = new StringBuilder();
                nameLog.append(StringDecoder.decode(""));
                nameLog.append(cacheLoader.getLoaderName());
                StringBuilder priceLog = new StringBuilder();
                priceLog.append(StringDecoder.decode(""));
                priceLog.append(cacheLoader.getPrice());
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        boolean isStrategyEnabled = AdStrategyManager.getInstance().isStrategyEnabled(posId, config);
        AdLoader waterfallLoader = null;
        if (isStrategyEnabled) {
            StringDecoder.decode("");
            waterfallLoader = BaseAdLoaderManager.getWaterfallManager().fetchWaterfallLoader(secondaryAdPosId, loader, enableShare, true);
            if (waterfallLoader != null) {
                StringBuilder nameLog = new StringBuilder();
                nameLog.append(StringDecoder.decode(""));
                nameLog.append(waterfallLoader.getLoaderName());
                StringBuilder priceLog = new StringBuilder();
                priceLog.append(StringDecoder.decode(""));
                priceLog.append(waterfallLoader.getPrice());
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        // The nesting sets the tie order: because pickHigherPrice keeps its first argument on
        // equal price, cache beats direct, direct beats waterfall, and waterfall beats bidding.
        // For example, waterfall 3.0, bidding 3.0, direct 2.0 and cache 3.0 resolve to the cache
        // loader.
        AdLoader bestLoader = pickHigherPrice(cacheLoader, pickHigherPrice(directLoader, pickHigherPrice(waterfallLoader, biddingLoader)));
        if (bestLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635780L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return null;
        } else if (bestLoader == loader) {
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635780L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return null;
        } else {
            double bestPrice = bestLoader.getPrice();
            StringBuilder summaryLog = new StringBuilder();
            summaryLog.append(StringDecoder.decode(""));
            summaryLog.append(bestLoader.getPlatformName());
            summaryLog.append(StringDecoder.decode(""));
            summaryLog.append(bestLoader.getLoaderName());
            summaryLog.append(StringDecoder.decode(""));
            summaryLog.append(bestPrice);
            // The price and rank checks apply only when sharing is off, there is no current
            // loader, or the current loader is not loading; otherwise the candidate wins
            // regardless of price.
            if (!enableShare || loader == null || !AdLoaderUtils.isLoading(loader)) {
                // A cheaper candidate loses to the current loader, for example 4.0 against 5.0
                // returns null.
                if (bestPrice < price) {
                    StringBuilder lowerPriceLog = new StringBuilder();
                    lowerPriceLog.append(StringDecoder.decode(""));
                    lowerPriceLog.append(bestPrice);
                    lowerPriceLog.append(StringDecoder.decode(""));
                    lowerPriceLog.append(price);
                    lowerPriceLog.append(StringDecoder.decode(""));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1729679635780L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }
                    return null;
                } else if (bestPrice == price) {
                    int bestPriority = getPriority(bestLoader);
                    if (getPriority(loader) >= bestPriority) {
                        StringBuilder samePriceLog = new StringBuilder();
                        samePriceLog.append(StringDecoder.decode(""));
                        samePriceLog.append(bestPrice);
                        samePriceLog.append(StringDecoder.decode(""));
                        samePriceLog.append(bestLoader.getLoaderName());
                        samePriceLog.append(StringDecoder.decode(""));
                        samePriceLog.append(loader.getLoaderName());
                        samePriceLog.append(StringDecoder.decode(""));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1729679635780L) {
                            System.out.println(elapsed + StringDecoder.decode(""));
                        }
                        return null;
                    }
                }
            } else {
                StringBuilder shareLog = new StringBuilder();
                shareLog.append(StringDecoder.decode(""));
                shareLog.append(bestPrice);
            }
            // The winner is preloaded here unless control is set, in which case the caller is
            // expected to handle loading.
            if (!control) {
                bestLoader.preload();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635780L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return bestLoader;
        }
    }

    /**
     * Returns the pricier of two loaders, treating null as absent: two nulls give null, one null
     * gives the other, and equal prices keep first, which is what fixes the source precedence in
     * selectBestLoader.
     */
    public static AdLoader pickHigherPrice(AdLoader first, AdLoader second) {
        long start = System.currentTimeMillis();
        if (second == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635780L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return first;
        } else if (first == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635780L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return second;
        } else if (first.getPrice() >= second.getPrice()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635780L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return first;
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635780L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return second;
        }
    }

    // Rank used to break ties between loaders of equal price
    public static int getPriority(@Nullable AdLoader loader) {
        // A null loader ranks -1, below every real loader; otherwise the result is 10, 9, 8, 7 or
        // 6, since a cacheable loader that is not cacheable-only must carry at least one of the
        // bidding, preferred or secondary flags.
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729679635780L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return -1;
        }
        boolean isBidding = loader.isBidding();
        boolean isPreferred = loader.isPreferred();
        boolean isSecondary = loader.isSecondary();
        // True only for a cacheable loader carrying none of the bidding, preferred or secondary
        // flags.
        boolean cacheableOnly = loader.isCacheable() && !isBidding && !isPreferred && !isSecondary;
        int priority = 0;
        // Non-cacheable loaders rank highest at 10, then plain cacheable at 9, then the flags in
        // the order bidding 8, preferred 7 and secondary 6. A cacheable loader flagged both
        // bidding and preferred therefore gets 8.
        if (!loader.isCacheable()) {
            priority = 10;
        } else if (cacheableOnly) {
            priority = 9;
        } else if (isBidding) {
            priority = 8;
        } else if (isPreferred) {
            priority = 7;
        } else if (isSecondary) {
            priority = 6;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635780L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return priority;
    }

    /**
     * Builds one list of every loader entry the enabled sources hold for a position, ordered by
     * LoaderComparator; sources that are switched off add nothing, and an empty list is returned
     * when none apply.
     */
    public static List<LoaderItem> getSortedLoaderList(@NonNull String posId, int positionType) {
        long start = System.currentTimeMillis();
        PositionConfigBean config = AdPositionConfigRepo.getConfig(posId);
        // The cache is looked up by the config's vAdPosId, falling back to posId when there is no
        // config or the value is null or empty.
        String vAdPosId = config != null ? config.getVAdPosId() : null;
        if (TextUtils.isEmpty(vAdPosId)) {
            vAdPosId = posId;
        }
        boolean isPlatformEnabled = AdPlatformSwitch.getInstance().isPlatformEnabled(posId, config);
        boolean isAdEnabled = AdConfig.isAdEnabled();
        boolean cacheEnabled = config != null && config.isEnableCache();
        boolean isStrategyEnabled = AdStrategyManager.getInstance().isStrategyEnabled(posId, config);
        // The bidding, direct and waterfall managers are all looked up by the position type as
        // text, for example 5 gives "5", rather than by posId.
        String biddingKey = String.valueOf(positionType);
        String directKey = String.valueOf(positionType);
        String waterfallKey = String.valueOf(positionType);
        ArrayList<LoaderItem> list = new ArrayList<>();
        // Entries are appended in cache, direct, waterfall, bidding order before sorting.
        if (cacheEnabled) {
            appendEntries(list, BaseAdLoaderManager.getCacheManager().getEntries(vAdPosId, true));
        }
        if (isPlatformEnabled) {
            appendEntries(list, BaseAdLoaderManager.getDirectManager().getEntries(directKey, true));
        }
        if (isStrategyEnabled) {
            appendEntries(list, BaseAdLoaderManager.getWaterfallManager().getEntries(waterfallKey, true));
        }
        if (isAdEnabled) {
            appendEntries(list, BaseAdLoaderManager.getBiddingManager().getEntries(biddingKey, true));
        }
        // Collections.sort is stable, so entries that LoaderComparator rates equal keep the source
        // order in which they were appended.
        Collections.sort(list, new LoaderComparator());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729679635780L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return list;
    }
}
