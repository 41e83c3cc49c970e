/*
 * Keeps, per key, a set of loaders ordered best price first, and answers lookups and requests
 * against it. Entries go in through putLoaderEntry and its aliases. Readers either walk the live
 * set (lookupLoader, matches) or take a filtered copy (findLoaderSet), and all of them apply
 * isInvalid for validity and isFor for position or platform matching. loadLoaders and
 * requestLoader always forward to the cache instance, whichever object they are called on.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * loader 管理器的公共部分：按键保存 loader（价格高的在前），按请求取出 loader。
 * AdLoaderManager（direct、bidding、waterfall 三个实例）与 AdLoaderCache（缓存单例）都基于它；
 * 两个子类对同一操作用了不同的名字（见各方法注释），这里各只实现一次。
 */
public abstract class BaseAdLoaderManager {

    /**
     * Created when this class initialises. instance, getInstance and getCacheManager all return
     * this one object, each through a different type.
     */
    private static final AdLoaderCache CACHE = new AdLoaderCache();
    private static final AdLoaderManager DIRECT = new AdLoaderManager("direct", true);
    private static final AdLoaderManager BIDDING = new AdLoaderManager("bidding", true);
    private static final AdLoaderManager WATERFALL = new AdLoaderManager("waterfall", true);

    // 实例名：name (AdLoaderManager) = log (AdLoaderCache)
    public String name = "";
    public String log = "";
    public boolean enabled = true;
    /**
     * Not synchronized here. Each value is a TreeSet ordered by AdLoaderEntry.compareTo: price
     * high to low, then insertion order.
     */
    public final Map<String, NavigableSet<AdLoaderEntry>> loaderMap = new HashMap<>();

    public BaseAdLoaderManager() {
    }

    public BaseAdLoaderManager(String name) {
        this.name = this.log = name;
    }

    // ---- 单例：instance() = getInstance() = getCacheManager() ----

    public static BaseAdLoaderManager instance() {
        return CACHE;
    }

    public static BaseAdLoaderManager getInstance() {
        return CACHE;
    }

    public static AdCacheApi getCacheManager() {
        return CACHE;
    }

    public static LoaderRegistry getDirectManager() {
        return DIRECT;
    }

    public static LoaderRegistry getBiddingManager() {
        return BIDDING;
    }

    public static LoaderRegistry getWaterfallManager() {
        return WATERFALL;
    }

    // ---- 缓存的 API，经 getInstance() 到达缓存单例 ----

    public AdLoader[] loadLoaders(String type, String posId, String vPosId, AdLoader trigger, boolean forBidding,
                                  boolean preload) {
        return CACHE.loadLoaders(type, posId, vPosId, trigger, forBidding, preload);
    }

    public AdLoader requestLoader(String type, String posId, String vPosId, AdLoader trigger, boolean preload,
                                  boolean forBidding, boolean allowCache) {
        return CACHE.requestLoader(type, posId, vPosId, trigger, preload, forBidding, allowCache);
    }

    public abstract void addLoader(String key, AdLoader loader);

    // ---- 存放：storeLoader = doStoreLoader = putLoaderEntry；doCacheLoader 先记下缓存时间 ----

    public void storeLoader(String key, AdLoader loader) {
        putLoaderEntry(key, loader);
    }

    public void doStoreLoader(String key, AdLoader loader) {
        putLoaderEntry(key, loader);
    }

    public void doCacheLoader(String key, AdLoader loader) {
        loader.touch();
        putLoaderEntry(key, loader);
    }

    public void putLoaderEntry(String key, AdLoader loader) {
        // Once a key has been used, findLoaders returns a set for it, possibly empty, rather than
        // null until removePruned drops the key.
        NavigableSet<AdLoaderEntry> entries = loaderMap.computeIfAbsent(key, k -> new TreeSet<>());
        // Removes any earlier entry for the same loader object, matched by identity. removeIf
        // scans every entry instead of using the comparator, so it still finds the old entry if
        // the loader's price has changed. Without this step the loader would appear twice, because
        // distinct entries never compare equal.
        entries.removeIf(entry -> entry.loader == loader);
        // The new entry gets a fresh sequence. Example: store A and B at 2.0, then store A again,
        // and the order becomes B, A.
        entries.add(new AdLoaderEntry(loader));
    }

    // ---- 查找：findLoader = lookupLoader；fetchLoaders = findLoaders；filterLoaders = findLoaderSet ----

    public AdLoader findLoader(String key, String id, int index) {
        return lookupLoader(key, id, index);
    }

    /** 键下第 index 个可用的 loader；id 不为空时只算这个广告位或平台的 */
    public AdLoader lookupLoader(String key, String id, int index) {
        NavigableSet<AdLoaderEntry> entries = loaderMap.get(key);
        if (entries == null) {
            return null;
        }
        int position = 0;
        for (AdLoaderEntry entry : entries) {
            // Short-circuit evaluation keeps position++ from running for loaders that are skipped,
            // so index counts matches only. With X expired, Y and Z, index 1 returns Z.
            if (!isInvalid(entry.loader) && (TextUtils.isEmpty(id) || isFor(entry.loader, id)) && position++ == index) {
                return entry.loader;
            }
        }
        return null;
    }

    public Set<AdLoaderEntry> fetchLoaders(String key) {
        return findLoaders(key);
    }

