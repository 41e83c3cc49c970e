/*
 * Keeps ad loaders grouped by position type in the inherited loaderMap and serves them through the
 * AdCacheApi methods, mostly by turning the type into a prefixed map key and delegating to
 * BaseAdLoaderManager helpers. Each public method records System.currentTimeMillis on entry and,
 * on each return path, prints the elapsed time only when it exceeds a fixed threshold. The bidding
 * lookups query the main position first, then every helper position from
 * getMultiBidPositionConfigList, and keep whichever loader has the strictly higher ecpm. Existence
 * checks prune invalid entries from the shared sets before matching a position id against each
 * loader's handler.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

/**
 * 按广告位类型缓存广告loader
 * 每个方法都会统计耗时，超过阈值时打印（阈值极大，实际不会打印）
 */
public final class AdLoaderCache extends BaseAdLoaderManager implements AdCacheApi {

    /**
     * Appends a fixed suffix to the inherited log field each time a cache is constructed.
     */
    public AdLoaderCache() {
        log += EncryptedStrings.decrypt("");
    }

    @Override
    public void addLoader(String positionType, AdLoader loader) {
        // Delegates to prepareLoader, so the loader is touched before it is stored; this timing
        // wraps prepareLoader's own timing.
        long startTime = System.currentTimeMillis();
        prepareLoader(positionType, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only above this fixed threshold; the same check closes every
        // timed method in the class.
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
    }

    /**
     * 判断指定广告位类型下是否存在对应广告位的loader
     * 会先剔除无效的loader，多重竞价时只在有效的loader中查找
     */
    @Override
    public boolean hasLoaderFor(String adPositionId, String positionType) {
        long startTime = System.currentTimeMillis();
        // A null type returns false before any key is built, still passing through the timing
        // check.
        if (positionType == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729679635788L) {
                System.out.println(elapsed + EncryptedStrings.decrypt(""));
            }
            return false;
        }
        String message = EncryptedStrings.decrypt("") + adPositionId + EncryptedStrings.decrypt("")
                + positionType + EncryptedStrings.decrypt("");
        // Map keys are the type with a prefix built the same way in every method that touches
        // loaderMap, so changing the prefix here alone would make this lookup miss entries stored
        // by the other methods.
        String key = EncryptedStrings.decrypt("") + positionType;
        if (loaderMap.containsKey(key)) {
            NavigableSet<AdLoaderEntry> entrySet = loaderMap.get(key);
            Set<AdLoaderEntry> loaderSet = entrySet;
            // removeInvalid runs on the map's own set, so pruning changes the shared cache and not
            // just this check; loaderSet aliases that same set until the multi-bid branch replaces
            // it.
            if (loaderSet != null && !entrySet.isEmpty()) {
                //剔除不需要的loader
                removeInvalid(entrySet);
            }

            if (DebugConfig.isDebug()) {
                String debugMessage = EncryptedStrings.decrypt("") + key
                        + EncryptedStrings.decrypt("") + loaderSet.toString();
            }

            //多重竞价时只保留有效的loader
            if(AdConfig.getInstance().isMultiBidEnabled()){
                // With multi-bid on, a filtered copy is searched instead, so entries that
                // removeInvalid kept but isInvalid rejects are skipped here without being removed
                // from the cache.
                Set<AdLoaderEntry> resultSet = new HashSet<>();
                for (AdLoaderEntry entry : entrySet) {
                    if (isInvalid(entry.loader)) {
                        continue;
                    }
                    resultSet.add(entry);
                }
                loaderSet = resultSet;
            }

            // Returns true on the first entry whose handler is non-null and whose position id
            // equals adPositionId; for example, a set holding handlers for ids A and B answers
            // true for B and false for C.
            for (AdLoaderEntry entry : loaderSet) {
                XYAdHandler adHandler = entry.loader.getAdHandler();
                if (adHandler != null && adHandler.getPositionId().equals(adPositionId)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1729679635788L) {
                        System.out.println(elapsed + EncryptedStrings.decrypt(""));
                    }
                    return true;
                }
            }
        } else {
            if (DebugConfig.isDebug()) {
                String debugMessage = EncryptedStrings.decrypt("") + key
                        + EncryptedStrings.decrypt("");
            }
        }
        // Reached when the key is absent or no cached loader matched the position id.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        return false;
    }

    /**
     * 多重竞价加载：在主广告位与各辅助竞价广告位之间取 ecpm 最高的loader
     * @param nextRequestBean 将要请求的广告位配置
     * @return [0] 为竞价loader，[1] 为展示loader
     */
    @Override
    public AdLoader[] loadWithBidding(PositionConfigBean nextRequestBean, @Nullable AdLoader triggerLoader, boolean isPreload) {
        long startTime = System.currentTimeMillis();
        // The returned array pairs a bidding loader at index 0 with a show loader at index 1; the
        // main position is requested with isForBidding false.
        AdLoader[] loaders = BaseAdLoaderManager.getInstance().loadLoaders(String.valueOf(nextRequestBean.getAdPositionType()), nextRequestBean.getAdPosId(), nextRequestBean.getVAdPosId(),
                triggerLoader, false, isPreload);
        if (loaders[0] != null) {
            String message = EncryptedStrings.decrypt("") + nextRequestBean.getAdPosId()
                    + EncryptedStrings.decrypt("") + loaders[0].getSourceId()
                    + EncryptedStrings.decrypt("") + loaders[0].getEcpm();
        } else {
            String message = EncryptedStrings.decrypt("") + nextRequestBean.getAdPosId()
                    + EncryptedStrings.decrypt("");
        }
        // Helper positions are requested with isForBidding true, and the best loader for each slot
        // is tracked separately across them.
        if (nextRequestBean.hasHelperBiddingGroup()) {
            EncryptedStrings.decrypt("");
            AdLoader maxBiddingLoader = null;
            // maxShowLoader starts from the main show loader, so a helper replaces it only with a
            // strictly higher ecpm; maxBiddingLoader starts empty and is compared with loaders[0]
            // after the loop.
            AdLoader maxShowLoader = loaders[1];
            for (PositionConfigBean positionConfigBean : nextRequestBean.getMultiBidPositionConfigList()) {
                AdLoader[] returnLoaders = BaseAdLoaderManager.getInstance().loadLoaders(String.valueOf(positionConfigBean.getAdPositionType()), positionConfigBean.getAdPosId(), positionConfigBean.getVAdPosId(),
                        triggerLoader, true, isPreload);

                // The strict less-than keeps the earlier helper on ties: helper ecpms 5, 8, 8
                // leave the second helper as the maximum.
                if (returnLoaders[0] != null && (maxBiddingLoader == null || maxBiddingLoader.getEcpm() < returnLoaders[0].getEcpm())) {
                    maxBiddingLoader = returnLoaders[0];
                }
                if (returnLoaders[1] != null && (maxShowLoader == null || maxShowLoader.getEcpm() < returnLoaders[1].getEcpm())) {
                    maxShowLoader = returnLoaders[1];
                }
            }

            if (maxBiddingLoader != null) {
                // The main bidding loader is replaced only when missing or strictly lower; main 10
                // against helper best 12 picks the helper, while 12 against 12 keeps the main.
                if (loaders[0] == null || loaders[0].getEcpm() < maxBiddingLoader.getEcpm()) {
                    loaders[0] = maxBiddingLoader;
                    String message = EncryptedStrings.decrypt("") + maxBiddingLoader.getSourceType()
                            + EncryptedStrings.decrypt("") + maxBiddingLoader.getSourceId()
                            + EncryptedStrings.decrypt("") + maxBiddingLoader.getEcpm()
                            + EncryptedStrings.decrypt("");

                } else {
                    String message = EncryptedStrings.decrypt("") + maxBiddingLoader.getSourceId()
                            + EncryptedStrings.decrypt("") + maxBiddingLoader.getEcpm()
                            + EncryptedStrings.decrypt("")
                            + loaders[0].getSourceId() + EncryptedStrings.decrypt("") + loaders[0].getEcpm()
                            + EncryptedStrings.decrypt("");

                }
            } else {
                String message = EncryptedStrings.decrypt("") + nextRequestBean.getAdPosId()
                        + EncryptedStrings.decrypt("");

            }
            // Because maxShowLoader started from loaders[1], this reassignment only happens when
            // some helper won strictly.
            if (maxShowLoader != null && (loaders[1] == null || loaders[1].getEcpm() < maxShowLoader.getEcpm())) {
                loaders[1] = maxShowLoader;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        // The array from loadLoaders is updated in place and returned, so callers see the winning
        // loaders at the same indexes.
        return loaders;
    }

    /**
     * 按请求参数获取单个loader
     */
    @Override
    public AdLoader requestLoader(String positionType, @Nullable String adPositionId, @Nullable String creativitySourceIds, @Nullable AdLoader triggerLoader,
            boolean isPreload, boolean isForBidding, boolean allowCache) {
        long startTime = System.currentTimeMillis();
        // setCacheable is fixed to true, isPreload maps to setFromCache and allowCache maps to
        // setAllowNew.
        AdRequest request = AdRequest.AdRequestBuilder.forPosition(EncryptedStrings.decrypt("") + positionType)
                .setCacheable(true)
                .setPositionId(adPositionId)
                .setVPositionId(creativitySourceIds)
                .setLoader(triggerLoader)
                .setNeedBidding(isForBidding)
                .setFromCache(isPreload)
                .setAllowNew(allowCache)
                .build();
        AdLoader adLoader = loadFromRequest(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        return adLoader;
    }

    @Override
    public AdLoader getLoader(PositionConfigBean nextRequestBean, @Nullable AdLoader loader, boolean isPreload, boolean allowCache) {
        long startTime = System.currentTimeMillis();
        // Always passes isForBidding false, forwarding isPreload as getBestLoader's isPreBid.
        AdLoader adLoader = getBestLoader(nextRequestBean, loader, false, isPreload, allowCache);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        return adLoader;
    }

    /**
     * 最佳的loader：在主广告位与各辅助竞价广告位之间取 ecpm 最高的loader
     * @param nextRequestBean 将要请求的广告位配置
     * @param triggerLoader   触发加载广告的loader
     * @param isForBidding    是否是为了竞价拉取
     * @param isPreBid        是否只从预拉取中取广告
     * @return 广告loader
     */
    @Override
    public AdLoader getBestLoader(PositionConfigBean nextRequestBean, @Nullable AdLoader triggerLoader, boolean isForBidding, boolean isPreBid, boolean allowCache) {
        long startTime = System.currentTimeMillis();
        BaseAdLoaderManager manager = BaseAdLoaderManager.getInstance();
        // The main position uses the caller's isForBidding, while every helper position below is
        // requested with bidding forced on.
        AdLoader loader = manager.requestLoader(String.valueOf(nextRequestBean.getAdPositionType()), nextRequestBean.getAdPosId(), nextRequestBean.getVAdPosId(),
                triggerLoader, isPreBid, isForBidding, allowCache);

        if (loader != null) {
            String message = EncryptedStrings.decrypt("") + nextRequestBean.getAdPosId()
                    + EncryptedStrings.decrypt("") + loader.getSourceId()
                    + EncryptedStrings.decrypt("") + loader.getEcpm();
        } else {
            String message = EncryptedStrings.decrypt("") + nextRequestBean.getAdPosId()
                    + EncryptedStrings.decrypt("");
        }
        if (nextRequestBean.hasHelperBiddingGroup()) {
            EncryptedStrings.decrypt("");
            AdLoader maxLoader = null;
            for (PositionConfigBean positionConfigBean : nextRequestBean.getMultiBidPositionConfigList()) {
                AdLoader nextLoader = manager.requestLoader(String.valueOf(positionConfigBean.getAdPositionType()), positionConfigBean.getAdPosId(), positionConfigBean.getVAdPosId(),
                        triggerLoader, isPreBid, true, allowCache);
                // Same strict comparison as in loadWithBidding: null results are skipped and ties
                // keep the earlier helper.
                if (nextLoader != null && (maxLoader == null || maxLoader.getEcpm() < nextLoader.getEcpm())) {
                    maxLoader = nextLoader;
                }
            }

            if (maxLoader != null) {

                // The helper wins only if the main loader is null or has a strictly lower ecpm;
                // equal ecpm keeps the main loader.
                if (loader == null || loader.getEcpm() < maxLoader.getEcpm()) {
                    String message = EncryptedStrings.decrypt("") + maxLoader.getSourceType()
                            + EncryptedStrings.decrypt("") + maxLoader.getSourceId()
                            + EncryptedStrings.decrypt("") + maxLoader.getEcpm()
                            + EncryptedStrings.decrypt("");

                    loader = maxLoader;

                } else {
                    String message = EncryptedStrings.decrypt("") + maxLoader.getSourceId()
                            + EncryptedStrings.decrypt("") + maxLoader.getEcpm()
                            + EncryptedStrings.decrypt("")
                            + loader.getSourceId() + EncryptedStrings.decrypt("") + loader.getEcpm()
                            + EncryptedStrings.decrypt("");

                }
            } else {
                String message = EncryptedStrings.decrypt("") + nextRequestBean.getAdPosId()
                        + EncryptedStrings.decrypt("");

            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        // Null only when neither the main position nor any helper produced a loader.
        return loader;
    }


    /**
     * 描述指定广告位类型下缓存的loader
     */
    @Override
    public String describeLoaders(String positionType) {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(EncryptedStrings.decrypt(""));
        String positionKey = EncryptedStrings.decrypt("") + positionType;
        // A missing key leaves only the builder's initial text; otherwise the key and each entry's
        // source id are appended in the set's iteration order.
        Set<AdLoaderEntry> loaderSets = loaderMap.get(positionKey);
        if (loaderSets != null) {
            sb.append(EncryptedStrings.decrypt(""));
            sb.append(positionKey);
            sb.append(EncryptedStrings.decrypt(""));
            for (AdLoaderEntry loaderEntry : loaderSets) {
                sb.append(loaderEntry.loader.getSourceId());
                sb.append(EncryptedStrings.decrypt(""));
            }
        }
        String info = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        return info;
    }

    /**
     * 简单的判断 是否有缓存
     */
    @Override
    public boolean hasCachedLoader(String positionType, PositionConfigBean requestPositionConfigData) {
        long startTime = System.currentTimeMillis();
        String key = EncryptedStrings.decrypt("") + positionType;
        // checkLoaderForBean receives only this one prefixed key, whereas hasLoaderForBean checks
        // each position under its own type.
        boolean result = checkLoaderForBean(key, requestPositionConfigData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        return result;
    }

    /**
     * 依次判断主广告位及各辅助竞价广告位是否有缓存，找到即返回
     */
    @Override
    public boolean hasLoaderForBean(PositionConfigBean requestPositionConfigData) {
        long startTime = System.currentTimeMillis();
        if (requestPositionConfigData == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729679635788L) {
                System.out.println(elapsed + EncryptedStrings.decrypt(""));
            }
            return false;
        }
        boolean hasLoader = false;
        List<Pair<String, String>> positionIdTypes = new ArrayList<>();
        // The virtual position id is preferred when non-empty, falling back to the plain id; the
        // same rule is applied to every helper below.
        String adPositionId = !TextUtils.isEmpty(requestPositionConfigData.getVAdPosId()) ? requestPositionConfigData.getVAdPosId()
                : requestPositionConfigData.getAdPosId();
        String adPositionType = String.valueOf(requestPositionConfigData.getAdPositionType());
        // The main position is added first, so it is checked before any helper.
        positionIdTypes.add(new Pair<>(adPositionId, adPositionType));
        for (PositionConfigBean positionConfigBean : requestPositionConfigData.getMultiBidPositionConfigList()) {
            adPositionId = !TextUtils.isEmpty(positionConfigBean.getVAdPosId()) ? positionConfigBean.getVAdPosId()
                    : positionConfigBean.getAdPosId();
            adPositionType = String.valueOf(positionConfigBean.getAdPositionType());
            positionIdTypes.add(new Pair<>(adPositionId, adPositionType));
        }

        for (Pair<String, String> positionIdType : positionIdTypes) {
            adPositionId = positionIdType.first;
            // Combined with the break, the loop stops at the first position that has a loader;
            // since hasLoaderFor prunes invalid entries, each position checked also mutates the
            // cache.
            hasLoader = hasLoader | hasLoaderFor(adPositionId, positionIdType.second);
            EncryptedStrings.decrypt("");
            String message = EncryptedStrings.decrypt("") + adPositionId + EncryptedStrings.decrypt("")
                    + EncryptedStrings.decrypt(hasLoader ? "" : "") + EncryptedStrings.decrypt("");
            if (hasLoader){
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        return hasLoader;
    }

    @Override
    public void putLoader(String positionType, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Stores the entry under the prefixed key without calling touch(), unlike addLoader and
        // prepareLoader.
        putLoaderEntry(EncryptedStrings.decrypt("") + positionType, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
    }

    /**
     * 查找是否存在可用的loader
     */
    @Override
    public AdLoader findLoader(String positionType, String adPositionId, int creativitySourceId) {
        long startTime = System.currentTimeMillis();
        // Here the creative source id is an int, while the request-building methods take it as a
        // nullable String.
        AdLoader loader = lookupLoader(EncryptedStrings.decrypt("") + positionType, adPositionId, creativitySourceId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        return loader;
    }

    /**
     * 准备loader：先更新loader状态，再存入缓存
     */
    public void prepareLoader(String positionType, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // touch() runs before storeLoader, so the loader's state is updated before it becomes
        // visible in the cache.
        loader.touch();
        storeLoader(EncryptedStrings.decrypt("") + positionType, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
    }

    /**
     * 获取指定广告位类型的loaders
     */
    @Override
    public Set<AdLoaderEntry> getLoaders(String positionType) {
        long startTime = System.currentTimeMillis();
        // Delegates to findLoaders with the same prefixed key used for storage.
        Set<AdLoaderEntry> loaderSets = findLoaders(EncryptedStrings.decrypt("") + positionType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        return loaderSets;
    }

    /**
     * 预获取
     * @param positionType       广告类型
     * @param adPositionId       广告位id
     * @param creativitySourceId 创意来源广告id
     * @param triggerLoader      触发加载广告的loader
     * @param isForBidding       是否是为了竞价拉取
     */
    @Override
    public AdLoader[] loadLoaders(String positionType, @Nullable String adPositionId, @Nullable String creativitySourceId, @Nullable AdLoader triggerLoader, boolean isForBidding, boolean isPreload) {
        long startTime = System.currentTimeMillis();
        // Built like requestLoader's request, except allowNew is fixed to true;
        // loadArrayFromRequest returns the bidding and show pair consumed by loadWithBidding.
        AdRequest request = AdRequest.AdRequestBuilder.forPosition(EncryptedStrings.decrypt("") + positionType)
                .setCacheable(true)
                .setPositionId(adPositionId)
                .setVPositionId(creativitySourceId)
                .setLoader(triggerLoader)
                .setNeedBidding(isForBidding)
                .setFromCache(isPreload)
                .setAllowNew(true)
                .build();
        AdLoader[] loaders = loadArrayFromRequest(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        return loaders;
    }

    /**
     * 获取所有的loader集合
     */
    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets() {
        long startTime = System.currentTimeMillis();
        // Returns whatever collectAllLoaderSets yields; each element is a sorted set of entries,
        // one per stored key.
        Collection<? extends SortedSet<AdLoaderEntry>> collection = collectAllLoaderSets();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        return collection;
    }

    /**
     * 获取loaderSet
     * @param isAll 是否获取全部
     */
    @Override
    public Set<AdLoaderEntry> getLoaderSet(String positionType, boolean isAll) {
        long startTime = System.currentTimeMillis();
        // isAll is forwarded unchanged to findLoaderSet together with the prefixed key.
        Set<AdLoaderEntry> loaderSets = findLoaderSet(EncryptedStrings.decrypt("") + positionType, isAll);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        return loaderSets;
    }

    /**
     * 新加载器
     * @param positionType       广告类型
     * @param adPositionId       广告位id
     * @param creativitySourceId 创意来源广告id
     * @param allowCache         是否允许缓存
     */
    @Override
    public AdLoader requestNewLoader(String positionType, @Nullable String adPositionId, @Nullable String creativitySourceId, boolean allowCache) {
        long startTime = System.currentTimeMillis();
        // No trigger loader, bidding or from-cache flag is set here, so those stay at the
        // builder's defaults.
        AdRequest request = AdRequest.AdRequestBuilder.forPosition(EncryptedStrings.decrypt("") + positionType)
                .setCacheable(true)
                .setPositionId(adPositionId)
                .setVPositionId(creativitySourceId)
                .setAllowNew(allowCache)
                .build();

        AdLoader loader = loadFromRequest(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729679635788L) {
            System.out.println(elapsed + EncryptedStrings.decrypt(""));
        }
        return loader;
    }

}
