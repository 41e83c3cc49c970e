/*
 * Holds one ad request for one position on one platform, together with its lifecycle flags.
 * preload starts a request, onLoadResult records the outcome, and report hands it to the owning
 * AdChain through a callback chosen by the chain's type; show marks the ad as displayed. Loaders
 * are linked through next in chain order, so nextShowable and nextPreloadable scan forward from
 * any loader. Most getters are aliases over the same three values (adCode, platform, ecpm). The
 * handler set on the loader comes first, and the chain's handler is used otherwise.
 */
package com.cyridor.yun.major.adcore.ad.loader;

import android.app.Activity;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

import unnamed.AdChain;
import unnamed.AdGroup;
import unnamed.AdListener;
import unnamed.AdLoadManager;
import unnamed.AdSource;
import unnamed.LoaderFactory;
import unnamed.MainThreadRunner;
import unnamed.StatisticsAdBean;

/**
 * 一个广告位在某个广告平台上的加载器。广告平台的 SDK 由子类接入：子类在 {@link #preload()} 中请求广告，
 * 得到结果后调用 {@link #onLoadResult(boolean)}，结果经所属链自己的回调返回给链。
 * 同一概念在调用方有多个名字（id、平台、价格、链表、所属链），这里各只保存一份。
 */
public class AdLoader {

    // 加载成功：loadSuccess (AdLoadManager, AdChainController) = filled (WaterfallAd)，由 onLoadResult 一起写
    public boolean loadSuccess;
    /**
     * Set true by onLoadResult for success and failure alike. cancel and stopTimer leave it
     * unchanged.
     */
    public boolean filled;
    public boolean loadFinished;
    public boolean priceRejected;
    public boolean active = true;
    /**
     * Holds the ecpm captured when a load succeeds, and is null after a failure. Later setEcpm
     * calls do not change it.
     */
    public Double rankEcpm;
    public String adCode;
    /**
     * One instance per loader, created with it. preload writes the request start time and touch
     * writes the result time.
     */
    public final StatisticsAdBean statistics = new StatisticsAdBean();

    private final String platform;
    private final int adType;
    private double ecpm;
    private int priority;
    private AdLoader next;
    private AdChain chain;
    private XYAdHandler handler;
    private AdLoader backupLoader;
    private String errorMessage = "";
    private boolean loading;
    private boolean selected;
    private boolean used;
    private boolean handled;
    private boolean showing;
    private boolean shown;
    private boolean fromCache;

    public AdLoader(String positionId, String platform, double ecpm, int priority) {
        this.adCode = positionId;
        this.platform = platform;
        this.ecpm = ecpm;
        this.priority = priority;
        // adType is fixed at 0 for every loader built through this constructor.
        this.adType = 0;
    }

    // ---- 标识：广告位 id 与平台 ----

    public String getPositionId() {
        return adCode;
    }

    public String getId() {
        return adCode;
    }

    public String getSourceId() {
        return adCode;
    }

    public String getName() {
        return adCode;
    }