    /** 键下的集合本身（可修改），没有时为 null */
    public Set<AdLoaderEntry> findLoaders(String key) {
        return loaderMap.get(key);
    }

    public boolean hasLoadersFor(String key) {
        return !filterLoaders(key, false).isEmpty();
    }

    public Set<AdLoaderEntry> filterLoaders(String key, boolean all) {
        return findLoaderSet(key, all);
    }

    /** 键下 loader 的副本：all 时全部，否则只有有效的 */
    public Set<AdLoaderEntry> findLoaderSet(String key, boolean all) {
        // A new TreeSet holding the same entry objects, so it keeps the price order and can be
        // changed without touching loaderMap. An unknown key gives an empty set, never null.
        TreeSet<AdLoaderEntry> result = new TreeSet<>();
        NavigableSet<AdLoaderEntry> entries = loaderMap.get(key);
        if (entries != null) {
            for (AdLoaderEntry entry : entries) {
                if (all || !isInvalid(entry.loader)) {
                    result.add(entry);
                }
            }
        }
        return result;
    }

    public Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets() {
        return collectAllLoaderSets();
    }

    public Collection<? extends SortedSet<AdLoaderEntry>> collectAllLoaderSets() {
        return loaderMap.values();
    }

    /** 键下有这个广告位配置的有效 loader */
    public boolean checkLoaderForBean(String key, PositionConfigBean config) {
        for (AdLoaderEntry entry : findLoaderSet(key, false)) {
            // isFor is false for a null or empty id, so a config without a virtual position id
            // matches only on its own position id.
            if (isFor(entry.loader, config.getAdPosId()) || isFor(entry.loader, config.getVAdPosId())) {
                return true;
            }
        }
        return false;
    }

    // ---- 清理 ----

    /** 已过期、已展示或加载失败的 loader 不再有效 */
    public boolean isInvalid(AdLoader loader) {
        // && binds tighter than ||, so a loader that has not finished loading stays valid; only a
        // finished load that failed counts as invalid here.
        return loader.isExpired() || loader.isShown() || loader.loadFinished && !loader.loadSuccess;
    }

    public void removeInvalid(NavigableSet<AdLoaderEntry> entries) {
        entries.removeIf(entry -> isInvalid(entry.loader));
    }

    /** 修剪的收尾：键下不再有 loader 时移除这个键 */
    public void removePruned(String key, Set<AdLoaderEntry> remaining, Set<AdLoaderEntry> removed) {
        if (remaining.isEmpty()) {
            // removed is used only for the log count; this method checks only whether remaining is
            // empty.
            loaderMap.remove(key);
        }
        Log.d("BaseAdLoaderManager", name + log + " pruned " + removed.size() + " of " + key + ", " + remaining.size() + " left");
    }

    // ---- 请求：loadAdLoader = loadFromRequest；loadAdLoaders = loadArrayFromRequest ----

    public AdLoader loadAdLoader(AdRequest request) {
        return loadFromRequest(request);
    }

    public AdLoader[] loadAdLoaders(AdRequest request) {
        return loadArrayFromRequest(request);
    }

    /** 符合请求的 loader 中最好的一个 */
    public AdLoader loadFromRequest(AdRequest request) {
        Iterator<AdLoader> matches = matches(request);
        return matches.hasNext() ? matches.next() : null;
    }

    /** [0] 符合请求的最好的竞价 loader，[1] 另一个最好的已加载、可以展示的 loader */
    public AdLoader[] loadArrayFromRequest(AdRequest request) {
        AdLoader[] result = new AdLoader[2];
        for (Iterator<AdLoader> matches = matches(request); matches.hasNext(); ) {
            AdLoader loader = matches.next();
            // The first bidding match takes slot 0 whether or not it has loaded. Example: X
            // bidding at 5.0 not loaded and Y plain at 4.0 loaded give [X, Y].
            if (result[0] == null && loader.isBidding()) {
                result[0] = loader;
            } else if (result[1] == null && loader.loadSuccess) {
                result[1] = loader;
            }
        }
        return result;
    }

    private Iterator<AdLoader> matches(AdRequest request) {
        NavigableSet<AdLoaderEntry> entries = loaderMap.get(request.key);
        // The builder leaves cacheable false, so a request that never sets it gets no loader.
        if (!request.cacheable || entries == null) {
            return Collections.emptyIterator();
        }
        // The stream reads the live set lazily, so the set must not change while the returned
        // iterator is in use. The position filter lets everything through when both ids are empty
        // and otherwise needs a match on either id.
        return entries.stream()
                .map(entry -> entry.loader)
                .filter(loader -> loader != request.loader && !isInvalid(loader))
                .filter(loader -> !request.needBidding || loader.isBidding())
                .filter(loader -> TextUtils.isEmpty(request.positionId) && TextUtils.isEmpty(request.vPositionId)
                        || isFor(loader, request.positionId) || isFor(loader, request.vPositionId))
                .filter(loader -> loader.loadSuccess || !request.fromCache && request.allowNew)
                .iterator();
    }

    private static boolean isFor(AdLoader loader, String id) {
        // An id matches the loader's position id or its platform name; a null or empty id never
        // matches.
        return !TextUtils.isEmpty(id) && (id.equals(loader.getPositionId()) || id.equals(loader.getPlatformName()));
    }
}