    public String getLoaderName() {
        return adCode;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformName() {
        return platform;
    }

    public String getSourceType() {
        return platform;
    }

    public String getSourceName() {
        return platform;
    }

    public String getSourceLabel() {
        return platform;
    }

    public AdSource getSource() {
        return new AdSource(platform);
    }

    public AdSource getAdSource() {
        return getSource();
    }

    public String getTag() {
        // For example, platform "p" and id "42" give "p:42".
        return platform + ":" + adCode;
    }

    public String getRequestId() {
        // Combines the id with the start time that preload writes, so each new preload yields a
        // new request id.
        return adCode + "@" + statistics.getCacheStartTime();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getPriority() {
        return priority;
    }

    public int getKey() {
        return priority;
    }

    public int getAdType() {
        return adType;
    }

    /** 0 为实时加载 */
    public int getLoadMode() {
        // Returns 1 while fromCache is set; removeFromCache switches it back to 0.
        return fromCache ? 1 : 0;
    }

    /** 加载器类型：按平台区分 */
    public int getLoaderType() {
        // Keeps the low 16 bits of the platform string's hash. The result is in 0 to 65535, and
        // equal platform names always map to the same value.
        return platform.hashCode() & 0xffff;
    }

    // ---- 价格：getEcpm = getPrice = getScore = getBidPrice ----

    public double getEcpm() {
        return ecpm;
    }

    public double getPrice() {
        return ecpm;
    }

    public double getScore() {
        return ecpm;
    }

    public double getBidPrice() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    // ---- 链表：getNext = next；可展示的 loader：nextShowable = getShowLoader = getPrev ----

    public AdLoader getNext() {
        return next;
    }

    public AdLoader next() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    /** 从本 loader 起第一个可以展示的 loader */
    public AdLoader nextShowable() {
        // The walk starts with this loader itself and follows next to the end of the list. A
        // loader that is loaded, not expired and not yet shown therefore returns itself.
        for (AdLoader loader = this; loader != null; loader = loader.next) {
            if (loader.loadSuccess && !loader.isExpired() && !loader.shown) {
                return loader;
            }
        }
        return null;
    }

    public AdLoader getShowLoader() {
        return nextShowable();
    }

    public AdLoader getPrev() {
        return nextShowable();
    }

    /** 从本 loader 起第一个还能预加载或缓存的 loader */
    public AdLoader nextPreloadable() {
        for (AdLoader loader = this; loader != null; loader = loader.next) {
            // A loader qualifies if it has not been shown and either has already loaded, or
            // supports cache and has no result yet. With the default supportsCache of false, only
            // loaded loaders qualify.
            if (!loader.shown && (loader.loadSuccess || loader.supportsCache() && !loader.loadFinished)) {
                return loader;
            }
        }
        return null;
    }

    // ---- 所属链与 handler：getParentChain = getAdChain，setAdChain = setOwner ----

    public AdChain getParentChain() {
        return chain;
    }

    public AdChain getAdChain() {
        return chain;
    }

    public void setAdChain(AdChain chain) {
        this.chain = chain;
    }

    public void setOwner(AdChain chain) {
        setAdChain(chain);
    }

    public XYAdHandler getParentHandler() {
        // A handler set on the loader wins; otherwise the owning chain's handler is used. null
        // comes back when neither exists.
        return handler != null ? handler : chain != null ? chain.adHandler : null;
    }

    public XYAdHandler getAdHandler() {
        return getParentHandler();
    }

    /** 所属广告位的 handler；没有时用所属链的 */
    public void setHandler(XYAdHandler handler) {
        this.handler = handler;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statistics;
    }

    // ---- 性质 ----

    public boolean isBidMode() {
        return false;
    }

    public boolean isBidding() {
        return isBidMode();
    }

    /** 先竞价、再缓存的两段式 loader */
    public boolean supportsCache() {
        return false;
    }

    public boolean isCacheable() {
        return supportsCache();
    }

    public boolean isCached() {
        return false;
    }

    public boolean isExpired() {
        return false;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isFromPool() {
        return false;
    }

    public boolean isShared() {
        return false;
    }

    public boolean isLocked() {
        return showing;
    }

    public boolean isPreferred() {
        // Priority splits loaders three ways: positive and loaded is preferred, negative is
        // secondary, and zero is neither.
        return priority > 0 && loadSuccess;
    }

    public boolean isSecondary() {
        return priority < 0;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isLoading() {
        return loading;
    }

    // ---- 加载 ----

    /** 开始加载；子类请求广告，结果经 onLoadResult 返回 */
    public void preload() {
        // Only marks the loader busy and stamps the start time. Subclasses issue the real request
        // and later call onLoadResult.
        loading = true;
        statistics.setCacheStartTime(System.currentTimeMillis());
    }

    /** 加载结果到达（在主线程）：记录后交给所属链 */
    protected void onLoadResult(boolean success) {
        // All fields are written inside the task given to MainThreadRunner.post, so callers cannot
        // count on them being updated when this method returns.
        MainThreadRunner.post(() -> {
            loading = false;
            loadFinished = true;
            loadSuccess = filled = success;
            // rankEcpm snapshots ecpm at result time, for example 2.5 on success, and is null on
            // failure. report uses it to choose the callback.
            rankEcpm = success ? ecpm : null;
            report();
        });
    }

    /** 通过所属链自己的回调把当前结果交给链 */
    protected final void report() {
        AdChain owner = chain;
        // An AdLoadManager owner receives onLoaderDone or onLoaderError; other chains receive
        // onLoaded or onLoadFailed. With no owning chain nothing is reported.
        if (owner instanceof AdLoadManager) {
            if (loadSuccess || rankEcpm != null) {
                ((AdLoadManager) owner).onLoaderDone(this);
            } else {
                owner.onLoaderError(this);
            }
        } else if (owner != null && loadSuccess) {
            owner.onLoaded(this);
        } else if (owner != null) {
            owner.onLoadFailed(this);
        }
    }

    /** 投入本轮使用：请求广告 */
    public void markUsed() {
        used = true;
        // Requests only when no result has arrived and no request is running, so calling this
        // again does not start a second request.
        if (!loadFinished && !loading) {
            preload();
        }
    }

    public void cancel() {
        // Only clears the busy flag. loadFinished stays false for an unfinished loader, so
        // AdChain.tryNext may start it again later.
        loading = false;
    }

    public void stopTimer() {
        loading = false;
    }

    public void touch() {
        statistics.setResultTime(System.currentTimeMillis());
    }

    public void removeFromCache() {
        fromCache = false;
    }

    public void markSelected() {
        selected = true;
    }

    public void onSelected() {
        markSelected();
    }

    public void notifyLoss(AdLoader winner) {
        selected = false;
    }

    public void setBackupLoader(AdLoader backupLoader) {
        this.backupLoader = backupLoader;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public void reportError(int code, String message) {
        // For example, code 3 and message "timeout" give "3 timeout".
        errorMessage = code + " " + message;
    }

    public void markShowFailed(AdGroup group, String details) {
        errorMessage = details;
        // Removing the loader from the group drops it from the candidates that AdChain.findBest
        // gathers from the group.
        if (group != null) {
            group.loaders.remove(this);
        }
    }

    // ---- 展示 ----

    /** 准备展示：返回要展示的 loader（自己） */
    public AdLoader prepareShow(LoaderFactory factory, AdGroup group, Object loaderChain, long timeoutMs, AdListener listener) {
        // Taking the loader out of the group keeps the group from offering it as a replacement.
        // The loader itself is the one that gets shown.
        if (group != null) {
            group.loaders.remove(this);
        }
        return this;
    }

    public void show(Activity activity, int state) {
        // shown excludes this loader from nextShowable and nextPreloadable, and showing makes
        // isLocked return true.
        showing = true;
        shown = true;
    }
}
